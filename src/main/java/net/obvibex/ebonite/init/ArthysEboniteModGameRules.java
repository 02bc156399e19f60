/*
 * Creates two integer game rule keys in the UPDATES category, named proximityTotemDuration and
 * proximityIgniterCooldownDuration and built from the values 300 and 1200, as static fields set
 * when the class first loads.
 */
package net.obvibex.ebonite.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArthysEboniteModGameRules {

    public static final GameRules.Key<GameRules.IntegerValue> PROXIMITY_TOTEM_DURATION = GameRules.m_46189_("proximityTotemDuration", GameRules.Category.UPDATES,
            GameRules.IntegerValue.m_46312_(300));

    public static final GameRules.Key<GameRules.IntegerValue> PROXIMITY_IGNITER_COOLDOWN_DURATION = GameRules.m_46189_("proximityIgniterCooldownDuration", GameRules.Category.UPDATES,
            GameRules.IntegerValue.m_46312_(1200));


}

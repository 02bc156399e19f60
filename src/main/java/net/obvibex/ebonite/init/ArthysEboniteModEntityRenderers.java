/*
 * Connects each of the mod's entity types to the renderer that draws it on the client. Forge calls
 * the single static handler once while registering renderers. Each call pairs a registered entity
 * type with a renderer constructor reference, which Forge later invokes with a renderer context.
 */
package net.obvibex.ebonite.init;

import net.obvibex.ebonite.client.renderer.BabyPhoenixRenderer;
import net.obvibex.ebonite.client.renderer.NetherLichRenderer;
import net.obvibex.ebonite.client.renderer.PhoenixArrowRenderer;
import net.obvibex.ebonite.client.renderer.SoulwroughtConstructRenderer;
import net.obvibex.ebonite.client.renderer.VengefulSoulRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The client-only side keeps these renderer classes off dedicated servers; the MOD bus is where
 * renderer registration is fired.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArthysEboniteModEntityRenderers {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The .get() calls require the entity types to be registered already, which they are by
        // the time this event fires.
        event.registerEntityRenderer(ArthysEboniteModEntities.PHOENIX_ARROW.get(), PhoenixArrowRenderer::new);
        // The blaze bomb uses the vanilla thrown-item renderer, which draws the projectile as its
        // item sprite.
        event.registerEntityRenderer(ArthysEboniteModEntities.BLAZE_BOMB_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ArthysEboniteModEntities.BABY_PHOENIX.get(), BabyPhoenixRenderer::new);
        event.registerEntityRenderer(ArthysEboniteModEntities.NETHER_LICH.get(), NetherLichRenderer::new);
        event.registerEntityRenderer(ArthysEboniteModEntities.SOULWROUGHT_CONSTRUCT.get(), SoulwroughtConstructRenderer::new);
        event.registerEntityRenderer(ArthysEboniteModEntities.VENGEFUL_SOUL.get(), VengefulSoulRenderer::new);
    }
}

/*
 * Runs one use of a held item, choosing between two effects by the result of m_6144_. When it is
 * true, the stack from m_21205_ has FIREBOLT, a positive "chargecount" and a false "oncooldown"
 * tag, it plays two sounds, draws a particle ring and a 100-point beam, tags entities along the
 * beam with "fire_damage" and lowers "chargecount" by one. When it is false and PYROCAST and
 * "pyrocharge" are at least 1, it dashes: it sets the In_dash capability flag, pushes the entity,
 * spends one "pyrocharge" and clears the flag three ticks later through queueServerWork.
 */
package net.obvibex.ebonite.procedures;

import java.util.Comparator;
import java.util.List;

import net.obvibex.ebonite.ArthysEboniteMod;
import net.obvibex.ebonite.init.ArthysEboniteModEnchantments;
import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.network.ArthysEboniteModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ShulkerBullet;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Spawns particles for fire bolt, preforms pyrocast dash
 */
public class FireboltRightClickEventProcedure {
	/**
	 * Non-living entities read ItemStack.f_41583_ wherever a held stack is needed. The firebolt
	 * branch needs m_6144_ true and the dash branch needs it false, so one call runs at most one
	 * of them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double zPos = 0;
		double yPos = 0;
		double rad = 0;
		double rad_now = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double xPos = 0;
		double radius = 0;
		double dis = 0;
		if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chargecount"))) > (0)
				&& (EnchantmentHelper.m_44843_((ArthysEboniteModEnchantments.FIREBOLT.get()),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)
				&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("oncooldown")) == false)
						&& entity.m_6144_()))) {
			// The server path (m_5776_ false) calls m_5594_ with a null first argument and the
			// client path calls m_7785_. Both play the same sound with 1.4 and 1.5. The next block
			// repeats this split for a second sound with 0.4 in place of 1.4.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.death")),
							SoundSource.NEUTRAL, (float) 1.4, (float) 1.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.death")), SoundSource.NEUTRAL,
							(float) 1.4, (float) 1.5, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
							SoundSource.NEUTRAL, (float) 0.4, (float) 1.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL,
							(float) 0.4, (float) 1.5, false);
				}
			}
			if (entity instanceof LivingEntity _livingEntity77)
				_livingEntity77.m_21011_(InteractionHand.MAIN_HAND, true);
			// radius is a random sideways offset from -1 to 1. The start point sits one unit along
			// the heading from m_146908_ and radius units along the heading plus 90. For an angle
			// of 0, sin(180)=0 and sin(90)=1 give X = x + radius, and cos(0)=1 and cos(90)=0 give
			// Z = z + 1.
			radius = Mth.m_216263_(RandomSource.m_216327_(), -1, 1);
			X = x + Math.sin(Math.toRadians((entity.m_146908_() + 180))) * 1 + Math.sin(Math.toRadians((entity.m_146908_() + 90))) * radius;
			// Y starts 1.5 above y and subtracts the sine of m_146909_ jittered by a random -15 to
			// 15 degrees.
			Y = y + 1.5 + Math.sin(Math.toRadians((entity.m_146909_() + Mth.m_216263_(RandomSource.m_216327_(), -15, 15)))) * -1;
			Z = z + Math.cos(Math.toRadians((entity.m_146908_()))) * 1 + Math.cos(Math.toRadians((entity.m_146908_() + 90))) * radius;
			rad = Math.toRadians(entity.m_146908_());
			dis = 0.1;
			rad_now = Math.toRadians(entity.m_146908_());
			// 36 steps of 10 degrees sweep a full upright circle of radius 0.1 around (X, Y, Z).
			// rad sets the circle's horizontal axis, so cos(rad_now) feeds x and z and
			// sin(rad_now) feeds y.
			for (int index0 = 0; index0 < 36; index0++) {
				xPos = X + Math.cos(rad_now) * Math.cos(rad) * dis;
				yPos = Y + Math.sin(rad_now) * dis;
				zPos = Z + Math.cos(rad_now) * Math.sin(rad) * dis;
				world.m_7106_(ParticleTypes.f_123756_, xPos, yPos, zPos, 0, 0.02, 0);
				world.m_7106_(ParticleTypes.f_123745_, xPos, yPos, zPos, 0, 0, 0);
				rad_now = rad_now + Math.toRadians(10);
			}
			// The beam restarts at the centre: 100 points with dis rising from 0 to 49.5 in steps
			// of 0.5. It follows the start heading without the sideways radius term.
			dis = 0;
			for (int index1 = 0; index1 < 100; index1++) {
				xPos = X + Math.sin(Math.toRadians((entity.m_146908_() + 180))) * dis;
				yPos = Y + Math.sin(Math.toRadians((entity.m_146909_()))) * dis * -1;
				zPos = Z + Math.cos(Math.toRadians((entity.m_146908_()))) * dis;
				world.m_7106_(ParticleTypes.f_175834_, xPos, yPos, zPos, 0, 0, 0);
				world.m_7106_(ParticleTypes.f_123744_, xPos, yPos, zPos, 0, 0, 0);
				world.m_7106_(ParticleTypes.f_123755_, xPos, yPos, zPos, 0, 0, 0);
				{
					Vec3 center = new Vec3(xPos, yPos, zPos);
					// Each point searches a cube reaching 0.5 on every side. Points are 0.5 apart,
					// so one entity can fall inside the cubes of two or three neighbouring points.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof ArmorStand) && !(entityiterator instanceof Arrow)
								&& !(entityiterator instanceof SpectralArrow) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof LeashFenceKnotEntity)
								&& !(entityiterator instanceof ShulkerBullet) && !(entityiterator instanceof ShulkerBullet)) {
							// The caster is skipped. So is any living entity for which m_21254_ is
							// true while EBONITE_SHIELD is the item in its m_21206_ or m_21205_
							// stack; either condition alone does not exempt it.
							if ((!(entity == entityiterator) && !((entityiterator instanceof LivingEntity _livEnt24 ? _livEnt24.m_21254_() : false)
									&& (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == ArthysEboniteModItems.EBONITE_SHIELD.get()
											|| ((entityiterator instanceof LivingEntity _livEnt44 ? _livEnt44.m_21205_() : ItemStack.f_41583_)).m_41720_() == ArthysEboniteModItems.EBONITE_SHIELD.get())))) {
								// The count is a random double between 4 and 6, cast to int, which
								// drops the fraction.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123744_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()),
											(int) (Mth.m_216263_(RandomSource.m_216327_(), 4, 6)), 0.1, 0.1, 0.1, 0.1);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123756_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()),
											(int) (Mth.m_216263_(RandomSource.m_216327_(), 4, 6)), 0.1, 0.1, 0.1, 0.1);
								// The value is set, not added, so an entity reached by several
								// points or by repeated casts still holds 0.15.
								entityiterator.getPersistentData().m_128347_("fire_damage", 0.15);
							}
						}
					}
				}
				dis = dis + 0.5;
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("chargecount",
					(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chargecount")) - 1));
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel((ArthysEboniteModEnchantments.PYROCAST.get())) >= 1)) {
			if ((((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("pyrocharge"))) >= (1))
					&& !entity.m_6144_())) {
				// An entity without PLAYER_VARIABLES_CAPABILITY skips the flag through ifPresent
				// but still gets the push and loses the pyrocharge.
				boolean startDash = true;
				entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.In_dash = startDash;
					capability.syncPlayerVariables(entity);
				});
				entity.f_19789_ = 0;
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("pyrocharge",
						(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("pyrocharge")) - 1));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 15, 0.2, 0.2, 0.2, 0.2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 15, 0.2, 0.2, 0.2, 0.2);
				// The push adds 0.7 times m_20154_ to each axis of the m_20184_ motion. For
				// example, motion (0, 0.1, 0) with m_20154_ (0, 0, 1) becomes (0, 0.1, 0.7).
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0.70000), (entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 0.70000),
						(entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0.70000)));
				// The sound comes from a playsound command run at (x, y, z) with level 4 and
				// target @p, only on a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"/playsound minecraft:entity.horse.breathe neutral @p");
				// end the dash state a few ticks later
				ArthysEboniteMod.queueServerWork(3, () -> {
					// false is written through the same ifPresent and syncPlayerVariables steps
					// that started the dash.
					boolean endDash = false;
					entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.In_dash = endDash;
						capability.syncPlayerVariables(entity);
					});
				});
			}
		}
	}
}

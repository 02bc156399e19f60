// Stand-in for Minecraft 1.20.1's Level: keeps blocks (air where unset), block entities, entities and scheduled ticks in memory, and records sounds, particles and explosions.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final List<SoundRecord> sounds = new ArrayList<>();
	public final List<ParticleRecord> particles = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<BlockPos> fluidTicks = new ArrayList<>();
	protected final List<ScheduledTick> blockTicks = new ArrayList<>();
	protected long time;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final DamageSources damageSources = new DamageSources();
	private final boolean clientSide;

	public record SoundRecord(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {}
	public record ParticleRecord(ParticleOptions type, double x, double y, double z, int count) {}
	protected record ScheduledTick(BlockPos pos, Block block, long due) {}
	public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

	protected Level(boolean clientSide) { this.clientSide = clientSide; }

	public boolean m_5776_() { return clientSide; }
	public MinecraftServer m_7654_() { return null; }
	public GameRules m_46469_() { return gameRules; }
	public LevelData m_6106_() { return () -> gameRules; }
	public RegistryAccess m_9598_() { return registryAccess; }
	public abstract RecipeManager m_7465_();
	public DamageSources m_269111_() { return damageSources; }

	/**
	 * Unset positions read as air at any height; vanilla gives void air outside the build height.
	 */
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
		Block block = state.m_60734_();
		if (!clientSide) {
			old.m_60734_().m_6810_(old, this, pos, state, false);
			block.m_6807_(state, this, pos, old, false);
		} else if (old.m_60734_() != block)
			blockEntities.remove(pos);
		if (block instanceof EntityBlock eb) {
			BlockEntity be = blockEntities.get(pos);
			if (be != null)
				be.m_155250_(state);
			else if ((be = eb.m_142194_(pos, state)) != null) {
				be.m_142339_(this);
				blockEntities.put(pos, be);
			}
		}
		// Only flag 1 is honoured: neighbours are told in Direction.values() order, not vanilla's
		// west, east, down, up, north, south, and no shape updates follow.
		if ((flags & 1) != 0 && !clientSide)
			for (Direction d : Direction.values()) {
				BlockPos n = pos.m_121945_(d);
				BlockState ns = m_8055_(n);
				ns.m_60734_().m_6861_(ns, this, n, block, pos, false);
			}
		return true;
	}
	public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
	/**
	 * Unlike vanilla, the drop is the block's own item rather than its loot, no break effect
	 * plays, and a waterlogged block leaves air rather than its fluid.
	 */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		ItemStack stack = new ItemStack(state.m_60734_());
		if (drop && !clientSide && !stack.m_41619_())
			m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}
	// no comparators in the stand-in: nothing reads output signals
	public void m_46717_(BlockPos pos, Block block) {}

	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public Player m_46003_(UUID uuid) {
		for (Entity e : entities)
			if (e instanceof Player p && !e.m_213877_() && p.m_20148_().equals(uuid))
				return p;
		return null;
	}

	public void m_186460_(BlockPos pos, Block block, int delay) {
		for (ScheduledTick t : blockTicks)
			if (t.pos().equals(pos) && t.block() == block)
				return;
		blockTicks.add(new ScheduledTick(pos, block, time + delay));
	}
	/**
	 * Only the position is kept; fluid and delay are dropped and repeats are not merged, unlike
	 * vanilla's tick list.
	 */
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) { fluidTicks.add(pos); }

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new SoundRecord(sound, source, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, volume, pitch));
	}
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new SoundRecord(sound, source, x, y, z, volume, pitch));
	}
	public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { particles.add(new ParticleRecord(type, x, y, z, 1)); }
	/**
	 * Only recorded: no blocks break and no entity is hurt, unlike vanilla's explode.
	 */
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion e = new Explosion(source, x, y, z, radius, interaction);
		explosions.add(e);
		return e;
	}
}

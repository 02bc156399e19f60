// Stand-in for Minecraft 1.20.1's Block: a block type with its state definition and default state, and the hooks the host raises.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		f_49792_ = builder.m_61101_(BlockState::new);
		m_49959_(f_49792_.m_61090_());
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void m_49959_(BlockState state) { defaultState = state; }
	public final BlockState m_49966_() { return defaultState; }
	public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }
	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }

	public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
	public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) {}
	/**
	 * Decided by canOcclude and the fluid only; vanilla checks whether the state's shape is a full
	 * block.
	 */
	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return !properties.canOcclude && state.m_60819_().m_76178_(); }
	public float m_7325_() { return properties.explosionResistance; }
	/**
	 * Always false here; vanilla reports the randomTicks property.
	 */
	public boolean m_6724_(BlockState state) { return false; }
	public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {}
	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {}
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) { return new ItemStack(this); }
	/**
	 * Looks up the item registered under the block's own id; vanilla uses its block-to-item map.
	 */
	public Item m_5456_() {
		Item item = ForgeRegistries.ITEMS.getValue(ForgeRegistries.BLOCKS.getKey(this));
		return item != null ? item : Items.f_41852_;
	}
	@Override public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}

/*
 * Defines a plain block with a bass-drum instrument, hardness 1 and resistance 1200 that needs the
 * correct tool. It appends two literal text lines to the hover list and returns 15 from its
 * state-and-position query for every state and position.
 */
package net.obvibex.ebonite.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class EboniteOreBlock extends Block {
	public EboniteOreBlock() {

		super(BlockBehaviour.Properties.m_284310_()
			.m_280658_(NoteBlockInstrument.BASEDRUM)
			.m_60918_(SoundType.f_56730_)
			.m_60913_(1f, 1200)
			.m_60999_()
			.m_60911_(0.7f)
			.m_60956_(1.2f)
			.m_60967_(1.2f)
		);
	}
	@Override
public void m_5871_(ItemStack itemstack, BlockGetter level, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, level, list, flag);
// These lines are added after the superclass call, so they appear below any entries the base class
// puts in the list; the § prefixes are in-game text formatting codes.
list.add(Component.m_237113_("§8Interact:"));
list.add(Component.m_237113_("§7Has a chance to set you alight with fire when mined."));
	}
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}

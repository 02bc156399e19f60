/*
 * Places the ebonite furnace at each integer state from 0 to 3 and right-clicks it. It checks that
 * the player's container and the client's screen hold the same EboniteFurnaceGUIMenu, bound to the
 * client level and the clicked position. Rendering must blit the background and then the image for
 * that state, and ESC must close the screen and clear the container.
 */
package net.obvibex.ebonite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.obvibex.ebonite.block.EboniteFurnaceBlock;
import net.obvibex.ebonite.client.gui.EboniteFurnaceGUIScreen;
import net.obvibex.ebonite.init.ArthysEboniteModBlocks;
import net.obvibex.ebonite.world.inventory.EboniteFurnaceGUIMenu;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class EboniteFurnaceTest extends GameTestBase {
	@Test
	void rightClickOpensTheScreenThatShowsTheFurnaceStateAndEscapeClosesIt() {
		BlockPos pos = new BlockPos(1100, 64, 0);
		Minecraft mc = Minecraft.m_91087_();
		for (int state : new int[] { 0, 1, 2, 3 }) {
			level.m_46597_(pos, ArthysEboniteModBlocks.EBONITE_FURNACE.get().m_49966_().m_61124_(EboniteFurnaceBlock.BLOCKSTATE, state));
			level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
			assertInstanceOf(EboniteFurnaceGUIMenu.class, player.f_36096_);
			EboniteFurnaceGUIScreen screen = assertInstanceOf(EboniteFurnaceGUIScreen.class, mc.f_91080_);
			EboniteFurnaceGUIMenu menu = screen.m_6262_();
			assertSame(mc.f_91074_.f_36096_, menu);
			assertSame(mc.f_91073_, menu.world);
			assertEquals(pos, new BlockPos(menu.x, menu.y, menu.z));
			GuiGraphics gui = new GuiGraphics();
			screen.m_88315_(gui, 0, 0, 0);
			// Each blit becomes its texture path minus the first 17 characters, with "?" appended
			// unless it is drawn at 168 by 158. State 0 expects furnace_off.png and the others
			// furnace_N.png, such as furnace_2.png.
			assertEquals(List.of("ebonite_furnace_gui.png", state == 0 ? "furnace_off.png" : "furnace_" + state + ".png"),
					gui.blits.stream().map(b -> shipped(b.texture()).m_135815_().substring(17) + (b.width() == 168 && b.height() == 158 ? "" : "?")).toList());
		}
		assertTrue(mc.f_91080_.m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0));
		assertNull(mc.f_91080_);
		assertNull(mc.f_91074_.f_36096_);
	}
}

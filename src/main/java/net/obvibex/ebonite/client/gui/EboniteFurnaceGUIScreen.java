/*
 * Client screen for the ebonite furnace menu. It copies the world, block coordinates and player
 * from the menu, then on each draw lays a 168x158 background texture at f_97735_/f_97736_. It then
 * checks four condition procedures against that block position and stacks the matching state
 * textures over the background. Escape is handled here rather than passed on, and the label pass
 * draws nothing.
 */
package net.obvibex.ebonite.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.obvibex.ebonite.procedures.Furnace1displayConditionProcedure;
import net.obvibex.ebonite.procedures.Furnace2DisplayConditionProcedure;
import net.obvibex.ebonite.procedures.Furnace3DisplayConditionProcedure;
import net.obvibex.ebonite.procedures.FurnaceoffdisplayconditionProcedure;
import net.obvibex.ebonite.world.inventory.EboniteFurnaceGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class EboniteFurnaceGUIScreen extends AbstractContainerScreen<EboniteFurnaceGUIMenu> {
	/**
	 * Aliases the menu class's static guistate map, so the screen and every menu instance share
	 * one map.
	 */
	private final static HashMap<String, Object> guistate = EboniteFurnaceGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public EboniteFurnaceGUIScreen(EboniteFurnaceGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 168 and 158 set here are also hard-coded as the overlay sizes in m_7286_, so
		// changing one set without the other misaligns the overlays.
		this.f_97726_ = 168;
		this.f_97727_ = 158;
	}

	private static final ResourceLocation texture = new ResourceLocation("arthys_ebonite:textures/screens/ebonite_furnace_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: output of m_280273_ sits under what the super call draws, and
		// m_280072_ draws last, on top, using the mouse position.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Left empty, so no title or inventory text is drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white shader colour and default blending make the textures draw untinted, with
		// transparent overlay pixels showing the background; blending is turned off again after
		// the overlays.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Each condition is tested on its own on every draw; if several hold, later textures cover
		// earlier ones, e.g. furnace_3 over furnace_1.
		if (FurnaceoffdisplayconditionProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("arthys_ebonite:textures/screens/furnace_off.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 168, 158, 168, 158);
		if (Furnace1displayConditionProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("arthys_ebonite:textures/screens/furnace_1.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 168, 158, 168, 158);
		if (Furnace2DisplayConditionProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("arthys_ebonite:textures/screens/furnace_2.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 168, 158, 168, 158);
		if (Furnace3DisplayConditionProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("arthys_ebonite:textures/screens/furnace_3.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 168, 158, 168, 158);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape calls m_6915_ on f_91074_ and returns true, so the super handler never sees it;
		// all other keys fall through.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}

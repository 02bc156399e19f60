/*
 * Supplies the geometry for each custom model layer on the client: when the layer-definition event
 * fires on the mod bus, each model's LAYER_LOCATION is paired with a method reference to its
 * createBodyLayer builder. The game calls these builders later when it bakes models, and renderers
 * then request the baked layer by that same location, so any model a renderer uses needs an entry
 * here.
 */
package net.obvibex.ebonite.init;

import net.obvibex.ebonite.client.model.Modelbaby_phoenix_flying;
import net.obvibex.ebonite.client.model.Modelbaby_phoenix_ground;
import net.obvibex.ebonite.client.model.Modelexiled_piglin_warrior;
import net.obvibex.ebonite.client.model.Modellich;
import net.obvibex.ebonite.client.model.Modellich_summoning;
import net.obvibex.ebonite.client.model.Modelphoenix_arrow;
import net.obvibex.ebonite.client.model.Modelphoenix_wings;
import net.obvibex.ebonite.client.model.Modelsoulwrought;
import net.obvibex.ebonite.client.model.Modelvengeful_soul;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArthysEboniteModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelvengeful_soul.LAYER_LOCATION, Modelvengeful_soul::createBodyLayer);
		event.registerLayerDefinition(Modelexiled_piglin_warrior.LAYER_LOCATION, Modelexiled_piglin_warrior::createBodyLayer);
		event.registerLayerDefinition(Modellich.LAYER_LOCATION, Modellich::createBodyLayer);
		event.registerLayerDefinition(Modelphoenix_arrow.LAYER_LOCATION, Modelphoenix_arrow::createBodyLayer);
		event.registerLayerDefinition(Modelbaby_phoenix_ground.LAYER_LOCATION, Modelbaby_phoenix_ground::createBodyLayer);
		event.registerLayerDefinition(Modelbaby_phoenix_flying.LAYER_LOCATION, Modelbaby_phoenix_flying::createBodyLayer);
		event.registerLayerDefinition(Modelsoulwrought.LAYER_LOCATION, Modelsoulwrought::createBodyLayer);
		event.registerLayerDefinition(Modellich_summoning.LAYER_LOCATION, Modellich_summoning::createBodyLayer);
		event.registerLayerDefinition(Modelphoenix_wings.LAYER_LOCATION, Modelphoenix_wings::createBodyLayer);
	}
}

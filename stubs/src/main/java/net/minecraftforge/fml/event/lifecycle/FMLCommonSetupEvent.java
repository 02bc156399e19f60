// Stand-in for Forge 47's FMLCommonSetupEvent: fired once on the mod bus after registration.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}

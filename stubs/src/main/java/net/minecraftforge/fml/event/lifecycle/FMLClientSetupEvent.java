// Stand-in for Forge 47's FMLClientSetupEvent: fired once on the mod bus for the client.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}

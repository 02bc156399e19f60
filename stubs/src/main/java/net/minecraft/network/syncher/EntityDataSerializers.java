// Stand-in for Minecraft 1.20.1's EntityDataSerializers: the serializer kinds callers name.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
}

// Stand-in for Minecraft 1.20.1's EntityDataAccessor: the handle of one synced entity value (its identity is the key).
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	private final int id;

	public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) { this.id = id; }
	@Override public String toString() { return "EntityDataAccessor[" + id + "]"; }
}

// Stand-in for Forge 47's PacketDistributor: who receives a message sent from the server.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(s -> List.of(s.get()));

	private final Function<Supplier<T>, List<ServerPlayer>> targets;

	private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> targets) { this.targets = targets; }
	/**
	 * Supplier read at once here; Forge reads it at send time.
	 */
	public PacketTarget with(Supplier<T> input) { return new PacketTarget(targets.apply(input)); }

	public static class PacketTarget {
		public final List<ServerPlayer> players;

		PacketTarget(List<ServerPlayer> players) { this.players = players; }
	}
}

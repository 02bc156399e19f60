/*
 * Keeps seven per-player values as a Forge capability. A provider is attached to every Player; it
 * saves and loads the values as NBT and is copied across when the player is cloned. Values reach
 * the owning client only through syncPlayerVariables, which sends a message registered during
 * common setup. The client handler writes the received values into its local player's copy, so the
 * encode order in buffer and the decode order in the buffer constructor must stay the same.
 */
package net.obvibex.ebonite.network;

import java.util.function.Supplier;

import net.obvibex.ebonite.ArthysEboniteMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArthysEboniteModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ArthysEboniteMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as the type that the capability token below resolves to.
		event.register(PlayerVariables.class);
	}

	/**
	 * The anonymous subclass keeps the generic type so CapabilityManager can match it to the class
	 * registered above.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * This annotation has no bus argument, so its handlers listen on the game bus, where the
	 * attach and clone events fire.
	 */
	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("arthys_ebonite", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player is revived before the lookup so its capability can still be read. If
			// either lookup is empty, orElse gives a detached object and nothing is carried over.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Display settings and the token count survive every clone, including clones caused by
			// death.
			clone.ShowArmorParticles = original.ShowArmorParticles;
			clone.ShowTokenCount = original.ShowTokenCount;
			clone.TokenCount = original.TokenCount;
			// Dash and flight state carry over only when the clone is not from a death. After a
			// death, the new player keeps the defaults its fresh provider started with.
			if (!event.isWasDeath()) {
				clone.In_dash = original.In_dash;
				clone.in_flight = original.in_flight;
				clone.flight_duration = original.flight_duration;
				clone.flight_cooldown = original.flight_cooldown;
			}
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every lookup returns this same PlayerVariables object, which is also the one saved and
		 * loaded below.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored, and any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean ShowArmorParticles = true;
		public boolean ShowTokenCount = false;
		public double TokenCount = 0;
		public boolean In_dash = false;
		public boolean in_flight = false;
		public double flight_duration = 0;
		public double flight_cooldown = 0;

		/**
		 * Only a ServerPlayer triggers a send, and only to that player. The message holds a
		 * reference to this object rather than a copy.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ArthysEboniteMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("ShowArmorParticles", ShowArmorParticles);
			nbt.m_128379_("ShowTokenCount", ShowTokenCount);
			nbt.m_128347_("TokenCount", TokenCount);
			nbt.m_128379_("In_dash", In_dash);
			nbt.m_128379_("in_flight", in_flight);
			nbt.m_128347_("flight_duration", flight_duration);
			nbt.m_128347_("flight_cooldown", flight_cooldown);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes the tag is the compound that writeNBT produces; any other tag type
			// throws ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			ShowArmorParticles = nbt.m_128471_("ShowArmorParticles");
			ShowTokenCount = nbt.m_128471_("ShowTokenCount");
			TokenCount = nbt.m_128459_("TokenCount");
			In_dash = nbt.m_128471_("In_dash");
			in_flight = nbt.m_128471_("in_flight");
			flight_duration = nbt.m_128459_("flight_duration");
			flight_cooldown = nbt.m_128459_("flight_cooldown");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads the fields in the exact order buffer writes them: two booleans, a double, two
		 * booleans, then two doubles, 4 × 1 + 3 × 8 = 28 bytes in all.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.ShowArmorParticles = buffer.readBoolean();
			this.data.ShowTokenCount = buffer.readBoolean();
			this.data.TokenCount = buffer.readDouble();
			this.data.In_dash = buffer.readBoolean();
			this.data.in_flight = buffer.readBoolean();
			this.data.flight_duration = buffer.readDouble();
			this.data.flight_cooldown = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.ShowArmorParticles);
			buffer.writeBoolean(message.data.ShowTokenCount);
			buffer.writeDouble(message.data.TokenCount);
			buffer.writeBoolean(message.data.In_dash);
			buffer.writeBoolean(message.data.in_flight);
			buffer.writeDouble(message.data.flight_duration);
			buffer.writeDouble(message.data.flight_cooldown);
		}

		/**
		 * The work is queued onto the main thread. It does nothing on the server side; on the
		 * client it copies all seven values into the local player's capability, or into a detached
		 * object if that capability is absent.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.ShowArmorParticles = message.data.ShowArmorParticles;
					variables.ShowTokenCount = message.data.ShowTokenCount;
					variables.TokenCount = message.data.TokenCount;
					variables.In_dash = message.data.In_dash;
					variables.in_flight = message.data.in_flight;
					variables.flight_duration = message.data.flight_duration;
					variables.flight_cooldown = message.data.flight_cooldown;
				}
			});
			// Marked handled straight away, before the queued work runs.
			context.setPacketHandled(true);
		}
	}
}

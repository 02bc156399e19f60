// Stand-in for Minecraft 1.20.1's RegistryAccess: a level's handle to the registries (Forge's registries hold the entries, so it keeps nothing).
package net.minecraft.core;

public class RegistryAccess {
}

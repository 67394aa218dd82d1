// Stand-in for Minecraft's RegistryAccess: here a registry is its own key.
package net.minecraft.core;

public class RegistryAccess {
    public <T> Registry<T> registryOrThrow(Registry<T> key) { return key; }
}

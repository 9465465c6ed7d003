// Stand-in for Forge's IForgeRegistry: names a registry.
package net.minecraftforge.registries;

/**
 * Empty, unlike Forge's interface.
 */
public interface IForgeRegistry<V> {
}

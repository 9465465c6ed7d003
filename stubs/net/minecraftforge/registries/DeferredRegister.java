// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Ignores the registry, modid and entry names, unlike Forge, which uses them to key entries.
 */
public class DeferredRegister<T> {
    boolean registered;

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>();
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        return new RegistryObject<>(this, supplier);
    }

    public void register(IEventBus bus) {
        registered = true;
    }
}

// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final DeferredRegister<?> owner;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(DeferredRegister<?> owner, Supplier<? extends T> supplier) {
        this.owner = owner;
        this.supplier = supplier;
    }

    /** Makes the entry once; there is none before its register is on a bus. */
    @Override
    public T get() {
        // Forge throws NullPointerException until the registry event.
        if (!owner.registered) throw new IllegalStateException("registry object not registered yet");
        if (value == null) value = supplier.get();
        return value;
    }
}

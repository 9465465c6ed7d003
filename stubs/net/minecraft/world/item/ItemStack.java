// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    private final Item item;
    public int count;
    public int damage;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** Null for an empty stack. */
    public Item m_41720_() {
        return count > 0 ? item : null;
    }

    /** Wears the stack by amount; once worn to its durability, onBroken runs and the stack is used up. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.durability <= 0) return;
        damage += amount;
        if (damage >= item.durability) {
            onBroken.accept(entity);
            count = 0;
        }
    }
}

// Stand-in for the game's player Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private static final int SLOTS = 36;

    public final List<ItemStack> items = new ArrayList<>();

    /** Puts the stack in a free slot; false when every slot is taken. */
    public boolean m_36054_(ItemStack stack) {
        return items.size() < SLOTS && items.add(stack);
    }
}

// Stand-in for the game's Items.
package net.minecraft.world.item;

public class Items {
    /** Wheat seeds. */
    public static final Item f_42404_ = new Item(new Item.Properties());
}

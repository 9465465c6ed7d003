// Stand-in for the game's Item.
package net.minecraft.world.item;

public class Item {
    final int durability;

    public Item(Properties properties) {
        this.durability = properties.durability;
    }

    public static class Properties {
        private int durability;

        /**
         * The game also caps stacks at one.
         */
        public Properties m_41503_(int durability) {
            this.durability = durability;
            return this;
        }
    }
}

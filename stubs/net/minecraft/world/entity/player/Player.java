// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public boolean creative, spectator;
    public final List<ItemStack> dropped = new ArrayList<>();
    public final List<Component> actionBar = new ArrayList<>();

    public Player(Level level) {
        super(level);
    }

    public boolean m_7500_() {
        return creative;
    }

    public boolean m_5833_() {
        return spectator;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_36176_(ItemStack stack, boolean traceItem) {
        // Only records the stack, where the game drops it into the world as an item entity.
        dropped.add(stack);
    }

    /** The mod only writes to the action bar, so that is where the message goes. */
    public void m_5661_(Component message, boolean actionBar) {
        this.actionBar.add(message);
    }
}

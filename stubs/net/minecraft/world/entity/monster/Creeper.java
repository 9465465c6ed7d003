// Stand-in for the game's Creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    public boolean powered;

    public Creeper(Level level) {
        super(level);
    }

    public boolean m_7090_() {
        return powered;
    }
}

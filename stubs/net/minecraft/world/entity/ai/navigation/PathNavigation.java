// Stand-in for the game's PathNavigation: no path finding, the mob goes straight there.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

public class PathNavigation {
    private final Mob mob;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        mob.m_7678_(x, y, z, 0F, 0F);
        return true;
    }
}

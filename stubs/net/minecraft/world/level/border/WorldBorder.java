// Stand-in for the game's WorldBorder, at its default size.
package net.minecraft.world.level.border;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WorldBorder {
    private static final double HALF_SIZE = 2.9999984E7;

    public VoxelShape m_61946_() {
        return new VoxelShape(new AABB(-HALF_SIZE, Double.NEGATIVE_INFINITY, -HALF_SIZE,
                HALF_SIZE, Double.POSITIVE_INFINITY, HALF_SIZE));
    }
}

// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    /**
     * All entities get this 0.6 by 1.8 box; the game sizes by type.
     */
    private static final double WIDTH = 0.6, HEIGHT = 1.8;

    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private int fireTicks;
    private boolean removed;
    public boolean fireImmune;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public UUID m_20148_() {
        return uuid;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public AABB m_20191_() {
        return new AABB(x - WIDTH / 2, y, z - WIDTH / 2, x + WIDTH / 2, y + HEIGHT, z + WIDTH / 2);
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    public boolean m_5825_() {
        return fireImmune;
    }

    public int m_20094_() {
        return fireTicks;
    }

    public void m_7311_(int ticks) {
        fireTicks = ticks;
    }

    /**
     * Rotation is dropped here; the game stores it.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}

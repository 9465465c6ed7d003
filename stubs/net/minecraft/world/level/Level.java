// Stand-in for the game's Level: blocks by position, one light level, its entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
    public enum ExplosionInteraction {
        MOB
    }

    public record Explosion(Entity source, double x, double y, double z, float power) {
    }

    private final Map<Long, BlockState> blocks = new HashMap<>();
    private final int minBuildHeight, maxBuildHeight;
    private final WorldBorder worldBorder = new WorldBorder();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    /** The light level everywhere, 0 to 15. */
    public int light = 15;

    public Level(int minBuildHeight, int maxBuildHeight) {
        this.minBuildHeight = minBuildHeight;
        this.maxBuildHeight = maxBuildHeight;
    }

    /** Refuses positions outside the build height, so a caller that strays there is seen. */
    private long inside(BlockPos pos) {
        // The game instead reads void air there, and its setBlock returns false.
        if (pos.m_123342_() < minBuildHeight || pos.m_123342_() >= maxBuildHeight) {
            throw new IllegalArgumentException("outside the build height: y " + pos.m_123342_());
        }
        return pos.m_121878_();
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(inside(pos), Blocks.AIR.m_49966_());
    }

    /**
     * Ignores flags, so no neighbour updates or client sync run, unlike the game.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(inside(pos), state);
        return true;
    }

    /**
     * Always leaves air, where the game leaves the block's fluid.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    public int m_46803_(BlockPos pos) {
        return light;
    }

    public int m_141937_() {
        return minBuildHeight;
    }

    public int m_151558_() {
        return maxBuildHeight;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().m_82381_(box)).toList();
    }

    public WorldBorder m_6857_() {
        return worldBorder;
    }

    /**
     * Counts spectators; the game skips them and takes a negative range as no limit.
     */
    public Player m_45930_(Entity from, double range) {
        Player nearest = null;
        double nearestDist = range * range;
        for (Entity entity : entities) {
            double dx = entity.m_20185_() - from.m_20185_();
            double dy = entity.m_20186_() - from.m_20186_();
            double dz = entity.m_20189_() - from.m_20189_();
            double dist = dx * dx + dy * dy + dz * dz;
            if (entity instanceof Player player && dist < nearestDist) {
                nearest = player;
                nearestDist = dist;
            }
        }
        return nearest;
    }

    /**
     * Only records the blast; nothing breaks or is hurt.
     */
    public void m_254849_(Entity source, double x, double y, double z, float power,
            ExplosionInteraction interaction) {
        explosions.add(new Explosion(source, x, y, z, power));
    }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        return entities.add(entity);
    }

    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance();
    }

    /** For vibration listeners: the stand-in has none. */
    public void m_142346_(Entity source, GameEvent event, BlockPos pos) {
    }
}

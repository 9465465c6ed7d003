/*
 * AI goal that sends an iron golem to the nearest player-placed block around it and removes that
 * block once the golem has stayed close enough for long enough. m_8036_ runs only in a ServerLevel
 * with nightmare mode on; it searches NightmareWorldData for marked positions and keeps the winner
 * in targetBlock. m_8045_ keeps the goal running while that block's state still fails m_60795_.
 * Each tick steers the golem toward the block and advances breakProgress, and at 60 the block is
 * removed and its mark cleared.
 */
package com.sollenor.mod.ai;

import com.sollenor.mod.util.NightmareWorldData;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class BreakPlayerBlocksGoal extends Goal {

    /**
     * Horizontal half-width of the search box; the vertical half-height is fixed at 4, which gives
     * 17 x 9 x 17 = 2601 positions per search.
     */
    private static final int SEARCH_RADIUS = 8;
    /**
     * Number of consecutive in-range ticks needed before the block is removed.
     */
    private static final int BREAK_TIME_TICKS = 60;

    private final IronGolem golem;
    private BlockPos targetBlock;
    private int breakProgress;

    public BreakPlayerBlocksGoal(IronGolem golem) {
        this.golem = golem;
        // Claiming MOVE and LOOK stops other goals that use those flags from running at the same
        // time, since this goal drives both.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!(golem.m_9236_() instanceof ServerLevel level)) return false;
        NightmareWorldData data = NightmareWorldData.get(level);
        if (!data.isNightmareEnabled()) return false;
        // The search result is kept for the tick method; a null result means there is nothing to
        // break, so the goal does not start.
        targetBlock = findNearestPlayerBlock(level, data);
        return targetBlock != null;
    }

    @Override
    public boolean m_8045_() {
        if (targetBlock == null) return false;
        if (!(golem.m_9236_() instanceof ServerLevel level)) return false;
        BlockState state = level.m_8055_(targetBlock);
        return !state.m_60795_();
    }

    @Override
    public void m_8056_() {
        breakProgress = 0;
    }

    @Override
    public void m_8041_() {
        // Clearing the target makes the next start run a fresh search instead of reusing an old
        // position.
        targetBlock = null;
        breakProgress = 0;
    }

    @Override
    public void m_8037_() {
        if (targetBlock == null) return;
        if (!(golem.m_9236_() instanceof ServerLevel level)) return;

        golem.m_21563_().m_24946_(targetBlock.m_123341_() + 0.5, targetBlock.m_123342_() + 0.5, targetBlock.m_123343_() + 0.5);
        golem.m_21573_().m_26519_(targetBlock.m_123341_() + 0.5, targetBlock.m_123342_(), targetBlock.m_123343_() + 0.5, 0.9);

        // Progress builds only while this value is at most 4.0. Any tick farther away resets it to
        // zero, so the 60 ticks must come in a row.
        double distSqr = golem.m_20183_().m_123331_(targetBlock);
        if (distSqr > 4.0) {
            breakProgress = 0;
            return;
        }

        breakProgress++;
        if (breakProgress >= BREAK_TIME_TICKS) {
            level.m_7471_(targetBlock, false);
            level.m_142346_(golem, GameEvent.f_157794_, targetBlock);
            // Clearing the mark stops this position from being chosen again if a block later
            // appears there.
            NightmareWorldData.get(level).unmarkPlayerPlaced(targetBlock);
            // With the target null, m_8045_ returns false and the goal stops, which runs the reset
            // in m_8041_.
            targetBlock = null;
            breakProgress = 0;
        }
    }

    private BlockPos findNearestPlayerBlock(ServerLevel level, NightmareWorldData data) {
        BlockPos origin = golem.m_20183_();
        BlockPos nearest = null;
        double nearestDist = Double.MAX_VALUE;
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();

        for (int dx = -SEARCH_RADIUS; dx <= SEARCH_RADIUS; dx++) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dz = -SEARCH_RADIUS; dz <= SEARCH_RADIUS; dz++) {
                    cursor.m_122178_(origin.m_123341_() + dx, origin.m_123342_() + dy, origin.m_123343_() + dz);
                    // Only positions marked by the place handler qualify, and marked positions
                    // whose state passes m_60795_ are skipped.
                    if (!data.isPlayerPlaced(cursor)) continue;
                    if (level.m_8055_(cursor).m_60795_()) continue;
                    double dist = cursor.m_123331_(origin);
                    // The strict comparison keeps the first position found at equal distance, in
                    // scan order of dx, then dy, then dz, each counting upward.
                    if (dist < nearestDist) {
                        nearestDist = dist;
                        // cursor is reused on every iteration, so storing cursor itself would
                        // leave nearest at the loop's last position; the value from m_7949_ is
                        // stored instead.
                        nearest = cursor.m_7949_();
                    }
                }
            }
        }

        return nearest;
    }
}

/*
 * Turns tree leaves into the mod's own leaves. When a sapling grows in a nightmare ServerLevel,
 * onSaplingGrow queues a server task. That task scans a box around the sapling and replaces every
 * block accepted by isVanillaLeaves with the state from ModBlocks.NIGHTMARE_LEAVES.
 * replaceLeavesInArea sorts and clamps the box corners before scanning.
 */
package com.sollenor.mod.handler;

import com.sollenor.mod.registry.ModBlocks;
import com.sollenor.mod.util.NightmareWorldData;

import net.minecraft.core.BlockPos;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.SaplingGrowTreeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class NightmareLeavesHandler {

    @SubscribeEvent
    public void onSaplingGrow(SaplingGrowTreeEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        NightmareWorldData data = NightmareWorldData.get(level);
        if (!data.isNightmareEnabled()) return;

        BlockPos origin = event.getPos();
        // Covers 17 x 15 x 17 blocks, from 2 below the sapling to 12 above, large enough for a
        // grown tree. The event comes before the tree is placed, so a server task replaces the leaves.
        level.m_7654_().m_6937_(new TickTask(level.m_7654_().m_129921_(),
                () -> replaceLeavesInArea(level, origin.m_7918_(-8, -2, -8), origin.m_7918_(8, 12, 8))));
    }

    /**
     * The corners may come in any order, because each axis takes its own minimum and maximum.
     */
    private void replaceLeavesInArea(ServerLevel level, BlockPos from, BlockPos to) {
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        int minX = Math.min(from.m_123341_(), to.m_123341_());
        int maxX = Math.max(from.m_123341_(), to.m_123341_());
        // Y is clamped to the range from m_141937_ up to one below m_151558_. For a sapling at y 1
        // with m_141937_ at 0, the scan starts at 0 rather than -1.
        int minY = Math.max(level.m_141937_(), Math.min(from.m_123342_(), to.m_123342_()));
        int maxY = Math.min(level.m_151558_() - 1, Math.max(from.m_123342_(), to.m_123342_()));
        int minZ = Math.min(from.m_123343_(), to.m_123343_());
        int maxZ = Math.max(from.m_123343_(), to.m_123343_());

        // A full box reads 17 x 15 x 17 = 4335 positions per growth.
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    cursor.m_122178_(x, y, z);
                    BlockState state = level.m_8055_(cursor);
                    if (!isVanillaLeaves(state)) continue;

                    // A fresh state from m_49966_ is used rather than one derived from the old
                    // leaves state.
                    BlockState replacement = ModBlocks.NIGHTMARE_LEAVES.get().m_49966_();
                    level.m_7731_(cursor, replacement, 2);
                }
            }
        }
    }

    private boolean isVanillaLeaves(BlockState state) {
        Block block = state.m_60734_();
        // Any LeavesBlock instance qualifies, whichever mod registered it.
        if (!(block instanceof LeavesBlock)) return false;
        // собственные листья мода не обрабатываем
        if (block == ModBlocks.NIGHTMARE_LEAVES.get()) return false;
        return true;
    }
}

/*
 * Wires up golem block-breaking in nightmare worlds. Each iron golem that joins a ServerLevel gets
 * a BreakPlayerBlocksGoal. The positions that goal hunts for are kept in NightmareWorldData:
 * blocks placed by server players are marked, and broken blocks are unmarked. Marks are added and
 * removed only while the mode is on.
 */
package com.sollenor.mod.handler;

import com.sollenor.mod.ai.BreakPlayerBlocksGoal;
import com.sollenor.mod.util.NightmareWorldData;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class NightmareGolemHandler {

    @SubscribeEvent
    public void onEntityJoin(EntityJoinLevelEvent event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;

        NightmareWorldData data = NightmareWorldData.get(serverLevel);
        if (!data.isNightmareEnabled()) return;

        if (!(event.getEntity() instanceof IronGolem ironGolem)) return;

        // A new goal instance is added at priority 2 to f_21345_ on every join event for an iron
        // golem.
        ironGolem.f_21345_.m_25352_(2, new BreakPlayerBlocksGoal(ironGolem));
    }

    @SubscribeEvent
    public void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        // Only placements by a ServerPlayer are marked; blocks placed by other entities get no
        // mark.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        NightmareWorldData data = NightmareWorldData.get(level);
        if (!data.isNightmareEnabled()) return;

        data.markPlayerPlaced(event.getPos());
    }

    @SubscribeEvent
    public void onBlockBreakByPlayer(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        NightmareWorldData data = NightmareWorldData.get(level);
        if (!data.isNightmareEnabled()) return;

        // The break event is not filtered by who broke the block, so any reported break clears the
        // mark.
        data.unmarkPlayerPlaced(event.getPos());
    }
}

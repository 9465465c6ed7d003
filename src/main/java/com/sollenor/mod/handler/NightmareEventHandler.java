package com.sollenor.mod.handler;

import com.sollenor.mod.util.NightmareSelectionState;
import com.sollenor.mod.util.NightmareWorldData;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Carries the create-world selection into the new world: every level loaded while it is set turns
 * nightmare mode on, and the selection is cleared once the server has started.
 */
public class NightmareEventHandler {

    @SubscribeEvent
    public void onLevelLoad(LevelEvent.Load event) {
        // Only server levels are handled, because NightmareWorldData.get takes a ServerLevel.
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!NightmareSelectionState.isSelected()) return;

        // Every level loaded before the server starts is switched on, so all dimensions of a new
        // world agree.
        NightmareWorldData.get(level).setNightmareEnabled(true);
    }

    /**
     * A world opened later keeps what its own saved data says.
     */
    @SubscribeEvent
    public void onServerStarted(ServerStartedEvent event) {
        NightmareSelectionState.reset();
    }
}

/*
 * Keeps burning players on fire in nightmare worlds. At the end of each player tick, a server
 * player who is burning and not exempt has the fire counter raised to at least 100.
 */
package com.sollenor.mod.handler;

import com.sollenor.mod.util.NightmareWorldData;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class NightmareFireHandler {

    private static final int SUSTAINED_FIRE_TICKS = 100;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        NightmareWorldData data = NightmareWorldData.get(level);
        if (!data.isNightmareEnabled()) return;

        // Players matching m_7500_ or m_5833_ are exempt, as are players passing the fire-immunity
        // check below.
        if (player.m_7500_() || player.m_5833_()) return;
        if (player.m_5825_()) return; // иммунитет к огню
        int currentTicks = player.m_20094_();
        if (currentTicks <= 0) return;
        // горение не гаснет само: держим не меньше SUSTAINED_FIRE_TICKS
        if (currentTicks < SUSTAINED_FIRE_TICKS) {
            // At 40 remaining ticks this sets 100, while at 150 nothing changes until the count
            // falls below 100, so the counter never runs out by itself.
            player.m_7311_(SUSTAINED_FIRE_TICKS);
        }
    }
}

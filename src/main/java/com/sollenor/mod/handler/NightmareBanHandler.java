/*
 * Makes death final in nightmare worlds. When a ServerPlayer dies in a ServerLevel with the mode
 * on, onDeath records the player in NightmareWorldData via m_20148_ and sends a dark-red notice.
 * onPlayerTick checks that record at the start of every player tick and, for a recorded player,
 * calls f_8906_.m_9942_ with an explanation telling them to create a new world. Both methods do
 * nothing when the mode is off.
 */
package com.sollenor.mod.handler;

import com.sollenor.mod.util.NightmareWorldData;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class NightmareBanHandler {

    @SubscribeEvent
    public void onDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        NightmareWorldData data = NightmareWorldData.get(level);
        if (!data.isNightmareEnabled()) return;

        // The player is recorded on every nightmare death; what happens when the same player is
        // added twice is left to NightmareWorldData.
        data.addBannedPlayer(player.m_20148_());

        player.m_213846_(Component.m_237113_(
                "NIGHTMARE: твоя смерть необратима. Доступ к этому миру закрыт навсегда."
        ).m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the START phase is handled, so the check runs once per player tick rather than
        // twice.
        if (event.phase != TickEvent.Phase.START) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        NightmareWorldData data = NightmareWorldData.get(level);
        if (!data.isNightmareEnabled()) return;

        // The check repeats every tick for as long as the player is in the level and the record
        // exists.
        if (data.isPlayerBanned(player.m_20148_())) {
            player.f_8906_.m_9942_(Component.m_237113_(
                    "Ты погиб в этом мире на сложности NIGHTMARE.\nВозврат сюда невозможен. Создай новый мир."
            ).m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
        }
    }
}

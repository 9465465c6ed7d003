/*
 * Makes creepers in nightmare worlds explode on contact. At the end of each tick of a ServerLevel
 * with the mode on, every live creeper inside the box built from m_6857_ is tested against its
 * nearest player, and a touching one explodes at once and is removed.
 */
package com.sollenor.mod.handler;

import com.sollenor.mod.util.NightmareWorldData;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class NightmareCreeperHandler {

    private static final float EXPLOSION_POWER = 3.0F;
    private static final float POWERED_EXPLOSION_POWER = 6.0F;

    @SubscribeEvent
    public void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel level)) return;

        NightmareWorldData data = NightmareWorldData.get(level);
        if (!data.isNightmareEnabled()) return;

        // The box is built from m_6857_, so every creeper in that region is checked on every tick.
        for (Creeper creeper : level.m_45976_(Creeper.class, level.m_6857_().m_61946_().m_83215_())) {
            if (!creeper.m_6084_()) continue;

            // Only the nearest player within 1.2 is considered. If that player matches m_7500_ or
            // m_5833_, the creeper is skipped even when another player is also touching it.
            Player toucher = level.m_45930_(creeper, 1.2);
            if (toucher == null) continue;
            if (toucher.m_7500_() || toucher.m_5833_()) continue;

            // The creeper's box, grown by 0.15, must intersect the player's box, so being within
            // 1.2 is not enough without actual contact.
            boolean overlapping = creeper.m_20191_().m_82400_(0.15).m_82381_(toucher.m_20191_());
            if (!overlapping) continue;

            // Creepers for which m_7090_ is true explode with power 6, and all others with power
            // 3.
            float power = creeper.m_7090_() ? POWERED_EXPLOSION_POWER : EXPLOSION_POWER;
            level.m_254849_(creeper, creeper.m_20185_(), creeper.m_20186_(), creeper.m_20189_(),
                    power, Level.ExplosionInteraction.MOB);
            // The creeper is removed right after the blast, so it cannot explode again on the next
            // tick.
            creeper.m_146870_();
        }
    }
}

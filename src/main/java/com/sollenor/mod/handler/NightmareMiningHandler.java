/*
 * Makes mining harder in nightmare worlds. onBlockBreak handles breaks by a server player: ores
 * matching any of eight tags may refuse to break, and in the dark any break may summon a hostile
 * mob near the spot through spawnAmbushMob, which picks the mob type with pickAmbushType.
 * onExplosionDetonate separately shields ore blocks from explosions at random. Every roll comes
 * from one static Random.
 */
package com.sollenor.mod.handler;

import com.sollenor.mod.util.NightmareWorldData;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class NightmareMiningHandler {

    /**
     * This single Random serves every roll in the handler.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        NightmareWorldData data = NightmareWorldData.get(level);
        if (!data.isNightmareEnabled()) return;

        BlockPos pos = event.getPos();
        BlockState state = event.getState();

        // onExplosionDetonate repeats the same eight-tag ore test, so changing one copy without
        // the other makes the two disagree.
        boolean isOre = state.m_204336_(BlockTags.f_144262_) || state.m_204336_(BlockTags.f_144258_)
                || state.m_204336_(BlockTags.f_13043_) || state.m_204336_(BlockTags.f_144259_)
                || state.m_204336_(BlockTags.f_144263_) || state.m_204336_(BlockTags.f_144261_)
                || state.m_204336_(BlockTags.f_144260_) || state.m_204336_(BlockTags.f_144264_);

        // 12% шанс на то что руда просто не сломается
        if (isOre && RANDOM.nextDouble() < 0.12) {
            // Cancelling leaves the ore in place, and the early return skips the ambush roll, so a
            // refused break never spawns a mob.
            event.setCanceled(true);
            player.m_5661_(Component.m_237113_("Руда не поддалась с первого раза...")
                    .m_130940_(ChatFormatting.GRAY), true);
            return;
        }

        int lightLevel = level.m_46803_(pos);
        // An ambush requires a light value below 7 at the broken position.
        if (lightLevel >= 7) return;
        double chance = isOre ? 0.15 : 0.08;
        if (pos.m_123342_() < 30) chance += 0.1;
        // A mob spawns when the roll is at most chance. An ore at y 20 in the dark gets 0.15 + 0.1
        // = 0.25, or about 0.22 after the 12% refusal; stone at y 64 gets 0.08.
        if (RANDOM.nextDouble() > chance) return;

        spawnAmbushMob(level, pos, player);
    }

    private void spawnAmbushMob(ServerLevel level, BlockPos breakPos, ServerPlayer player) {
        // Up to six random spots are tried, within -2..2 on x and z and -1..1 on y around the
        // break; if all six fail, no mob appears.
        for (int attempt = 0; attempt < 6; attempt++) {
            int dx = RANDOM.nextInt(5) - 2;
            int dy = RANDOM.nextInt(3) - 1;
            int dz = RANDOM.nextInt(5) - 2;
            BlockPos candidate = breakPos.m_7918_(dx, dy, dz);

            // A spot must pass m_60795_ itself, have a block below it that passes m_280296_, and
            // be at a value of at least 4 from the player's position.
            if (!level.m_8055_(candidate).m_60795_()) continue;
            if (!level.m_8055_(candidate.m_7495_()).m_280296_()) continue;
            if (candidate.m_123331_(player.m_20183_()) < 4) continue;

            EntityType<? extends Monster> type = pickAmbushType();
            Monster mob = type.m_20615_(level);
            // A null result from m_20615_ ends all attempts instead of trying another type.
            if (mob == null) return;
            mob.m_7678_(candidate.m_123341_() + 0.5, candidate.m_123342_(), candidate.m_123343_() + 0.5,
                    RANDOM.nextFloat() * 360f, 0f);
            // The mob is set up as MOB_SUMMONED before being added to the level, then handed the
            // breaking player through m_6710_.
            mob.m_6518_(level, level.m_6436_(candidate), MobSpawnType.MOB_SUMMONED, null, null);
            level.m_7967_(mob);
            mob.m_6710_(player);
            return;
        }
    }

    private EntityType<? extends Monster> pickAmbushType() {
        // Rolls 0-3 (40%), 4-6 (30%), 7-8 (20%) and 9 (10%) map to the four types in order.
        int roll = RANDOM.nextInt(10);
        if (roll < 4) return EntityType.f_20501_;      // зомби
        if (roll < 7) return EntityType.f_20524_;      // скелет
        if (roll < 9) return EntityType.f_20479_;      // паук
        return EntityType.f_20558_;
    }

    @SubscribeEvent
    public void onExplosionDetonate(ExplosionEvent.Detonate event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        NightmareWorldData data = NightmareWorldData.get(level);
        if (!data.isNightmareEnabled()) return;

        // Each ore position is dropped from the affected list with probability 0.5, so about half
        // the ores in a blast survive; non-ore positions are never removed here.
        event.getAffectedBlocks().removeIf(pos -> {
            BlockState state = level.m_8055_(pos);
            boolean isOre = state.m_204336_(BlockTags.f_144262_) || state.m_204336_(BlockTags.f_144258_)
                    || state.m_204336_(BlockTags.f_13043_) || state.m_204336_(BlockTags.f_144259_)
                    || state.m_204336_(BlockTags.f_144263_) || state.m_204336_(BlockTags.f_144261_)
                    || state.m_204336_(BlockTags.f_144260_) || state.m_204336_(BlockTags.f_144264_);
            if (!isOre) return false;
            return RANDOM.nextDouble() < 0.50;
        });
    }
}

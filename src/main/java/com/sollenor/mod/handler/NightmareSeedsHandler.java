/*
 * Handles block-break events on the server side. It acts only when the `NightmareWorldData` flag
 * for that level is on and the broken state matches one of three blocks. In that case it cancels
 * the normal break and removes the block itself. A seed item is handed out only when the stack
 * from `m_21205_` is a `TongsItem`, and that stack then loses one point of durability.
 */
package com.sollenor.mod.handler;

import com.sollenor.mod.item.TongsItem;
import com.sollenor.mod.util.NightmareWorldData;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class NightmareSeedsHandler {

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // Client-side events and non-player breakers are skipped, so the level cast below and the
        // saved-data lookup run only for server players.
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;

        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;

        // The data is looked up per `ServerLevel`, so the flag checked here belongs to the
        // dimension where the break happened.
        NightmareWorldData data = NightmareWorldData.get(serverLevel);
        if (!data.isNightmareEnabled()) return;

        BlockState state = event.getState();
        boolean isGrass = state.m_60713_(Blocks.f_50034_) || state.m_60713_(Blocks.f_50359_) || state.m_60713_(Blocks.f_50035_);
        if (!isGrass) return;

        // Grass is removed without its normal drops; only tongs yield a seed.
        event.setCanceled(true);

        BlockPos pos = event.getPos();
        // Canceling the event stops the block from being removed normally, so the block is cleared
        // here; without this line the block would stay in place.
        serverLevel.m_7471_(pos, false);

        ItemStack heldItem = player.m_21205_();
        boolean usingTongs = heldItem.m_41720_() instanceof TongsItem;
        if (usingTongs) {
            ItemStack seed = new ItemStack(Items.f_42404_, 1);
            // If `m_36054_` returns false, the stack goes to `m_36176_` instead, so the seed is
            // kept rather than lost.
            if (!player.m_150109_().m_36054_(seed)) {
                player.m_36176_(seed, false);
            }
            // The callback runs `m_21166_` for `MAINHAND`, which matches the slot the stack was
            // read from.
            heldItem.m_41622_(1, player, p -> p.m_21166_(EquipmentSlot.MAINHAND));
        }
    }
}

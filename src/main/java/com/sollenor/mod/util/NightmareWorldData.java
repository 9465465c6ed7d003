/*
 * Per-level saved data holding three things: the nightmare flag, a set of player UUIDs, and a set
 * of block positions packed into longs. Each mutator calls `m_77762_` after it changes state.
 * `load` rebuilds an instance from a tag, `m_7176_` writes the same three keys back, and `get`
 * fetches or creates the instance in the given level's storage under `DATA_NAME`.
 */
package com.sollenor.mod.util;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class NightmareWorldData extends SavedData {
    private static final String DATA_NAME = "nightmaremod_worlddata";

    private boolean nightmareEnabled = false;
    /**
     * Using a `HashSet` collapses duplicate UUIDs and keeps no order, so the saved list order can
     * vary between saves.
     */
    private final Set<UUID> bannedPlayers = new HashSet<>();
    /**
     * Positions are keyed by the long from `m_121878_`. Mark, unmark and lookup must all use that
     * same key or they will miss each other.
     */
    private final Set<Long> playerPlacedBlocks = new HashSet<>();

    public boolean isNightmareEnabled() {
        return nightmareEnabled;
    }

    public void setNightmareEnabled(boolean value) {
        this.nightmareEnabled = value;
        this.m_77762_();
    }

    /**
     * Adding a UUID that is already present leaves the set unchanged but still calls `m_77762_`.
     */
    public void addBannedPlayer(UUID uuid) {
        bannedPlayers.add(uuid);
        this.m_77762_();
    }

    public boolean isPlayerBanned(UUID uuid) {
        return bannedPlayers.contains(uuid);
    }

    public void markPlayerPlaced(BlockPos pos) {
        playerPlacedBlocks.add(pos.m_121878_());
        this.m_77762_();
    }

    /**
     * `m_77762_` is called only when `remove` returns true, so unmarking a position that was never
     * marked changes nothing.
     */
    public void unmarkPlayerPlaced(BlockPos pos) {
        if (playerPlacedBlocks.remove(pos.m_121878_())) {
            this.m_77762_();
        }
    }

    public boolean isPlayerPlaced(BlockPos pos) {
        return playerPlacedBlocks.contains(pos.m_121878_());
    }

    public static NightmareWorldData load(CompoundTag tag) {
        NightmareWorldData data = new NightmareWorldData();
        data.nightmareEnabled = tag.m_128471_("nightmareEnabled");

        data.bannedPlayers.clear();
        // Element type 8 is the NBT string type, which matches the `StringTag` entries written by
        // `m_7176_`.
        ListTag list = tag.m_128437_("bannedPlayers", 8);
        for (int i = 0; i < list.size(); i++) {
            // An entry that `UUID.fromString` rejects, for example "abc", is skipped, so one bad
            // entry does not stop the rest from loading.
            try {
                data.bannedPlayers.add(UUID.fromString(list.m_128778_(i)));
            } catch (IllegalArgumentException ignored) {
            }
        }

        data.playerPlacedBlocks.clear();
        // The saved array is copied one element at a time, and any repeated values collapse into a
        // single set entry.
        long[] posArray = tag.m_128467_("playerPlacedBlocks");
        for (long packedPos : posArray) {
            data.playerPlacedBlocks.add(packedPos);
        }

        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("nightmareEnabled", nightmareEnabled);

        ListTag list = new ListTag();
        for (UUID uuid : bannedPlayers) {
            list.add(StringTag.m_129297_(uuid.toString()));
        }
        tag.m_128365_("bannedPlayers", list);

        // The array is sized from the set before the loop, so the index `i` fills it exactly,
        // unboxing each `Long` as it goes.
        long[] posArray = new long[playerPlacedBlocks.size()];
        int i = 0;
        for (Long packedPos : playerPlacedBlocks) {
            posArray[i++] = packedPos;
        }
        tag.m_128388_("playerPlacedBlocks", posArray);

        return tag;
    }

    public static NightmareWorldData get(ServerLevel level) {
        // `load` is passed for a tag that already exists and the constructor for a fresh state,
        // which starts with the flag false and both sets empty.
        return level.m_8895_().m_164861_(
                NightmareWorldData::load,
                NightmareWorldData::new,
                DATA_NAME);
    }
}

// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    /**
     * Own server per level; the game's levels share one.
     */
    private final MinecraftServer server = new MinecraftServer();

    public ServerLevel(int minBuildHeight, int maxBuildHeight) {
        super(minBuildHeight, maxBuildHeight);
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    public MinecraftServer m_7654_() {
        return server;
    }
}

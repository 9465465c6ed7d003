// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(int minBuildHeight, int maxBuildHeight) {
        super(minBuildHeight, maxBuildHeight);
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }
}

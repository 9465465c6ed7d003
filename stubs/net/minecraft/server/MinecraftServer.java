// Stand-in for the game's MinecraftServer: its tasks run when a tick ends.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class MinecraftServer {
    private final List<TickTask> tasks = new ArrayList<>();
    private int tickCount;

    public void m_6937_(TickTask task) {
        tasks.add(task);
    }

    public int m_129921_() {
        return tickCount;
    }

    public void tick() {
        tickCount++;
        // Runs every task, whatever its tick.
        tasks.forEach(task -> task.runnable().run());
        tasks.clear();
    }
}

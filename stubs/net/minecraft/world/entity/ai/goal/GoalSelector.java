// Stand-in for the game's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoalSelector {
    private final Map<Goal, Boolean> goals = new LinkedHashMap<>();

    public void m_25352_(int priority, Goal goal) {
        // Priority is ignored; goals run in added order.
        goals.put(goal, false);
    }

    /** One game tick: running goals that cannot continue stop, goals that can be used start, running goals tick. */
    public void tick() {
        goals.replaceAll((goal, running) -> {
            if (running && !goal.m_8045_()) {
                goal.m_8041_();
                running = false;
            }
            if (!running && goal.m_8036_()) {
                goal.m_8056_();
                running = true;
            }
            if (running) {
                goal.m_8037_();
            }
            return running;
        });
    }
}

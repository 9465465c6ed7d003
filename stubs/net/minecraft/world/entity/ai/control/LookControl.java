// Stand-in for the game's LookControl.
package net.minecraft.world.entity.ai.control;

public class LookControl {
    public void m_24946_(double x, double y, double z) {
    }
}

// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = new Block(Properties.m_284310_().m_60910_());
    /** Grass, tall grass and fern. */
    public static final Block f_50034_ = new Block(Properties.m_284310_().m_60910_());
    public static final Block f_50359_ = new Block(Properties.m_284310_().m_60910_());
    public static final Block f_50035_ = new Block(Properties.m_284310_().m_60910_());
}

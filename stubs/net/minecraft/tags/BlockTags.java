// Stand-in for the game's BlockTags: the eight ore tags.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

/**
 * Empty until bound; the game loads tags from data.
 */
public class BlockTags {
    public static final TagKey<Block> f_144262_ = new TagKey<>();
    public static final TagKey<Block> f_144258_ = new TagKey<>();
    public static final TagKey<Block> f_13043_ = new TagKey<>();
    public static final TagKey<Block> f_144259_ = new TagKey<>();
    public static final TagKey<Block> f_144263_ = new TagKey<>();
    public static final TagKey<Block> f_144261_ = new TagKey<>();
    public static final TagKey<Block> f_144260_ = new TagKey<>();
    public static final TagKey<Block> f_144264_ = new TagKey<>();
}

// Stand-in for the game's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    /** The string at index, or "" where the entry is not a string. */
    public String m_128778_(int index) {
        return get(index) instanceof StringTag tag ? tag.value : "";
    }
}

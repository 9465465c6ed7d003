// Stand-in for the game's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<StringTag> {
    public String m_128778_(int index) {
        return get(index).value;
    }
}

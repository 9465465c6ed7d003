// Stand-in for the game's StringTag.
package net.minecraft.nbt;

public class StringTag {
    final String value;

    private StringTag(String value) {
        this.value = value;
    }

    /**
     * Accepts null; the game's factory throws on it.
     */
    public static StringTag m_129297_(String value) {
        return new StringTag(value);
    }
}

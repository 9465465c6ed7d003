// Stand-in for the game's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public boolean m_128471_(String key) {
        return values.get(key) instanceof Boolean value && value;
    }

    public void m_128365_(String key, ListTag tag) {
        values.put(key, tag);
    }

    /**
     * Ignores type; the game's CompoundTag returns an empty list when element types differ.
     */
    public ListTag m_128437_(String key, int type) {
        return values.get(key) instanceof ListTag list ? list : new ListTag();
    }

    public void m_128388_(String key, long[] value) {
        values.put(key, value);
    }

    public long[] m_128467_(String key) {
        return values.get(key) instanceof long[] value ? value : new long[0];
    }
}

// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public void m_128405_(String key, int v) { values.put(key, v); }
    public void m_128350_(String key, float v) { values.put(key, v); }
    public void m_128347_(String key, double v) { values.put(key, v); }
    public void m_128379_(String key, boolean v) { values.put(key, v); }
    public void m_128359_(String key, String v) { values.put(key, v); }
    public void m_128362_(String key, UUID v) { values.put(key, v); }
    /**
     * Returns the new tag, not the replaced one as Minecraft does.
     */
    public Tag m_128365_(String key, Tag v) { values.put(key, v); return v; }
    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public float m_128457_(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0; }
    public double m_128459_(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
    public boolean m_128471_(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }
    /**
     * A missing key gives null here; Minecraft throws.
     */
    public UUID m_128342_(String key) { return (UUID) values.get(key); }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * Type is ignored; Minecraft gives an empty list for a mismatch.
     */
    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

    @Override public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return copy;
    }
}

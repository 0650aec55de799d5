// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    /**
     * Exact sine; Minecraft reads a lookup table, so values differ slightly.
     */
    public static float m_14031_(float a) { return (float) Math.sin(a); }
    public static float m_14089_(float a) { return (float) Math.cos(a); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static int m_14045_(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }

    public static float m_14177_(float deg) {
        float d = deg % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }

    public static double m_14175_(double deg) {
        double d = deg % 360.0;
        if (d >= 180.0) d -= 360.0;
        if (d < -180.0) d += 360.0;
        return d;
    }
}

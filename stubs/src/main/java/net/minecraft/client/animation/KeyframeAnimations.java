// Stand-in for Minecraft's KeyframeAnimations.
package net.minecraft.client.animation;

public class KeyframeAnimations {
    public static float[] m_253126_(float x, float y, float z) { return new float[] {x, y, z}; }
    public static float[] m_253186_(float x, float y, float z) { return new float[] {x, y, z}; }
    /**
     * Returns the values unchanged; Minecraft subtracts one from each.
     */
    public static float[] m_253004_(double x, double y, double z) { return new float[] {(float) x, (float) y, (float) z}; }
}

// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;

public class PoseStack {
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();
    public float[] scale = {1, 1, 1};
    public void m_85836_() { saved.push(scale); }
    public void m_85849_() { scale = saved.pop(); }
    /**
     * Ignores its offset, unlike Minecraft's translate.
     */
    public void m_85837_(double x, double y, double z) {}
    public void m_85841_(float x, float y, float z) { scale = new float[] {scale[0] * x, scale[1] * y, scale[2] * z}; }
}

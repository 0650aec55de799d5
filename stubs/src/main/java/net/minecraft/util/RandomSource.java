// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() { return m_216335_(new Random().nextLong()); }

    static RandomSource m_216335_(long seed) {
        Random r = new Random(seed);
        return new RandomSource() {
            public int m_188503_(int bound) { return r.nextInt(bound); }
            public float m_188501_() { return r.nextFloat(); }
            public double m_188500_() { return r.nextDouble(); }
            public void m_188584_(long s) { r.setSeed(s); }
        };
    }

    int m_188503_(int bound);
    float m_188501_();
    double m_188500_();
    void m_188584_(long seed);

    default double m_216328_(double center, double spread) { return center + spread * (m_188500_() - m_188500_()); }
}

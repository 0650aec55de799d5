// Stand-in for Minecraft's AnimationState.
package net.minecraft.world.entity;

public class AnimationState {
    private long lastTime = Long.MAX_VALUE, accumulatedTime;

    public void m_216977_(int tickCount) { lastTime = tickCount * 50L; accumulatedTime = 0; }
    public void m_216982_(int tickCount) { if (!m_216984_()) m_216977_(tickCount); }
    public void m_216973_() { lastTime = Long.MAX_VALUE; }
    public boolean m_216984_() { return lastTime != Long.MAX_VALUE; }
    public long m_216981_() { return accumulatedTime; }

    public void m_216974_(float ageInTicks, float speed) {
        if (!m_216984_()) return;
        long now = (long) (ageInTicks * 50.0F);
        accumulatedTime += (long) ((now - lastTime) * speed);
        lastTime = now;
    }
}

// Stand-in for Minecraft's PlayerRideableJumping.
package net.minecraft.world.entity;

public interface PlayerRideableJumping {
    void m_7888_(int jumpPower);
    boolean m_7132_();
    void m_7199_(int jumpPower);
    void m_8012_();
}

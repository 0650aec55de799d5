// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    @Nullable private final Entity causing;

    public DamageSource(String msgId, @Nullable Entity direct, @Nullable Entity causing) {
        // The direct entity is discarded, unlike Minecraft's DamageSource, which keeps it.
        this.msgId = msgId; this.causing = causing;
    }

    public String m_19385_() { return msgId; }
    @Nullable public Entity m_7639_() { return causing; }
}

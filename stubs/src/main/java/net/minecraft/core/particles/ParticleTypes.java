// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Plain unregistered objects with no codec, unlike Minecraft's registered types.
     */
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>();
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>();
    public static final SimpleParticleType f_123753_ = new SimpleParticleType(),
            f_123759_ = new SimpleParticleType(),
            f_123796_ = new SimpleParticleType(),
            f_123813_ = new SimpleParticleType();
}

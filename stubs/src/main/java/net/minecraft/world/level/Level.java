// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    /**
     * Always returns true and keeps one entry per entity, unlike Minecraft, where adding can fail.
     */
    public boolean m_7967_(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : List.copyOf(entities)) {
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }

    @Nullable
    public Player m_46003_(UUID id) {
        for (Entity e : entities) if (e instanceof Player p && p.m_20148_().equals(id)) return p;
        return null;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Only stores the state and always returns true, unlike Minecraft, which also updates
     * neighbours and clients.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }

    /**
     * Checks only that each cell is air, ignoring entities, collision shapes and the world border,
     * unlike Minecraft.
     */
    public boolean m_45756_(@Nullable Entity entity, AABB box) {
        for (int x = (int) Math.floor(box.f_82288_); x < box.f_82291_; x++)
            for (int y = (int) Math.floor(box.f_82289_); y < box.f_82292_; y++)
                for (int z = (int) Math.floor(box.f_82290_); z < box.f_82293_; z++)
                    if (!m_8055_(new BlockPos(x, y, z)).m_60795_()) return false;
        return true;
    }

    public DamageSources m_269111_() { return damageSources; }

    /**
     * Records each event in entityEvents, where Minecraft's server level sends it to tracking
     * clients.
     */
    public void m_7605_(Entity entity, byte id) { entityEvents.add(new EntityEvent(entity, id)); }

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius);
        if (!f_46443_) explosion.m_46061_();
        return explosion;
    }

    /**
     * Sounds are dropped here, unlike Minecraft, which plays or sends them.
     */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

    public record EntityEvent(Entity entity, byte id) { }
}

// Stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame, sitting, orderedToSit;
    @Nullable private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }
    public boolean m_21825_() { return sitting; }
    public void m_21837_(boolean sitting) { this.sitting = sitting; }
    public boolean m_21827_() { return orderedToSit; }
    public void m_21839_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
    public void m_21816_(@Nullable UUID owner) { this.owner = owner; }

    public void m_21828_(Player player) {
        m_7105_(true);
        m_21816_(player.m_20148_());
    }

    @Nullable public LivingEntity m_269323_() { return owner == null ? null : m_9236_().m_46003_(owner); }
    public boolean m_21830_(LivingEntity entity) { return entity == m_269323_(); }
    public boolean m_7757_(LivingEntity target, LivingEntity owner) { return true; }

    @Override
    public void m_7822_(byte id) {
        // Events 6 and 7 are swallowed silently here, while Minecraft spawns taming smoke or heart
        // particles for them.
        if (id != 6 && id != 7) super.m_7822_(id);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (owner != null) tag.m_128362_("Owner", owner);
        tag.m_128379_("Sitting", orderedToSit);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Only a UUID owner is read, with no conversion of an owner stored as a name string as
        // Minecraft does.
        if (tag.m_128403_("Owner")) {
            m_21816_(tag.m_128342_("Owner"));
            m_7105_(true);
        }
        orderedToSit = tag.m_128471_("Sitting");
        m_21837_(orderedToSit);
    }
}

// Stand-in for Minecraft's Chicken.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Chicken extends Animal {
    public Chicken(EntityType<? extends Chicken> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_28263_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0).m_22268_(Attributes.f_22279_, 0.25);
    }

    /**
     * Breeding yields no chick, unlike Minecraft, which creates a new chicken.
     */
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }
}

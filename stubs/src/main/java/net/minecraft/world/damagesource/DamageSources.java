// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Sources here carry a plain string name, where the game's carry a registered damage type holder.
 */
public class DamageSources {
    public DamageSource m_269036_(Entity projectile, @Nullable Entity owner) { return new DamageSource("thrown", projectile, owner); }
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
    public DamageSource m_269075_(Player player) { return new DamageSource("player", player, player); }
    public DamageSource m_268989_() { return new DamageSource("fall", null, null); }
}

/*
 * A throwable projectile displayed as Items.f_42521_ with no other behaviour. RainEggEntity is
 * identical apart from its type.
 */
package com.example.pollitogigante.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ThrownSpecialEggEntity extends ThrowableItemProjectile {

    public ThrownSpecialEggEntity(EntityType<? extends ThrownSpecialEggEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42521_;
    }
}

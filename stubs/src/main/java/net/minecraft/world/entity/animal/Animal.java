// Stand-in for Minecraft's Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public static boolean m_218104_(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Any non-air block below passes, while Minecraft needs an animal-spawnable block tag and
        // enough light.
        return !level.m_8055_(pos.m_7495_()).m_60795_();
    }

    public boolean m_6898_(ItemStack stack) { return stack.m_150930_(Items.f_42405_); }
}

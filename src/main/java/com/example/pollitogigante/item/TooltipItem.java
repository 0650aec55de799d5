/*
 * An Item whose tooltip gains one coloured translated line. The colour is fixed at construction,
 * and the key is built from m_5524_() each time the tooltip is drawn.
 */
package com.example.pollitogigante.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** Ítem con una línea de descripción (clave del ítem + ".tooltip") en su color. */
public class TooltipItem extends Item {
    private final ChatFormatting color;

    public TooltipItem(Properties props, ChatFormatting color) {
        super(props);
        this.color = color;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Adds exactly one line. For a description id x the key is x.tooltip, and a key with no
        // translation shows as its raw text.
        tooltip.add(Component.m_237115_(this.m_5524_() + ".tooltip").m_130940_(this.color));
    }
}

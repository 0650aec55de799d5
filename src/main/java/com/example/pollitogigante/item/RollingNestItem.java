/*
 * Places a rolling nest entity in the block space next to the clicked face, turned to the player's
 * yaw, or 0 when there is no player. Only the server creates the entity. It stops with FAIL if the
 * entity can't be created or if the space check on its bounding box fails. On success it plays a
 * sound and uses up one item unless the player is in creative mode.
 */
package com.example.pollitogigante.item;

import com.example.pollitogigante.entity.RollingNestEntity;
import com.example.pollitogigante.registry.ModEntities;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Ítem que coloca una RollingNestEntity junto a la cara del bloque pulsado,
 * orientada hacia donde mira el jugador.
 */
public class RollingNestItem extends TooltipItem {

    public RollingNestItem(Properties props) {
        super(props, ChatFormatting.GOLD);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        // Offsetting by the clicked face targets the empty neighbour, e.g. clicking the top face
        // of the block at (3,64,5) places the nest at (3,65,5).
        BlockPos pos = ctx.m_8083_().m_121945_(ctx.m_43719_());
        Player player = ctx.m_43723_();

        if (!level.f_46443_) {
            RollingNestEntity nest = ModEntities.ROLLING_NEST.get().m_20615_(level);
            if (nest == null) return InteractionResult.FAIL;
            Vec3 center = Vec3.m_82539_(pos);
            float spawnYaw = player != null ? player.m_146908_() : 0;
            nest.m_7678_(center.f_82479_, center.f_82480_, center.f_82481_, spawnYaw, 0);
            // Failing here returns before the nest is added, so no sound plays and no item is
            // consumed.
            if (!level.m_45756_(nest, nest.m_20191_())) return InteractionResult.FAIL;
            level.m_7967_(nest);
            level.m_5594_(null, pos, SoundEvents.f_12635_, SoundSource.BLOCKS, 1.0f, 0.9f);
            // A null player also consumes the item; only a player with the creative ability flag
            // keeps it.
            if (player == null || !player.m_150110_().f_35937_) {
                ctx.m_43722_().m_41774_(1);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}

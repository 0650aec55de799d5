// Stand-in for Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeHooks;

public class DefaultAttributes {
    /**
     * Only two built-in entries, where Minecraft's table lists every vanilla living entity.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = Map.of(
            EntityType.f_20532_, Player.m_36340_().m_22265_(), EntityType.f_20558_, Creeper.m_32318_().m_22265_());

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier s = SUPPLIERS.containsKey(type) ? SUPPLIERS.get(type) : ForgeHooks.getAttributesView().get(type);
        if (s == null) throw new IllegalStateException("No attributes registered for " + type);
        return s;
    }
}

// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    public final int f_38840_;

    /**
     * Takes only the id, unlike Minecraft, which also takes a menu type.
     */
    protected AbstractContainerMenu(int id) { f_38840_ = id; }

    public abstract boolean m_6875_(Player player);
}

// Stand-in for Minecraft's InventoryMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
    private final SimpleContainer craftSlots = new SimpleContainer(4);

    /**
     * Takes no inventory or player and adds no slots, unlike Minecraft's InventoryMenu.
     */
    public InventoryMenu() { super(0); }

    public Container m_39730_() { return craftSlots; }
    @Override public boolean m_6875_(Player player) { return true; }
}

// Stand-in for Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;
    private final int rows;

    /**
     * Adds no slots and never checks the container size against the rows, unlike Minecraft's
     * ChestMenu.
     */
    public ChestMenu(int id, Inventory inventory, Container container, int rows) { super(id); this.container = container; this.rows = rows; }

    public static ChestMenu m_39237_(int id, Inventory inv, Container c) { return new ChestMenu(id, inv, c, 3); }
    public static ChestMenu m_39246_(int id, Inventory inv, Container c) { return new ChestMenu(id, inv, c, 6); }
    public int m_39265_() { return rows; }
    public Container m_39261_() { return container; }
    @Override public boolean m_6875_(Player player) { return container.m_6542_(player); }
}

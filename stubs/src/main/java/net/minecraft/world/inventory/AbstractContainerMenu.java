// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    public final int f_38840_;

    protected AbstractContainerMenu(int id) { f_38840_ = id; }
}

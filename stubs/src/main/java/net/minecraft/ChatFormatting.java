// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { BLACK, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE }

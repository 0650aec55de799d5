// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<ChatFormatting> style = new ArrayList<>();

    public MutableComponent(ComponentContents contents) { this.contents = contents; }

    /**
     * Formats are only listed, never merged into a Style as in Minecraft.
     */
    public MutableComponent m_130940_(ChatFormatting format) { style.add(format); return this; }
    @Override public ComponentContents m_214077_() { return contents; }
}

// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    static MutableComponent m_237115_(String key) { return new MutableComponent(new TranslatableContents(key)); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(new TranslatableContents(key, args)); }

    ComponentContents m_214077_();
}

// Stand-in for Minecraft's Containers.
package net.minecraft.world;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Containers {
    /**
     * Each stack drops whole at the entity, unlike Minecraft's random scatter.
     */
    public static void m_18998_(Level level, Entity at, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            if (!container.m_8020_(i).m_41619_()) at.m_19983_(container.m_8020_(i));
        }
    }
}

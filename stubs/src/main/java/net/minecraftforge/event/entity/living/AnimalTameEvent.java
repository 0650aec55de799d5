// Stand-in for Forge's AnimalTameEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.*;

@Cancelable
public class AnimalTameEvent extends Event {
    /**
     * Keeps neither argument, unlike Forge, which exposes both.
     */
    public AnimalTameEvent(Animal animal, Player tamer) { }
}

// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final InventoryMenu f_36095_ = new InventoryMenu();
    public AbstractContainerMenu f_36096_ = f_36095_;
    public final List<Component> shownMessages = new ArrayList<>();
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private int menuId;

    public Player(Level level) {
        super(EntityType.f_20532_, level);
        // Adds itself to the level, which Minecraft's Player constructor does not do.
        level.m_7967_(this);
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_);
    }

    public Abilities m_150110_() { return abilities; }
    public Inventory m_150109_() { return inventory; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public boolean m_36341_() { return m_6144_(); }
    public boolean m_7578_() { return m_9236_().f_46443_; }
    /**
     * Always true, while Minecraft checks team friendly-fire rules.
     */
    public boolean m_7099_(Player other) { return true; }
    /**
     * Records the message in shownMessages, while Minecraft's base Player shows nothing.
     */
    public void m_5661_(Component message, boolean actionBar) { shownMessages.add(message); }

    /**
     * Opens the menu here, while Minecraft's base Player returns empty and only the server player
     * opens one.
     */
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        f_36096_ = provider.m_7208_(++menuId, inventory, this);
        return OptionalInt.of(menuId);
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0); }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack); else inventory.f_35976_.set(0, stack);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
        // The server falls back to the inventory menu once the open one is no longer valid.
        if (!m_9236_().f_46443_ && !f_36096_.m_6875_(this)) f_36096_ = f_36095_;
    }
}

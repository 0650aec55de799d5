package com.example.pollitogigante.item;

import com.example.pollitogigante.entity.CannonEggEntity;
import com.example.pollitogigante.registry.ModItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Cañón de huevos con un cargador de 5 huevos explosivos.
 * <p>
 * Mecánica en dos fases:
 * <ul>
 *   <li><b>Disparo</b> — clic derecho lanza un huevo al instante, con un
 *   enfriamiento corto entre disparos. Cada disparo empuja al tirador hacia
 *   atrás.</li>
 *   <li><b>Recarga</b> — shift+clic derecho (o clic derecho con el cargador
 *   vacío) arranca una recarga de 30 ticks con clacks de mecanismo.
 *   Consume los huevos explosivos del inventario al terminar; se puede
 *   interrumpir soltando el botón.</li>
 * </ul>
 */
public class EggCannonItem extends Item {

    /** Capacidad del cargador. */
    public static final int MAGAZINE = 5;

    /** Aire para abrir, meter los huevos y cerrar el cilindro. */
    private static final int RELOAD_TICKS = 30;

    /** Ticks de enfriamiento entre un disparo y el siguiente. */
    private static final int FIRE_COOLDOWN = 10;

    /**
     * Ammo lives in the stack's tag under this key; renaming it makes existing stacks read as
     * empty.
     */
    private static final String AMMO_TAG = "Ammo";

    public EggCannonItem(Properties props) {
        super(props);
    }

    // ── Munición (NBT) ───────────────────────────────────────────────────────────

    public static int getAmmo(ItemStack stack) {
        // A stack with no tag counts as an empty magazine.
        return stack.m_41782_() ? stack.m_41783_().m_128451_(AMMO_TAG) : 0;
    }

    public static void setAmmo(ItemStack stack, int ammo) {
        // The value is clamped to 0..MAGAZINE, so setAmmo(stack, 7) stores 5 and a negative value
        // stores 0.
        stack.m_41784_().m_128405_(AMMO_TAG, Mth.m_14045_(ammo, 0, MAGAZINE));
    }

    /** ¿Hay huevos en el inventario? (en creativo, siempre hay). */
    private static boolean hasEggs(Player player) {
        return player.m_150110_().f_35937_
                || player.m_150109_().m_18947_(ModItems.EXPLOSIVE_EGG.get()) > 0;
    }

    // ── Clic derecho: disparar ───────────────────────────────────────────────────

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        int ammo = getAmmo(stack);

        // Shift: arranca la recarga (si cabe algún huevo y hay de dónde sacarlo).
        if (player.m_6144_() && ammo < MAGAZINE && hasEggs(player)) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }

        // Disparo directo.
        if (ammo > 0) {
            // Only the server spawns the egg and spends ammo; the cooldown below runs on both
            // sides so the client also blocks repeat clicks.
            if (!level.f_46443_) {
                fire(level, player);
                setAmmo(stack, ammo - 1);
            }
            // Enfriamiento corto entre disparos.
            player.m_36335_().m_41524_(this, FIRE_COOLDOWN);
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }

        // Cargador vacío: recarga auto si hay huevos; clic seco si no.
        if (hasEggs(player)) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11797_, SoundSource.PLAYERS, 1.0F, 1.2F);
        // The message is sent from the server only, so it appears once.
        if (!level.f_46443_) {
            player.m_5661_(Component.m_237115_("message.pollitogigante.cannon_empty")
                    .m_130940_(ChatFormatting.RED), true);
        }
        return InteractionResultHolder.m_19100_(stack);
    }

    /** Lanza un huevo del cañón y aplica el retroceso al tirador. */
    private void fire(Level level, Player player) {
        CannonEggEntity egg = new CannonEggEntity(level, player);
        // Velocidad 2.2 con una imprecisión de 0.5.
        egg.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.2F, 0.5F);
        level.m_7967_(egg);

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11932_, SoundSource.PLAYERS, 1.2F, 0.6F);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11752_, SoundSource.PLAYERS, 1.0F, 0.5F);

        // KICK-BACK: el disparo mete un paso atrás (impulso, no TP).
        Vec3 back = player.m_20154_().m_82490_(-0.35);
        player.m_5997_(back.f_82479_, 0.05, back.f_82481_);
        player.f_19864_ = true; // fuerza el sync del impulso con el cliente
    }

    // ── Animación de recarga (cilindro via movimiento de brazos) ─────────────────

    @Override
    public int m_8105_(ItemStack stack) {
        // The use duration is the reload time, 30 ticks (1.5 s at 20 ticks per second).
        return RELOAD_TICKS;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.CROSSBOW; // deja los brazos arriba, apuntando
    }

    /** Sonidos del mecanismo mientras dura la recarga. */
    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        if (level.f_46443_) return;
        // remainingUseDuration counts down from RELOAD_TICKS, so the clacks play 5 and 15 ticks
        // into the reload.
        int elapsed = RELOAD_TICKS - remainingUseDuration;
        if (elapsed == 5 || elapsed == 15) {
            // El cilindro sale y vuelve a entrar: clack de mecanismo.
            level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                    SoundEvents.f_11842_, SoundSource.PLAYERS, 0.8F, 0.7F);
        }
    }

    /** Recarga completa: ahora sí se toman los huevos del inventario. */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Eggs are taken only when the full use finishes; releasing early loads nothing.
        if (!level.f_46443_ && entity instanceof Player player) {
            // In survival, fewer eggs than needed are loaded partially: 2 in the magazine plus 1
            // egg gives 3. If taken is 0 there is no sound and no message.
            int need = MAGAZINE - getAmmo(stack);
            // En creativo el tambor se llena gratis, sin tocar los huevos
            // del inventario.
            int taken = player.m_150110_().f_35937_ ? need
                    : player.m_150109_().m_36022_(
                    s -> s.m_150930_(ModItems.EXPLOSIVE_EGG.get()), need, player.f_36095_.m_39730_());
            if (taken > 0) {
                setAmmo(stack, getAmmo(stack) + taken);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11841_, SoundSource.PLAYERS, 1.0F, 0.8F);
                player.m_5661_(Component.m_237110_(
                                "message.pollitogigante.cannon_loaded", getAmmo(stack), MAGAZINE)
                        .m_130940_(ChatFormatting.GOLD), true);
            }
        }
        return stack;
    }

    // ── Presentación: barra de munición y tooltip ────────────────────────────────

    @Override
    public boolean m_142522_(ItemStack stack) {
        // The bar always shows, even at zero ammo, where its width is 0.
        return true; // barra de munición propia, no la de durabilidad
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Maps 0..MAGAZINE to a width of 0..13. For example, 3 ammo gives round(7.8) = 8.
        return Math.round(13.0F * getAmmo(stack) / MAGAZINE);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0xFF8C1A; // naranja cañón
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237110_("tooltip.pollitogigante.egg_cannon.ammo",
                        getAmmo(stack), MAGAZINE)
                .m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237115_("tooltip.pollitogigante.egg_cannon.fire")
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.pollitogigante.egg_cannon.reload")
                .m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Only a slot change or a different item replays the equip animation, so ammo changes from
        // firing or reloading do not.
        return slotChanged || !oldStack.m_150930_(newStack.m_41720_());
    }
}

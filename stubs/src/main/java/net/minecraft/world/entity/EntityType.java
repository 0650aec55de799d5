// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = vanilla("player", Builder.<Player>m_20704_((t, l) -> new Player(l), MobCategory.MISC).m_20699_(0.6F, 1.8F));
    public static final EntityType<Creeper> f_20558_ = vanilla("creeper", Builder.m_20704_(Creeper::new, MobCategory.MONSTER).m_20699_(0.6F, 1.7F));
    /**
     * Creating an entity through this type gives null here, unlike Minecraft, whose factory builds
     * an item entity.
     */
    public static final EntityType<ItemEntity> f_20461_ = vanilla("item", Builder.<ItemEntity>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.25F, 0.25F));

    private final Builder<T> builder;

    private EntityType(Builder<T> builder) { this.builder = builder; }

    private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", name), type);
        return type;
    }

    @Nullable public T m_20615_(Level level) { return builder.factory.m_20721_(this, level); }
    public MobCategory m_20674_() { return builder.category; }
    public float m_20680_() { return builder.width; }
    public float m_20679_() { return builder.height; }

    public String m_20675_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return "entity." + id.m_135827_() + "." + id.m_135815_();
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;
        private int trackingRange = 5, updateInterval = 3;
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
        public Builder<T> m_20702_(int range) { trackingRange = range; return this; }
        public Builder<T> m_20717_(int interval) { updateInterval = interval; return this; }
        public Builder<T> m_20719_() { fireImmune = true; return this; }
        /**
         * The id is ignored here, unlike Minecraft's builder, which uses it to look up a
         * data-fixer type.
         */
        public EntityType<T> m_20712_(String id) { return new EntityType<>(this); }
    }
}

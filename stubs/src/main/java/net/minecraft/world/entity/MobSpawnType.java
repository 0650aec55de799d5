// Stand-in for Minecraft's MobSpawnType.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, CHUNK_GENERATION, SPAWNER, SPAWN_EGG, COMMAND, EVENT }

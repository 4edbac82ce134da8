/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.util;

/** Particle kinds the mod spawns; a packet carries one as its ordinal. */
public enum EnumParticleTypes {
    BLOCK_CRACK,
    CLOUD,
    CRIT,
    EXPLOSION_LARGE,
    FLAME,
    LAVA,
    REDSTONE,
    SMOKE_LARGE,
    SMOKE_NORMAL,
    SPELL_MOB,
    WATER_BUBBLE
}

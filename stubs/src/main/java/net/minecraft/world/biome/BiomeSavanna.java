/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world.biome;

public class BiomeSavanna extends Biome {
}

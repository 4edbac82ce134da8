/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world.biome;

import net.minecraftforge.registries.IForgeRegistryEntry;

/** The mod tells biomes apart by their exact class and reads the registry name. */
public class Biome extends IForgeRegistryEntry.Impl<Biome> {
}

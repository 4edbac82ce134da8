/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.network.datasync;

/** Kind of value a DataParameter carries; values stay in memory, so it only names the type. */
public interface DataSerializer<T> {
}

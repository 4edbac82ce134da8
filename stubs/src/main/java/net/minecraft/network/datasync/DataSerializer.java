/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.network.datasync;

/** Kind of value a DataParameter carries; the stand-in keeps values in memory, so only the type matters. */
public interface DataSerializer<T> {
    Class<T> getValueClass();
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    String getName();

    Collection<T> getAllowedValues();

    Class<T> getValueClass();

    /** The value as written in a saved state, e.g. "north" or "true". */
    String getName(T value);

    /** The value with that saved name, or null. */
    T parseValue(String value);
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T>> extends PropertyHelper<T> {
    private final Collection<T> allowedValues;

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
        super(name, valueClass);
        this.allowedValues = Collections.unmodifiableList(new ArrayList<T>(allowedValues));
    }

    public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<T>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    @Override
    public Collection<T> getAllowedValues() {
        return allowedValues;
    }

    @Override
    public String getName(T value) {
        // Enums without IStringSerializable get their lower-case constant name; vanilla requires
        // that interface and rejects duplicate value names.
        if (value instanceof IStringSerializable) return ((IStringSerializable) value).func_176610_l();
        return value.name().toLowerCase(Locale.ROOT);
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.block.properties;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;

    protected PropertyHelper(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Class<T> getValueClass() {
        return valueClass;
    }

    /**
     * An unknown name gives null in this stub; Minecraft returns an absent Optional.
     */
    @Override
    public T parseValue(String value) {
        for (T t : getAllowedValues()) {
            if (getName(t).equals(value)) return t;
        }
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}

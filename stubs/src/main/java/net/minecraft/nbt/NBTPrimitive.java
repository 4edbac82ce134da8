/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.nbt;

/** A number tag; each can be read back as any number type. */
public abstract class NBTPrimitive extends NBTBase {
    public abstract Number getNumber();

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && getNumber().equals(((NBTPrimitive) o).getNumber());
    }

    @Override
    public int hashCode() { return getNumber().hashCode(); }

    @Override
    public String toString() { return String.valueOf(getNumber()); }
}

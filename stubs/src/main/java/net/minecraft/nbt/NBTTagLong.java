/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
    private final long data;

    public NBTTagLong(long data) {
        this.data = data;
    }

    @Override
    public Number getNumber() { return data; }

    @Override
    public byte func_74732_a() { return 4; }

    @Override
    public NBTTagLong func_74737_b() { return new NBTTagLong(data); }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
    private final double data;

    public NBTTagDouble(double data) {
        this.data = data;
    }

    @Override
    public Number getNumber() { return data; }

    @Override
    public byte func_74732_a() { return 6; }

    @Override
    public NBTTagDouble func_74737_b() { return new NBTTagDouble(data); }
}

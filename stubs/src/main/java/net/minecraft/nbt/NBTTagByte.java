/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive {
    private final byte data;

    public NBTTagByte(byte data) {
        this.data = data;
    }

    @Override
    public Number getNumber() { return data; }

    @Override
    public byte func_74732_a() { return 1; }

    @Override
    public NBTTagByte func_74737_b() { return new NBTTagByte(data); }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.nbt;

/**
 * A tag. Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list,
 * 10 compound, 11 int array; 99 stands for "any number" in type checks.
 */
public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    /** True for the number tags (ids 1 to 6). */
    static boolean isNumeric(int id) {
        return id >= 1 && id <= 6;
    }
}

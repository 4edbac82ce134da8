/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world;

public class WorldProvider {
    /** 0 is the overworld. */
    public int dimension;

    public int getDimension() {
        return dimension;
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world;

public class WorldType {
    public static final WorldType DEFAULT = new WorldType("default");
    public static final WorldType field_77138_c = new WorldType("flat");

    private final String name;

    public WorldType(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    @Override
    public String toString() { return name; }
}

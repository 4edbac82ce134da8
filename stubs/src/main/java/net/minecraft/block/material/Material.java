/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.block.material;

public class Material {
    public static final Material AIR = new Material("air", false, true);
    public static final Material field_151578_c = new Material("ground", true, false);
    public static final Material field_151575_d = new Material("wood", true, false);
    public static final Material field_151576_e = new Material("rock", true, false);
    public static final Material field_151573_f = new Material("iron", true, false);
    public static final Material field_151586_h = new Material("water", false, true);
    public static final Material field_151595_p = new Material("sand", true, false);
    public static final Material field_151571_B = new Material("clay", true, false);
    public static final Material field_151585_k = new Material("plants", false, true);
    public static final Material FIRE = new Material("fire", false, true);
    public static final Material SNOW = new Material("snow", false, true);

    private final String name;
    private final boolean solid;
    private final boolean replaceable;

    /**
     * Built from a name and two flags; vanilla Material takes a map colour and also tracks traits
     * such as light blocking and tool need.
     */
    public Material(String name, boolean solid, boolean replaceable) {
        this.name = name;
        this.solid = solid;
        this.replaceable = replaceable;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean isReplaceable() {
        return replaceable;
    }

    @Override
    public String toString() {
        return name;
    }
}

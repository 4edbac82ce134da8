/*
 * Keeps a static lookup from four-part ammo IDs to descriptors. Each descriptor's damage, radius
 * and fill flags are computed once when it is built. Six IDs are registered in the static
 * initializer. The static query methods look an ID up and fall back to fixed defaults when it is
 * not registered.
 */
package com.alrilin.im.ammo;

import java.util.HashMap;
import java.util.Map;

/**
 * Ammo table registry.
 * Ammo ID format: {caliber}{type1}{type2}{fill}
 */
public class AmmoTable {

    /**
     * Filled only by the static block, through register. After class initialization nothing in
     * this class modifies it.
     */
    private static final Map<String, AmmoDescriptor> REGISTRY = new HashMap<>();

    static {
        register("2", "R", "C", "C");
        register("2", "R", "C", "F"); // Fire
        register("2", "R", "C", "P"); // Poison
        register("3", "C", "C", "C");
        register("3", "C", "C", "F"); // Fire
        register("3", "C", "C", "H"); // HE
    }

    private static void register(String caliber, String type1, String type2, String fill) {
        // The key is plain concatenation: "3", "C", "C", "H" gives "3CCH". Registering the same
        // parts twice replaces the earlier descriptor.
        String id = caliber + type1 + type2 + fill;
        REGISTRY.put(id, new AmmoDescriptor(caliber, type1, type2, fill));
    }

    public static AmmoDescriptor get(String id) {
        // Returns null for any ID that is not registered. The query methods below turn that null
        // into defaults.
        return REGISTRY.get(id);
    }

    public static boolean isValid(String id) {
        return REGISTRY.containsKey(id);
    }

    public static int getDamage(String id) {
        AmmoDescriptor desc = get(id);
        // The fallback of 10 matches the descriptor's default caliber branch, so an unknown ID
        // does as much damage as a descriptor with an unrecognized caliber.
        if (desc == null) return 10;
        return desc.getBaseDamage();
    }

    public static int getRadius(String id) {
        AmmoDescriptor desc = get(id);
        if (desc == null) return 1;
        return desc.getRadius();
    }

    public static boolean setsFire(String id) {
        AmmoDescriptor desc = get(id);
        // An unregistered ID never reports fire, poison or HE.
        if (desc == null) return false;
        return desc.isFire();
    }

    public static boolean poisons(String id) {
        AmmoDescriptor desc = get(id);
        if (desc == null) return false;
        return desc.isPoison();
    }

    public static boolean isHE(String id) {
        AmmoDescriptor desc = get(id);
        if (desc == null) return false;
        return desc.isHE();
    }

    public static class AmmoDescriptor {
        private final String caliber;
        private final String type1;
        private final String type2;
        private final String fill;
        private final String fullId;
        private final int baseDamage;
        private final int radius;
        private final boolean isFire;
        private final boolean isPoison;
        private final boolean isHE;

        public AmmoDescriptor(String caliber, String type1, String type2, String fill) {
            this.caliber = caliber;
            this.type1 = type1;
            this.type2 = type2;
            this.fill = fill;
            this.fullId = caliber + type1 + type2 + fill;

            // Base damage and radius by caliber
            switch (caliber) {
                case "2": this.baseDamage = 20; this.radius = 2; break;
                case "3": this.baseDamage = 80; this.radius = 3; break;
                default: this.baseDamage = 10; this.radius = 1; break;
            }

            // The fill is compared against three different letters, so at most one flag is true. A
            // fill of "C" sets none of them.
            this.isFire = "F".equals(fill);
            this.isPoison = "P".equals(fill);
            this.isHE = "H".equals(fill);
        }

        public String getCaliber() { return caliber; }
        public String getType1() { return type1; }
        public String getType2() { return type2; }
        public String getFill() { return fill; }
        public String getFullId() { return fullId; }
        public int getBaseDamage() { return baseDamage; }
        public int getRadius() { return radius; }
        public boolean isFire() { return isFire; }
        public boolean isPoison() { return isPoison; }
        public boolean isHE() { return isHE; }
    }
}

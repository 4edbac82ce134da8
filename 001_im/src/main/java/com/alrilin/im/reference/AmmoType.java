/*
 * Ammo variants, each pairing the string kept in NBT with a text color; its display name is read
 * from the translation key ammo.type.<name>, e.g. ammo.type.fire.
 */
package com.alrilin.im.reference;

import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

public enum AmmoType {
    COMMON("common", TextFormatting.WHITE),
    FIRE("fire", TextFormatting.GOLD),
    POISON("poison", TextFormatting.DARK_GREEN),
    GAS("gas", TextFormatting.DARK_RED),
    HE("he", TextFormatting.DARK_GRAY);

    private final String name;
    private final TextFormatting color;

    AmmoType(String name, TextFormatting color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public TextFormatting getColor() {
        return color;
    }

    public String getLocalizedName() {
        return I18n.func_74838_a("ammo.type." + name);
    }

    /**
     * Null or unmatched names fall back to COMMON rather than failing.
     */
    public static AmmoType fromName(String name) {
        if (name == null) return COMMON;
        for (AmmoType type : values()) {
            if (type.name.equals(name)) return type;
        }
        return COMMON;
    }

    /**
     * The index is the declaration position (0 COMMON, 1 FIRE, 2 POISON, 3 GAS, 4 HE), so
     * reordering the constants changes what stored indices mean. Out-of-range values give COMMON.
     */
    public static AmmoType fromIndex(int index) {
        AmmoType[] values = values();
        if (index >= 0 && index < values.length) {
            return values[index];
        }
        return COMMON;
    }
}

/*
 * String constants for ammo data on item NBT: the key that holds an ammo type, the type values
 * (which equal AmmoType names), and the keys for the rifle's ammo list and selected index. The
 * helpers go through AmmoType.fromName, so a null or unknown type yields COMMON's name and color.
 */
package com.alrilin.im.reference;

import net.minecraft.util.text.TextFormatting;

public class AmmoNBTTags {
    public static final String AMMO_TYPE = "ammo_type";

    // Соответствия с AmmoType
    public static final String AMMO_COMMON = "common";
    public static final String AMMO_FIRE = "fire";
    public static final String AMMO_POISON = "poison";
    public static final String AMMO_HE = "he";
    public static final String AMMO_GAS = "gas";

    // NBT теги для ружья
    public static final String RIFLE_AMMO_LIST = "rifle_ammo_list";
    public static final String RIFLE_AMMO_INDEX = "rifle_ammo_index";

    // Методы-делегаты к AmmoType
    public static String getLocalizedName(String type) {
        return AmmoType.fromName(type).getLocalizedName();
    }

    public static TextFormatting getColor(String type) {
        return AmmoType.fromName(type).getColor();
    }
}

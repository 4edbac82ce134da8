/*
 * Holds the string keys for ammunition NBT data and converts between general ammo type ids and the
 * rifle's loaded-type keys, and from type ids to display names and text colours. Every conversion
 * falls back to the common type for an unrecognised string instead of rejecting it. Only fire,
 * poison and common have rifle keys, so the he and gas types cannot be told apart once turned into
 * rifle keys.
 */
package com.alrilin.im.reference;

import net.minecraft.util.text.TextFormatting;

/**
 * Константы NBT для унифицированной системы патронов (боеприпасы).
 */
public class AmmoNBTTags {
    // Теги для патронов
    public static final String AMMO_TYPE = "ammo_type";

    /**
     * Type ids shared by all ammo; these values are the inputs to every switch below.
     */
    public static final String AMMO_COMMON = "common";
    public static final String AMMO_FIRE = "fire";
    public static final String AMMO_POISON = "poison";
    public static final String AMMO_HE = "he";
    public static final String AMMO_GAS = "gas";

    public static final String RIFLE_AMMO_LIST = "rifle_ammo_list";
    public static final String RIFLE_AMMO_INDEX = "rifle_ammo_index";

    // Ключи заряженных типов патронов винтовки
    public static final String RIFLE_LOADED_COMMON = "loadedCommon";
    public static final String RIFLE_LOADED_FIRE = "loadedFire";
    public static final String RIFLE_LOADED_POISON = "loadedPoison";

    /**
     * Преобразует имя типа патрона в соответствующий тег для винтовки
     */
    public static String toRifleLoadedType(String ammoType) {
        // Example: "he" hits the default and becomes loadedCommon, and converting that back gives
        // "common", not "he". A null argument throws NullPointerException, as a switch on a null
        // string always does.
        switch (ammoType) {
            case AMMO_FIRE: return RIFLE_LOADED_FIRE;
            case AMMO_POISON: return RIFLE_LOADED_POISON;
            case AMMO_COMMON:
            default: return RIFLE_LOADED_COMMON;
        }
    }

    /**
     * Преобразует тег винтовки (loadedFire) в строковый ID (fire)
     */
    public static String fromRifleLoadedType(String rifleType) {
        // Any key other than the two special ones, including unknown strings, maps to "common".
        switch (rifleType) {
            case RIFLE_LOADED_FIRE: return AMMO_FIRE;
            case RIFLE_LOADED_POISON: return AMMO_POISON;
            case RIFLE_LOADED_COMMON:
            default: return AMMO_COMMON;
        }
    }

    /**
     * Получает локализованное имя патрона
     */
    public static String getLocalizedName(String type) {
        // The names are fixed Russian literals returned directly, not looked up by key.
        switch (type) {
            case AMMO_FIRE: return "Зажигательный";
            case AMMO_POISON: return "Отравляющий";
            case AMMO_HE: return "Фугасный";
            case AMMO_GAS: return "Газовый";
            case AMMO_COMMON:
            default: return "Обычный";
        }
    }

    /**
     * Получает цвет текста патрона
     */
    public static TextFormatting getColor(String type) {
        // Unknown types get WHITE, the same as common ammo.
        switch (type) {
            case AMMO_FIRE: return TextFormatting.GOLD;
            case AMMO_POISON: return TextFormatting.GREEN;
            case AMMO_HE: return TextFormatting.DARK_GRAY;
            case AMMO_GAS: return TextFormatting.DARK_RED;
            case AMMO_COMMON:
            default: return TextFormatting.WHITE;
        }
    }
}

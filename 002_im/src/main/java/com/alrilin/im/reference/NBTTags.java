/*
 * Holds string constants for armour-mod NBT: two compound keys and the ids of four mod kinds; it
 * has no behaviour.
 */
package com.alrilin.im.reference;

public class NBTTags {
	public static final String ARMOR_MODS = "ArmorMods";
	public static final String MOD_STACK = "ModStack";
	
	public static final String MOD_GUARD_CHEST = "guard_chest";
	public static final String MOD_GUARD_HELMET = "guard_helmet";
	public static final String MOD_GUARD_LEGS = "guard_legs";
	public static final String MOD_GASMASK = "gasmask";
}

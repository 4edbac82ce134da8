/*
 * Shared constants: the mod id, display name and version strings, the target game version, the
 * class names of the client and common proxies, and integer ids for entities, the grenade and the
 * kiln GUI.
 */
package com.alrilin.im.reference;

public class Reference {
    public static final String MODID = "im";
    public static final String NAME = "Immersive Mechanic";
    public static final String VERSION = "0.1.0";
    public static final String ACCEPTED_MINECRAFT_VERSION = "1.12.2";
    public static final String CLIENT = "com.alrilin.im.proxy.ClientProxy";
    public static final String COMMON = "com.alrilin.im.proxy.CommonProxy";

    /**
     * The entity ids and GRENADE below all differ from one another, and a new id that should stay
     * unique has to avoid every one of them.
     */
    public static final int ENTITY_TANK = 205;
    public static final int ENTITY_MOTOCARETTE = 204;
    public static final int ENTITY_TANK_WRECKAGE = 206;
    public static final int ENTITY_VEHICLE_SHELL = 208;
    public static final int ENTITY_CANNON_AMMO = 211;
    public static final int ENTITY_RIFLE_BULLET = 212;
    public static final int ENTITY_GUN_PROJECTILE = 213;
    public static final int ENTITY_ANCIENT_TANK_WRECKAGE = 207;
    public static final int ENTITY_MOTOCARETTE_WRECKAGE = 214;

    public static final int GRENADE = 209;
    public static final int GUI_KILN = 20;
}

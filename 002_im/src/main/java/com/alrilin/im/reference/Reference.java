/*
 * Holds the mod id, display name, version, target game version, proxy class names and numeric
 * entity ids. The entity ids are not declared in numeric order, and each must stay distinct for
 * entity registration.
 */
package com.alrilin.im.reference;

public class Reference {
    public static final String MODID = "im";
    public static final String NAME = "Immersive Mechanic";
    public static final String VERSION = "0.1.0";
    public static final String ACCEPTED_MINECRAFT_VERSION = "1.12.2";

    /**
     * Fully qualified class names, so these strings must be updated if the proxy classes are moved
     * or renamed.
     */
    public static final String CLIENT = "com.alrilin.im.proxy.ClientProxy";
    public static final String COMMON = "com.alrilin.im.proxy.CommonProxy";
    
    public static final int ENTITY_TANK = 205;
    public static final int ENTITY_TANK_WRECKAGE = 206;
    public static final int ENTITY_CANNON_AMMO = 211;
    public static final int ENTITY_RIFLE_BULLET = 212;
    public static final int ENTITY_ANCIENT_TANK_WRECKAGE = 207;
}

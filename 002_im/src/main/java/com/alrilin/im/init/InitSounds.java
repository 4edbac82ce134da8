/*
 * Creates and registers the mod's sound events with Forge and keeps each one in a public static
 * field. The fields stay null until registerSounds has run, so callers must not read them earlier.
 */
package com.alrilin.im.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class InitSounds {

	public static SoundEvent TANK_TRACK;
    public static SoundEvent LIGHT_CANNON_SHOOT;
    public static SoundEvent SE_WORK;
    public static SoundEvent SE_ON;
    public static SoundEvent HATCH;
    public static SoundEvent DEFLECT;
    public static SoundEvent TANK_WHEELLOCK;
    public static SoundEvent RELOAD_RIFLE;
    public static SoundEvent RELOAD_RIFLE_SHUTTER;
    public static SoundEvent RIFLE_SHOOT;
    public static SoundEvent HEAVY_RIFLE_SHOOT;
    public static SoundEvent RIFLE_BOLT_ACTION;

    public static void registerSounds() {
        TANK_TRACK = registerSound("tank_track");
        LIGHT_CANNON_SHOOT = registerSound("light_cannon_shoot");
        SE_WORK = registerSound("se_work");
        SE_ON = registerSound("se_on");
        HATCH = registerSound("hatch");
        DEFLECT = registerSound("deflect");
        TANK_WHEELLOCK = registerSound("tank_wheellock");
        // The string, not the field name, is the sound's key: RELOAD_RIFLE registers "reload_ammo"
        // and RIFLE_BOLT_ACTION registers "bolt_action".
        RELOAD_RIFLE = registerSound("reload_ammo");
        RELOAD_RIFLE_SHUTTER = registerSound("reload_shutter");
        RIFLE_SHOOT = registerSound("rifle_shoot");
        HEAVY_RIFLE_SHOOT = registerSound("heavy_rifle_shoot");
        RIFLE_BOLT_ACTION = registerSound("bolt_action");
    }

    /**
     * Builds "im:<name>" as the event's sound location, sets the same plain name as its registry
     * name, adds it to Forge's sound registry, then returns the event for the caller to store.
     */
    private static SoundEvent registerSound(final String name) {
        final ResourceLocation location = new ResourceLocation("im", name);
        final SoundEvent event = new SoundEvent(location);
        event.setRegistryName(name);
        ForgeRegistries.SOUND_EVENTS.register(event);
        return event;
    }
}

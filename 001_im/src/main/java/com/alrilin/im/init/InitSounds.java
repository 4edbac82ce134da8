/*
 * Creates and registers the mod's sound events in the "im" domain and stores each one in a public
 * static field. The fields stay null until registerSounds runs, so it must be called before any
 * code plays one of them.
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
    public static SoundEvent ARMOR_DEFLECT;
    public static SoundEvent PLATE_NOISE;
    public static SoundEvent WHEEL_ROTATE;
    public static SoundEvent WRENCH_WORK; 
    public static SoundEvent PNEUMATIC_SHOOT; 
    public static SoundEvent EMPTY_SHOOT;     // Звук пустого щелчка (нет патронов)

    /**
     * Each field is assigned from one registerSound call. The string passed, not the field name,
     * becomes the sound's id.
     */
    public static void registerSounds() {
        TANK_TRACK = registerSound("tank_track");
        LIGHT_CANNON_SHOOT = registerSound("light_cannon_shoot");
        SE_WORK = registerSound("se_work");
        SE_ON = registerSound("se_on");
        HATCH = registerSound("hatch");
        DEFLECT = registerSound("deflect"); 
        TANK_WHEELLOCK = registerSound("tank_wheellock");
        // Here the ids differ from the field names: RELOAD_RIFLE uses "reload_ammo", and
        // PLATE_NOISE below uses "plate_sound".
        RELOAD_RIFLE = registerSound("reload_ammo");
        RELOAD_RIFLE_SHUTTER = registerSound("reload_shutter");
        RIFLE_SHOOT = registerSound("rifle_shoot");
        HEAVY_RIFLE_SHOOT = registerSound("heavy_rifle_shoot");
        RIFLE_BOLT_ACTION = registerSound("bolt_action");
        ARMOR_DEFLECT = registerSound("armor_deflect");
        PLATE_NOISE = registerSound("plate_sound");
        WHEEL_ROTATE = registerSound("wheel_rotate");
        WRENCH_WORK = registerSound("wrench_work");
        PNEUMATIC_SHOOT = registerSound("pneumatic_shoot"); 
        EMPTY_SHOOT = registerSound("empty_shoot");         
    }
    
    /**
     * Builds the event from "im" plus the given name, sets that name as its registry name and
     * registers it directly in Forge's sound registry. It returns the event so the caller can
     * store it in its field.
     */
    private static SoundEvent registerSound(String name) {
        ResourceLocation location = new ResourceLocation("im", name);
        SoundEvent sound = new SoundEvent(location);
        sound.setRegistryName(name);
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }
}

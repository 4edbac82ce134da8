/*
 * Registers the mod's vehicle, projectile and wreckage entity classes with Forge when
 * registerEntities is called, printing a progress line to standard output after most of them. Each
 * registration ties a class to an "im" resource location, a matching string name and a numeric id.
 * It also tells Forge how far away and how often to send the entity to clients. Nothing happens at
 * class load, and Main.instance is read at call time, so the method must run after that field
 * holds the mod object.
 */
package com.alrilin.im.init;

import com.alrilin.im.entity.EntityAncientTankWreckage;
import com.alrilin.im.entity.EntityCannonAmmo;
import com.alrilin.im.entity.EntityGrenade;
import com.alrilin.im.entity.EntityGunProjectile;
import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.EntityMotocaretteWreckage;
import com.alrilin.im.entity.EntityRifleBullet;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.entity.EntityTankWreckage;
import com.alrilin.im.entity.EntityVehicleShell;
import com.alrilin.im.main.Main;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class InitEntity {
    
    /**
     * Each call passes, in order: location, class, name, id, the mod object, tracking range in
     * blocks, update interval in ticks, and whether velocity is sent. The ids are distinct across
     * all ten calls and are not registered in numeric order.
     */
    public static void registerEntities() {
        System.out.println("[im] Registering entities...");
        
        // Танк
        EntityRegistry.registerModEntity(
            new ResourceLocation("im", "colonial_tank"),
            EntityTank.class, "colonial_tank", 205, Main.instance,80, 3, true);
        // The tank above is tracked up to 80 blocks and updated every 3 ticks with velocity. The
        // grenade below uses 64 blocks and every 10 ticks, and prints no line of its own.
        System.out.println("[im] ✓ Tank registered");
       
        // Граната
        EntityRegistry.registerModEntity(
            new ResourceLocation("im", "grenade"),
            EntityGrenade.class, "grenade", 209, Main.instance,64, 10, true);
        
        
        // This wreckage is tracked at 80 blocks but sent only every 20 ticks, once a second, with
        // no velocity. The two tank wreckages further down use the same settings.
        EntityRegistry.registerModEntity(
            new ResourceLocation("im", "motocarette_wreckage"),
            EntityMotocaretteWreckage.class, "motocarette_wreckage", 214, Main.instance,
            80, 20, false);
        System.out.println("[im] ✓ Motocarette wreckage registered");
        
        // Снаряд танка
        EntityRegistry.registerModEntity(
            new ResourceLocation("im", "cannon_ammo"),
            EntityCannonAmmo.class, "cannon_ammo", 211, Main.instance,
            128, 1, true);
        // The cannon ammo registered just above has the widest range here, 128 blocks, and is
        // updated every tick, more often than any other entity in this method.
        System.out.println("[im] ✓ Cannon ammo registered");
        
        
        // Моцикарета
        EntityRegistry.registerModEntity(
            new ResourceLocation("im", "motocarette"),
            EntityMotocarette.class, "motocarette", 204, Main.instance,
            80, 3, true);
        // The motocarette uses the tank's settings: 80 blocks, every 3 ticks, with velocity.
        System.out.println("[im] ✓ Motocarette registered");
        
        // Пистолетная пуля
        EntityRegistry.registerModEntity(
            new ResourceLocation("im", "gun_projectile"),
            EntityGunProjectile.class, "gun_projectile", 213, Main.instance,
            80, 20, true);
        // Both bullet types use 80 blocks and a 20-tick interval, but unlike the wreckages with
        // the same interval they still send velocity.
        System.out.println("[im] ✓ Gun projectile registered");
        
        // Винтовочная пуля
        EntityRegistry.registerModEntity(
            new ResourceLocation("im", "rifle_bullet"),
            EntityRifleBullet.class, "rifle_bullet", 212, Main.instance,
            80, 20, true);
        System.out.println("[im] ✓ Rifle bullet registered");
        
        // Обгоревший остов танка
        EntityRegistry.registerModEntity(
            new ResourceLocation("im", "tank_wreckage"),
            EntityTankWreckage.class, "tank_wreckage", 206, Main.instance,
            80, 20, false);
        System.out.println("[im] ✓ Tank wreckage registered");
        
        // Древние останки танка
        EntityRegistry.registerModEntity(
            new ResourceLocation("im", "ancient_tank_wreckage"),
            EntityAncientTankWreckage.class, "ancient_tank_wreckage", 207, Main.instance,
            80, 20, false);
        System.out.println("[im] ✓ Ancient tank wreckage registered");

         // The vehicle shell uses the grenade's 64-block range but a 20-tick interval and no
         // velocity updates.
         EntityRegistry.registerModEntity(
        new ResourceLocation("im", "vehicle_shell"),
        EntityVehicleShell.class, "vehicle_shell", 208, Main.instance,
        64, 20, false);
        System.out.println("[im] ✓ Vehicle shell registered");
        
      
    }
}

/*
 * Registers client-side renderer factories with Forge's RenderingRegistry for the mod's tank,
 * motocarette, shell, cannon ammo, bullet, projectile and wreckage entities, and replaces the
 * renderer for vanilla horses. registerEntityRenderers is the one entry point. Most registrations
 * pass anonymous IRenderFactory classes that build the renderer only when Forge later asks for it
 * with a RenderManager, while the rifle bullet, gun projectile and horse use factory classes
 * defined elsewhere. Console messages trace both the registration calls and the later renderer
 * creation, so the two kinds of message appear at different times.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.render.RenderHorseCrateFactory;
import com.alrilin.im.entity.EntityAncientTankWreckage;
import com.alrilin.im.entity.EntityCannonAmmo;
import com.alrilin.im.entity.EntityGunProjectile;
import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.EntityMotocaretteWreckage;
import com.alrilin.im.entity.EntityRifleBullet;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.entity.EntityTankWreckage;
import com.alrilin.im.entity.EntityVehicleShell;
import com.alrilin.im.entity.render.RenderAncientTankWreckage;
import com.alrilin.im.entity.render.RenderCannonAmmo;
import com.alrilin.im.entity.render.RenderGunProjectile;
import com.alrilin.im.entity.render.RenderMotocarette;
import com.alrilin.im.entity.render.RenderMotocaretteWreckage;
import com.alrilin.im.entity.render.RenderRifleBullet;
import com.alrilin.im.entity.render.RenderTank;
import com.alrilin.im.entity.render.RenderTankWreckage;
import com.alrilin.im.entity.render.RenderVehicleShell;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RenderHandler {

    /**
     * Forge strips this method from server-side builds, so it may only be called from client-side
     * code.
     */
    @SideOnly(Side.CLIENT)
    public static void registerEntityRenders() {
        System.out.println("[im] Registering entity renders...");
        
        // The factory runs when Forge builds its renderers, not during this call, and each call
        // returns a new renderer bound to the manager it is given.
        RenderingRegistry.registerEntityRenderingHandler(EntityTank.class, 
            new IRenderFactory<EntityTank>() {
                @Override
                public Render<? super EntityTank> createRenderFor(RenderManager manager) {
                    // Prints once for each renderer Forge creates, which shows whether the factory
                    // was ever invoked after registration.
                    System.out.println("[im] Creating tank renderer");
                    return new RenderTank(manager);
                }
            });
            
        // The motocarette, shell and ancient wreckage factories log nothing, so their creation
        // cannot be seen in the console.
        RenderingRegistry.registerEntityRenderingHandler(EntityMotocarette.class,
            new IRenderFactory<EntityMotocarette>() {
                @Override
                public Render<? super EntityMotocarette> createRenderFor(RenderManager manager) {
                    return new RenderMotocarette(manager);
                }
            });
        
        RenderingRegistry.registerEntityRenderingHandler(EntityVehicleShell.class,
            new IRenderFactory<EntityVehicleShell>() {
                @Override
                public Render<? super EntityVehicleShell> createRenderFor(RenderManager manager) {
                    return new RenderVehicleShell(manager);
                }
            });
            
        RenderingRegistry.registerEntityRenderingHandler(EntityMotocaretteWreckage.class,
            new IRenderFactory<EntityMotocaretteWreckage>() {
                @Override
                public Render<? super EntityMotocaretteWreckage> createRenderFor(RenderManager manager) {
                    System.out.println("[im] Creating motocarette wreckage renderer");
                    return new RenderMotocaretteWreckage(manager);
                }
            });
            // Runs right after the registration call and before the factory body above, so it
            // shows registration only, not that the renderer was built.
            System.out.println("[im] Motocarette wreckage renderer registered");
        
        RenderingRegistry.registerEntityRenderingHandler(EntityCannonAmmo.class,
            new IRenderFactory<EntityCannonAmmo>() {
                @Override
                public Render<? super EntityCannonAmmo> createRenderFor(RenderManager manager) {
                    System.out.println("[im] Creating cannon ammo renderer");
                    return new RenderCannonAmmo(manager);
                }
            });
            
        // Bullet renders
        RenderingRegistry.registerEntityRenderingHandler(EntityRifleBullet.class, new RenderRifleBullet.Factory());
        // Printed right after registering the factory; the renderer itself is built later, when
        // Forge calls that factory.
        System.out.println("[im] Created rifle bullet renderer");
        
        // Gun projectile
        RenderingRegistry.registerEntityRenderingHandler(EntityGunProjectile.class, new RenderGunProjectile.Factory());
        System.out.println("[im] Gun projectile renderer registered");
        
        // Tank wreckage
        RenderingRegistry.registerEntityRenderingHandler(EntityTankWreckage.class,
            new IRenderFactory<EntityTankWreckage>() {
                @Override
                public Render<? super EntityTankWreckage> createRenderFor(RenderManager manager) {
                    System.out.println("[im] Creating tank wreckage renderer");
                    return new RenderTankWreckage(manager);
                }
            });
            
            // The factory for tank wreckage logs separately at creation time, so this line and the
            // one inside the factory come at different moments.
            System.out.println("[im] Tank wreckage renderer registered");
        
        // Override horse rendering with a custom renderer instead of the default horse
        System.out.println("[im] Registering horse renderer...");
        // Keyed on the vanilla EntityHorse class, so every entity of that class is drawn by the
        // renderer this factory returns instead of the default horse model.
        RenderingRegistry.registerEntityRenderingHandler(EntityHorse.class, new RenderHorseCrateFactory());
            System.out.println("[im] Horse renderer registered");

        // Ancient tank wreckage
        RenderingRegistry.registerEntityRenderingHandler(EntityAncientTankWreckage.class,
            new IRenderFactory<EntityAncientTankWreckage>() {
                @Override
                public Render<? super EntityAncientTankWreckage> createRenderFor(RenderManager manager) {
                    return new RenderAncientTankWreckage(manager);
                }
            });
        // Last registration in the method, so this message also shows that the whole method ran to
        // its end without throwing.
        System.out.println("[im] Ancient tank wreckage renderer registered");

    }
}

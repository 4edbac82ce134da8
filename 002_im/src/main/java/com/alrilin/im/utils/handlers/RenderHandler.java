/*
 * Registers, on the client only, a renderer factory for each of the mod's entity classes and for
 * the vanilla EntityHorse, printing progress messages to standard output. Each factory builds its
 * renderer from the RenderManager it is given.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.render.RenderHorseCrate;
import com.alrilin.im.entity.EntityAncientTankWreckage;
import com.alrilin.im.entity.EntityCannonAmmo;
import com.alrilin.im.entity.EntityRifleBullet;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.entity.EntityTankWreckage;
import com.alrilin.im.entity.render.RenderAncientTankWreckage;
import com.alrilin.im.entity.render.RenderCannonAmmo;
import com.alrilin.im.entity.render.RenderRifleBullet;
import com.alrilin.im.entity.render.RenderTank;
import com.alrilin.im.entity.render.RenderTankWreckage;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RenderHandler {

    /**
     * Marked client-only, so calling it from server-side code fails because the method is stripped
     * there.
     */
    @SideOnly(Side.CLIENT)
    public static void registerEntityRenders() {
        System.out.println("[im] Registering entity renders...");
        
        // The anonymous factory's createRenderFor runs when Forge builds the renderers, not at
        // this call, so its log line can appear later than the registration messages.
        RenderingRegistry.registerEntityRenderingHandler(EntityTank.class, new IRenderFactory<EntityTank>() {
            @Override
            public Render<? super EntityTank> createRenderFor(RenderManager manager) {
                System.out.println("[im] Creating tank renderer");
                return new RenderTank(manager);
            }
        });
        
        RenderingRegistry.registerEntityRenderingHandler(EntityCannonAmmo.class, new IRenderFactory<EntityCannonAmmo>() {
            @Override
            public Render<? super EntityCannonAmmo> createRenderFor(RenderManager manager) {
                System.out.println("[im] Creating cannon ammo renderer");
                return new RenderCannonAmmo(manager);
            }
        });
        
        // 步枪子弹渲染器
        RenderingRegistry.registerEntityRenderingHandler(EntityRifleBullet.class, new RenderRifleBullet.Factory());
        // The rifle bullet uses the Factory class from RenderRifleBullet instead of an anonymous
        // factory.
        System.out.println("[im] Created rifle bullet renderer");

        // 坦克残骸渲染器
        RenderingRegistry.registerEntityRenderingHandler(EntityTankWreckage.class, new IRenderFactory<EntityTankWreckage>() {
            @Override
            public Render<? super EntityTankWreckage> createRenderFor(RenderManager manager) {
                System.out.println("[im] Creating tank wreckage renderer");
                return new RenderTankWreckage(manager);
            }
        });
        System.out.println("[im] Tank wreckage renderer registered");

        // 马的渲染器 - 直接覆盖原版马渲染
        System.out.println("[im] Registering horse renderer...");
        // Registering a factory for the vanilla EntityHorse class replaces its renderer with
        // RenderHorseCrate.
        RenderingRegistry.registerEntityRenderingHandler(EntityHorse.class, new IRenderFactory<EntityHorse>() {
            @Override
            public Render<? super EntityHorse> createRenderFor(RenderManager manager) {
                System.out.println("[im] ✓ Creating custom horse renderer");
                return new RenderHorseCrate(manager);
            }
        });
        System.out.println("[im] Horse renderer registered");
        
        // 远古坦克残骸渲染器
        RenderingRegistry.registerEntityRenderingHandler(EntityAncientTankWreckage.class, new IRenderFactory<EntityAncientTankWreckage>() {
            @Override
            public Render<? super EntityAncientTankWreckage> createRenderFor(RenderManager manager) {
                // Unlike the others, this factory prints nothing.
                return new RenderAncientTankWreckage(manager);
            }
        });
    }
}

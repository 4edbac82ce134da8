/*
 * Client-only renderer for the gun projectile. It draws nothing of its own and only supplies one
 * fixed bullet texture. Because the constructor is protected, the nested factory is how the render
 * manager gets an instance.
 */
package com.alrilin.im.entity.render;

import com.alrilin.im.entity.EntityGunProjectile;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderGunProjectile extends Render<EntityGunProjectile> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("im", "textures/entity/rifle_bullet.png");

    protected RenderGunProjectile(RenderManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_76986_a(EntityGunProjectile entity, double x, double y, double z, 
                           float entityYaw, float partialTicks) {
        // Delegates entirely to the base renderer, so no model geometry is drawn for the
        // projectile here.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityGunProjectile entity) {
        return TEXTURE;
    }

    public static class Factory implements IRenderFactory<EntityGunProjectile> {
        @Override
        public Render<? super EntityGunProjectile> createRenderFor(RenderManager manager) {
            // The render manager passes itself in, and each call builds a fresh renderer bound to
            // that manager.
            return new RenderGunProjectile(manager);
        }
    }
}

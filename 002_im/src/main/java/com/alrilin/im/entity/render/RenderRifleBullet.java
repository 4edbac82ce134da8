/*
 * Renderer for rifle bullets that draws no model of its own: doRender only runs the base
 * renderer's extras, and the texture is fixed.
 */
package com.alrilin.im.entity.render;

import com.alrilin.im.entity.EntityRifleBullet;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderRifleBullet extends Render<EntityRifleBullet> {
    /**
     * Returned for every bullet, whatever its state.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("im", "textures/entity/rifle_bullet.png");

    /**
     * The constructor is protected, so outside code obtains instances through Factory.
     */
    protected RenderRifleBullet(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public void func_76986_a(EntityRifleBullet entity, double x, double y, double z, float entityYaw, float partialTicks) {
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityRifleBullet entity) {
        return TEXTURE;
    }

    /**
     * Handed to Forge's render registration, which calls createRenderFor with the render manager
     * to build the renderer.
     */
    public static class Factory implements IRenderFactory<EntityRifleBullet> {
        @Override
        public Render<? super EntityRifleBullet> createRenderFor(RenderManager manager) {
            return new RenderRifleBullet(manager);
        }
    }
}

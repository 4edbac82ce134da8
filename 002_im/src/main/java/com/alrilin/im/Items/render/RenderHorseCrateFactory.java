/*
 * Supplies RenderHorseCrate as the renderer for EntityHorse.
 */
package com.alrilin.im.Items.render;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderHorseCrateFactory implements IRenderFactory<EntityHorse> {
    @Override
    public Render<? super EntityHorse> createRenderFor(RenderManager manager) {
        // A new RenderHorseCrate is built for each manager passed in.
        return new com.alrilin.im.Items.render.RenderHorseCrate(manager);
    }
}

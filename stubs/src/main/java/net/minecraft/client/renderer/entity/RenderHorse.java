/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * The horse renderer; the stand-in has no horse model or texture of its own. It extends the raw
 * RenderLiving: the mod's subclass overrides func_76986_a once per erased parameter type (Entity,
 * EntityLivingBase, EntityLiving).
 */
@SuppressWarnings("rawtypes")
public class RenderHorse extends RenderLiving {

    public RenderHorse(RenderManager renderManager) {
        super(renderManager, new ModelBase(), 0.75F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}

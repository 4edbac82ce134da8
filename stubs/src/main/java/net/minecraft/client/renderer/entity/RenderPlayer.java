/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/** The player renderer, with a humanoid model; no texture of its own in the stand-in. */
public class RenderPlayer extends RenderLivingBase<EntityPlayer> {

    public RenderPlayer(RenderManager renderManager) {
        super(renderManager, new ModelBiped(), 0.5F);
    }

    @Override
    public ModelBiped func_177087_b() {
        return (ModelBiped) this.field_77045_g;
    }

    @Override
    protected ResourceLocation func_110775_a(EntityPlayer entity) {
        return null;
    }
}

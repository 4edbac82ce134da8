/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

/**
 * Draws a living entity with a model: the hooks run in turn (age, rotations, pre-render), the
 * texture is bound and the model's render is called. GL work does nothing.
 */
public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    public ModelBase func_177087_b() {
        return this.field_77045_g;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float age = this.func_77044_a(entity, partialTicks);
        this.func_77043_a(entity, age, entityYaw, partialTicks);
        this.func_77041_b(entity, partialTicks);
        this.func_180548_c(entity);
        this.field_77045_g.func_78088_a(entity, 0.0F, 0.0F, age, 0.0F, 0.0F, 0.0625F);
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected boolean func_177070_b(T entity) {
        return false;
    }

    protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks) {
    }

    protected float func_77044_a(T entity, float partialTicks) {
        return entity.field_70173_aa + partialTicks;
    }

    protected void func_77041_b(T entity, float partialTicks) {
    }

    protected float func_77037_a(T entity) {
        return 90.0F;
    }
}

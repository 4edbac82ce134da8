/*
 * Client-side renderer that draws the motocarette wreckage model by hand. It pushes a matrix, then
 * lifts, tints, flips, turns and scales the model and binds the wreckage texture. It draws with
 * lighting off and blending on, restores that state, and pops the matrix before handing off to the
 * base renderer.
 */
package com.alrilin.im.entity.render;

import com.alrilin.im.entity.EntityMotocaretteWreckage;
import com.alrilin.im.entity.model.Motocarette_wreckage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderMotocaretteWreckage extends Render<EntityMotocaretteWreckage> {
    private static final ResourceLocation WRECKAGE_TEXTURE = new ResourceLocation("im", "textures/entity/motocarette_wreckage.png");
    private final Motocarette_wreckage model;
    
    public RenderMotocaretteWreckage(RenderManager renderManager) {
        super(renderManager);
        this.model = new Motocarette_wreckage();
        // Radius of the shadow cast under the wreck.
        this.field_76989_e = 0.7F;
    }
    
    @Override
    public void func_76986_a(EntityMotocaretteWreckage entity, double x, double y, double z, 
                           float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        // Raises the drawing origin 1.5 blocks above the entity position, ahead of the flip about
        // X below.
        GlStateManager.func_179137_b(x, y + 1.5F, z);
        float brightness = 0.75F;
        // A 0.75 grey tint darkens the texture to three quarters of its brightness.
        GlStateManager.func_179131_c(brightness, brightness, brightness, 1.0F);
        // 启用混合模式，确保透明度正确
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 771);
        
        // Chooses between two shade models according to the client's ambient-occlusion setting.
        if (Minecraft.func_71379_u()) {
            GlStateManager.func_179103_j(7425);
        } else {
            GlStateManager.func_179103_j(7424);
        }
        
        // Flips the model about X, then turns it by 180 minus the entity yaw about Y. Both
        // rotations come after the translate, so they pivot on the entity's position.
        GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(180.0F - entityYaw, 0.0F, 1.0F, 0.0F);
        float scale = 0.0625F;
        // One-sixteenth scale maps model coordinates given in sixteenths onto blocks, which is why
        // the model is then rendered with a scale argument of 1.
        GlStateManager.func_179152_a(scale, scale, scale);
        // 禁用光照
        GlStateManager.func_179140_f();
        this.func_180548_c(entity);
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F);
        // 恢复光照
        GlStateManager.func_179145_e();
        // 禁用混合模式
        GlStateManager.func_179084_k();
        // This pop must pair with the push above; without it, this transform would stay applied to
        // everything drawn afterwards.
        GlStateManager.func_179121_F();
        // Called after the pop, so the base renderer works in the untransformed frame.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
    
    @Override
    protected ResourceLocation func_110775_a(EntityMotocaretteWreckage entity) {
        return WRECKAGE_TEXTURE;
    }
}

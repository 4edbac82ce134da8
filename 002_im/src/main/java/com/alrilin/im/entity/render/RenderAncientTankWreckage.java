/*
 * Draws the ancient tank wreckage model with a fixed texture, dimmed to 75% grey, alpha-blended,
 * unlit and turned to the entity's yaw. Afterwards it re-enables lighting, turns blending off,
 * resets the colour and pops the matrix before the base renderer runs.
 */
package com.alrilin.im.entity.render;

import com.alrilin.im.entity.EntityAncientTankWreckage;
import com.alrilin.im.entity.model.Ancient_tank_wreckage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderAncientTankWreckage extends Render<EntityAncientTankWreckage> {
    
    private static final ResourceLocation WRECKAGE_TEXTURE = 
        new ResourceLocation("im", "textures/entity/ancient_tank_wreckage.png");
    
    private final Ancient_tank_wreckage model = new Ancient_tank_wreckage();

    public RenderAncientTankWreckage(RenderManager renderManager) {
        super(renderManager);
        // The shadow under the wreckage has a radius of 1.5 blocks.
        this.field_76989_e = 1.5F;
    }

    @Override
    public void func_76986_a(EntityAncientTankWreckage entity, double x, double y, double z, 
                        float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        
        // Raised 1.5 blocks because the X flip below turns model y downward: at 1/16 scale, model
        // y = 24 lands 24 × 0.0625 = 1.5 blocks under this point, at the entity's feet.
        GlStateManager.func_179137_b(x, y + 1.5D, z);
        
        float brightness = 0.75F;
        GlStateManager.func_179131_c(brightness, brightness, brightness, 1.0F);
        
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        
        // Smooth shading follows the client's ambient occlusion setting, and flat shading is used
        // otherwise.
        if (Minecraft.func_71379_u()) {
            GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        } else {
            GlStateManager.func_179103_j(GL11.GL_FLAT);
        }
        
        GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
        
        GlStateManager.func_179114_b(180.0F - entityYaw, 0.0F, 1.0F, 0.0F);
        
        // Scaling by 1/16 here and passing 1.0 to the model draws the model at the same size as
        // the usual 0.0625 render scale.
        float scale = 0.0625F;
        GlStateManager.func_179152_a(scale, scale, scale);
        
        GlStateManager.func_179140_f();
        
        func_180548_c(entity);
        
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F);
        
        GlStateManager.func_179145_e();
        GlStateManager.func_179084_k();
        // Reset to white, or everything drawn afterwards would stay tinted at 0.75.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        
        GlStateManager.func_179121_F();
        
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityAncientTankWreckage entity) {
        return WRECKAGE_TEXTURE;
    }
}

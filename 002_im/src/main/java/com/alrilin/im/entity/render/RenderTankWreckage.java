/*
 * Draws the tank wreckage model with a single texture, turned to the entity's yaw, flipped into
 * model space at 1/16 scale and dimmed to 0.75 grey with lighting off and blending on. It then
 * re-enables lighting, disables blending, resets the colour and pops the matrix before the base
 * renderer adds its extras.
 */
package com.alrilin.im.entity.render;

import com.alrilin.im.entity.EntityTankWreckage;
import com.alrilin.im.entity.model.TankWreckage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderTankWreckage extends Render<EntityTankWreckage> {
    
    private static final ResourceLocation WRECKAGE_TEXTURE = 
        new ResourceLocation("im", "textures/entity/tank_wreckage.png");
    
    private final TankWreckage model = new TankWreckage();
    
    public RenderTankWreckage(RenderManager renderManager) {
        super(renderManager);
        // The wreckage casts a shadow with a radius of 1.5 blocks.
        this.field_76989_e = 1.5F; 
    }
    
    @Override
    public void func_76986_a(EntityTankWreckage entity, double x, double y, double z, 
                        float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        
        // The 1.5 offset pairs with the X flip: model y = 24 maps to 24 × 0.0625 = 1.5 blocks
        // downward, which puts it back at the entity's position.
        GlStateManager.func_179137_b(x, y + 1.5D, z); 
        
        float brightness = 0.75F; 
        GlStateManager.func_179131_c(brightness, brightness, brightness, 1.0F);
        
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        
        // The shading model follows the client's ambient occlusion option.
        if (Minecraft.func_71379_u()) {
            GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        } else {
            GlStateManager.func_179103_j(GL11.GL_FLAT);
        }
        
        GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
        
        // Turned by 180 minus the yaw so the model follows the entity's heading.
        GlStateManager.func_179114_b(180.0F - entityYaw, 0.0F, 1.0F, 0.0F);
     
        float scale = 0.0625F; 
        // Scaling by 1/16 here is why the model is drawn with a scale argument of 1.0 rather than
        // 0.0625.
        GlStateManager.func_179152_a(scale, scale, scale);
        
        GlStateManager.func_179140_f();
        
        func_180548_c(entity);
        
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F);
        
        GlStateManager.func_179145_e();
        GlStateManager.func_179084_k();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        
        GlStateManager.func_179121_F();
        
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
    
    @Override
    protected ResourceLocation func_110775_a(EntityTankWreckage entity) {
        return WRECKAGE_TEXTURE;
    }
}

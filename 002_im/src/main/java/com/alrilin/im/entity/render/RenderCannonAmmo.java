/*
 * Draws a cannon ammo model turned by its interpolated yaw and pitch and textured according to its
 * ammo type. doRender binds the texture through getEntityTexture, which maps the entity's ammo
 * type string to one of four textures. It then draws the model at 0.8 size with alpha blending and
 * normal rescaling, and turns both off afterwards.
 */
package com.alrilin.im.entity.render;

import com.alrilin.im.entity.EntityCannonAmmo;
import com.alrilin.im.entity.model.Cannon_ammo;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderCannonAmmo extends Render<EntityCannonAmmo> {
    
    private static final ResourceLocation TEXTURE_COMMON = new ResourceLocation("im", "textures/entity/cannon_ammo.png");
    private static final ResourceLocation TEXTURE_FIRE = new ResourceLocation("im", "textures/entity/cannon_ammo_fire.png");
    private static final ResourceLocation TEXTURE_GAS = new ResourceLocation("im", "textures/entity/cannon_ammo_gas.png");
    private static final ResourceLocation TEXTURE_HE = new ResourceLocation("im", "textures/entity/cannon_ammo_he.png");
    
    private final Cannon_ammo model = new Cannon_ammo();
    
    public RenderCannonAmmo(RenderManager renderManager) {
        super(renderManager);
        // The ammo casts a small shadow with a radius of 0.2 blocks.
        this.field_76989_e = 0.2F;
    }

    @Override
    public void func_76986_a(EntityCannonAmmo entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        
        GlStateManager.func_179137_b(x, y, z);
        
        // Interpolates between the last tick and this tick for smooth motion: previous 10, current
        // 30 and partialTicks 0.25 give 15 degrees.
        float rotationYaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
        float rotationPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        
        GlStateManager.func_179114_b(rotationYaw, 0.0F, 1.0F, 0.0F);
        // Pitch is applied about Z after the yaw turn, so it tilts the model within its already
        // rotated frame.
        GlStateManager.func_179114_b(rotationPitch, 0.0F, 0.0F, 1.0F);
        
        float scale = 0.8F;
        GlStateManager.func_179152_a(scale, scale, scale);
        
        GlStateManager.func_179109_b(0.0F, 0.0F, 0.0F);
        
        // Binds the texture that getEntityTexture below chooses for this entity.
        this.func_180548_c(entity);
        
        // Normal rescaling keeps the lighting normals at unit length after the 0.8 scale.
        GlStateManager.func_179091_B();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        
        GlStateManager.func_179084_k();
        GlStateManager.func_179101_C();
        
        GlStateManager.func_179121_F();
        
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityCannonAmmo entity) {
        String ammoType = entity.getAmmoType();
        // getAmmoType must not return null, because a switch on a null String throws. Any
        // unrecognised string falls back to the common texture.
        switch (ammoType) {
            case "he":
                return TEXTURE_HE;
            
            case "fire":
                return TEXTURE_FIRE;
            
            case "gas":
                return TEXTURE_GAS;
            
            default:
                return TEXTURE_COMMON;
        }
    }
}

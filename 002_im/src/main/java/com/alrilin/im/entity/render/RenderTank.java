/*
 * Living-entity renderer for the tank that animates its texture while the engine runs, tilts the
 * tank on slopes and drives the model animations before each draw. getEntityTexture keeps a frame
 * counter and a texture index on the renderer itself, so they advance on each call for whichever
 * tank is being drawn. applyRotations uses the entity's own interpolated yaw and climb tilt
 * instead of the base living rotations.
 */
package com.alrilin.im.entity.render;

import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.entity.model.Tank;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderTank extends RenderLivingBase<EntityTank> {
    
    
    private static final ResourceLocation TEXTURES_TANK = new ResourceLocation("im:textures/entity/colonial_tank.png");
    private static final ResourceLocation TEXTURES_TANK_WORK = new ResourceLocation("im:textures/entity/colonial_tank_work.png");
    private static final ResourceLocation TEXTURES_TANK_WORK2 = new ResourceLocation("im:textures/entity/colonial_tank_work2.png");
    
    private final Tank modelTank;
    
    private int textureSwitchTimer = 0;
    private int currentTextureIndex = 0;
    private static final int BASE_TEXTURE_SWITCH_SPEED = 10;
    
    public RenderTank(RenderManager manager) {
        super(manager, new Tank(), 0.5F);
        // The base constructor stores the Tank passed above as the main model, so this cast always
        // succeeds.
        this.modelTank = (Tank)super.field_77045_g;
        
    }
    
    @Override
    protected ResourceLocation func_110775_a(EntityTank entity) {
        if (!entity.isEngineRunning()) {
            currentTextureIndex = 0;
            return TEXTURES_TANK; // colonial_tank.png
        }
        
        float speed = Math.abs(entity.getCurrentSpeed());
        
        if (speed > 0.01f) { 
            // Faster tanks switch textures more often. Speed 0.5 gives 10 / 2.5 = 4 calls, speed
            // 0.05 gives int(14.3) = 14, and speed 2 gives 1, which is clamped up to 2.
            int switchSpeed = (int)(BASE_TEXTURE_SWITCH_SPEED / (speed * 4.0f + 0.5f));
            switchSpeed = Math.max(2, Math.min(20, switchSpeed));
            textureSwitchTimer++;
            
            if (textureSwitchTimer >= switchSpeed) {
                textureSwitchTimer = 0;
                currentTextureIndex = (currentTextureIndex + 1) % 2;
            }
            
            return currentTextureIndex == 0 ? TEXTURES_TANK_WORK : TEXTURES_TANK_WORK2;
        }
        
        // With the engine on but the tank standing still, the first work texture is shown and the
        // timer keeps its count.
        currentTextureIndex = 0;
        return TEXTURES_TANK_WORK; 
    }
    
    @Override
    protected boolean func_177070_b(EntityTank entity) {
        // Name tags are never drawn for tanks.
        return false;
    }
    
    @Override
    protected void func_77043_a(EntityTank entity, float ageInTicks, float rotationYaw, float partialTicks) {
        float interpolatedYaw = entity.getInterpolatedRotationYaw(partialTicks);
        GlStateManager.func_179114_b(180.0F - interpolatedYaw, 0.0F, 1.0F, 0.0F);
        
        float climbTilt = entity.getInterpolatedClimbTilt(partialTicks);
        
        // A tilt below 0.01 is skipped. A tilt of 0.4 becomes 6 degrees about X, negated to -6
        // when the tank moves backward.
        if (Math.abs(climbTilt) > 0.01f) {
            float maxClimbAngle = 15.0f;
            
            if (entity.isMovingBackward()) {
                float tiltAngle = -climbTilt * maxClimbAngle;
                GlStateManager.func_179114_b(tiltAngle, 1.0F, 0.0F, 0.0F);
            } else {
                float tiltAngle = climbTilt * maxClimbAngle;
                GlStateManager.func_179114_b(tiltAngle, 1.0F, 0.0F, 0.0F);
            }
        }
    }
    
    @Override
    protected float func_77044_a(EntityTank entity, float partialTicks) {
        return 0.0F;
    }
    
    @Override
    protected void func_77041_b(EntityTank entity, float partialTicks) {
        // A unit scale leaves the size unchanged. The model's animation state is updated here,
        // before the base class draws the model.
        GlStateManager.func_179152_a(1.0F, 1.0F, 1.0F);
        if (modelTank != null) {
            modelTank.updateTankAnimations(entity, partialTicks);
        }
    }
}

/*
 * Client-side renderer for the motocarette living entity. It picks a running or idle texture from
 * the engine state and turns the body by interpolated yaw plus a forward/back climb tilt. Just
 * before each draw it asks the model to update its part animations. Name tags are switched off,
 * and the age value and death angle are returned as zero.
 */
package com.alrilin.im.entity.render;

import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.model.Motocarette;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderMotocarette extends RenderLivingBase<EntityMotocarette> {
	private static final ResourceLocation TEXTURE_IDLE = 
			new ResourceLocation("im:textures/entity/motocarette.png");
	private static final ResourceLocation TEXTURE_WORK = 
			new ResourceLocation("im:textures/entity/motocarette_work.png");
	
	// 模型引用
	private final Motocarette modelMotocarette;
	
	public RenderMotocarette(RenderManager renderManagerIn) {
		super(renderManagerIn, new Motocarette(), 0.7F);
		// The base constructor stores the new model as its main model, and this typed reference
		// lets the pre-draw hook call the model's own animation update.
		this.modelMotocarette = (Motocarette) super.field_77045_g;
	}

	@Override
	protected ResourceLocation func_110775_a(EntityMotocarette entity) {
		// 根据引擎状态选择不同的纹理
		if (entity.isEngineRunning()) {
			// 引擎运行时使用工作状态的纹理
			return TEXTURE_WORK;
		} else {
			// 引擎停止时使用空闲状态的纹理
			return TEXTURE_IDLE;
		}
	}

	@Override
	protected boolean func_177070_b(EntityMotocarette entity) {
		// Returning false hides the name tag above the vehicle.
		return false;
	}
	
	@Override
	protected void func_77043_a(EntityMotocarette entity, float ageInTicks, float rotationYaw, float partialTicks) {
		// 使用插值后的yaw值，确保平滑旋转
		float interpolatedYaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
		// Example: prevYaw 20, yaw 40 and partialTicks 0.5 interpolate to 30, so the body turns
		// 150 degrees about Y.
		float yaw = 180.0F - interpolatedYaw;
		
		// 应用船体yaw旋转
		GlStateManager.func_179114_b(yaw, 0.0F, 1.0F, 0.0F);
		
		// 应用爬坡倾斜（前后倾斜，沿X轴）
		float climbTilt = entity.getInterpolatedClimbTilt(partialTicks);
		if (Math.abs(climbTilt) > 0.01F) {
			// 倾斜系数换算为角度（最大约15度）
			final float maxClimbAngle = 15.0F;
			// A tilt of 0.5 gives 7.5 degrees about X, and a tilt of -1 gives -15; values within
			// 0.01 of zero skip the rotation entirely.
			float tiltAngle = climbTilt * maxClimbAngle;
			
			GlStateManager.func_179114_b(tiltAngle, 1.0F, 0.0F, 0.0F);
		}
	}
	
	@Override
	protected float func_77044_a(EntityMotocarette entity, float partialTicks) {
		// Zero keeps the age value handed on to rotations and model animation fixed.
		return 0.0F;
	}

	@Override
	protected void func_77041_b(EntityMotocarette entity, float partialTicks) {
		// A unit scale leaves the size unchanged. This hook runs just before the model is drawn,
		// so the animation update sees the current partial tick.
		GlStateManager.func_179152_a(1.0F, 1.0F, 1.0F);
		
		// 更新摩托车的所有部件和动画
		if (modelMotocarette != null) {
			modelMotocarette.updateMotocaretteAnimations(entity, partialTicks);
		}
	}
	
	@Override
	protected float func_77037_a(EntityMotocarette entity) {
		// A zero death-rotation angle.
		return 0.0F;
	}
}

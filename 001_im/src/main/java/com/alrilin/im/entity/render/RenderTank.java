/*
 * Client-side renderer for the tank living entity. The texture depends on the engine: stopped
 * gives the idle texture, and running while nearly still gives the first work texture. While
 * moving, it alternates two work textures at a rate that rises with speed and is timed off the
 * entity's tick count. Body yaw, climb tilt and the pre-draw animation update use the same
 * interpolation and 15-degree tilt scale as the motocarette renderer.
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
	private static final ResourceLocation TEXTURES_TANK_WORK = new ResourceLocation(
			"im:textures/entity/colonial_tank_work.png");
	private static final ResourceLocation TEXTURES_TANK_WORK2 = new ResourceLocation(
			"im:textures/entity/colonial_tank_work2.png");

	// 坦克模型引用
	private final Tank modelTank;

	// 纹理切换动画变量
	private int textureSwitchTimer = 0;
	private int currentTextureIndex = 0;
	private static final int BASE_TEXTURE_SWITCH_SPEED = 2;

	public RenderTank(RenderManager renderManagerIn) {
		super(renderManagerIn, new Tank(), 2.0F);
		// Typed reference to the main model that the base constructor stored, used for the
		// per-frame animation update.
		this.modelTank = (Tank) super.field_77045_g;
	}

	/**
	 * Only the speed's magnitude is used, so reversing animates the same as driving forward.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityTank entity) {
		// 根据引擎状态选择不同的纹理
		if (!entity.isEngineRunning()) {
			// 引擎停止时使用静默纹理
			return TEXTURES_TANK;
		}

		// 引擎运行时实现纹理切换动画
		float speed = Math.abs(entity.getCurrentSpeed());

		// 静止时使用第一个工作纹理
		if (speed <= 0.01f) {
			return TEXTURES_TANK_WORK;
		}

		// For any speed above 0.01 the divisor exceeds 0.7, so this is at most 57: 0.01 gives 57,
		// and 0.1 gives 16. The clamp below keeps the result within 4-20.
		int switchSpeed = (int) (BASE_TEXTURE_SWITCH_SPEED * 20f / (speed * 20f + 0.5f));
		// 限制切换速度在4-20 tick之间，避免过快或过慢
		switchSpeed = Math.max(4, Math.min(20, switchSpeed));

		// 每切换周期更换纹理
		int totalTicks = entity.field_70173_aa;
		// Example: speed 0.5 gives 40/10.5, truncated to 3 and clamped up to 4. With switchSpeed
		// 16, ticks 0-15 show frame 0 and ticks 16-31 show frame 1, so a faster tank swaps
		// textures more often.
		int frame = (totalTicks / switchSpeed) % 2;

		return frame == 0 ? TEXTURES_TANK_WORK : TEXTURES_TANK_WORK2;
	}

	@Override
	protected boolean func_177070_b(EntityTank entity) {
		// Returning false hides the name tag.
		return false;
	}

	@Override
	protected void func_77043_a(EntityTank entity, float ageInTicks, float rotationYaw, float partialTicks) {
		// 使用插值后的yaw值，确保平滑旋转
		float interpolatedYaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
		// Example: prevYaw 10, yaw 20 and partialTicks 0.5 give 15, so the hull turns 165 degrees
		// about Y.
		float yaw = 180.0F - interpolatedYaw;

		// 应用船体yaw旋转
		GlStateManager.func_179114_b(yaw, 0.0F, 1.0F, 0.0F);

		// 应用爬坡倾斜（前后倾斜，沿X轴）
		float climbTilt = entity.getInterpolatedClimbTilt(partialTicks);
		if (Math.abs(climbTilt) > 0.01F) {
			// 倾斜系数换算为角度（最大约15度）
			final float maxClimbAngle = 15.0F;
			// A tilt of 0.4 gives 6 degrees about X.
			float tiltAngle = climbTilt * maxClimbAngle;

			GlStateManager.func_179114_b(tiltAngle, 1.0F, 0.0F, 0.0F);
		}
	}

	@Override
	protected float func_77044_a(EntityTank entity, float partialTicks) {
		// Zero keeps the age value handed on to rotations and model animation fixed.
		return 0.0F;
	}

	@Override
	protected void func_77041_b(EntityTank entity, float partialTicks) {
		GlStateManager.func_179152_a(1.0F, 1.0F, 1.0F);
		final float brightless = 1.0F;
		// A full-white colour leaves the texture untinted before the model's animation update
		// runs.
		GlStateManager.func_179131_c(brightless, brightless, brightless, 1.0F);

		// 更新坦克的所有部件和动画
		if (modelTank != null) {
			modelTank.updateTankAnimations(entity, partialTicks);
		}
	}
}

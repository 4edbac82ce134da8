package com.alrilin.im.entity.model;
import com.alrilin.im.entity.EntityTank;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Model for EntityTank. Each render writes a per-tank AnimationState into the shared ModelRenderer
 * fields and then draws, so every pose value must be written again before each draw.
 */
public class Tank extends ModelBase {
	private final ModelRenderer Colonial_Tank;
	private final ModelRenderer Tankbody;
	private final ModelRenderer Turret;
	private final ModelRenderer Cannon;
	private final ModelRenderer Cannon_shaft;
	private final ModelRenderer Cannon_barrel;
	private final ModelRenderer Cannon_breach;
	private final ModelRenderer Cannon_ring;
	private final ModelRenderer LMR_mount;
	private final ModelRenderer MechRifle_mount;
	private final ModelRenderer DuoCannon_mount;
	private final ModelRenderer Turret_hatch;
	private final ModelRenderer AA_Turret_armor;
	private final ModelRenderer Traveler_bag;
	private final ModelRenderer Sapper_bag;
	private final ModelRenderer Anchor_coil;
	private final ModelRenderer Up_hatch;
	private final ModelRenderer Engine_level;
	private final ModelRenderer R_track_level;
	private final ModelRenderer L_track_level;
	private final ModelRenderer Forward_hatch;
	private final ModelRenderer Equip_frame;
	private final ModelRenderer Add_armor;
	private final ModelRenderer Steam_capacitors;
	private final ModelRenderer Amphibious_tanks;

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Any entity that is not an EntityTank throws ClassCastException here, before the null
		// check in updateTankAnimations can apply.
		EntityTank tank = (EntityTank) entity;

		// These flags are reassigned on every render, so these parts take the same values for
		// every tank, whatever its state.
		Steam_capacitors.field_78806_j = true;
		Amphibious_tanks.field_78806_j = false;
		DuoCannon_mount.field_78806_j = false;
		MechRifle_mount.field_78806_j = false;
		Equip_frame.field_78806_j = false;
		Traveler_bag.field_78806_j = true;
		Anchor_coil.field_78806_j = false;
		Sapper_bag.field_78806_j = false;
		AA_Turret_armor.field_78806_j = false;
		Add_armor.field_78806_j = false;
		LMR_mount.field_78806_j = false;

		// This passes the fractional part of ageInTicks as partialTicks. For example, 105.3 gives
		// 0.3. Because (int) truncates toward zero, a negative age gives a negative fraction.
		updateTankAnimations(tank, ageInTicks - (int) ageInTicks);

		Colonial_Tank.func_78785_a(scale);

		// This runs only after the tree is drawn. Moving it before the render call would draw
		// whatever pose it leaves behind.
		resetAllAnimations();
	}

	public void updateTankAnimations(EntityTank tank, float partialTicks) {
		if (tank == null) return;

		AnimationState state = getState(tank); // 获取动画状态对象

		state.leftTrackBroken = tank.isLeftTrackBroken();
		state.rightTrackBroken = tank.isRightTrackBroken();
		state.leftTrackBreakProgress = tank.getLeftTrackBreakProgress();
		state.rightTrackBreakProgress = tank.getRightTrackBreakProgress();

		// With no driver and no gunner, every field below keeps its previous value.
		// applyStateToModel still runs, so the last pose is reapplied and only the track-break
		// fields change.
		if (tank.hasDriver() || tank.hasGunner()) {
			float leftSpeed = tank.getLeftTrackSpeed();
			float rightSpeed = tank.getRightTrackSpeed();

			state.leftWheelRotationDeg += leftSpeed * partialTicks;
			state.rightWheelRotationDeg += rightSpeed * partialTicks;

			state.leftWheelRotationDeg = normalizeRotation(state.leftWheelRotationDeg);
			state.rightWheelRotationDeg = normalizeRotation(state.rightWheelRotationDeg);

			// 2. 更新炮塔和炮台俯仰（to Radians）
			float interpolatedTurretYaw = tank.getInterpolatedTurretYaw(partialTicks);
			state.turretYaw = (float) Math.toRadians(interpolatedTurretYaw);

			// 3. cannonPitch 方向反转
			float interpolatedCannonPitch = tank.getInterpolatedCannonPitch(partialTicks);
			state.cannonPitch = (float) Math.toRadians(-interpolatedCannonPitch);

			// 4. 更新舱门动画进度
			state.gunnerHatchAnimationProgress = tank.getGunnerHatchAnimationProgress();

			// 5. 更新驾驶员舱门动画进度
			state.driverHatchAnimationProgress = tank.getDriverHatchProgress();

			// 6. 更新杆子、炮膛和引擎相关
			state.leftLeverAngle = tank.getLeftLeverAngle();
			state.rightLeverAngle = tank.getRightLeverAngle();
			state.engineLeverAngle = tank.getEngineLeverAngle();
			state.breechAngle = tank.getBreechAngle();
			boolean engineOn = tank.isEngineRunning();
			state.isEngineOn = engineOn;
			state.engineAnimationProgress = tank.getEngineAnimationProgress();

			// Engine animation needs a driver as well as a running engine. A gunner alone gets the
			// reset branch and progress 0.
			if (engineOn && tank.hasDriver()) {
				playEngineAnimation(tank, state.engineAnimationProgress, Math.abs(tank.getCurrentSpeed()));
			} else {
				resetEngineAnimation(state);
				state.isPlayingEngineAnimation = false;
				state.engineAnimationProgress = 0f;
			}

			// 7. 更新瞄准镜动画
			updateScopeAnimation(tank, partialTicks);

			updateBodyBobbing(state, partialTicks);
			updateSoftGroundAnimation(state, tank, partialTicks);

			// 在所有动画状态更新完毕后计算开火动画偏移
			updateFireAnimation(tank, state);
		}// endif(driver or gunner)

		// 将已计算好的动画状态应用到 ModelRenderer 对象
		applyStateToModel(state);
	}

	/**
	 * 【辅助方法】计算开火动画的炮管、炮身偏移量以及车身俯仰和炮环旋转。
	 * 动画时长 20 ticks。
	 */
	private void updateFireAnimation(EntityTank tank, AnimationState state) {
		int timer = tank.getFireAnimationTimer(); // 获取当前动画计时器

		if (timer <= 0) {
			// 动画结束，重置偏移量
			state.fireAnimProgress = 0f;
			state.fireBarrelOffsetZ = 0.0f; // 炮管
			state.fireShaftOffsetZ = 0.0f;	// 炮身
			state.fireBodyPitch = 0f;       // 车身
			state.fireRingRotation = 0f;    // 炮环
			return;
		}

		// 总时长 20 ticks，当前进度 progress 从 0 递增到 1
		final int ANIMATION_DURATION = 20;
		// Progress runs from 0 to 1 as the timer counts down from 20. A timer of 20 gives 0, 10
		// gives 0.5 and 5 gives 0.75. Timers above 20 clamp to 0. Every motion below is back at
		// rest from 0.5 on, so the last 10 ticks show no movement.
		float progress = 1.0f - ((float)timer / ANIMATION_DURATION);
		if (progress < 0) progress = 0;
		if (progress > 1) progress = 1;
		state.fireAnimProgress = progress;

		// --------------------------------------------------------------------
		// A. 炮管动画 (Z 轴偏移 0 -> +5.0 -> 0)
		// --------------------------------------------------------------------
		// 0.0 - 0.1667: 快速 -> 最大偏移
		// 0.1667 - 0.5: 平滑归位
		float barrelOffsetRelY;
		// The offset peaks at 1 at progress 0.1667 and falls to 0 at 0.5. For example, progress
		// 0.3333 gives p2 = 0.5, so the offset is 0.5.
		if (progress < 0.1667f) {
			barrelOffsetRelY = progress / 0.1667f;
		} else {
			float p2 = (progress - 0.1667f) / 0.3333f;
			barrelOffsetRelY = 1.0f - p2;
		}
		// 截断处理
		if (progress > 0.5f) barrelOffsetRelY = 0f;

		// Scaled by 5, the offset at progress 0.3333 is 2.5.
		float barrelDeltaZ = barrelOffsetRelY * 5.0f; // 最大偏移量 5.0
		state.fireBarrelOffsetZ = barrelDeltaZ;

		// --------------------------------------------------------------------
		// B. 炮身动画 (Z 轴偏移 0 -> +1 -> -1 -> 0)
		// --------------------------------------------------------------------
		float shaftDeltaZ;
		// The offset crosses zero at progress 0.1875 on its way from +1 down to -1.
		if (progress < 0.0833f) {
			// 0.0 - 0.0833: 0 -> 1
			shaftDeltaZ = progress / 0.0833f * 1.0f;
		} else if (progress < 0.2917f) {
			// 0.0833 - 0.2917: 1 -> -1
			shaftDeltaZ = 1.0f - (progress - 0.0833f) / (0.2917f - 0.0833f) * 2.0f;
		} else if (progress < 0.5f) {
			// 0.2917 - 0.5: -1 -> 0
			shaftDeltaZ = -1.0f + (progress - 0.2917f) / 0.2083f * 1.0f;
		} else {
			shaftDeltaZ = 0.0f;
		}

		state.fireShaftOffsetZ = shaftDeltaZ;

		// --------------------------------------------------------------------
		// C. 车身上下浮动动画 (俯仰角)
		// --------------------------------------------------------------------
		float bodyPitchDeg;

		// Two recoil dips: -1° at 0.0833, then a smaller -0.5° at 0.3333.
		if (progress < 0.0833f) {
			// 0.0 - 0.0833: 0° -> -1°
			bodyPitchDeg = -(progress / 0.0833f) * 1.0f;
		} else if (progress < 0.25f) {
			// 0.0833 - 0.25: -1° -> 0°
			bodyPitchDeg = -1.0f + (progress - 0.0833f) / 0.1667f * 1.0f;
		} else if (progress < 0.3333f) {
			// 0.25 - 0.3333: 0° -> -0.5°
			bodyPitchDeg = -((progress - 0.25f) / (0.3333f - 0.25f)) * 0.5f;
		} else if (progress < 0.5f) {
			// 0.3333 - 0.5: -0.5° -> 0°
			bodyPitchDeg = -0.5f + (progress - 0.3333f) / 0.1667f * 0.5f;
		} else {
			bodyPitchDeg = 0.0f;
		}

		// The keyframes are in degrees, and the model rotations take radians.
		state.fireBodyPitch = (float) Math.toRadians(bodyPitchDeg);

		// --------------------------------------------------------------------
		// D. 炮环动画 (旋转 Pitch)
		// --------------------------------------------------------------------
		float ringRotationDeg;

		// Two swings: a 25° peak at 0.125, then a 15° peak at 0.3333.
		if (progress < 0.125f) {
			// 0° -> 25°
			ringRotationDeg = progress / 0.125f * 25.0f;
		} else if (progress < 0.25f) {
			// 25° -> 0°
			ringRotationDeg = 25.0f - (progress - 0.125f) / 0.125f * 25.0f;
		} else if (progress < 0.3333f) {
			// 0° -> 15°
			ringRotationDeg = (progress - 0.25f) / (0.3333f - 0.25f) * 15.0f;
		} else if (progress < 0.5f) {
			// 15° -> 0°
			ringRotationDeg = 15.0f - (progress - 0.3333f) / 0.1667f * 15.0f;
		} else {
			ringRotationDeg = 0.0f;
		}

		state.fireRingRotation = (float) Math.toRadians(ringRotationDeg);
	}
	/**
	 * 将 AnimationState 对象包含的所有计算结果应用到 ModelRenderer 对象。
	 * 这将分离计算和渲染，并且提高代码可读性。
	 */
	private void applyStateToModel(AnimationState state) {
		// 1. 炮塔和炮台旋转
		if (Turret != null) Turret.field_78796_g = state.turretYaw;
		if (Cannon != null) Cannon.field_78795_f = state.cannonPitch;

		// 2. 履带旋转
		applyWheelRotation((float) Math.toRadians(state.leftWheelRotationDeg),
				(float) Math.toRadians(state.rightWheelRotationDeg));

		// ====================================================================
		// 3. 开火动画（Z 轴位移）
		// ====================================================================

		// A. 炮管
		if (Cannon_barrel != null) {
			// 原始 Z=-13.5
			// fireBarrelOffsetZ (最大 5.0) -> Z 最大到 -8.5
			Cannon_barrel.field_78798_e = -13.5f + state.fireBarrelOffsetZ;
		}

		// B. 炮身
		if (Cannon_shaft != null) {
			// 原始 Z=-8.0
			Cannon_shaft.field_78798_e = -8.0f + state.fireShaftOffsetZ;
		}

		// 炮环旋转 (Pitch: 绕 X 轴)
		if (Cannon_ring != null) {
			setRotationAngle(Cannon_ring, state.fireRingRotation, 0.0f, 0.0f);
		}

		// C. 车身
		if (Tankbody != null) {
			Tankbody.field_78795_f = state.fireBodyPitch;
		}

		// ====================================================================
		// 4. 杆子动画应用 (绕 X 轴)
		// ====================================================================

		// 左侧杆子
		if (L_track_level != null) {
			// X 轴，取反
			setRotationAngle(L_track_level, (float) Math.toRadians(-state.leftLeverAngle), 0.0f, 0.0f);
		}

		// 右侧杆子
		if (R_track_level != null) {
			// X 轴，取反
			setRotationAngle(R_track_level, (float) Math.toRadians(-state.rightLeverAngle), 0.0f, 0.0f);
		}

		// 引擎杆子
		if (Engine_level != null) {
			// X 轴，取反
			setRotationAngle(Engine_level, (float) Math.toRadians(-state.engineLeverAngle), 0.0f, 0.0f);
		}

		// 炮膛动画：应用 breechAngle
		if (Cannon_breach != null) {
			// X 轴，取正
			setRotationAngle(Cannon_breach, (float) Math.toRadians(state.breechAngle), 0.0f, 0.0f);
		}

		// 炮手舱门动画应用 (绕 X 轴)
		if (Turret_hatch != null) {
			// 进度 0 -> 1 对应旋转 0 -> 约 180 度
			float hatchRotation = state.gunnerHatchAnimationProgress * 3.14f;
			// 3.14 is close to π, so progress 1 turns the hatch about 180°.
			setRotationAngle(Turret_hatch, hatchRotation, 0.0f, 0.0f);
		}

		// --------------------------------------------------------------------
		// 驾驶员舱门动画应用
		// --------------------------------------------------------------------
		if (Forward_hatch != null && Up_hatch != null) {

			// 目标角度：Forward_hatch 77.5度，Up_hatch -180度
			float forwardHatchAngle = state.driverHatchAnimationProgress * 77.5f;

			// 应用 Forward_hatch (绕 X 轴)
			setRotationAngle(Forward_hatch, (float) Math.toRadians(forwardHatchAngle), 0.0f, 0.0f);

			// At progress 1 the forward hatch is at 77.5° and the up hatch is at -180°.
			float upHatchAngle = state.driverHatchAnimationProgress * -180.0f;

			// 应用 Up_hatch (绕 X 轴，负角度)
			setRotationAngle(Up_hatch, (float) Math.toRadians(upHatchAngle), 0.0f, 0.0f);
		}

		// ----------------------------------------------------
		// 应用车身自然颠簸和震动
		// ----------------------------------------------------

		if (Tankbody != null) {
			float exhaustVibration = 0.0f;
			if (state.isEngineOn || state.isPlayingEngineAnimation) { // 坦克启动，则自动开始震动
				exhaustVibration = getInterpolatedVibration(state, 0.0f) * 0.5f;
			}
			// -1.0 is the body's base Y. Soft-ground bob is subtracted while the other two terms
			// are added.
			Tankbody.field_78797_d = -1.0f + state.bodyBobOffset + exhaustVibration - state.softGroundBob;
			// This overwrites the pitch set above by adding the soft-ground pitch. Changing only
			// the earlier assignment has no visible effect.
			Tankbody.field_78795_f = state.fireBodyPitch + state.softGroundPitch;
			Tankbody.field_78808_h = state.softGroundRoll;
		}

		applyTrackBreakAnimation(state);
	}

	/**
	 * Expects times in ascending order and values at least as long as times. Outside the range,
	 * the result clamps to the end values; an empty times array gives 0. For example, times {0, 1}
	 * and values {0, 10} at progress 0.25 give 2.5.
	 */
	private float lerpKeyframes(float progress, float[] times, float[] values) {
		if (times.length == 0) return 0f;
		if (times.length == 1) return values[0];

		if (progress <= times[0]) return values[0];
		if (progress >= times[times.length - 1]) return values[values.length - 1];

		for (int i = 0; i < times.length - 1; i++) {
			if (progress >= times[i] && progress <= times[i + 1]) {
				float span = times[i + 1] - times[i];
				// Two keys at nearly the same time would divide by almost zero, so the later value
				// is used instead.
				if (span <= 0.0001f) return values[i + 1];
				float t = (progress - times[i]) / span;
				return values[i] + (values[i + 1] - values[i]) * t;
			}
		}
		// Reached only when times is not in ascending order.
		return values[values.length - 1];
	}
}

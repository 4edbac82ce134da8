package com.alrilin.im.entity.model;

import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitItems;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Tank entity model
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

	private final ModelRenderer Scope_advased;
	private final ModelRenderer Turret_hatch;
	private final ModelRenderer Up_hatch;
	private final ModelRenderer Engine_level;
	private final ModelRenderer R_track_level;
	private final ModelRenderer L_track_level;
	private final ModelRenderer Forward_hatch;
	private final ModelRenderer L_track_belt2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r9;
	private final ModelRenderer LF_wheel;
	private final ModelRenderer LF_trolley;
	private final ModelRenderer LF_wheel_frame;
	private final ModelRenderer LFF_wheel;
	private final ModelRenderer LFB_wheel;
	private final ModelRenderer LF_supwheel;
	private final ModelRenderer LB_supwheel;
	private final ModelRenderer LB_trolley;
	private final ModelRenderer LB_wheel_frame;
	private final ModelRenderer LBF_wheel;
	private final ModelRenderer LBB_wheel;
	private final ModelRenderer LB_wheel;
	private final ModelRenderer R_track_belt2;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r24;
	private final ModelRenderer RF_wheel;
	private final ModelRenderer RF_trolley;
	private final ModelRenderer RF_wheel_frame;
	private final ModelRenderer RFF_wheel;
	private final ModelRenderer RFB_wheel;
	private final ModelRenderer RF_supwheel;
	private final ModelRenderer RB_supwheel;
	private final ModelRenderer RB_wheel_frame;
	private final ModelRenderer RBF_wheel;
	private final ModelRenderer RBB_wheel;
	private final ModelRenderer RB_wheel;

	/**
	 * Apply wheel rotation and suspension effects
	 */
	private void applyWheelRotation(float left, float right) {
		// The outer wheels get the given angle, and every inner wheel gets twice that angle.
		if (LF_wheel != null)
			LF_wheel.field_78795_f = left;
		if (LFF_wheel != null)
			LFF_wheel.field_78795_f = left * 2.0F;
		if (LFB_wheel != null)
			LFB_wheel.field_78795_f = left * 2.0F;
		if (LF_supwheel != null)
			LF_supwheel.field_78795_f = left * 2.0F;
		if (LB_supwheel != null)
			LB_supwheel.field_78795_f = left * 2.0F;
		if (LBF_wheel != null)
			LBF_wheel.field_78795_f = left * 2.0F;
		if (LBB_wheel != null)
			LBB_wheel.field_78795_f = left * 2.0F;
		if (LB_wheel != null)
			LB_wheel.field_78795_f = left;

		if (RF_wheel != null)
			RF_wheel.field_78795_f = right;
		if (RFF_wheel != null)
			RFF_wheel.field_78795_f = right * 2.0F;
		if (RFB_wheel != null)
			RFB_wheel.field_78795_f = right * 2.0F;
		if (RF_supwheel != null)
			RF_supwheel.field_78795_f = right * 2.0F;
		if (RB_supwheel != null)
			RB_supwheel.field_78795_f = right * 2.0F;
		if (RBF_wheel != null)
			RBF_wheel.field_78795_f = right * 2.0F;
		if (RBB_wheel != null)
			RBB_wheel.field_78795_f = right * 2.0F;
		if (RB_wheel != null)
			RB_wheel.field_78795_f = right;

		// Below 0.01 on both tracks, the frames go back to the same rest heights that
		// resetSuspension uses. The left and right rest heights differ.
		if (Math.abs(left) > 0.01f || Math.abs(right) > 0.01f) {
			// The offset swings ±0.25 around each frame's rest height. For example, left = right =
			// 0.1 gives a bias of 0.1 and sin(1.0) * 0.25 ≈ 0.21, so the LF frame sits at about
			// 5.73.
			float frequency = 10.0f;
			float suspensionStrength = 0.25f;
			float bias = (left + right) / 2.0f;
			float suspensionOffset = (float) Math.sin(bias * frequency) * suspensionStrength;

			// These rest heights must match resetSuspension and resetAllAnimations, or the frames
			// would jump when switching between them.
			if (LF_wheel_frame != null)
				LF_wheel_frame.field_78797_d = 5.52f + suspensionOffset;
			if (LB_wheel_frame != null)
				LB_wheel_frame.field_78797_d = 5.52f + suspensionOffset;
			if (RF_wheel_frame != null)
				RF_wheel_frame.field_78797_d = 5.3522f + suspensionOffset;
			if (RB_wheel_frame != null)
				RB_wheel_frame.field_78797_d = 5.3522f + suspensionOffset;
		} else {
			if (LF_wheel_frame != null)
				LF_wheel_frame.field_78797_d = 5.52f;
			if (LB_wheel_frame != null)
				LB_wheel_frame.field_78797_d = 5.52f;
			if (RF_wheel_frame != null)
				RF_wheel_frame.field_78797_d = 5.3522f;
			if (RB_wheel_frame != null)
				RB_wheel_frame.field_78797_d = 5.3522f;
		}
	}

	/**
	 * Update body bobbing animation
	 */
	private void updateBodyBobbing(AnimationState state, float partialTicks) {
		// The previous value is stored before advancing, so both the old and the new time are on
		// the state after each call.
		state.prevTankBodyBobTime = state.tankBodyBobTime;

		if (state.isEngineOn || state.isPlayingEngineAnimation) {
			state.tankBodyBobTime += 0.02f;
			double frequency = 0.1;
			double angle = 2.0 * Math.PI * frequency * state.tankBodyBobTime;
			// (sin + 1) / 2 lies in [0, 1], so the offset stays between -0.25 and 0. With a step
			// of 0.02 and a frequency of 0.1, one cycle takes 500 calls.
			state.bodyBobOffset = (float) ((Math.sin(angle) + 1.0) / 2.0 * -0.25);
		} else {
			// With the engine off, the offset shrinks by 20% per call. Once it is within 0.01, it
			// snaps to zero and the time is cleared, so a restart begins at an offset of -0.125.
			if (Math.abs(state.bodyBobOffset) > 0.01f) {
				state.bodyBobOffset *= 0.8f;
			} else {
				state.bodyBobOffset = 0.0f;
				state.tankBodyBobTime = 0.0f;
			}
		}
	}

	/**
	 * Update soft ground animation
	 */
	private void updateSoftGroundAnimation(AnimationState state, EntityTank tank, float partialTicks) {
		// The previous phase is stored before advancing, so both values are on the state after
		// each call.
		state.prevSoftGroundAnimTime = state.softGroundAnimTime;

		// All four conditions must hold. Idle, driverless or nearly stopped tanks (speed at most
		// 0.02) fall into the decay branch.
		boolean isOnSoftGround = tank.isOnSoftGround() && tank.hasDriver() && tank.isEngineRunning()
				&& Math.abs(tank.getCurrentSpeed()) > 0.02f;
		state.isOnSoftGround = isOnSoftGround;

		if (isOnSoftGround) {
			// A speed of 0.25 gives a factor of 1.0, a step of 0.0125 and a full loop in 80 calls.
			// A speed just over 0.02 gives a factor of about 0.54 and roughly 148 calls per loop.
			float speedFactor = 0.5f + Math.abs(tank.getCurrentSpeed()) * 2.0f;
			state.softGroundAnimTime += 0.0125f * speedFactor;

			// Subtracting 1 instead of zeroing keeps the phase continuous, so the time stays in
			// [0, 1].
			if (state.softGroundAnimTime > 1.0f) {
				state.softGroundAnimTime -= 1.0f;
			}

			float t = state.softGroundAnimTime;
			float twoPiT = (float) (2 * Math.PI * t);
			double wave1 = Math.sin(twoPiT * 2.0f) * 0.25;
			double wave2 = Math.cos(twoPiT * 2.0f) * 0.25;
			double wave3 = Math.abs(Math.sin(twoPiT * 4.0f)) * 0.05f;

			// wave1 and wave2 are at most ±0.25 and are read as degrees, so pitch and roll peak
			// near ±0.0044 radians. Each completes two cycles per animation loop.
			state.softGroundPitch = (float) Math.toRadians(wave1);
			state.softGroundRoll = (float) Math.toRadians(wave2);
			// The bob is never negative, peaks at 0.05, and runs at twice the pitch/roll rate.
			state.softGroundBob = (float) wave3;
		} else {
			state.softGroundPitch *= 0.85f;
			state.softGroundRoll *= 0.85f;
			state.softGroundBob *= 0.85f;

			// Values below 0.001 snap to zero so the 0.85 decay ends instead of shrinking forever.
			if (Math.abs(state.softGroundPitch) < 0.001f)
				state.softGroundPitch = 0.0f;
			if (Math.abs(state.softGroundRoll) < 0.001f)
				state.softGroundRoll = 0.0f;
			if (Math.abs(state.softGroundBob) < 0.001f)
				state.softGroundBob = 0.0f;

			// The phase resets only once pitch and roll have both settled, so the next soft-ground
			// stretch starts from t = 0. The bob is not part of this check.
			if (state.softGroundPitch == 0.0f && state.softGroundRoll == 0.0f) {
				state.softGroundAnimTime = 0.0f;
			}
		}
	}

	/**
	 * Helper method to normalize rotation angles
	 */
	private float normalizeRotation(float angle) {
		// Only one 360 step is applied, so 725 becomes 365 and exactly 360 stays 360. Callers must
		// pass angles within about ±720 to get a result within ±360.
		if (angle > 360.0f)
			angle -= 360.0f;
		else if (angle < -360.0f)
			angle += 360.0f;
		return angle;
	}

	/**
	 * Reset suspension to neutral position
	 */
	private void resetSuspension() {
		if (LF_wheel_frame != null)
			LF_wheel_frame.field_78797_d = 5.52f;
		if (LB_wheel_frame != null)
			LB_wheel_frame.field_78797_d = 5.52f;
		if (RF_wheel_frame != null)
			RF_wheel_frame.field_78797_d = 5.3522f;
		if (RB_wheel_frame != null)
			RB_wheel_frame.field_78797_d = 5.3522f;
	}

	/**
	 * Set rotation angles for a model renderer
	 */
	private void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Updates the scope animation based on whether the gunner is holding a short
	 * stock rifle
	 */
	private void updateScopeAnimation(EntityTank tank, float partialTicks) {
		if (tank == null)
			return;

		AnimationState state = getState(tank);
		boolean hasShortStockRifle = false;
		EntityPlayer player = tank.getGunner();

		if (player != null) {
			ItemStack mainHandItem = player.func_184614_ca();
			ItemStack offHandItem = player.func_184592_cb();

			if (!mainHandItem.func_190926_b() && mainHandItem.func_77973_b() == InitItems.MECHANIC_RIFLE) {
				// The cast relies on the item being the same MECHANIC_RIFLE instance just
				// compared.
				ItemMechanicRifle rifle = (ItemMechanicRifle) mainHandItem.func_77973_b();
				if (rifle.hasMod(mainHandItem, "short_stock")) {
					hasShortStockRifle = true;
				}
			}

			// The off hand is checked only when the main hand did not match. With no gunner, the
			// result is always false.
			if (!hasShortStockRifle && !offHandItem.func_190926_b()
					&& offHandItem.func_77973_b() == InitItems.MECHANIC_RIFLE) {
				ItemMechanicRifle rifle = (ItemMechanicRifle) offHandItem.func_77973_b();
				if (rifle.hasMod(offHandItem, "short_stock")) {
					hasShortStockRifle = true;
				}
			}
		}

		// The result is kept on the per-tank state from getState, not on the model.
		state.hasShortStockRifle = hasShortStockRifle;
	}

	/**
	 * Resets all animations to default state
	 */
	private void resetAllAnimations() {
		if (LF_wheel != null)
			LF_wheel.field_78795_f = 0.0F;
		if (LFF_wheel != null)
			LFF_wheel.field_78795_f = 0.0F;
		if (LFB_wheel != null)
			LFB_wheel.field_78795_f = 0.0F;
		if (LF_supwheel != null)
			LF_supwheel.field_78795_f = 0.0F;
		if (LB_supwheel != null)
			LB_supwheel.field_78795_f = 0.0F;
		if (LBF_wheel != null)
			LBF_wheel.field_78795_f = 0.0F;
		if (LBB_wheel != null)
			LBB_wheel.field_78795_f = 0.0F;
		if (LB_wheel != null)
			LB_wheel.field_78795_f = 0.0F;

		if (RF_wheel != null)
			RF_wheel.field_78795_f = 0.0F;
		if (RFF_wheel != null)
			RFF_wheel.field_78795_f = 0.0F;
		if (RFB_wheel != null)
			RFB_wheel.field_78795_f = 0.0F;
		if (RF_supwheel != null)
			RF_supwheel.field_78795_f = 0.0F;
		if (RB_supwheel != null)
			RB_supwheel.field_78795_f = 0.0F;
		if (RBF_wheel != null)
			RBF_wheel.field_78795_f = 0.0F;
		if (RBB_wheel != null)
			RBB_wheel.field_78795_f = 0.0F;
		if (RB_wheel != null)
			RB_wheel.field_78795_f = 0.0F;

		if (Cannon_barrel != null)
			Cannon_barrel.field_78798_e = -13.5F;
		if (Cannon_shaft != null)
			Cannon_shaft.field_78798_e = -8.0F;
		if (Cannon_ring != null)
			setRotationAngle(Cannon_ring, 0.0F, 0.0F, 0.0F);

		if (Tankbody != null) {
			Tankbody.field_78795_f = 0.0F;
			Tankbody.field_78796_g = 0.0F;
			Tankbody.field_78808_h = 0.0F;
		}

		if (Turret != null)
			Turret.field_78796_g = 0.0F;
		if (Cannon != null)
			Cannon.field_78795_f = 0.0F;

		if (L_track_level != null)
			setRotationAngle(L_track_level, 0.0F, 0.0F, 0.0F);
		if (R_track_level != null)
			setRotationAngle(R_track_level, 0.0F, 0.0F, 0.0F);
		if (Engine_level != null)
			setRotationAngle(Engine_level, 0.0F, 0.0F, 0.0F);
		if (Cannon_breach != null)
			setRotationAngle(Cannon_breach, 0.0F, 0.0F, 0.0F);
		if (Turret_hatch != null)
			setRotationAngle(Turret_hatch, 0.0F, 0.0F, 0.0F);
		if (Forward_hatch != null)
			setRotationAngle(Forward_hatch, 0.0F, 0.0F, 0.0F);
		if (Up_hatch != null)
			setRotationAngle(Up_hatch, 0.0F, 0.0F, 0.0F);

		if (Tankbody != null)
			Tankbody.field_78797_d = -1.0F;

		// This re-applies the same frame heights that the LF/LB/RF/RB wheel_frame blocks below set
		// again.
		resetSuspension();

		if (Scope_advased != null)
			Scope_advased.field_78806_j = true;

		if (Colonial_Tank != null) {
			Colonial_Tank.field_78800_c = 1.0F;
			Colonial_Tank.field_78797_d = 5.0F;
			Colonial_Tank.field_78798_e = 3.0F;
			Colonial_Tank.field_78795_f = 0.0F;
			Colonial_Tank.field_78796_g = 0.0F;
			Colonial_Tank.field_78808_h = 0.0F;
		}

		// Reset all model position and rotations to default values
		if (cube_r3 != null) {
			setRotationAngle(cube_r3, 0.3927F, 0.0F, 0.0F);
			cube_r3.field_78800_c = -8.0F;
			cube_r3.field_78797_d = 20.7291F;
			cube_r3.field_78798_e = -14.0891F;
		}

		if (cube_r5 != null) {
			setRotationAngle(cube_r5, 0.7854F, 0.0F, 0.0F);
			cube_r5.field_78800_c = -8.0F;
			cube_r5.field_78797_d = -1.9664F;
			cube_r5.field_78798_e = -70.3509F;
		}

		if (cube_r6 != null) {
			setRotationAngle(cube_r6, -0.7854F, 0.0F, 0.0F);
			cube_r6.field_78800_c = -8.0F;
			cube_r6.field_78797_d = 21.2291F;
			cube_r6.field_78798_e = -60.3391F;
		}

		if (cube_r9 != null) {
			setRotationAngle(cube_r9, -1.5708F, 0.0F, 0.0F);
			cube_r9.field_78800_c = -8.0F;
			cube_r9.field_78797_d = 3.9541F;
			cube_r9.field_78798_e = -74.1141F;
		}

		if (LF_trolley != null) {
			setRotationAngle(LF_trolley, 0.0F, 0.0F, 0.0F);
			LF_trolley.field_78800_c = -8.2F;
			LF_trolley.field_78797_d = 10.1091F;
			LF_trolley.field_78798_e = -49.8391F;
		}

		if (LF_wheel_frame != null) {
			setRotationAngle(LF_wheel_frame, 0.0F, 0.0F, 0.0F);
			LF_wheel_frame.field_78800_c = 0.2F;
			LF_wheel_frame.field_78797_d = 5.52F;
			LF_wheel_frame.field_78798_e = 0.0F;
		}

		if (LFF_wheel != null) {
			LFF_wheel.field_78800_c = 0.0F;
			LFF_wheel.field_78797_d = 0.1F;
			LFF_wheel.field_78798_e = -7.0F;
		}

		if (LFB_wheel != null) {
			LFB_wheel.field_78800_c = 0.0F;
			LFB_wheel.field_78797_d = 0.1F;
			LFB_wheel.field_78798_e = 7.0F;
		}

		if (LB_trolley != null) {
			setRotationAngle(LB_trolley, 0.0F, 0.0F, 0.0F);
			LB_trolley.field_78800_c = -8.2F;
			LB_trolley.field_78797_d = 10.1091F;
			LB_trolley.field_78798_e = -24.8391F;
		}

		if (LB_wheel_frame != null) {
			setRotationAngle(LB_wheel_frame, 0.0F, 0.0F, 0.0F);
			LB_wheel_frame.field_78800_c = 0.2F;
			LB_wheel_frame.field_78797_d = 5.52F;
			LB_wheel_frame.field_78798_e = 0.0F;
		}

		if (LBF_wheel != null) {
			LBF_wheel.field_78800_c = 0.0F;
			LBF_wheel.field_78797_d = 0.1F;
			LBF_wheel.field_78798_e = -7.0F;
		}

		if (LBB_wheel != null) {
			LBB_wheel.field_78800_c = 0.0F;
			LBB_wheel.field_78797_d = 0.1F;
			LBB_wheel.field_78798_e = 7.0F;
		}

		if (L_track_belt2 != null) {
			L_track_belt2.field_78800_c = -28.5F;
			L_track_belt2.field_78797_d = 20.7291F;
			L_track_belt2.field_78798_e = -35.8391F;
		}

		if (cube_r18 != null) {
			setRotationAngle(cube_r18, 0.3927F, 0.0F, 0.0F);
			cube_r18.field_78800_c = 8.0F;
			cube_r18.field_78797_d = 20.7291F;
			cube_r18.field_78798_e = -14.0891F;
		}

		if (cube_r20 != null) {
			setRotationAngle(cube_r20, 0.7854F, 0.0F, 0.0F);
			cube_r20.field_78800_c = 8.0F;
			cube_r20.field_78797_d = -1.9664F;
			cube_r20.field_78798_e = -70.3509F;
		}

		if (cube_r21 != null) {
			setRotationAngle(cube_r21, -0.7854F, 0.0F, 0.0F);
			cube_r21.field_78800_c = 8.0F;
			cube_r21.field_78797_d = 21.2291F;
			cube_r21.field_78798_e = -60.3391F;
		}

		if (cube_r24 != null) {
			setRotationAngle(cube_r24, -1.5708F, 0.0F, 0.0F);
			cube_r24.field_78800_c = 8.0F;
			cube_r24.field_78797_d = 3.9541F;
			cube_r24.field_78798_e = -74.1141F;
		}

		if (RF_trolley != null) {
			setRotationAngle(RF_trolley, 0.0F, 0.0F, 0.0F);
			RF_trolley.field_78800_c = -46.5F;
			RF_trolley.field_78797_d = 10.0671F;
			RF_trolley.field_78798_e = -49.8391F;
		}

		if (RF_wheel_frame != null) {
			setRotationAngle(RF_wheel_frame, 0.0F, 0.0F, 0.0F);
			RF_wheel_frame.field_78800_c = 9.0F;
			RF_wheel_frame.field_78797_d = 5.3522F;
			RF_wheel_frame.field_78798_e = 0.0F;
		}

		if (RFF_wheel != null) {
			RFF_wheel.field_78800_c = -11.5F;
			RFF_wheel.field_78797_d = 0.3098F;
			RFF_wheel.field_78798_e = -7.0F;
		}

		if (RFB_wheel != null) {
			RFB_wheel.field_78800_c = -11.5F;
			RFB_wheel.field_78797_d = 0.3098F;
			RFB_wheel.field_78798_e = 7.0F;
		}

		if (RB_wheel_frame != null) {
			setRotationAngle(RB_wheel_frame, 0.0F, 0.0F, 0.0F);
			RB_wheel_frame.field_78800_c = 9.0F;
			RB_wheel_frame.field_78797_d = 5.3522F;
			RB_wheel_frame.field_78798_e = 0.0F;
		}

		if (RBF_wheel != null) {
			RBF_wheel.field_78800_c = -11.5F;
			RBF_wheel.field_78797_d = 0.3098F;
			RBF_wheel.field_78798_e = -7.0F;
		}

		if (RBB_wheel != null) {
			RBB_wheel.field_78800_c = -11.5F;
			RBB_wheel.field_78797_d = 0.3098F;
			RBB_wheel.field_78798_e = 7.0F;
		}

		if (R_track_belt2 != null) {
			R_track_belt2.field_78800_c = 28.5F;
			R_track_belt2.field_78797_d = 20.7291F;
			R_track_belt2.field_78798_e = -35.8391F;
		}
	}

	/**
	 * Reset model to original position
	 */
	private void resetToNeutralPose() {
		if (Colonial_Tank != null) {
			Colonial_Tank.field_78800_c = 1.0F;
			Colonial_Tank.field_78797_d = 5.0F;
			Colonial_Tank.field_78798_e = 3.0F;
		}

		if (Tankbody != null)
			Tankbody.field_78797_d = -1.0F;

		resetSuspension();
	}
}

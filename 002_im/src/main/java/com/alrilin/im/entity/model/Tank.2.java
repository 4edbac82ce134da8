package com.alrilin.im.entity.model;

import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitItems;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Tank model. Animates the tank's wheels, turret, hatches, levers, engine vibration
 * and scope each frame, and applies the computed state to the model parts.
 */
public class Tank extends ModelBase {
    private final ModelRenderer Tank;
    private final ModelRenderer Tankbody;
    private final ModelRenderer Turret;
    private final ModelRenderer Cannon;
    private final ModelRenderer Cannon_breach;
    private final ModelRenderer Rifle_slot,Scope_advased,Scope,DuoCannon_mount,Scope_advased2,MechRifle_mount;
    private final ModelRenderer Turret_hatch;
    private final ModelRenderer Up_hatch;
    private final ModelRenderer Engine_level;
    private final ModelRenderer R_track_level;
    private final ModelRenderer L_track_level;
    private final ModelRenderer Forward_hatch;
    private final ModelRenderer Smoke_pipe;
    private final ModelRenderer Steam_capacitors;
    private final ModelRenderer Amphibious_tanks;
    private final ModelRenderer LF_wheel,LF_wheel_frame,LFF_wheel,LFB_wheel,LF_supwheel;
    private final ModelRenderer LB_supwheel;
    private final ModelRenderer LB_wheel_frame;
    private final ModelRenderer LBF_wheel;
    private final ModelRenderer LBB_wheel;
    private final ModelRenderer LB_wheel;
    private final ModelRenderer RF_wheel,RF_wheel_frame,RFF_wheel,RFB_wheel,RF_supwheel;
    private final ModelRenderer RB_supwheel;
    private final ModelRenderer RB_wheel_frame;
    private final ModelRenderer RBF_wheel;
    private final ModelRenderer RBB_wheel;
    private final ModelRenderer RB_wheel;

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
                             float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        EntityTank tank = (EntityTank) entity;

        Steam_capacitors.field_78806_j=true;
        Amphibious_tanks.field_78806_j=false;
        DuoCannon_mount.field_78806_j=false;
        MechRifle_mount.field_78806_j=false;
        Scope.field_78806_j=false;

        updateTankAnimations(tank, ageInTicks - (int)ageInTicks);

        Tank.func_78785_a(scale);

        resetAllAnimations();
    }

    public void updateTankAnimations(EntityTank tank, float partialTicks) {
        if (tank == null) return;

        AnimationState state = getState(tank);

        if (tank.hasDriver() || tank.hasGunner()) {

            float leftSpeed = tank.getLeftTrackSpeed();
            float rightSpeed = tank.getRightTrackSpeed();

            state.leftWheelRotationDeg += leftSpeed * partialTicks;
            state.rightWheelRotationDeg += rightSpeed * partialTicks;

            state.leftWheelRotationDeg = normalizeRotation(state.leftWheelRotationDeg);
            state.rightWheelRotationDeg = normalizeRotation(state.rightWheelRotationDeg);

            float interpolatedTurretYaw = tank.getInterpolatedTurretYaw(partialTicks);
            state.turretYaw = (float) Math.toRadians(interpolatedTurretYaw);

            float interpolatedCannonPitch = tank.getInterpolatedCannonPitch(partialTicks);
            state.cannonPitch = (float) Math.toRadians(-interpolatedCannonPitch);

            state.gunnerHatchAnimationProgress = tank.getGunnerHatchAnimationProgress();
            state.driverHatchAnimationProgress = tank.getDriverHatchProgress();

            state.leftLeverAngle = tank.getLeftLeverAngle();
            state.rightLeverAngle = tank.getRightLeverAngle();
            state.engineLeverAngle = tank.getEngineLeverAngle();
            state.breechAngle = tank.getBreechAngle();

            boolean engineOn = tank.isEngineRunning();
            state.isEngineOn = engineOn;
            state.engineAnimationProgress = tank.getEngineAnimationProgress();

            if (engineOn && tank.hasDriver()) {

                float speed = Math.abs(tank.getCurrentSpeed());
                playEngineAnimation(tank, state.engineAnimationProgress, speed);
            } else {
                resetEngineAnimation(state);
                state.isPlayingEngineAnimation = false;
                state.engineAnimationProgress = 0.0f;
            }

            updateScopeAnimation(tank, partialTicks);

            updateBodyBobbing(state, partialTicks);
        }

        applyStateToModel(state);
    }

    private void applyStateToModel(AnimationState state) {
        if (Turret != null) {
            Turret.field_78796_g = state.turretYaw;
        }

        if (Cannon != null) {
            Cannon.field_78795_f = state.cannonPitch;
        }

        applyWheelRotation(
                (float) Math.toRadians(state.leftWheelRotationDeg),
                (float) Math.toRadians(state.rightWheelRotationDeg)
        );

        if (L_track_level != null) {
            setRotationAngle(L_track_level, (float) Math.toRadians(-state.leftLeverAngle), 0.0F, 0.0F);
        }
        if (R_track_level != null) {
            setRotationAngle(R_track_level, (float) Math.toRadians(-state.rightLeverAngle), 0.0F, 0.0F);
        }
        if (Engine_level != null) {
            setRotationAngle(Engine_level, (float) Math.toRadians(-state.engineLeverAngle), 0.0F, 0.0F);
        }

        if (Cannon_breach != null) {
            setRotationAngle(Cannon_breach, (float) Math.toRadians(state.breechAngle), 0.0F, 0.0F);
        }

        if (Turret_hatch != null) {
            float hatchRotation = state.gunnerHatchAnimationProgress * 3.14f;
            setRotationAngle(Turret_hatch, hatchRotation, 0.0F, 0.0F);
        }

        if (Forward_hatch != null && Up_hatch != null) {
            float forwardHatchAngle = state.driverHatchAnimationProgress * 77.5f;
            setRotationAngle(Forward_hatch, (float) Math.toRadians(forwardHatchAngle), 0.0F, 0.0F);

            float upHatchAngle = state.driverHatchAnimationProgress * -180;
            setRotationAngle(Up_hatch, (float) Math.toRadians(upHatchAngle), 0.0F, 0.0F);
        }

        if (Tankbody != null) {
            Tankbody.field_78797_d = -1.f + state.bodyBobOffset;
        }

        if (state.isEngineOn || state.isPlayingEngineAnimation) {
            float vibration = getInterpolatedVibration(state, 0.0f);

            if (Tankbody != null) {
                Tankbody.field_78797_d = -1.f + (vibration * 0.5f);
            }

            if (Smoke_pipe != null) {
                float smokeVibration = (float) Math.sin(state.engineVibrationTime * 0.5f) * 0.02f;
                Smoke_pipe.field_78797_d = -29.5f + smokeVibration;
            }
        }
    }

    public void playEngineAnimation(EntityTank tank, float progress, float speed) {
        AnimationState state = getState(tank);

        if (progress <= 0) {
            resetEngineAnimation(state);
            state.isPlayingEngineAnimation = false;
            state.engineAnimationProgress = 0.0f;
            return;
        }

        state.engineAnimationProgress = progress;
        state.isPlayingEngineAnimation = true;

        updateEngineVibration(state, progress, speed, 0.0f);

        if (progress < 1.0f) {
            float time = progress * 4;
            float startupVibration = (float) Math.sin(time * Math.PI * 8) * 0.25f * progress;

            if (Tankbody != null) {
                Tankbody.field_78797_d = -1.f + (startupVibration * 0.1f);
            }

        } else if (state.isEngineOn) {

            float vibration = getInterpolatedVibration(state, 0.0f);
            if (Tankbody != null) {
                Tankbody.field_78797_d = -1.f + (vibration * 0.5f);
            }

            if (Smoke_pipe != null) {
                float smokeVibration = (float) Math.sin(state.engineVibrationTime * 0.5f) * 0.02f;
                Smoke_pipe.field_78797_d = -29.5f + smokeVibration;
            }
        }
    }

    private void resetEngineAnimation(AnimationState state) {
        state.engineVibrationIntensity = 0.0f;

        if (Tankbody != null) {
            Tankbody.field_78797_d = -1.f;
        }

        if (Smoke_pipe != null) {
            Smoke_pipe.field_78797_d = -29.5f;
        }

        if (Tank != null) {
            Tank.field_78800_c = 1;
            Tank.field_78797_d = 5;
            Tank.field_78798_e = 3;
        }
    }

    public void updateEngineVibration(AnimationState state, float engineOn, float speed, float partialTicks) {
        state.prevEngineVibrationTime = state.engineVibrationTime;

        if (engineOn > 0) {
            state.engineVibrationTime += 0.3f;
            state.engineVibrationIntensity = speed > 0.05f ? 0.02f + (speed * 0.1f) : 0.01f;
        } else {
            state.engineVibrationTime = 0f;
            state.engineVibrationIntensity = 0;
        }
    }

    public float getInterpolatedVibration(AnimationState state, float partialTicks) {
        float time = state.prevEngineVibrationTime +
                (state.engineVibrationTime - state.prevEngineVibrationTime) * partialTicks;
        return (float) Math.sin(time * 8.0f) * state.engineVibrationIntensity;
    }

    private void applyWheelRotation(float leftRotation, float rightRotation) {
        if (LF_wheel != null) LF_wheel.field_78795_f = leftRotation;
        if (LFF_wheel != null) LFF_wheel.field_78795_f = leftRotation * 2;
        if (LFB_wheel != null) LFB_wheel.field_78795_f = leftRotation * 2;
        if (LF_supwheel != null) LF_supwheel.field_78795_f = leftRotation * 2;
        if (LB_supwheel != null) LB_supwheel.field_78795_f = leftRotation * 2;
        if (LBF_wheel != null) LBF_wheel.field_78795_f = leftRotation * 2;
        if (LBB_wheel != null) LBB_wheel.field_78795_f = leftRotation * 2;
        if (LB_wheel != null) LB_wheel.field_78795_f = leftRotation;

        if (RF_wheel != null) RF_wheel.field_78795_f = rightRotation;
        if (RFF_wheel != null) RFF_wheel.field_78795_f = rightRotation * 2;
        if (RFB_wheel != null) RFB_wheel.field_78795_f = rightRotation * 2;
        if (RF_supwheel != null) RF_supwheel.field_78795_f = rightRotation * 2;
        if (RB_supwheel != null) RB_supwheel.field_78795_f = rightRotation * 2;
        if (RBF_wheel != null) RBF_wheel.field_78795_f = rightRotation * 2;
        if (RBB_wheel != null) RBB_wheel.field_78795_f = rightRotation * 2;
        if (RB_wheel != null) RB_wheel.field_78795_f = rightRotation;

        if (Math.abs(leftRotation) > 0.01f || Math.abs(rightRotation) > 0.01f) {
            float suspensionFrequency = 10.0f;
            float suspensionAmplitude = 0.25f;
            float avgRotation = (leftRotation + rightRotation) / 2;
            float suspension = (float) Math.sin(avgRotation * suspensionFrequency) * suspensionAmplitude;

            if (LF_wheel_frame != null) LF_wheel_frame.field_78797_d = 5.52f + suspension;
            if (LB_wheel_frame != null) LB_wheel_frame.field_78797_d = 5.52f + suspension;
            if (RF_wheel_frame != null) RF_wheel_frame.field_78797_d = 5.3522f + suspension;
            if (RB_wheel_frame != null) RB_wheel_frame.field_78797_d = 5.3522f + suspension;
        } else {
            resetSuspension();
        }
    }

    private void updateBodyBobbing(AnimationState state, float partialTicks) {
        state.prevTankBodyBobTime = state.tankBodyBobTime;

        if (state.isEngineOn || state.isPlayingEngineAnimation) {
            state.tankBodyBobTime += 0.05f;
            double frequency = 0.1;
            double rad = 2D * Math.PI * frequency * state.tankBodyBobTime;
            state.bodyBobOffset = (float) ((Math.sin(rad) + 1D) / 2D * -0.25D);
        } else {
            if (Math.abs(state.bodyBobOffset) > 0.01F){
                state.bodyBobOffset *= 0.8f;
            }else { state.bodyBobOffset = 0;
                state.tankBodyBobTime = 0;}
        }

        if (Tankbody != null) {
            Tankbody.field_78797_d = -1.f + state.bodyBobOffset;
        }
    }

    private float normalizeRotation(float rotation) {
        if (rotation > 360f) {
            rotation -= 360f;
        } else if (rotation < -360f) {
            rotation += 360f;
        }
        return rotation;
    }

    private void resetSuspension() {
        if (LF_wheel_frame != null) LF_wheel_frame.field_78797_d = 5.52f;
        if (LB_wheel_frame != null) LB_wheel_frame.field_78797_d = 5.52f;
        if (RF_wheel_frame != null) RF_wheel_frame.field_78797_d = 5.3522f;
        if (RB_wheel_frame != null) RB_wheel_frame.field_78797_d = 5.3522f;
    }

    private void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    private void updateScopeAnimation(EntityTank tank, float partialTicks) {
        if (tank == null) return;

        AnimationState state = getState(tank);
        boolean hasShortStockRifle = false;

        EntityPlayer gunner = tank.getGunner();

        if (gunner != null) {
            ItemStack mainHandStack = gunner.func_184614_ca();
            ItemStack offHandStack = gunner.func_184592_cb();

            if (!mainHandStack.func_190926_b() && mainHandStack.func_77973_b() == InitItems.MECHANIC_RIFLE) {
                ItemMechanicRifle rifle = (ItemMechanicRifle) mainHandStack.func_77973_b();
                if (rifle.hasMod(mainHandStack, "short_stock")) hasShortStockRifle = true;
            }

            if (!hasShortStockRifle && !offHandStack.func_190926_b()) {
                if (offHandStack.func_77973_b() == InitItems.MECHANIC_RIFLE) {
                    ItemMechanicRifle rifle = (ItemMechanicRifle) offHandStack.func_77973_b();
                    if (rifle.hasMod(offHandStack, "short_stock")) hasShortStockRifle = true;
                }
            }
        }

        state.hasShortStockRifle = hasShortStockRifle;
        applyScopeState(state);
    }

    private void applyScopeState(AnimationState state) {
        if (Rifle_slot != null) {
            Rifle_slot.field_78806_j = state.hasShortStockRifle;
        }

        if (Scope_advased != null) {
            Scope_advased.field_78806_j = !state.hasShortStockRifle;
        }

        if (Scope_advased2 != null) {
            Scope_advased2.field_78806_j = state.hasShortStockRifle;
        }
    }

    private void resetAllAnimations() {
        if (LF_wheel != null) LF_wheel.field_78795_f = 0.0F;
        if (LFF_wheel != null) LFF_wheel.field_78795_f = 0.0F;
        if (LFB_wheel != null) LFB_wheel.field_78795_f = 0.0F;
        if (LF_supwheel != null) LF_supwheel.field_78795_f = 0.0F;
        if (LB_supwheel != null) LB_supwheel.field_78795_f = 0.0F;
        if (LBF_wheel != null) LBF_wheel.field_78795_f = 0.0F;
        if (LBB_wheel != null) LBB_wheel.field_78795_f = 0.0F;
        if (LB_wheel != null) LB_wheel.field_78795_f = 0.0F;
        if (RF_wheel != null) RF_wheel.field_78795_f = 0.0F;
        if (RFF_wheel != null) RFF_wheel.field_78795_f = 0.0F;
        if (RFB_wheel != null) RFB_wheel.field_78795_f = 0.0F;
        if (RF_supwheel != null) RF_supwheel.field_78795_f = 0.0F;
        if (RB_supwheel != null) RB_supwheel.field_78795_f = 0.0F;
        if (RBF_wheel != null) RBF_wheel.field_78795_f = 0.0F;
        if (RBB_wheel != null) RBB_wheel.field_78795_f = 0.0F;
        if (RB_wheel != null) RB_wheel.field_78795_f = 0.0F;

        if (Turret != null) Turret.field_78796_g = 0.0F;
        if (Cannon != null) Cannon.field_78795_f = 0.0F;
        if (L_track_level != null) setRotationAngle(L_track_level, 0.0F, 0.0F, 0.0F);
        if (R_track_level != null) setRotationAngle(R_track_level, 0.0F, 0.0F, 0.0F);
        if (Engine_level != null) setRotationAngle(Engine_level, 0.0F, 0.0F, 0.0F);
        if (Cannon_breach != null) setRotationAngle(Cannon_breach, 0.0F, 0.0F, 0.0F);
        if (Turret_hatch != null) setRotationAngle(Turret_hatch, 0.0F, 0.0F, 0.0F);
        if (Forward_hatch != null) setRotationAngle(Forward_hatch, 0.0F, 0.0F, 0.0F);
        if (Up_hatch != null) setRotationAngle(Up_hatch, 0.0F, 0.0F, 0.0F);

        if (Tankbody != null) Tankbody.field_78797_d = -1.f;

        resetSuspension();

        if (Rifle_slot != null) Rifle_slot.field_78806_j = false;
        if (Scope_advased != null) Scope_advased.field_78806_j = true;
        if (Scope_advased2 != null) Scope_advased2.field_78806_j = false;

        if (Smoke_pipe != null) Smoke_pipe.field_78797_d = -29.5f;

        if (Tank != null) {
            Tank.field_78800_c = 1;
            Tank.field_78797_d = 5;
            Tank.field_78798_e = 3;
        }
    }

    private void resetToNeutralPose() {
        if (Tank != null) {
            Tank.field_78800_c = 1;
            Tank.field_78797_d = 5;
            Tank.field_78798_e = 3;
        }
        if (Tankbody != null) Tankbody.field_78797_d = -1.f;
        resetSuspension();
    }


}

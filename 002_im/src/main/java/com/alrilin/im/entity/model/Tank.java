/*
 * Draws a tank entity's model each frame: it computes animation values for that tank, poses the
 * model parts from them, renders from the Tank root part and then returns the parts to a neutral
 * pose. func_78088_a calls updateTankAnimations. Only while the tank has a driver or gunner does
 * that method read wheel speeds, turret and cannon angles, hatch and lever values and engine
 * status from EntityTank into an AnimationState, kept in a WeakHashMap keyed by entity.
 * applyStateToModel then writes that state onto the parts. Every tank shares the same part
 * objects, so the order update, render, resetAllAnimations keeps one tank's pose from carrying
 * into the next tank's draw. Engine vibration, body bobbing and suspension advance per rendered
 * frame, not per tick.
 */
package com.alrilin.im.entity.model;
import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitItems;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Tank model. Animates the tank's wheels, turret, hatches, levers, engine vibration
 * and scope each frame, and applies the computed state to the model parts.
 */
public class Tank extends ModelBase
{
    // 按实体独立的动画状态（使 Model 可用于多个实体实例）
    private static class AnimationState {
        /**
         * updateTankAnimations stores this in radians, converted from the entity's degree value.
         */
        float turretYaw = 0.0F; // 炮台绕 Y 轴旋转（度）
        /**
         * Stored in radians with the entity's pitch negated, so a positive entity pitch becomes a
         * negative part rotation.
         */
        float cannonPitch = 0.0F; // 炮管俯仰（度）
        float prevCannonPitch = 0.0F; // 上一帧炮管俯仰（度）
        float leftWheelRotation = 0.0F; // 左履带轮旋转
        float rightWheelRotation = 0.0F; // 右履带轮旋转
        float leftTrackSpeed = 0.0F; // 左履带速度
        float rightTrackSpeed = 0.0F; // 右履带速度
        boolean isEngineOn = false; // 引擎是否开启
        /**
         * Advances by 0.3 on each call of updateEngineVibration, which happens once per rendered
         * frame while the engine animation plays.
         */
        float engineVibrationTime = 0.0F; // 引擎振动计时器（用于抖动动画）
        float prevEngineVibrationTime = 0.0F; // 上一帧引擎振动计时器
        /**
         * Set to 0.01 at speeds up to 0.05, otherwise to 0.02 plus a tenth of the speed; e.g.
         * speed 0.5 gives 0.07.
         */
        float engineVibrationIntensity = 0.0F; // 引擎振动强度（根据转速变化）
        float engineAnimationProgress = 0.0F; // 引擎按钮动画进度（0-1）
        boolean isPlayingEngineAnimation = false; // 是否正在播放引擎动画
        float tankBodyBobTime = 0.0F; // 车身晃动计时器
        float prevTankBodyBobTime = 0.0F; // 上一帧晃动计时器
        /**
         * Stays between 0 and -0.25 while bobbing, and decays toward 0 once the engine stops.
         */
        float bodyBobOffset = 0.0F; // 车身垂直偏移量（成员变量）
        float gunnerHatchAnimationProgress = 0.0F; // 上方炮手舱门动画进度（0-1，0=关闭，1=打开）
        float prevGunnerHatchAnimationProgress = 0.0F; // 上一帧上方舱门动画进度
        float gunnerSeatHeightOffset = 0.0F; // 炮手座位高度偏移
        float driverHatchAnimationProgress = 0.0F; // 下方驾驶员舱门动画进度（0-1）
        float prevDriverHatchAnimationProgress = 0.0F; // 上一帧下方舱门动画进度
        boolean isDriverHatchOpen = false; // 下方舱门是否打开
        boolean hasDriver = false; // 是否有驾驶员
        float leftLeverAngle = 0.0F; // 左转向杆旋转角度（度）
        float rightLeverAngle = 0.0F; // 右转向杆旋转角度（度）
        float engineLeverAngle = 0.0F; // 引擎开关旋转角度（度）
        float breechAngle = 0.0F; // 炮闭锁机构旋转角度（度）
        /**
         * Built from track speed times elapsed ticks, kept within one wrap by normalizeRotation,
         * and converted to radians only in applyStateToModel.
         */
        float leftWheelRotationDeg = 0.0F; // 左轮旋转角度（度）
        float rightWheelRotationDeg = 0.0F; // 右轮旋转角度（度）
        boolean hasShortStockRifle = false; // 是否安装了短托步枪
        /**
         * A negative value means no frame has been seen yet, so the first wheel step is zero
         * rather than a jump covering the whole entity age.
         */
        float lastWheelAge = -1.0F; // 上次累计轮子旋转时的时间（tick）
    }

    // 每个实体一份独立的动画状态（使用弱引用以避免内存泄漏）
    private final Map<EntityTank, AnimationState> animationStates = new WeakHashMap<>();

    /**
     * Root part: func_78088_a renders only this one, so every other part is drawn through it; the
     * reset methods put its three position fields back to 1, 5 and 3.
     */
    private final ModelRenderer Tank;
    /**
     * Its field_78797_d is one value shared by body bobbing, engine vibration and startup shake,
     * all based at -1.
     */
    private final ModelRenderer Tankbody;
    private final ModelRenderer Turret;
    private final ModelRenderer Turret_armament;
    private final ModelRenderer Cannon_Mount;
    private final ModelRenderer Cannon;
    private final ModelRenderer Cannon_barrel;
    private final ModelRenderer Cannon_breach;
    private final ModelRenderer Cannon_frame;
    private final ModelRenderer Scope_frame;
    /**
     * Rifle_slot, Scope_advased and Scope_advased2 get their field_78806_j flags from
     * applyScopeState based on the gunner's rifle, and resetAllAnimations sets them back.
     */
    private final ModelRenderer Rifle_slot;
    private final ModelRenderer Scope_advased;
    private final ModelRenderer Scope;
    private final ModelRenderer DuoCannon_mount;
    private final ModelRenderer Scope2;
    private final ModelRenderer Scope_advased2;
    private final ModelRenderer DuoCannon_frame;
    private final ModelRenderer DuoCannon;
    private final ModelRenderer Cannon_barrel3;
    private final ModelRenderer Cannon_barrel2;
    private final ModelRenderer Cannon_breach3;
    private final ModelRenderer Cannon_breach2;
    private final ModelRenderer Cannon_scope;
    private final ModelRenderer MechRifle_mount;
    private final ModelRenderer MechRifle;
    private final ModelRenderer Turret_hatch;
    private final ModelRenderer Turret_hatch_r1;
    private final ModelRenderer Turret_armor;
    private final ModelRenderer Turret_bag;
    private final ModelRenderer Basic_frame;
    private final ModelRenderer Up_hatch;
    private final ModelRenderer Internal_furniture;
    private final ModelRenderer Driver_sistems;
    private final ModelRenderer Engine_level;
    private final ModelRenderer Engine_level_r1;
    private final ModelRenderer Engine_level_r2;
    private final ModelRenderer R_track_level;
    private final ModelRenderer L_track_level;
    private final ModelRenderer Level_frame_r1;
    private final ModelRenderer Level_frame_r2;
    private final ModelRenderer Gunner_seat;
    private final ModelRenderer Ammo_crate;
    private final ModelRenderer Ammo_crate_hatch;
    private final ModelRenderer Ammo_crate_hatch_r1;
    private final ModelRenderer Ammo_crate_hatch_r2;
    private final ModelRenderer Driver_chair;
    private final ModelRenderer Hook;
    private final ModelRenderer Tankbody_lamp2;
    private final ModelRenderer Tankbody_hull;
    private final ModelRenderer Tankbody_r1;
    private final ModelRenderer Tankbody_r2;
    private final ModelRenderer Tankbody_r3;
    private final ModelRenderer Tankbody_r4;
    private final ModelRenderer Tankbody_r5;
    private final ModelRenderer Tankbody_r6;
    private final ModelRenderer Tankbody_r7;
    private final ModelRenderer Tankbody_r8;
    private final ModelRenderer Tankbody_r9;
    private final ModelRenderer Tankbody_r10;
    private final ModelRenderer Tankbody_r11;
    private final ModelRenderer Tankbody_r12;
    private final ModelRenderer Tankbody_r13;
    private final ModelRenderer Tankbody_r14;
    private final ModelRenderer Tankbody2;
    private final ModelRenderer Tankbody_r15;
    private final ModelRenderer Forward_hatch;
    private final ModelRenderer Engine;
    private final ModelRenderer Furnace;
    private final ModelRenderer Furnace_hatch;
    /**
     * Its field_78797_d is based at -29.5 and shifts by up to 0.02 while the engine runs.
     */
    private final ModelRenderer Smoke_pipe;
    private final ModelRenderer teapot;
    private final ModelRenderer Engine_hatch;
    private final ModelRenderer Steam_engine;
    private final ModelRenderer SE_shaft;
    private final ModelRenderer SE_pistons;
    private final ModelRenderer SE_piston_shaft;
    private final ModelRenderer Water_tank;
    private final ModelRenderer Mods;
    private final ModelRenderer Steam_capacitors;
    private final ModelRenderer Furnace_r1;
    private final ModelRenderer Tankbody_r16;
    private final ModelRenderer Amphibious_tanks;
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    private final ModelRenderer Tankbody_r17;
    private final ModelRenderer Tankbody_r18;
    private final ModelRenderer Tankbody_r19;
    private final ModelRenderer Tankbody_r20;
    private final ModelRenderer Tankbody3;
    private final ModelRenderer Tankbody5;
    private final ModelRenderer Tankbody6;
    private final ModelRenderer Tankbody_r21;
    private final ModelRenderer Tankbody4;
    private final ModelRenderer L_track;
    private final ModelRenderer L_track_belt;
    private final ModelRenderer cube_r3;
    private final ModelRenderer cube_r4;
    private final ModelRenderer cube_r5;
    private final ModelRenderer cube_r6;
    private final ModelRenderer cube_r7;
    private final ModelRenderer cube_r8;
    private final ModelRenderer cube_r9;
    private final ModelRenderer LF_wheel;
    private final ModelRenderer cube_r10;
    private final ModelRenderer cube_r11;
    private final ModelRenderer cube_r12;
    private final ModelRenderer cube_r13;
    private final ModelRenderer LF_trolley;
    /**
     * The four wheel frames get a suspension offset on top of base 5.52 (left) or 5.3522 (right)
     * while the wheels turn.
     */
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
    private final ModelRenderer cube_r14;
    private final ModelRenderer cube_r15;
    private final ModelRenderer cube_r16;
    private final ModelRenderer cube_r17;
    private final ModelRenderer R_track;
    private final ModelRenderer R_track_belt;
    private final ModelRenderer cube_r18;
    private final ModelRenderer cube_r19;
    private final ModelRenderer cube_r20;
    private final ModelRenderer cube_r21;
    private final ModelRenderer cube_r22;
    private final ModelRenderer cube_r23;
    private final ModelRenderer cube_r24;
    private final ModelRenderer RF_wheel;
    private final ModelRenderer cube_r25;
    private final ModelRenderer cube_r26;
    private final ModelRenderer cube_r27;
    private final ModelRenderer cube_r28;
    private final ModelRenderer RF_trolley;
    private final ModelRenderer RF_wheel_frame;
    private final ModelRenderer RFF_wheel;
    private final ModelRenderer RFB_wheel;
    private final ModelRenderer RF_supwheel;
    private final ModelRenderer RB_supwheel;
    private final ModelRenderer RB_trolley;
    private final ModelRenderer RB_wheel_frame;
    private final ModelRenderer RBF_wheel;
    private final ModelRenderer RBB_wheel;
    private final ModelRenderer RB_wheel;
    private final ModelRenderer cube_r29;
    private final ModelRenderer cube_r30;
    private final ModelRenderer cube_r31;
    private final ModelRenderer cube_r32;
    /**
     * Matches the 0.25 depth that updateBodyBobbing writes as a literal.
     */
    private static final float BODY_BOB_AMPLITUDE = 0.25f; // 晃动幅度（像素）

    /**
     * Returns the tank's state, creating a zeroed one on first use; as a WeakHashMap key, the
     * tank's entry can be dropped once nothing else holds the tank. Every helper that takes a tank
     * looks up the same object here, so writes from playEngineAnimation and updateScopeAnimation
     * land in the state that updateTankAnimations applies.
     */
    private AnimationState getState(EntityTank tank) {
        AnimationState s = animationStates.get(tank);
        if (s == null) {
            s = new AnimationState();
            animationStates.put(tank, s);
        }
        return s;
    }



    /**
     * Per-frame entry point: sets fixed field_78806_j flags, poses the model for this tank,
     * renders it from the root and restores the shared parts. The cast assumes the model is only
     * used for EntityTank.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
                             float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        EntityTank tank = (EntityTank) entity;

        // These flags are set on every render: Steam_capacitors to true and the other four to
        // false.
        Steam_capacitors.field_78806_j=true;
        Amphibious_tanks.field_78806_j=false;
        DuoCannon_mount.field_78806_j=false;
        MechRifle_mount.field_78806_j=false;
        Scope.field_78806_j=false;

        // The fractional part of ageInTicks serves as the partial tick; e.g. 123.4 gives 0.4 and
        // 123.0 gives 0.
        updateTankAnimations(tank, ageInTicks - (int)ageInTicks);

        Tank.func_78785_a(scale);

        // All tanks using this model share the same parts, so the pose is cleared right after
        // drawing.
        resetAllAnimations();
    }

    /**
     * Copies animation inputs from the entity into its AnimationState, advances the frame-based
     * effects and applies the result. With neither a driver nor a gunner nothing is read, so the
     * last stored pose is applied again unchanged. A null tank is ignored.
     */
    public void updateTankAnimations(EntityTank tank, float partialTicks) {
        if (tank == null) return;

        AnimationState state = getState(tank);

        if (tank.hasDriver() || tank.hasGunner()) {

            float leftSpeed = tank.getLeftTrackSpeed();
            float rightSpeed = tank.getRightTrackSpeed();

            // wheelDelta is the number of ticks since the previous frame, never negative; e.g. a
            // last age of 100.2 and a current age of 100.7 give 0.5, and with a left speed of 4
            // the left wheel gains 2 degrees.
            float wheelAge = tank.field_70173_aa + partialTicks;
            float wheelDelta = state.lastWheelAge < 0 ? 0.0F : Math.max(0.0F, wheelAge - state.lastWheelAge);
            state.lastWheelAge = wheelAge;

            state.leftWheelRotationDeg += leftSpeed * wheelDelta;
            state.rightWheelRotationDeg += rightSpeed * wheelDelta;

            // Wraps once: 361 becomes 1 and -370 becomes -10.
            state.leftWheelRotationDeg = normalizeRotation(state.leftWheelRotationDeg);
            state.rightWheelRotationDeg = normalizeRotation(state.rightWheelRotationDeg);

            float interpolatedTurretYaw = tank.getInterpolatedTurretYaw(partialTicks);
            // Converted to radians because the part rotation fields written from it take radians.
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

            // Engine effects need both a running engine and a driver. Otherwise vibration
            // intensity is cleared, the body and smoke pipe go back to their base offsets, and
            // progress is set to zero.
            if (engineOn && tank.hasDriver()) {

                float speed = Math.abs(tank.getCurrentSpeed());
                playEngineAnimation(tank, state.engineAnimationProgress, speed);
            } else {
                resetEngineAnimation(state);
                state.isPlayingEngineAnimation = false;
                state.engineAnimationProgress = 0.0f;
            }

            // Re-read every frame because the gunner's held items can change at any time.
            updateScopeAnimation(tank, partialTicks);

            // Runs after the engine branch, so it sees the isPlayingEngineAnimation value set
            // there.
            updateBodyBobbing(state, partialTicks);
        }

        // Also runs outside the occupied branch, so an empty tank shows its last stored pose
        // rather than the neutral one.
        applyStateToModel(state);
    }

    /**
     * Writes the stored state onto the parts. Values kept in degrees are converted here; turretYaw
     * and cannonPitch are already in radians.
     */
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

        // Lever angles are negated before use, so a positive lever value tilts the part the
        // opposite way to a positive breech angle.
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
            // Progress from 0 to 1 maps onto 0 to 3.14 radians, about half a turn; e.g. 0.5 gives
            // 1.57.
            float hatchRotation = state.gunnerHatchAnimationProgress * 3.14f;
            setRotationAngle(Turret_hatch, hatchRotation, 0.0F, 0.0F);
        }

        if (Forward_hatch != null && Up_hatch != null) {
            // Driver progress moves two hatches together: the forward one reaches 77.5 degrees and
            // the upper one -180 at full progress; e.g. 0.4 gives 31 and -72 degrees.
            float forwardHatchAngle = state.driverHatchAnimationProgress * 77.5f;
            setRotationAngle(Forward_hatch, (float) Math.toRadians(forwardHatchAngle), 0.0F, 0.0F);

            float upHatchAngle = state.driverHatchAnimationProgress * -180;
            setRotationAngle(Up_hatch, (float) Math.toRadians(upHatchAngle), 0.0F, 0.0F);
        }

        if (Tankbody != null) {
            Tankbody.field_78797_d = -1.f + state.bodyBobOffset;
        }

        // Adds half the vibration to the bob offset. This is the last write to Tankbody's
        // field_78797_d in an update, so it takes precedence over the values set earlier by
        // playEngineAnimation and updateBodyBobbing. Vibration is read with partial tick 0, so it
        // uses the previous vibration time; e.g. intensity 0.07 gives at most ±0.035.
        if (state.isEngineOn || state.isPlayingEngineAnimation) {
            float vibration = getInterpolatedVibration(state, 0.0f);

            if (Tankbody != null) {
                Tankbody.field_78797_d = -1.f + state.bodyBobOffset + (vibration * 0.5f);
            }

            if (Smoke_pipe != null) {
                float smokeVibration = (float) Math.sin(state.engineVibrationTime * 0.5f) * 0.02f;
                Smoke_pipe.field_78797_d = -29.5f + smokeVibration;
            }
        }
    }

    /**
     * Called with the entity's engine progress. A value of zero or less clears the engine effects.
     * Otherwise it advances vibration; below full progress it adds a startup shake, and at full
     * progress with the engine on it uses the steady vibration and the smoke pipe wobble.
     */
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

        // progress is positive here, so updateEngineVibration always takes its running branch.
        updateEngineVibration(state, progress, speed, 0.0f);

        if (progress < 1.0f) {
            // The sine covers 32π radians over progress 0 to 1, which is 16 cycles, with an
            // amplitude of 0.25 times progress; e.g. progress 0.1 gives about -0.0147, and a tenth
            // of that is added to the -1 base.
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

    /**
     * Returns the engine-driven offsets to their bases: zero intensity, body at -1, smoke pipe at
     * -29.5 and root at 1, 5, 3. Vibration time is kept here, while the off branch of
     * updateEngineVibration zeroes it.
     */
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

    /**
     * engineOn is a float, and any value above zero counts as running. The previous time is saved
     * first so that getInterpolatedVibration can blend between the two values.
     */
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

    /**
     * Blends the previous and current time by partialTicks, then takes the sine of 8 times that
     * time, scaled by intensity; at partialTicks 0 only the previous time is used.
     */
    public float getInterpolatedVibration(AnimationState state, float partialTicks) {
        float time = state.prevEngineVibrationTime +
                (state.engineVibrationTime - state.prevEngineVibrationTime) * partialTicks;
        return (float) Math.sin(time * 8.0f) * state.engineVibrationIntensity;
    }

    /**
     * Takes radians. The outer wheels turn by the given angle and the inner, support and trolley
     * wheels by twice that. While either side's angle is more than 0.01 radians from zero, all
     * four frames bob together by a sine of the mean angle.
     */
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
            // e.g. left 0.2 and right 0.1 give a mean of 0.15 and sin(1.5) ≈ 0.997, so each frame
            // shifts about 0.249 from its base.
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

    /**
     * While the engine is on or animating, bob time advances by 0.05 per frame; at frequency 0.1
     * one cycle takes 10 units of time, which is 200 frames. The offset maps the sine from [-1,1]
     * onto [0,-0.25]. With the engine off the offset shrinks by a factor of 0.8 each frame (e.g.
     * -0.25, -0.2, -0.16) until it is within 0.01, then snaps to 0 and the timer restarts.
     */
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

    /**
     * Takes one 360 step off or on only when the value is beyond ±360; 360 and -360 themselves are
     * kept.
     */
    private float normalizeRotation(float rotation) {
        if (rotation > 360f) {
            rotation -= 360f;
        } else if (rotation < -360f) {
            rotation += 360f;
        }
        return rotation;
    }

    /**
     * These base offsets are also the centre around which applyWheelRotation bobs the frames.
     */
    private void resetSuspension() {
        if (LF_wheel_frame != null) LF_wheel_frame.field_78797_d = 5.52f;
        if (LB_wheel_frame != null) LB_wheel_frame.field_78797_d = 5.52f;
        if (RF_wheel_frame != null) RF_wheel_frame.field_78797_d = 5.3522f;
        if (RB_wheel_frame != null) RB_wheel_frame.field_78797_d = 5.3522f;
    }

    /**
     * Sets all three rotation fields, so any earlier Y or Z rotation on the part is replaced.
     */
    private void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Looks for a mechanic rifle with the short_stock mod in the gunner's main hand, and checks
     * the off hand only if the main hand did not match; with no gunner the result is false. The
     * cast relies on InitItems.MECHANIC_RIFLE being an ItemMechanicRifle.
     */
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

    /**
     * Rifle_slot and Scope_advased2 take the flag and Scope_advased takes its inverse, so the two
     * scope variants always have opposite flags.
     */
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

    /**
     * Returns every part this class animates to its base: zero rotations, body at -1, suspension
     * and smoke pipe at their bases, scope flags set as with no rifle, and root at 1, 5, 3.
     * Per-entity state is left as is, so the next frame recomputes the pose from it.
     */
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

        // These are the same flags applyScopeState sets when no short-stock rifle is found.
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

    /**
     * Covers a subset of resetAllAnimations: only the root position, the body offset and the
     * suspension.
     */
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

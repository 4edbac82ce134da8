package com.alrilin.im.entity.model;
import com.alrilin.im.entity.EntityTank;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class Tank extends ModelBase
{
    // 按实体独立的动画状态（使 Model 可用于多个实体实例）
    private static class AnimationState {
        float turretYaw = 0.0F; // 炮台绕 Y 轴旋转（度）
        float cannonPitch = 0.0F; // 炮管俯仰（度）
        float prevCannonPitch = 0.0F; // 上一帧炮管俯仰（度）
        float leftWheelRotation = 0.0F; // 左履带轮旋转
        float rightWheelRotation = 0.0F; // 右履带轮旋转
        float leftTrackSpeed = 0.0F; // 左履带速度
        float rightTrackSpeed = 0.0F; // 右履带速度
        boolean isEngineOn = false; // 引擎是否开启
        float engineVibrationTime = 0.0F; // 引擎振动计时器（用于抖动动画）
        float prevEngineVibrationTime = 0.0F; // 上一帧引擎振动计时器
        float engineVibrationIntensity = 0.0F; // 引擎振动强度（根据转速变化）
        float engineAnimationProgress = 0.0F; // 引擎按钮动画进度（0-1）
        boolean isPlayingEngineAnimation = false; // 是否正在播放引擎动画
        float tankBodyBobTime = 0.0F; // 车身晃动计时器
        float prevTankBodyBobTime = 0.0F; // 上一帧晃动计时器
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
        float leftWheelRotationDeg = 0.0F; // 左轮旋转角度（度）
        float rightWheelRotationDeg = 0.0F; // 右轮旋转角度（度）
        boolean hasShortStockRifle = false; // 是否安装了短托步枪
    }

    // 每个实体一份独立的动画状态（使用弱引用以避免内存泄漏）
    private final Map<EntityTank, AnimationState> animationStates = new WeakHashMap<>();

    private final ModelRenderer Tank;
    private final ModelRenderer Tankbody;
    private final ModelRenderer Turret;
    private final ModelRenderer Turret_armament;
    private final ModelRenderer Cannon_Mount;
    private final ModelRenderer Cannon;
    private final ModelRenderer Cannon_barrel;
    private final ModelRenderer Cannon_breach;
    private final ModelRenderer Cannon_frame;
    private final ModelRenderer Scope_frame;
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
    private static final float BODY_BOB_AMPLITUDE = 0.25f; // 晃动幅度（像素）

    private AnimationState getState(EntityTank tank) {
        AnimationState s = animationStates.get(tank);
        if (s == null) {
            s = new AnimationState();
            animationStates.put(tank, s);
        }
        return s;
    }

}

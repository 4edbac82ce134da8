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

    /**
     * Builds the part tree. Parts that the wreck model also has are built as TankWreckage builds
     * them; the others are empty parts.
     */
    public Tank() {
        field_78090_t = 256;
        field_78089_u = 256;

        Turret = new ModelRenderer(this);
        Turret.func_78793_a(-7.7132F, -11.6069F, -4.3037F);
        setRotationAngle(Turret, 0.0F, -0.3927F, 0.0F);

        Scope = new ModelRenderer(this);
        Scope.func_78793_a(3.5F, -7.0F, -11.5F);
        Turret.func_78792_a(Scope);
        Scope.field_78804_l.add(new ModelBox(Scope, 26, 25, -1.5F, -1.5F, -3.5F, 3, 3, 7, 0.0F, false));

        Cannon = new ModelRenderer(this);
        Cannon.func_78793_a(-1.0F, -7.0F, -12.5F);
        Turret.func_78792_a(Cannon);
        setRotationAngle(Cannon, 0.4363F, 0.0F, 0.0F);
        Cannon.field_78804_l.add(new ModelBox(Cannon, 70, 37, -2.0F, -2.5F, -7.5F, 4, 5, 12, 0.0F, false));

        Cannon_barrel = new ModelRenderer(this);
        Cannon_barrel.func_78793_a(0.0F, 0.0F, -13.5F);
        Cannon.func_78792_a(Cannon_barrel);
        Cannon_barrel.field_78804_l.add(new ModelBox(Cannon_barrel, 68, 54, -1.5F, -1.5F, -6.0F, 3, 3, 12, 0.0F, false));

        Cannon_breach = new ModelRenderer(this);
        Cannon_breach.func_78793_a(0.0F, -2.0F, 5.0F);
        Cannon.func_78792_a(Cannon_breach);
        Cannon_breach.field_78804_l.add(new ModelBox(Cannon_breach, 10, 62, -2.0F, 0.5F, -0.5F, 4, 4, 1, 0.0F, false));
        Cannon_breach.field_78804_l.add(new ModelBox(Cannon_breach, 25, 83, -1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F, false));

        Turret_hatch = new ModelRenderer(this);
        Turret_hatch.func_78793_a(0.0F, -12.0F, -7.5F);
        Turret.func_78792_a(Turret_hatch);
        setRotationAngle(Turret_hatch, 3.1416F, 0.0F, 0.0F);
        Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 3, 76, -4.0F, -0.5F, 9.5F, 8, 1, 1, 0.0F, false));
        Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 155, 9, -6.0F, 0.5F, 0.5F, 12, 1, 12, 0.0F, false));
        Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, 4.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));
        Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, -6.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));

        Turret_bag = new ModelRenderer(this);
        Turret_bag.func_78793_a(0.0F, -5.2778F, 15.5556F);
        Turret.func_78792_a(Turret_bag);
        Turret_bag.field_78804_l.add(new ModelBox(Turret_bag, 239, 7, 5.0F, -2.2222F, -3.5556F, 2, 1, 6, 0.0F, false));
        Turret_bag.field_78804_l.add(new ModelBox(Turret_bag, 250, 2, 5.0F, -1.2222F, 1.4444F, 2, 5, 1, 0.0F, false));
        Turret_bag.field_78804_l.add(new ModelBox(Turret_bag, 250, 2, -7.0F, 0.1119F, 1.1791F, 2, 2, 1, 0.0F, false));
        Turret_bag.field_78804_l.add(new ModelBox(Turret_bag, 239, 7, 5.0F, 3.7778F, -3.5556F, 2, 1, 6, 0.0F, false));

        Turret_armor = new ModelRenderer(this);
        Turret_armor.func_78793_a(5.0F, 10.5F, 15.0F);
        Turret.func_78792_a(Turret_armor);
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 25, 132, -13.0F, -22.0F, -25.0F, 2, 11, 1, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 66, 196, 1.0F, -22.0F, -25.0F, 2, 11, 1, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 148, -11.0F, -22.0F, -25.0F, 12, 1, 2, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 2, 76, -9.0F, -23.0F, -24.0F, 8, 1, 2, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 22, 130, -13.0F, -22.0F, -6.0F, 16, 11, 3, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 120, 28, -9.0F, -23.0F, -31.0F, 6, 1, 7, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 128, 33, -8.0F, -13.0F, -31.0F, 4, 1, 2, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 104, 28, -9.0F, -22.0F, -31.0F, 1, 10, 7, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 104, 28, -4.0F, -22.0F, -31.0F, 1, 10, 7, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 4, 86, -11.0F, -11.0F, -9.0F, 12, 1, 2, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 1, 86, -11.0F, -11.0F, -23.0F, 12, 1, 2, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 8, 70, -13.0F, -11.0F, -23.0F, 2, 1, 16, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 8, 70, 1.0F, -11.0F, -23.0F, 2, 1, 16, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 129, 1.0F, -12.0F, -24.0F, 2, 1, 18, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 129, -13.0F, -12.0F, -24.0F, 2, 1, 18, 0.0F, true));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 151, -11.0F, -12.0F, -25.0F, 12, 1, 4, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 43, 152, -11.0F, -12.0F, -9.0F, 12, 1, 3, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 129, 1.0F, -22.0F, -24.0F, 2, 1, 18, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 46, 129, -13.0F, -22.0F, -24.0F, 2, 1, 18, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 151, -11.0F, -22.0F, -10.0F, 12, 1, 4, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 46, 113, -11.0F, -22.0F, -29.0F, 12, 11, 4, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 0, 130, 3.0F, -22.0F, -25.0F, 1, 11, 20, 0.0F, true));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 24, 177, -14.0F, -22.0F, -25.0F, 1, 11, 20, 0.0F, false));

        Forward_hatch = new ModelRenderer(this);
        Forward_hatch.func_78793_a(7.2868F, -3.6069F, -23.8037F);
        setRotationAngle(Forward_hatch, 1.3526F, 0.0F, 0.0F);
        Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 167, 0, -6.0F, -6.5F, -0.5F, 12, 7, 1, 0.0F, false));

        Engine_hatch = new ModelRenderer(this);
        Engine_hatch.func_78793_a(-7.5905F, -11.1924F, 26.9099F);
        setRotationAngle(Engine_hatch, -0.1713F, -0.1965F, 0.1355F);
        Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 0, 110, 0.0F, 1.0F, -19.0F, 14, 1, 18, 0.0F, false));
        Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 16, 126, 0.0F, 0.0F, -1.0F, 14, 2, 2, 0.0F, false));
        Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 18, 51, 10.0F, -1.0F, -18.0F, 1, 2, 2, 0.0F, false));
        Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 18, 51, 3.0F, -1.0F, -18.0F, 1, 2, 2, 0.0F, false));
        Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 42, 39, 4.0F, -1.0F, -18.0F, 6, 2, 2, 0.0F, false));

        Up_hatch = new ModelRenderer(this);
        Up_hatch.func_78793_a(7.2868F, -10.6069F, -9.8037F);

        Engine = new ModelRenderer(this);
        Engine.func_78793_a(2.2868F, 5.3931F, 22.6963F);

        Water_tank = new ModelRenderer(this);
        Water_tank.func_78793_a(-19.0F, 7.5F, -8.0F);
        Engine.func_78792_a(Water_tank);
        Water_tank.field_78804_l.add(new ModelBox(Water_tank, 200, 2, 1.0F, -15.0F, -5.0F, 8, 15, 20, 0.0F, false));

        Steam_engine = new ModelRenderer(this);
        Steam_engine.func_78793_a(-0.0336F, -1.4332F, -1.8697F);
        Engine.func_78792_a(Steam_engine);
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 143, 22, -4.9664F, 2.9332F, -10.1303F, 10, 6, 20, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 0, 42, -1.9664F, 3.9332F, -11.1303F, 4, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 0, 42, -1.9664F, 3.9332F, 9.8697F, 4, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 0, 42, -1.9664F, -10.0668F, 6.8697F, 4, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 148, 59, -3.9664F, -1.0668F, 6.8697F, 8, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 183, 22, -1.9664F, -10.0668F, 7.8697F, 4, 13, 2, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 204, 8, -1.9664F, -10.0668F, -10.1303F, 4, 13, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 204, 8, -1.9664F, -10.0668F, -1.1303F, 4, 13, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 148, 59, -3.9664F, -1.0668F, -2.1303F, 8, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 148, 59, -3.9664F, -1.0668F, -9.1303F, 8, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 148, 59, -3.9664F, -1.0668F, -0.1303F, 8, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 150, 48, -3.9664F, -1.0668F, -8.1303F, 1, 4, 6, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 150, 48, -3.9664F, -1.0668F, 0.8697F, 1, 4, 6, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 150, 48, 3.0336F, -1.0668F, -8.1303F, 1, 4, 6, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 150, 48, 3.0336F, -1.0668F, 0.8697F, 1, 4, 6, 0.0F, false));

        SE_shaft = new ModelRenderer(this);
        SE_shaft.func_78793_a(0.0336F, -8.0668F, 3.8697F);
        Steam_engine.func_78792_a(SE_shaft);
        SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 205, 0, -1.0F, -3.0F, -2.0F, 2, 4, 1, 0.0F, false));
        SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 205, 0, -1.0F, -3.0F, 1.0F, 2, 4, 1, 0.0F, false));
        SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 12, 82, -1.0F, -1.0F, 2.0F, 2, 2, 2, 0.0F, false));
        SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 12, 82, -1.0F, -1.0F, -4.0F, 2, 2, 2, 0.0F, false));
        SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 205, 0, -1.0F, -3.0F, -11.0F, 2, 4, 1, 0.0F, false));
        SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 12, 82, -1.0F, -1.0F, -13.0F, 2, 2, 2, 0.0F, false));
        SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 205, 0, -1.0F, -3.0F, -8.0F, 2, 4, 1, 0.0F, false));
        SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 12, 82, -1.0F, -1.0F, -7.0F, 2, 2, 2, 0.0F, false));

        SE_pistons = new ModelRenderer(this);
        SE_pistons.func_78793_a(-0.5378F, -1.2097F, -4.416F);
        Steam_engine.func_78792_a(SE_pistons);
        SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, 9.2857F, 4, 3, 1, 0.0F, false));
        SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 0, 70, -2.4286F, -0.8571F, 5.2857F, 6, 3, 6, 0.0F, false));
        SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, 6.2857F, 4, 3, 1, 0.0F, false));
        SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, 0.2857F, 4, 3, 1, 0.0F, false));
        SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 0, 70, -2.4286F, -0.8571F, -3.7143F, 6, 3, 6, 0.0F, false));
        SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, -2.7143F, 4, 3, 1, 0.0F, false));

        SE_piston_shaft = new ModelRenderer(this);
        SE_piston_shaft.func_78793_a(0.5714F, -2.3571F, 3.7857F);
        SE_pistons.func_78792_a(SE_piston_shaft);
        SE_piston_shaft.field_78804_l.add(new ModelBox(SE_piston_shaft, 191, 8, -1.0F, -7.5F, 3.5F, 2, 9, 2, 0.0F, false));
        SE_piston_shaft.field_78804_l.add(new ModelBox(SE_piston_shaft, 191, 8, -1.0F, -7.5F, -5.5F, 2, 9, 2, 0.0F, false));

        Internal_furniture = new ModelRenderer(this);
        Internal_furniture.func_78793_a(2.2868F, -40.1069F, -0.3037F);

        Gunner_seat = new ModelRenderer(this);
        Gunner_seat.func_78793_a(-2.0F, 62.0F, 0.0F);
        Internal_furniture.func_78792_a(Gunner_seat);
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -15.0F, -22.0F, -9.0F, 5, 1, 10, 0.0F, false));
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 5, 94, -10.0F, -22.0F, -4.0F, 7, 1, 5, 0.0F, false));
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 7, 96, -10.0F, -22.0F, -7.0F, 3, 1, 3, 0.0F, false));
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -11.0F, -17.0F, -5.0F, 1, 7, 2, 0.0F, false));
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -6.0F, -17.0F, -5.0F, 1, 7, 2, 0.0F, false));
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -11.0F, -21.0F, -5.0F, 1, 4, 2, 0.0F, false));
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -6.0F, -21.0F, -5.0F, 1, 4, 2, 0.0F, false));
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 26, 100, -14.0F, -10.0F, -6.0F, 12, 1, 4, 0.0F, false));

        Ammo_crate = new ModelRenderer(this);
        Ammo_crate.func_78793_a(-10.5F, 46.5F, -16.2499F);
        Internal_furniture.func_78792_a(Ammo_crate);
        Ammo_crate.field_78804_l.add(new ModelBox(Ammo_crate, 214, 37, -7.5F, -8.5F, -4.75F, 15, 15, 6, 0.0F, false));

        Ammo_crate_hatch = new ModelRenderer(this);
        Ammo_crate_hatch.func_78793_a(0.0F, 1.0F, 1.75F);
        Ammo_crate.func_78792_a(Ammo_crate_hatch);
        setRotationAngle(Ammo_crate_hatch, -0.6545F, 0.0F, 0.0F);
        Ammo_crate_hatch.field_78804_l.add(new ModelBox(Ammo_crate_hatch, 3, 76, -3.5F, -6.5F, 0.5F, 7, 1, 1, 0.0F, false));
        Ammo_crate_hatch.field_78804_l.add(new ModelBox(Ammo_crate_hatch, 228, 58, -6.5F, -7.5F, -0.5F, 13, 8, 1, 0.0F, false));

        Ammo_crate_hatch_r1 = new ModelRenderer(this);
        Ammo_crate_hatch_r1.func_78793_a(-5.0F, -6.5F, -0.5F);
        Ammo_crate_hatch.func_78792_a(Ammo_crate_hatch_r1);
        setRotationAngle(Ammo_crate_hatch_r1, 0.0873F, 0.0F, 0.0F);
        Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 164, 16, 0.5F, 6.0F, -5.0F, 10, 1, 5, 0.0F, false));
        Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 73, 76, 9.5F, 0.0F, -5.0F, 1, 6, 5, 0.0F, false));
        Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 73, 76, -0.5F, 0.0F, -5.0F, 1, 6, 5, 0.0F, false));

        Ammo_crate_hatch_r2 = new ModelRenderer(this);
        Ammo_crate_hatch_r2.func_78793_a(-1.0F, -2.8788F, -1.7764F);
        Ammo_crate_hatch.func_78792_a(Ammo_crate_hatch_r2);
        setRotationAngle(Ammo_crate_hatch_r2, 0.0F, 0.0873F, -1.5708F);
        Ammo_crate_hatch_r2.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r2, 193, 0, -1.5F, -2.5F, -1.5F, 3, 5, 3, 0.0F, false));

        Driver_chair = new ModelRenderer(this);
        Driver_chair.func_78793_a(-7.0F, -5.0F, 5.0F);
        Internal_furniture.func_78792_a(Driver_chair);
        Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 6.0F, 57.0F, -29.0F, 14, 1, 10, 0.0F, false));
        Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 100, 8.0F, 47.0F, -15.0F, 10, 2, 3, 0.0F, false));
        Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 119, 12.0F, 45.0F, -15.0F, 6, 2, 3, 0.0F, true));
        Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 119, 15.0F, 43.0F, -15.0F, 3, 2, 3, 0.0F, true));
        Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 15.0F, 49.0F, -15.0F, 1, 8, 2, 0.0F, false));
        Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 26, 100, 7.0F, 57.0F, -16.0F, 12, 1, 4, 0.0F, false));
        Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 10.0F, 49.0F, -15.0F, 1, 8, 2, 0.0F, false));

        Furnace = new ModelRenderer(this);
        Furnace.func_78793_a(-2.0F, 62.0F, 0.0F);
        Internal_furniture.func_78792_a(Furnace);
        Furnace.field_78804_l.add(new ModelBox(Furnace, 96, 69, 1.0F, -13.0F, -5.0F, 14, 1, 14, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 78, 64, 11.0F, -28.0F, 10.0F, 3, 3, 2, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 98, 45, 4.0F, -23.0F, -5.0F, 11, 10, 14, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 0, 48, 10.0F, -24.0F, 3.0F, 4, 1, 4, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 78, 59, 11.0F, -27.0F, 3.5F, 3, 3, 7, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 80, 63, 10.0F, -27.0F, 5.5F, 1, 3, 3, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 0, 62, 9.0F, -27.5F, 5.0F, 1, 4, 4, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 42, 79, 1.0F, -15.0F, 1.0F, 1, 2, 7, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 45, 88, 1.0F, -15.0F, 8.0F, 3, 2, 1, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 45, 88, 1.0F, -15.0F, 0.0F, 3, 2, 1, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 80, 61, 4.0F, -12.0F, 6.0F, 2, 3, 2, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 80, 61, 4.0F, -12.0F, -4.0F, 2, 3, 2, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 0, 70, 9.0F, -28.0F, 12.0F, 6, 3, 6, 0.0F, false));

        Furnace_hatch = new ModelRenderer(this);
        Furnace_hatch.func_78793_a(0.0F, -15.5F, 4.5F);
        Furnace.func_78792_a(Furnace_hatch);
        setRotationAngle(Furnace_hatch, 0.0F, 0.0F, -1.309F);
        Furnace_hatch.field_78804_l.add(new ModelBox(Furnace_hatch, 56, 76, -1.0F, -1.5F, -2.5F, 1, 1, 5, 0.0F, true));
        Furnace_hatch.field_78804_l.add(new ModelBox(Furnace_hatch, 134, 45, 0.0F, -2.5F, -3.5F, 1, 7, 7, 0.0F, false));

        Smoke_pipe = new ModelRenderer(this);
        Smoke_pipe.func_78793_a(12.0F, -29.5F, 15.0F);
        Furnace.func_78792_a(Smoke_pipe);
        Smoke_pipe.field_78804_l.add(new ModelBox(Smoke_pipe, 0, 53, -2.0F, -1.5F, -2.0F, 4, 3, 4, 0.0F, false));

        Hook = new ModelRenderer(this);
        Hook.func_78793_a(0.2868F, 5.8576F, -36.5059F);
        Hook.field_78804_l.add(new ModelBox(Hook, 66, 69, -3.0F, -1.5F, -2.3333F, 6, 3, 2, 0.0F, false));
        Hook.field_78804_l.add(new ModelBox(Hook, 78, 69, 1.0F, -1.5F, -0.3333F, 2, 3, 2, 0.0F, true));
        Hook.field_78804_l.add(new ModelBox(Hook, 78, 69, -3.0F, -1.5F, -0.3333F, 2, 3, 2, 0.0F, false));

        Tankbody_hull = new ModelRenderer(this);
        Tankbody_hull.func_78793_a(0.2868F, 21.8931F, -0.3037F);
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, 17.0F, -14.0F, -16.0F, 1, 4, 4, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, 17.0F, -14.0F, 9.0F, 1, 4, 4, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 177, 1.0F, -25.0F, -28.0F, 15, 1, 6, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, 17.0F, -21.0F, -18.0F, 1, 4, 4, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, 17.0F, -21.0F, 11.0F, 1, 4, 4, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -18.0F, -14.0F, 9.0F, 1, 4, 4, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -18.0F, -21.0F, 14.0F, 1, 4, 4, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -18.0F, -21.0F, -15.0F, 1, 4, 4, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -18.0F, -14.0F, -16.0F, 1, 4, 4, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 38, 87, -13.0F, -18.5355F, -34.5355F, 26, 5, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 117, 0, -12.0F, -23.0F, 37.0F, 24, 11, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 80, 9, 8.0F, -25.0F, 10.0F, 8, 1, 18, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 80, 9, -16.0F, -25.0F, 10.0F, 8, 1, 18, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 72, 28, -16.0F, -25.0F, 28.0F, 8, 1, 8, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 72, 28, 8.0F, -25.0F, 28.0F, 8, 1, 8, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 99, 98, 11.0F, -29.0F, 19.0F, 3, 4, 3, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 78, 107, 10.0F, -30.0F, 22.0F, 5, 5, 10, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 98, 105, 11.0F, -29.0F, 32.0F, 3, 3, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 48, -14.0F, -26.0F, 20.0F, 4, 1, 4, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 50, 62, 17.0F, -18.0F, 29.0F, 2, 6, 6, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 50, 62, -19.0F, -18.0F, 29.0F, 2, 6, 6, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 17, -17.0F, -9.0F, -29.0F, 17, 1, 14, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 28, 51, -16.0F, -25.0F, -28.0F, 16, 1, 10, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 13, -17.0F, -9.0F, -14.9999F, 17, 1, 14, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 13, -17.0F, -9.0F, -0.9999F, 17, 1, 14, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, -17.0F, -25.0F, -33.0F, 1, 16, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -17.0F, -25.0F, -26.0F, 1, 16, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -17.0F, -25.0F, -19.0F, 1, 16, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -17.0F, -25.0F, -11.9999F, 1, 16, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -17.0F, -25.0F, -4.9999F, 1, 16, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -17.0F, -25.0F, 2.0001F, 1, 16, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -17.0F, -26.0F, 9.0001F, 1, 17, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -17.0F, -26.0F, 16.0F, 1, 17, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -17.0F, -26.0F, 23.0F, 1, 17, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 0, -17.0F, -26.0F, 30.0F, 1, 17, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 0, 16.0F, -26.0F, 30.0F, 1, 17, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 16.0F, -26.0F, 23.0F, 1, 17, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 16.0F, -26.0F, 16.0F, 1, 17, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 16.0F, -25.0F, 2.0001F, 1, 16, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 16.0F, -26.0F, 9.0001F, 1, 17, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 16.0F, -25.0F, -4.9999F, 1, 16, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 142, 21, 17.0F, -21.0F, -3.9999F, 1, 11, 4, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 142, 21, -18.0F, -21.0F, -3.9999F, 1, 11, 4, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 16.0F, -25.0F, -11.9999F, 1, 16, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 16.0F, -25.0F, -19.0F, 1, 16, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 16.0F, -25.0F, -26.0F, 1, 16, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, 16.0F, -25.0F, -33.0F, 1, 16, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 13, -17.0F, -9.0F, 13.0001F, 17, 1, 14, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 36, 10, -17.0F, -9.0F, 27.0F, 17, 1, 10, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 36, 10, 0.0F, -9.0F, 27.0F, 17, 1, 10, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 13, 0.0F, -9.0F, 13.0001F, 17, 1, 14, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 13, 0.0F, -9.0F, -0.9999F, 17, 1, 14, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 13, 0.0F, -9.0F, -14.9999F, 17, 1, 14, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 17, 0.0F, -9.0F, -29.0F, 17, 1, 14, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 10, 0.0F, -33.0F, 9.0001F, 16, 8, 1, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 10, -16.0F, -33.0F, 9.0001F, 16, 8, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 16, 0.0F, -25.0F, 9.0001F, 16, 8, 1, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 16, -16.0F, -25.0F, 9.0001F, 16, 8, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 22, 0.0F, -17.0F, 9.0001F, 16, 8, 1, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 22, -16.0F, -17.0F, 9.0001F, 16, 8, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 14, -16.0F, -21.5355F, -32.5355F, 16, 10, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 24, 13.0F, -19.5355F, -37.5355F, 4, 7, 5, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 14, 0.0F, -21.5355F, -32.5355F, 16, 10, 1, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 80, 0, -16.0F, -33.0F, -18.0F, 17, 8, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 24, -1.0F, -33.0F, -23.0F, 2, 8, 5, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 24, 13.0F, -33.0F, -23.0F, 2, 8, 5, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, 16.0F, -33.0F, -18.0F, 1, 8, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 0, 13.0F, -33.0F, -18.0F, 3, 8, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 16.0F, -33.0F, -10.9999F, 1, 8, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 16.0F, -33.0F, -3.9999F, 1, 8, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 0, 16.0F, -33.0F, 3.0001F, 1, 8, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 0, -17.0F, -33.0F, 3.0001F, 1, 8, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -18.0F, -31.0F, 6.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -18.0F, -31.0F, -16.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -19.0F, -20.0F, -3.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -19.0F, -13.0F, -3.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 18.0F, -13.0F, -3.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 18.0F, -20.0F, -3.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 17.0F, -31.0F, -16.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 17.0F, -31.0F, 6.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 8.0F, -29.0F, 12.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 8.0F, -29.0F, 27.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -9.0F, -29.0F, 27.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -9.0F, -29.0F, 12.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -17.0F, -33.0F, -3.9999F, 1, 8, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -17.0F, -33.0F, -10.9999F, 1, 8, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, -17.0F, -33.0F, -18.0F, 1, 8, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 62, 10, 8.0F, -26.0F, 36.0F, 8, 17, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, 9.0F, -22.0F, 38.0F, 2, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -4.0F, -31.0F, -19.0F, 2, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -14.0F, -31.0F, 10.0F, 2, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, 13.0F, -31.0F, 10.0F, 2, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -15.0F, -31.0F, -19.0F, 2, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -11.0F, -22.0F, 38.0F, 2, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -11.0F, -15.0F, 38.0F, 2, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, 9.0F, -15.0F, 38.0F, 2, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 62, 10, -16.0F, -26.0F, 36.0F, 8, 17, 1, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 0, -8.0F, -14.0F, 36.0F, 16, 5, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 0, -8.0F, -31.0F, 31.0F, 16, 7, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, 7.0F, -31.0F, 10.0001F, 1, 7, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 7.0F, -31.0F, 17.0F, 1, 7, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 0, 7.0F, -31.0F, 24.0F, 1, 7, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 0, -8.0F, -31.0F, 24.0F, 1, 7, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -8.0F, -31.0F, 17.0F, 1, 7, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, -8.0F, -31.0F, 10.0001F, 1, 7, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 49, 0, -7.0F, -31.0F, 10.0001F, 14, 7, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 24, -17.0F, -19.5355F, -37.5355F, 4, 7, 5, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 114, 12, -8.0F, -27.0F, 32.0F, 16, 4, 5, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -24.0F, -26.0F, -29.0F, 7, 1, 24, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 37, -24.0F, -26.0F, -5.0F, 7, 1, 24, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, 17.0F, -26.0F, -29.0F, 7, 1, 24, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 37, 17.0F, -26.0F, -5.0F, 7, 1, 24, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 20, 50, -17.0F, -26.0F, -29.0F, 1, 1, 11, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 86, -16.0F, -26.0F, -29.0F, 16, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 86, 0.0F, -26.0F, -29.0F, 16, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 20, 50, 16.0F, -26.0F, -29.0F, 1, 1, 11, 0.0F, false));

        Tankbody_r1 = new ModelRenderer(this);
        Tankbody_r1.func_78793_a(-1.0F, -10.1213F, -30.4142F);
        Tankbody_hull.func_78792_a(Tankbody_r1);
        setRotationAngle(Tankbody_r1, 0.7854F, 0.0F, 0.0F);
        Tankbody_r1.field_78804_l.add(new ModelBox(Tankbody_r1, 46, 25, -15.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, false));
        Tankbody_r1.field_78804_l.add(new ModelBox(Tankbody_r1, 46, 25, 1.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, true));

        Tankbody_r2 = new ModelRenderer(this);
        Tankbody_r2.func_78793_a(5.0F, -38.5061F, -67.8908F);
        Tankbody_hull.func_78792_a(Tankbody_r2);
        setRotationAngle(Tankbody_r2, -0.7854F, 0.0F, 0.0F);
        Tankbody_r2.field_78804_l.add(new ModelBox(Tankbody_r2, 18, 48, 7.0F, -16.0F, 36.0F, 2, 2, 1, 0.0F, false));

        Tankbody_r3 = new ModelRenderer(this);
        Tankbody_r3.func_78793_a(-25.0F, -37.0919F, -69.305F);
        Tankbody_hull.func_78792_a(Tankbody_r3);
        setRotationAngle(Tankbody_r3, -0.7854F, 0.0F, 0.0F);
        Tankbody_r3.field_78804_l.add(new ModelBox(Tankbody_r3, 18, 48, 11.0F, -18.0F, 36.0F, 2, 2, 1, 0.0F, false));

        Tankbody_r4 = new ModelRenderer(this);
        Tankbody_r4.func_78793_a(0.0F, 15.4914F, -24.8432F);
        Tankbody_hull.func_78792_a(Tankbody_r4);
        setRotationAngle(Tankbody_r4, -0.7854F, 0.0F, 0.0F);
        Tankbody_r4.field_78804_l.add(new ModelBox(Tankbody_r4, 46, 9, -16.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, false));
        Tankbody_r4.field_78804_l.add(new ModelBox(Tankbody_r4, 46, 9, 0.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, true));

        Tankbody2 = new ModelRenderer(this);
        Tankbody2.func_78793_a(0.0F, 0.0F, 0.0F);
        Tankbody_hull.func_78792_a(Tankbody2);
        Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 39, 3, -16.0F, -33.0F, -16.9999F, 17, 1, 7, 0.0F, false));
        Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 34, 12, -16.0F, -33.0F, -9.9999F, 2, 1, 12, 0.0F, false));
        Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 39, 0, -16.0F, -33.0F, 2.0001F, 17, 1, 7, 0.0F, false));
        Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 34, 12, -2.0F, -33.0F, -9.9999F, 3, 1, 12, 0.0F, true));
        Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 29, 38, 1.0F, -32.0F, 0.0F, 12, 1, 9, 0.0F, false));
        Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 52, 80, 1.0F, -32.0F, -3.0F, 7, 1, 3, 0.0F, false));
        Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 52, 78, 8.0F, -32.0F, -5.0F, 5, 1, 5, 0.0F, true));
        Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 25, 73, 13.0F, -32.0F, -17.0F, 3, 1, 13, 0.0F, false));
        Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 31, 73, 13.0F, -32.0F, -4.0F, 3, 1, 13, 0.0F, false));

        L_track_belt = new ModelRenderer(this);
        L_track_belt.func_78793_a(0.0F, 0.0F, 0.0F);
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 1, 244, -11.5F, -2.7519F, -11.0653F, 7, 1, 11, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -21.0653F, 7, 1, 10, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -31.0653F, 7, 1, 10, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -41.0653F, 7, 1, 10, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -51.0653F, 7, 1, 10, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 6, 249, -11.5F, -2.7519F, -57.0653F, 7, 1, 6, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 6, 249, -11.5F, -2.7519F, -63.0653F, 7, 1, 6, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 8, 251, -11.5F, -2.7519F, -71.0653F, 7, 1, 4, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 8, 251, -11.5F, -2.7519F, -67.0653F, 7, 1, 4, 0.0F, true));

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(-8.0F, 20.7291F, -14.0891F);
        L_track_belt.func_78792_a(cube_r3);
        setRotationAngle(cube_r3, 0.3927F, 0.0F, 0.0F);

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(-8.0F, 9.7541F, 4.7609F);
        L_track_belt.func_78792_a(cube_r4);
        setRotationAngle(cube_r4, 0.7854F, 0.0F, 0.0F);
        cube_r4.field_78804_l.add(new ModelBox(cube_r4, 4, 247, -3.5F, -1.0F, -8.0F, 7, 1, 8, 0.0F, true));

        cube_r5 = new ModelRenderer(this);
        cube_r5.func_78793_a(-8.0F, -1.9664F, -70.3509F);
        L_track_belt.func_78792_a(cube_r5);
        setRotationAngle(cube_r5, 0.7854F, 0.0F, 0.0F);
        cube_r5.field_78804_l.add(new ModelBox(cube_r5, 7, 250, -3.5F, -1.0F, -5.0F, 7, 1, 5, 0.0F, true));

        cube_r6 = new ModelRenderer(this);
        cube_r6.func_78793_a(-8.0F, 21.2291F, -60.3391F);
        L_track_belt.func_78792_a(cube_r6);
        setRotationAngle(cube_r6, -0.7854F, 0.0F, 0.0F);

        cube_r7 = new ModelRenderer(this);
        cube_r7.func_78793_a(-8.0F, 2.6541F, 4.5609F);
        L_track_belt.func_78792_a(cube_r7);
        setRotationAngle(cube_r7, -0.7854F, 0.0F, 0.0F);
        cube_r7.field_78804_l.add(new ModelBox(cube_r7, 5, 248, -3.5F, -0.5F, -7.0F, 7, 1, 7, 0.0F, true));

        cube_r8 = new ModelRenderer(this);
        cube_r8.func_78793_a(-8.0F, 9.6541F, 4.5609F);
        L_track_belt.func_78792_a(cube_r8);
        setRotationAngle(cube_r8, -1.5708F, 0.0F, 0.0F);
        cube_r8.field_78804_l.add(new ModelBox(cube_r8, 5, 248, -3.5F, -0.5F, -7.0F, 7, 1, 7, 0.0F, true));

        cube_r9 = new ModelRenderer(this);
        cube_r9.func_78793_a(-8.0F, 3.9541F, -74.1141F);
        L_track_belt.func_78792_a(cube_r9);
        setRotationAngle(cube_r9, -1.5708F, 0.0F, 0.0F);
        cube_r9.field_78804_l.add(new ModelBox(cube_r9, 6, 249, -3.5F, -0.5F, -3.0F, 7, 1, 6, 0.0F, true));

        LF_wheel = new ModelRenderer(this);
        LF_wheel.func_78793_a(-8.0F, 4.2291F, -67.8391F);
        LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, true));
        LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 82, 151, -1.5F, 3.0F, -3.0F, 3, 3, 6, 0.0F, true));
        LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, true));

        cube_r10 = new ModelRenderer(this);
        cube_r10.func_78793_a(0.5F, 3.6287F, -3.0F);
        LF_wheel.func_78792_a(cube_r10);
        setRotationAngle(cube_r10, 0.7854F, 0.0F, 0.0F);
        cube_r10.field_78804_l.add(new ModelBox(cube_r10, 86, 133, -1.5F, -2.5F, -1.5F, 2, 4, 3, 0.0F, true));

        cube_r11 = new ModelRenderer(this);
        cube_r11.func_78793_a(0.5F, 3.6287F, 3.0F);
        LF_wheel.func_78792_a(cube_r11);
        setRotationAngle(cube_r11, -0.7854F, 0.0F, 0.0F);
        cube_r11.field_78804_l.add(new ModelBox(cube_r11, 86, 133, -1.5F, -2.5F, -1.5F, 2, 4, 3, 0.0F, true));

        cube_r12 = new ModelRenderer(this);
        cube_r12.func_78793_a(0.5F, -3.6287F, 3.0F);
        LF_wheel.func_78792_a(cube_r12);
        setRotationAngle(cube_r12, 0.7854F, 0.0F, 0.0F);
        cube_r12.field_78804_l.add(new ModelBox(cube_r12, 86, 133, -1.5F, -1.5F, -1.5F, 2, 4, 3, 0.0F, true));

        cube_r13 = new ModelRenderer(this);
        cube_r13.func_78793_a(0.5F, -3.6287F, -3.0F);
        LF_wheel.func_78792_a(cube_r13);
        setRotationAngle(cube_r13, -0.7854F, 0.0F, 0.0F);
        cube_r13.field_78804_l.add(new ModelBox(cube_r13, 86, 133, -1.5F, -1.5F, -1.5F, 2, 4, 3, 0.0F, true));

        LF_trolley = new ModelRenderer(this);
        LF_trolley.func_78793_a(-8.4292F, 3.0502F, -49.9696F);
        setRotationAngle(LF_trolley, 0.1309F, 0.0F, -0.1745F);
        LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 0, 129, -2.3F, -4.38F, -3.0F, 1, 6, 6, 0.0F, true));
        LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 0, 141, -1.3F, 0.62F, -3.0F, 4, 1, 6, 0.0F, true));
        LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 0, 48, -1.3F, -4.38F, -2.0F, 4, 1, 4, 0.0F, true));
        LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 0, 79, -1.3F, -3.38F, -1.5F, 3, 4, 3, 0.0F, true));

        LF_wheel_frame = new ModelRenderer(this);
        LF_wheel_frame.func_78793_a(0.2F, 5.52F, 0.0F);
        LF_trolley.func_78792_a(LF_wheel_frame);
        LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 0, 110, -1.0F, -5.9F, -1.0F, 2, 7, 2, 0.0F, true));
        LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 7, 6, -1.5F, 1.1F, -2.0F, 3, 1, 4, 0.0F, true));
        LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 12, 48, -3.5F, -0.9F, -8.0F, 1, 2, 2, 0.0F, false));
        LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 12, 48, -3.5F, -0.9F, 6.0F, 1, 2, 2, 0.0F, false));
        LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 12, 48, 2.5F, -0.9F, -8.0F, 1, 2, 2, 0.0F, false));
        LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 12, 48, 2.5F, -0.9F, 6.0F, 1, 2, 2, 0.0F, false));
        LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 76, 76, 1.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));
        LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 76, 76, -2.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));

        LFF_wheel = new ModelRenderer(this);
        LFF_wheel.func_78793_a(0.0F, 0.1F, -7.0F);
        LF_wheel_frame.func_78792_a(LFF_wheel);
        LFF_wheel.field_78804_l.add(new ModelBox(LFF_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        LFB_wheel = new ModelRenderer(this);
        LFB_wheel.func_78793_a(0.0F, 0.1F, 7.0F);
        LF_wheel_frame.func_78792_a(LFB_wheel);
        setRotationAngle(LFB_wheel, -0.1309F, 0.0F, 0.0F);
        LFB_wheel.field_78804_l.add(new ModelBox(LFB_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        LF_supwheel = new ModelRenderer(this);
        LF_supwheel.func_78793_a(-7.25F, 1.7291F, -51.8391F);
        LF_supwheel.field_78804_l.add(new ModelBox(LF_supwheel, 22, 161, -3.25F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));
        LF_supwheel.field_78804_l.add(new ModelBox(LF_supwheel, 12, 48, 0.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

        LB_supwheel = new ModelRenderer(this);
        LB_supwheel.func_78793_a(-7.25F, 1.7291F, -22.8391F);
        setRotationAngle(LB_supwheel, -0.3054F, 0.0F, 0.0F);
        LB_supwheel.field_78804_l.add(new ModelBox(LB_supwheel, 12, 48, 0.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));
        LB_supwheel.field_78804_l.add(new ModelBox(LB_supwheel, 22, 161, -3.25F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));

        LB_trolley = new ModelRenderer(this);
        LB_trolley.func_78793_a(-6.0264F, 9.0939F, -24.8391F);
        setRotationAngle(LB_trolley, 0.0F, 0.0F, -1.7017F);
        LB_trolley.field_78804_l.add(new ModelBox(LB_trolley, 0, 129, -2.3F, -4.38F, -3.0F, 1, 6, 6, 0.0F, true));
        LB_trolley.field_78804_l.add(new ModelBox(LB_trolley, 0, 141, -1.3F, 0.62F, -3.0F, 4, 1, 6, 0.0F, true));
        LB_trolley.field_78804_l.add(new ModelBox(LB_trolley, 0, 48, -1.3F, -4.38F, -2.0F, 4, 1, 4, 0.0F, true));
        LB_trolley.field_78804_l.add(new ModelBox(LB_trolley, 0, 79, -1.3F, -3.38F, -1.5F, 3, 4, 3, 0.0F, true));

        LB_wheel_frame = new ModelRenderer(this);
        LB_wheel_frame.func_78793_a(0.2F, 5.52F, 0.0F);
        LB_trolley.func_78792_a(LB_wheel_frame);
        LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 0, 110, -1.0F, -5.9F, -1.0F, 2, 7, 2, 0.0F, true));
        LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 76, 76, 1.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));
        LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 12, 48, 2.5F, -0.9F, 6.0F, 1, 2, 2, 0.0F, false));
        LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 12, 48, 2.5F, -0.9F, -8.0F, 1, 2, 2, 0.0F, false));
        LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 12, 48, -3.5F, -0.9F, -8.0F, 1, 2, 2, 0.0F, false));
        LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 12, 48, -3.5F, -0.9F, 6.0F, 1, 2, 2, 0.0F, false));
        LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 76, 76, -2.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));
        LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 7, 6, -1.5F, 1.1F, -2.0F, 3, 1, 4, 0.0F, true));

        LBF_wheel = new ModelRenderer(this);
        LBF_wheel.func_78793_a(0.0F, 0.1F, -7.0F);
        LB_wheel_frame.func_78792_a(LBF_wheel);
        LBF_wheel.field_78804_l.add(new ModelBox(LBF_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        LBB_wheel = new ModelRenderer(this);
        LBB_wheel.func_78793_a(0.0F, 0.1F, 7.0F);
        LB_wheel_frame.func_78792_a(LBB_wheel);

        LB_wheel = new ModelRenderer(this);
        LB_wheel.func_78793_a(-8.0F, 6.2291F, -3.8391F);
        setRotationAngle(LB_wheel, -0.5672F, 0.0F, 0.0F);
        LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 42, 155, -1.5F, -3.0F, -8.0F, 3, 6, 16, 0.0F, true));
        LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 72, 122, -1.5F, -8.0F, -3.0F, 3, 5, 6, 0.0F, true));
        LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 72, 122, -1.5F, 3.0F, -3.0F, 3, 5, 6, 0.0F, true));

        cube_r14 = new ModelRenderer(this);
        cube_r14.func_78793_a(0.5F, 4.0359F, 3.3535F);
        LB_wheel.func_78792_a(cube_r14);
        setRotationAngle(cube_r14, 0.7854F, 0.0F, 0.0F);
        cube_r14.field_78804_l.add(new ModelBox(cube_r14, 58, 94, -1.5F, -2.5F, -3.0F, 2, 5, 7, 0.0F, true));

        cube_r15 = new ModelRenderer(this);
        cube_r15.func_78793_a(0.5F, 4.0359F, -3.3535F);
        LB_wheel.func_78792_a(cube_r15);
        setRotationAngle(cube_r15, -0.7854F, 0.0F, 0.0F);
        cube_r15.field_78804_l.add(new ModelBox(cube_r15, 58, 94, -1.5F, -2.5F, -4.0F, 2, 5, 7, 0.0F, true));

        cube_r16 = new ModelRenderer(this);
        cube_r16.func_78793_a(0.5F, -4.0359F, -3.3535F);
        LB_wheel.func_78792_a(cube_r16);
        setRotationAngle(cube_r16, 0.7854F, 0.0F, 0.0F);
        cube_r16.field_78804_l.add(new ModelBox(cube_r16, 58, 94, -1.5F, -2.5F, -4.0F, 2, 5, 7, 0.0F, true));

        cube_r17 = new ModelRenderer(this);
        cube_r17.func_78793_a(0.5F, -4.0359F, 3.3535F);
        LB_wheel.func_78792_a(cube_r17);
        setRotationAngle(cube_r17, -0.7854F, 0.0F, 0.0F);
        cube_r17.field_78804_l.add(new ModelBox(cube_r17, 58, 94, -1.5F, -2.5F, -3.0F, 2, 5, 7, 0.0F, true));

        R_track_belt = new ModelRenderer(this);
        R_track_belt.func_78793_a(-57.0F, 0.0F, 0.0F);
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 6, 249, 4.5F, 19.7291F, -61.0891F, 7, 1, 6, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 4, 247, 4.5F, 19.7291F, -55.0891F, 7, 1, 8, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 4, 247, 4.5F, 19.7291F, -41.0891F, 7, 1, 8, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 6, 249, 4.5F, 19.7291F, -47.0891F, 7, 1, 6, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 6, 249, 4.5F, 19.7291F, -25.0891F, 7, 1, 6, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 7, 250, 4.5F, 19.7291F, -19.0891F, 7, 1, 5, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 4, 247, 4.5F, 19.7291F, -33.0891F, 7, 1, 8, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 1, 244, 4.5F, -2.7519F, -11.0653F, 7, 1, 11, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 2, 245, 4.5F, -2.7519F, -21.0653F, 7, 1, 10, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 2, 245, 4.5F, -2.7519F, -31.0653F, 7, 1, 10, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 2, 245, 4.5F, -2.7519F, -41.0653F, 7, 1, 10, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 2, 245, 4.5F, -2.7519F, -51.0653F, 7, 1, 10, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 6, 249, 4.5F, -2.7519F, -57.0653F, 7, 1, 6, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 6, 249, 4.5F, -2.7519F, -63.0653F, 7, 1, 6, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 8, 251, 4.5F, -2.7519F, -71.0653F, 7, 1, 4, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 8, 251, 4.5F, -2.7519F, -67.0653F, 7, 1, 4, 0.0F, false));

        cube_r18 = new ModelRenderer(this);
        cube_r18.func_78793_a(8.0F, 20.7291F, -14.0891F);
        R_track_belt.func_78792_a(cube_r18);
        setRotationAngle(cube_r18, 0.3927F, 0.0F, 0.0F);
        cube_r18.field_78804_l.add(new ModelBox(cube_r18, 4, 247, -3.5F, -1.0F, 0.0F, 7, 1, 8, 0.0F, false));
        cube_r18.field_78804_l.add(new ModelBox(cube_r18, 6, 249, -3.5F, -1.0F, 8.0F, 7, 1, 6, 0.0F, false));

        cube_r19 = new ModelRenderer(this);
        cube_r19.func_78793_a(8.0F, 9.7541F, 4.7609F);
        R_track_belt.func_78792_a(cube_r19);
        setRotationAngle(cube_r19, 0.7854F, 0.0F, 0.0F);
        cube_r19.field_78804_l.add(new ModelBox(cube_r19, 4, 247, -3.5F, -1.0F, -8.0F, 7, 1, 8, 0.0F, false));

        cube_r20 = new ModelRenderer(this);
        cube_r20.func_78793_a(8.0F, -1.9664F, -70.3509F);
        R_track_belt.func_78792_a(cube_r20);
        setRotationAngle(cube_r20, 0.7854F, 0.0F, 0.0F);
        cube_r20.field_78804_l.add(new ModelBox(cube_r20, 7, 250, -3.5F, -1.0F, -5.0F, 7, 1, 5, 0.0F, false));

        cube_r21 = new ModelRenderer(this);
        cube_r21.func_78793_a(8.0F, 21.2291F, -60.3391F);
        R_track_belt.func_78792_a(cube_r21);
        setRotationAngle(cube_r21, -0.7854F, 0.0F, 0.0F);
        cube_r21.field_78804_l.add(new ModelBox(cube_r21, 5, 248, -3.5F, -1.0F, -8.0F, 7, 1, 7, 0.0F, false));
        cube_r21.field_78804_l.add(new ModelBox(cube_r21, 6, 249, -3.5F, -1.0F, -14.0F, 7, 1, 6, 0.0F, false));
        cube_r21.field_78804_l.add(new ModelBox(cube_r21, 6, 249, -3.5F, -1.0F, -20.0F, 7, 1, 6, 0.0F, false));

        cube_r22 = new ModelRenderer(this);
        cube_r22.func_78793_a(8.0F, 2.6541F, 4.5609F);
        R_track_belt.func_78792_a(cube_r22);
        setRotationAngle(cube_r22, -0.7854F, 0.0F, 0.0F);
        cube_r22.field_78804_l.add(new ModelBox(cube_r22, 5, 248, -3.5F, -0.5F, -7.0F, 7, 1, 7, 0.0F, false));

        cube_r23 = new ModelRenderer(this);
        cube_r23.func_78793_a(8.0F, 9.6541F, 4.5609F);
        R_track_belt.func_78792_a(cube_r23);
        setRotationAngle(cube_r23, -1.5708F, 0.0F, 0.0F);
        cube_r23.field_78804_l.add(new ModelBox(cube_r23, 5, 248, -3.5F, -0.5F, -7.0F, 7, 1, 7, 0.0F, false));

        cube_r24 = new ModelRenderer(this);
        cube_r24.func_78793_a(8.0F, 3.9541F, -74.1141F);
        R_track_belt.func_78792_a(cube_r24);
        setRotationAngle(cube_r24, -1.5708F, 0.0F, 0.0F);
        cube_r24.field_78804_l.add(new ModelBox(cube_r24, 6, 249, -3.5F, -0.5F, -3.0F, 7, 1, 6, 0.0F, false));

        RF_wheel = new ModelRenderer(this);
        RF_wheel.func_78793_a(-49.0F, 4.2291F, -67.8391F);
        setRotationAngle(RF_wheel, 0.9599F, 0.0F, 0.0F);
        RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, true));
        RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, true));
        RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 82, 151, -1.5F, 3.0F, -3.0F, 3, 3, 6, 0.0F, true));

        cube_r25 = new ModelRenderer(this);
        cube_r25.func_78793_a(0.5F, 3.6287F, -3.0F);
        RF_wheel.func_78792_a(cube_r25);
        setRotationAngle(cube_r25, 0.7854F, 0.0F, 0.0F);
        cube_r25.field_78804_l.add(new ModelBox(cube_r25, 86, 133, -1.5F, -2.5F, -1.5F, 2, 4, 3, 0.0F, true));

        cube_r26 = new ModelRenderer(this);
        cube_r26.func_78793_a(0.5F, 3.6287F, 3.0F);
        RF_wheel.func_78792_a(cube_r26);
        setRotationAngle(cube_r26, -0.7854F, 0.0F, 0.0F);
        cube_r26.field_78804_l.add(new ModelBox(cube_r26, 86, 133, -1.5F, -2.5F, -1.5F, 2, 4, 3, 0.0F, true));

        cube_r27 = new ModelRenderer(this);
        cube_r27.func_78793_a(0.5F, -3.6287F, 3.0F);
        RF_wheel.func_78792_a(cube_r27);
        setRotationAngle(cube_r27, 0.7854F, 0.0F, 0.0F);
        cube_r27.field_78804_l.add(new ModelBox(cube_r27, 86, 133, -1.5F, -1.5F, -1.5F, 2, 4, 3, 0.0F, true));

        cube_r28 = new ModelRenderer(this);
        cube_r28.func_78793_a(0.5F, -3.6287F, -3.0F);
        RF_wheel.func_78792_a(cube_r28);
        setRotationAngle(cube_r28, -0.7854F, 0.0F, 0.0F);
        cube_r28.field_78804_l.add(new ModelBox(cube_r28, 86, 133, -1.5F, -1.5F, -1.5F, 2, 4, 3, 0.0F, true));

        RF_trolley = new ModelRenderer(this);
        RF_trolley.func_78793_a(-46.5F, 10.0671F, -49.8391F);
        RF_trolley.field_78804_l.add(new ModelBox(RF_trolley, 0, 129, -1.0F, -3.338F, -3.0F, 1, 6, 6, 0.0F, true));
        RF_trolley.field_78804_l.add(new ModelBox(RF_trolley, 0, 141, -5.0F, 1.662F, -3.0F, 4, 1, 6, 0.0F, false));

        RF_wheel_frame = new ModelRenderer(this);
        RF_wheel_frame.func_78793_a(9.0F, 4.8522F, 0.0F);
        RF_trolley.func_78792_a(RF_wheel_frame);
        RF_wheel_frame.field_78804_l.add(new ModelBox(RF_wheel_frame, 0, 110, -12.5F, -5.6902F, -1.0F, 2, 7, 2, 0.0F, true));
        RF_wheel_frame.field_78804_l.add(new ModelBox(RF_wheel_frame, 12, 48, -15.0F, -0.6902F, -8.0F, 1, 2, 2, 0.0F, false));
        RF_wheel_frame.field_78804_l.add(new ModelBox(RF_wheel_frame, 12, 48, -15.0F, -0.6902F, 6.0F, 1, 2, 2, 0.0F, false));
        RF_wheel_frame.field_78804_l.add(new ModelBox(RF_wheel_frame, 12, 48, -9.0F, -0.6902F, -8.0F, 1, 2, 2, 0.0F, false));
        RF_wheel_frame.field_78804_l.add(new ModelBox(RF_wheel_frame, 12, 48, -9.0F, -0.6902F, 6.0F, 1, 2, 2, 0.0F, false));
        RF_wheel_frame.field_78804_l.add(new ModelBox(RF_wheel_frame, 76, 76, -14.0F, -1.6902F, -9.0F, 1, 4, 18, 0.0F, false));
        RF_wheel_frame.field_78804_l.add(new ModelBox(RF_wheel_frame, 76, 76, -10.0F, -1.6902F, -9.0F, 1, 4, 18, 0.0F, false));
        RF_wheel_frame.field_78804_l.add(new ModelBox(RF_wheel_frame, 7, 6, -13.0F, 1.3098F, -2.0F, 3, 1, 4, 0.0F, true));

        RFF_wheel = new ModelRenderer(this);
        RFF_wheel.func_78793_a(-11.5F, 0.3098F, -7.0F);
        RF_wheel_frame.func_78792_a(RFF_wheel);
        setRotationAngle(RFF_wheel, 0.2182F, 0.0F, 0.0F);
        RFF_wheel.field_78804_l.add(new ModelBox(RFF_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        RFB_wheel = new ModelRenderer(this);
        RFB_wheel.func_78793_a(-11.5F, 0.3098F, 7.0F);
        RF_wheel_frame.func_78792_a(RFB_wheel);
        setRotationAngle(RFB_wheel, -0.1745F, 0.0F, 0.0F);
        RFB_wheel.field_78804_l.add(new ModelBox(RFB_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        RF_supwheel = new ModelRenderer(this);
        RF_supwheel.func_78793_a(-49.75F, 1.7291F, -48.8391F);
        setRotationAngle(RF_supwheel, 0.2182F, 0.0F, 0.0F);
        RF_supwheel.field_78804_l.add(new ModelBox(RF_supwheel, 22, 161, -0.75F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));
        RF_supwheel.field_78804_l.add(new ModelBox(RF_supwheel, 12, 48, -1.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

        RB_supwheel = new ModelRenderer(this);
        RB_supwheel.func_78793_a(-49.75F, 1.7291F, -19.8391F);
        setRotationAngle(RB_supwheel, 0.3054F, 0.0F, 0.0F);
        RB_supwheel.field_78804_l.add(new ModelBox(RB_supwheel, 12, 48, -1.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));
        RB_supwheel.field_78804_l.add(new ModelBox(RB_supwheel, 22, 161, -0.75F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));

        RB_trolley = new ModelRenderer(this);
        RB_trolley.func_78793_a(-46.5F, 10.0671F, -24.8391F);
        RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 0, 129, -1.0F, -4.338F, -3.0F, 1, 6, 6, 0.0F, true));
        RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 0, 141, -5.0F, 0.662F, -3.0F, 4, 1, 6, 0.0F, false));
        RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 0, 48, -5.0F, -4.338F, -2.0F, 4, 1, 4, 0.0F, false));
        RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 0, 79, -4.0F, -3.338F, -1.5F, 3, 4, 3, 0.0F, false));

        RB_wheel_frame = new ModelRenderer(this);
        RB_wheel_frame.func_78793_a(9.0F, 3.8522F, 0.0F);
        RB_trolley.func_78792_a(RB_wheel_frame);
        RB_wheel_frame.field_78804_l.add(new ModelBox(RB_wheel_frame, 0, 110, -12.5F, -5.6902F, -1.0F, 2, 7, 2, 0.0F, true));
        RB_wheel_frame.field_78804_l.add(new ModelBox(RB_wheel_frame, 7, 6, -13.0F, 1.3098F, -2.0F, 3, 1, 4, 0.0F, true));
        RB_wheel_frame.field_78804_l.add(new ModelBox(RB_wheel_frame, 76, 76, -10.0F, -1.6902F, -9.0F, 1, 4, 18, 0.0F, false));
        RB_wheel_frame.field_78804_l.add(new ModelBox(RB_wheel_frame, 12, 48, -15.0F, -0.6902F, -8.0F, 1, 2, 2, 0.0F, false));
        RB_wheel_frame.field_78804_l.add(new ModelBox(RB_wheel_frame, 12, 48, -15.0F, -0.6902F, 6.0F, 1, 2, 2, 0.0F, false));
        RB_wheel_frame.field_78804_l.add(new ModelBox(RB_wheel_frame, 12, 48, -9.0F, -0.6902F, -8.0F, 1, 2, 2, 0.0F, false));
        RB_wheel_frame.field_78804_l.add(new ModelBox(RB_wheel_frame, 12, 48, -9.0F, -0.6902F, 6.0F, 1, 2, 2, 0.0F, false));
        RB_wheel_frame.field_78804_l.add(new ModelBox(RB_wheel_frame, 76, 76, -14.0F, -1.6902F, -9.0F, 1, 4, 18, 0.0F, false));

        RBF_wheel = new ModelRenderer(this);
        RBF_wheel.func_78793_a(-11.5F, 0.3098F, -7.0F);
        RB_wheel_frame.func_78792_a(RBF_wheel);
        setRotationAngle(RBF_wheel, 0.6981F, 0.0F, 0.0F);
        RBF_wheel.field_78804_l.add(new ModelBox(RBF_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        RBB_wheel = new ModelRenderer(this);
        RBB_wheel.func_78793_a(-11.5F, 0.3098F, 7.0F);
        RB_wheel_frame.func_78792_a(RBB_wheel);
        setRotationAngle(RBB_wheel, -0.9163F, 0.0F, 0.0F);
        RBB_wheel.field_78804_l.add(new ModelBox(RBB_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        RB_wheel = new ModelRenderer(this);
        RB_wheel.func_78793_a(-49.0F, 6.2291F, -3.8391F);
        setRotationAngle(RB_wheel, -0.6545F, 0.0F, 0.0F);
        RB_wheel.field_78804_l.add(new ModelBox(RB_wheel, 72, 122, -1.5F, 3.0F, -3.0F, 3, 5, 6, 0.0F, true));
        RB_wheel.field_78804_l.add(new ModelBox(RB_wheel, 72, 122, -1.5F, -8.0F, -3.0F, 3, 5, 6, 0.0F, true));
        RB_wheel.field_78804_l.add(new ModelBox(RB_wheel, 42, 155, -1.5F, -3.0F, -8.0F, 3, 6, 16, 0.0F, true));

        cube_r29 = new ModelRenderer(this);
        cube_r29.func_78793_a(0.5F, -4.0359F, 3.3535F);
        RB_wheel.func_78792_a(cube_r29);
        setRotationAngle(cube_r29, -0.7854F, 0.0F, 0.0F);
        cube_r29.field_78804_l.add(new ModelBox(cube_r29, 58, 94, -1.5F, -2.5F, -3.0F, 2, 5, 7, 0.0F, true));

        cube_r30 = new ModelRenderer(this);
        cube_r30.func_78793_a(0.5F, -4.0359F, -3.3535F);
        RB_wheel.func_78792_a(cube_r30);
        setRotationAngle(cube_r30, 0.7854F, 0.0F, 0.0F);
        cube_r30.field_78804_l.add(new ModelBox(cube_r30, 58, 94, -1.5F, -2.5F, -4.0F, 2, 5, 7, 0.0F, true));

        cube_r31 = new ModelRenderer(this);
        cube_r31.func_78793_a(0.5F, 4.0359F, -3.3535F);
        RB_wheel.func_78792_a(cube_r31);
        setRotationAngle(cube_r31, -0.7854F, 0.0F, 0.0F);
        cube_r31.field_78804_l.add(new ModelBox(cube_r31, 58, 94, -1.5F, -2.5F, -4.0F, 2, 5, 7, 0.0F, true));

        cube_r32 = new ModelRenderer(this);
        cube_r32.func_78793_a(0.5F, 4.0359F, 3.3535F);
        RB_wheel.func_78792_a(cube_r32);
        setRotationAngle(cube_r32, 0.7854F, 0.0F, 0.0F);
        cube_r32.field_78804_l.add(new ModelBox(cube_r32, 58, 94, -1.5F, -2.5F, -3.0F, 2, 5, 7, 0.0F, true));

        Tank = new ModelRenderer(this);
        Tankbody = new ModelRenderer(this);
        Turret_armament = new ModelRenderer(this);
        Cannon_Mount = new ModelRenderer(this);
        Cannon_frame = new ModelRenderer(this);
        Scope_frame = new ModelRenderer(this);
        Rifle_slot = new ModelRenderer(this);
        Scope_advased = new ModelRenderer(this);
        DuoCannon_mount = new ModelRenderer(this);
        Scope2 = new ModelRenderer(this);
        Scope_advased2 = new ModelRenderer(this);
        DuoCannon_frame = new ModelRenderer(this);
        DuoCannon = new ModelRenderer(this);
        Cannon_barrel3 = new ModelRenderer(this);
        Cannon_barrel2 = new ModelRenderer(this);
        Cannon_breach3 = new ModelRenderer(this);
        Cannon_breach2 = new ModelRenderer(this);
        Cannon_scope = new ModelRenderer(this);
        MechRifle_mount = new ModelRenderer(this);
        MechRifle = new ModelRenderer(this);
        Turret_hatch_r1 = new ModelRenderer(this);
        Basic_frame = new ModelRenderer(this);
        Driver_sistems = new ModelRenderer(this);
        Engine_level = new ModelRenderer(this);
        Engine_level_r1 = new ModelRenderer(this);
        Engine_level_r2 = new ModelRenderer(this);
        R_track_level = new ModelRenderer(this);
        L_track_level = new ModelRenderer(this);
        Level_frame_r1 = new ModelRenderer(this);
        Level_frame_r2 = new ModelRenderer(this);
        Tankbody_lamp2 = new ModelRenderer(this);
        Tankbody_r5 = new ModelRenderer(this);
        Tankbody_r6 = new ModelRenderer(this);
        Tankbody_r7 = new ModelRenderer(this);
        Tankbody_r8 = new ModelRenderer(this);
        Tankbody_r9 = new ModelRenderer(this);
        Tankbody_r10 = new ModelRenderer(this);
        Tankbody_r11 = new ModelRenderer(this);
        Tankbody_r12 = new ModelRenderer(this);
        Tankbody_r13 = new ModelRenderer(this);
        Tankbody_r14 = new ModelRenderer(this);
        Tankbody_r15 = new ModelRenderer(this);
        teapot = new ModelRenderer(this);
        Mods = new ModelRenderer(this);
        Steam_capacitors = new ModelRenderer(this);
        Furnace_r1 = new ModelRenderer(this);
        Tankbody_r16 = new ModelRenderer(this);
        Amphibious_tanks = new ModelRenderer(this);
        cube_r1 = new ModelRenderer(this);
        cube_r2 = new ModelRenderer(this);
        Tankbody_r17 = new ModelRenderer(this);
        Tankbody_r18 = new ModelRenderer(this);
        Tankbody_r19 = new ModelRenderer(this);
        Tankbody_r20 = new ModelRenderer(this);
        Tankbody3 = new ModelRenderer(this);
        Tankbody5 = new ModelRenderer(this);
        Tankbody6 = new ModelRenderer(this);
        Tankbody_r21 = new ModelRenderer(this);
        Tankbody4 = new ModelRenderer(this);
        L_track = new ModelRenderer(this);
        R_track = new ModelRenderer(this);
    }

    private static final float BODY_BOB_AMPLITUDE = 0.25f; // 晃动幅度（像素）

    private AnimationState getState(EntityTank tank) {
        AnimationState s = animationStates.get(tank);
        if (s == null) {
            s = new AnimationState();
            animationStates.put(tank, s);
        }
        return s;
    }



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

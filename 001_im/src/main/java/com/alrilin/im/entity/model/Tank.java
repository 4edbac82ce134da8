package com.alrilin.im.entity.model;
import com.alrilin.im.entity.EntityTank;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * One model instance draws every tank, so the part fields only describe geometry. Anything that
 * differs per entity lives in an AnimationState looked up by tank. The part fields are final, so
 * each one must be assigned exactly once in every constructor.
 */
public class Tank extends ModelBase {
    private final ModelRenderer Colonial_Tank;
    private final ModelRenderer Tankbody;
    private final ModelRenderer Turret;
    private final ModelRenderer Turret_armament;
    private final ModelRenderer Cannon_Mount;
    private final ModelRenderer Cannon;
    private final ModelRenderer Cannon_shaft;
    private final ModelRenderer Cannon_barrel_r1;
    private final ModelRenderer Cannon_barrel;
    private final ModelRenderer Cannon_barrel_r2;
    private final ModelRenderer Cannon_breach;
    private final ModelRenderer Cannon_breach_r1;
    private final ModelRenderer Cannon_ring;
    private final ModelRenderer Cannon_ring_r1;
    private final ModelRenderer Cannon_frame;
    private final ModelRenderer Turret_armor_r1;
    private final ModelRenderer Turret_armor_r2;
    private final ModelRenderer Turret_armor_r3;
    private final ModelRenderer Scope_frame;
    private final ModelRenderer LMR_mount;
    private final ModelRenderer Light_MechRifle;
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    private final ModelRenderer cube_r10;
    private final ModelRenderer cube_r11;
    private final ModelRenderer cube_r12;
    private final ModelRenderer cube_r13;
    private final ModelRenderer LMR_Shutter;
    private final ModelRenderer LMR_Magazine_hatch;
    private final ModelRenderer cube_r14;
    private final ModelRenderer LMR_Whellock;
    private final ModelRenderer Scope_advased;
    private final ModelRenderer MechRifle_mount;
    private final ModelRenderer Heavy_MechRifle2;
    private final ModelRenderer cube_r15;
    private final ModelRenderer cube_r16;
    private final ModelRenderer cube_r17;
    private final ModelRenderer cube_r25;
    private final ModelRenderer cube_r26;
    private final ModelRenderer cube_r27;
    private final ModelRenderer cube_r28;
    private final ModelRenderer cube_r29;
    private final ModelRenderer cube_r30;
    private final ModelRenderer HMR_Wheellock2;
    private final ModelRenderer HMR_Wheellock_Shaft2;
    private final ModelRenderer cube_r31;
    private final ModelRenderer HMR_Magazine2;
    private final ModelRenderer DuoCannon_mount;
    private final ModelRenderer DuoCannon;
    private final ModelRenderer Cannon_barrel3;
    private final ModelRenderer Cannon_barrel_r3;
    private final ModelRenderer Cannon_barrel2;
    private final ModelRenderer Cannon_barrel_r4;
    private final ModelRenderer Cannon_breach3;
    private final ModelRenderer Cannon_breach2;
    private final ModelRenderer Cannon_scope;
    private final ModelRenderer Cannon_r1;
    private final ModelRenderer Cannon3;
    private final ModelRenderer Scope2;
    private final ModelRenderer DuoCannon_frame;
    private final ModelRenderer Turret_armor_r4;
    private final ModelRenderer Turret_armor_r5;
    private final ModelRenderer Turret_armor_r6;
    private final ModelRenderer Turret_armor_r7;
    private final ModelRenderer Turret_armor_r8;
    private final ModelRenderer Turret_armor_r9;
    private final ModelRenderer Turret_hatch;
    private final ModelRenderer Turret_hatch_r1;
    private final ModelRenderer Turret_armor;
    private final ModelRenderer AA_Turret_armor;
    private final ModelRenderer Turret_armor_r10;
    private final ModelRenderer Turret_armor_r11;
    private final ModelRenderer Turret_armor_r12;
    private final ModelRenderer Turret_armor_r13;
    private final ModelRenderer Turret_armor_r14;
    private final ModelRenderer Turret_bag;
    private final ModelRenderer Traveler_bag;
    private final ModelRenderer Sapper_bag;
    private final ModelRenderer Turret_bag_r1;
    private final ModelRenderer Turret_bag_r2;
    private final ModelRenderer Anchor_coil;
    private final ModelRenderer Anchor;
    private final ModelRenderer Turret_armor_r15;
    private final ModelRenderer Turret_armor_r16;
    private final ModelRenderer Basic_frame;
    private final ModelRenderer Up_hatch;
    private final ModelRenderer Internal_furniture;
    private final ModelRenderer Driver_sistems;
    private final ModelRenderer Level_frame_r1;
    private final ModelRenderer Level_frame_r2;
    private final ModelRenderer cube_r32;
    private final ModelRenderer Engine_level;
    private final ModelRenderer Engine_level_r1;
    private final ModelRenderer Engine_level_r2;
    private final ModelRenderer R_track_level;
    private final ModelRenderer L_track_level;
    private final ModelRenderer Gunner_seat;
    private final ModelRenderer Ammo_crate;
    private final ModelRenderer Ammo_crate_hatch;
    private final ModelRenderer Ammo_crate_hatch_r1;
    private final ModelRenderer Ammo_crate_hatch_r2;
    private final ModelRenderer Driver_chair;
    private final ModelRenderer Hook;
    private final ModelRenderer Tankbody_lamp;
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
    private final ModelRenderer Tankbody_r15;
    private final ModelRenderer Tankbody_r16;
    private final ModelRenderer Tankbody_r17;
    private final ModelRenderer Tankbody_r18;
    private final ModelRenderer Tankbody_r19;
    private final ModelRenderer Tankbody_r20;
    private final ModelRenderer Tankbody_r21;
    private final ModelRenderer Tankbody_roof;
    private final ModelRenderer Tankbody_r22;
    private final ModelRenderer Forward_hatch;
    private final ModelRenderer Engine;
    private final ModelRenderer Engine_hatch;
    private final ModelRenderer Steam_sistem;
    private final ModelRenderer Smoke_pipe;
    private final ModelRenderer Steam_engine;
    private final ModelRenderer Cannon_barrel_r5;
    private final ModelRenderer Tankbody_r23;
    private final ModelRenderer SE_shaft;
    private final ModelRenderer SE_pistons;
    private final ModelRenderer SE_piston_shaft;
    private final ModelRenderer Water_tank;
    private final ModelRenderer Furnace;
    private final ModelRenderer Furnace_hatch;
    private final ModelRenderer Furnace_hatch_r1;
    private final ModelRenderer teapot;
    private final ModelRenderer Mods;
    private final ModelRenderer Equip_frame;
    private final ModelRenderer Tankbody_r24;
    private final ModelRenderer Tankbody_r25;
    private final ModelRenderer Tankbody_r26;
    private final ModelRenderer Tankbody_r27;
    private final ModelRenderer Tankbody_r28;
    private final ModelRenderer Tankbody_r29;
    private final ModelRenderer Crate;
    private final ModelRenderer Barrel;
    private final ModelRenderer Tankbody_r30;
    private final ModelRenderer Add_armor;
    private final ModelRenderer Tankbody_r31;
    private final ModelRenderer Tankbody_r32;
    private final ModelRenderer Tankbody_r33;
    private final ModelRenderer Tankbody_r34;
    private final ModelRenderer Tankbody_r35;
    private final ModelRenderer Tankbody_r36;
    private final ModelRenderer Tankbody_r37;
    private final ModelRenderer Tankbody_r38;
    private final ModelRenderer Tankbody_r39;
    private final ModelRenderer Tankbody_r40;
    private final ModelRenderer Steam_capacitors;
    private final ModelRenderer Furnace_r1;
    private final ModelRenderer Tankbody_r41;
    private final ModelRenderer Tankbody_r42;
    private final ModelRenderer Amphibious_tanks;
    private final ModelRenderer Water_propeller;
    private final ModelRenderer Tankbody5;
    private final ModelRenderer Handrail;
    private final ModelRenderer Turret_armor_r17;
    private final ModelRenderer Turret_armor_r18;
    private final ModelRenderer Handrail_back;
    private final ModelRenderer Turret_armor_r19;
    private final ModelRenderer Turret_armor_r20;
    private final ModelRenderer Turret_armor_r21;
    private final ModelRenderer Side_tanks;
    private final ModelRenderer cube_r33;
    private final ModelRenderer cube_r34;
    private final ModelRenderer Water_shields;
    private final ModelRenderer Tankbody_r43;
    private final ModelRenderer Tankbody_r44;
    private final ModelRenderer Tankbody_r45;
    private final ModelRenderer Tankbody_r46;
    private final ModelRenderer Tankbody_r47;
    private final ModelRenderer L_track;
    private final ModelRenderer L_track_belt;
    private final ModelRenderer L_track_belt2;
    private final ModelRenderer cube_r3;
    private final ModelRenderer cube_r4;
    private final ModelRenderer cube_r5;
    private final ModelRenderer cube_r6;
    private final ModelRenderer cube_r7;
    private final ModelRenderer cube_r8;
    private final ModelRenderer cube_r9;
    private final ModelRenderer LF_wheel;
    private final ModelRenderer LF_wheel_r1;
    private final ModelRenderer cube_r13_r1;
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
    private final ModelRenderer LB_wheel_r1;
    private final ModelRenderer cube_r16_r1;
    private final ModelRenderer Tankbody_r48;
    private final ModelRenderer R_track;
    private final ModelRenderer R_track_belt;
    private final ModelRenderer R_track_belt2;
    private final ModelRenderer cube_r18;
    private final ModelRenderer cube_r19;
    private final ModelRenderer cube_r20;
    private final ModelRenderer cube_r21;
    private final ModelRenderer cube_r22;
    private final ModelRenderer cube_r23;
    private final ModelRenderer cube_r24;
    private final ModelRenderer RF_wheel;
    private final ModelRenderer LF_wheel_r2;
    private final ModelRenderer cube_r13_r2;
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
    private final ModelRenderer LB_wheel_r2;
    private final ModelRenderer cube_r16_r2;
    private final ModelRenderer Tankbody_r49;
    /**
     * A static nested class keeps no reference to the enclosing model, so a stored state never
     * keeps the model alive. Every field starts at 0.0F or false, which is what a tank seen for
     * the first time begins with.
     */
    private static class AnimationState {
        float turretYaw = 0.0F;
        float cannonPitch = 0.0F;
        float prevCannonPitch = 0.0F;
        float leftWheelRotation = 0.0F;
        float rightWheelRotation = 0.0F;
        float leftTrackSpeed = 0.0F;
        float rightTrackSpeed = 0.0F;
        boolean isEngineOn = false;
        float engineVibrationTime = 0.0F;
        float prevEngineVibrationTime = 0.0F;
        float engineVibrationIntensity = 0.0F;
        float engineAnimationProgress = 0.0F;
        boolean isPlayingEngineAnimation = false;
        float tankBodyBobTime = 0.0F;
        float prevTankBodyBobTime = 0.0F;
        float bodyBobOffset = 0.0F;
        float gunnerHatchAnimationProgress = 0.0F;
        float prevGunnerHatchAnimationProgress = 0.0F;
        float gunnerSeatHeightOffset = 0.0F;
        float driverHatchAnimationProgress = 0.0F;
        float prevDriverHatchAnimationProgress = 0.0F;
        boolean isDriverHatchOpen = false;
        boolean hasDriver = false;
        float leftLeverAngle = 0.0F;
        float rightLeverAngle = 0.0F;
        float engineLeverAngle = 0.0F;
        float breechAngle = 0.0F;
        float leftWheelRotationDeg = 0.0F;
        float rightWheelRotationDeg = 0.0F;
        boolean hasShortStockRifle = false;
        float fireAnimProgress = 0.0F;
        float fireBarrelOffsetZ = 0.0F;
        float fireShaftOffsetZ = 0.0F;
        float fireBodyPitch = 0.0F;
        float fireRingRotation = 0.0F;
        boolean leftTrackBroken = false;
        float leftTrackBreakProgress = 0.0F;
        boolean isOnSoftGround = false;
        float softGroundAnimTime = 0.0F;
        float prevSoftGroundAnimTime = 0.0F;
        float softGroundRoll = 0.0F;
        float softGroundPitch = 0.0F;
        float softGroundBob = 0.0F;
        boolean rightTrackBroken = false;
        float rightTrackBreakProgress = 0.0F;
    }
    /**
     * Keys are held weakly, so a tank's entry can be dropped once nothing else refers to that
     * entity, and its animation state goes with it. A tank drawn again after that starts from a
     * fresh state. WeakHashMap is not synchronized, so the lookup and insert in getState hold
     * together only when every call comes from the same thread.
     */
    private final java.util.Map<EntityTank, AnimationState> animationStates = new java.util.WeakHashMap<>();
    /**
     * Static and final, so the same value applies to every tank. Only the per-tank state map
     * varies between entities.
     */
    private static final float BODY_BOB_AMPLITUDE = 0.25F;
    /**
     * Declared as an int. Dividing a float by it gives a float, while dividing an int by it
     * truncates, for example 5 / 20 is 0 but 5F / 20 is 0.25F.
     */
    private static final int FIRE_ANIMATION_DURATION = 20;
    /**
     * Never returns null. The first call for a tank creates its state and stores it, so later
     * calls return that same object and changes to it persist between frames. WeakHashMap accepts
     * a null key, so a null tank gets one shared state rather than an exception.
     */
    private AnimationState getState(EntityTank tank) {
        AnimationState state = animationStates.get(tank);
        // A missing entry and a reclaimed entry look the same here; both lead to a new all-default
        // state.
        if (state == null) {
            state = new AnimationState();
            animationStates.put(tank, state);
        }
        return state;
    }
}

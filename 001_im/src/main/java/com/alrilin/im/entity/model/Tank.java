/*
 * Builds a box model of a tracked, turreted vehicle as a tree of ModelRenderer parts and poses it
 * for each tank just before drawing it. The draw entry resets the shared parts to a rest pose.
 * updateTankAnimations then copies the tank's track, speed, turret, hatch, lever, engine and
 * firing values into an AnimationState that a weak map keeps per tank, and advances the counters
 * that live only in that state. applyStateToModel turns that state into angles and pivot
 * positions, ending with applyTrackBreakAnimation, whose writes override the suspension, tilt,
 * cannon and ring values set before it. The root is then drawn and the rest pose restored. Offsets
 * are added to the literal rest values in resetAllAnimations, so those literals and the bases
 * repeated in the animation code must change together.
 */
package com.alrilin.im.entity.model;
import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitItems;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * One model instance draws every tank, so the part fields only describe geometry. Anything that
 * differs per entity lives in an AnimationState looked up by tank. The part fields are final, so
 * each one must be assigned exactly once in every constructor.
 *
 * Model for EntityTank. Each render writes a per-tank AnimationState into the shared ModelRenderer
 * fields and then draws, so every pose value must be written again before each draw.
 *
 * Model parts driven by two procedural animations: an engine start-up bob on Tankbody and a
 * track-break pose. Every part is null-checked before use, so a part left null is skipped rather
 * than failing.
 *
 * Tank entity model
 */
public class Tank extends ModelBase {
    /**
     * Root of the part tree. The constructor attaches the body group and both track groups to it,
     * and the draw call renders only this part, so a part appears only if a chain of parents leads
     * back here. Moving or turning the root, as the track-break pose does, carries the whole
     * vehicle.
     */
    private final ModelRenderer Colonial_Tank;
    /**
     * Body group. Its pitch, roll and height are rewritten on every draw from recoil, soft-ground
     * motion, idle bob and engine shake. Turret, frame, engine and modules hang under it and move
     * with it, but the tracks hang from the root and do not.
     */
    private final ModelRenderer Tankbody;
    /**
     * Only its Y angle is animated. Armament, hatch, armour and bag are its children, so the
     * tank's turret yaw turns all of them together.
     */
    private final ModelRenderer Turret;
    private final ModelRenderer Turret_armament;
    private final ModelRenderer Cannon_Mount;
    /**
     * Its X angle carries the cannon pitch and, while a track is broken, the extra dip from the
     * break pose. Barrel, shaft and breech are children and tilt with it.
     */
    private final ModelRenderer Cannon;
    /**
     * The recoil moves only the Z of this pivot. The offset is added to a base of -8.0.
     */
    private final ModelRenderer Cannon_shaft;
    private final ModelRenderer Cannon_barrel_r1;
    /**
     * The recoil moves only the Z of this pivot. The offset is added to a base of -13.5, up to
     * +5.0.
     */
    private final ModelRenderer Cannon_barrel;
    private final ModelRenderer Cannon_barrel_r2;
    private final ModelRenderer Cannon_breach;
    private final ModelRenderer Cannon_breach_r1;
    /**
     * Ring pivot without boxes. Its X angle is the one the firing and track-break curves write
     * each draw.
     */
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
    /**
     * Lever pivot that turns with engineLeverAngle. Its two child parts swing with it.
     */
    private final ModelRenderer Engine_level;
    private final ModelRenderer Engine_level_r1;
    private final ModelRenderer Engine_level_r2;
    /**
     * Lever pivots turned by leftLeverAngle and rightLeverAngle.
     */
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
    /**
     * Driver hatch lid. Its X angle follows driverHatchAnimationProgress each draw.
     */
    private final ModelRenderer Forward_hatch;
    /**
     * Only the track-break pose writes its X angle, and it leaves the Y and Z angles from the
     * constructor alone.
     */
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
    /**
     * Left track assembly, hung from the root rather than the body. Body pitch and bob do not move
     * it, but the root tilt and drop of the break pose do.
     */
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
    /**
     * Left road-wheel frames. Their Y is rewritten per draw by the suspension bob, or by the break
     * drop while the left track is broken.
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
    private final ModelRenderer LB_wheel_r1;
    private final ModelRenderer cube_r16_r1;
    private final ModelRenderer Tankbody_r48;
    /**
     * Right track assembly, built as a mirror of the left one about X 0.
     */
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
     * Builds the part tree. Parts that the wreck model also has are built as TankWreckage builds
     * them; the others are empty parts.
     */
    public Tank() {
        // These two lines set the texture sheet to 256 by 256. Each ModelBox below takes its u, v
        // offset there as its first two numbers, so the box's unfolded faces must fit inside 256
        // from that corner.
        field_78090_t = 256;
        field_78089_u = 256;

        // Root at pivot (0, 7, 1). Each child pivot is relative to its parent's pivot, so
        // everything built below is placed from here.
        Colonial_Tank = new ModelRenderer(this);
        Colonial_Tank.func_78793_a(0.0F, 7.0F, 1.0F);

        // Body pivot sits 1.5 above and 1 behind the root pivot. Turret, frame, engine and modules
        // are added to it.
        Tankbody = new ModelRenderer(this);
        Tankbody.func_78793_a(0.0F, -1.5F, -1.0F);
        Colonial_Tank.func_78792_a(Tankbody);

        // The -0.2618 rad (-15 degree) yaw only describes the modelled pose. Before each draw
        // resetAllAnimations zeroes it and applyStateToModel writes the tank's own yaw.
        Turret = new ModelRenderer(this);
        Turret.func_78793_a(-8.0F, -13.0F, -4.0F);
        Tankbody.func_78792_a(Turret);
        setRotationAngle(Turret, 0.0F, -0.2618F, 0.0F);

        Turret_armament = new ModelRenderer(this);
        Turret_armament.func_78793_a(3.5F, -7.0F, -11.5F);
        Turret.func_78792_a(Turret_armament);

        Cannon_Mount = new ModelRenderer(this);
        Cannon_Mount.func_78793_a(0.0F, 0.0F, 0.0F);
        Turret_armament.func_78792_a(Cannon_Mount);

        // The 0.4363 rad (25 degree) tilt is likewise replaced on every draw, first by 0 in the
        // reset and then by cannonPitch. The 4 by 6 by 12 box spans Z -7.5 to 4.5 around the
        // pivot.
        Cannon = new ModelRenderer(this);
        Cannon.func_78793_a(-4.5F, 0.5F, -1.0F);
        Cannon_Mount.func_78792_a(Cannon);
        setRotationAngle(Cannon, 0.4363F, 0.0F, 0.0F);
        Cannon.field_78804_l.add(new ModelBox(Cannon, 70, 37, -2.0F, -3.0F, -7.5F, 4, 6, 12, 0.0F, false));

        // resetAllAnimations and applyStateToModel both rebuild this Z from their own literal
        // -8.0. Those literals, not this line, decide where the shaft draws, so a change must be
        // made in all three places.
        Cannon_shaft = new ModelRenderer(this);
        Cannon_shaft.func_78793_a(0.0F, -1.5F, -8.0F);
        Cannon.func_78792_a(Cannon_shaft);

        // The child is turned pi/2 on X and pi on Z so the 2 by 5 by 2 box lies along the barrel.
        // Cannon_shaft itself stays unrotated, so the recoil offset added to its Z slides the
        // turned box straight along the cannon.
        Cannon_barrel_r1 = new ModelRenderer(this);
        Cannon_barrel_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        Cannon_shaft.func_78792_a(Cannon_barrel_r1);
        setRotationAngle(Cannon_barrel_r1, 1.5708F, 0.0F, -3.1416F);
        Cannon_barrel_r1.field_78804_l.add(new ModelBox(Cannon_barrel_r1, 100, 14, -1.0F, -1.5F, -1.0F, 2, 5, 2, 0.0F, false));

        // Barrel pivot at Z -13.5, the same base the reset and the recoil code use. Its child is
        // turned -pi/2 on X so the 13-long box runs forward from the pivot.
        Cannon_barrel = new ModelRenderer(this);
        Cannon_barrel.func_78793_a(0.0F, 0.0F, -13.5F);
        Cannon.func_78792_a(Cannon_barrel);

        Cannon_barrel_r2 = new ModelRenderer(this);
        Cannon_barrel_r2.func_78793_a(0.0F, 1.0F, -4.5F);
        Cannon_barrel.func_78792_a(Cannon_barrel_r2);
        setRotationAngle(Cannon_barrel_r2, -1.5708F, 0.0F, 0.0F);
        Cannon_barrel_r2.field_78804_l.add(new ModelBox(Cannon_barrel_r2, 50, 62, -1.5F, -11.5F, -1.5F, 3, 13, 3, 0.0F, false));

        // Breech pivot. applyStateToModel replaces its angles with breechAngle, converted from
        // degrees, so the ring and the rotated block below swing with it.
        Cannon_breach = new ModelRenderer(this);
        Cannon_breach.func_78793_a(0.0F, -1.5F, 5.0F);
        Cannon.func_78792_a(Cannon_breach);
        Cannon_breach.field_78804_l.add(new ModelBox(Cannon_breach, 10, 62, -2.0F, 0.5F, -0.5F, 4, 4, 1, 0.0F, false));
        Cannon_breach.field_78804_l.add(new ModelBox(Cannon_breach, 25, 83, -1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F, false));

        Cannon_breach_r1 = new ModelRenderer(this);
        Cannon_breach_r1.func_78793_a(0.5F, 2.5F, 1.0F);
        Cannon_breach.func_78792_a(Cannon_breach_r1);
        setRotationAngle(Cannon_breach_r1, 0.0F, -1.5708F, 0.0F);
        Cannon_breach_r1.field_78804_l.add(new ModelBox(Cannon_breach_r1, 18, 51, -0.5F, -1.0F, -0.5F, 1, 2, 2, 0.0F, false));

        // The ring part gets no boxes and no rotation. The fixed 2.5744 rad tilt lives on its
        // child, which leaves the ring's own X angle free for the firing and track-break swings
        // added on top.
        Cannon_ring = new ModelRenderer(this);
        Cannon_ring.func_78793_a(0.0F, 2.5F, 0.75F);
        Cannon_breach.func_78792_a(Cannon_ring);

        Cannon_ring_r1 = new ModelRenderer(this);
        Cannon_ring_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        Cannon_ring.func_78792_a(Cannon_ring_r1);
        setRotationAngle(Cannon_ring_r1, 2.5744F, 0.0F, 3.1416F);
        Cannon_ring_r1.field_78804_l.add(new ModelBox(Cannon_ring_r1, 31, 184, -1.5F, -0.5F, -0.5F, 3, 3, 1, 0.0F, false));

        // Fixed armour around the cannon. The pi/2 turns on two axes stand its 1-thick child
        // plates upright at the sides of the mount.
        Cannon_frame = new ModelRenderer(this);
        Cannon_frame.func_78793_a(-4.3F, 0.4F, -1.4F);
        Cannon_Mount.func_78792_a(Cannon_frame);
        Cannon_frame.field_78804_l.add(new ModelBox(Cannon_frame, 46, 113, -5.2F, -4.9F, -1.1F, 12, 11, 4, 0.0F, false));
        Cannon_frame.field_78804_l.add(new ModelBox(Cannon_frame, 109, 34, -3.2F, 5.1F, -3.1F, 6, 1, 2, 0.0F, false));

        Turret_armor_r1 = new ModelRenderer(this);
        Turret_armor_r1.func_78793_a(2.3F, -5.4F, 0.4F);
        Cannon_frame.func_78792_a(Turret_armor_r1);
        setRotationAngle(Turret_armor_r1, 0.0F, 1.5708F, 1.5708F);
        Turret_armor_r1.field_78804_l.add(new ModelBox(Turret_armor_r1, 108, 26, -3.5F, -0.5F, -0.5F, 7, 6, 1, 0.0F, false));

        Turret_armor_r2 = new ModelRenderer(this);
        Turret_armor_r2.func_78793_a(2.3F, 0.1F, 0.4F);
        Cannon_frame.func_78792_a(Turret_armor_r2);
        setRotationAngle(Turret_armor_r2, 0.0F, 1.5708F, 3.1416F);
        Turret_armor_r2.field_78804_l.add(new ModelBox(Turret_armor_r2, 108, 22, -3.5F, -5.0F, -0.5F, 7, 10, 1, 0.0F, false));

        Turret_armor_r3 = new ModelRenderer(this);
        Turret_armor_r3.func_78793_a(-2.7F, 0.1F, 0.4F);
        Cannon_frame.func_78792_a(Turret_armor_r3);
        setRotationAngle(Turret_armor_r3, 0.0F, 1.5708F, 3.1416F);
        Turret_armor_r3.field_78804_l.add(new ModelBox(Turret_armor_r3, 108, 22, -3.5F, -5.0F, -0.5F, 7, 10, 1, 0.0F, false));

        // Scope mount. resetAllAnimations forces the Scope_advased part visible before every draw.
        Scope_frame = new ModelRenderer(this);
        Scope_frame.func_78793_a(0.0F, 0.0F, 2.0F);
        Cannon_Mount.func_78792_a(Scope_frame);
        Scope_frame.field_78804_l.add(new ModelBox(Scope_frame, 0, 161, -1.5F, -2.5F, -0.5F, 3, 4, 1, 0.0F, false));

        Scope_advased = new ModelRenderer(this);
        Scope_advased.func_78793_a(-0.5F, 2.5F, 0.5F);
        Scope_frame.func_78792_a(Scope_advased);
        Scope_advased.field_78804_l.add(new ModelBox(Scope_advased, 16, 57, -1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false));
        Scope_advased.field_78804_l.add(new ModelBox(Scope_advased, 68, 39, -1.0F, -4.0F, 0.0F, 3, 3, 4, 0.0F, false));

        // Gunner hatch pivot on the hinge line. The child below has a 6.5 Z offset, so the 12 by
        // 12 lid spans about 0.5 to 12.5 from this pivot and turns about its edge rather than its
        // centre when the hatch angle is applied.
        Turret_hatch = new ModelRenderer(this);
        Turret_hatch.func_78793_a(0.0F, -12.0F, -7.5F);
        Turret.func_78792_a(Turret_hatch);
        Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, 4.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));
        Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, -6.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));

        Turret_hatch_r1 = new ModelRenderer(this);
        Turret_hatch_r1.func_78793_a(0.0F, 1.0F, 6.5F);
        Turret_hatch.func_78792_a(Turret_hatch_r1);
        setRotationAngle(Turret_hatch_r1, 0.0F, 3.1416F, 0.0F);
        Turret_hatch_r1.field_78804_l.add(new ModelBox(Turret_hatch_r1, 155, 9, -6.0F, -0.5F, -6.0F, 12, 1, 12, 0.0F, false));

        // Static turret shell. Its pivot is far from the boxes (5, 10.5, 15), which is why the
        // boxes use offsets such as -25 on Z. No animation writes to this part.
        Turret_armor = new ModelRenderer(this);
        Turret_armor.func_78793_a(5.0F, 10.5F, 15.0F);
        Turret.func_78792_a(Turret_armor);
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 25, 132, -13.0F, -22.0F, -25.0F, 2, 11, 1, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 70, 209, 1.0F, -22.0F, -25.0F, 2, 11, 1, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 148, -11.0F, -22.0F, -25.0F, 12, 1, 2, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 2, 76, -9.0F, -23.0F, -24.0F, 8, 1, 2, 0.0F, false));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 22, 130, -13.0F, -22.0F, -6.0F, 16, 11, 3, 0.0F, false));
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
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 200, 225, 3.0F, -22.0F, -25.0F, 1, 11, 20, 0.0F, true));
        Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 0, 130, -14.0F, -22.0F, -25.0F, 1, 11, 20, 0.0F, false));

        // Bag group. Only Traveler_bag carries geometry here, and the draw method sets it visible
        // on every draw.
        Turret_bag = new ModelRenderer(this);
        Turret_bag.func_78793_a(0.0F, -5.2778F, 15.5556F);
        Turret.func_78792_a(Turret_bag);

        Traveler_bag = new ModelRenderer(this);
        Traveler_bag.func_78793_a(0.0F, -1.5555F, -0.5556F);
        Turret_bag.func_78792_a(Traveler_bag);

        Turret_bag_r1 = new ModelRenderer(this);
        Turret_bag_r1.func_78793_a(-3.0F, 3.8333F, -0.5F);
        Traveler_bag.func_78792_a(Turret_bag_r1);
        setRotationAngle(Turret_bag_r1, 0.0F, 0.0F, 0.1309F);
        Turret_bag_r1.field_78804_l.add(new ModelBox(Turret_bag_r1, 164, 48, -5.0F, -2.5F, -2.5F, 16, 5, 5, 0.0F, false));

        // Frame group under the body. It holds the driver hatches, interior, hook, lamp and hull
        // shell, and their pivots are all relative to (7, -5, -23.5).
        Basic_frame = new ModelRenderer(this);
        Basic_frame.func_78793_a(7.0F, -5.0F, -23.5F);
        Tankbody.func_78792_a(Basic_frame);

        // Driver roof hatch, turned pi on X here. Per draw its angle becomes progress times -180
        // degrees, which at progress 1 is -pi, the same orientation as this pi.
        Up_hatch = new ModelRenderer(this);
        Up_hatch.func_78793_a(0.0F, -7.0F, 14.0F);
        Basic_frame.func_78792_a(Up_hatch);
        setRotationAngle(Up_hatch, 3.1416F, 0.0F, 0.0F);
        Up_hatch.field_78804_l.add(new ModelBox(Up_hatch, 154, 8, -6.0F, -0.5F, -13.5F, 12, 1, 13, 0.0F, false));
        Up_hatch.field_78804_l.add(new ModelBox(Up_hatch, 0, 76, -3.0F, -0.5F, -0.5F, 6, 1, 1, 0.0F, false));

        // This pivot at Y -36.5 is largely undone by two of its children at +62, a net 25.5 below
        // the frame. As a result the interior boxes keep coordinates in the frame's space, such as
        // 57 on Y for the chair.
        Internal_furniture = new ModelRenderer(this);
        Internal_furniture.func_78793_a(-5.0F, -36.5F, 23.5F);
        Basic_frame.func_78792_a(Internal_furniture);

        Driver_sistems = new ModelRenderer(this);
        Driver_sistems.func_78793_a(-2.0F, 62.0F, 0.0F);
        Internal_furniture.func_78792_a(Driver_sistems);
        Driver_sistems.field_78804_l.add(new ModelBox(Driver_sistems, 96, 86, -2.0F, -13.0F, -29.0F, 18, 4, 4, 0.0F, true));

        Level_frame_r1 = new ModelRenderer(this);
        Level_frame_r1.func_78793_a(47.9999F, 0.0F, -60.0F);
        Driver_sistems.func_78792_a(Level_frame_r1);
        setRotationAngle(Level_frame_r1, 0.0F, 1.5708F, 0.0F);
        Level_frame_r1.field_78804_l.add(new ModelBox(Level_frame_r1, 178, 122, -46.0F, -24.0F, -32.9999F, 12, 9, 1, 0.0F, false));

        Level_frame_r2 = new ModelRenderer(this);
        Level_frame_r2.func_78793_a(47.9999F, 0.0F, -49.0F);
        Driver_sistems.func_78792_a(Level_frame_r2);
        setRotationAngle(Level_frame_r2, 0.0F, 1.5708F, 0.0F);
        Level_frame_r2.field_78804_l.add(new ModelBox(Level_frame_r2, 143, 41, -46.0F, -21.0F, -32.9999F, 11, 6, 1, 0.0F, false));

        // Engine lever pivot. applyStateToModel replaces all three of its angles with
        // (-engineLeverAngle in radians, 0, 0), so both children below turn about this point.
        Engine_level = new ModelRenderer(this);
        Engine_level.func_78793_a(14.5F, -17.0F, -20.0F);
        Driver_sistems.func_78792_a(Engine_level);

        Engine_level_r1 = new ModelRenderer(this);
        Engine_level_r1.func_78793_a(32.4999F, 16.0F, -31.0F);
        Engine_level.func_78792_a(Engine_level_r1);
        setRotationAngle(Engine_level_r1, 0.0F, 1.5708F, 0.0F);
        Engine_level_r1.field_78804_l.add(new ModelBox(Engine_level_r1, 88, 110, -32.0F, -21.0F, -32.9999F, 2, 6, 1, 0.0F, false));

        Engine_level_r2 = new ModelRenderer(this);
        Engine_level_r2.func_78793_a(31.4999F, 15.0F, -31.0F);
        Engine_level.func_78792_a(Engine_level_r2);
        setRotationAngle(Engine_level_r2, 0.0F, 1.5708F, 0.0F);
        Engine_level_r2.field_78804_l.add(new ModelBox(Engine_level_r2, 45, 43, -32.0F, -20.0F, -32.9999F, 2, 2, 1, 0.0F, false));

        // The -0.2618 rad X tilt is replaced per draw. A lever angle of 15 degrees, negated and
        // converted, gives -0.2618 again. The left lever below uses mirrored boxes at X 13 instead
        // of 3.
        R_track_level = new ModelRenderer(this);
        R_track_level.func_78793_a(3.0F, -11.0F, -27.0F);
        Driver_sistems.func_78792_a(R_track_level);
        setRotationAngle(R_track_level, -0.2618F, 0.0F, 0.0F);
        R_track_level.field_78804_l.add(new ModelBox(R_track_level, 106, 51, 2.0F, -7.5F, -0.5F, 1, 6, 2, 0.0F, false));
        R_track_level.field_78804_l.add(new ModelBox(R_track_level, 46, 39, 1.0F, -11.5F, -0.5F, 2, 4, 2, 0.0F, false));

        L_track_level = new ModelRenderer(this);
        L_track_level.func_78793_a(13.0F, -11.0F, -27.0F);
        Driver_sistems.func_78792_a(L_track_level);
        setRotationAngle(L_track_level, -0.2618F, 0.0F, 0.0F);
        L_track_level.field_78804_l.add(new ModelBox(L_track_level, 106, 51, -3.0F, -7.5F, -0.5F, 1, 6, 2, 0.0F, true));
        L_track_level.field_78804_l.add(new ModelBox(L_track_level, 46, 39, -3.0F, -11.5F, -0.5F, 2, 4, 2, 0.0F, true));

        Gunner_seat = new ModelRenderer(this);
        Gunner_seat.func_78793_a(-2.0F, 62.0F, 0.0F);
        Internal_furniture.func_78792_a(Gunner_seat);
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -15.0F, -22.0F, -9.0F, 14, 1, 10, 0.0F, false));
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -11.0F, -17.0F, -5.0F, 1, 7, 2, 0.0F, false));
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -6.0F, -17.0F, -5.0F, 1, 7, 2, 0.0F, false));
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -11.0F, -21.0F, -5.0F, 1, 4, 2, 0.0F, false));
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -6.0F, -21.0F, -5.0F, 1, 4, 2, 0.0F, false));
        Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 26, 100, -14.0F, -10.0F, -6.0F, 12, 1, 4, 0.0F, false));

        // Ammo crate and its hinged lid. The lid's children are tilted 0.0873 rad (5 degrees) and
        // nothing animates them.
        Ammo_crate = new ModelRenderer(this);
        Ammo_crate.func_78793_a(-10.5F, 46.5F, -16.2499F);
        Internal_furniture.func_78792_a(Ammo_crate);
        Ammo_crate.field_78804_l.add(new ModelBox(Ammo_crate, 214, 37, -7.5F, -8.5F, -4.75F, 15, 15, 6, 0.0F, false));

        Ammo_crate_hatch = new ModelRenderer(this);
        Ammo_crate_hatch.func_78793_a(0.0F, 1.0F, 1.75F);
        Ammo_crate.func_78792_a(Ammo_crate_hatch);
        Ammo_crate_hatch.field_78804_l.add(new ModelBox(Ammo_crate_hatch, 3, 76, -3.5F, -6.5F, 0.5F, 7, 1, 1, 0.0F, false));
        Ammo_crate_hatch.field_78804_l.add(new ModelBox(Ammo_crate_hatch, 228, 58, -6.5F, -7.5F, -0.5F, 13, 8, 1, 0.0F, false));

        Ammo_crate_hatch_r1 = new ModelRenderer(this);
        Ammo_crate_hatch_r1.func_78793_a(-5.0F, -6.5F, -0.5F);
        Ammo_crate_hatch.func_78792_a(Ammo_crate_hatch_r1);
        setRotationAngle(Ammo_crate_hatch_r1, 0.0873F, 0.0F, 0.0F);
        Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 164, 16, 0.5F, 6.0F, -5.0F, 10, 1, 5, 0.0F, false));
        Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 193, 0, 0.5F, 0.0F, -6.0F, 3, 5, 3, 0.0F, false));
        Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 193, 0, 3.5F, 0.0F, -6.0F, 3, 5, 3, 0.0F, false));
        Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 193, 0, 6.5F, 0.0F, -6.0F, 3, 5, 3, 0.0F, false));
        Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 38, 68, 9.5F, 0.0F, -5.0F, 1, 6, 5, 0.0F, false));
        Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 38, 68, -0.5F, 0.0F, -5.0F, 1, 6, 5, 0.0F, false));

        Ammo_crate_hatch_r2 = new ModelRenderer(this);
        Ammo_crate_hatch_r2.func_78793_a(-5.0F, -7.5F, -0.5F);
        Ammo_crate_hatch.func_78792_a(Ammo_crate_hatch_r2);
        setRotationAngle(Ammo_crate_hatch_r2, 0.0873F, 0.0F, 0.0F);
        Ammo_crate_hatch_r2.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r2, 193, 0, 6.5F, 0.0F, -3.0F, 3, 5, 3, 0.0F, false));
        Ammo_crate_hatch_r2.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r2, 193, 0, 3.5F, 0.0F, -3.0F, 3, 5, 3, 0.0F, false));
        Ammo_crate_hatch_r2.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r2, 193, 0, 0.5F, 0.0F, -3.0F, 3, 5, 3, 0.0F, false));

        Driver_chair = new ModelRenderer(this);
        Driver_chair.func_78793_a(-7.0F, -5.0F, 5.0F);
        Internal_furniture.func_78792_a(Driver_chair);
        Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 6.0F, 57.0F, -29.0F, 14, 1, 10, 0.0F, false));
        Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 100, 8.0F, 42.0F, -15.0F, 10, 7, 3, 0.0F, false));
        Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 15.0F, 49.0F, -15.0F, 1, 8, 2, 0.0F, false));
        Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 26, 100, 7.0F, 57.0F, -16.0F, 12, 1, 4, 0.0F, false));
        Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 10.0F, 49.0F, -15.0F, 1, 8, 2, 0.0F, false));

        Hook = new ModelRenderer(this);
        Hook.func_78793_a(-7.0F, 9.4645F, -12.7022F);
        Basic_frame.func_78792_a(Hook);
        Hook.field_78804_l.add(new ModelBox(Hook, 66, 69, -3.0F, -1.5F, -2.3333F, 6, 3, 2, 0.0F, false));
        Hook.field_78804_l.add(new ModelBox(Hook, 78, 69, 1.0F, -1.5F, -0.3333F, 2, 3, 2, 0.0F, true));
        Hook.field_78804_l.add(new ModelBox(Hook, 78, 69, -3.0F, -1.5F, -0.3333F, 2, 3, 2, 0.0F, false));

        Tankbody_lamp = new ModelRenderer(this);
        Tankbody_lamp.func_78793_a(-15.0F, -2.3333F, -0.5F);
        Basic_frame.func_78792_a(Tankbody_lamp);
        Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 90, 122, -3.0F, -4.1667F, -2.0F, 6, 6, 4, 0.0F, false));
        Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 36, 156, -2.0F, -3.1667F, -3.0F, 4, 4, 6, 0.0F, false));
        Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 27, 100, -5.0F, 1.8333F, -2.0F, 10, 1, 4, 0.0F, false));

        // Static hull shell. Many children use pi/2 turns to lay 1-thick plates flat or upright.
        // Their large pivot values (45, -49) and box offsets of opposite sign cancel, placing each
        // plate back on the hull.
        Tankbody_hull = new ModelRenderer(this);
        Tankbody_hull.func_78793_a(-7.0F, -11.5F, 23.5F);
        Basic_frame.func_78792_a(Tankbody_hull);
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 94, 149, -14.0F, 18.4645F, -34.5355F, 28, 5, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 117, 0, -12.0F, 14.0F, 37.0F, 24, 11, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 48, -14.0F, 11.0F, 18.0F, 4, 1, 4, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 153, 27, 17.0F, 16.0F, -3.9999F, 1, 11, 4, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 153, 27, -18.0F, 16.0F, -3.9999F, 1, 11, 4, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 9, 0.0F, 4.0F, 9.0001F, 16, 10, 1, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 9, -16.0F, 4.0F, 9.0001F, 16, 10, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 16, 0.0F, 14.0F, 9.0001F, 16, 14, 1, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 16, -16.0F, 14.0F, 9.0001F, 16, 14, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 14, -16.0F, 15.4645F, -32.5355F, 16, 10, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 138, 64, 14.0F, 17.4645F, -36.5355F, 5, 7, 10, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 138, 64, -19.0F, 17.4645F, -36.5355F, 5, 7, 10, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 14, 0.0F, 15.4645F, -32.5355F, 16, 10, 1, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 80, 0, -16.0F, 4.0F, -18.0F, 17, 8, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 24, -1.0F, 4.0F, -23.0F, 2, 8, 5, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 24, 13.0F, 4.0F, -23.0F, 2, 8, 5, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 0, 13.0F, 4.0F, -18.0F, 3, 8, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -18.0F, 6.0F, 6.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -18.0F, 6.0F, -16.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 17.0F, 6.0F, -16.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 17.0F, 6.0F, 6.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 8.0F, 8.0F, 12.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 8.0F, 8.0F, 27.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -9.0F, 8.0F, 27.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -9.0F, 8.0F, 12.0F, 1, 2, 2, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 62, 9, 8.0F, 11.0F, 36.0F, 8, 17, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -4.0F, 6.0F, -19.0F, 2, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -14.0F, 6.0F, 10.0F, 2, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, 12.0F, 6.0F, 10.0F, 2, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -15.0F, 6.0F, -19.0F, 2, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 62, 9, -16.0F, 11.0F, 36.0F, 8, 17, 1, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 138, 64, -19.0F, 19.0F, 29.0F, 5, 7, 10, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 138, 64, 14.0F, 19.0F, 29.0F, 5, 7, 10, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 158, 64, 13.0F, 18.0F, 37.0F, 4, 9, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 158, 64, -17.0F, 18.0F, 37.0F, 4, 9, 1, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 0, -8.0F, 23.0F, 36.0F, 16, 5, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 0, -8.0F, 6.0F, 31.0F, 16, 7, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, 7.0F, 6.0F, 10.0001F, 1, 7, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 7.0F, 6.0F, 17.0F, 1, 7, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 0, 7.0F, 6.0F, 24.0F, 1, 7, 7, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 0, -8.0F, 6.0F, 24.0F, 1, 7, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -8.0F, 6.0F, 17.0F, 1, 7, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, -8.0F, 6.0F, 10.0001F, 1, 7, 7, 0.0F, true));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 49, 0, -7.0F, 6.0F, 10.0001F, 14, 7, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 114, 12, -8.0F, 10.0F, 32.0F, 16, 4, 5, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 86, -16.0F, 11.0F, -29.0F, 16, 2, 1, 0.0F, false));
        Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 86, 0.0F, 11.0F, -29.0F, 16, 2, 1, 0.0F, false));

        Tankbody_r1 = new ModelRenderer(this);
        Tankbody_r1.func_78793_a(15.5F, 12.5F, -19.5F);
        Tankbody_hull.func_78792_a(Tankbody_r1);
        setRotationAngle(Tankbody_r1, 0.0F, -1.5708F, -1.5708F);
        Tankbody_r1.field_78804_l.add(new ModelBox(Tankbody_r1, 233, 217, -2.5F, -0.5F, -0.5F, 5, 1, 1, 0.0F, false));

        Tankbody_r2 = new ModelRenderer(this);
        Tankbody_r2.func_78793_a(8.0F, 12.5F, -22.5F);
        Tankbody_hull.func_78792_a(Tankbody_r2);
        setRotationAngle(Tankbody_r2, -1.5708F, 0.0F, 0.0F);
        Tankbody_r2.field_78804_l.add(new ModelBox(Tankbody_r2, 222, 217, -8.0F, -0.5F, -0.5F, 16, 2, 1, 0.0F, false));

        Tankbody_r3 = new ModelRenderer(this);
        Tankbody_r3.func_78793_a(8.0F, 12.5F, -25.5F);
        Tankbody_hull.func_78792_a(Tankbody_r3);
        setRotationAngle(Tankbody_r3, 1.5708F, 0.0F, -3.1416F);
        Tankbody_r3.field_78804_l.add(new ModelBox(Tankbody_r3, 222, 217, -8.0F, -2.5F, -0.5F, 16, 4, 1, 0.0F, false));

        Tankbody_r4 = new ModelRenderer(this);
        Tankbody_r4.func_78793_a(-8.0F, 12.5F, -23.0F);
        Tankbody_hull.func_78792_a(Tankbody_r4);
        setRotationAngle(Tankbody_r4, -1.5708F, 0.0F, 3.1416F);
        Tankbody_r4.field_78804_l.add(new ModelBox(Tankbody_r4, 222, 217, -8.0F, -5.0F, -0.5F, 16, 10, 1, 0.0F, false));

        Tankbody_r5 = new ModelRenderer(this);
        Tankbody_r5.func_78793_a(-20.5F, 11.5F, -17.0F);
        Tankbody_hull.func_78792_a(Tankbody_r5);
        setRotationAngle(Tankbody_r5, 1.5708F, 0.0F, 0.0F);
        Tankbody_r5.field_78804_l.add(new ModelBox(Tankbody_r5, 180, 217, -3.5F, -12.0F, -0.5F, 7, 24, 1, 0.0F, false));
        Tankbody_r5.field_78804_l.add(new ModelBox(Tankbody_r5, 196, 217, 3.5F, -12.0F, -0.5F, 1, 11, 1, 0.0F, true));
        Tankbody_r5.field_78804_l.add(new ModelBox(Tankbody_r5, 196, 217, 36.5F, -12.0F, -0.5F, 1, 11, 1, 0.0F, true));
        Tankbody_r5.field_78804_l.add(new ModelBox(Tankbody_r5, 180, 217, 37.5F, -12.0F, -0.5F, 7, 24, 1, 0.0F, true));

        Tankbody_r6 = new ModelRenderer(this);
        Tankbody_r6.func_78793_a(-20.5F, 11.5F, -4.5F);
        Tankbody_hull.func_78792_a(Tankbody_r6);
        setRotationAngle(Tankbody_r6, -1.5708F, 0.0F, 0.0F);
        Tankbody_r6.field_78804_l.add(new ModelBox(Tankbody_r6, 180, 217, -3.5F, -23.5F, -0.5F, 7, 24, 1, 0.0F, false));
        Tankbody_r6.field_78804_l.add(new ModelBox(Tankbody_r6, 180, 217, 37.5F, -23.5F, -0.5F, 7, 24, 1, 0.0F, true));

        Tankbody_r7 = new ModelRenderer(this);
        Tankbody_r7.func_78793_a(-1.0F, 26.8787F, -30.4142F);
        Tankbody_hull.func_78792_a(Tankbody_r7);
        setRotationAngle(Tankbody_r7, 0.7854F, 0.0F, 0.0F);
        Tankbody_r7.field_78804_l.add(new ModelBox(Tankbody_r7, 46, 25, -15.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, false));
        Tankbody_r7.field_78804_l.add(new ModelBox(Tankbody_r7, 46, 25, 1.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, true));

        Tankbody_r8 = new ModelRenderer(this);
        Tankbody_r8.func_78793_a(4.0F, -1.5061F, -67.8908F);
        Tankbody_hull.func_78792_a(Tankbody_r8);
        setRotationAngle(Tankbody_r8, -0.7854F, 0.0F, 0.0F);
        Tankbody_r8.field_78804_l.add(new ModelBox(Tankbody_r8, 18, 48, 7.0F, -16.0F, 36.0F, 2, 2, 1, 0.0F, false));

        Tankbody_r9 = new ModelRenderer(this);
        Tankbody_r9.func_78793_a(-24.0F, -0.0919F, -69.305F);
        Tankbody_hull.func_78792_a(Tankbody_r9);
        setRotationAngle(Tankbody_r9, -0.7854F, 0.0F, 0.0F);
        Tankbody_r9.field_78804_l.add(new ModelBox(Tankbody_r9, 18, 48, 11.0F, -18.0F, 36.0F, 2, 2, 1, 0.0F, false));

        Tankbody_r10 = new ModelRenderer(this);
        Tankbody_r10.func_78793_a(0.0F, 52.4914F, -24.8432F);
        Tankbody_hull.func_78792_a(Tankbody_r10);
        setRotationAngle(Tankbody_r10, -0.7854F, 0.0F, 0.0F);
        Tankbody_r10.field_78804_l.add(new ModelBox(Tankbody_r10, 46, 9, -16.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, false));
        Tankbody_r10.field_78804_l.add(new ModelBox(Tankbody_r10, 46, 9, 0.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, true));

        Tankbody_r11 = new ModelRenderer(this);
        Tankbody_r11.func_78793_a(1.0F, 45.0F, -22.0F);
        Tankbody_hull.func_78792_a(Tankbody_r11);
        setRotationAngle(Tankbody_r11, 0.0F, 1.5708F, 0.0F);
        Tankbody_r11.field_78804_l.add(new ModelBox(Tankbody_r11, 111, 103, -59.0F, -34.0F, -18.0F, 28, 18, 1, 0.0F, true));

        Tankbody_r12 = new ModelRenderer(this);
        Tankbody_r12.func_78793_a(-1.0F, 45.0F, -22.0F);
        Tankbody_hull.func_78792_a(Tankbody_r12);
        setRotationAngle(Tankbody_r12, 0.0F, -1.5708F, 0.0F);
        Tankbody_r12.field_78804_l.add(new ModelBox(Tankbody_r12, 111, 103, 31.0F, -34.0F, -18.0F, 28, 18, 1, 0.0F, false));

        Tankbody_r13 = new ModelRenderer(this);
        Tankbody_r13.func_78793_a(-16.5F, 8.0F, -4.0F);
        Tankbody_hull.func_78792_a(Tankbody_r13);
        setRotationAngle(Tankbody_r13, 0.0F, 1.5708F, 0.0F);
        Tankbody_r13.field_78804_l.add(new ModelBox(Tankbody_r13, 114, 94, -14.0F, -4.0F, -0.5F, 28, 8, 1, 0.0F, false));

        Tankbody_r14 = new ModelRenderer(this);
        Tankbody_r14.func_78793_a(-1.0F, 37.0F, -34.0F);
        Tankbody_hull.func_78792_a(Tankbody_r14);
        setRotationAngle(Tankbody_r14, 0.0F, -1.5708F, 0.0F);
        Tankbody_r14.field_78804_l.add(new ModelBox(Tankbody_r14, 114, 94, 16.0F, -33.0F, -18.0F, 28, 8, 1, 0.0F, false));

        Tankbody_r15 = new ModelRenderer(this);
        Tankbody_r15.func_78793_a(0.0F, 29.0F, -29.0F);
        Tankbody_hull.func_78792_a(Tankbody_r15);
        setRotationAngle(Tankbody_r15, -1.5708F, 0.0F, 0.0F);
        Tankbody_r15.field_78804_l.add(new ModelBox(Tankbody_r15, 171, 70, -16.0F, -33.0F, -1.0F, 32, 33, 1, 0.0F, true));

        Tankbody_r16 = new ModelRenderer(this);
        Tankbody_r16.func_78793_a(0.0F, 29.0F, 4.0F);
        Tankbody_hull.func_78792_a(Tankbody_r16);
        setRotationAngle(Tankbody_r16, -1.5708F, 0.0F, 0.0F);
        Tankbody_r16.field_78804_l.add(new ModelBox(Tankbody_r16, 171, 67, -16.0F, -33.0F, -1.0F, 32, 33, 1, 0.0F, true));

        Tankbody_r17 = new ModelRenderer(this);
        Tankbody_r17.func_78793_a(-15.9999F, 37.0F, -49.0F);
        Tankbody_hull.func_78792_a(Tankbody_r17);
        setRotationAngle(Tankbody_r17, 0.0F, -1.5708F, 0.0F);
        Tankbody_r17.field_78804_l.add(new ModelBox(Tankbody_r17, 169, 104, 16.0F, -25.0F, -32.9999F, 42, 17, 1, 0.0F, true));

        Tankbody_r18 = new ModelRenderer(this);
        Tankbody_r18.func_78793_a(15.9999F, 37.0F, -49.0F);
        Tankbody_hull.func_78792_a(Tankbody_r18);
        setRotationAngle(Tankbody_r18, 0.0F, 1.5708F, 0.0F);
        Tankbody_r18.field_78804_l.add(new ModelBox(Tankbody_r18, 169, 104, -58.0F, -25.0F, -32.9999F, 42, 17, 1, 0.0F, false));

        Tankbody_r19 = new ModelRenderer(this);
        Tankbody_r19.func_78793_a(12.0F, 12.5F, 23.0F);
        Tankbody_hull.func_78792_a(Tankbody_r19);
        setRotationAngle(Tankbody_r19, 1.5708F, 0.0F, 0.0F);
        Tankbody_r19.field_78804_l.add(new ModelBox(Tankbody_r19, 142, 122, -4.0F, -13.0F, -0.5F, 8, 26, 1, 0.0F, true));
        Tankbody_r19.field_78804_l.add(new ModelBox(Tankbody_r19, 160, 122, -28.0F, -13.0F, -0.5F, 8, 26, 1, 0.0F, false));

        Tankbody_roof = new ModelRenderer(this);
        Tankbody_roof.func_78793_a(0.0F, 37.0F, 0.0F);
        Tankbody_hull.func_78792_a(Tankbody_roof);
        Tankbody_roof.field_78804_l.add(new ModelBox(Tankbody_roof, 39, 3, -16.0F, -33.0F, -16.9999F, 17, 1, 7, 0.0F, false));
        Tankbody_roof.field_78804_l.add(new ModelBox(Tankbody_roof, 34, 12, -16.0F, -33.0F, -9.9999F, 2, 1, 12, 0.0F, false));
        Tankbody_roof.field_78804_l.add(new ModelBox(Tankbody_roof, 39, 0, -16.0F, -33.0F, 2.0001F, 17, 1, 7, 0.0F, false));
        Tankbody_roof.field_78804_l.add(new ModelBox(Tankbody_roof, 34, 12, -2.0F, -33.0F, -9.9999F, 3, 1, 12, 0.0F, true));
        Tankbody_roof.field_78804_l.add(new ModelBox(Tankbody_roof, 22, 161, 13.0F, -32.0F, -17.0F, 3, 1, 7, 0.0F, false));

        Tankbody_r20 = new ModelRenderer(this);
        Tankbody_r20.func_78793_a(8.5F, -31.5F, -0.5F);
        Tankbody_roof.func_78792_a(Tankbody_r20);
        setRotationAngle(Tankbody_r20, -1.5708F, 0.0F, 0.0F);
        Tankbody_r20.field_78804_l.add(new ModelBox(Tankbody_r20, 110, 122, -7.5F, -9.5F, -0.5F, 15, 19, 1, 0.0F, false));

        // Forward hatch pivot at the frame origin. The 1.3526 rad here is 77.5 degrees, the angle
        // applyStateToModel reaches at driver-hatch progress 1.
        Forward_hatch = new ModelRenderer(this);
        Forward_hatch.func_78793_a(0.0F, 0.0F, 0.0F);
        Basic_frame.func_78792_a(Forward_hatch);
        setRotationAngle(Forward_hatch, 1.3526F, 0.0F, 0.0F);
        Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 167, 5, -6.0F, -1.5F, -0.5F, 12, 2, 1, 0.0F, false));
        Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 167, 0, -6.0F, -6.5F, -0.5F, 12, 4, 1, 0.0F, false));
        Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 161, 12, -6.0F, -2.5F, -0.5F, 2, 1, 1, 0.0F, false));
        Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 161, 12, 4.0F, -2.5F, -0.5F, 2, 1, 1, 0.0F, true));

        // Engine group. It shares the pivot (2, 4, 23) under the body with the Mods group built
        // later, so both groups sit in the same local space.
        Engine = new ModelRenderer(this);
        Engine.func_78793_a(2.0F, 4.0F, 23.0F);
        Tankbody.func_78792_a(Engine);

        // Engine cover. Its three constructor angles stay in place except X, which the track-break
        // pose replaces while a track is broken.
        Engine_hatch = new ModelRenderer(this);
        Engine_hatch.func_78793_a(5.5F, -15.25F, 7.0F);
        Engine.func_78792_a(Engine_hatch);
        setRotationAngle(Engine_hatch, -0.1326F, -0.218F, 0.0078F);
        Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 0, 110, -15.0F, 1.0F, -19.0F, 14, 1, 18, 0.0F, false));
        Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 16, 126, -15.0F, 0.0F, -1.0F, 14, 2, 2, 0.0F, false));
        Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 95, 10, -11.0F, -1.0F, -18.0F, 6, 2, 2, 0.0F, false));

        Steam_sistem = new ModelRenderer(this);
        Steam_sistem.func_78793_a(-2.0F, 16.5F, -23.0F);
        Engine.func_78792_a(Steam_sistem);

        Smoke_pipe = new ModelRenderer(this);
        Smoke_pipe.func_78793_a(12.0F, -29.5F, 15.0F);
        Steam_sistem.func_78792_a(Smoke_pipe);
        Smoke_pipe.field_78804_l.add(new ModelBox(Smoke_pipe, 0, 70, -3.0F, 1.5F, -3.0F, 6, 3, 6, 0.0F, false));
        Smoke_pipe.field_78804_l.add(new ModelBox(Smoke_pipe, 0, 53, -2.0F, -1.5F, -2.0F, 4, 3, 4, 0.0F, false));

        // Pivot values with four decimals and matching negative box offsets (1.9664 against
        // -4.9664 and -1.9664) keep the engine boxes centred on this part's pivot.
        Steam_engine = new ModelRenderer(this);
        Steam_engine.func_78793_a(1.9664F, -17.9332F, 21.1303F);
        Steam_sistem.func_78792_a(Steam_engine);
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 143, 22, -4.9664F, 2.9332F, -10.1303F, 10, 6, 20, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 0, 42, -1.9664F, 3.9332F, -11.1303F, 4, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 0, 42, -1.9664F, 3.9332F, 9.8697F, 4, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 0, 42, -1.9664F, -10.0668F, 6.8697F, 4, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 189, 37, -3.9664F, -1.0668F, 6.8697F, 8, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 183, 22, -1.9664F, -10.0668F, 7.8697F, 4, 13, 2, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 204, 8, -1.9664F, -10.0668F, -10.1303F, 4, 13, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 204, 8, -1.9664F, -10.0668F, -1.1303F, 4, 13, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 189, 37, -3.9664F, -1.0668F, -2.1303F, 8, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 189, 37, -3.9664F, -1.0668F, -9.1303F, 8, 4, 1, 0.0F, false));
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 189, 37, -3.9664F, -1.0668F, -0.1303F, 8, 4, 1, 0.0F, false));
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

        Water_tank = new ModelRenderer(this);
        Water_tank.func_78793_a(-17.0F, -9.0F, 15.0F);
        Steam_sistem.func_78792_a(Water_tank);
        Water_tank.field_78804_l.add(new ModelBox(Water_tank, 200, 2, 1.0F, -15.0F, -5.0F, 8, 15, 20, 0.0F, false));

        Furnace = new ModelRenderer(this);
        Furnace.func_78793_a(0.0F, 0.0F, 0.0F);
        Steam_sistem.func_78792_a(Furnace);
        Furnace.field_78804_l.add(new ModelBox(Furnace, 78, 64, 11.0F, -28.0F, 10.0F, 3, 3, 2, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 96, 69, 1.0F, -13.0F, -5.0F, 14, 1, 14, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 98, 45, 4.0F, -23.0F, -5.0F, 11, 10, 14, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 0, 48, 10.0F, -24.0F, 3.0F, 4, 1, 4, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 79, 60, 11.0F, -27.0F, 3.5F, 3, 3, 6, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 80, 63, 10.0F, -27.0F, 5.5F, 1, 3, 3, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 0, 62, 9.0F, -27.5F, 5.0F, 1, 4, 4, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 34, 79, 1.0F, -15.0F, 1.0F, 1, 2, 7, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 70, 71, 1.0F, -15.0F, 8.0F, 3, 2, 1, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 70, 71, 1.0F, -15.0F, 0.0F, 3, 2, 1, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 80, 61, 4.0F, -12.0F, 6.0F, 2, 3, 2, 0.0F, false));
        Furnace.field_78804_l.add(new ModelBox(Furnace, 80, 61, 4.0F, -12.0F, -4.0F, 2, 3, 2, 0.0F, false));

        Furnace_hatch = new ModelRenderer(this);
        Furnace_hatch.func_78793_a(3.0F, -18.5F, 4.5F);
        Furnace.func_78792_a(Furnace_hatch);
        Furnace_hatch.field_78804_l.add(new ModelBox(Furnace_hatch, 134, 45, 0.0F, -2.5F, -3.5F, 1, 7, 7, 0.0F, false));

        // Small ornament on the furnace, turned 2.2253 rad (about 127.5 degrees) on Y.
        teapot = new ModelRenderer(this);
        teapot.func_78793_a(11.2934F, -25.6667F, -1.6088F);
        Furnace.func_78792_a(teapot);
        setRotationAngle(teapot, 0.0F, 2.2253F, 0.0F);
        teapot.field_78804_l.add(new ModelBox(teapot, 39, 73, -5.0F, -2.3333F, -1.0F, 2, 3, 2, 0.0F, false));
        teapot.field_78804_l.add(new ModelBox(teapot, 38, 74, -6.0F, -4.3333F, -1.0F, 3, 2, 2, 0.0F, false));
        teapot.field_78804_l.add(new ModelBox(teapot, 80, 94, 3.0F, -3.3333F, -1.0F, 3, 1, 2, 0.0F, false));
        teapot.field_78804_l.add(new ModelBox(teapot, 80, 94, 3.0F, 0.6667F, -1.0F, 3, 1, 2, 0.0F, false));
        teapot.field_78804_l.add(new ModelBox(teapot, 44, 39, 4.0F, -2.3333F, -1.0F, 2, 3, 2, 0.0F, false));
        teapot.field_78804_l.add(new ModelBox(teapot, 113, 71, -3.0F, -3.3333F, -3.0F, 6, 6, 6, 0.0F, false));
        teapot.field_78804_l.add(new ModelBox(teapot, 0, 48, -2.0F, -4.3333F, -2.0F, 4, 1, 4, 0.0F, false));
        teapot.field_78804_l.add(new ModelBox(teapot, 44, 39, -1.0F, -5.3333F, -1.0F, 2, 1, 2, 0.0F, false));

        // Module group. Steam_capacitors is its only populated child, and the draw method shows it
        // on every draw.
        Mods = new ModelRenderer(this);
        Mods.func_78793_a(2.0F, 4.0F, 23.0F);
        Tankbody.func_78792_a(Mods);

        Steam_capacitors = new ModelRenderer(this);
        Steam_capacitors.func_78793_a(10.0F, -0.5F, -1.4999F);
        Mods.func_78792_a(Steam_capacitors);
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 125, 198, -2.5F, -4.0F, -3.0F, 5, 5, 5, 0.0F, false));
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 130, 193, -4.0F, 2.0F, -11.5F, 8, 6, 15, 0.0F, false));
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 204, 8, -2.0F, -7.0F, 2.5F, 4, 9, 1, 0.0F, false));
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 204, 8, -2.0F, -7.0F, -11.5F, 4, 9, 1, 0.0F, false));
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 161, 200, -1.5F, -7.0F, -9.0F, 3, 3, 3, 0.0F, false));
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 0, 70, -3.0F, 1.0F, -3.5F, 6, 1, 6, 0.0F, false));
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 0, 70, -3.0F, 1.0F, -10.5F, 6, 1, 6, 0.0F, false));
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 0, 70, -3.0F, -3.0F, -3.5F, 6, 1, 6, 0.0F, false));
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 0, 70, -3.0F, -3.0F, -10.5F, 6, 1, 6, 0.0F, false));
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 125, 198, -2.5F, -4.0F, -10.0F, 5, 5, 5, 0.0F, false));
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 78, 107, -2.0F, -13.0F, 0.4999F, 5, 5, 10, 0.0F, false));
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 99, 98, -1.0F, -12.0F, -2.5001F, 3, 4, 3, 0.0F, false));
        Steam_capacitors.field_78804_l.add(new ModelBox(Steam_capacitors, 98, 105, -1.0F, -12.0F, 10.4999F, 3, 3, 2, 0.0F, false));

        Furnace_r1 = new ModelRenderer(this);
        Furnace_r1.func_78793_a(0.0887F, -5.7984F, -1.0001F);
        Steam_capacitors.func_78792_a(Furnace_r1);
        setRotationAngle(Furnace_r1, 0.0F, 0.0F, 0.1745F);
        Furnace_r1.field_78804_l.add(new ModelBox(Furnace_r1, 161, 200, -1.5F, -2.5F, -1.5F, 3, 5, 3, 0.0F, false));

        Tankbody_r21 = new ModelRenderer(this);
        Tankbody_r21.func_78793_a(0.0F, -5.5F, -11.5F);
        Steam_capacitors.func_78792_a(Tankbody_r21);
        setRotationAngle(Tankbody_r21, 0.0F, -1.5708F, 0.0F);
        Tankbody_r21.field_78804_l.add(new ModelBox(Tankbody_r21, 131, 214, 0.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));

        // Left track root at (28.5, -1.7291, 34.8391) from the vehicle root.
        L_track = new ModelRenderer(this);
        L_track.func_78793_a(28.5F, -1.7291F, 34.8391F);
        Colonial_Tank.func_78792_a(L_track);

        // Straight run of belt segments along -Z at Y -2.7519. The mirror flag is true on every
        // left-side box, which flips their textures against the right side.
        L_track_belt = new ModelRenderer(this);
        L_track_belt.func_78793_a(0.0F, 0.0F, 0.0F);
        L_track.func_78792_a(L_track_belt);
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 1, 244, -11.5F, -2.7519F, -11.0653F, 7, 1, 11, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -21.0653F, 7, 1, 10, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -31.0653F, 7, 1, 10, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -41.0653F, 7, 1, 10, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -51.0653F, 7, 1, 10, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 6, 249, -11.5F, -2.7519F, -57.0653F, 7, 1, 6, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 6, 249, -11.5F, -2.7519F, -63.0653F, 7, 1, 6, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 8, 251, -11.5F, -2.7519F, -71.0653F, 7, 1, 4, 0.0F, true));
        L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 8, 251, -11.5F, -2.7519F, -67.0653F, 7, 1, 4, 0.0F, true));

        // The per-draw reset puts this pivot at (-28.5, 20.7291, -35.8391). The left break pose
        // offsets only X and Y from those values, so Z stays at the reset value.
        L_track_belt2 = new ModelRenderer(this);
        L_track_belt2.func_78793_a(-28.5F, 18.7291F, -35.8391F);
        L_track_belt.func_78792_a(L_track_belt2);
        L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 7, 250, 17.0F, -1.0F, 16.75F, 7, 1, 5, 0.0F, true));
        L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 6, 249, 17.0F, -1.0F, 10.75F, 7, 1, 6, 0.0F, true));
        L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 4, 247, 17.0F, -1.0F, 2.75F, 7, 1, 8, 0.0F, true));
        L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 4, 247, 17.0F, -1.0F, -5.25F, 7, 1, 8, 0.0F, true));
        L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 4, 247, 17.0F, -1.0F, -19.25F, 7, 1, 8, 0.0F, true));
        L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 6, 249, 17.0F, -1.0F, -25.25F, 7, 1, 6, 0.0F, true));
        L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 6, 249, 17.0F, -1.0F, -11.25F, 7, 1, 6, 0.0F, true));

        // Belt segment that bends during a break. Its reset base (X angle 0.3927, pivot -8,
        // 20.7291, -14.0891) is the base the left break code adds to.
        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(-8.0F, 18.7291F, -14.0891F);
        L_track_belt.func_78792_a(cube_r3);
        setRotationAngle(cube_r3, 0.2618F, 0.0F, 0.0F);
        cube_r3.field_78804_l.add(new ModelBox(cube_r3, 4, 247, -3.5F, -1.0F, 0.0F, 7, 1, 8, 0.0F, true));
        cube_r3.field_78804_l.add(new ModelBox(cube_r3, 6, 249, -3.5F, -1.0F, 8.0F, 7, 1, 6, 0.0F, true));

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

        // Belt segment turned during a break. The reset sets its X angle to -0.7854 and its pivot
        // to (-8, 21.2291, -60.3391), and the break code adds to both.
        cube_r6 = new ModelRenderer(this);
        cube_r6.func_78793_a(-8.0F, 21.2291F, -60.3391F);
        L_track_belt.func_78792_a(cube_r6);
        setRotationAngle(cube_r6, 0.0F, 0.0F, 0.0F);
        cube_r6.field_78804_l.add(new ModelBox(cube_r6, 5, 248, -3.5F, -3.5F, -7.75F, 7, 1, 7, 0.0F, true));
        cube_r6.field_78804_l.add(new ModelBox(cube_r6, 6, 249, -3.5F, -3.5F, -13.75F, 7, 1, 6, 0.0F, true));
        cube_r6.field_78804_l.add(new ModelBox(cube_r6, 6, 249, -3.5F, -3.5F, -19.75F, 7, 1, 6, 0.0F, true));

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

        // Large left wheel. Its X angle is the full left wheel angle, while the small wheels below
        // turn at twice that.
        LF_wheel = new ModelRenderer(this);
        LF_wheel.func_78793_a(-8.0F, 4.2291F, -67.8391F);
        L_track.func_78792_a(LF_wheel);
        LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, true));
        LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, true));

        LF_wheel_r1 = new ModelRenderer(this);
        LF_wheel_r1.func_78793_a(0.0F, 4.5F, 0.0F);
        LF_wheel.func_78792_a(LF_wheel_r1);
        setRotationAngle(LF_wheel_r1, 3.1416F, 0.0F, 0.0F);
        LF_wheel_r1.field_78804_l.add(new ModelBox(LF_wheel_r1, 82, 151, -1.5F, -1.5F, -3.0F, 3, 3, 6, 0.0F, true));

        cube_r13_r1 = new ModelRenderer(this);
        cube_r13_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        LF_wheel.func_78792_a(cube_r13_r1);
        setRotationAngle(cube_r13_r1, 1.5708F, 0.7854F, -1.5708F);
        cube_r13_r1.field_78804_l.add(new ModelBox(cube_r13_r1, 224, 137, -6.0F, -6.0F, -1.0F, 12, 12, 2, 0.0F, true));

        // Front bogie. The wheel frame below carries two small wheels at Z -7 and +7 and is the
        // part the suspension and break code raise and lower.
        LF_trolley = new ModelRenderer(this);
        LF_trolley.func_78793_a(-8.2F, 10.1091F, -49.8391F);
        L_track.func_78792_a(LF_trolley);
        LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 0, 129, -3.3F, -4.38F, -3.0F, 2, 6, 6, 0.0F, true));
        LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 38, 89, -1.3F, -4.38F, -2.0F, 4, 6, 4, 0.0F, false));

        LF_wheel_frame = new ModelRenderer(this);
        LF_wheel_frame.func_78793_a(0.2F, 3.52F, 0.0F);
        LF_trolley.func_78792_a(LF_wheel_frame);
        LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 0, 110, -0.5F, -5.9F, -1.0F, 2, 7, 2, 0.0F, true));
        LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 81, 62, -1.5F, 1.1F, -2.0F, 3, 1, 4, 0.0F, true));
        LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 76, 76, 1.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));
        LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 76, 76, -2.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));

        LFF_wheel = new ModelRenderer(this);
        LFF_wheel.func_78793_a(0.0F, 0.1F, -7.0F);
        LF_wheel_frame.func_78792_a(LFF_wheel);
        LFF_wheel.field_78804_l.add(new ModelBox(LFF_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        LFB_wheel = new ModelRenderer(this);
        LFB_wheel.func_78793_a(0.0F, 0.1F, 7.0F);
        LF_wheel_frame.func_78792_a(LFB_wheel);
        LFB_wheel.field_78804_l.add(new ModelBox(LFB_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        // Upper support rollers, turned at twice the left wheel angle.
        LF_supwheel = new ModelRenderer(this);
        LF_supwheel.func_78793_a(-7.25F, 1.7291F, -51.8391F);
        L_track.func_78792_a(LF_supwheel);
        LF_supwheel.field_78804_l.add(new ModelBox(LF_supwheel, 22, 161, -3.25F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));
        LF_supwheel.field_78804_l.add(new ModelBox(LF_supwheel, 0, 37, -4.25F, -1.0F, -1.0F, 6, 2, 2, 0.0F, false));

        LB_supwheel = new ModelRenderer(this);
        LB_supwheel.func_78793_a(-7.25F, 1.7291F, -22.8391F);
        L_track.func_78792_a(LB_supwheel);
        LB_supwheel.field_78804_l.add(new ModelBox(LB_supwheel, 0, 37, -4.25F, -1.0F, -1.0F, 6, 2, 2, 0.0F, false));
        LB_supwheel.field_78804_l.add(new ModelBox(LB_supwheel, 22, 161, -3.25F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));

        LB_trolley = new ModelRenderer(this);
        LB_trolley.func_78793_a(-8.2F, 10.1091F, -24.8391F);
        L_track.func_78792_a(LB_trolley);
        LB_trolley.field_78804_l.add(new ModelBox(LB_trolley, 38, 89, -1.3F, -4.38F, -2.0F, 4, 6, 4, 0.0F, false));
        LB_trolley.field_78804_l.add(new ModelBox(LB_trolley, 0, 129, -3.3F, -4.38F, -3.0F, 2, 6, 6, 0.0F, true));

        LB_wheel_frame = new ModelRenderer(this);
        LB_wheel_frame.func_78793_a(0.2F, 3.52F, 0.0F);
        LB_trolley.func_78792_a(LB_wheel_frame);
        LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 0, 110, -0.5F, -5.9F, -1.0F, 2, 7, 2, 0.0F, true));
        LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 76, 76, 1.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));
        LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 76, 76, -2.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));
        LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 81, 62, -1.5F, 1.1F, -2.0F, 3, 1, 4, 0.0F, true));

        LBF_wheel = new ModelRenderer(this);
        LBF_wheel.func_78793_a(0.0F, 0.1F, -7.0F);
        LB_wheel_frame.func_78792_a(LBF_wheel);
        LBF_wheel.field_78804_l.add(new ModelBox(LBF_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        LBB_wheel = new ModelRenderer(this);
        LBB_wheel.func_78793_a(0.0F, 0.1F, 7.0F);
        LB_wheel_frame.func_78792_a(LBB_wheel);
        LBB_wheel.field_78804_l.add(new ModelBox(LBB_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        LB_wheel = new ModelRenderer(this);
        LB_wheel.func_78793_a(-8.0F, 6.2291F, -3.8391F);
        L_track.func_78792_a(LB_wheel);
        LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 42, 155, -1.5F, -3.0F, -8.0F, 3, 6, 16, 0.0F, true));
        LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 72, 122, -1.5F, -8.0F, -3.0F, 3, 5, 6, 0.0F, true));

        LB_wheel_r1 = new ModelRenderer(this);
        LB_wheel_r1.func_78793_a(0.0F, 5.5F, 0.0F);
        LB_wheel.func_78792_a(LB_wheel_r1);
        setRotationAngle(LB_wheel_r1, 3.1416F, 0.0F, 0.0F);
        LB_wheel_r1.field_78804_l.add(new ModelBox(LB_wheel_r1, 72, 122, -1.5F, -2.5F, -3.0F, 3, 5, 6, 0.0F, true));

        cube_r16_r1 = new ModelRenderer(this);
        cube_r16_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        LB_wheel.func_78792_a(cube_r16_r1);
        setRotationAngle(cube_r16_r1, -1.5708F, 0.7854F, -1.5708F);
        cube_r16_r1.field_78804_l.add(new ModelBox(cube_r16_r1, 28, 201, -7.5F, -7.5F, -1.0F, 15, 15, 2, 0.0F, true));

        // Same pivot as the left track. The -57 X offsets below mirror the left layout: the left
        // main wheel lands at 28.5 - 8 = 20.5 from the root and the right one at 28.5 - 49 =
        // -20.5.
        R_track = new ModelRenderer(this);
        R_track.func_78793_a(28.5F, -1.7291F, 34.8391F);
        Colonial_Tank.func_78792_a(R_track);

        R_track_belt = new ModelRenderer(this);
        R_track_belt.func_78793_a(-57.0F, 0.0F, 0.0F);
        R_track.func_78792_a(R_track_belt);
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 1, 244, 4.5F, -2.7519F, -11.0653F, 7, 1, 11, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 2, 245, 4.5F, -2.7519F, -21.0653F, 7, 1, 10, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 2, 245, 4.5F, -2.7519F, -31.0653F, 7, 1, 10, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 2, 245, 4.5F, -2.7519F, -41.0653F, 7, 1, 10, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 2, 245, 4.5F, -2.7519F, -51.0653F, 7, 1, 10, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 6, 249, 4.5F, -2.7519F, -57.0653F, 7, 1, 6, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 6, 249, 4.5F, -2.7519F, -63.0653F, 7, 1, 6, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 8, 251, 4.5F, -2.7519F, -71.0653F, 7, 1, 4, 0.0F, false));
        R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 8, 251, 4.5F, -2.7519F, -67.0653F, 7, 1, 4, 0.0F, false));

        // 28.5 - 57 + 28.5 puts this pivot at X 0 from the root, with boxes from -24 to -17. The
        // left copy's boxes run from 17 to 24, so the two belts mirror about X 0.
        R_track_belt2 = new ModelRenderer(this);
        R_track_belt2.func_78793_a(28.5F, 18.7291F, -35.8391F);
        R_track_belt.func_78792_a(R_track_belt2);
        R_track_belt2.field_78804_l.add(new ModelBox(R_track_belt2, 6, 249, -24.0F, -1.0F, -25.25F, 7, 1, 6, 0.0F, false));
        R_track_belt2.field_78804_l.add(new ModelBox(R_track_belt2, 4, 247, -24.0F, -1.0F, -19.25F, 7, 1, 8, 0.0F, false));
        R_track_belt2.field_78804_l.add(new ModelBox(R_track_belt2, 6, 249, -24.0F, -1.0F, -11.25F, 7, 1, 6, 0.0F, false));
        R_track_belt2.field_78804_l.add(new ModelBox(R_track_belt2, 4, 247, -24.0F, -1.0F, -5.25F, 7, 1, 8, 0.0F, false));
        R_track_belt2.field_78804_l.add(new ModelBox(R_track_belt2, 6, 249, -24.0F, -1.0F, 10.75F, 7, 1, 6, 0.0F, false));
        R_track_belt2.field_78804_l.add(new ModelBox(R_track_belt2, 7, 250, -24.0F, -1.0F, 16.75F, 7, 1, 5, 0.0F, false));
        R_track_belt2.field_78804_l.add(new ModelBox(R_track_belt2, 4, 247, -24.0F, -1.0F, 2.75F, 7, 1, 8, 0.0F, false));

        cube_r18 = new ModelRenderer(this);
        cube_r18.func_78793_a(8.0F, 18.7291F, -14.0891F);
        R_track_belt.func_78792_a(cube_r18);
        setRotationAngle(cube_r18, 0.2618F, 0.0F, 0.0F);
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
        cube_r21.func_78793_a(8.0F, 19.2291F, -60.3391F);
        R_track_belt.func_78792_a(cube_r21);
        setRotationAngle(cube_r21, 0.0F, 0.0F, 0.0F);
        cube_r21.field_78804_l.add(new ModelBox(cube_r21, 5, 248, -3.5F, -1.5F, -7.75F, 7, 1, 7, 0.0F, false));
        cube_r21.field_78804_l.add(new ModelBox(cube_r21, 6, 249, -3.5F, -1.5F, -13.75F, 7, 1, 6, 0.0F, false));
        cube_r21.field_78804_l.add(new ModelBox(cube_r21, 6, 249, -3.5F, -1.5F, -19.75F, 7, 1, 6, 0.0F, false));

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
        cube_r24.field_78804_l.add(new ModelBox(cube_r24, 5, 249, -3.5F, -0.5F, -3.0F, 7, 1, 6, 0.0F, false));

        RF_wheel = new ModelRenderer(this);
        RF_wheel.func_78793_a(-49.0F, 4.2291F, -67.8391F);
        R_track.func_78792_a(RF_wheel);
        RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, false));
        RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, false));

        LF_wheel_r2 = new ModelRenderer(this);
        LF_wheel_r2.func_78793_a(0.0F, 4.5F, 0.0F);
        RF_wheel.func_78792_a(LF_wheel_r2);
        setRotationAngle(LF_wheel_r2, 3.1416F, 0.0F, 0.0F);
        LF_wheel_r2.field_78804_l.add(new ModelBox(LF_wheel_r2, 82, 151, -1.5F, -1.5F, -3.0F, 3, 3, 6, 0.0F, false));

        cube_r13_r2 = new ModelRenderer(this);
        cube_r13_r2.func_78793_a(0.0F, 0.0F, 0.0F);
        RF_wheel.func_78792_a(cube_r13_r2);
        setRotationAngle(cube_r13_r2, 1.5708F, -0.7854F, 1.5708F);
        cube_r13_r2.field_78804_l.add(new ModelBox(cube_r13_r2, 224, 137, -6.0F, -6.0F, -1.0F, 12, 12, 2, 0.0F, false));

        // Right bogie. Its frame's rest Y of 5.3522, not the left's 5.52, is the base that the
        // suspension, reset and right break code use for both right frames.
        RF_trolley = new ModelRenderer(this);
        RF_trolley.func_78793_a(-46.5F, 10.0671F, -49.8391F);
        R_track.func_78792_a(RF_trolley);
        RF_trolley.field_78804_l.add(new ModelBox(RF_trolley, 0, 129, -1.0F, -4.338F, -3.0F, 2, 6, 6, 0.0F, false));
        RF_trolley.field_78804_l.add(new ModelBox(RF_trolley, 38, 89, -5.0F, -4.338F, -2.0F, 4, 6, 4, 0.0F, true));

        RF_wheel_frame = new ModelRenderer(this);
        RF_wheel_frame.func_78793_a(9.0F, 3.3522F, 0.0F);
        RF_trolley.func_78792_a(RF_wheel_frame);
        RF_wheel_frame.field_78804_l.add(new ModelBox(RF_wheel_frame, 0, 110, -13.0F, -5.6902F, -1.0F, 2, 7, 2, 0.0F, true));
        RF_wheel_frame.field_78804_l.add(new ModelBox(RF_wheel_frame, 76, 76, -14.0F, -1.6902F, -9.0F, 1, 4, 18, 0.0F, false));
        RF_wheel_frame.field_78804_l.add(new ModelBox(RF_wheel_frame, 76, 76, -10.0F, -1.6902F, -9.0F, 1, 4, 18, 0.0F, false));
        RF_wheel_frame.field_78804_l.add(new ModelBox(RF_wheel_frame, 81, 62, -13.0F, 1.3098F, -2.0F, 3, 1, 4, 0.0F, true));

        RFF_wheel = new ModelRenderer(this);
        RFF_wheel.func_78793_a(-11.5F, 0.3098F, -7.0F);
        RF_wheel_frame.func_78792_a(RFF_wheel);
        RFF_wheel.field_78804_l.add(new ModelBox(RFF_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        RFB_wheel = new ModelRenderer(this);
        RFB_wheel.func_78793_a(-11.5F, 0.3098F, 7.0F);
        RF_wheel_frame.func_78792_a(RFB_wheel);
        RFB_wheel.field_78804_l.add(new ModelBox(RFB_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        RF_supwheel = new ModelRenderer(this);
        RF_supwheel.func_78793_a(-49.75F, 1.7291F, -51.8391F);
        R_track.func_78792_a(RF_supwheel);
        RF_supwheel.field_78804_l.add(new ModelBox(RF_supwheel, 22, 161, -0.75F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));
        RF_supwheel.field_78804_l.add(new ModelBox(RF_supwheel, 0, 37, -1.75F, -1.0F, -1.0F, 6, 2, 2, 0.0F, false));

        RB_supwheel = new ModelRenderer(this);
        RB_supwheel.func_78793_a(-49.75F, 1.7291F, -22.8391F);
        R_track.func_78792_a(RB_supwheel);
        RB_supwheel.field_78804_l.add(new ModelBox(RB_supwheel, 0, 37, -1.75F, -1.0F, -1.0F, 6, 2, 2, 0.0F, false));
        RB_supwheel.field_78804_l.add(new ModelBox(RB_supwheel, 22, 161, -0.75F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));

        RB_trolley = new ModelRenderer(this);
        RB_trolley.func_78793_a(-46.5F, 10.0671F, -24.8391F);
        R_track.func_78792_a(RB_trolley);
        RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 0, 129, -1.0F, -4.338F, -3.0F, 2, 6, 6, 0.0F, false));
        RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 38, 89, -5.0F, -4.338F, -2.0F, 4, 6, 4, 0.0F, true));

        RB_wheel_frame = new ModelRenderer(this);
        RB_wheel_frame.func_78793_a(9.0F, 3.3522F, 0.0F);
        RB_trolley.func_78792_a(RB_wheel_frame);
        RB_wheel_frame.field_78804_l.add(new ModelBox(RB_wheel_frame, 0, 110, -13.0F, -5.6902F, -1.0F, 2, 7, 2, 0.0F, true));
        RB_wheel_frame.field_78804_l.add(new ModelBox(RB_wheel_frame, 81, 62, -13.0F, 1.3098F, -2.0F, 3, 1, 4, 0.0F, true));
        RB_wheel_frame.field_78804_l.add(new ModelBox(RB_wheel_frame, 76, 76, -10.0F, -1.6902F, -9.0F, 1, 4, 18, 0.0F, false));
        RB_wheel_frame.field_78804_l.add(new ModelBox(RB_wheel_frame, 76, 76, -14.0F, -1.6902F, -9.0F, 1, 4, 18, 0.0F, false));

        RBF_wheel = new ModelRenderer(this);
        RBF_wheel.func_78793_a(-11.5F, 0.3098F, -7.0F);
        RB_wheel_frame.func_78792_a(RBF_wheel);
        RBF_wheel.field_78804_l.add(new ModelBox(RBF_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        RBB_wheel = new ModelRenderer(this);
        RBB_wheel.func_78793_a(-11.5F, 0.3098F, 7.0F);
        RB_wheel_frame.func_78792_a(RBB_wheel);
        RBB_wheel.field_78804_l.add(new ModelBox(RBB_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

        RB_wheel = new ModelRenderer(this);
        RB_wheel.func_78793_a(-49.0F, 6.2291F, -3.8391F);
        R_track.func_78792_a(RB_wheel);
        RB_wheel.field_78804_l.add(new ModelBox(RB_wheel, 42, 155, -1.5F, -3.0F, -8.0F, 3, 6, 16, 0.0F, false));
        RB_wheel.field_78804_l.add(new ModelBox(RB_wheel, 72, 122, -1.5F, -8.0F, -3.0F, 3, 5, 6, 0.0F, false));

        LB_wheel_r2 = new ModelRenderer(this);
        LB_wheel_r2.func_78793_a(0.0F, 5.5F, 0.0F);
        RB_wheel.func_78792_a(LB_wheel_r2);
        setRotationAngle(LB_wheel_r2, 3.1416F, 0.0F, 0.0F);
        LB_wheel_r2.field_78804_l.add(new ModelBox(LB_wheel_r2, 72, 122, -1.5F, -2.5F, -3.0F, 3, 5, 6, 0.0F, false));

        cube_r16_r2 = new ModelRenderer(this);
        cube_r16_r2.func_78793_a(0.0F, 0.0F, 0.0F);
        RB_wheel.func_78792_a(cube_r16_r2);
        setRotationAngle(cube_r16_r2, -1.5708F, -0.7854F, 1.5708F);
        cube_r16_r2.field_78804_l.add(new ModelBox(cube_r16_r2, 28, 201, -7.5F, -7.5F, -1.0F, 15, 15, 2, 0.0F, false));

        // The parts below get no boxes, and no code in this class adds them as children, so
        // drawing the root does not reach them. Creating them here assigns every final field,
        // which Java requires. It also lets the draw method set their visibility flags without a
        // null check.
        LMR_mount = new ModelRenderer(this);
        Light_MechRifle = new ModelRenderer(this);
        cube_r1 = new ModelRenderer(this);
        cube_r2 = new ModelRenderer(this);
        cube_r10 = new ModelRenderer(this);
        cube_r11 = new ModelRenderer(this);
        cube_r12 = new ModelRenderer(this);
        cube_r13 = new ModelRenderer(this);
        LMR_Shutter = new ModelRenderer(this);
        LMR_Magazine_hatch = new ModelRenderer(this);
        cube_r14 = new ModelRenderer(this);
        LMR_Whellock = new ModelRenderer(this);
        MechRifle_mount = new ModelRenderer(this);
        Heavy_MechRifle2 = new ModelRenderer(this);
        cube_r15 = new ModelRenderer(this);
        cube_r16 = new ModelRenderer(this);
        cube_r17 = new ModelRenderer(this);
        cube_r25 = new ModelRenderer(this);
        cube_r26 = new ModelRenderer(this);
        cube_r27 = new ModelRenderer(this);
        cube_r28 = new ModelRenderer(this);
        cube_r29 = new ModelRenderer(this);
        cube_r30 = new ModelRenderer(this);
        HMR_Wheellock2 = new ModelRenderer(this);
        HMR_Wheellock_Shaft2 = new ModelRenderer(this);
        cube_r31 = new ModelRenderer(this);
        HMR_Magazine2 = new ModelRenderer(this);
        DuoCannon_mount = new ModelRenderer(this);
        DuoCannon = new ModelRenderer(this);
        Cannon_barrel3 = new ModelRenderer(this);
        Cannon_barrel_r3 = new ModelRenderer(this);
        Cannon_barrel2 = new ModelRenderer(this);
        Cannon_barrel_r4 = new ModelRenderer(this);
        Cannon_breach3 = new ModelRenderer(this);
        Cannon_breach2 = new ModelRenderer(this);
        Cannon_scope = new ModelRenderer(this);
        Cannon_r1 = new ModelRenderer(this);
        Cannon3 = new ModelRenderer(this);
        Scope2 = new ModelRenderer(this);
        DuoCannon_frame = new ModelRenderer(this);
        Turret_armor_r4 = new ModelRenderer(this);
        Turret_armor_r5 = new ModelRenderer(this);
        Turret_armor_r6 = new ModelRenderer(this);
        Turret_armor_r7 = new ModelRenderer(this);
        Turret_armor_r8 = new ModelRenderer(this);
        Turret_armor_r9 = new ModelRenderer(this);
        AA_Turret_armor = new ModelRenderer(this);
        Turret_armor_r10 = new ModelRenderer(this);
        Turret_armor_r11 = new ModelRenderer(this);
        Turret_armor_r12 = new ModelRenderer(this);
        Turret_armor_r13 = new ModelRenderer(this);
        Turret_armor_r14 = new ModelRenderer(this);
        Sapper_bag = new ModelRenderer(this);
        Turret_bag_r2 = new ModelRenderer(this);
        Anchor_coil = new ModelRenderer(this);
        Anchor = new ModelRenderer(this);
        Turret_armor_r15 = new ModelRenderer(this);
        Turret_armor_r16 = new ModelRenderer(this);
        cube_r32 = new ModelRenderer(this);
        Tankbody_r22 = new ModelRenderer(this);
        Cannon_barrel_r5 = new ModelRenderer(this);
        Tankbody_r23 = new ModelRenderer(this);
        Furnace_hatch_r1 = new ModelRenderer(this);
        Equip_frame = new ModelRenderer(this);
        Tankbody_r24 = new ModelRenderer(this);
        Tankbody_r25 = new ModelRenderer(this);
        Tankbody_r26 = new ModelRenderer(this);
        Tankbody_r27 = new ModelRenderer(this);
        Tankbody_r28 = new ModelRenderer(this);
        Tankbody_r29 = new ModelRenderer(this);
        Crate = new ModelRenderer(this);
        Barrel = new ModelRenderer(this);
        Tankbody_r30 = new ModelRenderer(this);
        Add_armor = new ModelRenderer(this);
        Tankbody_r31 = new ModelRenderer(this);
        Tankbody_r32 = new ModelRenderer(this);
        Tankbody_r33 = new ModelRenderer(this);
        Tankbody_r34 = new ModelRenderer(this);
        Tankbody_r35 = new ModelRenderer(this);
        Tankbody_r36 = new ModelRenderer(this);
        Tankbody_r37 = new ModelRenderer(this);
        Tankbody_r38 = new ModelRenderer(this);
        Tankbody_r39 = new ModelRenderer(this);
        Tankbody_r40 = new ModelRenderer(this);
        Tankbody_r41 = new ModelRenderer(this);
        Tankbody_r42 = new ModelRenderer(this);
        Amphibious_tanks = new ModelRenderer(this);
        Water_propeller = new ModelRenderer(this);
        Tankbody5 = new ModelRenderer(this);
        Handrail = new ModelRenderer(this);
        Turret_armor_r17 = new ModelRenderer(this);
        Turret_armor_r18 = new ModelRenderer(this);
        Handrail_back = new ModelRenderer(this);
        Turret_armor_r19 = new ModelRenderer(this);
        Turret_armor_r20 = new ModelRenderer(this);
        Turret_armor_r21 = new ModelRenderer(this);
        Side_tanks = new ModelRenderer(this);
        cube_r33 = new ModelRenderer(this);
        cube_r34 = new ModelRenderer(this);
        Water_shields = new ModelRenderer(this);
        Tankbody_r43 = new ModelRenderer(this);
        Tankbody_r44 = new ModelRenderer(this);
        Tankbody_r45 = new ModelRenderer(this);
        Tankbody_r46 = new ModelRenderer(this);
        Tankbody_r47 = new ModelRenderer(this);
        Tankbody_r48 = new ModelRenderer(this);
        Tankbody_r49 = new ModelRenderer(this);
    }

    /**
     * Per-tank pose data, kept between draws. Some fields are copied fresh from the entity on each
     * update. Others, such as wheel degrees, bob time, vibration time, soft-ground time and the
     * last render tick, build up across calls, so they assume one update per drawn frame.
     */
    private static class AnimationState {
        /**
         * Radians, converted from the tank's interpolated turret yaw.
         */
        float turretYaw = 0.0F;
        /**
         * Radians, with its sign reversed from the tank's interpolated pitch in degrees.
         */
        float cannonPitch = 0.0F;
        float prevCannonPitch = 0.0F;
        float leftWheelRotation = 0.0F;
        float rightWheelRotation = 0.0F;
        float leftTrackSpeed = 0.0F;
        float rightTrackSpeed = 0.0F;
        /**
         * Copied from the tank. It also switches on the idle bob and the engine shake in
         * applyStateToModel.
         */
        boolean isEngineOn = false;
        /**
         * Grows by 0.3 per call while the engine animation runs. The previous value is kept next
         * to it for interpolation.
         */
        float engineVibrationTime = 0.0F;
        float prevEngineVibrationTime = 0.0F;
        /**
         * Sine amplitude of the engine shake, from 0.01 up, rising with speed.
         */
        float engineVibrationIntensity = 0.0F;
        /**
         * Copied from the tank, and forced to 0 when the engine is off or nobody drives.
         */
        float engineAnimationProgress = 0.0F;
        boolean isPlayingEngineAnimation = false;
        /**
         * Grows by 0.02 per call while the engine runs. It is cleared once the bob has decayed.
         */
        float tankBodyBobTime = 0.0F;
        float prevTankBodyBobTime = 0.0F;
        /**
         * Ranges from -0.25 to 0 while running, then shrinks by 0.8 per call after shutdown.
         */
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
        /**
         * Wheel angle in degrees, built up as speed times elapsed ticks and wrapped once past plus
         * or minus 360.
         */
        float leftWheelRotationDeg = 0.0F;
        float rightWheelRotationDeg = 0.0F;
        boolean hasShortStockRifle = false;
        /**
         * Written by updateFireAnimation: progress 0 to 1 and the derived offsets and angles, all
         * 0 outside the first half of the shot.
         */
        float fireAnimProgress = 0.0F;
        float fireBarrelOffsetZ = 0.0F;
        float fireShaftOffsetZ = 0.0F;
        float fireBodyPitch = 0.0F;
        float fireRingRotation = 0.0F;
        /**
         * Copied from the tank on every update, whoever is aboard.
         */
        boolean leftTrackBroken = false;
        float leftTrackBreakProgress = 0.0F;
        /**
         * True only while all four soft-ground conditions hold. The roll, pitch and bob values
         * below then fade out once it drops.
         */
        boolean isOnSoftGround = false;
        float softGroundAnimTime = 0.0F;
        float prevSoftGroundAnimTime = 0.0F;
        float softGroundRoll = 0.0F;
        float softGroundPitch = 0.0F;
        float softGroundBob = 0.0F;
        boolean rightTrackBroken = false;
        float rightTrackBreakProgress = 0.0F;
        /**
         * Last ticksExisted plus partial tick seen for this tank. The flag stays false until the
         * first update, so the first wheel step is 0.
         */
        float wheelRenderTick = 0.0F;
        boolean hasWheelRenderTick = false;
        /**
         * Start-up bounce of the body, added to its Y. It is 0 once progress reaches 1 or the
         * engine animation resets.
         */
        float engineStartBob = 0.0F;
    }
    /**
     * WeakHashMap holds its keys weakly, so a tank's entry goes away once nothing else refers to
     * that tank and no explicit removal is needed. States belong to this model object, so a second
     * Tank model would keep its own states for the same entity.
     */
    private final java.util.Map<EntityTank, AnimationState> animationStates = new java.util.WeakHashMap<>();
    private static final float BODY_BOB_AMPLITUDE = 0.25F;
    private static final int FIRE_ANIMATION_DURATION = 20;
    /**
     * Creates a state on first lookup. A tank seen for the first time starts from all-zero values
     * and false flags, i.e. the rest pose with no wheel travel.
     */
    private AnimationState getState(EntityTank tank) {
        AnimationState state = animationStates.get(tank);
        if (state == null) {
            state = new AnimationState();
            animationStates.put(tank, state);
        }
        return state;
    }


	/**
	 * Draw entry called with the entity and the frame's timing values. It fixes the module
	 * visibility, resets, updates and poses the parts for this tank, draws the root, then resets
	 * again.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Unchecked cast: passing any other entity type throws ClassCastException, so this model
		// must only be used for EntityTank.
		EntityTank tank = (EntityTank) entity;

		// Visibility is written on each draw because the parts are shared by every tank. A false
		// flag hides that part together with its children. The choice shown is the same for every
		// tank.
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

		// Starts from the rest pose, so the first draw matches every later one.
		resetAllAnimations();

		// The fraction of ageInTicks serves as the partial tick, e.g. 1234.75 gives 0.75. The
		// whole ticks come from the tank's own tick counter inside the update.
		updateTankAnimations(tank, ageInTicks - (int) ageInTicks);

		// Drawing the root draws its children in turn with the poses just written.
		Colonial_Tank.func_78785_a(scale);

		// Returns the shared parts to rest right after this tank is drawn. The pose is then not
		// left on the parts until the next draw's own reset.
		resetAllAnimations();
	}

	/**
	 * Public and callable with any partial tick. It reads the tank, brings its AnimationState up
	 * to date, and then writes that state onto the parts. The draw method runs resetAllAnimations
	 * first so the writes land on rest values.
	 */
	public void updateTankAnimations(EntityTank tank, float partialTicks) {
		// A null tank leaves both the state and the parts as they are.
		if (tank == null) return;

		AnimationState state = getState(tank); // 获取动画状态对象

		// Copied before the crew check, so a broken track on an empty tank still shows its break
		// pose.
		state.leftTrackBroken = tank.isLeftTrackBroken();
		state.rightTrackBroken = tank.isRightTrackBroken();
		state.leftTrackBreakProgress = tank.getLeftTrackBreakProgress();
		state.rightTrackBreakProgress = tank.getRightTrackBreakProgress();

		// Fractional tick time, e.g. tick 100 with partial 0.75 gives 100.75.
		float renderTick = tank.field_70173_aa + partialTicks;
		// Time since this tank's previous update: 100.25 then 100.75 gives 0.5. On the first
		// update it is 0.
		float tickDelta = state.hasWheelRenderTick ? renderTick - state.wheelRenderTick : 0.0F;
		// Stored even when nobody is aboard. The first delta after someone boards therefore covers
		// one frame, not the whole idle time.
		state.wheelRenderTick = renderTick;
		state.hasWheelRenderTick = true;

		// With neither driver nor gunner, nothing in this block runs. The previous values are
		// applied again below, so the turret keeps its last yaw, the wheels their last angle and
		// the bob its last offset.
		if (tank.hasDriver() || tank.hasGunner()) {
			// Track speeds are treated as degrees per tick: speed 12 over a delta of 0.5 adds 6
			// degrees.
			float leftSpeed = tank.getLeftTrackSpeed();
			float rightSpeed = tank.getRightTrackSpeed();

			// The wheel angle is built up here rather than read, so its value depends on every
			// earlier update of this tank.
			state.leftWheelRotationDeg += leftSpeed * tickDelta;
			state.rightWheelRotationDeg += rightSpeed * tickDelta;

			// A single wrap per call keeps the angle near plus or minus 360 as long as one step
			// stays under 360 degrees.
			state.leftWheelRotationDeg = normalizeRotation(state.leftWheelRotationDeg);
			state.rightWheelRotationDeg = normalizeRotation(state.rightWheelRotationDeg);

			// 2. 更新炮塔和炮台俯仰（to Radians）
			float interpolatedTurretYaw = tank.getInterpolatedTurretYaw(partialTicks);
			// The model needs radians, while the tank reports degrees.
			state.turretYaw = (float) Math.toRadians(interpolatedTurretYaw);

			// 3. cannonPitch 方向反转
			float interpolatedCannonPitch = tank.getInterpolatedCannonPitch(partialTicks);
			// Negated so that a positive pitch from the tank tilts the cannon the way the model's
			// X axis expects.
			state.cannonPitch = (float) Math.toRadians(-interpolatedCannonPitch);

			// 4. 更新舱门动画进度
			state.gunnerHatchAnimationProgress = tank.getGunnerHatchAnimationProgress();

			// 5. 更新驾驶员舱门动画进度
			state.driverHatchAnimationProgress = tank.getDriverHatchProgress();

			// 6. 更新杆子、炮膛和引擎相关
			state.leftLeverAngle = tank.getLeftLeverAngle();
			// Lever and breech angles stay in degrees here. applyStateToModel converts and negates
			// them.
			state.rightLeverAngle = tank.getRightLeverAngle();
			state.engineLeverAngle = tank.getEngineLeverAngle();
			state.breechAngle = tank.getBreechAngle();
			// Stored even when it is not acted on below, because the idle bob and
			// applyStateToModel read isEngineOn.
			boolean engineOn = tank.isEngineRunning();
			state.isEngineOn = engineOn;
			state.engineAnimationProgress = tank.getEngineAnimationProgress();

			// The start-up bounce and shake need both a running engine and a driver. The absolute
			// speed is passed, so reversing shakes like driving forward.
			if (engineOn && tank.hasDriver()) {
				playEngineAnimation(tank, state.engineAnimationProgress, Math.abs(tank.getCurrentSpeed()));
			} else {
				// With a gunner only or the engine off, this clears the shake intensity and start
				// bounce and returns body and root to rest. The two lines after it stop the
				// animation flag.
				resetEngineAnimation(state);
				state.isPlayingEngineAnimation = false;
				state.engineAnimationProgress = 0f;
			}

			// 7. 更新瞄准镜动画
			updateScopeAnimation(tank, partialTicks);

			// Both advance their timers once per call, so they move once per drawn frame rather
			// than per game tick.
			updateBodyBobbing(state, partialTicks);
			// Soft ground takes the tank as well, because it checks ground, driver, engine and
			// speed itself.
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
		// The tank's countdown of remaining firing ticks is mapped below onto a 0 to 1 progress
		// over 20 ticks.
		int timer = tank.getFireAnimationTimer(); // 获取当前动画计时器

		// No shot in progress: every recoil value returns to 0, so applyStateToModel puts barrel,
		// shaft, ring and body back at rest.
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
		// Timer 20 gives 0, 18 gives 0.1, 14 gives 0.3 and 10 gives 0.5. A timer above 20 gives a
		// negative value, clamped to 0. Only timers 19 down to 11 produce any motion, because
		// every curve below is 0 from progress 0.5 on.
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
		// A fast rise and a slower return: progress 0.1 gives 0.1/0.1667 = 0.6 and progress 0.3
		// gives 1 - 0.1333/0.3333 = 0.6. Both are 3.0 units of barrel travel.
		if (progress < 0.1667f) {
			barrelOffsetRelY = progress / 0.1667f;
		} else {
			float p2 = (progress - 0.1667f) / 0.3333f;
			barrelOffsetRelY = 1.0f - p2;
		}
		// 截断处理
		if (progress > 0.5f) barrelOffsetRelY = 0f;

		// Scales the 0 to 1 shape to at most 5 units along Z.
		float barrelDeltaZ = barrelOffsetRelY * 5.0f; // 最大偏移量 5.0
		state.fireBarrelOffsetZ = barrelDeltaZ;

		// --------------------------------------------------------------------
		// B. 炮身动画 (Z 轴偏移 0 -> +1 -> -1 -> 0)
		// --------------------------------------------------------------------
		float shaftDeltaZ;
		// Three linear pieces: progress 0.1 gives 1 - (0.0167/0.2084) * 2 = 0.84, and progress
		// 0.2917 reaches -1.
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
			// From progress 0.5 on, the shaft sits at its base.
			shaftDeltaZ = 0.0f;
		}

		state.fireShaftOffsetZ = shaftDeltaZ;

		// --------------------------------------------------------------------
		// C. 车身上下浮动动画 (俯仰角)
		// --------------------------------------------------------------------
		float bodyPitchDeg;

		// Two dips of the body, in degrees: progress 0.05 gives -0.6 and progress 0.3 gives -0.3.
		// The value is converted to radians after the chain.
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

		// applyStateToModel adds the soft-ground pitch to this before it reaches the body.
		state.fireBodyPitch = (float) Math.toRadians(bodyPitchDeg);

		// --------------------------------------------------------------------
		// D. 炮环动画 (旋转 Pitch)
		// --------------------------------------------------------------------
		float ringRotationDeg;

		// Two swings of the ring, in degrees: progress 0.0625 gives 12.5, 0.125 gives the peak of
		// 25, and 0.3 gives 9.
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

		// Stored in radians, ready to be written as the ring's X angle.
		state.fireRingRotation = (float) Math.toRadians(ringRotationDeg);
	}
	/**
	 * 将 AnimationState 对象包含的所有计算结果应用到 ModelRenderer 对象。
	 * 这将分离计算和渲染，并且提高代码可读性。
	 */
	private void applyStateToModel(AnimationState state) {
		// 1. 炮塔和炮台旋转
		if (Turret != null) Turret.field_78796_g = state.turretYaw;
		// Yaw and pitch replace the zeros from the reset. The wheel degrees are converted to
		// radians just below.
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
			// The ring's X angle from firing. If either track is broken, the break pose at the end
			// of this method writes the ring's X angle again.
			setRotationAngle(Cannon_ring, state.fireRingRotation, 0.0f, 0.0f);
		}

		// C. 车身
		if (Tankbody != null) {
			// This write is replaced further down, where the soft-ground pitch is added, so the
			// later one is what gets drawn.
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
			// Progress 0.5 gives 1.57 rad and progress 1 gives 3.14 rad, just under pi.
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

			// Progress 0.5 gives -90 degrees (-1.5708 rad) and progress 1 gives -pi.
			float upHatchAngle = state.driverHatchAnimationProgress * -180.0f;

			// 应用 Up_hatch (绕 X 轴，负角度)
			setRotationAngle(Up_hatch, (float) Math.toRadians(upHatchAngle), 0.0f, 0.0f);
		}

		// ----------------------------------------------------
		// 应用车身自然颠簸和震动
		// ----------------------------------------------------

		if (Tankbody != null) {
			// Passing 0 as partial tick makes the shake use the previous vibration time. With time
			// 0.3 and intensity 0.04, sin(2.4) is about 0.675, giving 0.027, which is halved to
			// 0.0135 units.
			float exhaustVibration = 0.0f;
			// With the engine on but no driver, the reset earlier has set the intensity to 0, so
			// the shake comes out 0.
			if (state.isEngineOn || state.isPlayingEngineAnimation) { // 坦克启动，则自动开始震动
				exhaustVibration = getInterpolatedVibration(state, 0.0f) * 0.5f;
			}
			// -1.0 is the body's base Y. Soft-ground bob is subtracted while the other terms
			// are added.
			Tankbody.field_78797_d = -1.0f + state.bodyBobOffset + exhaustVibration - state.softGroundBob
					+ state.engineStartBob;
			// Both sources add, so recoil and soft-ground pitch combine, e.g. -0.6 degrees plus
			// 0.25 degrees.
			Tankbody.field_78795_f = state.fireBodyPitch + state.softGroundPitch;
			// Only soft ground rolls the body. Break tilt is applied to the root instead.
			Tankbody.field_78808_h = state.softGroundRoll;
		}

		// Runs last so its writes win. It overrides the root position and roll, the cannon and
		// ring X angles, and the wheel-frame heights set by the suspension.
		applyTrackBreakAnimation(state);
	}

	/**
	 * Piecewise linear lookup. times must rise and values must have at least as many entries. With
	 * times {0, 1} and values {0, 10}, progress 0.25 returns 2.5.
	 */
	private float lerpKeyframes(float progress, float[] times, float[] values) {
		if (times.length == 0) return 0f;
		if (times.length == 1) return values[0];

		// Outside the range the curve holds its end values: progress -1 returns values[0].
		if (progress <= times[0]) return values[0];
		if (progress >= times[times.length - 1]) return values[values.length - 1];

		for (int i = 0; i < times.length - 1; i++) {
			if (progress >= times[i] && progress <= times[i + 1]) {
				float span = times[i + 1] - times[i];
				// A segment of near-zero length jumps straight to its right value rather than
				// dividing by almost 0.
				if (span <= 0.0001f) return values[i + 1];
				float t = (progress - times[i]) / span;
				return values[i] + (values[i + 1] - values[i]) * t;
			}
		}
		// Reached only if no segment matched, e.g. with a NaN progress, which fails every
		// comparison.
		return values[values.length - 1];
	}


    /**
     * Poses the parts for a breaking track from that side's own 0 to 1 progress. The left side
     * runs first and the right second. When both tracks are broken, the root Y, cannon and ring X
     * angles and engine cover X angle are written by both sides, so the right side's values are
     * the ones drawn. The root roll is skipped in that case.
     */
    private void applyTrackBreakAnimation(AnimationState tankState) {
        // 检查是否两条履带都断裂了
        boolean bothTracksBroken = tankState.leftTrackBroken && tankState.rightTrackBroken;

        // 应用左边断裂
        if (tankState.leftTrackBroken) {
            // Progress comes from the tank. The phase constants below are fractions of that same 0
            // to 1 range, shared between parts so their motions line up.
            float progress = tankState.leftTrackBreakProgress;
            final float explodeTime = 0.5417f;

            // 坦克身体绕Z轴倾斜 (仅单边断裂时)
            if (Colonial_Tank != null&&!bothTracksBroken) {
                // Degrees of roll: 0 up to 0.1538, down to -2.5 at 0.3845, then up to a final
                // +4.25 from 0.6923.
                float rotationZ; // Z轴旋转角度（度）

                // 0-0.15377516：保持原状
                final float phase1 = 0.15377516f;

                // 到0.38453016处，角度从0度变为-2.5度
                final float phase2 = 0.38453016f;

                // 到0.6922651处，角度从-2.5度变为+4.25度
                final float phase3 = 0.6922651f;

                // Progress 0.27 gives stage 0.1162/0.2308 = 0.504, so the roll is -1.26 degrees.
                if (progress < phase1) {
                    rotationZ = 0.0f;
                } else if (progress < phase2) {
                    // 从0变化到-2.5度 (阶段2)
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    rotationZ = 0.0f + (-2.5f) * stage2Progress;
                } else if (progress < phase3) {
                    // 从-2.5度变化到+4.25度 (阶段3)
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    rotationZ = -2.5f + (6.75f) * stage3Progress;
                } else {
                    // 最终角度为+4.25度
                    rotationZ = 4.25f;
                }

                // Replaces the zero roll from the reset. It is applied only when this side alone
                // is broken.
                Colonial_Tank.field_78808_h = (float) Math.toRadians(rotationZ);
            }
            // The drop runs even when both tracks are broken, unlike the roll.
            if (Colonial_Tank != null) {
                // 阶段边界（与旋转动画相同）
                final float phase1 = 0.15377516f;
                final float phase2 = 0.38453016f;
                final float phase3 = 0.6922651f;

                float yPosition; // Y轴位移
                if (progress < phase1) {
                    yPosition = 0.0f; // 保持原状
                } else if (progress < phase2) {
                    // 阶段2：从0移动到-1
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    // Progress 0.27 gives -0.504, putting the root at 4.496.
                    yPosition = 0.0f + (-1.0f) * stage2Progress;
                } else if (progress < phase3) {
                    // 阶段3：从-1移动到1.5
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    yPosition = -1.0f + (2.5f) * stage3Progress;
                } else {
                    yPosition = 1.5f; // 最终位移1.5
                }
                // 5.0 is the root's rest Y from resetAllAnimations. The final offset of 1.5 leaves
                // the root at 6.5.
                Colonial_Tank.field_78797_d = 5.0f+yPosition;
            }

            // 炮管先向下转到-5度，再转回0度（叠加在炮管俯仰角上）
            if (Cannon != null ) {
                // 阶段边界
                final float phase1 = 0.0f;
                final float phase2 = 0.23075503f;
                final float phase3 = 0.46151006f;

                float rotationX;
                // A dip of up to -5 degrees: progress 0.1 gives 0.1/0.2308 * -5 = -2.17 degrees.
                if (progress < phase2) {
                    // 阶段1：旋转到-5度
                    float stage1Progress = (progress - phase1) / (phase2 - phase1);
                    rotationX = 0.0f + (-5.0f) * stage1Progress;
                } else if (progress < phase3) {
                    // 阶段2：从-5度转回0度
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    rotationX = -5.0f + (5.0f) * stage2Progress;
                } else {
                    rotationX = 0.0f; // 最终保持0度
                }

                // Rebuilt from the stored pitch, so it replaces rather than adds to the value
                // applyStateToModel wrote a moment earlier.
                Cannon.field_78795_f = tankState.cannonPitch+(float) Math.toRadians(rotationX);
            }

            // 引擎盖两次打开又关上
            if (Engine_hatch != null) {
                // 阶段边界
                final float phase1 = 0.0f;
                final float phase2 = 0.23075503f; // 前23%
                final float phase3 = 0.46151006f; // 23%-46%
                final float phase4 = 0.53848994f; // 46%-54%
                final float phase5 = 0.6922651f; // 54%-69%

                float rotationX;
                // The cover opens to -7.5, closes, opens to -2.5 and closes. Progress 0.5 lies in
                // the third phase and gives -1.25 degrees.
                if (progress < phase2) {
                    // 持续旋转到-7.5度
                    float stage1Progress = (progress - phase1) / (phase2 - phase1);
                    rotationX = 0.0f + (-7.5f) * stage1Progress;
                } else if (progress < phase3) {
                    // 压下到0度
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    rotationX = -7.5f + (7.5f) * stage2Progress;
                } else if (progress < phase4) {
                    // 又打开到-2.5度
                    float stage3Progress = (progress - phase3) / (phase4 - phase3);
                    rotationX = 0.0f + (-2.5f) * stage3Progress;
                } else if (progress < phase5) {
                    // 关回0度
                    float stage4Progress = (progress - phase4) / (phase5 - phase4);
                    rotationX = -2.5f + (2.5f) * stage4Progress;
                } else {
                    rotationX = 0.0f; // 最终关闭
                }

                // Only the X angle is replaced. The Y and Z angles from the constructor stay.
                Engine_hatch.field_78795_f = (float) Math.toRadians(rotationX);
            }

            // cube_r3 旋转：先转到-5度，再转到-11度后保持
            if (cube_r3 != null) {
                final float phase1 = 0.53848994f;
                final float phase2 = 0.6152852f;
                final float phase3 = 0.6922651f;

                float rotationX;
                // Bends from 0.5385: progress 0.6 gives stage 0.801 and -4.0 degrees, and the bend
                // holds -11 after 0.6923.
                if (progress < phase1) {
                    rotationX = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    rotationX = 0.0f + (-5.0f) * stage2Progress;
                } else if (progress < phase3) {
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    rotationX = -5.0f + (-6.0f) * stage3Progress;
                } else {
                    rotationX = -11.0f;
                }

                // 0.3927 rad (22.5 degrees) is the same base resetAllAnimations gives this
                // segment.
                cube_r3.field_78795_f = 0.3927f + (float) Math.toRadians(rotationX);
            }
            // cube_r3 位移
            if (cube_r3 != null) {
                final float phase1 = 0.53848994f;
                final float phase2 = 0.6152852f;
                final float phase3 = 0.6922651f;

                float targetYOffset;
                float targetZOffset;
                // Drops with the bend: progress 0.6 gives Y offset -1.078 and Z offset -0.013,
                // putting the pivot at about (-8, 19.651, -14.102).
                if (progress < phase1) {
                    targetYOffset = 0.0f;
                    targetZOffset = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    targetYOffset = 0.0f + (-1.3462f) * stage2Progress;
                    targetZOffset = 0.0f + (-0.0164f) * stage2Progress;
                } else if (progress < phase3) {
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    targetYOffset = -1.3462f + (-1.4682f) * stage3Progress;
                    targetZOffset = -0.0164f + (-0.3283f) * stage3Progress;
                } else {
                    targetYOffset = -2.8144f;
                    targetZOffset = -0.3447f;
                }

                // Bases equal the reset values. Only Y and Z move, and X stays at the reset's -8.
                cube_r3.field_78797_d = 20.7291f + targetYOffset;
                cube_r3.field_78798_e = -14.0891f + targetZOffset;
            }

            // cube_r6 旋转：从0度渐变到45度后保持
            if (cube_r6 != null) {
                final float phase1 = 0.53848994f;
                final float phase2 = 0.9230201f;

                float angleChange;
                // Turns from 0.5385 to 0.9230: progress 0.73 gives stage 0.498 and 22.4 degrees.
                if (progress < phase1) {
                    angleChange = 0.0f;
                } else if (progress < phase2) {
                    // 从0变化到45度的阶段
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    angleChange = 0.0f + (45.0f) * stage2Progress;
                } else {
                    // 固定在45度
                    angleChange = 45.0f;
                }

                // -0.7854 is the reset angle of -45 degrees, so the full 45-degree change ends the
                // segment at 0 rad. At progress 0.73 it is about -22.6 degrees.
                cube_r6.field_78795_f = -0.7854f + (float) Math.toRadians(angleChange);
            }

            // cube_r6 位移
            if (cube_r6 != null) {
                final float phase1 = 0.53848994f;
                final float phase2 = 0.6922651f;
                final float phase3 = 0.9230201f;

                float targetXOffset;
                float targetYOffset;
                float targetZOffset;
                // Moves quickly from 0.5385 to 0.6923, then slowly to 0.9230. At 0.6154 the stage
                // is 0.5, so the pivot is at about (-7.894, 19.781, -60.289).
                if (progress < phase1) {
                    // 第一阶段：保持原样
                    targetXOffset = 0.0f;
                    targetYOffset = 0.0f;
                    targetZOffset = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    targetXOffset = 0.0f + (0.2112f) * stage2Progress;
                    targetYOffset = 0.0f + (-2.8959f) * stage2Progress;
                    targetZOffset = 0.0f + (0.1f) * stage2Progress;
                } else if (progress < phase3) {
                    // 缓慢变化
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    targetXOffset = 0.2112f + (0.04820001f) * stage3Progress;
                    targetYOffset = -2.8959f + (-0.59450006f) * stage3Progress;
                    targetZOffset = 0.1f + (0.15f) * stage3Progress;
                } else {
                    // 保持最终状态
                    targetXOffset = 0.2594f;
                    targetYOffset = -3.4904f;
                    targetZOffset = 0.25f;
                }

                cube_r6.field_78800_c = -8.0f + targetXOffset;
                cube_r6.field_78797_d = 21.2291f + targetYOffset;
                cube_r6.field_78798_e = -60.3391f + targetZOffset;
            }

            // LF_wheel_frame 在前15%不动，接下来一直下移，到62%结束后不再移动
            if (LF_wheel_frame != null) {
                // Front frame lowers from 0.1538 to 0.6153. The midpoint 0.3845 gives stage 0.5,
                // so X is 0.274 and Y 4.523.
                final float phase1 = 0.15377516f;
                final float phase2 = 0.6152852f;

                float targetXOffset;
                float targetYOffset;
                float targetZOffset;
                if (progress < phase1) {
                    targetXOffset = 0.0f;
                    targetYOffset = 0.0f;
                    targetZOffset = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    targetXOffset = 0.0f + (0.1482f) * stage2Progress;
                    targetYOffset = 0.0f + (-1.9945f) * stage2Progress;
                    targetZOffset = 0.0f;
                } else {
                    // 保持最终状态
                    targetXOffset = 0.1482f;
                    targetYOffset = -1.9945f;
                    targetZOffset = 0.0f;
                }


                // 应用位置
                LF_wheel_frame.field_78800_c=0.2F+targetXOffset;//X
                // This replaces the height set by the suspension bob earlier in the same update.
                LF_wheel_frame.field_78797_d = 5.52F+targetYOffset;//Y
                LF_wheel_frame.field_78798_e=0.00F+targetZOffset;//Z

            }

            // LB_wheel_frame 在前15%不动，接下来一直下移，到62%结束后不再移动
            if (LB_wheel_frame != null) {
                // Rear frame, with the same curve and bases as the front one.
                final float phase1 = 0.15377516f;
                final float phase2 = 0.6152852f;

                float targetXOffset;
                float targetYOffset;
                float targetZOffset;
                if (progress < phase1) {
                    targetXOffset = 0.0f;
                    targetYOffset = 0.0f;
                    targetZOffset = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    targetXOffset = 0.0f + (0.1482f) * stage2Progress;
                    targetYOffset = 0.0f + (-1.9945f) * stage2Progress;
                    targetZOffset = 0.0f;
                } else {
                    // 保持最终状态
                    targetXOffset = 0.1482f;
                    targetYOffset = -1.9945f;
                    targetZOffset = 0.0f;
                }


                // 应用位置
                LB_wheel_frame.field_78800_c=0.2F+targetXOffset;//X
                LB_wheel_frame.field_78797_d = 5.52F+targetYOffset;//Y
                LB_wheel_frame.field_78798_e=0.0F+targetZOffset;//Z

            }



            // Cannon_ring 旋转规律：先旋转到32.5度，再旋转回到0度
            if (Cannon_ring != null) {
                // 阶段边界
                final float phase1 = 0.0f;
                // The ring swings up to 32.5 degrees by 0.2308, then back to 0 by 0.5385. Progress
                // 0.1154 gives 16.25 degrees.
                final float phase2 = 0.23075503f; // 前23%
                final float phase3 = 0.53848994f; // 23%-54%

                float rotationY;
                if (progress < phase2) {
                    // 阶段1：旋转到32.5度
                    float stage1Progress = (progress - phase1) / (phase2 - phase1);
                    rotationY = 0.0f + (32.5f) * stage1Progress;
                } else if (progress < phase3) {
                    // 阶段2：旋转回到0度
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    rotationY = 32.5f + (-32.5f) * stage2Progress;
                } else {
                    rotationY = 0.0f; // 最终保持0度
                }

                // Replaces the firing swing written earlier. While a track is broken, recoil does
                // not move the ring.
                Cannon_ring.field_78795_f = (float) Math.toRadians(rotationY);
            }

            // L_track_belt2 只有坦克左边断裂时才播放,在前54%不动,接下来一直位移
            if (L_track_belt2 != null) {
                // The second belt run drops once the cover has shut. At 0.6154 the stage is 0.5,
                // putting the pivot at about (-28.389, 19.233).
                float targetYOffset = 0.0f;
                float targetXOffset = 0.0f;
                final float phase1 = 0.0f;
                final float phase2 = 0.53848994f; // 54%
                final float phase3 = 0.6922651f; // 69%

                // Before 0.5385 both offsets are 0, so the run stays at the reset position.
                if (progress < phase2) {
                    // 前54%不动，保持原位置
                    targetXOffset = 0.0f;
                    targetYOffset = 0.0f;
                } else if (progress < phase3) {
                    // 54%-69%：位移动画
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    targetXOffset = 0.0f + (0.2223f) * stage2Progress;
                    targetYOffset = 0.0f + (-2.9918f) * stage2Progress;
                } else {
                    // 第2阶段结束，保持最终状态
                    targetXOffset = 0.2223f;
                    targetYOffset = -2.9918f;
                }

                // 应用位置
                L_track_belt2.field_78800_c=-28.5f + targetXOffset;
                // 20.7291 is the reset Y. Z is not written here and stays at the reset's -35.8391.
                L_track_belt2.field_78797_d = 20.7291f  + targetYOffset;
            }

        }

        // 应用右边断裂
        if (tankState.rightTrackBroken) {
            // Right-side copy of the block above. The roll has the opposite sign, the wheel frames
            // lower evenly over the whole 0 to 1 range, and the belt parts have their own fields.
            float progress = tankState.rightTrackBreakProgress;
            final float explodeTime = 0.5417f;

            // 坦克身体绕Z轴倾斜 (仅单边断裂时)
            if (Colonial_Tank != null&&!bothTracksBroken) {
                // Degrees of roll: 0 up to 0.1538, up to +2.5 at 0.3845, then down to a final
                // -4.25.
                float rotationZ; // Z轴旋转角度（度）

                // 0-0.15377516：保持原状
                final float phase1 = 0.15377516f;

                // 到0.38453016处，角度从0度变为+2.5度
                final float phase2 = 0.38453016f;

                // 到0.6922651处，角度从+2.5度变为-4.25度
                final float phase3 = 0.6922651f;

                // Progress 0.5 gives stage 0.375 in the third phase: 2.5 - 6.75 * 0.375 is about
                // -0.03 degrees.
                if (progress < phase1) {
                    rotationZ = 0.0f;
                } else if (progress < phase2) {
                    // 从0变化到+2.5度 (阶段2)
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    rotationZ = 0.0f + (2.5f) * stage2Progress;
                } else if (progress < phase3) {
                    // 从+2.5度变化到-4.25度 (阶段3)
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    rotationZ = 2.5f + (-6.75f) * stage3Progress;
                } else {
                    // 最终角度为-4.25度
                    rotationZ = -4.25f;
                }

                // Written only when this side alone is broken.
                Colonial_Tank.field_78808_h = (float) Math.toRadians(rotationZ);
            }
            // Same drop as the left side. When both tracks are broken, this write replaces the
            // left one with the same value for equal progress.
            if (Colonial_Tank != null) {
                // 阶段边界（与旋转动画相同）
                final float phase1 = 0.15377516f;
                final float phase2 = 0.38453016f;
                final float phase3 = 0.6922651f;

                float yPosition; // Y轴位移
                if (progress < phase1) {
                    yPosition = 0.0f; // 保持原状
                } else if (progress < phase2) {
                    // 阶段2：从0移动到-1
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    yPosition = 0.0f + (-1.0f) * stage2Progress;
                } else if (progress < phase3) {
                    // 阶段3：从-1移动到1.5
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    yPosition = -1.0f + (2.5f) * stage3Progress;
                } else {
                    yPosition = 1.5f; // 最终位移1.5
                }

                // 应用同步的Y轴位移
                Colonial_Tank.field_78797_d = 5.0f+yPosition;
            }

            // 炮管先向下转到-5度，再转回0度（叠加在炮管俯仰角上）
            if (Cannon != null ) {
                // 阶段边界
                final float phase1 = 0.0f;
                // Same dip. When both tracks are broken, the right progress decides the cannon
                // angle.
                final float phase2 = 0.23075503f;
                final float phase3 = 0.46151006f;

                float rotationX;
                if (progress < phase2) {
                    // 阶段1：旋转到-5度
                    float stage1Progress = (progress - phase1) / (phase2 - phase1);
                    rotationX = 0.0f + (-5.0f) * stage1Progress;
                } else if (progress < phase3) {
                    // 阶段2：从-5度转回0度
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    rotationX = -5.0f + (5.0f) * stage2Progress;
                } else {
                    rotationX = 0.0f; // 最终保持0度
                }

                // Rebuilt from the stored pitch, so it replaces the left side's write rather than
                // adding to it.
                Cannon.field_78795_f = tankState.cannonPitch+(float) Math.toRadians(rotationX);
            }

            // 引擎盖两次打开又关上
            if (Engine_hatch != null) {
                // 阶段边界
                final float phase1 = 0.0f;
                // Same open-shut sequence of the cover, driven here by the right progress.
                final float phase2 = 0.23075503f; // 前23%
                final float phase3 = 0.46151006f; // 23%-46%
                final float phase4 = 0.53848994f; // 46%-54%
                final float phase5 = 0.6922651f; // 54%-69%

                float rotationX;
                if (progress < phase2) {
                    // 持续旋转到-7.5度
                    float stage1Progress = (progress - phase1) / (phase2 - phase1);
                    rotationX = 0.0f + (-7.5f) * stage1Progress;
                } else if (progress < phase3) {
                    // 压下到0度
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    rotationX = -7.5f + (7.5f) * stage2Progress;
                } else if (progress < phase4) {
                    // 又打开到-2.5度
                    float stage3Progress = (progress - phase3) / (phase4 - phase3);
                    rotationX = 0.0f + (-2.5f) * stage3Progress;
                } else if (progress < phase5) {
                    // 关回0度
                    float stage4Progress = (progress - phase4) / (phase5 - phase4);
                    rotationX = -2.5f + (2.5f) * stage4Progress;
                } else {
                    rotationX = 0.0f; // 最终关闭
                }

                // When both sides are broken, this is the cover angle that is drawn.
                Engine_hatch.field_78795_f = (float) Math.toRadians(rotationX);
            }

            // cube_r18 旋转：先转到-5度，再转到-11度后保持
            if (cube_r18 != null) {
                // Mirror of the left bend with the same angles. Progress 0.6 gives -4.0 degrees on
                // top of the 0.3927 rad base.
                final float phase1 = 0.53848994f;
                final float phase2 = 0.6152852f;
                final float phase3 = 0.6922651f;

                float rotationX;
                if (progress < phase1) {
                    rotationX = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    rotationX = 0.0f + (-5.0f) * stage2Progress;
                } else if (progress < phase3) {
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    rotationX = -5.0f + (-6.0f) * stage3Progress;
                } else {
                    rotationX = -11.0f;
                }

                // The base equals the reset angle set for this segment in resetAllAnimations.
                cube_r18.field_78795_f = 0.3927f + (float) Math.toRadians(rotationX);
            }
            // cube_r18 位移
            if (cube_r18 != null) {
                // Same drop as the left segment. X stays at the reset's 8.0.
                final float phase1 = 0.53848994f;
                final float phase2 = 0.6152852f;
                final float phase3 = 0.6922651f;

                float targetYOffset;
                float targetZOffset;
                if (progress < phase1) {
                    targetYOffset = 0.0f;
                    targetZOffset = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    targetYOffset = 0.0f + (-1.3462f) * stage2Progress;
                    targetZOffset = 0.0f + (-0.0164f) * stage2Progress;
                } else if (progress < phase3) {
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    targetYOffset = -1.3462f + (-1.4682f) * stage3Progress;
                    targetZOffset = -0.0164f + (-0.3283f) * stage3Progress;
                } else {
                    targetYOffset = -2.8144f;
                    targetZOffset = -0.3447f;
                }

                // Bases equal the reset values for this segment.
                cube_r18.field_78797_d = 20.7291f + targetYOffset;
                cube_r18.field_78798_e = -14.0891f + targetZOffset;
            }

            // cube_r21 旋转：从0度渐变到45度后保持
            if (cube_r21 != null) {
                // Same turn from -45 degrees to 0 between 0.5385 and 0.9230.
                final float phase1 = 0.53848994f;
                final float phase2 = 0.9230201f;

                float angleChange;
                if (progress < phase1) {
                    angleChange = 0.0f;
                } else if (progress < phase2) {
                    // 从0变化到45度的阶段
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    angleChange = 0.0f + (45.0f) * stage2Progress;
                } else {
                    // 固定在45度
                    angleChange = 45.0f;
                }

                // At progress 0.73 this is about -22.6 degrees, as on the left.
                cube_r21.field_78795_f = -0.7854f + (float) Math.toRadians(angleChange);
            }

            // cube_r21 位移
            if (cube_r21 != null) {
                // The same offsets as the left side, added to an X base of 8.0: at the end the
                // pivot is at (8.2594, 17.7387, -60.0891).
                final float phase1 = 0.53848994f;
                final float phase2 = 0.6922651f;
                final float phase3 = 0.9230201f;

                float targetXOffset;
                float targetYOffset;
                float targetZOffset;
                if (progress < phase1) {
                    // 第一阶段：保持原样
                    targetXOffset = 0.0f;
                    targetYOffset = 0.0f;
                    targetZOffset = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    targetXOffset = 0.0f + (0.2112f) * stage2Progress;
                    targetYOffset = 0.0f + (-2.8959f) * stage2Progress;
                    targetZOffset = 0.0f + (0.1f) * stage2Progress;
                } else if (progress < phase3) {
                    // 缓慢变化
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    targetXOffset = 0.2112f + (0.04820001f) * stage3Progress;
                    targetYOffset = -2.8959f + (-0.59450006f) * stage3Progress;
                    targetZOffset = 0.1f + (0.15f) * stage3Progress;
                } else {
                    // 保持最终状态
                    targetXOffset = 0.2594f;
                    targetYOffset = -3.4904f;
                    targetZOffset = 0.25f;
                }

                // Pivot bases equal the reset values for this segment.
                cube_r21.field_78800_c = 8.0f + targetXOffset;
                cube_r21.field_78797_d = 21.2291f + targetYOffset;
                cube_r21.field_78798_e = -60.3391f + targetZOffset;
            }

            // RF_wheel_frame 在整个断裂动画中匀速下移
            if (RF_wheel_frame != null) {
                // Unlike the left frames, this one moves from progress 0 onward.
                float childXOffset;
                float childYOffset;
                float childZOffset;
                // Linear over the whole range: progress 0.5 gives X 9.0741 and Y 4.355. Progress 1
                // or more holds the end offsets.
                if (progress < 1f) {
                        float stage3Progress = (progress / 1f);
                        childXOffset = 0.0f + (0.1482f) * stage3Progress;
                        childYOffset = 0.0f + (-1.9945f) * stage3Progress;
                        childZOffset = 0.0f;
                } else {
                        // 保持最终状态
                        childXOffset = 0.1482f;
                        childYOffset = -1.9945f;
                        childZOffset = 0.0f;
                }


                // 应用位置
                RF_wheel_frame.field_78800_c=9.0F+childXOffset;//X
                // This replaces the height set by the suspension bob earlier in the same update.
                RF_wheel_frame.field_78797_d = 5.3522F+childYOffset;//Y
                RF_wheel_frame.field_78798_e=0.0F+childZOffset;//Z

            }

            // RB_wheel_frame 在整个断裂动画中匀速下移
            if (RB_wheel_frame != null) {
                // Rear frame, with the same even drop as the front.
                float childXOffset;
                float childYOffset;
                float childZOffset;
                if (progress < 1f) {
                    float stage3Progress = (progress / 1f);
                    childXOffset = 0.0f + (0.1482f) * stage3Progress;
                    childYOffset = 0.0f + (-1.9945f) * stage3Progress;
                    childZOffset = 0.0f;
                } else {
                    // 保持最终状态
                    childXOffset = 0.1482f;
                    childYOffset = -1.9945f;
                    childZOffset = 0.0f;
                }


                // 应用位置
                RB_wheel_frame.field_78800_c=9.0F+childXOffset;//X
                // 9.0 and 5.3522 are the right frames' reset pivot values.
                RB_wheel_frame.field_78797_d = 5.3522F+childYOffset;//Y
                RB_wheel_frame.field_78798_e=0.0F+childZOffset;//Z

            }

            // Cannon_ring 旋转规律：先旋转到32.5度，再旋转回到0度
            if (Cannon_ring != null) {
                // 阶段边界
                final float phase1 = 0.0f;
                // Same ring swing, driven here by the right progress.
                final float phase2 = 0.23075503f; // 前23%
                final float phase3 = 0.53848994f; // 23%-54%

                float rotationY;
                if (progress < phase2) {
                    // 阶段1：旋转到32.5度
                    float stage1Progress = (progress - phase1) / (phase2 - phase1);
                    rotationY = 0.0f + (32.5f) * stage1Progress;
                } else if (progress < phase3) {
                    // 阶段2：旋转回到0度
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    rotationY = 32.5f + (-32.5f) * stage2Progress;
                } else {
                    rotationY = 0.0f; // 最终保持0度
                }

                // When both sides are broken, this overrides the left side's ring angle.
                Cannon_ring.field_78795_f = (float) Math.toRadians(rotationY);
            }

            // R_track_belt2 只有坦克右边断裂时才播放,在前54%不动,接下来一直位移
            if (R_track_belt2 != null) {
                // Right copy of the belt drop, from a reset X of 28.5.
                float targetYOffset = 0.0f;
                float targetXOffset = 0.0f;
                final float phase1 = 0.0f;
                final float phase2 = 0.53848994f; // 54%
                final float phase3 = 0.6922651f; // 69%

                if (progress < phase2) {
                    // 前54%不动，保持原位置
                    targetXOffset = 0.0f;
                    targetYOffset = 0.0f;
                } else if (progress < phase3) {
                    // 54%-69%：位移动画
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    targetXOffset = 0.0f + (0.2223f) * stage2Progress;
                    targetYOffset = 0.0f + (-2.9918f) * stage2Progress;
                } else {
                    // 第2阶段结束，保持最终状态
                    targetXOffset = 0.2223f;
                    targetYOffset = -2.9918f;
                }

                // 应用位置
                R_track_belt2.field_78800_c=28.5f + targetXOffset;
                // Z is not written and stays at the reset's -35.8391.
                R_track_belt2.field_78797_d = 20.7291f  + targetYOffset;
            }

        }
    }

    // 引擎动画控制

    // 引擎动画播放方法
    public void playEngineAnimation(EntityTank tank, float animationProgress, float engineVibration) {
        // Looks up the same state object as the caller. The Tankbody Y it writes is overwritten
        // when applyStateToModel rebuilds Y from the stored engineStartBob, so that stored value
        // is what reaches the draw.
        AnimationState tankState = getState(tank);

        // 如果动画进度为0，重置为初始状态并停止动画
        if (animationProgress <= 0.0f) {
            // A progress of 0 or less clears the shake and bounce and returns body and root to
            // rest before leaving.
            resetEngineAnimation(tankState);
            // 立即停止动画播放
            tankState.isPlayingEngineAnimation = false;
            tankState.engineAnimationProgress = 0.0f;
            return;
        }

        // Records that the start-up animation is running. applyStateToModel then adds the shake,
        // and the idle bob advances.
        tankState.engineAnimationProgress = animationProgress;
        tankState.isPlayingEngineAnimation = true;

        // 始终更新引擎振动状态，即使在动画期间也要保持振动参数更新
        updateEngineVibration(tankState, animationProgress, engineVibration, 0.0f);

        // 应用引擎动画效果
        if (animationProgress < 1.0f) {
            // 启动阶段：坦克身体随进度增强的上下抖动
            float stage = animationProgress * 4.0f;
            // Stage is four times progress, and the bounce height grows in step with progress.
            float intensity = animationProgress;

            // sin(32 pi p) * 2p makes 16 bounces over progress 0 to 1. At p = 0.265625 the sine is
            // 1 and the bounce is 0.53 units.
            float tankYOffset = (float) Math.sin(stage * Math.PI * 8.0f) * 2.0f * intensity;
            tankState.engineStartBob = tankYOffset;
            if (Tankbody != null) {
                float yOffset = -1.0f + (tankYOffset * 1.0f);
                Tankbody.field_78797_d = yOffset;
            }
        } else {
            // Start-up has ended: only the engine shake remains.
            tankState.engineStartBob = 0.0f;
            // 动画完成，但保持振动效果
            // 继续应用引擎振动效果，即使动画已完成
            if (tankState.isEngineOn) {
                // 为坦克身体应用引擎振动
                float interpolatedVibration = getInterpolatedVibration(tankState, 0);
                // The shake at partial tick 0 uses the previous vibration time, the same sample
                // applyStateToModel takes.
                if (Tankbody != null) {
                    float yOffset = -1.0f + (interpolatedVibration * 0.5f);
                    Tankbody.field_78797_d = yOffset;
                }
            }
        }
    }

    // 重置引擎动画到初始状态
    private void resetEngineAnimation(AnimationState tankState) {
        // 重置振动状态
        tankState.engineVibrationIntensity = 0.0f;
        // Zeroing the start bounce removes that term from the body height formula. The root
        // transform is set to the rest values that resetAllAnimations also uses, and a track-break
        // pose written afterwards can still replace it.
        tankState.engineStartBob = 0.0f;

        // 重置坦克身体位置到初始状态
        if (Tankbody != null) {
            Tankbody.field_78797_d = -1.0f;
        }

        // 重置colonial_tank到初始状态
        if (Colonial_Tank != null) {
            // Of the vibration state, the reset only clears the intensity. engineVibrationTime keeps its value
            // until updateEngineVibration sees progress at or below 0.
            Colonial_Tank.field_78800_c = 1.0f;
            Colonial_Tank.field_78797_d = 5.0f;
            Colonial_Tank.field_78798_e = 3.0f;
            Colonial_Tank.field_78795_f = 0.0f;
            Colonial_Tank.field_78796_g = 0.0f;
            Colonial_Tank.field_78808_h = 0.0f;
        }
    }

    // 引擎振动控制
    public void updateEngineVibration(AnimationState tankState, float animationProgress, float engineVibration, float partialTicks) {
        // 记录上一次的振动时间
        tankState.prevEngineVibrationTime = tankState.engineVibrationTime;

        // 根据引擎状态和动画进度调整振动强度
        if (animationProgress > 0) {
            // 增加振动时间
            tankState.engineVibrationTime += 0.3f;

            // 根据速度调整振动强度
            if (engineVibration > 0.05f) {
                // Time advances once per call, i.e. once per drawn frame. Intensity rises with
                // speed: 0.2 gives 0.02 + 0.02 = 0.04, and speeds up to 0.05 keep the floor of
                // 0.01.
                tankState.engineVibrationIntensity = 0.02f + (engineVibration * 0.1f);
            } else {
                tankState.engineVibrationIntensity = 0.01f;
            }
        } else {
            // playEngineAnimation only calls this with progress above 0. This branch serves other
            // callers that pass 0 or less, clearing both time and intensity.
            tankState.engineVibrationTime = 0.0f;
            tankState.engineVibrationIntensity = 0.0f;
        }
    }

    /**
     * Blends the previous and current vibration time by partialTicks: 0 gives the previous, 1 the
     * current. The result is sin(time * 8) times the intensity.
     */
    public float getInterpolatedVibration(AnimationState tankState, float partialTicks) {
        float interpolatedTime = tankState.prevEngineVibrationTime +
                (tankState.engineVibrationTime - tankState.prevEngineVibrationTime) * partialTicks;
        // 生成振动值
        return (float) Math.sin(interpolatedTime * 8.0f) * tankState.engineVibrationIntensity;
    }






	/**
	 * Apply wheel rotation and suspension effects
	 */
	private void applyWheelRotation(float left, float right) {
		// Takes radians. The large wheels turn at the given angle and the small wheels and support
		// rollers at twice it: 90 degrees is 1.5708 rad on a large wheel and 3.1416 rad on a small
		// one.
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

		// The suspension only moves once either wheel angle is past 0.01 rad. Smaller angles leave
		// every frame at its rest height.
		if (Math.abs(left) > 0.01f || Math.abs(right) > 0.01f) {
			float frequency = 10.0f;
			float suspensionStrength = 0.25f;
			float bias = (left + right) / 2.0f;
			// The height comes from the wheel angle, not from time, so it repeats every 2 pi / 10
			// (about 0.63 rad) of average rotation. Left and right at 0.1 rad give sin(1) * 0.25 =
			// 0.21, so the left frames reach 5.73.
			float suspensionOffset = (float) Math.sin(bias * frequency) * suspensionStrength;

			if (LF_wheel_frame != null)
				LF_wheel_frame.field_78797_d = 5.52f + suspensionOffset;
			if (LB_wheel_frame != null)
				LB_wheel_frame.field_78797_d = 5.52f + suspensionOffset;
			if (RF_wheel_frame != null)
				RF_wheel_frame.field_78797_d = 5.3522f + suspensionOffset;
			if (RB_wheel_frame != null)
				RB_wheel_frame.field_78797_d = 5.3522f + suspensionOffset;
		} else {
			// Rest heights, matching resetSuspension and the bases used by the track-break code.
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
		// The previous time is kept before the step, though the offset below uses only the new
		// time.
		state.prevTankBodyBobTime = state.tankBodyBobTime;

		if (state.isEngineOn || state.isPlayingEngineAnimation) {
			// Grows by 0.02 per call, so with a frequency of 0.1 one full cycle takes 500 calls.
			state.tankBodyBobTime += 0.02f;
			double frequency = 0.1;
			double angle = 2.0 * Math.PI * frequency * state.tankBodyBobTime;
			// Maps the sine onto -0.25 to 0, which lowers the body and never raises it. Time 2.5
			// gives -0.25 and time 7.5 gives 0.
			state.bodyBobOffset = (float) ((Math.sin(angle) + 1.0) / 2.0 * -0.25);
		} else {
			// After shutdown the offset shrinks by 0.8 per call. From -0.25 it falls to 0.01 or
			// below after 15 calls, and then the offset and time are cleared.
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
		// The previous time is kept before any change, though the waves below use only the new
		// time.
		state.prevSoftGroundAnimTime = state.softGroundAnimTime;

		// All four conditions must hold: soft ground, a driver, a running engine and a speed above
		// 0.02 in either direction.
		boolean isOnSoftGround = tank.isOnSoftGround() && tank.hasDriver() && tank.isEngineRunning()
				&& Math.abs(tank.getCurrentSpeed()) > 0.02f;
		state.isOnSoftGround = isOnSoftGround;

		if (isOnSoftGround) {
			// Faster driving speeds up the sway: speed 0.25 gives a factor of 1.0, a step of
			// 0.0125 and 80 calls per cycle.
			float speedFactor = 0.5f + Math.abs(tank.getCurrentSpeed()) * 2.0f;
			state.softGroundAnimTime += 0.0125f * speedFactor;

			// A single subtraction keeps the time in 0 to 1, because a step stays far below 1 at
			// normal speeds.
			if (state.softGroundAnimTime > 1.0f) {
				state.softGroundAnimTime -= 1.0f;
			}

			float t = state.softGroundAnimTime;
			float twoPiT = (float) (2 * Math.PI * t);
			// Amplitudes are in degrees: pitch and roll reach 0.25 degrees, and the bob peaks at
			// 0.05 units eight times per cycle. At t = 0.0625 pitch and roll are about 0.177
			// degrees and the bob 0.05.
			double wave1 = Math.sin(twoPiT * 2.0f) * 0.25;
			double wave2 = Math.cos(twoPiT * 2.0f) * 0.25;
			double wave3 = Math.abs(Math.sin(twoPiT * 4.0f)) * 0.05f;

			// Converted here, so the pitch peaks at about 0.00436 rad.
			state.softGroundPitch = (float) Math.toRadians(wave1);
			state.softGroundRoll = (float) Math.toRadians(wave2);
			state.softGroundBob = (float) wave3;
		} else {
			// Off soft ground each value shrinks by 0.85 per call. A full 0.00436 rad pitch drops
			// under 0.001 after 10 calls and is then set to 0.
			state.softGroundPitch *= 0.85f;
			state.softGroundRoll *= 0.85f;
			state.softGroundBob *= 0.85f;

			if (Math.abs(state.softGroundPitch) < 0.001f)
				state.softGroundPitch = 0.0f;
			if (Math.abs(state.softGroundRoll) < 0.001f)
				state.softGroundRoll = 0.0f;
			if (Math.abs(state.softGroundBob) < 0.001f)
				state.softGroundBob = 0.0f;

			// The cycle restarts from 0 only once both angles have faded to 0. The bob does not
			// count toward this.
			if (state.softGroundPitch == 0.0f && state.softGroundRoll == 0.0f) {
				state.softGroundAnimTime = 0.0f;
			}
		}
	}

	/**
	 * Helper method to normalize rotation angles
	 */
	private float normalizeRotation(float angle) {
		// Wraps one step at most: 365 becomes 5 and -370 becomes -10, but 725 becomes 365. This is
		// enough while each update adds less than 360 degrees.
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
		// Rest heights for the four road-wheel frames, the values the suspension and break code
		// add their offsets to.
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
		// Replaces all three angles. Callers that only want X, as in applyStateToModel, therefore
		// also zero Y and Z.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Updates the scope animation based on whether the gunner is holding a short
	 * stock rifle
	 */
	private void updateScopeAnimation(EntityTank tank, float partialTicks) {
		// Works out whether the gunner holds a mechanic rifle with the "short_stock" mod and
		// stores the answer in the tank's state.
		if (tank == null)
			return;

		// The same state object updateTankAnimations uses for this tank.
		AnimationState state = getState(tank);
		boolean hasShortStockRifle = false;
		// Without a gunner the flag stays false.
		EntityPlayer player = tank.getGunner();

		if (player != null) {
			ItemStack mainHandItem = player.func_184614_ca();
			ItemStack offHandItem = player.func_184592_cb();

			// Compares item identity, and the cast relies on InitItems.MECHANIC_RIFLE being an
			// ItemMechanicRifle.
			if (!mainHandItem.func_190926_b() && mainHandItem.func_77973_b() == InitItems.MECHANIC_RIFLE) {
				ItemMechanicRifle rifle = (ItemMechanicRifle) mainHandItem.func_77973_b();
				if (rifle.hasMod(mainHandItem, "short_stock")) {
					hasShortStockRifle = true;
				}
			}

			// The off hand is checked only when the main hand did not already qualify.
			if (!hasShortStockRifle && !offHandItem.func_190926_b()
					&& offHandItem.func_77973_b() == InitItems.MECHANIC_RIFLE) {
				ItemMechanicRifle rifle = (ItemMechanicRifle) offHandItem.func_77973_b();
				if (rifle.hasMod(offHandItem, "short_stock")) {
					hasShortStockRifle = true;
				}
			}
		}

		// Written on every call, so the flag turns false again once neither hand qualifies.
		state.hasShortStockRifle = hasShortStockRifle;
	}

	/**
	 * Resets all animations to default state
	 */
	private void resetAllAnimations() {
		// Rest pose written before and after each draw. The literals here are the bases the
		// animation code adds to, e.g. 20.7291 for cube_r3's Y and 5.52 for the left frames. They
		// must change together with those bases.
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

		// Recoil bases: barrel Z -13.5 and shaft Z -8.0.
		if (Cannon_barrel != null)
			Cannon_barrel.field_78798_e = -13.5F;
		if (Cannon_shaft != null)
			Cannon_shaft.field_78798_e = -8.0F;
		if (Cannon_ring != null)
			setRotationAngle(Cannon_ring, 0.0F, 0.0F, 0.0F);

		// Zeroes all three body angles. Pitch and roll are then rebuilt from recoil and soft
		// ground.
		if (Tankbody != null) {
			Tankbody.field_78795_f = 0.0F;
			Tankbody.field_78796_g = 0.0F;
			Tankbody.field_78808_h = 0.0F;
		}

		// Turret yaw and cannon pitch return to 0 here. The constructor's -0.2618 and 0.4363 are
		// not restored.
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

		// Body rest height -1.0, the base of the height formula in applyStateToModel.
		if (Tankbody != null)
			Tankbody.field_78797_d = -1.0F;

		// Resets the four frame heights once more, after their full pivots are set further down.
		resetSuspension();

		// The scope is shown again on each draw before any pose is written.
		if (Scope_advased != null)
			Scope_advased.field_78806_j = true;

		// Root rest transform: pivot (1, 5, 3) with no rotation. The track-break drop is added to
		// the 5.0.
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

		// Left bogies and their wheels: pivots and angles for trolley, frame and the two small
		// wheels on each side at Z -7 and +7.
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

		// Z is restored too, although the break pose changes only X and Y.
		if (L_track_belt2 != null) {
			L_track_belt2.field_78800_c = -28.5F;
			L_track_belt2.field_78797_d = 20.7291F;
			L_track_belt2.field_78798_e = -35.8391F;
		}

		// Right belt segments, the mirror of the left ones with X +8 instead of -8.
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

		// Right bogies and their wheels. The small wheels sit at X -11.5 inside frames at X 9.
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

		// Right second belt run at X +28.5, mirroring the left run's -28.5.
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
		// Lighter reset than resetAllAnimations: it restores only the root pivot, body height and
		// frame heights, and leaves every angle as it is.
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

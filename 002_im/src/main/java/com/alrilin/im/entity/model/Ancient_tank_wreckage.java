/*
 * Builds a fixed, unanimated block model of a wrecked tracked vehicle with the legacy Minecraft
 * model API, and draws it on request. The constructor creates a tree of ModelRenderer nodes. Each
 * node has a pivot given relative to its parent, optional Euler angles in radians, and a list of
 * textured boxes placed relative to that pivot. Every node is attached, directly or through other
 * nodes, under the root field that shares the class name, so the render method draws the whole
 * model with one call on that root. The texture sheet size is set before any node exists, because
 * each node copies the sheet size when it is constructed. Nothing changes a pivot or angle after
 * construction, so the pose never varies.
 */
package com.alrilin.im.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Extends ModelBase so a renderer can call the standard render method. The render method never
 * reads its entity or motion arguments, so one instance draws any number of wrecks identically.
 */
public class Ancient_tank_wreckage extends ModelBase {
	/**
	 * Root of the node tree and the only node rendered directly. Its pivot and tilt carry every
	 * other part, so moving or tilting it moves the whole wreck at once.
	 */
	private final ModelRenderer Ancient_tank_wreckage;
	/**
	 * Parent of the turret, engine, interior and hull plating, so those parts share one pivot
	 * offset from the root. The two track groups attach straight to the root instead and do not
	 * inherit this offset.
	 */
	private final ModelRenderer Tankbody;
	private final ModelRenderer Turret;
	private final ModelRenderer Cannon;
	private final ModelRenderer Cannon_barrel;
	/**
	 * A box cannot be rotated on its own, only a whole node. Fields ending in _r1, _r2 and so on
	 * therefore give one or a few boxes a rotation of their own: they are child nodes pivoted at
	 * the hinge point, with their boxes placed around that point.
	 */
	private final ModelRenderer Cannon_barrel_r1;
	private final ModelRenderer Cannon_barrel_r2;
	private final ModelRenderer Cannon_barrel_r3;
	private final ModelRenderer Cannon_barrel_r4;
	private final ModelRenderer Turret_hatch;
	private final ModelRenderer Turret_hatch_r1;
	private final ModelRenderer Turret_armor;
	private final ModelRenderer Turret_armor_r1;
	private final ModelRenderer Engine;
	private final ModelRenderer Smoke_pipe;
	private final ModelRenderer Smoke_pipe_r1;
	private final ModelRenderer Furnace;
	private final ModelRenderer Engine_hatch;
	private final ModelRenderer Engine_hatch_r1;
	private final ModelRenderer Steam_engine;
	private final ModelRenderer SE_shaft;
	private final ModelRenderer Tankbody_r1;
	private final ModelRenderer SE_pistons2;
	private final ModelRenderer Tankbody_r2;
	private final ModelRenderer SE_piston_shaft2;
	private final ModelRenderer Tankbody_r3;
	private final ModelRenderer Water_tank;
	private final ModelRenderer Tankbody_r4;
	private final ModelRenderer Internal_furniture;
	private final ModelRenderer Driver_sistems;
	/**
	 * The two lever nodes hang from the driver-controls node, so they inherit its pivot. The
	 * right-hand one also carries its own small tilt.
	 */
	private final ModelRenderer R_track_level;
	private final ModelRenderer L_track_level;
	private final ModelRenderer Gunner_seat;
	private final ModelRenderer Ammo_crate;
	private final ModelRenderer Driver_chair;
	private final ModelRenderer Tankbody_hull;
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
	private final ModelRenderer Up_hatch;
	private final ModelRenderer Up_hatch_r1;
	private final ModelRenderer Tankbody2;
	private final ModelRenderer Tankbody_r15;
	/**
	 * Each track group holds a belt subtree plus wheel, trolley and support-wheel subtrees, all
	 * positioned relative to the group pivot.
	 */
	private final ModelRenderer R_track;
	private final ModelRenderer R_track_belt;
	private final ModelRenderer R_track_belt_r1;
	private final ModelRenderer R_track_belt_r2;
	private final ModelRenderer R_track_belt_r3;
	private final ModelRenderer R_track_belt_r4;
	private final ModelRenderer R_track_belt_r5;
	private final ModelRenderer R_track_belt_r6;
	private final ModelRenderer R_track_belt_r7;
	/**
	 * The cube_rNN nodes are intermediate pivots. Some carry boxes; others only hold a first
	 * rotation, and their _rN children add a second one, so a belt plate can follow a compound
	 * angle.
	 */
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r18_r1;
	private final ModelRenderer cube_r18_r2;
	private final ModelRenderer cube_r19;
	private final ModelRenderer cube_r19_r1;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r21_r1;
	private final ModelRenderer cube_r23;
	private final ModelRenderer cube_r23_r1;
	private final ModelRenderer cube_r24;
	private final ModelRenderer cube_r24_r1;
	private final ModelRenderer RF_wheel;
	private final ModelRenderer cube_r25;
	private final ModelRenderer cube_r26;
	private final ModelRenderer cube_r27;
	private final ModelRenderer cube_r28;
	private final ModelRenderer RF_trolley;
	private final ModelRenderer RF_trolley_r1;
	private final ModelRenderer RF_wheel_frame;
	private final ModelRenderer RF_wheel_frame_r1;
	private final ModelRenderer RFF_wheel;
	private final ModelRenderer RFB_wheel;
	private final ModelRenderer RF_supwheel;
	private final ModelRenderer RF_supwheel_r1;
	private final ModelRenderer RB_supwheel;
	private final ModelRenderer RB_supwheel_r1;
	private final ModelRenderer RB_trolley;
	private final ModelRenderer RB_wheel_frame;
	private final ModelRenderer RBF_wheel;
	private final ModelRenderer RBB_wheel;
	private final ModelRenderer RBB_wheel_r1;
	private final ModelRenderer RB_wheel;
	private final ModelRenderer cube_r29;
	private final ModelRenderer cube_r30;
	private final ModelRenderer cube_r31;
	private final ModelRenderer cube_r32;
	private final ModelRenderer L_track;
	private final ModelRenderer R_track_belt2;
	private final ModelRenderer L_track_belt_r1;
	private final ModelRenderer L_track_belt_r2;
	private final ModelRenderer L_track_belt_r3;
	private final ModelRenderer L_track_belt_r4;
	private final ModelRenderer L_track_belt_r5;
	private final ModelRenderer L_track_belt_r6;
	private final ModelRenderer L_track_belt_r7;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r19_r2;
	private final ModelRenderer cube_r19_r3;
	private final ModelRenderer RF_wheel2;
	private final ModelRenderer cube_r39;
	private final ModelRenderer cube_r40;
	private final ModelRenderer cube_r41;
	private final ModelRenderer cube_r42;
	private final ModelRenderer RF_wheel_frame2;
	private final ModelRenderer RF_wheel_frame_r2;
	private final ModelRenderer RFF_wheel2;
	private final ModelRenderer RFB_wheel2;
	private final ModelRenderer RFB_wheel_r1;
	private final ModelRenderer RF_supwheel4;
	private final ModelRenderer RB_supwheel2;
	private final ModelRenderer RB_trolley2;
	private final ModelRenderer RB_wheel_frame2;
	private final ModelRenderer RBB_wheel_r2;
	private final ModelRenderer RB_wheel2;
	private final ModelRenderer cube_r43;
	private final ModelRenderer cube_r44;
	private final ModelRenderer cube_r45;
	private final ModelRenderer cube_r46;

	/**
	 * Builds the whole tree in one pass. Order matters in two places: the sheet size must be set
	 * first, and each parent variable must be assigned before a child is attached to it.
	 */
	public Ancient_tank_wreckage() {
		// ModelRenderer copies the model's sheet size in its constructor, and ModelBox divides
		// texel offsets by that size to get UVs. Setting these two fields after the first new
		// ModelRenderer would leave earlier nodes computing UVs against the default 64 by 32
		// sheet. Worked example: offset 200 gives UV 200/256 = 0.78125 here, but 200/64 = 3.125 on
		// the default sheet, far outside the image.
		field_78090_t = 256;
		field_78089_u = 256;

		Ancient_tank_wreckage = new ModelRenderer(this);
		// The root pivot is in the caller's model space. Every child pivot below is measured from
		// its parent's pivot, after the parent's rotation.
		Ancient_tank_wreckage.func_78793_a(1.0F, 16.0F, 33.0F);
		// A pitch of 0.096 rad, about 5.5 degrees, tilts the entire wreck nose up or down as one
		// rigid piece, since every other node inherits it.
		setRotationAngle(Ancient_tank_wreckage, 0.096F, 0.0F, 0.0F);

		Tankbody = new ModelRenderer(this);
		// Tankbody's fractional offsets are cancelled by its children's. For example, the Engine
		// pivot adds 2.2868, 5.3931 and 22.6963, so the two pivots sum to whole numbers, 1.0, -6.5
		// and -10.0, from the root.
		Tankbody.func_78793_a(-1.2868F, -11.8931F, -32.6963F);
		Ancient_tank_wreckage.func_78792_a(Tankbody);

		Turret = new ModelRenderer(this);
		Turret.func_78793_a(-7.7132F, -11.6069F, -4.3037F);
		Tankbody.func_78792_a(Turret);
		// A yaw of 0.4363 rad, about 25 degrees, turns the turret together with the cannon, hatch
		// and armour attached under it.
		setRotationAngle(Turret, 0.0F, 0.4363F, 0.0F);

		Cannon = new ModelRenderer(this);
		Cannon.func_78793_a(-1.0F, -7.0F, -12.5F);
		Turret.func_78792_a(Cannon);
		// A pitch of 0.48 rad, about 27.5 degrees, is added on top of the turret yaw, because the
		// cannon is a child of the turret.
		setRotationAngle(Cannon, 0.48F, 0.0F, 0.0F);
		// ModelBox arguments are the owning node, texel column, texel row, box origin x, y, z,
		// size x, y, z, inflation, and a mirror flag. This box spans z from -7.5 to 4.5 around the
		// cannon pivot.
		Cannon.field_78804_l.add(new ModelBox(Cannon, 70, 38, -2.0F, -1.5F, -7.5F, 4, 4, 12, 0.0F, false));

		Cannon_barrel = new ModelRenderer(this);
		// The pivot is 13.5 units forward and the box runs from z -3 to 6, so in cannon space the
		// barrel covers -16.5 to -7.5. Its rear face therefore meets the cannon box's front face
		// exactly at -7.5.
		Cannon_barrel.func_78793_a(0.0F, 0.0F, -13.5F);
		Cannon.func_78792_a(Cannon_barrel);
		Cannon_barrel.field_78804_l.add(new ModelBox(Cannon_barrel, 71, 57, -1.5F, -1.0F, -3.0F, 3, 3, 9, 0.0F, false));

		Cannon_barrel_r1 = new ModelRenderer(this);
		// The pivot sits at x 1.5, the barrel box's right edge, and at z -3, its front face. The
		// flap's far edge therefore hinges on the muzzle rim.
		Cannon_barrel_r1.func_78793_a(1.5F, 0.5F, -3.0F);
		Cannon_barrel.func_78792_a(Cannon_barrel_r1);
		// A yaw of -0.1745 rad, about -10 degrees, splays this flap outward. The left flap below
		// uses the opposite sign, so the pair open symmetrically.
		setRotationAngle(Cannon_barrel_r1, 0.0F, -0.1745F, 0.0F);
		// A size of 0 on x makes this box a single flat plane instead of a solid. The mirror flag
		// flips its texture so it reads as the mirror image of the left flap.
		Cannon_barrel_r1.field_78804_l.add(new ModelBox(Cannon_barrel_r1, 90, 64, 0.0F, -1.5F, -2.0F, 0, 3, 2, 0.0F, true));

		Cannon_barrel_r2 = new ModelRenderer(this);
		Cannon_barrel_r2.func_78793_a(-1.5F, 0.5F, -3.0F);
		Cannon_barrel.func_78792_a(Cannon_barrel_r2);
		setRotationAngle(Cannon_barrel_r2, 0.0F, 0.1745F, 0.0F);
		Cannon_barrel_r2.field_78804_l.add(new ModelBox(Cannon_barrel_r2, 69, 64, 0.0F, -1.5F, -2.0F, 0, 3, 2, 0.0F, false));

		Cannon_barrel_r3 = new ModelRenderer(this);
		// A pivot at y 2 is the barrel box's bottom face, since the box spans y -1 to 2. The flap
		// hangs from the lower muzzle rim.
		Cannon_barrel_r3.func_78793_a(0.0F, 2.0F, -3.0F);
		Cannon_barrel.func_78792_a(Cannon_barrel_r3);
		setRotationAngle(Cannon_barrel_r3, 0.1745F, 0.0F, 0.0F);
		Cannon_barrel_r3.field_78804_l.add(new ModelBox(Cannon_barrel_r3, 75, 57, -1.5F, 0.0F, -2.0F, 3, 0, 2, 0.0F, false));

		Cannon_barrel_r4 = new ModelRenderer(this);
		Cannon_barrel_r4.func_78793_a(0.0F, -1.0F, -3.0F);
		Cannon_barrel.func_78792_a(Cannon_barrel_r4);
		// The extra half turn about z (3.1416 rad) flips the same flat box used for the lower
		// flap, so one box definition also serves the upper rim at y -1.
		setRotationAngle(Cannon_barrel_r4, 0.1745F, 0.0F, -3.1416F);
		Cannon_barrel_r4.field_78804_l.add(new ModelBox(Cannon_barrel_r4, 75, 57, -1.5F, 0.0F, -2.0F, 3, 0, 2, 0.0F, false));

		Turret_hatch = new ModelRenderer(this);
		Turret_hatch.func_78793_a(-5.0F, -12.0F, -7.5F);
		Turret.func_78792_a(Turret_hatch);
		// Angles near plus or minus pi on x with small y and z turns leave the hatch lying almost
		// upside down, skewed slightly. Its lid lives in the child node below, so the lid's own
		// half-turn yaw composes with these.
		setRotationAngle(Turret_hatch, -3.1101F, 0.3485F, -0.0907F);
		Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, -1.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));

		Turret_hatch_r1 = new ModelRenderer(this);
		Turret_hatch_r1.func_78793_a(5.0F, 1.0F, 6.5F);
		Turret_hatch.func_78792_a(Turret_hatch_r1);
		setRotationAngle(Turret_hatch_r1, 0.0F, 3.1416F, 0.0F);
		// A 12 by 1 by 12 lid centred on its pivot. Its texel block spans 2 times (12+12) = 48
		// columns from 155 and 12+1 = 13 rows from 9, staying inside the 256 sheet.
		Turret_hatch_r1.field_78804_l.add(new ModelBox(Turret_hatch_r1, 155, 9, -6.0F, -0.5F, -6.0F, 12, 1, 12, 0.0F, false));

		Turret_armor = new ModelRenderer(this);
		// The armour pivot is offset far from the turret pivot, and the boxes use large negative
		// origins to bring the plates back. Worked example: the first box at (-13, -22, -25) sized
		// 2, 11, 1 lands at x -8 to -6, y -11.5 to -0.5, z -10 to -9 in turret space.
		Turret_armor.func_78793_a(5.0F, 10.5F, 15.0F);
		Turret.func_78792_a(Turret_armor);
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 24, 132, -13.0F, -22.0F, -25.0F, 2, 11, 1, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 38, 132, 1.0F, -22.0F, -25.0F, 2, 11, 1, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 148, -11.0F, -22.0F, -25.0F, 12, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 2, 76, -9.0F, -23.0F, -24.0F, 8, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 22, 130, -13.0F, -22.0F, -8.0F, 16, 11, 3, 0.0F, false));
		// Several small studs reuse the 18,48 texel region. Editing that area of the image changes
		// all of them at once.
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 18, 48, 0.0F, -15.0F, -5.0F, 2, 2, 1, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 18, 48, 0.0F, -20.0F, -5.0F, 2, 2, 1, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 120, 28, -9.0F, -23.0F, -31.0F, 6, 1, 7, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 128, 33, -8.0F, -13.0F, -31.0F, 4, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 104, 28, -9.0F, -22.0F, -31.0F, 1, 10, 7, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 104, 28, -4.0F, -22.0F, -31.0F, 1, 10, 7, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 4, 86, -11.0F, -11.0F, -9.0F, 12, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 1, 86, -11.0F, -11.0F, -23.0F, 12, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 8, 70, -13.0F, -11.0F, -23.0F, 2, 1, 16, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 8, 70, 1.0F, -11.0F, -23.0F, 2, 1, 16, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 44, 131, 1.0F, -12.0F, -24.0F, 2, 1, 16, 0.0F, false));
		// Same size and texel offset as the rail just above, but mirrored. The flipped texture
		// keeps the two side rails visually symmetric.
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 44, 131, -13.0F, -12.0F, -24.0F, 2, 1, 16, 0.0F, true));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 151, -11.0F, -12.0F, -25.0F, 12, 1, 4, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 45, 154, -11.0F, -12.0F, -9.0F, 12, 1, 1, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 44, 131, 1.0F, -22.0F, -24.0F, 2, 1, 16, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 48, 131, -13.0F, -22.0F, -24.0F, 2, 1, 16, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 44, 153, -11.0F, -22.0F, -10.0F, 12, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 46, 113, -11.0F, -22.0F, -29.0F, 12, 11, 4, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 12, 48, -15.0F, -15.0F, -9.0F, 1, 2, 2, 0.0F, true));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 12, 48, -15.0F, -20.0F, -23.0F, 1, 2, 2, 0.0F, true));
		// A 1 by 11 by 20 side wall. Its twin on the opposite side is not a box here; it is in the
		// rotated child node below.
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 0, 130, -14.0F, -22.0F, -25.0F, 1, 11, 20, 0.0F, false));

		Turret_armor_r1 = new ModelRenderer(this);
		Turret_armor_r1.func_78793_a(3.0F, -14.0F, -8.0F);
		Turret_armor.func_78792_a(Turret_armor_r1);
		// Small turns about all three axes skew the second side wall slightly. This is why that
		// wall needs its own node rather than a box on Turret_armor.
		setRotationAngle(Turret_armor_r1, 0.0561F, -0.133F, 0.0325F);
		Turret_armor_r1.field_78804_l.add(new ModelBox(Turret_armor_r1, 0, 130, 0.4F, -8.0F, -17.0F, 1, 11, 20, 0.0F, true));
		Turret_armor_r1.field_78804_l.add(new ModelBox(Turret_armor_r1, 12, 48, 1.4F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

		Engine = new ModelRenderer(this);
		// Added to Tankbody's pivot, this gives the whole number offset (1.0, -6.5, -10.0) from
		// the root, which the engine parts below build on.
		Engine.func_78793_a(2.2868F, 5.3931F, 22.6963F);
		Tankbody.func_78792_a(Engine);

		Smoke_pipe = new ModelRenderer(this);
		// A pivot at x 40 combined with box origins near -32 places the pipe base 40 - 32 = 8
		// units to the side of the engine pivot, spanning x 8 to 12.
		Smoke_pipe.func_78793_a(40.0F, -13.0F, -8.0F);
		Engine.func_78792_a(Smoke_pipe);
		Smoke_pipe.field_78804_l.add(new ModelBox(Smoke_pipe, 0, 54, -32.0F, 1.5F, 1.0F, 4, 2, 4, 0.0F, false));
		Smoke_pipe.field_78804_l.add(new ModelBox(Smoke_pipe, 0, 70, -33.0F, 3.5F, 0.0F, 6, 3, 6, 0.0F, false));

		Smoke_pipe_r1 = new ModelRenderer(this);
		// This pivot is the corner shared with the first pipe box's x and z footprint. The tilted
		// section rests on top of that box and leans about its edge.
		Smoke_pipe_r1.func_78793_a(-32.0F, 1.5F, 3.0F);
		Smoke_pipe.func_78792_a(Smoke_pipe_r1);
		// A roll of 0.2182 rad, about 12.5 degrees, tips only the top section. The two lower pipe
		// boxes stay upright.
		setRotationAngle(Smoke_pipe_r1, 0.0F, 0.0F, 0.2182F);
		Smoke_pipe_r1.field_78804_l.add(new ModelBox(Smoke_pipe_r1, 0, 53, 0.0F, -2.0F, -2.0F, 4, 2, 4, 0.0F, false));

		Furnace = new ModelRenderer(this);
		// The large pivot and the box origin mostly cancel: 129 - 145 = -16, so the 17-wide
		// furnace spans x -16 to 1 in engine space. Its y range is -9.5 to 2.5 and its z range is
		// -13 to 9.
		Furnace.func_78793_a(129.0F, 7.5F, -26.0F);
		Engine.func_78792_a(Furnace);
		Furnace.field_78804_l.add(new ModelBox(Furnace, 90, 100, -145.0F, -17.0F, 13.0F, 17, 12, 22, 0.0F, false));

		Engine_hatch = new ModelRenderer(this);
		// Measured from the furnace pivot, this puts the hatch hinge at x 129 - 136.5 = -7.5 in
		// engine space. The node carries no boxes itself; it is only the hinge frame for the
		// rotated plate below.
		Engine_hatch.func_78793_a(-136.5F, -10.75F, 36.25F);
		Furnace.func_78792_a(Engine_hatch);

		Engine_hatch_r1 = new ModelRenderer(this);
		Engine_hatch_r1.func_78793_a(1.5F, 16.7295F, 4.1751F);
		Engine_hatch.func_78792_a(Engine_hatch_r1);
		// A pitch of -2.81 rad, about -161 degrees, swings the hatch plate almost fully over,
		// leaving it hanging open on its hinge.
		setRotationAngle(Engine_hatch_r1, -2.81F, 0.0F, 0.0F);
		Engine_hatch_r1.field_78804_l.add(new ModelBox(Engine_hatch_r1, 18, 51, 1.0F, -0.8821F, 2.1487F, 1, 2, 2, 0.0F, false));
		Engine_hatch_r1.field_78804_l.add(new ModelBox(Engine_hatch_r1, 146, 114, -6.0F, -0.8821F, 1.1487F, 9, 7, 1, 0.0F, false));

		Steam_engine = new ModelRenderer(this);
		// The pivot's x fraction cancels the boxes' -103.9664 origins: 104.9664 - 103.9664 = 1.0,
		// so the block's left face sits at whole unit x 1 in engine space.
		Steam_engine.func_78793_a(104.9664F, -0.4332F, 0.1303F);
		Engine.func_78792_a(Steam_engine);
		// A quarter turn about x (-1.5708 rad) swaps the roles of this node's local y and z. The
		// boxes' z extents then run vertically and their y extents run along the hull, and all
		// children inherit that frame.
		setRotationAngle(Steam_engine, -1.5708F, 0.0F, 0.0F);
		Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 148, 59, -103.9664F, -0.8697F, 6.9332F, 8, 4, 1, 0.0F, false));
		Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 148, 59, -103.9664F, -0.8697F, -7.0668F, 8, 4, 1, 0.0F, false));
		Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 148, 59, -103.9664F, -0.8697F, -0.0668F, 8, 4, 1, 0.0F, false));
		Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 150, 48, -103.9664F, -0.8697F, -6.0668F, 1, 4, 6, 0.0F, false));
		Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 150, 48, -103.9664F, -0.8697F, 0.9332F, 1, 4, 6, 0.0F, false));
		Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 150, 48, -96.9664F, -0.8697F, -6.0668F, 1, 4, 6, 0.0F, false));
		// The main engine block, 9 by 10 by 15. It is mirrored, so its texture reads reversed
		// relative to the unmirrored frame strips above.
		Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 151, 49, -103.9664F, 3.1303F, -7.0668F, 9, 10, 15, 0.0F, true));
		Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 150, 48, -96.9664F, -0.8697F, 0.9332F, 1, 4, 6, 0.0F, false));

		SE_shaft = new ModelRenderer(this);
		// The shaft pivot is given in the steam engine's quarter-turned frame. Its y and z values
		// therefore act along different world axes than their names suggest.
		SE_shaft.func_78793_a(-101.7164F, -9.0668F, 6.8697F);
		Steam_engine.func_78792_a(SE_shaft);
		SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 36, 156, 2.75F, -2.0F, -3.5F, 1, 4, 7, 0.0F, false));
		SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 14, 177, 3.75F, -1.5F, -1.5F, 4, 3, 3, 0.0F, false));

		Tankbody_r1 = new ModelRenderer(this);
		Tankbody_r1.func_78793_a(-17.5F, 0.0F, 0.0F);
		SE_shaft.func_78792_a(Tankbody_r1);
		// A yaw of -0.2182 rad, about -12.5 degrees, angles the long connecting rod. The rod's
		// near end sits at the node pivot, 17.5 units back along the shaft, so the rod swings
		// about that end.
		setRotationAngle(Tankbody_r1, 0.0F, -0.2182F, 0.0F);
		Tankbody_r1.field_78804_l.add(new ModelBox(Tankbody_r1, 12, 177, -0.75F, -1.5F, -1.5F, 18, 3, 3, 0.0F, false));
		Tankbody_r1.field_78804_l.add(new ModelBox(Tankbody_r1, 36, 156, 17.25F, -2.0F, -3.5F, 1, 4, 7, 0.0F, false));

		SE_pistons2 = new ModelRenderer(this);
		// The x fraction mirrors the steam engine's pivot: -99.9664 + 101 in the child below
		// yields the offset 1.0336 before the child's own boxes apply.
		SE_pistons2.func_78793_a(-99.9664F, 1.3311F, 3.9173F);
		Steam_engine.func_78792_a(SE_pistons2);

		Tankbody_r2 = new ModelRenderer(this);
		Tankbody_r2.func_78793_a(101.0F, 0.7993F, -0.9841F);
		SE_pistons2.func_78792_a(Tankbody_r2);
		// After this quarter yaw, the boxes' large negative z values lie along x. The +101 pivot
		// and the -99.9664 parent pivot then pull them back next to the engine block.
		setRotationAngle(Tankbody_r2, 0.0F, 1.5708F, 0.0F);
		Tankbody_r2.field_78804_l.add(new ModelBox(Tankbody_r2, 10, 62, -3.0F, -3.0F, -103.0F, 4, 3, 1, 0.0F, false));
		Tankbody_r2.field_78804_l.add(new ModelBox(Tankbody_r2, 0, 70, -4.0F, 0.0F, -104.0F, 6, 3, 6, 0.0F, false));
		Tankbody_r2.field_78804_l.add(new ModelBox(Tankbody_r2, 10, 62, -3.0F, -3.0F, -100.0F, 4, 3, 1, 0.0F, false));

		SE_piston_shaft2 = new ModelRenderer(this);
		SE_piston_shaft2.func_78793_a(100.0F, -0.8979F, -0.0476F);
		SE_pistons2.func_78792_a(SE_piston_shaft2);
		// A -45 degree pitch (-0.7854 rad) sets the piston rod's lean. The child below adds a
		// further 12.5 degrees on top.
		setRotationAngle(SE_piston_shaft2, -0.7854F, 0.0F, 0.0F);

		Tankbody_r3 = new ModelRenderer(this);
		// A pivot at x -100 cancels most of the parent's +100 pivot, leaving the rod near the
		// pistons' own origin.
		Tankbody_r3.func_78793_a(-100.0F, 0.0945F, 0.1843F);
		SE_piston_shaft2.func_78792_a(Tankbody_r3);
		setRotationAngle(Tankbody_r3, 0.2182F, 0.0F, 0.0F);
		Tankbody_r3.field_78804_l.add(new ModelBox(Tankbody_r3, 191, 8, -1.0F, -7.5F, -1.0F, 2, 9, 2, 0.0F, false));

		Water_tank = new ModelRenderer(this);
		Water_tank.func_78793_a(-19.0F, 7.5F, -8.0F);
		Engine.func_78792_a(Water_tank);

		Tankbody_r4 = new ModelRenderer(this);
		Tankbody_r4.func_78793_a(4.0F, -17.0F, 5.0F);
		Water_tank.func_78792_a(Tankbody_r4);
		// A roll of 1.7017 rad, about 97.5 degrees, lays the tank almost on its side. Its 8 by 15
		// by 20 box therefore reads as a long horizontal cylinder body.
		setRotationAngle(Tankbody_r4, 0.0F, 0.0F, 1.7017F);
		Tankbody_r4.field_78804_l.add(new ModelBox(Tankbody_r4, 0, 62, -6.0F, -12.0F, -2.0F, 1, 4, 4, 0.0F, true));
		// This texel block spans 2 times (8+20) = 56 columns from 200, ending exactly at column
		// 256. It needs the 256 wide sheet set at the top; on a narrower sheet it would run off
		// the image.
		Tankbody_r4.field_78804_l.add(new ModelBox(Tankbody_r4, 200, 2, -5.0F, -15.0F, -10.0F, 8, 15, 20, 0.0F, false));

		Internal_furniture = new ModelRenderer(this);
		// Summed with Tankbody, this pivot is the whole number offset (1, -52, -33) from the root.
		// Children add 62 on y to bring their contents back down to y 10.
		Internal_furniture.func_78793_a(2.2868F, -40.1069F, -0.3037F);
		Tankbody.func_78792_a(Internal_furniture);

		Driver_sistems = new ModelRenderer(this);
		// The +62 cancels most of the -52 interior offset. Worked example: the first control box
		// at y -13 ends up at -52 + 62 - 13 = -3 from the root pivot, before the root tilt.
		Driver_sistems.func_78793_a(-2.0F, 62.0F, 0.0F);
		Internal_furniture.func_78792_a(Driver_sistems);
		Driver_sistems.field_78804_l.add(new ModelBox(Driver_sistems, 96, 90, -3.0F, -13.0F, -29.0F, 5, 4, 4, 0.0F, false));
		Driver_sistems.field_78804_l.add(new ModelBox(Driver_sistems, 96, 86, 4.0F, -13.0F, -29.0F, 8, 4, 4, 0.0F, false));

		R_track_level = new ModelRenderer(this);
		// The right lever pivots at x 3 and the left one at x 13, so the pair stand 10 units apart
		// on the console.
		R_track_level.func_78793_a(3.0F, -11.0F, -27.0F);
		Driver_sistems.func_78792_a(R_track_level);
		// A -5 degree pitch (-0.0873 rad) leans this lever alone. The left lever has no rotation,
		// so the two levers rest at different angles.
		setRotationAngle(R_track_level, -0.0873F, 0.0F, 0.0F);
		R_track_level.field_78804_l.add(new ModelBox(R_track_level, 126, 84, 0.0F, -7.5F, -0.5F, 1, 6, 2, 0.0F, false));
		R_track_level.field_78804_l.add(new ModelBox(R_track_level, 46, 39, -1.0F, -10.5F, -0.5F, 2, 2, 2, 0.0F, false));
		R_track_level.field_78804_l.add(new ModelBox(R_track_level, 131, 84, -1.0F, -8.5F, -1.5F, 2, 1, 3, 0.0F, true));
		R_track_level.field_78804_l.add(new ModelBox(R_track_level, 116, 84, -1.0F, -1.5F, -1.5F, 2, 3, 3, 0.0F, false));

		L_track_level = new ModelRenderer(this);
		L_track_level.func_78793_a(13.0F, -11.0F, -27.0F);
		Driver_sistems.func_78792_a(L_track_level);
		// The mirror flags are the inverse of the right lever's on matching boxes, so each texture
		// faces outward on its own side.
		L_track_level.field_78804_l.add(new ModelBox(L_track_level, 126, 84, -1.0F, -7.5F, -0.5F, 1, 6, 2, 0.0F, true));
		L_track_level.field_78804_l.add(new ModelBox(L_track_level, 46, 39, -1.0F, -12.5F, -0.5F, 2, 4, 2, 0.0F, true));
		L_track_level.field_78804_l.add(new ModelBox(L_track_level, 131, 84, -1.0F, -8.5F, -1.5F, 2, 1, 3, 0.0F, false));
		L_track_level.field_78804_l.add(new ModelBox(L_track_level, 116, 84, -1.0F, -1.5F, -1.5F, 2, 3, 3, 0.0F, true));

		Gunner_seat = new ModelRenderer(this);
		// Same pivot as the driver controls, so the seat boxes use the same frame, 62 below the
		// interior node.
		Gunner_seat.func_78793_a(-2.0F, 62.0F, 0.0F);
		Internal_furniture.func_78792_a(Gunner_seat);
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -11.0F, -17.0F, -5.0F, 1, 7, 2, 0.0F, false));
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -6.0F, -17.0F, -5.0F, 1, 7, 2, 0.0F, false));
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -6.0F, -21.0F, -5.0F, 1, 4, 2, 0.0F, false));
		// The seat plate sits at y -10 under a +62 pivot, 52 below the interior node. The driver
		// chair plate reaches the same 52 through -5 + 57, so both seat plates share one height.
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 26, 100, -14.0F, -10.0F, -6.0F, 12, 1, 4, 0.0F, false));

		Ammo_crate = new ModelRenderer(this);
		// The z value -16.2499 sits a ten-thousandth off -16.25. The crate's faces therefore do
		// not share a plane exactly with geometry placed on the quarter-unit grid.
		Ammo_crate.func_78793_a(-10.5F, 46.5F, -16.2499F);
		Internal_furniture.func_78792_a(Ammo_crate);
		// A 15 by 9 by 6 box whose texel block spans 2 times (15+6) = 42 columns from 214, ending
		// exactly at column 256.
		Ammo_crate.field_78804_l.add(new ModelBox(Ammo_crate, 214, 37, -7.5F, -2.5F, -4.75F, 15, 9, 6, 0.0F, false));
		// The lid box spans 2 times (5+6) = 22 columns from 234, also ending at 256. Both crate
		// boxes rely on the full sheet width.
		Ammo_crate.field_78804_l.add(new ModelBox(Ammo_crate, 234, 52, 2.5F, -5.5F, -4.75F, 5, 3, 6, 0.0F, false));

		Driver_chair = new ModelRenderer(this);
		// The boxes carry most of their offset in their own origins, y 49 to 58, rather than in
		// the pivot. Worked example: the seat plate at y 57 under pivot -5 is 52 below the
		// interior node.
		Driver_chair.func_78793_a(-7.0F, -5.0F, 5.0F);
		Internal_furniture.func_78792_a(Driver_chair);
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 15.0F, 49.0F, -15.0F, 1, 8, 2, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 26, 100, 7.0F, 57.0F, -16.0F, 12, 1, 4, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 10.0F, 49.0F, -15.0F, 1, 8, 2, 0.0F, false));

		Tankbody_hull = new ModelRenderer(this);
		// Summed with Tankbody, this pivot is (99, 10, -33) from the root. Hull boxes near x -117
		// to -83 therefore land at -18 to 16, centred on x -1.
		Tankbody_hull.func_78793_a(100.2868F, 21.8931F, -0.3037F);
		Tankbody.func_78792_a(Tankbody_hull);
		// Rivet-sized 1 by 4 by 4 studs at x -83 on one flank. The matching studs at x -118 are
		// mirrored, so both sides show the texture facing outward.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -83.0F, -14.0F, -16.0F, 1, 4, 4, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -83.0F, -14.0F, 9.0F, 1, 4, 4, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -83.0F, -21.0F, -15.0F, 1, 4, 4, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -118.0F, -14.0F, 9.0F, 1, 4, 4, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -118.0F, -21.0F, 18.0F, 1, 4, 4, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -83.0F, -21.0F, 18.0F, 1, 4, 4, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -118.0F, -21.0F, -15.0F, 1, 4, 4, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -118.0F, -21.0F, 1.0F, 1, 4, 4, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -83.0F, -21.0F, 1.0F, 1, 4, 4, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -118.0F, -14.0F, -16.0F, 1, 4, 4, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 87, 16, -91.0F, -25.0F, 10.0F, 7, 1, 11, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 93, 22, -91.0F, -25.0F, 21.0F, 7, 1, 5, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 82, 11, -116.0F, -25.0F, 10.0F, 2, 1, 16, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 50, 62, -83.0F, -13.0F, 29.0F, 2, 6, 6, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 50, 62, -119.0F, -13.0F, 29.0F, 2, 6, 6, 0.0F, true));
		// The floor is three 14 deep plates per side. The next one starts at -14.9999 rather than
		// -15, so adjacent plates overlap by 0.0001 instead of sharing a face plane.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 17, -117.0F, -9.0F, -29.0F, 17, 1, 14, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 13, -117.0F, -9.0F, -14.9999F, 17, 1, 14, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 13, -117.0F, -9.0F, -0.9999F, 17, 1, 14, 0.0F, true));
		// The side wall is built from 7 deep vertical strips stepping along z: -33, -26, -19, then
		// -11.9999 onward. From there each strip overlaps its neighbour by 0.0001, and a final 4
		// deep strip ends the run at z 27.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, -117.0F, -25.0F, -33.0F, 1, 16, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -117.0F, -25.0F, -26.0F, 1, 16, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -117.0F, -25.0F, -19.0F, 1, 16, 7, 0.0F, true));
		// Using -11.9999 instead of -12 makes this strip overlap the one before it, which ends at
		// -12, by a ten-thousandth. The remaining strips keep that 0.0001 offset.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -117.0F, -25.0F, -11.9999F, 1, 16, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -117.0F, -25.0F, -4.9999F, 1, 16, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -117.0F, -25.0F, 2.0001F, 1, 16, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -117.0F, -26.0F, 9.0001F, 1, 17, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -117.0F, -26.0F, 16.0F, 1, 17, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 19, 3, -117.0F, -26.0F, 23.0F, 1, 17, 4, 0.0F, true));
		// The right-hand wall repeats the left-hand strips at x -84 without the mirror flag. The
		// two hull sides are textured as reflections of each other.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 19, 3, -84.0F, -26.0F, 23.0F, 1, 17, 4, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -84.0F, -26.0F, 16.0F, 1, 17, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -84.0F, -25.0F, 2.0001F, 1, 16, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -84.0F, -26.0F, 9.0001F, 1, 17, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -84.0F, -25.0F, -4.9999F, 1, 16, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -84.0F, -25.0F, -11.9999F, 1, 16, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -84.0F, -25.0F, -19.0F, 1, 16, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -84.0F, -25.0F, -26.0F, 1, 16, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, -84.0F, -25.0F, -33.0F, 1, 16, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 13, -100.0F, -9.0F, -0.9999F, 17, 1, 14, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 13, -100.0F, -9.0F, -14.9999F, 17, 1, 14, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 17, -100.0F, -9.0F, -29.0F, 17, 1, 14, 0.0F, false));
		// Six 16 by 8 by 1 panels at z 9.0001 tile a bulkhead 32 wide (x -116 to -84) and 24 tall
		// (y -33 to -9). Alternate columns are mirrored, so the two halves match.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 82, 0, -100.0F, -33.0F, 9.0001F, 16, 8, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 83, 0, -116.0F, -33.0F, 9.0001F, 16, 8, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 16, -100.0F, -25.0F, 9.0001F, 16, 8, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 16, -116.0F, -25.0F, 9.0001F, 16, 8, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 22, -100.0F, -17.0F, 9.0001F, 16, 8, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 22, -116.0F, -17.0F, 9.0001F, 16, 8, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 111, 144, -116.0F, -21.5355F, -32.5355F, 16, 10, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 24, -87.0F, -19.5355F, -37.5355F, 4, 7, 5, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 111, 144, -100.0F, -21.5355F, -32.5355F, 16, 10, 1, 0.0F, true));
		// This upper wall piece is 17 wide, one unit more than the 16 wide panels, so it closes
		// the gap to the x -99 edge of the box beside it.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 80, 0, -116.0F, -33.0F, -18.0F, 17, 8, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 24, -101.0F, -33.0F, -23.0F, 2, 8, 5, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 24, -87.0F, -33.0F, -23.0F, 2, 8, 5, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 96, 134, -99.0F, -33.0F, -23.0F, 12, 8, 2, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, -84.0F, -33.0F, -18.0F, 1, 8, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 0, -87.0F, -33.0F, -18.0F, 3, 8, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -84.0F, -33.0F, -10.9999F, 1, 8, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -84.0F, -33.0F, -3.9999F, 1, 8, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 0, -84.0F, -33.0F, 3.0001F, 1, 8, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 0, -117.0F, -33.0F, 3.0001F, 1, 8, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -118.0F, -31.0F, 6.0F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -118.0F, -31.0F, -16.0F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -83.0F, -31.0F, -16.0F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -83.0F, -31.0F, 6.0F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -117.0F, -33.0F, -3.9999F, 1, 8, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -117.0F, -33.0F, -10.9999F, 1, 8, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, -117.0F, -33.0F, -18.0F, 1, 8, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 74, 9, -97.0F, -26.0F, 26.0F, 2, 17, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 68, 9, -95.0F, -26.0F, 26.0F, 4, 3, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 64, 9, -91.0F, -26.0F, 26.0F, 7, 17, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 177, -86.0F, -14.0F, 27.0F, 3, 8, 9, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 50, 62, -88.0F, -13.0F, 29.0F, 2, 6, 6, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 50, 62, -114.0F, -13.0F, 29.0F, 2, 6, 6, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 177, -117.0F, -14.0F, 27.0F, 3, 8, 9, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -104.0F, -31.0F, -19.0F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -88.0F, -31.0F, 10.0F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -89.0F, -24.0F, 27.0F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -89.0F, -12.0F, 27.0F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -101.0F, -12.0F, 27.0F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -112.0F, -12.0F, 27.0F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -97.0F, -31.0F, 10.0F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -115.0F, -31.0F, -19.0F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 74, 9, -116.0F, -26.0F, 26.0F, 2, 17, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 24, -117.0F, -19.5355F, -37.5355F, 4, 7, 5, 0.0F, false));
		// The two 7 by 1 by 24 roof strips sit just outside the x -83 wall. Their counterparts on
		// the other side are in the rotated nodes r6 and r7, which tilt instead of lying flat.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -83.0F, -26.0F, -29.0F, 7, 1, 24, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 45, 0, -114.0F, -14.0F, 26.0F, 17, 5, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 37, -83.0F, -26.0F, -5.0F, 7, 1, 24, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 20, 50, -117.0F, -26.0F, -29.0F, 1, 1, 11, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 86, -116.0F, -26.0F, -29.0F, 15, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 20, 50, -84.0F, -26.0F, -29.0F, 1, 1, 11, 0.0F, false));

		Tankbody_r5 = new ModelRenderer(this);
		Tankbody_r5.func_78793_a(-83.6993F, -25.0463F, -29.0F);
		Tankbody_hull.func_78792_a(Tankbody_r5);
		// A yaw of 5 degrees and a roll of -17.5 degrees (0.0873 and -0.3054 rad) bend one front
		// top plate down and slightly around, matching the hull's sloped nose.
		setRotationAngle(Tankbody_r5, 0.0F, 0.0873F, -0.3054F);
		Tankbody_r5.field_78804_l.add(new ModelBox(Tankbody_r5, 0, 86, -16.0F, -1.0F, 0.0F, 16, 2, 1, 0.0F, false));

		Tankbody_r6 = new ModelRenderer(this);
		Tankbody_r6.func_78793_a(-117.0F, -25.5F, 19.0F);
		Tankbody_hull.func_78792_a(Tankbody_r6);
		// A pitch of +12.5 degrees here and -12.5 degrees in r7 tilt the two strips of the far
		// side roof in opposite directions, so they meet at an angle instead of lying flat.
		setRotationAngle(Tankbody_r6, 0.2182F, 0.0F, 0.0F);
		Tankbody_r6.field_78804_l.add(new ModelBox(Tankbody_r6, 0, 37, -7.0F, -0.5F, -24.0F, 7, 1, 24, 0.0F, false));

		Tankbody_r7 = new ModelRenderer(this);
		Tankbody_r7.func_78793_a(-120.5F, -22.9027F, -15.9302F);
		Tankbody_hull.func_78792_a(Tankbody_r7);
		setRotationAngle(Tankbody_r7, -0.2182F, 0.0F, 0.0F);
		Tankbody_r7.field_78804_l.add(new ModelBox(Tankbody_r7, 0, 62, -3.5F, -0.5F, -12.0F, 7, 1, 24, 0.0F, false));

		Tankbody_r8 = new ModelRenderer(this);
		Tankbody_r8.func_78793_a(-101.0F, -10.1213F, -30.4142F);
		Tankbody_hull.func_78792_a(Tankbody_r8);
		// A 45 degree pitch slopes the front glacis. Two 16 wide plates meet at local x 1, one
		// mirrored, giving a 32 wide sloped face that matches the bulkhead width.
		setRotationAngle(Tankbody_r8, 0.7854F, 0.0F, 0.0F);
		Tankbody_r8.field_78804_l.add(new ModelBox(Tankbody_r8, 46, 25, -15.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, false));
		Tankbody_r8.field_78804_l.add(new ModelBox(Tankbody_r8, 46, 25, 1.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, true));

		Tankbody_r9 = new ModelRenderer(this);
		Tankbody_r9.func_78793_a(-95.0F, -38.5061F, -67.8908F);
		Tankbody_hull.func_78792_a(Tankbody_r9);
		// The large pivot offsets are undone by the box origins inside this -45 degree frame. A
		// single stud therefore ends up on the sloped front rather than 68 units away.
		setRotationAngle(Tankbody_r9, -0.7854F, 0.0F, 0.0F);
		Tankbody_r9.field_78804_l.add(new ModelBox(Tankbody_r9, 18, 48, 7.0F, -16.0F, 36.0F, 2, 2, 1, 0.0F, false));

		Tankbody_r10 = new ModelRenderer(this);
		Tankbody_r10.func_78793_a(-125.0F, -37.0919F, -69.305F);
		Tankbody_hull.func_78792_a(Tankbody_r10);
		setRotationAngle(Tankbody_r10, -0.7854F, 0.0F, 0.0F);
		Tankbody_r10.field_78804_l.add(new ModelBox(Tankbody_r10, 18, 48, 11.0F, -18.0F, 36.0F, 2, 2, 1, 0.0F, false));

		Tankbody_r11 = new ModelRenderer(this);
		// Five boxes share one -45 degree frame, so the plate and its small fittings stay flush
		// with each other on the same slope.
		Tankbody_r11.func_78793_a(-100.0F, 15.4914F, -24.8432F);
		Tankbody_hull.func_78792_a(Tankbody_r11);
		setRotationAngle(Tankbody_r11, -0.7854F, 0.0F, 0.0F);
		Tankbody_r11.field_78804_l.add(new ModelBox(Tankbody_r11, 56, 11, 0.0F, -23.7427F, -31.6213F, 2, 3, 1, 0.0F, false));
		Tankbody_r11.field_78804_l.add(new ModelBox(Tankbody_r11, 64, 13, 5.0F, -22.7427F, -31.6213F, 3, 2, 1, 0.0F, false));
		Tankbody_r11.field_78804_l.add(new ModelBox(Tankbody_r11, 65, 10, 8.0F, -24.7427F, -31.6213F, 2, 4, 1, 0.0F, false));
		Tankbody_r11.field_78804_l.add(new ModelBox(Tankbody_r11, 46, 9, -16.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, false));
		Tankbody_r11.field_78804_l.add(new ModelBox(Tankbody_r11, 46, 9, 10.0F, -25.7427F, -31.6213F, 6, 5, 1, 0.0F, true));

		Tankbody_r12 = new ModelRenderer(this);
		Tankbody_r12.func_78793_a(-100.0F, -8.5F, 20.0001F);
		Tankbody_hull.func_78792_a(Tankbody_r12);
		// A half-turn yaw (3.1416 rad) swaps the two plates: the box at local x 0 to 17 lands on
		// the negative side and the mirrored one at -17 to 0 lands on the positive side, about
		// pivot x -100.
		setRotationAngle(Tankbody_r12, 0.0F, 3.1416F, 0.0F);
		Tankbody_r12.field_78804_l.add(new ModelBox(Tankbody_r12, 32, 16, 0.0F, -0.5F, -7.0F, 17, 1, 14, 0.0F, false));
		Tankbody_r12.field_78804_l.add(new ModelBox(Tankbody_r12, 32, 16, -17.0F, -0.5F, -7.0F, 17, 1, 14, 0.0F, true));

		Tankbody_r13 = new ModelRenderer(this);
		Tankbody_r13.func_78793_a(-116.325F, -24.5F, -20.5F);
		Tankbody_hull.func_78792_a(Tankbody_r13);
		// Rolls of 40 and 20 degrees (0.6981 and 0.3491 rad) in r13 and r14 fan two plates at
		// different angles from nearly the same x pivot.
		setRotationAngle(Tankbody_r13, 0.0F, 0.0F, 0.6981F);
		Tankbody_r13.field_78804_l.add(new ModelBox(Tankbody_r13, 33, 55, 0.0F, -0.5F, -2.5F, 7, 1, 5, 0.0F, false));

		Tankbody_r14 = new ModelRenderer(this);
		Tankbody_r14.func_78793_a(-116.25F, -24.5F, -25.5F);
		Tankbody_hull.func_78792_a(Tankbody_r14);
		setRotationAngle(Tankbody_r14, 0.0F, 0.0F, 0.3491F);
		Tankbody_r14.field_78804_l.add(new ModelBox(Tankbody_r14, 33, 55, 0.0F, -0.5F, -2.5F, 16, 1, 5, 0.0F, false));

		Up_hatch = new ModelRenderer(this);
		// The hatch frame adds 7 on x to the hull pivot. Its child then subtracts 100, so the
		// hatch hinge sits at hull x -93, which is x 6 from the root.
		Up_hatch.func_78793_a(7.0F, -32.5F, -5.0F);
		Tankbody_hull.func_78792_a(Up_hatch);

		Up_hatch_r1 = new ModelRenderer(this);
		Up_hatch_r1.func_78793_a(-100.0F, 14.0F, -2.5F);
		Up_hatch.func_78792_a(Up_hatch_r1);
		// A pitch of 0.829 rad, about 47.5 degrees, props the roof hatch open on its hinge. Its 12
		// by 1 by 13 lid extends back from the pivot along z.
		setRotationAngle(Up_hatch_r1, 0.829F, 0.0F, 0.0F);
		Up_hatch_r1.field_78804_l.add(new ModelBox(Up_hatch_r1, 0, 76, -3.0F, -2.5F, -1.5F, 6, 1, 1, 0.0F, false));
		Up_hatch_r1.field_78804_l.add(new ModelBox(Up_hatch_r1, 154, 8, -6.0F, -2.5F, -14.5F, 12, 1, 13, 0.0F, false));

		Tankbody2 = new ModelRenderer(this);
		// A zero pivot means these boxes use the hull's own coordinates. The node only groups the
		// roof plates.
		Tankbody2.func_78793_a(0.0F, 0.0F, 0.0F);
		Tankbody_hull.func_78792_a(Tankbody2);
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 39, 3, -116.0F, -33.0F, -16.9999F, 17, 1, 7, 0.0F, false));
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 34, 12, -116.0F, -33.0F, -9.9999F, 2, 1, 12, 0.0F, false));
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 39, 0, -116.0F, -33.0F, 2.0001F, 17, 1, 7, 0.0F, false));
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 31, 73, -87.0F, -32.0F, -4.0F, 3, 1, 13, 0.0F, false));
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 29, 38, -99.0F, -32.0F, 0.0F, 12, 1, 9, 0.0F, false));
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 34, 12, -102.0F, -33.0F, -9.9999F, 3, 1, 12, 0.0F, true));

		Tankbody_r15 = new ModelRenderer(this);
		Tankbody_r15.func_78793_a(-98.5F, -31.5F, -2.0F);
		Tankbody2.func_78792_a(Tankbody_r15);
		// A roll of 1.0036 rad, about 57.5 degrees, stands this roof plate up steeply at the edge
		// of the opening.
		setRotationAngle(Tankbody_r15, 0.0F, 0.0F, 1.0036F);
		Tankbody_r15.field_78804_l.add(new ModelBox(Tankbody_r15, 46, 82, -0.75F, 0.0F, -2.0F, 12, 1, 4, 0.0F, false));

		R_track = new ModelRenderer(this);
		// Attached to the root, not to Tankbody, so the tracks do not inherit the hull's 99 unit
		// offset. Their positions are measured from the root pivot alone.
		R_track.func_78793_a(27.5F, -10.7291F, 2.8391F);
		Ancient_tank_wreckage.func_78792_a(R_track);

		R_track_belt = new ModelRenderer(this);
		// The -57 offset puts the belt at root x 27.5 - 57 = -29.5, which is the same value the
		// other track group uses as its own pivot. With boxes at 4.5 to 11.5, the belt spans x -25
		// to -18, centred on -21.5.
		R_track_belt.func_78793_a(-57.0F, 0.0F, 0.0F);
		R_track.func_78792_a(R_track_belt);
		// Track plates share a texture layout: each satisfies column + depth = 12 and row + depth
		// + 1 = 256. Here 6+6 = 12 and 249+6+1 = 256. The 7 wide front face therefore always
		// starts at texel (12, 255), and each strip ends on the sheet's last row.
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 6, 249, 4.5F, -2.7519F, -63.0653F, 7, 1, 6, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 8, 251, 4.5F, -2.7519F, -71.0653F, 7, 1, 4, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 8, 251, 4.5F, -2.7519F, -67.0653F, 7, 1, 4, 0.0F, false));

		// Belt link nodes pivot at x 8 with boxes from -3.5 to 3.5. They span the same 4.5 to 11.5
		// as the belt's flat plates, while y and z place each link's hinge along the loop.
		R_track_belt_r1 = new ModelRenderer(this);
		R_track_belt_r1.func_78793_a(8.0F, 6.872F, -37.4215F);
		R_track_belt.func_78792_a(R_track_belt_r1);
		// Each link's pitch sets its slope along the belt loop. Here -0.829 rad, about -47.5
		// degrees, angles this link around a wheel.
		setRotationAngle(R_track_belt_r1, -0.829F, 0.0F, 0.0F);
		R_track_belt_r1.field_78804_l.add(new ModelBox(R_track_belt_r1, 6, 249, -3.5F, 0.0F, 0.0F, 7, 1, 6, 0.0F, false));

		R_track_belt_r2 = new ModelRenderer(this);
		R_track_belt_r2.func_78793_a(8.0F, 9.4688F, -40.6241F);
		R_track_belt.func_78792_a(R_track_belt_r2);
		setRotationAngle(R_track_belt_r2, 0.4363F, 0.0F, 0.0F);
		R_track_belt_r2.field_78804_l.add(new ModelBox(R_track_belt_r2, 8, 251, -3.5F, -1.0F, 0.0F, 7, 1, 4, 0.0F, false));

		R_track_belt_r3 = new ModelRenderer(this);
		R_track_belt_r3.func_78793_a(8.0F, 7.4167F, -46.2623F);
		R_track_belt.func_78792_a(R_track_belt_r3);
		setRotationAngle(R_track_belt_r3, -0.3491F, 0.0F, 0.0F);
		R_track_belt_r3.field_78804_l.add(new ModelBox(R_track_belt_r3, 6, 249, -3.5F, -1.0F, 0.0F, 7, 1, 6, 0.0F, false));

		R_track_belt_r4 = new ModelRenderer(this);
		R_track_belt_r4.func_78793_a(8.0F, 1.3523F, -45.789F);
		R_track_belt.func_78792_a(R_track_belt_r4);
		setRotationAngle(R_track_belt_r4, -1.4835F, 0.0F, 0.0F);
		R_track_belt_r4.field_78804_l.add(new ModelBox(R_track_belt_r4, 6, 249, -3.5F, 0.0F, 0.0F, 7, 1, 6, 0.0F, false));

		R_track_belt_r5 = new ModelRenderer(this);
		R_track_belt_r5.func_78793_a(8.0F, -2.7519F, -57.0653F);
		R_track_belt.func_78792_a(R_track_belt_r5);
		setRotationAngle(R_track_belt_r5, -0.3491F, 0.0F, 0.0F);
		// Two plates share one -20 degree frame, placed end to end at z 0 and 6. They stay aligned
		// as a single straight 12 deep run.
		R_track_belt_r5.field_78804_l.add(new ModelBox(R_track_belt_r5, 6, 249, -3.5F, 0.0F, 6.0F, 7, 1, 6, 0.0F, false));
		R_track_belt_r5.field_78804_l.add(new ModelBox(R_track_belt_r5, 6, 249, -3.5F, 0.0F, 0.0F, 7, 1, 6, 0.0F, false));

		R_track_belt_r6 = new ModelRenderer(this);
		R_track_belt_r6.func_78793_a(8.0F, -1.9391F, -13.9428F);
		R_track_belt.func_78792_a(R_track_belt_r6);
		setRotationAngle(R_track_belt_r6, 0.1309F, 0.0F, 0.0F);
		R_track_belt_r6.field_78804_l.add(new ModelBox(R_track_belt_r6, 5, 248, -3.5F, -0.5F, -7.0F, 7, 1, 7, 0.0F, false));

		R_track_belt_r7 = new ModelRenderer(this);
		R_track_belt_r7.func_78793_a(8.0F, -1.1833F, -20.5795F);
		R_track_belt.func_78792_a(R_track_belt_r7);
		setRotationAngle(R_track_belt_r7, 0.829F, 0.0F, 0.0F);
		R_track_belt_r7.field_78804_l.add(new ModelBox(R_track_belt_r7, 2, 245, -3.5F, -0.5F, -10.0F, 7, 1, 10, 0.0F, false));

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(8.0F, 20.7291F, -14.0891F);
		R_track_belt.func_78792_a(cube_r18);
		// A first pitch of 22.5 degrees (0.3927 rad). The two children below add their own angles
		// inside this frame, so each plate's final slope is the composition of both.
		setRotationAngle(cube_r18, 0.3927F, 0.0F, 0.0F);

		cube_r18_r1 = new ModelRenderer(this);
		cube_r18_r1.func_78793_a(0.0F, -20.9866F, 8.618F);
		cube_r18.func_78792_a(cube_r18_r1);
		// Pitch 40 degrees plus a half turn on z (-3.1416 rad). The half turn flips the plate
		// within the parent's 22.5 degree frame before it is placed.
		setRotationAngle(cube_r18_r1, 0.6981F, 0.0F, -3.1416F);
		cube_r18_r1.field_78804_l.add(new ModelBox(cube_r18_r1, 6, 249, -3.5F, -0.5F, 0.0F, 7, 1, 6, 0.0F, false));

		cube_r18_r2 = new ModelRenderer(this);
		cube_r18_r2.func_78793_a(0.0F, -11.1799F, 19.7683F);
		cube_r18.func_78792_a(cube_r18_r2);
		setRotationAngle(cube_r18_r2, 0.7418F, 0.0F, -3.1416F);
		cube_r18_r2.field_78804_l.add(new ModelBox(cube_r18_r2, 3, 246, -3.5F, -0.5F, -9.0F, 7, 1, 9, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(8.0F, 9.7541F, 4.7609F);
		R_track_belt.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, 0.7854F, 0.0F, 0.0F);

		cube_r19_r1 = new ModelRenderer(this);
		cube_r19_r1.func_78793_a(0.0F, -7.3652F, -7.4794F);
		cube_r19.func_78792_a(cube_r19_r1);
		// A quarter turn on x plus a half turn on z. This box's origin, (8.3938, -1.1586) on y and
		// z, carries the fractional placement instead of the pivot.
		setRotationAngle(cube_r19_r1, 1.5708F, 0.0F, 3.1416F);
		cube_r19_r1.field_78804_l.add(new ModelBox(cube_r19_r1, 5, 248, -3.5F, 8.3938F, -1.1586F, 7, 1, 7, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(8.0F, -1.9664F, -70.3509F);
		R_track_belt.func_78792_a(cube_r20);
		// This link's own 45 degree pitch is applied directly, since it carries a box.
		setRotationAngle(cube_r20, 0.7854F, 0.0F, 0.0F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 7, 250, -3.5F, -1.0F, -5.0F, 7, 1, 5, 0.0F, false));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(8.0F, 21.2291F, -60.3391F);
		R_track_belt.func_78792_a(cube_r21);
		// A -45 degree parent frame. The child below adds a slight three-axis turn, so the last
		// link meets its neighbours despite the compound angle.
		setRotationAngle(cube_r21, -0.7854F, 0.0F, 0.0F);

		cube_r21_r1 = new ModelRenderer(this);
		cube_r21_r1.func_78793_a(0.0735F, 0.2903F, -20.5799F);
		cube_r21.func_78792_a(cube_r21_r1);
		setRotationAngle(cube_r21_r1, -0.2607F, 0.0033F, -0.0134F);
		cube_r21_r1.field_78804_l.add(new ModelBox(cube_r21_r1, 6, 249, -3.5F, -1.0F, 0.0F, 7, 1, 6, 0.0F, false));

		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(8.0F, 9.6541F, 4.5609F);
		R_track_belt.func_78792_a(cube_r23);
		// A -90 degree pitch on the parent. The child's half turns on both x and z together equal
		// a single half turn about y, reversing the plate's x and z inside this frame.
		setRotationAngle(cube_r23, -1.5708F, 0.0F, 0.0F);

		cube_r23_r1 = new ModelRenderer(this);
		cube_r23_r1.func_78793_a(0.0F, 10.5967F, 0.0809F);
		cube_r23.func_78792_a(cube_r23_r1);
		setRotationAngle(cube_r23_r1, 3.1416F, 0.0F, -3.1416F);
		cube_r23_r1.field_78804_l.add(new ModelBox(cube_r23_r1, 5, 248, -3.5F, -11.0729F, -4.5882F, 7, 1, 7, 0.0F, false));

		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(8.0F, 3.9541F, -74.1141F);
		R_track_belt.func_78792_a(cube_r24);
		// Same -90 degree parent pitch as cube_r23. The child adds only small corrections on all
		// three axes.
		setRotationAngle(cube_r24, -1.5708F, 0.0F, 0.0F);

		cube_r24_r1 = new ModelRenderer(this);
		cube_r24_r1.func_78793_a(0.0F, -0.0881F, -2.6344F);
		cube_r24.func_78792_a(cube_r24_r1);
		setRotationAngle(cube_r24_r1, -0.0862F, 0.0118F, -0.0071F);
		cube_r24_r1.field_78804_l.add(new ModelBox(cube_r24_r1, 6, 249, -3.5F, -0.4119F, -0.3656F, 7, 1, 6, 0.0F, false));

		RF_wheel = new ModelRenderer(this);
		// From the root x 27.5 pivot, x -49 puts this wheel at -21.5, matching the belt's centre
		// line. The other group's matching wheel sits at 19.5; both are 20.5 from the hull centre
		// at x -1.
		RF_wheel.func_78793_a(-49.0F, 4.2291F, -67.8391F);
		R_track.func_78792_a(RF_wheel);
		// Three boxes form a cross-shaped wheel profile: a 6 by 12 core with 3 tall caps above and
		// below. The four 45 degree children fill the diagonal corners.
		RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, true));
		RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, true));
		RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 82, 151, -1.5F, 3.0F, -3.0F, 3, 3, 6, 0.0F, true));

		cube_r25 = new ModelRenderer(this);
		cube_r25.func_78793_a(0.5F, 3.6287F, -3.0F);
		RF_wheel.func_78792_a(cube_r25);
		// Each corner block is pivoted about 3.6 units up or down and 3 units along z from the
		// wheel centre, and turned plus or minus 45 degrees. Signs alternate so each block faces
		// out from its own corner.
		setRotationAngle(cube_r25, 0.7854F, 0.0F, 0.0F);
		cube_r25.field_78804_l.add(new ModelBox(cube_r25, 86, 134, -1.5F, -2.5F, -1.5F, 2, 4, 3, 0.0F, true));

		cube_r26 = new ModelRenderer(this);
		cube_r26.func_78793_a(0.5F, 3.6287F, 3.0F);
		RF_wheel.func_78792_a(cube_r26);
		setRotationAngle(cube_r26, -0.7854F, 0.0F, 0.0F);
		cube_r26.field_78804_l.add(new ModelBox(cube_r26, 86, 134, -1.5F, -2.5F, -1.5F, 2, 4, 3, 0.0F, true));

		cube_r27 = new ModelRenderer(this);
		cube_r27.func_78793_a(0.5F, -3.6287F, 3.0F);
		RF_wheel.func_78792_a(cube_r27);
		setRotationAngle(cube_r27, 0.7854F, 0.0F, 0.0F);
		cube_r27.field_78804_l.add(new ModelBox(cube_r27, 86, 134, -1.5F, -1.5F, -1.5F, 2, 4, 3, 0.0F, true));

		cube_r28 = new ModelRenderer(this);
		cube_r28.func_78793_a(0.5F, -3.6287F, -3.0F);
		RF_wheel.func_78792_a(cube_r28);
		setRotationAngle(cube_r28, -0.7854F, 0.0F, 0.0F);
		cube_r28.field_78804_l.add(new ModelBox(cube_r28, 86, 134, -1.5F, -1.5F, -1.5F, 2, 4, 3, 0.0F, true));

		RF_trolley = new ModelRenderer(this);
		RF_trolley.func_78793_a(-46.5F, 9.6804F, -57.4226F);
		R_track.func_78792_a(RF_trolley);
		// A -5 degree trolley pitch. Its children add a further -7.5 degrees, so the frame and
		// bracket below sit at -12.5 degrees overall.
		setRotationAngle(RF_trolley, -0.0873F, 0.0F, 0.0F);

		RF_trolley_r1 = new ModelRenderer(this);
		RF_trolley_r1.func_78793_a(-3.0F, -0.0211F, 0.0422F);
		RF_trolley.func_78792_a(RF_trolley_r1);
		setRotationAngle(RF_trolley_r1, -0.1309F, 0.0F, 0.0F);
		RF_trolley_r1.field_78804_l.add(new ModelBox(RF_trolley_r1, 0, 79, -1.0F, -9.0669F, 5.4578F, 3, 4, 3, 0.0F, false));
		RF_trolley_r1.field_78804_l.add(new ModelBox(RF_trolley_r1, 0, 48, -2.0F, -10.0669F, 4.9578F, 4, 1, 4, 0.0F, false));
		RF_trolley_r1.field_78804_l.add(new ModelBox(RF_trolley_r1, 0, 141, -2.0F, -5.0669F, 3.9578F, 4, 1, 6, 0.0F, false));
		RF_trolley_r1.field_78804_l.add(new ModelBox(RF_trolley_r1, 0, 129, 2.0F, -10.0669F, 3.9578F, 1, 6, 6, 0.0F, true));

		RF_wheel_frame = new ModelRenderer(this);
		// The wheel frame inherits the trolley's pitch without adding its own. Its box carrying
		// child then shifts -12 on x, giving a net x of -3 from the trolley pivot.
		RF_wheel_frame.func_78793_a(9.0F, -0.3978F, 0.0F);
		RF_trolley.func_78792_a(RF_wheel_frame);

		RF_wheel_frame_r1 = new ModelRenderer(this);
		RF_wheel_frame_r1.func_78793_a(-12.0F, 0.3767F, 0.0422F);
		RF_wheel_frame.func_78792_a(RF_wheel_frame_r1);
		setRotationAngle(RF_wheel_frame_r1, -0.1309F, 0.0F, 0.0F);
		RF_wheel_frame_r1.field_78804_l.add(new ModelBox(RF_wheel_frame_r1, 7, 6, -1.0F, 0.9331F, 4.9578F, 3, 1, 4, 0.0F, true));
		RF_wheel_frame_r1.field_78804_l.add(new ModelBox(RF_wheel_frame_r1, 76, 76, 2.0F, -2.0669F, -2.0422F, 1, 4, 18, 0.0F, false));
		RF_wheel_frame_r1.field_78804_l.add(new ModelBox(RF_wheel_frame_r1, 76, 76, -2.0F, -2.0669F, -2.0422F, 1, 4, 18, 0.0F, false));
		// The stud pairs sit about 14 units apart along z, roughly the spacing of the two wheel
		// pivots below at z 0 and z 14.
		RF_wheel_frame_r1.field_78804_l.add(new ModelBox(RF_wheel_frame_r1, 12, 48, 3.0F, -1.0669F, 12.9578F, 1, 2, 2, 0.0F, false));
		RF_wheel_frame_r1.field_78804_l.add(new ModelBox(RF_wheel_frame_r1, 12, 48, 3.0F, -1.0669F, -1.0422F, 1, 2, 2, 0.0F, false));
		RF_wheel_frame_r1.field_78804_l.add(new ModelBox(RF_wheel_frame_r1, 12, 48, -3.0F, -1.0669F, 12.9578F, 1, 2, 2, 0.0F, false));
		RF_wheel_frame_r1.field_78804_l.add(new ModelBox(RF_wheel_frame_r1, 12, 48, -3.0F, -1.0669F, -1.0422F, 1, 2, 2, 0.0F, false));
		RF_wheel_frame_r1.field_78804_l.add(new ModelBox(RF_wheel_frame_r1, 0, 110, -0.5F, -6.0669F, 5.9578F, 2, 7, 2, 0.0F, true));

		RFF_wheel = new ModelRenderer(this);
		// An 8 by 8 disc 3 wide centred on its pivot. It rotates with the frame, so it follows
		// both the trolley and frame angles.
		RFF_wheel.func_78793_a(-11.5F, 0.3098F, 0.0F);
		RF_wheel_frame.func_78792_a(RFF_wheel);
		RFF_wheel.field_78804_l.add(new ModelBox(RFF_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

		RFB_wheel = new ModelRenderer(this);
		RFB_wheel.func_78793_a(-11.5F, 0.3098F, 14.0F);
		RF_wheel_frame.func_78792_a(RFB_wheel);

		RF_supwheel = new ModelRenderer(this);
		RF_supwheel.func_78793_a(-49.75F, 1.7291F, -48.8391F);
		R_track.func_78792_a(RF_supwheel);

		RF_supwheel_r1 = new ModelRenderer(this);
		// A +33 offset on z moves the visible support wheel from its node at -48.8391 to -15.8391.
		// That is the same z the next support-wheel node uses as its pivot.
		RF_supwheel_r1.func_78793_a(0.0F, 0.0F, 33.0F);
		RF_supwheel.func_78792_a(RF_supwheel_r1);
		setRotationAngle(RF_supwheel_r1, 0.1309F, 0.0F, 0.0F);
		RF_supwheel_r1.field_78804_l.add(new ModelBox(RF_supwheel_r1, 12, 48, -1.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));
		RF_supwheel_r1.field_78804_l.add(new ModelBox(RF_supwheel_r1, 22, 161, -0.75F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));

		RB_supwheel = new ModelRenderer(this);
		RB_supwheel.func_78793_a(-49.75F, 1.7291F, -15.8391F);
		R_track.func_78792_a(RB_supwheel);

		RB_supwheel_r1 = new ModelRenderer(this);
		RB_supwheel_r1.func_78793_a(-0.25F, 10.1318F, -22.1793F);
		RB_supwheel.func_78792_a(RB_supwheel_r1);
		// A 42.5 degree pitch (0.7418 rad), applied after a pivot offset of about 22 back and 10
		// down, places this wheel well away from its parent node's pivot.
		setRotationAngle(RB_supwheel_r1, 0.7418F, 0.0F, 0.0F);
		RB_supwheel_r1.field_78804_l.add(new ModelBox(RB_supwheel_r1, 22, 161, -0.75F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));
		RB_supwheel_r1.field_78804_l.add(new ModelBox(RB_supwheel_r1, 12, 48, -1.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

		RB_trolley = new ModelRenderer(this);
		RB_trolley.func_78793_a(-46.5F, 10.0671F, -24.8391F);
		R_track.func_78792_a(RB_trolley);
		// The same -5 degree pitch as the front trolley. The rear wheel frame below inherits it.
		setRotationAngle(RB_trolley, -0.0873F, 0.0F, 0.0F);
		RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 0, 129, -1.0F, -4.338F, -3.0F, 1, 6, 6, 0.0F, true));
		RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 0, 141, -5.0F, 0.662F, -3.0F, 4, 1, 6, 0.0F, false));
		RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 0, 48, -5.0F, -4.338F, -2.0F, 4, 1, 4, 0.0F, false));

		RB_wheel_frame = new ModelRenderer(this);
		// A 9 unit pivot combined with box origins near -12.5 to -9 places the frame about 3.5 to
		// 0 units behind the trolley pivot on x.
		RB_wheel_frame.func_78793_a(9.0F, 4.3522F, 0.0F);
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

		RBB_wheel = new ModelRenderer(this);
		RBB_wheel.func_78793_a(-11.5F, 0.3098F, 7.0F);
		RB_wheel_frame.func_78792_a(RBB_wheel);

		RBB_wheel_r1 = new ModelRenderer(this);
		RBB_wheel_r1.func_78793_a(0.0F, -1.25F, 0.5F);
		RBB_wheel.func_78792_a(RBB_wheel_r1);
		// A pitch of 0.5672 rad, about 32.5 degrees, turns the rear road-wheel disc. Its pivot
		// sits 1.25 up and 0.5 back from its axle node.
		setRotationAngle(RBB_wheel_r1, 0.5672F, 0.0F, 0.0F);
		RBB_wheel_r1.field_78804_l.add(new ModelBox(RBB_wheel_r1, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

		RB_wheel = new ModelRenderer(this);
		RB_wheel.func_78793_a(-49.0F, 10.7291F, -3.8391F);
		R_track.func_78792_a(RB_wheel);
		RB_wheel.field_78804_l.add(new ModelBox(RB_wheel, 72, 122, -1.5F, 3.0F, -3.0F, 3, 5, 6, 0.0F, true));
		RB_wheel.field_78804_l.add(new ModelBox(RB_wheel, 72, 122, -1.5F, -8.0F, -3.0F, 3, 5, 6, 0.0F, true));
		// A larger wheel than the front one: the core is 16 long instead of 12, and its caps are 5
		// tall instead of 3. The diagonal blocks below are pivoted correspondingly farther out,
		// about 4.04 by 3.35.
		RB_wheel.field_78804_l.add(new ModelBox(RB_wheel, 42, 155, -1.5F, -3.0F, -8.0F, 3, 6, 16, 0.0F, true));

		cube_r29 = new ModelRenderer(this);
		cube_r29.func_78793_a(0.5F, -4.0359F, 3.3535F);
		RB_wheel.func_78792_a(cube_r29);
		// Each corner block is 2 by 5 by 7 and turned 45 degrees. Alternating signs and z offsets
		// make the four together round off the wheel's corners.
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

		L_track = new ModelRenderer(this);
		// From the root, x -29.5 mirrors the other group's 27.5 about x -1, the hull's centre
		// line, since both are 28.5 away.
		L_track.func_78793_a(-29.5F, -10.7291F, 2.8391F);
		Ancient_tank_wreckage.func_78792_a(L_track);

		R_track_belt2 = new ModelRenderer(this);
		// Unlike the other belt's (-57, 0, 0), this offset also shifts 0.5 down and 1.5 back. This
		// belt's plate positions are therefore not exact mirror copies of the other's.
		R_track_belt2.func_78793_a(57.0F, 0.5F, 1.5F);
		L_track.func_78792_a(R_track_belt2);
		// Boxes from x -11.5 to -4.5 under a 57 pivot put this belt at root x 16 to 23, centred on
		// 19.5, in line with this group's wheels.
		R_track_belt2.field_78804_l.add(new ModelBox(R_track_belt2, 2, 245, -11.5F, -2.7519F, -31.0653F, 7, 1, 10, 0.0F, true));
		R_track_belt2.field_78804_l.add(new ModelBox(R_track_belt2, 6, 249, -11.5F, 4.2918F, -54.7105F, 7, 1, 6, 0.0F, true));
		R_track_belt2.field_78804_l.add(new ModelBox(R_track_belt2, 6, 249, -11.5F, -3.1159F, -71.8862F, 7, 1, 6, 0.0F, true));

		L_track_belt_r1 = new ModelRenderer(this);
		L_track_belt_r1.func_78793_a(-8.0F, -2.7624F, -71.5327F);
		R_track_belt2.func_78792_a(L_track_belt_r1);
		// Link nodes here pivot at x -8 with the mirror flag set, the reflection of the other
		// belt's x 8 unmirrored links.
		setRotationAngle(L_track_belt_r1, 0.7854F, 0.0F, 0.0F);
		L_track_belt_r1.field_78804_l.add(new ModelBox(L_track_belt_r1, 6, 249, -3.5F, -0.5F, -6.0F, 7, 1, 6, 0.0F, true));

		L_track_belt_r2 = new ModelRenderer(this);
		L_track_belt_r2.func_78793_a(-8.0F, 2.2918F, -59.9066F);
		R_track_belt2.func_78792_a(L_track_belt_r2);
		setRotationAngle(L_track_belt_r2, -0.6109F, 0.0F, 0.0F);
		L_track_belt_r2.field_78804_l.add(new ModelBox(L_track_belt_r2, 4, 247, -3.5F, -1.0F, -8.0F, 7, 1, 8, 0.0F, true));

		L_track_belt_r3 = new ModelRenderer(this);
		L_track_belt_r3.func_78793_a(-8.0F, 5.2918F, -54.7105F);
		R_track_belt2.func_78792_a(L_track_belt_r3);
		setRotationAngle(L_track_belt_r3, -0.5236F, 0.0F, 0.0F);
		L_track_belt_r3.field_78804_l.add(new ModelBox(L_track_belt_r3, 6, 249, -3.5F, -1.0F, -6.0F, 7, 1, 6, 0.0F, true));

		L_track_belt_r4 = new ModelRenderer(this);
		L_track_belt_r4.func_78793_a(-8.0F, 5.8261F, -42.8884F);
		R_track_belt2.func_78792_a(L_track_belt_r4);
		setRotationAngle(L_track_belt_r4, -0.1745F, 0.0F, 0.0F);
		L_track_belt_r4.field_78804_l.add(new ModelBox(L_track_belt_r4, 6, 249, -3.5F, -0.5F, -6.0F, 7, 1, 6, 0.0F, true));

		L_track_belt_r5 = new ModelRenderer(this);
		L_track_belt_r5.func_78793_a(-8.0F, -2.1598F, -37.6491F);
		R_track_belt2.func_78792_a(L_track_belt_r5);
		setRotationAngle(L_track_belt_r5, 0.9599F, 0.0F, 0.0F);
		L_track_belt_r5.field_78804_l.add(new ModelBox(L_track_belt_r5, 2, 245, -3.5F, -0.5F, -10.0F, 7, 1, 10, 0.0F, true));

		L_track_belt_r6 = new ModelRenderer(this);
		L_track_belt_r6.func_78793_a(-8.0F, -2.7519F, -31.0653F);
		R_track_belt2.func_78792_a(L_track_belt_r6);
		setRotationAngle(L_track_belt_r6, 0.0436F, 0.0F, 0.0F);
		L_track_belt_r6.field_78804_l.add(new ModelBox(L_track_belt_r6, 5, 248, -3.5F, 0.0F, -7.0F, 7, 1, 7, 0.0F, true));

		L_track_belt_r7 = new ModelRenderer(this);
		L_track_belt_r7.func_78793_a(-8.0F, -2.2519F, -21.0653F);
		R_track_belt2.func_78792_a(L_track_belt_r7);
		setRotationAngle(L_track_belt_r7, -0.0436F, 0.0F, 0.0F);
		L_track_belt_r7.field_78804_l.add(new ModelBox(L_track_belt_r7, 5, 248, -3.5F, -0.5F, 0.0F, 7, 1, 7, 0.0F, true));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-8.0F, 20.7291F, -14.0891F);
		R_track_belt2.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.3927F, 0.0F, 0.0F);

		cube_r19_r2 = new ModelRenderer(this);
		cube_r19_r2.func_78793_a(0.0F, -12.1954F, 19.741F);
		cube_r2.func_78792_a(cube_r19_r2);
		setRotationAngle(cube_r19_r2, 0.48F, 0.0F, 3.1416F);
		cube_r19_r2.field_78804_l.add(new ModelBox(cube_r19_r2, 5, 248, -3.5F, -0.5F, -9.0F, 7, 1, 7, 0.0F, true));

		cube_r19_r3 = new ModelRenderer(this);
		cube_r19_r3.func_78793_a(0.0F, -21.1094F, 8.4952F);
		cube_r2.func_78792_a(cube_r19_r3);
		setRotationAngle(cube_r19_r3, 0.9599F, 0.0F, 3.1416F);
		cube_r19_r3.field_78804_l.add(new ModelBox(cube_r19_r3, 6, 249, -3.5F, -0.5F, 0.0F, 7, 1, 6, 0.0F, true));

		RF_wheel2 = new ModelRenderer(this);
		RF_wheel2.func_78793_a(49.0F, 4.2291F, -67.8391F);
		L_track.func_78792_a(RF_wheel2);
		// The wheel core mirrors the other group's wheel, but with the mirror flag cleared.
		RF_wheel2.field_78804_l.add(new ModelBox(RF_wheel2, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, false));
		RF_wheel2.field_78804_l.add(new ModelBox(RF_wheel2, 0, 62, -2.5F, -2.0F, -2.0F, 1, 4, 4, 0.0F, false));
		RF_wheel2.field_78804_l.add(new ModelBox(RF_wheel2, 50, 62, -3.5F, -3.0F, -3.0F, 1, 6, 6, 0.0F, false));
		// Hub discs pair up at x -3.5 and -38.5 and at -2.5 and -39.5, 35 and 37 units apart. From
		// x 49 under this group's pivot, the outer pair reach in toward the other track.
		RF_wheel2.field_78804_l.add(new ModelBox(RF_wheel2, 50, 62, -38.5F, -3.0F, -3.0F, 1, 6, 6, 0.0F, true));
		RF_wheel2.field_78804_l.add(new ModelBox(RF_wheel2, 0, 62, -39.5F, -2.0F, -2.0F, 1, 4, 4, 0.0F, true));
		RF_wheel2.field_78804_l.add(new ModelBox(RF_wheel2, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, false));
		RF_wheel2.field_78804_l.add(new ModelBox(RF_wheel2, 82, 151, -1.5F, 3.0F, -3.0F, 3, 3, 6, 0.0F, false));

		cube_r39 = new ModelRenderer(this);
		// The corner blocks mirror cube_r25 to cube_r28. With pivot x -0.5 and box -0.5 to 1.5,
		// each covers x -1 to 1, the same span as the original's 0.5 pivot with box -1.5 to 0.5.
		cube_r39.func_78793_a(-0.5F, 3.6287F, -3.0F);
		RF_wheel2.func_78792_a(cube_r39);
		setRotationAngle(cube_r39, 0.7854F, 0.0F, 0.0F);
		cube_r39.field_78804_l.add(new ModelBox(cube_r39, 86, 134, -0.5F, -2.5F, -1.5F, 2, 4, 3, 0.0F, false));

		cube_r40 = new ModelRenderer(this);
		cube_r40.func_78793_a(-0.5F, 3.6287F, 3.0F);
		RF_wheel2.func_78792_a(cube_r40);
		setRotationAngle(cube_r40, -0.7854F, 0.0F, 0.0F);
		cube_r40.field_78804_l.add(new ModelBox(cube_r40, 86, 134, -0.5F, -2.5F, -1.5F, 2, 4, 3, 0.0F, false));

		cube_r41 = new ModelRenderer(this);
		cube_r41.func_78793_a(-0.5F, -3.6287F, 3.0F);
		RF_wheel2.func_78792_a(cube_r41);
		setRotationAngle(cube_r41, 0.7854F, 0.0F, 0.0F);
		cube_r41.field_78804_l.add(new ModelBox(cube_r41, 86, 134, -0.5F, -1.5F, -1.5F, 2, 4, 3, 0.0F, false));

		cube_r42 = new ModelRenderer(this);
		cube_r42.func_78793_a(-0.5F, -3.6287F, -3.0F);
		RF_wheel2.func_78792_a(cube_r42);
		setRotationAngle(cube_r42, -0.7854F, 0.0F, 0.0F);
		cube_r42.field_78804_l.add(new ModelBox(cube_r42, 86, 134, -0.5F, -1.5F, -1.5F, 2, 4, 3, 0.0F, false));

		RF_wheel_frame2 = new ModelRenderer(this);
		// The front wheel frame attaches straight to the track group, with no trolley node, so it
		// gets no trolley pitch.
		RF_wheel_frame2.func_78793_a(37.5F, 9.4193F, -49.8391F);
		L_track.func_78792_a(RF_wheel_frame2);

		RF_wheel_frame_r2 = new ModelRenderer(this);
		RF_wheel_frame_r2.func_78793_a(10.0F, 0.3098F, -7.0F);
		RF_wheel_frame2.func_78792_a(RF_wheel_frame_r2);
		// A -12.5 degree pitch (-0.2182 rad) on this one node reproduces the -5 plus -7.5 degree
		// chain of the other side's trolley and frame.
		setRotationAngle(RF_wheel_frame_r2, -0.2182F, 0.0F, 0.0F);
		RF_wheel_frame_r2.field_78804_l.add(new ModelBox(RF_wheel_frame_r2, 7, 6, 0.0F, 1.0F, 5.0F, 3, 1, 4, 0.0F, false));
		RF_wheel_frame_r2.field_78804_l.add(new ModelBox(RF_wheel_frame_r2, 76, 76, -1.0F, -2.0F, -2.0F, 1, 4, 18, 0.0F, true));
		RF_wheel_frame_r2.field_78804_l.add(new ModelBox(RF_wheel_frame_r2, 76, 76, 3.0F, -2.0F, -2.0F, 1, 4, 18, 0.0F, true));
		RF_wheel_frame_r2.field_78804_l.add(new ModelBox(RF_wheel_frame_r2, 12, 48, -2.0F, -1.0F, 13.0F, 1, 2, 2, 0.0F, true));
		RF_wheel_frame_r2.field_78804_l.add(new ModelBox(RF_wheel_frame_r2, 12, 48, -2.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, true));
		RF_wheel_frame_r2.field_78804_l.add(new ModelBox(RF_wheel_frame_r2, 12, 48, 4.0F, -1.0F, 13.0F, 1, 2, 2, 0.0F, true));
		RF_wheel_frame_r2.field_78804_l.add(new ModelBox(RF_wheel_frame_r2, 12, 48, 4.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, true));
		RF_wheel_frame_r2.field_78804_l.add(new ModelBox(RF_wheel_frame_r2, 0, 110, 0.5F, -6.0F, 6.0F, 2, 7, 2, 0.0F, false));

		RFF_wheel2 = new ModelRenderer(this);
		RFF_wheel2.func_78793_a(11.5F, 0.3098F, -7.0F);
		RF_wheel_frame2.func_78792_a(RFF_wheel2);
		// An unmirrored copy of the other side's front road-wheel disc.
		RFF_wheel2.field_78804_l.add(new ModelBox(RFF_wheel2, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, false));

		RFB_wheel2 = new ModelRenderer(this);
		RFB_wheel2.func_78793_a(11.5F, 0.3098F, 7.0F);
		RF_wheel_frame2.func_78792_a(RFB_wheel2);

		RFB_wheel_r1 = new ModelRenderer(this);
		RFB_wheel_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		RFB_wheel2.func_78792_a(RFB_wheel_r1);
		// A -5 degree pitch on this disc alone. Its frame carries no rotation.
		setRotationAngle(RFB_wheel_r1, -0.0873F, 0.0F, 0.0F);
		RFB_wheel_r1.field_78804_l.add(new ModelBox(RFB_wheel_r1, 0, 161, -1.5F, -3.0F, -4.0F, 3, 8, 8, 0.0F, false));

		RF_supwheel4 = new ModelRenderer(this);
		RF_supwheel4.func_78793_a(49.75F, 1.7291F, -32.8391F);
		L_track.func_78792_a(RF_supwheel4);
		// Support wheels on this side are pitched directly, +5 and -5 degrees, rather than through
		// _r1 children.
		setRotationAngle(RF_supwheel4, 0.0873F, 0.0F, 0.0F);
		RF_supwheel4.field_78804_l.add(new ModelBox(RF_supwheel4, 22, 161, -3.25F, -3.0F, -3.0F, 4, 6, 6, 0.0F, true));
		RF_supwheel4.field_78804_l.add(new ModelBox(RF_supwheel4, 12, 48, 0.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F, true));

		RB_supwheel2 = new ModelRenderer(this);
		RB_supwheel2.func_78793_a(49.75F, 1.7291F, -15.8391F);
		L_track.func_78792_a(RB_supwheel2);
		setRotationAngle(RB_supwheel2, -0.0873F, 0.0F, 0.0F);
		RB_supwheel2.field_78804_l.add(new ModelBox(RB_supwheel2, 12, 48, 0.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F, true));
		RB_supwheel2.field_78804_l.add(new ModelBox(RB_supwheel2, 22, 161, -3.25F, -3.0F, -3.0F, 4, 6, 6, 0.0F, true));

		RB_trolley2 = new ModelRenderer(this);
		RB_trolley2.func_78793_a(46.5F, 10.0671F, -24.8391F);
		L_track.func_78792_a(RB_trolley2);
		// This rear trolley has no rotation, and its bracket box is on the trolley node itself
		// rather than on a child.
		RB_trolley2.field_78804_l.add(new ModelBox(RB_trolley2, 0, 129, 0.0F, -4.338F, -3.0F, 1, 6, 6, 0.0F, false));
		RB_trolley2.field_78804_l.add(new ModelBox(RB_trolley2, 0, 141, 1.0F, 0.662F, -3.0F, 4, 1, 6, 0.0F, true));
		RB_trolley2.field_78804_l.add(new ModelBox(RB_trolley2, 0, 48, 1.0F, -4.338F, -2.0F, 4, 1, 4, 0.0F, true));
		RB_trolley2.field_78804_l.add(new ModelBox(RB_trolley2, 0, 79, 1.0F, -3.338F, -1.5F, 3, 4, 3, 0.0F, true));

		RB_wheel_frame2 = new ModelRenderer(this);
		// The frame pivot sits at x -9, so its boxes at x 8 to 14 land about -1 to 5 from the
		// trolley pivot.
		RB_wheel_frame2.func_78793_a(-9.0F, 3.3522F, 0.0F);
		RB_trolley2.func_78792_a(RB_wheel_frame2);
		RB_wheel_frame2.field_78804_l.add(new ModelBox(RB_wheel_frame2, 0, 110, 10.5F, -5.6902F, -1.0F, 2, 7, 2, 0.0F, false));
		RB_wheel_frame2.field_78804_l.add(new ModelBox(RB_wheel_frame2, 7, 6, 10.0F, 1.3098F, -2.0F, 3, 1, 4, 0.0F, false));
		RB_wheel_frame2.field_78804_l.add(new ModelBox(RB_wheel_frame2, 76, 76, 9.0F, -1.6902F, -9.0F, 1, 4, 18, 0.0F, true));
		RB_wheel_frame2.field_78804_l.add(new ModelBox(RB_wheel_frame2, 12, 48, 14.0F, -0.6902F, -8.0F, 1, 2, 2, 0.0F, true));
		RB_wheel_frame2.field_78804_l.add(new ModelBox(RB_wheel_frame2, 12, 48, 14.0F, -0.6902F, 6.0F, 1, 2, 2, 0.0F, true));
		RB_wheel_frame2.field_78804_l.add(new ModelBox(RB_wheel_frame2, 12, 48, 8.0F, -0.6902F, -8.0F, 1, 2, 2, 0.0F, true));
		RB_wheel_frame2.field_78804_l.add(new ModelBox(RB_wheel_frame2, 12, 48, 8.0F, -0.6902F, 6.0F, 1, 2, 2, 0.0F, true));
		RB_wheel_frame2.field_78804_l.add(new ModelBox(RB_wheel_frame2, 76, 76, 13.0F, -1.6902F, -9.0F, 1, 4, 18, 0.0F, true));

		RBB_wheel_r2 = new ModelRenderer(this);
		RBB_wheel_r2.func_78793_a(11.5F, 0.3098F, 7.0F);
		RB_wheel_frame2.func_78792_a(RBB_wheel_r2);
		// A -5 degree pitch on the rear disc of this side's frame.
		setRotationAngle(RBB_wheel_r2, -0.0873F, 0.0F, 0.0F);
		RBB_wheel_r2.field_78804_l.add(new ModelBox(RBB_wheel_r2, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, false));

		RB_wheel2 = new ModelRenderer(this);
		RB_wheel2.func_78793_a(49.0F, 10.7291F, -3.8391F);
		L_track.func_78792_a(RB_wheel2);
		// An unmirrored copy of the other side's rear wheel core and caps. The four corner blocks
		// below mirror cube_r29 to cube_r32 the same way cube_r39 to cube_r42 mirror the front
		// ones.
		RB_wheel2.field_78804_l.add(new ModelBox(RB_wheel2, 72, 122, -1.5F, 3.0F, -3.0F, 3, 5, 6, 0.0F, false));
		RB_wheel2.field_78804_l.add(new ModelBox(RB_wheel2, 72, 122, -1.5F, -8.0F, -3.0F, 3, 5, 6, 0.0F, false));
		RB_wheel2.field_78804_l.add(new ModelBox(RB_wheel2, 42, 155, -1.5F, -3.0F, -8.0F, 3, 6, 16, 0.0F, false));

		cube_r43 = new ModelRenderer(this);
		cube_r43.func_78793_a(-0.5F, -4.0359F, 3.3535F);
		RB_wheel2.func_78792_a(cube_r43);
		setRotationAngle(cube_r43, -0.7854F, 0.0F, 0.0F);
		cube_r43.field_78804_l.add(new ModelBox(cube_r43, 58, 94, -0.5F, -2.5F, -3.0F, 2, 5, 7, 0.0F, false));

		cube_r44 = new ModelRenderer(this);
		cube_r44.func_78793_a(-0.5F, -4.0359F, -3.3535F);
		RB_wheel2.func_78792_a(cube_r44);
		setRotationAngle(cube_r44, 0.7854F, 0.0F, 0.0F);
		cube_r44.field_78804_l.add(new ModelBox(cube_r44, 58, 94, -0.5F, -2.5F, -4.0F, 2, 5, 7, 0.0F, false));

		cube_r45 = new ModelRenderer(this);
		cube_r45.func_78793_a(-0.5F, 4.0359F, -3.3535F);
		RB_wheel2.func_78792_a(cube_r45);
		setRotationAngle(cube_r45, -0.7854F, 0.0F, 0.0F);
		cube_r45.field_78804_l.add(new ModelBox(cube_r45, 58, 94, -0.5F, -2.5F, -4.0F, 2, 5, 7, 0.0F, false));

		cube_r46 = new ModelRenderer(this);
		cube_r46.func_78793_a(-0.5F, 4.0359F, 3.3535F);
		RB_wheel2.func_78792_a(cube_r46);
		setRotationAngle(cube_r46, 0.7854F, 0.0F, 0.0F);
		cube_r46.field_78804_l.add(new ModelBox(cube_r46, 58, 94, -0.5F, -2.5F, -3.0F, 2, 5, 7, 0.0F, false));
	}

	/**
	 * Only scale is used. The pose is fixed at construction, so the entity and motion arguments
	 * cannot affect the drawing.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Rendering the root draws its boxes and then each child in turn, nesting every pivot
		// translation and rotation. On the first call each node compiles its boxes into a display
		// list at that call's scale, so boxes added later, or a different scale, will not change
		// box geometry. With scale 0.0625, the 34 unit hull width becomes 2.125 world units.
		Ancient_tank_wreckage.func_78785_a(scale);
	}

	/**
	 * Overwrites all three angles, in radians. ModelRenderer applies them about z, then y, then x
	 * around the node's pivot. Here it is only called during construction.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

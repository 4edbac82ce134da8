/*
 * Builds one fixed box model for Minecraft's client renderer. The constructor creates every
 * ModelRenderer node, gives it a pivot, sometimes tilts it with setRotationAngle, links it under a
 * parent and fills it with ModelBox cuboids textured from one 256 by 256 image. All nodes hang,
 * directly or through other nodes, from Colonial_Tank, whose five direct children are Jack_frames,
 * Vehicle_hull, Iron_plating, Transmission and Engine. func_78088_a renders only that root, and
 * the library walks down the child lists, so each child's pivot and angles are taken in its
 * parent's already moved and turned frame. Seven group nodes are public fields, and any new node
 * must be linked into this tree or func_78088_a will not draw it.
 */
package com.alrilin.im.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Each ModelBox call passes, in order: the owning node, the texture offset (U, V) in pixels, the
 * box's lowest corner relative to the node's pivot, its integer size in X, Y and Z, an inflation
 * (0 for every box in this class) and a mirror flag that flips the texture left to right. A box
 * spans from its corner to corner plus size, so corner (-1, -23, -7) with size (4, 22, 4) covers x
 * -1..3, y -23..-1, z -7..-3.
 */
public class Assembling_tank extends ModelBase {
	/**
	 * Root node and the only node func_78088_a renders directly. Its pivot (0, 5, 1) is added to
	 * every descendant, so changing it moves the whole model at once.
	 */
	private final ModelRenderer Colonial_Tank;
	/**
	 * Public group holding the two frame subtrees Jack_frame and Jack_frame2. Outside code can set
	 * the library's fields on it, such as its angles. The change shows on screen because the node
	 * stays a child of Colonial_Tank.
	 */
	public final ModelRenderer Jack_frames;
	private final ModelRenderer Jack_frame;
	/**
	 * The cube_r fields are helper nodes that mostly exist to carry a rotation. A ModelBox has no
	 * angle of its own, so tilted boxes are placed on a node that sits at a pivot inside its
	 * parent and is turned with setRotationAngle.
	 */
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer Jack_plank2;
	private final ModelRenderer cube_r12;
	private final ModelRenderer L_gear2;
	private final ModelRenderer cube_r13;
	private final ModelRenderer L_valve2;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer R_gear2;
	private final ModelRenderer cube_r16;
	private final ModelRenderer R_valve2;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r25;
	private final ModelRenderer Jack_frame2;
	private final ModelRenderer cube_r26;
	private final ModelRenderer cube_r27;
	private final ModelRenderer cube_r28;
	private final ModelRenderer cube_r29;
	private final ModelRenderer Jack_plank;
	private final ModelRenderer cube_r30;
	private final ModelRenderer L_gear;
	private final ModelRenderer cube_r31;
	private final ModelRenderer L_valve;
	private final ModelRenderer cube_r32;
	private final ModelRenderer cube_r33;
	private final ModelRenderer R_gear;
	private final ModelRenderer cube_r34;
	private final ModelRenderer R_valve;
	private final ModelRenderer cube_r35;
	private final ModelRenderer cube_r36;
	private final ModelRenderer Vehicle_hull;
	private final ModelRenderer Turret;
	private final ModelRenderer Turret_armament;
	/**
	 * Public node with a zero pivot inside Turret_armament, so it adds no offset. Angles set on it
	 * swing Cannon, Cannon_frame and Scope_frame, plus LMR_mount under Scope_frame, about
	 * Turret_armament's pivot.
	 */
	public final ModelRenderer Cannon_Mount;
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
	/**
	 * Public; it hangs under Scope_frame, so any angle set on Cannon_Mount above it also carries
	 * this subtree, while angles set on Cannon do not.
	 */
	public final ModelRenderer LMR_mount;
	private final ModelRenderer Light_MechRifle;
	private final ModelRenderer cube_r37;
	private final ModelRenderer cube_r38;
	private final ModelRenderer cube_r39;
	private final ModelRenderer cube_r40;
	private final ModelRenderer cube_r41;
	private final ModelRenderer cube_r42;
	private final ModelRenderer LMR_Shutter;
	private final ModelRenderer LMR_Magazine_hatch;
	private final ModelRenderer cube_r43;
	private final ModelRenderer LMR_Whellock;
	private final ModelRenderer Scope_advased;
	private final ModelRenderer Turret_armor;
	/**
	 * Public; its only child is Traveler_bag, whose fractional pivot cancels this node's fractions
	 * (worked out where it is built).
	 */
	public final ModelRenderer Turret_bag;
	private final ModelRenderer Traveler_bag;
	private final ModelRenderer Hook;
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
	private final ModelRenderer Tankbody_roof;
	/**
	 * Public direct child of the root. It holds the outer plates and the separate hatch nodes
	 * Forward_hatch, Up_hatch, Engine_hatch and Turret_hatch.
	 */
	public final ModelRenderer Iron_plating;
	private final ModelRenderer Tankbody_r13;
	private final ModelRenderer Tankbody_r14;
	private final ModelRenderer Tankbody_r15;
	private final ModelRenderer Tankbody_r16;
	private final ModelRenderer Tankbody_r17;
	private final ModelRenderer Tankbody_r18;
	private final ModelRenderer Tankbody_r19;
	private final ModelRenderer Tankbody_r20;
	private final ModelRenderer Forward_hatch;
	private final ModelRenderer Up_hatch;
	private final ModelRenderer Engine_hatch;
	private final ModelRenderer Turret_hatch;
	private final ModelRenderer Turret_hatch_r1;
	/**
	 * Public direct child of the root holding L_track and R_track. Its fractional pivot is
	 * cancelled by its children's offsets, so their parts land on whole or half units.
	 */
	public final ModelRenderer Transmission;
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
	/**
	 * Public direct child of the root. It holds Tankbody_lamp, Smoke_pipe, the Steam_sistem
	 * subtree and Internal_furniture.
	 */
	public final ModelRenderer Engine;
	private final ModelRenderer Tankbody_lamp;
	private final ModelRenderer Smoke_pipe;
	private final ModelRenderer Steam_sistem;
	private final ModelRenderer Steam_engine;
	private final ModelRenderer SE_shaft;
	private final ModelRenderer SE_pistons;
	private final ModelRenderer SE_piston_shaft;
	private final ModelRenderer Water_tank;
	private final ModelRenderer Furnace;
	private final ModelRenderer Furnace_hatch;
	private final ModelRenderer teapot;
	private final ModelRenderer Internal_furniture;
	private final ModelRenderer Driver_sistems;
	private final ModelRenderer Level_frame_r1;
	private final ModelRenderer Level_frame_r2;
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

	/**
	 * Builds the whole tree in one pass; after this only drawing happens. Each block follows one
	 * pattern: create a node, set its pivot with func_78793_a, link it under its parent with
	 * func_78792_a, optionally set its angles, then append boxes to its box list field_78804_l.
	 * Pivots are given in the parent's frame, so blocks can be reordered freely as long as a
	 * parent field is assigned before a child is linked to it.
	 */
	public Assembling_tank() {
		// These must come before the first new ModelRenderer(this). Each renderer copies the
		// model's texture size when it is constructed, and each ModelBox turns its pixel offsets
		// into fractions of that size. With 256 here, a U of 128 lands at the middle of the image.
		field_78090_t = 256;
		field_78089_u = 256;

		Colonial_Tank = new ModelRenderer(this);
		// The root pivot is added to every node below it. Jack_frame, for example, ends at (0, 5,
		// 1) + (19, 19, -17) + (0, 0, 32) = (19, 24, 16), because none of those three nodes is
		// rotated.
		Colonial_Tank.func_78793_a(0.0F, 5.0F, 1.0F);


		Jack_frames = new ModelRenderer(this);
		Jack_frames.func_78793_a(19.0F, 19.0F, -17.0F);
		// func_78792_a appends the node to its parent's child list. A node that is built but never
		// linked here would have its boxes skipped by func_78088_a.
		Colonial_Tank.func_78792_a(Jack_frames);


		Jack_frame = new ModelRenderer(this);
		// The offset z 32 is the only difference from Jack_frame2, which sits at zero offset, so
		// the two identical frames stand 32 units apart along Z.
		Jack_frame.func_78793_a(0.0F, 0.0F, 32.0F);
		Jack_frames.func_78792_a(Jack_frame);
		// Four 4 by 22 by 4 posts in two column pairs, at x -1..3 and x -41..-37, each pair at z
		// -7..-3 and 3..7. The left pair sets the mirror flag, so the shared 0,215 texture region
		// shows flipped. The midpoint of the full span -41..3 is -19, the X pivot later given to
		// Jack_plank2.
		Jack_frame.field_78804_l.add(new ModelBox(Jack_frame, 0, 215, -1.0F, -23.0F, -7.0F, 4, 22, 4, 0.0F, false));
		Jack_frame.field_78804_l.add(new ModelBox(Jack_frame, 0, 215, -1.0F, -23.0F, 3.0F, 4, 22, 4, 0.0F, false));
		Jack_frame.field_78804_l.add(new ModelBox(Jack_frame, 0, 215, -41.0F, -23.0F, 3.0F, 4, 22, 4, 0.0F, true));
		Jack_frame.field_78804_l.add(new ModelBox(Jack_frame, 0, 215, -41.0F, -23.0F, -7.0F, 4, 22, 4, 0.0F, true));

		cube_r1 = new ModelRenderer(this);
		// Pivoted on the left column's X (-39). A -1.5708 turn about X maps (y, z) to (z, -y), so
		// each box's 16-long Y run from -15 to 1 becomes a Z run from -1 to 15, and the pivot z -7
		// puts it at -8..8, under both posts of a pair. The second box, at x 36..44, lands at
		// -3..5, under the right column.
		cube_r1.func_78793_a(-39.0F, -1.0F, -7.0F);
		Jack_frame.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, -1.5708F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 59, 184, -4.0F, -15.0F, -1.0F, 8, 16, 2, 0.0F, true));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 59, 184, 36.0F, -15.0F, -1.0F, 8, 16, 2, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		// Same quarter turn as cube_r1, but pivoted at y -24. The 2-thick Z run becomes y
		// -25..-23, sitting on the posts' tops at -23. The Y run -14..2 becomes z -2..14, and the
		// pivot shifts that to -8..8.
		cube_r2.func_78793_a(-39.0F, -24.0F, -6.0F);
		Jack_frame.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, -1.5708F, 0.0F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 80, 166, -3.0F, -14.0F, -1.0F, 6, 16, 2, 0.0F, true));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 80, 166, 37.0F, -14.0F, -1.0F, 6, 16, 2, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(-39.0F, -13.5F, 0.0F);
		Jack_frame.func_78792_a(cube_r10);
		// A 2 by 2 by 21 rod turned π/4 (0.7854) about Y, spanning y -23..-2 between the top and
		// bottom plates. cube_r11 uses the opposite angle at x 1, mirroring it across the frame's
		// centre at (-39 + 1) / 2 = -19.
		setRotationAngle(cube_r10, 0.0F, 0.7854F, 0.0F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 16, 217, -1.0F, -9.5F, -1.0F, 2, 21, 2, 0.0F, true));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(1.0F, -13.5F, 0.0F);
		Jack_frame.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.0F, -0.7854F, 0.0F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 16, 217, -1.0F, -9.5F, -1.0F, 2, 21, 2, 0.0F, false));

		Jack_plank2 = new ModelRenderer(this);
		Jack_plank2.func_78793_a(-19.0F, -7.0F, -2.0F);
		Jack_frame.func_78792_a(Jack_plank2);
		// Two 5 by 6 by 4 blocks at x 17..22 and -22..-17. Adding the -19 pivot puts them at x
		// -2..3 and -41..-36, over the two post columns; the left block is mirrored.
		Jack_plank2.field_78804_l.add(new ModelBox(Jack_plank2, 79, 184, 17.0F, -4.5F, 0.0F, 5, 6, 4, 0.0F, false));
		Jack_plank2.field_78804_l.add(new ModelBox(Jack_plank2, 79, 184, -22.0F, -4.5F, 0.0F, 5, 6, 4, 0.0F, true));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
		Jack_plank2.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, -1.5708F, 0.0F, 0.0F);
		// A 38-long plate, x -19..19, spanning the width between the plank blocks. The -1.5708 X
		// turn lays its 6-long Y run from -5 to 1 along Z, from -1 to 5.
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 44, 240, -19.0F, -5.0F, -1.0F, 38, 6, 2, 0.0F, false));

		L_gear2 = new ModelRenderer(this);
		// Holder with no boxes that only places cube_r13. Its angles stay zero; setting them would
		// spin cube_r13 about (20, -5.5, 2) in Jack_plank2's frame.
		L_gear2.func_78793_a(20.0F, -5.5F, 2.0F);
		Jack_plank2.func_78792_a(L_gear2);


		cube_r13 = new ModelRenderer(this);
		// The offset (0.7071, 0, -0.7071) equals (cos 45°, 0, -sin 45°), matching the 0.7854 rad
		// turn about Y set next. R_gear2's cube_r16 negates the X offset and the Y angle and sets
		// the mirror flag to build the opposite side.
		cube_r13.func_78793_a(0.7071F, 0.0F, -0.7071F);
		L_gear2.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, -1.5708F, -0.7854F, 0.0F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 24, 227, -2.0F, -3.0F, -1.0F, 4, 4, 2, 0.0F, false));

		L_valve2 = new ModelRenderer(this);
		L_valve2.func_78793_a(22.5F, -2.5F, 2.0F);
		Jack_plank2.func_78792_a(L_valve2);


		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(0.0F, 0.0F, -2.5F);
		L_valve2.func_78792_a(cube_r14);
		// A -1.5708 turn about Y maps (x, z) to (-z, x). The box's X run -0.5..5.5 becomes Z
		// -0.5..5.5, and the pivot z -2.5 shifts it to -3..3. cube_r17 starts its box at x -5.5
		// and turns the other way, landing on the same z -3..3.
		setRotationAngle(cube_r14, 0.0F, -1.5708F, 0.0F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 24, 233, -0.5F, -3.0F, -0.5F, 6, 6, 1, 0.0F, false));

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(1.5F, -2.0F, -2.0F);
		L_valve2.func_78792_a(cube_r15);
		// A quarter turn about Z stands this small 2 by 3 by 2 box on its side. cube_r25 on the
		// other side uses -1.5708 with its pivot X negated and the mirror flag flipped.
		setRotationAngle(cube_r15, 0.0F, 0.0F, 1.5708F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 44, 39, -1.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, true));

		R_gear2 = new ModelRenderer(this);
		// Mirror of L_gear2 across Jack_plank2's pivot. X positions and Y angles are negated and
		// mirror flags flipped, while Y and Z values are kept.
		R_gear2.func_78793_a(-20.0F, -5.5F, 2.0F);
		Jack_plank2.func_78792_a(R_gear2);


		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(-0.7071F, 0.0F, -0.7071F);
		R_gear2.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, -1.5708F, 0.7854F, 0.0F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 24, 227, -2.0F, -3.0F, -1.0F, 4, 4, 2, 0.0F, true));

		R_valve2 = new ModelRenderer(this);
		R_valve2.func_78793_a(-22.5F, -2.5F, 2.0F);
		Jack_plank2.func_78792_a(R_valve2);


		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(0.0F, 0.0F, -2.5F);
		R_valve2.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.0F, 1.5708F, 0.0F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 24, 233, -5.5F, -3.0F, -0.5F, 6, 6, 1, 0.0F, true));

		cube_r25 = new ModelRenderer(this);
		cube_r25.func_78793_a(-1.5F, -2.0F, -2.0F);
		R_valve2.func_78792_a(cube_r25);
		setRotationAngle(cube_r25, 0.0F, 0.0F, -1.5708F);
		cube_r25.field_78804_l.add(new ModelBox(cube_r25, 44, 39, -1.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, false));

		Jack_frame2 = new ModelRenderer(this);
		// A second copy of Jack_frame with the same boxes, angles and child layout, placed at zero
		// offset instead of z 32. The copies share no nodes, so an edit to one has to be repeated
		// in the other to keep them alike.
		Jack_frame2.func_78793_a(0.0F, 0.0F, 0.0F);
		Jack_frames.func_78792_a(Jack_frame2);
		Jack_frame2.field_78804_l.add(new ModelBox(Jack_frame2, 0, 215, -1.0F, -23.0F, -7.0F, 4, 22, 4, 0.0F, false));
		Jack_frame2.field_78804_l.add(new ModelBox(Jack_frame2, 0, 215, -1.0F, -23.0F, 3.0F, 4, 22, 4, 0.0F, false));
		Jack_frame2.field_78804_l.add(new ModelBox(Jack_frame2, 0, 215, -41.0F, -23.0F, 3.0F, 4, 22, 4, 0.0F, true));
		Jack_frame2.field_78804_l.add(new ModelBox(Jack_frame2, 0, 215, -41.0F, -23.0F, -7.0F, 4, 22, 4, 0.0F, true));

		cube_r26 = new ModelRenderer(this);
		cube_r26.func_78793_a(-39.0F, -1.0F, -7.0F);
		Jack_frame2.func_78792_a(cube_r26);
		setRotationAngle(cube_r26, -1.5708F, 0.0F, 0.0F);
		cube_r26.field_78804_l.add(new ModelBox(cube_r26, 59, 184, -4.0F, -15.0F, -1.0F, 8, 16, 2, 0.0F, true));
		cube_r26.field_78804_l.add(new ModelBox(cube_r26, 59, 184, 36.0F, -15.0F, -1.0F, 8, 16, 2, 0.0F, false));

		cube_r27 = new ModelRenderer(this);
		cube_r27.func_78793_a(-39.0F, -24.0F, -6.0F);
		Jack_frame2.func_78792_a(cube_r27);
		setRotationAngle(cube_r27, -1.5708F, 0.0F, 0.0F);
		cube_r27.field_78804_l.add(new ModelBox(cube_r27, 80, 166, -3.0F, -14.0F, -1.0F, 6, 16, 2, 0.0F, true));
		cube_r27.field_78804_l.add(new ModelBox(cube_r27, 80, 166, 37.0F, -14.0F, -1.0F, 6, 16, 2, 0.0F, false));

		cube_r28 = new ModelRenderer(this);
		cube_r28.func_78793_a(-39.0F, -13.5F, 0.0F);
		Jack_frame2.func_78792_a(cube_r28);
		setRotationAngle(cube_r28, 0.0F, 0.7854F, 0.0F);
		cube_r28.field_78804_l.add(new ModelBox(cube_r28, 16, 217, -1.0F, -9.5F, -1.0F, 2, 21, 2, 0.0F, true));

		cube_r29 = new ModelRenderer(this);
		cube_r29.func_78793_a(1.0F, -13.5F, 0.0F);
		Jack_frame2.func_78792_a(cube_r29);
		setRotationAngle(cube_r29, 0.0F, -0.7854F, 0.0F);
		cube_r29.field_78804_l.add(new ModelBox(cube_r29, 16, 217, -1.0F, -9.5F, -1.0F, 2, 21, 2, 0.0F, false));

		Jack_plank = new ModelRenderer(this);
		// Same numbers as Jack_plank2. Its gear and valve holders (L_gear, L_valve, R_gear,
		// R_valve) carry cube_r30 to cube_r36 in the same roles as cube_r12 to cube_r25.
		Jack_plank.func_78793_a(-19.0F, -7.0F, -2.0F);
		Jack_frame2.func_78792_a(Jack_plank);
		Jack_plank.field_78804_l.add(new ModelBox(Jack_plank, 79, 184, 17.0F, -4.5F, 0.0F, 5, 6, 4, 0.0F, false));
		Jack_plank.field_78804_l.add(new ModelBox(Jack_plank, 79, 184, -22.0F, -4.5F, 0.0F, 5, 6, 4, 0.0F, true));

		cube_r30 = new ModelRenderer(this);
		cube_r30.func_78793_a(0.0F, 0.0F, 0.0F);
		Jack_plank.func_78792_a(cube_r30);
		setRotationAngle(cube_r30, -1.5708F, 0.0F, 0.0F);
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 44, 240, -19.0F, -5.0F, -1.0F, 38, 6, 2, 0.0F, false));

		L_gear = new ModelRenderer(this);
		L_gear.func_78793_a(20.0F, -5.5F, 2.0F);
		Jack_plank.func_78792_a(L_gear);


		cube_r31 = new ModelRenderer(this);
		cube_r31.func_78793_a(0.7071F, 0.0F, -0.7071F);
		L_gear.func_78792_a(cube_r31);
		setRotationAngle(cube_r31, -1.5708F, -0.7854F, 0.0F);
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 24, 227, -2.0F, -3.0F, -1.0F, 4, 4, 2, 0.0F, false));

		L_valve = new ModelRenderer(this);
		L_valve.func_78793_a(22.5F, -2.5F, 2.0F);
		Jack_plank.func_78792_a(L_valve);


		cube_r32 = new ModelRenderer(this);
		cube_r32.func_78793_a(0.0F, 0.0F, -2.5F);
		L_valve.func_78792_a(cube_r32);
		setRotationAngle(cube_r32, 0.0F, -1.5708F, 0.0F);
		cube_r32.field_78804_l.add(new ModelBox(cube_r32, 24, 233, -0.5F, -3.0F, -0.5F, 6, 6, 1, 0.0F, false));

		cube_r33 = new ModelRenderer(this);
		cube_r33.func_78793_a(1.5F, -2.0F, -2.0F);
		L_valve.func_78792_a(cube_r33);
		setRotationAngle(cube_r33, 0.0F, 0.0F, 1.5708F);
		cube_r33.field_78804_l.add(new ModelBox(cube_r33, 44, 39, -1.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, true));

		R_gear = new ModelRenderer(this);
		R_gear.func_78793_a(-20.0F, -5.5F, 2.0F);
		Jack_plank.func_78792_a(R_gear);


		cube_r34 = new ModelRenderer(this);
		cube_r34.func_78793_a(-0.7071F, 0.0F, -0.7071F);
		R_gear.func_78792_a(cube_r34);
		setRotationAngle(cube_r34, -1.5708F, 0.7854F, 0.0F);
		cube_r34.field_78804_l.add(new ModelBox(cube_r34, 24, 227, -2.0F, -3.0F, -1.0F, 4, 4, 2, 0.0F, true));

		R_valve = new ModelRenderer(this);
		R_valve.func_78793_a(-22.5F, -2.5F, 2.0F);
		Jack_plank.func_78792_a(R_valve);


		cube_r35 = new ModelRenderer(this);
		cube_r35.func_78793_a(0.0F, 0.0F, -2.5F);
		R_valve.func_78792_a(cube_r35);
		setRotationAngle(cube_r35, 0.0F, 1.5708F, 0.0F);
		cube_r35.field_78804_l.add(new ModelBox(cube_r35, 24, 233, -5.5F, -3.0F, -0.5F, 6, 6, 1, 0.0F, true));

		cube_r36 = new ModelRenderer(this);
		cube_r36.func_78793_a(-1.5F, -2.0F, -2.0F);
		R_valve.func_78792_a(cube_r36);
		setRotationAngle(cube_r36, 0.0F, 0.0F, -1.5708F);
		cube_r36.field_78804_l.add(new ModelBox(cube_r36, 44, 39, -1.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, false));

		Vehicle_hull = new ModelRenderer(this);
		// Group node with no boxes. Counting the root's pivot, it sits at (7, -1.5, -23.5), and
		// Turret, Hook and Tankbody_hull are placed from there.
		Vehicle_hull.func_78793_a(7.0F, -6.5F, -24.5F);
		Colonial_Tank.func_78792_a(Vehicle_hull);


		Turret = new ModelRenderer(this);
		// Measured from the root node's own origin, this pivot is (7 - 15, -6.5 - 8, -24.5 + 19.5)
		// = (-8, -14.5, -5). Everything in the turret subtree is offset from that point.
		Turret.func_78793_a(-15.0F, -8.0F, 19.5F);
		Vehicle_hull.func_78792_a(Turret);


		Turret_armament = new ModelRenderer(this);
		Turret_armament.func_78793_a(3.5F, -7.0F, -11.5F);
		Turret.func_78792_a(Turret_armament);


		Cannon_Mount = new ModelRenderer(this);
		// The zero pivot makes this node's turning point the same as Turret_armament's, (3.5, -7,
		// -11.5) in Turret's frame.
		Cannon_Mount.func_78793_a(0.0F, 0.0F, 0.0F);
		Turret_armament.func_78792_a(Cannon_Mount);


		Cannon = new ModelRenderer(this);
		Cannon.func_78793_a(-4.5F, 0.5F, -1.0F);
		Cannon_Mount.func_78792_a(Cannon);
		// The 4 by 6 by 12 body runs z -7.5..4.5 around the pivot (-4.5, 0.5, -1). Cannon_shaft,
		// Cannon_barrel and Cannon_breach hang off it at z -8, -13.5 and 5.
		Cannon.field_78804_l.add(new ModelBox(Cannon, 70, 37, -2.0F, -3.0F, -7.5F, 4, 6, 12, 0.0F, false));

		Cannon_shaft = new ModelRenderer(this);
		Cannon_shaft.func_78793_a(0.0F, -1.5F, -8.0F);
		Cannon.func_78792_a(Cannon_shaft);


		Cannon_barrel_r1 = new ModelRenderer(this);
		Cannon_barrel_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		Cannon_shaft.func_78792_a(Cannon_barrel_r1);
		// A half turn about Z plus a quarter turn about X. The box is centred on the pivot in X
		// and Z but runs y -1.5..3.5, so these angles decide which way its 5-long side points.
		setRotationAngle(Cannon_barrel_r1, 1.5708F, 0.0F, -3.1416F);
		Cannon_barrel_r1.field_78804_l.add(new ModelBox(Cannon_barrel_r1, 100, 14, -1.0F, -1.5F, -1.0F, 2, 5, 2, 0.0F, false));

		Cannon_barrel = new ModelRenderer(this);
		Cannon_barrel.func_78793_a(0.0F, 0.0F, -13.5F);
		Cannon.func_78792_a(Cannon_barrel);


		Cannon_barrel_r2 = new ModelRenderer(this);
		Cannon_barrel_r2.func_78793_a(0.0F, 1.0F, -4.5F);
		Cannon_barrel.func_78792_a(Cannon_barrel_r2);
		// The -1.5708 X turn maps (y, z) to (z, -y), so the 13-long Y run -11.5..1.5 becomes z
		// -1.5..11.5. Adding the pivots (-4.5, then -13.5) puts the barrel at z -19.5..-6.5 in
		// Cannon's frame, overlapping the body, which starts at -7.5, by one unit.
		setRotationAngle(Cannon_barrel_r2, -1.5708F, 0.0F, 0.0F);
		Cannon_barrel_r2.field_78804_l.add(new ModelBox(Cannon_barrel_r2, 50, 62, -1.5F, -11.5F, -1.5F, 3, 13, 3, 0.0F, false));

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

		Cannon_ring = new ModelRenderer(this);
		Cannon_ring.func_78793_a(0.0F, 2.5F, 0.75F);
		Cannon_breach.func_78792_a(Cannon_ring);


		Cannon_ring_r1 = new ModelRenderer(this);
		Cannon_ring_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		Cannon_ring.func_78792_a(Cannon_ring_r1);
		// 2.5744 rad is about 147.5 degrees about X, combined with a half turn about Z. The 3 by 3
		// by 1 box is centred in X (-1.5..1.5), so the Z half turn flips it in place rather than
		// moving it sideways.
		setRotationAngle(Cannon_ring_r1, 2.5744F, 0.0F, 3.1416F);
		Cannon_ring_r1.field_78804_l.add(new ModelBox(Cannon_ring_r1, 31, 184, -1.5F, -0.5F, -0.5F, 3, 3, 1, 0.0F, false));

		Cannon_frame = new ModelRenderer(this);
		// The tenths in this pivot and in the box corners add up to round values. The first box
		// starts at x -4.3 - 5.2 = -9.5, y 0.4 - 4.9 = -4.5, z -1.4 - 1.1 = -2.5 in Cannon_Mount's
		// frame.
		Cannon_frame.func_78793_a(-4.3F, 0.4F, -1.4F);
		Cannon_Mount.func_78792_a(Cannon_frame);
		Cannon_frame.field_78804_l.add(new ModelBox(Cannon_frame, 46, 113, -5.2F, -4.9F, -1.1F, 12, 11, 4, 0.0F, false));
		Cannon_frame.field_78804_l.add(new ModelBox(Cannon_frame, 109, 34, -3.2F, 5.1F, -3.1F, 6, 1, 2, 0.0F, false));

		Turret_armor_r1 = new ModelRenderer(this);
		Turret_armor_r1.func_78793_a(2.3F, -5.4F, 0.4F);
		Cannon_frame.func_78792_a(Turret_armor_r1);
		// Quarter turns about both Y and Z. Turret_armor_r2 and r3 instead pair a Y quarter turn
		// with a Z half turn and differ only in X pivot, 2.3 against -2.7. That places two equal 7
		// by 10 plates five units apart.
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

		Scope_frame = new ModelRenderer(this);
		// Linked to Cannon_Mount, not Cannon, so the scope and LMR_mount follow angles set on the
		// mount but not angles set on Cannon.
		Scope_frame.func_78793_a(0.0F, 0.0F, 2.0F);
		Cannon_Mount.func_78792_a(Scope_frame);
		Scope_frame.field_78804_l.add(new ModelBox(Scope_frame, 0, 161, -1.5F, -2.5F, -0.5F, 3, 4, 1, 0.0F, false));

		LMR_mount = new ModelRenderer(this);
		LMR_mount.func_78793_a(-11.0F, 1.0F, -2.0F);
		Scope_frame.func_78792_a(LMR_mount);
		LMR_mount.field_78804_l.add(new ModelBox(LMR_mount, 54, 90, -0.5F, -3.5F, -3.5F, 4, 7, 7, 0.0F, false));

		Light_MechRifle = new ModelRenderer(this);
		// Pivot 1.5 along X from LMR_mount. Its shape comes from its own two boxes, the tilted
		// helpers cube_r37 to cube_r42, and three small nodes (LMR_Shutter, LMR_Magazine_hatch,
		// LMR_Whellock), each with a pivot of its own that its angles would turn about.
		Light_MechRifle.func_78793_a(1.5F, 0.0F, 0.0F);
		LMR_mount.func_78792_a(Light_MechRifle);
		Light_MechRifle.field_78804_l.add(new ModelBox(Light_MechRifle, 14, 29, -1.5F, -2.0F, 8.5F, 2, 4, 2, 0.0F, false));
		Light_MechRifle.field_78804_l.add(new ModelBox(Light_MechRifle, 82, 62, -1.5F, 1.0F, 7.5F, 2, 1, 1, 0.0F, false));

		cube_r37 = new ModelRenderer(this);
		cube_r37.func_78793_a(0.0F, -0.5F, -4.0F);
		Light_MechRifle.func_78792_a(cube_r37);
		// A +1.5708 X turn maps (y, z) to (-z, y), laying Y-long boxes along Z. cube_r37's 7-long
		// box ends at z -7.5..-0.5 and cube_r38's 8-long one at -8.5..-0.5. cube_r38's 1 by 1
		// section (x -0.5..0.5, y -1..0) lies inside cube_r37's 2 by 2 one (x -1..1, y -1.5..0.5).
		setRotationAngle(cube_r37, 1.5708F, 0.0F, 0.0F);
		cube_r37.field_78804_l.add(new ModelBox(cube_r37, 91, 98, -1.0F, -3.5F, -1.0F, 2, 7, 2, 0.0F, false));

		cube_r38 = new ModelRenderer(this);
		cube_r38.func_78793_a(0.0F, -0.5F, -4.5F);
		Light_MechRifle.func_78792_a(cube_r38);
		setRotationAngle(cube_r38, 1.5708F, 0.0F, 0.0F);
		cube_r38.field_78804_l.add(new ModelBox(cube_r38, 53, 63, -0.5F, -4.0F, -0.5F, 1, 8, 1, 0.0F, false));

		cube_r39 = new ModelRenderer(this);
		cube_r39.func_78793_a(1.5F, 0.0F, 5.5F);
		Light_MechRifle.func_78792_a(cube_r39);
		setRotationAngle(cube_r39, 0.0F, -1.5708F, 0.0F);
		cube_r39.field_78804_l.add(new ModelBox(cube_r39, 139, 25, -1.0F, -2.0F, -1.0F, 3, 4, 1, 0.0F, false));

		cube_r40 = new ModelRenderer(this);
		cube_r40.func_78793_a(0.0F, -0.5F, 8.0F);
		Light_MechRifle.func_78792_a(cube_r40);
		setRotationAngle(cube_r40, -1.5708F, 0.0F, 0.0F);
		cube_r40.field_78804_l.add(new ModelBox(cube_r40, 100, 14, -1.0F, -0.5F, -1.0F, 2, 1, 2, 0.0F, false));

		cube_r41 = new ModelRenderer(this);
		cube_r41.func_78793_a(0.0F, 2.0F, 0.0F);
		Light_MechRifle.func_78792_a(cube_r41);
		setRotationAngle(cube_r41, -1.5708F, 0.0F, -1.5708F);
		cube_r41.field_78804_l.add(new ModelBox(cube_r41, 201, 48, -1.0F, -1.5F, -1.0F, 2, 3, 2, 0.0F, true));

		cube_r42 = new ModelRenderer(this);
		cube_r42.func_78793_a(0.0F, 0.0F, 3.5F);
		Light_MechRifle.func_78792_a(cube_r42);
		setRotationAngle(cube_r42, 1.5708F, 0.0F, -3.1416F);
		cube_r42.field_78804_l.add(new ModelBox(cube_r42, 202, 54, -1.5F, -4.0F, -2.0F, 3, 8, 4, 0.0F, true));

		LMR_Shutter = new ModelRenderer(this);
		LMR_Shutter.func_78793_a(-2.0F, 0.0F, 4.0F);
		Light_MechRifle.func_78792_a(LMR_Shutter);
		LMR_Shutter.field_78804_l.add(new ModelBox(LMR_Shutter, 19, 52, -0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F, false));

		LMR_Magazine_hatch = new ModelRenderer(this);
		LMR_Magazine_hatch.func_78793_a(1.0F, -2.5F, 6.0F);
		Light_MechRifle.func_78792_a(LMR_Magazine_hatch);


		cube_r43 = new ModelRenderer(this);
		cube_r43.func_78793_a(0.5F, 0.0F, 0.0F);
		LMR_Magazine_hatch.func_78792_a(cube_r43);
		setRotationAngle(cube_r43, 0.0F, -1.5708F, 0.0F);
		cube_r43.field_78804_l.add(new ModelBox(cube_r43, 138, 21, -1.5F, -0.5F, -1.0F, 3, 1, 2, 0.0F, false));

		LMR_Whellock = new ModelRenderer(this);
		LMR_Whellock.func_78793_a(2.0F, 0.0F, 1.5F);
		Light_MechRifle.func_78792_a(LMR_Whellock);
		LMR_Whellock.field_78804_l.add(new ModelBox(LMR_Whellock, 17, 57, -0.5F, -1.0F, -2.0F, 1, 2, 2, 0.0F, false));

		Scope_advased = new ModelRenderer(this);
		Scope_advased.func_78793_a(-0.5F, 2.5F, 0.5F);
		Scope_frame.func_78792_a(Scope_advased);
		Scope_advased.field_78804_l.add(new ModelBox(Scope_advased, 16, 57, -1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false));
		Scope_advased.field_78804_l.add(new ModelBox(Scope_advased, 68, 39, -1.0F, -4.0F, 0.0F, 3, 3, 4, 0.0F, false));

		Turret_armor = new ModelRenderer(this);
		// The pivot (5, 10.5, 15) is offset by box corners reaching back to y -22 and z -25. Side
		// walls at x -14..-13 and 3..4 run z -25..-5 and enclose a 16-wide space from -13 to 3,
		// closed behind by a 16 by 11 by 3 wall at z -6..-3. Rails frame the top (y -22) and
		// bottom (y -11).
		Turret_armor.func_78793_a(5.0F, 10.5F, 15.0F);
		Turret.func_78792_a(Turret_armor);
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 25, 132, -13.0F, -22.0F, -25.0F, 2, 11, 1, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 37, 132, 1.0F, -22.0F, -25.0F, 2, 11, 1, 0.0F, false));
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
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 0, 130, 3.0F, -22.0F, -25.0F, 1, 11, 20, 0.0F, true));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 0, 130, -14.0F, -22.0F, -25.0F, 1, 11, 20, 0.0F, false));

		Turret_bag = new ModelRenderer(this);
		// The fractions cancel down the chain: y -5.2778 - 1.5555 - 4.6667 = -11.5 and z 15.5556 -
		// 0.5556 - 3 = 12. Traveler_bag's first box therefore starts on whole or half units in
		// Turret's frame; changing one of these values shifts that result off the grid.
		Turret_bag.func_78793_a(0.0F, -5.2778F, 15.5556F);
		Turret.func_78792_a(Turret_bag);


		Traveler_bag = new ModelRenderer(this);
		Traveler_bag.func_78793_a(0.0F, -1.5555F, -0.5556F);
		Turret_bag.func_78792_a(Traveler_bag);
		Traveler_bag.field_78804_l.add(new ModelBox(Traveler_bag, 80, 21, -5.0F, -4.6667F, -3.0F, 10, 6, 4, 0.0F, false));
		Traveler_bag.field_78804_l.add(new ModelBox(Traveler_bag, 8, 110, -1.0F, -3.6667F, 1.0F, 2, 3, 1, 0.0F, false));
		Traveler_bag.field_78804_l.add(new ModelBox(Traveler_bag, 164, 48, -8.0F, 1.3333F, -3.0F, 16, 5, 5, 0.0F, false));

		Hook = new ModelRenderer(this);
		Hook.func_78793_a(-7.0F, 9.4645F, -12.7022F);
		Vehicle_hull.func_78792_a(Hook);
		// A 6-wide bar at z -2.3333..-0.3333 with two 2-wide prongs behind it at x 1..3 and
		// -3..-1; the right prong is mirrored.
		Hook.field_78804_l.add(new ModelBox(Hook, 66, 69, -3.0F, -1.5F, -2.3333F, 6, 3, 2, 0.0F, false));
		Hook.field_78804_l.add(new ModelBox(Hook, 78, 69, 1.0F, -1.5F, -0.3333F, 2, 3, 2, 0.0F, true));
		Hook.field_78804_l.add(new ModelBox(Hook, 78, 69, -3.0F, -1.5F, -0.3333F, 2, 3, 2, 0.0F, false));

		Tankbody_hull = new ModelRenderer(this);
		// This pivot cancels Vehicle_hull's X offset, leaving (0, -18, -1) between the two. The
		// hull boxes, laid out symmetrically about x 0, therefore sit on the model's centre line.
		Tankbody_hull.func_78793_a(-7.0F, -11.5F, 23.5F);
		Vehicle_hull.func_78792_a(Tankbody_hull);
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 94, 149, -14.0F, 18.4645F, -34.5355F, 28, 5, 2, 0.0F, false));
		// The Z corners 9.0001 and 10.0001 lift these faces one ten-thousandth of a unit off the
		// whole-number planes, so they never share an exact plane with faces that end on z 9 or
		// 10. The same trick recurs below with .0001 and .9999 values.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 10, 0.0F, 4.0F, 9.0001F, 16, 10, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 10, -16.0F, 4.0F, 9.0001F, 16, 10, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 16, 0.0F, 14.0F, 9.0001F, 16, 14, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 16, -16.0F, 14.0F, 9.0001F, 16, 14, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 15, -16.0F, 15.4645F, -32.5355F, 16, 10, 1, 0.0F, false));
		// Left and right pieces come in pairs that share one texture region, here the 5 by 7 by 10
		// blocks at x 14..19 and -19..-14, often with the mirror flag set on one side.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 138, 64, 14.0F, 17.4645F, -36.5355F, 5, 7, 10, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 138, 64, -19.0F, 17.4645F, -36.5355F, 5, 7, 10, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 15, 0.0F, 15.4645F, -32.5355F, 16, 10, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 80, 0, -16.0F, 4.0F, -18.0F, 17, 8, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 24, -1.0F, 4.0F, -23.0F, 2, 8, 5, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 24, 13.0F, 4.0F, -23.0F, 2, 8, 5, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 0, 13.0F, 4.0F, -18.0F, 3, 8, 1, 0.0F, false));
		// Eight 1 by 2 by 2 studs. Four sit on the outer faces at x -18..-17 and 17..18, at z 6
		// and -16; four sit at x -9..-8 and 8..9, at z 12 and 27.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -18.0F, 6.0F, 6.0F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -18.0F, 6.0F, -16.0F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 17.0F, 6.0F, -16.0F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 17.0F, 6.0F, 6.0F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 8.0F, 8.0F, 12.0F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 8.0F, 8.0F, 27.0F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -9.0F, 8.0F, 27.0F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -9.0F, 8.0F, 12.0F, 1, 2, 2, 0.0F, false));
		// 8 by 17 by 1 back plates at x 8..16 and -16..-8, z 36..37. Together with the 16 by 5
		// strip at 651 they close z 36..37 across x -16..16, except an opening x -8..8, y 11..23.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 62, 9, 8.0F, 11.0F, 36.0F, 8, 17, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -4.0F, 6.0F, -19.0F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -14.0F, 6.0F, 10.0F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, 13.0F, 6.0F, 10.0F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -15.0F, 6.0F, -19.0F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 62, 9, -16.0F, 11.0F, 36.0F, 8, 17, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 138, 64, -19.0F, 19.0F, 29.0F, 5, 7, 10, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 138, 64, 14.0F, 19.0F, 29.0F, 5, 7, 10, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 158, 64, 13.0F, 18.0F, 37.0F, 4, 9, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 158, 64, -17.0F, 18.0F, 37.0F, 4, 9, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 0, -8.0F, 23.0F, 36.0F, 16, 5, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 0, -8.0F, 6.0F, 31.0F, 16, 7, 1, 0.0F, false));
		// Three 1 by 7 by 7 panels per side tile z 10.0001..31.0001 in steps of 7, at x 7..8 and
		// -8..-7. They take U offsets 0, 16 and 32 in turn; the left set is mirrored, and the
		// 14-wide plate at 659 closes the front between the two sides.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, 7.0F, 6.0F, 10.0001F, 1, 7, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, 7.0F, 6.0F, 17.0F, 1, 7, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 0, 7.0F, 6.0F, 24.0F, 1, 7, 7, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 0, -8.0F, 6.0F, 24.0F, 1, 7, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 16, 0, -8.0F, 6.0F, 17.0F, 1, 7, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 0, -8.0F, 6.0F, 10.0001F, 1, 7, 7, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 49, 0, -7.0F, 6.0F, 10.0001F, 14, 7, 1, 0.0F, false));

		Tankbody_r1 = new ModelRenderer(this);
		// A π/4 tilt about X on two 16 by 5 plates placed side by side, x -16..0 and 0..16 after
		// the -1 pivot, with the second one mirrored.
		Tankbody_r1.func_78793_a(-1.0F, 26.8787F, -30.4142F);
		Tankbody_hull.func_78792_a(Tankbody_r1);
		setRotationAngle(Tankbody_r1, 0.7854F, 0.0F, 0.0F);
		Tankbody_r1.field_78804_l.add(new ModelBox(Tankbody_r1, 46, 25, -15.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, false));
		Tankbody_r1.field_78804_l.add(new ModelBox(Tankbody_r1, 46, 25, 1.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, true));

		Tankbody_r2 = new ModelRenderer(this);
		// The box corner sits far from its pivot (z 36 against a pivot near -68), so the -π/4 tilt
		// also swings the stud's position along an arc. Changing the pivot or the corner alone
		// moves the stud; the pair has to be recomputed together. Tankbody_r3 and r4 are built the
		// same way.
		Tankbody_r2.func_78793_a(4.0F, -1.5061F, -67.8908F);
		Tankbody_hull.func_78792_a(Tankbody_r2);
		setRotationAngle(Tankbody_r2, -0.7854F, 0.0F, 0.0F);
		Tankbody_r2.field_78804_l.add(new ModelBox(Tankbody_r2, 18, 48, 7.0F, -16.0F, 36.0F, 2, 2, 1, 0.0F, false));

		Tankbody_r3 = new ModelRenderer(this);
		Tankbody_r3.func_78793_a(-24.0F, -0.0919F, -69.305F);
		Tankbody_hull.func_78792_a(Tankbody_r3);
		setRotationAngle(Tankbody_r3, -0.7854F, 0.0F, 0.0F);
		Tankbody_r3.field_78804_l.add(new ModelBox(Tankbody_r3, 18, 48, 11.0F, -18.0F, 36.0F, 2, 2, 1, 0.0F, false));

		Tankbody_r4 = new ModelRenderer(this);
		Tankbody_r4.func_78793_a(0.0F, 52.4914F, -24.8432F);
		Tankbody_hull.func_78792_a(Tankbody_r4);
		setRotationAngle(Tankbody_r4, -0.7854F, 0.0F, 0.0F);
		Tankbody_r4.field_78804_l.add(new ModelBox(Tankbody_r4, 46, 9, -16.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, false));
		Tankbody_r4.field_78804_l.add(new ModelBox(Tankbody_r4, 46, 9, 0.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, true));

		Tankbody_r5 = new ModelRenderer(this);
		Tankbody_r5.func_78793_a(1.0F, 45.0F, -22.0F);
		Tankbody_hull.func_78792_a(Tankbody_r5);
		// A +1.5708 turn about Y maps (x, z) to (z, -x). The 1-thick Z run -18..-17 becomes x
		// -18..-17, shifted to -17..-16 by pivot X 1; the X run -59..-31 becomes z 31..59, shifted
		// to 9..37 by pivot Z -22. Tankbody_r6 is the mirror (opposite angle, pivot -1, X corner
		// 31) and lands at x 16..17 over the same z 9..37, both covering y 11..29.
		setRotationAngle(Tankbody_r5, 0.0F, 1.5708F, 0.0F);
		Tankbody_r5.field_78804_l.add(new ModelBox(Tankbody_r5, 111, 103, -59.0F, -34.0F, -18.0F, 28, 18, 1, 0.0F, true));

		Tankbody_r6 = new ModelRenderer(this);
		Tankbody_r6.func_78793_a(-1.0F, 45.0F, -22.0F);
		Tankbody_hull.func_78792_a(Tankbody_r6);
		setRotationAngle(Tankbody_r6, 0.0F, -1.5708F, 0.0F);
		Tankbody_r6.field_78804_l.add(new ModelBox(Tankbody_r6, 111, 103, 31.0F, -34.0F, -18.0F, 28, 18, 1, 0.0F, false));

		Tankbody_r7 = new ModelRenderer(this);
		// Tankbody_r7 and r8 share box, angle and texture and differ only in pivot X, -34 against
		// -1. With the -1.5708 Y turn (x' = -z) that puts them at x -17..-16 and 16..17, both
		// spanning z -18..10.
		Tankbody_r7.func_78793_a(-34.0F, 37.0F, -34.0F);
		Tankbody_hull.func_78792_a(Tankbody_r7);
		setRotationAngle(Tankbody_r7, 0.0F, -1.5708F, 0.0F);
		Tankbody_r7.field_78804_l.add(new ModelBox(Tankbody_r7, 114, 94, 16.0F, -33.0F, -18.0F, 28, 8, 1, 0.0F, false));

		Tankbody_r8 = new ModelRenderer(this);
		Tankbody_r8.func_78793_a(-1.0F, 37.0F, -34.0F);
		Tankbody_hull.func_78792_a(Tankbody_r8);
		setRotationAngle(Tankbody_r8, 0.0F, -1.5708F, 0.0F);
		Tankbody_r8.field_78804_l.add(new ModelBox(Tankbody_r8, 114, 94, 16.0F, -33.0F, -18.0F, 28, 8, 1, 0.0F, false));

		Tankbody_r9 = new ModelRenderer(this);
		// The -1.5708 X turn maps the 33-long Y run -33..0 to Z 0..33 and the 1-thick Z run to y
		// 28..29 after the pivot. With pivot Z -29 this 32 by 33 plate covers z -29..4, and
		// Tankbody_r10 at pivot Z 4 covers 4..37, so the two meet exactly at z 4.
		Tankbody_r9.func_78793_a(0.0F, 29.0F, -29.0F);
		Tankbody_hull.func_78792_a(Tankbody_r9);
		setRotationAngle(Tankbody_r9, -1.5708F, 0.0F, 0.0F);
		Tankbody_r9.field_78804_l.add(new ModelBox(Tankbody_r9, 171, 70, -16.0F, -33.0F, -1.0F, 32, 33, 1, 0.0F, true));

		Tankbody_r10 = new ModelRenderer(this);
		Tankbody_r10.func_78793_a(0.0F, 29.0F, 4.0F);
		Tankbody_hull.func_78792_a(Tankbody_r10);
		setRotationAngle(Tankbody_r10, -1.5708F, 0.0F, 0.0F);
		Tankbody_r10.field_78804_l.add(new ModelBox(Tankbody_r10, 171, 67, -16.0F, -33.0F, -1.0F, 32, 33, 1, 0.0F, true));

		Tankbody_r11 = new ModelRenderer(this);
		// With the -1.5708 Y turn (x' = -z, z' = x), the Z run -32.9999..-31.9999 becomes x
		// 31.9999..32.9999, and pivot -15.9999 shifts it to 16..17; the X run 16..58 plus pivot
		// -49 gives z -33..9. Tankbody_r12 turns the other way and lands at x -17..-16. Both end
		// at z 9, where Tankbody_r5 and r6 begin.
		Tankbody_r11.func_78793_a(-15.9999F, 37.0F, -49.0F);
		Tankbody_hull.func_78792_a(Tankbody_r11);
		setRotationAngle(Tankbody_r11, 0.0F, -1.5708F, 0.0F);
		Tankbody_r11.field_78804_l.add(new ModelBox(Tankbody_r11, 169, 104, 16.0F, -25.0F, -32.9999F, 42, 17, 1, 0.0F, true));

		Tankbody_r12 = new ModelRenderer(this);
		Tankbody_r12.func_78793_a(15.9999F, 37.0F, -49.0F);
		Tankbody_hull.func_78792_a(Tankbody_r12);
		setRotationAngle(Tankbody_r12, 0.0F, 1.5708F, 0.0F);
		Tankbody_r12.field_78804_l.add(new ModelBox(Tankbody_r12, 169, 104, -58.0F, -25.0F, -32.9999F, 42, 17, 1, 0.0F, false));

		Tankbody_roof = new ModelRenderer(this);
		Tankbody_roof.func_78793_a(0.0F, 37.0F, 0.0F);
		Tankbody_hull.func_78792_a(Tankbody_roof);
		// Four roof pieces at y 4..5 (37 - 33): two 17 by 7 plates at z -16.9999..-9.9999 and
		// 2.0001..9.0001, joined by 12-deep strips at x -16..-14 and -2..1. This leaves an opening
		// x -14..-2, z -9.9999..2.0001.
		Tankbody_roof.field_78804_l.add(new ModelBox(Tankbody_roof, 39, 3, -16.0F, -33.0F, -16.9999F, 17, 1, 7, 0.0F, false));
		Tankbody_roof.field_78804_l.add(new ModelBox(Tankbody_roof, 34, 12, -16.0F, -33.0F, -9.9999F, 2, 1, 12, 0.0F, false));
		Tankbody_roof.field_78804_l.add(new ModelBox(Tankbody_roof, 39, 0, -16.0F, -33.0F, 2.0001F, 17, 1, 7, 0.0F, false));
		Tankbody_roof.field_78804_l.add(new ModelBox(Tankbody_roof, 34, 12, -2.0F, -33.0F, -9.9999F, 3, 1, 12, 0.0F, true));

		Iron_plating = new ModelRenderer(this);
		// The pivot's -2.9999 pairs with the .0001 and .9999 fractions in the boxes below:
		// -27.0001 - 2.9999 = -30, 19.9999 - 2.9999 = 17 and 38.9999 - 2.9999 = 36. Parts land on
		// whole units in the root's frame, while the intermediate values keep faces off each
		// other's planes.
		Iron_plating.func_78793_a(0.0F, 3.5F, -2.9999F);
		Colonial_Tank.func_78792_a(Iron_plating);
		Iron_plating.field_78804_l.add(new ModelBox(Iron_plating, 0, 86, 0.0F, -10.5F, -27.0001F, 16, 2, 1, 0.0F, false));
		Iron_plating.field_78804_l.add(new ModelBox(Iron_plating, 0, 86, -16.0F, -10.5F, -27.0001F, 16, 2, 1, 0.0F, false));
		Iron_plating.field_78804_l.add(new ModelBox(Iron_plating, 0, 48, -14.0F, -10.5F, 19.9999F, 4, 1, 4, 0.0F, false));
		Iron_plating.field_78804_l.add(new ModelBox(Iron_plating, 114, 12, -8.0F, -11.5F, 33.9999F, 16, 4, 5, 0.0F, false));
		Iron_plating.field_78804_l.add(new ModelBox(Iron_plating, 117, 0, -12.0F, -7.5F, 38.9999F, 24, 11, 1, 0.0F, false));
		Iron_plating.field_78804_l.add(new ModelBox(Iron_plating, 153, 27, 17.0F, -5.5F, -2.0F, 1, 11, 4, 0.0F, false));
		Iron_plating.field_78804_l.add(new ModelBox(Iron_plating, 153, 27, -18.0F, -5.5F, -2.0F, 1, 11, 4, 0.0F, false));
		Iron_plating.field_78804_l.add(new ModelBox(Iron_plating, 22, 161, 13.0F, -16.5F, -15.0001F, 3, 1, 7, 0.0F, false));

		Tankbody_r13 = new ModelRenderer(this);
		// The -1.5708 X turn lays the 19-long Y run -9.5..9.5 along Z. The pivot gives
		// -8.0001..10.9999, and Iron_plating's -2.9999 gives -11..8. The plate then sits at y
		// -13..-12 and x 1..16.
		Tankbody_r13.func_78793_a(8.5F, -16.0F, 1.4999F);
		Iron_plating.func_78792_a(Tankbody_r13);
		setRotationAngle(Tankbody_r13, -1.5708F, 0.0F, 0.0F);
		Tankbody_r13.field_78804_l.add(new ModelBox(Tankbody_r13, 110, 122, -7.5F, -9.5F, -0.5F, 15, 19, 1, 0.0F, false));

		Tankbody_r14 = new ModelRenderer(this);
		Tankbody_r14.func_78793_a(15.5F, -9.0F, -17.5001F);
		Iron_plating.func_78792_a(Tankbody_r14);
		setRotationAngle(Tankbody_r14, 0.0F, -1.5708F, -1.5708F);
		Tankbody_r14.field_78804_l.add(new ModelBox(Tankbody_r14, 233, 217, -2.5F, -0.5F, -0.5F, 5, 1, 1, 0.0F, false));

		Tankbody_r15 = new ModelRenderer(this);
		Tankbody_r15.func_78793_a(8.0F, -9.0F, -20.5001F);
		Iron_plating.func_78792_a(Tankbody_r15);
		setRotationAngle(Tankbody_r15, -1.5708F, 0.0F, 0.0F);
		Tankbody_r15.field_78804_l.add(new ModelBox(Tankbody_r15, 222, 217, -8.0F, -0.5F, -0.5F, 16, 2, 1, 0.0F, false));

		Tankbody_r16 = new ModelRenderer(this);
		// The two 7 by 24 strips land at x 20.5 - 3.5..20.5 + 3.5 = 17..24 and -24..-17, the same
		// X bands the track belts reach after Transmission's 28.5. The -1.5708 X turn makes them
		// span z -6..18 after both pivots, and Tankbody_r18 below spans -30..-6, so the two meet
		// at z -6.
		Tankbody_r16.func_78793_a(20.5F, -10.0F, -2.5001F);
		Iron_plating.func_78792_a(Tankbody_r16);
		setRotationAngle(Tankbody_r16, -1.5708F, 0.0F, 0.0F);
		Tankbody_r16.field_78804_l.add(new ModelBox(Tankbody_r16, 180, 217, -3.5F, -23.5F, -0.5F, 7, 24, 1, 0.0F, true));
		Tankbody_r16.field_78804_l.add(new ModelBox(Tankbody_r16, 180, 217, -44.5F, -23.5F, -0.5F, 7, 24, 1, 0.0F, false));

		Tankbody_r17 = new ModelRenderer(this);
		// A +1.5708 X turn (z' = y) maps the 26-long Y run -13..13 to z 11.9999..37.9999, which
		// becomes 9..35 after Iron_plating's pivot. The two plates sit at x 8..16 and -16..-8 and
		// use separate texture regions, 142 and 160.
		Tankbody_r17.func_78793_a(12.0F, -9.0F, 24.9999F);
		Iron_plating.func_78792_a(Tankbody_r17);
		setRotationAngle(Tankbody_r17, 1.5708F, 0.0F, 0.0F);
		Tankbody_r17.field_78804_l.add(new ModelBox(Tankbody_r17, 142, 122, -4.0F, -13.0F, -0.5F, 8, 26, 1, 0.0F, true));
		Tankbody_r17.field_78804_l.add(new ModelBox(Tankbody_r17, 160, 122, -28.0F, -13.0F, -0.5F, 8, 26, 1, 0.0F, false));

		Tankbody_r18 = new ModelRenderer(this);
		Tankbody_r18.func_78793_a(-20.5F, -10.0F, -15.0001F);
		Iron_plating.func_78792_a(Tankbody_r18);
		setRotationAngle(Tankbody_r18, 1.5708F, 0.0F, 0.0F);
		Tankbody_r18.field_78804_l.add(new ModelBox(Tankbody_r18, 180, 217, -3.5F, -12.0F, -0.5F, 7, 24, 1, 0.0F, false));
		Tankbody_r18.field_78804_l.add(new ModelBox(Tankbody_r18, 196, 217, 3.5F, -12.0F, -0.5F, 1, 11, 1, 0.0F, true));
		Tankbody_r18.field_78804_l.add(new ModelBox(Tankbody_r18, 196, 217, 36.5F, -12.0F, -0.5F, 1, 11, 1, 0.0F, true));
		Tankbody_r18.field_78804_l.add(new ModelBox(Tankbody_r18, 180, 217, 37.5F, -12.0F, -0.5F, 7, 24, 1, 0.0F, true));

		Tankbody_r19 = new ModelRenderer(this);
		Tankbody_r19.func_78793_a(-8.0F, -9.0F, -25.5001F);
		Iron_plating.func_78792_a(Tankbody_r19);
		setRotationAngle(Tankbody_r19, -1.5708F, 0.0F, 0.0F);
		Tankbody_r19.field_78804_l.add(new ModelBox(Tankbody_r19, 222, 217, -8.0F, -9.5F, -0.5F, 16, 10, 1, 0.0F, false));

		Tankbody_r20 = new ModelRenderer(this);
		Tankbody_r20.func_78793_a(8.0F, -9.0F, -23.5001F);
		Iron_plating.func_78792_a(Tankbody_r20);
		setRotationAngle(Tankbody_r20, 1.5708F, 0.0F, -3.1416F);
		Tankbody_r20.field_78804_l.add(new ModelBox(Tankbody_r20, 222, 217, -8.0F, -2.5F, -0.5F, 16, 4, 1, 0.0F, false));

		Forward_hatch = new ModelRenderer(this);
		// A node of its own, so angles set on it would swing only these four boxes about (7, -10,
		// -21.5001). With Iron_plating's offset added, that pivot sits at z -24.5.
		Forward_hatch.func_78793_a(7.0F, -10.0F, -21.5001F);
		Iron_plating.func_78792_a(Forward_hatch);
		Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 167, 5, -6.0F, -1.5F, -0.5F, 12, 2, 1, 0.0F, false));
		Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 167, 0, -6.0F, -6.5F, -0.5F, 12, 4, 1, 0.0F, false));
		Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 161, 12, -6.0F, -2.5F, -0.5F, 2, 1, 1, 0.0F, false));
		Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 161, 12, 4.0F, -2.5F, -0.5F, 2, 1, 1, 0.0F, true));

		Up_hatch = new ModelRenderer(this);
		// The 12 by 13 plate runs z -13.5..-0.5, entirely on one side of the pivot, with a 6-wide
		// strip at the pivot itself; an X angle here would swing the plate about that edge. After
		// both pivots the plate covers z -24..-11, meeting Tankbody_r13's span, which starts at
		// -11.
		Up_hatch.func_78793_a(7.0F, -17.0F, -7.5001F);
		Iron_plating.func_78792_a(Up_hatch);
		Up_hatch.field_78804_l.add(new ModelBox(Up_hatch, 154, 8, -6.0F, -0.5F, -13.5F, 12, 1, 13, 0.0F, false));
		Up_hatch.field_78804_l.add(new ModelBox(Up_hatch, 0, 76, -3.0F, -0.5F, -0.5F, 6, 1, 1, 0.0F, false));

		Engine_hatch = new ModelRenderer(this);
		// Same arrangement as Up_hatch. The 14 by 18 plate runs z -19..-1 from a bar at the pivot,
		// which is z 29 after Iron_plating's -2.9999, so the plate covers z 10..28.
		Engine_hatch.func_78793_a(8.0F, -15.5F, 31.9999F);
		Iron_plating.func_78792_a(Engine_hatch);
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 0, 110, -15.0F, 1.0F, -19.0F, 14, 1, 18, 0.0F, false));
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 16, 126, -15.0F, 0.0F, -1.0F, 14, 2, 2, 0.0F, false));
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 95, 10, -11.0F, -1.0F, -18.0F, 6, 2, 2, 0.0F, false));

		Turret_hatch = new ModelRenderer(this);
		Turret_hatch.func_78793_a(-8.0F, -30.0F, -9.5001F);
		Iron_plating.func_78792_a(Turret_hatch);
		Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, 4.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));
		Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, -6.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));

		Turret_hatch_r1 = new ModelRenderer(this);
		Turret_hatch_r1.func_78793_a(0.0F, 1.0F, 6.5F);
		Turret_hatch.func_78792_a(Turret_hatch_r1);
		// The 12 by 12 box is centred on this node's pivot in X and Z, so the half turn about Y
		// leaves its footprint in place and only turns its faces around. The pivot z 6.5 puts that
		// footprint right behind the two lugs at Turret_hatch's own pivot.
		setRotationAngle(Turret_hatch_r1, 0.0F, 3.1416F, 0.0F);
		Turret_hatch_r1.field_78804_l.add(new ModelBox(Turret_hatch_r1, 155, 9, -6.0F, -0.5F, -6.0F, 12, 1, 12, 0.0F, false));

		Transmission = new ModelRenderer(this);
		// The fractions cancel against the children: a lower belt segment at y 19.7291 ends up at
		// 19.7291 - 1.7291 = 18, and LF_wheel at z -67.8391 ends up at -67.8391 + 34.8391 = -33.
		// Changing this pivot shifts every track part at once.
		Transmission.func_78793_a(28.5F, -1.7291F, 34.8391F);
		Colonial_Tank.func_78792_a(Transmission);


		L_track = new ModelRenderer(this);
		L_track.func_78793_a(0.0F, 0.0F, 0.0F);
		Transmission.func_78792_a(L_track);


		L_track_belt = new ModelRenderer(this);
		L_track_belt.func_78793_a(0.0F, 0.0F, 0.0F);
		L_track.func_78792_a(L_track_belt);
		// Seven segments tile the lower run without gaps from z -61.0891 to -14.0891, 47 units (6
		// + 8 + 6 + 8 + 8 + 6 + 5, listed out of order). After Transmission that is -26.25..20.75.
		// Changing one depth means moving every segment further along.
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 6, 249, -11.5F, 19.7291F, -61.0891F, 7, 1, 6, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 4, 247, -11.5F, 19.7291F, -55.0891F, 7, 1, 8, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 4, 247, -11.5F, 19.7291F, -41.0891F, 7, 1, 8, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 6, 249, -11.5F, 19.7291F, -47.0891F, 7, 1, 6, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 6, 249, -11.5F, 19.7291F, -25.0891F, 7, 1, 6, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 7, 250, -11.5F, 19.7291F, -19.0891F, 7, 1, 5, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 4, 247, -11.5F, 19.7291F, -33.0891F, 7, 1, 8, 0.0F, true));
		// Nine segments tile the upper run from z -71.0653 to -0.0653, 71 units. Each V offset is
		// 255 minus the segment depth (244 for 11, 251 for 4), because a box's unfolded texture
		// needs depth + height rows. That puts every segment's texture flush with the 256 edge, so
		// a deeper segment at the same V would read past the image.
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
		// Pivoted at the rear end of the lower run (z -14.0891), on its bottom face. The boxes
		// start at z 0, so they continue the belt from there, and the 0.3927 rad (22.5 degree) X
		// turn bends them towards smaller Y: at the far end, z 14, they rise by about 14 × 0.383 ≈
		// 5.4.
		cube_r3.func_78793_a(-8.0F, 20.7291F, -14.0891F);
		L_track_belt.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.3927F, 0.0F, 0.0F);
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

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-8.0F, 21.2291F, -60.3391F);
		L_track_belt.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, -0.7854F, 0.0F, 0.0F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 5, 248, -3.5F, -1.0F, -8.0F, 7, 1, 7, 0.0F, true));
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 6, 249, -3.5F, -1.0F, -14.0F, 7, 1, 6, 0.0F, true));
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 6, 249, -3.5F, -1.0F, -20.0F, 7, 1, 6, 0.0F, true));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(-8.0F, 2.6541F, 4.5609F);
		L_track_belt.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, -0.7854F, 0.0F, 0.0F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 5, 248, -3.5F, -0.5F, -7.0F, 7, 1, 7, 0.0F, true));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(-8.0F, 9.6541F, 4.5609F);
		L_track_belt.func_78792_a(cube_r8);
		// The -1.5708 turn stands the 7-long segment upright, spanning y 2.6541..9.6541 at z
		// 4.0609..5.0609. cube_r7 is pivoted at y 2.6541 and cube_r4 at 9.7541, the two ends of
		// this span, so the three pieces join into the rear bend.
		setRotationAngle(cube_r8, -1.5708F, 0.0F, 0.0F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 5, 248, -3.5F, -0.5F, -7.0F, 7, 1, 7, 0.0F, true));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-8.0F, 3.9541F, -74.1141F);
		L_track_belt.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, -1.5708F, 0.0F, 0.0F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 6, 249, -3.5F, -0.5F, -3.0F, 7, 1, 6, 0.0F, true));

		LF_wheel = new ModelRenderer(this);
		// In the root's frame this wheel centre is (-8 + 28.5, 4.2291 - 1.7291, -67.8391 +
		// 34.8391) = (20.5, 2.5, -33). RF_wheel mirrors it to x -20.5.
		LF_wheel.func_78793_a(-8.0F, 4.2291F, -67.8391F);
		L_track.func_78792_a(LF_wheel);
		// A cross of three boxes, each 3 wide in X: a 6 by 12 core plus 3 by 6 caps above (y
		// -6..-3) and below (y 3..6).
		LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, true));
		LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 82, 151, -1.5F, 3.0F, -3.0F, 3, 3, 6, 0.0F, true));
		LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, true));

		cube_r13_r1 = new ModelRenderer(this);
		cube_r13_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		LF_wheel.func_78792_a(cube_r13_r1);
		// Three angles at once on a 12 by 12 by 2 plate. The box is centred on its pivot in all
		// three axes, so it stays centred on the wheel whatever order the angles are applied in.
		setRotationAngle(cube_r13_r1, 1.5708F, 0.7854F, -1.5708F);
		cube_r13_r1.field_78804_l.add(new ModelBox(cube_r13_r1, 224, 137, -6.0F, -6.0F, -1.0F, 12, 12, 2, 0.0F, true));

		LF_trolley = new ModelRenderer(this);
		// In the root's frame this trolley sits at (20.3, 8.38, -15). LB_trolley, with the same X
		// and Y, sits 25 units further back at z 10.
		LF_trolley.func_78793_a(-8.2F, 10.1091F, -49.8391F);
		L_track.func_78792_a(LF_trolley);
		LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 0, 129, -3.3F, -4.38F, -3.0F, 2, 6, 6, 0.0F, true));
		LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 38, 89, -1.3F, -4.38F, -2.0F, 4, 6, 4, 0.0F, false));

		LF_wheel_frame = new ModelRenderer(this);
		// The wheel frame hangs 5.52 below the trolley. Its two 8-high wheels, LFF_wheel and
		// LFB_wheel at z -7 and 7, lie between 18-long side rails at x 1.5..2.5 and -2.5..-1.5,
		// which span z -9..9.
		LF_wheel_frame.func_78793_a(0.2F, 5.52F, 0.0F);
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

		LF_supwheel = new ModelRenderer(this);
		// In the root's frame this lands at (21.25, 0, -17), since 1.7291 cancels Transmission's
		// Y. LB_supwheel is the same at z 12.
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
		LB_wheel_frame.func_78793_a(0.2F, 5.52F, 0.0F);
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
		// In the root's frame this wheel centre is (20.5, 4.5, 31). Its core runs 16 along Z and
		// its top cap sits at y -8..-3.
		LB_wheel.func_78793_a(-8.0F, 6.2291F, -3.8391F);
		L_track.func_78792_a(LB_wheel);
		LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 42, 155, -1.5F, -3.0F, -8.0F, 3, 6, 16, 0.0F, true));
		LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 72, 122, -1.5F, -8.0F, -3.0F, 3, 5, 6, 0.0F, true));

		LB_wheel_r1 = new ModelRenderer(this);
		LB_wheel_r1.func_78793_a(0.0F, 5.5F, 0.0F);
		LB_wheel.func_78792_a(LB_wheel_r1);
		// A half turn about X on a box centred in Y (-2.5..2.5) keeps it in place. Pivoted at y
		// 5.5, it spans 3..8, mirroring LB_wheel's top cap (y -8..-3) below the centre.
		setRotationAngle(LB_wheel_r1, 3.1416F, 0.0F, 0.0F);
		LB_wheel_r1.field_78804_l.add(new ModelBox(LB_wheel_r1, 72, 122, -1.5F, -2.5F, -3.0F, 3, 5, 6, 0.0F, true));

		cube_r16_r1 = new ModelRenderer(this);
		cube_r16_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		LB_wheel.func_78792_a(cube_r16_r1);
		setRotationAngle(cube_r16_r1, -1.5708F, 0.7854F, -1.5708F);
		cube_r16_r1.field_78804_l.add(new ModelBox(cube_r16_r1, 28, 201, -7.5F, -7.5F, -1.0F, 15, 15, 2, 0.0F, true));

		R_track = new ModelRenderer(this);
		R_track.func_78793_a(0.0F, 0.0F, 0.0F);
		Transmission.func_78792_a(R_track);


		R_track_belt = new ModelRenderer(this);
		// The pivot -57 plus box X 4.5..11.5 gives -52.5..-45.5, and after Transmission's 28.5
		// that is -24..-17. The left belt, at -11.5..-4.5, gives 17..24, so the two belts are
		// symmetric about x 0.
		R_track_belt.func_78793_a(-57.0F, 0.0F, 0.0F);
		R_track.func_78792_a(R_track_belt);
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
		// -49 + 28.5 = -20.5, the mirror of LF_wheel's 20.5. Y, Z and box sizes match the left
		// side, with the mirror flags swapped.
		RF_wheel.func_78793_a(-49.0F, 4.2291F, -67.8391F);
		R_track.func_78792_a(RF_wheel);
		RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, false));
		RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 82, 151, -1.5F, 3.0F, -3.0F, 3, 3, 6, 0.0F, false));
		RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, false));

		cube_r13_r2 = new ModelRenderer(this);
		cube_r13_r2.func_78793_a(0.0F, 0.0F, 0.0F);
		RF_wheel.func_78792_a(cube_r13_r2);
		setRotationAngle(cube_r13_r2, 1.5708F, -0.7854F, 1.5708F);
		cube_r13_r2.field_78804_l.add(new ModelBox(cube_r13_r2, 224, 137, -6.0F, -6.0F, -1.0F, 12, 12, 2, 0.0F, false));

		RF_trolley = new ModelRenderer(this);
		// The numbers are split differently from LF_trolley, but the sums match. Trolley box Y is
		// 10.0671 - 4.338 = 5.7291 (left: 10.1091 - 4.38), and the wheel centres come to 10.0671 +
		// 5.3522 + 0.3098 = 15.7291 (left: 10.1091 + 5.52 + 0.1). In X the wheels land at -46.5 +
		// 9 - 11.5 = -49, mirroring the left's -8.
		RF_trolley.func_78793_a(-46.5F, 10.0671F, -49.8391F);
		R_track.func_78792_a(RF_trolley);
		RF_trolley.field_78804_l.add(new ModelBox(RF_trolley, 0, 129, -1.0F, -4.338F, -3.0F, 2, 6, 6, 0.0F, false));
		RF_trolley.field_78804_l.add(new ModelBox(RF_trolley, 38, 89, -5.0F, -4.338F, -2.0F, 4, 6, 4, 0.0F, true));

		RF_wheel_frame = new ModelRenderer(this);
		RF_wheel_frame.func_78793_a(9.0F, 5.3522F, 0.0F);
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
		// -49.75 + 28.5 = -21.25, mirroring LF_supwheel's 21.25. The boxes start at -0.75 and
		// -1.75 instead of -3.25 and -4.25, so they extend the opposite way in X.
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
		RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 38, 89, -5.0F, -4.338F, -2.0F, 4, 6, 4, 0.0F, true));
		RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 0, 129, -1.0F, -4.338F, -3.0F, 2, 6, 6, 0.0F, false));

		RB_wheel_frame = new ModelRenderer(this);
		RB_wheel_frame.func_78793_a(9.0F, 5.3522F, 0.0F);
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
		// Linked to RB_wheel, not LB_wheel, despite its field name. It plays the role of
		// LB_wheel_r1 for the right wheel.
		RB_wheel.func_78792_a(LB_wheel_r2);
		setRotationAngle(LB_wheel_r2, 3.1416F, 0.0F, 0.0F);
		LB_wheel_r2.field_78804_l.add(new ModelBox(LB_wheel_r2, 72, 122, -1.5F, -2.5F, -3.0F, 3, 5, 6, 0.0F, false));

		cube_r16_r2 = new ModelRenderer(this);
		cube_r16_r2.func_78793_a(0.0F, 0.0F, 0.0F);
		RB_wheel.func_78792_a(cube_r16_r2);
		setRotationAngle(cube_r16_r2, -1.5708F, -0.7854F, 1.5708F);
		cube_r16_r2.field_78804_l.add(new ModelBox(cube_r16_r2, 28, 201, -7.5F, -7.5F, -1.0F, 15, 15, 2, 0.0F, false));

		Engine = new ModelRenderer(this);
		// In the root's frame this pivot is (2, 7.5, 23). Every part under Engine is placed
		// relative to it.
		Engine.func_78793_a(2.0F, 2.5F, 22.0F);
		Colonial_Tank.func_78792_a(Engine);


		Tankbody_lamp = new ModelRenderer(this);
		// The lamp pivot is z -47 + 22 = -25 from the root. Its first box's Y lands at -11.3333 -
		// 4.1667 = -15.5 in Engine's frame.
		Tankbody_lamp.func_78793_a(-10.0F, -11.3333F, -47.0F);
		Engine.func_78792_a(Tankbody_lamp);
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 90, 122, -3.0F, -4.1667F, -2.0F, 6, 6, 4, 0.0F, false));
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 36, 156, -2.0F, -3.1667F, -3.0F, 4, 4, 6, 0.0F, false));
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 27, 100, -5.0F, 1.8333F, -2.0F, 10, 1, 4, 0.0F, false));

		Smoke_pipe = new ModelRenderer(this);
		Smoke_pipe.func_78793_a(10.0F, -13.0F, -8.0F);
		Engine.func_78792_a(Smoke_pipe);
		Smoke_pipe.field_78804_l.add(new ModelBox(Smoke_pipe, 0, 70, -3.0F, 1.5F, -3.0F, 6, 3, 6, 0.0F, false));
		Smoke_pipe.field_78804_l.add(new ModelBox(Smoke_pipe, 0, 53, -2.0F, -1.5F, -2.0F, 4, 3, 4, 0.0F, false));

		Steam_sistem = new ModelRenderer(this);
		// Relative to the root node, this pivot is (2 - 2, 2.5 + 16.5, 22 - 23) = (0, 19, -1).
		// Internal_furniture's children reach the same point, so the two subtrees share one
		// origin.
		Steam_sistem.func_78793_a(-2.0F, 16.5F, -23.0F);
		Engine.func_78792_a(Steam_sistem);


		Steam_engine = new ModelRenderer(this);
		// The fractions cancel in the first box: its corner lands at (1.9664 - 4.9664, -17.9332 +
		// 2.9332, 21.1303 - 10.1303) = (-3, -15, 11) in Steam_sistem's frame.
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
		// In Steam_sistem's frame this pivot is whole: (1.9664 + 0.0336, -17.9332 - 8.0668,
		// 21.1303 + 3.8697) = (2, -26, 25). Its boxes line up along Z from -13 to 4 around that
		// point, so a Z angle set here would spin them together.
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
		// The fractions add up across three levels: x 1.9664 - 0.5378 - 1.4286 = 0, y -17.9332 -
		// 1.2097 - 3.8571 = -23, z 21.1303 - 4.416 + 9.2857 = 26. The first box therefore starts
		// at (0, -23, 26) in Steam_sistem's frame.
		SE_pistons.func_78793_a(-0.5378F, -1.2097F, -4.416F);
		Steam_engine.func_78792_a(SE_pistons);
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, 9.2857F, 4, 3, 1, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 0, 70, -2.4286F, -0.8571F, 5.2857F, 6, 3, 6, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, 6.2857F, 4, 3, 1, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, 0.2857F, 4, 3, 1, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 0, 70, -2.4286F, -0.8571F, -3.7143F, 6, 3, 6, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, -2.7143F, 4, 3, 1, 0.0F, false));

		SE_piston_shaft = new ModelRenderer(this);
		// Pivot in Steam_sistem's frame: x 1.4286 + 0.5714 = 2, z 16.7143 + 3.7857 = 20.5. Its two
		// 2 by 9 by 2 rods stand at z 3.5 and -5.5 around that point.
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
		// The 1 by 7 by 7 plate is centred on the pivot in Z (-3.5..3.5) and starts at x 0, so a Y
		// angle here would swing it about its inner edge.
		Furnace_hatch.func_78793_a(3.0F, -18.5F, 4.5F);
		Furnace.func_78792_a(Furnace_hatch);
		Furnace_hatch.field_78804_l.add(new ModelBox(Furnace_hatch, 134, 45, 0.0F, -2.5F, -3.5F, 1, 7, 7, 0.0F, false));

		teapot = new ModelRenderer(this);
		teapot.func_78793_a(11.2934F, -25.6667F, -1.6088F);
		Furnace.func_78792_a(teapot);
		// 2.2253 rad is about 127.5 degrees about Y. The pieces on both sides of x 0 and the 6 by
		// 6 by 6 body at the centre turn together about (11.2934, -25.6667, -1.6088).
		setRotationAngle(teapot, 0.0F, 2.2253F, 0.0F);
		teapot.field_78804_l.add(new ModelBox(teapot, 39, 73, -5.0F, -2.3333F, -1.0F, 2, 3, 2, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 38, 74, -6.0F, -4.3333F, -1.0F, 3, 2, 2, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 80, 94, 3.0F, -3.3333F, -1.0F, 3, 1, 2, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 80, 94, 3.0F, 0.6667F, -1.0F, 3, 1, 2, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 44, 39, 4.0F, -2.3333F, -1.0F, 2, 3, 2, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 113, 71, -3.0F, -3.3333F, -3.0F, 6, 6, 6, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 0, 48, -2.0F, -4.3333F, -2.0F, 4, 1, 4, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 44, 39, -1.0F, -5.3333F, -1.0F, 2, 1, 2, 0.0F, false));

		Internal_furniture = new ModelRenderer(this);
		// Its children at Y 62 bring this back to 16.5 (-45.5 + 62), and with Z -23 and their X
		// -2, Driver_sistems and Gunner_seat sit at (-2, 16.5, -23) in Engine's frame,
		// Steam_sistem's pivot.
		Internal_furniture.func_78793_a(0.0F, -45.5F, -23.0F);
		Engine.func_78792_a(Internal_furniture);


		Driver_sistems = new ModelRenderer(this);
		Driver_sistems.func_78793_a(-2.0F, 62.0F, 0.0F);
		Internal_furniture.func_78792_a(Driver_sistems);
		Driver_sistems.field_78804_l.add(new ModelBox(Driver_sistems, 96, 86, -2.0F, -13.0F, -29.0F, 18, 4, 4, 0.0F, true));

		Level_frame_r1 = new ModelRenderer(this);
		// The +1.5708 Y turn (x' = z, z' = -x) maps the Z run -32.9999..-31.9999 to x 15..16 after
		// the 47.9999 pivot, and the X run -46..-34 to z -26..-14. Level_frame_r2 at pivot Z -49
		// covers -14..-3 at the same X, so the two frames meet at z -14.
		Level_frame_r1.func_78793_a(47.9999F, 0.0F, -60.0F);
		Driver_sistems.func_78792_a(Level_frame_r1);
		setRotationAngle(Level_frame_r1, 0.0F, 1.5708F, 0.0F);
		Level_frame_r1.field_78804_l.add(new ModelBox(Level_frame_r1, 178, 122, -46.0F, -24.0F, -32.9999F, 12, 9, 1, 0.0F, false));

		Level_frame_r2 = new ModelRenderer(this);
		Level_frame_r2.func_78793_a(47.9999F, 0.0F, -49.0F);
		Driver_sistems.func_78792_a(Level_frame_r2);
		setRotationAngle(Level_frame_r2, 0.0F, 1.5708F, 0.0F);
		Level_frame_r2.field_78804_l.add(new ModelBox(Level_frame_r2, 143, 41, -46.0F, -21.0F, -32.9999F, 11, 6, 1, 0.0F, false));

		Engine_level = new ModelRenderer(this);
		// After their quarter turns, the two child boxes sit at x -1.5..0.5 and z -1..1 around
		// this node's pivot and reach from y -5 to 1. An angle set here would tilt them about that
		// point.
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

		R_track_level = new ModelRenderer(this);
		R_track_level.func_78793_a(3.0F, -11.0F, -27.0F);
		Driver_sistems.func_78792_a(R_track_level);
		// -0.2618 rad is about -15 degrees about X. The two nodes are 10 apart in X (3 and 13),
		// with mirrored boxes, so the pair is symmetric about x 8 in Driver_sistems' frame.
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
		// Same pivot as Driver_sistems. The 14 by 1 by 10 seat plate lands at y -5.5 (-45.5 + 62 -
		// 22) in Engine's frame.
		Gunner_seat.func_78793_a(-2.0F, 62.0F, 0.0F);
		Internal_furniture.func_78792_a(Gunner_seat);
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -15.0F, -22.0F, -9.0F, 14, 1, 10, 0.0F, false));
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
		Ammo_crate_hatch.field_78804_l.add(new ModelBox(Ammo_crate_hatch, 3, 76, -3.5F, -6.5F, 0.5F, 7, 1, 1, 0.0F, false));
		Ammo_crate_hatch.field_78804_l.add(new ModelBox(Ammo_crate_hatch, 228, 58, -6.5F, -7.5F, -0.5F, 13, 8, 1, 0.0F, false));

		Ammo_crate_hatch_r1 = new ModelRenderer(this);
		Ammo_crate_hatch_r1.func_78793_a(-5.0F, -6.5F, -0.5F);
		Ammo_crate_hatch.func_78792_a(Ammo_crate_hatch_r1);
		// 0.0873 rad is about 5 degrees about X. Ammo_crate_hatch_r2 uses the same tilt one unit
		// higher (y -7.5 against -6.5), and its three 3 by 5 by 3 boxes sit at z -3..0, in front
		// of this node's three at z -6..-3.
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
		// The seat box lands at y -45.5 - 5 + 57 = 6.5, x -1..13 and z -47..-37 in Engine's frame.
		// The backrest and its two posts stand behind it, at z -15..-12.
		Driver_chair.func_78793_a(-7.0F, -5.0F, 5.0F);
		Internal_furniture.func_78792_a(Driver_chair);
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 6.0F, 57.0F, -29.0F, 14, 1, 10, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 100, 8.0F, 42.0F, -15.0F, 10, 7, 3, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 15.0F, 49.0F, -15.0F, 1, 8, 2, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 26, 100, 7.0F, 57.0F, -16.0F, 12, 1, 4, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 10.0F, 49.0F, -15.0F, 1, 8, 2, 0.0F, false));
	}

	/**
	 * Draws the whole model through the root. The library positions and turns each node, draws its
	 * boxes, then recurses into its children, so every linked node is drawn once per call at the
	 * given scale.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The library builds each node's display list from its boxes on that node's first draw and
		// reuses it afterwards. All box lists therefore have to be complete before the model is
		// first rendered.
		Colonial_Tank.func_78785_a(scale);
	}

	/**
	 * Stores the three angles in radians on the node. The library applies them about the node's
	 * pivot when it renders. Each call replaces the earlier angles rather than adding to them, and
	 * values are stored without wrapping, so 3.1416 stays a half turn.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

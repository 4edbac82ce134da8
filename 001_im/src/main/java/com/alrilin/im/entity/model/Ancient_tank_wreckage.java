/*
 * Builds a fixed, textured box model of a tracked tank wreck for Minecraft's legacy ModelBase
 * system and draws it on request. The constructor makes a tree of ModelRenderer parts under one
 * root, Ancient_Tank. Each part gets a rotation point measured in its parent's frame, may get
 * rotation angles through setRotationAngle, and gets ModelBox cuboids that sample a 256x256
 * texture. The render method draws only the root, and the root draws its whole subtree. It then
 * clears the visibility flag on two parts, and that flag stays set on them. Within this class,
 * angles are written only while the constructor runs, so the pose is fixed.
 */
package com.alrilin.im.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Extends ModelBase, so the texture size fields and the part list that each new ModelRenderer
 * joins belong to the superclass. Every renderer field is final and is assigned exactly once in
 * the constructor. Many of them are pure pivots that carry no boxes and exist only to place and
 * rotate their children.
 */
public class Ancient_tank_wreckage extends ModelBase {
	/**
	 * Root of the part tree and the only part the render method draws directly. Its rotation point
	 * and its small X tilt move every other part, because each part reaches it through child
	 * links.
	 */
	private final ModelRenderer Ancient_Tank;
	/**
	 * Hull group with no boxes of its own. Its offsets are chosen so they cancel against its
	 * children's offsets into round numbers. For example, Engine's x of 2.2868 plus this part's
	 * -1.2868 gives exactly 1.0.
	 */
	private final ModelRenderer Tankbody;
	/**
	 * Turret group whose Y rotation swings all of the turret's armour, its hatch and the group44
	 * and group6 subtrees together as one unit.
	 */
	private final ModelRenderer Turret;
	private final ModelRenderer group44;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r18;
	private final ModelRenderer Turret_armor3;
	/**
	 * Carries the two hinge boxes and the Turret_hatch_r1 plate. The render method hides it, and
	 * hiding a ModelRenderer skips its children as well.
	 */
	private final ModelRenderer Turret_hatch;
	private final ModelRenderer Turret_hatch_r1;
	private final ModelRenderer group6;
	private final ModelRenderer cube_r19;
	private final ModelRenderer Turret_armor;
	private final ModelRenderer Turret_armor_r1;
	private final ModelRenderer Turret_armor_r2;
	private final ModelRenderer Turret_armor_r3;
	private final ModelRenderer Turret_armor_r4;
	private final ModelRenderer Turret_armor_r5;
	private final ModelRenderer Turret_armor_r6;
	/**
	 * Shaft made of two boxes, tilted on two axes and attached straight to Tankbody rather than to
	 * Engine.
	 */
	private final ModelRenderer SE_shaft;
	private final ModelRenderer cube_r20;
	/**
	 * Pivot only, with no boxes. Furnace, Engine_armor and Old_steam_engine hang from it, so
	 * moving this rotation point moves all three.
	 */
	private final ModelRenderer Engine;
	private final ModelRenderer Engine_armor;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer Furnace;
	private final ModelRenderer Furnace_r1;
	private final ModelRenderer Smoke_pipe_r1;
	private final ModelRenderer Water_tank;
	private final ModelRenderer Tankbody_r1;
	private final ModelRenderer Water_tank_r1;
	private final ModelRenderer Engine_hatch;
	private final ModelRenderer Old_steam_engine;
	private final ModelRenderer cube_r23;
	private final ModelRenderer cube_r24;
	private final ModelRenderer cube_r25;
	private final ModelRenderer SE_Wheel;
	private final ModelRenderer Tankbody_r2;
	private final ModelRenderer SE_piston;
	private final ModelRenderer cube_r26;
	private final ModelRenderer cube_r27;
	private final ModelRenderer group2;
	private final ModelRenderer cube_r28;
	private final ModelRenderer SE_piston2;
	private final ModelRenderer cube_r29;
	private final ModelRenderer cube_r30;
	private final ModelRenderer group;
	private final ModelRenderer cube_r31;
	private final ModelRenderer SE_gearshaft;
	private final ModelRenderer cube_r32;
	private final ModelRenderer cube_r47;
	private final ModelRenderer cube_r48;
	private final ModelRenderer cube_r49;
	private final ModelRenderer cube_r50;
	private final ModelRenderer cube_r51;
	/**
	 * Pivot for the interior parts. Its y of -40.1069 plus Tankbody's -11.8931 gives exactly
	 * -52.0, and its children's offsets of about +44 to +62 bring the furniture back down into the
	 * hull.
	 */
	private final ModelRenderer Internal_furniture;
	private final ModelRenderer Driver_sistems;
	private final ModelRenderer R_track_level;
	private final ModelRenderer L_track_level;
	private final ModelRenderer Gunner_seat;
	private final ModelRenderer Ammo_crate;
	private final ModelRenderer Driver_chair;
	private final ModelRenderer group7;
	private final ModelRenderer cube_r52;
	private final ModelRenderer cube_r53;
	private final ModelRenderer cube_r54;
	private final ModelRenderer cube_r55;
	private final ModelRenderer cube_r56;
	private final ModelRenderer cube_r57;
	private final ModelRenderer cube_r58;
	private final ModelRenderer cube_r59;
	private final ModelRenderer cube_r60;
	private final ModelRenderer cube_r61;
	private final ModelRenderer cube_r62;
	/**
	 * Holds nine equal 3x5x3 boxes. The render method hides it after drawing.
	 */
	private final ModelRenderer group9;
	/**
	 * Main hull shell. It is offset so that its boxes' odd fractions such as -16.3073 land on
	 * whole model coordinates once the parent offsets are added.
	 */
	private final ModelRenderer Tankbody_hull;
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
	private final ModelRenderer Tankbody2;
	private final ModelRenderer Tankbody_r19;
	private final ModelRenderer Up_hatch;
	/**
	 * Left track assembly, hung directly on the root as a sibling of Tankbody. Its pivot x of 27.5
	 * plus the root's 1.0 puts it at model x 28.5.
	 */
	private final ModelRenderer L_track_belt2;
	private final ModelRenderer L_track_belt;
	private final ModelRenderer L_track_belt_r1;
	private final ModelRenderer L_track_belt_r2;
	private final ModelRenderer L_track_belt_r3;
	private final ModelRenderer L_track_belt_r4;
	private final ModelRenderer L_track_belt_r5;
	private final ModelRenderer L_track_belt_r6;
	private final ModelRenderer L_track_belt_r7;
	private final ModelRenderer L_track_belt_r8;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r19_r1;
	private final ModelRenderer cube_r19_r2;
	private final ModelRenderer cube_r33;
	private final ModelRenderer cube_r20_r1;
	private final ModelRenderer cube_r34;
	private final ModelRenderer cube_r35;
	private final ModelRenderer cube_r22_r1;
	private final ModelRenderer cube_r36;
	private final ModelRenderer cube_r23_r1;
	private final ModelRenderer cube_r37;
	private final ModelRenderer cube_r24_r1;
	private final ModelRenderer cube_r38;
	private final ModelRenderer LF_wheel;
	private final ModelRenderer RF_wheel_r1;
	private final ModelRenderer cube_r39;
	private final ModelRenderer cube_r40;
	private final ModelRenderer cube_r41;
	private final ModelRenderer cube_r42;
	private final ModelRenderer L_SW_trolley;
	private final ModelRenderer cube_r63;
	private final ModelRenderer cube_r64;
	private final ModelRenderer cube_r65;
	private final ModelRenderer cube_r66;
	private final ModelRenderer cube_r67;
	private final ModelRenderer LF_trolley;
	private final ModelRenderer LF_wheel_frame;
	private final ModelRenderer LFF_wheel;
	private final ModelRenderer LFB_wheel;
	private final ModelRenderer LB_trolley;
	private final ModelRenderer LB_wheel_frame;
	private final ModelRenderer LBB_wheel;
	private final ModelRenderer LB_wheel;
	private final ModelRenderer RB_wheel_r1;
	private final ModelRenderer cube_r43;
	private final ModelRenderer cube_r44;
	private final ModelRenderer cube_r45;
	private final ModelRenderer cube_r46;
	/**
	 * Right track assembly and counterpart of L_track_belt2. Its pivot x of -29.5 plus the root's
	 * 1.0 puts it at model x -28.5, mirroring the left side about x = 0.
	 */
	private final ModelRenderer R_track_belt2;
	private final ModelRenderer R_track_belt;
	private final ModelRenderer R_track_belt_r1;
	private final ModelRenderer R_track_belt_r2;
	private final ModelRenderer R_track_belt_r3;
	private final ModelRenderer R_track_belt_r4;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r20_r2;
	private final ModelRenderer cube_r20_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r21_r1;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r27_r1;
	private final ModelRenderer cube_r26_r1;
	private final ModelRenderer cube_r25_r1;
	private final ModelRenderer cube_r24_r2;
	private final ModelRenderer cube_r23_r2;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r24_r3;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r25_r2;
	private final ModelRenderer cube_r9;
	private final ModelRenderer RF_wheel;
	private final ModelRenderer RF_wheel_r2;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer R_SW_trolley;
	private final ModelRenderer cube_r68;
	private final ModelRenderer cube_r69;
	private final ModelRenderer cube_r70;
	private final ModelRenderer cube_r71;
	private final ModelRenderer RF_trolley;
	private final ModelRenderer LF_trolley_r1;
	private final ModelRenderer LF_wheel_frame2;
	private final ModelRenderer LFF_wheel2;
	private final ModelRenderer LFB_wheel2;
	private final ModelRenderer RB_trolley;
	private final ModelRenderer LB_wheel_frame2;
	/**
	 * Declared and attached under LB_wheel_frame2, but no boxes are added to it, so it contributes
	 * only a rotation to an empty subtree.
	 */
	private final ModelRenderer LBF_wheel2;
	private final ModelRenderer LBB_wheel2;
	private final ModelRenderer RB_wheel;
	private final ModelRenderer RB_wheel_r2;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;

	/**
	 * Builds the whole tree once. The order follows one rule: a parent must be constructed before
	 * anything is attached to it with func_78792_a (add child). Each block creates a part, sets
	 * its rotation point in the parent's frame, attaches it, optionally sets angles in radians,
	 * and appends ModelBox cuboids to field_78804_l (the part's box list). A ModelBox takes the
	 * owner, texture U and V, the box corner x, y and z, the integer width, height and depth, an
	 * inflation amount (zero throughout here), and a mirror flag that flips the texture
	 * horizontally.
	 */
	public Ancient_tank_wreckage() {
		// Texture width and height have to be set before the first new ModelRenderer(this). That
		// constructor copies the model's current texture size, and ModelBox UVs are divided by it,
		// so parts created before this would map against the ModelBase default instead. At 256
		// square, the farthest UV used, V 251 on the track boxes, still fits.
		field_78090_t = 256;
        field_78089_u = 256;

		// Root part. Every other part ends up under it, so render only has to draw this one.
		Ancient_Tank = new ModelRenderer(this);
		// Rotation points are in model units, and render multiplies them by its scale argument.
		// The large z of 32 moves the root forward, and children such as Tankbody (z -31.6963)
		// pull most of that back.
		Ancient_Tank.func_78793_a(1.0F, 16.0F, 32.0F);
		// 0.0349 rad is about 2 degrees about X. It tilts the hull and both tracks together,
		// because all of them descend from this part. A tilt about X leaves x coordinates
		// unchanged, which is why the x sums traced below hold in model space.
		setRotationAngle(Ancient_Tank, 0.0349F, 0.0F, 0.0F);
		

		Tankbody = new ModelRenderer(this);
		// In model space, x = 1.0 + (-1.2868) = -0.2868. The fractional part is cancelled by each
		// child's offset.
		Tankbody.func_78793_a(-1.2868F, -11.8931F, -31.6963F);
		Ancient_Tank.func_78792_a(Tankbody);
		

		Turret = new ModelRenderer(this);
		// Adding Tankbody's x gives -7.7132 + (-1.2868) = -9.0, so the turret pivots 9 units left
		// of the root pivot. The sideways offset from x = 0 is deliberate in the numbers.
		Turret.func_78793_a(-7.7132F, -11.6069F, -4.3037F);
		Tankbody.func_78792_a(Turret);
		// 0.3491 rad is about 20 degrees of yaw. It turns the whole turret subtree about its own
		// pivot.
		setRotationAngle(Turret, 0.0F, 0.3491F, 0.0F);
		

		group44 = new ModelRenderer(this);
		// Sits 11 units ahead of the turret pivot and is pitched 0.2182 rad (about 12.5 degrees)
		// about X. Its three boxes and two rotated children tilt together.
		group44.func_78793_a(-1.0F, -6.5F, -11.0F);
		Turret.func_78792_a(group44);
		setRotationAngle(group44, 0.2182F, 0.0F, 0.0F);
		// Worked box example: the box at (-1,1,3) sized 2x1x1 spans x -1..1, y 1..2 and z 3..4 in
		// group44's frame. The texture starts at U 26, V 33. A cuboid's unwrapped skin needs
		// 2*(depth+width) by depth+height texels, here 6 by 2.
		group44.field_78804_l.add(new ModelBox(group44, 26, 33, -1.0F, 1.0F, 3.0F, 2, 1, 1, 0.0F, false));
		group44.field_78804_l.add(new ModelBox(group44, 10, 62, -2.0F, -3.0F, 3.0F, 4, 4, 1, 0.0F, false));
		// Largest box of the group: x -2..2, y -3..3, z -6..3. Its texture needs 2*(9+4)=26 by
		// 9+6=15 texels, so it covers U 70..96 and V 40..55 of the 256 sheet.
		group44.field_78804_l.add(new ModelBox(group44, 70, 40, -2.0F, -3.0F, -6.0F, 4, 6, 9, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, -1.0F, -10.5F);
		group44.func_78792_a(cube_r1);
		// +90 degrees about X turns the box's Y extent into Z, using z' = y. The 3x7x3 box's y
		// range of -2.5..4.5 becomes a z range of -2.5..4.5 about a pivot at z -10.5, so it spans
		// z -13..-6. That ends exactly where group44's 4x6x9 box begins at z -6.
		setRotationAngle(cube_r1, 1.5708F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 98, 67, -1.5F, -2.5F, -1.5F, 3, 7, 3, 0.0F, false));

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(0.0F, 1.5F, -6.0F);
		group44.func_78792_a(cube_r18);
		// All three angles are set: about 95 degrees about X, -10 degrees about Y and under 1
		// degree about Z. The 2x5x2 box leans off group44's axis instead of lining up with
		// cube_r1.
		setRotationAngle(cube_r18, 1.6594F, -0.1739F, -0.0154F);
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 103, 144, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));

		Turret_armor3 = new ModelRenderer(this);
		// The large offsets cancel. The pivot y of 32.5 plus the box y of -45 puts the box top at
		// -12.5 in Turret's frame, and x 8 + (-12) = -4.
		Turret_armor3.func_78793_a(8.0F, 32.5F, 4.0F);
		Turret.func_78792_a(Turret_armor3);
		Turret_armor3.field_78804_l.add(new ModelBox(Turret_armor3, 2, 76, -12.0F, -45.0F, -13.0F, 8, 1, 2, 0.0F, false));

		Turret_hatch = new ModelRenderer(this);
		// Relative to Turret, this pivot is at (8-13, 32.5-44.5, 4-11.5) = (-5, -12, -7.5).
		Turret_hatch.func_78793_a(-13.0F, -44.5F, -11.5F);
		Turret_armor3.func_78792_a(Turret_hatch);
		// One of two identical 2x2x1 boxes sharing texture U 1, V 86. They sit at x 9..11 and x
		// -1..1, so their centres are 10 units apart.
		Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, 9.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));
		Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, -1.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));

		Turret_hatch_r1 = new ModelRenderer(this);
		// x 5 falls midway between the two small boxes' centres at 0 and 10, so the child plate is
		// centred between them.
		Turret_hatch_r1.func_78793_a(5.0F, 1.0F, 6.5F);
		Turret_hatch.func_78792_a(Turret_hatch_r1);
		// A half turn about Y maps x to -x and z to -z. The 12x1x12 box runs -6..6 in both axes,
		// so it takes up the same space either way. Only the direction the texture faces is
		// reversed.
		setRotationAngle(Turret_hatch_r1, 0.0F, 3.1416F, 0.0F);
		Turret_hatch_r1.field_78804_l.add(new ModelBox(Turret_hatch_r1, 155, 9, -6.0F, -0.5F, -6.0F, 12, 1, 12, 0.0F, false));

		group6 = new ModelRenderer(this);
		// Pitched 0.0873 rad, about 5 degrees. Both boxes below share the tilt.
		group6.func_78793_a(0.0F, -12.5F, 6.0F);
		Turret.func_78792_a(group6);
		setRotationAngle(group6, 0.0873F, 0.0F, 0.0F);
		group6.field_78804_l.add(new ModelBox(group6, 140, 166, -6.0F, -4.0F, -12.0F, 12, 5, 12, 0.0F, false));
		// One unit wider on each side than the 12x5x12 box above it (14 against 12, starting at -7
		// instead of -6) and 2 tall, so it forms a lip around it.
		group6.field_78804_l.add(new ModelBox(group6, 98, 176, -7.0F, -3.0F, -13.0F, 14, 2, 14, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(0.0F, 0.0F, 0.0F);
		group6.func_78792_a(cube_r19);
		// The pivot is at group6's origin, and the angles are -90 degrees about Y and 180 degrees
		// about Z. The 1x2x4 box is re-oriented in place rather than moved.
		setRotationAngle(cube_r19, 0.0F, -1.5708F, -3.1416F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 87, 153, 0.0F, -1.0F, -2.0F, 1, 2, 4, 0.0F, false));

		Turret_armor = new ModelRenderer(this);
		// Pivot (5, 10.5, 15). Most boxes below start at y -22, so in Turret's frame their tops
		// sit at -11.5. With x offsets of -13 and 1 they reach x -8 and 6.
		Turret_armor.func_78793_a(5.0F, 10.5F, 15.0F);
		Turret.func_78792_a(Turret_armor);
		// Texture regions are allocated per box, not per part. Several boxes in this list reuse
		// the same U,V, such as (44,131) and (39,87), so they show identical texture patches.
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 24, 132, -13.0F, -22.0F, -25.0F, 2, 11, 1, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 38, 132, 1.0F, -22.0F, -25.0F, 2, 11, 1, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 148, -11.0F, -22.0F, -25.0F, 12, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 22, 130, -13.0F, -22.0F, -8.0F, 16, 11, 3, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 18, 48, -6.0F, -20.0F, -5.0F, 2, 2, 1, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 120, 28, -9.0F, -23.0F, -31.0F, 6, 1, 7, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 128, 33, -8.0F, -13.0F, -31.0F, 4, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 39, 87, -11.0F, -11.0F, -9.0F, 12, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 39, 87, -11.0F, -11.0F, -23.0F, 12, 1, 2, 0.0F, false));
		// Both this box and the next use texture (44,131) and measure 2x1x16. They sit at x 1..3
		// and x -13..-11, and only the second sets mirror to true, so the pattern is flipped on
		// the opposite side.
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 44, 131, 1.0F, -12.0F, -24.0F, 2, 1, 16, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 44, 131, -13.0F, -12.0F, -24.0F, 2, 1, 16, 0.0F, true));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 151, -11.0F, -12.0F, -25.0F, 12, 1, 4, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 45, 154, -11.0F, -12.0F, -9.0F, 12, 1, 1, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 44, 131, 1.0F, -22.0F, -24.0F, 2, 1, 16, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 48, 131, -13.0F, -22.0F, -24.0F, 2, 1, 16, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 44, 153, -11.0F, -22.0F, -10.0F, 12, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 46, 113, -11.0F, -22.0F, -29.0F, 12, 11, 4, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 12, 48, -15.0F, -15.0F, -23.0F, 1, 2, 2, 0.0F, true));
		// A 1x11x20 wall at x -14..-13, spanning z -25..-5. The box in Turret_armor_r1 uses the
		// same texture and size with the mirror flag set.
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 0, 130, -14.0F, -22.0F, -25.0F, 1, 11, 20, 0.0F, false));

		Turret_armor_r1 = new ModelRenderer(this);
		// The box's z range of -19.5..0.5 about a pivot at z -5.5 gives -25..-5, the same span as
		// the unrotated wall on the other side. The -0.1309 rad (about -7.5 degrees) yaw then
		// angles it.
		Turret_armor_r1.func_78793_a(3.5F, -16.5F, -5.5F);
		Turret_armor.func_78792_a(Turret_armor_r1);
		setRotationAngle(Turret_armor_r1, 0.0F, -0.1309F, 0.0F);
		Turret_armor_r1.field_78804_l.add(new ModelBox(Turret_armor_r1, 0, 130, -0.5F, -5.5F, -19.5F, 1, 11, 20, 0.0F, true));

		Turret_armor_r2 = new ModelRenderer(this);
		// The box runs x -6..6 about pivot x -5, so after the half turn it covers x -11..1, z
		// -23..-21, and y -22..-21. That is the same x range as the 12x1x2 plate at z -10, so the
		// two plates line up front and back.
		Turret_armor_r2.func_78793_a(-5.0F, -21.5F, -22.0F);
		Turret_armor.func_78792_a(Turret_armor_r2);
		setRotationAngle(Turret_armor_r2, 0.0F, 3.1416F, 0.0F);
		Turret_armor_r2.field_78804_l.add(new ModelBox(Turret_armor_r2, 44, 153, -6.0F, -0.5F, -1.0F, 12, 1, 2, 0.0F, false));

		Turret_armor_r3 = new ModelRenderer(this);
		Turret_armor_r3.func_78793_a(2.0F, -10.5F, -22.0F);
		Turret_armor.func_78792_a(Turret_armor_r3);
		// +90 degrees about Y gives x' = z and z' = -x. The 16-long x range of -15..1 becomes z
		// -1..15 and the depth of -1..1 becomes x -1..1. With pivot (2, -10.5, -22), the rail
		// covers x 1..3 and z -23..-7, in line with the 2-wide side rails at x 1..3.
		setRotationAngle(Turret_armor_r3, 0.0F, 1.5708F, 0.0F);
		Turret_armor_r3.field_78804_l.add(new ModelBox(Turret_armor_r3, 45, 87, -15.0F, -0.5F, -1.0F, 16, 1, 2, 0.0F, false));

		Turret_armor_r4 = new ModelRenderer(this);
		// Same box and rotation as Turret_armor_r3, moved 14 units in x to x -13..-11, the
		// opposite side rail.
		Turret_armor_r4.func_78793_a(-12.0F, -10.5F, -22.0F);
		Turret_armor.func_78792_a(Turret_armor_r4);
		setRotationAngle(Turret_armor_r4, 0.0F, 1.5708F, 0.0F);
		Turret_armor_r4.field_78804_l.add(new ModelBox(Turret_armor_r4, 45, 87, -15.0F, -0.5F, -1.0F, 16, 1, 2, 0.0F, false));

		Turret_armor_r5 = new ModelRenderer(this);
		// Turret_armor_r5 and Turret_armor_r6 carry identical 1x10x7 boxes with the same half-turn
		// yaw. Their pivots differ only in x (-3.5 against -8.5), which makes a pair 5 units
		// apart.
		Turret_armor_r5.func_78793_a(-3.5F, -17.0F, -27.5F);
		Turret_armor.func_78792_a(Turret_armor_r5);
		setRotationAngle(Turret_armor_r5, 0.0F, 3.1416F, 0.0F);
		Turret_armor_r5.field_78804_l.add(new ModelBox(Turret_armor_r5, 104, 28, -0.5F, -5.0F, -3.5F, 1, 10, 7, 0.0F, false));

		Turret_armor_r6 = new ModelRenderer(this);
		Turret_armor_r6.func_78793_a(-8.5F, -17.0F, -27.5F);
		Turret_armor.func_78792_a(Turret_armor_r6);
		setRotationAngle(Turret_armor_r6, 0.0F, 3.1416F, 0.0F);
		Turret_armor_r6.field_78804_l.add(new ModelBox(Turret_armor_r6, 104, 28, -0.5F, -5.0F, -3.5F, 1, 10, 7, 0.0F, false));

		SE_shaft = new ModelRenderer(this);
		// The z of 31.6963 exactly cancels Tankbody's -31.6963, so the shaft pivots at the root's
		// z. In x it sits at -12.2056 - 1.2868 = -13.4924 from the root pivot.
		SE_shaft.func_78793_a(-12.2056F, 11.8063F, 31.6963F);
		Tankbody.func_78792_a(SE_shaft);
		// 0.3927 rad (22.5 degrees) about X and 0.1745 rad (10 degrees) about Z. Both boxes and
		// cube_r20 follow this slant.
		setRotationAngle(SE_shaft, 0.3927F, 0.0F, 0.1745F);
		SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 12, 177, -2.0F, -1.5F, -1.5F, 18, 3, 3, 0.0F, false));
		// Continues the previous box. That one spans x -2..16 and this one 16..24, so together
		// they form a single 26-long rod of 3x3 section.
		SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 11, 177, 16.0F, -1.5F, -1.5F, 8, 3, 3, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		// Placed at x 24, the far end of the rod, so the 7x7x2 box sits across the shaft's tip.
		cube_r20.func_78793_a(24.0F, 0.0F, 2.0F);
		SE_shaft.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, 0.0F, -1.5708F, -3.1416F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 134, 164, -5.5F, -3.5F, -1.0F, 7, 7, 2, 0.0F, false));

		Engine = new ModelRenderer(this);
		// Together with Tankbody this gives (2.2868-1.2868, 5.3931-11.8931, 22.6963-31.6963) =
		// (1.0, -6.5, -9.0) from the root pivot, a whole-number location for the engine bay.
		Engine.func_78793_a(2.2868F, 5.3931F, 22.6963F);
		Tankbody.func_78792_a(Engine);
		

		Engine_armor = new ModelRenderer(this);
		Engine_armor.func_78793_a(6.75F, 0.0F, 5.0F);
		Engine.func_78792_a(Engine_armor);
		// Boxes here sit at z 3..4 and y -9.5..3.5, forming a back wall. The 2x7x1 box is 6 units
		// shorter than its neighbours.
		Engine_armor.field_78804_l.add(new ModelBox(Engine_armor, 68, 9, -5.75F, -9.5F, 3.0F, 5, 13, 1, 0.0F, false));
		// Mirrored copy, sharing texture V 9 with its neighbours. Setting mirror flips the texture
		// so adjacent panels don't repeat the same pattern.
		Engine_armor.field_78804_l.add(new ModelBox(Engine_armor, 71, 9, -0.75F, -9.5F, 3.0F, 3, 13, 1, 0.0F, true));
		Engine_armor.field_78804_l.add(new ModelBox(Engine_armor, 69, 9, 2.25F, -9.5F, 3.0F, 2, 7, 1, 0.0F, false));
		Engine_armor.field_78804_l.add(new ModelBox(Engine_armor, 71, 9, 4.25F, -9.5F, 3.0F, 3, 13, 1, 0.0F, false));
		Engine_armor.field_78804_l.add(new ModelBox(Engine_armor, 50, 4, -5.75F, 3.5F, -1.0F, 8, 1, 5, 0.0F, true));
		Engine_armor.field_78804_l.add(new ModelBox(Engine_armor, 59, 4, -6.75F, 2.5F, -1.0F, 1, 2, 5, 0.0F, false));
		Engine_armor.field_78804_l.add(new ModelBox(Engine_armor, 18, 48, -3.75F, -7.5F, 4.0F, 2, 2, 1, 0.0F, false));
		Engine_armor.field_78804_l.add(new ModelBox(Engine_armor, 18, 48, -3.75F, 0.5F, 4.0F, 2, 2, 1, 0.0F, false));
		Engine_armor.field_78804_l.add(new ModelBox(Engine_armor, 50, 1, -5.75F, 3.5F, -2.0F, 13, 4, 1, 0.0F, true));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(7.75F, -3.5F, -0.5F);
		Engine_armor.func_78792_a(cube_r21);
		// +90 degrees about Y swaps the 5-wide x extent into z, so the 5x12x1 plate becomes a side
		// wall facing along x at pivot x 7.75.
		setRotationAngle(cube_r21, 0.0F, 1.5708F, 0.0F);
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 96, 45, -4.5F, -6.0F, -0.5F, 5, 12, 1, 0.0F, true));

		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(0.75F, -8.0F, -17.5F);
		Engine_armor.func_78792_a(cube_r22);
		// -90 degrees about X gives y' = z and z' = -y. The 13x21x1 plate's y range of -20.5..0.5
		// becomes z -0.5..20.5, so it lies flat. With pivot z -17.5 it spans z -18..3 at height y
		// -8.
		setRotationAngle(cube_r22, -1.5708F, 0.0F, 0.0F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 192, 112, -6.5F, -20.5F, -0.5F, 13, 21, 1, 0.0F, true));

		Furnace = new ModelRenderer(this);
		// The huge x of 129 is cancelled by the box's -145, so the 17x12x22 box spans Engine-frame
		// x -16..1, y -9.5..2.5 and z -13..9. The children reuse offsets near -136.5 for the same
		// reason.
		Furnace.func_78793_a(129.0F, 7.5F, -26.0F);
		Engine.func_78792_a(Furnace);
		Furnace.field_78804_l.add(new ModelBox(Furnace, 90, 100, -145.0F, -17.0F, 13.0F, 17, 12, 22, 0.0F, false));

		Furnace_r1 = new ModelRenderer(this);
		// -136.5 + 129 = -7.5 is the centre of the furnace box's x range -16..1, so this plate is
		// centred over it. -90 degrees about X lays the 7x7x1 plate flat.
		Furnace_r1.func_78793_a(-136.5F, -22.5F, 15.5F);
		Furnace.func_78792_a(Furnace_r1);
		setRotationAngle(Furnace_r1, -1.5708F, 0.0F, 0.0F);
		Furnace_r1.field_78804_l.add(new ModelBox(Furnace_r1, 146, 134, -3.5F, -6.5F, -0.5F, 7, 7, 1, 0.0F, false));

		Smoke_pipe_r1 = new ModelRenderer(this);
		// Shares that centre x. It also sits 3 units further in z than Furnace_r1 and is tilted
		// 0.1309 rad (about 7.5 degrees) about Z.
		Smoke_pipe_r1.func_78793_a(-136.5F, -23.0F, 18.5F);
		Furnace.func_78792_a(Smoke_pipe_r1);
		setRotationAngle(Smoke_pipe_r1, 0.0F, 0.0F, 0.1309F);
		Smoke_pipe_r1.field_78804_l.add(new ModelBox(Smoke_pipe_r1, 0, 53, -2.5F, -2.7F, -2.5F, 5, 3, 5, 0.0F, false));

		Water_tank = new ModelRenderer(this);
		// Pivot only, with no boxes. -148 + 129 puts it at Engine-frame x -19, and its two
		// children add +12 and +11.5 back.
		Water_tank.func_78793_a(-148.0F, 0.0F, 18.0F);
		Furnace.func_78792_a(Water_tank);
		

		Tankbody_r1 = new ModelRenderer(this);
		Tankbody_r1.func_78793_a(12.0F, -17.0F, 15.5F);
		Water_tank.func_78792_a(Tankbody_r1);
		// Rotating pi about X and pi about Z gives (x,y,z) -> (-x,y,-z), the same as a half turn
		// about Y. The signs don't matter at pi, and the two turns commute.
		setRotationAngle(Tankbody_r1, -3.1416F, 0.0F, 3.1416F);
		Tankbody_r1.field_78804_l.add(new ModelBox(Tankbody_r1, 152, 22, -4.0F, -4.0F, -0.5F, 9, 8, 1, 0.0F, true));

		Water_tank_r1 = new ModelRenderer(this);
		Water_tank_r1.func_78793_a(11.5F, -18.0F, 5.0F);
		Water_tank.func_78792_a(Water_tank_r1);
		// +90 degrees about Z gives x' = -y and y' = x. The 8x15x20 box becomes 15 wide and 8
		// tall. Its pivot x of 11.5 plus the parent chain (-148 + 129) gives -7.5 again, lined up
		// with the furnace centre.
		setRotationAngle(Water_tank_r1, 0.0F, 0.0F, 1.5708F);
		Water_tank_r1.field_78804_l.add(new ModelBox(Water_tank_r1, 200, 2, -4.0F, -7.5F, -10.0F, 8, 15, 20, 0.0F, false));

		Engine_hatch = new ModelRenderer(this);
		// x is once more -136.5, which is -7.5 in the Engine frame. The fractional y and z place
		// the hatch on the furnace's rear face.
		Engine_hatch.func_78793_a(-136.5F, 5.7479F, 36.1279F);
		Furnace.func_78792_a(Engine_hatch);
		// -1.2217 rad is about -70 degrees about X. It swings the plate and its three small hinge
		// boxes outward as one.
		setRotationAngle(Engine_hatch, -1.2217F, 0.0F, 0.0F);
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 146, 114, -4.5F, -2.25F, -1.25F, 9, 7, 1, 0.0F, false));
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 18, 51, -3.5F, -2.25F, -0.25F, 1, 2, 2, 0.0F, false));
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 47, 39, -2.5F, -2.25F, -0.25F, 5, 2, 1, 0.0F, false));
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 18, 51, 2.5F, -2.25F, -0.25F, 1, 2, 2, 0.0F, false));

		Old_steam_engine = new ModelRenderer(this);
		// Pivot (2, 7.5, -6) in Engine. Its boxes extend upward to y -15.
		Old_steam_engine.func_78793_a(2.0F, 7.5F, -6.0F);
		Engine.func_78792_a(Old_steam_engine);
		Old_steam_engine.field_78804_l.add(new ModelBox(Old_steam_engine, 148, 48, -1.0F, -15.0F, -7.0F, 8, 15, 6, 0.0F, false));
		Old_steam_engine.field_78804_l.add(new ModelBox(Old_steam_engine, 0, 0, 7.0F, -5.0F, -7.0F, 1, 5, 8, 0.0F, false));

		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(11.0F, -7.827F, 10.4832F);
		Old_steam_engine.func_78792_a(cube_r23);
		// Three angles: pi/2 about X, about -23.5 degrees about Y, and -pi/2 about Z. The 4x14x2
		// arm ends up on a slant away from the engine block.
		setRotationAngle(cube_r23, 1.5708F, -0.4102F, -1.5708F);
		cube_r23.field_78804_l.add(new ModelBox(cube_r23, 213, 58, -2.0F, -12.0F, -1.0F, 4, 14, 2, 0.0F, false));

		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(3.0F, -9.0F, 0.5F);
		Old_steam_engine.func_78792_a(cube_r24);
		// cube_r24 and cube_r25 have identical 8x4x8 boxes and the same 90-degree X rotation.
		// Their pivots differ only in y (-9 and -2), which stacks two equal discs 7 apart.
		setRotationAngle(cube_r24, 1.5708F, 0.0F, 0.0F);
		cube_r24.field_78804_l.add(new ModelBox(cube_r24, 144, 80, -4.0F, -1.5F, -2.0F, 8, 4, 8, 0.0F, false));

		cube_r25 = new ModelRenderer(this);
		cube_r25.func_78793_a(3.0F, -2.0F, 0.5F);
		Old_steam_engine.func_78792_a(cube_r25);
		setRotationAngle(cube_r25, 1.5708F, 0.0F, 0.0F);
		cube_r25.field_78804_l.add(new ModelBox(cube_r25, 144, 80, -4.0F, -1.5F, -2.0F, 8, 4, 8, 0.0F, false));

		SE_Wheel = new ModelRenderer(this);
		// Pivot only. The 0.3054 rad (about 17.5 degrees) X tilt is passed to Tankbody_r2, the
		// part that holds the geometry.
		SE_Wheel.func_78793_a(9.5F, -12.0F, 1.0F);
		Old_steam_engine.func_78792_a(SE_Wheel);
		setRotationAngle(SE_Wheel, 0.3054F, 0.0F, 0.0F);
		

		Tankbody_r2 = new ModelRenderer(this);
		Tankbody_r2.func_78793_a(-1.0F, 0.0F, 0.0F);
		SE_Wheel.func_78792_a(Tankbody_r2);
		// +90 degrees about Y turns the 12x12x3 square so its thin 3-unit side faces along x. With
		// pivot x -1 it spans x -2.5..0.5 from SE_Wheel's pivot.
		setRotationAngle(Tankbody_r2, 0.0F, 1.5708F, 0.0F);
		Tankbody_r2.field_78804_l.add(new ModelBox(Tankbody_r2, 191, 95, -6.0F, -6.0F, -1.5F, 12, 12, 3, 0.0F, false));

		SE_piston = new ModelRenderer(this);
		// Pivot only. cube_r26, cube_r27 and group2 are placed around it.
		SE_piston.func_78793_a(3.25F, -11.0F, 2.0F);
		Old_steam_engine.func_78792_a(SE_piston);
		

		cube_r26 = new ModelRenderer(this);
		cube_r26.func_78793_a(-0.25F, 1.5F, -1.5F);
		SE_piston.func_78792_a(cube_r26);
		setRotationAngle(cube_r26, 1.5708F, 0.0F, 0.0F);
		cube_r26.field_78804_l.add(new ModelBox(cube_r26, 0, 70, -3.0F, -1.5F, -1.5F, 6, 3, 6, 0.0F, false));

		cube_r27 = new ModelRenderer(this);
		cube_r27.func_78793_a(0.25F, 1.5F, 2.5F);
		SE_piston.func_78792_a(cube_r27);
		// A half turn about X followed by a quarter turn about Z stands the thin 4x1x3 box on
		// edge. SE_piston2's cube_r29 repeats the same box and angles.
		setRotationAngle(cube_r27, 3.1416F, 0.0F, 1.5708F);
		cube_r27.field_78804_l.add(new ModelBox(cube_r27, 1, 49, -3.5F, -0.5F, -0.5F, 4, 1, 3, 0.0F, false));

		group2 = new ModelRenderer(this);
		group2.func_78793_a(1.75F, 0.0F, 1.0F);
		SE_piston.func_78792_a(group2);
		// Rotations on the same axis add through nesting. group2's -0.5236 plus cube_r28's -1.5708
		// gives the 2x9x2 rod a total of -2.0944 rad (-120 degrees) about X.
		setRotationAngle(group2, -0.5236F, 0.0F, 0.0F);
		

		cube_r28 = new ModelRenderer(this);
		cube_r28.func_78793_a(0.0F, 0.0F, 0.0F);
		group2.func_78792_a(cube_r28);
		setRotationAngle(cube_r28, -1.5708F, 0.0F, 0.0F);
		cube_r28.field_78804_l.add(new ModelBox(cube_r28, 191, 8, -1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F, false));

		SE_piston2 = new ModelRenderer(this);
		// Holds the same cylinder and head boxes as SE_piston (cube_r30 matches cube_r26 and
		// cube_r29 matches cube_r27). It is 7 units lower in y and 3 further in z.
		SE_piston2.func_78793_a(3.25F, -4.0F, 5.0F);
		Old_steam_engine.func_78792_a(SE_piston2);
		

		cube_r29 = new ModelRenderer(this);
		cube_r29.func_78793_a(0.25F, 1.5F, 2.5F);
		SE_piston2.func_78792_a(cube_r29);
		setRotationAngle(cube_r29, 3.1416F, 0.0F, 1.5708F);
		cube_r29.field_78804_l.add(new ModelBox(cube_r29, 1, 49, -3.5F, -0.5F, -0.5F, 4, 1, 3, 0.0F, false));

		cube_r30 = new ModelRenderer(this);
		cube_r30.func_78793_a(-0.25F, 1.5F, -1.5F);
		SE_piston2.func_78792_a(cube_r30);
		setRotationAngle(cube_r30, 1.5708F, 0.0F, 0.0F);
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 0, 70, -3.0F, -1.5F, -1.5F, 6, 3, 6, 0.0F, false));

		group = new ModelRenderer(this);
		group.func_78793_a(-1.25F, 0.0F, 1.0F);
		// Unlike group2 this group has no rotation of its own, so cube_r31's -1.0908 rad (-62.5
		// degrees) is the rod's whole angle. That differs from SE_piston's -120 degrees.
		SE_piston2.func_78792_a(group);
		

		cube_r31 = new ModelRenderer(this);
		cube_r31.func_78793_a(0.0F, 0.0F, 0.0F);
		group.func_78792_a(cube_r31);
		setRotationAngle(cube_r31, -1.0908F, 0.0F, 0.0F);
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 191, 8, -1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F, false));

		SE_gearshaft = new ModelRenderer(this);
		// Pivot only. Its six children use fixed spacing: cube_r47 and cube_r48 sit 10 apart in x
		// (-8 and 2), and cube_r49..cube_r51 sit 3 apart (-7.5, -4.5, -1.5).
		SE_gearshaft.func_78793_a(8.0F, -7.5F, 11.0F);
		Old_steam_engine.func_78792_a(SE_gearshaft);
		

		cube_r32 = new ModelRenderer(this);
		cube_r32.func_78793_a(0.0F, 0.0F, -2.0F);
		SE_gearshaft.func_78792_a(cube_r32);
		// A -90 degree and 180 degree combination on Y and Z turns the 6x6x2 box to face along x
		// at z -2.
		setRotationAngle(cube_r32, 0.0F, 1.5708F, 3.1416F);
		cube_r32.field_78804_l.add(new ModelBox(cube_r32, 118, 164, -5.0F, -3.0F, -1.0F, 6, 6, 2, 0.0F, false));

		cube_r47 = new ModelRenderer(this);
		cube_r47.func_78793_a(-8.0F, 0.0F, 0.0F);
		SE_gearshaft.func_78792_a(cube_r47);
		setRotationAngle(cube_r47, 0.0F, 0.0F, 1.5708F);
		cube_r47.field_78804_l.add(new ModelBox(cube_r47, 191, 12, -1.0F, 0.0F, -1.0F, 2, 1, 2, 0.0F, false));

		cube_r48 = new ModelRenderer(this);
		cube_r48.func_78793_a(2.0F, 0.0F, 0.0F);
		SE_gearshaft.func_78792_a(cube_r48);
		setRotationAngle(cube_r48, 0.0F, 0.0F, 1.5708F);
		cube_r48.field_78804_l.add(new ModelBox(cube_r48, 191, 12, -1.0F, 0.0F, -1.0F, 2, 1, 2, 0.0F, false));

		cube_r49 = new ModelRenderer(this);
		cube_r49.func_78793_a(-7.5F, 1.0F, 2.5F);
		SE_gearshaft.func_78792_a(cube_r49);
		// cube_r49, cube_r50 and cube_r51 share one 3x6x1 box and the same two quarter turns. Only
		// the pivot x changes, so they form an evenly spaced row.
		setRotationAngle(cube_r49, 1.5708F, 0.0F, -1.5708F);
		cube_r49.field_78804_l.add(new ModelBox(cube_r49, 176, 49, -0.5F, -5.5F, -0.5F, 3, 6, 1, 0.0F, false));

		cube_r50 = new ModelRenderer(this);
		cube_r50.func_78793_a(-4.5F, 1.0F, 2.5F);
		SE_gearshaft.func_78792_a(cube_r50);
		setRotationAngle(cube_r50, 1.5708F, 0.0F, -1.5708F);
		cube_r50.field_78804_l.add(new ModelBox(cube_r50, 176, 49, -0.5F, -5.5F, -0.5F, 3, 6, 1, 0.0F, false));

		cube_r51 = new ModelRenderer(this);
		cube_r51.func_78793_a(-1.5F, 1.0F, 2.5F);
		SE_gearshaft.func_78792_a(cube_r51);
		setRotationAngle(cube_r51, 1.5708F, 0.0F, -1.5708F);
		cube_r51.field_78804_l.add(new ModelBox(cube_r51, 176, 49, -0.5F, -5.5F, -0.5F, 3, 6, 1, 0.0F, false));

		Internal_furniture = new ModelRenderer(this);
		// Combined with Tankbody this gives (1.0, -52.0, -32.0) from the root pivot. The fractions
		// cancel exactly, as they do for Engine.
		Internal_furniture.func_78793_a(2.2868F, -40.1069F, -0.3037F);
		Tankbody.func_78792_a(Internal_furniture);
		

		Driver_sistems = new ModelRenderer(this);
		// Pivot only. y 62 on top of -52 gives 10 below the root pivot. group7 uses the identical
		// offset (-2, 62, 0), so both groups share one origin.
		Driver_sistems.func_78793_a(-2.0F, 62.0F, 0.0F);
		Internal_furniture.func_78792_a(Driver_sistems);
		

		R_track_level = new ModelRenderer(this);
		// R_track_level and L_track_level use identical offsets except x (5 and 11, 6 apart).
		// Their boxes are the same except for the first box's x position and the swapped mirror
		// flags, so each lever mirrors the other about its own pivot.
		R_track_level.func_78793_a(5.0F, -11.0F, -27.0F);
		Driver_sistems.func_78792_a(R_track_level);
		R_track_level.field_78804_l.add(new ModelBox(R_track_level, 126, 84, 0.0F, -7.5F, -0.5F, 1, 6, 2, 0.0F, false));
		R_track_level.field_78804_l.add(new ModelBox(R_track_level, 46, 39, -1.0F, -12.5F, -0.5F, 2, 4, 2, 0.0F, false));
		R_track_level.field_78804_l.add(new ModelBox(R_track_level, 131, 84, -1.0F, -8.5F, -1.5F, 2, 1, 3, 0.0F, true));

		L_track_level = new ModelRenderer(this);
		L_track_level.func_78793_a(11.0F, -11.0F, -27.0F);
		Driver_sistems.func_78792_a(L_track_level);
		L_track_level.field_78804_l.add(new ModelBox(L_track_level, 126, 84, -1.0F, -7.5F, -0.5F, 1, 6, 2, 0.0F, true));
		L_track_level.field_78804_l.add(new ModelBox(L_track_level, 46, 39, -1.0F, -12.5F, -0.5F, 2, 4, 2, 0.0F, true));
		L_track_level.field_78804_l.add(new ModelBox(L_track_level, 131, 84, -1.0F, -8.5F, -1.5F, 2, 1, 3, 0.0F, false));

		Gunner_seat = new ModelRenderer(this);
		// Pivot y 46 on top of -52 places the seat around 6 below the root pivot. Its boxes span y
		// -6..7, with a 14x1x10 top at y -6.
		Gunner_seat.func_78793_a(-10.0F, 46.0F, -4.0F);
		Internal_furniture.func_78792_a(Gunner_seat);
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, 2.0F, -5.0F, -1.0F, 1, 4, 2, 0.0F, false));
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -3.0F, -5.0F, -1.0F, 1, 4, 2, 0.0F, false));
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 26, 100, -6.0F, 6.0F, -2.0F, 12, 1, 4, 0.0F, false));
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -7.0F, -6.0F, -5.0F, 14, 1, 10, 0.0F, false));
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, 2.0F, -1.0F, -1.0F, 1, 7, 2, 0.0F, false));
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -3.0F, -1.0F, -1.0F, 1, 7, 2, 0.0F, false));

		Ammo_crate = new ModelRenderer(this);
		// The thirds cancel: y 43.6667 + (-2.6667) = 41.0 and z -15.3332 + 1.3333 = -13.9999. The
		// crate's faces land on whole numbers, or within a ten-thousandth of them.
		Ammo_crate.func_78793_a(-10.5F, 43.6667F, -15.3332F);
		Internal_furniture.func_78792_a(Ammo_crate);
		Ammo_crate.field_78804_l.add(new ModelBox(Ammo_crate, 3, 76, -3.5F, -2.6667F, 1.3333F, 7, 1, 1, 0.0F, false));
		Ammo_crate.field_78804_l.add(new ModelBox(Ammo_crate, 228, 58, -6.5F, -3.6667F, 0.3333F, 13, 8, 1, 0.0F, false));
		Ammo_crate.field_78804_l.add(new ModelBox(Ammo_crate, 214, 37, -7.5F, -5.6667F, -5.6667F, 15, 15, 6, 0.0F, false));

		Driver_chair = new ModelRenderer(this);
		// The tenths cancel the same way: y 48.3 + (-4.3) = 44 and z -10.9 + 0.9 = -10, so the
		// chair's legs start on whole units.
		Driver_chair.func_78793_a(6.0F, 48.3F, -10.9F);
		Internal_furniture.func_78792_a(Driver_chair);
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 2.0F, -4.3F, 0.9F, 1, 8, 2, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 26, 100, -6.0F, 3.7F, -0.1F, 12, 1, 4, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, -3.0F, -4.3F, 0.9F, 1, 8, 2, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 100, -5.0F, -11.3F, 0.9F, 10, 7, 3, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, -7.0F, 3.7F, -13.1F, 14, 1, 10, 0.0F, false));

		group7 = new ModelRenderer(this);
		// Same offset as Driver_sistems, so group7's box coordinates are measured from the same
		// point as the levers.
		group7.func_78793_a(-2.0F, 62.0F, 0.0F);
		Internal_furniture.func_78792_a(group7);
		// A 16x18x1 panel spanning x -16..0, y -27..-9 and z 8..9. cube_r59 adds a matching panel
		// beside it.
		group7.field_78804_l.add(new ModelBox(group7, 155, 202, -16.0F, -27.0F, 8.0F, 16, 18, 1, 0.0F, false));
		group7.field_78804_l.add(new ModelBox(group7, 184, 48, -5.0F, -26.0F, 6.0F, 5, 5, 2, 0.0F, false));
		group7.field_78804_l.add(new ModelBox(group7, 184, 55, -4.0F, -21.0F, 6.0F, 2, 7, 2, 0.0F, false));
		group7.field_78804_l.add(new ModelBox(group7, 184, 55, -14.0F, -21.0F, 6.0F, 2, 7, 2, 0.0F, false));
		group7.field_78804_l.add(new ModelBox(group7, 184, 48, -16.0F, -26.0F, 6.0F, 5, 5, 2, 0.0F, false));
		group7.field_78804_l.add(new ModelBox(group7, 38, 62, -10.0F, -25.0F, 7.0F, 4, 4, 1, 0.0F, false));
		group7.field_78804_l.add(new ModelBox(group7, 10, 62, -10.0F, -14.0F, 7.0F, 4, 4, 1, 0.0F, false));
		group7.field_78804_l.add(new ModelBox(group7, 192, 57, -9.0F, -17.0F, 6.0F, 2, 6, 1, 0.0F, false));
		group7.field_78804_l.add(new ModelBox(group7, 117, 0, -2.0F, -13.0F, -29.0F, 18, 4, 4, 0.0F, true));

		cube_r52 = new ModelRenderer(this);
		cube_r52.func_78793_a(-9.0F, -11.0F, -27.0F);
		group7.func_78792_a(cube_r52);
		// A half turn about X on a box centred on its pivot (14x4x4 from -7..7, -2..2, -2..2)
		// leaves its extent unchanged. It reuses the same texture (U 117, V 0) as the 18x4x4 box
		// just above.
		setRotationAngle(cube_r52, 3.1416F, 0.0F, 0.0F);
		cube_r52.field_78804_l.add(new ModelBox(cube_r52, 117, 0, -7.0F, -2.0F, -2.0F, 14, 4, 4, 0.0F, true));

		cube_r53 = new ModelRenderer(this);
		cube_r53.func_78793_a(-8.0F, -18.0F, 7.5F);
		group7.func_78792_a(cube_r53);
		// A half turn about Y keeps the centred 4x4x1 box in place. It shares texture (38,62) with
		// the box at y -25 in group7.
		setRotationAngle(cube_r53, 0.0F, 3.1416F, 0.0F);
		cube_r53.field_78804_l.add(new ModelBox(cube_r53, 38, 62, -2.0F, -2.0F, -0.5F, 4, 4, 1, 0.0F, false));

		cube_r54 = new ModelRenderer(this);
		cube_r54.func_78793_a(9.5F, -14.0F, 6.5F);
		group7.func_78792_a(cube_r54);
		// -90 degrees about Y moves the 10-long x extent of both boxes into z. The two plates
		// stand at pivot x 9.5, one at y -15..-11 and one at y -22..-16.
		setRotationAngle(cube_r54, 0.0F, -1.5708F, 0.0F);
		cube_r54.field_78804_l.add(new ModelBox(cube_r54, 157, 154, -9.5F, -1.0F, -0.5F, 10, 4, 1, 0.0F, false));
		cube_r54.field_78804_l.add(new ModelBox(cube_r54, 157, 159, -9.5F, -8.0F, -0.5F, 10, 6, 1, 0.0F, false));

		cube_r55 = new ModelRenderer(this);
		cube_r55.func_78793_a(13.0F, -27.5F, 5.0F);
		group7.func_78792_a(cube_r55);
		setRotationAngle(cube_r55, 1.5708F, 0.0F, 0.0F);
		cube_r55.field_78804_l.add(new ModelBox(cube_r55, 146, 142, -1.5F, -1.5F, -0.5F, 3, 3, 1, 0.0F, false));

		cube_r56 = new ModelRenderer(this);
		// cube_r56 and cube_r57 share pivot (13, -25, 5) and the same 6x6x2 box and texture. One
		// is turned -90 degrees about X and the other +90 degrees about X plus a half turn about
		// Z, with boxes at z -2..0 and z 0..2, so they form two halves.
		cube_r56.func_78793_a(13.0F, -25.0F, 5.0F);
		group7.func_78792_a(cube_r56);
		setRotationAngle(cube_r56, -1.5708F, 0.0F, 0.0F);
		cube_r56.field_78804_l.add(new ModelBox(cube_r56, 118, 164, -3.0F, -3.0F, -2.0F, 6, 6, 2, 0.0F, false));

		cube_r57 = new ModelRenderer(this);
		cube_r57.func_78793_a(13.0F, -25.0F, 5.0F);
		group7.func_78792_a(cube_r57);
		setRotationAngle(cube_r57, 1.5708F, 0.0F, 3.1416F);
		cube_r57.field_78804_l.add(new ModelBox(cube_r57, 118, 164, -3.0F, -3.0F, 0.0F, 6, 6, 2, 0.0F, false));

		cube_r58 = new ModelRenderer(this);
		cube_r58.func_78793_a(13.0F, -15.0F, -1.0F);
		group7.func_78792_a(cube_r58);
		// Quarter turns about X and Z lay the 14x12x6 block on its side at pivot (13, -15, -1).
		setRotationAngle(cube_r58, -1.5708F, 0.0F, 1.5708F);
		cube_r58.field_78804_l.add(new ModelBox(cube_r58, 156, 136, -8.0F, -9.0F, -3.0F, 14, 12, 6, 0.0F, false));

		cube_r59 = new ModelRenderer(this);
		cube_r59.func_78793_a(8.0F, -18.0F, 8.5F);
		group7.func_78792_a(cube_r59);
		setRotationAngle(cube_r59, 0.0F, 3.1416F, 0.0F);
		// Same texture (155,202) and size as the 16x18x1 panel in group7. Its box x range of -8..8
		// around pivot x 8 gives x 0..16, and z -0.5..0.5 around 8.5 gives 8..9. It meets the
		// first panel at x 0, making one 32-wide surface.
		cube_r59.field_78804_l.add(new ModelBox(cube_r59, 155, 202, -8.0F, -9.0F, -0.5F, 16, 18, 1, 0.0F, false));

		cube_r60 = new ModelRenderer(this);
		cube_r60.func_78793_a(-15.0F, -26.0F, -6.5F);
		group7.func_78792_a(cube_r60);
		// Quarter turns about Y and Z stand the 17x4x2 bar upright at the back corner (x -15).
		setRotationAngle(cube_r60, 0.0F, 1.5708F, 1.5708F);
		cube_r60.field_78804_l.add(new ModelBox(cube_r60, 218, 87, -6.5F, -3.0F, -1.0F, 17, 4, 2, 0.0F, true));

		cube_r61 = new ModelRenderer(this);
		cube_r61.func_78793_a(-5.5F, -26.0F, -16.0F);
		group7.func_78792_a(cube_r61);
		// Shares texture (218,87) with cube_r60 but is 13 long. -90 degrees about X turns its
		// length from y into z.
		setRotationAngle(cube_r61, -1.5708F, 0.0F, 0.0F);
		cube_r61.field_78804_l.add(new ModelBox(cube_r61, 218, 87, -6.5F, -3.0F, -1.0F, 13, 4, 2, 0.0F, true));

		cube_r62 = new ModelRenderer(this);
		cube_r62.func_78793_a(0.0F, -11.0F, 7.0F);
		group7.func_78792_a(cube_r62);
		// +90 degrees about X gives z' = y, so the 31-long y range of -29.5..1.5 becomes z
		// -29.5..1.5 about pivot z 7, spanning z -22.5..8.5. The long rod runs nearly the whole
		// interior depth.
		setRotationAngle(cube_r62, 1.5708F, 0.0F, 0.0F);
		cube_r62.field_78804_l.add(new ModelBox(cube_r62, 199, 53, -2.0F, -29.5F, -2.0F, 4, 31, 3, 0.0F, false));

		group9 = new ModelRenderer(this);
		// Nine 3x5x3 boxes, all mirrored. Five step along z at x -2 (starting at z -15, -12, -9,
		// -6, -3) and four step along x at z -15 (starting at x 1, 4, 7, 10), so the row and the
		// column form an L.
		group9.func_78793_a(-14.0F, -28.0F, -2.0F);
		group7.func_78792_a(group9);
		group9.field_78804_l.add(new ModelBox(group9, 193, 0, -2.0F, -4.0F, -15.0F, 3, 5, 3, 0.0F, true));
		group9.field_78804_l.add(new ModelBox(group9, 193, 0, -2.0F, -4.0F, -12.0F, 3, 5, 3, 0.0F, true));
		group9.field_78804_l.add(new ModelBox(group9, 193, 0, -2.0F, -4.0F, -9.0F, 3, 5, 3, 0.0F, true));
		group9.field_78804_l.add(new ModelBox(group9, 193, 0, -2.0F, -4.0F, -6.0F, 3, 5, 3, 0.0F, true));
		group9.field_78804_l.add(new ModelBox(group9, 193, 0, -2.0F, -4.0F, -3.0F, 3, 5, 3, 0.0F, true));
		group9.field_78804_l.add(new ModelBox(group9, 193, 0, 1.0F, -4.0F, -15.0F, 3, 5, 3, 0.0F, true));
		group9.field_78804_l.add(new ModelBox(group9, 193, 0, 4.0F, -4.0F, -15.0F, 3, 5, 3, 0.0F, true));
		group9.field_78804_l.add(new ModelBox(group9, 193, 0, 7.0F, -4.0F, -15.0F, 3, 5, 3, 0.0F, true));
		group9.field_78804_l.add(new ModelBox(group9, 193, 0, 10.0F, -4.0F, -15.0F, 3, 5, 3, 0.0F, true));

		Tankbody_hull = new ModelRenderer(this);
		// The x sum root 1.0 + Tankbody -1.2868 + hull 0.5941 = 0.3073. A box starting at -16.3073
		// therefore starts at model x -16.0, and one starting at -0.3073 starts at 0.0, so the
		// paired halves meet on x = 0.
		Tankbody_hull.func_78793_a(0.5941F, 2.639F, -3.749F);
		Tankbody.func_78792_a(Tankbody_hull);
		// Six 1x4x4 boxes share texture (0,62). They start at x 16.6927 or -18.3073, which is
		// model x 17..18 or -18..-17, symmetric about x = 0. The ones on the negative side set
		// mirror.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, 16.6927F, 5.2541F, -12.5547F, 1, 4, 4, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, 16.6927F, 5.2541F, 12.4453F, 1, 4, 4, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -18.3073F, 5.2541F, 12.4453F, 1, 4, 4, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -18.3073F, -1.7459F, 21.4453F, 1, 4, 4, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -18.3073F, -1.7459F, -11.5547F, 1, 4, 4, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -18.3073F, 5.2541F, -12.5547F, 1, 4, 4, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 82, 11, -16.3073F, -5.7459F, 13.4453F, 2, 1, 16, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 50, 62, 16.6927F, 6.2541F, 32.4453F, 2, 6, 6, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 50, 62, -19.3073F, 6.2541F, 32.4453F, 2, 6, 6, 0.0F, true));
		// These two 16x1x10 boxes start at -16.3073 and -0.3073 and are each 16 wide, so they meet
		// at model x 0.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 28, 50, -16.3073F, -5.7459F, -24.5547F, 16, 1, 10, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 28, 50, -0.3073F, -5.7459F, -24.5547F, 16, 1, 10, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 82, 0, -0.3073F, -13.7459F, 12.4454F, 16, 8, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 83, 0, -16.3073F, -13.7459F, 12.4454F, 16, 8, 1, 0.0F, false));
		// The 16x8x1 walls come in pairs with the same texture, one mirrored and one not, so the
		// pattern reads symmetrically about model x 0.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 9, -0.3073F, -5.7459F, 12.4454F, 16, 8, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 9, -16.3073F, -5.7459F, 12.4454F, 16, 8, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 22, -0.3073F, 2.2541F, 12.4454F, 16, 8, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 22, -16.3073F, 2.2541F, 12.4454F, 16, 8, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 111, 144, -16.3073F, -2.2814F, -29.0902F, 16, 10, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 24, 12.6927F, -0.2814F, -34.0902F, 4, 7, 5, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 111, 144, -0.3073F, -2.2814F, -29.0902F, 16, 10, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 80, 0, -16.3073F, -13.7459F, -14.5547F, 17, 8, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 24, -1.3073F, -13.7459F, -19.5547F, 2, 8, 5, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 24, 12.6927F, -13.7459F, -19.5547F, 2, 8, 5, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 96, 134, 0.6927F, -13.7459F, -19.5547F, 12, 8, 2, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 46, 0, 12.6927F, -13.7459F, -14.5547F, 3, 8, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -18.3073F, -11.7459F, 9.4453F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, -18.3073F, -11.7459F, -12.5547F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 16.6927F, -11.7459F, -12.5547F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 48, 16.6927F, -11.7459F, 9.4453F, 1, 2, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 177, 13.6927F, 5.2541F, 30.4453F, 3, 8, 9, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 51, 62, 12.6927F, 6.2541F, 32.4453F, 1, 6, 6, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 50, 62, -14.3073F, 6.2541F, 32.4453F, 2, 6, 6, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 177, -17.3073F, 5.2541F, 30.4453F, 3, 8, 9, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -4.3073F, -11.7459F, -15.5547F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, 11.6927F, -11.7459F, 13.4453F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -1.3073F, 7.2541F, 30.4453F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -12.3073F, 7.2541F, 30.4453F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, 2.6927F, -11.7459F, 13.4453F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 18, 48, -15.3073F, -11.7459F, -15.5547F, 2, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 73, 9, -16.3073F, -6.7459F, 29.4453F, 2, 17, 1, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 12, 24, -17.3073F, -0.2814F, -34.0902F, 4, 7, 5, 0.0F, false));
		// The four 7x1x24 boxes start at x -24.3073 and 16.6927, which is model x -24..-17 and
		// 17..24. That matches the track belt boxes: L_track_belt2 at 28.5 plus -11.5 gives 17.
		// Each pair along z (-25.5547 and -1.5547) joins into one 48-long strip.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -24.3073F, -6.7459F, -25.5547F, 7, 1, 24, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 37, -24.3073F, -6.7459F, -1.5547F, 7, 1, 24, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, 16.6927F, -6.7459F, -25.5547F, 7, 1, 24, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 45, 0, -14.3073F, 5.2541F, 29.4453F, 17, 5, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 37, 16.6927F, -6.7459F, -1.5547F, 7, 1, 24, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 80, 11, -16.3073F, -6.7459F, -25.5547F, 16, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 80, 11, -0.3073F, -6.7459F, -25.5547F, 16, 2, 1, 0.0F, false));

		Tankbody_r3 = new ModelRenderer(this);
		// +90 degrees about Y turns the 28x8x1 panel's length into z. Pivot x 16.1927 puts it at
		// model x 16..17, and Tankbody_r4 at -16.8073 gives -17..-16.
		Tankbody_r3.func_78793_a(16.1927F, -9.7459F, -0.5547F);
		Tankbody_hull.func_78792_a(Tankbody_r3);
		setRotationAngle(Tankbody_r3, 0.0F, 1.5708F, 0.0F);
		Tankbody_r3.field_78804_l.add(new ModelBox(Tankbody_r3, 0, 224, -14.0F, -4.0F, -0.5F, 28, 8, 1, 0.0F, false));

		Tankbody_r4 = new ModelRenderer(this);
		Tankbody_r4.func_78793_a(-16.8073F, -9.7459F, -0.5547F);
		Tankbody_hull.func_78792_a(Tankbody_r4);
		setRotationAngle(Tankbody_r4, 0.0F, 1.5708F, 0.0F);
		Tankbody_r4.field_78804_l.add(new ModelBox(Tankbody_r4, 0, 224, -14.0F, -4.0F, -0.5F, 28, 8, 1, 0.0F, false));

		Tankbody_r5 = new ModelRenderer(this);
		// -90 degrees about Y turns each 11-long strip's length into z at the front corners (z
		// -25.0547). Tankbody_r5 and Tankbody_r6 differ only in the sign side of x.
		Tankbody_r5.func_78793_a(16.1927F, -5.7459F, -25.0547F);
		Tankbody_hull.func_78792_a(Tankbody_r5);
		setRotationAngle(Tankbody_r5, 0.0F, -1.5708F, 0.0F);
		Tankbody_r5.field_78804_l.add(new ModelBox(Tankbody_r5, 80, 11, -0.5F, -1.0F, -0.5F, 11, 1, 1, 0.0F, false));

		Tankbody_r6 = new ModelRenderer(this);
		Tankbody_r6.func_78793_a(-16.8073F, -5.7459F, -25.0547F);
		Tankbody_hull.func_78792_a(Tankbody_r6);
		setRotationAngle(Tankbody_r6, 0.0F, -1.5708F, 0.0F);
		Tankbody_r6.field_78804_l.add(new ModelBox(Tankbody_r6, 80, 11, -0.5F, -1.0F, -0.5F, 11, 1, 1, 0.0F, false));

		Tankbody_r7 = new ModelRenderer(this);
		Tankbody_r7.func_78793_a(-1.3073F, 9.1327F, -26.9689F);
		Tankbody_hull.func_78792_a(Tankbody_r7);
		// pi/4 (45 degrees) about X slopes the two 16x5x1 halves. They start at -15 and 1 around
		// pivot x -1.3073, which puts them at model x -16..0 and 0..16.
		setRotationAngle(Tankbody_r7, 0.7854F, 0.0F, 0.0F);
		Tankbody_r7.field_78804_l.add(new ModelBox(Tankbody_r7, 46, 25, -15.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, false));
		Tankbody_r7.field_78804_l.add(new ModelBox(Tankbody_r7, 46, 25, 1.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, true));

		Tankbody_r8 = new ModelRenderer(this);
		// The large offsets (y -19.252, z -64.4456) are offset again by the box coordinates (y
		// -16, z 36) after the -45 degree X rotation, so the small 2x2x1 box lands back on the
		// sloped front. Tankbody_r9 does the same with different numbers.
		Tankbody_r8.func_78793_a(4.6927F, -19.252F, -64.4456F);
		Tankbody_hull.func_78792_a(Tankbody_r8);
		setRotationAngle(Tankbody_r8, -0.7854F, 0.0F, 0.0F);
		Tankbody_r8.field_78804_l.add(new ModelBox(Tankbody_r8, 18, 48, 7.0F, -16.0F, 36.0F, 2, 2, 1, 0.0F, false));

		Tankbody_r9 = new ModelRenderer(this);
		Tankbody_r9.func_78793_a(-25.3073F, -17.8378F, -65.8598F);
		Tankbody_hull.func_78792_a(Tankbody_r9);
		setRotationAngle(Tankbody_r9, -0.7854F, 0.0F, 0.0F);
		Tankbody_r9.field_78804_l.add(new ModelBox(Tankbody_r9, 18, 48, 11.0F, -18.0F, 36.0F, 2, 2, 1, 0.0F, false));

		Tankbody_r10 = new ModelRenderer(this);
		// Same pattern of cancelling offsets, with a -45 degree slope. The two 16x5x1 boxes, one
		// mirrored, start at x -16 and 0 around pivot x -0.3073, giving model x -16..0 and 0..16.
		Tankbody_r10.func_78793_a(-0.3073F, 34.7455F, -21.3979F);
		Tankbody_hull.func_78792_a(Tankbody_r10);
		setRotationAngle(Tankbody_r10, -0.7854F, 0.0F, 0.0F);
		Tankbody_r10.field_78804_l.add(new ModelBox(Tankbody_r10, 46, 9, -16.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, false));
		Tankbody_r10.field_78804_l.add(new ModelBox(Tankbody_r10, 46, 9, 0.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, true));

		Tankbody_r11 = new ModelRenderer(this);
		Tankbody_r11.func_78793_a(-20.3073F, 6.2541F, -1.5547F);
		Tankbody_hull.func_78792_a(Tankbody_r11);
		// -1.4399 rad, about -82.5 degrees about Z. Tankbody_r12 uses 2.618 rad (150 degrees) on
		// the other side, so the two 2x6x6 boxes with texture (0,129) are set at different angles.
		setRotationAngle(Tankbody_r11, 0.0F, 0.0F, -1.4399F);
		Tankbody_r11.field_78804_l.add(new ModelBox(Tankbody_r11, 0, 129, -0.5046F, -3.0652F, -2.9825F, 2, 6, 6, 0.0F, false));

		Tankbody_r12 = new ModelRenderer(this);
		Tankbody_r12.func_78793_a(16.6927F, 6.2541F, -1.5547F);
		Tankbody_hull.func_78792_a(Tankbody_r12);
		setRotationAngle(Tankbody_r12, 0.0F, 0.0F, 2.618F);
		Tankbody_r12.field_78804_l.add(new ModelBox(Tankbody_r12, 0, 129, -1.0F, -6.0F, -3.0F, 2, 6, 6, 0.0F, true));

		Tankbody_r13 = new ModelRenderer(this);
		Tankbody_r13.func_78793_a(-1.3073F, 27.2541F, -18.5547F);
		Tankbody_hull.func_78792_a(Tankbody_r13);
		// -90 degrees about Y gives x' = -z and z' = x. The 18-wide box at x 31..49 becomes z
		// 31..49, and its depth of -18..-17 becomes x 17..18. With pivot x -1.3073 this is model x
		// 16..17. Tankbody_r14 uses +90 degrees and x -49 to land at model -17..-16.
		setRotationAngle(Tankbody_r13, 0.0F, -1.5708F, 0.0F);
		Tankbody_r13.field_78804_l.add(new ModelBox(Tankbody_r13, 133, 221, 31.0F, -34.0F, -18.0F, 18, 18, 1, 0.0F, false));

		Tankbody_r14 = new ModelRenderer(this);
		Tankbody_r14.func_78793_a(0.6927F, 27.2541F, -18.5547F);
		Tankbody_hull.func_78792_a(Tankbody_r14);
		setRotationAngle(Tankbody_r14, 0.0F, 1.5708F, 0.0F);
		Tankbody_r14.field_78804_l.add(new ModelBox(Tankbody_r14, 133, 221, -49.0F, -34.0F, -18.0F, 18, 18, 1, 0.0F, true));

		Tankbody_r15 = new ModelRenderer(this);
		Tankbody_r15.func_78793_a(15.6926F, 19.2541F, -45.5547F);
		Tankbody_hull.func_78792_a(Tankbody_r15);
		setRotationAngle(Tankbody_r15, 0.0F, 1.5708F, 0.0F);
		// Same quarter-turn pattern as Tankbody_r13 and Tankbody_r14 with a 42x17x1 panel. The
		// box's -58/16 x start and the ±90 degree yaw mirror Tankbody_r15 and Tankbody_r16 about x
		// = 0.
		Tankbody_r15.field_78804_l.add(new ModelBox(Tankbody_r15, 170, 222, -58.0F, -25.0F, -32.9999F, 42, 17, 1, 0.0F, false));

		Tankbody_r16 = new ModelRenderer(this);
		Tankbody_r16.func_78793_a(-16.3072F, 19.2541F, -45.5547F);
		Tankbody_hull.func_78792_a(Tankbody_r16);
		setRotationAngle(Tankbody_r16, 0.0F, -1.5708F, 0.0F);
		Tankbody_r16.field_78804_l.add(new ModelBox(Tankbody_r16, 170, 222, 16.0F, -25.0F, -32.9999F, 42, 17, 1, 0.0F, true));

		Tankbody_r17 = new ModelRenderer(this);
		Tankbody_r17.func_78793_a(-0.3073F, 10.7541F, -11.5547F);
		Tankbody_hull.func_78792_a(Tankbody_r17);
		// A quarter turn about X plus a half turn about Z leaves this centred 32x28x1 plate's
		// extents symmetric. It lies flat at hull z -25.5547..2.4453 and y 10.2541..11.2541.
		setRotationAngle(Tankbody_r17, 1.5708F, 0.0F, 3.1416F);
		Tankbody_r17.field_78804_l.add(new ModelBox(Tankbody_r17, 190, 193, -16.0F, -14.0F, -0.5F, 32, 28, 1, 0.0F, true));

		Tankbody_r18 = new ModelRenderer(this);
		Tankbody_r18.func_78793_a(-0.3073F, 11.2541F, 2.4453F);
		Tankbody_hull.func_78792_a(Tankbody_r18);
		// -90 degrees about X maps y -28..0 to z 0..28 and z -1..0 to y -1..0. With pivot (..,
		// 11.2541, 2.4453) the plate covers hull z 2.4453..30.4453 in the same y layer as
		// Tankbody_r17, so the two plates meet edge to edge.
		setRotationAngle(Tankbody_r18, -1.5708F, 0.0F, 0.0F);
		Tankbody_r18.field_78804_l.add(new ModelBox(Tankbody_r18, 190, 193, -16.0F, -28.0F, -1.0F, 32, 28, 1, 0.0F, true));

		Tankbody2 = new ModelRenderer(this);
		// Cancelling offsets again: 99.6927 + (-116) = -16.3073, the hull's left edge, and 19.2541
		// + (-33) = -13.7459. That is exactly the top of the 8-tall hull walls, so this deck sits
		// on the walls.
		Tankbody2.func_78793_a(99.6927F, 19.2541F, 3.4453F);
		Tankbody_hull.func_78792_a(Tankbody2);
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 39, 3, -116.0F, -33.0F, -16.9999F, 17, 1, 7, 0.0F, false));
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 34, 12, -116.0F, -33.0F, -9.9999F, 2, 1, 12, 0.0F, false));
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 39, 1, -116.0F, -33.0F, 2.0001F, 17, 1, 7, 0.0F, false));
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 34, 12, -102.0F, -33.0F, -9.9999F, 3, 1, 12, 0.0F, true));
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 37, 38, -99.0F, -32.0F, 0.0F, 12, 1, 9, 0.0F, false));
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 25, 73, -87.0F, -32.0F, -17.0F, 3, 1, 13, 0.0F, false));
		Tankbody2.field_78804_l.add(new ModelBox(Tankbody2, 31, 73, -87.0F, -32.0F, -4.0F, 3, 1, 13, 0.0F, false));

		Tankbody_r19 = new ModelRenderer(this);
		Tankbody_r19.func_78793_a(-93.0F, -31.5F, -4.0F);
		Tankbody2.func_78792_a(Tankbody_r19);
		// A half turn about X keeps the centred 12x1x8 box in place. Its texture (38,38) is one
		// texel off the 12x1x9 box beside it at (37,38).
		setRotationAngle(Tankbody_r19, 3.1416F, 0.0F, 0.0F);
		Tankbody_r19.field_78804_l.add(new ModelBox(Tankbody_r19, 38, 38, -6.0F, -0.5F, -4.0F, 12, 1, 8, 0.0F, true));

		Up_hatch = new ModelRenderer(this);
		// The 12x1x13 lid sits at Tankbody2-frame x -99..-87 and y -33..-32, in the gap left
		// between the deck strips, which run from -116 to -99 and from -87.
		Up_hatch.func_78793_a(-93.0F, -32.5F, -8.5F);
		Tankbody2.func_78792_a(Up_hatch);
		Up_hatch.field_78804_l.add(new ModelBox(Up_hatch, 154, 8, -6.0F, -0.5F, -12.5F, 12, 1, 13, 0.0F, false));

		L_track_belt2 = new ModelRenderer(this);
		// Pivot only. L_track_belt and the wheels and trolleys below are attached here, so this
		// offset moves the whole left running gear.
		L_track_belt2.func_78793_a(27.5F, -10.7291F, 3.8391F);
		Ancient_Tank.func_78792_a(L_track_belt2);
		

		L_track_belt = new ModelRenderer(this);
		// Zero offset and no rotation make this an identity group. The belt boxes hang under it
		// separately from the wheels on L_track_belt2.
		L_track_belt.func_78793_a(0.0F, 0.0F, 0.0F);
		L_track_belt2.func_78792_a(L_track_belt);
		// Every belt segment is 7 wide. The boxes here start at x -11.5, and the rotated segments
		// use -3.5..3.5 around pivot x -8, which also gives -11.5..-4.5. The whole belt is one
		// straight 7-wide band in x.
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 8, 251, -11.5F, -2.7519F, -71.0653F, 7, 1, 4, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 8, 251, -11.5F, -2.7519F, -67.0653F, 7, 1, 4, 0.0F, true));

		L_track_belt_r1 = new ModelRenderer(this);
		L_track_belt_r1.func_78793_a(-8.0F, -2.7519F, -63.0653F);
		L_track_belt.func_78792_a(L_track_belt_r1);
		// From here on, each segment is a 7x1xN slab tilted about X alone, with angles from -2.138
		// to 2.1817 rad. A chain of tilted flat slabs approximates the belt's curve around the
		// wheels.
		setRotationAngle(L_track_belt_r1, -1.0908F, 0.0F, 0.0F);
		L_track_belt_r1.field_78804_l.add(new ModelBox(L_track_belt_r1, 3, 246, -3.5F, 0.0F, 0.0F, 7, 1, 9, 0.0F, true));

		L_track_belt_r2 = new ModelRenderer(this);
		L_track_belt_r2.func_78793_a(-8.0F, -2.2519F, -21.0653F);
		L_track_belt.func_78792_a(L_track_belt_r2);
		setRotationAngle(L_track_belt_r2, -0.0436F, 0.0F, 0.0F);
		L_track_belt_r2.field_78804_l.add(new ModelBox(L_track_belt_r2, 8, 251, -3.5F, -0.5F, 2.0F, 7, 1, 5, 0.0F, true));

		L_track_belt_r3 = new ModelRenderer(this);
		L_track_belt_r3.func_78793_a(-8.0F, 4.7666F, -53.0886F);
		L_track_belt.func_78792_a(L_track_belt_r3);
		setRotationAngle(L_track_belt_r3, -2.138F, 0.0F, 0.0F);
		L_track_belt_r3.field_78804_l.add(new ModelBox(L_track_belt_r3, 4, 247, -3.5F, -0.9687F, 0.0745F, 7, 1, 8, 0.0F, true));

		L_track_belt_r4 = new ModelRenderer(this);
		L_track_belt_r4.func_78793_a(-8.0F, 4.7666F, -47.0886F);
		L_track_belt.func_78792_a(L_track_belt_r4);
		setRotationAngle(L_track_belt_r4, 3.1416F, 0.0F, 0.0F);
		L_track_belt_r4.field_78804_l.add(new ModelBox(L_track_belt_r4, 6, 249, -3.5F, -0.9687F, 0.0745F, 7, 1, 6, 0.0F, true));

		L_track_belt_r5 = new ModelRenderer(this);
		L_track_belt_r5.func_78793_a(-8.0F, 8.6168F, -45.6135F);
		L_track_belt.func_78792_a(L_track_belt_r5);
		setRotationAngle(L_track_belt_r5, 2.1817F, 0.0F, 0.0F);
		L_track_belt_r5.field_78804_l.add(new ModelBox(L_track_belt_r5, 8, 251, -3.5F, 0.0313F, 0.0745F, 7, 1, 4, 0.0F, true));

		L_track_belt_r6 = new ModelRenderer(this);
		L_track_belt_r6.func_78793_a(-8.0F, 3.0525F, -37.3317F);
		L_track_belt.func_78792_a(L_track_belt_r6);
		setRotationAngle(L_track_belt_r6, 0.48F, 0.0F, 0.0F);
		L_track_belt_r6.field_78804_l.add(new ModelBox(L_track_belt_r6, 2, 245, -3.5F, 0.0313F, -9.9255F, 7, 1, 10, 0.0F, true));

		L_track_belt_r7 = new ModelRenderer(this);
		L_track_belt_r7.func_78793_a(-8.0F, 2.2056F, -27.2928F);
		L_track_belt.func_78792_a(L_track_belt_r7);
		setRotationAngle(L_track_belt_r7, 0.0873F, 0.0F, 0.0F);
		L_track_belt_r7.field_78804_l.add(new ModelBox(L_track_belt_r7, 2, 245, -3.5F, 0.0F, -10.0F, 7, 1, 10, 0.0F, true));

		L_track_belt_r8 = new ModelRenderer(this);
		L_track_belt_r8.func_78793_a(-8.0F, -2.6642F, -19.0454F);
		L_track_belt.func_78792_a(L_track_belt_r8);
		setRotationAngle(L_track_belt_r8, 0.5236F, 0.0F, 0.0F);
		L_track_belt_r8.field_78804_l.add(new ModelBox(L_track_belt_r8, 2, 245, -3.5F, 0.0F, -10.0F, 7, 1, 10, 0.0F, true));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-8.0F, 20.7291F, -14.0891F);
		L_track_belt.func_78792_a(cube_r2);
		// Pivot only, tilted 0.3927 rad (22.5 degrees). Its two children add their own X tilts and
		// a half turn about Z, which keeps the centred 7-wide slabs in the same x band.
		setRotationAngle(cube_r2, 0.3927F, 0.0F, 0.0F);
		

		cube_r19_r1 = new ModelRenderer(this);
		cube_r19_r1.func_78793_a(0.0F, -11.1799F, 19.7683F);
		cube_r2.func_78792_a(cube_r19_r1);
		setRotationAngle(cube_r19_r1, 0.7418F, 0.0F, 3.1416F);
		cube_r19_r1.field_78804_l.add(new ModelBox(cube_r19_r1, 3, 246, -3.5F, -0.5F, -9.0F, 7, 1, 9, 0.0F, true));

		cube_r19_r2 = new ModelRenderer(this);
		cube_r19_r2.func_78793_a(0.0F, -20.9866F, 8.618F);
		cube_r2.func_78792_a(cube_r19_r2);
		setRotationAngle(cube_r19_r2, 0.6981F, 0.0F, 3.1416F);
		cube_r19_r2.field_78804_l.add(new ModelBox(cube_r19_r2, 6, 249, -3.5F, -0.5F, 0.0F, 7, 1, 6, 0.0F, true));

		cube_r33 = new ModelRenderer(this);
		cube_r33.func_78793_a(-8.0F, 9.7541F, 4.7609F);
		L_track_belt.func_78792_a(cube_r33);
		// Pivot only, at pi/4. The single child slab's offsets (-7.3652, -7.4794, and box y
		// 8.3938) are set so that the slab lands on the belt path after both rotations.
		setRotationAngle(cube_r33, 0.7854F, 0.0F, 0.0F);
		

		cube_r20_r1 = new ModelRenderer(this);
		cube_r20_r1.func_78793_a(0.0F, -7.3652F, -7.4794F);
		cube_r33.func_78792_a(cube_r20_r1);
		setRotationAngle(cube_r20_r1, 1.5708F, 0.0F, -3.1416F);
		cube_r20_r1.field_78804_l.add(new ModelBox(cube_r20_r1, 5, 248, -3.5F, 8.3938F, -1.1586F, 7, 1, 7, 0.0F, true));

		cube_r34 = new ModelRenderer(this);
		cube_r34.func_78793_a(-8.0F, -1.9664F, -70.3509F);
		L_track_belt.func_78792_a(cube_r34);
		setRotationAngle(cube_r34, 0.7854F, 0.0F, 0.0F);
		cube_r34.field_78804_l.add(new ModelBox(cube_r34, 7, 250, -3.5F, -1.0F, -5.0F, 7, 1, 5, 0.0F, true));

		cube_r35 = new ModelRenderer(this);
		cube_r35.func_78793_a(-8.0F, 7.0869F, -74.4812F);
		L_track_belt.func_78792_a(cube_r35);
		// -1.2217 rad (-70 degrees). The child cube_r22_r1 adds 0.6109 rad on the same axis, so
		// that slab ends up at about -35 degrees. Nested rotations about X add.
		setRotationAngle(cube_r35, -1.2217F, 0.0F, 0.0F);
		cube_r35.field_78804_l.add(new ModelBox(cube_r35, 6, 249, -3.5F, -1.0F, 0.0F, 7, 1, 6, 0.0F, true));

		cube_r22_r1 = new ModelRenderer(this);
		cube_r22_r1.func_78793_a(0.0F, -0.5F, 6.0F);
		cube_r35.func_78792_a(cube_r22_r1);
		setRotationAngle(cube_r22_r1, 0.6109F, 0.0F, 0.0F);
		cube_r22_r1.field_78804_l.add(new ModelBox(cube_r22_r1, 6, 249, -3.5F, -0.5F, 0.0F, 7, 1, 6, 0.0F, true));

		cube_r36 = new ModelRenderer(this);
		cube_r36.func_78793_a(-8.0F, 14.6767F, 4.1836F);
		L_track_belt.func_78792_a(cube_r36);
		setRotationAngle(cube_r36, -0.7854F, 0.0F, 0.0F);
		

		cube_r23_r1 = new ModelRenderer(this);
		cube_r23_r1.func_78793_a(0.0F, 3.7319F, -10.7205F);
		cube_r36.func_78792_a(cube_r23_r1);
		setRotationAngle(cube_r23_r1, -1.5708F, 0.0F, -3.1416F);
		cube_r23_r1.field_78804_l.add(new ModelBox(cube_r23_r1, 5, 248, -3.5F, -11.2205F, -2.7682F, 7, 1, 7, 0.0F, true));

		cube_r37 = new ModelRenderer(this);
		cube_r37.func_78793_a(-8.0F, 9.6541F, 4.5609F);
		L_track_belt.func_78792_a(cube_r37);
		// Pivot only, at -90 degrees. The child's angle of pi about both X and Z equals a half
		// turn about Y, which just flips the centred 7-wide slab across x.
		setRotationAngle(cube_r37, -1.5708F, 0.0F, 0.0F);
		

		cube_r24_r1 = new ModelRenderer(this);
		cube_r24_r1.func_78793_a(0.0F, 10.5967F, 0.0809F);
		cube_r37.func_78792_a(cube_r24_r1);
		setRotationAngle(cube_r24_r1, 3.1416F, 0.0F, 3.1416F);
		cube_r24_r1.field_78804_l.add(new ModelBox(cube_r24_r1, 5, 248, -3.5F, -11.0729F, -4.5882F, 7, 1, 7, 0.0F, true));

		cube_r38 = new ModelRenderer(this);
		cube_r38.func_78793_a(-8.0F, 3.9541F, -74.1141F);
		L_track_belt.func_78792_a(cube_r38);
		setRotationAngle(cube_r38, -1.5708F, 0.0F, 0.0F);
		cube_r38.field_78804_l.add(new ModelBox(cube_r38, 6, 249, -3.5F, -0.5F, -3.0F, 7, 1, 6, 0.0F, true));

		LF_wheel = new ModelRenderer(this);
		LF_wheel.func_78793_a(-8.0F, 4.2291F, -67.8391F);
		L_track_belt2.func_78792_a(LF_wheel);
		// 0.4363 rad (25 degrees). The crossed 3x6x12 and 3x3x6 boxes plus the five children form
		// the wheel's outline, all turning together.
		setRotationAngle(LF_wheel, 0.4363F, 0.0F, 0.0F);
		LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, false));
		LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, false));

		RF_wheel_r1 = new ModelRenderer(this);
		// The box's x of 19 plus the pivot's -20.5 gives -1.5, the same x as the parent's boxes. A
		// pi turn about X maps the 3x3x6 cap at y -1.5..1.5 about pivot y 4.5, the opposite side
		// from the parent's cap at y -6..-3.
		RF_wheel_r1.func_78793_a(-20.5F, 4.5F, 0.0F);
		LF_wheel.func_78792_a(RF_wheel_r1);
		setRotationAngle(RF_wheel_r1, -3.1416F, 0.0F, 0.0F);
		RF_wheel_r1.field_78804_l.add(new ModelBox(RF_wheel_r1, 82, 151, 19.0F, -1.5F, -3.0F, 3, 3, 6, 0.0F, false));

		cube_r39 = new ModelRenderer(this);
		cube_r39.func_78793_a(-0.5F, 3.6287F, -3.0F);
		LF_wheel.func_78792_a(cube_r39);
		// cube_r39 to cube_r42 sit at (y ±3.6287, z ±3) with alternating ±45 degree X tilts. They
		// fill the four diagonals between the crossed boxes so the outline is closer to round.
		setRotationAngle(cube_r39, 0.7854F, 0.0F, 0.0F);
		cube_r39.field_78804_l.add(new ModelBox(cube_r39, 86, 134, -0.5F, -2.5F, -1.5F, 2, 4, 3, 0.0F, false));

		cube_r40 = new ModelRenderer(this);
		cube_r40.func_78793_a(-0.5F, 3.6287F, 3.0F);
		LF_wheel.func_78792_a(cube_r40);
		setRotationAngle(cube_r40, -0.7854F, 0.0F, 0.0F);
		cube_r40.field_78804_l.add(new ModelBox(cube_r40, 86, 134, -0.5F, -2.5F, -1.5F, 2, 4, 3, 0.0F, false));

		cube_r41 = new ModelRenderer(this);
		cube_r41.func_78793_a(-0.5F, -3.6287F, 3.0F);
		LF_wheel.func_78792_a(cube_r41);
		setRotationAngle(cube_r41, 0.7854F, 0.0F, 0.0F);
		cube_r41.field_78804_l.add(new ModelBox(cube_r41, 86, 134, -0.5F, -1.5F, -1.5F, 2, 4, 3, 0.0F, false));

		cube_r42 = new ModelRenderer(this);
		cube_r42.func_78793_a(-0.5F, -3.6287F, -3.0F);
		LF_wheel.func_78792_a(cube_r42);
		setRotationAngle(cube_r42, -0.7854F, 0.0F, 0.0F);
		cube_r42.field_78804_l.add(new ModelBox(cube_r42, 86, 134, -0.5F, -1.5F, -1.5F, 2, 4, 3, 0.0F, false));

		L_SW_trolley = new ModelRenderer(this);
		L_SW_trolley.func_78793_a(-8.5F, 1.7291F, -15.8391F);
		L_track_belt2.func_78792_a(L_SW_trolley);
		// Two-axis rotation, about 11 degrees about X and -7.5 degrees about Y. Its six boxes are
		// laid out along negative z from this pivot.
		setRotationAngle(L_SW_trolley, 0.192F, -0.1309F, 0.0F);
		L_SW_trolley.field_78804_l.add(new ModelBox(L_SW_trolley, 152, 32, -2.0F, 0.0F, -27.0F, 4, 5, 4, 0.0F, false));

		cube_r63 = new ModelRenderer(this);
		cube_r63.func_78793_a(-3.5F, -1.0F, 0.5F);
		L_SW_trolley.func_78792_a(cube_r63);
		setRotationAngle(cube_r63, 0.0F, -1.5708F, 1.5708F);
		cube_r63.field_78804_l.add(new ModelBox(cube_r63, 126, 155, -2.5F, -6.5F, -2.0F, 4, 6, 3, 0.0F, false));

		cube_r64 = new ModelRenderer(this);
		// cube_r64 and cube_r65 carry identical boxes and angles 17 apart in z (-16 and -33).
		// cube_r66 and cube_r67 below are the same idea, 18 apart (-14.5 and -32.5).
		cube_r64.func_78793_a(2.0F, 0.0F, -16.0F);
		L_SW_trolley.func_78792_a(cube_r64);
		setRotationAngle(cube_r64, 0.0F, 1.5708F, -1.5708F);
		cube_r64.field_78804_l.add(new ModelBox(cube_r64, 118, 155, -1.0F, -5.0F, -1.0F, 2, 6, 2, 0.0F, true));

		cube_r65 = new ModelRenderer(this);
		cube_r65.func_78793_a(2.0F, 0.0F, -33.0F);
		L_SW_trolley.func_78792_a(cube_r65);
		setRotationAngle(cube_r65, 0.0F, 1.5708F, -1.5708F);
		cube_r65.field_78804_l.add(new ModelBox(cube_r65, 118, 155, -1.0F, -5.0F, -1.0F, 2, 6, 2, 0.0F, true));

		cube_r66 = new ModelRenderer(this);
		cube_r66.func_78793_a(0.0F, 2.5F, -14.5F);
		L_SW_trolley.func_78792_a(cube_r66);
		setRotationAngle(cube_r66, -1.5708F, 0.0F, 0.0F);
		cube_r66.field_78804_l.add(new ModelBox(cube_r66, 100, 155, -3.0F, -16.5F, -1.5F, 6, 18, 3, 0.0F, false));

		cube_r67 = new ModelRenderer(this);
		cube_r67.func_78793_a(0.0F, 2.5F, -32.5F);
		L_SW_trolley.func_78792_a(cube_r67);
		setRotationAngle(cube_r67, -1.5708F, 0.0F, 0.0F);
		cube_r67.field_78804_l.add(new ModelBox(cube_r67, 100, 155, -3.0F, -16.5F, -1.5F, 6, 18, 3, 0.0F, false));

		LF_trolley = new ModelRenderer(this);
		// Left front trolley. It and LB_trolley sit at the same x and y, 25 apart in z (-49.8391
		// and -24.8391).
		LF_trolley.func_78793_a(-8.2F, 10.1091F, -49.8391F);
		L_track_belt2.func_78792_a(LF_trolley);
		LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 0, 129, -3.3F, -4.38F, -3.0F, 2, 6, 6, 0.0F, true));

		LF_wheel_frame = new ModelRenderer(this);
		LF_wheel_frame.func_78793_a(4.2F, 4.5206F, 0.0349F);
		LF_trolley.func_78792_a(LF_wheel_frame);
		// A quarter turn about Z plus a slight -0.0262 rad yaw. Both wheels attached below take
		// this frame.
		setRotationAngle(LF_wheel_frame, 0.0F, -0.0262F, -1.5708F);
		LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 0, 110, -0.5F, -5.9F, -1.0F, 2, 7, 2, 0.0F, true));
		LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 81, 62, -1.5F, 1.1F, -2.0F, 3, 1, 4, 0.0F, true));
		LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 76, 76, 1.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));
		LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 76, 76, -2.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));

		LFF_wheel = new ModelRenderer(this);
		// LFF_wheel and LFB_wheel use the same 3x8x8 box and texture at z -7 and +7, 14 apart on
		// the frame. They differ only in their X angles (0.48 and -0.2618).
		LFF_wheel.func_78793_a(0.0F, 0.1F, -7.0F);
		LF_wheel_frame.func_78792_a(LFF_wheel);
		setRotationAngle(LFF_wheel, 0.48F, 0.0F, 0.0F);
		LFF_wheel.field_78804_l.add(new ModelBox(LFF_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

		LFB_wheel = new ModelRenderer(this);
		LFB_wheel.func_78793_a(0.0F, 0.1F, 7.0F);
		LF_wheel_frame.func_78792_a(LFB_wheel);
		setRotationAngle(LFB_wheel, -0.2618F, 0.0F, 0.0F);
		LFB_wheel.field_78804_l.add(new ModelBox(LFB_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

		LB_trolley = new ModelRenderer(this);
		LB_trolley.func_78793_a(-8.2F, 10.1091F, -24.8391F);
		L_track_belt2.func_78792_a(LB_trolley);
		// Beside the 2x6x6 plate it shares with LF_trolley, this trolley adds a 4x6x4 block using
		// the same texture (152,32) as L_SW_trolley's block.
		LB_trolley.field_78804_l.add(new ModelBox(LB_trolley, 152, 32, -1.3F, -4.38F, -2.0F, 4, 6, 4, 0.0F, false));
		LB_trolley.field_78804_l.add(new ModelBox(LB_trolley, 0, 129, -3.3F, -4.38F, -3.0F, 2, 6, 6, 0.0F, true));

		LB_wheel_frame = new ModelRenderer(this);
		// Unlike LF_wheel_frame it has no Z quarter turn, only 0.0873 rad about X. The same four
		// frame boxes therefore stand in a different orientation.
		LB_wheel_frame.func_78793_a(0.2F, 4.5293F, 0.2848F);
		LB_trolley.func_78792_a(LB_wheel_frame);
		setRotationAngle(LB_wheel_frame, 0.0873F, 0.0F, 0.0F);
		LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 0, 110, -0.5F, -5.9F, -1.0F, 2, 7, 2, 0.0F, true));
		LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 76, 76, 1.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));
		LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 76, 76, -2.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));
		LB_wheel_frame.field_78804_l.add(new ModelBox(LB_wheel_frame, 81, 62, -1.5F, 1.1F, -2.0F, 3, 1, 4, 0.0F, true));

		LBB_wheel = new ModelRenderer(this);
		// Sits at z +7 on the frame, the same position LFB_wheel has on LF_wheel_frame. Only this
		// one wheel child is attached to LB_wheel_frame.
		LBB_wheel.func_78793_a(0.0F, 0.1F, 7.0F);
		LB_wheel_frame.func_78792_a(LBB_wheel);
		setRotationAngle(LBB_wheel, -0.1134F, 0.0F, 0.0F);
		LBB_wheel.field_78804_l.add(new ModelBox(LBB_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

		LB_wheel = new ModelRenderer(this);
		LB_wheel.func_78793_a(-8.0F, 10.7291F, -3.8391F);
		L_track_belt2.func_78792_a(LB_wheel);
		// -0.1745 rad (-10 degrees). It uses the same crossed-box and four-diagonal layout as
		// LF_wheel but larger: 3x6x16 across and 2x5x7 diagonal pieces at ±4.0359, ±3.3535.
		setRotationAngle(LB_wheel, -0.1745F, 0.0F, 0.0F);
		LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 72, 122, -1.5F, -8.0F, -3.0F, 3, 5, 6, 0.0F, false));
		LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 42, 155, -1.5F, -3.0F, -8.0F, 3, 6, 16, 0.0F, false));

		RB_wheel_r1 = new ModelRenderer(this);
		// As with RF_wheel_r1, -20.5 + 19 = -1.5 keeps the piece in the wheel's own x band. The pi
		// turn about X moves the 3x5x6 piece to the side opposite the parent's piece at y -8..-3.
		RB_wheel_r1.func_78793_a(-20.5F, 5.5F, 0.0F);
		LB_wheel.func_78792_a(RB_wheel_r1);
		setRotationAngle(RB_wheel_r1, 3.1416F, 0.0F, 0.0F);
		RB_wheel_r1.field_78804_l.add(new ModelBox(RB_wheel_r1, 72, 122, 19.0F, -2.5F, -3.0F, 3, 5, 6, 0.0F, false));

		cube_r43 = new ModelRenderer(this);
		cube_r43.func_78793_a(-0.5F, -4.0359F, 3.3535F);
		LB_wheel.func_78792_a(cube_r43);
		setRotationAngle(cube_r43, -0.7854F, 0.0F, 0.0F);
		cube_r43.field_78804_l.add(new ModelBox(cube_r43, 58, 94, -0.5F, -2.5F, -3.0F, 2, 5, 7, 0.0F, false));

		cube_r44 = new ModelRenderer(this);
		cube_r44.func_78793_a(-0.5F, -4.0359F, -3.3535F);
		LB_wheel.func_78792_a(cube_r44);
		setRotationAngle(cube_r44, 0.7854F, 0.0F, 0.0F);
		cube_r44.field_78804_l.add(new ModelBox(cube_r44, 58, 94, -0.5F, -2.5F, -4.0F, 2, 5, 7, 0.0F, false));

		cube_r45 = new ModelRenderer(this);
		cube_r45.func_78793_a(-0.5F, 4.0359F, -3.3535F);
		LB_wheel.func_78792_a(cube_r45);
		setRotationAngle(cube_r45, -0.7854F, 0.0F, 0.0F);
		cube_r45.field_78804_l.add(new ModelBox(cube_r45, 58, 94, -0.5F, -2.5F, -4.0F, 2, 5, 7, 0.0F, false));

		cube_r46 = new ModelRenderer(this);
		cube_r46.func_78793_a(-0.5F, 4.0359F, 3.3535F);
		LB_wheel.func_78792_a(cube_r46);
		setRotationAngle(cube_r46, 0.7854F, 0.0F, 0.0F);
		cube_r46.field_78804_l.add(new ModelBox(cube_r46, 58, 94, -0.5F, -2.5F, -3.0F, 2, 5, 7, 0.0F, false));

		R_track_belt2 = new ModelRenderer(this);
		// Pivot only. It mirrors L_track_belt2 about model x 0 (-29.5 + 1.0 = -28.5), and
		// everything under it uses positive x offsets where the left side uses negative ones.
		R_track_belt2.func_78793_a(-29.5F, -10.7291F, 3.8391F);
		Ancient_Tank.func_78792_a(R_track_belt2);
		

		R_track_belt = new ModelRenderer(this);
		R_track_belt.func_78793_a(0.0F, 0.0F, 0.0F);
		R_track_belt2.func_78792_a(R_track_belt);
		// Right belt boxes start at x 4.5 and span 4.5..11.5, which is model x -24..-17, matching
		// the right fender strips. Here mirror is false, while the matching left boxes set it
		// true, so the texture faces opposite ways on the two sides.
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 5, 248, 4.5F, -2.4348F, -21.008F, 7, 1, 7, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 6, 249, 4.5F, -2.7519F, -63.0653F, 7, 1, 6, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 8, 251, 4.5F, -2.7519F, -71.0653F, 7, 1, 4, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 8, 251, 4.5F, -2.7519F, -67.0653F, 7, 1, 4, 0.0F, false));

		R_track_belt_r1 = new ModelRenderer(this);
		R_track_belt_r1.func_78793_a(8.0F, -2.2812F, -51.2081F);
		R_track_belt.func_78792_a(R_track_belt_r1);
		setRotationAngle(R_track_belt_r1, 0.1309F, 0.0F, 0.0F);
		R_track_belt_r1.field_78804_l.add(new ModelBox(R_track_belt_r1, 6, 249, -3.5F, -1.2397F, -5.8762F, 7, 1, 6, 0.0F, false));

		R_track_belt_r2 = new ModelRenderer(this);
		// Pivot x 28.5 with box x -24 lands the slab at x 4.5..11.5, the same band the other right
		// belt segments reach with pivot 8 and box -3.5.
		R_track_belt_r2.func_78793_a(28.5F, -2.1778F, -41.3508F);
		R_track_belt.func_78792_a(R_track_belt_r2);
		setRotationAngle(R_track_belt_r2, -0.0873F, 0.0F, 0.0F);
		R_track_belt_r2.field_78804_l.add(new ModelBox(R_track_belt_r2, 2, 245, -24.0F, -0.481F, -9.9762F, 7, 1, 10, 0.0F, false));

		R_track_belt_r3 = new ModelRenderer(this);
		R_track_belt_r3.func_78793_a(8.0F, 2.6977F, -29.6485F);
		R_track_belt.func_78792_a(R_track_belt_r3);
		setRotationAngle(R_track_belt_r3, -0.2182F, 0.0F, 0.0F);
		R_track_belt_r3.field_78804_l.add(new ModelBox(R_track_belt_r3, 2, 245, -3.5F, -1.0F, -10.0F, 7, 1, 10, 0.0F, false));

		R_track_belt_r4 = new ModelRenderer(this);
		R_track_belt_r4.func_78793_a(8.0F, -2.4348F, -21.008F);
		R_track_belt.func_78792_a(R_track_belt_r4);
		setRotationAngle(R_track_belt_r4, 0.4363F, 0.0F, 0.0F);
		R_track_belt_r4.field_78804_l.add(new ModelBox(R_track_belt_r4, 2, 245, -3.5F, 0.0F, -10.0F, 7, 1, 10, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(8.0F, 20.7291F, -14.0891F);
		R_track_belt.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.3927F, 0.0F, 0.0F);
		

		cube_r20_r2 = new ModelRenderer(this);
		cube_r20_r2.func_78793_a(0.0F, -11.1799F, 19.7683F);
		cube_r3.func_78792_a(cube_r20_r2);
		setRotationAngle(cube_r20_r2, 0.7418F, 0.0F, -3.1416F);
		cube_r20_r2.field_78804_l.add(new ModelBox(cube_r20_r2, 3, 246, -3.5F, -0.5F, -9.0F, 7, 1, 9, 0.0F, false));

		cube_r20_r3 = new ModelRenderer(this);
		cube_r20_r3.func_78793_a(0.0F, -20.9866F, 8.618F);
		cube_r3.func_78792_a(cube_r20_r3);
		setRotationAngle(cube_r20_r3, 0.6981F, 0.0F, -3.1416F);
		cube_r20_r3.field_78804_l.add(new ModelBox(cube_r20_r3, 6, 249, -3.5F, -0.5F, 0.0F, 7, 1, 6, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(8.0F, 9.7541F, 4.7609F);
		R_track_belt.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.7854F, 0.0F, 0.0F);
		

		cube_r21_r1 = new ModelRenderer(this);
		cube_r21_r1.func_78793_a(0.0F, -7.3652F, -7.4794F);
		cube_r4.func_78792_a(cube_r21_r1);
		setRotationAngle(cube_r21_r1, 1.5708F, 0.0F, 3.1416F);
		cube_r21_r1.field_78804_l.add(new ModelBox(cube_r21_r1, 5, 248, -3.5F, 8.3938F, -1.1586F, 7, 1, 7, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(8.0F, -1.9664F, -70.3509F);
		R_track_belt.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.7854F, 0.0F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 7, 250, -3.5F, -1.0F, -5.0F, 7, 1, 5, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(8.0F, 21.2291F, -60.3391F);
		R_track_belt.func_78792_a(cube_r6);
		// -45 degrees about X with five children, each adding its own X tilt (0.2618 to 1.0036
		// rad). Because the angles nest on one axis they add: cube_r23_r2, for example, ends at
		// -0.7854 + 0.2618 = -0.5236 rad.
		setRotationAngle(cube_r6, -0.7854F, 0.0F, 0.0F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 6, 249, -3.5F, -1.0F, -20.0F, 7, 1, 6, 0.0F, false));

		cube_r27_r1 = new ModelRenderer(this);
		cube_r27_r1.func_78793_a(0.0F, -11.2102F, 2.0437F);
		cube_r6.func_78792_a(cube_r27_r1);
		setRotationAngle(cube_r27_r1, 0.3927F, 0.0F, 0.0F);
		cube_r27_r1.field_78804_l.add(new ModelBox(cube_r27_r1, 8, 251, -3.5F, 0.0F, 0.0F, 7, 1, 4, 0.0F, false));

		cube_r26_r1 = new ModelRenderer(this);
		cube_r26_r1.func_78793_a(0.0F, -7.6586F, 1.8574F);
		cube_r6.func_78792_a(cube_r26_r1);
		setRotationAngle(cube_r26_r1, 1.0036F, 0.0F, 0.0F);
		cube_r26_r1.field_78804_l.add(new ModelBox(cube_r26_r1, 6, 249, -3.5F, -1.7511F, -2.9044F, 7, 1, 6, 0.0F, false));

		cube_r25_r1 = new ModelRenderer(this);
		cube_r25_r1.func_78793_a(0.0F, -3.605F, -2.5663F);
		cube_r6.func_78792_a(cube_r25_r1);
		setRotationAngle(cube_r25_r1, 0.7418F, 0.0F, 0.0F);
		cube_r25_r1.field_78804_l.add(new ModelBox(cube_r25_r1, 9, 252, -3.5F, -1.0F, 0.0F, 7, 1, 3, 0.0F, false));

		cube_r24_r2 = new ModelRenderer(this);
		cube_r24_r2.func_78793_a(0.0F, -1.5529F, -8.2045F);
		cube_r6.func_78792_a(cube_r24_r2);
		setRotationAngle(cube_r24_r2, 0.3491F, 0.0F, 0.0F);
		cube_r24_r2.field_78804_l.add(new ModelBox(cube_r24_r2, 6, 249, -3.5F, -1.0F, 0.0F, 7, 1, 6, 0.0F, false));

		cube_r23_r2 = new ModelRenderer(this);
		cube_r23_r2.func_78793_a(0.0F, 0.0F, -14.0F);
		cube_r6.func_78792_a(cube_r23_r2);
		setRotationAngle(cube_r23_r2, 0.2618F, 0.0F, 0.0F);
		cube_r23_r2.field_78804_l.add(new ModelBox(cube_r23_r2, 6, 249, -3.5F, -1.0F, 0.0F, 7, 1, 6, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(8.0F, 2.6541F, 4.5609F);
		R_track_belt.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, -0.7854F, 0.0F, 0.0F);
		

		cube_r24_r3 = new ModelRenderer(this);
		cube_r24_r3.func_78793_a(0.0F, 12.4999F, -2.4861F);
		cube_r7.func_78792_a(cube_r24_r3);
		setRotationAngle(cube_r24_r3, -1.5708F, 0.0F, 3.1416F);
		cube_r24_r3.field_78804_l.add(new ModelBox(cube_r24_r3, 6, 249, -3.5F, -11.2205F, -1.7682F, 7, 1, 6, 0.0F, false));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(8.0F, 9.6541F, 4.5609F);
		R_track_belt.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, -1.5708F, 0.0F, 0.0F);
		

		cube_r25_r2 = new ModelRenderer(this);
		cube_r25_r2.func_78793_a(0.0F, 10.5967F, 0.0809F);
		cube_r8.func_78792_a(cube_r25_r2);
		setRotationAngle(cube_r25_r2, 3.1416F, 0.0F, -3.1416F);
		cube_r25_r2.field_78804_l.add(new ModelBox(cube_r25_r2, 5, 248, -3.5F, -11.0729F, -4.5882F, 7, 1, 7, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(8.0F, 3.9541F, -74.1141F);
		R_track_belt.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, -1.5708F, 0.0F, 0.0F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 6, 249, -3.5F, -0.5F, -3.0F, 7, 1, 6, 0.0F, false));

		RF_wheel = new ModelRenderer(this);
		RF_wheel.func_78793_a(8.0F, 4.2291F, -67.8391F);
		R_track_belt2.func_78792_a(RF_wheel);
		// Tilted 0.829 rad (about 47.5 degrees), against 0.4363 on LF_wheel. Its boxes mirror
		// LF_wheel's with mirror set, and the diagonal pivots move from x -0.5 to 0.5.
		setRotationAngle(RF_wheel, 0.829F, 0.0F, 0.0F);
		RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, true));
		RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, true));

		RF_wheel_r2 = new ModelRenderer(this);
		// 20.5 + (-22) = -1.5, again the wheel's own x band. This is the mirror image of
		// RF_wheel_r1's -20.5 + 19 on the left.
		RF_wheel_r2.func_78793_a(20.5F, 4.5F, 0.0F);
		RF_wheel.func_78792_a(RF_wheel_r2);
		setRotationAngle(RF_wheel_r2, -3.1416F, 0.0F, 0.0F);
		RF_wheel_r2.field_78804_l.add(new ModelBox(RF_wheel_r2, 82, 151, -22.0F, -1.5F, -3.0F, 3, 3, 6, 0.0F, true));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(0.5F, 3.6287F, -3.0F);
		RF_wheel.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.7854F, 0.0F, 0.0F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 86, 134, -1.5F, -2.5F, -1.5F, 2, 4, 3, 0.0F, true));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(0.5F, 3.6287F, 3.0F);
		RF_wheel.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, -0.7854F, 0.0F, 0.0F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 86, 134, -1.5F, -2.5F, -1.5F, 2, 4, 3, 0.0F, true));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(0.5F, -3.6287F, 3.0F);
		RF_wheel.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.7854F, 0.0F, 0.0F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 86, 134, -1.5F, -1.5F, -1.5F, 2, 4, 3, 0.0F, true));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(0.5F, -3.6287F, -3.0F);
		RF_wheel.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, -0.7854F, 0.0F, 0.0F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 86, 134, -1.5F, -1.5F, -1.5F, 2, 4, 3, 0.0F, true));

		R_SW_trolley = new ModelRenderer(this);
		R_SW_trolley.func_78793_a(8.5F, 1.7291F, -15.8391F);
		R_track_belt2.func_78792_a(R_SW_trolley);
		// Only -0.0436 rad (-2.5 degrees) about X, where the left counterpart also turns about Y.
		// The 4x6x4 block here is 6 tall, against 5 on the left.
		setRotationAngle(R_SW_trolley, -0.0436F, 0.0F, 0.0F);
		R_SW_trolley.field_78804_l.add(new ModelBox(R_SW_trolley, 152, 32, -2.0F, 0.0F, -27.0F, 4, 6, 4, 0.0F, false));

		cube_r68 = new ModelRenderer(this);
		cube_r68.func_78793_a(0.0F, -0.0305F, -0.0089F);
		R_SW_trolley.func_78792_a(cube_r68);
		// cube_r68 and cube_r70 share the fractional pivot (0, -0.0305, -0.0089). Their box
		// corners carry matching fractions (-2.0089, -1.0305 and the like) that are offset by the
		// 1.5272 rad angles.
		setRotationAngle(cube_r68, 3.1416F, 1.5272F, 1.5708F);
		cube_r68.field_78804_l.add(new ModelBox(cube_r68, 126, 155, -2.0089F, -3.0F, -1.0305F, 4, 6, 3, 0.0F, true));

		cube_r69 = new ModelRenderer(this);
		cube_r69.func_78793_a(-2.0F, 0.0F, -33.0F);
		R_SW_trolley.func_78792_a(cube_r69);
		setRotationAngle(cube_r69, 0.0F, -1.5708F, 1.5708F);
		cube_r69.field_78804_l.add(new ModelBox(cube_r69, 118, 155, -1.0F, -5.0F, -1.0F, 2, 6, 2, 0.0F, false));

		cube_r70 = new ModelRenderer(this);
		cube_r70.func_78793_a(0.0F, -0.0305F, -0.0089F);
		R_SW_trolley.func_78792_a(cube_r70);
		setRotationAngle(cube_r70, -1.5272F, 0.0F, 0.0F);
		cube_r70.field_78804_l.add(new ModelBox(cube_r70, 100, 155, -3.0F, -2.0089F, 1.0305F, 6, 18, 3, 0.0F, true));

		cube_r71 = new ModelRenderer(this);
		cube_r71.func_78793_a(0.0F, 2.5F, -32.5F);
		R_SW_trolley.func_78792_a(cube_r71);
		setRotationAngle(cube_r71, -1.5708F, 0.0F, 0.0F);
		cube_r71.field_78804_l.add(new ModelBox(cube_r71, 100, 155, -3.0F, -16.5F, -1.5F, 6, 18, 3, 0.0F, true));

		RF_trolley = new ModelRenderer(this);
		// Right front trolley, at the left front trolley's position with x negated (8.2 against
		// -8.2). Its wheel frame and wheels hang one level deeper, under LF_wheel_frame2.
		RF_trolley.func_78793_a(8.2F, 10.1091F, -49.8391F);
		R_track_belt2.func_78792_a(RF_trolley);
		RF_trolley.field_78804_l.add(new ModelBox(RF_trolley, 0, 129, 1.3F, -4.38F, -3.0F, 2, 6, 6, 0.0F, false));

		LF_trolley_r1 = new ModelRenderer(this);
		LF_trolley_r1.func_78793_a(-1.7F, -1.38F, 0.0F);
		RF_trolley.func_78792_a(LF_trolley_r1);
		setRotationAngle(LF_trolley_r1, -0.1309F, 0.0F, 0.0F);
		LF_trolley_r1.field_78804_l.add(new ModelBox(LF_trolley_r1, 152, 32, -1.0F, -4.0973F, -2.027F, 4, 6, 4, 0.0F, true));

		LF_wheel_frame2 = new ModelRenderer(this);
		LF_wheel_frame2.func_78793_a(-0.2F, 3.2041F, 7.063F);
		RF_trolley.func_78792_a(LF_wheel_frame2);
		// Unlike LF_wheel_frame, this frame is turned only -0.1134 rad about X. Its boxes are
		// shifted by about -6.9 in z (for example -15.9093 where the left uses -9), and its pivot
		// z of 7.063 offsets most of that shift.
		setRotationAngle(LF_wheel_frame2, -0.1134F, 0.0F, 0.0F);
		LF_wheel_frame2.field_78804_l.add(new ModelBox(LF_wheel_frame2, 0, 110, -1.5F, -5.9984F, -7.9093F, 2, 7, 2, 0.0F, false));
		LF_wheel_frame2.field_78804_l.add(new ModelBox(LF_wheel_frame2, 81, 62, -1.5F, 1.0016F, -8.9093F, 3, 1, 4, 0.0F, false));
		LF_wheel_frame2.field_78804_l.add(new ModelBox(LF_wheel_frame2, 76, 76, -2.5F, -1.9984F, -15.9093F, 1, 4, 18, 0.0F, true));
		LF_wheel_frame2.field_78804_l.add(new ModelBox(LF_wheel_frame2, 76, 76, 1.5F, -1.9984F, -15.9093F, 1, 4, 18, 0.0F, true));

		LFF_wheel2 = new ModelRenderer(this);
		LFF_wheel2.func_78793_a(0.0F, 0.0016F, -13.9093F);
		LF_wheel_frame2.func_78792_a(LFF_wheel2);
		setRotationAngle(LFF_wheel2, -1.0908F, 0.0F, 0.0F);
		LFF_wheel2.field_78804_l.add(new ModelBox(LFF_wheel2, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, false));

		LFB_wheel2 = new ModelRenderer(this);
		// Its pivot is not at the frame's ±7 wheel stations but at (0, 2.6, 0). The box corner
		// (-6.5962, -3.6593) carries the offset, so the 8x8 wheel sits away from the pivot.
		LFB_wheel2.func_78793_a(0.0F, 2.6F, 0.0F);
		LF_wheel_frame2.func_78792_a(LFB_wheel2);
		setRotationAngle(LFB_wheel2, 0.0873F, 0.0F, 0.0F);
		LFB_wheel2.field_78804_l.add(new ModelBox(LFB_wheel2, 0, 161, -1.5F, -6.5962F, -3.6593F, 3, 8, 8, 0.0F, false));

		RB_trolley = new ModelRenderer(this);
		RB_trolley.func_78793_a(8.2F, 10.1091F, -24.8391F);
		R_track_belt2.func_78792_a(RB_trolley);
		RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 152, 32, -2.7F, -4.38F, -2.0F, 4, 6, 4, 0.0F, true));
		RB_trolley.field_78804_l.add(new ModelBox(RB_trolley, 0, 129, 1.3F, -4.38F, -3.0F, 2, 6, 6, 0.0F, false));

		LB_wheel_frame2 = new ModelRenderer(this);
		// Holds the four frame boxes of LB_wheel_frame with the mirror flags swapped. It also
		// carries two wheel pivots, LBF_wheel2 and LBB_wheel2, at z -7 and +7, and neither has any
		// boxes.
		LB_wheel_frame2.func_78793_a(-0.2F, 6.0197F, -0.0175F);
		RB_trolley.func_78792_a(LB_wheel_frame2);
		setRotationAngle(LB_wheel_frame2, -0.0087F, 0.0F, 0.0F);
		LB_wheel_frame2.field_78804_l.add(new ModelBox(LB_wheel_frame2, 0, 110, -1.5F, -5.9F, -1.0F, 2, 7, 2, 0.0F, false));
		LB_wheel_frame2.field_78804_l.add(new ModelBox(LB_wheel_frame2, 76, 76, -2.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, true));
		LB_wheel_frame2.field_78804_l.add(new ModelBox(LB_wheel_frame2, 76, 76, 1.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, true));
		LB_wheel_frame2.field_78804_l.add(new ModelBox(LB_wheel_frame2, 81, 62, -1.5F, 1.1F, -2.0F, 3, 1, 4, 0.0F, false));

		LBF_wheel2 = new ModelRenderer(this);
		LBF_wheel2.func_78793_a(0.0F, 0.1F, -7.0F);
		LB_wheel_frame2.func_78792_a(LBF_wheel2);
		setRotationAngle(LBF_wheel2, -0.0436F, 0.0F, 0.0F);
		

		LBB_wheel2 = new ModelRenderer(this);
		LBB_wheel2.func_78793_a(0.0F, 0.1F, 7.0F);
		LB_wheel_frame2.func_78792_a(LBB_wheel2);
		setRotationAngle(LBB_wheel2, -0.1745F, 0.0F, 0.0F);
		

		RB_wheel = new ModelRenderer(this);
		RB_wheel.func_78793_a(8.0F, 10.7291F, -3.8391F);
		R_track_belt2.func_78792_a(RB_wheel);
		// -0.1309 rad, against -0.1745 on LB_wheel. The boxes match LB_wheel's with mirror set,
		// and the diagonal pivots sit at x 0.5.
		setRotationAngle(RB_wheel, -0.1309F, 0.0F, 0.0F);
		RB_wheel.field_78804_l.add(new ModelBox(RB_wheel, 72, 122, -1.5F, -8.0F, -3.0F, 3, 5, 6, 0.0F, true));
		RB_wheel.field_78804_l.add(new ModelBox(RB_wheel, 42, 155, -1.5F, -3.0F, -8.0F, 3, 6, 16, 0.0F, true));

		RB_wheel_r2 = new ModelRenderer(this);
		// 20.5 + (-22) = -1.5 puts the half-turned 3x5x6 piece in the wheel's own x band, opposite
		// the 3x5x6 box at y -8..-3.
		RB_wheel_r2.func_78793_a(20.5F, 5.5F, 0.0F);
		RB_wheel.func_78792_a(RB_wheel_r2);
		setRotationAngle(RB_wheel_r2, 3.1416F, 0.0F, 0.0F);
		RB_wheel_r2.field_78804_l.add(new ModelBox(RB_wheel_r2, 72, 122, -22.0F, -2.5F, -3.0F, 3, 5, 6, 0.0F, true));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(0.5F, -4.0359F, 3.3535F);
		RB_wheel.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, -0.7854F, 0.0F, 0.0F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 58, 94, -1.5F, -2.5F, -3.0F, 2, 5, 7, 0.0F, true));

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(0.5F, -4.0359F, -3.3535F);
		RB_wheel.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, 0.7854F, 0.0F, 0.0F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 58, 94, -1.5F, -2.5F, -4.0F, 2, 5, 7, 0.0F, true));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(0.5F, 4.0359F, -3.3535F);
		RB_wheel.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, -0.7854F, 0.0F, 0.0F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 58, 94, -1.5F, -2.5F, -4.0F, 2, 5, 7, 0.0F, true));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(0.5F, 4.0359F, 3.3535F);
		RB_wheel.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.7854F, 0.0F, 0.0F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 58, 94, -1.5F, -2.5F, -3.0F, 2, 5, 7, 0.0F, true));
	}

	/**
	 * Only scale feeds the draw. func_78785_a (ModelRenderer render) multiplies rotation points
	 * and box sizes by it, applies each part's angles, and recurses into children.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Drawing the root draws the whole tree, because every part was attached under
		// Ancient_Tank. No other part needs its own render call.
		Ancient_Tank.func_78785_a(scale);
		// field_78806_j is the part's visibility flag, and when it is false render skips the part
		// and its children. It is set after the draw, so it takes effect from the next call, and
		// because it stays on the part, every later call skips Turret_hatch and Turret_hatch_r1.
		Turret_hatch.field_78806_j = false;
		// The same applies to group9: after the first call its nine boxes are skipped on every
		// later render. It has no children.
		group9.field_78806_j = false;
	}

	/**
	 * Overwrites all three angles at once, in radians, so a second call replaces an earlier
	 * rotation and does not add to it. Parts never passed here keep the default angles of zero.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

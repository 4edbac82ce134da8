/*
 * Builds a fixed box model of a vehicle for the legacy ModelBase renderer. The constructor creates
 * every ModelRenderer part once and places each part's pivot relative to its parent. It then gives
 * many parts a fixed rotation through setRotationAngle and fills them with textured ModelBoxes cut
 * from one 256 by 256 texture. The parts form three separate trees, rooted at Motocarette,
 * Jack_frame and Logs_frame. func_78088_a draws only those three roots, and each root draws its
 * own children in turn. Nothing here changes a pivot or an angle after construction, so every part
 * keeps the pose set in the constructor.
 */
package com.alrilin.im.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Each cube_rN node gets one fixed rotation right after it is created and holds boxes but no
 * children of its own. This lets a box be turned by a fixed angle without turning its siblings.
 * The angles are radians: 1.5708 is about 90 degrees, 3.1416 about 180, 0.7854 about 45 and 2.3562
 * about 135.
 */
public class assembling_motocarette extends ModelBase {
	/**
	 * Root of the main tree. Carbody and Wheels hang from it, so a pivot or angle set here moves
	 * the body and all four wheels together. Jack_frame and Logs_frame are separate roots and
	 * would not follow.
	 */
	private final ModelRenderer Motocarette;
	/**
	 * Grouping node with offset (0.5, -13, 0). MC_plating and Structure_parts undo it with their
	 * own (-0.5, 13, 0), so those two land back on Motocarette's pivot. Steam_engine keeps the
	 * offset and reaches that frame again only through MC_furnace.
	 */
	private final ModelRenderer Carbody;
	/**
	 * Public, like Structure_parts, Steam_engine, Wheels and Logs_frame, so code outside this
	 * class can reach these subtrees directly. The private nodes can only be reached through them
	 * or through the roots.
	 */
	public final ModelRenderer MC_plating;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	/**
	 * Holds no boxes itself, only cube_r12 and cube_r13, so its pivot is the one point both plates
	 * would turn about if its angles were changed.
	 */
	private final ModelRenderer Engine_hatch;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	public final ModelRenderer Structure_parts;
	/**
	 * Pivot at zero under Structure_parts, so its own boxes use the same coordinates as
	 * MC_plating's. Driver_wheel, the two levers and Hook are placed from that same frame.
	 */
	private final ModelRenderer MC_transmission;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	/**
	 * Its 7 by 7 box runs from -3.5 to 3.5 on x and y, centred on the pivot. An angle set on this
	 * part therefore spins the box about its middle rather than a corner.
	 */
	private final ModelRenderer Driver_wheel;
	private final ModelRenderer cube_r16;
	/**
	 * Both lever parts keep their pivot at the lower end of their boxes: the two boxes stack from
	 * y -7 to -4 and from -4 to 0. An angle set on either one swings it about that end.
	 */
	private final ModelRenderer Break_level;
	private final ModelRenderer Transmission_level;
	/**
	 * The pivot carries fractional values that the boxes cancel. For example -11.0355 plus the
	 * box's -0.9645 gives a top of exactly -12, and 25.2978 plus -0.2978 gives a front face at
	 * exactly 25.
	 */
	private final ModelRenderer Hook;
	/**
	 * Pure grouping node at zero offset, so Driver_seat and Roof_frame use the plating's
	 * coordinates unchanged.
	 */
	private final ModelRenderer Internal_furniture;
	private final ModelRenderer Driver_seat;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	/**
	 * The two posts end up at x -12 to -11 and 12 to 13 once the 0.5 pivot shift is added, and
	 * they rise from y -14.5 to 1.5 around the -22.5 pivot height.
	 */
	private final ModelRenderer Roof_frame;
	private final ModelRenderer Forward_RF;
	private final ModelRenderer cube_r20;
	/**
	 * Heads a long chain of nested x rotations. Nested turns about the same axis add up, which is
	 * how the bone nodes further down end up at whole quarter turns.
	 */
	private final ModelRenderer Back_Roof2;
	private final ModelRenderer bone4;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer Back_Roof;
	private final ModelRenderer bone15;
	private final ModelRenderer bone6;
	private final ModelRenderer bone7;
	private final ModelRenderer bone8;
	private final ModelRenderer bone9;
	private final ModelRenderer cube_r23;
	private final ModelRenderer bone10;
	private final ModelRenderer bone11;
	private final ModelRenderer bone12;
	private final ModelRenderer bone13;
	private final ModelRenderer bone14;
	private final ModelRenderer cube_r24;
	private final ModelRenderer cube_r25;
	private final ModelRenderer cube_r26;
	/**
	 * Offset by 1 on z from Structure_parts, so every box beneath it sits one unit further along
	 * +z than the same numbers would elsewhere in that subtree.
	 */
	private final ModelRenderer Motocarette2;
	private final ModelRenderer cube_r27;
	private final ModelRenderer cube_r28;
	private final ModelRenderer cube_r29;
	private final ModelRenderer cube_r30;
	private final ModelRenderer cube_r31;
	private final ModelRenderer cube_r32;
	private final ModelRenderer cube_r33;
	private final ModelRenderer cube_r34;
	private final ModelRenderer cube_r35;
	private final ModelRenderer cube_r36;
	private final ModelRenderer cube_r37;
	private final ModelRenderer cube_r38;
	private final ModelRenderer cube_r39;
	private final ModelRenderer cube_r40;
	/**
	 * Holds no boxes, only cube_r41 and cube_r42, which both inherit its (-12, -23, 19) placement.
	 * cube_r42 is shifted another 4 on z.
	 */
	private final ModelRenderer Add_plate;
	private final ModelRenderer cube_r41;
	private final ModelRenderer cube_r42;
	private final ModelRenderer MC_Lamp;
	private final ModelRenderer cube_r43;
	private final ModelRenderer cube_r44;
	private final ModelRenderer cube_r45;
	private final ModelRenderer cube_r46;
	/**
	 * Positioned straight from Carbody, without the (-0.5, 13, 0) correction the other two
	 * children use. Its own boxes therefore sit in Carbody's shifted frame.
	 */
	public final ModelRenderer Steam_engine;
	private final ModelRenderer cube_r47;
	private final ModelRenderer cube_r48;
	private final ModelRenderer cube_r49;
	private final ModelRenderer MC_furnace;
	private final ModelRenderer cube_r50;
	private final ModelRenderer cube_r51;
	private final ModelRenderer cube_r52;
	/**
	 * The 5 by 9 box spans y -8 to 1 and is centred on x and z. The pivot therefore sits one unit
	 * above the box's bottom edge, which is where any turn would hinge.
	 */
	private final ModelRenderer Furnace_hatch;
	private final ModelRenderer Water_tank;
	private final ModelRenderer cube_r53;
	private final ModelRenderer cube_r54;
	private final ModelRenderer cube_r55;
	/**
	 * Four thin plates at z 3.5, 1.5, -2.5 and -4.5 plus three turned blocks at z -6.5, -0.5 and
	 * 5.5 alternate along the same line. A single turn on this node would move them all as one.
	 */
	private final ModelRenderer SE_shaft;
	private final ModelRenderer cube_r56;
	private final ModelRenderer cube_r57;
	private final ModelRenderer cube_r58;
	/**
	 * Holds no boxes, only two rotated blocks and SE_piston_shaft, so moving this one node moves
	 * all three together.
	 */
	private final ModelRenderer SE_piston;
	private final ModelRenderer cube_r59;
	private final ModelRenderer cube_r60;
	private final ModelRenderer SE_piston_shaft;
	/**
	 * Public group for all four wheels, hung from Motocarette rather than Carbody, so body offsets
	 * never shift the wheels.
	 */
	public final ModelRenderer Wheels;
	/**
	 * The two front wheels add a level (FR_wheel or FL_wheel, then group2 or group12) carrying a
	 * small axle stub at the outer pivot. The back wheels put everything directly on BR_wheel and
	 * BL_wheel.
	 */
	private final ModelRenderer FR_wheel;
	private final ModelRenderer cube_r61;
	private final ModelRenderer group2;
	private final ModelRenderer cube_r62;
	private final ModelRenderer cube_r63;
	private final ModelRenderer cube_r64;
	private final ModelRenderer cube_r65;
	private final ModelRenderer cube_r66;
	private final ModelRenderer cube_r67;
	private final ModelRenderer cube_r68;
	private final ModelRenderer cube_r69;
	private final ModelRenderer cube_r70;
	private final ModelRenderer cube_r71;
	private final ModelRenderer FL_wheel;
	private final ModelRenderer cube_r72;
	private final ModelRenderer group12;
	private final ModelRenderer cube_r73;
	private final ModelRenderer cube_r74;
	private final ModelRenderer cube_r75;
	private final ModelRenderer cube_r76;
	private final ModelRenderer cube_r77;
	private final ModelRenderer cube_r78;
	private final ModelRenderer cube_r79;
	private final ModelRenderer cube_r80;
	private final ModelRenderer cube_r81;
	private final ModelRenderer cube_r82;
	private final ModelRenderer BR_wheel;
	private final ModelRenderer cube_r83;
	private final ModelRenderer cube_r84;
	private final ModelRenderer cube_r85;
	private final ModelRenderer cube_r86;
	private final ModelRenderer cube_r87;
	private final ModelRenderer cube_r88;
	private final ModelRenderer cube_r89;
	private final ModelRenderer cube_r90;
	private final ModelRenderer cube_r91;
	private final ModelRenderer cube_r92;
	private final ModelRenderer BL_wheel;
	private final ModelRenderer cube_r93;
	private final ModelRenderer cube_r94;
	private final ModelRenderer cube_r95;
	private final ModelRenderer cube_r96;
	private final ModelRenderer cube_r97;
	private final ModelRenderer cube_r98;
	private final ModelRenderer cube_r99;
	private final ModelRenderer cube_r100;
	private final ModelRenderer cube_r101;
	private final ModelRenderer cube_r102;
	/**
	 * A separate root, not a child of Motocarette, so the vehicle tree's pivots and angles never
	 * move it. func_78088_a must draw it by name.
	 */
	private final ModelRenderer Jack_frame;
	private final ModelRenderer cube_r103;
	private final ModelRenderer cube_r104;
	private final ModelRenderer cube_r105;
	private final ModelRenderer cube_r106;
	/**
	 * Child of Jack_frame that carries the cross plank, both gears and both valves, so these move
	 * as one unit if its pivot or angles change.
	 */
	private final ModelRenderer Jack_plank;
	private final ModelRenderer cube_r107;
	private final ModelRenderer L_gear2;
	private final ModelRenderer cube_r108;
	private final ModelRenderer L_valve2;
	private final ModelRenderer cube_r109;
	private final ModelRenderer cube_r110;
	private final ModelRenderer R_gear2;
	private final ModelRenderer cube_r111;
	private final ModelRenderer R_valve2;
	private final ModelRenderer cube_r112;
	private final ModelRenderer cube_r113;
	/**
	 * A third root, public and drawn by name in func_78088_a. It is turned 90 degrees about z, and
	 * its two children undo that turn.
	 */
	public final ModelRenderer Logs_frame;
	private final ModelRenderer cube_r114;
	private final ModelRenderer cube_r115;

	/**
	 * Does all the work of the class. Every part is created, placed, rotated and filled here, and
	 * nothing is built lazily at render time.
	 */
	public assembling_motocarette() {
		// The 256 by 256 texture size has to be set before the first new ModelRenderer(this). Each
		// renderer copies the model's texture size when it is constructed, and its boxes compute
		// their texture coordinates from that copy.
		field_78090_t = 256;
		field_78089_u = 256;

		Motocarette = new ModelRenderer(this);
		// func_78793_a sets a part's pivot relative to its parent's pivot. For the root it is
		// relative to the model origin.
		Motocarette.func_78793_a(-0.5F, 24.0F, 0.0F);


		Carbody = new ModelRenderer(this);
		Carbody.func_78793_a(0.5F, -13.0F, 0.0F);
		// func_78792_a attaches a child, so the child is drawn with its parent's translation and
		// rotation already applied.
		Motocarette.func_78792_a(Carbody);


		MC_plating = new ModelRenderer(this);
		MC_plating.func_78793_a(-0.5F, 13.0F, 0.0F);
		Carbody.func_78792_a(MC_plating);
		// Each ModelBox takes the owning part, the texture corner (u, v), the box corner (x, y, z)
		// relative to the pivot, the size in whole units, an inflation of 0 and a mirror flag.
		// This plate is 15 wide, 11 high and 1 deep, running from x -7 to 8 at z -25.
		MC_plating.field_78804_l.add(new ModelBox(MC_plating, 0, 141, -7.0F, -24.0F, -25.0F, 15, 11, 1, 0.0F, false));
		MC_plating.field_78804_l.add(new ModelBox(MC_plating, 8, 77, -1.0F, -25.0F, -26.0F, 3, 3, 1, 0.0F, false));
		MC_plating.field_78804_l.add(new ModelBox(MC_plating, 0, 17, -11.0F, -24.0F, -8.0F, 23, 13, 1, 0.0F, false));
		// Same texture region and size as the plate above it, placed 20 units further along z (at
		// 12 instead of -8), so both faces share one texture area.
		MC_plating.field_78804_l.add(new ModelBox(MC_plating, 0, 17, -11.0F, -24.0F, 12.0F, 23, 13, 1, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-10.5F, -25.0F, -2.5F);
		MC_plating.func_78792_a(cube_r1);
		// A -90 degree turn about x swaps the box's y and z extents. Boxes like this one, 5 tall
		// and 2 deep, become 2 tall and 5 deep.
		setRotationAngle(cube_r1, -1.5708F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 98, 0, -0.5F, -2.5F, -1.0F, 1, 5, 2, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.5F, -11.5F, 2.5F);
		MC_plating.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, -1.5708F, 0.0F, 0.0F);
		// A 21 by 19 by 1 plate turned -90 degrees about x becomes one unit thick on y, so it lies
		// flat. The true flag mirrors its texture.
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 50, 0, -10.5F, -9.5F, -0.5F, 21, 19, 1, 0.0F, true));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(12.5F, -17.5F, 2.5F);
		MC_plating.func_78792_a(cube_r3);
		// A -90 degree turn about y moves the plate's one-unit thickness from z to x, standing the
		// 12 by 9 plate upright along the side at x 12.5.
		setRotationAngle(cube_r3, 0.0F, -1.5708F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 68, 25, -7.5F, -6.5F, -0.5F, 12, 9, 1, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(11.5F, -17.5F, 8.5F);
		MC_plating.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, -1.5708F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 47, 31, -1.5F, -6.5F, -0.5F, 5, 13, 1, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(11.5F, -17.5F, -2.5F);
		MC_plating.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, -1.5708F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 68, 20, -1.5F, 2.5F, -0.5F, 11, 4, 1, 0.0F, true));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(11.5F, -17.5F, -5.5F);
		MC_plating.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, -1.5708F, 0.0F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 40, 31, -1.5F, -6.5F, -0.5F, 3, 13, 1, 0.0F, true));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(-10.5F, -17.5F, 4.5F);
		MC_plating.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.0F, -1.5708F, 0.0F);
		// The widest side plate, 19 long, placed on the opposite side at x -10.5 and stood upright
		// by the same -90 degree y turn.
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 31, -11.5F, -6.5F, -0.5F, 19, 13, 1, 0.0F, true));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(0.0F, -13.5F, -16.0F);
		MC_plating.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, -1.5708F, 0.0F, 0.0F);
		// Same 13 by 16 size as cube_r12 under Engine_hatch, with a different texture row. Traced
		// through the offsets, Engine_hatch's plate lands at (0, -23.5, -16), 10 units above this
		// one at (0, -13.5, -16).
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 0, 182, -6.0F, -8.0F, -0.5F, 13, 16, 1, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-6.5F, -18.5F, -16.5F);
		MC_plating.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.0F, 1.5708F, 0.0F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 0, 117, -8.5F, -5.5F, -0.5F, 16, 11, 1, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(-2.5F, -23.5F, -17.0F);
		MC_plating.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 1.5708F, 0.0F, 0.0F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 0, 96, -1.5F, -8.0F, 0.5F, 3, 1, 1, 0.0F, false));
		// Second copy of the box above, 6 units over on x, with its texture mirrored so the pair
		// reads as left and right.
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 0, 96, 4.5F, -8.0F, 0.5F, 3, 1, 1, 0.0F, true));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(7.5F, -18.5F, -16.5F);
		MC_plating.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.0F, 1.5708F, 0.0F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 129, -8.5F, -5.5F, -0.5F, 16, 11, 1, 0.0F, false));

		Engine_hatch = new ModelRenderer(this);
		// Hinge pivot for the hatch. Its plate cube_r12, centred 8.5 further along z with a half
		// length of 8, spans z 0.5 to 16.5 from here, so the hatch turns about its near edge.
		Engine_hatch.func_78793_a(0.5F, -24.5F, -24.5F);
		MC_plating.func_78792_a(Engine_hatch);


		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(-0.5F, 1.0F, 8.5F);
		Engine_hatch.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, -1.5708F, 0.0F, 0.0F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 0, 165, -6.0F, -8.0F, -0.5F, 13, 16, 1, 0.0F, false));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(0.0F, 1.0F, 7.5F);
		Engine_hatch.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 1.5708F, 0.0F, 0.0F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 0, 99, -1.5F, -8.0F, 0.5F, 3, 17, 1, 0.0F, false));

		Structure_parts = new ModelRenderer(this);
		Structure_parts.func_78793_a(-0.5F, 13.0F, 0.0F);
		// Same cancelling offset as MC_plating, so the whole interior subtree shares the plating's
		// coordinates.
		Carbody.func_78792_a(Structure_parts);


		MC_transmission = new ModelRenderer(this);
		MC_transmission.func_78793_a(0.0F, 0.0F, 0.0F);
		Structure_parts.func_78792_a(MC_transmission);
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 48, 20, -10.0F, -13.0F, -23.0F, 6, 4, 4, 0.0F, false));
		// Mirror of the box above about x = 0.5: -10 to -4 on one side, 5 to 11 on the other, with
		// the texture flag flipped.
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 48, 20, 5.0F, -13.0F, -23.0F, 6, 4, 4, 0.0F, true));
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 62, 57, -1.0F, -13.0F, -10.0F, 6, 5, 2, 0.0F, false));
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 62, 57, -1.0F, -14.0F, 13.0F, 6, 6, 2, 0.0F, false));
		// Identical to the box above but 2 further along z, so the two together form one 4-deep
		// block that still uses the smaller texture region.
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 62, 57, -1.0F, -14.0F, 15.0F, 6, 6, 2, 0.0F, false));
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 11, 87, -8.0F, -14.0F, 17.0F, 18, 6, 6, 0.0F, false));
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 55, 43, -9.0F, -13.0F, 18.0F, 1, 4, 4, 0.0F, false));
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 55, 43, 10.0F, -13.0F, 18.0F, 1, 4, 4, 0.0F, false));
		// This plate at z -26 sits just behind MC_plating's front plate at z -25, one unit away.
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 47, 109, -5.0F, -22.0F, -26.0F, 11, 7, 1, 0.0F, false));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(2.0F, -9.5F, 2.5F);
		MC_transmission.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 1.5708F, 0.0F, 0.0F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 114, 41, -2.0F, -10.5F, -1.5F, 4, 21, 3, 0.0F, false));

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(2.0F, -10.5F, -16.5F);
		MC_transmission.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, -1.5708F, 0.0F, 0.0F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 73, 38, -3.0F, -6.5F, -2.5F, 6, 13, 5, 0.0F, false));

		Driver_wheel = new ModelRenderer(this);
		Driver_wheel.func_78793_a(4.0F, -22.0F, -4.5F);
		MC_transmission.func_78792_a(Driver_wheel);
		// The renderer draws this box, then cube_r16 (a small block turned 90 degrees about y) on
		// top of it at the same pivot.
		Driver_wheel.field_78804_l.add(new ModelBox(Driver_wheel, 59, 35, -3.5F, -3.5F, -0.5F, 7, 7, 1, 0.0F, false));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
		Driver_wheel.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.0F, 1.5708F, 0.0F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 112, 114, -1.5F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));

		Break_level = new ModelRenderer(this);
		// The two levers sit 11.5 apart on x, at 9.75 and -1.75. The quarter-unit pivots are
		// offset by the boxes' own -0.75 and -1.25, so both levers start at whole coordinates 9
		// and -3.
		Break_level.func_78793_a(9.75F, -15.0F, -4.0F);
		MC_transmission.func_78792_a(Break_level);
		Break_level.field_78804_l.add(new ModelBox(Break_level, 84, 12, -0.75F, -7.0F, -1.0F, 2, 3, 2, 0.0F, false));
		Break_level.field_78804_l.add(new ModelBox(Break_level, 72, 96, -0.75F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false));

		Transmission_level = new ModelRenderer(this);
		Transmission_level.func_78793_a(-1.75F, -15.0F, -4.0F);
		MC_transmission.func_78792_a(Transmission_level);
		Transmission_level.field_78804_l.add(new ModelBox(Transmission_level, 72, 96, -0.25F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false));
		Transmission_level.field_78804_l.add(new ModelBox(Transmission_level, 84, 12, -1.25F, -7.0F, -1.0F, 2, 3, 2, 0.0F, false));

		Hook = new ModelRenderer(this);
		Hook.func_78793_a(2.0F, -11.0355F, 25.2978F);
		MC_transmission.func_78792_a(Hook);
		// The three boxes form a U: a 6-wide bar from x -3 to 3 and two 2-wide arms at its ends
		// reaching 2 further toward -z.
		Hook.field_78804_l.add(new ModelBox(Hook, 86, 84, -3.0F, -0.9645F, -0.2978F, 6, 3, 2, 0.0F, false));
		Hook.field_78804_l.add(new ModelBox(Hook, 98, 84, 1.0F, -0.9645F, -2.2978F, 2, 3, 2, 0.0F, true));
		Hook.field_78804_l.add(new ModelBox(Hook, 98, 84, -3.0F, -0.9645F, -2.2978F, 2, 3, 2, 0.0F, false));

		Internal_furniture = new ModelRenderer(this);
		// Zero offset makes this a pure container. Removing it would not move any box, only change
		// which node groups them.
		Internal_furniture.func_78793_a(0.0F, 0.0F, 0.0F);
		Structure_parts.func_78792_a(Internal_furniture);


		Driver_seat = new ModelRenderer(this);
		Driver_seat.func_78793_a(0.0F, 0.0F, 0.0F);
		Internal_furniture.func_78792_a(Driver_seat);
		// An upright 10 by 7 by 2 box from z 10 to 12. The flat plate cube_r19 below ends at this
		// box's front face.
		Driver_seat.field_78804_l.add(new ModelBox(Driver_seat, 104, 32, -1.0F, -22.0F, 10.0F, 10, 7, 2, 0.0F, false));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(2.0F, -13.5F, 11.0F);
		Driver_seat.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.0F, 0.0F, -1.5708F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 112, 118, -1.5F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(6.0F, -13.5F, 11.0F);
		Driver_seat.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 0.0F, 0.0F, -1.5708F);
		// Same box as cube_r17, 4 units further along x. Both are turned -90 degrees about z, so
		// their 3-long side points along y.
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 112, 118, -1.5F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(4.0F, -12.5F, 5.0F);
		Driver_seat.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, -1.5708F, 0.0F, 0.0F);
		// Turned flat by -90 degrees about x, its y span -5 to 5 becomes z 0 to 10 around the
		// pivot's 5. Its one-unit thickness becomes y -13 to -12, meeting the upright box at z 10.
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 98, 10, -7.0F, -5.0F, -0.5F, 14, 10, 1, 0.0F, false));

		Roof_frame = new ModelRenderer(this);
		Roof_frame.func_78793_a(0.5F, -22.5F, -6.5F);
		Internal_furniture.func_78792_a(Roof_frame);
		Roof_frame.field_78804_l.add(new ModelBox(Roof_frame, 0, 77, -12.5F, -14.5F, -1.5F, 1, 16, 3, 0.0F, false));
		Roof_frame.field_78804_l.add(new ModelBox(Roof_frame, 0, 77, 11.5F, -14.5F, -1.5F, 1, 16, 3, 0.0F, false));

		Forward_RF = new ModelRenderer(this);
		Forward_RF.func_78793_a(13.0F, -13.5F, 0.0F);
		Roof_frame.func_78792_a(Forward_RF);
		// With the 13 pivot and Roof_frame's 0.5, the bar's -24.5 to -1.5 becomes -11 to 12. This
		// runs exactly from the inner face of one post to the inner face of the other, and its top
		// at -14.5 matches the posts' tops.
		Forward_RF.field_78804_l.add(new ModelBox(Forward_RF, 0, 45, -24.5F, -1.0F, -1.5F, 23, 1, 3, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(-19.5F, 0.5F, -3.0F);
		Forward_RF.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, -1.5708F, 0.0F, 0.0F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 0, 49, -5.0F, -4.5F, -0.5F, 10, 5, 1, 0.0F, false));
		// Two 10-long flat plates from one node, the second starting 13 units further along x, so
		// they leave a 3-unit gap between them.
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 0, 49, 8.0F, -4.5F, -0.5F, 10, 5, 1, 0.0F, false));

		Back_Roof2 = new ModelRenderer(this);
		Back_Roof2.func_78793_a(-10.5F, -23.5F, 14.5F);
		Structure_parts.func_78792_a(Back_Roof2);
		// A 17 by 9 by 3 block starting 2.5 along x from the pivot. Back_Roof and its descendants
		// then bend the roof from this same pivot.
		Back_Roof2.field_78804_l.add(new ModelBox(Back_Roof2, 0, 55, 2.5F, 0.5F, -1.5F, 17, 9, 3, 0.0F, false));

		bone4 = new ModelRenderer(this);
		bone4.func_78793_a(10.5F, 7.0F, 5.5F);
		Back_Roof2.func_78792_a(bone4);
		bone4.field_78804_l.add(new ModelBox(bone4, 98, 10, -7.0F, -6.5F, -3.0F, 14, 9, 1, 0.0F, false));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(0.0F, 0.0F, 0.0F);
		bone4.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, -1.5708F, 0.0F, 0.0F);
		// Same 14 by 9 size and texture as bone4's own box but turned flat, with mirroring set so
		// the two faces share one region.
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 98, 10, -7.0F, -7.0F, 1.5F, 14, 9, 1, 0.0F, true));

		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(0.0F, 0.0F, 0.0F);
		bone4.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, 0.0F, -1.5708F, 0.0F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 106, 0, -3.0F, -6.5F, -8.0F, 10, 9, 1, 0.0F, false));
		// Two boxes 15 apart on local z. After the -90 degree y turn they become the two sides of
		// bone4's frame.
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 106, 0, -3.0F, -6.5F, 7.0F, 10, 9, 1, 0.0F, false));

		Back_Roof = new ModelRenderer(this);
		Back_Roof.func_78793_a(0.0F, 0.0F, 0.0F);
		Back_Roof2.func_78792_a(Back_Roof);
		// About -80 degrees about x. Added to bone15's roughly 160.5 and bone6's roughly 9.5
		// degrees, the net turn reaching bone6 is 90 degrees.
		setRotationAngle(Back_Roof, -1.3963F, 0.0F, 0.0F);
		Back_Roof.field_78804_l.add(new ModelBox(Back_Roof, 0, 77, -0.5F, -7.5F, -1.5F, 1, 9, 3, 0.0F, false));
		Back_Roof.field_78804_l.add(new ModelBox(Back_Roof, 0, 77, 21.5F, -7.5F, -1.5F, 1, 9, 3, 0.0F, true));

		bone15 = new ModelRenderer(this);
		bone15.func_78793_a(20.0F, -6.0F, 0.0F);
		Back_Roof.func_78792_a(bone15);
		// About 160.5 degrees about x, stacked on Back_Roof's -80. Its pivot 20 along x places its
		// box at -19.5, back near the start of the span, and the next box 0.5 beyond the pivot.
		setRotationAngle(bone15, 2.8013F, 0.0F, 0.0F);
		bone15.field_78804_l.add(new ModelBox(bone15, 0, 77, -19.5F, -7.5F, -1.5F, 1, 9, 3, 0.0F, false));
		bone15.field_78804_l.add(new ModelBox(bone15, 0, 77, 0.5F, -7.5F, -1.5F, 1, 9, 3, 0.0F, true));

		bone6 = new ModelRenderer(this);
		bone6.func_78793_a(-9.0F, -6.0F, 0.0F);
		bone15.func_78792_a(bone6);
		// The last small correction (about 9.5 degrees) that brings the chain's net x turn to
		// exactly 90 degrees. Every bone below it inherits that turn.
		setRotationAngle(bone6, 0.1658F, 0.0F, 0.0F);
		bone6.field_78804_l.add(new ModelBox(bone6, 4, 45, -9.5F, -1.0F, -1.0F, 19, 2, 2, 0.0F, false));

		bone7 = new ModelRenderer(this);
		bone7.func_78793_a(0.0F, 0.0F, -1.0F);
		bone6.func_78792_a(bone7);
		// From here each bone shifts by one to three units in its parent's turned frame, so the
		// 19-wide strips step around to build a bent profile.
		bone7.field_78804_l.add(new ModelBox(bone7, 81, 89, -9.5F, -0.5F, -0.5F, 19, 1, 1, 0.0F, false));

		bone8 = new ModelRenderer(this);
		bone8.func_78793_a(0.0F, 1.0F, 0.0F);
		bone7.func_78792_a(bone8);
		bone8.field_78804_l.add(new ModelBox(bone8, 80, 91, -9.5F, -0.5F, -0.5F, 19, 1, 2, 0.0F, false));

		bone9 = new ModelRenderer(this);
		bone9.func_78793_a(0.0F, 0.0F, 2.0F);
		bone8.func_78792_a(bone9);


		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(0.0F, 0.0F, 0.0F);
		bone9.func_78792_a(cube_r23);
		setRotationAngle(cube_r23, 1.5708F, 0.0F, 0.0F);
		cube_r23.field_78804_l.add(new ModelBox(cube_r23, 80, 92, -9.5F, -0.5F, -0.5F, 19, 1, 2, 0.0F, false));

		bone10 = new ModelRenderer(this);
		bone10.func_78793_a(0.0F, -2.0F, 0.0F);
		bone9.func_78792_a(bone10);
		bone10.field_78804_l.add(new ModelBox(bone10, 79, 92, -9.5F, -0.5F, -2.5F, 19, 1, 3, 0.0F, false));

		bone11 = new ModelRenderer(this);
		bone11.func_78793_a(0.0F, 0.0F, -3.0F);
		bone10.func_78792_a(bone11);
		bone11.field_78804_l.add(new ModelBox(bone11, 81, 92, -9.5F, -0.5F, -0.5F, 19, 3, 1, 0.0F, false));

		bone12 = new ModelRenderer(this);
		bone12.func_78793_a(0.0F, 3.0F, 0.0F);
		bone11.func_78792_a(bone12);
		// Adds a further 90 degrees about x. The net turn is now 180 degrees at bone12, then 270
		// at bone13 and 360 at bone14, which brings bone14's children back into Back_Roof2's
		// orientation.
		setRotationAngle(bone12, 1.5708F, 0.0F, 0.0F);
		bone12.field_78804_l.add(new ModelBox(bone12, 81, 92, -9.5F, -0.5F, -0.5F, 19, 4, 1, 0.0F, false));

		bone13 = new ModelRenderer(this);
		bone13.func_78793_a(0.0F, 4.0F, 0.0F);
		bone12.func_78792_a(bone13);
		setRotationAngle(bone13, 1.5708F, 0.0F, 0.0F);
		bone13.field_78804_l.add(new ModelBox(bone13, 81, 94, -9.5F, -0.5F, -0.5F, 19, 4, 1, 0.0F, false));

		bone14 = new ModelRenderer(this);
		bone14.func_78793_a(0.0F, 4.0F, 0.0F);
		bone13.func_78792_a(bone14);
		// Holds no boxes itself; its three cube_r children are placed 4.5, 8.5 and -8.5 along x.
		setRotationAngle(bone14, 1.5708F, 0.0F, 0.0F);


		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(4.5F, 0.5F, -0.5F);
		bone14.func_78792_a(cube_r24);
		// Two nonzero angles are set here: -90 degrees about y and 90 about z. Together they carry
		// this 11-long box's long axis off the y direction.
		setRotationAngle(cube_r24, 0.0F, -1.5708F, 1.5708F);
		cube_r24.field_78804_l.add(new ModelBox(cube_r24, 7, 31, -1.0F, -1.0F, -1.0F, 2, 11, 2, 0.0F, false));

		cube_r25 = new ModelRenderer(this);
		cube_r25.func_78793_a(8.5F, 0.5F, -0.5F);
		bone14.func_78792_a(cube_r25);
		setRotationAngle(cube_r25, 0.0F, -1.5708F, 1.5708F);
		cube_r25.field_78804_l.add(new ModelBox(cube_r25, 0, 105, -1.0F, -1.0F, -1.0F, 2, 4, 2, 0.0F, false));

		cube_r26 = new ModelRenderer(this);
		cube_r26.func_78793_a(-8.5F, 0.5F, -0.5F);
		bone14.func_78792_a(cube_r26);
		setRotationAngle(cube_r26, 0.0F, -1.5708F, 1.5708F);
		// Same turn and size as cube_r25 but with its 4-long box running from -3 to 1 instead of
		// -1 to 3, mirroring cube_r25 across the strip.
		cube_r26.field_78804_l.add(new ModelBox(cube_r26, 0, 105, -1.0F, -3.0F, -1.0F, 2, 4, 2, 0.0F, false));

		Motocarette2 = new ModelRenderer(this);
		Motocarette2.func_78793_a(0.0F, 0.0F, 1.0F);
		Structure_parts.func_78792_a(Motocarette2);


		cube_r27 = new ModelRenderer(this);
		cube_r27.func_78793_a(15.0F, -24.0F, -9.0F);
		Motocarette2.func_78792_a(cube_r27);
		// Turned 180 degrees about x, which reverses y and z. A box drawn from y -14 to -6
		// therefore ends up on the other side of the pivot.
		setRotationAngle(cube_r27, 3.1416F, 0.0F, 0.0F);
		cube_r27.field_78804_l.add(new ModelBox(cube_r27, 222, 5, -3.0F, -14.0F, -1.0F, 4, 8, 1, 0.0F, true));
		// The paired box, 27 units away on x, without the mirror flag, so the two faces use the
		// texture in opposite directions.
		cube_r27.field_78804_l.add(new ModelBox(cube_r27, 222, 5, -30.0F, -14.0F, -1.0F, 4, 8, 1, 0.0F, false));

		cube_r28 = new ModelRenderer(this);
		cube_r28.func_78793_a(13.5F, -23.2851F, -22.8944F);
		Motocarette2.func_78792_a(cube_r28);
		setRotationAngle(cube_r28, 1.5708F, 0.0F, -3.1416F);
		cube_r28.field_78804_l.add(new ModelBox(cube_r28, 210, 5, -2.5F, -3.0F, -0.5F, 5, 11, 1, 0.0F, true));

		cube_r29 = new ModelRenderer(this);
		cube_r29.func_78793_a(9.5F, -23.2851F, -22.9944F);
		Motocarette2.func_78792_a(cube_r29);
		setRotationAngle(cube_r29, 0.0F, -1.5708F, -1.5708F);
		cube_r29.field_78804_l.add(new ModelBox(cube_r29, 232, 12, -2.0F, -1.5F, -0.5F, 4, 3, 1, 0.0F, true));

		cube_r30 = new ModelRenderer(this);
		cube_r30.func_78793_a(14.0F, -18.0F, -32.7888F);
		Motocarette2.func_78792_a(cube_r30);
		// About 130 degrees about x. cube_r31 uses -130, so the two plate pairs lean in opposite
		// directions.
		setRotationAngle(cube_r30, 2.2689F, 0.0F, 0.0F);
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 210, 0, -3.0F, 2.0F, -1.0F, 5, 7, 1, 0.0F, true));
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 210, 0, -29.0F, 2.0F, -1.0F, 5, 7, 1, 0.0F, false));

		cube_r31 = new ModelRenderer(this);
		cube_r31.func_78793_a(14.0F, -18.0F, -8.0F);
		Motocarette2.func_78792_a(cube_r31);
		setRotationAngle(cube_r31, -2.2689F, 0.0F, 0.0F);
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 210, 5, -3.0F, 0.0F, 0.0F, 5, 9, 1, 0.0F, true));
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 210, 5, -29.0F, 0.0F, 0.0F, 5, 9, 1, 0.0F, false));

		cube_r32 = new ModelRenderer(this);
		cube_r32.func_78793_a(13.0F, -10.0F, -11.0F);
		Motocarette2.func_78792_a(cube_r32);
		setRotationAngle(cube_r32, -1.5708F, 0.0F, 0.0F);
		cube_r32.field_78804_l.add(new ModelBox(cube_r32, 222, 1, -1.0F, -17.0F, -1.0F, 4, 14, 1, 0.0F, true));
		cube_r32.field_78804_l.add(new ModelBox(cube_r32, 222, 1, -28.0F, -16.0F, -1.0F, 4, 13, 1, 0.0F, false));

		cube_r33 = new ModelRenderer(this);
		cube_r33.func_78793_a(13.0F, -23.0F, 7.0F);
		Motocarette2.func_78792_a(cube_r33);
		setRotationAngle(cube_r33, -1.5708F, 0.0F, 0.0F);
		cube_r33.field_78804_l.add(new ModelBox(cube_r33, 222, 0, -1.0F, -16.0F, -1.0F, 4, 16, 1, 0.0F, true));

		cube_r34 = new ModelRenderer(this);
		cube_r34.func_78793_a(12.5F, -16.0F, 18.0F);
		Motocarette2.func_78792_a(cube_r34);
		// Combines a -90 degree y turn with a 180 degree z turn. cube_r35 repeats this exactly 24
		// units over on x at -11.5.
		setRotationAngle(cube_r34, 0.0F, -1.5708F, 3.1416F);
		cube_r34.field_78804_l.add(new ModelBox(cube_r34, 232, 0, -2.0F, -7.0F, -0.5F, 4, 14, 1, 0.0F, false));

		cube_r35 = new ModelRenderer(this);
		cube_r35.func_78793_a(-11.5F, -16.0F, 18.0F);
		Motocarette2.func_78792_a(cube_r35);
		setRotationAngle(cube_r35, 0.0F, -1.5708F, 3.1416F);
		cube_r35.field_78804_l.add(new ModelBox(cube_r35, 232, 0, -2.0F, -7.0F, -0.5F, 4, 14, 1, 0.0F, false));

		cube_r36 = new ModelRenderer(this);
		cube_r36.func_78793_a(-12.0F, -22.9498F, 11.9497F);
		Motocarette2.func_78792_a(cube_r36);
		setRotationAngle(cube_r36, -1.5708F, 0.0F, 0.0F);
		// The fractional pivot values are not cancelled by this box's own offsets, so this plate
		// does not start on whole coordinates.
		cube_r36.field_78804_l.add(new ModelBox(cube_r36, 222, 0, -3.0F, -11.0F, -1.0F, 4, 13, 1, 0.0F, false));

		cube_r37 = new ModelRenderer(this);
		cube_r37.func_78793_a(-12.0F, -24.0F, 6.0F);
		Motocarette2.func_78792_a(cube_r37);
		setRotationAngle(cube_r37, -3.1416F, 0.0F, 0.0F);
		cube_r37.field_78804_l.add(new ModelBox(cube_r37, 222, 5, -3.0F, -14.0F, 0.0F, 4, 9, 1, 0.0F, false));

		cube_r38 = new ModelRenderer(this);
		cube_r38.func_78793_a(-13.0F, -19.0F, 5.0F);
		Motocarette2.func_78792_a(cube_r38);
		setRotationAngle(cube_r38, 2.3562F, 0.0F, 0.0F);
		cube_r38.field_78804_l.add(new ModelBox(cube_r38, 222, 5, -2.0F, 0.0F, -1.0F, 4, 7, 1, 0.0F, false));

		cube_r39 = new ModelRenderer(this);
		cube_r39.func_78793_a(-8.5F, -23.2851F, -22.9944F);
		Motocarette2.func_78792_a(cube_r39);
		setRotationAngle(cube_r39, 0.0F, 1.5708F, 1.5708F);
		cube_r39.field_78804_l.add(new ModelBox(cube_r39, 232, 12, -2.0F, -1.5F, -0.5F, 4, 3, 1, 0.0F, true));

		cube_r40 = new ModelRenderer(this);
		cube_r40.func_78793_a(-12.5F, -23.2851F, -22.8944F);
		Motocarette2.func_78792_a(cube_r40);
		setRotationAngle(cube_r40, 1.5708F, 0.0F, 3.1416F);
		cube_r40.field_78804_l.add(new ModelBox(cube_r40, 210, 5, -2.5F, -3.0F, -0.5F, 5, 11, 1, 0.0F, false));

		Add_plate = new ModelRenderer(this);
		Add_plate.func_78793_a(-12.0F, -23.0F, 19.0F);
		Motocarette2.func_78792_a(Add_plate);


		cube_r41 = new ModelRenderer(this);
		cube_r41.func_78793_a(0.0F, 0.0F, 0.0F);
		Add_plate.func_78792_a(cube_r41);
		setRotationAngle(cube_r41, -1.5708F, 0.0F, 0.0F);
		cube_r41.field_78804_l.add(new ModelBox(cube_r41, 232, 10, -3.0F, -8.0F, -1.0F, 4, 4, 1, 0.0F, true));
		// Same small plate copied 27 units along x, with the mirror flag on the first copy only.
		cube_r41.field_78804_l.add(new ModelBox(cube_r41, 232, 10, 24.0F, -8.0F, -1.0F, 4, 4, 1, 0.0F, false));

		cube_r42 = new ModelRenderer(this);
		cube_r42.func_78793_a(0.0F, 0.0F, 4.0F);
		Add_plate.func_78792_a(cube_r42);
		setRotationAngle(cube_r42, -1.5708F, 0.0F, 0.0F);
		cube_r42.field_78804_l.add(new ModelBox(cube_r42, 232, 0, -3.0F, -9.0F, -1.0F, 4, 5, 1, 0.0F, false));
		cube_r42.field_78804_l.add(new ModelBox(cube_r42, 232, 0, 24.0F, -9.0F, -1.0F, 4, 5, 1, 0.0F, true));

		MC_Lamp = new ModelRenderer(this);
		MC_Lamp.func_78793_a(-8.0F, -23.0F, -10.0F);
		Structure_parts.func_78792_a(MC_Lamp);
		// Two overlapping boxes: a 4 by 4 by 6 block inside a 6 by 6 by 4 block shifted by one
		// unit, giving a stepped shape.
		MC_Lamp.field_78804_l.add(new ModelBox(MC_Lamp, 47, 99, 0.0F, -8.0F, -2.5F, 4, 4, 6, 0.0F, false));
		MC_Lamp.field_78804_l.add(new ModelBox(MC_Lamp, 64, 118, -1.0F, -9.0F, -1.5F, 6, 6, 4, 0.0F, false));

		cube_r43 = new ModelRenderer(this);
		cube_r43.func_78793_a(5.5F, -0.5F, -0.5F);
		MC_Lamp.func_78792_a(cube_r43);
		setRotationAngle(cube_r43, 0.0F, -1.5708F, -1.5708F);
		cube_r43.field_78804_l.add(new ModelBox(cube_r43, 24, 104, -1.5F, -6.5F, -0.5F, 4, 2, 2, 0.0F, false));

		cube_r44 = new ModelRenderer(this);
		cube_r44.func_78793_a(5.5F, -5.0F, -0.5F);
		MC_Lamp.func_78792_a(cube_r44);
		setRotationAngle(cube_r44, 0.0F, -1.5708F, 0.0F);
		// Texture corner (200, 246) is near the sheet's edge. A box's faces take 2 times (width
		// plus depth) across and (height plus depth) down. Here that is 8 by 7, ending at u 208
		// and v 253, which still fits inside 256.
		cube_r44.field_78804_l.add(new ModelBox(cube_r44, 200, 246, -0.5F, -2.0F, -0.5F, 3, 6, 1, 0.0F, false));

		cube_r45 = new ModelRenderer(this);
		cube_r45.func_78793_a(5.5F, -1.5F, -0.5F);
		MC_Lamp.func_78792_a(cube_r45);
		setRotationAngle(cube_r45, 0.0F, -1.5708F, -1.5708F);
		// Uses v 247 with the same 3 by 6 by 1 box, so its faces end at v 254, still inside the
		// 256-row texture.
		cube_r45.field_78804_l.add(new ModelBox(cube_r45, 200, 247, -0.5F, -6.5F, -0.5F, 3, 6, 1, 0.0F, false));

		cube_r46 = new ModelRenderer(this);
		cube_r46.func_78793_a(-1.5F, -5.0F, -0.5F);
		MC_Lamp.func_78792_a(cube_r46);
		setRotationAngle(cube_r46, 0.0F, -1.5708F, 0.0F);
		cube_r46.field_78804_l.add(new ModelBox(cube_r46, 200, 246, -0.5F, -2.0F, -0.5F, 3, 6, 1, 0.0F, false));

		Steam_engine = new ModelRenderer(this);
		Steam_engine.func_78793_a(0.5F, -1.0F, -19.0F);
		Carbody.func_78792_a(Steam_engine);
		Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 108, 21, 0.0F, -5.0F, 9.0F, 3, 7, 1, 0.0F, false));
		// Same box as the one above, 12 units nearer on z (at -3 instead of 9), so the pair
		// brackets the parts between them.
		Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 108, 21, 0.0F, -5.0F, -3.0F, 3, 7, 1, 0.0F, false));

		cube_r47 = new ModelRenderer(this);
		cube_r47.func_78793_a(1.5F, -4.5F, 4.5F);
		Steam_engine.func_78792_a(cube_r47);
		setRotationAngle(cube_r47, -1.5708F, 0.0F, 0.0F);
		cube_r47.field_78804_l.add(new ModelBox(cube_r47, 8, 81, -2.5F, -4.5F, -0.5F, 5, 5, 1, 0.0F, false));

		cube_r48 = new ModelRenderer(this);
		cube_r48.func_78793_a(1.5F, -4.5F, -1.5F);
		Steam_engine.func_78792_a(cube_r48);
		setRotationAngle(cube_r48, -1.5708F, 0.0F, 0.0F);
		cube_r48.field_78804_l.add(new ModelBox(cube_r48, 8, 81, -2.5F, -4.5F, -0.5F, 5, 5, 1, 0.0F, false));

		cube_r49 = new ModelRenderer(this);
		cube_r49.func_78793_a(2.0F, -7.0F, -3.0F);
		Steam_engine.func_78792_a(cube_r49);
		setRotationAngle(cube_r49, -1.5708F, 0.0F, 0.0F);
		// The largest box here, 7 by 15 by 3, turned flat by the -90 degree x turn so its 15
		// length runs along z.
		cube_r49.field_78804_l.add(new ModelBox(cube_r49, 29, 162, -4.0F, -14.0F, -1.0F, 7, 15, 3, 0.0F, false));

		MC_furnace = new ModelRenderer(this);
		// The offset (-1, 14, 19) undoes Steam_engine's (0.5, -1, -19) up to (-0.5, 13, 0). That
		// is the same net shift as MC_plating, so the furnace boxes use the plating's coordinates.
		MC_furnace.func_78793_a(-1.0F, 14.0F, 19.0F);
		Steam_engine.func_78792_a(MC_furnace);
		// A 7 by 10 by 9 block from x -10 to -3. The two 3 by 3 by 5 boxes below sit 11 apart on
		// x, at -3 and 8.
		MC_furnace.field_78804_l.add(new ModelBox(MC_furnace, 71, 99, -10.0F, -22.0F, -7.0F, 7, 10, 9, 0.0F, false));
		MC_furnace.field_78804_l.add(new ModelBox(MC_furnace, 100, 123, 2.0F, -24.0F, -7.0F, 4, 4, 1, 0.0F, false));
		MC_furnace.field_78804_l.add(new ModelBox(MC_furnace, 61, 97, -3.0F, -15.0F, -7.0F, 3, 3, 5, 0.0F, false));
		MC_furnace.field_78804_l.add(new ModelBox(MC_furnace, 61, 97, 8.0F, -15.0F, -7.0F, 3, 3, 5, 0.0F, false));

		cube_r50 = new ModelRenderer(this);
		cube_r50.func_78793_a(-8.5F, -20.5F, -10.5F);
		MC_furnace.func_78792_a(cube_r50);
		setRotationAngle(cube_r50, 1.5708F, 0.0F, 0.0F);
		cube_r50.field_78804_l.add(new ModelBox(cube_r50, 116, 21, -1.5F, -2.5F, -1.5F, 3, 5, 3, 0.0F, false));
		// The second box is wider (4 by 5) and only 1 tall, placed at the top of the first box's
		// 5-unit length, forming a rim.
		cube_r50.field_78804_l.add(new ModelBox(cube_r50, 35, 11, -2.5F, 1.5F, -2.5F, 4, 1, 5, 0.0F, false));

		cube_r51 = new ModelRenderer(this);
		cube_r51.func_78793_a(-3.5F, -20.5F, -11.5F);
		MC_furnace.func_78792_a(cube_r51);
		setRotationAngle(cube_r51, 0.0F, 1.5708F, -1.5708F);
		cube_r51.field_78804_l.add(new ModelBox(cube_r51, 116, 21, -1.5F, -2.5F, -1.5F, 3, 5, 3, 0.0F, false));

		cube_r52 = new ModelRenderer(this);
		cube_r52.func_78793_a(-11.5F, -23.5F, -2.5F);
		MC_furnace.func_78792_a(cube_r52);
		setRotationAngle(cube_r52, 3.1416F, 0.0F, -1.5708F);
		// Turned 180 degrees about x and -90 about z, which lays this 7-long piece along x instead
		// of y.
		cube_r52.field_78804_l.add(new ModelBox(cube_r52, 116, 21, -1.5F, -5.5F, -1.5F, 3, 7, 3, 0.0F, false));

		Furnace_hatch = new ModelRenderer(this);
		Furnace_hatch.func_78793_a(-6.5F, -13.0F, 2.5F);
		MC_furnace.func_78792_a(Furnace_hatch);
		Furnace_hatch.field_78804_l.add(new ModelBox(Furnace_hatch, 84, 118, -2.5F, -8.0F, -0.5F, 5, 9, 1, 0.0F, false));

		Water_tank = new ModelRenderer(this);
		// Zero-offset container, so its boxes use MC_furnace's coordinates unchanged.
		Water_tank.func_78793_a(0.0F, 0.0F, 0.0F);
		MC_furnace.func_78792_a(Water_tank);
		// A 14 by 7 by 6 block from z -29 to -23. The small 3 by 4 by 1 box below sits against its
		// end face at z -23.
		Water_tank.field_78804_l.add(new ModelBox(Water_tank, 0, 0, -7.0F, -13.0F, -29.0F, 14, 7, 6, 0.0F, false));
		Water_tank.field_78804_l.add(new ModelBox(Water_tank, 0, 87, -4.0F, -13.0F, -23.0F, 3, 4, 1, 0.0F, false));
		Water_tank.field_78804_l.add(new ModelBox(Water_tank, 28, 94, -8.0F, -11.0F, -6.0F, 4, 1, 4, 0.0F, false));
		Water_tank.field_78804_l.add(new ModelBox(Water_tank, 65, 43, -3.0F, -12.0F, -10.0F, 2, 4, 2, 0.0F, false));

		cube_r53 = new ModelRenderer(this);
		cube_r53.func_78793_a(-6.5F, -9.5F, -4.0F);
		Water_tank.func_78792_a(cube_r53);
		setRotationAngle(cube_r53, -1.5708F, 0.0F, 0.0F);
		cube_r53.field_78804_l.add(new ModelBox(cube_r53, 65, 43, -0.5F, -1.0F, -0.5F, 2, 7, 2, 0.0F, false));

		cube_r54 = new ModelRenderer(this);
		cube_r54.func_78793_a(-4.0F, -9.0F, -9.0F);
		Water_tank.func_78792_a(cube_r54);
		setRotationAngle(cube_r54, 0.0F, 0.0F, -1.5708F);
		cube_r54.field_78804_l.add(new ModelBox(cube_r54, 65, 43, -1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false));

		cube_r55 = new ModelRenderer(this);
		cube_r55.func_78793_a(-2.0F, -11.0F, -16.0F);
		Water_tank.func_78792_a(cube_r55);
		setRotationAngle(cube_r55, 1.5708F, 0.0F, 0.0F);
		// A 12-long box, turned by 90 degrees about x so it runs along z, from -22 to -10 around
		// the pivot's -16.
		cube_r55.field_78804_l.add(new ModelBox(cube_r55, 65, 43, -1.0F, -6.0F, -1.0F, 2, 12, 2, 0.0F, false));

		SE_shaft = new ModelRenderer(this);
		SE_shaft.func_78793_a(1.5F, 0.5F, 3.5F);
		Steam_engine.func_78792_a(SE_shaft);
		SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 106, 80, -1.0F, -1.0F, 3.5F, 2, 3, 1, 0.0F, false));
		SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 106, 80, -1.0F, -1.0F, 1.5F, 2, 3, 1, 0.0F, false));
		SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 106, 80, -1.0F, -1.0F, -2.5F, 2, 3, 1, 0.0F, false));
		SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 106, 80, -1.0F, -1.0F, -4.5F, 2, 3, 1, 0.0F, false));

		cube_r56 = new ModelRenderer(this);
		cube_r56.func_78793_a(0.0F, 0.0F, -6.5F);
		SE_shaft.func_78792_a(cube_r56);
		setRotationAngle(cube_r56, -1.5708F, 0.0F, 0.0F);
		// One of three identical 2 by 3 by 2 blocks that differ only in their z pivot (-6.5, 5.5,
		// -0.5). Each is turned a quarter turn about x.
		cube_r56.field_78804_l.add(new ModelBox(cube_r56, 98, 65, -1.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, false));

		cube_r57 = new ModelRenderer(this);
		cube_r57.func_78793_a(0.0F, 0.0F, 5.5F);
		SE_shaft.func_78792_a(cube_r57);
		setRotationAngle(cube_r57, -1.5708F, 0.0F, 0.0F);
		cube_r57.field_78804_l.add(new ModelBox(cube_r57, 98, 65, -1.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, false));

		cube_r58 = new ModelRenderer(this);
		cube_r58.func_78793_a(0.0F, 0.0F, -0.5F);
		SE_shaft.func_78792_a(cube_r58);
		setRotationAngle(cube_r58, -1.5708F, 0.0F, 0.0F);
		cube_r58.field_78804_l.add(new ModelBox(cube_r58, 98, 65, -1.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, false));

		SE_piston = new ModelRenderer(this);
		SE_piston.func_78793_a(0.5F, -1.0F, 6.5F);
		Steam_engine.func_78792_a(SE_piston);


		cube_r59 = new ModelRenderer(this);
		cube_r59.func_78793_a(1.0F, -2.0F, -5.5F);
		SE_piston.func_78792_a(cube_r59);
		setRotationAngle(cube_r59, 1.5708F, 0.0F, 0.0F);
		cube_r59.field_78804_l.add(new ModelBox(cube_r59, 20, 81, -1.5F, -2.0F, -1.0F, 3, 3, 2, 0.0F, false));

		cube_r60 = new ModelRenderer(this);
		cube_r60.func_78793_a(1.0F, -2.0F, 0.5F);
		SE_piston.func_78792_a(cube_r60);
		setRotationAngle(cube_r60, 1.5708F, 0.0F, 0.0F);
		// Same block as cube_r59, 6 units along z (0.5 instead of -5.5). SE_piston_shaft's two
		// boxes sit between them.
		cube_r60.field_78804_l.add(new ModelBox(cube_r60, 20, 81, -1.5F, -2.0F, -1.0F, 3, 3, 2, 0.0F, false));

		SE_piston_shaft = new ModelRenderer(this);
		SE_piston_shaft.func_78793_a(1.0F, -1.5F, -3.0F);
		SE_piston.func_78792_a(SE_piston_shaft);
		SE_piston_shaft.field_78804_l.add(new ModelBox(SE_piston_shaft, 19, 60, -1.0F, -0.5F, -3.5F, 2, 5, 1, 0.0F, false));
		// Two 2 by 5 by 1 boxes 6 apart on z, from the same pivot, moving together with SE_piston.
		SE_piston_shaft.field_78804_l.add(new ModelBox(SE_piston_shaft, 19, 60, -1.0F, -0.5F, 2.5F, 2, 5, 1, 0.0F, false));

		Wheels = new ModelRenderer(this);
		// With Motocarette's 24, the -8.5 here and each wheel's -2.5 put the axle at height 13. A
		// rim reaching 11 below the axle then bottoms out at 24, the root's own height.
		Wheels.func_78793_a(-8.0F, -8.5F, -21.0F);
		Motocarette.func_78792_a(Wheels);


		FR_wheel = new ModelRenderer(this);
		FR_wheel.func_78793_a(0.0F, 0.0F, 0.0F);
		Wheels.func_78792_a(FR_wheel);


		cube_r61 = new ModelRenderer(this);
		// Tiny 1 by 2 by 2 stub at FR_wheel's own pivot, turned -90 degrees about z. FL_wheel has
		// the matching stub turned +90 degrees.
		cube_r61.func_78793_a(0.0F, 0.0F, 0.0F);
		FR_wheel.func_78792_a(cube_r61);
		setRotationAngle(cube_r61, 0.0F, 0.0F, -1.5708F);
		cube_r61.field_78804_l.add(new ModelBox(cube_r61, 107, 54, -0.5F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

		group2 = new ModelRenderer(this);
		// The odd -5.1429 is cancelled by the 0.1429 that every box and child adds. The spokes
		// therefore lie exactly at x -5, mirroring group12's spokes at +5 under FL_wheel.
		group2.func_78793_a(-5.1429F, -2.5F, 0.0F);
		FR_wheel.func_78792_a(group2);
		group2.field_78804_l.add(new ModelBox(group2, 112, 118, 1.1429F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));
		// A 20-long spoke from -10 to 10 through the axle. Copies at -90, 45 and -45 degrees give
		// eight arms at 45-degree steps.
		group2.field_78804_l.add(new ModelBox(group2, 122, 106, -0.3571F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));
		// Rim segment 9 long, 2 thick from z 9 to 11, so it sits at radius 10. Eight segments go
		// around: on y at plus and minus 10, on z at plus and minus 10, and on the four diagonals.
		group2.field_78804_l.add(new ModelBox(group2, 40, 0, -0.8571F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

		cube_r62 = new ModelRenderer(this);
		cube_r62.func_78793_a(0.1429F, 0.0F, 0.0F);
		group2.func_78792_a(cube_r62);
		setRotationAngle(cube_r62, -1.5708F, 0.0F, 0.0F);
		cube_r62.field_78804_l.add(new ModelBox(cube_r62, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r63 = new ModelRenderer(this);
		cube_r63.func_78793_a(0.1429F, 0.0F, -10.0F);
		group2.func_78792_a(cube_r63);
		setRotationAngle(cube_r63, 3.1416F, 0.0F, 0.0F);
		// The pivot at z -10 places this rim segment opposite group2's own segment at z 10. The
		// 180 degree turn only flips the box around its centre.
		cube_r63.field_78804_l.add(new ModelBox(cube_r63, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r64 = new ModelRenderer(this);
		cube_r64.func_78793_a(0.1429F, 0.0F, 0.0F);
		group2.func_78792_a(cube_r64);
		setRotationAngle(cube_r64, 0.7854F, 0.0F, 0.0F);
		cube_r64.field_78804_l.add(new ModelBox(cube_r64, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));
		// A 45 degree turn about x moves both the spoke and the rim box from z 10 to the diagonal.
		// The rim segment ends up at 10 times cos 45, about 7.0711, on both y and z.
		cube_r64.field_78804_l.add(new ModelBox(cube_r64, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r65 = new ModelRenderer(this);
		// Diagonal rim segment placed by pivot instead of by box offset. 7.0711 on y and z is
		// radius 10 at 45 degrees, and the -135 degree turn aligns the box with the rim.
		cube_r65.func_78793_a(0.1429F, 7.0711F, -7.0711F);
		group2.func_78792_a(cube_r65);
		setRotationAngle(cube_r65, -2.3562F, 0.0F, 0.0F);
		cube_r65.field_78804_l.add(new ModelBox(cube_r65, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r66 = new ModelRenderer(this);
		cube_r66.func_78793_a(0.1429F, 0.0F, 0.0F);
		group2.func_78792_a(cube_r66);
		setRotationAngle(cube_r66, -0.7854F, 0.0F, 0.0F);
		cube_r66.field_78804_l.add(new ModelBox(cube_r66, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r67 = new ModelRenderer(this);
		cube_r67.func_78793_a(0.1429F, 7.0711F, 7.0711F);
		group2.func_78792_a(cube_r67);
		setRotationAngle(cube_r67, -0.7854F, 0.0F, 0.0F);
		cube_r67.field_78804_l.add(new ModelBox(cube_r67, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r68 = new ModelRenderer(this);
		cube_r68.func_78793_a(0.1429F, 0.0F, 0.0F);
		group2.func_78792_a(cube_r68);
		setRotationAngle(cube_r68, 2.3562F, 0.0F, 0.0F);
		cube_r68.field_78804_l.add(new ModelBox(cube_r68, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

		cube_r69 = new ModelRenderer(this);
		// Pivot 10 on y, with the box turned -90 degrees about x so its 9-long side runs along z.
		// This is the rim segment at the wheel's y = 10 point.
		cube_r69.func_78793_a(0.1429F, 10.0F, 0.0F);
		group2.func_78792_a(cube_r69);
		setRotationAngle(cube_r69, -1.5708F, 0.0F, 0.0F);
		cube_r69.field_78804_l.add(new ModelBox(cube_r69, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r70 = new ModelRenderer(this);
		cube_r70.func_78793_a(0.1429F, -10.5F, 4.0F);
		group2.func_78792_a(cube_r70);
		setRotationAngle(cube_r70, 1.5708F, 0.0F, 0.0F);
		// Turned 90 degrees about x, the box's y span -8.5 to 0.5 becomes z -4.5 to 4.5 after the
		// pivot's +4. Its z span -1.5 to 0.5 becomes y -11 to -9 after the pivot's -10.5, so this
		// is the rim segment at y = -10.
		cube_r70.field_78804_l.add(new ModelBox(cube_r70, 40, 0, -1.0F, -8.5F, -1.5F, 2, 9, 2, 0.0F, false));

		cube_r71 = new ModelRenderer(this);
		cube_r71.func_78793_a(0.1429F, 0.0F, 1.0F);
		group2.func_78792_a(cube_r71);
		setRotationAngle(cube_r71, 0.0F, 1.5708F, 0.0F);
		// Hub block turned 90 degrees about y so its 4-unit side lies along z. Its pivot is 1 unit
		// along z, and it spans 4 by 4 across the spoke centre.
		cube_r71.field_78804_l.add(new ModelBox(cube_r71, 110, 122, -1.0F, -2.0F, -1.0F, 4, 4, 2, 0.0F, false));

		FL_wheel = new ModelRenderer(this);
		// 17 along x from FR_wheel. With group12's +5 and group2's -5, the two front spoke planes
		// end up 27 apart, at x -5 and 22 within Wheels.
		FL_wheel.func_78793_a(17.0F, 0.0F, 0.0F);
		Wheels.func_78792_a(FL_wheel);


		cube_r72 = new ModelRenderer(this);
		cube_r72.func_78793_a(0.0F, 0.0F, 0.0F);
		FL_wheel.func_78792_a(cube_r72);
		setRotationAngle(cube_r72, 0.0F, 0.0F, 1.5708F);
		cube_r72.field_78804_l.add(new ModelBox(cube_r72, 107, 54, -0.5F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

		group12 = new ModelRenderer(this);
		group12.func_78793_a(5.0F, -2.5F, 0.0F);
		FL_wheel.func_78792_a(group12);
		// This stub box runs from -4 to -1, toward the vehicle's centre line. group2's matching
		// stub runs from +1 to +4 on the other side.
		group12.field_78804_l.add(new ModelBox(group12, 112, 118, -4.0F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));
		group12.field_78804_l.add(new ModelBox(group12, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));
		group12.field_78804_l.add(new ModelBox(group12, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

		cube_r73 = new ModelRenderer(this);
		cube_r73.func_78793_a(0.0F, 0.0F, 0.0F);
		group12.func_78792_a(cube_r73);
		setRotationAngle(cube_r73, -1.5708F, 0.0F, 0.0F);
		cube_r73.field_78804_l.add(new ModelBox(cube_r73, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r74 = new ModelRenderer(this);
		cube_r74.func_78793_a(0.0F, 0.0F, -10.0F);
		group12.func_78792_a(cube_r74);
		setRotationAngle(cube_r74, 3.1416F, 0.0F, 0.0F);
		cube_r74.field_78804_l.add(new ModelBox(cube_r74, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r75 = new ModelRenderer(this);
		cube_r75.func_78793_a(0.0F, 0.0F, 0.0F);
		group12.func_78792_a(cube_r75);
		setRotationAngle(cube_r75, 0.7854F, 0.0F, 0.0F);
		cube_r75.field_78804_l.add(new ModelBox(cube_r75, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));
		cube_r75.field_78804_l.add(new ModelBox(cube_r75, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r76 = new ModelRenderer(this);
		cube_r76.func_78793_a(0.0F, 7.0711F, -7.0711F);
		group12.func_78792_a(cube_r76);
		setRotationAngle(cube_r76, -2.3562F, 0.0F, 0.0F);
		cube_r76.field_78804_l.add(new ModelBox(cube_r76, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r77 = new ModelRenderer(this);
		cube_r77.func_78793_a(0.0F, 0.0F, 0.0F);
		group12.func_78792_a(cube_r77);
		setRotationAngle(cube_r77, -0.7854F, 0.0F, 0.0F);
		cube_r77.field_78804_l.add(new ModelBox(cube_r77, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r78 = new ModelRenderer(this);
		cube_r78.func_78793_a(0.0F, 7.0711F, 7.0711F);
		group12.func_78792_a(cube_r78);
		setRotationAngle(cube_r78, -0.7854F, 0.0F, 0.0F);
		cube_r78.field_78804_l.add(new ModelBox(cube_r78, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r79 = new ModelRenderer(this);
		cube_r79.func_78793_a(0.0F, 0.0F, 0.0F);
		group12.func_78792_a(cube_r79);
		setRotationAngle(cube_r79, 2.3562F, 0.0F, 0.0F);
		cube_r79.field_78804_l.add(new ModelBox(cube_r79, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

		cube_r80 = new ModelRenderer(this);
		cube_r80.func_78793_a(0.0F, 10.0F, 0.0F);
		group12.func_78792_a(cube_r80);
		setRotationAngle(cube_r80, -1.5708F, 0.0F, 0.0F);
		cube_r80.field_78804_l.add(new ModelBox(cube_r80, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r81 = new ModelRenderer(this);
		cube_r81.func_78793_a(0.0F, -10.5F, 4.0F);
		group12.func_78792_a(cube_r81);
		setRotationAngle(cube_r81, 1.5708F, 0.0F, 0.0F);
		cube_r81.field_78804_l.add(new ModelBox(cube_r81, 40, 0, -1.0F, -8.5F, -1.5F, 2, 9, 2, 0.0F, false));

		cube_r82 = new ModelRenderer(this);
		cube_r82.func_78793_a(0.0F, 0.0F, 1.0F);
		group12.func_78792_a(cube_r82);
		setRotationAngle(cube_r82, 0.0F, 1.5708F, 0.0F);
		cube_r82.field_78804_l.add(new ModelBox(cube_r82, 110, 122, -1.0F, -2.0F, -1.0F, 4, 4, 2, 0.0F, false));

		BR_wheel = new ModelRenderer(this);
		// The back wheel carries its spokes directly, at 41 units along z from the front wheels.
		// Its x of -5 lines up with the front spoke plane that group2 reaches only through two
		// nodes.
		BR_wheel.func_78793_a(-5.0F, -2.5F, 41.0F);
		Wheels.func_78792_a(BR_wheel);
		BR_wheel.field_78804_l.add(new ModelBox(BR_wheel, 112, 118, 1.0F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));
		BR_wheel.field_78804_l.add(new ModelBox(BR_wheel, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));
		BR_wheel.field_78804_l.add(new ModelBox(BR_wheel, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

		cube_r83 = new ModelRenderer(this);
		cube_r83.func_78793_a(0.0F, 0.0F, 0.0F);
		BR_wheel.func_78792_a(cube_r83);
		setRotationAngle(cube_r83, -1.5708F, 0.0F, 0.0F);
		cube_r83.field_78804_l.add(new ModelBox(cube_r83, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r84 = new ModelRenderer(this);
		cube_r84.func_78793_a(0.0F, 0.0F, -10.0F);
		BR_wheel.func_78792_a(cube_r84);
		setRotationAngle(cube_r84, 3.1416F, 0.0F, 0.0F);
		cube_r84.field_78804_l.add(new ModelBox(cube_r84, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r85 = new ModelRenderer(this);
		cube_r85.func_78793_a(0.0F, 0.0F, 0.0F);
		BR_wheel.func_78792_a(cube_r85);
		setRotationAngle(cube_r85, 0.7854F, 0.0F, 0.0F);
		cube_r85.field_78804_l.add(new ModelBox(cube_r85, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));
		cube_r85.field_78804_l.add(new ModelBox(cube_r85, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r86 = new ModelRenderer(this);
		cube_r86.func_78793_a(0.0F, 7.0711F, -7.0711F);
		BR_wheel.func_78792_a(cube_r86);
		setRotationAngle(cube_r86, -2.3562F, 0.0F, 0.0F);
		cube_r86.field_78804_l.add(new ModelBox(cube_r86, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r87 = new ModelRenderer(this);
		cube_r87.func_78793_a(0.0F, 0.0F, 0.0F);
		BR_wheel.func_78792_a(cube_r87);
		setRotationAngle(cube_r87, -0.7854F, 0.0F, 0.0F);
		cube_r87.field_78804_l.add(new ModelBox(cube_r87, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r88 = new ModelRenderer(this);
		cube_r88.func_78793_a(0.0F, 7.0711F, 7.0711F);
		BR_wheel.func_78792_a(cube_r88);
		setRotationAngle(cube_r88, -0.7854F, 0.0F, 0.0F);
		cube_r88.field_78804_l.add(new ModelBox(cube_r88, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r89 = new ModelRenderer(this);
		cube_r89.func_78793_a(0.0F, 0.0F, 0.0F);
		BR_wheel.func_78792_a(cube_r89);
		setRotationAngle(cube_r89, 2.3562F, 0.0F, 0.0F);
		cube_r89.field_78804_l.add(new ModelBox(cube_r89, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

		cube_r90 = new ModelRenderer(this);
		cube_r90.func_78793_a(0.0F, 10.0F, 0.0F);
		BR_wheel.func_78792_a(cube_r90);
		setRotationAngle(cube_r90, -1.5708F, 0.0F, 0.0F);
		cube_r90.field_78804_l.add(new ModelBox(cube_r90, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r91 = new ModelRenderer(this);
		cube_r91.func_78793_a(0.0F, -10.5F, 4.0F);
		BR_wheel.func_78792_a(cube_r91);
		setRotationAngle(cube_r91, 1.5708F, 0.0F, 0.0F);
		cube_r91.field_78804_l.add(new ModelBox(cube_r91, 40, 0, -1.0F, -8.5F, -1.5F, 2, 9, 2, 0.0F, false));

		cube_r92 = new ModelRenderer(this);
		cube_r92.func_78793_a(0.0F, 0.0F, 1.0F);
		BR_wheel.func_78792_a(cube_r92);
		setRotationAngle(cube_r92, 0.0F, 1.5708F, 0.0F);
		cube_r92.field_78804_l.add(new ModelBox(cube_r92, 110, 122, -1.0F, -2.0F, -1.0F, 4, 4, 2, 0.0F, false));

		BL_wheel = new ModelRenderer(this);
		// At x 22, matching FL_wheel's 17 plus group12's 5, so back and front spoke planes line up
		// on both sides.
		BL_wheel.func_78793_a(22.0F, -2.5F, 41.0F);
		Wheels.func_78792_a(BL_wheel);
		// The stub points toward the centre line (-4 to -1), the opposite direction from
		// BR_wheel's stub (1 to 4).
		BL_wheel.field_78804_l.add(new ModelBox(BL_wheel, 112, 118, -4.0F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));
		BL_wheel.field_78804_l.add(new ModelBox(BL_wheel, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));
		BL_wheel.field_78804_l.add(new ModelBox(BL_wheel, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

		cube_r93 = new ModelRenderer(this);
		cube_r93.func_78793_a(0.0F, 0.0F, 0.0F);
		BL_wheel.func_78792_a(cube_r93);
		setRotationAngle(cube_r93, -1.5708F, 0.0F, 0.0F);
		cube_r93.field_78804_l.add(new ModelBox(cube_r93, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r94 = new ModelRenderer(this);
		cube_r94.func_78793_a(0.0F, 0.0F, -10.0F);
		BL_wheel.func_78792_a(cube_r94);
		setRotationAngle(cube_r94, 3.1416F, 0.0F, 0.0F);
		cube_r94.field_78804_l.add(new ModelBox(cube_r94, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r95 = new ModelRenderer(this);
		cube_r95.func_78793_a(0.0F, 0.0F, 0.0F);
		BL_wheel.func_78792_a(cube_r95);
		setRotationAngle(cube_r95, 0.7854F, 0.0F, 0.0F);
		cube_r95.field_78804_l.add(new ModelBox(cube_r95, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));
		cube_r95.field_78804_l.add(new ModelBox(cube_r95, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r96 = new ModelRenderer(this);
		cube_r96.func_78793_a(0.0F, 7.0711F, -7.0711F);
		BL_wheel.func_78792_a(cube_r96);
		setRotationAngle(cube_r96, -2.3562F, 0.0F, 0.0F);
		cube_r96.field_78804_l.add(new ModelBox(cube_r96, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r97 = new ModelRenderer(this);
		cube_r97.func_78793_a(0.0F, 0.0F, 0.0F);
		BL_wheel.func_78792_a(cube_r97);
		setRotationAngle(cube_r97, -0.7854F, 0.0F, 0.0F);
		cube_r97.field_78804_l.add(new ModelBox(cube_r97, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r98 = new ModelRenderer(this);
		cube_r98.func_78793_a(0.0F, 7.0711F, 7.0711F);
		BL_wheel.func_78792_a(cube_r98);
		setRotationAngle(cube_r98, -0.7854F, 0.0F, 0.0F);
		cube_r98.field_78804_l.add(new ModelBox(cube_r98, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r99 = new ModelRenderer(this);
		cube_r99.func_78793_a(0.0F, 0.0F, 0.0F);
		BL_wheel.func_78792_a(cube_r99);
		setRotationAngle(cube_r99, 2.3562F, 0.0F, 0.0F);
		cube_r99.field_78804_l.add(new ModelBox(cube_r99, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

		cube_r100 = new ModelRenderer(this);
		cube_r100.func_78793_a(0.0F, 10.0F, 0.0F);
		BL_wheel.func_78792_a(cube_r100);
		setRotationAngle(cube_r100, -1.5708F, 0.0F, 0.0F);
		cube_r100.field_78804_l.add(new ModelBox(cube_r100, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r101 = new ModelRenderer(this);
		cube_r101.func_78793_a(0.0F, -10.5F, 4.0F);
		BL_wheel.func_78792_a(cube_r101);
		setRotationAngle(cube_r101, 1.5708F, 0.0F, 0.0F);
		cube_r101.field_78804_l.add(new ModelBox(cube_r101, 40, 0, -1.0F, -8.5F, -1.5F, 2, 9, 2, 0.0F, false));

		cube_r102 = new ModelRenderer(this);
		cube_r102.func_78793_a(0.0F, 0.0F, 1.0F);
		BL_wheel.func_78792_a(cube_r102);
		setRotationAngle(cube_r102, 0.0F, 1.5708F, 0.0F);
		cube_r102.field_78804_l.add(new ModelBox(cube_r102, 110, 122, -1.0F, -2.0F, -1.0F, 4, 4, 2, 0.0F, false));

		Jack_frame = new ModelRenderer(this);
		Jack_frame.func_78793_a(19.0F, 24.0F, 0.0F);
		// Four 22-tall legs. With the pivot at x 19, the boxes at -1 to 3 and -41 to -37 become 18
		// to 22 and -22 to -18, symmetric about x = 0. They span y 1 to 23 below the pivot's 24.
		Jack_frame.field_78804_l.add(new ModelBox(Jack_frame, 232, 213, -1.0F, -23.0F, -7.0F, 4, 22, 4, 0.0F, false));
		Jack_frame.field_78804_l.add(new ModelBox(Jack_frame, 232, 213, -1.0F, -23.0F, 3.0F, 4, 22, 4, 0.0F, false));
		Jack_frame.field_78804_l.add(new ModelBox(Jack_frame, 232, 213, -41.0F, -23.0F, 3.0F, 4, 22, 4, 0.0F, true));
		Jack_frame.field_78804_l.add(new ModelBox(Jack_frame, 232, 213, -41.0F, -23.0F, -7.0F, 4, 22, 4, 0.0F, true));

		cube_r103 = new ModelRenderer(this);
		cube_r103.func_78793_a(-39.0F, -1.0F, -7.0F);
		Jack_frame.func_78792_a(cube_r103);
		setRotationAngle(cube_r103, -1.5708F, 0.0F, 0.0F);
		cube_r103.field_78804_l.add(new ModelBox(cube_r103, 236, 238, -4.0F, -15.0F, -1.0F, 8, 16, 2, 0.0F, true));
		// Two 8 by 16 flat plates, 40 apart on x, so one lies under each pair of legs. The first
		// copy is mirrored to match the mirrored legs at -41.
		cube_r103.field_78804_l.add(new ModelBox(cube_r103, 236, 238, 36.0F, -15.0F, -1.0F, 8, 16, 2, 0.0F, false));

		cube_r104 = new ModelRenderer(this);
		cube_r104.func_78793_a(-39.0F, -24.0F, -6.0F);
		Jack_frame.func_78792_a(cube_r104);
		setRotationAngle(cube_r104, -1.5708F, 0.0F, 0.0F);
		cube_r104.field_78804_l.add(new ModelBox(cube_r104, 220, 238, -3.0F, -14.0F, -1.0F, 6, 16, 2, 0.0F, true));
		cube_r104.field_78804_l.add(new ModelBox(cube_r104, 220, 238, 37.0F, -14.0F, -1.0F, 6, 16, 2, 0.0F, false));

		cube_r105 = new ModelRenderer(this);
		cube_r105.func_78793_a(-39.0F, -13.5F, 0.0F);
		Jack_frame.func_78792_a(cube_r105);
		setRotationAngle(cube_r105, 0.0F, 0.7854F, 0.0F);
		// Its texture corner (248, 215) with a 2 by 21 by 2 box needs 8 columns, ending exactly at
		// u 256, the texture's width. A wider box here would run off the sheet.
		cube_r105.field_78804_l.add(new ModelBox(cube_r105, 248, 215, -1.0F, -9.5F, -1.0F, 2, 21, 2, 0.0F, true));

		cube_r106 = new ModelRenderer(this);
		cube_r106.func_78793_a(1.0F, -13.5F, 0.0F);
		Jack_frame.func_78792_a(cube_r106);
		// The brace on the other side turns -45 degrees about y instead of 45, mirroring cube_r105
		// about x = 0.
		setRotationAngle(cube_r106, 0.0F, -0.7854F, 0.0F);
		cube_r106.field_78804_l.add(new ModelBox(cube_r106, 248, 215, -1.0F, -9.5F, -1.0F, 2, 21, 2, 0.0F, false));

		Jack_plank = new ModelRenderer(this);
		// The -19 here undoes Jack_frame's 19, centring the plank on x = 0 at height 17 (24 - 7).
		// Its end blocks at 17 to 22 and -22 to -17 meet the legs.
		Jack_plank.func_78793_a(-19.0F, -7.0F, -2.0F);
		Jack_frame.func_78792_a(Jack_plank);
		Jack_plank.field_78804_l.add(new ModelBox(Jack_plank, 214, 228, 17.0F, -4.5F, 0.0F, 5, 6, 4, 0.0F, false));
		Jack_plank.field_78804_l.add(new ModelBox(Jack_plank, 214, 228, -22.0F, -4.5F, 0.0F, 5, 6, 4, 0.0F, true));

		cube_r107 = new ModelRenderer(this);
		cube_r107.func_78793_a(0.0F, 0.0F, 0.0F);
		Jack_plank.func_78792_a(cube_r107);
		setRotationAngle(cube_r107, -1.5708F, 0.0F, 0.0F);
		// A 38-long plank from -19 to 19, turned flat by -90 degrees about x so it spans between
		// the two end blocks.
		cube_r107.field_78804_l.add(new ModelBox(cube_r107, 169, 121, -19.0F, -5.0F, -1.0F, 38, 6, 2, 0.0F, false));

		L_gear2 = new ModelRenderer(this);
		L_gear2.func_78793_a(20.0F, -5.5F, 2.0F);
		Jack_plank.func_78792_a(L_gear2);


		cube_r108 = new ModelRenderer(this);
		// Offsets 0.7071 on x and z are a unit distance at 45 degrees. Together with the -45
		// degree y turn on this gear, they rotate its box about a point one unit away.
		cube_r108.func_78793_a(0.7071F, 0.0F, -0.7071F);
		L_gear2.func_78792_a(cube_r108);
		setRotationAngle(cube_r108, -1.5708F, -0.7854F, 0.0F);
		cube_r108.field_78804_l.add(new ModelBox(cube_r108, 218, 215, -2.0F, -3.0F, -1.0F, 4, 4, 2, 0.0F, false));

		L_valve2 = new ModelRenderer(this);
		L_valve2.func_78793_a(22.5F, -2.5F, 2.0F);
		Jack_plank.func_78792_a(L_valve2);


		cube_r109 = new ModelRenderer(this);
		cube_r109.func_78793_a(0.0F, 0.0F, -2.5F);
		L_valve2.func_78792_a(cube_r109);
		setRotationAngle(cube_r109, 0.0F, -1.5708F, 0.0F);
		// Turned -90 degrees about y so its 6 by 6 face points along x. R_valve2's copy uses +90
		// degrees and a box shifted to -5.5 so both faces open outward.
		cube_r109.field_78804_l.add(new ModelBox(cube_r109, 218, 221, -0.5F, -3.0F, -0.5F, 6, 6, 1, 0.0F, false));

		cube_r110 = new ModelRenderer(this);
		cube_r110.func_78793_a(1.5F, -2.0F, -2.0F);
		L_valve2.func_78792_a(cube_r110);
		setRotationAngle(cube_r110, 0.0F, 0.0F, 1.5708F);
		cube_r110.field_78804_l.add(new ModelBox(cube_r110, 44, 39, -1.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, true));

		R_gear2 = new ModelRenderer(this);
		// Mirror of L_gear2: x -20 instead of 20, pivot offset -0.7071 instead of 0.7071, y turn
		// +45 instead of -45 degrees, and the texture mirror flag set.
		R_gear2.func_78793_a(-20.0F, -5.5F, 2.0F);
		Jack_plank.func_78792_a(R_gear2);


		cube_r111 = new ModelRenderer(this);
		cube_r111.func_78793_a(-0.7071F, 0.0F, -0.7071F);
		R_gear2.func_78792_a(cube_r111);
		setRotationAngle(cube_r111, -1.5708F, 0.7854F, 0.0F);
		cube_r111.field_78804_l.add(new ModelBox(cube_r111, 218, 215, -2.0F, -3.0F, -1.0F, 4, 4, 2, 0.0F, true));

		R_valve2 = new ModelRenderer(this);
		R_valve2.func_78793_a(-22.5F, -2.5F, 2.0F);
		Jack_plank.func_78792_a(R_valve2);


		cube_r112 = new ModelRenderer(this);
		cube_r112.func_78793_a(0.0F, 0.0F, -2.5F);
		R_valve2.func_78792_a(cube_r112);
		setRotationAngle(cube_r112, 0.0F, 1.5708F, 0.0F);
		cube_r112.field_78804_l.add(new ModelBox(cube_r112, 218, 221, -5.5F, -3.0F, -0.5F, 6, 6, 1, 0.0F, true));

		cube_r113 = new ModelRenderer(this);
		cube_r113.func_78793_a(-1.5F, -2.0F, -2.0F);
		R_valve2.func_78792_a(cube_r113);
		setRotationAngle(cube_r113, 0.0F, 0.0F, -1.5708F);
		cube_r113.field_78804_l.add(new ModelBox(cube_r113, 44, 39, -1.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, false));

		Logs_frame = new ModelRenderer(this);
		Logs_frame.func_78793_a(0.0F, 13.0F, -14.0F);
		// A 90 degree z turn lays the 16-long boxes, whose length is on y, along x instead, so the
		// logs run sideways across the vehicle at height 13.
		setRotationAngle(Logs_frame, 0.0F, 0.0F, 1.5708F);
		Logs_frame.field_78804_l.add(new ModelBox(Logs_frame, 240, 193, -2.0F, -8.0F, -2.0F, 4, 16, 4, 0.0F, false));
		// Second log, 21 further along z and shifted 2 units on the turned frame's x, which after
		// the turn is a vertical shift.
		Logs_frame.field_78804_l.add(new ModelBox(Logs_frame, 240, 193, 0.0F, -8.0F, 21.0F, 4, 16, 4, 0.0F, false));

		cube_r114 = new ModelRenderer(this);
		cube_r114.func_78793_a(4.0F, -4.0F, 23.0F);
		Logs_frame.func_78792_a(cube_r114);
		// The -90 degree z turn undoes Logs_frame's +90. Under the parent's turn the pivot (4, -4)
		// becomes (4, 4), so these boxes sit upright at x 4, y 17, z 9 in model coordinates.
		setRotationAngle(cube_r114, 0.0F, 0.0F, -1.5708F);
		cube_r114.field_78804_l.add(new ModelBox(cube_r114, 240, 193, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
		cube_r114.field_78804_l.add(new ModelBox(cube_r114, 240, 193, -2.0F, -2.0F, -25.0F, 4, 9, 4, 0.0F, false));

		cube_r115 = new ModelRenderer(this);
		cube_r115.func_78793_a(4.0F, 4.0F, 23.0F);
		Logs_frame.func_78792_a(cube_r115);
		// The same undoing turn. Here the pivot (4, 4) becomes (-4, 4), placing this pair 8 units
		// from cube_r114 on x at the same height and depth.
		setRotationAngle(cube_r115, 0.0F, 0.0F, -1.5708F);
		cube_r115.field_78804_l.add(new ModelBox(cube_r115, 240, 193, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
		cube_r115.field_78804_l.add(new ModelBox(cube_r115, 240, 193, -2.0F, -2.0F, -25.0F, 4, 9, 4, 0.0F, false));
	}

	/**
	 * Uses only scale and ignores the entity and motion arguments, so every entity drawn with this
	 * model looks the same. Drawing a root draws its whole subtree. Any node not attached to one
	 * of these three roots would never appear.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		Motocarette.func_78785_a(scale);
		// Jack_frame and Logs_frame are not children of Motocarette, so each must be drawn here by
		// name or it would be skipped.
		Jack_frame.func_78785_a(scale);
		Logs_frame.func_78785_a(scale);
	}

	/**
	 * Overwrites, rather than adds to, the part's three angles in radians about x, y and z. The
	 * renderer applies them about the part's pivot after moving to it, so the pivot set earlier
	 * stays where it is.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

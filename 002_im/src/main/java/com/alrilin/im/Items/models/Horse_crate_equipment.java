/*
 * Builds one static 3D model of six separate equipment groups (belts, bags and four harness
 * variants) and draws one or all of them depending on a stored type string. The constructor
 * creates every ModelRenderer once: six root groups, each with its own ModelBox list and child
 * renderers that carry their own angles. setCrateType lowercases and stores the selector, and
 * func_78088_a reads it on each call, so a choice persists until the next setCrateType. Only the
 * scale argument affects drawing; the entity and animation arguments are ignored, so the pose
 * never changes after construction.
 */
package com.alrilin.im.Items.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Shape data lives entirely in the constructor; after it runs, only crateType changes. The other
 * fields are final references, but setRotationAngle can still rewrite any renderer's angle fields
 * later.
 */
public class Horse_crate_equipment extends ModelBase {
	// Selects which equipment part is rendered; any unknown type renders all parts
	private String crateType = "default";
	
	/**
	 * Root of the belt group, and one of the six renderers func_78088_a draws directly; each other
	 * renderer declared here is a child of one of these six roots.
	 */
	private final ModelRenderer BPP_belts;
	/**
	 * Only child of BPP_belts; it holds the six stacked slabs.
	 */
	private final ModelRenderer Bag6_r1;
	/**
	 * Root of the bag group, which has 18 children, the most of any root.
	 */
	private final ModelRenderer DAP_bags;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer Bag10_r1;
	private final ModelRenderer Bag11_r1;
	private final ModelRenderer Bag10_r2;
	private final ModelRenderer Bag9_r1;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer cube_r14;
	/**
	 * Root of one harness variant; it shares its func_78793_a point (-7, 17.75, 5.5) with
	 * C2M_harness and SEP_harness, so in the draw-all case those three overlap in the same region.
	 */
	private final ModelRenderer SP_harness;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer cube_r23;
	private final ModelRenderer cube_r24;
	private final ModelRenderer cube_r25;
	private final ModelRenderer cube_r26;
	private final ModelRenderer cube_r27;
	/**
	 * Root of a harness variant placed at (-7.5, 21.75, -1.5), apart from the other harness roots.
	 */
	private final ModelRenderer TP_harness;
	private final ModelRenderer cube_r28;
	private final ModelRenderer cube_r29;
	private final ModelRenderer cube_r30;
	private final ModelRenderer cube_r31;
	private final ModelRenderer cube_r32;
	private final ModelRenderer cube_r33;
	private final ModelRenderer cube_r34;
	private final ModelRenderer cube_r35;
	private final ModelRenderer cube_r36;
	/**
	 * Root of the C2M harness, built from eight root boxes and eleven children.
	 */
	private final ModelRenderer C2M_harness;
	private final ModelRenderer cube_r37;
	private final ModelRenderer cube_r38;
	private final ModelRenderer cube_r39;
	private final ModelRenderer cube_r40;
	private final ModelRenderer cube_r41;
	private final ModelRenderer cube_r42;
	private final ModelRenderer cube_r43;
	private final ModelRenderer cube_r44;
	private final ModelRenderer cube_r45;
	private final ModelRenderer cube_r46;
	private final ModelRenderer cube_r47;
	/**
	 * Root of the SEP harness, the last group built; thirteen children, cube_r48 to cube_r60.
	 */
	private final ModelRenderer SEP_harness;
	private final ModelRenderer cube_r48;
	private final ModelRenderer cube_r49;
	private final ModelRenderer cube_r50;
	private final ModelRenderer cube_r51;
	private final ModelRenderer cube_r52;
	private final ModelRenderer cube_r53;
	private final ModelRenderer cube_r54;
	private final ModelRenderer cube_r55;
	private final ModelRenderer cube_r56;
	private final ModelRenderer cube_r57;
	private final ModelRenderer cube_r58;
	private final ModelRenderer cube_r59;
	private final ModelRenderer cube_r60;

	/**
	 * Every part is created here in a fixed order: each root is created and filled, then its
	 * children are created, handed to the root with func_78792_a, given angles, and filled with
	 * boxes. Each ModelBox takes the owning renderer, a texture offset (u, v), a corner (x, y, z)
	 * measured from the renderer's func_78793_a point, integer sizes (dx, dy, dz), an inflation of
	 * 0 in every case here, and a mirror flag.
	 */
	public Horse_crate_equipment() {
		// Both values are 128, and both texture offsets of every box in this constructor fall
		// below 128 (the largest are 114 and 125).
		field_78090_t = 128;
		field_78089_u = 128;

		// BPP_belts is turned 90 degrees about y (1.5708 rad is about pi/2), so the x and z
		// extents of its boxes below swap roles when drawn.
		BPP_belts = new ModelRenderer(this);
		BPP_belts.func_78793_a(5.0F, 16.0F, 11.0F);
		setRotationAngle(BPP_belts, 0.0F, 1.5708F, 0.0F);
		// Boxes with one size of 0, such as this 2x10x0 one, are flat rectangles; most straps and
		// strips in this file are built this way.
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, 0, 117, 14.0F, -0.025F, 3.025F, 2, 10, 0, 0.0F, true));
		// Horizontal strips sit at y -0.025 and y 10.025, just outside the vertical strips that
		// run from y -0.025 to 9.975.
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, -9, 117, 14.0F, 10.025F, -13.025F, 2, 0, 9, 0.0F, false));
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, -9, 115, 3.0F, 10.025F, -13.025F, 2, 0, 9, 0.0F, false));
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, -9, 115, 3.0F, -0.025F, -13.025F, 2, 0, 9, 0.0F, true));
		// Each top or bottom run is split into a 9-long piece from z -13.025 to -4.025 and an
		// 8-long piece from z -4.974 to 3.026; the two overlap between z -4.974 and -4.025, so
		// together they cover about 16.05 units without a gap.
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, -8, 115, 3.0F, -0.025F, -4.974F, 2, 0, 8, 0.0F, true));
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, -8, 115, 14.0F, -0.025F, -4.974F, 2, 0, 8, 0.0F, true));
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, -8, 115, 14.0F, 10.025F, -4.974F, 2, 0, 8, 0.0F, false));
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, -8, 115, 3.0F, 10.025F, -4.974F, 2, 0, 8, 0.0F, false));
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, -9, 115, 14.0F, -0.025F, -13.025F, 2, 0, 9, 0.0F, true));
		// The four vertical strips sit at x 3 and x 14, and at z 3.025 or -13.025, so they mark
		// the corners of the strap frame.
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, 0, 117, 3.0F, -0.025F, 3.025F, 2, 10, 0, 0.0F, true));
		// Four 3x3x1 blocks sit on the strap ends at z 3 and z -14; the pair at x 2.5 starts at y
		// 3.5 while the pair at x 13.5 starts one unit higher at y 2.5.
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, 0, 13, 2.5F, 3.5F, 3.0F, 3, 3, 1, 0.0F, true));
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, 0, 13, 13.5F, 2.5F, 3.0F, 3, 3, 1, 0.0F, true));
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, 0, 117, 14.0F, -0.025F, -13.025F, 2, 10, 0, 0.0F, true));
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, 0, 13, 13.5F, 2.5F, -14.0F, 3, 3, 1, 0.0F, true));
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, 0, 13, 2.5F, 3.5F, -14.0F, 3, 3, 1, 0.0F, true));
		BPP_belts.field_78804_l.add(new ModelBox(BPP_belts, 0, 117, 3.0F, -0.025F, -13.025F, 2, 10, 0, 0.0F, true));

		// Bag6_r1's point is far back at z -25.5, so its boxes at z 12.5 to 14.5 land at z -13 to
		// -11 in BPP_belts space, and those at z 25.5 to 27.5 land at z 0 to 2.
		Bag6_r1 = new ModelRenderer(this);
		Bag6_r1.func_78793_a(9.5F, 6.0F, -25.5F);
		// The child is attached before its angles are set; since the angle fields are plain values
		// on the renderer, the order of these two calls makes no difference.
		BPP_belts.func_78792_a(Bag6_r1);
		// This 90 degree turn about z comes after the parent's 90 degree turn about y, because a
		// child's angles apply inside its parent's frame.
		setRotationAngle(Bag6_r1, 0.0F, 0.0F, 1.5708F);
		// Six 10x16x1 slabs form two stacks of three, 13 units apart in z; within a stack the y
		// start shifts between -9, -8 and -8.5, so neighbouring slabs do not line up.
		Bag6_r1.field_78804_l.add(new ModelBox(Bag6_r1, 8, 0, -6.0F, -9.0F, 14.5F, 10, 16, 1, 0.0F, true));
		Bag6_r1.field_78804_l.add(new ModelBox(Bag6_r1, 8, 0, -6.0F, -8.0F, 13.5F, 10, 16, 1, 0.0F, true));
		Bag6_r1.field_78804_l.add(new ModelBox(Bag6_r1, 8, 0, -6.0F, -8.5F, 12.5F, 10, 16, 1, 0.0F, true));
		// Second stack, identical to the first except that it is 13 units further along z.
		Bag6_r1.field_78804_l.add(new ModelBox(Bag6_r1, 8, 0, -6.0F, -9.0F, 25.5F, 10, 16, 1, 0.0F, true));
		Bag6_r1.field_78804_l.add(new ModelBox(Bag6_r1, 8, 0, -6.0F, -8.0F, 26.5F, 10, 16, 1, 0.0F, true));
		Bag6_r1.field_78804_l.add(new ModelBox(Bag6_r1, 8, 0, -6.0F, -8.5F, 27.5F, 10, 16, 1, 0.0F, true));

		// DAP_bags has no angles of its own, so its children's angles are the only turns in this
		// group.
		DAP_bags = new ModelRenderer(this);
		DAP_bags.func_78793_a(0.0F, 37.0F, -0.5F);
		// Four 0x2x2 strips at x -5.5 and 5.5 and at z -2 or 5 mark the ends that the cross straps
		// in cube_r1 and cube_r2 join.
		DAP_bags.field_78804_l.add(new ModelBox(DAP_bags, 0, 118, -5.5F, -21.025F, -2.0F, 0, 2, 2, 0.0F, false));
		DAP_bags.field_78804_l.add(new ModelBox(DAP_bags, 0, 118, -5.5F, -21.025F, 5.0F, 0, 2, 2, 0.0F, false));
		DAP_bags.field_78804_l.add(new ModelBox(DAP_bags, 0, 118, 5.5F, -21.025F, 5.0F, 0, 2, 2, 0.0F, false));
		DAP_bags.field_78804_l.add(new ModelBox(DAP_bags, 0, 118, 5.5F, -21.025F, -2.0F, 0, 2, 2, 0.0F, false));

		// cube_r1 and cube_r2 differ only in y point (-21.025 and -10.025, exactly 11 apart); each
		// holds two 0x11x2 straps at z 5 to 7 and -2 to 0 in group space, matching the end strips
		// above.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-5.5F, -21.025F, 6.0F);
		DAP_bags.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 0.0F, 1.5708F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 115, 0.0F, -11.0F, -1.0F, 0, 11, 2, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 115, 0.0F, -11.0F, -8.0F, 0, 11, 2, 0.0F, false));

		// The 11-unit length of these turned straps equals the 11-unit gap between the end strips
		// at x -5.5 and 5.5.
		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-5.5F, -10.025F, 6.0F);
		DAP_bags.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, 1.5708F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 115, 0.0F, -11.0F, -1.0F, 0, 11, 2, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 115, 0.0F, -11.0F, -8.0F, 0, 11, 2, 0.0F, false));

		// Four 2x0x2 flat squares sit at the strap corners: those at x 5.5 are turned (0, -90,
		// -90) degrees and those at x -5.5 are turned (0, 90, 90), with opposite mirror flags, so
		// each side is the reverse of the other.
		Bag10_r1 = new ModelRenderer(this);
		Bag10_r1.func_78793_a(5.5F, -11.025F, 6.0F);
		DAP_bags.func_78792_a(Bag10_r1);
		setRotationAngle(Bag10_r1, 0.0F, -1.5708F, -1.5708F);
		Bag10_r1.field_78804_l.add(new ModelBox(Bag10_r1, -2, 125, -1.0F, 0.0F, -3.0F, 2, 0, 2, 0.0F, true));

		Bag11_r1 = new ModelRenderer(this);
		Bag11_r1.func_78793_a(5.5F, -11.025F, -1.0F);
		DAP_bags.func_78792_a(Bag11_r1);
		setRotationAngle(Bag11_r1, 0.0F, -1.5708F, -1.5708F);
		Bag11_r1.field_78804_l.add(new ModelBox(Bag11_r1, -2, 125, -1.0F, 0.0F, -3.0F, 2, 0, 2, 0.0F, true));

		// Corner pieces at z -1 and 6 are 7 apart, the same spacing as the strap pairs at z -2 to
		// 0 and 5 to 7.
		Bag10_r2 = new ModelRenderer(this);
		Bag10_r2.func_78793_a(-5.5F, -11.025F, -1.0F);
		DAP_bags.func_78792_a(Bag10_r2);
		setRotationAngle(Bag10_r2, 0.0F, 1.5708F, 1.5708F);
		Bag10_r2.field_78804_l.add(new ModelBox(Bag10_r2, -2, 125, -1.0F, 0.0F, -3.0F, 2, 0, 2, 0.0F, false));

		Bag9_r1 = new ModelRenderer(this);
		Bag9_r1.func_78793_a(-5.5F, -11.025F, 6.0F);
		DAP_bags.func_78792_a(Bag9_r1);
		setRotationAngle(Bag9_r1, 0.0F, 1.5708F, 1.5708F);
		Bag9_r1.field_78804_l.add(new ModelBox(Bag9_r1, -2, 125, -1.0F, 0.0F, -3.0F, 2, 0, 2, 0.0F, false));

		// cube_r3 and cube_r4 hold the same 4x14x5 bag box and differ only in y point (-8.025 vs
		// -15.025), giving two bags 7 units apart.
		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-6.5F, -8.025F, 0.0F);
		DAP_bags.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 1.5708F, 0.0F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 5, 109, 12.0F, -5.0F, -1.0F, 4, 14, 5, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-6.5F, -15.025F, 0.0F);
		DAP_bags.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 1.5708F, 0.0F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 5, 109, 12.0F, -5.0F, -1.0F, 4, 14, 5, 0.0F, false));

		// Mirror of cube_r3: point x 6.5 plus box x -16 to -12 spans -9.5 to -5.5, while cube_r3's
		// -6.5 plus 12 to 16 spans 5.5 to 9.5, so the two sides are symmetric about x 0; the x
		// turn leaves x unchanged.
		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(6.5F, -8.025F, 1.0F);
		DAP_bags.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 1.5708F, 0.0F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 5, 109, -16.0F, -5.0F, -1.0F, 4, 14, 5, 0.0F, true));

		// cube_r6 to cube_r9 place four 6x13x2 panels on the positive x side, turned 90 degrees
		// about x and -90 about z; cube_r10 to cube_r13 repeat them on the negative side with +90
		// about z and the mirror flag set.
		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(6.55F, -17.275F, 2.0F);
		DAP_bags.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 1.5708F, 0.0F, -1.5708F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 30, 2, -3.0F, -6.5F, -1.0F, 6, 13, 2, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(8.25F, -17.525F, 1.975F);
		DAP_bags.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 1.5708F, 0.0F, -1.5708F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 30, 2, -3.0F, -6.5F, -1.0F, 6, 13, 2, 0.0F, false));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(6.525F, -10.775F, 2.0F);
		DAP_bags.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 1.5708F, 0.0F, -1.5708F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 30, 2, -3.0F, -6.5F, -1.0F, 6, 13, 2, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(8.25F, -10.525F, 2.0F);
		DAP_bags.func_78792_a(cube_r9);
		// The 0.0524 rad (about 3 degree) y turn tilts this one panel slightly away from its three
		// neighbours.
		setRotationAngle(cube_r9, 1.5708F, 0.0524F, -1.5708F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 30, 2, -3.0F, -6.5F, -1.0F, 6, 13, 2, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(-6.55F, -10.075F, 3.0F);
		DAP_bags.func_78792_a(cube_r10);
		// Opposite-side panel: the z angle's sign is reversed and the box is mirrored, so the
		// texture reads the same way on both sides.
		setRotationAngle(cube_r10, 1.5708F, 0.0F, 1.5708F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 30, 2, -3.0F, -6.5F, -1.0F, 6, 13, 2, 0.0F, true));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(-8.25F, -10.525F, 3.0F);
		DAP_bags.func_78792_a(cube_r11);
		// A 0.0349 rad (about 2 degree) y turn, smaller than the 3 degree tilt on the matching
		// panel in cube_r9.
		setRotationAngle(cube_r11, 1.5708F, 0.0349F, 1.5708F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 30, 2, -3.0F, -6.5F, -1.0F, 6, 13, 2, 0.0F, true));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(-6.525F, -17.525F, 3.0F);
		DAP_bags.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 1.5708F, 0.0F, 1.5708F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 30, 2, -3.0F, -6.5F, -1.0F, 6, 13, 2, 0.0F, true));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(-8.25F, -17.275F, 3.075F);
		DAP_bags.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 1.5708F, 0.0F, 1.5708F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 30, 2, -3.0F, -6.5F, -1.0F, 6, 13, 2, 0.0F, true));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(6.5F, -15.025F, 1.0F);
		DAP_bags.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 1.5708F, 0.0F, 0.0F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 5, 109, -16.0F, -5.0F, -1.0F, 4, 14, 5, 0.0F, true));

		// The root boxes and children of SP_harness form a strap frame: strips at x 1.5 and 12.5
		// run 11 units down from y -1.775 to 9.225, which are the y points of cube_r25 and
		// cube_r24.
		SP_harness = new ModelRenderer(this);
		SP_harness.func_78793_a(-7.0F, 17.75F, 5.5F);
		// A 3x8x5 block at x 13, the only root box of this group with texture offset (45, 115).
		SP_harness.field_78804_l.add(new ModelBox(SP_harness, 45, 115, 13.0F, 2.0F, -9.0F, 3, 8, 5, 0.0F, false));
		SP_harness.field_78804_l.add(new ModelBox(SP_harness, 0, 118, -2.5F, -1.0F, -8.0F, 0, 8, 2, 0.0F, false));
		// Four 0x11x2 vertical strips at x 1.5 and 12.5 (11 apart) and z -8 or -1 (7 apart) are
		// the corners joined by the turned straps in cube_r24 and cube_r25.
		SP_harness.field_78804_l.add(new ModelBox(SP_harness, 0, 118, 1.5F, -1.775F, -8.0F, 0, 11, 2, 0.0F, false));
		SP_harness.field_78804_l.add(new ModelBox(SP_harness, 0, 118, 12.5F, -1.775F, -8.0F, 0, 11, 2, 0.0F, false));
		SP_harness.field_78804_l.add(new ModelBox(SP_harness, 0, 118, 1.5F, -1.775F, -1.0F, 0, 11, 2, 0.0F, false));
		SP_harness.field_78804_l.add(new ModelBox(SP_harness, 0, 118, 12.5F, -1.775F, -1.0F, 0, 11, 2, 0.0F, false));
		SP_harness.field_78804_l.add(new ModelBox(SP_harness, 23, 112, 12.5F, 1.0F, -3.0F, 5, 10, 6, 0.0F, false));
		SP_harness.field_78804_l.add(new ModelBox(SP_harness, 23, 112, -3.5F, 1.0F, -3.0F, 5, 10, 6, 0.0F, false));
		SP_harness.field_78804_l.add(new ModelBox(SP_harness, 46, 0, 14.0F, -6.0F, -2.5F, 1, 16, 5, 0.0F, false));
		SP_harness.field_78804_l.add(new ModelBox(SP_harness, 46, 0, -2.0F, -6.0F, -2.5F, 1, 16, 5, 0.0F, false));
		SP_harness.field_78804_l.add(new ModelBox(SP_harness, 58, 3, 13.0F, -2.0F, -8.5F, 1, 11, 2, 0.0F, false));

		// cube_r15, cube_r16 and cube_r17 each hold a 1x11x2 strip near x 14.5, turned -90, -90
		// and +10 degrees about y; cube_r16 adds a 2.5 degree (0.0436 rad) z tilt.
		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(14.25F, 3.5F, -6.75F);
		SP_harness.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, 0.0F, -1.5708F, 0.0F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 58, 3, 0.25F, -5.5F, -1.0F, 1, 11, 2, 0.0F, false));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(14.5F, 3.5F, -5.0F);
		SP_harness.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.0F, -1.5708F, 0.0436F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 58, 3, -0.5F, -5.5F, -1.0F, 1, 11, 2, 0.0F, false));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(14.75F, 3.5F, -7.6F);
		SP_harness.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.0F, 0.1745F, 0.0F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 58, 3, -0.5F, -5.5F, -1.0F, 1, 11, 2, 0.0F, false));

		// cube_r18, cube_r19 and cube_r20 each carry two 1x16x5 boxes 16 units apart in x, tilted
		// about x by about -2, +4 and -3 degrees, so these copies and the two untilted ones on the
		// root fan out slightly.
		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(0.5F, 2.5F, 0.0F);
		SP_harness.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, -0.0349F, 0.0F, 0.0F);
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 46, 0, -0.5F, -8.0F, -2.5F, 1, 16, 5, 0.0F, false));
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 46, 0, 15.5F, -8.0F, -2.5F, 1, 16, 5, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(-0.5F, 2.0F, -0.25F);
		SP_harness.func_78792_a(cube_r19);
		// 0.0698 rad is about 4 degrees, and it is the only positive tilt of the three.
		setRotationAngle(cube_r19, 0.0698F, 0.0F, 0.0F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 46, 0, -0.5F, -8.0F, -2.5F, 1, 16, 5, 0.0F, false));
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 46, 0, 15.5F, -8.0F, -2.5F, 1, 16, 5, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(-2.5F, 2.5F, 0.0F);
		SP_harness.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, -0.0524F, 0.0F, 0.0F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 46, 0, -0.5F, -8.0F, -2.5F, 1, 16, 5, 0.0F, false));
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 46, 0, 15.5F, -8.0F, -2.5F, 1, 16, 5, 0.0F, false));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(1.5F, 1.0F, -7.0F);
		SP_harness.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, 0.0F, 0.0F, -1.5708F);
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 12, 17, -1.5F, -4.0F, -1.5F, 3, 4, 3, 0.0F, false));

		// cube_r21 and cube_r22 share a 3x4x3 box turned -90 degrees about z; cube_r21 extends up
		// from its point (y -4 to 0) and cube_r22 down (y 0 to 4).
		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(-2.5F, 4.975F, -7.0F);
		SP_harness.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, 0.0F, 0.0F, -1.5708F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 12, 17, -1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F, false));

		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(-0.5F, 2.975F, -7.0F);
		SP_harness.func_78792_a(cube_r23);
		setRotationAngle(cube_r23, 0.0F, -1.5708F, 0.0F);
		cube_r23.field_78804_l.add(new ModelBox(cube_r23, 0, 17, -2.0F, 0.0F, -1.0F, 4, 4, 2, 0.0F, false));
		cube_r23.field_78804_l.add(new ModelBox(cube_r23, 0, 17, -2.0F, -3.975F, -1.0F, 4, 4, 2, 0.0F, false));

		// cube_r24 and cube_r25 hold two 0x11x2 straps each at the same z offsets as DAP's
		// cube_r1, one at y 9.225 (bottom of the corner strips) and one at y -1.775 (top).
		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(1.5F, 9.225F, 0.0F);
		SP_harness.func_78792_a(cube_r24);
		setRotationAngle(cube_r24, 0.0F, 0.0F, 1.5708F);
		cube_r24.field_78804_l.add(new ModelBox(cube_r24, 0, 115, 0.0F, -11.0F, -1.0F, 0, 11, 2, 0.0F, false));
		cube_r24.field_78804_l.add(new ModelBox(cube_r24, 0, 115, 0.0F, -11.0F, -8.0F, 0, 11, 2, 0.0F, false));

		cube_r25 = new ModelRenderer(this);
		cube_r25.func_78793_a(1.5F, -1.775F, 0.0F);
		SP_harness.func_78792_a(cube_r25);
		setRotationAngle(cube_r25, 0.0F, 0.0F, 1.5708F);
		cube_r25.field_78804_l.add(new ModelBox(cube_r25, 0, 115, 0.0F, -11.0F, -1.0F, 0, 11, 2, 0.0F, false));
		cube_r25.field_78804_l.add(new ModelBox(cube_r25, 0, 115, 0.0F, -11.0F, -8.0F, 0, 11, 2, 0.0F, false));

		// cube_r26 and cube_r27 put 4-long straps at y -1 and 7, the two ends of the 8-tall strip
		// at x -2.5 on the root.
		cube_r26 = new ModelRenderer(this);
		cube_r26.func_78793_a(-2.5F, -1.0F, -7.0F);
		SP_harness.func_78792_a(cube_r26);
		setRotationAngle(cube_r26, 0.0F, 0.0F, 1.5708F);
		cube_r26.field_78804_l.add(new ModelBox(cube_r26, 0, 118, 0.0F, -4.0F, -1.0F, 0, 4, 2, 0.0F, false));

		cube_r27 = new ModelRenderer(this);
		cube_r27.func_78793_a(-2.5F, 7.0F, -7.0F);
		SP_harness.func_78792_a(cube_r27);
		setRotationAngle(cube_r27, 0.0F, 0.0F, 1.5708F);
		cube_r27.field_78804_l.add(new ModelBox(cube_r27, 0, 118, 0.0F, -4.0F, -1.0F, 0, 4, 2, 0.0F, false));

		// TP_harness has two strap rectangles: strips at x 2 and 13 run from y -5.775 to 5.225 at
		// z -1 to 1, and from y -6.525 to 4.475 at z 8 to 10; cube_r28, cube_r29 and cube_r30 add
		// the matching cross straps.
		TP_harness = new ModelRenderer(this);
		TP_harness.func_78793_a(-7.5F, 21.75F, -1.5F);
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 30, 49, 6.5F, -15.0F, 8.5F, 2, 7, 2, 0.0F, false));
		// Four 2x5x0 flat pieces sit at x 3.5 or 9.5 and z 6.5 or 12.5, corners of a 6 by 6 square
		// that the 12x1x7 plate below covers.
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 0, 123, 9.5F, -11.025F, 12.5F, 2, 5, 0, 0.0F, false));
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 0, 123, 3.5F, -11.025F, 12.5F, 2, 5, 0, 0.0F, false));
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 0, 123, 3.5F, -11.025F, 6.5F, 2, 5, 0, 0.0F, false));
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 0, 123, 9.5F, -11.025F, 6.5F, 2, 5, 0, 0.0F, false));
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 0, 101, 1.5F, -7.0F, 6.0F, 12, 1, 7, 0.0F, false));
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 78, 113, 13.0F, -4.0F, 7.0F, 4, 4, 5, 0.0F, true));
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 61, 113, 13.0F, -2.0F, -4.0F, 4, 6, 9, 0.0F, true));
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 61, 113, -2.025F, -2.0F, -4.0F, 4, 6, 9, 0.0F, false));
		// With cube_r29 (y 5.225) and cube_r30 (y -5.775), these strips close an 11 by 11
		// rectangle in the z -1 to 1 plane.
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 0, 118, 2.0F, -5.775F, -1.0F, 0, 11, 2, 0.0F, false));
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 0, 118, 13.0F, -5.775F, -1.0F, 0, 11, 2, 0.0F, false));
		// These strips end at y 4.475, the y point of cube_r28, whose strap at z 8 to 10 closes
		// the second rectangle; no strap is added at the top y -6.525.
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 0, 118, 2.0F, -6.525F, 8.0F, 0, 11, 2, 0.0F, false));
		TP_harness.field_78804_l.add(new ModelBox(TP_harness, 0, 118, 13.0F, -6.525F, 8.0F, 0, 11, 2, 0.0F, false));

		// Each of these three children holds one 0x11x2 strap, where the DAP and SP cross-strap
		// children hold two.
		cube_r28 = new ModelRenderer(this);
		cube_r28.func_78793_a(2.0F, 4.475F, 9.0F);
		TP_harness.func_78792_a(cube_r28);
		setRotationAngle(cube_r28, 0.0F, 0.0F, 1.5708F);
		cube_r28.field_78804_l.add(new ModelBox(cube_r28, 0, 115, 0.0F, -11.0F, -1.0F, 0, 11, 2, 0.0F, false));

		cube_r29 = new ModelRenderer(this);
		cube_r29.func_78793_a(2.0F, 5.225F, 0.0F);
		TP_harness.func_78792_a(cube_r29);
		setRotationAngle(cube_r29, 0.0F, 0.0F, 1.5708F);
		cube_r29.field_78804_l.add(new ModelBox(cube_r29, 0, 115, 0.0F, -11.0F, -1.0F, 0, 11, 2, 0.0F, false));

		cube_r30 = new ModelRenderer(this);
		cube_r30.func_78793_a(2.0F, -5.775F, 0.0F);
		TP_harness.func_78792_a(cube_r30);
		setRotationAngle(cube_r30, 0.0F, 0.0F, 1.5708F);
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 0, 115, 0.0F, -11.0F, -1.0F, 0, 11, 2, 0.0F, false));

		cube_r31 = new ModelRenderer(this);
		cube_r31.func_78793_a(4.5F, -9.0F, 11.5F);
		TP_harness.func_78792_a(cube_r31);
		setRotationAngle(cube_r31, 0.0F, 0.0F, -1.5708F);
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 32, 59, -2.0F, 1.0F, -3.5F, 1, 4, 3, 0.0F, false));
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 0, 47, -2.0F, -6.0F, -4.5F, 4, 18, 1, 0.0F, false));
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 0, 47, -2.0F, -6.0F, -0.5F, 4, 18, 1, 0.0F, false));

		// cube_r32 and cube_r33 hold the same 8x8x3 box at x 0.45 and 14.525 with opposite 90
		// degree y turns; the box starts at x -4.5 with the mirror flag on one side and at -3.5
		// without it on the other.
		cube_r32 = new ModelRenderer(this);
		cube_r32.func_78793_a(0.45F, 0.0F, 0.0F);
		TP_harness.func_78792_a(cube_r32);
		setRotationAngle(cube_r32, 0.0F, 1.5708F, 0.0F);
		cube_r32.field_78804_l.add(new ModelBox(cube_r32, 10, 55, -4.5F, -4.25F, -1.5F, 8, 8, 3, 0.0F, true));

		cube_r33 = new ModelRenderer(this);
		cube_r33.func_78793_a(14.525F, 0.0F, 0.0F);
		TP_harness.func_78792_a(cube_r33);
		setRotationAngle(cube_r33, 0.0F, -1.5708F, 0.0F);
		cube_r33.field_78804_l.add(new ModelBox(cube_r33, 10, 55, -3.5F, -4.25F, -1.5F, 8, 8, 3, 0.0F, false));

		// Two 2x7x2 boxes at x -15 to -13 and -1 to 1 land at x -0.5 to 1.5 and 13.5 to 15.5 after
		// the 14.5 point offset.
		cube_r34 = new ModelRenderer(this);
		cube_r34.func_78793_a(14.5F, -11.5F, 9.5F);
		TP_harness.func_78792_a(cube_r34);
		setRotationAngle(cube_r34, 1.5708F, 0.0F, 0.0F);
		cube_r34.field_78804_l.add(new ModelBox(cube_r34, 22, 46, -15.0F, -3.5F, -3.5F, 2, 7, 2, 0.0F, false));
		cube_r34.field_78804_l.add(new ModelBox(cube_r34, 22, 46, -1.0F, -3.5F, -3.5F, 2, 7, 2, 0.0F, false));

		// The two 2x6x0 pieces land at x 9.5 to 11.5 and 3.5 to 5.5 in group space, lining up with
		// the 2x5x0 corner pieces at z 12.5.
		cube_r35 = new ModelRenderer(this);
		cube_r35.func_78793_a(7.5F, -11.025F, 12.5F);
		TP_harness.func_78792_a(cube_r35);
		setRotationAngle(cube_r35, 1.5708F, 0.0F, 0.0F);
		cube_r35.field_78804_l.add(new ModelBox(cube_r35, 0, 121, 2.0F, -6.0F, 0.0F, 2, 6, 0, 0.0F, false));
		cube_r35.field_78804_l.add(new ModelBox(cube_r35, 0, 121, -4.0F, -6.0F, 0.0F, 2, 6, 0, 0.0F, false));

		cube_r36 = new ModelRenderer(this);
		cube_r36.func_78793_a(14.525F, -3.0F, 9.75F);
		TP_harness.func_78792_a(cube_r36);
		// 0.3491 rad is about 20 degrees; cube_r50 in SEP_harness uses the same value about z.
		setRotationAngle(cube_r36, 0.3491F, 0.0F, 0.0F);
		cube_r36.field_78804_l.add(new ModelBox(cube_r36, 10, 48, -1.5F, -2.0F, -1.5F, 3, 4, 3, 0.0F, false));

		// Same point as SP_harness and SEP_harness; the root carries the 4x5x12 block, the 12x1x7
		// plate and the strap corners.
		C2M_harness = new ModelRenderer(this);
		C2M_harness.func_78793_a(-7.0F, 17.75F, 5.5F);
		C2M_harness.field_78804_l.add(new ModelBox(C2M_harness, 56, 111, -1.0F, 0.0F, -1.0F, 2, 4, 5, 0.0F, true));
		C2M_harness.field_78804_l.add(new ModelBox(C2M_harness, 0, 121, 2.526F, -7.02F, 0.0F, 0, 4, 2, 0.0F, false));
		C2M_harness.field_78804_l.add(new ModelBox(C2M_harness, 0, 121, 5.526F, -8.001F, 0.0F, 0, 5, 2, 0.0F, false));
		C2M_harness.field_78804_l.add(new ModelBox(C2M_harness, 0, 121, 10.525F, -8.001F, 0.0F, 0, 5, 2, 0.0F, false));
		C2M_harness.field_78804_l.add(new ModelBox(C2M_harness, 0, 84, 6.0F, -7.95F, -3.0F, 4, 5, 12, 0.0F, false));
		// Strips at x 1.5 and 12.5 run 11 units from y -2.525 to 8.475, the y point of cube_r37,
		// so the cross strap there closes the loop.
		C2M_harness.field_78804_l.add(new ModelBox(C2M_harness, 0, 118, 1.5F, -2.525F, 1.0F, 0, 11, 2, 0.0F, false));
		C2M_harness.field_78804_l.add(new ModelBox(C2M_harness, 0, 118, 12.5F, -2.525F, 1.0F, 0, 11, 2, 0.0F, false));
		C2M_harness.field_78804_l.add(new ModelBox(C2M_harness, 0, 101, 1.0F, -3.0F, -1.0F, 12, 1, 7, 0.0F, false));

		// One 0x11x2 strap turned 90 degrees about z spans the 11 units between the strips at x
		// 1.5 and 12.5.
		cube_r37 = new ModelRenderer(this);
		cube_r37.func_78793_a(1.5F, 8.475F, 2.0F);
		C2M_harness.func_78792_a(cube_r37);
		setRotationAngle(cube_r37, 0.0F, 0.0F, 1.5708F);
		cube_r37.field_78804_l.add(new ModelBox(cube_r37, 0, 115, 0.0F, -11.0F, -1.0F, 0, 11, 2, 0.0F, false));

		// 1.4399 rad is about 82.5 degrees, so this 3x14x3 bar sits 7.5 degrees short of
		// horizontal.
		cube_r38 = new ModelRenderer(this);
		cube_r38.func_78793_a(4.051F, -4.801F, 4.0F);
		C2M_harness.func_78792_a(cube_r38);
		setRotationAngle(cube_r38, 1.4399F, 0.0F, 0.0F);
		cube_r38.field_78804_l.add(new ModelBox(cube_r38, 40, 49, -1.5F, -7.5F, -1.5F, 3, 14, 3, 0.0F, false));

		cube_r39 = new ModelRenderer(this);
		cube_r39.func_78793_a(6.525F, -8.0F, 1.0F);
		C2M_harness.func_78792_a(cube_r39);
		setRotationAngle(cube_r39, 0.0F, 0.0F, 1.5708F);
		cube_r39.field_78804_l.add(new ModelBox(cube_r39, 0, 121, 0.0F, -4.0F, -1.0F, 0, 5, 2, 0.0F, false));

		cube_r40 = new ModelRenderer(this);
		cube_r40.func_78793_a(2.526F, -7.001F, 1.0F);
		C2M_harness.func_78792_a(cube_r40);
		setRotationAngle(cube_r40, 0.0F, 0.0F, 1.5708F);
		cube_r40.field_78804_l.add(new ModelBox(cube_r40, 0, 122, 0.0F, -3.0F, -1.0F, 0, 3, 2, 0.0F, false));

		// cube_r41 at x 0.45 is tilted +7.5 degrees (0.1309 rad) about x, and cube_r47 at x 14.5
		// is tilted -7.5 degrees, so the two side pieces lean opposite ways.
		cube_r41 = new ModelRenderer(this);
		cube_r41.func_78793_a(0.45F, 0.25F, 1.25F);
		C2M_harness.func_78792_a(cube_r41);
		setRotationAngle(cube_r41, 0.1309F, 0.0F, 0.0F);
		cube_r41.field_78804_l.add(new ModelBox(cube_r41, 6, 86, -0.5F, -1.75F, -1.0F, 1, 1, 2, 0.0F, false));
		cube_r41.field_78804_l.add(new ModelBox(cube_r41, 20, 88, -0.5F, -0.75F, -2.0F, 1, 4, 4, 0.0F, false));

		// cube_r42 and cube_r45 hold the same pair of 0x4x1 strips at x 1 and 5 and differ only in
		// y point (0.5 vs 5.5); cube_r43 and cube_r44 do the same at x 15.525 with a different
		// turn and the mirror flag.
		cube_r42 = new ModelRenderer(this);
		cube_r42.func_78793_a(11.525F, 0.5F, 2.0F);
		C2M_harness.func_78792_a(cube_r42);
		setRotationAngle(cube_r42, 1.5708F, 0.0F, 0.0F);
		cube_r42.field_78804_l.add(new ModelBox(cube_r42, 0, 123, 1.0F, -2.0F, -0.5F, 0, 4, 1, 0.0F, false));
		cube_r42.field_78804_l.add(new ModelBox(cube_r42, 0, 123, 5.0F, -2.0F, -0.5F, 0, 4, 1, 0.0F, false));

		// A (0, -90, 90) degree turn with mirrored boxes at x 2 and -2.
		cube_r43 = new ModelRenderer(this);
		cube_r43.func_78793_a(15.525F, 0.5F, 2.0F);
		C2M_harness.func_78792_a(cube_r43);
		setRotationAngle(cube_r43, 0.0F, -1.5708F, 1.5708F);
		cube_r43.field_78804_l.add(new ModelBox(cube_r43, 0, 123, 2.0F, -1.0F, -0.5F, 0, 4, 1, 0.0F, true));
		cube_r43.field_78804_l.add(new ModelBox(cube_r43, 0, 123, -2.0F, -1.0F, -0.5F, 0, 4, 1, 0.0F, true));

		cube_r44 = new ModelRenderer(this);
		cube_r44.func_78793_a(15.525F, 5.5F, 2.0F);
		C2M_harness.func_78792_a(cube_r44);
		setRotationAngle(cube_r44, 0.0F, -1.5708F, 1.5708F);
		cube_r44.field_78804_l.add(new ModelBox(cube_r44, 0, 123, 2.0F, -1.0F, -0.5F, 0, 4, 1, 0.0F, true));
		cube_r44.field_78804_l.add(new ModelBox(cube_r44, 0, 123, -2.0F, -1.0F, -0.5F, 0, 4, 1, 0.0F, true));

		cube_r45 = new ModelRenderer(this);
		cube_r45.func_78793_a(11.525F, 5.5F, 2.0F);
		C2M_harness.func_78792_a(cube_r45);
		setRotationAngle(cube_r45, 1.5708F, 0.0F, 0.0F);
		cube_r45.field_78804_l.add(new ModelBox(cube_r45, 0, 123, 1.0F, -2.0F, -0.5F, 0, 4, 1, 0.0F, false));
		cube_r45.field_78804_l.add(new ModelBox(cube_r45, 0, 123, 5.0F, -2.0F, -0.5F, 0, 4, 1, 0.0F, false));

		cube_r46 = new ModelRenderer(this);
		cube_r46.func_78793_a(16.025F, 5.999F, 2.0F);
		C2M_harness.func_78792_a(cube_r46);
		setRotationAngle(cube_r46, 1.5708F, 0.0F, -1.5708F);
		cube_r46.field_78804_l.add(new ModelBox(cube_r46, 0, 105, 0.0F, -2.0F, -0.5F, 0, 4, 4, 0.0F, false));

		// Counterpart of cube_r41, with the opposite 7.5 degree tilt.
		cube_r47 = new ModelRenderer(this);
		cube_r47.func_78793_a(14.5F, 4.05F, 1.2F);
		C2M_harness.func_78792_a(cube_r47);
		setRotationAngle(cube_r47, -0.1309F, 0.0F, 0.0F);
		cube_r47.field_78804_l.add(new ModelBox(cube_r47, 0, 86, -1.5F, -5.5F, -0.75F, 3, 7, 3, 0.0F, false));

		// SEP_harness shares its point with SP_harness and C2M_harness and, like C2M_harness, has
		// strap strips at x 1.5 and 12.5 starting at y -2.525.
		SEP_harness = new ModelRenderer(this);
		SEP_harness.func_78793_a(-7.0F, 17.75F, 5.5F);
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 26, 71, -3.025F, 0.0F, 0.5F, 1, 2, 2, 0.0F, false));
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 26, 71, 12.5F, -1.525F, 3.0F, 1, 2, 2, 0.0F, false));
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 89, 118, 12.0F, 9.0F, -2.0F, 7, 3, 7, 0.0F, false));
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 6, 108, 19.0F, 8.0F, -2.0F, 0, 1, 7, 0.0F, true));
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 26, 71, 12.5F, -1.525F, -2.0F, 1, 2, 2, 0.0F, false));
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 0, 117, 11.5F, -9.25F, 1.0F, 0, 7, 2, 0.0F, false));
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 0, 117, 2.5F, -9.25F, 1.0F, 0, 7, 2, 0.0F, true));
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 0, 79, 5.0F, -10.0F, 0.0F, 4, 1, 4, 0.0F, false));
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 32, 84, 3.0F, -9.0F, -2.0F, 8, 6, 8, 0.0F, false));
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 18, 68, 13.5F, 5.975F, 2.5F, 4, 3, 1, 0.0F, false));
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 18, 68, 13.5F, 5.975F, -0.5F, 4, 3, 1, 0.0F, false));
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 0, 118, 1.5F, -2.525F, 1.0F, 0, 11, 2, 0.0F, false));
		// This strip is 12 tall, one unit longer than the 11-tall one at x 1.5, so it reaches y
		// 9.475, inside the 7x3x7 box that starts at y 9.
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 0, 118, 12.5F, -2.525F, 1.0F, 0, 12, 2, 0.0F, false));
		SEP_harness.field_78804_l.add(new ModelBox(SEP_harness, 35, 98, 1.0F, -3.0F, -3.0F, 12, 1, 10, 0.0F, false));

		// A 0x7x2 strip turned 90 degrees about x, hanging off the x 12.5 side.
		cube_r48 = new ModelRenderer(this);
		cube_r48.func_78793_a(12.525F, -0.525F, 2.0F);
		SEP_harness.func_78792_a(cube_r48);
		setRotationAngle(cube_r48, 1.5708F, 0.0F, 0.0F);
		cube_r48.field_78804_l.add(new ModelBox(cube_r48, 0, 118, 0.0F, -4.0F, -1.0F, 0, 7, 2, 0.0F, false));

		// Same cross strap as cube_r37 in C2M_harness, at y 8.475, the bottom of the 11-tall strip
		// at x 1.5.
		cube_r49 = new ModelRenderer(this);
		cube_r49.func_78793_a(1.5F, 8.475F, 2.0F);
		SEP_harness.func_78792_a(cube_r49);
		setRotationAngle(cube_r49, 0.0F, 0.0F, 1.5708F);
		cube_r49.field_78804_l.add(new ModelBox(cube_r49, 0, 115, 0.0F, -11.0F, -1.0F, 0, 11, 2, 0.0F, false));

		cube_r50 = new ModelRenderer(this);
		cube_r50.func_78793_a(15.5F, 7.475F, 1.5F);
		SEP_harness.func_78792_a(cube_r50);
		setRotationAngle(cube_r50, 0.0F, 0.0F, -0.3491F);
		cube_r50.field_78804_l.add(new ModelBox(cube_r50, 30, 49, -1.0F, -6.0F, -1.0F, 2, 7, 2, 0.0F, false));

		// cube_r51, cube_r52 and cube_r53 share the point (7, -7.5, 2) and differ only in angles,
		// (0, 0, -90), (-90, 0, -90) and (0, 90, 0) degrees, so their strips wrap the 8x6x8 box
		// from three directions.
		cube_r51 = new ModelRenderer(this);
		cube_r51.func_78793_a(7.0F, -7.5F, 2.0F);
		SEP_harness.func_78792_a(cube_r51);
		setRotationAngle(cube_r51, 0.0F, 0.0F, -1.5708F);
		cube_r51.field_78804_l.add(new ModelBox(cube_r51, 0, 117, 1.75F, -4.5F, -1.0F, 0, 9, 2, 0.0F, false));

		cube_r52 = new ModelRenderer(this);
		cube_r52.func_78793_a(7.0F, -7.5F, 2.0F);
		SEP_harness.func_78792_a(cube_r52);
		setRotationAngle(cube_r52, -1.5708F, 0.0F, -1.5708F);
		cube_r52.field_78804_l.add(new ModelBox(cube_r52, 0, 117, 1.75F, -4.5F, -1.0F, 0, 9, 2, 0.0F, false));

		cube_r53 = new ModelRenderer(this);
		cube_r53.func_78793_a(7.0F, -7.5F, 2.0F);
		SEP_harness.func_78792_a(cube_r53);
		setRotationAngle(cube_r53, 0.0F, 1.5708F, 0.0F);
		cube_r53.field_78804_l.add(new ModelBox(cube_r53, 0, 117, -4.5F, -1.75F, -1.0F, 0, 7, 2, 0.0F, true));
		cube_r53.field_78804_l.add(new ModelBox(cube_r53, 0, 117, 4.5F, -1.75F, -1.0F, 0, 7, 2, 0.0F, false));

		// Two 0x10x2 strips 5 units apart in z, tilted about 40.5 degrees (0.7069 rad) down from
		// the 7x3x7 box edge at x 19.
		cube_r54 = new ModelRenderer(this);
		cube_r54.func_78793_a(19.0F, 8.0F, -1.0F);
		SEP_harness.func_78792_a(cube_r54);
		// The strip ends at 0 and the point is at y 8, so the tilt turns the strip about its lower
		// end.
		setRotationAngle(cube_r54, 0.0F, 0.0F, -0.7069F);
		cube_r54.field_78804_l.add(new ModelBox(cube_r54, 0, 116, 0.0F, -10.0F, -1.0F, 0, 10, 2, 0.0F, false));
		cube_r54.field_78804_l.add(new ModelBox(cube_r54, 0, 116, 0.0F, -10.0F, 4.0F, 0, 10, 2, 0.0F, false));

		cube_r55 = new ModelRenderer(this);
		cube_r55.func_78793_a(-0.05F, -0.5F, -1.0F);
		SEP_harness.func_78792_a(cube_r55);
		setRotationAngle(cube_r55, 1.5708F, 0.0F, 0.0F);
		cube_r55.field_78804_l.add(new ModelBox(cube_r55, 28, 66, -1.0F, -2.0F, -0.5F, 2, 4, 1, 0.0F, false));

		// 1.3526 rad is about 77.5 degrees; cube_r57 shares this point (offset 0.05 in x) but
		// tilts -12.5 degrees (0.2182 rad).
		cube_r56 = new ModelRenderer(this);
		cube_r56.func_78793_a(0.0F, 2.5F, 3.5F);
		SEP_harness.func_78792_a(cube_r56);
		setRotationAngle(cube_r56, 1.3526F, 0.0F, 0.0F);
		cube_r56.field_78804_l.add(new ModelBox(cube_r56, -2, 1, -1.0F, -3.5F, 0.5F, 2, 4, 1, 0.0F, false));

		cube_r57 = new ModelRenderer(this);
		cube_r57.func_78793_a(-0.05F, 2.5F, 3.5F);
		SEP_harness.func_78792_a(cube_r57);
		setRotationAngle(cube_r57, -0.2182F, 0.0F, 0.0F);
		cube_r57.field_78804_l.add(new ModelBox(cube_r57, 30, 49, -1.0F, -4.5F, -1.5F, 2, 3, 2, 0.0F, false));

		cube_r58 = new ModelRenderer(this);
		cube_r58.func_78793_a(-0.525F, -2.0F, 1.5F);
		SEP_harness.func_78792_a(cube_r58);
		setRotationAngle(cube_r58, 1.5708F, 0.0F, 0.0F);
		cube_r58.field_78804_l.add(new ModelBox(cube_r58, 106, 108, -1.5F, -3.5F, -2.0F, 3, 7, 3, 0.0F, false));

		cube_r59 = new ModelRenderer(this);
		cube_r59.func_78793_a(-0.525F, 2.0F, 1.5F);
		SEP_harness.func_78792_a(cube_r59);
		setRotationAngle(cube_r59, 1.5708F, 0.0F, 0.0F);
		cube_r59.field_78804_l.add(new ModelBox(cube_r59, 114, 114, -1.5F, -3.5F, -2.0F, 3, 7, 4, 0.0F, true));

		// The point and the box corner use finer decimals than the rest of this file; the 90
		// degree y turn then swaps the box's x and z extents.
		cube_r60 = new ModelRenderer(this);
		cube_r60.func_78793_a(15.1961F, 7.0016F, 1.5F);
		SEP_harness.func_78792_a(cube_r60);
		setRotationAngle(cube_r60, 0.0F, 1.5708F, 0.0F);
		cube_r60.field_78804_l.add(new ModelBox(cube_r60, 0, 66, -3.0F, 1.9734F, -2.6961F, 6, 3, 6, 0.0F, false));
	}

	/**
	 * Only scale reaches the renderers; the entity, limb, age and head arguments are ignored, so
	 * the model looks the same for every entity and frame.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		
		// Each named case draws exactly one root; child renderers are never drawn here directly,
		// so they appear only as part of their root's draw. Matching is exact and case-sensitive,
		// which works because setCrateType stores lowercase.
		switch (crateType) {
			case "bpp":
				BPP_belts.func_78785_a(scale);
				break;
			case "c2m":
				C2M_harness.func_78785_a(scale);
				break;
			case "dap":
				DAP_bags.func_78785_a(scale);
				break;
			case "sep":
				SEP_harness.func_78785_a(scale);
				break;
			case "sp":
				SP_harness.func_78785_a(scale);
				break;
			case "tp":
				TP_harness.func_78785_a(scale);
				break;
			// The initial "default", and any value not listed (for example "crate"), draw all six
			// roots in this order, overlapping where they share a point.
			default:
				BPP_belts.func_78785_a(scale);
				DAP_bags.func_78785_a(scale);
				SP_harness.func_78785_a(scale);
				TP_harness.func_78785_a(scale);
				C2M_harness.func_78785_a(scale);
				SEP_harness.func_78785_a(scale);
				break;
		}
	}
	
	/**
	 * A null argument throws NullPointerException from toLowerCase before crateType changes, so
	 * the previous type stays in effect.
	 */
	public void setCrateType(String type){
		
		// Lowercasing lets "SEP" or "Sep" select the "sep" case; the value is stored as given
		// otherwise, so surrounding spaces still lead to the draw-all default.
		this.crateType = type.toLowerCase();
	}
	
	/**
	 * Overwrites all three angles instead of adding to them, so a later call replaces whatever the
	 * constructor set; values are in radians, as in the 1.5708 (about pi/2) used throughout.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// x, y and z go to three separate fields and are read when the renderer is drawn, so
		// changing them between draws takes effect on the next draw.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

/*
 * Builds a fixed 3D model of a wrecked tracked vehicle out of textured boxes and draws it with one
 * call. The constructor creates each ModelRenderer part, gives it a pivot offset and, through
 * setRotationAngle, a set of angles, fills it with ModelBox cuboids cut from a 256 by 256 texture,
 * and attaches it under a parent, so all the parts form one tree rooted at the TankWreckage field.
 * func_78088_a renders only that root, and the tree carries the call down to every attached part.
 * Nothing in this class changes the pose after construction; only an outside call to the public
 * setRotationAngle could.
 */
package com.alrilin.im.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Holds one ModelRenderer per part. Each field is private final, so Java requires the constructor
 * to assign every one exactly once, and adding a part means adding both a field and its
 * assignment. Several parts, such as the root, TankbodyWreckage, Turret, Engine,
 * Internal_furniture, Up_hatch and both track groups, get no boxes of their own. They exist only
 * to carry a pivot and angles for the parts under them.
 */
public class TankWreckage extends ModelBase {
	/**
	 * Root of the tree and the only part rendered directly. The field shares its simple name with
	 * the class. Inside this class an expression such as TankWreckage.func_78785_a(scale)
	 * therefore resolves to this field, because in Java a variable obscures a type of the same
	 * name.
	 */
	private final ModelRenderer TankWreckage;
	/**
	 * Hull group with no boxes. Its fractional offset and its children's fractional offsets add up
	 * to whole numbers in the root frame, as the Turret and Tankbody_hull assignments show.
	 */
	private final ModelRenderer TankbodyWreckage;
	private final ModelRenderer Turret;
	private final ModelRenderer Scope;
	private final ModelRenderer Cannon;
	private final ModelRenderer Cannon_barrel;
	private final ModelRenderer Cannon_breach;
	private final ModelRenderer Turret_hatch;
	private final ModelRenderer Turret_bag;
	private final ModelRenderer Turret_bag_r1;
	private final ModelRenderer Turret_bag_r2;
	private final ModelRenderer Turret_bag_r3;
	private final ModelRenderer Turret_armor;
	private final ModelRenderer Forward_hatch;
	private final ModelRenderer Engine_hatch;
	private final ModelRenderer Up_hatch;
	private final ModelRenderer Up_hatch_r1;
	private final ModelRenderer Engine;
	private final ModelRenderer Water_tank;
	private final ModelRenderer Steam_engine;
	private final ModelRenderer SE_shaft;
	private final ModelRenderer SE_pistons;
	private final ModelRenderer SE_piston_shaft;
	private final ModelRenderer Internal_furniture;
	private final ModelRenderer Gunner_seat;
	private final ModelRenderer Ammo_crate;
	private final ModelRenderer Ammo_crate_hatch;
	private final ModelRenderer Ammo_crate_hatch_r1;
	private final ModelRenderer Ammo_crate_hatch_r2;
	private final ModelRenderer Driver_chair;
	private final ModelRenderer Furnace;
	private final ModelRenderer Furnace_hatch;
	private final ModelRenderer Smoke_pipe;
	private final ModelRenderer Hook;
	private final ModelRenderer Tankbody_lamp;
	private final ModelRenderer Tankbody_light;
	private final ModelRenderer Tankbody_hull;
	private final ModelRenderer Tankbody_r1;
	private final ModelRenderer Tankbody_r2;
	private final ModelRenderer Tankbody_r3;
	private final ModelRenderer Tankbody_r4;
	private final ModelRenderer Tankbody2;
	/**
	 * Both track groups hang directly from the root rather than from TankbodyWreckage. They share
	 * the root's roll but none of the hull group's offset.
	 */
	private final ModelRenderer L_track_Wreckage;
	private final ModelRenderer L_track_belt;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r8_r1;
	private final ModelRenderer cube_r4_r1;
	private final ModelRenderer cube_r3_r1;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r6_r1;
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
	private final ModelRenderer LBB_wheel_r1;
	private final ModelRenderer LB_wheel;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;
	private final ModelRenderer R_track_Wreckage;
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
	 * Builds the tree parent before child: each part is created, positioned, attached with
	 * func_78792_a to a part already built, given angles and then filled with boxes. Every
	 * ModelBox call here passes the renderer, the texture u and v of the box's corner, the x, y, z
	 * of its minimum corner relative to the part's pivot, its three integer sizes, an inflation of
	 * 0 and a mirror flag.
	 */
	public TankWreckage() {
		// The texture size is set to 256 by 256 before the first new ModelRenderer(this), because
		// each renderer takes the model's size when it is constructed and its boxes scale their u
		// and v by it. A box's texture strip is 2*(dx+dz) wide and dz+dy tall. For example, the
		// 3x3x7 Scope box at (26, 25) covers u 26 to 46 and v 25 to 35.
		field_78090_t = 256;
		field_78089_u = 256;

		// The root pivot sits at (1, 10, 3) in the space func_78088_a draws in. Angles are radians
		// about x, y and z, so 0.1745F rolls the whole wreck, tracks included, by about 10 degrees
		// about z.
		TankWreckage = new ModelRenderer(this);
		TankWreckage.func_78793_a(1.0F, 10.0F, 3.0F);
		setRotationAngle(TankWreckage, 0.0F, 0.0F, 0.1745F);
		

		// TankbodyWreckage has no angles, so its children's pivots simply add to its offset inside
		// the root's rolled frame. Its fractions cancel: Tankbody_hull's (0.2868, 21.8931,
		// -0.3037) plus this (-1.2868, -2.8931, -2.6963) puts the hull pivot at (-1, 19, -3).
		TankbodyWreckage = new ModelRenderer(this);
		TankbodyWreckage.func_78793_a(-1.2868F, -2.8931F, -2.6963F);
		TankWreckage.func_78792_a(TankbodyWreckage);
		

		// Turret's net pivot in the root frame is (-7.7132 - 1.2868, -11.6069 - 2.8931, -4.3037 -
		// 2.6963) = (-9, -14.5, -7). Its -0.3927F y angle, about -22.5 degrees, swings Scope,
		// Cannon, Turret_hatch, Turret_bag and Turret_armor together, because they are all its
		// children.
		Turret = new ModelRenderer(this);
		Turret.func_78793_a(-7.7132F, -11.6069F, -4.3037F);
		TankbodyWreckage.func_78792_a(Turret);
		setRotationAngle(Turret, 0.0F, -0.3927F, 0.0F);
		

		// The Scope box is centred on its pivot: the offsets -1.5, -1.5, -3.5 are half its 3, 3, 7
		// size. The point (3.5, -7, -11.5) in Turret's frame is therefore the middle of the scope.
		Scope = new ModelRenderer(this);
		Scope.func_78793_a(3.5F, -7.0F, -11.5F);
		Turret.func_78792_a(Scope);
		Scope.field_78804_l.add(new ModelBox(Scope, 26, 25, -1.5F, -1.5F, -3.5F, 3, 3, 7, 0.0F, false));

		// Cannon tilts by 0.4363F, about 25 degrees, about x. Barrel and breach are its children,
		// so they tilt with it and stay on its axis. Its 4x5x12 box runs from z -7.5 to 4.5 about
		// the pivot, and from x -3 to 1 in Turret's frame, which fits exactly between the two
		// armor side pieces at x -4 to -3 and 1 to 2.
		Cannon = new ModelRenderer(this);
		Cannon.func_78793_a(-1.0F, -7.0F, -12.5F);
		Turret.func_78792_a(Cannon);
		setRotationAngle(Cannon, 0.4363F, 0.0F, 0.0F);
		Cannon.field_78804_l.add(new ModelBox(Cannon, 70, 37, -2.0F, -2.5F, -7.5F, 4, 5, 12, 0.0F, false));

		// The barrel pivot sits 13.5 in front of the cannon pivot, and its 12-long box is centred
		// on it. The barrel therefore spans z -19.5 to -7.5, and its rear face meets the front
		// face of the Cannon box at -7.5 with no gap.
		Cannon_barrel = new ModelRenderer(this);
		Cannon_barrel.func_78793_a(0.0F, 0.0F, -13.5F);
		Cannon.func_78792_a(Cannon_barrel);
		Cannon_barrel.field_78804_l.add(new ModelBox(Cannon_barrel, 68, 54, -1.5F, -1.5F, -6.0F, 3, 3, 12, 0.0F, false));

		// The breach pivot is at z 5 and its boxes start at -0.5, so they cover z 4.5 to 5.5,
		// starting where the Cannon box ends at 4.5. The 2x1x1 box (y -0.5 to 0.5) sits directly
		// on top of the 4x4x1 box (y 0.5 to 4.5).
		Cannon_breach = new ModelRenderer(this);
		Cannon_breach.func_78793_a(0.0F, -2.0F, 5.0F);
		Cannon.func_78792_a(Cannon_breach);
		Cannon_breach.field_78804_l.add(new ModelBox(Cannon_breach, 10, 62, -2.0F, 0.5F, -0.5F, 4, 4, 1, 0.0F, false));
		Cannon_breach.field_78804_l.add(new ModelBox(Cannon_breach, 25, 83, -1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F, false));

		// 3.1416F is pi, a half turn about x, which maps each (y, z) to (-y, -z). The 12x1x12
		// plate at y 0.5 to 1.5 and z 0.5 to 12.5 ends up at y -1.5 to -0.5 and z -12.5 to -0.5
		// from the pivot. Box edits here must be made in that flipped frame.
		Turret_hatch = new ModelRenderer(this);
		Turret_hatch.func_78793_a(0.0F, -12.0F, -7.5F);
		Turret.func_78792_a(Turret_hatch);
		setRotationAngle(Turret_hatch, 3.1416F, 0.0F, 0.0F);
		Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 3, 76, -4.0F, -0.5F, 9.5F, 8, 1, 1, 0.0F, false));
		Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 155, 9, -6.0F, 0.5F, 0.5F, 12, 1, 12, 0.0F, false));
		Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, 4.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));
		Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, -6.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));

		// Turret_bag's fractional pivot cancels against its box offsets: y -5.2778 + -2.2222 =
		// -7.5 and z 15.5556 + -3.5556 = 12. The first strap box therefore starts at (5, -7.5, 12)
		// in Turret's frame.
		Turret_bag = new ModelRenderer(this);
		Turret_bag.func_78793_a(0.0F, -5.2778F, 15.5556F);
		Turret.func_78792_a(Turret_bag);
		Turret_bag.field_78804_l.add(new ModelBox(Turret_bag, 239, 7, 5.0F, -2.2222F, -3.5556F, 2, 1, 6, 0.0F, false));
		Turret_bag.field_78804_l.add(new ModelBox(Turret_bag, 250, 2, 5.0F, -1.2222F, 1.4444F, 2, 5, 1, 0.0F, false));
		Turret_bag.field_78804_l.add(new ModelBox(Turret_bag, 250, 2, -7.0F, 0.1119F, 1.1791F, 2, 2, 1, 0.0F, false));
		Turret_bag.field_78804_l.add(new ModelBox(Turret_bag, 239, 7, 5.0F, 3.7778F, -3.5556F, 2, 1, 6, 0.0F, false));

		// The 16x5x5 box runs from x -14 to 2 about a pivot at x 6, so it spans x -8 to 8 in the
		// bag frame and is centred on the bag. The pivot lies 2 from its +x end, so the -0.1309F z
		// angle (about -7.5 degrees) moves the -x end furthest.
		Turret_bag_r1 = new ModelRenderer(this);
		Turret_bag_r1.func_78793_a(6.0F, 1.2778F, -1.0556F);
		Turret_bag.func_78792_a(Turret_bag_r1);
		setRotationAngle(Turret_bag_r1, 0.0F, 0.0F, -0.1309F);
		Turret_bag_r1.field_78804_l.add(new ModelBox(Turret_bag_r1, 214, 77, -14.0F, -2.5F, -2.5F, 16, 5, 5, 0.0F, false));

		// Turret_bag_r2 and Turret_bag_r3 reuse the 239, 7 texture region and the 2x1x6 size of
		// the flat strap boxes. They differ only in pivot and x angle: -1.5272F (about -87.5
		// degrees, nearly upright) and -0.3927F (about -22.5 degrees).
		Turret_bag_r2 = new ModelRenderer(this);
		Turret_bag_r2.func_78793_a(-6.0F, 3.7778F, -3.5556F);
		Turret_bag.func_78792_a(Turret_bag_r2);
		setRotationAngle(Turret_bag_r2, -1.5272F, 0.0F, 0.0F);
		Turret_bag_r2.field_78804_l.add(new ModelBox(Turret_bag_r2, 239, 7, -1.0F, -0.5F, 0.0F, 2, 1, 6, 0.0F, false));

		Turret_bag_r3 = new ModelRenderer(this);
		Turret_bag_r3.func_78793_a(-6.0F, -1.7222F, -3.5556F);
		Turret_bag.func_78792_a(Turret_bag_r3);
		setRotationAngle(Turret_bag_r3, -0.3927F, 0.0F, 0.0F);
		Turret_bag_r3.field_78804_l.add(new ModelBox(Turret_bag_r3, 239, 7, -1.0F, -0.5F, 0.0F, 2, 1, 6, 0.0F, false));

		// The armor pivot (5, 10.5, 15) offsets boxes that otherwise look far from the turret. The
		// side walls at x -14 and 3, each 1 wide and 20 deep from z -25, cover x -9 to 9 and z -10
		// to 10 in Turret's frame, and y -22 to -11 becomes -11.5 to -0.5. The armor is thus
		// centred on the turret pivot, and Turret's y angle spins it in place.
		Turret_armor = new ModelRenderer(this);
		Turret_armor.func_78793_a(5.0F, 10.5F, 15.0F);
		Turret.func_78792_a(Turret_armor);
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 25, 132, -13.0F, -22.0F, -25.0F, 2, 11, 1, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 66, 196, 1.0F, -22.0F, -25.0F, 2, 11, 1, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 148, -11.0F, -22.0F, -25.0F, 12, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 2, 76, -9.0F, -23.0F, -24.0F, 8, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 22, 130, -13.0F, -22.0F, -6.0F, 16, 11, 3, 0.0F, false));
		// These boxes at z -31 stand 6 in front of the walls at z -25, which is z -16 to -9 in
		// Turret's frame. Their two 1x10x7 sides lie at x -4 and 1 in that frame and leave a
		// 4-wide opening between them.
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 120, 28, -9.0F, -23.0F, -31.0F, 6, 1, 7, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 128, 33, -8.0F, -13.0F, -31.0F, 4, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 104, 28, -9.0F, -22.0F, -31.0F, 1, 10, 7, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 104, 28, -4.0F, -22.0F, -31.0F, 1, 10, 7, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 4, 86, -11.0F, -11.0F, -9.0F, 12, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 1, 86, -11.0F, -11.0F, -23.0F, 12, 1, 2, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 8, 70, -13.0F, -11.0F, -23.0F, 2, 1, 16, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 8, 70, 1.0F, -11.0F, -23.0F, 2, 1, 16, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 129, 1.0F, -12.0F, -24.0F, 2, 1, 18, 0.0F, false));
		// This box and the one above it share texture and size but sit on opposite sides at x -13
		// and 1. The true flag mirrors this one's texture, so the pattern reads the same from both
		// sides.
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 129, -13.0F, -12.0F, -24.0F, 2, 1, 18, 0.0F, true));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 151, -11.0F, -12.0F, -25.0F, 12, 1, 4, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 43, 152, -11.0F, -12.0F, -9.0F, 12, 1, 3, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 129, 1.0F, -22.0F, -24.0F, 2, 1, 18, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 46, 129, -13.0F, -22.0F, -24.0F, 2, 1, 18, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 151, -11.0F, -22.0F, -10.0F, 12, 1, 4, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 46, 113, -11.0F, -22.0F, -29.0F, 12, 11, 4, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 0, 130, 3.0F, -22.0F, -25.0F, 1, 11, 20, 0.0F, true));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 24, 177, -14.0F, -22.0F, -25.0F, 1, 11, 20, 0.0F, false));

		// 1.3526F, about 77.5 degrees about x, swings the 12x7x1 plate up from flat. Its box runs
		// y -6.5 to 0.5, so the pivot lies along its y 0.5 edge and acts as the hinge. The pivot's
		// root-frame position is (6, -6.5, -26.5).
		Forward_hatch = new ModelRenderer(this);
		Forward_hatch.func_78793_a(7.2868F, -3.6069F, -23.8037F);
		TankbodyWreckage.func_78792_a(Forward_hatch);
		setRotationAngle(Forward_hatch, 1.3526F, 0.0F, 0.0F);
		Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 167, 0, -6.0F, -6.5F, -0.5F, 12, 7, 1, 0.0F, false));

		// The engine hatch is turned about all three axes at once, by about -9.8, -11.3 and 7.8
		// degrees. Its root-frame pivot is roughly (-8.88, -14.09, 24.21), and its 14x1x18 plate
		// extends from there toward negative z.
		Engine_hatch = new ModelRenderer(this);
		Engine_hatch.func_78793_a(-7.5905F, -11.1924F, 26.9099F);
		TankbodyWreckage.func_78792_a(Engine_hatch);
		setRotationAngle(Engine_hatch, -0.1713F, -0.1965F, 0.1355F);
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 0, 110, 0.0F, 1.0F, -19.0F, 14, 1, 18, 0.0F, false));
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 16, 126, 0.0F, 0.0F, -1.0F, 14, 2, 2, 0.0F, false));
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 18, 51, 10.0F, -1.0F, -18.0F, 1, 2, 2, 0.0F, false));
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 18, 51, 3.0F, -1.0F, -18.0F, 1, 2, 2, 0.0F, false));
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 42, 39, 4.0F, -1.0F, -18.0F, 6, 2, 2, 0.0F, false));

		// Up_hatch adds no angle; its child carries the turn. Up_hatch sits at (6, -13.5, -12.5)
		// in the root frame and the child at (0.75, 23, -6.5) from it, so the plate's pivot is
		// (6.75, 9.5, -19). The -0.6545F y angle, about -37.5 degrees, swings the 12x1x13 plate
		// sideways about that point.
		Up_hatch = new ModelRenderer(this);
		Up_hatch.func_78793_a(7.2868F, -10.6069F, -9.8037F);
		TankbodyWreckage.func_78792_a(Up_hatch);
		

		Up_hatch_r1 = new ModelRenderer(this);
		Up_hatch_r1.func_78793_a(0.75F, 23.0F, -6.5F);
		Up_hatch.func_78792_a(Up_hatch_r1);
		setRotationAngle(Up_hatch_r1, 0.0F, -0.6545F, 0.0F);
		Up_hatch_r1.field_78804_l.add(new ModelBox(Up_hatch_r1, 0, 76, -4.0F, -1.5F, 5.0F, 6, 1, 1, 0.0F, false));
		Up_hatch_r1.field_78804_l.add(new ModelBox(Up_hatch_r1, 154, 8, -7.0F, -1.5F, -8.0F, 12, 1, 13, 0.0F, false));

		// Engine group with no boxes. Its net pivot in the root frame is (2.2868 - 1.2868, 5.3931
		// - 2.8931, 22.6963 - 2.6963) = (1, 2.5, 20).
		Engine = new ModelRenderer(this);
		Engine.func_78793_a(2.2868F, 5.3931F, 22.6963F);
		TankbodyWreckage.func_78792_a(Engine);
		

		// The tank box runs y -15 to 0, so its bottom face lies at the pivot's height, and x 1 to
		// 9 places it at x -18 to -10 in Engine's frame.
		Water_tank = new ModelRenderer(this);
		Water_tank.func_78793_a(-19.0F, 7.5F, -8.0F);
		Engine.func_78792_a(Water_tank);
		Water_tank.field_78804_l.add(new ModelBox(Water_tank, 200, 2, 1.0F, -15.0F, -5.0F, 8, 15, 20, 0.0F, false));

		// Steam_engine's fractional pivot cancels with the main block's offsets: -0.0336 + -4.9664
		// = -5, -1.4332 + 2.9332 = 1.5 and -1.8697 + -10.1303 = -12. The 10x6x20 block therefore
		// spans x -5 to 5, y 1.5 to 7.5 and z -12 to 8 in Engine's frame.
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

		// The shaft pivot cancels the same fractions and lands at (0, -9.5, 2) in Engine's frame.
		// Its 2x4x1 plates and 2x2x2 collars alternate along z from -13 to 4 about that point.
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

		// The pistons' offsets in sevenths combine with this pivot and Steam_engine's. For
		// example, the first 6x3x6 cylinder lands at x -3 to 3, y -3.5 to -0.5 and z -1 to 5 in
		// Engine's frame.
		SE_pistons = new ModelRenderer(this);
		SE_pistons.func_78793_a(-0.5378F, -1.2097F, -4.416F);
		Steam_engine.func_78792_a(SE_pistons);
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, 9.2857F, 4, 3, 1, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 0, 70, -2.4286F, -0.8571F, 5.2857F, 6, 3, 6, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, 6.2857F, 4, 3, 1, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, 0.2857F, 4, 3, 1, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 0, 70, -2.4286F, -0.8571F, -3.7143F, 6, 3, 6, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, -2.7143F, 4, 3, 1, 0.0F, false));

		// Three fractional pivots sum to whole values here: x -0.0336 - 0.5378 + 0.5714 = 0, y
		// -1.4332 - 1.2097 - 2.3571 = -5 and z -1.8697 - 4.416 + 3.7857 = -2.5. The piston rods
		// therefore hang from (0, -5, -2.5) in Engine's frame.
		SE_piston_shaft = new ModelRenderer(this);
		SE_piston_shaft.func_78793_a(0.5714F, -2.3571F, 3.7857F);
		SE_pistons.func_78792_a(SE_piston_shaft);
		SE_piston_shaft.field_78804_l.add(new ModelBox(SE_piston_shaft, 191, 8, -1.0F, -7.5F, 3.5F, 2, 9, 2, 0.0F, false));
		SE_piston_shaft.field_78804_l.add(new ModelBox(SE_piston_shaft, 191, 8, -1.0F, -7.5F, -5.5F, 2, 9, 2, 0.0F, false));

		// Internal_furniture sits at y -43 in the root frame. Gunner_seat and Furnace, placed at y
		// 62 under it, land at y 19, the same height as the Tankbody_hull pivot, so their box y
		// values read directly against the hull's.
		Internal_furniture = new ModelRenderer(this);
		Internal_furniture.func_78793_a(2.2868F, -40.1069F, -0.3037F);
		TankbodyWreckage.func_78792_a(Internal_furniture);
		

		// The seat's 12x1x4 base box at y -10 occupies y 9 to 10 in the root frame. That is
		// directly on top of the hull floor, which occupies y 10 to 11 (hull pivot 19 plus -9).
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

		// The crate pivot lands at y -43 + 46.5 = 3.5, and its 15-tall box from -8.5 reaches down
		// to y 10, so its bottom meets the top of the hull floor. The box runs z -4.75 to 1.25
		// about the pivot.
		Ammo_crate = new ModelRenderer(this);
		Ammo_crate.func_78793_a(-10.5F, 46.5F, -16.2499F);
		Internal_furniture.func_78792_a(Ammo_crate);
		Ammo_crate.field_78804_l.add(new ModelBox(Ammo_crate, 214, 37, -7.5F, -8.5F, -4.75F, 15, 15, 6, 0.0F, false));

		// The hatch pivot sits 1.75 behind the crate pivot, and its boxes start at z -0.5, so the
		// hatch begins at 1.25, where the crate box ends. Its -0.6545F x angle, about -37.5
		// degrees, opens it, and both sub-parts below add their own angles on top.
		Ammo_crate_hatch = new ModelRenderer(this);
		Ammo_crate_hatch.func_78793_a(0.0F, 1.0F, 1.75F);
		Ammo_crate.func_78792_a(Ammo_crate_hatch);
		setRotationAngle(Ammo_crate_hatch, -0.6545F, 0.0F, 0.0F);
		Ammo_crate_hatch.field_78804_l.add(new ModelBox(Ammo_crate_hatch, 3, 76, -3.5F, -6.5F, 0.5F, 7, 1, 1, 0.0F, false));
		Ammo_crate_hatch.field_78804_l.add(new ModelBox(Ammo_crate_hatch, 228, 58, -6.5F, -7.5F, -0.5F, 13, 8, 1, 0.0F, false));

		// The extra 0.0873F about the same x axis adds about 5 degrees to the hatch's -37.5, so
		// these tray walls sit about -32.5 degrees from the crate.
		Ammo_crate_hatch_r1 = new ModelRenderer(this);
		Ammo_crate_hatch_r1.func_78793_a(-5.0F, -6.5F, -0.5F);
		Ammo_crate_hatch.func_78792_a(Ammo_crate_hatch_r1);
		setRotationAngle(Ammo_crate_hatch_r1, 0.0873F, 0.0F, 0.0F);
		Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 164, 16, 0.5F, 6.0F, -5.0F, 10, 1, 5, 0.0F, false));
		Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 73, 76, 9.5F, 0.0F, -5.0F, 1, 6, 5, 0.0F, false));
		Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 73, 76, -0.5F, 0.0F, -5.0F, 1, 6, 5, 0.0F, false));

		// -1.5708F is a quarter turn about z, which lays the 3x5x3 box on its side. The 0.0873F
		// about y skews it by about a further 5 degrees.
		Ammo_crate_hatch_r2 = new ModelRenderer(this);
		Ammo_crate_hatch_r2.func_78793_a(-1.0F, -2.8788F, -1.7764F);
		Ammo_crate_hatch.func_78792_a(Ammo_crate_hatch_r2);
		setRotationAngle(Ammo_crate_hatch_r2, 0.0F, 0.0873F, -1.5708F);
		Ammo_crate_hatch_r2.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r2, 193, 0, -1.5F, -2.5F, -1.5F, 3, 5, 3, 0.0F, false));

		// The chair's pivot (-7, -5, 5) leaves large box offsets, y 43 to 58, that make sense only
		// in the root frame. -43 - 5 + 57 puts the 14x1x10 seat plate at y 9 to 10, level with the
		// gunner seat base and resting on the floor.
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

		// Furnace uses exactly Gunner_seat's pivot, so the boxes of both are laid out in one set
		// of coordinates. The 14x1x14 plate at y -13 sits at y 6 to 7 in the root frame.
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

		// -1.309F, about -75 degrees about z, swings the door outward about its pivot at (0,
		// -15.5, 4.5). The 1x7x7 door box starts at x 0, so the pivot runs along one face, and the
		// 1x1x5 handle box at x -1 stands on the other side of that face.
		Furnace_hatch = new ModelRenderer(this);
		Furnace_hatch.func_78793_a(0.0F, -15.5F, 4.5F);
		Furnace.func_78792_a(Furnace_hatch);
		setRotationAngle(Furnace_hatch, 0.0F, 0.0F, -1.309F);
		Furnace_hatch.field_78804_l.add(new ModelBox(Furnace_hatch, 56, 76, -1.0F, -1.5F, -2.5F, 1, 1, 5, 0.0F, true));
		Furnace_hatch.field_78804_l.add(new ModelBox(Furnace_hatch, 134, 45, 0.0F, -2.5F, -3.5F, 1, 7, 7, 0.0F, false));

		// The pipe is centred on its pivot, (12, -29.5, 15), so its 4x3x4 box spans y -31 to -28.
		// It stacks on the 6x3x6 Furnace box at y -28 to -25, and at x 10 to 14 and z 13 to 17 it
		// stays inside that box's footprint.
		Smoke_pipe = new ModelRenderer(this);
		Smoke_pipe.func_78793_a(12.0F, -29.5F, 15.0F);
		Furnace.func_78792_a(Smoke_pipe);
		Smoke_pipe.field_78804_l.add(new ModelBox(Smoke_pipe, 0, 53, -2.0F, -1.5F, -2.0F, 4, 3, 4, 0.0F, false));

		// The hook pivot lands at about (-1, 2.96, -39.20) in the root frame. Its three boxes form
		// a U: a 6-wide bar at z -2.33 to -0.33 and two 2-wide arms at x -3 and 1 reaching back
		// from it.
		Hook = new ModelRenderer(this);
		Hook.func_78793_a(0.2868F, 5.8576F, -36.5059F);
		TankbodyWreckage.func_78792_a(Hook);
		Hook.field_78804_l.add(new ModelBox(Hook, 66, 69, -3.0F, -1.5F, -2.3333F, 6, 3, 2, 0.0F, false));
		Hook.field_78804_l.add(new ModelBox(Hook, 78, 69, 1.0F, -1.5F, -0.3333F, 2, 3, 2, 0.0F, true));
		Hook.field_78804_l.add(new ModelBox(Hook, 78, 69, -3.0F, -1.5F, -0.3333F, 2, 3, 2, 0.0F, false));

		// The lamp pivot z -21.5894 plus TankbodyWreckage's -2.6963 and the boxes' -1.7143 puts
		// the housing's rear at z -26 in the root frame. Its 4x4x1 front cap at -2.7143 starts at
		// -27.
		Tankbody_lamp = new ModelRenderer(this);
		Tankbody_lamp.func_78793_a(-7.7132F, -6.6069F, -21.5894F);
		TankbodyWreckage.func_78792_a(Tankbody_lamp);
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 72, 102, -3.0F, -3.5F, -1.7143F, 1, 6, 4, 0.0F, false));
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 81, 98, -2.0F, -2.5F, -1.7143F, 4, 4, 5, 0.0F, false));
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 26, 105, -2.0F, 1.5F, -1.7143F, 4, 1, 4, 0.0F, false));
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 27, 100, -5.0F, 2.5F, -1.7143F, 10, 1, 4, 0.0F, false));
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 72, 102, 2.0F, -3.5F, -1.7143F, 1, 6, 4, 0.0F, false));
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 26, 105, -2.0F, -3.5F, -1.7143F, 4, 1, 4, 0.0F, false));
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 42, 105, -2.0F, -2.5F, -2.7143F, 4, 4, 1, 0.0F, false));

		// The light box spans z -2 to 2 about a pivot 4.7143 in front of the lamp pivot, which
		// gives z -31 to -27 in the root frame. It ends exactly where the lamp's front cap starts
		// at -27, and the 0.5 raise centres it on the cap's y -2.5 to 1.5.
		Tankbody_light = new ModelRenderer(this);
		Tankbody_light.func_78793_a(0.0F, -0.5F, -4.7143F);
		Tankbody_lamp.func_78792_a(Tankbody_light);
		Tankbody_light.field_78804_l.add(new ModelBox(Tankbody_light, 78, 108, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));

		// The hull's pivot is (-1, 19, -3) in the root frame. Its walls run from x -17 to 17 about
		// it, and its floor slabs at y -9 form a floor at y 10 to 11 in the root frame.
		Tankbody_hull = new ModelRenderer(this);
		Tankbody_hull.func_78793_a(0.2868F, 21.8931F, -0.3037F);
		TankbodyWreckage.func_78792_a(Tankbody_hull);
		// These 1x4x4 blocks sit just outside the side walls: at x 17, against the wall that ends
		// at 17, and at x -18, against the wall that starts at -17. The mirror flag is set on the
		// -18 ones.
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
		// The 24x11x1 plate at z 37 to 38 lies just behind the point where the floor slabs end at
		// z 37.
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
		// The floor is tiled from pairs of 17x1 slabs, x -17 to 0 with the mirror flag and x 0 to
		// 17 without. Along z they step by 14 from -29; the last pair is only 10 deep, so the
		// floor stops at z 37.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 17, -17.0F, -9.0F, -29.0F, 17, 1, 14, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 28, 51, -16.0F, -25.0F, -28.0F, 16, 1, 10, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 13, -17.0F, -9.0F, -14.9999F, 17, 1, 14, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 32, 13, -17.0F, -9.0F, -0.9999F, 17, 1, 14, 0.0F, true));
		// The lower side plates are 1 thick, at x -17 (mirrored) and x 16, and each is 7 long.
		// They step along z from -33 to 37, ten to a side, with starts such as -11.9999 and 2.0001
		// keeping each plate flush against the next.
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
		// These 1x11x4 pieces sit outside both walls at mid-length, z -4 to 0, one at x 17 and one
		// at x -18.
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
		// The 16x8x1 plates stacked at y -33, -25 and -17, all at z 9.0001, make one upright wall
		// from y -33 to -9 across x -16 to 16. Each row pairs a mirrored half with an unmirrored
		// one.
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
		// These 7-wide ledges stand out from both walls, at x -24 to -17 and 17 to 24. Each side
		// has two 24-long halves covering z -29 to 19, and the right-hand pair mirrors the same
		// texture.
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, -24.0F, -26.0F, -29.0F, 7, 1, 24, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 37, -24.0F, -26.0F, -5.0F, 7, 1, 24, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 62, 17.0F, -26.0F, -29.0F, 7, 1, 24, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 37, 17.0F, -26.0F, -5.0F, 7, 1, 24, 0.0F, true));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 20, 50, -17.0F, -26.0F, -29.0F, 1, 1, 11, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 86, -16.0F, -26.0F, -29.0F, 16, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 86, 0.0F, -26.0F, -29.0F, 16, 2, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 20, 50, 16.0F, -26.0F, -29.0F, 1, 1, 11, 0.0F, false));

		// 0.7854F is pi/4, so Tankbody_r1 turns 45 degrees about x to lay two 16x5x1 plates at a
		// slant. The plates are centred on the pivot in y and z (-2.5 to 2.5 and -0.5 to 0.5), so
		// they turn about their middle.
		Tankbody_r1 = new ModelRenderer(this);
		Tankbody_r1.func_78793_a(-1.0F, -10.1213F, -30.4142F);
		Tankbody_hull.func_78792_a(Tankbody_r1);
		setRotationAngle(Tankbody_r1, 0.7854F, 0.0F, 0.0F);
		Tankbody_r1.field_78804_l.add(new ModelBox(Tankbody_r1, 46, 25, -15.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, false));
		Tankbody_r1.field_78804_l.add(new ModelBox(Tankbody_r1, 46, 25, 1.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, true));

		// Tankbody_r2 and Tankbody_r3 each turn one small box by -45 degrees about a pivot far in
		// front of the hull, near z -68 to -69. The box offset z 36 brings the box back. Moving
		// either pivot therefore also swings the box through a wide arc rather than just shifting
		// it.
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

		// Tankbody_r4 works the same way. Its pivot (0, 15.4914, -24.8432) and box offsets
		// (-25.7427 in y, -31.6213 in z) bring the two 16x5x1 plates onto the hull only after the
		// -45 degree turn is applied.
		Tankbody_r4 = new ModelRenderer(this);
		Tankbody_r4.func_78793_a(0.0F, 15.4914F, -24.8432F);
		Tankbody_hull.func_78792_a(Tankbody_r4);
		setRotationAngle(Tankbody_r4, -0.7854F, 0.0F, 0.0F);
		Tankbody_r4.field_78804_l.add(new ModelBox(Tankbody_r4, 46, 9, -16.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, false));
		Tankbody_r4.field_78804_l.add(new ModelBox(Tankbody_r4, 46, 9, 0.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, true));

		// Tankbody2 sits exactly on the hull pivot with no angles, so its boxes behave as hull
		// boxes. It groups the roof pieces at y -33 and -32.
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

		// The left track's pivot (27.5, -1.7291, 32.8391) is in the root frame. Its fractions
		// cancel against child offsets: LF_wheel's y 4.2291 and z -67.8391 give a net y of 2.5 and
		// z of -35, and LB_wheel's give 4.5 and 29.
		L_track_Wreckage = new ModelRenderer(this);
		L_track_Wreckage.func_78793_a(27.5F, -1.7291F, 32.8391F);
		TankWreckage.func_78792_a(L_track_Wreckage);
		

		L_track_belt = new ModelRenderer(this);
		L_track_belt.func_78793_a(0.0F, 0.0F, 0.0F);
		L_track_Wreckage.func_78792_a(L_track_belt);
		// The upper run is nine 7-wide, 1-thick boxes at y -2.7519 laid end to end along z. At 4,
		// 4, 6, 6, 10, 10, 10, 10 and 11 long, they form one strip 71 long from -71.0653 to
		// -0.0653. Its underside at -1.7519 rests on LF_wheel's top at 4.2291 - 6 = -1.7709.
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 1, 244, -11.5F, -2.7519F, -11.0653F, 7, 1, 11, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -21.0653F, 7, 1, 10, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -31.0653F, 7, 1, 10, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -41.0653F, 7, 1, 10, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -51.0653F, 7, 1, 10, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 6, 249, -11.5F, -2.7519F, -57.0653F, 7, 1, 6, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 6, 249, -11.5F, -2.7519F, -63.0653F, 7, 1, 6, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 8, 251, -11.5F, -2.7519F, -71.0653F, 7, 1, 4, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 8, 251, -11.5F, -2.7519F, -67.0653F, 7, 1, 4, 0.0F, true));

		// cube_r3 has no boxes. It hinges the left lower run at (-8, 20.7291, -14.0891), the
		// x-mirror of cube_r18's pivot on the right, and tilts it 22.5 degrees about x. Everything
		// under it takes this tilt before its own angles.
		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-8.0F, 20.7291F, -14.0891F);
		L_track_belt.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.3927F, 0.0F, 0.0F);
		

		// cube_r8_r1 adds a second turn about all three axes on top of cube_r3's tilt. Its six
		// 6-long links run from z -36 to 0 without gaps, so the left lower run is one skewed strip
		// rather than the flat run the right side has.
		cube_r8_r1 = new ModelRenderer(this);
		cube_r8_r1.func_78793_a(0.0F, -7.5131F, 4.4353F);
		cube_r3.func_78792_a(cube_r8_r1);
		setRotationAngle(cube_r8_r1, -0.385F, -0.1231F, -0.124F);
		cube_r8_r1.field_78804_l.add(new ModelBox(cube_r8_r1, 6, 249, -3.5F, -0.5F, -18.0F, 7, 1, 6, 0.0F, true));
		cube_r8_r1.field_78804_l.add(new ModelBox(cube_r8_r1, 6, 249, -3.5F, -0.5F, -36.0F, 7, 1, 6, 0.0F, true));
		cube_r8_r1.field_78804_l.add(new ModelBox(cube_r8_r1, 6, 249, -3.5F, -0.5F, -30.0F, 7, 1, 6, 0.0F, true));
		cube_r8_r1.field_78804_l.add(new ModelBox(cube_r8_r1, 6, 249, -3.5F, -0.5F, -24.0F, 7, 1, 6, 0.0F, true));
		cube_r8_r1.field_78804_l.add(new ModelBox(cube_r8_r1, 6, 249, -3.5F, -0.5F, -12.0F, 7, 1, 6, 0.0F, true));
		cube_r8_r1.field_78804_l.add(new ModelBox(cube_r8_r1, 6, 249, -3.5F, -0.5F, -6.0F, 7, 1, 6, 0.0F, true));

		// cube_r4_r1 and cube_r3_r1 each hold one more 6-long link under cube_r3. cube_r3_r1 turns
		// only about x, so its -0.48F and cube_r3's 0.3927F add to about -5 degrees net.
		cube_r4_r1 = new ModelRenderer(this);
		cube_r4_r1.func_78793_a(0.0F, -3.2705F, 8.6779F);
		cube_r3.func_78792_a(cube_r4_r1);
		setRotationAngle(cube_r4_r1, -0.7777F, -0.1231F, -0.124F);
		cube_r4_r1.field_78804_l.add(new ModelBox(cube_r4_r1, 6, 249, -3.5F, -0.5F, -6.0F, 7, 1, 6, 0.0F, true));

		cube_r3_r1 = new ModelRenderer(this);
		cube_r3_r1.func_78793_a(0.0F, -0.5F, 14.0F);
		cube_r3.func_78792_a(cube_r3_r1);
		setRotationAngle(cube_r3_r1, -0.48F, 0.0F, 0.0F);
		cube_r3_r1.field_78804_l.add(new ModelBox(cube_r3_r1, 6, 249, -3.5F, -0.5F, -6.0F, 7, 1, 6, 0.0F, true));

		// The links at z about 4.6 to 4.8 (cube_r4, cube_r7, cube_r8) are set at 45, -45 and -90
		// degrees about x. They form the rear end of the track, just behind LB_wheel, whose
		// 16-long box reaches z 4.1609.
		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-8.0F, 9.7541F, 4.7609F);
		L_track_belt.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.7854F, 0.0F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 4, 247, -3.5F, -1.0F, -8.0F, 7, 1, 8, 0.0F, true));

		// cube_r5 and cube_r9 do the same at the front, near z -70.4 and -74.1. cube_r9's -1.5708F
		// stands its link upright at about z -74.1, just in front of LF_wheel's front edge at
		// -67.8391 - 6 = -73.8391.
		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-8.0F, -1.9664F, -70.3509F);
		L_track_belt.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.7854F, 0.0F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 7, 250, -3.5F, -1.0F, -5.0F, 7, 1, 5, 0.0F, true));

		// cube_r6 tilts -45 degrees at the front of the lower run. Its child cube_r6_r1 adds -32.5
		// degrees about the same axis, about -77.5 degrees net, for its one link.
		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-8.0F, 21.2291F, -60.3391F);
		L_track_belt.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, -0.7854F, 0.0F, 0.0F);
		

		cube_r6_r1 = new ModelRenderer(this);
		cube_r6_r1.func_78793_a(0.0F, -0.5F, -19.5F);
		cube_r6.func_78792_a(cube_r6_r1);
		setRotationAngle(cube_r6_r1, -0.5672F, 0.0F, 0.0F);
		cube_r6_r1.field_78804_l.add(new ModelBox(cube_r6_r1, 6, 249, -3.5F, -0.5F, -0.5F, 7, 1, 6, 0.0F, true));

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

		// LF_wheel approximates a disc from a 12-long core, a 3x3x6 block above and below it, and
		// four 45-degree corner blocks (cube_r10 to cube_r13). All are centred on the pivot, so
		// the wheel measures 12 across in both y and z.
		LF_wheel = new ModelRenderer(this);
		LF_wheel.func_78793_a(-8.0F, 4.2291F, -67.8391F);
		L_track_Wreckage.func_78792_a(LF_wheel);
		LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, true));
		LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 82, 151, -1.5F, 3.0F, -3.0F, 3, 3, 6, 0.0F, true));
		LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, true));

		// The corner blocks sit at y ±3.6287 and z ±3, between the ends of the core and the top
		// and bottom blocks. The sign of the 45-degree turn alternates from corner to corner.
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

		// LF_trolley tilts 7.5 degrees about x and -10 degrees about z. Its wheel frame and both
		// road wheels are children, so they tilt with it.
		LF_trolley = new ModelRenderer(this);
		LF_trolley.func_78793_a(-8.4292F, 3.0502F, -49.9696F);
		L_track_Wreckage.func_78792_a(LF_trolley);
		setRotationAngle(LF_trolley, 0.1309F, 0.0F, -0.1745F);
		LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 0, 129, -2.3F, -4.38F, -3.0F, 1, 6, 6, 0.0F, true));
		LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 0, 141, -1.3F, 0.62F, -3.0F, 4, 1, 6, 0.0F, true));
		LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 0, 48, -1.3F, -4.38F, -2.0F, 4, 1, 4, 0.0F, true));
		LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 0, 79, -1.3F, -3.38F, -1.5F, 3, 4, 3, 0.0F, true));

		// The frame pivot sits 5.52 below the trolley's. Its two 1x4x18 rails run z -9 to 9, and
		// the road wheels at z ±7, each 8 across, reach 2 beyond the ends of the rails.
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

		// LFB_wheel turns -7.5 degrees about x on top of the frame's angle; LFF_wheel has no angle
		// of its own.
		LFB_wheel = new ModelRenderer(this);
		LFB_wheel.func_78793_a(0.0F, 0.1F, 7.0F);
		LF_wheel_frame.func_78792_a(LFB_wheel);
		setRotationAngle(LFB_wheel, -0.1309F, 0.0F, 0.0F);
		LFB_wheel.field_78804_l.add(new ModelBox(LFB_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

		// The roller's 4x6x6 box spans x -3.25 to 0.75, and its 1x2x2 hub sits on the +x face at
		// 0.75 to 1.75. The right-side rollers swap this and put the hub at -1.75 to -0.75 on the
		// -x face. LB_supwheel below also turns -17.5 degrees about x.
		LF_supwheel = new ModelRenderer(this);
		LF_supwheel.func_78793_a(-7.25F, 1.7291F, -51.8391F);
		L_track_Wreckage.func_78792_a(LF_supwheel);
		LF_supwheel.field_78804_l.add(new ModelBox(LF_supwheel, 22, 161, -3.25F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));
		LF_supwheel.field_78804_l.add(new ModelBox(LF_supwheel, 12, 48, 0.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

		LB_supwheel = new ModelRenderer(this);
		LB_supwheel.func_78793_a(-7.25F, 1.7291F, -22.8391F);
		L_track_Wreckage.func_78792_a(LB_supwheel);
		setRotationAngle(LB_supwheel, -0.3054F, 0.0F, 0.0F);
		LB_supwheel.field_78804_l.add(new ModelBox(LB_supwheel, 12, 48, 0.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));
		LB_supwheel.field_78804_l.add(new ModelBox(LB_supwheel, 22, 161, -3.25F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));

		// LB_trolley's -1.7017F z angle, about -97.5 degrees, lays this trolley and everything
		// under it on its side, whereas LF_trolley turns only -10 degrees.
		LB_trolley = new ModelRenderer(this);
		LB_trolley.func_78793_a(-6.0264F, 9.0939F, -24.8391F);
		L_track_Wreckage.func_78792_a(LB_trolley);
		setRotationAngle(LB_trolley, 0.0F, 0.0F, -1.7017F);
		LB_trolley.field_78804_l.add(new ModelBox(LB_trolley, 0, 129, -2.3F, -4.38F, -3.0F, 1, 6, 6, 0.0F, true));
		LB_trolley.field_78804_l.add(new ModelBox(LB_trolley, 0, 141, -1.3F, 0.62F, -3.0F, 4, 1, 6, 0.0F, true));
		LB_trolley.field_78804_l.add(new ModelBox(LB_trolley, 0, 48, -1.3F, -4.38F, -2.0F, 4, 1, 4, 0.0F, true));
		LB_trolley.field_78804_l.add(new ModelBox(LB_trolley, 0, 79, -1.3F, -3.38F, -1.5F, 3, 4, 3, 0.0F, true));

		// LB_wheel_frame has the same pivot and the same boxes as LF_wheel_frame, listed in a
		// different order. The two assemblies differ only in their trolleys' placement and angles
		// and in the rear wheel's turn.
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
		

		// LBB_wheel has no angle. Its child LBB_wheel_r1 sits on the same pivot and holds both the
		// 0.48F turn (about 27.5 degrees) and the box, so the result draws as if the wheel itself
		// were turned.
		LBB_wheel_r1 = new ModelRenderer(this);
		LBB_wheel_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		LBB_wheel.func_78792_a(LBB_wheel_r1);
		setRotationAngle(LBB_wheel_r1, 0.48F, 0.0F, 0.0F);
		LBB_wheel_r1.field_78804_l.add(new ModelBox(LBB_wheel_r1, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

		// LB_wheel is the larger rear wheel. Its 16-long core and the 5-tall blocks above and
		// below make it 16 across in y and z, and it turns -32.5 degrees about x. Its pivot in the
		// root frame is (19.5, 4.5, 29).
		LB_wheel = new ModelRenderer(this);
		LB_wheel.func_78793_a(-8.0F, 6.2291F, -3.8391F);
		L_track_Wreckage.func_78792_a(LB_wheel);
		setRotationAngle(LB_wheel, -0.5672F, 0.0F, 0.0F);
		LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 42, 155, -1.5F, -3.0F, -8.0F, 3, 6, 16, 0.0F, true));
		LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 72, 122, -1.5F, -8.0F, -3.0F, 3, 5, 6, 0.0F, true));
		LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 72, 122, -1.5F, 3.0F, -3.0F, 3, 5, 6, 0.0F, true));

		// These corner blocks sit at ±4.0359 in y and ±3.3535 in z and turn ±45 degrees. They are
		// 7 long, against 3 on the front wheel's corners.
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

		// R_track_Wreckage uses exactly the left group's pivot, so only its children's offsets
		// place the right track. The wheels and trolleys use x near -49 directly, which is -57 +
		// 8, the mirror of the left side's -8.
		R_track_Wreckage = new ModelRenderer(this);
		R_track_Wreckage.func_78793_a(27.5F, -1.7291F, 32.8391F);
		TankWreckage.func_78792_a(R_track_Wreckage);
		

		// -57 moves the copied top run (x 4.5 to 11.5) to x -52.5 to -45.5. With the group's 27.5
		// added, it lands at x -25 to -18 in the root frame, against x 16 to 23 for the left belt.
		R_track_belt = new ModelRenderer(this);
		R_track_belt.func_78793_a(-57.0F, 0.0F, 0.0F);
		R_track_Wreckage.func_78792_a(R_track_belt);
		// Unlike the left belt, this one keeps a flat lower run: seven boxes at y 19.7291, 6, 8,
		// 6, 8, 8, 6 and 5 long, forming one 47-long strip from z -61.0891 to -14.0891. The
		// top-run boxes that follow repeat the left belt's z tiles.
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

		// cube_r18 hinges at the rear end of that flat run, z -14.0891, on the run's lower face at
		// y 20.7291. Its two links (8 and 6 long, z 0 to 14) occupy the same 1-thick band and rise
		// 22.5 degrees toward the rear.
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

		// cube_r21 does the same at the front end of the flat run. Its three links, covering z -20
		// to -1, turn -45 degrees about a pivot near z -60.3391.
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

		// RF_wheel repeats LF_wheel's boxes and corner blocks but adds a 0.9599F turn about x,
		// about 55 degrees. Because everything is centred on the pivot, the turn rotates the
		// outline in place.
		RF_wheel = new ModelRenderer(this);
		RF_wheel.func_78793_a(-49.0F, 4.2291F, -67.8391F);
		R_track_Wreckage.func_78792_a(RF_wheel);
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

		// The right trolleys have no angles, and RF_trolley has two boxes where LF_trolley has
		// four. Their wheel frames sit 9 over in x with boxes starting near x -12.5 to -15, so any
		// tilt on the right bogies comes from each road wheel's own angle.
		RF_trolley = new ModelRenderer(this);
		RF_trolley.func_78793_a(-46.5F, 10.0671F, -49.8391F);
		R_track_Wreckage.func_78792_a(RF_trolley);
		RF_trolley.field_78804_l.add(new ModelBox(RF_trolley, 0, 129, -1.0F, -3.338F, -3.0F, 1, 6, 6, 0.0F, true));
		RF_trolley.field_78804_l.add(new ModelBox(RF_trolley, 0, 141, -5.0F, 1.662F, -3.0F, 4, 1, 6, 0.0F, false));

		// The frame's pivot (9, 4.8522) and box offsets put the 2x7x2 post at x -3.5 to -1.5 from
		// the trolley pivot. RB_wheel_frame uses 3.8522, one unit higher, matching RB_trolley's
		// boxes, which also sit one higher than RF_trolley's.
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

		// The road wheels sit at x -11.5 and z ∓7 in the frame, centred between the rails at x -14
		// to -13 and -10 to -9, since each box spans x -13 to -10. RFF_wheel turns 12.5 degrees
		// and RFB_wheel -10.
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

		// RF_supwheel turns 12.5 degrees about x and RB_supwheel 17.5; both use the right-side box
		// layout with the hub on the -x face.
		RF_supwheel = new ModelRenderer(this);
		RF_supwheel.func_78793_a(-49.75F, 1.7291F, -48.8391F);
		R_track_Wreckage.func_78792_a(RF_supwheel);
		setRotationAngle(RF_supwheel, 0.2182F, 0.0F, 0.0F);
		RF_supwheel.field_78804_l.add(new ModelBox(RF_supwheel, 22, 161, -0.75F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));
		RF_supwheel.field_78804_l.add(new ModelBox(RF_supwheel, 12, 48, -1.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

		RB_supwheel = new ModelRenderer(this);
		RB_supwheel.func_78793_a(-49.75F, 1.7291F, -19.8391F);
		R_track_Wreckage.func_78792_a(RB_supwheel);
		setRotationAngle(RB_supwheel, 0.3054F, 0.0F, 0.0F);
		RB_supwheel.field_78804_l.add(new ModelBox(RB_supwheel, 12, 48, -1.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));
		RB_supwheel.field_78804_l.add(new ModelBox(RB_supwheel, 22, 161, -0.75F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));

		RB_trolley = new ModelRenderer(this);
		RB_trolley.func_78793_a(-46.5F, 10.0671F, -24.8391F);
		R_track_Wreckage.func_78792_a(RB_trolley);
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

		// The rear bogie's wheels turn further than the front bogie's: RBF_wheel by 40 degrees and
		// RBB_wheel by -52.5 about x.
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

		// RB_wheel repeats LB_wheel's shape but turns -37.5 degrees about x instead of -32.5. Its
		// four corner blocks use the same placements as cube_r14 to cube_r17, listed in a
		// different order.
		RB_wheel = new ModelRenderer(this);
		RB_wheel.func_78793_a(-49.0F, 6.2291F, -3.8391F);
		R_track_Wreckage.func_78792_a(RB_wheel);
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
	}

	/**
	 * Draws the wreck by rendering only the root; every attached part follows through the tree.
	 * The entity and the five motion arguments are never read, so the pose is always the one the
	 * constructor set, and scale is passed down unchanged to size every box. The library builds
	 * each part's geometry on its first render and reuses it afterwards, so boxes added after a
	 * part has been drawn once would not show, while pivot and angle changes still take effect.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		TankWreckage.func_78785_a(scale);
	}

	/**
	 * Writes the three angles, in radians about x, y and z, straight onto the part, replacing any
	 * earlier values rather than adding to them. A part's angles turn it about its own pivot, on
	 * top of whatever its parents apply. Inside this class it is called only from the constructor.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

/*
 * Builds a fixed-pose 3D model of a tracked tank with a turret, cannon, steam engine and cabin
 * interior, for an entity renderer to draw. The constructor creates every part as a ModelRenderer,
 * sets its pivot relative to its parent, attaches it to that parent, gives some parts a rest
 * rotation through setRotationAngle, and fills each part's box list with textured cuboids. All
 * parts form one tree under Colonial_Tank. Rendering draws only that root and lets the library
 * walk the children, so a part is drawn only if it hangs somewhere under the root. Nothing changes
 * the angles after construction, so the pose never animates.
 */
package com.alrilin.im.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Model whose whole state is set in the constructor; the per-part fields are kept only so the
 * construction code can attach children and set angles on them by name.
 */
public class TankWreckage extends ModelBase {
	/**
	 * Root of the part tree: render draws only this part, and every other part below is reachable
	 * from it through Tankbody, L_track or R_track.
	 */
	private final ModelRenderer Colonial_Tank;
	private final ModelRenderer Tankbody;
	private final ModelRenderer Turret;
	private final ModelRenderer Turret_armament;
	private final ModelRenderer Cannon_Mount;
	private final ModelRenderer Cannon;
	private final ModelRenderer Cannon_shaft;
	/**
	 * Parts of this kind each carry a single rest rotation plus one or a few boxes, and exist so a
	 * box can be tilted about its own pivot without tilting its siblings under the same parent.
	 */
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
	private final ModelRenderer Scope_advased;
	private final ModelRenderer Turret_hatch;
	private final ModelRenderer Turret_hatch_r1;
	private final ModelRenderer Turret_armor;
	private final ModelRenderer Turret_bag;
	private final ModelRenderer Traveler_bag;
	private final ModelRenderer Turret_bag_r1;
	private final ModelRenderer Basic_frame;
	private final ModelRenderer Up_hatch;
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
	private final ModelRenderer Tankbody_roof;
	private final ModelRenderer Tankbody_r20;
	private final ModelRenderer Forward_hatch;
	private final ModelRenderer Engine;
	private final ModelRenderer Engine_hatch;
	private final ModelRenderer Steam_sistem;
	private final ModelRenderer Smoke_pipe;
	private final ModelRenderer Steam_engine;
	private final ModelRenderer SE_shaft;
	private final ModelRenderer SE_pistons;
	private final ModelRenderer SE_piston_shaft;
	private final ModelRenderer Water_tank;
	private final ModelRenderer Furnace;
	private final ModelRenderer Furnace_hatch;
	private final ModelRenderer teapot;
	private final ModelRenderer Mods;
	private final ModelRenderer Steam_capacitors;
	private final ModelRenderer Furnace_r1;
	private final ModelRenderer Tankbody_r21;
	/**
	 * Left track assembly: the belt pieces, drive wheels, road-wheel trolleys and support wheels,
	 * all placed relative to the L_track pivot.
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
	/**
	 * Right track assembly, built as a mirror of the left one: same part layout, with x offsets
	 * chosen so that each right-side piece lands at the negated x of its left twin.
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

	/**
	 * Runs top-down through the tree, creating each parent before its children, because every
	 * child is attached to a parent that must already exist. Each pivot is an offset from the
	 * parent's pivot, and each box offset is measured from its own part's pivot.
	 */
	public TankWreckage() {
		// Texture atlas size in pixels, 256 by 256. The library lays a box's texture out as a
		// strip 2*(depth+width) wide and depth+height tall from (u, v), so every box below must
		// keep u + 2*(dz+dx) ≤ 256 and v + dz + dy ≤ 256, or it samples past the atlas edge.
		field_78090_t = 256;
		field_78089_u = 256;

		// The root pivot is offset from the entity origin; any change here moves the whole tank,
		// tracks included, because all other pivots are relative to it.
		Colonial_Tank = new ModelRenderer(this);
		Colonial_Tank.func_78793_a(0.0F, 7.0F, 1.0F);


		Tankbody = new ModelRenderer(this);
		// The child pivot cancels the root's z offset: (0,7,1) + (0,-1.5,-1) puts the hull group
		// at (0,5.5,0) in the entity's model space, centred on z = 0.
		Tankbody.func_78793_a(0.0F, -1.5F, -1.0F);
		Colonial_Tank.func_78792_a(Tankbody);


		Turret = new ModelRenderer(this);
		// Turret pivot, relative to Tankbody; the turret armor, hatch, bag and armament below all
		// inherit its position and rotation.
		Turret.func_78793_a(-8.0F, -13.0F, -4.0F);
		Tankbody.func_78792_a(Turret);
		// Yaws the turret and everything on it by -0.2618 rad (15 degrees) about the vertical
		// axis; the cannon, hatch and bag turn with it because children are drawn inside the
		// parent's transform.
		setRotationAngle(Turret, 0.0F, -0.2618F, 0.0F);


		Turret_armament = new ModelRenderer(this);
		// Armament pivot sits above and forward of the turret pivot; Cannon_Mount at zero offset
		// shares this point, so the cannon and its frame are placed from here.
		Turret_armament.func_78793_a(3.5F, -7.0F, -11.5F);
		Turret.func_78792_a(Turret_armament);


		Cannon_Mount = new ModelRenderer(this);
		Cannon_Mount.func_78793_a(0.0F, 0.0F, 0.0F);
		Turret_armament.func_78792_a(Cannon_Mount);


		Cannon = new ModelRenderer(this);
		// Cannon pivot relative to the mount. Its children (shaft, barrel, breach) are offset
		// along z from this point, so moving it shifts the whole gun.
		Cannon.func_78793_a(-4.5F, 0.5F, -1.0F);
		Cannon_Mount.func_78792_a(Cannon);
		// Pitches the cannon and all its children 0.4363 rad (25 degrees) about x, so the barrel,
		// breach and shaft stay aligned with the gun body.
		setRotationAngle(Cannon, 0.4363F, 0.0F, 0.0F);
		// Box arguments are: owning part, texture u and v, min corner x y z relative to the pivot,
		// size in whole pixels, inflation, and a mirror flag. Here the gun body spans x -2..2, y
		// -3..3, z -7.5..4.5 around the cannon pivot.
		Cannon.field_78804_l.add(new ModelBox(Cannon, 70, 37, -2.0F, -3.0F, -7.5F, 4, 6, 12, 0.0F, false));

		Cannon_shaft = new ModelRenderer(this);
		Cannon_shaft.func_78793_a(0.0F, -1.5F, -8.0F);
		Cannon.func_78792_a(Cannon_shaft);


		Cannon_barrel_r1 = new ModelRenderer(this);
		Cannon_barrel_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		Cannon_shaft.func_78792_a(Cannon_barrel_r1);
		// Turns the shaft box a quarter turn about x and a half turn about z, so its 5-pixel long
		// side no longer runs vertically.
		setRotationAngle(Cannon_barrel_r1, 1.5708F, 0.0F, -3.1416F);
		Cannon_barrel_r1.field_78804_l.add(new ModelBox(Cannon_barrel_r1, 100, 14, -1.0F, -1.5F, -1.0F, 2, 5, 2, 0.0F, false));

		Cannon_barrel = new ModelRenderer(this);
		// Barrel group pivot 13.5 pixels forward of the cannon pivot; the rotated barrel box below
		// is placed from here.
		Cannon_barrel.func_78793_a(0.0F, 0.0F, -13.5F);
		Cannon.func_78792_a(Cannon_barrel);


		Cannon_barrel_r2 = new ModelRenderer(this);
		Cannon_barrel_r2.func_78793_a(0.0F, 1.0F, -4.5F);
		Cannon_barrel.func_78792_a(Cannon_barrel_r2);
		// A quarter turn of -π/2 about x maps a vertex (y, z) to (z, -y). The box's y range
		// -11.5..1.5 therefore becomes z 1.5..-11.5, and with pivot z -4.5 inside a parent at z
		// -13.5, the barrel runs from z -6.5 back to -19.5 in cannon space, just ahead of the gun
		// body's front face at -7.5.
		setRotationAngle(Cannon_barrel_r2, -1.5708F, 0.0F, 0.0F);
		Cannon_barrel_r2.field_78804_l.add(new ModelBox(Cannon_barrel_r2, 50, 62, -1.5F, -11.5F, -1.5F, 3, 13, 3, 0.0F, false));

		Cannon_breach = new ModelRenderer(this);
		// Breach pivot behind the gun body; its two boxes, the rotated knob and the ring all hang
		// from it.
		Cannon_breach.func_78793_a(0.0F, -1.5F, 5.0F);
		Cannon.func_78792_a(Cannon_breach);
		Cannon_breach.field_78804_l.add(new ModelBox(Cannon_breach, 10, 62, -2.0F, 0.5F, -0.5F, 4, 4, 1, 0.0F, false));
		Cannon_breach.field_78804_l.add(new ModelBox(Cannon_breach, 25, 83, -1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F, false));

		Cannon_breach_r1 = new ModelRenderer(this);
		Cannon_breach_r1.func_78793_a(0.5F, 2.5F, 1.0F);
		Cannon_breach.func_78792_a(Cannon_breach_r1);
		// A quarter turn about y swaps the small box's x and z extents, giving a 2-deep, 1-wide
		// shape beside the breach.
		setRotationAngle(Cannon_breach_r1, 0.0F, -1.5708F, 0.0F);
		Cannon_breach_r1.field_78804_l.add(new ModelBox(Cannon_breach_r1, 18, 51, -0.5F, -1.0F, -0.5F, 1, 2, 2, 0.0F, false));

		Cannon_ring = new ModelRenderer(this);
		Cannon_ring.func_78793_a(0.0F, 2.5F, 0.75F);
		Cannon_breach.func_78792_a(Cannon_ring);


		Cannon_ring_r1 = new ModelRenderer(this);
		Cannon_ring_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		Cannon_ring.func_78792_a(Cannon_ring_r1);
		// Rotation of 2.5744 rad (147.5 degrees) about x combined with a half turn about z; the
		// 3x3x1 ring box is centred close to its pivot, so it stays near the breach while tilting.
		setRotationAngle(Cannon_ring_r1, 2.5744F, 0.0F, 3.1416F);
		Cannon_ring_r1.field_78804_l.add(new ModelBox(Cannon_ring_r1, 31, 184, -1.5F, -0.5F, -0.5F, 3, 3, 1, 0.0F, false));

		Cannon_frame = new ModelRenderer(this);
		Cannon_frame.func_78793_a(-4.3F, 0.4F, -1.4F);
		Cannon_Mount.func_78792_a(Cannon_frame);
		// Example of the texture bound: u 46, size 12x11x4 needs 2*(4+12) = 32 columns, ending at
		// 78; v 113 needs 4+11 = 15 rows, ending at 128, inside the 256 atlas.
		Cannon_frame.field_78804_l.add(new ModelBox(Cannon_frame, 46, 113, -5.2F, -4.9F, -1.1F, 12, 11, 4, 0.0F, false));
		Cannon_frame.field_78804_l.add(new ModelBox(Cannon_frame, 109, 34, -3.2F, 5.1F, -3.1F, 6, 1, 2, 0.0F, false));

		Turret_armor_r1 = new ModelRenderer(this);
		Turret_armor_r1.func_78793_a(2.3F, -5.4F, 0.4F);
		Cannon_frame.func_78792_a(Turret_armor_r1);
		// Turning a quarter turn about both y and z lays this 7x6x1 armor plate across the top of
		// the frame.
		setRotationAngle(Turret_armor_r1, 0.0F, 1.5708F, 1.5708F);
		Turret_armor_r1.field_78804_l.add(new ModelBox(Turret_armor_r1, 108, 26, -3.5F, -0.5F, -0.5F, 7, 6, 1, 0.0F, false));

		Turret_armor_r2 = new ModelRenderer(this);
		Turret_armor_r2.func_78793_a(2.3F, 0.1F, 0.4F);
		Cannon_frame.func_78792_a(Turret_armor_r2);
		// A quarter turn about y plus a half turn about z stands the 7x10x1 plate upright as a
		// side plate; the next part repeats it.
		setRotationAngle(Turret_armor_r2, 0.0F, 1.5708F, 3.1416F);
		Turret_armor_r2.field_78804_l.add(new ModelBox(Turret_armor_r2, 108, 22, -3.5F, -5.0F, -0.5F, 7, 10, 1, 0.0F, false));

		Turret_armor_r3 = new ModelRenderer(this);
		// Same rotation and box as Turret_armor_r2, and the same texture region (108, 22), placed
		// 5 pixels further along x, which forms the opposite side plate of the frame.
		Turret_armor_r3.func_78793_a(-2.7F, 0.1F, 0.4F);
		Cannon_frame.func_78792_a(Turret_armor_r3);
		setRotationAngle(Turret_armor_r3, 0.0F, 1.5708F, 3.1416F);
		Turret_armor_r3.field_78804_l.add(new ModelBox(Turret_armor_r3, 108, 22, -3.5F, -5.0F, -0.5F, 7, 10, 1, 0.0F, false));

		Scope_frame = new ModelRenderer(this);
		// Scope frame sits 2 pixels behind the mount pivot and carries the scope boxes as a child.
		Scope_frame.func_78793_a(0.0F, 0.0F, 2.0F);
		Cannon_Mount.func_78792_a(Scope_frame);
		Scope_frame.field_78804_l.add(new ModelBox(Scope_frame, 0, 161, -1.5F, -2.5F, -0.5F, 3, 4, 1, 0.0F, false));

		Scope_advased = new ModelRenderer(this);
		// Scope pivot is offset down from the frame; its second box reaches up to y -4 and back to
		// z 4 from here.
		Scope_advased.func_78793_a(-0.5F, 2.5F, 0.5F);
		Scope_frame.func_78792_a(Scope_advased);
		Scope_advased.field_78804_l.add(new ModelBox(Scope_advased, 16, 57, -1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false));
		Scope_advased.field_78804_l.add(new ModelBox(Scope_advased, 68, 39, -1.0F, -4.0F, 0.0F, 3, 3, 4, 0.0F, false));

		Turret_hatch = new ModelRenderer(this);
		// Hatch pivot near the turret top, above and forward of the turret origin. The two small
		// boxes on each side at x ±4..6 share one texture region (1, 86).
		Turret_hatch.func_78793_a(0.0F, -12.0F, -7.5F);
		Turret.func_78792_a(Turret_hatch);
		Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, 4.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));
		Turret_hatch.field_78804_l.add(new ModelBox(Turret_hatch, 1, 86, -6.0F, -0.5F, -0.5F, 2, 2, 1, 0.0F, false));

		Turret_hatch_r1 = new ModelRenderer(this);
		Turret_hatch_r1.func_78793_a(0.0F, 1.0F, 6.5F);
		Turret_hatch.func_78792_a(Turret_hatch_r1);
		// A half turn about y maps (x, z) to (-x, -z). The box is symmetric, x -6..6 and z -6..6,
		// so it fills the same space, but its faces, and the texture on them, swap sides.
		setRotationAngle(Turret_hatch_r1, 0.0F, 3.1416F, 0.0F);
		Turret_hatch_r1.field_78804_l.add(new ModelBox(Turret_hatch_r1, 155, 9, -6.0F, -0.5F, -6.0F, 12, 1, 12, 0.0F, false));

		Turret_armor = new ModelRenderer(this);
		// Armor pivot is offset forward and down from the turret; the boxes use large negative
		// offsets (y -22..-11, z -25..-5) to place the turret shell back around the turret origin.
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
		// The mirror flag flips this box's texture horizontally, letting the left rail reuse the
		// texture region (42, 129) of the right rail at x 1 without the pattern appearing
		// reversed.
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 129, -13.0F, -12.0F, -24.0F, 2, 1, 18, 0.0F, true));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 151, -11.0F, -12.0F, -25.0F, 12, 1, 4, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 43, 152, -11.0F, -12.0F, -9.0F, 12, 1, 3, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 129, 1.0F, -22.0F, -24.0F, 2, 1, 18, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 46, 129, -13.0F, -22.0F, -24.0F, 2, 1, 18, 0.0F, false));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 42, 151, -11.0F, -22.0F, -10.0F, 12, 1, 4, 0.0F, false));
		// Worked bound: u 200 with size 1x11x20 ends at 200 + 2*(20+1) = 242, and v 225 ends at
		// 225 + 20 + 11 = 256, exactly on the atlas edge, so any growth of this box overflows the
		// texture.
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 200, 225, 3.0F, -22.0F, -25.0F, 1, 11, 20, 0.0F, true));
		Turret_armor.field_78804_l.add(new ModelBox(Turret_armor, 0, 130, -14.0F, -22.0F, -25.0F, 1, 11, 20, 0.0F, false));

		Turret_bag = new ModelRenderer(this);
		// Bag pivots use fractions that cancel across the chain: y -5.2778 - 1.5555 + 3.8333 =
		// -3.0 and z 15.5556 - 0.5556 - 0.5 = 14.5. With x 0 + 0 - 3, the bag box centres at (-3,
		// -3, 14.5) relative to the turret.
		Turret_bag.func_78793_a(0.0F, -5.2778F, 15.5556F);
		Turret.func_78792_a(Turret_bag);


		Traveler_bag = new ModelRenderer(this);
		Traveler_bag.func_78793_a(0.0F, -1.5555F, -0.5556F);
		Turret_bag.func_78792_a(Traveler_bag);


		Turret_bag_r1 = new ModelRenderer(this);
		Turret_bag_r1.func_78793_a(-3.0F, 3.8333F, -0.5F);
		Traveler_bag.func_78792_a(Turret_bag_r1);
		// Rolls the bag 0.1309 rad (7.5 degrees) about z, tilting the 16-long box sideways around
		// its own pivot instead of the turret's.
		setRotationAngle(Turret_bag_r1, 0.0F, 0.0F, 0.1309F);
		Turret_bag_r1.field_78804_l.add(new ModelBox(Turret_bag_r1, 164, 48, -5.0F, -2.5F, -2.5F, 16, 5, 5, 0.0F, false));

		Basic_frame = new ModelRenderer(this);
		// Basic_frame is the anchor for hull, hatches, lamp, hook and all interior furniture.
		// Children are given offsets that cancel its own (7, -5, -23.5), so most of them end up
		// centred on the tank's x = 0 and z = 0 again.
		Basic_frame.func_78793_a(7.0F, -5.0F, -23.5F);
		Tankbody.func_78792_a(Basic_frame);


		Up_hatch = new ModelRenderer(this);
		Up_hatch.func_78793_a(0.0F, -7.0F, 14.0F);
		Basic_frame.func_78792_a(Up_hatch);
		// A half turn about x maps (y, z) to (-y, -z). The plate's y -0.5..0.5 is unchanged, while
		// z -13.5..-0.5 becomes 0.5..13.5, so the hatch now extends backward from its hinge pivot
		// instead of forward.
		setRotationAngle(Up_hatch, 3.1416F, 0.0F, 0.0F);
		Up_hatch.field_78804_l.add(new ModelBox(Up_hatch, 154, 8, -6.0F, -0.5F, -13.5F, 12, 1, 13, 0.0F, false));
		Up_hatch.field_78804_l.add(new ModelBox(Up_hatch, 0, 76, -3.0F, -0.5F, -0.5F, 6, 1, 1, 0.0F, false));

		Internal_furniture = new ModelRenderer(this);
		// Grouping node for interior parts. Its offsets combine with children: (7,-5,-23.5) +
		// (-5,-36.5,23.5) + (-2,62,0) gives Driver_sistems a pivot of (0, 20.5, 0) in Tankbody
		// space.
		Internal_furniture.func_78793_a(-5.0F, -36.5F, 23.5F);
		Basic_frame.func_78792_a(Internal_furniture);


		Driver_sistems = new ModelRenderer(this);
		Driver_sistems.func_78793_a(-2.0F, 62.0F, 0.0F);
		Internal_furniture.func_78792_a(Driver_sistems);
		Driver_sistems.field_78804_l.add(new ModelBox(Driver_sistems, 96, 86, -2.0F, -13.0F, -29.0F, 18, 4, 4, 0.0F, true));

		Level_frame_r1 = new ModelRenderer(this);
		// Large pivot and box offsets cancel after the quarter turn about y, which maps (x, z) to
		// (z, -x). Box x -46..-34 and z -32.9999..-31.9999 become x' -32.9999..-31.9999 and z'
		// 34..46; adding the pivot gives x 15..16 and z -26..-14.
		Level_frame_r1.func_78793_a(47.9999F, 0.0F, -60.0F);
		Driver_sistems.func_78792_a(Level_frame_r1);
		setRotationAngle(Level_frame_r1, 0.0F, 1.5708F, 0.0F);
		Level_frame_r1.field_78804_l.add(new ModelBox(Level_frame_r1, 178, 122, -46.0F, -24.0F, -32.9999F, 12, 9, 1, 0.0F, false));

		Level_frame_r2 = new ModelRenderer(this);
		// Same construction as Level_frame_r1 with a shorter, lower panel and a pivot 11 pixels
		// further back, so its z range after rotation is -15..-4.
		Level_frame_r2.func_78793_a(47.9999F, 0.0F, -49.0F);
		Driver_sistems.func_78792_a(Level_frame_r2);
		setRotationAngle(Level_frame_r2, 0.0F, 1.5708F, 0.0F);
		Level_frame_r2.field_78804_l.add(new ModelBox(Level_frame_r2, 143, 41, -46.0F, -21.0F, -32.9999F, 11, 6, 1, 0.0F, false));

		Engine_level = new ModelRenderer(this);
		// Pivot for the engine lever pieces; both children below use pivots and box offsets that
		// again largely cancel after a quarter turn about y.
		Engine_level.func_78793_a(14.5F, -17.0F, -20.0F);
		Driver_sistems.func_78792_a(Engine_level);


		Engine_level_r1 = new ModelRenderer(this);
		Engine_level_r1.func_78793_a(32.4999F, 16.0F, -31.0F);
		Engine_level.func_78792_a(Engine_level_r1);
		setRotationAngle(Engine_level_r1, 0.0F, 1.5708F, 0.0F);
		Engine_level_r1.field_78804_l.add(new ModelBox(Engine_level_r1, 88, 110, -32.0F, -21.0F, -32.9999F, 2, 6, 1, 0.0F, false));

		Engine_level_r2 = new ModelRenderer(this);
		// One pixel lower and one pixel further in x than Engine_level_r1, with a 2x2 box, forming
		// a small knob at the lever end.
		Engine_level_r2.func_78793_a(31.4999F, 15.0F, -31.0F);
		Engine_level.func_78792_a(Engine_level_r2);
		setRotationAngle(Engine_level_r2, 0.0F, 1.5708F, 0.0F);
		Engine_level_r2.field_78804_l.add(new ModelBox(Engine_level_r2, 45, 43, -32.0F, -20.0F, -32.9999F, 2, 2, 1, 0.0F, false));

		R_track_level = new ModelRenderer(this);
		// Right lever sits at x 3 and the left one at x 13 in Driver_sistems space; both tilt back
		// by the same -0.2618 rad (15 degrees).
		R_track_level.func_78793_a(3.0F, -11.0F, -27.0F);
		Driver_sistems.func_78792_a(R_track_level);
		setRotationAngle(R_track_level, -0.2618F, 0.0F, 0.0F);
		R_track_level.field_78804_l.add(new ModelBox(R_track_level, 106, 51, 2.0F, -7.5F, -0.5F, 1, 6, 2, 0.0F, false));
		R_track_level.field_78804_l.add(new ModelBox(R_track_level, 46, 39, 1.0F, -11.5F, -0.5F, 2, 4, 2, 0.0F, false));

		L_track_level = new ModelRenderer(this);
		L_track_level.func_78793_a(13.0F, -11.0F, -27.0F);
		Driver_sistems.func_78792_a(L_track_level);
		setRotationAngle(L_track_level, -0.2618F, 0.0F, 0.0F);
		// The left lever boxes use x offsets negated from the right lever and the mirror flag, so
		// the pair is symmetric about x 8 with matching texture orientation.
		L_track_level.field_78804_l.add(new ModelBox(L_track_level, 106, 51, -3.0F, -7.5F, -0.5F, 1, 6, 2, 0.0F, true));
		L_track_level.field_78804_l.add(new ModelBox(L_track_level, 46, 39, -3.0F, -11.5F, -0.5F, 2, 4, 2, 0.0F, true));

		Gunner_seat = new ModelRenderer(this);
		// Same pivot as Driver_sistems, so the seat boxes share its origin at (0, 20.5, 0) in
		// Tankbody space. The four 1-wide boxes are legs; the flat boxes are seat and footrest.
		Gunner_seat.func_78793_a(-2.0F, 62.0F, 0.0F);
		Internal_furniture.func_78792_a(Gunner_seat);
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -15.0F, -22.0F, -9.0F, 14, 1, 10, 0.0F, false));
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -11.0F, -17.0F, -5.0F, 1, 7, 2, 0.0F, false));
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -6.0F, -17.0F, -5.0F, 1, 7, 2, 0.0F, false));
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -11.0F, -21.0F, -5.0F, 1, 4, 2, 0.0F, false));
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 0, 89, -6.0F, -21.0F, -5.0F, 1, 4, 2, 0.0F, false));
		Gunner_seat.field_78804_l.add(new ModelBox(Gunner_seat, 26, 100, -14.0F, -10.0F, -6.0F, 12, 1, 4, 0.0F, false));

		Ammo_crate = new ModelRenderer(this);
		// Crate pivot with a fractional z; the hatch below is placed 1.75 forward and 1 down from
		// it.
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
		// Tilts the shell boxes 0.0873 rad (5 degrees) about x; the three 3x5x3 boxes stand side
		// by side at x 0.5, 3.5 and 6.5 and share texture (193, 0).
		setRotationAngle(Ammo_crate_hatch_r1, 0.0873F, 0.0F, 0.0F);
		Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 164, 16, 0.5F, 6.0F, -5.0F, 10, 1, 5, 0.0F, false));
		Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 193, 0, 0.5F, 0.0F, -6.0F, 3, 5, 3, 0.0F, false));
		Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 193, 0, 3.5F, 0.0F, -6.0F, 3, 5, 3, 0.0F, false));
		Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 193, 0, 6.5F, 0.0F, -6.0F, 3, 5, 3, 0.0F, false));
		Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 38, 68, 9.5F, 0.0F, -5.0F, 1, 6, 5, 0.0F, false));
		Ammo_crate_hatch_r1.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r1, 38, 68, -0.5F, 0.0F, -5.0F, 1, 6, 5, 0.0F, false));

		Ammo_crate_hatch_r2 = new ModelRenderer(this);
		// One pixel higher than Ammo_crate_hatch_r1 with the same tilt, holding a second row of
		// three shells at z -3 instead of -6.
		Ammo_crate_hatch_r2.func_78793_a(-5.0F, -7.5F, -0.5F);
		Ammo_crate_hatch.func_78792_a(Ammo_crate_hatch_r2);
		setRotationAngle(Ammo_crate_hatch_r2, 0.0873F, 0.0F, 0.0F);
		Ammo_crate_hatch_r2.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r2, 193, 0, 6.5F, 0.0F, -3.0F, 3, 5, 3, 0.0F, false));
		Ammo_crate_hatch_r2.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r2, 193, 0, 3.5F, 0.0F, -3.0F, 3, 5, 3, 0.0F, false));
		Ammo_crate_hatch_r2.field_78804_l.add(new ModelBox(Ammo_crate_hatch_r2, 193, 0, 0.5F, 0.0F, -3.0F, 3, 5, 3, 0.0F, false));

		Driver_chair = new ModelRenderer(this);
		// The chair pivot is high in Tankbody space (Basic_frame + Internal_furniture + this gives
		// y -46.5), so its box offsets run up to y 57 to bring the seat back down near the floor.
		Driver_chair.func_78793_a(-7.0F, -5.0F, 5.0F);
		Internal_furniture.func_78792_a(Driver_chair);
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 6.0F, 57.0F, -29.0F, 14, 1, 10, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 100, 8.0F, 42.0F, -15.0F, 10, 7, 3, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 15.0F, 49.0F, -15.0F, 1, 8, 2, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 26, 100, 7.0F, 57.0F, -16.0F, 12, 1, 4, 0.0F, false));
		Driver_chair.field_78804_l.add(new ModelBox(Driver_chair, 0, 89, 10.0F, 49.0F, -15.0F, 1, 8, 2, 0.0F, false));

		Hook = new ModelRenderer(this);
		// The hook pivot's fractional y and z, and the -0.3333 box offsets, combine so the prongs
		// sit flush behind the 6-wide bar.
		Hook.func_78793_a(-7.0F, 9.4645F, -12.7022F);
		Basic_frame.func_78792_a(Hook);
		Hook.field_78804_l.add(new ModelBox(Hook, 66, 69, -3.0F, -1.5F, -2.3333F, 6, 3, 2, 0.0F, false));
		Hook.field_78804_l.add(new ModelBox(Hook, 78, 69, 1.0F, -1.5F, -0.3333F, 2, 3, 2, 0.0F, true));
		Hook.field_78804_l.add(new ModelBox(Hook, 78, 69, -3.0F, -1.5F, -0.3333F, 2, 3, 2, 0.0F, false));

		Tankbody_lamp = new ModelRenderer(this);
		// Lamp pivot at x -15 from Basic_frame, that is x -8 in Tankbody space; box offsets of
		// -4.1667 and 1.8333 cancel the -2.3333 pivot to land on whole-pixel heights.
		Tankbody_lamp.func_78793_a(-15.0F, -2.3333F, -0.5F);
		Basic_frame.func_78792_a(Tankbody_lamp);
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 90, 122, -3.0F, -4.1667F, -2.0F, 6, 6, 4, 0.0F, false));
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 36, 156, -2.0F, -3.1667F, -3.0F, 4, 4, 6, 0.0F, false));
		Tankbody_lamp.field_78804_l.add(new ModelBox(Tankbody_lamp, 27, 100, -5.0F, 1.8333F, -2.0F, 10, 1, 4, 0.0F, false));

		Tankbody_hull = new ModelRenderer(this);
		// Hull pivot cancels Basic_frame's x and z: (7,-5,-23.5) + (-7,-11.5,23.5) puts the hull
		// origin at (0, -16.5, 0) in Tankbody space. All hull boxes and rotated plates are
		// measured from there.
		Tankbody_hull.func_78793_a(-7.0F, -11.5F, 23.5F);
		Basic_frame.func_78792_a(Tankbody_hull);
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 94, 149, -14.0F, 18.4645F, -34.5355F, 28, 5, 2, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 117, 0, -12.0F, 14.0F, 37.0F, 24, 11, 1, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 0, 48, -14.0F, 11.0F, 18.0F, 4, 1, 4, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 153, 27, 17.0F, 16.0F, -3.9999F, 1, 11, 4, 0.0F, false));
		Tankbody_hull.field_78804_l.add(new ModelBox(Tankbody_hull, 153, 27, -18.0F, 16.0F, -3.9999F, 1, 11, 4, 0.0F, false));
		// Left and right halves of the rear wall share texture (46, 9); the x 0..16 half sets the
		// mirror flag so the texture reads symmetric across x = 0.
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
		// Side pairs such as these two 8x17x1 boxes at x 8 and x -16 keep symmetry by negating x
		// and setting the mirror flag on one of them; changing one half without the other breaks
		// the match.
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
		// Each Tankbody_r part below holds plates that must be rotated about their own pivot
		// before placement, since a box itself can only be axis-aligned.
		Tankbody_r1.func_78793_a(15.5F, 12.5F, -19.5F);
		Tankbody_hull.func_78792_a(Tankbody_r1);
		// Quarter turns about y and z lay the 5x1x1 bar along a different axis at the hull's right
		// side near z -19.5.
		setRotationAngle(Tankbody_r1, 0.0F, -1.5708F, -1.5708F);
		Tankbody_r1.field_78804_l.add(new ModelBox(Tankbody_r1, 233, 217, -2.5F, -0.5F, -0.5F, 5, 1, 1, 0.0F, false));

		Tankbody_r2 = new ModelRenderer(this);
		Tankbody_r2.func_78793_a(8.0F, 12.5F, -22.5F);
		Tankbody_hull.func_78792_a(Tankbody_r2);
		setRotationAngle(Tankbody_r2, -1.5708F, 0.0F, 0.0F);
		// A quarter turn back about x lays the 16x2x1 strip flat; the next two parts use the same
		// texture region (222, 217) at different angles and pivots to build the front slope
		// pieces.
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
		// A quarter turn of π/2 about x maps (y, z) to (-z, y), so box y -12..12 becomes z
		// -12..12. With pivot (-20.5, 11.5, -17) the first plate covers x -24..-17 and z -29..-5,
		// and the box at x 37.5 lands at x 17..24, giving matching fender plates over both tracks.
		setRotationAngle(Tankbody_r5, 1.5708F, 0.0F, 0.0F);
		Tankbody_r5.field_78804_l.add(new ModelBox(Tankbody_r5, 180, 217, -3.5F, -12.0F, -0.5F, 7, 24, 1, 0.0F, false));
		Tankbody_r5.field_78804_l.add(new ModelBox(Tankbody_r5, 196, 217, 3.5F, -12.0F, -0.5F, 1, 11, 1, 0.0F, true));
		Tankbody_r5.field_78804_l.add(new ModelBox(Tankbody_r5, 196, 217, 36.5F, -12.0F, -0.5F, 1, 11, 1, 0.0F, true));
		Tankbody_r5.field_78804_l.add(new ModelBox(Tankbody_r5, 180, 217, 37.5F, -12.0F, -0.5F, 7, 24, 1, 0.0F, true));

		Tankbody_r6 = new ModelRenderer(this);
		// Continues the fenders: rotating -π/2 maps y -23.5..0.5 to z -0.5..23.5, which with pivot
		// z -4.5 spans z -5..19, meeting Tankbody_r5's plates at z -5.
		Tankbody_r6.func_78793_a(-20.5F, 11.5F, -4.5F);
		Tankbody_hull.func_78792_a(Tankbody_r6);
		setRotationAngle(Tankbody_r6, -1.5708F, 0.0F, 0.0F);
		Tankbody_r6.field_78804_l.add(new ModelBox(Tankbody_r6, 180, 217, -3.5F, -23.5F, -0.5F, 7, 24, 1, 0.0F, false));
		Tankbody_r6.field_78804_l.add(new ModelBox(Tankbody_r6, 180, 217, 37.5F, -23.5F, -0.5F, 7, 24, 1, 0.0F, true));

		Tankbody_r7 = new ModelRenderer(this);
		Tankbody_r7.func_78793_a(-1.0F, 26.8787F, -30.4142F);
		Tankbody_hull.func_78792_a(Tankbody_r7);
		// An eighth turn (π/4, 45 degrees) about x slopes both 16-wide plates; the two boxes at x
		// -15 and x 1 mirror each other across the pivot x -1.
		setRotationAngle(Tankbody_r7, 0.7854F, 0.0F, 0.0F);
		Tankbody_r7.field_78804_l.add(new ModelBox(Tankbody_r7, 46, 25, -15.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, false));
		Tankbody_r7.field_78804_l.add(new ModelBox(Tankbody_r7, 46, 25, 1.0F, -2.5F, -0.5F, 16, 5, 1, 0.0F, true));

		Tankbody_r8 = new ModelRenderer(this);
		Tankbody_r8.func_78793_a(4.0F, -1.5061F, -67.8908F);
		Tankbody_hull.func_78792_a(Tankbody_r8);
		// Pivot and box offsets are far from the part they decorate and cancel only after the
		// eighth-turn tilt, so changing the angle here also moves the box, not just its slope.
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
		// Same -π/4 tilt as Tankbody_r8; the two 16-wide plates mirror each other across x = 0 and
		// share texture (46, 9).
		Tankbody_r10.field_78804_l.add(new ModelBox(Tankbody_r10, 46, 9, -16.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, false));
		Tankbody_r10.field_78804_l.add(new ModelBox(Tankbody_r10, 46, 9, 0.0F, -25.7427F, -31.6213F, 16, 5, 1, 0.0F, true));

		Tankbody_r11 = new ModelRenderer(this);
		Tankbody_r11.func_78793_a(1.0F, 45.0F, -22.0F);
		Tankbody_hull.func_78792_a(Tankbody_r11);
		// A quarter turn about y maps (x, z) to (z, -x). Box x -59..-31 and z -18..-17 become x'
		// -18..-17 and z' 31..59; with pivot (1, 45, -22) the wall sits at x -17..-16, z 9..37, y
		// 11..29.
		setRotationAngle(Tankbody_r11, 0.0F, 1.5708F, 0.0F);
		Tankbody_r11.field_78804_l.add(new ModelBox(Tankbody_r11, 111, 103, -59.0F, -34.0F, -18.0F, 28, 18, 1, 0.0F, true));

		Tankbody_r12 = new ModelRenderer(this);
		Tankbody_r12.func_78793_a(-1.0F, 45.0F, -22.0F);
		Tankbody_hull.func_78792_a(Tankbody_r12);
		// The opposite quarter turn maps (x, z) to (-z, x), so box x 31..59 lands at z 9..37 and x
		// 16..17, mirroring Tankbody_r11 on the other side of the hull.
		setRotationAngle(Tankbody_r12, 0.0F, -1.5708F, 0.0F);
		Tankbody_r12.field_78804_l.add(new ModelBox(Tankbody_r12, 111, 103, 31.0F, -34.0F, -18.0F, 28, 18, 1, 0.0F, false));

		Tankbody_r13 = new ModelRenderer(this);
		Tankbody_r13.func_78793_a(-16.5F, 8.0F, -4.0F);
		Tankbody_hull.func_78792_a(Tankbody_r13);
		// With the quarter turn about y this plate ends at x -17..-16, z -18..10, y 4..12.
		// Tankbody_r14 reaches the mirrored x 16..17 over the same z and y through a different
		// pivot and offset.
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
		// Rotating -π/2 about x maps y -33..0 to z 0..33, laying the 32x33 plate flat at y 28..29
		// in hull space. From pivot z -29 it covers z -29..4; Tankbody_r16 starts at z 4, so the
		// two plates form one floor from z -29 to 37.
		Tankbody_r15.field_78804_l.add(new ModelBox(Tankbody_r15, 171, 70, -16.0F, -33.0F, -1.0F, 32, 33, 1, 0.0F, true));

		Tankbody_r16 = new ModelRenderer(this);
		Tankbody_r16.func_78793_a(0.0F, 29.0F, 4.0F);
		Tankbody_hull.func_78792_a(Tankbody_r16);
		setRotationAngle(Tankbody_r16, -1.5708F, 0.0F, 0.0F);
		// Texture bound: u 171 with width 32 and depth 1 uses 2*(1+32) = 66 columns, ending at
		// 237; v 67 plus 1 + 33 ends at 101, inside the atlas.
		Tankbody_r16.field_78804_l.add(new ModelBox(Tankbody_r16, 171, 67, -16.0F, -33.0F, -1.0F, 32, 33, 1, 0.0F, true));

		Tankbody_r17 = new ModelRenderer(this);
		Tankbody_r17.func_78793_a(-15.9999F, 37.0F, -49.0F);
		Tankbody_hull.func_78792_a(Tankbody_r17);
		setRotationAngle(Tankbody_r17, 0.0F, -1.5708F, 0.0F);
		// Side wall front half: the -π/2 turn maps box x 16..58 to z 16..58, and pivot z -49 gives
		// z -33..9, meeting Tankbody_r12's wall at z 9. The pivot x -15.9999 and box z -32.9999
		// combine to x 16..17.
		Tankbody_r17.field_78804_l.add(new ModelBox(Tankbody_r17, 169, 104, 16.0F, -25.0F, -32.9999F, 42, 17, 1, 0.0F, true));

		Tankbody_r18 = new ModelRenderer(this);
		Tankbody_r18.func_78793_a(15.9999F, 37.0F, -49.0F);
		Tankbody_hull.func_78792_a(Tankbody_r18);
		setRotationAngle(Tankbody_r18, 0.0F, 1.5708F, 0.0F);
		// Mirror of Tankbody_r17: the +π/2 turn and negated offsets put this wall at x -17..-16
		// over the same z -33..9, and the u 169 + 2*(1+42) = 255 strip still fits the atlas.
		Tankbody_r18.field_78804_l.add(new ModelBox(Tankbody_r18, 169, 104, -58.0F, -25.0F, -32.9999F, 42, 17, 1, 0.0F, false));

		Tankbody_r19 = new ModelRenderer(this);
		Tankbody_r19.func_78793_a(12.0F, 12.5F, 23.0F);
		Tankbody_hull.func_78792_a(Tankbody_r19);
		setRotationAngle(Tankbody_r19, 1.5708F, 0.0F, 0.0F);
		// A quarter turn about x turns box y -13..13 into z -13..13, so from pivot z 23 both
		// plates span z 10..36, at x 8..16 and x -16..-8.
		Tankbody_r19.field_78804_l.add(new ModelBox(Tankbody_r19, 142, 122, -4.0F, -13.0F, -0.5F, 8, 26, 1, 0.0F, true));
		Tankbody_r19.field_78804_l.add(new ModelBox(Tankbody_r19, 160, 122, -28.0F, -13.0F, -0.5F, 8, 26, 1, 0.0F, false));

		Tankbody_roof = new ModelRenderer(this);
		// The roof pivot is 37 below the hull origin, so it sits at (0, 20.5, 0) in Tankbody
		// space, the same point as Driver_sistems. The boxes at y -33 put the roof at y -12.5.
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
		// The quarter turn lays the 15x19 plate flat; its 19-long side becomes the z extent,
		// centred on pivot z -0.5.
		setRotationAngle(Tankbody_r20, -1.5708F, 0.0F, 0.0F);
		Tankbody_r20.field_78804_l.add(new ModelBox(Tankbody_r20, 110, 122, -7.5F, -9.5F, -0.5F, 15, 19, 1, 0.0F, false));

		Forward_hatch = new ModelRenderer(this);
		// At Basic_frame's own pivot, so this hatch hinges exactly there.
		Forward_hatch.func_78793_a(0.0F, 0.0F, 0.0F);
		Basic_frame.func_78792_a(Forward_hatch);
		// Opens the hatch by 1.3526 rad (77.5 degrees) about x, swinging the plates about the
		// hinge at the Basic_frame pivot.
		setRotationAngle(Forward_hatch, 1.3526F, 0.0F, 0.0F);
		Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 167, 5, -6.0F, -1.5F, -0.5F, 12, 2, 1, 0.0F, false));
		Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 167, 0, -6.0F, -6.5F, -0.5F, 12, 4, 1, 0.0F, false));
		Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 161, 12, -6.0F, -2.5F, -0.5F, 2, 1, 1, 0.0F, false));
		Forward_hatch.field_78804_l.add(new ModelBox(Forward_hatch, 161, 12, 4.0F, -2.5F, -0.5F, 2, 1, 1, 0.0F, true));

		Engine = new ModelRenderer(this);
		// Engine and Mods share this pivot (2, 4, 23) in Tankbody space, at the rear of the hull.
		Engine.func_78793_a(2.0F, 4.0F, 23.0F);
		Tankbody.func_78792_a(Engine);


		Engine_hatch = new ModelRenderer(this);
		Engine_hatch.func_78793_a(5.5F, -15.25F, 7.0F);
		Engine.func_78792_a(Engine_hatch);
		// Small rotations on all three axes. The library applies the z, y and x rotations in that
		// call order, so each vertex is turned about x first, then y, then z. Reordering the
		// values gives a different tilt.
		setRotationAngle(Engine_hatch, -0.1326F, -0.218F, 0.0078F);
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 0, 110, -15.0F, 1.0F, -19.0F, 14, 1, 18, 0.0F, false));
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 16, 126, -15.0F, 0.0F, -1.0F, 14, 2, 2, 0.0F, false));
		Engine_hatch.field_78804_l.add(new ModelBox(Engine_hatch, 95, 10, -11.0F, -1.0F, -18.0F, 6, 2, 2, 0.0F, false));

		Steam_sistem = new ModelRenderer(this);
		// Cancels the Engine offsets in x and z: (2,4,23) + (-2,16.5,-23) gives (0, 20.5, 0) in
		// Tankbody space, the same origin as the interior and roof, so the steam parts line up
		// with the hull coordinates.
		Steam_sistem.func_78793_a(-2.0F, 16.5F, -23.0F);
		Engine.func_78792_a(Steam_sistem);


		Smoke_pipe = new ModelRenderer(this);
		// The chimney pivot is high (y -29.5) and toward the back; its two boxes stack a 6x3x6
		// base under a 4x3x4 stub.
		Smoke_pipe.func_78793_a(12.0F, -29.5F, 15.0F);
		Steam_sistem.func_78792_a(Smoke_pipe);
		Smoke_pipe.field_78804_l.add(new ModelBox(Smoke_pipe, 0, 70, -3.0F, 1.5F, -3.0F, 6, 3, 6, 0.0F, false));
		Smoke_pipe.field_78804_l.add(new ModelBox(Smoke_pipe, 0, 53, -2.0F, -1.5F, -2.0F, 4, 3, 4, 0.0F, false));

		Steam_engine = new ModelRenderer(this);
		// Fractional pivot parts cancel with the box offsets: 1.9664 - 4.9664 = -3, -17.9332 +
		// 2.9332 = -15, 21.1303 - 10.1303 = 11, so the main block's corner sits on whole pixels in
		// Steam_sistem space.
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
		// Adding this pivot to Steam_engine's gives (2, -26, 25), clean integers, so the shaft's
		// crank boxes at z -13..4 sit on whole-pixel positions.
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
		// The piston boxes use repeating fractions (-1.4286, -3.8571) that combine with this
		// pivot; the two 6x3x6 cylinders share texture (0, 70) with the chimney base.
		SE_pistons.func_78793_a(-0.5378F, -1.2097F, -4.416F);
		Steam_engine.func_78792_a(SE_pistons);
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, 9.2857F, 4, 3, 1, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 0, 70, -2.4286F, -0.8571F, 5.2857F, 6, 3, 6, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, 6.2857F, 4, 3, 1, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, 0.2857F, 4, 3, 1, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 0, 70, -2.4286F, -0.8571F, -3.7143F, 6, 3, 6, 0.0F, false));
		SE_pistons.field_78804_l.add(new ModelBox(SE_pistons, 10, 62, -1.4286F, -3.8571F, -2.7143F, 4, 3, 1, 0.0F, false));

		SE_piston_shaft = new ModelRenderer(this);
		// Child of SE_pistons, so its rods move with the piston group. The two 2x9x2 rods are 9
		// apart in z, one above each cylinder.
		SE_piston_shaft.func_78793_a(0.5714F, -2.3571F, 3.7857F);
		SE_pistons.func_78792_a(SE_piston_shaft);
		SE_piston_shaft.field_78804_l.add(new ModelBox(SE_piston_shaft, 191, 8, -1.0F, -7.5F, 3.5F, 2, 9, 2, 0.0F, false));
		SE_piston_shaft.field_78804_l.add(new ModelBox(SE_piston_shaft, 191, 8, -1.0F, -7.5F, -5.5F, 2, 9, 2, 0.0F, false));

		Water_tank = new ModelRenderer(this);
		// Water tank offset left and back in Steam_sistem space; its single 8x15x20 box runs from
		// z 10 to 30.
		Water_tank.func_78793_a(-17.0F, -9.0F, 15.0F);
		Steam_sistem.func_78792_a(Water_tank);
		Water_tank.field_78804_l.add(new ModelBox(Water_tank, 200, 2, 1.0F, -15.0F, -5.0F, 8, 15, 20, 0.0F, false));

		Furnace = new ModelRenderer(this);
		// Zero pivot, so the furnace boxes are placed directly in Steam_sistem space and its
		// children take that as their origin.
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
		// The hatch pivot is at the furnace front face; its 1x7x7 box is centred on the pivot in y
		// and z.
		Furnace_hatch.func_78793_a(3.0F, -18.5F, 4.5F);
		Furnace.func_78792_a(Furnace_hatch);
		Furnace_hatch.field_78804_l.add(new ModelBox(Furnace_hatch, 134, 45, 0.0F, -2.5F, -3.5F, 1, 7, 7, 0.0F, false));

		teapot = new ModelRenderer(this);
		// The teapot pivot's fractions cancel the box offsets' fractions (-2.3333, 0.6667, etc.),
		// so its boxes sit on whole-pixel heights relative to the furnace top.
		teapot.func_78793_a(11.2934F, -25.6667F, -1.6088F);
		Furnace.func_78792_a(teapot);
		// Yaws the teapot 2.2253 rad (127.5 degrees) about y around its own pivot, turning spout
		// and handle without moving the pot.
		setRotationAngle(teapot, 0.0F, 2.2253F, 0.0F);
		teapot.field_78804_l.add(new ModelBox(teapot, 39, 73, -5.0F, -2.3333F, -1.0F, 2, 3, 2, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 38, 74, -6.0F, -4.3333F, -1.0F, 3, 2, 2, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 80, 94, 3.0F, -3.3333F, -1.0F, 3, 1, 2, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 80, 94, 3.0F, 0.6667F, -1.0F, 3, 1, 2, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 44, 39, 4.0F, -2.3333F, -1.0F, 2, 3, 2, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 113, 71, -3.0F, -3.3333F, -3.0F, 6, 6, 6, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 0, 48, -2.0F, -4.3333F, -2.0F, 4, 1, 4, 0.0F, false));
		teapot.field_78804_l.add(new ModelBox(teapot, 44, 39, -1.0F, -5.3333F, -1.0F, 2, 1, 2, 0.0F, false));

		Mods = new ModelRenderer(this);
		// Same pivot as Engine, so its attachments share the rear origin but can be moved as a
		// group on their own.
		Mods.func_78793_a(2.0F, 4.0F, 23.0F);
		Tankbody.func_78792_a(Mods);


		Steam_capacitors = new ModelRenderer(this);
		// The capacitor group's boxes repeat a pattern at z -3 and z -10: a 5x5x5 cylinder between
		// two 6x1x6 caps, sharing texture regions.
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
		// Rolls this upright 3x5x3 box 0.1745 rad (10 degrees) about z around its own pivot.
		setRotationAngle(Furnace_r1, 0.0F, 0.0F, 0.1745F);
		Furnace_r1.field_78804_l.add(new ModelBox(Furnace_r1, 161, 200, -1.5F, -2.5F, -1.5F, 3, 5, 3, 0.0F, false));

		Tankbody_r21 = new ModelRenderer(this);
		Tankbody_r21.func_78793_a(0.0F, -5.5F, -11.5F);
		Steam_capacitors.func_78792_a(Tankbody_r21);
		// The -π/2 turn about y maps (x, z) to (-z, x), so the 16-long bar along +x becomes a bar
		// along +z, running from pivot z -11.5 to 4.5.
		setRotationAngle(Tankbody_r21, 0.0F, -1.5708F, 0.0F);
		Tankbody_r21.field_78804_l.add(new ModelBox(Tankbody_r21, 131, 214, 0.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));

		L_track = new ModelRenderer(this);
		// L_track hangs from the root, not from Tankbody, so moving Tankbody does not shift the
		// tracks. The pivot uses fractions that later child pivots cancel.
		L_track.func_78793_a(28.5F, -1.7291F, 34.8391F);
		Colonial_Tank.func_78792_a(L_track);


		L_track_belt = new ModelRenderer(this);
		// Zero pivot: the belt pieces are placed directly in L_track space.
		L_track_belt.func_78793_a(0.0F, 0.0F, 0.0F);
		L_track.func_78792_a(L_track_belt);
		// The top run is nine flat 7x1 plates laid end to end along z from -71.0653 to -0.0653;
		// each next plate's z start equals the previous plate's start minus its length.
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 1, 244, -11.5F, -2.7519F, -11.0653F, 7, 1, 11, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -21.0653F, 7, 1, 10, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -31.0653F, 7, 1, 10, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -41.0653F, 7, 1, 10, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 2, 245, -11.5F, -2.7519F, -51.0653F, 7, 1, 10, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 6, 249, -11.5F, -2.7519F, -57.0653F, 7, 1, 6, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 6, 249, -11.5F, -2.7519F, -63.0653F, 7, 1, 6, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 8, 251, -11.5F, -2.7519F, -71.0653F, 7, 1, 4, 0.0F, true));
		L_track_belt.field_78804_l.add(new ModelBox(L_track_belt, 8, 251, -11.5F, -2.7519F, -67.0653F, 7, 1, 4, 0.0F, true));

		L_track_belt2 = new ModelRenderer(this);
		// Cancels the L_track pivot: (28.5, -1.7291, 34.8391) + (-28.5, 18.7291, -35.8391) = (0,
		// 17, -1), so the lower run is placed in whole pixels relative to the root; with the root
		// at (0,7,1) it rests at y 24.
		L_track_belt2.func_78793_a(-28.5F, 18.7291F, -35.8391F);
		L_track_belt.func_78792_a(L_track_belt2);
		L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 7, 250, 17.0F, -1.0F, 16.75F, 7, 1, 5, 0.0F, true));
		L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 6, 249, 17.0F, -1.0F, 10.75F, 7, 1, 6, 0.0F, true));
		L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 4, 247, 17.0F, -1.0F, 2.75F, 7, 1, 8, 0.0F, true));
		L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 4, 247, 17.0F, -1.0F, -5.25F, 7, 1, 8, 0.0F, true));
		L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 4, 247, 17.0F, -1.0F, -19.25F, 7, 1, 8, 0.0F, true));
		L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 6, 249, 17.0F, -1.0F, -25.25F, 7, 1, 6, 0.0F, true));
		L_track_belt2.field_78804_l.add(new ModelBox(L_track_belt2, 6, 249, 17.0F, -1.0F, -11.25F, 7, 1, 6, 0.0F, true));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-8.0F, 18.7291F, -14.0891F);
		L_track_belt.func_78792_a(cube_r3);
		// Tilts two belt plates up by 0.2618 rad (15 degrees) about x, forming part of the belt's
		// rise toward the rear wheel.
		setRotationAngle(cube_r3, 0.2618F, 0.0F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 4, 247, -3.5F, -1.0F, 0.0F, 7, 1, 8, 0.0F, true));
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 6, 249, -3.5F, -1.0F, 8.0F, 7, 1, 6, 0.0F, true));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-8.0F, 9.7541F, 4.7609F);
		L_track_belt.func_78792_a(cube_r4);
		// An eighth turn (π/4) about x; this plate and Tankbody_r7's slope use the same angle,
		// while here the box runs back from the pivot (z -8..0).
		setRotationAngle(cube_r4, 0.7854F, 0.0F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 4, 247, -3.5F, -1.0F, -8.0F, 7, 1, 8, 0.0F, true));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-8.0F, -1.9664F, -70.3509F);
		L_track_belt.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.7854F, 0.0F, 0.0F);
		// Same π/4 tilt for the front curve; the 5-long plate runs back from its pivot near the
		// front drive wheel at z -70.35.
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 7, 250, -3.5F, -1.0F, -5.0F, 7, 1, 5, 0.0F, true));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-8.0F, 21.2291F, -60.3391F);
		L_track_belt.func_78792_a(cube_r6);
		// Zero angles, so the plates stay flat; they sit 17.7291 below the L_track pivot, at the
		// same height as R_track's cube_r21 plates.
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
		// A quarter turn about x stands the 7x1x7 plate upright, closing the rear belt curve
		// beside cube_r7's slanted piece.
		setRotationAngle(cube_r8, -1.5708F, 0.0F, 0.0F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 5, 248, -3.5F, -0.5F, -7.0F, 7, 1, 7, 0.0F, true));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-8.0F, 3.9541F, -74.1141F);
		L_track_belt.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, -1.5708F, 0.0F, 0.0F);
		// Same upright quarter turn at the front end, pivot z -74.1141, closing the front of the
		// belt loop.
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 6, 249, -3.5F, -0.5F, -3.0F, 7, 1, 6, 0.0F, true));

		LF_wheel = new ModelRenderer(this);
		// In root space the wheel pivot is at x 28.5 - 8 = 20.5; RF_wheel lands at -20.5, keeping
		// the two drive wheels symmetric.
		LF_wheel.func_78793_a(-8.0F, 4.2291F, -67.8391F);
		L_track.func_78792_a(LF_wheel);
		LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, true));
		LF_wheel.field_78804_l.add(new ModelBox(LF_wheel, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, true));

		LF_wheel_r1 = new ModelRenderer(this);
		LF_wheel_r1.func_78793_a(0.0F, 4.5F, 0.0F);
		LF_wheel.func_78792_a(LF_wheel_r1);
		// A half turn about x maps y to -y; the box y -1.5..1.5 around pivot y 4.5 fills y 3..6,
		// the bottom twin of the top spoke box at y -6..-3.
		setRotationAngle(LF_wheel_r1, 3.1416F, 0.0F, 0.0F);
		LF_wheel_r1.field_78804_l.add(new ModelBox(LF_wheel_r1, 82, 151, -1.5F, -1.5F, -3.0F, 3, 3, 6, 0.0F, true));

		cube_r13_r1 = new ModelRenderer(this);
		cube_r13_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		LF_wheel.func_78792_a(cube_r13_r1);
		// Compound rotation (π/2, π/4, -π/2) turns the 12x12x2 plate centred on the wheel pivot;
		// the right wheel uses (π/2, -π/4, π/2) on its plate.
		setRotationAngle(cube_r13_r1, 1.5708F, 0.7854F, -1.5708F);
		cube_r13_r1.field_78804_l.add(new ModelBox(cube_r13_r1, 224, 137, -6.0F, -6.0F, -1.0F, 12, 12, 2, 0.0F, true));

		LF_trolley = new ModelRenderer(this);
		// Pivot plus frame pivot gives x -8.2 + 0.2 = -8 in L_track space, so the road wheels line
		// up with the drive wheels at x 20.5 in root space.
		LF_trolley.func_78793_a(-8.2F, 10.1091F, -49.8391F);
		L_track.func_78792_a(LF_trolley);
		LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 0, 129, -3.3F, -4.38F, -3.0F, 2, 6, 6, 0.0F, true));
		LF_trolley.field_78804_l.add(new ModelBox(LF_trolley, 38, 89, -1.3F, -4.38F, -2.0F, 4, 6, 4, 0.0F, false));

		LF_wheel_frame = new ModelRenderer(this);
		// The frame's fractional y 3.52 combines with box offsets such as -5.9 and 1.1 to place
		// the arm and bottom plate; the two 18-long side bars sandwich the road wheels.
		LF_wheel_frame.func_78793_a(0.2F, 3.52F, 0.0F);
		LF_trolley.func_78792_a(LF_wheel_frame);
		LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 0, 110, -0.5F, -5.9F, -1.0F, 2, 7, 2, 0.0F, true));
		LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 81, 62, -1.5F, 1.1F, -2.0F, 3, 1, 4, 0.0F, true));
		LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 76, 76, 1.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));
		LF_wheel_frame.field_78804_l.add(new ModelBox(LF_wheel_frame, 76, 76, -2.5F, -1.9F, -9.0F, 1, 4, 18, 0.0F, false));

		LFF_wheel = new ModelRenderer(this);
		// Front and rear road wheels sit 7 pixels each side of the frame pivot in z, with
		// identical 3x8x8 boxes and texture.
		LFF_wheel.func_78793_a(0.0F, 0.1F, -7.0F);
		LF_wheel_frame.func_78792_a(LFF_wheel);
		LFF_wheel.field_78804_l.add(new ModelBox(LFF_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

		LFB_wheel = new ModelRenderer(this);
		LFB_wheel.func_78793_a(0.0F, 0.1F, 7.0F);
		LF_wheel_frame.func_78792_a(LFB_wheel);
		LFB_wheel.field_78804_l.add(new ModelBox(LFB_wheel, 0, 161, -1.5F, -4.0F, -4.0F, 3, 8, 8, 0.0F, true));

		LF_supwheel = new ModelRenderer(this);
		// Box x -3.25..0.75 around pivot x -7.25 gives x -10.5..-6.5 in L_track space, that is
		// 18..22 in root space.
		LF_supwheel.func_78793_a(-7.25F, 1.7291F, -51.8391F);
		L_track.func_78792_a(LF_supwheel);
		LF_supwheel.field_78804_l.add(new ModelBox(LF_supwheel, 22, 161, -3.25F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));
		LF_supwheel.field_78804_l.add(new ModelBox(LF_supwheel, 0, 37, -4.25F, -1.0F, -1.0F, 6, 2, 2, 0.0F, false));

		LB_supwheel = new ModelRenderer(this);
		// Same boxes as LF_supwheel, 29 pixels further back; the box order is swapped but the
		// geometry is identical.
		LB_supwheel.func_78793_a(-7.25F, 1.7291F, -22.8391F);
		L_track.func_78792_a(LB_supwheel);
		LB_supwheel.field_78804_l.add(new ModelBox(LB_supwheel, 0, 37, -4.25F, -1.0F, -1.0F, 6, 2, 2, 0.0F, false));
		LB_supwheel.field_78804_l.add(new ModelBox(LB_supwheel, 22, 161, -3.25F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));

		LB_trolley = new ModelRenderer(this);
		// Same layout as LF_trolley, moved 25 pixels back in z; its frame and wheels repeat the
		// front bogie exactly.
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
		// Rear drive wheel, 2 pixels lower than the front one and with larger spoke boxes (3x5x6
		// instead of 3x3x6).
		LB_wheel.func_78793_a(-8.0F, 6.2291F, -3.8391F);
		L_track.func_78792_a(LB_wheel);
		LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 42, 155, -1.5F, -3.0F, -8.0F, 3, 6, 16, 0.0F, true));
		LB_wheel.field_78804_l.add(new ModelBox(LB_wheel, 72, 122, -1.5F, -8.0F, -3.0F, 3, 5, 6, 0.0F, true));

		LB_wheel_r1 = new ModelRenderer(this);
		LB_wheel_r1.func_78793_a(0.0F, 5.5F, 0.0F);
		LB_wheel.func_78792_a(LB_wheel_r1);
		// A half turn about x mirrors y: box y -2.5..2.5 around pivot y 5.5 fills y 3..8, the
		// bottom twin of the top box at y -8..-3.
		setRotationAngle(LB_wheel_r1, 3.1416F, 0.0F, 0.0F);
		LB_wheel_r1.field_78804_l.add(new ModelBox(LB_wheel_r1, 72, 122, -1.5F, -2.5F, -3.0F, 3, 5, 6, 0.0F, true));

		cube_r16_r1 = new ModelRenderer(this);
		cube_r16_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		LB_wheel.func_78792_a(cube_r16_r1);
		// Same kind of compound rotation as cube_r13_r1 but with -π/2 on x, for the 15x15x2 rear
		// plate.
		setRotationAngle(cube_r16_r1, -1.5708F, 0.7854F, -1.5708F);
		cube_r16_r1.field_78804_l.add(new ModelBox(cube_r16_r1, 28, 201, -7.5F, -7.5F, -1.0F, 15, 15, 2, 0.0F, true));

		R_track = new ModelRenderer(this);
		// Same pivot as L_track; the right side is moved across by the -57 x shift on R_track_belt
		// and by x offsets near -49 on the wheels.
		R_track.func_78793_a(28.5F, -1.7291F, 34.8391F);
		Colonial_Tank.func_78792_a(R_track);


		R_track_belt = new ModelRenderer(this);
		// 28.5 - 57 = -28.5, the negation of L_track's x, so the right belt is the mirror of the
		// left belt.
		R_track_belt.func_78793_a(-57.0F, 0.0F, 0.0F);
		R_track.func_78792_a(R_track_belt);
		// Box x 4.5..11.5 is the negation of the left belt's -11.5..-4.5, so in root space the
		// right top run covers x -24..-17. These boxes omit the mirror flag, while the left side
		// sets it.
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 1, 244, 4.5F, -2.7519F, -11.0653F, 7, 1, 11, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 2, 245, 4.5F, -2.7519F, -21.0653F, 7, 1, 10, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 2, 245, 4.5F, -2.7519F, -31.0653F, 7, 1, 10, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 2, 245, 4.5F, -2.7519F, -41.0653F, 7, 1, 10, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 2, 245, 4.5F, -2.7519F, -51.0653F, 7, 1, 10, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 6, 249, 4.5F, -2.7519F, -57.0653F, 7, 1, 6, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 6, 249, 4.5F, -2.7519F, -63.0653F, 7, 1, 6, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 8, 251, 4.5F, -2.7519F, -71.0653F, 7, 1, 4, 0.0F, false));
		R_track_belt.field_78804_l.add(new ModelBox(R_track_belt, 8, 251, 4.5F, -2.7519F, -67.0653F, 7, 1, 4, 0.0F, false));

		R_track_belt2 = new ModelRenderer(this);
		// 28.5 - 57 + 28.5 = 0 and 18.7291 - 1.7291 = 17, giving the same (0, 17, -1) origin as
		// L_track_belt2; boxes at x -24..-17 mirror the left run's 17..24.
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
		// x 8 here against -8 on cube_r3 gives root x 28.5 - 57 + 8 = -20.5, mirroring the left
		// belt pieces at 20.5.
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
		// Pivot y 19.2291 with box y -1.5 reaches the same top, 17.7291 below the track pivot, as
		// cube_r6's 21.2291 with -3.5.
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
		// Root x 28.5 - 49 = -20.5, the mirror of LF_wheel; the boxes match the left wheel but
		// without the mirror flag.
		RF_wheel.func_78793_a(-49.0F, 4.2291F, -67.8391F);
		R_track.func_78792_a(RF_wheel);
		RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 82, 151, -1.5F, -6.0F, -3.0F, 3, 3, 6, 0.0F, false));
		RF_wheel.field_78804_l.add(new ModelBox(RF_wheel, 64, 148, -1.5F, -3.0F, -6.0F, 3, 6, 12, 0.0F, false));

		LF_wheel_r2 = new ModelRenderer(this);
		LF_wheel_r2.func_78793_a(0.0F, 4.5F, 0.0F);
		RF_wheel.func_78792_a(LF_wheel_r2);
		// Same half-turn trick as LF_wheel_r1, filling y 3..6 below the wheel pivot.
		setRotationAngle(LF_wheel_r2, 3.1416F, 0.0F, 0.0F);
		LF_wheel_r2.field_78804_l.add(new ModelBox(LF_wheel_r2, 82, 151, -1.5F, -1.5F, -3.0F, 3, 3, 6, 0.0F, false));

		cube_r13_r2 = new ModelRenderer(this);
		cube_r13_r2.func_78793_a(0.0F, 0.0F, 0.0F);
		RF_wheel.func_78792_a(cube_r13_r2);
		// The y and z angles are negated relative to cube_r13_r1, mirroring the left wheel plate
		// across x.
		setRotationAngle(cube_r13_r2, 1.5708F, -0.7854F, 1.5708F);
		cube_r13_r2.field_78804_l.add(new ModelBox(cube_r13_r2, 224, 137, -6.0F, -6.0F, -1.0F, 12, 12, 2, 0.0F, false));

		RF_trolley = new ModelRenderer(this);
		// Chain to the road wheels: 28.5 - 46.5 + 9 - 11.5 = -20.5 in root x, matching LFF_wheel's
		// 20.5. Its y 10.0671 and 3.3522 differ from the left bogie's values, yet the wheel
		// centres still land 0.042 from the left side's.
		RF_trolley.func_78793_a(-46.5F, 10.0671F, -49.8391F);
		R_track.func_78792_a(RF_trolley);
		RF_trolley.field_78804_l.add(new ModelBox(RF_trolley, 0, 129, -1.0F, -4.338F, -3.0F, 2, 6, 6, 0.0F, false));
		RF_trolley.field_78804_l.add(new ModelBox(RF_trolley, 38, 89, -5.0F, -4.338F, -2.0F, 4, 6, 4, 0.0F, true));

		RF_wheel_frame = new ModelRenderer(this);
		// The frame pivot +9 is offset by box x near -13 and the wheel pivots at -11.5, so the
		// right bogie needs those three numbers changed together.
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
		// Box x -0.75..3.25 around pivot x -49.75 gives root x -22..-18, mirroring LF_supwheel's
		// 18..22.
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
		// Same structure as RF_trolley 25 pixels further back, mirroring LB_trolley.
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
		// Root x 28.5 - 49 = -20.5, mirroring LB_wheel at the rear.
		RB_wheel.func_78793_a(-49.0F, 6.2291F, -3.8391F);
		R_track.func_78792_a(RB_wheel);
		RB_wheel.field_78804_l.add(new ModelBox(RB_wheel, 42, 155, -1.5F, -3.0F, -8.0F, 3, 6, 16, 0.0F, false));
		RB_wheel.field_78804_l.add(new ModelBox(RB_wheel, 72, 122, -1.5F, -8.0F, -3.0F, 3, 5, 6, 0.0F, false));

		LB_wheel_r2 = new ModelRenderer(this);
		LB_wheel_r2.func_78793_a(0.0F, 5.5F, 0.0F);
		RB_wheel.func_78792_a(LB_wheel_r2);
		// Bottom twin of RB_wheel's top box, built the same way as LB_wheel_r1.
		setRotationAngle(LB_wheel_r2, 3.1416F, 0.0F, 0.0F);
		LB_wheel_r2.field_78804_l.add(new ModelBox(LB_wheel_r2, 72, 122, -1.5F, -2.5F, -3.0F, 3, 5, 6, 0.0F, false));

		cube_r16_r2 = new ModelRenderer(this);
		cube_r16_r2.func_78793_a(0.0F, 0.0F, 0.0F);
		RB_wheel.func_78792_a(cube_r16_r2);
		// Angles mirror cube_r16_r1's on y and z to face the opposite side.
		setRotationAngle(cube_r16_r2, -1.5708F, -0.7854F, 1.5708F);
		cube_r16_r2.field_78804_l.add(new ModelBox(cube_r16_r2, 28, 201, -7.5F, -7.5F, -1.0F, 15, 15, 2, 0.0F, false));
	}

	/**
	 * Drawing uses only scale; the entity and pose arguments do not change the model, so every
	 * tank looks the same.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Drawing the root draws the whole tree, each child inside its parent's translation and
		// rotation; scale multiplies pivots and box vertices. The library compiles each part's
		// boxes into a display list on its first draw, so boxes added after that do not show.
		Colonial_Tank.func_78785_a(scale);
	}

	/**
	 * Helper used by the constructor to set a part's rest rotation in radians about x, y and z.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// All three angles are overwritten, so a later call replaces an earlier one; any axis
		// passed as 0 clears that axis.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

/*
 * Builds a textured box model of a four-wheeled vehicle and animates it separately for each
 * entity. The constructor assembles a tree of ModelRenderer parts on a 256 by 256 texture. The
 * body, plating, engine and fittings hang under Carbody, while the wheels hang directly under the
 * root Motocarette part. On each draw, func_78088_a reads speed, engine and key state from the
 * EntityMotocarette, eases that entity's AnimationState (kept in a WeakHashMap), writes it onto
 * the parts through applyStateToModel, renders the root, and then resetAllAnimations returns the
 * moving parts to their built values. Every entity drawn with this model uses the same part
 * objects, so per-entity motion must live in the stored state and be written just before
 * rendering.
 */
package com.alrilin.im.entity.model;

import com.alrilin.im.entity.EntityMotocarette;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class Motocarette extends ModelBase {

	// 平滑动画状态类 - 用于存储Motocarette的所有动画状态
    private static class AnimationState {

        /**
         * Kept between -360 and 360 degrees by normalizeAngle after every step. applyStateToModel
         * converts it to radians for the X rotation of the rear wheels and of the front wheels'
         * inner groups.
         */
        float wheelRotationDeg = 0;                             // 车轮旋转角度（度数）
        /**
         * Degrees, eased toward -27.5, 0 or 27.5, so starting from 0 it never leaves that range.
         * Written as radians onto the Y rotation of FL_wheel and FR_wheel.
         */
        float turnAngle = 0;                                    // 转向角度
        /**
         * Set to -6.5 times turnAngle, in degrees: a full 27.5-degree turn gives -178.75, applied
         * as Driver_wheel's Z rotation.
         */
        float driverWheelAngle = 0;                             // 方向盘旋转角度
        /**
         * The time grows by 0.3 per update while the engine runs and is set to 0 when it stops;
         * the prev value holds the time from before the latest step.
         */
        float engineVibrationTime = 0, prevEngineVibrationTime = 0; // 引擎振动时间
        /**
         * 0.01 when idling, 0.02 + 0.1 * |speed| when moving, and 0 with the engine off.
         */
        float engineVibrationIntensity = 0;                     // 引擎振动强度
        /**
         * Added to Carbody's Y position; while the engine runs it stays between -0.1 and 0.
         */
        float bodyBobOffset = 0, prevBodyBobOffset = 0;         // 车身上下颠簸偏移
        /**
         * Phase input for the bob sine wave. One full wave takes 10 units of this time, which is
         * 200 updates at 0.05 each.
         */
        float tankBodyBobTime = 0, prevTankBodyBobTime = 0;     // 车身颠簸动画时间

        /**
         * Read by applyStateToModel to decide whether any vibration is added at all.
         */
        boolean isEngineOn = false;                             // 引擎状态
        boolean isMoving = false;                               // 移动状态
        float speed = 0;                                        // 当前速度

        boolean isTurningLeft = false;                          // 是否正在左转
        boolean isTurningRight = false;                         // 是否正在右转

        /**
         * Degrees between 0 and 15, shown as Break_level's X rotation.
         */
        float breakLeverAngle = 0;                              // 刹车杆角度
        /**
         * Degrees between -15 and 15, shown as Transmission_level's X rotation.
         */
        float transmissionLeverAngle = 0;                       // 变速杆角度

        boolean isOnSoftGround = false;         // 软地面晃动动画状态
        /**
         * Phase where one unit is one full sway cycle; 1 is subtracted once it passes 1, and it is
         * set back to 0 when the sway has fully settled.
         */
        float softGroundAnimTime = 0;           // 软地面动画时间
        /**
         * Radians, at most 0.4 degrees (about 0.00698) either way; copied onto Carbody's Z
         * rotation.
         */
        float softGroundRoll = 0;               // 软地面侧倾角度
        /**
         * Radians with the same 0.4-degree bound, copied onto Carbody's X rotation.
         */
        float softGroundPitch = 0;              // 软地面俯仰角度
    }

    // 使用WeakHashMap存储每个实体的动画状态，实体被回收时自动清理
    private final Map<EntityMotocarette, AnimationState> animationStates = new WeakHashMap<>();

    // 获取或创建实体的动画状态
    private AnimationState getState(EntityMotocarette moto) {
        // Lookups go through the entity's equals and hashCode. A missing entry yields a new state
        // whose numbers are all 0 and flags all false, so a newly seen vehicle starts with wheels
        // at rest, steering centred and levers at 0 degrees.
        AnimationState state = animationStates.get(moto);
        if (state == null) {
            state = new AnimationState();
            animationStates.put(moto, state);
        }
        return state;
    }

    // 身体颠簸和引擎振动配置
    private static final float BODY_BOB_AMPLITUDE = 0.1f;        // 身体颠簸幅度
    private static final float ENGINE_VIBRATION_AMPLITUDE = 0.02f; // 引擎振动基础幅度

	/**
	 * Each field below is one node in the part tree built by the constructor. After construction
	 * only BL_wheel, BR_wheel, FL_wheel, FR_wheel, group2, group12, Driver_wheel, Carbody,
	 * Break_level, Transmission_level and Add_plate are changed, by the render and animation
	 * methods; every other part keeps its built pivot and rotation.
	 */
	private final ModelRenderer Motocarette;
	/**
	 * Pivot for body bob, vibration, pitch and roll. The wheels are not below it, so those motions
	 * leave the wheels in place.
	 */
	private final ModelRenderer Carbody;
	private final ModelRenderer MC_plating;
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
	private final ModelRenderer Engine_hatch;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer Structure_parts;
	private final ModelRenderer MC_transmission;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer Driver_wheel;
	private final ModelRenderer cube_r16;
	private final ModelRenderer Break_level;
	private final ModelRenderer Transmission_level;
	private final ModelRenderer Hook;
	private final ModelRenderer Internal_furniture;
	private final ModelRenderer Driver_seat;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer Roof_frame;
	private final ModelRenderer Forward_RF;
	private final ModelRenderer cube_r20;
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
	private final ModelRenderer Add_plate;
	private final ModelRenderer cube_r41;
	private final ModelRenderer cube_r42;
	private final ModelRenderer MC_Lamp;
	private final ModelRenderer cube_r43;
	private final ModelRenderer cube_r44;
	private final ModelRenderer cube_r45;
	private final ModelRenderer cube_r46;
	private final ModelRenderer Steam_engine;
	private final ModelRenderer cube_r47;
	private final ModelRenderer cube_r48;
	private final ModelRenderer cube_r49;
	private final ModelRenderer MC_furnace;
	private final ModelRenderer cube_r50;
	private final ModelRenderer cube_r51;
	private final ModelRenderer cube_r52;
	private final ModelRenderer Furnace_hatch;
	private final ModelRenderer Water_tank;
	private final ModelRenderer cube_r53;
	private final ModelRenderer cube_r54;
	private final ModelRenderer cube_r55;
	private final ModelRenderer SE_shaft;
	private final ModelRenderer cube_r56;
	private final ModelRenderer cube_r57;
	private final ModelRenderer cube_r58;
	private final ModelRenderer SE_piston;
	private final ModelRenderer cube_r59;
	private final ModelRenderer cube_r60;
	private final ModelRenderer SE_piston_shaft;
	/**
	 * Direct child of the root that holds all four wheels, so nothing done to Carbody reaches
	 * them.
	 */
	private final ModelRenderer Wheels;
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
	 * Builds the whole part tree once. Each part gets a pivot with func_78793_a, is attached to
	 * its parent with func_78792_a, and receives textured boxes in field_78804_l. A ModelBox takes
	 * texture U and V, the box corner, its size, an inflation (0 here) and a mirror flag.
	 * Rotations are radians set through setRotationAngle: 1.5708 is a quarter turn, 3.1416 a half
	 * turn, 0.7854 an eighth. A child's pivot and rotation are relative to its parent, so moving a
	 * parent carries its whole subtree.
	 */
	public Motocarette() {
		// Box UV offsets are measured against this 256 by 256 size; the offsets here reach about
		// 232. Changing the size rescales every box's texture coordinates.
		this.field_78090_t = 256;
		this.field_78089_u = 256;

		// Root of the tree. func_78088_a renders only this part and relies on it to draw all its
		// visible descendants.
		Motocarette = new ModelRenderer(this);
		Motocarette.func_78793_a(-0.5F, 24.0F, 0.0F);


		Carbody = new ModelRenderer(this);
		// In root space Carbody's pivot lands at x 0 and 13 units from the root origin along -Y.
		// applyStateToModel rewrites its Y to -13 plus the bob and vibration offsets, and sets its
		// X and Z rotation for soft-ground sway; all of these turn about this point.
		Carbody.func_78793_a(0.5F, -13.0F, 0.0F);
		Motocarette.func_78792_a(Carbody);


		MC_plating = new ModelRenderer(this);
		// The offset (-0.5, 13, 0) cancels Carbody's (0.5, -13, 0). MC_plating's frame therefore
		// matches the root's, so its box coordinates read as root coordinates while Carbody's
		// motion still carries it.
		MC_plating.func_78793_a(-0.5F, 13.0F, 0.0F);
		Carbody.func_78792_a(MC_plating);
		// Flat plates: a 15x11x1 panel at z -25 and two identical 23x13x1 walls at z -8 and z 12
		// that share the texture area at (0, 17).
		MC_plating.field_78804_l.add(new ModelBox(MC_plating, 0, 141, -7.0F, -24.0F, -25.0F, 15, 11, 1, 0.0F, false));
		MC_plating.field_78804_l.add(new ModelBox(MC_plating, 8, 77, -1.0F, -25.0F, -26.0F, 3, 3, 1, 0.0F, false));
		MC_plating.field_78804_l.add(new ModelBox(MC_plating, 0, 17, -11.0F, -24.0F, -8.0F, 23, 13, 1, 0.0F, false));
		MC_plating.field_78804_l.add(new ModelBox(MC_plating, 0, 17, -11.0F, -24.0F, 12.0F, 23, 13, 1, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-10.5F, -25.0F, -2.5F);
		MC_plating.func_78792_a(cube_r1);
		// The cube_r parts exist to hold a box at a fixed angle and are never animated. Here
		// -1.5708 about X turns the 1x5x2 box a quarter turn, so its 5-long side lies along Z.
		setRotationAngle(cube_r1, -1.5708F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 98, 0, -0.5F, -2.5F, -1.0F, 1, 5, 2, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.5F, -11.5F, 2.5F);
		MC_plating.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, -1.5708F, 0.0F, 0.0F);
		// The trailing true flips this box's texture left to right, letting one UV area serve
		// panels that face opposite ways.
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 50, 0, -10.5F, -9.5F, -0.5F, 21, 19, 1, 0.0F, true));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(12.5F, -17.5F, 2.5F);
		MC_plating.func_78792_a(cube_r3);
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
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 31, -11.5F, -6.5F, -0.5F, 19, 13, 1, 0.0F, true));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(0.0F, -13.5F, -16.0F);
		MC_plating.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, -1.5708F, 0.0F, 0.0F);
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
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 0, 96, 4.5F, -8.0F, 0.5F, 3, 1, 1, 0.0F, true));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(7.5F, -18.5F, -16.5F);
		MC_plating.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.0F, 1.5708F, 0.0F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 129, -8.5F, -5.5F, -0.5F, 16, 11, 1, 0.0F, false));

		Engine_hatch = new ModelRenderer(this);
		// Engine_hatch carries no boxes of its own. Its two panels hang in cube_r12 and cube_r13,
		// so any rotation given to Engine_hatch would swing both about (0.5, -24.5, -24.5) in
		// MC_plating's frame.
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
		// Uses the same +13 offset as MC_plating, so transmission, furniture, roof, side panels
		// and lamp are all written in root coordinates yet move with Carbody.
		Structure_parts.func_78793_a(-0.5F, 13.0F, 0.0F);
		Carbody.func_78792_a(Structure_parts);


		MC_transmission = new ModelRenderer(this);
		// Zero pivot, so its boxes and children share Structure_parts' frame. The driver wheel and
		// both levers hang from it and so follow Carbody's bob and sway on top of their own
		// rotation.
		MC_transmission.func_78793_a(0.0F, 0.0F, 0.0F);
		Structure_parts.func_78792_a(MC_transmission);
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 48, 20, -10.0F, -13.0F, -23.0F, 6, 4, 4, 0.0F, false));
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 48, 20, 5.0F, -13.0F, -23.0F, 6, 4, 4, 0.0F, true));
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 62, 57, -1.0F, -13.0F, -10.0F, 6, 5, 2, 0.0F, false));
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 62, 57, -1.0F, -14.0F, 13.0F, 6, 6, 2, 0.0F, false));
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 62, 57, -1.0F, -14.0F, 15.0F, 6, 6, 2, 0.0F, false));
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 11, 87, -8.0F, -14.0F, 17.0F, 18, 6, 6, 0.0F, false));
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 55, 43, -9.0F, -13.0F, 18.0F, 1, 4, 4, 0.0F, false));
		MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 55, 43, 10.0F, -13.0F, 18.0F, 1, 4, 4, 0.0F, false));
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
		// Driver_wheel's Z rotation is written from driverWheelAngle on each draw. Its 7x7x1 plate
		// runs from -3.5 to 3.5 around the pivot, so it spins in place about its own centre.
		Driver_wheel.func_78793_a(4.0F, -22.0F, -4.5F);
		MC_transmission.func_78792_a(Driver_wheel);
		Driver_wheel.field_78804_l.add(new ModelBox(Driver_wheel, 59, 35, -3.5F, -3.5F, -0.5F, 7, 7, 1, 0.0F, false));

		cube_r16 = new ModelRenderer(this);
		// Hub piece at the wheel's pivot; being a child, it turns with the driver wheel.
		cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
		Driver_wheel.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.0F, 1.5708F, 0.0F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 112, 114, -1.5F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));

		Break_level = new ModelRenderer(this);
		// Break_level turns about X at (9.75, -15, -4). Both boxes extend from the pivot toward -Y
		// (y -7 to 0), so the rotation tilts the lever about its end at y 0.
		Break_level.func_78793_a(9.75F, -15.0F, -4.0F);
		MC_transmission.func_78792_a(Break_level);
		Break_level.field_78804_l.add(new ModelBox(Break_level, 84, 12, -0.75F, -7.0F, -1.0F, 2, 3, 2, 0.0F, false));
		Break_level.field_78804_l.add(new ModelBox(Break_level, 72, 96, -0.75F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false));

		Transmission_level = new ModelRenderer(this);
		// Built like Break_level, with the two boxes listed in the other order and also pivoting
		// at y 0. Its X rotation comes from transmissionLeverAngle.
		Transmission_level.func_78793_a(-1.75F, -15.0F, -4.0F);
		MC_transmission.func_78792_a(Transmission_level);
		Transmission_level.field_78804_l.add(new ModelBox(Transmission_level, 72, 96, -0.25F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false));
		Transmission_level.field_78804_l.add(new ModelBox(Transmission_level, 84, 12, -1.25F, -7.0F, -1.0F, 2, 3, 2, 0.0F, false));

		Hook = new ModelRenderer(this);
		// The fractional pivot is offset by the boxes' matching fractional corners: -11.0355 +
		// -0.9645 = -12 and 25.2978 + -0.2978 = 25. The hook boxes therefore land on whole
		// positions in the transmission frame.
		Hook.func_78793_a(2.0F, -11.0355F, 25.2978F);
		MC_transmission.func_78792_a(Hook);
		Hook.field_78804_l.add(new ModelBox(Hook, 86, 84, -3.0F, -0.9645F, -0.2978F, 6, 3, 2, 0.0F, false));
		Hook.field_78804_l.add(new ModelBox(Hook, 98, 84, 1.0F, -0.9645F, -2.2978F, 2, 3, 2, 0.0F, true));
		Hook.field_78804_l.add(new ModelBox(Hook, 98, 84, -3.0F, -0.9645F, -2.2978F, 2, 3, 2, 0.0F, false));

		Internal_furniture = new ModelRenderer(this);
		// Zero pivot grouping node; the seat and roof frame under it use Structure_parts'
		// coordinates directly.
		Internal_furniture.func_78793_a(0.0F, 0.0F, 0.0F);
		Structure_parts.func_78792_a(Internal_furniture);


		Driver_seat = new ModelRenderer(this);
		Driver_seat.func_78793_a(0.0F, 0.0F, 0.0F);
		Internal_furniture.func_78792_a(Driver_seat);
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
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 112, 118, -1.5F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(4.0F, -12.5F, 5.0F);
		Driver_seat.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, -1.5708F, 0.0F, 0.0F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 98, 10, -7.0F, -5.0F, -0.5F, 14, 10, 1, 0.0F, false));

		Roof_frame = new ModelRenderer(this);
		// Two 1x16x3 posts at x -12.5 and 11.5. Forward_RF below sits at x 13, so its 23-wide bar
		// starting at -24.5 spans x -11.5 to 11.5, exactly between the posts.
		Roof_frame.func_78793_a(0.5F, -22.5F, -6.5F);
		Internal_furniture.func_78792_a(Roof_frame);
		Roof_frame.field_78804_l.add(new ModelBox(Roof_frame, 0, 77, -12.5F, -14.5F, -1.5F, 1, 16, 3, 0.0F, false));
		Roof_frame.field_78804_l.add(new ModelBox(Roof_frame, 0, 77, 11.5F, -14.5F, -1.5F, 1, 16, 3, 0.0F, false));

		Forward_RF = new ModelRenderer(this);
		Forward_RF.func_78793_a(13.0F, -13.5F, 0.0F);
		Roof_frame.func_78792_a(Forward_RF);
		Forward_RF.field_78804_l.add(new ModelBox(Forward_RF, 0, 45, -24.5F, -1.0F, -1.5F, 23, 1, 3, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		// A quarter turn about X lays the two 10x5x1 panels flat, 13 units apart along x (box
		// corners -5 and 8).
		cube_r20.func_78793_a(-19.5F, 0.5F, -3.0F);
		Forward_RF.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, -1.5708F, 0.0F, 0.0F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 0, 49, -5.0F, -4.5F, -0.5F, 10, 5, 1, 0.0F, false));
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 0, 49, 8.0F, -4.5F, -0.5F, 10, 5, 1, 0.0F, false));

		Back_Roof2 = new ModelRenderer(this);
		// Back_Roof2 hangs from Structure_parts rather than the furniture group, at (-10.5, -23.5,
		// 14.5).
		Back_Roof2.func_78793_a(-10.5F, -23.5F, 14.5F);
		Structure_parts.func_78792_a(Back_Roof2);
		Back_Roof2.field_78804_l.add(new ModelBox(Back_Roof2, 0, 55, 2.5F, 0.5F, -1.5F, 17, 9, 3, 0.0F, false));

		bone4 = new ModelRenderer(this);
		// bone4's x of 10.5 cancels Back_Roof2's -10.5, centring its panels on x 0.
		bone4.func_78793_a(10.5F, 7.0F, 5.5F);
		Back_Roof2.func_78792_a(bone4);
		bone4.field_78804_l.add(new ModelBox(bone4, 98, 10, -7.0F, -6.5F, -3.0F, 14, 9, 1, 0.0F, false));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(0.0F, 0.0F, 0.0F);
		bone4.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, -1.5708F, 0.0F, 0.0F);
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 98, 10, -7.0F, -7.0F, 1.5F, 14, 9, 1, 0.0F, true));

		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(0.0F, 0.0F, 0.0F);
		bone4.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, 0.0F, -1.5708F, 0.0F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 106, 0, -3.0F, -6.5F, -8.0F, 10, 9, 1, 0.0F, false));
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 106, 0, -3.0F, -6.5F, 7.0F, 10, 9, 1, 0.0F, false));

		Back_Roof = new ModelRenderer(this);
		Back_Roof.func_78793_a(0.0F, 0.0F, 0.0F);
		Back_Roof2.func_78792_a(Back_Roof);
		// Tilted -1.3963 rad, about -80 degrees, about X. Everything from bone15 down inherits
		// that tilt and adds its own.
		setRotationAngle(Back_Roof, -1.3963F, 0.0F, 0.0F);
		Back_Roof.field_78804_l.add(new ModelBox(Back_Roof, 0, 77, -0.5F, -7.5F, -1.5F, 1, 9, 3, 0.0F, false));
		Back_Roof.field_78804_l.add(new ModelBox(Back_Roof, 0, 77, 21.5F, -7.5F, -1.5F, 1, 9, 3, 0.0F, true));

		bone15 = new ModelRenderer(this);
		bone15.func_78793_a(20.0F, -6.0F, 0.0F);
		Back_Roof.func_78792_a(bone15);
		// bone15 adds 2.8013 rad, about 160.5 degrees, so relative to Back_Roof2 it sits at
		// roughly 80.5 degrees.
		setRotationAngle(bone15, 2.8013F, 0.0F, 0.0F);
		bone15.field_78804_l.add(new ModelBox(bone15, 0, 77, -19.5F, -7.5F, -1.5F, 1, 9, 3, 0.0F, false));
		bone15.field_78804_l.add(new ModelBox(bone15, 0, 77, 0.5F, -7.5F, -1.5F, 1, 9, 3, 0.0F, true));

		bone6 = new ModelRenderer(this);
		bone6.func_78793_a(-9.0F, -6.0F, 0.0F);
		bone15.func_78792_a(bone6);
		// A further 0.1658 rad, about 9.5 degrees, on top of bone15's orientation.
		setRotationAngle(bone6, 0.1658F, 0.0F, 0.0F);
		bone6.field_78804_l.add(new ModelBox(bone6, 4, 45, -9.5F, -1.0F, -1.0F, 19, 2, 2, 0.0F, false));

		bone7 = new ModelRenderer(this);
		bone7.func_78793_a(0.0F, 0.0F, -1.0F);
		bone6.func_78792_a(bone7);
		bone7.field_78804_l.add(new ModelBox(bone7, 81, 89, -9.5F, -0.5F, -0.5F, 19, 1, 1, 0.0F, false));

		bone8 = new ModelRenderer(this);
		bone8.func_78793_a(0.0F, 1.0F, 0.0F);
		bone7.func_78792_a(bone8);
		bone8.field_78804_l.add(new ModelBox(bone8, 80, 91, -9.5F, -0.5F, -0.5F, 19, 1, 2, 0.0F, false));

		bone9 = new ModelRenderer(this);
		// bone9 holds no boxes; it only shifts the pivot 2 along Z for cube_r23 and bone10.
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
		// bone12, bone13 and bone14 each add a quarter turn about X to their parent. Each strip
		// therefore bends 90 degrees past the one before, and bone14 ends up turned 270 degrees
		// relative to bone11.
		setRotationAngle(bone12, 1.5708F, 0.0F, 0.0F);
		bone12.field_78804_l.add(new ModelBox(bone12, 81, 92, -9.5F, -0.5F, -0.5F, 19, 4, 1, 0.0F, false));

		bone13 = new ModelRenderer(this);
		bone13.func_78793_a(0.0F, 4.0F, 0.0F);
		bone12.func_78792_a(bone13);
		setRotationAngle(bone13, 1.5708F, 0.0F, 0.0F);
		bone13.field_78804_l.add(new ModelBox(bone13, 81, 94, -9.5F, -0.5F, -0.5F, 19, 4, 1, 0.0F, false));

		bone14 = new ModelRenderer(this);
		// bone14 has no boxes; it carries the three rods cube_r24 to cube_r26 at its accumulated
		// angle.
		bone14.func_78793_a(0.0F, 4.0F, 0.0F);
		bone13.func_78792_a(bone14);
		setRotationAngle(bone14, 1.5708F, 0.0F, 0.0F);


		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(4.5F, 0.5F, -0.5F);
		bone14.func_78792_a(cube_r24);
		// Two quarter turns, about Y and about Z, combine to lay these 2x2 rods sideways; the
		// three rods differ only in pivot and length.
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
		cube_r26.field_78804_l.add(new ModelBox(cube_r26, 0, 105, -1.0F, -3.0F, -1.0F, 2, 4, 2, 0.0F, false));

		Motocarette2 = new ModelRenderer(this);
		// Shifts every side panel below it 1 unit along +Z relative to Structure_parts.
		Motocarette2.func_78793_a(0.0F, 0.0F, 1.0F);
		Structure_parts.func_78792_a(Motocarette2);


		cube_r27 = new ModelRenderer(this);
		cube_r27.func_78793_a(15.0F, -24.0F, -9.0F);
		Motocarette2.func_78792_a(cube_r27);
		// A half turn about X negates Y and Z inside this part. A box spanning y -14 to -6 ends up
		// at 6 to 14 from the pivot, that is y -18 to -10 in Motocarette2's frame.
		setRotationAngle(cube_r27, 3.1416F, 0.0F, 0.0F);
		cube_r27.field_78804_l.add(new ModelBox(cube_r27, 222, 5, -3.0F, -14.0F, -1.0F, 4, 8, 1, 0.0F, true));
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
		cube_r34.func_78793_a(12.5F, -16.0F, 19.0F);
		Motocarette2.func_78792_a(cube_r34);
		setRotationAngle(cube_r34, 0.0F, -1.5708F, 3.1416F);
		cube_r34.field_78804_l.add(new ModelBox(cube_r34, 232, 0, -2.0F, -7.0F, -0.5F, 4, 14, 1, 0.0F, false));

		cube_r35 = new ModelRenderer(this);
		cube_r35.func_78793_a(-11.5F, -16.0F, 19.0F);
		Motocarette2.func_78792_a(cube_r35);
		setRotationAngle(cube_r35, 0.0F, -1.5708F, 3.1416F);
		cube_r35.field_78804_l.add(new ModelBox(cube_r35, 232, 0, -2.0F, -7.0F, -0.5F, 4, 14, 1, 0.0F, false));

		cube_r36 = new ModelRenderer(this);
		cube_r36.func_78793_a(-12.0F, -22.9498F, 11.9497F);
		Motocarette2.func_78792_a(cube_r36);
		setRotationAngle(cube_r36, -1.5708F, 0.0F, 0.0F);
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
		// Add_plate and its two children are built here, but func_78088_a clears Add_plate's show
		// flag on every draw, so none of these boxes appear.
		Add_plate.func_78793_a(-12.0F, -23.0F, 19.0F);
		Motocarette2.func_78792_a(Add_plate);


		cube_r41 = new ModelRenderer(this);
		cube_r41.func_78793_a(0.0F, 0.0F, 0.0F);
		Add_plate.func_78792_a(cube_r41);
		setRotationAngle(cube_r41, -1.5708F, 0.0F, 0.0F);
		cube_r41.field_78804_l.add(new ModelBox(cube_r41, 232, 10, -3.0F, -8.0F, -1.0F, 4, 4, 1, 0.0F, true));
		cube_r41.field_78804_l.add(new ModelBox(cube_r41, 232, 10, 24.0F, -8.0F, -1.0F, 4, 4, 1, 0.0F, false));

		cube_r42 = new ModelRenderer(this);
		cube_r42.func_78793_a(0.0F, 0.0F, 4.0F);
		Add_plate.func_78792_a(cube_r42);
		setRotationAngle(cube_r42, -1.5708F, 0.0F, 0.0F);
		cube_r42.field_78804_l.add(new ModelBox(cube_r42, 232, 0, -3.0F, -9.0F, -1.0F, 4, 5, 1, 0.0F, false));
		cube_r42.field_78804_l.add(new ModelBox(cube_r42, 232, 0, 24.0F, -9.0F, -1.0F, 4, 5, 1, 0.0F, true));

		MC_Lamp = new ModelRenderer(this);
		// Lamp group at (-8, -23, -10) with two stacked boxes and four angled pieces around them.
		MC_Lamp.func_78793_a(-8.0F, -23.0F, -10.0F);
		Structure_parts.func_78792_a(MC_Lamp);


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
		cube_r44.field_78804_l.add(new ModelBox(cube_r44, 200, 246, -0.5F, -2.0F, -0.5F, 3, 6, 1, 0.0F, false));

		cube_r45 = new ModelRenderer(this);
		cube_r45.func_78793_a(5.5F, -1.5F, -0.5F);
		MC_Lamp.func_78792_a(cube_r45);
		setRotationAngle(cube_r45, 0.0F, -1.5708F, -1.5708F);
		cube_r45.field_78804_l.add(new ModelBox(cube_r45, 200, 247, -0.5F, -6.5F, -0.5F, 3, 6, 1, 0.0F, false));

		cube_r46 = new ModelRenderer(this);
		cube_r46.func_78793_a(-1.5F, -5.0F, -0.5F);
		MC_Lamp.func_78792_a(cube_r46);
		setRotationAngle(cube_r46, 0.0F, -1.5708F, 0.0F);
		cube_r46.field_78804_l.add(new ModelBox(cube_r46, 200, 246, -0.5F, -2.0F, -0.5F, 3, 6, 1, 0.0F, false));

		Steam_engine = new ModelRenderer(this);
		// Attached to Carbody at (0.5, -1, -19), so the engine bobs and sways with the body.
		Steam_engine.func_78793_a(0.5F, -1.0F, -19.0F);
		Carbody.func_78792_a(Steam_engine);
		Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 108, 21, 0.0F, -5.0F, 9.0F, 3, 7, 1, 0.0F, false));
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
		cube_r49.field_78804_l.add(new ModelBox(cube_r49, 29, 162, -4.0F, -14.0F, -1.0F, 7, 15, 3, 0.0F, false));

		MC_furnace = new ModelRenderer(this);
		// MC_furnace's offset (-1, 14, 19) added to Steam_engine's (0.5, -1, -19) gives (-0.5, 13,
		// 0), the same as MC_plating. Furnace and water tank boxes are therefore written in the
		// plating's frame.
		MC_furnace.func_78793_a(-1.0F, 14.0F, 19.0F);
		Steam_engine.func_78792_a(MC_furnace);
		MC_furnace.field_78804_l.add(new ModelBox(MC_furnace, 71, 99, -10.0F, -22.0F, -7.0F, 7, 10, 9, 0.0F, false));
		MC_furnace.field_78804_l.add(new ModelBox(MC_furnace, 100, 123, 2.0F, -24.0F, -7.0F, 4, 4, 1, 0.0F, false));
		MC_furnace.field_78804_l.add(new ModelBox(MC_furnace, 61, 97, -3.0F, -15.0F, -7.0F, 3, 3, 5, 0.0F, false));
		MC_furnace.field_78804_l.add(new ModelBox(MC_furnace, 61, 97, 8.0F, -15.0F, -7.0F, 3, 3, 5, 0.0F, false));

		cube_r50 = new ModelRenderer(this);
		cube_r50.func_78793_a(-8.5F, -20.5F, -10.5F);
		MC_furnace.func_78792_a(cube_r50);
		setRotationAngle(cube_r50, 1.5708F, 0.0F, 0.0F);
		cube_r50.field_78804_l.add(new ModelBox(cube_r50, 116, 21, -1.5F, -2.5F, -1.5F, 3, 5, 3, 0.0F, false));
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
		cube_r52.field_78804_l.add(new ModelBox(cube_r52, 116, 21, -1.5F, -5.5F, -1.5F, 3, 7, 3, 0.0F, false));

		Furnace_hatch = new ModelRenderer(this);
		// Furnace_hatch has its own pivot at (-6.5, -13, 2.5), with its 5x9 panel spanning y -8 to
		// 1 around it.
		Furnace_hatch.func_78793_a(-6.5F, -13.0F, 2.5F);
		MC_furnace.func_78792_a(Furnace_hatch);
		Furnace_hatch.field_78804_l.add(new ModelBox(Furnace_hatch, 84, 118, -2.5F, -8.0F, -0.5F, 5, 9, 1, 0.0F, false));

		Water_tank = new ModelRenderer(this);
		// Zero pivot, so the tank and its pipes share MC_furnace's frame.
		Water_tank.func_78793_a(0.0F, 0.0F, 0.0F);
		MC_furnace.func_78792_a(Water_tank);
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
		cube_r55.field_78804_l.add(new ModelBox(cube_r55, 65, 43, -1.0F, -6.0F, -1.0F, 2, 12, 2, 0.0F, false));

		SE_shaft = new ModelRenderer(this);
		// Four 2x3x1 plates and three turned 2x3x2 pieces spaced along Z around the pivot (1.5,
		// 0.5, 3.5).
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
		// SE_piston holds no boxes; it positions two cylinders and SE_piston_shaft at (0.5, -1,
		// 6.5) under Steam_engine.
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
		cube_r60.field_78804_l.add(new ModelBox(cube_r60, 20, 81, -1.5F, -2.0F, -1.0F, 3, 3, 2, 0.0F, false));

		SE_piston_shaft = new ModelRenderer(this);
		SE_piston_shaft.func_78793_a(1.0F, -1.5F, -3.0F);
		SE_piston.func_78792_a(SE_piston_shaft);
		SE_piston_shaft.field_78804_l.add(new ModelBox(SE_piston_shaft, 19, 60, -1.0F, -0.5F, -3.5F, 2, 5, 1, 0.0F, false));
		SE_piston_shaft.field_78804_l.add(new ModelBox(SE_piston_shaft, 19, 60, -1.0F, -0.5F, 2.5F, 2, 5, 1, 0.0F, false));

		Wheels = new ModelRenderer(this);
		// Front wheels sit at z -21 in root space and rear wheels at -21 + 41 = 20. In this part's
		// frame the front and rear rims line up at x -5 and x 22.
		Wheels.func_78793_a(-8.0F, -8.5F, -21.0F);
		Motocarette.func_78792_a(Wheels);


		FR_wheel = new ModelRenderer(this);
		// FR_wheel and FL_wheel are steering pivots whose Y rotation comes from turnAngle. The rim
		// and bars sit one level down in group2 and group12, whose X rotation spins them, so
		// steering and rolling combine without one overwriting the other.
		FR_wheel.func_78793_a(0.0F, 0.0F, 0.0F);
		Wheels.func_78792_a(FR_wheel);


		cube_r61 = new ModelRenderer(this);
		// Stays on the steering pivot, so this stub turns with steering but does not spin.
		cube_r61.func_78793_a(0.0F, 0.0F, 0.0F);
		FR_wheel.func_78792_a(cube_r61);
		setRotationAngle(cube_r61, 0.0F, 0.0F, -1.5708F);
		cube_r61.field_78804_l.add(new ModelBox(cube_r61, 107, 54, -0.5F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

		group2 = new ModelRenderer(this);
		// group2's x of -5.1429 plus the 0.1429 x of each child puts the rim at x -5 under
		// FR_wheel, matching BR_wheel. The group's own boxes carry the same fractional shift, for
		// example -0.3571 - 5.1429 = -5.5.
		group2.func_78793_a(-5.1429F, -2.5F, 0.0F);
		FR_wheel.func_78792_a(group2);
		group2.field_78804_l.add(new ModelBox(group2, 112, 118, 1.1429F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));
		// The 1x20x2 bar from y -10 to 10 is one of four diameter bars (here at 0, cube_r62 at
		// -90, cube_r64 at 45 and cube_r66 at -45 degrees), which together give eight spokes.
		group2.field_78804_l.add(new ModelBox(group2, 122, 106, -0.3571F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));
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
		cube_r63.field_78804_l.add(new ModelBox(cube_r63, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r64 = new ModelRenderer(this);
		cube_r64.func_78793_a(0.1429F, 0.0F, 0.0F);
		group2.func_78792_a(cube_r64);
		setRotationAngle(cube_r64, 0.7854F, 0.0F, 0.0F);
		cube_r64.field_78804_l.add(new ModelBox(cube_r64, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));
		cube_r64.field_78804_l.add(new ModelBox(cube_r64, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

		cube_r65 = new ModelRenderer(this);
		// Rim segments sit on a circle of radius 10 around the hub, since 7.0711 is 10 times sin
		// 45 degrees. This pivot is halfway between y 10 (cube_r69) and z -10 (cube_r63), and the
		// -2.3562 rad (-135 degree) turn lays the 9-long piece along the circle's tangent. The
		// wheel has eight such segments in 45-degree steps.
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
		// At y 10 a quarter turn lays the 9-long segment along Z, tangent to the circle at that
		// point.
		cube_r69.func_78793_a(0.1429F, 10.0F, 0.0F);
		group2.func_78792_a(cube_r69);
		setRotationAngle(cube_r69, -1.5708F, 0.0F, 0.0F);
		cube_r69.field_78804_l.add(new ModelBox(cube_r69, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

		cube_r70 = new ModelRenderer(this);
		// Closes the rim at y -10.5; its box is shifted -8.5 to 0.5 so that after the quarter turn
		// it covers the gap next to the segment at z 9.
		cube_r70.func_78793_a(0.1429F, -10.5F, 4.0F);
		group2.func_78792_a(cube_r70);
		setRotationAngle(cube_r70, 1.5708F, 0.0F, 0.0F);
		cube_r70.field_78804_l.add(new ModelBox(cube_r70, 40, 0, -1.0F, -8.5F, -1.5F, 2, 9, 2, 0.0F, false));

		cube_r71 = new ModelRenderer(this);
		cube_r71.func_78793_a(0.1429F, 0.0F, 1.0F);
		group2.func_78792_a(cube_r71);
		setRotationAngle(cube_r71, 0.0F, 1.5708F, 0.0F);
		cube_r71.field_78804_l.add(new ModelBox(cube_r71, 110, 122, -1.0F, -2.0F, -1.0F, 4, 4, 2, 0.0F, false));

		FL_wheel = new ModelRenderer(this);
		// Sits 17 along x from FR_wheel; with group12's +5 its rim lands at x 22 in Wheels' frame,
		// in line with BL_wheel.
		FL_wheel.func_78793_a(17.0F, 0.0F, 0.0F);
		Wheels.func_78792_a(FL_wheel);


		cube_r72 = new ModelRenderer(this);
		cube_r72.func_78793_a(0.0F, 0.0F, 0.0F);
		FL_wheel.func_78792_a(cube_r72);
		setRotationAngle(cube_r72, 0.0F, 0.0F, 1.5708F);
		cube_r72.field_78804_l.add(new ModelBox(cube_r72, 107, 54, -0.5F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

		group12 = new ModelRenderer(this);
		// Same rim and bars as group2, but without the fractional shift: group12 sits at a whole
		// offset of 5.
		group12.func_78793_a(5.0F, -2.5F, 0.0F);
		FL_wheel.func_78792_a(group12);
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
		// Rear wheels have no steering level. BR_wheel holds its boxes directly and its own X
		// rotation spins it; the rim and bar layout copies the front wheels.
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
		// Mirror of BR_wheel at x 22, with its axle box placed on the inner side (x -4 to -1).
		BL_wheel.func_78793_a(22.0F, -2.5F, 41.0F);
		Wheels.func_78792_a(BL_wheel);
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
	}

	/**
	 * Draws one vehicle and expects an EntityMotocarette; any other entity makes the cast throw
	 * ClassCastException. It updates and applies that entity's state, hides Add_plate, renders the
	 * root at the given scale, then resets the animated parts, so the next entity starts from the
	 * built pose apart from Carbody's pitch and roll.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        EntityMotocarette moto = (EntityMotocarette) entity;
		// Takes the fractional part of ageInTicks, for example 37.75 gives 0.75. Casting truncates
		// toward zero, so -2.25 gives -0.25.
		float partialTicks = ageInTicks - (int)ageInTicks;

		// 更新所有动画状态
		updateMotocaretteAnimations(moto, partialTicks);

		// Clears Add_plate's show flag on every draw, so it and its children are skipped when the
		// root renders.
		Add_plate.field_78806_j = false;

		// Rendering the root draws every visible descendant with the offsets and rotations written
		// just above.
		Motocarette.func_78785_a(scale);

		// 渲染后重置所有动画角度
		resetAllAnimations();

	}

	/**
	 * Reads the entity's speed, engine flag and W/A/S/D input, eases the stored angles toward
	 * targets, and advances the vibration, bob and soft-ground timers. It then writes the result
	 * onto the parts. Each call is one step, so easing and timers move once per call regardless of
	 * elapsed time. Callable on its own, but the parts keep the written pose until
	 * resetAllAnimations runs.
	 */
	public void updateMotocaretteAnimations(EntityMotocarette moto, float partialTicks) {
        // A null entity returns at once, leaving both the stored states and the parts untouched.
        if (moto == null) return;
        // From here on every change goes into this entity's own state, never into another
        // vehicle's.
        AnimationState state = getState(moto);
        // 获取实体状态 - 直接从Motocarette entity获取实时数据
		float speed = moto.getCurrentSpeed();
		// The engine flag drives the vibration, the bob, the brake lever target and, together with
		// other checks, the soft-ground sway.
		boolean isEngineOn = moto.isEngineRunning();

		// 基于速度判断运动状态
        boolean isMoving = Math.abs(speed) > 0.005f;  // 速度绝对值 > 0.005 视为移动
        boolean isMovingForward = speed > 0.005f;
        boolean isMovingBackward = speed < -0.005f;
        // The magnitude feeds wheel speed and vibration intensity; direction for the wheels is
        // taken separately below.
        float absSpeed = Math.abs(speed);

        // 获取转向输入 - 使用按键数据
        boolean wantsTurnLeft = moto.aPressed;
        // Left and right come from the entity's aPressed and dPressed fields; when both are set,
        // left wins below.
        boolean wantsTurnRight = moto.dPressed;

        // 设置状态
        state.isEngineOn = isEngineOn;
        state.isMoving = isMoving;
        state.speed = speed;
        state.isTurningLeft = wantsTurnLeft;
        state.isTurningRight = wantsTurnRight;

		// 油门输入
		boolean wantsForward = moto.isWPressed();
		// W and S only move the transmission lever here; speed comes from getCurrentSpeed, not
		// from these keys.
		boolean wantsBackward = moto.isSPressed();
        // ===== 核心动画逻辑 =====
		// 1. 车轮旋转 - 根据速度旋转
		float wheelSpeed = 0f;  // 车轮旋转速度（度/帧）
		// Below the 0.005 threshold wheelSpeed stays 0, so the wheels hold their current angle.
		if (isMoving){
			// The spin direction comes from moto.isMovingBackward(), not from the sign of speed;
			// the magnitude comes from absSpeed.
			float direction = moto.isMovingBackward() ? -1f : 1f;
			// Degrees per call: 60 per unit of speed, so speed 0.3 gives 18.
			wheelSpeed = absSpeed * 60f * direction;
		}
        // Scaled by partialTicks: 18 degrees at a fraction of 0.5 turns the wheels 9 degrees this
        // call, and a fraction of 0 leaves them still.
        state.wheelRotationDeg += wheelSpeed * partialTicks;
        // Wrapping by whole turns keeps the value bounded without changing the drawn angle.
        state.wheelRotationDeg = normalizeAngle(state.wheelRotationDeg);

		// 2. 转向动画 - 前轮根据转向输入偏转
		// A/D按键输入：每帧以剩余差值的15%逼近目标角度
		boolean isTurning = isMoving && (wantsTurnLeft || wantsTurnRight);
		// When stopped, or with neither key pressed, the target is 0, so the front wheels return
		// to straight even while a key is held at standstill.
		float targetTurn = 0;
		// Left is checked first, so pressing both keys steers left. Easing takes 15% of the gap
		// each call: from 0 toward 27.5 it reads 4.125, then 7.63, then 10.61, and it only
		// approaches the target.
		if (isTurning){
			if (wantsTurnLeft) targetTurn = -27.5f;      // 左转：负角度
			else if (wantsTurnRight) targetTurn = 27.5f; // 右转：正角度
		}
		// 所有角度变化都使用平滑过渡（包括回调到0）
		state.turnAngle += (targetTurn - state.turnAngle) * 0.15f;

		// 3. 刹车杆动画
		float targetBreakLever = isEngineOn ? 15f : 0f;  // 引擎开启时15度，关闭时0度
        // 20% of the gap per call: from 0 toward 15 the lever reads 3, 5.4, 7.32. Switching the
        // engine off eases it back toward 0 the same way.
        state.breakLeverAngle += (targetBreakLever - state.breakLeverAngle) * 0.2f;

		// 4. 变速杆动画（W/S控制前进/后退）
		float targetTransmission;
		// W is checked first, so holding W and S together selects forward. The lever follows the
		// keys even while the vehicle stands still.
		if (wantsForward) {
			targetTransmission = 15f;  // 前进
		} else if (wantsBackward) {
			targetTransmission = -15f; // 后退
		} else {
			targetTransmission = 0f;   // 停车
		}
        // 25% of the gap per call: from 15 toward -15 it goes 7.5, 1.875, -2.34.
        state.transmissionLeverAngle += (targetTransmission - state.transmissionLeverAngle) * 0.25f;

		// Writes the wheel, steering and lever values computed so far. The call at the end of this
		// method writes everything again once the driver wheel, vibration, bob and sway have been
		// updated.
		applyStateToModel(state);
		// 更新方向盘旋转（模拟转向输入）
		state.driverWheelAngle = -state.turnAngle * 6.5f;

		// 5. 引擎振动动画 - 引擎运行时有轻微震动
		if (isEngineOn) {
			// The old time is saved before advancing, so prev always trails the current value by
			// one step.
			state.prevEngineVibrationTime = state.engineVibrationTime;
			// At 0.3 per call and a sine of time times 8, one vibration cycle spans about 2.6
			// calls. Intensity example: speed 0.2 gives 0.02 + 0.02 = 0.04, while idling gives
			// 0.01.
			state.engineVibrationTime += 0.3f;

			// 速度越高，振动越大
			state.engineVibrationIntensity = isMoving ? (0.02f + absSpeed * 0.1f) : 0.01f;
		}else {
			// With the engine off both values drop to 0 at once, so vibration stops without
			// easing, unlike the bob below.
			state.engineVibrationTime = 0f;
			state.engineVibrationIntensity = 0f;
		}

		// 6. 车身上下颠簸效果 - 引擎运行时位置上下颠簸
		state.prevTankBodyBobTime = state.tankBodyBobTime;
		// prevTankBodyBobTime was copied just before this branch, so it holds the previous bob
		// time whether or not the engine runs.
		if (isEngineOn) {
			// 引擎运行时：启动颠簸动画
			state.tankBodyBobTime += 0.05f; // 调整速度

			// 使用正弦波实现平滑的上下运动
			double frequency = 0.1; // 颠簸频率
			// rad advances about 0.0314 per call (2π × 0.1 × 0.05), so a full wave takes 200
			// calls. (sin + 1) / 2 runs from 0 to 1, and times -0.1 the offset runs from 0 to
			// -0.1, e.g. -0.05 at the midpoint.
			double rad = 2 * Math.PI * frequency * state.tankBodyBobTime;

			// 使用 (sin(rad) + 1) / 2 确保偏移量始终 >= 0，然后乘以负幅度让车身只向下运动
			state.bodyBobOffset = (float) (((Math.sin(rad) + 1) / 2.0) * -BODY_BOB_AMPLITUDE);
		} else {
				// 引擎关闭时：重置颠簸偏移量
				if (Math.abs(state.bodyBobOffset) > 0.01f) {
						// 逐渐恢复到原始位置
						state.bodyBobOffset *= 0.8f;
				} else {
						// With the engine off the offset keeps 80% each call until its size is at
						// most 0.01, then it and the bob time are set to 0. From -0.1 that takes
						// 11 shrinking calls and a final snap. Restarting before the snap resumes
						// the wave from the kept bob time.
						state.bodyBobOffset = 0f;
						state.tankBodyBobTime = 0f;
				}
        }
        state.prevBodyBobOffset = state.bodyBobOffset;

        // 7. 软地面晃动动画 - 车身轻微俯仰和侧倾
        updateSoftGroundAnimation(state, moto, partialTicks);
        // Second write, carrying the driver wheel angle, vibration, bob offset and soft-ground
        // pitch and roll onto the parts for this frame.
        applyStateToModel(state);
	}

    /**
     * Copies one entity's state onto the parts, converting degree values with Math.toRadians.
     * Soft-ground pitch and roll are already radians and go on unchanged. Every Carbody value is
     * rebuilt from fixed numbers, so repeated calls give the same pose.
     */
    private void applyStateToModel(AnimationState state) {
        // The same spin goes to the rear wheels and to the inner groups of the front wheels, so
        // all four rims turn together.
        float wheelRad = (float) Math.toRadians(state.wheelRotationDeg);
        if (BL_wheel != null) BL_wheel.field_78795_f = wheelRad;
        if (BR_wheel != null) BR_wheel.field_78795_f = wheelRad;
        if (group2 != null) group2.field_78795_f = wheelRad;
        if (group12 != null) group12.field_78795_f = wheelRad;

        // Only the front pivots get the steering angle; the rear wheels keep a Y rotation of 0.
        float turnRad = (float) Math.toRadians(state.turnAngle);
        if (FL_wheel != null) FL_wheel.field_78796_g = turnRad;
        if (FR_wheel != null) FR_wheel.field_78796_g = turnRad;

        if (Driver_wheel != null) {
            Driver_wheel.field_78808_h = (float) Math.toRadians(state.driverWheelAngle);
        }

        // Stays 0 with the engine off, leaving Carbody at exactly -13 plus the bob offset.
        float vibration = 0f;
        if (state.isEngineOn) {
        	float time = state.prevEngineVibrationTime + (state.engineVibrationTime - state.prevEngineVibrationTime) * 0.0f;
        	// A sine of time times 8, scaled by intensity: at intensity 0.04 the value swings
        	// between -0.04 and 0.04.
        	vibration = (float) Math.sin(time * 8.0f) * state.engineVibrationIntensity;
        }
        if (Carbody != null) {
            // Y is rebuilt from the constructor's -13 every call, so offsets never pile up.
            // Example: -13 + 0.5 × 0.04 - 0.05 = -13.03.
            Carbody.field_78797_d = -13f + vibration * 0.5f + state.bodyBobOffset;
            // Pitch and roll turn the whole body subtree about Carbody's pivot; the wheels stay
            // level because they are not under it.
            Carbody.field_78795_f = state.softGroundPitch;
            Carbody.field_78808_h = state.softGroundRoll;
        }
        if (Break_level != null) {
            Break_level.field_78795_f = (float) Math.toRadians(state.breakLeverAngle);
        }

        if (Transmission_level != null) {
            Transmission_level.field_78795_f = (float) Math.toRadians(state.transmissionLeverAngle);
        }
    }

		/**
		 * Puts the animated parts back to their constructor values after drawing: zero rotation on
		 * the wheels, driver wheel and levers, and Y -13 on Carbody. Carbody's X and Z rotations
		 * and Add_plate's show flag keep whatever was last written; applyStateToModel rewrites
		 * those rotations on the next draw.
		 */
		private void resetAllAnimations() {
			if (FL_wheel != null) { FL_wheel.field_78795_f = 0; FL_wheel.field_78796_g = 0; }
   	 if (FR_wheel != null) { FR_wheel.field_78795_f = 0; FR_wheel.field_78796_g = 0; }
   	 if (BL_wheel != null) BL_wheel.field_78795_f = 0;
   	 if (BR_wheel != null) BR_wheel.field_78795_f = 0;
   	 if (group2 != null) group2.field_78795_f = 0;
   	 if (group12 != null) group12.field_78795_f = 0;
   	 if (Driver_wheel != null) Driver_wheel.field_78808_h = 0;
   	 if (Carbody != null) Carbody.field_78797_d = -13f;
   	 if (Break_level != null) Break_level.field_78795_f = 0;
   	 if (Transmission_level != null) Transmission_level.field_78795_f = 0;
		}

	private float lerp(float a, float b, float t) { return a + (b - a) * t; }

	/**
	 * Brings an angle into the range -360 to 360 by removing whole turns and keeps its sign. For
	 * example, 370 becomes 10 and -725 becomes -5, while 360 and -360 stay as they are. NaN fails
	 * both tests and comes back unchanged.
	 */
	private float normalizeAngle(float angle) {
		while (angle > 360) angle -= 360;
		while (angle < -360) angle += 360;
		return angle;
	}

	// 软地面晃动动画：车身随速度轻微俯仰和侧倾
	private void updateSoftGroundAnimation(AnimationState state, EntityMotocarette moto, float partialTicks) {
		// 检查是否在软地面上、有驾驶员、引擎运行且正在移动
		boolean onSoft = moto.isOnSoftGround() && moto.hasDriver() && moto.isEngineRunning() && Math.abs(moto.getCurrentSpeed()) > 0.02f;
		// All four conditions must hold. The 0.02 speed limit is stricter than the 0.005 used for
		// isMoving, so a vehicle creeping between those speeds rolls its wheels but does not sway.
		state.isOnSoftGround = onSoft;

		if (onSoft) {
			// 基于速度计算动画速度
			float speedFactor = 0.5f + Math.abs(moto.getCurrentSpeed()) * 2.0f;
			// speedFactor is 0.5 + 2|speed|. At speed 0.25 it is 1.0, so time advances 0.025 per
			// call and a cycle takes 40 calls; at 0.05 it is 0.6, giving 0.015 per call and about
			// 67 calls.
			state.softGroundAnimTime += 0.025f * speedFactor;
			// Only one whole unit is removed per call. Sine and cosine repeat every unit, so the
			// wrap does not change the output.
			if (state.softGroundAnimTime > 1.0f) {
			state.softGroundAnimTime -= 1.0f;
			}

			// 使用正弦/余弦函数实现周期晃动（每个周期1次循环）
			float t = state.softGroundAnimTime;
			float twoPiT = (float) (2 * Math.PI * t);

			// 车身俯仰和侧倾（波动范围：±0.4度）
			state.softGroundPitch = (float)Math.toRadians(Math.sin(twoPiT * 1.0f) * 0.4f);
			// Pitch follows the sine and roll the cosine of the same phase, a quarter cycle apart,
			// so the body traces a small circle. At t 0 pitch is 0 and roll is 0.4 degrees (about
			// 0.00698 rad); at t 0.25 pitch is 0.4 degrees and roll is 0.
			state.softGroundRoll = (float)Math.toRadians(Math.cos(twoPiT * 1.0f) * 0.4f);
		} else {
			// 平滑过渡到0
			state.softGroundPitch *= 0.85f;
			// Off soft ground each call keeps 85%. From 0.00698 rad the value drops below the
			// 0.001 cutoff after 12 calls, since 0.85^12 is about 0.142.
			state.softGroundRoll *= 0.85f;

			// 非常接近0时直接设为0
			if (Math.abs(state.softGroundPitch) < 0.001f) {
				// The snap ends the otherwise endless geometric shrink and lets the exact-zero
				// test below succeed.
				state.softGroundPitch = 0;
			}
			if (Math.abs(state.softGroundRoll) < 0.001f) {
				state.softGroundRoll = 0;
			}

			// 完全归零后重置时间
			if (state.softGroundPitch == 0 && state.softGroundRoll == 0) {
				// Time resets only when both values are exactly 0. Re-entering soft ground after
				// full settling starts again from t 0 (pitch 0, roll 0.4 degrees); re-entering
				// earlier continues from the kept phase.
				state.softGroundAnimTime = 0;
			}
		}
	}

	/**
	 * Sets the X, Y and Z rotation fields in that order. Values are radians, as the animation code
	 * shows by writing Math.toRadians results to the same fields.
	 */
	private void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

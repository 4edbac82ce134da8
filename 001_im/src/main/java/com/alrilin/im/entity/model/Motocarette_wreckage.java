/*
 * Builds one fixed-pose 3D model as a tree of ModelRenderer parts holding ModelBox cuboids, with
 * the whole tree assembled once in the constructor. For each part the constructor creates it,
 * places its pivot in the parent's frame, attaches it under the parent, optionally stores three
 * angles through setRotationAngle, and then adds its boxes. The render override hands only the
 * scale to the root part Motocarette, which draws its own subtree. A part therefore appears on
 * screen only if it hangs somewhere below Motocarette. The render method ignores the entity and
 * animation arguments and nothing here changes the stored angles after construction, so the model
 * looks the same on every draw unless outside code calls setRotationAngle.
 */
package com.alrilin.im.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The state is just the part tree held in these fields. A ModelBox carries no rotation of its own,
 * so any slanted box needs a part to carry the turn. The fields named cube_r… and many of the
 * bone… fields exist mostly for that: each holds one set of angles about one pivot and passes it
 * to the boxes it holds.
 */
public class Motocarette_wreckage extends ModelBase {
    /**
     * Root of the tree and the only part func_78088_a draws directly. Its pivot offset shifts
     * everything under it, so moving the whole model means changing this part rather than its
     * children.
     */
    private final ModelRenderer Motocarette;
    /**
     * Parent of the plating, structure and engine subtrees. The tilt stored on it turns all of
     * them together about its pivot. The wheels sit under Motocarette instead, so the tilt does
     * not reach them.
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
    /**
     * Holds no boxes of its own. Its three small angles swing its two child panels together about
     * the pivot set in the constructor.
     */
    private final ModelRenderer Engine_hatch;
    private final ModelRenderer cube_r12;
    private final ModelRenderer cube_r13;
    /**
     * Grouping part with no boxes. It shares the same pivot offset as MC_plating, so parts under
     * either one use the same frame inside Carbody.
     */
    private final ModelRenderer Structure_parts;
    private final ModelRenderer MC_transmission;
    private final ModelRenderer cube_r14;
    private final ModelRenderer cube_r15;
    private final ModelRenderer cube_r16;
    private final ModelRenderer Driver_wheel;
    private final ModelRenderer cube_r17;
    private final ModelRenderer Break_level;
    private final ModelRenderer Transmission_level;
    private final ModelRenderer Hook;
    private final ModelRenderer Internal_furniture;
    private final ModelRenderer Driver_seat;
    private final ModelRenderer cube_r18;
    private final ModelRenderer cube_r19;
    private final ModelRenderer cube_r20;
    private final ModelRenderer Roof_frame;
    private final ModelRenderer cube_r21;
    private final ModelRenderer cube_r22;
    private final ModelRenderer Forward_RF;
    private final ModelRenderer cube_r23;
    private final ModelRenderer cube_r24;
    private final ModelRenderer Back_Roof2;
    private final ModelRenderer bone4;
    private final ModelRenderer cube_r25;
    private final ModelRenderer cube_r26;
    /**
     * Rotated part under Back_Roof2. The chain that starts below it at bone15 and continues
     * through bone6 to bone14 is nested one level deeper at each step, so an angle or offset
     * changed on any link carries into every link beneath it.
     */
    private final ModelRenderer Back_Roof;
    private final ModelRenderer bone15;
    private final ModelRenderer bone6;
    private final ModelRenderer bone7;
    private final ModelRenderer bone8;
    private final ModelRenderer bone9;
    private final ModelRenderer cube_r27;
    private final ModelRenderer bone10;
    private final ModelRenderer bone11;
    private final ModelRenderer bone12;
    private final ModelRenderer bone13;
    private final ModelRenderer bone14;
    private final ModelRenderer cube_r28;
    private final ModelRenderer cube_r29;
    private final ModelRenderer cube_r30;
    private final ModelRenderer Motocarette2;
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
    private final ModelRenderer cube_r41;
    private final ModelRenderer cube_r42;
    private final ModelRenderer cube_r43;
    private final ModelRenderer cube_r44;
    private final ModelRenderer Add_plate;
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
    private final ModelRenderer cube_r53;
    private final ModelRenderer Water_tank;
    private final ModelRenderer cube_r54;
    private final ModelRenderer cube_r55;
    private final ModelRenderer cube_r56;
    private final ModelRenderer SE_shaft;
    private final ModelRenderer cube_r57;
    private final ModelRenderer cube_r58;
    private final ModelRenderer cube_r59;
    private final ModelRenderer SE_piston;
    private final ModelRenderer cube_r60;
    private final ModelRenderer cube_r61;
    private final ModelRenderer SE_piston_shaft;
    /**
     * Parent of the four wheel subtrees and a sibling of Carbody under the root. The body's tilt
     * is therefore not applied to the wheels.
     */
    private final ModelRenderer Wheels;
    private final ModelRenderer FR_wheel;
    private final ModelRenderer cube_r62;
    /**
     * Holds the pieces of one front wheel between the wheel part and the pieces. The tilt on this
     * part turns the whole wheel about this part's pivot instead of about the wheel part's pivot.
     */
    private final ModelRenderer group2;
    private final ModelRenderer cube_r63;
    private final ModelRenderer cube_r64;
    private final ModelRenderer cube_r65;
    private final ModelRenderer cube_r66;
    private final ModelRenderer cube_r67;
    private final ModelRenderer cube_r68;
    private final ModelRenderer cube_r69;
    private final ModelRenderer cube_r70;
    private final ModelRenderer cube_r71;
    private final ModelRenderer cube_r72;
    private final ModelRenderer FL_wheel;
    private final ModelRenderer cube_r73;
    private final ModelRenderer group12;
    private final ModelRenderer cube_r74;
    private final ModelRenderer cube_r75;
    private final ModelRenderer cube_r76;
    private final ModelRenderer cube_r77;
    private final ModelRenderer cube_r78;
    private final ModelRenderer cube_r79;
    private final ModelRenderer cube_r80;
    private final ModelRenderer cube_r81;
    private final ModelRenderer cube_r82;
    private final ModelRenderer cube_r83;
    private final ModelRenderer BR_wheel;
    private final ModelRenderer cube_r84;
    private final ModelRenderer cube_r85;
    private final ModelRenderer cube_r86;
    private final ModelRenderer cube_r87;
    private final ModelRenderer cube_r88;
    private final ModelRenderer cube_r89;
    private final ModelRenderer cube_r90;
    private final ModelRenderer cube_r91;
    private final ModelRenderer cube_r92;
    private final ModelRenderer cube_r93;
    /**
     * Unlike the other wheel parts, this one gets no angles. It carries seven child parts where
     * BR_wheel carries ten, and some of its spoke boxes are 17 or 18 long instead of 20.
     */
    private final ModelRenderer BL_wheel;
    private final ModelRenderer cube_r94;
    private final ModelRenderer cube_r95;
    private final ModelRenderer cube_r96;
    private final ModelRenderer cube_r97;
    private final ModelRenderer cube_r98;
    private final ModelRenderer cube_r99;
    private final ModelRenderer cube_r100;

    /**
     * The assembly order is the same for each part: create it, place its pivot relative to its
     * parent's pivot, attach it, set angles, add boxes. A child's pivot and boxes are expressed in
     * the parent's frame after the parent's own rotation. The same numbers placed under a
     * different parent therefore land elsewhere.
     */
    public Motocarette_wreckage() {
        // These sizes have to be set before any part is created. Each ModelRenderer built with
        // this model reads them in its constructor, and the texture offsets below are read against
        // a 256 by 256 sheet.
        field_78090_t = 256;
        field_78089_u = 256;

        Motocarette = new ModelRenderer(this);
        // Pivots add down the tree. The root sits at y 27 and Carbody adds -12, which puts the
        // body pivot at y 15 in the root's parent space. That point is the centre about which the
        // body's tilt turns.
        Motocarette.func_78793_a(-0.5F, 27.0F, 0.0F);


        Carbody = new ModelRenderer(this);
        Carbody.func_78793_a(0.5F, -12.0F, 0.0F);
        Motocarette.func_78792_a(Carbody);
        // A turn about z only. It leans the whole body sideways about the y 15 pivot traced above,
        // while the x spans of the boxes inside stay as written in their own frames.
        setRotationAngle(Carbody, 0.0F, 0.0F, 0.1309F);


        MC_plating = new ModelRenderer(this);
        // Adding 13 to Carbody's -12 and the root's 27 puts this frame at y 28 before the tilt. A
        // box below with y -24 therefore starts 4 units below the root's parent origin.
        MC_plating.func_78793_a(-0.5F, 13.0F, 0.0F);
        Carbody.func_78792_a(MC_plating);
        // Arguments after the owning part are texture u and v, then the box's minimum corner, its
        // whole-number size, zero inflation and a mirror flag. A 15×11×1 box unwraps to
        // 2×(15+1)=32 by 1+11=12 texels, so it uses u 0–32 and v 141–153.
        MC_plating.field_78804_l.add(new ModelBox(MC_plating, 0, 141, -7.0F, -24.0F, -25.0F, 15, 11, 1, 0.0F, false));
        MC_plating.field_78804_l.add(new ModelBox(MC_plating, 8, 77, -1.0F, -25.0F, -26.0F, 3, 3, 1, 0.0F, false));
        MC_plating.field_78804_l.add(new ModelBox(MC_plating, 0, 17, -11.0F, -24.0F, -8.0F, 23, 13, 1, 0.0F, false));
        // Same size and texture offset as the previous box and shifted only in z, from -8 to 12.
        // The two panels lie 20 units apart and draw from the same texels, so repainting that
        // region changes both.
        MC_plating.field_78804_l.add(new ModelBox(MC_plating, 0, 17, -11.0F, -24.0F, 12.0F, 23, 13, 1, 0.0F, false));

        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(-10.5F, -25.0F, -2.5F);
        MC_plating.func_78792_a(cube_r1);
        // The box below is centred on this part's pivot in all three axes. The quarter turn stored
        // here therefore turns it in place rather than swinging it away from the pivot.
        setRotationAngle(cube_r1, -1.5708F, 0.0F, 0.0F);
        cube_r1.field_78804_l.add(new ModelBox(cube_r1, 98, 0, -0.5F, -2.5F, -1.0F, 1, 5, 2, 0.0F, false));

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.5F, -11.5F, 2.5F);
        MC_plating.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, -1.5708F, 0.0F, 0.0F);
        // The mirror flag flips how the texture is laid on this box. Its 21×19×1 size takes
        // 2×(21+1)=44 texels across from u 50, ending at u 94.
        cube_r2.field_78804_l.add(new ModelBox(cube_r2, 50, 0, -10.5F, -9.5F, -0.5F, 21, 19, 1, 0.0F, true));

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(12.5F, -17.5F, -4.5F);
        MC_plating.func_78792_a(cube_r3);
        // A small turn about y, far below the 1.5708 turns used on its neighbours. It slants this
        // panel slightly out of line with the side panels that follow.
        setRotationAngle(cube_r3, 0.0F, 0.0873F, 0.0F);
        cube_r3.field_78804_l.add(new ModelBox(cube_r3, 68, 25, -0.5F, -6.5F, -0.5F, 12, 9, 1, 0.0F, false));

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(11.5F, -17.5F, 8.5F);
        MC_plating.func_78792_a(cube_r4);
        // cube_r4, cube_r5 and cube_r6 share this x pivot and the same y turn and differ only in z
        // pivot and box size. Each one needs its own part because the pivots differ.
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
        // The box runs from -11.5 to 7.5 along its own x, which is uneven about the pivot. After
        // the quarter turn its 19-unit length runs along z and reaches further to one side of z
        // 4.5 than to the other.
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
        // Two equal 3×1×1 boxes, one at x -1.5 and one at 4.5, using the same texels. The second
        // is mirrored so the pair shows a flipped copy of the same image.
        cube_r10.field_78804_l.add(new ModelBox(cube_r10, 0, 96, -1.5F, -8.0F, 0.5F, 3, 1, 1, 0.0F, false));
        cube_r10.field_78804_l.add(new ModelBox(cube_r10, 0, 96, 4.5F, -8.0F, 0.5F, 3, 1, 1, 0.0F, true));

        cube_r11 = new ModelRenderer(this);
        cube_r11.func_78793_a(7.5F, -18.5F, -16.5F);
        MC_plating.func_78792_a(cube_r11);
        setRotationAngle(cube_r11, 0.0F, 1.5708F, 0.0F);
        cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 129, -8.5F, -5.5F, -0.5F, 16, 11, 1, 0.0F, false));

        Engine_hatch = new ModelRenderer(this);
        Engine_hatch.func_78793_a(0.5F, -25.5F, -24.5F);
        MC_plating.func_78792_a(Engine_hatch);
        // The three angles here are all small. The two panels under this part stay close to where
        // they would sit with no turn, tipped slightly about the pivot at z -24.5.
        setRotationAngle(Engine_hatch, 0.0461F, -0.1248F, -0.0396F);


        cube_r12 = new ModelRenderer(this);
        cube_r12.func_78793_a(-0.5F, 1.0F, 8.5F);
        Engine_hatch.func_78792_a(cube_r12);
        setRotationAngle(cube_r12, -1.5708F, 0.0F, 0.0F);
        // After the quarter turn the box's 16-unit height runs along z, spanning 8.5±8, that is
        // 0.5 to 16.5 from the hatch pivot. Added to the hatch's z -24.5 this covers z -24 to -8,
        // the same span as cube_r8. It sits 11 units higher and differs only by the hatch's small
        // angles.
        cube_r12.field_78804_l.add(new ModelBox(cube_r12, 0, 165, -6.0F, -8.0F, -0.5F, 13, 16, 1, 0.0F, false));

        cube_r13 = new ModelRenderer(this);
        cube_r13.func_78793_a(0.0F, 1.0F, 7.5F);
        Engine_hatch.func_78792_a(cube_r13);
        // Turned the opposite way from cube_r12, by +1.5708 instead of -1.5708, so its box is laid
        // out mirrored through the pivot along z.
        setRotationAngle(cube_r13, 1.5708F, 0.0F, 0.0F);
        cube_r13.field_78804_l.add(new ModelBox(cube_r13, 0, 99, -1.5F, -8.0F, 0.5F, 3, 17, 1, 0.0F, false));

        Structure_parts = new ModelRenderer(this);
        Structure_parts.func_78793_a(-0.5F, 13.0F, 0.0F);
        Carbody.func_78792_a(Structure_parts);


        MC_transmission = new ModelRenderer(this);
        // A zero pivot with no angles makes this part a pure grouping node. Its boxes and children
        // use the Structure_parts frame unchanged.
        MC_transmission.func_78793_a(0.0F, 0.0F, 0.0F);
        Structure_parts.func_78792_a(MC_transmission);
        MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 48, 20, -10.0F, -13.0F, -23.0F, 6, 4, 4, 0.0F, false));
        // Matched pair: boxes 6 wide starting at x -10 and x 5 cover -10..-4 and 5..11, symmetric
        // about x 0.5. The second is mirrored so it shows the texture flipped.
        MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 48, 20, 5.0F, -13.0F, -23.0F, 6, 4, 4, 0.0F, true));
        MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 62, 57, -1.0F, -13.0F, -10.0F, 6, 5, 2, 0.0F, false));
        MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 62, 57, -1.0F, -14.0F, 13.0F, 6, 6, 2, 0.0F, false));
        // Same size and texels as the box above and placed directly behind it, z 13–15 then 15–17.
        // Together they form one 4-deep block drawn as two pieces.
        MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 62, 57, -1.0F, -14.0F, 15.0F, 6, 6, 2, 0.0F, false));
        MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 11, 87, -8.0F, -14.0F, 17.0F, 18, 6, 6, 0.0F, false));
        MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 55, 43, -9.0F, -13.0F, 18.0F, 1, 4, 4, 0.0F, false));
        MC_transmission.field_78804_l.add(new ModelBox(MC_transmission, 55, 43, 10.0F, -13.0F, 18.0F, 1, 4, 4, 0.0F, false));

        cube_r14 = new ModelRenderer(this);
        cube_r14.func_78793_a(0.5F, -15.5F, -25.5F);
        MC_transmission.func_78792_a(cube_r14);
        // Not a quarter turn like most carriers. The value 2.0508 tips this plate past upright
        // about x, so its box leans out from the pivot at z -25.5.
        setRotationAngle(cube_r14, 2.0508F, 0.0F, 0.0F);
        cube_r14.field_78804_l.add(new ModelBox(cube_r14, 47, 109, -5.5F, -6.5F, -0.5F, 11, 7, 1, 0.0F, false));

        cube_r15 = new ModelRenderer(this);
        cube_r15.func_78793_a(2.0F, -9.5F, 2.5F);
        MC_transmission.func_78792_a(cube_r15);
        setRotationAngle(cube_r15, 1.5708F, 0.0F, 0.0F);
        cube_r15.field_78804_l.add(new ModelBox(cube_r15, 114, 41, -2.0F, -10.5F, -1.5F, 4, 21, 3, 0.0F, false));

        cube_r16 = new ModelRenderer(this);
        cube_r16.func_78793_a(2.0F, -10.5F, -16.5F);
        MC_transmission.func_78792_a(cube_r16);
        setRotationAngle(cube_r16, -1.5708F, 0.0F, 0.0F);
        cube_r16.field_78804_l.add(new ModelBox(cube_r16, 73, 38, -3.0F, -6.5F, -2.5F, 6, 13, 5, 0.0F, false));

        Driver_wheel = new ModelRenderer(this);
        // The boxes here and in cube_r17 are centred on this pivot, so an angle set on this part
        // later would spin them in place. None is set here, so it draws unturned.
        Driver_wheel.func_78793_a(4.0F, -22.0F, -4.5F);
        MC_transmission.func_78792_a(Driver_wheel);
        Driver_wheel.field_78804_l.add(new ModelBox(Driver_wheel, 59, 35, -3.5F, -3.5F, -0.5F, 7, 7, 1, 0.0F, false));

        cube_r17 = new ModelRenderer(this);
        cube_r17.func_78793_a(0.0F, 0.0F, 0.0F);
        Driver_wheel.func_78792_a(cube_r17);
        setRotationAngle(cube_r17, 0.0F, 1.5708F, 0.0F);
        cube_r17.field_78804_l.add(new ModelBox(cube_r17, 112, 114, -1.5F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));

        Break_level = new ModelRenderer(this);
        // Fractional pivot x 9.75 plus the boxes' -0.75 starts both boxes at whole-number x 9.0 in
        // the MC_transmission frame. Keep that sum if the pivot moves, or the boxes will sit off
        // the grid.
        Break_level.func_78793_a(9.75F, -15.0F, -4.0F);
        MC_transmission.func_78792_a(Break_level);
        Break_level.field_78804_l.add(new ModelBox(Break_level, 84, 12, -0.75F, -7.0F, -1.0F, 2, 3, 2, 0.0F, false));
        Break_level.field_78804_l.add(new ModelBox(Break_level, 72, 96, -0.75F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false));

        Transmission_level = new ModelRenderer(this);
        Transmission_level.func_78793_a(-1.75F, -14.0F, -4.0F);
        MC_transmission.func_78792_a(Transmission_level);
        // This part uses the same two texel regions as Break_level, 84,12 and 72,96. Unlike
        // Break_level it leans by the stored x angle. The pivot -1.75 plus box x -0.25 and -1.25
        // gives whole starts at -2.0 and -3.0.
        setRotationAngle(Transmission_level, -1.0908F, 0.0F, 0.0F);
        Transmission_level.field_78804_l.add(new ModelBox(Transmission_level, 72, 96, -0.25F, -5.0F, -1.0F, 1, 4, 2, 0.0F, false));
        Transmission_level.field_78804_l.add(new ModelBox(Transmission_level, 84, 12, -1.25F, -8.0F, -1.0F, 2, 3, 2, 0.0F, false));

        Hook = new ModelRenderer(this);
        // The pivot's decimals cancel against the box offsets below: -11.0355 plus -0.9645 gives y
        // -12.0, and 25.2978 plus -0.2978 gives z 25.0. The boxes therefore land on whole numbers
        // in the MC_transmission frame while the pivot sits off the grid.
        Hook.func_78793_a(2.0F, -11.0355F, 25.2978F);
        MC_transmission.func_78792_a(Hook);
        Hook.field_78804_l.add(new ModelBox(Hook, 86, 84, -3.0F, -0.9645F, -0.2978F, 6, 3, 2, 0.0F, false));
        Hook.field_78804_l.add(new ModelBox(Hook, 98, 84, 1.0F, -0.9645F, -2.2978F, 2, 3, 2, 0.0F, true));
        Hook.field_78804_l.add(new ModelBox(Hook, 98, 84, -3.0F, -0.9645F, -2.2978F, 2, 3, 2, 0.0F, false));

        Internal_furniture = new ModelRenderer(this);
        // Zero pivot and no angles, so this part only groups the seat and roof frame. Their
        // positions read as if placed directly in Structure_parts.
        Internal_furniture.func_78793_a(0.0F, 0.0F, 0.0F);
        Structure_parts.func_78792_a(Internal_furniture);


        Driver_seat = new ModelRenderer(this);
        Driver_seat.func_78793_a(0.0F, 0.0F, 0.0F);
        Internal_furniture.func_78792_a(Driver_seat);
        Driver_seat.field_78804_l.add(new ModelBox(Driver_seat, 104, 32, -1.0F, -22.0F, 10.0F, 10, 7, 2, 0.0F, false));

        cube_r18 = new ModelRenderer(this);
        cube_r18.func_78793_a(2.0F, -13.5F, 11.0F);
        Driver_seat.func_78792_a(cube_r18);
        // cube_r18 and cube_r19 are identical except for pivot x, 2 versus 6. This gives two
        // matching short pieces 4 units apart, each turned a quarter about z.
        setRotationAngle(cube_r18, 0.0F, 0.0F, -1.5708F);
        cube_r18.field_78804_l.add(new ModelBox(cube_r18, 112, 118, -1.5F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));

        cube_r19 = new ModelRenderer(this);
        cube_r19.func_78793_a(6.0F, -13.5F, 11.0F);
        Driver_seat.func_78792_a(cube_r19);
        setRotationAngle(cube_r19, 0.0F, 0.0F, -1.5708F);
        cube_r19.field_78804_l.add(new ModelBox(cube_r19, 112, 118, -1.5F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));

        cube_r20 = new ModelRenderer(this);
        cube_r20.func_78793_a(4.0F, -12.5F, 5.0F);
        Driver_seat.func_78792_a(cube_r20);
        setRotationAngle(cube_r20, -1.5708F, 0.0F, 0.0F);
        // Uses texture region 98,10, the same region as bone4's box and cube_r25, so these three
        // panels share texels.
        cube_r20.field_78804_l.add(new ModelBox(cube_r20, 98, 10, -7.0F, -5.0F, -0.5F, 14, 10, 1, 0.0F, false));

        Roof_frame = new ModelRenderer(this);
        Roof_frame.func_78793_a(0.5F, -22.5F, -6.5F);
        Internal_furniture.func_78792_a(Roof_frame);


        cube_r21 = new ModelRenderer(this);
        cube_r21.func_78793_a(12.0F, 0.0F, 0.0F);
        Roof_frame.func_78792_a(cube_r21);
        setRotationAngle(cube_r21, 1.1751F, -0.1209F, 0.0503F);
        cube_r21.field_78804_l.add(new ModelBox(cube_r21, 0, 77, -0.5F, -14.5F, -1.5F, 1, 16, 3, 0.0F, false));

        cube_r22 = new ModelRenderer(this);
        cube_r22.func_78793_a(-3.3716F, -1.3118F, -0.5F);
        Roof_frame.func_78792_a(cube_r22);
        setRotationAngle(cube_r22, 1.3062F, -0.123F, -0.0859F);
        // The pivot's decimals are offset by the box's: -3.3716 plus -9.1284 gives x -12.5, and
        // -1.3118 plus -15.1882 gives y -16.5. The box's corner therefore sits at whole-plus-half
        // values in the Roof_frame frame.
        cube_r22.field_78804_l.add(new ModelBox(cube_r22, 0, 77, -9.1284F, -15.1882F, -1.0F, 1, 16, 3, 0.0F, false));

        Forward_RF = new ModelRenderer(this);
        Forward_RF.func_78793_a(1.1766F, -4.3964F, -15.2067F);
        Roof_frame.func_78792_a(Forward_RF);
        // No boxes. Its angles are applied first and the angles on cube_r23 and cube_r24 then add
        // on top, so changing them here re-aims both roof pieces at once.
        setRotationAngle(Forward_RF, -1.18F, 0.0561F, -0.0669F);


        cube_r23 = new ModelRenderer(this);
        cube_r23.func_78793_a(-4.5481F, 5.0846F, 12.7067F);
        Forward_RF.func_78792_a(cube_r23);
        setRotationAngle(cube_r23, 1.219F, -0.123F, -0.0859F);
        cube_r23.field_78804_l.add(new ModelBox(cube_r23, 0, 45, -8.1284F, -15.1882F, -1.0F, 23, 1, 3, 0.0F, false));

        cube_r24 = new ModelRenderer(this);
        cube_r24.func_78793_a(-4.5481F, 5.0846F, 12.7067F);
        Forward_RF.func_78792_a(cube_r24);
        // cube_r24 shares cube_r23's pivot and its y and z angles. Its x angle differs by exactly
        // 1.5708, since 1.219 minus -0.3518 is 1.5708, so the two pieces meet a quarter turn apart
        // about the same point.
        setRotationAngle(cube_r24, -0.3518F, -0.123F, -0.0859F);
        cube_r24.field_78804_l.add(new ModelBox(cube_r24, 0, 49, -8.1284F, -2.0F, -14.1882F, 10, 5, 1, 0.0F, false));
        // Second copy of the 10×5×1 plate, 13 units further along x (-8.1284 to 4.8716), using the
        // same texels.
        cube_r24.field_78804_l.add(new ModelBox(cube_r24, 0, 49, 4.8716F, -2.0F, -14.1882F, 10, 5, 1, 0.0F, false));

        Back_Roof2 = new ModelRenderer(this);
        Back_Roof2.func_78793_a(-10.5F, -23.5F, 14.5F);
        // Attached to Structure_parts rather than Internal_furniture. Its boxes and the whole bone
        // chain below it use the Structure_parts frame shifted by this pivot.
        Structure_parts.func_78792_a(Back_Roof2);
        Back_Roof2.field_78804_l.add(new ModelBox(Back_Roof2, 0, 55, 2.5F, 0.5F, -1.5F, 17, 9, 3, 0.0F, false));

        bone4 = new ModelRenderer(this);
        bone4.func_78793_a(10.5F, 7.0F, 5.5F);
        Back_Roof2.func_78792_a(bone4);
        bone4.field_78804_l.add(new ModelBox(bone4, 98, 10, -7.0F, -6.5F, -3.0F, 14, 9, 1, 0.0F, false));

        cube_r25 = new ModelRenderer(this);
        cube_r25.func_78793_a(0.0F, 0.0F, 0.0F);
        bone4.func_78792_a(cube_r25);
        setRotationAngle(cube_r25, -1.5708F, 0.0F, 0.0F);
        // Same 14×9×1 size and texels as bone4's own box, turned a quarter about x and mirrored.
        // Together the two form panels meeting at right angles about bone4's pivot.
        cube_r25.field_78804_l.add(new ModelBox(cube_r25, 98, 10, -7.0F, -7.0F, 1.5F, 14, 9, 1, 0.0F, true));

        cube_r26 = new ModelRenderer(this);
        cube_r26.func_78793_a(0.0F, 0.0F, 0.0F);
        bone4.func_78792_a(cube_r26);
        setRotationAngle(cube_r26, 0.0F, -1.5708F, 0.0F);
        cube_r26.field_78804_l.add(new ModelBox(cube_r26, 106, 0, -3.0F, -6.5F, -8.0F, 10, 9, 1, 0.0F, false));
        // Two equal boxes at z -8 and 7 inside the y-turned frame. They end up 15 apart along what
        // the turn makes the x direction of bone4.
        cube_r26.field_78804_l.add(new ModelBox(cube_r26, 106, 0, -3.0F, -6.5F, 7.0F, 10, 9, 1, 0.0F, false));

        Back_Roof = new ModelRenderer(this);
        Back_Roof.func_78793_a(0.0F, 0.0F, 0.0F);
        Back_Roof2.func_78792_a(Back_Roof);
        setRotationAngle(Back_Roof, -1.3963F, 0.0F, 0.0F);
        Back_Roof.field_78804_l.add(new ModelBox(Back_Roof, 0, 77, -0.5F, -7.5F, -1.5F, 1, 9, 3, 0.0F, false));
        // Two posts 22 apart, at x -0.5 and 21.5. The second is mirrored so its texture faces the
        // other way.
        Back_Roof.field_78804_l.add(new ModelBox(Back_Roof, 0, 77, 21.5F, -7.5F, -1.5F, 1, 9, 3, 0.0F, true));

        bone15 = new ModelRenderer(this);
        bone15.func_78793_a(20.0F, -6.0F, 0.0F);
        Back_Roof.func_78792_a(bone15);
        setRotationAngle(bone15, 2.8013F, 0.0F, 0.0F);
        bone15.field_78804_l.add(new ModelBox(bone15, 0, 77, -19.5F, -7.5F, -1.5F, 1, 9, 3, 0.0F, false));
        // With bone15's pivot at x 20, these boxes start at x 0.5 and 20.5 in Back_Roof's frame,
        // one unit inward from each post above. bone15 turns about x only, so those x values carry
        // through unchanged.
        bone15.field_78804_l.add(new ModelBox(bone15, 0, 77, 0.5F, -7.5F, -1.5F, 1, 9, 3, 0.0F, true));

        bone6 = new ModelRenderer(this);
        bone6.func_78793_a(-9.0F, -6.0F, 0.0F);
        bone15.func_78792_a(bone6);
        // Pivot x -9 plus bone15's 20 gives x 11. The box from -9.5 to 9.5 then covers x 1.5 to
        // 20.5. Every link down to bone14 turns only about x and reuses the -9.5 start and 19
        // width, so their strips share that x span.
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
        bone9.func_78793_a(0.0F, 0.0F, 2.0F);
        // bone9 holds no boxes itself. It only moves its two children 2 along z from bone8, so
        // changing this offset moves cube_r27 and everything from bone10 down.
        bone8.func_78792_a(bone9);


        cube_r27 = new ModelRenderer(this);
        cube_r27.func_78793_a(0.0F, 0.0F, 0.0F);
        bone9.func_78792_a(cube_r27);
        setRotationAngle(cube_r27, 1.5708F, 0.0F, 0.0F);
        cube_r27.field_78804_l.add(new ModelBox(cube_r27, 80, 92, -9.5F, -0.5F, -0.5F, 19, 1, 2, 0.0F, false));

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
        // bone12, bone13 and bone14 each add another quarter turn about x on top of the one
        // before. By bone14 the frame has turned three quarters from bone11's, which is why the
        // small pieces below look laid out sideways in code.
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
        setRotationAngle(bone14, 1.5708F, 0.0F, 0.0F);


        cube_r28 = new ModelRenderer(this);
        cube_r28.func_78793_a(4.5F, 0.5F, -0.5F);
        bone14.func_78792_a(cube_r28);
        // Two angles here, -1.5708 about y and 1.5708 about z, shared by cube_r28, cube_r29 and
        // cube_r30. The pieces differ in pivot x (4.5, 8.5, -8.5) and length (11 or 4).
        setRotationAngle(cube_r28, 0.0F, -1.5708F, 1.5708F);
        cube_r28.field_78804_l.add(new ModelBox(cube_r28, 7, 31, -1.0F, -1.0F, -1.0F, 2, 11, 2, 0.0F, false));

        cube_r29 = new ModelRenderer(this);
        cube_r29.func_78793_a(8.5F, 0.5F, -0.5F);
        bone14.func_78792_a(cube_r29);
        setRotationAngle(cube_r29, 0.0F, -1.5708F, 1.5708F);
        cube_r29.field_78804_l.add(new ModelBox(cube_r29, 0, 105, -1.0F, -1.0F, -1.0F, 2, 4, 2, 0.0F, false));

        cube_r30 = new ModelRenderer(this);
        cube_r30.func_78793_a(-8.5F, 0.5F, -0.5F);
        bone14.func_78792_a(cube_r30);
        setRotationAngle(cube_r30, 0.0F, -1.5708F, 1.5708F);
        // Same 2×4×2 size and texels as cube_r29, but the box spans y -3 to 1 instead of -1 to 3.
        // It therefore extends from its pivot the opposite way from cube_r29.
        cube_r30.field_78804_l.add(new ModelBox(cube_r30, 0, 105, -1.0F, -3.0F, -1.0F, 2, 4, 2, 0.0F, false));

        Motocarette2 = new ModelRenderer(this);
        // The single z offset of 1 shifts every plate under this part by one unit along z relative
        // to Structure_parts.
        Motocarette2.func_78793_a(0.0F, 0.0F, 1.0F);
        Structure_parts.func_78792_a(Motocarette2);


        cube_r31 = new ModelRenderer(this);
        cube_r31.func_78793_a(15.0F, -24.0F, -9.0F);
        Motocarette2.func_78792_a(cube_r31);
        setRotationAngle(cube_r31, 3.1416F, 0.0F, 0.0F);
        cube_r31.field_78804_l.add(new ModelBox(cube_r31, 222, 5, -3.0F, -14.0F, -1.0F, 4, 8, 1, 0.0F, true));
        // Matched pair: with pivot x 15 the boxes start at 12 and -15 and, 4 wide, cover 12..16
        // and -15..-11. The second box is the unmirrored twin. Region 222,5 is 2×(4+1)=10 texels
        // wide, ending at u 232.
        cube_r31.field_78804_l.add(new ModelBox(cube_r31, 222, 5, -30.0F, -14.0F, -1.0F, 4, 8, 1, 0.0F, false));

        cube_r32 = new ModelRenderer(this);
        cube_r32.func_78793_a(13.5F, -23.2851F, -22.8944F);
        Motocarette2.func_78792_a(cube_r32);
        // cube_r32 and cube_r44 turn by -3.1416 and +3.1416 about z. Those are a half turn either
        // way and give the same orientation, so the two plates differ only in pivot x (13.5 versus
        // -12.5) and the mirror flag.
        setRotationAngle(cube_r32, 1.5708F, 0.0F, -3.1416F);
        cube_r32.field_78804_l.add(new ModelBox(cube_r32, 210, 5, -2.5F, -3.0F, -0.5F, 5, 11, 1, 0.0F, true));

        cube_r33 = new ModelRenderer(this);
        cube_r33.func_78793_a(9.5F, -23.2851F, -22.9944F);
        Motocarette2.func_78792_a(cube_r33);
        // Paired with cube_r43, whose y and z angles are the negatives of these. Pivots at x 9.5
        // and -8.5 are each 9 from x 0.5, so the two pieces mirror each other across that line.
        setRotationAngle(cube_r33, 0.0F, -1.5708F, -1.5708F);
        cube_r33.field_78804_l.add(new ModelBox(cube_r33, 232, 12, -2.0F, -1.5F, -0.5F, 4, 3, 1, 0.0F, true));

        cube_r34 = new ModelRenderer(this);
        cube_r34.func_78793_a(14.0F, -18.0F, -32.7888F);
        Motocarette2.func_78792_a(cube_r34);
        setRotationAngle(cube_r34, 2.2689F, 0.0F, 0.0F);
        cube_r34.field_78804_l.add(new ModelBox(cube_r34, 210, 0, -3.0F, 2.0F, -1.0F, 5, 7, 1, 0.0F, true));
        cube_r34.field_78804_l.add(new ModelBox(cube_r34, 210, 0, -29.0F, 2.0F, -1.0F, 5, 7, 1, 0.0F, false));

        cube_r35 = new ModelRenderer(this);
        cube_r35.func_78793_a(14.0F, -18.0F, -8.0F);
        Motocarette2.func_78792_a(cube_r35);
        // Opposite x angle to cube_r34, -2.2689 versus 2.2689. Its plate pair tips the other way
        // about its own pivot at z -8.
        setRotationAngle(cube_r35, -2.2689F, 0.0F, 0.0F);
        cube_r35.field_78804_l.add(new ModelBox(cube_r35, 210, 5, -3.0F, 0.0F, 0.0F, 5, 9, 1, 0.0F, true));
        cube_r35.field_78804_l.add(new ModelBox(cube_r35, 210, 5, -29.0F, 0.0F, 0.0F, 5, 9, 1, 0.0F, false));

        cube_r36 = new ModelRenderer(this);
        cube_r36.func_78793_a(13.0F, -10.0F, -11.0F);
        Motocarette2.func_78792_a(cube_r36);
        setRotationAngle(cube_r36, -1.5708F, 0.0F, 0.0F);
        cube_r36.field_78804_l.add(new ModelBox(cube_r36, 222, 1, -1.0F, -17.0F, -1.0F, 4, 14, 1, 0.0F, true));
        // The two boxes are not equal: the first is 14 tall from y -17 and the second 13 tall from
        // -16. Both still end at y -3 in this part's frame.
        cube_r36.field_78804_l.add(new ModelBox(cube_r36, 222, 1, -28.0F, -16.0F, -1.0F, 4, 13, 1, 0.0F, false));

        cube_r37 = new ModelRenderer(this);
        cube_r37.func_78793_a(13.0F, -23.0F, 7.0F);
        Motocarette2.func_78792_a(cube_r37);
        setRotationAngle(cube_r37, -1.5708F, 0.0F, 0.0F);
        cube_r37.field_78804_l.add(new ModelBox(cube_r37, 222, 0, -1.0F, -16.0F, -1.0F, 4, 16, 1, 0.0F, true));

        cube_r38 = new ModelRenderer(this);
        cube_r38.func_78793_a(12.5F, -16.0F, 19.0F);
        Motocarette2.func_78792_a(cube_r38);
        setRotationAngle(cube_r38, 0.0F, -1.5708F, 3.1416F);
        cube_r38.field_78804_l.add(new ModelBox(cube_r38, 232, 0, -2.0F, -7.0F, -0.5F, 4, 14, 1, 0.0F, false));

        cube_r39 = new ModelRenderer(this);
        cube_r39.func_78793_a(-11.5F, -16.0F, 19.0F);
        Motocarette2.func_78792_a(cube_r39);
        // Identical to cube_r38 except for pivot x. 12.5 and -11.5 are each 12 from x 0.5.
        setRotationAngle(cube_r39, 0.0F, -1.5708F, 3.1416F);
        cube_r39.field_78804_l.add(new ModelBox(cube_r39, 232, 0, -2.0F, -7.0F, -0.5F, 4, 14, 1, 0.0F, false));

        cube_r40 = new ModelRenderer(this);
        cube_r40.func_78793_a(-12.0F, -22.9498F, 11.9497F);
        Motocarette2.func_78792_a(cube_r40);
        setRotationAngle(cube_r40, -1.5708F, 0.0F, 0.0F);
        cube_r40.field_78804_l.add(new ModelBox(cube_r40, 222, 0, -3.0F, -11.0F, -1.0F, 4, 13, 1, 0.0F, false));

        cube_r41 = new ModelRenderer(this);
        cube_r41.func_78793_a(-12.0F, -24.0F, 6.0F);
        Motocarette2.func_78792_a(cube_r41);
        // A half turn the other way from cube_r31's 3.1416, which gives the same orientation. Its
        // box starts at z 0 rather than -1.
        setRotationAngle(cube_r41, -3.1416F, 0.0F, 0.0F);
        cube_r41.field_78804_l.add(new ModelBox(cube_r41, 222, 5, -3.0F, -14.0F, 0.0F, 4, 9, 1, 0.0F, false));

        cube_r42 = new ModelRenderer(this);
        cube_r42.func_78793_a(-13.0F, -19.0F, 5.0F);
        Motocarette2.func_78792_a(cube_r42);
        setRotationAngle(cube_r42, 2.3562F, 0.0F, 0.0F);
        cube_r42.field_78804_l.add(new ModelBox(cube_r42, 222, 5, -2.0F, 0.0F, -1.0F, 4, 7, 1, 0.0F, false));

        cube_r43 = new ModelRenderer(this);
        cube_r43.func_78793_a(-8.5F, -23.2851F, -22.9944F);
        Motocarette2.func_78792_a(cube_r43);
        setRotationAngle(cube_r43, 0.0F, 1.5708F, 1.5708F);
        cube_r43.field_78804_l.add(new ModelBox(cube_r43, 232, 12, -2.0F, -1.5F, -0.5F, 4, 3, 1, 0.0F, true));

        cube_r44 = new ModelRenderer(this);
        cube_r44.func_78793_a(-12.5F, -23.2851F, -22.8944F);
        Motocarette2.func_78792_a(cube_r44);
        setRotationAngle(cube_r44, 1.5708F, 0.0F, 3.1416F);
        cube_r44.field_78804_l.add(new ModelBox(cube_r44, 210, 5, -2.5F, -3.0F, -0.5F, 5, 11, 1, 0.0F, false));

        Add_plate = new ModelRenderer(this);
        Add_plate.func_78793_a(-12.0F, -23.0F, 19.0F);
        // Grouping part with no angles. It places its two carrier parts at x -12, y -23, z 19 in
        // Motocarette2's frame.
        Motocarette2.func_78792_a(Add_plate);


        cube_r45 = new ModelRenderer(this);
        cube_r45.func_78793_a(0.0F, 0.0F, 0.0F);
        Add_plate.func_78792_a(cube_r45);
        setRotationAngle(cube_r45, -1.5708F, 0.0F, 0.0F);
        cube_r45.field_78804_l.add(new ModelBox(cube_r45, 232, 10, -3.0F, -8.0F, -1.0F, 4, 4, 1, 0.0F, true));
        // Boxes at x -3 and 24 are 27 apart. With pivot x -12 they land at -15 and 12, and only
        // the first is mirrored. cube_r46 below repeats the layout 4 further along z with the
        // flags swapped.
        cube_r45.field_78804_l.add(new ModelBox(cube_r45, 232, 10, 24.0F, -8.0F, -1.0F, 4, 4, 1, 0.0F, false));

        cube_r46 = new ModelRenderer(this);
        cube_r46.func_78793_a(0.0F, 0.0F, 4.0F);
        Add_plate.func_78792_a(cube_r46);
        setRotationAngle(cube_r46, -1.5708F, 0.0F, 0.0F);
        cube_r46.field_78804_l.add(new ModelBox(cube_r46, 232, 0, -3.0F, -9.0F, -1.0F, 4, 5, 1, 0.0F, false));
        cube_r46.field_78804_l.add(new ModelBox(cube_r46, 232, 0, 24.0F, -9.0F, -1.0F, 4, 5, 1, 0.0F, true));

        Steam_engine = new ModelRenderer(this);
        Steam_engine.func_78793_a(0.5F, -1.0F, -19.0F);
        // Attached straight to Carbody rather than to a group, so the engine parts use Carbody's
        // frame shifted by this pivot and inherit its tilt.
        Carbody.func_78792_a(Steam_engine);
        Steam_engine.field_78804_l.add(new ModelBox(Steam_engine, 108, 21, 0.0F, -5.0F, 9.0F, 3, 7, 1, 0.0F, false));
        // Two equal plates at z 9 and -3, 12 apart, drawn from the same texels.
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
        // Same box and texels as cube_r47, with pivot z -1.5 against 4.5, placing the two pieces 6
        // units apart.
        cube_r48.field_78804_l.add(new ModelBox(cube_r48, 8, 81, -2.5F, -4.5F, -0.5F, 5, 5, 1, 0.0F, false));

        cube_r49 = new ModelRenderer(this);
        cube_r49.func_78793_a(2.0F, -7.0F, -3.0F);
        Steam_engine.func_78792_a(cube_r49);
        setRotationAngle(cube_r49, -1.5708F, 0.0F, 0.0F);
        cube_r49.field_78804_l.add(new ModelBox(cube_r49, 29, 162, -4.0F, -14.0F, -1.0F, 7, 15, 3, 0.0F, false));

        MC_furnace = new ModelRenderer(this);
        // Adding this pivot to Steam_engine's gives (0.5-1, -1+14, -19+19) = (-0.5, 13, 0). That
        // equals MC_plating's offset in Carbody, so the furnace, hatch and water tank boxes read
        // in the same frame as the plating.
        MC_furnace.func_78793_a(-1.0F, 14.0F, 19.0F);
        Steam_engine.func_78792_a(MC_furnace);
        MC_furnace.field_78804_l.add(new ModelBox(MC_furnace, 71, 99, -10.0F, -22.0F, -7.0F, 7, 10, 9, 0.0F, false));
        MC_furnace.field_78804_l.add(new ModelBox(MC_furnace, 100, 123, 2.0F, -24.0F, -7.0F, 4, 4, 1, 0.0F, false));
        MC_furnace.field_78804_l.add(new ModelBox(MC_furnace, 61, 97, -3.0F, -15.0F, -7.0F, 3, 3, 5, 0.0F, false));
        // Same 3×3×5 box and texels as the one above, moved from x -3 to 8, 11 units apart.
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
        // Same 3-by-3 cross-section and texels as cube_r50 and cube_r51, but 7 long instead of 5.
        // The extra length extends toward negative y from the pivot.
        cube_r52.field_78804_l.add(new ModelBox(cube_r52, 116, 21, -1.5F, -5.5F, -1.5F, 3, 7, 3, 0.0F, false));

        Furnace_hatch = new ModelRenderer(this);
        Furnace_hatch.func_78793_a(-6.5F, -13.0F, 2.5F);
        // No boxes and no angles. Its one child is a panel whose box starts 0.5 from this pivot,
        // so angles set on this part later would swing the panel about that edge.
        MC_furnace.func_78792_a(Furnace_hatch);


        cube_r53 = new ModelRenderer(this);
        cube_r53.func_78793_a(0.0F, 0.5F, 0.0F);
        Furnace_hatch.func_78792_a(cube_r53);
        setRotationAngle(cube_r53, -1.5708F, 0.0F, 0.0F);
        cube_r53.field_78804_l.add(new ModelBox(cube_r53, 84, 118, -2.5F, -8.5F, -0.5F, 5, 9, 1, 0.0F, false));

        Water_tank = new ModelRenderer(this);
        // Zero pivot and no angles, so these boxes share the MC_furnace frame traced above.
        Water_tank.func_78793_a(0.0F, 0.0F, 0.0F);
        MC_furnace.func_78792_a(Water_tank);
        // A 14×7×6 box unwraps to 2×(14+6)=40 by 6+7=13 texels. It takes u 0–40 and v 0–13 at the
        // sheet's corner.
        Water_tank.field_78804_l.add(new ModelBox(Water_tank, 0, 0, -7.0F, -13.0F, -29.0F, 14, 7, 6, 0.0F, false));
        Water_tank.field_78804_l.add(new ModelBox(Water_tank, 0, 87, -4.0F, -13.0F, -23.0F, 3, 4, 1, 0.0F, false));
        Water_tank.field_78804_l.add(new ModelBox(Water_tank, 28, 94, -8.0F, -11.0F, -6.0F, 4, 1, 4, 0.0F, false));
        // Texture region 65,43 is reused by cube_r54, cube_r55 and cube_r56. Those are 2-by-2
        // pieces of length 7, 2 and 12, so repainting it changes all four.
        Water_tank.field_78804_l.add(new ModelBox(Water_tank, 65, 43, -3.0F, -12.0F, -10.0F, 2, 4, 2, 0.0F, false));

        cube_r54 = new ModelRenderer(this);
        cube_r54.func_78793_a(-6.5F, -9.5F, -4.0F);
        Water_tank.func_78792_a(cube_r54);
        setRotationAngle(cube_r54, -1.5708F, 0.0F, 0.0F);
        cube_r54.field_78804_l.add(new ModelBox(cube_r54, 65, 43, -0.5F, -1.0F, -0.5F, 2, 7, 2, 0.0F, false));

        cube_r55 = new ModelRenderer(this);
        cube_r55.func_78793_a(-4.0F, -9.0F, -9.0F);
        Water_tank.func_78792_a(cube_r55);
        setRotationAngle(cube_r55, 0.0F, 0.0F, -1.5708F);
        cube_r55.field_78804_l.add(new ModelBox(cube_r55, 65, 43, -1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false));

        cube_r56 = new ModelRenderer(this);
        cube_r56.func_78793_a(-2.0F, -11.0F, -16.0F);
        Water_tank.func_78792_a(cube_r56);
        setRotationAngle(cube_r56, 1.5708F, 0.0F, 0.0F);
        // A 12-long piece centred on its pivot (y -6 to 6). The quarter turn lays it along z
        // around z -16 in the Water_tank frame.
        cube_r56.field_78804_l.add(new ModelBox(cube_r56, 65, 43, -1.0F, -6.0F, -1.0F, 2, 12, 2, 0.0F, false));

        SE_shaft = new ModelRenderer(this);
        SE_shaft.func_78793_a(1.5F, 0.5F, 3.5F);
        Steam_engine.func_78792_a(SE_shaft);
        SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 106, 80, -1.0F, -1.0F, 3.5F, 2, 3, 1, 0.0F, false));
        SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 106, 80, -1.0F, -1.0F, 1.5F, 2, 3, 1, 0.0F, false));
        SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 106, 80, -1.0F, -1.0F, -2.5F, 2, 3, 1, 0.0F, false));
        // Four equal 2×3×1 blocks at z 3.5, 1.5, -2.5 and -4.5, using one texture region. The
        // carriers below add three more at -6.5, 5.5 and -0.5.
        SE_shaft.field_78804_l.add(new ModelBox(SE_shaft, 106, 80, -1.0F, -1.0F, -4.5F, 2, 3, 1, 0.0F, false));

        cube_r57 = new ModelRenderer(this);
        cube_r57.func_78793_a(0.0F, 0.0F, -6.5F);
        SE_shaft.func_78792_a(cube_r57);
        setRotationAngle(cube_r57, -1.5708F, 0.0F, 0.0F);
        cube_r57.field_78804_l.add(new ModelBox(cube_r57, 98, 65, -1.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, false));

        cube_r58 = new ModelRenderer(this);
        cube_r58.func_78793_a(0.0F, 0.0F, 5.5F);
        SE_shaft.func_78792_a(cube_r58);
        setRotationAngle(cube_r58, -1.5708F, 0.0F, 0.0F);
        cube_r58.field_78804_l.add(new ModelBox(cube_r58, 98, 65, -1.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, false));

        cube_r59 = new ModelRenderer(this);
        cube_r59.func_78793_a(0.0F, 0.0F, -0.5F);
        SE_shaft.func_78792_a(cube_r59);
        setRotationAngle(cube_r59, -1.5708F, 0.0F, 0.0F);
        cube_r59.field_78804_l.add(new ModelBox(cube_r59, 98, 65, -1.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, false));

        SE_piston = new ModelRenderer(this);
        SE_piston.func_78793_a(0.5F, -1.0F, 6.5F);
        // No boxes. It groups two cylinder carriers and the rod part so they can be moved as one.
        // The carriers sit at z -5.5 and 0.5, 6 apart.
        Steam_engine.func_78792_a(SE_piston);


        cube_r60 = new ModelRenderer(this);
        cube_r60.func_78793_a(1.0F, -2.0F, -5.5F);
        SE_piston.func_78792_a(cube_r60);
        setRotationAngle(cube_r60, 1.5708F, 0.0F, 0.0F);
        cube_r60.field_78804_l.add(new ModelBox(cube_r60, 20, 81, -1.5F, -2.0F, -1.0F, 3, 3, 2, 0.0F, false));

        cube_r61 = new ModelRenderer(this);
        cube_r61.func_78793_a(1.0F, -2.0F, 0.5F);
        SE_piston.func_78792_a(cube_r61);
        setRotationAngle(cube_r61, 1.5708F, 0.0F, 0.0F);
        cube_r61.field_78804_l.add(new ModelBox(cube_r61, 20, 81, -1.5F, -2.0F, -1.0F, 3, 3, 2, 0.0F, false));

        SE_piston_shaft = new ModelRenderer(this);
        SE_piston_shaft.func_78793_a(1.0F, -1.5F, -3.0F);
        SE_piston.func_78792_a(SE_piston_shaft);
        SE_piston_shaft.field_78804_l.add(new ModelBox(SE_piston_shaft, 19, 60, -1.0F, -0.5F, -3.5F, 2, 5, 1, 0.0F, false));
        // The two rod boxes start at z -3.5 and 2.5, also 6 apart. Shifted by this part's -3 they
        // line up with the carriers' z positions -5.5 and 0.5 around SE_piston.
        SE_piston_shaft.field_78804_l.add(new ModelBox(SE_piston_shaft, 19, 60, -1.0F, -0.5F, 2.5F, 2, 5, 1, 0.0F, false));

        Wheels = new ModelRenderer(this);
        // Placed under the root, so x runs -0.5-8 = -8.5 for the wheel frames. The front wheels
        // sit at z -21 in the root's frame and the back ones 41 further at z 20.
        Wheels.func_78793_a(-8.0F, -8.5F, -21.0F);
        Motocarette.func_78792_a(Wheels);


        FR_wheel = new ModelRenderer(this);
        FR_wheel.func_78793_a(0.0F, 0.0F, 0.0F);
        Wheels.func_78792_a(FR_wheel);


        cube_r62 = new ModelRenderer(this);
        cube_r62.func_78793_a(0.0F, 0.0F, 0.0F);
        FR_wheel.func_78792_a(cube_r62);
        // Hub stub turned a quarter about z, so its 1-wide side lies along y.
        setRotationAngle(cube_r62, 0.0F, 0.0F, -1.5708F);
        cube_r62.field_78804_l.add(new ModelBox(cube_r62, 107, 54, -0.5F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

        group2 = new ModelRenderer(this);
        // group2's pivot x -1.1429 plus the boxes' -3.8571 gives x -5.0 before the tilt. Added to
        // -8.5 that puts this wheel's spoke plane at x -13.5, mirroring FL_wheel's 13.5.
        group2.func_78793_a(-1.1429F, -2.5F, 0.0F);
        FR_wheel.func_78792_a(group2);
        setRotationAngle(group2, 0.0F, 0.0F, 0.48F);
        group2.field_78804_l.add(new ModelBox(group2, 112, 118, -2.8571F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));
        // A spoke 20 long, from y -10 to 10 through the hub, with a 2×9×2 rim segment at z 9–11.
        // The carriers below turn copies of both by quarter and eighth turns to fill the wheel.
        group2.field_78804_l.add(new ModelBox(group2, 122, 106, -4.3571F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));
        group2.field_78804_l.add(new ModelBox(group2, 40, 0, -4.8571F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

        cube_r63 = new ModelRenderer(this);
        cube_r63.func_78793_a(-3.8571F, 0.0F, 0.0F);
        group2.func_78792_a(cube_r63);
        setRotationAngle(cube_r63, -1.5708F, 0.0F, 0.0F);
        // Turning the same 20-long spoke by -1.5708 about x lays it along z. With the plain one
        // and the ±0.7854 copies this gives eight half-spokes spaced an eighth turn apart.
        cube_r63.field_78804_l.add(new ModelBox(cube_r63, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

        cube_r64 = new ModelRenderer(this);
        cube_r64.func_78793_a(-3.8571F, 0.0F, -10.0F);
        group2.func_78792_a(cube_r64);
        setRotationAngle(cube_r64, 3.1416F, 0.0F, 0.0F);
        // Rim segment placed at z -10 and turned a half turn, so it sits opposite the segment
        // built directly into group2.
        cube_r64.field_78804_l.add(new ModelBox(cube_r64, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r65 = new ModelRenderer(this);
        cube_r65.func_78793_a(-3.8571F, 0.0F, 0.0F);
        group2.func_78792_a(cube_r65);
        setRotationAngle(cube_r65, 0.7854F, 0.0F, 0.0F);
        // The rim box keeps its z 9–11 offset inside a part turned 0.7854. The turn swings it
        // round the hub to a diagonal at the same radius of about 10.
        cube_r65.field_78804_l.add(new ModelBox(cube_r65, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));
        cube_r65.field_78804_l.add(new ModelBox(cube_r65, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

        cube_r66 = new ModelRenderer(this);
        // 7.0711 is 10×0.70711, the y and z of a point at radius 10 on a diagonal. The segment is
        // centred on that point and turned so it lies tangent to the wheel.
        cube_r66.func_78793_a(-3.8571F, 7.0711F, -7.0711F);
        group2.func_78792_a(cube_r66);
        setRotationAngle(cube_r66, -2.3562F, 0.0F, 0.0F);
        cube_r66.field_78804_l.add(new ModelBox(cube_r66, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r67 = new ModelRenderer(this);
        cube_r67.func_78793_a(-3.8571F, 0.0F, 0.0F);
        group2.func_78792_a(cube_r67);
        setRotationAngle(cube_r67, -0.7854F, 0.0F, 0.0F);
        cube_r67.field_78804_l.add(new ModelBox(cube_r67, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

        cube_r68 = new ModelRenderer(this);
        cube_r68.func_78793_a(-3.8571F, 7.0711F, 7.0711F);
        group2.func_78792_a(cube_r68);
        setRotationAngle(cube_r68, -0.7854F, 0.0F, 0.0F);
        cube_r68.field_78804_l.add(new ModelBox(cube_r68, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r69 = new ModelRenderer(this);
        cube_r69.func_78793_a(-3.8571F, 0.0F, 0.0F);
        group2.func_78792_a(cube_r69);
        setRotationAngle(cube_r69, 2.3562F, 0.0F, 0.0F);
        cube_r69.field_78804_l.add(new ModelBox(cube_r69, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

        cube_r70 = new ModelRenderer(this);
        cube_r70.func_78793_a(-3.8571F, 10.0F, 0.0F);
        group2.func_78792_a(cube_r70);
        setRotationAngle(cube_r70, -1.5708F, 0.0F, 0.0F);
        // Pivot 10 down y and a quarter turn about x, closing the rim at the bottom of the wheel.
        cube_r70.field_78804_l.add(new ModelBox(cube_r70, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r71 = new ModelRenderer(this);
        cube_r71.func_78793_a(-3.8571F, -10.5F, 4.0F);
        group2.func_78792_a(cube_r71);
        setRotationAngle(cube_r71, 1.5708F, 0.0F, 0.0F);
        // The box here runs -8.5 to 0.5 from a pivot at y -10.5, z 4, unlike the centred rim
        // boxes. The piece reaches the top of the rim from one side.
        cube_r71.field_78804_l.add(new ModelBox(cube_r71, 40, 0, -1.0F, -8.5F, -1.5F, 2, 9, 2, 0.0F, false));

        cube_r72 = new ModelRenderer(this);
        cube_r72.func_78793_a(-3.8571F, 0.0F, 1.0F);
        group2.func_78792_a(cube_r72);
        setRotationAngle(cube_r72, 0.0F, 1.5708F, 0.0F);
        // Hub cap turned a quarter about y, using region 110,122, which no spoke or rim piece
        // uses.
        cube_r72.field_78804_l.add(new ModelBox(cube_r72, 110, 122, -1.0F, -2.0F, -1.0F, 4, 4, 2, 0.0F, false));

        FL_wheel = new ModelRenderer(this);
        // FL_wheel sits 17 along x from FR_wheel. Its group adds 5 more, so its spoke plane is at
        // -8.5+17+5 = 13.5.
        FL_wheel.func_78793_a(17.0F, 0.0F, 0.0F);
        Wheels.func_78792_a(FL_wheel);


        cube_r73 = new ModelRenderer(this);
        cube_r73.func_78793_a(0.0F, 0.0F, 0.0F);
        FL_wheel.func_78792_a(cube_r73);
        setRotationAngle(cube_r73, 0.0F, 0.0F, 1.5708F);
        cube_r73.field_78804_l.add(new ModelBox(cube_r73, 107, 54, -0.5F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

        group12 = new ModelRenderer(this);
        group12.func_78793_a(5.0F, 4.5F, 0.0F);
        FL_wheel.func_78792_a(group12);
        // A quarter turn about z maps the y-z plane that holds the spokes and rim onto the x-z
        // plane. Unlike group2's 0.48 tilt, this lays the wheel flat.
        setRotationAngle(group12, 0.0F, 0.0F, 1.5708F);
        group12.field_78804_l.add(new ModelBox(group12, 112, 118, -4.0F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));
        group12.field_78804_l.add(new ModelBox(group12, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));
        group12.field_78804_l.add(new ModelBox(group12, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

        cube_r74 = new ModelRenderer(this);
        cube_r74.func_78793_a(0.0F, 0.0F, 0.0F);
        group12.func_78792_a(cube_r74);
        setRotationAngle(cube_r74, -1.5708F, 0.0F, 0.0F);
        cube_r74.field_78804_l.add(new ModelBox(cube_r74, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

        cube_r75 = new ModelRenderer(this);
        cube_r75.func_78793_a(0.0F, 0.0F, -10.0F);
        group12.func_78792_a(cube_r75);
        setRotationAngle(cube_r75, 3.1416F, 0.0F, 0.0F);
        cube_r75.field_78804_l.add(new ModelBox(cube_r75, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r76 = new ModelRenderer(this);
        cube_r76.func_78793_a(0.0F, 0.0F, 0.0F);
        group12.func_78792_a(cube_r76);
        setRotationAngle(cube_r76, 0.7854F, 0.0F, 0.0F);
        cube_r76.field_78804_l.add(new ModelBox(cube_r76, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));
        cube_r76.field_78804_l.add(new ModelBox(cube_r76, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

        cube_r77 = new ModelRenderer(this);
        cube_r77.func_78793_a(0.0F, 7.0711F, -7.0711F);
        group12.func_78792_a(cube_r77);
        setRotationAngle(cube_r77, -2.3562F, 0.0F, 0.0F);
        cube_r77.field_78804_l.add(new ModelBox(cube_r77, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r78 = new ModelRenderer(this);
        cube_r78.func_78793_a(0.0F, 0.0F, 0.0F);
        group12.func_78792_a(cube_r78);
        setRotationAngle(cube_r78, -0.7854F, 0.0F, 0.0F);
        cube_r78.field_78804_l.add(new ModelBox(cube_r78, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

        cube_r79 = new ModelRenderer(this);
        cube_r79.func_78793_a(0.0F, 7.0711F, 7.0711F);
        group12.func_78792_a(cube_r79);
        setRotationAngle(cube_r79, -0.7854F, 0.0F, 0.0F);
        cube_r79.field_78804_l.add(new ModelBox(cube_r79, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r80 = new ModelRenderer(this);
        cube_r80.func_78793_a(0.0F, 0.0F, 0.0F);
        group12.func_78792_a(cube_r80);
        setRotationAngle(cube_r80, 2.3562F, 0.0F, 0.0F);
        cube_r80.field_78804_l.add(new ModelBox(cube_r80, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

        cube_r81 = new ModelRenderer(this);
        cube_r81.func_78793_a(0.0F, 10.0F, 0.0F);
        group12.func_78792_a(cube_r81);
        setRotationAngle(cube_r81, -1.5708F, 0.0F, 0.0F);
        cube_r81.field_78804_l.add(new ModelBox(cube_r81, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r82 = new ModelRenderer(this);
        cube_r82.func_78793_a(0.0F, -10.5F, 4.0F);
        group12.func_78792_a(cube_r82);
        setRotationAngle(cube_r82, 1.5708F, 0.0F, 0.0F);
        cube_r82.field_78804_l.add(new ModelBox(cube_r82, 40, 0, -1.0F, -8.5F, -1.5F, 2, 9, 2, 0.0F, false));

        cube_r83 = new ModelRenderer(this);
        cube_r83.func_78793_a(0.0F, 0.0F, 1.0F);
        group12.func_78792_a(cube_r83);
        setRotationAngle(cube_r83, 0.0F, 1.5708F, 0.0F);
        cube_r83.field_78804_l.add(new ModelBox(cube_r83, 110, 122, -1.0F, -2.0F, -1.0F, 4, 4, 2, 0.0F, false));

        BR_wheel = new ModelRenderer(this);
        BR_wheel.func_78793_a(-7.0F, -4.5F, 41.0F);
        Wheels.func_78792_a(BR_wheel);
        // BR_wheel holds its pieces directly with no group part, so this tilt turns the whole
        // wheel about its own pivot. Its x -7 gives -8.5-7 = -15.5 for the spoke plane.
        setRotationAngle(BR_wheel, 0.0F, 0.0F, 0.3491F);
        // Hub box spans x 1 to 4 here and -4 to -1 on BL_wheel, mirrored about each wheel's pivot.
        BR_wheel.field_78804_l.add(new ModelBox(BR_wheel, 112, 118, 1.0F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));
        BR_wheel.field_78804_l.add(new ModelBox(BR_wheel, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));
        BR_wheel.field_78804_l.add(new ModelBox(BR_wheel, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

        cube_r84 = new ModelRenderer(this);
        cube_r84.func_78793_a(0.0F, 0.0F, 0.0F);
        BR_wheel.func_78792_a(cube_r84);
        setRotationAngle(cube_r84, -1.5708F, 0.0F, 0.0F);
        cube_r84.field_78804_l.add(new ModelBox(cube_r84, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

        cube_r85 = new ModelRenderer(this);
        cube_r85.func_78793_a(0.0F, 0.0F, -10.0F);
        BR_wheel.func_78792_a(cube_r85);
        setRotationAngle(cube_r85, 3.1416F, 0.0F, 0.0F);
        cube_r85.field_78804_l.add(new ModelBox(cube_r85, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r86 = new ModelRenderer(this);
        cube_r86.func_78793_a(0.0F, 0.0F, 0.0F);
        BR_wheel.func_78792_a(cube_r86);
        setRotationAngle(cube_r86, 0.7854F, 0.0F, 0.0F);
        cube_r86.field_78804_l.add(new ModelBox(cube_r86, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));
        cube_r86.field_78804_l.add(new ModelBox(cube_r86, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

        cube_r87 = new ModelRenderer(this);
        cube_r87.func_78793_a(0.0F, 7.0711F, -7.0711F);
        BR_wheel.func_78792_a(cube_r87);
        setRotationAngle(cube_r87, -2.3562F, 0.0F, 0.0F);
        cube_r87.field_78804_l.add(new ModelBox(cube_r87, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r88 = new ModelRenderer(this);
        cube_r88.func_78793_a(0.0F, 0.0F, 0.0F);
        BR_wheel.func_78792_a(cube_r88);
        setRotationAngle(cube_r88, -0.7854F, 0.0F, 0.0F);
        cube_r88.field_78804_l.add(new ModelBox(cube_r88, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

        cube_r89 = new ModelRenderer(this);
        cube_r89.func_78793_a(0.0F, 7.0711F, 7.0711F);
        BR_wheel.func_78792_a(cube_r89);
        setRotationAngle(cube_r89, -0.7854F, 0.0F, 0.0F);
        cube_r89.field_78804_l.add(new ModelBox(cube_r89, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r90 = new ModelRenderer(this);
        cube_r90.func_78793_a(0.0F, 0.0F, 0.0F);
        BR_wheel.func_78792_a(cube_r90);
        setRotationAngle(cube_r90, 2.3562F, 0.0F, 0.0F);
        cube_r90.field_78804_l.add(new ModelBox(cube_r90, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

        cube_r91 = new ModelRenderer(this);
        cube_r91.func_78793_a(0.0F, 10.0F, 0.0F);
        BR_wheel.func_78792_a(cube_r91);
        setRotationAngle(cube_r91, -1.5708F, 0.0F, 0.0F);
        cube_r91.field_78804_l.add(new ModelBox(cube_r91, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r92 = new ModelRenderer(this);
        cube_r92.func_78793_a(0.0F, -10.5F, 4.0F);
        BR_wheel.func_78792_a(cube_r92);
        setRotationAngle(cube_r92, 1.5708F, 0.0F, 0.0F);
        cube_r92.field_78804_l.add(new ModelBox(cube_r92, 40, 0, -1.0F, -8.5F, -1.5F, 2, 9, 2, 0.0F, false));

        cube_r93 = new ModelRenderer(this);
        cube_r93.func_78793_a(0.0F, 0.0F, 1.0F);
        BR_wheel.func_78792_a(cube_r93);
        setRotationAngle(cube_r93, 0.0F, 1.5708F, 0.0F);
        cube_r93.field_78804_l.add(new ModelBox(cube_r93, 110, 122, -1.0F, -2.0F, -1.0F, 4, 4, 2, 0.0F, false));

        BL_wheel = new ModelRenderer(this);
        // x 23 gives -8.5+23 = 14.5 for this wheel's spoke plane, and y -0.5 sits 4 units lower
        // than BR_wheel's -4.5.
        BL_wheel.func_78793_a(23.0F, -0.5F, 41.0F);
        Wheels.func_78792_a(BL_wheel);
        BL_wheel.field_78804_l.add(new ModelBox(BL_wheel, 112, 118, -4.0F, -1.0F, -1.0F, 3, 2, 2, 0.0F, false));
        // This spoke is 17 long, from y -10 to 7, against 20 on the other wheels, so it stops
        // short of the rim on one side.
        BL_wheel.field_78804_l.add(new ModelBox(BL_wheel, 122, 106, -0.5F, -10.0F, -1.0F, 1, 17, 2, 0.0F, false));
        BL_wheel.field_78804_l.add(new ModelBox(BL_wheel, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

        cube_r94 = new ModelRenderer(this);
        cube_r94.func_78793_a(0.0F, 0.0F, 0.0F);
        BL_wheel.func_78792_a(cube_r94);
        setRotationAngle(cube_r94, -1.5708F, 0.0F, 0.0F);
        cube_r94.field_78804_l.add(new ModelBox(cube_r94, 122, 106, -0.5F, -10.0F, -1.0F, 1, 20, 2, 0.0F, false));

        cube_r95 = new ModelRenderer(this);
        cube_r95.func_78793_a(0.0F, 0.0F, -10.0F);
        BL_wheel.func_78792_a(cube_r95);
        setRotationAngle(cube_r95, 3.1416F, 0.0F, 0.0F);
        cube_r95.field_78804_l.add(new ModelBox(cube_r95, 40, 0, -1.0F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false));

        cube_r96 = new ModelRenderer(this);
        cube_r96.func_78793_a(0.0F, 0.0F, 0.0F);
        BL_wheel.func_78792_a(cube_r96);
        setRotationAngle(cube_r96, 0.7854F, 0.0F, 0.0F);
        cube_r96.field_78804_l.add(new ModelBox(cube_r96, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));
        // An 18-long spoke, ending at y 8 instead of 10. The turned copy in cube_r97 is also 18.
        cube_r96.field_78804_l.add(new ModelBox(cube_r96, 122, 106, -0.5F, -10.0F, -1.0F, 1, 18, 2, 0.0F, false));

        cube_r97 = new ModelRenderer(this);
        cube_r97.func_78793_a(0.0F, 0.0F, 0.0F);
        BL_wheel.func_78792_a(cube_r97);
        setRotationAngle(cube_r97, -0.7854F, 0.0F, 0.0F);
        cube_r97.field_78804_l.add(new ModelBox(cube_r97, 122, 106, -0.5F, -10.0F, -1.0F, 1, 18, 2, 0.0F, false));

        cube_r98 = new ModelRenderer(this);
        cube_r98.func_78793_a(0.0F, 0.0F, 0.0F);
        BL_wheel.func_78792_a(cube_r98);
        setRotationAngle(cube_r98, 2.3562F, 0.0F, 0.0F);
        cube_r98.field_78804_l.add(new ModelBox(cube_r98, 40, 0, -1.0F, -4.5F, 9.0F, 2, 9, 2, 0.0F, false));

        cube_r99 = new ModelRenderer(this);
        cube_r99.func_78793_a(0.0F, -10.5F, 4.0F);
        BL_wheel.func_78792_a(cube_r99);
        setRotationAngle(cube_r99, 1.5708F, 0.0F, 0.0F);
        // Same top rim piece as cube_r71, cube_r82 and cube_r92 on the other wheels, with the same
        // pivot offsets.
        cube_r99.field_78804_l.add(new ModelBox(cube_r99, 40, 0, -1.0F, -8.5F, -1.5F, 2, 9, 2, 0.0F, false));

        cube_r100 = new ModelRenderer(this);
        cube_r100.func_78793_a(0.0F, 0.0F, 1.0F);
        BL_wheel.func_78792_a(cube_r100);
        setRotationAngle(cube_r100, 0.0F, 1.5708F, 0.0F);
        cube_r100.field_78804_l.add(new ModelBox(cube_r100, 110, 122, -1.0F, -2.0F, -1.0F, 4, 4, 2, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        Motocarette.func_78785_a(f5);
    }

    /**
     * Stores the three angles for the x, y and z turns on the given part. It writes them and does
     * not add to them, so a second call replaces the first. The values stay until changed, because
     * the render method does not reset them.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}

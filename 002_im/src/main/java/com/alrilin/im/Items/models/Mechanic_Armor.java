/*
 * Builds a custom biped armor model and chooses, on every draw, which of its optional pieces are
 * shown, based on the mod strings ArmorModUtils.getMods returns for the stack last passed to
 * setArmorStack. The constructor empties the box lists of the seven inherited biped parts and
 * attaches a new tree of ModelRenderer parts beneath them, so every drawn box comes from this
 * class. func_78088_a first calls func_78087_a, then sets each optional part's field_78806_j flag,
 * then hands off to the superclass draw. Callers should call setArmorStack before each draw, since
 * the model keeps only the last stack it was given.
 */
package com.alrilin.im.Items.models;

import com.alrilin.im.utils.ArmorModUtils;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/**
 * Biped model whose inherited parts act only as anchors; the parts that are drawn are the fields
 * below, linked into a tree so each child is placed relative to its parent.
 */
public class Mechanic_Armor extends ModelBiped {
    public final ModelRenderer Head;
    public final ModelRenderer Mechanic_helmet;
    public final ModelRenderer Guard_mask;
    public final ModelRenderer Guard_mask_r1;
    public final ModelRenderer Guard_mask_r2;
    public final ModelRenderer Guard_mask_r3;
    public final ModelRenderer Guard_mask_r4;
    public final ModelRenderer Guard_mask_r5;
    public final ModelRenderer Guard_mask_r6;
    public final ModelRenderer Gasmask;
    public final ModelRenderer Gasmask_r1;
    public final ModelRenderer Gasmask_r2;
    public final ModelRenderer Body;
    public final ModelRenderer Mechanic_chest;
    public final ModelRenderer Mechanic_chest_r1;
    public final ModelRenderer Mechanic_chest_r2;
    /**
     * Empty grouping part under Mechanic_chest that holds the chest variants (Guard_cuirass,
     * Old_cuirass, Mechanic_vest), so all of them are placed relative to the chest.
     */
    public final ModelRenderer mods;
    public final ModelRenderer Guard_cuirass;
    public final ModelRenderer Old_cuirass;
    public final ModelRenderer Mechanic_vest;
    public final ModelRenderer RightArm;
    public final ModelRenderer Arm_guard_plates;
    public final ModelRenderer LeftArm;
    public final ModelRenderer LArm_guard_plates;
    public final ModelRenderer RightLeg;
    public final ModelRenderer R_M_pants;
    public final ModelRenderer R_M_boots;
    public final ModelRenderer LeftLeg;
    public final ModelRenderer L_M_pants;
    public final ModelRenderer L_M_boots;
    public final ModelRenderer R_M_armor;
    public final ModelRenderer L_M_armor;
    public final ModelRenderer bone;
    /**
     * Stack read on every draw to pick visible mods; it starts as ItemStack.field_190927_a and is
     * replaced only by setArmorStack, so all draws of this instance use the last stack stored.
     */
    private ItemStack currentArmorStack = ItemStack.field_190927_a;

    public Mechanic_Armor() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        // Empties the box lists of the seven inherited parts so only the boxes added below are
        // drawn; field_178720_f gets no children afterwards, so it contributes nothing.
        this.field_78116_c.field_78804_l.clear();
        this.field_178720_f.field_78804_l.clear();
        this.field_78115_e.field_78804_l.clear();
        this.field_178723_h.field_78804_l.clear();
        this.field_178724_i.field_78804_l.clear();
        this.field_178721_j.field_78804_l.clear();
        this.field_178722_k.field_78804_l.clear();

        // Zero-pivot wrapper under field_78116_c, so the helmet parts take on whatever pose
        // func_78087_a gives that inherited part.
        Head = new ModelRenderer(this);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        field_78116_c.func_78792_a(Head);

        Mechanic_helmet = new ModelRenderer(this);
        // The 0.5 pivot shifts every helmet box down half a unit; for example the crown box
        // spanning y -9 to -6 ends up at -8.5 to -5.5 relative to Head.
        Mechanic_helmet.func_78793_a(0.0F, 0.5F, 0.0F);
        Head.func_78792_a(Mechanic_helmet);
        Mechanic_helmet.field_78804_l.add(new ModelBox(Mechanic_helmet, 48, 13, -4.5F, -6.0F, -6.5F, 9, 1, 1, 0.0F, false));
        Mechanic_helmet.field_78804_l.add(new ModelBox(Mechanic_helmet, 70, 0, -1.5F, -10.0F, -5.5F, 3, 4, 11, 0.0F, false));
        Mechanic_helmet.field_78804_l.add(new ModelBox(Mechanic_helmet, 37, 3, -5.5F, -6.0F, -5.5F, 11, 1, 11, 0.0F, false));
        Mechanic_helmet.field_78804_l.add(new ModelBox(Mechanic_helmet, 27, 20, -4.5F, -5.0F, -4.5F, 9, 4, 9, 0.0F, false));
        Mechanic_helmet.field_78804_l.add(new ModelBox(Mechanic_helmet, 0, 17, -4.5F, -9.0F, -4.5F, 9, 3, 9, 0.0F, false));
        Mechanic_helmet.field_78804_l.add(new ModelBox(Mechanic_helmet, 0, 34, -4.5F, -5.0F, -3.5F, 9, 5, 2, 0.0F, false));

        Guard_mask = new ModelRenderer(this);
        // Pivot z 0.25 moves the whole mask, including its six angled children, a quarter unit
        // back from the helmet front.
        Guard_mask.func_78793_a(0.0F, 0.0F, 0.25F);
        Mechanic_helmet.func_78792_a(Guard_mask);
        Guard_mask.field_78804_l.add(new ModelBox(Guard_mask, 81, 0, -1.0F, -5.5F, -6.5F, 2, 6, 1, 0.0F, true));

        // Guard_mask_r1 and Guard_mask_r2 form a mirrored pair: same pivot, opposite y angles
        // (0.2182 and -0.2182), and boxes spanning x -5 to 0 and 0 to 5, with the second box's
        // mirror flag set, so the two halves meet at the centre line.
        Guard_mask_r1 = new ModelRenderer(this);
        Guard_mask_r1.func_78793_a(0.0F, -7.25F, -6.5F);
        Guard_mask.func_78792_a(Guard_mask_r1);
        setRotationAngle(Guard_mask_r1, 0.0F, 0.2182F, 0.0F);
        Guard_mask_r1.field_78804_l.add(new ModelBox(Guard_mask_r1, 0, 107, -5.0F, -1.5F, 0.0F, 5, 3, 1, 0.0F, false));

        Guard_mask_r2 = new ModelRenderer(this);
        Guard_mask_r2.func_78793_a(0.0F, -7.25F, -6.5F);
        Guard_mask.func_78792_a(Guard_mask_r2);
        setRotationAngle(Guard_mask_r2, 0.0F, -0.2182F, 0.0F);
        Guard_mask_r2.field_78804_l.add(new ModelBox(Guard_mask_r2, 0, 107, 0.0F, -1.5F, 0.0F, 5, 3, 1, 0.0F, true));

        // Guard_mask_r3 and Guard_mask_r4 mirror each other across x: pivots at x 3.6152 and
        // -3.6152, angles -0.3927 and 0.3927, and 4-wide boxes offset to x -3 and x -1 so each
        // extends toward the face centre.
        Guard_mask_r3 = new ModelRenderer(this);
        Guard_mask_r3.func_78793_a(3.6152F, -2.0F, -5.0293F);
        Guard_mask.func_78792_a(Guard_mask_r3);
        setRotationAngle(Guard_mask_r3, 0.0F, -0.3927F, 0.0F);
        Guard_mask_r3.field_78804_l.add(new ModelBox(Guard_mask_r3, 0, 29, -3.0F, -2.0F, 0.0F, 4, 4, 1, 0.0F, true));

        Guard_mask_r4 = new ModelRenderer(this);
        Guard_mask_r4.func_78793_a(-3.6152F, -2.0F, -5.0293F);
        Guard_mask.func_78792_a(Guard_mask_r4);
        setRotationAngle(Guard_mask_r4, 0.0F, 0.3927F, 0.0F);
        Guard_mask_r4.field_78804_l.add(new ModelBox(Guard_mask_r4, 0, 29, -1.0F, -2.0F, 0.0F, 4, 4, 1, 0.0F, false));

        // Guard_mask_r5 and Guard_mask_r6 are the small 1x1x1 pair, mirrored in the same way as r3
        // and r4 with pivots at x 2.5 and -2.5.
        Guard_mask_r5 = new ModelRenderer(this);
        Guard_mask_r5.func_78793_a(2.5F, -4.5F, -4.95F);
        Guard_mask.func_78792_a(Guard_mask_r5);
        setRotationAngle(Guard_mask_r5, 0.0F, -0.3927F, 0.0F);
        Guard_mask_r5.field_78804_l.add(new ModelBox(Guard_mask_r5, 10, 29, 1.0F, -0.5F, -0.5F, 1, 1, 1, 0.0F, false));

        Guard_mask_r6 = new ModelRenderer(this);
        Guard_mask_r6.func_78793_a(-2.5F, -4.5F, -4.95F);
        Guard_mask.func_78792_a(Guard_mask_r6);
        setRotationAngle(Guard_mask_r6, 0.0F, 0.3927F, 0.0F);
        Guard_mask_r6.field_78804_l.add(new ModelBox(Guard_mask_r6, 10, 29, -2.0F, -0.5F, -0.5F, 1, 1, 1, 0.0F, false));

        Gasmask = new ModelRenderer(this);
        // Pivot z 2.0 pushes every gasmask box back two units; for example the snout box starting
        // at z -7.75 sits at -5.75 relative to Mechanic_helmet.
        Gasmask.func_78793_a(0.0F, 0.0F, 2.0F);
        Mechanic_helmet.func_78792_a(Gasmask);
        Gasmask.field_78804_l.add(new ModelBox(Gasmask, 37, 65, -4.1F, -5.25F, -6.25F, 8, 6, 4, 0.0F, false));
        Gasmask.field_78804_l.add(new ModelBox(Gasmask, 61, 65, -1.9F, -5.25F, -7.75F, 4, 7, 4, 0.0F, false));
        Gasmask.field_78804_l.add(new ModelBox(Gasmask, 49, 75, -1.6955F, -1.5F, 1.5307F, 3, 3, 3, 0.0F, false));
        Gasmask.field_78804_l.add(new ModelBox(Gasmask, 61, 76, -3.75F, -5.0F, -8.0F, 3, 3, 2, 0.0F, true));
        Gasmask.field_78804_l.add(new ModelBox(Gasmask, 61, 76, 0.75F, -5.0F, -8.0F, 3, 3, 2, 0.0F, false));
        Gasmask.field_78804_l.add(new ModelBox(Gasmask, 64, 68, -4.6955F, -0.5F, -9.4693F, 2, 2, 13, 0.0F, true));
        Gasmask.field_78804_l.add(new ModelBox(Gasmask, 71, 77, -2.6955F, -0.5F, 1.5307F, 1, 2, 2, 0.0F, true));
        Gasmask.field_78804_l.add(new ModelBox(Gasmask, 81, 72, -1.0F, -0.5F, -11.0F, 2, 2, 3, 0.0F, true));

        // Separate renderer used only so this one 3x3x3 box can be tilted about x at the front of
        // the gasmask; the box is centred on its pivot, so it rotates in place.
        Gasmask_r1 = new ModelRenderer(this);
        Gasmask_r1.func_78793_a(0.0F, -0.3F, -7.5F);
        Gasmask.func_78792_a(Gasmask_r1);
        setRotationAngle(Gasmask_r1, 0.5236F, 0.0F, 0.0F);
        Gasmask_r1.field_78804_l.add(new ModelBox(Gasmask_r1, 49, 75, -1.5F, -1.5F, -1.5F, 3, 3, 3, 0.0F, false));

        // Same approach for the angled side piece: a separate renderer carries the y rotation,
        // because a box added directly to Gasmask could not be turned.
        Gasmask_r2 = new ModelRenderer(this);
        Gasmask_r2.func_78793_a(-2.0031F, 0.5F, -9.5F);
        Gasmask.func_78792_a(Gasmask_r2);
        setRotationAngle(Gasmask_r2, 0.0F, 0.3927F, 0.0F);
        Gasmask_r2.field_78804_l.add(new ModelBox(Gasmask_r2, 81, 77, -2.5F, -1.0F, -1.0F, 4, 2, 2, 0.0F, false));

        // Zero-pivot wrapper under field_78115_e, playing the same role for the torso that Head
        // plays for the helmet.
        Body = new ModelRenderer(this);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        field_78115_e.func_78792_a(Body);

        Mechanic_chest = new ModelRenderer(this);
        // The -0.25 pivot lifts the 9x12x5 chest box so it spans y -0.25 to 11.75 relative to
        // Body.
        Mechanic_chest.func_78793_a(0.0F, -0.25F, 0.0F);
        Body.func_78792_a(Mechanic_chest);
        Mechanic_chest.field_78804_l.add(new ModelBox(Mechanic_chest, 0, 0, -4.5F, 0.0F, -2.5F, 9, 12, 5, 0.0F, false));

        // Mechanic_chest_r1 and Mechanic_chest_r2 sit at x 2.25 and -2.25 with opposite z tilts;
        // each box runs from -5 to +1 around a pivot y of 14.75, so before the tilt it covers y
        // 9.5 to 15.5 relative to Body once the chest offset is added.
        Mechanic_chest_r1 = new ModelRenderer(this);
        Mechanic_chest_r1.func_78793_a(2.25F, 14.75F, 0.0F);
        Mechanic_chest.func_78792_a(Mechanic_chest_r1);
        setRotationAngle(Mechanic_chest_r1, 0.0F, 0.0F, -0.0436F);
        Mechanic_chest_r1.field_78804_l.add(new ModelBox(Mechanic_chest_r1, 4, 116, -2.5F, -5.0F, -3.0F, 5, 6, 6, 0.0F, false));

        Mechanic_chest_r2 = new ModelRenderer(this);
        Mechanic_chest_r2.func_78793_a(-2.25F, 14.75F, 0.0F);
        Mechanic_chest.func_78792_a(Mechanic_chest_r2);
        setRotationAngle(Mechanic_chest_r2, 0.0F, 0.0F, 0.0436F);
        Mechanic_chest_r2.field_78804_l.add(new ModelBox(Mechanic_chest_r2, 4, 116, -2.5F, -5.0F, -3.0F, 5, 6, 6, 0.0F, true));

        mods = new ModelRenderer(this);
        mods.func_78793_a(0.0F, 0.0F, 0.0F);
        Mechanic_chest.func_78792_a(mods);

        Guard_cuirass = new ModelRenderer(this);
        // The -1 pivot raises all cuirass boxes one unit; the front plate given as y 2 to 9 is
        // drawn at 1 to 8 relative to mods.
        Guard_cuirass.func_78793_a(0.0F, -1.0F, 0.0F);
        mods.func_78792_a(Guard_cuirass);
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 0, 63, -4.5F, 2.0F, -3.5F, 9, 7, 1, 0.0F, false));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 1, 61, 2.5F, 1.0F, -3.5F, 2, 1, 1, 0.0F, false));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 1, 61, -4.5F, 1.0F, -3.5F, 2, 1, 1, 0.0F, true));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 1, 61, -3.5F, 9.0F, -3.5F, 2, 1, 1, 0.0F, true));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 1, 61, 1.5F, 9.0F, -3.5F, 2, 1, 1, 0.0F, false));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 12, 75, -1.5F, 9.0F, -3.5F, 3, 1, 1, 0.0F, false));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 0, 71, -3.5F, 10.0F, -3.5F, 7, 3, 1, 0.0F, false));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 0, 75, -2.5F, 13.0F, -3.5F, 5, 1, 1, 0.0F, false));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 1, 78, 2.0F, 1.0F, 2.5F, 2, 1, 1, 0.0F, false));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 1, 78, -4.0F, 1.0F, 2.5F, 2, 1, 1, 0.0F, false));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 0, 86, -4.0F, 2.0F, 2.5F, 8, 6, 1, 0.0F, false));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 44, 82, 1.075F, 0.9F, -2.6364F, 2, 11, 6, 0.0F, false));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 44, 82, -3.1F, 0.9F, -2.6364F, 2, 11, 6, 0.0F, true));
        Guard_cuirass.field_78804_l.add(new ModelBox(Guard_cuirass, 33, 81, -2.5F, 8.5F, 2.8636F, 5, 5, 2, 0.0F, false));

        Old_cuirass = new ModelRenderer(this);
        Old_cuirass.func_78793_a(0.0F, 0.0F, 0.0F);
        mods.func_78792_a(Old_cuirass);
        Old_cuirass.field_78804_l.add(new ModelBox(Old_cuirass, 0, 0, 15.25F, 5.25F, -3.0F, 9, 6, 5, 0.0F, false));
        Old_cuirass.field_78804_l.add(new ModelBox(Old_cuirass, 0, 0, 15.25F, 5.25F, 2.0F, 9, 5, 1, 0.0F, false));
        Old_cuirass.field_78804_l.add(new ModelBox(Old_cuirass, 0, 0, 17.25F, 13.25F, -3.0F, 5, 1, 1, 0.0F, false));
        Old_cuirass.field_78804_l.add(new ModelBox(Old_cuirass, 0, 0, 16.25F, 4.25F, -3.0F, 7, 1, 1, 0.0F, false));
        Old_cuirass.field_78804_l.add(new ModelBox(Old_cuirass, 0, 0, 17.25F, 3.25F, -3.0F, 5, 1, 1, 0.0F, false));
        Old_cuirass.field_78804_l.add(new ModelBox(Old_cuirass, 0, 0, 16.25F, 10.25F, 2.0F, 7, 1, 1, 0.0F, false));
        Old_cuirass.field_78804_l.add(new ModelBox(Old_cuirass, 0, 0, 16.25F, 4.25F, 2.0F, 7, 1, 1, 0.0F, false));
        Old_cuirass.field_78804_l.add(new ModelBox(Old_cuirass, 0, 0, 17.25F, 3.25F, 2.0F, 5, 1, 1, 0.0F, false));
        Old_cuirass.field_78804_l.add(new ModelBox(Old_cuirass, 0, 0, 16.25F, 11.25F, -3.0F, 7, 2, 1, 0.0F, false));

        Mechanic_vest = new ModelRenderer(this);
        Mechanic_vest.func_78793_a(0.0F, 0.0F, 0.0F);
        mods.func_78792_a(Mechanic_vest);
        Mechanic_vest.field_78804_l.add(new ModelBox(Mechanic_vest, 42, 82, 1.0F, 9.25F, -3.5F, 3, 5, 1, 0.0F, false));
        Mechanic_vest.field_78804_l.add(new ModelBox(Mechanic_vest, 42, 82, -4.0F, 9.25F, -3.5F, 3, 5, 1, 0.0F, false));

        // The mirrored 5x9x5 box spans x -3.75 to 1.25; LeftArm's box (-1.25 to 3.75) is its
        // reflection across the arm's own origin.
        RightArm = new ModelRenderer(this);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        field_178723_h.func_78792_a(RightArm);
        RightArm.field_78804_l.add(new ModelBox(RightArm, 28, 0, -3.75F, -2.25F, -2.5F, 5, 9, 5, 0.0F, true));

        Arm_guard_plates = new ModelRenderer(this);
        // The pivot plus the box offset place the plate box at z -3.45 + 0.45 = -3.0 relative to
        // RightArm; with depth 6 it reaches +3.0, so it encloses the 5-deep arm box (-2.5 to 2.5)
        // with half a unit to spare on each side.
        Arm_guard_plates.func_78793_a(-0.5F, -4.5F, -3.45F);
        RightArm.func_78792_a(Arm_guard_plates);
        Arm_guard_plates.field_78804_l.add(new ModelBox(Arm_guard_plates, 0, 96, -3.5F, 2.0F, 0.45F, 5, 5, 6, 0.0F, true));

        LeftArm = new ModelRenderer(this);
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        field_178724_i.func_78792_a(LeftArm);
        LeftArm.field_78804_l.add(new ModelBox(LeftArm, 28, 0, -1.25F, -2.25F, -2.5F, 5, 9, 5, 0.0F, false));

        LArm_guard_plates = new ModelRenderer(this);
        LArm_guard_plates.func_78793_a(0.5F, -4.5F, -3.45F);
        LeftArm.func_78792_a(LArm_guard_plates);
        LArm_guard_plates.field_78804_l.add(new ModelBox(LArm_guard_plates, 0, 96, -1.5F, 2.0F, 0.55F, 5, 5, 6, 0.0F, false));

        RightLeg = new ModelRenderer(this);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        field_178721_j.func_78792_a(RightLeg);

        // The pants box has the same footprint as R_M_armor's main box (x -2.5 to 2.5, y 0 to 7),
        // so the two occupy one spot, which is why the guard_legs case shows one and hides the
        // other.
        R_M_pants = new ModelRenderer(this);
        R_M_pants.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78792_a(R_M_pants);
        R_M_pants.field_78804_l.add(new ModelBox(R_M_pants, 0, 43, -2.5F, 0.0F, -2.5F, 5, 7, 5, 0.0F, true));

        R_M_boots = new ModelRenderer(this);
        // The y 6 pivot plus the -1 box offset make the boot cover y 5 to 12 of the leg,
        // overlapping the pants' lower two units; the two thin boxes below sit one unit further
        // forward at z -4 as the toe.
        R_M_boots.func_78793_a(0.0F, 6.0F, 0.0F);
        RightLeg.func_78792_a(R_M_boots);
        R_M_boots.field_78804_l.add(new ModelBox(R_M_boots, 20, 46, -2.75F, -1.0F, -3.0F, 5, 7, 6, 0.0F, false));
        R_M_boots.field_78804_l.add(new ModelBox(R_M_boots, 24, 56, -2.75F, 4.0F, -4.0F, 5, 2, 1, 0.0F, false));
        R_M_boots.field_78804_l.add(new ModelBox(R_M_boots, 26, 56, -1.75F, 3.0F, -4.0F, 3, 1, 1, 0.0F, false));

        R_M_armor = new ModelRenderer(this);
        R_M_armor.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78792_a(R_M_armor);
        R_M_armor.field_78804_l.add(new ModelBox(R_M_armor, 28, 95, -2.5F, 0.0F, -2.5F, 5, 7, 5, 0.0F, true));
        R_M_armor.field_78804_l.add(new ModelBox(R_M_armor, 33, 90, -2.0F, 3.0F, -3.5F, 4, 4, 1, 0.0F, false));

        LeftLeg = new ModelRenderer(this);
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        field_178722_k.func_78792_a(LeftLeg);

        L_M_pants = new ModelRenderer(this);
        L_M_pants.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78792_a(L_M_pants);
        L_M_pants.field_78804_l.add(new ModelBox(L_M_pants, 0, 43, -2.25F, 0.0F, -2.5F, 5, 7, 5, 0.0F, false));

        L_M_boots = new ModelRenderer(this);
        L_M_boots.func_78793_a(0.0F, 6.0F, 0.0F);
        LeftLeg.func_78792_a(L_M_boots);
        L_M_boots.field_78804_l.add(new ModelBox(L_M_boots, 20, 46, -2.0F, -1.0F, -3.0F, 5, 7, 6, 0.0F, true));
        L_M_boots.field_78804_l.add(new ModelBox(L_M_boots, 24, 56, -2.0F, 4.0F, -4.0F, 5, 2, 1, 0.0F, true));
        L_M_boots.field_78804_l.add(new ModelBox(L_M_boots, 26, 56, -1.0F, 3.0F, -4.0F, 3, 1, 1, 0.0F, true));

        L_M_armor = new ModelRenderer(this);
        L_M_armor.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78792_a(L_M_armor);
        L_M_armor.field_78804_l.add(new ModelBox(L_M_armor, 28, 95, -2.25F, 0.0F, -2.5F, 5, 7, 5, 0.0F, false));
        L_M_armor.field_78804_l.add(new ModelBox(L_M_armor, 33, 90, -1.75F, 3.0F, -3.5F, 4, 4, 1, 0.0F, false));

        // Attached straight to field_78115_e rather than to Body or Mechanic_chest, so its y 12
        // pivot is measured from the inherited torso part; the box at y -13.5 therefore lands at
        // -1.5 relative to it.
        bone = new ModelRenderer(this);
        bone.func_78793_a(0.0F, 12.0F, 0.0F);
        field_78115_e.func_78792_a(bone);
        bone.field_78804_l.add(new ModelBox(bone, 48, 119, 3.75F, -3.25F, -2.5F, 5, 4, 5, 0.0F, false));
        bone.field_78804_l.add(new ModelBox(bone, 27, 118, 3.25F, -7.25F, -3.0F, 6, 4, 6, 0.0F, false));
        bone.field_78804_l.add(new ModelBox(bone, 27, 118, -9.25F, -7.25F, -3.0F, 6, 4, 6, 0.0F, true));
        bone.field_78804_l.add(new ModelBox(bone, 48, 119, -8.75F, -3.25F, -2.5F, 5, 4, 5, 0.0F, true));
        bone.field_78804_l.add(new ModelBox(bone, -7, -4, -4.0F, -13.5F, -3.0F, 8, 1, 6, 0.0F, true));
        bone.field_78804_l.add(new ModelBox(bone, 64, 102, -5.0F, -12.5F, -3.0F, 10, 4, 6, 0.0F, true));
    }

    /**
     * Stores the reference as given, with no copy; the stack must not be null, because
     * func_78088_a calls func_190926_b on it whenever the entity is an EntityLivingBase.
     */
    public void setArmorStack(ItemStack stack) {
        this.currentArmorStack = stack;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Runs before any visibility changes; the argument order differs from this method's own
        // signature, with the entity passed last.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // Hide all optional parts, then show the ones matching the stack's installed mods
        Guard_cuirass.field_78806_j = false;
        Guard_mask.field_78806_j = false;
        Gasmask.field_78806_j = false;
        Old_cuirass.field_78806_j = false;
        Mechanic_vest.field_78806_j = false;
        Arm_guard_plates.field_78806_j = false;
        LArm_guard_plates.field_78806_j = false;
        bone.field_78806_j = false;
        R_M_armor.field_78806_j = false;
        L_M_armor.field_78806_j = false;
        // Pants are reset to visible, unlike the optional parts, because only guard_legs turns
        // them off; resetting them on every call brings them back once the stack no longer has
        // that mod, since the flags would otherwise carry over from the previous draw.
        R_M_pants.field_78806_j = true;
        L_M_pants.field_78806_j = true;

        // When the entity is not an EntityLivingBase, or func_190926_b reports true for the stack,
        // the loop is skipped and only the base helmet, chest, arms, pants and boots are drawn.
        if (entity instanceof EntityLivingBase && !currentArmorStack.func_190926_b()) {
            // The switch has no default, so an unrecognised string changes nothing; a repeated
            // string only sets the same flags again, so duplicates have no extra effect.
            for (String modType : ArmorModUtils.getMods(currentArmorStack)) {
                switch (modType) {
                    // One mod turns on three parts together: the cuirass and both arm plates.
                    case "guard_chest":
                        Guard_cuirass.field_78806_j = true;
                        Arm_guard_plates.field_78806_j = true;
                        LArm_guard_plates.field_78806_j = true;
                        break;
                    case "guard_helmet":
                        Guard_mask.field_78806_j = true;
                        break;
                    // Swaps pants for leg armor on both legs; no case sets the pants back to true,
                    // so the result is the same wherever guard_legs appears in the list.
                    case "guard_legs":
                        R_M_armor.field_78806_j = true;
                        L_M_armor.field_78806_j = true;
                        R_M_pants.field_78806_j = false;
                        L_M_pants.field_78806_j = false;
                        break;
                    case "gasmask":
                        Gasmask.field_78806_j = true;
                        break;
                }
            }
        }

        // Must come after the flags are set so the superclass draw sees them; the flags then stay
        // as set until the next call resets them.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Writes the three angle fields directly; within this class it is called only from the
     * constructor, to give the helper renderers their fixed tilts.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}

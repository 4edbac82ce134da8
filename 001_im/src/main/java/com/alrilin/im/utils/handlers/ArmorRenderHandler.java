/*
 * Keeps one shared Mechanic_Armor model per armor slot and hands them out for rendering. The
 * static block sets each model up once so that only that slot's parts are visible.
 * getCurrentArmorModel picks the slot's model, gives it the stack and copies pose fields from the
 * caller's default model. Every wearer of that slot reuses the same instance, and each call
 * overwrites its fields. getTexture sends legs and feet to the second texture layer and everything
 * else to the first. isMechanicArmor tells whether a stack holds one of the four mechanic armor
 * items.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.armor.MechanicBoots;
import com.alrilin.im.Items.armor.MechanicBreeches;
import com.alrilin.im.Items.armor.MechanicGreatcoat;
import com.alrilin.im.Items.armor.MechanicHelmet;
import com.alrilin.im.Items.models.Mechanic_Armor;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ArmorRenderHandler {

    /**
     * Four separate instances let each slot keep its own visibility set. With one shared instance,
     * whichever setup ran last would decide what every slot shows.
     */
    private static final Mechanic_Armor HELMET_MODEL = new Mechanic_Armor();
    private static final Mechanic_Armor CHEST_MODEL = new Mechanic_Armor();
    private static final Mechanic_Armor LEGS_MODEL = new Mechanic_Armor();
    private static final Mechanic_Armor BOOTS_MODEL = new Mechanic_Armor();

    static {
        setupHelmetModel(HELMET_MODEL);
        setupChestModel(CHEST_MODEL);
        setupLegsModel(LEGS_MODEL);
        setupBootsModel(BOOTS_MODEL);
    }

    /**
     * After this runs, only Head and Mechanic_helmet are visible. Guard_mask and Gasmask start out
     * hidden.
     */
    private static void setupHelmetModel(Mechanic_Armor model) {
        // Сначала все скрываем
        model.Body.field_78806_j = false;
        model.RightArm.field_78806_j = false;
        model.LeftArm.field_78806_j = false;
        model.RightLeg.field_78806_j = false;
        model.LeftLeg.field_78806_j = false;
        model.bone.field_78806_j = false;
        model.Guard_cuirass.field_78806_j = false;
        model.Old_cuirass.field_78806_j = false;
        model.Mechanic_vest.field_78806_j = false;
        model.Arm_guard_plates.field_78806_j = false;
        model.LArm_guard_plates.field_78806_j = false;
        model.R_M_pants.field_78806_j = false;
        model.R_M_boots.field_78806_j = false;
        model.L_M_pants.field_78806_j = false;
        model.L_M_boots.field_78806_j = false;
        model.R_M_armor.field_78806_j = false;
        model.L_M_armor.field_78806_j = false;

        // Показываем голову и шлем механика, насадки скрыты
        model.Head.field_78806_j = true;
        model.Mechanic_helmet.field_78806_j = true;
        model.Guard_mask.field_78806_j = false;
        model.Gasmask.field_78806_j = false;
    }

    /**
     * Mechanic_helmet, Guard_mask and Gasmask are not set here, so they keep whatever the model's
     * constructor gave them. The same holds for the legs and boots setups.
     */
    private static void setupChestModel(Mechanic_Armor model) {
        // Скрываем голову и ноги
        model.Head.field_78806_j = false;
        model.RightLeg.field_78806_j = false;
        model.LeftLeg.field_78806_j = false;
        model.bone.field_78806_j = false;
        model.R_M_pants.field_78806_j = false;
        model.R_M_boots.field_78806_j = false;
        model.L_M_pants.field_78806_j = false;
        model.L_M_boots.field_78806_j = false;
        model.R_M_armor.field_78806_j = false;
        model.L_M_armor.field_78806_j = false;

        // Торс и руки
        model.Body.field_78806_j = true;
        model.RightArm.field_78806_j = true;
        model.LeftArm.field_78806_j = true;

        // Накладки по умолчанию скрыты
        model.Guard_cuirass.field_78806_j = false;
        model.Old_cuirass.field_78806_j = false;
        model.Mechanic_vest.field_78806_j = false;
        model.Arm_guard_plates.field_78806_j = false;
        model.LArm_guard_plates.field_78806_j = false;
    }

    /**
     * The pants are visible but the R_M_armor and L_M_armor overlays are hidden, and the boots
     * belong to the feet model.
     */
    private static void setupLegsModel(Mechanic_Armor model) {
        // Скрываем всё кроме ног
        model.Head.field_78806_j = false;
        model.Body.field_78806_j = false;
        model.RightArm.field_78806_j = false;
        model.LeftArm.field_78806_j = false;
        model.bone.field_78806_j = false;
        model.Guard_cuirass.field_78806_j = false;
        model.Old_cuirass.field_78806_j = false;
        model.Mechanic_vest.field_78806_j = false;
        model.Arm_guard_plates.field_78806_j = false;
        model.LArm_guard_plates.field_78806_j = false;
        model.R_M_boots.field_78806_j = false;
        model.L_M_boots.field_78806_j = false;

        // Ноги
        model.RightLeg.field_78806_j = true;
        model.LeftLeg.field_78806_j = true;
        model.R_M_pants.field_78806_j = true;
        model.L_M_pants.field_78806_j = true;
        model.R_M_armor.field_78806_j = false;
        model.L_M_armor.field_78806_j = false;
    }

    /**
     * Only the two legs and the two boot parts end up visible.
     */
    private static void setupBootsModel(Mechanic_Armor model) {
        // Скрываем всё кроме ног
        model.Head.field_78806_j = false;
        model.Body.field_78806_j = false;
        model.RightArm.field_78806_j = false;
        model.LeftArm.field_78806_j = false;
        model.bone.field_78806_j = false;
        model.Guard_cuirass.field_78806_j = false;
        model.Old_cuirass.field_78806_j = false;
        model.Mechanic_vest.field_78806_j = false;
        model.Arm_guard_plates.field_78806_j = false;
        model.LArm_guard_plates.field_78806_j = false;
        model.R_M_pants.field_78806_j = false;
        model.L_M_pants.field_78806_j = false;
        model.R_M_armor.field_78806_j = false;
        model.L_M_armor.field_78806_j = false;

        // Ноги и ботинки
        model.RightLeg.field_78806_j = true;
        model.LeftLeg.field_78806_j = true;
        model.R_M_boots.field_78806_j = true;
        model.L_M_boots.field_78806_j = true;
    }

    /**
     * Main-hand and off-hand slots fall through to the helmet model.
     */
    public static Mechanic_Armor getModelForSlot(EntityEquipmentSlot slot) {
        switch (slot) {
            case HEAD: return HELMET_MODEL;
            case CHEST: return CHEST_MODEL;
            case LEGS: return LEGS_MODEL;
            case FEET: return BOOTS_MODEL;
            default: return HELMET_MODEL;
        }
    }

    /**
     * Example: LEGS or FEET gives layer_2, while HEAD, CHEST and the hand slots give layer_1.
     */
    public static String getTexture(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.LEGS || slot == EntityEquipmentSlot.FEET) {
            return "im:textures/models/armor/mechanic_armor_layer_2.png";
        }
        return "im:textures/models/armor/mechanic_armor_layer_1.png";
    }

    /**
     * The empty check comes first, so a non-empty stack is required before its item is tested. The
     * item must be an ItemArmor and also one of the four mechanic classes.
     */
    public static boolean isMechanicArmor(ItemStack stack) {
        return !stack.func_190926_b() &&
                stack.func_77973_b() instanceof ItemArmor &&
                (stack.func_77973_b() instanceof MechanicHelmet ||
                        stack.func_77973_b() instanceof MechanicGreatcoat ||
                        stack.func_77973_b() instanceof MechanicBreeches ||
                        stack.func_77973_b() instanceof MechanicBoots);
    }

    /**
     * Returns a shared instance, so the result reflects only the latest call for that slot. The
     * five fields copied from defaultModel keep the armor in step with the wearer's current pose.
     */
    public static Mechanic_Armor getCurrentArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, Mechanic_Armor defaultModel) {
        Mechanic_Armor model = getModelForSlot(slot);
        model.setArmorStack(stack);

        model.field_78117_n = defaultModel.field_78117_n;
        model.field_78093_q = defaultModel.field_78093_q;
        model.field_78091_s = defaultModel.field_78091_s;
        model.field_187076_m = defaultModel.field_187076_m;
        model.field_187075_l = defaultModel.field_187075_l;

        return model;
    }
}

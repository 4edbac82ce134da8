/*
 * Defines an armor item drawn with the shared Mechanic_Armor model, showing only the legs and the
 * pants parts. Each getArmorModel call builds and configures a new model, then copies five state
 * fields from the caller's default model. The texture is the fixed layer_2 image, and one
 * inventory model is registered at metadata 0.
 */
package com.alrilin.im.Items.armor;

import com.alrilin.im.Items.models.Mechanic_Armor;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MechanicBreeches extends ItemArmor implements IHasModel {

    /**
     * Registers itself in InitItems.ITEMS on construction; the other arguments pass straight to
     * ItemArmor.
     */
    public MechanicBreeches(String name, ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot) {
        super(material, renderIndex, equipmentSlot);
        setRegistryName(name);
        func_77655_b(name);
        this.func_77637_a(Main.IM_TAB);
        InitItems.ITEMS.add(this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
        // A new model is built on every call, so flags set here never carry over from another
        // piece's configuration.
        Mechanic_Armor armorModel = new Mechanic_Armor();
        armorModel.setArmorStack(itemStack);
        // Only RightLeg, LeftLeg, R_M_pants and L_M_pants end with field_78806_j true; the boots,
        // armor plates and every upper-body part are hidden. This holds whatever armorSlot the
        // caller passes.
        armorModel.Head.field_78806_j = false;
        armorModel.Body.field_78806_j = false;
        armorModel.RightArm.field_78806_j = false;
        armorModel.LeftArm.field_78806_j = false;
        armorModel.bone.field_78806_j = false;
        armorModel.Guard_cuirass.field_78806_j = false;
        armorModel.Old_cuirass.field_78806_j = false;
        armorModel.Mechanic_vest.field_78806_j = false;
        armorModel.Arm_guard_plates.field_78806_j = false;
        armorModel.LArm_guard_plates.field_78806_j = false;
        armorModel.R_M_boots.field_78806_j =false;
        armorModel.L_M_boots.field_78806_j =false;
        armorModel.RightLeg.field_78806_j = true;
        armorModel.LeftLeg.field_78806_j = true;
        armorModel.R_M_pants.field_78806_j = true;
        armorModel.L_M_pants.field_78806_j = true;
        armorModel.R_M_armor.field_78806_j = false;
        armorModel.L_M_armor.field_78806_j = false;

        // These copies make the returned model follow the state held by _default.
        armorModel.field_78117_n = _default.field_78117_n;
        armorModel.field_78093_q = _default.field_78093_q;
        armorModel.field_78091_s = _default.field_78091_s;
        armorModel.field_187076_m = _default.field_187076_m;
        armorModel.field_187075_l = _default.field_187075_l;

        return armorModel;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        // Same layer_2 texture as the boots, independent of the arguments.
        return "im:textures/models/armor/mechanic_armor_layer_2.png";
    }

    @Override
    public void registerModels() {
        // Registers only metadata 0 with the "inventory" variant.
        Main.proxy.registerItemRenderer(this, 0, "inventory");
    }
}

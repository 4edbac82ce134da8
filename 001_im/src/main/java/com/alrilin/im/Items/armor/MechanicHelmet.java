/*
 * Defines an armor item drawn with the shared Mechanic_Armor model, showing only Head and
 * Mechanic_helmet. Each getArmorModel call builds a new model, first hides every body, limb and
 * armor part, then turns the helmet parts on and the two mask parts off. It copies five state
 * fields from the caller's default model, uses the fixed layer_1 texture and registers one
 * inventory model at metadata 0.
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

public class MechanicHelmet extends ItemArmor implements IHasModel {

    /**
     * Registers itself in InitItems.ITEMS on construction; the remaining arguments pass unchanged
     * to ItemArmor.
     */
    public MechanicHelmet(String name, ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot) {
        super(material, renderIndex, equipmentSlot);
        setRegistryName(name);
        func_77655_b(name);
        this.func_77637_a(Main.IM_TAB);
        InitItems.ITEMS.add(this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
        // A new model per call keeps these visibility flags separate from other pieces' models.
        Mechanic_Armor armorModel = new Mechanic_Armor();
        armorModel.setArmorStack(itemStack);
        // Every part, Head included, is hidden here first; parts not assigned in the block below
        // keep this false value.
        armorModel.Head.field_78806_j = false;
        armorModel.Body.field_78806_j = false;
        armorModel.RightArm.field_78806_j = false;
        armorModel.LeftArm.field_78806_j = false;
        armorModel.RightLeg.field_78806_j = false;
        armorModel.LeftLeg.field_78806_j = false;
        armorModel.bone.field_78806_j = false;
        armorModel.Guard_cuirass.field_78806_j = false;
        armorModel.Old_cuirass.field_78806_j = false;
        armorModel.Mechanic_vest.field_78806_j = false;
        armorModel.Arm_guard_plates.field_78806_j = false;
        armorModel.LArm_guard_plates.field_78806_j = false;
        armorModel.R_M_pants.field_78806_j =false;
        armorModel.R_M_boots.field_78806_j =false;
        armorModel.L_M_pants.field_78806_j =false;
        armorModel.L_M_boots.field_78806_j =false;
        armorModel.R_M_armor.field_78806_j = false;
        armorModel.L_M_armor.field_78806_j = false;

        // Head is set again after being cleared above, and this later true is the value that
        // holds; Guard_mask and Gasmask stay hidden, and the result is the same for any armorSlot.
        armorModel.Head.field_78806_j = true;
        armorModel.Mechanic_helmet.field_78806_j = true;
        armorModel.Guard_mask.field_78806_j = false;
        armorModel.Gasmask.field_78806_j = false;

        // Copied from _default so the returned model follows the state the caller set on its own
        // model.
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
        // Shares the layer_1 texture with the greatcoat, regardless of slot, entity or type.
        return "im:textures/models/armor/mechanic_armor_layer_1.png";
    }

    @Override
    public void registerModels() {
        // Registers a renderer only for metadata 0, "inventory" variant.
        Main.proxy.registerItemRenderer(this, 0, "inventory");
    }
}

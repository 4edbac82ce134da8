/*
 * Defines the helmet armor item, constructed and registered like the other Mechanic pieces.
 * getArmorModel gives a new Mechanic_Armor the worn stack, turns off every body, limb and leg-side
 * part, and turns on Head and Mechanic_helmet. It keeps the Guard_mask and Gasmask head parts off
 * and copies state from the caller's default model. getArmorTexture returns the fixed layer_1
 * path.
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

public class MechanicHelmet extends ItemArmor implements IHasModel {

	public MechanicHelmet(String name, ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot) {
		super(material, renderIndex, equipmentSlot);
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.func_77637_a(Main.IM_TAB);
		// The shared InitItems.ITEMS list gets this instance on every construction.
		InitItems.ITEMS.add(this);
	}

	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
		// A new model per call means the flags below are set fresh each time, not inherited from
		// an earlier call.
		Mechanic_Armor armorModel = new Mechanic_Armor();
		armorModel.setArmorStack(itemStack);

		// Every part outside the head gets field_78806_j false, including the cuirass, vest,
		// plates, pants and boots.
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
		armorModel.R_M_pants.field_78806_j = false;
		armorModel.R_M_boots.field_78806_j = false;
		armorModel.L_M_pants.field_78806_j = false;
		armorModel.L_M_boots.field_78806_j = false;

		armorModel.Head.field_78806_j = true;
		// Of the three head attachments, only Mechanic_helmet is set true. Guard_mask and Gasmask
		// stay false, so just one of them is shown with Head.
		armorModel.Mechanic_helmet.field_78806_j = true;
		armorModel.Guard_mask.field_78806_j = false;
		armorModel.Gasmask.field_78806_j = false;

		// These five fields are copied from defaultModel so the helmet model follows the caller's
		// model state.
		armorModel.field_78117_n = defaultModel.field_78117_n;
		armorModel.field_78093_q = defaultModel.field_78093_q;
		armorModel.field_78091_s = defaultModel.field_78091_s;
		armorModel.field_187076_m = defaultModel.field_187076_m;
		armorModel.field_187075_l = defaultModel.field_187075_l;

		return armorModel;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// The path is fixed and ignores the slot and type arguments.
		return "im:textures/models/armor/mechanic_armor_layer_1.png";
	}

	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}

}

/*
 * Defines the breeches armor item, registered through the same constructor steps as the other
 * Mechanic pieces. getArmorModel passes the worn stack to a new Mechanic_Armor and leaves only the
 * legs and the two pants parts switched on. It then copies state from the caller's default model.
 * The texture comes from one fixed layer_2 path.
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

public class MechanicBreeches extends ItemArmor implements IHasModel {

	public MechanicBreeches(String name, ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot) {
		super(material, renderIndex, equipmentSlot);
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.func_77637_a(Main.IM_TAB);
		// Each construction appends this instance to the shared InitItems.ITEMS list, so making
		// the item twice lists it twice.
		InitItems.ITEMS.add(this);
	}

	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
		Mechanic_Armor armorModel = new Mechanic_Armor();
		// The worn stack goes to the model before any flags are set.
		armorModel.setArmorStack(itemStack);

		// All upper-body parts, both boot parts and both R_M_armor/L_M_armor parts get
		// field_78806_j false. This leaves legs and pants as the only parts set true below.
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
		armorModel.R_M_boots.field_78806_j = false;
		armorModel.L_M_boots.field_78806_j = false;
		armorModel.R_M_armor.field_78806_j = false;
		armorModel.L_M_armor.field_78806_j = false;

		armorModel.RightLeg.field_78806_j = true;
		armorModel.LeftLeg.field_78806_j = true;
		armorModel.R_M_pants.field_78806_j = true;
		armorModel.L_M_pants.field_78806_j = true;

		// These five fields are copied from defaultModel so the custom model matches the caller's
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
		// The path is returned whatever the slot or type argument is.
		return "im:textures/models/armor/mechanic_armor_layer_2.png";
	}

	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}

}

/*
 * Defines the boots armor item. Construction names the item, puts it in the mod's creative tab and
 * appends it to the shared InitItems.ITEMS list. getArmorModel builds a new Mechanic_Armor with
 * only the leg and boot parts switched on and copies state from the model the caller passes in.
 * getArmorTexture returns one fixed path whatever slot or layer type is asked for.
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

public class MechanicBoots extends ItemArmor implements IHasModel {

	public MechanicBoots(String name, ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot) {
		super(material, renderIndex, equipmentSlot);
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.func_77637_a(Main.IM_TAB);
		// Every construction appends to the shared list, so building a second instance adds a
		// second entry.
		InitItems.ITEMS.add(this);
	}

	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
		// A fresh model is made on each call rather than kept in a field, so every flag this piece
		// relies on is set here each time.
		Mechanic_Armor armorModel = new Mechanic_Armor();

		// The head, torso, arms and upper-body parts get field_78806_j false. Only the two legs
		// and the two boot parts below get true.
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
		armorModel.R_M_pants.field_78806_j = false;
		armorModel.L_M_pants.field_78806_j = false;

		armorModel.RightLeg.field_78806_j = true;
		armorModel.LeftLeg.field_78806_j = true;
		armorModel.R_M_boots.field_78806_j = true;
		armorModel.L_M_boots.field_78806_j = true;

		// These five fields are copied from defaultModel so the returned model takes on the
		// caller's current model state instead of its own defaults.
		armorModel.field_78117_n = defaultModel.field_78117_n;
		armorModel.field_78093_q = defaultModel.field_78093_q;
		armorModel.field_78091_s = defaultModel.field_78091_s;
		armorModel.field_187076_m = defaultModel.field_187076_m;
		armorModel.field_187075_l = defaultModel.field_187075_l;

		return armorModel;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// The boots use the layer_2 sheet, the same path MechanicBreeches returns.
		return "im:textures/models/armor/mechanic_armor_layer_2.png";
	}

	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}

}

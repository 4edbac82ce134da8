/*
 * Defines the greatcoat chest armor item. Its constructor names the item, sets its tab and adds it
 * to InitItems.ITEMS. getArmorModel gives a new Mechanic_Armor the worn stack and turns off the
 * head and all leg, pants and boot parts. It turns on Body and both arms and keeps the cuirass,
 * vest and arm-plate parts off. It then copies state from the caller's default model and returns
 * it with the layer_1 texture.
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

public class MechanicGreatcoat extends ItemArmor implements IHasModel {

	public MechanicGreatcoat(String name, ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot) {
		super(material, renderIndex, equipmentSlot);
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.func_77637_a(Main.IM_TAB);
		// Construction alone registers the item in the shared list, so one instance per name is
		// expected.
		InitItems.ITEMS.add(this);

	}

	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
		Mechanic_Armor armorModel = new Mechanic_Armor();
		armorModel.setArmorStack(itemStack);

		// The head, the legs and every leg-side attachment get field_78806_j false.
		armorModel.Head.field_78806_j = false;
		armorModel.RightLeg.field_78806_j = false;
		armorModel.LeftLeg.field_78806_j = false;
		armorModel.bone.field_78806_j = false;
		armorModel.R_M_pants.field_78806_j = false;
		armorModel.R_M_boots.field_78806_j = false;
		armorModel.L_M_pants.field_78806_j = false;
		armorModel.L_M_boots.field_78806_j = false;

		// Only Body and the two arms get true here.
		armorModel.Body.field_78806_j = true;
		armorModel.RightArm.field_78806_j = true;
		armorModel.LeftArm.field_78806_j = true;
		// The cuirass, vest and arm-plate parts stay false even though they share the torso and
		// arms with this piece.
		armorModel.Guard_cuirass.field_78806_j = false;
		armorModel.Old_cuirass.field_78806_j = false;
		armorModel.Mechanic_vest.field_78806_j = false;
		armorModel.Arm_guard_plates.field_78806_j = false;
		armorModel.LArm_guard_plates.field_78806_j = false;

		// These five fields are copied from defaultModel so the returned model follows the
		// caller's model state.
		armorModel.field_78117_n = defaultModel.field_78117_n;
		armorModel.field_78093_q = defaultModel.field_78093_q;
		armorModel.field_78091_s = defaultModel.field_78091_s;
		armorModel.field_187076_m = defaultModel.field_187076_m;
		armorModel.field_187075_l = defaultModel.field_187075_l;

		return armorModel;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// This piece uses the layer_1 sheet, which it shares with MechanicHelmet.
		return "im:textures/models/armor/mechanic_armor_layer_1.png";
	}

	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(this, 0, "inventory");

	}

}

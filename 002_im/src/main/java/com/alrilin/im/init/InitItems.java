/*
 * Defines the mod's items, tool materials and armor material as static final constants built once
 * when the class loads. The materials come first because the tool and armor items below take them
 * as constructor arguments, and Java runs static initializers in source order. The bronze and
 * mechanic tool stats are read from ModConfig at that moment, so the config must already be
 * loaded, and later edits to it do not reach these materials. Other code reads items through the
 * constants and the shared ITEMS list.
 */
package com.alrilin.im.init;

import com.alrilin.im.Items.ItemAidKit;
import com.alrilin.im.Items.ItemAsh;
import com.alrilin.im.Items.ItemBauxiteDust;
import com.alrilin.im.Items.ItemBayonet;
import com.alrilin.im.Items.ItemBearing;
import com.alrilin.im.Items.ItemBronzeDust;
import com.alrilin.im.Items.ItemBronzeIngot;
import com.alrilin.im.Items.ItemBronzePlate;
import com.alrilin.im.Items.ItemBronzeSpring;
import com.alrilin.im.Items.ItemCannonAmmo;
import com.alrilin.im.Items.ItemCement;
import com.alrilin.im.Items.ItemCopperDust;
import com.alrilin.im.Items.ItemCopperIngot;
import com.alrilin.im.Items.ItemCroppedStock;
import com.alrilin.im.Items.ItemDurabronzeDust;
import com.alrilin.im.Items.ItemDurabronzeIngot;
import com.alrilin.im.Items.ItemDurabronzePlate;
import com.alrilin.im.Items.ItemExplosiveCharge;
import com.alrilin.im.Items.ItemFireproofBrick;
import com.alrilin.im.Items.ItemFireproofClay;
import com.alrilin.im.Items.ItemFlaxCloth;
import com.alrilin.im.Items.ItemFlaxFiber;
import com.alrilin.im.Items.ItemFlaxSeeds;
import com.alrilin.im.Items.ItemGunAmmo;
import com.alrilin.im.Items.ItemGunBarrel;
import com.alrilin.im.Items.ItemIronPlate;
import com.alrilin.im.Items.ItemIronRod;
import com.alrilin.im.Items.ItemLensSand;
import com.alrilin.im.Items.ItemMarksmanRifle;
import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.Items.ItemMechanicalParts;
import com.alrilin.im.Items.ItemOpticalLens;
import com.alrilin.im.Items.ItemOpticalScope;
import com.alrilin.im.Items.ItemPatentBook;
import com.alrilin.im.Items.ItemPotash;
import com.alrilin.im.Items.ItemQuicklime;
import com.alrilin.im.Items.ItemSaltpeter;
import com.alrilin.im.Items.ItemSulfur;
import com.alrilin.im.Items.ItemTinDust;
import com.alrilin.im.Items.ItemTinIngot;
import com.alrilin.im.Items.ItemWheelLock;
import com.alrilin.im.Items.armor.MechanicBoots;
import com.alrilin.im.Items.armor.MechanicBreeches;
import com.alrilin.im.Items.armor.MechanicGreatcoat;
import com.alrilin.im.Items.armor.MechanicHelmet;
import com.alrilin.im.Items.mods.ItemGasmask;
import com.alrilin.im.Items.mods.ItemGuardArmor;
import com.alrilin.im.Items.tools.ToolAxe;
import com.alrilin.im.Items.tools.ToolHoe;
import com.alrilin.im.Items.tools.ToolPickaxe;
import com.alrilin.im.Items.tools.ToolShovel;
import com.alrilin.im.Items.tools.ToolSword;
import com.alrilin.im.utils.ModConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class InitItems {
	/**
	 * Declared first so the list exists before any item constructor runs; it starts empty, with a
	 * final reference but mutable contents.
	 */
	public static final List<Item> ITEMS = new ArrayList<>();


	/**
	 * Forge's addToolMaterial takes name, harvest level, durability, mining speed, damage and
	 * enchantability, in that order. The first four stats come from the config balance section,
	 * while enchantability is fixed at 8.
	 */
	public static final Item.ToolMaterial BRONZE_TOOL = EnumHelper.addToolMaterial("bronze_tool", ModConfig.balance.toolsArmor.bronzeHarvestLevel, ModConfig.balance.toolsArmor.bronzeDurability, ModConfig.balance.toolsArmor.bronzeMiningSpeed, ModConfig.balance.toolsArmor.bronzeDamage, 8);

	/**
	 * Same argument order as the bronze material, but with enchantability 0; the saber is the only
	 * item below that uses it.
	 */
	public static final Item.ToolMaterial MECHANIC_TOOL = EnumHelper.addToolMaterial("mechanic_tool", ModConfig.balance.toolsArmor.mechanicHarvestLevel, ModConfig.balance.toolsArmor.mechanicDurability, ModConfig.balance.toolsArmor.mechanicMiningSpeed, ModConfig.balance.toolsArmor.mechanicDamage, 0);

	/**
	 * Armor points indexed by slot index, feet first: boots 1, leggings 3, chest 4, helmet 3. This
	 * must stay above MECHANIC_ARMOR, or it would still be null when that field's initializer
	 * reads it.
	 */
	private static final int[] ARMOR_REDUCTION = new int[] { 1, 3, 4, 3 };
	/**
	 * Arguments are name, texture prefix, durability factor 225 (which ArmorMaterial multiplies by
	 * a per-slot base), the reduction array, enchantability 8, an equip sound and toughness 1.0.
	 */
	public static final ItemArmor.ArmorMaterial MECHANIC_ARMOR = EnumHelper.addArmorMaterial("mechanic_armor", "im:mechanic_armor", 225, ARMOR_REDUCTION, 8, SoundEvents.field_187725_r, 1.0f);

	/**
	 * Each item gets a lowercase name string matching its constant, and each constructor runs
	 * once, so every constant is one shared instance.
	 */
	public static final Item BRONZE_INGOT = new ItemBronzeIngot("bronze_ingot");

	public static final Item DURABRONZE_INGOT = new ItemDurabronzeIngot("durabronze_ingot");

	public static final Item COPPER_INGOT = new ItemCopperIngot("copper_ingot");

	public static final Item COPPER_DUST = new ItemCopperDust("copper_dust");

	public static final Item BRONZE_DUST = new ItemBronzeDust("bronze_dust");

	public static final Item TIN_DUST = new ItemTinDust("tin_dust");

	public static final Item TIN_INGOT = new ItemTinIngot("tin_ingot");

	public static final Item BAUXITE_DUST = new ItemBauxiteDust("bauxite_dust");

	public static final Item DURABRONZE_DUST = new ItemDurabronzeDust("durabronze_dust");

	public static final Item BRONZE_PLATE = new ItemBronzePlate("bronze_plate");

	public static final Item DURABRONZE_PLATE = new ItemDurabronzePlate("durabronze_plate");

	public static final Item FIREPROOF_BRICK = new ItemFireproofBrick("fireproof_brick");

	public static final Item FIREPROOF_CLAY = new ItemFireproofClay("fireproof_clay");

	public static final Item QUICKLIME = new ItemQuicklime("quicklime");

	public static final Item CEMENT = new ItemCement("cement");

	public static final Item SULFUR = new ItemSulfur("sulfur");
	
	public static final Item SALTPETER = new ItemSaltpeter("saltpeter");
	
	public static final Item ASH = new ItemAsh("ash");
	
	public static final Item POTASH = new ItemPotash("potash");
	
	public static final Item EXPLOSIVE_CHARGE = new ItemExplosiveCharge("explosive_charge");
	
	public static final Item LENS_SAND = new ItemLensSand("lens_sand");
	
	public static final Item FLAX_CLOTH = new ItemFlaxCloth("flax_cloth");
	
	public static final Item FLAX_FIBER = new ItemFlaxFiber("flax_fiber");

	public static final Item FLAX_SEEDS = new ItemFlaxSeeds("flax_seeds");
	
	public static final Item BEARING = new ItemBearing("bearing");
	
	public static final Item GUN_BARREL = new ItemGunBarrel("gun_barrel");
	
	public static final Item MECHANICAL_PARTS = new ItemMechanicalParts("mechanical_parts");

	public static final Item WHEEL_LOCK = new ItemWheelLock("wheel_lock");
	
	public static final Item IRON_PLATE = new ItemIronPlate("iron_plate");

	public static final Item IRON_ROD = new ItemIronRod("iron_rod");
	
	public static final Item BRONZE_SPRING = new ItemBronzeSpring("bronze_spring");
	
	public static final Item OPTICAL_LENS = new ItemOpticalLens("optical_lens");

	// 工具类
	public static final Item BRONZE_PICKAXE = new ToolPickaxe("bronze_pickaxe", BRONZE_TOOL);
	/**
	 * Like the pickaxe above, the remaining bronze tools take BRONZE_TOOL, so its config values
	 * set the harvest level, durability, speed and damage they share.
	 */
	public static final Item BRONZE_AXE = new ToolAxe("bronze_axe", BRONZE_TOOL);
	public static final Item BRONZE_SHOVEL = new ToolShovel("bronze_shovel", BRONZE_TOOL);
	public static final Item BRONZE_HOE = new ToolHoe("bronze_hoe",BRONZE_TOOL);
	
	public static final Item AID_KIT = new ItemAidKit("aid_kit", 0, 0.0F, false);
	
	public static final Item MECHANIC_RIFLE = new ItemMechanicRifle("mechanic_rifle");
	
	/**
	 * The saber is the only item built on MECHANIC_TOOL, which is why that material must be
	 * initialized above it.
	 */
	public static final Item SABER = new ToolSword("saber", MECHANIC_TOOL);
	
	public static final Item CANNON_AMMO = new ItemCannonAmmo("cannon_ammo");
	
	public static final Item GUN_AMMO = new ItemGunAmmo("gun_ammo");

	// 装备类
	public static final Item MECHANIC_HELMET = new MechanicHelmet("mechanic_helmet", MECHANIC_ARMOR, 1, EntityEquipmentSlot.HEAD);

	/**
	 * The four mechanic armor pieces share MECHANIC_ARMOR and differ by slot; the third argument
	 * is 2 only for the breeches and 1 for the others.
	 */
	public static final Item MECHANIC_GREATCOAT = new MechanicGreatcoat("mechanic_greatcoat", MECHANIC_ARMOR, 1, EntityEquipmentSlot.CHEST);

	public static final Item MECHANIC_BREECHES = new MechanicBreeches("mechanic_breeches", MECHANIC_ARMOR, 2, EntityEquipmentSlot.LEGS);

	public static final Item MECHANIC_BOOTS = new MechanicBoots("mechanic_boots", MECHANIC_ARMOR, 1, EntityEquipmentSlot.FEET);
	
	/**
	 * Guard armor and the items after it take only a name string, with no material or slot
	 * argument.
	 */
	public static final Item GUARD_ARMOR = new ItemGuardArmor("guard_armor");
	
	public static final Item GASMASK = new ItemGasmask("gasmask");
	
	public static final Item OPTICAL_SCOPE = new ItemOpticalScope("optical_scope");
	
	public static final Item BAYONET = new ItemBayonet("bayonet");
	
	public static final Item MARKSMAN_RIFLE = new ItemMarksmanRifle("marksman_rifle");
	
	public static final Item CROPPED_STOCK = new ItemCroppedStock("cropped_stock");
	
	/**
	 * This is the last constant, so any item added below still initializes after every material
	 * defined above.
	 */
	public static final Item PATENT_BOOK = new ItemPatentBook("patent_book");
}

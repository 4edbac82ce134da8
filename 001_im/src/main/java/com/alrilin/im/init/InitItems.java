/*
 * Defines every item the mod adds as a static final constant, along with the custom tool and armor
 * materials those items are built from and a shared public list of items. The materials are
 * created first through Forge's EnumHelper, partly from balance values read from ModConfig. Later
 * field initializers pass those materials into the tool, weapon and armor constructors. All of
 * this runs once, top to bottom, the first time the class is touched, so the order of declarations
 * is also a dependency order.
 */
package com.alrilin.im.init;

import com.alrilin.im.Items.ItemAidKit;
import com.alrilin.im.Items.ItemAmmo;
import com.alrilin.im.Items.ItemBase;
import com.alrilin.im.Items.ItemBauxiteDust;
import com.alrilin.im.Items.ItemBayonet;
import com.alrilin.im.Items.ItemBronzeDust;
import com.alrilin.im.Items.ItemBronzeIngot;
import com.alrilin.im.Items.ItemBronzePlate;
import com.alrilin.im.Items.ItemCannonAmmo;
import com.alrilin.im.Items.ItemCement;
import com.alrilin.im.Items.ItemCopperDust;
import com.alrilin.im.Items.ItemCopperIngot;
import com.alrilin.im.Items.ItemCroppedStock;
import com.alrilin.im.Items.ItemDurabronzeDust;
import com.alrilin.im.Items.ItemDurabronzeIngot;
import com.alrilin.im.Items.ItemDurabronzePlate;
import com.alrilin.im.Items.ItemFlaxSeeds;
import com.alrilin.im.Items.ItemGrenade;
import com.alrilin.im.Items.ItemGrenadeLauncher;
import com.alrilin.im.Items.ItemGunAmmo;
import com.alrilin.im.Items.ItemMarksmanRifle;
import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.Items.ItemOpticalScope;
import com.alrilin.im.Items.ItemPatentBook;
import com.alrilin.im.Items.ItemTinDust;
import com.alrilin.im.Items.ItemTinIngot;
import com.alrilin.im.Items.ItemToolsChemistry;
import com.alrilin.im.Items.ItemToolsGunsmith;
import com.alrilin.im.Items.ItemToolsMilling;
import com.alrilin.im.Items.ItemToolsTailor;
import com.alrilin.im.Items.ItemToolsTurner;
import com.alrilin.im.Items.ItemToolsWatchmaker;
import com.alrilin.im.Items.ItemWrench;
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
     * This list comes first for the same reason as the block list: static fields initialize in
     * written order, so it exists before any item constructor runs. Nothing in this class adds to
     * it.
     */
    public static final List<Item> ITEMS = new ArrayList<>();
    
    // === ИНСТРУМЕНТЫ И БРОНЯ ===
    public static final Item.ToolMaterial BRONZE_TOOL = EnumHelper.addToolMaterial(
        "bronze_tool",
        ModConfig.balance.toolsArmor.bronzeHarvestLevel,
        ModConfig.balance.toolsArmor.bronzeDurability,
        ModConfig.balance.toolsArmor.bronzeMiningSpeed,
        ModConfig.balance.toolsArmor.bronzeDamage,
        8);
    /**
     * ModConfig is read only once, at class initialization. It must already hold its loaded values
     * when InitItems is first touched, and later config changes do not alter these materials. The
     * last argument is enchantability: 0 here, against 8 for the bronze material above.
     */
    public static final Item.ToolMaterial MECHANIC_TOOL = EnumHelper.addToolMaterial(
        "mechanic_tool",
        ModConfig.balance.toolsArmor.mechanicHarvestLevel,
        ModConfig.balance.toolsArmor.mechanicDurability,
        ModConfig.balance.toolsArmor.mechanicMiningSpeed,
        ModConfig.balance.toolsArmor.mechanicDamage,
        0);
    /**
     * Armor points per slot, in vanilla's order for armor materials: feet, legs, chest, head. A
     * full mechanic set gives 1 + 3 + 4 + 3 = 11 armor points.
     */
    private static final int[] ARMOR_REDUCTION = {
        1, // ботинки
        3, // штаны
        4, // пальто (нагрудник)
        3  // шлем
    };

    /**
     * The arguments are name, texture prefix, durability factor 60, the array above,
     * enchantability 8, equip sound and toughness 1. Vanilla multiplies the factor by a per-slot
     * base of 13, 15, 16 and 11. That gives boots 780 uses, breeches 900, greatcoat 960 and helmet
     * 660. ARMOR_REDUCTION must stay declared above this line, or it would still be null here.
     */
    public static final ItemArmor.ArmorMaterial MECHANIC_ARMOR = EnumHelper.addArmorMaterial("mechanic_armor", "im:mechanic_armor", 60, ARMOR_REDUCTION,8, SoundEvents.field_187725_r, 1);

    
    // === СЛИТКИ И ПЫЛЬ ===
    public static final Item BRONZE_INGOT = new ItemBronzeIngot("bronze_ingot");
    public static final Item DURABRONZE_INGOT = new ItemDurabronzeIngot("durabronze_ingot");
    public static final Item COPPER_INGOT = new ItemCopperIngot("copper_ingot");
    public static final Item COPPER_DUST = new ItemCopperDust("copper_dust");
    public static final Item BRONZE_DUST = new ItemBronzeDust("bronze_dust");
    public static final Item TIN_DUST = new ItemTinDust("tin_dust");
    public static final Item TIN_INGOT = new ItemTinIngot("tin_ingot");
    public static final Item BAUXITE_DUST = new ItemBauxiteDust("bauxite_dust");
    public static final Item DURABRONZE_DUST = new ItemDurabronzeDust("durabronze_dust");
    
    // === ЛИСТЫ ===
    public static final Item BRONZE_PLATE = new ItemBronzePlate("bronze_plate");
    public static final Item DURABRONZE_PLATE = new ItemDurabronzePlate("durabronze_plate");
    
    // === СТРОЙМАТЕРИАЛЫ ===
    public static final Item FIREPROOF_BRICK = new ItemBase("fireproof_brick");
    public static final Item FIREPROOF_CLAY = new ItemBase("fireproof_clay");
    public static final Item QUICKLIME = new ItemBase("quicklime");
    public static final Item CEMENT = new ItemCement("cement");
    
    // === ХИМИЯ ===
    public static final Item SULFUR = new ItemBase("sulfur");
    public static final Item SALTPETER = new ItemBase("saltpeter");
    public static final Item ASH = new ItemBase("ash");
    public static final Item POTASH = new ItemBase("potash");
    public static final Item EXPLOSIVE_CHARGE = new ItemBase("explosive_charge");
    
    // === ОПТИКА И ТЕКСТИЛЬ ===
    public static final Item LENS_SAND = new ItemBase("lens_sand");
    public static final Item FLAX_CLOTH = new ItemBase("flax_cloth");
    public static final Item FLAX_FIBER = new ItemBase("flax_fiber");
    public static final Item FLAX_SEEDS = new ItemFlaxSeeds("flax_seeds");
    
    // === МЕХАНИЗМЫ ===
    public static final Item SIMPLE_SHUTTER = new ItemBase("simple_shutter");
    public static final Item BEARING = new ItemBase("bearing");
    public static final Item GUN_BARREL = new ItemBase("gun_barrel");
    public static final Item MECHANICAL_PARTS = new ItemBase("mechanical_parts");
    public static final Item WHEEL_LOCK = new ItemBase("wheel_lock");
    public static final Item IRON_PLATE = new ItemBase("iron_plate");
    public static final Item IRON_ROD = new ItemBase("iron_rod");
    public static final Item BRONZE_SPRING = new ItemBase("bronze_spring");
    public static final Item OPTICAL_LENS = new ItemBase("optical_lens");
    
    // === ИНСТРУМЕНТЫ ===
    public static final Item BRONZE_PICKAXE = new ToolPickaxe("bronze_pickaxe", BRONZE_TOOL);
    /**
     * All four bronze tools share BRONZE_TOOL, so its configured durability, speed and damage
     * apply equally to each. BRONZE_TOOL must stay declared above them.
     */
    public static final Item BRONZE_AXE = new ToolAxe("bronze_axe", BRONZE_TOOL);
    public static final Item BRONZE_SHOVEL = new ToolShovel("bronze_shovel", BRONZE_TOOL);
    public static final Item BRONZE_HOE = new ToolHoe("bronze_hoe", BRONZE_TOOL);
    public static final Item WRENCH = new ItemWrench("wrench");
    public static final Item WATCHMAKER_TOOL = new ItemToolsWatchmaker("watchmaker_tool");
    public static final Item GUNSMITH_TOOL = new ItemToolsGunsmith("gunsmith_tool");
    public static final Item MILLING_SET = new ItemToolsMilling("milling_set");
    /**
     * Here the ids differ from the field names: CHEMLAB_SET gets "chemlab_case" and TURNER_BAG
     * gets "turner_set". The string is the item's id.
     */
    public static final Item CHEMLAB_SET = new ItemToolsChemistry("chemlab_case");
    public static final Item TAILOR_BAG = new ItemToolsTailor("tailor_bag");
    public static final Item TURNER_BAG = new ItemToolsTurner("turner_set");
    /**
     * The aid kit passes 0, 0.0F and false after its id; ItemAidKit decides what they set.
     */
    public static final Item AID_KIT = new ItemAidKit("aid_kit", 0, 0.0F, false);
    // === ОРУЖИЕ ===
    public static final Item MECHANIC_RIFLE = new ItemMechanicRifle("mechanic_rifle");
    /**
     * The saber is the only item built on MECHANIC_TOOL, and it names the material with the class
     * prefix. A qualified reference like this still compiles if moved above the material's
     * declaration, but would then read null.
     */
    public static final Item SABER = new ToolSword("saber", InitItems.MECHANIC_TOOL);
    public static final Item CANNON_AMMO = new ItemCannonAmmo("cannon_ammo"); // Патрон для пушки
    public static final Item GUN_AMMO = new ItemGunAmmo("gun_ammo");
    public static final Item GRENADE = new ItemGrenade("grenade"); // Граната
    public static final Item AMMO = new ItemAmmo("ammo");
    
    // === БРОНЯ ===

        public static final Item MECHANIC_HELMET = new MechanicHelmet(
        "mechanic_helmet", InitItems.MECHANIC_ARMOR, 1, 
        EntityEquipmentSlot.HEAD);

    /**
     * Each armor piece passes its id, MECHANIC_ARMOR, an int and its slot. CHEST is the slot that
     * index 2 of ARMOR_REDUCTION, value 4, belongs to in vanilla's indexing.
     */
    public static final Item MECHANIC_GREATCOAT = new MechanicGreatcoat(
        "mechanic_greatcoat", InitItems.MECHANIC_ARMOR, 1, 
        EntityEquipmentSlot.CHEST);

    /**
     * The breeches are the only piece passing 2 as the third argument; the helmet, greatcoat and
     * boots pass 1.
     */
    public static final Item MECHANIC_BREECHES = new MechanicBreeches(
        "mechanic_breeches",InitItems.MECHANIC_ARMOR, 2,
        EntityEquipmentSlot.LEGS);

    public static final Item MECHANIC_BOOTS = new MechanicBoots(
        "mechanic_boots",InitItems.MECHANIC_ARMOR, 1,
        EntityEquipmentSlot.FEET);
    
    // === МОДИФИКАЦИИ ===
    public static final Item GUARD_ARMOR = new ItemGuardArmor("guard_armor");
    public static final Item GASMASK = new ItemGasmask("gasmask");
    public static final Item OPTICAL_SCOPE = new ItemOpticalScope("optical_scope");
    public static final Item BAYONET = new ItemBayonet("bayonet");
    public static final Item MARKSMAN_RIFLE = new ItemMarksmanRifle("marksman_rifle");
    public static final Item CROPPED_STOCK = new ItemCroppedStock("cropped_stock");
    public static final Item GRENADE_LAUNCHER = new ItemGrenadeLauncher("grenade_launcher");
    
    // === КНИГИ ===
    public static final Item PATENT_BOOK = new ItemPatentBook("patent_book");
}

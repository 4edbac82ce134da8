/*
 * Registers the mod's custom crafting recipes when Forge fires the IRecipe registry event; the
 * class annotation subscribes it for mod id "im". Armor and rifle attachment recipes pair a base
 * item with an attachment item and a string key, and each receives a registry name in the "im"
 * namespace. The bucket and mass-craft recipes instead take their name as the first constructor
 * argument. The rifle keys "grenade_launcher", "short_stock" and "optical_scope" are the same
 * strings RifleStateHelper passes to hasMod, so renaming either side breaks that link.
 */
package com.alrilin.im.utils;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.utils.crafts.BucketCraft;
import com.alrilin.im.utils.crafts.CannonAmmoMassCraft;
import com.alrilin.im.utils.crafts.RifleAmmoMassCraft;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "im")
public class ModRecipes {

	@SubscribeEvent
	public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
		// Each attachment recipe takes the base item stack, the attachment stack and the key
		// recorded for the attachment; guard armor is used for three pieces, each under its own
		// key.
		event.getRegistry().register(new RecipeArmorModAdd(
				new ItemStack(InitItems.MECHANIC_GREATCOAT),
				new ItemStack(InitItems.GUARD_ARMOR),
				"guard_chest").setRegistryName(new ResourceLocation("im", "greatcoat_guard_add")));
		event.getRegistry().register(new RecipeArmorModAdd(
				new ItemStack(InitItems.MECHANIC_HELMET),
				new ItemStack(InitItems.GUARD_ARMOR),
				"guard_helmet").setRegistryName(new ResourceLocation("im", "helmet_guard_add")));
		event.getRegistry().register(new RecipeArmorModAdd(
				new ItemStack(InitItems.MECHANIC_HELMET),
				new ItemStack(InitItems.GASMASK),
				"gasmask").setRegistryName(new ResourceLocation("im", "helmet_gasmask_add")));
		// One removal recipe is registered for armor, taking no per-attachment arguments.
		event.getRegistry().register(new RecipeArmorModRemove()
				.setRegistryName(new ResourceLocation("im", "armor_mod_remove")));
		event.getRegistry().register(new RecipeArmorModAdd(
				new ItemStack(InitItems.MECHANIC_BREECHES),
				new ItemStack(InitItems.GUARD_ARMOR),
				"guard_legs").setRegistryName(new ResourceLocation("im", "breeches_guard_add")));

		event.getRegistry().register(new RecipeRifleModAdd(
				new ItemStack(InitItems.MECHANIC_RIFLE),
				new ItemStack(InitItems.GRENADE_LAUNCHER),
				"grenade_launcher").setRegistryName(new ResourceLocation("im", "rifle_grenade_launcher_add")));

		// 将4个灰烬合成3个草木灰
		event.getRegistry().register(new BucketCraft(
				new ResourceLocation("im", "potash_from_4_ash"),
				new ItemStack(InitItems.POTASH, 3),
				Items.field_151131_as,
				InitItems.ASH,
				4,
				true
		));

		// As with armor, one removal recipe is registered for rifle attachments.
		event.getRegistry().register(new RecipeRifleModRemove()
				.setRegistryName(new ResourceLocation("im", "rifle_mod_remove")));

		event.getRegistry().register(new RecipeRifleModAdd(
				new ItemStack(InitItems.MECHANIC_RIFLE),
				new ItemStack(InitItems.BAYONET),
				"bayonet").setRegistryName(new ResourceLocation("im", "rifle_bayonet_add")));

		event.getRegistry().register(new RecipeRifleModAdd(
				new ItemStack(InitItems.MECHANIC_RIFLE),
				new ItemStack(InitItems.CROPPED_STOCK),
				"short_stock").setRegistryName(new ResourceLocation("im", "rifle_short_stock_add")));
		// The key here is "marksman_rifle" while the registry name says long barrel; code that
		// checks for this attachment must use the key, not the registry name.
		event.getRegistry().register(new RecipeRifleModAdd(
				new ItemStack(InitItems.MECHANIC_RIFLE),
				new ItemStack(InitItems.MARKSMAN_RIFLE),
				"marksman_rifle").setRegistryName(new ResourceLocation("im", "rifle_long_barrel_add")));
		event.getRegistry().register(new RecipeRifleModAdd(
				new ItemStack(InitItems.MECHANIC_RIFLE),
				new ItemStack(InitItems.OPTICAL_SCOPE),
				"optical_scope").setRegistryName(new ResourceLocation("im", "rifle_scope_add")));

		// Mass crafts: two common shells or eight common rounds take a fill in the grid.
		event.getRegistry().register(new CannonAmmoMassCraft(new ResourceLocation("im", "cannon_ammo_mass_fire"),
				InitItems.CANNON_AMMO, Items.field_151065_br, 3, "fire", 2));
		// The cannon variants differ only in name, fill item and type string ("fire", "he",
		// "gas"), sharing the base item and the trailing numbers.
		event.getRegistry().register(new CannonAmmoMassCraft(new ResourceLocation("im", "cannon_ammo_mass_he"),
				InitItems.CANNON_AMMO, InitItems.EXPLOSIVE_CHARGE, 3, "he", 2));
		event.getRegistry().register(new CannonAmmoMassCraft(new ResourceLocation("im", "cannon_ammo_mass_gas"),
				InitItems.CANNON_AMMO, InitItems.SULFUR, 3, "gas", 2));
		// Rifle mass crafts use GUN_AMMO with a type string and two counts of 8; "fire" uses the
		// same fill item as the cannon "fire" recipe.
		event.getRegistry().register(new RifleAmmoMassCraft(new ResourceLocation("im", "rifle_ammo_mass_fire"),
				InitItems.GUN_AMMO, Items.field_151065_br, "fire", 8, 8));
		event.getRegistry().register(new RifleAmmoMassCraft(new ResourceLocation("im", "rifle_ammo_mass_poison"),
				InitItems.GUN_AMMO, Items.field_151070_bp, "poison", 8, 8));
	}
}

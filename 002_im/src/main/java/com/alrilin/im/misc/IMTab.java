/*
 * Custom creative tab that uses a bronze ingot stack and lists the mod's items and item-less
 * blocks in a fixed order. Entries named in ORDER come first in that sequence, and everything else
 * follows sorted by registry name. The priority lookup is rebuilt from ORDER on every call to
 * func_78018_a.
 */
package com.alrilin.im.misc;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class IMTab extends CreativeTabs {

	/**
	 * Registry names in display order. A name's index is its sort priority, so "im:flax_seeds" is
	 * 0 and "im:cropped_stock" is 50, and names missing from the list fall to the end.
	 */
	private static final List<String> ORDER = Arrays.asList(
			"im:flax_seeds", "im:flax_fiber", "im:flax_cloth",
			"im:bronze_ingot", "im:copper_ingot", "im:tin_ingot", "im:durabronze_ingot",
			"im:bronze_plate", "im:durabronze_plate", "im:iron_plate",
			"im:copper_dust", "im:tin_dust", "im:bronze_dust", "im:bauxite_dust", "im:durabronze_dust",
			"im:fireproof_clay", "im:fireproof_brick",
			"im:quicklime", "im:cement", "im:sulfur", "im:saltpeter", "im:ash", "im:potash", "im:explosive_charge",
			"im:lens_sand", "im:bearing", "im:gun_barrel", "im:mechanical_parts", "im:wheel_lock", "im:iron_rod", "im:bronze_spring",
			"im:optical_lens",
			"im:bronze_pickaxe", "im:bronze_axe", "im:bronze_shovel", "im:bronze_hoe",
			"im:bayonet", "im:saber", "im:mechanic_rifle",
			"im:cannon_ammo", "im:gun_ammo",
			"im:aid_kit",
			"im:mechanic_helmet", "im:mechanic_greatcoat", "im:mechanic_breeches", "im:mechanic_boots",
			"im:guard_armor", "im:gasmask", "im:optical_scope",
			"im:marksman_rifle", "im:cropped_stock"
	);

	public IMTab(String label) {
		super(label);
	}

	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(InitItems.BRONZE_INGOT);
	}

	@Override
	public void func_78018_a(NonNullList<ItemStack> items) {
		// Maps each registry name to its index and is rebuilt on each call; with 51 names the
		// largest value is 50.
		Map<String,Integer> priorityMap = new HashMap<>();
		for (int i = 0; i < ORDER.size(); i++) {
			priorityMap.put(ORDER.get(i), i);
		}
		// Tracks registry names already added, so an item or block met twice is listed once and
		// the first one is kept.
		Set<String> addedItems = new HashSet<>();
		List<ItemStack> allItems = new ArrayList<>();
		for (Item item : InitItems.ITEMS) {
			String registryName = item.getRegistryName().toString();
			if (!addedItems.contains(registryName)) {
				allItems.add(new ItemStack(item));
				addedItems.add(registryName);
			}
		}
		for (Block block : InitBlocks.BLOCKS) {
			Item itemFromBlock = Item.func_150898_a(block);
			String registryName = block.getRegistryName().toString();
			// A block is listed here only when func_150898_a gives null or Items.field_190931_a;
			// other blocks are not added by this loop.
			if ((itemFromBlock == null || itemFromBlock == Items.field_190931_a) && !addedItems.contains(registryName)) {
				allItems.add(new ItemStack(block));
				addedItems.add(registryName);
			}
		}
		allItems.sort((stack1, stack2) -> {
			String name1 = stack1.func_77973_b().getRegistryName().toString();
			String name2 = stack2.func_77973_b().getRegistryName().toString();
			// Unlisted names get 999, above every ORDER index, so they sort after all listed
			// entries. For example, "im:bronze_ingot" (3) comes before "im:tin_ingot" (5), and two
			// unlisted names are compared alphabetically.
			int priority1 = priorityMap.getOrDefault(name1, 999).intValue();
			int priority2 = priorityMap.getOrDefault(name2, 999).intValue();
			if (priority1 != priority2) {
				return Integer.compare(priority1, priority2);
			}
			return name1.compareTo(name2);
		});
		items.addAll(allItems);
	}

}

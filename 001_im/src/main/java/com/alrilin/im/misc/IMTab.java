/*
 * Fills the mod's creative tab each time func_78018_a runs, reading the shared InitItems.ITEMS and
 * InitBlocks.BLOCKS lists at that moment. Items are gathered first and then block item forms, with
 * one set of registry names deduplicating across both lists. The gathered stacks are then sorted
 * by each name's position in ORDER, and names that ORDER lacks go last, in alphabetical order. The
 * icon method builds a new patent book stack on every call.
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

/**
 * A creative tab that lists the mod's items and the item forms of its blocks in a fixed order.
 */
public class IMTab extends CreativeTabs
{
    /**
     * A name's index in this list is its sort priority, with lower indices shown first. The list
     * has 97 entries, well under the 999 given to unlisted names. A name listed twice, such as
     * im:grenade_launcher, keeps the index of its later occurrence (62 rather than 61), because
     * the map put overwrites the earlier one.
     */
    private static final List<String> ORDER = Arrays.asList(
            // Книга
            "im:patent_book",

            // Волокна
            "im:flax_seeds",
            "im:flax_fiber",
            "im:flax_cloth",

            // Компоненты
            "im:fireproof_clay",
            "im:fireproof_brick",
            "im:quicklime",
            "im:cement",
            "im:sulfur",
            "im:saltpeter",
            "im:ash",
            "im:potash",
            "im:lens_sand",

            // металлы
            "im:copper_dust",
            "im:tin_dust",
            "im:bronze_dust",
            "im:bauxite_dust",
            "im:durabronze_dust",
            "im:bronze_ingot",
            "im:copper_ingot",
            "im:tin_ingot",
            "im:durabronze_ingot",

            // Детали
            "im:bronze_plate",
            "im:durabronze_plate",
            "im:iron_plate",
            "im:iron_rod",
            "im:bronze_spring",
            "im:bearing",
            "im:gun_barrel",
            "im:wheel_lock",
            "im:simple_shutter",
            "im:mechanical_parts",
            "im:explosive_charge",
            "im:optical_lens",

            // Инструменты
            "im:bronze_pickaxe",
            "im:bronze_axe",
            "im:bronze_shovel",
            "im:bronze_hoe",
            "im:gunsmith_tool",
            "im:tailor_bag",
            "im:watchmaker_tool",
            "im:turner_set",
            "im:chemlab_case",
            "im:milling_set",
            "im:wrench",

            // Оружие
            "im:bayonet",
            "im:saber",
            "im:mechanic_rifle",
            "im:gun_ammo",
            "im:cannon_ammo",
            "im:grenade",
            "im:aid_kit",

            // Броня
            "im:mechanic_helmet",
            "im:mechanic_greatcoat",
            "im:mechanic_breeches",
            "im:mechanic_boots",
            "im:guard_armor",
            "im:gasmask",

            // Модификации
            "im:optical_scope",
            "im:marksman_rifle",
            "im:cropped_stock",
            "im:grenade_launcher",
            "im:grenade_launcher",

            // Ящики
            "im:large_crate",
            "im:large_crate_bpp",
            "im:large_crate_c2m",
            "im:large_crate_dap",
            "im:large_crate_sep",
            "im:large_crate_sp",
            "im:large_crate_tp",
            "im:large_crate_tp",

            // Станок
            "im:industrial_workbench",

            // Блоки 
            "im:fireproof_bricks",
            "im:iron_frame",
            "im:mech_block",
            "im:clock_block",
            "im:wooden_frame",
            "im:wooden_frame_slab",
            "im:bronze_block",
            "im:durabronze_block",
            "im:dry_cement",
            "im:full_wet_concrete",
            "im:defence_concrete",
            "im:fortified_dirt",
            "im:dry_cement_slab",
            "im:full_wet_concrete_slab",
            "im:defence_concrete_slab",
            "im:parapet",
            "im:limestone",
            "im:polished_limestone",
            "im:limestone_rough_brick",
            "im:limestone_brick",

            // Руды
            "im:copper_ore_block",
            "im:tin_ore_block",
            "im:bauxite_ore_block",
            "im:sulfur_ore_block",
            "im:vehicle_assembler"
    );

    public IMTab(String label)
    {
        super(label);
    }

    @Override
    public ItemStack func_78016_d()
    {
        // Builds a new stack from InitItems.PATENT_BOOK on each call rather than caching one.
        return new ItemStack(InitItems.PATENT_BOOK);
    }

    @Override
    public void func_78018_a(NonNullList<ItemStack> items)
    {
        // Rebuilt on every call, mapping each name to its index in ORDER.
        Map<String, Integer> priorityMap = new HashMap<>();
        for (int i = 0; i < ORDER.size(); i++)
        {
            priorityMap.put(ORDER.get(i), i);
        }

        // One name set spans both loops. A block whose registry name matches an item already added
        // is skipped, so the item's stack is the one shown.
        Set<String> addedItems = new HashSet<>();
        List<ItemStack> allItems = new ArrayList<>();

        // Within InitItems.ITEMS, only the first item with a given registry name is kept; later
        // duplicates are dropped.
        for (Item item : InitItems.ITEMS)
        {
            String registryName = item.getRegistryName().toString();
            if (!addedItems.contains(registryName))
            {
                allItems.add(new ItemStack(item));
                addedItems.add(registryName);
            }
        }

        // A block is added directly only when it maps to a real item (not null or air) and its name
        // has not been seen.
        for (Block block : InitBlocks.BLOCKS)
        {
            Item itemFromBlock = Item.func_150898_a(block);
            String registryName = block.getRegistryName().toString();

            if ((itemFromBlock != null && itemFromBlock != Items.field_190931_a) &&
                    !addedItems.contains(registryName))
            {
                allItems.add(new ItemStack(block));
                addedItems.add(registryName);
            }
        }

        // The sort key is the ORDER index, with 999 for unlisted names, and ties fall back to the
        // registry name string. For example, im:patent_book (0) sorts before im:flax_seeds (1).
        // Two unlisted names both get 999, so they land after every listed one and are ordered by
        // compareTo.
        allItems.sort((stack1, stack2) ->
        {
            String name1 = stack1.func_77973_b().getRegistryName().toString();
            String name2 = stack2.func_77973_b().getRegistryName().toString();

            int priority1 = priorityMap.getOrDefault(name1, 999);
            int priority2 = priorityMap.getOrDefault(name2, 999);

            if (priority1 != priority2)
            {
                return Integer.compare(priority1, priority2);
            }

            return name1.compareTo(name2);
        });

        // The sorted stacks are appended after whatever the passed list already holds.
        items.addAll(allItems);
    }
}

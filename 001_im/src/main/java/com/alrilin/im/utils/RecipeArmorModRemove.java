package com.alrilin.im.utils;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Takes the last fitted mod off a piece of armor. The grid must hold that armor piece alone; the
 * result is the armor without the mod, and the mod item is left in the armor's slot.
 */
public class RecipeArmorModRemove extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

    public RecipeArmorModRemove() {
    }

    /**
     * Returns the slot of the only item in the grid when it is armor with at least one mod,
     * otherwise -1.
     */
    private int findArmorSlot(InventoryCrafting inv) {
        int found = -1;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (found != -1) return -1;
                found = i;
            }
        }
        if (found == -1 || ArmorModUtils.getMods(inv.func_70301_a(found)).isEmpty()) return -1;
        return found;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        return findArmorSlot(inv) != -1;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        int slot = findArmorSlot(inv);
        if (slot == -1) return ItemStack.field_190927_a;
        return ArmorModUtils.removeLastMod(inv.func_70301_a(slot)).armor;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= 1;
    }

    @Override
    public ItemStack func_77571_b() {
        return ItemStack.field_190927_a;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        int slot = findArmorSlot(inv);
        if (slot != -1) {
            // The removed mod goes back to the player through the armor's slot.
            remaining.set(slot, ArmorModUtils.removeLastMod(inv.func_70301_a(slot)).removedMod);
        }
        return remaining;
    }
}

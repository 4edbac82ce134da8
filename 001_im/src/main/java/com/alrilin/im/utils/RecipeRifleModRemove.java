package com.alrilin.im.utils;

import com.alrilin.im.Items.ItemMechanicRifle;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Takes the last fitted mod off a rifle. The grid must hold that rifle alone; the result is the
 * rifle without the mod, and the mod item is left in the rifle's slot.
 */
public class RecipeRifleModRemove extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

    public RecipeRifleModRemove() {
    }

    /**
     * Returns the slot of the only item in the grid when it is a rifle with at least one mod,
     * otherwise -1.
     */
    private int findRifleSlot(InventoryCrafting inv) {
        int found = -1;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (found != -1) return -1;
                found = i;
            }
        }
        if (found == -1) return -1;
        ItemStack rifleStack = inv.func_70301_a(found);
        if (!(rifleStack.func_77973_b() instanceof ItemMechanicRifle)) return -1;
        if (!((ItemMechanicRifle) rifleStack.func_77973_b()).hasAnyMod(rifleStack)) return -1;
        return found;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        return findRifleSlot(inv) != -1;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        int slot = findRifleSlot(inv);
        if (slot == -1) return ItemStack.field_190927_a;
        ItemStack rifleStack = inv.func_70301_a(slot);
        // removeLastMod works on a copy, so the rifle in the grid is left as it is.
        return ((ItemMechanicRifle) rifleStack.func_77973_b()).removeLastMod(rifleStack).rifle;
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
        int slot = findRifleSlot(inv);
        if (slot != -1) {
            // The removed mod goes back to the player through the rifle's slot.
            ItemStack rifleStack = inv.func_70301_a(slot);
            remaining.set(slot, ((ItemMechanicRifle) rifleStack.func_77973_b()).removeLastMod(rifleStack).removedMod);
        }
        return remaining;
    }
}

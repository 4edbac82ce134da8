package com.alrilin.im.utils;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Shapeless recipe that fits one named mod to a piece of armor. Only one armor piece and one mod
 * item may be in the grid, any other item rejects the match, and a piece that already has the mod
 * is refused.
 */
public class RecipeArmorModAdd extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final ItemStack armor;
    private final ItemStack modItem;
    private final String modType;

    public RecipeArmorModAdd(ItemStack armor, ItemStack modItem, String modType) {
        this.armor = armor;
        this.modItem = modItem;
        this.modType = modType;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        ItemStack armorStack = ItemStack.field_190927_a;
        ItemStack modStack = ItemStack.field_190927_a;

        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() == armor.func_77973_b() && armorStack.func_190926_b()) {
                    armorStack = stack;
                } else if (stack.func_77973_b() == modItem.func_77973_b() && modStack.func_190926_b()) {
                    modStack = stack;
                } else {
                    return false;
                }
            }
        }

        if (armorStack.func_190926_b() || modStack.func_190926_b()) return false;

        return !ArmorModUtils.hasMod(armorStack, modType);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        ItemStack armorStack = ItemStack.field_190927_a;
        ItemStack modStack = ItemStack.field_190927_a;

        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() == armor.func_77973_b() && armorStack.func_190926_b()) {
                    armorStack = stack;
                } else if (stack.func_77973_b() == modItem.func_77973_b() && modStack.func_190926_b()) {
                    modStack = stack;
                }
            }
        }

        if (armorStack.func_190926_b() || modStack.func_190926_b() || ArmorModUtils.hasMod(armorStack, modType)) {
            return ItemStack.field_190927_a;
        }

        // addMod works on a copy, so the armor in the grid is left as it is.
        return ArmorModUtils.addMod(armorStack, modType, modStack);
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= 2;
    }

    @Override
    public ItemStack func_77571_b() {
        // The output depends on the armor's stored mods, so there is no fixed preview item.
        return ItemStack.field_190927_a;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        // Nothing is handed back: both the armor and the mod item are used up.
        return NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
    }
}

/*
 * Defines a crafting recipe that attaches one named mod to a rifle. func_77569_a accepts a grid
 * holding exactly one stack of the rifle's item and one of the mod item, and func_77572_b builds
 * the result by calling addMod on the rifle stack. Both methods apply the same three rules through
 * ItemMechanicRifle: the mod is not already present, the rifle has fewer than two mods, and
 * marksman_rifle and short_stock are not combined.
 */
package com.alrilin.im.utils;

import com.alrilin.im.Items.ItemMechanicRifle;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RecipeRifleModAdd extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    /**
     * rifle and modItem are compared only by their items, so their counts and other data are never
     * read; modType is the mod name passed to hasMod and addMod.
     */
    private final ItemStack rifle;
    private final ItemStack modItem;
    private final String modType;
    
    public RecipeRifleModAdd(ItemStack rifle, ItemStack modItem, String modType) {
        this.rifle = rifle;
        this.modItem = modItem;
        this.modType = modType;
    }
    
    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        ItemStack rifleStack = ItemStack.field_190927_a;
        ItemStack modStack = ItemStack.field_190927_a;
        
        // Each occupied slot must hold the first rifle stack or the first mod stack. A second
        // stack of either, or any other item, returns false, so the grid holds exactly one of
        // each. Stack sizes are not checked.
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() == rifle.func_77973_b() && rifleStack.func_190926_b()) {
                    rifleStack = stack;
                } else if (stack.func_77973_b() == modItem.func_77973_b() && modStack.func_190926_b()) {
                    modStack = stack;
                } else {
                    return false;
                }
            }
        }
        
        if (rifleStack.func_190926_b() || modStack.func_190926_b()) return false;
        
        // Check if rifle is a valid ItemMechanicRifle
        if (!(rifleStack.func_77973_b() instanceof ItemMechanicRifle)) {
            return false;
        }
        
        ItemMechanicRifle rifleItem = (ItemMechanicRifle) rifleStack.func_77973_b();
        
        // Check if already has this mod
        if (rifleItem.hasMod(rifleStack, modType)) {
            return false;
        }
        
        // Check if already has max mods (limit: 2 mods)
        int currentMods = rifleItem.getMods(rifleStack).size();
        // Example: a rifle whose getMods list already has two entries is rejected, even for a mod
        // it does not yet have.
        if (currentMods >= 2) {
            return false;
        }
        
        // Check mod conflicts
        if ((modType.equals("marksman_rifle") && rifleItem.hasMod(rifleStack, "short_stock")) ||
            (modType.equals("short_stock") && rifleItem.hasMod(rifleStack, "marksman_rifle"))) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        ItemStack rifleStack = ItemStack.field_190927_a;
        ItemStack modStack = ItemStack.field_190927_a;
        
        // This is the same scan as func_77569_a but without the early return, so stray items are
        // ignored here. The rules below are repeated before the result is built.
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() == rifle.func_77973_b() && rifleStack.func_190926_b()) {
                    // addMod later writes to the stack returned by func_77946_l, not to the stack
                    // sitting in the grid.
                    rifleStack = stack.func_77946_l();
                } else if (stack.func_77973_b() == modItem.func_77973_b() && modStack.func_190926_b()) {
                    modStack = stack;
                }
            }
        }
        
        // If no rifle stack was found, this block is skipped and rifleStack, still field_190927_a,
        // is returned.
        if (!rifleStack.func_190926_b() && rifleStack.func_77973_b() instanceof ItemMechanicRifle && !modStack.func_190926_b()) {
            ItemMechanicRifle rifleItem = (ItemMechanicRifle) rifleStack.func_77973_b();
            
            // Check max mods
            int currentMods = rifleItem.getMods(rifleStack).size();
            if (currentMods >= 2) {
                return ItemStack.field_190927_a;
            }
            
            // Check if already has this mod
            if (rifleItem.hasMod(rifleStack, modType)) {
                return ItemStack.field_190927_a;
            }
            
            // Check conflicts
            if ((modType.equals("marksman_rifle") && rifleItem.hasMod(rifleStack, "short_stock")) ||
                (modType.equals("short_stock") && rifleItem.hasMod(rifleStack, "marksman_rifle"))) {
                return ItemStack.field_190927_a;
            }
            
            // Add the mod
            if (!rifleItem.addMod(rifleStack, modType)) return ItemStack.field_190927_a;
        }
        
        return rifleStack;
    }
    
    @Override
    public boolean func_194133_a(int width, int height) {
        // Two slots are enough, so even a 1x2 grid can hold this recipe.
        return width * height >= 2;
    }
    
    @Override
    public ItemStack func_77571_b() {
        // No fixed result is given here; an output exists only through func_77572_b.
        return ItemStack.field_190927_a;
    }
    
    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        
        // The mod item should be consumed
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b() && stack.func_77973_b() == modItem.func_77973_b()) {
                // Consume the mod item
                remaining.set(i, ItemStack.field_190927_a);
            }
        }
        
        return remaining;
    }
}

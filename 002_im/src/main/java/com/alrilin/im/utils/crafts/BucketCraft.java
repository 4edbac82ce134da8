/*
 * Implements a shapeless recipe of one liquid bucket plus a fixed number of another item,
 * producing a fixed result. func_77569_a counts the ingredients, and func_77572_b and func_77571_b
 * hand out the stored result. func_179532_b uses returnEmptyBucket to decide whether each bucket
 * slot receives an Items.field_151133_ar stack.
 */
package com.alrilin.im.utils.crafts;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class BucketCraft extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final ItemStack result;
    private final Item liquidBucket;
    private final Item otherItem;
    /**
     * otherItemCount is compared with the number of occupied slots, not with the total number of
     * items.
     */
    private final int otherItemCount;
    private final boolean returnEmptyBucket;

    public BucketCraft(ResourceLocation id, ItemStack result, Item liquidBucket, Item otherItem,
                       int otherItemCount, boolean returnEmptyBucket) {
        this.setRegistryName(id);
        this.result = result;
        this.liquidBucket = liquidBucket;
        this.otherItem = otherItem;
        this.otherItemCount = otherItemCount;
        this.returnEmptyBucket = returnEmptyBucket;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        int otherCount = 0;
        boolean hasLiquidBucket = false;

        // A second liquid bucket fails the first test and, unless it is also otherItem, ends the
        // match with false. Example: with otherItemCount 3, one bucket and three other slots
        // match, but four other slots do not.
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() == liquidBucket && !hasLiquidBucket) {
                    hasLiquidBucket = true;
                } else if (stack.func_77973_b() == otherItem) {
                    otherCount++;
                } else {
                    return false;
                }
            }
        }

        return hasLiquidBucket && otherCount == otherItemCount;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        // The result is returned through func_77946_l here, whereas func_77571_b returns the field
        // directly.
        return result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // Example: otherItemCount 3 needs four slots, so a 2x2 grid fits.
        return width * height >= 1 + otherItemCount;
    }

    @Override
    public ItemStack func_77571_b() {
        return result;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);

        // When returnEmptyBucket is false, every entry is field_190927_a.
        if (!returnEmptyBucket) {
            return remaining;
        }

        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            // Each slot holding liquidBucket gets a new one-item Items.field_151133_ar stack;
            // every other slot stays field_190927_a.
            if (!stack.func_190926_b() && stack.func_77973_b() == liquidBucket) {
                remaining.set(i, new ItemStack(Items.field_151133_ar));
            }
        }
        return remaining;
    }
}

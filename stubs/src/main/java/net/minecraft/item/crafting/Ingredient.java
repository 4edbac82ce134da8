/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.item.crafting;

import java.util.Arrays;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.item.ItemStack;

/** Accepts stacks of the same item (and damage) as one of its stacks. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(new ItemStack[0]);

    private final ItemStack[] matchingStacks;

    protected Ingredient(ItemStack... stacks) {
        this.matchingStacks = stacks;
    }

    public static Ingredient fromStacks(ItemStack... stacks) {
        return stacks.length == 0 ? EMPTY : new Ingredient(stacks);
    }

    public ItemStack[] func_193365_a() {
        return matchingStacks;
    }

    @Override
    public boolean apply(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (matchingStacks.length == 0) return stack.func_190926_b();
        for (ItemStack s : matchingStacks) {
            if (ItemStack.func_179545_c(s, stack)) return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "Ingredient" + Arrays.toString(matchingStacks);
    }
}

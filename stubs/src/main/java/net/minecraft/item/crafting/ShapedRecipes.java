/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A fixed pattern, width by height, row by row; it may sit anywhere in the grid. */
public class ShapedRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    public final int field_77576_b;
    public final int recipeHeight;
    public final NonNullList<Ingredient> field_77574_d;
    private final ItemStack recipeOutput;
    public final String group;

    public ShapedRecipes(String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        this.group = group;
        this.field_77576_b = width;
        this.recipeHeight = height;
        this.field_77574_d = ingredients;
        this.recipeOutput = result;
    }

    @Override
    public ItemStack func_77571_b() {
        return recipeOutput;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
        for (int x = 0; x <= inv.getWidth() - field_77576_b; x++) {
            for (int y = 0; y <= inv.getHeight() - recipeHeight; y++) {
                // Only the pattern as given is tried at each offset; Minecraft's ShapedRecipes
                // also tries its left-right mirror image.
                if (matchesAt(inv, x, y)) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting inv, int startX, int startY) {
        for (int x = 0; x < inv.getWidth(); x++) {
            for (int y = 0; y < inv.getHeight(); y++) {
                int rx = x - startX;
                int ry = y - startY;
                Ingredient ingredient = Ingredient.EMPTY;
                if (rx >= 0 && ry >= 0 && rx < field_77576_b && ry < recipeHeight) {
                    ingredient = field_77574_d.get(rx + ry * field_77576_b);
                }
                if (!ingredient.apply(inv.getStackInRowAndColumn(x, y))) return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return recipeOutput.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width >= field_77576_b && height >= recipeHeight;
    }
}

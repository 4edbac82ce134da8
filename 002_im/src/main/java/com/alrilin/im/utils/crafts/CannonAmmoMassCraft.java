/*
 * Crafting recipe that turns two slots of common-type cannon ammo plus a set number of modifier
 * slots into outputCount rounds of the same ammo item tagged with resultType. func_77569_a counts
 * slots and checks each ammo stack's type through ItemCannonAmmo.getAmmoType. func_77572_b and
 * func_77571_b each build a new stack and tag it with ItemCannonAmmo.setAmmoType.
 */
package com.alrilin.im.utils.crafts;

import com.alrilin.im.Items.ItemCannonAmmo;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class CannonAmmoMassCraft extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final Item inputAmmo;
    private final Item modifier;
    /**
     * modifierCount is a slot count; outputCount sets the result's stack size regardless of how
     * many rounds were put in.
     */
    private final int modifierCount;
    private final String resultType;
    private final int outputCount;

    public CannonAmmoMassCraft(ResourceLocation id, Item inputAmmo, Item modifier,
                               int modifierCount, String resultType, int outputCount) {
        this.setRegistryName(id);
        this.inputAmmo = inputAmmo;
        this.modifier = modifier;
        this.modifierCount = modifierCount;
        this.resultType = resultType;
        this.outputCount = outputCount;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        int ammoSlots = 0;
        int modifierSlots = 0;

        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() == inputAmmo) {
                    // Any ammo stack whose type name is not common rejects the whole grid, so ammo
                    // that already has a type cannot be converted again.
                    String type = ItemCannonAmmo.getAmmoType(stack).getName();
                    if (!type.equals("common")) return false;
                    ammoSlots++;
                } else if (stack.func_77973_b() == modifier) {
                    modifierSlots++;
                } else {
                    return false;
                }
            }
        }
        // The ammo requirement is fixed at two slots. Example: with modifierCount 1, two common
        // ammo slots and one modifier slot match, but adding a third ammo slot does not.
        return ammoSlots == 2 && modifierSlots == modifierCount;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        ItemStack resultStack = new ItemStack(inputAmmo, outputCount);
        ItemCannonAmmo.setAmmoType(resultStack, resultType);
        return resultStack;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // The recipe needs two ammo slots plus the modifiers. Example: modifierCount 2 needs four
        // slots, which fills a 2x2 grid exactly.
        return width * height >= 2 + modifierCount;
    }

    @Override
    public ItemStack func_77571_b() {
        // A new stack is built on every call, so each caller gets its own stack.
        ItemStack output = new ItemStack(inputAmmo, outputCount);
        ItemCannonAmmo.setAmmoType(output, resultType);
        return output;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        // Every entry is field_190927_a, so no item is handed back to any slot by this recipe.
        return NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
    }
}

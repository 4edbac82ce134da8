/*
 * Crafting recipe that turns ammoSlotsRequired slots of common-type gun ammo plus one modifier
 * slot into outputCount rounds of the same ammo item tagged with resultType. func_77569_a counts
 * slots and checks types through ItemGunAmmo.getAmmoType. func_77572_b and func_77571_b each
 * create a new stack and tag it through ItemGunAmmo.setAmmoType.
 */
package com.alrilin.im.utils.crafts;

import com.alrilin.im.Items.ItemGunAmmo;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RifleAmmoMassCraft extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final Item inputAmmo;
    private final Item modifier;
    private final String resultType;
    private final int outputCount;
    /**
     * ammoSlotsRequired counts occupied ammo slots, whatever their stack sizes; the modifier
     * always takes exactly one slot.
     */
    private final int ammoSlotsRequired;

    public RifleAmmoMassCraft(ResourceLocation id, Item inputAmmo, Item modifier,
                              String resultType, int outputCount, int ammoSlotsRequired) {
        this.setRegistryName(id);
        this.inputAmmo = inputAmmo;
        this.modifier = modifier;
        this.resultType = resultType;
        this.outputCount = outputCount;
        this.ammoSlotsRequired = ammoSlotsRequired;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        int ammoSlots = 0;
        int modifierSlots = 0;

        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() == inputAmmo) {
                    // Ammo whose type name is not common rejects the whole grid, so ammo that
                    // already has a type cannot be converted again.
                    String type = ItemGunAmmo.getAmmoType(stack).getName();
                    if (!type.equals("common")) return false;
                    ammoSlots++;
                } else if (stack.func_77973_b() == modifier) {
                    modifierSlots++;
                } else {
                    return false;
                }
            }
        }
        // Example: with ammoSlotsRequired 4, four common ammo slots and one modifier slot match,
        // but two modifier slots or three ammo slots do not.
        return ammoSlots == ammoSlotsRequired && modifierSlots == 1;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        ItemStack resultStack = new ItemStack(inputAmmo, outputCount);
        ItemGunAmmo.setAmmoType(resultStack, resultType);
        return resultStack;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // Example: ammoSlotsRequired 4 needs five slots, more than the four of a 2x2 grid, so only
        // a larger grid such as 3x3 qualifies.
        return width * height >= ammoSlotsRequired + 1;
    }

    @Override
    public ItemStack func_77571_b() {
        // A new stack is created on each call, so no two callers share one output stack.
        ItemStack output = new ItemStack(inputAmmo, outputCount);
        ItemGunAmmo.setAmmoType(output, resultType);
        return output;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        // Every entry is field_190927_a, so this recipe returns no item to any slot.
        return NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
    }
}

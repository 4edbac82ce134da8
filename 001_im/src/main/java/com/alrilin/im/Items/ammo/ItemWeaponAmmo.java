/*
 * Defines an abstract ammunition item that keeps its variant as a string under "ammo_type" in the
 * stack's NBT tag, not in item damage. Subclasses supply the allowed AmmoType values and a caliber
 * label. The creative listing, tooltip, metadata and translation key are all derived from the
 * stored type, so stacks of one item can carry different variants.
 */
package com.alrilin.im.Items.ammo;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.reference.AmmoType;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class ItemWeaponAmmo extends Item implements IHasModel {

    /**
     * Each instance adds itself to InitItems.ITEMS as it is built, so constructing one twice lists
     * it twice; stackSize is passed through unchanged.
     */
    public ItemWeaponAmmo(String name, int stackSize) {
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(Main.IM_TAB);
        func_77627_a(true);
        func_77656_e(0);
        func_77625_d(stackSize);
        InitItems.ITEMS.add(this);

    }

    /**
     * Get the set of allowed ammo types for this weapon.
     */
    public abstract Set<AmmoType> getAllowedAmmoTypes();

    /**
     * Get the caliber display name for this weapon ammo.
     */
    public abstract String getCaliberDisplay();

    // ========== NBT Helpers for ammo type ==========

    private static final String TAG_AMMO_TYPE = "ammo_type";

    /**
     * Untagged stacks and tags without "ammo_type" both read as COMMON, the same as a stack
     * explicitly set to COMMON.
     */
    public static AmmoType getAmmoType(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(TAG_AMMO_TYPE)) {
            return AmmoType.fromName(stack.func_77978_p().func_74779_i(TAG_AMMO_TYPE));
        }
        return AmmoType.COMMON;
    }

    /**
     * Creates an empty compound if the stack has none, then overwrites any earlier value with
     * type.getName(), which getAmmoType resolves back through fromName.
     */
    public static void setAmmoType(ItemStack stack, AmmoType type) {
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        stack.func_77978_p().func_74778_a(TAG_AMMO_TYPE, type.getName());
    }

    public static void setAmmoType(ItemStack stack, String typeName) {
        setAmmoType(stack, AmmoType.fromName(typeName));
    }

    // ========== Creative Tab Subtypes ==========

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Adds nothing for tabs this item is not in; otherwise it adds one stack per allowed type,
        // in the Set's iteration order.
        if (!func_194125_a(tab)) {
            return;
        }
        for (AmmoType type : getAllowedAmmoTypes()) {
            ItemStack stack = new ItemStack(this);
            setAmmoType(stack, type);
            items.add(stack);
        }
    }

    // ========== Tooltip with Caliber and Type colors ==========

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        AmmoType type = getAmmoType(stack);
        // The type name is drawn in the type's own color, and the superclass entries follow these
        // two lines.
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("ammo.type") + ": " + type.getColor() + type.getLocalizedName());
        tooltip.add(TextFormatting.DARK_GRAY + I18n.func_74838_a("ammo.caliber") + ": " + getCaliberDisplay());
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    // ========== Metadata & Unlocalized Name ==========

    @Override
    public int getMetadata(ItemStack stack) {
        // Derived from NBT rather than stored damage: a type with ordinal 3 reports 3, and an
        // untagged stack reports 0.
        AmmoType type = getAmmoType(stack);
        // COMMON maps to 0, every other type to its ordinal
        return type == AmmoType.COMMON ? 0 : type.ordinal();
    }

    /**
     * Non-COMMON types extend the base key K to K.n, where n is the type's name; COMMON and
     * untagged stacks keep K.
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        AmmoType type = getAmmoType(stack);
        if (type != AmmoType.COMMON) {
            return super.func_77667_c(stack) + "." + type.getName();
        }
        return super.func_77667_c(stack);
    }

    // ========== Backwards Compatibility ==========

    /**
     * @deprecated Use {@link #getAmmoType(ItemStack)} instead
     */
    @Deprecated
    public static String getAmmoTypeName(ItemStack stack) {
        // Untagged stacks yield COMMON's name.
        return getAmmoType(stack).getName();
    }

    /**
     * @deprecated Use {@link #setAmmoType(ItemStack, AmmoType)} instead
     */
    @Deprecated
    public static void setAmmoTypeName(ItemStack stack, String name) {
        setAmmoType(stack, AmmoType.fromName(name));
    }
}

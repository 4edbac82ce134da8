/*
 * Ammunition item that stores its variant as a string under the NBT key "ammo_type", with common,
 * fire and poison as the types offered in the creative list. getAmmoType returns whatever string
 * is stored, falling back to common only when the tag or key is absent. getColor, getMetadata and
 * the isCommon, isFire and isPoison checks all read the type through it.
 */
package com.alrilin.im.Items;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemGunAmmo extends Item implements IHasModel {

    public ItemGunAmmo(String name) {
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(Main.IM_TAB);
        func_77627_a(true);
        func_77656_e(0);
        InitItems.ITEMS.add(this);
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
        super.func_77622_d(stack, worldIn, playerIn);
        // Fills in common only when nothing is stored, leaving any existing value, even an
        // unlisted one, in place.
        if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("ammo_type")) {
            setAmmoType(stack, "common");
        }
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        int meta = stack.func_77960_j();
        // A value of 1 yields the base key plus ".1"; 0 leaves it unchanged.
        if (meta > 0) {
            return super.func_77667_c(stack) + "." + meta;
        }
        return super.func_77667_c(stack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        String type = getAmmoType(stack);
        // The raw stored string forms the lookup key, so an unlisted value such as "he" asks for
        // "ammo.type.he".
        String localizedType = I18n.func_74838_a("ammo.type." + type);
        TextFormatting color = getColor(type);

        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("ammo.type") + ": " + color + localizedType);
        tooltip.add(TextFormatting.DARK_GRAY + I18n.func_74838_a("ammo.caliber") + ": 2bCal");

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Three stacks, each a new ItemStack of this item tagged through setAmmoType.
        if (this.func_194125_a(tab)) {
            items.add(createAmmoWithType("common"));
            items.add(createAmmoWithType("fire"));
            items.add(createAmmoWithType("poison"));
        }
    }

    private ItemStack createAmmoWithType(String type) {
        ItemStack stack = new ItemStack(this);
        setAmmoType(stack, type);
        return stack;
    }

    public static String getAmmoType(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("ammo_type")) {
            // No check on the value: any string stored by setAmmoType comes back as is.
            return stack.func_77978_p().func_74779_i("ammo_type");
        }
        return "common";
    }

    public static void setAmmoType(ItemStack stack, String type) {
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        // Overwrites any previous value with the given string unchanged.
        stack.func_77978_p().func_74778_a("ammo_type", type);
    }

    public static TextFormatting getColor(String type) {
        switch (type) {
            case "fire":
                return TextFormatting.GOLD;
            case "poison":
                return TextFormatting.GREEN;
            // Common and any unlisted string are shown white.
            default:
                return TextFormatting.WHITE;
        }
    }

    // 检查子弹类型的便捷方法
    public static boolean isCommon(ItemStack stack) {
        // Since getAmmoType defaults to common, a stack with no tag counts as common here and
        // fails the other two checks.
        return getAmmoType(stack).equals("common");
    }

    public static boolean isFire(ItemStack stack) {
        return getAmmoType(stack).equals("fire");
    }

    public static boolean isPoison(ItemStack stack) {
        return getAmmoType(stack).equals("poison");
    }

    @SideOnly(Side.CLIENT)
    public void registerModels() {
        String domain = getRegistryName().func_110624_b();
        String path = getRegistryName().func_110623_a();

        // The ResourceLocation built from domain and path matches the registry name, so all three
        // indexes point to the same model.
        ModelLoader.setCustomModelResourceLocation(this, 0,
                new ModelResourceLocation(getRegistryName(), "inventory"));

        ModelLoader.setCustomModelResourceLocation(this, 1,
                new ModelResourceLocation(new ResourceLocation(domain, path), "inventory"));

        ModelLoader.setCustomModelResourceLocation(this, 2,
                new ModelResourceLocation(new ResourceLocation(domain, path), "inventory"));
    }

    public int getMetadata(ItemStack stack) {
        String type = getAmmoType(stack);
        switch (type) {
            // An unlisted stored string, like a missing tag, maps to 0.
            case "fire":
                return 1;
            case "poison":
                return 2;
            default:
                return 0;
        }
    }
}

/*
 * Ammunition item whose variant is kept as a string under the NBT key "ammo_type" rather than in
 * the stack's damage. setAmmoType writes that key, creating the tag compound when the stack has
 * none, and getAmmoType reads it back, reducing anything other than fire, gas or he to common.
 * getMetadata turns that type into 0 to 3, the same indexes registerModels binds to the base model
 * and its _fire, _gas and _he variants. The creative list and the tooltip both go through the same
 * two accessors.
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

public class ItemCannonAmmo extends Item implements IHasModel {

    public ItemCannonAmmo(String name) {
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(Main.IM_TAB);
        func_77625_d(8);
        func_77627_a(true);

        InitItems.ITEMS.add(this);
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
        super.func_77622_d(stack, worldIn, playerIn);
        // Writes an explicit common type only when the tag or the key is missing, so a type
        // already stored is never overwritten.
        if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("ammo_type")) {
            setAmmoType(stack, "common");
        }
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        int meta = stack.func_77960_j();
        // Only a positive value gets a suffix: 2 gives the base key plus ".2", while 0 leaves the
        // base key as it is.
        if (meta > 0) {
            return super.func_77667_c(stack) + "." + meta;
        }
        return super.func_77667_c(stack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        String type = getAmmoType(stack);
        // Uses the normalized type, so a stack with no tag shows the common entry.
        String localizedType = I18n.func_74838_a("ammo.type." + type);
        TextFormatting color = getColor(type);
        
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("ammo.type") + ": " + color + localizedType);
        tooltip.add(TextFormatting.DARK_GRAY + I18n.func_74838_a("ammo.caliber") + ": 3bCal");
        
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Four stacks, one per type, each a new ItemStack of this item told apart only by its NBT.
        if (this.func_194125_a(tab)) {
            items.add(createAmmoWithType("common"));
            items.add(createAmmoWithType("fire"));
            items.add(createAmmoWithType("gas"));
            items.add(createAmmoWithType("he"));
        }
    }

    private ItemStack createAmmoWithType(String type) {
        ItemStack stack = new ItemStack(this);
        setAmmoType(stack, type);
        return stack;
    }

    public static String getAmmoType(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("ammo_type")) {
            String type = stack.func_77978_p().func_74779_i("ammo_type");
            // setAmmoType stores any string it is given, but here any value other than these
            // three, for example "poison", reads back as "common".
            if (type.equals("fire") || type.equals("gas") || type.equals("he")) {
                return type;
            }
        }
        return "common";
    }

    public static void setAmmoType(ItemStack stack, String type) {
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        stack.func_77978_p().func_74778_a("ammo_type", type);
    }

    public static TextFormatting getColor(String type) {
        switch (type) {
            case "fire":
                return TextFormatting.GOLD;
            case "gas":
                return TextFormatting.GREEN;
            case "he":
                return TextFormatting.DARK_GRAY;
            default:
                // Covers common and any unknown string.
                return TextFormatting.WHITE;
        }
    }

    @SideOnly(Side.CLIENT)
    public void registerModels() {
        String domain = getRegistryName().func_110624_b();
        String path = getRegistryName().func_110623_a();
        
        // Index 0 reuses the registry name itself; indexes 1 to 3 append a suffix to its path
        // within the same domain.
        ModelLoader.setCustomModelResourceLocation(this, 0, 
            new ModelResourceLocation(getRegistryName(), "inventory"));
        
        ModelLoader.setCustomModelResourceLocation(this, 1, 
            new ModelResourceLocation(new ResourceLocation(domain, path + "_fire"), "inventory"));
        
        ModelLoader.setCustomModelResourceLocation(this, 2, 
            new ModelResourceLocation(new ResourceLocation(domain, path + "_gas"), "inventory"));
        
        ModelLoader.setCustomModelResourceLocation(this, 3, 
            new ModelResourceLocation(new ResourceLocation(domain, path + "_he"), "inventory"));
    }

    public int getMetadata(ItemStack stack) {
        String type = getAmmoType(stack);
        switch (type) {
            // Same order as registerModels, e.g. a stack tagged "gas" gives 2 and one with no tag
            // gives 0.
            case "fire": return 1;
            case "gas": return 2;
            case "he": return 3;
            default: return 0;
        }
    }
}

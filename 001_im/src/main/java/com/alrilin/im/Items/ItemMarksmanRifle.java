package com.alrilin.im.Items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Rifle mod item. RecipeRifleModAdd recognises it by identity and stores its mod key on the rifle
 * (see ModRecipes); the item itself holds no state.
 */
public class ItemMarksmanRifle extends ItemBase {

    public ItemMarksmanRifle(String name) {
        super(name);
        this.func_77625_d(1);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("rifle.mods.type"));
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("mods.description"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

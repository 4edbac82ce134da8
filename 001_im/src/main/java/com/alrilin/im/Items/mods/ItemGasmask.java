/*
 * Single-stack helmet mod item whose only behaviour of its own is a two-line tooltip; naming, tab
 * and registration come from ItemBase.
 */
package com.alrilin.im.Items.mods;

import com.alrilin.im.Items.ItemBase;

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
 * Helmet mod. RecipeArmorModAdd stores it on the mechanic helmet as "gasmask", which
 * ArmorModEffectsHandler then reads through ArmorModUtils.hasGasmaskMod.
 */
public class ItemGasmask extends ItemBase {

    public ItemGasmask(String name) {
        super(name);
        // Caps the stack size at one.
        this.func_77625_d(1);
    }

    /**
     * Tooltips are built only on the client, where they are drawn.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // The gold type line and the grey description are looked up by translation key each time
        // the tooltip is drawn, and sit above the base class's lines.
        tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("helmet.mods.type"));
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("mods.description"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

/*
 * A sword item that adds itself to the shared item list and the mod's creative tab, and puts a
 * gray localized line above the base tooltip. Its static helpers test whether a stack's item is
 * one of these swords and whether a player's ridden entity is an AbstractHorse. The mount bonus
 * helper builds on that horse check to pick a flat damage value from the ridden entity's motion.
 */
package com.alrilin.im.Items.tools;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ToolSword extends ItemSword implements IHasModel {
    public ToolSword(String name, Item.ToolMaterial material) {
        super(material);
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(Main.IM_TAB);

        InitItems.ITEMS.add(this);
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(this, 0, "inventory");
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Added before the super call, so this line sits above anything the base class appends.
        tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("item.saber.tooltip"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    public static boolean isSaber(ItemStack stack) {
        return stack.func_77973_b() instanceof ToolSword;
    }

    public static boolean isRidingHorse(EntityPlayer player) {
        return player.func_184218_aH() && (player.func_184187_bx() instanceof AbstractHorse);
    }

    public static float getMountDamageBonus(EntityPlayer player) {
        if (!isRidingHorse(player)) return 0f;

        // The sum of squares of the two motion fields is compared to 0.05 without a square root:
        // motions 0.2 and 0.1 give 0.04 + 0.01 = 0.05, not above the limit, so 4 is returned; 0.3
        // and 0 give 0.09, so 6.
        double speed = (player.func_184187_bx().field_70159_w * player.func_184187_bx().field_70159_w) +
                (player.func_184187_bx().field_70179_y * player.func_184187_bx().field_70179_y);

        float bonus = 4f;
        if (speed > 0.05) {
            bonus = 6f;
        }
        return bonus;
    }
}

/*
 * Defines an inventory item that stacks to one, appears in the mod's creative tab and adds itself
 * to InitItems.ITEMS when built. On the client its tooltip shows four localized lines: the helmet,
 * chest and pants types, a guard description, a general mods description and an extra-weight
 * warning.
 */
package com.alrilin.im.Items.mods;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemGuardArmor extends Item implements IHasModel {

    /**
     * The name is used as both the registry name and the unlocalized name. Adding to
     * InitItems.ITEMS here means each construction queues one more item for registration.
     */
    public ItemGuardArmor(String name){
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(Main.IM_TAB);
        this.func_77625_d(1);
        InitItems.ITEMS.add(this);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("helmet.mods.type") + " | " + I18n.func_74838_a("chest.mods.type") + " | " + I18n.func_74838_a("pants.mods.type"));
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("armor.guard.description"));
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("mods.description"));
        tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("extraweight.description"));
        // The custom lines are added before the call to super, so they appear above any lines the
        // parent adds.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void registerModels() {

        Main.proxy.registerItemRenderer(this, 0, "inventory");

    }

}

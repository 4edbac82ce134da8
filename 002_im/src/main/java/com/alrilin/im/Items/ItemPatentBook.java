package com.alrilin.im.Items;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Single-stack book that opens the patent GUI when used.
 */
public class ItemPatentBook extends Item implements IHasModel{
    public ItemPatentBook(String name) {
        func_77625_d(1);
        func_77637_a(Main.IM_TAB);
        func_77655_b(name);
        setRegistryName(name);
        InitItems.ITEMS.add(this);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemStack = playerIn.func_184586_b(handIn);
        // The GUI is opened only on the client world, through the proxy, so this class names no
        // client-only screen. The server side just returns SUCCESS so that the hand-use goes through
        // on both sides.
        if(worldIn.field_72995_K){
            Main.proxy.openPatentBook();
        }
        // The held stack is returned unchanged, so using the book never consumes it.
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS,itemStack);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // The "§7" prefix is the formatting code for gray. The text is hard-coded and is not
        // looked up through I18n, unlike the other items' tooltips.
        tooltip.add("§7Early Industrial Book");
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(this,0,"inventory");
    }
}

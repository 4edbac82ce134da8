/*
 * Iron-material sword that deals a second hit of 5 damage when a player strikes with it, and shows
 * localized mod text in its tooltip. The constructor adds the instance to InitItems.ITEMS, and
 * registerModels asks the proxy for one renderer at metadata 0.
 */
package com.alrilin.im.Items;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemBayonet extends ItemSword implements IHasModel {

    public ItemBayonet(String name) {
        super(Item.ToolMaterial.IRON);
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(Main.IM_TAB);
        func_77625_d(1);
        func_77656_e(0);
        InitItems.ITEMS.add(this);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // Only player attackers pass, because the extra damage source is built from the attacking
        // player.
        if (attacker instanceof EntityPlayer) {
            // This damage comes on top of the normal melee hit. Mob attackers only get the return
            // value, with no extra damage. The hurt cooldown of that hit is cleared first.
            target.field_70172_ad = 0;
            target.func_70097_a(DamageSource.func_76365_a((EntityPlayer)attacker), 5);
        }
        // Returns true for every attacker, player or not.
        return true;
    }

    @Override
    public float func_150931_i() {
        // A fixed 5 that ignores the tool material passed in the constructor.
        return 5F;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        
        // The three localized lines are added before the super call, so they sit above any lines
        // it appends.
        tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("rifle.mods.type"));
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("mod.bayonet.description"));
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("mods.description"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(this, 0, "inventory");
    }
}

/*
 * Consumable food item that, when its overridden func_77654_b runs for a living entity, first
 * gives that entity a potion effect and then leaves the rest to ItemFood. The constructor passes
 * the food values on to ItemFood and adds the instance to the shared InitItems.ITEMS list.
 */
package com.alrilin.im.Items;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemAidKit extends ItemFood implements IHasModel{

    public ItemAidKit(String name, int amount, float saturation, boolean isWolfFood) {
        super(amount, saturation, isWolfFood);
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(Main.IM_TAB);
        func_77848_i();
        func_77625_d(4);
        InitItems.ITEMS.add(this);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        // The effect is applied before the super call, with duration 100, amplifier 5 and both
        // flags false.
        entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76428_l,100,5,false,false));
        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(this,0,"inventory");
    }
}

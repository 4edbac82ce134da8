/*
 * Handles anvil updates: when the left slot holds one of the four mechanic items and the right
 * slot holds flax cloth, it offers a copy with the func_77952_i value lowered by 50 (floored at 0)
 * for one level and one cloth. Other combinations are left untouched.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.init.InitItems;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * 机械师装备在铁砧上使用麻纤布修复的处理器
 */
public class RepairArmorAnvilHandler {

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();   // 被修复的物品
        ItemStack right = event.getRight(); // 修复材料（麻纤布）
        
        // 检查是否是机械师装备
        if ((left.func_77973_b() == InitItems.MECHANIC_HELMET || 
             left.func_77973_b() == InitItems.MECHANIC_GREATCOAT || 
             left.func_77973_b() == InitItems.MECHANIC_BREECHES || 
             left.func_77973_b() == InitItems.MECHANIC_BOOTS) && 
            right.func_77973_b() == InitItems.FLAX_CLOTH) {
            
            // 检查装备是否需要修复
            if (left.func_77952_i() > 0) {
                // 创建结果物品
                ItemStack result = left.func_77946_l();
                
                // 修复装备（修复50点耐久）
                int repairAmount = 50;
                // Example: a value of 120 becomes 70; a value of 30 becomes 0 rather than -20.
                int newDamage = Math.max(0, result.func_77952_i() - repairAmount);
                result.func_77964_b(newDamage);
                
                // The copy from func_77946_l is the output, so the left stack itself is not
                // modified here.
                event.setOutput(result);
                event.setCost(1); // 消耗1级经验
                // Only one cloth is consumed even if the right stack holds more.
                event.setMaterialCost(1); // 消耗1个材料
            }
        }
    }
}

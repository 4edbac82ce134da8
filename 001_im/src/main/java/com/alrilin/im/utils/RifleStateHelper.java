/*
 * Picks one RifleState for a player holding a stack, or null when the stack's item is not an
 * ItemMechanicRifle. The checks run in a fixed priority and the first match wins: BLOCK inside a
 * tank, then GRENADE, RUSH, SCOPE or SNEAKING, then RUNNING, and STANDARD last.
 */
package com.alrilin.im.utils;

import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.entity.EntityTank;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class RifleStateHelper {
    public static RifleState getState(EntityPlayer player, ItemStack stack) {
        if (!(stack.func_77973_b() instanceof ItemMechanicRifle)) return null;

        ItemMechanicRifle rifle = (ItemMechanicRifle) stack.func_77973_b();

        // 是否坐进不露枪管的交通工具
        if (player.func_184187_bx() instanceof EntityTank) {
            EntityTank tank = (EntityTank) player.func_184187_bx();
            // A rider who is neither gunner nor driver keeps false here, so without a short stock
            // they get BLOCK.
            boolean isHatchOpen = false;

            // 检查我是不是舱门掀开了
            if (tank.getGunner() == player) {
                isHatchOpen = tank.isGunnerHatchOpen();
            } else if (tank.getDriver() == player) {
                isHatchOpen = tank.isDriverHatchOpen();
            }

            boolean hasShortStock = rifle.hasMod(stack, "short_stock");

            // 如果舱门关着，且没加短枪托，那就处于坦克内不露枪管的 BLOCK 状态
            if (!isHatchOpen && !hasShortStock) {
                return RifleState.BLOCK;
            }
        }
        // 是否是开启了榴弹发射器且装填了榴弹
        if (rifle.hasMod(stack, "grenade_launcher") && rifle.isGrenadeLoaded(stack)) {
            return RifleState.GRENADE;
        }

        // 是否是突击状态
        NBTTagCompound nbt = stack.func_77978_p();
        // The null check covers stacks with no tag; only a rush_state of exactly 2 counts.
        if (nbt != null && nbt.func_74762_e("rush_state") == 2) {
            return RifleState.RUSH;
        }

        // 下蹲和跑步
        if (player.func_70093_af()) {
            // Sneaking becomes SCOPE only when the optical scope is fitted.
            if (rifle.hasMod(stack, "optical_scope")) {
                return RifleState.SCOPE;
            }
            return RifleState.SNEAKING;
        }

        if (player.func_70051_ag()) {
            return RifleState.RUNNING;
        }

        return RifleState.STANDARD;
    }
}

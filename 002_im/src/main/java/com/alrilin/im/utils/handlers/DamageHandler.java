/*
 * Adds a flat bonus to damage dealt by a player who holds a saber in the main hand while ToolSword
 * reports them riding a horse. The bonus is read from ToolSword.getMountDamageBonus.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.tools.ToolSword;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DamageHandler {

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        // A null source entity also ends here, because instanceof is false for null.
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        ItemStack heldItem = player.func_184614_ca();

        if (ToolSword.isSaber(heldItem) && ToolSword.isRidingHorse(player)) {
            float bonus = ToolSword.getMountDamageBonus(player);
            // The bonus is added, not multiplied: a 6.0 hit with a 2.0 bonus becomes 8.0.
            event.setAmount(event.getAmount() + bonus);
        }
    }
}

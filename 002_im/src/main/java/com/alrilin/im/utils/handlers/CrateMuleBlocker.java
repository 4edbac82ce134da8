/*
 * On the server, at the end of each living player's tick, scans the AbstractChestHorse entities
 * near that player and removes crate items from their inventories. A horse whose crate capability
 * reports a crate is skipped. For every other horse, the private horseChest inventory is read
 * through reflection, and each ItemEquippableCrate stack is cleared from its slot and dropped into
 * the world. The field is looked up once, in the static block. If that lookup failed, the scan
 * still runs but returns before touching any inventory.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.lcrateItems.ItemEquippableCrate;
import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import java.lang.reflect.Field;

import net.minecraft.entity.passive.AbstractChestHorse;
import net.minecraft.inventory.ContainerHorseChest;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class CrateMuleBlocker {

    /**
     * Stays null when the lookup fails. onPlayerTick checks for null before every read.
     */
    private static Field horseChestField = null;

    static {
        try {
            // The field is found by the literal name "horseChest". A NoSuchFieldException is only
            // logged, so class loading still succeeds.
            horseChestField = AbstractChestHorse.class.getDeclaredField("horseChest");
            // Opens the field for reflective reads. A read that is still refused is caught below
            // as IllegalAccessException.
            horseChestField.setAccessible(true);
            System.out.println("[IM] CrateMuleBlocker initialized successfully");
        } catch (NoSuchFieldException e) {
            System.err.println("[IM] Failed to find horseChest field");
            e.printStackTrace();
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // A player tick fires in both START and END phases. Filtering to END runs the scan once
        // per player per tick.
        if (event.phase != TickEvent.Phase.END) return;
        // Client copies of the world return here, so slot changes and item drops happen only on
        // the server.
        if (event.player.field_70170_p.field_72995_K) return;
        // Dead or removed players trigger no scan.
        if (event.player.field_70128_L || !event.player.func_70089_S()) return;

        // Collects the chested horses whose bounds meet the player's box widened by 10.0. A horse
        // near two players is checked once for each of them.
        event.player.field_70170_p.func_72872_a(AbstractChestHorse.class,
                        event.player.func_174813_aQ().func_186662_g(10.0))
                .forEach(horse -> {
                    // Проверяем Capability лошади - если она уже несёт crate, пропускаем
                    ICrateCapability cap = horse.getCapability(
                            CrateCapabilityProvider.CRATE_CAP, null);
                    // A null capability (no provider attached) falls through to the inventory
                    // check, the same as a capability with no crate.
                    if (cap != null && cap.hasCrate()) return;

                    // Лошадь без crate - проверяем мула
                    try {
                        if (horseChestField == null) return;
                        ContainerHorseChest chest = (ContainerHorseChest) horseChestField.get(horse);
                        if (chest == null) return;

                        // All slots are walked, so several crate stacks in one inventory are all
                        // removed in a single pass.
                        for (int i = 0; i < chest.func_70302_i_(); i++) {
                            ItemStack stack = chest.func_70301_a(i);
                            if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemEquippableCrate) {
                                // The slot is emptied before the drop, so the stack never sits in
                                // the inventory and in the world at once. The same stack object is
                                // then dropped.
                                chest.func_70299_a(i, ItemStack.field_190927_a);
                                horse.func_70099_a(stack, 0.5f);
                                System.out.println("[IM] Removed crate from mule inventory");
                            }
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                });
    }
}

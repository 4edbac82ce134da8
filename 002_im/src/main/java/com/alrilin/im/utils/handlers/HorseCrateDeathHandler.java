/*
 * On the server, when a horse that carries a crate dies, adds the matching large crate block item
 * to its death drops and clears the crate from its capability. The stored type string picks the
 * item. An unknown type gives an empty stack, so nothing drops and the crate stays recorded.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class HorseCrateDeathHandler {

    @SubscribeEvent
    public void onHorseDeath(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof EntityHorse)) return;
        // Client worlds return here, so the drop is created only once, on the server.
        if (event.getEntity().field_70170_p.field_72995_K) return;

        EntityHorse horse = (EntityHorse) event.getEntity();
        ICrateCapability cap = horse.getCapability(CrateCapabilityProvider.CRATE_CAP, null);

        // A null capability means no provider was attached, and such a horse drops nothing extra.
        if (cap == null || !cap.hasCrate()) return;

        String crateType = cap.getCrateType();
        ItemStack crateStack = getCrateItemByType(crateType);

        // An unmapped type yields the empty stack and skips both the drop and the capability
        // reset.
        if (!crateStack.func_190926_b()) {
            event.getDrops().add(new EntityItem(
                horse.field_70170_p,
                horse.field_70165_t,
                horse.field_70163_u,
                horse.field_70161_v,
                crateStack
            ));
            // The crate is cleared only after the drop is queued, so a failed mapping never loses
            // the record.
            cap.removeCrate();
            System.out.println("[IM] Dropped crate from dead horse: " + crateType);
        }
    }

    private ItemStack getCrateItemByType(String type) {
        // Matching is exact and case-sensitive: "sep" gives one LARGE_CRATE_SEP item, while "SEP"
        // or any other string gives the empty stack.
        switch (type) {
            case "dap": return new ItemStack(InitBlocks.LARGE_CRATE_DAP);
            case "sep": return new ItemStack(InitBlocks.LARGE_CRATE_SEP);
            case "sp":  return new ItemStack(InitBlocks.LARGE_CRATE_SP);
            case "tp":  return new ItemStack(InitBlocks.LARGE_CRATE_TP);
            case "c2m": return new ItemStack(InitBlocks.LARGE_CRATE_C2M);
            case "bpp": return new ItemStack(InitBlocks.LARGE_CRATE_BPP);
            default:    return ItemStack.field_190927_a;
        }
    }
}

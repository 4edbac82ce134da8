/*
 * Handles a player's interaction with a horse, and the horse's crate capability holds the state.
 * With a crate fitted, a sneaking main-hand interaction with an empty stack removes the crate,
 * returns the matching large crate item and broadcasts an empty type. With no crate, using an
 * ItemEquippableCrate stores a type taken from the item's registry name and broadcasts it. Either
 * change cancels the event. Otherwise a horse that has a crate gives the player a hint, limited
 * per player through lastHintTime, and getCrateItemByType maps a stored type back to its item.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.lcrateItems.ItemEquippableCrate;
import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.network.PacketSyncHorseCrate;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HorseCrateSyncHandler {

    // World time at which each player was last shown the crate hint.
    private final Map<UUID, Long> lastHintTime = new HashMap<>();

    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (event.getWorld().field_72995_K) return;
        if (event.getEntityPlayer() == null) return;
        if (event.getHand() == null) return; // Add null check for hand

        if (event.getTarget() instanceof EntityHorse) {
            EntityHorse horse = (EntityHorse) event.getTarget();
            EntityPlayer player = event.getEntityPlayer();
            ItemStack stack = player.func_184586_b(event.getHand());

            ICrateCapability cap = horse.getCapability(CrateCapabilityProvider.CRATE_CAP, null);
            // A horse without the capability is only logged, and the event is not cancelled, so
            // the interaction carries on unchanged.
            if (cap == null) {
                System.out.println("[IM] Capability not found!");
                return;
            }

            boolean hasCrate = cap.hasCrate();
            String currentCrateType = cap.getCrateType();

            // Sneak + RMB with empty main hand -> remove crate (must check hand consistency)
            if (player.func_70093_af() && !player.func_184218_aH() && event.getHand() == EnumHand.MAIN_HAND &&
                    stack.func_190926_b() && hasCrate) {

                // The type read before removeCrate decides which item is handed back.
                String crateTypeToRemove = currentCrateType;

                cap.removeCrate();
                horse.func_184185_a(SoundEvents.field_187702_cm, 1.0F, 1.0F);

                // This is the same packet the attach branch sends, keyed by the horse's UUID, but
                // here it carries an empty type instead of a crate name.
                PacketHandler.INSTANCE.sendToAll(new PacketSyncHorseCrate(horse.func_110124_au(), ""));

                ItemStack crateStack = getCrateItemByType(crateTypeToRemove);
                // An unrecognised type gives an empty stack, so nothing is handed out. Otherwise
                // the item goes into the inventory, and it is dropped only when func_70441_a
                // returns false.
                if (!crateStack.func_190926_b() && !player.field_71071_by.func_70441_a(crateStack)) {
                    player.func_71019_a(crateStack, false);
                }

                event.setCanceled(true);
                return;
            }

            // RMB with crate item -> attach crate
            if (stack.func_77973_b() instanceof ItemEquippableCrate && !hasCrate) {
                // The matching uses the full registry name, mod id included, and the first
                // substring match wins. For example, a name containing both "sp" and "tp" becomes
                // "sp". A name that matches none stays "default", and getCrateItemByType turns
                // that into an empty stack, so removing such a crate returns no item.
                String registryName = stack.func_77973_b().getRegistryName().toString();
                String crateType = "default";

                if (registryName.contains("bpp")) crateType = "bpp";
                else if (registryName.contains("c2m")) crateType = "c2m";
                else if (registryName.contains("dap")) crateType = "dap";
                else if (registryName.contains("sep")) crateType = "sep";
                else if (registryName.contains("sp")) crateType = "sp";
                else if (registryName.contains("tp")) crateType = "tp";

                cap.setCrateType(crateType);

                horse.func_184185_a(SoundEvents.field_187702_cm, 1.0F, 1.0F);
                PacketHandler.INSTANCE.sendToAll(new PacketSyncHorseCrate(horse.func_110124_au(), crateType));

                // One item is used up only when field_75098_d on the player's capabilities is
                // false.
                if (!player.field_71075_bZ.field_75098_d) {
                    stack.func_190918_g(1);
                }

                horse.func_70642_aH();
                event.setCanceled(true);
                return;
            }

            // Display hint message every 5 seconds
            if (hasCrate && !player.func_70093_af() && event.getHand() == EnumHand.MAIN_HAND) {
                // Shown at most once per 100 ticks (5 seconds at 20 ticks per second) for each
                // player.
                long now = player.field_70170_p.func_82737_E();
                Long last = lastHintTime.get(player.func_110124_au());
                // A missing entry means this player has never seen the hint. The now < last test
                // covers world time going backwards: with last=500 and now=120 the hint shows
                // again. With last=500, now=600 shows it and now=550 does not.
                if (last == null || now < last || now - last >= 100L) {
                    lastHintTime.put(player.func_110124_au(), now);
                    player.func_145747_a(new TextComponentString("§7Horse has a crate. Use §eSHIFT+RMB §7with empty hand to remove it"));
                }
            }
        }
    }

    private ItemStack getCrateItemByType(String type) {
        switch (type) {
            case "bpp": return new ItemStack(InitBlocks.LARGE_CRATE_BPP);
            case "c2m": return new ItemStack(InitBlocks.LARGE_CRATE_C2M);
            case "dap": return new ItemStack(InitBlocks.LARGE_CRATE_DAP);
            case "sep": return new ItemStack(InitBlocks.LARGE_CRATE_SEP);
            case "sp":  return new ItemStack(InitBlocks.LARGE_CRATE_SP);
            case "tp":  return new ItemStack(InitBlocks.LARGE_CRATE_TP);
            default:    return ItemStack.field_190927_a;
        }
    }
}

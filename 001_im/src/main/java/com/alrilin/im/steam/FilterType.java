/*
 * Slot filters for the steam vehicle's cargo. Each constant decides whether an item stack may go
 * in a slot, and the static helpers sort stacks into mod ammo, crates or chests.
 */
package com.alrilin.im.steam;

import com.alrilin.im.Items.ItemCannonAmmo;
import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateBase;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public enum FilterType {
    ANY,
    FUEL,
    AMMO,
    NOT_CRATE,
    CHEST;

    /**
     * An empty stack always passes, so a slot can be emptied whatever its filter. ANY reaches the
     * default branch and accepts every stack.
     */
    public boolean isItemValid(ItemStack stack) {
        if (stack.func_190926_b()) {
            return true;
        }
        switch (this) {
            case FUEL:
                return SteamEngine.isFuel(stack);
            case AMMO:
                return isModdedAmmo(stack);
            case NOT_CRATE:
                return !isCrate(stack);
            case CHEST:
                return isChest(stack);
            default:
                return true;
        }
    }

    public static boolean isModdedAmmo(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        Item item = stack.func_77973_b();
        return item instanceof ItemWeaponAmmo || item instanceof ItemCannonAmmo;
    }

    /**
     * True for a block item whose block extends BlockLargeCrateBase or is one of the three vanilla
     * blocks listed below.
     */
    public static boolean isCrate(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        Item item = stack.func_77973_b();
        if (item instanceof ItemBlock) {
            Block block = ((ItemBlock) item).func_179223_d();
            if (block instanceof BlockLargeCrateBase) {
                return true;
            }
            if (block == Blocks.field_150486_ae || block == Blocks.field_150447_bR || block == Blocks.field_150477_bB) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the first two of the vanilla blocks that isCrate lists, so any stack valid for CHEST
     * is rejected by NOT_CRATE.
     */
    public static boolean isChest(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        Item item = stack.func_77973_b();
        if (item instanceof ItemBlock) {
            Block block = ((ItemBlock) item).func_179223_d();
            return block == Blocks.field_150486_ae || block == Blocks.field_150447_bR;
        }
        return false;
    }
}

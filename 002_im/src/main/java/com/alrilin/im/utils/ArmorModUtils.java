/*
 * Keeps armor upgrades as an ordered list of type-name strings under the "ModStack" key of an item
 * stack's tag compound, and reads that list to work out combat bonuses for a player. addMod
 * appends a type to a copy of the stack. removeLastMod takes the newest type off a copy and
 * returns the matching item through ModRemoveResult. hasMod is the shared check behind the
 * per-slot helpers. Those helpers look at the head, chest or legs slot and feed the toughness,
 * bullet damage, ricochet and protection-level sums.
 */
package com.alrilin.im.utils;

import com.alrilin.im.init.InitItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

public class ArmorModUtils {

    /**
     * Returns a one-item stack that carries every mod armor already had, plus modType at the end.
     * Nothing checks for duplicates, so the same type can be appended twice. A stack with no tag
     * gets a fresh compound, so its list starts as just [modType].
     */
    public static ItemStack addMod(ItemStack armor, String modType, ItemStack modItem) {
        // Works on a copy with count 1, so the caller's stack and its count are not changed.
        ItemStack result = armor.func_77946_l();
        result.func_190920_e(1);

        NBTTagCompound nbt = result.func_77978_p();
        if (nbt == null) {
            nbt = new NBTTagCompound();
        }

        // Tag type 8 is a string list
        NBTTagList modStack;
        // A missing key starts an empty list; an existing one is read as strings, the only element
        // type this class writes.
        if (nbt.func_74764_b("ModStack")) {
            modStack = nbt.func_150295_c("ModStack", 8);
        } else {
            modStack = new NBTTagList();
        }

        modStack.func_74742_a(new NBTTagString(modType));
        nbt.func_74782_a("ModStack", modStack);

        // Attaching the compound matters when it was created fresh above; otherwise it is the
        // copy's own compound being stored again.
        result.func_77982_d(nbt);
        return result;
    }

    /**
     * True when the helmet carries guard_helmet or the chest carries guard_chest; unlike
     * hasGuardLegsMod, the legs slot is not checked here.
     */
    public static boolean hasGuardArmor(EntityPlayer player) {

        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);

        return hasMod(helmet, "guard_helmet") || hasMod(chest, "guard_chest");
    }

    /**
     * Removes the newest mod: for ModStack ["guard_helmet", "gasmask"] it returns a copy whose
     * list is ["guard_helmet"], together with a gasmask item. Empty armor, no tag, no key or an
     * empty list all return the same armor with an empty removed stack. Callers can therefore test
     * removedMod for emptiness to see whether anything came off.
     */
    public static ModRemoveResult removeLastMod(ItemStack armor) {
        if (armor.func_190926_b() || !armor.func_77942_o()) {
            return new ModRemoveResult(armor, ItemStack.field_190927_a);
        }

        NBTTagCompound nbt = armor.func_77978_p();
        if (!nbt.func_74764_b("ModStack")) {
            return new ModRemoveResult(armor, ItemStack.field_190927_a);
        }

        NBTTagList modStack = nbt.func_150295_c("ModStack", 8);
        if (modStack.func_74745_c() == 0) {
            return new ModRemoveResult(armor, ItemStack.field_190927_a);
        }

        // The last entry is the most recent one, because addMod appends.
        String lastMod = modStack.func_150307_f(modStack.func_74745_c() - 1);

        // An unrecognised type yields an empty stack, but the type is still dropped from the armor
        // below.
        ItemStack modItem = getModItemFromType(lastMod);

        ItemStack newArmor = armor.func_77946_l();
        NBTTagCompound newNbt = newArmor.func_77978_p();

        // Removing the only entry deletes the key. If the compound is then empty, the tag is
        // cleared entirely, so no empty compound is left on the stack.
        if (modStack.func_74745_c() == 1) {

            newNbt.func_82580_o("ModStack");
            if (newNbt.func_82582_d()) {
                newArmor.func_77982_d(null);
            } else {
                newArmor.func_77982_d(newNbt);
            }
        } else {

            // With more entries, a new list of the first size-1 strings is built instead of
            // editing modStack, which still belongs to the input armor's compound.
            NBTTagList newModStack = new NBTTagList();
            for (int i = 0; i < modStack.func_74745_c() - 1; i++) {
                newModStack.func_74742_a(new NBTTagString(modStack.func_150307_f(i)));
            }
            newNbt.func_74782_a("ModStack", newModStack);
            newArmor.func_77982_d(newNbt);
        }

        return new ModRemoveResult(newArmor, modItem);
    }

    /**
     * Maps a type back to the item that supplies it; all three guard types give the same guard
     * armor item, so removing any of them returns one guard armor.
     */
    private static ItemStack getModItemFromType(String modType) {
        switch(modType) {
            case "guard_helmet":
            case "guard_chest":
            case "guard_legs":
                return new ItemStack(InitItems.GUARD_ARMOR);
            case "gasmask":
                return new ItemStack(InitItems.GASMASK);
            default:
                return ItemStack.field_190927_a;
        }
    }

    /**
     * Scans every entry, so a mod anywhere in the list counts, not only the newest; empty or
     * untagged stacks give false.
     */
    public static boolean hasMod(ItemStack armor, String modType) {
        if (armor.func_190926_b() || !armor.func_77942_o()) return false;
        NBTTagCompound nbt = armor.func_77978_p();
        if (!nbt.func_74764_b("ModStack")) return false;

        NBTTagList modStack = nbt.func_150295_c("ModStack", 8);
        for (int i = 0; i < modStack.func_74745_c(); i++) {
            if (modStack.func_150307_f(i).equals(modType)) return true;
        }

        return false;
    }

    /**
     * Returns a new list in insertion order, oldest first, and an empty list rather than null when
     * there is nothing to read.
     */
    public static List<String> getMods(ItemStack armor) {
        List<String> mods = new ArrayList<>();
        if (armor.func_190926_b() || !armor.func_77942_o()) return mods;

        NBTTagCompound nbt = armor.func_77978_p();
        if (!nbt.func_74764_b("ModStack")) return mods;

        NBTTagList modStack = nbt.func_150295_c("ModStack", 8);
        for (int i = 0; i < modStack.func_74745_c(); i++) {

            String mod = modStack.func_150307_f(i);
            mods.add(mod);
        }

        return mods;
    }

    /**
     * Each per-slot helper reads one equipment slot and asks hasMod for one type; gasmask and
     * guard_helmet are both read from the head slot.
     */
    public static boolean hasGuardLegsMod(EntityPlayer player) {
        ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
        return hasMod(legs, "guard_legs");
    }

    public static boolean hasGuardChestMod(EntityPlayer player) {
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        return hasMod(chest, "guard_chest");
    }

    public static boolean hasGuardHelmetMod(EntityPlayer player) {
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        return hasMod(helmet, "guard_helmet");
    }

    public static boolean hasGasmaskMod(EntityPlayer player) {
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        return hasMod(helmet, "gasmask");
    }

    /**
     * Pairs the armor after removal with the stack taken off; when nothing is removed, armor is
     * the caller's original stack and removedMod is empty.
     */
    public static class ModRemoveResult {
        public final ItemStack armor;
        public final ItemStack removedMod;

        public ModRemoveResult(ItemStack armor, ItemStack removedMod) {
            this.armor = armor;
            this.removedMod = removedMod;
        }
    }

    /**
     * Chest adds 2 and helmet adds 1, so a player with both gets 3.0; leg guards add nothing.
     */
    public static float getGuardToughnessBonus(EntityPlayer player) {
        float toughness = 0.0f;

        if (hasGuardChestMod(player)) {
            toughness += 2.0f;
        }

        if (hasGuardHelmetMod(player)) {
            toughness += 1.0f;
        }

        return toughness;
    }

    /**
     * The factors multiply: helmet alone gives 0.8, chest alone 0.7, and both give 0.8 × 0.7 =
     * 0.56.
     */
    public static float getBulletDamageMultiplier(EntityPlayer player) {
        float multiplier = 1.0f;

        if (hasGuardHelmetMod(player)) {
            multiplier *= 0.8f;
        }

        if (hasGuardChestMod(player)) {
            multiplier *= 0.7f;
        }

        return multiplier;
    }

    /**
     * Helmet 0.2 plus chest 0.3 gives 0.5 with both, which equals the cap applied by Math.min.
     */
    public static float getRicochetChance(EntityPlayer player) {
        float chance = 0.0f;

        if (hasGuardHelmetMod(player)) {
            chance += 0.2f;
        }

        if (hasGuardChestMod(player)) {
            chance += 0.3f;
        }

        return Math.min(chance, 0.5f);
    }

    /**
     * Needs only the chest and helmet mods; the legs mod is not part of the set.
     */
    public static boolean hasFullGuardSet(EntityPlayer player) {
        return hasGuardChestMod(player) && hasGuardHelmetMod(player);
    }

    /**
     * Uses the same weights as getGuardToughnessBonus but as an int, so the result is 0, 1, 2 or
     * 3.
     */
    public static int getGuardProtectionLevel(EntityPlayer player) {
        int level = 0;

        if (hasGuardChestMod(player)) level += 2;
        if (hasGuardHelmetMod(player)) level += 1;

        return level;
    }
}

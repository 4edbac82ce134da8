/*
 * Stores armor modifications as an ordered list of type strings under the ModStack key of an armor
 * item's NBT, used as a stack. addMod pushes an entry, removeLastMod pops one and returns a
 * matching module item, and hasMod and getMods read the list. The player helpers check fixed
 * equipment slots for the guard and gasmask types. The bonus methods turn those checks into
 * toughness, a bullet damage multiplier, a ricochet chance and a protection level. Methods that
 * change armor work on a copy and return it, leaving the passed stack as it was.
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

/**
 * Static helpers only; no state is kept between calls.
 */
public class ArmorModUtils {

    /**
     * 添加一个装甲改装模块。
     * 修改护甲物品副本的 NBT 数据。
     * @param armor 原始护甲物品
     * @param modType 模块类型 ID（如 "gasmask"）
     * @param modItem 模块物品实例（当前未使用）
     * @return 添加模块后的新护甲物品
     */
    public static ItemStack addMod(ItemStack armor, String modType, ItemStack modItem) {
        // Copies the armor and sets the count to 1, so adding to a stack of several yields one
        // modified piece.
        ItemStack result = armor.func_77946_l();
        result.func_190920_e(1);

        // Reuses the copy's tag when present so other NBT keys are kept; an untagged item gets a
        // fresh compound.
        NBTTagCompound nbt = result.func_77978_p();
        if (nbt == null) {
            nbt = new NBTTagCompound();
        }

        // 读取或初始化模块列表
        NBTTagList modStack;
        if (nbt.func_74764_b("ModStack")) {
            modStack = nbt.func_150295_c("ModStack", 8); // 8 = NBTTagString
        } else {
            modStack = new NBTTagList();
        }

        // 添加新模块类型到 ModStack（允许重复改装）
        modStack.func_74742_a(new NBTTagString(modType));
        nbt.func_74782_a("ModStack", modStack);

        result.func_77982_d(nbt);
        return result;
    }

    /**
     * 从护甲物品中移除最后一个安装的改装模块。
     * 如果栈非空，移除栈顶（最后安装的）模块，返回 ModRemoveResult 包含新护甲和被移除的模块物品。
     * 如果栈为空，返回原护甲和 ItemStack.EMPTY 作为模块。
     * @param armor 当前护甲物品
     * @return ModRemoveResult，包含新护甲和被移除的模块
     */
    public static ModRemoveResult removeLastMod(ItemStack armor) {
        // When there is nothing to remove, the same armor object is returned, not a copy, with an
        // empty module.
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

        // 取出栈顶（最后一个）模块类型
        String lastMod = modStack.func_150307_f(modStack.func_74745_c() - 1);

        // 根据模块类型创建对应的模块物品
        ItemStack modItem = getModItemFromType(lastMod);

        // 创建新的护甲副本并移除栈顶模块
        ItemStack newArmor = armor.func_77946_l();
        NBTTagCompound newNbt = newArmor.func_77978_p();

        // 如果栈中只有一个模块，直接删除 ModStack key
        if (modStack.func_74745_c() == 1) {
            // Deleting the only entry drops the key, and if no other keys remain the armor ends up
            // with no tag at all.
            newNbt.func_82580_o("ModStack");
            if (newNbt.func_82582_d()) {
                newArmor.func_77982_d(null);
            } else {
                newArmor.func_77982_d(newNbt);
            }
        } else {
            // 重建 ModStack 列表，排除最后一个元素
            NBTTagList newModStack = new NBTTagList();
            // Rebuilds the list without its last element; for example, [gasmask, guard_helmet]
            // becomes [gasmask] and the module returned is a guard armor item.
            for (int i = 0; i < modStack.func_74745_c() - 1; i++) {
                newModStack.func_74742_a(new NBTTagString(modStack.func_150307_f(i)));
            }
            newNbt.func_74782_a("ModStack", newModStack);
            newArmor.func_77982_d(newNbt);
        }

        return new ModRemoveResult(newArmor, modItem);
    }

    /**
     * 根据模块类型字符串创建对应的模块物品实例。
     * @param modType 模块类型 ID
     * @return 模块物品实例，若类型未知则返回 ItemStack.EMPTY
     */
    private static ItemStack getModItemFromType(String modType) {
        // All three guard types map to the same item, so the returned stack does not tell which
        // piece it came from.
        switch (modType) {
            case "guard_chest":
            case "guard_legs":
            case "guard_helmet":
                return new ItemStack(InitItems.GUARD_ARMOR);
            case "gasmask":
                return new ItemStack(InitItems.GASMASK);
            default:
                return ItemStack.field_190927_a;
        }
    }

    /**
     * 检查护甲物品是否已安装指定类型的改装模块。
     * @param armor 护甲物品
     * @param modType 模块类型 ID
     * @return 是否已安装
     */
    public static boolean hasMod(ItemStack armor, String modType) {
        // Empty or untagged stacks have no mods, and the match below is exact and case-sensitive.
        if (armor.func_190926_b() || !armor.func_77942_o()) return false;

        NBTTagCompound nbt = armor.func_77978_p();

        if (!nbt.func_74764_b("ModStack")) {
            return false;
        }

        NBTTagList modStack = nbt.func_150295_c("ModStack", 8);
        for (int i = 0; i < modStack.func_74745_c(); i++) {
            if (modStack.func_150307_f(i).equals(modType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取护甲物品上安装的所有改装模块类型。
     * @param armor 护甲物品
     * @return 改装模块类型字符串列表
     */
    public static List<String> getMods(ItemStack armor) {
        // Returns a new list in install order, empty when there are no mods; changing it does not
        // change the armor.
        List<String> mods = new ArrayList<>();

        if (armor.func_190926_b() || !armor.func_77942_o()) {
            return mods;
        }

        NBTTagCompound nbt = armor.func_77978_p();

        if (!nbt.func_74764_b("ModStack")) {
            return mods;
        }

        NBTTagList modStack = nbt.func_150295_c("ModStack", 8);
        for (int i = 0; i < modStack.func_74745_c(); i++) {
            String mod = modStack.func_150307_f(i);
            mods.add(mod);
        }
        return mods;
    }

    /**
     * 检查玩家是否装备了带有护卫队装甲改装的护甲。
     * @param player 玩家实体
     * @return 是否装备了带护卫队装甲改装的护甲
     */
    public static boolean hasGuardArmor(EntityPlayer player) {
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);

        // True if either the helmet or the chestplate carries its guard mod; legs are not checked.
        return hasMod(helmet, "guard_helmet") || hasMod(chest, "guard_chest");
    }

    /**
     * 检查玩家是否装备了带有护卫队腿部装甲改装的护甲。
     * @param player 玩家实体
     * @return 是否装备了带护卫队腿部装甲改装的护甲
     */
    public static boolean hasGuardLegsMod(EntityPlayer player) {
        ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
        return hasMod(legs, "guard_legs");
    }

    /**
     * 检查玩家是否装备了带有护卫队胸甲改装的护甲。
     * @param player 玩家实体
     * @return 是否装备了带护卫队胸甲改装的护甲
     */
    public static boolean hasGuardChestMod(EntityPlayer player) {
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        return hasMod(chest, "guard_chest");
    }

    /**
     * 检查玩家是否装备了带有护卫队头盔改装的护甲。
     * @param player 玩家实体
     * @return 是否装备了带护卫队头盔改装的护甲
     */
    public static boolean hasGuardHelmetMod(EntityPlayer player) {
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        return hasMod(helmet, "guard_helmet");
    }

    /**
     * 检查玩家是否装备了带有防毒面具改装的护甲。
     * @param player 玩家实体
     * @return 是否装备了带防毒面具改装的护甲
     */
    public static boolean hasGasmaskMod(EntityPlayer player) {
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        // Looks only at the head slot.
        return hasMod(helmet, "gasmask");
    }

    /**
     * 模块移除结果，包含新护甲和被移除的模块物品。
     */
    public static class ModRemoveResult {
        /**
         * The same object as the input armor when nothing was removed; removedMod is then the
         * empty stack.
         */
        public final ItemStack armor;
        public final ItemStack removedMod;

        public ModRemoveResult(ItemStack armor, ItemStack removedMod) {
            this.armor = armor;
            this.removedMod = removedMod;
        }
    }

    /**
     * 计算玩家的护卫队装甲额外韧性。
     * @param player 玩家实体
     * @return 额外韧性值
     */
    public static float getGuardToughnessBonus(EntityPlayer player) {
        // Chest gives 2 and helmet 1, so the total is 0, 1, 2 or 3.
        float toughness = 0.0F;
        if (hasGuardChestMod(player)) {
            toughness += 2.0F; // 胸甲护卫队提供2点韧性
        }
        if (hasGuardHelmetMod(player)) {
            toughness += 1.0F; // 头盔护卫队提供1点韧性
        }
        return toughness;
    }

    /**
     * 获取护卫队装甲的子弹伤害倍率。
     * 头盔将子弹伤害乘以 0.8，胸甲再乘以 0.7。
     * @param player 玩家实体
     * @return 伤害倍率（0.56-1.0）
     */
    public static float getBulletDamageMultiplier(EntityPlayer player) {
        // Both pieces multiply: helmet alone gives 0.8, chest alone 0.7, and both give 0.8 times
        // 0.7, which is 0.56.
        float multiplier = 1.0F;
        if (hasGuardHelmetMod(player)) {
            multiplier *= 0.8F; // 头盔减少20%伤害
        }
        if (hasGuardChestMod(player)) {
            multiplier *= 0.7F; // 胸甲再减少30%伤害
        }
        return multiplier;
    }

    /**
     * 获取护卫队装甲子弹跳弹概率加成。
     * 每件护卫队装甲增加15%跳弹概率。
     * @param player 玩家实体
     * @return 跳弹概率（0.0-0.45）
     */
    public static float getRicochetChance(EntityPlayer player) {
        // Each of the three pieces adds 0.15 on its own, so two pieces give 0.3 and all three
        // reach the 0.45 cap.
        float chance = 0.0F;
        if (hasGuardHelmetMod(player)) {
            chance += 0.15F; // 头盔提供15%跳弹率
        }
        if (hasGuardChestMod(player)) {
            chance += 0.15F; // 胸甲提供15%跳弹率
        }
        if (hasGuardLegsMod(player)) {
            chance += 0.15F; // 腿甲提供15%跳弹率
        }
        // 最多45%跳弹率
        return Math.min(0.45F, chance);
    }

    /**
     * 检查玩家是否装备了完整护卫队装甲（胸甲+头盔）。
     * @param player 玩家实体
     * @return 是否装备了完整护卫队装甲
     */
    public static boolean hasFullGuardSet(EntityPlayer player) {
        // Legs are not needed for the full set.
        return hasGuardChestMod(player) && hasGuardHelmetMod(player);
    }

    /**
     * 获取护卫队装甲的防护等级。
     * @param player 玩家实体
     * @return 防护等级（0-3：胸甲计2级，头盔计1级）
     */
    public static int getGuardProtectionLevel(EntityPlayer player) {
        // Uses the same 2 and 1 weights as getGuardToughnessBonus, but as an int.
        int level = 0;
        if (hasGuardChestMod(player)) {
            level += 2; // 胸甲算2级防护
        }
        if (hasGuardHelmetMod(player)) {
            level += 1; // 头盔算1级防护
        }
        return level;
    }
}

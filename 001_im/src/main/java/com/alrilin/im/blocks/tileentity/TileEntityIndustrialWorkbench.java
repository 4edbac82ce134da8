/*
 * Runs an 18-slot workbench inventory: slot 0 holds a tool, slots 1 to 9 hold materials and slots
 * 10 to 17 are result slots, each tracked by an isResultReal flag. The item in slot 0 sets
 * cachedToolType, which controls how many material slots are used and which block variant
 * applyToolTypeToBlock switches to, passing along the state captured by saveInventoryToNBT.
 * doCraftForSlot looks up the recipe at the result slot's position in the tool's recipe list,
 * checks copies of the materials, takes the real items, may apply an ammo type from slot 4, and
 * clears the result slot. The full NBT written by func_189515_b is also the client update tag, so
 * syncToClient resends the whole state.
 */
package com.alrilin.im.blocks.tileentity;

import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.blocks.worktables.BlockIndustrialWorkbenchBase;
import com.alrilin.im.blocks.worktables.WorkbenchType;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.recipes.CraftingManager;
import com.alrilin.im.recipes.CraftingRecipe;
import com.alrilin.im.reference.AmmoType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.oredict.OreDictionary;

public class TileEntityIndustrialWorkbench extends TileEntity implements IInventory {


    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(18, ItemStack.field_190927_a);
    private String customName;

    /**
     * One flag per result slot 10 to 17, at index slot minus 10; doCraftForSlot only crafts from a
     * slot whose flag is true and clears the flag afterwards.
     */
    private boolean[] isResultReal = new boolean[8];

    /**
     * Derived from slot 0 by updateCachedToolType and reset to "none" when the slot is empty or
     * holds an unrecognised item.
     */
    private String cachedToolType = "none";
    /**
     * The tool type the block currently reflects, where "default" stands for no tool; it is
     * compared against the target in applyToolTypeToBlock.
     */
    private String appliedToolType = "default";


    /**
     * Returns the cached value as is; it is only refreshed by updateCachedToolType, which runs
     * from onLoad, from slot-0 writes and from NBT loads that lack the key.
     */
    public String getToolType() {
        return cachedToolType;
    }

    public String getAppliedToolType() {
        return appliedToolType;
    }

    public void setAppliedToolType(String appliedToolType) {
        this.appliedToolType = appliedToolType;
    }


    /**
     * Compares the slot-0 item by identity against six tool items, each mapped to one type string;
     * any other item falls through to "none".
     */
    private void updateCachedToolType() {
        ItemStack tool = inventory.get(0);
        if (tool.func_190926_b()) {
            cachedToolType = "none";
            return;
        }

        if (tool.func_77973_b() == InitItems.WATCHMAKER_TOOL) {
            cachedToolType = "watchmaker";
        } else if (tool.func_77973_b() == InitItems.TAILOR_BAG) {
            cachedToolType = "sewing";
        } else if (tool.func_77973_b() == InitItems.TURNER_BAG) {  // 添加车床判断
            cachedToolType = "turner";
        } else if (tool.func_77973_b() == InitItems.MILLING_SET) {
            cachedToolType = "milling";
        } else if (tool.func_77973_b() == InitItems.CHEMLAB_SET) {
            cachedToolType = "chemistry";
        } else if (tool.func_77973_b() == InitItems.GUNSMITH_TOOL) {  // 添加枪械判断
            cachedToolType = "gunsmith";
        }
        else {
            cachedToolType = "none";
        }
    }


    public void applyToolTypeToBlock() {
        // Runs only on the server, and only once the tile has a world.
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        // Maps "none" to "default" so the comparison uses the block's naming: an empty slot 0
        // gives "default", which returns at once if appliedToolType is already "default".
        String targetType = cachedToolType.equals("none") ? "default" : cachedToolType;

        // 检查是否真的需要改变
        if (targetType.equals(appliedToolType)) {
            return;
        }

        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        // Stops if the block at this position is no longer a workbench block, because the cast
        // below needs one.
        if (!(state.func_177230_c() instanceof BlockIndustrialWorkbenchBase)) {
            return;
        }

        // 保存当前库存（包含所有物品和状态）
        NBTTagCompound savedInventory = saveInventoryToNBT();

        // 切换方块
        WorkbenchType type = WorkbenchType.fromString(targetType);
        ((BlockIndustrialWorkbenchBase)state.func_177230_c()).setWorkbenchType(field_145850_b, field_174879_c, type, savedInventory);


    }


    @Override
    public void onLoad() {
        super.onLoad();
        // Recomputes the tool type from the loaded slot 0, so the cache follows the real item even
        // if a saved string says otherwise.
        updateCachedToolType();
    }

    // ==================== 物品操作 ====================

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // An index outside 0 to 17 is silently ignored.
        if (index >= 0 && index < inventory.size()) {
            inventory.set(index, stack);
            // The stack is stored first and then clamped; it is the same object, so the stored
            // stack becomes 64 when 80 is passed in.
            if (stack.func_190916_E() > func_70297_j_()) {
                stack.func_190920_e(func_70297_j_());
            }
            // 如果是第一格的物品改变了，更新缓存类型
            if (index == 0) {
                // Only the cache is refreshed here; the block swap still needs a separate call to
                // applyToolTypeToBlock.
                updateCachedToolType();
            }
            func_70296_d();
        }
    }

    /**
     * Crafts the result shown in slotIndex using materials from the storage slots, writes an ammo
     * type onto the caller's resultStack when it is ammo, and returns true only after the items
     * are taken and the result slot is cleared.
     */
    public boolean doCraftForSlot(int slotIndex, EntityPlayer player, ItemStack resultStack) {
        if (field_145850_b.field_72995_K) return false;
        if (slotIndex < 10 || slotIndex > 17) return false;

        // For example slot 12 gives realIndex 2, which selects the third recipe in the tool's
        // list.
        int realIndex = slotIndex - 10;
        if (realIndex < 0 || realIndex >= 8 || !isResultReal[realIndex]) {
            return false;
        }

        ItemStack tool = inventory.get(0);
        if (tool.func_190926_b()) return false;

        // ---------- 1. 构建可用物品列表 ----------
        int activeSlots = getActiveStorageSlots(tool);
        // Copies are checked, so the real stacks stay untouched until step 6; a gunsmith tool
        // limits the scan to slots 1 to 4.
        List<ItemStack> resourcesForCheck = new ArrayList<>();
        for (int i = 1; i <= activeSlots; i++) {
            if (!inventory.get(i).func_190926_b()) {
                resourcesForCheck.add(inventory.get(i).func_77946_l());
            }
        }

        // ---------- 2. 获取配方 ----------
        List<CraftingRecipe> recipes = CraftingManager.getInstance().getRecipesForTool(tool);
        // Result slots line up with the tool's recipe list in order, so a slot beyond the list's
        // length cannot craft.
        if (realIndex >= recipes.size()) return false;
        CraftingRecipe recipe = recipes.get(realIndex);

        // ---------- 3. 验证材料 ----------
        if (!CraftingManager.getInstance().matchesRecipe(recipe, resourcesForCheck)) {
            return false;
        }

        // ---------- 4. 弹药类型处理 ----------
        ItemStack fillSlot = inventory.get(4);
        // Null means slot 4 is empty or holds none of the four modifier items.
        AmmoType inputFill = getAmmoTypeFromModifier(fillSlot);
        AmmoType appliedAmmoType = AmmoType.COMMON;
        boolean consumeFill = false;

        // For a non-ammo result appliedAmmoType stays COMMON and consumeFill stays false, so slot
        // 4 is left alone.
        if (!resultStack.func_190926_b() && resultStack.func_77973_b() instanceof ItemWeaponAmmo) {
            ItemWeaponAmmo ammoItem = (ItemWeaponAmmo) resultStack.func_77973_b();
            appliedAmmoType = resolveAmmoTypeFor(inputFill, ammoItem);
            if (inputFill != null && ammoItem.getAllowedAmmoTypes().contains(inputFill)) {
                consumeFill = true;
            }
        }

        // ---------- 5. 构建需要消耗的物品映射 ----------
        Map<String, Integer> toConsume = new HashMap<>();
        // Ore-dictionary ingredients are keyed "ore:" plus their name, others by item registry
        // name; repeated keys add up, so two entries for the same ore with counts 2 and 3 need 5
        // in total.
        for (CraftingRecipe.Ingredient ingredient : recipe.getIngredients()) {
            String key = ingredient.isOreDict() ? "ore:" + ingredient.getOre() : ingredient.getItem();
            toConsume.put(key, toConsume.getOrDefault(key, 0) + ingredient.getCount());
        }

        // ---------- 6. 消耗物品 ----------
        for (int i = 1; i <= activeSlots; i++) {
            ItemStack stack = inventory.get(i);
            if (stack.func_190926_b()) continue;

            // Registry name as a string, compared directly with ingredient.getItem() for
            // ingredients that are not ore-dictionary entries.
            String stackKey = stack.func_77973_b().getRegistryName().toString();

            // 检查每个材料项是否匹配当前格子
            for (CraftingRecipe.Ingredient ingredient : recipe.getIngredients()) {
                String key = ingredient.isOreDict() ? "ore:" + ingredient.getOre() : ingredient.getItem();
                // Skips ingredients whose total is already met, so a key listed twice is only
                // taken while something is still owed.
                if (!toConsume.containsKey(key) || toConsume.get(key) <= 0) {
                    continue;
                }

                boolean isMatch = false;
                if (ingredient.isOreDict()) {
                    List<ItemStack> oreItems = OreDictionary.getOres(ingredient.getOre());
                    for (ItemStack oreItem : oreItems) {
                        // With strict set to false, an ore entry with wildcard metadata matches
                        // any damage value of the same item.
                        if (OreDictionary.itemMatches(oreItem, stack, false)) {
                            isMatch = true;
                            break;
                        }
                    }
                } else {
                    isMatch = stackKey.equals(ingredient.getItem());
                }

                if (isMatch) {
                    int needed = toConsume.get(key);
                    // Takes at most what is still owed: if 5 are needed and the stack has 3, all 3
                    // go and 2 are left for later slots.
                    int remove = Math.min(needed, stack.func_190916_E());
                    if (remove > 0) {
                        stack.func_190918_g(remove);
                        toConsume.put(key, needed - remove);
                        func_70296_d();
                    }
                }
            }
        }

        // ---------- 7. 确保所有材料都已消耗 ----------
        for (int remaining : toConsume.values()) {
            if (remaining > 0) {
                // 配方验证应保证不会走到这里，但为防万一
                return false;
            }
        }

        // ---------- 8. 消耗填充槽 ----------
        if (consumeFill && !fillSlot.func_190926_b()) {
            // Exactly one modifier item is used per craft.
            fillSlot.func_190918_g(1);
            func_70296_d();
        }

        // ---------- 9. 应用弹药属性 ----------
        if (!resultStack.func_190926_b() && resultStack.func_77973_b() instanceof ItemWeaponAmmo) {
            // The type goes onto the caller's resultStack, not onto any stack held in this
            // inventory.
            ItemWeaponAmmo.setAmmoType(resultStack, appliedAmmoType);
        }

        // ---------- 10. 清空结果槽并更新状态 ----------
        inventory.set(slotIndex, ItemStack.field_190927_a);
        // Clearing the flag stops the same slot from being crafted again until setResultReal sets
        // it; the sync lets clients see the emptied slot.
        isResultReal[realIndex] = false;
        func_70296_d();
        syncToClient();
        return true;
    }



    // 根据填充槽物品获取弹药类型
    private AmmoType getAmmoTypeFromModifier(ItemStack modifier) {
        // An empty slot or any other item gives null, which resolveAmmoTypeFor turns into COMMON.
        if (modifier.func_190926_b()) return null;
        if (modifier.func_77973_b() == Items.field_151065_br) return AmmoType.FIRE;
        if (modifier.func_77973_b() == Items.field_151070_bp) return AmmoType.POISON;
        if (modifier.func_77973_b() == InitItems.SULFUR) return AmmoType.GAS;
        if (modifier.func_77973_b()== InitItems.EXPLOSIVE_CHARGE) return AmmoType.HE;
        return null;
    }

    // 决定应用哪种弹药类型（如果弹药不支持输入的类型，则默认为普通弹）
    private AmmoType resolveAmmoTypeFor(AmmoType inputFill, ItemWeaponAmmo ammoItem) {
        if (inputFill == null) return AmmoType.COMMON;
        if (!ammoItem.getAllowedAmmoTypes().contains(inputFill)) return AmmoType.COMMON;
        return inputFill;
    }

    // 获取工具对应的收纳槽数量（前提已验证工具非空）
    private int getActiveStorageSlots(ItemStack tool) {
        if (tool.func_190926_b()) return 9; // 保险，不会发生
        if (tool.func_77973_b() == InitItems.GUNSMITH_TOOL) {
            return 4;
        }
        return 9;
    }

    /**
     * Maps, for example, slot 15 to flag 5; any slot outside 10 to 17 reads as false.
     */
    public boolean isResultReal(int slotIndex) {
        if (slotIndex < 10 || slotIndex > 17) return false;
        int realIndex = slotIndex - 10;
        if (realIndex >= 0 && realIndex < 8) {
            return isResultReal[realIndex];
        }
        return false;
    }

    /**
     * Slots outside 10 to 17 are ignored without error.
     */
    public void setResultReal(int slotIndex, boolean real) {
        if (slotIndex < 10 || slotIndex > 17) return;
        int realIndex = slotIndex - 10;
        if (realIndex >= 0 && realIndex < 8) {
            isResultReal[realIndex] = real;
        }
    }


    /**
     * Sends a block update with the same old and new state and flags 3, which makes the server
     * send this tile's update packet to clients; on the client, onDataPacket then reads the full
     * tag.
     */
    public void syncToClient() {
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            field_145850_b.func_184138_a(field_174879_c, state, state, 3);
        }
    }

    public void markDirtyAndSync() {
        func_70296_d();
        syncToClient();
    }

    /**
     * Holds the same data as func_189515_b, but without the base tile fields and with each stack
     * tagged by an explicit Slot byte; empty slots are left out.
     */
    public NBTTagCompound saveInventoryToNBT() {
        NBTTagCompound nbt = new NBTTagCompound();

        // 保存所有物品
        NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < inventory.size(); i++) {
            ItemStack stack = inventory.get(i);
            if (!stack.func_190926_b()) {
                NBTTagCompound slotTag = new NBTTagCompound();
                // Slot numbers 0 to 17 fit in a byte.
                slotTag.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(slotTag);
                itemList.func_74742_a(slotTag);
            }
        }
        nbt.func_74782_a("Items", itemList);

        // 保存结果栏状态
        for (int i = 0; i < 8; i++) {
            nbt.func_74757_a("ResultReal_" + i, isResultReal[i]);
        }

        // 保存自定义名称（如果有）
        if (this.func_145818_k_()) {
            nbt.func_74778_a("CustomName", this.customName);
        }

        nbt.func_74778_a("CachedToolType", cachedToolType);
        nbt.func_74778_a("AppliedToolType", appliedToolType);

        return nbt;
    }

    public void restoreInventoryFromNBT(NBTTagCompound nbt) {
        // 恢复物品
        NBTTagList itemList = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < itemList.func_74745_c(); i++) {
            NBTTagCompound slotTag = itemList.func_150305_b(i);
            // The mask reads the byte as unsigned.
            int slot = slotTag.func_74771_c("Slot") & 255;
            // Only slots listed in the tag are overwritten; slots missing from it keep their
            // current stacks.
            if (slot >= 0 && slot < inventory.size()) {
                inventory.set(slot, new ItemStack(slotTag));
            }
        }

        // 恢复结果栏状态
        for (int i = 0; i < 8; i++) {
            // A missing key reads as false.
            isResultReal[i] = nbt.func_74767_n("ResultReal_" + i);
        }

        // 恢复自定义名称
        if (nbt.func_150297_b("CustomName", 8)) {
            this.customName = nbt.func_74779_i("CustomName");
        }
        // Uses the saved string when present; otherwise the type is worked out from slot 0 as
        // restored above.
        if (nbt.func_74764_b("CachedToolType")) {
            cachedToolType = nbt.func_74779_i("CachedToolType");
        } else {
            updateCachedToolType(); // 根据第一格初始化
        }
        if (nbt.func_74764_b("AppliedToolType")) {
            appliedToolType = nbt.func_74779_i("AppliedToolType");
        }

        // Marks the tile dirty but does not sync; callers that need clients updated use
        // syncToClient or markDirtyAndSync.
        func_70296_d();
    }
    @Override
    public String func_70005_c_() {
        // Without a custom name the key "container.industrial_workbench" is returned, and
        // func_145748_c_ wraps it as literal text.
        return this.func_145818_k_() ? this.customName : "container.industrial_workbench";
    }

    @Override
    public boolean func_145818_k_() {
        return customName != null && !customName.isEmpty();
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(this.func_70005_c_());
    }

    @Override
    public int func_70302_i_() {
        return inventory.size();
    }

    @Override
    public boolean func_191420_l() {
        // The result slots count too, so a single stack anywhere in slots 0 to 17 makes this
        // false.
        for (ItemStack stack : inventory) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        if (index >= 0 && index < inventory.size()) {
            return inventory.get(index);
        } else {
            return ItemStack.field_190927_a;
        }
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (index >= 0 && index < inventory.size()) {
            // Removes up to count items from the slot and marks the tile dirty only when something
            // was actually taken.
            ItemStack stack = ItemStackHelper.func_188382_a(inventory, index, count);
            if (!stack.func_190926_b()) {
                this.func_70296_d();
            }
            return stack;
        } else {
            return ItemStack.field_190927_a;
        }
    }

    @Override
    public ItemStack func_70304_b(int index) {
        if (index >= 0 && index < inventory.size()) {
            // Empties the slot and returns its stack without marking the tile dirty.
            return ItemStackHelper.func_188383_a(inventory, index);
        } else {
            return ItemStack.field_190927_a;
        }
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // The player can use the inventory only while this exact tile is still at its position and
        // the player is within a squared distance of 64, that is 8 blocks, of the block centre.
        return this.field_145850_b.func_175625_s(this.field_174879_c) == this &&
                player.func_70092_e((double)this.field_174879_c.func_177958_n() + 0.5D,
                        (double)this.field_174879_c.func_177956_o() + 0.5D,
                        (double)this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
        // 可以在这里添加打开动画等
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
        // 关闭GUI时，可以在这里处理一些逻辑
    }

    /**
     * Every slot accepts any item, slot 0 included.
     */
    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // 槽位1：工具物品
        if (index == 0) {
            return true; // 暂时接受任何物品
        }

        return true;
    }

    /**
     * No numeric fields are synced through the container, so reads return 0 and the field count is
     * 0.
     */
    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
        // 工作台的属性，如进度
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        // Empties all 18 slots; the isResultReal flags and both tool type strings stay as they
        // were.
        inventory.clear();
        func_70296_d();
    }


    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A fresh 18-slot list means slots missing from the tag end up empty instead of keeping
        // old stacks.
        this.inventory = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.inventory);

        if (compound.func_150297_b("CustomName", 8)) {
            this.customName = compound.func_74779_i("CustomName");
        }

        // 读取结果标志
        for (int i = 0; i < 8; i++) {
            isResultReal[i] = compound.func_74767_n("ResultReal_" + i);
        }

        if (compound.func_74764_b("CachedToolType")) {
            cachedToolType = compound.func_74779_i("CachedToolType");
        } else {
            updateCachedToolType();
        }

        // When the key is absent, appliedToolType keeps its current value.
        if (compound.func_74764_b("AppliedToolType")) {
            appliedToolType = compound.func_74779_i("AppliedToolType");
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        // Writes the non-empty slots into an "Items" list, the format that the load step reads
        // back.
        ItemStackHelper.func_191282_a(compound, this.inventory);

        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.customName);
        }

        // 保存结果标志
        for (int i = 0; i < 8; i++) {
            compound.func_74757_a("ResultReal_" + i, isResultReal[i]);
        }

        // Both type strings are always written, so loading never has to fall back for a tag
        // written here.
        compound.func_74778_a("CachedToolType", cachedToolType);
        compound.func_74778_a("AppliedToolType", appliedToolType);
        return compound;
    }



    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // Carries the full tag built by func_189517_E_.
        return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        // The client rebuilds its whole state from the packet, inventory and result flags
        // included.
        this.func_145839_a(pkt.func_148857_g());
    }


    public void dropItems() {
        if (!this.field_145850_b.field_72995_K) {
            // The tool and storage only: slots 10..17 hold result previews.
            for (ItemStack stack : this.inventory.subList(0, 10)) {
                // Each stack object goes to a new item entity at the block centre; the inventory
                // entries are not cleared here.
                if (!stack.func_190926_b()) {
                    EntityItem entityItem = new EntityItem(this.field_145850_b,
                            (double)this.field_174879_c.func_177958_n() + 0.5D,
                            (double)this.field_174879_c.func_177956_o() + 0.5D,
                            (double)this.field_174879_c.func_177952_p() + 0.5D, stack);
                    this.field_145850_b.func_72838_d(entityItem);
                }
            }
        }
    }
}

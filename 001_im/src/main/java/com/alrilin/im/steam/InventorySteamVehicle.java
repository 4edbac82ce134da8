/*
 * Holds a vehicle's 16 item slots, 15 general ones plus a fuel slot at index 15, and keeps the
 * fuel slot linked to a SteamEngine. Every path that changes the fuel slot (split, remove, set,
 * clear and NBT read) hands the engine the stack now in that slot. Because the engine stores the
 * reference it is given, the engine burning fuel shrinks the very stack the inventory shows. Each
 * slot also carries a FilterType, which drives the slot validity check and is saved beside the
 * items as enum ordinals. Players can use it only while they are near the live vehicle entity.
 */
package com.alrilin.im.steam;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/**
 * 蒸汽载具库存。
 * 槽位: 0-14=普通槽位, 15=燃料。
 * 燃料槽的变化会同步到 SteamEngine。
 */
public class InventorySteamVehicle implements IInventory {

    /**
     * Counts only the general slots; loops and the list use TOTAL_SIZE, which adds the fuel slot.
     */
    public static final int INVENTORY_SIZE = 15;
    public static final int FUEL_SLOT_INDEX = 15;
    public static final int TOTAL_SIZE = 16;

    /**
     * Fixed-length list prefilled with the empty stack, so slots are never null and indexes 0 to
     * 15 are always valid.
     */
    private final NonNullList<ItemStack> items = NonNullList.func_191197_a(TOTAL_SIZE, ItemStack.field_190927_a);
    private final SteamEngine engine;
    private final Entity vehicle;
    /**
     * One filter per slot; the constructor fills every entry, so lookups never see null.
     */
    private final FilterType[] slotFilters = new FilterType[TOTAL_SIZE];

    public InventorySteamVehicle(SteamEngine engine, Entity vehicle) {
        this.engine = engine;
        this.vehicle = vehicle;
        for (int i = 0; i < TOTAL_SIZE; i++) {
            slotFilters[i] = FilterType.ANY;
        }
        // The fuel slot gets the FUEL filter after the loop has set every slot to ANY; the same
        // override is applied again after an NBT read that carries filters.
        slotFilters[FUEL_SLOT_INDEX] = FilterType.FUEL;
    }

    // =========================================================================
    // 槽位过滤器
    // =========================================================================
    public void setSlotFilter(int slot, FilterType type) {
        // Out-of-range slots are ignored silently, and a null type resets the slot to ANY rather
        // than storing null.
        if (slot < 0 || slot >= TOTAL_SIZE) return;
        slotFilters[slot] = type != null ? type : FilterType.ANY;
    }

    public FilterType getSlotFilter(int slot) {
        // Out-of-range slots report ANY instead of throwing, so isItemValidForSlotSafe accepts any
        // slot number.
        if (slot < 0 || slot >= TOTAL_SIZE) return FilterType.ANY;
        return slotFilters[slot];
    }

    public boolean isItemValidForSlotSafe(int slot, ItemStack stack) {
        // An empty stack is accepted in every slot, whatever its filter.
        if (stack.func_190926_b()) return true;
        FilterType f = getSlotFilter(slot);
        return f.isItemValid(stack);
    }

    // =========================================================================
    // IInventory 标准实现
    // =========================================================================
    @Override
    public int func_70302_i_() {
        return TOTAL_SIZE;
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack s : items) {
            if (!s.func_190926_b()) return false;
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return items.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Splits up to count items off the slot; if that empties it, the slot is left holding the
        // empty stack.
        ItemStack result = ItemStackHelper.func_188382_a(items, index, count);
        if (index == FUEL_SLOT_INDEX) {
            // Re-reads the slot after the split so the engine follows whatever is left, or the
            // empty stack.
            engine.setFuelSlot(items.get(FUEL_SLOT_INDEX));
        }
        return result;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = items.get(index);
        // Returns the stored stack itself and leaves the empty stack in its place; the engine's
        // fuel is cleared to match.
        items.set(index, ItemStack.field_190927_a);
        if (index == FUEL_SLOT_INDEX) {
            engine.setFuelSlot(ItemStack.field_190927_a);
        }
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // The engine is given the same stack object, so the count clamp below also applies to the
        // engine's fuel.
        items.set(index, stack);
        if (index == FUEL_SLOT_INDEX) {
            engine.setFuelSlot(stack);
        }
        // Caps counts above 64 in place; for example, a stack of 80 placed here is cut to 64.
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) {
            stack.func_190920_e(func_70297_j_());
        }
        func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while the vehicle entity is alive and the player's squared distance to it is
        // at most 64, which means within 8 blocks.
        return !vehicle.field_70128_L && player.func_70068_e(vehicle) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Delegates to the filter check, so container code sees the same per-slot rules.
        return isItemValidForSlotSafe(index, stack);
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < TOTAL_SIZE; i++) {
            items.set(i, ItemStack.field_190927_a);
        }
        // Engine fuel is reset explicitly because the loop replaced the slot's stack rather than
        // emptying the one the engine holds.
        engine.setFuelSlot(ItemStack.field_190927_a);
    }

    @Override
    public String func_70005_c_() {
        return "container.steam_vehicle";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(func_70005_c_());
    }

    // =========================================================================
    // NBT 序列化
    // =========================================================================
    /**
     * 写入所有库存和过滤器到 NBT。
     * 所有物品写为标准格式。
     * SlotFilters 始终写入，读取时若不存在则跳过。
     */
    public NBTTagCompound writeToNBT(NBTTagCompound tag) {
        // 写所有物品 — 标准格式
        NBTTagCompound inv = new NBTTagCompound();
        // The true flag writes the list even when every slot is empty.
        ItemStackHelper.func_191281_a(inv, items, true);
        tag.func_74782_a("Inventory", inv);

        // SlotFilters — 始终写入
        // 读取时不存在此数组，代码会跳过
        int[] filterIds = new int[TOTAL_SIZE];
        for (int i = 0; i < TOTAL_SIZE; i++) {
            // Ordinals tie the save to FilterType's declaration order; reordering or inserting
            // constants changes what saved ids mean.
            filterIds[i] = slotFilters[i].ordinal();
        }
        tag.func_74783_a("SlotFilters", filterIds);
        return tag;
    }

    /**
     * 从 NBT 恢复所有库存和过滤器。
     * 缺失的 SlotFilters 被跳过，
     * 默认值已在构造时设置。
     */
    public void readFromNBT(NBTTagCompound tag) {
        if (tag.func_74764_b("Inventory")) {
            ItemStackHelper.func_191283_b(tag.func_74775_l("Inventory"), items);
            // Loaded stacks are new objects, so the engine is re-pointed at the fuel slot's stack
            // here.
            engine.setFuelSlot(items.get(FUEL_SLOT_INDEX));
        }
        if (tag.func_74764_b("SlotFilters")) {
            int[] filterIds = tag.func_74759_k("SlotFilters");
            FilterType[] values = FilterType.values();
            // Copies no more than 16 entries; a shorter array leaves the later slots' current
            // filters unchanged.
            for (int i = 0; i < TOTAL_SIZE && i < filterIds.length; i++) {
                int id = filterIds[i];
                // Ids outside the enum range, such as -1 or any value at or past values().length,
                // fall back to ANY.
                slotFilters[i] = (id >= 0 && id < values.length) ? values[id] : FilterType.ANY;
            }
            // Forced back to FUEL whatever the saved id was, but only when filter data exists;
            // otherwise the constructor's setting stands.
            slotFilters[FUEL_SLOT_INDEX] = FilterType.FUEL;
        }
    }
}

/*
 * Block entity that gives a block a 27-slot item inventory with an optional custom name, saved to
 * and loaded from NBT. All slot access goes to one NonNullList, which loading replaces with a
 * fresh list before filling it. Each slot holds at most 64 items and accepts any item. dropItems
 * spawns every non-empty stack as an item entity at the block centre on the server side and leaves
 * the list itself unchanged.
 */
package com.alrilin.im.tileentity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class TileEntityLargeCrate extends TileEntity implements IInventory, ITickable {
    /**
     * Empty slots hold the shared empty stack rather than null, so the loops below can test
     * emptiness without null checks.
     */
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
    private String customName;

    /**
     * Called each tick but has no work to do.
     */
    @Override
    public void func_73660_a() {
    }

    // --- Методы IInventory ---
    @Override
    public String func_70005_c_() {
        // Without a custom name this returns the fixed string "container.large_crate".
        return this.func_145818_k_() ? this.customName : "container.large_crate";
    }

    @Override
    public boolean func_145818_k_() {
        return this.customName != null && !this.customName.isEmpty();
    }

    @Override
    public ITextComponent func_145748_c_() {
        // The name is wrapped as literal text, so whatever getName returns is shown unchanged.
        return new TextComponentString(this.func_70005_c_());
    }

    @Override
    public int func_70302_i_() {
        return this.inventory.size();
    }

    /**
     * True only when all 27 slots are empty; the first non-empty slot ends the scan with false.
     */
    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : this.inventory) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return this.inventory.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Splits up to count items off the slot; only a non-empty result marks the block entity
        // dirty so the change is saved.
        ItemStack stack = ItemStackHelper.func_188382_a(this.inventory, index, count);
        if (!stack.func_190926_b()) {
            this.func_70296_d();
        }
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        // Takes the whole stack out of the slot; unlike the split above it does not mark the block
        // entity dirty.
        return ItemStackHelper.func_188383_a(this.inventory, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // The stack is stored first and trimmed in place afterwards, so the slot holds the
        // caller's own object; a stack of 100 ends up as 64.
        this.inventory.set(index, stack);
        if (stack.func_190916_E() > this.func_70297_j_()) {
            stack.func_190920_e(this.func_70297_j_());
        }
        this.func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this object is still the block entity at its position and the player
        // is within 8 blocks of the block centre, since 64 is compared against a squared distance.
        return this.field_145850_b.func_175625_s(this.field_174879_c) == this &&
               player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {}

    @Override
    public void func_174886_c(EntityPlayer player) {}

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Any item is accepted in any slot.
        return true;
    }

    /**
     * There are no container fields, so reads return 0, writes are ignored and the field count is
     * 0.
     */
    @Override
    public int func_174887_a_(int id) { return 0; }
    @Override
    public void func_174885_b(int id, int value) {}
    @Override
    public int func_174890_g() { return 0; }

    @Override
    public void func_174888_l() {
        this.inventory.clear();
        this.func_70296_d();
    }

    // --- Сохранение данных ---
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A fresh list of the current size replaces the old one, so slots absent from the NBT come
        // out empty instead of keeping earlier stacks.
        this.inventory = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.inventory);
        // Type 8 is the NBT string tag id, so a CustomName stored as any other type is ignored and
        // the earlier name stays.
        if (compound.func_150297_b("CustomName", 8)) {
            this.customName = compound.func_74779_i("CustomName");
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, this.inventory);
        // A null or empty name is not written, so loading leaves customName as it was before.
        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.customName);
        }
        return compound;
    }
    
    /**
     * Обработчик выпадения предметов при ломании.
     */
    public void dropItems() {
        // The world's remote flag is true on the client, so only the server spawns drops.
        if (!field_145850_b.field_72995_K) {
            for (ItemStack stack : this.inventory) {
                if (!stack.func_190926_b()) {
                    // Each drop appears at the block centre, offset 0.5 on every axis from the
                    // block corner.
                    EntityItem entityItem = new EntityItem(field_145850_b, field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 0.5, field_174879_c.func_177952_p() + 0.5, stack);
                    field_145850_b.func_72838_d(entityItem);
                }
            }
        }
    }
}

/*
 * Stores 27 item stacks and an optional custom name for a crate block, saving them to NBT and
 * loading them back through the standard item-stack helper. The tick method is called but does
 * nothing. dropItems spills every non-empty stack at the block centre, on the server only.
 */
package com.alrilin.im.blocks.tileentity;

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
import net.minecraft.util.text.TextComponentTranslation;

public class TileEntityLargeCrate extends TileEntity implements IInventory, ITickable {

    // 27个槽位的物品栏
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
    // 自定义名称
    private String customName;

    @Override
    public void func_73660_a() {
        // 更新逻辑，如果有需要可以在这里添加粒子效果等
    }

    // IInventory 方法实现

    @Override
    public String func_70005_c_() {
        // Without a custom name, the translation key "container.large_crate" is returned.
        return this.func_145818_k_() ? this.customName : "container.large_crate";
    }

    @Override
    public boolean func_145818_k_() {
        return this.customName != null && !this.customName.isEmpty();
    }

    @Override
    public ITextComponent func_145748_c_() {
        // A custom name is shown as literal text, while the fallback key is passed through
        // translation.
        return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_());
    }

    @Override
    public int func_70302_i_() {
        return this.inventory.size();
    }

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
        // The index goes straight to the list, so callers must pass 0 to 26; any other index
        // throws IndexOutOfBoundsException.
        return this.inventory.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Marks the tile dirty only when something was actually removed.
        ItemStack stack = ItemStackHelper.func_188382_a(this.inventory, index, count);
        if (!stack.func_190926_b()) {
            this.func_70296_d();
        }
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.inventory, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.inventory.set(index, stack);
        // Clamps after storing; it is the same object, so the stored stack is cut to 64 as well.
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
        // The player can use the crate only while this tile is still at its position and the
        // player is within a squared distance of 64, that is 8 blocks, of the centre.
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

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // 所有物品都可以放
        return true;
    }

    /**
     * No numeric fields are synced to a container, so reads return 0 and the field count is 0.
     */
    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
        // 箱子的属性，如进度
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        // Empties all 27 slots and marks the tile dirty.
        this.inventory.clear();
        this.func_70296_d();
    }

    // 数据保存和读取

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // The size comes from the current list, 27, and the new empty list means slots missing
        // from the tag load as empty.
        this.inventory = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.inventory);

        if (compound.func_150297_b("CustomName", 8)) {
            this.customName = compound.func_74779_i("CustomName");
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        // Writes only non-empty slots, along with their slot indices.
        ItemStackHelper.func_191282_a(compound, this.inventory);

        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.customName);
        }

        return compound;
    }

    // 当方块被破坏时，掉落物品
    public void dropItems() {
        // Runs only on the server, so clients never spawn duplicate item entities.
        if (!this.field_145850_b.field_72995_K) {
            for (ItemStack stack : this.inventory) {
                if (!stack.func_190926_b()) {
                    EntityItem entityItem = new EntityItem(this.field_145850_b,
                            (double)this.field_174879_c.func_177958_n() + 0.5D,
                            (double)this.field_174879_c.func_177956_o() + 0.5D,
                            (double)this.field_174879_c.func_177952_p() + 0.5D, stack);
                    // The stack objects themselves are handed to the entities and the inventory is
                    // not emptied here.
                    this.field_145850_b.func_72838_d(entityItem);
                }
            }
        }
    }
}

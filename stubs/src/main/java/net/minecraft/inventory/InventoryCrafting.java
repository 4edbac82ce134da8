/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

/** A crafting grid, width by height, stored row by row. */
public class InventoryCrafting implements IInventory {
    private final NonNullList<ItemStack> stackList;
    private final int inventoryWidth;
    private final int inventoryHeight;
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandlerIn, int width, int height) {
        this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.eventHandler = eventHandlerIn;
        this.inventoryWidth = width;
        this.inventoryHeight = height;
    }

    public int getWidth() {
        return inventoryWidth;
    }

    public int getHeight() {
        return inventoryHeight;
    }

    public ItemStack getStackInRowAndColumn(int row, int column) {
        return row >= 0 && row < inventoryWidth && column >= 0 && column < inventoryHeight
                ? this.func_70301_a(row + column * inventoryWidth) : ItemStack.field_190927_a;
    }

    @Override
    public int func_70302_i_() {
        return stackList.size();
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : stackList) {
            if (!stack.func_190926_b()) return false;
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= func_70302_i_() ? ItemStack.field_190927_a : stackList.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = ItemStackHelper.func_188382_a(stackList, index, count);
        if (!stack.func_190926_b() && eventHandler != null) eventHandler.onCraftMatrixChanged(this);
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(stackList, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stackList.set(index, stack);
        // A null handler is skipped here and in func_70298_a; vanilla calls the handler without a
        // check.
        if (eventHandler != null) eventHandler.onCraftMatrixChanged(this);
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
        return true;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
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
        stackList.clear();
    }

    @Override
    public String func_70005_c_() {
        return "container.crafting";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(func_70005_c_(), new Object[0]);
    }
}

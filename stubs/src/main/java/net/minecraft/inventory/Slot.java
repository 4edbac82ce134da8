/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    private final int slotIndex;
    public final IInventory inventory;
    /** Index of this slot in its container, set by Container.func_75146_a. */
    public int slotNumber;
    public int xPos;
    public int yPos;

    public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        this.inventory = inventoryIn;
        this.slotIndex = index;
        this.xPos = xPosition;
        this.yPos = yPosition;
    }

    /** Called by shift-click with the moved stack and its copy from before the move. */
    public void func_75220_a(ItemStack stack, ItemStack original) {
    }

    public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
        this.func_75218_e();
        return stack;
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public ItemStack func_75211_c() {
        return inventory.func_70301_a(slotIndex);
    }

    public boolean func_75216_d() {
        return !this.func_75211_c().func_190926_b();
    }

    public void func_75215_d(ItemStack stack) {
        inventory.func_70299_a(slotIndex, stack);
        this.func_75218_e();
    }

    public void func_75218_e() {
        inventory.func_70296_d();
    }

    public int func_75219_a() {
        return inventory.func_70297_j_();
    }

    public int getItemStackLimit(ItemStack stack) {
        return this.func_75219_a();
    }

    public ItemStack decrStackSize(int amount) {
        return inventory.func_70298_a(slotIndex, amount);
    }

    public boolean func_82869_a(EntityPlayer playerIn) {
        return true;
    }
}

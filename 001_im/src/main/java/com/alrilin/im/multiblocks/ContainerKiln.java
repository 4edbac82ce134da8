/*
 * Joins a kiln controller's six slots with the player's inventory, keeps four controller integers
 * in step with the client and routes shift-clicks. Container indices 0 to 5 are controller slots,
 * 6 to 32 the main inventory and 33 to 41 the hotbar, and the transfer method depends on that
 * order. Only values that changed since the last sync are sent.
 */
package com.alrilin.im.multiblocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerKiln extends Container {
    private final TileEntityKilnController te;

    /**
     * Last values sent for controller fields 0 to 3; because they start at zero, any nonzero value
     * goes out on the first sync.
     */
    private int burnTime;
    private int currentBurnTime;
    private int cookTime;
    private int totalCookTime;

    public ContainerKiln(TileEntityKilnController te, EntityPlayer player) {
        this.te = te;

        this.func_75146_a(new Slot(te, 0, 70, 2));
        this.func_75146_a(new Slot(te, 1, 90, 2));
        this.func_75146_a(new Slot(te, 2, 70, 22));
        this.func_75146_a(new Slot(te, 3, 90, 22));
        this.func_75146_a(new Slot(te, 4, 80, 57));
        this.func_75146_a(new Slot(te, 5, 80, 40) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }
        });

        // Main inventory rows use inventory indices 9 to 35 in 18-pixel cells, so row 2, column 8
        // is index 35 drawn at (152, 120).
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.func_75146_a(new Slot(player.field_71071_by, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            this.func_75146_a(new Slot(player.field_71071_by, column, 8 + column * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return te.func_70300_a(player);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        // All listeners are compared against the same cached values, so the cache is refreshed
        // only after the loop; refreshing inside it would hide a change from every listener after
        // the first.
        for (IContainerListener listener : this.field_75149_d) {
            if (this.burnTime != te.func_174887_a_(0)) listener.func_71112_a(this, 0, te.func_174887_a_(0));
            if (this.currentBurnTime != te.func_174887_a_(1)) listener.func_71112_a(this, 1, te.func_174887_a_(1));
            if (this.cookTime != te.func_174887_a_(2)) listener.func_71112_a(this, 2, te.func_174887_a_(2));
            if (this.totalCookTime != te.func_174887_a_(3)) listener.func_71112_a(this, 3, te.func_174887_a_(3));
        }
        this.burnTime = te.func_174887_a_(0);
        this.currentBurnTime = te.func_174887_a_(1);
        this.cookTime = te.func_174887_a_(2);
        this.totalCookTime = te.func_174887_a_(3);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_75137_b(int id, int data) {
        te.func_174885_b(id, data);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack copy = ItemStack.field_190927_a;
        Slot slot = (Slot) field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stack = slot.func_75211_c();
            copy = stack.func_77946_l();

            // Slot 5 empties into container slots 6 to 41 starting from the end, so the hotbar is
            // filled first.
            if (index == 5) {
                if (!this.func_75135_a(stack, 6, 42, true)) return ItemStack.field_190927_a;
                slot.func_75220_a(stack, copy);
            } else if (index < 6) {
                if (!this.func_75135_a(stack, 6, 42, false)) return ItemStack.field_190927_a;
            } else {
                // A stack from the player goes only into slot 4 if the controller accepts it
                // there; otherwise slots 0 to 3 are tried, and if both fail nothing moves and
                // empty is returned.
                if (te.func_94041_b(4, stack)) {
                    if (!this.func_75135_a(stack, 4, 5, false)) return ItemStack.field_190927_a;
                } else if (!this.func_75135_a(stack, 0, 4, false)) {
                    return ItemStack.field_190927_a;
                }
            }

            if (stack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
            else slot.func_75218_e();
        }

        return copy;
    }
}

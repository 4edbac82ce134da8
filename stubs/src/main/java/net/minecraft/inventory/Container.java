/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    /** Last stack sent to listeners, one per slot. */
    public NonNullList<ItemStack> field_75153_a = NonNullList.create();
    public List<Slot> field_75151_b = new ArrayList<>();
    public int windowId;
    protected List<IContainerListener> field_75149_d = new ArrayList<>();
    /** The stack on the mouse cursor while the container is open. */
    private ItemStack cursorStack = ItemStack.field_190927_a;

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.slotNumber = this.field_75151_b.size();
        this.field_75151_b.add(slotIn);
        this.field_75153_a.add(ItemStack.field_190927_a);
        return slotIn;
    }

    public void func_75132_a(IContainerListener listener) {
        // A listener that is already added is ignored here, where vanilla throws
        // IllegalArgumentException. When a listener is added, vanilla sends every slot at once
        // through func_71110_a rather than making one func_71111_a call per slot.
        if (this.field_75149_d.contains(listener)) return;
        this.field_75149_d.add(listener);
        for (int i = 0; i < this.field_75151_b.size(); i++) {
            listener.func_71111_a(this, i, this.field_75151_b.get(i).func_75211_c());
        }
        this.func_75142_b();
    }

    public void removeListener(IContainerListener listener) {
        this.field_75149_d.remove(listener);
    }

    /** Sends each slot whose stack changed since the last call to the listeners. */
    public void func_75142_b() {
        for (int i = 0; i < this.field_75151_b.size(); i++) {
            ItemStack current = this.field_75151_b.get(i).func_75211_c();
            ItemStack sent = this.field_75153_a.get(i);
            if (!ItemStack.func_77989_b(sent, current)) {
                ItemStack copy = current.func_77946_l();
                this.field_75153_a.set(i, copy);
                for (IContainerListener listener : this.field_75149_d) {
                    listener.func_71111_a(this, i, copy);
                }
            }
        }
    }

    public void func_75137_b(int id, int data) {
    }

    /** A crafting grid of this container changed. */
    public void onCraftMatrixChanged(IInventory inventoryIn) {
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    /**
     * Always empty here, whereas vanilla returns the clicked slot's stack; a container that does
     * not override this moves nothing on shift-click.
     */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return ItemStack.field_190927_a;
    }

    /**
     * The cursor stack is held by the container in this stub; vanilla holds it in the player's
     * InventoryPlayer through getItemStack and setItemStack.
     */
    public ItemStack getCursorStack() {
        return cursorStack;
    }

    public void setCursorStack(ItemStack stack) {
        this.cursorStack = stack;
    }

    /**
     * A click on a slot. QUICK_MOVE is a shift-click (repeated while it moves something);
     * PICKUP with button 0 takes, puts, merges or swaps the whole stack, button 1 half or one.
     */
    public ItemStack slotClick(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
        // Any negative id does nothing here. Vanilla treats -999 with PICKUP as a click outside
        // the window and drops the cursor stack: all of it for button 0, one item for button 1.
        if (slotId < 0) return ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            ItemStack result = ItemStack.field_190927_a;
            if (!slot.func_82869_a(player)) return result;
            ItemStack moved = this.func_82846_b(player, slotId);
            while (!moved.func_190926_b()) {
                if (result.func_190926_b()) result = moved.func_77946_l();
                if (!ItemStack.func_179545_c(slot.func_75211_c(), moved)) break;
                moved = this.func_82846_b(player, slotId);
            }
            this.func_75142_b();
            return result;
        }
        ItemStack inSlot = slot.func_75211_c();
        ItemStack returned = inSlot.func_77946_l();
        if (inSlot.func_190926_b()) {
            if (!cursorStack.func_190926_b() && slot.func_75214_a(cursorStack)) {
                int amount = dragType == 0 ? cursorStack.func_190916_E() : 1;
                amount = Math.min(amount, slot.getItemStackLimit(cursorStack));
                slot.func_75215_d(cursorStack.splitStack(amount));
            }
        } else if (slot.func_82869_a(player)) {
            if (cursorStack.func_190926_b()) {
                int amount = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
                ItemStack taken = slot.decrStackSize(amount);
                cursorStack = taken;
                if (slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                slot.func_190901_a(player, cursorStack);
            } else if (slot.func_75214_a(cursorStack)) {
                if (ItemStack.func_179545_c(inSlot, cursorStack) && ItemStack.func_77970_a(inSlot, cursorStack)) {
                    int amount = dragType == 0 ? cursorStack.func_190916_E() : 1;
                    int room = Math.min(slot.getItemStackLimit(cursorStack), cursorStack.func_77976_d()) - inSlot.func_190916_E();
                    amount = Math.min(amount, room);
                    if (amount > 0) {
                        cursorStack.func_190918_g(amount);
                        inSlot.func_190917_f(amount);
                        slot.func_75218_e();
                    }
                } else if (cursorStack.func_190916_E() <= slot.getItemStackLimit(cursorStack)) {
                    slot.func_75215_d(cursorStack);
                    cursorStack = inSlot;
                }
            } else if (ItemStack.func_179545_c(inSlot, cursorStack) && ItemStack.func_77970_a(inSlot, cursorStack)) {
                int amount = inSlot.func_190916_E();
                if (amount + cursorStack.func_190916_E() <= cursorStack.func_77976_d()) {
                    cursorStack.func_190917_f(amount);
                    ItemStack taken = slot.decrStackSize(amount);
                    if (slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                    slot.func_190901_a(player, taken);
                }
            }
        }
        this.func_75142_b();
        return returned;
    }

    /** Hands the cursor stack back to the player (dropped when it does not fit). */
    public void func_75134_a(EntityPlayer playerIn) {
        if (!cursorStack.func_190926_b()) {
            // Vanilla drops the cursor stack outright when the container closes; this stub first
            // tries to put it into the player's inventory.
            if (!playerIn.field_71071_by.func_70441_a(cursorStack)) {
                playerIn.func_71019_a(cursorStack, false);
            }
            cursorStack = ItemStack.field_190927_a;
        }
    }

    /**
     * Moves the stack into the slots start (inclusive) to end (exclusive): first onto matching
     * stacks, then into empty slots; from the end backwards when reverse is set.
     */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        int i = reverseDirection ? endIndex - 1 : startIndex;
        if (stack.isStackable()) {
            while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
                Slot slot = this.field_75151_b.get(i);
                ItemStack target = slot.func_75211_c();
                if (!target.func_190926_b() && ItemStack.func_179545_c(stack, target) && ItemStack.func_77970_a(stack, target)) {
                    int max = Math.min(slot.getItemStackLimit(stack), stack.func_77976_d());
                    int total = target.func_190916_E() + stack.func_190916_E();
                    if (total <= max) {
                        stack.func_190920_e(0);
                        target.func_190920_e(total);
                        slot.func_75218_e();
                        moved = true;
                    } else if (target.func_190916_E() < max) {
                        stack.func_190918_g(max - target.func_190916_E());
                        target.func_190920_e(max);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            i = reverseDirection ? endIndex - 1 : startIndex;
            while (reverseDirection ? i >= startIndex : i < endIndex) {
                Slot slot = this.field_75151_b.get(i);
                ItemStack target = slot.func_75211_c();
                if (target.func_190926_b() && slot.func_75214_a(stack)) {
                    int max = Math.min(slot.getItemStackLimit(stack), stack.func_77976_d());
                    slot.func_75215_d(stack.splitStack(Math.min(stack.func_190916_E(), max)));
                    slot.func_75218_e();
                    moved = true;
                    break;
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        return moved;
    }
}

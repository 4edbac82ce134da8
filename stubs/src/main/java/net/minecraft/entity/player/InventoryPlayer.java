/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

/** The player's 36 main slots (0-8 hotbar), 4 armor slots (0 feet .. 3 head) and the offhand slot. */
public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
    /** Selected hotbar slot. */
    public int field_70461_c;
    private final EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
    }

    /** The stack in the selected hotbar slot. */
    ItemStack selected() {
        return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    /**
     * Puts the stack into the main slots: first onto stacks of the same item, then into empty
     * slots. The given stack shrinks by what went in; returns whether all of it went in.
     */
    public boolean func_70441_a(ItemStack stack) {
        // Vanilla first tries to merge into the selected hotbar slot and the offhand, and in
        // creative mode it empties the stack and reports success even when no room is left; this
        // stub only walks the 36 main slots in order, matching stacks first, then empty ones.
        if (stack.func_190926_b()) return false;
        for (int i = 0; i < this.field_70462_a.size() && !stack.func_190926_b(); i++) {
            ItemStack slot = this.field_70462_a.get(i);
            if (!slot.func_190926_b() && ItemStack.func_179545_c(slot, stack) && ItemStack.func_77970_a(slot, stack)) {
                int room = Math.min(slot.func_77976_d(), this.func_70297_j_()) - slot.func_190916_E();
                int moved = Math.min(room, stack.func_190916_E());
                if (moved > 0) {
                    slot.func_190917_f(moved);
                    stack.func_190918_g(moved);
                }
            }
        }
        for (int i = 0; i < this.field_70462_a.size() && !stack.func_190926_b(); i++) {
            if (this.field_70462_a.get(i).func_190926_b()) {
                int moved = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), this.func_70297_j_()));
                ItemStack placed = stack.func_77946_l();
                placed.func_190920_e(moved);
                this.field_70462_a.set(i, placed);
                stack.func_190918_g(moved);
            }
        }
        return stack.func_190926_b();
    }

    private NonNullList<ItemStack> listFor(int index) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            if (index < list.size()) return list;
            index -= list.size();
        }
        return null;
    }

    private int indexIn(int index) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            if (index < list.size()) return index;
            index -= list.size();
        }
        return -1;
    }

    public int func_70302_i_() {
        return this.field_70462_a.size() + this.field_70460_b.size() + this.field_184439_c.size();
    }

    /** Each tick of the player: every stack in every slot gets its item's update hook. */
    public void func_70429_k() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).func_190926_b()) list.get(i).func_77945_a(this.player.field_70170_p, this.player, i, this.field_70461_c == i);
            }
        }
    }

    public boolean func_191420_l() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (ItemStack stack : list) {
                if (!stack.func_190926_b()) return false;
            }
        }
        return true;
    }

    public ItemStack func_70301_a(int index) {
        NonNullList<ItemStack> list = this.listFor(index);
        return list == null ? ItemStack.field_190927_a : list.get(this.indexIn(index));
    }

    public ItemStack func_70298_a(int index, int count) {
        NonNullList<ItemStack> list = this.listFor(index);
        if (list == null) return ItemStack.field_190927_a;
        ItemStack stack = list.get(this.indexIn(index));
        if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack taken = stack.func_77946_l();
        taken.func_190920_e(Math.min(count, stack.func_190916_E()));
        stack.func_190918_g(taken.func_190916_E());
        if (stack.func_190926_b()) list.set(this.indexIn(index), ItemStack.field_190927_a);
        return taken;
    }

    public ItemStack func_70304_b(int index) {
        NonNullList<ItemStack> list = this.listFor(index);
        if (list == null) return ItemStack.field_190927_a;
        ItemStack stack = list.get(this.indexIn(index));
        list.set(this.indexIn(index), ItemStack.field_190927_a);
        return stack;
    }

    public void func_70299_a(int index, ItemStack stack) {
        NonNullList<ItemStack> list = this.listFor(index);
        if (list != null) list.set(this.indexIn(index), stack);
    }

    public int func_70297_j_() {
        return 64;
    }

    /**
     * Empty here, whereas vanilla increments a change counter on each call.
     */
    public void func_70296_d() {
    }

    public boolean func_70300_a(EntityPlayer player) {
        return !this.player.field_70128_L && player.func_70092_e(this.player.field_70165_t, this.player.field_70163_u, this.player.field_70161_v) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {
    }

    public int func_174890_g() {
        return 0;
    }

    public void func_174888_l() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); i++) list.set(i, ItemStack.field_190927_a);
        }
    }

    public String func_70005_c_() {
        return "container.inventory";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
    }
}

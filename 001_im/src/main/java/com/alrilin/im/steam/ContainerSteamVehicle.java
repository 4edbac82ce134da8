/*
 * Inventory screen for a steam vehicle, working on both server and client. It lays out sixteen
 * vehicle slots (fifteen filtered cargo slots and one fuel slot) above the player's inventory,
 * moves stacks between them on shift-click, and mirrors the SteamEngine's water and burn state to
 * the client. On the server each change check compares the engine against cached fields and sends
 * only the values that changed, as numbered properties. On the client those same fields take the
 * numbers and back the getters the GUI reads. The shift-click index ranges depend on the order in
 * which the constructor adds slots.
 */
package com.alrilin.im.steam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerSteamVehicle extends Container {
    private final InventorySteamVehicle vehicleInv;
    private final SteamEngine engine;

    /**
     * These fields have two uses: on the server they hold the values last sent, and on the client
     * the values last received.
     */
    private int syncWater;
    private int syncMaxWater;
    private int syncSteam;
    private int syncBurnTime;
    private int syncMaxBurnTime;
    private boolean syncBurning;

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        listener.func_175173_a(this, vehicleInv);
    }

    public ContainerSteamVehicle(InventoryPlayer playerInv, InventorySteamVehicle vehicleInv, SteamEngine engine) {
        this.vehicleInv = vehicleInv;
        this.engine = engine;

        // Seeded from the engine so the first change check does not resend a maximum that has not
        // changed.
        this.syncMaxWater = engine.getMaxWater();

        // Фильтрованные слоты 0-14
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 5; col++) {
                int index = row * 5 + col;
                int x = 5 + col * 20;
                int y = 5 + row * 20;
                this.func_75146_a(new Slot(vehicleInv, index, x, y) {
                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        return vehicleInv.isItemValidForSlotSafe(index, stack);
                    }
                });
            }
        }

        // Container slot 15 accepts only fuel.
        this.func_75146_a(new Slot(vehicleInv, 15, 106, 45) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return SteamEngine.isFuel(stack);
            }
        });

        // Container slots 16–42 are the player's main inventory (indices 9–35), and slots 43–51
        // are the hotbar (indices 0–8), 52 slots in all.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.func_75146_a(new Slot(playerInv, col, 8 + col * 18, 142));
        }
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        // Property ids are 0 water, 2 burn time, 3 max burn time, 4 burning (sent as 1/0) and 5
        // max water, and they must match the client-side switch.
        for (IContainerListener listener : this.field_75149_d) {
            if (this.syncWater != this.engine.getCurrentWater())
                listener.func_71112_a(this, 0, this.engine.getCurrentWater());
            if (this.syncMaxWater != this.engine.getMaxWater())
                listener.func_71112_a(this, 5, this.engine.getMaxWater());
            if (this.syncBurnTime != this.engine.getBurnTime())
                listener.func_71112_a(this, 2, this.engine.getBurnTime());
            if (this.syncMaxBurnTime != this.engine.getMaxBurnTime())
                listener.func_71112_a(this, 3, this.engine.getMaxBurnTime());
            if (this.syncBurning != this.engine.isBurning())
                listener.func_71112_a(this, 4, this.engine.isBurning() ? 1 : 0);
        }

        // The caches update only after every listener is served, so each listener gets the same
        // set of changes on each call.
        this.syncWater = this.engine.getCurrentWater();
        this.syncMaxWater = this.engine.getMaxWater();
        this.syncBurnTime = this.engine.getBurnTime();
        this.syncMaxBurnTime = this.engine.getMaxBurnTime();
        this.syncBurning = this.engine.isBurning();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data) {
        // Unknown ids are ignored. Id 1 sets the steam value that getSteam returns.
        switch (id) {
            case 0:
                this.syncWater = data;
                break;
            case 1:
                this.syncSteam = data;
                break;
            case 2:
                this.syncBurnTime = data;
                break;
            case 3:
                this.syncMaxBurnTime = data;
                break;
            case 4:
                this.syncBurning = data != 0;
                break;
            case 5:
                this.syncMaxWater = data;
                break;
        }
    }

    /**
     * The screen stays usable only while the vehicle inventory says the player may use it.
     */
    public boolean func_75145_c(EntityPlayer player) {
        return this.vehicleInv.func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = (Slot) this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stack = slot.func_75211_c();
            result = stack.func_77946_l();
            int vehicleSlots = 16;
            int playerStart = 16;
            int playerEnd = 52;

            // From the player side, the stack tries in order: the fuel slot (only if it is fuel),
            // each cargo slot whose filter accepts it, then cargo slots with filter ANY. Each try
            // merges into one slot, so the first slot that takes anything ends the search.
            if (index >= 16) { // Клик в инвентаре игрока -> пихаем в технику
                // Топливо
                if (SteamEngine.isFuel(stack) && this.func_75135_a(stack, 15, 16, false)) {
                    if (stack.func_190926_b()) {
                        slot.func_75215_d(ItemStack.field_190927_a);
                    } else {
                        slot.func_75218_e();
                    }
                    // The fuel path returns here and skips the unchanged-count check and the take
                    // callback below.
                    return result;
                }

                boolean merged = false;
                for (int i = 0; i < 15; i++) {
                    if (vehicleInv.isItemValidForSlotSafe(i, stack)) {
                        if (this.func_75135_a(stack, i, i + 1, false)) {
                            merged = true;
                            break;
                        }
                    }
                }

                if (!merged) {
                    for (int i = 0; i < 15; i++) {
                        if (vehicleInv.getSlotFilter(i) == FilterType.ANY) {
                            if (this.func_75135_a(stack, i, i + 1, false)) {
                                merged = true;
                                break;
                            }
                        }
                    }
                }

                // No vehicle slot took anything, so the move is reported as none.
                if (!merged) {
                    return ItemStack.field_190927_a;
                }

            } else {
                // From a vehicle slot, the stack merges into slots 16–51 starting from the end, so
                // the hotbar is tried before the main inventory.
                if (!this.func_75135_a(stack, vehicleSlots, playerEnd, true)) {
                    return ItemStack.field_190927_a;
                }
            }

            if (stack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            if (stack.func_190916_E() == result.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, stack);
        }

        return result;
    }

    @SideOnly(Side.CLIENT)
    public int getWater() {
        return this.syncWater;
    }

    @SideOnly(Side.CLIENT)
    public int getMaxWater() {
        return this.syncMaxWater;
    }

    @SideOnly(Side.CLIENT)
    public int getSteam() {
        return this.syncSteam;
    }

    @SideOnly(Side.CLIENT)
    public int getBurnTime() {
        return this.syncBurnTime;
    }

    @SideOnly(Side.CLIENT)
    public int getMaxBurnTime() {
        return this.syncMaxBurnTime;
    }

    @SideOnly(Side.CLIENT)
    public boolean isBurning() {
        return this.syncBurning;
    }
}

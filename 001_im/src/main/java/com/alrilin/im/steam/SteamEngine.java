/*
 * Simulates a fuel-burning boiler: fuel items become burn ticks through the furnace fuel table
 * scaled by a multiplier, and water is drained in steps while fuel time remains. The owner calls
 * tick once per game tick and then reads the justIgnited, justRanOutOfFuel and justRanOutOfWater
 * flags, which describe only the latest tick. The fuel stack arrives from the inventory through
 * setFuelSlot and is shrunk in place as it burns. Water enters through addWater or an NBT read.
 */
package com.alrilin.im.steam;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;

/**
 * 通用蒸气动力引擎。
 * 管理水量、燃烧状态和燃烧计时器。
 *
 * 支持燃料倍率 (fuelBurnMultiplier)，用于缩放每个燃料的燃烧时间。
 */
public class SteamEngine {

    private final int maxWater;
    /**
     * Deducted once per WATER_INTERVAL ticks of active burning.
     */
    private final int waterPerSecond;
    private final float fuelBurnMultiplier;

    private int currentWater;
    private boolean isBurning;
    /**
     * Ticks left on the current fuel item; maxBurnTime keeps that item's full burn length.
     */
    private int burnTime;
    private int maxBurnTime;
    private ItemStack fuelSlot = ItemStack.field_190927_a;
    /**
     * Counts burning ticks toward the next water deduction; it is not saved, so it restarts at 0
     * after loading.
     */
    private int waterTimer = 0;
    private static final int WATER_INTERVAL = 20;

    private boolean justRanOutOfFuel = false;
    private boolean justRanOutOfWater = false;
    private boolean justIgnited = false;
    /**
     * Set by toggleBurning when it turns burning on, so the next tick reports justIgnited;
     * setBurning does not set it, so turning on through setBurning raises no ignition flag.
     */
    private boolean ignitionPending = false;

    /**
     * @param maxWater          最大储水量
     * @param waterPerSecond    燃烧时每 20 tick 消耗的水量
     * @param fuelBurnMultiplier 燃料燃烧时间的倍率（1.0 = 原版，0.5 = 只烧一半时间）
     */
    public SteamEngine(int maxWater, int waterPerSecond, float fuelBurnMultiplier) {
        this.maxWater = maxWater;
        this.waterPerSecond = waterPerSecond;
        this.fuelBurnMultiplier = fuelBurnMultiplier;
    }

    /** 默认倍率 1.0（原版速度） */
    public SteamEngine(int maxWater, int waterPerSecond) {
        this(maxWater, waterPerSecond, 1.0f);
    }

    public void tick(World world) {
        // Event flags are cleared first, so each one holds for a single tick.
        justRanOutOfFuel = false;
        justRanOutOfWater = false;
        justIgnited = false;

        // A pending ignition counts as not burning before, which makes the check below fire on the
        // first tick after toggleBurning.
        boolean wasBurning = isBurning && !ignitionPending;
        ignitionPending = false;

        if (isBurning) {
            if (burnTime > 0) {
                burnTime--;
            } else {
                // With no ticks left, the next fuel item is consumed in the same tick; if none can
                // be, burning stops and the out-of-fuel flag is set.
                if (!tryConsumeFuel()) {
                    isBurning = false;
                    justRanOutOfFuel = true;
                }
            }
        }

        if (!wasBurning && isBurning) {
            justIgnited = true;
        }

        boolean hadWater = currentWater > 0;
        // Water drains only while fuel time remains; for example, waterPerSecond 5 and 12 water
        // gives 7 after 20 ticks, 2 after 40 and 0 after 60.
        if (isBurning && burnTime > 0) {
            waterTimer++;
            if (waterTimer >= WATER_INTERVAL) {
                waterTimer = 0;
                if (currentWater > 0) {
                    currentWater = Math.max(0, currentWater - waterPerSecond);
                }
            }
        }

        // Fires only on the tick water reaches 0 while burning; burning itself continues, and the
        // caller decides what to do.
        if (hadWater && currentWater <= 0 && isBurning && burnTime > 0) {
            justRanOutOfWater = true;
        }
    }

    private boolean tryConsumeFuel() {
        if (fuelSlot.func_190926_b()) return false;
        // Base burn ticks come from the furnace fuel table; items that give 0 are refused without
        // being consumed.
        int base = TileEntityFurnace.func_145952_a(fuelSlot);
        if (base <= 0) return false;

        // 应用倍率，至少燃烧 1 tick
        int burn = Math.max(1, (int)(base * fuelBurnMultiplier));
        maxBurnTime = burn;
        burnTime = burn;
        // Shrinks the shared stack in place, so the inventory's fuel slot loses the item too.
        fuelSlot.func_190918_g(1);

        if (fuelSlot.func_190926_b()) {
            fuelSlot = ItemStack.field_190927_a;
        }
        return true;
    }

    public boolean canStart() {
        // Any non-empty fuel stack counts here even if it cannot burn, and water must also be
        // above 0.
        boolean hasFuel = isBurning || burnTime > 0 || !fuelSlot.func_190926_b();
        return hasFuel && currentWater > 0;
    }

    public boolean toggleBurning() {
        // Turning off is always allowed; turning on needs remaining burn time or a non-empty fuel
        // stack.
        if (!isBurning && burnTime <= 0 && fuelSlot.func_190926_b()) return false;
        isBurning = !isBurning;
        ignitionPending = isBurning;
        return true;
    }

    public void setBurning(boolean value) {
        this.isBurning = value;
    }

    public boolean addWater(int amount) {
        if (currentWater >= maxWater) return false;
        // Partial fills are clamped: with max 1000, 950 stored and 100 added, the result is 1000
        // and the method still returns true. False means the tank was already full.
        currentWater = Math.min(maxWater, currentWater + amount);
        return true;
    }

    public ItemStack getFuelSlot() {
        return fuelSlot;
    }

    public void setFuelSlot(ItemStack stack) {
        // Keeps the caller's stack reference rather than a copy, which is what links it to the
        // inventory slot.
        this.fuelSlot = stack.func_190926_b() ? ItemStack.field_190927_a : stack;
    }

    public static boolean isFuel(ItemStack stack) {
        return !stack.func_190926_b() && TileEntityFurnace.func_145952_a(stack) > 0;
    }

    public int getCurrentWater() {
        return currentWater;
    }

    public int getMaxWater() {
        return maxWater;
    }

    public boolean isBurning() {
        return isBurning;
    }

    public int getBurnTime() {
        return burnTime;
    }

    public int getMaxBurnTime() {
        return maxBurnTime;
    }

    public boolean justRanOutOfFuel() {
        return justRanOutOfFuel;
    }

    public boolean justRanOutOfWater() {
        return justRanOutOfWater;
    }

    public boolean justIgnited() {
        return justIgnited;
    }

    // -- NBT helpers ---------------------------------------------------------

    public void writeToNBT(NBTTagCompound tag) {
        // The water timer and the event flags are not written.
        tag.func_74768_a("Water", currentWater);
        tag.func_74757_a("Burning", isBurning);
        tag.func_74768_a("BurnTime", burnTime);
        tag.func_74768_a("MaxBurnTime", maxBurnTime);
        if (!fuelSlot.func_190926_b()) {
            tag.func_74782_a("Fuel", fuelSlot.func_77955_b(new NBTTagCompound()));
        }
    }

    public void readFromNBT(NBTTagCompound tag) {
        currentWater = tag.func_74762_e("Water");
        isBurning = tag.func_74767_n("Burning");
        burnTime = tag.func_74762_e("BurnTime");
        maxBurnTime = tag.func_74762_e("MaxBurnTime");
        if (tag.func_74764_b("Fuel")) {
            // Builds a new stack, separate from the inventory's; InventorySteamVehicle.readFromNBT
            // relinks it through setFuelSlot, so that read has to run after this one for the two
            // to share a stack.
            fuelSlot = new ItemStack(tag.func_74775_l("Fuel"));
        } else {
            fuelSlot = ItemStack.field_190927_a;
        }
    }
}

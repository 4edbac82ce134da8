/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

/** Something holding fluid. With do* false the call only reports what it would do. */
public interface IFluidHandler {
    int fill(FluidStack resource, boolean doFill);

    FluidStack drain(int maxDrain, boolean doDrain);
}

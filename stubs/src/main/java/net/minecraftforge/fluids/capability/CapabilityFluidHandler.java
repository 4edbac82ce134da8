/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fluids.capability;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityFluidHandler {
    /** The fluid handler an item stack offers; registered when this class loads. */
    public static final Capability<IFluidHandlerItem> FLUID_HANDLER_ITEM_CAPABILITY = register();

    private static Capability<IFluidHandlerItem> register() {
        // An item's fluid lives in the stack itself, so the capability stores nothing of its own.
        CapabilityManager.INSTANCE.register(IFluidHandlerItem.class, new Capability.IStorage<IFluidHandlerItem>() {
            @Override
            public NBTBase writeNBT(Capability<IFluidHandlerItem> capability, IFluidHandlerItem instance, EnumFacing side) {
                return null;
            }

            @Override
            public void readNBT(Capability<IFluidHandlerItem> capability, IFluidHandlerItem instance, EnumFacing side, NBTBase nbt) {
            }
        }, () -> {
            throw new UnsupportedOperationException("An item fluid handler belongs to a stack");
        });
        return CapabilityManager.INSTANCE.getCapability(IFluidHandlerItem.class);
    }
}

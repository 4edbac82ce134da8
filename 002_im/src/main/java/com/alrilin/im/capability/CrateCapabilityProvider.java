/*
 * Attaches a CrateCapability to an object and saves it as a single NBT string tag. Forge's
 * capability injection fills CRATE_CAP once the capability is registered. The provider answers
 * only for that capability, whatever facing is passed.
 */
package com.alrilin.im.capability;

import com.alrilin.im.utils.interfaces.ICrateCapability;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class CrateCapabilityProvider implements ICapabilitySerializable<NBTBase> {
    @CapabilityInject(ICrateCapability.class)
    public static final Capability<ICrateCapability> CRATE_CAP = null;
    
    /**
     * Each provider owns its own instance, so state is never shared between the objects it is
     * attached to.
     */
    private ICrateCapability instance = new CrateCapability();

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capability == CRATE_CAP;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return capability == CRATE_CAP ? CRATE_CAP.cast(instance) : null;
    }

    @Override
    public NBTBase serializeNBT() {
        return new NBTTagString(instance.getCrateType());
    }

    @Override
    public void deserializeNBT(NBTBase nbt) {
        // Expects a string tag; any other tag type fails the cast. The setter turns a null string
        // into empty.
        instance.setCrateType(((NBTTagString)nbt).func_150285_a_());
    }
}

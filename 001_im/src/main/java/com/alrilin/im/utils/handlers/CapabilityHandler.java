/*
 * Registers the crate capability with Forge and attaches it to horses. register stores a crate's
 * state as a single NBT string through the IStorage and makes CrateCapability the default
 * instance. attachCapability adds a CrateCapabilityProvider under CRATE_CAP_KEY to an EntityHorse
 * that does not already report CrateCapabilityProvider.CRATE_CAP.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.capability.CrateCapability;
import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CapabilityHandler {
    // Уникальный ключ для capability
    public static final ResourceLocation CRATE_CAP_KEY = new ResourceLocation("im", "crate_capability");

    public static void register() {
        CapabilityManager.INSTANCE.register(ICrateCapability.class, new Capability.IStorage<ICrateCapability>() {
            @Override
            public NBTBase writeNBT(Capability<ICrateCapability> capability, ICrateCapability instance, EnumFacing side) {
                // Saves only the crate type, so this storage does not persist anything else on the
                // instance.
                return new NBTTagString(instance.getCrateType());
            }

            @Override
            public void readNBT(Capability<ICrateCapability> capability, ICrateCapability instance, EnumFacing side, NBTBase nbt) {
                // The cast assumes the saved tag is an NBTTagString. A tag of any other type
                // throws ClassCastException here.
                instance.setCrateType(((NBTTagString) nbt).func_150285_a_());
            }
        }, () -> new CrateCapability());
    }

    @SubscribeEvent
    public void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        // The hasCapability check keeps the provider from being attached a second time under the
        // same key. Entities that are not EntityHorse get nothing.
        if (event.getObject() instanceof EntityHorse && !((Entity) event.getObject()).hasCapability(CrateCapabilityProvider.CRATE_CAP, null)) {
            event.addCapability(CRATE_CAP_KEY, new CrateCapabilityProvider()); // добавляем наш провайдер
        }
    }
}

/*
 * Registers the crate capability with Forge and attaches a new provider to each EntityHorse as it
 * is created. The storage keeps only the crate type string: writeNBT wraps getCrateType in a
 * string tag, and readNBT casts the tag back and passes its text to setCrateType. Any other state
 * the instance holds is not written by this storage.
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
    /**
     * Key for the attached provider. Forge refuses two providers added under the same key to one
     * object, so each horse can get only one provider under this key.
     */
    public static final ResourceLocation CRATE_CAP_KEY = new ResourceLocation("im", "crate_capability");

    public static void register() {
        // The factory lambda builds a default CrateCapability whenever Forge asks for a fresh
        // instance of the interface.
        CapabilityManager.INSTANCE.register(ICrateCapability.class,
                new Capability.IStorage<ICrateCapability>() {
                    @Override
                    public NBTBase writeNBT(Capability<ICrateCapability> capability, ICrateCapability instance, EnumFacing side) {
                        return new NBTTagString(instance.getCrateType());
                    }

                    @Override
                    public void readNBT(Capability<ICrateCapability> capability, ICrateCapability instance, EnumFacing side, NBTBase nbt) {
                        instance.setCrateType(((NBTTagString)nbt).func_150285_a_());
                    }
                },
                () -> new CrateCapability()
        );
    }

    @SubscribeEvent
    public void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        // Only EntityHorse matches, so other horse-like entities such as mules get no crate
        // capability from this handler.
        if (event.getObject() instanceof EntityHorse) {
            // If the horse already exposes the capability, nothing is added, so a second provider
            // is never stacked on it.
            if (!event.getObject().hasCapability(CrateCapabilityProvider.CRATE_CAP, null)) {
                event.addCapability(CRATE_CAP_KEY, new CrateCapabilityProvider());
                // The conditional reads the world's remote flag, so the log shows which side did
                // the attach.
                System.out.println("[IM] Attached crate capability to horse on " + (event.getObject().field_70170_p.field_72995_K ? "CLIENT" : "SERVER"));
            }
        }
    }
}

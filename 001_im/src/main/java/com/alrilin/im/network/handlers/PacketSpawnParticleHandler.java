/*
 * Spawns particles of a type the server chooses, on the client. The particle type is sent as an
 * ordinal into EnumParticleTypes.values(). The count is capped at 15. Each particle is offset
 * around the point by up to half the given spread on each axis, and drifts slowly upward. The
 * handler runs only on the effective client side and needs a loaded client world.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.network.PacketSpawnParticle;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSpawnParticleHandler implements IMessageHandler<PacketSpawnParticle, IMessage> {

    @Override
    public IMessage onMessage(PacketSpawnParticle message, MessageContext ctx) {
        // Ensure this runs on the client
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                World world = Minecraft.func_71410_x().field_71441_e;

                if (world == null) {
                    return;
                }

                // The ordinal must lie between 0 and values().length − 1. Any other value makes
                // the array access throw inside the task, and no particles are spawned.
                EnumParticleTypes particleType = EnumParticleTypes.values()[message.getParticleType()];

                // Spawn particles
                int count = Math.min(message.getCount(), 15); // Cap at 15 particles max
                for (int i = 0; i < count; i++) {
                    // With a spread of 2.0 the offset is (random − 0.5) × 2.0, which lies within
                    // ±1.0 block. A spread of 0 puts every particle on that axis exactly at the
                    // point.
                    double offsetX = (Math.random() - 0.5) * message.getSpreadX();
                    double offsetY = (Math.random() - 0.5) * message.getSpreadY();
                    double offsetZ = (Math.random() - 0.5) * message.getSpreadZ();

                    world.func_175688_a(
                        particleType,
                        message.getX() + offsetX,
                        message.getY() + offsetY,
                        message.getZ() + offsetZ,
                        (Math.random() - 0.5) * 0.05,
                        0.05 + Math.random() * 0.1,
                        (Math.random() - 0.5) * 0.05
                    );
                }
            });
        }
        // Returns null, so no reply is sent.
        return null;
    }
}

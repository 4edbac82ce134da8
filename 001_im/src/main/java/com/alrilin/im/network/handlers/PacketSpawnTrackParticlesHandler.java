/*
 * Shows block debris on the client under a vehicle track, for a PacketSpawnTrackParticles. It
 * spawns BLOCK_CRACK particles at the packet's height, scattered up to 0.6 blocks around x and z.
 * Each particle gets a random upward kick. The block-state id is passed as the particle's extra
 * argument, which lets the debris match the block beneath. The number of particles is whatever the
 * packet says.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.network.PacketSpawnTrackParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSpawnTrackParticlesHandler implements IMessageHandler<PacketSpawnTrackParticles, IMessage> {

    @Override
    public IMessage onMessage(PacketSpawnTrackParticles message, MessageContext ctx) {
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                World world = Minecraft.func_71410_x().field_71441_e;

                if(world == null) return;

                // getParticleCount is evaluated on every loop pass, and no cap is applied here,
                // unlike the generic particle handler.
                for (int i = 0; i < message.getParticleCount(); i++) {
                    double offsetX = (Math.random() - 0.5) * 1.2; // Random spread across block width
                    double offsetZ = (Math.random() - 0.5) * 1.2;

                    // Particles keep the packet's Y unchanged, so they all start at one height,
                    // and only x and z are scattered.
                    world.func_175688_a(
                        EnumParticleTypes.BLOCK_CRACK,
                        message.getX() + offsetX,
                        message.getY(),
                        message.getZ() + offsetZ,
                        (Math.random() - 0.5) * 0.1, // X velocity
                        0.05 + Math.random() * 0.15, // Y velocity (upward)
                        (Math.random() - 0.5) * 0.1,  // Z velocity
                        message.getBlockStateId()
                    );
                }
            });
        }
        // Returns null, so no reply is sent.
        return null;
    }
}

/*
 * Shows breech effects on the client for a PacketBreechSmoke. It spawns one lava particle and one
 * normal smoke particle at the packet's position. The handler runs only when the effective side is
 * the client, and it skips the work if no client world is loaded. The lava particle uses the
 * packet's velocity unchanged. The smoke reuses that velocity, scaled down.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.network.PacketBreechSmoke;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Each packet produces exactly two particles. The message has no count or spread, so the particles
 * appear at exactly the given point.
 */
public class PacketBreechSmokeHandler implements IMessageHandler<PacketBreechSmoke, IMessage> {
    @Override
    public IMessage onMessage(PacketBreechSmoke message, MessageContext ctx) {
        // This runs on the client side
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                World world = Minecraft.func_71410_x().field_71441_e;
                // There is no world to spawn into, for example while no world is loaded, so the
                // particles are dropped.
                if (world == null) return;

                // Render lava particle with the specified velocity
                world.func_175688_a(EnumParticleTypes.LAVA,
                        message.getX(),
                        message.getY(),
                        message.getZ(),
                        message.getVelX(),
                        message.getVelY(),
                        message.getVelZ());

                // Render additional smoke particle
                world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
                        message.getX(),
                        message.getY(),
                        message.getZ(),
                        message.getVelX() * 0.6,
                        message.getVelY() * 0.8,
                        message.getVelZ() * 0.6);
            });
        }
        // Returns null, so no reply is sent.
        return null;
    }
}

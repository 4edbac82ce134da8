/*
 * Shows muzzle smoke on the client for a PacketSpawnMuzzleSmoke. Each packet spawns a fixed burst
 * of 25 large smoke particles scattered around the packet's point. Every particle gets its own
 * random offset and velocity from Math.random. The handler runs only on the effective client side.
 * It reads the client world afresh for each particle spawned.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.network.PacketSpawnMuzzleSmoke;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSpawnMuzzleSmokeHandler implements IMessageHandler<PacketSpawnMuzzleSmoke, IMessage> {

    @Override
    public IMessage onMessage(PacketSpawnMuzzleSmoke message, MessageContext ctx) {
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                // Vytvoří hustý oblak kouře
                for (int i = 0; i < 25; i++) {
                    double offsetX = (Math.random() - 0.5) * 1.2;  // Rozptyl ±0.6 bloků
                    double offsetY = (Math.random() - 0.5) * 0.8;  // Rozptyl ±0.4 bloků
                    double offsetZ = (Math.random() - 0.5) * 1.2;  // Rozptyl ±0.6 bloků

                    // The horizontal velocity is (random − 0.5) × 0.15, which lies within ±0.075
                    // per tick. A random value of 0.9 gives 0.06.
                    double velocityX = (Math.random() - 0.5) * 0.15;
                    double velocityY = 0.1 + Math.random() * 0.2;  // Stoupání (0.1-0.3)
                    double velocityZ = (Math.random() - 0.5) * 0.15;

                    Minecraft.func_71410_x().field_71441_e.func_175688_a(
                            EnumParticleTypes.SMOKE_LARGE,  // Větší kouřové částice
                            message.getX() + offsetX,
                            message.getY() + offsetY,
                            message.getZ() + offsetZ,
                            velocityX, velocityY, velocityZ
                    );
                }
            });
        }
        // Returns null, so no reply is sent.
        return null;
    }
}

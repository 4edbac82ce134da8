/*
 * Shows idle exhaust smoke on the client for a PacketSpawnIdleExhaustSmoke. The handler looks up
 * the packet's entity in the client world. If the entity is found, it spawns exactly two CLOUD
 * particles at the exact exhaust point carried in the packet. Each particle gets a random drift
 * drawn from the entity's own world's field_73012_v. The entity lookup only gates the effect and
 * supplies that random source. The position comes from the packet, not from the entity.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.network.PacketSpawnIdleExhaustSmoke;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSpawnIdleExhaustSmokeHandler implements IMessageHandler<PacketSpawnIdleExhaustSmoke, IMessage> {

    @Override
    public IMessage onMessage(PacketSpawnIdleExhaustSmoke message, MessageContext ctx) {
        // Ensure this runs on the client
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                // Find the entity; its world's random drives the particle drift
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getEntityId());
                // An unknown id, for example an entity that is not loaded on this client, produces
                // no smoke at all.
                if (entity == null) {
                    return;
                }

                // Spawn subtle exhaust smoke particles at the exhaust point
                for (int i = 0; i < 2; i++) {
                    // There is no position offset, so both particles start at the same point and
                    // separate only by their velocity.
                    Minecraft.func_71410_x().field_71441_e.func_175688_a(
                        EnumParticleTypes.CLOUD,
                        message.getX(),
                        message.getY(),
                        message.getZ(),
                        (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) * 0.05, // Small random horizontal drift
                        0.03 + (entity.field_70170_p.field_73012_v.nextDouble() * 0.07), // Slow upward drift (0.03 - 0.1)
                        (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) * 0.05
                    );
                }
            });
        }
        // Returns null, so no reply is sent.
        return null;
    }
}

/*
 * Shows damage effects on the client for a PacketSpawnDamageParticles. A normal hit gives two
 * large smoke particles around the point. A critical hit gives four smoke particles, plus three to
 * five flames and one to two lava particles. A critical hit therefore spawns between 8 and 11
 * particles in total. The counts come from the client world's field_73012_v, and every offset and
 * velocity comes from Math.random.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.network.PacketSpawnDamageParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSpawnDamageParticlesHandler implements IMessageHandler<PacketSpawnDamageParticles, IMessage> {

    @Override
    public IMessage onMessage(PacketSpawnDamageParticles message, MessageContext ctx) {
        // Ensure this runs on the client
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            // The whole effect is built inside the task passed to func_152344_a. The client world
            // is read again for each particle.
            Minecraft.func_71410_x().func_152344_a(() -> {
                // Smoke particles - more on crit damage
                int smokeCount = message.isCritical() ? 4 : 2;
                // Smoke particles are scattered within ±0.3 blocks horizontally and ±0.2 blocks
                // vertically. They drift upward at 0.03 to just under 0.07 per tick.
                for (int i = 0; i < smokeCount; i++) {
                    Minecraft.func_71410_x().field_71441_e.func_175688_a(
                        EnumParticleTypes.SMOKE_LARGE,
                        message.getX() + (Math.random() - 0.5) * 0.6,
                        message.getY() + (Math.random() - 0.5) * 0.4,
                        message.getZ() + (Math.random() - 0.5) * 0.6,
                        (Math.random() - 0.5) * 0.03,
                        0.03 + Math.random() * 0.04, // Slow upward drift
                        (Math.random() - 0.5) * 0.03
                    );
                }

                // Fire particles on critical damage
                if (message.isCritical()) {
                    // nextInt(3) returns 0, 1 or 2, and adding 3 gives the 3 to 5 flames.
                    int flameCount = 3 + Minecraft.func_71410_x().field_71441_e.field_73012_v.nextInt(3); // 3-5 flames

                    for (int i = 0; i < flameCount; i++) {
                        // Flames are scattered slightly wider than the smoke, within ±0.35 blocks
                        // horizontally. Their sideways velocity can reach ±0.04.
                        Minecraft.func_71410_x().field_71441_e.func_175688_a(
                            EnumParticleTypes.FLAME,
                            message.getX() + (Math.random() - 0.5) * 0.7,
                            message.getY() + (Math.random() - 0.5) * 0.4,
                            message.getZ() + (Math.random() - 0.5) * 0.7,
                            (Math.random() - 0.5) * 0.08,
                            0.04 + Math.random() * 0.08, // Faster upward motion (0.04 - 0.12)
                            (Math.random() - 0.5) * 0.08
                        );
                    }

                    // Lava drips on critical damage (1-2)
                    int lavaCount = 1 + Minecraft.func_71410_x().field_71441_e.field_73012_v.nextInt(2);
                    // nextInt(2) returns 0 or 1, so one or two lava particles appear. They stay
                    // within ±0.25 blocks horizontally and ±0.15 blocks vertically.
                    for (int i = 0; i < lavaCount; i++) {
                        Minecraft.func_71410_x().field_71441_e.func_175688_a(
                            EnumParticleTypes.LAVA,
                            message.getX() + (Math.random() - 0.5) * 0.5,
                            message.getY() + (Math.random() - 0.5) * 0.3,
                            message.getZ() + (Math.random() - 0.5) * 0.5,
                            (Math.random() - 0.5) * 0.05,
                            0.02 + Math.random() * 0.05,
                            (Math.random() - 0.5) * 0.05
                        );
                    }
                }
            });
        }
        // Returns null, so no reply is sent.
        return null;
    }
}

/*
 * Shows brake smoke on the client for a PacketSpawnBrakingSmoke. Each packet spawns one or two
 * small CLOUD particles scattered around the given point, each with a small upward drift. It also
 * plays a quiet braking sound at that point one time in eight. The random count and the sound roll
 * come from the client world's field_73012_v. The offsets and the sound parameters come from
 * Math.random.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.network.PacketSpawnBrakingSmoke;

import net.minecraft.client.Minecraft;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSpawnBrakingSmokeHandler implements IMessageHandler<PacketSpawnBrakingSmoke, IMessage> {

    @Override
    public IMessage onMessage(PacketSpawnBrakingSmoke message, MessageContext ctx) {
        // Ensure this runs on the client
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                // Spawn subtle smoke particles around the given position
                int particleCount = 1 + Minecraft.func_71410_x().field_71441_e.field_73012_v.nextInt(2); // 1-2 particles

                for (int i = 0; i < particleCount; i++) {
                    // The offsets keep each particle within 0.3 blocks of the point horizontally
                    // and 0.15 blocks vertically. The horizontal velocity stays within ±0.025.
                    Minecraft.func_71410_x().field_71441_e.func_175688_a(
                        EnumParticleTypes.CLOUD,
                        message.getX() + (Math.random() - 0.5) * 0.6,
                        message.getY() + (Math.random() - 0.5) * 0.3,
                        message.getZ() + (Math.random() - 0.5) * 0.6,
                        (Math.random() - 0.5) * 0.05,
                        0.03 + Math.random() * 0.07, // Slight upward motion (0.03 - 0.10)
                        (Math.random() - 0.5) * 0.05
                    );
                }

                // Occasionally play a subtle friction/braking sound cue (low volume)
                if (Minecraft.func_71410_x().field_71441_e.field_73012_v.nextInt(8) == 0) { // 12.5% chance
                    // The volume is 0.05 + random × 0.1, which ranges from 0.05 to just under
                    // 0.15. In the pitch expression the cast applies only to Math.random(), which
                    // is then multiplied by 0.3, so the pitch ranges from 0.7 to just under 1.0. A
                    // random value of 0.5 gives a volume of 0.10 and a pitch of 0.85.
                    Minecraft.func_71410_x().field_71441_e.func_184134_a(
                        message.getX(), message.getY(), message.getZ(),
                        SoundEvents.field_187646_bt,
                        SoundCategory.BLOCKS,
                        0.05f + (float)(Math.random() * 0.1f),
                        0.7f + (float) Math.random() * 0.3f,
                        false
                    );
                }
            });
        }
        // Returns null, so no reply is sent.
        return null;
    }
}

/*
 * Client-side particle helpers for bullet impacts. Each method fetches the client world and
 * returns at once if it is null. It then spawns particles at the given point, using random
 * velocities drawn from the world's random source.
 */
package com.alrilin.im.utils.handlers;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class BulletHitHandler {
    public static void spawnBlockHitParticles(double x, double y, double z, BlockPos blockPos) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) return;

        IBlockState state = mc.field_71441_e.func_180495_p(blockPos);
        // The numeric state id is passed as the particle argument, so the crack particles take the
        // look of the block at blockPos, not of the block at x, y, z.
        int stateId = Block.func_176210_f(state);

        for (int i = 0; i < 8; i++) {
            // Each velocity axis is (r - 0.5) × 0.3 for r in [0, 1), a spread of -0.15 to just
            // under 0.15.
            mc.field_71441_e.func_175688_a(EnumParticleTypes.BLOCK_CRACK,
                    x, y, z,
                    (mc.field_71441_e.field_73012_v.nextDouble() - 0.5) * 0.3,
                    (mc.field_71441_e.field_73012_v.nextDouble() - 0.5) * 0.3,
                    (mc.field_71441_e.field_73012_v.nextDouble() - 0.5) * 0.3,
                    stateId);
        }
    }

    public static void spawnRicochetParticles(double x, double y, double z) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) return;

        // The loop body runs exactly once, giving a single LAVA particle with each velocity axis
        // in [-0.25, 0.25).
        for (int i = 0; i < 1; i++) {
            mc.field_71441_e.func_175688_a(EnumParticleTypes.LAVA,
                    x, y, z,
                    (mc.field_71441_e.field_73012_v.nextDouble() - 0.5) * 0.5,
                    (mc.field_71441_e.field_73012_v.nextDouble() - 0.5) * 0.5,
                    (mc.field_71441_e.field_73012_v.nextDouble() - 0.5) * 0.5);
        }
    }
}

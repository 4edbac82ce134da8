/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world.gen.feature;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import java.util.Random;

public abstract class WorldGenerator {
    /** Generates at the position; true when something was placed. */
    public abstract boolean func_180709_b(World world, Random rand, BlockPos position);
}

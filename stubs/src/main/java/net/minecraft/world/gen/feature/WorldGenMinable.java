/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import java.util.Random;

/**
 * An ore vein: a random walk of up to numberOfBlocks steps from the position, each step
 * replacing the block there with the ore when the target predicate accepts it (stone by default).
 */
public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount) {
        this(state, blockCount, s -> s != null && s.func_177230_c() == Blocks.field_150348_b);
    }

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
        this.predicate = predicate;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        boolean placed = false;
        BlockPos pos = position;
        for (int i = 0; i < numberOfBlocks; i++) {
            if (predicate.apply(world.func_180495_p(pos))) {
                world.func_180501_a(pos, oreBlock, 2);
                placed = true;
            }
            switch (rand.nextInt(6)) {
                case 0: pos = pos.func_177982_a(1, 0, 0); break;
                case 1: pos = pos.func_177982_a(-1, 0, 0); break;
                case 2: pos = pos.func_177982_a(0, 1, 0); break;
                case 3: pos = pos.func_177982_a(0, -1, 0); break;
                case 4: pos = pos.func_177982_a(0, 0, 1); break;
                default: pos = pos.func_177982_a(0, 0, -1); break;
            }
        }
        return placed;
    }
}

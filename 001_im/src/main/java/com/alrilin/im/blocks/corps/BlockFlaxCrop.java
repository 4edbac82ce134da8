/*
 * A crop whose state holds one integer AGE from 0 to 7, stored directly as metadata. canStayAt is
 * the single farmland test; the tick override, the neighbour override and the placement check all
 * call it. The first two remove the block with its drops when the test fails. getDrops uses the
 * same ripeness rule as isMaxAge, so fiber comes only at MAX_AGE.
 */
package com.alrilin.im.blocks.corps;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Flax growing on farmland, planted by ItemFlaxSeeds. It has no item of its own and stays out of
 * the creative tab. It grows one AGE step on some random ticks; when ripe it drops flax fiber and
 * seeds, before that only the seed back.
 */
public class BlockFlaxCrop extends Block {

    /**
     * With 0 this gives eight ages, which fit in the 0 to 15 metadata range. It also bounds the
     * AGE property, isMaxAge and the metadata clamp.
     */
    public static final int MAX_AGE = 7;
    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, MAX_AGE);

    /**
     * Full block footprint but only a quarter of the height, returned as the shape for every
     * state.
     */
    private static final AxisAlignedBB CROP_AABB = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.25, 1.0);
    /**
     * A single shared Random serves the seed count, since getDrops receives no random source;
     * every crop draws from the same sequence.
     */
    private static final Random DROP_RANDOM = new Random();

    public BlockFlaxCrop(String name) {
        super(Material.field_151585_k);
        func_149663_c(name);
        setRegistryName(name);
        func_149672_a(SoundType.field_185850_c);
        func_149675_a(true);
        // A new crop starts at AGE 0, so it needs seven growth steps to ripen.
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(AGE, 0));
        // Construction itself adds the block to InitBlocks.BLOCKS.
        InitBlocks.BLOCKS.add(this);
    }

    /**
     * Uses >= rather than ==, so any AGE at or above 7 counts as ripe.
     */
    public boolean isMaxAge(IBlockState state) {
        return state.func_177229_b(AGE) >= MAX_AGE;
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (world.field_72995_K) return;
        // Without farmland below the crop pops off instead of growing.
        if (!canStayAt(world, pos)) {
            world.func_175655_b(pos, true);
            return;
        }
        // One random tick in five advances the age by one.
        if (!isMaxAge(state) && rand.nextInt(5) == 0) {
            // Example: AGE 3 becomes 4. At 7 the isMaxAge guard stops growth, so the value never
            // leaves the property's range.
            world.func_180501_a(pos, state.func_177226_a(AGE, state.func_177229_b(AGE) + 1), 2);
        }
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
        // Same support check as the tick path, so removal does not have to wait for a random tick.
        if (!world.field_72995_K && !canStayAt(world, pos)) {
            world.func_175655_b(pos, true);
        }
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        // Both the position's own test and farmland below must hold; either failing rejects the
        // spot.
        return world.func_175623_d(pos) && canStayAt(world, pos);
    }

    private boolean canStayAt(World world, BlockPos pos) {
        // Looks only at the block directly below and compares the block, not its state, so any
        // farmland state passes.
        return world.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150458_ak;
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Example: at AGE 7 the drops are one fiber plus 1 or 2 seeds, since nextInt(2) gives 0 or
        // 1. At AGE 0 to 6 there is one seed. fortune is never read.
        if (isMaxAge(state)) {
            drops.add(new ItemStack(InitItems.FLAX_FIBER, 1));
            drops.add(new ItemStack(InitItems.FLAX_SEEDS, 1 + DROP_RANDOM.nextInt(2)));
        } else {
            drops.add(new ItemStack(InitItems.FLAX_SEEDS, 1));
        }
    }

    /**
     * Pick-block gives the seeds, since the crop has no item.
     */
    @Override
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(InitItems.FLAX_SEEDS);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The shape does not grow with AGE.
        return CROP_AABB;
    }

    /**
     * Adds no collision box, so entities walk through the crop.
     */
    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox,
                              List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // AGE is the only property, so the block has eight states.
        return new BlockStateContainer(this, new IProperty[]{AGE});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Example: meta 9 becomes AGE 7 through Math.min, so out-of-range metadata decodes as a
        // ripe crop.
        return this.func_176223_P().func_177226_a(AGE, Math.min(meta, MAX_AGE));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The inverse of the clamp above for meta 0 to 7.
        return state.func_177229_b(AGE);
    }
}

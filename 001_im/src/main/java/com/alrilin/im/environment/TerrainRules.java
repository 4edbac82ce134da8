/*
 * Sorts blocks by how a vehicle treats them, using static sets with lookup helpers over them. The
 * sets are filled once when the class loads. TerrainManager calls isCrop, isBreakableOnContact and
 * isPassable and compares VehicleWeight. collidesWithSolidBlock scans a box against the blocks'
 * collision boxes, ignoring air and passable blocks.
 */
package com.alrilin.im.environment;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * 地形规则库 - 定义方块与载具的交互规则。
 * <p>
 * 包含以下方块集合：<br>
 * {@link #PASSABLE} – 可视为空气的方块（载具穿过且不碰撞）；<br>
 * {@link #DESTROYABLE} – 碰撞后破坏的方块；<br>
 * {@link #CROPS} – 作物方块，重载具可碾碎；<br>
 * {@link #SNOW} – 雪类方块，降低载具速度；<br>
 * {@link #SOFT} – 柔软地面方块。
 * </p>
 */
public final class TerrainRules {

    // ============================================================
    // 方块分类集合
    // ============================================================

    /** 可穿透的方块（载具不碰撞，视同空气） */
    public static final Set<Block> PASSABLE = new HashSet<>();

    /** 碰撞后破坏的方块 */
    public static final Set<Block> DESTROYABLE;

    /** 作物方块（重载具碾碎） */
    public static final Set<Block> CROPS;

    /** 雪类方块（减速敏感） */
    public static final Set<Block> SNOW;

    /** 柔软地面方块 */
    public static final Set<Block> SOFT;

    static {
        // 可穿透方块
        PASSABLE.add(Blocks.field_150329_H);
        PASSABLE.add(Blocks.field_150327_N);
        PASSABLE.add(Blocks.field_150328_O);
        PASSABLE.add(Blocks.field_150345_g);
        PASSABLE.add(Blocks.field_150338_P);
        PASSABLE.add(Blocks.field_150337_Q);
        PASSABLE.add(Blocks.field_150436_aH);
        PASSABLE.add(Blocks.field_150395_bd);
        PASSABLE.add(Blocks.field_150392_bi);
        // field_150431_aC sits in both PASSABLE and SNOW, so collidesWithSolidBlock ignores it
        // while isSnow still counts it.
        PASSABLE.add(Blocks.field_150431_aC);
        PASSABLE.add(Blocks.field_150404_cg);

        // 碰撞后破坏
        DESTROYABLE = new HashSet<>();
        DESTROYABLE.add(Blocks.field_150434_aF);
        DESTROYABLE.add(Blocks.field_150321_G);
        DESTROYABLE.add(Blocks.field_150423_aK);
        DESTROYABLE.add(Blocks.field_150440_ba);

        // 作物
        CROPS = new HashSet<>();
        CROPS.add(Blocks.field_150464_aj);
        CROPS.add(Blocks.field_150459_bM);
        CROPS.add(Blocks.field_150469_bN);
        CROPS.add(Blocks.field_185773_cZ);

        // 雪类
        SNOW = new HashSet<>();
        SNOW.add(Blocks.field_150431_aC);
        SNOW.add(Blocks.field_150433_aE);

        // 柔软地面
        SOFT = new HashSet<>();
        SOFT.add(Blocks.field_150346_d);
        SOFT.add(Blocks.field_150349_c);
        SOFT.add(Blocks.field_185774_da);
        SOFT.add(Blocks.field_150354_m);
        SOFT.add(Blocks.field_150322_A);
        SOFT.add(Blocks.field_150351_n);
        SOFT.add(Blocks.field_150435_aG);
        SOFT.add(Blocks.field_150425_aM);
        SOFT.add(Blocks.field_150391_bh);
        // SOFT also holds field_150458_ak, field_185774_da and both grass-like blocks
        // TerrainManager builds pressure on.
        SOFT.add(Blocks.field_150458_ak);
    }

    // ============================================================
    // 枚举与查询方法
    // ============================================================

    /** 载具重量等级，决定破坏能力 */
    public enum VehicleWeight {
        /** 轻载具 */
        LIGHT,
        /** 重载具 */
        HEAVY
    }

    /** 判断方块是否可视为空气（载具穿过不碰撞） */
    public static boolean isPassable(Block b) {
        // Any BlockLeaves subclass counts as passable without being listed in PASSABLE.
        return PASSABLE.contains(b) || b instanceof BlockLeaves;
    }

    /** 判断方块是否在碰撞后被破坏 */
    public static boolean isBreakableOnContact(Block b) {
        return DESTROYABLE.contains(b);
    }

    /** 判断方块是否为作物 */
    public static boolean isCrop(Block b) {
        return CROPS.contains(b);
    }

    /** 判断方块是否为雪类（影响减速） */
    public static boolean isSnow(Block b) {
        return SNOW.contains(b);
    }

    /** 判断方块是否为柔软地面 */
    public static boolean isSoft(Block b) {
        return SOFT.contains(b);
    }

    /** 雪面行驶速度倍率（1.0 = 无影响） */
    public static float getSnowSpeedModifier(Block b) {
        // Returns 0.9 for SNOW blocks, so a speed of 0.4 scaled by it drops to 0.36; 1.0 leaves
        // speed unchanged.
        return isSnow(b) ? 0.9F : 1.0F;
    }

    /**
     * 检测给定包围盒是否与实心方块碰撞。
     * 排除空气和可穿透方块。
     */
    public static boolean collidesWithSolidBlock(World world, AxisAlignedBB box) {
        // Each minimum is floored and each maximum ceiled, with inclusive loops, so a box from x
        // 0.2 to 1.8 checks columns 0, 1 and 2, and even a zero-size box checks at least one cell.
        int minX = MathHelper.func_76128_c(box.field_72340_a);
        int maxX = MathHelper.func_76143_f(box.field_72336_d);
        int minY = MathHelper.func_76128_c(box.field_72338_b);
        int maxY = MathHelper.func_76143_f(box.field_72337_e);
        int minZ = MathHelper.func_76128_c(box.field_72339_c);
        int maxZ = MathHelper.func_76143_f(box.field_72334_f);

        // One mutable position is reused for every cell instead of allocating a BlockPos each
        // time; it is only read during its own iteration.
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    pos.func_181079_c(x, y, z);
                    IBlockState state = world.func_180495_p(pos);
                    Block block = state.func_177230_c();
                    // Air and passable blocks are skipped before their collision box is fetched.
                    if (block.isAir(state, world, pos) || isPassable(block)) continue;
                    AxisAlignedBB blockCollision = state.func_185890_d(world, pos);
                    // A null func_185890_d result is skipped; otherwise that box is taken through
                    // func_186670_a(pos) and tested with func_72326_a, and the first hit returns
                    // true at once.
                    if (blockCollision != null && blockCollision.func_186670_a(pos).func_72326_a(box)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * No instances; every member is static.
     */
    private TerrainRules() {}
}

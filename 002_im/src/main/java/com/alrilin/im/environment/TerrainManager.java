/*
 * Applies a vehicle's effects on the terrain once per tick. While the engine runs, wooden fences,
 * walls, soft blocks and leaves inside its bounding box are removed or altered. Farmland under its
 * two tracks reverts to dirt, and grass under the tracks slowly wears into path. Breaking and
 * trampling only touch loaded blocks in chunks within a 5×5 chunk area of a living player. That
 * chunk set is rebuilt at the start of each update on both sides, but block changes happen only on
 * the server. Grass wear is kept between ticks in a map keyed by packed block position, trimmed by
 * two timers, and clear() drops all tracked state.
 */
package com.alrilin.im.environment;

import com.alrilin.im.utils.interfaces.IEnvironmentInteraction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStoneSlab;
import net.minecraft.block.BlockWall;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * 地形管理器
 * 负责所有与地形交互相关的逻辑，如破坏方块、蹂躏草地等
 */
public class TerrainManager {

    // 配置参数
    private static final float BLOCK_STRENGTH_THRESHOLD = 0.5f;
    /**
     * Above this size, cleanGrassCounters drops the 250 lowest-pressure entries.
     */
    private static final int MAX_GRASS_COUNTERS = 500;
    private int grassCleanupTimer = 0;
    /**
     * At 20 ticks per second, 600 ticks is 30 seconds. The timer starts at 0, so the first update
     * already runs the trim check.
     */
    private static final int GRASS_CLEANUP_INTERVAL = 600;  // 每30秒清理一次

    private static final int GRASS_CHECK_INTERVAL = 100; // 每5秒检查一次（用于判定是否要变成草径）
    /**
     * A grass block becomes path when its pressure reaches 24. Each 100-tick check adds 1 when the
     * vehicle is stationary or its engine is off, and 3 when moving. So a block needs 24 checks
     * (2400 ticks) at rest but only 8 checks (800 ticks, 40 seconds) while moving.
     */
    private static final int REQUIRED_CHECKS = 24; // 静止时需要两分钟（120秒 = 2400tick / 100tick段 = 24次）
    private static final int MOVING_BONUS = 3; // 移动时增加的压力
    // 玩家周围的活跃区块
    private final Set<Long> activeChunks = new HashSet<>();

    // 引用
    private final IEnvironmentInteraction vehicle;

    // 追踪已处理方块以避免重复
    private final Set<BlockPos> processedBlocks = new HashSet<>();
    // 只跟踪载具下方草地块的压力，而不是所有碰撞到的草地
    private final Map<Long, Integer> grassPressureCounters = new HashMap<>();
    /**
     * Starts at 0, so the first update runs a pressure check immediately, and it resets to 100
     * after each check.
     */
    private int grassCheckTimer = 0; // 检查计时器

    public TerrainManager(IEnvironmentInteraction vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * 清理压力计数器
     */
    private void cleanGrassCounters() {
        // Sorts entries ascending by pressure and removes the first 250, keeping the blocks
        // closest to becoming path. With 500 or fewer entries nothing is removed.
        if (grassPressureCounters.size() > MAX_GRASS_COUNTERS) {
            // 按压力值排序，移除压力最低的一半
            grassPressureCounters.entrySet().stream()
                    .sorted(Map.Entry.comparingByValue())
                    .limit(MAX_GRASS_COUNTERS / 2)
                    .forEach(entry -> grassPressureCounters.remove(entry.getKey()));
        }
    }

    /**
     * 更新地形管理器逻辑（每个游戏刻调用）
     * 处理所有地形相关的交互逻辑
     */
    public void update() {
        // 清空本刻处理的方块集合
        processedBlocks.clear();

        // 更新活跃区块
        updateActiveChunks();

        // 客户端不处理地形破坏逻辑
        World world = vehicle.getWorld();
        // Active chunks were rebuilt above on both sides; only the server goes on to change
        // blocks. isMoving only picks the pressure increment, while breaking depends on the engine
        // alone.
        if (world.field_72995_K) return;

        // 判断载具是否在移动
        boolean isMoving = vehicle.isEngineRunning() && Math.abs(vehicle.getCurrentSpeed()) > 0.01f;

        // 只有在引擎运行时才处理方块破坏
        if (vehicle.isEngineRunning()) {
            // 获取边界框内的所有方块
            Set<BlockPos> allBlocks = getAllBlocksInBoundingBox();

            // The order of checks matters. Wooden fences go whatever their hardness, and walls
            // become slabs instead of breaking. Then soft blocks break, and leaves are removed
            // only when the hardness test rejected them.
            for (BlockPos pos : allBlocks) {
                // 避免重复处理同一方块
                if (processedBlocks.contains(pos)) continue;
                processedBlocks.add(pos);

                // 检查方块是否在有效区域内，不在则跳过
                if (!isInActiveChunk(pos) || !world.func_175667_e(pos)) continue;

                IBlockState state = world.func_180495_p(pos);
                Block block = state.func_177230_c();

                // 跳过空气方块（快速路径）
                if (block == Blocks.field_150350_a) continue;

                // 木栅栏特殊处理（无论硬度如何都破坏）
                if (block instanceof BlockFence && isWoodenFence(block)) {
                    destroyWoodenFence(pos);
                    continue;
                }

                // 处理石墙（转换为圆石台阶）
                if (block instanceof BlockWall) {
                    convertWallToSlab(pos);
                    continue;
                }

                // 普通方块破坏逻辑
                if (isBreakableBlock(state, block, pos)) {
                    breakBlock(pos, state, block);
                    continue;
                }

                // 特殊处理树叶
                if (block instanceof BlockLeaves) {
                    // Uses the same false flag as breakBlock, but with no sound or particles.
                    world.func_175655_b(pos, false);
                }
            }
        }

        // 获取载具下方的地面方块
        Set<BlockPos> groundBlocks = getGroundBlocks();

        // 处理耕地碾压逻辑
        for (BlockPos pos : groundBlocks) {
            // 避免重复处理同一方块
            if (processedBlocks.contains(pos)) continue;
            // Box positions lie at or above floor(posY) and ground positions one layer below, so
            // the two loops never share a position in the same tick.
            processedBlocks.add(pos);

            // 检查区域有效性
            if (!isInActiveChunk(pos) || !world.func_175667_e(pos)) continue;

            IBlockState state = world.func_180495_p(pos);
            Block block = state.func_177230_c();

            // 跳过空气方块
            if (block == Blocks.field_150350_a) continue;

            // 碾压耕地
            if (block == Blocks.field_150458_ak) {
                // This runs whether or not the engine is on, for farmland under either track.
                trampleBlock(pos, state, block);
            }
        }

        // 处理草地压力累积
        grassCheckTimer--;
        // The timer counts down every tick, fires at 0 or below, and then resets to 100, so
        // pressure is sampled every 100 ticks.
        if (grassCheckTimer <= 0) {
            grassCheckTimer = GRASS_CHECK_INTERVAL;

            // 只对当前位于地面的草地块进行压力检测
            for (BlockPos pos : groundBlocks) {
                // Unlike the loops above, this one only requires the chunk to be loaded, not
                // active, and ignores processedBlocks.
                if (!world.func_175667_e(pos)) continue;

                IBlockState state = world.func_180495_p(pos);
                Block block = state.func_177230_c();

                if (isGrassLikeBlock(block)) {
                    processGrassPressure(pos, isMoving);
                }
            }

            // 清理压力计数器
            cleanupGrassCounters();
        }


        // 定时清理草地压力计数器
        grassCleanupTimer--;
        if (grassCleanupTimer <= 0) {
            grassCleanupTimer = GRASS_CLEANUP_INTERVAL;
            // Besides this 600-tick trim, cleanupGrassCounters runs after every pressure check.
            cleanGrassCounters();
        }
    }


    /**
     * 获取载具边界框内的所有方块位置
     */
    private Set<BlockPos> getAllBlocksInBoundingBox() {
        Set<BlockPos> blocks = new HashSet<>();
        AxisAlignedBB bounds = getVehicleBoundingBox();

        // Floor of the minimum and ceiling of the maximum, with inclusive loops, cover every block
        // the box touches, plus one more layer when a maximum is a whole number. Width 3 at x 10.5
        // gives x 9..12, and height 2 at y 64.0 gives y 64..66.
        int minX = MathHelper.func_76128_c(bounds.field_72340_a);
        int maxX = MathHelper.func_76143_f(bounds.field_72336_d);
        int minY = MathHelper.func_76128_c(bounds.field_72338_b);
        int maxY = MathHelper.func_76143_f(bounds.field_72337_e);
        int minZ = MathHelper.func_76128_c(bounds.field_72339_c);
        int maxZ = MathHelper.func_76143_f(bounds.field_72334_f);

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    blocks.add(new BlockPos(x, y, z));
                }
            }
        }

        return blocks;
    }

    /**
     * 获取载具下方的地面方块
     * 只关注两侧履带下方的方块
     */
    private Set<BlockPos> getGroundBlocks() {
        Set<BlockPos> blocks = new HashSet<>();

        // 载具中心位置
        double posX = vehicle.getPosX();
        double posZ = vehicle.getPosZ();
        float yaw = vehicle.getRotationYaw();
        float width = vehicle.getWidth();

        // 计算载具朝向的向量
        double rad = Math.toRadians(yaw);
        // Forward is (-sin yaw, cos yaw), so yaw 0 points along +Z.
        double forwardX = -Math.sin(rad);
        double forwardZ = Math.cos(rad);

        // 计算垂直于朝向的向量（用于计算左右两侧）
        double rightX = Math.sin(rad - Math.PI / 2);
        // Simplified, this vector is (-cos yaw, -sin yaw), perpendicular to forward. Both track
        // offsets use it with opposite signs, so which way it points does not change the result.
        double rightZ = -Math.cos(rad - Math.PI / 2);

        // 计算地面方块的Y坐标（载具底部下方）
        int groundY = (int) Math.floor(vehicle.getPosY()) - 1;

        // 计算左右两侧位置（基于载具宽度）
        double trackOffset = width / 2.0f-0.25f;

        // 前后扩展范围
        double length = 1.5;

        // 对左右两侧进行计算
        for (double offset : new double[] {-trackOffset, trackOffset}) {
            // Each track centre sits width/2 - 0.25 from the middle, e.g. 1.25 for width 3.
            double trackX = posX + rightX * offset;
            double trackZ = posZ + rightZ * offset;

            // 对履带前后进行扩展
            for (double l = -length; l <= length; l += 0.75) {
                double checkX = trackX + forwardX * l;
                double checkZ = trackZ + forwardZ * l;

                // groundY is the layer just below the vehicle's floored Y. BlockPos floors the
                // double coordinates, and the set merges samples that land in the same block.
                blocks.add(new BlockPos(checkX, groundY, checkZ));
            }
        }

        return blocks;
    }

    /**
     * 获取载具边界框
     */
    private AxisAlignedBB getVehicleBoundingBox() {
        double width = vehicle.getWidth();
        double height = vehicle.getHeight();

        // The footprint uses the width on both horizontal axes whatever the yaw, from the
        // vehicle's Y up by its height.
        return new AxisAlignedBB(
                vehicle.getPosX() - width / 2,
                vehicle.getPosY(),
                vehicle.getPosZ() - width / 2,
                vehicle.getPosX() + width / 2,
                vehicle.getPosY() + height,
                vehicle.getPosZ() + width / 2
        );
    }

    /**
     * 处理草地方块压力累积
     * 添加移动因素，使运动时更容易破坏草地
     *
     * @param pos 草地方块位置
     * @param isMoving 载具是否在移动
     */
    private void processGrassPressure(BlockPos pos, boolean isMoving) {
        // The key packs x into 26 bits, y into 12 and z into 26. Once the threshold is reached the
        // block becomes path, a sound plays and the entry is removed, so grass later at the same
        // spot starts from zero.
        long key = getBlockKey(pos);
        int currentPressure = grassPressureCounters.getOrDefault(key, 0);

        // 根据移动状态增加压力
        int addAmount = isMoving ? MOVING_BONUS : 1;
        currentPressure += addAmount;

        // 压力达到阈值时转为草径
        if (currentPressure >= REQUIRED_CHECKS) {
            World world = vehicle.getWorld();
            world.func_175656_a(pos, Blocks.field_185774_da.func_176223_P());
            world.func_184133_a(null, pos, SoundEvents.field_187579_bV, SoundCategory.BLOCKS, 0.5F, 0.8F);
            grassPressureCounters.remove(key);
        } else {
            grassPressureCounters.put(key, currentPressure);
        }
    }

    /**
     * 主动清理草地块压力计数器
     * 记录过多时全部清空，减少内存占用
     */
    private void cleanupGrassCounters() {
        // Unlike cleanGrassCounters, this discards all wear progress at once when the map holds
        // more than 5000 entries.
        if (grassPressureCounters.size() > 5000) {
            // 如果键值对过多，清空所有记录
            grassPressureCounters.clear();
        }
    }

    /**
     * 检查方块是否可被破坏
     */
    private boolean isBreakableBlock(IBlockState state, Block block, BlockPos pos) {
        // 排除特定方块
        if (block == Blocks.field_150357_h ||
                block == Blocks.field_180401_cv ||
                block == Blocks.field_150343_Z ||
                block == Blocks.field_150378_br ||
                block == Blocks.field_150329_H ||
                block == Blocks.field_150431_aC) {
            // These blocks are rejected before hardness is read.
            return false;
        }

        // 硬度非负且低于阈值的方块可被破坏
        try {
            float blockHardness = state.func_185887_b(vehicle.getWorld(), pos);
            // Negative hardness marks an unbreakable block and is rejected. Otherwise only
            // hardness strictly below 0.5 qualifies, so exactly 0.5 is kept. Any exception from
            // the lookup counts as not breakable.
            return blockHardness < 0 ? false : (blockHardness < BLOCK_STRENGTH_THRESHOLD);
        } catch (Exception e) {
            // 捕获可能的异常
            return false;
        }
    }

    /**
     * 破坏方块的共用逻辑
     */
    private void breakBlock(BlockPos pos, IBlockState state, Block block) {
        World world = vehicle.getWorld();
        // The sound comes from the block's own sound type at pitch 0.8. One crack particle is
        // spawned at the block centre from the broken state, before the block is removed.
        SoundEvent breakSound = block.func_185467_w().func_185845_c();
        world.func_184133_a(null, pos, breakSound, SoundCategory.BLOCKS, 1.0F, 0.8F);

        // 粒子效果
        world.func_175688_a(EnumParticleTypes.BLOCK_CRACK,
                pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5,
                (world.field_73012_v.nextDouble() - 0.5) * 0.2,
                0.1 + world.field_73012_v.nextDouble() * 0.1,
                (world.field_73012_v.nextDouble() - 0.5) * 0.2,
                Block.func_176210_f(state));

        world.func_175655_b(pos, false);
    }

    /**
     * 碾压耕地（变回泥土）
     */
    private void trampleBlock(BlockPos pos, IBlockState state, Block block) {
        World world = vehicle.getWorld();
        // Farmland is replaced with dirt's default state, and the crack particles use that dirt
        // state too.
        world.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
        world.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 0.8F, 0.9F);
        spawnDirtParticles(world, pos);
    }

    /**
     * 破坏木栅栏
     */
    private void destroyWoodenFence(BlockPos pos) {
        World world = vehicle.getWorld();
        world.func_175655_b(pos, false);
        world.func_184133_a(null, pos, SoundEvents.field_187881_gQ, SoundCategory.BLOCKS, 1.0F, 0.8F);
    }

    /**
     * 将石墙转换为圆石台阶
     */
    private void convertWallToSlab(BlockPos pos) {
        World world = vehicle.getWorld();
        // Every wall becomes a bottom-half cobblestone slab at the same position, whatever the
        // wall's own variant.
        world.func_175656_a(pos,
                Blocks.field_150333_U.func_176223_P()
                        .func_177226_a(BlockStoneSlab.field_176556_M, BlockStoneSlab.EnumType.COBBLESTONE)
                        .func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM));
        world.func_184133_a(null, pos, SoundEvents.field_187835_fT, SoundCategory.BLOCKS, 1.0F, 0.7F);
    }

    /**
     * 检查是否是木栅栏
     */
    private boolean isWoodenFence(Block block) {
        return block == Blocks.field_180407_aO ||
                block == Blocks.field_180408_aP ||
                block == Blocks.field_180404_aQ ||
                block == Blocks.field_180403_aR ||
                block == Blocks.field_180406_aS ||
                block == Blocks.field_180405_aT;
    }

    /**
     * 检查是否是草类方块
     */
    private boolean isGrassLikeBlock(Block block) {
        return block == Blocks.field_150349_c || block == Blocks.field_150391_bh;
    }

    /**
     * 生成泥土粒子效果
     */
    private void spawnDirtParticles(World world, BlockPos pos) {
        // Five particles start at the block centre with horizontal drift in [-0.1, 0.1) and upward
        // speed in [0.1, 0.2).
        for (int i = 0; i < 5; i++) {
            world.func_175688_a(EnumParticleTypes.BLOCK_CRACK,
                    pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5,
                    (world.field_73012_v.nextDouble() - 0.5) * 0.2,
                    0.1 + world.field_73012_v.nextDouble() * 0.1,
                    (world.field_73012_v.nextDouble() - 0.5) * 0.2,
                    Block.func_176210_f(Blocks.field_150346_d.func_176223_P()));
        }
    }

    /**
     * 更新所有玩家周围的活跃区块
     */
    private void updateActiveChunks() {
        activeChunks.clear();

        World world = vehicle.getWorld();
        // A null world leaves the set empty, so every position fails isInActiveChunk until a later
        // update.
        if (world == null) return;

        // 遍历所有玩家，扩大活跃区域
        for (EntityPlayer player : world.field_73010_i) {
            // Players flagged dead add nothing. Each living player adds the 5×5 chunks centred on
            // its own, and the set absorbs overlaps, including the centre chunk added twice.
            if (player != null && !player.field_70128_L) {
                // Flooring before the 4-bit shift puts a player at x -0.5 in chunk -1, not 0.
                int chunkX = MathHelper.func_76128_c(player.field_70165_t) >> 4;
                int chunkZ = MathHelper.func_76128_c(player.field_70161_v) >> 4;

                // 添加玩家所在区块
                activeChunks.add(getChunkKey(chunkX, chunkZ));

                // 添加周围的区块（5*5区域）
                for (int dx = -2; dx <= 2; dx++) {
                    for (int dz = -2; dz <= 2; dz++) {
                        activeChunks.add(getChunkKey(chunkX + dx, chunkZ + dz));
                    }
                }
            }
        }
    }

    /**
     * 判断方块是否在活跃区域内
     */
    private boolean isInActiveChunk(BlockPos pos) {
        // The arithmetic right shift floors, so block x -1 is in chunk -1 and x 16 in chunk 1.
        int chunkX = pos.func_177958_n() >> 4;
        int chunkZ = pos.func_177952_p() >> 4;
        return activeChunks.contains(getChunkKey(chunkX, chunkZ));
    }

    /**
     * 获取区块键值，用于高效集合操作
     */
    private long getChunkKey(int chunkX, int chunkZ) {
        // chunkX fills the high 32 bits and chunkZ the low 32. The mask stops a negative chunkZ
        // from sign-extending over chunkX, e.g. (1, -1) becomes 0x00000001FFFFFFFF.
        return ((long) chunkX << 32) | ((long) chunkZ & 0xFFFFFFFFL);
    }

    /**
     * 生成用于草地压力计数的方块键值
     */
    private long getBlockKey(BlockPos pos) {
        // 使用位运算编码方块位置
        return (((long)pos.func_177958_n() & 0x3FFFFFFL) << 38)
                | (((long)pos.func_177956_o() & 0xFFFL) << 26)
                | ((long)pos.func_177952_p() & 0x3FFFFFFL);
    }

    /**
     * With grassCheckTimer at 0, the next update runs a pressure check at once, while
     * grassCleanupTimer keeps its count.
     */
    public void clear() {
        // 清理所有数据结构
        activeChunks.clear();
        processedBlocks.clear();
        grassPressureCounters.clear();
        grassCheckTimer = 0;
    }
}

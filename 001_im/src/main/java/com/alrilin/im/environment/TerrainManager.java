/*
 * Changes blocks in and under a vehicle on each update call, only where the world's field_72995_K
 * is false and only in chunks within two chunks of a living player. With the engine running it
 * scans every block in the vehicle's box and breaks, tramples or converts each by type. It then
 * samples ground points under both tracks to trample field_150458_ak blocks, and every 100 calls
 * it adds pressure to grass-like blocks, turning them into field_185774_da once enough has built
 * up. processedBlocks stops a position from being handled twice in one call, activeChunks is
 * rebuilt first in every call, and two timers prune the pressure map.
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
import net.minecraft.world.WorldServer;

/**
 * 地形交互系统
 */
public class TerrainManager {

    /**
     * Speed limit and per-call cap for processHighSpeedLeavesBreak: at |speed| 0.15 or more, a
     * heavy vehicle breaks at most 4 leaf blocks per call.
     */
    private static final float LEAVES_BREAK_SPEED_THRESHOLD = 0.15F;
    private static final int LEAVES_MAX_BREAK_PER_TICK = 4;
    /**
     * cleanGrassCounters acts only once the pressure map holds more than 500 entries, and cuts 250
     * of them.
     */
    private static final int MAX_GRASS_COUNTERS = 500;
    private int grassCleanupTimer = 0;
    /**
     * Counted in update calls: 600 calls pass between runs of cleanGrassCounters.
     */
    private static final int GRASS_CLEANUP_INTERVAL = 600; // 30秒
    
    private static final boolean LEAVES_BREAKING_ENABLED = false;
    private static final int GRASS_CHECK_INTERVAL = 100; // 5秒
    /**
     * Each check adds 3 when moving and 1 otherwise, so grass under a moving vehicle converts
     * after 8 checks (800 calls) and under a still one after 24 checks (2400 calls).
     */
    private static final int REQUIRED_CHECKS = 24; // 约2分钟
    private static final int MOVING_BONUS = 3;

    /**
     * Keys from getChunkKey, rebuilt from player positions at the start of every update, so they
     * reflect only the current call.
     */
    private final Set<Long> activeChunks = new HashSet<>();
    private final IEnvironmentInteraction vehicle;
    /**
     * Positions already handled in the current call; update clears this before doing anything
     * else.
     */
    private final Set<BlockPos> processedBlocks = new HashSet<>();
    /**
     * Pressure per block, keyed by getBlockKey; an entry goes away when its block converts or when
     * a cleanup drops it.
     */
    private final Map<Long, Integer> grassPressureCounters = new HashMap<>();
    /**
     * Starts at 0, so the first update runs a grass check immediately.
     */
    private int grassCheckTimer = 0;

    public TerrainManager(IEnvironmentInteraction vehicle) {
        this.vehicle = vehicle;
    }
    
    private void cleanGrassCounters() {
        // Sorting by pressure in ascending order and taking 250 removes the least-pressed blocks;
        // blocks with equal pressure are cut in the map's iteration order.
        if (grassPressureCounters.size() > MAX_GRASS_COUNTERS) {
            // 移除压力值最低的 250 项
            grassPressureCounters.entrySet().stream()
                .sorted(Map.Entry.comparingByValue())
                .limit(MAX_GRASS_COUNTERS / 2)
                .forEach(entry -> {
                    grassPressureCounters.remove(entry.getKey());
                });
        }
    }

    public void update() {
        // processedBlocks must be empty before the loops below, and activeChunks must be current
        // before any isInActiveChunk test.
        processedBlocks.clear();
        updateActiveChunks();

        World world = vehicle.getWorld();

        if (!world.field_72995_K) {
            // Counting as moving needs the engine on and |speed| above 0.01; it only raises the
            // pressure added per grass check.
            boolean isMoving = vehicle.isEngineRunning() && Math.abs(vehicle.getCurrentSpeed()) > 0.01F;

            // ── 方块破坏 / 交互（仅引擎运行时）──
            if (vehicle.isEngineRunning()) {
                Set<BlockPos> allBlocks = getAllBlocksInBoundingBox();
                for (BlockPos pos : allBlocks) {
                    // Marking the position here also makes the ground-sample loop below skip it,
                    // so a field_150458_ak block found in the box is not trampled twice.
                    if (processedBlocks.contains(pos)) continue;
                    processedBlocks.add(pos);
                    // Skips blocks outside the chunks near players, or where func_175667_e(pos) is
                    // false.
                    if (!isInActiveChunk(pos) || !world.func_175667_e(pos)) continue;

                    IBlockState state = world.func_180495_p(pos);
                    Block block = state.func_177230_c();
                    if (block == Blocks.field_150350_a) continue;

                    // The first match wins, in this order: wooden fence, wall, crop, breakable on
                    // contact, then field_150458_ak. A crop under a light vehicle matches the crop
                    // branch and is left alone instead of falling through.
                    if (block instanceof BlockFence && isWoodenFence(block)) {
                        destroyWoodenFence(pos);
                    } else if (block instanceof BlockWall) {
                        convertWallToSlab(pos);
                    } else if (TerrainRules.isCrop(block)) {
                        if (getVehicleWeight() == TerrainRules.VehicleWeight.HEAVY) {
                            breakBlock(pos, state, block);
                        }
                    } else if (TerrainRules.isBreakableOnContact(block)) {
                        breakBlock(pos, state, block);
                    } else if (block == Blocks.field_150458_ak) {
                        trampleBlock(pos, state, block);
                    } else if (TerrainRules.isPassable(block)) {
                    }
                }
            }
            
            // ── 耕地压成泥土（不依赖引擎状态）──
            Set<BlockPos> groundBlocks = getGroundBlocks();
            // Runs whether or not the engine is on, so a stopped vehicle still tramples
            // field_150458_ak under its tracks.
            for (BlockPos pos : groundBlocks) {
                if (processedBlocks.contains(pos)) continue;
                processedBlocks.add(pos);
                if (!isInActiveChunk(pos) || !world.func_175667_e(pos)) continue;

                IBlockState state = world.func_180495_p(pos);
                Block block = state.func_177230_c();
                if (block == Blocks.field_150350_a) continue;

                if (block == Blocks.field_150458_ak) {
                    trampleBlock(pos, state, block);
                }
            }
            
            // ── 草地压力（独立计时器，始终执行）──
            // 草地变路径检测
            grassCheckTimer--;
            // The timer drops by one per call, fires at 0 or below and reloads to 100. This check
            // reads groundBlocks afresh and ignores processedBlocks, so blocks already seen in
            // this call still gain pressure.
            if (grassCheckTimer <= 0) {
                grassCheckTimer = GRASS_CHECK_INTERVAL;
                for (BlockPos pos : groundBlocks) {
                    if (!isInActiveChunk(pos) || !world.func_175667_e(pos)) continue;
                    IBlockState state = world.func_180495_p(pos);
                    Block block = state.func_177230_c();
                    if (isGrassLikeBlock(block)) {
                        processGrassPressure(pos, isMoving);
                    }
                }
                // Clears every counter once the map passes 5000 entries, a harsher cut than
                // cleanGrassCounters.
                cleanupGrassCounters();
            }
            
            // 定期清理草地计数器
            grassCleanupTimer--;
            // A separate 600-call timer that also starts at 0, so the first update runs it too.
            if (grassCleanupTimer <= 0) {
                grassCleanupTimer = GRASS_CLEANUP_INTERVAL;
                cleanGrassCounters();
            }
        }
    }

    private TerrainRules.VehicleWeight getVehicleWeight() {
        return vehicle.getVehicleWeight();
    }
    
    /**
     * 高速碾树叶功能
     */
    private void processHighSpeedLeavesBreak() {
        // Only heavy vehicles moving at |speed| of at least 0.15 break leaves.
        if (getVehicleWeight() != TerrainRules.VehicleWeight.HEAVY) return;
        if (Math.abs(vehicle.getCurrentSpeed()) < LEAVES_BREAK_SPEED_THRESHOLD) return;

        float radius = vehicle.getRamRadius();
        double posX = vehicle.getPosX();
        double posY = vehicle.getPosY();
        double posZ = vehicle.getPosZ();
        float height = vehicle.getHeight();
        
        int minX = MathHelper.func_76128_c(posX - radius);
        int maxX = MathHelper.func_76143_f(posX + radius);
        int minY = MathHelper.func_76128_c(posY);
        // Reaches one block above the vehicle's height; flooring the minimums and ceiling the
        // maximums includes the partial blocks at every edge.
        int maxY = MathHelper.func_76143_f(posY + height + 1.0);
        int minZ = MathHelper.func_76128_c(posZ - radius);
        int maxZ = MathHelper.func_76143_f(posZ + radius);

        World world = vehicle.getWorld();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        int broken = 0;

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    // Returns rather than continues once 4 leaf blocks are broken, which ends all
                    // three loops.
                    if (broken >= LEAVES_MAX_BREAK_PER_TICK) return;

                    pos.func_181079_c(x, y, z);
                    if (!isInActiveChunk(pos) || !world.func_175667_e(pos)) continue;

                    IBlockState state = world.func_180495_p(pos);
                    if (state.func_177230_c() instanceof BlockLeaves) {
                        world.func_175655_b(pos, false);
                        broken++;
                    }
                }
            }
        }
    }

    private Set<BlockPos> getAllBlocksInBoundingBox() {
        Set<BlockPos> blocks = new HashSet<>();

        AxisAlignedBB bounds = getVehicleBoundingBox();

        // The minimum is floored, the maximum is ceiled and the loops are inclusive: width 3
        // centred at x 10.5 spans 9.0 to 12.0 and yields x 9 through 12, four columns.
        int minX = MathHelper.func_76128_c(bounds.field_72340_a);
        int maxX = MathHelper.func_76143_f(bounds.field_72336_d);
        int minY = MathHelper.func_76128_c(bounds.field_72338_b);
        int maxY = MathHelper.func_76143_f(bounds.field_72337_e);
        int minZ = MathHelper.func_76128_c(bounds.field_72339_c);
        int maxZ = MathHelper.func_76143_f(bounds.field_72334_f);

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    // A new BlockPos is made for each cell because the positions are kept in the
                    // returned set.
                    blocks.add(new BlockPos(x, y, z));
                }
            }
        }

        return blocks;
    }
    
    /**
     * 获取车辆两侧履带位置的地面方块，用于处理草地压力和耕地压实。
     * 采样点沿车长和履带偏移方向分布，间距约 0.75 格。
     * @return 地面方块位置集合
     */
    private Set<BlockPos> getGroundBlocks() {
        Set<BlockPos> blocks = new HashSet<>();
        double posX = vehicle.getPosX();
        double posZ = vehicle.getPosZ();
        float yaw = vehicle.getRotationYaw();
        float width = vehicle.getWidth();

        // 计算朝向向量
        double rad = Math.toRadians(yaw);
        // Forward and right unit vectors come from the yaw; at yaw 0, forward is (0, 1) in x, z
        // and right is (-1, 0).
        double forwardX = -Math.sin(rad);
        double forwardZ = Math.cos(rad);
        double rightX = Math.sin(rad - Math.PI / 2);
        double rightZ = -Math.cos(rad - Math.PI / 2);

        // Samples the block the vehicle's feet rest on, including blocks lower than a full block.
        int groundY = MathHelper.func_76128_c(vehicle.getPosY() - 0.5);

        // Each track sits a quarter block in from its side, so width 3 gives an offset of 1.25.
        // groundY is floor(posY - 0.5), so posY 64.0 samples y 63 and posY 64.5 samples y 64.
        double trackOffset = width / 2.0F - 0.25F;
        double length = 1.5;

        for (double offset : new double[] {-trackOffset, trackOffset}) {
            double trackX = posX + rightX * offset;
            double trackZ = posZ + rightZ * offset;
            // Samples fall at -1.5, -0.75, 0, 0.75 and 1.5 along the length, five per track and 10
            // at most; the set merges samples that floor into the same block.
            for (double l = -length; l <= length; l += 0.75) {
                double checkX = trackX + forwardX * l;
                double checkZ = trackZ + forwardZ * l;
                blocks.add(new BlockPos(checkX, groundY, checkZ));
            }
        }

        return blocks;
    }

    /**
     * Box of the vehicle's width and height, centred on x and z and rising from its feet; unlike
     * the ram box it uses width, not ram radius.
     */
    private AxisAlignedBB getVehicleBoundingBox() {
        double width = vehicle.getWidth();
        double height = vehicle.getHeight();

        return new AxisAlignedBB(
                vehicle.getPosX() - width / 2,
                vehicle.getPosY(),
                vehicle.getPosZ() - width / 2,
                vehicle.getPosX() + width / 2,
                vehicle.getPosY() + height,
                vehicle.getPosZ() + width / 2);
    }

    private void processGrassPressure(BlockPos pos, boolean isMoving) {
        long key = getBlockKey(pos);
        int currentPressure = grassPressureCounters.getOrDefault(key, 0);
        // Moving adds 3 and standing adds 1; a counter at 21 that gains 3 reaches 24, and the
        // block converts.
        int addAmount = isMoving ? MOVING_BONUS : 1;
        currentPressure += addAmount;

        // Reaching 24 replaces the block with field_185774_da, plays a sound and drops the
        // counter, so grass that later appears at that spot starts again from 0.
        if (currentPressure >= REQUIRED_CHECKS) {
            World world = vehicle.getWorld();

            world.func_175656_a(pos, Blocks.field_185774_da.func_176223_P());

            world.func_184133_a(null, pos, SoundEvents.field_187579_bV,
                    SoundCategory.BLOCKS, 0.5F, 0.8F);

            grassPressureCounters.remove(key);
        } else {
            grassPressureCounters.put(key, currentPressure);
        }
    }

    private void cleanupGrassCounters() {
        if (grassPressureCounters.size() > 5000) {
            grassPressureCounters.clear();
        }
    }

    private void breakBlock(BlockPos pos, IBlockState state, Block block) {
        // Every caller sits inside update's branch for a world whose field_72995_K is false; the
        // particle call below casts the world to WorldServer.
        World world = vehicle.getWorld();

        // The sound comes from the broken block's own func_185467_w, so each block type keeps its
        // own sound.
        SoundEvent breakSound = block.func_185467_w().func_185845_c();
        world.func_184133_a(null, pos,
                breakSound, SoundCategory.BLOCKS,
                1.0F, 0.8F);

        ((WorldServer) world).func_175739_a(EnumParticleTypes.BLOCK_CRACK,
                pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, 0,
                (world.field_73012_v.nextDouble() - 0.5) * 0.2,
                0.1 + world.field_73012_v.nextDouble() * 0.1,
                (world.field_73012_v.nextDouble() - 0.5) * 0.2,
                1.0, Block.func_176210_f(state));

        // The particle uses the state passed in, so it shows the block as it was before this
        // removal.
        world.func_175655_b(pos, false);
    }

    private void trampleBlock(BlockPos pos, IBlockState state, Block block) {
        World world = vehicle.getWorld();

        // The block is replaced with the default state of field_150346_d, whatever it held before.
        world.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());

        world.func_184133_a(null, pos,
                SoundEvents.field_187571_bR,
                SoundCategory.BLOCKS,
                0.8F, 0.9F);

        spawnDirtParticles(world, pos);
    }

    private void destroyWoodenFence(BlockPos pos) {
        World world = vehicle.getWorld();

        world.func_175655_b(pos, false);

        world.func_184133_a(null, pos,
                SoundEvents.field_187881_gQ,
                SoundCategory.BLOCKS,
                1.0F, 0.8F);
    }

    /**
     * Any wall becomes a bottom-half cobblestone stone slab in place, whatever its own material.
     */
    private void convertWallToSlab(BlockPos pos) {
        World world = vehicle.getWorld();

        world.func_175656_a(pos, Blocks.field_150333_U.func_176223_P()
                .func_177226_a(BlockStoneSlab.field_176556_M, BlockStoneSlab.EnumType.COBBLESTONE)
                .func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM));

        world.func_184133_a(null, pos,
                SoundEvents.field_187835_fT,
                SoundCategory.BLOCKS,
                1.0F, 0.7F);
    }

    /**
     * Only these six blocks count as wooden fences; any other BlockFence falls through to the
     * later checks in update.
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
     * These are the same two blocks that TerrainRules lists as soft ground.
     */
    private boolean isGrassLikeBlock(Block block) {
        return block == Blocks.field_150349_c ||
                block == Blocks.field_150391_bh;
    }

    private void spawnDirtParticles(World world, BlockPos pos) {
        // Five particles per trample, each showing field_150346_d rather than the block that was
        // there before.
        for (int i = 0; i < 5; i++) {
            ((WorldServer) world).func_175739_a(EnumParticleTypes.BLOCK_CRACK,
                    pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, 0,
                    (world.field_73012_v.nextDouble() - 0.5) * 0.2,
                    0.1 + world.field_73012_v.nextDouble() * 0.1,
                    (world.field_73012_v.nextDouble() - 0.5) * 0.2,
                    1.0, Block.func_176210_f(Blocks.field_150346_d.func_176223_P()));
        }
    }

    private void updateActiveChunks() {
        activeChunks.clear();
        World world = vehicle.getWorld();
        if (world == null)
            return;

        // Each living player marks a 5 by 5 square of chunks around its own, with dx and dz from
        // -2 to 2; a player in chunk (0, 0) covers (-2, -2) to (2, 2).
        for (EntityPlayer player : world.field_73010_i) {
            if (player != null && !player.field_70128_L) {
                // Flooring and then shifting right by 4 maps a block x to a chunk x, rounding
                // negatives down: x -1 gives chunk -1.
                int chunkX = MathHelper.func_76128_c(player.field_70165_t) >> 4;
                int chunkZ = MathHelper.func_76128_c(player.field_70161_v) >> 4;
                activeChunks.add(getChunkKey(chunkX, chunkZ));

                for (int dx = -2; dx <= 2; dx++) {
                    for (int dz = -2; dz <= 2; dz++) {
                        activeChunks.add(getChunkKey(chunkX + dx, chunkZ + dz));
                    }
                }
            }
        }
    }

    private boolean isInActiveChunk(BlockPos pos) {
        int chunkX = pos.func_177958_n() >> 4;
        int chunkZ = pos.func_177952_p() >> 4;
        return activeChunks.contains(getChunkKey(chunkX, chunkZ));
    }

    private long getChunkKey(int chunkX, int chunkZ) {
        // Chunk x goes in the high 32 bits and chunk z in the low 32; the mask stops a negative z
        // from sign-extending over x, so chunk (1, -1) gives 0x00000001FFFFFFFF.
        return ((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL);
    }

    private long getBlockKey(BlockPos pos) {
        // The position's own func_177986_g packing serves as the map key.
        return pos.func_177986_g();
    }

    /**
     * Resets the pressure map and the per-call state; grassCheckTimer at 0 makes the next update
     * run a grass check straight away.
     */
    public void clear() {
        activeChunks.clear();
        processedBlocks.clear();
        grassPressureCounters.clear();
        grassCheckTimer = 0;
    }
}

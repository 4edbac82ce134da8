/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world;

import com.google.common.base.Predicate;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomePlains;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A world of one side (field_72995_K: true on the client). It stores block states and tile
 * entities by position and the spawned entities. Sounds, particles, world events, explosions
 * and scheduled block ticks are only recorded in the public lists below.
 */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public WorldProvider field_73011_w = new WorldProvider();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();

    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    // Settable state of the world.
    public long totalWorldTime;
    public boolean raining;
    public WorldType worldType = WorldType.DEFAULT;
    public Biome biome = new BiomePlains();
    public GameRules gameRules = new GameRules();
    public MapStorage perWorldStorage = new MapStorage();

    // Records of host work.
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<SpawnedParticle> particles = new ArrayList<>();
    public final List<PlayedEvent> events = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<ScheduledUpdate> scheduledUpdates = new ArrayList<>();

    public World() {
        this(false);
    }

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    // ---- blocks ----

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().isAir(state, this, pos);
    }

    public boolean func_175667_e(BlockPos pos) {
        // Every position counts as loaded in this stub, whereas the game answers false for a block
        // in a chunk that is not loaded.
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /**
     * Sets the state. When the block changes, on the server the old block's func_180663_b runs
     * (its tile entity still in place), then the tile entity goes if it asks to (shouldRefresh);
     * a new block with a tile entity gets one, and the new block's func_176213_c runs. Flag 1 tells the six neighbours
     * (func_189540_a) on the server.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // No build-height check is made here, so any y is stored; the game's setBlockState returns
        // false outside the build height. Light updates and client sync are not done either.
        pos = pos.toImmutable();
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block oldBlock = old.func_177230_c();
        Block newBlock = state.func_177230_c();
        if (newBlock == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (oldBlock != newBlock && !field_72995_K) oldBlock.func_180663_b(this, pos, old);
        TileEntity oldTe = tileEntities.get(pos);
        if (oldTe != null && oldTe.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
        if (newBlock.hasTileEntity(state) && !tileEntities.containsKey(pos)) {
            TileEntity te = newBlock.createTileEntity(this, state);
            if (te != null) func_175690_a(pos, te);
        }
        if (oldBlock != newBlock && !field_72995_K) newBlock.func_176213_c(this, pos, state);
        if ((flags & 1) != 0 && !field_72995_K) {
            for (EnumFacing facing : EnumFacing.values()) {
                BlockPos other = pos.func_177972_a(facing);
                IBlockState otherState = func_180495_p(other);
                otherState.func_177230_c().func_189540_a(otherState, this, other, newBlock, pos);
            }
        }
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** Removes the block; with dropBlock its drops fall as item entities. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) return false;
        func_175718_b(2001, pos, Block.func_176210_f(state));
        if (dropBlock) block.dropBlockAsItem(this, pos, state, 0);
        return func_175698_g(pos);
    }

    /** Block update notice to the clients: nothing to do here. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    public void func_175684_a(BlockPos pos, Block block, int delay) {
        // The tick is only recorded with its due time and never runs here; in the game the block's
        // update tick fires after the delay.
        scheduledUpdates.add(new ScheduledUpdate(pos.toImmutable(), block, totalWorldTime + delay));
    }

    // ---- tile entities ----

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        pos = pos.toImmutable();
        if (te == null) {
            tileEntities.remove(pos);
            return;
        }
        te.setWorld(this);
        te.setPos(pos);
        te.func_145829_t();
        TileEntity old = tileEntities.put(pos, te);
        if (old != null && old != te) old.invalidate();
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) te.invalidate();
    }

    /** All tile entities, by position. */
    public Map<BlockPos, TileEntity> getTileEntities() {
        return tileEntities;
    }

    // ---- entities ----

    /** Adds the entity unless a handler cancels its EntityJoinWorldEvent. */
    public boolean func_72838_d(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        entity.onAddedToWorld();
        return true;
    }

    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
        // Removal from the entity list happens at once here; in the game removeEntity marks the
        // entity dead and drops it from the loaded list only during the next entity update.
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    /** Lookups skip entities that are dead (field_70128_L). */
    public Entity func_73045_a(int id) {
        for (Entity e : field_72996_f) {
            if (!e.field_70128_L && e.func_145782_y() == id) return e;
        }
        return null;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : field_72996_f) {
            if (type.isInstance(e) && !e.field_70128_L && intersects(e, box)) found.add(type.cast(e));
        }
        return found;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : field_72996_f) {
            if (e != except && !e.field_70128_L && intersects(e, box)) found.add(e);
        }
        return found;
    }

    public <T extends Entity> List<T> func_175644_a(Class<? extends T> type, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : field_72996_f) {
            if (type.isInstance(e) && !e.field_70128_L && filter.apply(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    /** Nearest player within maxDistance (any distance when negative) that the filter accepts. */
    public EntityPlayer func_190525_a(double x, double y, double z, double maxDistance, Predicate<Entity> filter) {
        EntityPlayer best = null;
        double bestSq = -1.0D;
        for (EntityPlayer p : field_73010_i) {
            if (p.field_70128_L || !filter.apply(p)) continue;
            double dx = p.field_70165_t - x, dy = p.field_70163_u - y, dz = p.field_70161_v - z;
            double sq = dx * dx + dy * dy + dz * dz;
            if ((maxDistance < 0.0D || sq < maxDistance * maxDistance) && (best == null || sq < bestSq)) {
                best = p;
                bestSq = sq;
            }
        }
        return best;
    }

    private static boolean intersects(Entity e, AxisAlignedBB box) {
        AxisAlignedBB own = e.func_174813_aQ();
        return own != null && own.func_72326_a(box);
    }

    // ---- world state ----

    public long func_82737_E() {
        return totalWorldTime;
    }

    public boolean func_72896_J() {
        return raining;
    }

    public WorldType func_175624_G() {
        return worldType;
    }

    public Biome func_180494_b(BlockPos pos) {
        // The position is ignored, so the whole world has one biome; the game looks up the biome
        // of the column at the position.
        return biome;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public MapStorage func_175693_T() {
        return perWorldStorage;
    }

    /** Only a server world has a server. */
    public MinecraftServer func_73046_m() {
        return null;
    }

    // ---- recorded host work ----

    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
        // Nothing is destroyed or hurt here, since the explosion is only recorded; in the game it
        // breaks blocks and damages and pushes entities.
        Explosion explosion = new Explosion(this, exploder, x, y, z, strength, false, damagesTerrain);
        explosion.func_77278_a();
        return explosion;
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(new PlayedSound(player, x, y, z, sound, category, volume, pitch));
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    /**
     * distanceDelay is ignored and the sound is recorded on either side; in the game this form of
     * playSound does nothing in a plain server world and plays only on the client.
     */
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        func_184148_a(null, x, y, z, sound, category, volume, pitch);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
        particles.add(new SpawnedParticle(type, x, y, z, dx, dy, dz, params));
    }

    public void func_175718_b(int type, BlockPos pos, int data) {
        events.add(new PlayedEvent(type, pos.toImmutable(), data));
    }

    public static class PlayedSound {
        public final EntityPlayer player;
        public final double x, y, z;
        public final SoundEvent sound;
        public final SoundCategory category;
        public final float volume, pitch;

        public PlayedSound(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
            this.player = player;
            this.x = x;
            this.y = y;
            this.z = z;
            this.sound = sound;
            this.category = category;
            this.volume = volume;
            this.pitch = pitch;
        }
    }

    public static class SpawnedParticle {
        public final EnumParticleTypes type;
        public final double x, y, z, dx, dy, dz;
        public final int[] params;

        public SpawnedParticle(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int[] params) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.z = z;
            this.dx = dx;
            this.dy = dy;
            this.dz = dz;
            this.params = params;
        }
    }

    public static class PlayedEvent {
        public final int type;
        public final BlockPos pos;
        public final int data;

        public PlayedEvent(int type, BlockPos pos, int data) {
            this.type = type;
            this.pos = pos;
            this.data = data;
        }
    }

    public static class ScheduledUpdate {
        public final BlockPos pos;
        public final Block block;
        public final long dueTime;

        public ScheduledUpdate(BlockPos pos, Block block, long dueTime) {
            this.pos = pos;
            this.block = block;
            this.dueTime = dueTime;
        }
    }
}

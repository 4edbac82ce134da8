package com.alrilin.im;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Test fixture: starts the mod through the launcher (each test class runs in a fresh JVM) and
 * sets up the worlds and players that a job is played in.
 */
public final class Game {
    private Game() {
    }

    public static void start(Side side) {
        try {
            Launcher.start("com.alrilin.im.main.Main", side);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The overworld of the launcher's server, with a stone floor under y = 64 around the origin. */
    public static WorldServer serverWorld() {
        WorldServer world = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(0);
        floor(world);
        return world;
    }

    /** The client's world: a remote copy with the same floor, set on Minecraft. */
    public static World clientWorld() {
        World world = new World(true);
        floor(world);
        Minecraft.func_71410_x().field_71441_e = world;
        return world;
    }

    private static void floor(World world) {
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
            }
        }
    }

    public static EntityPlayerMP serverPlayer(WorldServer world, double x, double y, double z) {
        EntityPlayerMP player = new EntityPlayerMP(world, "Steve");
        player.func_70107_b(x, y, z);
        world.func_72838_d(player);
        return player;
    }

    /** The client's player (same name as the server's, so packets reach that player), set on Minecraft. */
    public static EntityPlayer clientPlayer(World world, double x, double y, double z) {
        EntityPlayer player = new EntityPlayer(world, "Steve");
        player.func_70107_b(x, y, z);
        world.func_72838_d(player);
        Minecraft.func_71410_x().field_71439_g = player;
        return player;
    }

    /** Spawns the client's copy of a server entity: same class, id, UUID and position. */
    public static <T extends Entity> T mirror(T serverEntity, World clientWorld) {
        try {
            @SuppressWarnings("unchecked")
            T copy = (T) serverEntity.getClass().getConstructor(World.class).newInstance(clientWorld);
            copy.setEntityId(serverEntity.func_145782_y());
            copy.func_184221_a(serverEntity.func_110124_au());
            copy.func_70107_b(serverEntity.field_70165_t, serverEntity.field_70163_u, serverEntity.field_70161_v);
            copy.field_70177_z = serverEntity.field_70177_z;
            clientWorld.func_72838_d(copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** As mirror, then hands the copy the entity's spawn data, as the host does for IEntityAdditionalSpawnData. */
    public static <T extends Entity> T mirrorSpawned(T serverEntity, World clientWorld) {
        T copy = mirror(serverEntity, clientWorld);
        if (serverEntity instanceof net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData) {
            io.netty.buffer.ByteBuf buf = io.netty.buffer.Unpooled.buffer();
            ((net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData) serverEntity).writeSpawnData(buf);
            ((net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData) copy).readSpawnData(buf);
            buf.release();
        }
        return copy;
    }

    /** The key binding registered under this description. */
    public static KeyBinding key(String description) {
        for (KeyBinding key : KeyBinding.ALL) {
            if (key.description.equals(description)) return key;
        }
        throw new IllegalArgumentException(description);
    }

    /** Holds the key down for one client tick, then lets it go for another. */
    public static void press(KeyBinding key) {
        key.setPressed(true);
        clientTick();
        key.setPressed(false);
        clientTick();
    }

    /** One client tick, as the host posts it (key handlers send their packets here). */
    public static void clientTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public static void tick(Entity entity, int ticks) {
        for (int i = 0; i < ticks; i++) {
            entity.func_70071_h_();
        }
    }

    /** World ticks as the host runs them: the world time advances, then every valid ITickable tile entity updates. */
    public static void tickWorld(World world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.totalWorldTime++;
            for (net.minecraft.tileentity.TileEntity te : new java.util.ArrayList<>(world.getTileEntities().values())) {
                if (te instanceof net.minecraft.util.ITickable && !te.isInvalid()) ((net.minecraft.util.ITickable) te).func_73660_a();
            }
        }
    }
}

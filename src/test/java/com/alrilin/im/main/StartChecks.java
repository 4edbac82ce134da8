/*
 * Starts the mod's main class through the launcher on the given side and then checks registration.
 * Blocks, items, tile entities, a fixed list of entity names and network messages are all covered.
 * It is shared by the client and dedicated-server start tests. The network check has two parts:
 * every registration must carry a handler and end at discriminator 44, and every message class
 * found in the compiled network package must be registered unless it is listed in NEVER_SENT.
 */
package com.alrilin.im.main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.utils.handlers.PacketHandler;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Starts the mod through the launcher on one side and checks that every part is registered. */
final class StartChecks {
    /** Message classes that nothing in the program sends. */
    private static final Set<String> NEVER_SENT = new HashSet<>(java.util.Arrays.asList(
        "PacketSyncWreckage"));

    /**
     * Only the static startAndCheck is meant to be used.
     */
    private StartChecks() {
    }

    static void startAndCheck(Side side) throws Exception {
        Launcher.start("com.alrilin.im.main.Main", side);
        assertNotNull(Main.proxy);
        // The client side must get ClientProxy and the server side CommonProxy, compared by simple
        // class name.
        assertEquals(side == Side.CLIENT ? "ClientProxy" : "CommonProxy", Main.proxy.getClass().getSimpleName());

        for (Block block : InitBlocks.BLOCKS) {
            assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()), "block " + block.getRegistryName());
            if (block.hasTileEntity(block.func_176223_P())) {
                // A tile entity is created only to get its class, whose registered name must
                // exist.
                TileEntity te = block.createTileEntity(new World(), block.func_176223_P());
                assertNotNull(GameRegistry.getTileEntityName(te.getClass()), "tile entity of " + block.getRegistryName());
            }
        }
        for (Item item : InitItems.ITEMS) {
            assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()), "item " + item.getRegistryName());
        }
        // Ten entity names in the im namespace, each of which must produce an entity.
        for (String name : new String[] {"colonial_tank", "motocarette", "tank_wreckage", "ancient_tank_wreckage",
                "motocarette_wreckage", "vehicle_shell", "cannon_ammo", "rifle_bullet", "gun_projectile", "grenade"}) {
            Entity entity = EntityRegistry.newEntity(new ResourceLocation("im", name), new World());
            assertNotNull(entity, "entity im:" + name);
        }

        // Both sides register every message, under the same ids: 0 to 44 in the order of PacketHandler.
        Set<Class<?>> registered = new HashSet<>();
        // Keeps only the highest discriminator, so the check below confirms the top id is 44 but
        // does not check the ids in between.
        int lastId = 0;
        for (SimpleNetworkWrapper.Registration r : PacketHandler.INSTANCE.getRegistrations()) {
            assertNotNull(r.handler, r.messageType.getSimpleName());
            registered.add(r.messageType);
            lastId = Math.max(lastId, r.discriminator);
        }
        assertEquals(44, lastId);
        // The package is read as a directory of class files, so this check needs the compiled
        // classes on the file system rather than inside an archive.
        URL dir = PacketHandler.class.getResource("/com/alrilin/im/network");
        for (File file : new File(dir.toURI()).listFiles()) {
            String name = file.getName();
            // Nested and anonymous classes, whose file names contain $, are skipped.
            if (!name.endsWith(".class") || name.contains("$")) continue;
            Class<?> type = Class.forName("com.alrilin.im.network." + name.replace(".class", ""));
            // Only IMessage implementations are checked, and NEVER_SENT holds the names that may
            // stay unregistered.
            if (IMessage.class.isAssignableFrom(type) && !NEVER_SENT.contains(type.getSimpleName())) {
                assertTrue(registered.contains(type), "packet " + type.getSimpleName());
            }
        }
    }
}

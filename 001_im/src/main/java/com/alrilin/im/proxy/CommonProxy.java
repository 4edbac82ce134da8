package com.alrilin.im.proxy;

import com.alrilin.im.multiblocks.KilnRecipes;
import com.alrilin.im.multiblocks.MultiblockKiln;
import com.alrilin.im.multiblocks.MultiblockRegistry;
import com.alrilin.im.multiblocks.TileEntityKilnController;
import com.alrilin.im.utils.FurnaceRecipes;
import com.alrilin.im.utils.compat.OreDictionaryCompat;
import com.alrilin.im.utils.handlers.CapabilityHandler;
import com.alrilin.im.utils.handlers.ChunkLoadHandler;
import com.alrilin.im.utils.handlers.HorseCrateSaveData;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.handlers.WorldLoadHandler;

import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Side-specific hooks, called by Main at the end of each loading phase. This is the dedicated
 * server side; ClientProxy adds the client work.
 */
public class CommonProxy {

    /**
     * Packets are registered in the same order on both sides, so their ids match.
     */
    public void preInit(FMLPreInitializationEvent event) {
        PacketHandler.registerPackets();
        CapabilityHandler.register();
        MultiblockRegistry.register(MultiblockKiln.create(), TileEntityKilnController::new);
    }

    /**
     * Runs after the registry events, so the ore names, kiln and smelting recipes find the mod's items.
     */
    public void init(FMLInitializationEvent event) {
        KilnRecipes.init();
        OreDictionaryCompat.registerOres();
        FurnaceRecipes.registerRecipes();
        MinecraftForge.EVENT_BUS.register(new WorldLoadHandler());
        MinecraftForge.EVENT_BUS.register(new ChunkLoadHandler());
        MinecraftForge.EVENT_BUS.register(new HorseCrateSaveData.Handler());
    }

    public void postInit(FMLPostInitializationEvent event) {
    }

    /**
     * Item models exist only on the client, so the server has nothing to register.
     */
    public void registerItemRenderer(Item item, int meta, String id) {
    }

    /**
     * A dedicated server has no client world.
     */
    public World getClientWorld() {
        return null;
    }

    /**
     * A dedicated server has no screens, so the book opens nothing here.
     */
    public void openPatentBook() {
    }
}

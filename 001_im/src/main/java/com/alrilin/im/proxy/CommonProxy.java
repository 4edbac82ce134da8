package com.alrilin.im.proxy;

import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Side-specific hooks, called by Main at the end of each loading phase. This is the dedicated
 * server side; ClientProxy adds the client work.
 */
public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
    }

    public void init(FMLInitializationEvent event) {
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
}

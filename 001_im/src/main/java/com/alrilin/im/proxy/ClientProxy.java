/*
 * The client side of the proxy. On top of CommonProxy's phases it binds entity renderers, key
 * bindings and a set of event handlers. It also fills in the client-only hooks that CommonProxy
 * leaves empty: item models, the client world and the book screen. Both phase overrides call super
 * first, so the shared setup always runs before the client work.
 */
package com.alrilin.im.proxy;

import com.alrilin.im.client.gui.GuiPatentBook;
import com.alrilin.im.utils.handlers.AncientWreckageOverlayHandler;
import com.alrilin.im.utils.handlers.ArmorModTooltipHandler;
import com.alrilin.im.utils.handlers.AssemblerOverlayHandler;
import com.alrilin.im.utils.handlers.CrosshairHandler;
import com.alrilin.im.utils.handlers.GasmaskOverlayHandler;
import com.alrilin.im.utils.handlers.GuardMaskOverlayHandler;
import com.alrilin.im.utils.handlers.KeyHandler;
import com.alrilin.im.utils.handlers.PlayerSoundHandler;
import com.alrilin.im.utils.handlers.RecoilHandler;
import com.alrilin.im.utils.handlers.RenderHandler;
import com.alrilin.im.utils.handlers.RifleScopeOverlayHandler;
import com.alrilin.im.utils.handlers.SpringGaugeOverlayHandler;
import com.alrilin.im.utils.handlers.TankExteriorCameraHandler;
import com.alrilin.im.utils.handlers.TankInfoOverlayHandler;
import com.alrilin.im.utils.handlers.VehicleShellOverlayHandler;
import com.alrilin.im.utils.handlers.WreckageOverlayHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Uses the client Minecraft singleton and model loader, so it only works where client classes are
 * present.
 */
public class ClientProxy extends CommonProxy {

    /**
     * Entity renders are bound before the entities can spawn on the client.
     */
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Packets, capabilities and the kiln multiblock from CommonProxy are registered before any
        // renderer is bound.
        super.preInit(event);
        RenderHandler.registerEntityRenders();
    }

    /**
     * Key bindings are created before the key handler that reads them is on the bus.
     */
    @Override
    public void init(FMLInitializationEvent event) {
        // The common kiln and furnace recipes, ore names and world handlers come first.
        super.init(event);
        // Must precede the KeyHandler registration below, since that handler reads the bindings
        // created here.
        KeyHandler.init();
        MinecraftForge.EVENT_BUS.register(new KeyHandler());
        // Each handler is a fresh instance registered once; registering a second instance of the
        // same class would deliver every event twice.
        MinecraftForge.EVENT_BUS.register(new RifleScopeOverlayHandler());
        MinecraftForge.EVENT_BUS.register(new ArmorModTooltipHandler());
        MinecraftForge.EVENT_BUS.register(new TankInfoOverlayHandler());
        MinecraftForge.EVENT_BUS.register(new RecoilHandler());
        MinecraftForge.EVENT_BUS.register(new VehicleShellOverlayHandler());
        MinecraftForge.EVENT_BUS.register(new CrosshairHandler());
        MinecraftForge.EVENT_BUS.register(new SpringGaugeOverlayHandler());
        MinecraftForge.EVENT_BUS.register(new PlayerSoundHandler());
        MinecraftForge.EVENT_BUS.register(new TankExteriorCameraHandler());
        MinecraftForge.EVENT_BUS.register(new AssemblerOverlayHandler());
        MinecraftForge.EVENT_BUS.register(new WreckageOverlayHandler());
        MinecraftForge.EVENT_BUS.register(new AncientWreckageOverlayHandler());
        MinecraftForge.EVENT_BUS.register(new GasmaskOverlayHandler());
        MinecraftForge.EVENT_BUS.register(new GuardMaskOverlayHandler());
    }

    /**
     * The item's model is the one named after its registry name, with the given variant.
     */
    @Override
    public void registerItemRenderer(Item item, int meta, String id) {
        // Example: with id "inventory", an item whose registry name is R uses model R#inventory
        // for the given meta value. Other meta values keep whatever model they had.
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
    }

    @Override
    public World getClientWorld() {
        // Read on each call rather than cached, so callers get the value current at that moment.
        return Minecraft.func_71410_x().field_71441_e;
    }

    @Override
    public void openPatentBook() {
        // Builds a new GuiPatentBook instance on every call and hands it to the client singleton.
        Minecraft.func_71410_x().func_147108_a(new GuiPatentBook());
    }
}

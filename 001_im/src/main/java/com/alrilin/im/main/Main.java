/*
 * Sets up the mod through Forge's lifecycle callbacks, which run preInit, init and postInit in
 * that order, plus onServerStopping when a server shuts down. preInit reads the config and
 * registers the world generators, tile entities, GUI handler, entities, sounds, potions and one
 * event handler. init puts the remaining handlers on the event bus and loads both recipe sets.
 * Each of the three lifecycle phases passes its event to the side-specific proxy near its end.
 */
package com.alrilin.im.main;

import com.alrilin.im.init.InitEntity;
import com.alrilin.im.init.InitPotions;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.misc.IMTab;
import com.alrilin.im.proxy.CommonProxy;
import com.alrilin.im.recipes.CraftingManager;
import com.alrilin.im.recipes.VehicleAssemblyRecipeManager;
import com.alrilin.im.utils.ModConfig;
import com.alrilin.im.utils.handlers.AggroHandler;
import com.alrilin.im.utils.handlers.ArmorModEffectsHandler;
import com.alrilin.im.utils.handlers.CapabilityHandler;
import com.alrilin.im.utils.handlers.CrateMuleBlocker;
import com.alrilin.im.utils.handlers.DamageHandler;
import com.alrilin.im.utils.handlers.GuiHandler;
import com.alrilin.im.utils.handlers.HorseCrateDeathHandler;
import com.alrilin.im.utils.handlers.HorseCrateSyncHandler;
import com.alrilin.im.utils.handlers.HorseCrateSyncOnLoad;
import com.alrilin.im.utils.handlers.LoadManager;
import com.alrilin.im.utils.handlers.RepairArmorAnvilHandler;
import com.alrilin.im.utils.handlers.TankEventHandler;
import com.alrilin.im.utils.handlers.TileEntityHandler;
import com.alrilin.im.worldgen.WorldGenCustomOre;
import com.alrilin.im.worldgen.world.WorldGenCustomStructures;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = "im", name = "Immersive Mechanic", version = "0.1.0", acceptedMinecraftVersions = "1.12.2")
public class Main
{
    @Mod.Instance
    public static Main instance;

    /**
     * Null until init assigns it, and onServerStopping skips the cache clear while it is still
     * null.
     */
    private LoadManager loadManager;

    /**
     * Forge fills this from the class names below: a ClientProxy on the client and a CommonProxy
     * on a dedicated server. preInit, init and postInit each delegate to it.
     */
    @SidedProxy(
        clientSide = "com.alrilin.im.proxy.ClientProxy",
        serverSide = "com.alrilin.im.proxy.CommonProxy"
    )
    public static CommonProxy proxy;

    /**
     * Built once, when Main is initialised. The tab reads InitItems and InitBlocks each time its
     * listing method runs, so anything added to those lists before the tab is shown still appears
     * in it.
     */
    public static final CreativeTabs IM_TAB = new IMTab("im_tab");

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        System.out.println("=== PREINIT START ===");

        // Runs before every other preInit step, so settings from the suggested config file are
        // already loaded when the registrations below run.
        ModConfig.init(event.getSuggestedConfigurationFile());

        GameRegistry.registerWorldGenerator(new WorldGenCustomOre(), 0);
        GameRegistry.registerWorldGenerator(new WorldGenCustomStructures(), 0);

        TileEntityHandler.registerTileEntities();
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());

        InitEntity.registerEntities();

        InitSounds.registerSounds();

        InitPotions.registerPotions();

        MinecraftForge.EVENT_BUS.register(new AggroHandler());

        proxy.preInit(event);
        System.out.println("=== PREINIT END ===");
    }

    @Mod.EventHandler
    public void onServerStopping(FMLServerStoppingEvent event)
    {
        if (loadManager != null)
        {
            loadManager.clearCache();
        }
        System.out.println("[IM] Server stopping");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        // The assignment inside the call keeps a reference to the registered LoadManager, so
        // onServerStopping can clear its cache later.
        MinecraftForge.EVENT_BUS.register(loadManager = new LoadManager());

        MinecraftForge.EVENT_BUS.register(new HorseCrateSyncHandler());

        MinecraftForge.EVENT_BUS.register(new CrateMuleBlocker());
        
        MinecraftForge.EVENT_BUS.register(new HorseCrateSyncOnLoad());

        MinecraftForge.EVENT_BUS.register(new HorseCrateDeathHandler());

        MinecraftForge.EVENT_BUS.register(new CapabilityHandler());

        MinecraftForge.EVENT_BUS.register(new ArmorModEffectsHandler());

        MinecraftForge.EVENT_BUS.register(new TankEventHandler());
        
        MinecraftForge.EVENT_BUS.register(new DamageHandler());
        
        MinecraftForge.EVENT_BUS.register(new RepairArmorAnvilHandler());

        // Both recipe sets load after every handler above is on the event bus and before the
        // proxy's init step.
        CraftingManager.getInstance().loadRecipes();

        VehicleAssemblyRecipeManager.loadRecipes();

        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        proxy.postInit(event);
    }
}

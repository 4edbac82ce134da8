/*
 * Mod entry point driven by Forge's lifecycle events. preInit loads the config file and registers
 * world generators, tile entities, entities, renderers, packets, sounds, potions, capabilities and
 * one event handler. init registers the remaining handlers on the shared event bus, with a
 * client-only group behind a side check. The loadManager field is the one piece of state carried
 * between calls: init creates and registers it, and onServerStopping later clears its cache.
 * postInit is declared but does nothing.
 */
package com.alrilin.im.main;

import com.alrilin.im.init.InitEntity;
import com.alrilin.im.init.InitPotions;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.misc.IMTab;
import com.alrilin.im.proxy.CommonProxy;
import com.alrilin.im.tileentity.TileEntityLargeCrate;
import com.alrilin.im.tileentity.TileEntityWetConcrete;
import com.alrilin.im.utils.ModConfig;
import com.alrilin.im.utils.handlers.AggroHandler;
import com.alrilin.im.utils.handlers.AncientWreckageOverlayHandler;
import com.alrilin.im.utils.handlers.ArmorModEffectsHandler;
import com.alrilin.im.utils.handlers.ArmorModTooltipHandler;
import com.alrilin.im.utils.handlers.AssemblerOverlayHandler;
import com.alrilin.im.utils.handlers.CapabilityHandler;
import com.alrilin.im.utils.handlers.CrateMuleBlocker;
import com.alrilin.im.utils.handlers.DamageHandler;
import com.alrilin.im.utils.handlers.GasmaskOverlayHandler;
import com.alrilin.im.utils.handlers.GuardMaskOverlayHandler;
import com.alrilin.im.utils.handlers.HorseCrateDeathHandler;
import com.alrilin.im.utils.handlers.HorseCrateSyncHandler;
import com.alrilin.im.utils.handlers.HorseCrateSyncOnLoad;
import com.alrilin.im.utils.handlers.KeyHandler;
import com.alrilin.im.utils.handlers.LoadManager;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.handlers.RegisterHandler;
import com.alrilin.im.utils.handlers.RenderHandler;
import com.alrilin.im.utils.handlers.RepairArmorAnvilHandler;
import com.alrilin.im.utils.handlers.RifleScopeOverlayHandler;
import com.alrilin.im.utils.handlers.TankEventHandler;
import com.alrilin.im.utils.handlers.TankExteriorCameraHandler;
import com.alrilin.im.utils.handlers.TankInfoOverlayHandler;
import com.alrilin.im.utils.handlers.WreckageOverlayHandler;
import com.alrilin.im.worldgen.WorldGenCustomOre;
import com.alrilin.im.worldgen.world.WorldGenCustomStructures;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The annotation reads MODID, NAME, VERSION and MCVERSION, which is why they are static final
 * String literals: annotation values must be compile-time constants.
 */
@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION, acceptedMinecraftVersions = Main.MCVERSION)
public class Main {

	/**
	 * Forge fills this with the loaded mod object; nothing in this class assigns it.
	 */
	@Mod.Instance
	public static Main instance;
	/**
	 * Held as an instance field so that the object registered on the event bus in init is the same
	 * one whose cache onServerStopping clears.
	 */
	private LoadManager loadManager;
	/**
	 * Also the namespace of the tile entity ids built in preInit, so one of them becomes
	 * "im:large_crate".
	 */
	public static final String MODID = "im";
	public static final String NAME = "Immersive Mechanic";
	public static final String VERSION = "0.1.0";
	public static final String MCVERSION = "1.12.2";
	/**
	 * Forge injects ClientProxy on the client and CommonProxy on a dedicated server, so callers
	 * can use the CommonProxy type on either side.
	 */
	@SidedProxy(clientSide = "com.alrilin.im.proxy.ClientProxy", serverSide = "com.alrilin.im.proxy.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Built when the class is first loaded, before any lifecycle handler runs, under the label
	 * "im_tab".
	 */
	public static final CreativeTabs IM_TAB = new IMTab("im_tab");

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("=== PREINIT START ===");
		// The configuration is loaded from the suggested file before anything else in preInit is
		// registered.
		ModConfig.init(event.getSuggestedConfigurationFile());

		// Both generators are registered with the same weight, 0.
		GameRegistry.registerWorldGenerator(new WorldGenCustomOre(), 0);
		GameRegistry.registerWorldGenerator(new WorldGenCustomStructures(), 0);
		// These ids are the keys the tile entities are registered under, so changing a string here
		// changes the name they are stored and looked up by.
		GameRegistry.registerTileEntity(TileEntityWetConcrete.class, new ResourceLocation(MODID, "full_wet_concrete"));
		GameRegistry.registerTileEntity(TileEntityLargeCrate.class, new ResourceLocation(MODID, "large_crate"));

		// Entities, their renderers and the network packets are all registered in preInit, ahead
		// of every handler added in init.
		InitEntity.registerEntities();
		RenderHandler.registerEntityRenders();
		PacketHandler.registerPackets();

		InitSounds.registerSounds();
		InitPotions.registerPotions();
		CapabilityHandler.register();

		// AggroHandler is the only event-bus handler registered during preInit; all the others
		// wait for init.
		MinecraftForge.EVENT_BUS.register(new AggroHandler());

		System.out.println("=== PREINIT END ===");
	}

	/**
	 * loadManager is assigned in init when that instance is registered on the event bus, so this
	 * null check only guards a shutdown that happens before init has run.
	 */
	@Mod.EventHandler
	public void onServerStopping(FMLServerStoppingEvent evt) {
		if (loadManager != null) {
			loadManager.clearCache();
		}
		System.out.println("[IM] Server stopping - caches cleared");
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		RegisterHandler.otherRegister();
		loadManager = new LoadManager();
		// Registering this same instance is what lets onServerStopping reach its cache later.
		MinecraftForge.EVENT_BUS.register(loadManager);
		// The handlers from here to the side check are registered on both client and server.
		MinecraftForge.EVENT_BUS.register(new HorseCrateSyncHandler());
		MinecraftForge.EVENT_BUS.register(new CrateMuleBlocker());
		MinecraftForge.EVENT_BUS.register(new HorseCrateSyncOnLoad());
		MinecraftForge.EVENT_BUS.register(new HorseCrateDeathHandler());
		MinecraftForge.EVENT_BUS.register(new CapabilityHandler());

		// The handlers in this block are created only when the event reports the client side, so a
		// dedicated server never instantiates them.
		if (event.getSide() == Side.CLIENT) {
			// KeyHandler's static init runs before a KeyHandler instance is put on the bus.
			KeyHandler.init();
			MinecraftForge.EVENT_BUS.register(new TankExteriorCameraHandler());
			MinecraftForge.EVENT_BUS.register(new KeyHandler());
			MinecraftForge.EVENT_BUS.register(new AssemblerOverlayHandler());
			MinecraftForge.EVENT_BUS.register(new ArmorModTooltipHandler());
			MinecraftForge.EVENT_BUS.register(new ArmorModEffectsHandler());
			MinecraftForge.EVENT_BUS.register(new TankEventHandler());
			MinecraftForge.EVENT_BUS.register(new WreckageOverlayHandler());
			MinecraftForge.EVENT_BUS.register(new AncientWreckageOverlayHandler());
			MinecraftForge.EVENT_BUS.register(new GuardMaskOverlayHandler());
			MinecraftForge.EVENT_BUS.register(new TankInfoOverlayHandler());
			MinecraftForge.EVENT_BUS.register(new GasmaskOverlayHandler());
			MinecraftForge.EVENT_BUS.register(new DamageHandler());
			MinecraftForge.EVENT_BUS.register(new RifleScopeOverlayHandler());
			MinecraftForge.EVENT_BUS.register(new RepairArmorAnvilHandler());
		}
	}

	/**
	 * Empty, so nothing is done after init.
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
	}
}

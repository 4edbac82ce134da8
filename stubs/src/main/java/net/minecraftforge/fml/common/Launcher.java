/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fml.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Plays the loader for one @Mod class: creates the mod object, fills its @Mod.Instance and
 * @SidedProxy fields, registers its @Mod.EventBusSubscriber classes, then calls its
 * @Mod.EventHandler methods in the loader's order: pre-init, the registry events, the model
 * event (client), init, post-init. The mod's en_us language file is loaded before pre-init.
 * Usage: java -cp ... net.minecraftforge.fml.common.Launcher MOD_CLASS [client|server]
 */
public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        Side side = args.length > 1 && args[1].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
        start(args[0], side);
        System.out.println("Started " + args[0] + " on the " + side + " side");
        System.out.println("  blocks:          " + ForgeRegistries.BLOCKS.getValues().size());
        System.out.println("  items:           " + ForgeRegistries.ITEMS.getValues().size());
        System.out.println("  recipes:         " + ForgeRegistries.RECIPES.getValues().size());
        System.out.println("  sounds:          " + ForgeRegistries.SOUND_EVENTS.getValues().size());
        System.out.println("  potions:         " + ForgeRegistries.POTIONS.getValues().size());
        System.out.println("  entities:        " + EntityRegistry.getRegistrations().size());
        System.out.println("  tile entities:   " + GameRegistry.getTileEntities().size());
        System.out.println("  smelting:        " + GameRegistry.getSmeltingRecipes().size());
        System.out.println("  world generators: " + GameRegistry.getWorldGenerators().size());
        System.out.println("  packets:         " + NetworkRegistry.INSTANCE.getPacketCount());
        System.out.println("  event listeners: " + MinecraftForge.EVENT_BUS.getListenerCount());
        System.out.println("  key bindings:    " + ClientRegistry.KEY_BINDINGS.size());
        System.exit(0);
    }

    /** Loads the mod on the given side and returns the mod object. */
    public static Object start(String modClassName, Side side) throws Exception {
        Class<?> modClass = Class.forName(modClassName, false, Launcher.class.getClassLoader());
        Mod mod = modClass.getAnnotation(Mod.class);
        FMLCommonHandler fml = FMLCommonHandler.instance();
        fml.setSide(side);
        fml.setConfigDir(new File("config"));
        fml.setActiveModId(mod.modid());
        // Unlike Forge, where a client has no MinecraftServer until a world is opened, this stub
        // creates one before any mod code runs, so mods see a server during loading on both sides.
        if (fml.getMinecraftServerInstance() == null) {
            // the dedicated server, or the client's integrated one
            fml.setMinecraftServerInstance(new MinecraftServer());
        }

        Object instance = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                field.set(null, Class.forName(name).getDeclaredConstructor().newInstance());
            }
        }
        for (Class<?> subscriber : ClassScanner.classesUsing(modClass, Mod.EventBusSubscriber.class, false)) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (annotation != null && Arrays.asList(annotation.value()).contains(side)) {
                MinecraftForge.EVENT_BUS.register(subscriber);
            }
        }
        ConfigManager.sync(mod.modid(), Config.Type.INSTANCE);
        loadLanguage(mod.modid());

        callHandlers(instance, new FMLPreInitializationEvent(mod.modid()));
        postRegister("blocks", ForgeRegistries.BLOCKS);
        postRegister("items", ForgeRegistries.ITEMS);
        postRegister("potions", ForgeRegistries.POTIONS);
        postRegister("soundevents", ForgeRegistries.SOUND_EVENTS);
        postRegister("recipes", ForgeRegistries.RECIPES);
        if (side == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }
        callHandlers(instance, new FMLInitializationEvent());
        callHandlers(instance, new FMLPostInitializationEvent());
        return instance;
    }

    /** The mod's language file (assets/MODID/lang/en_us.lang, key=value lines) goes into the translation tables. */
    private static void loadLanguage(String modId) throws IOException {
        InputStream in = Launcher.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.lang");
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                // Values are stored as written, unlike vanilla's language map, which also rewrites
                // numeric format specifiers such as %d into %s.
                if (line.startsWith("#") || eq <= 0) continue;
                String key = line.substring(0, eq), value = line.substring(eq + 1);
                net.minecraft.client.resources.I18n.TRANSLATIONS.put(key, value);
                net.minecraft.util.text.translation.I18n.TRANSLATIONS.put(key, value);
            }
        }
    }

    private static <T> void postRegister(String name, IForgeRegistry<T> registry) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", name), registry));
    }

    private static void callHandlers(Object instance, Object event) throws Exception {
        for (Method method : instance.getClass().getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.isAnnotationPresent(Mod.EventHandler.class) && params.length == 1 && params[0].isInstance(event)) {
                method.setAccessible(true);
                method.invoke(instance, event);
            }
        }
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fml.common;

import java.io.File;

import net.minecraft.network.INetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The loader's shared state, set by the start: the side the process runs as, the server, the
 * config directory and the id of the mod being loaded. The effective side is the side of the
 * code running on this thread: a message handler runs with the side it was delivered to;
 * anywhere else it is the process side.
 */
public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private Side side = Side.CLIENT;
    private final ThreadLocal<Side> effectiveSide = new ThreadLocal<>();
    private MinecraftServer server;
    private File configDir = new File("config");
    private String activeModId = "minecraft";

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return side;
    }

    public void setSide(Side side) {
        this.side = side;
    }

    public Side getEffectiveSide() {
        Side s = effectiveSide.get();
        return s != null ? s : side;
    }

    /** Sets this thread's effective side (null: back to the process side); returns the previous one. */
    public Side setEffectiveSide(Side s) {
        Side previous = effectiveSide.get();
        effectiveSide.set(s);
        return previous;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }

    public void setMinecraftServerInstance(MinecraftServer server) {
        this.server = server;
    }

    /** Tasks for the thread of a connection; the stand-in runs them at once. */
    public IThreadListener getWorldThread(INetHandler netHandler) {
        return task -> task.run();
    }

    public File getConfigDir() {
        return configDir;
    }

    public void setConfigDir(File configDir) {
        this.configDir = configDir;
    }

    public String getActiveModId() {
        return activeModId;
    }

    public void setActiveModId(String modId) {
        this.activeModId = modId;
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.server;

import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;

import java.util.HashMap;
import java.util.Map;

public class MinecraftServer implements IThreadListener {
    /** Server worlds by dimension; a WorldServer adds itself here. */
    public final Map<Integer, WorldServer> worlds = new HashMap<>();

    /** The world of the dimension, made on first use. */
    public WorldServer func_71218_a(int dimension) {
        WorldServer world = worlds.get(dimension);
        return world != null ? world : new WorldServer(this, dimension);
    }

    /** Work handed to the server thread; the stand-in has one thread, so it runs at once. */
    @Override
    public void func_152344_a(Runnable task) {
        task.run();
    }
}

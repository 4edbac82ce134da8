/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.gen.structure.template.TemplateManager;

/** The server world of one dimension; it registers itself with its server. */
public class WorldServer extends World implements IThreadListener {
    private final MinecraftServer server;
    private TemplateManager templateManager;

    public WorldServer() {
        this(new MinecraftServer(), 0);
    }

    public WorldServer(MinecraftServer server, int dimension) {
        super(false);
        this.server = server;
        this.field_73011_w.dimension = dimension;
        if (server != null) server.worlds.put(dimension, this);
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    public TemplateManager func_184163_y() {
        if (templateManager == null) templateManager = new TemplateManager();
        return templateManager;
    }

    /** Particles sent to the players near the point; recorded with the offsets in dx, dy and dz. */
    public void func_175739_a(net.minecraft.util.EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed, int... params) {
        this.particles.add(new SpawnedParticle(type, x, y, z, xOffset, yOffset, zOffset, params));
    }

    /** Work handed to the server thread; the stand-in has one thread, so it runs at once. */
    @Override
    public void func_152344_a(Runnable task) {
        task.run();
    }
}

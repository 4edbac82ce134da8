/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

/** Keeps one render factory per entity class; the renderer is made when asked for. */
public class RenderingRegistry {
    public static final Map<Class<? extends Entity>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) {
        FACTORIES.put(entityClass, factory);
    }

    /** Makes the renderer registered for the class, or null when none is. */
    public static Render<?> createRenderer(Class<? extends Entity> entityClass, RenderManager manager) {
        IRenderFactory<?> factory = FACTORIES.get(entityClass);
        return factory == null ? null : factory.createRenderFor(manager);
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world.gen.structure.template;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

/** Finds structure files at assets/<domain>/structures/<path>.nbt on the class path. */
public class TemplateManager {
    private final Map<ResourceLocation, Template> templates = new HashMap<>();

    /** The template, or null when no such file exists. */
    public Template func_186237_a(MinecraftServer server, ResourceLocation location) {
        Template template = templates.get(location);
        if (template == null) {
            String file = "assets/" + location.func_110624_b() + "/structures/" + location.func_110623_a() + ".nbt";
            if (TemplateManager.class.getClassLoader().getResource(file) == null) return null;
            template = new Template(location);
            templates.put(location, template);
        }
        return template;
    }
}

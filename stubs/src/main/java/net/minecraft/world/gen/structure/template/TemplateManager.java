/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world.gen.structure.template;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds structure files at assets/<domain>/structures/<path>.nbt on the class path and reads each
 * once (gzipped NBT); a file that cannot be read gives null.
 */
public class TemplateManager {
    private final Map<ResourceLocation, Template> templates = new HashMap<>();

    /** The template, or null when no such file exists. */
    public Template func_186237_a(MinecraftServer server, ResourceLocation location) {
        Template template = templates.get(location);
        if (template == null) {
            String file = "assets/" + location.func_110624_b() + "/structures/" + location.func_110623_a() + ".nbt";
            try (InputStream in = TemplateManager.class.getClassLoader().getResourceAsStream(file)) {
                if (in == null) return null;
                template = new Template(location);
                template.read(CompressedStreamTools.readCompressed(in));
            } catch (IOException e) {
                System.err.println("Cannot read structure " + location + ": " + e);
                return null;
            }
            templates.put(location, template);
        }
        return template;
    }
}

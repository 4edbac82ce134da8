/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;

/** Handed to renderers when they are made; binds textures through the client's texture manager. */
public class RenderManager {
    public final TextureManager textureManager;

    public RenderManager() {
        this(Minecraft.func_71410_x().func_110434_K());
    }

    public RenderManager(TextureManager textureManager) {
        this.textureManager = textureManager;
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * The one client object. A start or a test sets the player, the world and what the crosshair
 * points at; the rest is plain state.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Set by a start or test before client code runs. */
    public static boolean ambientOcclusion = true;

    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public RayTraceResult field_71476_x;
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;

    /** Scaled GUI size that an opened screen receives. */
    public int guiWidth = 427;
    public int guiHeight = 240;
    public float renderPartialTicks;

    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public static boolean func_71379_u() {
        return ambientOcclusion;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public float func_184121_ak() {
        return renderPartialTicks;
    }

    /** Runs the task at once: the stand-in has a single thread. */
    public void func_152344_a(Runnable task) {
        task.run();
    }

    /** Closes the current screen and shows the new one (null closes only). */
    public void func_147108_a(GuiScreen screen) {
        GuiScreen old = this.field_71462_r;
        this.field_71462_r = screen;
        if (old != null && old != screen) {
            old.onGuiClosed();
        }
        if (screen != null) {
            screen.setWorldAndResolution(this, guiWidth, guiHeight);
        }
    }
}

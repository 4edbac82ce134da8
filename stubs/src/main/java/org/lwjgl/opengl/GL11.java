/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package org.lwjgl.opengl;

/** GL constants only; no GL calls are made. */
public class GL11 {
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_FLAT = 7424;
    public static final int GL_SMOOTH = 7425;
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package org.lwjgl.input;

/** Key codes and a key state that a start or test sets; there is no keyboard. */
public class Keyboard {
    public static final int KEY_R = 19;
    public static final int KEY_I = 23;
    public static final int KEY_W = 17;
    public static final int KEY_A = 30;
    public static final int KEY_S = 31;
    public static final int KEY_D = 32;
    public static final int KEY_G = 34;
    public static final int KEY_Z = 44;
    public static final int KEY_X = 45;
    public static final int KEY_C = 46;
    public static final int KEY_V = 47;
    public static final int KEY_SPACE = 57;

    private static final boolean[] DOWN = new boolean[256];

    public static boolean isKeyDown(int key) {
        return key >= 0 && key < DOWN.length && DOWN[key];
    }

    public static void setKeyDown(int key, boolean down) {
        DOWN[key] = down;
    }
}

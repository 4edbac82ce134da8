/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** A named key whose pressed state a start or test sets. */
public class KeyBinding {
    /** Every binding created, in order. */
    public static final List<KeyBinding> ALL = new ArrayList<>();

    public final String description;
    public final String category;
    public int keyCode;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        ALL.add(this);
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    /** Sets the state of every binding on the given key. */
    public static void setKeyState(int keyCode, boolean pressed) {
        for (KeyBinding binding : ALL) {
            if (binding.keyCode == keyCode) binding.pressed = pressed;
        }
    }
}

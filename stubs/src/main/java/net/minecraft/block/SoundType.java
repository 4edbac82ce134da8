/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.block;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType("wood");
    public static final SoundType field_185849_b = new SoundType("ground");
    public static final SoundType field_185850_c = new SoundType("plant");
    public static final SoundType field_185851_d = new SoundType("stone");
    public static final SoundType field_185852_e = new SoundType("metal");
    public static final SoundType field_185855_h = new SoundType("sand");
    public static final SoundType field_185859_l = new SoundType("slime");

    private final SoundEvent breakSound;

    /**
     * Keeps only a break sound; vanilla SoundType also holds volume, pitch and four other sounds.
     */
    public SoundType(String name) {
        this.breakSound = SoundEvents.create("block." + name + ".break");
    }

    public SoundEvent func_185845_c() {
        return breakSound;
    }
}

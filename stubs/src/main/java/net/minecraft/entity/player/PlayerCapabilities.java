/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.player;

public class PlayerCapabilities {
    /** Damage is ignored. */
    public boolean field_75102_a;
    /** Creative mode. */
    public boolean field_75098_d;
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.inventory;

/** The kinds of slot click the stand-in container handles. */
public enum ClickType {
    PICKUP,
    QUICK_MOVE
}

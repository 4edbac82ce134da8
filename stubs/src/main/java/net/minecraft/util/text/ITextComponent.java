/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.util.text;

public interface ITextComponent {
    /** The text without formatting, as a player would read it. */
    String getUnformattedText();
}

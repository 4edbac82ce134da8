/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    public String getText() { return text; }

    @Override
    public String getUnformattedText() { return text; }

    @Override
    public String toString() { return text; }
}

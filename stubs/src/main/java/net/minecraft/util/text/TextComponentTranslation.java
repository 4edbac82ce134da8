/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.formatArgs = args;
    }

    public String getKey() { return key; }

    public Object[] getFormatArgs() { return formatArgs; }

    @Override
    public String getUnformattedText() { return I18n.func_74837_a(key, formatArgs); }

    /**
     * Gives the translated text, unlike the host, whose toString lists the key and arguments.
     */
    @Override
    public String toString() { return getUnformattedText(); }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.util.text;

/** Chat formatting codes; toString gives the section sign followed by the code character. */
public enum TextFormatting {
    DARK_GREEN('2'),
    DARK_RED('4'),
    GOLD('6'),
    GRAY('7'),
    DARK_GRAY('8'),
    GREEN('a'),
    RED('c'),
    YELLOW('e'),
    WHITE('f'),
    BOLD('l'),
    RESET('r');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() { return "\u00a7" + code; }
}

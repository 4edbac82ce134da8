/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.Map;

/** Common-side translation: a key found in the table comes back translated, else the key itself. */
public class I18n {
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static String func_74838_a(String key) {
        String value = TRANSLATIONS.get(key);
        return value != null ? value : key;
    }

    public static String func_74837_a(String key, Object... args) {
        String value = TRANSLATIONS.get(key);
        return value == null ? key : args.length == 0 ? value : String.format(value, args);
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.resources;

import java.util.HashMap;
import java.util.Map;

/** Client translation: a key found in the table is formatted with the arguments, else the key comes back. */
public class I18n {
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static String func_135052_a(String key, Object... args) {
        String pattern = TRANSLATIONS.get(key);
        if (pattern == null) return key;
        return args.length == 0 ? pattern : String.format(pattern, args);
    }
}

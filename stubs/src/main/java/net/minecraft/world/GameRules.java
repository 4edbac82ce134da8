/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/** Game rules as strings by name, as /gamerule sets them; mobGriefing starts true. */
public class GameRules {
    private final Map<String, String> rules = new HashMap<>();

    public GameRules() {
        rules.put("mobGriefing", "true");
    }

    public void setOrCreateGameRule(String name, String value) {
        rules.put(name, value);
    }

    public boolean func_82766_b(String name) {
        return "true".equals(rules.get(name));
    }
}

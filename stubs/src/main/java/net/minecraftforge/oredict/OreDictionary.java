/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Ore names and the stacks registered under each, in registration order. */
public class OreDictionary {
    /** A damage value on a registered stack that matches any damage. */
    public static final int WILDCARD_VALUE = 32767;

    private static final Map<String, List<ItemStack>> ORES = new LinkedHashMap<>();

    public static void registerOre(String name, Item ore) {
        registerOre(name, new ItemStack(ore));
    }

    public static void registerOre(String name, Block ore) {
        registerOre(name, new ItemStack(ore));
    }

    public static synchronized void registerOre(String name, ItemStack ore) {
        if (ore.func_190926_b()) {
            throw new IllegalArgumentException("Empty stack registered as ore " + name);
        }
        ORES.computeIfAbsent(name, k -> new ArrayList<>()).add(ore);
    }

    /** The stacks registered under the name (an empty list for an unknown name). */
    public static synchronized List<ItemStack> getOres(String name) {
        List<ItemStack> ores = ORES.get(name);
        return ores == null ? Collections.<ItemStack>emptyList() : Collections.unmodifiableList(new ArrayList<>(ores));
    }

    /**
     * Same item, and same damage unless the target's damage is WILDCARD_VALUE. With strict the
     * wildcard does not apply either.
     */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (input.func_190926_b() != target.func_190926_b()) {
            return false;
        }
        if (target.func_77973_b() != input.func_77973_b()) {
            return false;
        }
        return (target.func_77952_i() == WILDCARD_VALUE && !strict) || target.func_77952_i() == input.func_77952_i();
    }
}

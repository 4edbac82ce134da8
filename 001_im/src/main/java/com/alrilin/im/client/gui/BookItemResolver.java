package com.alrilin.im.client.gui;

import com.alrilin.im.multiblocks.MultiblockDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Resolves ingredient identifiers into concrete ItemStacks for rendering in the guide book.
 *
 * <p>Supported identifier formats:
 * <ul>
 *   <li>{@code minecraft:diamond} &mdash; vanilla / modded item registry name (single variant).</li>
 *   <li>{@code forge:ore_dict:<name>} &mdash; Forge Ore Dictionary tag (all registered variants).</li>
 * </ul>
 *
 * <p>Results are cached per key to avoid repeated registry lookups during rendering.
 */
public final class BookItemResolver {

    private static final String ORE_DICT_PREFIX = "forge:ore_dict:";
    private static final Map<String, List<ItemStack>> CACHE = new HashMap<String, List<ItemStack>>();

    private BookItemResolver() {
    }

    /**
     * Resolves an identifier into a list of ItemStacks. For ore dictionary entries this
     * returns every non-empty variant in {@link OreDictionary}; for direct items it returns a
     * single-element list. Returns an empty list when the identifier cannot be resolved.
     */
    public static List<ItemStack> resolve(String key) {
        // A null or empty key gives an empty list and is never put in the cache.
        if (key == null || key.isEmpty()) {
            return Collections.emptyList();
        }
        // A cache hit returns the same list instance every time. Empty results are cached too, so
        // a key that failed stays empty until clearCache is called.
        if (CACHE.containsKey(key)) {
            return CACHE.get(key);
        }
        List<ItemStack> result = resolveInternal(key);
        CACHE.put(key, result);
        return result;
    }

    /**
     * Resolves an identifier and returns only the first matching stack. If none can be
     * resolved, returns an empty stack.
     */
    public static ItemStack resolveFirst(String key) {
        List<ItemStack> list = resolve(key);
        // Returns the first element of the cached list itself, not a new stack.
        return list.isEmpty() ? ItemStack.field_190927_a : list.get(0);
    }

    /**
     * Picks a representative {@link ItemStack} for a {@code BlockMatcher}, using the meta of
     * its representative block state. Falls back to stone when there is none.
     */
    public static ItemStack representative(MultiblockDefinition.BlockMatcher matcher) {
        // A null matcher and a matcher with no representative state both fall back to the same
        // default stack.
        if (matcher == null) {
            return new ItemStack(Blocks.field_150348_b);
        }
        IBlockState state = matcher.getRepresentativeState();
        if (state == null) {
            return new ItemStack(Blocks.field_150348_b);
        }
        // Builds a stack of one, using the block's meta for this state as the damage value.
        return new ItemStack(state.func_177230_c(), 1, state.func_177230_c().func_176201_c(state));
    }

    /** Clears the internal cache. */
    public static void clearCache() {
        CACHE.clear();
    }

    // ------------------------------------------------------------------------

    private static List<ItemStack> resolveInternal(String key) {
        // The ore prefix is checked first because its keys hold more than one colon and would fail
        // the two-part split below.
        if (key.startsWith(ORE_DICT_PREFIX)) {
            String tag = key.substring(ORE_DICT_PREFIX.length());
            List<ItemStack> ores = OreDictionary.getOres(tag);
            List<ItemStack> copies = new ArrayList<ItemStack>(ores.size());
            for (ItemStack s : ores) {
                // Keeps only non-empty entries, so a tag with no usable entries resolves to an
                // empty list.
                if (!s.func_190926_b()) {
                    copies.add(s.func_77946_l());
                }
            }
            return copies;
        }

        // "minecraft:diamond" splits into two parts. "a:b:c" or "a" gives an empty list, and so
        // does "a:", because split drops trailing empty strings.
        String[] parts = key.split(":");
        if (parts.length != 2) {
            return Collections.emptyList();
        }

        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(parts[0], parts[1]));
        // If the lookup gives null, the key resolves to an empty list, which is then cached.
        if (item == null) {
            return Collections.emptyList();
        }

        List<ItemStack> list = new ArrayList<ItemStack>(1);
        list.add(new ItemStack(item));
        return list;
    }

    @SuppressWarnings("unused")
    private static List<ItemStack> barrierList() {
        List<ItemStack> list = new ArrayList<ItemStack>(1);
        list.add(new ItemStack(Blocks.field_180401_cv));
        return list;
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** The vanilla items the mod names, each registered under its name. */
public class Items {
    public static final Item field_190931_a = register("air", new Item());
    public static final Item field_151015_O = register("wheat", new Item());
    public static final Item field_151016_H = register("gunpowder", new Item());
    public static final Item field_151042_j = register("iron_ingot", new Item());
    public static final Item field_151044_h = register("coal", new Item());
    public static final Item field_151065_br = register("blaze_powder", new Item());
    public static final Item field_151070_bp = register("spider_eye", new Item());
    public static final Item field_151078_bh = register("rotten_flesh", new Item());
    public static final Item field_151121_aF = register("paper", new Item());
    public static final Item field_151131_as = register("water_bucket", new Item().func_77625_d(1));
    public static final Item field_151133_ar = register("bucket", new Item());
    public static final Item field_191525_da = register("iron_nugget", new Item());

    static {
        // named by the mod's workbench recipe files, not by its code
        register("string", new Item());
        register("flint", new Item());
    }

    private static Item register(String name, Item item) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        item.setRegistryName(id);
        item.func_77655_b(name);
        Item.field_150901_e.putObject(id, item);
        return item;
    }
}

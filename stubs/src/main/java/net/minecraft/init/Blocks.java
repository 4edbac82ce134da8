/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockStoneSlab;
import net.minecraft.block.BlockWall;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.item.Item;

/** The vanilla blocks the mod names, each registered under its name with its item form. */
public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.AIR));
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e));
    public static final Block field_150349_c = register("grass", new Block(Material.field_151578_c));
    public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c));
    public static final Block field_150344_f = register("planks", new Block(Material.field_151575_d));
    public static final Block field_150345_g = register("sapling", new Block(Material.field_151585_k));
    public static final Block field_150355_j = register("water", new Block(Material.field_151586_h));
    public static final Block field_150354_m = register("sand", new Block(Material.field_151595_p));
    public static final Block field_150351_n = register("gravel", new Block(Material.field_151595_p));
    public static final Block field_150322_A = register("sandstone", new Block(Material.field_151576_e));
    public static final Block field_150321_G = register("web", new Block(Material.field_151585_k));
    public static final Block field_150329_H = register("tallgrass", new Block(Material.field_151585_k));
    public static final Block field_150327_N = register("yellow_flower", new Block(Material.field_151585_k));
    public static final Block field_150328_O = register("red_flower", new Block(Material.field_151585_k));
    public static final Block field_150338_P = register("brown_mushroom", new Block(Material.field_151585_k));
    public static final Block field_150337_Q = register("red_mushroom", new Block(Material.field_151585_k));
    public static final Block field_150339_S = register("iron_block", new Block(Material.field_151573_f));
    public static final Block field_150333_U = register("stone_slab", new BlockStoneSlab());
    public static final Block field_150480_ab = register("fire", new Block(Material.FIRE));
    public static final Block field_150486_ae = register("chest", new Block(Material.field_151575_d));
    public static final Block field_150464_aj = register("wheat", new Block(Material.field_151585_k));
    public static final Block field_150458_ak = register("farmland", new Block(Material.field_151578_c));
    public static final Block field_150431_aC = register("snow_layer", new Block(Material.SNOW));
    public static final Block field_150432_aD = register("ice", new Block(Material.field_151576_e));
    public static final Block field_150433_aE = register("snow", new Block(Material.field_151578_c));
    public static final Block field_150434_aF = register("cactus", new Block(Material.field_151585_k));
    public static final Block field_150435_aG = register("clay", new Block(Material.field_151571_B));
    public static final Block field_150436_aH = register("reeds", new Block(Material.field_151585_k));
    public static final Block field_180407_aO = register("fence", new BlockFence(Material.field_151575_d));
    public static final Block field_180408_aP = register("spruce_fence", new BlockFence(Material.field_151575_d));
    public static final Block field_180404_aQ = register("birch_fence", new BlockFence(Material.field_151575_d));
    public static final Block field_180403_aR = register("jungle_fence", new BlockFence(Material.field_151575_d));
    public static final Block field_180406_aS = register("dark_oak_fence", new BlockFence(Material.field_151575_d));
    public static final Block field_180405_aT = register("acacia_fence", new BlockFence(Material.field_151575_d));
    public static final Block field_150423_aK = register("pumpkin", new Block(Material.field_151585_k));
    public static final Block field_150425_aM = register("soul_sand", new Block(Material.field_151595_p));
    public static final Block field_150440_ba = register("melon_block", new Block(Material.field_151585_k));
    public static final Block field_150395_bd = register("vine", new Block(Material.field_151585_k));
    public static final Block field_150391_bh = register("mycelium", new Block(Material.field_151578_c));
    public static final Block field_150392_bi = register("waterlily", new Block(Material.field_151585_k));
    public static final Block field_150477_bB = register("ender_chest", new Block(Material.field_151576_e));
    public static final Block field_150447_bR = register("trapped_chest", new Block(Material.field_151575_d));
    public static final Block field_150459_bM = register("carrots", new Block(Material.field_151585_k));
    public static final Block field_150469_bN = register("potatoes", new Block(Material.field_151585_k));
    public static final Block field_150404_cg = register("carpet", new Block(Material.field_151585_k));
    public static final Block field_150403_cj = register("packed_ice", new Block(Material.field_151576_e));
    public static final Block field_180401_cv = register("barrier", new Block(Material.field_151576_e));
    public static final Block field_185773_cZ = register("beetroots", new Block(Material.field_151585_k));
    public static final Block field_185774_da = register("grass_path", new Block(Material.field_151578_c));
    public static final Block field_189881_dj = register("structure_void", new Block(Material.AIR));
    /**
     * Built on stone here, while vanilla's cobblestone wall takes cobblestone as its model block.
     */
    public static final Block field_150463_bK = register("cobblestone_wall", new BlockWall(field_150348_b));

    /**
     * Most entries are a bare Block with only a material, whereas vanilla builds each of these
     * from its own class (grass, sand, chest and so on) with that class's behavior; only the slab,
     * fences and wall use a subclass here.
     */
    private static Block register(String name, Block block) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        block.setRegistryName(id);
        // The translation key is always the registry name here; vanilla uses other keys for some
        // blocks, such as blockIron for iron_block.
        block.func_149663_c(name);
        Block.REGISTRY.putObject(id, block);
        // Every block but air gets an ItemBlock here; vanilla registers none for blocks such as
        // fire, water or wheat.
        if (!"air".equals(name)) {
            Item item = new ItemBlock(block).setRegistryName(id);
            Item.field_150901_e.putObject(id, item);
            Item.registerItemBlock(block, item);
        }
        return block;
    }
}

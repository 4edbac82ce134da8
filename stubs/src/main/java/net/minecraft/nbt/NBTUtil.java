/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.nbt;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

/** Block states as NBT: the block's registry name ("Name") and its metadata ("Meta"). */
public class NBTUtil {
    public static NBTTagCompound func_190009_a(NBTTagCompound tag, IBlockState state) {
        Block block = state.func_177230_c();
        ResourceLocation name = block.getRegistryName();
        if (name == null) name = Blocks.field_150350_a.getRegistryName();
        tag.func_74778_a("Name", String.valueOf(name));
        tag.func_74768_a("Meta", block.func_176201_c(state));
        return tag;
    }

    public static IBlockState func_190008_d(NBTTagCompound tag) {
        if (!tag.func_150297_b("Name", 8)) return Blocks.field_150350_a.func_176223_P();
        Block block = Block.func_149684_b(tag.func_74779_i("Name"));
        if (block == null) return Blocks.field_150350_a.func_176223_P();
        return tag.func_74764_b("Meta") ? block.func_176203_a(tag.func_74762_e("Meta")) : block.func_176223_P();
    }
}

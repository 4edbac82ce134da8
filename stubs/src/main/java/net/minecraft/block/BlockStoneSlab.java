/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockStoneSlab extends BlockSlab {
    public static final PropertyEnum<BlockStoneSlab.EnumType> field_176556_M = PropertyEnum.func_177709_a("variant", BlockStoneSlab.EnumType.class);

    public BlockStoneSlab() {
        super(Material.field_151576_e);
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_177226_a(field_176554_a, EnumBlockHalf.BOTTOM).func_177226_a(field_176556_M, EnumType.STONE));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176554_a, field_176556_M);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return super.func_176203_a(meta).func_177226_a(field_176556_M, EnumType.values()[(meta & 7) % EnumType.values().length]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return super.func_176201_c(state) | state.func_177229_b(field_176556_M).ordinal();
    }

    @Override
    public int damageDropped(IBlockState state) {
        return state.func_177229_b(field_176556_M).ordinal();
    }

    /**
     * Only two variants here, so cobblestone has meta and dropped damage 1, where vanilla's
     * eight-variant type gives it 3; the modulo in func_176203_a folds any meta onto these two.
     */
    public enum EnumType implements IStringSerializable {
        STONE("stone"),
        COBBLESTONE("cobblestone");

        private final String name;

        EnumType(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }
    }
}

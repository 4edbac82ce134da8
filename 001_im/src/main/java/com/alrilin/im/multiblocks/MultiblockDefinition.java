/*
 * Describes a multiblock as layers of text rows with one character per cell, a palette mapping
 * characters to block matchers, and the cell that holds the controller. Coordinates are x for the
 * column, y for the layer and z for the row. getChar returns '-' for anything outside the text,
 * and assembly treats '-' as a cell that accepts anything.
 */
package com.alrilin.im.multiblocks;

import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class MultiblockDefinition {
    public final String id;
    /**
     * Loop bounds used by assembly; cells past the end of the actual strings still read as '-'.
     */
    public final int sizeX, sizeZ, height;
    public final List<String[]> layers;
    public final Map<Character, BlockMatcher> palette;
    public final int controllerX, controllerY, controllerZ;

    public MultiblockDefinition(String id, int sizeX, int sizeZ, int height,
                                List<String[]> layers, Map<Character, BlockMatcher> palette,
                                int controllerX, int controllerY, int controllerZ) {
        this.id = id;
        this.sizeX = sizeX;
        this.sizeZ = sizeZ;
        this.height = height;
        this.layers = layers;
        this.palette = palette;
        this.controllerX = controllerX;
        this.controllerY = controllerY;
        this.controllerZ = controllerZ;
    }

    public char getChar(int x, int y, int z) {
        if (y < 0 || y >= layers.size()) return '-';
        String[] layer = layers.get(y);
        if (z < 0 || z >= layer.length) return '-';
        String row = layer[z];
        if (x < 0 || x >= row.length()) return '-';
        return row.charAt(x);
    }

    public interface BlockMatcher {
        boolean matches(IBlockState state);
        /**
         * Defaults to null; each factory below returns a concrete state.
         */
        default IBlockState getRepresentativeState() { return null; }
    }

    public static BlockMatcher of(Block block) {
        final IBlockState rep = block.func_176223_P();
        return new BlockMatcher() {
            @Override public boolean matches(IBlockState state) { return state.func_177230_c() == block; }
            @Override public IBlockState getRepresentativeState() { return rep; }
        };
    }

    /**
     * Matches only when the block is the same and the state's metadata equals meta.
     */
    public static BlockMatcher of(Block block, int meta) {
        final IBlockState rep = block.func_176203_a(meta);
        return new BlockMatcher() {
            @Override public boolean matches(IBlockState state) {
                return state.func_177230_c() == block && block.func_176201_c(state) == meta;
            }
            @Override public IBlockState getRepresentativeState() { return rep; }
        };
    }

    /**
     * Matches every state; its representative is a fixed vanilla block's default state.
     */
    public static BlockMatcher any() {
        return new BlockMatcher() {
            @Override public boolean matches(IBlockState state) { return true; }
            @Override public IBlockState getRepresentativeState() { return Blocks.field_150348_b.func_176223_P(); }
        };
    }
}

/*
 * A block that turns into the default state of InitBlocks.FULLWETCONCRETE as soon as any of its
 * six neighbors has water material. The check runs when the block is added and again on every
 * neighbor change, and each of these also schedules a block update with the delay from
 * func_149738_a. After the swap, func_175718_b is called at the position with event 1009.
 */
package com.alrilin.im.blocks;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DryCement extends Block implements IHasModel {

    public DryCement(String name, Material material) {
        super(material);
        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149647_a(Main.IM_TAB);
        this.func_149711_c(0.5F);
        this.func_149752_b(0.5F);
        this.func_149672_a(SoundType.field_185855_h);

        InitBlocks.BLOCKS.add(this);
        InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    @Override
    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
        // Schedules an update for this position, then checks right away, so water already next to
        // the block converts it immediately.
        world.func_175684_a(pos, this, func_149738_a(world));
        checkWaterContact(world, pos);
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
        world.func_175684_a(pos, this, func_149738_a(world));
        checkWaterContact(world, pos);
    }

    private void checkWaterContact(World world, BlockPos pos) {
        // Checks all six directions and stops at the first water neighbor, since the block at pos
        // has already been replaced by then.
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighborPos = pos.func_177972_a(facing); // offset()
            IBlockState neighborState = world.func_180495_p(neighborPos);

            if (neighborState.func_185904_a() == Material.field_151586_h) { // func_185904_a() - getMaterial()
                world.func_175656_a(pos, InitBlocks.FULLWETCONCRETE.func_176223_P()); // setBlockState() и getDefaultState()
                world.func_175718_b(1009, pos, 0);
                return;
            }
        }
    }

    /**
     * A fixed delay of 2 for every world, used for both scheduled updates.
     */
    public int func_149738_a(World world) {
        return 2;
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}

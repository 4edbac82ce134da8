/*
 * Defines a ground-material block that a shovel or an axe can split with a right-click. A shovel
 * drops a dirt item and leaves a wooden frame block in place; an axe drops a wooden frame item and
 * leaves dirt. Both branches change the world only on the server, damage the tool by one unless
 * the player is in creative mode, and play a sound. Picking the block gives dirt, silk harvest is
 * refused, and the constructor adds both the block and its ItemBlock to the shared init lists.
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Fortified dirt: dirt reinforced with wood frame.
 * Right-click with shovel to break down into dirt, leaving wooden frame.
 * Right-click with axe to break down into wooden frame, leaving dirt.
 */
public class BlockFortifiedDirt extends Block implements IHasModel {

    public BlockFortifiedDirt(String name) {
        super(Material.field_151578_c);
        func_149663_c(name);
        setRegistryName(name);
        func_149647_a(Main.IM_TAB);
        func_149711_c(0.5f);
        func_149752_b(10.0f);
        func_149672_a(SoundType.field_185849_b);
        setHarvestLevel("shovel", 0);
        InitBlocks.BLOCKS.add(this);
        // The ItemBlock takes the block's registry name, so it is the item that registerModels
        // later finds from this block.
        InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        ItemStack heldItem = player.func_184586_b(hand);
        // With an empty hand the method returns false, so the click is not consumed.
        if (heldItem.func_190926_b()) return false;

        // Shovel right-click: break down to dirt + wooden frame
        if (heldItem.func_77973_b() instanceof ItemSpade) {
            // The client skips this branch yet still returns true, so both sides treat the click
            // as handled while only the server changes blocks, drops items and damages the tool.
            if (!world.field_72995_K) {
                // Drop dirt, replace with wooden frame
                func_180635_a(world, pos, new ItemStack(Blocks.field_150346_d, 1));
                world.func_175656_a(pos, InitBlocks.WOODEN_FRAME.func_176223_P());
                // Creative players keep their tool undamaged. Survival players lose one durability
                // per split.
                if (!player.field_71075_bZ.field_75098_d) {
                    heldItem.func_77972_a(1, player);
                }
                world.func_184133_a(null, pos, SoundEvents.field_187581_bW, SoundCategory.BLOCKS, 1.0f, 0.8f);
            }
            return true;
        }

        // Axe right-click: break down to wooden frame + dirt
        if (heldItem.func_77973_b() instanceof ItemAxe) {
            if (!world.field_72995_K) {
                // Drop wooden frame, replace with dirt
                func_180635_a(world, pos, new ItemStack(InitBlocks.WOODEN_FRAME, 1));
                // This mirrors the shovel branch with the products swapped: the frame becomes the
                // drop and dirt stays in place.
                world.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
                if (!player.field_71075_bZ.field_75098_d) {
                    heldItem.func_77972_a(1, player);
                }
                world.func_184133_a(null, pos, SoundEvents.field_187881_gQ, SoundCategory.BLOCKS, 1.0f, 0.8f);
            }
            return true;
        }

        // Any held item that is neither a spade nor an axe returns false, leaving the click to
        // default handling.
        return false;
    }

    @Override
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        // Pick-block gives plain dirt rather than this block.
        return new ItemStack(Blocks.field_150346_d);
    }

    @Override
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        // Refusing silk harvest means silk touch can never yield this block itself.
        return false;
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}

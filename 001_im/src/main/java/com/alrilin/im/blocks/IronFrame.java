package com.alrilin.im.blocks;

import com.alrilin.im.multiblocks.MultiblockAssembly;
import com.alrilin.im.multiblocks.MultiblockDefinition;
import com.alrilin.im.multiblocks.MultiblockKiln;
import com.alrilin.im.multiblocks.MultiblockRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * Controller cell of the kiln. Right-clicking it with the wrench (not sneaking) tries to assemble
 * the kiln registered in MultiblockRegistry around it; MultiblockAssembly then replaces this block
 * with KILN_CONTROLLER and the rest with dummies. Disassembly puts an iron frame back here.
 */
public class IronFrame extends BlockBase {

    public IronFrame(String name, Material material) {
        super(name, material);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        ItemStack held = player.func_184586_b(hand);
        // The wrench is recognised by its registry name, as on the kiln's own blocks, where
        // sneaking with it disassembles.
        boolean holdingWrench = !held.func_190926_b() &&
                held.func_77973_b().getRegistryName().toString().equals("im:wrench");
        if (!holdingWrench || player.func_70093_af()) return false;

        // The client reports success without acting; assembly runs on the server.
        if (world.field_72995_K) return true;

        MultiblockDefinition def = MultiblockRegistry.get(MultiblockKiln.ID);
        if (def == null) return false;

        if (MultiblockAssembly.tryAssembleFromBuffer(world, pos, def, player)) {
            player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Мультиблок собран."));
        } else {
            player.func_145747_a(new TextComponentString(TextFormatting.RED + "Структура мультиблока не совпадает."));
        }
        return true;
    }
}

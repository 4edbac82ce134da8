/*
 * Contract a multiblock controller offers to the blocks around it: building and taking apart the
 * structure for a player, reacting when one of its dummy blocks breaks, and reporting its facing
 * and dummy positions.
 */
package com.alrilin.im.multiblocks;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public interface IMultiblockController {
    String getMultiblockId();
    boolean isAssembled();
    boolean tryAssemble(EntityPlayer player);
    boolean tryDisassemble(EntityPlayer player, boolean dropDummies);
    void openGui(EntityPlayer player);
    void onDummyBroken(BlockPos pos);
    EnumFacing getAssembledFacing();
    List<BlockPos> getDummyPositions();
}

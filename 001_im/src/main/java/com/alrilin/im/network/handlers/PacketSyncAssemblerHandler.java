/*
 * Copies a vehicle assembler's state from the server onto the client. The handler finds the tile
 * entity at the packet's position. If it is a TileEntityVehicleAssembler, the handler sets the
 * assembly type from an ordinal. It then replaces the assembler's progress with the packet's map
 * of block name to count. Progress is cleared first, so the client ends up with exactly the
 * entries the packet lists. Entries whose name does not resolve to a block are skipped.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.blocks.BlockVehicleAssembler;
import com.alrilin.im.network.PacketSyncAssembler;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncAssemblerHandler implements IMessageHandler<PacketSyncAssembler, IMessage> {
    @Override
    public IMessage onMessage(PacketSyncAssembler message, MessageContext ctx) {
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                World world = Minecraft.func_71410_x().field_71441_e;
                if (world != null) {
                    // Any other tile entity at that position, or none at all, leaves the client
                    // unchanged.
                    TileEntity te = world.func_175625_s(message.getPos());
                    if (te instanceof BlockVehicleAssembler.TileEntityVehicleAssembler) {
                        BlockVehicleAssembler.TileEntityVehicleAssembler assembler = (BlockVehicleAssembler.TileEntityVehicleAssembler) te;

                        // Set assembly type
                        assembler.setCurrentAssemblyType(BlockVehicleAssembler.AssemblyType.values()[message.getAssemblyTypeOrdinal()]);

                        // Clear and update progress
                        assembler.clearProgress();
                        // Because clearProgress ran first, a block that is no longer in the map
                        // drops out of the client's progress.
                        for (Map.Entry<String, Integer> entry : message.getProgressData().entrySet()) {
                            Block block = Block.func_149684_b(entry.getKey());
                            // An unknown block name returns null from func_149684_b. That entry is
                            // then ignored, and the remaining entries still apply.
                            if (block != null) {
                                assembler.setProgress(block, entry.getValue());
                            }
                        }
                    }
                }
            });
        }
        // Returns null, so no reply is sent.
        return null;
    }
}

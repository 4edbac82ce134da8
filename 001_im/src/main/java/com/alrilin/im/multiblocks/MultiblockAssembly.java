/*
 * Checks whether the blocks around an iron frame form a multiblock definition in one of four
 * horizontal orientations. On the first orientation that fits, it turns the frame into a kiln
 * controller and every other non-air cell into a FULL dummy linked to it. Orientations are tried
 * north, east, south, west, and each failure reason is printed. The controller is placed first so
 * that its tile entity exists to receive the facing, then each replaced block's state and tile
 * data, and finally the assembled flag.
 */
package com.alrilin.im.multiblocks;

import com.alrilin.im.init.InitBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MultiblockAssembly {

    public static boolean tryAssembleFromBuffer(World world, BlockPos bufferPos,
                                                MultiblockDefinition def,
                                                EntityPlayer player) {
        for (EnumFacing facing : new EnumFacing[]{
                EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST}) {
            // The first orientation that returns no reason is used, and later ones are not tried.
            String reason = canMatchAt(world, bufferPos, def, facing);
            if (reason == null) {
                doAssemble(world, bufferPos, def, facing, player);
                return true;
            } else {
                System.out.println("[Kiln] facing=" + facing + " fail: " + reason);
            }
        }
        return false;
    }

    private static String canMatchAt(World world, BlockPos bufferPos,
                                     MultiblockDefinition def, EnumFacing facing) {
        // The first mismatching cell returns its reason at once, so each message names a single
        // failing cell.
        for (int y = 0; y < def.height; y++) {
            for (int z = 0; z < def.sizeZ; z++) {
                for (int x = 0; x < def.sizeX; x++) {
                    char c = def.getChar(x, y, z);
                    if (c == '-') continue; // воздух — любой блок/пусто подходит

                    BlockPos worldPos = toWorldPos(bufferPos, facing, def, x, y, z);

                    // The controller cell must hold an iron frame, whatever its palette character
                    // is.
                    if (x == def.controllerX && y == def.controllerY && z == def.controllerZ) {
                        IBlockState state = world.func_180495_p(worldPos);
                        if (state.func_177230_c() != InitBlocks.IRON_FRAME) {
                            return "на месте контроллера стоит "
                                    + state.func_177230_c().getRegistryName()
                                    + " вместо " + InitBlocks.IRON_FRAME.getRegistryName();
                        }
                        continue;
                    }

                    MultiblockDefinition.BlockMatcher matcher = def.palette.get(c);
                    // A character missing from the palette fails the match instead of being
                    // skipped.
                    if (matcher == null) {
                        return "нет matcher для символа '" + c + "'";
                    }

                    IBlockState state = world.func_180495_p(worldPos);
                    if (!matcher.matches(state)) {
                        return "клетка (" + x + "," + y + "," + z + ") симв='" + c
                                + "', найдено " + state.func_177230_c().getRegistryName()
                                + " в " + worldPos;
                    }
                }
            }
        }
        BlockPos expectedCtrl = toWorldPos(bufferPos, facing, def,
                def.controllerX, def.controllerY, def.controllerZ);
        if (!expectedCtrl.equals(bufferPos)) {
            return "рама не на своём месте: ожидалась " + expectedCtrl
                    + ", фактически " + bufferPos;
        }
        return null;
    }

    private static void doAssemble(World world, BlockPos bufferPos,
                                   MultiblockDefinition def, EnumFacing facing,
                                   EntityPlayer player) {
        // Flag 3 both notifies neighbours and sends the change to clients.
        world.func_180501_a(bufferPos,
                InitBlocks.KILN_CONTROLLER.func_176223_P()
                        .func_177226_a(BlockKilnController.FACING, facing),
                3);

        // Read after the frame is replaced, so this is the new controller's tile entity. If it is
        // not a kiln controller, the facing, saved blocks and assembled flag are skipped, but
        // dummies are still placed.
        TileEntity ctrlTe = world.func_175625_s(bufferPos);
        if (ctrlTe instanceof TileEntityKilnController) {
            ((TileEntityKilnController) ctrlTe).setAssembledFacing(facing);
        }

        int placed = 0;
        for (int y = 0; y < def.height; y++) {
            for (int z = 0; z < def.sizeZ; z++) {
                for (int x = 0; x < def.sizeX; x++) {
                    if (x == def.controllerX && y == def.controllerY && z == def.controllerZ) continue;
                    char c = def.getChar(x, y, z);
                    if (c == '-') continue;

                    BlockPos worldPos = toWorldPos(bufferPos, facing, def, x, y, z);
                    IBlockState oldState = world.func_180495_p(worldPos);
                    TileEntity oldTe = world.func_175625_s(worldPos);

                    // The old state and tile data are captured before the cell is overwritten, so
                    // the controller ends up holding the previous contents of every cell it
                    // replaced.
                    NBTTagCompound teNbt = oldTe != null ? oldTe.func_189515_b(new NBTTagCompound()) : null;

                    world.func_180501_a(worldPos,
                            InitBlocks.UNIVERSAL_DUMMY.func_176223_P()
                                    .func_177226_a(BlockUniversalDummy.SHAPE, DummyShape.FULL),
                            3);
                    // Each dummy links to the controller position under MultiblockKiln.ID.
                    TileEntity dummyTe = world.func_175625_s(worldPos);
                    if (dummyTe instanceof TileEntityUniversalDummy) {
                        ((TileEntityUniversalDummy) dummyTe).setLink(bufferPos, MultiblockKiln.ID);
                    }

                    if (ctrlTe instanceof TileEntityKilnController) {
                        ((TileEntityKilnController) ctrlTe)
                                .addSavedBlock(worldPos, oldState, teNbt);
                    }
                    placed++;
                }
            }
        }
        if (ctrlTe instanceof TileEntityKilnController) {
            ((TileEntityKilnController) ctrlTe).setAssembled(true);
        }
    }

    /**
     * Rotates a cell's offset from the controller cell around it: SOUTH keeps it, NORTH negates
     * both axes, WEST and EAST swap them with one sign flipped. Kiln cell (0,0,0) with the
     * controller at (1,1,1) has offset (-1,-1,-1); NORTH gives (1,-1,1) and EAST gives (1,-1,-1).
     */
    private static BlockPos toWorldPos(BlockPos ctrlPos, EnumFacing facing,
                                       MultiblockDefinition def, int x, int y, int z) {
        int dx = x - def.controllerX;
        int dy = y - def.controllerY;
        int dz = z - def.controllerZ;
        int rx, rz;
        switch (facing) {
            case SOUTH: rx = dx; rz = dz; break;
            case WEST:  rx = dz; rz = -dx; break;
            case NORTH: rx = -dx; rz = -dz; break;
            case EAST:  rx = -dz; rz = dx; break;
            default:    rx = dx; rz = dz; break;
        }
        return ctrlPos.func_177982_a(rx, dy, rz);
    }
}

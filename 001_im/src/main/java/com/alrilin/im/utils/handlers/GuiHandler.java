/*
 * Maps GUI ids to a server-side container and a client-side screen for the industrial workbench,
 * the kiln and steam vehicles. The workbench and kiln are looked up as tile entities at the given
 * block position. A vehicle is looked up as an entity whose id travels in the x argument. Both
 * methods switch on the same ids with the same type checks, so each client screen is built over
 * the same kind of data as its server container. An id with no case (such as GUI_LARGE_CRATE), a
 * missing tile entity or an entity of another type gives null, and no GUI opens.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.blocks.container.ContainerIndustrialWorkbench;
import com.alrilin.im.blocks.gui.GuiIndustrialWorkbench;
import com.alrilin.im.blocks.tileentity.TileEntityIndustrialWorkbench;
import com.alrilin.im.client.gui.GuiSteamVehicle;
import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.multiblocks.ContainerKiln;
import com.alrilin.im.multiblocks.GuiKiln;
import com.alrilin.im.multiblocks.TileEntityKilnController;
import com.alrilin.im.steam.ContainerSteamVehicle;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {

    /**
     * The id used to open a GUI selects the case on both sides, so the two switches must stay in
     * step; ids need not be contiguous, as GUI_KILN = 20 shows.
     */
    public static final int GUI_LARGE_CRATE = 0;
    public static final int GUI_INDUSTRIAL_WORKBENCH = 1;
    public static final int GUI_SMELTING_FURNACE = 2;
    public static final int GUI_STEAM_VEHICLE = 3;
    public static final int GUI_KILN = 20;

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        switch (ID) {
            case GUI_INDUSTRIAL_WORKBENCH: {
                BlockPos pos = new BlockPos(x, y, z);
                TileEntity te = world.func_175625_s(pos);
                // instanceof also rejects null, so a position with no tile entity, or one of
                // another class, breaks out and returns null.
                if (te instanceof TileEntityIndustrialWorkbench) {
                    return new ContainerIndustrialWorkbench(player.field_71071_by, (TileEntityIndustrialWorkbench) te);
                }
                break;
            }
            case GUI_STEAM_VEHICLE: {
                // For vehicles, x carries the entity id rather than a coordinate, and y and z are
                // ignored.
                Entity entity = world.func_73045_a(x);
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    // Tank and motocarette expose the same inventory and engine accessors, so both
                    // feed the same ContainerSteamVehicle type.
                    return new ContainerSteamVehicle(player.field_71071_by, tank.getVehicleInventory(), tank.getSteamEngine());
                } else if (entity instanceof EntityMotocarette) {
                    EntityMotocarette motocarette = (EntityMotocarette) entity;
                    return new ContainerSteamVehicle(player.field_71071_by, motocarette.getVehicleInventory(), motocarette.getSteamEngine());
                }
                break;
            }
            case GUI_KILN: {
                BlockPos pos = new BlockPos(x, y, z);
                TileEntity te = world.func_175625_s(pos);
                if (te instanceof TileEntityKilnController) {
                    // ContainerKiln takes the tile entity first and the player second, unlike the
                    // workbench container, which takes the player inventory.
                    return new ContainerKiln((TileEntityKilnController) te, player);
                }
                break;
            }
        }
        // Reached by unknown ids and by every failed type check that breaks out of its case.
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        switch (ID) {
            case GUI_INDUSTRIAL_WORKBENCH: {
                BlockPos pos = new BlockPos(x, y, z);
                TileEntity te = world.func_175625_s(pos);
                if (te instanceof TileEntityIndustrialWorkbench) {
                    return new GuiIndustrialWorkbench(player.field_71071_by, (TileEntityIndustrialWorkbench) te);
                }
                break;
            }
            case GUI_STEAM_VEHICLE: {
                Entity entity = world.func_73045_a(x);
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    // The screen gets a new ContainerSteamVehicle over the client-side entity's
                    // inventory and engine, matching the container the server builds above.
                    return new GuiSteamVehicle(player.field_71071_by, new ContainerSteamVehicle(player.field_71071_by, tank.getVehicleInventory(), tank.getSteamEngine()));
                } else if (entity instanceof EntityMotocarette) {
                    EntityMotocarette motocarette = (EntityMotocarette) entity;
                    return new GuiSteamVehicle(player.field_71071_by, new ContainerSteamVehicle(player.field_71071_by, motocarette.getVehicleInventory(), motocarette.getSteamEngine()));
                }
                break;
            }
            case GUI_KILN: {
                BlockPos pos = new BlockPos(x, y, z);
                TileEntity te = world.func_175625_s(pos);
                if (te instanceof TileEntityKilnController) {
                    // GuiKiln takes the player first and the tile entity second, the reverse of
                    // the argument order ContainerKiln uses on the server.
                    return new GuiKiln(player, (TileEntityKilnController) te);
                }
                break;
            }
        }
        // Null here means no screen opens on the client.
        return null;
    }
}

/*
 * Registers the mod's tile entity classes with Forge's GameRegistry, each under an id in the "im"
 * namespace. registerTileEntities must be called once during mod setup, before worlds that contain
 * these tile entities load.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.blocks.BlockVehicleAssembler;
import com.alrilin.im.blocks.tileentity.TileEntityCrateDummy;
import com.alrilin.im.blocks.tileentity.TileEntityIndustrialWorkbench;
import com.alrilin.im.blocks.tileentity.TileEntityLargeCrate;
import com.alrilin.im.blocks.tileentity.TileEntityWetConcrete;
import com.alrilin.im.blocks.tileentity.TileEntityWorkbenchDummy;
import com.alrilin.im.multiblocks.TileEntityKilnController;
import com.alrilin.im.multiblocks.TileEntityUniversalDummy;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntityHandler {

	public static void registerTileEntities() {
		// The path strings are the ids stored in saved data. Renaming one leaves tile entities
		// saved under the old id unmatched.
		GameRegistry.registerTileEntity(TileEntityWetConcrete.class, new ResourceLocation("im", "full_wet_concrete"));
		GameRegistry.registerTileEntity(TileEntityLargeCrate.class, new ResourceLocation("im", "large_crate"));
		GameRegistry.registerTileEntity(TileEntityIndustrialWorkbench.class, new ResourceLocation("im", "industrial_workbench"));
		// 注册dummy TileEntity
		GameRegistry.registerTileEntity(TileEntityCrateDummy.class, new ResourceLocation("im", "crate_dummy"));
		GameRegistry.registerTileEntity(TileEntityWorkbenchDummy.class, new ResourceLocation("im", "workbench_dummy"));
		GameRegistry.registerTileEntity(TileEntityUniversalDummy.class, new ResourceLocation("im", "universal_dummy"));
		GameRegistry.registerTileEntity(TileEntityKilnController.class, new ResourceLocation("im", "kiln_controller"));
		// The assembler's tile entity is a nested class of its block, but it is registered the
		// same way as the others.
		GameRegistry.registerTileEntity(BlockVehicleAssembler.TileEntityVehicleAssembler.class, new ResourceLocation("im", "vehicle_assembler"));
	}
}

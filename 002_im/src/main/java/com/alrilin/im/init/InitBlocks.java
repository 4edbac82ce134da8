/*
 * Creates each custom block of the mod once, as static final constants built when the class is
 * first loaded, each with a lowercase name string and a Material. Other code reaches the blocks
 * through these constants and the shared BLOCKS list. Java runs static initializers in source
 * order, so the list is built before any block constructor runs.
 */
package com.alrilin.im.init;

import com.alrilin.im.blocks.BauxiteOreBlock;
import com.alrilin.im.blocks.BlockVehicleAssembler;
import com.alrilin.im.blocks.ClockBlock;
import com.alrilin.im.blocks.CopperOreBlock;
import com.alrilin.im.blocks.DefenceConcrete;
import com.alrilin.im.blocks.DryCement;
import com.alrilin.im.blocks.FullWetConcrete;
import com.alrilin.im.blocks.Limestone;
import com.alrilin.im.blocks.LimestoneBrick;
import com.alrilin.im.blocks.LimestoneRoughBrick;
import com.alrilin.im.blocks.MechBlock;
import com.alrilin.im.blocks.PolishedLimestone;
import com.alrilin.im.blocks.SulfureOreBlock;
import com.alrilin.im.blocks.TinOreBlock;
import com.alrilin.im.blocks.corps.BlockFlaxCrop;
import com.alrilin.im.blocks.large_crates.BlockLargeCrate;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateBPP;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateC2M;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateDAP;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateSEP;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateSP;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateTP;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class InitBlocks {
	/**
	 * Declared ahead of every block field because static fields initialize top to bottom; moved
	 * below them, it would still be null for any code their constructors run. The reference is
	 * final, but the list itself stays mutable and starts empty.
	 */
	public static final List<Block> BLOCKS = new ArrayList<>();

	/**
	 * Each block field is built once per class load, so it is a single shared instance. The name
	 * string uses lowercase with underscores, which for FULLWETCONCRETE gives "full_wet_concrete"
	 * rather than the constant's own spelling.
	 */
	public static final Block CLOCK_BLOCK = new ClockBlock("clock_block", Material.field_151573_f);
	public static final Block DEFENCE_CONCRETE = new DefenceConcrete("defence_concrete", Material.field_151576_e);
	public static final Block MECH_BLOCK = new MechBlock("mech_block", Material.field_151573_f);
	
	public static final Block DRY_CEMENT = new DryCement("dry_cement", Material.field_151595_p);
	public static final Block FULLWETCONCRETE = new FullWetConcrete("full_wet_concrete", Material.field_151571_B);
	
	public static final Block LIMESTONE = new Limestone("limestone", Material.field_151576_e);
	public static final Block POLISHED_LIMESTONE = new PolishedLimestone("polished_limestone", Material.field_151576_e);
	public static final Block LIMESTONE_ROUGH_BRICK = new LimestoneRoughBrick("limestone_rough_brick", Material.field_151576_e);
	public static final Block LIMESTONE_BRICK = new LimestoneBrick("limestone_brick", Material.field_151576_e);

	/**
	 * The flax crop is the only block here built from a name alone, with no Material argument.
	 */
	public static final Block FLAX_CROP = new BlockFlaxCrop("flax_crop");
	
	public static final Block SULFUR_ORE_BLOCK = new SulfureOreBlock("sulfur_ore_block", Material.field_151576_e);
	public static final Block COPPER_ORE_BLOCK = new CopperOreBlock("copper_ore_block", Material.field_151576_e);
	public static final Block TIN_ORE_BLOCK = new TinOreBlock("tin_ore_block", Material.field_151576_e);
	public static final Block BAUXITE_ORE_BLOCK = new BauxiteOreBlock("bauxite_ore_block", Material.field_151576_e);
	
	/**
	 * All seven crate variants share one Material constant and differ only in class and name
	 * suffix.
	 */
	public static final Block LARGE_CRATE = new BlockLargeCrate("large_crate", Material.field_151575_d);
	public static final Block LARGE_CRATE_BPP = new BlockLargeCrateBPP("large_crate_bpp", Material.field_151575_d);
	public static final Block LARGE_CRATE_C2M = new BlockLargeCrateC2M("large_crate_c2m", Material.field_151575_d);
	public static final Block LARGE_CRATE_DAP = new BlockLargeCrateDAP("large_crate_dap", Material.field_151575_d);
	public static final Block LARGE_CRATE_SEP = new BlockLargeCrateSEP("large_crate_sep", Material.field_151575_d);
	public static final Block LARGE_CRATE_SP = new BlockLargeCrateSP("large_crate_sp", Material.field_151575_d);
	public static final Block LARGE_CRATE_TP = new BlockLargeCrateTP("large_crate_tp", Material.field_151575_d);
	
	public static final Block VEHICLE_ASSEMBLER = new BlockVehicleAssembler("vehicle_assembler", Material.field_151573_f);
}

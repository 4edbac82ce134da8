/*
 * Creates every block the mod defines as a static final constant, all built in one pass the first
 * time the class is initialized, and keeps a shared public list of blocks beside them. Each block
 * gets a lower-case string id, and most also get a Material constant from the game; the classes
 * that take no material choose their own. No line here adds to the list.
 */
package com.alrilin.im.init;

import com.alrilin.im.blocks.BauxiteOreBlock;
import com.alrilin.im.blocks.BlockBase;
import com.alrilin.im.blocks.BlockFortifiedDirt;
import com.alrilin.im.blocks.BlockParapet;
import com.alrilin.im.blocks.BlockVehicleAssembler;
import com.alrilin.im.blocks.BlockWoodenFrame;
import com.alrilin.im.blocks.ClockBlock;
import com.alrilin.im.blocks.CopperOreBlock;
import com.alrilin.im.blocks.DefenceConcrete;
import com.alrilin.im.blocks.DryCement;
import com.alrilin.im.blocks.FireproofBrick;
import com.alrilin.im.blocks.FullWetConcrete;
import com.alrilin.im.blocks.IronFrame;
import com.alrilin.im.blocks.Limestone;
import com.alrilin.im.blocks.LimestoneBrick;
import com.alrilin.im.blocks.LimestoneRoughBrick;
import com.alrilin.im.blocks.MechBlock;
import com.alrilin.im.blocks.PolishedLimestone;
import com.alrilin.im.blocks.SulfureOreBlock;
import com.alrilin.im.blocks.TinOreBlock;
import com.alrilin.im.blocks.corps.BlockFlaxCrop;
import com.alrilin.im.blocks.large_crates.BlockCrateDummy;
import com.alrilin.im.blocks.large_crates.BlockLargeCrate;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateBPP;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateC2M;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateDAP;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateSEP;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateSP;
import com.alrilin.im.blocks.large_crates.BlockLargeCrateTP;
import com.alrilin.im.blocks.slabs.BlockDefenceConcreteSlab;
import com.alrilin.im.blocks.slabs.BlockDryCementSlab;
import com.alrilin.im.blocks.slabs.BlockWetConcreteSlab;
import com.alrilin.im.blocks.slabs.BlockWoodenFrameSlab;
import com.alrilin.im.blocks.worktables.BlockIndustrialWorkbench;
import com.alrilin.im.blocks.worktables.BlockWorkbenchDummy;
import com.alrilin.im.multiblocks.BlockKilnController;
import com.alrilin.im.multiblocks.BlockUniversalDummy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Holds only static state: the first access to any field makes Java construct every block below,
 * in the order the fields are written.
 */
public class InitBlocks {
    /**
     * Java runs static initializers top to bottom, so this list is declared first and is already a
     * non-null empty ArrayList while the block constructors below run. If it were moved below
     * them, a constructor that read InitBlocks.BLOCKS would see null. It is a plain ArrayList with
     * no synchronization.
     */
    public static final List<Block> BLOCKS = new ArrayList<>();
    
    /**
     * The three dummy blocks and the kiln controller take only an id, so their material and other
     * properties come from their own constructors. They are built before any other block here.
     */
    public static final Block CRATE_DUMMY = new BlockCrateDummy("crate_dummy");
    public static final Block WORKBENCH_DUMMY = new BlockWorkbenchDummy("workbench_dummy");
    public static final Block UNIVERSAL_DUMMY = new BlockUniversalDummy("universal_dummy");
	public static final Block KILN_CONTROLLER = new BlockKilnController("kiln_controller");
    
	/**
	 * The clock and mech blocks share one Material constant with the bronze, durabronze, iron
	 * frame, vehicle assembler and industrial workbench blocks. No shared variable holds it, so
	 * changing the material for that group means editing each of those lines.
	 */
	public static final Block CLOCK_BLOCK = new ClockBlock("clock_block", Material.field_151573_f);
	public static final Block MECH_BLOCK = new MechBlock("mech_block", Material.field_151573_f);
    /**
     * The limestone family, fireproof brick, defence concrete and all four ores share a second
     * Material constant.
     */
    public static final Block LIMESTONE = new Limestone("limestone", Material.field_151576_e);
    public static final Block POLISHED_LIMESTONE = new PolishedLimestone("polished_limestone", Material.field_151576_e);
    public static final Block LIMESTONE_ROUGH_BRICK = new LimestoneRoughBrick("limestone_rough_brick", Material.field_151576_e);
    public static final Block LIMESTONE_BRICK = new LimestoneBrick("limestone_brick", Material.field_151576_e);
    /**
     * The id is "fireproof_bricks", plural. This keeps it distinct from the "fireproof_brick" id
     * that InitItems gives its item field of the same name.
     */
    public static final Block FIREPROOF_BRICK = new FireproofBrick("fireproof_bricks", Material.field_151576_e);
    /**
     * Bronze and durabronze blocks are plain BlockBase instances with no subclass of their own.
     */
    public static final Block BRONZE_BLOCK = new BlockBase("bronze_block", Material.field_151573_f);
	public static final Block DURABRONZE_BLOCK = new BlockBase("durabronze_block", Material.field_151573_f);
	public static final Block IRON_FRAME = new IronFrame("iron_frame", Material.field_151573_f);
	/**
	 * Dry cement and full wet concrete each use a Material constant that no other block in this
	 * class uses.
	 */
	public static final Block DRY_CEMENT = new DryCement("dry_cement", Material.field_151595_p);
	public static final Block FULLWETCONCRETE = new FullWetConcrete("full_wet_concrete", Material.field_151571_B);
	public static final Block DEFENCE_CONCRETE = new DefenceConcrete("defence_concrete", Material.field_151576_e);
	public static final Block WOODEN_FRAME = new BlockWoodenFrame("wooden_frame");
	public static final Block FORTIFIED_DIRT = new BlockFortifiedDirt("fortified_dirt");
	public static final Block PARAPET = new BlockParapet("parapet");
	public static final Block WOODEN_FRAME_SLAB = new BlockWoodenFrameSlab("wooden_frame_slab");
	public static final Block DRY_CEMENT_SLAB = new BlockDryCementSlab("dry_cement_slab");
	/**
	 * The id passed is "full_wet_concrete_slab", built from the full block's "full_wet_concrete"
	 * id rather than from the field name. The block receives the string, not the field name.
	 */
	public static final Block WET_CONCRETE_SLAB = new BlockWetConcreteSlab("full_wet_concrete_slab");
	public static final Block DEFENCE_CONCRETE_SLAB = new BlockDefenceConcreteSlab("defence_concrete_slab");
    /**
     * The flax crop takes no material argument.
     */
    public static final Block FLAX_CROP = new BlockFlaxCrop("flax_crop");
    public static final Block SULFUR_ORE_BLOCK = new SulfureOreBlock("sulfur_ore_block", Material.field_151576_e);
    public static final Block COPPER_ORE_BLOCK = new CopperOreBlock("copper_ore_block", Material.field_151576_e);
    public static final Block TIN_ORE_BLOCK = new TinOreBlock("tin_ore_block", Material.field_151576_e);
    public static final Block BAUXITE_ORE_BLOCK = new BauxiteOreBlock("bauxite_ore_block", Material.field_151576_e);
    /**
     * All seven large crates share one Material constant and differ only in class and id. The six
     * variants below add a suffix to "large_crate".
     */
    public static final Block LARGE_CRATE = new BlockLargeCrate("large_crate", Material.field_151575_d);
    public static final Block LARGE_CRATE_BPP = new BlockLargeCrateBPP("large_crate_bpp", Material.field_151575_d);
    public static final Block LARGE_CRATE_C2M = new BlockLargeCrateC2M("large_crate_c2m", Material.field_151575_d);
    public static final Block LARGE_CRATE_DAP = new BlockLargeCrateDAP("large_crate_dap", Material.field_151575_d);
    public static final Block LARGE_CRATE_SEP = new BlockLargeCrateSEP("large_crate_sep", Material.field_151575_d);
    public static final Block LARGE_CRATE_SP = new BlockLargeCrateSP("large_crate_sp", Material.field_151575_d);
    public static final Block LARGE_CRATE_TP = new BlockLargeCrateTP("large_crate_tp", Material.field_151575_d);
    public static final Block VEHICLE_ASSEMBLER = new BlockVehicleAssembler("vehicle_assembler", Material.field_151573_f);
    public static final Block INDUSTRIAL_WORKBENCH = new BlockIndustrialWorkbench("industrial_workbench", Material.field_151573_f);
}

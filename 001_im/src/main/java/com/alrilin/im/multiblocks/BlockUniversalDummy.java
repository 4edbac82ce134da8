/*
 * Invisible block that stands in for part of a multiblock structure. Each one is backed by a
 * TileEntityUniversalDummy that records a controller position and a multiblock id. Its bounding
 * box follows the SHAPE property, which is stored in metadata as the enum ordinal. Clicks and
 * breaks are forwarded to the IMultiblockController tile entity at the recorded position: a wrench
 * click with func_70093_af asks it to disassemble, any other click opens its GUI, and breaking the
 * dummy reports the broken position. It drops nothing, and func_176196_c returns false for every
 * position.
 */
package com.alrilin.im.multiblocks;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockUniversalDummy extends Block implements IHasModel, ITileEntityProvider
{

    public static final PropertyEnum<DummyShape> SHAPE = PropertyEnum.func_177709_a("shape", DummyShape.class);

    /**
     * Bounds in block units: SLAB covers the lower half, and FENCE is a post 0.25 wide, centred in
     * the block and 1.5 tall, reaching half a block above it.
     */
    private static final AxisAlignedBB AABB_FULL = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    private static final AxisAlignedBB AABB_SLAB = new AxisAlignedBB(0, 0, 0, 1, 0.5, 1);
    private static final AxisAlignedBB AABB_FENCE = new AxisAlignedBB(0.375, 0, 0.375, 0.625, 1.5, 0.625);

    public BlockUniversalDummy(String name)
    {
        super(Material.field_151576_e);
        func_149663_c(name);
        setRegistryName(name);
        func_149647_a(null);
        func_149711_c(2.0F);
        func_149752_b(10.0F);
        // FULL is the default shape, and the constructor appends the block to InitBlocks.BLOCKS.
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(SHAPE, DummyShape.FULL));
        InitBlocks.BLOCKS.add(this);
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.INVISIBLE;
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public boolean func_149730_j(IBlockState state) { return false; }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // Any shape other than SLAB or FENCE, FULL included, gets the full cube.
        switch (state.func_177229_b(SHAPE))
        {
            case SLAB:  return AABB_SLAB;
            case FENCE: return AABB_FENCE;
            default:    return AABB_FULL;
        }
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntityUniversalDummy();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                  EntityPlayer player, EnumHand hand, EnumFacing facing,
                                  float hitX, float hitY, float hitZ)
    {
        TileEntity te = world.func_175625_s(pos);
        if (!(te instanceof TileEntityUniversalDummy)) return false;

        TileEntityUniversalDummy dummy = (TileEntityUniversalDummy) te;
        BlockPos ctrlPos = dummy.getControllerPos();
        String mbId = dummy.getMultiblockId();

        // Both the controller position and the multiblock id must be set, and a dummy missing
        // either ignores the click by returning false. The id is used only in this null check.
        if (ctrlPos != null && mbId != null)
        {
            TileEntity ctrlTe = world.func_175625_s(ctrlPos);
            // When the recorded position holds no IMultiblockController, the dummy is orphaned. It
            // calls func_175698_g on its own position when field_72995_K is false, and it returns
            // false in either case.
            if (!(ctrlTe instanceof IMultiblockController))
            {
                if (!world.field_72995_K)
                    world.func_175698_g(pos);
                return false;
            }

            IMultiblockController ctrl = (IMultiblockController) ctrlTe;

            ItemStack held = player.func_184586_b(hand);
            boolean holdingWrench = !held.func_190926_b() &&
                    held.func_77973_b().getRegistryName().toString().equals("im:wrench");

            // Same wrench rule as the kiln controller block: the im:wrench registry name plus
            // func_70093_af. The message prints whatever field_72995_K is, but tryDisassemble runs
            // only when it is false, and true is returned either way.
            if (holdingWrench && player.func_70093_af())
            {
                System.out.println("[Kiln] Dummy: tryDisassemble, assembled=" + ctrl.isAssembled());
                if (!world.field_72995_K)
                    ctrl.tryDisassemble(player, false);
                return true;
            }

            // Once a controller is found, the method returns true whatever field_72995_K is, but
            // the GUI opens only when the flag is false.
            if (!world.field_72995_K)
            {
                ctrl.openGui(player);
            }
            return true;
        }

        return false;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
        if (!world.field_72995_K)
        {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof TileEntityUniversalDummy)
            {
                TileEntityUniversalDummy dummy = (TileEntityUniversalDummy) te;
                BlockPos ctrlPos = dummy.getControllerPos();
                if (ctrlPos != null)
                {
                    // The controller is told which dummy position broke before the super call
                    // runs. A missing controller, or one that is not an IMultiblockController, is
                    // skipped.
                    TileEntity ctrlTe = world.func_175625_s(ctrlPos);
                    if (ctrlTe instanceof IMultiblockController)
                    {
                        ((IMultiblockController) ctrlTe).onDummyBroken(pos);
                    }
                }
            }
        }
        super.func_180663_b(world, pos, state);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Together with the zero quantity below, this means the dummy yields nothing when broken.
        return Items.field_190931_a;
    }

    @Override
    public int func_149745_a(Random random) { return 0; }

    /**
     * Returns false for every position and world state.
     */
    @Override
    public boolean func_176196_c(World world, BlockPos pos) { return false; }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] { SHAPE });
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        DummyShape[] vals = DummyShape.values();
        // The modulo keeps any meta in range: with N shapes, meta N wraps back to the first
        // constant. For in-range values, this is the reverse of func_176201_c's ordinal.
        return this.func_176223_P().func_177226_a(SHAPE, vals[meta % vals.length]);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(SHAPE).ordinal();
    }

    /**
     * Left empty; the block's render type is INVISIBLE.
     */
    @Override
    public void registerModels()
    {
    }
}

/*
 * Controller block of a multiblock kiln. It keeps a horizontal facing and a lit flag packed into
 * metadata, gives light 14 while lit, and while lit emits smoke now and then. Behaviour is
 * delegated to the TileEntityKilnController created for each block. A right-click holding the
 * wrench with func_70093_af true asks the tile entity to disassemble; otherwise an assembled
 * controller opens its GUI. Breaking the block disassembles an assembled kiln unless the shared
 * keepInventory flag is set, and the block itself drops no items.
 */
package com.alrilin.im.multiblocks;

import com.alrilin.im.init.InitBlocks;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockKilnController extends Block implements ITileEntityProvider
{

    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    public static final PropertyBool LIT = PropertyBool.func_177716_a("lit");

    /**
     * Static, so one value covers every kiln controller at once; while it is true, func_180663_b
     * skips disassembly. Nothing in this class resets it, so whoever sets it through
     * setKeepInventory must set it back.
     */
    private static boolean keepInventory = false;

    public static void setKeepInventory(boolean value)
    {
        keepInventory = value;
    }

    public BlockKilnController(String name)
    {
        super(Material.field_151573_f);
        func_149663_c(name);
        setRegistryName(name);
        func_149647_a(null);
        func_149711_c(2.0F);
        func_149752_b(10.0F);
        // The default state faces NORTH and is unlit. The constructor also appends the block to
        // InitBlocks.BLOCKS, the list the creative tab reads.
        func_180632_j(this.field_176227_L.func_177621_b()
                .func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(LIT, false));
        InitBlocks.BLOCKS.add(this);
    }

    @Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        // Light level is 14 when LIT is true and 0 otherwise.
        return state.func_177229_b(LIT) ? 14 : 0;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean func_149730_j(IBlockState state)
    {
        return false;
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntityKilnController();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
            EntityPlayer player, EnumHand hand, EnumFacing facing,
            float hitX, float hitY, float hitZ)
    {
        // Returns true while field_72995_K is set, without touching the tile entity, so the wrench
        // and GUI logic below run only when that flag is false.
        if (world.field_72995_K)
        {
            return true;
        }

        TileEntity te = world.func_175625_s(pos);
        if (!(te instanceof TileEntityKilnController))
        {
            return false;
        }

        TileEntityKilnController ctrl = (TileEntityKilnController) te;

        ItemStack held = player.func_184586_b(hand);
        // The wrench is matched by its registry name string im:wrench, and an empty held stack is
        // ruled out first.
        boolean holdingWrench = !held.func_190926_b() &&
                held.func_77973_b().getRegistryName().toString().equals("im:wrench");

        // The wrench check comes before the assembled check. So with the wrench in hand and
        // func_70093_af true, the GUI never opens, whether or not the kiln is assembled.
        if (holdingWrench && player.func_70093_af())
        {
            ctrl.tryDisassemble(player, false);
            return true;
        }

        if (ctrl.isAssembled())
        {
            ctrl.openGui(player);
            return true;
        }

        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand)
    {
        if (!state.func_177229_b(LIT))
        {
            return;
        }

        // The state's FACING is the fallback; an assembled controller's own getAssembledFacing
        // takes precedence.
        EnumFacing facing = state.func_177229_b(FACING);

        TileEntity te = world.func_175625_s(pos);
        if (te instanceof TileEntityKilnController)
        {
            TileEntityKilnController ctrl = (TileEntityKilnController) te;
            if (ctrl.isAssembled())
            {
                facing = ctrl.getAssembledFacing();
            }
        }

        // About one call in three emits smoke, as two or three SMOKE_LARGE particles.
        if (rand.nextInt(3) == 0)
        {
            int particleCount = 2 + rand.nextInt(2);

            for (int i = 0; i < particleCount; i++)
            {
                // The offset is given for SOUTH and rotated for each facing. As (x, z), SOUTH
                // keeps (-0.5, -1.0), WEST gives (-1.0, 0.5), NORTH gives (0.5, 1.0) and EAST
                // gives (1.0, -0.5), each a quarter turn of the one before; the height stays at
                // 2.5.
                double offsetX = -0.5;
                double offsetY = 2.5;
                double offsetZ = -1.0;

                double rotatedX;
                double rotatedZ;

                switch (facing)
                {
                    case SOUTH:
                        rotatedX = offsetX;
                        rotatedZ = offsetZ;
                        break;
                    case WEST:
                        rotatedX = offsetZ;
                        rotatedZ = -offsetX;
                        break;
                    case NORTH:
                        rotatedX = -offsetX;
                        rotatedZ = -offsetZ;
                        break;
                    case EAST:
                        rotatedX = -offsetZ;
                        rotatedZ = offsetX;
                        break;
                    default:
                        rotatedX = offsetX;
                        rotatedZ = offsetZ;
                }

                double spread = 0.3;
                // Example for NORTH at block (10, 64, 20): x is 10 + 0.5 + 0.5 = 11.0, z is 20 +
                // 0.5 + 1.0 = 21.5, each jittered within ±0.15, and y is 66.5. Each particle gets
                // an upward motion of 0.05.
                double x = (double) pos.func_177958_n() + 0.5 + rotatedX + (rand.nextDouble() - 0.5) * spread;
                double y = (double) pos.func_177956_o() + offsetY;
                double z = (double) pos.func_177952_p() + 0.5 + rotatedZ + (rand.nextDouble() - 0.5) * spread;

                world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 0, 0.05, 0);
            }
        }
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
        // Disassembly runs only when field_72995_K is false, keepInventory is off and the
        // controller is assembled. It passes no player and true, where the wrench path passes the
        // player and false, and it runs before the super call.
        if (!world.field_72995_K && !keepInventory)
        {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof TileEntityKilnController)
            {
                TileEntityKilnController ctrl = (TileEntityKilnController) te;
                if (ctrl.isAssembled())
                {
                    ctrl.tryDisassemble(null, true);
                }
            }
        }
        super.func_180663_b(world, pos, state);
    }

    // Запрет стандартного дропа — вся логика в TileEntity
    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
    }

    /**
     * Like the overload above, this returns no stacks, so neither drop path yields the block as an
     * item.
     */
    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        return Collections.emptyList();
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] { FACING, LIT });
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Metadata keeps the facing in the two low bits and LIT in the bit of value 4. For
        // example, meta 6 gives func_176731_b(6 & 3 = 2), and LIT is true because 6 & 4 is 4.
        return this.func_176223_P()
                .func_177226_a(FACING, EnumFacing.func_176731_b(meta & 3))
                .func_177226_a(LIT, (meta & 4) != 0);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        // Reverses func_176203_a: it takes the facing's func_176736_b value and ORs in 4 when lit,
        // so a lit facing whose value is 2 gives 6.
        int i = state.func_177229_b(FACING).func_176736_b();
        if (state.func_177229_b(LIT))
            i |= 4;
        return i;
    }
}

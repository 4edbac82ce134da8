/*
 * Base block for a workbench that takes up two spaces. Placing it puts a dummy block one step in
 * its FACING direction, which is the placer's facing turned counter-clockwise, and stores this
 * position in the dummy's tile entity. Removing the controller removes the dummy, after setting
 * the dummy's breaking flag so the dummy does not break the controller in turn. Sneaking with both
 * hands empty picks the block up into the main hand. The workbench type shows through the TYPE
 * property, filled from the tile entity when the actual state is built, and setWorkbenchType
 * changes it while carrying the inventory across.
 */
package com.alrilin.im.blocks.worktables;

import com.alrilin.im.blocks.tileentity.TileEntityIndustrialWorkbench;
import com.alrilin.im.blocks.tileentity.TileEntityWorkbenchDummy;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockIndustrialWorkbenchBase extends Block implements IHasModel {
    
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    /**
     * TYPE is not encoded by func_176201_c, so a state rebuilt from metadata always has TYPE
     * DEFAULT; func_176221_a reads it back from the tile entity.
     */
    public static final PropertyEnum<WorkbenchType> TYPE = PropertyEnum.func_177709_a("type", WorkbenchType.class);
    
    protected static final AxisAlignedBB AABB_FULL = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    
    // Set while a controller whose placement did not complete is removed, so the neighbour's
    // block is left alone.
    private boolean placementFailed;
    
    /**
     * Registers the block in InitBlocks and an item block that stacks to only 1 in InitItems; the
     * default state faces NORTH with type DEFAULT.
     */
    public BlockIndustrialWorkbenchBase(String name, Material material) {
        super(material);
        func_149663_c(name);
        setRegistryName(name);
        func_149647_a(Main.IM_TAB);
        func_149711_c(3.0f);
        func_149752_b(15.0f);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(TYPE, WorkbenchType.DEFAULT));
        
        // Верстак не складывается в стопки
        ItemBlock itemBlock = new ItemBlock(this) {
            @Override
            public int func_77639_j() {
                return 1;
            }
        };
        itemBlock.setRegistryName(getRegistryName());
        InitBlocks.BLOCKS.add(this);
        InitItems.ITEMS.add(itemBlock);
    }
    
    /**
     * Server only, and only while this block is still at pos. A caller's inventory tag takes
     * priority; otherwise it is read from the current tile entity. The state is rewritten with the
     * new TYPE, and the tile entity found afterwards gets the inventory back plus the type's name,
     * which func_176221_a later reads. Restoring and storing the name both depend on having an
     * inventory tag.
     */
    public void setWorkbenchType(World world, BlockPos pos, WorkbenchType type, NBTTagCompound savedInventory) {
        if (world.field_72995_K) return;
        
        IBlockState currentState = world.func_180495_p(pos);
        if (currentState.func_177230_c() != this) return;
        
        TileEntity oldTe = world.func_175625_s(pos);
        if (oldTe instanceof TileEntityIndustrialWorkbench && savedInventory == null) {
            savedInventory = ((TileEntityIndustrialWorkbench) oldTe).saveInventoryToNBT();
        }
        
        IBlockState newState = currentState.func_177226_a(TYPE, type);
        // Flag 3 updates neighbours and sends the change to clients.
        world.func_180501_a(pos, newState, 3);
        
        // Looked up again after the state change rather than reusing oldTe.
        TileEntity newTe = world.func_175625_s(pos);
        if (newTe instanceof TileEntityIndustrialWorkbench && savedInventory != null) {
            ((TileEntityIndustrialWorkbench) newTe).restoreInventoryFromNBT(savedInventory);
            ((TileEntityIndustrialWorkbench) newTe).setAppliedToolType(type.func_176610_l());
            ((TileEntityIndustrialWorkbench) newTe).markDirtyAndSync();
        }
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }
    
    /**
     * These three overrides report the block as not a full opaque cube, even though its selection
     * and collision boxes are the full unit cube.
     */
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
    
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
    
    @Override
    public boolean func_149730_j(IBlockState state) {
        return false;
    }
    
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return AABB_FULL;
    }
    
    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos,
                                      AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes,
                                      @Nullable Entity entityIn, boolean isActualState) {
        // Collision uses the same full cube as the selection box.
        func_185492_a(pos, entityBox, collidingBoxes, AABB_FULL);
    }
    
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing,
                                            float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // A player facing NORTH gets FACING WEST, so the dummy goes west of the controller.
        EnumFacing playerFacing = placer.func_174811_aO();
        EnumFacing dummyDirection = playerFacing.func_176735_f();
        return this.func_176223_P().func_177226_a(FACING, dummyDirection);
    }
    
    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state,
                                EntityLivingBase placer, ItemStack stack) {
        if (world.field_72995_K) return;
        
        EnumFacing facing = state.func_177229_b(FACING);
        BlockPos dummyPos = pos.func_177972_a(facing);
        
        // Anything but air at the dummy's spot cancels placement.
        if (!world.func_175623_d(dummyPos)) {
            // The flag tells func_180663_b to leave the neighbour alone, since it is whatever
            // blocked placement; finally clears it even if removal throws.
            placementFailed = true;
            try {
                // false means no drops; the item is handed back below instead.
                world.func_175655_b(pos, false);
            } finally {
                placementFailed = false;
            }
            if (placer instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) placer;
                // If the inventory cannot take the stack, it is dropped in the world instead.
                if (!player.field_71071_by.func_70441_a(new ItemStack(this))) {
                    player.func_71019_a(new ItemStack(this), false);
                }
                player.func_145747_a(new TextComponentString(
                        TextFormatting.RED + "Нет места для установки верстака!"));
            }
            return;
        }
        
        world.func_180501_a(dummyPos, InitBlocks.WORKBENCH_DUMMY.func_176223_P(), 3);
        
        TileEntity te = world.func_175625_s(dummyPos);
        // Links the dummy back to this controller so its clicks and its removal can find it.
        if (te instanceof TileEntityWorkbenchDummy) {
            ((TileEntityWorkbenchDummy) te).setControllerPos(pos);
        }
    }
    
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                    EntityPlayer player, EnumHand hand, EnumFacing facing,
                                    float hitX, float hitY, float hitZ) {
        // Only the main-hand call acts, so one click is handled once rather than once per hand.
        if (player.func_70093_af() && hand == EnumHand.MAIN_HAND) {
            ItemStack mainHand = player.func_184614_ca();
            ItemStack offHand = player.func_184592_cb();
            
            if (mainHand.func_190926_b() && offHand.func_190926_b()) {
                // Both sides return true so the click counts as handled; only the server gives the
                // item and removes the block without drops.
                if (!world.field_72995_K) {
                    player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(this));
                    world.func_175655_b(pos, false);
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // Skipped while placementFailed is set, because the neighbour is then not this workbench's
        // dummy.
        if (!world.field_72995_K && !placementFailed) {
            EnumFacing facing = state.func_177229_b(FACING);
            BlockPos dummyPos = pos.func_177972_a(facing);
            
            IBlockState dummyState = world.func_180495_p(dummyPos);
            if (dummyState.func_177230_c() instanceof BlockWorkbenchDummy) {
                TileEntity dummyTe = world.func_175625_s(dummyPos);
                // Marking the dummy as breaking stops its own removal hook from breaking this
                // controller again.
                if (dummyTe instanceof TileEntityWorkbenchDummy) {
                    ((TileEntityWorkbenchDummy) dummyTe).setBreaking(true);
                }
                // Sets the dummy's spot to air; the dummy drops nothing.
                world.func_175698_g(dummyPos);
            }
        }
        super.func_180663_b(world, pos, state);
    }
    
    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING, TYPE);
    }
    
    @Override
    public IBlockState func_176203_a(int meta) {
        // Only the low two bits hold the horizontal index: meta 6 gives 6 & 3 = 2, which is NORTH.
        EnumFacing facing = EnumFacing.func_176731_b(meta & 3);
        return this.func_176223_P().func_177226_a(FACING, facing);
    }
    
    @Override
    public int func_176201_c(IBlockState state) {
        // The reverse of the line above: only the horizontal index, 0 to 3, is stored, never TYPE.
        return state.func_177229_b(FACING).func_176736_b();
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Seven types do not fit beside the facing in metadata, so the applied type is kept by the
        // tile entity.
        TileEntity te = world.func_175625_s(pos);
        // fromString turns a null or unknown name into DEFAULT.
        return te instanceof TileEntityIndustrialWorkbench ? state.func_177226_a(TYPE,
                WorkbenchType.fromString(((TileEntityIndustrialWorkbench) te).getAppliedToolType())) : state;
    }
    
    @Override
    public void registerModels() {
        // The item model uses metadata 0 and the inventory variant.
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}

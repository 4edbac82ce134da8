/*
 * Abstract base for two-block crates. On the server, the placed controller faces the placer's
 * horizontal direction and adds a dummy cell one block opposite that facing. If the dummy cell is
 * not air, placement is undone, the item goes back to the player, and a chat message is shown.
 * Sneaking with both hands empty picks the crate up without drops, and removing the controller
 * clears its dummy after flagging it. The facing is stored as metadata, and the item form stacks
 * to 1, with an optional equippable variant.
 */
package com.alrilin.im.blocks.large_crates;

import com.alrilin.im.Items.lcrateItems.ItemEquippableCrate;
import com.alrilin.im.blocks.tileentity.TileEntityCrateDummy;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockLargeCrateBase extends Block implements IHasModel {
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    protected static final AxisAlignedBB AABB_HALF =
            new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.5, 1.0);
    // Set while a just-placed controller is removed again, so its removal leaves the block behind
    // it alone.
    private boolean undoingPlacement;

    public BlockLargeCrateBase(String name, Material material, boolean isEquippable) {
        super(material);
        func_149663_c(name);
        setRegistryName(name);
        func_149647_a(Main.IM_TAB);
        func_149711_c(2.0f);
        func_149752_b(10.0f);
        // New blocks start facing north until placement picks a facing.
        func_180632_j(this.field_176227_L.func_177621_b()
                .func_177226_a(FACING, EnumFacing.NORTH));

        ItemBlock itemBlock;
        // Both item variants cap the stack size at 1.
        if (isEquippable) {
            itemBlock = new ItemEquippableCrate(this) {
                @Override
                public int func_77639_j() {
                    return 1;
                }
            };
        } else {
            itemBlock = new ItemBlock(this) {
                @Override
                public int func_77639_j() {
                    return 1;
                }
            };
        }
        itemBlock.setRegistryName(getRegistryName());
        InitBlocks.BLOCKS.add(this);
        InitItems.ITEMS.add(itemBlock);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World worldIn,
                              List<String> tooltip, ITooltipFlag flagIn) {
        // The extra-weight line is added before any tooltip lines from the base class.
        tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("extraweight.description"));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }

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
    public AxisAlignedBB func_185496_a(IBlockState state,
                                       IBlockAccess source, BlockPos pos) {
        return AABB_HALF;
    }

    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos,
                              AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes,
                              @Nullable Entity entityIn, boolean isActualState) {
        // The collision box is also half height, so entities stand on the crate at y+0.5.
        func_185492_a(pos, entityBox, collidingBoxes, AABB_HALF);
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos,
                                            EnumFacing facing, float hitX, float hitY, float hitZ,
                                            int meta, EntityLivingBase placer, EnumHand hand) {
        // The facing comes from the placer's horizontal facing. For example, a placer facing north
        // gives FACING north, and the dummy then goes to pos.south(), which is z+1.
        EnumFacing playerFacing = placer.func_174811_aO();
        return this.func_176223_P().func_177226_a(FACING, playerFacing);
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state,
                              EntityLivingBase placer, ItemStack stack) {
        if (world.field_72995_K) return;

        EnumFacing facing = state.func_177229_b(FACING);
        BlockPos dummyPos = pos.func_177972_a(facing.func_176734_d());

        // If the cell behind is not air, the controller is removed without drops. The stack then
        // goes back to the inventory, or is dropped at the player if the inventory is full.
        if (!world.func_175623_d(dummyPos)) {
            undoingPlacement = true;
            try {
                // The try/finally clears the flag even if the removal throws, so later removals
                // still clear their dummies.
                world.func_175655_b(pos, false);
            } finally {
                undoingPlacement = false;
            }

            if (placer instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) placer;
                if (!player.field_71071_by.func_70441_a(new net.minecraft.item.ItemStack(this))) {
                    player.func_71019_a(new net.minecraft.item.ItemStack(this), false);
                }
                player.func_145747_a(new TextComponentString(
                        TextFormatting.RED + "Нет места для установки ящика!"));
            }
            return;
        }

        // Flag 3 sends a block update and syncs the change to clients. The controller position is
        // then written into the dummy's tile entity. Without it, the dummy ignores clicks.
        world.func_180501_a(dummyPos, InitBlocks.CRATE_DUMMY.func_176223_P(), 3);

        TileEntity te = world.func_175625_s(dummyPos);
        if (te instanceof TileEntityCrateDummy) {
            ((TileEntityCrateDummy) te).setControllerPos(pos);
        }
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                 EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The pickup needs sneaking, the main hand, and both hands empty. Any other click returns
        // false and does nothing. The method returns true on both sides.
        if (player.func_70093_af() && hand == EnumHand.MAIN_HAND) {
            ItemStack mainHand = player.func_184614_ca();
            ItemStack offHand = player.func_184592_cb();

            if (mainHand.func_190926_b() && offHand.func_190926_b()) {
                if (!world.field_72995_K) {
                    player.func_184611_a(EnumHand.MAIN_HAND,
                            new net.minecraft.item.ItemStack(this));
                    // No drops are made, because the item has already been placed in the player's
                    // hand.
                    world.func_175655_b(pos, false);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // The dummy cell is found by recomputing the same offset from the removed state's facing.
        // The dummy is flagged before it is cleared, so its removal does not destroy this
        // controller again.
        if (!world.field_72995_K && !undoingPlacement) {
            EnumFacing facing = state.func_177229_b(FACING);
            BlockPos dummyPos = pos.func_177972_a(facing.func_176734_d());

            IBlockState dummyState = world.func_180495_p(dummyPos);
            if (dummyState.func_177230_c() instanceof BlockCrateDummy) {
                TileEntity dummyTe = world.func_175625_s(dummyPos);
                if (dummyTe instanceof TileEntityCrateDummy) {
                    ((TileEntityCrateDummy) dummyTe).setBreaking(true);
                }
                world.func_175698_g(dummyPos);
            }
        }
        super.func_180663_b(world, pos, state);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{FACING});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Metadata 0–3 maps to a horizontal facing by index (south, west, north, east). Saving the
        // state below does the reverse, so north gives 2 and reads back as north.
        EnumFacing facing = EnumFacing.func_176731_b(meta);
        return this.func_176223_P().func_177226_a(FACING, facing);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176736_b();
    }

    @Override
    public void registerModels() {
        // Only the inventory model for metadata 0 is registered.
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}

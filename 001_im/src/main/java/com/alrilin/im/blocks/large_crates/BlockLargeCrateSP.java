/*
 * Turns this crate into a vehicle shell entity when a player uses it while holding an item
 * registered as im:wrench; any other held item gets the base crate's behaviour. The assembly step
 * looks up the recipe keyed im:large_crate_sp and builds an EntityVehicleShell at the crate,
 * turned to match the crate's FACING. It then starts the shell at stage 1 and copies its assembly
 * state into the shell's sync fields. The shell is added to the world, the crate block is removed,
 * and a trigger and a sound fire. The tooltip adds two translated grey lines above the base
 * crate's lines.
 */
package com.alrilin.im.blocks.large_crates;

import com.alrilin.im.entity.EntityVehicleShell;
import com.alrilin.im.recipes.VehicleAssemblyRecipe;
import com.alrilin.im.recipes.VehicleAssemblyRecipeManager;
import com.alrilin.im.utils.handlers.RegisterHandler;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockLargeCrateSP extends BlockLargeCrateBase {

    public BlockLargeCrateSP(String blockName, Material mat) {
        super(blockName, mat, true);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                              EntityPlayer player, EnumHand hand, EnumFacing facing,
                              float hitX, float hitY, float hitZ) {

        ItemStack heldItem = player.func_184586_b(hand);


        // The registry name is compared as text, so any item registered as im:wrench qualifies.
        // The func_190926_b test runs first, so func_77973_b is only read when that test is false.
        if (!heldItem.func_190926_b() && heldItem.func_77973_b().getRegistryName().toString().equals("im:wrench")) {
            return startMotocaretteAssembly(world, pos, player);
        }

        // Every other held item, including an item the first test rules out, falls through to the
        // base crate's handling.
        return super.func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ);
    }

    private boolean startMotocaretteAssembly(World world, BlockPos pos, EntityPlayer player) {
        // Returns true without doing anything when field_72995_K is set, so the spawn, block
        // removal and trigger below run only when it is false.
        if (world.field_72995_K) return true;

        ResourceLocation recipeId = new ResourceLocation("im", "large_crate_sp");
        VehicleAssemblyRecipe recipe = VehicleAssemblyRecipeManager.getRecipeByBase(recipeId);
        // With no recipe for this base id, the player gets a translated message and the crate is
        // left in place.
        if (recipe == null) {
            player.func_145747_a(new TextComponentTranslation("message.assembly.no_recipe"));
            return false;
        }

        try {

            // The shell is centred on the block's x and z, and sits at the block's own y value.
            double x = pos.func_177958_n() + 0.5;
            double y = pos.func_177956_o();
            double z = pos.func_177952_p() + 0.5;


            IBlockState state = world.func_180495_p(pos);
            EnumFacing facing = state.func_177229_b(BlockLargeCrateBase.FACING);

            // Turn the shell to match the crate's orientation
            float rotationYaw = 0;
            // For example, a crate whose FACING is WEST gives a yaw of 90. Any facing not listed
            // here leaves the yaw at 0.
            switch (facing) {
                case NORTH: rotationYaw = 180; break;
                case SOUTH: rotationYaw = 0; break;
                case WEST: rotationYaw = 90; break;
                case EAST: rotationYaw = 270; break;
            }


            EntityVehicleShell car = new EntityVehicleShell(world, x, y, z, rotationYaw, recipe.getRecipeId().toString());


            // Building a new HashMap gives the shell its own copy of currentResources, so later
            // changes to the assembly data do not alter syncResources.
            if (car.getAssemblyData() != null) {
                car.getAssemblyData().currentStage = 1;
                car.getAssemblyData().resetResourcesForCurrentStage();
                car.syncStage = 1;
                car.syncResources = new HashMap<>(car.getAssemblyData().currentResources);
                car.syncMaxStage = car.getAssemblyData().getMaxStage();
                car.syncIsComplete = false;
            }

            // The shell is spawned before the crate block is removed.
            world.func_72838_d(car);
            world.func_175655_b(pos, false);


            // The advancement-style trigger only fires for EntityPlayerMP instances.
            if (player instanceof EntityPlayerMP) {
                RegisterHandler.getAssemblingTrigger().trigger((EntityPlayerMP) player);
            }

            world.func_184148_a(null, x, y, z, net.minecraft.init.SoundEvents.field_187698_i,
                    net.minecraft.util.SoundCategory.BLOCKS, 1.0f, 1.0f);

            return true;

        } catch (Exception e) {
            System.err.println("[IM] Failed to start motocarette assembly: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(net.minecraft.util.text.TextFormatting.GRAY + net.minecraft.util.text.translation.I18n.func_74838_a("tile.sp_crate.info"));
        tooltip.add(net.minecraft.util.text.TextFormatting.GRAY + net.minecraft.util.text.translation.I18n.func_74838_a("tile.sp_crate.motocarette"));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }

}

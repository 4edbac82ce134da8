/*
 * Client-to-server request to repair a tank or motocarette, using a wrench in the main hand and a
 * repair kit in the off hand. The handler decides the kit from the off-hand item and heals by that
 * kit's fixed amount, capped at max health. With the track kit it also mends one track on a tank.
 * The kit is used up unless player.field_71075_bZ.field_75098_d is set, and a sound then plays at
 * the vehicle.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketRepairVehicle implements IMessage {

    private int vehicleId;
    private int kitTypeOrdinal;

    public PacketRepairVehicle() {}

    public PacketRepairVehicle(int vehicleId, int kitTypeOrdinal) {
        this.vehicleId = vehicleId;
        this.kitTypeOrdinal = kitTypeOrdinal;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.vehicleId = buf.readInt();
        this.kitTypeOrdinal = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.vehicleId);
        buf.writeInt(this.kitTypeOrdinal);
    }

    public static class Handler implements IMessageHandler<PacketRepairVehicle, IMessage> {
        @Override
        public IMessage onMessage(PacketRepairVehicle message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

                Entity entity = player.field_70170_p.func_73045_a(message.vehicleId);
                // The cast to EntityLivingBase is needed for the health calls below; any other
                // entity ends the task.
                if (!(entity instanceof EntityLivingBase)) return;

                EntityLivingBase vehicle = (EntityLivingBase) entity;

                // Of the living entities, only tanks and motocarettes may be repaired.
                if (!(entity instanceof EntityTank) && !(entity instanceof EntityMotocarette)) return;

                ItemStack mainHand = player.func_184614_ca();
                ItemStack offHand = player.func_184592_cb();

                // The main hand must hold InitItems.WRENCH; an empty main hand also stops here.
                if (mainHand.func_190926_b() || mainHand.func_77973_b() != InitItems.WRENCH) return;

                Item offItem = offHand.func_77973_b();
                // -1 means the off-hand item is no kit; 0 is MECHANICAL_PARTS, 1 the item form of
                // LARGE_CRATE_SP, 2 the item form of LARGE_CRATE_TP.
                int kitType = -1;

                if (offItem == InitItems.MECHANICAL_PARTS) kitType = 0;
                else if (offItem == Item.func_150898_a(InitBlocks.LARGE_CRATE_SP)) kitType = 1;
                else if (offItem == Item.func_150898_a(InitBlocks.LARGE_CRATE_TP)) kitType = 2;

                if (kitType == -1) return;

                // A vehicle at zero health or below is not repaired, whatever the kit.
                if (vehicle.func_110143_aJ() <= 0) return;

                float healAmount = 0.0f;
                boolean repairTracks = false;

                // Kits 0 and 1 refuse a vehicle already at full health; kit 2 still goes on at
                // full health when a tank has a broken track, so a full tank can have a track
                // fixed with no heal.
                switch (kitType) {
                    case 0:
                        if (vehicle.func_110143_aJ() >= vehicle.func_110138_aP()) return;
                        healAmount = 20.0f;
                        break;
                    case 1:
                        if (vehicle.func_110143_aJ() >= vehicle.func_110138_aP()) return;
                        healAmount = 100.0f;
                        break;
                    case 2:
                        healAmount = 40.0f;
                        repairTracks = true;
                        boolean hasBrokenTracks = false;
                        if (vehicle instanceof EntityTank) {
                            EntityTank tank = (EntityTank) vehicle;
                            hasBrokenTracks = tank.isLeftTrackBroken() || tank.isRightTrackBroken();
                        }
                        // For a motocarette hasBrokenTracks stays false, so kit 2 on a full-health
                        // motocarette ends here.
                        if (vehicle.func_110143_aJ() >= vehicle.func_110138_aP() && !hasBrokenTracks) return;
                        break;
                }

                // Capping example: health 90 of max 100 with kit 0 gives min(110, 100) = 100, so
                // actualHeal is 10; at full health actualHeal is 0 and no heal call is made.
                float newHealth = Math.min(vehicle.func_110143_aJ() + healAmount, vehicle.func_110138_aP());
                float actualHeal = newHealth - vehicle.func_110143_aJ();

                if (actualHeal > 0) {
                    vehicle.func_70691_i(actualHeal);
                }

                // Track repair does not depend on actualHeal, and one track is mended per use.
                if (repairTracks && vehicle instanceof EntityTank) {
                    EntityTank tank = (EntityTank) vehicle;
                    tank.repairOneTrack();
                }

                // Kit 0 is simply decremented; the crate kits go through consumeLogisticCrate,
                // which gives back an empty crate.
                if (!player.field_71075_bZ.field_75098_d) {
                    // Consume Item
                    if (kitType == 0) {
                        offHand.func_190918_g(1);
                    } else {
                        consumeLogisticCrate(player, offHand);
                    }
                }

                // The sound plays whenever every check above passed, even when health did not
                // change.
                player.field_70170_p.func_184148_a(null, vehicle.field_70165_t, vehicle.field_70163_u, vehicle.field_70161_v, SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.0f, 1.0f);

            });
            return null;
        }

        /**
         * 辅助方法：消耗大型物资箱并转换为空箱
         */
        private void consumeLogisticCrate(EntityPlayerMP player, ItemStack offHand) {
            // A fresh LARGE_CRATE stack is given back for each crate consumed.
            ItemStack emptyCrate = new ItemStack(InitBlocks.LARGE_CRATE);

            // With a single crate, the empty crate takes its place directly in the off hand; with
            // more, one is removed and the empty crate goes to the inventory, or is dropped one
            // block above the player when func_70441_a returns false.
            if (offHand.func_190916_E() == 1) {
                player.func_184611_a(EnumHand.OFF_HAND, emptyCrate);
            } else {
                offHand.func_190918_g(1);
                if (!player.field_71071_by.func_70441_a(emptyCrate)) {
                    EntityItem droppedItem = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, emptyCrate);
                    droppedItem.func_174869_p();
                    player.field_70170_p.func_72838_d(droppedItem);
                }
            }
            player.field_71069_bz.func_75142_b();
        }
    }
}

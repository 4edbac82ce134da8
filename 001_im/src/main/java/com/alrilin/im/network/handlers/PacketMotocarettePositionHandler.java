/*
 * Applies a motocarette position report on the server and relays it to everyone tracking the
 * vehicle. A report is accepted only if four checks pass: the id resolves to an EntityMotocarette,
 * the sender is its driver, the coordinates are finite and within range, and the packet id is
 * newer than the last one stored on the vehicle. An accepted report moves the vehicle and sets its
 * yaw and pitch, including the previous values. Each passenger is then passed to func_184232_k.
 * Finally a PacketMotocarettePositionS2C with the resulting state is sent out.
 */
package com.alrilin.im.network.handlers;

import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.network.PacketMotocarettePositionC2S;
import com.alrilin.im.network.PacketMotocarettePositionS2C;
import com.alrilin.im.utils.handlers.PacketHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketMotocarettePositionHandler implements IMessageHandler<PacketMotocarettePositionC2S, IMessage> {

    @Override
    public IMessage onMessage(PacketMotocarettePositionC2S message, MessageContext ctx) {
        ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            Entity entity = player.field_70170_p.func_73045_a(message.getEntityId());

            if (!(entity instanceof EntityMotocarette)) {
                return;
            }
            EntityMotocarette moto = (EntityMotocarette) entity;

            // Only the driver's reports move the vehicle. Reports from anyone else are dropped
            // before any check that changes state.
            if (moto.getDriver() != player) {
                return;
            }

            double px = message.getPosX();
            double py = message.getPosY();
            double pz = message.getPosZ();
            // NaN or infinite coordinates, and a position more than 10 blocks from the vehicle,
            // are refused before anything is stored, including the packet id.
            if (!isFinite(px) || !isFinite(py) || !isFinite(pz) || moto.func_70092_e(px, py, pz) > 100.0D) {
                // For example, a target 6 blocks along x and 8 blocks along z gives 36 + 64 = 100.
                // That is not above 100.0, so it passes. A target 11 blocks away gives 121 and is
                // refused.
                return;
            }

            int incomingId = message.getPacketId();
            // An id of 0 always bypasses the ordering check. Any other id must be strictly greater
            // than the stored one. With 5 stored, ids 3 and 5 are dropped and 6 is accepted.
            if (incomingId != 0 && incomingId <= moto.getLastReceivedPacketId()) {
                return;
            }
            // An accepted 0 stores 0, which resets the ordering so that a following id of 1 is
            // accepted again.
            moto.setLastReceivedPacketId(incomingId);

            moto.func_70107_b(px, py, pz);

            moto.field_70177_z = message.getYaw();
            moto.field_70126_B = message.getPrevYaw();
            moto.field_70125_A = message.getPitch();
            moto.field_70127_C = message.getPrevPitch();

            // This runs after the move and the angle updates, so each passenger sees the vehicle's
            // new state.
            for (Entity passenger : moto.func_184188_bt()) {
                moto.func_184232_k(passenger);
            }
            // The relayed angles are the vehicle's fields just written from the message. The
            // constructor takes yaw, pitch, prevYaw and prevPitch in that order, which differs
            // from the order they were assigned above.
            PacketHandler.INSTANCE.sendToAllTracking(new PacketMotocarettePositionS2C(moto.func_145782_y(), px, py, pz, moto.field_70177_z, moto.field_70125_A, moto.field_70126_B, moto.field_70127_C), moto);
        });
        return null;
    }

    /**
     * Infinite and NaN values both fail this test. A single bad coordinate rejects the whole
     * packet.
     */
    private boolean isFinite(double v) {
        return !Double.isNaN(v) && !Double.isInfinite(v);
    }
}

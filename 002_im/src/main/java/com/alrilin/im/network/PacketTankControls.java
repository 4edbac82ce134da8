/*
 * Sends a rider's movement keys and brake flag from the client to the server. The body is 9 bytes:
 * an int entity id, then W, S, A, D and braking booleans, in that order. Handler applies them to
 * the tank only when the sender is its driver, or its gunner while the soloTankControl rule is on;
 * any other sender changes nothing.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketTankControls implements IMessage {

    private int entityId;
    private boolean wPressed;
    private boolean sPressed;
    private boolean aPressed;
    private boolean dPressed;
    private boolean isBraking;

    public PacketTankControls() {
    }

    public PacketTankControls(int entityId, boolean w, boolean s, boolean a, boolean d) {
        // The five-argument form sends braking as false, so a driver's packet built this way
        // releases the brake on the server.
        this(entityId, w, s, a, d, false);
    }

    public PacketTankControls(int entityId, boolean w, boolean s, boolean a, boolean d, boolean isBraking) {
        this.entityId = entityId;
        this.wPressed = w;
        this.sPressed = s;
        this.aPressed = a;
        this.dPressed = d;
        this.isBraking = isBraking;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
        this.wPressed = buf.readBoolean();
        this.sPressed = buf.readBoolean();
        this.aPressed = buf.readBoolean();
        this.dPressed = buf.readBoolean();
        this.isBraking = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeBoolean(wPressed);
        buf.writeBoolean(sPressed);
        buf.writeBoolean(aPressed);
        buf.writeBoolean(dPressed);
        buf.writeBoolean(isBraking);
    }

    public static class Handler implements IMessageHandler<PacketTankControls, IMessage> {

        @Override
        public IMessage onMessage(PacketTankControls message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                Entity entity = ctx.getServerHandler().field_147369_b.field_70170_p.func_73045_a(message.entityId);
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    // The sender comes from the connection, not from the packet, so the checks
                    // below compare against the player whose connection delivered it.
                    EntityPlayerMP sourcePlayer = ctx.getServerHandler().field_147369_b;

                    // 检查是否为单人坦克模式
                    boolean isSoloMode = tank.getWorld().func_82736_K().func_82766_b("soloTankControl");

                    // 驾驶员控制坦克
                    if (tank.getDriver() == sourcePlayer) {
                        // 直接设置控制按键状态
                        tank.setWPressed(message.wPressed);
                        tank.setSPressed(message.sPressed);
                        tank.setAPressed(message.aPressed);
                        tank.setDPressed(message.dPressed);
                        tank.setBraking(message.isBraking);
                    } else if (isSoloMode && tank.getGunner() == sourcePlayer) {
                        // 单人模式下，炮手也可以控制坦克
                        tank.setWPressed(message.wPressed);
                        tank.setSPressed(message.sPressed);
                        tank.setAPressed(message.aPressed);
                        tank.setDPressed(message.dPressed);
                        tank.setBraking(message.isBraking);
                    }
                }
            });
            return null;
        }
    }
}

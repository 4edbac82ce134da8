/*
 * Carries a tank's entity id together with the entity ids of its driver and gunner, using -1 for
 * an empty seat. The handler resolves all three ids in the client world and updates the tank
 * through setDriverClient and setGunnerClient, passing null when an id is -1. A seat id that is
 * not -1 but does not resolve to an EntityPlayer makes no call, so that seat keeps its previous
 * value instead of being cleared.
 */
package com.alrilin.im.network;

import com.alrilin.im.entity.EntityTank;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * 坦克乘员信息同步数据包（服务器→客户端）
 */
public class PacketSyncCrew implements IMessage {
    private int tankId;
    /**
     * -1 means the seat is empty; any other value is an entity id to look up on the client.
     */
    private int driverId;
    private int gunnerId;

    public PacketSyncCrew() {
    }

    public PacketSyncCrew(int tankId, int driverId, int gunnerId) {
        this.tankId = tankId;
        this.driverId = driverId;
        this.gunnerId = gunnerId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.tankId = buf.readInt();
        this.driverId = buf.readInt();
        this.gunnerId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(tankId);
        buf.writeInt(driverId);
        buf.writeInt(gunnerId);
    }

    public static class Handler implements IMessageHandler<PacketSyncCrew, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncCrew message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.tankId);
                if (entity instanceof EntityTank) {
                    EntityTank tank = (EntityTank) entity;
                    
                    // 更新驾驶员
                    if (message.driverId != -1) {
                        Entity driver = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.driverId);
                        if (driver instanceof EntityPlayer) {
                            tank.setDriverClient((EntityPlayer) driver);
                        }
                    } else {
                        tank.setDriverClient(null);
                    }

                    // 更新机枪手
                    if (message.gunnerId != -1) {
                        Entity gunner = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.gunnerId);
                        if (gunner instanceof EntityPlayer) {
                            tank.setGunnerClient((EntityPlayer) gunner);
                        }
                    } else {
                        tank.setGunnerClient(null);
                    }
                }
            });
            return null;
        }
    }
}

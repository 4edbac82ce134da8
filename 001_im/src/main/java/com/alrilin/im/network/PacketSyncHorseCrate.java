/*
 * Sends a horse identity and a crate type as two UTF-8 strings. The UUID is turned into its text
 * form before sending and stays a string on arrival, so readers must parse it themselves if they
 * need a UUID.
 */
package com.alrilin.im.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSyncHorseCrate implements IMessage {
    private String horseUUIDstring;
    private String crateType;

    public PacketSyncHorseCrate() {}

    public PacketSyncHorseCrate(UUID horseUUID, String crateType) {
        this.horseUUIDstring = horseUUID.toString();
        // A null crate type becomes the empty string, so toBytes always has a string to write.
        this.crateType = crateType == null ? "" : crateType;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.horseUUIDstring = ByteBufUtils.readUTF8String(buf);
        this.crateType = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.horseUUIDstring);
        ByteBufUtils.writeUTF8String(buf, this.crateType);
    }

    public String getHorseUUIDstring() {
        return horseUUIDstring;
    }

    public String getCrateType() {
        return crateType;
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel of messages between the server and the one client of this process. It keeps every
 * registration. Sending writes the message with toBytes to a ByteBuf, reads it back with fromBytes
 * into a fresh instance (made by its no-arg constructor) and hands that to the handler registered
 * for the receiving side, with that side as the effective side. A reply the handler returns goes
 * back the same way. Sending a message type that this channel never registered, for either side,
 * throws, as the host does. A registered message with no handler on the receiving side is dropped,
 * as is anything sent to the client when the process runs as a server.
 *
 * The client's player on the server is Minecraft's player when it is an EntityPlayerMP (client and
 * server share the world); otherwise sendToServer has nobody to speak for and drops the message.
 */
public class SimpleNetworkWrapper {
    public static final class Registration {
        public final Class<? extends IMessage> messageType;
        public final IMessageHandler<? extends IMessage, ? extends IMessage> handler;
        public final int discriminator;
        public final Side side;

        Registration(Class<? extends IMessage> messageType, IMessageHandler<? extends IMessage, ? extends IMessage> handler, int discriminator, Side side) {
            this.messageType = messageType;
            this.handler = handler;
            this.discriminator = discriminator;
            this.side = side;
        }
    }

    private final String channelName;
    private final List<Registration> registrations = new ArrayList<>();
    private final Map<Class<?>, Registration> clientHandlers = new HashMap<>();
    private final Map<Class<?>, Registration> serverHandlers = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        registerMessage(newInstance(messageHandler), requestMessageType, discriminator, side);
    }

    public synchronized <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        for (Registration r : registrations) {
            if (r.discriminator == discriminator && r.messageType != requestMessageType) {
                throw new IllegalArgumentException("Discriminator " + discriminator + " already used by " + r.messageType.getName());
            }
        }
        Registration reg = new Registration(requestMessageType, messageHandler, discriminator, side);
        registrations.add(reg);
        (side == Side.CLIENT ? clientHandlers : serverHandlers).put(requestMessageType, reg);
    }

    public List<Registration> getRegistrations() {
        return Collections.unmodifiableList(new ArrayList<>(registrations));
    }

    /** Delivered with the server's player of the client's connection: the one with the client player's name. */
    public void sendToServer(IMessage message) {
        requireRegistered(message);
        EntityPlayerMP player = serverPlayerOf(Minecraft.func_71410_x().field_71439_g);
        if (player != null) {
            deliver(message, Side.SERVER, new NetHandlerPlayServer(player));
        }
    }

    private static EntityPlayerMP serverPlayerOf(EntityPlayer clientPlayer) {
        if (clientPlayer == null || clientPlayer instanceof EntityPlayerMP) return (EntityPlayerMP) clientPlayer;
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (server == null) return null;
        for (WorldServer world : server.worlds.values()) {
            for (EntityPlayer p : world.field_73010_i) {
                if (p instanceof EntityPlayerMP && p.func_70005_c_().equals(clientPlayer.func_70005_c_())) return (EntityPlayerMP) p;
            }
        }
        return null;
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        toClient(message);
    }

    public void sendToAll(IMessage message) {
        toClient(message);
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        toClient(message);
    }

    public void sendToAllTracking(IMessage message, Entity entity) {
        toClient(message);
    }

    public void sendToDimension(IMessage message, int dimensionId) {
        toClient(message);
    }

    private synchronized void requireRegistered(IMessage message) {
        if (clientHandlers.containsKey(message.getClass()) || serverHandlers.containsKey(message.getClass())) return;
        throw new IllegalArgumentException("Undefined message type " + message.getClass().getName() + " on channel " + channelName);
    }

    private void toClient(IMessage message) {
        requireRegistered(message);
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            deliver(message, Side.CLIENT, null);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(IMessage message, Side to, INetHandler netHandler) {
        Registration reg;
        synchronized (this) {
            reg = (to == Side.CLIENT ? clientHandlers : serverHandlers).get(message.getClass());
        }
        if (reg == null) {
            return;
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage received = newInstance(message.getClass());
        received.fromBytes(buf);
        buf.release();

        FMLCommonHandler fml = FMLCommonHandler.instance();
        Side previous = fml.setEffectiveSide(to);
        IMessage reply;
        try {
            reply = ((IMessageHandler) reg.handler).onMessage(received, new MessageContext(netHandler, to));
        } finally {
            fml.setEffectiveSide(previous);
        }
        if (reply != null) {
            if (to == Side.SERVER) {
                toClient(reply);
            } else {
                sendToServer(reply);
            }
        }
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a no-arg constructor", e);
        }
    }
}

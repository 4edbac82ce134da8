/*
 * Creates the mod's SimpleNetworkWrapper channel named "im" and registers every message class with
 * its Handler, giving each a discriminator from a counter that starts at 0. Each registration's
 * Side is the side whose Handler receives that message.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.network.PacketFireCannon;
import com.alrilin.im.network.PacketMountTank;
import com.alrilin.im.network.PacketRefuelTank;
import com.alrilin.im.network.PacketReloadCannon;
import com.alrilin.im.network.PacketReloadRifle;
import com.alrilin.im.network.PacketSpawnBrakingSmoke;
import com.alrilin.im.network.PacketSpawnDamageParticles;
import com.alrilin.im.network.PacketSpawnIdleExhaustSmoke;
import com.alrilin.im.network.PacketSpawnMuzzleSmoke;
import com.alrilin.im.network.PacketSpawnParticle;
import com.alrilin.im.network.PacketSpawnTrackParticles;
import com.alrilin.im.network.PacketStartEngine;
import com.alrilin.im.network.PacketSwitchSeat;
import com.alrilin.im.network.PacketSyncAssembler;
import com.alrilin.im.network.PacketSyncClimbState;
import com.alrilin.im.network.PacketSyncCrew;
import com.alrilin.im.network.PacketSyncHorseCrate;
import com.alrilin.im.network.PacketSyncTankFullState;
import com.alrilin.im.network.PacketSyncTankRotation;
import com.alrilin.im.network.PacketSyncTankState;
import com.alrilin.im.network.PacketSyncWreckage;
import com.alrilin.im.network.PacketTankBrake;
import com.alrilin.im.network.PacketTankControls;
import com.alrilin.im.network.PacketTankPosition;
import com.alrilin.im.network.PacketToggleDriverHatch;
import com.alrilin.im.network.PacketToggleEngine;
import com.alrilin.im.network.PacketToggleGunnerHatch;
import com.alrilin.im.network.PacketUnloadCannon;
import com.alrilin.im.network.PacketUnloadRifle;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Everything is static, so INSTANCE and the counter are shared across the whole mod.
 */
public class PacketHandler {
    /**
     * The channel is created when the class is first loaded; registerPackets must run before any
     * message is sent through it.
     */
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("im");
    
    /**
     * 数据包ID计数器，用于动态分配包ID
     */
    private static int packetId = 0;
    
    /**
     * 注册所有网络数据包及其处理器
     * 注册顺序决定数据包ID，客户端与服务端必须保持一致
     */
    public static void registerPackets() {
        // Ids come from packetId++ in call order, so PacketFireCannon gets 0, PacketSyncTankState
        // 1, and so on up to 28 for the last entry; inserting a line shifts every id after it.
        INSTANCE.registerMessage(PacketFireCannon.Handler.class, PacketFireCannon.class, packetId++, Side.SERVER);
        // Side.CLIENT entries such as this one are handled on the client, so the server is the one
        // that sends them.
        INSTANCE.registerMessage(PacketSyncTankState.Handler.class, PacketSyncTankState.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketToggleGunnerHatch.Handler.class, PacketToggleGunnerHatch.class, packetId++, Side.SERVER);
        // Side.SERVER entries such as this one are handled on the server after the client sends
        // them.
        INSTANCE.registerMessage(PacketTankPosition.Handler.class, PacketTankPosition.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketSwitchSeat.Handler.class, PacketSwitchSeat.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketToggleDriverHatch.Handler.class, PacketToggleDriverHatch.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketReloadCannon.Handler.class, PacketReloadCannon.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketUnloadCannon.Handler.class, PacketUnloadCannon.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketSyncAssembler.Handler.class, PacketSyncAssembler.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketSyncCrew.Handler.class, PacketSyncCrew.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketReloadRifle.Handler.class, PacketReloadRifle.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketUnloadRifle.Handler.class, PacketUnloadRifle.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketRefuelTank.Handler.class, PacketRefuelTank.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketStartEngine.Handler.class, PacketStartEngine.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketToggleEngine.Handler.class, PacketToggleEngine.class, packetId++, Side.SERVER);
        // This mount request is handled server-side, where LoadManager's tank checks can be
        // evaluated.
        INSTANCE.registerMessage(PacketMountTank.Handler.class, PacketMountTank.class, packetId++, Side.SERVER);
        // From here on, the particle and smoke messages are all registered for Side.CLIENT.
        INSTANCE.registerMessage(PacketSpawnMuzzleSmoke.Handler.class, PacketSpawnMuzzleSmoke.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketSyncClimbState.Handler.class, PacketSyncClimbState.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketSyncHorseCrate.Handler.class, PacketSyncHorseCrate.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketSpawnParticle.Handler.class, PacketSpawnParticle.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketSpawnBrakingSmoke.Handler.class, PacketSpawnBrakingSmoke.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketSpawnTrackParticles.Handler.class, PacketSpawnTrackParticles.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketSpawnDamageParticles.Handler.class, PacketSpawnDamageParticles.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketSyncWreckage.Handler.class, PacketSyncWreckage.class, packetId++, Side.CLIENT);
        // New messages are safest appended after the last line, since appending keeps all existing
        // ids unchanged on both sides.
        INSTANCE.registerMessage(PacketTankControls.Handler.class, PacketTankControls.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketTankBrake.Handler.class, PacketTankBrake.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketSyncTankFullState.Handler.class, PacketSyncTankFullState.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketSyncTankRotation.Handler.class, PacketSyncTankRotation.class, packetId++, Side.CLIENT);
        // Last registration; with 29 calls the counter ends at 29.
        INSTANCE.registerMessage(PacketSpawnIdleExhaustSmoke.Handler.class, PacketSpawnIdleExhaustSmoke.class, packetId++, Side.CLIENT);
    }
}

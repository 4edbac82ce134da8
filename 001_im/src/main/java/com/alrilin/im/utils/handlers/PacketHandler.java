/*
 * Opens one Forge SimpleNetworkWrapper channel named "im" and registers the listed message classes
 * on it, each paired with the handler that runs on the receiving side. Discriminators come from
 * the static counter packetId in call order, so client and server must make the same sequence of
 * calls to agree on which ID means which message. The first block holds messages handled on the
 * server, IDs 0 to 25. The last block holds messages handled on the client, IDs 26 to 44, and
 * PacketSyncTankState is registered for both sides under ID 26.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.network.PacketAssemblyReset;
import com.alrilin.im.network.PacketAssemblyTick;
import com.alrilin.im.network.PacketBreechSmoke;
import com.alrilin.im.network.PacketBulletHit;
import com.alrilin.im.network.PacketFireCannon;
import com.alrilin.im.network.PacketMotocaretteControls;
import com.alrilin.im.network.PacketMotocarettePositionC2S;
import com.alrilin.im.network.PacketMotocarettePositionS2C;
import com.alrilin.im.network.PacketMountMotocarette;
import com.alrilin.im.network.PacketMountTank;
import com.alrilin.im.network.PacketOpenVehicleGui;
import com.alrilin.im.network.PacketRefuelMotocarette;
import com.alrilin.im.network.PacketRefuelTank;
import com.alrilin.im.network.PacketReloadCannon;
import com.alrilin.im.network.PacketReloadRifle;
import com.alrilin.im.network.PacketRepairVehicle;
import com.alrilin.im.network.PacketSpawnBrakingSmoke;
import com.alrilin.im.network.PacketSpawnDamageParticles;
import com.alrilin.im.network.PacketSpawnIdleExhaustSmoke;
import com.alrilin.im.network.PacketSpawnMuzzleSmoke;
import com.alrilin.im.network.PacketSpawnParticle;
import com.alrilin.im.network.PacketSpawnTrackParticles;
import com.alrilin.im.network.PacketStartEngine;
import com.alrilin.im.network.PacketStartRush;
import com.alrilin.im.network.PacketSwitchSeat;
import com.alrilin.im.network.PacketSyncAssembler;
import com.alrilin.im.network.PacketSyncClimbState;
import com.alrilin.im.network.PacketSyncCrew;
import com.alrilin.im.network.PacketSyncHorseCrate;
import com.alrilin.im.network.PacketSyncMotocaretteFullState;
import com.alrilin.im.network.PacketSyncRushState;
import com.alrilin.im.network.PacketSyncTankFullState;
import com.alrilin.im.network.PacketSyncTankRotation;
import com.alrilin.im.network.PacketSyncTankState;
import com.alrilin.im.network.PacketSyncVehicleShell;
import com.alrilin.im.network.PacketTankBrake;
import com.alrilin.im.network.PacketTankControls;
import com.alrilin.im.network.PacketTankPosition;
import com.alrilin.im.network.PacketToggleDriverHatch;
import com.alrilin.im.network.PacketToggleEngine;
import com.alrilin.im.network.PacketToggleGunnerHatch;
import com.alrilin.im.network.PacketToggleMotocaretteEngine;
import com.alrilin.im.network.PacketToggleRoof;
import com.alrilin.im.network.PacketUnloadCannon;
import com.alrilin.im.network.PacketUnloadRifle;
import com.alrilin.im.network.handlers.PacketBreechSmokeHandler;
import com.alrilin.im.network.handlers.PacketMotocarettePositionHandler;
import com.alrilin.im.network.handlers.PacketMotocarettePositionS2CHandler;
import com.alrilin.im.network.handlers.PacketSpawnBrakingSmokeHandler;
import com.alrilin.im.network.handlers.PacketSpawnDamageParticlesHandler;
import com.alrilin.im.network.handlers.PacketSpawnIdleExhaustSmokeHandler;
import com.alrilin.im.network.handlers.PacketSpawnMuzzleSmokeHandler;
import com.alrilin.im.network.handlers.PacketSpawnParticleHandler;
import com.alrilin.im.network.handlers.PacketSpawnTrackParticlesHandler;
import com.alrilin.im.network.handlers.PacketSyncAssemblerHandler;
import com.alrilin.im.network.handlers.PacketSyncClimbStateHandler;
import com.alrilin.im.network.handlers.PacketSyncCrewHandler;
import com.alrilin.im.network.handlers.PacketSyncHorseCrateHandler;
import com.alrilin.im.network.handlers.PacketSyncTankFullStateHandler;
import com.alrilin.im.network.handlers.PacketSyncTankRotationHandler;
import com.alrilin.im.network.handlers.PacketSyncTankStateHandler;
import com.alrilin.im.network.handlers.PacketTankPositionHandler;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Every member is static, so the channel and the counter are shared by all callers.
 */
public class PacketHandler {

    // ================= SIMPLE WRAPPER =================
    public static final SimpleNetworkWrapper INSTANCE =
            NetworkRegistry.INSTANCE.newSimpleChannel("im");

    /**
     * Next free discriminator. Each registration uses it and most then increment it, so after
     * registerPackets it holds 45. It is never reset, so the IDs match the other side only when
     * registerPackets runs once per side.
     */
    private static int packetId = 0;

    // ================= REGISTER =================
    public static void registerPackets() {

        // ================= SERVER =================

        INSTANCE.registerMessage(
                PacketFireCannon.Handler.class,
                PacketFireCannon.class,
                packetId++,
                Side.SERVER
        );

        // ID 1, after PacketFireCannon at 0. Side.SERVER names the side whose handler runs, so
        // clients send this message to the server.
        INSTANCE.registerMessage(
                PacketToggleGunnerHatch.Handler.class,
                PacketToggleGunnerHatch.class,
                packetId++,
                Side.SERVER
        );

        // ID 2, handled on the server by the nested PacketSwitchSeat.Handler.
        INSTANCE.registerMessage(
                PacketSwitchSeat.Handler.class,
                PacketSwitchSeat.class,
                packetId++,
                Side.SERVER
        );

        // ID 3. Each ID is only a position in this sequence, so moving or removing this call
        // changes the ID of every message after it.
        INSTANCE.registerMessage(
                PacketToggleDriverHatch.Handler.class,
                PacketToggleDriverHatch.class,
                packetId++,
                Side.SERVER
        );

        // ID 4. The reload and unload messages for cannon and rifle take IDs 4 through 7 in the
        // order written.
        INSTANCE.registerMessage(
                PacketReloadCannon.Handler.class,
                PacketReloadCannon.class,
                packetId++,
                Side.SERVER
        );

        // ID 5.
        INSTANCE.registerMessage(
                PacketUnloadCannon.Handler.class,
                PacketUnloadCannon.class,
                packetId++,
                Side.SERVER
        );

        // ID 6.
        INSTANCE.registerMessage(
                PacketReloadRifle.Handler.class,
                PacketReloadRifle.class,
                packetId++,
                Side.SERVER
        );

        // ID 7, the last of the reload and unload group.
        INSTANCE.registerMessage(
                PacketUnloadRifle.Handler.class,
                PacketUnloadRifle.class,
                packetId++,
                Side.SERVER
        );

        // ID 8. The tank messages run from here through ID 13.
        INSTANCE.registerMessage(
                PacketRefuelTank.Handler.class,
                PacketRefuelTank.class,
                packetId++,
                Side.SERVER
        );

        // ID 9.
        INSTANCE.registerMessage(
                PacketStartEngine.Handler.class,
                PacketStartEngine.class,
                packetId++,
                Side.SERVER
        );

        // ID 10.
        INSTANCE.registerMessage(
                PacketToggleEngine.Handler.class,
                PacketToggleEngine.class,
                packetId++,
                Side.SERVER
        );

        // ID 11.
        INSTANCE.registerMessage(
                PacketMountTank.Handler.class,
                PacketMountTank.class,
                packetId++,
                Side.SERVER
        );

        // ID 12.
        INSTANCE.registerMessage(
                PacketTankControls.Handler.class,
                PacketTankControls.class,
                packetId++,
                Side.SERVER
        );

        // ID 13, the last of the tank group.
        INSTANCE.registerMessage(
                PacketTankBrake.Handler.class,
                PacketTankBrake.class,
                packetId++,
                Side.SERVER
        );

        // ID 14. The motocarette messages take IDs 14 through 17.
        INSTANCE.registerMessage(
                PacketRefuelMotocarette.Handler.class,
                PacketRefuelMotocarette.class,
                packetId++,
                Side.SERVER
        );

        // ID 15.
        INSTANCE.registerMessage(
                PacketMountMotocarette.Handler.class,
                PacketMountMotocarette.class,
                packetId++,
                Side.SERVER
        );

        // ID 16.
        INSTANCE.registerMessage(
                PacketToggleMotocaretteEngine.Handler.class,
                PacketToggleMotocaretteEngine.class,
                packetId++,
                Side.SERVER
        );

        // ID 17, the last motocarette message in this group.
        INSTANCE.registerMessage(
                PacketMotocaretteControls.Handler.class,
                PacketMotocaretteControls.class,
                packetId++,
                Side.SERVER
        );

        // ID 18.
        INSTANCE.registerMessage(
                PacketStartRush.Handler.class,
                PacketStartRush.class,
                packetId++,
                Side.SERVER
        );

        // ID 19, the last server message before the assembly pair.
        INSTANCE.registerMessage(
                PacketRepairVehicle.Handler.class,
                PacketRepairVehicle.class,
                packetId++,
                Side.SERVER
        );

        // ================= ASSEMBLY PACKETS =================
        INSTANCE.registerMessage(
                PacketAssemblyTick.Handler.class, 
                PacketAssemblyTick.class, 
                packetId++, 
                Side.SERVER
        );

        // ID 21; PacketAssemblyTick above it has 20.
        INSTANCE.registerMessage(
                PacketAssemblyReset.Handler.class, 
                PacketAssemblyReset.class, 
                packetId++, 
                Side.SERVER
        );

        // ================= POSITION SYNC PACKETS =================
        INSTANCE.registerMessage(
                PacketTankPositionHandler.class, 
                PacketTankPosition.class, 
                packetId++, 
                Side.SERVER
        );

        // ID 23, after PacketTankPosition at 22. The position messages use standalone handler
        // classes from the handlers package rather than nested Handler classes. The
        // server-to-client counterpart is a different message class registered as ID 44.
        INSTANCE.registerMessage(
                PacketMotocarettePositionHandler.class, 
                PacketMotocarettePositionC2S.class, 
                packetId++, 
                Side.SERVER
        );

        // ================= ROOF PACKETS =================
        INSTANCE.registerMessage(
                PacketToggleRoof.Handler.class, 
                PacketToggleRoof.class, 
                packetId++, 
                Side.SERVER
        );

        // ================= GUI PACKETS =================
        INSTANCE.registerMessage(
                PacketOpenVehicleGui.Handler.class, 
                PacketOpenVehicleGui.class, 
                packetId++, 
                Side.SERVER
        );

        // The gunner's zoom goes to the server as well, under the same ID as its client
        // registration below, so no ID after it moves.
        INSTANCE.registerMessage(
                PacketSyncTankStateHandler.class,
                PacketSyncTankState.class,
                packetId,
                Side.SERVER
        );

        // ================= CLIENT-BOUND =================
        {

            // Registered on both sides: the server sends these, the client handles them. Numbering continues after
            // PacketToggleRoof (24) and PacketOpenVehicleGui (25), so this block occupies IDs 26
            // through 44, starting with this one. Adding a server message anywhere above shifts
            // all of them.
            INSTANCE.registerMessage(
                    PacketSyncTankStateHandler.class,
                    PacketSyncTankState.class,
                    packetId++,
                    Side.CLIENT
            );

            // ID 27, after the client registration of PacketSyncTankState at 26. Side.CLIENT means
            // the handler runs on the client, so this message travels from the server to clients.
            INSTANCE.registerMessage(
                    PacketSyncAssemblerHandler.class,
                    PacketSyncAssembler.class,
                    packetId++,
                    Side.CLIENT
            );

            // ID 28.
            INSTANCE.registerMessage(
                    PacketSyncCrewHandler.class,
                    PacketSyncCrew.class,
                    packetId++,
                    Side.CLIENT
            );

            // ID 29.
            INSTANCE.registerMessage(
                    PacketSpawnMuzzleSmokeHandler.class,
                    PacketSpawnMuzzleSmoke.class,
                    packetId++,
                    Side.CLIENT
            );

            // ID 30.
            INSTANCE.registerMessage(
                    PacketSyncClimbStateHandler.class,
                    PacketSyncClimbState.class,
                    packetId++,
                    Side.CLIENT
            );

            // ID 31.
            INSTANCE.registerMessage(
                    PacketSyncHorseCrateHandler.class,
                    PacketSyncHorseCrate.class,
                    packetId++,
                    Side.CLIENT
            );

            // ID 32.
            INSTANCE.registerMessage(
                    PacketSpawnParticleHandler.class,
                    PacketSpawnParticle.class,
                    packetId++,
                    Side.CLIENT
            );

            // ID 33. Unlike its neighbours in this block, it uses the nested Handler of its own
            // message class.
            INSTANCE.registerMessage(
                    PacketSyncVehicleShell.Handler.class, 
                    PacketSyncVehicleShell.class, 
                    packetId++, 
                    Side.CLIENT
            );

            // ID 34.
            INSTANCE.registerMessage(
                    PacketSpawnBrakingSmokeHandler.class,
                    PacketSpawnBrakingSmoke.class,
                    packetId++,
                    Side.CLIENT
            );

            // ================= TRACK AND DAMAGE PARTICLES =================
            INSTANCE.registerMessage(
                    PacketSpawnTrackParticlesHandler.class,
                    PacketSpawnTrackParticles.class,
                    packetId++,
                    Side.CLIENT
            );

            // ID 36, after PacketSpawnTrackParticles at 35.
            INSTANCE.registerMessage(
                    PacketSpawnDamageParticlesHandler.class,
                    PacketSpawnDamageParticles.class,
                    packetId++,
                    Side.CLIENT
            );

            // ID 37.
            INSTANCE.registerMessage(
                    PacketSyncTankFullStateHandler.class,
                    PacketSyncTankFullState.class,
                    packetId++,
                    Side.CLIENT
            );

            // ID 38.
            INSTANCE.registerMessage(
                    PacketSyncTankRotationHandler.class,
                    PacketSyncTankRotation.class,
                    packetId++,
                    Side.CLIENT
            );

            // ================= IDLE EXHAUST SMOKE =================
            INSTANCE.registerMessage(
                    PacketSpawnIdleExhaustSmokeHandler.class,
                    PacketSpawnIdleExhaustSmoke.class,
                    packetId++,
                    Side.CLIENT
            );

            // ================= BREECH SMOKE =================
            INSTANCE.registerMessage(
                    PacketBreechSmokeHandler.class,
                    PacketBreechSmoke.class,
                    packetId++,
                    Side.CLIENT
            );

            // ================= MOTOCARETTE FULL STATE SYNC =================
            INSTANCE.registerMessage(
                    PacketSyncMotocaretteFullState.Handler.class,
                    PacketSyncMotocaretteFullState.class,
                    packetId++,
                    Side.CLIENT
            );

            // ================= BULLET HIT =================
            INSTANCE.registerMessage(
                    PacketBulletHit.Handler.class,
                    PacketBulletHit.class,
                    packetId++,
                    Side.CLIENT
            );

            // ================= SYNC RUSH STATE =================
            INSTANCE.registerMessage(
                    PacketSyncRushState.Handler.class,
                    PacketSyncRushState.class,
                    packetId++,
                    Side.CLIENT
            );

            // ID 44, the last ID handed out, which leaves packetId at 45. A message appended after
            // this call takes 45 and leaves every existing ID unchanged.
            INSTANCE.registerMessage(
                    PacketMotocarettePositionS2CHandler.class,
                    PacketMotocarettePositionS2C.class,
                    packetId++,
                    Side.CLIENT
            );

        }
    }
}

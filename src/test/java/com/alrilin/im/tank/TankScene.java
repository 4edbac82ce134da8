package com.alrilin.im.tank;

import com.alrilin.im.Game;
import com.alrilin.im.entity.EntityTank;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * One tank on the stone floor and one player beside it: the server's tank and player, and the
 * client's copies of both (same entity ids, as the host keeps them). The host's own work between the
 * two sides — passenger and synced-value updates of the tracked tank — is played by board and syncData.
 */
final class TankScene {
    final WorldServer server;
    final World client;
    final EntityPlayerMP player;
    final EntityPlayer clientPlayer;
    final EntityTank tank;
    final EntityTank clientTank;

    /** A fresh scene: the server world emptied of what earlier scenes left, a tank at (0.5, 64, 0.5) facing +Z. */
    TankScene(double playerX, double playerZ) {
        server = Game.serverWorld();
        server.field_72996_f.clear();
        server.field_73010_i.clear();
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                for (int y = 64; y <= 67; y++) server.func_175698_g(new BlockPos(x, y, z));
            }
        }
        for (KeyBinding key : KeyBinding.ALL) key.setPressed(false);
        client = Game.clientWorld();
        player = Game.serverPlayer(server, playerX, 64, playerZ);
        clientPlayer = Game.clientPlayer(client, playerX, 64, playerZ);
        clientPlayer.setEntityId(player.func_145782_y());
        tank = new EntityTank(server);
        tank.func_70107_b(0.5, 64, 0.5);
        server.func_72838_d(tank);
        clientTank = Game.mirror(tank, client);
        lookAt(tank);
    }

    /** Another player on the server, standing at (x, 64, z). */
    EntityPlayerMP other(String name, double x, double z) {
        EntityPlayerMP other = new EntityPlayerMP(server, name);
        other.func_70107_b(x, 64, z);
        server.func_72838_d(other);
        return other;
    }

    /** Both copies of the player turn to face the entity. */
    void lookAt(Entity target) {
        double dx = target.field_70165_t - player.field_70165_t;
        double dz = target.field_70161_v - player.field_70161_v;
        float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        player.field_70177_z = clientPlayer.field_70177_z = yaw;
    }

    /** The stack in the given hand of both copies of the player (the host keeps the client's inventory in step). */
    void hold(EnumHand hand, ItemStack stack) {
        player.func_184611_a(hand, stack);
        clientPlayer.func_184611_a(hand, stack.func_77946_l());
    }

    /** The client clicks the tank (right mouse), as the host calls it on the client's copy. */
    boolean clickTank(EnumHand hand) {
        return clientTank.func_184230_a(clientPlayer, hand);
    }

    /** Mounts through the player's own click and the host's passenger update on the client. */
    void mount() {
        clickTank(EnumHand.MAIN_HAND);
        board();
    }

    /** The host's passenger update: the client's player rides the client's tank when the server's does. */
    void board() {
        if (player.func_184187_bx() == tank && clientPlayer.func_184187_bx() != clientTank) {
            clientPlayer.func_184205_a(clientTank, true);
        } else if (player.func_184187_bx() != tank && clientPlayer.func_184187_bx() == clientTank) {
            clientPlayer.func_184210_p();
        }
    }

    /** The host's synced-value update of the tracked tank (each tick): the client's copy takes the server's values. */
    void syncData() {
        tank.func_184212_Q().sendTo(clientTank.func_184212_Q());
    }

    /** Server ticks of the tank. */
    void tick(int ticks) {
        Game.tick(tank, ticks);
    }
}

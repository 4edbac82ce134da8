package com.alrilin.im.motocarette;

import com.alrilin.im.Game;
import com.alrilin.im.entity.EntityMotocarette;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * One motocarette at (0.5, 64, 0.5) facing +Z on a stone road that runs 150 blocks along +Z, with
 * Steve on both sides (the client's copy has the server player's id, as the host keeps it). The
 * host's own work between the sides — passenger and synced-value updates — is played by board and
 * track.
 */
final class MotoScene {
    final WorldServer server;
    final World client;
    final EntityPlayerMP player;
    final EntityPlayer clientPlayer;
    final EntityMotocarette moto;
    final EntityMotocarette clientMoto;

    MotoScene() {
        server = Game.serverWorld();
        server.field_72996_f.clear();
        server.field_73010_i.clear();
        for (KeyBinding key : KeyBinding.ALL) key.setPressed(false);
        client = Game.clientWorld();
        for (World world : new World[] {server, client}) {
            for (int x = -2; x <= 3; x++) {
                for (int z = -16; z <= 150; z++) {
                    world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
                }
            }
        }
        player = Game.serverPlayer(server, 3.5, 64, 0.5);
        clientPlayer = Game.clientPlayer(client, 3.5, 64, 0.5);
        clientPlayer.setEntityId(player.func_145782_y());
        moto = new EntityMotocarette(server);
        moto.func_70107_b(0.5, 64, 0.5);
        server.func_72838_d(moto);
        clientMoto = Game.mirror(moto, client);
    }

    /** The stack in one hand of both copies of the player (the host keeps the client's inventory in step). */
    void hold(EnumHand hand, ItemStack stack) {
        player.func_184611_a(hand, stack);
        clientPlayer.func_184611_a(hand, stack.func_77946_l());
    }

    /** The client right-clicks the motocarette, as the host calls it on the client's copy. */
    boolean click() {
        return clientMoto.func_184230_a(clientPlayer, EnumHand.MAIN_HAND);
    }

    /** A sneaking right-click: the client's copy, then the host's use-entity packet on the server's copy. */
    boolean sneakClick() {
        player.func_70095_a(true);
        clientPlayer.func_70095_a(true);
        clientMoto.func_184230_a(clientPlayer, EnumHand.MAIN_HAND);
        boolean result = moto.func_184230_a(player, EnumHand.MAIN_HAND);
        player.func_70095_a(false);
        clientPlayer.func_70095_a(false);
        return result;
    }

    /** The host's passenger update: the client's player rides the client's copy when the server's does. */
    void board() {
        if (player.func_184187_bx() == moto && clientPlayer.func_184187_bx() != clientMoto) {
            clientPlayer.func_184205_a(clientMoto, true);
        } else if (player.func_184187_bx() != moto && clientPlayer.func_184187_bx() == clientMoto) {
            clientPlayer.func_184210_p();
        }
    }

    /** The host's tracker update: the client's copy takes the server's position, yaw and synced values. */
    void track() {
        clientMoto.func_70107_b(moto.field_70165_t, moto.field_70163_u, moto.field_70161_v);
        clientMoto.field_70177_z = moto.field_70177_z;
        moto.func_184212_Q().sendTo(clientMoto.func_184212_Q());
    }

    /** Mounts by a click, fills the boiler with one bucket and the fuel slot with coal, as a driver does. */
    void mountAndFuel() {
        click();
        board();
        track();
        hold(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
        click();
        hold(EnumHand.MAIN_HAND, new ItemStack(Items.field_151044_h, 4));
        click();
        hold(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
    }

    /** X, then the 80-tick start on the server, then the tracker tells the client. */
    void startEngine() {
        Game.press(Game.key("key.tank.engine"));
        Game.tick(moto, 81);
        track();
    }
}

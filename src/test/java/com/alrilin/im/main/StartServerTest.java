package com.alrilin.im.main;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.entity.EntityTank;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** The start on the dedicated server side: the common parts and every message are registered. */
class StartServerTest {
    @Test
    void serverStartRegistersEveryPart() throws Exception {
        StartChecks.startAndCheck(Side.SERVER);

        // A player boards a tank and it runs: the syncs it sends to clients go out without error.
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 2.5, 64, 0.5);
        EntityTank tank = new EntityTank(world);
        tank.func_70107_b(0.5, 64, 0.5);
        world.func_72838_d(tank);
        assertTrue(tank.func_184230_a(player, EnumHand.MAIN_HAND));
        assertSame(tank, player.func_184187_bx());
        Game.tick(tank, 100);
    }
}

package com.alrilin.im.main;

import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.relauncher.Side;

/** The start on the client side: every block, item, entity, tile entity and packet is registered. */
class StartClientTest {
    @Test
    void clientStartRegistersEveryPart() throws Exception {
        StartChecks.startAndCheck(Side.CLIENT);
    }
}

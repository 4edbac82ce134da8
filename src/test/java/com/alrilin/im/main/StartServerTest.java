package com.alrilin.im.main;

import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.relauncher.Side;

/** The start on the dedicated server side: the common parts are registered. */
class StartServerTest {
    @Test
    void serverStartRegistersEveryPart() throws Exception {
        StartChecks.startAndCheck(Side.SERVER);
    }
}

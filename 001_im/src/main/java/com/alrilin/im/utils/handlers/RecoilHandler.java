package com.alrilin.im.utils.handlers;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Handler de recoil da arma: após 5 ticks do tiro, faz a câmera subir 5° e depois voltar
 * suavemente. Suaviza o ajuste para não ficar abrupto.
 */
@SideOnly(Side.CLIENT)
public class RecoilHandler {

    /**
     * The delay counts client ticks: trigger() sets 5, it runs out on the fifth END tick, and the
     * first rise happens on the sixth.
     */
    private static final int RECOIL_DELAY_TICKS = 5;
    private static final float RECOIL_PITCH_DEG = 5.0f;

    // fases: 0 = wait delay, 1 = rising, 2 = falling
    private static final int RISE_TICKS = 2; // ticks para subir
    private static final int FALL_TICKS = 6; // ticks para descer

    /**
     * The rise is 5 / 2 = 2.5° per tick over two ticks. The fall is 5 / 6 ≈ 0.833° per tick over
     * six ticks. Any float residual left after the fall is added back when it ends.
     */
    private static final float RISE_STEP = RECOIL_PITCH_DEG / RISE_TICKS;
    private static final float FALL_STEP = RECOIL_PITCH_DEG / FALL_TICKS;

    /**
     * Pitch is only ever changed by relative steps recorded in appliedPitch. This keeps mouse
     * movement made during the recoil, and lets the total offset be undone exactly.
     */
    private static int phase = -1; // -1 = inactive
    private static float appliedPitch = 0.0f; // total pitch applied above original (positive = up)
    private static int phaseTicksLeft = 0;
    private static boolean active = false;

    public static void trigger() {
        active = true;
        phase = 0;
        appliedPitch = 0.0f;
        phaseTicksLeft = RECOIL_DELAY_TICKS;
    }

    /**
     * Pitch is put back only while a recoil is active and a player exists. The state is cleared in
     * every case.
     */
    public static void reset() {
        if (active) {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71439_g != null) {
                // Ensure we remove any applied pitch to avoid drift
                mc.field_71439_g.field_70125_A += appliedPitch;
            }
        }
        active = false;
        phase = -1;
        appliedPitch = 0.0f;
        phaseTicksLeft = 0;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The client tick fires for both START and END. Filtering to END makes each step happen
        // once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!active) return;

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        if (player == null) {
            // Without a player the pitch cannot be restored. reset() then only clears the state.
            reset();
            return;
        }

        if (phase == 0) {
            // waiting delay
            phaseTicksLeft--;
            if (phaseTicksLeft <= 0) {
                phase = 1;
                phaseTicksLeft = RISE_TICKS;
            }
            return;
        }

        if (phase == 1) {
            // rising: subtract from pitch (Minecraft pitch decreases when looking up)
            player.field_70125_A -= RISE_STEP;
            appliedPitch += RISE_STEP;
            phaseTicksLeft--;
            if (phaseTicksLeft <= 0) {
                phase = 2;
                phaseTicksLeft = FALL_TICKS;
            }
            return;
        }

        if (phase == 2) {
            // falling back down toward 0: add back
            player.field_70125_A += FALL_STEP;
            appliedPitch -= FALL_STEP;
            phaseTicksLeft--;
            if (phaseTicksLeft <= 0) {
                // finalize small residual (if any)
                // ensure exact restoration
                player.field_70125_A += appliedPitch; // restore remaining applied amount
                appliedPitch = 0.0f;
                active = false;
                phase = -1;
            }
            return;
        }
    }
}

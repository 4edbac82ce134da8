package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.utils.RifleState;
import com.alrilin.im.utils.RifleStateHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Handles rifle scope visuals: vignette overlay in scope mode, FOV zoom in, and smooth sensitivity reduction.
 * FOV is smoothed to prevent visual "flicker" or sudden jumps.
 * The player's own FOV and sensitivity are saved and restored when leaving the scope.
 */
@SideOnly(Side.CLIENT)
public class RifleScopeOverlayHandler extends Gui {

    private static final ResourceLocation SCOPE_VIGNETTE = new ResourceLocation("im", "textures/gui/scope_aim.png");
    private static float alpha = 0.0F;
    /**
     * The fade advances once per rendered frame, not per tick. Starting from 0, the vignette
     * reaches full opacity after 7 frames (7 × 0.15 = 1.05, capped at 1).
     */
    private static final float FADE_SPEED = 0.15F;
    private static final float MAX_ALPHA = 1.0F;

    private static final int VIGNETTE_SIZE = 256;

    // Configuração do Zoom Alvo (Valor fixo do FOV quando o zoom é ativado)
    private static final float ZOOM_FOV_TARGET = 15.0F;
    // Multiplicador para FOV fraco (85% do valor original do jogador)
    private static final float WEAK_ZOOM_MULT = 0.85F;

    /**
     * -1 means no FOV is saved. originalSensitivity uses the same sentinel.
     */
    private static float savedFov = -1;
    private static float currentFov = 70.0F;
    // Velocidade de transição do FOV (quanto menor, mais lento/suave).
    private static final float FOV_TRANSITION_SPEED = 0.5F;

    // === CONFIGURAÇÕES DE SENSIBILIDADE ===
    // Sensibilidade aplicada quando zoom está ativo (1.0 = normal, 0.3 = muito lento, 0.5 = lento)
    private static final float SENSITIVITY_MULTIPLIER = 0.15F;

    // Velocidade da transição da sensibilidade (fração do caminho percorrida por tick).
    private static final float SENSITIVITY_TRANSITION_SPEED = 0.08F;

    // Nível atual da sensibilidade (1.0 = normal, 0.15 = zoom total).
    private static float currentSensitivity = 1.0F;
    // Nível alvo da sensibilidade.
    private static float targetSensitivity = 1.0F;

    // Sensibilidade original salva antes do zoom
    private static float originalSensitivity = -1.0F;
    // === FIM DAS CONFIGURAÇÕES DE SENSIBILIDADE ===

    private static boolean isZooming = false;
    private static boolean wasZooming = false;
    
    // === Sons de zoom ===
    private static final float ZOOM_SOUND_VOLUME = 0.8F;
    private static final float ZOOM_SOUND_PITCH_IN = 1.2F;   // Som mais agudo ao entrar
    private static final float ZOOM_SOUND_PITCH_OUT = 0.6F;  // Som mais grave ao sair
    
    // Rastreia qual tipo de zoom está ativo (SCOPE = forte, SNEAKING = fraco)
    private static boolean isStrongZoom = false; // true se exatamente em SCOPE
    private static boolean isWeakZoomActive = false; // só é limpo em reset()

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        
        EntityPlayer player = mc.field_71439_g;
        ItemStack heldItem = player.func_184614_ca();
        
        // Obtém o estado da arma
        RifleState state = RifleStateHelper.getState(player, heldItem);
        
        // Se não está usando rifle, reseta tudo
        if (state == null) {
            // Without a rifle, the FOV is put back at once while sensitivity eases back over
            // several ticks. originalSensitivity stays set until reset(), so a later zoom reuses
            // it instead of capturing a reduced value.
            if (savedFov != -1) {
                mc.field_71474_y.field_74334_X = savedFov;
                savedFov = -1;
            }
            if (originalSensitivity != -1 && currentSensitivity < 1.0f) {
                // Each tick closes 8% of the remaining gap. Starting from 0.15, the first step
                // gives 0.15 + 0.85 × 0.08 = 0.218.
                currentSensitivity += (1.0f - currentSensitivity) * SENSITIVITY_TRANSITION_SPEED;
                if (Math.abs(currentSensitivity - 1.0f) < 0.001f) currentSensitivity = 1.0f;
                mc.field_71474_y.field_74341_c = originalSensitivity * currentSensitivity;
            }
            isZooming = false;
            wasZooming = false;
            isStrongZoom = false;
            return;
        }
        
        // Verifica o estado atual
        boolean shouldStrongZoom = (state == RifleState.SCOPE);
        boolean shouldWeakZoom = (state == RifleState.SNEAKING);
        boolean shouldZoom = shouldStrongZoom || shouldWeakZoom;

        // Toca o som de zoom ao entrar/sair, apenas com luneta óptica
        if (shouldZoom != wasZooming) {
            wasZooming = shouldZoom;
            if (shouldZoom) {
                if (hasOpticalScope(mc.field_71439_g)) {
                    playZoomSound(mc, ZOOM_SOUND_PITCH_IN);
                }
            } else if (hasOpticalScope(mc.field_71439_g)) {
                playZoomSound(mc, ZOOM_SOUND_PITCH_OUT);
            }
        }
        
        // Atualiza o tipo de zoom ANTES de calcular targetSensitivity
        boolean typeChanged = shouldStrongZoom != isStrongZoom;
        
        // A change of zoom type enters here too. savedFov is captured only while it is -1, so the
        // weak zoom still scales the player's own FOV, not an already zoomed one.
        if (shouldZoom != isZooming || typeChanged) {
            isZooming = shouldZoom;
            isStrongZoom = shouldStrongZoom;
            
            if (isZooming) {
                if (savedFov == -1) {
                    savedFov = mc.field_71474_y.field_74334_X;
                }
                if (originalSensitivity == -1) {
                    originalSensitivity = mc.field_71474_y.field_74341_c;
                }
                // SINGLE SOURCE OF TRUTH: define target sensitivity on state change
                targetSensitivity = shouldStrongZoom ? SENSITIVITY_MULTIPLIER : 1.0f;
                // Starting from the current setting lets a switch from strong to weak zoom ease
                // out of the zoomed FOV instead of jumping.
                currentFov = mc.field_71474_y.field_74334_X;
            } else {
                targetSensitivity = 1.0f;
                // Leaving zoom restores the saved FOV immediately and clears it.
                if (savedFov != -1) {
                    mc.field_71474_y.field_74334_X = savedFov;
                    savedFov = -1;
                }
            }
        }
        
        // === TRANSIÇÃO SUAVE DA SENSIBILIDADE ===
        // Transiciona currentSensitivity -> targetSensitivity na velocidade SENSITIVITY_TRANSITION_SPEED
        if (isZooming || currentSensitivity < 1.0f) {
            currentSensitivity += (targetSensitivity - currentSensitivity) * SENSITIVITY_TRANSITION_SPEED;
            
            // Snap ao valor final para economizar processamento e evitar floats minúsculos
            if (Math.abs(currentSensitivity - targetSensitivity) < 0.001f) {
                currentSensitivity = targetSensitivity;
            }
            
            // Aplica a sensibilidade calculada pela transição
            if (originalSensitivity != -1) {
                mc.field_71474_y.field_74341_c = originalSensitivity * currentSensitivity;
            }
        }
        
        // Transição suave do FOV (zoom in/out)
        if (isZooming) {
            float targetFov;
            
            if (isStrongZoom) {
                // Zoom FORTE: usa FOV fixo de 15
                targetFov = ZOOM_FOV_TARGET;
            } else {
                // Zoom FRACO: usa savedFov (o valor que o jogador ajustou) 
                // e reduz por 15%
                float sourceFov = (savedFov != -1) ? savedFov : mc.field_71474_y.field_74334_X;
                // For example, a saved FOV of 70 gives 59.5.
                targetFov = sourceFov * WEAK_ZOOM_MULT;
            }
            
            // Each tick moves half the remaining gap. From 70 toward 15 the FOV goes 42.5, 28.75,
            // 21.9, … and snaps once it is within 0.1, about ten ticks in.
            currentFov += (targetFov - currentFov) * FOV_TRANSITION_SPEED;
            // Margem de erro para parar o processamento se já estiver quase no destino
            if (Math.abs(currentFov - targetFov) < 0.1f) currentFov = targetFov;
            
            mc.field_71474_y.field_74334_X = currentFov;
        } else {
            // Transição suave de volta (zoom out)
            if (savedFov != -1) {
                currentFov += (savedFov - currentFov) * FOV_TRANSITION_SPEED;
                if (Math.abs(currentFov - savedFov) < 0.1f) {
                    currentFov = savedFov;
                    mc.field_71474_y.field_74334_X = savedFov;
                    savedFov = -1;
                } else {
                    mc.field_71474_y.field_74334_X = currentFov;
                }
            }
        }
    }
    
    // === Função auxiliar para tocar o som de zoom ===
    private static void playZoomSound(Minecraft mc, float pitch) {
        // No sound is played without a world and a player to play it at.
        if (mc.field_71441_e == null || mc.field_71439_g == null) return;
        mc.field_71441_e.func_184148_a(
            mc.field_71439_g,
            mc.field_71439_g.field_70165_t,
            mc.field_71439_g.field_70163_u,
            mc.field_71439_g.field_70161_v,
            SoundEvents.field_193780_J,
            SoundCategory.PLAYERS,
            ZOOM_SOUND_VOLUME,
            pitch
        );
    }
    
    /**
     * Both hands are checked, although the zoom state itself is derived from the main-hand item.
     */
    private boolean hasOpticalScope(EntityPlayer player) {
        ItemStack mainHand = player.func_184614_ca();
        ItemStack offHand = player.func_184592_cb();
        
        // Verifica mainHand
        if (mainHand.func_77973_b() instanceof ItemMechanicRifle) {
            ItemMechanicRifle rifle = (ItemMechanicRifle) mainHand.func_77973_b();
            if (rifle.hasMod(mainHand, "optical_scope")) {
                return true;
            }
        }
        
        // Verifica offHand
        if (offHand.func_77973_b() instanceof ItemMechanicRifle) {
            ItemMechanicRifle rifle = (ItemMechanicRifle) offHand.func_77973_b();
            if (rifle.hasMod(offHand, "optical_scope")) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * This handler stays empty: FOV is written directly to the game setting in the tick handler.
     */
    @SubscribeEvent
    public void onFOVUpdate(FOVUpdateEvent event) {
        // O FOV é gerenciado inteiramente no tick.
    }

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Pre event) {
        // Hooking only the hotbar's Pre phase draws the vignette once per frame, before the
        // hotbar, so the hotbar is painted on top of it.
        if (event.getType() != RenderGameOverlayEvent.ElementType.HOTBAR) return;
        
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        
        // Mostra overlay SOMENTE quando em scope mode com zoom forte
        boolean showVignette = isZooming && isStrongZoom;
        
        if (showVignette) {
            alpha = Math.min(MAX_ALPHA, alpha + FADE_SPEED);
        } else {
            alpha = Math.max(0.0F, alpha - FADE_SPEED);
        }

        if (alpha > 0.01F) {
            renderScope(event.getResolution(), alpha);
        }
    }

    private void renderScope(ScaledResolution resolution, float currentAlpha) {
        Minecraft mc = Minecraft.func_71410_x();
        
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        // Blending with SRC_ALPHA / ONE_MINUS_SRC_ALPHA lets currentAlpha fade the whole texture.
        // The calls at the end of the method undo the state set here.
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179097_i();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, currentAlpha);
        
        mc.func_110434_K().func_110577_a(SCOPE_VIGNETTE);
        
        // Escala proporcional à largura mantendo padrão de 256x256
        int screenWidth = resolution.func_78326_a();
        int screenHeight = resolution.func_78328_b();
        int targetWidth = screenWidth;
        // The square is drawn at full screen width and centred vertically. On a 480×270 scaled
        // screen, y = (270 − 480) / 2 = −105, so the top and bottom are cut off instead of the
        // image being stretched.
        int targetHeight = screenWidth;
        int x = 0;
        int y = (screenHeight - targetHeight) / 2;

        // Desenha mantendo proporção; moldura transparente preenche sem esticar
        func_152125_a(x, y, 0, 0, VIGNETTE_SIZE, VIGNETTE_SIZE, targetWidth, targetHeight, (float) VIGNETTE_SIZE, (float) VIGNETTE_SIZE);
        
        GlStateManager.func_179126_j();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
    
    /**
     * FOV and sensitivity are restored only when a player exists. Every zoom flag and level is
     * then cleared, and currentFov goes back to 70.
     */
    public static void reset() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null) {
            if (savedFov != -1) {
                mc.field_71474_y.field_74334_X = savedFov;
                savedFov = -1;
            }
            if (mc.field_71474_y.field_74341_c != originalSensitivity && originalSensitivity != -1) {
                mc.field_71474_y.field_74341_c = originalSensitivity;
            }
        }
        isZooming = false;
        wasZooming = false;
        isStrongZoom = false;
        isWeakZoomActive = false;
        alpha = 0.0F;
        currentFov = 70.0F;
        currentSensitivity = 1.0F;
        targetSensitivity = 1.0F;
        originalSensitivity = -1.0F;
    }
}

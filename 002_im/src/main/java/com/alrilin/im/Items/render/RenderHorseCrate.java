package com.alrilin.im.Items.render;

import com.alrilin.im.Items.models.Horse_crate_equipment;
import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderHorse;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only, because it loads models and issues GL calls.
 */
@SideOnly(Side.CLIENT)
public class RenderHorseCrate extends RenderHorse {

    /**
     * Crate texture, bound just before the crate model is drawn.
     */
    private static final ResourceLocation CRATE_TEXTURE = new ResourceLocation("im", "textures/entity/horse/horse_crate.png");
    private final Horse_crate_equipment crateModel = new Horse_crate_equipment();

    // Transform variables
    private static float BASE_HEIGHT = 2.2F; // height above horse back; increase to move up
    /**
     * These offsets are read on every frame, so changing them moves all crates at once.
     */
    private static float FORWARD_OFFSET = 0.0F; // shift along horse's facing direction (positive = forward)
    private static float SIDE_OFFSET = 0.0F; // shift left/right relative to horse
    private static float SCALE = 1.0F; // scale of crate model

    /**
     * Horse renderer that draws the normal horse and then, when the crate capability reports a
     * crate, an extra crate model on its back.
     */
    public RenderHorseCrate(RenderManager renderManager) {
        super(renderManager);
    }

    /**
     * The crate model is shared by every horse this renderer draws, so its crate type is set again
     * for each horse before drawing.
     */
    public void doRender(EntityHorse horse, double x, double y, double z, float entityYaw, float partialTicks) {
        // Render the horse itself first
        super.func_76986_a(horse, x, y, z, entityYaw, partialTicks);

        // Check if the horse has an equipped crate via capability
        ICrateCapability cap = horse.getCapability(CrateCapabilityProvider.CRATE_CAP, null);

        // A horse with no capability, or with no crate, gets only the normal horse render.
        if (cap != null && cap.hasCrate()) {
            String crateType = cap.getCrateType();
            crateModel.setCrateType(crateType);

            // Pushes the matrix; the matching pop at the end keeps these transforms from reaching
            // later renders.
            GlStateManager.func_179094_E();

            // --- placement: lift model onto the horse back and apply smooth yaw ---
            // small base lift
            GlStateManager.func_179137_b(x, y + 0.10D, z);

            // standard smooth yaw interpolation
            float horseYaw = horse.field_70760_ar + (horse.field_70761_aq - horse.field_70760_ar) * partialTicks;
            // Yaw is blended between the previous and current body yaw by partialTicks. With 10
            // and 20 at 0.5 that gives 15, so the crate turns smoothly between ticks.
            GlStateManager.func_179114_b(-horseYaw, 0.0F, 1.0F, 0.0F);

            // if foal (child) scale down translation/scale to match baby horse
            if (horse.func_70631_g_()) {
                // Foals get a lower position and half scale so the crate fits the smaller body.
                GlStateManager.func_179109_b(0.0F, 0.5F, 0.0F);
                GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
            }
            // apply offsets (X, Y, Z)
            // X = side (left/right), Y = height, Z = forward (positive = forward)
            GlStateManager.func_179109_b(SIDE_OFFSET, BASE_HEIGHT, FORWARD_OFFSET);
            // Scale is applied after the offset translation, so the offsets are not scaled by
            // SCALE.
            GlStateManager.func_179152_a(SCALE, SCALE, SCALE);

            // flip the model upside down
            GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);

            // Texture, rescale normal and blend state are set just before the draw and undone just
            // after it.
            func_110776_a(CRATE_TEXTURE);
            GlStateManager.func_179091_B();
            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(
                    GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

            // 0.0625 is 1/16, the usual scale for one model pixel.
            crateModel.func_78088_a(horse, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);

            // Restore previous GL state
            GlStateManager.func_179084_k();
            // Cleanup runs in reverse order of setup and ends with the matrix pop.
            GlStateManager.func_179101_C();
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Every horse using this renderer gets the chestnut texture, whatever its own variant.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityHorse entity) {
        // Default horse texture
        return new ResourceLocation("textures/entity/horse/horse_chestnut.png");
    }

    /**
     * Routes the standard render entry point through doRender so the crate is added to every
     * render of the horse.
     */
    @Override
    public void func_76986_a(EntityHorse horse, double x, double y, double z, float entityYaw, float partialTicks) {
        doRender(horse, x, y, z, entityYaw, partialTicks);
    }
}

/*
 * Draws a crate model on a horse. The horse is rendered normally first, then the crate model is
 * drawn if the horse's crate capability reports a crate, using the crate type read from that
 * capability. The crate is placed at the render position, turned to the horse's interpolated body
 * yaw and shrunk for foals. It is then moved and scaled by the static offsets and drawn with alpha
 * blending. All three render overloads cast their entity to EntityHorse and share the one doRender
 * path.
 */
package com.alrilin.im.Items.render;

import com.alrilin.im.Items.models.Horse_crate_equipment;
import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderHorse;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderHorseCrate extends RenderHorse {

    private static final ResourceLocation CRATE_TEXTURE = new ResourceLocation("im", "textures/entity/horse/horse_crate.png");

    /**
     * One model instance is shared by every horse drawn. Its crate type is reset before each draw,
     * so between draws it holds the type of the last horse rendered.
     */
    private final Horse_crate_equipment crateModel = new Horse_crate_equipment();

    // Configuration for vanilla horse
    // BASE_HEIGHT: Y-axis position (how high the crate sits on the horse's body)
    // FORWARD_OFFSET: Z-axis position
    // SIDE_OFFSET: X-axis position
    // SCALE: Size of the crate (1.0 = default, 0.5 = half size, 2.0 = double size)
    private static float BASE_HEIGHT = 2.2f;
    private static float FORWARD_OFFSET = 0.0f;
    private static float SIDE_OFFSET = 0.0f;
    private static float SCALE = 1.0f;

    public RenderHorseCrate(RenderManager renderManager) {
        super(renderManager);
    }

    public void doRender(EntityHorse horse, double x, double y, double z, float entityYaw, float partialTicks) {
        // A super call is bound non-virtually, so this draws the horse through the parent and does
        // not loop back into the overloads below.
        super.func_76986_a(horse, x, y, z, entityYaw, partialTicks);
        ICrateCapability cap = horse.getCapability(CrateCapabilityProvider.CRATE_CAP, null);
        if (cap != null && cap.hasCrate()) {
            String crateType = cap.getCrateType();
            this.crateModel.setCrateType(crateType);
            // This push is matched by the pop at the end, so every translate, rotate and scale
            // below affects only the crate.
            GlStateManager.func_179094_E();
            // Position at horse location
            GlStateManager.func_179137_b(x, y + 0.1D, z);
            // Rotate to match horse's body rotation
            float yaw = horse.field_70760_ar + (horse.field_70761_aq - horse.field_70760_ar) * partialTicks;
            GlStateManager.func_179114_b(-yaw, 0.0F, 1.0F, 0.0F);

            // For a child horse the crate is raised 0.5 and halved on every axis before the
            // configured offsets are applied. Those offsets are therefore halved too: BASE_HEIGHT
            // 2.2 moves the crate up by 1.1.
            if (horse.func_70631_g_()) {
                GlStateManager.func_179109_b(0.0F, 0.5F, 0.0F);
                GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
            }

            // Apply configurable position and scale
            GlStateManager.func_179109_b(SIDE_OFFSET, BASE_HEIGHT, FORWARD_OFFSET);
            GlStateManager.func_179152_a(SCALE, SCALE, SCALE);

            // Flip model right-side up
            GlStateManager.func_179114_b(180.0f, 1.0F, 0.0f, 0.0f);

            // The texture must be bound before the model renders, because the model draws with
            // whatever texture is current.
            this.func_110776_a(CRATE_TEXTURE);

            // Normal rescaling compensates for the scale calls above, and blending with SRC_ALPHA
            // lets transparent texels in the crate texture show through.
            GlStateManager.func_179091_B();
            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

            // The final argument 0.0625 is one sixteenth, the per-pixel unit that model boxes are
            // built in.
            crateModel.func_78088_a(horse, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);

            // The blend and normal-rescale states are turned off before the matrix pop, so later
            // renders start from the state they expect.
            GlStateManager.func_179084_k();
            GlStateManager.func_179101_C();
            GlStateManager.func_179121_F();
        }
    }

    @Override
    public void func_76986_a(EntityLiving living, double x, double y, double z, float entityYaw, float partialTicks) {
        // The entity is cast to EntityHorse without a check, so this renderer works only for
        // entities that are horses. Any other entity throws ClassCastException.
        doRender((EntityHorse) living, x, y, z, entityYaw, partialTicks);
    }

    public void func_76986_a(EntityLivingBase base, double x, double y, double z, float entityYaw, float partialTicks) {
        doRender((EntityHorse) base, x, y, z, entityYaw, partialTicks);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        doRender((EntityHorse) entity, x, y, z, entityYaw, partialTicks);
    }
}

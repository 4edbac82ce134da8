/*
 * Replaces the vanilla crosshair with a rifle-specific one while an ItemMechanicRifle is held in
 * either hand. The overlay handler bails out for other overlay elements, for a missing player and
 * for a non-zero view setting. It then cancels the vanilla draw before asking RifleStateHelper for
 * the rifle state, so a null state leaves no crosshair at all. renderCrosshair maps the state to a
 * cell of the 256×256 sprite sheet and draws it centred on the scaled screen with alpha blending,
 * pushing and popping GL state around the draw.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.utils.RifleState;
import com.alrilin.im.utils.RifleStateHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 准星渲染处理器
 * 拦截原版准星并替换为自定义准星
 *
 * 使用 spring.png 精灵表中的区域：
 * V=48 一行：标准、奔跑、突击和防御准星（32×32）
 * V=80 一行：手雷准星（32×48）
 */
@SideOnly(Side.CLIENT)
public class CrosshairHandler extends Gui {

    /**
     * Every crosshair cell comes from this one sheet, so its real pixel size must equal TEX_SIZE
     * for the UV offsets below to land on the right pixels.
     */
    private static final ResourceLocation CROSSHAIR_TEXTURE =
        new ResourceLocation("im", "textures/gui/spring.png");

    // 显示尺寸
    private static final int SIZE = 32;
    // 纹理尺寸
    private static final int TEX_SIZE = 256;

    // UV参数 - spring.png精灵表
    private static final int UV_ACCURACY_1_U = 64;
    /**
     * Cells step 32 pixels apart in U, so each SIZE-wide cell sits beside the previous one without
     * overlap.
     */
    private static final int UV_ACCURACY_1_V = 48;
    private static final int UV_ACCURACY_2_U = 96;
    private static final int UV_ACCURACY_2_V = 48;
    private static final int UV_ACCURACY_3_U = 128;
    private static final int UV_ACCURACY_3_V = 48;
    private static final int UV_ACCURACY_4_U = 160;
    private static final int UV_ACCURACY_4_V = 48;

    // 突击与防御准星
    private static final int UV_RUSH_U = 192;
    private static final int UV_RUSH_V = 48;
    private static final int UV_BLOCK_U = 224;
    private static final int UV_BLOCK_V = 48;

    // 手雷准星
    private static final int UV_GRENADE_U = 64;
    /**
     * The grenade cell starts at V=80, just below the 32-high row at V=48, and covers V 80 to 127.
     */
    private static final int UV_GRENADE_V = 80;
    private static final int GRENADE_HEIGHT = 48;    // 手雷图标高度为48

    @SubscribeEvent
    public void onRenderCrosshair(RenderGameOverlayEvent.Pre event) {
        // The Pre event fires for each overlay element, and every element except the crosshair is
        // left untouched.
        if (event.getType() != RenderGameOverlayEvent.ElementType.CROSSHAIRS) return;

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        if (player == null) return;

        // 只在第一人称下处理
        if (mc.field_71474_y.field_74320_O != 0) return;

        // 检查手中是否有机械步枪
        ItemStack rifleStack = getRifleStack(player);
        // The main hand is checked before the off hand; with neither holding the rifle, the
        // vanilla crosshair draws as usual.
        if (rifleStack == null) return;

        // 取消原版准星
        event.setCanceled(true);

        // 获取当前状态
        RifleState state = RifleStateHelper.getState(player, rifleStack);
        // The vanilla crosshair was already cancelled above, so a null state means nothing is
        // drawn this frame.
        if (state == null) return;

        // 渲染自定义准星
        renderCrosshair(event.getResolution(), state);
    }

    /**
     * 获取手中的机械步枪ItemStack
     */
    private ItemStack getRifleStack(EntityPlayer player) {
        ItemStack mainHand = player.func_184614_ca();
        // The test is instanceof on the stack's item, so subclasses of ItemMechanicRifle also get
        // the custom crosshair.
        if (mainHand.func_77973_b() instanceof ItemMechanicRifle) return mainHand;
        ItemStack offHand = player.func_184592_cb();
        if (offHand.func_77973_b() instanceof ItemMechanicRifle) return offHand;
        return null;
    }

    /**
     * 渲染准星
     */
    private void renderCrosshair(ScaledResolution res, RifleState state) {
        Minecraft mc = Minecraft.func_71410_x();

        // Centre in scaled GUI units, the same units the draw call uses; integer division
        // truncates, e.g. a width of 427 gives 213.
        int centerX = res.func_78326_a() / 2;
        int centerY = res.func_78328_b() / 2;

        // 根据状态选择UV和高度
        int uvX, uvY, height;

        // SNEAKING and SCOPE share the first accuracy cell, and any state without its own case
        // falls back to the STANDARD cell.
        switch (state) {
            case SNEAKING:
            case SCOPE:
                uvX = UV_ACCURACY_1_U;
                uvY = UV_ACCURACY_1_V;
                height = SIZE;
                break;
            case STANDARD:
                uvX = UV_ACCURACY_2_U;
                uvY = UV_ACCURACY_2_V;
                height = SIZE;
                break;
            case RUNNING:
                uvX = UV_ACCURACY_3_U;
                uvY = UV_ACCURACY_3_V;
                height = SIZE;
                break;
            case RUSH:
                uvX = UV_RUSH_U;
                uvY = UV_RUSH_V;
                height = SIZE;
                break;
            case BLOCK:
                uvX = UV_BLOCK_U;
                uvY = UV_BLOCK_V;
                height = SIZE;
                break;
            case GRENADE:
                // 手雷准星图标高度为48
                uvX = UV_GRENADE_U;
                uvY = UV_GRENADE_V;
                // With height 48 the top edge becomes centerY - 24 instead of centerY - 16, which
                // keeps the taller icon vertically centred.
                height = GRENADE_HEIGHT;
                break;
            default:
                uvX = UV_ACCURACY_2_U;
                uvY = UV_ACCURACY_2_V;
                height = SIZE;
                break;
        }

        // 绘制准星纹理
        GlStateManager.func_179094_E();
        // Source-alpha blending lets the transparent pixels of the sprite show the world behind
        // them.
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(
            GlStateManager.SourceFactor.SRC_ALPHA,
            GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA
        );
        // Colour is reset to opaque white so a tint left by earlier rendering does not colour the
        // sprite.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // The texture must be bound before the draw call, which samples whatever texture is
        // currently bound.
        mc.func_110434_K().func_110577_a(CROSSHAIR_TEXTURE);

        // 从精灵表中截取 SIZE×height 的区域绘制
        // (x, y, uOffset, vOffset, width, height, textureWidth, textureHeight)
        func_146110_a(
            centerX - SIZE / 2, centerY - height / 2,
            uvX, uvY,
            SIZE, height,
            TEX_SIZE, TEX_SIZE
        );

        // Blending is turned off and colour reset before the matrix pop, so this draw's settings
        // do not carry into later rendering.
        GlStateManager.func_179084_k();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }
}

/*
 * Forces an aiming pose on the player model while the main hand holds an ItemMechanicRifle. The
 * render-player pre and post events and the living post event all pass the renderer's main model
 * to applyPose. applyPose leaves the pose alone for the local player in first-person view and
 * otherwise sets arm and body rotations directly.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.ItemMechanicRifle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        applyPose(event.getEntityPlayer(), event.getRenderer().func_177087_b());
    }

    @SubscribeEvent
    public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
        applyPose(event.getEntityPlayer(), event.getRenderer().func_177087_b());
    }

    @SubscribeEvent
    public static void onRenderLivingPost(RenderLivingEvent.Post event) {
        if (!(event.getEntity() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntity();
        // The cast to ModelBiped throws ClassCastException if a player's renderer uses any other
        // model type.
        ModelBiped model = (ModelBiped) event.getRenderer().func_177087_b();

        applyPose(player, model);
    }

    private static void applyPose(EntityPlayer player, ModelBiped model) {
        Minecraft mc = Minecraft.func_71410_x();

        // Для рендера от первого лица игрока пропускаем позу тела
        if (player == mc.field_71439_g && mc.field_71474_y.field_74320_O == 0) {
            return;
        }

        ItemStack mainHand = player.func_184614_ca();
        // Only a rifle in the main hand triggers the pose. Otherwise this method changes no
        // rotation.
        if (!mainHand.func_190926_b() && mainHand.func_77973_b() instanceof ItemMechanicRifle) {
            // Позиция рук для винтовки
            model.field_178723_h.field_78795_f = (float) Math.toRadians(-90);
            model.field_178723_h.field_78796_g = 0.0F;
            model.field_178723_h.field_78808_h = 0.0F;

            model.field_178724_i.field_78795_f = (float) Math.toRadians(-90);
            model.field_178724_i.field_78796_g = 0.0F;
            model.field_178724_i.field_78808_h = (float) Math.toRadians(30);

            // The -5 degree value is about -0.087 radians on field_78115_e.
            model.field_78115_e.field_78795_f = (float) Math.toRadians(-5);
        }
    }
}

/*
 * After each player is rendered on the client, sets fixed arm and body rotations on the renderer's
 * model when that player holds an ItemMechanicRifle in the main hand. The local client's own
 * player is excluded, so only other players get the pose. The angles are rewritten from constants
 * on every frame, and one debug line is printed per posed player.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.Items.ItemMechanicRifle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
        EntityPlayer player = event.getEntityPlayer();

        // This is a reference comparison with the client's own player entity, the same object the
        // overlay handlers use as the viewing player.
        if (player == Minecraft.func_71410_x().field_71439_g) return;

        ItemStack mainHand = player.func_184614_ca();

        // An empty main hand still returns a stack whose item is not a rifle, so no null check is
        // needed here.
        if (mainHand.func_77973_b() instanceof ItemMechanicRifle) {
            // ModelPlayer extends ModelBiped, so the casts through Object always succeed and give
            // access to the limb fields.
            ModelPlayer playerModel = event.getRenderer().func_177087_b();

            // Правая рука - ближе к телу, свободно опущена
            ((ModelBiped)(Object)playerModel).field_178723_h.field_78795_f = (float) Math.toRadians(15);  // Поднята немного вперед
            ((ModelBiped)(Object)playerModel).field_178723_h.field_78796_g = (float) Math.toRadians(-35);  // Ближе к телу
            ((ModelBiped)(Object)playerModel).field_178723_h.field_78808_h = (float) Math.toRadians(0);

            // Левая рука - ближе к центру, держит оружие
            ((ModelBiped)(Object)playerModel).field_178724_i.field_78795_f = (float) Math.toRadians(15);  // Поднята немного вперед
            ((ModelBiped)(Object)playerModel).field_178724_i.field_78796_g = (float) Math.toRadians(35);   // Ближе к центру
            ((ModelBiped)(Object)playerModel).field_178724_i.field_78808_h = (float) Math.toRadians(0);

            ((ModelBiped)(Object)playerModel).field_78115_e.field_78795_f = (float) Math.toRadians(-5);

            // This prints the value just set: 15 degrees becomes about 0.2618 radians.
            System.out.println("Pose applied - RightArm X: " + ((ModelBiped)(Object)playerModel).field_178723_h.field_78795_f);
        }
    }
}

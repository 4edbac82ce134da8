/*
 * Shows tank stats next to the crosshair when the targeted entity is an EntityTank and the main
 * hand holds a matching item. onRenderOverlay filters the ray-trace target and held stack,
 * getInfoText picks water, fuel or health text by item, and renderHUD splits that text on newlines
 * and draws each line.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitItems;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@SideOnly(Side.CLIENT)
public class TankInfoOverlayHandler {

    /**
     * Captured once, when the handler is constructed.
     */
    private final Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Text event) {
        if (mc.field_71476_x == null) return;
        // Only entity hits count; block hits and misses exit here.
        if (mc.field_71476_x.field_72313_a != RayTraceResult.Type.ENTITY) return;
        if (!(mc.field_71476_x.field_72308_g instanceof EntityTank)) return;

        EntityTank tank = (EntityTank) mc.field_71476_x.field_72308_g;
        EntityPlayer player = mc.field_71439_g;

        if (player == null) return;
        ItemStack heldItem = player.func_184614_ca();
        // An empty main hand shows nothing.
        if (heldItem.func_190926_b()) return;

        String text = getInfoText(tank, heldItem);
        if (text == null) return;

        renderHUD(event.getResolution(), text);
    }

    /**
     * Checks run in order and the first match wins; returning null means no overlay is drawn.
     */
    private String getInfoText(EntityTank tank, ItemStack heldItem) {
        Item item = heldItem.func_77973_b();


        // Any ItemBucket, or Items.field_151133_ar, shows water.
        if (item instanceof ItemBucket || item == Items.field_151133_ar) {
            return I18n.func_135052_a("tank.info.water") + ":\n"
                    + I18n.func_135052_a("tank.info.water_value") + " " + tank.getCurrentWater() + "/" + tank.getMaxWater();
        }


        if (item == Items.field_151044_h) {
            return I18n.func_135052_a("tank.info.fuel") + ":\n"
                    + I18n.func_135052_a("tank.info.fuel_value") + ": " + tank.getCurrentFuel() + "/" + tank.getMaxFuel();
        }


        // Log blocks held as items show fuel, the same as Items.field_151044_h.
        if (item instanceof ItemBlock) {
            Block block = ((ItemBlock) item).func_179223_d();
            if (block instanceof BlockLog) {
                return I18n.func_135052_a("tank.info.fuel") + ":\n"
                        + I18n.func_135052_a("tank.info.fuel_value") + ": " + tank.getCurrentFuel() + "/" + tank.getMaxFuel();
            }
        }


        if (item == InitItems.IRON_PLATE || item == InitItems.DURABRONZE_PLATE) {
            return I18n.func_135052_a("tank.info.health") + "\n"
                    + I18n.func_135052_a("tank.info.health_value") + ": " +
                    (int)tank.func_110143_aJ() + "/" + (int)tank.func_110138_aP();
        }


        // Besides the two plates matched by identity, any stack registered in the ore dictionary
        // as "plateIron" shows health.
        if (isIronPlate(heldItem)) {
            return I18n.func_135052_a("tank.info.health") + "\n"
                    + I18n.func_135052_a("tank.info.health_value") + ": " +
                    (int)tank.func_110143_aJ() + "/" + (int)tank.func_110138_aP();
        }

        return null;
    }

    /**
     * Scans every ore id of the stack for the name "plateIron"; an empty stack returns false
     * without a lookup.
     */
    private boolean isIronPlate(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        int[] oreIds = OreDictionary.getOreIDs(stack);
        for (int oreId : oreIds) {
            String oreName = OreDictionary.getOreName(oreId);
            if (oreName.equals("plateIron")) {
                return true;
            }
        }
        return false;
    }

    private void renderHUD(ScaledResolution res, String text) {
        FontRenderer font = mc.field_71466_p;
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO
        );

        // The text is anchored 10 px right of and 20 px above the screen centre.
        int x = res.func_78326_a() / 2 + 10;
        int y = res.func_78328_b() / 2 - 20;
        int color = 0xDEB887;

        String[] lines = text.split("\n");
        for (String line : lines) {
            font.func_175063_a(line, x, y, color);
            // Each line advances by the font height plus 2; with a height of 9, lines sit 11 px
            // apart.
            y += font.field_78288_b + 2;
        }

        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
}

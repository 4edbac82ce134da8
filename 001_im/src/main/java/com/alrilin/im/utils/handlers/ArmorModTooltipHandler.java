/*
 * Adds an armor-mod section to item tooltips on the client. A stack that fails either of two early
 * stack checks is skipped before getMods is called, and a stack whose mod list is empty adds
 * nothing. Otherwise a gold localized title is added, followed by one gray bulleted line for each
 * mod, in list order. getModName turns each of the four known mod ids into a localized name.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.utils.ArmorModUtils;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ArmorModTooltipHandler {

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        if (stack.func_190926_b() || !stack.func_77942_o()) return;

        List<String> mods = ArmorModUtils.getMods(stack);
        if (mods.isEmpty()) return;

        // Добавляем заголовок модов
        event.getToolTip().add(TextFormatting.GOLD + I18n.func_135052_a("armor.mods.title"));

        // Добавляем каждый мод
        for (String mod : mods) {
            String modName = getModName(mod);
            event.getToolTip().add(TextFormatting.GRAY + " ◈ " + modName);
        }
    }

    /**
     * The helmet mod uses the guard_mask key and the chest mod uses the guard_armor key. Any
     * unknown id is shown as its raw string, not localized.
     */
    private String getModName(String modType) {
        switch (modType) {
            case "guard_chest":
                return I18n.func_135052_a("mods.description.guard_armor");
            case "guard_helmet":
                return I18n.func_135052_a("mods.description.guard_mask");
            case "guard_legs":
                return I18n.func_135052_a("mods.description.guard_legs");
            case "gasmask":
                return I18n.func_135052_a("item.gasmask.name");
            default:
                return modType;
        }
    }
}

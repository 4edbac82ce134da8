/*
 * Appends an armor mods heading and one gray line per mod to the tooltip of any item stack that
 * carries mods, turning known mod ids into translated names.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.utils.ArmorModUtils;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ArmorModTooltipHandler {

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Stacks that fail either check return before ArmorModUtils is consulted, so plain items
        // get no extra lines.
        if (stack.func_190926_b() || !stack.func_77942_o()) {
            return;
        }

        List<String> mods = ArmorModUtils.getMods(stack);

        if (!mods.isEmpty()) {
            event.getToolTip().add(TextFormatting.GOLD + I18n.func_135052_a("armor.mods.title"));
            for (String mod : mods) {
                String modName = getModName(mod);
                event.getToolTip().add(TextFormatting.GRAY + " ◈ " + modName);
            }
        }
    }

    private String getModName(String modType) {
        // The chest and helmet ids map to the guard_armor and guard_mask keys rather than keys
        // matching their ids. An unknown id is shown as the raw string.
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

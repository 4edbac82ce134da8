/*
 * A single-stack tool item that joins the mod tab and the shared InitItems.ITEMS list and shows a
 * fixed tooltip translated on the client. The tooltip lists a heading and a description, then the
 * localized names of six crate blocks, then whatever the base Item adds.
 */
package com.alrilin.im.Items;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemToolsMilling extends Item implements IHasModel {

    /**
     * Each instance constructed is appended to InitItems.ITEMS, so creating one twice adds two
     * entries.
     */
    public ItemToolsMilling(String name) {
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(Main.IM_TAB);
        this.func_77625_d(1);
        InitItems.ITEMS.add(this);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // 工具说明
        tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("table.tool"));
        tooltip.add(TextFormatting.WHITE + I18n.func_74838_a("table.tool.desc"));
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("tile.large_crate_sp.name"));
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("tile.large_crate_bpp.name"));
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("tile.large_crate_dap.name"));
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("tile.large_crate_tp.name"));
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("tile.large_crate_c2m.name"));
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("tile.large_crate_sep.name"));

        // Base lines come after the custom ones.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void registerModels() {
        // Only metadata 0 gets a model.
        Main.proxy.registerItemRenderer(this, 0, "inventory");
    }
}

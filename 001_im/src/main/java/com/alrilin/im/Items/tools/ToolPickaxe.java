/*
 * Pickaxe of the given material that names itself, joins the mod tab and adds itself to
 * InitItems.ITEMS, so each instance must be built only once.
 */
package com.alrilin.im.Items.tools;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class ToolPickaxe extends ItemPickaxe implements IHasModel {

    public ToolPickaxe(String name, Item.ToolMaterial material) {
        // ItemPickaxe adds its own base damage and speed to the material's values; nothing is
        // passed explicitly as in ToolAxe.
        super(material);
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(Main.IM_TAB);
        InitItems.ITEMS.add(this);
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(this, 0, "inventory");
    }
}

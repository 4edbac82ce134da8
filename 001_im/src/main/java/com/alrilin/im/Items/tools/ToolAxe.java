package com.alrilin.im.Items.tools;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class ToolAxe extends ItemAxe implements IHasModel {

    public ToolAxe(String name, Item.ToolMaterial material) {
        // A material added through EnumHelper has no built-in axe damage and speed, so both are
        // passed here: 8 attack damage and -3.1 attack speed.
        super(material, 8.0F, -3.1F);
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

package com.alrilin.im.Items;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import net.minecraft.item.Item;

/**
 * Plain named item in the mod's tab. Construction adds it to InitItems.ITEMS, so each instance
 * must be built only once.
 */
public class ItemBase extends Item implements IHasModel {

    public ItemBase(String name) {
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

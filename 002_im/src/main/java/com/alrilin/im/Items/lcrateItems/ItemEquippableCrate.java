/*
 * Wraps a BlockLargeCrateBase as an item in the mod's tab and reports one shared horse armor type
 * for every stack.
 */
package com.alrilin.im.Items.lcrateItems;

import com.alrilin.im.blocks.large_crates.BlockLargeCrateBase;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IEquippableCrate;
import com.alrilin.im.utils.interfaces.IHasModel;

import net.minecraft.entity.passive.HorseArmorType;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Item version of equippable crates. These can also be used as horse
 * equipment.
 */
public class ItemEquippableCrate extends ItemBlock implements IHasModel, IEquippableCrate {

    // Unique horse armor type for crate equipment
    private static final HorseArmorType CRATE_ARMOR_TYPE = EnumHelper.addHorseArmor(
            "im:horse_crate",
            "im:textures/entity/horse/Horse_crate.png",
            5 // armor value
    );

    /**
     * Unlike the armor items, this constructor neither sets a registry name nor adds itself to
     * InitItems.ITEMS.
     */
    public ItemEquippableCrate(BlockLargeCrateBase block) {
        super(block);
        this.func_77637_a(Main.IM_TAB);
        // The value 1 is passed to func_77625_d.
        this.func_77625_d(1);
    }

    /**
     * Returns false for every stack, whatever its contents.
     */
    public boolean isItemValid(ItemStack stack) {
        return false;
    }

    @Override
    public HorseArmorType getHorseArmorType(ItemStack stack) {
        // Every stack maps to the single type built once when the class loads.
        return CRATE_ARMOR_TYPE;
    }



    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(this, 0, "inventory");
    }
}

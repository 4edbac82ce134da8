/*
 * Rifle ammunition built on ItemWeaponAmmo with constructor value 24; it allows COMMON, FIRE and
 * POISON and shows its caliber as "2bCal".
 */
package com.alrilin.im.Items;

import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.reference.AmmoType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemGunAmmo extends ItemWeaponAmmo {

    public ItemGunAmmo(String name) {
        super(name, 24);
    }

    @Override
    public Set<AmmoType> getAllowedAmmoTypes() {
        return new HashSet<>(Arrays.asList(
                AmmoType.COMMON,
                AmmoType.FIRE,
                AmmoType.POISON
        ));
    }

    @Override
    public String getCaliberDisplay() {
        return "2bCal";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels() {
        // Every ammo-type metadata value, allowed or not, is bound to the same registry-name
        // model, so all variants look alike in the inventory.
        for (int i = 0; i < AmmoType.values().length; i++) {
            ModelLoader.setCustomModelResourceLocation(this, i,
                    new ModelResourceLocation(getRegistryName(), "inventory"));
        }
    }
}

/*
 * Cannon ammunition built on ItemWeaponAmmo with constructor value 4; it allows COMMON, FIRE, GAS
 * and HE, shows its caliber as "3bCal", and on the client binds a separate model to each
 * non-common type.
 */
package com.alrilin.im.Items;

import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.reference.AmmoType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemCannonAmmo extends ItemWeaponAmmo {

    public ItemCannonAmmo(String name) {
        super(name, 4);
    }

    @Override
    public Set<AmmoType> getAllowedAmmoTypes() {
        // A new set is built on every call, so a caller that changes the result does not affect
        // later calls; POISON is left out.
        return new HashSet<>(Arrays.asList(
                AmmoType.COMMON,
                AmmoType.FIRE,
                AmmoType.GAS,
                AmmoType.HE
        ));
    }

    @Override
    public String getCaliberDisplay() {
        return "3bCal";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels() {
        // Domain and path are split so that suffixed names such as path + "_fire" stay in the
        // item's own domain.
        String domain = this.getRegistryName().func_110624_b();
        String path = this.getRegistryName().func_110623_a();

        // Metadata 0 gets the plain registry name, and the other three bindings use the ordinals
        // of FIRE, GAS and HE, so reordering AmmoType changes which metadata each model is bound
        // to.
        ModelLoader.setCustomModelResourceLocation(this, 0,
                new ModelResourceLocation(getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(this, AmmoType.FIRE.ordinal(),
                new ModelResourceLocation(new ResourceLocation(domain, path + "_fire"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(this, AmmoType.GAS.ordinal(),
                new ModelResourceLocation(new ResourceLocation(domain, path + "_gas"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(this, AmmoType.HE.ordinal(),
                new ModelResourceLocation(new ResourceLocation(domain, path + "_he"), "inventory"));
    }
}

package com.alrilin.im.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Cannon shell model: a single root part. Its boxes are not part of the sources, so none are
 * added here.
 */
public class Cannon_ammo extends ModelBase {
    private final ModelRenderer Ammo;

    public Cannon_ammo() {
        Ammo = new ModelRenderer(this);
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        Ammo.func_78785_a(f5);
    }
}

/*
 * Collects potions through addPotion into a shared list and registers each one with Forge's potion
 * registry in registerPotions, so additions must come first.
 */
package com.alrilin.im.init;

import com.alrilin.im.potion.PotionAggro;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class InitPotions {
	public static final List<Potion> POTIONS = new ArrayList<>();

	public static final Potion AGGRO_EFFECT = new PotionAggro();

	public static void registerPotions() {
        // Adding a potion while this loop runs would make the ArrayList iterator throw
        // ConcurrentModificationException.
        for (final Potion potion : POTIONS) {
            ForgeRegistries.POTIONS.register(potion);
        }
    }

    public static void addPotion(final Potion potion) {
        POTIONS.add(potion);
    }
}

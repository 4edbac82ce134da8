/*
 * Adjusts damage taken by players according to guard armor mods on the helmet, chest and leggings,
 * and on each tick strips four potion effects from players who have the gas mask mod. onLivingHurt
 * reads the three mod flags once and rejects arrows outright. It then rolls a ricochet for rifle
 * bullets and applies per-piece multipliers for bullet, explosion and melee damage in turn. Last
 * comes a toughness cut for hits still above 8. The multipliers of all worn pieces compound, so
 * wearing more pieces gives a larger reduction.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.entity.EntityRifleBullet;
import com.alrilin.im.utils.ArmorModUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ArmorModEffectsHandler {

    private static final float ARROW_PROTECTION = 1.0f;
    /**
     * Ricochet chances are summed over the worn pieces, multipliers are multiplied together, and
     * toughness values are summed.
     */
    private static final float HELMET_RICOCHET = 0.10f;
    private static final float CHEST_RICOCHET = 0.20f;
    private static final float LEGS_RICOCHET = 0.10f;
    private static final float HELMET_BULLET_MULT = 0.90f;
    private static final float CHEST_BULLET_MULT = 0.75f;
    private static final float LEGS_BULLET_MULT = 0.85f;
    private static final float HELMET_EXPLOSION_MULT = 0.85f;
    private static final float CHEST_EXPLOSION_MULT = 0.70f;
    private static final float LEGS_EXPLOSION_MULT = 0.80f;
    private static final float HELMET_MELEE_MULT = 0.80f;
    private static final float CHEST_MELEE_MULT = 0.70f;
    private static final float LEGS_MELEE_MULT = 0.75f;
    private static final float HELMET_TOUGHNESS = 1.0f;
    private static final float CHEST_TOUGHNESS = 2.0f;
    private static final float LEGS_TOUGHNESS = 1.0f;

    /**
     * HIGHEST priority lets this listener set the amount before lower-priority listeners of the
     * same event see it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntity();
        DamageSource source = event.getSource();
        float damage = event.getAmount();
        float finalDamage = damage;

        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);

        boolean hasHelmet = ArmorModUtils.hasMod(helmet, "guard_helmet");
        boolean hasChest = ArmorModUtils.hasMod(chest, "guard_chest");
        boolean hasLegs = ArmorModUtils.hasMod(legs, "guard_legs");

        // Any single guard piece cancels arrow damage completely, before any other rule is
        // checked.
        if ((hasHelmet || hasChest || hasLegs) && source.func_76364_f() instanceof EntityArrow) {
            event.setCanceled(true);
            return;
        }

        if (source.func_76364_f() instanceof EntityRifleBullet) {
            float totalRicochetChance = 0f;
            if (hasHelmet) totalRicochetChance += HELMET_RICOCHET;
            if (hasChest) totalRicochetChance += CHEST_RICOCHET;
            if (hasLegs) totalRicochetChance += LEGS_RICOCHET;

            // nextFloat lies in [0,1), so with all three pieces the 0.40 sum gives a 40 percent
            // chance to cancel the hit and play the ricochet sound at the player.
            if (totalRicochetChance > 0 && player.func_70681_au().nextFloat() < totalRicochetChance) {
                event.setCanceled(true);
                player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        SoundEvents.field_187686_e, SoundCategory.PLAYERS, 1.0F, 1.2F);
                return;
            }

            float bulletMult = 1.0f;
            if (hasHelmet) bulletMult *= HELMET_BULLET_MULT;
            if (hasChest) bulletMult *= CHEST_BULLET_MULT;
            if (hasLegs) bulletMult *= LEGS_BULLET_MULT;
            // A bullet that does not ricochet is scaled by the product of the worn pieces: all
            // three give 0.9 × 0.75 × 0.85 = 0.57375.
            finalDamage *= bulletMult;
        }

        // If a source is both a bullet and an explosion, this scaling stacks on top of the bullet
        // scaling. All three pieces give 0.85 × 0.7 × 0.8 = 0.476.
        if (source.func_94541_c()) {
            float explosionMult = 1.0f;
            if (hasHelmet) explosionMult *= HELMET_EXPLOSION_MULT;
            if (hasChest) explosionMult *= CHEST_EXPLOSION_MULT;
            if (hasLegs) explosionMult *= LEGS_EXPLOSION_MULT;
            finalDamage *= explosionMult;
        }

        // Melee means a hit with a direct entity source that is not a projectile handled above, not
        // explosion or magic, and none of the listed environmental sources.
        boolean isMeleeAttack = source.func_76364_f() != null
                && !(source.func_76364_f() instanceof EntityArrow)
                && !(source.func_76364_f() instanceof EntityRifleBullet)
                && !source.func_94541_c()
                && !source.func_82725_o()
                && source != DamageSource.field_76372_a
                && source != DamageSource.field_76370_b
                && source != DamageSource.field_76371_c
                && source != DamageSource.field_190095_e
                && source != DamageSource.field_76376_m
                && source != DamageSource.field_82727_n
                && source != DamageSource.field_188407_q;

        // With all three pieces, melee hits are cut to 0.8 × 0.7 × 0.75 = 0.42 of their amount.
        if (isMeleeAttack) {
            float meleeMult = 1.0f;
            if (hasHelmet) meleeMult *= HELMET_MELEE_MULT;
            if (hasChest) meleeMult *= CHEST_MELEE_MULT;
            if (hasLegs) meleeMult *= LEGS_MELEE_MULT;
            finalDamage *= meleeMult;
        }

        float armorToughness = 0f;
        if (hasHelmet) armorToughness += HELMET_TOUGHNESS;
        if (hasChest) armorToughness += CHEST_TOUGHNESS;
        if (hasLegs) armorToughness += LEGS_TOUGHNESS;

        // Toughness acts only on damage still above 8 after the multipliers. With these constants
        // the sum is at most 4, so the reduction peaks at 4/20 = 0.2 and the 0.35 cap is never
        // reached. For example, a 20-point bullet with all three pieces becomes 11.475, then
        // 11.475 × 0.8 = 9.18.
        if (armorToughness > 0 && finalDamage > 8) {
            float reduction = Math.min(armorToughness / 20.0f, 0.35f);
            finalDamage *= (1 - reduction);
        }

        event.setAmount(Math.max(0, finalDamage));
    }

    @SubscribeEvent
    public void onLivingTickEffects(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntity() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntity();

        if (!ArmorModUtils.hasGasmaskMod(player)) return;

        Collection<PotionEffect> potionEffects = player.func_70651_bq();
        // The loop runs over a copy so that removing effects does not change the collection being
        // iterated.
        List<PotionEffect> effectsCopy = new ArrayList<>(potionEffects);

        for (PotionEffect effect : effectsCopy) {
            if (isBadEffect(effect.func_188419_a())) {
                player.func_184589_d(effect.func_188419_a());
            }
        }
    }

    /**
     * Four fixed MobEffects entries count as bad. All other effects are left in place.
     */
    private boolean isBadEffect(Potion potion) {
        return potion == MobEffects.field_76436_u ||
                potion == MobEffects.field_82731_v ||
                potion == MobEffects.field_76419_f ||
                potion == MobEffects.field_76433_i;
    }
}

/*
 * Changes damage and potion effects for players whose worn armor carries guard or gasmask mods, as
 * ArmorModUtils reports them. onLivingHurt runs at highest priority, so its new amount is what
 * later hurt listeners receive. It checks the head, chest and legs slots for their own guard mod.
 * It then cancels arrows, rolls a ricochet and scales rifle-bullet damage, scales explosion and
 * melee damage, and applies a toughness cut to large hits. onPotionApplicable denies a fixed set
 * of effects to players with the gasmask mod. The class holds only constants and keeps no
 * per-player state.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.entity.EntityRifleBullet;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.utils.ArmorModUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ArmorModEffectsHandler {
    private static final float ARROW_PROTECTION = 1.0f;

    /**
     * Bullet multipliers combine by product: with all three guard mods the factor is 0.90 × 0.75 ×
     * 0.85 ≈ 0.574, so a 10-point bullet hit drops to about 5.7 before the toughness step.
     */
    private static final float HELMET_BULLET_MULT = 0.90f;
    private static final float CHEST_BULLET_MULT = 0.75f;
    private static final float LEGS_BULLET_MULT = 0.85f;

    private static final float HELMET_EXPLOSION_MULT = 0.85f;
    private static final float CHEST_EXPLOSION_MULT = 0.70f;
    private static final float LEGS_EXPLOSION_MULT = 0.80f;

    private static final float HELMET_MELEE_MULT = 0.80f;
    private static final float CHEST_MELEE_MULT = 0.70f;
    private static final float LEGS_MELEE_MULT = 0.75f;

    /**
     * Toughness values are summed rather than multiplied. With all three guards the sum is 4,
     * which the toughness step turns into a 4/20 = 20% cut.
     */
    private static final float HELMET_TOUGHNESS = 1.0f;
    private static final float CHEST_TOUGHNESS = 2.0f;
    private static final float LEGS_TOUGHNESS = 1.0f;

    /**
     * Takes the incoming amount through a chain of steps that each read and rewrite finalDamage,
     * and writes the result back once at the end. A canceled event skips every later step.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntity();
        DamageSource source = event.getSource();
        float finalDamage = event.getAmount();

        // A slot counts only when the stack in that slot carries that slot's own mod name, so a
        // guard_helmet mod on the chest piece does not set hasHelmet.
        boolean hasHelmet = ArmorModUtils.hasMod(player.func_184582_a(EntityEquipmentSlot.HEAD), "guard_helmet");
        boolean hasChest = ArmorModUtils.hasMod(player.func_184582_a(EntityEquipmentSlot.CHEST), "guard_chest");
        boolean hasLegs = ArmorModUtils.hasMod(player.func_184582_a(EntityEquipmentSlot.LEGS), "guard_legs");
        boolean hasAnyGuard = hasHelmet || hasChest || hasLegs;

        // One guard mod in any slot is enough to cancel an arrow hit outright, so no scaling or
        // toughness runs for arrows.
        if (hasAnyGuard && source.func_76364_f() instanceof EntityArrow) {
            event.setCanceled(true);
            return;
        }

        if (source.func_76364_f() instanceof EntityRifleBullet) {
            boolean hasBulletProtection = hasHelmet || hasChest || hasLegs;

            // Without a guard mod the bullet damage is written back unchanged and the method ends.
            // No later step would alter it anyway, because each of them needs at least one guard
            // mod.
            if (!hasBulletProtection) {
                event.setAmount(finalDamage);
                return;
            }

            // The chance is compared with a uniform float in [0, 1), so a chance of 0.25 cancels
            // about one bullet in four. A canceled hit plays DEFLECT at the player's position and
            // takes no damage.
            float ricochetChance = ArmorModUtils.getRicochetChance(player);
            if (ricochetChance > 0 && player.func_70681_au().nextFloat() < ricochetChance) {
                event.setCanceled(true);
                player.field_70170_p.func_184148_a(
                        null,
                        player.field_70165_t,
                        player.field_70163_u,
                        player.field_70161_v,
                        InitSounds.DEFLECT,
                        SoundCategory.PLAYERS,
                        1.0f,
                        1.2f
                );
                return;
            }

            float originalDamage = finalDamage;
            float multiplier = 1.0f;
            boolean damageReduced = false;

            if (hasHelmet) {
                multiplier *= HELMET_BULLET_MULT;
                damageReduced = true;
            }
            if (hasChest) {
                multiplier *= CHEST_BULLET_MULT;
                damageReduced = true;
            }
            if (hasLegs) {
                multiplier *= LEGS_BULLET_MULT;
                damageReduced = true;
            }

            finalDamage *= multiplier;

            // Every multiplier is below 1, so any positive damage comes out smaller and the sound
            // plays. A zero-damage bullet stays at zero and plays no sound. Volume falls in [0.6,
            // 0.9) and pitch in [0.8, 1.2).
            if (damageReduced && finalDamage < originalDamage) {
                player.field_70170_p.func_184148_a(
                        null,
                        player.field_70165_t,
                        player.field_70163_u,
                        player.field_70161_v,
                        InitSounds.ARMOR_DEFLECT,
                        SoundCategory.PLAYERS,
                        0.6f + player.func_70681_au().nextFloat() * 0.3f,
                        0.8f + player.func_70681_au().nextFloat() * 0.4f
                );
            }
        }

        // The bullet branch falls through to here. With all three guards, explosion damage is
        // scaled by 0.85 × 0.70 × 0.80 = 0.476.
        if (source.func_94541_c() && hasAnyGuard) {
            float multiplier = 1.0f;
            if (hasHelmet) multiplier *= HELMET_EXPLOSION_MULT;
            if (hasChest) multiplier *= CHEST_EXPLOSION_MULT;
            if (hasLegs) multiplier *= LEGS_EXPLOSION_MULT;
            finalDamage *= multiplier;
        }

        // Melee here means any source with a direct entity that is not an arrow, not a bullet, not
        // an explosion and not flagged by func_82725_o, and that is none of the listed DamageSource
        // constants.
        boolean isMeleeAttack = source.func_76364_f() != null &&
                !(source.func_76364_f() instanceof EntityArrow) &&
                !(source.func_76364_f() instanceof EntityRifleBullet) &&
                !source.func_94541_c() &&
                !source.func_82725_o() &&
                source != DamageSource.field_76372_a &&
                source != DamageSource.field_76370_b &&
                source != DamageSource.field_76371_c &&
                source != DamageSource.field_190095_e &&
                source != DamageSource.field_76376_m &&
                source != DamageSource.field_82727_n &&
                source != DamageSource.field_188407_q;

        // With all three guards, melee damage is scaled by 0.80 × 0.70 × 0.75 = 0.42.
        if (isMeleeAttack && hasAnyGuard) {
            float multiplier = 1.0f;
            if (hasHelmet) multiplier *= HELMET_MELEE_MULT;
            if (hasChest) multiplier *= CHEST_MELEE_MULT;
            if (hasLegs) multiplier *= LEGS_MELEE_MULT;
            finalDamage *= multiplier;
        }

        float toughnessBonus = 0;
        if (hasHelmet) toughnessBonus += HELMET_TOUGHNESS;
        if (hasChest) toughnessBonus += CHEST_TOUGHNESS;
        if (hasLegs) toughnessBonus += LEGS_TOUGHNESS;

        // The cut applies only when the already-scaled damage is above 8. Example: with the chest
        // guard only, a 20-point melee hit becomes 14, the toughness sum of 2 gives 2/20 = 10%,
        // and 14 × 0.9 = 12.6. With these constants the sum is at most 4, so the cut never exceeds
        // 20% and the 0.35 cap does not bind.
        if (toughnessBonus > 0 && finalDamage > 8.0f) {
            float reductionPercent = Math.min(toughnessBonus / 20.0f, 0.35f);
            finalDamage *= (1.0f - reductionPercent);
        }

        // Clamps the result so the amount written back is never negative.
        event.setAmount(Math.max(0.0f, finalDamage));
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPotionApplicable(PotionEvent.PotionApplicableEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Players without the gasmask mod leave the event's result as it was.
        if (!ArmorModUtils.hasGasmaskMod(player)) return;

        PotionEffect effect = event.getPotionEffect();
        // A DENY result keeps the effect from being applied to the player.
        if (isGasEffect(effect.func_188419_a())) {
            event.setResult(Event.Result.DENY);
        }
    }

    /**
     * Checks the potion against a fixed list of eight MobEffects entries by reference.
     */
    private boolean isGasEffect(Potion potion) {
        return potion == MobEffects.field_76436_u ||
                potion == MobEffects.field_82731_v ||
                potion == MobEffects.field_76431_k ||
                potion == MobEffects.field_76440_q ||
                potion == MobEffects.field_76419_f ||
                potion == MobEffects.field_76438_s ||
                potion == MobEffects.field_76437_t ||
                potion == MobEffects.field_76421_d;
    }
}

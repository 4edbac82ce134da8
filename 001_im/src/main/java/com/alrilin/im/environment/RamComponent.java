/*
 * Deals ram damage from a vehicle to nearby entities, acting only when the world's field_72995_K
 * is false. update checks the engine, the controller and a countdown, then applyRamDamage turns
 * speed or turning into a damage value. It collects entities in a box around the vehicle, skips
 * crew and certain vehicle pairings, and damages living targets, pushing them back and sometimes
 * adding effects. A scan that hits anything plays one sound and reloads the countdown from the
 * vehicle's cooldown time; clear zeroes it.
 */
package com.alrilin.im.environment;

import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.utils.interfaces.IRamVehicle;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * 车辆撞击系统 - 处理对实体的碰撞伤害
 */
public class RamComponent {
    /**
     * Tanks hitting a motocarette deal twice the computed damage, so 3 becomes 6.
     */
    private static final float TANK_VS_MOTOCARETTE_MULTIPLIER = 2.0F;
    private final IRamVehicle vehicle;
    private final Random rand = new Random();

    /**
     * Update calls left before the next ram scan; it counts down by one per call and is only set
     * after something was hit.
     */
    private int ramCooldown = 0;

    public RamComponent(IRamVehicle vehicle) {
        this.vehicle = vehicle;
    }

    public void update() {
        if (vehicle.getWorld().field_72995_K)
            return;

        // A vehicle counts as controlled when it has a driver, or when solo mode is on and it has
        // a passenger.
        boolean hasController = vehicle.hasDriver() ||
                (vehicle.isSoloModeEnabled() && vehicle.hasPassenger());

        if (!vehicle.isEngineRunning() || !hasController)
            return;

        // While cooling down no scan happens at all: with a cooldown time of 20, the next 20 calls
        // only count down and the 21st scans again.
        if (ramCooldown > 0) {
            ramCooldown--;
            return;
        }

        applyRamDamage();
    }

    private void applyRamDamage() {
        float speed = Math.abs(vehicle.getCurrentSpeed());
        // A stopped vehicle gets through only while turning, so turning in place can still hurt
        // through the base turn damage.
        if (speed < 0.05F && !vehicle.isTurning())
            return;

        float speedDamage = speed * vehicle.getRamDamageMultiplier();
        float totalDamage = speedDamage;

        // Turning sets a floor on damage: with multiplier 10 and speed 0.2, speed damage 2 is
        // raised to a base turn damage of 4. Outside a turn, speed damage stands.
        if (vehicle.isTurning() && speedDamage < vehicle.getRamBaseTurnDamage()) {
            totalDamage = vehicle.getRamBaseTurnDamage();
        }
        // Below 1 damage (for example speed 0.08 times multiplier 10 gives 0.8), nothing is hit
        // and the cooldown stays untouched.
        if (totalDamage < 1.0F)
            return;

        AxisAlignedBB damageBox = getDamageBox();
        List<Entity> entities = vehicle.getWorld().func_72839_b(
                (Entity) vehicle, damageBox);

        // Keeps the hit sound to one play per scan, however many entities are hit.
        boolean hasDamaged = false;

        for (Entity entity : entities) {
            if (isCrewMember(entity))
                continue;
            if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
                continue;
            // Motocarettes take damage only from tanks, at double strength and with no knockback
            // or effects; any other rammer passes them by.
            if (entity instanceof EntityMotocarette) {
                if (vehicle instanceof EntityTank) {
                    if (!hasDamaged) {
                        playHitSound();
                        hasDamaged = true;
                    }
                    ((EntityMotocarette) entity).func_70097_a(
                            DamageSource.func_76358_a((EntityLivingBase) vehicle),
                            totalDamage * TANK_VS_MOTOCARETTE_MULTIPLIER);
                }
                continue;
            }
            if (entity instanceof EntityTank && vehicle instanceof EntityMotocarette) {
                continue;
            }
            // 坦克撞坦克 → 不造成伤害
            if (entity instanceof EntityTank && vehicle instanceof EntityTank) {
                continue;
            }
            // 摩托撞摩托 → 不造成伤害
            if (entity instanceof EntityMotocarette && vehicle instanceof EntityMotocarette) {
                continue;
            }
            // 对其他生物造成伤害
            if (entity instanceof EntityLivingBase) {
                EntityLivingBase living = (EntityLivingBase) entity;

                if (!hasDamaged) {
                    playHitSound();
                    hasDamaged = true;
                }

                applyKnockback(living);
                living.func_70097_a(
                        DamageSource.func_76358_a((EntityLivingBase) vehicle),
                        totalDamage);

                // Hits above 5 damage add two effects lasting 60 and 40 ticks, the second with
                // amplifier 1.
                if (totalDamage > 5.0F) {
                    living.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0));
                    living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 1));
                }
            }
        }

        // The cooldown starts only after a hit, so a scan that finds nothing runs again on the
        // next call.
        if (hasDamaged) {
            ramCooldown = vehicle.getRamCooldownTime();
        }
    }

    /**
     * Square of side twice the ram radius centred on the vehicle, rising from its feet by the ram
     * height; a radius of 2 at x 10 covers x 8 to 12.
     */
    private AxisAlignedBB getDamageBox() {
        float radius = vehicle.getRamRadius();
        float height = vehicle.getRamHeight();
        return new AxisAlignedBB(
                vehicle.getPosX() - radius,
                vehicle.getPosY(),
                vehicle.getPosZ() - radius,
                vehicle.getPosX() + radius,
                vehicle.getPosY() + height,
                vehicle.getPosZ() + radius);
    }

    private boolean isCrewMember(Entity entity) {
        return entity == vehicle.getDriver() ||
                entity == vehicle.getPassenger();
    }

    private void applyKnockback(EntityLivingBase living) {
        double dx = living.field_70165_t - vehicle.getPosX();
        double dz = living.field_70161_v - vehicle.getPosZ();
        double distance = Math.sqrt(dx * dx + dz * dz);

        // Targets within 0.1 horizontally get no push, which avoids dividing by a near-zero
        // distance.
        if (distance > 0.1) {
            double speed = Math.abs(vehicle.getCurrentSpeed());
            // Push grows with speed: speed 0.25 gives 0.5 + 0.5 = 1.0 along the unit direction
            // away from the vehicle, plus a fixed upward 0.3.
            double knockbackStrength = 0.5 + speed * 2.0;
            living.field_70159_w = (dx / distance) * knockbackStrength;
            living.field_70179_y = (dz / distance) * knockbackStrength;
            living.field_70181_x = 0.3;
            living.field_70133_I = true;
        }
    }

    private void playHitSound() {
        // Pitch varies randomly from 0.8 up to 1.2.
        vehicle.getWorld().func_184148_a(null,
                vehicle.getPosX(), vehicle.getPosY(), vehicle.getPosZ(),
                SoundEvents.field_187727_dV,
                SoundCategory.HOSTILE,
                0.8F, 0.8F + rand.nextFloat() * 0.4F);
    }

    /**
     * Drops any remaining cooldown so the next update can ram at once.
     */
    public void clear() {
        ramCooldown = 0;
    }
}

/*
 * Gun bullet whose damage, fire, poison and extra high-explosive damage come from AmmoTable
 * lookups on its ammo id. Launch speed is scaled by the id's first character, and gravity is a
 * small constant. On the server the first impact, with an entity or a block, sets hasHit, applies
 * the effects, spawns hit particles and removes the bullet. The client draws a trail each tick,
 * and a bullet that hits nothing is removed after 100 ticks.
 */
package com.alrilin.im.entity;

import com.alrilin.im.ammo.AmmoTable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityGunProjectile extends EntityThrowable {
    /**
     * Ammo id used for every AmmoTable lookup; this default stays when the world-only constructor
     * is used.
     */
    private String ammoId = "2RCC";
    private EntityLivingBase shooter;
    /**
     * Ensures damage and effects are applied only once, even if several impacts arrive before
     * removal.
     */
    private boolean hasHit = false;
    /**
     * Much lower than a snowball's 0.03, so bullets fly nearly straight.
     */
    private static final float GRAVITY = 0.005F;
    
    public EntityGunProjectile(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.1F, 0.1F);
    }
    
    public EntityGunProjectile(World worldIn, EntityLivingBase throwerIn, String ammoId) {
        super(worldIn, throwerIn);
        this.shooter = throwerIn;
        this.ammoId = ammoId;  
        this.func_70105_a(0.1F, 0.1F);
        // Spawns 0.2 below the shooter's eye height.
        this.func_70107_b(throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.2, throwerIn.field_70161_v);
    }
    
    protected void func_70184_a(RayTraceResult result) {
        // Impacts are resolved only on the server, and only once.
        if (field_70170_p.field_72995_K || hasHit) return;
        
        // Ignore the thrower right after spawning
        if (result.field_72308_g == this.field_70192_c && this.field_70173_aa < 2) return;
        
        if (result.field_72308_g != null) {
            applyHit(result.field_72308_g);
        } else if (result.field_72313_a == RayTraceResult.Type.BLOCK) {
            handleBlockHit(result);
        }
    }
    
    /**
     * Tanks take 75% of the table damage, so 20 becomes 15.
     */
    private void applyHit(Entity target) {
        if (hasHit || target.field_70128_L) return;
        hasHit = true;
        
        if (!field_70170_p.field_72995_K) {
            int damage = AmmoTable.getDamage(ammoId);
            
            float finalDamage = (float) damage;
            
            if (target instanceof EntityTank) {
                finalDamage *= 0.75F;
            }
            
            if (target instanceof EntityLivingBase) {
                EntityLivingBase living = (EntityLivingBase) target;
                // The invulnerability check uses the same projectile damage source that the hit
                // will use.
                if (!living.func_180431_b(DamageSource.func_76356_a(this, this.func_85052_h()))) {
                    living.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), finalDamage);
                }
                
                // Clearing the hurt-resistance timer lets the extra high-explosive damage in
                // applyFillEffects land in the same tick instead of being absorbed.
                living.field_70172_ad = 0;
                applyFillEffects(living);
            }
            
            if (target instanceof com.alrilin.im.entity.EntityTank) {
                target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), finalDamage);
            }
        }
        
        spawnHitEffects();
        this.func_70106_y();
    }
    
    /**
     * Radius from AmmoTable scales both effects: radius 3 sets the target burning for 6 seconds
     * and gives it 300 ticks of Poison II. High-explosive ammo adds 30% of the base table damage
     * (20 gives 6), without the tank reduction.
     */
    private void applyFillEffects(EntityLivingBase target) {
        int radius = AmmoTable.getRadius(ammoId);
        
        if (AmmoTable.setsFire(ammoId)) {
            target.func_70015_d(radius * 2);
        }
        
        if (AmmoTable.poisons(ammoId)) {
            target.func_70690_d(new PotionEffect(MobEffects.field_76436_u, radius * 100, 1));
        }
        
        if (AmmoTable.isHE(ammoId)) {
            float extraDamage = AmmoTable.getDamage(ammoId) * 0.3F;
            target.func_70097_a(
                DamageSource.func_76356_a(this, this.func_85052_h()),
                extraDamage
            );
        }
    }
    
    /**
     * Fire goes on the block above the hit block, whichever face was hit, and only if that space
     * is air.
     */
    private void handleBlockHit(RayTraceResult result) {
        if (hasHit) return;
        hasHit = true;
        
        if (AmmoTable.setsFire(ammoId)) {
            if (field_70170_p.func_175623_d(result.func_178782_a().func_177984_a()) && !field_70170_p.field_72995_K) {
                field_70170_p.func_175656_a(result.func_178782_a().func_177984_a(), Blocks.field_150480_ab.func_176223_P());
            }
        }
        
        spawnHitEffects();
        this.func_70106_y();
    }
    
    /**
     * Ten smoke particles, plus five flames for fire ammo, burst from the bullet's current
     * position with Gaussian spread.
     */
    private void spawnHitEffects() {
        for (int i = 0; i < 10; i++) {
            field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
                this.field_70165_t, this.field_70163_u, this.field_70161_v,
                field_70170_p.field_73012_v.nextGaussian() * 0.1, field_70170_p.field_73012_v.nextGaussian() * 0.1, field_70170_p.field_73012_v.nextGaussian() * 0.1);
        }
        
        if (AmmoTable.setsFire(ammoId)) {
            for (int i = 0; i < 5; i++) {
                field_70170_p.func_175688_a(EnumParticleTypes.FLAME,
                    this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    field_70170_p.field_73012_v.nextGaussian() * 0.08, field_70170_p.field_73012_v.nextGaussian() * 0.08, field_70170_p.field_73012_v.nextGaussian() * 0.08);
            }
        }
    }
    
    @Override
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        
        super.func_70071_h_();
        
        // The trail skips tick 0 and stops once the bullet has hit.
        if (field_70170_p.field_72995_K && !hasHit && this.field_70173_aa > 0) {
            field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, 
                this.field_70165_t, this.field_70163_u, this.field_70161_v,
                1.0, 0.6, 0.2);
            
            field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
                this.field_70165_t - this.field_70159_w * 0.15, 
                this.field_70163_u - this.field_70181_x * 0.15, 
                this.field_70161_v - this.field_70179_y * 0.15,
                0, 0, 0);
            
            if (AmmoTable.setsFire(ammoId) && this.field_70173_aa % 3 == 0) {
                field_70170_p.func_175688_a(EnumParticleTypes.FLAME,
                    this.field_70165_t - this.field_70159_w * 0.1,
                    this.field_70163_u - this.field_70181_x * 0.1,
                    this.field_70161_v - this.field_70179_y * 0.1,
                    0, 0, 0);
            }
        }
        
        // An unhit bullet lives at most 100 ticks on the server.
        if (this.field_70173_aa > 100 && !field_70170_p.field_72995_K && !hasHit) {
            this.func_70106_y();
        }
    }
    
    protected float func_70185_h() {
        return GRAVITY;
    }
    
    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float speedMultiplier = getSpeedMultiplier();
        super.func_70186_c(x, y, z, velocity * speedMultiplier, inaccuracy);
    }
    
    // The first character of the ammo id selects the caliber
    private float getSpeedMultiplier() {
        // Ids starting '2', and any unlisted first character, keep full speed; '3' gets 80%.
        char caliber = ammoId.charAt(0);
        switch (caliber) {
            case '2': return 1.0F;
            case '3': return 0.8F;
            default: return 1.0F;
        }
    }
}

/*
 * Models a light, fast projectile that damages the first entity it touches or reacts to the block
 * it strikes, then removes itself. On the server, impacts arrive two ways: through the
 * func_70184_a callback, and through checkForMissedHit, which sweeps each tick's path against
 * nearby entity boxes. Both paths end in applyHit or handleBlockHit, which share the hasHit latch,
 * so at most one impact takes effect. Call setModifiers and the duration setters before launch,
 * because the speed factor is read only when func_70186_c runs.
 */
package com.alrilin.im.entity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityRifleBullet extends EntityThrowable {
    /**
     * Durations are in seconds. Zero, the default, disables the effect, and only values above zero
     * are applied.
     */
    private int fireDuration = 0;
    private int poisonDuration = 0;
    /**
     * Latched true by the first impact. Every later impact, the per-tick sweep and the trail
     * particles check it and stop.
     */
    private boolean hasHit = false;
    private EntityLivingBase shooter;

    /**
     * Both factors default to 1, which keeps base speed and base damage.
     */
    private float speedMultiplier = 1.0f;
    private float damageMultiplier = 1.0f;

    /**
     * Impacts on the thrower are ignored while the tick counter is below this value, so only ticks
     * 0 and 1 are skipped. This keeps the bullet from hitting its shooter as it leaves.
     */
    private int ticksToIgnoreShooter = 2;

     public EntityRifleBullet(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.1F, 0.1F);
    }

     /**
      * Starts at the thrower's x and z, 0.2 below the height returned by func_70047_e. For
      * example, a value of 1.62 puts the bullet 1.42 above the thrower's feet.
      */
     public EntityRifleBullet(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        this.shooter = throwerIn;
        this.func_70105_a(0.1F, 0.1F);

        double eyeHeight = throwerIn.func_70047_e();
        this.func_70107_b(throwerIn.field_70165_t, throwerIn.field_70163_u + eyeHeight - 0.2, throwerIn.field_70161_v);
    }

    /**
     * damageMult scales the base damage of 15 against EntityTank and 20 against other living
     * targets. For example, 1.5 gives 22.5 and 30.
     */
    public void setModifiers(float speedMult, float damageMult) {
        this.speedMultiplier = speedMult;
        this.damageMultiplier = damageMult;
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        // Only the server decides hits, so clients never run the damage or block logic.
        if (this.field_70170_p.field_72995_K) return;
        if (hasHit) return;

        if (result.field_72308_g == this.field_70192_c && this.field_70173_aa < ticksToIgnoreShooter) {
            return;
        }

        // An entity result takes precedence. A result that is neither an entity nor a block is
        // dropped without setting hasHit.
        if (result.field_72308_g != null) {
            applyHit(result.field_72308_g);
        } else if (result.field_72313_a == RayTraceResult.Type.BLOCK) {
            handleBlockHit(result);
        }
    }

    @Override
    public void func_70071_h_() {
        // Copies the position into the previous-position fields before the parent moves the
        // bullet. Afterwards those fields and the new position bound this tick's path, which
        // checkForMissedHit sweeps.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        super.func_70071_h_();

        if (!this.field_70170_p.field_72995_K && !hasHit && !this.field_70128_L) {
            checkForMissedHit();
        }

        // Client-side trail: one coloured particle at the bullet, and one smoke particle set back
        // by 0.15 of the current motion.
        if (this.field_70170_p.field_72995_K && !hasHit && this.field_70173_aa > 0) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,
                    this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    1.0D, 0.6D, 0.2D);
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
                    this.field_70165_t - this.field_70159_w * 0.15,
                    this.field_70163_u - this.field_70181_x * 0.15,
                    this.field_70161_v - this.field_70179_y * 0.15,
                    0.0D, 0.0D, 0.0D);
        }

        // Lifetime cap: after 100 ticks with no impact, the server removes the bullet.
        if (this.field_70173_aa > 100 && !this.field_70170_p.field_72995_K && !hasHit) {
            this.func_70106_y();
        }
    }
    private void checkForMissedHit() {
        Vec3d startPos = new Vec3d(this.field_70169_q, this.field_70167_r, this.field_70166_s);
        Vec3d endPos = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);

        // The box spans the whole path and is padded 0.5 on every side. For example, a move from
        // (0,64,0) to (3,64,0) searches x -0.5..3.5, y 63.5..64.5 and z -0.5..0.5.
        AxisAlignedBB searchBox = new AxisAlignedBB(
                Math.min(startPos.field_72450_a, endPos.field_72450_a) - 0.5, Math.min(startPos.field_72448_b, endPos.field_72448_b) - 0.5, Math.min(startPos.field_72449_c, endPos.field_72449_c) - 0.5,
                Math.max(startPos.field_72450_a, endPos.field_72450_a) + 0.5, Math.max(startPos.field_72448_b, endPos.field_72448_b) + 0.5, Math.max(startPos.field_72449_c, endPos.field_72449_c) + 0.5
        );

        List<Entity> entities = this.field_70170_p.func_72872_a(Entity.class, searchBox);
        // Candidates are ordered by squared distance from the previous (start) position. The first
        // box the segment crosses wins, and the loop then stops.
        entities.sort((a, b) -> {
            double distA = a.func_70092_e(this.field_70169_q, this.field_70167_r, this.field_70166_s);
            double distB = b.func_70092_e(this.field_70169_q, this.field_70167_r, this.field_70166_s);
            return Double.compare(distA, distB);
        });

        for (Entity entity : entities) {

            if (entity == this) continue;
            // Entities whose func_70067_L returns false are never hit by the sweep.
            if (!entity.func_70067_L()) continue;

            if (entity == this.field_70192_c && this.field_70173_aa < ticksToIgnoreShooter) {
                continue;
            }

            // Each candidate box is enlarged by 0.3 per side, so a path that only grazes the
            // entity still counts.
            AxisAlignedBB entityBox = entity.func_174813_aQ().func_186662_g(0.3);

            RayTraceResult hit = entityBox.func_72327_a(startPos, endPos);

            if (hit != null) {
                applyHit(entity);
                return;
            }
        }
    }

    private void applyHit(Entity target) {
        if (hasHit) return;
        // A target flagged by field_70128_L is skipped without setting the latch, so a later
        // impact can still land.
        if (target.field_70128_L) return;

        hasHit = true;

        if (!this.field_70170_p.field_72995_K) {

            // Tanks take a flat 15 × damageMultiplier plus a sound. Fire, poison and hit particles
            // are skipped because the method returns before them.
            if (target instanceof EntityTank) {
                float damage = 15.0f * damageMultiplier;
                target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
                target.field_70170_p.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v,
                        SoundEvents.field_187689_f, SoundCategory.HOSTILE, 1.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);
                this.func_70106_y();
                return;
            }

            if (target instanceof EntityLivingBase) {
                EntityLivingBase living = (EntityLivingBase) target;
                float damage = 20.0f * damageMultiplier;

                // Damage is applied only when func_180431_b rejects the source. Fire and poison
                // below are applied either way.
                if (!living.func_180431_b(DamageSource.func_76356_a(this, this.func_85052_h()))) {
                    living.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
                }

                // Zeroed on every living hit, even when no damage was dealt.
                living.field_70172_ad = 0;

                if (fireDuration > 0) living.func_70015_d(fireDuration);
                // Seconds are converted to ticks at 20 per second, so 5 seconds gives 100 ticks at
                // amplifier 0.
                if (poisonDuration > 0) living.func_70690_d(new PotionEffect(MobEffects.field_76436_u, poisonDuration * 20, 0));
            }
        }

        spawnHitEffects();
        if (!this.field_70170_p.field_72995_K) this.func_70106_y();
    }

    private void handleBlockHit(RayTraceResult result) {
        if (hasHit) return;
        hasHit = true;

        if (!this.field_70170_p.field_72995_K) {
            // Only with a fire duration set, and only when the space above the struck block passes
            // func_175623_d, that space is filled with the default state of
            // Blocks.field_150480_ab.
            if (fireDuration > 0 && this.field_70170_p.func_175623_d(result.func_178782_a().func_177984_a())) {
                this.field_70170_p.func_175656_a(result.func_178782_a().func_177984_a(), Blocks.field_150480_ab.func_176223_P());
            }
        }
        spawnHitEffects();
        if (!this.field_70170_p.field_72995_K) this.func_70106_y();
    }

    private void spawnHitEffects() {
        // On a server world, the particles are broadcast as one call per type, 10 smoke and 5
        // flame, each with a spread speed. Other worlds spawn the same counts locally with random
        // velocities.
        if (field_70170_p instanceof WorldServer) {
            ((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE,
                    this.field_70165_t, this.field_70163_u, this.field_70161_v, 10, 0.0D, 0.0D, 0.0D, 0.1D);
            ((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.FLAME,
                    this.field_70165_t, this.field_70163_u, this.field_70161_v, 5, 0.0D, 0.0D, 0.0D, 0.08D);
            return;
        }
        for (int i = 0; i < 10; i++) {
            field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
                    this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    field_70170_p.field_73012_v.nextGaussian() * 0.1D,
                    field_70170_p.field_73012_v.nextGaussian() * 0.1D,
                    field_70170_p.field_73012_v.nextGaussian() * 0.1D);
        }
        for (int i = 0; i < 5; i++) {
            field_70170_p.func_175688_a(EnumParticleTypes.FLAME,
                    this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    field_70170_p.field_73012_v.nextGaussian() * 0.08D,
                    field_70170_p.field_73012_v.nextGaussian() * 0.08D,
                    field_70170_p.field_73012_v.nextGaussian() * 0.08D);
        }
    }

    public void setFireDuration(int seconds) { this.fireDuration = seconds; }
    public void setPoisonDuration(int seconds) { this.poisonDuration = seconds; }

    @Override
    protected float func_70185_h() {
        return 0.005F;
    }

    @Override
    public void func_70107_b(double x, double y, double z) {
        super.func_70107_b(x, y, z);
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // Scales launch speed by the factor from setModifiers, so 3.0 at 1.5 becomes 4.5. A later
        // setModifiers call does not change a bullet already in flight.
        super.func_70186_c(x, y, z, velocity * this.speedMultiplier, inaccuracy);
    }
}

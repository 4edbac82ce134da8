/*
 * Thrown explosive that sticks to the first block it hits, drops onto the block below if that
 * block turns to air, and detonates on the server when its fuse runs out or after 300 ticks. Each
 * server tick checks the anchor block, then any landing, then counts down the fuse; the inherited
 * snowball movement runs only while the grenade is not stuck. On the client the same tick only
 * spawns trail particles. Detonation either releases a lingering poison cloud (gas mode) or runs a
 * small vanilla blast plus its own distance-scaled damage, optional fire and particle bursts, then
 * removes the entity. All state is written to and read back from NBT, so a reloaded grenade keeps
 * its fuse and anchor.
 */
package com.alrilin.im.entity;

import com.alrilin.im.init.InitItems;

import java.util.List;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityGrenade extends EntitySnowball {
    
    /**
     * Ticks left before detonation, decremented once per server tick; 100 is five seconds at 20
     * ticks per second.
     */
    private int fuseTime = 100;
    /**
     * Radius in blocks for the custom damage sweep, fire placement and particle spread; the
     * vanilla blast in explode() always uses power 1.5 whatever this is.
     */
    private float explosionRadius = 3.0F;
    /**
     * Damage dealt at the blast centre, scaled down linearly to zero at explosionRadius.
     */
    private float explosionDamage = 25.0F;
    /**
     * Guards explode(), so the fuse check and the 300-tick cap cannot both detonate the grenade in
     * one tick.
     */
    private boolean hasExploded = false;
    private boolean isIncendiary = false;
    
    private boolean isStuck = false;
    /**
     * Block the grenade clings to; null until the first block hit and again once that block is
     * gone.
     */
    private BlockPos stuckBlockPos;
    /**
     * Face index 0 to 5 of the hit block, mapped to an offset in getStuckPosition().
     */
    private int stuckSide;
    
    /**
     * Set while falling after the anchor block disappears; cleared once a non-air block is found
     * just below.
     */
    private boolean isFalling = false;
    /**
     * Only affects how many trail particles the client draws; clamped to 0.3..1.5 by the setter.
     */
    private float throwStrength = 0.5F;
    
    /**
     * When set, detonation spawns a potion cloud instead of a blast and skips all damage and fire.
     */
    private boolean isGas = false;
    
    public EntityGrenade(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }
    
    public EntityGrenade(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        this.func_70105_a(0.25F, 0.25F);
    }
    
    public void setExplosionParams(float radius, float damage, int fuse) {
        this.explosionRadius = radius;
        this.explosionDamage = damage;
        this.fuseTime = fuse;
    }
    
    public void setIncendiary(boolean incendiary) {
        this.isIncendiary = incendiary;
    }
    
    public void setThrowStrength(float strength) {
        // Clamps to 0.3..1.5, for example 2.0 becomes 1.5 and 0.1 becomes 0.3.
        this.throwStrength = Math.max(0.3F, Math.min(1.5F, strength));
    }
    
    public void setGas(boolean gas) {
        this.isGas = gas;
    }
    
    /**
     * Returns the centre of the hit face: stuck on the up face (1) of block (10, 64, -3) gives
     * (10.5, 65.0, -2.5). When not stuck, or with no anchor, it returns the current position.
     */
    public Vec3d getStuckPosition() {
        if (isStuck && stuckBlockPos != null) {
            double x = stuckBlockPos.func_177958_n() + 0.5;
            double y = stuckBlockPos.func_177956_o() + 0.5;
            double z = stuckBlockPos.func_177952_p() + 0.5;
            
            // Move from the block centre onto the face that was hit
            switch (stuckSide) {
                case 0: y -= 0.5; break;
                case 1: y += 0.5; break;
                case 2: z -= 0.5; break;
                case 3: z += 0.5; break;
                case 4: x -= 0.5; break;
                case 5: x += 0.5; break;
            }
            return new Vec3d(x, y, z);
        }
        return new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }
    
    protected void func_70184_a(RayTraceResult result) {
        if (result.field_72313_a == RayTraceResult.Type.BLOCK) {
            // Only the first block hit sticks, on both sides. Velocity is zeroed and the entity
            // is moved onto the hit face.
            if (!isStuck) {
                isStuck = true;
                stuckBlockPos = result.func_178782_a();
                // Stores the face index (down, up, north, south, west, east as 0..5), which the
                // switch in getStuckPosition turns into -y, +y, -z, +z, -x, +x.
                stuckSide = result.field_178784_b.func_176745_a();
                
                this.field_70159_w = 0;
                this.field_70181_x = 0;
                this.field_70179_y = 0;
                
                Vec3d stuckPos = getStuckPosition();
                this.func_70107_b(stuckPos.field_72450_a, stuckPos.field_72448_b, stuckPos.field_72449_c);
                
                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 
                    SoundEvents.field_187845_fY, SoundCategory.BLOCKS, 0.3F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);
            }
        } else if (result.field_72308_g != null && !field_70170_p.field_72995_K) {
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 2.0F);
        }
    }
    
    /**
     * Order matters: the anchor check runs before the landing check, so a freed grenade starts
     * falling in the same tick, and movement comes last so a snap to a face is not undone.
     */
    @Override
    public void func_70071_h_() {
        // The block holding the grenade is gone: let it fall
        if (isStuck && !field_70170_p.field_72995_K) {
            // Only the server notices a vanished anchor; the client learns the new position
            // through normal entity sync.
            if (stuckBlockPos != null && field_70170_p.func_175623_d(stuckBlockPos)) {
                isStuck = false;
                isFalling = true;
                stuckBlockPos = null;
                // A small downward push; since isStuck is now false, the inherited update below
                // applies it along with gravity.
                this.field_70181_x = -0.1;
            }
        }
        
        if (isFalling && !field_70170_p.field_72995_K) {
            // Probes 0.1 blocks under the current position, so landing is detected just before the
            // grenade sinks into the block.
            BlockPos belowPos = new BlockPos(this.field_70165_t, this.field_70163_u - 0.1, this.field_70161_v);
            if (!field_70170_p.func_175623_d(belowPos)) {
                isFalling = false;
                isStuck = true;
                stuckBlockPos = belowPos;
                // Treats landing as sticking to the up face, so a grenade over block y = 63 is
                // snapped to y = 64.0.
                stuckSide = 1;
                
                this.field_70159_w = 0;
                this.field_70181_x = 0;
                this.field_70179_y = 0;
                
                Vec3d stuckPos = getStuckPosition();
                this.func_70107_b(stuckPos.field_72450_a, stuckPos.field_72448_b, stuckPos.field_72449_c);
            }
        }
        
        if (field_70170_p.field_72995_K) {
            // throwStrength 0.5 gives (int) 2.0 = 2 particles every max(1, 4 - 2) = 2 ticks; 1.5
            // gives 4 every tick; 0.3 gives (int) 1.6 = 1 every 3 ticks.
            int particleCount = (int) (1 + throwStrength * 2);
            if (!isStuck && (this.field_70173_aa % Math.max(1, 4 - particleCount) == 0)) {
                for (int i = 0; i < particleCount; i++) {
                    if (isIncendiary) {
                        field_70170_p.func_175688_a(EnumParticleTypes.FLAME,
                            this.field_70165_t + (field_70146_Z.nextDouble() - 0.5) * 0.1,
                            this.field_70163_u + 0.1 + (field_70146_Z.nextDouble() - 0.5) * 0.1,
                            this.field_70161_v + (field_70146_Z.nextDouble() - 0.5) * 0.1,
                            (field_70146_Z.nextDouble() - 0.5) * 0.1, field_70146_Z.nextDouble() * 0.1, (field_70146_Z.nextDouble() - 0.5) * 0.1);
                    } else {
                        field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
                            this.field_70165_t + (field_70146_Z.nextDouble() - 0.5) * 0.1,
                            this.field_70163_u + 0.1 + (field_70146_Z.nextDouble() - 0.5) * 0.1,
                            this.field_70161_v + (field_70146_Z.nextDouble() - 0.5) * 0.1,
                            (field_70146_Z.nextDouble() - 0.5) * 0.05, field_70146_Z.nextDouble() * 0.05, (field_70146_Z.nextDouble() - 0.5) * 0.05);
                    }
                }
            }
        }
        
        if (!field_70170_p.field_72995_K && !hasExploded) {
            fuseTime--;
            if (fuseTime <= 0) {
                explode();
            }
        }
        
        // Hard cap: even a fuse set above 300 ticks detonates here.
        if (this.field_70173_aa > 300 && !field_70170_p.field_72995_K && !hasExploded) {
            explode();
        }
        
        if (!isStuck) {
            super.func_70071_h_();
        } else {
            // While stuck, setting the previous position to the current one leaves nothing to
            // interpolate, so the rendered grenade stays put.
            this.field_70169_q = this.field_70165_t;
            this.field_70167_r = this.field_70163_u;
            this.field_70166_s = this.field_70161_v;
        }
    }
    
    private void explode() {
        // The guards make explode() a no-op on the client and on any call after the first.
        if (hasExploded) return;
        if (field_70170_p.field_72995_K) return;
        
        hasExploded = true;
        
        double explodeX = this.field_70165_t;
        double explodeY = this.field_70163_u;
        double explodeZ = this.field_70161_v;
        
        // A stuck grenade detonates on the hit face rather than at its own coordinates, which may
        // differ after sync.
        if (isStuck && stuckBlockPos != null) {
            Vec3d stuckPos = getStuckPosition();
            explodeX = stuckPos.field_72450_a;
            explodeY = stuckPos.field_72448_b;
            explodeZ = stuckPos.field_72449_c;
        }
        
        if (isGas) {
            createGasCloud(explodeX, explodeY, explodeZ);
            this.func_70106_y();
            return;
        }
        
        // The vanilla blast at fixed power 1.5 does the block breaking and the vanilla damage;
        // explosionRadius and explosionDamage play no part in it. The fire flag follows
        // isIncendiary.
        field_70170_p.func_72876_a(this, explodeX, explodeY, explodeZ, 1.5F, isIncendiary);
        
        if (isIncendiary) {
            // Scans integer offsets within the truncated radius and keeps those inside the sphere.
            // Radius 3 gives offsets -3..3 (343 candidates), and each air position that can hold
            // fire gets it with a 60% chance.
            for (int dx = -(int)explosionRadius; dx <= (int)explosionRadius; dx++) {
                for (int dy = -(int)explosionRadius; dy <= (int)explosionRadius; dy++) {
                    for (int dz = -(int)explosionRadius; dz <= (int)explosionRadius; dz++) {
                        double distance = Math.sqrt(dx*dx + dy*dy + dz*dz);
                        if (distance > explosionRadius) continue;
                        
                        BlockPos pos = new BlockPos(explodeX + dx, explodeY + dy, explodeZ + dz);
                        if (field_70170_p.func_175623_d(pos) && Blocks.field_150480_ab.func_176196_c(field_70170_p, pos)) {
                            if (field_70146_Z.nextFloat() < 0.6F) {
                                field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
                            }
                        }
                    }
                }
            }
        }
        
        // The box query is a cheap first pass; the distance check below trims it to a sphere.
        AxisAlignedBB aabb = new AxisAlignedBB(
            explodeX - explosionRadius, explodeY - explosionRadius, explodeZ - explosionRadius,
            explodeX + explosionRadius, explodeY + explosionRadius, explodeZ + explosionRadius);
        List<EntityLivingBase> entities = field_70170_p.func_72872_a(EntityLivingBase.class, aabb);
        
        // Built only to serve as the damage source for the custom damage below; the code never
        // detonates it.
        Explosion explosion = new Explosion(field_70170_p, this, explodeX, explodeY, explodeZ, 1.5F, false, isIncendiary);
        
        // Damage falls off linearly with distance from the blast centre
        for (EntityLivingBase target : entities) {
            // The thrower is spared from the custom damage, though not from the vanilla blast
            // above.
            if (target == this.func_85052_h()) continue;
            
            double distance = target.func_70011_f(explodeX, explodeY, explodeZ);
            if (distance > explosionRadius) continue;
            
            // With radius 3 and damage 25, a target 1.5 blocks away gets 1 - 0.5 = 0.5, so 12.5
            // damage; at exactly 3 blocks it gets 0.
            float damageMultiplier = 1.0F - (float)(distance / explosionRadius);
            float damage = explosionDamage * damageMultiplier;
            
            target.func_70097_a(DamageSource.func_94539_a(explosion), damage);
        }
        
        // The WorldServer cast holds because explode() returned early on the client.
        for (int i = 0; i < 30; i++) {
            ((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_LARGE,
                explodeX + (field_70146_Z.nextDouble() - 0.5) * 2,
                explodeY + (field_70146_Z.nextDouble() - 0.5) * 2,
                explodeZ + (field_70146_Z.nextDouble() - 0.5) * 2,
                0, 0, 0, 0, 1.0);
        }
        
        if (isIncendiary) {
            for (int i = 0; i < 30; i++) {
                ((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.FLAME,
                    explodeX + (field_70146_Z.nextDouble() - 0.5) * explosionRadius,
                    explodeY + (field_70146_Z.nextDouble() - 0.5) * explosionRadius,
                    explodeZ + (field_70146_Z.nextDouble() - 0.5) * explosionRadius,
                    0, (field_70146_Z.nextDouble() - 0.5) * 0.3, field_70146_Z.nextDouble() * 0.3, (field_70146_Z.nextDouble() - 0.5) * 0.3, 1.0);
            }
        }
        
        for (int i = 0; i < 40; i++) {
            ((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE,
                explodeX + (field_70146_Z.nextDouble() - 0.5) * explosionRadius * 2,
                explodeY + (field_70146_Z.nextDouble() - 0.5) * explosionRadius * 2,
                explodeZ + (field_70146_Z.nextDouble() - 0.5) * explosionRadius * 2,
                0, (field_70146_Z.nextDouble() - 0.5) * 0.5, field_70146_Z.nextDouble() * 0.5, (field_70146_Z.nextDouble() - 0.5) * 0.5, 1.0);
        }
        
        field_70170_p.func_184148_a(null, explodeX, explodeY, explodeZ, 
            SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 2.0F, 0.8F + field_70146_Z.nextFloat() * 0.4F);
        
        this.func_70106_y();
    }
    
    /**
     * The cloud starts at radius 4 and shrinks by 0.5 each time it applies its effects. It waits
     * 10 ticks before acting, lasts 300 ticks, and carries 300-tick Poison II and Nausea.
     */
    private void createGasCloud(double x, double y, double z) {
        EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(field_70170_p, x, y, z);
        cloud.func_184483_a(4.0F);
        cloud.func_184495_b(-0.5F);
        cloud.func_184485_d(10);
        cloud.func_184486_b(300);
        cloud.func_184496_a(new PotionEffect(MobEffects.field_76436_u, 300, 1));
        cloud.func_184496_a(new PotionEffect(MobEffects.field_76431_k, 300, 0));
        cloud.func_184482_a(0x4CAF50);
        
        field_70170_p.func_72838_d(cloud);
        
        field_70170_p.func_184148_a(null, x, y, z, SoundEvents.field_187646_bt, 
            SoundCategory.HOSTILE, 1.0F, 1.0F);
        
        for (int i = 0; i < 40; i++) {
            ((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.SPELL_MOB,
                x + (field_70146_Z.nextDouble() - 0.5) * 4,
                y + (field_70146_Z.nextDouble() - 0.5) * 2,
                z + (field_70146_Z.nextDouble() - 0.5) * 4,
                0, 0.3, 0.7, 0.3, 1.0);
        }
    }
    
    /**
     * Gravity is off while stuck; in flight and while falling the usual 0.03 applies.
     */
    protected float func_70185_h() {
        return isStuck ? 0 : 0.03F;
    }
    
    /**
     * Anchor coordinates and face are written only while an anchor exists, so a grenade in flight
     * saves none.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74776_a("ExplosionRadius", explosionRadius);
        compound.func_74776_a("ExplosionDamage", explosionDamage);
        compound.func_74768_a("FuseTime", fuseTime);
        compound.func_74757_a("HasExploded", hasExploded);
        compound.func_74757_a("IsIncendiary", isIncendiary);
        compound.func_74757_a("IsStuck", isStuck);
        compound.func_74757_a("IsFalling", isFalling);
        compound.func_74776_a("ThrowStrength", throwStrength);
        compound.func_74757_a("IsGas", isGas);
        if (stuckBlockPos != null) {
            compound.func_74768_a("StuckBlockX", stuckBlockPos.func_177958_n());
            compound.func_74768_a("StuckBlockY", stuckBlockPos.func_177956_o());
            compound.func_74768_a("StuckBlockZ", stuckBlockPos.func_177952_p());
            compound.func_74768_a("StuckSide", stuckSide);
        }
    }
    
    /**
     * Each key is read only if present, so a missing key keeps the field default. The face is
     * restored only together with all three anchor coordinates.
     */
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("ExplosionRadius")) {
            explosionRadius = compound.func_74760_g("ExplosionRadius");
        }
        if (compound.func_74764_b("ExplosionDamage")) {
            explosionDamage = compound.func_74760_g("ExplosionDamage");
        }
        if (compound.func_74764_b("FuseTime")) {
            fuseTime = compound.func_74762_e("FuseTime");
        }
        if (compound.func_74764_b("HasExploded")) {
            hasExploded = compound.func_74767_n("HasExploded");
        }
        if (compound.func_74764_b("IsIncendiary")) {
            isIncendiary = compound.func_74767_n("IsIncendiary");
        }
        if (compound.func_74764_b("IsStuck")) {
            isStuck = compound.func_74767_n("IsStuck");
        }
        if (compound.func_74764_b("IsFalling")) {
            isFalling = compound.func_74767_n("IsFalling");
        }
        if (compound.func_74764_b("ThrowStrength")) {
            throwStrength = compound.func_74760_g("ThrowStrength");
        }
        if (compound.func_74764_b("IsGas")) {
            isGas = compound.func_74767_n("IsGas");
        }
        if (compound.func_74764_b("StuckBlockX") && compound.func_74764_b("StuckBlockY") && compound.func_74764_b("StuckBlockZ")) {
            int x = compound.func_74762_e("StuckBlockX");
            int y = compound.func_74762_e("StuckBlockY");
            int z = compound.func_74762_e("StuckBlockZ");
            stuckBlockPos = new BlockPos(x, y, z);
            stuckSide = compound.func_74762_e("StuckSide");
        }
    }
    
    /**
     * Returns a new stack of the grenade item on each call.
     */
    public ItemStack getItem() {
        return new ItemStack(InitItems.GRENADE);
    }
}

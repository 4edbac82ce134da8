/*
 * Defines a stationary wreck entity with a 60-point health pool that only explosions and cannon
 * ammo can wear down. Incoming damage is filtered in func_70097_a, and explosive hits that are not
 * cannon ammo are halved. When health reaches zero, destroyWreckage sets a flag, makes a small
 * explosion and removes the entity. Each tick applies gravity, moves, and damps velocity. Yaw,
 * health and the destroyed flag are saved to NBT, while only yaw and health go into the spawn data
 * sent to clients.
 */
package com.alrilin.im.entity;

import com.alrilin.im.init.InitSounds;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityMinecartTNT;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

/**
 * 摩托车残骸 - 简化实体
 * 有60生命值，仅爆炸和炮弹能造成伤害，生命归零时销毁
 */
public class EntityMotocaretteWreckage extends Entity implements IEntityAdditionalSpawnData {

    private static final float COLLISION_WIDTH = 1.5F;
    private static final float COLLISION_HEIGHT = 1.0F;
    /**
     * COLLISION_WIDTH is only used to size the entity; the box reported by func_174813_aQ uses
     * this value as its half-width and COLLISION_HEIGHT as its height.
     */
    private static final float COLLISION_OFFSET = 0.7F;

    // 生命系统
    private static final float MAX_HEALTH = 60.0F;
    /**
     * Only func_70097_a lowers this value, and it may go below zero. Reading NBT or spawn data
     * replaces it; no code here raises it back toward MAX_HEALTH.
     */
    private float health = MAX_HEALTH;

    /**
     * Set once by destroyWreckage. While it is true, func_70097_a refuses damage and
     * destroyWreckage returns early, so the explosion and removal run at most once.
     */
    private boolean isDestroyed = false;

    public EntityMotocaretteWreckage(World world) {
        super(world);
        this.func_70105_a(COLLISION_WIDTH, COLLISION_HEIGHT);
        this.field_70138_W = 0.0F;
        this.field_70178_ae = true; // 免疫火焰
    }

    public EntityMotocaretteWreckage(World world, double x, double y, double z, float yaw) {
        this(world);
        // Both yaw fields get the same value, so the current and previous yaw agree from the first
        // tick.
        this.func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70126_B = yaw;
    }

    @Override
    protected void func_70088_a() {
        // 无需同步数据
    }

    @Override
    public boolean func_70067_L() {
        // Returning true makes the wreck a collidable target, which is the test
        // EntityRifleBullet.checkForMissedHit applies before ray-testing an entity's box.
        return true;
    }

    // Getter方法
    public float getHealth() {
        return this.health;
    }

    public float getMaxHealth() {
        return MAX_HEALTH;
    }

    public boolean isDestroyed() {
        return this.isDestroyed;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage is resolved only on the server, and a destroyed wreck ignores every hit.
        // Returning false reports that no damage was taken.
        if (this.field_70170_p.field_72995_K || this.isDestroyed) return false;

        // 忽略以下环境类伤害
        if (source == DamageSource.field_76379_h ||
            source == DamageSource.field_76369_e ||
            source == DamageSource.field_76366_f ||
            source == DamageSource.field_76367_g ||
            source == DamageSource.field_76368_d ||
            source == DamageSource.field_82729_p ||
            source == DamageSource.field_76371_c ||
            source == DamageSource.field_76370_b ||
            source == DamageSource.field_190095_e ||
            source == DamageSource.field_76376_m ||
            source == DamageSource.field_82727_n ||
            source == DamageSource.field_188407_q) {
            // Each listed fixed source is compared by identity, so it is rejected before the
            // projectile checks below run.
            return false;
        }

        // 箭矢伤害 - 完全不能造成伤害
        if (source.func_76364_f() instanceof EntityArrow) {
            if (!this.field_70170_p.field_72995_K) {
                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        SoundEvents.field_187686_e, SoundCategory.NEUTRAL,
                        0.3F, 0.5F + this.field_70146_Z.nextFloat() * 0.3F);
            }
            // An arrow only plays a sound and never changes health, even if its source is also
            // flagged as an explosion.
            return false;
        }

        // 爆炸和产生爆炸的实体可以造成伤害
        boolean isValidAttack = false;
        // isValidAttack decides whether any damage applies at all. isExplosionDamage decides
        // whether that damage is halved. A source can set both through more than one check below.
        boolean isExplosionDamage = false;

        // 爆炸伤害
        if (source.func_94541_c()) {
            isValidAttack = true;
            isExplosionDamage = true;
        }

        // 炮弹命中
        if (source.func_76364_f() instanceof EntityCannonAmmo) {
            // Cannon ammo is accepted but does not set isExplosionDamage. Because of the exclusion
            // further down, its damage is never halved.
            isValidAttack = true;
        }

        // TNT、火球等爆炸实体
        if (source.func_76364_f() instanceof EntityTNTPrimed ||
            source.func_76364_f() instanceof EntityFireball ||
            source.func_76364_f() instanceof EntityMinecartTNT) {
            isValidAttack = true;
            isExplosionDamage = true;
        }

        // Anything that set neither flag, such as melee or fall damage, leaves health unchanged
        // and returns false.
        if (!isValidAttack) {
            return false; // 其他任何东西都无法摧毁摩托车残骸
        }

        // 应用伤害
        // 非炮弹的爆炸伤害减半
        float actualDamage = amount;
        // Worked example: a primed TNT hit of 40 removes 20, so three such hits take 60 health to
        // 0. A cannon ammo hit of 40 removes the full 40, even if the source is also flagged as an
        // explosion.
        if (isExplosionDamage && !(source.func_76364_f() instanceof EntityCannonAmmo)) {
            actualDamage = amount * 0.5F;
        }

        this.health -= actualDamage;

        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                SoundEvents.field_187689_f, SoundCategory.NEUTRAL,
                1.0F, 0.6F + this.field_70146_Z.nextFloat() * 0.4F);

        // 受击烟雾效果
        for (int i = 0; i < 5; i++) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
                    this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 0.8,
                    this.field_70163_u + this.field_70146_Z.nextDouble() * 0.8,
                    this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 0.8,
                    0, 0.05, 0);
        }

        // Any value at or below zero triggers destruction. For example, 10 health hit for 15
        // becomes -5 and still destroys the wreck.
        if (this.health <= 0) {
            destroyWreckage();
        }

        // True is returned for every accepted hit, including the one that destroys the wreck.
        return true;
    }

    private void destroyWreckage() {
        // The client check repeats the guard in func_70097_a, so destroyWreckage works on its own
        // if it is called from elsewhere.
        if (this.isDestroyed || this.field_70170_p.field_72995_K) return;

        // The flag is set before the explosion, so any damage call that arrives while the wreck is
        // being removed returns false.
        this.isDestroyed = true;

        // 爆炸效果 - 小范围爆炸，是否破坏方块取决于mobGriefing
        boolean isGriefing = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
        // The wreck passes itself as the exploder, with strength 0.8 at its own position.
        this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.8F, isGriefing);

        // 烟雾效果
        for (int i = 0; i < 20; i++) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
                    this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 1.5,
                    this.field_70163_u + this.field_70146_Z.nextDouble() * 1.5,
                    this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 1.5,
                    0, 0.1, 0);
        }

        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                InitSounds.DEFLECT, SoundCategory.NEUTRAL, 1.5F, 0.6F);

        // Removal comes last, after the effects that read this entity's position.
        this.func_70106_y();
    }

    @Override
    public void func_70071_h_() {
        // The current rotation is copied into the previous-rotation fields before anything else
        // changes this tick.
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;

        // 重力
        if (!this.func_189652_ae()) {
            // Without the no-gravity flag, downward speed grows by 0.04 each tick until the wreck
            // lands.
            this.field_70181_x -= 0.04D;
        }

        // The move resolves collisions against the world and updates the on-ground flag that is
        // read next.
        this.func_70091_d(null, this.field_70159_w, this.field_70181_x, this.field_70179_y);

        // 落地时清除竖直速度
        if (this.field_70122_E) {
            // Clearing vertical speed on the ground stops gravity from piling up downward speed
            // while the wreck rests.
            this.field_70181_x = 0;
        }

        // Each axis keeps 98% of its speed per tick. A horizontal speed of 1.0 drops to about 0.13
        // after 100 ticks (0.98^100 ≈ 0.133).
        this.field_70159_w *= 0.98D;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= 0.98D;
    }

    /**
     * The box is rebuilt around the centre of the stored box on every call. It extends 0.7 either side of
     * centre, so it is 1.4 wide and 1.0 tall, not the 1.5 width passed to func_70105_a.
     */
    @Override
    public AxisAlignedBB func_174813_aQ() {
        // 碰撞箱以COLLISION_OFFSET为半宽
        AxisAlignedBB stored = super.func_174813_aQ();
        // Example: a stored box spanning x 10.0 to 11.5 has centre 10.75, so the returned box
        // spans 10.05 to 11.45. The bottom is kept and the top is set to bottom plus 1.0.
        double centreX = (stored.field_72340_a + stored.field_72336_d) / 2.0D;
        double centreZ = (stored.field_72339_c + stored.field_72334_f) / 2.0D;
        return new AxisAlignedBB(
                centreX - COLLISION_OFFSET,
                stored.field_72338_b,
                centreZ - COLLISION_OFFSET,
                centreX + COLLISION_OFFSET,
                stored.field_72338_b + COLLISION_HEIGHT,
                centreZ + COLLISION_OFFSET);
    }

    @Override
    public AxisAlignedBB func_70046_E() {
        // The same narrowed box is reported here, so both box queries see one shape.
        return this.func_174813_aQ();
    }

    @Override
    public boolean func_70104_M() {
        // Returning false keeps other entities from pushing the wreck. Its velocity changes only
        // through gravity and damping.
        return false; // 不可被推动
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        // A missing yaw key reads as 0.
        this.field_70177_z = compound.func_74760_g("WreckageYaw");
        // A compound without this key gives full health.
        this.health = compound.func_74764_b("WreckageHealth") ? compound.func_74760_g("WreckageHealth") : MAX_HEALTH;
        // A missing key reads as false, so an old save without it gives a live wreck.
        this.isDestroyed = compound.func_74767_n("WreckageDestroyed");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74776_a("WreckageYaw", this.field_70177_z);
        compound.func_74776_a("WreckageHealth", this.health);
        compound.func_74757_a("WreckageDestroyed", this.isDestroyed);
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // The write order must match readSpawnData: yaw first, then health. isDestroyed is not
        // part of the spawn data.
        buffer.writeFloat(this.field_70177_z);
        buffer.writeFloat(this.health);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        this.field_70177_z = additionalData.readFloat();
        // The previous yaw is set too, so the client starts with both yaw fields equal.
        this.field_70126_B = this.field_70177_z;
        this.health = additionalData.readFloat();
    }
}

/*
 * Implements a fast, nearly straight projectile fired by a living entity. Hits reach applyHit or
 * handleBlockHit in two ways: through the base class callback func_70184_a, and through
 * checkForMissedHit, which sweeps the segment between the previous and current position on each
 * server tick. A single hasHit flag lets the first hit win and blocks later ones. applyHit stops
 * the bullet on tanks and on players with guard armour mods; otherwise it damages living targets
 * and can add fire or poison. handleBlockHit lets very soft blocks pass and stops on the rest.
 * setModifiers must run before func_70186_c for the speed multiplier to affect the launch.
 */
package com.alrilin.im.entity;

import com.alrilin.im.init.InitSounds;
import com.alrilin.im.network.PacketBulletHit;
import com.alrilin.im.utils.ArmorModUtils;
import com.alrilin.im.utils.handlers.PacketHandler;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Rifle bullet entity.
 * Travels nearly straight (very low gravity) and can ignite blocks, set targets on fire or poison them.
 */
public class EntityRifleBullet extends EntityThrowable {
    /**
     * A positive value sets living targets on fire for that many seconds. In handleBlockHit it
     * also places fire above the struck block.
     */
    private int fireDuration = 0; // 燃烧秒数（0表示无燃烧）
    /**
     * The value is converted to ticks as seconds × 20 for a level-0 poison effect. For example, 3
     * seconds gives 60 ticks.
     */
    private int poisonDuration = 0; // 中毒秒数（0表示无中毒）
    /**
     * Set by the first hit that is handled, whether on an entity or a hard block. After that,
     * every hit path and the timeout check skip this bullet.
     */
    private boolean hasHit = false;
    private EntityLivingBase shooter;
    private float speedMultiplier = 1.0F;
    private float damageMultiplier = 1.0F;
    /**
     * This is compared with the tick count, so the thrower is ignored on ticks 0 and 1 and can be
     * hit from tick 2 on.
     */
    private int ticksToIgnoreShooter = 2; // 前几个刻忽略射击者

    public EntityRifleBullet(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.1F, 0.1F);
    }

    // 用于存储弹药效果的数据监视器
    private static final DataParameter<Byte> AMMO_EFFECT =
        EntityDataManager.func_187226_a(EntityRifleBullet.class,
            DataSerializers.field_187191_a);

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // The base class entries are registered first, then this one with a default of 0.
        this.field_70180_af.func_187214_a(AMMO_EFFECT, (byte) 0);
    }

    public void setAmmoEffect(byte effect) {
        this.field_70180_af.func_187227_b(AMMO_EFFECT, effect);
    }

    private byte getAmmoEffect() {
        return this.field_70180_af.func_187225_a(AMMO_EFFECT);
    }

    private void spawnTracerParticles() {
        byte effect = getAmmoEffect();

        // 所有子弹都有追踪烟雾
        this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
            this.field_70165_t - this.field_70159_w * 0.15,
            this.field_70163_u - this.field_70181_x * 0.15,
            this.field_70161_v - this.field_70179_y * 0.15,
            0.0D, 0.0D, 0.0D);

        // 暖色追踪粒子
        if (effect == 1) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,
                this.field_70165_t, this.field_70163_u, this.field_70161_v,
                1.0D, 0.6D, 0.1D);
        }
        // 绿色追踪粒子
        else if (effect == 2) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,
                this.field_70165_t, this.field_70163_u, this.field_70161_v,
                0.3D, 0.5D, 0.1D);
        }
    }

    public EntityRifleBullet(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        this.shooter = throwerIn;
        this.func_70105_a(0.1F, 0.1F);

        // Set initial position just below the thrower's eye height
        this.func_70107_b(throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.2, throwerIn.field_70161_v);
    }

    /**
     * The speed multiplier applies only to func_70186_c calls made after this. The damage
     * multiplier scales the base 20 in applyHit, so 1.5 gives 30.
     */
    public void setModifiers(float speedMult, float damageMult) {
        this.speedMultiplier = speedMult;
        this.damageMultiplier = damageMult;
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        // 仅在服务端处理碰撞逻辑
        if (field_70170_p.field_72995_K) {
            return;
        }

        // A bullet already consumed by checkForMissedHit in the same tick ignores the base class
        // callback.
        if (this.hasHit) {
            return;
        }

        // 忽略射击者一小段时间
        if (result.field_72308_g == this.field_70192_c && this.field_70173_aa < this.ticksToIgnoreShooter) {
            // Like checkForMissedHit, this ignores the thrower only during the first two ticks.
            return;
        }

        // An entity hit is checked first. A result with no entity that is not a block hit does
        // nothing.
        if (result.field_72308_g != null) {
            // Hit an entity - 立即应用伤害
            applyHit(result.field_72308_g);
        } else if (result.field_72313_a == RayTraceResult.Type.BLOCK) {
            // Hit a block - 低硬度方块被穿过，其他方块使子弹停止
            handleBlockHit(result);
        }
    }

    @Override
    public void func_70071_h_() {
        // The start of this tick's path is stored before super moves the bullet. checkForMissedHit
        // sweeps from these fields to the new position.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        super.func_70071_h_();

        // 自定义碰撞检测 - 检查子弹与实体之间的碰撞
        if (!this.field_70170_p.field_72995_K && !this.hasHit && !this.field_70128_L) {
            // This runs only on the server, while the bullet is unhit and not yet removed.
            checkForMissedHit();
        }

        // 客户端追踪粒子
        if (this.field_70170_p.field_72995_K && !this.hasHit && this.field_70173_aa > 0) {
            spawnTracerParticles();
        }

        // 超时后销毁（100刻后）
        if (this.field_70173_aa > 100 && !this.field_70170_p.field_72995_K && !this.hasHit) {
            this.func_70106_y();
        }
    }

    private void checkForMissedHit() {
        Vec3d start = new Vec3d(this.field_70169_q, this.field_70167_r, this.field_70166_s);
        Vec3d end = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);

        // The segment's bounds are padded by 0.5 on every side. A move from (0, 64, 0) to (3, 64,
        // 1) searches (-0.5, 63.5, -0.5) to (3.5, 64.5, 1.5).
        AxisAlignedBB searchBox =
            new AxisAlignedBB(
                Math.min(start.field_72450_a, end.field_72450_a) - 0.5, Math.min(start.field_72448_b, end.field_72448_b) - 0.5, Math.min(start.field_72449_c, end.field_72449_c) - 0.5,
                Math.max(start.field_72450_a, end.field_72450_a) + 0.5, Math.max(start.field_72448_b, end.field_72448_b) + 0.5, Math.max(start.field_72449_c, end.field_72449_c) + 0.5
            );

        List<Entity> entities = this.field_70170_p.func_72872_a(
            Entity.class, searchBox);

        // 按距离由近到远排序
        entities.sort((e1, e2) -> {
            // Distances are measured to where the bullet started the tick, the start of this
            // tick's segment.
            double dist1 = e1.func_70092_e(this.field_70169_q, this.field_70167_r, this.field_70166_s);
            double dist2 = e2.func_70092_e(this.field_70169_q, this.field_70167_r, this.field_70166_s);
            return Double.compare(dist1, dist2);
        });

        // Any collidable entity met on the path stops the bullet; dropped items, orbs and other
        // bullets are passed by. Non-living ones take no damage but still consume it.
        for (Entity entity : entities) {
            // 跳过当前子弹
            if (entity == this) continue;
            if (!entity.func_70067_L()) continue;

            // 前几个刻忽略射击者
            if (entity == this.field_70192_c && this.field_70173_aa < this.ticksToIgnoreShooter) continue;

            // 检查是否与子弹路径相交
            AxisAlignedBB entityBox = entity.func_174813_aQ().func_186662_g(0.3D);
            RayTraceResult intercept = entityBox.func_72327_a(start, end);

            if (intercept != null) {
                applyHit(entity);
                return; // 找到第一次命中后停止
            }
        }
    }

    /**
     * Both hit paths, and only the server, reach this method. Its order matters: the dead-target
     * check runs before hasHit is set, so a bullet that meets a dying entity keeps flying.
     */
    private void applyHit(Entity entity) {
        if (this.hasHit) {
            return;
        }

        // 防止对即将消失的实体造成伤害
        if (entity.field_70128_L) {
            return;
        }

        this.hasHit = true;

        if (!this.field_70170_p.field_72995_K) {
            // 在坦克外侧生成命中效果（沿法线方向偏移）
            if (entity instanceof EntityTank) {
                // 计算从坦克中心到子弹的方向
                double dx = this.field_70165_t - entity.field_70165_t;
                // The direction is measured from a point 1.0 above the tank's origin, but the
                // effect is placed 1.5 above it. For example, a bullet at (x+3, y+1, z) gives a
                // unit direction of (1, 0, 0) and an effect at (x+1.5, y+1.5, z).
                double dy = this.field_70163_u - (entity.field_70163_u + 1.0); // 相对于坦克中心
                double dz = this.field_70161_v - entity.field_70161_v;

                // 归一化并缩放以移动命中效果
                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // With dist set to 1.0, the offsets become the raw tiny dx, dy and dz, so the
                // effect sits next to the reference point.
                if (dist < 0.001) dist = 1.0; // 防止除零

                double pushDistance = 1.5; // 向外推出1.5格
                double hitX = entity.field_70165_t + (dx / dist) * pushDistance;
                double hitY = entity.field_70163_u + 1.5 + (dy / dist) * pushDistance;
                double hitZ = entity.field_70161_v + (dz / dist) * pushDistance;

                // The packet goes to every client tracking this bullet.
                PacketHandler.INSTANCE.sendToAllTracking(
                    new PacketBulletHit(hitX, hitY, hitZ), this);

                field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                    InitSounds.DEFLECT, SoundCategory.PLAYERS, 1.0F, 1.2F + field_70146_Z.nextFloat() * 0.2F);

                // 子弹被坦克消耗（不对坦克造成伤害）
                this.func_70106_y();
                return;
            }

            // 在玩家带板盔甲上生成命中效果并阻止伤害（沿法线方向偏移）
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                // 检查玩家是否装备了卫兵盔甲版
                boolean hasPlateMod = ArmorModUtils.hasGuardChestMod(player) ||
                                    ArmorModUtils.hasGuardHelmetMod(player) ||
                                    ArmorModUtils.hasGuardLegsMod(player);

                if (hasPlateMod) {
                    // 计算从玩家中心到子弹的方向
                    double dx = this.field_70165_t - player.field_70165_t;
                    double dy = this.field_70163_u - (player.field_70163_u + 1.0); // 相对于玩家中心（胸部）
                    double dz = this.field_70161_v - player.field_70161_v;

                    // 归一化并缩放以移动命中效果
                    double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    if (dist < 0.001) dist = 1.0; // 防止除零

                    // This uses the same method as the tank branch, with the chest 1.0 above the
                    // feet and a 0.4 push. A bullet 2 blocks in front of the chest puts the effect
                    // 0.4 toward it.
                    double pushDistance = 0.4; // 向外推出0.4格
                    double hitX = player.field_70165_t + (dx / dist) * pushDistance;
                    double hitY = player.field_70163_u + 1.0 + (dy / dist) * pushDistance;
                    double hitZ = player.field_70161_v + (dz / dist) * pushDistance;

                    PacketHandler.INSTANCE.sendToAllTracking(
                        new PacketBulletHit(hitX, hitY, hitZ), this);

                    field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        InitSounds.DEFLECT, SoundCategory.PLAYERS, 1.0F, 1.2F + field_70146_Z.nextFloat() * 0.2F);

                    // 子弹被盔甲消耗（不对玩家造成伤害）
                    this.func_70106_y();
                    return;
                }
            }

            if (entity instanceof EntityLivingBase) {
                EntityLivingBase living = (EntityLivingBase) entity;
                // 步枪伤害：基础20，乘以damageMultiplier
                float baseDamage = 20.0F * damageMultiplier;
                // 跳过对该伤害无敌的目标
                if (!living.func_180431_b(DamageSource.func_76356_a(this, this.func_85052_h()))) {
                    living.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), baseDamage);
                }

                // Reset hurt resistant time to allow multiple rapid hits
                living.field_70172_ad = 0;

                // 如果定义了，应用燃烧
                if (this.fireDuration > 0) {
                    living.func_70015_d(this.fireDuration);
                }

                // 如果定义了，应用中毒
                if (this.poisonDuration > 0) {
                    living.func_70690_d(new PotionEffect(
                        MobEffects.field_76436_u, this.poisonDuration * 20, 0));
                }
            }

            // This runs for every entity that was not stopped above, living or not, and marks the
            // bullet's own position.
            PacketHandler.INSTANCE.sendToAllTracking(
                new PacketBulletHit(this.field_70165_t, this.field_70163_u, this.field_70161_v), this);
        }

        // Reached on both the damage path and for non-living collidable entities; the tank and
        // plate branches return before this.
        spawnHitEffects();

        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }

    /**
     * Blocks reported through func_70184_a land here. A pass-through leaves hasHit false, so a
     * harder block further on can still stop the bullet.
     */
    private void handleBlockHit(RayTraceResult result) {
        if (this.hasHit) {
            return;
        }

        IBlockState hitBlock = this.field_70170_p.func_180495_p(result.func_178782_a());
        Block block = hitBlock.func_177230_c();

        // 检查方块硬度 - 低阻力块被忽略并穿过它们
        float blockHardness = block.func_176195_g(hitBlock, field_70170_p, result.func_178782_a());
        // The hardness range is half-open. A hardness of 0 passes, while 0.1, 0.5 and negative
        // values all stop the bullet.
        if (blockHardness < 0.1f && blockHardness >= 0.0f) {
            // 让子弹无伤穿过低阻力块继续飞行
            return;
        }

        // 在高阻力块上停止子弹（无爆炸）
        this.hasHit = true;

        // 将命中位置向后移动一点
        double hitX = result.field_72307_f.field_72450_a;
        double hitY = result.field_72307_f.field_72448_b;
        double hitZ = result.field_72307_f.field_72449_c;

        // 计算子弹运动方向并按归一化速度向后移动
        double velocityMagnitude = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        // With velocity (3, 0, 4) the magnitude is 5, so the hit point moves back by (0.09, 0,
        // 0.12) along the path.
        double pullbackDistance = 0.15D; // 命中点后拉0.15格

        // Near-zero velocity leaves the hit point unmoved, which avoids dividing by almost zero.
        if (velocityMagnitude > 0.001) {
            hitX -= (field_70159_w / velocityMagnitude) * pullbackDistance;
            hitY -= (field_70181_x / velocityMagnitude) * pullbackDistance;
            hitZ -= (field_70179_y / velocityMagnitude) * pullbackDistance;
        }

        // 服务端：向所有附近玩家发送调整后的命中粒子数据包
        if (!field_70170_p.field_72995_K) {
            // This packet also carries the block position, unlike the entity hit packets.
            PacketHandler.INSTANCE.sendToAllTracking(
                new PacketBulletHit(hitX, hitY, hitZ, result.func_178782_a()), this);

            // 播放被命中方块的原版音效
            SoundEvent blockSound = block.func_185467_w().func_185845_c();
            field_70170_p.func_184133_a(null, result.func_178782_a(),
                blockSound, SoundCategory.BLOCKS,
                0.5F, 1.2F + field_70170_p.field_73012_v.nextFloat() * 0.2F);
        }

        // 如果具有燃烧效果，在命中方块上方的空气中点火
        if (this.fireDuration > 0 && this.field_70170_p.func_175623_d(result.func_178782_a().func_177984_a())) {
            // Fire is placed only when the block above the hit is air, so nothing solid is
            // replaced.
            this.field_70170_p.func_175656_a(result.func_178782_a().func_177984_a(), Blocks.field_150480_ab.func_176223_P());
        }

        spawnHitEffects();

        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }

    private void spawnHitEffects() {
        // Spawn smoke particles
        for (int i = 0; i < 10; i++) {
            // Each particle gets a random Gaussian speed, with a smaller spread for flame (0.08)
            // than for smoke (0.1).
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
                this.field_70165_t, this.field_70163_u, this.field_70161_v,
                this.field_70170_p.field_73012_v.nextGaussian() * 0.1,
                this.field_70170_p.field_73012_v.nextGaussian() * 0.1,
                this.field_70170_p.field_73012_v.nextGaussian() * 0.1);
        }

        // Spawn flame particles
        for (int i = 0; i < 5; i++) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME,
                this.field_70165_t, this.field_70163_u, this.field_70161_v,
                this.field_70170_p.field_73012_v.nextGaussian() * 0.08,
                this.field_70170_p.field_73012_v.nextGaussian() * 0.08,
                this.field_70170_p.field_73012_v.nextGaussian() * 0.08);
        }
    }

    public void setFireDuration(int seconds) {
        this.fireDuration = seconds;
    }

    public void setPoisonDuration(int seconds) {
        this.poisonDuration = seconds;
    }

    @Override
    protected float func_70185_h() {
        // 极小的重力 - 几乎是直线
        return 0.005F;
    }

    @Override
    public void func_70107_b(double x, double y, double z) {
        super.func_70107_b(x, y, z);
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // Example: a launch velocity of 3 with a speed multiplier of 1.5 fires at 4.5. Inaccuracy
        // is passed through unchanged.
        super.func_70186_c(x, y, z, velocity * this.speedMultiplier, inaccuracy);
    }
}

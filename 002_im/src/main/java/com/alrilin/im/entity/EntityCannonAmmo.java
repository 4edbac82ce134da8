/*
 * Cannon projectile whose damage, blast strength, fire and gas-cloud settings come from one of
 * four profiles selected by setAmmoType. On the server it can go off in three ways: through
 * func_70184_a when the ray trace reports a hit, through a per-tick overlap check against
 * EntityTank boxes, or after 200 ticks. On a hit or overlap it applies damage and triggers exactly
 * one of createGasCloud, createFireExplosion or createExplosion, in that order of priority. After
 * 200 ticks it runs createGasCloud or createExplosion without applying damage. The shooter is
 * remembered so that the tank it is riding is never hit. On the client side the tick only spawns
 * trail particles chosen by ammoType, and all profile fields round-trip through NBT.
 */
package com.alrilin.im.entity;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityCannonAmmo extends EntityThrowable {

    private String ammoType = "common";
    /**
     * Field defaults put damage at 60, while setAmmoType("common") sets 80, so an instance never
     * passed to setAmmoType hits for 60.
     */
    private float damage = 60.0f;
    private float explosionStrength = 1.5f;
    private float velocity = 3.0f;
    private boolean setsFire = false;
    /**
     * fireRadius is read only by createFireExplosion, and the three cloud fields only by
     * createGasCloud.
     */
    private int fireRadius = 0;
    private boolean createsGasCloud = false;
    private int cloudRadius = 0;
    private int cloudDuration = 0;

    /**
     * Stays null with the one-argument constructor and is not written to NBT. In either case the
     * ridden-tank checks do not apply.
     */
    private Entity shooter; // 记录发射者

    public EntityCannonAmmo(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityCannonAmmo(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        this.func_70105_a(0.5F, 0.5F);
        this.shooter = throwerIn; // 保存发射者引用
    }

    public void setAmmoType(String type) {
        this.ammoType = type;
        // An unknown string gets the common profile but is still stored in ammoType, so its trail
        // shows only the base smoke. fireRadius and the cloud settings are set only in their own
        // cases, and the other cases turn the matching flag off so those values go unread. For
        // example, "fire" gives damage 60, strength 0.5 and radius 3.
        switch (type) {
            case "he":  // HE弹：高爆
                this.damage = 60.0f;
                this.explosionStrength = 3.0f;
                this.velocity = 2.25f;
                this.setsFire = false;
                this.createsGasCloud = false;
                break;
            case "fire":  // 燃烧弹：放火
                this.damage = 60.0f;
                this.explosionStrength = 0.5f;
                this.velocity = 3.0f;
                this.setsFire = true;
                this.fireRadius = 3;
                this.createsGasCloud = false;
                break;
            case "gas":   // 铳爆弹：毒气云
                this.damage = 15.0f;
                this.explosionStrength = 0.0f;   // 无爆炸
                this.velocity = 2.25f;
                this.setsFire = false;
                this.createsGasCloud = true;
                this.cloudRadius = 4;
                this.cloudDuration = 300;
                break;
            case "common": // 普通弹
            default:
                this.damage = 80.0f;
                this.explosionStrength = 1.5f;
                this.velocity = 3.0f;
                this.setsFire = false;
                this.createsGasCloud = false;
                break;
        }
    }

    public String getAmmoType() {
        return this.ammoType;
    }

    public void setVelocity(float vel) {
        this.velocity = vel;
    }
    
    public float getVelocity() {
        return this.velocity;
    }
    
    public float getDamage() {
        return this.damage;
    }

    public Entity getShooter() {
        return this.shooter;
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        // Order on the server: a tank hit is checked first. The tank the shooter is riding removes
        // the projectile with no damage and no effect, and any other tank takes damage. Non-tank
        // entities other than the shooter take damage next. Then a block hit may cancel the
        // detonation. Otherwise the effect fires and the projectile is removed.
        if (!field_70170_p.field_72995_K) {
            boolean shouldExplode = true;

            // 检查是否击中坦克模型
            if (result.field_72308_g instanceof EntityTank) {
                EntityTank tank = (EntityTank) result.field_72308_g;

                // 检查是否是发射者正在乘坐的坦克
                if (shooter instanceof EntityLivingBase) {
                    EntityLivingBase shooterLiving = (EntityLivingBase) shooter;
                    if (shooterLiving.func_184187_bx() == tank) {
                        // 击中自己正在乘坐的坦克，不造成伤害，直接销毁
                        shouldExplode = false;
                        this.func_70106_y();
                        return;
                    }
                }

                // 击中其他坦克，造成伤害
                tank.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
            }

            // 原有的实体伤害逻辑
            if (result.field_72308_g != null && result.field_72308_g != shooter && !(result.field_72308_g instanceof EntityTank)) {
                // 非坦克实体，造成伤害
                result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
            }

            // 检查撞击方块的硬度
            if (result.field_72313_a == RayTraceResult.Type.BLOCK && result.field_72308_g == null) {
                BlockPos hitPos = result.func_178782_a();
                IBlockState blockState = field_70170_p.func_180495_p(hitPos);
                Block block = blockState.func_177230_c();
                float hardness = block.func_176195_g(blockState, field_70170_p, hitPos);

                // 硬度低于0.49的方块（含硬度为负的方块）不引爆子弹
                if (hardness < 0.49f) {
                    shouldExplode = false;
                    return;
                }
            }

            if (shouldExplode) {
                // 根据弹种类型产生不同效果
                if (createsGasCloud) {
                    // 铳爆弹：创建毒气云
                    createGasCloud();
                } else if (setsFire) {
                    // 燃烧弹：点燃周围区域
                    createFireExplosion();
                } else {
                    // 其他弹种：普通爆炸
                    createExplosion();
                }
            }

            if (shouldExplode) {
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70071_h_() {
        // super runs first and may already remove the projectile, which the field_70128_L check
        // catches before any further damage or effects.
        super.func_70071_h_();
        if (this.field_70128_L) {
            return;
        }

        // 检测与坦克的碰撞
        if (!field_70170_p.field_72995_K && this.field_70173_aa > 1) {
            // 检查碰撞箱
            AxisAlignedBB myBox = this.func_174813_aQ().func_186662_g(0.5);
            List<EntityTank> tanks = field_70170_p.func_72872_a(EntityTank.class, myBox);

            for (EntityTank tank : tanks) {
                // 检查是否是发射者正在乘坐的坦克
                if (shooter instanceof EntityLivingBase) {
                    EntityLivingBase shooterLiving = (EntityLivingBase) shooter;
                    if (shooterLiving.func_184187_bx() == tank) {
                        // 是自己的坦克，跳过
                        continue;
                    }
                }

                // 检测到其他坦克，造成伤害
                if (this.func_174813_aQ().func_72326_a(tank.func_174813_aQ())) {
                    // This path skips the hardness check and the shouldExplode flag of
                    // func_70184_a: it damages, triggers the effect and removes the projectile
                    // immediately.
                    tank.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);

                    // 根据弹种类型产生不同效果
                    if (createsGasCloud) {
                        createGasCloud();
                    } else if (setsFire) {
                        createFireExplosion();
                    } else {
                        createExplosion();
                    }

                    this.func_70106_y();
                    return;
                }
            }
        }

        // 持续产生烟雾效果（客户端）
        if (field_70170_p.field_72995_K) {
            // 基础尾巴：浅灰色烟
            if (this.field_70173_aa % 2 == 0) {
                field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
                    this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    0, 0, 0);
            }

            // 根据类型添加额外效果
            switch (ammoType) {
                case "fire": // 燃烧弹：橙红色火焰尾巴
                    if (this.field_70173_aa % 2 == 0) {
                        field_70170_p.func_175688_a(EnumParticleTypes.FLAME,
                            this.field_70165_t - this.field_70159_w * 0.5, this.field_70163_u - this.field_70181_x * 0.5, this.field_70161_v - this.field_70179_y * 0.5,
                            0, 0, 0);
                    }
                    break;
                case "gas": // 铳爆弹：绿色毒气尾巴
                    if (this.field_70173_aa % 3 == 0) {
                        field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB,
                            this.field_70165_t - this.field_70159_w * 0.5, this.field_70163_u - this.field_70181_x * 0.5, this.field_70161_v - this.field_70179_y * 0.5,
                            0.3, 0.7, 0.3);
                    }
                    break;
                case "he": // HE弹：橙黄色高爆尾巴
                    if (this.field_70173_aa % 3 == 0) {
                        field_70170_p.func_175688_a(EnumParticleTypes.LAVA,
                            this.field_70165_t - this.field_70159_w * 0.5, this.field_70163_u - this.field_70181_x * 0.5, this.field_70161_v - this.field_70179_y * 0.5,
                            0, 0, 0);
                    }
                    break;
                // common类型只有基础烟
            }
        }

        // 超过200刻（10秒）自动爆炸
        if (this.field_70173_aa > 200) {
            if (!field_70170_p.field_72995_K) {
                // 根据弹种类型产生不同效果
                if (createsGasCloud) {
                    // 铳爆弹：创建毒气云
                    createGasCloud();
                } else {
                    // 其他弹种：普通爆炸效果
                    createExplosion();
                }
            }
            this.func_70106_y();
        }
    }
    
    private void createExplosion() {
        // 按弹种威力爆炸，是否破坏地形取决于 mobGriefing 规则
        boolean mobGriefing = field_70170_p.func_82736_K().func_82766_b("mobGriefing");
        field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionStrength, mobGriefing);
        
        // 额外的烟雾粒子效果
        for (int i = 0; i < 10; ++i) {
            ((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE,
                this.field_70165_t, this.field_70163_u, this.field_70161_v, 0,
                (this.field_70146_Z.nextDouble() - 0.5D) * 0.2D,
                (this.field_70146_Z.nextDouble() - 0.5D) * 0.2D,
                (this.field_70146_Z.nextDouble() - 0.5D) * 0.2D, 1.0D);
        }

        // 播放爆炸音效
        field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
            SoundEvents.field_187539_bB,
            SoundCategory.HOSTILE, 2.0f, 1.0f);
    }

    private void createFireExplosion() {
        // 燃烧弹：点燃周围区域
        // 先创建零威力的爆炸效果
        field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0f, false);

        // 点燃 fireRadius 范围内的方块
        int range = fireRadius;
        // Scans the cube from -range to range and keeps points within the sphere. Radius 3 checks
        // 343 offsets, of which 123 pass. Offsets are added to the exact position before BlockPos
        // floors them.
        for (int x = -range; x <= range; x++) {
            for (int y = -range; y <= range; y++) {
                for (int z = -range; z <= range; z++) {
                    // 球形范围
                    if (x * x + y * y + z * z <= range * range) {
                        BlockPos firePos = new BlockPos(
                            this.field_70165_t + x,
                            this.field_70163_u + y,
                            this.field_70161_v + z
                        );

                        // 如果方块为空，放置火焰
                        if (field_70170_p.func_175623_d(firePos) &&
                            Blocks.field_150480_ab.func_176196_c(field_70170_p, firePos)) {
                            field_70170_p.func_175656_a(firePos, Blocks.field_150480_ab.func_176223_P());
                        }
                    }
                }
            }
        }

        // 额外的火焰粒子效果
        for (int i = 0; i < 20; ++i) {
            ((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.FLAME,
                this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * range,
                this.field_70163_u + (this.field_70146_Z.nextDouble() - 0.5D) * range,
                this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * range,
                0, 0, 0.1, 0, 1.0D);
        }

        // 播放爆炸音效
        field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
            SoundEvents.field_187539_bB,
            SoundCategory.HOSTILE, 2.0f, 1.0f);
    }

    private void createGasCloud() {
        // 创建一个持续的范围效果云
        EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);

        // 设置云的属性
        cloud.func_184483_a(cloudRadius);
        cloud.func_184495_b(-0.5F); // 每次使用后缩小
        cloud.func_184485_d(10);
        cloud.func_184486_b(cloudDuration);

        // 添加效果
        cloud.func_184496_a(new PotionEffect(MobEffects.field_76436_u, 300, 1)); // 等级II，15秒
        cloud.func_184496_a(new PotionEffect(MobEffects.field_76431_k, 300, 0)); // 等级I，15秒

        // 设置颜色为绿色（毒气）
        cloud.func_184482_a(0x4CAF50);

        // 将云生成到世界中
        field_70170_p.func_72838_d(cloud);

        // 播放效果音
        field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
            SoundEvents.field_187646_bt,
            SoundCategory.HOSTILE, 1.0f, 1.0f);
    }

    @Override
    public void func_70107_b(double x, double y, double z) {
        // 位置下移0.3
        super.func_70107_b(x, y - 0.3, z);
    }

    @Override
    protected float func_70185_h() {
        return 0.01f; // 很小的重力
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_70070_b() {
        return 15728880; // 全亮度
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // Every profile field is saved, not just ammoType, so values changed after setAmmoType
        // (such as through setVelocity) survive a reload.
        super.func_70014_b(compound);
        compound.func_74778_a("AmmoType", ammoType);
        compound.func_74776_a("Damage", damage);
        compound.func_74776_a("ExplosionStrength", explosionStrength);
        compound.func_74776_a("Velocity", velocity);
        compound.func_74757_a("SetsFire", setsFire);
        compound.func_74768_a("FireRadius", fireRadius);
        compound.func_74757_a("CreatesGasCloud", createsGasCloud);
        compound.func_74768_a("CloudRadius", cloudRadius);
        compound.func_74768_a("CloudDuration", cloudDuration);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // Raises y by 0.3 through super.func_70107_b, which bypasses this class's 0.3 drop.
        super.func_70107_b(this.field_70165_t, this.field_70163_u + 0.3, this.field_70161_v);
        // setAmmoType runs first to rebuild the profile, then each stored field overrides it.
        // Reversing this order would let profile defaults overwrite the saved values, and a
        // missing tag keeps the profile value.
        if (compound.func_74764_b("AmmoType")) {
            setAmmoType(compound.func_74779_i("AmmoType"));
        }
        if (compound.func_74764_b("Damage")) {
            damage = compound.func_74760_g("Damage");
        }
        if (compound.func_74764_b("ExplosionStrength")) {
            explosionStrength = compound.func_74760_g("ExplosionStrength");
        }
        if (compound.func_74764_b("Velocity")) {
            velocity = compound.func_74760_g("Velocity");
        }
        if (compound.func_74764_b("SetsFire")) {
            setsFire = compound.func_74767_n("SetsFire");
        }
        if (compound.func_74764_b("FireRadius")) {
            fireRadius = compound.func_74762_e("FireRadius");
        }
        if (compound.func_74764_b("CreatesGasCloud")) {
            createsGasCloud = compound.func_74767_n("CreatesGasCloud");
        }
        if (compound.func_74764_b("CloudRadius")) {
            cloudRadius = compound.func_74762_e("CloudRadius");
        }
        if (compound.func_74764_b("CloudDuration")) {
            cloudDuration = compound.func_74762_e("CloudDuration");
        }
    }
}

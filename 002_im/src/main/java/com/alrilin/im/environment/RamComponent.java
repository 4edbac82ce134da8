/*
 * Deals contact damage from a running, controlled vehicle to living entities near it. It runs once
 * per tick from the vehicle's own update, on the server side only. update checks the engine, a
 * driver or a solo-mode passenger, and a tick cooldown. applyRamDamage then derives one damage
 * value from speed and turning and collects entities in a box around the vehicle. Each non-crew,
 * non-creative living target is pushed away and damaged, and above a threshold it also gets potion
 * effects. The vehicle object is cast to Entity and EntityLivingBase, so the IRamVehicle
 * implementation must be both.
 */
package com.alrilin.im.environment;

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
 * 撞击组件
 * 功能：检测并处理载具撞击造成的伤害
 * 配置参数：在具体载具类中定义
 */
public class RamComponent {
    private final IRamVehicle vehicle;
    private final Random rand = new Random();
    /**
     * Counts down by one per tick only while the engine runs and someone controls the vehicle, so
     * the cooldown is frozen while the vehicle is idle or unmanned.
     */
    private int ramCooldown = 0; // 撞击伤害冷却（防止连续多次伤害）

    /**
     * 构造器
     * @param vehicle 实现IRamVehicle接口的载具实体
     */
    public RamComponent(IRamVehicle vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * 更新逻辑（每tick由主实体调用）
     * 核心功能：检查发动机状态和控制权，处理撞击伤害
     */
    public void update() {
        // 只在服务端执行撞击逻辑
        if (vehicle.getWorld().field_72995_K) return;

        // 1. 检查是否有操作权限（驾驶员或单人模式下的乘客）
        boolean hasController = vehicle.hasDriver() ||
                (vehicle.isSoloModeEnabled() && vehicle.hasPassenger());

        // 2. 发动机启动且有操作权限时才触发撞击
        if (vehicle.isEngineRunning() && hasController) {
            // 3. 冷却倒计时（冷却中不执行伤害）
            if (ramCooldown > 0) {
                // With a cooldown of N, the next N qualifying ticks only decrement it and the
                // damage check runs again on the tick after. A cooldown of 0 checks every tick.
                ramCooldown--;
                return;
            }
            // 4. 执行撞击伤害计算
            applyRamDamage();
        }
    }

    /**
     * 应用撞击伤害
     * 核心逻辑：检测撞击范围内的实体，根据速度和转向状态计算伤害
     */
    private void applyRamDamage() {
        // 1. 获取绝对速度（正负代表前后，绝对值代表大小）
        float speed = Math.abs(vehicle.getCurrentSpeed());
        // Turning skips the 0.05 speed floor below, so a vehicle turning in place can still ram.
        boolean isTurning = vehicle.isTurning(); // 是否正在转向

        // 2. 低速直行时不触发伤害（避免正常移动伤人）
        if (speed < 0.05f && !isTurning) return;

        // 3. 计算基础伤害（速度 * 配置的伤害系数）
        float damage = speed * vehicle.getRamDamageMultiplier();

        // 4. 转向时伤害补偿（保证不会因转向速度低而伤害过低）
        if (isTurning) {
            // Example: speed 0.2 with multiplier 10 gives 2. While turning with a base turn damage
            // of 4 it is raised to 4, while 6 would be left unchanged. The result must still reach
            // 1 to go on.
            if (damage < vehicle.getRamBaseTurnDamage()) {
                damage = vehicle.getRamBaseTurnDamage();
            }
        }

        // 5. 伤害过低则不触发
        if (damage < 1.0f) return;

        // 6. 创建撞击检测范围（基于载具位置和配置的半径/高度）
        AxisAlignedBB damageBox = getDamageBox();
        // The vehicle is passed as the entity to skip, so it never appears in its own hit list.
        List<Entity> entities = vehicle.getWorld().func_72839_b((Entity) vehicle, damageBox);

        // 7. 遍历检测到的实体，筛选可伤害的目标
        boolean hasDamaged = false;
        // Every accepted target in this tick takes the same damage value, and knockback is applied
        // before the hit.
        for (Entity entity : entities) {
            // 7.1 排除载具乘客/驾驶员、创造模式玩家、非生物
            if (isCrewMember(entity) ||
                    (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) ||
                    !(entity instanceof EntityLivingBase)) {
                continue;
            }

            // 7.2 类型转换为可攻击的生物实体
            EntityLivingBase living = (EntityLivingBase) entity;

            // 7.3 首次伤害时播放音效
            if (!hasDamaged) {
                // hasDamaged makes the sound play once per ramming tick however many targets are
                // hit, and it later decides whether the cooldown starts.
                playHitSound();
                hasDamaged = true;
            }

            // 7.4 计算并应用撞击击退（方向：从载具指向生物）
            applyKnockback(living);

            // 7.5 应用伤害（以载具实体作为伤害源）
            EntityLivingBase vehicleEntity = (EntityLivingBase) vehicle;
            living.func_70097_a(
                    DamageSource.func_76358_a(vehicleEntity), // 伤害来源
                    damage // 伤害值
            );

            // 7.6 高伤害时添加额外效果（反胃+缓慢）
            if (damage > 5.0f) {
                // At 20 ticks per second, 60 ticks is 3 seconds. Amplifier 0 is level I, and the
                // slowness below with amplifier 1 is level II. Both are applied only when damage
                // is strictly above 5.
                living.func_70690_d(new PotionEffect(
                        MobEffects.field_76431_k, // 反胃效果
                        60, // 持续时间（3秒）
                        0   // 等级
                ));
                living.func_70690_d(new PotionEffect(
                        MobEffects.field_76421_d, // 缓慢效果
                        40, // 持续时间（2秒）
                        1   // 等级
                ));
            }
        }

        // 8. 伤害后设置冷却时间（防止连续多次伤害）
        if (hasDamaged) {
            // A tick that found no valid target leaves the cooldown at 0, so the next tick tries
            // again.
            ramCooldown = vehicle.getRamCooldownTime();
        }
    }

    /**
     * 获取撞击伤害检测范围（AABB，轴对齐包围盒）
     * @return 撞击检测范围
     */
    private AxisAlignedBB getDamageBox() {
        // 从载具获取配置的半径和高度，构建以载具为中心的立方体范围
        float radius = vehicle.getRamRadius();
        float height = vehicle.getRamHeight();
        // Horizontally a square of side 2 × radius around the vehicle, but it only extends upward
        // from the vehicle's Y. Radius 2 and height 1.5 at (10, 64, 10) give x 8–12, y 64–65.5, z
        // 8–12.
        return new AxisAlignedBB(
                vehicle.getPosX() - radius, vehicle.getPosY(), vehicle.getPosZ() - radius,
                vehicle.getPosX() + radius, vehicle.getPosY() + height, vehicle.getPosZ() + radius
        );
    }

    /**
     * 判断实体是否为载具乘员（驾驶员/乘客）
     * @param entity 待判断实体
     * @return true=是乘员（不伤害），false=不是乘员（可伤害）
     */
    private boolean isCrewMember(Entity entity) {
        return entity == vehicle.getDriver() || entity == vehicle.getPassenger();
    }

    /**
     * 应用撞击击退效果
     * @param living 被撞击的生物实体
     */
    private void applyKnockback(EntityLivingBase living) {
        // 1. 计算生物与载具的水平距离（忽略Y轴）
        double dx = living.field_70165_t - vehicle.getPosX();
        double dz = living.field_70161_v - vehicle.getPosZ();
        double distance = Math.sqrt(dx * dx + dz * dz);

        // 2. 距离过近则不击退（避免除以零错误）
        if (distance > 0.1) {
            // 3. 击退强度 = 基础强度（0.5） + 速度影响（速度越快击退越强）
            double speed = Math.abs(vehicle.getCurrentSpeed());
            // Strength grows linearly with absolute speed, e.g. speed 0.4 gives 0.5 + 0.8 = 1.3.
            double knockbackStrength = 0.5 + speed * 2.0;

            // 4. 击退方向：从载具指向生物（水平方向）
            living.field_70159_w = (dx / distance) * knockbackStrength;
            // Horizontal motion is replaced, not added to. The unit vector from vehicle to target
            // is scaled by the strength, so the target moves straight away whatever its previous
            // motion.
            living.field_70179_y = (dz / distance) * knockbackStrength;
            living.field_70181_x = 0.3; // 轻微上抛效果
            living.field_70133_I = true;
        }
    }

    /**
     * 播放撞击音效
     */
    private void playHitSound() {
        // Pitch ranges from 0.8 up to just under 1.2, drawn from this component's own Random.
        vehicle.getWorld().func_184148_a(
                null, // 玩家（null表示向附近所有玩家播放）
                vehicle.getPosX(), vehicle.getPosY(), vehicle.getPosZ(), // 音效位置（载具位置）
                SoundEvents.field_187727_dV, // 音效类型
                SoundCategory.HOSTILE, // 音效分类（敌对生物相关）
                0.8f, // 音量
                0.8f + rand.nextFloat() * 0.4f // 音调（随机变化）
        );
    }

    /**
     * 清理撞击状态
     */
    public void clear() {
        // Only the cooldown is reset, so the next qualifying tick can ram at once.
        ramCooldown = 0; // 重置冷却时间
    }
}

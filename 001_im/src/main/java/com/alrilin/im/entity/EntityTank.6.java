package com.alrilin.im.entity;

import com.alrilin.im.Items.ItemCannonAmmo;
import com.alrilin.im.environment.RamComponent;
import com.alrilin.im.environment.TerrainManager;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.network.PacketBulletHit;
import com.alrilin.im.network.PacketFireCannon;
import com.alrilin.im.utils.handlers.LoadManager;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.interfaces.IEnvironmentInteraction;
import com.alrilin.im.utils.interfaces.IRamVehicle;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityMinecartTNT;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;

public class EntityTank extends EntityLivingBase implements IEnvironmentInteraction, IRamVehicle {
  private float targetYaw;
  private float targetPitch;
  private RamComponent ramComponent;
  private int fireAnimationTimer = 0;
  private boolean isZooming = false;
  private float turretYaw = 0.0F;
  private float prevTurretYaw = 0.0F;
  private boolean isDestroyed = false;
  private int fireCooldown = 0;
  private boolean canFire = true;
  private int fireDelayTimer = 0;
  private boolean isReloading = false;
  private ShutterState shutterState = ShutterState.EMPTY;
  private static final DataParameter<Integer> DRIVER_ID = EntityDataManager.func_187226_a(EntityTank.class,
          DataSerializers.field_187192_b);
  private static final DataParameter<Integer> GUNNER_ID = EntityDataManager.func_187226_a(EntityTank.class,
          DataSerializers.field_187192_b);
  private static final DataParameter<Integer> FIRE_ANIMATION = EntityDataManager.func_187226_a(EntityTank.class,
          DataSerializers.field_187192_b);
  private float cannonPitch = 0.0F;
  private float prevCannonPitch = 0.0F;
  private float cannonFirePitch = 0.0F;
  private boolean leftTrackBroken = false;
  private boolean rightTrackBroken = false;
  private boolean wPressed = false;
  private boolean sPressed = false;
  private boolean aPressed = false;
  private boolean dPressed = false;
  private EntityPlayer driver = null;
  private EntityPlayer gunner = null;
  private TerrainManager environmentManager;
  public static final GunConfig STANDARD_CANNON = new GunConfig(
          -0.5, 1.0, 0.3,
          -30.0f, 30.0f,
          2.5, 0.0625,
          2.0, 0.3
  );

  public enum ShutterState { EMPTY, LOADED_COMMON, LOADED_FIRE, LOADED_GAS, LOADED_HE }

  public enum HitSide { FRONT, LEFT, RIGHT, REAR }

  @Override
  public boolean func_70097_a(DamageSource source, float amount) {
    // 1. 基础生存判定
    if (source == DamageSource.field_76379_h || source == DamageSource.field_76369_e ||
            source == DamageSource.field_76366_f || source == DamageSource.field_76367_g ||
            source == DamageSource.field_76368_d || source == DamageSource.field_82729_p ||
            source == DamageSource.field_76371_c || source == DamageSource.field_76370_b ||
            source == DamageSource.field_190095_e || source == DamageSource.field_76376_m ||
            source == DamageSource.field_82727_n || source == DamageSource.field_188407_q) {
      return false;
    }

    // 2. 箭矢无视特判
    if (source.func_76364_f() instanceof EntityArrow) {
      if (!this.field_70170_p.field_72995_K) {
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                SoundEvents.field_187686_e, SoundCategory.NEUTRAL, 0.3F,
                0.5F + this.field_70146_Z.nextFloat() * 0.3F);
      }
      return false;
    }

    // 3. 伤害源验证
    boolean isValidDamageSource = false;
    boolean isCannonAmmo = false;
    boolean isExplosion = false;

    if (source.func_94541_c()) {
      isValidDamageSource = true;
      isExplosion = true;
    }

    if (source.func_76364_f() instanceof EntityCannonAmmo) {
      EntityCannonAmmo ammo = (EntityCannonAmmo) source.func_76364_f();
      Entity shooter = ammo.func_85052_h();
      // A shell fired by a player riding this tank never damages it, since it spawns at the tank's
      // own muzzle.
      if (shooter instanceof EntityPlayer && ((EntityPlayer)shooter).func_184187_bx() == this) return false;
      isValidDamageSource = true;
      isCannonAmmo = true;
    }

    if (source.func_76364_f() instanceof EntityTNTPrimed ||
            source.func_76364_f() instanceof EntityFireball ||
            source.func_76364_f() instanceof EntityMinecartTNT) {
      isValidDamageSource = true;
      isExplosion = true;
    }

    // Anything not flagged above deals no damage, including melee hits and sources with no
    // immediate entity that aren't explosions.
    if (!isValidDamageSource) return false;

    // ============================================================
    // 4. 基础命中逻辑计算
    // ============================================================
    Vec3d hitPos = getHitPosition(source);
    HitSide hitSide = getHitSide(hitPos); // 确定是FRONT, LEFT, RIGHT, REAR

    float finalAmount = amount;

    // 非炮弹的爆炸只造成 25% 伤害
    if (isExplosion && !isCannonAmmo) {
      finalAmount *= 0.25f;
    }

    // 乘员在舱盖关闭的车内时减伤
    if ((hasDriver() && !isDriverHatchOpen()) || (hasGunner() && !isGunnerHatchOpen())) {
      finalAmount *= 0.7f;
    }

    // ============================================================
    // 5. 侧面装甲
    // ============================================================
    finalAmount *= getDamageMultiplierForSide(hitSide); // 侧面减伤

    // 爆炸或炮弹命中侧面时，有 15% 几率打断该侧履带
    if (!this.field_70170_p.field_72995_K && (isExplosion || isCannonAmmo)) {
      if (hitSide == HitSide.LEFT) {
        if (!leftTrackBroken) {
          if (this.field_70146_Z.nextFloat() < 0.15f) this.breakLeftTrack();
        }
      } else if (hitSide == HitSide.RIGHT) {
        if (!rightTrackBroken) {
          if (this.field_70146_Z.nextFloat() < 0.15f) this.breakRightTrack();
        }
      }
    }

    // ============================================================
    // 6. 跳弹判定 (仅限炮弹)
    // ============================================================
    if (isCannonAmmo) {
      float ricochetChance = getRicochetChanceForSide(hitSide);

      // The ricochet roll comes after the track roll, so a shell that ricochets can still break a
      // track.
      if (this.field_70146_Z.nextFloat() < ricochetChance) {
        // --- 执行跳弹效果 ---
        double dx = hitPos.field_72450_a - this.field_70165_t;
        double dy = hitPos.field_72448_b - (this.field_70163_u + 1.0);
        double dz = hitPos.field_72449_c - this.field_70161_v;
        double dist = Math.sqrt(dx*dx + dy*dy + dz*dz);
        // Guards the division below when the hit point sits exactly at the reference point one
        // block above the tank's base.
        if (dist < 0.001) dist = 1.0;

        double offset = 1.5;
        // The effect point is 1.5 blocks from the tank toward the hit, raised to y + 1.5. Example:
        // a hit due east at y + 1 puts it at (x + 1.5, y + 1.5, z).
        double sx = this.field_70165_t + (dx/dist) * offset;
        double sy = (this.field_70163_u + 1.5) + (dy/dist) * offset;
        double sz = this.field_70161_v + (dz/dist) * offset;

        for(int i=0; i<3; i++) {
          PacketHandler.INSTANCE.sendToAllTracking(new PacketBulletHit(sx, sy, sz), this);
        }

        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                InitSounds.DEFLECT, SoundCategory.NEUTRAL, 1.5F, 1.2F + this.field_70146_Z.nextFloat() * 0.4F);

        // A ricochet cancels all damage, so no hurt sound and no crew effects follow.
        return false; // 无伤害
      }
    }

    // 7. 最终扣血
    boolean damaged = super.func_70097_a(source, finalAmount);

    if (damaged) {
      this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
              SoundEvents.field_187539_bB, SoundCategory.NEUTRAL, 1.5F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);

      // 舱盖关闭时，给司机/炮手添加短暂的眩晕/失明效果
      if (hasDriver() && !isDriverHatchOpen()) {
        driver.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0)); // 眩晕3秒
        driver.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 20, 0)); // 失明1秒
      }
      // The gunner != driver check keeps one player from getting the effects twice when the same
      // player is in both fields.
      if (hasGunner() && gunner != driver && !isGunnerHatchOpen()) {
        gunner.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0));
        gunner.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 20, 0));
      }
    }

    return damaged;
  }

  /**
   * 获取伤害来源的位置
   */
  private Vec3d getHitPosition(DamageSource source) {
    // 1. 优先尝试获取 ImmediateSource (直接造成伤害的实体，如子弹、炮弹、TNT)
    Entity immediate = source.func_76364_f();
    if (immediate != null) {
      return new Vec3d(immediate.field_70165_t, immediate.field_70163_u, immediate.field_70161_v);
    }
    Vec3d damageLocation = source.func_188404_v();
    if (damageLocation != null) return damageLocation;
    return new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v); // 万一都失败了，返回坦克中心
  }

  public boolean canBeAttackedBy(Entity attacker) {
    return true;
  }

  /**
   * Runs at most once and only on the server. Position and yaw are read before dismount, explosion
   * and cleanup, and the wreck faces the opposite way (+180).
   */
  private void destroyTank() {
    if (this.isDestroyed || this.field_70170_p.field_72995_K) return;
    this.isDestroyed = true;
    double wreckX = this.field_70165_t;
    double wreckY = this.field_70163_u;
    double wreckZ = this.field_70161_v;
    float wreckYaw = this.field_70177_z;
    // The passenger list is copied first because dismounting changes the live list while it is
    // being walked.
    List<Entity> passengers = new ArrayList<>(this.func_184188_bt());
    for (Entity passenger : passengers) {
      if (passenger != null && !passenger.field_70128_L) {
        passenger.func_184210_p(); // 下车
        // 恢复设置
        if (passenger instanceof EntityPlayer) {
          // Resets these player flags so a player thrown out of the tank doesn't keep them.
          passenger.field_70145_X = false;
          passenger.func_184224_h(false);
          ((EntityPlayer) passenger).field_71075_bZ.field_75102_a = false;
        }
      }
    }

    // 同步清理驾驶位数据
    setDriver(null);
    setGunner(null);
    boolean griefing = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
    // The 0.5 explosion breaks blocks only when the mobGriefing game rule is on.
    this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.5f, griefing);
    try {
      EntityTankWreckage wreckage = new EntityTankWreckage(
              this.field_70170_p,
              wreckX,
              wreckY,
              wreckZ,
              wreckYaw + 180f
      );
      if (wreckage != null && !this.field_70170_p.field_72995_K) {
        this.field_70170_p.func_72838_d(wreckage);
      }
    } catch (Exception e) {
      // A failed wreck spawn is logged and swallowed, so the tank is still removed below.
      System.err.println("[IM] Failed to spawn wreckage: " + e.getMessage());
      e.printStackTrace();
    }
    // Cleanup failures are ignored and the reference is dropped either way.
    if (this.environmentManager != null) {
      try {
        // 尝试调用其自带的清理方法
        this.environmentManager.clear();
      } catch (Exception e) {}
      this.environmentManager = null; // 置空引用
    }
    if (this.ramComponent != null) {
      try {
        this.ramComponent.clear();
      } catch (Exception e) {}
      this.ramComponent = null;
    }
    this.func_70106_y();
  }

  /**
   * The turret turns toward the gunner's yaw relative to the hull by 30% of the gap per call (45%
   * when zooming). Example: a 90° gap moves 27°. prevTurretYaw is updated even when no gunner is
   * aiming, so the turret holds still.
   */
  private void updateTurretRotation() {
    this.prevTurretYaw = this.turretYaw;
    if (!isGunnerHatchOpen() && this.hasGunner()) {
      float targetYaw = MathHelper.func_76142_g(gunner.field_70177_z - this.field_70177_z);
      float angleDiff = targetYaw - turretYaw;
      // Takes the short way round, so a turn from 170° to -170° is +20°, not -340°.
      if (angleDiff > 180.0F) angleDiff -= 360.0F;
      else if (angleDiff < -180.0F) angleDiff += 360.0F;
      float interpolationSpeed = this.isZooming() ? 0.45F : 0.3F;
      if (Math.abs(angleDiff) > 0.01F) this.turretYaw += angleDiff * interpolationSpeed;
      if (this.turretYaw >= 360.0F || this.turretYaw <= -360.0F) this.turretYaw = 0.0F;
      if (this.turretYaw > 180.0F) this.turretYaw -= 360.0F;
      else if (this.turretYaw < -180.0F) this.turretYaw += 360.0F;
    }
  }

  private void updateCannonRotation(EntityPlayer gunner) {
    if (this.isDestroyed || this.isGunnerHatchOpen() || !this.hasGunner()) return;
    this.prevCannonPitch = this.cannonPitch;
    // The gunner's pitch is clamped to ±30. cannonFirePitch keeps that value for aiming the shot,
    // and the visual barrel uses its negation. Example: pitch 45 fires at 30 and draws at -30.
    float targetPitch = MathHelper.func_76131_a(gunner.field_70125_A, -30, 30);
    cannonFirePitch = targetPitch;
    float visualTargetPitch = -targetPitch;
    float interpolationSpeed = this.isZooming() ? 0.45F : 0.3F;
    float angleDiff = visualTargetPitch - this.cannonPitch;
    if (Math.abs(angleDiff) > 0.01F) {
      this.cannonPitch += angleDiff * interpolationSpeed;
    }
    this.cannonPitch = MathHelper.func_76131_a(this.cannonPitch, -30, 30);
  }

  private boolean isValidCannonAmmo(Item item) {
    return item instanceof ItemCannonAmmo;
  }

  private boolean areItemStacksEqualIgnoreCount(ItemStack s1, ItemStack s2) {
    // Empty stacks never match, and tags are compared only when both stacks have one; count is
    // ignored.
    if (s1.func_190926_b() || s2.func_190926_b()) return false;
    if (s1.func_77973_b() != s2.func_77973_b()) return false;
    if (s1.func_77942_o() != s2.func_77942_o()) return false;
    if (s1.func_77942_o() && !s1.func_77978_p().equals(s2.func_77978_p())) return false;
    return true;
  }

  public void serverFireCannon() {
    // Only arms the 5-tick delay and plays the lock sound; no shell is spawned here.
    if (this.isReloading || this.fireDelayTimer > 0) return;
    if (this.isShutterEmpty()) return;
    this.fireDelayTimer = 5; // 0.25秒延迟 (20 ticks = 1秒)
    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, InitSounds.TANK_WHEELLOCK, SoundCategory.NEUTRAL, 0.6F, 1.0F);
  }

  /**
   * Every early exit clears fireDelayTimer, so the next trigger can arm it again.
   */
  private void executeFire() {
    if (!this.canFire || this.field_70170_p.field_72995_K || this.isDestroyed) {
      this.fireDelayTimer = 0;
      return;
    }
    if (!this.hasGunner()) {
      this.fireDelayTimer = 0;
      return;
    }
    if (this.isShutterEmpty()) {
      this.fireDelayTimer = 0;
      return;
    }
    if (!this.field_70170_p.field_72995_K) {
      // The animation is synced before the spring check, so a dry fire still animates but keeps
      // the shell loaded.
      fireAnimationTimer = 20;
      this.field_70180_af.func_187227_b(FIRE_ANIMATION, fireAnimationTimer);
    }
    if (!hasSpringCharge()) {
      field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, InitSounds.EMPTY_SHOOT, SoundCategory.NEUTRAL, 0.8F, 0.5F);
      fireDelayTimer = 0;
      return;
    }
    field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, InitSounds.LIGHT_CANNON_SHOOT, SoundCategory.NEUTRAL, 3.0F, (1.0F + (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F) * 0.7F);
    Vec3d muzzlePosition = this.getMuzzlePosition();
    float combinedYaw = this.field_70177_z + this.turretYaw;
    float combinedPitch = this.cannonFirePitch;
    String ammoType = "common";
    switch (this.shutterState) {
      case LOADED_FIRE: ammoType = "fire"; break;
      case LOADED_GAS: ammoType = "gas"; break;
      case LOADED_HE: ammoType = "he"; break;
      default: break;
    }
    EntityCannonAmmo ammo = new EntityCannonAmmo(this.field_70170_p, this.gunner);
    ammo.setAmmoType(ammoType);
    ammo.func_70107_b(muzzlePosition.field_72450_a, muzzlePosition.field_72448_b, muzzlePosition.field_72449_c);
    double radYaw = Math.toRadians(combinedYaw);
    double radPitch = Math.toRadians(combinedPitch);
    // Yaw 0 and pitch 0 give (0, 0, 1), and yaw 90 gives (-1, 0, 0). A negative pitch aims upward.
    double motionX = -Math.sin(radYaw) * Math.cos(radPitch);
    double motionY = -Math.sin(radPitch);
    double motionZ = Math.cos(radYaw) * Math.cos(radPitch);
    ammo.func_70186_c(motionX, motionY, motionZ, ammo.getVelocity(), 0.01f);
    this.field_70170_p.func_72838_d(ammo);

    double recoilStrength = 0.3;
    // Recoil pushes opposite the shot at 0.3, with half that vertically. Example: a flat shot
    // along +Z removes 0.3 from Z motion.
    this.field_70159_w -= motionX * recoilStrength;
    this.field_70181_x -= motionY * recoilStrength * 0.5;
    this.field_70179_y -= motionZ * recoilStrength;
    for (int i = 0; i < 10; i++) {
      double smokeX = muzzlePosition.field_72450_a + (this.field_70146_Z.nextDouble() - 0.5) * 0.5;
      double smokeY = muzzlePosition.field_72448_b + (this.field_70146_Z.nextDouble() - 0.5) * 0.5;
      double smokeZ = muzzlePosition.field_72449_c + (this.field_70146_Z.nextDouble() - 0.5) * 0.5;
      this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, smokeX, smokeY, smokeZ, 0, 0.1 + this.field_70146_Z.nextDouble() * 0.1, 0);
    }
    spawnMuzzleSmokeCloud(muzzlePosition);
    // The shell is used up and the spring charge spent only after the shell is spawned.
    setShutterState(ShutterState.EMPTY);
    consumeSpringCharge();
    if (!this.field_70170_p.field_72995_K) {
      this.fireAnimationTimer = 20;
      this.field_70180_af.func_187227_b(FIRE_ANIMATION, this.fireAnimationTimer);
      this.spawnBreechSmoke();
    }
    this.canFire = false;
    // Blocks firing for 80 ticks (4 seconds).
    this.fireCooldown = 80;
    this.fireDelayTimer = 0;
  }

  public void clientFireCannon() {
    // The client only asks to fire; the server checks again in serverFireCannon and executeFire.
    if (this.canFire && this.field_70170_p.field_72995_K && !this.isDestroyed && this.hasGunner() && !this.isShutterEmpty()) {
      field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, InitSounds.TANK_WHEELLOCK, SoundCategory.NEUTRAL, 0.6F, 1.3F);
      PacketHandler.INSTANCE.sendToServer(new PacketFireCannon(this.func_145782_y()));
      return;
    }
    if (this.hasGunner()) {
      field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, InitSounds.EMPTY_SHOOT, SoundCategory.NEUTRAL, 0.8F, 0.5F);
    }
  }

  private Vec3d getMuzzlePosition() {
    return this.calculateMuzzlePosition(STANDARD_CANNON, turretYaw, cannonFirePitch, field_70177_z, 0);
  }

  @Override
  public boolean isSoloModeEnabled() {
    return this.field_70170_p.func_82736_K().func_82766_b("soloTankControl");
  }

  public boolean handleMounting(EntityPlayer player) {
    if (this.isDestroyed) return false;
    // A player already riding this tank can't mount it again.
    if (player.func_184218_aH() && player.func_184187_bx() == this) return false;
    if (!LoadManager.canPlayerMountTank(player)) {
      player.func_145747_a(new TextComponentString(I18n.func_74838_a("message.tank.mount.deny")));
      return false;
    }
    boolean soloMode = isSoloModeEnabled();
    // In solo mode only the gunner seat is handed out, so one player at most boards this way.
    if (soloMode) {
      if (this.gunner == null) {
        return tryMount(player, false);
      }
      return false;
    }
    boolean isRightSide = isPlayerOnRightSide(player);
    // Approaching from the right favours the gunner seat; otherwise the driver seat is filled
    // first.
    if (isRightSide) {
      if (this.gunner == null) return tryMount(player, false);
      if (this.driver == null) return tryMount(player, true);
      return false;
    }
    if (this.driver == null) return tryMount(player, true);
    if (this.gunner == null) return tryMount(player, false);
    return false;
  }

  @Override
  public Entity getPassenger() {
    return this.gunner;
  }

  private boolean tryMount(EntityPlayer player, boolean asDriver) {
    // A seat is recorded only if riding actually started.
    boolean success = player.func_184220_m(this);
    if (success) {
      if (asDriver) setDriver(player);
      else setGunner(player);
      onPassengerBoarded(player, asDriver);
    }
    return success;
  }

  // 只按左右转向键、不按前后键时视为原地转向
  @Override
  public boolean isTurning() {
    return (aPressed || dPressed) && !wPressed && !sPressed;
  }

  private boolean isPlayerOnRightSide(EntityPlayer player) {
    Vec3d lookVec = player.func_70040_Z();
    Vec3d tankToPlayer = new Vec3d(player.field_70165_t - this.field_70165_t, 0, player.field_70161_v - this.field_70161_v).func_72432_b();
    Vec3d playerLook = new Vec3d(lookVec.field_72450_a, 0, lookVec.field_72449_c).func_72432_b();
    Vec3d rightVector = new Vec3d(-playerLook.field_72449_c, 0, playerLook.field_72450_a);
    // True when the horizontal tank-to-player direction points more than 0.3 along (-lookZ,
    // lookX), the look direction turned a quarter turn.
    return rightVector.func_72430_b(tankToPlayer) > 0.3;
  }

  /**
   * A player moves only into an empty seat. The server syncs the ids and uses -1 for an empty
   * seat.
   */
  public boolean switchSeats(EntityPlayer player) {
    if (player.func_184187_bx() != this) return false;
    if (player == driver) {
      if (gunner == null) {
        setDriver(null);
        setGunner(player);
        if (!this.field_70170_p.field_72995_K) {
          this.field_70180_af.func_187227_b(DRIVER_ID, -1);
          this.field_70180_af.func_187227_b(GUNNER_ID, player.func_145782_y());
        }
        return true;
      }
    } else if (player == gunner) {
      if (driver == null) {
        setGunner(null);
        setDriver(player);
        if (!this.field_70170_p.field_72995_K) {
          this.field_70180_af.func_187227_b(GUNNER_ID, -1);
          this.field_70180_af.func_187227_b(DRIVER_ID, player.func_145782_y());
        }
        return true;
      }
    }
    return false;
  }
}

package com.alrilin.im.entity;

import com.alrilin.im.environment.TerrainRules;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.network.PacketBreechSmoke;
import com.alrilin.im.network.PacketSyncTankState;
import com.alrilin.im.network.PacketToggleEngine;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.interfaces.IEnvironmentInteraction;
import com.alrilin.im.utils.interfaces.IRamVehicle;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityMinecartTNT;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;

public class EntityTank extends EntityLivingBase implements IEnvironmentInteraction, IRamVehicle {

    private float speed = 0.0F;
    private float leftTrackSpeedServer = 0.0F;
    private float rightTrackSpeedServer = 0.0F;
    private float engineWorkSoundTimer = 0.0F;
    private int engineStartTimer = 0;
    private boolean isStartingEngine = false;
    private boolean engineRunning = false;
    private boolean isZooming = false;
    private float turretYaw = 0.0F;
    private boolean isMovingBackward = false;
    private float clientLeftWheelRotation = 0.0F;
    private float clientRightWheelRotation = 0.0F;
    private float gunnerSeatHeightOffset = 0.0F;
    private float driverSeatHeightOffset = 0.0F;
    private boolean isBraking = false;
    private boolean isDestroyed = false;
    private int reloadAnimationTimer = 0;
    private int dryFireAnimationTimer = 0;
    private boolean isDryFiring = false;

    // 攀爬方块的平滑状态
    public float climbTilt = 0.0F;       // 当前倾斜角度
    public float prevClimbTilt = 0.0F;   // 上一帧的角度 (用于渲染插值)
    public float climbProgress = 0.0F;   // 进度 0.0(覆盖) -> 1.0(站立)

    private int currentFuel = 0;
    private int currentWater = 0;
    private int fuelConsumptionTimer = 0;

    // 数据同步参数
    private static final DataParameter<Boolean> ENGINE_RUNNING = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> DRY_FIRE_ANIM_TIMER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Float> LEFT_TRACK_SPEED_SYNC = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> RIGHT_TRACK_SPEED_SYNC = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> BREECH_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private float breechAngle = 0.0F;

    public enum HitSide {FRONT, LEFT, RIGHT, REAR}

    private float engineAnimationTime = 0.0F;
    private boolean wPressed = false;
    private boolean sPressed = false;
    private boolean aPressed = false;
    private boolean dPressed = false;

    private EntityPlayer driver = null;
    private EntityPlayer gunner = null;

    public static final GunConfig STANDARD_CANNON = new GunConfig(
            -0.5,    // offsetX
            1.0,     // offsetY
            0.3,     // offsetZ
            -30.0F,
            30.0F,
            2.5,
            0.0625,
            2.0,
            0.3
    );

    public void startDryFireAnimation() {
        if (!this.isDestroyed && hasGunner()) {
            // The 40-tick timer is synced only when field_72995_K is false. The sound call runs on
            // whichever side calls this method.
            this.dryFireAnimationTimer = 40;
            this.isDryFiring = true;
            if (!this.field_70170_p.field_72995_K) {
                this.field_70180_af.func_187227_b(DRY_FIRE_ANIM_TIMER, this.dryFireAnimationTimer);
            }
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    SoundEvents.field_187715_dR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
    }


    private void spawnBreechSmoke() {
        // The smoke position is computed only on the server. Clients receive it through
        // PacketBreechSmoke sent to tracking players.
        if (this.field_70170_p.field_72995_K) return;

        // 左侧为 -1.0F
        float sideSign = -1.0F;

        // The turret yaw is added so the smoke follows the turret, not the hull.
        float combinedYaw = this.field_70177_z + this.turretYaw;
        double radYaw = Math.toRadians(combinedYaw);

        double rightX = Math.cos(radYaw); // 右侧 X 向量
        double rightZ = Math.sin(radYaw); // 右侧 Z 向量

        // 1. 计算枪管在坦克坐标系下的原点偏移
        GunConfig config = STANDARD_CANNON;
        // Rotates the barrel offset (offsetX, offsetZ) by hull plus turret yaw. At combined yaw 0
        // this is just (-0.5, 0.3) from STANDARD_CANNON.
        double pivotX = config.offsetX * Math.cos(radYaw) - config.offsetZ * Math.sin(radYaw);
        double pivotZ = config.offsetX * Math.sin(radYaw) + config.offsetZ * Math.cos(radYaw);

        // 2. 初始位置在枢轴基础上，向左侧水平偏移 0.5m
        double posX = this.field_70165_t + pivotX + (rightX * 0.5 * sideSign);
        double posY = this.field_70163_u + config.offsetY - 0.1;
        double posZ = this.field_70161_v + pivotZ + (rightZ * 0.5 * sideSign);

        // 3. 沿炮管方向向外延伸
        // 计算炮管指向向量
        double forwardX = -Math.sin(radYaw);
        double forwardZ = Math.cos(radYaw);

        // 将位置沿炮管延伸 1 米
        double outwardOffset = 1.0;
        posX += forwardX * outwardOffset;
        posZ += forwardZ * outwardOffset;

        // 4. 设置水平扩散速度
        double velX = rightX * 0.35 * sideSign;
        double velY = 0.15; // 垂直向上的速度
        double velZ = rightZ * 0.35 * sideSign;

        // 5. 发包
        PacketHandler.INSTANCE.sendToAllTracking(
                new PacketBreechSmoke(this.func_145782_y(), posX, posY, posZ, velX, velY, velZ), this);
    }

    public float getBreechAngle() {
        return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(BREECH_ANGLE).floatValue() : this.breechAngle;
    }

    public float getReloadAnimationProgress() {
        if (this.reloadAnimationTimer <= 0) return 0.0F;
        // Progress rises from 0 to 1 as the timer counts down from 80. For example, a timer of 20
        // gives 0.75. A timer of 0 or below reads as 0, the same as idle.
        return 1.0F - (this.reloadAnimationTimer / 80.0F);
    }

    public float getLeftTrackSpeed() {
        // Clients read the synced parameter and the server reads its own field. Both hold the same
        // value because each is written together in calculateAndSyncTrackSpeeds.
        return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(LEFT_TRACK_SPEED_SYNC).floatValue() : this.leftTrackSpeedServer;
    }

    public float getRightTrackSpeed() {
        return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(RIGHT_TRACK_SPEED_SYNC).floatValue() : this.rightTrackSpeedServer;
    }

    public HitSide getHitSide(Vec3d hitPos) {
        double dx = hitPos.field_72450_a - this.field_70165_t;
        double dz = hitPos.field_72449_c - this.field_70161_v;
        double angleToHit = Math.toDegrees(Math.atan2(dz, dx));
        // Forward is (-sin yaw, cos yaw), and atan2(cos, -sin) gives that vector's angle in the
        // same atan2(dz, dx) frame as angleToHit. At yaw 0, forward is +Z, which is 90 degrees.
        double angleForward = Math.toDegrees(Math.atan2(Math.cos(Math.toRadians(this.field_70177_z)), -Math.sin(Math.toRadians(this.field_70177_z))));
        // The difference is folded into -180..180 by the loops below. For example, 170 - (-170) =
        // 340 becomes -20.
        double diff = angleToHit - angleForward;
        while (diff > 180) diff -= 360;
        while (diff < -180) diff += 360;

        // The ranges are half-open, so each angle maps to exactly one side. +135 falls through to
        // REAR, but -135 is LEFT. At yaw 0, a hit straight along +X gives diff -90, which is LEFT.
        if (diff >= -45 && diff < 45) return HitSide.FRONT;
        if (diff >= 45 && diff < 135) return HitSide.RIGHT;
        if (diff >= -135 && diff < -45) return HitSide.LEFT;
        return HitSide.REAR;
    }

    public float getLeftWheelRotation() {
        return this.clientLeftWheelRotation;
    }

    public float getRightWheelRotation() {
        return this.clientRightWheelRotation;
    }

    public void setWheelRotations(float left, float right) {
        this.clientLeftWheelRotation = left;
        this.clientRightWheelRotation = right;
    }

    private void calculateAndSyncTrackSpeeds() {
        float newLeftSpeed = 0.0F;
        float newRightSpeed = 0.0F;
        float baseWheelSpeed = 10.0F;
        float turnMultiplier = 0.2F;

        // Speeds within 0.01 of zero count as stopped, so pivot turning applies.
        boolean isMoving = Math.abs(this.speed) > 0.01F;

        if (isMoving) {
            float directionMultiplier = isMovingBackward ? -1.0F : 1.0F;
            // For example, speed 0.25 gives 10 * 0.25 * 4 = 10 per track. The value is negated
            // when isMovingBackward is set.
            float actualSpeed = baseWheelSpeed * Math.abs(this.speed) * 4.0F * directionMultiplier;

            // A alone halves the left track and D alone halves the right track. Both keys or
            // neither leave the tracks equal.
            if (aPressed && !dPressed) {
                newLeftSpeed = actualSpeed * 0.5F;
                newRightSpeed = actualSpeed;
            } else if (dPressed && !aPressed) {
                newLeftSpeed = actualSpeed;
                newRightSpeed = actualSpeed * 0.5F;
            } else {
                newLeftSpeed = actualSpeed;
                newRightSpeed = actualSpeed;
            }
        } else {
            // The tracks counter-rotate at 10 * 0.2 = 2 only when stopped and neither W nor S is
            // held. If A and D are both held, A wins.
            if ((aPressed || dPressed) && !wPressed && !sPressed) {
                float turnSpeed = baseWheelSpeed * turnMultiplier;
                if (aPressed) {
                    newLeftSpeed = -turnSpeed;
                    newRightSpeed = turnSpeed;
                } else if (dPressed) {
                    newLeftSpeed = turnSpeed;
                    newRightSpeed = -turnSpeed;
                }
            }
        }

        // Values are stored and synced only when they change by more than 0.01. Smaller changes
        // leave the previous value in place on both sides.
        if (Math.abs(newLeftSpeed - this.leftTrackSpeedServer) > 0.01F) {
            this.leftTrackSpeedServer = newLeftSpeed;
            this.field_70180_af.func_187227_b(LEFT_TRACK_SPEED_SYNC, newLeftSpeed);
        }
        if (Math.abs(newRightSpeed - this.rightTrackSpeedServer) > 0.01F) {
            this.rightTrackSpeedServer = newRightSpeed;
            this.field_70180_af.func_187227_b(RIGHT_TRACK_SPEED_SYNC, newRightSpeed);
        }
    }

    private float getSurfaceSpeedModifier() {
        // An airborne tank always gets 1.0. Otherwise the block 0.1 below the box bottom at the
        // centre decides the value.
        if (!this.field_70122_E) return 1.0F;

        BlockPos pos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 0.1, this.field_70161_v);
        IBlockState state = this.field_70170_p.func_180495_p(pos);
        Block block = state.func_177230_c();

        // Soft ground gives 0.7, which is then multiplied by the snow modifier.
        float modifier = TerrainRules.isSoft(block) ? 0.7F : 1.0F;
        modifier *= TerrainRules.getSnowSpeedModifier(block);

        return modifier;
    }

    private void spawnTrackParticles() {
        // Negative or near-zero speed spawns nothing.
        if (speed <= 0.01F) return;
        BlockPos pos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 0.1, this.field_70161_v);
        IBlockState state = this.field_70170_p.func_180495_p(pos);
        Block block = state.func_177230_c();

        EnumParticleTypes particleType;
        int particleColor;
        // Every branch uses BLOCK_CRACK; only the block state passed as the particle argument
        // changes. Two block types share the first state, and any other block falls back to the
        // last one.
        if (block == Blocks.field_150354_m || block == Blocks.field_150322_A) {
            particleType = EnumParticleTypes.BLOCK_CRACK;
            particleColor = Block.func_176210_f(Blocks.field_150354_m.func_176223_P());
        } else if (block == Blocks.field_150351_n) {
            particleType = EnumParticleTypes.BLOCK_CRACK;
            particleColor = Block.func_176210_f(Blocks.field_150351_n.func_176223_P());
        } else if (block == Blocks.field_150435_aG) {
            particleType = EnumParticleTypes.BLOCK_CRACK;
            particleColor = Block.func_176210_f(Blocks.field_150435_aG.func_176223_P());
        } else {
            particleType = EnumParticleTypes.BLOCK_CRACK;
            particleColor = Block.func_176210_f(Blocks.field_150346_d.func_176223_P());
        }

        double tankYawRad = Math.toRadians(this.field_70177_z);
        double forwardX = -Math.sin(tankYawRad);
        double forwardZ = Math.cos(tankYawRad);
        double rightX = Math.sin(tankYawRad - Math.PI / 2);
        double rightZ = -Math.cos(tankYawRad - Math.PI / 2);

        // Each track sits 1.5 to one side of the centre along the right vector.
        double leftTrackX = this.field_70165_t + rightX * 1.5;
        double leftTrackZ = this.field_70161_v + rightZ * 1.5;
        double rightTrackX = this.field_70165_t - rightX * 1.5;
        double rightTrackZ = this.field_70161_v - rightZ * 1.5;

        // This count applies per track. For example, speed 0.5 gives 2 + 7 = 9, so 18 particles in
        // total.
        int particleCount = 2 + (int) (speed * 15.0F);

        for (int i = 0; i < particleCount; ++i) {
            // Particles spread up to 1 block forward or back along each track.
            double alongOffset = (this.field_70146_Z.nextDouble() - 0.5) * 2.0;
            this.field_70170_p.func_175688_a(particleType, leftTrackX + forwardX * alongOffset, this.func_174813_aQ().field_72338_b + 0.1, leftTrackZ + forwardZ * alongOffset,
                    (this.field_70146_Z.nextDouble() - 0.5) * 0.1, 0.1 + this.field_70146_Z.nextDouble() * 0.2, (this.field_70146_Z.nextDouble() - 0.5) * 0.1, particleColor);
            this.field_70170_p.func_175688_a(particleType, rightTrackX + forwardX * alongOffset, this.func_174813_aQ().field_72338_b + 0.1, rightTrackZ + forwardZ * alongOffset,
                    (this.field_70146_Z.nextDouble() - 0.5) * 0.1, 0.1 + this.field_70146_Z.nextDouble() * 0.2, (this.field_70146_Z.nextDouble() - 0.5) * 0.1, particleColor);
        }
    }

    public boolean isBraking() {
        return this.isBraking;
    }

    public void startEngine() {
        if (this.isDestroyed) return;
        // A destroyed or empty tank ignores the request.
        if (!hasDriver() && !hasGunner()) return;

        // When field_72995_K is set, the request is only forwarded to the server as
        // PacketToggleEngine, and the checks below run there.
        if (this.field_70170_p.field_72995_K) {
            PacketHandler.INSTANCE.sendToServer(new PacketToggleEngine(this.func_145782_y(), true));
            return;
        }

        // isStartingEngine blocks a second start while the 80-tick countdown is running.
        if (!this.engineRunning && !this.isStartingEngine) {
            // Water is checked before fuel, so an empty boiler is reported first. The driver is
            // messaged only when they are a different player from the gunner.
            if (this.currentWater <= 0) {
                if (hasGunner()) {
                    this.gunner.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.boiler_empty")), true);
                }
                if (hasDriver() && this.driver != this.gunner) {
                    this.driver.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.boiler_empty")), true);
                }
                return;
            }

            if (this.currentFuel <= 0) {
                if (hasGunner()) {
                    this.gunner.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.no_fuel")), true);
                }
                if (hasDriver() && this.driver != this.gunner) {
                    this.driver.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.no_fuel")), true);
                }
                return;
            }

            this.isStartingEngine = true;
            this.engineStartTimer = 80;
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187643_bs, SoundCategory.NEUTRAL, 1.5F, 1.0F);
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, InitSounds.SE_ON, SoundCategory.NEUTRAL, 1.0F, 1.0F);
        }
    }

    public void stopEngine() {
        if (this.isDestroyed) return;
        if (!hasDriver() && !hasGunner()) return;

        if (this.field_70170_p.field_72995_K) {
            PacketHandler.INSTANCE.sendToServer(new PacketToggleEngine(this.func_145782_y(), false));
            return;
        }

        // Stopping during startup cancels the countdown without changing engineRunning. It plays a
        // quieter sound and returns.
        if (this.isStartingEngine) {
            this.isStartingEngine = false;
            this.engineStartTimer = 0;
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 0.8F, 0.8F);
            return;
        }

        if (!this.engineRunning) return;

        // The pitch varies randomly between 0.8 and 1.2.
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 1.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);

        this.engineRunning = false;

        // The order matters: the synced flag is cleared, then speed, controls, fuel timer and
        // horizontal motion are zeroed. After that, the off state is broadcast to tracking clients
        // along with the current zoom.
        this.field_70180_af.func_187227_b(ENGINE_RUNNING, false);

        this.engineWorkSoundTimer = 0.0F;
        this.speed = 0.0F;
        this.engineAnimationTime = 0.0F;
        resetControls();

        this.fuelConsumptionTimer = 0;

        this.field_70159_w = 0.0D;
        this.field_70179_y = 0.0D;

        PacketHandler.INSTANCE.sendToAllTracking(new PacketSyncTankState(this.func_145782_y(), this.isZooming, false), this);
    }

    public void setEngineRunning(boolean running) {
        // The early return skips redundant data-parameter writes. The parameter is written only
        // when field_72995_K is false.
        if (this.engineRunning == running) return;
        this.engineRunning = running;
        if (!this.field_70170_p.field_72995_K) {
            this.field_70180_af.func_187227_b(ENGINE_RUNNING, running);
        }
    }

    public void setWPressed(boolean pressed) {
        boolean soloMode = isSoloModeEnabled();
        // Keys are accepted from the driver, or from the gunner in solo mode. Otherwise the call
        // is ignored and the previous key state stays.
        if (hasDriver() || (soloMode && hasGunner())) {
            this.wPressed = pressed;
        }
    }

    public void setSPressed(boolean pressed) {
        boolean soloMode = isSoloModeEnabled();
        if (hasDriver() || (soloMode && hasGunner())) {
            this.sPressed = pressed;
        }
    }

    public void setAPressed(boolean pressed) {
        boolean soloMode = isSoloModeEnabled();
        if (hasDriver() || (soloMode && hasGunner())) {
            this.aPressed = pressed;
        }
    }

    public void setDPressed(boolean pressed) {
        boolean soloMode = isSoloModeEnabled();
        if (hasDriver() || (soloMode && hasGunner())) {
            this.dPressed = pressed;
        }
    }

    public void resetControls() {
        this.wPressed = false;
        this.sPressed = false;
        this.aPressed = false;
        this.dPressed = false;
    }

    @Override
    public boolean func_180431_b(DamageSource source) {
        // Only these sources return false. Every other damage source returns true.
        if (source.func_76364_f() instanceof EntityCannonAmmo) return false;
        if (source.func_94541_c()) return false;
        if (source.func_76364_f() instanceof EntityTNTPrimed) return false;
        if (source.func_76364_f() instanceof EntityFireball) return false;
        if (source.func_76364_f() instanceof EntityMinecartTNT) return false;

        return true;
    }

    public Vec3d getExhaustPosition() {
        double backwardOffset = -1.0;
        double leftOffset = -0.7;
        double upOffset = 2.0;
        double tankYawRad = Math.toRadians(this.field_70177_z);
        double forwardX = -Math.sin(tankYawRad);
        double forwardZ = Math.cos(tankYawRad);
        double rightX = Math.sin(tankYawRad - Math.PI / 2);
        double rightZ = -Math.cos(tankYawRad - Math.PI / 2);
        // The exhaust sits 1 block back, 0.7 against the right vector, and 2 up. At yaw 0, right
        // is -X, so the result is (x + 0.7, y + 2, z - 1).
        return new Vec3d(this.field_70165_t + forwardX * backwardOffset + rightX * leftOffset, this.field_70163_u + upOffset, this.field_70161_v + forwardZ * backwardOffset + rightZ * leftOffset);
    }

    @Override
    public void func_70024_g(double x, double y, double z) { }
    public void func_70653_a(Entity entity, float strength, double xRatio, double zRatio) { }
    public boolean func_96092_aw() { return false; }
    public boolean func_70617_f_() { return false; }

    @Override
    public void func_184225_p(Entity passenger) {
        double forwardOffset = 0.0;
        double sideOffset = 0.0;
        // The seat offsets are read before the seat is cleared. A passenger in neither seat gets
        // zero offsets and exits above the centre.
        if (passenger == this.driver) {
            forwardOffset = 0.875;
            sideOffset = 0.5;
            setDriver(null);
        } else if (passenger == this.gunner) {
            forwardOffset = 0.125;
            sideOffset = -0.4375;
            setGunner(null);
        }

        if (passenger instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) passenger;
            player.field_70145_X = false;
            player.func_184224_h(false);
            player.field_71075_bZ.field_75102_a = false;
        }

        super.func_184225_p(passenger);

        // The player is positioned after super returns, 2.1 above the tank origin. At yaw 0,
        // rightX is 1.
        if (passenger instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) passenger;
            double angle = Math.toRadians(this.field_70177_z);
            double forwardX = -Math.sin(angle);
            double forwardZ = Math.cos(angle);
            double rightX = Math.cos(angle);
            double rightZ = Math.sin(angle);
            double exitX = this.field_70165_t + forwardX * forwardOffset + rightX * sideOffset;
            double exitY = this.field_70163_u + 2.0 + 0.1;
            double exitZ = this.field_70161_v + forwardZ * forwardOffset + rightZ * sideOffset;
            player.func_70107_b(exitX, exitY, exitZ);
        }
    }

    public void setSyncClimbState(float tilt, float progress) {
        // The old tilt is kept in prevClimbTilt for render interpolation.
        this.prevClimbTilt = this.climbTilt;
        this.climbTilt = tilt;
        this.climbProgress = progress;
    }

    private void onPassengerBoarded(EntityPlayer player, boolean isDriver) {
        player.func_184224_h(true);
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // Fall distance is capped at 5 and the multiplier passed is 0.
        super.func_180430_e(Math.min(distance, 5.0F), 0.0F);
    }

    public boolean canToggleDriverHatch() {
        return !isDestroyed && hasDriver();
    }

    public void toggleDriverHatch() {
        if (isDestroyed || !hasDriver()) return;
        setDriverHatchOpen(!isDriverHatchOpen());
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, InitSounds.HATCH, SoundCategory.BLOCKS, 1.0F, 1.0F);
    }

    public float getDriverHatchProgress() {
        // The driver hatch is fully open at an offset of 0.5, which reads as 1.0.
        return this.driverSeatHeightOffset / 0.5F;
    }

    public EntityPlayer getControllingPassenger() {
        boolean soloMode = isSoloModeEnabled();
        // In solo mode the gunner takes control even when a driver is present.
        if (soloMode && gunner != null) return gunner;
        return driver;
    }

    public boolean canRiderInteract() {
        return true;
    }

    public float getGunnerSeatHeightOffset() {
        return this.gunnerSeatHeightOffset;
    }

    public float getGunnerHatchAnimationProgress() {
        // The gunner hatch is fully open at an offset of 1.0.
        float maxOffset = 1.0F;
        return this.gunnerSeatHeightOffset / maxOffset;
    }

    @Override
    public boolean isEngineRunning() {
        return this.engineRunning;
    }

    public int getMaxFuel() {
        return 1200;
    }

    public int getMaxWater() {
        return 24000;
    }
}

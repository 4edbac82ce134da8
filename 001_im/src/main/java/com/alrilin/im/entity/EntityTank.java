/*
 * Implements a crewed tracked vehicle entity. A driver and a gunner ride it, a steam engine model
 * decides whether it can move, a breech-loaded cannon fires EntityCannonAmmo, and incoming damage
 * is scaled by the side that was hit. State is kept both in plain fields and in data-manager keys:
 * the server writes the keys, func_184206_a copies each key it receives back into its field, and
 * getters on the field_72995_K side read the keys directly. func_70636_d runs engine events,
 * timers, the delayed shot, turret aim and animations, while func_191986_a turns the W/A/S/D flags
 * into speed and yaw and hands off to handleMovement, which runs a NORMAL/CLIMBING/REVERSING state
 * machine for blocked moves. Inputs from the field_72995_K side reach the server as packets
 * (mount, refuel, fire, engine toggle, position), and the server answers with sync packets and key
 * writes.
 */
package com.alrilin.im.entity;
import com.alrilin.im.Items.ItemCannonAmmo;
import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.environment.RamComponent;
import com.alrilin.im.environment.TerrainManager;
import com.alrilin.im.environment.TerrainRules;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.network.PacketBreechSmoke;
import com.alrilin.im.network.PacketBulletHit;
import com.alrilin.im.network.PacketFireCannon;
import com.alrilin.im.network.PacketMountTank;
import com.alrilin.im.network.PacketRefuelTank;
import com.alrilin.im.network.PacketSpawnBrakingSmoke;
import com.alrilin.im.network.PacketSpawnDamageParticles;
import com.alrilin.im.network.PacketSpawnIdleExhaustSmoke;
import com.alrilin.im.network.PacketSpawnMuzzleSmoke;
import com.alrilin.im.network.PacketSpawnParticle;
import com.alrilin.im.network.PacketSpawnTrackParticles;
import com.alrilin.im.network.PacketSyncClimbState;
import com.alrilin.im.network.PacketSyncCrew;
import com.alrilin.im.network.PacketSyncTankFullState;
import com.alrilin.im.network.PacketSyncTankState;
import com.alrilin.im.network.PacketTankPosition;
import com.alrilin.im.network.PacketToggleEngine;
import com.alrilin.im.reference.AmmoType;
import com.alrilin.im.steam.ContainerSteamVehicle;
import com.alrilin.im.steam.FilterType;
import com.alrilin.im.steam.InventorySteamVehicle;
import com.alrilin.im.steam.SteamEngine;
import com.alrilin.im.utils.handlers.LoadManager;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.interfaces.IEnvironmentInteraction;
import com.alrilin.im.utils.interfaces.IRamVehicle;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityMinecartTNT;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityEgg;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityLlamaSpit;
import net.minecraft.entity.projectile.EntityShulkerBullet;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/**
 * Living entity that serves as a vehicle, with a driver and a gunner slot, a steam engine, two
 * hatches, two tracks and a shutter holding one of several loads. Most state is kept both in plain
 * fields and in synced data keys.
 *
 * Tank Entity - Vehicle with breech reloading
 */
public class EntityTank extends EntityLivingBase implements IEnvironmentInteraction, IRamVehicle {

    // 常量定义 - 速度相关
    private float speed = 0.0f;
    private final float MAX_SPEED_FORWARD = 0.3f;
    private final float MAX_SPEED_BACKWARD = 0.175f;
    private final float ACCELERATION = 0.01f;
    private final float DECELERATION = 0.02f;
    private final float TURN_SPEED = 1.2f;
    
    // 音效相关
    private int movementSoundDelay = 0;
    private static final int MOVEMENT_SOUND_INTERVAL = 10;
    private float soundVolume = 0f;
    
    // 动态效果相关
    private int damageParticleCooldown = 0;
    private static final int DAMAGE_PARTICLE_INTERVAL = 20;
    
    // 网络同步相关
    private int syncCounter = 0;
    private static final int SYNC_INTERVAL = 3;
    private boolean wasMoving = false;
    private boolean wasTurning = false;
    
    private double targetPosX;
    private double targetPosY;
    private double targetPosZ;
    private float targetYaw;
    private float targetPitch;
    private long lastPacketTime;
    
    private int lastPacketId = 0;
    
    /**
     * Server-side track speeds, written by calculateAndSyncTrackSpeeds and by the zeroing branch
     * in func_70636_d. Any change larger than 0.01 is mirrored into LEFT_TRACK_SPEED_SYNC and
     * RIGHT_TRACK_SPEED_SYNC, and getLeftTrackSpeed and getRightTrackSpeed read those keys on the
     * field_72995_K side instead of these fields.
     */
    private float leftTrackSpeedServer = 0f;
    private float rightTrackSpeedServer = 0f;
    
    // 环境交互相关
    private RamComponent ramComponent;
    private double lastCheckPosX = 0.0;
    private double lastCheckPosZ = 0.0;
    private boolean lastMovingState = false;
    
    // 流体系统
    private static final int FLUID_TRANSFER_AMOUNT = 1000;
    
    // 动画相关
    private static final int FIRE_ANIMATION_DURATION = 20;
    /**
     * Set to 20 when a shot is executed and counted down by one per func_70636_d call. The server
     * mirrors every value into FIRE_ANIMATION, and getFireAnimationTimer reads that key on the
     * field_72995_K side.
     */
    private int fireAnimationTimer = 0;

    /**
     * On the field_72995_K side it only checks that DRIVER_ID is not -1, so it can be true even
     * when that id did not resolve to a loaded player. Elsewhere it uses hasDriver, which also
     * requires the stored player to be alive and still seated on this tank.
     */
    public boolean hasAnyDriver() {
        if (field_70170_p.field_72995_K) {
            // 客户端使用同步寄存器
            return field_70180_af.func_187225_a(DRIVER_ID) != -1;
        } else {
            // 服务器使用实际状态
            return hasDriver();
        }
    }

    /**
     * Sets a 2.5 by 2.0 size, a step height of 1.0 and 200 health, then primes the lastSent*
     * values so that sendPositionPacket measures movement from the spawn pose. It also builds the
     * terrain, ram and inventory helpers. The inventory is tied to steamEngine, which is a field
     * initializer and so already exists when this body runs.
     */
    public EntityTank(World world) {
        super(world);
        func_70105_a(2.5F, 2.0F);
        field_70138_W = 1.0F;
        field_70125_A = 0.0F;
        func_189654_d(false);
        func_70606_j(200.0F);
        currentFuel = 0;
        currentWater = 0;
        // Caches the box at the current position, so func_174813_aQ returns the cached box instead
        // of building a new one on every call.
        updateTankBoundingBox();
        lastSentX = field_70165_t;
        lastSentY = field_70163_u;
        lastSentZ = field_70161_v;
        lastSentYaw = field_70177_z;
        lastSentPitch = field_70125_A;
        environmentManager = new TerrainManager(this);
        ramComponent = new RamComponent(this);
        vehicleInventory = new InventorySteamVehicle(steamEngine, this);
        // 0-9 号槽位只放弹药
        for (int i = 0; i < 10; i++) {
            vehicleInventory.setSlotFilter(i, FilterType.AMMO);
        }
        // 10-14 号槽位不放箱子
        for (int i = 10; i < 15; i++) {
            vehicleInventory.setSlotFilter(i, FilterType.NOT_CRATE);
        }
    }

    // 按受击方向返回伤害倍率
    private float getDamageMultiplierForSide(HitSide side) {
        // Front armour takes a quarter of the damage, the flanks half and the rear all of it.
        // func_70097_a applies this after the explosion and closed-hatch factors. For example, a
        // 40-point cannon hit on the front with a closed hatch becomes 40 × 0.7 × 0.25 = 7.
        switch (side) {
            case FRONT:
                return 0.25F;
            case RIGHT:
            case LEFT:
                return 0.5F;
            case REAR:
                return 1.0F;
            default:
                return 0.5F;
        }
    }

    // 按受击方向返回跳弹概率
    private float getRicochetChanceForSide(HitSide side) {
        // Rolled only for cannon ammo in func_70097_a, after the track-break roll. Front hits
        // bounce half the time, flank hits 30% of the time and rear hits 15% of the time. A bounce
        // cancels all damage for that hit.
        switch (side) {
            case FRONT:
                return 0.5F;
            case RIGHT:
            case LEFT:
                return 0.3F;
            case REAR:
                return 0.15F;
            default:
                return 0.3F;
        }
    }

    /**
     * Also the initial value of the SPRING_CHARGE key. setSpringCharge, startReload, chargeSpring
     * and the spring timer in func_70636_d all compare against the literal 6, so that literal and
     * this constant must change together.
     */
    public static final int MAX_SPRING_CHARGE = 6;

    private static final int SPRING_CHARGE_PER_RELOAD = 3;

    private static final String NBT_SPRING_CHARGE = "spring_charge";
    /**
     * The tank starts fully charged. At SPRING_CHARGE_PER_RELOAD = 3, an empty spring needs two
     * reloads to reach 6 (0 → 3 → 6).
     * Starts at 6, which startReload treats as fully charged.
     * Starts fully charged at 6, the same upper bound setSpringCharge clamps to.
     */
    private int springCharge = MAX_SPRING_CHARGE;
    /**
     * Set by chargeSpring and cleared in func_70636_d once springChargeTimer reaches zero. While
     * it is set, chargeSpring returns at once, so repeated requests during the 20-call wind-up do
     * not stack.
     */
    private boolean isChargingSpring = false;
    private int springChargeTimer = 0;
    private static final int SPRING_CHARGE_DURATION = 20;

    private int packetCounter = 0;
    
    private int lastReceivedPacketId = 0;

    private float syncClimbTilt = 0.0f;
    private float syncClimbProgress = 0.0f;
    private int climbSyncTimer = 0;
    private static final int CLIMB_SYNC_INTERVAL = 2;
    private boolean needSendClimbPacket = false;

    // 炮闩状态
    private boolean isBreechOpen = false;

    // 水下检测
    private boolean inWater = false;

    // 发动机冷却状态变量和常量
    private int engineCooldownTimer = 0;
    private static final int ENGINE_COOLDOWN_TIME = 80; // 4秒(20tick/秒) = 80ticks
    
    // 引擎工作音效计时器和常量
    private float engineWorkSoundTimer = 0; // 使用float类型
    private static final float ENGINE_WORK_SOUND_INTERVAL = 20.4f;

    // 碰撞箱相关常量
    private final float STEP_HEIGHT = 1.0f;        // 可以跨越的方块高度
    private final float COLLISION_WIDTH = 2.5f;    // 碰撞箱宽度
    private final float COLLISION_HEIGHT = 2.0f;   // 碰撞箱高度
    private final float COLLISION_OFFSET = 1.25f;  // 碰撞箱X/Z轴的半宽度(2.5/2)
    
    /**
     * Counts down from 80 while isStartingEngine is set. func_70636_d returns early on every call
     * of that delay, the last one included, so ramming, track speeds, spring charging, firing,
     * turret aim and the animation helpers all pause until the call after the engine starts.
     */
    private int engineStartTimer = 0;
    private boolean isStartingEngine = false;
    private static final int ENGINE_START_DELAY = 80; // 4秒 = 80 ticks
    /**
     * Local copy of ENGINE_RUNNING. func_70071_h_ writes it to the key on the server every call,
     * and func_184206_a copies the key back. setEngineRunning and stopEngine change the field and
     * the key together.
     */
    private boolean engineRunning = false; // 发动机运行状态
    
    // 客户端动画相关变量
    /**
     * True while zoomed in - prevents opening the gunner hatch
     */
    private boolean isZooming = false;
    
    // 坦克视觉旋转角度
    private float turretYaw = 0f;
    /**
     * Holds the turretYaw from before the latest step of updateTurretRotation.
     * getInterpolatedTurretYaw and getInterpolatedMuzzlePosition blend the two values with a
     * partial tick.
     */
    private float prevTurretYaw = 0f;
    /**
     * Direction of travel. speed itself never goes below 0, so func_191986_a, handleMovement and
     * calculateAndSyncTrackSpeeds all take the sign from this flag. It flips only once speed has
     * braked to 0.01 or below and acceleration in the new direction begins.
     */
    private boolean isMovingBackward = false; // 倒车状态跟踪
    private static final int SMOKE_PARTICLE_RATE = 2;
    private static final float SMOKE_MULTIPLIER = 2.0f;
    
    // 履带动画
    private float clientLeftWheelRotation = 0.0f;
    private float clientRightWheelRotation = 0.0f;
    private int idleExhaustSmokeTimer = 0;
    private static final int IDLE_EXHAUST_SMOKE_DELAY = 20;
    private static final int IDLE_EXHAUST_SMOKE_INTERVAL = 10;
    
    // 射击门动画状态
    private boolean gunnerHatchOpen = false;  // 射击门状态
    /**
     * Gunner seat height offset for hatch animation
     */
    private float gunnerSeatHeightOffset = 0f; // 射击门高度偏移
    private final float MAX_GUNNER_SEAT_HEIGHT = 1.0f;  // 射击门最大高度偏移
    private final float SEAT_ANIMATION_SPEED = 0.05f;    // 动画速度
    
    // 驾驶员门的相关常量
    private boolean driverHatchOpen = false;  // 驾驶员门状态
    /**
     * Driver seat height offset for hatch animation (smaller range than gunner)
     */
    private float driverSeatHeightOffset = 0f; // 驾驶员门高度偏移
    private final float MAX_DRIVER_SEAT_HEIGHT = 0.5f;  // 驾驶员门最大高度偏移
    private final float DRIVER_SEAT_ANIMATION_SPEED = 0.05f;
    
    // 刹车相关变量
    private boolean isBraking = false;

    // 生命值相关
    private final float MAX_HEALTH = 200.0F;
    
    /**
     * Set once by destroyTank on the server. After that, func_70636_d stops right after the
     * fire-animation countdown, func_191986_a ignores all input, and func_70067_L returns false.
     */
    private boolean isDestroyed = false;
    
    // 火炮冷却时间相关变量
    private int fireCooldown = 0;
    private final int FIRE_COOLDOWN_TIME = 80;
    private static final int RELOAD_DURATION = 80;
    
    // 火炮冷却动画相关变量
    private boolean canFire = true;
    private int reloadAnimationTimer = 0;
    private final int RELOAD_ANIMATION_TOTAL_TIME = 80;  // 冷却动画总时长设为80ticks

    /**
     * Five-call fuse between serverFireCannon and executeFire. While it is above zero,
     * serverFireCannon ignores further requests. Every exit path of executeFire puts it back to 0,
     * so a cancelled shot never leaves the trigger locked.
     */
    private int fireDelayTimer = 0;
    private static final int FIRE_DELAY = 5;

    private int dryFireAnimationTimer = 0;
    private final int DRY_FIRE_ANIMATION_TIME = 40; // 干扳机的动画时间，设置为2秒
    
    private boolean isDryFiring = false; // 干扳机状态标志

    /**
     * Per-stage countdown for the breech sequence in updateBreechAnimation: 10 calls opening, 15
     * holding and 10 closing, 35 in all, which is the total getReloadProgress divides by.
     */
    private int reloadTimer = 0;
    /**
     * Guards the whole breech sequence: startReload, serverFireCannon and unloadAmmo all refuse
     * while it is set. Only the end of stage 3 clears it.
     */
    private boolean isReloading = false;
    private static final int RELOAD_TIME = 60;
    /**
     * Stack picked by startReload, passed through func_77946_l. performReload uses it only as a
     * pattern, matching item and tag against it and never reading its count. It is reset to the
     * empty stack when the round is taken and again when the breech closes.
     */
    private ItemStack pendingReloadAmmo = ItemStack.field_190927_a;

    // 摇杆相关变量
    private float targetLeftLeverAngle = 0;
    private float targetRightLeverAngle = 0;
    private float targetEngineLeverAngle = 0;  // 发动机杠杆目标角度
    /**
     * Server-side lever positions, eased toward their targets by updateLeverAngles. The
     * field_72995_K side receives them through the *_LEVER_ANGLE keys, and func_184206_a copies
     * those keys back into these fields.
     */
    private float currentLeftLeverAngle = 0;
    private float currentRightLeverAngle = 0;
    private float currentEngineLeverAngle = 0;  // 发动机杠杆当前角度

    /**
     * Last lever angles written to the keys. A new write happens only when some lever has moved
     * more than 0.5 degrees since these were recorded.
     */
    private float lastSentLeftAngle = 0.0f;
    private float lastSentRightAngle = 0.0f;
    private float lastSentEngineAngle = 0.0f;
    private static final float LEVER_ANIMATION_SPEED = 0.3f;

    // 引擎工作状态变量
    private boolean engineWorkSoundPlaying = false;

    // 蒸汽引擎与车载物品栏
    private final SteamEngine steamEngine = new SteamEngine(24000, 50, 0.5f);
    /**
     * Built in the constructor around steamEngine. The NBT read and write both skip it while it is
     * null.
     */
    private InventorySteamVehicle vehicleInventory;

    /**
     * What the breech currently holds, with EMPTY meaning no round. performReload fills it, while
     * executeFire and unloadAmmo empty it. setShutterState mirrors it into SHUTTER_STATE by
     * ordinal.
     */
    private ShutterState shutterState = ShutterState.EMPTY;

    /**
     * The order of these values is synced by ordinal through SHUTTER_STATE. Append new states
     * rather than reorder them.
     * The ordinal of these constants is what gets saved and synced, so their order is part of the
     * stored format.
     * SHUTTER_STATE syncs the ordinal of this enum. Reordering or inserting constants changes what
     * existing synced values mean.
     */
    public enum ShutterState {
        EMPTY, LOADED_COMMON, LOADED_FIRE, LOADED_GAS, LOADED_HE
    }

    // 受击方向
    public enum HitSide {
        /**
         * getHitSide maps each 90-degree sector around the hull's forward direction onto one of
         * these values, and the armour and ricochet tables switch on them.
         */
        FRONT, LEFT, RIGHT, REAR
    }

    // 爬坡相关变量
    public float climbTilt = 0.0f; // 当前爬坡倾斜角度
    /**
     * Copied from climbTilt on each field_72995_K-side call and in setSyncClimbState, giving
     * getInterpolatedClimbTilt its starting value.
     */
    public float prevClimbTilt = 0.0f; // 爬坡倾斜角度上一帧值
    private static final int CLIMB_ANIMATION_DURATION = 10; // 爬坡动画时长(ticks)
    /**
     * Start and end heights of a step-up. handleMovement eases field_70163_u between them over
     * CLIMB_DURATION calls.
     */
    private double climbStartY = 0.0; // 爬坡起始Y坐标
    private double climbTargetY = 0.0; // 爬坡目标Y坐标
    /**
     * Runs from 0 to 1 through the current climb or reverse, and is set back to 0 when the state
     * returns to NORMAL.
     */
    public float climbProgress = 0.0f; // 爬坡进度 (0.0-1.0)

    // 状态机
    private TankState tankState = TankState.NORMAL;
    /**
     * Calls left in the current CLIMBING or REVERSING state. handleMovement decrements it before
     * computing progress and switches back to NORMAL when it reaches 0.
     */
    private int stateTimer = 0;
    /**
     * Bounce-back path for a blocked move that cannot step up. It runs from the position before
     * the move to a point 70% of one move step behind it.
     */
    private double reverseStartX = 0.0;
    private double reverseStartZ = 0.0;
    private double reverseTargetX = 0.0;
    private double reverseTargetZ = 0.0;
    /**
     * Used by handleMovement. getCurrentClimbTilt divides by the literal 8 for the same length.
     */
    private static final int REVERSE_DURATION = 8; // 倒退一格所需时间(ticks)

    // 状态机枚举
    private enum TankState {
        NORMAL,         // 正常状态
        CLIMBING,       // 爬坡过程
        REVERSING       // 倒退过程
    }

    // 燃料和水的最大容量
    private final int MAX_FUEL = 1200;
    private final int MAX_WATER = 24000;
    
    // 当前燃料和水的量
    private int currentFuel = 0;
    /**
     * Field copy of the WATER key. The server writes WATER from steamEngine's water level, and
     * func_184206_a copies the key into this field. startEngine and toggleEngine read the boiler
     * level through this field.
     */
    private int currentWater = 0;

    // 燃料和水消耗相关常量
    private final int FUEL_CONSUMPTION = 2;    // 每次消耗2mb燃料
    private final int WATER_CONSUMPTION = 50;  // 每次消耗50mb水

    // 水桶转换为流体的量
    private final int WATER_BUCKET_AMOUNT = 1000;  // 一桶水的量
    
    // 燃料类型对应的消耗量常量
    private final int COAL_FUEL_AMOUNT = 50;
    private final int CHARCOAL_FUEL_AMOUNT = 50; 
    private final int WOOD_FUEL_AMOUNT = 25;

    private int fuelConsumptionTimer = 0;
    /**
     * The hatch keys are the source of truth. isGunnerHatchOpen and isDriverHatchOpen read the
     * keys, not the boolean fields, on both sides.
     */
    private static final DataParameter<Boolean> GUNNER_HATCH_OPEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);

    // 发动机状态同步
    private static final DataParameter<Boolean> ENGINE_RUNNING = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);

    /**
     * Entity ids of the crew, with -1 for an empty seat. func_184206_a resolves them back to
     * players. updateCrewReferences clears a seat whose id no longer maps to a player seated on
     * this tank.
     */
    private static final DataParameter<Integer> DRIVER_ID = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> GUNNER_ID = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> DRIVER_HATCH_OPEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> SHUTTER_STATE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> FIRE_DELAY_TIMER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> FIRE_COOLDOWN_TIMER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> RELOAD_ANIM_TIMER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> DRY_FIRE_ANIM_TIMER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> IS_CHARGING_SHOT = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> FUEL = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> WATER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Float> SOUND_VOLUME = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);

    private static final DataParameter<Boolean> IS_BRAKING = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Float> LEFT_TRACK_SPEED_SYNC = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> RIGHT_TRACK_SPEED_SYNC = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    /**
     * func_70071_h_ writes this on the server every call, and getCurrentSpeed reads it on the
     * field_72995_K side.
     */
    private static final DataParameter<Float> SPEED = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Integer> LEFT_LEVER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> RIGHT_LEVER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> ENGINE_LEVER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Float> LEFT_LEVER_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> RIGHT_LEVER_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> ENGINE_LEVER_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    /**
     * Breech opening in degrees, from 0 (closed) to 90 (open). updateBreechAnimation writes it on
     * the server, and getBreechAngle reads it on the field_72995_K side.
     */
    private static final DataParameter<Float> BREECH_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Integer> FIRE_ANIMATION = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    /**
     * When func_184206_a sees this key flip from false to true on the field_72995_K side, it
     * starts the 20-call track-break animation there.
     */
    private static final DataParameter<Boolean> LEFT_TRACK_BROKEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> RIGHT_TRACK_BROKEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> SPRING_CHARGE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    /**
     * The server writes field_70177_z here every call. The field_72995_K side eases toward this
     * value in func_70636_d instead of jumping to it.
     */
    private static final DataParameter<Float> YAW_SYNC = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);

    
    // 炮管抬升角度
    private float cannonPitch = 0;  // 炮管抬升角度
    private float prevCannonPitch = 0;  // 上一帧的炮管抬升角度
    /**
     * Gunner pitch clamped to ±30, in the gunner's own sign. cannonPitch holds the negated, eased
     * value used for display, while executeFire and getMuzzlePosition use this value for the shot
     * direction.
     */
    private float cannonFirePitch = 0; // 开炮时的角度记录
    
    // 旋转速度
    private final float TURRET_ROTATION_SPEED_NORMAL = 0.3F;
    private final float TURRET_ROTATION_SPEED_ZOOM = 0.45F;
    private final float CANNON_ROTATION_SPEED_NORMAL = 0.3F;
    private final float CANNON_ROTATION_SPEED_ZOOM = 0.45F;  // 开镜时炮管旋转速度

    // 装填过程状态
    private int reloadStage = 0;
    private int reloadStageTimer = 0;
    private static final int RELOAD_OPEN_TIME = 10;    // 打开炮闩时间
    private static final int RELOAD_WAIT_TIME = 15;    // 等待装填时间
    private static final int RELOAD_CLOSE_TIME = 10;   // 关闭炮闩时间

    // 炮闩角度控制
    private float breechAngle = 0.0f;
    private boolean isBreechAnimating = false;

    // 履带断掉状态
    private boolean leftTrackBroken = false;
    private boolean rightTrackBroken = false;
    /**
     * Counts from 20 down to 0 after a break. getLeftTrackBreakProgress turns it into a 0-to-1
     * progress value; for example, a timer of 5 gives 1 - 5/20 = 0.75.
     */
    private int leftTrackAnimationTimer = 0;
    private int rightTrackAnimationTimer = 0;
    private static final int TRACK_BREAK_ANIMATION_DURATION = 20; // 履带断裂动画持续时间

    // 引擎动画变量
    private float engineAnimationTime = 0.0f;
    private float prevEngineAnimationTime = 0.0f;

    /**
     * Driving inputs, set through setWPressed and its siblings. Those setters accept a value only
     * while someone is allowed to drive. func_191986_a, updateLeverStates,
     * calculateAndSyncTrackSpeeds and isTurning read these flags.
     */
    private boolean wPressed = false;
    private boolean sPressed = false;
    private boolean aPressed = false;
    private boolean dPressed = false;

    // 碰撞箱缓存变量
    private AxisAlignedBB tankBoundingBox;

    /**
     * Last pose sent by sendPositionPacket. A new packet goes out only when the position moves
     * more than 0.002, or yaw or pitch moves more than 0.15, from these values.
     */
    private double lastSentX;
    private double lastSentY;
    private double lastSentZ;
    private float lastSentYaw;
    private float lastSentPitch;

    /**
     * Seat holders. On the server, setDriver and setGunner also write the id keys and send crew
     * packets. On the field_72995_K side these fields are filled from the keys in func_184206_a,
     * through setDriverClient and setGunnerClient, or from passenger order in func_184232_k.
     */
    private EntityPlayer driver = null;
    private EntityPlayer gunner = null;
    // 驾驶员位置常量
    private static final double DRIVER_FORWARD_OFFSET = 0.875;
    private static final double DRIVER_SIDE_OFFSET = 0.5;

    // 炮手位置常量
    private static final double GUNNER_FORWARD_OFFSET = 0.125;
    private static final double GUNNER_SIDE_OFFSET = -0.4375;

    @Override
    public boolean hasDriver() {
        return driver != null && !driver.field_70128_L && driver.func_184187_bx() == this;
    }

    public boolean hasGunner() {
        return gunner != null && !gunner.field_70128_L && gunner.func_184187_bx() == this;
    }

    @Override
    public EntityPlayer getDriver() {
        return driver;
    }

    public EntityPlayer getGunner() {
        return gunner;
    }

    /**
     * On the field_72995_K side only the field is assigned. On the server the id key is written
     * and PacketSyncCrew is broadcast as well, so both routes agree on who holds the seat.
     */
    private void setDriver(EntityPlayer player) {
        this.driver = player;
        if(!field_70170_p.field_72995_K) {
            field_70180_af.func_187227_b(DRIVER_ID, player != null ? player.func_145782_y() : -1);
            syncCrewToClients();
        }
    }

    private void setGunner(EntityPlayer player) {
        this.gunner = player;
        if(!field_70170_p.field_72995_K) {
            field_70180_af.func_187227_b(GUNNER_ID, player != null ? player.func_145782_y() : -1);
            syncCrewToClients();
        }
    }

    /**
     * Registers every synced key with its default value. These defaults are what the field_72995_K
     * side sees until the server writes real values: -1 for both seats, the EMPTY ordinal for the
     * shutter, and a full spring charge of 6.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // 炮手门状态同步数据参数
        this.field_70180_af.func_187214_a(GUNNER_HATCH_OPEN, false);
        // 发动机状态同步
        this.field_70180_af.func_187214_a(ENGINE_RUNNING, false);
        this.field_70180_af.func_187214_a(DRIVER_ID, -1);
        this.field_70180_af.func_187214_a(GUNNER_ID, -1);
        this.field_70180_af.func_187214_a(DRIVER_HATCH_OPEN, false);
        this.field_70180_af.func_187214_a(SHUTTER_STATE, ShutterState.EMPTY.ordinal());
        this.field_70180_af.func_187214_a(FIRE_DELAY_TIMER, 0);
        this.field_70180_af.func_187214_a(FIRE_COOLDOWN_TIMER, 0);
        this.field_70180_af.func_187214_a(FUEL, 0);
        this.field_70180_af.func_187214_a(WATER, 0);
        this.field_70180_af.func_187214_a(SOUND_VOLUME, 0f);
        this.field_70180_af.func_187214_a(RELOAD_ANIM_TIMER, 0);
        this.field_70180_af.func_187214_a(DRY_FIRE_ANIM_TIMER, 0);
        this.field_70180_af.func_187214_a(IS_CHARGING_SHOT, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(IS_BRAKING, false);
        this.field_70180_af.func_187214_a(LEFT_TRACK_SPEED_SYNC, 0f);
        this.field_70180_af.func_187214_a(RIGHT_TRACK_SPEED_SYNC, 0f);
        this.field_70180_af.func_187214_a(SPEED, 0f);
        this.field_70180_af.func_187214_a(LEFT_LEVER, 0);        // 左摇杆状态
        this.field_70180_af.func_187214_a(RIGHT_LEVER, 0);       // 右摇杆状态
        this.field_70180_af.func_187214_a(ENGINE_LEVER, 0);      // 发动机杠杆状态
        this.field_70180_af.func_187214_a(LEFT_LEVER_ANGLE, 0f);    // 左摇杆当前角度
        this.field_70180_af.func_187214_a(RIGHT_LEVER_ANGLE, 0f);   // 右摇杆当前角度
        this.field_70180_af.func_187214_a(ENGINE_LEVER_ANGLE, 0f);
        this.field_70180_af.func_187214_a(BREECH_ANGLE, 0f);
        this.field_70180_af.func_187214_a(FIRE_ANIMATION, 0);
        this.field_70180_af.func_187214_a(LEFT_TRACK_BROKEN, false);
        this.field_70180_af.func_187214_a(RIGHT_TRACK_BROKEN, false);
        this.field_70180_af.func_187214_a(SPRING_CHARGE, MAX_SPRING_CHARGE);
        this.field_70180_af.func_187214_a(YAW_SYNC, 0f);
    }

    /**
     * Arguments in GunConfig order: a pivot offset of (-0.5, 1.0, 0.3) from the hull origin, pitch
     * limits of ±30, a barrel length of 2.5, barrel offsets of 0.0625 sideways and 2.0 upward in
     * the barrel frame, and 0.3 for muzzleFlashOffset.
     */
    public static final GunConfig STANDARD_CANNON = new GunConfig(
        -0.5, 1.0, 0.3, -30f, 30f, 2.5, 0.0625, 2.0, 0.3
    );

    /**
     * Created in the constructor and updated on the server in each func_70636_d call. destroyTank
     * clears it and then sets the reference to null.
     */
    private TerrainManager environmentManager;





    /**
     * Receives one data key and copies its value into the matching field, so that field reads on
     * the field_72995_K side follow the server. The track keys also start the 20-call break
     * animation there on a false-to-true flip. The crew ids resolve to players through
     * func_73045_a, and the seat is left null when an id is not a loaded player.
     */
    @Override
    public void func_184206_a(DataParameter<?> key) {
        super.func_184206_a(key);
        if (key.equals(ENGINE_RUNNING)) {
            this.engineRunning = field_70180_af.func_187225_a(ENGINE_RUNNING);
        }
        if (key.equals(SPEED)) {
            speed = field_70180_af.func_187225_a(SPEED);
        }
        if (key.equals(FUEL)) {
            this.currentFuel = field_70180_af.func_187225_a(FUEL);
        }
        if (key.equals(FIRE_ANIMATION)) {
            fireAnimationTimer = field_70180_af.func_187225_a(FIRE_ANIMATION);
        }
        if (key.equals(WATER)) {
            this.currentWater = field_70180_af.func_187225_a(WATER);
        }
        if (key.equals(GUNNER_HATCH_OPEN)) {
            gunnerHatchOpen = field_70180_af.func_187225_a(GUNNER_HATCH_OPEN);
        }
        if (key.equals(DRIVER_HATCH_OPEN)) {
            driverHatchOpen = field_70180_af.func_187225_a(DRIVER_HATCH_OPEN);
        }
        if (key.equals(SHUTTER_STATE)) {
            int stateOrdinal = field_70180_af.func_187225_a(SHUTTER_STATE);
            // values()[ordinal] throws for an ordinal outside the enum, so SHUTTER_STATE may only
            // ever hold ordinals that came from setShutterState or from the NBT load.
            this.shutterState = ShutterState.values()[stateOrdinal];
        }
        if (key.equals(LEFT_TRACK_BROKEN)) {
            boolean newValue = field_70180_af.func_187225_a(LEFT_TRACK_BROKEN);
            if (newValue && !leftTrackBroken && field_70170_p.field_72995_K) {
                leftTrackAnimationTimer = 20;
            }
            leftTrackBroken = newValue;
        }
        if (key.equals(SPRING_CHARGE)) {
            this.springCharge = field_70180_af.func_187225_a(SPRING_CHARGE);
        }
        if (key.equals(RIGHT_TRACK_BROKEN)) {
            boolean newValue = field_70180_af.func_187225_a(RIGHT_TRACK_BROKEN);
            if (newValue && !rightTrackBroken && field_70170_p.field_72995_K) {
                rightTrackAnimationTimer = 20;
            }
            rightTrackBroken = newValue;
        }
        if (key.equals(DRIVER_ID)) {
            int driverId = this.field_70180_af.func_187225_a(DRIVER_ID);
            // -1 marks an empty seat, and any id that does not resolve to an EntityPlayer also
            // leaves the seat null.
            if (driverId != -1) {
                Entity entity = field_70170_p.func_73045_a(driverId);
                this.driver = (entity instanceof EntityPlayer) ? (EntityPlayer) entity : null;
            } else {
                this.driver = null;
            }
        }
        if (key.equals(LEFT_LEVER_ANGLE)) {
            this.currentLeftLeverAngle = this.field_70180_af.func_187225_a(LEFT_LEVER_ANGLE);
        }
        if (key.equals(RIGHT_LEVER_ANGLE)) {
            this.currentRightLeverAngle = this.field_70180_af.func_187225_a(RIGHT_LEVER_ANGLE);
        }
        if (key.equals(ENGINE_LEVER_ANGLE)) {
            this.currentEngineLeverAngle = this.field_70180_af.func_187225_a(ENGINE_LEVER_ANGLE);
        }
        if (key.equals(BREECH_ANGLE)) {
            this.breechAngle = this.field_70180_af.func_187225_a(BREECH_ANGLE);
        }
        if (key.equals(IS_BRAKING)) {
            this.isBraking = this.field_70180_af.func_187225_a(IS_BRAKING);
        }
        if (key.equals(GUNNER_ID)) {
            int gunnerId = this.field_70180_af.func_187225_a(GUNNER_ID);
            if (gunnerId != -1) {
                Entity entity = field_70170_p.func_73045_a(gunnerId);
                this.gunner = (entity instanceof EntityPlayer) ? (EntityPlayer) entity : null;
            } else {
                this.gunner = null;
            }
        }
    }
    /**
     * The first attribute gets 200, the same value the constructor passes to func_70606_j and that
     * sendDamageParticlesPacket divides health by.
     */
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(10.0D);
    }

    /**
     * Everything goes into the one compound passed in, so steamEngine and vehicleInventory must
     * use tag names distinct from the keys written here.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74776_a("RotationYaw", field_70177_z);
        compound.func_74776_a("RotationPitch", field_70125_A);
        compound.func_74757_a("DriverHatchOpen", driverHatchOpen);
        compound.func_74757_a("GunnerHatchOpen", gunnerHatchOpen);
        compound.func_74768_a("ShutterState", shutterState.ordinal());
        compound.func_74768_a("spring_charge", springCharge);
        compound.func_74757_a("LeftTrackBroken", leftTrackBroken);
        compound.func_74757_a("RightTrackBroken", rightTrackBroken);
        compound.func_74757_a("EngineRunning", engineRunning); // 保存引擎状态
        steamEngine.writeToNBT(compound);
        if (vehicleInventory != null) {
            vehicleInventory.writeToNBT(compound);
        }
    }

    /**
     * Every key is optional, so a partial tag loads with the field defaults. On the server each
     * restored value is also pushed into its data key so tracking players see it. The engine flag
     * falls back to steamEngine.isBurning() when no EngineRunning tag exists.
     */
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("RotationYaw")) {
            field_70177_z = compound.func_74760_g("RotationYaw");
            // Setting field_70126_B and field_70127_C to the loaded values keeps the interpolating
            // getters from blending in from a stale rotation on the first frame.
            field_70126_B = field_70177_z;
        }
        if (compound.func_74764_b("RotationPitch")) {
            field_70125_A = compound.func_74760_g("RotationPitch");
            field_70127_C = field_70125_A;
        }
        if (compound.func_74764_b("LeftTrackBroken")) {
            leftTrackBroken = compound.func_74767_n("LeftTrackBroken");
            if (!field_70170_p.field_72995_K) {
                field_70180_af.func_187227_b(LEFT_TRACK_BROKEN, leftTrackBroken);
            }
        }
        if (compound.func_74764_b("RightTrackBroken")) {
            rightTrackBroken = compound.func_74767_n("RightTrackBroken");
            if (!field_70170_p.field_72995_K) {
                field_70180_af.func_187227_b(RIGHT_TRACK_BROKEN, rightTrackBroken);
            }
        }
        steamEngine.readFromNBT(compound);
        if (vehicleInventory != null) {
            vehicleInventory.readFromNBT(compound);
        }
        // WATER is refreshed after steamEngine.readFromNBT so that the key matches the loaded
        // boiler level.
        if (!field_70170_p.field_72995_K) {
            field_70180_af.func_187227_b(WATER, steamEngine.getCurrentWater());
        }
        // 读取引擎状态
        if (compound.func_74764_b("EngineRunning")) {
            engineRunning = compound.func_74767_n("EngineRunning");
            if (!field_70170_p.field_72995_K) {
                field_70180_af.func_187227_b(ENGINE_RUNNING, engineRunning);
            }
        } else {
            // 无保存状态时根据引擎燃烧状态初始化
            engineRunning = steamEngine.isBurning();
            if (!field_70170_p.field_72995_K) {
                field_70180_af.func_187227_b(ENGINE_RUNNING, engineRunning);
            }
        }
        if (field_70170_p.field_72995_K) {
            field_70180_af.func_187227_b(YAW_SYNC, field_70177_z);
        }
        if (compound.func_74764_b("spring_charge")) {
            springCharge = compound.func_74762_e("spring_charge");
            if (!field_70170_p.field_72995_K) {
                field_70180_af.func_187227_b(SPRING_CHARGE, springCharge);
            }
        }
        if (compound.func_74764_b("DriverHatchOpen")) {
            driverHatchOpen = compound.func_74767_n("DriverHatchOpen");
            if (!field_70170_p.field_72995_K) {
                field_70180_af.func_187227_b(DRIVER_HATCH_OPEN, driverHatchOpen);
            }
        }
        if (compound.func_74764_b("GunnerHatchOpen")) {
            gunnerHatchOpen = compound.func_74767_n("GunnerHatchOpen");
            if (!field_70170_p.field_72995_K) {
                field_70180_af.func_187227_b(GUNNER_HATCH_OPEN, gunnerHatchOpen);
            }
        }
        if (compound.func_74764_b("ShutterState")) {
            int stateOrdinal = compound.func_74762_e("ShutterState");
            shutterState = ShutterState.values()[stateOrdinal];
            if (!field_70170_p.field_72995_K) {
                field_70180_af.func_187227_b(SHUTTER_STATE, stateOrdinal);
            }
        }
    }



    /**
     * Quadratic ease-in-out on t in 0..1. Up to the midpoint it returns 2t², and after it 1 - (2 -
     * 2t)²/2. For example, t = 0.25 gives 0.125, t = 0.5 gives 0.5 and t = 0.75 gives 0.875, so
     * motion starts and ends slowly.
     */
    private float easeInOut(float t) {
        return t < 0.5f ? 2f * t * t : 1f -
                (float) Math.pow(-2f * t + 2f, 2f) / 2f;
    }



    // Переменные движения
    
    // Компонент тарана
    
    // Переменные для тарана


    // Таймер запуска двигателя

    // Параметры прицела

    // Параметры башни

    // Выхлопные трубы

    // Таймеры перезарядки

    // Паровой двигатель танка

    // Переменные для наклона при подъеме/спуске

    // Переменные для воды

    // Синхронизируемые параметры двигателя и экипажа

    // Датаметры для гусениц

    // Переменные для синхронизации

    // Угол наклона пушки (вверх/вниз)

    // Состояние гусениц

    // Переменные для анимации двигателя

    // Состояние клавиш управления

    // Хранение всех экипажа




	@Override
	public void func_70636_d() {
		// Main update. Everything before the isDestroyed check still runs when that flag is set:
		// crew protection flags, engine events, water sync and the fire-animation countdown. After
		// the check, the order is: crew refresh, terrain, track particles, the engine start delay
		// (which returns early), ramming, track speeds, spring charging, engine animation, the
		// delayed shot, smoke and sounds, cooldowns, turret aim, track repair, the destruction
		// check, crew id resync, yaw sync, and finally the box, hatch, lever and breech helpers.
		super.func_70636_d();

		// While a hatch is closed both flags are set on that crew member, and opening it clears
		// them, except that creative players keep their damage immunity. A gunner who is also the
		// driver is handled once, by the driver branch.
		if (!field_70170_p.field_72995_K) {
			if (driver != null && driver.func_184187_bx() == this) {
				boolean hatchOpen = isDriverHatchOpen();
				driver.func_184224_h(!hatchOpen);
				driver.field_71075_bZ.field_75102_a = !hatchOpen || driver.field_71075_bZ.field_75098_d;
			}
			if (gunner != null && gunner != driver && gunner.func_184187_bx() == this) {
				boolean hatchOpen = isGunnerHatchOpen();
				gunner.func_184224_h(!hatchOpen);
				gunner.field_71075_bZ.field_75102_a = !hatchOpen || gunner.field_71075_bZ.field_75098_d;
			}
		}

		if (!field_70170_p.field_72995_K) {
			// Серверная сторона: тикаем модель двигателя
			steamEngine.tick(field_70170_p);

			// Событие: котёл зажёгся — звуки запуска
			if (steamEngine.justIgnited()) {
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					SoundEvents.field_187643_bs,
					SoundCategory.NEUTRAL, 1.5F, 1.0F);
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					com.alrilin.im.init.InitSounds.SE_ON,
					SoundCategory.NEUTRAL, 1.0F, 1.0F);
			}

			// Событие: топливо иссякло — двигатель глохнет
			if (steamEngine.justRanOutOfFuel()) {
				// Both the fuel and the water outage go through setEngineRunning(false), which
				// writes ENGINE_RUNNING but leaves speed and the pressed keys alone. func_191986_a
				// then brakes the tank at 0.04 per call.
				setEngineRunning(false);
				stopEngineWorkSound();
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					SoundEvents.field_187646_bt,
					SoundCategory.NEUTRAL, 0.8F, 0.8F);
			}

			// Событие: кончилась вода — двигатель глохнет
			if (steamEngine.justRanOutOfWater()) {
				setEngineRunning(false);
				stopEngineWorkSound();
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					SoundEvents.field_187643_bs,
					SoundCategory.NEUTRAL, 1.0F, 1.4F);
			}

			// Синхронизация воды для клиента
			if (steamEngine.getCurrentWater() != field_70180_af.func_187225_a(WATER)) {
				field_70180_af.func_187227_b(WATER, steamEngine.getCurrentWater());
			}
		}

		// Уменьшаем таймер анимации стрельбы
		if (fireAnimationTimer > 0) {
			fireAnimationTimer--;
			if (!field_70170_p.field_72995_K) {
				field_70180_af.func_187227_b(FIRE_ANIMATION, fireAnimationTimer);
			}
		}


		if (isDestroyed) {
			return;
		}

		// Clears seats whose player died or left before any code below reads driver or gunner.
		updateCrewReferences();

		// Обновляем менеджер окружения
		if (!field_70170_p.field_72995_K) {
			environmentManager.update();
		}

		// Частицы от гусениц при движении
		if (engineRunning && Math.abs(speed) > 0.02F) {
			if (!field_70170_p.field_72995_K) {
				sendTrackParticlesPacket();
			} else {
				spawnTrackParticles();
			}
		}

		// Таймер запуска двигателя с паром
		if (isStartingEngine) {
			// When the 80-call delay ends, the engine turns on here: steamEngine starts burning,
			// the key is written and PacketSyncTankState is broadcast. The method still returns on
			// that call, so the other systems start on the next call.
			engineStartTimer--;
			if (engineStartTimer <= 0) {
				isStartingEngine = false;
				engineRunning = true;
				steamEngine.setBurning(true);
				field_70180_af.func_187227_b(ENGINE_RUNNING, true);
				engineCooldownTimer = 80;
				// синхр
				PacketHandler.INSTANCE.sendToAllTracking(
						new PacketSyncTankState(this.func_145782_y(), this.isZooming, true), this);
			}
			return;
		}

		// Таран — выполняется на сервере
		if (!field_70170_p.field_72995_K) {
			ramComponent.update();
		}

		// Track speeds are computed only on the server, and only while someone is aboard with the
		// engine running. Otherwise, non-zero speeds are zeroed once and the zeros written to the
		// keys, so the wheels on the field_72995_K side stop turning.
		if (!field_70170_p.field_72995_K && (hasDriver() || hasGunner()) && engineRunning) {
			calculateAndSyncTrackSpeeds();
		} else if (!field_70170_p.field_72995_K && (leftTrackSpeedServer != 0f || rightTrackSpeedServer != 0f)) {
			leftTrackSpeedServer = 0f;
			rightTrackSpeedServer = 0f;
			field_70180_af.func_187227_b(LEFT_TRACK_SPEED_SYNC, 0f);
			field_70180_af.func_187227_b(RIGHT_TRACK_SPEED_SYNC, 0f);
		}

		// A wind-up started by chargeSpring completes 20 calls later and adds 3, capped at 6. For
		// example, 0 becomes 3 and 4 becomes 6.
		if (isChargingSpring) {
			springChargeTimer--;
			if (springChargeTimer <= 0) {
				isChargingSpring = false;
				setSpringCharge(Math.min(springCharge + 3, 6));
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187715_dR,
						SoundCategory.BLOCKS, 0.8F, 0.8F);
			}
		}

		// Обновляем анимацию двигателя
		prevEngineAnimationTime = engineAnimationTime;
		// Advances by 0.1 per call while running and winds down by 0.2 per call when stopped. The
		// modulo keeps the value below 360 for getEngineAnimationProgress.
		if (engineRunning) {
			engineAnimationTime += 0.1F; // Скорость вращения маховика
		} else if (engineAnimationTime > 0) {
			// Плавное затухание вращения при выключении
			engineAnimationTime = Math.max(engineAnimationTime - 0.2F, 0);
		}
		// Ограничиваем анимацию для избежания переполнения
		engineAnimationTime = engineAnimationTime % 360.0F;

		// Обработка отложенного выстрела
		if (fireDelayTimer > 0) {
			// executeFire runs when the countdown reaches exactly 0 here, five calls after
			// serverFireCannon set it to 5.
			fireDelayTimer--;
			if (fireDelayTimer == 0) {
				executeFire();
			}
		}
		// Дым из выхлопной трубы
		if (engineRunning && field_70173_aa % 2 == 0) {
			if (!field_70170_p.field_72995_K) {
				sendSmokeParticlePacket(getExhaustPosition(), EnumParticleTypes.SMOKE_LARGE, 0.3, 0.2, 0.3);
				sendSmokeParticlePacket(getExhaustPosition(), EnumParticleTypes.SMOKE_NORMAL, 0.4, 0.2, 0.4);
			} else {
				spawnLocalSmoke();
			}
		}

		// Track sound plays only above speed 0.05. At speed 0.3 the volume is 0.8 + 0.6 = 1.4 and
		// the pitch 0.7 + 0.3 = 1.0, and the next sound waits max(4, (int)(15 / 1.7)) = 8 calls;
		// at 0.06 it waits (int)(15 / 0.74) = 20. The delay counts down only while this branch
		// runs, so a pending wait carries over a stop.
		if (engineRunning && speed > 0.05F && !field_70170_p.field_72995_K) {
			if (movementSoundDelay <= 0) {
				// Громкость и тон растут со скоростью
				float volume = 0.8F + (speed * 2.0F);
				float pitch = 0.7F + (speed * 1.0F);

				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
						InitSounds.TANK_TRACK, SoundCategory.NEUTRAL, volume, pitch);

				// Задержка между звуками уменьшается с ростом скорости, но не меньше 4 тиков
				movementSoundDelay = Math.max(4, (int) (15.0F / (0.5F + speed * 4.0F)));
			} else {
				movementSoundDelay--;
			}
		}

		// --- Звук работы двигателя (каждую секунду) ---
		if (engineRunning && !field_70170_p.field_72995_K) {
			// The timer is 0 whenever the engine was off, so SE_WORK plays on the first running
			// call. After that, counting 20.4 down in steps of 1 reaches 0 or below on the 21st
			// call, so the sound repeats every 21 calls.
			engineWorkSoundTimer -= 1.0F;
			if (engineWorkSoundTimer <= 0.0F) {
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
						InitSounds.SE_WORK, SoundCategory.NEUTRAL, 0.5F, 1.0F);
				engineWorkSoundTimer = 20.4F; // Сбрасываем таймер на 1 секунду
			}
		} else {
			engineWorkSoundTimer = 0.0F; // Сбрасываем таймер если двигатель выключен
		}

		// --- Дым из выхлопной трубы при остановке и работающем двигателе ---
		if (engineRunning && !field_70170_p.field_72995_K) {
			// Проверяем, движется ли танк
			boolean isMoving = Math.abs(speed) > 0.02F;

			// For the first 20 calls of standing still the timer only counts up. At values 20, 30,
			// 40 and so on up to 220, a PacketSpawnIdleExhaustSmoke is sent. After 220 the timer
			// drops back to 20, whose multiple-of-10 test fires again at once, so that wrap puts
			// two sends on consecutive calls.
			if (!isMoving) {
				// Танк стоит на месте - производим дым каждые 10 тиков (0.5 секунды)
				if (idleExhaustSmokeTimer < 20) {
					idleExhaustSmokeTimer++;
				} else {
					// После 1 секунды простоя начинаем производить дым каждые 0.5 секунды
					if ((idleExhaustSmokeTimer - 20) % 10 == 0) {
						sendIdleExhaustSmokePacket();
					}
					idleExhaustSmokeTimer++;

					// Сброс таймера после 10 секунд непрерывной остановки (200 тиков)
					if (idleExhaustSmokeTimer > 220) { // 20 + 200
						idleExhaustSmokeTimer = 20; // Возвращаемся к периоду регулярного дыма
					}
				}
			} else {
				// Танк движется - сбрасываем таймер
				idleExhaustSmokeTimer = 0;
			}
		} else {
			// Двигатель выключен - сбрасываем таймер
			idleExhaustSmokeTimer = 0;
		}

		// Обновляем таймер перезарядки двигателя
		if (engineCooldownTimer > 0) {
			engineCooldownTimer--;
		}

		if (!field_70170_p.field_72995_K) {
			sendDamageParticlesPacket();
		}

		// Обновляем таймер перезарядки
		if (fireCooldown > 0) {
			// canFire stays false for 80 calls after each shot. executeFire and clientFireCannon
			// both check canFire before doing anything.
			fireCooldown--;
			if (fireCooldown <= 0) {
				canFire = true;
			}
		}

		// Поворот башни и пушки
		if (hasGunner()) {
			// Turret and cannon follow the gunner only while a gunner is aboard. Both helpers also
			// stop while the gunner hatch is open, so the aim freezes rather than resetting.
			updateTurretRotation();
			updateCannonRotation(gunner);
		}

		// Обновляем плавный наклон для клиента
		if (field_70170_p.field_72995_K) {
			prevClimbTilt = climbTilt;
		}

        if (!field_70170_p.field_72995_K && isAnyTrackBroken()) {
            // Ремонтируем если здоровье полное
            if (func_110143_aJ() >= func_110138_aP()) {
                repairTracks();
            }
        }

		// Destruction is checked after the other systems, so a tank at 0 health still ran this
		// call's updates. destroyTank returns at once on the field_72995_K side.
		if (func_110143_aJ() <= 0 && !isDestroyed) {
			destroyTank();
		}

		// Синхронизируем ID сущностей экипажа
		if (!field_70170_p.field_72995_K && field_70173_aa % 20 == 0) {
			if (hasDriver()) {
				field_70180_af.func_187227_b(DRIVER_ID, driver.func_145782_y());
			}
			if (hasGunner()) {
				field_70180_af.func_187227_b(GUNNER_ID, gunner.func_145782_y());
			}
		}

		// На клиенте: читаем значение с сервера и плавно анимируем
		if (field_70170_p.field_72995_K) {
			// The difference is wrapped into -180..180 so the hull turns the short way, and each
			// call closes 60% of the gap. For example, with a target of 170 and a current yaw of
			// -170, the gap is 340, wrapped to -20; it then shrinks to 8 and then 3.2, and the yaw
			// snaps to the target once the gap is under 0.1.
			float targetYaw = field_70180_af.func_187225_a(YAW_SYNC);

			// Вычисляем разницу с учетом границ -180/+180
			float yawDiff = targetYaw - field_70177_z;
			if (yawDiff > 180.0F) {
				yawDiff -= 360.0F;
			}
			if (yawDiff < -180.0F) {
				yawDiff += 360.0F;
			}

			// Плавно анимируем поворот
			float yawInterpSpeed = 0.6F; // Скорость интерполяции — меняйте для более/менее плавной анимации

			if (Math.abs(yawDiff) > 0.1F) {
				field_70177_z += yawDiff * yawInterpSpeed;
			} else {
				field_70177_z = targetYaw;
			}

			// Нормализуем угол
			field_70177_z = MathHelper.func_76142_g(field_70177_z);
		}

		// На сервере: записываем текущий угол в DataWatcher для синхронизации
		if (!field_70170_p.field_72995_K) {
			// Written after the field_72995_K block, so each server call publishes its current
			// yaw.
			field_70180_af.func_187227_b(YAW_SYNC, field_70177_z);
		}

		// Обновления для всей сущности
		updateEntitiesOnTank();
		updateTankBoundingBox();
		updateHatchAnimations(); // Анимация люков
		updateLeverStates(); // Управляем рычагами
		updateBreechAnimation(); // Анимация затвора

		// Уменьшаем таймеры анимации гусениц
		if (leftTrackAnimationTimer > 0) {
			leftTrackAnimationTimer--;
		}
		if (rightTrackAnimationTimer > 0) {
			rightTrackAnimationTimer--;
		}
	}

	/**
	 * Clears both broken flags and their keys, plays one repair sound, and messages each crew
	 * member once; a player holding both seats gets only one message.
	 */
	private void repairTracks() {
		boolean repaired = false;

		if (leftTrackBroken) {
			this.leftTrackBroken = false;
			this.leftTrackAnimationTimer = 0;
            field_70180_af.func_187227_b(LEFT_TRACK_BROKEN, false);
            repaired = true;
        }

		if (rightTrackBroken) {
			this.rightTrackBroken = false;
			this.rightTrackAnimationTimer = 0;
            field_70180_af.func_187227_b(RIGHT_TRACK_BROKEN, false);
            repaired = true;
        }

		if (repaired) {
			// Звук ремонта
			field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.0F, 1.0F);

			// Сообщение экипажу
			if (hasDriver()) {
				driver.func_145747_a(new TextComponentString(
					TextFormatting.GREEN + I18n.func_74838_a("tank.message.tracks_repaired")));
			}
			if (hasGunner() && gunner != driver) {
				gunner.func_145747_a(new TextComponentString(
					TextFormatting.GREEN + I18n.func_74838_a("tank.message.tracks_repaired")));
			}
		}
    }

    /**
     * On the field_72995_K side it only sends the inverted current state to the server. On the
     * server it either begins the 80-call start-up delay, which requires steamEngine.canStart, or
     * stops the engine together with any pending start. The failure message is boiler_empty when
     * currentWater is 0 or less, and no_fuel otherwise.
     */
    public void toggleEngine() {
        if (field_70170_p.field_72995_K) {
            PacketHandler.INSTANCE.sendToServer(new PacketToggleEngine(this.func_145782_y(), !engineRunning));
        } else {
            if (!engineRunning && !isStartingEngine) {
                // Запуск двигателя — требуется пар
                if (!steamEngine.canStart()) {
                    String key = currentWater <= 0 ? "weapon.message.boiler_empty" : "weapon.message.no_fuel";
                    if (hasGunner()) {
                        gunner.func_146105_b(
                            new TextComponentString(I18n.func_74838_a(key)), true);
                    }
					if (hasDriver() && driver != gunner) {
						driver.func_146105_b(new TextComponentString(I18n.func_74838_a(key)), true);
					}
					return;
				}
				isStartingEngine = true;
				engineStartTimer = 80; // 4 секунды
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					SoundEvents.field_187643_bs, SoundCategory.NEUTRAL, 1.5F, 1.0F);
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					com.alrilin.im.init.InitSounds.SE_ON,
					SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				// Выключение
				isStartingEngine = false;
				engineStartTimer = 0;
				setEngineRunning(false);
				steamEngine.setBurning(false);
				stopEngineWorkSound();

				// Звук выключения
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
						SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 1.0F, 0.8F);
			}
		}
	}

    private void stopEngineWorkSound() {
        // Останавливаем все звуки работы двигателя
        engineWorkSoundPlaying = false;
        engineWorkSoundTimer = 0.0F;

        // Мы не можем отправить команду остановки через playSound,
        // поэтому просто сбрасываем флаги
    }

	@Override
	public boolean func_70687_e(PotionEffect effect) {
		// Returns false for every PotionEffect passed in. The func_70690_d override below ignores
		// its argument as well.
		return false;
	}

	@Override
	public void func_70690_d(PotionEffect effect) {
	}

    // Метод для получения текущего наклона
    public float getCurrentClimbTilt() {
        // While climbing, the stored tilt is returned, mirrored when moving backward. While
        // reversing, the tilt is rebuilt from stateTimer rather than read from climbTilt: with 8
        // calls, a stateTimer of 4 gives progress 0.5 and an eased value of 0.5, and a stateTimer
        // of 2 gives 0.75 and 0.875. The sign follows the direction of travel.
        if (tankState == TankState.CLIMBING) {
            return isMovingBackward() ? -climbTilt : climbTilt;
        }

        if (tankState == TankState.REVERSING) {
            float progress = 1.0f - ((float) stateTimer) / 8.0F; // от 0 до 1

            // Если едем задом
            if (isMovingBackward()) {
                return easeInOut(progress); // Задираем нос вверх при разгоне назад
            } else {
                return -easeInOut(progress); // Опускаем нос вниз при разгоне вперед
            }
        }

        return 0.0F;
    }

	private void forceSendPosition() {
		PacketHandler.INSTANCE.sendToServer(new PacketTankPosition(this.func_145782_y(), this.field_70165_t,
				this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A,
				this.tankState != TankState.NORMAL));
	}

    // Метод для получения прогресса подъёма
    public float getClimbProgress() {
        return climbProgress;
    }

    /**
     * Builds the muzzle point from the entity position, interpolated by partialTicks, plus three
     * parts. The first is the pivot offset rotated by hull yaw alone. The second is barrelLength
     * along a forward vector that uses hull yaw plus turret yaw and pitch. The third is the barrel
     * offsets along the right and up vectors of that same frame. With all angles at 0 and
     * STANDARD_CANNON, the muzzle sits at x - 0.5625, y + 3.0, z + 2.8.
     */
    public Vec3d calculateMuzzlePosition(GunConfig config, float gunnerYaw, float gunnerPitch, float tankYaw, float partialTicks) {
        double posX = field_70169_q + (field_70165_t - field_70169_q) * partialTicks;
        double posY = field_70167_r + (field_70163_u - field_70167_r) * partialTicks;
        double posZ = field_70166_s + (field_70161_v - field_70166_s) * partialTicks;

        double tankYawRad = Math.toRadians(tankYaw);
        double turretYawRad = Math.toRadians(gunnerYaw);
        double pitchRad = Math.toRadians(gunnerPitch);

        // The pivot turns with the hull only, so turret yaw swings the barrel around this point
        // rather than around the hull centre.
        double pivotX = config.offsetX * Math.cos(tankYawRad) - config.offsetZ * Math.sin(tankYawRad);
        double pivotZ = config.offsetX * Math.sin(tankYawRad) + config.offsetZ * Math.cos(tankYawRad);
        double pivotY = config.offsetY;

        // Forward uses the same (-sin, cos) convention as handleMovement, so at yaw 0 and pitch 0
        // it is (0, 0, 1).
        double forwardX = -Math.sin(tankYawRad + turretYawRad) * Math.cos(pitchRad);
        double forwardY = -Math.sin(pitchRad);
        double forwardZ = Math.cos(tankYawRad + turretYawRad) * Math.cos(pitchRad);

        double rightX = Math.sin(tankYawRad + turretYawRad - Math.PI / 2);
        double rightY = 0;
        double rightZ = -Math.cos(tankYawRad + turretYawRad - Math.PI / 2);

        // Up is the cross product right × forward, perpendicular to both, so barrelOffsetY lifts
        // the muzzle relative to the tilted barrel. At zero angles it is (0, 1, 0).
        double upX = (rightY * forwardZ) - (rightZ * forwardY);
        double upY = (rightZ * forwardX) - (rightX * forwardZ);
        double upZ = (rightX * forwardY) - (rightY * forwardX);

        double muzzleX = posX + pivotX + forwardX * config.barrelLength + rightX * config.barrelOffsetX + upX * config.barrelOffsetY;
        double muzzleY = posY + pivotY + forwardY * config.barrelLength + rightY * config.barrelOffsetX + upY * config.barrelOffsetY;
        double muzzleZ = posZ + pivotZ + forwardZ * config.barrelLength + rightZ * config.barrelOffsetX + upZ * config.barrelOffsetY;

        return new Vec3d(muzzleX, muzzleY, muzzleZ);
    }

	/**
	 * Render-time version of the muzzle point. It blends hull yaw, turret yaw and cannonPitch
	 * between their previous and current values, and negates the pitch again because cannonPitch
	 * stores the display sign.
	 */
	public Vec3d getInterpolatedMuzzlePosition(float partialTicks) {
		float interpolatedYaw = this.field_70126_B
				+ (this.field_70177_z - this.field_70126_B) * partialTicks;
		float interpolatedTurretYaw = this.prevTurretYaw
				+ (this.turretYaw - this.prevTurretYaw) * partialTicks;
		float interpolatedPitch = this.prevCannonPitch
				+ (this.cannonPitch - this.prevCannonPitch) * partialTicks;

		return calculateMuzzlePosition(STANDARD_CANNON, interpolatedTurretYaw, -interpolatedPitch, interpolatedYaw,
				partialTicks);
	}

	public TankState getTankState() {
		return tankState;
	}

    /**
     * Server only. Broadcasts one PacketSpawnMuzzleSmoke at the muzzle point that executeFire
     * computed.
     */
    private void spawnMuzzleSmokeCloud(Vec3d position) {
        if (field_70170_p.field_72995_K) {
            return;
        }

		// Отправляем пакет всем, кто трекает сущность
		PacketHandler.INSTANCE.sendToAllTracking(
				new PacketSpawnMuzzleSmoke(func_145782_y(), position.field_72450_a, position.field_72448_b,
						position.field_72449_c),
				this);
	}

	/**
	 * Server only; decides the lever targets from input. The engine lever goes to 90 when S is
	 * held without W and to -90 otherwise while running, and to 0 when the engine is off. A
	 * steering lever goes to 15 on the side opposite the turn key, or both go to 15 when driving
	 * straight. All steering targets stay 0 outside the NORMAL state.
	 */
	private void updateLeverStates() {
		if (field_70170_p.field_72995_K) {
			return;
		}

		boolean soloMode = isSoloModeEnabled();
		boolean canControl = hasDriver() || (soloMode && hasGunner());

		float targetLeft = 0.0f;
		float targetRight = 0.0f;
		float targetEngine = 0.0f;

		if (canControl && engineRunning) {
			targetEngine = sPressed && !wPressed ? 90.0f : -90.0f;

			boolean wantsForward = wPressed && !sPressed;
			boolean wantsBackward = sPressed && !wPressed;
			boolean wantsLeft = aPressed;
			boolean wantsRight = dPressed;

			if (tankState == TankState.NORMAL) {
				if (wantsRight && !wantsLeft) targetLeft = 15.0f;
				else if (wantsLeft && !wantsRight) targetRight = 15.0f;
				else if (wantsForward || wantsBackward) { targetLeft = 15.0f; targetRight = 15.0f; }
			}
		} else {
			targetEngine = engineRunning ? -90.0f : 0.0f;
		}

		updateLeverAngles(targetLeft, targetRight, targetEngine);
	}

    // --- 坦克销毁状态 ---
    // 司机和炮手的实体ID同步



    private void updateLeverAngles(float targetLeft, float targetRight, float targetEngine) {
        // Each call closes 30% of the gap to the target through lerpAngle; going from 0 toward 15
        // gives 4.5, then 7.65, then 9.86. All three keys are rewritten together whenever any
        // lever has moved more than 0.5 degrees since the last write.
        this.currentLeftLeverAngle = lerpAngle(this.currentLeftLeverAngle, targetLeft, 0.3F);
        this.currentRightLeverAngle = lerpAngle(this.currentRightLeverAngle, targetRight, 0.3F);
        this.currentEngineLeverAngle = lerpAngle(this.currentEngineLeverAngle, targetEngine, 0.3F);

        if (!this.field_70170_p.field_72995_K) {
            boolean leftChanged = Math.abs(this.currentLeftLeverAngle - this.lastSentLeftAngle) > 0.5F;
            boolean rightChanged = Math.abs(this.currentRightLeverAngle - this.lastSentRightAngle) > 0.5F;
            boolean engineChanged = Math.abs(this.currentEngineLeverAngle - this.lastSentEngineAngle) > 0.5F;

            if (leftChanged || rightChanged || engineChanged) {
                this.field_70180_af.func_187227_b(LEFT_LEVER_ANGLE, this.currentLeftLeverAngle);
                this.field_70180_af.func_187227_b(RIGHT_LEVER_ANGLE, this.currentRightLeverAngle);
                this.field_70180_af.func_187227_b(ENGINE_LEVER_ANGLE, this.currentEngineLeverAngle);

                this.lastSentLeftAngle = this.currentLeftLeverAngle;
                this.lastSentRightAngle = this.currentRightLeverAngle;
                this.lastSentEngineAngle = this.currentEngineLeverAngle;
            }
        }
    }

    /**
     * The difference is not wrapped around 360, which suits lever angles that stay within -90..90.
     * Within 0.1 of the target the value snaps to it so it settles exactly.
     */
    private float lerpAngle(float current, float target, float speed) {
        float diff = target - current;
        if (Math.abs(diff) < 0.1F) return target;
        return current + diff * speed;
    }

    /**
     * Entry point for the reload action. With an empty main hand it winds the spring instead, or
     * reports a full charge at 6. Otherwise it needs an empty shutter and cannon ammo in either
     * hand, checking the main hand first, and then starts stage 1 with a 10-call timer. Nothing is
     * consumed yet; performReload takes the round when stage 2 ends.
     */
    public void startReload() {
        if (this.isDestroyed || !hasGunner() || this.isReloading) return;

        ItemStack mainHand = gunner.func_184614_ca();
        ItemStack offHand = gunner.func_184592_cb();

        // An empty main hand always means spring winding, even when the off hand holds ammo.
        if (mainHand.func_190926_b()) {
            if (this.springCharge >= 6) {
                gunner.func_146105_b(new TextComponentString(
                        I18n.func_74838_a("weapon.message.full_charge_no_ammo")), true);
            } else {
                chargeSpring();
            }
            return;
        }

        // A loaded breech blocks a new reload without any message; unloadAmmo has to empty it
        // first.
        if (!isShutterEmpty()) return;

        if (isValidCannonAmmo(mainHand.func_77973_b()) || isValidCannonAmmo(offHand.func_77973_b())) {
            ItemStack ammoToLoad = ItemStack.field_190927_a;
            if (!mainHand.func_190926_b() && isValidCannonAmmo(mainHand.func_77973_b())) {
                ammoToLoad = mainHand;
            } else if (!offHand.func_190926_b() && isValidCannonAmmo(offHand.func_77973_b())) {
                ammoToLoad = offHand;
            }

            if (!ammoToLoad.func_190926_b()) {
                this.pendingReloadAmmo = ammoToLoad.func_77946_l();
                this.isReloading = true;
                this.reloadStage = 1;
                this.reloadTimer = 10;
                this.breechAngle = 0.0F;

                if (!this.field_70170_p.field_72995_K) {
                    this.field_70180_af.func_187227_b(BREECH_ANGLE, 0.0F);
                }

                this.field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
                        SoundEvents.field_187715_dR, SoundCategory.BLOCKS, 0.8F, 1.0F);
            }
        }
    }

    /**
     * Runs on both sides. With no reload in progress, the server closes any remaining opening by
     * 15 degrees per call. During a reload, the angle is recomputed from reloadTimer on each call.
     * For example, stage 1 with reloadTimer 4 gives (1 - 0.4) × 90 = 54, and stage 3 with
     * reloadTimer 4 gives 36.
     */
    private void updateBreechAnimation() {
        if (!this.isReloading) {
            if (breechAngle > 0.1F && !this.field_70170_p.field_72995_K) {
                this.breechAngle = Math.max(breechAngle - 15.0F, 0.0F);
                this.field_70180_af.func_187227_b(BREECH_ANGLE, this.breechAngle);
            }
            return;
        }

        // The timer is decremented before the stage test, so each stage lasts exactly its starting
        // count of calls: 10 + 15 + 10 = 35.
        if (reloadTimer > 0) reloadTimer--;

        float targetAngle = breechAngle;
        boolean stageComplete = (reloadTimer <= 0);

        switch (reloadStage) {
            case 1: // Opening
                targetAngle = (float) (1.0F - ((float) reloadTimer / 10.0F)) * 90.0F;
                if (stageComplete) {
                    reloadStage = 2;
                    reloadTimer = 15;
                    targetAngle = 90.0F;
                }
                break;
            case 2: // Holding
                targetAngle = 90.0F;
                if (stageComplete) {
                    // The round is taken at the end of the hold, while the breech is at its full
                    // 90 degrees.
                    performReload();
                    reloadStage = 3;
                    reloadTimer = 10;
                    this.field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
                            SoundEvents.field_187552_ah, SoundCategory.BLOCKS, 3.0F, 1.0F);
                }
                break;
            case 3: // Closing
                targetAngle = ((float) reloadTimer / 10.0F) * 90.0F;
                if (stageComplete) {
                    isReloading = false;
                    reloadStage = 0;
                    targetAngle = 0.0F;
                    pendingReloadAmmo = ItemStack.field_190927_a;
                    this.field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
                            SoundEvents.field_187712_dQ, SoundCategory.BLOCKS, 0.5F, 0.8F);
                }
                break;
        }

        targetAngle = MathHelper.func_76131_a(targetAngle, 0.0F, 90.0F);

        // Steps under 0.5 degrees are not applied, which limits the number of BREECH_ANGLE writes.
        // The stageComplete branches still land exactly on 90 and 0.
        if (Math.abs(breechAngle - targetAngle) > 0.5F) {
            this.breechAngle = targetAngle;
            if (!this.field_70170_p.field_72995_K) {
                this.field_70180_af.func_187227_b(BREECH_ANGLE, this.breechAngle);
            }
        }
    }

    /**
     * Looks for a round to take from the gunner. It first tries the first inventory slot matching
     * pendingReloadAmmo by item and tag, then the main hand, then the off hand (marked with slot
     * 40), and failing all of those the first slot holding any cannon ammo. The ammo type picks
     * the shutter state, one item is removed, and an emptied stack is cleared from its slot. If no
     * round is found the shutter stays as it was.
     */
    private void performReload() {
        if (gunner == null) {
            pendingReloadAmmo = ItemStack.field_190927_a;
            return;
        }

        ItemStack ammoToLoad = ItemStack.field_190927_a;
        int slotIndex = -1;
        boolean fromHand = false;

        if (!pendingReloadAmmo.func_190926_b()) {
            for (int i = 0; i < gunner.field_71071_by.func_70302_i_(); i++) {
                ItemStack stack = gunner.field_71071_by.func_70301_a(i);
                if (!stack.func_190926_b() && areItemStacksEqualIgnoreCount(stack, pendingReloadAmmo)) {
                    ammoToLoad = stack;
                    slotIndex = i;
                    break;
                }
            }

            if (ammoToLoad.func_190926_b()) {
                ItemStack mainHand = gunner.func_184614_ca();
                if (!mainHand.func_190926_b() && areItemStacksEqualIgnoreCount(mainHand, pendingReloadAmmo)) {
                    ammoToLoad = mainHand;
                    fromHand = true;
                    // slotIndex records where a hand stack came from. 40 is the marker the
                    // clearing code below uses to write element 0 of field_184439_c instead of a
                    // main slot.
                    slotIndex = gunner.field_71071_by.field_70461_c;
                }
            }

            if (ammoToLoad.func_190926_b()) {
                ItemStack offHand = gunner.func_184592_cb();
                if (!offHand.func_190926_b() && areItemStacksEqualIgnoreCount(offHand, pendingReloadAmmo)) {
                    ammoToLoad = offHand;
                    fromHand = true;
                    slotIndex = 40;
                }
            }
        }

        if (ammoToLoad.func_190926_b()) {
            for (int i = 0; i < gunner.field_71071_by.func_70302_i_(); i++) {
                ItemStack stack = gunner.field_71071_by.func_70301_a(i);
                if (!stack.func_190926_b() && isValidCannonAmmo(stack.func_77973_b())) {
                    ammoToLoad = stack;
                    slotIndex = i;
                    break;
                }
            }
        }

        if (!ammoToLoad.func_190926_b() && isValidCannonAmmo(ammoToLoad.func_77973_b())) {
            AmmoType ammoType = ItemWeaponAmmo.getAmmoType(ammoToLoad);

            // Any ammo type other than FIRE, GAS and HE loads as LOADED_COMMON.
            switch (ammoType) {
                case FIRE: setShutterState(ShutterState.LOADED_FIRE); break;
                case GAS: setShutterState(ShutterState.LOADED_GAS); break;
                case HE: setShutterState(ShutterState.LOADED_HE); break;
                default: setShutterState(ShutterState.LOADED_COMMON); break;
            }

            ammoToLoad.func_190918_g(1);

            if (ammoToLoad.func_190926_b()) {
                if (fromHand) {
                    if (slotIndex == 40) {
                        gunner.field_71071_by.field_184439_c.set(0, ItemStack.field_190927_a);
                    } else {
                        gunner.field_71071_by.func_70299_a(slotIndex, ItemStack.field_190927_a);
                    }
                } else if (slotIndex >= 0) {
                    gunner.field_71071_by.func_70299_a(slotIndex, ItemStack.field_190927_a);
                }
            }
        }

        pendingReloadAmmo = ItemStack.field_190927_a;
    }

    /**
     * Returns false as soon as any block cell covered by the rounded bounding box holds
     * BlockLeaves, and otherwise defers to the superclass. At a block-aligned height the scan
     * covers about 4 × 3 × 4 = 48 cells.
     */
    @Override
    public boolean func_70094_T() {
        AxisAlignedBB box = func_174813_aQ();
        int minX = MathHelper.func_76128_c(box.field_72340_a);
        int maxX = MathHelper.func_76143_f(box.field_72336_d);
        int minY = MathHelper.func_76128_c(box.field_72338_b);
        int maxY = MathHelper.func_76143_f(box.field_72337_e);
        int minZ = MathHelper.func_76128_c(box.field_72339_c);
        int maxZ = MathHelper.func_76143_f(box.field_72334_f);

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    pos.func_181079_c(x, y, z);
                    if (this.field_70170_p.func_180495_p(pos).func_177230_c() instanceof BlockLeaves) {
                        return false;
                    }
                }
            }
        }
        return super.func_70094_T();
    }

    /**
     * Sends the particle type by ordinal, together with the position, the three spreads and the
     * constant 2. The receiving side must map the ordinal back using the same EnumParticleTypes
     * order.
     */
    private void sendSmokeParticlePacket(Vec3d pos, EnumParticleTypes particleType, double spreadX, double spreadY, double spreadZ) {
        if (this.field_70170_p.field_72995_K) return;
        PacketHandler.INSTANCE.sendToAllTracking(new PacketSpawnParticle(func_145782_y(),
                particleType.ordinal(), pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, spreadX, spreadY, spreadZ, 2), this);
    }

    private void sendBrakingSmokePacket() {
        if (this.field_70170_p.field_72995_K) return;
        Vec3d pos = getBrakingSmokePosition();
        PacketHandler.INSTANCE.sendToAllTracking(new PacketSpawnBrakingSmoke(func_145782_y(), pos.field_72450_a, pos.field_72448_b, pos.field_72449_c), this);
    }

    /**
     * Takes sample points 1.1 out on each side along the right vector and reads the block just
     * under the box at each. The particle id comes from the first point's block, falling back to
     * the second's, and nothing is sent when neither block is listed. The count grows with speed:
     * at 0.3 it is 3 + (int) 3.6 = 6.
     */
    private void sendTrackParticlesPacket() {
        if (this.field_70170_p.field_72995_K) return;
        if (Math.abs(speed) < 0.02F) return;

        double tankYawRad = Math.toRadians(field_70177_z);
        double rightX = Math.sin(tankYawRad - Math.PI / 2);
        double rightZ = -Math.cos(tankYawRad - Math.PI / 2);
        double leftX = field_70165_t + rightX * 1.1;
        double leftZ = field_70161_v + rightZ * 1.1;
        double rightTrackX = field_70165_t - rightX * 1.1;
        double rightTrackZ = field_70161_v - rightZ * 1.1;

        BlockPos leftPos = new BlockPos(leftX, func_174813_aQ().field_72338_b - 0.1, leftZ);
        BlockPos rightPos = new BlockPos(rightTrackX, func_174813_aQ().field_72338_b - 0.1, rightTrackZ);

        IBlockState leftState = this.field_70170_p.func_180495_p(leftPos);
        IBlockState rightState = this.field_70170_p.func_180495_p(rightPos);

        int particleCount = 3 + (int) (Math.abs(speed) * 12.0F);

        int blockStateId = getParticleColor(leftState.func_177230_c());
        if (blockStateId == 0) {
            blockStateId = getParticleColor(rightState.func_177230_c());
        }

        if (blockStateId == 0) return;

        PacketHandler.INSTANCE.sendToAllTracking(new PacketSpawnTrackParticles(leftX, func_174813_aQ().field_72338_b + 0.1, leftZ, particleCount, blockStateId), this);
        PacketHandler.INSTANCE.sendToAllTracking(new PacketSpawnTrackParticles(rightTrackX, func_174813_aQ().field_72338_b + 0.1, rightTrackZ, particleCount, blockStateId), this);
    }

    /**
     * Maps each listed block to the state id of one representative block. The two blocks in the
     * first test share field_150354_m's id, and the three in the last test share field_150346_d's.
     * Every other block returns 0, which sendTrackParticlesPacket treats as no particles.
     */
    private int getParticleColor(Block block) {
        if (block == Blocks.field_150354_m || block == Blocks.field_150322_A) {
            return Block.func_176210_f(Blocks.field_150354_m.func_176223_P());
        } else if (block == Blocks.field_150351_n) {
            return Block.func_176210_f(Blocks.field_150351_n.func_176223_P());
        } else if (block == Blocks.field_150435_aG) {
            return Block.func_176210_f(Blocks.field_150435_aG.func_176223_P());
        } else if (block == Blocks.field_150346_d || block == Blocks.field_150349_c || block == Blocks.field_185774_da) {
            return Block.func_176210_f(Blocks.field_150346_d.func_176223_P());
        }
        return 0;
    }

    /**
     * Called on every server update. Once health is at or below half of 200, it sends one packet,
     * then skips the next 20 calls, so packets come every 21 calls. At 80 health the ratio is 0.4,
     * which gives smoke without the critical flag; at 60 health it is 0.3, which sets it.
     */
    private void sendDamageParticlesPacket() {
        if (this.field_70170_p.field_72995_K) return;
        if (damageParticleCooldown > 0) { damageParticleCooldown--; return; }
        float healthPercent = func_110143_aJ() / 200.0F;
        if (healthPercent <= 0.5F) {
            Vec3d exhaustPos = getExhaustPosition();
            boolean isCritical = healthPercent <= 0.3F;
            PacketHandler.INSTANCE.sendToAllTracking(new PacketSpawnDamageParticles(func_145782_y(), exhaustPos.field_72450_a, exhaustPos.field_72448_b, exhaustPos.field_72449_c, isCritical), this);
            damageParticleCooldown = 20;
        }
    }

    /**
     * Local counterpart of the two exhaust smoke packets. The loop runs twice, each pass spawning
     * one large and one normal smoke particle with small random jitter.
     */
    private void spawnLocalSmoke() {
        Vec3d exhaustPos = getExhaustPosition();
        for (int i = 0; i < 2.0F; i++) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
                    exhaustPos.field_72450_a + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
                    exhaustPos.field_72448_b + (this.field_70146_Z.nextDouble() - 0.5) * 0.2,
                    exhaustPos.field_72449_c + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
                    0.0, 0.05, 0.0, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
                    exhaustPos.field_72450_a + (this.field_70146_Z.nextDouble() - 0.5) * 0.4,
                    exhaustPos.field_72448_b + 0.2 + (this.field_70146_Z.nextDouble() - 0.5) * 0.2,
                    exhaustPos.field_72449_c + (this.field_70146_Z.nextDouble() - 0.5) * 0.4,
                    (this.field_70146_Z.nextDouble() - 0.5) * 0.02, 0.02, (this.field_70146_Z.nextDouble() - 0.5) * 0.02, new int[0]);
        }
    }

    /**
     * The point is 2.3 behind the centre, 1.0 along the negative right vector and 2.0 up. At yaw 0
     * the right vector is (-1, 0, 0), so the smoke sits at x + 1.0, z - 2.3.
     */
    private Vec3d getBrakingSmokePosition() {
        double backwardOffset = -2.3;
        double sideOffset = -1.0;
        double upOffset = 2.0;
        double tankYawRad = Math.toRadians(field_70177_z);
        double forwardX = -Math.sin(tankYawRad);
        double forwardZ = Math.cos(tankYawRad);
        double rightX = Math.sin(tankYawRad - Math.PI / 2);
        double rightZ = -Math.cos(tankYawRad - Math.PI / 2);

        return new Vec3d(field_70165_t + forwardX * backwardOffset + rightX * sideOffset,
                field_70163_u + upOffset,
                field_70161_v + forwardZ * backwardOffset + rightZ * sideOffset);
    }

    /**
     * These assign only the local field, with no key write or packet, unlike setDriver and
     * setGunner.
     */
    public void setDriverClient(EntityPlayer player) { this.driver = player; }
    public void setGunnerClient(EntityPlayer player) { this.gunner = player; }

    /**
     * Saves the previous position and rotation before the superclass runs. On the server it then
     * republishes the engine flag, both crew ids and speed into their keys every call, and the
     * spring charge only when it differs. After the isDestroyed check it sets field_70126_B and
     * field_70127_C to the rotation left by the superclass and refreshes the cached box.
     */
    @Override
    public void func_70071_h_() {
        this.field_70169_q = field_70165_t;
        this.field_70167_r = field_70163_u;
        this.field_70166_s = field_70161_v;
        this.field_70126_B = field_70177_z;
        this.field_70127_C = field_70125_A;

        super.func_70071_h_();

        if (!this.field_70170_p.field_72995_K) {
            this.field_70180_af.func_187227_b(ENGINE_RUNNING, engineRunning);
            this.field_70180_af.func_187227_b(DRIVER_ID, driver != null ? driver.func_145782_y() : -1);
            this.field_70180_af.func_187227_b(GUNNER_ID, gunner != null ? gunner.func_145782_y() : -1);
            this.field_70180_af.func_187227_b(SPEED, speed);

            if ((Integer)this.field_70180_af.func_187225_a(SPRING_CHARGE) != this.springCharge) {
                this.field_70180_af.func_187227_b(SPRING_CHARGE, this.springCharge);
            }
        }

        if (this.isDestroyed) return;

        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        updateTankBoundingBox();
    }

    /**
     * At most two passengers, one for each seat; a third is refused.
     */
    @Override protected boolean func_184219_q(Entity passenger) { return func_184188_bt().size() < 2; }





    /**
     * Number of calls a step-up takes in handleMovement, giving progress steps of 0.1.
     */
    private static final int CLIMB_DURATION = 10;


    /**
     * Handles a click on the tank. The field_72995_K branch only decides, then either sends a
     * packet (refuel, mount) or claims the click. The server branch does the real work, and only
     * for the main-hand call. In order: sneaking without a vehicle opens GUI id 3, a wrench in
     * either hand returns false, then the water bucket refuel, then fluid containers, and finally
     * mounting if LoadManager allows it.
     */
    @Override
    public boolean func_184230_a(EntityPlayer player, net.minecraft.util.EnumHand hand) {
        ItemStack mainHand = player.func_184614_ca();
        ItemStack offHand = player.func_184592_cb();
        if (this.field_70170_p.field_72995_K) {
            // Sneaking returns true here without a packet because the server branch opens the GUI
            // in its own call.
            if (player.func_70093_af() && !player.func_184218_aH()) {
                return true;
            }
            if (isWrench(mainHand) || isWrench(offHand)) {
                return true;
            }
            if (!mainHand.func_190926_b() && isRefuelItem(mainHand)) {
                PacketHandler.INSTANCE.sendToServer(new PacketRefuelTank(this.func_145782_y(), hand));
                return true;
            }
            if (handleFluidItemInteraction(player, mainHand, net.minecraft.util.EnumHand.MAIN_HAND)) {
                return true;
            }
            if (handleFluidItemInteraction(player, offHand, net.minecraft.util.EnumHand.OFF_HAND)) {
                return true;
            }
            if (!offHand.func_190926_b() && isRefuelItem(offHand)) {
                PacketHandler.INSTANCE.sendToServer(new PacketRefuelTank(this.func_145782_y(), net.minecraft.util.EnumHand.OFF_HAND));
                return true;
            }
            if (!player.func_184218_aH() && !isWrench(mainHand) && !isWrench(offHand)) {
                PacketHandler.INSTANCE.sendToServer(new PacketMountTank(this.func_145782_y(), hand));
                return true;
            }
            return false;
        } else {
            // The other branch handles only the main-hand call, so one click cannot refuel or
            // mount twice.
            if (hand != net.minecraft.util.EnumHand.MAIN_HAND) {
                return false;
            }
            if (player.func_70093_af() && !player.func_184218_aH()) {
                player.openGui(com.alrilin.im.main.Main.instance, 3, this.field_70170_p, this.func_145782_y(), 0, 0);
                return true;
            }
            if (isWrench(mainHand) || isWrench(offHand)) {
                return false;
            }
            if (!mainHand.func_190926_b() && isRefuelItem(mainHand) && handleRefueling(player, mainHand, net.minecraft.util.EnumHand.MAIN_HAND)) {
                return true;
            }
            if (!offHand.func_190926_b() && isRefuelItem(offHand) && handleRefueling(player, offHand, net.minecraft.util.EnumHand.OFF_HAND)) {
                return true;
            }
            if (handleFluidItemInteraction(player, mainHand, net.minecraft.util.EnumHand.MAIN_HAND)
                    || handleFluidItemInteraction(player, offHand, net.minecraft.util.EnumHand.OFF_HAND)) {
                return true;
            }
            if (!player.func_184218_aH() && !isWrench(mainHand) && !isWrench(offHand)) {
                if (!com.alrilin.im.utils.handlers.LoadManager.canPlayerMountTank(player)) {
                    player.func_146105_b(new net.minecraft.util.text.TextComponentString(net.minecraft.util.text.translation.I18n.func_74838_a("message.tank.mount.deny")), true);
                    return false;
                }
                return handleMounting(player);
            }
            return false;
        }
    }

    private boolean isWrench(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() == InitItems.WRENCH;
    }

    /**
     * Matches only Items.field_151131_as, the same item handleRefueling checks. Unlike isWrench it
     * does not test for an empty stack, so callers test that first.
     */
    private boolean isRefuelItem(ItemStack stack) {
        return stack.func_77973_b() == net.minecraft.init.Items.field_151131_as;
    }

    /**
     * Runs in two passes. First it drops stored players that are flagged field_70128_L or no
     * longer seated on this tank. Then, on the server, it checks the synced ids too and clears a
     * seat whose id no longer resolves to a player on this tank. setDriver(null) and
     * setGunner(null) write -1 and broadcast PacketSyncCrew, so a cleared seat is published at
     * once.
     */
    private void updateCrewReferences() {
        if (driver != null && (driver.field_70128_L || driver.func_184187_bx() != this)) setDriver(null);
        if (gunner != null && (gunner.field_70128_L || gunner.func_184187_bx() != this)) setGunner(null);
        if (!field_70170_p.field_72995_K) {
            int driverId = field_70180_af.func_187225_a(DRIVER_ID);
            if (driverId != -1) { Entity e = field_70170_p.func_73045_a(driverId); if (!(e instanceof EntityPlayer) || ((EntityPlayer) e).func_184187_bx() != this) setDriver(null); }
            int gunnerId = field_70180_af.func_187225_a(GUNNER_ID);
            if (gunnerId != -1) { Entity e = field_70170_p.func_73045_a(gunnerId); if (!(e instanceof EntityPlayer) || ((EntityPlayer) e).func_184187_bx() != this) setGunner(null); }
        }
    }

    /**
     * Movement input. It runs only when the driver, or the gunner with soloTankControl, can steer;
     * otherwise the superclass handles it. With the engine off the tank brakes by 0.04 per call,
     * and with a broken track or the brake on by 0.06, skipping steering in each case. Otherwise
     * speed and yaw come from the W/A/S/D flags, and handleMovement moves the body. The
     * field_72995_K side then reports its pose with sendPositionPacket.
     */
    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        if (isDestroyed) return;
        boolean soloMode = isSoloModeEnabled();
        boolean canControl = hasDriver() || (soloMode && hasGunner());
        if (canControl) {
            // Below 0.01 the speed snaps to 0 so the tank stops creeping. The field_72995_K side
            // still reports its pose before returning.
            if (!engineRunning) { speed = Math.max(speed - 0.04f, 0.0f); if (speed < 0.01f) speed = 0.0f; updateTankBoundingBox(); if (field_70170_p.field_72995_K) sendPositionPacket(); return; }
            if (isAnyTrackBroken()) { speed = Math.max(speed - 0.06f, 0.0f); if (speed < 0.01f) speed = 0.0f; updateTankBoundingBox(); if (field_70170_p.field_72995_K) sendPositionPacket(); return; }
            if (isBraking) { speed = Math.max(speed - 0.06f, 0.0f); if (speed < 0.01f) speed = 0.0f; updateTankBoundingBox(); if (field_70170_p.field_72995_K) sendPositionPacket(); return; }
            boolean wantsToMoveForward = wPressed, wantsToMoveBackward = sPressed, wantsToTurnLeft = aPressed, wantsToTurnRight = dPressed;
            if (tankState == TankState.NORMAL) {
                if (wantsToMoveForward && !wantsToMoveBackward) {
                    // Pressing the opposite key first brakes at 0.04 per call. isMovingBackward
                    // flips only once speed is at or below 0.01 and acceleration begins. Forward
                    // target is 0.3, or 0.24 while turning, times the surface and water modifiers. At +0.01
                    // per call, reaching 0.24 takes 24 calls at modifier 1.
                    if (isMovingBackward && speed > 0.01f) { speed = Math.max(speed - 0.04f, 0.0f); }
                    else { float targetSpeed = 0.3f; if (wantsToTurnLeft || wantsToTurnRight) targetSpeed *= 0.8f; targetSpeed *= getSurfaceSpeedModifier(); targetSpeed *= getWaterSpeedModifier(); speed = Math.min(speed + 0.01f, targetSpeed); isMovingBackward = false; }
                } else if (wantsToMoveBackward && !wantsToMoveForward) {
                    // Mirror of the forward branch with a top speed of 0.175, or 0.175 × 0.8 =
                    // 0.14 while turning. speed stays positive, and isMovingBackward carries the
                    // direction.
                    if (!isMovingBackward && speed > 0.01f) { speed = Math.max(speed - 0.04f, 0.0f); }
                    else { float targetSpeed = 0.175f; if (wantsToTurnLeft || wantsToTurnRight) targetSpeed *= 0.8f; targetSpeed *= getSurfaceSpeedModifier(); targetSpeed *= getWaterSpeedModifier(); speed = Math.min(speed + 0.01f, targetSpeed); isMovingBackward = true; }
                } else { speed = Math.max(speed - 0.02f, 0.0f); }
                // Yaw changes by 1.2 degrees per call whenever a turn key is held, whether
                // standing or moving. The sign flips only while moving backward faster than 0.01,
                // so the same key turns the hull the other way while reversing.
                float rotation = 0.0f; boolean isMoving = Math.abs(speed) > 0.01f; boolean turningOnSpot = !isMoving && (wantsToTurnLeft || wantsToTurnRight); boolean wantsTurn = wantsToTurnLeft || wantsToTurnRight;
                if (wantsTurn) { if (turningOnSpot) { rotation = wantsToTurnLeft ? -1.2f : 1.2f; } else if (isMoving) { rotation = wantsToTurnLeft ? -1.2f : 1.2f; if (isMovingBackward) rotation = -rotation; } }
                if (rotation != 0.0f) field_70177_z = MathHelper.func_76142_g(field_70177_z + rotation);
            }
            // handleMovement runs even outside NORMAL; in those states it advances the climb or
            // the reverse instead of using speed.
            handleMovement();
            if (field_70170_p.field_72995_K) sendPositionPacket();
        } else { super.func_191986_a(strafe, vertical, forward); }
    }

    /**
     * Server only. Aligns the previous rotation with the loaded yaw, seeds YAW_SYNC, and sends the
     * full state and the crew to players already tracking the tank.
     */
    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        if (!field_70170_p.field_72995_K) {
            this.field_70126_B = this.field_70177_z;
            this.field_70127_C = this.field_70125_A;
            this.field_70180_af.func_187227_b(YAW_SYNC, this.field_70177_z);
            PacketHandler.INSTANCE.sendToAllTracking(new PacketSyncTankFullState(this), this);
            syncCrewToClients();
        }
    }

    /**
     * Moves the tank by one step. REVERSING and CLIMBING each follow an eased path over stateTimer
     * calls and return early. In NORMAL it moves by speed along the hull yaw. If the new box hits
     * a solid block, it restores the old position and, when on the ground, checks whether the box
     * fits one field_70138_W (1.0) higher and one move ahead; it enters CLIMBING if both fit and
     * REVERSING otherwise. Gravity, a rescue for falling below y 0, ground snapping and a pose
     * report follow.
     */
    private void handleMovement() {
        if (tankState == TankState.REVERSING) {
            stateTimer--;
            // In REVERSING the tilt peaks at 0.8 halfway along the path. Progress 0.5 gives a
            // tiltProgress of 1, while 0.25 or 0.75 gives 0.5, which is a tilt of 0.4.
            float progress = 1.0f - (stateTimer / (float) REVERSE_DURATION);
            float easeProgress = easeInOut(progress);
            float tiltPeak = 0.8f;
            float tiltProgress = 1.0f - Math.abs(progress - 0.5f) * 2.0f;
            float targetTilt = tiltProgress * tiltPeak;
            climbTilt = isMovingBackward ? targetTilt : -targetTilt;
            climbProgress = progress;
            sendClimbStatePacket();
            // Only X and Z follow the eased path; the Y coordinate keeps its value.
            double newX = reverseStartX + (reverseTargetX - reverseStartX) * easeProgress;
            double newZ = reverseStartZ + (reverseTargetZ - reverseStartZ) * easeProgress;
            this.field_70165_t = newX; this.field_70161_v = newZ;
            func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            if (stateTimer <= 0) { tankState = TankState.NORMAL; climbTilt = 0.0f; climbProgress = 0.0f; sendClimbStatePacket(); }
            updateTankBoundingBox(); sendPositionPacket(); return;
        }
        if (tankState == TankState.CLIMBING) {
            stateTimer--;
            // climbProgress steps by 0.1 per call. The height follows easeInOut: stepping from 64
            // to 65, progress 0.3 puts the tank at 64 + 0.18 = 64.18.
            climbProgress = 1.0f - (stateTimer / (float) CLIMB_DURATION);
            float easeProgress = easeInOut(climbProgress);
            float tiltPeak = 1.0f;
            float tiltProgress = 1.0f - Math.abs(climbProgress - 0.5f) * 2.0f;
            float targetTilt = tiltProgress * tiltPeak;
            climbTilt = isMovingBackward ? -targetTilt : targetTilt;
            sendClimbStatePacket();
            double newY = climbStartY + (climbTargetY - climbStartY) * easeProgress;
            this.field_70163_u = newY;
            func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            if (stateTimer <= 0) { tankState = TankState.NORMAL; climbTilt = 0.0f; climbProgress = 0.0f; sendClimbStatePacket(); }
            updateTankBoundingBox(); sendPositionPacket(); return;
        }
        // Movement is applied as a direct coordinate change followed by func_70107_b, which
        // refreshes the cached box, so the collision test below sees the moved box.
        if (speed > 0.01f) {
            double rad = Math.toRadians(field_70177_z);
            float moveDirection = isMovingBackward ? -1.0f : 1.0f;
            double moveX = -Math.sin(rad) * moveDirection * speed, moveZ = Math.cos(rad) * moveDirection * speed;
            field_70159_w = moveX; field_70179_y = moveZ;
            double startX = field_70165_t, startY = field_70163_u, startZ = field_70161_v;
            field_70165_t += moveX; field_70161_v += moveZ;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            if (TerrainRules.collidesWithSolidBlock(field_70170_p, func_174813_aQ())) {
                // Blocked: step up if there is room above and ahead, otherwise bounce back
                field_70165_t = startX; field_70161_v = startZ; func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                // Only a grounded tank tries to step up or bounce back; in the air the blocked
                // move simply stays undone.
                if (field_70122_E) {
                    double targetHeight = startY + field_70138_W, savedY = field_70163_u;
                    field_70163_u = targetHeight; func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                    boolean canMoveUp = !TerrainRules.collidesWithSolidBlock(field_70170_p, func_174813_aQ());
                    boolean canMoveForward = false;
                    if (canMoveUp) {
                        double savedX = field_70165_t, savedZ = field_70161_v;
                        field_70165_t += moveX; field_70161_v += moveZ;
                        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                        canMoveForward = !TerrainRules.collidesWithSolidBlock(field_70170_p, func_174813_aQ());
                        field_70165_t = savedX; field_70161_v = savedZ; func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                    }
                    field_70163_u = savedY; func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                    if (canMoveUp && canMoveForward) {
                        tankState = TankState.CLIMBING; stateTimer = CLIMB_DURATION;
                        climbTargetY = targetHeight; climbStartY = startY; climbTilt = 0.0f; climbProgress = 0.0f;
                        sendClimbStatePacket();
                    } else {
                        tankState = TankState.REVERSING; stateTimer = REVERSE_DURATION;
                        // The bounce target lies 70% of one move step behind the position before
                        // the move. At speed 0.3 heading along +Z, that is 0.21 back, covered over
                        // 8 calls.
                        reverseStartX = startX; reverseStartZ = startZ; reverseTargetX = startX - moveX * 0.7; reverseTargetZ = startZ - moveZ * 0.7;
                        climbTilt = 0.0f; climbProgress = 0.0f;
                        sendClimbStatePacket();
                    }
                }
            }
        } else { field_70159_w = 0.0; field_70179_y = 0.0; }
        // Gravity applies only in NORMAL. Each airborne call subtracts 0.12, keeps 98% of the
        // result and moves by it, so the value goes 0, then -0.1176, then -0.2328. It is capped at
        // -2.0 for later calls.
        if (!field_70122_E && tankState == TankState.NORMAL) {
            field_70181_x -= 0.12; field_70181_x *= 0.98; field_70163_u += field_70181_x;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            if (field_70181_x < -2.0) field_70181_x = -2.0;
        }
        // Below y 0, it scans down from 256 in the tank's column while func_175623_d reports true,
        // places the tank 1.5 above the block where the scan stopped, and zeroes field_70181_x.
        if (field_70163_u < 0) {
            BlockPos topPos = new BlockPos(field_70165_t, 256, field_70161_v);
            while (topPos.func_177956_o() > 0 && field_70170_p.func_175623_d(topPos)) topPos = topPos.func_177977_b();
            field_70163_u = topPos.func_177956_o() + 1.5;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            field_70181_x = 0.0;
        }
        updateGroundState();
        updateTankBoundingBox();
        sendPositionPacket();
    }

    /**
     * Ground is detected with a box shifted 0.2 down and widened by 0.1 on X and Z. When grounded,
     * field_70181_x and field_70143_R are zeroed, and just after landing field_70163_u is shifted
     * onto findExactGroundHeight when the gap is between 0.01 and 1.0. A box shifted 0.2 up stops
     * upward field_70181_x at a solid block, and drops the tank below a non-air block found 1.5
     * above.
     */
    private void updateGroundState() {
        AxisAlignedBB groundCheckBox = func_174813_aQ().func_72317_d(0, -0.2, 0).func_72314_b(0.1, 0, 0.1);
        boolean wasOnGround = field_70122_E;
        field_70122_E = TerrainRules.collidesWithSolidBlock(field_70170_p, groundCheckBox);
        if (field_70122_E) {
            field_70181_x = 0.0; field_70143_R = 0.0f;
            if (!wasOnGround || field_70163_u < func_174813_aQ().field_72338_b - 0.1) {
                double groundY = findExactGroundHeight();
                if (groundY > -Double.MAX_VALUE) {
                    double currentBottom = func_174813_aQ().field_72338_b, difference = groundY - currentBottom;
                    // Gaps of 0.01 or less are left alone. For example, ground 0.5 below the box
                    // bottom gives a difference of -0.5 and moves the tank down by that much.
                    if (Math.abs(difference) < 1.0 && Math.abs(difference) > 0.01) {
                        field_70163_u += difference;
                        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                    }
                }
            }
        }
        AxisAlignedBB headBox = func_174813_aQ().func_72317_d(0, 0.2, 0).func_72314_b(0.1, 0, 0.1);
        if (TerrainRules.collidesWithSolidBlock(field_70170_p, headBox) && field_70181_x > 0) {
            field_70181_x = 0.0;
            BlockPos headPos = new BlockPos(field_70165_t, field_70163_u + 1.5, field_70161_v);
            if (!field_70170_p.func_175623_d(headPos)) {
                field_70163_u = headPos.func_177956_o() - field_70131_O;
                func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            }
        }
    }

    /**
     * Server only. Sent at every climb or reverse step and at each state change.
     */
    private void sendClimbStatePacket() {
        if (field_70170_p.field_72995_K) return;
        PacketHandler.INSTANCE.sendToAllTracking(new PacketSyncClimbState(func_145782_y(), climbTilt, climbProgress), this);
    }

    /**
     * Scans each column under the box, inset by 0.1 on every side, from the box's bottom block
     * down at most 3 more blocks. In each column it takes the top of the first non-air block's
     * func_185890_d box and keeps the highest one that is no more than 1.0 above the box bottom.
     * If no column gives a value it tries the single block under the centre. -Double.MAX_VALUE
     * means nothing was found.
     */
    private double findExactGroundHeight() {
        AxisAlignedBB box = func_174813_aQ();
        int minX = MathHelper.func_76128_c(box.field_72340_a + 0.1), maxX = MathHelper.func_76143_f(box.field_72336_d - 0.1);
        int minZ = MathHelper.func_76128_c(box.field_72339_c + 0.1), maxZ = MathHelper.func_76143_f(box.field_72334_f - 0.1);
        int startY = MathHelper.func_76128_c(box.field_72338_b);
        double highestGround = -Double.MAX_VALUE;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int x = minX; x <= maxX; x++) for (int z = minZ; z <= maxZ; z++) {
            for (int y = startY; y >= startY - 3; y--) {
                pos.func_181079_c(x, y, z);
                IBlockState state = field_70170_p.func_180495_p(pos);
                if (state.func_177230_c().isAir(state, field_70170_p, pos)) continue;
                AxisAlignedBB blockBox = state.func_185890_d(field_70170_p, pos);
                // A column stops at its first non-air block even when that block's box is null, so
                // such a block hides anything below it.
                if (blockBox != null) { double blockTop = pos.func_177956_o() + blockBox.field_72337_e; if (blockTop > highestGround && blockTop <= box.field_72338_b + 1.0) highestGround = blockTop; }
                break;
            }
        }
        if (highestGround == -Double.MAX_VALUE) {
            BlockPos centerPos = new BlockPos(field_70165_t, startY - 1, field_70161_v);
            IBlockState state = field_70170_p.func_180495_p(centerPos);
            if (!state.func_177230_c().isAir(state, field_70170_p, centerPos)) {
                AxisAlignedBB blockBox = state.func_185890_d(field_70170_p, centerPos);
                if (blockBox != null) highestGround = centerPos.func_177956_o() + blockBox.field_72337_e;
            }
        }
        return highestGround;
    }


    /**
     * A second break does nothing. Otherwise it sets the flag, starts the 20-call animation,
     * writes the key (the field_72995_K side starts its own animation from func_184206_a), plays a
     * sound and messages each crew member once.
     */
    private void breakLeftTrack() {
        if (leftTrackBroken) return;
        leftTrackBroken = true; leftTrackAnimationTimer = 20;
        field_70180_af.func_187227_b(LEFT_TRACK_BROKEN, true);
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, InitSounds.DEFLECT, SoundCategory.NEUTRAL, 1.2F, 0.7F);
        if (hasDriver()) driver.func_145747_a(new TextComponentString(TextFormatting.RED + net.minecraft.util.text.translation.I18n.func_74838_a("tank.message.track_left_destroyed")));
        if (hasGunner() && gunner != driver) gunner.func_145747_a(new TextComponentString(TextFormatting.RED + net.minecraft.util.text.translation.I18n.func_74838_a("tank.message.track_left_destroyed")));
    }

    /**
     * Right-side counterpart of breakLeftTrack, with the same single-break guard and messages.
     */
    private void breakRightTrack() {
        if (rightTrackBroken) return;
        rightTrackBroken = true; rightTrackAnimationTimer = 20;
        field_70180_af.func_187227_b(RIGHT_TRACK_BROKEN, true);
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, InitSounds.DEFLECT, SoundCategory.NEUTRAL, 1.2F, 0.7F);
        if (hasDriver()) driver.func_145747_a(new TextComponentString(TextFormatting.RED + net.minecraft.util.text.translation.I18n.func_74838_a("tank.message.track_right_destroyed")));
        if (hasGunner() && gunner != driver) gunner.func_145747_a(new TextComponentString(TextFormatting.RED + net.minecraft.util.text.translation.I18n.func_74838_a("tank.message.track_right_destroyed")));
    }





  /**
   * Damage entry point. The listed DamageSource constants and arrows are refused outright. Only
   * sources flagged by func_94541_c, EntityCannonAmmo not fired by someone on this tank, primed
   * TNT, fireballs and TNT minecarts get through. The amount is then scaled: 0.25 for non-cannon
   * explosions, 0.7 when a crewed hatch is closed, and the side multiplier. Side hits may break
   * that track, and shells may ricochet for no damage. For example, a 20-point TNT blast on the
   * rear with a hatch closed deals 20 × 0.25 × 0.7 × 1.0 = 3.5.
   */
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
      // A shell fired by a player seated on this tank is ignored, so the crew cannot damage their
      // own vehicle.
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

      if (this.field_70146_Z.nextFloat() < ricochetChance) {
        // --- 执行跳弹效果 ---
        double dx = hitPos.field_72450_a - this.field_70165_t;
        double dy = hitPos.field_72448_b - (this.field_70163_u + 1.0);
        double dz = hitPos.field_72449_c - this.field_70161_v;
        double dist = Math.sqrt(dx*dx + dy*dy + dz*dz);
        if (dist < 0.001) dist = 1.0;

        double offset = 1.5;
        double sx = this.field_70165_t + (dx/dist) * offset;
        double sy = (this.field_70163_u + 1.5) + (dy/dist) * offset;
        double sz = this.field_70161_v + (dz/dist) * offset;

        for(int i=0; i<3; i++) {
          PacketHandler.INSTANCE.sendToAllTracking(new PacketBulletHit(sx, sy, sz), this);
        }

        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                InitSounds.DEFLECT, SoundCategory.NEUTRAL, 1.5F, 1.2F + this.field_70146_Z.nextFloat() * 0.4F);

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
    // Falls back to the source's func_188404_v, then to the tank's own position. With the tank's
    // own position, dx and dz are 0, atan2 returns 0, and getHitSide's result then depends only on
    // the hull yaw.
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
   * Runs once and only on the server. It snapshots the pose, detaches every live passenger and
   * resets their flags, and clears both seats with broadcasts. It then calls func_72876_a with
   * strength 0.5 and the mobGriefing rule, spawns EntityTankWreckage turned 180 degrees, clears
   * and drops the terrain and ram helpers, and finally calls func_70106_y.
   */
  private void destroyTank() {
    if (this.isDestroyed || this.field_70170_p.field_72995_K) return;
    this.isDestroyed = true;
    double wreckX = this.field_70165_t;
    double wreckY = this.field_70163_u;
    double wreckZ = this.field_70161_v;
    float wreckYaw = this.field_70177_z;
    // The passengers are copied into a new list first, because detaching each one changes the
    // passenger list while it is being walked.
    List<Entity> passengers = new ArrayList<>(this.func_184188_bt());
    for (Entity passenger : passengers) {
      if (passenger != null && !passenger.field_70128_L) {
        passenger.func_184210_p(); // 下车
        // 恢复设置
        if (passenger instanceof EntityPlayer) {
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
      System.err.println("[IM] Failed to spawn wreckage: " + e.getMessage());
      e.printStackTrace();
    }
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
   * Turret yaw is relative to the hull. The target is gunner yaw minus hull yaw, wrapped into
   * ±180, and is approached along the short way by 30% per call (45% while zooming); the result is
   * kept within -180..180. For example, with hull yaw 90, gunner yaw 100 and turret yaw 0, the
   * target is 10 and the first step moves the turret to 3.0.
   */
  private void updateTurretRotation() {
    this.prevTurretYaw = this.turretYaw;
    if (!isGunnerHatchOpen() && this.hasGunner()) {
      float targetYaw = MathHelper.func_76142_g(gunner.field_70177_z - this.field_70177_z);
      float angleDiff = targetYaw - turretYaw;
      if (angleDiff > 180.0F) angleDiff -= 360.0F;
      else if (angleDiff < -180.0F) angleDiff += 360.0F;
      float interpolationSpeed = this.isZooming() ? 0.45F : 0.3F;
      if (Math.abs(angleDiff) > 0.01F) this.turretYaw += angleDiff * interpolationSpeed;
      if (this.turretYaw >= 360.0F || this.turretYaw <= -360.0F) this.turretYaw = 0.0F;
      if (this.turretYaw > 180.0F) this.turretYaw -= 360.0F;
      else if (this.turretYaw < -180.0F) this.turretYaw += 360.0F;
    }
  }

  /**
   * Clamps the gunner pitch to ±30, stores it for firing, and eases cannonPitch toward the negated
   * value by 30% per call (45% while zooming). For example, a gunner pitch of 20 with cannonPitch
   * at 0 moves cannonPitch to -6.
   */
  private void updateCannonRotation(EntityPlayer gunner) {
    if (this.isDestroyed || this.isGunnerHatchOpen() || !this.hasGunner()) return;
    this.prevCannonPitch = this.cannonPitch;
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

  /**
   * Stacks match when they hold the same item and either both have no tag or both have equal tags;
   * count is ignored. Empty stacks never match, not even each other.
   */
  private boolean areItemStacksEqualIgnoreCount(ItemStack s1, ItemStack s2) {
    if (s1.func_190926_b() || s2.func_190926_b()) return false;
    if (s1.func_77973_b() != s2.func_77973_b()) return false;
    if (s1.func_77942_o() != s2.func_77942_o()) return false;
    if (s1.func_77942_o() && !s1.func_77978_p().equals(s2.func_77978_p())) return false;
    return true;
  }

  /**
   * Arms a shot. It refuses during a reload, while a shot is already pending, or with an empty
   * breech; otherwise it sets the 5-call fuse and plays the lock sound. canFire, the gunner and
   * the spring are checked only when the fuse runs out, in executeFire.
   */
  public void serverFireCannon() {
    if (this.isReloading || this.fireDelayTimer > 0) return;
    if (this.isShutterEmpty()) return;
    this.fireDelayTimer = 5; // 0.25秒延迟 (20 ticks = 1秒)
    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, InitSounds.TANK_WHEELLOCK, SoundCategory.NEUTRAL, 0.6F, 1.0F);
  }

  /**
   * Fires the loaded round. A missing canFire, gunner or round cancels the shot silently. With no
   * spring charge it starts the fire animation, plays the empty sound and stops, keeping the round
   * loaded. Otherwise it spawns EntityCannonAmmo of the loaded type at the muzzle, aimed by hull
   * plus turret yaw and the stored pitch, then pushes the tank back, empties the breech, spends
   * one spring charge and starts the 80-call cooldown.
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
    // The type string follows the shutter state; anything other than FIRE, GAS or HE fires as
    // common.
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
    // At yaw 0 and pitch 0 the direction is (0, 0, 1). A positive pitch gives a negative motionY,
    // which matches the gunner's sign stored in cannonFirePitch.
    double motionX = -Math.sin(radYaw) * Math.cos(radPitch);
    double motionY = -Math.sin(radPitch);
    double motionZ = Math.cos(radYaw) * Math.cos(radPitch);
    ammo.func_70186_c(motionX, motionY, motionZ, ammo.getVelocity(), 0.01f);
    this.field_70170_p.func_72838_d(ammo);

    // Recoil acts opposite to the shot: 0.3 of the horizontal direction and 0.15 of the vertical.
    double recoilStrength = 0.3;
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
    setShutterState(ShutterState.EMPTY);
    consumeSpringCharge();
    if (!this.field_70170_p.field_72995_K) {
      this.fireAnimationTimer = 20;
      this.field_70180_af.func_187227_b(FIRE_ANIMATION, this.fireAnimationTimer);
      this.spawnBreechSmoke();
    }
    this.canFire = false;
    this.fireCooldown = 80;
    this.fireDelayTimer = 0;
  }

  /**
   * Trigger on the field_72995_K side. With a round loaded, canFire set and a gunner aboard, it
   * plays a higher-pitched lock sound and sends PacketFireCannon. Otherwise a present gunner hears
   * the empty click.
   */
  public void clientFireCannon() {
    if (this.canFire && this.field_70170_p.field_72995_K && !this.isDestroyed && this.hasGunner() && !this.isShutterEmpty()) {
      field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, InitSounds.TANK_WHEELLOCK, SoundCategory.NEUTRAL, 0.6F, 1.3F);
      PacketHandler.INSTANCE.sendToServer(new PacketFireCannon(this.func_145782_y()));
      return;
    }
    if (this.hasGunner()) {
      field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, InitSounds.EMPTY_SHOOT, SoundCategory.NEUTRAL, 0.8F, 0.5F);
    }
  }

  /**
   * With partialTicks 0, calculateMuzzlePosition uses field_70169_q, field_70167_r and
   * field_70166_s, the values saved at the start of func_70071_h_, with the unnegated fire pitch.
   */
  private Vec3d getMuzzlePosition() {
    return this.calculateMuzzlePosition(STANDARD_CANNON, turretYaw, cannonFirePitch, field_70177_z, 0);
  }

  /**
   * Reads the soloTankControl game rule each time it is called. When the rule is true, the gunner
   * may also drive, and handleMounting offers new players only the gunner seat.
   */
  @Override
  public boolean isSoloModeEnabled() {
    return this.field_70170_p.func_82736_K().func_82766_b("soloTankControl");
  }

  /**
   * Chooses a seat. In solo mode, only an empty gunner seat is offered. Otherwise, a player whose
   * tank-to-player direction points more than 0.3 along their own right vector (see
   * isPlayerOnRightSide) prefers the gunner seat, and anyone else prefers the driver seat; each
   * falls back to the other seat. With both seats taken it returns false.
   */
  public boolean handleMounting(EntityPlayer player) {
    if (this.isDestroyed) return false;
    if (player.func_184218_aH() && player.func_184187_bx() == this) return false;
    if (!LoadManager.canPlayerMountTank(player)) {
      player.func_145747_a(new TextComponentString(I18n.func_74838_a("message.tank.mount.deny")));
      return false;
    }
    boolean soloMode = isSoloModeEnabled();
    if (soloMode) {
      if (this.gunner == null) {
        return tryMount(player, false);
      }
      return false;
    }
    boolean isRightSide = isPlayerOnRightSide(player);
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

  /**
   * Seats are assigned only after func_184220_m succeeds, so a refused mount leaves both seats
   * unchanged. onPassengerBoarded then calls func_184224_h(true) on the player.
   */
  private boolean tryMount(EntityPlayer player, boolean asDriver) {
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

  /**
   * Works in the XZ plane. rightVector is the player's flattened look direction rotated 90
   * degrees, and the test is its dot product with the unit vector from the tank to the player. For
   * example, looking along +Z gives a right vector of (-1, 0, 0), so a player 2 blocks toward -X
   * scores 1.0 > 0.3 and counts as on the right.
   */
  private boolean isPlayerOnRightSide(EntityPlayer player) {
    Vec3d lookVec = player.func_70040_Z();
    Vec3d tankToPlayer = new Vec3d(player.field_70165_t - this.field_70165_t, 0, player.field_70161_v - this.field_70161_v).func_72432_b();
    Vec3d playerLook = new Vec3d(lookVec.field_72450_a, 0, lookVec.field_72449_c).func_72432_b();
    Vec3d rightVector = new Vec3d(-playerLook.field_72449_c, 0, playerLook.field_72450_a);
    return rightVector.func_72430_b(tankToPlayer) > 0.3;
  }

  /**
   * Moves a seated player to the other seat only when that seat is empty. The old seat is cleared
   * first, so the broadcasts from setDriver and setGunner never show one player in both seats.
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



    /**
     * Server only. Broadcasts the driver and gunner ids (-1 for an empty seat) to everyone
     * tracking the tank, then sends the same packet directly to each crew member, only once when
     * the same player holds both seats.
     */
    public void syncCrewToClients() {
        if (!this.field_70170_p.field_72995_K) {
            PacketHandler.INSTANCE.sendToAllTracking(
                    new PacketSyncCrew(
                            this.func_145782_y(),
                            this.driver != null ? this.driver.func_145782_y() : -1,
                            this.gunner != null ? this.gunner.func_145782_y() : -1
                    ), this);
            if (this.driver != null) {
                PacketHandler.INSTANCE.sendTo(
                        new PacketSyncCrew(
                                this.func_145782_y(),
                                this.driver.func_145782_y(),
                                this.gunner != null ? this.gunner.func_145782_y() : -1
                        ), (EntityPlayerMP) this.driver);
            }
            if (this.gunner != null && this.gunner != this.driver) {
                PacketHandler.INSTANCE.sendTo(
                        new PacketSyncCrew(
                                this.func_145782_y(),
                                this.driver != null ? this.driver.func_145782_y() : -1,
                                this.gunner.func_145782_y()
                        ), (EntityPlayerMP) this.gunner);
            }
        }
    }

    /**
     * Handles only Items.field_151131_as. It returns true even when the boiler is full, so the
     * click is taken without effect. Otherwise it adds up to 1000 water, refreshes WATER and any
     * open ContainerSteamVehicle, and outside creative mode swaps a single bucket for
     * Items.field_151133_ar. From a larger stack it removes one and gives field_151133_ar back,
     * dropping it when the inventory is full.
     */
    public boolean handleRefueling(EntityPlayer player, ItemStack stack, EnumHand hand) {
        if (stack.func_77973_b() == Items.field_151131_as) { // WATER_BUCKET

            if (this.steamEngine.getCurrentWater() >= this.steamEngine.getMaxWater()) {
                return true;
            } else {
                // For a boiler 500 short of getMaxWater, only 500 is added, but the bucket is
                // still emptied.
                int added = Math.min(1000, this.steamEngine.getMaxWater() - this.steamEngine.getCurrentWater());
                this.steamEngine.addWater(added);
                this.field_70180_af.func_187227_b(WATER, this.steamEngine.getCurrentWater());
                if (player.field_71070_bA instanceof ContainerSteamVehicle) {
                    ((ContainerSteamVehicle) player.field_71070_bA).func_75142_b();
                }

                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
                if (!player.field_71075_bZ.field_75098_d) {
                    if (stack.func_190916_E() == 1) {
                        player.func_184611_a(hand, new ItemStack(Items.field_151133_ar)); // BUCKET
                    } else {
                        stack.func_190918_g(1);
                        if (!player.field_71071_by.func_70441_a(new ItemStack(Items.field_151133_ar))) {
                            player.func_71019_a(new ItemStack(Items.field_151133_ar), false); // BUCKET
                        }
                    }
                }
                return true;

            }
        } else {
            return false;
        }
    }

    /**
     * Stores the target position and rotation received from the server
     */
    public void updatePositionFromServer(double x, double y, double z, float yaw, float pitch) {
        this.targetPosX = x;
        this.targetPosY = y;
        this.targetPosZ = z;
        this.targetYaw = yaw;
        this.targetPitch = pitch;
        this.lastPacketTime = System.currentTimeMillis();

    }

    /**
     * Records the id of the last server position packet that carried one (non-zero).
     */
    public void confirmPositionPacket(int packetId) {
        this.lastReceivedPacketId = packetId;
    }

    /**
     * Adds fuel to the tank
     */
    private boolean addFuel(EntityPlayer player, ItemStack stack, EnumHand hand, int amount, String itemName) {
        if (this.currentFuel >= 1200) {
            return true;
        } else {
            this.currentFuel += Math.min(amount, 1200 - this.currentFuel);
            this.field_70180_af.func_187227_b(FUEL, this.currentFuel);
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    SoundEvents.field_187891_gV, SoundCategory.BLOCKS, 1.0F, 1.0F);
            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }

            return true;
        }
    }

    /**
     * Checks if the given item stack is any variant of a wood log
     */
    private boolean isWoodLog(ItemStack stack) {
        if (stack.func_77973_b() instanceof ItemBlock) {
            Block block = ((ItemBlock) stack.func_77973_b()).func_179223_d();
            return block instanceof BlockLog;
        } else {
            return false;
        }
    }

    /**
     * Checks if gunner hatch can be toggled (not while zooming)
     */
    public boolean canToggleGunnerHatch() {
        return !this.isZooming && !this.isDestroyed && this.hasGunner();
    }

    /**
     * Toggles the gunner hatch open/closed state with sound effect
     */
    public void toggleGunnerHatch() {
        // Zooming blocks only opening the hatch: a closed hatch stays closed while zooming, but an
        // open one can still be shut. The new state is written to the key on whichever side calls
        // this method.
        if (this.isDestroyed || !this.hasGunner()) {
            return;
        }
        if (this.isZooming && !this.isGunnerHatchOpen()) {
            return;
        }
        boolean newState = !this.isGunnerHatchOpen();
        this.setGunnerHatchOpen(newState);
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                InitSounds.HATCH, SoundCategory.BLOCKS, 1.0F, 1.0F);
    }

    /**
     * Handle fluid interaction - fills the water tank from any fluid handler item holding water
     */
    public boolean handleFluidItemInteraction(EntityPlayer player, ItemStack stack, EnumHand hand) {
        // Only single-item stacks are accepted, because the emptied container from getContainer
        // replaces the whole hand stack. A simulated drain of 1000 must yield water. The real
        // drain is capped by the free space, so a boiler with 300 free drains at most 300.
        if (stack.func_190926_b() || stack.func_190916_E() != 1) {
            return false;
        }
        if (!stack.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null)) {
            return false;
        }
        IFluidHandlerItem handler = stack.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null);
        if (handler == null) {
            return false;
        }
        FluidStack simulated = handler.drain(1000, false);
        if (simulated != null && simulated.amount > 0) {
            if (simulated.getFluid() != FluidRegistry.WATER) {
                return false;
            }
            // Fluid is moved only where field_72995_K is false; the client just takes the click.
            if (this.field_70170_p.field_72995_K) {
                return true;
            }
            int space = this.steamEngine.getMaxWater() - this.steamEngine.getCurrentWater();
            if (space <= 0) {
                return true;
            }
            int toDrain = Math.min(1000, space);
            FluidStack drained = handler.drain(toDrain, true);
            if (drained != null && drained.amount > 0) {
                this.steamEngine.addWater(drained.amount);
                this.field_70180_af.func_187227_b(WATER, this.steamEngine.getCurrentWater());
                ItemStack container = handler.getContainer();
                player.func_184611_a(hand, container);
                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Check if gunner hatch is open
     */
    public boolean isGunnerHatchOpen() {
        return this.field_70180_af.func_187225_a(GUNNER_HATCH_OPEN);
    }

    /**
     * Set gunner hatch state (synced between client and server)
     */
    private void setGunnerHatchOpen(boolean open) {
        this.field_70180_af.func_187227_b(GUNNER_HATCH_OPEN, open);
    }

    /**
     * Check if driver hatch is open
     */
    public boolean isDriverHatchOpen() {
        return this.field_70180_af.func_187225_a(DRIVER_HATCH_OPEN);
    }

    /**
     * Set driver hatch state (synced between client and server)
     */
    private void setDriverHatchOpen(boolean open) {
        this.field_70180_af.func_187227_b(DRIVER_HATCH_OPEN, open);
    }

    /**
     * Updates hatch animations for smooth transitions
     */
    private void updateHatchAnimations() {
        // Moves each seat offset a fixed 0.05 per call toward its target and clamps it. The gunner
        // seat takes 20 calls to rise 1.0 and the driver seat 10 calls to rise 0.5. It runs on
        // both sides, each using its own reading of the hatch keys.
        float gunnerTargetHeight = this.isGunnerHatchOpen() ? 1.0F : 0.0F;
        float gunnerDiff = gunnerTargetHeight - this.gunnerSeatHeightOffset;
        if (Math.abs(gunnerDiff) > 0.001F) {
            this.gunnerSeatHeightOffset += Math.signum(gunnerDiff) * 0.05F;
            this.gunnerSeatHeightOffset = MathHelper.func_76131_a(this.gunnerSeatHeightOffset, 0.0F, 1.0F);
        }

        float driverTargetHeight = this.isDriverHatchOpen() ? 0.5F : 0.0F;
        float driverDiff = driverTargetHeight - this.driverSeatHeightOffset;
        if (Math.abs(driverDiff) > 0.001F) {
            this.driverSeatHeightOffset += Math.signum(driverDiff) * 0.05F;
            this.driverSeatHeightOffset = MathHelper.func_76131_a(this.driverSeatHeightOffset, 0.0F, 0.5F);
        }
    }

    /**
     * Only the field_72995_K side sends; on the server this method does nothing. The yaw
     * difference is not wrapped, so crossing ±180 counts as a large change and triggers one send.
     */
    private void sendPositionPacket() {
        if (this.field_70170_p.field_72995_K) {
            double dx = Math.abs(this.field_70165_t - this.lastSentX);
            double dy = Math.abs(this.field_70163_u - this.lastSentY);
            double dz = Math.abs(this.field_70161_v - this.lastSentZ);
            float dyaw = Math.abs(this.field_70177_z - this.lastSentYaw);
            float dpitch = Math.abs(this.field_70125_A - this.lastSentPitch);
            double MOVEMENT_THRESHOLD = 0.002;
            float ROTATION_THRESHOLD = 0.15F;
            boolean hasSignificantChange = dx > MOVEMENT_THRESHOLD || dy > MOVEMENT_THRESHOLD
                    || dz > MOVEMENT_THRESHOLD || dyaw > ROTATION_THRESHOLD || dpitch > ROTATION_THRESHOLD;
            if (hasSignificantChange) {
                PacketHandler.INSTANCE
                        .sendToServer(
                                new PacketTankPosition(
                                        this.func_145782_y(),
                                        this.field_70165_t,
                                        this.field_70163_u,
                                        this.field_70161_v,
                                        this.field_70177_z,
                                        this.field_70125_A,
                                        this.tankState != TankState.NORMAL));
                this.lastSentX = this.field_70165_t;
                this.lastSentY = this.field_70163_u;
                this.lastSentZ = this.field_70161_v;
                this.lastSentYaw = this.field_70177_z;
                this.lastSentPitch = this.field_70125_A;
            }
        }
    }

    /**
     * Returns the cached box when one is set, and otherwise builds the same 2.5 × 2.0 box around
     * the current position. updateTankBoundingBox refreshes the cache, and func_70107_b and the
     * movement code call it after each position change.
     */
    @Override
    public AxisAlignedBB func_174813_aQ() {
        if (this.tankBoundingBox != null) {
            return this.tankBoundingBox;
        }
        return new AxisAlignedBB(this.field_70165_t - 1.25, this.field_70163_u, this.field_70161_v - 1.25,
                this.field_70165_t + 1.25, this.field_70163_u + 2, this.field_70161_v + 1.25);
    }

    private void updateTankBoundingBox() {
        this.tankBoundingBox = new AxisAlignedBB(this.field_70165_t - 1.25, this.field_70163_u, this.field_70161_v - 1.25,
                this.field_70165_t + 1.25, this.field_70163_u + 2, this.field_70161_v + 1.25);
    }

    public AxisAlignedBB func_70046_E() {
        return this.func_174813_aQ();
    }

    public AxisAlignedBB func_70114_g(Entity entity) {
        return this.func_174813_aQ();
    }

    /**
     * Refreshes the cached box after every position set, so code that moves the tank and then
     * tests func_174813_aQ, such as the collision probes in handleMovement, sees the new box.
     */
    @Override
    public void func_70107_b(double x, double y, double z) {
        super.func_70107_b(x, y, z);
        this.updateTankBoundingBox();
    }

    public boolean func_70067_L() {
        return !this.isDestroyed;
    }

    public boolean func_70104_M() {
        return false;
    }

    /**
     * After the superclass move, and only when grounded on the server, it probes four corners 1.05
     * out from the centre and 0.1 below. If any corner block has a box top under 0.9, the tank
     * moves to the highest corner top when the gap is between 0.1 and 0.6. For example, a bottom
     * at 64.0 over a half-height block topping at 64.5 is lifted by 0.5.
     */
    @Override
    public void func_70091_d(MoverType type, double x, double y, double z) {
        double originalX = this.field_70165_t;
        double originalZ = this.field_70161_v;
        super.func_70091_d(type, x, y, z);
        if (this.field_70122_E && !this.field_70170_p.field_72995_K) {
            double highestPoint = -Double.MAX_VALUE;
            boolean foundSlab = false;
            double[] xOffsets = new double[]{-1.05, 1.05};
            double[] zOffsets = new double[]{-1.05, 1.05};
            // Probe the four corners below the tank for partial blocks such as slabs
            for (double xOffset : xOffsets) {
                for (double zOffset : zOffsets) {
                    BlockPos cornerPos = new BlockPos(this.field_70165_t + xOffset, this.field_70163_u - 0.1,
                            this.field_70161_v + zOffset);
                    IBlockState cornerState = this.field_70170_p.func_180495_p(cornerPos);
                    if (!cornerState.func_177230_c().isAir(cornerState, this.field_70170_p, cornerPos)) {
                        AxisAlignedBB blockBox = cornerState.func_185890_d(this.field_70170_p, cornerPos);
                        if (blockBox != null) {
                            double blockTop = (double) cornerPos.func_177956_o() + blockBox.field_72337_e;
                            if (blockTop > highestPoint) {
                                highestPoint = blockTop;
                            }
                            if (blockBox.field_72337_e < 0.9) {
                                foundSlab = true;
                            }
                        }
                    }
                }
            }
            if (foundSlab && highestPoint > -Double.MAX_VALUE) {
                double currentBottom = this.func_174813_aQ().field_72338_b;
                double diff = highestPoint - currentBottom;
                if (Math.abs(diff) > 0.1 && Math.abs(diff) < 0.6) {
                    this.field_70163_u += diff;
                    this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                }
            }
        }
        this.updateTankBoundingBox();
    }

    /**
     * Collision response. Crew members are ignored. A live EntityCannonAmmo from someone not
     * seated on this tank deals its getDamage through func_70097_a, and func_70106_y is then
     * called on it on the server. Arrows, snowballs, eggs, fireballs, shulker bullets and llama
     * spit get func_70106_y with no damage. Other players whose box overlaps the tank are nudged
     * 0.1 away from its centre.
     */
    public void func_70108_f(Entity entity) {
        if (this.isDestroyed) {
            return;
        }
        if (entity instanceof EntityPlayer && entity.func_184187_bx() == this) {
            return;
        }
        if (entity instanceof EntityCannonAmmo) {
            EntityCannonAmmo ammo = (EntityCannonAmmo) entity;
            if (ammo.field_70128_L) {
                return;
            }
            Entity shooter = ammo.func_85052_h();
            if (shooter instanceof EntityPlayer && ((EntityPlayer) shooter).func_184187_bx() == this) {
                return;
            }
            if (this.func_174813_aQ().func_72326_a(entity.func_174813_aQ())) {
                this.func_70097_a(DamageSource.func_76356_a(entity, ammo.func_85052_h()), ammo.getDamage());
                if (!entity.field_70170_p.field_72995_K) {
                    entity.func_70106_y();
                }
            }
        } else {
            if (entity instanceof EntityArrow || entity instanceof EntitySnowball || entity instanceof EntityEgg
                    || entity instanceof EntityFireball || entity instanceof EntityShulkerBullet
                    || entity instanceof EntityLlamaSpit) {
                if (!entity.field_70170_p.field_72995_K) {
                    entity.func_70106_y();
                }
                return;
            }
            if (entity instanceof EntityPlayer && entity.func_184187_bx() != this) {
                if (this.func_174813_aQ().func_72326_a(entity.func_174813_aQ())) {
                    double dx = entity.field_70165_t - this.field_70165_t;
                    double dz = entity.field_70161_v - this.field_70161_v;
                    double distance = Math.sqrt(dx * dx + dz * dz);
                    if (distance > 0.0) {
                        entity.func_70024_g(dx / distance * 0.1, 0.0, dz / distance * 0.1);
                    }
                }
            }
        }
    }

    /**
     * Looks at living entities that are not passengers, within 0.5 horizontally and 2.0
     * vertically. Any whose box bottom is at most 0.1 above the tank's top, whose box top is
     * higher than the tank's, and which still overlap the tank box are placed 0.01 above the top,
     * with field_70122_E set and field_70143_R and field_70181_x cleared.
     */
    private void updateEntitiesOnTank() {
        List<Entity> entities = this.field_70170_p.func_72839_b(this,
                this.func_174813_aQ().func_72314_b(0.5, 2.0, 0.5));

        for (Entity entity : entities) {
            if (entity != this && !this.func_184196_w(entity) && entity instanceof EntityLivingBase) {
                AxisAlignedBB entityBox = entity.func_174813_aQ();
                AxisAlignedBB tankBox = this.func_174813_aQ();
                if (entityBox.field_72338_b <= tankBox.field_72337_e + 0.1
                        && entityBox.field_72337_e > tankBox.field_72337_e && entityBox.func_72326_a(tankBox)) {
                    entity.func_70107_b(entity.field_70165_t, tankBox.field_72337_e + 0.01, entity.field_70161_v);
                    entity.field_70122_E = true;
                    entity.field_70143_R = 0.0F;
                    entity.field_70181_x = 0.0;
                }
            }
        }

    }

    /**
     * Places each passenger. It sets the protection flags by seat, breaks leaf blocks around a
     * player on the server whenever field_70173_aa is a multiple of 10, and then places the rider
     * at a seat offset rotated by hull yaw. Passengers stored in neither seat are placed by list
     * index: index 0 at the driver spot and any other at the gunner spot. On the field_72995_K
     * side that also fills the matching seat field.
     */
    public void func_184232_k(Entity passenger) {
        if (this.func_184196_w(passenger)) {
            if (passenger instanceof EntityPlayer) {
                passenger.field_70145_X = true;
            }
            // A passenger counts as having an open hatch only when it holds a seat whose own hatch
            // is open. func_184224_h is set to the opposite, and so is field_75102_a unless the
            // player is in creative mode.
            boolean isHatchOpen = passenger == this.driver && this.isDriverHatchOpen()
                    || passenger == this.gunner && this.isGunnerHatchOpen();
            passenger.func_184224_h(!isHatchOpen);
            if (passenger instanceof EntityPlayer) {
                ((EntityPlayer) passenger).field_71075_bZ.field_75102_a = !isHatchOpen
                        || ((EntityPlayer) passenger).field_71075_bZ.field_75098_d;
            }
            if (passenger instanceof EntityPlayer && !this.field_70170_p.field_72995_K && this.field_70173_aa % 10 == 0) {
                AxisAlignedBB passengerBox = passenger.func_174813_aQ().func_72314_b(0.2, 0.2, 0.2);
                int minX = MathHelper.func_76128_c(passengerBox.field_72340_a);
                int minY = MathHelper.func_76128_c(passengerBox.field_72338_b);
                int minZ = MathHelper.func_76128_c(passengerBox.field_72339_c);
                int maxX = MathHelper.func_76143_f(passengerBox.field_72336_d);
                int maxY = MathHelper.func_76143_f(passengerBox.field_72337_e);
                int maxZ = MathHelper.func_76143_f(passengerBox.field_72334_f);
                BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
                for (int x = minX; x <= maxX; ++x) {
                    for (int y = minY; y <= maxY; ++y) {
                        for (int z = minZ; z <= maxZ; ++z) {
                            pos.func_181079_c(x, y, z);
                            if (this.field_70170_p.func_180495_p(pos).func_177230_c() instanceof BlockLeaves) {
                                this.field_70170_p.func_175655_b(pos, false);
                            }
                        }
                    }
                }
            }
            // Seat offsets in hull space. The driver sits 0.875 forward and 0.5 to the side at
            // func_70042_X (0.425). The gunner sits 0.125 forward, -0.4375 to the side and 0.625
            // higher. At yaw 0 the driver lands at x + 0.5, z + 0.875.
            double forwardOffset;
            double sideOffset;
            double heightOffset;
            if (passenger == this.driver) {
                forwardOffset = 0.875;
                sideOffset = 0.5;
                heightOffset = this.func_70042_X();
                if (this.isDriverHatchOpen()) {
                    heightOffset += this.driverSeatHeightOffset;
                }
            } else if (passenger == this.gunner) {
                forwardOffset = 0.125;
                sideOffset = -0.4375;
                heightOffset = this.func_70042_X() + 0.5 + 0.125;
                if (this.isGunnerHatchOpen()) {
                    heightOffset += this.gunnerSeatHeightOffset;
                }
            } else {
                int passengerIndex = this.func_184188_bt().indexOf(passenger);
                if (passengerIndex == 0) {
                    forwardOffset = 0.875;
                    sideOffset = 0.5;
                    heightOffset = this.func_70042_X();
                    if (this.isDriverHatchOpen()) {
                        heightOffset += this.driverSeatHeightOffset;
                    }
                    if (passenger instanceof EntityPlayer && this.field_70170_p.field_72995_K) {
                        this.driver = (EntityPlayer) passenger;
                    }
                } else {
                    forwardOffset = 0.125;
                    sideOffset = -0.4375;
                    heightOffset = this.func_70042_X() + 0.5;
                    if (this.isGunnerHatchOpen()) {
                        heightOffset += this.gunnerSeatHeightOffset;
                    }
                    if (passenger instanceof EntityPlayer && this.field_70170_p.field_72995_K) {
                        this.gunner = (EntityPlayer) passenger;
                    }
                }
            }
            // This side vector (cos, sin) is the negation of the (sin(yaw-90°), -cos(yaw-90°))
            // vector used by the particle and exhaust code, so a positive sideOffset here points
            // the other way.
            double angle = Math.toRadians(this.field_70177_z);
            double forwardX = -Math.sin(angle);
            double forwardZ = Math.cos(angle);
            double rightX = Math.cos(angle);
            double rightZ = Math.sin(angle);
            double offsetX = forwardX * forwardOffset + rightX * sideOffset;
            double offsetZ = forwardZ * forwardOffset + rightZ * sideOffset;
            passenger.func_70107_b(this.field_70165_t + offsetX,
                    this.field_70163_u + heightOffset + passenger.func_70033_W(), this.field_70161_v + offsetZ);
        }

    }




    // 攀爬方块的平滑状态


    // 数据同步参数





    public void startDryFireAnimation() {
        // Runs only with a gunner aboard. The 40-call timer is mirrored into DRY_FIRE_ANIM_TIMER
        // on the server.
        if (!this.isDestroyed && hasGunner()) {
            this.dryFireAnimationTimer = 40;
            this.isDryFiring = true;
            if (!this.field_70170_p.field_72995_K) {
                this.field_70180_af.func_187227_b(DRY_FIRE_ANIM_TIMER, this.dryFireAnimationTimer);
            }
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    SoundEvents.field_187715_dR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
    }


    /**
     * Server only. It starts from the cannon pivot rotated by hull plus turret yaw, then moves 0.5
     * to the side chosen by sideSign, 0.1 below the pivot height and 1.0 along the barrel, and
     * sends a velocity of 0.35 outward on that side and 0.15 up. At a combined yaw of 0, the smoke
     * starts at x - 1.0, y + 0.9, z + 1.3.
     */
    private void spawnBreechSmoke() {
        if (this.field_70170_p.field_72995_K) return;

        // 左侧为 -1.0F
        float sideSign = -1.0F;

        float combinedYaw = this.field_70177_z + this.turretYaw;
        double radYaw = Math.toRadians(combinedYaw);

        double rightX = Math.cos(radYaw); // 右侧 X 向量
        double rightZ = Math.sin(radYaw); // 右侧 Z 向量

        // 1. 计算枪管在坦克坐标系下的原点偏移
        GunConfig config = STANDARD_CANNON;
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
        return 1.0F - (this.reloadAnimationTimer / 80.0F);
    }

    /**
     * Same split as the other synced getters: the field_72995_K side reads the synced key, and the
     * server reads its own field.
     */
    public float getLeftTrackSpeed() {
        return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(LEFT_TRACK_SPEED_SYNC).floatValue() : this.leftTrackSpeedServer;
    }

    public float getRightTrackSpeed() {
        return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(RIGHT_TRACK_SPEED_SYNC).floatValue() : this.rightTrackSpeedServer;
    }

    /**
     * Compares the horizontal angle from the tank to the hit point with the hull's forward
     * direction (-sin yaw, cos yaw), measuring both with atan2(z, x). It wraps the difference into
     * -180..180 and splits it into 90-degree sectors. At yaw 0 forward is +Z, so a hit toward +Z
     * is FRONT, one toward -X gives 90 and is RIGHT, and one toward +X gives -90 and is LEFT.
     * Exactly -45 counts as FRONT, 45 as RIGHT and -135 as LEFT.
     */
    public HitSide getHitSide(Vec3d hitPos) {
        double dx = hitPos.field_72450_a - this.field_70165_t;
        double dz = hitPos.field_72449_c - this.field_70161_v;
        double angleToHit = Math.toDegrees(Math.atan2(dz, dx));
        double angleForward = Math.toDegrees(Math.atan2(Math.cos(Math.toRadians(this.field_70177_z)), -Math.sin(Math.toRadians(this.field_70177_z))));
        double diff = angleToHit - angleForward;
        while (diff > 180) diff -= 360;
        while (diff < -180) diff += 360;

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

    /**
     * Track speed is 10 × |speed| × 4, signed by direction; at speed 0.25 forward, both tracks get
     * 10. Holding A halves the left track (5 and 10), and holding D halves the right. When not
     * moving, A or D alone spins the tracks in opposite directions at ±2. A key is written only
     * when its value changes by more than 0.01.
     */
    private void calculateAndSyncTrackSpeeds() {
        float newLeftSpeed = 0.0F;
        float newRightSpeed = 0.0F;
        float baseWheelSpeed = 10.0F;
        float turnMultiplier = 0.2F;

        boolean isMoving = Math.abs(this.speed) > 0.01F;

        if (isMoving) {
            float directionMultiplier = isMovingBackward ? -1.0F : 1.0F;
            float actualSpeed = baseWheelSpeed * Math.abs(this.speed) * 4.0F * directionMultiplier;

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

        if (Math.abs(newLeftSpeed - this.leftTrackSpeedServer) > 0.01F) {
            this.leftTrackSpeedServer = newLeftSpeed;
            this.field_70180_af.func_187227_b(LEFT_TRACK_SPEED_SYNC, newLeftSpeed);
        }
        if (Math.abs(newRightSpeed - this.rightTrackSpeedServer) > 0.01F) {
            this.rightTrackSpeedServer = newRightSpeed;
            this.field_70180_af.func_187227_b(RIGHT_TRACK_SPEED_SYNC, newRightSpeed);
        }
    }

    /**
     * Returns 1.0 while airborne. On the ground, the block under the centre gives 0.7 if
     * TerrainRules.isSoft, multiplied by getSnowSpeedModifier. With a snow factor of 1, soft
     * ground in water limits forward speed to 0.3 × 0.7 × 0.3 = 0.063 of the target, that is
     * 0.0189.
     */
    private float getSurfaceSpeedModifier() {
        if (!this.field_70122_E) return 1.0F;

        BlockPos pos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 0.1, this.field_70161_v);
        IBlockState state = this.field_70170_p.func_180495_p(pos);
        Block block = state.func_177230_c();

        float modifier = TerrainRules.isSoft(block) ? 0.7F : 1.0F;
        modifier *= TerrainRules.getSnowSpeedModifier(block);

        return modifier;
    }

    /**
     * Particle spray under each track, 1.5 from the centre, while the server packet uses 1.1. It
     * always spawns, using field_150346_d's state id for blocks that are not listed. The count is
     * 2 + (int)(speed × 15) per track, so 6 at speed 0.3, each particle spread up to 1 block along
     * the hull.
     */
    private void spawnTrackParticles() {
        if (speed <= 0.01F) return;
        BlockPos pos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 0.1, this.field_70161_v);
        IBlockState state = this.field_70170_p.func_180495_p(pos);
        Block block = state.func_177230_c();

        EnumParticleTypes particleType;
        int particleColor;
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

        double leftTrackX = this.field_70165_t + rightX * 1.5;
        double leftTrackZ = this.field_70161_v + rightZ * 1.5;
        double rightTrackX = this.field_70165_t - rightX * 1.5;
        double rightTrackZ = this.field_70161_v - rightZ * 1.5;

        int particleCount = 2 + (int) (speed * 15.0F);

        for (int i = 0; i < particleCount; ++i) {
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

    /**
     * Requires a crew member to be present. On the field_72995_K side it only sends a start
     * request. On the server it refuses with a message when currentWater is 0 or less or when
     * steamEngine.canStart fails; otherwise it starts the 80-call delay that func_70636_d
     * completes. A call during the delay or while the engine is running does nothing.
     */
    public void startEngine() {
        if (this.isDestroyed) return;
        if (!hasDriver() && !hasGunner()) return;

        if (this.field_70170_p.field_72995_K) {
            PacketHandler.INSTANCE.sendToServer(new PacketToggleEngine(this.func_145782_y(), true));
            return;
        }

        if (!this.engineRunning && !this.isStartingEngine) {
            if (this.currentWater <= 0) {
                if (hasGunner()) {
                    this.gunner.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.boiler_empty")), true);
                }
                if (hasDriver() && this.driver != this.gunner) {
                    this.driver.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.boiler_empty")), true);
                }
                return;
            }

            if (!this.steamEngine.canStart()) {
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

    /**
     * Stopping during the start delay only cancels the delay. Stopping a running engine clears
     * speed, the animation, the controls and the horizontal motion fields, writes ENGINE_RUNNING
     * and broadcasts PacketSyncTankState.
     */
    public void stopEngine() {
        if (this.isDestroyed) return;
        if (!hasDriver() && !hasGunner()) return;

        if (this.field_70170_p.field_72995_K) {
            PacketHandler.INSTANCE.sendToServer(new PacketToggleEngine(this.func_145782_y(), false));
            return;
        }

        if (this.isStartingEngine) {
            this.isStartingEngine = false;
            this.engineStartTimer = 0;
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 0.8F, 0.8F);
            return;
        }

        if (!this.engineRunning) return;

        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 1.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);

        this.engineRunning = false;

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

    /**
     * Does nothing when the value is unchanged. The key write happens only on the server, so a
     * call on the field_72995_K side changes only the local flag.
     */
    public void setEngineRunning(boolean running) {
        if (this.engineRunning == running) return;
        this.engineRunning = running;
        if (!this.field_70170_p.field_72995_K) {
            this.field_70180_af.func_187227_b(ENGINE_RUNNING, running);
        }
    }

    /**
     * Each input setter drops the value unless a driver is present or solo mode lets the gunner
     * drive, so a lone gunner's inputs are ignored outside solo mode.
     */
    public void setWPressed(boolean pressed) {
        boolean soloMode = isSoloModeEnabled();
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

    /**
     * Clears all four keys. stopEngine calls this, so a later start does not pick up old input.
     */
    public void resetControls() {
        this.wPressed = false;
        this.sPressed = false;
        this.aPressed = false;
        this.dPressed = false;
    }

    /**
     * Returns false for exactly the source kinds that func_70097_a lets through (shells, sources
     * flagged by func_94541_c, primed TNT, fireballs and TNT minecarts), and true for all others.
     */
    @Override
    public boolean func_180431_b(DamageSource source) {
        if (source.func_76364_f() instanceof EntityCannonAmmo) return false;
        if (source.func_94541_c()) return false;
        if (source.func_76364_f() instanceof EntityTNTPrimed) return false;
        if (source.func_76364_f() instanceof EntityFireball) return false;
        if (source.func_76364_f() instanceof EntityMinecartTNT) return false;

        return true;
    }

    /**
     * The point is 1.0 behind the centre, 0.7 along the negative right vector and 2.0 up; at yaw 0
     * that is x + 0.7, y + 2.0, z - 1.0.
     */
    public Vec3d getExhaustPosition() {
        double backwardOffset = -1.0;
        double leftOffset = -0.7;
        double upOffset = 2.0;
        double tankYawRad = Math.toRadians(this.field_70177_z);
        double forwardX = -Math.sin(tankYawRad);
        double forwardZ = Math.cos(tankYawRad);
        double rightX = Math.sin(tankYawRad - Math.PI / 2);
        double rightZ = -Math.cos(tankYawRad - Math.PI / 2);
        return new Vec3d(this.field_70165_t + forwardX * backwardOffset + rightX * leftOffset, this.field_70163_u + upOffset, this.field_70161_v + forwardZ * backwardOffset + rightZ * leftOffset);
    }

    @Override
    public void func_70024_g(double x, double y, double z) { }
    public void func_70653_a(Entity entity, float strength, double xRatio, double zRatio) { }
    public boolean func_96092_aw() { return false; }
    public boolean func_70617_f_() { return false; }

    /**
     * Receives a leaving passenger. It clears that seat with broadcasts and resets the player's
     * flags, with field_75102_a falling back to the creative flag. After the superclass detaches
     * the player, it places them above their old seat spot, 2.1 above the tank base. A passenger
     * in neither seat keeps offsets of 0 and is placed straight above the centre.
     */
    @Override
    public void func_184225_p(Entity passenger) {
        double forwardOffset = 0.0;
        double sideOffset = 0.0;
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
            player.field_71075_bZ.field_75102_a = player.field_71075_bZ.field_75098_d;
        }

        super.func_184225_p(passenger);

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

    /**
     * Moving the old tilt into prevClimbTilt before storing the new one lets
     * getInterpolatedClimbTilt blend from the previous value.
     */
    public void setSyncClimbState(float tilt, float progress) {
        this.prevClimbTilt = this.climbTilt;
        this.climbTilt = tilt;
        this.climbProgress = progress;
    }

    private void onPassengerBoarded(EntityPlayer player, boolean isDriver) {
        player.func_184224_h(true);
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // Caps the distance at 5 and passes 0 as the second argument to the superclass.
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

    /**
     * Runs from 0 to 1, computed as driverSeatHeightOffset divided by its 0.5 maximum; an offset
     * of 0.25 gives 0.5.
     */
    public float getDriverHatchProgress() {
        return this.driverSeatHeightOffset / 0.5F;
    }

    /**
     * In solo mode an occupied gunner seat takes precedence; otherwise it returns the driver,
     * which may be null. func_184179_bs returns the same result.
     */
    public EntityPlayer getControllingPassenger() {
        boolean soloMode = isSoloModeEnabled();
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



    

    
    
    

    
    

    







    


    /**
     * Cannon geometry read by calculateMuzzlePosition and spawnBreechSmoke: a pivot offset in hull
     * space, pitch limits, barrel length and offsets across and above the barrel. The six-argument
     * constructor sets both barrel offsets to 0 and muzzleFlashOffset to 0.3.
     */
    public static class GunConfig {
        public final double offsetX;
        public final double offsetY;
        public final double offsetZ;
        public final float minPitch;
        public final float maxPitch;
        public final double barrelLength;
        public final double barrelOffsetX;
        public final double barrelOffsetY;
        public final double muzzleFlashOffset;

        public GunConfig(double offsetX, double offsetY, double offsetZ, 
                        float minPitch, float maxPitch, double barrelLength) {
            this(offsetX, offsetY, offsetZ, minPitch, maxPitch, barrelLength, 0.0, 0.0, 0.3);
        }
        
        public GunConfig(double offsetX, double offsetY, double offsetZ, 
                        float minPitch, float maxPitch, double barrelLength, 
                        double barrelOffsetX, double barrelOffsetY, double muzzleFlashOffset) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.offsetZ = offsetZ;
            this.minPitch = minPitch;
            this.maxPitch = maxPitch;
            this.barrelLength = barrelLength;
            this.barrelOffsetX = barrelOffsetX;
            this.barrelOffsetY = barrelOffsetY;
            this.muzzleFlashOffset = muzzleFlashOffset;
        }
    }


    public int getCurrentFuel() {
        return field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(FUEL) : this.currentFuel;
    }

    public int getCurrentWater() {
        return field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(WATER) : this.currentWater;
    }

    public boolean isMovingBackward() { return this.isMovingBackward; }

    @Override
    public float getCurrentSpeed() { return field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(SPEED) : this.speed; }

    public boolean isZooming() { return this.isZooming; }

    /**
     * Zoom cannot start while the gunner hatch is open, and toggleGunnerHatch will not open the
     * hatch while zoomed, so the two states exclude each other whichever comes first. Turning zoom
     * off is always allowed.
     */
    public void setZooming(boolean zooming) {
        if (zooming && isGunnerHatchOpen()) return;
        this.isZooming = zooming;
    }

    public float getTurretYaw() { return this.turretYaw; }

    /**
     * For example, with prev 170 and current -170, prev becomes -190, and half a tick gives -180.
     */
    public float getInterpolatedTurretYaw(float partialTicks) {
        float prev = this.prevTurretYaw;
        float current = this.turretYaw;
        // Take the short way round when the yaw wraps past +/-180 degrees
        if (prev - current > 180f) {
            prev -= 360f;
        } else if (current - prev > 180f) {
            prev += 360f;
        }
        return prev + (current - prev) * partialTicks;
    }

    public float getCannonPitch() {
        return this.cannonPitch;
    }

    public float getInterpolatedCannonPitch(float partialTicks) {
        return this.prevCannonPitch + (this.cannonPitch - this.prevCannonPitch) * partialTicks;
    }

    /**
     * Returns 0 while stopped, and from 1.0 up to just under 2.0 while running: 1 plus
     * engineAnimationTime's share of 360, so 90 gives 1.25.
     */
    public float getEngineAnimationProgress() {
        return this.engineRunning ? 1.0f + (this.engineAnimationTime % 360.0f) / 360.0f : 0.0f;
    }

    @Override
    public float getWidth() {
        return 2.5F;
    }

    @Override
    public float getHeight() {
        return 2.0F;
    }

    @Override
    public double getPosX() {
        return this.field_70165_t;
    }

    @Override
    public double getPosY() {
        return this.field_70163_u;
    }

    @Override
    public double getPosZ() {
        return this.field_70161_v;
    }

    @Override
    public float getRotationYaw() {
        return this.field_70177_z;
    }

    @Override
    public World getWorld() {
        return this.field_70170_p;
    }

    @Override
    public int func_145782_y() {
        return super.func_145782_y();
    }

    @Override
    public int getEntityId() {
        return func_145782_y();
    }

    public int getLeftLeverState() {
        return field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(LEFT_LEVER) : 0;
    }

    public int getRightLeverState() {
        return field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(RIGHT_LEVER) : 0;
    }
    
    public int getEngineLeverState() {
        return field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(ENGINE_LEVER) : 0;
    }

    public float func_70079_am() {
        return this.field_70177_z;
    }

    public void func_70034_d(float rotation) {
        this.field_70177_z = rotation;
    }
    
    public float getInterpolatedClimbTilt(float partialTicks) {
        return this.prevClimbTilt + (this.climbTilt - this.prevClimbTilt) * partialTicks;
    }
    
    /**
     * Uses the index-based gunner placement from func_184232_k: 0.125 forward, -0.4375 to the
     * side, and func_70042_X + 0.5 up plus the open-hatch offset. Yaw and position are blended by
     * partialTicks. Here localY holds the side offset and localZ the height.
     */
    public Vec3d getInterpolatedGunnerPosition(float partialTicks) {
        // Seat offset relative to the hull: forward, sideways and height
        double localX = 0.125;  
        double localY = -0.4375; 
        double localZ = func_70042_X() + 0.5; 
        
        if (isGunnerHatchOpen()) {
            localZ += gunnerSeatHeightOffset;
        }
        float interpolatedYaw = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * partialTicks;
        
        double angleRadians = Math.toRadians(interpolatedYaw);
        double worldOffsetX = -Math.sin(angleRadians) * localX + Math.cos(angleRadians) * localY;
        double worldOffsetZ = Math.cos(angleRadians) * localX + Math.sin(angleRadians) * localY;
        
        double prevX = this.field_70169_q + (this.field_70165_t - this.field_70169_q) * partialTicks;
        double prevY = this.field_70167_r + (this.field_70163_u - this.field_70167_r) * partialTicks;
        double prevZ = this.field_70166_s + (this.field_70161_v - this.field_70166_s) * partialTicks;
        
        return new Vec3d(prevX + worldOffsetX, prevY + localZ, prevZ + worldOffsetZ);
    }
    
    public ShutterState getShutterState() {
        return this.shutterState;
    }

    /**
     * Only a change does anything. On the server it writes IS_BRAKING and, when braking starts,
     * sends six jittered braking smoke packets.
     */
    public void setBraking(boolean braking) {
        if (this.isBraking == braking) {
            return;
        }
        this.isBraking = braking;

        if (!this.field_70170_p.field_72995_K) {
            this.field_70180_af.func_187227_b(IS_BRAKING, braking);
        }

        if (braking && !this.field_70170_p.field_72995_K) {
            sendHeavyBrakingSmokePacket();
        }
    }

    private void sendHeavyBrakingSmokePacket() {
        if (this.field_70170_p.field_72995_K) return;
        
        Vec3d smokePos = getBrakingSmokePosition();
   
        for (int i = 0; i < 6; i++) {
            PacketHandler.INSTANCE.sendToAllTracking(
                new PacketSpawnBrakingSmoke(
                    this.func_145782_y(),
                    smokePos.field_72450_a + (this.field_70146_Z.nextDouble() - 0.5) * 0.5,
                    smokePos.field_72448_b + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
                    smokePos.field_72449_c + (this.field_70146_Z.nextDouble() - 0.5) * 0.5
                ),
                this
            );
        }
    }

    /**
     * Uses the exhaust position and sends a single packet with no jitter.
     */
    private void sendIdleExhaustSmokePacket() {
        if (this.field_70170_p.field_72995_K) return;

        Vec3d smokePos = getExhaustPosition();

        PacketHandler.INSTANCE.sendToAllTracking(
            new PacketSpawnIdleExhaustSmoke(this.func_145782_y(), smokePos.field_72450_a, smokePos.field_72448_b, smokePos.field_72449_c),
            this
        );
    }

    /**
     * Server only. Mends the left track if it is broken, else the right, so two broken tracks need
     * two calls. Returns whether anything changed. Unlike repairTracks it does not depend on
     * health.
     */
    public boolean repairOneTrack() {
        if (this.field_70170_p.field_72995_K) return false;

        boolean repaired = false;
        
        if (this.leftTrackBroken) {
            this.leftTrackBroken = false;
            this.leftTrackAnimationTimer = 0;
            this.field_70180_af.func_187227_b(LEFT_TRACK_BROKEN, false);
            repaired = true;
        } else if (this.rightTrackBroken) {
            this.rightTrackBroken = false;
            this.rightTrackAnimationTimer = 0;
            this.field_70180_af.func_187227_b(RIGHT_TRACK_BROKEN, false);
            repaired = true;
        }

        if (repaired) {
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187698_i,
                    SoundCategory.BLOCKS, 1.0F, 1.0F);

            if (hasDriver()) {
                driver.func_145747_a(new TextComponentString(TextFormatting.GREEN + 
                    I18n.func_74838_a("tank.message.track_repaired")));
            }
            if (hasGunner() && gunner != driver) {
                gunner.func_145747_a(new TextComponentString(TextFormatting.GREEN + 
                    I18n.func_74838_a("tank.message.track_repaired")));
            }
        }

        return repaired;
    }

    public boolean isShutterEmpty() {
        return shutterState == ShutterState.EMPTY;
    }

    /**
     * Works only for the current gunner, outside a reload, with a loaded breech. It builds a new
     * single InitItems.CANNON_AMMO stack tagged with the matching AmmoType, gives it to the player
     * or drops it when the inventory is full, and empties the breech.
     */
    public boolean unloadAmmo(EntityPlayer player) {
        if (player != gunner) return false;
        
        if (isReloading) {
            return false;
        }

        if (isShutterEmpty()) {
            return false;
        }

        ItemStack ammoStack = new ItemStack(InitItems.CANNON_AMMO);

        switch (shutterState) {
            case LOADED_COMMON:
                ItemWeaponAmmo.setAmmoType(ammoStack, AmmoType.COMMON);
                break;
            case LOADED_FIRE:
                ItemWeaponAmmo.setAmmoType(ammoStack, AmmoType.FIRE);
                break;
            case LOADED_GAS:
                ItemWeaponAmmo.setAmmoType(ammoStack, AmmoType.GAS);
                break;
            case LOADED_HE:
                ItemWeaponAmmo.setAmmoType(ammoStack, AmmoType.HE);
                break;
            default:
                return false;
        }

        boolean added = player.field_71071_by.func_70441_a(ammoStack);
        if (!added) {
            player.func_71019_a(ammoStack, false);
        }

        setShutterState(ShutterState.EMPTY);
        
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 
                            SoundEvents.field_187712_dQ,
                            SoundCategory.BLOCKS, 1.0F, 0.8F);

        if (!this.field_70170_p.field_72995_K) {
            this.field_70180_af.func_187227_b(SHUTTER_STATE, ShutterState.EMPTY.ordinal());
        }

        return true;
    }
    
    public float getLeftLeverAngle() {
        return field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(LEFT_LEVER_ANGLE) : this.currentLeftLeverAngle;
    }
    
    public float getRightLeverAngle() {
        return field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(RIGHT_LEVER_ANGLE) : this.currentRightLeverAngle;
    }
    
    public float getEngineLeverAngle() {
        return field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(ENGINE_LEVER_ANGLE) : this.currentEngineLeverAngle;
    }
    
    /**
     * Spans the 35-tick reload across its three stages, with reloadTimer counting down within each.
     * For example, reloadTimer 14 in stage 2 gives (25 - 14) / 35 = 0.31. Returns 0 whenever no
     * reload is in progress.
     */
    public float getReloadProgress() {
        if (!isReloading) return 0.0f;
        int totalTime = 35;
        int elapsed = reloadStage == 1 ? 10 - reloadTimer : reloadStage == 2 ? 25 - reloadTimer : totalTime - reloadTimer;
        return (float)elapsed / (float)totalTime;
    }


    /**
     * The field is set on both sides and the key only on the server; the field_72995_K side gets
     * the new value back through func_184206_a.
     */
    private void setShutterState(ShutterState state) {
        this.shutterState = state;
        if (!field_70170_p.field_72995_K) {
            this.field_70180_af.func_187227_b(SHUTTER_STATE, state.ordinal());
        }
    }

    public void func_174812_G() { this.func_70106_y(); }

    public boolean func_180427_aV() { return false; }

    /**
     * 0.425 is the base seat height that func_184232_k and getInterpolatedGunnerPosition build on.
     */
    public double func_70042_X() { return 0.425; }

    /**
     * func_70090_H and getWaterSpeedModifier read only this flag, so the slowdown to 0.3 applies
     * only while a caller has set it true.
     */
    public void setInWater(boolean inWater) {
        this.inWater = inWater;
    }

    @Override
    public boolean func_70090_H() {
        return this.inWater;
    }

    public float getWaterSpeedModifier() {
        return inWater ? 0.3F : 1.0F;
    }

    /**
     * No equipment: these return an empty list and, for every slot, an empty stack, and writes are
     * ignored.
     */
    public Iterable<ItemStack> func_184193_aE() { return new ArrayList<ItemStack>(); }

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) { return ItemStack.field_190927_a; }

    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {}

    public EnumHandSide func_184591_cq() { return EnumHandSide.RIGHT; }

    @Override
    public float func_70047_e() { return 2.0F; }

    public Entity func_184179_bs() {
        return this.getControllingPassenger();
    }

    public int getSpringCharge() {
        if (field_70170_p.field_72995_K) {
            return this.field_70180_af.func_187225_a(SPRING_CHARGE);
        } else {
            return this.springCharge;
        }
    }

    /**
     * Clamps to 0..6 before storing, so -1 becomes 0 and 9 becomes 6.
     */
    private void setSpringCharge(int charge) {
        int newCharge = Math.max(0, Math.min(6, charge)); 
        this.springCharge = newCharge;
        if (!field_70170_p.field_72995_K) {
            this.field_70180_af.func_187227_b(SPRING_CHARGE, newCharge);
        }
    }

    /**
     * Takes one charge per shot, so a full spring of 6 allows six shots before chargeSpring (the
     * empty-hand reload) is needed.
     */
    private void consumeSpringCharge() {
        if (this.springCharge > 0) {
            setSpringCharge(this.springCharge - 1);
        }
    }

    private boolean hasSpringCharge() {
        return this.springCharge > 0;
    }

    /**
     * Starts a 20-call wind-up that func_70636_d completes. It is refused while a wind-up is
     * running or at full charge, and in the full-charge case a present gunner gets a chat line.
     */
    private void chargeSpring() {
        if (this.isChargingSpring) return;
        
        if (this.springCharge >= 6) {
             if (gunner != null) {
                 gunner.func_145747_a(new TextComponentString(TextFormatting.RED + "Spring is already fully charged!"));
             }
            return;
        }
        
        this.isChargingSpring = true;
        this.springChargeTimer = 20; 
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, InitSounds.TANK_WHEELLOCK, SoundCategory.BLOCKS, 0.6F, 1.0F);
    }
    
    public int getFireAnimationTimer() {
        return field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(FIRE_ANIMATION) : this.fireAnimationTimer;
    }
    
    public boolean isLeftTrackBroken() {
        return field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(LEFT_TRACK_BROKEN) : this.leftTrackBroken;
    }
    
    public boolean isRightTrackBroken() {
        return field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(RIGHT_TRACK_BROKEN) : this.rightTrackBroken;
    }
    
    /**
     * Uses the side-aware getters, so on the field_72995_K side it reads the synced keys.
     */
    public boolean isAnyTrackBroken() {
        return isLeftTrackBroken() || isRightTrackBroken();
    }

    public SteamEngine getSteamEngine() {
        return steamEngine;
    }

    public InventorySteamVehicle getVehicleInventory() {
        return vehicleInventory;
    }
    
    public float getLeftTrackBreakProgress() {
        if (!leftTrackBroken) return 0.0f;
        if (leftTrackAnimationTimer <= 0) return 1.0f;
        return 1.0f - (float) leftTrackAnimationTimer / 20.0F;
    }
    
    public float getRightTrackBreakProgress() {
        if (!rightTrackBroken) return 0.0f;
        if (rightTrackAnimationTimer <= 0) return 1.0f;
        return 1.0f - (float) rightTrackAnimationTimer / 20.0F;
    }
    
    @Override
    public float getRamRadius() {
        // 1.25 is half the 2.5 width used for the bounding box.
        return 1.25f; 
    }
    
    @Override
    public TerrainRules.VehicleWeight getVehicleWeight() {
        return TerrainRules.VehicleWeight.HEAVY;
    }
    
    /**
     * Uses the same block probe as getSurfaceSpeedModifier, just under the centre of the box, and
     * returns false while airborne.
     */
    public boolean isOnSoftGround() {
        if (!field_70122_E) return false;
        BlockPos below = new BlockPos(field_70165_t, func_174813_aQ().field_72338_b - 0.1, field_70161_v);
        IBlockState state = field_70170_p.func_180495_p(below);
        return TerrainRules.isSoft(state.func_177230_c());
    }
    
    

}

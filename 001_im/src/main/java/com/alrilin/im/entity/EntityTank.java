package com.alrilin.im.entity;
import com.alrilin.im.environment.RamComponent;
import com.alrilin.im.environment.TerrainManager;
import com.alrilin.im.steam.FilterType;
import com.alrilin.im.steam.InventorySteamVehicle;
import com.alrilin.im.steam.SteamEngine;
import com.alrilin.im.utils.interfaces.IEnvironmentInteraction;
import com.alrilin.im.utils.interfaces.IRamVehicle;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityTank extends EntityLivingBase implements IEnvironmentInteraction, IRamVehicle {

    // 常量定义 - 速度相关
    private float speed = 0.0f;
    /**
     * Backing up is capped at a bit over half of forward speed (0.175 against 0.3).
     */
    private final float MAX_SPEED_FORWARD = 0.3f;
    private final float MAX_SPEED_BACKWARD = 0.175f;
    /**
     * 0.3 equals 30 steps of ACCELERATION, but only 15 steps of DECELERATION.
     */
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
    private int fireAnimationTimer = 0;

    public boolean hasAnyDriver() {
        // The client branch reads the synced DRIVER_ID because only the server writes that
        // register. -1 means no driver there. The server checks the live rider instead.
        if (field_70170_p.field_72995_K) {
            // 客户端使用同步寄存器
            return field_70180_af.func_187225_a(DRIVER_ID) != -1;
        } else {
            // 服务器使用实际状态
            return hasDriver();
        }
    }

    public EntityTank(World world) {
        super(world);
        // These dimensions must stay equal to COLLISION_WIDTH and COLLISION_HEIGHT, and
        // COLLISION_OFFSET is half this width.
        func_70105_a(2.5F, 2.0F);
        // The 1.0 here matches STEP_HEIGHT.
        field_70138_W = 1.0F;
        field_70125_A = 0.0F;
        func_189654_d(false);
        // The 200.0F here matches MAX_HEALTH, so a new tank starts at full health.
        func_70606_j(200.0F);
        currentFuel = 0;
        currentWater = 0;
        updateTankBoundingBox();
        // The last-sent values start at the current position and rotation, so the first comparison
        // against them has a real baseline instead of zeros.
        lastSentX = field_70165_t;
        lastSentY = field_70163_u;
        lastSentZ = field_70161_v;
        lastSentYaw = field_70177_z;
        lastSentPitch = field_70125_A;
        environmentManager = new TerrainManager(this);
        ramComponent = new RamComponent(this);
        // steamEngine is a final field with an initializer, so it is already built when the
        // constructor body runs and can be shared with the inventory.
        vehicleInventory = new InventorySteamVehicle(steamEngine);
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
        // Switching on a null side throws NullPointerException. The default branch is reached only
        // if HitSide gains a value without a case here.
        switch (side) {
            case FRONT:
                // A front hit does a quarter of the damage and a rear hit does all of it.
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
        // Ricochet chance runs opposite to the damage multiplier: the front is most likely to
        // deflect a hit and the rear least likely.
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

    public static final int MAX_SPRING_CHARGE = 6;

    private static final int SPRING_CHARGE_PER_RELOAD = 3;

    private static final String NBT_SPRING_CHARGE = "spring_charge";
    /**
     * The tank starts fully charged. At SPRING_CHARGE_PER_RELOAD = 3, an empty spring needs two
     * reloads to reach 6 (0 → 3 → 6).
     */
    private int springCharge = MAX_SPRING_CHARGE;
    private boolean isChargingSpring = false;
    private int springChargeTimer = 0;
    private static final int SPRING_CHARGE_DURATION = 20;

    /**
     * packetCounter and lastReceivedPacketId are separate from lastPacketId above. Keep each
     * counter tied to its own direction of traffic.
     */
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
    /**
     * At 20 ticks per second, 80 ticks is 4 seconds.
     */
    private static final int ENGINE_COOLDOWN_TIME = 80; // 4秒(20tick/秒) = 80ticks
    
    // 引擎工作音效计时器和常量
    private float engineWorkSoundTimer = 0; // 使用float类型
    /**
     * The timer is a float, so this fractional interval can accumulate without rounding to whole
     * ticks.
     */
    private static final float ENGINE_WORK_SOUND_INTERVAL = 20.4f;

    // 碰撞箱相关常量
    private final float STEP_HEIGHT = 1.0f;        // 可以跨越的方块高度
    private final float COLLISION_WIDTH = 2.5f;    // 碰撞箱宽度
    private final float COLLISION_HEIGHT = 2.0f;   // 碰撞箱高度
    /**
     * 1.25 is 2.5 / 2. Change it together with COLLISION_WIDTH.
     */
    private final float COLLISION_OFFSET = 1.25f;  // 碰撞箱X/Z轴的半宽度(2.5/2)
    
    private int engineStartTimer = 0;
    private boolean isStartingEngine = false;
    private static final int ENGINE_START_DELAY = 80; // 4秒 = 80 ticks
    private boolean engineRunning = false; // 发动机运行状态
    
    // 客户端动画相关变量
    private boolean isZooming = false;
    
    // 坦克视觉旋转角度
    private float turretYaw = 0f;
    private float prevTurretYaw = 0f;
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
    private float gunnerSeatHeightOffset = 0f; // 射击门高度偏移
    private final float MAX_GUNNER_SEAT_HEIGHT = 1.0f;  // 射击门最大高度偏移
    private final float SEAT_ANIMATION_SPEED = 0.05f;    // 动画速度
    
    // 驾驶员门的相关常量
    private boolean driverHatchOpen = false;  // 驾驶员门状态
    private float driverSeatHeightOffset = 0f; // 驾驶员门高度偏移
    private final float MAX_DRIVER_SEAT_HEIGHT = 0.5f;  // 驾驶员门最大高度偏移
    private final float DRIVER_SEAT_ANIMATION_SPEED = 0.05f;
    
    // 刹车相关变量
    private boolean isBraking = false;

    // 生命值相关
    private final float MAX_HEALTH = 200.0F;
    
    private boolean isDestroyed = false;
    
    // 火炮冷却时间相关变量
    private int fireCooldown = 0;
    /**
     * FIRE_COOLDOWN_TIME, RELOAD_DURATION and RELOAD_ANIMATION_TOTAL_TIME are all 80 ticks, or 4
     * seconds.
     */
    private final int FIRE_COOLDOWN_TIME = 80;
    private static final int RELOAD_DURATION = 80;
    
    // 火炮冷却动画相关变量
    private boolean canFire = true;
    private int reloadAnimationTimer = 0;
    private final int RELOAD_ANIMATION_TOTAL_TIME = 80;  // 冷却动画总时长设为80ticks

    private int fireDelayTimer = 0;
    private static final int FIRE_DELAY = 5;

    private int dryFireAnimationTimer = 0;
    /**
     * 40 ticks is 2 seconds at 20 ticks per second.
     */
    private final int DRY_FIRE_ANIMATION_TIME = 40; // 干扳机的动画时间，设置为2秒
    
    private boolean isDryFiring = false; // 干扳机状态标志

    private int reloadTimer = 0;
    private boolean isReloading = false;
    private static final int RELOAD_TIME = 60;
    private ItemStack pendingReloadAmmo = ItemStack.field_190927_a;

    // 摇杆相关变量
    private float targetLeftLeverAngle = 0;
    private float targetRightLeverAngle = 0;
    private float targetEngineLeverAngle = 0;  // 发动机杠杆目标角度
    private float currentLeftLeverAngle = 0;
    private float currentRightLeverAngle = 0;
    private float currentEngineLeverAngle = 0;  // 发动机杠杆当前角度

    private float lastSentLeftAngle = 0.0f;
    private float lastSentRightAngle = 0.0f;
    private float lastSentEngineAngle = 0.0f;
    private static final float LEVER_ANIMATION_SPEED = 0.3f;

    // 引擎工作状态变量
    private boolean engineWorkSoundPlaying = false;

    // 蒸汽引擎与车载物品栏
    private final SteamEngine steamEngine = new SteamEngine(24000, 50, 0.5f);
    private InventorySteamVehicle vehicleInventory;

    private ShutterState shutterState = ShutterState.EMPTY;

    /**
     * The order of these values is synced by ordinal through SHUTTER_STATE. Append new states
     * rather than reorder them.
     */
    public enum ShutterState {
        EMPTY, LOADED_COMMON, LOADED_FIRE, LOADED_GAS, LOADED_HE
    }

    // 受击方向
    public enum HitSide {
        FRONT, LEFT, RIGHT, REAR
    }

    // 爬坡相关变量
    public float climbTilt = 0.0f; // 当前爬坡倾斜角度
    public float prevClimbTilt = 0.0f; // 爬坡倾斜角度上一帧值
    private static final int CLIMB_ANIMATION_DURATION = 10; // 爬坡动画时长(ticks)
    private double climbStartY = 0.0; // 爬坡起始Y坐标
    private double climbTargetY = 0.0; // 爬坡目标Y坐标
    public float climbProgress = 0.0f; // 爬坡进度 (0.0-1.0)

    // 状态机
    private TankState tankState = TankState.NORMAL;
    private int stateTimer = 0;
    private double reverseStartX = 0.0;
    private double reverseStartZ = 0.0;
    private double reverseTargetX = 0.0;
    private double reverseTargetZ = 0.0;
    /**
     * Backing up one block takes 8 ticks.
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
    /**
     * A full water tank lasts 24000 / 50 = 480 consumptions, and one water bucket (1000) covers 20
     * of them.
     */
    private final int MAX_WATER = 24000;
    
    // 当前燃料和水的量
    private int currentFuel = 0;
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
     * Each registration on EntityTank.class takes the next id in declaration order. Client and
     * server must declare these in the same order, and inserting one shifts every id after it.
     */
    private static final DataParameter<Boolean> GUNNER_HATCH_OPEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);

    // 发动机状态同步
    private static final DataParameter<Boolean> ENGINE_RUNNING = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);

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
    private static final DataParameter<Float> SPEED = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Integer> LEFT_LEVER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> RIGHT_LEVER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> ENGINE_LEVER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Float> LEFT_LEVER_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> RIGHT_LEVER_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> ENGINE_LEVER_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> BREECH_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Integer> FIRE_ANIMATION = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> LEFT_TRACK_BROKEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> RIGHT_TRACK_BROKEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> SPRING_CHARGE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Float> YAW_SYNC = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);

    
    // 炮管抬升角度
    private float cannonPitch = 0;  // 炮管抬升角度
    private float prevCannonPitch = 0;  // 上一帧的炮管抬升角度
    private float cannonFirePitch = 0; // 开炮时的角度记录
    
    // 旋转速度
    private final float TURRET_ROTATION_SPEED_NORMAL = 0.3F;
    private final float TURRET_ROTATION_SPEED_ZOOM = 0.45F;
    private final float CANNON_ROTATION_SPEED_NORMAL = 0.3F;
    private final float CANNON_ROTATION_SPEED_ZOOM = 0.45F;  // 开镜时炮管旋转速度

    // 装填过程状态
    private int reloadStage = 0;
    private int reloadStageTimer = 0;
    /**
     * The three reload stages add up to 10 + 15 + 10 = 35 ticks.
     */
    private static final int RELOAD_OPEN_TIME = 10;    // 打开炮闩时间
    private static final int RELOAD_WAIT_TIME = 15;    // 等待装填时间
    private static final int RELOAD_CLOSE_TIME = 10;   // 关闭炮闩时间

    // 炮闩角度控制
    private float breechAngle = 0.0f;
    private boolean isBreechAnimating = false;

    // 履带断掉状态
    private boolean leftTrackBroken = false;
    private boolean rightTrackBroken = false;
    private int leftTrackAnimationTimer = 0;
    private int rightTrackAnimationTimer = 0;
    private static final int TRACK_BREAK_ANIMATION_DURATION = 20; // 履带断裂动画持续时间

    // 引擎动画变量
    private float engineAnimationTime = 0.0f;
    private float prevEngineAnimationTime = 0.0f;

    private boolean wPressed = false;
    private boolean sPressed = false;
    private boolean aPressed = false;
    private boolean dPressed = false;

    // 碰撞箱缓存变量
    private AxisAlignedBB tankBoundingBox;

    private double lastSentX;
    private double lastSentY;
    private double lastSentZ;
    private float lastSentYaw;
    private float lastSentPitch;

    private EntityPlayer driver = null;
    private EntityPlayer gunner = null;
    // 驾驶员位置常量
    private static final double DRIVER_FORWARD_OFFSET = 0.875;
    /**
     * Both offsets are in sixteenths of a block: 0.875 is 14/16 and 0.5 is 8/16.
     */
    private static final double DRIVER_SIDE_OFFSET = 0.5;

    // 炮手位置常量
    private static final double GUNNER_FORWARD_OFFSET = 0.125;
    /**
     * 0.125 is 2/16 and 0.4375 is 7/16. The negative sign puts the gunner on the opposite side
     * from the driver.
     */
    private static final double GUNNER_SIDE_OFFSET = -0.4375;

    @Override
    public boolean hasDriver() {
        // A non-null reference alone is not enough. The player must be alive and still riding this
        // tank, so a stale reference left after a dismount counts as no driver.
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
     * Both sides update the local field, but only the server writes DRIVER_ID and pushes crew
     * state. Passing null stores -1.
     */
    private void setDriver(EntityPlayer player) {
        this.driver = player;
        if(!field_70170_p.field_72995_K) {
            field_70180_af.func_187227_b(DRIVER_ID, player != null ? player.func_145782_y() : -1);
            syncCrewToClients();
        }
    }

    /**
     * This mirrors setDriver: the local field is set on both sides, and the GUNNER_ID write and
     * crew sync happen only on the server.
     */
    private void setGunner(EntityPlayer player) {
        this.gunner = player;
        if(!field_70170_p.field_72995_K) {
            field_70180_af.func_187227_b(GUNNER_ID, player != null ? player.func_145782_y() : -1);
            syncCrewToClients();
        }
    }

    /**
     * This runs from the superclass constructor, before this class's instance field initializers.
     * So every default registered here must come from a static constant or a literal, never from
     * an instance field.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // 炮手门状态同步数据参数
        this.field_70180_af.func_187214_a(GUNNER_HATCH_OPEN, false);
        // 发动机状态同步
        this.field_70180_af.func_187214_a(ENGINE_RUNNING, false);
        // -1 marks an empty seat. setDriver, setGunner and hasAnyDriver all rely on this value.
        this.field_70180_af.func_187214_a(DRIVER_ID, -1);
        this.field_70180_af.func_187214_a(GUNNER_ID, -1);
        this.field_70180_af.func_187214_a(DRIVER_HATCH_OPEN, false);
        // The shutter state travels as its enum ordinal. Reordering or inserting ShutterState
        // values changes what every synced integer means.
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
        // This default matches the field initializer, so the client sees a full spring before the
        // first update.
        this.field_70180_af.func_187214_a(SPRING_CHARGE, MAX_SPRING_CHARGE);
        this.field_70180_af.func_187214_a(YAW_SYNC, 0f);
    }

    public static final GunConfig STANDARD_CANNON = new GunConfig(
        -0.5, 1.0, 0.3, -30f, 30f, 2.5, 0.0625, 2.0, 0.3
    );

    private TerrainManager environmentManager;
}

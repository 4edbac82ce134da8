/*
 * Implements a two-seat, steam-powered rideable vehicle that a seated driver steers tank-style
 * with four key flags: yaw turns in steps and speed ramps toward a cap set by direction, turning
 * and ground type. Movement runs in func_191986_a while a driver is seated, and on the client each
 * call also pushes the pose to the server through PacketMotocarettePositionC2S. The server ticks
 * the SteamEngine and owns engine, seat, speed, direction and roof state, mirroring them to
 * clients through the DataParameter keys registered in func_70088_a. When forward motion runs into
 * a solid block, handleMovement switches TankState to CLIMBING for an eased one-step lift or to
 * REVERSING for a short eased bounce back, broadcasting the tilt with PacketSyncClimbState. Damage
 * is accepted only from a few projectile, attacker and explosion sources, and at zero health the
 * server ejects riders, explodes, spawns a wreckage entity and removes the vehicle.
 */
package com.alrilin.im.entity;

import com.alrilin.im.environment.RamComponent;
import com.alrilin.im.environment.TerrainRules;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.main.Main;
import com.alrilin.im.network.PacketMotocarettePositionC2S;
import com.alrilin.im.network.PacketMountMotocarette;
import com.alrilin.im.network.PacketRefuelMotocarette;
import com.alrilin.im.network.PacketSpawnIdleExhaustSmoke;
import com.alrilin.im.network.PacketSpawnParticle;
import com.alrilin.im.network.PacketSyncClimbState;
import com.alrilin.im.network.PacketSyncMotocaretteFullState;
import com.alrilin.im.network.PacketToggleMotocaretteEngine;
import com.alrilin.im.network.PacketToggleRoof;
import com.alrilin.im.steam.ContainerSteamVehicle;
import com.alrilin.im.steam.FilterType;
import com.alrilin.im.steam.InventorySteamVehicle;
import com.alrilin.im.steam.SteamEngine;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.interfaces.IRamVehicle;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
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
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Also implements IRamVehicle; the getters near the end supply ram size, damage and cooldown to
 * the RamComponent made in the constructor, which is updated on the server each living tick.
 */
public class EntityMotocarette extends EntityLivingBase implements IRamVehicle {
    /**
     * Scalar speed in blocks per tick, added to the position each movement tick; direction comes
     * from isMovingBackward, not from the sign. The braking steps clamp it at zero, the server
     * copies it into SPEED, and clients copy SPEED back here in func_184206_a.
     */
    private float speed = 0.0f;
    /**
     * Caps that func_191986_a scales by 0.8 while turning and by getSurfaceSpeedModifier; full
     * forward while turning on soft ground targets 0.7 × 0.8 × 0.6 = 0.336 before the snow factor.
     */
    private static final float MAX_SPEED_FORWARD = 0.7F;
    private static final float MAX_SPEED_BACKWARD = 0.15F; // 后退速度很低
    /**
     * Added per tick while one drive key is held, so forward speed needs 140 ticks to go from rest
     * to the 0.7 cap; DECELERATION is the coast-down per tick with no key, while pressing against
     * the current direction brakes at a fixed 0.06.
     */
    private static final float ACCELERATION = 0.005F;
    private static final float DECELERATION = 0.03F;
    /**
     * TURN_SPEED is degrees of yaw per tick at full forward speed and MIN_TURN_RATIO the share
     * kept near standstill, so the turn rate runs from about 0.6 up to 2.0 degrees per tick.
     */
    private static final float TURN_SPEED = 2.0F;
    private static final float MIN_TURN_RATIO = 0.3F;
    /**
     * Stored into field_70138_W by the constructor; handleMovement reads that field as the height
     * of a single climb step.
     */
    private static final float STEP_HEIGHT = 1.0f;

    /**
     * Countdown between client track particle bursts; resetting it to TRACK_PARTICLE_INTERVAL 3
     * makes a burst fire on every fourth qualifying tick.
     */
    private int trackParticleDelay = 0;
    private static final int TRACK_PARTICLE_INTERVAL = 3;

    /**
     * Degrees that a climbTilt of 1.0 stands for; computePassengerTiltOffset multiplies by it, so
     * the 0.8 climb peak becomes 12 degrees.
     */
    public static final float VISUAL_TILT_DEGREES = 15.0f;
    /**
     * COLLISION_OFFSET is half of COLLISION_WIDTH, so the box built by updateVehicleBoundingBox
     * spans 1.5 on x and z around the position and 1.5 upward from its y.
     */
    private static final float COLLISION_WIDTH = 1.5f;
    private static final float COLLISION_HEIGHT = 1.5f;
    private static final float COLLISION_OFFSET = 0.75f;

    /**
     * Holds water, fuel and burn state; it is ticked only on the server in func_70636_d and is
     * also passed to the InventorySteamVehicle constructor.
     */
    private final SteamEngine steamEngine = new SteamEngine(12000, 20, 1.0f);
    private InventorySteamVehicle vehicleInventory;

    /**
     * engineRunning is the server's value, mirrored to clients through ENGINE_RUNNING;
     * isStartingEngine and engineStartTimer hold the 80-tick countdown between a successful
     * startEngine and the engine running.
     */
    private boolean engineRunning = false;
    private boolean isStartingEngine = false;
    private int engineStartTimer = 0;
    private static final int ENGINE_START_DELAY = 80;

    /**
     * Ticks until the next WHEEL_ROTATE sound; resetting to 10 and counting down to 0 plays it
     * every eleventh tick while moving.
     */
    private int movementSoundDelay = 0;
    private static final int MOVEMENT_SOUND_INTERVAL = 10;

    /**
     * Drive key states read by func_191986_a and isTurning; set through the setters below and
     * cleared by resetControls, which stopEngine calls.
     */
    public boolean wPressed = false;
    public boolean sPressed = false;
    public boolean aPressed = false;
    public boolean dPressed = false;

    // 后退状态
    private boolean isMovingBackward = false;

    /**
     * Also used as the attribute base value in func_110147_ax; once isDestroyed is set,
     * destroyVehicle cannot run again and ticking, movement and damage all return early.
     */
    private static final float MAX_HEALTH = 100.0f;
    private boolean isDestroyed = false;

    /**
     * Cached box returned by func_174813_aQ; rebuilt from the position by updateVehicleBoundingBox
     * after position changes and replaced outright when func_174826_a is given a box.
     */
    private AxisAlignedBB vehicleBoundingBox;

    // 坦克式爬坡状态
    private TankState tankState = TankState.NORMAL;
    /**
     * Ticks left in a CLIMBING or REVERSING animation; it is decremented before progress is
     * computed, so progress runs from 1/duration up to exactly 1.
     */
    private int stateTimer = 0;
    /**
     * Interpolation endpoints: CLIMBING eases y from climbStartY to climbTargetY, REVERSING eases
     * x and z from the reverseStart pair to the reverseTarget pair.
     */
    private double climbStartY = 0;
    private double climbTargetY = 0;
    private double reverseStartX = 0, reverseStartZ = 0;
    private double reverseTargetX = 0, reverseTargetZ = 0;
    /**
     * At 20 ticks per second a climb lasts 0.4 seconds and a bounce back 0.3 seconds.
     */
    private static final int CLIMB_ANIMATION_DURATION = 8;
    private static final int REVERSE_DURATION = 6;

    private boolean inWater = false;

    /**
     * Signed tilt in units of VISUAL_TILT_DEGREES, peaking at ±0.8 in a climb and ±0.6 in a bounce
     * back; the server computes it in handleMovement, clients receive it through
     * setSyncClimbState, and prevClimbTilt keeps the value getInterpolatedClimbTilt blends from.
     */
    public float climbTilt = 0.0f;
    public float prevClimbTilt = 0.0f;
    public float climbProgress = 0.0f;

    /**
     * Local seat references; on the server setDriver and setPassenger write their ids into
     * DRIVER_ID and PASSENGER_ID, and clients turn those ids back into players in func_184206_a.
     */
    private EntityPlayer driver = null;
    private EntityPlayer passenger = null;

    /**
     * Exit point used by func_184225_p: 0.9 along the negative of the (cos yaw, sin yaw) axis.
     */
    private static final double EXIT_SIDE_OFFSET = -0.9;
    private static final double EXIT_HEIGHT_OFFSET = 0.1;

    /**
     * Created in the constructor, updated each server living tick, and cleared and dropped by
     * destroyVehicle.
     */
    private RamComponent ramComponent;

    // 车顶开关状态（驾驶员操作）
    private static final int ROOF_ANIM_TICKS = 15;
    /**
     * Set to ROOF_ANIM_TICKS by toggleRoof and counted down once per living tick; roofTargetOpen
     * records the state the roof is moving to, while ROOF_OPEN is the synced state.
     */
    private int roofAnimTimer = 0;
    private boolean roofTargetOpen = false;

    /**
     * Last pose sent by sendPositionPacket, starting as the pose at construction; packetCounter
     * numbers outgoing packets from 1 upward, and lastReceivedPacketId is only read and written
     * through its accessor pair.
     */
    private double lastSentX, lastSentY, lastSentZ;
    private float lastSentYaw, lastSentPitch;
    private int packetCounter = 0;
    private int lastReceivedPacketId = 0;

    /**
     * Smoothed seat shift caused by climb tilt, applied by func_184232_k; the prev pair holds last
     * tick's values.
     */
    private float passengerTiltOffsetY = 0.0f;
    private float passengerTiltOffsetFwd = 0.0f;
    private float prevPassengerTiltOffsetY = 0.0f;
    private float prevPassengerTiltOffsetFwd = 0.0f;

    /**
     * Idle smoke waits IDLE_SMOKE_DELAY ticks of standstill and then sends every
     * IDLE_SMOKE_INTERVAL ticks; the moving smoke timer sends on every fifth running tick.
     */
    private int idleSmokeTimer = 0;
    private static final int IDLE_SMOKE_DELAY = 40;
    private static final int IDLE_SMOKE_INTERVAL = 20;
    private int movingSmokeTimer = 0;
    private static final int MOVING_SMOKE_INTERVAL = 4;

    /**
     * Watched values registered with defaults in func_70088_a; clients read them either directly
     * in the getters or through the fields func_184206_a fills. DRIVER_ID and PASSENGER_ID use -1
     * for an empty seat.
     */
    private static final DataParameter<Boolean> ENGINE_RUNNING = EntityDataManager.func_187226_a(EntityMotocarette.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> DRIVER_ID = EntityDataManager.func_187226_a(EntityMotocarette.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> PASSENGER_ID = EntityDataManager.func_187226_a(EntityMotocarette.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> WATER = EntityDataManager.func_187226_a(EntityMotocarette.class, DataSerializers.field_187192_b);
    /**
     * YAW_SYNC carries the server's yaw, which non-driving clients ease toward in func_70636_d.
     */
    private static final DataParameter<Float> YAW_SYNC = EntityDataManager.func_187226_a(EntityMotocarette.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> WHEEL_ROTATION = EntityDataManager.func_187226_a(EntityMotocarette.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> SPEED = EntityDataManager.func_187226_a(EntityMotocarette.class, DataSerializers.field_187193_c);

    // 移动方向同步
    private static final DataParameter<Boolean> MOVING_BACKWARD = EntityDataManager.func_187226_a(EntityMotocarette.class, DataSerializers.field_187198_h);

    // 车顶状态同步
    private static final DataParameter<Boolean> ROOF_OPEN = EntityDataManager.func_187226_a(EntityMotocarette.class, DataSerializers.field_187198_h);

    /**
     * Set on the server each living tick from func_70090_H() or through setInWater, and read by
     * getWaterSpeedModifier, which returns 0.3 when true.
     */
    private boolean vehicleInWater = false;

    /**
     * Order matters: updateVehicleBoundingBox runs before anything reads func_174813_aQ, and the
     * last-sent pose starts as the pose at construction so sendPositionPacket compares against it.
     */
    public EntityMotocarette(World world) {
        super(world);
        this.func_70105_a(COLLISION_WIDTH, COLLISION_HEIGHT);
        // handleMovement reads this back as the step height when it tries a climb.
        this.field_70138_W = STEP_HEIGHT;
        this.field_70125_A = 0f;
        this.func_189654_d(false);
        this.func_70606_j(MAX_HEALTH);

        updateVehicleBoundingBox();
        this.lastSentX = this.field_70165_t;
        this.lastSentY = this.field_70163_u;
        this.lastSentZ = this.field_70161_v;
        this.lastSentYaw = this.field_70177_z;
        this.lastSentPitch = this.field_70125_A;
        this.ramComponent = new RamComponent(this);
        this.vehicleInventory = new InventorySteamVehicle(steamEngine, this);
        // Slots 0 to 14 get the NOT_CRATE filter; slot 15 is the fuel slot that handleRefueling
        // fills.
        for (int i = 0; i < 15; i++) {
            vehicleInventory.setSlotFilter(i, FilterType.NOT_CRATE);
        }
    }

    /**
     * With these defaults (-1 for both seats, false for engine, direction and roof, zero for the
     * numbers) a fresh client sees an empty, stopped vehicle until the server writes new values.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ENGINE_RUNNING, false);
        this.field_70180_af.func_187214_a(DRIVER_ID, -1);
        this.field_70180_af.func_187214_a(PASSENGER_ID, -1);
        this.field_70180_af.func_187214_a(WATER, 0);
        this.field_70180_af.func_187214_a(YAW_SYNC, 0.0f);
        this.field_70180_af.func_187214_a(WHEEL_ROTATION, 0.0f);
        this.field_70180_af.func_187214_a(SPEED, 0.0f);
        this.field_70180_af.func_187214_a(MOVING_BACKWARD, false);
        this.field_70180_af.func_187214_a(ROOF_OPEN, false);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);
    }

    /**
     * Runs for each watched key that changes and copies the new value into the matching field, so
     * client code can read engineRunning, driver, passenger, speed and isMovingBackward directly.
     * A seat id of -1, or one that does not resolve to an EntityPlayer in this world, makes that
     * seat null.
     */
    @Override
    public void func_184206_a(DataParameter<?> key) {
        super.func_184206_a(key);
        if (key.equals(ENGINE_RUNNING)) {
            this.engineRunning = this.field_70180_af.func_187225_a(ENGINE_RUNNING);
        }
        if (key.equals(DRIVER_ID)) {
            int id = this.field_70180_af.func_187225_a(DRIVER_ID);
            if (id != -1) {
                Entity entity = this.field_70170_p.func_73045_a(id);
                this.driver = (entity instanceof EntityPlayer) ? (EntityPlayer) entity : null;
            } else {
                this.driver = null;
            }
        }
        if (key.equals(PASSENGER_ID)) {
            int id = this.field_70180_af.func_187225_a(PASSENGER_ID);
            if (id != -1) {
                Entity entity = this.field_70170_p.func_73045_a(id);
                this.passenger = (entity instanceof EntityPlayer) ? (EntityPlayer) entity : null;
            } else {
                this.passenger = null;
            }
        }
        if (key.equals(SPEED)) {
            this.speed = this.field_70180_af.func_187225_a(SPEED);
        }
        if (key.equals(MOVING_BACKWARD)) {
            this.isMovingBackward = this.field_70180_af.func_187225_a(MOVING_BACKWARD);
        }
    }

    /**
     * Saves yaw, pitch and the engine flag under their own keys, then lets the SteamEngine and the
     * inventory add their entries to the same compound.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74776_a("RotationYaw", this.field_70177_z);
        compound.func_74776_a("RotationPitch", this.field_70125_A);
        compound.func_74757_a("EngineRunning", this.engineRunning);
        steamEngine.writeToNBT(compound);
        if (vehicleInventory != null) vehicleInventory.writeToNBT(compound);
    }

    /**
     * Restores rotation and copies it into field_70126_B and field_70127_C so both pairs match
     * after loading. On the server the water level and engine flag go straight into their watched
     * keys; without an EngineRunning key the flag falls back to whether the loaded SteamEngine is
     * burning.
     */
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("RotationYaw")) {
            this.field_70177_z = compound.func_74760_g("RotationYaw");
            this.field_70126_B = this.field_70177_z;
        }
        if (compound.func_74764_b("RotationPitch")) {
            this.field_70125_A = compound.func_74760_g("RotationPitch");
            this.field_70127_C = this.field_70125_A;
        }
        steamEngine.readFromNBT(compound);
        if (vehicleInventory != null) vehicleInventory.readFromNBT(compound);

        if (!this.field_70170_p.field_72995_K) {
            this.field_70180_af.func_187227_b(WATER, steamEngine.getCurrentWater());
        }

        if (compound.func_74764_b("EngineRunning")) {
            this.engineRunning = compound.func_74767_n("EngineRunning");
            if (!this.field_70170_p.field_72995_K) {
                this.field_70180_af.func_187227_b(ENGINE_RUNNING, this.engineRunning);
            }
        } else {
            boolean burning = steamEngine.isBurning();
            this.engineRunning = burning;
            if (!this.field_70170_p.field_72995_K) {
                this.field_70180_af.func_187227_b(ENGINE_RUNNING, burning);
            }
        }

        // Only the client writes YAW_SYNC here, seeding its easing target with the loaded yaw; on
        // the server func_70636_d writes it every tick.
        if (this.field_70170_p.field_72995_K) {
            this.field_70180_af.func_187227_b(YAW_SYNC, this.field_70177_z);
        }
    }

    /**
     * The driver counts only while its field_70128_L is false and its func_184187_bx() is this
     * vehicle, so a reference left behind after dismounting returns false.
     */
    @Override
    public boolean hasDriver() {
        return this.driver != null && !this.driver.field_70128_L && this.driver.func_184187_bx() == this;
    }

    public boolean hasPassengerPlayer() { return this.passenger != null && !this.passenger.field_70128_L && this.passenger.func_184187_bx() == this; }

    @Override
    public EntityPlayer getDriver() { return this.driver; }

    public EntityPlayer getPassengerPlayer() { return this.passenger; }

    /**
     * Updates the local reference on both sides but writes DRIVER_ID only on the server and only
     * when the id changes; setPassenger does the same with PASSENGER_ID.
     */
    public void setDriver(EntityPlayer player) {
        this.driver = player;
        if (!this.field_70170_p.field_72995_K) {
            int newId = (player != null) ? player.func_145782_y() : -1;
            if (this.field_70180_af.func_187225_a(DRIVER_ID) != newId) this.field_70180_af.func_187227_b(DRIVER_ID, newId);
        }
    }

    public void setPassenger(EntityPlayer player) {
        this.passenger = player;
        if (!this.field_70170_p.field_72995_K) {
            int newId = (player != null) ? player.func_145782_y() : -1;
            if (this.field_70180_af.func_187225_a(PASSENGER_ID) != newId) this.field_70180_af.func_187227_b(PASSENGER_ID, newId);
        }
    }

    public int getLastReceivedPacketId() { return this.lastReceivedPacketId; }

    public void setLastReceivedPacketId(int id) { this.lastReceivedPacketId = id; }

    /**
     * Client only: copies current yaw and pitch into field_70126_B and field_70127_C so the
     * previous and current rotation match.
     */
    public void forceSyncRotation() { if (this.field_70170_p.field_72995_K) { this.field_70126_B = this.field_70177_z; this.field_70127_C = this.field_70125_A; } }

    public void setTargetRotation(float yaw) {}

    /**
     * Returns true until destroyVehicle marks the vehicle destroyed.
     */
    @Override
    public boolean func_70067_L() { return !this.isDestroyed; }

    @Override
    public boolean func_70104_M() { return false; } // 不能被推动

    /**
     * Accepts a new rider only while fewer than two are aboard, matching the driver and passenger
     * seats.
     */
    @Override
    protected boolean func_184219_q(Entity entity) { return this.func_184188_bt().size() < 2; }

    // ===== 车顶逻辑 =====
    public boolean isRoofOpen() { return this.field_70180_af.func_187225_a(ROOF_OPEN); }

    /**
     * On the client this only asks the server to toggle. On the server, with a seated driver, it
     * flips ROOF_OPEN, arms the 15-tick roof timer and plays a sound pitched 1.0 when opening and
     * 0.8 when closing; without a driver the request is ignored.
     */
    public void toggleRoof() {
        if (this.field_70170_p.field_72995_K) {
            // 客户端发送切换请求
            PacketHandler.INSTANCE.sendToServer(new PacketToggleRoof(this.func_145782_y()));
            return;
        }
        if (!hasDriver()) return;
        boolean newState = !this.field_70180_af.func_187225_a(ROOF_OPEN);
        this.field_70180_af.func_187227_b(ROOF_OPEN, newState);
        this.roofTargetOpen = newState;
        this.roofAnimTimer = ROOF_ANIM_TICKS;
        // 播放音效
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
            net.minecraft.init.SoundEvents.field_187715_dR,
            net.minecraft.util.SoundCategory.BLOCKS, 0.8f, newState ? 1.0f : 0.8f);
    }

    // ===== 乘客位置计算（倾斜） =====
    // 返回 [deltaY, deltaForward]
    private float[] computePassengerTiltOffset() {
        // Rotates the seat point (SEAT_FORWARD, SEAT_HEIGHT) by the tilt and returns how far it
        // moved. SEAT_HEIGHT is func_70042_X() + 0.1 = 0.6. Example: climbTilt 0.8 gives 12
        // degrees, cos 0.978 and sin 0.208, so the seat goes from (-0.3, 0.6) to about (-0.418,
        // 0.524) and the result is [-0.076, -0.118].
        final float SEAT_HEIGHT = (float) func_70042_X() + 0.1f;
        final float SEAT_FORWARD = -0.3f;

        float tiltDeg = getClimbTilt() * VISUAL_TILT_DEGREES;
        float tiltRad = (float) Math.toRadians(tiltDeg);
        float cos = (float) Math.cos(tiltRad);
        float sin = (float) Math.sin(tiltRad);

        // 旋转后的水平偏移（相对车辆中心）
        float newForward = SEAT_FORWARD * cos - SEAT_HEIGHT * sin;
        float newHeight = SEAT_FORWARD * sin + SEAT_HEIGHT * cos;

        // 返回相对于标准座位高度的偏移量
        return new float[]{newHeight - SEAT_HEIGHT, newForward - SEAT_FORWARD};
    }

    /**
     * Applies a climb state received from the server; the old tilt is saved first so
     * getInterpolatedClimbTilt can blend the two.
     */
    public void setSyncClimbState(float tilt, float progress) {
        this.prevClimbTilt = this.climbTilt;
        this.climbTilt = tilt;
        this.climbProgress = progress;
    }

    /**
     * Server-only broadcast of tilt and progress to every client tracking this vehicle;
     * handleMovement calls it on each animation tick and once more at the end so clients return to
     * level.
     */
    private void sendClimbStatePacket() {
        if (this.field_70170_p.field_72995_K) {
            return;
        }

        PacketHandler.INSTANCE.sendToAllTracking(
            new PacketSyncClimbState(this.func_145782_y(), climbTilt, climbProgress),
            this
        );
    }

    /**
     * Places each rider from the vehicle's position and yaw: the driver 0.3 behind centre and 0.27
     * to the side, any other rider 0.7 ahead on the centre line, both at func_70042_X() + 0.1 plus
     * the smoothed tilt shift. Riders failing func_184196_w are left where they are.
     */
    @Override
    public void func_184232_k(Entity entity) {
        if (!this.func_184196_w(entity)) {
            return;
        }
        double forwardOffset, sideOffset, heightOffset;
        if (entity == this.driver) {
            forwardOffset = -0.3 + this.passengerTiltOffsetFwd;
            sideOffset = 0.27;
            heightOffset = this.func_70042_X() + 0.1f + this.passengerTiltOffsetY;
        } else {
            forwardOffset = 0.7 + this.passengerTiltOffsetFwd;
            sideOffset = 0.0;
            heightOffset = this.func_70042_X() + 0.1f + this.passengerTiltOffsetY;
        }

        // Rotates the local (forward, side) offset by yaw: at yaw 0 the driver lands at x + 0.27,
        // z − 0.3; at yaw 90 the driver lands at x + 0.3, z + 0.27.
        double angle = Math.toRadians(this.field_70177_z);
        double offsetX = -Math.sin(angle) * forwardOffset + Math.cos(angle) * sideOffset;
        double offsetZ = Math.cos(angle) * forwardOffset + Math.sin(angle) * sideOffset;
        entity.func_70107_b(this.field_70165_t + offsetX, this.field_70163_u + heightOffset + entity.func_70033_W(), this.field_70161_v + offsetZ);
    }

    /**
     * Clears whichever seat the leaving entity held before the superclass removes it, then puts
     * players beside the vehicle; at yaw 0 the exit point is 0.9 toward −x and 1.0 above the
     * vehicle's y.
     */
    @Override
    public void func_184225_p(Entity entity) {
        if (entity == this.driver) setDriver(null);
        if (entity == this.passenger) setPassenger(null);
        super.func_184225_p(entity);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            player.field_70145_X = false;
            double sideOffset = EXIT_SIDE_OFFSET;
            double heightOffset = 1.0;
            double angle = Math.toRadians(this.field_70177_z);
            double rightX = Math.cos(angle);
            double rightZ = Math.sin(angle);
            double exitX = this.field_70165_t + rightX * sideOffset;
            double exitY = this.field_70163_u + heightOffset;
            double exitZ = this.field_70161_v + rightZ * sideOffset;
            player.func_70107_b(exitX, exitY, exitZ);
        }
    }

    /**
     * The driver is the only controlling rider; func_184179_bs forwards here.
     */
    public EntityPlayer getControllingPassenger() { return this.driver; }

    public boolean canRiderInteract() { return true; }

    /**
     * Base seat height used by both computePassengerTiltOffset and func_184232_k.
     */
    @Override
    public double func_70042_X() { return 0.5D; }

    /**
     * Client and server take different paths. The client returns true to claim the click and sends
     * a packet for refuel items or mounting instead of acting; sneaking while not riding and
     * holding the wrench do nothing there. The server acts only for the main hand: sneaking while
     * not riding opens GUI 3 with this entity id as the first coordinate, refuel items go to
     * handleRefueling, the wrench returns false and anyone not riding tries to mount.
     */
    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        ItemStack heldItem = player.func_184586_b(hand);
        if (this.field_70170_p.field_72995_K) {
            if (player.func_70093_af() && !player.func_184218_aH()) return true;
            if (!heldItem.func_190926_b() && isRefuelItem(heldItem)) { PacketHandler.INSTANCE.sendToServer(new PacketRefuelMotocarette(func_145782_y(), hand)); return true; }
            if (!heldItem.func_190926_b() && heldItem.func_77973_b() == InitItems.WRENCH) return true;
            if (!player.func_184218_aH()) { PacketHandler.INSTANCE.sendToServer(new PacketMountMotocarette(func_145782_y())); return true; }
            return false;
        }

        if (hand != EnumHand.MAIN_HAND) return false;

        if (player.func_70093_af() && !player.func_184218_aH()) {
            player.openGui(Main.instance, 3, this.field_70170_p, this.func_145782_y(), 0, 0);
            return true;
        }

        if (!heldItem.func_190926_b() && isRefuelItem(heldItem)) return handleRefueling(player, heldItem, hand);
        if (!heldItem.func_190926_b() && heldItem.func_77973_b() == InitItems.WRENCH) return false;
        if (!player.func_184218_aH()) return handleMounting(player);
        return false;
    }

    /**
     * Fills the driver seat first, then the passenger seat, and records a seat only if the ride
     * call succeeds. A destroyed vehicle, a player already riding this one and a full vehicle all
     * return false.
     */
    public boolean handleMounting(EntityPlayer player) {
        if (this.isDestroyed) return false;
        if (player.func_184218_aH() && player.func_184187_bx() == this) return false;

        if (this.driver == null) {
            boolean success = player.func_184220_m(this);
            if (success) setDriver(player);
            return success;
        } else if (this.passenger == null) {
            boolean success = player.func_184220_m(this);
            if (success) setPassenger(player);
            return success;
        } else {
            return false;
        }
    }

    /**
     * Items.field_151131_as fills the boiler; anything SteamEngine.isFuel accepts goes to the fuel
     * slot.
     */
    private boolean isRefuelItem(ItemStack stack) { return stack.func_77973_b() == Items.field_151131_as || SteamEngine.isFuel(stack); }

    /**
     * Each Items.field_151131_as adds up to 1000 water, capped at the free room, so with 400 free
     * it adds 400; a full boiler still returns true and consumes nothing. Unless field_75098_d is
     * set, a single held item is swapped for Items.field_151133_ar, while from a larger stack one
     * is taken and an Items.field_151133_ar stack goes to the inventory or is dropped.
     */
    public boolean handleRefueling(EntityPlayer player, ItemStack stack, EnumHand hand) {
        Item item = stack.func_77973_b();
        if (item == Items.field_151131_as) {
            if (steamEngine.getCurrentWater() >= steamEngine.getMaxWater()) return true;
            int added = Math.min(1000, steamEngine.getMaxWater() - steamEngine.getCurrentWater());
            steamEngine.addWater(added);
            this.field_70180_af.func_187227_b(WATER, steamEngine.getCurrentWater());
            if (player.field_71070_bA instanceof ContainerSteamVehicle) ((ContainerSteamVehicle) player.field_71070_bA).func_75142_b();
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0f, 1.0f);
            if (!player.field_71075_bZ.field_75098_d) {
                if (stack.func_190916_E() == 1) player.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
                else { stack.func_190918_g(1); if (!player.field_71071_by.func_70441_a(new ItemStack(Items.field_151133_ar))) player.func_71019_a(new ItemStack(Items.field_151133_ar), false); }
            }
            return true;
        }
        // Fuel goes into slot 15: an empty slot takes a copy of the whole held stack, which is
        // then set to zero; a stack matched by func_179545_c is topped up to its max, so 60 of 64
        // plus a held 10 moves 4 and leaves 6. Any other item in the slot, or a full slot, falls
        // through to false.
        if (SteamEngine.isFuel(stack)) { ItemStack fuelSlot = vehicleInventory.func_70301_a(15); if (fuelSlot.func_190926_b()) { vehicleInventory.func_70299_a(15, stack.func_77946_l()); stack.func_190920_e(0); return true; } else if (ItemStack.func_179545_c(fuelSlot, stack) && fuelSlot.func_190916_E() < fuelSlot.func_77976_d()) { int move = Math.min(stack.func_190916_E(), fuelSlot.func_77976_d() - fuelSlot.func_190916_E()); fuelSlot.func_190917_f(move); stack.func_190918_g(move); return true; } }
        return false;
    }

    // ===== 引擎控制 =====
    public void startEngine() {
        // Nothing happens without a seated driver, even on the client, which only forwards the
        // request. The server ignores it while running or starting; if steamEngine.canStart()
        // fails it shows the driver the boiler message when water is at or below zero and the fuel
        // message otherwise; else it starts the 80-tick countdown that func_70636_d finishes.
        if (this.isDestroyed) return;
        if (!hasDriver()) return;

        if (this.field_70170_p.field_72995_K) {
            PacketHandler.INSTANCE.sendToServer(new PacketToggleMotocaretteEngine(this.func_145782_y(), true));
            return;
        }

        if (engineRunning || isStartingEngine) return;
        if (!steamEngine.canStart()) {
            String key = steamEngine.getCurrentWater() <= 0 ? "weapon.message.boiler_empty" : "weapon.message.no_fuel";
            if (hasDriver()) this.driver.func_146105_b(new TextComponentString(I18n.func_74838_a(key)), true);
            return;
        }

        isStartingEngine = true;
        engineStartTimer = ENGINE_START_DELAY;
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
            SoundEvents.field_187643_bs, SoundCategory.NEUTRAL, 1.5f, 1f);
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
            InitSounds.SE_ON, SoundCategory.NEUTRAL, 1f, 1f);
    }

    /**
     * A stop during the countdown only cancels it. A running engine stops at once: the flag and
     * ENGINE_RUNNING go false, the SteamEngine stops burning, and speed, drive keys and the x and
     * z motion fields are zeroed, so the vehicle halts instead of coasting.
     */
    public void stopEngine() {
        if (this.isDestroyed) return;
        if (!hasDriver()) return;

        if (this.field_70170_p.field_72995_K) {
            PacketHandler.INSTANCE.sendToServer(new PacketToggleMotocaretteEngine(this.func_145782_y(), false));
            return;
        }

        if (isStartingEngine) {
            isStartingEngine = false;
            engineStartTimer = 0;
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 0.8f, 0.8f);
            return;
        }

        if (!engineRunning) return;
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
            SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 0.8f, 0.8f);
        engineRunning = false;
        this.field_70180_af.func_187227_b(ENGINE_RUNNING, false);
        steamEngine.setBurning(false);
        this.speed = 0.0f;
        resetControls();
        this.field_70159_w = 0.0; this.field_70179_y = 0.0;
    }

    /**
     * No-op when unchanged; on the server it also writes ENGINE_RUNNING and sets the SteamEngine
     * burning to match, while a client changes only its local flag.
     */
    public void setEngineRunning(boolean running) {
        if (this.engineRunning == running) return;
        this.engineRunning = running;
        if (!this.field_70170_p.field_72995_K) {
            this.field_70180_af.func_187227_b(ENGINE_RUNNING, running);
            steamEngine.setBurning(running);
        }
    }

    public boolean isEngineRunning() { return engineRunning; }

    public void setWPressed(boolean pressed) { this.wPressed = pressed; }
    public void setSPressed(boolean pressed) { this.sPressed = pressed; }
    public void setAPressed(boolean pressed) { this.aPressed = pressed; }
    public void setDPressed(boolean pressed) { this.dPressed = pressed; }
    public boolean isWPressed() { return wPressed; }
    public boolean isSPressed() { return sPressed; }
    public boolean isAPressed() { return aPressed; }
    public boolean isDPressed() { return dPressed; }

    /**
     * Also called by stopEngine, so no key stays held after the engine stops.
     */
    public void resetControls() {
        this.wPressed = false; this.sPressed = false; this.aPressed = false; this.dPressed = false;
    }

    /**
     * Clients read the synced SPEED and MOVING_BACKWARD values here rather than the local fields.
     */
    public float getCurrentSpeed() { return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(SPEED) : speed; }

    public boolean isMovingBackward() { return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(MOVING_BACKWARD) : this.isMovingBackward; }

    /**
     * Empty override, so this call has no effect on the vehicle.
     */
    @Override
    public void func_70015_d(int seconds) {}

    /**
     * Drive step with a seated driver; without one the superclass handles it. With the engine off
     * the vehicle coasts down by 0.06 per tick. In NORMAL the keys set speed and yaw; in CLIMBING
     * or REVERSING input is ignored and handleMovement plays the animation. On the client each
     * call ends by offering the pose to sendPositionPacket.
     */
    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        if (isDestroyed) return;
        if (hasDriver()) {
            if (!engineRunning) {
                speed = Math.max(speed - 0.06f, 0.0f);
                handleMovement();
                if (this.field_70170_p.field_72995_K) sendPositionPacket();
                return;
            }

            // 输入状态
            boolean wantsToMoveForward = wPressed;
            boolean wantsToMoveBackward = sPressed;
            boolean wantsToTurnLeft = aPressed;
            boolean wantsToTurnRight = dPressed;

            if (tankState == TankState.NORMAL) {
                // Both W and S, or neither, falls to the coast branch. Pressing against the
                // current direction first brakes by 0.06 per tick, and isMovingBackward flips only
                // once speed is 0.01 or less, so this method never reverses direction at speed.
                if (wantsToMoveForward && !wantsToMoveBackward) {
                    if (isMovingBackward && speed > 0.01f) {
                        speed = Math.max(speed - 0.06f, 0.0f);
                    } else {
                        float targetSpeed = MAX_SPEED_FORWARD;
                        if (wantsToTurnLeft || wantsToTurnRight) targetSpeed *= 0.8f;
                        targetSpeed *= getSurfaceSpeedModifier();
                        // Speed rises by ACCELERATION but is clamped to the target, so rolling
                        // onto soft ground cuts the speed to the lower target on the next tick.
                        speed = Math.min(speed + ACCELERATION, targetSpeed);
                        isMovingBackward = false;
                    }
                } else if (wantsToMoveBackward && !wantsToMoveForward) {
                    if (!isMovingBackward && speed > 0.01f) {
                        speed = Math.max(speed - 0.06f, 0.0f);
                    } else {
                        // Reverse targets 0.15, so turning on soft ground gives 0.15 × 0.8 × 0.6 =
                        // 0.072 before the snow factor.
                        float targetSpeed = MAX_SPEED_BACKWARD;
                        if (wantsToTurnLeft || wantsToTurnRight) targetSpeed *= 0.8f;
                        targetSpeed *= getSurfaceSpeedModifier();
                        speed = Math.min(speed + ACCELERATION, targetSpeed);
                        isMovingBackward = true;
                    }
                } else {
                    // No single direction held: coast down by DECELERATION, 0.03 per tick.
                    speed = Math.max(speed - DECELERATION, 0.0f);
                }

                // 转向处理
                float rotation = 0.0f;
                boolean isMoving = Math.abs(speed) > 0.01f;
                boolean wantsTurn = wantsToTurnLeft || wantsToTurnRight;

                // Turning needs speed above 0.01, so the vehicle cannot spin in place. The rate
                // grows linearly with speed: at 0.35 the ratio is 0.5 and the turn is 2.0 × (0.3 +
                // 0.7 × 0.5) = 1.3 degrees per tick, negative for left.
                if (wantsTurn && isMoving) {
                    float speedRatio = Math.min(Math.abs(speed) / MAX_SPEED_FORWARD, 1.0f);
                    float turnSpeed = TURN_SPEED * (MIN_TURN_RATIO + (1.0f - MIN_TURN_RATIO) * speedRatio);
                    rotation = wantsToTurnLeft ? -turnSpeed : turnSpeed;
                    if (isMovingBackward) {
                        rotation = -rotation; // 后退时反向转向
                    }
                }

                if (rotation != 0.0f) {
                    this.field_70177_z = MathHelper.func_76142_g(this.field_70177_z + rotation);
                }
            }

            handleMovement();
            if (this.field_70170_p.field_72995_K) sendPositionPacket();
        } else {
            super.func_191986_a(strafe, vertical, forward);
        }
    }

    /**
     * On the server, when the vehicle enters the world, the previous rotation is aligned with the
     * current one, YAW_SYNC is seeded and a full-state packet goes to every tracking client.
     */
    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        if (!this.field_70170_p.field_72995_K) {
            this.field_70126_B = this.field_70177_z; this.field_70127_C = this.field_70125_A;
            this.field_70180_af.func_187227_b(YAW_SYNC, this.field_70177_z);
            PacketHandler.INSTANCE.sendToAllTracking(new PacketSyncMotocaretteFullState(this), this);
        }
    }

    // 坦克式移动处理
    private void handleMovement() {
        // Bounce-back animation after hitting a wall: x and z ease from start to target over
        // REVERSE_DURATION ticks while the tilt rises to 0.6 at the midpoint and falls back, with
        // the opposite sign to a climb in the same direction. Gravity and ground checks are
        // skipped while it runs.
        if (tankState == TankState.REVERSING) {
            stateTimer--;
            // With 6 ticks: stateTimer 5 after the decrement gives progress 1/6, stateTimer 3
            // gives 0.5 and the tilt peak, stateTimer 0 gives 1.0 and ends the state.
            float progress = 1.0f - (stateTimer / (float) REVERSE_DURATION);
            float easeProgress = easeInOut(progress);

            // 后退时倾斜
            float tiltPeak = 0.6f;
            float tiltProgress = 1.0f - Math.abs(progress - 0.5f) * 2;
            float targetTilt = tiltProgress * tiltPeak;
            climbTilt = isMovingBackward ? targetTilt : -targetTilt;
            climbProgress = progress;
            sendClimbStatePacket();

            double newX = reverseStartX + (reverseTargetX - reverseStartX) * easeProgress;
            double newZ = reverseStartZ + (reverseTargetZ - reverseStartZ) * easeProgress;
            this.field_70165_t = newX;
            this.field_70161_v = newZ;
            // Writing the fields alone does not move the box; func_70107_b repositions the entity
            // and the override below also rebuilds vehicleBoundingBox.
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);

            if (stateTimer <= 0) {
                tankState = TankState.NORMAL;
                climbTilt = 0.0f;
                climbProgress = 0.0f;
                sendClimbStatePacket();
            }

            updateVehicleBoundingBox();
            return;
        }

        // One-step climb: y eases from climbStartY to climbTargetY over 8 ticks, tilt peaking at
        // 0.8 at the midpoint. Example: stateTimer 6 gives progress 0.25, eased 0.125, tilt 0.8 ×
        // 0.5 = 0.4.
        if (tankState == TankState.CLIMBING) {
            stateTimer--;
            climbProgress = 1.0f - (stateTimer / (float) CLIMB_ANIMATION_DURATION);
            float easeProgress = easeInOut(climbProgress);

            // 计算倾斜角度（坦克爬坡时向后仰）
            // 在动画期间添加倾斜效果
            float tiltPeak = 0.8f;
            float tiltProgress = 1.0f - Math.abs(climbProgress - 0.5f) * 2;
            float targetTilt = tiltProgress * tiltPeak;

            // 后退时反向倾斜
            climbTilt = isMovingBackward ? -targetTilt : targetTilt;

            sendClimbStatePacket();

            double newY = climbStartY + (climbTargetY - climbStartY) * easeProgress;
            this.field_70163_u = newY;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);

            if (stateTimer <= 0) {
                tankState = TankState.NORMAL;
                climbTilt = 0.0f;
                climbProgress = 0.0f;

                sendClimbStatePacket();
            }

            updateVehicleBoundingBox();
            return;
        }

        // Normal drive: at yaw 0 forward motion is +z and at yaw 90 it is −x. The step is applied
        // first and undone if the moved box collides per TerrainRules.collidesWithSolidBlock.
        if (speed > 0.01f) {
            double rad = Math.toRadians(this.field_70177_z);
            // 移动方向：前进为1，后退为-1
            float moveDirection = isMovingBackward ? -1.0f : 1.0f;
            double moveX = -Math.sin(rad) * moveDirection * speed;
            double moveZ = Math.cos(rad) * moveDirection * speed;
            this.field_70159_w = moveX;
            this.field_70179_y = moveZ;

            double startX = field_70165_t, startY = field_70163_u, startZ = field_70161_v;
            this.field_70165_t += moveX; this.field_70161_v += moveZ;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);

            if (TerrainRules.collidesWithSolidBlock(this.field_70170_p, func_174813_aQ())) {
                this.field_70165_t = startX; this.field_70161_v = startZ;
                func_70107_b(field_70165_t, field_70163_u, field_70161_v);

                // Only a grounded vehicle tries to climb; an airborne one that hits a block is
                // just put back with its speed kept. Two poses are probed, one step up in place
                // and one step up plus one more move ahead, and both must be free. Each probe
                // restores what it changed, so the vehicle is back at the start before the state
                // is chosen.
                if (this.field_70122_E) {
                    double targetHeight = startY + this.field_70138_W;
                    double savedY = this.field_70163_u;
                    this.field_70163_u = targetHeight;
                    func_70107_b(field_70165_t, field_70163_u, field_70161_v);

                    boolean canMoveUp = !TerrainRules.collidesWithSolidBlock(this.field_70170_p, func_174813_aQ());
                    boolean canMoveForward = false;

                    if (canMoveUp) {
                        // 测试前进方向
                        double savedX = this.field_70165_t;
                        double savedZ = this.field_70161_v;
                        this.field_70165_t += moveX; this.field_70161_v += moveZ;
                        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                        canMoveForward = !TerrainRules.collidesWithSolidBlock(this.field_70170_p, func_174813_aQ());
                        this.field_70165_t = savedX; this.field_70161_v = savedZ;
                        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                    }

                    this.field_70163_u = savedY;
                    func_70107_b(field_70165_t, field_70163_u, field_70161_v);

                    // Free above and ahead starts CLIMBING toward startY plus the step height;
                    // otherwise REVERSING heads half a move step back and speed drops to zero.
                    // Example: speed 0.4 at yaw 0 gives moveZ 0.4 and a bounce target 0.2 behind
                    // the start on z.
                    if (canMoveUp && canMoveForward) {
                        tankState = TankState.CLIMBING;
                        stateTimer = CLIMB_ANIMATION_DURATION;
                        climbTargetY = targetHeight;
                        climbStartY = startY;
                        climbTilt = 0.0f;
                        climbProgress = 0.0f;
                        sendClimbStatePacket();
                    } else {
                        // 撞墙后退
                        tankState = TankState.REVERSING;
                        stateTimer = REVERSE_DURATION;
                        reverseStartX = startX; reverseStartZ = startZ;
                        reverseTargetX = startX - moveX * 0.5;
                        reverseTargetZ = startZ - moveZ * 0.5;
                        climbTilt = 0.0f;
                        climbProgress = 0.0f;
                        speed = 0.0f;
                        sendClimbStatePacket();
                    }
                }
            }
        } else {
            this.field_70159_w = 0.0; this.field_70179_y = 0.0;
        }

        // 重力处理（仅在正常状态时）
        if (!this.field_70122_E && tankState == TankState.NORMAL) {
            // Gravity in NORMAL only: subtract 0.12, then keep 98%, so the first airborne tick
            // from rest falls 0.1176. The −2.0 limit is applied after the move, so it bounds the
            // velocity carried into later ticks.
            this.field_70181_x -= 0.12; this.field_70181_x *= 0.98;
            this.field_70163_u += this.field_70181_x;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            if (this.field_70181_x < -2.0) this.field_70181_x = -2.0;
        }

        // updateGroundState sets field_70122_E for the next tick, and the box is rebuilt last so
        // it matches any snap made there.
        updateGroundState();
        updateVehicleBoundingBox();
    }

    /**
     * Contact is tested with the box shifted 0.2 down and widened 0.1 on x and z. On contact
     * field_70181_x and field_70143_R are zeroed, and on landing, or when y sits more than 0.1
     * below the box bottom, the vehicle snaps to findExactGroundHeight if that lies between 0.01
     * and 1.0 away. A box shifted 0.2 up cancels upward field_70181_x under a ceiling.
     */
    private void updateGroundState() {
        AxisAlignedBB groundCheckBox = func_174813_aQ().func_72317_d(0, -0.2, 0).func_72314_b(0.1, 0, 0.1);
        boolean wasOnGround = this.field_70122_E;
        this.field_70122_E = TerrainRules.collidesWithSolidBlock(this.field_70170_p, groundCheckBox);
        if (this.field_70122_E) {
            this.field_70181_x = 0.0; this.field_70143_R = 0.0f;
            if (!wasOnGround || this.field_70163_u < func_174813_aQ().field_72338_b - 0.1) {
                double groundY = findExactGroundHeight();
                if (groundY > -Double.MAX_VALUE) {
                    double currentBottom = func_174813_aQ().field_72338_b;
                    double difference = groundY - currentBottom;
                    if (Math.abs(difference) < 1.0 && Math.abs(difference) > 0.01) {
                        this.field_70163_u += difference;
                        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                    }
                }
            }
        }
        AxisAlignedBB headBox = func_174813_aQ().func_72317_d(0, 0.2, 0).func_72314_b(0.1, 0, 0.1);
        if (TerrainRules.collidesWithSolidBlock(this.field_70170_p, headBox) && this.field_70181_x > 0.0) this.field_70181_x = 0.0;
    }

    /**
     * Scans each block column under the box, inset 0.1 from its edges, from the bottom's block
     * down through three more. In each column only the first non-air block counts, and its
     * collision-box top is kept if it is the highest so far and at most 1.5 above the box bottom.
     * With no such top the result stays −Double.MAX_VALUE, which callers treat as no ground.
     */
    private double findExactGroundHeight() {
        AxisAlignedBB box = func_174813_aQ();
        int minX = MathHelper.func_76128_c(box.field_72340_a + 0.1);
        int maxX = MathHelper.func_76143_f(box.field_72336_d - 0.1);
        int minZ = MathHelper.func_76128_c(box.field_72339_c + 0.1);
        int maxZ = MathHelper.func_76143_f(box.field_72334_f - 0.1);
        int startY = MathHelper.func_76128_c(box.field_72338_b);
        double highestGround = -Double.MAX_VALUE;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                for (int y = startY; y >= startY - 3; y--) {
                    pos.func_181079_c(x, y, z);
                    IBlockState state = this.field_70170_p.func_180495_p(pos);
                    if (state.func_177230_c().isAir(state, this.field_70170_p, pos)) continue;

                    AxisAlignedBB blockBox = state.func_185890_d(this.field_70170_p, pos);
                    if (blockBox != null) {
                        double blockTop = pos.func_177956_o() + blockBox.field_72337_e;
                        if (blockTop > highestGround && blockTop <= box.field_72338_b + 1.5) {
                            highestGround = blockTop;
                        }
                    }
                    break;
                }
            }
        }
        return highestGround;
    }

    /**
     * Quadratic ease in and out over 0 to 1, continuous at 0.5: 0.25 maps to 0.125, 0.5 to 0.5 and
     * 0.75 to 0.875.
     */
    private float easeInOut(float t) { return t < 0.5f ? 2.0f * t * t : 1.0f - (float) Math.pow(-2.0f * t + 2.0f, 2.0) / 2.0f; }

    /**
     * Scans every block position the box touches, rounded outward, and returns false as soon as
     * one is BlockLeaves; only when none is does the superclass decide.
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
        for (int x = minX; x <= maxX; x++) for (int y = minY; y <= maxY; y++) for (int z = minZ; z <= maxZ; z++) { pos.func_181079_c(x, y, z); if (this.field_70170_p.func_180495_p(pos).func_177230_c() instanceof BlockLeaves) return false; }
        return super.func_70094_T();
    }

    /**
     * Vehicle box: 0.75 either side of the position on x and z, and 1.5 up from its y.
     */
    private void updateVehicleBoundingBox() {
        this.vehicleBoundingBox = new AxisAlignedBB(
            this.field_70165_t - COLLISION_OFFSET, this.field_70163_u, this.field_70161_v - COLLISION_OFFSET,
            this.field_70165_t + COLLISION_OFFSET, this.field_70163_u + COLLISION_HEIGHT, this.field_70161_v + COLLISION_OFFSET);
    }

    /**
     * Returns the cached box, or builds an identical one if the cache is still null.
     */
    @Override
    public AxisAlignedBB func_174813_aQ() { if (vehicleBoundingBox != null) return vehicleBoundingBox; return new AxisAlignedBB(this.field_70165_t - COLLISION_OFFSET, this.field_70163_u, this.field_70161_v - COLLISION_OFFSET, this.field_70165_t + COLLISION_OFFSET, this.field_70163_u + COLLISION_HEIGHT, this.field_70161_v + COLLISION_OFFSET); }

    public AxisAlignedBB func_70046_E() { return func_174813_aQ(); }

    /**
     * Every position set also rebuilds the cached box, which is why handleMovement and the ground
     * code call func_70107_b after writing the position fields directly.
     */
    @Override
    public void func_70107_b(double x, double y, double z) { super.func_70107_b(x, y, z); updateVehicleBoundingBox(); }

    /**
     * A box set from outside replaces the cache until the next position set rebuilds it.
     */
    @Override
    public void func_174826_a(AxisAlignedBB bb) { super.func_174826_a(bb); this.vehicleBoundingBox = bb; }

    /**
     * After the superclass move, a grounded vehicle on the server samples the blocks 0.1 under its
     * four corners at ±0.55. If any has a collision box shorter than 0.9, the vehicle moves to the
     * highest corner top when that is between 0.01 and 0.6 away; a half-height top 0.5 above the
     * box bottom lifts it by 0.5.
     */
    @Override
    public void func_70091_d(MoverType type, double x, double y, double z) {
        super.func_70091_d(type, x, y, z);
        if (this.field_70122_E && !this.field_70170_p.field_72995_K) {
            double highestPoint = -Double.MAX_VALUE; boolean foundSlab = false;
            double[] xOffsets = { -0.55, 0.55 }; double[] zOffsets = { -0.55, 0.55 };
            for (double xOffset : xOffsets) for (double zOffset : zOffsets) {
                BlockPos cornerPos = new BlockPos(this.field_70165_t + xOffset, this.field_70163_u - 0.1, this.field_70161_v + zOffset);
                IBlockState cornerState = this.field_70170_p.func_180495_p(cornerPos);
                if (cornerState.func_177230_c().isAir(cornerState, this.field_70170_p, cornerPos)) continue;
                AxisAlignedBB blockBox = cornerState.func_185890_d(this.field_70170_p, cornerPos);
                if (blockBox != null) {
                    double blockTop = cornerPos.func_177956_o() + blockBox.field_72337_e;
                    if (blockTop > highestPoint) highestPoint = blockTop;
                    if (blockBox.field_72337_e < 0.9) foundSlab = true;
                }
            }
            if (foundSlab && highestPoint > -Double.MAX_VALUE) {
                double currentBottom = func_174813_aQ().field_72338_b;
                double diff = highestPoint - currentBottom;
                if (Math.abs(diff) > 0.01 && Math.abs(diff) < 0.6) {
                    this.field_70163_u += diff; func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                }
            }
        }
        updateVehicleBoundingBox();
    }

    /**
     * Damage is filtered by source: EntityCannonAmmo at full amount, sources with func_94541_c()
     * at 70% (20 becomes 14) except the three constants on the next line, which are refused, an
     * EntityTank attacker at full amount with an impact sound pitched 0.6 to 0.9, and
     * EntityRifleBullet at 40%. Every other source returns false. Each accepting branch destroys
     * the vehicle once health reaches zero.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (isDestroyed) return false;
        if (source.func_76364_f() instanceof EntityCannonAmmo) {
            boolean damaged = super.func_70097_a(source, amount);
            if (damaged && func_110143_aJ() <= 0.0f && !isDestroyed) destroyVehicle();
            return damaged;
        }
        if (source.func_94541_c()) {
            if (source != DamageSource.field_76376_m && source != DamageSource.field_82727_n && source != DamageSource.field_188407_q) {
                boolean damaged = super.func_70097_a(source, amount * 0.7f);
                if (damaged && func_110143_aJ() <= 0.0f && !isDestroyed) destroyVehicle();
                return damaged;
            }
            return false;
        }
        if (source.func_76346_g() instanceof EntityTank) {
            if (!this.field_70170_p.field_72995_K) this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187602_cF, SoundCategory.NEUTRAL, 1.0f, 0.6f + this.field_70146_Z.nextFloat() * 0.3f);
            boolean damaged = super.func_70097_a(source, amount);
            if (damaged && func_110143_aJ() <= 0.0f && !isDestroyed) destroyVehicle();
            return damaged;
        }
        if (source.func_76364_f() instanceof EntityRifleBullet) {
            boolean damaged = super.func_70097_a(source, amount * 0.4f);
            if (damaged && func_110143_aJ() <= 0.0f && !isDestroyed) destroyVehicle();
            return damaged;
        }
        if (source == DamageSource.field_76379_h || source == DamageSource.field_76369_e || source == DamageSource.field_76366_f || source == DamageSource.field_76367_g || source == DamageSource.field_76368_d || source == DamageSource.field_82729_p || source == DamageSource.field_76371_c || source == DamageSource.field_76370_b || source == DamageSource.field_190095_e) return false;
        if (source == DamageSource.field_76376_m || source == DamageSource.field_82727_n || source == DamageSource.field_188407_q) return false;
        if (source.func_76364_f() instanceof EntityArrow) return false;
        if (source.func_76346_g() instanceof EntityPlayer) return false;
        if (source.func_76364_f() instanceof EntityLivingBase && !(source.func_76364_f() instanceof EntityPlayer)) return false;
        return false;
    }

    /**
     * Server only and at most once: ejects living riders, clears both seats, runs an Explosion of
     * size 0.5 at the position, plays a sound, spawns the wreckage turned 180 degrees from the
     * vehicle's yaw, clears and drops the ram component and finally calls func_70106_y. A failed
     * wreckage spawn is logged and does not stop the removal.
     */
    private void destroyVehicle() {
        if (isDestroyed || this.field_70170_p.field_72995_K) return;
        this.isDestroyed = true;
        if (driver != null && !driver.field_70128_L) { driver.func_184224_h(false); driver.func_184210_p(); }
        if (passenger != null && !passenger.field_70128_L) { passenger.func_184224_h(false); passenger.func_184210_p(); }
        setDriver(null); setPassenger(null);
        Explosion explosion = new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.5f, false, false);
        explosion.func_77278_a();
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.NEUTRAL, 0.8f, 0.5f + this.field_70146_Z.nextFloat() * 0.5f);
        try {
            EntityMotocaretteWreckage wreckage = new EntityMotocaretteWreckage(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z + 180.0F);
            if (wreckage != null && !this.field_70170_p.field_72995_K) this.field_70170_p.func_72838_d(wreckage);
        } catch (Exception e) { System.err.println("[IM] Failed to spawn motocarette wreckage: " + e.getMessage()); e.printStackTrace(); }
        if (ramComponent != null) { try { ramComponent.clear(); } catch (Exception e) {} ramComponent = null; }
        func_70106_y();
    }

    /**
     * These overrides refuse every PotionEffect, and the void ones here leave the vehicle
     * unchanged.
     */
    @Override public boolean func_70687_e(PotionEffect effect) { return false; }
    @Override public void func_70690_d(PotionEffect effect) {}
    @Override public void func_70024_g(double x, double y, double z) {}
    @Override public void func_70653_a(Entity entity, float strength, double xRatio, double zRatio) {}
    @Override public boolean func_96092_aw() { return false; }
    @Override public boolean func_70617_f_() { return false; }
    /**
     * Caps the fall distance at 5 and always passes a multiplier of 0 to the superclass.
     */
    @Override public void func_180430_e(float distance, float damageMultiplier) { distance = Math.min(distance, 5.0f); super.func_180430_e(distance, 0); }
    /**
     * Calls func_70106_y directly instead of the superclass.
     */
    @Override public void func_174812_G() { func_70106_y(); }
    @Override public boolean func_180427_aV() { return false; }

    /**
     * Per-tick order: server engine tick with ignition, fuel-out and water-out sounds; the start
     * countdown, which returns early until it ends; running and movement sounds; seat id sync and
     * dropping riders who left; ram update; roof timer; client yaw easing; seat tilt smoothing;
     * server exhaust smoke; the zero-health check; client track particles.
     */
    @Override
    public void func_70636_d() {
        super.func_70636_d(); if (isDestroyed) return;

        // Clients save the tilt before this tick's climb packets can change it, giving
        // getInterpolatedClimbTilt its starting value.
        if (this.field_70170_p.field_72995_K) this.prevClimbTilt = this.climbTilt;
        if (!this.field_70170_p.field_72995_K) this.vehicleInWater = func_70090_H();

        if (!this.field_70170_p.field_72995_K) {
            steamEngine.tick(this.field_70170_p);
            if (steamEngine.justIgnited()) {
                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187643_bs, SoundCategory.NEUTRAL, 1.2f, 1.0f);
                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, InitSounds.SE_ON, SoundCategory.NEUTRAL, 0.8f, 1.2f);
            }
            // Running out of fuel or water stops the engine through setEngineRunning, which also
            // writes ENGINE_RUNNING; each case plays its own sound.
            if (steamEngine.justRanOutOfFuel()) { setEngineRunning(false); this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 0.6f, 0.8f); }
            if (steamEngine.justRanOutOfWater()) { setEngineRunning(false); this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187643_bs, SoundCategory.NEUTRAL, 0.8f, 1.4f); }
            // WATER is written only when the engine's level differs from it.
            if (steamEngine.getCurrentWater() != this.field_70180_af.func_187225_a(WATER)) this.field_70180_af.func_187227_b(WATER, steamEngine.getCurrentWater());
        }

        // While starting, the rest of the tick is skipped, including the zero-health check and
        // seat sync below. When the timer reaches zero the engine is set running and burning.
        if (isStartingEngine) { engineStartTimer--; if (engineStartTimer <= 0) { isStartingEngine = false; setEngineRunning(true); steamEngine.setBurning(true); } return; }

        // SE_WORK plays on the server every 20 ticks of field_70173_aa while running.
        if (engineRunning && !this.field_70170_p.field_72995_K && this.field_70173_aa % 20 == 0) this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, InitSounds.SE_WORK, SoundCategory.NEUTRAL, 0.5f, 1f);
        // Movement sound every eleventh tick above speed 0.05, louder and higher with speed: at
        // 0.5 the volume is 0.4 + 0.4 = 0.8 and the pitch 0.4 + 0.6 = 1.0.
        if (engineRunning && speed > 0.05f && !this.field_70170_p.field_72995_K) { if (movementSoundDelay <= 0) { float volume = 0.4f + (speed * 0.8f); float pitch = 0.4f + (speed * 1.2f); this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, InitSounds.WHEEL_ROTATE, SoundCategory.NEUTRAL, volume, pitch); movementSoundDelay = MOVEMENT_SOUND_INTERVAL; } else { movementSoundDelay--; } }

        if (!this.field_70170_p.field_72995_K) {
            int newDriverId = driver != null ? driver.func_145782_y() : -1;
            if (this.field_70180_af.func_187225_a(DRIVER_ID) != newDriverId) this.field_70180_af.func_187227_b(DRIVER_ID, newDriverId);
            int newPassengerId = passenger != null ? passenger.func_145782_y() : -1;
            if (this.field_70180_af.func_187225_a(PASSENGER_ID) != newPassengerId) this.field_70180_af.func_187227_b(PASSENGER_ID, newPassengerId);
        }

        // Seats whose player's func_184187_bx() is no longer this vehicle are cleared, on both
        // sides.
        if (driver != null && driver.func_184187_bx() != this) setDriver(null);
        if (passenger != null && passenger.func_184187_bx() != this) setPassenger(null);

        if (!this.field_70170_p.field_72995_K && ramComponent != null) ramComponent.update();

        // 车顶动画计时器
        if (roofAnimTimer > 0) roofAnimTimer--;

        // Clients other than the driver ease yaw 60% of the way to YAW_SYNC each tick along the
        // shorter arc, snapping once within 0.1 degree; the driver's own client turns from input
        // instead. Example: yaw 170 and target −170 give −340, wrapped to 20, so yaw moves 12 to
        // 182 before MathHelper.func_76142_g.
        if (this.field_70170_p.field_72995_K) {
            EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
            if (driver != localPlayer) {
                float targetYaw = this.field_70180_af.func_187225_a(YAW_SYNC);
                float yawDiff = targetYaw - this.field_70177_z;
                if (yawDiff > 180.0F) yawDiff -= 360.0F;
                if (yawDiff < -180.0F) yawDiff += 360.0F;
                float yawInterpSpeed = 0.6f;
                if (Math.abs(yawDiff) > 0.1f) this.field_70177_z += yawDiff * yawInterpSpeed; else this.field_70177_z = targetYaw;
                this.field_70177_z = MathHelper.func_76142_g(this.field_70177_z);
            }
        }

        if (!this.field_70170_p.field_72995_K) this.field_70180_af.func_187227_b(YAW_SYNC, this.field_70177_z);

        // The tilt shift eases 30% toward computePassengerTiltOffset each tick and snaps to zero
        // below 0.001; a target of −0.076 from rest gives −0.0228 after the first tick.
        this.prevPassengerTiltOffsetY = this.passengerTiltOffsetY;
        this.prevPassengerTiltOffsetFwd = this.passengerTiltOffsetFwd;

        float[] target = computePassengerTiltOffset();
        float lerpSpeed = 0.3f;
        this.passengerTiltOffsetY += (target[0] - this.passengerTiltOffsetY) * lerpSpeed;
        this.passengerTiltOffsetFwd += (target[1] - this.passengerTiltOffsetFwd) * lerpSpeed;
        if (Math.abs(this.passengerTiltOffsetY) < 0.001f) this.passengerTiltOffsetY = 0.0f;
        if (Math.abs(this.passengerTiltOffsetFwd) < 0.001f) this.passengerTiltOffsetFwd = 0.0f;

        updateVehicleBoundingBox();
        if (!this.field_70170_p.field_72995_K) updateExhaustSmoke();
        // Health at or below zero destroys the vehicle here too; on clients destroyVehicle returns
        // at once.
        if (this.func_110143_aJ() <= 0.0f && !isDestroyed) destroyVehicle();
        if (this.field_70170_p.field_72995_K) spawnTrackParticles();
    }

    /**
     * Each tick copies yaw and pitch into field_70126_B and field_70127_C, and on the server
     * writes the engine flag, seat ids, speed (when off by more than 0.001) and direction into
     * their watched keys where they differ.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_(); if (isDestroyed) return;
        this.field_70126_B = this.field_70177_z; this.field_70127_C = this.field_70125_A;
        updateVehicleBoundingBox();
        if (!this.field_70170_p.field_72995_K) {
            if (this.field_70180_af.func_187225_a(ENGINE_RUNNING) != engineRunning) this.field_70180_af.func_187227_b(ENGINE_RUNNING, engineRunning);
            int newDriverId = driver != null ? driver.func_145782_y() : -1;
            if (this.field_70180_af.func_187225_a(DRIVER_ID) != newDriverId) this.field_70180_af.func_187227_b(DRIVER_ID, newDriverId);
            int newPassengerId = passenger != null ? passenger.func_145782_y() : -1;
            if (this.field_70180_af.func_187225_a(PASSENGER_ID) != newPassengerId) this.field_70180_af.func_187227_b(PASSENGER_ID, newPassengerId);
            if (Math.abs(this.field_70180_af.func_187225_a(SPEED) - speed) > 0.001f) this.field_70180_af.func_187227_b(SPEED, speed);
            if (this.field_70180_af.func_187225_a(MOVING_BACKWARD) != isMovingBackward) this.field_70180_af.func_187227_b(MOVING_BACKWARD, isMovingBackward);
        }
    }

    /**
     * Exhaust point 1.5 above the position, 0.3 along the forward axis and 0.9 along the (sin(yaw
     * − 90°), −cos(yaw − 90°)) axis; at yaw 0 that is x − 0.9, z + 0.3.
     */
    private Vec3d getExhaustPosition() {
        double backwardOffset = 0.3; double sideOffset = 0.9; double upOffset = 1.5;
        double yawRad = Math.toRadians(this.field_70177_z);
        double forwardX = -Math.sin(yawRad); double forwardZ = Math.cos(yawRad);
        double rightX = Math.sin(yawRad - Math.PI / 2); double rightZ = -Math.cos(yawRad - Math.PI / 2);
        return new Vec3d(this.field_70165_t + forwardX * backwardOffset + rightX * sideOffset, this.field_70163_u + upOffset, this.field_70161_v + forwardZ * backwardOffset + rightZ * sideOffset);
    }

    /**
     * Server only. While running, large smoke is sent every fifth tick whether moving or not.
     * After 40 ticks at speed 0.02 or less, PacketSpawnIdleExhaustSmoke is also sent when the
     * counter is 40, 60, 80 and so on up to 240, after which it goes back to 40; moving resets it
     * to zero, and a stopped engine zeroes both timers.
     */
    private void updateExhaustSmoke() {
        if (this.field_70170_p.field_72995_K) return;
        if (!engineRunning) { idleSmokeTimer = 0; movingSmokeTimer = 0; return; }
        boolean isMoving = Math.abs(speed) > 0.02f;

        if (movingSmokeTimer <= 0) {
            Vec3d pos = getExhaustPosition();
            PacketHandler.INSTANCE.sendToAllTracking(new PacketSpawnParticle(this.func_145782_y(), EnumParticleTypes.SMOKE_LARGE.ordinal(), pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0.3, 0.2, 0.3, 2), this);
            movingSmokeTimer = MOVING_SMOKE_INTERVAL;
        } else {
            movingSmokeTimer--;
        }

        if (!isMoving) {
            if (idleSmokeTimer < IDLE_SMOKE_DELAY) { idleSmokeTimer++; }
            else {
                if ((idleSmokeTimer - IDLE_SMOKE_DELAY) % IDLE_SMOKE_INTERVAL == 0) {
                    Vec3d pos = getExhaustPosition();
                    PacketHandler.INSTANCE.sendToAllTracking(new PacketSpawnIdleExhaustSmoke(this.func_145782_y(), pos.field_72450_a, pos.field_72448_b, pos.field_72449_c), this);
                }
                idleSmokeTimer++;
                if (idleSmokeTimer > IDLE_SMOKE_DELAY * 6) idleSmokeTimer = IDLE_SMOKE_DELAY;
            }
        } else idleSmokeTimer = 0;
    }

    /**
     * Client only. Sends the pose when any axis moved more than 0.002 or yaw or pitch more than
     * 0.15 degrees since the last send, with a flag for a running climb or bounce and an id from
     * ++packetCounter, so the first is 1. The last-sent pose changes only when a packet goes out,
     * so slow drift adds up until it crosses a threshold.
     */
    private void sendPositionPacket() {
        if (this.field_70170_p.field_72995_K) {
            double dx = Math.abs(this.field_70165_t - lastSentX);
            double dy = Math.abs(this.field_70163_u - lastSentY);
            double dz = Math.abs(this.field_70161_v - lastSentZ);
            float dyaw = Math.abs(this.field_70177_z - lastSentYaw);
            float dpitch = Math.abs(this.field_70125_A - lastSentPitch);

            final double MOVEMENT_THRESHOLD = 0.002;
            final float ROTATION_THRESHOLD = 0.15f;

            boolean hasSignificantChange = dx > MOVEMENT_THRESHOLD || dy > MOVEMENT_THRESHOLD || dz > MOVEMENT_THRESHOLD || dyaw > ROTATION_THRESHOLD || dpitch > ROTATION_THRESHOLD;

            if (hasSignificantChange) {
                PacketHandler.INSTANCE.sendToServer(new PacketMotocarettePositionC2S(this.func_145782_y(), this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A, this.field_70126_B, this.field_70127_C, tankState != TankState.NORMAL, ++packetCounter));
                lastSentX = this.field_70165_t; lastSentY = this.field_70163_u; lastSentZ = this.field_70161_v; lastSentYaw = this.field_70177_z; lastSentPitch = this.field_70125_A;
            }
        }
    }

    /**
     * Ram settings read through IRamVehicle; radius 0.75 and height 1.5 equal COLLISION_OFFSET and
     * COLLISION_HEIGHT, and isTurning is true while A or D is held.
     */
    @Override public float getRamDamageMultiplier() { return 4.0f; }
    @Override public float getRamBaseTurnDamage() { return 1.0f; }
    @Override public float getRamRadius() { return 0.75f; }
    @Override public float getRamHeight() { return 1.5f; }
    @Override public int getRamCooldownTime() { return 10; }
    @Override public boolean isTurning() { return aPressed || dPressed; }
    @Override public float getRamWidth() { return 1.5f; }
    /**
     * For IRamVehicle the driver is the passenger, under the same seated test as hasDriver.
     */
    @Override public Entity getPassenger() { return this.driver; }
    @Override public boolean hasPassenger() { return this.driver != null && !this.driver.field_70128_L && this.driver.func_184187_bx() == this; }
    public float getClimbTilt() { return climbTilt; }
    public float getPrevClimbTilt() { return prevClimbTilt; }
    public float getClimbProgress() { return climbProgress; }
    /**
     * Blends previous and current tilt; partialTicks 0.5 between 0.4 and 0.8 gives 0.6.
     */
    public float getInterpolatedClimbTilt(float partialTicks) { return this.prevClimbTilt + (this.climbTilt - this.prevClimbTilt) * partialTicks; }
    /**
     * Countdown progress while starting, so 40 of 80 ticks left gives 0.5; otherwise 1 when
     * running and 0 when not.
     */
    public float getEngineAnimationProgress() { if (isStartingEngine) return 1.0f - (engineStartTimer / (float) ENGINE_START_DELAY); else return engineRunning ? 1.0f : 0.0f; }
    /**
     * Speed × 60, negative in reverse; 0.5 forward gives 30.
     */
    public float getWheelRotationSpeed() { return isMovingBackward ? -speed * 60.0f : speed * 60.0f; }
    /**
     * Clients read the synced WATER value; the server asks the SteamEngine.
     */
    public int getCurrentWater() { return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(WATER) : steamEngine.getCurrentWater(); }
    public int getMaxWater() { return steamEngine.getMaxWater(); }
    public ItemStack getFuelSlot() { return steamEngine.getFuelSlot(); }
    public boolean isEngineBurning() { return steamEngine.isBurning(); }
    public int getBurnTime() { return steamEngine.getBurnTime(); }
    public int getMaxBurnTime() { return steamEngine.getMaxBurnTime(); }
    public SteamEngine getSteamEngine() { return steamEngine; }
    public InventorySteamVehicle getVehicleInventory() { return vehicleInventory; }
    /**
     * 1.0 off the ground; otherwise the block 0.1 under the box bottom at the centre gives 0.6 if
     * TerrainRules.isSoft, then is multiplied by TerrainRules.getSnowSpeedModifier.
     */
    public float getSurfaceSpeedModifier() { if (!this.field_70122_E) return 1.0f; BlockPos pos = new BlockPos(this.field_70165_t, func_174813_aQ().field_72338_b - 0.1, this.field_70161_v); IBlockState state = this.field_70170_p.func_180495_p(pos); Block block = state.func_177230_c(); float modifier = TerrainRules.isSoft(block) ? 0.6f : 1.0f; modifier *= TerrainRules.getSnowSpeedModifier(block); return modifier; }
    public boolean isOnSoftGround() { if (!this.field_70122_E) return false; BlockPos pos = new BlockPos(this.field_70165_t, func_174813_aQ().field_72338_b - 0.1, this.field_70161_v); IBlockState state = this.field_70170_p.func_180495_p(pos); return TerrainRules.isSoft(state.func_177230_c()); }

    /**
     * Client only, while the engine runs at speed above 0.02 on soft ground: every fourth tick,
     * two block-crack particles spawn at each of four points 1.2 ahead or behind and 0.9 to either
     * side, jittered up to 0.1 sideways and 0.15 up.
     */
    private void spawnTrackParticles() {
        if (!this.field_70170_p.field_72995_K) return; if (!engineRunning) return; if (Math.abs(speed) < 0.02f) return;
        if (trackParticleDelay > 0) { trackParticleDelay--; return; } trackParticleDelay = TRACK_PARTICLE_INTERVAL;
        BlockPos groundPos = new BlockPos(this.field_70165_t, func_174813_aQ().field_72338_b - 0.1, this.field_70161_v);
        IBlockState groundState = this.field_70170_p.func_180495_p(groundPos);
        Block groundBlock = groundState.func_177230_c();
        if (!TerrainRules.isSoft(groundBlock)) return;
        int particleStateId = getParticleStateId(groundBlock);
        double rad = Math.toRadians(this.field_70177_z);
        double forwardX = -Math.sin(rad); double forwardZ = Math.cos(rad);
        double rightX = Math.sin(rad - Math.PI / 2); double rightZ = -Math.cos(rad - Math.PI / 2);
        double baseY = func_174813_aQ().field_72338_b + 0.1;
        double[][] points = { { 1.2, 0.9 }, { 1.2, -0.9 }, { -1.2, 0.9 }, { -1.2, -0.9 } };
        for (double[] p : points) {
            double px = this.field_70165_t + forwardX * p[0] + rightX * p[1]; double pz = this.field_70161_v + forwardZ * p[0] + rightZ * p[1];
            for (int i = 0; i < 2; i++) this.field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_CRACK, px + (this.field_70146_Z.nextDouble() - 0.5) * 0.2, baseY + this.field_70146_Z.nextDouble() * 0.15, pz + (this.field_70146_Z.nextDouble() - 0.5) * 0.2, (this.field_70146_Z.nextDouble() - 0.5) * 0.05, 0.05 + this.field_70146_Z.nextDouble() * 0.1, (this.field_70146_Z.nextDouble() - 0.5) * 0.05, new int[] { particleStateId });
        }
    }

    /**
     * Picks the block state id for the particles: field_150354_m and field_150322_A share the
     * field_150354_m state, field_150351_n and field_150435_aG use their own, and any other block
     * falls back to field_150346_d.
     */
    private int getParticleStateId(Block block) {
        if (block == Blocks.field_150354_m || block == Blocks.field_150322_A) return Block.func_176210_f(Blocks.field_150354_m.func_176223_P());
        else if (block == Blocks.field_150351_n) return Block.func_176210_f(Blocks.field_150351_n.func_176223_P());
        else if (block == Blocks.field_150435_aG) return Block.func_176210_f(Blocks.field_150435_aG.func_176223_P());
        else return Block.func_176210_f(Blocks.field_150346_d.func_176223_P());
    }

    /**
     * A value set here lasts only until the next server living tick recomputes it from
     * func_70090_H().
     */
    public void setInWater(boolean value) { this.vehicleInWater = value; }
    public boolean isVehicleInWater() { return vehicleInWater; }
    public float getWaterSpeedModifier() { return vehicleInWater ? 0.3f : 1.0f; }
    public float getWidth() { return 1.5f; }
    public float getHeight() { return 1.5f; }

    @Override public World getWorld() { return super.func_130014_f_(); }
    @Override public double getPosX() { return this.field_70165_t; }
    @Override public double getPosY() { return this.field_70163_u; }
    @Override public double getPosZ() { return this.field_70161_v; }
    /**
     * No equipment: an empty list, the empty stack for every slot and a setter that ignores its
     * input.
     */
    @Override public Iterable<ItemStack> func_184193_aE() { return new ArrayList<>(); }
    @Override public ItemStack func_184582_a(EntityEquipmentSlot slot) { return ItemStack.field_190927_a; }
    @Override public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {}
    @Override public EnumHandSide func_184591_cq() { return EnumHandSide.RIGHT; }
    @Override public float func_70047_e() { return 1.0f; }
    public TerrainRules.VehicleWeight getVehicleWeight() { return TerrainRules.VehicleWeight.LIGHT; }
    @Override public Entity func_184179_bs() { return getControllingPassenger(); }

    /**
     * NORMAL takes input and gravity; CLIMBING and REVERSING are timed animations run by
     * handleMovement that return to NORMAL when stateTimer reaches zero.
     */
    private enum TankState { NORMAL, CLIMBING, REVERSING }
}

/*
 * Runs a drivable two-seat tank as a living entity, covering driving, one-step climbing, fuel and
 * water use, a breech-loaded cannon, hatches, repairs and a damage filter, and keeps server and
 * clients in step. Each tick func_70636_d runs the per-tick systems in a fixed order.
 * func_191986_a turns the W/A/S/D flags into speed and heading, and handleMovement applies them
 * with collision, climbing and bounce-back. The server publishes its state through the
 * DataParameter keys registered in func_70088_a, and func_184206_a copies them into fields on
 * clients; crew, rotation, climb and particle effects travel as extra packets, while the
 * controlling client reports its position to the server. The collision box is cached in
 * tankBoundingBox and has to be rebuilt after every position change, which the func_70107_b
 * override and the explicit updateTankBoundingBox calls do.
 */
package com.alrilin.im.entity;

import com.alrilin.im.Items.ItemCannonAmmo;
import com.alrilin.im.environment.RamComponent;
import com.alrilin.im.environment.TerrainManager;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.init.InitSounds;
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
import com.alrilin.im.network.PacketSyncTankRotation;
import com.alrilin.im.network.PacketSyncTankState;
import com.alrilin.im.network.PacketTankPosition;
import com.alrilin.im.network.PacketToggleEngine;
import com.alrilin.im.utils.handlers.LoadManager;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.interfaces.IEnvironmentInteraction;
import com.alrilin.im.utils.interfaces.IRamVehicle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class EntityTank extends EntityLivingBase implements IEnvironmentInteraction, IRamVehicle {

	/**
	 * Scalar speed in blocks per tick, kept at zero or above by every update in func_191986_a;
	 * direction comes from isMovingBackward, not from the sign.
	 */
	private float speed = 0.0f;
	/**
	 * Speed caps before the turning, surface and water factors are applied. Forward while turning
	 * over a SOFT_BLOCKS surface gives 0.3 × 0.8 × 0.7 = 0.168 blocks per tick.
	 */
	private final float MAX_SPEED_FORWARD = 0.3f;
	private final float MAX_SPEED_BACKWARD = 0.175f;
	/**
	 * Per-tick change to speed. From rest, forward reaches the 0.3 cap after about 30 ticks of
	 * acceleration, and with no key held it coasts back to zero in about 15 ticks.
	 */
	private final float ACCELERATION = 0.01f;
	private final float DECELERATION = 0.02f;
	private final float TURN_SPEED = 1.2f;
	/**
	 * Ticks until the next track sound. func_70636_d resets it to max(4, 15 / (0.5 + speed × 4)),
	 * so at speed 0.3 it is (int)(15 / 1.7) = 8 ticks.
	 */
	private int movementSoundDelay = 0;
	private static final int MOVEMENT_SOUND_INTERVAL = 10;
	private float soundVolume = 0.0f;
	/**
	 * Counted down by sendDamageParticlesPacket and set to DAMAGE_PARTICLE_INTERVAL after each
	 * damage-smoke packet, so a damaged tank sends one packet every 21 ticks.
	 */
	private int damageParticleCooldown = 0;
	private static final int DAMAGE_PARTICLE_INTERVAL = 20;
	/**
	 * On a client with a driver, syncCounter makes forceSendPosition run every SYNC_INTERVAL (3)
	 * ticks whatever the movement.
	 */
	private int syncCounter = 0;
	private static final int SYNC_INTERVAL = 3;
	/**
	 * Last seen state of the move and turn keys on the client. When either changes, func_70636_d
	 * sends a position report at once, so the server sees starts and stops without waiting for the
	 * 3-tick cadence.
	 */
	private boolean wasMoving = false;
	private boolean wasTurning = false;
	/**
	 * Latest position and rotation passed to updatePositionFromServer; lastPacketTime records the
	 * wall-clock time they arrived.
	 */
	private double targetPosX, targetPosY, targetPosZ;
	private float targetYaw, targetPitch;
	private long lastPacketTime;
	private int lastPacketId = 0;
	/**
	 * Server copy of the track speeds last written to LEFT_TRACK_SPEED_SYNC and
	 * RIGHT_TRACK_SPEED_SYNC. calculateAndSyncTrackSpeeds compares against it and skips writes
	 * that change by 0.01 or less.
	 */
	private float leftTrackSpeedServer = 0.0f;
	private float rightTrackSpeedServer = 0.0f;
	/**
	 * Updated on the server each tick after the engine-start gate in func_70636_d; destroyTank
	 * clears it and sets it to null.
	 */
	private RamComponent ramComponent;
	private double lastCheckPosX = 0;
	private double lastCheckPosZ = 0;
	private boolean lastMovingState = false;
	/**
	 * Client heading interpolation. setTargetRotation moves the current target into
	 * targetRotationYawPrev and stamps lastRotationUpdate, and getInterpolatedRotationYaw blends
	 * between the two over ROTATION_INTERPOLATION_TIME milliseconds of wall time.
	 */
	public float targetRotationYaw = 0.0f;
	public float targetRotationYawPrev = 0.0f;
	public long lastRotationUpdate = 0;
	/**
	 * Discrete lever positions. Their setters clamp them (0..1 for the track levers, -1..1 for the
	 * engine lever) and write LEFT_LEVER, RIGHT_LEVER and ENGINE_LEVER only when the value
	 * changes.
	 */
	private int leftLeverState = 0;
	private int rightLeverState = 0;
	private int engineLeverState = 0;
	private static final long ROTATION_INTERPOLATION_TIME = 50; // ms (1 тик)
	/**
	 * Server rotation broadcast. Every YAW_SYNC_INTERVAL ticks func_70636_d compares the heading
	 * with lastSentYaw and sends PacketSyncTankRotation only if it moved more than
	 * YAW_SYNC_THRESHOLD degrees.
	 */
	private int yawSyncTimer = 0;
	private static final int YAW_SYNC_INTERVAL = 2; // Отправлять пакет каждые 2 тика
	private static final float YAW_SYNC_THRESHOLD = 0.2f;
	/**
	 * Position sequence numbers: sendPositionPacketWithId raises packetCounter for each broadcast,
	 * and confirmPositionPacket compares incoming IDs with lastReceivedPacketId to detect gaps.
	 */
	private int packetCounter = 0;
	private int lastReceivedPacketId = 0;
	private float syncClimbTilt = 0;
	private float syncClimbProgress = 0;
	private int climbSyncTimer = 0;
	private static final int CLIMB_SYNC_INTERVAL = 2;
	private boolean needSendClimbPacket = false;
	private boolean isBreechOpen = false;
	private boolean inWater = false;
	/**
	 * Set to ENGINE_COOLDOWN_TIME when the engine finishes starting, and lowered by one each tick
	 * in func_70636_d.
	 */
	private int engineCooldownTimer = 0;
	private static final int ENGINE_COOLDOWN_TIME = 80;
	/**
	 * Fractional countdown for the running-engine sound. It drops by 1 per server tick and the
	 * sound replays once it reaches zero or below, so 20.4 gives a repeat every 21 ticks. It is
	 * held at 0 while the engine is off, so the sound plays on the first running tick.
	 */
	private float engineWorkSoundTimer = 0.0f;
	private static final float ENGINE_WORK_SOUND_INTERVAL = 20.4f;
	/**
	 * Height of one climb step. The constructor copies it into field_70138_W, and handleMovement
	 * adds that to the start height when it probes for a climb.
	 */
	private final float STEP_HEIGHT = 1.0F;
	private final float COLLISION_WIDTH = 2.5F;  // Полная ширина бокса
	private final float COLLISION_HEIGHT = 2.0F;
	/**
	 * Half of COLLISION_WIDTH. The ±1.25 literals in func_174813_aQ and updateTankBoundingBox are
	 * the same value and have to be changed along with the width.
	 */
	private final float COLLISION_OFFSET = 1.25F;
	/**
	 * Engine start is delayed. startEngine sets isStartingEngine and ENGINE_START_DELAY ticks;
	 * func_70636_d counts down, skips the rest of its update on every tick until then, and turns
	 * the engine on when the counter reaches zero.
	 */
	private int engineStartTimer = 0;
	private boolean isStartingEngine = false;
	private static final int ENGINE_START_DELAY = 80;
	private boolean engineRunning = false;
	private boolean isZooming = false;
	/**
	 * Turret angle relative to the hull, kept in -180..180 by updateTurretRotation. prevTurretYaw
	 * holds last tick's value for getInterpolatedTurretYaw.
	 */
	private float turretYaw = 0.0f;
	private float prevTurretYaw = 0.0f;
	/**
	 * Direction that goes with the non-negative speed. A forward or backward key sets it, and
	 * coasting leaves it as it was, so a tank rolling to a stop keeps its last direction.
	 */
	private boolean isMovingBackward = false;
	private static final int SMOKE_PARTICLE_RATE = 2;
	private static final float SMOKE_MULTIPLIER = 2.0f;
	private float clientLeftWheelRotation = 0.0f;
	private float clientRightWheelRotation = 0.0f;
	/**
	 * Idle smoke schedule. After 20 still ticks a packet goes out every 10 ticks, and once the
	 * timer passes 220 it wraps back to 20, so the count stays bounded.
	 */
	private int idleExhaustSmokeTimer = 0;
	private static final int IDLE_EXHAUST_SMOKE_DELAY = 20;
	private static final int IDLE_EXHAUST_SMOKE_INTERVAL = 10;
	/**
	 * Mirrors GUNNER_HATCH_OPEN. The gunner seat offset moves 0.05 per tick toward
	 * MAX_GUNNER_SEAT_HEIGHT while the hatch is open and back toward 0 when it closes, so a full
	 * rise takes 20 ticks.
	 */
	private boolean gunnerHatchOpen = false;
	private float gunnerSeatHeightOffset = 0.0f;
	private final float MAX_GUNNER_SEAT_HEIGHT = 1.0f;
	private final float SEAT_ANIMATION_SPEED = 0.05f;
	/**
	 * Mirrors DRIVER_HATCH_OPEN. The driver seat moves at the same 0.05 per tick but only up to
	 * 0.5, so it rises fully in 10 ticks.
	 */
	private boolean driverHatchOpen = false;
	private float driverSeatHeightOffset = 0.0f;
	private final float MAX_DRIVER_SEAT_HEIGHT = 0.5f;
	private final float DRIVER_SEAT_ANIMATION_SPEED = 0.05f;
	/**
	 * Set through setBraking. While it is true, func_191986_a takes 0.06 off speed per tick
	 * instead of reading the keys.
	 */
	private boolean isBraking = false;
	/**
	 * Initial health in the constructor and the base for the damage-smoke thresholds. It equals
	 * the first attribute value set in func_110147_ax.
	 */
	private final float MAX_HEALTH = 200.0f;
	private boolean isDestroyed = false;
	/**
	 * After a shot, executeFire clears canFire and sets fireCooldown to FIRE_COOLDOWN_TIME.
	 * func_70636_d counts it down and sets canFire again at zero, which leaves 80 ticks between
	 * shots.
	 */
	private int fireCooldown = 0;
	private final int FIRE_COOLDOWN_TIME = 80;
	private boolean canFire = true;
	/**
	 * Drives getReloadAnimationProgress, which maps 80 remaining ticks to 0 and 0 remaining to 0.
	 */
	private int reloadAnimationTimer = 0;
	private final int RELOAD_ANIMATION_TOTAL_TIME = 80;
	/**
	 * Delay between the trigger and the shot. serverFireCannon picks 20 to 40 ticks, and
	 * func_70636_d calls executeFire on the tick the counter reaches 0.
	 */
	private int fireDelayTimer = 0;
	private static final int MIN_FIRE_DELAY = 20;
	private static final int MAX_FIRE_DELAY = 40;
	/**
	 * Set by startDryFireAnimation, which also writes it to DRY_FIRE_ANIM_TIMER on the server.
	 */
	private int dryFireAnimationTimer = 0;
	private final int DRY_FIRE_ANIMATION_TIME = 40;
	private boolean isDryFiring = false;
	/**
	 * Surfaces added in the static block. getSurfaceSpeedModifier slows the tank to 70% on them,
	 * and spawnTrackParticles sprays dust only over them.
	 */
	private static final Set<Block> SOFT_BLOCKS = new HashSet<>();
	/**
	 * Reload sequence state. startReload stores a copy of the chosen stack in pendingReloadAmmo,
	 * and updateBreechAnimation steps reloadStage from 1 to 3 on reloadTimer before the real item
	 * is consumed.
	 */
	private int reloadTimer = 0;
	private boolean isReloading = false;
	private static final int RELOAD_TIME = 60;
	private ItemStack pendingReloadAmmo = ItemStack.field_190927_a;
	/**
	 * Lever angles in degrees. updateLeverStates sets the targets, the current values ease toward
	 * them at LEVER_ANIMATION_SPEED per tick, and the server publishes them through the
	 * *_LEVER_ANGLE keys.
	 */
	private float targetLeftLeverAngle = 0.0f;
	private float targetRightLeverAngle = 0.0f;
	private float targetEngineLeverAngle = 0.0f;
	private float currentLeftLeverAngle = 0.0f;
	private float currentRightLeverAngle = 0.0f;
	private float currentEngineLeverAngle = 0.0f;
	private static final float LEVER_ANIMATION_SPEED = 0.3f;
	/**
	 * Fraction of max health restored per item. Items are looked up here first, then by ore
	 * dictionary name in REPAIR_ORE_VALUES.
	 */
	private static final Map<Item, Float> REPAIR_VALUES;
	private static final Map<String, Float> REPAIR_ORE_VALUES;

	/**
	 * Returns the repair fraction of the first ore dictionary name on the stack, in the order
	 * getOreIDs lists them, that appears in REPAIR_ORE_VALUES. An empty stack or no match gives 0.
	 */
	private float getRepairValueFromOreDict(ItemStack stack) {
		if (stack.func_190926_b()) return 0.0f;

		int[] oreIds = OreDictionary.getOreIDs(stack);
		for (int oreId : oreIds) {
			String oreName = OreDictionary.getOreName(oreId);
			if (REPAIR_ORE_VALUES.containsKey(oreName)) {
				return REPAIR_ORE_VALUES.get(oreName);
			}
		}
		return 0.0f;
	}

	/**
	 * A client uses the synced DRIVER_ID, where -1 means no driver, instead of its local
	 * reference. The server checks the rider itself through hasDriver.
	 */
	public boolean hasAnyDriver() {
		if (this.field_70170_p.field_72995_K) {
			return this.field_70180_af.func_187225_a(DRIVER_ID) != -1;
		}
		return hasDriver();
	}

	static {
		// Filled once at class load: ten soft surfaces and the two repair tables. isRepairItem and
		// getRepairPercent read only these maps, so a new repair item has to be added to
		// REPAIR_VALUES, or its ore name to REPAIR_ORE_VALUES.
		SOFT_BLOCKS.add(Blocks.field_150346_d);
		SOFT_BLOCKS.add(Blocks.field_150349_c);
		SOFT_BLOCKS.add(Blocks.field_185774_da);
		SOFT_BLOCKS.add(Blocks.field_150354_m);
		SOFT_BLOCKS.add(Blocks.field_150322_A);
		SOFT_BLOCKS.add(Blocks.field_150351_n);
		SOFT_BLOCKS.add(Blocks.field_150435_aG);
		SOFT_BLOCKS.add(Blocks.field_150425_aM);
		SOFT_BLOCKS.add(Blocks.field_150391_bh);
		SOFT_BLOCKS.add(Blocks.field_150458_ak);
		REPAIR_VALUES = new HashMap<>();
		REPAIR_ORE_VALUES = new HashMap<>();
		// With 200 max health, handleRepair truncates maxHealth × fraction to an int, so a 0.3
		// entry restores 60 health and a 0.1 entry restores 20.
		REPAIR_VALUES.put(InitItems.DURABRONZE_PLATE, 0.3f);
		REPAIR_VALUES.put(InitItems.IRON_PLATE, 0.1f);
		REPAIR_ORE_VALUES.put("plateIron", 0.1f);
	}

	/**
	 * Sets the 2.5 × 2.0 size, the step height and 200 health, and starts with no fuel or water.
	 * It seeds the last-sent position and rotation from the current values, so the first
	 * sendPositionPacket fires only on a real change, and it builds the terrain and ram helpers,
	 * which take this tank.
	 */
	public EntityTank(World world) {
		super(world);
		this.func_70105_a(COLLISION_WIDTH, COLLISION_HEIGHT);
		this.field_70138_W = STEP_HEIGHT;
		this.field_70125_A = 0.0F;
		this.func_189654_d(false);
		this.func_70606_j(MAX_HEALTH);
		this.currentFuel = 0;
		this.currentWater = 0;
		this.targetRotationYaw = 0.0f;
		this.targetRotationYawPrev = 0.0f;
		this.lastRotationUpdate = System.currentTimeMillis();
		updateTankBoundingBox();
		this.lastSentX = this.field_70165_t;
		this.lastSentY = this.field_70163_u;
		this.lastSentZ = this.field_70161_v;
		this.lastSentYaw = this.field_70177_z;
		this.lastSentPitch = this.field_70125_A;
		this.environmentManager = new TerrainManager(this);
		this.ramComponent = new RamComponent(this);
	}

	/**
	 * A driver counts only while the reference is set, its field_70128_L flag is false, and
	 * func_184187_bx still returns this tank. A stale reference therefore reads as no driver even
	 * before updateCrewReferences clears it.
	 */
	@Override
	public boolean hasDriver() {
		return this.driver != null &&
				!this.driver.field_70128_L &&
				this.driver.func_184187_bx() == this;
	}

	/**
	 * Uses the same validity test as hasDriver, applied to the gunner seat.
	 */
	public boolean hasGunner() {
		return this.gunner != null &&
				!this.gunner.field_70128_L &&
				this.gunner.func_184187_bx() == this;
	}

	@Override
	public EntityPlayer getDriver() {
		return this.driver;
	}

	public EntityPlayer getGunner() {
		return this.gunner;
	}

	/**
	 * Updates the local reference on both sides. Only the server writes DRIVER_ID and broadcasts
	 * the crew, and clients pick up the change through func_184206_a and the crew packets.
	 */
	private void setDriver(EntityPlayer player) {
		this.driver = player;
		if (!this.field_70170_p.field_72995_K) {
			this.field_70180_af.func_187227_b(DRIVER_ID, player != null ? player.func_145782_y() : -1);
			syncCrewToClients();
		}
	}

	/**
	 * Gunner counterpart of setDriver: local reference everywhere, while GUNNER_ID and the crew
	 * packets are written on the server only.
	 */
	private void setGunner(EntityPlayer player) {
		this.gunner = player;
		if (!this.field_70170_p.field_72995_K) {
			this.field_70180_af.func_187227_b(GUNNER_ID, player != null ? player.func_145782_y() : -1);
			syncCrewToClients();
		}
	}

	/**
	 * Every key that other methods read from the data manager needs its default registered here.
	 * The crew IDs start at -1, meaning an empty seat.
	 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(GUNNER_HATCH_OPEN, false);
		this.field_70180_af.func_187214_a(ENGINE_RUNNING, false);
		this.field_70180_af.func_187214_a(DRIVER_ID, -1);
		this.field_70180_af.func_187214_a(GUNNER_ID, -1);
		this.field_70180_af.func_187214_a(DRIVER_HATCH_OPEN, false);
		// The shutter state travels as its enum ordinal, so reordering ShutterState changes what
		// synced and saved values mean.
		this.field_70180_af.func_187214_a(SHUTTER_STATE, ShutterState.EMPTY.ordinal());
		this.field_70180_af.func_187214_a(FIRE_DELAY_TIMER, 0);
		this.field_70180_af.func_187214_a(FIRE_COOLDOWN_TIMER, 0);
		this.field_70180_af.func_187214_a(FUEL, 0);
		this.field_70180_af.func_187214_a(WATER, 0);
		this.field_70180_af.func_187214_a(SOUND_VOLUME, 0.0f);
		this.field_70180_af.func_187214_a(RELOAD_ANIM_TIMER, 0);
		this.field_70180_af.func_187214_a(DRY_FIRE_ANIM_TIMER, 0);
		this.field_70180_af.func_187214_a(IS_CHARGING_SHOT, false);
		this.field_70180_af.func_187214_a(IS_BRAKING, false);
		this.field_70180_af.func_187214_a(LEFT_TRACK_SPEED_SYNC, 0.0f);
		this.field_70180_af.func_187214_a(RIGHT_TRACK_SPEED_SYNC, 0.0f);
		this.field_70180_af.func_187214_a(SPEED, 0.0f);
		this.field_70180_af.func_187214_a(LEFT_LEVER, 0);
		this.field_70180_af.func_187214_a(RIGHT_LEVER, 0);
		this.field_70180_af.func_187214_a(ENGINE_LEVER, 0);
		this.field_70180_af.func_187214_a(LEFT_LEVER_ANGLE, 0.0f);
		this.field_70180_af.func_187214_a(RIGHT_LEVER_ANGLE, 0.0f);
		this.field_70180_af.func_187214_a(ENGINE_LEVER_ANGLE, 0.0f);
		this.field_70180_af.func_187214_a(BREECH_ANGLE, 0.0f);
	}

	/**
	 * Runs when a synced key changes and copies the new value into the matching field, so the rest
	 * of the code can read plain fields on clients. Crew IDs are looked up in the world; the
	 * reference becomes null when the ID is -1 or does not resolve to a player.
	 */
	@Override
	public void func_184206_a(DataParameter<?> key) {
		super.func_184206_a(key);
		if (key.equals(ENGINE_RUNNING)) {
			boolean newState = this.field_70180_af.func_187225_a(ENGINE_RUNNING);
			this.engineRunning = newState;
		}
		if (key.equals(SPEED)) {
			float newSpeed = this.field_70180_af.func_187225_a(SPEED);
			this.speed = newSpeed;
		}
		if (key.equals(FUEL)) {
			this.currentFuel = this.field_70180_af.func_187225_a(FUEL);
		}
		if (key.equals(WATER)) {
			this.currentWater = this.field_70180_af.func_187225_a(WATER);
		}
		if (key.equals(GUNNER_HATCH_OPEN)) {
			this.gunnerHatchOpen = this.field_70180_af.func_187225_a(GUNNER_HATCH_OPEN);
		}
		if (key.equals(DRIVER_HATCH_OPEN)) {
			this.driverHatchOpen = this.field_70180_af.func_187225_a(DRIVER_HATCH_OPEN);
		}
		if (key.equals(SHUTTER_STATE)) {
			int state = this.field_70180_af.func_187225_a(SHUTTER_STATE);
			// Expects the ordinal to be an index into ShutterState.values(), which has five
			// entries (0 to 4).
			this.shutterState = ShutterState.values()[state];
		}
		if (key.equals(DRIVER_ID)) {
			int id = this.field_70180_af.func_187225_a(DRIVER_ID);
			if (id != -1) {
				Entity entity = this.field_70170_p.func_73045_a(id);
				if (entity instanceof EntityPlayer) {
					this.driver = (EntityPlayer) entity;
				} else {
					this.driver = null;
				}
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
			int id = this.field_70180_af.func_187225_a(GUNNER_ID);
			if (id != -1) {
				Entity entity = this.field_70170_p.func_73045_a(id);
				if (entity instanceof EntityPlayer) {
					this.gunner = (EntityPlayer) entity;
				} else {
					this.gunner = null;
				}
			} else {
				this.gunner = null;
			}
		}
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0d);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0d);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0d);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0d);
		this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(10.0d);
	}

	/**
	 * Saves heading, pitch, fuel, water, both hatch flags and the shutter ordinal. Engine state,
	 * speed and reload progress are not written, so after loading the engine is off and a reload
	 * in progress is lost, while a loaded shell stays in the breech.
	 */
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74776_a("RotationYaw", this.field_70177_z);
		compound.func_74776_a("RotationPitch", this.field_70125_A);
		compound.func_74768_a("Fuel", this.currentFuel);
		compound.func_74768_a("Water", this.currentWater);
		compound.func_74757_a("DriverHatchOpen", this.driverHatchOpen);
		compound.func_74757_a("GunnerHatchOpen", this.gunnerHatchOpen);
		compound.func_74768_a("ShutterState", this.shutterState.ordinal());
	}

	/**
	 * Reads each key only if it is present and keeps the constructor defaults otherwise. Copying
	 * heading and pitch into field_70126_B and field_70127_C makes the previous and current
	 * rotation equal, so there is no sweep from the old value.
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
		// On a client, the interpolation targets are reset to the loaded heading so
		// getInterpolatedRotationYaw does not blend from the old target.
		if (this.field_70170_p.field_72995_K) {
			this.targetRotationYaw = this.field_70177_z;
			this.targetRotationYawPrev = this.field_70177_z;
			this.lastRotationUpdate = System.currentTimeMillis();
			forceSyncRotation();
		}
		// The server also writes the loaded values to their synced keys so tracking clients
		// receive them; a client keeps only its local copy.
		if (compound.func_74764_b("Fuel")) {
			this.currentFuel = compound.func_74762_e("Fuel");
			if (!this.field_70170_p.field_72995_K) {
				this.field_70180_af.func_187227_b(FUEL, this.currentFuel);
			}
		}
		if (compound.func_74764_b("Water")) {
			this.currentWater = compound.func_74762_e("Water");
			if (!this.field_70170_p.field_72995_K) {
				this.field_70180_af.func_187227_b(WATER, this.currentWater);
			}
		}
		if (compound.func_74764_b("DriverHatchOpen")) {
			this.driverHatchOpen = compound.func_74767_n("DriverHatchOpen");
			if (!this.field_70170_p.field_72995_K) {
				this.field_70180_af.func_187227_b(DRIVER_HATCH_OPEN, this.driverHatchOpen);
			}
		}
		if (compound.func_74764_b("GunnerHatchOpen")) {
			this.gunnerHatchOpen = compound.func_74767_n("GunnerHatchOpen");
			if (!this.field_70170_p.field_72995_K) {
				this.field_70180_af.func_187227_b(GUNNER_HATCH_OPEN, this.gunnerHatchOpen);
			}
		}
		if (compound.func_74764_b("ShutterState")) {
			int state = compound.func_74762_e("ShutterState");
			this.shutterState = ShutterState.values()[state];
			if (!this.field_70170_p.field_72995_K) {
				this.field_70180_af.func_187227_b(SHUTTER_STATE, state);
			}
		}
	}

	/**
	 * Quadratic ease-in-out on t in 0..1: 2t² for the first half and 1 − (−2t + 2)²/2 for the
	 * second, meeting at 0.5 and ending at 1. For example t = 0.25 gives 0.125 and t = 0.75 gives
	 * 0.875.
	 */
	private float easeInOut(float t) {
		return t < 0.5f ? 2.0f * t * t : 1.0f - (float) Math.pow(-2.0f * t + 2.0f, 2) / 2.0f;
	}

	/**
	 * Movement mode. CLIMBING animates a one-step rise and REVERSING a short bounce back from an
	 * obstacle; in either, func_191986_a ignores the steering keys until stateTimer runs out and
	 * the state returns to NORMAL.
	 */
	private enum TankState {
		NORMAL, CLIMBING, REVERSING
	}

	/**
	 * Durations in ticks for the bounce and the climb. climbStartY and climbTargetY, and the
	 * reverse start and target coordinates, are the endpoints that handleMovement eases between.
	 */
	private static final int REVERSE_DURATION = 8;
	/**
	 * Tilt read by rendering. It peaks at 1 for a climb or 0.8 for a bounce halfway through the
	 * animation, follows the travel direction in sign, and returns to 0 when the animation ends.
	 */
	public float climbTilt = 0;
	public float prevClimbTilt = 0;
	private static final int CLIMB_ANIMATION_DURATION = 10;
	private double climbStartY = 0;
	private double climbTargetY = 0;
	public float climbProgress = 0;
	private TankState tankState = TankState.NORMAL;
	private int stateTimer = 0;
	private double reverseStartX = 0;
	private double reverseStartZ = 0;
	private double reverseTargetX = 0;
	private double reverseTargetZ = 0;

	/**
	 * Contents of the breech. Any value other than EMPTY lets serverFireCannon arm a shot, and
	 * executeFire maps it to the projectile's ammo type.
	 */
	public enum ShutterState {
		EMPTY,
		LOADED_COMMON,
		LOADED_FIRE,
		LOADED_GAS,
		LOADED_HE,
	}

	/**
	 * Per-tick update, where order matters. Crew flags are applied before the destroyed check. The
	 * engine-start countdown returns early, so ramming, track speeds, the pending shot, fuel use
	 * and the animation helpers do not run during the start delay. The bounding box and animation
	 * helpers run last.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// On the server, each seated crew member behind a closed hatch gets func_184224_h(true)
		// and field_75102_a set; an open hatch reverses both. The gunner branch skips a gunner who
		// is also the driver, since the driver branch has already handled them.
		if (!this.field_70170_p.field_72995_K) {
			if (this.getDriver() != null && this.getDriver().func_184187_bx() == this) {
				boolean hatchOpen = isDriverHatchOpen();
				this.getDriver().func_184224_h(!hatchOpen);
				if (!hatchOpen) {
					this.getDriver().field_71075_bZ.field_75102_a = true;
				} else {
					this.getDriver().field_71075_bZ.field_75102_a = false;
				}
			}
			if (this.getGunner() != null && this.getGunner() != this.getDriver() && this.getGunner().func_184187_bx() == this) {
				boolean hatchOpen = isGunnerHatchOpen();
				this.getGunner().func_184224_h(!hatchOpen);
				if (!hatchOpen) {
					this.getGunner().field_71075_bZ.field_75102_a = true;
				} else {
					this.getGunner().field_71075_bZ.field_75102_a = false;
				}
			}
		}
		// Only destroyTank sets isDestroyed, and it also sets both helpers to null, so none of the
		// calls below may run once this flag is set.
		if (this.isDestroyed) {
			return;
		}
		this.updateCrewReferences();
		if (!this.field_70170_p.field_72995_K) {
			environmentManager.update();
		}
		// Leaves are cleared while moving or while A or D is held, which covers turning on the
		// spot when speed is 0.
		if (!this.field_70170_p.field_72995_K && (Math.abs(this.speed) > 0.01f || this.aPressed || this.dPressed)) {
			crushLeavesInBoundingBox();
		}
		boolean isActuallyMoving = Math.abs(this.speed) > 0.01f;
		if (!isActuallyMoving && this.field_70170_p.field_72995_K) {
			if (isSoloModeEnabled() && this.hasGunner() &&
					(this.wPressed || this.sPressed)) {
				isActuallyMoving = true;
			}
		}
		// Above speed 0.02 with the engine running, the server broadcasts track dust and a client
		// spawns its own.
		if (this.engineRunning && Math.abs(this.speed) > 0.02f) {
			if (!this.field_70170_p.field_72995_K) {
				this.sendTrackParticlesPacket();
			} else {
				spawnTrackParticles();
			}
		}
		// During the start delay the counter falls by one per tick. At zero the engine turns on,
		// the engine cooldown starts, and tracking clients get PacketSyncTankState.
		if (isStartingEngine) {
			engineStartTimer--;
			if (engineStartTimer <= 0) {
				isStartingEngine = false;
				engineRunning = true;
				this.field_70180_af.func_187227_b(ENGINE_RUNNING, true);
				engineCooldownTimer = ENGINE_COOLDOWN_TIME;
				PacketHandler.INSTANCE.sendToAllTracking(new PacketSyncTankState(this.func_145782_y(), isZooming, true), this);
			}
			return;
		}
		if (!this.field_70170_p.field_72995_K) {
			ramComponent.update();
		}
		// Only a running tank with a driver or gunner updates the track speeds, and only on the
		// server.
		if (!this.field_70170_p.field_72995_K && (hasDriver() || hasGunner()) && engineRunning) {
			calculateAndSyncTrackSpeeds();
		}
		this.prevEngineAnimationTime = this.engineAnimationTime;
		boolean shouldAnimate = engineRunning;
		// Counts down on both sides, but executeFire cancels off the server, so only the server
		// spawns the shell.
		if (fireDelayTimer > 0) {
			fireDelayTimer--;
			if (fireDelayTimer == 0) {
				executeFire();
			}
		}
		// The animation clock rises 0.1 per tick while running, falls 0.2 per tick to 0 when
		// stopped, and wraps at 360.
		if (shouldAnimate) {
			this.engineAnimationTime += 0.1f;
		} else if (this.engineAnimationTime > 0) {
			this.engineAnimationTime = Math.max(this.engineAnimationTime - 0.2f, 0);
		}
		this.engineAnimationTime = this.engineAnimationTime % 360.0f;
		// Exhaust smoke every SMOKE_PARTICLE_RATE ticks: the server sends two particle packets and
		// a client spawns the smoke locally.
		if (engineRunning && this.field_70173_aa % SMOKE_PARTICLE_RATE == 0) {
			if (!this.field_70170_p.field_72995_K) {
				sendSmokeParticlePacket(getExhaustPosition(), EnumParticleTypes.SMOKE_LARGE, 0.3, 0.2, 0.3);
				sendSmokeParticlePacket(getExhaustPosition(), EnumParticleTypes.SMOKE_NORMAL, 0.4, 0.2, 0.4);
			} else {
				spawnLocalSmoke();
			}
		}
		// Above speed 0.05, in either direction since speed has no sign, the track sound gets
		// louder and higher with speed. At 0.3, volume is 0.8 + 0.6 = 1.4, pitch is 1.0, and it
		// repeats every 8 ticks.
		if (engineRunning && this.speed > 0.05f) {
			if (!this.field_70170_p.field_72995_K) {
				if (movementSoundDelay <= 0) {
					float volume = 0.8f + (this.speed * 2.0f);
					float pitch = 0.7f + (this.speed * 1.0f);
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							InitSounds.TANK_TRACK, SoundCategory.NEUTRAL,
							volume, pitch);
					movementSoundDelay = Math.max(4, (int)(15.0f / (0.5f + this.speed * 4.0f)));
				} else {
					movementSoundDelay--;
				}
			}
		}
		if (engineRunning && !this.field_70170_p.field_72995_K) {
			engineWorkSoundTimer -= 1.0f;
			if (engineWorkSoundTimer <= 0) {
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						InitSounds.SE_WORK, SoundCategory.NEUTRAL,
						0.5f, 1.0f);
				engineWorkSoundTimer = ENGINE_WORK_SOUND_INTERVAL;
			}
		} else {
			engineWorkSoundTimer = 0.0f;
		}
		// Idle smoke runs only while the engine is on and the tank is nearly still. The first
		// packet goes at timer 20, then 30, 40 and so on up to 220, after which the timer wraps to
		// 20; any movement resets the timer to 0.
		if (engineRunning && !this.field_70170_p.field_72995_K) {
			boolean isMoving = Math.abs(this.speed) > 0.02f;
			if (!isMoving) {
				if (idleExhaustSmokeTimer < IDLE_EXHAUST_SMOKE_DELAY) {
					idleExhaustSmokeTimer++;
				} else {
					int smokeInterval = IDLE_EXHAUST_SMOKE_INTERVAL;
					if ((idleExhaustSmokeTimer - IDLE_EXHAUST_SMOKE_DELAY) % smokeInterval == 0) {
						sendIdleExhaustSmokePacket();
					}
					idleExhaustSmokeTimer++;
					if (idleExhaustSmokeTimer > IDLE_EXHAUST_SMOKE_DELAY + 200) {
						idleExhaustSmokeTimer = IDLE_EXHAUST_SMOKE_DELAY;
					}
				}
			} else {
				idleExhaustSmokeTimer = 0;
			}
		} else {
			idleExhaustSmokeTimer = 0;
		}
		if (engineCooldownTimer > 0) {
			engineCooldownTimer--;
		}
		if (!this.field_70170_p.field_72995_K) {
			sendDamageParticlesPacket();
		}
		if (engineRunning && this.speed > 0.01f) {
			if (!this.field_70170_p.field_72995_K) {
				sendTrackParticlesPacket();
			} else {
				spawnTrackParticles();
			}
		}
		if (this.fireCooldown > 0) {
			this.fireCooldown--;
			if (this.fireCooldown <= 0) {
				this.canFire = true;
			}
		}
		// Turret and cannon follow the gunner's view only while a gunner is seated.
		if (hasGunner()) {
			updateTurretRotation();
			updateCannonRotation(getGunner());
		}
		// A client keeps last tick's tilt so getInterpolatedClimbTilt can blend between frames.
		if (this.field_70170_p.field_72995_K) {
			prevClimbTilt = climbTilt;
		}
		// Every 20 running server ticks this takes 2 fuel and 50 water and writes only the values
		// that changed. Either reaching 0 stops the engine with a sound. Full tanks last 1200 / 2
		// × 20 = 12000 ticks for fuel and 24000 / 50 × 20 = 9600 for water, so water runs out
		// first.
		if (!this.field_70170_p.field_72995_K && this.engineRunning) {
			this.fuelConsumptionTimer++;
			if (this.fuelConsumptionTimer >= 20) {
				this.fuelConsumptionTimer = 0;
				int oldFuel = this.currentFuel;
				int oldWater = this.currentWater;
				this.currentFuel = Math.max(this.currentFuel - FUEL_CONSUMPTION, 0);
				this.currentWater = Math.max(this.currentWater - WATER_CONSUMPTION, 0);
				if (oldFuel != this.currentFuel) {
					this.field_70180_af.func_187227_b(FUEL, this.currentFuel);
				}
				if (oldWater != this.currentWater) {
					this.field_70180_af.func_187227_b(WATER, this.currentWater);
				}
				if (this.currentFuel <= 0) {
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 0.8f, 0.8f);
					this.setEngineRunning(false);
				}
				if (this.currentWater <= 0) {
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							SoundEvents.field_187643_bs, SoundCategory.NEUTRAL, 0.8f, 0.8f);
					this.setEngineRunning(false);
				}
			}
		}
		// Zero health destroys the tank here; destroyTank returns at once on a client, so the
		// wreck is made on the server.
		if (this.func_110143_aJ() <= 0 && !this.isDestroyed) {
			this.destroyTank();
		}
		float healthPercent = this.func_110143_aJ() / MAX_HEALTH * 100.0f;
		// Every 20 ticks the server writes the crew IDs again while the seats are validly filled.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 20 == 0) {
			if (this.hasDriver()) {
				this.field_70180_af.func_187227_b(DRIVER_ID, this.driver.func_145782_y());
			}
			if (this.hasGunner()) {
				this.field_70180_af.func_187227_b(GUNNER_ID, this.gunner.func_145782_y());
			}
		}
		// A client with a driver reports its position every SYNC_INTERVAL ticks and whenever the
		// move or turn keys change state.
		if (this.field_70170_p.field_72995_K && this.hasDriver()) {
			syncCounter++;
			if (syncCounter >= SYNC_INTERVAL) {
				syncCounter = 0;
				forceSendPosition();
			}
			boolean isCurrentlyMoving = this.wPressed || this.sPressed;
			boolean isCurrentlyTurning = this.aPressed || this.dPressed;
			if (isCurrentlyMoving != wasMoving || isCurrentlyTurning != wasTurning) {
				forceSendPosition();
				wasMoving = isCurrentlyMoving;
				wasTurning = isCurrentlyTurning;
			}
		}
		// The yaw difference is folded the short way round, so headings of 359 and 1 give 2
		// degrees. That exceeds YAW_SYNC_THRESHOLD, so the rotation is sent together with
		// field_70126_B.
		if (!this.field_70170_p.field_72995_K) {
			yawSyncTimer++;
			if (yawSyncTimer >= YAW_SYNC_INTERVAL) {
				yawSyncTimer = 0;
				float yawDiff = Math.abs(this.field_70177_z - lastSentYaw);
				if (yawDiff > 180.0f) {
					yawDiff = 360.0f - yawDiff;
				}
				if (yawDiff > YAW_SYNC_THRESHOLD) {
					lastSentYaw = this.field_70177_z;
					PacketHandler.INSTANCE.sendToAllTracking(
							new PacketSyncTankRotation(
									this.func_145782_y(),
									this.field_70177_z,
									this.field_70126_B
							),
							this
					);
				}
			}
		}
		// These helpers run last so they work from this tick's final position.
		updateEntitiesOnTank();
		updateTankBoundingBox();
		updateHatchAnimations();
		updateLeverStates();
		updateBreechAnimation();
	}

	/**
	 * Client only. Makes the current, previous and target headings agree so interpolation has
	 * nothing to blend; it runs after loading and on the first client tick.
	 */
	public void forceSyncRotation() {
		if (this.field_70170_p.field_72995_K) {
			this.targetRotationYaw = this.field_70177_z;
			this.targetRotationYawPrev = this.field_70177_z;
			this.lastRotationUpdate = System.currentTimeMillis();
			this.field_70126_B = this.field_70177_z;
			this.field_70127_C = this.field_70125_A;
			this.lastRotationUpdate = System.currentTimeMillis();
		}
	}

	/**
	 * No potion can apply: the check always returns false and the add method is empty.
	 */
	public boolean func_70687_e(PotionEffect effect) { return false; }
	@Override public void func_70690_d(PotionEffect potionEffect) { }

	/**
	 * Tilt by state. CLIMBING returns the stored tilt, negated when backing. REVERSING eases from
	 * the remaining stateTimer, positive when backing and negative forward; for example 4 of 8
	 * ticks left gives progress 0.5 and an eased value of 0.5. NORMAL returns 0.
	 */
	public float getCurrentClimbTilt() {
		if (tankState == TankState.CLIMBING) {
			if (isMovingBackward()) {
				return -climbTilt;
			}
			return climbTilt;
		} else if (tankState == TankState.REVERSING) {
			float progress = 1.0f - (float)stateTimer / REVERSE_DURATION;
			if (isMovingBackward()) {
				return easeInOut(progress);
			} else {
				return -easeInOut(progress);
			}
		}
		return 0.0f;
	}

	/**
	 * Sends the position to the server with no change filter, unlike sendPositionPacket. The final
	 * flag is true while a climb or bounce is running.
	 */
	private void forceSendPosition() {
		PacketHandler.INSTANCE.sendToServer(
				new PacketTankPosition(
						this.func_145782_y(),
						this.field_70165_t,
						this.field_70163_u,
						this.field_70161_v,
						this.field_70177_z,
						this.field_70125_A,
						this.tankState != TankState.NORMAL
				)
		);
	}

	public float getClimbProgress() {
		return climbProgress;
	}

	/**
	 * Breaks every leaf block in the cells the box spans, flooring the minimum and ceiling the
	 * maximum on each axis. The ceiling reaches one cell further at an exact boundary, so x from
	 * 10.0 to 12.5 scans cells 10 to 13.
	 */
	private void crushLeavesInBoundingBox() {
		AxisAlignedBB box = this.func_174813_aQ();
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
					IBlockState state = this.field_70170_p.func_180495_p(pos);
					if (state.func_177230_c() instanceof BlockLeaves) {
						this.field_70170_p.func_175655_b(pos, false);
					}
				}
			}
		}
	}

	public TankState getTankState() {
		return this.tankState;
	}

	/**
	 * Server only; tracking clients draw the cloud from the packet.
	 */
	private void spawnMuzzleSmokeCloud(Vec3d position) {
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		PacketHandler.INSTANCE.sendToAllTracking(
				new PacketSpawnMuzzleSmoke(
						this.func_145782_y(),
						position.field_72450_a,
						position.field_72448_b,
						position.field_72449_c
				),
				this
		);
	}

	/**
	 * Server-side lever targets in degrees. With the engine running and someone able to drive, the
	 * engine lever sits at -90 and swings to +90 only while S is held without W. D alone puts the
	 * right track lever at 15 and A alone the left; W or S puts both at 15. During a climb or
	 * bounce both track levers return to 0. Without control, the track levers rest at 0 and the
	 * engine lever at -90 if running, else 0.
	 */
	private void updateLeverStates() {
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		boolean soloMode = isSoloModeEnabled();
		boolean canControl = this.hasDriver() || (soloMode && this.hasGunner());
		float targetLeft = 0.0f;
		float targetRight = 0.0f;
		float targetEngine = 0.0f;
		if (canControl && this.engineRunning) {
			if (engineRunning) {
				targetEngine = (this.sPressed && !this.wPressed) ? 90.0f : -90.0f;
			} else {
				targetEngine = 0.0f;
			}
			boolean wantsForward = this.wPressed && !this.sPressed;
			boolean wantsBackward = this.sPressed && !this.wPressed;
			boolean wantsLeft = this.aPressed;
			boolean wantsRight = this.dPressed;
			if (this.tankState != TankState.NORMAL) {
				targetLeft = 0.0f;
				targetRight = 0.0f;
			} else {
				if (wantsRight && !wantsLeft) {
					targetLeft = 0.0f;
					targetRight = 15.0f;
				} else if (wantsLeft && !wantsRight) {
					targetLeft = 15.0f;
					targetRight = 0.0f;
				} else if (wantsForward || wantsBackward) {
					targetLeft = 15.0f;
					targetRight = 15.0f;
				} else {
					targetLeft = 0.0f;
					targetRight = 0.0f;
				}
			}
		} else {
			targetLeft = 0.0f;
			targetRight = 0.0f;
			targetEngine = engineRunning ? -90.0f : 0.0f;
		}
		updateLeverAngles(targetLeft, targetRight, targetEngine);
	}

	/**
	 * Eases all three angles, then writes all three keys together once any of them drifts more
	 * than 0.5 degrees from its last written value, so small easing steps do not rewrite the data
	 * manager every tick.
	 */
	private void updateLeverAngles(float targetLeft, float targetRight, float targetEngine) {
		this.currentLeftLeverAngle = lerpAngle(currentLeftLeverAngle, targetLeft, LEVER_ANIMATION_SPEED);
		this.currentRightLeverAngle = lerpAngle(currentRightLeverAngle, targetRight, LEVER_ANIMATION_SPEED);
		this.currentEngineLeverAngle = lerpAngle(currentEngineLeverAngle, targetEngine, LEVER_ANIMATION_SPEED);
		if (!this.field_70170_p.field_72995_K) {
			boolean leftChanged = Math.abs(currentLeftLeverAngle - lastSentLeftAngle) > 0.5f;
			boolean rightChanged = Math.abs(currentRightLeverAngle - lastSentRightAngle) > 0.5f;
			boolean engineChanged = Math.abs(currentEngineLeverAngle - lastSentEngineAngle) > 0.5f;
			if (leftChanged || rightChanged || engineChanged) {
				this.field_70180_af.func_187227_b(LEFT_LEVER_ANGLE, currentLeftLeverAngle);
				this.field_70180_af.func_187227_b(RIGHT_LEVER_ANGLE, currentRightLeverAngle);
				this.field_70180_af.func_187227_b(ENGINE_LEVER_ANGLE, currentEngineLeverAngle);
				lastSentLeftAngle = currentLeftLeverAngle;
				lastSentRightAngle = currentRightLeverAngle;
				lastSentEngineAngle = currentEngineLeverAngle;
			}
		}
	}

	/**
	 * Moves a fixed fraction of the remaining gap each call and snaps to the target within 0.1.
	 * From 0 toward 15 at 0.3 this gives 4.5, 7.65, 9.855, reaching about 92% after seven calls.
	 * It takes the plain difference with no 360-degree wrap.
	 */
	private float lerpAngle(float current, float target, float speed) {
		float diff = target - current;
		if (Math.abs(diff) < 0.1f) return target;
		return current + diff * speed;
	}

	private static final float ANGLE_SEND_THRESHOLD = 1.0f;
	/**
	 * Values last written to the lever-angle and breech keys; updateLeverAngles compares against
	 * the lever values before writing.
	 */
	private float lastSentLeftAngle = 0.0f;
	private float lastSentRightAngle = 0.0f;
	private float lastSentEngineAngle = 0.0f;
	private float lastSentBreechAngle = 0.0f;

	/**
	 * Clamps to 0..1 and writes LEFT_LEVER only when the state changes; setRightLeverState below
	 * follows the same rule.
	 */
	private void setLeftLeverState(int state) {
		state = MathHelper.func_76125_a(state, 0, 1);
		if (this.leftLeverState != state) {
			this.leftLeverState = state;
			this.field_70180_af.func_187227_b(LEFT_LEVER, state);
		}
	}

	private void setRightLeverState(int state) {
		state = MathHelper.func_76125_a(state, 0, 1);
		if (this.rightLeverState != state) {
			this.rightLeverState = state;
			this.field_70180_af.func_187227_b(RIGHT_LEVER, state);
		}
	}

	/**
	 * The engine lever has three positions, clamped to -1..1.
	 */
	private void setEngineLeverState(int state) {
		state = MathHelper.func_76125_a(state, -1, 1);
		if (this.engineLeverState != state) {
			this.engineLeverState = state;
			this.field_70180_af.func_187227_b(ENGINE_LEVER, state);
		}
	}

	/**
	 * Starts a reload only for a seated gunner with an empty breech and no reload running. Cannon
	 * ammo is taken from the main hand first, then the off hand; if neither holds any, nothing
	 * happens. Stage 1 starts with the breech at 0 degrees and the opening sound.
	 */
	public void startReload() {
		if (this.isDestroyed) return;
		if (!this.hasGunner()) return;
		if (!this.isShutterEmpty()) return;
		if (isReloading) return;
		ItemStack mainHand = this.gunner.func_184614_ca();
		ItemStack offHand = this.gunner.func_184592_cb();
		ItemStack ammoToLoad = ItemStack.field_190927_a;
		if (!mainHand.func_190926_b() && isValidCannonAmmo(mainHand.func_77973_b())) {
			ammoToLoad = mainHand;
		} else if (!offHand.func_190926_b() && isValidCannonAmmo(offHand.func_77973_b())) {
			ammoToLoad = offHand;
		}
		if (!ammoToLoad.func_190926_b()) {
			// Only a copy is kept: the item is consumed later in performReload, which finds a
			// matching stack by item and tag, ignoring count.
			this.pendingReloadAmmo = ammoToLoad.func_77946_l();
			this.isReloading = true;
			this.reloadStage = 1;
			this.reloadTimer = RELOAD_OPEN_TIME;
			this.breechAngle = 0.0f;
			if (!this.field_70170_p.field_72995_K) {
				this.field_70180_af.func_187227_b(BREECH_ANGLE, 0.0f);
			}
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					SoundEvents.field_187715_dR, SoundCategory.BLOCKS, 0.8f, 1.0f);
		}
	}

	/**
	 * Stage lengths in ticks: open 10, wait 15, close 10, so a full reload takes 35 ticks.
	 */
	private int reloadStage = 0;
	private int reloadStageTimer = 0;
	private static final int RELOAD_OPEN_TIME = 10;
	private static final int RELOAD_WAIT_TIME = 15;
	private static final int RELOAD_CLOSE_TIME = 10;
	private float breechAngle = 0.0f;
	private boolean isBreechAnimating = false;

	// Stages: 1 - breech opens, 2 - shell goes in, 3 - breech closes
	private void updateBreechAnimation() {
		// With no reload running, the server folds any leftover breech angle back by 15 degrees
		// per tick until it reaches 0.
		if (!isReloading) {
			if (this.breechAngle > 0.1f && !this.field_70170_p.field_72995_K) {
				this.breechAngle = Math.max(this.breechAngle - 15.0f, 0.0f);
				this.field_70180_af.func_187227_b(BREECH_ANGLE, this.breechAngle);
			}
			return;
		}
		if (this.reloadTimer > 0) {
			this.reloadTimer--;
		}
		float targetAngle = this.breechAngle;
		// stageComplete is read after the decrement, so stage 1 takes 10 ticks and the angle goes
		// 9, 18 … 90. With 7 ticks left it is (1 − 7/10) × 90 = 27.
		boolean stageComplete = (this.reloadTimer <= 0);
		switch (this.reloadStage) {
			case 1:
				targetAngle = (1.0f - (float)this.reloadTimer / RELOAD_OPEN_TIME) * 90.0f;
				if (stageComplete) {
					this.reloadStage = 2;
					this.reloadTimer = RELOAD_WAIT_TIME;
					targetAngle = 90.0f;
				}
				break;
			case 2:
				targetAngle = 90.0f;
				// The shell is consumed on the tick the wait ends, before the breech starts
				// closing.
				if (stageComplete) {
					performReload();
					this.reloadStage = 3;
					this.reloadTimer = RELOAD_CLOSE_TIME;
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							SoundEvents.field_187552_ah, SoundCategory.BLOCKS, 3.0f, 1.0f);
				}
				break;
			case 3:
				// Closing mirrors opening: 5 ticks left gives (5/10) × 90 = 45 degrees.
				targetAngle = ((float)this.reloadTimer / RELOAD_CLOSE_TIME) * 90.0f;
				if (stageComplete) {
					this.isReloading = false;
					this.reloadStage = 0;
					targetAngle = 0.0f;
					this.pendingReloadAmmo = ItemStack.field_190927_a;
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							SoundEvents.field_187712_dQ, SoundCategory.BLOCKS, 0.5f, 0.8f);
				}
				break;
		}
		targetAngle = MathHelper.func_76131_a(targetAngle, 0.0f, 90.0f);
		// Moves under half a degree are not applied, which keeps BREECH_ANGLE from being rewritten
		// every tick during the stage 2 hold.
		if (Math.abs(this.breechAngle - targetAngle) > 0.5f) {
			this.breechAngle = targetAngle;
			if (!this.field_70170_p.field_72995_K) {
				this.field_70180_af.func_187227_b(BREECH_ANGLE, this.breechAngle);
			}
		}
	}

	/**
	 * Loads one shell. It looks first for a stack matching pendingReloadAmmo in inventory order,
	 * then in the main and off hands, and otherwise takes the first cannon ammo anywhere in the
	 * inventory. The ammo type chooses the shutter state, with unknown types counting as common.
	 * One item is removed, and an emptied slot is set to the empty stack. With no gunner, the
	 * pending copy is simply forgotten.
	 */
	private void performReload() {
		if (this.gunner == null) {
			this.pendingReloadAmmo = ItemStack.field_190927_a;
			return;
		}
		ItemStack ammoToLoad = ItemStack.field_190927_a;
		int slotIndex = -1;
		boolean fromHand = false;
		if (!this.pendingReloadAmmo.func_190926_b()) {
			// func_70302_i_ bounds the scan, and the first match in index order wins.
			for (int i = 0; i < this.gunner.field_71071_by.func_70302_i_(); i++) {
				ItemStack stack = this.gunner.field_71071_by.func_70301_a(i);
				if (!stack.func_190926_b() && areItemStacksEqualIgnoreCount(stack, this.pendingReloadAmmo)) {
					ammoToLoad = stack;
					slotIndex = i;
					break;
				}
			}
			if (ammoToLoad.func_190926_b()) {
				ItemStack mainHand = this.gunner.func_184614_ca();
				if (!mainHand.func_190926_b() && areItemStacksEqualIgnoreCount(mainHand, this.pendingReloadAmmo)) {
					ammoToLoad = mainHand;
					fromHand = true;
					slotIndex = this.gunner.field_71071_by.field_70461_c;
				}
			}
			if (ammoToLoad.func_190926_b()) {
				ItemStack offHand = this.gunner.func_184592_cb();
				if (!offHand.func_190926_b() && areItemStacksEqualIgnoreCount(offHand, this.pendingReloadAmmo)) {
					ammoToLoad = offHand;
					fromHand = true;
					// 40 marks the off hand, which is cleared through index 0 of field_184439_c
					// instead of a numbered slot.
					slotIndex = 40;
				}
			}
		}
		if (ammoToLoad.func_190926_b()) {
			for (int i = 0; i < this.gunner.field_71071_by.func_70302_i_(); i++) {
				ItemStack stack = this.gunner.field_71071_by.func_70301_a(i);
				if (!stack.func_190926_b() && isValidCannonAmmo(stack.func_77973_b())) {
					ammoToLoad = stack;
					slotIndex = i;
					break;
				}
			}
		}
		if (!ammoToLoad.func_190926_b() && isValidCannonAmmo(ammoToLoad.func_77973_b())) {
			String ammoType = ItemCannonAmmo.getAmmoType(ammoToLoad);
			switch (ammoType) {
				case "fire":
					setShutterState(ShutterState.LOADED_FIRE);
					break;
				case "gas":
					setShutterState(ShutterState.LOADED_GAS);
					break;
				case "he":
					setShutterState(ShutterState.LOADED_HE);
					break;
				default:
					setShutterState(ShutterState.LOADED_COMMON);
					break;
			}
			ammoToLoad.func_190918_g(1);
			if (ammoToLoad.func_190926_b()) {
				if (fromHand) {
					if (slotIndex == 40) {
						this.gunner.field_71071_by.field_184439_c.set(0, ItemStack.field_190927_a);
					} else {
						this.gunner.field_71071_by.func_70299_a(slotIndex, ItemStack.field_190927_a);
					}
				} else if (slotIndex >= 0) {
					this.gunner.field_71071_by.func_70299_a(slotIndex, ItemStack.field_190927_a);
				}
			}
		}
		this.pendingReloadAmmo = ItemStack.field_190927_a;
	}

	public boolean isBreechAnimating() {
		return this.isBreechAnimating;
	}

	/**
	 * Any leaf block in the cells the box spans makes this return false; otherwise the parent's
	 * check decides.
	 */
	@Override
	public boolean func_70094_T() {
		AxisAlignedBB box = this.func_174813_aQ();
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
					IBlockState state = this.field_70170_p.func_180495_p(pos);
					if (state.func_177230_c() instanceof BlockLeaves) {
						return false;
					}
				}
			}
		}
		return super.func_70094_T();
	}

	/**
	 * Server only. The particle type travels as its enum ordinal, together with a spread per axis
	 * and a final argument of 2.
	 */
	private void sendSmokeParticlePacket(Vec3d pos, EnumParticleTypes particleType, double spreadX, double spreadY, double spreadZ) {
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		PacketHandler.INSTANCE.sendToAllTracking(
				new PacketSpawnParticle(
						this.func_145782_y(),
						particleType.ordinal(),
						pos.field_72450_a,
						pos.field_72448_b,
						pos.field_72449_c,
						spreadX,
						spreadY,
						spreadZ,
						2
				),
				this
		);
	}

	private void sendBrakingSmokePacket() {
		if (this.field_70170_p.field_72995_K) return;
		Vec3d pos = getBrakingSmokePosition();
		PacketHandler.INSTANCE.sendToAllTracking(
				new PacketSpawnBrakingSmoke(
						this.func_145782_y(),
						pos.field_72450_a,
						pos.field_72448_b,
						pos.field_72449_c
				),
				this
		);
	}

	/**
	 * Samples the block just below each track, 1.1 to either side of centre along the hull's right
	 * vector, and sends one packet per track with 3 + speed × 12 particles (3 at speed 0.02, 6 at
	 * 0.3). The left block's dust ID is used unless it has none; if neither surface is listed in
	 * getParticleColor, no packet is sent.
	 */
	private void sendTrackParticlesPacket() {
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		if (Math.abs(this.speed) < 0.02f) {
			return;
		}
		double tankYawRad = Math.toRadians(this.field_70177_z);
		// Right vector from the heading. At yaw 0 it is (sin(−π/2), −cos(−π/2)) = (−1, 0), while
		// forward is (0, 1).
		double rightX = Math.sin(tankYawRad - Math.PI / 2);
		double rightZ = -Math.cos(tankYawRad - Math.PI / 2);
		double leftX = this.field_70165_t + rightX * 1.1;
		double leftZ = this.field_70161_v + rightZ * 1.1;
		double rightTrackX = this.field_70165_t - rightX * 1.1;
		double rightTrackZ = this.field_70161_v - rightZ * 1.1;
		BlockPos leftPos = new BlockPos(leftX, this.func_174813_aQ().field_72338_b - 0.1, leftZ);
		BlockPos rightPos = new BlockPos(rightTrackX, this.func_174813_aQ().field_72338_b - 0.1, rightTrackZ);
		IBlockState leftState = this.field_70170_p.func_180495_p(leftPos);
		IBlockState rightState = this.field_70170_p.func_180495_p(rightPos);
		int particleCount = 3 + (int)(Math.abs(this.speed) * 12.0f);
		int blockStateId = getParticleColor(leftState.func_177230_c());
		if (blockStateId == 0) {
			blockStateId = getParticleColor(rightState.func_177230_c());
		}
		if (blockStateId == 0) {
			return;
		}
		PacketHandler.INSTANCE.sendToAllTracking(
				new PacketSpawnTrackParticles(
						leftX, this.func_174813_aQ().field_72338_b + 0.1, leftZ,
						particleCount, blockStateId
				),
				this
		);
		PacketHandler.INSTANCE.sendToAllTracking(
				new PacketSpawnTrackParticles(
						rightTrackX, this.func_174813_aQ().field_72338_b + 0.1, rightTrackZ,
						particleCount, blockStateId
				),
				this
		);
	}

	/**
	 * Maps a surface to the Block.func_176210_f value of a representative block's default state,
	 * for dust particles. Several blocks share one value, and 0 means no dust.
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
	 * At or below half health, sends damage smoke from the exhaust, flagged critical at 30% or
	 * less; 50 of 200 health is 25%, which is critical. Above half health it checks again every
	 * tick, since the cooldown is set only after a send.
	 */
	private void sendDamageParticlesPacket() {
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		if (damageParticleCooldown > 0) {
			damageParticleCooldown--;
			return;
		}
		float healthPercent = this.func_110143_aJ() / MAX_HEALTH;
		if (healthPercent <= 0.5f) {
			Vec3d exhaustPos = getExhaustPosition();
			boolean isCritical = healthPercent <= 0.3f;
			PacketHandler.INSTANCE.sendToAllTracking(
					new PacketSpawnDamageParticles(
							this.func_145782_y(),
							exhaustPos.field_72450_a,
							exhaustPos.field_72448_b,
							exhaustPos.field_72449_c,
							isCritical
					),
					this
			);
			damageParticleCooldown = DAMAGE_PARTICLE_INTERVAL;
		}
	}

	/**
	 * Client exhaust: SMOKE_MULTIPLIER rounds, so two, each spawning one large and one normal puff
	 * with a small random spread around the exhaust.
	 */
	private void spawnLocalSmoke() {
		Vec3d exhaustPos = getExhaustPosition();
		for (int i = 0; i < SMOKE_MULTIPLIER; i++) {
			this.field_70170_p.func_175688_a(
					EnumParticleTypes.SMOKE_LARGE,
					exhaustPos.field_72450_a + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
					exhaustPos.field_72448_b + (this.field_70146_Z.nextDouble() - 0.5) * 0.2,
					exhaustPos.field_72449_c + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
					0, 0.05, 0
			);
			this.field_70170_p.func_175688_a(
					EnumParticleTypes.SMOKE_NORMAL,
					exhaustPos.field_72450_a + (this.field_70146_Z.nextDouble() - 0.5) * 0.4,
					exhaustPos.field_72448_b + 0.2 + (this.field_70146_Z.nextDouble() - 0.5) * 0.2,
					exhaustPos.field_72449_c + (this.field_70146_Z.nextDouble() - 0.5) * 0.4,
					(this.field_70146_Z.nextDouble() - 0.5) * 0.02,
					0.02,
					(this.field_70146_Z.nextDouble() - 0.5) * 0.02
			);
		}
	}

	/**
	 * A point 2.3 behind centre, 1 against the right vector and 2 up, with the offsets rotated by
	 * the heading.
	 */
	private Vec3d getBrakingSmokePosition() {
		double posX = this.field_70165_t;
		double posY = this.field_70163_u;
		double posZ = this.field_70161_v;
		double backwardOffset = -2.3;
		double sideOffset = -1.0;
		double upOffset = 2.0;
		float tankYaw = this.field_70177_z;
		double tankYawRad = Math.toRadians(tankYaw);
		double forwardX = -Math.sin(tankYawRad);
		double forwardZ = Math.cos(tankYawRad);
		double rightX = Math.sin(tankYawRad - Math.PI / 2);
		double rightZ = -Math.cos(tankYawRad - Math.PI / 2);
		double smokeX = posX + forwardX * backwardOffset + rightX * sideOffset;
		double smokeY = posY + upOffset;
		double smokeZ = posZ + forwardZ * backwardOffset + rightZ * sideOffset;
		return new Vec3d(smokeX, smokeY, smokeZ);
	}

	/**
	 * Client-side seat assignment from crew packets. It sets only the local reference and writes
	 * no synced key.
	 */
	public void setDriverClient(EntityPlayer player) {
		this.driver = player;
	}

	public void setGunnerClient(EntityPlayer player) {
		this.gunner = player;
	}

	/**
	 * Crew references. On the server setDriver and setGunner keep DRIVER_ID and GUNNER_ID in step
	 * with them; clients rebuild them from those keys or from crew packets.
	 */
	private EntityPlayer driver = null;
	private EntityPlayer gunner = null;
	/**
	 * Seat offsets in blocks in the hull frame, forward along the heading and sideways along the
	 * perpendicular used in func_184232_k.
	 */
	private static final double DRIVER_FORWARD_OFFSET = 0.875;
	private static final double DRIVER_SIDE_OFFSET = 0.5;
	private static final double GUNNER_FORWARD_OFFSET = 0.125;
	private static final double GUNNER_SIDE_OFFSET = -0.5;
	private TerrainManager environmentManager;

	/**
	 * The server writes the engine, crew and speed keys every tick; the data manager only sends
	 * values that changed. A client snaps its rotation on its first tick. Previous rotation is
	 * then set to the current one, so the two match after every tick.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K) {
			this.field_70180_af.func_187227_b(ENGINE_RUNNING, this.engineRunning);
			this.field_70180_af.func_187227_b(DRIVER_ID, this.driver != null ? this.driver.func_145782_y() : -1);
			this.field_70180_af.func_187227_b(GUNNER_ID, this.gunner != null ? this.gunner.func_145782_y() : -1);
			this.field_70180_af.func_187227_b(SPEED, this.speed);
		}
		if (this.field_70170_p.field_72995_K && this.field_70173_aa == 1) {
			forceSyncRotation();
		}
		if (this.isDestroyed) {
			return;
		}
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		updateTankBoundingBox();
	}

	/**
	 * Room for two riders.
	 */
	protected boolean func_184219_q(Entity passenger) {
		return this.func_184188_bt().size() < 2;
	}

	/**
	 * On a client this only forwards: a refuel or repair item sends PacketRefuelTank, and an empty
	 * hand while func_184218_aH is false sends PacketMountTank. The server accepts main-hand use
	 * only, tries repair before refuelling, and mounts an empty-handed player who is not riding
	 * and passes LoadManager's check.
	 */
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		ItemStack heldItem = player.func_184586_b(hand);
		if (this.field_70170_p.field_72995_K) {
			if (!heldItem.func_190926_b()) {
				if (isRefuelItem(heldItem) || isRepairItem(heldItem)) {
					PacketHandler.INSTANCE.sendToServer(new PacketRefuelTank(this.func_145782_y(), hand));
					return true;
				}
			} else if (!player.func_184218_aH()) {
				PacketHandler.INSTANCE.sendToServer(new PacketMountTank(this.func_145782_y(), hand));
				return true;
			}
			return false;
		}
		if (hand != EnumHand.MAIN_HAND) {
			return false;
		}
		if (!heldItem.func_190926_b()) {
			// At full health handleRepair still returns true, so a repair item is not passed on to
			// refuelling.
			if (isRepairItem(heldItem) && handleRepair(player, heldItem, hand)) {
				return true;
			}
			if (handleRefueling(player, heldItem, hand)) {
				return true;
			}
			return false;
		}
		if (!player.func_184218_aH()) {
			if (!LoadManager.canPlayerMountTank(player)) {
				player.func_145747_a(new TextComponentString(I18n.func_74838_a("message.tank.mount.deny")));
				return false;
			}
			return handleMounting(player);
		}
		return false;
	}

	/**
	 * The same three cases that handleRefueling serves: field_151131_as adds water, and
	 * field_151044_h and logs add fuel.
	 */
	private boolean isRefuelItem(ItemStack stack) {
		Item item = stack.func_77973_b();
		return item == Items.field_151131_as || item == Items.field_151044_h || isWoodLog(stack);
	}

	/**
	 * An exact item entry takes priority over the ore dictionary.
	 */
	private float getRepairPercent(ItemStack stack) {
		if (stack.func_190926_b()) return 0.0f;
		Float percent = REPAIR_VALUES.get(stack.func_77973_b());
		if (percent != null) {
			return percent;
		}
		return getRepairValueFromOreDict(stack);
	}

	private boolean isRepairItem(ItemStack stack) {
		if (stack.func_190926_b()) return false;
		if (REPAIR_VALUES.containsKey(stack.func_77973_b())) {
			return true;
		}
		return getRepairValueFromOreDict(stack) > 0.0f;
	}

	/**
	 * Heals an integer share of max health, capped at max. At 150 of 200 with a 0.3 item, min(150
	 * + 60, 200) − 150 = 50 is healed. At full health it returns true without using the item.
	 * Otherwise one item is used unless the player's field_75098_d flag is set.
	 */
	private boolean handleRepair(EntityPlayer player, ItemStack stack, EnumHand hand) {
		if (this.field_70170_p.field_72995_K) {
			return false;
		}
		float currentHealth = this.func_110143_aJ();
		float maxHealth = this.func_110138_aP();
		if (currentHealth >= maxHealth) {
			return true;
		}
		float repairPercent = getRepairPercent(stack);
		if (repairPercent <= 0.0f) {
			return false;
		}
		int repairAmount = (int) (maxHealth * repairPercent);
		float newHealth = Math.min(currentHealth + repairAmount, maxHealth);
		float actualHeal = newHealth - currentHealth;
		this.func_70691_i(actualHeal);
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.0f, 1.0f);
		if (!player.field_71075_bZ.field_75098_d) {
			stack.func_190918_g(1);
		}
		return true;
	}

	/**
	 * Drops crew who are flagged field_70128_L or no longer ride this tank. On the server it also
	 * checks the synced IDs against the world and clears a seat whose ID no longer resolves to a
	 * player riding this tank.
	 */
	private void updateCrewReferences() {
		if (this.driver != null && (this.driver.field_70128_L || this.driver.func_184187_bx() != this)) {
			setDriver(null);
		}
		if (this.gunner != null && (this.gunner.field_70128_L || this.gunner.func_184187_bx() != this)) {
			setGunner(null);
		}
		if (!this.field_70170_p.field_72995_K) {
			int driverId = this.field_70180_af.func_187225_a(DRIVER_ID);
			if (driverId != -1) {
				Entity e = this.field_70170_p.func_73045_a(driverId);
				if (!(e instanceof EntityPlayer) || ((EntityPlayer) e).func_184187_bx() != this) {
					setDriver(null);
				}
			}
			int gunnerId = this.field_70180_af.func_187225_a(GUNNER_ID);
			if (gunnerId != -1) {
				Entity e = this.field_70170_p.func_73045_a(gunnerId);
				if (!(e instanceof EntityPlayer) || ((EntityPlayer) e).func_184187_bx() != this) {
					setGunner(null);
				}
			}
		}
	}

	/**
	 * Drives the tank from the key flags and ignores the passed inputs; with nobody able to drive,
	 * the parent's movement runs. With the engine off the tank slows by 0.04 per tick, and while
	 * braking by 0.06, dropping to 0 below 0.01. Both cases return without calling handleMovement.
	 */
	@Override
	public void func_191986_a(float strafe, float vertical, float forward) {
		if (this.isDestroyed) {
			return;
		}
		boolean soloMode = isSoloModeEnabled();
		boolean canControl = this.hasDriver() || (soloMode && this.hasGunner());
		if (!canControl) {
			super.func_191986_a(strafe, vertical, forward);
			return;
		}
		if (!this.engineRunning) {
			this.speed = Math.max(this.speed - 0.04f, 0.0f);
			updateTankBoundingBox();
			if (this.field_70170_p.field_72995_K) {
				sendPositionPacket();
			}
			return;
		}
		if (this.isBraking) {
			this.speed = Math.max(this.speed - 0.06f, 0.0f);
			if (this.speed < 0.01f) {
				this.speed = 0.0f;
			}
			updateTankBoundingBox();
			if (this.field_70170_p.field_72995_K) {
				sendPositionPacket();
			}
			return;
		}
		boolean wantsToMoveForward = this.wPressed;
		boolean wantsToMoveBackward = this.sPressed;
		boolean wantsToTurnLeft = this.aPressed;
		boolean wantsToTurnRight = this.dPressed;
		// Steering applies only in NORMAL. During a climb or bounce the keys are ignored, and
		// handleMovement carries on with the animation.
		if (this.tankState == TankState.NORMAL) {
			if (wantsToMoveForward && !wantsToMoveBackward) {
				// Target speed example, forward while turning over a soft block in water: 0.3 ×
				// 0.8 × 0.7 × 0.3 = 0.0504. Speed rises by 0.01 per tick up to that target, and if
				// it is already above, min() drops it straight to the target.
				float targetSpeed = MAX_SPEED_FORWARD;
				if (wantsToTurnLeft || wantsToTurnRight) {
					targetSpeed *= 0.8f;
				}
				targetSpeed *= getSurfaceSpeedModifier();
				targetSpeed *= getWaterSpeedModifier();
				this.speed = Math.min(this.speed + ACCELERATION, targetSpeed);
				this.isMovingBackward = false;
			} else if (wantsToMoveBackward && !wantsToMoveForward) {
				float targetSpeed = MAX_SPEED_BACKWARD;
				if (wantsToTurnLeft || wantsToTurnRight) {
					targetSpeed *= 0.8f;
				}
				targetSpeed *= getSurfaceSpeedModifier();
				targetSpeed *= getWaterSpeedModifier();
				this.speed = Math.min(this.speed + ACCELERATION, targetSpeed);
				this.isMovingBackward = true;
			} else {
				// W and S both held, or neither: slow down by DECELERATION to 0.
				this.speed = Math.max(this.speed - DECELERATION, 0.0f);
			}
			float rotation = 0.0f;
			boolean isMoving = Math.abs(this.speed) > 0.01f;
			boolean turningOnSpot = !isMoving && (wantsToTurnLeft || wantsToTurnRight);
			if (wantsToTurnLeft || wantsToTurnRight) {
				// Heading change per tick in degrees. On the spot it is −1.2 for A and +1.45 for
				// D; while moving it is ±0.96, which is 0.8 × 1.2.
				if (turningOnSpot) {
					rotation = wantsToTurnLeft ? -1.2f : 1.45f;
				} else if (isMoving) {
					float turnSpeed = 0.96000004f;
					rotation = wantsToTurnLeft ? -turnSpeed : turnSpeed;
					// Steering is mirrored while reversing
					if (this.isMovingBackward) {
						rotation = -rotation;
					}
				}
			}
			// The new heading is wrapped to −180..180 and also passed to setTargetRotation, so the
			// interpolation target moves with it.
			if (rotation != 0.0f) {
				float newYaw = this.field_70177_z + rotation;
				newYaw = MathHelper.func_76142_g(newYaw);
				setTargetRotation(newYaw);
				this.field_70177_z = newYaw;
			}
		}
		handleMovement();
		if (this.field_70170_p.field_72995_K) {
			sendPositionPacket();
		}
	}

	/**
	 * When the tank joins the server world, trackers get a full-state packet and the crew, so
	 * every viewer starts from the same state.
	 */
	@Override
	public void onAddedToWorld() {
		super.onAddedToWorld();
		if (!this.field_70170_p.field_72995_K) {
			this.field_70126_B = this.field_70177_z;
			this.field_70127_C = this.field_70125_A;
			PacketHandler.INSTANCE.sendToAllTracking(new PacketSyncTankFullState(this), this);
			syncCrewToClients();
		}
	}

	/**
	 * Advances one tick of motion. REVERSING and CLIMBING ease the tank between stored endpoints
	 * and return early. In NORMAL the tank steps along its heading, and a blocked step starts
	 * either a climb or a bounce. Gravity, recovery from below y 0 and ground snapping follow.
	 */
	private void handleMovement() {
		if (this.tankState == TankState.REVERSING) {
			// Bounce over 8 ticks. With 4 left, progress is 0.5, tilt peaks at 0.8, and the eased
			// position is halfway to a target 0.7 of one step behind the start.
			this.stateTimer--;
			float progress = 1.0f - (float) this.stateTimer / REVERSE_DURATION;
			float easeProgress = easeInOut(progress);
			float tiltPeak = 0.8f;
			float tiltProgress = 1.0f - Math.abs(progress - 0.5f) * 2.0f;
			float targetTilt = tiltProgress * tiltPeak;
			if (this.isMovingBackward) {
				this.climbTilt = targetTilt;
			} else {
				this.climbTilt = -targetTilt;
			}
			this.climbProgress = progress;
			sendClimbStatePacket();
			double newX = this.reverseStartX + (this.reverseTargetX - this.reverseStartX) * easeProgress;
			double newZ = this.reverseStartZ + (this.reverseTargetZ - this.reverseStartZ) * easeProgress;
			this.field_70165_t = newX;
			this.field_70161_v = newZ;
			this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			if (this.stateTimer <= 0) {
				this.tankState = TankState.NORMAL;
				this.climbTilt = 0.0f;
				this.climbProgress = 0.0f;
				sendClimbStatePacket();
			}
			updateTankBoundingBox();
			sendPositionPacket();
			return;
		}
		if (this.tankState == TankState.CLIMBING) {
			// Climb over 10 ticks. With 5 left, progress is 0.5, tilt is at its peak of 1, and the
			// height is eased halfway from climbStartY to climbTargetY.
			this.stateTimer--;
			this.climbProgress = 1.0f - (float) this.stateTimer / CLIMB_ANIMATION_DURATION;
			float easeProgress = easeInOut(this.climbProgress);
			float tiltPeak = 1.0f;
			float tiltProgress = 1.0f - Math.abs(this.climbProgress - 0.5f) * 2.0f;
			float targetTilt = tiltProgress * tiltPeak;
			if (this.isMovingBackward) {
				this.climbTilt = -targetTilt;
			} else {
				this.climbTilt = targetTilt;
			}
			sendClimbStatePacket();
			double newY = this.climbStartY + (this.climbTargetY - this.climbStartY) * easeProgress;
			this.field_70163_u = newY;
			this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			if (this.stateTimer <= 0) {
				this.tankState = TankState.NORMAL;
				this.climbTilt = 0.0f;
				this.climbProgress = 0.0f;
				sendClimbStatePacket();
			}
			updateTankBoundingBox();
			sendPositionPacket();
			return;
		}
		// Steps by speed along the heading. Forward is (−sin yaw, cos yaw) and is negated when
		// backing, so at yaw 90 and speed 0.3 forward the step is −0.3 in x.
		if (this.speed > 0.01f) {
			double rad = Math.toRadians(this.field_70177_z);
			float moveDirection = this.isMovingBackward ? -1.0f : 1.0f;
			double moveX = -Math.sin(rad) * moveDirection * this.speed;
			double moveZ = Math.cos(rad) * moveDirection * this.speed;
			this.field_70159_w = moveX;
			this.field_70179_y = moveZ;
			double startX = this.field_70165_t;
			double startY = this.field_70163_u;
			double startZ = this.field_70161_v;
			this.field_70165_t += moveX;
			this.field_70161_v += moveZ;
			this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			// A blocked step is undone. Only a grounded tank then probes; in the air it simply
			// stops. The probe raises the box by field_70138_W and, if that is clear, tests one
			// more step ahead at that height. Every trial position is restored before deciding, so
			// only the animation moves the tank. The bounce target is 70% of the step back, e.g.
			// 0.21 for a 0.3 step.
			if (this.field_70170_p.func_184143_b(this.func_174813_aQ())) {
				this.field_70165_t = startX;
				this.field_70161_v = startZ;
				this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				if (this.field_70122_E) {
					// Try one step up: climb if there is room, otherwise bounce back
					double targetHeight = startY + this.field_70138_W;
					double savedY = this.field_70163_u;
					this.field_70163_u = targetHeight;
					this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					boolean canMoveUp = !this.field_70170_p.func_184143_b(this.func_174813_aQ());
					boolean canMoveForward = false;
					if (canMoveUp) {
						double savedX = this.field_70165_t;
						double savedZ = this.field_70161_v;
						this.field_70165_t += moveX;
						this.field_70161_v += moveZ;
						this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
						canMoveForward = !this.field_70170_p.func_184143_b(this.func_174813_aQ());
						this.field_70165_t = savedX;
						this.field_70161_v = savedZ;
						this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					}
					this.field_70163_u = savedY;
					this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					if (canMoveUp && canMoveForward) {
						this.tankState = TankState.CLIMBING;
						this.stateTimer = CLIMB_ANIMATION_DURATION;
						this.climbTargetY = targetHeight;
						this.climbStartY = startY;
						this.climbTilt = 0.0f;
						this.climbProgress = 0.0f;
						sendClimbStatePacket();
					} else {
						this.tankState = TankState.REVERSING;
						this.stateTimer = REVERSE_DURATION;
						this.reverseStartX = startX;
						this.reverseStartZ = startZ;
						this.reverseTargetX = startX - moveX * 0.7;
						this.reverseTargetZ = startZ - moveZ * 0.7;
						this.climbTilt = 0.0f;
						this.climbProgress = 0.0f;
						sendClimbStatePacket();
					}
				}
			}
		} else {
			this.field_70159_w = 0;
			this.field_70179_y = 0;
		}
		// Falling motion gets −0.12, is damped by 0.98 and is added to the height, then capped at
		// −2. The first falling tick moves −0.1176.
		if (!this.field_70122_E && this.tankState == TankState.NORMAL) {
			this.field_70181_x -= 0.12;
			this.field_70181_x *= 0.98;
			this.field_70163_u += this.field_70181_x;
			this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			if (this.field_70181_x < -2.0) {
				this.field_70181_x = -2.0;
			}
		}
		// Below y 0, scans down from 256 while func_175623_d holds and places the tank 1.5 above
		// the first cell where it fails, clearing vertical motion.
		if (this.field_70163_u < 0.0) {
			BlockPos topPos = new BlockPos(this.field_70165_t, 256.0, this.field_70161_v);
			while (topPos.func_177956_o() > 0 && this.field_70170_p.func_175623_d(topPos)) {
				topPos = topPos.func_177977_b();
			}
			this.field_70163_u = topPos.func_177956_o() + 1.5;
			this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			this.field_70181_x = 0;
		}
		updateGroundState();
		updateTankBoundingBox();
		sendPositionPacket();
	}

	/**
	 * The tank is on the ground when the box, moved 0.2 down and widened by 0.1, collides. That
	 * clears vertical motion and field_70143_R. On a fresh landing, the bottom snaps to
	 * findExactGroundHeight if the gap is between 0.01 and 1. A collision 0.2 above while rising
	 * stops the upward motion.
	 */
	private void updateGroundState() {
		AxisAlignedBB groundCheckBox = this.func_174813_aQ().func_72317_d(0.0, -0.2, 0.0).func_72314_b(0.1, 0.0, 0.1);
		boolean wasOnGround = this.field_70122_E;
		this.field_70122_E = this.field_70170_p.func_184143_b(groundCheckBox);
		if (this.field_70122_E) {
			this.field_70181_x = 0;
			this.field_70143_R = 0;
			if (!wasOnGround || this.field_70163_u < this.func_174813_aQ().field_72338_b - 0.1) {
				double groundY = findExactGroundHeight();
				if (groundY > -Double.MAX_VALUE) {
					double currentBottom = this.func_174813_aQ().field_72338_b;
					double difference = groundY - currentBottom;
					if (Math.abs(difference) < 1.0 && Math.abs(difference) > 0.01) {
						this.field_70163_u += difference;
						this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					}
				}
			}
		}
		AxisAlignedBB headBox = this.func_174813_aQ().func_72317_d(0.0, 0.2, 0.0).func_72314_b(0.1, 0.0, 0.1);
		if (this.field_70170_p.func_184143_b(headBox) && this.field_70181_x > 0) {
			this.field_70181_x = 0;
			BlockPos headPos = new BlockPos(this.field_70165_t, this.field_70163_u + 1.5, this.field_70161_v);
			if (!this.field_70170_p.func_175623_d(headPos)) {
				this.field_70163_u = headPos.func_177956_o() - this.field_70131_O;
				this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			}
		}
	}

	/**
	 * Server only; tracking clients apply it through setSyncClimbState.
	 */
	private void sendClimbStatePacket() {
		if (this.field_70170_p.field_72995_K) return;
		PacketHandler.INSTANCE.sendToAllTracking(
				new PacketSyncClimbState(this.func_145782_y(), this.climbTilt, this.climbProgress),
				this
		);
	}

	/**
	 * For each column under the box, inset by 0.1 so exact edges do not pull in the neighbouring
	 * cells, it looks down at most 4 cells for the first non-air block. That block's collision top
	 * counts only if it is no more than 1 above the box bottom. Returns the highest such top,
	 * falling back to the cell under the centre, or −Double.MAX_VALUE if nothing is found.
	 */
	private double findExactGroundHeight() {
		AxisAlignedBB box = this.func_174813_aQ();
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
					if (state.func_177230_c().isAir(state, this.field_70170_p, pos)) {
						continue;
					}
					AxisAlignedBB blockBox = state.func_185890_d(this.field_70170_p, pos);
					if (blockBox != null) {
						double blockTop = pos.func_177956_o() + blockBox.field_72337_e;
						if (blockTop > highestGround && blockTop <= box.field_72338_b + 1.0) {
							highestGround = blockTop;
						}
					}
					break;
				}
			}
		}
		if (highestGround == -Double.MAX_VALUE) {
			BlockPos centerPos = new BlockPos(this.field_70165_t, startY - 1, this.field_70161_v);
			IBlockState state = this.field_70170_p.func_180495_p(centerPos);
			if (!state.func_177230_c().isAir(state, this.field_70170_p, centerPos)) {
				AxisAlignedBB blockBox = state.func_185890_d(this.field_70170_p, centerPos);
				if (blockBox != null) {
					highestGround = centerPos.func_177956_o() + blockBox.field_72337_e;
				}
			}
		}
		return highestGround;
	}

	/**
	 * Synced keys written by the server. Each one needs a default in func_70088_a, and, where a
	 * client mirrors it in a field, a case in func_184206_a.
	 */
	private static final DataParameter<Boolean> GUNNER_HATCH_OPEN =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> ENGINE_RUNNING =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> DRIVER_ID =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> GUNNER_ID =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> DRIVER_HATCH_OPEN =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> SHUTTER_STATE =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> FIRE_DELAY_TIMER =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> FIRE_COOLDOWN_TIMER =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> RELOAD_ANIM_TIMER =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> DRY_FIRE_ANIM_TIMER =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> IS_CHARGING_SHOT =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> FUEL =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> WATER =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
	private static final DataParameter<Float> SOUND_VOLUME =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
	private static final DataParameter<Boolean> IS_BRAKING =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
	private static final DataParameter<Float> LEFT_TRACK_SPEED_SYNC =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> RIGHT_TRACK_SPEED_SYNC =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> SPEED =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
	private static final DataParameter<Integer> LEFT_LEVER =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> RIGHT_LEVER =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> ENGINE_LEVER =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
	private static final DataParameter<Float> LEFT_LEVER_ANGLE =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> RIGHT_LEVER_ANGLE =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> ENGINE_LEVER_ANGLE =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> BREECH_ANGLE =
			EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
	/**
	 * cannonPitch is the rendered barrel angle, negated and eased. cannonFirePitch is the clamped
	 * gunner pitch, unnegated, used to aim shells and place the muzzle.
	 */
	private float cannonPitch = 0.0F;
	private float prevCannonPitch = 0.0F;
	private float cannonFirePitch = 0.0F;
	private final float TURRET_ROTATION_SPEED_NORMAL = 0.3f;
	private final float TURRET_ROTATION_SPEED_ZOOM = 0.45f;
	private final float CANNON_ROTATION_SPEED_NORMAL = 0.3f;
	private final float CANNON_ROTATION_SPEED_ZOOM = 0.45f;

	public boolean func_70104_M() {
		return false;
	}

	/**
	 * Opens the breech fully at once and starts the 80-tick animation timer. It requires
	 * pendingReloadAmmo to be set and no animation to be running.
	 */
	private void startReloadProcess() {
		if (this.pendingReloadAmmo.func_190926_b()) return;
		if (this.reloadAnimationTimer > 0) return;
		this.reloadAnimationTimer = RELOAD_ANIMATION_TOTAL_TIME;
		this.isBreechOpen = true;
		this.breechAngle = 90.0f;
		if (!this.field_70170_p.field_72995_K) {
			this.field_70180_af.func_187227_b(BREECH_ANGLE, this.breechAngle);
			this.field_70180_af.func_187227_b(RELOAD_ANIM_TIMER, this.reloadAnimationTimer);
		}
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				SoundEvents.field_187715_dR, SoundCategory.BLOCKS, 1.0f, 0.8f);
	}

	private boolean isValidCannonAmmo(Item item) {
		return item instanceof ItemCannonAmmo;
	}

	/**
	 * Loads one shell using the same search order as performReload and also ends the reload state.
	 * It does nothing while isBreechAnimating is set.
	 */
	private void completeReload() {
		if (this.isBreechAnimating) return;
		this.isReloading = false;
		this.reloadTimer = 0;
		if (this.gunner == null) {
			this.pendingReloadAmmo = ItemStack.field_190927_a;
			return;
		}
		ItemStack ammoToLoad = ItemStack.field_190927_a;
		int slotIndex = -1;
		boolean fromHand = false;
		if (!this.pendingReloadAmmo.func_190926_b()) {
			for (int i = 0; i < this.gunner.field_71071_by.func_70302_i_(); i++) {
				ItemStack stack = this.gunner.field_71071_by.func_70301_a(i);
				if (!stack.func_190926_b() && areItemStacksEqualIgnoreCount(stack, this.pendingReloadAmmo)) {
					ammoToLoad = stack;
					slotIndex = i;
					break;
				}
			}
			if (ammoToLoad.func_190926_b()) {
				ItemStack mainHand = this.gunner.func_184614_ca();
				if (!mainHand.func_190926_b() && areItemStacksEqualIgnoreCount(mainHand, this.pendingReloadAmmo)) {
					ammoToLoad = mainHand;
					fromHand = true;
					slotIndex = this.gunner.field_71071_by.field_70461_c;
				} else {
					ItemStack offHand = this.gunner.func_184592_cb();
					if (!offHand.func_190926_b() && areItemStacksEqualIgnoreCount(offHand, this.pendingReloadAmmo)) {
						ammoToLoad = offHand;
						fromHand = true;
						slotIndex = 40;
					}
				}
			}
		}
		if (ammoToLoad.func_190926_b()) {
			for (int i = 0; i < this.gunner.field_71071_by.func_70302_i_(); i++) {
				ItemStack stack = this.gunner.field_71071_by.func_70301_a(i);
				if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemCannonAmmo) {
					ammoToLoad = stack;
					slotIndex = i;
					break;
				}
			}
		}
		if (!ammoToLoad.func_190926_b() && ammoToLoad.func_77973_b() instanceof ItemCannonAmmo) {
			String ammoType = ItemCannonAmmo.getAmmoType(ammoToLoad);
			switch (ammoType) {
				case "fire": setShutterState(ShutterState.LOADED_FIRE); break;
				case "gas": setShutterState(ShutterState.LOADED_GAS); break;
				case "he": setShutterState(ShutterState.LOADED_HE); break;
				default: setShutterState(ShutterState.LOADED_COMMON); break;
			}
			ammoToLoad.func_190918_g(1);
			if (ammoToLoad.func_190926_b()) {
				if (fromHand) {
					if (slotIndex == 40) {
						this.gunner.field_71071_by.field_184439_c.set(0, ItemStack.field_190927_a);
					} else {
						this.gunner.field_71071_by.func_70299_a(slotIndex, ItemStack.field_190927_a);
					}
				} else {
					this.gunner.field_71071_by.func_70299_a(slotIndex, ItemStack.field_190927_a);
				}
			}
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						SoundEvents.field_187712_dQ, SoundCategory.BLOCKS, 1.0f, 0.8f);
			}
		}
		this.pendingReloadAmmo = ItemStack.field_190927_a;
	}

	/**
	 * Requires the same item and the same tag, present or absent, with equal contents. Count and
	 * func_77960_j are not compared, so stacks of different sizes still match.
	 */
	private boolean areItemStacksEqualIgnoreCount(ItemStack stack1, ItemStack stack2) {
		if (stack1.func_190926_b() || stack2.func_190926_b()) return false;
		if (stack1.func_77973_b() != stack2.func_77973_b()) return false;
		if (stack1.func_77942_o() != stack2.func_77942_o()) return false;
		if (stack1.func_77942_o() && !stack1.func_77978_p().equals(stack2.func_77978_p())) return false;
		return true;
	}

	/**
	 * Arms a shot rather than firing. With a loaded breech and no reload or pending shot, it picks
	 * a delay and plays the lock sound; func_70636_d fires when the delay runs out. An empty
	 * breech does nothing.
	 */
	public void serverFireCannon() {
		if (this.isReloading) return;
		if (this.fireDelayTimer > 0) return;
		if (!this.isShutterEmpty()) {
			// nextInt(21) returns 0 to 20, so the delay is 20 to 40 ticks inclusive.
			this.fireDelayTimer = MIN_FIRE_DELAY + this.field_70146_Z.nextInt(MAX_FIRE_DELAY - MIN_FIRE_DELAY + 1);
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					InitSounds.TANK_WHEELLOCK, SoundCategory.NEUTRAL, 0.6f, 1.0f);
		}
	}

	/**
	 * Spawns the shell at the muzzle, aimed along hull heading plus turret yaw and
	 * cannonFirePitch. It pushes the hull back by 0.3 of the unit direction (half that
	 * vertically), empties the breech and starts the 80-tick cooldown. If any precondition fails,
	 * it only cancels the pending delay.
	 */
	private void executeFire() {
		if (!this.canFire ||
				this.field_70170_p.field_72995_K ||
				this.isDestroyed ||
				!this.hasGunner() ||
				this.isShutterEmpty()) {
			this.fireDelayTimer = 0;
			return;
		}
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				InitSounds.LIGHT_CANNON_SHOOT, SoundCategory.NEUTRAL, 3.0f,
				(1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F) * 0.7F);
		Vec3d muzzlePosition = getMuzzlePosition();
		float combinedYaw = this.field_70177_z + this.turretYaw;
		float combinedPitch = this.cannonFirePitch;
		String ammoType = "common";
		switch (this.shutterState) {
			case LOADED_FIRE:
				ammoType = "fire";
				break;
			case LOADED_GAS:
				ammoType = "gas";
				break;
			case LOADED_HE:
				ammoType = "he";
				break;
			default:
				ammoType = "common";
				break;
		}
		EntityCannonAmmo ammo = new EntityCannonAmmo(this.field_70170_p, this.gunner);
		ammo.setAmmoType(ammoType);
		ammo.func_70107_b(muzzlePosition.field_72450_a, muzzlePosition.field_72448_b, muzzlePosition.field_72449_c);
		double radYaw = Math.toRadians(combinedYaw);
		double radPitch = Math.toRadians(combinedPitch);
		// Direction for yaw θ and pitch φ is (−sin θ cos φ, −sin φ, cos θ cos φ). For θ 0 and φ 30
		// that is (0, −0.5, 0.866), so positive pitch aims down.
		double motionX = -Math.sin(radYaw) * Math.cos(radPitch);
		double motionY = -Math.sin(radPitch);
		double motionZ = Math.cos(radYaw) * Math.cos(radPitch);
		ammo.func_70186_c(motionX, motionY, motionZ, ammo.getVelocity(), 0.01F);
		this.field_70170_p.func_72838_d(ammo);
		double recoilStrength = 0.3;
		this.field_70159_w -= motionX * recoilStrength;
		this.field_70181_x -= motionY * recoilStrength * 0.5;
		this.field_70179_y -= motionZ * recoilStrength;
		for (int i = 0; i < 10; i++) {
			double smokeX = muzzlePosition.field_72450_a + (this.field_70146_Z.nextDouble() - 0.5) * 0.5;
			double smokeY = muzzlePosition.field_72448_b + (this.field_70146_Z.nextDouble() - 0.5) * 0.5;
			double smokeZ = muzzlePosition.field_72449_c + (this.field_70146_Z.nextDouble() - 0.5) * 0.5;
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, smokeX, smokeY, smokeZ,
					0, 0.1 + this.field_70146_Z.nextDouble() * 0.1, 0);
		}
		spawnMuzzleSmokeCloud(muzzlePosition);
		setShutterState(ShutterState.EMPTY);
		this.canFire = false;
		this.fireCooldown = FIRE_COOLDOWN_TIME;
		this.fireDelayTimer = 0;
	}

	/**
	 * Client trigger. A seated gunner who cannot fire, because of the cooldown or an empty breech,
	 * hears a click. Otherwise the lock sound plays and PacketFireCannon is sent.
	 */
	public void clientFireCannon() {
		if (!this.canFire ||
				!this.field_70170_p.field_72995_K ||
				this.isDestroyed ||
				!this.hasGunner() ||
				this.isShutterEmpty()) {
			if (this.hasGunner()) {
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						SoundEvents.field_187712_dQ, SoundCategory.NEUTRAL, 1.0f, 0.8f);
			}
			return;
		}
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				InitSounds.TANK_WHEELLOCK, SoundCategory.NEUTRAL, 0.6f, 1.3f);
		PacketHandler.INSTANCE.sendToServer(new PacketFireCannon(this.func_145782_y()));
	}

	/**
	 * Muzzle point in world space: a turret base offset rotated by the hull heading only, plus 2.5
	 * along the barrel, 0.0625 to the side and 2 along the barrel's up vector. Up is right ×
	 * forward, which for level aim is (0, 1, 0) because right is horizontal.
	 */
	private Vec3d getMuzzlePosition() {
		double posX = this.field_70165_t;
		double posY = this.field_70163_u;
		double posZ = this.field_70161_v;
		float tankYaw = this.field_70177_z;
		float turretYaw = this.turretYaw;
		float pitch = this.cannonFirePitch;
		double tankYawRad = Math.toRadians(tankYaw);
		double turretYawRad = Math.toRadians(turretYaw);
		double pitchRad = Math.toRadians(pitch);
		double turretCenterX = -0.5;
		double turretCenterY = 1.0;
		double turretCenterZ = 0.3;
		double barrelForward = 2.5;
		double barrelRight = 0.0625;
		double barrelUp = 2.0;
		double baseX = turretCenterX * Math.cos(tankYawRad) - turretCenterZ * Math.sin(tankYawRad);
		double baseY = turretCenterY;
		double baseZ = turretCenterX * Math.sin(tankYawRad) + turretCenterZ * Math.cos(tankYawRad);
		double forwardX = -Math.sin(tankYawRad + turretYawRad) * Math.cos(pitchRad);
		double forwardY = -Math.sin(pitchRad);
		double forwardZ = Math.cos(tankYawRad + turretYawRad) * Math.cos(pitchRad);
		double rightX = Math.sin(tankYawRad + turretYawRad - Math.PI / 2);
		double rightY = 0;
		double rightZ = -Math.cos(tankYawRad + turretYawRad - Math.PI / 2);
		double upX = rightY * forwardZ - rightZ * forwardY;
		double upY = rightZ * forwardX - rightX * forwardZ;
		double upZ = rightX * forwardY - rightY * forwardX;
		double muzzleX = posX + baseX + forwardX * barrelForward + rightX * barrelRight + upX * barrelUp;
		double muzzleY = posY + baseY + forwardY * barrelForward + rightY * barrelRight + upY * barrelUp;
		double muzzleZ = posZ + baseZ + forwardZ * barrelForward + rightZ * barrelRight + upZ * barrelUp;
		return new Vec3d(muzzleX, muzzleY, muzzleZ);
	}

	/**
	 * Reads the soloTankControl game rule. When it is on, a lone gunner may drive and mounting
	 * only fills the gunner seat.
	 */
	@Override
	public boolean isSoloModeEnabled() {
		if (!this.field_70170_p.field_72995_K) {
			return this.field_70170_p.func_82736_K().func_82766_b("soloTankControl");
		}
		return this.field_70170_p.func_82736_K().func_82766_b("soloTankControl");
	}

	/**
	 * Seats a player. In solo mode only the gunner seat is offered; otherwise isPlayerOnRightSide
	 * picks the gunner seat for players on the right and the driver seat for the rest. A taken
	 * seat refuses the player without falling back to the other one. Returns whether the ride
	 * started.
	 */
	public boolean handleMounting(EntityPlayer player) {
		if (this.isDestroyed) {
			return false;
		}
		if (player.func_184218_aH() && player.func_184187_bx() == this) {
			return false;
		}
		if (!LoadManager.canPlayerMountTank(player)) {
			player.func_145747_a(new TextComponentString(I18n.func_74838_a("message.tank.mount.deny")));
			return false;
		}
		boolean soloMode = isSoloModeEnabled();
		if (soloMode) {
			if (this.gunner == null) {
				boolean success = player.func_184220_m(this);
				if (success) {
					setGunner(player);
					onPassengerBoarded(player, false);
				}
				return success;
			}
			return false;
		}
		boolean isRightSide = isPlayerOnRightSide(player);
		if (isRightSide) {
			if (this.gunner == null) {
				boolean success = player.func_184220_m(this);
				if (success) {
					setGunner(player);
					onPassengerBoarded(player, false);
				}
				return success;
			}
			return false;
		} else {
			if (this.driver == null) {
				boolean success = player.func_184220_m(this);
				if (success) {
					setDriver(player);
					onPassengerBoarded(player, true);
				}
				return success;
			}
			return false;
		}
	}

	/**
	 * Turning on the spot: A or D held without W or S.
	 */
	@Override
	public boolean isTurning() {
		return (this.aPressed || this.dPressed) && !this.wPressed && !this.sPressed;
	}

	@Override
	public Entity getPassenger() {
		return this.gunner;
	}

	/**
	 * Compares where the player stands with where they look, both flattened to the ground.
	 * rightVector is the look direction turned a quarter-turn to (−z, 0, x), and a dot product
	 * above 0.3 with the tank-to-player direction means right. Looking along +x gives right (0, 0,
	 * 1), so a player due +z of the tank scores 1.
	 */
	private boolean isPlayerOnRightSide(EntityPlayer player) {
		Vec3d lookVec = player.func_70040_Z();
		Vec3d tankToPlayer = new Vec3d(
				player.field_70165_t - this.field_70165_t,
				0,
				player.field_70161_v - this.field_70161_v
		).func_72432_b();
		Vec3d playerLook = new Vec3d(
				lookVec.field_72450_a,
				0,
				lookVec.field_72449_c
		).func_72432_b();
		Vec3d rightVector = new Vec3d(
				-playerLook.field_72449_c,
				0,
				playerLook.field_72450_a
		);
		double dot = rightVector.func_72430_b(tankToPlayer);
		return dot > 0.3;
	}

	/**
	 * Moves a rider to the other seat only when that seat is empty. It returns false for players
	 * not riding this tank and when both seats are taken.
	 */
	public boolean switchSeats(EntityPlayer player) {
		if (player.func_184187_bx() != this) {
			return false;
		}
		if (player == this.driver) {
			if (this.gunner == null) {
				setDriver(null);
				setGunner(player);
				if (!this.field_70170_p.field_72995_K) {
					this.field_70180_af.func_187227_b(DRIVER_ID, -1);
					this.field_70180_af.func_187227_b(GUNNER_ID, player.func_145782_y());
				}
				return true;
			}
			return false;
		} else if (player == this.gunner) {
			if (this.driver == null) {
				setGunner(null);
				setDriver(player);
				if (!this.field_70170_p.field_72995_K) {
					this.field_70180_af.func_187227_b(GUNNER_ID, -1);
					this.field_70180_af.func_187227_b(DRIVER_ID, player.func_145782_y());
				}
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Server only. Broadcasts the crew IDs to trackers and also sends the same data directly to
	 * each crew member. The casts require the crew to be server-side player objects.
	 */
	public void syncCrewToClients() {
		if (!this.field_70170_p.field_72995_K) {
			PacketHandler.INSTANCE.sendToAllTracking(
					new PacketSyncCrew(
							this.func_145782_y(),
							this.driver != null ? this.driver.func_145782_y() : -1,
							this.gunner != null ? this.gunner.func_145782_y() : -1
					),
					this
			);
			if (this.driver != null) {
				PacketHandler.INSTANCE.sendTo(
						new PacketSyncCrew(
								this.func_145782_y(),
								this.driver.func_145782_y(),
								this.gunner != null ? this.gunner.func_145782_y() : -1
						),
						(EntityPlayerMP) this.driver
				);
			}
			if (this.gunner != null && this.gunner != this.driver) {
				PacketHandler.INSTANCE.sendTo(
						new PacketSyncCrew(
								this.func_145782_y(),
								this.driver != null ? this.driver.func_145782_y() : -1,
								this.gunner.func_145782_y()
						),
						(EntityPlayerMP) this.gunner
				);
			}
		}
	}

	/**
	 * A field_151131_as item adds up to 1000 water without passing MAX_WATER, so 23500 plus one
	 * gives 24000, and the player gets a field_151133_ar back, in hand if it was the last item,
	 * otherwise in the inventory or dropped. field_151044_h adds 50 fuel whatever its
	 * func_77960_j, and logs add 25. A full tank returns true without using anything.
	 */
	public boolean handleRefueling(EntityPlayer player, ItemStack stack, EnumHand hand) {
		Item item = stack.func_77973_b();
		if (item == Items.field_151131_as) {
			if (this.currentWater >= MAX_WATER) {
				return true;
			}
			int added = Math.min(WATER_BUCKET_AMOUNT, MAX_WATER - this.currentWater);
			this.currentWater += added;
			this.field_70180_af.func_187227_b(WATER, this.currentWater);
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
			if (!player.field_71075_bZ.field_75098_d) {
				if (stack.func_190916_E() == 1) {
					player.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
				} else {
					stack.func_190918_g(1);
					if (!player.field_71071_by.func_70441_a(new ItemStack(Items.field_151133_ar))) {
						player.func_71019_a(new ItemStack(Items.field_151133_ar), false);
					}
				}
			}
			return true;
		} else if (item == Items.field_151044_h) {
			int amount = (stack.func_77960_j() == 0) ? COAL_FUEL_AMOUNT : CHARCOAL_FUEL_AMOUNT;
			String name = (stack.func_77960_j() == 0) ? "Уголь" : "Древесный уголь";
			return addFuel(player, stack, hand, amount, name);
		} else if (isWoodLog(stack)) {
			return addFuel(player, stack, hand, WOOD_FUEL_AMOUNT, "Древесина");
		}
		return false;
	}

	public void updatePositionFromServer(double x, double y, double z, float yaw, float pitch) {
		this.targetPosX = x;
		this.targetPosY = y;
		this.targetPosZ = z;
		this.targetYaw = yaw;
		this.targetPitch = pitch;
		this.lastPacketTime = System.currentTimeMillis();
	}

	/**
	 * Capacities and amounts. 1200 fuel is 24 coal-type items at 50 each or 48 logs at 25.
	 */
	private final int MAX_FUEL = 1200;
	private final int MAX_WATER = 24000;
	private int currentFuel = 0;
	private int currentWater = 0;
	private final int FUEL_CONSUMPTION = 2;
	private final int WATER_CONSUMPTION = 50;
	private final int WATER_BUCKET_AMOUNT = 1000;
	private final int COAL_FUEL_AMOUNT = 50;
	private final int CHARCOAL_FUEL_AMOUNT = 50;
	private final int WOOD_FUEL_AMOUNT = 25;
	private int fuelConsumptionTimer = 0;

	/**
	 * Adds up to amount without passing MAX_FUEL: 1180 plus a coal item gives 1200 and the rest is
	 * lost. One item is used unless the player's field_75098_d flag is set.
	 */
	private boolean addFuel(EntityPlayer player, ItemStack stack, EnumHand hand, int amount, String itemName) {
		if (this.currentFuel >= MAX_FUEL) {
			return true;
		}
		int added = Math.min(amount, MAX_FUEL - this.currentFuel);
		this.currentFuel += added;
		this.field_70180_af.func_187227_b(FUEL, this.currentFuel);
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				SoundEvents.field_187891_gV, SoundCategory.BLOCKS, 1.0F, 1.0F);
		if (!player.field_71075_bZ.field_75098_d) {
			stack.func_190918_g(1);
			if (stack.func_77973_b() == Items.field_151131_as) {
				player.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
			}
		}
		return true;
	}

	/**
	 * Any block item whose block is a BlockLog, including subclasses, counts as wood.
	 */
	private boolean isWoodLog(ItemStack stack) {
		if (stack.func_77973_b() instanceof ItemBlock) {
			Block block = ((ItemBlock) stack.func_77973_b()).func_179223_d();
			return block instanceof BlockLog;
		}
		return false;
	}

	/**
	 * The gunner hatch cannot be toggled while zoomed, destroyed or unmanned.
	 */
	public boolean canToggleGunnerHatch() {
		return !this.isZooming && !this.isDestroyed && this.hasGunner();
	}

	/**
	 * Zoom prevents opening but not closing. The hatch state is kept only in the synced key.
	 */
	public void toggleGunnerHatch() {
		if (this.isDestroyed) {
			return;
		}
		if (!this.hasGunner()) {
			return;
		}
		if (this.isZooming && !this.isGunnerHatchOpen()) {
			return;
		}
		boolean newState = !this.isGunnerHatchOpen();
		this.setGunnerHatchOpen(newState);
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				InitSounds.HATCH, SoundCategory.BLOCKS, 1.0f, 1.0f);
	}

	public boolean isGunnerHatchOpen() {
		return this.field_70180_af.func_187225_a(GUNNER_HATCH_OPEN);
	}

	private void setGunnerHatchOpen(boolean open) {
		this.field_70180_af.func_187227_b(GUNNER_HATCH_OPEN, open);
	}

	public boolean isDriverHatchOpen() {
		return this.field_70180_af.func_187225_a(DRIVER_HATCH_OPEN);
	}

	private void setDriverHatchOpen(boolean open) {
		this.field_70180_af.func_187227_b(DRIVER_HATCH_OPEN, open);
	}

	/**
	 * Moves each seat offset by a fixed 0.05 step toward its target and clamps it, so it stops at
	 * exactly 0 or the maximum. It runs on both sides from the synced hatch flags.
	 */
	private void updateHatchAnimations() {
		float gunnerTargetHeight = isGunnerHatchOpen() ? MAX_GUNNER_SEAT_HEIGHT : 0.0f;
		float gunnerDiff = gunnerTargetHeight - gunnerSeatHeightOffset;
		if (Math.abs(gunnerDiff) > 0.001f) {
			gunnerSeatHeightOffset += Math.signum(gunnerDiff) * SEAT_ANIMATION_SPEED;
			gunnerSeatHeightOffset = MathHelper.func_76131_a(gunnerSeatHeightOffset, 0.0f, MAX_GUNNER_SEAT_HEIGHT);
		}
		float driverTargetHeight = isDriverHatchOpen() ? MAX_DRIVER_SEAT_HEIGHT : 0.0f;
		float driverDiff = driverTargetHeight - driverSeatHeightOffset;
		if (Math.abs(driverDiff) > 0.001f) {
			driverSeatHeightOffset += Math.signum(driverDiff) * DRIVER_SEAT_ANIMATION_SPEED;
			driverSeatHeightOffset = MathHelper.func_76131_a(driverSeatHeightOffset, 0.0f, MAX_DRIVER_SEAT_HEIGHT);
		}
	}

	/**
	 * Last position and rotation the client reported, seeded in the constructor. On the server
	 * lastSentYaw instead holds the last heading broadcast by the yaw sync in func_70636_d.
	 */
	private double lastSentX;
	private double lastSentY;
	private double lastSentZ;
	private float lastSentYaw;
	private float lastSentPitch;

	/**
	 * Client report to the server. It is sent when any axis moves more than 0.005 blocks or
	 * rotation changes more than 0.25 degrees, or every third tick while faster than 0.05 even
	 * with no change. The last-sent values update only when a packet goes out.
	 */
	private void sendPositionPacket() {
		if (!this.field_70170_p.field_72995_K) return;
		double dx = Math.abs(this.field_70165_t - lastSentX);
		double dy = Math.abs(this.field_70163_u - lastSentY);
		double dz = Math.abs(this.field_70161_v - lastSentZ);
		float dyaw = Math.abs(this.field_70177_z - lastSentYaw);
		float dpitch = Math.abs(this.field_70125_A - lastSentPitch);
		double MOVEMENT_THRESHOLD = 0.005;
		float ROTATION_THRESHOLD = 0.25f;
		boolean isMovingFast = speed > 0.05f;
		boolean hasSignificantChange =
				dx > MOVEMENT_THRESHOLD ||
						dy > MOVEMENT_THRESHOLD ||
						dz > MOVEMENT_THRESHOLD ||
						dyaw > ROTATION_THRESHOLD ||
						dpitch > ROTATION_THRESHOLD;
		if (hasSignificantChange || (isMovingFast && this.field_70173_aa % 3 == 0)) {
			PacketHandler.INSTANCE.sendToServer(new PacketTankPosition(
					this.func_145782_y(),
					this.field_70165_t,
					this.field_70163_u,
					this.field_70161_v,
					this.field_70177_z,
					this.field_70125_A,
					this.tankState != TankState.NORMAL
			));
			lastSentX = this.field_70165_t;
			lastSentY = this.field_70163_u;
			lastSentZ = this.field_70161_v;
			lastSentYaw = this.field_70177_z;
			lastSentPitch = this.field_70125_A;
		}
	}

	/**
	 * Cached 2.5 × 2.0 × 2.5 box, rebuilt from the current position by updateTankBoundingBox.
	 */
	private AxisAlignedBB tankBoundingBox;

	/**
	 * Returns the cached box, or builds one from the position if none is cached. The box is
	 * axis-aligned and square in x and z, so heading does not change it.
	 */
	@Override
	public AxisAlignedBB func_174813_aQ() {
		if (tankBoundingBox != null) {
			return tankBoundingBox;
		}
		return new AxisAlignedBB(
				this.field_70165_t - 1.25,
				this.field_70163_u,
				this.field_70161_v - 1.25,
				this.field_70165_t + 1.25,
				this.field_70163_u + 2.0,
				this.field_70161_v + 1.25
		);
	}

	/**
	 * Has to run after any direct write to the position fields. func_70107_b calls it, but code
	 * that assigns the fields without func_70107_b relies on the explicit calls.
	 */
	private void updateTankBoundingBox() {
		this.tankBoundingBox = new AxisAlignedBB(
				this.field_70165_t - 1.25,
				this.field_70163_u,
				this.field_70161_v - 1.25,
				this.field_70165_t + 1.25,
				this.field_70163_u + 2.0,
				this.field_70161_v + 1.25
		);
	}

	/**
	 * Both collision queries return the tank's own box, whatever entity is asked about.
	 */
	public AxisAlignedBB func_70046_E() {
		return func_174813_aQ();
	}

	public AxisAlignedBB func_70114_g(Entity entity) {
		return func_174813_aQ();
	}

	/**
	 * Rebuilds the cached box on every position set, including sets made by the parent class.
	 */
	@Override
	public void func_70107_b(double x, double y, double z) {
		super.func_70107_b(x, y, z);
		updateTankBoundingBox();
	}

	/**
	 * Can be hit until destroyed.
	 */
	public boolean func_70067_L() {
		return !this.isDestroyed;
	}

	public boolean canBeAttackedBy(Entity attacker) {
		return true;
	}

	/**
	 * Parent movement, then two corrections. A horizontal move that ends with leaves in the box is
	 * redone in full. On the server, while on the ground, the four corners 1.05 out are sampled;
	 * if any has a collision top below 0.9 of its cell, the tank moves to the highest corner top
	 * when the gap is between 0.1 and 0.6.
	 */
	@Override
	public void func_70091_d(MoverType type, double x, double y, double z) {
		double originalX = this.field_70165_t;
		double originalY = this.field_70163_u;
		double originalZ = this.field_70161_v;
		super.func_70091_d(type, x, y, z);
		if (x != 0 || z != 0) {
			AxisAlignedBB movedBox = this.func_174813_aQ();
			int minX = MathHelper.func_76128_c(movedBox.field_72340_a);
			int minY = MathHelper.func_76128_c(movedBox.field_72338_b);
			int minZ = MathHelper.func_76128_c(movedBox.field_72339_c);
			int maxX = MathHelper.func_76143_f(movedBox.field_72336_d);
			int maxY = MathHelper.func_76143_f(movedBox.field_72337_e);
			int maxZ = MathHelper.func_76143_f(movedBox.field_72334_f);
			BlockPos.MutableBlockPos blockPos = new BlockPos.MutableBlockPos();
			// The leaf scan covers the moved box, floor to ceiling on each axis, and stops at the
			// first leaf.
			boolean blockedByLeaves = false;
			for (int bx = minX; bx <= maxX && !blockedByLeaves; bx++) {
				for (int by = minY; by <= maxY && !blockedByLeaves; by++) {
					for (int bz = minZ; bz <= maxZ && !blockedByLeaves; bz++) {
						blockPos.func_181079_c(bx, by, bz);
						IBlockState state = this.field_70170_p.func_180495_p(blockPos);
						if (state.func_177230_c() instanceof BlockLeaves) {
							blockedByLeaves = true;
							break;
						}
					}
				}
			}
			// Leaves do not stop the tank: apply the full requested movement
			if (blockedByLeaves) {
				this.field_70165_t = originalX + x;
				this.field_70161_v = originalZ + z;
				this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			}
		}

		// A corner block at y 64 with collision top 0.5, and the bottom at 64.0, gives diff 0.5,
		// so the tank rises half a block.
		if (this.field_70122_E && !this.field_70170_p.field_72995_K) {
			BlockPos centerPos = new BlockPos(this.field_70165_t, this.field_70163_u - 0.1, this.field_70161_v);
			this.field_70170_p.func_180495_p(centerPos);
			double highestPoint = -Double.MAX_VALUE;
			boolean foundSlab = false;
			double[] xOffsets = {-1.05, 1.05};
			double[] zOffsets = {-1.05, 1.05};
			for (double xOffset : xOffsets) {
				for (double zOffset : zOffsets) {
					BlockPos cornerPos = new BlockPos(this.field_70165_t + xOffset, this.field_70163_u - 0.1, this.field_70161_v + zOffset);
					IBlockState cornerState = this.field_70170_p.func_180495_p(cornerPos);
					if (!cornerState.func_177230_c().isAir(cornerState, this.field_70170_p, cornerPos)) {
						AxisAlignedBB blockBox = cornerState.func_185890_d(this.field_70170_p, cornerPos);
						if (blockBox != null) {
							double blockTop = cornerPos.func_177956_o() + blockBox.field_72337_e;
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
		updateTankBoundingBox();
	}

	/**
	 * Contact handling. Riders are skipped. A live cannon shell not fired by one of this tank's
	 * riders, and overlapping the box, damages the tank by its damage value and is removed. The
	 * listed projectile types are removed, with a deflect sound only when field_70128_L is already
	 * set. Other players who overlap are nudged 0.1 away horizontally.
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
			if (shooter instanceof EntityPlayer) {
				if (((EntityPlayer) shooter).func_184187_bx() == this) {
					return;
				}
			}
			if (this.func_174813_aQ().func_72326_a(entity.func_174813_aQ())) {
				this.func_70097_a(DamageSource.func_76356_a(entity, ammo.func_85052_h()), ammo.getDamage());
				if (!entity.field_70170_p.field_72995_K) {
					entity.func_70106_y();
				}
			}
			return;
		}
		if (entity instanceof EntityArrow ||
				entity instanceof EntitySnowball ||
				entity instanceof EntityEgg ||
				entity instanceof EntityFireball ||
				entity instanceof EntityShulkerBullet ||
				entity instanceof EntityLlamaSpit) {
			if (!entity.field_70170_p.field_72995_K && entity.field_70128_L) {
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						InitSounds.DEFLECT, SoundCategory.NEUTRAL, 0.5f, 1.2f);
			}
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
				if (distance > 0) {
					dx /= distance;
					dz /= distance;
					entity.func_70024_g(dx * 0.1, 0, dz * 0.1);
				}
			}
		}
	}

	/**
	 * Damage filter. The listed sources are ignored, and only explosions, cannon shells, primed
	 * TNT, fireballs and TNT minecarts count. A shell fired by one of this tank's riders does
	 * nothing. Non-shell explosions are quartered, a seated crew member behind a closed hatch
	 * takes another 30% off, and crew behind closed hatches get two effects when damage lands.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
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
			return false;
		}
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
			if (shooter instanceof EntityPlayer) {
				if (((EntityPlayer) shooter).func_184187_bx() == this) {
					return false;
				}
			}
			isValidDamageSource = true;
			isCannonAmmo = true;
		}
		if (source.func_76364_f() instanceof EntityTNTPrimed ||
				source.func_76364_f() instanceof EntityFireball ||
				source.func_76364_f() instanceof EntityMinecartTNT) {
			isValidDamageSource = true;
			isExplosion = true;
		}
		if (!isValidDamageSource) {
			return false;
		}
		// A 20-point explosion with the driver's hatch shut does 20 × 0.25 × 0.7 = 3.5.
		float finalAmount = amount;
		if (isExplosion && !isCannonAmmo) {
			finalAmount *= 0.25f;
		}
		if ((this.hasDriver() && !this.isDriverHatchOpen()) ||
				(this.hasGunner() && !this.isGunnerHatchOpen())) {
			finalAmount *= 0.7f;
		}
		// Shells are deflected 30% of the time, rolled after scaling, so hatch state has no effect
		// on the roll.
		if (isCannonAmmo && this.field_70146_Z.nextFloat() < 0.3f) {
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					InitSounds.DEFLECT, SoundCategory.NEUTRAL, 1.5f,
					1.2f + this.field_70146_Z.nextFloat() * 0.4f);
			return false;
		}
		boolean damaged = super.func_70097_a(source, finalAmount);
		if (damaged) {
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					SoundEvents.field_187539_bB, SoundCategory.NEUTRAL, 1.5f,
					0.8f + this.field_70146_Z.nextFloat() * 0.4f);
			if (this.hasDriver() && !this.isDriverHatchOpen()) {
				this.driver.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0));
				this.driver.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 20, 0));
			}
			if (this.hasGunner() && this.gunner != this.driver && !this.isGunnerHatchOpen()) {
				this.gunner.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0));
				this.gunner.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 20, 0));
			}
		}
		return damaged;
	}

	/**
	 * Server-only teardown, run once. It dismounts riders and resets their flags, empties both
	 * seats, makes an explosion of strength 1.0 that follows the mobGriefing rule, and spawns
	 * wreckage turned 180 degrees. It then clears the helpers and removes the tank. Errors in the
	 * wreckage or helper steps are logged, so the removal still happens.
	 */
	private void destroyTank() {
		if (this.isDestroyed || this.field_70170_p.field_72995_K) {
			return;
		}
		this.isDestroyed = true;
		double wreckX = this.field_70165_t;
		double wreckY = this.field_70163_u;
		double wreckZ = this.field_70161_v;
		float wreckYaw = this.field_70177_z;
		// Iterates over a copy, because dismounting changes the passenger list.
		List<Entity> passengers = new ArrayList<>(this.func_184188_bt());
		for (Entity passenger : passengers) {
			if (passenger != null && !passenger.field_70128_L) {
				passenger.func_184210_p();
				if (passenger instanceof EntityPlayer) {
					passenger.field_70145_X = false;
					passenger.func_184224_h(false);
					((EntityPlayer) passenger).field_71075_bZ.field_75102_a = false;
				}
			}
		}
		this.setDriver(null);
		this.setGunner(null);
		boolean griefing = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0f, griefing);
		try {
			EntityTankWreckage wreckage = new EntityTankWreckage(
					this.field_70170_p, wreckX, wreckY, wreckZ, wreckYaw + 180f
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
				this.environmentManager.clear();
			} catch (Exception e) {
				System.err.println("[IM] Failed to clear environmentManager: " + e.getMessage());
			}
			this.environmentManager = null;
		}
		if (this.ramComponent != null) {
			try {
				this.ramComponent.clear();
			} catch (Exception e) {
				System.err.println("[IM] Failed to clear ramComponent: " + e.getMessage());
			}
			this.ramComponent = null;
		}
		this.func_70106_y();
	}

	/**
	 * The turret follows the gunner's heading relative to the hull, closing 30% of the gap per
	 * tick (45% when zoomed) the short way round. With a target of 170 and the turret at −170, the
	 * raw gap of 340 folds to −20; the turret steps to −176, and when it later passes −180 it
	 * wraps to +180. An open hatch holds the turret still.
	 */
	private void updateTurretRotation() {
		this.prevTurretYaw = this.turretYaw;
		if (this.isGunnerHatchOpen() || !this.hasGunner()) {
			return;
		}
		float targetYaw = this.gunner.field_70177_z - this.field_70177_z;
		targetYaw = MathHelper.func_76142_g(targetYaw);
		float angleDiff = targetYaw - this.turretYaw;
		if (angleDiff > 180f) {
			angleDiff -= 360f;
		} else if (angleDiff < -180f) {
			angleDiff += 360f;
		}
		float interpolationSpeed = isZooming() ? TURRET_ROTATION_SPEED_ZOOM : TURRET_ROTATION_SPEED_NORMAL;
		if (Math.abs(angleDiff) > 0.01f) {
			this.turretYaw += angleDiff * interpolationSpeed;
		}
		if (this.turretYaw >= 360.0f || this.turretYaw <= -360.0f) {
			this.turretYaw = 0.0f;
		}
		if (this.turretYaw > 180.0f) {
			this.turretYaw -= 360.0f;
		} else if (this.turretYaw < -180.0f) {
			this.turretYaw += 360.0f;
		}
	}

	/**
	 * Clamps the gunner's pitch to ±30 and stores it for firing. The rendered pitch eases toward
	 * its negation, so a gunner pitch of 20 gives a visual target of −20, approached at 30% per
	 * tick.
	 */
	private void updateCannonRotation(EntityPlayer gunner) {
		if (this.isDestroyed) {
			return;
		}
		if (this.isGunnerHatchOpen() || !this.hasGunner()) {
			return;
		}
		this.prevCannonPitch = this.cannonPitch;
		float targetPitch = MathHelper.func_76131_a(gunner.field_70125_A, -30.0f, 30.0f);
		this.cannonFirePitch = targetPitch;
		float visualTargetPitch = -targetPitch;
		float interpolationSpeed = isZooming() ? CANNON_ROTATION_SPEED_ZOOM : CANNON_ROTATION_SPEED_NORMAL;
		float angleDiff = visualTargetPitch - this.cannonPitch;
		if (Math.abs(angleDiff) > 0.01f) {
			this.cannonPitch += angleDiff * interpolationSpeed;
		}
		this.cannonPitch = MathHelper.func_76131_a(this.cannonPitch, -30.0f, 30.0f);
	}

	/**
	 * Living entities that are not riding, whose feet are within 0.1 of the roof and whose top is
	 * above it, are placed on the roof at +0.01. They are marked grounded, with fall distance and
	 * vertical motion cleared.
	 */
	private void updateEntitiesOnTank() {
		List<Entity> entities = this.field_70170_p.func_72839_b(
				this,
				this.func_174813_aQ().func_72314_b(0.5, 2.0, 0.5)
		);
		for (Entity entity : entities) {
			if (entity == this || this.func_184196_w(entity) || !(entity instanceof EntityLivingBase)) {
				continue;
			}
			AxisAlignedBB entityBox = entity.func_174813_aQ();
			AxisAlignedBB tankBox = this.func_174813_aQ();
			if (entityBox.field_72338_b <= tankBox.field_72337_e + 0.1 &&
					entityBox.field_72337_e > tankBox.field_72337_e &&
					entityBox.func_72326_a(tankBox)) {
				entity.func_70107_b(entity.field_70165_t, tankBox.field_72337_e + 0.01, entity.field_70161_v);
				entity.field_70122_E = true;
				entity.field_70143_R = 0;
				entity.field_70181_x = 0;
			}
		}
	}

	/**
	 * Places each rider every tick. It sets field_70145_X, applies the same hatch rules for
	 * func_184224_h and field_75102_a as func_70636_d, and on the server breaks leaves around
	 * players every 10 ticks. It then positions the rider from seat offsets rotated by the hull
	 * heading. A rider not yet matched to a seat goes by list order, first to the driver seat and
	 * second to the gunner seat, and on a client claims that seat.
	 */
	public void func_184232_k(Entity passenger) {
		if (this.func_184196_w(passenger)) {
			if (passenger instanceof EntityPlayer) {
				passenger.field_70145_X = true;
			}
			boolean isHatchOpen = (passenger == this.driver && this.isDriverHatchOpen()) ||
					(passenger == this.gunner && this.isGunnerHatchOpen());
			passenger.func_184224_h(!isHatchOpen);
			if (passenger instanceof EntityPlayer && !isHatchOpen) {
				((EntityPlayer) passenger).field_71075_bZ.field_75102_a = true;
			} else if (passenger instanceof EntityPlayer) {
				((EntityPlayer) passenger).field_71075_bZ.field_75102_a = false;
			}
			if (passenger instanceof EntityPlayer) {
				passenger.field_70145_X = true;
				if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 10 == 0) {
					AxisAlignedBB passengerBox = passenger.func_174813_aQ().func_72314_b(0.2, 0.2, 0.2);
					int minX = MathHelper.func_76128_c(passengerBox.field_72340_a);
					int minY = MathHelper.func_76128_c(passengerBox.field_72338_b);
					int minZ = MathHelper.func_76128_c(passengerBox.field_72339_c);
					int maxX = MathHelper.func_76143_f(passengerBox.field_72336_d);
					int maxY = MathHelper.func_76143_f(passengerBox.field_72337_e);
					int maxZ = MathHelper.func_76143_f(passengerBox.field_72334_f);
					BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
					for (int x = minX; x <= maxX; x++) {
						for (int y = minY; y <= maxY; y++) {
							for (int z = minZ; z <= maxZ; z++) {
								pos.func_181079_c(x, y, z);
								IBlockState state = this.field_70170_p.func_180495_p(pos);
								if (state.func_177230_c() instanceof BlockLeaves) {
									this.field_70170_p.func_175655_b(pos, false);
								}
							}
						}
					}
				}
			}
			double forwardOffset, sideOffset, heightOffset;
			if (passenger == this.driver) {
				forwardOffset = DRIVER_FORWARD_OFFSET;
				sideOffset = DRIVER_SIDE_OFFSET;
				heightOffset = this.func_70042_X();
				if (this.isDriverHatchOpen()) {
					heightOffset += this.driverSeatHeightOffset;
				}
			} else if (passenger == this.gunner) {
				forwardOffset = GUNNER_FORWARD_OFFSET;
				// This gunner seat uses its own side and height literals, while
				// getInterpolatedGunnerPosition uses GUNNER_SIDE_OFFSET and +0.5; changing one
				// does not change the other.
				sideOffset = -0.4375;
				heightOffset = this.func_70042_X() + 0.5 + 0.125;
				if (this.isGunnerHatchOpen()) {
					heightOffset += this.gunnerSeatHeightOffset;
				}
			} else {
				int passengerIndex = this.func_184188_bt().indexOf(passenger);
				if (passengerIndex == 0) {
					forwardOffset = DRIVER_FORWARD_OFFSET;
					sideOffset = DRIVER_SIDE_OFFSET;
					heightOffset = this.func_70042_X();
					if (this.isDriverHatchOpen()) {
						heightOffset += this.driverSeatHeightOffset;
					}
					if (passenger instanceof EntityPlayer && this.field_70170_p.field_72995_K) {
						this.driver = (EntityPlayer) passenger;
					}
				} else {
					forwardOffset = GUNNER_FORWARD_OFFSET;
					sideOffset = GUNNER_SIDE_OFFSET;
					heightOffset = this.func_70042_X() + 0.5;
					if (this.isGunnerHatchOpen()) {
						heightOffset += this.gunnerSeatHeightOffset;
					}
					if (passenger instanceof EntityPlayer && this.field_70170_p.field_72995_K) {
						this.gunner = (EntityPlayer) passenger;
					}
				}
			}
			float yaw = this.field_70177_z;
			double angle = Math.toRadians(yaw);
			// The forward offset runs along (−sin, cos) and the side offset along (cos, sin). At
			// yaw 0 the driver sits at x +0.5, z +0.875.
			double offsetX = -Math.sin(angle) * forwardOffset + Math.cos(angle) * sideOffset;
			double offsetZ = Math.cos(angle) * forwardOffset + Math.sin(angle) * sideOffset;
			passenger.func_70107_b(
					this.field_70165_t + offsetX,
					this.field_70163_u + heightOffset + passenger.func_70033_W(),
					this.field_70161_v + offsetZ
			);
			passenger.field_70126_B = passenger.field_70177_z;
			passenger.field_70127_C = passenger.field_70125_A;
		}
	}

	public void startDryFireAnimation() {
		if (this.isDestroyed) return;
		if (!this.hasGunner()) return;
		this.dryFireAnimationTimer = DRY_FIRE_ANIMATION_TIME;
		this.isDryFiring = true;
		if (!this.field_70170_p.field_72995_K) {
			this.field_70180_af.func_187227_b(DRY_FIRE_ANIM_TIMER, this.dryFireAnimationTimer);
		}
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				SoundEvents.field_187715_dR, SoundCategory.BLOCKS, 1.0f, 1.0f);
	}

	/**
	 * Clients read the synced key and the server reads its field.
	 */
	public float getBreechAngle() {
		if (this.field_70170_p.field_72995_K) {
			return this.field_70180_af.func_187225_a(BREECH_ANGLE);
		}
		return breechAngle;
	}

	/**
	 * Rises from 0 to 1 as the 80-tick timer runs down; 20 ticks left gives 0.75.
	 */
	public float getReloadAnimationProgress() {
		if (reloadAnimationTimer <= 0) return 0.0f;
		return 1.0f - (float) reloadAnimationTimer / RELOAD_ANIMATION_TOTAL_TIME;
	}

	/**
	 * Clients read the synced track speed and the server its cached copy; getRightTrackSpeed
	 * follows the same rule.
	 */
	public float getLeftTrackSpeed() {
		if (this.field_70170_p.field_72995_K) {
			float value = this.field_70180_af.func_187225_a(LEFT_TRACK_SPEED_SYNC);
			return value;
		}
		return leftTrackSpeedServer;
	}

	public float getRightTrackSpeed() {
		if (this.field_70170_p.field_72995_K) {
			float value = this.field_70180_af.func_187225_a(RIGHT_TRACK_SPEED_SYNC);
			return value;
		}
		return rightTrackSpeedServer;
	}

	public float getLeftWheelRotation() {
		return clientLeftWheelRotation;
	}

	public float getRightWheelRotation() {
		return clientRightWheelRotation;
	}

	public void setWheelRotations(float left, float right) {
		this.clientLeftWheelRotation = left;
		this.clientRightWheelRotation = right;
	}

	/**
	 * Track speeds for the wheels. While moving they are 10 × |speed| × 4, negative when backing,
	 * with the track on the turning side halved; speed 0.3 forward with A gives left 6 and right
	 * 12. Turning on the spot gives ±2 with opposite signs, with A checked first, and otherwise
	 * both are 0.
	 */
	private void calculateAndSyncTrackSpeeds() {
		float newLeftSpeed = 0.0f;
		float newRightSpeed = 0.0f;
		float baseWheelSpeed = 10.0f;
		float turnMultiplier = 0.20f;
		boolean isMoving = Math.abs(this.speed) > 0.01f;
		if (isMoving) {
			float actualSpeed = 0.0f;
			boolean isMovingForward = !this.isMovingBackward;
			float directionMultiplier = isMovingForward ? 1.0f : -1.0f;
			actualSpeed = baseWheelSpeed * Math.abs(this.speed) * 4.0f * directionMultiplier;
			if (this.aPressed && !this.dPressed) {
				newLeftSpeed = actualSpeed * 0.5f;
				newRightSpeed = actualSpeed;
			} else if (this.dPressed && !this.aPressed) {
				newLeftSpeed = actualSpeed;
				newRightSpeed = actualSpeed * 0.5f;
			} else {
				newLeftSpeed = actualSpeed;
				newRightSpeed = actualSpeed;
			}
		} else {
			if ((this.aPressed || this.dPressed) && !this.wPressed && !this.sPressed) {
				float turnSpeed = baseWheelSpeed * turnMultiplier;
				if (this.aPressed) {
					newLeftSpeed = -turnSpeed;
					newRightSpeed = turnSpeed;
				} else if (this.dPressed) {
					newLeftSpeed = turnSpeed;
					newRightSpeed = -turnSpeed;
				}
			}
		}
		if (Math.abs(newLeftSpeed - leftTrackSpeedServer) > 0.01f) {
			leftTrackSpeedServer = newLeftSpeed;
			this.field_70180_af.func_187227_b(LEFT_TRACK_SPEED_SYNC, newLeftSpeed);
		}
		if (Math.abs(newRightSpeed - rightTrackSpeedServer) > 0.01f) {
			rightTrackSpeedServer = newRightSpeed;
			this.field_70180_af.func_187227_b(RIGHT_TRACK_SPEED_SYNC, newRightSpeed);
		}
	}

	/**
	 * Only the block under the centre matters, and only on the ground; in the air this returns 1.
	 */
	private float getSurfaceSpeedModifier() {
		if (!this.field_70122_E) {
			return 1.0f;
		}
		BlockPos pos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 0.1, this.field_70161_v);
		IBlockState state = this.field_70170_p.func_180495_p(pos);
		Block block = state.func_177230_c();
		if (SOFT_BLOCKS.contains(block)) {
			return 0.7f;
		}
		return 1.0f;
	}

	/**
	 * Client dust, only over SOFT_BLOCKS, judged by the block under the centre. Each track gets 2
	 * + speed × 15 particles, scattered ±1 along the hull and 1.5 out to each side, so speed 0.3
	 * gives 6 per track. Soft blocks not named in the first three branches use the last branch's
	 * colour.
	 */
	private void spawnTrackParticles() {
		if (this.speed <= 0.01f) {
			return;
		}
		BlockPos pos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 0.1, this.field_70161_v);
		IBlockState state = this.field_70170_p.func_180495_p(pos);
		Block block = state.func_177230_c();
		if (!SOFT_BLOCKS.contains(block)) {
			return;
		}
		EnumParticleTypes particleType;
		int particleColor = 0;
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
		int particleCount = 2 + (int)(this.speed * 15.0f);
		for (int i = 0; i < particleCount; i++) {
			double alongOffset = (this.field_70146_Z.nextDouble() - 0.5) * 2.0;
			double leftX = leftTrackX + forwardX * alongOffset;
			double leftZ = leftTrackZ + forwardZ * alongOffset;
			this.field_70170_p.func_175688_a(particleType,
					leftX, this.func_174813_aQ().field_72338_b + 0.1, leftZ,
					(this.field_70146_Z.nextDouble() - 0.5) * 0.1,
					0.1 + this.field_70146_Z.nextDouble() * 0.2,
					(this.field_70146_Z.nextDouble() - 0.5) * 0.1,
					particleColor);
			double rightXPos = rightTrackX + forwardX * alongOffset;
			double rightZPos = rightTrackZ + forwardZ * alongOffset;
			this.field_70170_p.func_175688_a(particleType,
					rightXPos, this.func_174813_aQ().field_72338_b + 0.1, rightZPos,
					(this.field_70146_Z.nextDouble() - 0.5) * 0.1,
					0.1 + this.field_70146_Z.nextDouble() * 0.2,
					(this.field_70146_Z.nextDouble() - 0.5) * 0.1,
					particleColor);
		}
	}

	public boolean isBraking() {
		return this.isBraking;
	}

	/**
	 * A call on a client becomes a PacketToggleEngine request. On the server, starting needs a
	 * crew member, an engine that is neither running nor starting, and both fuel and water above
	 * 0. It then begins the 80-tick start delay with two sounds.
	 */
	public void startEngine() {
		if (this.isDestroyed) return;
		if (!this.hasDriver() && !this.hasGunner()) return;
		if (this.field_70170_p.field_72995_K) {
			PacketHandler.INSTANCE.sendToServer(new PacketToggleEngine(this.func_145782_y(), true));
			return;
		}
		if (this.engineRunning) return;
		if (isStartingEngine) return;
		if (this.currentFuel <= 0 || this.currentWater <= 0) return;
		isStartingEngine = true;
		engineStartTimer = ENGINE_START_DELAY;
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				SoundEvents.field_187643_bs, SoundCategory.NEUTRAL, 1.5f, 1.0f);
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				InitSounds.SE_ON, SoundCategory.NEUTRAL, 1.0f, 1.0f);
	}

	/**
	 * Cancels a start in progress, or shuts down a running engine: it clears the running flag,
	 * speed, animation clock, keys, fuel timer and horizontal motion, then notifies trackers.
	 */
	public void stopEngine() {
		if (this.isDestroyed) return;
		if (!this.hasDriver() && !this.hasGunner()) return;
		if (this.field_70170_p.field_72995_K) {
			PacketHandler.INSTANCE.sendToServer(new PacketToggleEngine(this.func_145782_y(), false));
			return;
		}
		if (isStartingEngine) {
			isStartingEngine = false;
			engineStartTimer = 0;
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 0.8f, 0.8f);
			return;
		}
		if (!this.engineRunning) return;
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 1.0f,
				0.8f + this.field_70146_Z.nextFloat() * 0.4f);
		this.engineRunning = false;
		this.field_70180_af.func_187227_b(ENGINE_RUNNING, false);
		engineWorkSoundTimer = 0.0f;
		this.speed = 0;
		this.engineAnimationTime = 0.0f;
		resetControls();
		this.fuelConsumptionTimer = 0;
		this.field_70159_w = 0;
		this.field_70179_y = 0;
		PacketHandler.INSTANCE.sendToAllTracking(
				new PacketSyncTankState(this.func_145782_y(), isZooming, false),
				this
		);
	}

	/**
	 * Changes only the flag, with no start delay; unlike stopEngine it resets nothing else. The
	 * fuel and water checks in func_70636_d use it.
	 */
	public void setEngineRunning(boolean running) {
		if (this.engineRunning == running) return;
		this.engineRunning = running;
		if (!this.field_70170_p.field_72995_K) {
			this.field_70180_af.func_187227_b(ENGINE_RUNNING, running);
		}
	}

	/**
	 * Key flags are accepted only while someone can drive, meaning a driver, or a gunner in solo
	 * mode; otherwise the previous value stays. The other three setters follow the same rule.
	 */
	public void setWPressed(boolean pressed) {
		boolean soloMode = isSoloModeEnabled();
		if (this.hasDriver() || (soloMode && this.hasGunner())) {
			this.wPressed = pressed;
		}
	}

	public void setSPressed(boolean pressed) {
		boolean soloMode = isSoloModeEnabled();
		if (this.hasDriver() || (soloMode && this.hasGunner())) {
			this.sPressed = pressed;
		}
	}

	public void setAPressed(boolean pressed) {
		boolean soloMode = isSoloModeEnabled();
		if (this.hasDriver() || (soloMode && this.hasGunner())) {
			this.aPressed = pressed;
		}
	}

	public void setDPressed(boolean pressed) {
		boolean soloMode = isSoloModeEnabled();
		if (this.hasDriver() || (soloMode && this.hasGunner())) {
			this.dPressed = pressed;
		}
	}

	private boolean wPressed = false;
	private boolean sPressed = false;
	private boolean aPressed = false;
	private boolean dPressed = false;

	public void resetControls() {
		this.wPressed = false;
		this.sPressed = false;
		this.aPressed = false;
		this.dPressed = false;
	}

	public void setTargetRotation(float yaw) {
		this.targetRotationYawPrev = this.targetRotationYaw;
		this.targetRotationYaw = MathHelper.func_76142_g(yaw);
		this.lastRotationUpdate = System.currentTimeMillis();
	}

	/**
	 * Blends from the previous to the current target over 50 ms of wall time, the short way round.
	 * From 170 to −170 at 25 ms, the −340 difference folds to +20, giving 170 + 10 = 180, which
	 * wraps to −180. After 50 ms it returns the target. Timing comes from the clock, not from
	 * partialTicks.
	 */
	public float getInterpolatedRotationYaw(float partialTicks) {
		if (!this.field_70170_p.field_72995_K) {
			return this.field_70177_z;
		}
		long now = System.currentTimeMillis();
		long diff = now - lastRotationUpdate;
		if (diff >= ROTATION_INTERPOLATION_TIME) {
			return this.targetRotationYaw;
		}
		float progress = (float)diff / ROTATION_INTERPOLATION_TIME;
		float yawDiff = this.targetRotationYaw - this.targetRotationYawPrev;
		if (yawDiff > 180f) yawDiff -= 360f;
		if (yawDiff < -180f) yawDiff += 360f;
		float interpolated = this.targetRotationYawPrev + yawDiff * progress;
		return MathHelper.func_76142_g(interpolated);
	}

	/**
	 * Server broadcast of position, current and previous rotation, the climb flag and a sequence
	 * number that increases with each packet.
	 */
	private void sendPositionPacketWithId() {
		if (this.field_70170_p.field_72995_K) return;
		packetCounter++;
		PacketHandler.INSTANCE.sendToAllTracking(
				new PacketTankPosition(
						this.func_145782_y(),
						this.field_70165_t, this.field_70163_u, this.field_70161_v,
						this.field_70177_z, this.field_70125_A,
						this.field_70126_B, this.field_70127_C,
						this.tankState != TankState.NORMAL,
						packetCounter
				),
				this
		);
	}

	/**
	 * An ID more than one above the last means packets were missed, and the server answers with a
	 * full-state broadcast; the ID is recorded either way. After 5, an ID of 7 triggers the
	 * broadcast and 6 does not.
	 */
	public void confirmPositionPacket(int packetId) {
		if (packetId > this.lastReceivedPacketId + 1) {
			if (!this.field_70170_p.field_72995_K) {
				PacketHandler.INSTANCE.sendToAllTracking(new PacketSyncTankFullState(this), this);
			}
		}
		this.lastReceivedPacketId = packetId;
	}

	/**
	 * Display name for each loaded state, each with a § formatting prefix; EMPTY falls to the
	 * default text.
	 */
	private String getAmmoName(ShutterState state) {
		switch (state) {
			case LOADED_FIRE:
				return "§cЗажигательный снаряд";
			case LOADED_GAS:
				return "§aГазовый снаряд";
			case LOADED_HE:
				return "§6Фугасный снаряд";
			case LOADED_COMMON:
				return "§7Обычный снаряд";
			default:
				return "Неизвестно";
		}
	}

	/**
	 * Returns false for shells, explosions, primed TNT, fireballs and TNT minecarts, and true for
	 * any other source. These are the same sources func_70097_a accepts.
	 */
	@Override
	public boolean func_180431_b(DamageSource source) {
		if (source.func_76364_f() instanceof EntityCannonAmmo) {
			return false;
		}
		if (source.func_94541_c()) {
			return false;
		}
		if (source.func_76364_f() instanceof EntityTNTPrimed) {
			return false;
		}
		if (source.func_76364_f() instanceof EntityFireball) {
			return false;
		}
		if (source.func_76364_f() instanceof EntityMinecartTNT) {
			return false;
		}
		return true;
	}

	/**
	 * A point 1 behind centre, 0.7 against the right vector and 2 up, rotated by the heading. At
	 * yaw 0 forward is (0, 1) and right is (−1, 0), so the offset is x +0.7, z −1.
	 */
	public Vec3d getExhaustPosition() {
		double posX = this.field_70165_t;
		double posY = this.field_70163_u;
		double posZ = this.field_70161_v;
		double backwardOffset = -1.0;
		double leftOffset = -0.7;
		double upOffset = 2.0;
		float tankYaw = this.field_70177_z;
		double tankYawRad = Math.toRadians(tankYaw);
		double forwardX = -Math.sin(tankYawRad);
		double forwardZ = Math.cos(tankYawRad);
		double rightX = Math.sin(tankYawRad - Math.PI / 2);
		double rightZ = -Math.cos(tankYawRad - Math.PI / 2);
		double exhaustX = posX + forwardX * backwardOffset + rightX * leftOffset;
		double exhaustY = posY + upOffset;
		double exhaustZ = posZ + forwardZ * backwardOffset + rightZ * leftOffset;
		return new Vec3d(exhaustX, exhaustY, exhaustZ);
	}

	/**
	 * Empty override. The same call that func_70108_f uses to nudge players does nothing to the
	 * tank; recoil in executeFire changes the motion fields directly.
	 */
	@Override
	public void func_70024_g(double x, double y, double z) {
	}

	public void func_70653_a(Entity entity, float strength, double xRatio, double zRatio) {
	}

	public boolean func_96092_aw() {
		return false;
	}

	public boolean func_70617_f_() {
		return false;
	}

	/**
	 * A departing player gets field_70145_X and func_184224_h cleared, and field_75102_a reset to
	 * their field_75098_d value. Their seat is freed before the parent detaches them.
	 */
	@Override
	public void func_184225_p(Entity passenger) {
		if (passenger instanceof EntityPlayer) {
			passenger.field_70145_X = false;
			passenger.func_184224_h(false);
			((EntityPlayer) passenger).field_71075_bZ.field_75102_a = ((EntityPlayer) passenger).field_71075_bZ.field_75098_d;
			if (passenger == this.driver) {
				this.setDriver(null);
			} else if (passenger == this.gunner) {
				this.setGunner(null);
			}
		}
		super.func_184225_p(passenger);
	}

	private float engineAnimationTime = 0.0f;
	private float prevEngineAnimationTime = 0.0f;

	public float getInterpolatedClimbTilt(float partialTicks) {
		return prevClimbTilt + (climbTilt - prevClimbTilt) * partialTicks;
	}

	/**
	 * Zeroes the track, wheel, tilt, breech and lever animation values; the server also writes the
	 * breech and lever keys.
	 */
	public void resetAnimations() {
		this.leftTrackSpeedServer = 0.0f;
		this.rightTrackSpeedServer = 0.0f;
		this.clientLeftWheelRotation = 0.0f;
		this.clientRightWheelRotation = 0.0f;
		this.climbTilt = 0.0f;
		this.climbProgress = 0.0f;
		this.breechAngle = 0.0f;
		this.currentLeftLeverAngle = 0.0f;
		this.currentRightLeverAngle = 0.0f;
		this.currentEngineLeverAngle = 0.0f;
		if (!this.field_70170_p.field_72995_K) {
			this.field_70180_af.func_187227_b(BREECH_ANGLE, 0.0f);
			this.field_70180_af.func_187227_b(LEFT_LEVER_ANGLE, 0.0f);
			this.field_70180_af.func_187227_b(RIGHT_LEVER_ANGLE, 0.0f);
			this.field_70180_af.func_187227_b(ENGINE_LEVER_ANGLE, 0.0f);
		}
	}

	/**
	 * Applies a climb packet, moving the old tilt into prevClimbTilt so the change can be
	 * interpolated.
	 */
	public void setSyncClimbState(float tilt, float progress) {
		this.prevClimbTilt = this.climbTilt;
		this.climbTilt = tilt;
		this.climbProgress = progress;
		if (this.field_70170_p.field_72995_K) {
			System.out.println("[CLIENT] Received climb packet: tankId=" + this.func_145782_y() +
					", tilt=" + tilt + ", progress=" + progress);
		}
	}

	private void onPassengerBoarded(EntityPlayer player, boolean isDriver) {
		player.func_184224_h(true);
	}

	/**
	 * Caps fall distance at 5 and passes it on with a multiplier of 0.
	 */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		distance = Math.min(distance, 5.0f);
		super.func_180430_e(distance, 0.0f);
	}

	public boolean canToggleDriverHatch() {
		return !this.isDestroyed && this.hasDriver();
	}

	/**
	 * Unlike the gunner hatch, zoom has no effect here.
	 */
	public void toggleDriverHatch() {
		if (this.isDestroyed) {
			return;
		}
		if (!this.hasDriver()) {
			return;
		}
		boolean newState = !this.isDriverHatchOpen();
		this.setDriverHatchOpen(newState);
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				InitSounds.HATCH, SoundCategory.BLOCKS, 1.0f, 1.0f);
	}

	/**
	 * Ranges from 0 when closed to 1 when fully raised; an offset of 0.25 out of 0.5 gives 0.5.
	 */
	public float getDriverHatchProgress() {
		return this.driverSeatHeightOffset / MAX_DRIVER_SEAT_HEIGHT;
	}

	/**
	 * In solo mode a gunner, if present, controls the tank; otherwise the driver does, which may
	 * be null.
	 */
	public EntityPlayer getControllingPassenger() {
		boolean soloMode = isSoloModeEnabled();
		if (soloMode && this.gunner != null) {
			return this.gunner;
		}
		return this.driver;
	}

	public boolean canRiderInteract() {
		return true;
	}

	public float getGunnerSeatHeightOffset() {
		return this.gunnerSeatHeightOffset;
	}

	public float getGunnerHatchAnimationProgress() {
		return this.gunnerSeatHeightOffset / MAX_GUNNER_SEAT_HEIGHT;
	}

	@Override
	public boolean isEngineRunning() {
		return this.engineRunning;
	}

	public int getMaxFuel() {
		return MAX_FUEL;
	}

	public int getMaxWater() {
		return MAX_WATER;
	}

	/**
	 * Clients read the synced FUEL and the server its field; getCurrentWater works the same way
	 * with WATER.
	 */
	public int getCurrentFuel() {
		if (this.field_70170_p.field_72995_K) {
			return this.field_70180_af.func_187225_a(FUEL);
		}
		return this.currentFuel;
	}

	public int getCurrentWater() {
		if (this.field_70170_p.field_72995_K) {
			return this.field_70180_af.func_187225_a(WATER);
		}
		return this.currentWater;
	}

	public boolean isMovingBackward() {
		return this.isMovingBackward;
	}

	@Override
	public float getCurrentSpeed() {
		if (this.field_70170_p.field_72995_K) {
			return this.field_70180_af.func_187225_a(SPEED);
		}
		return this.speed;
	}

	public boolean isZooming() {
		return this.isZooming;
	}

	/**
	 * Zoom cannot start with the gunner hatch open, but it can always be turned off.
	 */
	public void setZooming(boolean zooming) {
		if (zooming && this.isGunnerHatchOpen()) {
			return;
		}
		this.isZooming = zooming;
	}

	public float getTurretYaw() {
		return this.turretYaw;
	}

	/**
	 * Shifts the previous value by 360 when the two straddle the ±180 seam, so 179 to −179 blends
	 * through −180 instead of sweeping through 0.
	 */
	public float getInterpolatedTurretYaw(float partialTicks) {
		float prev = this.prevTurretYaw;
		float current = this.turretYaw;
		if (prev - current > 180.0f) {
			prev -= 360.0f;
		} else if (current - prev > 180.0f) {
			prev += 360.0f;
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
	 * A running engine returns 1 plus the clock's fraction of 360, so a value in 1..2; a stopped
	 * engine returns 0.
	 */
	public float getEngineAnimationProgress() {
		return this.engineRunning ? 1.0f + this.engineAnimationTime % 360.0f / 360.0f : 0.0f;
	}

	@Override
	public float getWidth() {
		return COLLISION_WIDTH;
	}

	@Override
	public float getHeight() {
		return COLLISION_HEIGHT;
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

	public int getLeftLeverState() {
		return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(LEFT_LEVER) : this.leftLeverState;
	}

	public int getRightLeverState() {
		return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(RIGHT_LEVER) : this.rightLeverState;
	}

	public int getEngineLeverState() {
		return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(ENGINE_LEVER) : this.engineLeverState;
	}

	/**
	 * Gunner seat at render time. It uses the same rotation as func_184232_k, but with heading and
	 * position interpolated between the previous and current tick by partialTicks.
	 */
	public Vec3d getInterpolatedGunnerPosition(float partialTicks) {
		double forwardOffset = GUNNER_FORWARD_OFFSET;
		double sideOffset = GUNNER_SIDE_OFFSET;
		double heightOffset = this.func_70042_X() + 0.5;
		if (this.isGunnerHatchOpen()) {
			heightOffset += this.gunnerSeatHeightOffset;
		}
		float interpolatedYaw = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * partialTicks;
		double angle = Math.toRadians(interpolatedYaw);
		double offsetX = -Math.sin(angle) * forwardOffset + Math.cos(angle) * sideOffset;
		double offsetZ = Math.cos(angle) * forwardOffset + Math.sin(angle) * sideOffset;
		double posX = this.field_70169_q + (this.field_70165_t - this.field_70169_q) * partialTicks;
		double posY = this.field_70167_r + (this.field_70163_u - this.field_70167_r) * partialTicks;
		double posZ = this.field_70166_s + (this.field_70161_v - this.field_70166_s) * partialTicks;
		return new Vec3d(
				posX + offsetX,
				posY + heightOffset,
				posZ + offsetZ
		);
	}

	public ShutterState getShutterState() {
		return this.shutterState;
	}

	/**
	 * Set from outside this class; it drives both func_70090_H and the 0.3 water speed factor.
	 */
	public void setInWater(boolean inWater) {
		this.inWater = inWater;
	}

	public boolean func_70090_H() {
		return inWater;
	}

	public float getWaterSpeedModifier() {
		return inWater ? 0.3f : 1.0f;
	}

	/**
	 * Acts only when the value changes. The server writes IS_BRAKING, and when braking starts it
	 * sends the heavy smoke burst.
	 */
	public void setBraking(boolean braking) {
		if (this.isBraking == braking) return;
		this.isBraking = braking;
		if (!this.field_70170_p.field_72995_K) {
			this.field_70180_af.func_187227_b(IS_BRAKING, braking);
		}
		if (braking && !this.field_70170_p.field_72995_K) {
			sendHeavyBrakingSmokePacket();
		}
	}

	/**
	 * Six separate packets, each with ±0.25 horizontal and ±0.15 vertical jitter around the
	 * braking point.
	 */
	private void sendHeavyBrakingSmokePacket() {
		if (this.field_70170_p.field_72995_K) return;
		Vec3d pos = getBrakingSmokePosition();
		for (int i = 0; i < 6; i++) {
			PacketHandler.INSTANCE.sendToAllTracking(
					new PacketSpawnBrakingSmoke(
							this.func_145782_y(),
							pos.field_72450_a + (this.field_70146_Z.nextDouble() - 0.5) * 0.5,
							pos.field_72448_b + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
							pos.field_72449_c + (this.field_70146_Z.nextDouble() - 0.5) * 0.5
					),
					this
			);
		}
	}

	private void sendIdleExhaustSmokePacket() {
		if (this.field_70170_p.field_72995_K) return;
		Vec3d pos = getExhaustPosition();
		PacketHandler.INSTANCE.sendToAllTracking(
				new PacketSpawnIdleExhaustSmoke(
						this.func_145782_y(),
						pos.field_72450_a,
						pos.field_72448_b,
						pos.field_72449_c
				),
				this
		);
	}

	/**
	 * The tank has no equipment: an empty list, an empty stack for every slot, and setting
	 * equipment does nothing.
	 */
	public Iterable<ItemStack> func_184193_aE() {
		return new ArrayList<>();
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
		return ItemStack.field_190927_a;
	}

	public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
	}

	public EnumHandSide func_184591_cq() {
		return EnumHandSide.RIGHT;
	}

	public boolean isShutterEmpty() {
		return this.shutterState == ShutterState.EMPTY;
	}

	/**
	 * Only the gunner can unload, and not during a reload. The breech contents become one
	 * CANNON_AMMO item of the matching type, added to the inventory or dropped if it does not fit,
	 * and the breech is emptied.
	 */
	public boolean unloadAmmo(EntityPlayer player) {
		if (player != this.gunner) {
			return false;
		}
		if (this.isShutterEmpty()) {
			return false;
		}
		if (this.isReloading) {
			return false;
		}
		ItemStack ammoStack = ItemStack.field_190927_a;
		switch (this.shutterState) {
			case LOADED_FIRE:
				ammoStack = new ItemStack(InitItems.CANNON_AMMO);
				ItemCannonAmmo.setAmmoType(ammoStack, "fire");
				break;
			case LOADED_GAS:
				ammoStack = new ItemStack(InitItems.CANNON_AMMO);
				ItemCannonAmmo.setAmmoType(ammoStack, "gas");
				break;
			case LOADED_HE:
				ammoStack = new ItemStack(InitItems.CANNON_AMMO);
				ItemCannonAmmo.setAmmoType(ammoStack, "he");
				break;
			case LOADED_COMMON:
				ammoStack = new ItemStack(InitItems.CANNON_AMMO);
				ItemCannonAmmo.setAmmoType(ammoStack, "common");
				break;
			default:
				return false;
		}
		boolean added = player.field_71071_by.func_70441_a(ammoStack);
		if (!added) {
			player.func_71019_a(ammoStack, false);
		}
		this.setShutterState(ShutterState.EMPTY);
		this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				SoundEvents.field_187712_dQ, SoundCategory.BLOCKS, 1.0f, 0.8f);
		if (!this.field_70170_p.field_72995_K) {
			this.field_70180_af.func_187227_b(SHUTTER_STATE, ShutterState.EMPTY.ordinal());
		}
		return true;
	}

	public float getLeftLeverAngle() {
		if (this.field_70170_p.field_72995_K) {
			return this.field_70180_af.func_187225_a(LEFT_LEVER_ANGLE);
		}
		return this.currentLeftLeverAngle;
	}

	public float getRightLeverAngle() {
		if (this.field_70170_p.field_72995_K) {
			return this.field_70180_af.func_187225_a(RIGHT_LEVER_ANGLE);
		}
		return this.currentRightLeverAngle;
	}

	public float getEngineLeverAngle() {
		if (this.field_70170_p.field_72995_K) {
			return this.field_70180_af.func_187225_a(ENGINE_LEVER_ANGLE);
		}
		return this.currentEngineLeverAngle;
	}

	/**
	 * Overall progress across the 35 reload ticks. In stage 2 with 5 ticks left, remaining is 5 +
	 * 10 = 15, giving 1 − 15/35 ≈ 0.571.
	 */
	public float getReloadProgress() {
		if (!this.isReloading) return 0.0f;
		int total = RELOAD_OPEN_TIME + RELOAD_WAIT_TIME + RELOAD_CLOSE_TIME;
		int remaining = this.reloadTimer + (this.reloadStage == 1 ? RELOAD_WAIT_TIME + RELOAD_CLOSE_TIME
				: this.reloadStage == 2 ? RELOAD_CLOSE_TIME : 0);
		return 1.0f - (float)remaining / total;
	}

	/**
	 * Sets the local field on both sides; only the server writes SHUTTER_STATE.
	 */
	private void setShutterState(ShutterState state) {
		this.shutterState = state;
		if (!this.field_70170_p.field_72995_K) {
			this.field_70180_af.func_187227_b(SHUTTER_STATE, state.ordinal());
		}
	}

	public void func_174812_G() {
		this.func_70106_y();
	}

	public boolean func_180427_aV() {
		return false;
	}

	/**
	 * Base seat height, added to every seat offset in func_184232_k and
	 * getInterpolatedGunnerPosition.
	 */
	public double func_70042_X() {
		return 0.425;
	}

	/**
	 * Reads and writes field_70177_z directly, tying this rotation to the hull heading.
	 */
	public float func_70079_am() {
		return this.field_70177_z;
	}

	public void func_70034_d(float rotation) {
		this.field_70177_z = rotation;
	}

	@Override
	public float func_70047_e() {
		return 2;
	}

	/**
	 * Uses the same controller choice as getControllingPassenger.
	 */
	public Entity func_184179_bs() {
		return getControllingPassenger();
	}

	/**
	 * Updated on clients from SHUTTER_STATE in func_184206_a; saved to NBT by ordinal.
	 */
	private ShutterState shutterState = ShutterState.EMPTY;

}

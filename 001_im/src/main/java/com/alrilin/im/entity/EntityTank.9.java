package com.alrilin.im.entity;
import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.environment.TerrainRules;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.network.PacketSpawnBrakingSmoke;
import com.alrilin.im.network.PacketSpawnIdleExhaustSmoke;
import com.alrilin.im.reference.AmmoType;
import com.alrilin.im.steam.InventorySteamVehicle;
import com.alrilin.im.steam.SteamEngine;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.interfaces.IEnvironmentInteraction;
import com.alrilin.im.utils.interfaces.IRamVehicle;

import java.util.ArrayList;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class EntityTank extends EntityLivingBase implements IEnvironmentInteraction, IRamVehicle {

    /**
     * Starts fully charged at 6, the same upper bound setSpringCharge clamps to.
     */
    private int springCharge = 6;
    private boolean isChargingSpring = false;
    private int springChargeTimer = 0;

    private boolean inWater = false;
    private boolean engineRunning = false;
    private boolean isZooming = false;
    
    private float turretYaw = 0.0f;
    private float prevTurretYaw = 0.0f;
    private boolean isMovingBackward = false;

    private float gunnerSeatHeightOffset = 0.0f;
    
    private boolean isBraking = false;
    
    private int reloadTimer = 0;
    private boolean isReloading = false;
    
    private float currentLeftLeverAngle = 0.0F;
    private float currentRightLeverAngle = 0.0F;
    private float currentEngineLeverAngle = 0.0F;

    private final SteamEngine steamEngine = new SteamEngine(24000, 50, 0.5f);
    private InventorySteamVehicle vehicleInventory;
    private ShutterState shutterState = ShutterState.EMPTY;
    
    public float climbTilt = 0;
    public float prevClimbTilt = 0;
    
    private int currentFuel = 0;
    private int currentWater = 0;

    /**
     * SHUTTER_STATE holds ShutterState.ordinal(). The other keys hold the values their names give.
     * Writers must use the serializer type each key was created with.
     */
    private static final DataParameter<Integer> SHUTTER_STATE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> FUEL = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> WATER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> IS_BRAKING = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Float> SPEED = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Integer> LEFT_LEVER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> RIGHT_LEVER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> ENGINE_LEVER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    
    private static final DataParameter<Float> LEFT_LEVER_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> RIGHT_LEVER_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);

    private static final DataParameter<Float> ENGINE_LEVER_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);

    private static final DataParameter<Integer> FIRE_ANIMATION = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> LEFT_TRACK_BROKEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> RIGHT_TRACK_BROKEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);

    private static final DataParameter<Integer> SPRING_CHARGE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);

    private float cannonPitch = 0;
    private float prevCannonPitch = 0;

    private int fireAnimationTimer = 0;

    private float speed = 0;

    private boolean leftTrackBroken = false;
    private boolean rightTrackBroken = false;
    private int leftTrackAnimationTimer = 0;
    private int rightTrackAnimationTimer = 0;
    
    private float engineAnimationTime = 0.0F;

    private EntityPlayer driver = null;
    private EntityPlayer gunner = null;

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

        /**
         * Defaults the barrel offsets to 0 and muzzleFlashOffset to 0.3. Pitch limits are stored
         * as given, unchecked.
         */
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


    /**
     * When field_72995_K is set, this reads the synced DataParameter; otherwise it reads the local
     * field. The other paired getters follow the same rule.
     */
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
     * Zooming cannot be switched on while the gunner hatch is open, but switching it off is always
     * allowed.
     */
    public void setZooming(boolean zooming) {
        if (zooming && isGunnerHatchOpen()) return;
        this.isZooming = zooming;
    }

    public float getTurretYaw() { return this.turretYaw; }

    /**
     * Interpolates the turret yaw without spinning the long way. For example, prev 170 and current
     * -170 shifts prev to -190, so a partialTicks of 0.5 gives -180 instead of 0.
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

    public float getEngineAnimationProgress() {
        // Returns 0 when the engine is off and a value in [1, 2) while it runs, so callers can
        // treat any value of 1 or more as running. For example, engineAnimationTime 450 gives 1 +
        // 90/360 = 1.25.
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

    /**
     * Returns 0 whenever field_72995_K is false. Lever states are read only from the synced
     * values.
     */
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
     * Returns the gunner's interpolated position: the seat offset rotated by the interpolated hull
     * yaw and added to the interpolated entity position. At yaw 0 the world offset is X -0.4375
     * and Z 0.125. The height is 0.425 + 0.5 = 0.925, plus gunnerSeatHeightOffset while the gunner
     * hatch is open.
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
        
        // localZ is the vertical offset, so it is added to Y, not Z.
        return new Vec3d(prevX + worldOffsetX, prevY + localZ, prevZ + worldOffsetZ);
    }
    
    public ShutterState getShutterState() {
        return this.shutterState;
    }

    /**
     * The early return means the smoke burst is sent only when braking switches from off to on.
     * Repeated calls with true send nothing. Only the side where field_72995_K is false writes
     * IS_BRAKING and sends packets.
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

    /**
     * Sends six packets, each jittered within +/-0.25 horizontally and +/-0.15 vertically around
     * the braking smoke position, to every player tracking this tank.
     */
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
     * Uses the same position as the braking smoke, but sends a single packet with no jitter.
     */
    private void sendIdleExhaustSmokePacket() {
        if (this.field_70170_p.field_72995_K) return;

        Vec3d smokePos = getBrakingSmokePosition();

        PacketHandler.INSTANCE.sendToAllTracking(
            new PacketSpawnIdleExhaustSmoke(this.func_145782_y(), smokePos.field_72450_a, smokePos.field_72448_b, smokePos.field_72449_c),
            this
        );
    }

    /**
     * Repairs at most one track per call, always the left one first. The right track is repaired
     * only if the left is intact, so two broken tracks take two calls. Returns false when
     * field_72995_K is set or nothing was broken.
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
            // Skips the gunner when the gunner is also the driver, so the same player does not get
            // the message twice.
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
     * Only the current gunner can unload, and not while reloading or with an empty shutter. The
     * round returns as a CANNON_AMMO stack carrying the matching AmmoType.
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

        // If the stack does not fit in the inventory, it is dropped through func_71019_a instead
        // of being lost.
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
     * Assumes a 35-tick reload with reloadTimer counting down. For example, reloadTimer 14 gives
     * (35 - 14) / 35 = 0.6. Returns 0 whenever no reload is in progress.
     */
    public float getReloadProgress() {
        if (!isReloading) return 0.0f;
        int totalTime = 35;
        return (float)(totalTime - reloadTimer) / (float)totalTime;
    }


    private void setShutterState(ShutterState state) {
        this.shutterState = state;
        if (!field_70170_p.field_72995_K) {
            this.field_70180_af.func_187227_b(SHUTTER_STATE, state.ordinal());
        }
    }

    public void func_174812_G() { this.func_70106_y(); }

    public boolean func_180427_aV() { return false; }

    /**
     * Also the base of the gunner seat height in getInterpolatedGunnerPosition, so changing it
     * moves the gunner.
     */
    public double func_70042_X() { return 0.425; }

    public void setInWater(boolean inWater) {
        this.inWater = inWater;
    }

    @Override
    public boolean func_70090_H() {
        return this.inWater;
    }

    /**
     * Speeds are scaled to 30% while inWater is set.
     */
    public float getWaterSpeedModifier() {
        return inWater ? 0.3F : 1.0F;
    }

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
     * Clamps to 0..6, so 9 becomes 6 and -1 becomes 0. The synced SPRING_CHARGE is written only
     * when field_72995_K is false.
     */
    private void setSpringCharge(int charge) {
        int newCharge = Math.max(0, Math.min(6, charge)); 
        this.springCharge = newCharge;
        if (!field_70170_p.field_72995_K) {
            this.field_70180_af.func_187227_b(SPRING_CHARGE, newCharge);
        }
    }

    /**
     * Does nothing at 0, so the charge never goes negative.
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
     * Ignored while a charge is already in progress. At the maximum of 6 it only tells the gunner,
     * if any. Otherwise it starts a 20-tick charge and plays the wheellock sound.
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
    
    public boolean isAnyTrackBroken() {
        return isLeftTrackBroken() || isRightTrackBroken();
    }

    public SteamEngine getSteamEngine() {
        return steamEngine;
    }

    public InventorySteamVehicle getVehicleInventory() {
        return vehicleInventory;
    }
    
    /**
     * Rises from 0 to 1 as leftTrackAnimationTimer counts down from 20. For example, timer 5 gives
     * 1 - 5/20 = 0.75. A broken track with the timer at or below 0 reports 1, and an intact track
     * always reports 0.
     */
    public float getLeftTrackBreakProgress() {
        if (!leftTrackBroken) return 0.0f;
        if (leftTrackAnimationTimer <= 0) return 1.0f;
        return 1.0f - (float) leftTrackAnimationTimer / 20.0F;
    }
    
    /**
     * Same rule as the left track: timer 5 gives 0.75, and 0 or below gives 1.
     */
    public float getRightTrackBreakProgress() {
        if (!rightTrackBroken) return 0.0f;
        if (rightTrackAnimationTimer <= 0) return 1.0f;
        return 1.0f - (float) rightTrackAnimationTimer / 20.0F;
    }
    
    @Override
    public float getRamRadius() {
        // Fixed ram radius of 1.25, half of the 2.5 width returned by getWidth.
        return 1.25f; 
    }
    
    @Override
    public TerrainRules.VehicleWeight getVehicleWeight() {
        return TerrainRules.VehicleWeight.HEAVY;
    }
    
    /**
     * Always false while field_70122_E is false. Samples the block 0.1 below the bottom of the
     * bounding box, directly under the entity's X/Z centre.
     */
    public boolean isOnSoftGround() {
        if (!field_70122_E) return false;
        BlockPos below = new BlockPos(field_70165_t, func_174813_aQ().field_72338_b - 0.1, field_70161_v);
        IBlockState state = field_70170_p.func_180495_p(below);
        return TerrainRules.isSoft(state.func_177230_c());
    }
    
    /**
     * SHUTTER_STATE syncs the ordinal of this enum. Reordering or inserting constants changes what
     * existing synced values mean.
     */
    public static enum ShutterState {
        EMPTY,          
        LOADED_COMMON,  
        LOADED_FIRE,    
        LOADED_GAS,     
        LOADED_HE       
    }
    
    private enum TankState {
        NORMAL,     
        CLIMBING,   
        REVERSING   
    }

    public enum HitSide {
        FRONT,
        LEFT,
        RIGHT,
        REAR
    }
}

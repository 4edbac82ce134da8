package com.alrilin.im.entity;
import com.alrilin.im.steam.InventorySteamVehicle;
import com.alrilin.im.steam.SteamEngine;
import com.alrilin.im.utils.interfaces.IEnvironmentInteraction;
import com.alrilin.im.utils.interfaces.IRamVehicle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;

/**
 * Living entity that serves as a vehicle, with a driver and a gunner slot, a steam engine, two
 * hatches, two tracks and a shutter holding one of several loads. Most state is kept both in plain
 * fields and in synced data keys.
 */
public class EntityTank extends EntityLivingBase implements IEnvironmentInteraction, IRamVehicle {

    private float speed = 0.0f;
    private int fireAnimationTimer = 0;
    private int springCharge = 6;
    private boolean engineRunning = false; // 引擎运行状态
    private boolean gunnerHatchOpen = false;
    private boolean driverHatchOpen = false;
    private boolean isBraking = false;
    private float currentLeftLeverAngle   = 0.0f;
    private float currentRightLeverAngle  = 0.0f;
    private float currentEngineLeverAngle = 0.0f; // 引擎手柄角度
    private final SteamEngine steamEngine = new SteamEngine(24000, 50, 0.5f);
    private InventorySteamVehicle vehicleInventory;
    private ShutterState shutterState = ShutterState.EMPTY;
    private int currentFuel = 0 ;
    private int currentWater = 0;
    /**
     * The ordinal of these constants is what gets saved and synced, so their order is part of the
     * stored format.
     */
    public enum ShutterState {
        EMPTY, LOADED_COMMON, LOADED_FIRE, LOADED_GAS, LOADED_HE
    }
    private static final DataParameter<Boolean> GUNNER_HATCH_OPEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> ENGINE_RUNNING     = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> DRIVER_ID     = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> GUNNER_ID = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> DRIVER_HATCH_OPEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> SHUTTER_STATE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> FUEL = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> WATER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> IS_BRAKING = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Float> SPEED = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> LEFT_LEVER_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> RIGHT_LEVER_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> ENGINE_LEVER_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c); // 引擎手柄同步
    private static final DataParameter<Float> BREECH_ANGLE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Integer> FIRE_ANIMATION = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> LEFT_TRACK_BROKEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> RIGHT_TRACK_BROKEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> SPRING_CHARGE = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Float> YAW_SYNC = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);

    private float breechAngle = 0.0f;
    private boolean leftTrackBroken = false;
    private boolean rightTrackBroken = false;


    private int leftTrackAnimationTimer = 0;
    private int rightTrackAnimationTimer = 0;
    private EntityPlayer driver = null;
    private EntityPlayer gunner = null;
    /**
     * Runs after the superclass handling for each changed key. Each branch copies one synced value
     * into its matching field, so the fields follow the data manager on the side that receives the
     * change.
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
            // The synced integer indexes ShutterState.values(), so it must lie in 0..4. Anything
            // else throws ArrayIndexOutOfBoundsException.
            this.shutterState = ShutterState.values()[stateOrdinal];
        }
        if (key.equals(LEFT_TRACK_BROKEN)) {
            boolean newValue = field_70180_af.func_187225_a(LEFT_TRACK_BROKEN);
            // The old leftTrackBroken is compared before it is overwritten. The timer is set to 20
            // only on a false-to-true change and only where field_72995_K is true. Receiving the
            // same value again does not restart it.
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
            // Same rising-edge rule as the left track.
            if (newValue && !rightTrackBroken && field_70170_p.field_72995_K) {
                rightTrackAnimationTimer = 20;
            }
            rightTrackBroken = newValue;
        }
        if (key.equals(DRIVER_ID)) {
            int driverId = this.field_70180_af.func_187225_a(DRIVER_ID);
            // -1 means no driver. An ID that names no loaded entity, or one that is not a player,
            // also leaves driver null.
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
            // Same rule as DRIVER_ID: -1, a missing entity or a non-player all give a null gunner.
            if (gunnerId != -1) {
                Entity entity = field_70170_p.func_73045_a(gunnerId);
                this.gunner = (entity instanceof EntityPlayer) ? (EntityPlayer) entity : null;
            } else {
                this.gunner = null;
            }
        }
    }
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(10.0D);
    }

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
        // steamEngine and vehicleInventory write into this same compound, so their key names must
        // not clash with the ones above. The inventory is written only when vehicleInventory is
        // non-null.
        steamEngine.writeToNBT(compound);
        if (vehicleInventory != null) {
            vehicleInventory.writeToNBT(compound);
        }
    }

    /**
     * Each key is applied only if present, so an older save leaves that field at its current
     * value. Data manager writes happen only where field_72995_K is false.
     */
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("RotationYaw")) {
            field_70177_z = compound.func_74760_g("RotationYaw");
            // field_70126_B gets the same value, so the two fields start out equal after loading.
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
        // This must follow steamEngine.readFromNBT so that WATER carries the loaded amount rather
        // than the constructor's.
        if (!field_70170_p.field_72995_K) {
            field_70180_af.func_187227_b(WATER, steamEngine.getCurrentWater());
        }
        // 读取引擎状态
        if (compound.func_74764_b("EngineRunning")) {
            // With no saved flag, the state falls back to steamEngine.isBurning(). That is why
            // this block comes after steamEngine.readFromNBT.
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
            // A saved ordinal outside 0..4 throws ArrayIndexOutOfBoundsException here. Reordering
            // ShutterState changes what existing saves load as.
            shutterState = ShutterState.values()[stateOrdinal];
            if (!field_70170_p.field_72995_K) {
                field_70180_af.func_187227_b(SHUTTER_STATE, stateOrdinal);
            }
        }
    }



    /**
     * Quadratic ease-in-out for t in 0..1. The two halves meet at t = 0.5 with value 0.5. For
     * example, t = 0.25 gives 2 * 0.0625 = 0.125, and t = 0.75 gives 1 - 0.5² / 2 = 0.875. Input
     * outside 0..1 is not clamped.
     */
    private float easeInOut(float t) {
        return t < 0.5f ? 2f * t * t : 1f -
                (float) Math.pow(-2f * t + 2f, 2f) / 2f;
    }

}

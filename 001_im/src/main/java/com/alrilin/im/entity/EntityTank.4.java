package com.alrilin.im.entity;
import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.network.PacketSpawnBrakingSmoke;
import com.alrilin.im.network.PacketSpawnDamageParticles;
import com.alrilin.im.network.PacketSpawnParticle;
import com.alrilin.im.network.PacketSpawnTrackParticles;
import com.alrilin.im.reference.AmmoType;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.interfaces.IEnvironmentInteraction;
import com.alrilin.im.utils.interfaces.IRamVehicle;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;

/**
 * Tank Entity - Vehicle with breech reloading
 */
public class EntityTank extends EntityLivingBase implements IEnvironmentInteraction, IRamVehicle {
    private float speed = 0.0F;
    private int damageParticleCooldown = 0;
    /**
     * Starts at 6, which startReload treats as fully charged.
     */
    private int springCharge = 6; // Spring charge
    private boolean engineRunning = false; // 发动机状态
    // --- 坦克销毁状态 ---
    private boolean isDestroyed = false;
    private int reloadTimer = 0;
    private boolean isReloading = false;
    /**
     * Holds a copy of the stack chosen at reload start and is used to find matching ammo when
     * loading. It is emptied when loading ends and when the breech closes.
     */
    private ItemStack pendingReloadAmmo = ItemStack.field_190927_a;
    private float currentLeftLeverAngle = 0.0F;
    private float currentRightLeverAngle = 0.0F;
    private float currentEngineLeverAngle = 0.0F;
    private static final DataParameter<Boolean> ENGINE_RUNNING = EntityDataManager.func_187226_a(
            EntityTank.class, DataSerializers.field_187198_h);
    // 司机和炮手的实体ID同步
    private static final DataParameter<Integer> DRIVER_ID = EntityDataManager.func_187226_a(
            EntityTank.class, DataSerializers.field_187192_b);
    /**
     * -1 means no gunner. The same holds for DRIVER_ID.
     */
    private static final DataParameter<Integer> GUNNER_ID = EntityDataManager.func_187226_a(
            EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Float> SPEED = EntityDataManager.func_187226_a(
            EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> LEFT_LEVER_ANGLE = EntityDataManager.func_187226_a(
            EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> RIGHT_LEVER_ANGLE = EntityDataManager.func_187226_a(
            EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> ENGINE_LEVER_ANGLE = EntityDataManager.func_187226_a(
            EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> BREECH_ANGLE = EntityDataManager.func_187226_a(
            EntityTank.class, DataSerializers.field_187193_c);
    private static final DataParameter<Integer> SPRING_CHARGE = EntityDataManager.func_187226_a(
            EntityTank.class, DataSerializers.field_187192_b);

    private int reloadStage = 0;
    private float breechAngle = 0.0F;
    private EntityPlayer driver = null;
    private EntityPlayer gunner = null;
    /**
     * The lever angles last pushed to the synced data. They are compared against to limit resends.
     */
    private float lastSentLeftAngle = 0.0F;
    private float lastSentRightAngle = 0.0F;
    private float lastSentEngineAngle = 0.0F;

    public enum ShutterState {
        EMPTY, LOADED_COMMON, LOADED_FIRE, LOADED_GAS, LOADED_HE
    }

    /**
     * Each lever moves 30% of the way to its target per call. From 0 toward 10 that gives 3, then
     * 5.1, then 6.57. The server resends all three angles together, but only once any one of them
     * has moved more than 0.5 from the last value it sent.
     */
    private void updateLeverAngles(float targetLeft, float targetRight, float targetEngine) {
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
     * Snaps to the target once within 0.1, so the lerp ends instead of creeping closer forever.
     */
    private float lerpAngle(float current, float target, float speed) {
        float diff = target - current;
        if (Math.abs(diff) < 0.1F) return target;
        return current + diff * speed;
    }

    /**
     * Does nothing while destroyed, with no gunner, or mid-reload. An empty main hand winds the
     * spring instead, unless it is already at 6. The main hand wins over the off hand. Only a copy
     * is kept here and nothing is used until stage 2 ends.
     */
    public void startReload() {
        if (this.isDestroyed || !hasGunner() || this.isReloading) return;

        ItemStack mainHand = gunner.func_184614_ca();
        ItemStack offHand = gunner.func_184592_cb();

        if (mainHand.func_190926_b()) {
            if (this.springCharge >= 6) {
                gunner.func_146105_b(new TextComponentString(
                        I18n.func_74838_a("weapon.message.full_charge_no_ammo")), true);
            } else {
                chargeSpring();
            }
            return;
        }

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
     * Reload runs in three timed stages: opening over 10 ticks, holding open for 15, then closing
     * over 10. Stage 2 loads the round and stage 3 resets the state. Outside a reload, the server
     * swings the breech shut by 15 degrees per call.
     */
    private void updateBreechAnimation() {
        if (!this.isReloading) {
            if (breechAngle > 0.1F && !this.field_70170_p.field_72995_K) {
                this.breechAngle = Math.max(breechAngle - 15.0F, 0.0F);
                this.field_70180_af.func_187227_b(BREECH_ANGLE, this.breechAngle);
            }
            return;
        }

        // The timer counts down before the angle is worked out, so the first opening tick gives (1
        // - 9/10) * 90 = 9 degrees, not 0.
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

        // Changes of half a degree or less are skipped, which avoids resending near-equal angles.
        if (Math.abs(breechAngle - targetAngle) > 0.5F) {
            this.breechAngle = targetAngle;
            if (!this.field_70170_p.field_72995_K) {
                this.field_70180_af.func_187227_b(BREECH_ANGLE, this.breechAngle);
            }
        }
    }

    /**
     * Runs when the open breech has held for its full time. If the gunner has left, the pending
     * ammo is dropped and nothing is loaded. Search order is: an inventory slot matching the
     * pending stack (count ignored), then the main hand, then the off hand, and finally any valid
     * cannon ammo at all. So a different round still loads if the chosen one is gone.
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
                    slotIndex = gunner.field_71071_by.field_70461_c;
                }
            }

            if (ammoToLoad.func_190926_b()) {
                ItemStack offHand = gunner.func_184592_cb();
                if (!offHand.func_190926_b() && areItemStacksEqualIgnoreCount(offHand, pendingReloadAmmo)) {
                    ammoToLoad = offHand;
                    fromHand = true;
                    // 40 is a marker for the off hand, so the off-hand list is cleared below
                    // instead of a numbered slot.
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

            switch (ammoType) {
                case FIRE: setShutterState(ShutterState.LOADED_FIRE); break;
                case GAS: setShutterState(ShutterState.LOADED_GAS); break;
                case HE: setShutterState(ShutterState.LOADED_HE); break;
                default: setShutterState(ShutterState.LOADED_COMMON); break;
            }

            // Only one round is used. The slot is cleared only once the stack reaches zero.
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
     * Any leaves block in the cells around the box makes this false, whatever other blocks are
     * there. Min bounds are floored and max bounds ceiled, and the loops include the max. Only
     * with no leaves does the parent check decide.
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
     * Does nothing on the client and sends the particle type by its ordinal.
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
     * Sent from the server only, and skipped below a speed of 0.02. The tracks sit 1.1 blocks to
     * each side. At yaw 0 the right vector is (-1, 0), so the track points are x - 1.1 and x +
     * 1.1. Particle count grows with speed: at 0.5 it is 3 + 6 = 9.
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
        // The left track's ground is tried first and the right is the fallback. Both tracks then
        // use the same block state.
        if (blockStateId == 0) {
            blockStateId = getParticleColor(rightState.func_177230_c());
        }

        // A 0 from getParticleColor means neither block is in its list, so no particles are sent.
        if (blockStateId == 0) return;

        PacketHandler.INSTANCE.sendToAllTracking(new PacketSpawnTrackParticles(leftX, func_174813_aQ().field_72338_b + 0.1, leftZ, particleCount, blockStateId), this);
        PacketHandler.INSTANCE.sendToAllTracking(new PacketSpawnTrackParticles(rightTrackX, func_174813_aQ().field_72338_b + 0.1, rightTrackZ, particleCount, blockStateId), this);
    }

    /**
     * Several ground blocks map to one shared particle state, which is the default state of a
     * single block. Any other block gives 0.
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
     * Health is read as a fraction of 200. At 0.5 or below, exhaust smoke is sent, and at 0.3 or
     * below (health 60) it is marked critical. After each send it waits 20 calls, and health is
     * not checked during that wait.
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
     * Two passes, each with one large and one normal puff. They spawn straight into this world, so
     * no packet is sent.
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
     * Moves 2.3 blocks backward, 1 block to the side opposite the right vector, and 2 blocks up.
     * At yaw 0 the forward vector is (0, 1) and right is (-1, 0), which gives (x + 1.0, y + 2.0, z
     * - 2.3).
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
     * These only set the local fields. Nothing is synced from here.
     */
    public void setDriverClient(EntityPlayer player) { this.driver = player; }
    public void setGunnerClient(EntityPlayer player) { this.gunner = player; }

    /**
     * Previous position and rotation are saved before the parent update, so movement in this tick
     * can be interpolated. The server then pushes the synced values, using -1 when a seat is
     * empty.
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

            // The spring charge is only written when it differs from the synced value.
            if ((Integer)this.field_70180_af.func_187225_a(SPRING_CHARGE) != this.springCharge) {
                this.field_70180_af.func_187227_b(SPRING_CHARGE, this.springCharge);
            }
        }

        // A destroyed tank still syncs but skips the rest of the update.
        if (this.isDestroyed) return;

        // Previous rotation is set equal to the current one again, so rotation is not interpolated
        // across this tick.
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        updateTankBoundingBox();
    }

    /**
     * Allows at most two passengers.
     */
    @Override protected boolean func_184219_q(Entity passenger) { return func_184188_bt().size() < 2; }
}

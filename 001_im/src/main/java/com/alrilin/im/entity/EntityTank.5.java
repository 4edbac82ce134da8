package com.alrilin.im.entity;
import com.alrilin.im.environment.TerrainRules;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.network.PacketMountTank;
import com.alrilin.im.network.PacketRefuelTank;
import com.alrilin.im.network.PacketSyncClimbState;
import com.alrilin.im.network.PacketSyncTankFullState;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.interfaces.IEnvironmentInteraction;
import com.alrilin.im.utils.interfaces.IRamVehicle;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class EntityTank extends EntityLivingBase implements IEnvironmentInteraction, IRamVehicle {

    /**
     * CLIMBING and REVERSING are timed sequences driven by stateTimer. While either is active,
     * handleMovement returns early and the key steering block is skipped.
     */
    private enum TankState { NORMAL, CLIMBING, REVERSING }

    private float speed = 0.0f;
    private boolean engineRunning = false;
    private boolean isMovingBackward = false;
    private boolean isBraking = false;
    private boolean isDestroyed = false;

    public float climbTilt = 0.0f;
    private double climbStartY = 0.0, climbTargetY = 0.0;
    public float climbProgress = 0.0f;
    private TankState tankState = TankState.NORMAL;
    private int stateTimer = 0;
    private double reverseStartX = 0, reverseStartZ = 0;
    private double reverseTargetX = 0, reverseTargetZ = 0;

    private static final int CLIMB_DURATION = 10;
    private static final int REVERSE_DURATION = 8;

    private static final DataParameter<Integer> DRIVER_ID = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> GUNNER_ID = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> LEFT_TRACK_BROKEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> RIGHT_TRACK_BROKEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Float> YAW_SYNC = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187193_c);
    private boolean leftTrackBroken = false;
    private boolean rightTrackBroken = false;
    private int leftTrackAnimationTimer = 0;
    private int rightTrackAnimationTimer = 0;
    private boolean wPressed = false, sPressed = false, aPressed = false, dPressed = false;
    private EntityPlayer driver = null;
    private EntityPlayer gunner = null;

    @Override
    public boolean func_184230_a(EntityPlayer player, net.minecraft.util.EnumHand hand) {
        ItemStack mainHand = player.func_184614_ca();
        ItemStack offHand = player.func_184592_cb();
        // The branch that sends packets decides locally whether to consume the click. Refuel and
        // mount are done by the server through PacketRefuelTank and PacketMountTank. Sneaking and
        // wrench clicks return true here without sending anything.
        if (this.field_70170_p.field_72995_K) {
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
            // mount twice. It does not check fluid items at all.
            if (hand != net.minecraft.util.EnumHand.MAIN_HAND) {
                return false;
            }
            if (player.func_70093_af() && !player.func_184218_aH()) {
                // Sneaking while not riding opens GUI 3 with this entity's id as the first
                // coordinate.
                player.openGui(com.alrilin.im.main.Main.instance, 3, this.field_70170_p, this.func_145782_y(), 0, 0);
                return true;
            }
            if (isWrench(mainHand) || isWrench(offHand)) {
                // Wrench clicks are declined here so the wrench item can handle them.
                return false;
            }
            if (!mainHand.func_190926_b() && isRefuelItem(mainHand) && handleRefueling(player, mainHand, net.minecraft.util.EnumHand.MAIN_HAND)) {
                return true;
            }
            if (!offHand.func_190926_b() && isRefuelItem(offHand) && handleRefueling(player, offHand, net.minecraft.util.EnumHand.OFF_HAND)) {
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

    private boolean isRefuelItem(ItemStack stack) {
        // This does not check for an empty stack; every caller tests func_190926_b first.
        return stack.func_77973_b() == net.minecraft.init.Items.field_151131_as;
    }

    private void updateCrewReferences() {
        // Local crew references are dropped once the player is dead or no longer riding this tank.
        if (driver != null && (driver.field_70128_L || driver.func_184187_bx() != this)) setDriver(null);
        if (gunner != null && (gunner.field_70128_L || gunner.func_184187_bx() != this)) setGunner(null);
        // The server also checks the synced IDs, where -1 means the seat is empty.
        if (!field_70170_p.field_72995_K) {
            int driverId = field_70180_af.func_187225_a(DRIVER_ID);
            if (driverId != -1) { Entity e = field_70170_p.func_73045_a(driverId); if (!(e instanceof EntityPlayer) || ((EntityPlayer) e).func_184187_bx() != this) setDriver(null); }
            int gunnerId = field_70180_af.func_187225_a(GUNNER_ID);
            if (gunnerId != -1) { Entity e = field_70170_p.func_73045_a(gunnerId); if (!(e instanceof EntityPlayer) || ((EntityPlayer) e).func_184187_bx() != this) setGunner(null); }
        }
    }

    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        if (isDestroyed) return;
        boolean soloMode = isSoloModeEnabled();
        // With solo mode on, a gunner alone can drive. Otherwise steering needs a driver, and a
        // crewless tank uses the superclass movement.
        boolean canControl = hasDriver() || (soloMode && hasGunner());
        if (canControl) {
            // Engine off, a broken track and braking each only bleed speed: 0.04 per call for
            // engine off, 0.06 for the other two. Values under 0.01 snap to 0. They return before
            // handleMovement, so no position change, gravity or climb progress happens on those
            // calls.
            if (!engineRunning) { speed = Math.max(speed - 0.04f, 0.0f); if (speed < 0.01f) speed = 0.0f; updateTankBoundingBox(); if (field_70170_p.field_72995_K) sendPositionPacket(); return; }
            if (isAnyTrackBroken()) { speed = Math.max(speed - 0.06f, 0.0f); if (speed < 0.01f) speed = 0.0f; updateTankBoundingBox(); if (field_70170_p.field_72995_K) sendPositionPacket(); return; }
            if (isBraking) { speed = Math.max(speed - 0.06f, 0.0f); if (speed < 0.01f) speed = 0.0f; updateTankBoundingBox(); if (field_70170_p.field_72995_K) sendPositionPacket(); return; }
            boolean wantsToMoveForward = wPressed, wantsToMoveBackward = sPressed, wantsToTurnLeft = aPressed, wantsToTurnRight = dPressed;
            if (tankState == TankState.NORMAL) {
                if (wantsToMoveForward && !wantsToMoveBackward) {
                    // Pressing the opposite key first brakes at 0.04 per call. isMovingBackward
                    // flips only once speed is at or below 0.01 and acceleration begins. Forward
                    // target is 0.3, or 0.24 while turning, times the surface modifier. At +0.01
                    // per call, reaching 0.24 takes 24 calls at modifier 1.
                    if (isMovingBackward && speed > 0.01f) { speed = Math.max(speed - 0.04f, 0.0f); }
                    else { float targetSpeed = 0.3f; if (wantsToTurnLeft || wantsToTurnRight) targetSpeed *= 0.8f; targetSpeed *= getSurfaceSpeedModifier(); speed = Math.min(speed + 0.01f, targetSpeed); isMovingBackward = false; }
                } else if (wantsToMoveBackward && !wantsToMoveForward) {
                    // Backward mirrors forward with target 0.175, or 0.14 while turning.
                    if (!isMovingBackward && speed > 0.01f) { speed = Math.max(speed - 0.04f, 0.0f); }
                    else { float targetSpeed = 0.175f; if (wantsToTurnLeft || wantsToTurnRight) targetSpeed *= 0.8f; targetSpeed *= getSurfaceSpeedModifier(); speed = Math.min(speed + 0.01f, targetSpeed); isMovingBackward = true; }
                } else { speed = Math.max(speed - 0.02f, 0.0f); }
                // Turning is 1.2 per call. Only the moving case is inverted when going backward;
                // turning on the spot keeps the key's sign.
                float rotation = 0.0f; boolean isMoving = Math.abs(speed) > 0.01f; boolean turningOnSpot = !isMoving && (wantsToTurnLeft || wantsToTurnRight); boolean wantsTurn = wantsToTurnLeft || wantsToTurnRight;
                if (wantsTurn) { if (turningOnSpot) { rotation = wantsToTurnLeft ? -1.2f : 1.2f; } else if (isMoving) { rotation = wantsToTurnLeft ? -1.2f : 1.2f; if (isMovingBackward) rotation = -rotation; } }
                if (rotation != 0.0f) field_70177_z = MathHelper.func_76142_g(field_70177_z + rotation);
            }
            handleMovement();
            if (field_70170_p.field_72995_K) sendPositionPacket();
        } else { super.func_191986_a(strafe, vertical, forward); }
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Only the server pushes YAW_SYNC, full state and crew when the entity is added, so
        // tracking clients start from server values.
        if (!field_70170_p.field_72995_K) {
            this.field_70126_B = this.field_70177_z;
            this.field_70127_C = this.field_70125_A;
            this.field_70180_af.func_187227_b(YAW_SYNC, this.field_70177_z);
            PacketHandler.INSTANCE.sendToAllTracking(new PacketSyncTankFullState(this), this);
            syncCrewToClients();
        }
    }

    private void handleMovement() {
        if (tankState == TankState.REVERSING) {
            stateTimer--;
            // stateTimer is decremented before use, so progress runs 0.125, 0.25 … 1.0 over the 8
            // calls and never shows 0. The tilt triangle peaks at progress 0.5 (stateTimer 4) with
            // 0.8.
            float progress = 1.0f - (stateTimer / (float) REVERSE_DURATION);
            float easeProgress = easeInOut(progress);
            float tiltPeak = 0.8f;
            // Triangle shape: 0 at both ends, 1 at the midpoint, so tilt rises and falls back to 0
            // by the last call.
            float tiltProgress = 1.0f - Math.abs(progress - 0.5f) * 2.0f;
            float targetTilt = tiltProgress * tiltPeak;
            // The sign is the opposite of the climb tilt for the same direction of travel, so a
            // bounce-back leans the other way.
            climbTilt = isMovingBackward ? targetTilt : -targetTilt;
            climbProgress = progress;
            sendClimbStatePacket();
            double newX = reverseStartX + (reverseTargetX - reverseStartX) * easeProgress;
            double newZ = reverseStartZ + (reverseTargetZ - reverseStartZ) * easeProgress;
            this.field_70165_t = newX; this.field_70161_v = newZ;
            func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            if (stateTimer <= 0) { tankState = TankState.NORMAL; climbTilt = 0.0f; climbProgress = 0.0f; sendClimbStatePacket(); }
            updateTankBoundingBox(); sendPositionPacket(); return;
        }
        if (tankState == TankState.CLIMBING) {
            stateTimer--;
            // Same countdown as reversing, over 10 calls: climbProgress goes 0.1, 0.2 … 1.0, and Y
            // follows the eased curve from climbStartY to climbTargetY.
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
                // A blocked move with field_70122_E false just stays at the start position, with
                // no climb or reverse started.
                if (field_70122_E) {
                    // The probes below move the box only to test for collisions. Position is
                    // restored before the state is chosen, so the actual lift happens over the
                    // CLIMBING calls.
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
                    // Y is restored even when both probes pass. Otherwise the tank would jump to
                    // targetHeight before the climb animation starts.
                    field_70163_u = savedY; func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                    if (canMoveUp && canMoveForward) {
                        tankState = TankState.CLIMBING; stateTimer = CLIMB_DURATION;
                        climbTargetY = targetHeight; climbStartY = startY; climbTilt = 0.0f; climbProgress = 0.0f;
                        sendClimbStatePacket();
                    } else {
                        tankState = TankState.REVERSING; stateTimer = REVERSE_DURATION;
                        // The bounce-back target is 0.7 of one step behind the start. With moveX
                        // 0.3 and moveZ 0, that is startX - 0.21.
                        reverseStartX = startX; reverseStartZ = startZ; reverseTargetX = startX - moveX * 0.7; reverseTargetZ = startZ - moveZ * 0.7;
                        climbTilt = 0.0f; climbProgress = 0.0f;
                        sendClimbStatePacket();
                    }
                }
            }
        } else { field_70159_w = 0.0; field_70179_y = 0.0; }
        if (!field_70122_E && tankState == TankState.NORMAL) {
            // Each airborne call subtracts 0.12, then scales by 0.98, then applies. From rest the
            // first step is -0.1176. The -2.0 clamp runs after the step, so it limits the next
            // call.
            field_70181_x -= 0.12; field_70181_x *= 0.98; field_70163_u += field_70181_x;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            if (field_70181_x < -2.0) field_70181_x = -2.0;
        }
        // Below Y 0, scan down from 256 while func_175623_d holds, stopping at 0. The tank is
        // placed 1.5 above the found block and field_70181_x is reset.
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

    private void updateGroundState() {
        AxisAlignedBB groundCheckBox = func_174813_aQ().func_72317_d(0, -0.2, 0).func_72314_b(0.1, 0, 0.1);
        boolean wasOnGround = field_70122_E;
        field_70122_E = TerrainRules.collidesWithSolidBlock(field_70170_p, groundCheckBox);
        if (field_70122_E) {
            field_70181_x = 0.0; field_70143_R = 0.0f;
            // Snapping runs only on landing, or when Y is more than 0.1 below the box bottom.
            // Differences of 0.01 or less are ignored to avoid jitter, and differences of 1.0 or
            // more are ignored as not a ground contact.
            if (!wasOnGround || field_70163_u < func_174813_aQ().field_72338_b - 0.1) {
                double groundY = findExactGroundHeight();
                // -Double.MAX_VALUE is the no-ground-found sentinel from findExactGroundHeight.
                if (groundY > -Double.MAX_VALUE) {
                    double currentBottom = func_174813_aQ().field_72338_b, difference = groundY - currentBottom;
                    if (Math.abs(difference) < 1.0 && Math.abs(difference) > 0.01) {
                        field_70163_u += difference;
                        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                    }
                }
            }
        }
        AxisAlignedBB headBox = func_174813_aQ().func_72317_d(0, 0.2, 0).func_72314_b(0.1, 0, 0.1);
        // Only upward field_70181_x is cancelled. Falling against a ceiling box is left alone.
        if (TerrainRules.collidesWithSolidBlock(field_70170_p, headBox) && field_70181_x > 0) {
            field_70181_x = 0.0;
            BlockPos headPos = new BlockPos(field_70165_t, field_70163_u + 1.5, field_70161_v);
            if (!field_70170_p.func_175623_d(headPos)) {
                field_70163_u = headPos.func_177956_o() - field_70131_O;
                func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            }
        }
    }

    private void sendClimbStatePacket() {
        // Climb state is broadcast only by the server to tracking clients.
        if (field_70170_p.field_72995_K) return;
        PacketHandler.INSTANCE.sendToAllTracking(new PacketSyncClimbState(func_145782_y(), climbTilt, climbProgress), this);
    }

    private double findExactGroundHeight() {
        AxisAlignedBB box = func_174813_aQ();
        // The 0.1 inset trims the box before rounding. A box from X 10.0 to 12.0 scans columns 10
        // through 12.
        int minX = MathHelper.func_76128_c(box.field_72340_a + 0.1), maxX = MathHelper.func_76143_f(box.field_72336_d - 0.1);
        int minZ = MathHelper.func_76128_c(box.field_72339_c + 0.1), maxZ = MathHelper.func_76143_f(box.field_72334_f - 0.1);
        int startY = MathHelper.func_76128_c(box.field_72338_b);
        double highestGround = -Double.MAX_VALUE;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int x = minX; x <= maxX; x++) for (int z = minZ; z <= maxZ; z++) {
            // Each column is scanned at most 4 blocks down from the box floor, and only its first
            // non-air block counts, even if that block is rejected.
            for (int y = startY; y >= startY - 3; y--) {
                pos.func_181079_c(x, y, z);
                IBlockState state = field_70170_p.func_180495_p(pos);
                if (state.func_177230_c().isAir(state, field_70170_p, pos)) continue;
                AxisAlignedBB blockBox = state.func_185890_d(field_70170_p, pos);
                // Tops more than 1.0 above the box bottom are skipped, so a wall beside the tank
                // is not taken as ground.
                if (blockBox != null) { double blockTop = pos.func_177956_o() + blockBox.field_72337_e; if (blockTop > highestGround && blockTop <= box.field_72338_b + 1.0) highestGround = blockTop; }
                break;
            }
        }
        // The fallback checks only the single block under the entity's X/Z, one below the box
        // floor.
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


    private void breakLeftTrack() {
        // Breaking is idempotent: the flag, sound and messages happen once per track.
        if (leftTrackBroken) return;
        leftTrackBroken = true; leftTrackAnimationTimer = 20;
        field_70180_af.func_187227_b(LEFT_TRACK_BROKEN, true);
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, InitSounds.DEFLECT, SoundCategory.NEUTRAL, 1.2F, 0.7F);
        if (hasDriver()) driver.func_145747_a(new TextComponentString(TextFormatting.RED + net.minecraft.util.text.translation.I18n.func_74838_a("tank.message.track_left_destroyed")));
        // When one player holds both seats, the message is sent only once.
        if (hasGunner() && gunner != driver) gunner.func_145747_a(new TextComponentString(TextFormatting.RED + net.minecraft.util.text.translation.I18n.func_74838_a("tank.message.track_left_destroyed")));
    }

    private void breakRightTrack() {
        if (rightTrackBroken) return;
        rightTrackBroken = true; rightTrackAnimationTimer = 20;
        field_70180_af.func_187227_b(RIGHT_TRACK_BROKEN, true);
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, InitSounds.DEFLECT, SoundCategory.NEUTRAL, 1.2F, 0.7F);
        if (hasDriver()) driver.func_145747_a(new TextComponentString(TextFormatting.RED + net.minecraft.util.text.translation.I18n.func_74838_a("tank.message.track_right_destroyed")));
        if (hasGunner() && gunner != driver) gunner.func_145747_a(new TextComponentString(TextFormatting.RED + net.minecraft.util.text.translation.I18n.func_74838_a("tank.message.track_right_destroyed")));
    }

}

package com.alrilin.im.entity;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.network.PacketSyncCrew;
import com.alrilin.im.network.PacketTankPosition;
import com.alrilin.im.steam.ContainerSteamVehicle;
import com.alrilin.im.steam.SteamEngine;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.interfaces.IEnvironmentInteraction;
import com.alrilin.im.utils.interfaces.IRamVehicle;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityEgg;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityLlamaSpit;
import net.minecraft.entity.projectile.EntityShulkerBullet;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class EntityTank extends EntityLivingBase implements IEnvironmentInteraction, IRamVehicle {

    private double targetPosX;
    private double targetPosY;
    private double targetPosZ;
    private float targetYaw;
    private float targetPitch;
    private long lastPacketTime;
    /**
     * True while zoomed in - prevents opening the gunner hatch
     */
    private boolean isZooming = false;
    /**
     * Gunner seat height offset for hatch animation
     */
    private float gunnerSeatHeightOffset = 0.0F;
    /**
     * Driver seat height offset for hatch animation (smaller range than gunner)
     */
    private float driverSeatHeightOffset = 0.0F;
    private boolean isDestroyed = false;
    private final SteamEngine steamEngine = new SteamEngine(24000, 50, 0.5f);
    private TankState tankState = TankState.NORMAL;
    private int currentFuel = 0;
    private static final DataParameter<Boolean> GUNNER_HATCH_OPEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> DRIVER_HATCH_OPEN = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> FUEL = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> WATER = EntityDataManager.func_187226_a(EntityTank.class, DataSerializers.field_187192_b);
    private AxisAlignedBB tankBoundingBox;
    private double lastSentX;
    private double lastSentY;
    private double lastSentZ;
    private float lastSentYaw;
    private float lastSentPitch;
    private EntityPlayer driver = null;
    private EntityPlayer gunner = null;

    /**
     * Tells every tracking client who holds each seat, with -1 for an empty seat, then sends the
     * same data straight to each crew member. The gunner is skipped when the same player holds
     * both seats, so nobody gets it twice. This only runs where field_72995_K is false, and crew
     * members are cast to EntityPlayerMP.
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
     * Returns true for any water bucket, even when the tank is full, so the click is used up
     * without spending the bucket. Any other item returns false.
     */
    public boolean handleRefueling(EntityPlayer player, ItemStack stack, EnumHand hand) {
        if (stack.func_77973_b() == Items.field_151131_as) { // WATER_BUCKET

            if (this.steamEngine.getCurrentWater() >= this.steamEngine.getMaxWater()) {
                return true;
            } else {
                // Adds at most 1000 water per bucket, capped at the free space. With 500 space
                // left, only 500 is added.
                int added = Math.min(1000, this.steamEngine.getMaxWater() - this.steamEngine.getCurrentWater());
                this.steamEngine.addWater(added);
                // The data-manager copy of the water level must be written after every change so
                // that the value is synced.
                this.field_70180_af.func_187227_b(WATER, this.steamEngine.getCurrentWater());
                if (player.field_71070_bA instanceof ContainerSteamVehicle) {
                    ((ContainerSteamVehicle) player.field_71070_bA).func_75142_b();
                }

                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
                // When player.field_71075_bZ.field_75098_d is set, the bucket is neither used up
                // nor returned.
                if (!player.field_71075_bZ.field_75098_d) {
                    // A single bucket is swapped in place for an empty one. From a larger stack,
                    // one is removed and the empty bucket goes to the inventory, or is dropped
                    // when it does not fit.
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
        // Wall-clock milliseconds of the last update, not a tick count.
        this.lastPacketTime = System.currentTimeMillis();

    }

    /**
     * Adds fuel to the tank
     */
    private boolean addFuel(EntityPlayer player, ItemStack stack, EnumHand hand, int amount, String itemName) {
        // Fuel is capped at 1200, and a full tank still uses up the click. For example, at 1100
        // fuel an item worth 300 adds only 100, yet one item is still removed.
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
        // Only block items count, and their block must be a BlockLog.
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
        // While zooming, only opening is blocked and closing is still allowed.
        // canToggleGunnerHatch, by contrast, returns false for any toggle while zooming.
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
        // Only a stack of exactly one item is accepted, because the whole hand slot is replaced
        // with the drained container below.
        if (stack.func_190926_b() || stack.func_190916_E() != 1) {
            return false;
        }
        // Fluid is moved only where field_72995_K is false.
        if (this.field_70170_p.field_72995_K) {
            return false;
        }
        if (!stack.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null)) {
            return false;
        }
        IFluidHandlerItem handler = stack.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null);
        if (handler == null) {
            return false;
        }
        // A non-committing drain checks the fluid type before anything is taken. Only water is
        // accepted.
        FluidStack simulated = handler.drain(1000, false);
        if (simulated != null && simulated.amount > 0) {
            if (simulated.getFluid() != FluidRegistry.WATER) {
                return false;
            }
            int space = this.steamEngine.getMaxWater() - this.steamEngine.getCurrentWater();
            // A full tank still reports the interaction as handled.
            if (space <= 0) {
                return true;
            }
            // Drains at most 1000 per use, capped at the free space. The amount actually drained
            // is what gets added.
            int toDrain = Math.min(1000, space);
            FluidStack drained = handler.drain(toDrain, true);
            if (drained != null && drained.amount > 0) {
                this.steamEngine.addWater(drained.amount);
                this.field_70180_af.func_187227_b(WATER, this.steamEngine.getCurrentWater());
                // Draining can change the item, so the hand slot gets the handler's container
                // back.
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
        // Offsets move 0.05 per call toward their target and are clamped. The gunner seat travels
        // from 0 to 1 in about 20 calls, and the driver seat from 0 to 0.5 in about 10. The 0.001
        // dead zone stops stepping once the target is reached.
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

    private void sendPositionPacket() {
        // Runs only where field_72995_K is true and reports the tank's pose to the server.
        if (this.field_70170_p.field_72995_K) {
            double dx = Math.abs(this.field_70165_t - this.lastSentX);
            double dy = Math.abs(this.field_70163_u - this.lastSentY);
            double dz = Math.abs(this.field_70161_v - this.lastSentZ);
            float dyaw = Math.abs(this.field_70177_z - this.lastSentYaw);
            float dpitch = Math.abs(this.field_70125_A - this.lastSentPitch);
            double MOVEMENT_THRESHOLD = 0.002;
            float ROTATION_THRESHOLD = 0.15F;
            // A packet is sent only when some axis moved more than 0.002, or yaw or pitch changed
            // by more than 0.15.
            boolean hasSignificantChange = dx > MOVEMENT_THRESHOLD || dy > MOVEMENT_THRESHOLD
                    || dz > MOVEMENT_THRESHOLD || dyaw > ROTATION_THRESHOLD || dpitch > ROTATION_THRESHOLD;
            if (hasSignificantChange) {
                // The last argument is true for any TankState other than NORMAL.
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
                // The last-sent values change only when a packet goes out, so slow drift adds up
                // until it crosses a threshold.
                this.lastSentX = this.field_70165_t;
                this.lastSentY = this.field_70163_u;
                this.lastSentZ = this.field_70161_v;
                this.lastSentYaw = this.field_70177_z;
                this.lastSentPitch = this.field_70125_A;
            }
        }
    }

    @Override
    public AxisAlignedBB func_174813_aQ() {
        // Until the cached box is first built, a fresh box of the same shape is returned: 2.5 wide
        // on x and z around the centre, and 2 high from the feet.
        if (this.tankBoundingBox != null) {
            return this.tankBoundingBox;
        }
        return new AxisAlignedBB(this.field_70165_t - 1.25, this.field_70163_u, this.field_70161_v - 1.25,
                this.field_70165_t + 1.25, this.field_70163_u + 2, this.field_70161_v + 1.25);
    }

    /**
     * Must be rebuilt after every position change, because func_174813_aQ returns the cached box
     * as it is.
     */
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

    @Override
    public void func_70107_b(double x, double y, double z) {
        super.func_70107_b(x, y, z);
        this.updateTankBoundingBox();
    }

    /**
     * A destroyed tank reports false here.
     */
    public boolean func_70067_L() {
        return !this.isDestroyed;
    }

    public boolean func_70104_M() {
        return false;
    }

    @Override
    public void func_70091_d(MoverType type, double x, double y, double z) {
        double originalX = this.field_70165_t;
        double originalZ = this.field_70161_v;
        super.func_70091_d(type, x, y, z);
        // After the normal move, while on ground and where field_72995_K is false, the tank is
        // snapped to the top of partial blocks under its corners.
        if (this.field_70122_E && !this.field_70170_p.field_72995_K) {
            double highestPoint = -Double.MAX_VALUE;
            boolean foundSlab = false;
            // Probes at 1.05 from the centre stay inside the 1.25 half-width, and probing 0.1
            // below the feet hits the block being stood on.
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
                            // The block top is the block's y plus the top of its box. For example,
                            // a bottom slab at y 63 gives 63.5.
                            double blockTop = (double) cornerPos.func_177956_o() + blockBox.field_72337_e;
                            if (blockTop > highestPoint) {
                                highestPoint = blockTop;
                            }
                            // A box top under 0.9 marks a partial block. The snap happens only if
                            // at least one corner has one, but the height used is the highest of
                            // all corners.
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
                // Only gaps between 0.1 and 0.6 are closed. For example, resting at 63.5 on slabs
                // with one corner on a full block at y 63 (top 64.0) gives a diff of 0.5, so the
                // tank rises to 64.0. A full step of 1.0 is left alone.
                if (Math.abs(diff) > 0.1 && Math.abs(diff) < 0.6) {
                    this.field_70163_u += diff;
                    this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                }
            }
        }
        // Rebuilt on every path, including when no snap happened.
        this.updateTankBoundingBox();
    }

    /**
     * A destroyed tank ignores all contact.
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
            // Ammo already marked dead is skipped, so one shell cannot hit twice.
            if (ammo.field_70128_L) {
                return;
            }
            Entity shooter = ammo.func_85052_h();
            // Shells fired by anyone riding this tank do it no damage.
            if (shooter instanceof EntityPlayer && ((EntityPlayer) shooter).func_184187_bx() == this) {
                return;
            }
            if (this.func_174813_aQ().func_72326_a(entity.func_174813_aQ())) {
                // Damage is applied only while the boxes overlap. The shell is removed only where
                // field_72995_K is false.
                this.func_70097_a(DamageSource.func_76356_a(entity, ammo.func_85052_h()), ammo.getDamage());
                if (!entity.field_70170_p.field_72995_K) {
                    entity.func_70106_y();
                }
            }
        } else {
            // These projectiles are removed on contact and cause no damage.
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
                    // Pushes players who are not riding 0.1 outward along the line between the
                    // centres. At zero distance there is no direction, so there is no push.
                    if (distance > 0.0) {
                        entity.func_70024_g(dx / distance * 0.1, 0.0, dz / distance * 0.1);
                    }
                }
            }
        }
    }

    private void updateEntitiesOnTank() {
        // The search area is the tank box grown by 0.5 sideways and by 2 up and down.
        List<Entity> entities = this.field_70170_p.func_72839_b(this,
                this.func_174813_aQ().func_72314_b(0.5, 2.0, 0.5));

        for (Entity entity : entities) {
            if (entity != this && !this.func_184196_w(entity) && entity instanceof EntityLivingBase) {
                AxisAlignedBB entityBox = entity.func_174813_aQ();
                AxisAlignedBB tankBox = this.func_174813_aQ();
                // Any living non-passenger that overlaps the box, reaches above its top and has
                // its feet no more than 0.1 over that top is placed 0.01 above the top. This also
                // applies when its feet had sunk into the box.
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

    public void func_184232_k(Entity passenger) {
        if (this.func_184196_w(passenger)) {
            if (passenger instanceof EntityPlayer) {
                passenger.field_70145_X = true;
            }
            // A passenger counts as having an open hatch only when it holds a seat whose own hatch
            // is open. func_184224_h and field_75102_a are set to the opposite.
            boolean isHatchOpen = passenger == this.driver && this.isDriverHatchOpen()
                    || passenger == this.gunner && this.isGunnerHatchOpen();
            passenger.func_184224_h(!isHatchOpen);
            if (passenger instanceof EntityPlayer) {
                ((EntityPlayer) passenger).field_71075_bZ.field_75102_a = !isHatchOpen;
            }
            // Every 10 ticks, where field_72995_K is false, leaves within 0.2 of a riding player's
            // box are removed. The loop bounds are inclusive, so the scan reaches one block beyond
            // the box on each upper edge.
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
            double forwardOffset;
            double sideOffset;
            double heightOffset;
            // Seat offsets in blocks: the driver sits 0.875 forward and 0.5 along the side axis,
            // and the gunner 0.125 forward, -0.4375 along it and 0.625 above the mount height.
            // Each also gets its hatch lift, but only while that hatch is open.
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
                // When driver and gunner do not match, seats follow passenger order. The first
                // passenger gets the driver seat and all later ones the gunner seat, here without
                // the extra 0.125. Where field_72995_K is true, this also fills driver and gunner
                // from that order.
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
            // Forward is (-sin, cos) of yaw, and the side axis is (cos, sin). At yaw 0 the driver
            // sits at +0.5 x and +0.875 z, and at yaw 90 at -0.875 x and +0.5 z.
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

    private enum TankState { NORMAL, CLIMBING, REVERSING }
}

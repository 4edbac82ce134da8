/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Base entity: position, previous position, motion, rotation, size and box, riding, synced data.
 * The constructor creates the data manager, calls the subclass's func_70088_a, as the mod expects,
 * then posts AttachCapabilitiesEvent and keeps the providers it collected.
 */
public abstract class Entity implements ICapabilityProvider {
    private static int nextEntityId = 0;

    private int entityId = nextEntityId++;
    private UUID uniqueId = UUID.randomUUID();

    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public boolean field_70122_E;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70138_W;
    public float field_70143_R;
    public boolean field_70145_X;
    protected Random field_70146_Z = new Random();
    public int field_70173_aa;
    protected boolean field_70178_ae;
    protected EntityDataManager field_70180_af;

    private AxisAlignedBB boundingBox = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    private Entity ridingEntity;
    private final List<Entity> riddenByEntities = new ArrayList<Entity>();
    private boolean invulnerable;
    private boolean noGravity;
    private boolean sneaking;
    private boolean sprinting;
    private boolean inWater;
    private int fire;
    private CapabilityDispatcher capabilities;
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        this.field_70170_p = world;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<Entity>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = event.getCapabilities().isEmpty() ? null : new CapabilityDispatcher(event.getCapabilities());
    }

    /** Registers the entity's synced values. */
    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    public int func_145782_y() {
        return this.entityId;
    }

    /** The client's copy of an entity carries the server's id. */
    public void setEntityId(int id) {
        this.entityId = id;
    }

    public UUID func_110124_au() {
        return this.uniqueId;
    }

    public void func_184221_a(UUID uniqueId) {
        this.uniqueId = uniqueId;
    }

    public World func_130014_f_() {
        return this.field_70170_p;
    }

    public EntityDataManager func_184212_Q() {
        return this.field_70180_af;
    }

    /** Called after a synced value changed. */
    public void func_184206_a(DataParameter<?> key) {
    }

    // ---- position, size, box ----

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float half = this.field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + this.field_70131_O, z + half);
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public AxisAlignedBB func_174813_aQ() {
        return this.boundingBox;
    }

    public void func_174826_a(AxisAlignedBB box) {
        this.boundingBox = box;
    }

    public AxisAlignedBB func_70046_E() {
        return null;
    }

    public AxisAlignedBB func_70114_g(Entity entity) {
        return null;
    }

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70104_M() {
        return false;
    }

    /** Two entities touching push each other apart. */
    public void func_70108_f(Entity entity) {
        // Unlike the game, which skips the push when both entities ride the same vehicle and
        // otherwise pushes each one that is not being ridden, this stub skips only when one rides
        // the other and pushes only an entity whose func_70104_M is true (false by default).
        if (entity.func_184196_w(this) || this.func_184196_w(entity) || entity.field_70145_X || this.field_70145_X) return;
        double dx = entity.field_70165_t - this.field_70165_t;
        double dz = entity.field_70161_v - this.field_70161_v;
        double max = Math.max(Math.abs(dx), Math.abs(dz));
        if (max >= 0.01D) {
            max = Math.sqrt(max);
            dx = dx / max * Math.min(1.0D, 1.0D / max) * 0.05D;
            dz = dz / max * Math.min(1.0D, 1.0D / max) * 0.05D;
            if (this.func_70104_M()) this.func_70024_g(-dx, 0.0D, -dz);
            if (entity.func_70104_M()) entity.func_70024_g(dx, 0.0D, dz);
        }
    }

    public double func_70042_X() {
        return this.field_70131_O * 0.75D;
    }

    public double func_70033_W() {
        return 0.0D;
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(this.func_70092_e(x, y, z));
    }

    public double func_70068_e(Entity entity) {
        return this.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_174818_b(BlockPos pos) {
        return this.func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /** Unit vector the entity looks along, from yaw and pitch. */
    public Vec3d func_70040_Z() {
        double yaw = Math.toRadians(-this.field_70177_z) - Math.PI;
        double pitch = Math.toRadians(-this.field_70125_A);
        double cosYaw = Math.cos(yaw);
        double sinYaw = Math.sin(yaw);
        double cosPitch = -Math.cos(pitch);
        double sinPitch = Math.sin(pitch);
        return new Vec3d(sinYaw * cosPitch, sinPitch, cosYaw * cosPitch);
    }

    public EnumFacing func_174811_aO() {
        int index = (int) Math.floor(this.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        switch (index) {
            case 0: return EnumFacing.SOUTH;
            case 1: return EnumFacing.WEST;
            case 2: return EnumFacing.NORTH;
            default: return EnumFacing.EAST;
        }
    }

    public float func_70079_am() {
        return 0.0F;
    }

    public void func_70034_d(float rotation) {
    }

    // ---- ticking and movement ----

    /** One tick: previous position and rotation take the current ones, the tick count grows. */
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        // A burning entity only counts its fire down here; in the game it also takes fire damage
        // once a second, and water puts the fire out.
        if (this.fire > 0) this.fire--;
        this.inWater = this.touchesWater();
        this.field_70173_aa++;
    }

    /** Whether a water block is inside the box (its lowest 0.4 left out). */
    private boolean touchesWater() {
        if (this.field_70170_p == null) return false;
        AxisAlignedBB box = this.func_174813_aQ();
        for (int x = (int) Math.floor(box.field_72340_a + 0.001D); x <= (int) Math.floor(box.field_72336_d - 0.001D); x++) {
            for (int y = (int) Math.floor(box.field_72338_b + 0.4D); y <= (int) Math.floor(box.field_72337_e - 0.401D); y++) {
                for (int z = (int) Math.floor(box.field_72339_c + 0.001D); z <= (int) Math.floor(box.field_72334_f - 0.001D); z++) {
                    IBlockState state = this.field_70170_p.func_180495_p(new BlockPos(x, y, z));
                    if (state != null && state.func_185904_a() == Material.field_151586_h) return true;
                }
            }
        }
        return false;
    }

    /** Moves by the offsets, stopped by the collision boxes of the blocks in the way. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        if (this.field_70145_X) {
            this.func_70107_b(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);
            return;
        }
        // There is no step-up here, because field_70138_W is never read, whereas the game lets an
        // entity climb a block edge up to that height while moving.
        double wantX = x, wantY = y, wantZ = z;
        AxisAlignedBB box = this.func_174813_aQ();
        List<AxisAlignedBB> blocks = this.collidingBlockBoxes(box, x, y, z);
        y = clip(blocks, box, y, 1);
        box = offset(box, 0.0D, y, 0.0D);
        x = clip(blocks, box, x, 0);
        box = offset(box, x, 0.0D, 0.0D);
        z = clip(blocks, box, z, 2);
        this.func_70107_b(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);
        this.field_70122_E = wantY != y && wantY < 0.0D;
        if (wantX != x) this.field_70159_w = 0.0D;
        if (wantY != y) this.field_70181_x = 0.0D;
        if (wantZ != z) this.field_70179_y = 0.0D;
        if (this.field_70122_E) {
            if (this.field_70143_R > 0.0F) this.func_180430_e(this.field_70143_R, 1.0F);
            this.field_70143_R = 0.0F;
        } else if (y < 0.0D) {
            this.field_70143_R -= (float) y;
        }
    }

    private List<AxisAlignedBB> collidingBlockBoxes(AxisAlignedBB box, double x, double y, double z) {
        List<AxisAlignedBB> found = new ArrayList<AxisAlignedBB>();
        if (this.field_70170_p == null) return found;
        int minX = (int) Math.floor(Math.min(box.field_72340_a, box.field_72340_a + x)) - 1;
        int minY = (int) Math.floor(Math.min(box.field_72338_b, box.field_72338_b + y)) - 1;
        int minZ = (int) Math.floor(Math.min(box.field_72339_c, box.field_72339_c + z)) - 1;
        int maxX = (int) Math.floor(Math.max(box.field_72336_d, box.field_72336_d + x)) + 1;
        int maxY = (int) Math.floor(Math.max(box.field_72337_e, box.field_72337_e + y)) + 1;
        int maxZ = (int) Math.floor(Math.max(box.field_72334_f, box.field_72334_f + z)) + 1;
        for (int bx = minX; bx <= maxX; bx++) {
            for (int by = minY; by <= maxY; by++) {
                for (int bz = minZ; bz <= maxZ; bz++) {
                    BlockPos pos = new BlockPos(bx, by, bz);
                    IBlockState state = this.field_70170_p.func_180495_p(pos);
                    if (state == null) continue;
                    AxisAlignedBB blockBox = state.func_185890_d(this.field_70170_p, pos);
                    if (blockBox != null) found.add(blockBox.func_186670_a(pos));
                }
            }
        }
        return found;
    }

    private static AxisAlignedBB offset(AxisAlignedBB b, double x, double y, double z) {
        return new AxisAlignedBB(b.field_72340_a + x, b.field_72338_b + y, b.field_72339_c + z, b.field_72336_d + x, b.field_72337_e + y, b.field_72334_f + z);
    }

    /** Shortens a move along one axis (0 x, 1 y, 2 z) so the box does not enter any block box. */
    private static double clip(List<AxisAlignedBB> blocks, AxisAlignedBB box, double move, int axis) {
        double[] lo = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
        double[] hi = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
        for (AxisAlignedBB b : blocks) {
            double[] blo = {b.field_72340_a, b.field_72338_b, b.field_72339_c};
            double[] bhi = {b.field_72336_d, b.field_72337_e, b.field_72334_f};
            boolean overlapsOthers = true;
            for (int a = 0; a < 3; a++) {
                if (a != axis && (bhi[a] <= lo[a] || blo[a] >= hi[a])) overlapsOthers = false;
            }
            if (!overlapsOthers) continue;
            if (move > 0.0D && bhi[axis] > hi[axis] - 1.0E-7D && blo[axis] >= hi[axis] - 1.0E-7D) {
                move = Math.min(move, blo[axis] - hi[axis]);
            } else if (move < 0.0D && blo[axis] < lo[axis] + 1.0E-7D && bhi[axis] <= lo[axis] + 1.0E-7D) {
                move = Math.max(move, bhi[axis] - lo[axis]);
            }
        }
        return move;
    }

    public void func_180430_e(float distance, float damageMultiplier) {
        for (Entity passenger : this.riddenByEntities) {
            passenger.func_180430_e(distance, damageMultiplier);
        }
    }

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
        this.field_70133_I = true;
    }

    public boolean func_189652_ae() {
        return this.noGravity;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** Whether the entity stood in water at its last tick. */
    public boolean func_70090_H() {
        return this.inWater;
    }

    public boolean func_70094_T() {
        // Always false in this stub; the game checks whether an opaque block covers the entity's
        // eye position.
        return false;
    }

    public boolean func_96092_aw() {
        return true;
    }

    public boolean func_180427_aV() {
        // Always false in this stub; the game reads a synced silent flag.
        return false;
    }

    /** Light level the renderer draws the entity with (sky and block light packed). */
    public int func_70070_b() {
        // A fixed full-bright value in this stub; the game reads the light at the entity's
        // position.
        return 0xF000F0;
    }

    // ---- state ----

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public void func_174812_G() {
        this.func_70106_y();
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    public boolean func_70093_af() {
        return this.sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_70051_ag() {
        return this.sprinting;
    }

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean func_70027_ad() {
        return this.fire > 0;
    }

    public void func_70015_d(int seconds) {
        // Unlike the game, a fire-immune entity gets no fire here, and fire protection armor does
        // not shorten the time.
        if (!this.field_70178_ae && this.fire < seconds * 20) this.fire = seconds * 20;
    }

    public void func_184224_h(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean func_180431_b(DamageSource source) {
        // The source is ignored here; in the game, void damage and creative-mode players still
        // hurt an invulnerable entity.
        return this.invulnerable;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) return false;
        this.field_70133_I = true;
        return false;
    }

    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    public void func_145747_a(ITextComponent message) {
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        // Always NEUTRAL and never skipped in this stub; the game uses the entity's own sound
        // category and plays nothing for a silent entity.
        if (this.field_70170_p != null) {
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, sound, SoundCategory.NEUTRAL, volume, pitch);
        }
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        // No pickup delay is set here, unlike the game, which gives the dropped item its default
        // delay before it can be picked up.
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    // ---- Forge additions ----

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return this.capabilities != null && this.capabilities.hasCapability(capability, facing);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return this.capabilities == null ? null : this.capabilities.getCapability(capability, facing);
    }

    /** Free-form data other code keeps on the entity; saved with it. */
    public NBTTagCompound getEntityData() {
        if (this.customEntityData == null) this.customEntityData = new NBTTagCompound();
        return this.customEntityData;
    }

    /** Called when the world takes the entity in. */
    public void onAddedToWorld() {
    }

    // ---- riding ----

    public Entity func_184187_bx() {
        return this.ridingEntity;
    }

    public List<Entity> func_184188_bt() {
        return this.riddenByEntities;
    }

    public boolean func_184196_w(Entity entity) {
        return this.riddenByEntities.contains(entity);
    }

    public boolean func_184218_aH() {
        return this.ridingEntity != null;
    }

    public Entity func_184179_bs() {
        return null;
    }

    public boolean func_184220_m(Entity vehicle) {
        return this.func_184205_a(vehicle, false);
    }

    public boolean func_184205_a(Entity vehicle, boolean force) {
        for (Entity e = vehicle; e != null; e = e.ridingEntity) {
            if (e == this) return false;
        }
        if (!force && !vehicle.func_184219_q(this)) return false;
        if (this.func_184218_aH()) this.func_184210_p();
        this.ridingEntity = vehicle;
        vehicle.func_184200_o(this);
        return true;
    }

    public void func_184210_p() {
        if (this.ridingEntity != null) {
            Entity vehicle = this.ridingEntity;
            this.ridingEntity = null;
            vehicle.func_184225_p(this);
        }
    }

    protected boolean func_184219_q(Entity passenger) {
        return this.riddenByEntities.isEmpty();
    }

    protected void func_184200_o(Entity passenger) {
        this.riddenByEntities.add(passenger);
    }

    protected void func_184225_p(Entity passenger) {
        this.riddenByEntities.remove(passenger);
    }

    /** Puts a passenger on the seat. */
    public void func_184232_k(Entity passenger) {
        if (this.func_184196_w(passenger)) {
            passenger.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + passenger.func_70033_W(), this.field_70161_v);
        }
    }

    // ---- saving ----

    /** Writes the common state, then the subclass's own (func_70014_b). */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        // These keys differ from the game's save format, which writes Pos, Motion and Rotation as
        // lists and the UUID as two long values, and also saves fire, air and the dimension.
        compound.func_74780_a("PosX", this.field_70165_t);
        compound.func_74780_a("PosY", this.field_70163_u);
        compound.func_74780_a("PosZ", this.field_70161_v);
        compound.func_74780_a("MotionX", this.field_70159_w);
        compound.func_74780_a("MotionY", this.field_70181_x);
        compound.func_74780_a("MotionZ", this.field_70179_y);
        compound.func_74776_a("Yaw", this.field_70177_z);
        compound.func_74776_a("Pitch", this.field_70125_A);
        compound.func_74776_a("FallDistance", this.field_70143_R);
        compound.func_74757_a("OnGround", this.field_70122_E);
        compound.func_74757_a("Invulnerable", this.invulnerable);
        compound.func_74757_a("NoGravity", this.noGravity);
        compound.func_74778_a("UUID", this.uniqueId.toString());
        if (this.customEntityData != null) compound.func_74782_a("ForgeData", this.customEntityData);
        if (this.capabilities != null) compound.func_74782_a("ForgeCaps", this.capabilities.serializeNBT());
        this.func_70014_b(compound);
        return compound;
    }

    /** Reads the common state, then the subclass's own (func_70037_a). */
    public void func_70020_e(NBTTagCompound compound) {
        this.field_70159_w = compound.func_74769_h("MotionX");
        this.field_70181_x = compound.func_74769_h("MotionY");
        this.field_70179_y = compound.func_74769_h("MotionZ");
        this.field_70177_z = this.field_70126_B = compound.func_74760_g("Yaw");
        this.field_70125_A = this.field_70127_C = compound.func_74760_g("Pitch");
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.field_70122_E = compound.func_74767_n("OnGround");
        this.invulnerable = compound.func_74767_n("Invulnerable");
        this.noGravity = compound.func_74767_n("NoGravity");
        if (compound.func_74764_b("UUID")) this.uniqueId = UUID.fromString(compound.func_74779_i("UUID"));
        if (compound.func_74764_b("ForgeData")) this.customEntityData = compound.func_74775_l("ForgeData");
        if (this.capabilities != null && compound.func_74764_b("ForgeCaps")) this.capabilities.deserializeNBT(compound.func_74775_l("ForgeCaps"));
        this.func_70107_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"));
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.func_70037_a(compound);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "[id=" + this.entityId + ", x=" + this.field_70165_t + ", y=" + this.field_70163_u + ", z=" + this.field_70161_v + "]";
    }
}

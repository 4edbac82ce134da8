/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A thrown projectile: each tick it looks for the first block or entity on this tick's path and
 * reports it to func_70184_a, then flies on with drag and gravity (func_70185_h).
 */
public abstract class EntityThrowable extends Entity {
    protected EntityLivingBase field_70192_c;

    public EntityThrowable(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        this(world);
        this.func_70107_b(x, y, z);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
        this.field_70192_c = thrower;
    }

    @Override
    protected void func_70088_a() {
    }

    public EntityLivingBase func_85052_h() {
        return this.field_70192_c;
    }

    protected abstract void func_70184_a(RayTraceResult result);

    protected float func_70185_h() {
        return 0.03F;
    }

    /** Sets the motion along (x, y, z) at the given speed, spread by the inaccuracy. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        x = x / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        this.field_70159_w = x * velocity;
        this.field_70181_x = y * velocity;
        this.field_70179_y = z * velocity;
        double horizontal = Math.sqrt(x * x + z * z);
        this.field_70177_z = (float) Math.toDegrees(Math.atan2(x, z));
        this.field_70125_A = (float) Math.toDegrees(Math.atan2(y, horizontal));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3d end = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        RayTraceResult hit = this.firstBlockHit(start, end);
        double best = hit != null ? distanceSq(start, hit.field_72307_f) : Double.MAX_VALUE;
        AxisAlignedBB swept = new AxisAlignedBB(Math.min(start.field_72450_a, end.field_72450_a), Math.min(start.field_72448_b, end.field_72448_b), Math.min(start.field_72449_c, end.field_72449_c),
                Math.max(start.field_72450_a, end.field_72450_a), Math.max(start.field_72448_b, end.field_72448_b), Math.max(start.field_72449_c, end.field_72449_c)).func_186662_g(1.0D);
        List<Entity> entities = this.field_70170_p.func_72839_b(this, swept);
        for (Entity entity : entities) {
            if (!entity.func_70067_L() || (entity == this.field_70192_c && this.field_70173_aa < 5)) continue;
            RayTraceResult intercept = entity.func_174813_aQ().func_186662_g(0.3D).func_72327_a(start, end);
            if (intercept != null) {
                double distance = distanceSq(start, intercept.field_72307_f);
                if (distance < best) {
                    best = distance;
                    hit = new RayTraceResult(entity);
                }
            }
        }
        // Unlike Forge's host, no projectile impact event is posted before func_70184_a, so
        // nothing can cancel the hit, and a portal block is treated like any other block instead
        // of sending the projectile through.
        if (hit != null) this.func_70184_a(hit);
        if (this.field_70128_L) return;
        float drag = this.func_70090_H() ? 0.8F : 0.99F;
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        this.field_70159_w *= drag;
        this.field_70181_x *= drag;
        this.field_70179_y *= drag;
        if (!this.func_189652_ae()) this.field_70181_x -= this.func_70185_h();
    }

    private RayTraceResult firstBlockHit(Vec3d start, Vec3d end) {
        RayTraceResult best = null;
        double bestDistance = Double.MAX_VALUE;
        int minX = (int) Math.floor(Math.min(start.field_72450_a, end.field_72450_a));
        int minY = (int) Math.floor(Math.min(start.field_72448_b, end.field_72448_b));
        int minZ = (int) Math.floor(Math.min(start.field_72449_c, end.field_72449_c));
        int maxX = (int) Math.floor(Math.max(start.field_72450_a, end.field_72450_a));
        int maxY = (int) Math.floor(Math.max(start.field_72448_b, end.field_72448_b));
        int maxZ = (int) Math.floor(Math.max(start.field_72449_c, end.field_72449_c));
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = this.field_70170_p.func_180495_p(pos);
                    if (state == null) continue;
                    AxisAlignedBB box = state.func_185890_d(this.field_70170_p, pos);
                    if (box == null) continue;
                    RayTraceResult intercept = box.func_186670_a(pos).func_72327_a(start, end);
                    if (intercept != null && distanceSq(start, intercept.field_72307_f) < bestDistance) {
                        bestDistance = distanceSq(start, intercept.field_72307_f);
                        best = new RayTraceResult(intercept.field_72307_f, intercept.field_178784_b, pos);
                    }
                }
            }
        }
        return best;
    }

    private static double distanceSq(Vec3d a, Vec3d b) {
        double dx = a.field_72450_a - b.field_72450_a;
        double dy = a.field_72448_b - b.field_72448_b;
        double dz = a.field_72449_c - b.field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Nothing is written or read here, while vanilla saves the stuck-block position, shake, ground
     * state and thrower name, so a projectile reloaded from this stub has no thrower.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound) {
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
    }
}

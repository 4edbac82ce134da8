/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A lingering cloud: after the wait time, every 5 ticks it gives its effects to living entities
 * within the radius (each entity at most once a second), and it is gone when the duration ends.
 */
public class EntityAreaEffectCloud extends Entity {
    private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
    private final Map<Entity, Integer> reapplicationDelayMap = new HashMap<Entity, Integer>();
    private float radius = 3.0F;
    private float radiusOnUse;
    private int waitTime = 20;
    private int duration = 600;
    private int color;

    public EntityAreaEffectCloud(World world) {
        super(world);
        this.field_70145_X = true;
        this.field_70178_ae = true;
    }

    public EntityAreaEffectCloud(World world, double x, double y, double z) {
        this(world);
        this.func_70107_b(x, y, z);
    }

    @Override
    protected void func_70088_a() {
    }

    public void func_184483_a(float radius) {
        this.radius = radius;
    }

    public void func_184495_b(float radiusOnUse) {
        this.radiusOnUse = radiusOnUse;
    }

    public void func_184485_d(int waitTime) {
        this.waitTime = waitTime;
    }

    public void func_184486_b(int duration) {
        this.duration = duration;
    }

    public void func_184482_a(int color) {
        this.color = color;
    }

    public void func_184496_a(PotionEffect effect) {
        this.effects.add(effect);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70170_p.field_72995_K) return;
        if (this.field_70173_aa >= this.waitTime + this.duration) {
            this.func_70106_y();
            return;
        }
        if (this.field_70173_aa < this.waitTime) return;
        if (this.field_70173_aa % 5 != 0) return;
        for (Map.Entry<Entity, Integer> entry : new ArrayList<Map.Entry<Entity, Integer>>(this.reapplicationDelayMap.entrySet())) {
            if (this.field_70173_aa >= entry.getValue()) this.reapplicationDelayMap.remove(entry.getKey());
        }
        AxisAlignedBB area = new AxisAlignedBB(this.field_70165_t - this.radius, this.field_70163_u - 0.5D, this.field_70161_v - this.radius,
                this.field_70165_t + this.radius, this.field_70163_u + 1.0D, this.field_70161_v + this.radius);
        for (EntityLivingBase living : this.field_70170_p.func_72872_a(EntityLivingBase.class, area)) {
            if (this.reapplicationDelayMap.containsKey(living)) continue;
            double dx = living.field_70165_t - this.field_70165_t;
            double dz = living.field_70161_v - this.field_70161_v;
            if (dx * dx + dz * dz > this.radius * this.radius) continue;
            this.reapplicationDelayMap.put(living, this.field_70173_aa + 20);
            for (PotionEffect effect : this.effects) {
                living.func_70690_d(new PotionEffect(effect));
            }
            if (this.radiusOnUse != 0.0F) {
                // Only a use changes the radius here; the game can also shrink the radius by a
                // per-tick rate and shorten the duration on use.
                this.radius += this.radiusOnUse;
                if (this.radius < 0.5F) {
                    this.func_70106_y();
                    return;
                }
            }
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        this.field_70173_aa = compound.func_74762_e("Age");
        this.duration = compound.func_74762_e("Duration");
        this.waitTime = compound.func_74762_e("WaitTime");
        this.radius = compound.func_74760_g("Radius");
        this.radiusOnUse = compound.func_74760_g("RadiusOnUse");
        this.color = compound.func_74762_e("Color");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        // The effect list is not saved, unlike the game, which also saves the effects and the
        // potion type.
        compound.func_74768_a("Age", this.field_70173_aa);
        compound.func_74768_a("Duration", this.duration);
        compound.func_74768_a("WaitTime", this.waitTime);
        compound.func_74776_a("Radius", this.radius);
        compound.func_74776_a("RadiusOnUse", this.radiusOnUse);
        compound.func_74768_a("Color", this.color);
    }
}

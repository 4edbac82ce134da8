/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** A task that picks an attack target for its owner; it goes on while the target is alive. */
public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    private final boolean checkSight;
    private final boolean nearbyOnly;

    public EntityAITarget(EntityCreature creature, boolean checkSight, boolean onlyNearby) {
        this.field_75299_d = creature;
        this.checkSight = checkSight;
        this.nearbyOnly = onlyNearby;
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase target = this.field_75299_d.func_70638_az();
        double range = this.func_111175_f();
        return target != null && target.func_70089_S() && this.field_75299_d.func_70068_e(target) <= range * range;
    }

    /** How far the owner follows its target: the host's default follow range. */
    protected double func_111175_f() {
        return 16.0D;
    }

    @Override
    public void func_75251_c() {
        this.field_75299_d.func_70624_b(null);
    }
}

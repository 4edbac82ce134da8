/*
 * Target-selection task that makes a creature attack living entities carrying AGGRO_EFFECT.
 * shouldExecute picks the closest marked player within 60 blocks, or else the first marked entity
 * in a nearby box, and stores it in target for startExecuting to assign. The task keeps running
 * only while that attack target is alive and still has the effect.
 */
package com.alrilin.im.entity.ai;

import com.alrilin.im.init.InitPotions;
import com.google.common.base.Predicate;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.player.EntityPlayer;

public class AggroAITask extends EntityAITarget {
    /**
     * Set by shouldExecute and read by startExecuting, which the AI runs only after shouldExecute
     * has returned true.
     */
    private EntityLivingBase target;
    private static final double SEARCH_RADIUS = 60.0D;

    public AggroAITask(EntityCreature creature) {
        super(creature, false, false);
        // Claims mutex bit 1, so this task never runs at the same time as other tasks of the owner
        // that hold that bit.
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        // Forget the previous target so a stale one is not picked up again
        this.target = null;

        // Players win over other entities: a marked player 50 blocks away is chosen over a marked
        // mob 5 blocks away, and the box scan below is then skipped.
        EntityPlayer player = this.field_75299_d.field_70170_p.func_190525_a(
                this.field_75299_d.field_70165_t,
                this.field_75299_d.field_70163_u,
                this.field_75299_d.field_70161_v,
                SEARCH_RADIUS,
                new Predicate<Entity>() {
                    @Override
                    public boolean apply(@Nullable Entity entity) {
                        if (entity instanceof EntityPlayer) {
                            EntityPlayer p = (EntityPlayer) entity;
                            return p != null && !p.field_70128_L && p.func_70644_a(InitPotions.AGGRO_EFFECT);
                        }
                        return false;
                    }
                }
        );

        if (player != null) {
            this.target = player;
            return this.target != null && this.field_75299_d.func_70638_az() != this.target;
        }
        
        // The box grows 60 blocks sideways but only 10 vertically, so an entity 15 blocks below is
        // missed. The loop takes the first match in list order, not the nearest one.
        List<EntityLivingBase> entities = this.field_75299_d.field_70170_p.func_72872_a(
                EntityLivingBase.class,
                this.field_75299_d.func_174813_aQ().func_72314_b(SEARCH_RADIUS, 10.0D, SEARCH_RADIUS)
        );
        
        for (EntityLivingBase entity : entities) {
            if (entity != null && !entity.field_70128_L && 
                entity != this.field_75299_d && 
                entity.func_70644_a(InitPotions.AGGRO_EFFECT)) {
                this.target = entity;
                break;
            }
        }

        return this.target != null && this.field_75299_d.func_70638_az() != this.target;
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.target);
        super.func_75249_e();
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase attackTarget = this.field_75299_d.func_70638_az();
        if (attackTarget == null) {
            return false;
        }
        return attackTarget.func_70089_S() && super.func_75253_b() && 
               attackTarget.func_70644_a(InitPotions.AGGRO_EFFECT);
    }

    @Override
    protected double func_111175_f() {
        // Keep chasing marked targets found anywhere within the search radius.
        return Math.max(super.func_111175_f(), SEARCH_RADIUS);
    }
}

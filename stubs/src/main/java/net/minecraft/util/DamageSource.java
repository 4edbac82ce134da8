/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;

public class DamageSource {
    /**
     * These carry none of the game's flags, such as fire damage or armour bypass. Only the
     * explosion and projectile flags exist here.
     */
    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource field_76370_b = new DamageSource("onFire");
    public static final DamageSource field_76371_c = new DamageSource("lava");
    public static final DamageSource field_190095_e = new DamageSource("hotFloor");
    public static final DamageSource field_76368_d = new DamageSource("inWall");
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public static final DamageSource field_76366_f = new DamageSource("starve");
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76376_m = new DamageSource("magic");
    public static final DamageSource field_82727_n = new DamageSource("wither");
    public static final DamageSource field_82729_p = new DamageSource("fallingBlock");
    public static final DamageSource field_188407_q = new DamageSource("dragonBreath");

    private final String damageType;
    private Entity immediateSource;
    private Entity trueSource;
    private boolean explosion;
    private boolean projectile;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    /** Damage by a thrown entity; indirect is who threw it. */
    public static DamageSource func_76356_a(Entity source, Entity indirect) {
        DamageSource ds = new DamageSource("thrown");
        ds.immediateSource = source;
        // With no thrower given, this falls back to the projectile here, as it does for arrows
        // below. In the game the responsible entity is then null.
        ds.trueSource = indirect != null ? indirect : source;
        ds.projectile = true;
        return ds;
    }

    /** Damage by an arrow; indirect is who shot it. */
    public static DamageSource func_76353_a(net.minecraft.entity.projectile.EntityArrow arrow, Entity indirect) {
        DamageSource ds = new DamageSource("arrow");
        ds.immediateSource = arrow;
        ds.trueSource = indirect != null ? indirect : arrow;
        ds.projectile = true;
        return ds;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        DamageSource ds = new DamageSource("mob");
        ds.immediateSource = mob;
        ds.trueSource = mob;
        return ds;
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        DamageSource ds = new DamageSource("player");
        ds.immediateSource = player;
        ds.trueSource = player;
        return ds;
    }

    public static DamageSource func_94539_a(Explosion explosion) {
        // The explosion is ignored here. The game credits whoever set it off, when known, and
        // scales the damage with difficulty.
        DamageSource ds = new DamageSource("explosion");
        ds.explosion = true;
        return ds;
    }

    /** The entity that dealt the hit (the arrow, bullet, shell, or the attacker itself). */
    public Entity func_76364_f() {
        return this.immediateSource;
    }

    /** The entity responsible (the shooter of a projectile). */
    public Entity func_76346_g() {
        return this.trueSource;
    }

    public boolean func_94541_c() {
        return this.explosion;
    }

    public boolean func_82725_o() {
        return this.projectile;
    }

    /** Where the hit came from: the immediate source's position, or null. */
    public Vec3d func_188404_v() {
        return this.immediateSource != null ? new Vec3d(this.immediateSource.field_70165_t, this.immediateSource.field_70163_u, this.immediateSource.field_70161_v) : null;
    }

    @Override
    public String toString() {
        return "DamageSource[" + this.damageType + "]";
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world;

import net.minecraft.entity.Entity;

/** An explosion is only recorded: func_77278_a adds it to its world's explosions list. */
public class Explosion {
    public final World world;
    public final Entity exploder;
    public final double x, y, z;
    public final float size;
    public final boolean flaming;
    public final boolean damagesTerrain;
    public boolean exploded;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.flaming = flaming;
        this.damagesTerrain = damagesTerrain;
    }

    public void func_77278_a() {
        exploded = true;
        world.explosions.add(this);
    }
}

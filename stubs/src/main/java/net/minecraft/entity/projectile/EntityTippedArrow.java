/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

/** The plain arrow a bow or a skeleton shoots. */
public class EntityTippedArrow extends EntityArrow {
    public EntityTippedArrow(World world) {
        super(world);
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.passive;

import net.minecraft.world.World;

/** A mule: a horse that can carry a chest. */
public class EntityMule extends AbstractChestHorse {
    public EntityMule(World world) {
        super(world);
    }
}

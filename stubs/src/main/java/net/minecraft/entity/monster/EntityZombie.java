/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/** A hostile mob for the tests to spawn; it does nothing of its own but run its AI tasks. */
public class EntityZombie extends EntityCreature implements IMob {
    public EntityZombie(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.95F);
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.passive;

import net.minecraft.inventory.ContainerHorseChest;
import net.minecraft.world.World;

/** A horse that can carry a chest (mule, donkey); the mod reaches its chest by the field name. */
public abstract class AbstractChestHorse extends AbstractHorse {
    protected ContainerHorseChest horseChest = new ContainerHorseChest("HorseChest", 17);

    public AbstractChestHorse(World world) {
        super(world);
    }
}

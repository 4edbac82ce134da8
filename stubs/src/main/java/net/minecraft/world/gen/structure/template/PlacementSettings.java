/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world.gen.structure.template;

import net.minecraft.block.Block;

public class PlacementSettings {
    public boolean ignoreEntities;
    public Block replacedBlock;

    public PlacementSettings func_186222_a(boolean ignoreEntities) {
        this.ignoreEntities = ignoreEntities;
        return this;
    }

    /** Template blocks of this kind are skipped, leaving the world's block in place. */
    public PlacementSettings func_186225_a(Block block) {
        this.replacedBlock = block;
        return this;
    }
}

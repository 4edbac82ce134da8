package com.alrilin.im.blocks.large_crates;

import net.minecraft.block.material.Material;

/**
 * The empty large crate, handed back for a filled crate whose parts were used (vehicle shell,
 * assembler, repair). Built with isEquippable false, so it gets a plain ItemBlock.
 */
public class BlockLargeCrate extends BlockLargeCrateBase {

    public BlockLargeCrate(String name, Material material) {
        super(name, material, false);
    }
}

/*
 * Large crate subclass that passes true, giving it the equippable item.
 */
package com.alrilin.im.blocks.large_crates;

import net.minecraft.block.material.Material;

public class BlockLargeCrateDAP extends BlockLargeCrateBase {
	
	public BlockLargeCrateDAP(String name, Material material) {
		super(name, material, true);
	}
}

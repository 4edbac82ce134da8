/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

/**
 * Unlike the real ItemSword, it gives no attack attributes and takes no wear from breaking blocks.
 */
public class ItemSword extends Item {
    private final float attackDamage;
    private final Item.ToolMaterial material;

    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        this.maxStackSize = 1;
        this.func_77656_e(material.getMaxUses());
        this.attackDamage = 3.0F + material.getAttackDamage();
    }

    public float func_150931_i() {
        return attackDamage;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

/**
 * Unlike the real ItemTool, it gives no faster mining, no wear from breaking blocks and no attack
 * attributes.
 */
public class ItemTool extends Item {
    protected float efficiency;
    protected float attackDamage;
    protected float attackSpeed;
    protected Item.ToolMaterial toolMaterial;

    protected ItemTool(float attackDamageIn, float attackSpeedIn, Item.ToolMaterial materialIn) {
        this.toolMaterial = materialIn;
        this.maxStackSize = 1;
        this.func_77656_e(materialIn.getMaxUses());
        this.efficiency = materialIn.getEfficiency();
        this.attackDamage = attackDamageIn + materialIn.getAttackDamage();
        this.attackSpeed = attackSpeedIn;
    }

    public Item.ToolMaterial getToolMaterial() {
        return toolMaterial;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }
}

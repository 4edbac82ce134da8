/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

/** A mob: AI target tasks, an attack target, two hands and four armor slots. */
public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    private EntityLivingBase attackTarget;
    private final ItemStack[] handItems = {ItemStack.field_190927_a, ItemStack.field_190927_a};
    private final ItemStack[] armorItems = {ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a};

    public EntityLiving(World world) {
        super(world);
    }

    public EntityLivingBase func_70638_az() {
        return this.attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
    }

    /** Plays the idle sound; only recorded by the world, if at all. */
    public void func_70642_aH() {
    }

    @Override
    public void func_70636_d() {
        if (!this.field_70170_p.field_72995_K) this.field_70715_bh.func_75774_a();
        super.func_70636_d();
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() {
        return Arrays.asList(this.armorItems);
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        switch (slot) {
            case MAINHAND: return this.handItems[0];
            case OFFHAND: return this.handItems[1];
            case FEET: return this.armorItems[0];
            case LEGS: return this.armorItems[1];
            case CHEST: return this.armorItems[2];
            default: return this.armorItems[3];
        }
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND: this.handItems[0] = stack; break;
            case OFFHAND: this.handItems[1] = stack; break;
            case FEET: this.armorItems[0] = stack; break;
            case LEGS: this.armorItems[1] = stack; break;
            case CHEST: this.armorItems[2] = stack; break;
            default: this.armorItems[3] = stack; break;
        }
    }

    @Override
    public EnumHandSide func_184591_cq() {
        // Always right in this stub; the game keeps the main hand in synced data and makes some
        // mobs left-handed.
        return EnumHandSide.RIGHT;
    }
}

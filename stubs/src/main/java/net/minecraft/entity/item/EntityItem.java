/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An item stack lying in the world; it falls and slides to a stop. */
public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int pickupDelay;

    public EntityItem(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.item = stack;
    }

    /**
     * Registers nothing; the real entity keeps its stack in synced entity data, while here it is
     * only a plain field.
     */
    @Override
    protected void func_70088_a() {
    }

    public ItemStack func_92059_d() {
        return this.item;
    }

    public void func_174869_p() {
        this.pickupDelay = 0;
    }

    /**
     * No age, despawn or merging with nearby items here, unlike the real item entity.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.pickupDelay > 0 && this.pickupDelay != 32767) this.pickupDelay--;
        if (!this.func_189652_ae()) this.field_70181_x -= 0.04D;
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        float friction = this.field_70122_E ? 0.6F * 0.98F : 0.98F;
        this.field_70159_w *= friction;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= friction;
        if (this.item.func_190926_b()) this.func_70106_y();
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74768_a("PickupDelay", this.pickupDelay);
        if (!this.item.func_190926_b()) compound.func_74782_a("Item", this.item.func_77955_b(new NBTTagCompound()));
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        this.pickupDelay = compound.func_74762_e("PickupDelay");
        this.item = compound.func_74764_b("Item") ? new ItemStack(compound.func_74775_l("Item")) : ItemStack.field_190927_a;
    }
}

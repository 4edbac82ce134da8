/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/** A horse-like mount: rideable by one player, may be a foal. */
public abstract class AbstractHorse extends EntityCreature {
    private boolean child;

    public AbstractHorse(World world) {
        super(world);
        this.func_70105_a(1.3964844F, 1.6F);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(53.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.225D);
    }

    public boolean func_70631_g_() {
        return this.child;
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    final boolean isBadEffect;
    final int liquidColor;
    String name = "";
    private int statusIconIndex = -1;

    protected Potion(boolean isBadEffect, int liquidColor) {
        this.isBadEffect = isBadEffect;
        this.liquidColor = liquidColor;
    }

    /** Sets the translation key. */
    public Potion func_76390_b(String name) {
        this.name = name;
        return this;
    }

    /** Sets the icon column and row in the status icon sheet. */
    protected Potion func_76399_b(int x, int y) {
        this.statusIconIndex = x + y * 8;
        return this;
    }

    public boolean func_76400_d() {
        return this.statusIconIndex >= 0;
    }

    public int func_76392_e() {
        return this.statusIconIndex;
    }

    /** Whether the per-tick effect runs at this remaining duration. */
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    /** The per-tick effect. */
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
    }

    public boolean shouldRender(PotionEffect effect) {
        return true;
    }

    public boolean shouldRenderInvText(PotionEffect effect) {
        return true;
    }

    public boolean shouldRenderHUD(PotionEffect effect) {
        return true;
    }

    @Override
    public String toString() {
        return "Potion[" + this.name + "]";
    }
}

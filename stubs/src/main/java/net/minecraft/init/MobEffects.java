/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.init;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;

public class MobEffects {
    public static final Potion field_76421_d = create("slowness", true, 0x5A6C81);
    public static final Potion field_76419_f = create("mining_fatigue", true, 0x4A4217);
    public static final Potion field_76431_k = create("nausea", true, 0x551D4A);
    /** Heals 1 every 50 ticks, halved per level. */
    public static final Potion field_76428_l = new Potion(false, 0xCD5CAB) {
        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            int interval = 50 >> amplifier;
            return interval <= 0 || duration % interval == 0;
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
        }
    }.func_76390_b("effect.regeneration");
    public static final Potion field_76440_q = create("blindness", true, 0x1F1F23);
    public static final Potion field_76438_s = create("hunger", true, 0x587653);
    public static final Potion field_76437_t = create("weakness", true, 0x484D48);
    /** Deals 1 magic damage every 25 ticks, halved per level, never below 1 health. */
    public static final Potion field_76436_u = new Potion(true, 0x4E9331) {
        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            int interval = 25 >> amplifier;
            return interval <= 0 || duration % interval == 0;
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
        }
    }.func_76390_b("effect.poison");
    /** Deals 1 wither damage every 40 ticks, halved per level. */
    public static final Potion field_82731_v = new Potion(true, 0x352A27) {
        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            int interval = 40 >> amplifier;
            return interval <= 0 || duration % interval == 0;
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        }
    }.func_76390_b("effect.wither");

    static {
        field_76428_l.setRegistryName("minecraft", "regeneration");
        field_76436_u.setRegistryName("minecraft", "poison");
        field_82731_v.setRegistryName("minecraft", "wither");
    }

    /**
     * Keys here are "effect." plus the registry name, so slowness, mining fatigue and nausea get
     * keys other than vanilla's effect.moveSlowdown, effect.digSlowDown and effect.confusion. No
     * attribute modifiers are attached, while vanilla slowness lowers movement speed and weakness
     * lowers attack damage.
     */
    private static Potion create(String name, boolean bad, int color) {
        Potion potion = new Potion(bad, color) { }.func_76390_b("effect." + name);
        potion.setRegistryName("minecraft", name);
        return potion;
    }
}

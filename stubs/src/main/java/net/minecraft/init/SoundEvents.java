/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** The vanilla sound events the mod plays; each is named after its field (sounds are only recorded). */
public class SoundEvents {
    public static final SoundEvent field_187539_bB = create("field_187539_bB");
    public static final SoundEvent field_187547_bF = create("field_187547_bF");
    public static final SoundEvent field_187552_ah = create("field_187552_ah");
    public static final SoundEvent field_187571_bR = create("field_187571_bR");
    public static final SoundEvent field_187579_bV = create("field_187579_bV");
    public static final SoundEvent field_187581_bW = create("field_187581_bW");
    public static final SoundEvent field_187602_cF = create("field_187602_cF");
    public static final SoundEvent field_187624_K = create("field_187624_K");
    public static final SoundEvent field_187638_cR = create("field_187638_cR");
    public static final SoundEvent field_187643_bs = create("field_187643_bs");
    public static final SoundEvent field_187646_bt = create("field_187646_bt");
    public static final SoundEvent field_187652_bv = create("field_187652_bv");
    public static final SoundEvent field_187686_e = create("field_187686_e");
    public static final SoundEvent field_187689_f = create("field_187689_f");
    public static final SoundEvent field_187698_i = create("field_187698_i");
    public static final SoundEvent field_187702_cm = create("field_187702_cm");
    public static final SoundEvent field_187712_dQ = create("field_187712_dQ");
    public static final SoundEvent field_187715_dR = create("field_187715_dR");
    public static final SoundEvent field_187718_dS = create("field_187718_dS");
    public static final SoundEvent field_187725_r = create("field_187725_r");
    public static final SoundEvent field_187727_dV = create("field_187727_dV");
    public static final SoundEvent field_187753_eE = create("field_187753_eE");
    public static final SoundEvent field_187763_eJ = create("field_187763_eJ");
    public static final SoundEvent field_187797_fA = create("field_187797_fA");
    public static final SoundEvent field_187835_fT = create("field_187835_fT");
    public static final SoundEvent field_187845_fY = create("field_187845_fY");
    public static final SoundEvent field_187881_gQ = create("field_187881_gQ");
    public static final SoundEvent field_187891_gV = create("field_187891_gV");
    public static final SoundEvent field_189109_ed = create("field_189109_ed");
    public static final SoundEvent field_193780_J = create("field_193780_J");

    /**
     * Each event is named minecraft: plus its field name and nothing is registered. Vanilla's
     * events carry dotted names such as entity.player.levelup and are looked up in the sound
     * registry, so these names match no vanilla sound.
     */
    public static SoundEvent create(String name) {
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}

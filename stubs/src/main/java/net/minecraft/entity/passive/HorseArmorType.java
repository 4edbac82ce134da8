/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.passive;

/**
 * Kind of horse armor: texture and protection. A plain class, so that EnumHelper.addHorseArmor
 * can make the mod's own kind at run time.
 */
public class HorseArmorType {
    public static final HorseArmorType NONE = new HorseArmorType("NONE", null, 0);
    public static final HorseArmorType IRON = new HorseArmorType("IRON", "textures/entity/horse/armor/horse_armor_iron.png", 5);
    public static final HorseArmorType GOLD = new HorseArmorType("GOLD", "textures/entity/horse/armor/horse_armor_gold.png", 7);
    public static final HorseArmorType DIAMOND = new HorseArmorType("DIAMOND", "textures/entity/horse/armor/horse_armor_diamond.png", 11);

    private final String name;
    final String textureName;
    final int protection;

    public HorseArmorType(String name, String textureName, int protection) {
        this.name = name;
        this.textureName = textureName;
        this.protection = protection;
    }

    @Override
    public String toString() {
        return this.name;
    }
}

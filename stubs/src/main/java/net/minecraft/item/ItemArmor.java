/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

/**
 * Unlike the real ItemArmor, a right-click does not equip it, dispensers do not fit it, it is in
 * no creative tab, and it gives no armor or toughness attributes.
 */
public class ItemArmor extends Item {
    /** Durability base per slot (feet, legs, chest, head), times the material factor. */
    private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};

    public final EntityEquipmentSlot armorType;
    public final int field_77879_b;
    public final float toughness;
    public final int renderIndex;
    private final ItemArmor.ArmorMaterial material;

    public ItemArmor(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        this.material = materialIn;
        this.armorType = equipmentSlotIn;
        this.renderIndex = renderIndexIn;
        this.field_77879_b = materialIn.getDamageReductionAmount(equipmentSlotIn);
        this.toughness = materialIn.getToughness();
        this.func_77656_e(materialIn.getDurability(equipmentSlotIn));
        this.maxStackSize = 1;
    }

    public EntityEquipmentSlot getEquipmentSlot() {
        return armorType;
    }

    public ItemArmor.ArmorMaterial getArmorMaterial() {
        return material;
    }

    /** Armor material: texture name, durability factor, armor points per slot, sound, toughness. */
    public static class ArmorMaterial {
        private final String name;
        private final String textureName;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;

        /**
         * The real ArmorMaterial is an enum extended through Forge's EnumHelper, while here every
         * material comes from this constructor.
         */
        public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundEvent, float toughness) {
            this.name = name;
            this.textureName = textureName;
            this.maxDamageFactor = durability;
            this.damageReductionAmountArray = reductionAmounts;
            this.enchantability = enchantability;
            this.soundEvent = soundEvent;
            this.toughness = toughness;
        }

        public String name() {
            return name;
        }

        public int getDurability(EntityEquipmentSlot armorType) {
            return MAX_DAMAGE_ARRAY[armorType.getIndex()] * maxDamageFactor;
        }

        public int getDamageReductionAmount(EntityEquipmentSlot armorType) {
            return damageReductionAmountArray[armorType.getIndex()];
        }

        public int getEnchantability() {
            return enchantability;
        }

        public SoundEvent getSoundEvent() {
            return soundEvent;
        }

        public String getName() {
            return textureName;
        }

        public float getToughness() {
            return toughness;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}

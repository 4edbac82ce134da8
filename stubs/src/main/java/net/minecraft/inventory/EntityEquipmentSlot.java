/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND(EntityEquipmentSlot.Type.HAND, 0, "mainhand"),
    OFFHAND(EntityEquipmentSlot.Type.HAND, 1, "offhand"),
    FEET(EntityEquipmentSlot.Type.ARMOR, 0, "feet"),
    LEGS(EntityEquipmentSlot.Type.ARMOR, 1, "legs"),
    CHEST(EntityEquipmentSlot.Type.ARMOR, 2, "chest"),
    HEAD(EntityEquipmentSlot.Type.ARMOR, 3, "head");

    private final EntityEquipmentSlot.Type slotType;
    private final int index;
    private final String name;

    EntityEquipmentSlot(EntityEquipmentSlot.Type slotType, int index, String name) {
        this.slotType = slotType;
        this.index = index;
        this.name = name;
    }

    public EntityEquipmentSlot.Type func_188453_a() {
        return slotType;
    }

    /** Index within the hand slots or within the armor slots (feet 0 .. head 3). */
    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public enum Type {
        HAND,
        ARMOR
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, -1, "down", 0, -1, 0),
    UP(1, -1, "up", 0, 1, 0),
    NORTH(2, 2, "north", 0, 0, -1),
    SOUTH(3, 0, "south", 0, 0, 1),
    WEST(4, 1, "west", -1, 0, 0),
    EAST(5, 3, "east", 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int index;
    private final int horizontalIndex;
    private final String name;
    private final int xOffset;
    private final int yOffset;
    private final int zOffset;

    EnumFacing(int index, int horizontalIndex, String name, int xOffset, int yOffset, int zOffset) {
        this.index = index;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.zOffset = zOffset;
    }

    public int func_176745_a() { return index; }

    public int func_176736_b() { return horizontalIndex; }

    public int getXOffset() { return xOffset; }

    public int getYOffset() { return yOffset; }

    public int getZOffset() { return zOffset; }

    public static EnumFacing func_82600_a(int index) {
        return values()[Math.abs(index % 6)];
    }

    public static EnumFacing func_176731_b(int horizontalIndex) {
        return HORIZONTALS[Math.abs(horizontalIndex % 4)];
    }

    public EnumFacing func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    /** Quarter turn counter-clockwise seen from above: north, west, south, east. */
    public EnumFacing func_176735_f() {
        switch (this) {
            case NORTH: return WEST;
            case EAST: return NORTH;
            case SOUTH: return EAST;
            case WEST: return SOUTH;
            default: throw new IllegalStateException("Cannot turn " + this + " about the vertical axis");
        }
    }

    @Override
    public String func_176610_l() { return name; }

    @Override
    public String toString() { return name; }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos {
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    public BlockPos func_177971_a(BlockPos other) {
        return func_177982_a(other.func_177958_n(), other.func_177956_o(), other.func_177952_p());
    }

    public BlockPos func_177973_b(BlockPos other) {
        return func_177982_a(-other.func_177958_n(), -other.func_177956_o(), -other.func_177952_p());
    }

    public BlockPos func_177972_a(EnumFacing facing) {
        return func_177982_a(facing.getXOffset(), facing.getYOffset(), facing.getZOffset());
    }

    public BlockPos func_177984_a() {
        return func_177982_a(0, 1, 0);
    }

    public BlockPos func_177977_b() {
        return func_177982_a(0, -1, 0);
    }

    /** Squared distance between the two positions. */
    public double func_177951_i(BlockPos other) {
        double dx = func_177958_n() - other.func_177958_n();
        double dy = func_177956_o() - other.func_177956_o();
        double dz = func_177952_p() - other.func_177952_p();
        return dx * dx + dy * dy + dz * dz;
    }

    /** Packs x and z into 26 bits each and y into 12 bits. */
    public long func_177986_g() {
        return ((long) func_177958_n() & 0x3FFFFFFL) << 38 | ((long) func_177956_o() & 0xFFFL) << 26 | ((long) func_177952_p() & 0x3FFFFFFL);
    }

    public static BlockPos func_177969_a(long packed) {
        int x = (int) (packed << 0 >> 38);
        int y = (int) (packed << 26 >> 52);
        int z = (int) (packed << 38 >> 38);
        return new BlockPos(x, y, z);
    }

    /** An unchanging copy, for use as a map key. */
    public BlockPos toImmutable() {
        // This always copies here. In the game a plain BlockPos returns itself and only the
        // mutable kind copies.
        return new BlockPos(func_177958_n(), func_177956_o(), func_177952_p());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockPos)) return false;
        BlockPos p = (BlockPos) o;
        return func_177958_n() == p.func_177958_n() && func_177956_o() == p.func_177956_o() && func_177952_p() == p.func_177952_p();
    }

    @Override
    public int hashCode() {
        return (func_177956_o() + func_177952_p() * 31) * 31 + func_177958_n();
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + func_177958_n() + ", y=" + func_177956_o() + ", z=" + func_177952_p() + "}";
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos(int x, int y, int z) {
            super(x, y, z);
        }

        public MutableBlockPos func_181079_c(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    protected boolean tileEntityInvalid;

    /** A new tile entity of the id saved in the compound (ids from GameRegistry), read from it; null for an unknown id. */
    @Nullable
    public static TileEntity create(World worldIn, NBTTagCompound compound) {
        Class<? extends TileEntity> clazz = GameRegistry.getTileEntities().get(compound.func_74779_i("id"));
        if (clazz == null) return null;
        try {
            TileEntity te = clazz.newInstance();
            te.setWorld(worldIn);
            te.func_145839_a(compound);
            return te;
        } catch (ReflectiveOperationException e) {
            // A failing constructor or read throws here, while the game logs the error and returns
            // null.
            throw new RuntimeException(e);
        }
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void setWorld(World worldIn) {
        this.field_145850_b = worldIn;
    }

    public boolean hasWorld() {
        return field_145850_b != null;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void setPos(BlockPos posIn) {
        this.field_174879_c = posIn;
    }

    public void func_145839_a(NBTTagCompound compound) {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        String id = GameRegistry.getTileEntityName(this.getClass());
        // An unregistered class just gets no id here. The game throws a RuntimeException for it
        // instead.
        if (id != null) compound.func_74778_a("id", id);
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public NBTTagCompound func_189517_E_() {
        // This uses the overridable full save, so subclass data is included. The game writes only
        // the base id, position and Forge data here.
        return func_189515_b(new NBTTagCompound());
    }

    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
    }

    /**
     * This does nothing here. The game, once a world is set, marks the chunk as changed and
     * updates comparators.
     */
    public void func_70296_d() {
    }

    public boolean isInvalid() {
        return tileEntityInvalid;
    }

    public void invalidate() {
        this.tileEntityInvalid = true;
    }

    public void func_145829_t() {
        this.tileEntityInvalid = false;
    }

    /** Whether the world drops this tile entity when the block state at its position changes. */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public void onLoad() {
    }
}

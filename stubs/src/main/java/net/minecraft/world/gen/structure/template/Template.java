/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world.gen.structure.template;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved structure, known by its location, read from a structure file (read): its size, a
 * palette of block names, the blocks (position in the template and palette index) and the
 * entities (position in the template and saved NBT with an "id"). Placing it (func_186253_b) sets
 * the blocks at the corner position plus their template position, skipping the settings' replaced
 * block (structure void), and, unless the settings ignore entities, spawns each entity of a
 * registered id with its saved NBT at the corner plus its template position. Block properties and
 * block entity NBT are not applied; an unknown block name places air. Placements are also
 * recorded in PLACEMENTS.
 */
public class Template {
    public static final List<Placement> PLACEMENTS = new ArrayList<>();

    public final ResourceLocation location;
    public BlockPos size = new BlockPos(0, 0, 0);
    public final List<BlockInfo> blocks = new ArrayList<>();
    public final List<EntityInfo> entities = new ArrayList<>();

    public Template(ResourceLocation location) {
        this.location = location;
    }

    /** Reads the structure file's compound (tag types: 9 list, 10 compound, 3 int, 6 double). */
    public void read(NBTTagCompound compound) {
        blocks.clear();
        entities.clear();
        NBTTagList sizeList = compound.func_150295_c("size", 3);
        size = new BlockPos(intAt(sizeList, 0), intAt(sizeList, 1), intAt(sizeList, 2));
        NBTTagList paletteList = compound.func_150295_c("palette", 10);
        List<IBlockState> palette = new ArrayList<>();
        for (int i = 0; i < paletteList.func_74745_c(); i++) {
            Block block = Block.func_149684_b(paletteList.func_150305_b(i).func_74779_i("Name"));
            palette.add((block != null ? block : Blocks.field_150350_a).func_176223_P());
        }
        NBTTagList blockList = compound.func_150295_c("blocks", 10);
        for (int i = 0; i < blockList.func_74745_c(); i++) {
            NBTTagCompound entry = blockList.func_150305_b(i);
            NBTTagList pos = entry.func_150295_c("pos", 3);
            int state = entry.func_74762_e("state");
            IBlockState blockState = state >= 0 && state < palette.size() ? palette.get(state) : Blocks.field_150350_a.func_176223_P();
            blocks.add(new BlockInfo(new BlockPos(intAt(pos, 0), intAt(pos, 1), intAt(pos, 2)), blockState));
        }
        NBTTagList entityList = compound.func_150295_c("entities", 10);
        for (int i = 0; i < entityList.func_74745_c(); i++) {
            NBTTagCompound entry = entityList.func_150305_b(i);
            NBTTagList pos = entry.func_150295_c("pos", 6);
            entities.add(new EntityInfo(doubleAt(pos, 0), doubleAt(pos, 1), doubleAt(pos, 2), entry.func_74775_l("nbt")));
        }
    }

    private static int intAt(NBTTagList list, int i) {
        return list.func_179238_g(i) instanceof NBTPrimitive ? ((NBTPrimitive) list.func_179238_g(i)).getNumber().intValue() : 0;
    }

    private static double doubleAt(NBTTagList list, int i) {
        return list.func_179238_g(i) instanceof NBTPrimitive ? ((NBTPrimitive) list.func_179238_g(i)).getNumber().doubleValue() : 0.0D;
    }

    public void func_186253_b(World world, BlockPos pos, PlacementSettings settings) {
        PLACEMENTS.add(new Placement(this, world, pos, settings));
        for (BlockInfo info : blocks) {
            if (settings.replacedBlock != null && info.state.func_177230_c() == settings.replacedBlock) continue;
            world.func_180501_a(pos.func_177971_a(info.pos), info.state, 2);
        }
        if (settings.ignoreEntities) return;
        for (EntityInfo info : entities) {
            Entity entity = EntityRegistry.newEntity(new ResourceLocation(info.nbt.func_74779_i("id")), world);
            if (entity == null) continue;
            entity.func_70020_e(info.nbt);
            entity.func_70107_b(pos.func_177958_n() + info.x, pos.func_177956_o() + info.y, pos.func_177952_p() + info.z);
            world.func_72838_d(entity);
        }
    }

    public static class BlockInfo {
        public final BlockPos pos;
        public final IBlockState state;

        public BlockInfo(BlockPos pos, IBlockState state) {
            this.pos = pos;
            this.state = state;
        }
    }

    public static class EntityInfo {
        public final double x, y, z;
        public final NBTTagCompound nbt;

        public EntityInfo(double x, double y, double z, NBTTagCompound nbt) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.nbt = nbt;
        }
    }

    public static class Placement {
        public final Template template;
        public final World world;
        public final BlockPos pos;
        public final PlacementSettings settings;

        public Placement(Template template, World world, BlockPos pos, PlacementSettings settings) {
            this.template = template;
            this.world = world;
            this.pos = pos;
            this.settings = settings;
        }
    }
}

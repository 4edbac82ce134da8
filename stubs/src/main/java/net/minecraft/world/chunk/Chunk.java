/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world.chunk;

import net.minecraft.entity.Entity;
import net.minecraft.util.ClassInheritanceMultiMap;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/** A 16x16 column of a world, at chunk coordinates (field_76635_g, field_76647_h). */
public class Chunk {
    public final World world;
    public final int field_76635_g;
    public final int field_76647_h;

    public Chunk(World world, int x, int z) {
        this.world = world;
        this.field_76635_g = x;
        this.field_76647_h = z;
    }

    /** The world's live entities in this column, one map per 16-block section of height. */
    @SuppressWarnings("unchecked")
    public ClassInheritanceMultiMap<Entity>[] func_177429_s() {
        ClassInheritanceMultiMap<Entity>[] sections = new ClassInheritanceMultiMap[16];
        for (int i = 0; i < sections.length; i++) sections[i] = new ClassInheritanceMultiMap<>(Entity.class);
        for (Entity e : world.field_72996_f) {
            if (e.field_70128_L) continue;
            if (MathHelper.func_76128_c(e.field_70165_t) >> 4 != field_76635_g || MathHelper.func_76128_c(e.field_70161_v) >> 4 != field_76647_h) continue;
            int section = Math.max(0, Math.min(15, MathHelper.func_76128_c(e.field_70163_u) >> 4));
            sections[section].add(e);
        }
        return sections;
    }
}

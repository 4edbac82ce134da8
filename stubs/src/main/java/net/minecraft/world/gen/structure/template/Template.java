/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.world.gen.structure.template;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import java.util.ArrayList;
import java.util.List;

/** A saved structure, known by its location. Placing it is host work and is only recorded. */
public class Template {
    public static final List<Placement> PLACEMENTS = new ArrayList<>();

    public final ResourceLocation location;

    public Template(ResourceLocation location) {
        this.location = location;
    }

    public void func_186253_b(World world, BlockPos pos, PlacementSettings settings) {
        PLACEMENTS.add(new Placement(this, world, pos, settings));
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

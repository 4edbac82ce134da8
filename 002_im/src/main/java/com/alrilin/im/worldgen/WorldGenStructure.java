/*
 * Places a saved structure template from the "im" resource namespace into a world. The generator
 * is built with a template name, and its WorldGenerator entry method ignores the Random and
 * delegates to generateStructure. generateStructure loads the template through the server's
 * template manager and places it at the given position. It returns false without placing anything
 * when the world has no server or the template cannot be loaded, and true after placement.
 */
package com.alrilin.im.worldgen;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class WorldGenStructure extends WorldGenerator {
    
    private final String structureName;
    
    public WorldGenStructure(String name) {
        this.structureName = name;
    }
    
    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        return generateStructure(world, position);
    }
    
    public boolean generateStructure(World world, BlockPos pos) {
        MinecraftServer mcServer = world.func_73046_m();
        // Without a server, no template manager is reachable, so nothing is placed.
        if (mcServer == null) return false;
        
        // The template manager always comes from world 0, whichever world the structure is placed
        // in.
        TemplateManager manager = mcServer.func_71218_a(0).func_184163_y();
        ResourceLocation location = new ResourceLocation("im", structureName);
        
        Template template = manager.func_186237_a(mcServer, location);
        if (template == null) {
            // Load failures and successes are reported on standard output only; callers see just
            // the boolean.
            System.out.println("[WorldGen] Failed to load structure: " + structureName);
            return false;
        }
        
        PlacementSettings settings = new PlacementSettings()
            .func_186222_a(false)
            .func_186225_a(Blocks.field_189881_dj);
        
        template.func_186253_b(world, pos, settings);
        System.out.println("[WorldGen] Generated structure: " + structureName + " at " + pos);
        return true;
    }
}

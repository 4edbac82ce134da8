/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class ChunkEvent extends WorldEvent {
    private final Chunk chunk;

    /**
     * Forge derives the world from the chunk; this stub takes it separately.
     */
    public ChunkEvent(World world, Chunk chunk) {
        super(world);
        this.chunk = chunk;
    }

    public Chunk getChunk() {
        return chunk;
    }

    public static class Load extends ChunkEvent {
        public Load(World world, Chunk chunk) {
            super(world, chunk);
        }
    }

    public static class Unload extends ChunkEvent {
        public Unload(World world, Chunk chunk) {
            super(world, chunk);
        }
    }
}

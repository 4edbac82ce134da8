/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted around drawing a player. */
public class RenderPlayerEvent extends Event {
    /**
     * Unlike Forge, whose RenderPlayerEvent is a PlayerEvent and also carries the draw position x,
     * y, z, this stub extends Event and keeps no position.
     */
    private final EntityPlayer player;
    private final RenderPlayer renderer;
    private final float partialRenderTick;

    public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
        this.player = player;
        this.renderer = renderer;
        this.partialRenderTick = partialRenderTick;
    }

    public EntityPlayer getEntityPlayer() {
        return player;
    }

    public EntityPlayer getEntity() {
        return player;
    }

    public RenderPlayer getRenderer() {
        return renderer;
    }

    public float getPartialRenderTick() {
        return partialRenderTick;
    }

    /** Canceling skips drawing the player. */
    public static class Pre extends RenderPlayerEvent {
        public Pre(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
            super(player, renderer, partialRenderTick);
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }

    public static class Post extends RenderPlayerEvent {
        public Post(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
            super(player, renderer, partialRenderTick);
        }
    }
}

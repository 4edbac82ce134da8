/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

/** A player on the server; its connection names it to packet handlers. */
public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(WorldServer world, String name) {
        super(world, name);
        this.field_71135_a = new NetHandlerPlayServer(this);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) this.field_70170_p;
    }
}

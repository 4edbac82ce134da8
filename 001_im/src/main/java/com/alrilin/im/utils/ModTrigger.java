package com.alrilin.im.utils;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

/**
 * An advancement criterion of the mod, fired by code rather than checked each tick. Each player
 * who fires it is remembered by UUID.
 */
public class ModTrigger {
    private final ResourceLocation id;
    private final Set<UUID> triggeredPlayers = new HashSet<>();

    public ModTrigger(String name) {
        this.id = new ResourceLocation("im", name);
    }

    public ResourceLocation getId() {
        return id;
    }

    public void trigger(EntityPlayerMP player) {
        triggeredPlayers.add(player.func_110124_au());
    }

    public boolean hasTriggered(EntityPlayerMP player) {
        return triggeredPlayers.contains(player.func_110124_au());
    }
}

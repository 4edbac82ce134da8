/*
 * Keeps definitions and controller tile-entity factories in two static maps keyed by definition
 * id; registering the same id again replaces both entries.
 */
package com.alrilin.im.multiblocks;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;

public class MultiblockRegistry {

    private static final Map<String, MultiblockDefinition> DEFS = new HashMap<>();
    private static final Map<String, Supplier<TileEntity>> CONTROLLERS = new HashMap<>();

    public static void register(MultiblockDefinition def,
                                Supplier<TileEntity> teFactory) {
        DEFS.put(def.id, def);
        CONTROLLERS.put(def.id, teFactory);
    }

    public static MultiblockDefinition get(String id) {
        return DEFS.get(id);
    }

    public static TileEntity createController(String id) {
        Supplier<TileEntity> s = CONTROLLERS.get(id);
        // An unknown id gives null rather than an exception.
        return s != null ? s.get() : null;
    }

    /**
     * True when the state fits the palette matcher at the controller cell of any registered
     * definition; for the kiln, that is the 'H' iron-frame matcher.
     */
    public static boolean isControllerBlock(Block block, IBlockState state) {
        for (MultiblockDefinition def : DEFS.values()) {
            MultiblockDefinition.BlockMatcher m =
                    def.palette.get(def.getChar(def.controllerX, def.controllerY, def.controllerZ));
            if (m != null && m.matches(state)) return true;
        }
        return false;
    }
}

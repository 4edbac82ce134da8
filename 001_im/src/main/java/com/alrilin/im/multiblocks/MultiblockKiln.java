/*
 * Builds the kiln definition: a 3 by 3 by 3 grid whose third row is empty on every layer,
 * fireproof brick at 'F', the 'I' block at the floor centre, and iron frames at 'H'. The
 * controller cell (1,1,1) is the 'H' in the middle of layer 1.
 */
package com.alrilin.im.multiblocks;

import com.alrilin.im.init.InitBlocks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;

public class MultiblockKiln {

    public static final String ID = "im:kiln";

    public static MultiblockDefinition create() {
        List<String[]> layers = new ArrayList<>();

        // Слой 0 (y=0): пол
        layers.add(new String[]{
                "FFF",
                "FIF",
                "---"
        });

        // Слой 1 (y=1): стенки + крышка
        layers.add(new String[]{
                "FHF",
                "FHF",
                "---"
        });

        // Слой 2 (y=2): только крыша
        layers.add(new String[]{
                "FF-",
                "---",
                "---"
        });

        Map<Character, MultiblockDefinition.BlockMatcher> palette = new HashMap<>();
        palette.put('F', MultiblockDefinition.of(InitBlocks.FIREPROOF_BRICK));
        palette.put('I', MultiblockDefinition.of(Blocks.field_150339_S));
        palette.put('H', MultiblockDefinition.of(InitBlocks.IRON_FRAME));

        // Argument order is sizeX, sizeZ, height, then the controller cell as x, y, z.
        return new MultiblockDefinition(ID, 3, 3, 3, layers, palette, 1, 1, 1);
    }
}

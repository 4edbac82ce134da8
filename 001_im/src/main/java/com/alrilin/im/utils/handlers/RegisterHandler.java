package com.alrilin.im.utils.handlers;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.utils.ModTrigger;
import com.alrilin.im.utils.interfaces.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Registers the blocks and items of InitBlocks.BLOCKS and InitItems.ITEMS (blocks add their own
 * item blocks to ITEMS) and their models, and holds the mod's advancement triggers: repairing the
 * ancient tank, repairing a tank wreck and assembling from a large crate.
 */
@Mod.EventBusSubscriber(modid = "im")
public class RegisterHandler {
    private static final ModTrigger REPAIR_ANCIENT_TANK = new ModTrigger("repair_ancient_tank");
    private static final ModTrigger REPAIR_TANK_WRECKAGE = new ModTrigger("repair_tank_wreckage");
    private static final ModTrigger ASSEMBLING = new ModTrigger("assembling");

    public static ModTrigger getAncientTrigger() {
        return REPAIR_ANCIENT_TANK;
    }

    public static ModTrigger getWreckageTrigger() {
        return REPAIR_TANK_WRECKAGE;
    }

    public static ModTrigger getAssemblingTrigger() {
        return ASSEMBLING;
    }

    @SubscribeEvent
    public static void onBlockRegister(RegistryEvent.Register<Block> event) {
        for (Block block : InitBlocks.BLOCKS) {
            event.getRegistry().register(block);
        }
    }

    @SubscribeEvent
    public static void onItemRegister(RegistryEvent.Register<Item> event) {
        for (Item item : InitItems.ITEMS) {
            event.getRegistry().register(item);
        }
    }

    @SubscribeEvent
    public static void onModelRegister(ModelRegistryEvent event) {
        for (Item item : InitItems.ITEMS) {
            if (item instanceof IHasModel) ((IHasModel) item).registerModels();
        }
        for (Block block : InitBlocks.BLOCKS) {
            if (block instanceof IHasModel) ((IHasModel) block).registerModels();
        }
    }
}

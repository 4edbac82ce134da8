/*
 * Checks the bronze tools and the mechanic armor against the registry, the balance config and the
 * armor model. The tool test looks each tool up by name and compares its durability, harvest level
 * and mining speed with ModConfig. It then hits a second server player to see the wear. The armor
 * test reads each piece's points, then wears each piece in turn on one client player through wear,
 * which asks the piece for its model and draws it, so the test can see which parts that slot
 * shows.
 */
package com.alrilin.im.tools;

import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.Items.models.Mechanic_Armor;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.utils.ModConfig;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** Job 33: the bronze tools and the mechanic armor. */
class BronzeToolsArmorTest {

    @BeforeAll
    static void start() {
        // The client side is started because the tests read client model registrations and use a
        // client world and player as well as the server world.
        Game.start(Side.CLIENT);
    }

    @Test
    void bronzeToolsAreRegisteredWithTheConfiguredMaterialAndWearOnUse() {
        // names and items run in parallel: index i pairs a registry path suffix with the field
        // expected under it, so both arrays must keep the same order and length.
        String[] names = {"pickaxe", "axe", "shovel", "hoe"};
        Item[] items = {InitItems.BRONZE_PICKAXE, InitItems.BRONZE_AXE, InitItems.BRONZE_SHOVEL, InitItems.BRONZE_HOE};
        for (int i = 0; i < names.length; i++) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("im", "bronze_" + names[i]));
            // assertSame, not assertEquals: the registry must hand back the very instance
            // InitItems holds, and the name is the failure message.
            assertSame(items[i], item, names[i]);
            assertEquals(ModConfig.balance.toolsArmor.bronzeDurability, item.getMaxDamage(new ItemStack(item)), names[i]);
            // Only the first model location registered for each item is checked, and it must be
            // the inventory variant of the item's own name.
            assertEquals(new ModelResourceLocation(new ResourceLocation("im", "bronze_" + names[i]), "inventory"), ModelLoader.ITEM_MODELS.get(item).get(0));
        }
        // The pickaxe's material stands for all four tools, and the cast assumes the pickaxe is an
        // ItemTool.
        Item.ToolMaterial bronze = ((ItemTool) InitItems.BRONZE_PICKAXE).getToolMaterial();
        assertEquals(ModConfig.balance.toolsArmor.bronzeHarvestLevel, bronze.getHarvestLevel());
        // The mining speed is a float, so it is compared within 0.0001 rather than exactly.
        assertEquals(ModConfig.balance.toolsArmor.bronzeMiningSpeed, bronze.getEfficiency(), 0.0001F);

        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        // The player named Alex is only the thing hit and is never spawned into the world.
        EntityPlayerMP target = new EntityPlayerMP(world, "Alex");
        ItemStack pickaxe = new ItemStack(InitItems.BRONZE_PICKAXE);
        InitItems.BRONZE_PICKAXE.func_77644_a(pickaxe, target, player);
        // A fresh stack starts undamaged, so after one hit the value read back is exactly the two
        // uses spent.
        assertEquals(2, pickaxe.func_77952_i(), "a tool hit costs two uses");
    }

    @Test
    void mechanicArmorGivesItsPointsAndDrawsEachPieceWithItsOwnParts() {
        World world = Game.clientWorld();
        EntityPlayer player = Game.clientPlayer(world, 0.5, 64, 0.5);
        ItemArmor helmet = (ItemArmor) InitItems.MECHANIC_HELMET;
        ItemArmor coat = (ItemArmor) InitItems.MECHANIC_GREATCOAT;
        ItemArmor breeches = (ItemArmor) InitItems.MECHANIC_BREECHES;
        ItemArmor boots = (ItemArmor) InitItems.MECHANIC_BOOTS;
        // Points per slot are 3 for the head, 4 for the chest, 3 for the legs and 1 for the feet,
        // 11 in all.
        assertEquals(3, helmet.field_77879_b);
        assertEquals(4, coat.field_77879_b);
        assertEquals(3, breeches.field_77879_b);
        assertEquals(1, boots.field_77879_b);
        // Only the greatcoat's durability is pinned, at 960.
        assertEquals(960, coat.getMaxDamage(new ItemStack(coat)));

        // Each wear call replaces the piece in its slot and returns a freshly asked model, so each
        // pair of checks sees that one piece: its own parts flagged on and other slots' parts off.
        Mechanic_Armor head = wear(player, helmet, EntityEquipmentSlot.HEAD);
        assertTrue(head.Head.field_78806_j && head.Mechanic_helmet.field_78806_j);
        assertFalse(head.Body.field_78806_j || head.RightLeg.field_78806_j);
        Mechanic_Armor chest = wear(player, coat, EntityEquipmentSlot.CHEST);
        assertTrue(chest.Body.field_78806_j && chest.RightArm.field_78806_j && chest.LeftArm.field_78806_j);
        assertFalse(chest.Head.field_78806_j || chest.RightLeg.field_78806_j);
        Mechanic_Armor legs = wear(player, breeches, EntityEquipmentSlot.LEGS);
        assertTrue(legs.RightLeg.field_78806_j && legs.R_M_pants.field_78806_j);
        assertFalse(legs.Body.field_78806_j || legs.R_M_boots.field_78806_j);
        Mechanic_Armor feet = wear(player, boots, EntityEquipmentSlot.FEET);
        assertTrue(feet.LeftLeg.field_78806_j && feet.L_M_boots.field_78806_j);
        assertFalse(feet.Head.field_78806_j);

        // The chest piece takes the first texture layer and the boots the second, and the last
        // argument is passed as null.
        assertEquals("im:textures/models/armor/mechanic_armor_layer_1.png", coat.getArmorTexture(player.func_184582_a(EntityEquipmentSlot.CHEST), player, EntityEquipmentSlot.CHEST, null));
        assertEquals("im:textures/models/armor/mechanic_armor_layer_2.png", boots.getArmorTexture(player.func_184582_a(EntityEquipmentSlot.FEET), player, EntityEquipmentSlot.FEET, null));
    }

    /** Puts the piece on and asks it for its model as the armor layer does, then draws it. */
    private static Mechanic_Armor wear(EntityPlayer player, ItemArmor piece, EntityEquipmentSlot slot) {
        // A new stack is made on each call, so nothing from an earlier call is carried on the
        // piece.
        ItemStack stack = new ItemStack(piece);
        player.func_184201_a(slot, stack);
        // Guards the pairing of piece and slot: a helmet passed with the chest slot fails here
        // rather than in the model checks.
        assertSame(piece.armorType, slot);
        // A plain ModelBiped is passed as the default model, and the piece must return its own
        // Mechanic_Armor, or the cast below throws ClassCastException.
        ModelBiped model = piece.getArmorModel(player, player.func_184582_a(slot), slot, new ModelBiped());
        // Drawn with zero motion and a scale of 0.0625, one sixteenth per model unit.
        model.func_78088_a(player, 0, 0, 0, 0, 0, 0.0625F);
        return (Mechanic_Armor) model;
    }
}

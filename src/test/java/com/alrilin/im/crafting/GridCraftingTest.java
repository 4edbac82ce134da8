package com.alrilin.im.crafting;

import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.reference.AmmoType;
import com.alrilin.im.utils.ArmorModUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 20-21, 77-78: the mod's grid recipes (armor and rifle mods, potash, mass ammo fills), its smelting and its anvil repair. */
class GridCraftingTest {
    private static WorldServer server;
    private static EntityPlayerMP player;

    @BeforeAll
    static void start() {
        Game.start(Side.SERVER);
        server = Game.serverWorld();
        player = Game.serverPlayer(server, 0.5, 64, 0.5);
    }

    /** A 3x3 grid filled row by row with the stacks given (null leaves a slot empty). */
    private static InventoryCrafting grid(ItemStack... stacks) {
        InventoryCrafting inv = new InventoryCrafting(player.field_71069_bz, 3, 3);
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i] != null) inv.func_70299_a(i, stacks[i]);
        }
        return inv;
    }

    /**
     * What the host's crafting result slot does: the first registered recipe that matches gives the
     * result; taking it uses one item from each slot and puts back what the recipe leaves.
     */
    private static ItemStack craft(InventoryCrafting inv) {
        for (IRecipe recipe : ForgeRegistries.RECIPES) {
            if (recipe.func_77569_a(inv, server)) {
                ItemStack result = recipe.func_77572_b(inv);
                if (result.func_190926_b()) return result;
                NonNullList<ItemStack> left = recipe.func_179532_b(inv);
                for (int i = 0; i < inv.func_70302_i_(); i++) {
                    inv.func_70298_a(i, 1);
                    if (!left.get(i).func_190926_b()) inv.func_70299_a(i, left.get(i));
                }
                return result;
            }
        }
        return ItemStack.field_190927_a;
    }

    private static List<String> rifleMods(ItemStack rifle) {
        return ((ItemMechanicRifle) InitItems.MECHANIC_RIFLE).getMods(rifle);
    }

    @Test
    void armorAndRifleModsPotashAndRemoval() {
        // Guard plate onto the greatcoat, helmet and breeches; the gasmask onto the helmet.
        ItemStack coat = craft(grid(new ItemStack(InitItems.MECHANIC_GREATCOAT), new ItemStack(InitItems.GUARD_ARMOR)));
        assertEquals(Arrays.asList("guard_chest"), ArmorModUtils.getMods(coat));
        ItemStack legs = craft(grid(null, new ItemStack(InitItems.GUARD_ARMOR), null, new ItemStack(InitItems.MECHANIC_BREECHES)));
        assertEquals(Arrays.asList("guard_legs"), ArmorModUtils.getMods(legs));
        ItemStack helmet = craft(grid(new ItemStack(InitItems.MECHANIC_HELMET), new ItemStack(InitItems.GUARD_ARMOR)));
        helmet = craft(grid(helmet, new ItemStack(InitItems.GASMASK)));
        assertEquals(Arrays.asList("guard_helmet", "gasmask"), ArmorModUtils.getMods(helmet));

        // The helmet alone gives back the last mod: the gasmask stays in the grid.
        InventoryCrafting inv = grid(null, null, null, null, helmet);
        ItemStack stripped = craft(inv);
        assertEquals(Arrays.asList("guard_helmet"), ArmorModUtils.getMods(stripped));
        assertSame(InitItems.GASMASK, inv.func_70301_a(4).func_77973_b());

        // Rifle mods, then the last one off again.
        ItemStack rifle = craft(grid(new ItemStack(InitItems.MECHANIC_RIFLE), new ItemStack(InitItems.BAYONET)));
        rifle = craft(grid(rifle, new ItemStack(InitItems.OPTICAL_SCOPE)));
        assertEquals(Arrays.asList("bayonet", "optical_scope"), rifleMods(rifle));
        inv = grid(rifle);
        ItemStack lighter = craft(inv);
        assertEquals(Arrays.asList("bayonet"), rifleMods(lighter));
        assertSame(InitItems.OPTICAL_SCOPE, inv.func_70301_a(0).func_77973_b());

        // 4 ash in four slots and a water bucket: 3 potash, the bucket comes back empty.
        ItemStack ash = new ItemStack(InitItems.ASH);
        inv = grid(ash.func_77946_l(), ash.func_77946_l(), ash.func_77946_l(), ash.func_77946_l(), new ItemStack(Items.field_151131_as));
        ItemStack potash = craft(inv);
        assertSame(InitItems.POTASH, potash.func_77973_b());
        assertEquals(3, potash.func_190916_E());
        assertSame(Items.field_151133_ar, inv.func_70301_a(4).func_77973_b());
        for (int i = 0; i < 4; i++) assertTrue(inv.func_70301_a(i).func_190926_b());
    }

    @Test
    void modRecipesRefuseWhatTheRulesForbid() {
        ItemMechanicRifle rifleItem = (ItemMechanicRifle) InitItems.MECHANIC_RIFLE;
        ItemStack bayonetRifle = craft(grid(new ItemStack(InitItems.MECHANIC_RIFLE), new ItemStack(InitItems.BAYONET)));
        // The same mod twice, the launcher next to the bayonet, a grid with anything else: no result.
        assertTrue(craft(grid(bayonetRifle.func_77946_l(), new ItemStack(InitItems.BAYONET))).func_190926_b());
        InventoryCrafting launcher = grid(bayonetRifle.func_77946_l(), new ItemStack(InitItems.GRENADE_LAUNCHER));
        assertTrue(craft(launcher).func_190926_b(), "launcher onto a bayonet rifle");
        assertSame(InitItems.GRENADE_LAUNCHER, launcher.func_70301_a(1).func_77973_b());
        assertTrue(craft(grid(new ItemStack(InitItems.MECHANIC_RIFLE), new ItemStack(InitItems.BAYONET), new ItemStack(Items.field_151121_aF))).func_190926_b());
        // The short stock and the marksman barrel exclude each other; a third mod is refused.
        ItemStack stock = craft(grid(bayonetRifle.func_77946_l(), new ItemStack(InitItems.CROPPED_STOCK)));
        assertEquals(Arrays.asList("bayonet", "short_stock"), rifleItem.getMods(stock));
        assertTrue(craft(grid(stock.func_77946_l(), new ItemStack(InitItems.OPTICAL_SCOPE))).func_190926_b());
        ItemStack stockOnly = craft(grid(new ItemStack(InitItems.MECHANIC_RIFLE), new ItemStack(InitItems.CROPPED_STOCK)));
        assertTrue(craft(grid(stockOnly, new ItemStack(InitItems.MARKSMAN_RIFLE))).func_190926_b());
        // A bare rifle or bare armor has nothing to take off.
        assertTrue(craft(grid(new ItemStack(InitItems.MECHANIC_RIFLE))).func_190926_b());
        assertTrue(craft(grid(new ItemStack(InitItems.MECHANIC_HELMET))).func_190926_b());

        // Armor: a piece that has the mod already, or two pieces, gives nothing.
        ItemStack coat = craft(grid(new ItemStack(InitItems.MECHANIC_GREATCOAT), new ItemStack(InitItems.GUARD_ARMOR)));
        assertTrue(craft(grid(coat, new ItemStack(InitItems.GUARD_ARMOR))).func_190926_b());
        assertTrue(craft(grid(new ItemStack(InitItems.MECHANIC_HELMET), new ItemStack(InitItems.MECHANIC_HELMET), new ItemStack(InitItems.GASMASK))).func_190926_b());

        // Potash wants four separate ash slots.
        assertTrue(craft(grid(new ItemStack(InitItems.ASH, 4), new ItemStack(Items.field_151131_as))).func_190926_b());
        ItemStack ash = new ItemStack(InitItems.ASH);
        assertTrue(craft(grid(ash.func_77946_l(), ash.func_77946_l(), ash.func_77946_l(), new ItemStack(Items.field_151131_as))).func_190926_b());
    }

    @Test
    void smeltingAndAnvilRepair() {
        Object[][] smelting = {
            {new ItemStack(InitItems.BRONZE_DUST), InitItems.BRONZE_INGOT},
            {new ItemStack(InitItems.COPPER_DUST), InitItems.COPPER_INGOT},
            {new ItemStack(InitItems.DURABRONZE_DUST), InitItems.DURABRONZE_INGOT},
            {new ItemStack(InitBlocks.COPPER_ORE_BLOCK), InitItems.COPPER_INGOT},
            {new ItemStack(InitBlocks.TIN_ORE_BLOCK), InitItems.TIN_INGOT},
            {new ItemStack(InitItems.FIREPROOF_CLAY), InitItems.FIREPROOF_BRICK},
            {new ItemStack(InitBlocks.LIMESTONE), InitItems.QUICKLIME},
            {new ItemStack(Items.field_151015_O), InitItems.ASH},
            {new ItemStack(InitItems.LENS_SAND), InitItems.OPTICAL_LENS}};
        for (Object[] s : smelting) {
            assertSame(s[1], GameRegistry.getSmeltingResult((ItemStack) s[0]).func_77973_b(), String.valueOf(s[0]));
        }

        // Flax cloth on the anvil takes 50 damage off a mechanic armor piece, for one level and one cloth.
        ItemStack boots = new ItemStack(InitItems.MECHANIC_BOOTS);
        boots.func_77964_b(120);
        AnvilUpdateEvent event = new AnvilUpdateEvent(boots, new ItemStack(InitItems.FLAX_CLOTH, 5), "", 0);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(70, event.getOutput().func_77952_i());
        assertEquals(1, event.getCost());
        assertEquals(1, event.getMaterialCost());
        assertEquals(120, boots.func_77952_i());

        // Undamaged armor, or armor of another kind, gets no anvil result from the mod.
        event = new AnvilUpdateEvent(new ItemStack(InitItems.MECHANIC_BOOTS), new ItemStack(InitItems.FLAX_CLOTH), "", 0);
        MinecraftForge.EVENT_BUS.post(event);
        assertTrue(event.getOutput().func_190926_b());
        ItemStack rifle = new ItemStack(InitItems.MECHANIC_RIFLE);
        rifle.func_77964_b(100);
        event = new AnvilUpdateEvent(rifle, new ItemStack(InitItems.FLAX_CLOTH), "", 0);
        MinecraftForge.EVENT_BUS.post(event);
        assertTrue(event.getOutput().func_190926_b());
    }

    @Test
    void massCraftsFillCommonShellsAndRoundsOnly() {
        ItemStack shell = new ItemStack(InitItems.CANNON_AMMO);
        ItemStack blaze = new ItemStack(Items.field_151065_br);
        ItemStack fire = craft(grid(shell.func_77946_l(), shell.func_77946_l(), blaze.func_77946_l(), blaze.func_77946_l(), blaze.func_77946_l()));
        assertEquals(2, fire.func_190916_E());
        assertEquals(AmmoType.FIRE, ItemWeaponAmmo.getAmmoType(fire));
        ItemStack he = craft(grid(shell.func_77946_l(), shell.func_77946_l(), new ItemStack(InitItems.EXPLOSIVE_CHARGE),
            new ItemStack(InitItems.EXPLOSIVE_CHARGE), new ItemStack(InitItems.EXPLOSIVE_CHARGE)));
        assertEquals(AmmoType.HE, ItemWeaponAmmo.getAmmoType(he));

        ItemStack round = new ItemStack(InitItems.GUN_AMMO);
        ItemStack[] rounds = new ItemStack[9];
        for (int i = 0; i < 8; i++) rounds[i] = round.func_77946_l();
        rounds[8] = new ItemStack(Items.field_151070_bp);
        ItemStack poison = craft(grid(rounds));
        assertEquals(8, poison.func_190916_E());
        assertEquals(AmmoType.POISON, ItemWeaponAmmo.getAmmoType(poison));

        // Typed ammo is not filled again, and a shell short of the count matches nothing.
        assertTrue(craft(grid(fire.func_77946_l(), fire.func_77946_l(), blaze.func_77946_l(), blaze.func_77946_l(), blaze.func_77946_l())).func_190926_b());
        assertTrue(craft(grid(shell.func_77946_l(), blaze.func_77946_l(), blaze.func_77946_l(), blaze.func_77946_l())).func_190926_b());
    }
}

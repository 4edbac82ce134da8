/*
 * Checks, on a client launch, how the three fill-based ammo items, the table-based ammo item and
 * the mechanic rifle show themselves: which subtypes each lists in the mod's creative tab, what
 * translation key and metadata a fill gives, and which lines their tooltips hold. Small helpers
 * collect tab entries, read each entry's fill and gather tooltip lines. Each test then checks
 * those results against the fill enum, the ammo table and the rifle's mod and grenade state.
 */
package com.alrilin.im.ammo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.alrilin.im.Game;
import com.alrilin.im.Items.ItemAmmo;
import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.reference.AmmoType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;

/** Job 32: the ammunition items' subtypes in the creative tab, their names, models and tooltips. */
class AmmoItemsTest {

    /**
     * Runs once, before any test of this class, so every test reads items from a started mod.
     */
    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
    }

    /**
     * The list is filled in the item's own order, which the later test relies on when it takes
     * entry 5 as the cannon round.
     */
    private static NonNullList<ItemStack> tabEntries(Item item) {
        NonNullList<ItemStack> items = NonNullList.create();
        item.func_150895_a(Main.IM_TAB, items);
        return items;
    }

    /**
     * Maps each tab entry to its fill, so a test can check which fills are listed and how many of
     * them there are.
     */
    private static List<AmmoType> types(Item item) {
        List<AmmoType> types = new ArrayList<>();
        for (ItemStack stack : tabEntries(item)) types.add(ItemWeaponAmmo.getAmmoType(stack));
        return types;
    }

    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        // The world and the flag are both passed as null, so these tests only run if the item's
        // tooltip code copes with neither being set.
        stack.func_77973_b().func_77624_a(stack, null, lines, (ITooltipFlag) null);
        return lines;
    }

    @Test
    void weaponAmmoTabListsItsFillsWithNamesMetadataAndTooltips() {
        // Each item lists only the fills it can hold: the grenade set has gas but not poison, so
        // one fill list shared by all three items would fail here.
        List<AmmoType> gun = types(InitItems.GUN_AMMO);
        assertEquals(3, gun.size());
        assertTrue(gun.contains(AmmoType.COMMON) && gun.contains(AmmoType.FIRE) && gun.contains(AmmoType.POISON));
        List<AmmoType> cannon = types(InitItems.CANNON_AMMO);
        assertEquals(4, cannon.size());
        assertTrue(cannon.contains(AmmoType.HE) && cannon.contains(AmmoType.GAS));
        List<AmmoType> grenade = types(InitItems.GRENADE);
        assertEquals(3, grenade.size());
        assertTrue(grenade.contains(AmmoType.GAS) && !grenade.contains(AmmoType.POISON));
        assertTrue(tabEntries(InitItems.GUN_AMMO).get(0).func_77973_b().func_194125_a(Main.IM_TAB));

        // Tagging a fresh stack sets both its key and its metadata: fire gives
        // "item.gun_ammo.fire" and metadata equal to FIRE's ordinal.
        ItemStack fire = new ItemStack(InitItems.GUN_AMMO);
        ItemWeaponAmmo.setAmmoType(fire, AmmoType.FIRE);
        assertEquals("item.gun_ammo.fire", InitItems.GUN_AMMO.func_77667_c(fire));
        assertEquals(AmmoType.FIRE.ordinal(), InitItems.GUN_AMMO.getMetadata(fire));
        List<String> lines = tooltip(fire);
        // The first tooltip line ends in the fill's colour code followed by its key, and the
        // second ends in the caliber; the cannon check uses an untagged stack, so the caliber
        // needs no fill tag.
        assertTrue(lines.get(0).endsWith(AmmoType.FIRE.getColor() + "ammo.type.fire"), lines.get(0));
        assertTrue(lines.get(1).endsWith("2bCal"));
        assertTrue(tooltip(new ItemStack(InitItems.CANNON_AMMO)).get(1).endsWith("3bCal"));

        ItemStack plain = new ItemStack(InitItems.GUN_AMMO);
        assertEquals("item.gun_ammo", InitItems.GUN_AMMO.func_77667_c(plain), "an untagged round reads as common");
        assertEquals(0, InitItems.GUN_AMMO.getMetadata(plain));
    }

    @Test
    void tableAmmoTabMatchesAmmoTableAndShowsItsNumbers() {
        // Every listed round must be an id the ammo table accepts, and its Damage and Rad lines
        // must show the table's own numbers.
        NonNullList<ItemStack> entries = tabEntries(InitItems.AMMO);
        assertEquals(6, entries.size());
        for (ItemStack stack : entries) {
            String id = ItemAmmo.getFullId(stack);
            assertTrue(AmmoTable.isValid(id), id);
            List<String> lines = tooltip(stack);
            assertTrue(lines.get(0).endsWith(id));
            assertTrue(lines.contains("\u00a77Damage: \u00a7f" + AmmoTable.getDamage(id)), id + " " + lines);
            assertTrue(lines.contains("\u00a77Rad: \u00a7f" + AmmoTable.getRadius(id)), id + " " + lines);
        }
        // The sixth entry is the HE cannon round: its key names the cannon kind rather than the
        // fill, and the fill shows as its own Filling line instead.
        ItemStack he = entries.get(5);
        assertEquals("3CCH", ItemAmmo.getFullId(he));
        assertEquals(1, InitItems.AMMO.getMetadata(he));
        assertEquals("item.ammo.cannon", InitItems.AMMO.func_77667_c(he));
        assertTrue(tooltip(he).contains("\u00a77Filling: \u00a7fHE"));
        // A stack with no id reads as 2RCC and takes the rifle key.
        ItemStack untagged = new ItemStack(InitItems.AMMO);
        assertEquals("2RCC", ItemAmmo.getFullId(untagged));
        assertEquals("item.ammo.rifle", InitItems.AMMO.func_77667_c(untagged));
    }

    @Test
    void rifleTooltipShowsNextRoundCountSpringGrenadeAndMods() {
        // An unloaded rifle shows the empty type in red, 0 of 3 rounds and a full spring of 12;
        // fitting the grenade launcher and setting a fire grenade adds a Loaded grenade line and
        // lists the mod under the ◈ marker.
        ItemMechanicRifle rifle = (ItemMechanicRifle) InitItems.MECHANIC_RIFLE;
        ItemStack stack = new ItemStack(rifle);
        List<String> empty = tooltip(stack);
        assertTrue(empty.contains("\u00a7crifle.tooltip.type: rifle.tooltip.empty"), empty.toString());
        assertTrue(empty.contains("\u00a77rifle.tooltip.ammo: 0/3"));
        assertTrue(empty.contains("\u00a77Spring charge: \u00a7a12/12"));

        rifle.addMod(stack, ItemMechanicRifle.MOD_GRENADE_LAUNCHER);
        rifle.setGrenadeType(stack, "fire");
        List<String> lines = tooltip(stack);
        assertTrue(lines.contains("\u00a77Grenade: \u00a7aLoaded"), lines.toString());
        assertTrue(lines.contains("\u00a77 \u25c8 item.grenade_launcher.name"), lines.toString());
    }
}

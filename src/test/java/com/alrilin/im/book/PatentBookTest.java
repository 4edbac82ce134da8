/*
 * Drives the patent book screen the way a player would and checks what each new frame draws. Each
 * test opens the book with a right-click, then clicks drawn labels and presses Esc. The shared
 * state is the font renderer's recorded strings and their positions, plus the item renderer's
 * recorded stacks. render clears all three lists and redraws the current screen, so every check
 * sees only the latest frame. click looks up a label's recorded position, so that label must have
 * been drawn in the frame before.
 */
package com.alrilin.im.book;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.client.gui.BookItemResolver;
import com.alrilin.im.client.gui.GuiPatentBook;
import com.alrilin.im.init.InitItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Job 22: right-click the patent book, then play its screen: links, Next, Back, Esc, tool pages
 * with the workbench recipes, the kiln page with its layers and recipes. Titles and buttons come
 * from the mod's lang file, as shipped.
 */
class PatentBookTest {
    private static final Minecraft MC = Minecraft.func_71410_x();
    private static World world;
    private static EntityPlayer player;

    @BeforeAll
    static void start() throws Exception {
        // The client side must be started before a client world and player can exist. Every test
        // reuses the player at 0.5, 64, 0.5.
        Game.start(Side.CLIENT);
        world = Game.clientWorld();
        player = Game.clientPlayer(world, 0.5, 64, 0.5);
    }

    @BeforeEach
    void openBook() {
        // Clears any screen the previous test left open. Without this, the instanceof check below
        // could pass on a stale book rather than the one this right-click opens.
        MC.func_147108_a(null);
        // The book goes into the main hand because the use call below names that hand.
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(InitItems.PATENT_BOOK));
        InitItems.PATENT_BOOK.func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertTrue(MC.field_71462_r instanceof GuiPatentBook);
        // Draws the first frame, so that shows and click have the main menu's labels to work on.
        render();
    }

    private static FontRenderer font() {
        return MC.field_71466_p;
    }

    /** One frame: what the screen draws now. */
    private static void render() {
        // All three recorded lists are emptied first. Otherwise labels and stacks from an earlier
        // page would still satisfy shows, click and drawnItems.
        font().drawn.clear();
        font().drawnAt.clear();
        MC.func_175599_af().drawn.clear();
        MC.field_71462_r.func_73863_a(0, 0, 0);
    }

    private static boolean shows(String label) {
        // Matches by suffix, so a check such as "2 / 4" passes for any drawn string that ends with
        // it.
        return font().drawn.stream().anyMatch(s -> s.endsWith(label));
    }

    private static List<String> drawnItems() {
        List<String> ids = new ArrayList<>();
        // Each stack becomes registry name, then x, then count; two bearings give im:bearingx2.
        // The frame's order and any repeats are kept.
        for (ItemStack s : MC.func_175599_af().drawn) ids.add(s.func_77973_b().getRegistryName() + "x" + s.func_190916_E());
        return ids;
    }

    /** Clicks the string drawn as label, then draws the next frame. */
    private static void click(String label) throws Exception {
        // Unlike shows, this needs an exact match and takes the first occurrence. drawnAt is
        // filled in step with drawn, so the same index gives that string's position.
        int i = font().drawn.indexOf(label);
        assertTrue(i >= 0, label + " is not on the screen: " + font().drawn);
        int[] at = font().drawnAt.get(i);
        // Clicks with button 0 one pixel right of and below the string's recorded origin, so the
        // click lands inside the label.
        MC.field_71462_r.mouseClicked(at[0] + 1, at[1] + 1, 0);
        render();
    }

    private static void esc() throws Exception {
        GuiScreen screen = MC.field_71462_r;
        // Key code 1 is the Escape key in the key codes the screen receives.
        screen.keyTyped((char) 0, 1);
        // Redraws only if the same screen object is still current. When Esc closes the book, no
        // frame is drawn.
        if (MC.field_71462_r == screen) render();
    }

    @Test
    void linksLeadToToolPageListingItsWorkbenchRecipesAndEscWalksBackToClose() throws Exception {
        // main menu: the four chapters
        for (String id : new String[] {"General", "Materials", "Industrial Equipment", "Vehicles"}) {
            assertTrue(shows(id), id);
        }
        click("Industrial Equipment");
        assertTrue(shows("Watchmaker's Tools") && shows("Gunsmith's Tools"));
        click("Watchmaker's Tools");
        // the watchmaker's recipes from the workbench data, each result listed once
        List<String> items = drawnItems();
        for (String id : new String[] {"im:bearingx2", "im:mechanical_partsx2", "im:simple_shutterx1", "im:wheel_lockx1", "im:mech_blockx1"}) {
            assertTrue(items.contains(id), id + " in " + items);
        }
        // selecting a result lists its ingredients on the right page
        click(new ItemStack(InitItems.BEARING).func_82833_r());
        assertTrue(drawnItems().contains("minecraft:iron_nuggetx4"), drawnItems().toString());

        // Each Esc goes up one level: from the recipe page to the equipment menu, then to the main
        // menu, then the book closes.
        esc();
        assertTrue(shows("Watchmaker's Tools"), "Esc goes back to the equipment menu");
        esc();
        assertTrue(shows("Industrial Equipment") && shows("Vehicles"), "then to the main menu");
        esc();
        assertNull(MC.field_71462_r, "Esc on the main menu closes the book");
    }

    @Test
    void kilnPageShowsLayersThenRecipesThroughNextAndBackReturns() throws Exception {
        click("Materials");
        click("Kiln");
        // layer 1 of 3: five fireproof bricks around the iron block
        assertTrue(shows("Layer 1 / 3"));
        List<String> layer = drawnItems();
        assertEquals(5, layer.stream().filter(s -> s.equals("im:fireproof_bricksx1")).count(), layer.toString());
        assertTrue(layer.contains("minecraft:iron_blockx1"), layer.toString());

        click("Next");
        // The structure counts as page 1 of 4, so the recipe sub-pages run from 2 to 4: bronze,
        // then durabronze, then quicklime.
        assertTrue(shows("2 / 4"));
        assertTrue(drawnItems().contains("im:bronze_ingotx4"), drawnItems().toString());
        click("Next");
        assertTrue(drawnItems().contains("im:durabronze_ingotx3"), drawnItems().toString());
        click("Next");
        assertTrue(drawnItems().contains("im:quicklimex3"), drawnItems().toString());
        assertTrue(drawnItems().contains("im:limestonex1"), drawnItems().toString());
        // Next on the last sub-page does nothing
        click("Next");
        assertTrue(shows("4 / 4"));

        click("Back");
        assertTrue(shows("3 / 4"), "Back undoes one Next");
        // These two Backs go from 3 to 2, then from 2 to the structure page.
        click("Back");
        click("Back");
        assertTrue(shows("Layer 1 / 3"), "back on the structure");
        click("Back");
        assertTrue(shows("Kiln") && shows("Minerals"), "then the materials menu");
    }

    @Test
    void gunsmithPageListsItsOwnRecipesAndResolverKeysFollowTheirFormat() throws Exception {
        click("Industrial Equipment");
        click("Gunsmith's Tools");
        List<String> items = drawnItems();
        assertTrue(items.contains("im:gunsmith_toolx1"), items.toString());
        // Bearings are a watchmaker result, so finding one here would mean recipes are not split
        // by tool.
        assertFalse(items.contains("im:bearingx2"), "no watchmaker recipe on the gunsmith page");
        assertTrue(items.size() > 1, "gunsmith recipes listed: " + items);

        // ore-dictionary key, plain key, and keys the resolver refuses
        assertFalse(BookItemResolver.resolve("forge:ore_dict:ingotBronze").isEmpty());
        assertEquals(InitItems.BRONZE_INGOT, BookItemResolver.resolveFirst("im:bronze_ingot").func_77973_b());
        assertTrue(BookItemResolver.resolve("im:no_such_item").isEmpty());
        assertTrue(BookItemResolver.resolve("a:b:c").isEmpty());
        assertTrue(BookItemResolver.resolveFirst(null).func_190926_b());
    }
}

/*
 * Starts the server game once while copying everything written to standard output and standard
 * error into a string, then checks that log and the loaded data. The tests look at the workbench
 * recipes by tool, the vehicle assembly recipes by base entity, the patent book JSON with its page
 * links, and the structure templates named in the config. Each test reads shared state built at
 * start, such as CraftingManager, VehicleAssemblyRecipeManager, the ore dictionary and the
 * dimension-0 template manager, so none of them loads data on its own, apart from the book JSON,
 * which is parsed directly with Gson.
 */
package com.alrilin.im.world;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.client.gui.BookConfig;
import com.alrilin.im.client.gui.PageData;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.multiblocks.MultiblockRegistry;
import com.alrilin.im.recipes.CraftingManager;
import com.alrilin.im.recipes.CraftingRecipe;
import com.alrilin.im.recipes.VehicleAssemblyRecipe;
import com.alrilin.im.recipes.VehicleAssemblyRecipeManager;
import com.alrilin.im.utils.ModConfig;
import com.google.gson.Gson;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

/** The data files the mod reads at run time load through their loaders and give what the jobs use. */
class DataFilesTest {
    /**
     * Everything printed during Game.start; it is set once in start and then only read.
     */
    private static String startLog;

    @BeforeAll
    static void start() {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out, err = System.err;
        // Each stream still prints to the console while a copy goes into the buffer; the flag true
        // makes the print streams flush automatically.
        System.setOut(new PrintStream(new Tee(out, log), true));
        System.setErr(new PrintStream(new Tee(err, log), true));
        try {
            Game.start(Side.SERVER);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        startLog = new String(log.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    void startLoadsEveryDataFileWithoutComplaint() {
        for (String line : startLog.split("\n")) {
            String l = line.toLowerCase();
            // Each line is lowercased first, so FAIL, Error and similar spellings are caught too,
            // and the failing line is used as the message.
            assertFalse(l.contains("fail") || l.contains("unknown") || l.contains("not found") || l.contains("error"), line);
        }
        // The count 22 in the log has to agree with the recipe list size checked in the next test.
        assertTrue(startLog.contains("Loaded 22 total recipes"), startLog);
    }

    @Test
    void workbenchRecipesLoadUnderTheirTools() {
        CraftingManager manager = CraftingManager.getInstance();
        assertEquals(22, manager.getAllRecipes().size());
        assertFalse(manager.getRecipesForTool(new ItemStack(item("im:milling_set"))).isEmpty());
        // The gunsmith tool must have exactly three recipes; the other tools only need at least
        // one.
        assertEquals(3, manager.getRecipeCountForTool(new ItemStack(item("im:gunsmith_tool"))));
        for (String tool : new String[] {"im:watchmaker_tool", "im:turner_set", "im:tailor_bag", "im:chemlab_case"}) {
            assertTrue(manager.getRecipeCountForTool(new ItemStack(item(tool))) > 0, tool);
        }
        // Every result and ingredient names something the game holds.
        for (CraftingRecipe recipe : manager.getAllRecipes()) {
            assertFalse(recipe.getResults().isEmpty(), recipe.getTool());
            for (CraftingRecipe.Ingredient ingredient : recipe.getIngredients()) {
                // An ore-name ingredient must have at least one dictionary entry, and a plain
                // ingredient must resolve to a registered item.
                if (ingredient.isOreDict()) {
                    assertFalse(OreDictionary.getOres(ingredient.getOre()).isEmpty(), ingredient.getOre());
                } else {
                    assertNotNull(item(ingredient.getItem()), ingredient.getItem());
                }
            }
        }
        // The bearing takes a bronze ingot by its ore name and four iron nuggets.
        ItemStack watchmaker = new ItemStack(item("im:watchmaker_tool"));
        List<ItemStack> enough = Arrays.asList(new ItemStack(InitItems.BRONZE_INGOT), new ItemStack(Items.field_191525_da, 4));
        assertEquals(item("im:bearing"), manager.getMatchingRecipe(watchmaker, enough).getResults().get(0).func_77973_b());
        // One nugget short, three instead of four, gives no match, so ingredient counts are
        // enforced and not just item kinds.
        List<ItemStack> short1 = Arrays.asList(new ItemStack(InitItems.BRONZE_INGOT), new ItemStack(Items.field_191525_da, 3));
        assertNull(manager.getMatchingRecipe(watchmaker, short1));
    }

    @Test
    void vehicleAssemblyRecipesResolveByBase() {
        VehicleAssemblyRecipe tank = VehicleAssemblyRecipeManager.getRecipeByBase(new ResourceLocation("im", "ancient_tank_wreckage"));
        assertEquals(new ResourceLocation("im", "ancient_tank"), tank.getRecipeId());
        assertEquals(new ResourceLocation("im", "colonial_tank"), tank.getResultEntity());
        // The ancient wreck starts at repair stage 0 and moves to stage 1 on repair, out of five
        // stages in all.
        assertEquals(0, tank.getRepairStage());
        assertEquals(1, tank.getStageAfterRepair());
        assertEquals(5, tank.getMaxStage());

        VehicleAssemblyRecipe repair = VehicleAssemblyRecipeManager.getRecipeByBase(new ResourceLocation("im", "tank_wreckage"));
        assertEquals(new ResourceLocation("im", "repair_tank"), repair.getRecipeId());
        assertEquals(new ResourceLocation("im", "colonial_tank"), repair.getResultEntity());
        assertEquals(1, repair.getStageAfterRepair());

        // The base is the large_crate_sp item that the milling set recipe in AdminTest makes.
        VehicleAssemblyRecipe moto = VehicleAssemblyRecipeManager.getRecipeByBase(new ResourceLocation("im", "large_crate_sp"));
        assertEquals(new ResourceLocation("im", "motocarette"), moto.getRecipeId());
        // The motocarette has no repair stage and four assembly stages.
        assertFalse(moto.hasRepairStage());
        assertEquals(4, moto.getStages().size());

        // Every stage asks for crates that resolve to blocks (an unknown key would drop silently).
        for (VehicleAssemblyRecipe recipe : Arrays.asList(tank, repair, moto)) {
            for (VehicleAssemblyRecipe.StageData stage : recipe.getStages().values()) {
                // The message names the recipe and stage number, so an empty stage can be found
                // quickly.
                assertFalse(stage.requiredResources.isEmpty(), recipe.getRecipeId() + " stage " + stage.stage);
                assertTrue(stage.assemblyPoints > 0);
            }
        }
    }

    @Test
    void patentBookConfigHasItsMainPageAndEveryLinkedPage() throws Exception {
        BookConfig book;
        // Reads the book JSON from the classpath the same way the game does, without starting any
        // screen.
        try (Reader reader = new InputStreamReader(PageData.class.getResourceAsStream("/assets/im/config/patent_book.json"), StandardCharsets.UTF_8)) {
            book = new Gson().fromJson(reader, BookConfig.class);
        }
        Map<String, PageData> pages = new HashMap<>();
        for (PageData page : book.pages) {
            // put returns the page already stored under that id, so a non-null result means two
            // pages share an id.
            assertNull(pages.put(page.id, page), "duplicate page " + page.id);
        }
        PageData main = pages.get("main_menu");
        assertEquals("menu", main.type);
        assertFalse(main.children.isEmpty());
        List<String> types = new ArrayList<>();
        for (PageData page : book.pages) {
            types.add(page.type);
            // Pages without children have a null list, so the null check is needed before reading
            // links.
            if (page.children != null) {
                for (String child : page.children) {
                    assertTrue(pages.containsKey(child), page.id + " links to missing " + child);
                }
            }
            if ("tool".equals(page.type)) {
                // A tool page has to name a tool that has at least one recipe.
                assertFalse(CraftingManager.getInstance().getRecipesForTool(new ItemStack(item(page.toolKey))).isEmpty(), page.toolKey);
            }
            if (page.multiblockId != null) {
                assertNotNull(MultiblockRegistry.get(page.multiblockId), page.multiblockId);
            }
        }
        // All five listed page types must appear at least once in the book.
        assertTrue(types.containsAll(Arrays.asList("menu", "text", "tool", "multi", "kiln_multiblock")), types.toString());
    }

    @Test
    void structureTemplatesHoldAnAncientTankWreckOnAFewBlocks() {
        // The template manager of dimension 0, the same overworld the structure generator uses.
        net.minecraft.world.gen.structure.template.TemplateManager manager =
            FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(0).func_184163_y();
        List<String> names = new ArrayList<>();
        names.add("ancientbattlefield");
        // The base template plus each biome entry's template, so a config entry that names a
        // missing template fails here.
        for (ModConfig.StructureGeneration.BiomeSpecificSettings settings : ModConfig.structureGen.biomeSpecific) {
            names.add(settings.structureName);
        }
        for (String name : names) {
            Template template = manager.func_186237_a(FMLCommonHandler.instance().getMinecraftServerInstance(), new ResourceLocation("im", name));
            assertNotNull(template, name);
            assertFalse(template.blocks.isEmpty(), name);
            // Each template carries exactly one entity, and its saved id has to be the ancient
            // tank wreckage.
            assertEquals(1, template.entities.size(), name);
            assertEquals("im:ancient_tank_wreckage", template.entities.get(0).nbt.func_74779_i("id"), name);
        }
    }

    private static Item item(String name) {
        // The name must include its namespace, as in im:milling_set.
        return Item.field_150901_e.func_82594_a(new ResourceLocation(name));
    }

    /** Writes to the console and to the captured log. */
    private static final class Tee extends OutputStream {
        /**
         * a is the original console stream and b the capture buffer.
         */
        private final OutputStream a, b;

        Tee(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int c) throws java.io.IOException {
            // Only the single-byte write is overridden, so OutputStream's default array writes
            // pass through here byte by byte, in the same order to both streams.
            a.write(c);
            b.write(c);
        }
    }
}

/*
 * Shows a paged, in-game reference book whose page tree comes from a JSON resource and is rendered
 * as a two-page spread of text, item icons, crafting grids, multiblock layers and kiln recipes.
 * Setup loads the config into an id-to-page map, clears the item resolver cache and prepares the
 * recipe helper. Each render pass rebuilds the list of clickable areas, and the mouse handler
 * tests later clicks against that list. Navigation state is the current page, a sub-page index and
 * a bounded history stack. Two tick counters drive the layer, recipe and icon animations, and most
 * draw helpers read the shared current page.
 */
package com.alrilin.im.client.gui;

import com.alrilin.im.Items.ItemCannonAmmo;
import com.alrilin.im.Items.ItemGunAmmo;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.multiblocks.KilnRecipes;
import com.alrilin.im.multiblocks.MultiblockDefinition;
import com.alrilin.im.multiblocks.MultiblockRegistry;
import com.alrilin.im.recipes.CraftingManager;
import com.alrilin.im.recipes.CraftingRecipe;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Holds all book state in instance fields, so each new screen object starts with no page and loads
 * the config on its first setup. A resize keeps the open page because setup returns early once
 * currentPage is set.
 */
public class GuiPatentBook extends GuiScreen {

    /**
     * Background images for the spread. The render method picks one per frame, based on the page
     * id, the current sub-page key and whether a craft or icon applies.
     */
    private static final ResourceLocation TEXTURE_COVER = new ResourceLocation("im", "textures/gui/patent_book/patent_book_cover.png");
    private static final ResourceLocation TEXTURE_MAINPAGE = new ResourceLocation("im", "textures/gui/patent_book/patent_book_mainpage.png");
    private static final ResourceLocation TEXTURE_PAGE = new ResourceLocation("im", "textures/gui/patent_book/patent_book_page.png");
    private static final ResourceLocation TEXTURE_CRAFTPAGE = new ResourceLocation("im", "textures/gui/patent_book/patent_book_craftpage.png");
    private static final ResourceLocation TEXTURE_ICONPAGE = new ResourceLocation("im", "textures/gui/patent_book/patent_book_iconpage.png");
    private static final ResourceLocation TEXTURE_MINEPAGE = new ResourceLocation("im", "textures/gui/patent_book/patent_book_minepage.png");
    private static final ResourceLocation TEXTURE_ALLOYPAGE = new ResourceLocation("im", "textures/gui/patent_book/patent_book_alloypage.png");
    private static final ResourceLocation TEXTURE_TANKPAGE = new ResourceLocation("im", "textures/gui/patent_book/patent_book_tankpage.png");

    /**
     * Size of the visible spread in GUI pixels. The textures are treated as 256x256 sheets, and
     * drawTextureFromCenter cuts this 240x160 region out of their middle.
     */
    private static final int BOOK_WIDTH = 240;
    private static final int BOOK_HEIGHT = 160;
    /**
     * Offsets from the book's top-left corner. Left-page text starts at x 18 and right-page text
     * at x 128, and text rows run from y 16 down to y 150. drawWrappedText stops any row whose
     * bottom would pass y 150.
     */
    private static final int LEFT_TEXT_X = 18;
    private static final int RIGHT_TEXT_X = 128;
    private static final int TEXT_Y_START = 16;
    private static final int TEXT_Y_END = 150;
    private static final int TEXT_LINE_HEIGHT = 10;
    /**
     * The crafting grid is anchored from the bottom. Its top is guiTop + 160 - 48 - 16 = guiTop +
     * 96, so a 48-pixel, three-slot grid ends 16 pixels above the book's lower edge.
     */
    private static final int CRAFT_X = 20;
    private static final int CRAFT_Y_FROM_BOTTOM = 16;
    private static final int CRAFT_SIZE = 48;
    /**
     * Positions of the main page icon and of the second icon that mineral pages use for the ore
     * block. Both sit at x 20, at y 28 and y 54.
     */
    private static final int ICON_X = 20;
    private static final int ICON_Y = 28;
    private static final int ICON_SIZE = 16;
    private static final int ICON_SECOND_X = 20;
    private static final int ICON_SECOND_Y = 54;
    private static final int LEFT_TITLE_OFFSET = 20;
    /**
     * Pushes the Back/Next row below the text area. navY = guiTop + 150 - 10 + 20 = guiTop + 160,
     * which is the bottom edge of the book image.
     */
    private static final int NAVIGATION_Y_OFFSET = 20;

    // Отступы для мультиблока
    private static final int MULTIBLOCK_GRID_X = LEFT_TEXT_X;
    /**
     * The multiblock and kiln grids start 20 pixels below the title row, at y 36. Each slot takes
     * 18 pixels, and a 16-pixel backdrop is drawn in it so that neighbouring cells keep a 2-pixel
     * gap.
     */
    private static final int MULTIBLOCK_GRID_Y = TEXT_Y_START + 20;
    private static final int MULTIBLOCK_SLOT_SIZE = 18;

    /**
     * Top-left corner of the centred book. Setup computes it, and every draw and hit test adds its
     * offsets to it.
     */
    private int guiLeft;
    private int guiTop;

    /**
     * pages keeps config order, and pageMap gives lookup by id for links and navigation. If two
     * entries share an id, both stay in the list, but the map keeps the later one.
     */
    private List<PageData> pages = new ArrayList<>();
    private Map<String, PageData> pageMap = new HashMap<>();
    /**
     * currentSubIndex selects the sub-page inside multi pages, the layer count pages of
     * multiblocks, or the kiln recipe pages. Navigation resets it to 0, and only the Next button
     * raises it.
     */
    private PageData currentPage = null;
    private int currentSubIndex = 0;
    /**
     * Stack of page and sub-index pairs that goBack pops. Both link clicks and Next push onto it,
     * so Back also steps back through sub-pages.
     */
    private List<NavPoint> navigationHistory = new ArrayList<>();
    /**
     * Hit boxes collected during the latest render pass. The mouse handler tests clicks against
     * these, so a region can only be clicked after it has been drawn at least once.
     */
    private List<ClickableArea> clickableAreas = new ArrayList<>();

    /**
     * Back and Next button bounds, stored by drawNavigationButtons so the mouse handler can
     * hit-test them. They keep their last values until the next draw that shows the buttons.
     */
    private int backButtonX, backButtonY;
    private int nextButtonX, nextButtonY;
    private int backButtonWidth, nextButtonWidth;

    /**
     * Cycles from 0 to 39. It advances the craft list index and times the incendiary alternation.
     * currentCraftIndex points into the current key's craft list and is reset to 0 on every
     * navigation, so it stays within that list's range.
     */
    private int craftAnimationTick = 0;
    private int currentCraftIndex = 0;

    /**
     * Counter that only grows. The kiln structure view divides it by 30 to pick the layer it
     * shows.
     */
    private int multiblockTick = 0;

    /**
     * Result key picked on a tool page, or null when none is picked. The right page shows that
     * recipe's ingredients when it is set, and the tool's own recipe or description when it is
     * not.
     */
    private String selectedToolResult = null;

    /**
     * Recomputes the book position on every call. Everything else runs only when no page is open
     * yet: it reloads the data, resets animation and selection, opens the "main_menu" page and
     * clears the history.
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Centres the book on the screen. For example, a 480x320 screen gives guiLeft = (480 -
        // 240) / 2 = 120 and guiTop = (320 - 160) / 2 = 80.
        guiLeft = (this.field_146294_l - BOOK_WIDTH) / 2;
        guiTop = (this.field_146295_m - BOOK_HEIGHT) / 2;
        // A resize runs this again; the open page and its history stay.
        if (currentPage != null) return;
        // Rebuild the resolver cache, the page config and the recipe cache on every book open.
        BookItemResolver.clearCache();
        // loadConfig comes after the cache clear because building tool groups resolves item keys.
        // RecipeHelper.init then prepares the lookups that the tool and craft pages use while
        // drawing.
        loadConfig();
        RecipeHelper.init();
        craftAnimationTick = 0;
        currentCraftIndex = 0;
        selectedToolResult = null;
        currentPage = pageMap.get("main_menu");
        // Uses a hard-coded three-link menu when the config defines no "main_menu" page, for
        // example after a failed load.
        if (currentPage == null) currentPage = createMainMenuPage();
        navigationHistory.clear();
    }

    /**
     * Advances both animation counters on each call. Every 40th call it resets craftAnimationTick
     * and steps currentCraftIndex, but only when the current key's craft entry is a list with more
     * than one element.
     */
    @Override
    public void func_73876_c() {
        super.func_73876_c();
        multiblockTick++;
        craftAnimationTick++;
        if (craftAnimationTick >= 40) {
            craftAnimationTick = 0;
            if (currentPage != null) {
                String currentKey = getCurrentKey();
                if (currentPage.crafts != null && currentKey != null) {
                    Object craftObj = currentPage.crafts.get(currentKey);
                    if (craftObj instanceof List) {
                        @SuppressWarnings("unchecked")
                        List<?> craftList = (List<?>) craftObj;
                        if (craftList.size() > 1) {
                            // Wraps around the list. With three crafts and index 2, (2 + 1) % 3 =
                            // 0. Single-entry lists and string entries keep index 0.
                            currentCraftIndex = (currentCraftIndex + 1) % craftList.size();
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns a page or sub-page key into the item key used for its icon. Any key without a case is
     * returned unchanged, so config keys that are already item keys pass straight through to the
     * resolver.
     */
    private String getIconKeyForPage(String pageKey) {
        switch (pageKey) {
            case "copper": return "im:copper_ingot";
            case "tin": return "im:tin_ingot";
            case "sulfur": return "im:sulfur";
            case "bauxite": return "im:bauxite_dust";
            case "limestone": return "im:limestone";
            case "flax": return "im:flax_seeds";
            case "flax_seeds": return "im:flax_seeds";
            case "flax_cloth": return "im:flax_cloth";
            case "potash": return "im:potash";
            case "saltpeter": return "im:saltpeter";
            case "gunpowder": return "minecraft:gunpowder";
            case "concrete_defensive": return "im:defence_concrete";
            case "lime": return "im:quicklime";
            case "cement": return "im:cement";
            case "dry_cement": return "im:dry_cement";
            case "concrete_mechanics": return "im:cement";
            case "plates": return "im:bronze_plate";
            case "rods": return "im:iron_rod";
            case "springs": return "im:bronze_spring";
            case "bearing": return "im:bearing";
            case "mechanical_parts": return "im:mechanical_parts";
            case "wheel_lock": return "im:wheel_lock";
            case "gun_barrel": return "im:gun_barrel";
            case "lens_sand": return "im:lens_sand";
            case "optical_lens": return "im:optical_lens";
            case "explosive_charge": return "im:explosive_charge";
            case "large_parts": return "im:large_crate";
            case "construction_parts": return "im:large_crate_sp";
            case "bronze_sheathing": return "im:large_crate_bpp";
            case "durabronze_armor": return "im:large_crate_dap";
            case "light_gun_parts": return "im:large_crate_c2m";
            case "steam_engine_parts": return "im:large_crate_sep";
            case "track_drive_parts": return "im:large_crate_tp";
            case "mechanic_rifle": return "im:mechanic_rifle";
            case "saber": return "im:saber";
            case "mechanic_uniform": return "im:mechanic_helmet";
            case "mechanic_helmet": return "im:mechanic_helmet";
            case "mechanic_greatcoat": return "im:mechanic_greatcoat";
            case "mechanic_breeches": return "im:mechanic_breeches";
            case "mechanic_boots": return "im:mechanic_boots";
            case "colonial_tank": return "im:colonial_tank";
            case "aid_kit": return "im:aid_kit";
            case "gun_ammo": return "im:gun_ammo";
            case "cannon_ammo": return "im:cannon_ammo";
            case "rifle_common": return "im:gun_ammo";
            case "cannon_common": return "im:cannon_ammo";
            case "rifle_poison": return "im:gun_ammo";
            // Alternates the icon with the animation counter. For values 0 to 19, (tick / 20) % 2
            // is 0 and gives the first key. For values 20 to 39 it gives the second key, so each
            // icon shows for 20 calls.
            case "incendiary": return (craftAnimationTick / 20) % 2 == 0 ? "im:gun_ammo" : "im:cannon_ammo";
            case "chemical": return "im:cannon_ammo_gas";
            case "he": return "im:cannon_ammo_he";
            case "optical_scope": return "im:optical_scope";
            case "marksman_rifle_mod": return "im:marksman_rifle";
            case "cropped_stock": return "im:cropped_stock";
            case "bayonet": return "im:bayonet";
            case "guard_armor": return "im:guard_armor";
            case "gasmask": return "im:gasmask";
            case "colonial_tank_stats": return "im:colonial_tank";
            case "grenade_launcher": return "im:grenade_launcher";
            case "wrench": return "im:wrench";
            default: return pageKey;
        }
    }

    /**
     * A null or empty key gives ItemStack.field_190927_a without asking the resolver. Every other
     * key goes to BookItemResolver.resolveFirst.
     */
    private ItemStack getIconStack(String iconKey) {
        if (iconKey == null || iconKey.isEmpty()) return ItemStack.field_190927_a;
        return BookItemResolver.resolveFirst(iconKey);
    }

    /**
     * Rebuilds pages and pageMap from the bundled JSON resource. It copies the declared fields of
     * each parsed entry into a new PageData. Tool pages also get their recipe groups, and
     * multiblock ids are checked against the registry. Any exception is caught and printed, and
     * pages added before it stay loaded.
     */
    private void loadConfig() {
        pages.clear();
        pageMap.clear();
        Gson gson = new GsonBuilder().create();
        try (InputStream is = this.getClass().getResourceAsStream("/assets/im/config/patent_book.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            BookConfig config = gson.fromJson(reader, BookConfig.class);
            // Only the fields named here carry over from the parsed entry. toolGroups is always
            // computed rather than read from the JSON.
            for (PageData pc : config.pages) {
                PageData page = new PageData();
                page.id = pc.id;
                page.type = pc.type;
                page.title = pc.title;
                page.description = pc.description;
                page.icon = pc.icon;
                page.hasIcon = pc.hasIcon;
                page.children = pc.children;
                page.pages = pc.pages;
                page.name_prefix = pc.name_prefix;
                page.desc_prefix = pc.desc_prefix;
                page.left_prefix = pc.left_prefix;
                page.crafts = pc.crafts;
                page.toolKey = pc.toolKey;
                page.multiblockId = pc.multiblockId;
                page.kilnRecipeKey = pc.kilnRecipeKey;
                // Tool groups are built only for pages of type "tool" that have a toolKey. An
                // empty result is logged but the page is still added, and drawToolPage then lists
                // no results for it.
                if ("tool".equals(page.type) && page.toolKey != null) {
                    page.toolGroups = buildToolGroups(page.toolKey);
                    if (page.toolGroups.isEmpty()) {
                        System.out.println("[PatentBook] tool page '" + page.id + "' has no recipes for tool "
                                + page.toolKey);
                    }
                } else if ("multiblock".equals(page.type) && page.multiblockId != null
                        && MultiblockRegistry.get(page.multiblockId) == null) {
                    // An unknown multiblock id is only logged. The kiln and multiblock draw paths
                    // return early when the registry lookup gives null.
                    System.out.println("[PatentBook] multiblock page '" + page.id
                            + "' references unknown multiblock " + page.multiblockId);
                }
                pages.add(page);
                pageMap.put(page.id, page);
            }
            System.out.println("[PatentBook] Loaded " + pages.size() + " pages from config");
        } catch (Exception e) {
            System.out.println("[PatentBook] Failed to load config: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Collects the recipes that use the given tool; all of them go into the "default" group.
     */
    private Map<String, List<ToolRecipeEntry>> buildToolGroups(String toolKey) {
        // A LinkedHashMap keeps insertion order for drawToolPage. Every recipe goes into the
        // single "default" group, which is left out when there are no recipes, so callers see an
        // empty map instead of an empty group.
        Map<String, List<ToolRecipeEntry>> groups = new LinkedHashMap<>();
        ItemStack toolStack = BookItemResolver.resolveFirst(toolKey);
        // If the tool key resolves to nothing, no recipe query is made and the empty map is
        // returned.
        if (toolStack.func_190926_b()) return groups;
        List<CraftingRecipe> recipes = CraftingManager.getInstance().getRecipesForTool(toolStack);
        List<ToolRecipeEntry> allEntries = new ArrayList<>();
        for (CraftingRecipe r : recipes) {
            allEntries.add(new ToolRecipeEntry(r.getResults(), r));
        }
        if (!allEntries.isEmpty()) {
            groups.put("default", allEntries);
        }
        return groups;
    }

    /**
     * Built-in fallback menu. Its three child ids still have to exist in pageMap, because the main
     * menu skips children it cannot find.
     */
    private PageData createMainMenuPage() {
        PageData mainMenu = new PageData();
        mainMenu.id = "main_menu";
        mainMenu.type = "menu";
        mainMenu.children = new ArrayList<>();
        mainMenu.children.add("general");
        mainMenu.children.add("guide_materials");
        mainMenu.children.add("industry_equipment");
        return mainMenu;
    }

    /**
     * Turns the two-character sequence backslash-n found in translated text into real newlines,
     * which drawWrappedText then splits on.
     */
    private String fixNewlines(String text) {
        if (text == null) return "";
        return text.replace("\\n", "\n");
    }

    /**
     * Returns an empty string for a null key, and also when I18n returns the key unchanged.
     * Callers use the empty result to mean "no text" and skip drawing, so a page whose title has
     * no translation draws no content.
     */
    private String translate(String key) {
        if (key == null) return "";
        String result = I18n.func_135052_a(key, new Object[0]);
        if (result.equals(key)) return "";
        return fixNewlines(result);
    }

    /**
     * True only for a non-empty string or a non-empty list stored under the key. A missing entry,
     * a null value or any other JSON type gives false.
     */
    private boolean hasCraft(String key) {
        if (currentPage == null || currentPage.crafts == null) return false;
        Object craftObj = currentPage.crafts.get(key);
        if (craftObj instanceof String) {
            return !((String) craftObj).isEmpty();
        } else if (craftObj instanceof List) {
            @SuppressWarnings("unchecked")
            List<?> list = (List<?>) craftObj;
            return !list.isEmpty();
        }
        return false;
    }

    /**
     * Turns the craft entry for a key into the key to draw. "auto" means the page key itself, any
     * other string is used as given, and a list gives the element at currentCraftIndex.
     */
    private String getCurrentCraftKey(String pageKey) {
        if (currentPage == null || currentPage.crafts == null) return null;
        Object craftObj = currentPage.crafts.get(pageKey);
        if (craftObj instanceof String) {
            String craftStr = (String) craftObj;
            if ("auto".equals(craftStr)) {
                return pageKey;
            }
            return craftStr;
        } else if (craftObj instanceof List) {
            @SuppressWarnings("unchecked")
            List<String> list = (List<String>) craftObj;
            if (list.isEmpty()) return null;
            return list.get(currentCraftIndex);
        }
        return null;
    }

    /**
     * Saves the current position before a change. Once there are more than 20 entries the oldest
     * is dropped, so a 21st push removes the first entry and Back can undo at most 20 steps.
     */
    private void pushToHistory() {
        navigationHistory.add(new NavPoint(currentPage, currentSubIndex));
        if (navigationHistory.size() > 20) navigationHistory.remove(0);
    }

    /**
     * Pops the newest history entry, or opens the main menu at sub-index 0 when the history is
     * empty. Either way the craft cycle, the animation counter and any tool selection are cleared
     * so they do not carry over to the restored page.
     */
    private void goBack() {
        if (!navigationHistory.isEmpty()) {
            NavPoint last = navigationHistory.remove(navigationHistory.size() - 1);
            currentPage = last.page;
            currentSubIndex = last.subIndex;
        } else {
            currentPage = pageMap.get("main_menu");
            if (currentPage == null) currentPage = createMainMenuPage();
            currentSubIndex = 0;
        }
        currentCraftIndex = 0;
        selectedToolResult = null;
        craftAnimationTick = 0;
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // 1 = Escape
        if (keyCode == 1) {
            if (currentPage != null && !"main_menu".equals(currentPage.id)) {
                goBack();
            } else {
                super.func_73869_a(typedChar, keyCode);
            }
        } else {
            super.func_73869_a(typedChar, keyCode);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if (mouseButton == 0) {
            if (currentPage != null && !"main_menu".equals(currentPage.id)) {
                // Uses the bounds stored by the latest navigation draw. The hit box height is one
                // text row of 10 pixels.
                if (mouseX >= backButtonX && mouseX <= backButtonX + backButtonWidth &&
                    mouseY >= backButtonY && mouseY <= backButtonY + TEXT_LINE_HEIGHT) {
                    goBack();
                    return;
                }
            }
            int maxPages = getMaxSubPages();
            // Next works only when another sub-page follows. With 3 sub-pages it responds at
            // indices 0 and 1 and ignores clicks at index 2.
            if (maxPages > 1 && currentSubIndex < maxPages - 1) {
                if (mouseX >= nextButtonX && mouseX <= nextButtonX + nextButtonWidth &&
                    mouseY >= nextButtonY && mouseY <= nextButtonY + TEXT_LINE_HEIGHT) {
                    // The push comes before the increment, so Back returns to the previous
                    // sub-page instead of leaving the page.
                    pushToHistory();
                    currentSubIndex++;
                    currentCraftIndex = 0;
                    craftAnimationTick = 0;
                    return;
                }
            }
            // Walks the areas in draw order and acts on the first one whose isInside accepts the
            // point.
            for (ClickableArea area : clickableAreas) {
                if (area.isInside(mouseX, mouseY)) {
                    handleClick(area.targetId);
                    break;
                }
            }
        }
    }

    /**
     * Number of sub-pages shown by the navigation row. It is the pages list length for multi
     * types, the structure height for multiblocks, and one structure page plus one page per kiln
     * recipe for the kiln type. Any other type, or missing data, gives 1.
     */
    private int getMaxSubPages() {
        if (currentPage == null) return 1;
        if ("multi".equals(currentPage.type) || "multi_with_left".equals(currentPage.type)) {
            return currentPage.pages != null ? currentPage.pages.size() : 1;
        }
        if ("multiblock".equals(currentPage.type)) {
            MultiblockDefinition def = MultiblockRegistry.get(currentPage.multiblockId);
            return def != null ? def.height : 1;
        }
        if ("kiln_multiblock".equals(currentPage.type)) {
            // Первая страница – структура плавильни, остальные – рецепты
            return 1 + KilnRecipes.getAllRecipes().size();
        }
        return 1;
    }

    /**
     * A "toolres:" target only toggles the tool selection and does not navigate. Any other target
     * pushes history, resets the sub-page, craft cycle and selection, and then switches page if
     * the id is known.
     */
    private void handleClick(String targetId) {
        // Select a recipe produced by the current tool page (no navigation).
        if (targetId != null && targetId.startsWith("toolres:")) {
            String resKey = targetId.substring("toolres:".length());
            // Clicking the selected result again clears it. For example, with "im:a" selected, a
            // click on "toolres:im:a" sets null, and a click on "toolres:im:b" selects "im:b".
            selectedToolResult = resKey.equals(selectedToolResult) ? null : resKey;
            return;
        }
        // These steps run before the id lookup, so an unknown id still leaves a history entry and
        // reset counters while the current page stays open.
        pushToHistory();
        currentSubIndex = 0;
        currentCraftIndex = 0;
        craftAnimationTick = 0;
        selectedToolResult = null;
        PageData target = pageMap.get(targetId);
        if (target != null) {
            currentPage = target;
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(TEXTURE_COVER);
        drawTextureFromCenter(guiLeft, guiTop, BOOK_WIDTH, BOOK_HEIGHT);

        // The checks run top to bottom and the first match wins. A craft on the current key beats
        // the alloy, tank and mineral backgrounds, and hasIcon is tested only when none of those
        // applies.
        if (currentPage != null && !"main_menu".equals(currentPage.id)) {
            String currentKey = getCurrentKey();
            boolean hasCraftFlag = hasCraft(currentKey);
            if (hasCraftFlag) {
                field_146297_k.func_110434_K().func_110577_a(TEXTURE_CRAFTPAGE);
            }
            else if ("minerals".equals(currentPage.id) && "alloys".equals(currentKey)) {
                field_146297_k.func_110434_K().func_110577_a(TEXTURE_ALLOYPAGE);
            }
            else if ("colonial_tank".equals(currentPage.id) && "colonial_tank_empty".equals(currentKey)) {
                field_146297_k.func_110434_K().func_110577_a(TEXTURE_TANKPAGE);
            }
            else if ("minerals".equals(currentPage.id)) {
                field_146297_k.func_110434_K().func_110577_a(TEXTURE_MINEPAGE);
            }
            else if (currentPage.hasIcon) {
                field_146297_k.func_110434_K().func_110577_a(TEXTURE_ICONPAGE);
            }
            else {
                field_146297_k.func_110434_K().func_110577_a(TEXTURE_PAGE);
            }
        } else {
            field_146297_k.func_110434_K().func_110577_a(TEXTURE_MAINPAGE);
        }
        drawTextureFromCenter(guiLeft, guiTop, BOOK_WIDTH, BOOK_HEIGHT);

        // Cleared before the page drawers run so that each frame registers only the areas it
        // actually drew.
        clickableAreas.clear();

        GlStateManager.func_179140_f();

        // Anything that is not a menu, kiln or tool page, including "multiblock" pages, is drawn
        // by drawUniversalPage.
        if (currentPage != null && !"main_menu".equals(currentPage.id)) {
            if ("menu".equals(currentPage.type)) {
                drawMenuPage(mouseX, mouseY);
            } else if ("kiln_multiblock".equals(currentPage.type)) {
                drawKilnMultiblockPage(mouseX, mouseY);
            } else if ("tool".equals(currentPage.type)) {
                drawToolPage(mouseX, mouseY);
            } else {
                drawUniversalPage(mouseX, mouseY);
            }
        } else {
            drawMainMenu(mouseX, mouseY);
        }

        GlStateManager.func_179145_e();
        drawNavigationButtons(mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Key for the visible sub-page. For multi types with a valid index it is the current entry of
     * pages, otherwise the page id. It keys the crafts map, the icon table and some of the
     * background choices.
     */
    private String getCurrentKey() {
        if (currentPage == null) return "";
        if (("multi".equals(currentPage.type) || "multi_with_left".equals(currentPage.type)) && currentPage.pages != null && currentSubIndex < currentPage.pages.size()) {
            return currentPage.pages.get(currentSubIndex);
        }
        return currentPage.id;
    }

    /**
     * Lists the main menu's children on the right page under a fixed title. Children that are
     * missing from pageMap or have no translated title are skipped without leaving a gap, because
     * yOffset only advances for drawn links.
     */
    private void drawMainMenu(int mouseX, int mouseY) {
        int yOffset = guiTop + TEXT_Y_START;
        String title = "Patent Book";
        field_146289_q.func_78276_b(TextFormatting.BOLD + title, guiLeft + RIGHT_TEXT_X, yOffset, 0x2D2D2D);
        yOffset += TEXT_LINE_HEIGHT + 8;
        for (String childId : currentPage.children) {
            PageData child = pageMap.get(childId);
            if (child == null) continue;
            String link = translate(child.title);
            if (link.isEmpty()) continue;
            int x = guiLeft + RIGHT_TEXT_X;
            int textWidth = field_146289_q.func_78256_a(link);
            boolean isHovered = (mouseX >= x && mouseX <= x + textWidth && mouseY >= yOffset && mouseY <= yOffset + TEXT_LINE_HEIGHT);
            if (isHovered) {
                field_146289_q.func_78276_b(link, x, yOffset, 0x3B6EA5);
                func_73734_a(x, yOffset + TEXT_LINE_HEIGHT - 1, x + textWidth, yOffset + TEXT_LINE_HEIGHT, 0xFF3B6EA5);
                // The hit box covers the text width and one 10-pixel row, whether or not the link
                // is hovered. The hovered case only changes colour and adds a one-pixel band under
                // the text.
                clickableAreas.add(new ClickableArea(x, yOffset, textWidth, TEXT_LINE_HEIGHT, child.id));
            } else {
                field_146289_q.func_78276_b(link, x, yOffset, 0x2D2D2D);
                clickableAreas.add(new ClickableArea(x, yOffset, textWidth, TEXT_LINE_HEIGHT, child.id));
            }
            yOffset += TEXT_LINE_HEIGHT + 2;
        }
    }

    /**
     * Sub-page 0 shows the structure one layer at a time. Sub-page n >= 1 shows kiln recipe n - 1
     * as a 2x2 input grid, an arrow and an output slot, with the description on the right.
     */
    private void drawKilnMultiblockPage(int mouseX, int mouseY) {
        if (currentPage == null) return;
        MultiblockDefinition def = MultiblockRegistry.get(currentPage.multiblockId);
        if (def == null) return;

        String title = translate(currentPage.title);
        int yOffset = guiTop + TEXT_Y_START;

        if (!title.isEmpty()) {
            field_146289_q.func_78276_b(TextFormatting.BOLD + title, guiLeft + MULTIBLOCK_GRID_X, yOffset, 0x2D2D2D);
        }

        if (currentSubIndex == 0) {
            // Страница 0: послойная анимация структуры
            int layerIndex = (multiblockTick / 30) % def.height;
            int gridX = guiLeft + MULTIBLOCK_GRID_X;
            int gridY = guiTop + MULTIBLOCK_GRID_Y;
            int slot = MULTIBLOCK_SLOT_SIZE;
            int innerSize = slot - 2;

            for (int z = 0; z < def.sizeZ; z++) {
                for (int x = 0; x < def.sizeX; x++) {
                    int slotX = gridX + x * slot;
                    int slotY = gridY + z * slot;
                    func_73734_a(slotX, slotY, slotX + innerSize, slotY + innerSize, 0x33FFFFFF);
                    // A '-' cell, or a character without a palette entry, leaves only the slot
                    // backdrop. Otherwise the matcher's representative stack is drawn.
                    char c = def.getChar(x, layerIndex, z);
                    if (c != '-') {
                        MultiblockDefinition.BlockMatcher matcher = def.palette.get(c);
                        if (matcher != null) {
                            ItemStack stack = BookItemResolver.representative(matcher);
                            if (!stack.func_190926_b()) renderItemBright(stack, slotX, slotY);
                        }
                    }
                }
            }

            String layerLabel = translate("patent_book.multiblock.layer")
                    .replace("{current}", String.valueOf(layerIndex + 1))
                    .replace("{total}", String.valueOf(def.height));
            // A missing translation makes translate return an empty string, and replace leaves it
            // empty, which selects the plain "Layer 2 / 3" style fallback.
            if (layerLabel.isEmpty()) layerLabel = "Layer " + (layerIndex + 1) + " / " + def.height;
            // The label sits 6 pixels under the grid. For sizeZ 3 that is gridY + 3 * 18 + 6 =
            // gridY + 60.
            int labelY = gridY + def.sizeZ * slot + 6;
            field_146289_q.func_78276_b(layerLabel, gridX, labelY, 0x555555);

            drawMultiblockDescription();
        } else {
            // Страницы рецептов
            java.util.List<KilnRecipes.Recipe> recipes = KilnRecipes.getAllRecipes();
            // Sub-page 1 maps to recipe 0. For example, with 5 recipes getMaxSubPages gives 6, and
            // sub-page 3 shows recipe 2.
            int recipeIndex = currentSubIndex - 1;
            if (recipeIndex < 0 || recipeIndex >= recipes.size()) return;
            KilnRecipes.Recipe currentRecipe = recipes.get(recipeIndex);

            // Основная сетка: инпуты слева (2x2), стрелка, выход справа
            int gridX = guiLeft + MULTIBLOCK_GRID_X + 12;
            int gridY = guiTop + MULTIBLOCK_GRID_Y + 14;
            int slot = MULTIBLOCK_SLOT_SIZE;
            int innerSize = slot - 2;

            // Слоты инпутов (4 ячейки)
            for (int i = 0; i < 4; i++) {
                int col = i % 2;
                int row = i / 2;
                int slotX = gridX + col * slot;
                int slotY = gridY + row * slot;
                func_73734_a(slotX, slotY, slotX + innerSize, slotY + innerSize, 0x33FFFFFF);
            }

            // Отображаем инпуты из рецепта
            java.util.List<net.minecraft.item.ItemStack> inputsToRender = new java.util.ArrayList<>();
            // An ore name wins over a stack. Ingredients that resolve to nothing are left out of
            // the list, so later inputs move into earlier slots.
            for (KilnRecipes.Ingredient ing : currentRecipe.ingredients) {
                ItemStack displayStack = ItemStack.field_190927_a;
                if (ing.oreName != null) {
                    List<ItemStack> ores = OreDictionary.getOres(ing.oreName);
                    if (!ores.isEmpty()) displayStack = ores.get(0).func_77946_l();
                } else if (ing.stack != null) {
                    displayStack = ing.stack.func_77946_l();
                }
                if (!displayStack.func_190926_b()) {
                    displayStack.func_190920_e(ing.count);
                    inputsToRender.add(displayStack);
                }
            }

            // Only the first four resolved inputs fit the 2x2 grid. Any further ones are not
            // drawn.
            for (int i = 0; i < inputsToRender.size() && i < 4; i++) {
                int col = i % 2;
                int row = i / 2;
                int slotX = gridX + col * slot;
                int slotY = gridY + row * slot;
                renderItemBright(inputsToRender.get(i), slotX, slotY);
            }

            // Выход
            int resultX = gridX + 2 * slot + 20;
            int resultY = gridY + slot / 2;
            func_73734_a(resultX, resultY, resultX + innerSize, resultY + innerSize, 0x33FFFFFF);
            renderItemBright(currentRecipe.output, resultX, resultY);
            field_146289_q.func_78276_b("->", gridX + 2 * slot + 4, gridY + slot / 2 + 4, 0x555555);

            // Описание справа
            String desc = translate(currentPage.description);
            if (!desc.isEmpty()) {
                if (!title.isEmpty()) field_146289_q.func_78276_b(TextFormatting.BOLD + title, guiLeft + RIGHT_TEXT_X, guiTop + TEXT_Y_START, 0x2D2D2D);
                drawWrappedText(desc, guiLeft + RIGHT_TEXT_X, guiTop + TEXT_Y_START + 10 + 2, 0x2D2D2D, 80);
            }
        }
    }

    // --- Рендеринг страницы крафтинга через инструмент ---
    private void drawToolPage(int mouseX, int mouseY) {
        if (currentPage == null || currentPage.toolGroups == null) return;
        String title = translate(currentPage.title);
        int yOffset = guiTop + TEXT_Y_START;

        if (!title.isEmpty()) {
            GlStateManager.func_179140_f();
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            field_146289_q.func_78276_b(TextFormatting.BOLD + title, guiLeft + LEFT_TEXT_X, yOffset, 0x2D2D2D);
            yOffset += 16;
        }

        ItemStack toolIcon = getIconStack(currentPage.toolKey);
        if (!toolIcon.func_190926_b()) {
            renderItemBright(toolIcon, guiLeft + LEFT_TEXT_X, yOffset);
            yOffset += ICON_SIZE + 6;
        }

        String producesText = translate("patent_book.tool.produces");
        // Uses the literal English label when the translation key is missing.
        if (producesText.isEmpty()) producesText = "Produces:";
        GlStateManager.func_179140_f();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        field_146289_q.func_78276_b(producesText, guiLeft + LEFT_TEXT_X, yOffset, 0x555555);
        yOffset += 12;

        for (Map.Entry<String, List<ToolRecipeEntry>> entry : currentPage.toolGroups.entrySet()) {
            for (ToolRecipeEntry recEntry : entry.getValue()) {
                ItemStack result = recEntry.getPrimaryResult();
                if (result.func_190926_b()) continue;
                String resultKey = recEntry.getPrimaryResultKey();
                boolean isSelected = resultKey.equals(selectedToolResult);
                boolean isHovered = false;

                int iconX = guiLeft + LEFT_TEXT_X;
                // The icon sits 4 pixels above the text baseline row, and the name starts right
                // after the 16-pixel icon.
                int iconY = yOffset - 4;
                String name = result.func_82833_r();
                int textX = iconX + ICON_SIZE;
                int textWidth = field_146289_q.func_78256_a(name);
                int boxWidth = ICON_SIZE + textWidth;
                int boxHeight = ICON_SIZE;

                // Hover covers the icon plus the name width, from yOffset - 1 to yOffset + 15. The
                // highlight and the hit box start one pixel higher, at yOffset - 2.
                if (mouseX >= guiLeft + LEFT_TEXT_X && mouseX <= guiLeft + LEFT_TEXT_X + boxWidth &&
                    mouseY >= yOffset - 1 && mouseY <= yOffset + boxHeight - 1) {
                    isHovered = true;
                }

                if (isSelected || isHovered) {
                    GlStateManager.func_179140_f(); GlStateManager.func_179147_l(); GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                    // The selected row gets a stronger highlight than a row that is only hovered.
                    // Both are drawn with blending on.
                    int color = isSelected ? 0x55FFFFFF : 0x33FFFFFF;
                    func_73734_a(guiLeft + LEFT_TEXT_X - 2, yOffset - 2, guiLeft + LEFT_TEXT_X + boxWidth, yOffset + boxHeight - 2, color);
                    GlStateManager.func_179084_k();
                }

                renderItemBright(result, iconX, iconY);
                GlStateManager.func_179140_f(); GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                int nameColor = isSelected ? 0x3B6EA5 : 0x2D2D2D;
                field_146289_q.func_78276_b(name, textX, yOffset + 1, nameColor);

                // The target carries the result key after "toolres:", which handleClick reads back
                // to toggle the selection. Each row advances by one 16-pixel icon height.
                clickableAreas.add(new ClickableArea(guiLeft + LEFT_TEXT_X, yOffset - 2,
                        boxWidth, boxHeight, "toolres:" + resultKey));
                yOffset += ICON_SIZE;
            }
        }

        drawToolRightPage();
    }

    /** Правая страница tool-страницы: рецепт выбранного варианта или обзор инструмента. */
    private void drawToolRightPage() {
        if (selectedToolResult != null && !selectedToolResult.isEmpty()) {
            // Ищем выбранный рецепт по key результата
            ToolRecipeEntry selectedEntry = null;
            if (currentPage.toolGroups != null) {
                for (List<ToolRecipeEntry> list : currentPage.toolGroups.values()) {
                    for (ToolRecipeEntry entry : list) {
                        // Searches all groups and stops at the first entry whose primary result
                        // key matches. When several recipes share a result key, the first one in
                        // group order is shown.
                        if (entry.getPrimaryResultKey().equals(selectedToolResult)) {
                            selectedEntry = entry;
                            break;
                        }
                    }
                    if (selectedEntry != null) break;
                }
            }
            // Draws nothing on the right if the selected key no longer matches any entry.
            if (selectedEntry == null) return;

            String itemName = selectedEntry.getPrimaryResult().func_82833_r();
            GlStateManager.func_179140_f(); GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            drawWrappedText(TextFormatting.BOLD + itemName, guiLeft + RIGHT_TEXT_X, guiTop + TEXT_Y_START, 0x2D2D2D, 95);

            int yOffset = guiTop + TEXT_Y_START + TEXT_LINE_HEIGHT;
            String ingrText = translate("patent_book.tool.ingredients");
            if (ingrText.isEmpty()) ingrText = "Ingredients:";
            GlStateManager.func_179140_f(); GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            field_146289_q.func_78276_b(ingrText, guiLeft + RIGHT_TEXT_X, yOffset, 0x555555);
            yOffset += TEXT_LINE_HEIGHT;

            for (CraftingRecipe.Ingredient ing : selectedEntry.recipe.getIngredients()) {
                List<ItemStack> stacks = new ArrayList<>();
                if (ing.isOreDict()) {
                    // Ore-dictionary ingredients go to the resolver under a "forge:ore_dict:"
                    // prefix. Plain items pass their item value straight through. Ingredients that
                    // resolve to nothing are skipped, and the rows below move up.
                    stacks = BookItemResolver.resolve("forge:ore_dict:" + ing.getOre());
                } else {
                    stacks = BookItemResolver.resolve(ing.getItem());
                }
                if (stacks.isEmpty()) continue;
                ItemStack stack = stacks.get(0).func_77946_l();
                // The first resolved stack stands for the ingredient and takes the ingredient's
                // count. Each ingredient row is 16 pixels tall, with the name 20 pixels right of
                // the icon.
                stack.func_190920_e(ing.getCount());

                renderItemBright(stack, guiLeft + RIGHT_TEXT_X, yOffset);
                String name = stack.func_82833_r();
                // Names are limited to 73 pixels, the 95-pixel column minus 22 for the icon and
                // gap. When the trimmed string differs from the full name, it is trimmed of spaces
                // and gets "..." added.
                int maxWidth = 95 - 22;
                String displayName = field_146289_q.func_78269_a(name, maxWidth);
                if (!displayName.equals(name)) displayName = displayName.trim() + "...";
                GlStateManager.func_179140_f(); GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                field_146289_q.func_78276_b(displayName, guiLeft + RIGHT_TEXT_X + 20, yOffset + 4, 0x2D2D2D);
                yOffset += 16;
            }
        } else {
            String rightTitle = translate(currentPage.title);
            if (!rightTitle.isEmpty()) {
                GlStateManager.func_179140_f(); GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                field_146289_q.func_78276_b(TextFormatting.BOLD + rightTitle, guiLeft + RIGHT_TEXT_X, guiTop + TEXT_Y_START, 0x2D2D2D);
            }
            ItemStack toolIcon = getIconStack(currentPage.toolKey);
            if (!toolIcon.func_190926_b()) {
                // The crafting grid is shown only when RecipeHelper finds a recipe producing the
                // tool. Only when it finds none is the description drawn in its place. A tool key
                // that resolves to nothing shows neither.
                IRecipe recipe = RecipeHelper.findRecipeByResult(toolIcon);
                if (recipe != null) {
                    int craftX = guiLeft + RIGHT_TEXT_X + 10;
                    int craftY = guiTop + TEXT_Y_START + TEXT_LINE_HEIGHT + 10;
                    GlStateManager.func_179094_E(); GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                    RecipeHelper.renderCraftingGrid(craftX, craftY, recipe);
                    GlStateManager.func_179121_F();
                } else {
                    String desc = translate(currentPage.description);
                    if (!desc.isEmpty()) {
                        GlStateManager.func_179140_f(); GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                        drawWrappedText(desc, guiLeft + RIGHT_TEXT_X, guiTop + TEXT_Y_START + TEXT_LINE_HEIGHT + 4, 0x2D2D2D, 95);
                    }
                }
            }
        }
    }

    /**
     * Skips empty stacks. It draws the stack and then its overlay at the same spot, between the
     * GlStateManager calls around them.
     */
    private void renderItemBright(ItemStack stack, int x, int y) {
        if (stack.func_190926_b()) return;
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179091_B();
        field_146297_k.func_175599_af().func_180450_b(stack, x, y);
        field_146297_k.func_175599_af().func_180453_a(field_146289_q, stack, x, y, null);
        GlStateManager.func_179101_C();
    }

    /**
     * Right page of the structure view. Without a translated description nothing is drawn, not
     * even the title.
     */
    private void drawMultiblockDescription() {
        String desc = translate(currentPage.description);
        if (desc.isEmpty()) return;
        String title = translate(currentPage.title);
        if (!title.isEmpty()) field_146289_q.func_78276_b(TextFormatting.BOLD + title, guiLeft + RIGHT_TEXT_X, guiTop + TEXT_Y_START, 0x2D2D2D);
        drawWrappedText(desc, guiLeft + RIGHT_TEXT_X, guiTop + TEXT_Y_START + TEXT_LINE_HEIGHT + 2, 0x2D2D2D, 80);
    }

    /**
     * Category page: the title and a link list on the left, and the same title with the
     * description on the right. A missing title translation leaves the page blank. Link rows
     * follow the main-menu rules: untranslated or unknown children are skipped, and each drawn
     * link adds its hit box.
     */
    private void drawMenuPage(int mouseX, int mouseY) {
        String title = translate(currentPage.title);
        if (title.isEmpty()) return;

        // Левая страница: заголовок на TEXT_Y_START, список ниже
        field_146289_q.func_78276_b(TextFormatting.BOLD + title, guiLeft + LEFT_TEXT_X, guiTop + TEXT_Y_START, 0x2D2D2D);
        int yOffset = guiTop + TEXT_Y_START + TEXT_LINE_HEIGHT + 4;

        for (String childId : currentPage.children) {
            PageData child = pageMap.get(childId);
            if (child == null) continue;
            String link = translate(child.title);
            if (link.isEmpty()) continue;
            int x = guiLeft + LEFT_TEXT_X;
            int textWidth = field_146289_q.func_78256_a(link);
            boolean isHovered = (mouseX >= x && mouseX <= x + textWidth && mouseY >= yOffset && mouseY <= yOffset + TEXT_LINE_HEIGHT);
            if (isHovered) {
                field_146289_q.func_78276_b(link, x, yOffset, 0x3B6EA5);
                func_73734_a(x, yOffset + TEXT_LINE_HEIGHT - 1, x + textWidth, yOffset + TEXT_LINE_HEIGHT, 0xFF3B6EA5);
                clickableAreas.add(new ClickableArea(x, yOffset, textWidth, TEXT_LINE_HEIGHT, child.id));
            } else {
                field_146289_q.func_78276_b(link, x, yOffset, 0x2D2D2D);
                clickableAreas.add(new ClickableArea(x, yOffset, textWidth, TEXT_LINE_HEIGHT, child.id));
            }
            yOffset += TEXT_LINE_HEIGHT + 2;
        }

        // Правая страница: заголовок и описание
        field_146289_q.func_78276_b(TextFormatting.BOLD + title, guiLeft + RIGHT_TEXT_X, guiTop + TEXT_Y_START, 0x2D2D2D);
        String desc = translate(currentPage.description);
        if (!desc.isEmpty()) drawWrappedText(desc, guiLeft + RIGHT_TEXT_X, guiTop + TEXT_Y_START + TEXT_LINE_HEIGHT + 2, 0x2D2D2D, 80);
    }

    /**
     * Default renderer. It works out the sub-page name, the stats key, the description key and the
     * craft flag, then draws the left page, the right page, the optional craft and the optional
     * ore block. It returns before any of this when the page title has no translation.
     */
    private void drawUniversalPage(int mouseX, int mouseY) {
        String pageTitle = translate(currentPage.title);
        if (pageTitle.isEmpty()) return;

        String currentKey = getCurrentKey();
        boolean hasCraftFlag = hasCraft(currentKey);
        boolean hasIconFlag = currentPage.hasIcon;
        // Only the "colonial_tank_empty" sub-page of "colonial_tank" hides both titles. The
        // right-page description then moves up to the title row.
        boolean hideTitle = "colonial_tank".equals(currentPage.id) && "colonial_tank_empty".equals(currentKey);

        String currentName = null;
        // A sub-page name needs a multi type, a valid index and a name_prefix. Its key is the
        // prefix followed by the sub-page key, for example "prefix." + "tin" gives "prefix.tin".
        if (("multi".equals(currentPage.type) || "multi_with_left".equals(currentPage.type)) && currentPage.pages != null
                && currentSubIndex < currentPage.pages.size()) {
            // The index is checked against pages.size(), since an empty pages list is valid and
            // then no sub-page name is shown.
            String pageKey = currentPage.pages.get(currentSubIndex);
            if (currentPage.name_prefix != null) {
                currentName = translate(currentPage.name_prefix + pageKey);
            }
        }

        String statsKey = null;
        if (currentPage.left_prefix != null) {
            // The stats key uses the current pages entry whenever the index is valid, whatever the
            // type, and falls back to the page id otherwise.
            String key = (currentPage.pages != null && currentSubIndex < currentPage.pages.size()) ? currentPage.pages.get(currentSubIndex) : currentPage.id;
            statsKey = currentPage.left_prefix + key;
        }

        drawLeftPageUniversal(mouseX, mouseY, hasIconFlag, hasCraftFlag, statsKey, currentName, currentKey, hideTitle);

        String descKey = null;
        // A desc_prefix with a valid sub-page wins over the page's description. If neither
        // applies, descKey stays null and only the title is drawn on the right.
        if (currentPage.desc_prefix != null && currentPage.pages != null && currentSubIndex < currentPage.pages.size()) {
            descKey = currentPage.desc_prefix + currentPage.pages.get(currentSubIndex);
        } else if (currentPage.description != null) {
            descKey = currentPage.description;
        }
        drawRightPageUniversal(descKey, hideTitle);

        // The craft is drawn after both text pages at the fixed grid position near the bottom
        // left.
        if (hasCraftFlag) drawCraftIfExists(currentKey);

        if ("minerals".equals(currentPage.id) && currentPage.pages != null) {
            // Mineral pages draw the ore block and its height range at the second icon spot. Keys
            // missing from getOreIcon give an empty stack, and then neither the icon nor the text
            // is drawn.
            String oreKey = currentPage.pages.get(currentSubIndex);
            ItemStack oreIcon = getOreIcon(oreKey);
            String heightText = getOreHeight(oreKey);
            if (!oreIcon.func_190926_b()) {
                RenderItem renderItem = field_146297_k.func_175599_af();
                renderItem.func_180450_b(oreIcon, guiLeft + ICON_SECOND_X, guiTop + ICON_SECOND_Y);
                renderItem.func_180453_a(field_146289_q, oreIcon, guiLeft + ICON_SECOND_X, guiTop + ICON_SECOND_Y, null);
                if (!heightText.isEmpty()) field_146289_q.func_78276_b(heightText, guiLeft + ICON_SECOND_X + ICON_SIZE + 4, guiTop + ICON_SECOND_Y + 4, 0x2D2D2D);
            }
        }
    }

    /**
     * The title is followed by a 14-pixel step, and an optional sub-page name is shown indented by
     * 20 pixels. With an icon, the stats text is indented by 20 as well; without one, it starts at
     * the text margin.
     */
    private void drawLeftPageUniversal(int mouseX, int mouseY, boolean hasIcon, boolean hasCraft, String statsKey, String currentName, String currentKey, boolean hideTitle) {
        String pageTitle = translate(currentPage.title);
        int yOffset = guiTop + TEXT_Y_START;
        if (!hideTitle) {
            field_146289_q.func_78276_b(TextFormatting.BOLD + pageTitle, guiLeft + LEFT_TEXT_X, yOffset, 0x2D2D2D);
        }
        yOffset += TEXT_LINE_HEIGHT + 4;

        // The sub-page name is skipped when it is empty or matches the page title, so the title is
        // not shown twice.
        if (currentName != null && !currentName.isEmpty() && !currentName.equals(pageTitle)) {
            field_146289_q.func_78276_b(currentName, guiLeft + LEFT_TEXT_X + LEFT_TITLE_OFFSET, yOffset, 0x2D2D2D);
            yOffset += TEXT_LINE_HEIGHT + 4;
        }

        if (hasIcon) {
            // The icon key comes from the visible sub-page key, so each sub-page of a multi page
            // can show its own item.
            String iconKey = getIconKeyForPage(currentKey);
            ItemStack icon = getIconStack(iconKey);
            if (!icon.func_190926_b()) {
                RenderItem renderItem = field_146297_k.func_175599_af();
                renderItem.func_180450_b(icon, guiLeft + ICON_X, guiTop + ICON_Y);
                renderItem.func_180453_a(field_146289_q, icon, guiLeft + ICON_X, guiTop + ICON_Y, null);
            }
            if (statsKey != null) {
                String stats = translate(statsKey);
                if (!stats.isEmpty()) {
                    int statsY = yOffset;
                    drawWrappedText(stats, guiLeft + LEFT_TEXT_X + LEFT_TITLE_OFFSET, statsY, 0x2D2D2D, 80);
                }
            }
        } else if (statsKey != null) {
            String stats = translate(statsKey);
            if (!stats.isEmpty()) {
                int statsY = yOffset;
                drawWrappedText(stats, guiLeft + LEFT_TEXT_X, statsY, 0x2D2D2D, 80);
            }
        }

        // Если страница vehicle_control, добавляем тестовый текст
        if ("vehicle_control".equals(currentPage.id)) {
            String testText = "Rule \"gamerule soloTankControl = [True|False]\" allows the player in Gunner's seat to control the tank in Singleplayer, without  Driver's seat";
            drawWrappedText(testText, guiLeft + LEFT_TEXT_X, yOffset, 0x2D2D2D, 80);
        }
    }

    /**
     * Draws the page title at the right page's top unless it is hidden. The description, when its
     * key translates to something, is wrapped at 80 pixels below it.
     */
    private void drawRightPageUniversal(String descKey, boolean hideTitle) {
        String pageTitle = translate(currentPage.title);
        if (!hideTitle) {
            field_146289_q.func_78276_b(TextFormatting.BOLD + pageTitle, guiLeft + RIGHT_TEXT_X, guiTop + TEXT_Y_START, 0x2D2D2D);
        }
        if (descKey != null) {
            String description = translate(descKey);
            if (!description.isEmpty()) {
                // With the title hidden, the description starts at the title row. Otherwise it
                // starts 12 pixels lower.
                int yOffset = hideTitle ? guiTop + TEXT_Y_START : guiTop + TEXT_Y_START + TEXT_LINE_HEIGHT + 2;
                drawWrappedText(description, guiLeft + RIGHT_TEXT_X, yOffset, 0x2D2D2D, 80);
            }
        }
    }

    /**
     * Draws the craft for a key at guiTop + 96. A "custom:" key uses one of the hand-laid grids.
     * Any other key is turned into a result stack, and a found recipe is drawn as a grid; without
     * a recipe, only the result item is drawn to the right of the grid area.
     */
    private void drawCraftIfExists(String key) {
        if (!hasCraft(key)) return;
        String craftKey = getCurrentCraftKey(key);
        if (craftKey == null) return;
        int craftX = guiLeft + CRAFT_X;
        int craftY = guiTop + BOOK_HEIGHT - CRAFT_SIZE - CRAFT_Y_FROM_BOTTOM;
        GlStateManager.func_179094_E();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        if (craftKey.startsWith("custom:")) {
            drawCustomCraft(craftKey, craftX, craftY);
        } else {
            // видоизменение: auto и list
            Object craftObj = currentPage.crafts.get(key);
            // For "auto" the page key itself is the item key. For a string or list entry, the
            // resolved craft key is used instead.
            boolean isAuto = craftObj instanceof String && "auto".equals(craftObj);
            ItemStack result = getItemStackByKey(isAuto ? key : craftKey);
            IRecipe recipe = null;
            if (!result.func_190926_b()) recipe = RecipeHelper.findRecipeByResult(result);
            if (recipe == null) {
                ItemStack fallbackResult = getItemStackByKey(isAuto ? key : craftKey);
                if (!fallbackResult.func_190926_b()) recipe = RecipeHelper.findRecipeByResult(fallbackResult);
            }
            if (recipe != null) {
                RecipeHelper.renderCraftingGrid(craftX, craftY, recipe);
            } else if (!result.func_190926_b()) {
                renderItemBright(result, craftX + CRAFT_SIZE + 16, craftY + 16);
            }
        }
        if (currentPage.crafts != null) {
            Object craftObj = currentPage.crafts.get(key);
            if (craftObj instanceof List) {
                @SuppressWarnings("unchecked")
                java.util.List<?> craftList = (java.util.List<?>) craftObj;
                if (craftList.size() > 1) {
                    String indicator = (currentCraftIndex + 1) + " / " + craftList.size();
                    int indicatorX = craftX + CRAFT_SIZE + 8;
                    int indicatorY = craftY + CRAFT_SIZE / 2 + 5;
                }
            }
        }
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    /**
     * The resolver is tried first. Only when it returns an empty stack does the key go to the
     * legacy name table, whose default case yields ItemStack.field_190927_a so that callers skip
     * drawing.
     */
    private ItemStack getItemStackByKey(String key) {
        if (key == null || key.isEmpty()) return ItemStack.field_190927_a;

        // Keys the resolver understands come first; named keys fall back to the legacy table.
        ItemStack resolved = BookItemResolver.resolveFirst(key);
        if (!resolved.func_190926_b()) return resolved;

        return getItemStackByLegacyKey(key);
    }

    /**
     * Key → ItemStack lookup for config keys that are plain names rather than
     * resolvable item keys (e.g. "cement", "potash", "gunpowder").
     */
    private ItemStack getItemStackByLegacyKey(String key) {
        switch (key) {
            // Materials
            case "cement": return new ItemStack(InitItems.CEMENT);
            case "dry_cement": return new ItemStack(InitBlocks.DRY_CEMENT);
            case "gunpowder": return new ItemStack(Items.field_151016_H);
            case "potash": return new ItemStack(InitItems.POTASH);
            case "saltpeter": return new ItemStack(InitItems.SALTPETER);
            case "flax_cloth": return new ItemStack(InitItems.FLAX_CLOTH);
            // Plates, rods, springs
            case "plates": return new ItemStack(InitItems.BRONZE_PLATE);
            case "rods": return new ItemStack(InitItems.IRON_ROD);
            case "springs": return new ItemStack(InitItems.BRONZE_SPRING);
            case "bearing": return new ItemStack(InitItems.BEARING);
            case "mechanical_parts": return new ItemStack(InitItems.MECHANICAL_PARTS);
            case "wheel_lock": return new ItemStack(InitItems.WHEEL_LOCK);
            case "gun_barrel": return new ItemStack(InitItems.GUN_BARREL);
            // Large crates (parts)
            case "large_parts": return new ItemStack(InitBlocks.LARGE_CRATE);
            case "construction_parts": return new ItemStack(InitBlocks.LARGE_CRATE_SP);
            case "bronze_sheathing": return new ItemStack(InitBlocks.LARGE_CRATE_BPP);
            case "durabronze_armor": return new ItemStack(InitBlocks.LARGE_CRATE_DAP);
            case "light_gun_parts": return new ItemStack(InitBlocks.LARGE_CRATE_C2M);
            case "steam_engine_parts": return new ItemStack(InitBlocks.LARGE_CRATE_SEP);
            case "track_drive_parts": return new ItemStack(InitBlocks.LARGE_CRATE_TP);
            // Weapons
            case "mechanic_rifle": return new ItemStack(InitItems.MECHANIC_RIFLE);
            case "saber": return new ItemStack(InitItems.SABER);
            // Armor
            case "mechanic_helmet": return new ItemStack(InitItems.MECHANIC_HELMET);
            case "mechanic_greatcoat": return new ItemStack(InitItems.MECHANIC_GREATCOAT);
            case "mechanic_breeches": return new ItemStack(InitItems.MECHANIC_BREECHES);
            case "mechanic_boots": return new ItemStack(InitItems.MECHANIC_BOOTS);
            case "bronze_plate": return new ItemStack(InitItems.BRONZE_PLATE);
            case "durabronze_plate": return new ItemStack(InitItems.DURABRONZE_PLATE);
            case "iron_plate": return new ItemStack(InitItems.IRON_PLATE);
            case "aid_kit": return new ItemStack(InitItems.AID_KIT);

            // Ammo
            case "rifle_common": return new ItemStack(InitItems.GUN_AMMO);
            case "cannon_common": return new ItemStack(InitItems.CANNON_AMMO);
            case "rifle_poison": return new ItemStack(InitItems.GUN_AMMO);
            case "rifle_incendiary": return new ItemStack(InitItems.GUN_AMMO);
            case "cannon_incendiary": return new ItemStack(InitItems.CANNON_AMMO);
            case "chemical": return new ItemStack(InitItems.CANNON_AMMO);
            case "he": return new ItemStack(InitItems.CANNON_AMMO);

            // Optics and weapon parts
            case "optical_scope": return new ItemStack(InitItems.OPTICAL_SCOPE);
            case "marksman_rifle_mod": return new ItemStack(InitItems.MARKSMAN_RIFLE);
            case "cropped_stock": return new ItemStack(InitItems.CROPPED_STOCK);
            case "bayonet": return new ItemStack(InitItems.BAYONET);
            case "lens_sand": return new ItemStack(InitItems.LENS_SAND);
            case "optical_lens": return new ItemStack(InitItems.OPTICAL_LENS);
            case "explosive_charge": return new ItemStack(InitItems.EXPLOSIVE_CHARGE);

            // Armor / misc
            case "guard_armor": return new ItemStack(InitItems.GUARD_ARMOR);
            case "gasmask": return new ItemStack(InitItems.GASMASK);
            case "wrench": return new ItemStack(InitItems.WRENCH);
            case "grenade_launcher": return new ItemStack(InitItems.GRENADE_LAUNCHER);

            default: return ItemStack.field_190927_a;
        }
    }

    /**
     * Ore block for the mineral keys. Any other key gives ItemStack.field_190927_a, which hides
     * both the icon and the height line.
     */
    private ItemStack getOreIcon(String oreKey) {
        switch (oreKey) {
            case "copper": return new ItemStack(InitBlocks.COPPER_ORE_BLOCK);
            case "tin": return new ItemStack(InitBlocks.TIN_ORE_BLOCK);
            case "sulfur": return new ItemStack(InitBlocks.SULFUR_ORE_BLOCK);
            case "bauxite": return new ItemStack(InitBlocks.BAUXITE_ORE_BLOCK);
            case "limestone": return new ItemStack(InitBlocks.LIMESTONE);
            default: return ItemStack.field_190927_a;
        }
    }

    /**
     * Height text shown next to the ore icon. Its keys match getOreIcon, so every key that draws
     * an icon also has a height string.
     */
    private String getOreHeight(String oreKey) {
        switch (oreKey) {
            case "copper": return "Y: 20-80";
            case "tin": return "Y: 15-96";
            case "sulfur": return "Y: 10-60";
            case "bauxite": return "Y: 40-100";
            case "limestone": return "Y: 0-50";
            default: return "";
        }
    }

    /**
     * Hand-laid grids for craft keys starting with "custom:". Slot (col, row) is drawn at x + col
     * * 16, y + row * 16, and the result goes at x + 64, y + 16, to the right of the three-column
     * grid. An unknown key draws nothing.
     */
    private void drawCustomCraft(String craftType, int x, int y) {
        RenderItem renderItem = field_146297_k.func_175599_af();
        int slotSize = 16;
        switch (craftType) {
            case "custom:saltpeter":
                renderItem.func_180450_b(new ItemStack(Items.field_151078_bh), x + 0 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_151015_O), x + 1 * slotSize, y + 0 * slotSize);
                // Places four items after the first row. Row = 1 + i / 3 and col = i % 3, so i =
                // 0, 1, 2 fill row 1 and i = 3 lands at row 2, column 0.
                for (int i = 0; i < 4; i++) {
                    int row = 1 + i / 3;
                    int col = i % 3;
                    renderItem.func_180450_b(new ItemStack(InitItems.POTASH), x + col * slotSize, y + row * slotSize);
                }
                ItemStack saltpeterResult = new ItemStack(InitItems.SALTPETER, 6);
                renderItem.func_180450_b(saltpeterResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(field_146289_q, saltpeterResult, x + 3 * slotSize + 16, y + slotSize, "6");
                break;
            case "custom:potash":
                renderItem.func_180450_b(new ItemStack(InitItems.ASH), x + 0 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.ASH), x + 1 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.ASH), x + 2 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.ASH), x + 0 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_151131_as), x + 1 * slotSize, y + 1 * slotSize);
                ItemStack potashResult = new ItemStack(InitItems.POTASH, 3);
                renderItem.func_180450_b(potashResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(field_146289_q, potashResult, x + 3 * slotSize + 16, y + slotSize, "3");
                break;
            case "custom:rods":
                renderItem.func_180450_b(new ItemStack(Items.field_151042_j), x + 0 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_151042_j), x + 0 * slotSize, y + 1 * slotSize);
                ItemStack rodsResult = new ItemStack(InitItems.IRON_ROD, 4);
                renderItem.func_180450_b(rodsResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(field_146289_q, rodsResult, x + 3 * slotSize + 16, y + slotSize, "4");
                break;
            case "custom:dry_cement":
                // Fills the 3x3 grid by index idx = row * 3 + col. Indices 0 to 3 get the first
                // block, the centre idx 4 gets cement, and 5 to 8 get the second block.
                for (int row = 0; row < 3; row++) {
                    for (int col = 0; col < 3; col++) {
                        int idx = row * 3 + col;
                        if (idx < 4) renderItem.func_180450_b(new ItemStack(Blocks.field_150354_m), x + col * slotSize, y + row * slotSize);
                        else if (idx == 4) renderItem.func_180450_b(new ItemStack(InitItems.CEMENT), x + col * slotSize, y + row * slotSize);
                        else renderItem.func_180450_b(new ItemStack(Blocks.field_150351_n), x + col * slotSize, y + row * slotSize);
                    }
                }
                ItemStack dryCementResult = new ItemStack(InitBlocks.DRY_CEMENT, 1);
                renderItem.func_180450_b(dryCementResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(field_146289_q, dryCementResult, x + 3 * slotSize + 16, y + slotSize, "4");
                break;
            case "custom:large_crate":
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 0 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 1 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 2 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.IRON_PLATE), x + 0 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.IRON_PLATE), x + 2 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 0 * slotSize, y + 2 * slotSize);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 1 * slotSize, y + 2 * slotSize);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 2 * slotSize, y + 2 * slotSize);
                ItemStack largeCrateResult = new ItemStack(InitBlocks.LARGE_CRATE, 1);
                renderItem.func_180450_b(largeCrateResult, x + 3 * slotSize + 16, y + slotSize);
                break;
            case "custom:track_drive_parts":
                renderItem.func_180450_b(new ItemStack(InitItems.DURABRONZE_PLATE), x + 0 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.BEARING), x + 1 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.DURABRONZE_PLATE), x + 2 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.IRON_PLATE), x + 0 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.BRONZE_SPRING), x + 1 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.IRON_PLATE), x + 2 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 0 * slotSize, y + 2 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.IRON_PLATE), x + 1 * slotSize, y + 2 * slotSize);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 2 * slotSize, y + 2 * slotSize);
                ItemStack trackResult = new ItemStack(InitBlocks.LARGE_CRATE_TP, 1);
                renderItem.func_180450_b(trackResult, x + 3 * slotSize + 16, y + slotSize);
                break;
            case "custom:bronze_spring":
                renderItem.func_180450_b(new ItemStack(InitItems.BRONZE_INGOT), x + 1 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.BRONZE_INGOT), x + 0 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.BRONZE_INGOT), x + 1 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.BRONZE_INGOT), x + 0 * slotSize, y + 2 * slotSize);
                ItemStack springResult = new ItemStack(InitItems.BRONZE_SPRING, 3);
                renderItem.func_180450_b(springResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(field_146289_q, springResult, x + 3 * slotSize + 16, y + slotSize, "3");
                break;
            case "custom:mechanic_rifle":
                renderItem.func_180450_b(new ItemStack(InitItems.GUN_BARREL), x + 0 * slotSize, y + 0 * slotSize); // gun_barrel
                renderItem.func_180450_b(new ItemStack(InitItems.BRONZE_INGOT), x + 1 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.SIMPLE_SHUTTER), x + 2 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.GUN_BARREL), x + 0 * slotSize, y + 1 * slotSize); // gun_barrel
                renderItem.func_180450_b(new ItemStack(InitItems.MECHANICAL_PARTS), x + 1 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.WHEEL_LOCK), x + 2 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 1 * slotSize, y + 2 * slotSize);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 2 * slotSize, y + 2 * slotSize);
                ItemStack rifleResult = new ItemStack(InitItems.MECHANIC_RIFLE, 1);
                renderItem.func_180450_b(rifleResult, x + 3 * slotSize + 16, y + slotSize);
                break;

            case "custom:rifle_common":
                renderItem.func_180450_b(new ItemStack(Items.field_191525_da), x + 1 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_191525_da), x + 0 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_151016_H), x + 1 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_151121_aF), x + 2 * slotSize, y + 2 * slotSize);
                ItemStack rifleAmmoResult = new ItemStack(InitItems.GUN_AMMO, 2);
                renderItem.func_180450_b(rifleAmmoResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(field_146289_q, rifleAmmoResult, x + 3 * slotSize + 16, y + slotSize, "2");
                break;

            case "custom:cannon_common":
                renderItem.func_180450_b(new ItemStack(Items.field_151042_j), x + 0 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_191525_da), x + 1 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_191525_da), x + 0 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_151016_H), x + 1 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_151121_aF), x + 2 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_151121_aF), x + 1 * slotSize, y + 2 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_151016_H), x + 2 * slotSize, y + 2 * slotSize);
                ItemStack cannonAmmoResult = new ItemStack(InitItems.CANNON_AMMO, 1);
                renderItem.func_180450_b(cannonAmmoResult, x + 3 * slotSize + 16, y + slotSize);
                break;

            // rifle_poison: 8 common rifle ammo around the center ingredient -> 8 poisoned ammo
            case "custom:rifle_poison":
                // Grid indices in row-major order without index 4. Each pos goes to row pos / 3,
                // column pos % 3, so 5 becomes row 1, column 2, and the centre slot is drawn
                // separately afterwards.
                int[] positions = {0, 1, 2, 3, 5, 6, 7, 8}; // skip center
                for (int i = 0; i < positions.length; i++) {
                    int pos = positions[i];
                    int row = pos / 3;
                    int col = pos % 3;
                    renderItem.func_180450_b(new ItemStack(InitItems.GUN_AMMO), x + col * slotSize, y + row * slotSize);
                }
                renderItem.func_180450_b(new ItemStack(Items.field_151070_bp), x + slotSize, y + slotSize);
                ItemStack poisonResult = new ItemStack(InitItems.GUN_AMMO, 8);
                ItemGunAmmo.setAmmoType(poisonResult, "poison");
                renderItem.func_180450_b(poisonResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(field_146289_q, poisonResult, x + 3 * slotSize + 16, y + slotSize, "8");
                break;

            // incendiary: alternates between the rifle and the cannon recipe
            case "custom:incendiary":
                // Uses the same 20-tick halves as the icon table, so for values 0 to 19 the rifle
                // variant shows and for 20 to 39 the cannon variant. Each variant labels itself 10
                // pixels above the grid.
                int animationTime = (craftAnimationTick / 20) % 2;
                if (animationTime == 0) {
                    // Rifle incendiary: 8 common ammo around the center ingredient -> 8 fire ammo
                    int[] fpositions = {0, 1, 2, 3, 5, 6, 7, 8}; // skip center
                    for (int i = 0; i < fpositions.length; i++) {
                        int pos = fpositions[i];
                        int row = pos / 3;
                        int col = pos % 3;
                        renderItem.func_180450_b(new ItemStack(InitItems.GUN_AMMO), x + col * slotSize, y + row * slotSize);
                    }
                    renderItem.func_180450_b(new ItemStack(Items.field_151065_br), x + slotSize, y + slotSize);
                    ItemStack fireResult = new ItemStack(InitItems.GUN_AMMO, 8);
                    ItemGunAmmo.setAmmoType(fireResult, "fire");
                    renderItem.func_180450_b(fireResult, x + 3 * slotSize + 16, y + slotSize);
                    renderItem.func_180453_a(field_146289_q, fireResult, x + 3 * slotSize + 16, y + slotSize, "8");
                    field_146289_q.func_78276_b("Винтовочные", x, y - 10, 0x888888);
                } else {
                    // Cannon incendiary: 2 common ammo + 3 of the same ingredient -> 2 fire ammo
                    renderItem.func_180450_b(new ItemStack(InitItems.CANNON_AMMO), x + 0 * slotSize, y + 0 * slotSize);
                    renderItem.func_180450_b(new ItemStack(InitItems.CANNON_AMMO), x + 1 * slotSize, y + 0 * slotSize);
                    renderItem.func_180450_b(new ItemStack(Items.field_151065_br), x + 2 * slotSize, y + 0 * slotSize);
                    renderItem.func_180450_b(new ItemStack(Items.field_151065_br), x + 0 * slotSize, y + 1 * slotSize);
                    renderItem.func_180450_b(new ItemStack(Items.field_151065_br), x + 1 * slotSize, y + 1 * slotSize);
                    ItemStack cannonFireResult = new ItemStack(InitItems.CANNON_AMMO, 2);
                    ItemCannonAmmo.setAmmoType(cannonFireResult, "fire");
                    renderItem.func_180450_b(cannonFireResult, x + 3 * slotSize + 16, y + slotSize);
                    renderItem.func_180453_a(field_146289_q, cannonFireResult, x + 3 * slotSize + 16, y + slotSize, "2");
                    field_146289_q.func_78276_b("Пушечные", x, y - 10, 0x888888);
                }
                break;

            // Chemical: 2 common + 3 sulfur -> 2 gas ammo.
            case "custom:chemical":
                renderItem.func_180450_b(new ItemStack(InitItems.CANNON_AMMO), x + 0 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.CANNON_AMMO), x + 1 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.SULFUR), x + 2 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.SULFUR), x + 0 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.SULFUR), x + 1 * slotSize, y + 1 * slotSize);
                ItemStack gasResult = new ItemStack(InitItems.CANNON_AMMO, 2);
                ItemCannonAmmo.setAmmoType(gasResult, "gas");
                renderItem.func_180450_b(gasResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(field_146289_q, gasResult, x + 3 * slotSize + 16, y + slotSize, "2");
                break;

            // HE: 2 common + 3 explosive charges -> 2 HE ammo.
            case "custom:he":
                renderItem.func_180450_b(new ItemStack(InitItems.CANNON_AMMO), x + 0 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.CANNON_AMMO), x + 1 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.EXPLOSIVE_CHARGE), x + 2 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.EXPLOSIVE_CHARGE), x + 0 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.EXPLOSIVE_CHARGE), x + 1 * slotSize, y + 1 * slotSize);
                ItemStack heResult = new ItemStack(InitItems.CANNON_AMMO, 2);
                ItemCannonAmmo.setAmmoType(heResult, "he");
                renderItem.func_180450_b(heResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(field_146289_q, heResult, x + 3 * slotSize + 16, y + slotSize, "2");
                break;

            // Unrecognised custom keys leave the craft area empty apart from the blend state set
            // by the caller.
            default:
                break;
        }
    }

    /**
     * Splits on real newlines, wraps each line by width, and draws rows 10 pixels apart. Drawing
     * stops at the first row whose bottom would pass guiTop + 150, so long text is cut off instead
     * of overflowing the page.
     */
    private void drawWrappedText(String text, int x, int y, int color, int maxWidth) {
        if (text == null || text.isEmpty()) return;
        String[] lines = text.split("\n");
        int yOffset = y;
        for (String line : lines) {
            // A row fits when yOffset + 10 <= guiTop + 150. Starting at guiTop + 28, that allows
            // rows at 28, 38 and so on up to 138, which is 12 rows.
            if (yOffset + TEXT_LINE_HEIGHT > guiTop + TEXT_Y_END) break;
            List<String> wrappedLines = wrapText(line, maxWidth);
            for (String wrappedLine : wrappedLines) {
                if (yOffset + TEXT_LINE_HEIGHT > guiTop + TEXT_Y_END) break;
                field_146289_q.func_78276_b(wrappedLine, x, yOffset, color);
                yOffset += TEXT_LINE_HEIGHT;
            }
        }
    }

    /**
     * Draws Back on non-main pages and Next with a "current / total" indicator when there is more
     * than one sub-page. It also stores the bounds the mouse handler uses. A missing translation
     * hides the button, and its stored bounds keep their previous values.
     */
    private void drawNavigationButtons(int mouseX, int mouseY) {
        int navY = guiTop + TEXT_Y_END - TEXT_LINE_HEIGHT + NAVIGATION_Y_OFFSET;

        if (currentPage != null && !"main_menu".equals(currentPage.id)) {
            String backText = translate("patent_book.button.back");
            if (!backText.isEmpty()) {
                backButtonX = guiLeft + LEFT_TEXT_X;
                backButtonY = navY;
                backButtonWidth = field_146289_q.func_78256_a(backText);
                boolean backHovered = (mouseX >= backButtonX && mouseX <= backButtonX + backButtonWidth &&
                    mouseY >= backButtonY && mouseY <= backButtonY + TEXT_LINE_HEIGHT);
                field_146289_q.func_78276_b(backText, backButtonX, backButtonY, backHovered ? 0x3B6EA5 : 0x555555);
            }
        }

        int maxPages = getMaxSubPages();
        if (maxPages > 1) {
            String nextText = translate("patent_book.button.next");
            if (!nextText.isEmpty()) {
                nextButtonWidth = field_146289_q.func_78256_a(nextText);
                // Right-aligns Next with the same 18-pixel margin used on the left. A 24-pixel
                // label gives nextButtonX = guiLeft + 240 - 24 - 18 = guiLeft + 198.
                nextButtonX = guiLeft + BOOK_WIDTH - nextButtonWidth - LEFT_TEXT_X;
                nextButtonY = navY;
                boolean nextHovered = (mouseX >= nextButtonX && mouseX <= nextButtonX + nextButtonWidth &&
                    mouseY >= nextButtonY && mouseY <= nextButtonY + TEXT_LINE_HEIGHT);
                field_146289_q.func_78276_b(nextText, nextButtonX, nextButtonY, nextHovered ? 0x3B6EA5 : 0x555555);
                // The indicator is centred across the whole spread. "2 / 5" at 24 pixels wide is
                // drawn at guiLeft + 108. It is drawn on the Next row even on the last sub-page,
                // where Next no longer responds.
                String pageIndicator = (currentSubIndex + 1) + " / " + maxPages;
                int indicatorWidth = field_146289_q.func_78256_a(pageIndicator);
                int indicatorX = guiLeft + (BOOK_WIDTH - indicatorWidth) / 2;
                field_146289_q.func_78276_b(pageIndicator, indicatorX, nextButtonY, 0x888888);
            }
        }
    }

    /**
     * Builds lines for one newline-free line of text. The list is empty when the text is empty.
     */
    private List<String> wrapText(String text, int maxWidthPx) {
        List<String> lines = new ArrayList<>();
        String[] words = text.split(" ");
        StringBuilder currentLine = new StringBuilder();
        for (String word : words) {
            // Greedy wrap by words split on single spaces. A word wider than maxWidthPx is never
            // broken and gets a line to itself.
            String testLine = (currentLine.length() == 0) ? word : currentLine + " " + word;
            int width = field_146289_q.func_78256_a(testLine);
            // A word that fits, or is the first word on the line, is appended. Otherwise the
            // current line is stored and the word starts a new line. For example, at 40 pixels,
            // "aa bb cc" with each word 15 pixels wide becomes "aa bb" and "cc".
            if (width <= maxWidthPx || currentLine.length() == 0) {
                if (currentLine.length() == 0) currentLine.append(word);
                else currentLine.append(" ").append(word);
            } else {
                lines.add(currentLine.toString());
                currentLine = new StringBuilder(word);
            }
        }
        if (currentLine.length() > 0) lines.add(currentLine.toString());
        return lines;
    }

    /**
     * Draws a width-by-height region taken from the centre of a 256x256 texture, with alpha
     * blending on. For the 240x160 book, u = (256 - 240) / 2 = 8 and v = (256 - 160) / 2 = 48.
     */
    private void drawTextureFromCenter(int x, int y, int width, int height) {
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        int textureFullSize = 256;
        int u = (textureFullSize - width) / 2;
        int v = (textureFullSize - height) / 2;
        Gui.func_152125_a(x, y, u, v, width, height, width, height, textureFullSize, textureFullSize);
        GlStateManager.func_179084_k();
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}

/*
 * Shows a two-page in-game manual whose pages come from a JSON resource, and moves the reader
 * between those pages. The first setup call loads the config into pages and pageMap and opens
 * main_menu. Each render frame then picks a background from the current page and key, draws that
 * page's text, icons and craft grid, and rebuilds the clickable link areas and the back/next
 * button bounds. Mouse and key handlers read those stored bounds and change currentPage and
 * currentSubIndex, pushing NavPoints onto a history capped at 20. The tick handler advances a
 * shared counter that rotates list-type craft entries and drives the incendiary animation.
 */
package com.alrilin.im.client.gui;

import com.alrilin.im.Items.ItemCannonAmmo;
import com.alrilin.im.Items.ItemGunAmmo;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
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

/**
 * All navigation state lives in instance fields. Because the setup method returns early once
 * currentPage is set, a given screen instance loads the config only once, even if setup runs
 * again.
 */
public class GuiPatentBook extends GuiScreen {

    // ==================== ТЕКСТУРЫ ====================
    private static final ResourceLocation TEXTURE_COVER =
        new ResourceLocation("im", "textures/gui/patent_book/patent_book_cover.png");
    /**
     * Each texture is treated as a 256x256 sheet from which drawTextureFromCenter cuts the central
     * book-sized region. The cover is drawn first, and then exactly one of the page overlays
     * chosen in the render method is drawn over it.
     */
    private static final ResourceLocation TEXTURE_MAINPAGE =
        new ResourceLocation("im", "textures/gui/patent_book/patent_book_mainpage.png");
    private static final ResourceLocation TEXTURE_PAGE =
        new ResourceLocation("im", "textures/gui/patent_book/patent_book_page.png");
    private static final ResourceLocation TEXTURE_CRAFTPAGE =
        new ResourceLocation("im", "textures/gui/patent_book/patent_book_craftpage.png");
    private static final ResourceLocation TEXTURE_ICONPAGE =
        new ResourceLocation("im", "textures/gui/patent_book/patent_book_iconpage.png");
    private static final ResourceLocation TEXTURE_MINEPAGE =
        new ResourceLocation("im", "textures/gui/patent_book/patent_book_minepage.png");
    private static final ResourceLocation TEXTURE_ALLOYPAGE =
        new ResourceLocation("im", "textures/gui/patent_book/patent_book_alloypage.png");
    private static final ResourceLocation TEXTURE_TANKPAGE =
        new ResourceLocation("im", "textures/gui/patent_book/patent_book_tankpage.png");

    // ==================== КОНСТАНТЫ ====================

    // Размер книги
    private static final int BOOK_WIDTH = 240;
    /**
     * BOOK_WIDTH and BOOK_HEIGHT set the on-screen book rectangle and the region cut from each
     * texture. For example, u = (256 - 240) / 2 = 8 and v = (256 - 160) / 2 = 48.
     */
    private static final int BOOK_HEIGHT = 160;

    // Конфигурация сетки
    private static final int LEFT_TEXT_X = 18;
    /**
     * Left-column text starts 18 px into the book and right-column text starts 128 px in. With the
     * 80 px wrap width used everywhere, right-column text ends by about 208 px, inside the 240 px
     * book.
     */
    private static final int RIGHT_TEXT_X = 128;
    private static final int TEXT_Y_START = 16;
    /**
     * drawWrappedText stops before any line whose bottom would pass guiTop + 150. A block that
     * starts at guiTop + 28 therefore fits 12 lines, at y offsets 28, 38, ... 138; the next line
     * at 148 would end at 158.
     */
    private static final int TEXT_Y_END = 150;
    /**
     * This one value serves as the text line step, the height of every clickable link, and the
     * height of the back/next hit boxes.
     */
    private static final int TEXT_LINE_HEIGHT = 10;

    // Позиции крафта
    private static final int CRAFT_X = 20;
    /**
     * The craft grid's top edge is guiTop + 160 - 48 - 16 = guiTop + 96. Its 48 px (three 16 px
     * slots) then ends 16 px above the bottom of the book.
     */
    private static final int CRAFT_Y_FROM_BOTTOM = 16;
    /**
     * Only the craftY formula uses this constant; the multi-craft indicator offset in
     * drawCraftIfExists writes 48 as a literal.
     */
    private static final int CRAFT_SIZE = 48;

    // Позиция иконки
    private static final int ICON_X = 20;
    /**
     * The page icon sits at a fixed spot, guiLeft + 20 and guiTop + 28, no matter how many title
     * or subtitle lines come above it.
     */
    private static final int ICON_Y = 28;
    private static final int ICON_SIZE = 16;

    // Позиция второй иконки (руда)
    private static final int ICON_SECOND_X = 20;
    /**
     * The ore block on minerals pages goes 26 px below the main icon, and its height label is
     * drawn 4 px to the right of it.
     */
    private static final int ICON_SECOND_Y = 54;

    /**
     * Indents both the subtitle and the stats text placed beside an icon. The stats start at 18 +
     * 20 = 38 px, just past the 16 px icon that spans 20 to 36 px.
     */
    private static final int LEFT_TITLE_OFFSET = 20;
    /**
     * The navigation row sits at guiTop + 150 - 10 + 20 = guiTop + 160, which is the bottom edge
     * of the book rectangle.
     */
    private static final int NAVIGATION_Y_OFFSET = 20;

    // ==================== ПОЛЯ ====================
    private int guiLeft;
    /**
     * Both offsets are recomputed on each setup call and used as the origin for every drawn
     * element and hit box.
     */
    private int guiTop;

    /**
     * The list keeps every page in config order. The map is keyed by id, so with a duplicate id
     * the later page replaces the earlier one in the map while both stay in the list.
     */
    private List<PageData> pages = new ArrayList<>();
    private Map<String, PageData> pageMap = new HashMap<>();
    /**
     * A null value marks the screen as not yet set up. The setup method uses this to decide
     * whether to load the config.
     */
    private PageData currentPage = null;
    /**
     * Index into currentPage.pages for the multi types. It is reset to 0 whenever a link is
     * followed.
     */
    private int currentSubIndex = 0;

    // История навигации
    private List<NavPoint> navigationHistory = new ArrayList<>();
    /**
     * Rebuilt from scratch in every render frame. A click can only hit links that the latest frame
     * drew.
     */
    private List<ClickableArea> clickableAreas = new ArrayList<>();

    // Координаты кнопок навигации
    private int backButtonX, backButtonY, nextButtonX, nextButtonY;
    /**
     * These are written by drawNavigationButtons and read by the mouse handler. They hold the
     * bounds from the last frame and stay zero until the first draw.
     */
    private int backButtonWidth, nextButtonWidth;

    // Переключение крафтов
    private int craftAnimationTick = 0;
    /**
     * Indexes list-type craft entries. It is reset to 0 on every navigation so that an index from
     * a longer list is not carried onto a shorter one.
     */
    private int currentCraftIndex = 0;

    // ==================== МЕТОДЫ ====================
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The offsets are computed before the early return, so they are refreshed on every setup
        // call. For example, with a field value of 480, guiLeft = (480 - 240) / 2 = 120.
        guiLeft = (this.field_146294_l - BOOK_WIDTH) / 2;
        guiTop = (this.field_146295_m - BOOK_HEIGHT) / 2;

        // If a page is already open, a repeat setup call keeps the current page, sub-page and
        // history instead of reloading.
        if (currentPage != null) return;
        loadConfig();
        // RecipeHelper is prepared here, before drawCraftIfExists can ask it for a recipe.
        RecipeHelper.init();

        craftAnimationTick = 0;
        currentCraftIndex = 0;

        // If the config failed to load or has no main_menu entry, a built-in three-link menu is
        // used instead.
        currentPage = pageMap.get("main_menu");
        if (currentPage == null) currentPage = createMainMenuPage();
        navigationHistory.clear();
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // The counter goes up once per tick call. On every 40th call it goes back to 0, and if the
        // current key's craft entry is a list of two or more, the index advances modulo its size.
        // For example, with three entries, index 2 becomes 0. String entries never rotate.
        craftAnimationTick++;
        if (craftAnimationTick >= 40) {
            craftAnimationTick = 0;
            if (currentPage != null) {
                // On multi pages this is the current sub-page key, so each sub-page rotates its
                // own craft list.
                String currentKey = getCurrentKey();
                if (currentPage.crafts != null && currentKey != null) {
                    Object craftObj = currentPage.crafts.get(currentKey);
                    if (craftObj instanceof List) {
                        List<?> craftList = (List<?>) craftObj;
                        if (craftList.size() > 1) {
                            currentCraftIndex = (currentCraftIndex + 1) % craftList.size();
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a page key to a "modid:name" icon key for getIconStack. Several pages share one icon.
     * An unlisted key is returned unchanged, so it only produces an icon if it already has the
     * "modid:name" form.
     */
    private String getIconKeyForPage(String pageKey) {
        switch (pageKey) {
            // minerals
            case "copper": return "im:copper_ingot";
            case "tin": return "im:tin_ingot";
            case "sulfur": return "im:sulfur";
            case "bauxite": return "im:bauxite_dust";
            case "limestone": return "im:limestone";

            // plants
            case "flax": return "im:flax_seeds";
            case "flax_seeds": return "im:flax_seeds";
            case "flax_cloth": return "im:flax_cloth";
            case "potash": return "im:potash";
            case "saltpeter": return "im:saltpeter";
            case "gunpowder": return "minecraft:gunpowder";

            // concretes 1
            case "concrete_defensive": return "im:defence_concrete";
            case "lime": return "im:quicklime";
            case "cement": return "im:cement";
            case "dry_cement": return "im:dry_cement";

            // concretes 2
            case "concrete_mechanics": return "im:cement";

            // structures 1
            case "plates": return "im:bronze_plate";
            case "rods": return "im:iron_rod";
            case "springs": return "im:bronze_spring";
            case "bearing": return "im:bearing";

            // structures 2
            case "mechanical_parts": return "im:mechanical_parts";
            case "wheel_lock": return "im:wheel_lock";
            case "gun_barrel": return "im:gun_barrel";
            case "lens_sand": return "im:lens_sand";
            case "optical_lens": return "im:optical_lens";
            case "explosive_charge": return "im:explosive_charge";
            case "large_parts":        return "im:large_crate";
            case "construction_parts": return "im:large_crate_sp";
            case "bronze_sheathing":   return "im:large_crate_bpp";
            case "durabronze_armor":   return "im:large_crate_dap";
            case "light_gun_parts":    return "im:large_crate_c2m";
            case "steam_engine_parts": return "im:large_crate_sep";
            case "track_drive_parts":  return "im:large_crate_tp";

            // equipment - weapons
            case "mechanic_rifle": return "im:mechanic_rifle";
            case "saber": return "im:saber";
            case "mechanic_uniform": return "im:mechanic_helmet";
            case "mechanic_helmet": return "im:mechanic_helmet";
            case "mechanic_greatcoat": return "im:mechanic_greatcoat";
            case "mechanic_breeches": return "im:mechanic_breeches";
            case "mechanic_boots": return "im:mechanic_boots";

            // equipment - vehicle
            case "colonial_tank": return "im:colonial_tank";

            // misc
            case "aid_kit": return "im:aid_kit";

            // ammo types
            case "gun_ammo": return "im:gun_ammo";
            case "cannon_ammo": return "im:cannon_ammo";
            case "rifle_common": return "im:gun_ammo";
            case "cannon_common": return "im:cannon_ammo";
            case "rifle_poison": return "im:gun_ammo";
            // The icon switches every 20 ticks, matching the incendiary craft animation. For
            // example, ticks 0 to 19 show gun ammo and ticks 20 to 39 show cannon ammo, and the
            // tick reset at 40 gives a 40-tick cycle.
            case "incendiary": return (craftAnimationTick / 20) % 2 == 0 ? "im:gun_ammo" : "im:cannon_ammo";
            case "chemical": return "im:cannon_ammo_gas";
            case "he": return "im:cannon_ammo_he";

            // modifications
            case "optical_scope":       return "im:optical_scope";
            case "marksman_rifle_mod":  return "im:marksman_rifle";
            case "cropped_stock":       return "im:cropped_stock";
            case "bayonet":             return "im:bayonet";

            // equipment - armor
            case "guard_armor": return "im:guard_armor";
            case "gasmask": return "im:gasmask";
            case "colonial_tank_stats": return "im:colonial_tank";

            // For example, an unlisted key "copper_ore" comes back as "copper_ore", has no colon,
            // and so yields no icon.
            default: return pageKey;
        }
    }

    private ItemStack getIconStack(String iconKey) {
        if (iconKey == null || iconKey.isEmpty()) return ItemStack.field_190927_a;

        // The key must split into exactly two parts. "im:tin_ingot" works, while "tin" or "a:b:c"
        // returns the empty stack, as does any modid other than im or minecraft.
        String[] parts = iconKey.split(":");
        if (parts.length != 2) return ItemStack.field_190927_a;

        String modid = parts[0];
        String itemName = parts[1];

        if (modid.equals("im")) {
            switch (itemName) {
                // minerals
                case "copper_ingot": return new ItemStack(InitItems.COPPER_INGOT);
                case "tin_ingot": return new ItemStack(InitItems.TIN_INGOT);
                case "bronze_ingot": return new ItemStack(InitItems.BRONZE_INGOT);
                case "durabronze_ingot": return new ItemStack(InitItems.DURABRONZE_INGOT);
                case "bauxite_dust": return new ItemStack(InitItems.BAUXITE_DUST);
                case "sulfur": return new ItemStack(InitItems.SULFUR);
                case "saltpeter": return new ItemStack(InitItems.SALTPETER);
                case "potash": return new ItemStack(InitItems.POTASH);
                case "cement": return new ItemStack(InitItems.CEMENT);
                case "quicklime": return new ItemStack(InitItems.QUICKLIME);
                case "defence_concrete": return new ItemStack(InitBlocks.DEFENCE_CONCRETE);
                case "dry_cement": return new ItemStack(InitBlocks.DRY_CEMENT);
                // plants
                case "flax_seeds": return new ItemStack(InitItems.FLAX_SEEDS);
                case "flax_cloth": return new ItemStack(InitItems.FLAX_CLOTH);
                case "flax_fiber": return new ItemStack(InitItems.FLAX_FIBER);
                // structures
                case "gun_barrel": return new ItemStack(InitItems.GUN_BARREL);
                case "wheel_lock": return new ItemStack(InitItems.WHEEL_LOCK);
                case "mechanical_parts": return new ItemStack(InitItems.MECHANICAL_PARTS);
                case "bearing": return new ItemStack(InitItems.BEARING);
                case "bronze_plate": return new ItemStack(InitItems.BRONZE_PLATE);
                case "durabronze_plate": return new ItemStack(InitItems.DURABRONZE_PLATE);
                case "iron_plate": return new ItemStack(InitItems.IRON_PLATE);
                case "iron_rod": return new ItemStack(InitItems.IRON_ROD);
                case "bronze_spring": return new ItemStack(InitItems.BRONZE_SPRING);
                case "lens_sand": return new ItemStack(InitItems.LENS_SAND);
                case "optical_lens": return new ItemStack(InitItems.OPTICAL_LENS);
                // equipment
                case "aid_kit": return new ItemStack(InitItems.AID_KIT);
                case "mechanic_rifle": return new ItemStack(InitItems.MECHANIC_RIFLE);
                case "saber": return new ItemStack(InitItems.SABER);
                case "guard_armor": return new ItemStack(InitItems.GUARD_ARMOR);
                case "gasmask": return new ItemStack(InitItems.GASMASK);
                // modifications
                case "bayonet":          return new ItemStack(InitItems.BAYONET);
                case "marksman_rifle":   return new ItemStack(InitItems.MARKSMAN_RIFLE);
                case "optical_scope":    return new ItemStack(InitItems.OPTICAL_SCOPE);
                case "cropped_stock":    return new ItemStack(InitItems.CROPPED_STOCK);
                // ores and crates
                case "limestone":
                    return new ItemStack(InitBlocks.LIMESTONE);
                case "copper_ore":
                    return new ItemStack(InitBlocks.COPPER_ORE_BLOCK);
                case "tin_ore":
                    return new ItemStack(InitBlocks.TIN_ORE_BLOCK);
                case "sulfur_ore":
                    return new ItemStack(InitBlocks.SULFUR_ORE_BLOCK);
                case "bauxite_ore":
                    return new ItemStack(InitBlocks.BAUXITE_ORE_BLOCK);
                case "large_crate":
                    return new ItemStack(InitBlocks.LARGE_CRATE);
                case "large_crate_sp":
                    return new ItemStack(InitBlocks.LARGE_CRATE_SP);
                case "large_crate_bpp":
                    return new ItemStack(InitBlocks.LARGE_CRATE_BPP);
                case "large_crate_dap":
                    return new ItemStack(InitBlocks.LARGE_CRATE_DAP);
                case "large_crate_c2m":
                    return new ItemStack(InitBlocks.LARGE_CRATE_C2M);
                case "large_crate_sep":
                    return new ItemStack(InitBlocks.LARGE_CRATE_SEP);
                case "large_crate_tp":
                    return new ItemStack(InitBlocks.LARGE_CRATE_TP);
                case "mechanic_helmet":
                    return new ItemStack(InitItems.MECHANIC_HELMET);
                case "mechanic_greatcoat":
                    return new ItemStack(InitItems.MECHANIC_GREATCOAT);
                case "mechanic_breeches":
                    return new ItemStack(InitItems.MECHANIC_BREECHES);
                case "mechanic_boots":
                    return new ItemStack(InitItems.MECHANIC_BOOTS);
                case "colonial_tank":
                    // This page key is drawn with the LARGE_CRATE_TP block stack, the same stack
                    // used for track_drive_parts.
                    return new ItemStack(InitBlocks.LARGE_CRATE_TP);
                case "gun_ammo":
                    return new ItemStack(InitItems.GUN_AMMO);
                case "cannon_ammo":
                    return new ItemStack(InitItems.CANNON_AMMO);
                // Builds a fresh cannon-ammo stack and tags it with the "gas" type through
                // ItemCannonAmmo.setAmmoType before returning it. The "he" case below does the
                // same with "he".
                case "cannon_ammo_gas": {
                    ItemStack _gs = new ItemStack(InitItems.CANNON_AMMO);
                    ItemCannonAmmo.setAmmoType(_gs, "gas");
                    return _gs;
                }
                case "cannon_ammo_he": {
                    ItemStack _hs = new ItemStack(InitItems.CANNON_AMMO);
                    ItemCannonAmmo.setAmmoType(_hs, "he");
                    return _hs;
                }
                default: return ItemStack.field_190927_a;
            }
        }

        // Only the 13 names listed here resolve for the minecraft modid. Any other name gives the
        // empty stack.
        if (modid.equals("minecraft")) {
            switch (itemName) {
                case "gunpowder": return new ItemStack(Items.field_151016_H);
                case "stick": return new ItemStack(Items.field_151055_y);
                case "iron_ingot": return new ItemStack(Items.field_151042_j);
                case "gold_ingot": return new ItemStack(Items.field_151043_k);
                case "diamond": return new ItemStack(Items.field_151045_i);
                case "coal": return new ItemStack(Items.field_151044_h);
                case "paper": return new ItemStack(Items.field_151121_aF);
                case "leather": return new ItemStack(Items.field_151116_aA);
                case "iron_nugget": return new ItemStack(Items.field_191525_da);
                case "water_bucket": return new ItemStack(Items.field_151131_as);
                case "blaze_powder": return new ItemStack(Items.field_151065_br);
                case "spider_eye": return new ItemStack(Items.field_151070_bp);
                case "clock": return new ItemStack(Items.field_151113_aN);
                default: return ItemStack.field_190927_a;
            }
        }

        return ItemStack.field_190927_a;
    }

    private void loadConfig() {
        Gson gson = new GsonBuilder().create();
        // The resource is read as UTF-8. A missing resource makes the reader constructor throw,
        // and the catch below handles that like any other failure.
        try (InputStream is = this.getClass().getResourceAsStream("/assets/im/config/patent_book.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {

            // A null result or a missing pages array throws inside this try. Pages added before a
            // failure remain in the list and the map.
            BookConfig config = gson.fromJson(reader, BookConfig.class);
            for (PageData pc : config.pages) {
                // Each entry is copied field by field into a new PageData. The children, pages and
                // crafts collections are shared by reference, not copied.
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

                pages.add(page);
                // Pages are looked up by id for every navigation target, so a page whose id is
                // null can be reached only through a null key.
                pageMap.put(page.id, page);
            }
            System.out.println("[PatentBook] Loaded " + pages.size() + " pages from config");
        } catch (Exception e) {
            // On failure the screen still opens, because the setup method falls back to the
            // built-in main menu.
            System.out.println("[PatentBook] Failed to load config: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds a menu page listing three child ids. drawMainMenu skips any child missing from
     * pageMap or whose title does not translate, so with no config loaded only the heading
     * appears.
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
     * Lang values carry newlines as the two characters backslash and n. Replacing them gives real
     * line breaks, which drawWrappedText then splits on.
     */
    private String fixNewlines(String text) {
        if (text == null) return "";
        return text.replace("\\n", "\n");
    }

    /**
     * A lookup that returns the key itself counts as untranslated and gives an empty string, and
     * callers skip drawing on empty. For example, an unknown "patent_book.x" returns
     * "patent_book.x" and so yields "".
     */
    private String translate(String key) {
        if (key == null) return "";
        String result = I18n.func_135052_a(key);
        if (result.equals(key)) return "";
        return fixNewlines(result);
    }

    /**
     * Returns true only for a non-empty string or a non-empty list. A missing entry, a null crafts
     * map or any other JSON value type counts as having no craft.
     */
    private boolean hasCraft(String key) {
        if (currentPage == null || currentPage.crafts == null) return false;
        Object craftObj = currentPage.crafts.get(key);
        if (craftObj instanceof String) {
            return !((String) craftObj).isEmpty();
        }
        if (craftObj instanceof List) {
            return !((List<?>) craftObj).isEmpty();
        }
        return false;
    }

    /**
     * Turns a craft entry into a craft key. The string "auto" becomes the page key itself; any
     * other string, such as "custom:rods", is returned as written; a list yields its element at
     * currentCraftIndex. For example, {"cement": "auto"} gives "cement".
     */
    private String getCurrentCraftKey(String pageKey) {
        if (currentPage == null || currentPage.crafts == null) return null;
        Object craftObj = currentPage.crafts.get(pageKey);
        if (craftObj instanceof String) {
            String craftStr = (String) craftObj;
            if ("auto".equals(craftStr)) return pageKey;
            return craftStr;
        }
        if (craftObj instanceof List) {
            // The list elements are taken to be the strings written in the config.
            List<String> craftList = (List<String>) craftObj;
            if (craftList.isEmpty()) return null;
            return craftList.get(currentCraftIndex);
        }
        return null;
    }

    private void pushToHistory() {
        // Records where the reader was before moving. At the 21st entry the oldest is dropped, so
        // at most 20 back steps are kept.
        navigationHistory.add(new NavPoint(currentPage, currentSubIndex));
        if (navigationHistory.size() > 20) navigationHistory.remove(0);
    }

    /**
     * Pops the last NavPoint and restores both its page and its sub-page. With an empty history it
     * returns to main_menu, or to the built-in menu if that id is absent. Craft rotation restarts
     * from the first entry either way.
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
        craftAnimationTick = 0;
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // On any page except main_menu, key code 1 goes back one step instead of reaching the
        // superclass. On main_menu, and for every other key, the superclass handles the key.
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
        // The superclass runs first, then only button 0 is handled. The checks run in a fixed
        // order (back, then next, then links), and the first hit returns.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if (mouseButton != 0) return;

        if (currentPage != null && !"main_menu".equals(currentPage.id)) {
            // The back box uses the position and width stored by the last drawNavigationButtons
            // call, so it matches what is on screen.
            if (mouseX >= backButtonX && mouseX <= backButtonX + backButtonWidth &&
                mouseY >= backButtonY && mouseY <= backButtonY + TEXT_LINE_HEIGHT) {
                goBack();
                return;
            }
        }

        int maxPages = getMaxSubPages();
        // Next is clickable only before the last sub-page. For example, with 3 sub-pages it works
        // at indices 0 and 1. It pushes history, so back steps through sub-pages one at a time.
        if (maxPages > 1 && currentSubIndex < maxPages - 1) {
            if (mouseX >= nextButtonX && mouseX <= nextButtonX + nextButtonWidth &&
                mouseY >= nextButtonY && mouseY <= nextButtonY + TEXT_LINE_HEIGHT) {
                pushToHistory();
                currentSubIndex++;
                currentCraftIndex = 0;
                craftAnimationTick = 0;
                return;
            }
        }

        // The first area containing the point wins. Areas come from the most recent frame only.
        for (ClickableArea area : clickableAreas) {
            if (area.isInside(mouseX, mouseY)) {
                handleClick(area.targetId);
                return;
            }
        }
    }

    /**
     * Multi types report their pages list size, so an empty list gives 0. Every other type, or a
     * missing list, counts as one page.
     */
    private int getMaxSubPages() {
        if (currentPage == null) return 1;
        if ("multi".equals(currentPage.type) || "multi_with_left".equals(currentPage.type)) {
            return currentPage.pages != null ? currentPage.pages.size() : 1;
        }
        return 1;
    }

    /**
     * History is pushed and the indices reset before the target is looked up. For an unknown id
     * the page stays the same but the view returns to sub-page 0.
     */
    private void handleClick(String targetId) {
        pushToHistory();
        currentSubIndex = 0;
        currentCraftIndex = 0;
        craftAnimationTick = 0;
        PageData target = pageMap.get(targetId);
        if (target != null) currentPage = target;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // The colour is reset to opaque white so the textures are drawn untinted.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // The cover and the page overlay are drawn on the same rectangle, in that order, so the
        // overlay sits on top.
        field_146297_k.func_110434_K().func_110577_a(TEXTURE_COVER);
        drawTextureFromCenter(this.guiLeft, this.guiTop, BOOK_WIDTH, BOOK_HEIGHT);

        // Выбор текстуры в зависимости от страницы
        if (currentPage != null && !"main_menu".equals(currentPage.id)) {
            String currentKey = getCurrentKey();
            boolean hasCraftFlag = hasCraft(currentKey);

            // Precedence: any page key with a craft gets the craft background before the special
            // cases are checked. For example, a minerals "alloys" key with a craft entry shows the
            // craft page, not the alloy page.
            if (hasCraftFlag) {
                // Крафтовая страница (универсально)
                field_146297_k.func_110434_K().func_110577_a(TEXTURE_CRAFTPAGE);
            } else if ("minerals".equals(currentPage.id) && "alloys".equals(currentKey)) {
                // Страница сплавов
                field_146297_k.func_110434_K().func_110577_a(TEXTURE_ALLOYPAGE);
            } else if ("colonial_tank".equals(currentPage.id) && "colonial_tank_empty".equals(currentKey)) {
                // Страница описания колониального танка
                field_146297_k.func_110434_K().func_110577_a(TEXTURE_TANKPAGE);
            } else if ("minerals".equals(currentPage.id)) {
                // Страница руд
                field_146297_k.func_110434_K().func_110577_a(TEXTURE_MINEPAGE);
            } else if (currentPage.hasIcon) {
                // Страница с иконкой (модель)
                field_146297_k.func_110434_K().func_110577_a(TEXTURE_ICONPAGE);
            } else {
                // Обычная текстовая страница
                field_146297_k.func_110434_K().func_110577_a(TEXTURE_PAGE);
            }
        } else {
            // Главная страница
            field_146297_k.func_110434_K().func_110577_a(TEXTURE_MAINPAGE);
        }
        // Draws whichever overlay texture was bound by the branch above.
        drawTextureFromCenter(this.guiLeft, this.guiTop, BOOK_WIDTH, BOOK_HEIGHT);

        // The areas are cleared before content is drawn, because the draw methods below add the
        // links that are visible this frame.
        clickableAreas.clear();
        GlStateManager.func_179140_f();

        // Pages of type "menu" use the link-list layout. The main_menu id, or no page at all, goes
        // to drawMainMenu, and every other type uses the universal layout.
        if (currentPage != null && !"main_menu".equals(currentPage.id)) {
            if ("menu".equals(currentPage.type)) drawMenuPage(mouseX, mouseY);
            else drawUniversalPage(mouseX, mouseY);
        } else {
            drawMainMenu(mouseX, mouseY);
        }

        GlStateManager.func_179145_e();
        // Navigation is drawn after the content, and the superclass render runs last.
        drawNavigationButtons(mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Returns the current sub-page key for multi types when the index is in range, and otherwise
     * the page id. For example, page "minerals" with pages [copper, tin] at subIndex 1 gives
     * "tin".
     */
    private String getCurrentKey() {
        if (currentPage == null) return "";
        if (("multi".equals(currentPage.type) || "multi_with_left".equals(currentPage.type)) &&
            currentPage.pages != null && currentSubIndex < currentPage.pages.size()) {
            return currentPage.pages.get(currentSubIndex);
        }
        return currentPage.id;
    }

    /**
     * Fixed untranslated heading in the right column, then one link per child. The first link is
     * at guiTop + 34 (16 + 10 + 8), and each later link is 12 px lower.
     */
    private void drawMainMenu(int mouseX, int mouseY) {
        int yOffset = this.guiTop + TEXT_Y_START;
        // Заголовок
        String title = "Patent Book";
        this.field_146289_q.func_78276_b(TextFormatting.BOLD + title, this.guiLeft + RIGHT_TEXT_X, yOffset, 0x2D2D2D);
        yOffset += TEXT_LINE_HEIGHT + 8;

        for (String childId : currentPage.children) {
            PageData child = pageMap.get(childId);
            if (child == null) continue;
            String link = translate(child.title);
            if (link.isEmpty()) continue;

            int x = this.guiLeft + RIGHT_TEXT_X;
            int textWidth = this.field_146289_q.func_78256_a(link);
            boolean isHovered = (mouseX >= x && mouseX <= x + textWidth && mouseY >= yOffset && mouseY <= yOffset + TEXT_LINE_HEIGHT);

            if (isHovered) {
                this.field_146289_q.func_78276_b(link, x, yOffset, 0x3B6EA5);
                // The underline is a 1 px strip along the bottom row of the link box, from yOffset
                // + 9 to yOffset + 10, drawn in the hover colour.
                func_73734_a(x, yOffset + TEXT_LINE_HEIGHT - 1, x + textWidth, yOffset + TEXT_LINE_HEIGHT, 0xFF3B6EA5);
                // Both branches add the same area; hovering only changes the colour and adds the
                // underline.
                clickableAreas.add(new ClickableArea(x, yOffset, textWidth, TEXT_LINE_HEIGHT, child.id));
            } else {
                this.field_146289_q.func_78276_b(link, x, yOffset, 0x2D2D2D);
                clickableAreas.add(new ClickableArea(x, yOffset, textWidth, TEXT_LINE_HEIGHT, child.id));
            }
            yOffset += TEXT_LINE_HEIGHT + 2;
        }
    }

    /**
     * If the page title does not translate, nothing is drawn and no links become clickable.
     * Otherwise child links go down the left column and the title plus description go on the
     * right.
     */
    private void drawMenuPage(int mouseX, int mouseY) {
        String title = translate(currentPage.title);
        if (title.isEmpty()) return;

        // Левая страница - ссылки
        this.field_146289_q.func_78276_b(TextFormatting.BOLD + title, this.guiLeft + LEFT_TEXT_X, this.guiTop + TEXT_Y_START, 0x2D2D2D);
        // The links start at guiTop + 30, which is 14 px below the left title.
        int yOffset = this.guiTop + TEXT_Y_START + TEXT_LINE_HEIGHT + 4;
        for (String childId : currentPage.children) {
            PageData child = pageMap.get(childId);
            if (child == null) continue;
            String link = translate(child.title);
            if (link.isEmpty()) continue;

            int x = this.guiLeft + LEFT_TEXT_X;
            int textWidth = this.field_146289_q.func_78256_a(link);
            boolean isHovered = (mouseX >= x && mouseX <= x + textWidth && mouseY >= yOffset && mouseY <= yOffset + TEXT_LINE_HEIGHT);

            if (isHovered) {
                this.field_146289_q.func_78276_b(link, x, yOffset, 0x3B6EA5);
                func_73734_a(x, yOffset + TEXT_LINE_HEIGHT - 1, x + textWidth, yOffset + TEXT_LINE_HEIGHT, 0xFF3B6EA5);
                clickableAreas.add(new ClickableArea(x, yOffset, textWidth, TEXT_LINE_HEIGHT, child.id));
            } else {
                this.field_146289_q.func_78276_b(link, x, yOffset, 0x2D2D2D);
                clickableAreas.add(new ClickableArea(x, yOffset, textWidth, TEXT_LINE_HEIGHT, child.id));
            }
            yOffset += TEXT_LINE_HEIGHT + 2;
        }

        // Правая страница - описание
        this.field_146289_q.func_78276_b(TextFormatting.BOLD + title, this.guiLeft + RIGHT_TEXT_X, this.guiTop + TEXT_Y_START, 0x2D2D2D);
        String desc = translate(currentPage.description);
        if (!desc.isEmpty()) {
            // The description starts at guiTop + 28, under the repeated right-side title.
            drawWrappedText(desc, this.guiLeft + RIGHT_TEXT_X, this.guiTop + TEXT_Y_START + TEXT_LINE_HEIGHT + 2, 0x2D2D2D, 80);
        }
    }

    /**
     * Collects the display keys for the current page and sub-page, then draws the left column, the
     * right column, the craft grid and, on minerals pages, the ore info. The whole page is skipped
     * if its title does not translate.
     */
    private void drawUniversalPage(int mouseX, int mouseY) {
        String pageTitle = translate(currentPage.title);
        if (pageTitle.isEmpty()) return;

        String currentKey = getCurrentKey();
        boolean hasCraftFlag = hasCraft(currentKey);
        boolean hasIconFlag = currentPage.hasIcon;
        // This single page and key combination hides both titles. It is the same pair the render
        // method gives the tank background.
        boolean hideTitle = "colonial_tank".equals(currentPage.id) &&
                            "colonial_tank_empty".equals(currentKey);

        // Подзаголовок из name_prefix
        String currentName = null;
        // The subtitle key is name_prefix plus the sub-page key. For example, a prefix
        // "patent_book.name." with key "tin" gives "patent_book.name.tin".
        if (("multi".equals(currentPage.type) || "multi_with_left".equals(currentPage.type)) &&
            currentPage.pages != null) {
            String pageKey = currentPage.pages.get(currentSubIndex);
            if (currentPage.name_prefix != null) {
                currentName = translate(currentPage.name_prefix + pageKey);
            }
        }

        // Левая страница: статистика
        String statsKey = null;
        if (currentPage.left_prefix != null) {
            // Uses the sub-page key when it is in range, and otherwise the page id. For example, a
            // left_prefix "patent_book.stats." on a single page "saber" gives
            // "patent_book.stats.saber".
            String key = (currentPage.pages != null && currentSubIndex < currentPage.pages.size())
                ? currentPage.pages.get(currentSubIndex) : currentPage.id;
            statsKey = currentPage.left_prefix + key;
        }
        drawLeftPageUniversal(mouseX, mouseY, hasIconFlag, hasCraftFlag, statsKey, currentName, currentKey, hideTitle);

        // Правая страница: описание
        String descKey = null;
        // A per-sub-page description takes priority. Otherwise the page's own description key is
        // used, and with neither, the right side shows only the title.
        if (currentPage.desc_prefix != null && currentPage.pages != null &&
            currentSubIndex < currentPage.pages.size()) {
            descKey = currentPage.desc_prefix + currentPage.pages.get(currentSubIndex);
        } else if (currentPage.description != null) {
            descKey = currentPage.description;
        }
        drawRightPageUniversal(descKey, hideTitle);

        // Крафт (если есть)
        if (hasCraftFlag) {
            drawCraftIfExists(currentKey);
        }
        // Руда и высота залегания
        if ("minerals".equals(currentPage.id) && currentPage.pages != null) {
            // The label is placed at guiLeft + 20 + 16 + 4 = guiLeft + 40 and guiTop + 54 + 4 =
            // guiTop + 58. A key with no ore block draws neither the icon nor the label.
            String oreKey = currentPage.pages.get(currentSubIndex);
            ItemStack oreIcon = getOreIcon(oreKey);
            String heightText = getOreHeight(oreKey);
            if (!oreIcon.func_190926_b()) {
                RenderItem renderItem = field_146297_k.func_175599_af();
                renderItem.func_180450_b(oreIcon, this.guiLeft + ICON_SECOND_X, this.guiTop + ICON_SECOND_Y);
                renderItem.func_180453_a(this.field_146289_q, oreIcon, this.guiLeft + ICON_SECOND_X, this.guiTop + ICON_SECOND_Y, null);
                if (!heightText.isEmpty()) {
                    this.field_146289_q.func_78276_b(heightText, this.guiLeft + ICON_SECOND_X + ICON_SIZE + 4, this.guiTop + ICON_SECOND_Y + 4, 0x2D2D2D);
                }
            }
        }
    }

    /**
     * Lays out the left column top-down: title row, optional subtitle, then icon and stats.
     * yOffset moves past the title row even when the title is hidden, so the content below stays
     * in place.
     */
    private void drawLeftPageUniversal(int mouseX, int mouseY, boolean hasIcon, boolean hasCraft, String statsKey, String currentName, String currentKey, boolean hideTitle) {
        String pageTitle = translate(currentPage.title);
        int yOffset = this.guiTop + TEXT_Y_START;

        // Заголовок
        if (!hideTitle) {
            this.field_146289_q.func_78276_b(TextFormatting.BOLD + pageTitle, this.guiLeft + LEFT_TEXT_X, yOffset, 0x2D2D2D);
        }
        yOffset += TEXT_LINE_HEIGHT + 4;

        // Подзаголовок
        if (currentName != null && !currentName.isEmpty() && !currentName.equals(pageTitle)) {
            this.field_146289_q.func_78276_b(currentName, this.guiLeft + LEFT_TEXT_X + LEFT_TITLE_OFFSET, yOffset, 0x2D2D2D);
            yOffset += TEXT_LINE_HEIGHT + 4;
        }

        int RecordX = this.guiLeft + ICON_X;

        // The icon uses fixed coordinates, while the stats follow yOffset and are indented 20 px
        // so they sit to the right of the 16 px icon.
        if (hasIcon) {
            // The icon key comes from the current sub-page key, not the page id, so each sub-page
            // of a multi page can show its own icon.
            String iconKey = getIconKeyForPage(currentKey);
            ItemStack icon = getIconStack(iconKey);
            if (!icon.func_190926_b()) {
                RenderItem renderItem = field_146297_k.func_175599_af();
                renderItem.func_180450_b(icon, RecordX, this.guiTop + ICON_Y);
                renderItem.func_180453_a(this.field_146289_q, icon, RecordX, this.guiTop + ICON_Y, null);
            }

            // Данные рядом с иконкой
            if (statsKey != null) {
                String stats = translate(statsKey);
                if (!stats.isEmpty()) {
                    drawWrappedText(stats, this.guiLeft + LEFT_TEXT_X + LEFT_TITLE_OFFSET, yOffset, 0x2D2D2D, 80);
                }
            }
        } else if (statsKey != null) {
            // Данные без иконки
            String stats = translate(statsKey);
            // Without an icon, the stats start at the plain left margin of 18 px.
            if (!stats.isEmpty()) {
                drawWrappedText(stats, this.guiLeft + LEFT_TEXT_X, yOffset, 0x2D2D2D, 80);
            }
        }

        // The vehicle_control page adds a fixed, untranslated English paragraph to the left
        // column, wrapped at 80 px starting from the current yOffset.
        if ("vehicle_control".equals(currentPage.id)) {
            String testText = "Rule \"gamerule soloTankControl = [True|False]\" allows the player in Gunner's seat to control the tank in Singleplayer, without  Driver's seat";
            drawWrappedText(testText, this.guiLeft + LEFT_TEXT_X, yOffset, 0x2D2D2D, 80);
        }
    }

    /**
     * When the title is hidden, the description moves up to guiTop + 16. Otherwise it starts at
     * guiTop + 28, one line plus 2 px below the title.
     */
    private void drawRightPageUniversal(String descKey, boolean hideTitle) {
        String pageTitle = translate(currentPage.title);
        if (!hideTitle) {
            this.field_146289_q.func_78276_b(TextFormatting.BOLD + pageTitle, this.guiLeft + RIGHT_TEXT_X, this.guiTop + TEXT_Y_START, 0x2D2D2D);
        }

        if (descKey != null) {
            String description = translate(descKey);
            if (!description.isEmpty()) {
                int yOffset = hideTitle ? this.guiTop + TEXT_Y_START : this.guiTop + TEXT_Y_START + TEXT_LINE_HEIGHT + 2;
                drawWrappedText(description, this.guiLeft + RIGHT_TEXT_X, yOffset, 0x2D2D2D, 80);
            }
        }
    }

    /**
     * Draws the craft for a page key. A "custom:" craft key is drawn by hand; any other key is
     * turned into a result stack, and RecipeHelper finds and draws a matching recipe. A
     * multi-entry list also gets an "n / total" indicator.
     */
    private void drawCraftIfExists(String key) {
        if (!hasCraft(key)) return;

        String craftKey = getCurrentCraftKey(key);
        if (craftKey == null) return;

        int craftX = this.guiLeft + CRAFT_X;
        // For example, with guiTop = 100, craftY = 100 + 160 - 48 - 16 = 196.
        int craftY = this.guiTop + BOOK_HEIGHT - CRAFT_SIZE - CRAFT_Y_FROM_BOTTOM;

        // This matrix push must be matched by a pop on every exit. The early return below pops
        // before leaving, and the end of the method pops again.
        GlStateManager.func_179094_E();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

        if (craftKey != null && craftKey.startsWith("custom:")) {
            drawCustomCraft(craftKey, craftX, craftY);
        } else {
            Object craftObj = currentPage.crafts.get(key);
            // For "auto", getCurrentCraftKey already returns the page key, so both branches look
            // up the same stack in that case. A list entry such as "rods" is looked up as the
            // entry itself.
            boolean isAuto = (craftObj instanceof String && "auto".equals(craftObj));
            ItemStack result = isAuto ? getItemStackByKey(key) : getItemStackByKey(craftKey);
            if (result.func_190926_b()) {
                GlStateManager.func_179084_k();
                GlStateManager.func_179121_F();
                return;
            }
            IRecipe recipe = RecipeHelper.findRecipeByResult(result);
            // If no recipe matches, no grid is drawn, but a list indicator may still be shown
            // below.
            if (recipe != null) RecipeHelper.renderCraftingGrid(craftX, craftY, recipe);
        }

        if (currentPage.crafts != null) {
            Object craftObj = currentPage.crafts.get(key);
            if (craftObj instanceof List) {
                List<?> craftList = (List<?>) craftObj;
                if (craftList.size() > 1) {
                    // For example, index 0 of a three-entry list shows "1 / 3" at craftX + 56 and
                    // craftY + 29, to the right of the 48 px grid.
                    String indicator = (currentCraftIndex + 1) + " / " + craftList.size();
                    int indicatorX = craftX + 48 + 8;
                    int indicatorY = craftY + 24 + 5;
                    this.field_146289_q.func_78276_b(indicator, indicatorX, indicatorY, 0x888888);
                }
            }
        }

        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    /**
     * Maps page or craft keys to the result stack used for the recipe lookup; unknown keys give
     * the empty stack. Every ammo key maps to a plain gun-ammo or cannon-ammo stack with no
     * ammo-type tag.
     */
    private ItemStack getItemStackByKey(String key) {
        switch (key) {
            case "cement": return new ItemStack(InitItems.CEMENT);
            case "dry_cement": return new ItemStack(InitBlocks.DRY_CEMENT);
            case "gunpowder": return new ItemStack(Items.field_151016_H);
            case "potash": return new ItemStack(InitItems.POTASH);
            case "flax_cloth": return new ItemStack(InitItems.FLAX_CLOTH);
            case "plates": return new ItemStack(InitItems.BRONZE_PLATE);
            case "rods": return new ItemStack(InitItems.IRON_ROD);
            case "springs": return new ItemStack(InitItems.BRONZE_SPRING);
            case "bearing": return new ItemStack(InitItems.BEARING);
            case "mechanical_parts": return new ItemStack(InitItems.MECHANICAL_PARTS);
            case "wheel_lock": return new ItemStack(InitItems.WHEEL_LOCK);
            case "gun_barrel": return new ItemStack(InitItems.GUN_BARREL);
            case "large_parts":        return new ItemStack(InitBlocks.LARGE_CRATE);
            case "construction_parts": return new ItemStack(InitBlocks.LARGE_CRATE_SP);
            case "bronze_sheathing":   return new ItemStack(InitBlocks.LARGE_CRATE_BPP);
            case "durabronze_armor":   return new ItemStack(InitBlocks.LARGE_CRATE_DAP);
            case "light_gun_parts":    return new ItemStack(InitBlocks.LARGE_CRATE_C2M);
            case "steam_engine_parts": return new ItemStack(InitBlocks.LARGE_CRATE_SEP);
            case "track_drive_parts":  return new ItemStack(InitBlocks.LARGE_CRATE_TP);
            case "mechanic_rifle": return new ItemStack(InitItems.MECHANIC_RIFLE);
            case "saber": return new ItemStack(InitItems.SABER);
            case "mechanic_helmet": return new ItemStack(InitItems.MECHANIC_HELMET);
            case "mechanic_greatcoat": return new ItemStack(InitItems.MECHANIC_GREATCOAT);
            case "mechanic_breeches": return new ItemStack(InitItems.MECHANIC_BREECHES);
            case "mechanic_boots": return new ItemStack(InitItems.MECHANIC_BOOTS);
            case "bronze_plate": return new ItemStack(InitItems.BRONZE_PLATE);
            case "durabronze_plate": return new ItemStack(InitItems.DURABRONZE_PLATE);
            case "iron_plate": return new ItemStack(InitItems.IRON_PLATE);
            case "aid_kit": return new ItemStack(InitItems.AID_KIT);
            case "rifle_common":    return new ItemStack(InitItems.GUN_AMMO);
            case "cannon_common":   return new ItemStack(InitItems.CANNON_AMMO);
            case "rifle_poison":    return new ItemStack(InitItems.GUN_AMMO);
            case "rifle_incendiary": return new ItemStack(InitItems.GUN_AMMO);
            case "cannon_incendiary": return new ItemStack(InitItems.CANNON_AMMO);
            case "chemical":        return new ItemStack(InitItems.CANNON_AMMO);
            case "he":              return new ItemStack(InitItems.CANNON_AMMO);
            case "optical_scope":    return new ItemStack(InitItems.OPTICAL_SCOPE);
            case "marksman_rifle_mod": return new ItemStack(InitItems.MARKSMAN_RIFLE);
            case "cropped_stock":    return new ItemStack(InitItems.CROPPED_STOCK);
            case "bayonet":          return new ItemStack(InitItems.BAYONET);
            case "lens_sand":        return new ItemStack(InitItems.LENS_SAND);
            case "optical_lens":     return new ItemStack(InitItems.OPTICAL_LENS);
            case "explosive_charge": return new ItemStack(InitItems.EXPLOSIVE_CHARGE);
            case "guard_armor": return new ItemStack(InitItems.GUARD_ARMOR);
            case "gasmask": return new ItemStack(InitItems.GASMASK);
            default: return ItemStack.field_190927_a;
        }
    }

    /**
     * Only the five listed mineral keys have an ore block. Any other key gives the empty stack,
     * which suppresses both the ore icon and its height label.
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
     * Returns fixed, untranslated Y-range labels for the same five keys, and an empty string for
     * any other key.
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
     * Draws hand-laid grids for custom craft keys. Slot (row, col) is drawn at x + col*16, y +
     * row*16, and the result goes one empty slot to the right of the grid, at x + 64, y + 16.
     * Count labels are passed as separate strings, and an unknown type draws nothing.
     */
    private void drawCustomCraft(String craftType, int x, int y) {
        RenderItem renderItem = field_146297_k.func_175599_af();
        int slotSize = 16;

        switch (craftType) {
            case "custom:saltpeter": {
                renderItem.func_180450_b(new ItemStack(Items.field_151078_bh), x + 0 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_151015_O), x + 1 * slotSize, y + 0 * slotSize);
                // Fills four slots from row 1: i = 0, 1, 2 give (1,0), (1,1), (1,2), and i = 3
                // gives (2,0).
                for (int i = 0; i < 4; i++) {
                    int row = 1 + i / 3;
                    int col = i % 3;
                    renderItem.func_180450_b(new ItemStack(InitItems.POTASH), x + col * slotSize, y + row * slotSize);
                }
                ItemStack saltpeterResult = new ItemStack(InitItems.SALTPETER, 6);
                renderItem.func_180450_b(saltpeterResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(this.field_146289_q, saltpeterResult, x + 3 * slotSize + 16, y + slotSize, "6");
                break;
            }
            case "custom:potash": {
                // Four ASH in the first row and at (1,0), a second item at (1,1), and a result of
                // three POTASH labelled "3".
                renderItem.func_180450_b(new ItemStack(InitItems.ASH), x + 0 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.ASH), x + 1 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.ASH), x + 2 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(InitItems.ASH), x + 0 * slotSize, y + 1 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_151131_as), x + 1 * slotSize, y + 1 * slotSize);
                ItemStack potashResult = new ItemStack(InitItems.POTASH, 3);
                renderItem.func_180450_b(potashResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(this.field_146289_q, potashResult, x + 3 * slotSize + 16, y + slotSize, "3");
                break;
            }
            case "custom:rods": {
                renderItem.func_180450_b(new ItemStack(Items.field_151042_j), x + 0 * slotSize, y + 0 * slotSize);
                renderItem.func_180450_b(new ItemStack(Items.field_151042_j), x + 0 * slotSize, y + 1 * slotSize);
                ItemStack rodsResult = new ItemStack(InitItems.IRON_ROD, 4);
                renderItem.func_180450_b(rodsResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(this.field_146289_q, rodsResult, x + 3 * slotSize + 16, y + slotSize, "4");
                break;
            }
            // Slots 0 to 3 (row-major, idx = row*3 + col) hold the first block, slot 4 (the
            // centre) holds CEMENT, and slots 5 to 8 hold the second block. The label text is "4"
            // while the result stack is created with count 1.
            case "custom:dry_cement": {
                for (int row = 0; row < 3; row++) {
                    for (int col = 0; col < 3; col++) {
                        int idx = row * 3 + col;
                        if (idx < 4) {
                            renderItem.func_180450_b(new ItemStack(Blocks.field_150354_m), x + col * slotSize, y + row * slotSize);
                        } else if (idx == 4) {
                            renderItem.func_180450_b(new ItemStack(InitItems.CEMENT), x + col * slotSize, y + row * slotSize);
                        } else {
                            renderItem.func_180450_b(new ItemStack(Blocks.field_150351_n), x + col * slotSize, y + row * slotSize);
                        }
                    }
                }
                ItemStack dryCementResult = new ItemStack(InitBlocks.DRY_CEMENT, 1);
                renderItem.func_180450_b(dryCementResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(this.field_146289_q, dryCementResult, x + 3 * slotSize + 16, y + slotSize, "4");
                break;
            }
            case "custom:large_crate": {
                // This case and the following crate, track and rifle cases draw their result with
                // no count label.
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 0*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 1*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 2*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(InitItems.IRON_PLATE), x + 0*16, y + 1*16);
                renderItem.func_180450_b(new ItemStack(InitItems.IRON_PLATE), x + 2*16, y + 1*16);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 0*16, y + 2*16);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 1*16, y + 2*16);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 2*16, y + 2*16);
                ItemStack largeCrateResult = new ItemStack(InitBlocks.LARGE_CRATE, 1);
                renderItem.func_180450_b(largeCrateResult, x + 3 * slotSize + 16, y + slotSize);
                break;
            }
            case "custom:track_drive_parts": {
                renderItem.func_180450_b(new ItemStack(InitItems.DURABRONZE_PLATE), x + 0*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(InitItems.BEARING), x + 1*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(InitItems.DURABRONZE_PLATE), x + 2*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(InitItems.IRON_PLATE), x + 0*16, y + 1*16);
                renderItem.func_180450_b(new ItemStack(InitItems.BRONZE_SPRING), x + 1*16, y + 1*16);
                renderItem.func_180450_b(new ItemStack(InitItems.IRON_PLATE), x + 2*16, y + 1*16);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 0*16, y + 2*16);
                renderItem.func_180450_b(new ItemStack(InitItems.IRON_PLATE), x + 1*16, y + 2*16);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 2*16, y + 2*16);
                ItemStack trackResult = new ItemStack(InitBlocks.LARGE_CRATE_TP, 1);
                renderItem.func_180450_b(trackResult, x + 3 * slotSize + 16, y + slotSize);
                break;
            }
            case "custom:mechanic_rifle": {
                renderItem.func_180450_b(new ItemStack(InitItems.GUN_BARREL), x + 0*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(InitItems.BRONZE_INGOT), x + 1*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(InitItems.GUN_BARREL), x + 0*16, y + 1*16);
                renderItem.func_180450_b(new ItemStack(InitItems.MECHANICAL_PARTS), x + 1*16, y + 1*16);
                renderItem.func_180450_b(new ItemStack(InitItems.WHEEL_LOCK), x + 2*16, y + 1*16);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 1*16, y + 2*16);
                renderItem.func_180450_b(new ItemStack(Blocks.field_150344_f), x + 2*16, y + 2*16);
                ItemStack rifleResult = new ItemStack(InitItems.MECHANIC_RIFLE, 1);
                renderItem.func_180450_b(rifleResult, x + 3 * slotSize + 16, y + slotSize);
                break;
            }
            case "custom:rifle_common": {
                // Сетка крафта винтовочного патрона
                renderItem.func_180450_b(new ItemStack(Items.field_191525_da), x + 1*16, y + 0*16);  // 0-1
                renderItem.func_180450_b(new ItemStack(Items.field_191525_da), x + 0*16, y + 1*16);  // 1-0
                renderItem.func_180450_b(new ItemStack(Items.field_151016_H), x + 1*16, y + 1*16);   // 1-1
                renderItem.func_180450_b(new ItemStack(Items.field_151121_aF), x + 2*16, y + 2*16);  // 2-2

                // Результат - 2 патрона
                ItemStack rifleAmmoResult = new ItemStack(InitItems.GUN_AMMO, 2);
                renderItem.func_180450_b(rifleAmmoResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(this.field_146289_q, rifleAmmoResult, x + 3 * slotSize + 16, y + slotSize, "2");
                break;
            }
            case "custom:cannon_common": {
                // Сетка крафта пушечного снаряда
                renderItem.func_180450_b(new ItemStack(Items.field_151042_j), x + 0*16, y + 0*16);      // 0-0
                renderItem.func_180450_b(new ItemStack(Items.field_191525_da), x + 1*16, y + 0*16);     // 0-1

                renderItem.func_180450_b(new ItemStack(Items.field_191525_da), x + 0*16, y + 1*16);     // 1-0
                renderItem.func_180450_b(new ItemStack(Items.field_151016_H), x + 1*16, y + 1*16);      // 1-1
                renderItem.func_180450_b(new ItemStack(Items.field_151121_aF), x + 2*16, y + 1*16);     // 1-2

                renderItem.func_180450_b(new ItemStack(Items.field_151121_aF), x + 1*16, y + 2*16);     // 2-1
                renderItem.func_180450_b(new ItemStack(Items.field_151016_H), x + 2*16, y + 2*16);      // 2-2

                // Результат - 1 снаряд
                ItemStack cannonAmmoResult = new ItemStack(InitItems.CANNON_AMMO, 1);
                renderItem.func_180450_b(cannonAmmoResult, x + 3 * slotSize + 16, y + slotSize);
                break;
            }
            case "custom:rifle_poison": {
                // Сетка крафта отравленного винтовочного - 8 обычных вокруг паучьего глаза
                int[] positions = {0, 1, 2, 3, 5, 6, 7, 8};
                for (int i = 0; i < positions.length; i++) {
                    int pos = positions[i];
                    int row = pos / 3;
                    int col = pos % 3;
                    renderItem.func_180450_b(new ItemStack(InitItems.GUN_AMMO), x + col*16, y + row*16);
                }
                renderItem.func_180450_b(new ItemStack(Items.field_151070_bp), x + 1*16, y + 1*16);
                ItemStack poisonResult = new ItemStack(InitItems.GUN_AMMO, 8);
                // The result shows eight gun ammo tagged with the "poison" type through
                // ItemGunAmmo.setAmmoType.
                ItemGunAmmo.setAmmoType(poisonResult, "poison");
                renderItem.func_180450_b(poisonResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(this.field_146289_q, poisonResult, x + 3 * slotSize + 16, y + slotSize, "8");
                break;
            }
            case "custom:incendiary": {
                // Анимированный зажигательный - переключение между винтовочным и пушечным
                int animationTime = (craftAnimationTick / 20) % 2;
                if (animationTime == 0) {
                    // Винтовочный: 8 патронов + огненный порошок
                    int[] fpositions = {0, 1, 2, 3, 5, 6, 7, 8};
                    for (int i = 0; i < fpositions.length; i++) {
                        int pos = fpositions[i];
                        int row = pos / 3;
                        int col = pos % 3;
                        renderItem.func_180450_b(new ItemStack(InitItems.GUN_AMMO), x + col*16, y + row*16);
                    }
                    renderItem.func_180450_b(new ItemStack(Items.field_151065_br), x + 1*16, y + 1*16);
                    ItemStack fireResult = new ItemStack(InitItems.GUN_AMMO, 8);
                    ItemGunAmmo.setAmmoType(fireResult, "fire");
                    renderItem.func_180450_b(fireResult, x + 3 * slotSize + 16, y + slotSize);
                    renderItem.func_180453_a(this.field_146289_q, fireResult, x + 3 * slotSize + 16, y + slotSize, "8");
                    this.field_146289_q.func_78276_b("Винтовочные", x, y - 10, 0x888888);
                    break;
                } else {
                    // Пушечный: 2 снаряда + 3 огненных порошка
                    renderItem.func_180450_b(new ItemStack(InitItems.CANNON_AMMO), x + 0*16, y + 0*16);
                    renderItem.func_180450_b(new ItemStack(InitItems.CANNON_AMMO), x + 1*16, y + 0*16);
                    renderItem.func_180450_b(new ItemStack(Items.field_151065_br), x + 2*16, y + 0*16);
                    renderItem.func_180450_b(new ItemStack(Items.field_151065_br), x + 0*16, y + 1*16);
                    renderItem.func_180450_b(new ItemStack(Items.field_151065_br), x + 1*16, y + 1*16);
                    ItemStack cannonFireResult = new ItemStack(InitItems.CANNON_AMMO, 2);
                    ItemCannonAmmo.setAmmoType(cannonFireResult, "fire");
                    renderItem.func_180450_b(cannonFireResult, x + 3 * slotSize + 16, y + slotSize);
                    renderItem.func_180453_a(this.field_146289_q, cannonFireResult, x + 3 * slotSize + 16, y + slotSize, "2");
                    this.field_146289_q.func_78276_b("Пушечные", x, y - 10, 0x888888);
                }
                break;
            }
            case "custom:chemical": {
                // Химический снаряд: 2 снаряда + 3 серы
                renderItem.func_180450_b(new ItemStack(InitItems.CANNON_AMMO), x + 0*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(InitItems.CANNON_AMMO), x + 1*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(InitItems.SULFUR), x + 2*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(InitItems.SULFUR), x + 0*16, y + 1*16);
                renderItem.func_180450_b(new ItemStack(InitItems.SULFUR), x + 1*16, y + 1*16);
                ItemStack gasResult = new ItemStack(InitItems.CANNON_AMMO, 2);
                ItemCannonAmmo.setAmmoType(gasResult, "gas");
                renderItem.func_180450_b(gasResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(this.field_146289_q, gasResult, x + 3 * slotSize + 16, y + slotSize, "2");
                break;
            }
            case "custom:he": {
                // Осколочно-фугасный: 2 снаряда + 3 заряда взрывчатки
                renderItem.func_180450_b(new ItemStack(InitItems.CANNON_AMMO), x + 0*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(InitItems.CANNON_AMMO), x + 1*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(InitItems.EXPLOSIVE_CHARGE), x + 2*16, y + 0*16);
                renderItem.func_180450_b(new ItemStack(InitItems.EXPLOSIVE_CHARGE), x + 0*16, y + 1*16);
                renderItem.func_180450_b(new ItemStack(InitItems.EXPLOSIVE_CHARGE), x + 1*16, y + 1*16);
                ItemStack heResult = new ItemStack(InitItems.CANNON_AMMO, 2);
                ItemCannonAmmo.setAmmoType(heResult, "he");
                renderItem.func_180450_b(heResult, x + 3 * slotSize + 16, y + slotSize);
                renderItem.func_180453_a(this.field_146289_q, heResult, x + 3 * slotSize + 16, y + slotSize, "2");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Splits on real newlines, word-wraps each paragraph to maxWidth and stops at the bottom
     * limit, so text past guiTop + 150 is dropped without any marker. A blank paragraph wraps to
     * an empty list and so takes no vertical space.
     */
    private void drawWrappedText(String text, int x, int y, int color, int maxWidth) {
        if (text == null || text.isEmpty()) return;
        String[] lines = text.split("\n");
        int yOffset = y;
        for (String line : lines) {
            // Checked before and inside the wrap loop, so neither a new paragraph nor a wrapped
            // line starts past the limit.
            if (yOffset + TEXT_LINE_HEIGHT > this.guiTop + TEXT_Y_END) break;
            List<String> wrappedLines = wrapText(line, maxWidth);
            for (String wrappedLine : wrappedLines) {
                if (yOffset + TEXT_LINE_HEIGHT > this.guiTop + TEXT_Y_END) break;
                this.field_146289_q.func_78276_b(wrappedLine, x, yOffset, color);
                yOffset += TEXT_LINE_HEIGHT;
            }
        }
    }

    private void drawNavigationButtons(int mouseX, int mouseY) {
        // Evaluates to guiTop + 150 - 10 + 20 = guiTop + 160.
        int navY = this.guiTop + TEXT_Y_END - TEXT_LINE_HEIGHT + NAVIGATION_Y_OFFSET;

        if (currentPage != null && !"main_menu".equals(currentPage.id)) {
            // Back appears on every page except main_menu, but only when its label translates. Its
            // stored bounds are what the mouse handler tests.
            String backText = translate("patent_book.button.back");
            if (!backText.isEmpty()) {
                backButtonX = this.guiLeft + LEFT_TEXT_X;
                backButtonY = navY;
                backButtonWidth = this.field_146289_q.func_78256_a(backText);
                boolean backHovered = (mouseX >= backButtonX && mouseX <= backButtonX + backButtonWidth &&
                                       mouseY >= backButtonY && mouseY <= backButtonY + TEXT_LINE_HEIGHT);
                this.field_146289_q.func_78276_b(backText, backButtonX, backButtonY, backHovered ? 0x3B6EA5 : 0x555555);
            }
        }

        int maxPages = getMaxSubPages();
        // Next is drawn on every multi page, including the last sub-page, where the mouse handler
        // ignores clicks on it.
        if (maxPages > 1) {
            String nextText = translate("patent_book.button.next");
            if (!nextText.isEmpty()) {
                nextButtonWidth = this.field_146289_q.func_78256_a(nextText);
                // Right-aligned 18 px from the book's right edge. For example, a 30 px label on
                // guiLeft = 120 sits at 120 + 240 - 30 - 18 = 312.
                nextButtonX = this.guiLeft + BOOK_WIDTH - nextButtonWidth - 18;
                nextButtonY = navY;
                boolean nextHovered = (mouseX >= nextButtonX && mouseX <= nextButtonX + nextButtonWidth &&
                                       mouseY >= nextButtonY && mouseY <= nextButtonY + TEXT_LINE_HEIGHT);
                this.field_146289_q.func_78276_b(nextText, nextButtonX, nextButtonY, nextHovered ? 0x3B6EA5 : 0x555555);
                String pageIndicator = (currentSubIndex + 1) + " / " + maxPages;
                int indicatorWidth = this.field_146289_q.func_78256_a(pageIndicator);
                // Centred across the whole book. For example, a 20 px wide "1 / 3" is placed at
                // guiLeft + 110.
                int indicatorX = this.guiLeft + (BOOK_WIDTH - indicatorWidth) / 2;
                this.field_146289_q.func_78276_b(pageIndicator, indicatorX, nextButtonY, 0x888888);
            }
        }
    }

    /**
     * Greedy wrap by measured pixel width: words are added until the next one would overflow, then
     * a new line starts. A single word wider than the limit still gets a line to itself and is
     * never split.
     */
    private List<String> wrapText(String text, int maxWidthPx) {
        List<String> lines = new ArrayList<>();
        String[] words = text.split(" ");
        StringBuilder currentLine = new StringBuilder();
        for (String word : words) {
            String testLine = currentLine.length() == 0 ? word : currentLine + " " + word;
            int width = this.field_146289_q.func_78256_a(testLine);
            // The first word of a line is always accepted, which prevents an empty line from being
            // emitted before an overlong word.
            if (width <= maxWidthPx || currentLine.length() == 0) {
                if (currentLine.length() == 0) currentLine.append(word);
                else currentLine.append(" ").append(word);
            } else {
                lines.add(currentLine.toString());
                currentLine = new StringBuilder(word);
            }
        }
        // Adds the last unfinished line. An empty input leaves currentLine empty and returns no
        // lines.
        if (currentLine.length() > 0) lines.add(currentLine.toString());
        return lines;
    }

    // Рисует центральную часть текстуры 256x256 заданного размера
    private void drawTextureFromCenter(int x, int y, int width, int height) {
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        int textureFullSize = 256;
        // Takes the texture's central region. For example, 240x160 gives u = 8 and v = 48, so the
        // region runs from 8 to 248 and from 48 to 208.
        int u = (textureFullSize - width) / 2;
        int v = (textureFullSize - height) / 2;
        Gui.func_152125_a(x, y, u, v, width, height, width, height, textureFullSize, textureFullSize);
        GlStateManager.func_179084_k();
    }

    public boolean func_73868_f() { return false; }
}

/*
 * Client screen for the industrial workbench that takes all its state from the tile entity and its
 * container on every frame. The background texture switches to a gunsmith variant whenever the
 * container says the tool in slot 0 is a gunsmith tool. Result slots 10–17 that hold a stack the
 * tile entity marks as not real, but which the container enables, are drawn as faded previews.
 * Hovering a filled result slot lists that recipe's ingredients, and hovering the empty tool slot
 * shows a hint. Ingredient names come from the item registry or the ore dictionary, with readable
 * fallbacks when no translated name exists.
 */
package com.alrilin.im.blocks.gui;

import com.alrilin.im.blocks.container.ContainerIndustrialWorkbench;
import com.alrilin.im.blocks.tileentity.TileEntityIndustrialWorkbench;
import com.alrilin.im.recipes.CraftingRecipe;
import com.alrilin.im.reference.AmmoType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.oredict.OreDictionary;

public class GuiIndustrialWorkbench extends GuiContainer {

    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("im", "textures/gui/industrial_worktable_gui.png");
    /**
     * Chosen over GUI_TEXTURE by getGuiTexture whenever the container reports the tool in slot 0
     * as a gunsmith tool.
     */
    private static final ResourceLocation GUI_TEXTURE_GUNSMITH = new ResourceLocation("im", "textures/gui/industrial_worktable_gui_gunsmith_tool.png");
    private final TileEntityIndustrialWorkbench tileEntity;
    private final ContainerIndustrialWorkbench container;

    public GuiIndustrialWorkbench(InventoryPlayer playerInventory, TileEntityIndustrialWorkbench tileEntity) {
        super(new ContainerIndustrialWorkbench(playerInventory, tileEntity));
        this.tileEntity = tileEntity;
        // The container that was just handed to super is read back and cast, so this screen
        // queries the same instance that holds the slots.
        this.container = (ContainerIndustrialWorkbench) this.field_147002_h;

        // This 176×166 size drives both the centering in the background pass and the GUI origin
        // used by the hover hit tests.
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    /**
     * Выбирает текстуру фона на основе инструмента
     */
    private ResourceLocation getGuiTexture() {
        ItemStack tool = tileEntity.func_70301_a(0);
        if (container.isGunsmithTool(tool)) {
            return GUI_TEXTURE_GUNSMITH;
        }
        return GUI_TEXTURE;
    }

    /**
     * Рисует тултип для слота инструмента если он пустой
     */
    private void drawToolSlotTooltip(int mouseX, int mouseY) {
        // The tool slot's 18×18 hit area sits at (9,10) from the GUI corner, and the hint only
        // appears while that slot is empty.
        int slotX = field_147003_i + 9;
        int slotY = field_147009_r + 10;

        if (mouseX >= slotX && mouseX < slotX + 18 && mouseY >= slotY && mouseY < slotY + 18) {
            ItemStack tool = tileEntity.func_70301_a(0);
            if (tool.func_190926_b()) {
                List<String> tooltip = new ArrayList<>();
                tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("gui.industrial_workbench.tool_slot_hint"));
                func_146283_a(tooltip, mouseX, mouseY);
            }
        }
    }

    /**
     * Обработчик отрисовки GUI
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The order matters: the dimmed backdrop comes first, then super draws the slots and
        // items, then the standard hovered-item tooltip, and the custom tooltips come last so they
        // are drawn on top.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
        drawResultTooltip(mouseX, mouseY);
        drawToolSlotTooltip(mouseX, mouseY);
    }

    /**
     * Рисует тултип рецепта при наведении на результат
     */
    private void drawResultTooltip(int mouseX, int mouseY) {
        // Inventory slots 10–17 map onto a grid of 2 columns and 4 rows starting at (130,11). For
        // example, slot 13 gives index 3, which is row 1 and column 1, so its cell starts at
        // (148,29).
        for (int i = 10; i < 18; i++) {
            int resultIndex = i - 10;
            int row = resultIndex / 2;
            int col = resultIndex % 2;
            int slotX = this.field_147003_i + 130 + col * 18;
            int slotY = this.field_147009_r + 11 + row * 18;

            if (mouseX >= slotX && mouseX < slotX + 18 && mouseY >= slotY && mouseY < slotY + 18) {
                ItemStack result = tileEntity.func_70301_a(i);
                if (!result.func_190926_b()) {
                    CraftingRecipe recipe = container.getRecipeForResultSlot(i);
                    if (recipe != null) {
                        drawRecipeTooltip(recipe, mouseX, mouseY);
                    }
                }
                // The cells do not overlap, so the loop stops at the first hit. An empty result or
                // a missing recipe shows nothing.
                break;
            }
        }
    }

    /**
     * Рисует тултип с ингредиентами рецепта
     */
    private void drawRecipeTooltip(CraftingRecipe recipe, int mouseX, int mouseY) {
        List<String> tooltip = new ArrayList<>();

        for (CraftingRecipe.Ingredient ingredient : recipe.getIngredients()) {
            String itemName = getIngredientDisplayName(ingredient);
            int count = ingredient.getCount();
            // Each ingredient becomes one line in the form "• name xN".
            tooltip.add(TextFormatting.WHITE + "• " + itemName + " x" + count);
        }

        ItemStack tool = tileEntity.func_70301_a(0);
        boolean isGunsmith = container.isGunsmithTool(tool);
        // The tooltip is drawn 60 px below the cursor with a gunsmith tool and 28 px below
        // otherwise.
        int offsetY = isGunsmith ? 60 : 28;

        this.func_146283_a(tooltip, mouseX, mouseY + offsetY);
    }

    /**
     * Получает отображаемое имя предмета по resource location
     */
    private String getItemDisplayName(String itemId) {
        // A null or empty id gives "unknown". Otherwise the registry lookup's display name is
        // returned. If the lookup fails or throws, the text after the last colon is returned, so
        // "im:steel_plate" becomes "steel_plate", and an id with no colon is returned whole.
        if (itemId == null || itemId.isEmpty()) {
            return "unknown";
        }

        try {
            ResourceLocation location = new ResourceLocation(itemId);
            Item item = Item.field_150901_e.func_82594_a(location);
            if (item != null) {
                ItemStack stack = new ItemStack(item);
                if (!stack.func_190926_b()) {
                    return stack.func_82833_r();
                }
            }
        } catch (Exception e) {
            // Игнорируем ошибки, возвращаем ID как fallback
        }

        int lastColon = itemId.lastIndexOf(':');
        return lastColon >= 0 ? itemId.substring(lastColon + 1) : itemId;
    }

    /**
     * Рисует фон GUI и визуальные подсказки
     */
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // The colour is reset to opaque white before the texture is bound, so a tint or alpha left
        // over from earlier drawing does not colour the background.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(getGuiTexture());
        // This centers the panel on screen with integer division. For example, a width of 427
        // gives (427−176)/2 = 125.
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;

        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);

        drawSlotLabels(i, j);
        drawCraftPreviews(i, j);
    }

    /**
     * Проходит по зонам слотов; сейчас ничего не рисует
     */
    private void drawSlotLabels(int x, int y) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                int slotIndex = row * 3 + col;
                int slotX = x + 45 + col * 18;
                int slotY = y + 6 + row * 18;

                boolean isEnabled = container.isStorageEnabled(slotIndex);
            }
        }

        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 2; col++) {
                int slotIndex = row * 2 + col;
                int slotX = x + 130 + col * 18;
                int slotY = y + 11 + row * 18;
            }
        }

        ItemStack tool = tileEntity.func_70301_a(0);
        if (container.isGunsmithTool(tool)) {
            AmmoType ammoType = container.getCurrentAmmoType();
            String ammoName = ammoType.getLocalizedName();
        }
    }

    /**
     * Рисует полупрозрачные предпросмотры крафтов поверх слотов результата
     */
    private void drawCraftPreviews(int x, int y) {
        // No previews are drawn while the tool slot is empty.
        ItemStack tool = tileEntity.func_70301_a(0);
        if (tool.func_190926_b()) return;

        for (int i = 0; i < 8; i++) {
            int slotIndex = 10 + i;
            ItemStack result = tileEntity.func_70301_a(slotIndex);
            if (result.func_190926_b()) continue;

            boolean isReal = tileEntity.isResultReal(slotIndex);
            boolean enabled = container.isResultEnabled(i);

            // Only a stack that the tile entity marks as not real, and whose index the container
            // enables, is drawn as a preview. It uses the same 2×4 grid formula as
            // drawResultTooltip, so the preview and the hover area line up.
            if (!isReal && enabled) {
                int slotX = x + 130 + (i % 2) * 18;
                int slotY = y + 11 + (i / 2) * 18;

                GlStateManager.func_179094_E();
                // The item is rendered with its colour alpha set to 0.4, inside a matrix push/pop
                // pair.
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.4F);
                this.field_146297_k.func_175599_af().func_175042_a(result, slotX, slotY);
                GlStateManager.func_179121_F();
            }
        }
    }

    /**
     * Получает отображаемое имя ингредиента (с поддержкой OreDict)
     */
    private String getIngredientDisplayName(CraftingRecipe.Ingredient ingredient) {
        // Ore-dictionary ingredients are named by their ore key, and all other ingredients by
        // their item id.
        if (ingredient.isOreDict()) {
            return getOreDictDisplayName(ingredient.getOre());
        }
        return getItemDisplayName(ingredient.getItem());
    }

    /**
     * Получает отображаемое имя OreDict ингредиента
     */
    private String getOreDictDisplayName(String oreName) {
        if (oreName == null || oreName.isEmpty()) {
            return "unknown";
        }
        // A null or empty name gives "unknown", and a key with no registered stacks is prettified.
        // Otherwise, the first pass prefers a translated name from a stack whose registry
        // namespace is "im". The second pass accepts any stack's translated name. If neither pass
        // finds one, the key is prettified.
        List<ItemStack> ores = OreDictionary.getOres(oreName);
        if (ores.isEmpty()) {
            return prettifyOreDictName(oreName);
        }

        for (ItemStack ore : ores) {
            ResourceLocation rl = ore.func_77973_b().getRegistryName();
            if (rl != null && "im".equals(getNamespace(rl))) {
                String display = ore.func_82833_r();
                if (isTranslated(display)) {
                    return display;
                }
            }
        }

        for (ItemStack ore : ores) {
            String display = ore.func_82833_r();
            if (isTranslated(display)) {
                return display;
            }
        }

        return prettifyOreDictName(oreName);
    }

    /**
     * The namespace is taken as the text before the first colon of the location's string form, and
     * "minecraft" is used when there is no colon.
     */
    private static String getNamespace(ResourceLocation rl) {
        String s = rl.toString();
        int i = s.indexOf(':');
        return i >= 0 ? s.substring(0, i) : "minecraft";
    }

    /**
     * A display name still shaped like a raw key is treated as untranslated. That means a name
     * starting with "item." or "tile.", ending in ".name", or empty.
     */
    private boolean isTranslated(String display) {
        if (display == null || display.isEmpty()) return false;
        if (display.startsWith("item.") || display.startsWith("tile.") || display.endsWith(".name")) {
            return false;
        }
        return true;
    }

    /**
     * This turns an ore key into a readable name: "lens" gives "Lens", and "gunpartTrigger" gives
     * "Trigger Gun Part". For the prefixes, the first match in list order wins, and the key must
     * be longer than the prefix. So "ingotCopper" gives "Copper Ingot", while a bare "ingot" is
     * returned unchanged.
     */
    private String prettifyOreDictName(String oreName) {
        if (oreName == null || oreName.isEmpty()) {
            return "unknown";
        }

        if (oreName.equals("lens")) {
            return "Lens";
        }

        if (oreName.startsWith("gunpart")) {
            String rest = oreName.substring("gunpart".length());
            return rest.isEmpty() ? "Gun Part" : rest + " Gun Part";
        }

        if (oreName.startsWith("gunbarrel")) {
            String rest = oreName.substring("gunbarrel".length());
            return rest.isEmpty() ? "Gun Barrel" : rest + " Gun Barrel";
        }

        String[] prefixes = {"ore", "ingot", "dust", "plate", "stick", "block", "nugget", "gear", "rod"};
        for (String prefix : prefixes) {
            if (oreName.length() > prefix.length() && oreName.startsWith(prefix)) {
                String material = oreName.substring(prefix.length());
                String type = prefix.substring(0, 1).toUpperCase() + prefix.substring(1);
                return material + " " + type;
            }
        }

        return oreName;
    }

    /**
     * Отрисовывает рамку слота
     */
    private void drawSlotBorder(int x, int y, int width, int height, int color) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        int a = (color >> 24) & 0xFF;

        GlStateManager.func_179131_c(r / 255.0F, g / 255.0F, b / 255.0F, a / 255.0F);
        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

        func_73734_a(x, y, x + width, y + 1, color);
        func_73734_a(x, y + height - 1, x + width, y + height, color);
        func_73734_a(x, y, x + 1, y + height, color);
        func_73734_a(x + width - 1, y, x + width, y + height, color);

        func_73734_a(x + 1, y + 1, x + width - 1, y + height - 1, (color & 0x33FFFFFF));

        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
    }

    /**
     * Передний план GUI ничего не рисует
     */
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
    }
}

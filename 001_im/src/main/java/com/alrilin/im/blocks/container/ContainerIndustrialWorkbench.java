/*
 * Drives the industrial workbench screen, which holds a tool slot, nine storage slots, eight
 * result slots and the player's inventory in one container. The tool in tile slot 0 decides how
 * many storage slots are enabled and which recipes fill the result slots: updateSlotsState sets
 * the enabled flags, then updateCraftingResults writes the result stacks. The constructor,
 * attaching a listener and any tool change run both; storage changes and taking a result rerun
 * only the results. Each result slot shows a recipe preview, flagged in the tile entity as real
 * only when the stored items match it, and only real results can be taken.
 */
package com.alrilin.im.blocks.container;

import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.blocks.tileentity.TileEntityIndustrialWorkbench;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.recipes.CraftingManager;
import com.alrilin.im.recipes.CraftingRecipe;
import com.alrilin.im.reference.AmmoType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerIndustrialWorkbench extends Container {
    private final TileEntityIndustrialWorkbench tileEntity;
    private final InventoryPlayer playerInventory;
    /**
     * Copies of the result stacks shown, rebuilt on every refresh; recipes with no results add
     * nothing here, so positions can drift from result slots.
     */
    private List<ItemStack> cachedResults = new ArrayList<>();

    // 插槽索引常量（0=工具，1-9=存储，10-17=结果）
    private static final int TOOL_SLOT = 0;
    private static final int STORAGE_START = 1;
    private static final int STORAGE_END = 10; // 不包含
    private static final int RESULT_START = 10;
    private static final int RESULT_END = 18; // 不包含

    // 存储插槽启用状态
    private boolean[] storageEnabled = new boolean[9];
    // 结果插槽启用状态
    private boolean[] resultEnabled = new boolean[8];
    // 工具类型对应的插槽数
    private int activeStorageSlots = 9;
    private int activeResultSlots = 0;

    /**
     * Order matters: the flags must exist before the slots that read them, and results need the
     * flags that updateSlotsState sets for the current tool.
     */
    public ContainerIndustrialWorkbench(InventoryPlayer playerInventory, TileEntityIndustrialWorkbench tileEntity) {
        this.tileEntity = tileEntity;
        this.playerInventory = playerInventory;

        // 初始化所有存储插槽为启用状态（默认9个）
        for (int i = 0; i < 9; i++) {
            storageEnabled[i] = true;
        }

        // 添加插槽（必须在添加前初始化状态）
        setupSlots();

        // 初始状态更新（必须在setupSlots之后调用）
        updateSlotsState();

        // 更新合成结果
        updateCraftingResults();
    }

    /**
     * Clearing both lists first keeps a repeat call from doubling the slots. The add order fixes
     * the container indices that the constants and the shift-click code rely on.
     */
    private void setupSlots() {
        // 清空现有插槽
        this.field_75151_b.clear();
        this.field_75153_a.clear();

        // 工具插槽（索引0）
        func_75146_a(new Slot(tileEntity, 0, 9, 10) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return isTool(stack);
            }

            @Override
            public int func_75219_a() {
                // The tool slot holds a single item.
                return 1;
            }

            @Override
            public void func_75218_e() {
                super.func_75218_e();
                // Any change to the tool recomputes which storage and result slots are enabled, and
                // the results, which a new tool changes even when the enabled slots stay the same.
                updateSlotsState();
                updateCraftingResults();
            }
        });

        // 存储插槽（索引1-9）
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Row-major numbering from 1, so row 1, column 2 gives 1*3+2+1 = 6, drawn at x 82,
                // y 29.
                final int index = row * 3 + col + 1;
                func_75146_a(new Slot(tileEntity, index, 46 + col * 18, 11 + row * 18) {
                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        // A disabled storage slot rejects new items while enabled ones accept any
                        // item.
                        return storageEnabled[index - 1];
                    }

                    @Override
                    public boolean func_75216_d() {
                        // Items left in a disabled slot stay in the tile entity but are reported
                        // as absent here, and they are also excluded from recipe resources.
                        return storageEnabled[index - 1] && super.func_75216_d();
                    }

                    @Override
                    public void func_75218_e() {
                        super.func_75218_e();
                        // Any storage change can make a recipe craftable or not, so the real flags
                        // are recomputed.
                        updateCraftingResults();
                    }
                });
            }
        }

        // 结果插槽（索引10-17，布局为4行2列）
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 2; col++) {
                // index is the tile and container slot (10 to 17), resultIndex its position in
                // resultEnabled; row 2, column 1 gives 15 and 5.
                final int index = RESULT_START + row * 2 + col;
                final int resultIndex = row * 2 + col;
                func_75146_a(new Slot(tileEntity, index, 130 + col * 18, 11 + row * 18) {
                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        // Result slots never accept placed items; they are filled only by
                        // updateCraftingResults.
                        return false;
                    }

                    @Override
                    public boolean func_75216_d() {
                        return resultEnabled[resultIndex] && super.func_75216_d();
                    }

                    @Override
                    public boolean func_82869_a(EntityPlayer playerIn) {
                        // Taking needs an enabled slot, a shown stack and a real flag, so a
                        // preview whose resources are missing cannot be picked up.
                        return resultEnabled[resultIndex] && !func_75211_c().func_190926_b() &&
                                tileEntity.isResultReal(index);
                    }

                    @Override
                    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
                        // Crafting runs in the tile entity when the player takes the stack, then
                        // results are refreshed because resources may have been consumed.
                        tileEntity.doCraftForSlot(index, player, stack);
                        updateCraftingResults();
                        return stack;
                    }
                });
            }
        }

        // 玩家库存插槽（索引18-53）
        for (int i = 0; i < 9; i++) {
            // The hotbar (inventory 0 to 8) becomes container slots 18 to 26, drawn below the main
            // rows.
            func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Main inventory indices 9 to 35 become container slots 27 to 53; i=0, j=0 maps
                // inventory 9 to (8, 84).
                func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
    }

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        // 首次打开时确保状态同步
        updateSlotsState();
        // The slots are resent after recomputation so the new listener sees the refreshed results
        // and flags.
        updateCraftingResults();
        // 手动发送所有插槽内容
        for (int i = 0; i < this.field_75151_b.size(); i++) {
            listener.func_71111_a(this, i, this.field_75151_b.get(i).func_75211_c());
        }
    }

    @Override
    public void func_75134_a(EntityPlayer playerIn) {
        super.func_75134_a(playerIn);
        // The block update runs only on the server side.
        if (!playerIn.field_70170_p.field_72995_K) {
            tileEntity.applyToolTypeToBlock();
        }
    }

    private void updateSlotsState() {
        ItemStack tool = tileEntity.func_70301_a(TOOL_SLOT);

        // 记录旧状态用于比较
        boolean[] oldStorage = storageEnabled.clone();
        boolean[] oldResult = resultEnabled.clone();

        // 初始化默认值
        for (int i = 0; i < 9; i++) {
            storageEnabled[i] = true;
        }
        for (int i = 0; i < 8; i++) {
            resultEnabled[i] = false;
        }
        // Without a tool, all nine storage slots are enabled and no result slots are.
        activeStorageSlots = 9;
        activeResultSlots = 0;

        if (!tool.func_190926_b()) {
            // 更新存储插槽启用状态
            activeStorageSlots = getStorageSlotsForTool(tool);
            for (int i = 0; i < 9; i++) {
                // A gunsmith tool gives 4, so storage slots 1 to 4 stay enabled and 5 to 9 are
                // disabled.
                storageEnabled[i] = i < activeStorageSlots;
            }

            // 更新结果插槽启用状态
            List<CraftingRecipe> recipes = CraftingManager.getInstance().getRecipesForTool(tool);
            // Capped at eight because only eight result slots exist; with 3 recipes, result slots
            // 10 to 12 are enabled.
            activeResultSlots = Math.min(recipes.size(), 8);
            for (int i = 0; i < activeResultSlots; i++) {
                resultEnabled[i] = true;
            }
        }

        // 检查状态是否发生变化
        boolean changed = !Arrays.equals(oldStorage, storageEnabled) ||
                !Arrays.equals(oldResult, resultEnabled);

        // Results are refreshed here only when an enabled state flipped; the tool slot refreshes
        // them itself on every change.
        if (changed) {
            // 状态变化时强制更新插槽内容
            updateCraftingResults();
        }
    }

    /**
     * Reads the tool, gathers the non-empty stacks from its active storage slots, and walks the
     * result slots, assigning the tool's recipes in order to enabled slots and clearing the rest.
     * Each shown stack carries a real flag saying whether the gathered resources match its recipe.
     */
    private void updateCraftingResults() {
        ItemStack tool = tileEntity.func_70301_a(TOOL_SLOT);
        if (tool.func_190926_b()) {
            // 清理结果
            for (int i = RESULT_START; i < RESULT_END; i++) {
                if (!tileEntity.func_70301_a(i).func_190926_b()) {
                    tileEntity.func_70299_a(i, ItemStack.field_190927_a);
                    tileEntity.setResultReal(i, false);
                }
            }
            cachedResults.clear();
            // This early return skips markDirtyAndSync.
            return;
        }

        // The count comes from the tool itself, not from storageEnabled, so it holds even before
        // updateSlotsState has run.
        int activeSlots = getStorageSlotsForTool(tool);
        List<ItemStack> resources = new ArrayList<>();
        for (int i = STORAGE_START; i < STORAGE_START + activeSlots; i++) {
            ItemStack stack = tileEntity.func_70301_a(i);
            if (!stack.func_190926_b()) {
                resources.add(stack);
            }
        }

        List<CraftingRecipe> recipes = CraftingManager.getInstance().getRecipesForTool(tool);
        // Slot 4 is also the last storage slot a gunsmith tool enables, so its item counts both as
        // a modifier and as a resource.
        ItemStack fillSlot = tileEntity.func_70301_a(4); // 弹药修改槽索引为4
        AmmoType inputFill = getAmmoTypeFromModifier(fillSlot);

        cachedResults.clear();
        int recipeIndex = 0;
        for (int slotIndex = RESULT_START; slotIndex < RESULT_END; slotIndex++) {
            int resultIndex = slotIndex - RESULT_START;
            if (resultEnabled[resultIndex] && recipeIndex < recipes.size()) {
                CraftingRecipe recipe = recipes.get(recipeIndex);
                // recipeIndex advances once per enabled slot, and enabled slots run from index 0,
                // so slot 10+n always shows recipe n, as getRecipeForResultSlot assumes.
                recipeIndex++;

                boolean hasResources = CraftingManager.getInstance().matchesRecipe(recipe, resources);
                // A recipe with no results still uses up its slot, which is left empty.
                if (recipe.getResults().isEmpty()) {
                    if (!tileEntity.func_70301_a(slotIndex).func_190926_b()) {
                        tileEntity.func_70299_a(slotIndex, ItemStack.field_190927_a);
                        tileEntity.setResultReal(slotIndex, false);
                    }
                    continue;
                }

                // The copy keeps the ammo type set below off the recipe's own stack.
                ItemStack result = recipe.getResults().get(0).func_77946_l();
                if (result.func_77973_b() instanceof ItemWeaponAmmo) {
                    ItemWeaponAmmo ammoItem = (ItemWeaponAmmo) result.func_77973_b();
                    AmmoType applied = resolveAmmoTypeFor(inputFill, ammoItem);
                    ItemWeaponAmmo.setAmmoType(result, applied);
                }

                cachedResults.add(result);
                ItemStack current = tileEntity.func_70301_a(slotIndex);
                // The slot is rewritten only when the stack or its real flag differs.
                boolean changed = current.func_190926_b() || !ItemStack.func_77989_b(current, result) ||
                        tileEntity.isResultReal(slotIndex) != hasResources;
                if (changed) {
                    tileEntity.func_70299_a(slotIndex, result);
                    tileEntity.setResultReal(slotIndex, hasResources);
                }
            } else if (!tileEntity.func_70301_a(slotIndex).func_190926_b()) {
                tileEntity.func_70299_a(slotIndex, ItemStack.field_190927_a);
                tileEntity.setResultReal(slotIndex, false);
            }
        }
        tileEntity.markDirtyAndSync();
    }

    private AmmoType resolveAmmoTypeFor(AmmoType inputFill, ItemWeaponAmmo ammoItem) {
        // No modifier, or one the ammo item does not allow, falls back to COMMON; a GAS modifier
        // on ammo whose allowed types lack GAS yields COMMON.
        if (inputFill == null) return AmmoType.COMMON;
        if (ammoItem.getAllowedAmmoTypes().contains(inputFill)) return inputFill;
        return AmmoType.COMMON;
    }

    private AmmoType getAmmoTypeFromModifier(ItemStack modifier) {
        // Two vanilla items and the two mod items map to four ammo types; an empty or unlisted
        // item gives null.
        if (modifier.func_190926_b()) return null;
        if (modifier.func_77973_b() == Items.field_151065_br) return AmmoType.FIRE;
        if (modifier.func_77973_b() == Items.field_151070_bp) return AmmoType.POISON;
        if (modifier.func_77973_b() == InitItems.SULFUR) return AmmoType.GAS;
        if (modifier.func_77973_b() == InitItems.EXPLOSIVE_CHARGE) return AmmoType.HE;
        return null;
    }

    private int getStorageSlotsForTool(ItemStack tool) {
        // Only the gunsmith tool narrows storage, to 4; every other tool, unknown item or empty
        // stack gets 9.
        if (tool.func_190926_b()) return 9;
        String toolId = tool.func_77973_b().getRegistryName().toString();
        switch (toolId) {
            case "im:watchmaker_tool":
            case "im:tailor_bag":
            case "im:turner_set":
            case "im:milling_set":
            case "im:chemlab_case":
                return 9;
            case "im:gunsmith_tool":
                return 4;
            default:
                return 9;
        }
    }

    public boolean isGunsmithTool(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        return stack.func_77973_b().getRegistryName().toString().equals("im:gunsmith_tool");
    }

    private boolean isTool(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        // Exactly these six registry names count as tools for the tool slot and for
        // shift-clicking.
        String rn = stack.func_77973_b().getRegistryName().toString();
        return rn.equals("im:watchmaker_tool") || rn.equals("im:tailor_bag") || rn.equals("im:turner_set") ||
                rn.equals("im:milling_set") || rn.equals("im:chemlab_case") || rn.equals("im:gunsmith_tool");
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // The player's slots occupy container indices 18 through 53, with 54 as the exclusive
            // end.
            int playerInvStart = 18;
            int playerInvEnd = playerInvStart + 36;

            if (index >= RESULT_START && index < RESULT_END) {
                // 结果插槽 -> 玩家库存
                if (!tileEntity.isResultReal(index)) return ItemStack.field_190927_a;
                boolean crafted = tileEntity.doCraftForSlot(index, player, itemstack1);
                if (!crafted) return ItemStack.field_190927_a;

                // Whatever does not fit into the player's inventory, or all of it if nothing fits,
                // is dropped at the player.
                if (!this.func_75135_a(itemstack1, playerInvStart, playerInvEnd, true) || !itemstack1.func_190926_b()) {
                    player.func_71019_a(itemstack1, false);
                }

                if (itemstack1.func_190926_b()) {
                    slot.func_75215_d(ItemStack.field_190927_a);
                } else {
                    slot.func_75218_e();
                }

                updateCraftingResults();
                return itemstack;
            } else if (index >= playerInvStart) {
                // 玩家库存 -> 工作台
                if (isTool(itemstack1) && !this.func_75135_a(itemstack1, TOOL_SLOT, TOOL_SLOT + 1, false)) {
                    return ItemStack.field_190927_a;
                }
                boolean merged = false;
                // Enabled storage slots are tried one at a time, stopping at the first that takes
                // any of the stack, so leftovers stay in the player's slot.
                for (int i = STORAGE_START; i < STORAGE_END; i++) {
                    if (storageEnabled[i - 1] && this.func_75135_a(itemstack1, i, i + 1, false)) {
                        merged = true;
                        break;
                    }
                }
                if (!merged) return ItemStack.field_190927_a;
            } else {
                // 工作台（存储/工具槽） -> 玩家库存
                if (!this.func_75135_a(itemstack1, playerInvStart, playerInvEnd, true)) return ItemStack.field_190927_a;
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, and returning EMPTY stops the repeated
            // shift-click.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) return ItemStack.field_190927_a;
            slot.func_190901_a(player, itemstack1);
        }

        return itemstack;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return tileEntity.func_70300_a(player);
    }

    /**
     * Returns null for non-result slots, an empty tool, or a slot past the tool's recipe list.
     */
    public CraftingRecipe getRecipeForResultSlot(int slotIndex) {
        if (slotIndex >= RESULT_START && slotIndex < RESULT_END) {
            ItemStack tool = tileEntity.func_70301_a(TOOL_SLOT);
            if (tool.func_190926_b()) return null;

            int resultIndex = slotIndex - RESULT_START;
            List<CraftingRecipe> recipes = CraftingManager.getInstance().getRecipesForTool(tool);

            if (resultIndex < recipes.size()) {
                return recipes.get(resultIndex);
            }
        }
        return null;
    }

    /**
     * Unlike resolveAmmoTypeFor, this checks no ammo item's allowed types; an empty or unlisted
     * modifier reads as COMMON.
     */
    public AmmoType getCurrentAmmoType() {
        ItemStack fillSlot = tileEntity.func_70301_a(4); // 弹药修改槽索引
        AmmoType type = getAmmoTypeFromModifier(fillSlot);
        return type != null ? type : AmmoType.COMMON;
    }

    public TileEntityIndustrialWorkbench getTileEntity() {
        return tileEntity;
    }

    public List<ItemStack> getCachedResults() {
        // The live list is returned, so callers see it cleared and refilled on each refresh.
        return cachedResults;
    }

    public boolean isStorageEnabled(int slot) {
        // Takes a storage position 0 to 8, not a container index; out-of-range values give false.
        return slot >= 0 && slot < 9 && storageEnabled[slot];
    }

    public boolean isResultEnabled(int slot) {
        return slot >= 0 && slot < 8 && resultEnabled[slot];
    }

    public int getActiveStorageSlots() {
        return activeStorageSlots;
    }

    public int getActiveResultSlots() {
        return activeResultSlots;
    }
}

/*
 * Runs a kiln multiblock from its controller block: it remembers the blocks the structure
 * replaced, runs a four-input furnace while assembled, and puts the structure back when it is
 * taken apart. addSavedBlock records each replaced block relative to the controller, plus its
 * world position, which becomes a dummy position; doDisassemble later uses that record to restore
 * or drop those blocks. Each tick, func_73660_a burns fuel, matches the four input slots against
 * KilnRecipes through updateRecipe and, after totalCookTime ticks of cooking, smeltItem moves
 * inputs into the output slot. setLit keeps the controller block's LIT property in step with
 * burnTime, and the assembly, inventory and furnace counters are written to and read back from
 * NBT.
 */
package com.alrilin.im.multiblocks;

import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.main.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

/**
 * Контроллер обжига.
 * Если структура собрана — > печь.
 */
public class TileEntityKilnController extends TileEntity implements IMultiblockController, IInventory, ITickable {

    // === Данные сборки ===
    private boolean assembled = false;
    /**
     * Reset to NORTH on disassembly; stored in NBT by its index.
     */
    private EnumFacing assembledFacing = EnumFacing.NORTH;

    /**
     * Each entry keeps its position relative to this controller, so the record stays valid as long
     * as the controller does not move.
     */
    private final List<SavedBlock> savedBlocks = new ArrayList<>();
    /**
     * World positions matching savedBlocks one for one; they are rebuilt from the relative
     * positions when loading.
     */
    private final List<BlockPos> dummyPositions = new ArrayList<>();

    /**
     * Re-entry guard for tryDisassemble; it is only true while doDisassemble runs.
     */
    private boolean disassembling = false;

    // === Инвентарь (4 входа + 1 топливо + 1 выход) ===
    public static final int SLOT_INPUT_START = 0;
    /**
     * Exclusive end, so the input slots are 0 to 3 and the end equals SLOT_FUEL.
     */
    public static final int SLOT_INPUT_END = 4;
    public static final int SLOT_FUEL = 4;
    public static final int SLOT_OUTPUT = 5;
    public static final int INVENTORY_SIZE = 6;

    private final NonNullList<ItemStack> inventory = NonNullList.func_191197_a(INVENTORY_SIZE, ItemStack.field_190927_a);
    private final Random particleRandom = new Random();

    // === Состояние печи ===
    private int burnTime = 0;
    private int currentItemBurnTime = 0;
    private int cookTime = 0;
    /**
     * Ticks of cooking per finished recipe; it is not written to NBT, so after loading it holds
     * this starting value of 200.
     */
    private int totalCookTime = 200;
    
    /**
     * Result of the last KilnRecipes.match on the input slots; null means no recipe matches and
     * nothing cooks.
     */
    private KilnRecipes.MatchResult currentMatch = null;
    /**
     * Last LIT value sent to the world, so setLit only rewrites the block state when the value
     * flips.
     */
    private boolean lastLitState = false;
    /**
     * Counts active cooking ticks so a sound plays once every 30 of them.
     */
    private int soundTimer = 0;

    public static class SavedBlock {
        public BlockPos relPos;
        public IBlockState state;
        public NBTTagCompound teNbt;
    }

    @Override public String getMultiblockId() { return "im:kiln"; }
    @Override public boolean isAssembled() { return assembled; }
    @Override public EnumFacing getAssembledFacing() { return assembledFacing; }
    @Override public List<BlockPos> getDummyPositions() { return dummyPositions; }

    public void setAssembled(boolean value) { this.assembled = value; func_70296_d(); }
    public void setAssembledFacing(EnumFacing facing) { this.assembledFacing = facing; func_70296_d(); }

    public void addSavedBlock(BlockPos worldPos, IBlockState state, NBTTagCompound teNbt) {
        SavedBlock sb = new SavedBlock();
        // The relative offset is taken against this controller's position, so the controller must
        // already sit at its final position before this is called.
        sb.relPos = worldPos.func_177973_b(this.field_174879_c);
        sb.state = state;
        sb.teNbt = teNbt;
        savedBlocks.add(sb);
        dummyPositions.add(worldPos);
        func_70296_d();
    }

    @Override
    public boolean tryAssemble(EntityPlayer player) {
        // Assembly is not performed by this controller.
        return false;
    }

    @Override
    public boolean tryDisassemble(EntityPlayer player, boolean forced) {
        // Disassembly changes blocks, so it only runs on the server side of a loaded world.
        if (field_145850_b == null || field_145850_b.field_72995_K) return false;
        if (!assembled) return false;
        // A nested call made while doDisassemble is replacing blocks returns false instead of
        // restoring the structure a second time.
        if (disassembling) return false;
        disassembling = true;

        try {
            doDisassemble();
            if (player != null) msg(player, TextFormatting.YELLOW + "Мультиблок разобран.");
            return true;
        } finally {
            // Cleared in finally so an exception during disassembly does not leave the kiln unable
            // to disassemble again.
            disassembling = false;
        }
    }

    @Override
    public void openGui(EntityPlayer player) {
        // Only a server-side player can open the GUI; id 20 and the controller's coordinates
        // identify this kiln to the GUI handler.
        if (player instanceof EntityPlayerMP) {
            ((EntityPlayerMP) player).openGui(Main.instance, 20, field_145850_b, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p());
        }
    }

    @Override
    public void onDummyBroken(BlockPos dummyPos) {
        // Breaking any single dummy takes the whole structure apart, with no player to message.
        if (!assembled) return;
        tryDisassemble(null, true);
    }

    private void setLit(boolean lit) {
        if (field_145850_b == null || field_145850_b.field_72995_K) return;
        // lastLitState is updated before the block check below, so a missing controller block also
        // ends further attempts until the value flips.
        if (lastLitState == lit) return;
        lastLitState = lit;

        IBlockState oldState = field_145850_b.func_180495_p(field_174879_c);
        if (oldState.func_177230_c() != InitBlocks.KILN_CONTROLLER) return;

        // Changing the block state can replace the tile entity at this position, so this instance
        // is kept, validated and set back afterwards; the keep-inventory flag on
        // BlockKilnController stays on for the whole swap.
        TileEntity savedTe = this;
        savedTe.func_145829_t();
        BlockKilnController.setKeepInventory(true);

        // Обновляем только поле LIT состояния
        IBlockState newState = oldState.func_177226_a(BlockKilnController.LIT, lit);
        // Flag 2 sends the new state to clients.
        field_145850_b.func_180501_a(field_174879_c, newState, 2);

        savedTe.func_145829_t();
        field_145850_b.func_175690_a(field_174879_c, savedTe);
        BlockKilnController.setKeepInventory(false);
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b == null) return;
        
        if (!assembled) {
            setLit(false);
            return;
        }

        boolean changed = false;
        // burnTime counts down before fuel is checked, so fresh fuel is only taken on the tick
        // burnTime reaches 0.
        if (burnTime > 0) burnTime--;

        updateRecipe();
        // Smelting needs both a matching recipe and room in the output slot; without either, fuel
        // is not used up.
        boolean canSmelt = (currentMatch != null) && canFitOutput(currentMatch.output);

        if (burnTime <= 0 && canSmelt && isFuel(inventory.get(SLOT_FUEL))) {
            ItemStack fuel = inventory.get(SLOT_FUEL);
            // One fuel item gives 1600 ticks; at the default 200 ticks per recipe that is 8
            // finished recipes if cooking never stops.
            burnTime = getBurnTime(fuel);
            currentItemBurnTime = burnTime;
            fuel.func_190918_g(1);
            changed = true;
        }

        if (burnTime > 0 && canSmelt) {
            cookTime++;

            soundTimer++;
            if (soundTimer >= 30) {
                soundTimer = 0;
                field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187652_bv, SoundCategory.BLOCKS, 0.5F, 1.0F);
            }

            if (cookTime >= totalCookTime) {
                cookTime = 0;
                smeltItem();
                // The inputs just changed, so the match is recomputed before the next tick uses
                // currentMatch.
                updateRecipe();
                changed = true;
            }
        } else if (cookTime != 0 || soundTimer != 0) {
            cookTime = 0;
            soundTimer = 0;
        }

        boolean nowBurning = burnTime > 0;
        setLit(nowBurning);

        // Only fuel use and finished recipes mark the tile dirty and push a block update; cookTime
        // and burnTime reach the GUI through func_174887_a_.
        if (changed) { func_70296_d(); sync(); }
    }

    private void updateRecipe() {
        // Copies the four input slots in slot order, which is the order consumeAmounts indexes in
        // smeltItem.
        ItemStack[] inputs = new ItemStack[SLOT_INPUT_END - SLOT_INPUT_START];
        for (int i = 0; i < inputs.length; i++) inputs[i] = inventory.get(SLOT_INPUT_START + i);
        currentMatch = KilnRecipes.match(inputs);
    }

    private boolean canFitOutput(ItemStack output) {
        ItemStack current = inventory.get(SLOT_OUTPUT);
        // An empty output slot always fits; otherwise the item must match and the counts must stay
        // within the stack limit, for example 60 plus 8 against a limit of 64 does not fit.
        if (current.func_190926_b()) return true;
        if (!ItemStack.func_179545_c(current, output)) return false;
        return current.func_190916_E() + output.func_190916_E() <= current.func_77976_d();
    }

    private void smeltItem() {
        if (currentMatch == null) return;
        for (int i = 0; i < SLOT_INPUT_END - SLOT_INPUT_START; i++) {
            // consumeAmounts has one entry per input slot; a slot with 0 is left untouched.
            int amountToTake = currentMatch.consumeAmounts[i];
            if (amountToTake > 0) {
                ItemStack input = inventory.get(SLOT_INPUT_START + i);
                if (!input.func_190926_b()) {
                    input.func_190918_g(amountToTake);
                    if (input.func_190926_b()) inventory.set(SLOT_INPUT_START + i, ItemStack.field_190927_a);
                }
            }
        }
        ItemStack out = inventory.get(SLOT_OUTPUT);
        if (out.func_190926_b()) {
            // A copy is stored so that growing the output stack later does not change the recipe's
            // own result stack.
            inventory.set(SLOT_OUTPUT, currentMatch.output.func_77946_l());
        } else {
            out.func_190917_f(currentMatch.output.func_190916_E());
        }
        func_70296_d();
    }

    private boolean isFuel(ItemStack stack) {
        // Exactly one item type counts as fuel, and the same check is used by func_94041_b for the
        // fuel slot.
        return !stack.func_190926_b() && stack.func_77973_b() == Items.field_151044_h;
    }

    private int getBurnTime(ItemStack fuel) {
        return (fuel.func_77973_b() == Items.field_151044_h) ? 1600 : 0;
    }

    private void sync() {
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            // Same old and new state with flag 3, to push this block's data to clients without
            // changing the block.
            field_145850_b.func_184138_a(field_174879_c, state, state, 3);
        }
    }

    private void doDisassemble() {
        for (SavedBlock sb : savedBlocks) {
            BlockPos worldPos = field_174879_c.func_177971_a(sb.relPos);
            IBlockState current = field_145850_b.func_180495_p(worldPos);

            boolean isOurDummy = current.func_177230_c() == InitBlocks.UNIVERSAL_DUMMY;
            // Another block now occupies the spot, so the saved block cannot go back and is
            // dropped as an item instead; air or the dummy is overwritten.
            if (!isOurDummy && !current.func_177230_c().isAir(current, field_145850_b, worldPos)) {
                dropOriginal(sb.state, sb.teNbt, worldPos);
                continue;
            }

            if (sb.teNbt != null) {
                field_145850_b.func_180501_a(worldPos, sb.state, 3);
                // Placing the saved state creates the tile entity, which then gets the saved data
                // loaded into it.
                TileEntity te = field_145850_b.func_175625_s(worldPos);
                if (te != null) {
                    te.func_145839_a(sb.teNbt);
                    te.func_70296_d();
                }
            } else {
                field_145850_b.func_180501_a(worldPos, sb.state, 3);
            }
        }

        savedBlocks.clear();
        dummyPositions.clear();
        assembled = false;
        assembledFacing = EnumFacing.NORTH;
        func_70296_d();
        // Runs after assembled is cleared; setLit does not check assembled, so the block still
        // turns unlit.
        setLit(false);

        // The controller block becomes an iron frame block again; if it is already gone, an iron
        // frame item is dropped at its centre instead.
        if (field_145850_b.func_180495_p(field_174879_c).func_177230_c() == InitBlocks.KILN_CONTROLLER) {
            field_145850_b.func_180501_a(field_174879_c, InitBlocks.IRON_FRAME.func_176223_P(), 3);
        } else {
            field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 0.5, field_174879_c.func_177952_p() + 0.5, new ItemStack(InitBlocks.IRON_FRAME)));
        }
    }

    private void dropOriginal(IBlockState state, NBTTagCompound teNbt, BlockPos at) {
        if (field_145850_b == null || field_145850_b.field_72995_K) return;
        // Only the saved state's block goes into the stack; teNbt is not used here.
        ItemStack drop = new ItemStack(state.func_177230_c());
        EntityItem item = new EntityItem(field_145850_b, at.func_177958_n()+0.5, at.func_177956_o()+0.5, at.func_177952_p()+0.5, drop);
        field_145850_b.func_72838_d(item);
    }

    // === IInventory ===
    @Override public int func_70302_i_() { return INVENTORY_SIZE; }
    @Override public boolean func_191420_l() { for (ItemStack stack : inventory) if (!stack.func_190926_b()) return false; return true; }
    @Override public ItemStack func_70301_a(int slot) { return inventory.get(slot); }
    @Override public ItemStack func_70298_a(int i, int count) { ItemStack taken = ItemStackHelper.func_188382_a(inventory, i, count); if (!taken.func_190926_b()) func_70296_d(); return taken; }
    @Override public ItemStack func_70304_b(int slot) { ItemStack taken = ItemStackHelper.func_188383_a(inventory, slot); if (!taken.func_190926_b()) func_70296_d(); return taken; }
    /**
     * Stacks over 64 are cut down to 64, and the recipe is recomputed because an input slot may
     * have changed.
     */
    @Override public void func_70299_a(int slot, ItemStack stack) { inventory.set(slot, stack); if (stack.func_190916_E() > this.func_70297_j_()) stack.func_190920_e(this.func_70297_j_()); func_70296_d(); updateRecipe(); }
    @Override public int func_70297_j_() { return 64; }
    /**
     * Usable only while this instance is still the tile entity at its position and the player is
     * within a squared distance of 64, that is 8 blocks.
     */
    @Override public boolean func_70300_a(EntityPlayer player) { return field_145850_b.func_175625_s(field_174879_c) == this && player.func_174818_b(field_174879_c) <= 64.0D; }
    @Override public void func_174889_b(EntityPlayer player) {}
    @Override public void func_174886_c(EntityPlayer player) {}
    /**
     * The output slot never accepts insertion; input slots accept any item.
     */
    @Override public boolean func_94041_b(int slot, ItemStack stack) { if (slot == SLOT_OUTPUT) return false; if (slot == SLOT_FUEL) return stack.func_77973_b() == Items.field_151044_h; return true; }
    /**
     * Field ids 0 to 3 map to burnTime, currentItemBurnTime, cookTime and totalCookTime;
     * func_174890_g reports those 4.
     */
    @Override public int func_174887_a_(int id) { switch (id) { case 0: return burnTime; case 1: return currentItemBurnTime; case 2: return cookTime; case 3: return totalCookTime; default: return 0; } }
    @Override public void func_174885_b(int id, int value) { switch (id) { case 0: burnTime = value; break; case 1: currentItemBurnTime = value; break; case 2: cookTime = value; break; case 3: totalCookTime = value; break; } }
    @Override public int func_174890_g() { return 4; }
    @Override public void func_174888_l() { for (int i = 0; i < inventory.size(); i++) inventory.set(i, ItemStack.field_190927_a); updateRecipe(); }
    @Override public String func_70005_c_() { return "container.kiln"; }
    @Override public boolean func_145818_k_() { return false; }
    @Override public ITextComponent func_145748_c_() { return new TextComponentTranslation(this.func_70005_c_(), new Object[0]); }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);
        tag.func_74757_a("Assembled", assembled);
        tag.func_74768_a("Facing", assembledFacing.func_176745_a());
        tag.func_74768_a("BurnTime", burnTime);
        tag.func_74768_a("CookTime", cookTime);
        tag.func_74768_a("CurrentItemBurnTime", currentItemBurnTime);

        NBTTagList invList = new NBTTagList();
        for (int i = 0; i < INVENTORY_SIZE; i++) {
            ItemStack stack = inventory.get(i);
            if (!stack.func_190926_b()) {
                NBTTagCompound itemTag = new NBTTagCompound();
                // Empty slots are skipped, so each entry carries its slot index as a byte.
                itemTag.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(itemTag);
                invList.func_74742_a(itemTag);
            }
        }
        tag.func_74782_a("Inventory", invList);

        NBTTagList list = new NBTTagList();
        for (SavedBlock sb : savedBlocks) {
            NBTTagCompound e = new NBTTagCompound();
            // Positions are saved relative to the controller, matching addSavedBlock.
            e.func_74768_a("RX", sb.relPos.func_177958_n());
            e.func_74768_a("RY", sb.relPos.func_177956_o());
            e.func_74768_a("RZ", sb.relPos.func_177952_p());
            e.func_74782_a("State", NBTUtil.func_190009_a(new NBTTagCompound(), sb.state));
            if (sb.teNbt != null) e.func_74782_a("TE", sb.teNbt);
            list.func_74742_a(e);
        }
        tag.func_74782_a("Saved", list);
        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        assembled = tag.func_74767_n("Assembled");
        assembledFacing = EnumFacing.func_82600_a(tag.func_74762_e("Facing"));
        burnTime = tag.func_74762_e("BurnTime");
        cookTime = tag.func_74762_e("CookTime");
        currentItemBurnTime = tag.func_74762_e("CurrentItemBurnTime");

        // All slots are emptied first, so a slot missing from the list loads as empty.
        for (int i = 0; i < INVENTORY_SIZE; i++) inventory.set(i, ItemStack.field_190927_a);
        NBTTagList invList = tag.func_150295_c("Inventory", 10);
        for (int i = 0; i < invList.func_74745_c(); i++) {
            NBTTagCompound itemTag = invList.func_150305_b(i);
            // The byte is read as unsigned, and indexes past the six slots are ignored.
            int slot = itemTag.func_74771_c("Slot") & 255;
            if (slot < INVENTORY_SIZE) inventory.set(slot, new ItemStack(itemTag));
        }

        savedBlocks.clear();
        dummyPositions.clear();
        NBTTagList list = tag.func_150295_c("Saved", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound e = list.func_150305_b(i);
            SavedBlock sb = new SavedBlock();
            sb.relPos = new BlockPos(e.func_74762_e("RX"), e.func_74762_e("RY"), e.func_74762_e("RZ"));
            sb.state = NBTUtil.func_190008_d(e.func_74775_l("State"));
            if (e.func_74764_b("TE")) sb.teNbt = e.func_74775_l("TE");
            savedBlocks.add(sb);
            // Relies on super.func_145839_a having already set this tile's position from the tag.
            dummyPositions.add(field_174879_c.func_177971_a(sb.relPos));
        }
        updateRecipe();
        // Matches the lit value to the loaded burnTime so the first tick does not rewrite the
        // block state unless it differs.
        lastLitState = burnTime > 0;
    }

    private static void msg(EntityPlayer player, String text) {
        // Messages are only sent from the server side.
        if (player != null && !player.field_70170_p.field_72995_K) player.func_145747_a(new TextComponentString(text));
    }
}

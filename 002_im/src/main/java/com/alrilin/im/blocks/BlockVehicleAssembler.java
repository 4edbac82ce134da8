/*
 * A block that builds a vehicle from filled crate parts handed in by players. Its nested tile
 * entity keeps the chosen AssemblyType and a per-part count, checks the counts against the static
 * tank recipe, and on completion asks the block to spawn a tank above itself and then resets. On
 * the server, a right-click either cycles the mode (sneaking with an empty hand), swaps an empty
 * large crate for one stored part, or accepts a filled crate and hands back an empty one. Each
 * func_70296_d call on the tile entity broadcasts a PacketSyncAssembler to all clients, and the
 * state is saved to NBT keyed by each part's registry name.
 */
package com.alrilin.im.blocks;

import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.network.PacketSyncAssembler;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockVehicleAssembler extends Block implements ITileEntityProvider, IHasModel {

    /**
     * Required count per filled crate block, 23 parts in total for one tank. Iteration order of
     * this HashMap is unspecified, which decides the order in which parts are returned by
     * tryReturnPart.
     */
    private static final Map<Block, Integer> TANK_RECIPE = new HashMap<>();
    // Эталонные AABB, определенные для блока как если бы он стоял в позиции 0,0,0
    private static final AxisAlignedBB FULL_BLOCK_AABB;
    static {
        // One shared unit-cube box, returned for every position because block bounds are relative
        // to the block's own corner.
        FULL_BLOCK_AABB = new AxisAlignedBB(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }
    static {
        // Reads the InitBlocks fields when this class is first initialized, so those blocks must
        // already be set by then; a key that is still null would not match any held block.
        TANK_RECIPE.put(InitBlocks.LARGE_CRATE_SP, 6);   // 6 x SP
        TANK_RECIPE.put(InitBlocks.LARGE_CRATE_DAP, 10);  // 10 x DAP
        TANK_RECIPE.put(InitBlocks.LARGE_CRATE_SEP, 2);   // 2 x Sep
        TANK_RECIPE.put(InitBlocks.LARGE_CRATE_C2M, 1);   // 1 x C2M
        TANK_RECIPE.put(InitBlocks.LARGE_CRATE_TP, 4);    // 4 x Tp
    }

    /**
     * Ordinals are stored in NBT and sent in packets, so reordering or inserting constants changes
     * how saved worlds and synced data are read.
     */
    public enum AssemblyType {
        NOTHING("Ничего", null),
        TANK("Танк", EntityTank.class);

        public final String displayName;
        public final Class<?> entityClass;

        AssemblyType(String displayName, Class<?> entityClass) {
            this.displayName = displayName;
            this.entityClass = entityClass;
        }

        // Следующий тип по кругу
        public AssemblyType next() {
            // Wraps with modulo: with two constants, TANK has ordinal 1, (1 + 1) % 2 = 0, so it
            // cycles back to NOTHING.
            return values()[(ordinal() + 1) % values().length];
        }
    }

    /**
     * Registers the block and a matching ItemBlock with the same registry name into the shared
     * lists used at registration time.
     */
    public BlockVehicleAssembler(String name, Material material) {
        super(material);
        this.func_149663_c(name);
        this.setRegistryName(name);
        this.func_149647_a(Main.IM_TAB);
        this.func_149711_c(3.0F);
        this.func_149752_b(25.0F);

        InitBlocks.BLOCKS.add(this);
        InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return FULL_BLOCK_AABB;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149730_j(IBlockState state) {
        return false;
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Each placed assembler gets its own tile entity; the meta value is not used.
        return new TileEntityVehicleAssembler();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The client only reports success; all state changes happen on the server and reach
        // clients through packets.
        if (world.field_72995_K) return true; // Client-side

        TileEntity te = world.func_175625_s(pos);
        if (!(te instanceof TileEntityVehicleAssembler)) return false;
        TileEntityVehicleAssembler assembler = (TileEntityVehicleAssembler) te;

        ItemStack heldItem = player.func_184586_b(hand);

        // Переключение режима сборки (пустая рука + шифт)
        if (player.func_70093_af() && heldItem.func_190926_b()) {
            // setCurrentAssemblyType spills any collected parts before switching, so cycling modes
            // never keeps old progress.
            AssemblyType currentType = assembler.getCurrentAssemblyType();
            AssemblyType nextType = currentType.next();
            assembler.setCurrentAssemblyType(nextType);
            player.func_145747_a(new TextComponentString("§aРежим сборки переключен на: " + nextType.displayName));
            PacketHandler.INSTANCE.sendToAll(new PacketSyncAssembler(pos, nextType.ordinal(), assembler.getCurrentProgress()));
            return true;
        }

        // Добавление деталей из руки
        if (!heldItem.func_190926_b() && heldItem.func_77973_b() instanceof ItemBlock) {
            Block heldBlock = ((ItemBlock) heldItem.func_77973_b()).func_179223_d();
            if (isLargeCrate(heldBlock)) {
                // The empty large crate is the exchange token: one stored part comes back as its
                // filled crate in place of one empty crate.
                if (heldBlock == InitBlocks.LARGE_CRATE) { // Большой ящик - возвращаем деталь
                    ItemStack returnedCrate = assembler.tryReturnPart(player);
                    if (!returnedCrate.func_190926_b()) {
                        // Пустой ящик расходуется по одному, остальные остаются в руке
                        if (heldItem.func_190916_E() > 1) {
                            heldItem.func_190918_g(1);
                            if (!player.field_71071_by.func_70441_a(returnedCrate)) {
                                player.func_71019_a(returnedCrate, false);
                            }
                        } else {
                            player.func_184611_a(hand, returnedCrate);
                        }
                        player.func_145747_a(new TextComponentString("§7Возвращена одна деталь."));
                    } else {
                        player.func_145747_a(new TextComponentString("§cНет деталей для возврата."));
                    }
                    return true;
                }

                // Rejected when the mode is not TANK or the part already reached its recipe count;
                // on acceptance the player always gets an empty crate back, even when this part
                // completed the tank.
                if (assembler.tryAddPart(heldBlock, player)) {
                    heldItem.func_190918_g(1);
                    ItemStack emptyCrate = new ItemStack(InitBlocks.LARGE_CRATE);
                    if (!player.field_71071_by.func_70441_a(emptyCrate)) {
                        player.func_71019_a(emptyCrate, false);
                    }
                    player.func_145747_a(new TextComponentString("§aДеталь принята."));
                } else {
                    player.func_145747_a(new TextComponentString("§cЭта деталь не нужна или уже достаточно."));
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Includes the empty crate, so the branch above can split exchange and delivery.
     */
    private boolean isLargeCrate(Block block) {
        return block == InitBlocks.LARGE_CRATE ||
                block == InitBlocks.LARGE_CRATE_SP ||
                block == InitBlocks.LARGE_CRATE_DAP ||
                block == InitBlocks.LARGE_CRATE_SEP ||
                block == InitBlocks.LARGE_CRATE_C2M ||
                block == InitBlocks.LARGE_CRATE_TP;
    }

    /**
     * Only TANK has a spawn branch; the entity is placed at the block's horizontal center, one
     * block up, with field_70177_z set to 0.
     */
    private void spawnVehicle(World world, BlockPos pos, AssemblyType type) {
        if (world.field_72995_K || type.entityClass == null) return;

        if (type == AssemblyType.TANK) {
            EntityTank tank = new EntityTank(world);
            tank.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
            tank.field_70177_z = 0;
            world.func_72838_d(tank);
        }
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // Parts are dropped only on the server, before the super call, so collected parts are not
        // lost when the assembler is broken.
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof TileEntityVehicleAssembler) {
            if (!world.field_72995_K) {
                ((TileEntityVehicleAssembler) te).dropAllParts();
            }
        }
        super.func_180663_b(world, pos, state);
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

    // === Внутренний класс TileEntity ===
    public static class TileEntityVehicleAssembler extends TileEntity implements ITickable {

        /**
         * Progress keys exist only in TANK mode; in NOTHING mode the map stays empty.
         */
        private AssemblyType currentType = AssemblyType.NOTHING;
        // Ключ - Block, значение - текущее количество собранных деталей
        private Map<Block, Integer> currentProgress = new HashMap<>();

        public TileEntityVehicleAssembler() {
            this.currentType = AssemblyType.NOTHING; // Устанавливаем значение по умолчанию
            this.resetProgress(); // Инициализируем прогресс
        }

        public AssemblyType getCurrentAssemblyType() {
            return currentType;
        }

        /**
         * Order matters: parts are dropped using the old progress before it is reset, and
         * func_70296_d then broadcasts the new state. Setting the same type still spills and
         * clears progress.
         */
        public void setCurrentAssemblyType(AssemblyType type) {
            this.dropAllParts();
            this.currentType = type;
            this.resetProgress();
            this.func_70296_d(); // Сообщаем, что состояние изменилось (markDirty())
        }

        /**
         * For TANK every recipe block gets an explicit 0, so setProgress and tryReturnPart see all
         * keys; other types leave the map empty.
         */
        private void resetProgress() {
            currentProgress.clear();
            if (currentType == AssemblyType.TANK) {
                for (Map.Entry<Block, Integer> entry : TANK_RECIPE.entrySet()) {
                    currentProgress.put(entry.getKey(), 0);
                }
            }
        }


        /**
         * Keeps the tile entity when only the state of the same block changes, and replaces it
         * when the block itself changes.
         */
        public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate) {
            return oldState.func_177230_c() != newSate.func_177230_c(); // func_177230_c() - getBlock()
        }

        @Override
        public void func_73660_a() { // update()
            update();
        }

        /**
         * Server-side, a full sync packet goes out whenever func_82737_E is a multiple of 20, in
         * addition to the syncs triggered by func_70296_d.
         */
        public void update() {
            // Регулярно синхронизируем состояние с клиентом (каждую секунду)
            // Это будет отсылать currentType и currentProgress
            if (!field_145850_b.field_72995_K && field_145850_b.func_82737_E() % 20 == 0) {
                syncToClient();
            }
        }

        /**
         * True only in TANK mode and when every recipe count is met: with SP 6/6, DAP 10/10, SEP
         * 2/2, C2M 1/1 and TP 3/4 it returns false on TP.
         */
        private boolean isRecipeComplete() {
            if (currentType == AssemblyType.TANK) {
                for (Map.Entry<Block, Integer> entry : TANK_RECIPE.entrySet()) {
                    Block requiredBlock = entry.getKey();
                    int requiredCount = entry.getValue();
                    int currentCount = currentProgress.getOrDefault(requiredBlock, 0);
                    if (currentCount < requiredCount) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }

        /**
         * Adds exactly one part per call and never beyond the recipe count; the call that fills
         * the last missing part also triggers spawning and the reset of progress, yet still
         * returns true.
         */
        public boolean tryAddPart(Block partBlock, EntityPlayer player) {
            if (!TANK_RECIPE.containsKey(partBlock) || currentType != AssemblyType.TANK) {
                return false; // Блок не часть сборки или режим не танк
            }

            int required = TANK_RECIPE.get(partBlock);
            int current = currentProgress.getOrDefault(partBlock, 0);

            if (current < required) {
                currentProgress.put(partBlock, current + 1);
                this.func_70296_d(); // Помечаем TileEntity как измененную (вызывает sync)

                if (isRecipeComplete()) {
                    spawnVehicle();
                }

                return true;
            }

            return false;
        }

        /**
         * Takes one part from the first entry with a positive count in HashMap order, so which
         * part comes back is not chosen by the player; returns the empty stack when nothing is
         * stored or the mode is not TANK.
         */
        public ItemStack tryReturnPart(EntityPlayer player) {
            if (currentType != AssemblyType.TANK) return ItemStack.field_190927_a;

            for (Map.Entry<Block, Integer> entry : currentProgress.entrySet()) {
                if (entry.getValue() > 0) {
                    entry.setValue(entry.getValue() - 1);
                    this.func_70296_d(); // Помечаем грязным
                    return new ItemStack(entry.getKey());
                }
            }
            return ItemStack.field_190927_a;
        }

        /**
         * The spawn goes through the block at this position, so it only happens while that block
         * is still an assembler; progress is reset and synced either way.
         */
        private void spawnVehicle() {
            World world = func_145831_w(); // getWorld()
            BlockPos pos = func_174877_v(); // getPos()

            if (world == null || world.field_72995_K) return;

            Block block = world.func_180495_p(pos).func_177230_c(); // getBlockState().getBlock()
            if (block instanceof BlockVehicleAssembler) {
                ((BlockVehicleAssembler) block).spawnVehicle(world, pos, currentType);
            }
            resetProgress();
            this.func_70296_d(); // Помечаем грязным
        }

        /**
         * Drops one stack per part holding its full count but leaves the counts unchanged, so
         * callers must reset progress afterwards to avoid duplicating parts.
         */
        public void dropAllParts() {
            if (func_145831_w() == null || func_145831_w().field_72995_K) return;
            for (Map.Entry<Block, Integer> entry : currentProgress.entrySet()) {
                Block partBlock = entry.getKey();
                int count = entry.getValue();
                if (count > 0) {
                    ItemStack stack = new ItemStack(partBlock, count);
                    InventoryHelper.func_180173_a(func_145831_w(), field_174879_c.func_177958_n(),
                            field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), stack);
                }
            }
        }

        /**
         * Returns the live map, not a copy; changes made through it are neither marked dirty nor
         * synced.
         */
        public Map<Block, Integer> getCurrentProgress() {
            return currentProgress;
        }

        /**
         * Очищает текущий прогресс сборки и сбрасывает все счетчики деталей.
         * Используется для сброса состояния ассемблера.
         */
        public void clearProgress() {
            // Unlike setCurrentAssemblyType, this neither drops stored parts nor triggers a sync.
            currentProgress.clear();
            // После очистки заново инициализируем ключи для текущего типа
            if (currentType == AssemblyType.TANK) {
                for (Map.Entry<Block, Integer> entry : TANK_RECIPE.entrySet()) {
                    currentProgress.put(entry.getKey(), 0);
                }
            }
        }

        /**
         * Устанавливает прогресс для конкретной части сборки, если она есть в текущем прогрессе.
         * Не помечает TileEntity как измененную (не вызывает {@code markDirty()}).
         */
        public void setProgress(Block block, int value) {
            // Unknown blocks are ignored, and the value is not checked against the recipe count.
            if (currentProgress.containsKey(block)) {
                currentProgress.put(block, value);
            }
        }


        /**
         * Sends to every connected player, not only those near this block.
         */
        private void syncToClient() {
            if (!field_145850_b.field_72995_K) {
                PacketHandler.INSTANCE.sendToAll(new PacketSyncAssembler(field_174879_c, currentType.ordinal(), currentProgress));
            }
        }

        @Override
        public void func_70296_d() { // markDirty()
            // super runs first, then every state change that marks the tile entity dirty also
            // broadcasts the current type and progress.
            super.func_70296_d();
            // Всегда синхронизируем, когда состояние TileEntity изменяется
            syncToClient();
        }

        // === Сохранение и загрузка ===
        @Override
        public NBTTagCompound func_189515_b(NBTTagCompound compound) { // writeToNBT
            // Zero counts are omitted; reading restores them as 0 through resetProgress, so 6 SP
            // and nothing else is saved as a single entry.
            super.func_189515_b(compound);
            compound.func_74768_a("assemblyType", currentType.ordinal());

            NBTTagCompound progressTag = new NBTTagCompound();
            for (Map.Entry<Block, Integer> entry : currentProgress.entrySet()) {
                Block block = entry.getKey();
                int count = entry.getValue();
                if (count > 0) {
                    progressTag.func_74768_a(block.getRegistryName().toString(), count);
                }
            }
            compound.func_74782_a("progress", progressTag);
            return compound;
        }

        @Override
        public void func_145839_a(NBTTagCompound compound) { // readFromNBT
            super.func_145839_a(compound);
            // The stored ordinal indexes values() directly; a value outside 0..1 throws.
            currentType = AssemblyType.values()[compound.func_74762_e("assemblyType")];
            // Must follow the type assignment, so that TANK mode gets its zeroed keys before the
            // saved counts are applied.
            resetProgress(); // Очистка старого прогресса

            NBTTagCompound progressTag = compound.func_74775_l("progress");
            // Only recipe blocks are looked up; any other saved key is ignored.
            if (currentType == AssemblyType.TANK) {
                for (Map.Entry<Block, Integer> entry : TANK_RECIPE.entrySet()) {
                    Block block = entry.getKey();
                    String key = block.getRegistryName().toString();
                    if (progressTag.func_74764_b(key)) {
                        currentProgress.put(block, progressTag.func_74762_e(key));
                    }
                }
            }
        }
    }
}

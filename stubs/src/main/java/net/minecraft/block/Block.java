/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    /** Blocks by registry name: the vanilla ones (put here by Blocks), then ForgeRegistries.BLOCKS. */
    public static final RegistryNamespaced<ResourceLocation, Block> REGISTRY = new RegistryNamespaced<>(
            name -> ForgeRegistries.BLOCKS.getValue(name), () -> ForgeRegistries.BLOCKS.getValues());
    public static final AxisAlignedBB FULL_BLOCK_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultBlockState;
    protected final Material blockMaterial;
    protected SoundType blockSoundType = SoundType.field_185851_d;
    protected float blockHardness;
    protected float blockResistance;
    protected int lightOpacity = 255;
    protected int lightValue;
    protected boolean needsRandomTick;
    protected boolean field_149785_s;
    protected boolean field_149783_u;
    private CreativeTabs displayOnCreativeTab;
    private String unlocalizedName = "null";
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material materialIn) {
        this.blockMaterial = materialIn;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    public static Block func_149684_b(String name) {
        return REGISTRY.func_82594_a(new ResourceLocation(name));
    }

    /** Block index in the registry (low 4 bits: meta). */
    public static int func_176210_f(IBlockState state) {
        Block block = state.func_177230_c();
        // In this stub the id is the registry index shifted left four plus the meta; vanilla
        // getStateId instead adds the meta shifted left twelve to the block id.
        return (REGISTRY.getIDForObject(block) << 4) + block.func_176201_c(state);
    }

    protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable AxisAlignedBB blockBox) {
        if (blockBox != null) {
            AxisAlignedBB box = blockBox.func_186670_a(pos);
            if (entityBox.func_72326_a(box)) collidingBoxes.add(box);
        }
    }

    public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
        // Drops the item at the exact block centre with no gamerule check; vanilla spawnAsEntity
        // also needs the doTileDrops rule and offsets the position randomly.
        if (!worldIn.field_72995_K && !stack.func_190926_b()) {
            EntityItem item = new EntityItem(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
            item.func_174869_p();
            worldIn.func_72838_d(item);
        }
    }

    // ---- states

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public BlockStateContainer getBlockState() {
        return field_176227_L;
    }

    public final IBlockState func_176223_P() {
        return defaultBlockState;
    }

    protected final void func_180632_j(IBlockState state) {
        this.defaultBlockState = state;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    public int func_176201_c(IBlockState state) {
        // Always 0 here; vanilla throws IllegalArgumentException when the block has state
        // properties and does not override this.
        return 0;
    }

    /** The state as the host draws it: the stored state, which blocks complete from the world. */
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return state;
    }

    public Material getMaterial(IBlockState state) {
        return blockMaterial;
    }

    // ---- settings

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    public CreativeTabs getCreativeTabToDisplayOn() {
        return displayOnCreativeTab;
    }

    public Block func_149711_c(float hardness) {
        // Sets hardness alone; vanilla setHardness also raises resistance to at least five times
        // the hardness.
        this.blockHardness = hardness;
        return this;
    }

    public Block func_149752_b(float resistance) {
        // Stores the value as given; vanilla multiplies it by three here and divides by five when
        // reading it back.
        this.blockResistance = resistance;
        return this;
    }

    public float getExplosionResistance() {
        return blockResistance;
    }

    public float func_176195_g(IBlockState state, World worldIn, BlockPos pos) {
        return blockHardness;
    }

    public Block func_149713_g(int opacity) {
        this.lightOpacity = opacity;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        this.blockSoundType = sound;
        return this;
    }

    public SoundType func_185467_w() {
        return blockSoundType;
    }

    public void setHarvestLevel(String toolClass, int level) {
        this.harvestTool = toolClass;
        this.harvestLevel = level;
    }

    public String getHarvestTool(IBlockState state) {
        return harvestTool;
    }

    public int getHarvestLevel(IBlockState state) {
        return harvestLevel;
    }

    // ---- shape and render

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    public boolean func_149730_j(IBlockState state) {
        return true;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return FULL_BLOCK_AABB;
    }

    /** Collision box relative to the block; null where the material does not block movement. */
    @Nullable
    public AxisAlignedBB getCollisionBoundingBox(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        // Null for non-solid materials in this stub; vanilla's base method returns the state's
        // bounding box whatever the material.
        return getMaterial(state).isSolid() ? func_185496_a(state, worldIn, pos) : null;
    }

    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
        func_185492_a(pos, entityBox, collidingBoxes, state.func_185890_d(worldIn, pos));
    }

    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        return lightValue;
    }

    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
        return getMaterial(state) == Material.AIR;
    }

    public boolean isReplaceable(IBlockAccess worldIn, BlockPos pos) {
        return getMaterial(worldIn.func_180495_p(pos)).isReplaceable();
    }

    // ---- world hooks

    public boolean func_176196_c(World worldIn, BlockPos pos) {
        return worldIn.func_180495_p(pos).func_177230_c().isReplaceable(worldIn, pos);
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_176203_a(meta);
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
    }

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    }

    public int func_149738_a(World worldIn) {
        return 10;
    }

    public Block func_149675_a(boolean ticksRandomly) {
        this.needsRandomTick = ticksRandomly;
        return this;
    }

    public boolean getTickRandomly() {
        return needsRandomTick;
    }

    /** Random tick from the world; blocks that tick randomly get func_180650_b. */
    public void randomTick(World worldIn, BlockPos pos, IBlockState state, Random random) {
        this.func_180650_b(worldIn, pos, state, random);
    }

    /** Scheduled tick (World.func_175684_a) or random tick. */
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
    }

    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
    }

    /** Runs when the block is replaced or removed; removes a tile entity the block keeps. */
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state)) {
            worldIn.func_175713_t(pos);
        }
    }

    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
    }

    /** An explosion took this block: it goes to air, then func_180652_a runs. */
    public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
        world.func_175698_g(pos);
        func_180652_a(world, pos, explosion);
    }

    // ---- drops

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random random) {
        return 1;
    }

    public int damageDropped(IBlockState state) {
        return 0;
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        int count = func_149745_a(rand);
        // The item is chosen once for all drops here; Forge calls getItemDropped again for each
        // one and takes the count from quantityDropped(state, fortune, rand).
        Item item = func_180660_a(state, rand, fortune);
        for (int i = 0; i < count; i++) {
            if (item != null && item != Items.field_190931_a) {
                drops.add(new ItemStack(item, 1, damageDropped(state)));
            }
        }
    }

    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        NonNullList<ItemStack> drops = NonNullList.create();
        getDrops(drops, world, pos, state, fortune);
        return drops;
    }

    /** Drops what getDrops gives (the world calls this when a block is broken with drops). */
    public void dropBlockAsItem(World worldIn, BlockPos pos, IBlockState state, int fortune) {
        // No drop chance, harvest event or snapshot-restoring check here, unlike Forge, which goes
        // through dropBlockAsItemWithChance and fires HarvestDropsEvent.
        if (worldIn.field_72995_K) return;
        for (ItemStack stack : getDrops(worldIn, pos, state, fortune)) {
            func_180635_a(worldIn, pos, stack);
        }
    }

    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        return func_149686_d(state) && !hasTileEntity(state);
    }

    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return new ItemStack(Item.func_150898_a(this), 1, damageDropped(state));
    }

    public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
    }

    // ---- tile entities

    public boolean hasTileEntity(IBlockState state) {
        return this instanceof ITileEntityProvider;
    }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) {
        if (this instanceof ITileEntityProvider) {
            return ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state));
        }
        return null;
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

/**
 * Capabilities are made from the item on first use, while Forge makes them when the stack is
 * built.
 */
public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;
    /** Capabilities the item gives this stack (Item.initCapabilities), made on first use. */
    private ICapabilityProvider capabilities;
    private boolean capabilitiesMade;

    public ItemStack(Block blockIn) {
        this(blockIn, 1);
    }

    public ItemStack(Block blockIn, int amount) {
        this(blockIn, amount, 0);
    }

    public ItemStack(Block blockIn, int amount, int meta) {
        this(Item.func_150898_a(blockIn), amount, meta);
    }

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this(itemIn, amount, 0);
    }

    public ItemStack(Item itemIn, int amount, int meta) {
        this.item = itemIn;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
    }

    /** Reads a stack written by func_77955_b; an unknown id gives an empty stack. */
    public ItemStack(NBTTagCompound compound) {
        this.item = Item.field_150901_e.func_82594_a(new ResourceLocation(compound.func_74779_i("id")));
        this.stackSize = compound.func_74771_c("Count");
        // Damage is read as an int, while the real ItemStack reads a short, and saved Forge
        // capability data is not read.
        this.itemDamage = Math.max(0, compound.func_74762_e("Damage"));
        if (compound.func_150297_b("tag", 10)) {
            this.stackTagCompound = compound.func_74775_l("tag");
        }
    }

    public boolean func_190926_b() {
        // A damage above 65535 does not make the stack empty here, unlike the real ItemStack.
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    /** An empty hand lets a sneaking click through to the block; an item only if it says so. */
    public boolean doesSneakBypassUse(IBlockAccess world, BlockPos pos, EntityPlayer player) {
        return func_190926_b() || item.doesSneakBypassUse(this, world, pos, player);
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int size) {
        this.stackSize = size;
    }

    public void func_190917_f(int quantity) {
        func_190920_e(stackSize + quantity);
    }

    public void func_190918_g(int quantity) {
        func_190917_f(-quantity);
    }

    /** Takes up to amount items off into a new stack. */
    public ItemStack splitStack(int amount) {
        int i = Math.min(amount, stackSize);
        ItemStack split = this.func_77946_l();
        split.func_190920_e(i);
        this.func_190918_g(i);
        return split;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
        return copy;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) stackSize);
        // Damage is written as an int, while the real ItemStack writes a short, and no ForgeCaps
        // tag is written.
        nbt.func_74768_a("Damage", itemDamage);
        if (stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound);
        return nbt;
    }

    public int func_77976_d() {
        return func_77973_b().getItemStackLimit(this);
    }

    public boolean isStackable() {
        return func_77976_d() > 1 && (!isItemStackDamageable() || itemDamage == 0);
    }

    public boolean isItemStackDamageable() {
        // An Unbreakable tag is ignored here, while the real ItemStack treats such a stack as not
        // damageable.
        return !func_190926_b() && item.isDamageable();
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public void func_77964_b(int meta) {
        this.itemDamage = Math.max(0, meta);
    }

    public int getMaxDamage() {
        return func_77973_b().getMaxDamage(this);
    }

    /** Adds damage; a damageable stack that passes its max loses one item and starts over. */
    public void func_77972_a(int amount, EntityLivingBase entityIn) {
        // Unlike the real ItemStack, creative-mode players still wear the item down, Unbreaking
        // cuts nothing and breaking shows no effect.
        if (!isItemStackDamageable()) return;
        this.itemDamage += amount;
        if (itemDamage > getMaxDamage()) {
            func_190918_g(1);
            this.itemDamage = 0;
        }
    }

    public boolean func_77942_o() {
        return !func_190926_b() && stackTagCompound != null;
    }

    @Nullable
    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(@Nullable NBTTagCompound nbt) {
        this.stackTagCompound = nbt;
    }

    /** The stack's tick in an inventory: its item's update hook. */
    public void func_77945_a(net.minecraft.world.World worldIn, net.minecraft.entity.Entity entityIn, int inventorySlot, boolean isCurrentItem) {
        if (this.item != null) this.item.func_77663_a(this, worldIn, entityIn, inventorySlot, isCurrentItem);
    }

    public String func_82833_r() {
        if (stackTagCompound != null && stackTagCompound.func_150297_b("display", 10)) {
            NBTTagCompound display = stackTagCompound.func_74775_l("display");
            if (display.func_150297_b("Name", 8)) return display.func_74779_i("Name");
        }
        return func_77973_b().getItemStackDisplayName(this);
    }

    /**
     * The tooltip the client shows when the stack is hovered: the name, the item's own lines,
     * then Forge's ItemTooltipEvent lets handlers add theirs.
     */
    public java.util.List<String> func_82840_a(@Nullable net.minecraft.entity.player.EntityPlayer player, net.minecraft.client.util.ITooltipFlag flag) {
        // The real tooltip also lists enchantments and attribute modifiers.
        java.util.List<String> lines = new java.util.ArrayList<>();
        lines.add(this.func_82833_r());
        this.func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, lines, flag);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(this, player, lines));
        return lines;
    }

    /** Same item and damage (both empty counts as equal). */
    public static boolean func_179545_c(ItemStack stackA, ItemStack stackB) {
        if (stackA == stackB) return true;
        // Two distinct empty stacks count as equal here, while the real method returns false for
        // them.
        if (stackA.func_190926_b() || stackB.func_190926_b()) return stackA.func_190926_b() && stackB.func_190926_b();
        return stackA.item == stackB.item && stackA.itemDamage == stackB.itemDamage;
    }

    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b()) return true;
        if (stackA.func_190926_b() || stackB.func_190926_b()) return false;
        if (stackA.stackTagCompound == null) return stackB.stackTagCompound == null;
        return stackA.stackTagCompound.equals(stackB.stackTagCompound);
    }

    /** Same item, count, damage and NBT. */
    public static boolean func_77989_b(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b()) return true;
        if (stackA.func_190926_b() || stackB.func_190926_b()) return false;
        return stackA.stackSize == stackB.stackSize && func_179545_c(stackA, stackB) && func_77970_a(stackA, stackB);
    }

    private ICapabilityProvider capabilities() {
        if (!capabilitiesMade && !func_190926_b()) {
            capabilitiesMade = true;
            capabilities = item.initCapabilities(this, null);
        }
        return capabilities;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        ICapabilityProvider provider = capabilities();
        return provider != null && provider.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        ICapabilityProvider provider = capabilities();
        return provider == null ? null : provider.getCapability(capability, facing);
    }

    @Override
    public String toString() {
        return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + itemDamage;
    }
}

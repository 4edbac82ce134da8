/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A player: inventory (main, armor, offhand), capabilities, the open container, and the chat and
 * status messages and GUI openings it received (recorded, newest last).
 */
public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71069_bz;
    public Container field_71070_bA;
    private final String name;

    /** Chat messages (func_145747_a) and status messages (func_146105_b) sent to this player. */
    public final List<ITextComponent> receivedMessages = new ArrayList<ITextComponent>();
    /** GUIs opened through openGui: {guiId, x, y, z} each. */
    public final List<int[]> openedGuis = new ArrayList<int[]>();

    /** Forge's reach attribute: how far a player reaches blocks and entities. */
    public static final net.minecraft.entity.ai.attributes.IAttribute REACH_DISTANCE = new net.minecraft.entity.ai.attributes.RangedAttribute(null, "generic.reachDistance", 5.0D, 0.0D, 1024.0D);

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        this.func_70105_a(0.6F, 1.8F);
        this.field_71069_bz = new Container() {
            @Override
            public boolean func_75145_c(EntityPlayer player) {
                return true;
            }
        };
        this.field_71070_bA = this.field_71069_bz;
    }

    public String func_70005_c_() {
        return this.name;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.registerAttribute(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
        this.registerAttribute(SharedMonsterAttributes.field_188790_f);
        this.registerAttribute(REACH_DISTANCE);
    }

    @Override
    public float func_70047_e() {
        return this.func_70093_af() ? 1.54F : 1.62F;
    }

    /** The living update, then the inventory's tick (each stack's update hook). */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        this.field_71071_by.func_70429_k();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.field_71075_bZ.field_75102_a) return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() {
        return this.field_71071_by.field_70460_b;
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        switch (slot) {
            case MAINHAND: return this.field_71071_by.selected();
            case OFFHAND: return this.field_71071_by.field_184439_c.get(0);
            case FEET: return this.field_71071_by.field_70460_b.get(0);
            case LEGS: return this.field_71071_by.field_70460_b.get(1);
            case CHEST: return this.field_71071_by.field_70460_b.get(2);
            default: return this.field_71071_by.field_70460_b.get(3);
        }
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND: this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack); break;
            case OFFHAND: this.field_71071_by.field_184439_c.set(0, stack); break;
            case FEET: this.field_71071_by.field_70460_b.set(0, stack); break;
            case LEGS: this.field_71071_by.field_70460_b.set(1, stack); break;
            case CHEST: this.field_71071_by.field_70460_b.set(2, stack); break;
            default: this.field_71071_by.field_70460_b.set(3, stack); break;
        }
    }

    @Override
    public EnumHandSide func_184591_cq() {
        return EnumHandSide.RIGHT;
    }

    /**
     * Right-click on an entity, as the host plays it on both sides: Forge's EntityInteract event
     * first (canceling it ends the click), then the entity's own func_184230_a.
     */
    public net.minecraft.util.EnumActionResult func_190775_a(net.minecraft.entity.Entity entity, net.minecraft.util.EnumHand hand) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract(this, hand, entity))) {
            return net.minecraft.util.EnumActionResult.SUCCESS;
        }
        return entity.func_184230_a(this, hand) ? net.minecraft.util.EnumActionResult.SUCCESS : net.minecraft.util.EnumActionResult.PASS;
    }

    /** The drop key on the server: one of the held stack, or all of it, unless its item refuses. */
    public EntityItem func_71040_bB(boolean dropAll) {
        ItemStack held = this.func_184614_ca();
        if (held.func_190926_b() || !held.func_77973_b().onDroppedByPlayer(held, this)) return null;
        return this.func_71019_a(this.field_71071_by.func_70298_a(this.field_71071_by.field_70461_c, dropAll ? held.func_190916_E() : 1), true);
    }

    /** Throws the stack from eye height along the look; the world takes the item entity. */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + this.func_70047_e() - 0.3D, this.field_70161_v, stack);
        double yaw = Math.toRadians(this.field_70177_z);
        double pitch = Math.toRadians(this.field_70125_A);
        item.field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * 0.3D;
        item.field_70179_y = Math.cos(yaw) * Math.cos(pitch) * 0.3D;
        item.field_70181_x = -Math.sin(pitch) * 0.3D + 0.1D;
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    @Override
    public void func_145747_a(ITextComponent message) {
        this.receivedMessages.add(message);
    }

    public void func_146105_b(ITextComponent message, boolean actionBar) {
        this.receivedMessages.add(message);
    }

    /**
     * Forge: opens the mod's GUI number id through the GUI handler the mod registered: on the
     * server its container becomes the open container (and, when the process is a client, that
     * player's client shows the screen too), on the client its screen is shown.
     */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        this.openedGuis.add(new int[] {id, x, y, z});
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) return;
        if (!world.field_72995_K) {
            Object element = handler.getServerGuiElement(id, this, world, x, y, z);
            if (element instanceof Container) {
                this.field_71070_bA = (Container) element;
                // FML's open-GUI message: this player's client opens the same GUI in its own world.
                EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
                if (FMLCommonHandler.instance().getSide() == Side.CLIENT && client != null && client != this
                        && client.field_70170_p.field_72995_K && client.func_70005_c_().equals(this.name)) {
                    client.openGui(mod, id, client.field_70170_p, x, y, z);
                }
            }
        } else {
            Object element = handler.getClientGuiElement(id, this, world, x, y, z);
            if (element instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) element);
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
    }
}

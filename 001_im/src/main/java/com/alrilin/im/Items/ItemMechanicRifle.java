/*
 * Implements a spring-powered rifle item whose state lives in the stack's NBT: ammo slots, spring
 * charge, fire delay and cooldown, attachments, a loaded grenade and a bayonet rush timer. initNBT
 * creates and backfills that tag before many of the reads. Firing is split in two. The right-click
 * handler checks the stack and, on the server, arms a short fire delay. The per-tick update then
 * counts that delay down and calls executeShoot, which spawns a bullet or grenade and spends
 * ammunition and one spring charge. Reload and unload work only with the rifle in the off hand:
 * the client animates and sends a packet, and the server changes the stack.
 */
package com.alrilin.im.Items;

import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.entity.EntityGrenade;
import com.alrilin.im.entity.EntityRifleBullet;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.main.Main;
import com.alrilin.im.network.PacketBreechSmoke;
import com.alrilin.im.network.PacketReloadRifle;
import com.alrilin.im.network.PacketSyncRushState;
import com.alrilin.im.network.PacketUnloadRifle;
import com.alrilin.im.reference.AmmoType;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.handlers.RecoilHandler;
import com.alrilin.im.utils.interfaces.IHasModel;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemMechanicRifle extends Item implements IHasModel {
    /**
     * Number of round slots in the ammo list without the long barrel; getModifiedMaxAmmo returns 1
     * instead when that attachment is fitted.
     */
    private static final int MAX_AMMO = 3;
    /**
     * Ticks between the trigger pull on the server and the actual shot; func_77663_a counts
     * FireDelay down and fires when it reaches zero.
     */
    private static final int BASE_FIRE_DELAY_TICKS = 5;
    /**
     * Ticks the Cooldown tag is set to after a shot, and also the length of the client fire
     * animation; getModifiedCooldown raises it to 50 with the long barrel.
     */
    private static final int BASE_COOLDOWN_TICKS = 20;
    /**
     * Percent chance per server-side trigger pull in rain that the shot misfires; nextInt(100) <
     * 20 matches 20 of the 100 values 0..99.
     */
    private static final int JAM_CHANCE_IN_RAIN = 20;
    /**
     * Held on the item object rather than the stack, so it reflects the last zoom change made
     * through any stack of this item on the client.
     */
    private boolean isZooming = false;
    /**
     * Upper bound for the spring charge; a new stack starts at this value and each shot spends
     * one.
     */
    public static final int MAX_SPRING_CHARGE = 12;
    /**
     * Charge added by one empty-hand reload, capped at MAX_SPRING_CHARGE, so winding from zero to
     * full takes three reloads.
     */
    private static final int SPRING_CHARGE_PER_RELOAD = 4;
    private static final String NBT_SPRING_CHARGE = "spring_charge";
    /**
     * Rush length in ticks while NBT_RUSH_STATE is 2, about six seconds at twenty ticks per
     * second.
     */
    private static final int RUSH_DURATION = 120;
    /**
     * Ticks of the slowdown phase, state 3, that follows a rush before a new rush can start.
     */
    private static final int EXHAUSTION_DURATION = 200;
    /**
     * Both speed values are applied with attribute operation 2, which multiplies the final speed
     * by one plus the amount: 1.5 times while rushing, 0.5 times while exhausted.
     */
    private static final float RUSH_SPEED_BONUS = 0.5f;
    private static final float EXHAUSTION_SPEED_PENALTY = -0.5f;
    private static final float RUSH_DAMAGE_MULTIPLIER = 3.0f;
    private static final float RUSH_KNOCKBACK = 2.0f;
    /**
     * One UUID is shared by the rush bonus and the exhaustion penalty, so removing it clears
     * whichever of the two is applied.
     */
    private static final UUID RUSH_SPEED_UUID = UUID.fromString("12345678-1234-1234-1234-123456789ABC");
    /**
     * Rush state values used here: 0 ready, 2 rushing, 3 exhausted; the rush timer counts down the
     * current phase.
     */
    private static final String NBT_RUSH_STATE = "rush_state";
    private static final String NBT_RUSH_TIMER = "rush_timer";
    /**
     * String list of attachment ids in install order; removeLastMod takes from its end.
     */
    private static final String NBT_MODS = "rifle_mods";
    /**
     * Type name of the loaded grenade, or "none" when the launcher is empty.
     */
    private static final String NBT_GRENADE_TYPE = "grenade_type";
    /**
     * Returned by removeLastMod: the rifle copy without its last attachment and the attachment
     * item, which is an empty stack when nothing was removed.
     */
    public static class ModRemoveResult {
        public final ItemStack rifle;
        public final ItemStack removedMod;
        public ModRemoveResult(ItemStack rifle, ItemStack removedMod) {
            this.rifle = rifle;
            this.removedMod = removedMod;
        }
    }
    /**
     * Attachment ids as written into NBT_MODS and compared by hasMod; stacks store the strings
     * themselves, so renaming a value leaves existing rifles with an id nothing matches.
     */
    public static final String MOD_BAYONET = "bayonet";
    public static final String MOD_SHORT_STOCK = "short_stock";
    public static final String MOD_LONG_BARREL = "marksman_rifle";
    public static final String MOD_OPTICAL_SCOPE = "optical_scope";
    public static final String MOD_GRENADE_LAUNCHER = "grenade_launcher";
    /**
     * Client-side animation countdowns kept on the item, so every stack of this item shares them;
     * updateAnimations lowers each by one per call.
     */
    private int fireAnimationTimer = 0;
    private int reloadAnimationTimer = 0;
    private int unloadAnimationTimer = 0;
    /**
     * Length in ticks of the reload and unload animations.
     */
    private static final int ACTION_DURATION = 10;
    /**
     * Property names read by the item model's overrides; each getter registered below returns a
     * 0..1 progress from the matching timer.
     */
    private static final ResourceLocation FIRE_PROPERTY = new ResourceLocation("firing");
    private static final ResourceLocation RELOAD_PROPERTY = new ResourceLocation("reloading");
    private static final ResourceLocation UNLOAD_PROPERTY = new ResourceLocation("unloading");
    /**
     * Fixed UUIDs for the main-hand attack speed and attack damage modifiers built in
     * getAttributeModifiers.
     */
    private static final UUID ATTACK_SPEED_MODIFIER = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private static final UUID ATTACK_DAMAGE_MODIFIER = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    /**
     * Registers the item under the given name, puts it in the mod's creative tab and adds it to
     * InitItems.ITEMS once its properties are set up.
     */
    public ItemMechanicRifle(String name) {
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(Main.IM_TAB);
        // A stack size of one keeps ammo, spring, attachment and rush state per rifle; several
        // rifles in one stack would share a single tag.
        func_77625_d(1);
        func_77656_e(0);
        registerProperties();
        InitItems.ITEMS.add(this);
    }
    /**
     * Each getter ignores its stack and entity and reads the shared timers, so every rifle model
     * of this item shows the same animation progress.
     */
    private void registerProperties() {
        func_185043_a(FIRE_PROPERTY, new IItemPropertyGetter() {
            @Override
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                return getFireAnimationProgress();
            }
        });
        func_185043_a(RELOAD_PROPERTY, new IItemPropertyGetter() {
            @Override
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                return getReloadAnimationProgress();
            }
        });
        func_185043_a(UNLOAD_PROPERTY, new IItemPropertyGetter() {
            @Override
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                return getUnloadAnimationProgress();
            }
        });
    }
    /**
     * Brings a stack's tag up to the layout the rest of the class expects. A tagless stack gets a
     * full default tag with every slot "empty" and a full spring. An existing tag has its ammo
     * list resized to the current capacity and any missing spring, grenade or rush key filled in,
     * while values already present are kept.
     */
    private void initNBT(ItemStack stack) {
        if (!stack.func_77942_o()) {
            NBTTagCompound nbt = new NBTTagCompound();
            NBTTagList ammoList = new NBTTagList();
            // For a tagless stack hasMod returns false, so a new rifle gets MAX_AMMO slots.
            int maxAmmo = getModifiedMaxAmmo(stack);
            for (int i = 0; i < maxAmmo; i++) {
                ammoList.func_74742_a(new NBTTagString("empty"));
            }
            nbt.func_74782_a("rifle_ammo_list", ammoList);
            // Cooldown and FireDelay start at zero, so a new rifle is not blocked by the
            // right-click checks once it is loaded.
            nbt.func_74768_a("rifle_ammo_index", 0);
            nbt.func_74768_a("Cooldown", 0);
            nbt.func_74768_a("FireDelay", 0);
            nbt.func_74782_a(NBT_MODS, new NBTTagList());
            nbt.func_74768_a(NBT_SPRING_CHARGE, MAX_SPRING_CHARGE);
            nbt.func_74778_a(NBT_GRENADE_TYPE, "none");
            nbt.func_74768_a(NBT_RUSH_STATE, 0);
            nbt.func_74768_a(NBT_RUSH_TIMER, 0);
            stack.func_77982_d(nbt);
        } else {
            // Type 8 asks for a list of string tags; a missing key gives an empty list, which the
            // resize below pads with "empty".
            NBTTagList list = stack.func_77978_p().func_150295_c("rifle_ammo_list", 8);
            int expectedSize = getModifiedMaxAmmo(stack);
            // Resizing keeps the leading entries and pads with "empty". Going from 1 slot to 3
            // keeps slot 0 and adds two empty slots. Going from 3 to 1 keeps only slot 0, and the
            // rounds in slots 1 and 2 disappear from the tag.
            if (list.func_74745_c() != expectedSize) {
                NBTTagList newList = new NBTTagList();
                for (int i = 0; i < expectedSize; i++) {
                    if (i < list.func_74745_c()) {
                        newList.func_74742_a(new NBTTagString(list.func_150307_f(i)));
                    } else {
                        newList.func_74742_a(new NBTTagString("empty"));
                    }
                }
                stack.func_77978_p().func_74782_a("rifle_ammo_list", newList);
            }
            // Tags saved without these keys are backfilled; an absent integer key reads as 0,
            // which would otherwise block firing for lack of spring charge.
            if (!stack.func_77978_p().func_74764_b(NBT_SPRING_CHARGE)) {
                stack.func_77978_p().func_74768_a(NBT_SPRING_CHARGE, MAX_SPRING_CHARGE);
            }
            if (!stack.func_77978_p().func_74764_b(NBT_GRENADE_TYPE)) {
                stack.func_77978_p().func_74778_a(NBT_GRENADE_TYPE, "none");
            }
            if (!stack.func_77978_p().func_74764_b(NBT_RUSH_STATE)) stack.func_77978_p().func_74768_a(NBT_RUSH_STATE, 0);
            if (!stack.func_77978_p().func_74764_b(NBT_RUSH_TIMER)) stack.func_77978_p().func_74768_a(NBT_RUSH_TIMER, 0);
        }
    }
    /**
     * Accepts any non-empty stack of the rifle ammo item class; reload reads the ammo type itself
     * later through ItemWeaponAmmo.getAmmoType.
     */
    private boolean isValidRifleAmmo(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemGunAmmo;
    }
    private boolean isValidGrenadeAmmo(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemGrenade;
    }
    /**
     * Returns the ammo list at the current capacity, writing a resized copy back when it differs.
     * Callers that change a slot go through setAmmoSlot, which stores a rebuilt list.
     */
    private NBTTagList getAmmoList(ItemStack stack) {
        initNBT(stack);
        NBTTagList list = stack.func_77978_p().func_150295_c("rifle_ammo_list", 8);
        int expectedSize = getModifiedMaxAmmo(stack);
        if (list.func_74745_c() != expectedSize) {
            NBTTagList newList = new NBTTagList();
            for (int i = 0; i < expectedSize; i++) {
                if (i < list.func_74745_c()) {
                    newList.func_74742_a(new NBTTagString(list.func_150307_f(i)));
                } else {
                    newList.func_74742_a(new NBTTagString("empty"));
                }
            }
            stack.func_77978_p().func_74782_a("rifle_ammo_list", newList);
            return newList;
        }
        return list;
    }
    /**
     * Rebuilds the whole list with one entry replaced and stores it back; a slot outside 0..size-1
     * leaves every entry unchanged. Example: [X, empty, empty] with slot 1 set to Y becomes [X, Y,
     * empty].
     */
    private void setAmmoSlot(ItemStack stack, int slot, String value) {
        NBTTagList list = getAmmoList(stack);
        NBTTagList newList = new NBTTagList();
        for (int i = 0; i < list.func_74745_c(); i++) {
            newList.func_74742_a(new NBTTagString(i == slot ? value : list.func_150307_f(i)));
        }
        stack.func_77978_p().func_74782_a("rifle_ammo_list", newList);
    }
    /**
     * True as soon as any slot holds something other than "empty".
     */
    private boolean isLoaded(ItemStack stack) {
        NBTTagList list = getAmmoList(stack);
        for (int i = 0; i < list.func_74745_c(); i++) {
            if (!list.func_150307_f(i).equals("empty")) return true;
        }
        return false;
    }
    /**
     * Scans from index 0, the same order consumeAmmo uses, so the type that is fired is the type
     * that is removed.
     */
    private String getFirstLoadedAmmo(ItemStack stack) {
        NBTTagList list = getAmmoList(stack);
        for (int i = 0; i < list.func_74745_c(); i++) {
            String ammo = list.func_150307_f(i);
            if (!ammo.equals("empty")) return ammo;
        }
        return "empty";
    }
    /**
     * Clears the lowest non-empty slot and does nothing when nothing is loaded. Rounds leave in
     * slot order: [X, Y, empty] becomes [empty, Y, empty].
     */
    private void consumeAmmo(ItemStack stack) {
        NBTTagList list = getAmmoList(stack);
        for (int i = 0; i < list.func_74745_c(); i++) {
            if (!list.func_150307_f(i).equals("empty")) {
                setAmmoSlot(stack, i, "empty");
                break;
            }
        }
    }
    /**
     * Reads after initNBT, so a stack without the key reports the full 12 rather than 0.
     */
    public int getSpringCharge(ItemStack stack) {
        initNBT(stack);
        return stack.func_77978_p().func_74762_e(NBT_SPRING_CHARGE);
    }
    /**
     * Clamps to 0..12, so a request for 10 + 4 stores 12 and a negative value stores 0.
     */
    private void setSpringCharge(ItemStack stack, int charge) {
        initNBT(stack);
        stack.func_77978_p().func_74768_a(NBT_SPRING_CHARGE, Math.max(0, Math.min(MAX_SPRING_CHARGE, charge)));
    }
    private void addSpringCharge(ItemStack stack, int amount) {
        int current = getSpringCharge(stack);
        setSpringCharge(stack, current + amount);
    }
    /**
     * Lowers the charge only while it is above zero, so it does not go negative.
     */
    private void consumeSpringCharge(ItemStack stack) {
        int current = getSpringCharge(stack);
        if (current > 0) setSpringCharge(stack, current - 1);
    }
    private boolean hasSpringCharge(ItemStack stack) {
        return getSpringCharge(stack) > 0;
    }
    /**
     * Returns the stored type name, which is "none" while the launcher is empty.
     */
    public String getGrenadeType(ItemStack stack) {
        initNBT(stack);
        return stack.func_77978_p().func_74779_i(NBT_GRENADE_TYPE);
    }
    /**
     * A null type is stored as "none", which empties the launcher.
     */
    public void setGrenadeType(ItemStack stack, String type) {
        initNBT(stack);
        stack.func_77978_p().func_74778_a(NBT_GRENADE_TYPE, type != null ? type : "none");
    }
    public boolean isGrenadeLoaded(ItemStack stack) {
        return !"none".equals(getGrenadeType(stack));
    }
    /**
     * Does not create the tag, so a tagless stack reports no attachments. The match is an exact
     * string comparison against the stored ids.
     */
    public boolean hasMod(ItemStack stack, String modType) {
        if (!stack.func_77942_o()) return false;
        NBTTagList mods = stack.func_77978_p().func_150295_c(NBT_MODS, 8);
        for (int i = 0; i < mods.func_74745_c(); i++) {
            if (mods.func_150307_f(i).equals(modType)) return true;
        }
        return false;
    }
    /**
     * True when the stored attachment list has at least one entry; a tagless stack reports false.
     */
    public boolean hasAnyMod(ItemStack stack) {
        if (!stack.func_77942_o()) return false;
        NBTTagList mods = stack.func_77978_p().func_150295_c(NBT_MODS, 8);
        return mods.func_74745_c() > 0;
    }
    /**
     * Allows at most two attachments and no duplicates. It also refuses the pairs grenade launcher
     * with bayonet, grenade launcher with long barrel, and long barrel with short stock. Example:
     * a rifle with bayonet and scope refuses everything, and one with only a short stock refuses
     * the long barrel but accepts the scope.
     */
    public boolean canAddMod(ItemStack stack, String modType) {
        initNBT(stack);
        if (getMods(stack).size() >= 2) return false;
        if (hasMod(stack, modType)) return false;
        if (modType.equals(MOD_GRENADE_LAUNCHER)) {
            if (hasMod(stack, MOD_BAYONET)) return false;
            if (hasMod(stack, MOD_LONG_BARREL)) return false;
        }
        if (modType.equals(MOD_BAYONET) && hasMod(stack, MOD_GRENADE_LAUNCHER)) return false;
        if (modType.equals(MOD_LONG_BARREL)) {
            if (hasMod(stack, MOD_GRENADE_LAUNCHER)) return false;
            if (hasMod(stack, MOD_SHORT_STOCK)) return false;
        }
        if (modType.equals(MOD_SHORT_STOCK) && hasMod(stack, MOD_LONG_BARREL)) return false;
        return true;
    }
    /**
     * Appends the id once canAddMod accepts it, then resizes the ammo list to the new capacity.
     * Fitting the long barrel shrinks the list to one slot, so rounds in slots 1 and 2 are dropped
     * from the tag without being returned to the player.
     */
    public boolean addMod(ItemStack stack, String modType) {
        if (!canAddMod(stack, modType)) return false;
        initNBT(stack);
        // The conditional covers a tag that has no mods key, for example after removeLastMod
        // removed it.
        NBTTagList mods = stack.func_77978_p().func_74764_b(NBT_MODS) ?
                stack.func_77978_p().func_150295_c(NBT_MODS, 8) : new NBTTagList();
        mods.func_74742_a(new NBTTagString(modType));
        stack.func_77978_p().func_74782_a(NBT_MODS, mods);
        NBTTagList list = stack.func_77978_p().func_150295_c("rifle_ammo_list", 8);
        int expectedSize = getModifiedMaxAmmo(stack);
        if (list.func_74745_c() != expectedSize) {
            NBTTagList newList = new NBTTagList();
            for (int i = 0; i < expectedSize; i++) {
                if (i < list.func_74745_c()) {
                    newList.func_74742_a(new NBTTagString(list.func_150307_f(i)));
                } else {
                    newList.func_74742_a(new NBTTagString("empty"));
                }
            }
            stack.func_77978_p().func_74782_a("rifle_ammo_list", newList);
        }
        return true;
    }
    public List<String> getMods(ItemStack stack) {
        List<String> mods = new ArrayList<>();
        if (!stack.func_77942_o()) return mods;
        NBTTagList modList = stack.func_77978_p().func_150295_c(NBT_MODS, 8);
        for (int i = 0; i < modList.func_74745_c(); i++) {
            mods.add(modList.func_150307_f(i));
        }
        return mods;
    }
    /**
     * Works on a copy: the stack passed in keeps its attachments, so the caller has to put
     * result.rifle in its place for the removal to take effect. The copy's ammo list is not
     * resized here. Removing the long barrel leaves one slot until the next getAmmoList or initNBT
     * call pads it back to three.
     */
    public ModRemoveResult removeLastMod(ItemStack stack) {
        if (!stack.func_77942_o()) return new ModRemoveResult(stack, ItemStack.field_190927_a);
        NBTTagList mods = stack.func_77978_p().func_150295_c(NBT_MODS, 8);
        if (mods.func_74745_c() == 0) return new ModRemoveResult(stack, ItemStack.field_190927_a);
        String lastMod = mods.func_150307_f(mods.func_74745_c() - 1);
        ItemStack removedMod = getModItemFromType(lastMod);
        ItemStack newRifle = stack.func_77946_l();
        NBTTagCompound nbt = newRifle.func_77978_p();
        // With one attachment left the key is removed entirely; hasMod and getMods treat a missing
        // key as no attachments, and addMod recreates it.
        if (mods.func_74745_c() == 1) {
            nbt.func_82580_o(NBT_MODS);
        } else {
            NBTTagList newMods = new NBTTagList();
            for (int i = 0; i < mods.func_74745_c() - 1; i++) {
                newMods.func_74742_a(new NBTTagString(mods.func_150307_f(i)));
            }
            nbt.func_74782_a(NBT_MODS, newMods);
        }
        newRifle.func_77982_d(nbt);
        return new ModRemoveResult(newRifle, removedMod);
    }
    /**
     * Maps an id back to its attachment item; an unknown id yields an empty stack, so nothing is
     * handed back for it.
     */
    private ItemStack getModItemFromType(String modType) {
        switch (modType) {
            case MOD_BAYONET: return new ItemStack(InitItems.BAYONET);
            case MOD_SHORT_STOCK: return new ItemStack(InitItems.CROPPED_STOCK);
            case MOD_LONG_BARREL: return new ItemStack(InitItems.MARKSMAN_RIFLE);
            case MOD_OPTICAL_SCOPE: return new ItemStack(InitItems.OPTICAL_SCOPE);
            case MOD_GRENADE_LAUNCHER: return new ItemStack(InitItems.GRENADE_LAUNCHER);
            default: return ItemStack.field_190927_a;
        }
    }
    /**
     * Capacity depends only on the long barrel: 1 slot with it, 3 without.
     */
    public int getModifiedMaxAmmo(ItemStack stack) {
        if (hasMod(stack, MOD_LONG_BARREL)) return 1;
        return MAX_AMMO;
    }
    /**
     * The compound assignment multiplies the int by a float and casts back to int: 20 * 2.5 gives
     * 50 ticks with the long barrel, and 20 without.
     */
    private int getModifiedCooldown(ItemStack stack) {
        int base = BASE_COOLDOWN_TICKS;
        if (hasMod(stack, MOD_LONG_BARREL)) base *= 2.5f;
        return base;
    }
    /**
     * Damage is expressed against a base of 20 and divided by 20 in executeShoot to form a
     * multiplier: 25 (1.25) with the long barrel, 15 (0.75) with the grenade launcher. addMod
     * refuses the pair, so 20, 25 and 15 are the values it can produce.
     */
    private float getModifiedDamage(ItemStack stack) {
        float damage = 20.0f;
        if (hasMod(stack, MOD_LONG_BARREL)) damage *= 1.25F;
        if (hasMod(stack, MOD_GRENADE_LAUNCHER)) damage *= 0.75F;
        return damage;
    }
    /**
     * Bullet speed multiplier: 1.25 with the long barrel, otherwise 1.0.
     */
    private float getModifiedSpeedMultiplier(ItemStack stack) {
        float speed = 1.0f;
        if (hasMod(stack, MOD_LONG_BARREL)) speed *= 1.25F;
        return speed;
    }
    /**
     * Starts a rush only when this exact stack is in the main hand, the bayonet is fitted, the tag
     * exists, the rush state is 0 and the player is sprinting. The cooldown and not-sprinting
     * cases show an action-bar message before returning.
     */
    public void tryStartRush(EntityPlayer player, ItemStack stack) {
        // Identity comparison: a different rifle stack in the main hand does not count.
        if (player.func_184614_ca() != stack) return;
        if (!hasMod(stack, MOD_BAYONET)) return;
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt == null) return;
        int rushState = nbt.func_74762_e(NBT_RUSH_STATE);
        if (rushState != 0) {
            player.func_146105_b(new TextComponentString(I18n.func_74838_a("rifle.message.rush_cooldown")), true);
            return;
        }
        if (!player.func_70051_ag()) {
            player.func_146105_b(new TextComponentString(I18n.func_74838_a("rifle.message.rush_condition")), true);
            return;
        }
        activateRush(player, stack);
    }
    /**
     * Advances the current rush phase by one tick. When a rush (state 2) runs out it moves to
     * exhaustion via endRush; when exhaustion (state 3) runs out it returns to state 0 and plays a
     * sound. State 0 changes nothing. Whenever a phase ticks, the new state and timer go to the
     * owning player, so a client gauge gets a value every tick.
     */
    private void updateRushTimer(EntityPlayer player, ItemStack stack) {
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt == null) return;
        int rushState = nbt.func_74762_e(NBT_RUSH_STATE);
        int rushTimer = nbt.func_74762_e(NBT_RUSH_TIMER);
        boolean needSync = false;
        if (rushState == 2) {
            rushTimer--;
            if (rushTimer <= 0) {
                endRush(player, stack);
                needSync = true;
            } else {
                nbt.func_74768_a(NBT_RUSH_TIMER, rushTimer);
                needSync = true;
            }
        } else if (rushState == 3) {
            rushTimer--;
            if (rushTimer <= 0) {
                resetRushState(player, stack);
                player.field_70170_p.func_184148_a(null, player.field_70165_t,
                        player.field_70163_u, player.field_70161_v,
                        SoundEvents.field_187763_eJ, SoundCategory.PLAYERS, 0.8F, 1.2F);
                needSync = true;
            } else {
                nbt.func_74768_a(NBT_RUSH_TIMER, rushTimer);
                needSync = true;
            }
        }
        // Only a server player has a connection to send to. The values are reread because endRush
        // and resetRushState may have just rewritten them.
        if (needSync && player instanceof net.minecraft.entity.player.EntityPlayerMP) {
            int newState = nbt.func_74762_e(NBT_RUSH_STATE);
            int newTimer = nbt.func_74762_e(NBT_RUSH_TIMER);
            PacketHandler.INSTANCE.sendTo(new PacketSyncRushState(newState, newTimer),
                    (net.minecraft.entity.player.EntityPlayerMP) player);
        }
    }
    /**
     * Relies on the tag existing, which tryStartRush checks first. Sets state 2 for 120 ticks,
     * adds the speed bonus, plays a sound, sends the new state to the player and shows the start
     * message.
     */
    private void activateRush(EntityPlayer player, ItemStack stack) {
        NBTTagCompound nbt = stack.func_77978_p();
        nbt.func_74768_a(NBT_RUSH_STATE, 2);
        nbt.func_74768_a(NBT_RUSH_TIMER, RUSH_DURATION);
        // The attribute rejects a second modifier with the same UUID, so the bonus is added only
        // when none is present.
        if (player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                .func_111127_a(RUSH_SPEED_UUID) == null) {
            player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                    .func_111121_a(new AttributeModifier(RUSH_SPEED_UUID, "Rush speed bonus", RUSH_SPEED_BONUS, 2));
        }
        player.field_70170_p.func_184148_a(null, player.field_70165_t,
                player.field_70163_u, player.field_70161_v,
                SoundEvents.field_187718_dS,
                net.minecraft.util.SoundCategory.PLAYERS, 1.0F, 0.8F);
        if (player instanceof net.minecraft.entity.player.EntityPlayerMP) {
            PacketHandler.INSTANCE.sendTo(
                    new PacketSyncRushState(2, RUSH_DURATION),
                    (net.minecraft.entity.player.EntityPlayerMP) player);
        }
        player.func_146105_b(new TextComponentString(I18n.func_74838_a("rifle.message.rush_start")), true);
    }
    /**
     * Swaps the speed bonus for the exhaustion penalty under the same UUID and starts the 200-tick
     * state 3. The removal comes first because the attribute will not accept a second modifier
     * with that UUID. No packet is sent here: the hit and not-held paths get the new state to the
     * client through the next tick's updateRushTimer sync.
     */
    private void endRush(EntityPlayer player, ItemStack stack) {
        NBTTagCompound nbt = stack.func_77978_p();
        nbt.func_74768_a(NBT_RUSH_STATE, 3);
        nbt.func_74768_a(NBT_RUSH_TIMER, EXHAUSTION_DURATION);
        player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_188479_b(RUSH_SPEED_UUID);
        player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                .func_111121_a(new AttributeModifier(RUSH_SPEED_UUID, "Exhaustion penalty",
                        EXHAUSTION_SPEED_PENALTY, 2));
        player.field_70170_p.func_184148_a(null, player.field_70165_t,
                player.field_70163_u, player.field_70161_v,
                SoundEvents.field_189109_ed,
                net.minecraft.util.SoundCategory.PLAYERS, 1.0F, 0.6F);
        player.func_146105_b(new TextComponentString(I18n.func_74838_a("rifle.message.rush_stop")), true);
    }
    /**
     * Returns to state 0 and removes whichever speed modifier holds the shared UUID.
     */
    private void resetRushState(EntityPlayer player, ItemStack stack) {
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt != null) {
            nbt.func_74768_a(NBT_RUSH_STATE, 0);
            nbt.func_74768_a(NBT_RUSH_TIMER, 0);
        }
        player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_188479_b(RUSH_SPEED_UUID);
    }
    /**
     * For the main hand only, replaces the attack speed and attack damage entries with this
     * rifle's own values. Speed is -3.2 either way, and damage is +8 with the bayonet or +2
     * without, both as additive modifiers (operation 0). Against the player's base attack speed of
     * 4.0 this leaves 0.8.
     */
    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap<String, AttributeModifier> map = super.getAttributeModifiers(slot, stack);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            // Removing first drops any entries the superclass put under these attribute names, so
            // each attribute gets one modifier from the rifle.
            map.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
            map.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
            double speedModifier, damage;
            if (hasMod(stack, MOD_BAYONET)) {
                speedModifier = -3.2;
                damage = 8.0;
            } else {
                speedModifier = -3.2;
                damage = 2.0;
            }
            map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                    new AttributeModifier(ATTACK_SPEED_MODIFIER, "Weapon modifier", speedModifier, 0));
            map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                    new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Weapon modifier", damage, 0));
        }
        return map;
    }
    /**
     * Server-only. Computes a point 0.5 blocks to the side of the player at eye height minus 0.2
     * and a sideways velocity, then sends them to every client tracking the player. With yaw 0 the
     * forward vector on x and z is (0, 1) and the side vector (1, 0), so the puff starts at x +
     * 0.5 moving 0.25 along x and 0.12 upward.
     */
    private void spawnSideEjectionParticle(EntityPlayer player) {
        if (player.field_70170_p.field_72995_K) return;

        float yaw = player.field_70177_z;
        double radYaw = Math.toRadians(yaw);
        double forwardX = -Math.sin(radYaw);
        double forwardZ =  Math.cos(radYaw);
        double rightX =  Math.cos(radYaw);
        double rightZ =  Math.sin(radYaw);
        double sideOffset = 0.5;
        double spawnX = player.field_70165_t + rightX * sideOffset;
        double spawnY = player.field_70163_u + player.func_70047_e() - 0.2;
        double spawnZ = player.field_70161_v + rightZ * sideOffset;
        double speed = 0.25;
        double velX = rightX * speed;
        double velY = 0.12;
        double velZ = rightZ * speed;
        PacketHandler.INSTANCE.sendToAllTracking(
                new PacketBreechSmoke(player.func_145782_y(), spawnX, spawnY, spawnZ, velX, velY, velZ),
                player
        );
    }
    /**
     * Melee handler for player attackers. Without the bayonet it deals 2 damage. With it, the hit
     * deals 8 damage with knockback 1. A hit during a rush deals 24 with knockback 2, ends the
     * rush and starts exhaustion.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // A non-player attacker gets no damage from this method, which returns false.
        if (!(attacker instanceof EntityPlayer)) return false;
        EntityPlayer player = (EntityPlayer) attacker;
        if (!hasMod(stack, MOD_BAYONET)) {
            target.func_70097_a(DamageSource.func_76365_a(player), 2.0F);
            return true;
        }
        float damage = 8.0F;
        float knockbackStrength = 1.0F;
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt != null) {
            int rushState = nbt.func_74762_e(NBT_RUSH_STATE);
            if (rushState == 2) {
                damage *= 3.0F;
                knockbackStrength = 2.0f;
                endRush(player, stack);
                player.field_70170_p.func_184148_a(null, player.field_70165_t,
                        player.field_70163_u, player.field_70161_v,
                        SoundEvents.field_187718_dS,
                        net.minecraft.util.SoundCategory.PLAYERS, 1.0F, 0.5F);
            }
        }
        target.func_70097_a(DamageSource.func_76365_a(player), damage);
        // Pushes the target straight away on the horizontal plane, normalising the offset and
        // scaling it by the strength. Example: dx 3 and dz 4 give length 5 and motion 0.6 and 0.8
        // at strength 1, with 0.35 upward. Targets within 0.001 blocks horizontally get no push,
        // which avoids dividing by a near-zero length.
        double dx = target.field_70165_t - attacker.field_70165_t;
        double dz = target.field_70161_v - attacker.field_70161_v;
        double length = Math.sqrt(dx * dx + dz * dz);
        if (length > 0.001) {
            target.field_70159_w = dx / length * knockbackStrength;
            target.field_70179_y = dz / length * knockbackStrength;
            target.field_70181_x = 0.35 * knockbackStrength;
            // Flags the changed velocity so the new motion is sent to clients.
            target.field_70133_I = true;
        }
        return true;
    }
    /**
     * Runs for the rifle in any inventory slot, on the server only and only for players, so
     * cooldown and fire delay tick down even while the rifle is not held. The rush timer advances
     * first, and a rush still running while this stack is not in the main hand is ended at once. A
     * FireDelay of 5 set by the trigger reaches 0 on the fifth update, which calls executeShoot.
     */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        if (!(entity instanceof EntityPlayer)) return;
        if (world.field_72995_K) return;
        EntityPlayer player = (EntityPlayer) entity;
        updateRushTimer(player, stack);
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt == null) return;
        int rushState = nbt.func_74762_e(NBT_RUSH_STATE);
        boolean isHeld = player.func_184614_ca() == stack;
        // Ending the rush here also skips the cooldown and fire-delay countdown for this tick.
        if (!isHeld && rushState == 2) {
            endRush(player, stack);
            return;
        }
        int cooldown = nbt.func_74762_e("Cooldown");
        int fireDelay = nbt.func_74762_e("FireDelay");
        if (cooldown > 0) nbt.func_74768_a("Cooldown", cooldown - 1);
        if (fireDelay > 0) {
            nbt.func_74768_a("FireDelay", fireDelay - 1);
            // Fires once, on the update where the stored delay goes from 1 to 0.
            if (fireDelay - 1 <= 0) executeShoot(stack, world, player);
        }
    }
    /**
     * A dropped rifle no longer ticks, so the speed change of its rush or exhaustion is removed
     * here; the state on the stack stays and runs out once the rifle is picked up again.
     */
    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
        NBTTagCompound nbt = item.func_77978_p();
        if (nbt != null && nbt.func_74762_e(NBT_RUSH_STATE) != 0) {
            player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_188479_b(RUSH_SPEED_UUID);
        }
        return super.onDroppedByPlayer(item, player);
    }
    /**
     * Trigger handler, run on both sides. The client checks spring, ammo and space to show a
     * message and click sound, then starts the fire animation and recoil. The server may misfire
     * in rain and otherwise arms FireDelay, so the shot itself comes from the update loop five
     * ticks later.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // initNBT guarantees the tag, so nbt is not null in the reads below.
        initNBT(stack);
        NBTTagCompound nbt = stack.func_77978_p();
        // A pull with the rifle in the off hand fails; that hand is used for reload and unload.
        if (player.func_184592_cb() == stack) {
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        // Inside a closed tank without the short stock, the server ends the attempt silently; the
        // client runs the same check below to show a message.
        if (!world.field_72995_K && !canShootInCurrentSituation(world, player, stack)) {
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        // Client-only feedback: each failure shows an action-bar message, and the first two also
        // play a local empty click.
        if (world.field_72995_K) {
            if (!hasSpringCharge(stack)) {
                player.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.no_spring_charge")), true);
                world.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        InitSounds.EMPTY_SHOOT, net.minecraft.util.SoundCategory.PLAYERS, 0.5F, 1.2F, false);
                return new ActionResult<>(EnumActionResult.FAIL, stack);
            }
            if (!isLoaded(stack)) {
                player.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.no_ammo")), true);
                world.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        InitSounds.EMPTY_SHOOT, net.minecraft.util.SoundCategory.PLAYERS, 0.5F, 1.2F, false);
                return new ActionResult<>(EnumActionResult.FAIL, stack);
            }
            if (!canShootInCurrentSituation(world, player, stack)) {
                player.func_146105_b(
                        new TextComponentString(I18n.func_74838_a("weapon.message.low_space")),
                        true
                );
                return new ActionResult<>(EnumActionResult.FAIL, stack);
            }
        }
        // These checks run on both sides in this order: spring charge, cooldown, pending fire
        // delay, loaded round.
        if (!hasSpringCharge(stack)) return new ActionResult<>(EnumActionResult.FAIL, stack);
        if (nbt.func_74762_e("Cooldown") > 0) return new ActionResult<>(EnumActionResult.FAIL, stack);
        // A pending FireDelay blocks another pull before the first shot is fired, so one pull
        // gives one shot.
        if (nbt.func_74762_e("FireDelay") > 0) return new ActionResult<>(EnumActionResult.FAIL, stack);
        if (!isLoaded(stack)) return new ActionResult<>(EnumActionResult.FAIL, stack);
        // Misfire is decided only on the server, for 20 percent of pulls while it rains; it spends
        // no round and no spring charge.
        if (!world.field_72995_K && world.func_72896_J() && world.field_73012_v.nextInt(100) < JAM_CHANCE_IN_RAIN) {
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    InitSounds.EMPTY_SHOOT,
                    net.minecraft.util.SoundCategory.MASTER, 0.5F, 0.5F);
            player.func_146105_b(new TextComponentString(I18n.func_74838_a("weapon.message.misfire")), true);
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        // Animation and recoil start on the client at the pull, five ticks before the server
        // fires.
        if (world.field_72995_K) {
            startFireAnimation();
            RecoilHandler.trigger();

        }
        if (!world.field_72995_K) {
            // Arms the delayed shot; func_77663_a calls executeShoot when this reaches zero.
            nbt.func_74768_a("FireDelay", BASE_FIRE_DELAY_TICKS);
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    InitSounds.TANK_WHEELLOCK,
                    net.minecraft.util.SoundCategory.MASTER, 0.3F, 0.8F + world.field_73012_v.nextFloat() * 0.4F);
        }
        // Starts using the item, which gives the bow pose set by func_77661_b.
        player.func_184598_c(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
    /**
     * Keeps the bow pose in step with the camera. In third person with the rifle selected in the
     * main hand it starts using the item. In first person, or when the rifle is not selected, it
     * stops a use that belongs to this stack.
     */
    @SideOnly(Side.CLIENT)
    private void handleClientAnimation(EntityPlayer player, ItemStack stack, boolean isSelected) {
        Minecraft mc = Minecraft.func_71410_x();
        boolean isFirstPerson = mc.field_71474_y.field_74320_O == 0;
        boolean isActive = player.func_184587_cr();
        net.minecraft.item.ItemStack activeStack = player.func_184607_cu();
        boolean isActiveOurRifle = activeStack == stack;
        if (isSelected && !isActive && !isFirstPerson && player.func_184614_ca() == stack) {
            player.func_184598_c(net.minecraft.util.EnumHand.MAIN_HAND);
            return;
        }
        if (isActive && isActiveOurRifle && (!isSelected || isFirstPerson)) {
            player.func_184597_cx();
        }
    }
    /**
     * Performs the shot that func_77663_a schedules. With the grenade launcher fitted and a
     * grenade loaded it launches the grenade instead of a bullet. Otherwise it needs a loaded
     * round and spring charge, fires the lowest loaded slot, and spends that round and one charge.
     * Both paths set the cooldown and play their sounds.
     */
    private void executeShoot(ItemStack stack, World world, EntityPlayer player) {
        // The grenade path clears the grenade and calls consumeAmmo, which empties the lowest
        // loaded slot if there is one and does nothing otherwise.
        if (hasMod(stack, MOD_GRENADE_LAUNCHER) && isGrenadeLoaded(stack)) {
            String grenadeType = getGrenadeType(stack);
            // FIRE sets the incendiary flag and GAS the gas flag; any other type sets neither.
            AmmoType grenadeAmmoType = AmmoType.fromName(grenadeType);

            boolean isIncendiary = grenadeAmmoType == AmmoType.FIRE;
            boolean isGas = grenadeAmmoType == AmmoType.GAS;
            
            EntityGrenade grenade = new EntityGrenade(world, player);
            grenade.setExplosionParams(3.0F, 25.0F, 60);
            grenade.setIncendiary(isIncendiary);
            grenade.setGas(isGas);
            // Spawns 0.8 blocks ahead along the horizontal parts of the look vector, at eye height
            // minus 0.1.
            double spawnX = player.field_70165_t + player.func_70040_Z().field_72450_a * 0.8;
            double spawnY = player.field_70163_u + player.func_70047_e() - 0.1;
            double spawnZ = player.field_70161_v + player.func_70040_Z().field_72449_c * 0.8;
            grenade.func_70107_b(spawnX, spawnY, spawnZ);
            float velocity = 1.5F;
            // Launched along the look vector at speed 1.5 with inaccuracy 1.0.
            grenade.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b,
                    player.func_70040_Z().field_72449_c, velocity, 1.0F);
            world.func_72838_d(grenade);
            // The launcher is empty after this until reload loads another grenade.
            setGrenadeType(stack, "none");
            consumeAmmo(stack);
            consumeSpringCharge(stack);
            int cooldown = getModifiedCooldown(stack);
            stack.func_77978_p().func_74768_a("Cooldown", cooldown);
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    InitSounds.PNEUMATIC_SHOOT, net.minecraft.util.SoundCategory.MASTER, 0.5F, 1.0F);
            return;
        }

        // Checked again because the stack may have changed during the five-tick delay, for example
        // by an unload.
        if (!isLoaded(stack)) return;
        if (!hasSpringCharge(stack)) return;
        // The round in the lowest loaded slot decides the effects, and consumeAmmo below removes
        // that same round.
        String ammoTypeName = getFirstLoadedAmmo(stack);
        AmmoType ammoType = AmmoType.fromName(ammoTypeName);
        EntityRifleBullet bullet = new EntityRifleBullet(world, player);
        // Speed multiplier 1.0 or 1.25, and damage multiplier 1.0, 1.25 or 0.75 from
        // getModifiedDamage divided by its base of 20.
        bullet.setModifiers(getModifiedSpeedMultiplier(stack), getModifiedDamage(stack) / 20.0F);
        // FIRE and POISON set a duration of 5 and an effect byte of 1 or 2; any other type fires a
        // plain bullet.
        if (ammoType == AmmoType.FIRE) bullet.setFireDuration(5);
        else if (ammoType == AmmoType.POISON) bullet.setPoisonDuration(5);
        if (ammoType == AmmoType.FIRE) bullet.setAmmoEffect((byte) 1);
        else if (ammoType == AmmoType.POISON) bullet.setAmmoEffect((byte) 2);
        Vec3d look = player.func_70040_Z();
        double spawnX = player.field_70165_t + look.field_72450_a * 0.8;
        double spawnY = player.field_70163_u + player.func_70047_e() - 0.1;
        double spawnZ = player.field_70161_v + look.field_72449_c * 0.8;
        bullet.func_70107_b(spawnX, spawnY, spawnZ);
        float velocity = 3.5F;
        // Motion is set directly as the look vector times 3.5, so a level shot covers 3.5 blocks
        // per tick.
        bullet.field_70159_w = look.field_72450_a * velocity;
        bullet.field_70181_x = look.field_72448_b * velocity;
        bullet.field_70179_y = look.field_72449_c * velocity;
        // The previous position matches the spawn point, so interpolation for the first rendered
        // frame starts there.
        bullet.field_70169_q = spawnX;
        bullet.field_70167_r = spawnY;
        bullet.field_70166_s = spawnZ;
        world.func_72838_d(bullet);
        consumeAmmo(stack);
        consumeSpringCharge(stack);
        // The cooldown starts at the shot, not at the pull: 20 ticks, or 50 with the long barrel.
        int cooldown = getModifiedCooldown(stack);
        stack.func_77978_p().func_74768_a("Cooldown", cooldown);
        net.minecraft.util.SoundEvent boltSound;
        float boltVolume;
        float boltPitch;
        if (hasMod(stack, MOD_LONG_BARREL)) {
            boltSound = InitSounds.RELOAD_RIFLE_SHUTTER;
            boltVolume = 0.6F;
            boltPitch = 0.8F + world.field_73012_v.nextFloat() * 0.2F;
        } else {
            boltSound = InitSounds.RELOAD_RIFLE_SHUTTER;
            boltVolume = 0.6F;
            boltPitch = 0.8F + world.field_73012_v.nextFloat() * 0.2F;
        }
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                boltSound, net.minecraft.util.SoundCategory.MASTER, boltVolume, boltPitch);

        // The long barrel plays the heavy shot sound at volume 0.7 and other rifles the normal
        // shot at 0.25, both with pitch between 0.9 and 1.1.
        float shootVolume = 0.25F;
        float shootPitch = 0.9F + world.field_73012_v.nextFloat() * 0.2F;

        if (hasMod(stack, MOD_LONG_BARREL)) {
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    InitSounds.HEAVY_RIFLE_SHOOT,
                    net.minecraft.util.SoundCategory.MASTER, 0.7F, shootPitch);
        } else {
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    InitSounds.RIFLE_SHOOT,
                    net.minecraft.util.SoundCategory.MASTER, shootVolume, shootPitch);
        }
        // Six large smoke particles one block ahead at muzzle height, each with a small Gaussian
        // drift.
        for (int i = 0; i < 6; i++) {
            world.func_175688_a(net.minecraft.util.EnumParticleTypes.SMOKE_LARGE,
                    player.field_70165_t + look.field_72450_a * 1.0,
                    player.field_70163_u + player.func_70047_e() - 0.1,
                    player.field_70161_v + look.field_72449_c * 1.0,
                    world.field_73012_v.nextGaussian() * 0.05,
                    world.field_73012_v.nextGaussian() * 0.05,
                    world.field_73012_v.nextGaussian() * 0.05, new int[0]);
        }
    }
    /**
     * Decides whether the player can fire from where they are. It returns false for the off hand
     * and true when the player is not riding a tank. Inside a tank it returns true only when that
     * seat's hatch is open or the short stock is fitted; a rider who is neither gunner nor driver
     * has no hatch here, so only the short stock lets them fire.
     */
    private boolean canShootInCurrentSituation(World world, EntityPlayer player, ItemStack stack) {
        if (player.func_184592_cb() == stack) return false;
        if (!(player.func_184187_bx() instanceof com.alrilin.im.entity.EntityTank)) return true;
        com.alrilin.im.entity.EntityTank tank = (com.alrilin.im.entity.EntityTank) player.func_184187_bx();
        boolean isHatchOpen = false;
        if (tank.getGunner() == player) {
            isHatchOpen = tank.isGunnerHatchOpen();
        } else if (tank.getDriver() == player) {
            isHatchOpen = tank.isDriverHatchOpen();
        }
        if (isHatchOpen) return true;
        if (hasMod(stack, MOD_SHORT_STOCK)) return true;
        return false;
    }
    /**
     * Off-hand reload driven by the main-hand item, tried in this order: a grenade when the
     * launcher is fitted, then an empty hand to wind the spring, then a rifle round. In each
     * branch the client only animates, swings, sends PacketReloadRifle and returns true, so true
     * there means the request was sent. The server repeats the call and changes the stack.
     */
    public boolean reload(ItemStack rifle, EntityPlayer player) {
        if (player.func_184592_cb() != rifle) return false;
        ItemStack mainHand = player.func_184614_ca();
        // A grenade in hand without the launcher falls through and fails the rifle-ammo test
        // below.
        if (hasMod(rifle, MOD_GRENADE_LAUNCHER) && isValidGrenadeAmmo(mainHand)) {
            if (player.field_70170_p.field_72995_K) {
                startReloadAnimation();
                player.func_184609_a(EnumHand.MAIN_HAND);
                PacketHandler.INSTANCE.sendToServer(new PacketReloadRifle());
                return true;
            }

            // One grenade at a time: a loaded launcher refuses another and leaves the grenade in
            // hand.
            if (isGrenadeLoaded(rifle)) return false;
            player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    SoundEvents.field_187763_eJ, SoundCategory.PLAYERS, 0.6F, 0.6F);
            AmmoType grenadeType = ItemWeaponAmmo.getAmmoType(mainHand);
            // HE grenades are stored as COMMON, so the fired grenade gets neither the fire nor the
            // gas flag.
            if (grenadeType == AmmoType.HE) grenadeType = AmmoType.COMMON;
            initNBT(rifle);
            setGrenadeType(rifle, grenadeType.getName());
            mainHand.func_190918_g(1);
            player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    SoundEvents.field_187797_fA, SoundCategory.MASTER, 0.5F, 0.5F);

            return true;
        }

        // An empty main hand winds the spring by 4, capped at 12: from 10 it goes to 12. At 12 the
        // server returns false and plays no sound.
        if (mainHand.func_190926_b()) {
            if (player.field_70170_p.field_72995_K) {
                startReloadAnimation();
                player.func_184609_a(EnumHand.MAIN_HAND);

                PacketHandler.INSTANCE.sendToServer(new PacketReloadRifle());

                return true;
            }

            initNBT(rifle);
            int currentCharge = getSpringCharge(rifle);
            if (currentCharge >= MAX_SPRING_CHARGE) return false;
            int newCharge = Math.min(currentCharge + SPRING_CHARGE_PER_RELOAD, MAX_SPRING_CHARGE);
            setSpringCharge(rifle, newCharge);
            player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    InitSounds.TANK_WHEELLOCK,
                    net.minecraft.util.SoundCategory.MASTER, 0.4F, 1.0F);
            return true;
        }

        // Any other main-hand item is refused before the client sends a packet.
        if (!isValidRifleAmmo(mainHand)) return false;
        AmmoType ammoType = ItemWeaponAmmo.getAmmoType(mainHand);
        if (player.field_70170_p.field_72995_K) {
            startReloadAnimation();
            player.func_184609_a(EnumHand.MAIN_HAND);
            PacketHandler.INSTANCE.sendToServer(new PacketReloadRifle());
            return true;
        }
        initNBT(rifle);
        NBTTagList list = getAmmoList(rifle);
        // Fills the lowest empty slot; with every slot full, nothing is taken from the hand and
        // the method returns false.
        int emptySlot = -1;
        for (int i = 0; i < list.func_74745_c(); i++) {
            if (list.func_150307_f(i).equals("empty")) {
                emptySlot = i;
                break;
            }
        }
        if (emptySlot == -1) return false;
        setAmmoSlot(rifle, emptySlot, ammoType.getName());
        mainHand.func_190918_g(1);
        player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                InitSounds.RELOAD_RIFLE,
                SoundCategory.MASTER, 0.3F, 1.0F);
        return true;
    }
    /**
     * Off-hand unload that returns one round per call, from the lowest loaded slot, as a gun ammo
     * item carrying the same ammo type. The round goes into the inventory, or is dropped at the
     * player when it does not fit. The client side only animates and sends PacketUnloadRifle; on
     * the server an empty rifle returns false.
     */
    public boolean unload(ItemStack rifle, EntityPlayer player) {
        if (player.func_184592_cb() != rifle) return false;
        if (player.field_70170_p.field_72995_K) {
            startUnloadAnimation();
            player.func_184609_a(EnumHand.MAIN_HAND);
            PacketHandler.INSTANCE.sendToServer(new PacketUnloadRifle());
            return true;
        }
        initNBT(rifle);
        NBTTagList list = getAmmoList(rifle);
        for (int i = 0; i < list.func_74745_c(); i++) {
            String ammoTypeName = list.func_150307_f(i);
            if (!ammoTypeName.equals("empty")) {
                ItemStack returnAmmo = new ItemStack(InitItems.GUN_AMMO);
                AmmoType ammoType = AmmoType.fromName(ammoTypeName);
                ItemWeaponAmmo.setAmmoType(returnAmmo, ammoType);
                if (!player.field_71071_by.func_70441_a(returnAmmo)) player.func_71019_a(returnAmmo, false);
                setAmmoSlot(rifle, i, "empty");
                player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        net.minecraft.init.SoundEvents.field_187638_cR,
                        net.minecraft.util.SoundCategory.MASTER, 8.0F, 1.0F);
                return true;
            }
        }
        return false;
    }
    /**
     * Lowers each shared animation timer by one, stopping at zero; the timers run down only as
     * often as this is called.
     */
    @SideOnly(Side.CLIENT)
    public void updateAnimations() {
        if (fireAnimationTimer > 0) fireAnimationTimer--;
        if (reloadAnimationTimer > 0) reloadAnimationTimer--;
        if (unloadAnimationTimer > 0) unloadAnimationTimer--;
    }
    /**
     * Uses the 20-tick base cooldown as the animation length, whatever attachments are fitted.
     */
    @SideOnly(Side.CLIENT)
    public void startFireAnimation() {
        fireAnimationTimer = BASE_COOLDOWN_TICKS;
    }
    /**
     * Rises as the timer falls: timer 20 gives 0, timer 10 gives 0.5, timer 1 gives 0.95, and an
     * expired timer returns 0.
     */
    @SideOnly(Side.CLIENT)
    public float getFireAnimationProgress() {
        if (fireAnimationTimer <= 0) return 0.0F;
        return 1.0F - (fireAnimationTimer / (float) BASE_COOLDOWN_TICKS);
    }
    @SideOnly(Side.CLIENT)
    public void startReloadAnimation() {
        reloadAnimationTimer = ACTION_DURATION;
    }
    /**
     * Falls from 1.0 at the start to 0.1 on the last tick, then 0; timer 5 of 10 gives 0.5.
     */
    @SideOnly(Side.CLIENT)
    public float getReloadAnimationProgress() {
        if (reloadAnimationTimer <= 0) return 0.0F;
        return (float) reloadAnimationTimer / ACTION_DURATION;
    }
    /**
     * Counts non-empty slots; going through getAmmoList, it also creates or resizes the tag.
     */
    public int getLoadedAmmoCount(ItemStack stack) {
        NBTTagList list = getAmmoList(stack);
        int count = 0;
        for (int i = 0; i < list.func_74745_c(); i++) {
            if (!list.func_150307_f(i).equals("empty")) count++;
        }
        return count;
    }
    @SideOnly(Side.CLIENT)
    public void startUnloadAnimation() {
        unloadAnimationTimer = ACTION_DURATION;
    }
    @SideOnly(Side.CLIENT)
    public float getUnloadAnimationProgress() {
        if (unloadAnimationTimer <= 0) return 0.0F;
        return (float) unloadAnimationTimer / ACTION_DURATION;
    }
    /**
     * Delegates unchanged; reload chooses the client or server path from the player's world.
     */
    public boolean clientReload(ItemStack rifle, EntityPlayer player) {
        return reload(rifle, player);
    }
    public boolean clientUnload(ItemStack rifle, EntityPlayer player) {
        return unload(rifle, player);
    }
    /**
     * Turns a client game-settings flag on when sneaking starts with the scope fitted, and off
     * when sneaking stops. Without the scope, an active zoom is switched off. The shared isZooming
     * flag makes each change happen once rather than on every call.
     */
    @SideOnly(Side.CLIENT)
    public void handleZoom(ItemStack stack, EntityPlayer player) {
        boolean isSneaking = player.func_70093_af();
        boolean hasScope = hasMod(stack, MOD_OPTICAL_SCOPE);
        if (hasScope) {
            if (isSneaking && !isZooming) {
                isZooming = true;
                startZoom();
            } else if (!isSneaking && isZooming) {
                isZooming = false;
                stopZoom();
            }
        } else {
            if (isZooming) {
                isZooming = false;
                stopZoom();
            }
        }
    }
    @SideOnly(Side.CLIENT)
    private void startZoom() {
        net.minecraft.client.Minecraft.func_71410_x().field_71474_y.field_74326_T = true;
    }
    @SideOnly(Side.CLIENT)
    private void stopZoom() {
        net.minecraft.client.Minecraft.func_71410_x().field_71474_y.field_74326_T = false;
    }
    /**
     * Picks the inventory model from the fitted attachments, appending suffixes in a fixed order
     * whatever the install order: bayonet, scope, shortstock, marksman, grenade_launcher. A rifle
     * given the scope and then the bayonet uses "im:mechanic_rifle_bayonet_scope". The thirteen
     * registered variants are the bare rifle, the five single attachments and the seven pairs
     * canAddMod permits, so every combination addMod can produce has a registered model.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels() {
        net.minecraftforge.client.model.ModelLoader.setCustomMeshDefinition(this, stack -> {
            boolean hasBayonet = hasMod(stack, MOD_BAYONET);
            boolean hasScope = hasMod(stack, MOD_OPTICAL_SCOPE);
            boolean hasShortStock = hasMod(stack, MOD_SHORT_STOCK);
            boolean hasMarksman = hasMod(stack, MOD_LONG_BARREL);
            boolean hasGrenadeLauncher = hasMod(stack, MOD_GRENADE_LAUNCHER);
            String modelName = "mechanic_rifle";
            if (hasBayonet) modelName += "_bayonet";
            if (hasScope) modelName += "_scope";
            if (hasShortStock) modelName += "_shortstock";
            if (hasMarksman) modelName += "_marksman";
            if (hasGrenadeLauncher) modelName += "_grenade_launcher";
            return new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:" + modelName, "inventory");
        });
        // Registering the variants makes the loader load each of these model names, so the mesh
        // definition above can return them.
        net.minecraftforge.client.model.ModelLoader.registerItemVariants(this,
                new ResourceLocation[]{
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle", "inventory"),
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle_bayonet", "inventory"),
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle_scope", "inventory"),
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle_shortstock", "inventory"),
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle_marksman", "inventory"),
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle_bayonet_scope", "inventory"),
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle_bayonet_shortstock", "inventory"),
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle_bayonet_marksman", "inventory"),
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle_scope_shortstock", "inventory"),
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle_scope_marksman", "inventory"),
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle_grenade_launcher", "inventory"),
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle_scope_grenade_launcher", "inventory"),
                        new net.minecraft.client.renderer.block.model.ModelResourceLocation("im:mechanic_rifle_shortstock_grenade_launcher", "inventory")
                });
    }
    /**
     * Lists the type of the first loaded round or an empty marker, then the loaded count against
     * current capacity and the spring charge, green above zero and red at zero. With the launcher
     * fitted it adds the grenade state and type, and it ends with the fitted attachments by
     * display name.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // initNBT runs first, so the tag read further down for the attachment list exists.
        initNBT(stack);
        NBTTagList list = getAmmoList(stack);
        int loadedCount = 0;
        String currentType = "empty";
        for (int i = 0; i < list.func_74745_c(); i++) {
            String ammo = list.func_150307_f(i);
            if (!ammo.equals("empty")) {
                loadedCount++;
                if (currentType.equals("empty")) currentType = ammo;
            }
        }
        int maxAmmo = getModifiedMaxAmmo(stack);
        if (loadedCount > 0) {
            AmmoType ammoType = AmmoType.fromName(currentType);
            tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("rifle.tooltip.type") + ": " +
                    ammoType.getColor() + ammoType.getLocalizedName());
        } else {
            tooltip.add(TextFormatting.RED + I18n.func_74838_a("rifle.tooltip.type") + ": " +
                    I18n.func_74838_a("rifle.tooltip.empty"));
        }
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("rifle.tooltip.ammo") + ": " +
                loadedCount + "/" + maxAmmo);
        int springCharge = getSpringCharge(stack);
        tooltip.add(TextFormatting.GRAY + "Spring charge: " +
                (springCharge > 0 ? TextFormatting.GREEN : TextFormatting.RED) +
                springCharge + "/" + MAX_SPRING_CHARGE);
        if (hasMod(stack, MOD_GRENADE_LAUNCHER)) {
            String grenadeType = getGrenadeType(stack);
            boolean isLoaded = isGrenadeLoaded(stack);
            String status = isLoaded ? "Loaded" : "Empty";
            TextFormatting color = isLoaded ? TextFormatting.GREEN : TextFormatting.RED;
            tooltip.add(TextFormatting.GRAY + "Grenade: " + color + status);
            if (isLoaded) {
                AmmoType type = AmmoType.fromName(grenadeType);
                tooltip.add(TextFormatting.GRAY + "  Type: " + type.getColor() + type.getLocalizedName());
            }
        }
        int damage = hasMod(stack, MOD_BAYONET) ? 8 : 2;
        NBTTagList mods = stack.func_77978_p().func_150295_c(NBT_MODS, 8);
        if (mods.func_74745_c() > 0) {
            tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("rifle.tooltip.mods"));
            for (int i = 0; i < mods.func_74745_c(); i++) {
                String mod = mods.func_150307_f(i);
                tooltip.add(TextFormatting.GRAY + " ◈ " + getModDisplayName(mod));
            }
        }
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
    /**
     * Translates a known attachment id to its item's name; an unknown id is shown as the raw
     * string.
     */
    private String getModDisplayName(String mod) {
        switch (mod) {
            case MOD_BAYONET: return I18n.func_74838_a("item.bayonet.name");
            case MOD_SHORT_STOCK: return I18n.func_74838_a("item.cropped_stock.name");
            case MOD_LONG_BARREL: return I18n.func_74838_a("item.marksman_rifle.name");
            case MOD_OPTICAL_SCOPE: return I18n.func_74838_a("item.optical_scope.name");
            case MOD_GRENADE_LAUNCHER: return I18n.func_74838_a("item.grenade_launcher.name");
            default: return mod;
        }
    }
    /**
     * Gives a 0..1 fill for a rush gauge, or -1 when the bayonet is absent. Ready is full. A rush
     * drains with its timer, so 60 of 120 gives 0.5. Exhaustion refills as its timer runs down, so
     * 50 of 200 left gives 0.75. Unknown states count as full.
     */
    public float getRushGaugeProgress(ItemStack stack) {
        if (!hasMod(stack, MOD_BAYONET)) {
            return -1.0f;
        }
        initNBT(stack);
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt == null) {
            return 1.0f;
        }
        int state = nbt.func_74762_e(NBT_RUSH_STATE);
        int timer = nbt.func_74762_e(NBT_RUSH_TIMER);

        switch (state) {
            case 0:
                return 1.0f;
            case 2:
                return Math.max(0f, Math.min(1f, timer / (float) RUSH_DURATION));
            case 3:
                return Math.max(0f, Math.min(1f, 1.0f - (timer / (float) EXHAUSTION_DURATION)));
            default:
                return 1.0f;
        }
    }
    /**
     * The bow use action gives the held aiming pose that the trigger handler starts.
     */
    @Override
    public net.minecraft.item.EnumAction func_77661_b(ItemStack stack) { return net.minecraft.item.EnumAction.BOW; }
    /**
     * 72000 ticks, so a use started by the trigger stays active until the player lets go or
     * handleClientAnimation stops it.
     */
    @Override
    public int func_77626_a(ItemStack stack) { return 72000; }
    /**
     * Releasing does nothing: the shot is scheduled at the pull, not on release.
     */
    @Override
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft) { }
    /**
     * The stack's tag changes on many ticks through cooldown, fire delay and the rush timer, which
     * would otherwise replay the equip animation.
     */
    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return false; }
}

/*
 * Implements a rifle item whose loaded rounds, timers and installed mods are all kept in the
 * stack's tag compound. A right-click passes the seat, cooldown, ammo and rain-jam checks, and
 * then the server arms a fire delay. The per-tick inventory update counts that delay down and
 * calls executeShoot, which spawns the bullet, removes the first loaded round and starts the
 * cooldown. Reload and unload move one round per call between the player's inventory and the ammo
 * list; on the client side they only animate and send a packet. Up to two mods change capacity,
 * cooldown, bullet stats, melee damage, the chosen model and zoom, and the ammo list is resized to
 * the current capacity whenever it is read.
 */
package com.alrilin.im.Items;

import com.alrilin.im.entity.EntityRifleBullet;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.main.Main;
import com.alrilin.im.network.PacketReloadRifle;
import com.alrilin.im.network.PacketUnloadRifle;
import com.alrilin.im.reference.AmmoNBTTags;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.interfaces.IHasModel;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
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
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemMechanicRifle extends ItemSword implements IHasModel {

    /**
     * Capacity without mods. The long barrel raises it to 4, and removeLastMod refuses to remove
     * the barrel when more than this many rounds are loaded.
     */
    private static final int MAX_AMMO = 3;
    /**
     * Ticks between an accepted right-click and the bullet leaving the barrel. The server's
     * inventory tick counts this down.
     */
    private static final int BASE_FIRE_DELAY_TICKS = 15;
    /**
     * Ticks after a shot before the next right-click is accepted. With the long barrel the 20
     * becomes 50.
     */
    private static final int BASE_COOLDOWN_TICKS = 20;
    /**
     * Percent chance of a jam per attempt in rain. It is compared against nextInt(100), so rolls 0
     * to 19 jam.
     */
    private static final int JAM_CHANCE_IN_RAIN = 20;

    /**
     * Edge flag for handleZoom, so the camera setting is written only when sneaking or the scope
     * changes state. It is held on the item object, not on the stack.
     */
    private boolean isZooming = false;

    /**
     * Tag key of a list of mod strings kept in install order, so removeLastMod can take off the
     * newest one.
     */
    private static final String NBT_MODS = "rifle_mods";
    public static final String MOD_BAYONET = "bayonet";
    public static final String MOD_SHORT_STOCK = "short_stock";
    public static final String MOD_LONG_BARREL = "marksman_rifle";
    public static final String MOD_OPTICAL_SCOPE = "optical_scope";

    /**
     * Client animation counters in ticks. They live on the item object, so every stack of this
     * rifle reads the same values.
     */
    private int fireAnimationTimer = 0;
    private int reloadAnimationTimer = 0;
    private int unloadAnimationTimer = 0;
    private int textureAnimationTimer = 0;

    /**
     * Length in ticks of the reload and unload animations. Firing uses twice this, 20 ticks.
     */
    private static final int ACTION_DURATION = 10;
    /**
     * Ticks each texture frame lasts before getTextureAnimationProgress moves to the next one.
     */
    private static final int TEXTURE_STEP_TICKS = 2;
    private static final int SHOOT_TEXTURE_DURATION = 8;
    private static final int RELOAD_TEXTURE_DURATION = 12;

    /**
     * Names of the model override properties whose values come from the getters in
     * registerProperties.
     */
    private static final ResourceLocation FIRE_PROPERTY = new ResourceLocation("firing");
    private static final ResourceLocation RELOAD_PROPERTY = new ResourceLocation("reloading");
    private static final ResourceLocation UNLOAD_PROPERTY = new ResourceLocation("unloading");
    private static final ResourceLocation TEXTURE_ANIMATION_PROPERTY = new ResourceLocation("texture_anim");

    /**
     * Builds an iron sword-based item that stacks to 1 and has no durability (max damage 0), then
     * registers its animation properties before adding itself to the item list.
     */
    public ItemMechanicRifle(String name) {
        super(Item.ToolMaterial.IRON);
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(Main.IM_TAB);
        this.func_77625_d(1);
        this.func_77656_e(0);

        registerProperties();

        InitItems.ITEMS.add(this);
    }

    /**
     * Each getter ignores the stack, world and entity it is given and reads the item's own timers,
     * so the value depends only on the last animation started.
     */
    private void registerProperties() {
        this.func_185043_a(FIRE_PROPERTY, new IItemPropertyGetter() {
            @Override
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                return getFireAnimationProgress();
            }
        });

        this.func_185043_a(RELOAD_PROPERTY, new IItemPropertyGetter() {
            @Override
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                return getReloadAnimationProgress();
            }
        });

        this.func_185043_a(UNLOAD_PROPERTY, new IItemPropertyGetter() {
            @Override
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                return getUnloadAnimationProgress();
            }
        });

        this.func_185043_a(TEXTURE_ANIMATION_PROPERTY, new IItemPropertyGetter() {
            @Override
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                return getTextureAnimationProgress();
            }
        });
    }
    
    // ============ NBT ДЛЯ ПАТРОНОВ ============
    private NBTTagList getAmmoList(ItemStack stack) {
        initNBT(stack);
        // Type 8 asks for a list of strings. A missing key gives an empty list, which the size
        // check below then rebuilds.
        NBTTagList list = stack.func_77978_p().func_150295_c("rifle_ammo_list", 8);
        int expectedSize = getModifiedMaxAmmo(stack);
        // Resizes the list to the current capacity: growing pads it with "empty", shrinking drops
        // the slots past the end. For example, 4 slots with a round only in the last, read at
        // capacity 3, lose that round, which is why removeLastMod packs rounds to the front first.
        if (list.func_74745_c() != expectedSize) {
            // Если размер не совпадает (при смене модов) — пересоздаём список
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
     * Writes one slot by rebuilding the whole list after getAmmoList has resized it. A slot index
     * outside the list leaves every entry as it was.
     */
    private void setAmmoSlot(ItemStack stack, int slot, String value) {
        NBTTagList list = getAmmoList(stack);
        // Создаём НОВЫЙ список, заменяем элемент
        NBTTagList newList = new NBTTagList();
        for (int i = 0; i < list.func_74745_c(); i++) {
            newList.func_74742_a(new NBTTagString(i == slot ? value : list.func_150307_f(i)));
        }
        stack.func_77978_p().func_74782_a("rifle_ammo_list", newList);
    }

    /**
     * True when any slot holds something other than the "empty" marker.
     */
    private boolean isLoaded(ItemStack stack) {
        NBTTagList list = getAmmoList(stack);
        for (int i = 0; i < list.func_74745_c(); i++) {
            if (!list.func_150307_f(i).equals("empty")) return true;
        }
        return false;
    }

    /**
     * Scans from slot 0, the same order consumeAmmo uses, so the type read here is the round that
     * gets removed.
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
     * Empties only the lowest loaded slot. With nothing loaded, the list stays as it is.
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
     * Handles two cases. A stack without a tag gets a fresh compound sized at 3, because hasMod
     * reports no mods for it. A stack that has a tag only gets its ammo list resized, and its
     * other keys are left alone.
     */
    private void initNBT(ItemStack stack) {
        if (!stack.func_77942_o()) {
            NBTTagCompound nbt = new NBTTagCompound();
            NBTTagList ammoList = new NBTTagList();
            int maxAmmo = getModifiedMaxAmmo(stack);
            for (int i = 0; i < maxAmmo; i++) ammoList.func_74742_a(new NBTTagString("empty"));
            nbt.func_74782_a("rifle_ammo_list", ammoList);
            nbt.func_74768_a("rifle_ammo_index", 0);
            // Cooldown and FireDelay start at 0, so the first right-click is not blocked.
            nbt.func_74768_a("Cooldown", 0);
            nbt.func_74768_a("FireDelay", 0);
            nbt.func_74782_a(NBT_MODS, new NBTTagList());
            stack.func_77982_d(nbt);
        } else {
            // Если есть старый тег — ремигрируем
            NBTTagList list = stack.func_77978_p().func_150295_c("rifle_ammo_list", 8);
            int expectedSize = getModifiedMaxAmmo(stack);
            if (list.func_74745_c() != expectedSize) {
                NBTTagList newList = new NBTTagList();
                for (int i = 0; i < expectedSize; i++) {
                    if (i < list.func_74745_c()) newList.func_74742_a(new NBTTagString(list.func_150307_f(i)));
                    else newList.func_74742_a(new NBTTagString("empty"));
                }
                stack.func_77978_p().func_74782_a("rifle_ammo_list", newList);
            }
        }
    }
    // ============ МОДИФИКАЦИИ ============

    public boolean hasMod(ItemStack stack, String modType) {
        // An untagged stack has no mods. Otherwise this is a plain string match against every
        // entry.
        if (!stack.func_77942_o()) return false;
        NBTTagList mods = stack.func_77978_p().func_150295_c(NBT_MODS, 8);
        for (int i = 0; i < mods.func_74745_c(); i++) {
            if (mods.func_150307_f(i).equals(modType)) return true;
        }
        return false;
    }

    public boolean hasAnyMod(ItemStack stack) {
        if (!stack.func_77942_o()) return false;
        NBTTagList mods = stack.func_77978_p().func_150295_c(NBT_MODS, 8);
        return mods.func_74745_c() > 0;
    }

    /**
     * Returns false without adding the mod when the two-mod limit, a duplicate or the stock/barrel
     * clash applies. initNBT has already run by then, so the tag may still have been created or
     * resized.
     */
    public boolean addMod(ItemStack stack, String modType) {
        // Сначала инициализируем NBT
        initNBT(stack);

        // Проверяем, не превышен ли лимит (2 мода)
        if (getMods(stack).size() >= 2) return false;

        // Проверяем, нет ли уже такого мода
        if (hasMod(stack, modType)) return false;

        // Проверяем, что короткий приклад и marksman_rifle не одновременно
        if (modType.equals(MOD_LONG_BARREL) && hasMod(stack, MOD_SHORT_STOCK)) return false;
        if (modType.equals(MOD_SHORT_STOCK) && hasMod(stack, MOD_LONG_BARREL)) return false;

        // Получаем текущий список модов (после проверки он точно существует)
        NBTTagList mods;
        if (stack.func_77978_p().func_74764_b(NBT_MODS)) {
            mods = stack.func_77978_p().func_150295_c(NBT_MODS, 8);
        } else {
            // На всякий случай, если initNBT не сработал
            mods = new NBTTagList();
        }

        // Добавляем мод
        mods.func_74742_a(new NBTTagString(modType));
        stack.func_77978_p().func_74782_a(NBT_MODS, mods);

        // Обновляем размер массива патронов
        NBTTagList list = stack.func_77978_p().func_150295_c("rifle_ammo_list", 8);
        // Capacity is read after the mod is written. Adding the long barrel to a 3-slot rifle
        // therefore appends one "empty" slot, giving 4, while other mods leave the size at 3.
        int expectedSize = getModifiedMaxAmmo(stack);
        if (list.func_74745_c() != expectedSize) {
            NBTTagList newList = new NBTTagList();
            for (int i = 0; i < expectedSize; i++) {
                if (i < list.func_74745_c()) newList.func_74742_a(new NBTTagString(list.func_150307_f(i)));
                else newList.func_74742_a(new NBTTagString("empty"));
            }
            stack.func_77978_p().func_74782_a("rifle_ammo_list", newList);
        }

        return true;
    }

    /**
     * Firing outside a tank is always allowed. Inside, the seat decides which hatch is checked,
     * gunner or driver; any other rider counts as hatch closed, so only the short stock lets them
     * fire.
     */
    private boolean canShootInCurrentSituation(World world, EntityPlayer player, ItemStack stack) {
        if (!(player.func_184187_bx() instanceof EntityTank)) {
            return true; // Не в танке
        }

        EntityTank tank = (EntityTank) player.func_184187_bx();
        boolean isHatchOpen = false;

        if (tank.getGunner() == player) {
            isHatchOpen = tank.isGunnerHatchOpen();
        } else if (tank.getDriver() == player) {
            isHatchOpen = tank.isDriverHatchOpen();
        }

        // Если люк открыт — стрелять можно во всех вариантах
        if (isHatchOpen) return true;

        // Если люк закрыт, стрелять можно только с коротким прикладом
        if (hasMod(stack, MOD_SHORT_STOCK)) return true;

        return false;
    }
    /**
     * Returns a new list filled from the tag, so edits to it never reach the stack.
     */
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
     * Pairs the changed rifle copy with the item the removed mod turns back into. removedMod is
     * the empty stack when nothing was taken off.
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
     * Returns a modified copy and leaves the given stack untouched, so the caller must put
     * result.rifle back itself. Mods come off last-in first-out. When the long barrel comes off,
     * loaded rounds are packed to the front here, and nothing is removed if they would not fit
     * the smaller magazine; the list is padded on the next getAmmoList read.
     */
    public ModRemoveResult removeLastMod(ItemStack stack) {
        // With no tag or no mods, the original stack comes back together with an empty removed
        // item.
        if (!stack.func_77942_o()) return new ModRemoveResult(stack, ItemStack.field_190927_a);
        NBTTagList mods = stack.func_77978_p().func_150295_c(NBT_MODS, 8);
        if (mods.func_74745_c() == 0) return new ModRemoveResult(stack, ItemStack.field_190927_a);

        // The newest mod is the last entry, because addMod appends.
        String lastMod = mods.func_150307_f(mods.func_74745_c() - 1);
        // An unrecognised mod string maps to an empty stack, but it is still removed from the list
        // below.
        ItemStack removedMod = getModItemFromType(lastMod);

        // Создаем копию стека с удаленным модом
        ItemStack newRifle = stack.func_77946_l();
        // Edits go to the copy's tag, so the given stack stays unchanged even when the capacity
        // check below gives up.
        NBTTagCompound nbt = newRifle.func_77978_p();

        if (lastMod.equals(MOD_LONG_BARREL)) {
            NBTTagList ammo = nbt.func_150295_c("rifle_ammo_list", 8);
            NBTTagList kept = new NBTTagList();
            for (int i = 0; i < ammo.func_74745_c(); i++) {
                if (!ammo.func_150307_f(i).equals("empty")) kept.func_74742_a(new NBTTagString(ammo.func_150307_f(i)));
            }
            // For example, 4 loaded rounds cannot fit a 3-round magazine, so the original stack is
            // returned and the barrel stays on. With 3 or fewer, the rounds are kept in order and
            // the empty slots are dropped.
            if (kept.func_74745_c() > MAX_AMMO) return new ModRemoveResult(stack, ItemStack.field_190927_a);
            nbt.func_74782_a("rifle_ammo_list", kept);
        }

        // Removing the only mod deletes the key, and hasMod then reads an empty list for it.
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
     * Maps a mod string to a new one-item stack of its part. Unknown strings give the empty stack.
     */
    private ItemStack getModItemFromType(String modType) {
        switch (modType) {
            case MOD_BAYONET:
                return new ItemStack(InitItems.BAYONET);
            case MOD_SHORT_STOCK:
                return new ItemStack(InitItems.CROPPED_STOCK);
            case MOD_LONG_BARREL:
                return new ItemStack(InitItems.MARKSMAN_RIFLE);
            case MOD_OPTICAL_SCOPE:
                return new ItemStack(InitItems.OPTICAL_SCOPE);
            default:
                return ItemStack.field_190927_a;
        }
    }
    /**
     * 4 slots with the long barrel, otherwise MAX_AMMO.
     */
    private int getModifiedMaxAmmo(ItemStack stack) {
        if (hasMod(stack, MOD_LONG_BARREL)) return 4;
        return MAX_AMMO;
    }
    private int getModifiedCooldown(ItemStack stack) {
        int base = BASE_COOLDOWN_TICKS;
        // Compound assignment on an int narrows the result after multiplying, so 20 * 2.5 gives 50
        // ticks.
        if (hasMod(stack, MOD_LONG_BARREL)) base *= 2.5f;
        return base;
    }
    private float getModifiedDamage(ItemStack stack) {
        // Nominal damage is 20, or 25 with the long barrel. executeShoot divides it by 20, so the
        // bullet gets a factor of 1.0 or 1.25.
        float damage = 20.0f;
        if (hasMod(stack, MOD_LONG_BARREL)) damage *= 1.25f;
        return damage;
    }

    /**
     * Speed multiplier passed to the bullet: 1.0, or 1.25 with the long barrel.
     */
    private float getModifiedSpeedMultiplier(ItemStack stack) {
        float speed = 1.0f;
        if (hasMod(stack, MOD_LONG_BARREL)) speed *= 1.25f;
        return speed;
    }

    /**
     * Replaces the main-hand attack damage entry inherited from the sword with this item's own
     * modifier, added with operation 0.
     */
    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
            int displayDamage = hasMod(ItemStack.field_190927_a, MOD_BAYONET) ? 8 : 2;
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                    new AttributeModifier(field_111210_e, "Weapon modifier", (double)(displayDamage - 1), 0));
        }
        return multimap;
    }

    /**
     * Deals its own player-sourced damage of 2, or 8 with the bayonet. Only player attackers get
     * this hit and a true return.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        if (attacker instanceof EntityPlayer) {
            float damage = 2.0f;
            if (hasMod(stack, MOD_BAYONET)) damage = 8.0f;
            target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) attacker), damage);
            return true;
        }
        return false;
    }

    // ============ ТАЙМЕРЫ ============
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        // Server-only tick for stacks carried by players. It lowers Cooldown and FireDelay by one
        // each and fires when FireDelay goes from 1 to 0.
        if (!(entity instanceof EntityPlayer)) return;
        if (world.field_72995_K) return;
        EntityPlayer player = (EntityPlayer) entity;
        NBTTagCompound nbt = stack.func_77978_p();
        // An untagged stack has nothing to count down.
        if (nbt == null) return;
        int cooldown = nbt.func_74762_e("Cooldown");
        int fireDelay = nbt.func_74762_e("FireDelay");
        if (cooldown > 0) nbt.func_74768_a("Cooldown", cooldown - 1);
        if (fireDelay > 0) {
            nbt.func_74768_a("FireDelay", fireDelay - 1);
            // fireDelay - 1 <= 0 while fireDelay is above 0 means it was exactly 1. executeShoot
            // therefore runs once, 15 ticks after the right-click.
            if (fireDelay - 1 <= 0) {
                executeShoot(stack, world, player);
            }
        }
    }

    // ============ СТРЕЛЬБА ============
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // Runs on both sides. The checks go in order: tank seat, cooldown, pending shot, ammo,
        // rain jam. The client then animates, while the server only arms FireDelay and plays the
        // lock sound, leaving the bullet to the inventory tick.
        ItemStack stack = player.func_184586_b(hand);
        // Creates or resizes the tag, so the reads below find Cooldown and FireDelay.
        initNBT(stack);
        NBTTagCompound nbt = stack.func_77978_p();
        // Проверка: ситуации в танке
        if (!world.field_72995_K && !canShootInCurrentSituation(world, player, stack)) {
            player.func_145747_a(new TextComponentString(TextFormatting.RED + I18n.func_74838_a("rifle.message.no_space")));
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        if (nbt.func_74762_e("Cooldown") > 0) return new ActionResult<>(EnumActionResult.FAIL, stack);
        // A shot that is already armed blocks another click until it fires, so one click yields
        // one round.
        if (nbt.func_74762_e("FireDelay") > 0) return new ActionResult<>(EnumActionResult.FAIL, stack);
        // The empty message is sent on the client side only; the server returns FAIL without a
        // message.
        if (!isLoaded(stack)) {
            if (world.field_72995_K) {
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "Rifle empty"));
            }
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        // Шанс заедания при дожде
        if (!world.field_72995_K && world.func_72896_J() && world.field_73012_v.nextInt(100) < JAM_CHANCE_IN_RAIN) {
            // A jam plays a sound and sends a message, but it sets no cooldown and keeps the
            // round, so the player can click again at once.
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    SoundEvents.field_187750_dc, SoundCategory.MASTER, 0.5f, 0.5f);
            player.func_145747_a(new TextComponentString(TextFormatting.RED + I18n.func_74838_a("rifle.message.misfire")));
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        // Client only: starts the 20-tick fire animation and the 8-tick texture frames, and swings
        // the arm.
        if (world.field_72995_K) {
            startFireAnimation();
            startTextureAnimation(SHOOT_TEXTURE_DURATION);
            player.func_184609_a(hand);
        }
        if (!world.field_72995_K) {
            // Arms the 15-tick delay. The round is not consumed until executeShoot runs.
            nbt.func_74768_a("FireDelay", BASE_FIRE_DELAY_TICKS);
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    InitSounds.TANK_WHEELLOCK, SoundCategory.MASTER, 0.3f, 0.8f + world.field_73012_v.nextFloat() * 0.4f);
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    /**
     * Runs on the server when the delay expires. It builds the bullet from the mod stats and the
     * first round's type, launches it along the look direction, then removes the round, sets the
     * cooldown and plays the sounds and smoke.
     */
    private void executeShoot(ItemStack stack, World world, EntityPlayer player) {
        // Rounds can be unloaded during the delay, so the load is checked again. Returning here
        // leaves Cooldown as it was, so nothing blocks the next click.
        if (!isLoaded(stack)) return;

        String ammoType = getFirstLoadedAmmo(stack);
        EntityRifleBullet bullet = new EntityRifleBullet(world, player);
        bullet.setModifiers(getModifiedSpeedMultiplier(stack),
                getModifiedDamage(stack) / 20.0f);

        // Only these two loaded types add an effect, each with duration 5. Any other string fires
        // a plain bullet.
        switch (ammoType) {
            case "loadedFire":
                bullet.setFireDuration(5);
                break;
            case "loadedPoison":
                bullet.setPoisonDuration(5);
                break;
        }

        Vec3d look = player.func_70040_Z();
        // The bullet spawns 0.8 blocks ahead along the horizontal look components, 0.1 below eye
        // height.
        double spawnX = player.field_70165_t + look.field_72450_a * 0.8;
        double spawnY = player.field_70163_u + player.func_70047_e() - 0.1;
        double spawnZ = player.field_70161_v + look.field_72449_c * 0.8;
        bullet.func_70107_b(spawnX, spawnY, spawnZ);

        // Velocity 3.5 scales the unit look vector, giving 3.5 blocks per tick in the look
        // direction.
        float velocity = 3.5f;
        bullet.field_70159_w = look.field_72450_a * velocity;
        bullet.field_70181_x = look.field_72448_b * velocity;
        bullet.field_70179_y = look.field_72449_c * velocity;

        // Setting the previous position to the spawn point makes the first tick's interpolation
        // start there.
        bullet.field_70169_q = spawnX;
        bullet.field_70167_r = spawnY;
        bullet.field_70166_s = spawnZ;

        world.func_72838_d(bullet);
        // The round is removed after spawning, and the cooldown and bolt sound below are read from
        // the same stack's tag.
        consumeAmmo(stack);

        // Sets 20 ticks, or 50 with the long barrel, which the inventory tick counts down.
        int cooldown = getModifiedCooldown(stack);
        stack.func_77978_p().func_74768_a("Cooldown", cooldown);
        SoundEvent boltSound;
        float boltVolume;
        float boltPitch;

        // The long barrel switches to a louder bolt sound with pitch 0.9 to 1.1. Otherwise the
        // shutter sound plays at volume 0.6 with pitch 0.8 to 1.2.
        if (hasMod(stack, MOD_LONG_BARREL)) {
            // Marksman Rifle — усиленный затвор, с большей громкостью
            boltSound = InitSounds.RIFLE_BOLT_ACTION;
            boltVolume = 1.5f;
            boltPitch = 0.9f + world.field_73012_v.nextFloat() * 0.2f;
        } else {
            // Обычная винтовка
            boltSound = InitSounds.RELOAD_RIFLE_SHUTTER;
            boltVolume = 0.6f;
            boltPitch = 0.8f + world.field_73012_v.nextFloat() * 0.4f;
        }
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                boltSound, SoundCategory.MASTER, boltVolume, boltPitch);

        // Звук выстрела
        float shootVolume = 0.25f;
        float shootPitch = 0.9f + world.field_73012_v.nextFloat() * 0.2f;
        // Shot sound at volume 0.25 with pitch 0.9 to 1.1, followed by six large smoke particles
        // one block ahead, spawned only when the world is a server world.
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                InitSounds.RIFLE_SHOOT, SoundCategory.MASTER,  shootVolume, shootPitch);
        // Частицы выстрела
        if (world instanceof WorldServer) {
            ((WorldServer) world).func_175739_a(EnumParticleTypes.SMOKE_LARGE,
                    player.field_70165_t + look.field_72450_a * 1.0,
                    player.field_70163_u + player.func_70047_e() - 0.1,
                    player.field_70161_v + look.field_72449_c * 1.0,
                    6, 0.0, 0.0, 0.0, 0.05);
        }
    }

    /**
     * Chooses the model from the installed mods at render time. Suffixes are added in a fixed
     * order whatever the install order, so bayonet plus scope is always
     * mechanic_rifle_bayonet_scope.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels() {

        ModelLoader.setCustomMeshDefinition(this, stack -> {
            // Проверяем все моды
            boolean hasBayonet = hasMod(stack, MOD_BAYONET);
            boolean hasScope = hasMod(stack, MOD_OPTICAL_SCOPE);
            boolean hasShortStock = hasMod(stack, MOD_SHORT_STOCK);
            boolean hasMarksman = hasMod(stack, MOD_LONG_BARREL);

            // Базовое имя модели
            String modelName = "mechanic_rifle";

            // Добавляем суффиксы в зависимости от модов
            if (hasBayonet) modelName += "_bayonet";
            if (hasScope) modelName += "_scope";
            if (hasShortStock) modelName += "_shortstock";
            if (hasMarksman) modelName += "_marksman";

            return new ModelResourceLocation("im:" + modelName, "inventory");
        });

        // Registers the base model, the four single-mod models and five pairs. The
        // shortstock-marksman pair is not listed because addMod never allows those two together,
        // and the two-mod limit means no name gets three suffixes.
        ModelLoader.registerItemVariants(this, new ResourceLocation[] {
                // Базовая модель (без модов)
                new ModelResourceLocation("im:mechanic_rifle", "inventory"),
                // Каждый мод отдельно
                new ModelResourceLocation("im:mechanic_rifle_bayonet", "inventory"),
                new ModelResourceLocation("im:mechanic_rifle_scope", "inventory"),
                new ModelResourceLocation("im:mechanic_rifle_shortstock", "inventory"),
                new ModelResourceLocation("im:mechanic_rifle_marksman", "inventory"),
                // Комбинации 2 модов
                new ModelResourceLocation("im:mechanic_rifle_bayonet_scope", "inventory"),
                new ModelResourceLocation("im:mechanic_rifle_bayonet_shortstock", "inventory"),
                new ModelResourceLocation("im:mechanic_rifle_bayonet_marksman", "inventory"),
                new ModelResourceLocation("im:mechanic_rifle_scope_shortstock", "inventory"),
                new ModelResourceLocation("im:mechanic_rifle_scope_marksman", "inventory")
        });
    }
    // ============ СИСТЕМА ПЕРЕЗАРЯДКИ ============

    public boolean reload(ItemStack rifle, EntityPlayer player) {
        // Client side: plays the reload animation, swings the arm and sends PacketReloadRifle,
        // returning true without touching the stack's tag.
        if (player.field_70170_p.field_72995_K) {
            startReloadAnimation();
            startTextureAnimation(RELOAD_TEXTURE_DURATION);
            player.func_184609_a(EnumHand.MAIN_HAND);
            PacketHandler.INSTANCE.sendToServer(new PacketReloadRifle());
            return true;
        }

        initNBT(rifle);

        NBTTagList list = getAmmoList(rifle);
        // Finds the lowest empty slot. A full magazine stops here with a message before any ammo
        // is searched for.
        int emptySlot = -1;
        for (int i = 0; i < list.func_74745_c(); i++) {
            if (list.func_150307_f(i).equals("empty")) {
                emptySlot = i;
                break;
            }
        }

        if (emptySlot == -1) {
            player.func_145747_a(new TextComponentString(TextFormatting.RED + I18n.func_74838_a("rifle.message.full")));
            return false;
        }

        // Takes one item from the first inventory slot, counting up from 0, that holds
        // ItemGunAmmo, and stores its type in the rifle's loaded form. Each call loads one round.
        for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++) {
            ItemStack ammoStack = player.field_71071_by.func_70301_a(slot);
            if (!ammoStack.func_190926_b() && ammoStack.func_77973_b() instanceof ItemGunAmmo) {
                String ammoType = ItemGunAmmo.getAmmoType(ammoStack);
                String rifleAmmoType = AmmoNBTTags.toRifleLoadedType(ammoType);
                // The rifle slot is filled before the ammo stack shrinks by one.
                setAmmoSlot(rifle, emptySlot, rifleAmmoType);
                ammoStack.func_190918_g(1);
                player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        InitSounds.RELOAD_RIFLE, SoundCategory.MASTER, 0.5F, 1.0F);
                return true;
            }
        }

        player.func_145747_a(new TextComponentString(TextFormatting.RED + I18n.func_74838_a("rifle.message.no_ammo")));
        return false;
    }
    /**
     * Mirrors reload. The client animates and sends PacketUnloadRifle; the server removes only the
     * lowest loaded round per call and returns it as a GUN_AMMO item.
     */
    public boolean unload(ItemStack rifle, EntityPlayer player) {
        if (player.field_70170_p.field_72995_K) {
            startUnloadAnimation();
            player.func_184609_a(EnumHand.MAIN_HAND);
            PacketHandler.INSTANCE.sendToServer(new PacketUnloadRifle());
            return true;
        }

        initNBT(rifle);
        NBTTagList list = getAmmoList(rifle);

        for (int i = 0; i < list.func_74745_c(); i++) {
            String ammoType = list.func_150307_f(i);
            if (!ammoType.equals("empty")) {
                ItemStack returnAmmo = new ItemStack(InitItems.GUN_AMMO);
                String newAmmoType = AmmoNBTTags.fromRifleLoadedType(ammoType);
                // A converted type of "common" leaves the new ammo item without a type set.
                if (!newAmmoType.equals("common")) {
                    ItemGunAmmo.setAmmoType(returnAmmo, newAmmoType);
                }

                // When the inventory can't take the round, it is dropped at the player instead.
                if (!player.field_71071_by.func_70441_a(returnAmmo))
                    player.func_71019_a(returnAmmo, false);

                setAmmoSlot(rifle, i, "empty");
                player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        SoundEvents.field_187638_cR, SoundCategory.MASTER,1.0F, 1.0F);
                return true;
            }
        }
        // Reached only when every slot is empty.
        player.func_145747_a(new TextComponentString(TextFormatting.RED + I18n.func_74838_a("rifle.message.already_empty")));
        return false;
    }

    // ============ АНИМАЦИИ ============
    @SideOnly(Side.CLIENT)
    public void startTextureAnimation(int duration) {
        // Restarts the frame counter, so a new animation replaces one that is still running.
        this.textureAnimationTimer = duration;
    }

    @SideOnly(Side.CLIENT)
    public float getTextureAnimationProgress() {
        if (textureAnimationTimer <= 0) return 0.0f;
        // Frame = (timer / 2) % 3. Starting from 8 ticks: timer 8 gives 1, 7 and 6 give 0, 5 and 4
        // give 2, 3 and 2 give 1, and 1 gives 0; timer 0 returns 0 above.
        int step = (textureAnimationTimer / TEXTURE_STEP_TICKS) % 3;
        switch (step) {
            case 1: return 1.0f;
            case 2: return 2.0f;
            default: return 0.0f;
        }
    }

    @SideOnly(Side.CLIENT)
    public void updateTextureAnimation() {
        if (textureAnimationTimer > 0) textureAnimationTimer--;
    }

    @SideOnly(Side.CLIENT)
    public void updateAnimations() {
        // Counts each timer down by one per call and stops at 0. The progress getters change only
        // when this runs.
        if (fireAnimationTimer > 0) fireAnimationTimer--;
        if (reloadAnimationTimer > 0) reloadAnimationTimer--;
        if (unloadAnimationTimer > 0) unloadAnimationTimer--;
        updateTextureAnimation();

    }

    @SideOnly(Side.CLIENT)
    public void startFireAnimation() {
        // Firing lasts 20 ticks, twice the reload and unload length.
        this.fireAnimationTimer = ACTION_DURATION * 2;
    }

    @SideOnly(Side.CLIENT)
    public float getFireAnimationProgress() {
        if (fireAnimationTimer <= 0) return 0.0f;
        // Rises from 0 at the start (timer 20) to 0.95 at timer 1, then drops to 0 at timer 0.
        return 1.0f - (fireAnimationTimer / (float)(ACTION_DURATION * 2));
    }

    @SideOnly(Side.CLIENT)
    public void startReloadAnimation() {
        this.reloadAnimationTimer = ACTION_DURATION;
    }

    @SideOnly(Side.CLIENT)
    public float getReloadAnimationProgress() {
        if (reloadAnimationTimer <= 0) return 0.0f;
        // Falls from 1.0 at the start to 0.1 at timer 1, then 0, the opposite direction to the
        // fire progress.
        return reloadAnimationTimer / (float)ACTION_DURATION;
    }

    @SideOnly(Side.CLIENT)
    public void startUnloadAnimation() {
        this.unloadAnimationTimer = ACTION_DURATION;
    }

    @SideOnly(Side.CLIENT)
    public float getUnloadAnimationProgress() {
        if (unloadAnimationTimer <= 0) return 0.0f;
        // Same falling curve as reload: 1.0 down to 0.1, then 0.
        return unloadAnimationTimer / (float)ACTION_DURATION;
    }

    public boolean clientReload(ItemStack rifle, EntityPlayer player) {
        // The player's world side decides, inside reload, whether the client branch runs, not the
        // name of this method.
        return reload(rifle, player);
    }

    public boolean clientUnload(ItemStack rifle, EntityPlayer player) {
        return unload(rifle, player);
    }

    @SideOnly(Side.CLIENT)
    public void handleZoom(ItemStack stack, EntityPlayer player) {
        // Zoom follows sneaking only while the scope is fitted. Without a scope, any active zoom
        // is turned off.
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
        // Sets a flag in the client's game settings; stopZoom clears the same flag.
        Minecraft.func_71410_x().field_71474_y.field_74326_T = true;
    }

    @SideOnly(Side.CLIENT)
    private void stopZoom() {
        Minecraft.func_71410_x().field_71474_y.field_74326_T = false;
    }


    // ============ TOOLTIP ============
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Builds the tooltip from the ammo list. It shows the loaded slots over the current
        // capacity, the type of the first loaded round (the one fired next), melee damage, the
        // installed mods and a reload hint.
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
            String typeName = getLocalizedAmmoType(currentType);
            TextFormatting color = getAmmoTypeColor(currentType);
            tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("rifle.tooltip.type") + ": " + color + typeName);
        } else {
            tooltip.add(TextFormatting.RED + I18n.func_74838_a("rifle.tooltip.type") + ": " +
                    I18n.func_74838_a("rifle.tooltip.empty"));
        }
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("rifle.tooltip.ammo") + ": " + loadedCount + "/" + maxAmmo);
        // The same 2 or 8 figures that hitEntity deals.
        int damage = hasMod(stack, MOD_BAYONET) ? 8 : 2;
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("rifle.closeCombatDamage") + ": " + damage);

        // The tag is present here because initNBT ran at the top.
        NBTTagList mods = stack.func_77978_p().func_150295_c(NBT_MODS, 8);
        if (mods.func_74745_c() > 0) {
            tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("rifle.tooltip.mods"));
            for (int i = 0; i < mods.func_74745_c(); i++) {
                String mod = mods.func_150307_f(i);
                tooltip.add(TextFormatting.GRAY + " ◈ " + getModDisplayName(mod));
            }
        }
        tooltip.add(TextFormatting.DARK_GRAY + I18n.func_74838_a("rifle.tooltip.reload"));

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    /**
     * A known mod shows the translated item name of its part; an unknown string is shown as it is.
     */
    private String getModDisplayName(String mod) {
        switch (mod) {
            case MOD_BAYONET: return I18n.func_74838_a("item.bayonet.name");
            case MOD_SHORT_STOCK: return I18n.func_74838_a("item.cropped_stock.name");
            case MOD_LONG_BARREL: return I18n.func_74838_a("item.marksman_rifle.name");
            case MOD_OPTICAL_SCOPE: return I18n.func_74838_a("item.optical_scope.name");
            default: return mod;
        }
    }

    /**
     * Any type other than the two loaded variants reads as common.
     */
    private String getLocalizedAmmoType(String type) {
        switch (type) {
            case "loadedFire": return I18n.func_74838_a("ammo.type.fire");
            case "loadedPoison": return I18n.func_74838_a("ammo.type.poison");
            default: return I18n.func_74838_a("ammo.type.common");
        }
    }

    private TextFormatting getAmmoTypeColor(String type) {
        switch (type) {
            case "loadedFire": return TextFormatting.GOLD;
            case "loadedPoison": return TextFormatting.GRAY;
            default: return TextFormatting.WHITE;
        }
    }

    /**
     * No use action and zero use duration, so a right-click acts at once instead of being held.
     */
    @Override
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }

    @Override
    public int func_77626_a(ItemStack stack) { return 0; }

    /**
     * Returning false stops the held item from re-equipping while its tag changes every tick as
     * Cooldown and FireDelay count down.
     */
    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return false;
    }
}

package com.alrilin.im.weapons;

import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.reference.AmmoType;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/** Setup for the weapon jobs: rifles with mods, rounds, targets and key presses. */
final class Weapons {
    private Weapons() {
    }

    static ItemMechanicRifle rifleItem() {
        return (ItemMechanicRifle) InitItems.MECHANIC_RIFLE;
    }

    /** A new rifle with the given mods fitted (as the mod-add recipe fits them). */
    static ItemStack rifle(String... mods) {
        ItemStack stack = new ItemStack(InitItems.MECHANIC_RIFLE);
        for (String mod : mods) {
            if (!rifleItem().addMod(stack, mod)) throw new IllegalStateException("mod refused: " + mod);
        }
        return stack;
    }

    static ItemStack stackOf(net.minecraft.item.Item item, AmmoType type, int count) {
        ItemStack stack = new ItemStack(item, count);
        ItemWeaponAmmo.setAmmoType(stack, type);
        return stack;
    }

    static ItemStack rounds(AmmoType type, int count) {
        return stackOf(InitItems.GUN_AMMO, type, count);
    }

    /** Loads one round per entry the way the server's reload does: rifle in the off hand, round in the main hand. */
    static void load(EntityPlayer player, ItemStack rifle, AmmoType... types) {
        ItemStack oldMain = player.func_184614_ca();
        ItemStack oldOff = player.func_184592_cb();
        player.func_184611_a(EnumHand.OFF_HAND, rifle);
        for (AmmoType type : types) {
            player.func_184611_a(EnumHand.MAIN_HAND, rounds(type, 1));
            if (!rifleItem().reload(rifle, player)) throw new IllegalStateException("reload refused");
        }
        player.func_184611_a(EnumHand.MAIN_HAND, oldMain);
        player.func_184611_a(EnumHand.OFF_HAND, oldOff);
    }

    /** Empties a world of entities, so each test starts alone. */
    static void clear(World world) {
        world.field_72996_f.clear();
        world.field_73010_i.clear();
    }

    /** A living target on the server: a second player with the given health. */
    static EntityPlayerMP target(WorldServer world, double x, double y, double z, float health) {
        EntityPlayerMP target = new EntityPlayerMP(world, "Alex");
        target.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
        target.func_70606_j(health);
        target.func_70107_b(x, y, z);
        world.func_72838_d(target);
        return target;
    }

    static <T extends Entity> T only(World world, Class<T> type) {
        T found = null;
        for (Entity e : world.field_72996_f) {
            if (type.isInstance(e) && !e.field_70128_L) {
                if (found != null) throw new IllegalStateException("more than one " + type.getSimpleName());
                found = type.cast(e);
            }
        }
        return found;
    }

    static int count(World world, Class<? extends Entity> type) {
        int n = 0;
        for (Entity e : world.field_72996_f) {
            if (type.isInstance(e) && !e.field_70128_L) n++;
        }
        return n;
    }

    /** Ticks the entity until it is gone or the ticks run out. */
    static void tickUntilDead(Entity entity, int maxTicks) {
        for (int i = 0; i < maxTicks && !entity.field_70128_L; i++) entity.func_70071_h_();
    }

    /** One press and release of the binding's key (every binding on it), each followed by the client tick that reads it. */
    static void press(String description) {
        KeyBinding key = com.alrilin.im.Game.key(description);
        KeyBinding.setKeyState(key.keyCode, true);
        com.alrilin.im.Game.clientTick();
        KeyBinding.setKeyState(key.keyCode, false);
        com.alrilin.im.Game.clientTick();
    }

    static String lastMessage(EntityPlayer player) {
        if (player.receivedMessages.isEmpty()) return null;
        ITextComponent message = player.receivedMessages.get(player.receivedMessages.size() - 1);
        return message.getUnformattedText();
    }

    static float health(EntityLivingBase entity) {
        return entity.func_110143_aJ();
    }
}

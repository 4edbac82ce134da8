/*
 * Checks that crates and guard-modded armor add up to a carried load that slows the player, that
 * the load blocks tank boarding and that guard legs clatter while walking. Each test builds
 * entities in the worlds from Game, fills inventory, armor or hand slots, then fires the mod's
 * handlers by posting Forge events or calling interaction methods directly. The speed checks read
 * the movement attribute afterwards and compare it with 0.1 × (1 − penalty). The worked cases
 * match 2% per load unit: 16 gives 32%, 6 gives 12%. speedAfterTick moves the world clock on
 * before each tick, because a plain tick within 10 ticks of the last count reuses the cached
 * value.
 */
package com.alrilin.im.armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.utils.ArmorModUtils;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 36 and 37: crates and guard plates weigh on the player, slow them and keep them out of tanks. */
class CarriedLoadTest {
    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
    }

    /**
     * Builds one large crate stack; when filled is true, the stack gets a new compound tag holding
     * an empty "Items" compound, and that is what makes the load rules weigh it as filled (10
     * instead of 6). The tag has to be attached first so the following read returns it.
     */
    static ItemStack crate(boolean filled) {
        ItemStack stack = new ItemStack(Item.func_150898_a(InitBlocks.LARGE_CRATE));
        if (filled) {
            stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74782_a("Items", new NBTTagCompound());
        }
        return stack;
    }

    /**
     * Adds the named guard mod to a fresh armor stack through ArmorModUtils.addMod, passing the
     * empty stack as the last argument, and returns the result.
     */
    static ItemStack guard(Item armor, String mod) {
        return ArmorModUtils.addMod(new ItemStack(armor), mod, ItemStack.field_190927_a);
    }

    /** The server's player tick as the host posts it, the world clock moved on past the 10-tick cache. */
    static double speedAfterTick(EntityPlayerMP player) {
        // Adding 10 to totalWorldTime puts this tick past the cache window, so the handler counts
        // the load again instead of returning the last result.
        player.field_70170_p.totalWorldTime += 10;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        // The value read here is whatever the tick handler left on the attribute; callers compare
        // it with 0.1 times one minus the penalty.
        return player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
    }

    @Test
    void cratesAndGuardPlatesSlowThePlayer() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = new EntityPlayerMP(world, "Carl");
        player.func_70107_b(0.5, 64, 0.5);
        world.func_72838_d(player);
        player.field_71071_by.func_70441_a(crate(false));
        // The crate (6) and the guard chest (10) make 16, which at 2% a unit is the 32% below: 0.1
        // × 0.68 = 0.068.
        player.func_184201_a(EntityEquipmentSlot.CHEST, guard(InitItems.MECHANIC_GREATCOAT, "guard_chest"));
        // 6 (empty crate) + 10 (guard chest) = 16 -> -32%.
        assertEquals(0.1 * 0.68, speedAfterTick(player), 1e-6);

        // On horseback the load counts 10 less: 6 -> -12%.
        EntityHorse horse = new EntityHorse(world);
        horse.func_70107_b(0.5, 64, 0.5);
        world.func_72838_d(horse);
        // speedAfterTick moves the clock again, so the recount sees the player riding the horse
        // rather than returning the cached 0.068.
        player.func_184220_m(horse);
        assertEquals(0.1 * 0.88, speedAfterTick(player), 1e-6);
        player.func_184210_p();
        player.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
        // The expected value matches the mounted one because both cases come to 6: 16 − 10 on
        // horseback, and the lone empty crate after dismounting and taking off the chest.
        assertEquals(0.1 * 0.88, speedAfterTick(player), 1e-6, "crate alone: 6 -> -12%");
    }

    @Test
    void loadRulesFilledCratesLegsCapAndCache() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = new EntityPlayerMP(world, "Alex");
        player.func_70107_b(3.5, 64, 3.5);
        world.func_72838_d(player);

        // A filled crate weighs 10, guard legs 6, the guard helmet nothing: 16 -> -32%.
        player.field_71071_by.func_70441_a(crate(true));
        player.func_184201_a(EntityEquipmentSlot.LEGS, guard(InitItems.MECHANIC_BREECHES, "guard_legs"));
        player.func_184201_a(EntityEquipmentSlot.HEAD, guard(InitItems.MECHANIC_HELMET, "guard_helmet"));
        // 10 + 6 + 0 = 16, so 32% off: 0.1 × 0.68.
        assertEquals(0.1 * 0.68, speedAfterTick(player), 1e-6);

        // Within 10 ticks nothing is recounted, unless a container event drops the cache.
        for (int i = 0; i < 3; i++) player.field_71071_by.func_70441_a(crate(true));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        // Still 0.068 although the real load is now 46: this tick was answered from the cache.
        assertEquals(0.1 * 0.68, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-6);
        // Posting a container event drops the cache, so the tick on the next line recounts without
        // any change to the world clock.
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent(player, player.field_71069_bz));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        // 40 + 6 = 46, capped at -60%.
        assertEquals(0.1 * 0.40, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-6);

        // Emptied, the penalty goes away.
        player.field_71071_by.func_174888_l();
        player.func_184201_a(EntityEquipmentSlot.LEGS, ItemStack.field_190927_a);
        player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
        // With inventory and both guard slots empty the load is 0 and speed returns to exactly
        // 0.1, so the penalty is removed rather than left at its last value.
        assertEquals(0.1, speedAfterTick(player), 1e-6);
    }

    @Test
    void guardPlatesClatterWhileWalking() {
        World world = Game.clientWorld();
        EntityPlayer player = Game.clientPlayer(world, 0.5, 64, 0.5);
        player.func_184201_a(EntityEquipmentSlot.LEGS, guard(InitItems.MECHANIC_BREECHES, "guard_legs"));
        // Pinning nextFloat to 0.5 makes every random draw the clatter code takes from this player
        // the same on every run; the volume check below is made under this setup.
        ArmorModTest.setRandom(player, new Random() {
            @Override
            public float nextFloat() {
                return 0.5F;
            }
        });
        // Sounds are counted from the size before, so entries already in the list do not affect
        // the checks.
        int before = world.sounds.size();
        Game.tick(player, 10);
        assertEquals(before, world.sounds.size(), "standing still: no clatter");
        // After this change the next 10 ticks must add exactly one sound, the plate noise at
        // volume 0.5.
        player.field_191988_bg = 1.0F;
        Game.tick(player, 10);
        assertEquals(before + 1, world.sounds.size());
        assertSame(InitSounds.PLATE_NOISE, world.sounds.get(before).sound);
        assertEquals(0.5F, world.sounds.get(before).volume, 1e-6);
    }

    @Test
    void heavyPlayersAreRefusedTheTank() {
        Game.clientWorld();
        WorldServer world = Game.serverWorld();
        EntityTank tank = new EntityTank(world);
        tank.func_70107_b(-6, 64, -6);
        world.func_72838_d(tank);
        EntityPlayerMP player = new EntityPlayerMP(world, "Alex");
        player.func_70107_b(-4, 64, -6);
        world.func_72838_d(player);

        player.func_184201_a(EntityEquipmentSlot.CHEST, guard(InitItems.MECHANIC_GREATCOAT, "guard_chest"));
        // The guard chest alone weighs 10, over the limit of 5, so boarding fails, the player does
        // not ride, and a chat message is sent.
        assertFalse(tank.func_184230_a(player, EnumHand.MAIN_HAND));
        assertFalse(player.func_184218_aH());
        assertFalse(player.receivedMessages.isEmpty(), "the player is told why");
        player.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
        // The off hand is counted too: an empty crate there (6) is over the limit even with the
        // chest slot empty.
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(InitBlocks.LARGE_CRATE));
        assertFalse(tank.func_184230_a(player, EnumHand.MAIN_HAND), "a crate in the off hand weighs too");
        player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);

        // Armor above 12 is refused too, with no load at all.
        ItemArmor.ArmorMaterial heavy = EnumHelper.addArmorMaterial("test_heavy", "test_heavy", 10, new int[] {4, 4, 13, 4}, 0, SoundEvents.field_187725_r, 0);
        // The chest entry of the armor array is 13, so this single piece gives 13 armor with no
        // carried load, one over the limit of 12.
        player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(new ItemArmor(heavy, 0, EntityEquipmentSlot.CHEST)));
        assertFalse(tank.func_184230_a(player, EnumHand.MAIN_HAND));
        assertFalse(player.func_184218_aH());

        // A full mechanic set (11 armor) and no load boards.
        player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(InitItems.MECHANIC_HELMET));
        player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(InitItems.MECHANIC_GREATCOAT));
        player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(InitItems.MECHANIC_BREECHES));
        player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(InitItems.MECHANIC_BOOTS));
        // The four plain mechanic pieces give 11 armor, under 12, with no guard mod and no crate,
        // so boarding succeeds and the tank becomes the ridden entity.
        assertTrue(tank.func_184230_a(player, EnumHand.MAIN_HAND));
        assertSame(tank, player.func_184187_bx());
    }

    @Test
    void clientClickOnTankIsRefusedByTheServerForLoad() {
        World client = Game.clientWorld();
        WorldServer world = Game.serverWorld();
        EntityTank tank = new EntityTank(world);
        tank.func_70107_b(8, 64, -8);
        world.func_72838_d(tank);
        // The click goes to the client copy of the tank, while the outcome is read from the server
        // tank and the server player.
        EntityTank seen = Game.mirror(tank, client);
        EntityPlayer clientPlayer = Game.clientPlayer(client, 10, 64, -8);
        EntityPlayerMP player = Game.serverPlayer(world, 10, 64, -8); // the only "Steve" on the server
        player.field_71071_by.func_70441_a(crate(false));

        // The return value is not checked; refusal shows only as the server player staying
        // unmounted and receiving a message.
        seen.func_184230_a(clientPlayer, EnumHand.MAIN_HAND);
        assertFalse(player.func_184218_aH(), "one empty crate (6) is over the limit of 5");
        assertFalse(player.receivedMessages.isEmpty());

        player.field_71071_by.func_174888_l();
        // With the inventory cleared the load is 0, so the same client click seats the server
        // player in the server tank.
        seen.func_184230_a(clientPlayer, EnumHand.MAIN_HAND);
        assertSame(tank, player.func_184187_bx());
    }
}

/*
 * Fires the mechanic rifle from a server player and checks damage, ammo, spring, cooldown,
 * refusals, melee and the grenade launcher mod. A click starts a shot that leaves five player
 * ticks later. shoot wraps that for tests that only need the bullet, which tickUntilDead then
 * flies into a 100-health target. Each test starts from a cleared world with rain off and the
 * world's random seeded with 1, so rolls repeat, and a test that wants a given roll sets its own
 * Random. Tags on the rifle stack, such as Cooldown, FireDelay and spring_charge, are read or set
 * directly to reach a state or check it.
 */
package com.alrilin.im.weapons;

import static com.alrilin.im.weapons.Weapons.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import com.alrilin.im.Game;
import com.alrilin.im.Items.ItemMechanicRifle;
import com.alrilin.im.entity.EntityGrenade;
import com.alrilin.im.entity.EntityRifleBullet;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.reference.AmmoType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 23, 28 and 29: firing the mechanic rifle, its melee hit, and the grenade launcher. */
class RifleFireTest {
    private WorldServer world;
    private EntityPlayerMP shooter;

    @BeforeAll
    static void start() {
        // Client side, because one test also clicks a client copy of the rifle to see the recoil.
        Game.start(Side.CLIENT);
    }

    @BeforeEach
    void setUp() {
        world = Game.serverWorld();
        clear(world);
        // With rain off no misfire roll can refuse a click, and the fixed seed makes any other
        // random use repeat run to run.
        world.raining = false;
        world.field_73012_v = new Random(1);
        shooter = Game.serverPlayer(world, 0.5, 64, 0.5);
    }

    private EnumActionResult click(World w, EntityPlayer player) {
        // Always uses the main hand; the off hand is tried directly only in the refusal test.
        return rifleItem().func_77659_a(w, player, EnumHand.MAIN_HAND).getType();
    }

    /** Right-click on the server, then the player's ticks until the delayed shot; returns the bullet. */
    private EntityRifleBullet shoot(ItemStack rifle) {
        shooter.func_184611_a(EnumHand.MAIN_HAND, rifle);
        assertEquals(EnumActionResult.SUCCESS, click(world, shooter));
        // Five ticks is exactly the delay before the bullet appears.
        Game.tick(shooter, 5);
        return only(world, EntityRifleBullet.class);
    }

    @Test
    void rightClickFiresBulletFiveTicksLaterWithRecoilOnTheClient() {
        EntityPlayerMP target = target(world, 0.5, 64, 6.5, 100);
        // The stone item sits between shooter and target, and the target still losing 20 below
        // shows the item does not stop the bullet.
        world.func_72838_d(new EntityItem(world, 0.5, 65.3, 3.5, new ItemStack(Blocks.field_150348_b))); // a dropped item in the line of fire
        ItemStack rifle = rifle();
        load(shooter, rifle, AmmoType.COMMON, AmmoType.COMMON);
        shooter.func_184611_a(EnumHand.MAIN_HAND, rifle);

        assertEquals(EnumActionResult.SUCCESS, click(world, shooter));
        // Four ticks and then one: the bullet must appear on the fifth tick and not before.
        Game.tick(shooter, 4);
        assertEquals(0, count(world, EntityRifleBullet.class), "no shot before the 5-tick delay");
        Game.tick(shooter, 1);
        EntityRifleBullet bullet = only(world, EntityRifleBullet.class);
        assertNotNull(bullet);
        tickUntilDead(bullet, 10);
        // A plain rifle with a common round deals 20, so 100 → 80; the shot spent one spring
        // charge, 12 → 11, and one of the two rounds.
        assertEquals(80.0F, health(target), 0.001F);
        assertEquals(11, rifleItem().getSpringCharge(rifle));
        assertEquals(1, rifleItem().getLoadedAmmoCount(rifle));

        // cooldown of 20 ticks after the shot
        assertEquals(EnumActionResult.FAIL, click(world, shooter));
        // The click fails right after the shot and again after 19 more ticks, then succeeds at 20.
        Game.tick(shooter, 19);
        assertEquals(EnumActionResult.FAIL, click(world, shooter));
        Game.tick(shooter, 1);
        assertEquals(EnumActionResult.SUCCESS, click(world, shooter));

        // the same click on the client kicks the view up 5 degrees and lets it fall back
        World clientWorld = Game.clientWorld();
        EntityPlayer client = Game.clientPlayer(clientWorld, 0.5, 64, 0.5);
        ItemStack clientRifle = rifle();
        // load is given the server shooter but fills the client stack, which stands for the copy
        // the server would sync.
        load(shooter, clientRifle, AmmoType.COMMON); // the client's copy as the server synced it
        client.func_184611_a(EnumHand.MAIN_HAND, clientRifle);
        assertEquals(EnumActionResult.SUCCESS, click(clientWorld, client));
        // After 7 client ticks the pitch reads -5, and 6 more bring it back to 0, 13 ticks in all.
        for (int i = 0; i < 7; i++) Game.clientTick();
        assertEquals(-5.0F, client.field_70125_A, 0.001F);
        for (int i = 0; i < 6; i++) Game.clientTick();
        assertEquals(0.0F, client.field_70125_A, 0.001F);
    }

    @Test
    void modsScaleDamageAndCooldownAndFillsBurnOrPoison() {
        EntityPlayerMP target = target(world, 0.5, 64, 6.5, 100);
        ItemStack marksman = rifle(ItemMechanicRifle.MOD_LONG_BARREL);
        load(shooter, marksman, AmmoType.FIRE);
        // A long barrel with a fire round deals 25, so 100 → 75, and leaves a 50-tick cooldown
        // instead of 20.
        tickUntilDead(shoot(marksman), 10);
        assertEquals(75.0F, health(target), 0.001F);
        assertTrue(target.func_70027_ad(), "fire round sets the target burning");
        assertEquals(50, marksman.func_77978_p().func_74762_e("Cooldown"));

        ItemStack launcher = rifle(ItemMechanicRifle.MOD_GRENADE_LAUNCHER);
        load(shooter, launcher, AmmoType.POISON);
        tickUntilDead(shoot(launcher), 10);
        // The same target goes on from 75: the launcher's poison round takes 15, leaving 60, with
        // a 20-tick cooldown.
        assertEquals(60.0F, health(target), 0.001F);
        assertTrue(target.func_70644_a(MobEffects.field_76436_u), "poison round poisons the target");
        assertEquals(20, launcher.func_77978_p().func_74762_e("Cooldown"));
    }

    @Test
    void refusedWithoutSpringOrRoundFromOffHandInRainMisfireAndClosedTank() {
        ItemStack rifle = rifle();
        shooter.func_184611_a(EnumHand.MAIN_HAND, rifle);
        assertEquals(EnumActionResult.FAIL, click(world, shooter), "no round loaded");

        load(shooter, rifle, AmmoType.COMMON);
        // The spring is set to 0 for this refusal, then put back to 12 so the later refusals each
        // have another cause.
        rifle.func_77978_p().func_74768_a("spring_charge", 0);
        assertEquals(EnumActionResult.FAIL, click(world, shooter), "spring run down");
        rifle.func_77978_p().func_74768_a("spring_charge", 12);

        shooter.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        shooter.func_184611_a(EnumHand.OFF_HAND, rifle);
        // The rifle is alone in the off hand with the main hand empty, so only the hand differs.
        assertEquals(EnumActionResult.FAIL, rifleItem().func_77659_a(world, shooter, EnumHand.OFF_HAND).getType(), "off hand never fires");
        shooter.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
        shooter.func_184611_a(EnumHand.MAIN_HAND, rifle);

        // rain: a roll under 20 of 100 misfires, spending nothing
        world.raining = true;
        // The override ignores the bound and always rolls 19, just under the threshold.
        world.field_73012_v = new Random() {
            @Override
            public int nextInt(int bound) {
                return 19;
            }
        };
        assertEquals(EnumActionResult.FAIL, click(world, shooter));
        assertEquals("weapon.message.misfire", lastMessage(shooter));
        // FireDelay stays 0: the misfire scheduled no shot.
        assertEquals(0, rifle.func_77978_p().func_74762_e("FireDelay"));
        world.field_73012_v = new Random() {
            @Override
            public int nextInt(int bound) {
                return 20;
            }
        };
        // 20 is the first roll that fires, and the click after it is refused while that shot is
        // pending.
        assertEquals(EnumActionResult.SUCCESS, click(world, shooter));
        assertEquals(EnumActionResult.FAIL, click(world, shooter), "a shot is already pending");
        world.raining = false;

        // in a tank with the hatch shut only a short stock may fire; an open hatch lets any rifle fire
        EntityTank tank = new EntityTank(world);
        tank.func_70107_b(0.5, 64, 0.5);
        world.func_72838_d(tank);
        EntityPlayerMP rider = new EntityPlayerMP(world, "Rider");
        world.func_72838_d(rider);
        assertTrue(tank.func_184230_a(rider, EnumHand.MAIN_HAND), "mounts the tank");
        ItemStack plain = rifle();
        load(rider, plain, AmmoType.COMMON);
        rider.func_184611_a(EnumHand.MAIN_HAND, plain);
        assertEquals(EnumActionResult.FAIL, click(world, rider));
        ItemStack shortStock = rifle(ItemMechanicRifle.MOD_SHORT_STOCK);
        load(rider, shortStock, AmmoType.COMMON);
        rider.func_184611_a(EnumHand.MAIN_HAND, shortStock);
        assertEquals(EnumActionResult.SUCCESS, click(world, rider));
        // The rider may have taken either seat, so the hatch of whichever seat they hold is
        // opened.
        if (tank.getGunner() == rider) tank.toggleGunnerHatch();
        else tank.toggleDriverHatch();
        rider.func_184611_a(EnumHand.MAIN_HAND, plain);
        // The plain rifle that was refused before now fires.
        assertEquals(EnumActionResult.SUCCESS, click(world, rider));
    }

    @Test
    void meleeHitDealsTwoOrEightWithBayonet() {
        EntityPlayerMP target = target(world, 1.5, 64, 0.5, 100);
        ItemStack plain = rifle();
        // A plain melee hit takes 2 (100 → 98); the hurt cooldown is then cleared so the bayonet
        // hit counts in full, 8 more down to 90.
        assertTrue(rifleItem().func_77644_a(plain, target, shooter));
        assertEquals(98.0F, health(target), 0.001F);
        target.field_70172_ad = 0;
        ItemStack bayonet = rifle(ItemMechanicRifle.MOD_BAYONET);
        assertTrue(rifleItem().func_77644_a(bayonet, target, shooter));
        assertEquals(90.0F, health(target), 0.001F);
        // The target stands on +X of the shooter, so being pushed away shows as positive X motion.
        assertTrue(target.field_70159_w > 0.0, "the bayonet pushes the target away");
    }

    @Test
    void launcherWithLoadedGrenadeThrowsFireOrGasGrenade() {
        // Looking straight down makes the grenade land at the shooter's feet, near the origin
        // where fire is searched for.
        shooter.field_70125_A = 90.0F; // looking down at the floor
        ItemStack rifle = rifle(ItemMechanicRifle.MOD_GRENADE_LAUNCHER);
        loadGrenade(rifle, AmmoType.FIRE);
        load(shooter, rifle, AmmoType.COMMON);
        shooter.func_184611_a(EnumHand.MAIN_HAND, rifle);
        // The loaded grenade is launched instead of the round: no bullet appears, and the launcher
        // is empty afterwards.
        assertEquals(EnumActionResult.SUCCESS, click(world, shooter));
        Game.tick(shooter, 5);
        assertEquals(0, count(world, EntityRifleBullet.class));
        EntityGrenade grenade = only(world, EntityGrenade.class);
        assertNotNull(grenade);
        assertFalse(rifleItem().isGrenadeLoaded(rifle));
        tickUntilDead(grenade, 70);
        assertTrue(grenade.field_70128_L);
        assertEquals(1, world.explosions.size());
        assertTrue(hasFireNear(world, new BlockPos(0, 64, 0), 3), "fire grenade sets fire");

        clear(world);
        world.explosions.clear();
        // After the world is cleared, a new shooter is made for the second half and again looks
        // down.
        shooter = Game.serverPlayer(world, 0.5, 64, 0.5);
        shooter.field_70125_A = 90.0F;
        loadGrenade(rifle, AmmoType.GAS);
        load(shooter, rifle, AmmoType.COMMON);
        // The first launch left a cooldown on this same stack, and zeroing it lets the second
        // click succeed at once.
        rifle.func_77978_p().func_74768_a("Cooldown", 0);
        shooter.func_184611_a(EnumHand.MAIN_HAND, rifle);
        assertEquals(EnumActionResult.SUCCESS, click(world, shooter));
        Game.tick(shooter, 5);
        tickUntilDead(only(world, EntityGrenade.class), 70);
        assertEquals(1, count(world, EntityAreaEffectCloud.class), "gas grenade leaves a cloud");
        assertEquals(0, world.explosions.size());
    }

    private void loadGrenade(ItemStack rifle, AmmoType type) {
        // reload is done with the rifle in the off hand and the grenade in the main hand; the off
        // hand is then emptied so the caller can move the rifle to the main hand.
        shooter.func_184611_a(EnumHand.OFF_HAND, rifle);
        shooter.func_184611_a(EnumHand.MAIN_HAND, stackOf(InitItems.GRENADE, type, 1));
        assertTrue(rifleItem().reload(rifle, shooter));
        assertTrue(shooter.func_184614_ca().func_190926_b(), "the grenade went into the launcher");
        shooter.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
    }

    private static boolean hasFireNear(World world, BlockPos center, int radius) {
        // Searches a cube of side 2 × radius + 1 around the center, 7 blocks wide for radius 3,
        // and returns at the first fire block.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    if (world.func_180495_p(center.func_177982_a(dx, dy, dz)).func_177230_c() == Blocks.field_150480_ab) return true;
                }
            }
        }
        return false;
    }
}

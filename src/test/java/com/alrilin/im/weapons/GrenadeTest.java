/*
 * Throws hand grenades from a server player who looks straight down, so each grenade lands at the
 * player's feet, and follows every grenade to its end. throwAfter drives the item's use for a
 * chosen number of ticks and then releases it. The tests then tick the grenade and read
 * world.explosions, health, and the world's blocks and entities. setUp clears the world and the
 * explosion list before each test, so counts start at zero.
 */
package com.alrilin.im.weapons;

import static com.alrilin.im.weapons.Weapons.*;
import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.entity.EntityGrenade;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.reference.AmmoType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Job 30: the hand grenade, held and released, sticking where it lands and going off after its fuse. */
class GrenadeTest {
    private WorldServer world;
    private EntityPlayerMP thrower;

    @BeforeAll
    static void start() {
        // Server side only: nothing here needs client code.
        Game.start(Side.SERVER);
    }

    @BeforeEach
    void setUp() {
        world = Game.serverWorld();
        // explosions is cleared as well, since each test counts blasts from zero.
        clear(world);
        world.explosions.clear();
        thrower = Game.serverPlayer(world, 0.5, 64, 0.5);
        thrower.field_70125_A = 90.0F; // looking down at the floor
    }

    /** Right-click with the grenade, hold use for the given ticks, let go; returns the grenade thrown, if any. */
    private EntityGrenade throwAfter(ItemStack grenades, int heldTicks) {
        // The stack passed in is the one put in the hand, so the caller can read how many are left
        // after the throw.
        thrower.func_184611_a(EnumHand.MAIN_HAND, grenades);
        assertEquals(EnumActionResult.SUCCESS, InitItems.GRENADE.func_77659_a(world, thrower, EnumHand.MAIN_HAND).getType());
        // The player is ticked, not the grenade, so the held use advances with the player's own
        // ticks.
        Game.tick(thrower, heldTicks);
        // Letting go is what throws, and under 5 held ticks nothing leaves the hand.
        thrower.func_184597_cx();
        // The first throw in the next test expects null here when no grenade was made.
        return only(world, EntityGrenade.class);
    }

    @Test
    void heldFiveTicksAndReleasedItFliesSticksAndBlowsAfterAHundredTicks() {
        EntityPlayerMP target = target(world, 2.0, 64, 0.5, 100);
        ItemStack grenades = stackOf(InitItems.GRENADE, AmmoType.COMMON, 3);
        assertNull(throwAfter(grenades, 3), "a release under 5 ticks throws nothing");
        assertEquals(3, grenades.func_190916_E());

        EntityGrenade grenade = throwAfter(grenades, 10);
        assertNotNull(grenade);
        assertEquals(2, grenades.func_190916_E());
        // Fuse: 5 + 10 + 84 = 99 grenade ticks leave it alive with no blast, and the 100th tick
        // ends it with exactly one blast.
        Game.tick(grenade, 5);
        assertEquals(64.0, grenade.field_70163_u, 1e-6, "stuck on the floor's top face");
        Game.tick(grenade, 10);
        assertEquals(64.0, grenade.field_70163_u, 1e-6, "stays stuck");
        Game.tick(grenade, 84);
        assertFalse(grenade.field_70128_L);
        assertTrue(world.explosions.isEmpty());
        Game.tick(grenade, 1);
        assertTrue(grenade.field_70128_L);
        assertEquals(1, world.explosions.size());
        // With the grenade at the thrower's feet, 1.5 blocks from the target, 25 × (1 − 1.5/3) =
        // 12.5 damage leaves 87.5.
        assertEquals(87.5F, health(target), 0.001F, "25 falling off over the radius of 3");
        assertEquals(20.0F, health(thrower), 0.001F, "the thrower is spared");
    }

    @Test
    void heldToTheFullChargeItIsThrownAtFullSpeed() {
        ItemStack grenades = stackOf(InitItems.GRENADE, AmmoType.COMMON, 2);
        // Holding 45 ticks goes past the 40-tick full charge; the length of the grenade's motion
        // vector must then be 1.0 within 0.05.
        EntityGrenade grenade = throwAfter(grenades, 45);
        assertNotNull(grenade, "the use ends by itself at 40 ticks and throws");
        assertEquals(1, grenades.func_190916_E());
        assertEquals(1.0, Math.sqrt(grenade.field_70159_w * grenade.field_70159_w + grenade.field_70181_x * grenade.field_70181_x
                + grenade.field_70179_y * grenade.field_70179_y), 0.05);
    }

    @Test
    void fireGrenadeSetsFireGasGrenadeLeavesPoisonCloudCreativeKeepsIt() {
        // 120 is only a cap on ticks for tickUntilDead, above the 100-tick fuse.
        tickUntilDead(throwAfter(stackOf(InitItems.GRENADE, AmmoType.FIRE, 1), 10), 120);
        assertEquals(1, world.explosions.size());
        int fires = 0;
        // Counts fire blocks in a 7 by 7 square at floor level around the origin, where the
        // grenade lands.
        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                if (world.func_180495_p(new BlockPos(dx, 64, dz)).func_177230_c() == Blocks.field_150480_ab) fires++;
            }
        }
        assertTrue(fires > 0, "fire around the blast");

        world.explosions.clear();
        // Creative mode is switched on for the gas throw, so the stack should keep its one
        // grenade.
        thrower.field_71075_bZ.field_75098_d = true;
        ItemStack gas = stackOf(InitItems.GRENADE, AmmoType.GAS, 1);
        tickUntilDead(throwAfter(gas, 10), 120);
        assertEquals(1, gas.func_190916_E(), "creative keeps the grenade");
        assertTrue(world.explosions.isEmpty(), "gas does not blast");
        EntityAreaEffectCloud cloud = only(world, EntityAreaEffectCloud.class);
        // The target is placed only after the cloud exists, one block from the landing point, and
        // then only the cloud is ticked.
        EntityPlayerMP target = target(world, 1.5, 64, 0.5, 20);
        Game.tick(cloud, 12);
        assertTrue(target.func_70644_a(MobEffects.field_76436_u), "the cloud poisons who stands in it");
    }
}

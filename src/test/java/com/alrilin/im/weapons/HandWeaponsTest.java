/*
 * Tests the saber's mounted bonus, the bayonet's extra hit and the aid kit's regeneration with
 * server players. hit() plays the host's melee attack: it measures the health the target loses
 * from one attack of 6 by the player, so any bonus shows as the amount above 6. Each test gets a
 * fresh world, a player at the origin and a 100-health target one block away.
 */
package com.alrilin.im.weapons;

import static com.alrilin.im.weapons.Weapons.*;
import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.init.InitItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Job 31: the saber on horseback, the bayonet as a sword, and the aid kit. */
class HandWeaponsTest {
    private WorldServer world;
    private EntityPlayerMP player;
    private EntityPlayerMP target;

    @BeforeAll
    static void start() {
        // Server side only: the tests use server players and ticks.
        Game.start(Side.SERVER);
    }

    @BeforeEach
    void setUp() {
        world = Game.serverWorld();
        clear(world);
        player = Game.serverPlayer(world, 0.5, 64, 0.5);
        target = target(world, 1.5, 64, 0.5, 100);
    }

    /** The host's melee hit of 6 by the player; returns the damage the target took. */
    private float hit() {
        float before = health(target);
        // Clears the target's hurt cooldown so each hit lands in full instead of being cut by the
        // previous one.
        target.field_70172_ad = 0;
        target.func_70097_a(DamageSource.func_76365_a(player), 6.0F);
        return before - health(target);
    }

    @Test
    void saberAddsFourOnAStandingHorseAndSixOnAGallopingOne() {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(InitItems.SABER));
        assertEquals(6.0F, hit(), 0.001F, "on foot: no bonus");
        EntityHorse horse = new EntityHorse(world);
        horse.func_70107_b(0.5, 64, 0.5);
        world.func_72838_d(horse);
        assertTrue(player.func_184220_m(horse));
        // On a standing horse the hit is 6 + 4 = 10; once the horse has motion of 0.3 it counts as
        // galloping, 6 + 6 = 12.
        assertEquals(10.0F, hit(), 0.001F);
        horse.field_70159_w = 0.3;
        assertEquals(12.0F, hit(), 0.001F);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(InitItems.BAYONET));
        assertEquals(6.0F, hit(), 0.001F, "only the saber gets the bonus");
    }

    @Test
    void bayonetSwordHitAddsFive() {
        ItemStack bayonet = new ItemStack(InitItems.BAYONET);
        assertEquals(6.0F, hit(), 0.001F, "the host's melee hit");
        // This call adds 5 on top of the 6 already taken: 100 − 6 − 5 = 89.
        assertTrue(InitItems.BAYONET.func_77644_a(bayonet, target, player));
        assertEquals(89.0F, health(target), 0.001F, "then the extra 5, inside the hit's hurt cooldown");
    }

    @Test
    void eatingAidKitGivesRegenerationSixForFiveSeconds() {
        ItemStack kits = new ItemStack(InitItems.AID_KIT, 2);
        player.func_184611_a(EnumHand.MAIN_HAND, kits);
        InitItems.AID_KIT.func_77659_a(world, player, EnumHand.MAIN_HAND);
        // 31 ticks of eating give no effect, and the effect appears on the 32nd.
        Game.tick(player, 31);
        assertFalse(player.func_70644_a(MobEffects.field_76428_l));
        Game.tick(player, 1);
        PotionEffect regen = player.func_70660_b(MobEffects.field_76428_l);
        assertNotNull(regen);
        // Amplifier 5 is level six, and 99 or 100 ticks is five seconds at 20 ticks per second,
        // allowing one tick already spent.
        assertEquals(5, regen.func_76458_c());
        assertTrue(regen.func_76459_b() <= 100 && regen.func_76459_b() >= 99);
        // One of the two kits was used up.
        assertEquals(1, player.func_184614_ca().func_190916_E());
    }
}

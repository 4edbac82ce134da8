/*
 * Checks two things about wrecks on a game started once on the client side: how much damage a
 * motocarette wreck takes, and which repair lines the HUD shows for tank wrecks. One server world
 * and player, and one client world and player, are shared by every test. Each test therefore
 * places its wrecks at its own x and z of ±6.5 so they stay apart. Damage is applied by calling
 * the wreck's damage method with built damage sources. Outcomes are read from the world's
 * explosions and sounds lists and from the strings collected in the font renderer's drawn list.
 */
package com.alrilin.im.assembly;

import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.entity.EntityAncientTankWreckage;
import com.alrilin.im.entity.EntityCannonAmmo;
import com.alrilin.im.entity.EntityMotocaretteWreckage;
import com.alrilin.im.entity.EntityTankWreckage;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;

/** Wrecks: the motocarette wreck's health (job 48) and the repair HUD of tank wrecks (job 73). */
class WreckageTest {
    /**
     * Set once in start and shared by all tests, so anything one test leaves in these worlds,
     * including game rules, is still there for the next.
     */
    private static WorldServer world;
    private static EntityPlayerMP player;
    private static World clientWorld;
    private static EntityPlayer clientPlayer;

    /**
     * Starts the client side so that the Minecraft instance, client world and client player used
     * by the HUD test exist. Both players stand at (0.5, 64, 0.5).
     */
    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
        world = Game.serverWorld();
        player = Game.serverPlayer(world, 0.5, 64, 0.5);
        clientWorld = Game.clientWorld();
        clientPlayer = Game.clientPlayer(clientWorld, 0.5, 64, 0.5);
    }

    /**
     * Builds a wreck at height 64 and hands it to the server world before returning it, so damage
     * calls act on a wreck that is already placed.
     */
    private static EntityMotocaretteWreckage motoWreck(double x, double z) {
        EntityMotocaretteWreckage wreck = new EntityMotocaretteWreckage(world, x, 64, z, 0F);
        world.func_72838_d(wreck);
        return wreck;
    }

    /**
     * Builds a strength-4 explosion with no exploder at height 64. It only serves to build an
     * explosion damage source and is never detonated here.
     */
    private static Explosion blastAt(double x, double z) {
        return new Explosion(world, null, x, 64, z, 4F, false, true);
    }

    /**
     * Clears the drawn list first so only this frame's strings come back. It then posts a Text
     * overlay event for a 427×240 screen with empty left and right lists. It returns a copy, so
     * the next call's clear does not empty a list the caller still holds.
     */
    private static List<String> hud() {
        List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
        drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(0F, new ScaledResolution(427, 240), new ArrayList<String>(), new ArrayList<String>()));
        return new ArrayList<>(drawn);
    }

    /**
     * Health starts at 60 both for a wreck built with a position and for one read from a compound
     * that has no health entry.
     */
    @Test
    void motoWreckTakesSixtyFromBlastsAndShellsThenExplodes() {
        EntityMotocaretteWreckage wreck = motoWreck(6.5, 6.5);
        assertEquals(60F, wreck.getHealth());
        EntityMotocaretteWreckage summoned = new EntityMotocaretteWreckage(world);
        summoned.func_70020_e(new NBTTagCompound());
        assertEquals(60F, summoned.getHealth(), "made from data without a health value");

        // A 100-point blast removes 50 (60 − 50 = 10), and the wreck is still alive at 10.
        assertTrue(wreck.func_70097_a(DamageSource.func_94539_a(blastAt(6.5, 8)), 100F));
        assertEquals(10F, wreck.getHealth()); // blasts count half
        assertFalse(wreck.field_70128_L);

        // A gas shell placed at x 4.0, 2.5 blocks short of the wreck, is aimed along +x and
        // updated once. The wreck is dead afterwards, so that one update reaches it and removes
        // the last 10 health.
        EntityCannonAmmo shell = new EntityCannonAmmo(world, player);
        shell.setAmmoType("gas");
        shell.func_70107_b(4.0, 64.5, 6.5);
        shell.func_70186_c(1, 0, 0, 2F, 0F);
        world.func_72838_d(shell);
        shell.func_70071_h_();

        assertTrue(wreck.field_70128_L);
        assertTrue(wreck.isDestroyed());
        // The wreck's own blast is the newest explosion recorded. Its exploder is the wreck, its
        // size is 0.8, and it damages terrain while mobGriefing is true.
        Explosion last = world.explosions.get(world.explosions.size() - 1);
        assertSame(wreck, last.exploder);
        assertEquals(0.8F, last.size);
        assertTrue(last.damagesTerrain);
    }

    /**
     * An arrow hit returns false but adds exactly one sound. The three other non-blast sources
     * also return false, and health stays at 60 through all four.
     */
    @Test
    void motoWreckIgnoresEverythingButBlastsAndShells() {
        EntityMotocaretteWreckage wreck = motoWreck(-6.5, 6.5);
        EntityTippedArrow arrow = new EntityTippedArrow(world);
        int sounds = world.sounds.size();

        assertFalse(wreck.func_70097_a(DamageSource.func_76353_a(arrow, player), 10F));
        assertEquals(sounds + 1, world.sounds.size());
        assertFalse(wreck.func_70097_a(DamageSource.func_76365_a(player), 10F));
        assertFalse(wreck.func_70097_a(DamageSource.field_76379_h, 10F));
        assertFalse(wreck.func_70097_a(DamageSource.field_76372_a, 10F));
        assertEquals(60F, wreck.getHealth());

        // The copy mirrored into the client world refuses even a 100-point blast, so health only
        // changes on the server side.
        EntityMotocaretteWreckage seen = Game.mirrorSpawned(wreck, clientWorld);
        assertFalse(seen.func_70097_a(DamageSource.func_94539_a(blastAt(-6.5, 6.5)), 100F));

        // With mobGriefing off, a 200-point blast (100 after halving) still kills the wreck, but
        // its explosion does not damage terrain. The finally block puts the rule back because the
        // world is shared with the other tests.
        world.func_82736_K().setOrCreateGameRule("mobGriefing", "false");
        try {
            assertTrue(wreck.func_70097_a(DamageSource.func_94539_a(blastAt(-6.5, 6.5)), 200F));
        } finally {
            world.func_82736_K().setOrCreateGameRule("mobGriefing", "true");
        }
        assertTrue(wreck.field_70128_L);
        assertFalse(world.explosions.get(world.explosions.size() - 1).damagesTerrain);
        // A dead wreck refuses any further damage.
        assertFalse(wreck.func_70097_a(DamageSource.func_94539_a(blastAt(-6.5, 6.5)), 100F));
    }

    /**
     * Holding a crate while aiming at a wreck shows its title and a crate count line. Holding the
     * wrench hides them, and so does clearing the target.
     */
    @Test
    void lookingAtWrecksWithACrateShowsTheirRepairNeeds() {
        Minecraft mc = Minecraft.func_71410_x();
        EntityTankWreckage tankWreck = new EntityTankWreckage(world, 6.5, 64, -6.5, 0F);
        world.func_72838_d(tankWreck);
        EntityAncientTankWreckage ancientWreck = new EntityAncientTankWreckage(world, -6.5, 64, -6.5, 0F);
        world.func_72838_d(ancientWreck);

        // The ray trace points at the client-world mirror of the wreck, because the overlay is
        // read on the client.
        mc.field_71476_x = new RayTraceResult(Game.mirrorSpawned(tankWreck, clientWorld));
        clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(InitBlocks.LARGE_CRATE_SP));
        List<String> lines = hud();
        assertTrue(lines.contains("§lwreckage.title"));
        assertTrue(lines.contains("│ §7tile.large_crate_dap.name: §e0/4")); // 2 for the repair + 2 for stage 1 of repair_tank

        clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(InitItems.WRENCH));
        assertFalse(hud().contains("§lwreckage.title"));

        // The ancient wreck has its own title and asks for one crate, none of which is held yet
        // (0/1).
        mc.field_71476_x = new RayTraceResult(Game.mirrorSpawned(ancientWreck, clientWorld));
        clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(InitBlocks.LARGE_CRATE));
        lines = hud();
        assertTrue(lines.contains("§lwreckage.ancient.title"));
        assertTrue(lines.contains("│ §7tile.large_crate_c2m.name: §e0/1"));

        // With no target the title is gone, even though the crate is still in hand.
        mc.field_71476_x = null;
        assertFalse(hud().contains("§lwreckage.ancient.title"));
    }
}

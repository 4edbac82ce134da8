package com.alrilin.im.tank;

import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.entity.EntityCannonAmmo;
import com.alrilin.im.entity.EntityTankWreckage;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;

/** Harm and repair (jobs 60, 61, 69): what hurts the tank, the wreck, the wrench repair and its HUD. */
class TankDamageTest {
    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
    }

    /** A shell fired by a soldier on foot from (x, 65, z) toward +Z or -Z; flies until it is spent. */
    private static void shellAt(TankScene s, EntityPlayerMP shooter, double x, double z, double dirZ) {
        EntityCannonAmmo shell = new EntityCannonAmmo(s.server, shooter);
        shell.setAmmoType("common");
        shell.func_70107_b(x, 65.3, z);
        shell.func_70186_c(0, 0, dirZ, shell.getVelocity(), 0F);
        s.server.func_72838_d(shell);
        for (int i = 0; i < 10 && !shell.field_70128_L; i++) shell.func_70071_h_();
    }

    private static EntityPlayerMP enemy(TankScene s) {
        return s.other("Enemy", 0.5, -8);
    }

    /** Job 60: shells in the rear wear the tank down; at 0 the crew is thrown out, it blows up and leaves a wreck. */
    @Test
    void shellsWreckTheTank() {
        TankScene s = new TankScene(4.5, 0.5);
        s.mount();
        EntityPlayerMP enemy = enemy(s);
        s.server.particles.clear();
        for (int i = 0; i < 40 && s.tank.func_110143_aJ() > 0; i++) {
            shellAt(s, enemy, 0.5, -4, 1);
            s.tick(21);
        }
        assertEquals(0F, s.tank.func_110143_aJ());
        assertTrue(s.server.particles.stream().anyMatch(p -> p.type == EnumParticleTypes.CRIT), "sparks where the shells struck");
        assertTrue(s.tank.field_70128_L);
        assertNull(s.player.func_184187_bx(), "crew thrown out");
        assertTrue(s.server.explosions.stream().anyMatch(e -> e.exploder == s.tank && e.size == 0.5F), "the tank blows up");
        EntityTankWreckage wreck = null;
        for (Entity e : s.server.field_72996_f) {
            if (e instanceof EntityTankWreckage) wreck = (EntityTankWreckage) e;
        }
        assertNotNull(wreck);
        assertEquals(0.5, wreck.field_70165_t, 0.001);
        assertEquals(180F, wreck.field_70177_z, 0.001F);
    }

    /** Only blasts and shells count: arrows, blows and falls do nothing; the tank's own gunner cannot hit it; the front turns shells away half the time. */
    @Test
    void whatHurtsTheTank() {
        TankScene s = new TankScene(4.5, 0.5);
        EntityArrow arrow = new EntityTippedArrow(s.server);
        assertFalse(s.tank.func_70097_a(DamageSource.func_76356_a(arrow, s.player), 50F));
        assertFalse(s.tank.func_70097_a(DamageSource.func_76365_a(s.player), 50F));
        assertFalse(s.tank.func_70097_a(DamageSource.field_76379_h, 50F));
        assertEquals(200F, s.tank.func_110143_aJ());

        s.player.func_184205_a(s.tank, true);
        EntityCannonAmmo own = new EntityCannonAmmo(s.server, s.player);
        assertFalse(s.tank.func_70097_a(DamageSource.func_76356_a(own, s.player), 80F), "own shell");

        int hits = 0, bounced = 0;
        EntityPlayerMP enemy = enemy(s);
        for (int i = 0; i < 24; i++) {
            s.tank.func_70606_j(200F);
            s.tank.field_70172_ad = 0;
            shellAt(s, enemy, 0.5, 5, -1);
            if (s.tank.func_110143_aJ() == 200F) bounced++;
            else if (s.tank.func_110143_aJ() == 200F - 80F * 0.25F) hits++;
        }
        assertEquals(24, hits + bounced, "a front hit deals a quarter or nothing");
        assertTrue(hits > 0 && bounced > 0, hits + " hits, " + bounced + " ricochets");
    }

    /** Blasts on a side break that track now and then (15%); the crew is told, the tank stands still until it is mended. */
    @Test
    void blastsBreakTracks() {
        TankScene s = new TankScene(4.5, 0.5);
        s.mount();
        for (int i = 0; i < 100 && !s.tank.isLeftTrackBroken(); i++) {
            s.tank.func_70606_j(200F);
            s.tank.field_70172_ad = 0;
            s.tank.func_70097_a(DamageSource.func_94539_a(new Explosion(s.server, null, 0.5, 64, 0.5, 1F, false, false)), 4F);
        }
        assertTrue(s.tank.isLeftTrackBroken());
        assertFalse(s.tank.isRightTrackBroken());
        assertTrue(s.player.receivedMessages.stream().anyMatch(m -> m.getUnformattedText().contains("tank.message.track_left_destroyed")));
        s.tank.func_70606_j(150F);
        s.tick(1);
        assertTrue(s.tank.isLeftTrackBroken(), "stays broken while hurt");
        s.tank.func_70606_j(200F);
        s.tick(1);
        assertFalse(s.tank.isLeftTrackBroken(), "a sound tank mends its tracks");
    }

    // ---- repair and HUD ----

    /** The client looks at the client's tank and holds the use key down for the given client ticks. */
    private static void holdUse(TankScene s, int ticks) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71476_x = new RayTraceResult(s.clientTank);
        mc.field_71474_y.field_74313_G.setPressed(true);
        for (int i = 0; i < ticks; i++) Game.clientTick();
        mc.field_71474_y.field_74313_G.setPressed(false);
        Game.clientTick();
    }

    private static TankScene hurt(float health, Item kit) {
        TankScene s = new TankScene(4.5, 0.5);
        s.tank.func_70606_j(health);
        s.syncData();
        s.hold(EnumHand.MAIN_HAND, new ItemStack(InitItems.WRENCH));
        s.hold(EnumHand.OFF_HAND, new ItemStack(kit, 2));
        return s;
    }

    /** Job 61: holding use with the wrench and mechanical parts for 5 seconds mends 20 and takes one part. */
    @Test
    void holdWrenchRepairsTank() {
        TankScene s = hurt(150F, InitItems.MECHANICAL_PARTS);
        holdUse(s, 90);
        assertEquals(150F, s.tank.func_110143_aJ(), "not yet");
        holdUse(s, 101);
        assertEquals(170F, s.tank.func_110143_aJ());
        assertEquals(1, s.player.func_184592_cb().func_190916_E());
    }

    /** Supply crates: SP mends 100, TP mends 40 and a track; each leaves an empty crate. */
    @Test
    void crateKitsRepair() {
        TankScene s = hurt(50F, Item.func_150898_a(InitBlocks.LARGE_CRATE_SP));
        holdUse(s, 290);
        assertEquals(150F, s.tank.func_110143_aJ());
        assertEquals(1, s.player.func_184592_cb().func_190916_E());
        assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE), s.player.field_71071_by.field_70462_a.get(1).func_77973_b());

        TankScene t = hurt(150F, Item.func_150898_a(InitBlocks.LARGE_CRATE_TP));
        net.minecraft.nbt.NBTTagCompound tag = new net.minecraft.nbt.NBTTagCompound();
        tag.func_74757_a("LeftTrackBroken", true);
        tag.func_74757_a("RightTrackBroken", true);
        t.tank.func_70037_a(tag);
        t.syncData();
        holdUse(t, 140);
        assertEquals(190F, t.tank.func_110143_aJ());
        assertFalse(t.tank.isLeftTrackBroken(), "one track mended per crate, the left first");
        assertTrue(t.tank.isRightTrackBroken());

        TankScene f = hurt(200F, InitItems.MECHANICAL_PARTS);
        holdUse(f, 110);
        assertEquals(2, f.player.func_184592_cb().func_190916_E(), "full health: nothing to mend");
    }

    private static List<String> hud(TankScene s, Entity target) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71476_x = new RayTraceResult(target);
        mc.field_71466_p.drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(0F, new ScaledResolution(427, 240), new ArrayList<String>(), new ArrayList<String>()));
        return new ArrayList<>(mc.field_71466_p.drawn);
    }

    /** Job 69: looking at the tank with the wrench shows its health and the repair hint; with a bucket its water; a wreck tells how to start its repair. */
    @Test
    void wrenchAndBucketShowTankInfo() {
        TankScene s = hurt(150F, InitItems.MECHANICAL_PARTS);
        List<String> lines = hud(s, s.clientTank);
        assertEquals("entity.colonial_tank.name", lines.get(0));
        assertEquals("tank.info.health_value: 150/200", lines.get(1));
        assertEquals("tank.info.repair_hint", lines.get(2));

        s.hold(EnumHand.OFF_HAND, new ItemStack(Item.func_150898_a(InitBlocks.LARGE_CRATE_TP)));
        net.minecraft.nbt.NBTTagCompound tag = new net.minecraft.nbt.NBTTagCompound();
        tag.func_74757_a("LeftTrackBroken", true);
        s.tank.func_70037_a(tag);
        s.syncData();
        assertTrue(hud(s, s.clientTank).contains("tank.info.tracks: tank.info.track_left_broken "));

        s.hold(EnumHand.MAIN_HAND, new ItemStack(Items.field_151133_ar));
        s.hold(EnumHand.OFF_HAND, ItemStack.field_190927_a);
        s.tank.getSteamEngine().addWater(3000);
        s.tick(1);
        s.syncData();
        lines = hud(s, s.clientTank);
        assertEquals("tank.info.water_value: 3000 / 24000", lines.get(1));

        World client = s.client;
        EntityTankWreckage wreck = new EntityTankWreckage(client, 3, 64, 3, 0F);
        assertEquals("wreckage.info.require_wrench", hud(s, wreck).get(0));
        s.hold(EnumHand.OFF_HAND, new ItemStack(InitItems.WRENCH));
        assertEquals("wreckage.info.click_repair", hud(s, wreck).get(0));
        Minecraft.func_71410_x().field_71476_x = null;
    }
}

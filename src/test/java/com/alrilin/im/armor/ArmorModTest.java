/*
 * Tests guard plates and the gasmask as a player meets them. Armor pieces get their mods through
 * ArmorModUtils.addMod and are put in a server or client player's equipment slots. The tests then
 * hurt the player, fire bullets at them, apply potion effects, read tooltips or post overlay
 * render events. Helpers restore full health and clear hurt time before each hit, so every figure
 * is the damage of one hit, and they fix the random that the ricochet roll draws from.
 */
package com.alrilin.im.armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.entity.EntityRifleBullet;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.utils.ArmorModUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 34, 35, 36 (tooltip) and 75: guard plates and the gasmask, worn as armor mods. */
class ArmorModTest {
    /**
     * One client launch serves every test; the server world and server players below come from
     * that same launch.
     */
    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
    }

    /**
     * Each mod is added to the stack the previous call returned, so mods build up in the order
     * given; with no mods the plain armor comes back. The mod item passed is empty.
     */
    static ItemStack modded(Item armor, String... mods) {
        ItemStack stack = new ItemStack(armor);
        for (String mod : mods) {
            stack = ArmorModUtils.addMod(stack, mod, ItemStack.field_190927_a);
        }
        return stack;
    }

    /**
     * A false flag empties its slot, so pieces left by an earlier call do not stay on the player.
     */
    static void wearGuards(EntityPlayer player, boolean helmet, boolean chest, boolean legs) {
        player.func_184201_a(EntityEquipmentSlot.HEAD, helmet ? modded(InitItems.MECHANIC_HELMET, "guard_helmet") : ItemStack.field_190927_a);
        player.func_184201_a(EntityEquipmentSlot.CHEST, chest ? modded(InitItems.MECHANIC_GREATCOAT, "guard_chest") : ItemStack.field_190927_a);
        player.func_184201_a(EntityEquipmentSlot.LEGS, legs ? modded(InitItems.MECHANIC_BREECHES, "guard_legs") : ItemStack.field_190927_a);
    }

    /** Hits the player once with a fresh hurt time and returns the health lost. */
    static float hit(EntityPlayer player, DamageSource source, float amount) {
        // Restoring full health and clearing the hurt time first stops the previous hit's hurt
        // window from swallowing or shrinking this one, and measures the loss from maximum health.
        player.func_70606_j(player.func_110138_aP());
        player.field_70172_ad = 0;
        player.func_70097_a(source, amount);
        return player.func_110138_aP() - player.func_110143_aJ();
    }

    /** A random whose nextFloat always gives the same value, to fix the ricochet roll. */
    static Random rolls(final float value) {
        // Only nextFloat is fixed; every other draw behaves as an ordinary Random.
        return new Random() {
            @Override
            public float nextFloat() {
                return value;
            }
        };
    }

    /** Fixes an entity's random, the one the host rolls for it. */
    static void setRandom(Entity entity, Random random) {
        try {
            // The field is reached by reflection under its runtime name; any failure becomes an
            // unchecked exception, so the test stops at once rather than rolling unfixed numbers.
            Field field = Entity.class.getDeclaredField("field_70146_Z");
            field.setAccessible(true);
            field.set(entity, random);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    void guardPlatesStopArrowsAndDeflectRifleBullets() {
        // With the chest plate alone, a 6-point arrow hit costs nothing.
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        wearGuards(player, false, true, false);

        EntityTippedArrow arrow = new EntityTippedArrow(world);
        assertEquals(0.0F, hit(player, DamageSource.func_76353_a(arrow, null), 6.0F), 1e-4);

        // The bullet starts 3.5 blocks short of the player at head height and moves 3 blocks a
        // tick along z, so three ticks carry it into the player; the sound count is noted first so
        // that only this shot's sounds are searched.
        EntityRifleBullet bullet = new EntityRifleBullet(world);
        bullet.func_70107_b(0.5, 65.0, -3.0);
        bullet.field_70179_y = 3.0;
        world.func_72838_d(bullet);
        int sounds = world.sounds.size();
        Game.tick(bullet, 3);
        assertTrue(bullet.field_70128_L, "the bullet is used up on the plate");
        assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 1e-4);
        assertTrue(world.sounds.subList(sounds, world.sounds.size()).stream().anyMatch(s -> s.sound == InitSounds.DEFLECT));

        // Without a plate the same shot wounds.
        wearGuards(player, false, false, false);
        // The hurt time is cleared by hand because this hit does not go through hit(); without a
        // plate the shot costs 20 health.
        player.field_70172_ad = 0;
        EntityRifleBullet second = new EntityRifleBullet(world);
        second.func_70107_b(0.5, 65.0, -3.0);
        second.field_70179_y = 3.0;
        world.func_72838_d(second);
        Game.tick(second, 3);
        assertEquals(player.func_110138_aP() - 20.0F, player.func_110143_aJ(), 1e-4);
    }

    @Test
    void guardPiecesCutBlastMeleeAndBulletDamageAndRollRicochets() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 2.5, 64, 2.5);
        EntityPlayerMP attacker = new EntityPlayerMP(world, "Alex");
        // The explosion is built only to serve as a damage source and is never set off.
        Explosion blast = new Explosion(world, null, 2.5, 64, 2.5, 4.0F, false, false);

        // No guard: every hit counts in full, an arrow too.
        wearGuards(player, false, false, false);
        assertEquals(6.0F, hit(player, DamageSource.func_76353_a(new EntityTippedArrow(world), null), 6.0F), 1e-4);
        assertEquals(6.0F, hit(player, DamageSource.func_76365_a(attacker), 6.0F), 1e-4);

        // Chest only: blast x0.70, melee x0.70; fire is not melee.
        wearGuards(player, false, true, false);
        // The chest guard turns a 10-point blast or melee hit into 7, but a 5-point fire or fall
        // hit stays at 5.
        assertEquals(7.0F, hit(player, DamageSource.func_94539_a(blast), 10.0F), 1e-4);
        assertEquals(7.0F, hit(player, DamageSource.func_76365_a(attacker), 10.0F), 1e-4);
        assertEquals(5.0F, hit(player, DamageSource.field_76372_a, 5.0F), 1e-4);
        assertEquals(5.0F, hit(player, DamageSource.field_76379_h, 5.0F), 1e-4, "nor is a fall");

        // All three pieces: melee 20 x 0.8 x 0.7 x 0.75 = 8.4, above 8 so toughness 4/20 cuts it to 6.72.
        wearGuards(player, true, true, true);
        assertEquals(6.72F, hit(player, DamageSource.func_76365_a(attacker), 20.0F), 1e-3);

        // A bullet hit reaching the handler: 15% ricochet per piece, else x0.90 x0.75 x0.85 (then toughness).
        EntityRifleBullet bullet = new EntityRifleBullet(world);
        // The bullet source names the attacker as shooter. With three pieces the ricochet chance
        // is 3 x 0.15 = 0.45, so a roll of 0.44 deflects the shot and plays the deflect sound. A
        // roll of 0.46 goes through: 10 x 0.90 x 0.75 x 0.85 is about 5.74, which is below 8, so
        // no toughness cut applies.
        DamageSource shot = DamageSource.func_76356_a(bullet, attacker);
        setRandom(player, rolls(0.44F));
        assertEquals(0.0F, hit(player, shot, 10.0F), 1e-4, "three pieces: 0.44 < 0.45 ricochets");
        assertTrue(world.sounds.get(world.sounds.size() - 1).sound == InitSounds.DEFLECT);
        setRandom(player, rolls(0.46F));
        assertEquals(10.0F * 0.90F * 0.75F * 0.85F, hit(player, shot, 10.0F), 1e-3);
        wearGuards(player, true, false, false);
        setRandom(player, rolls(0.16F));
        // One piece: 0.16 misses the 15% ricochet; 10 x 0.90 = 9 is above 8, so toughness 1/20 cuts it to 8.55.
        assertEquals(8.55F, hit(player, shot, 10.0F), 1e-3);
        // The player gets an ordinary random back, so the fixed roll ends with this test.
        setRandom(player, new Random());
    }

    @Test
    void gasmaskDeniesGasEffectsOnly() {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, -2.5, 64, -2.5);
        // Each of these eight effects must be refused outright: added for 200 ticks, it is absent
        // right after.
        Potion[] gases = {MobEffects.field_76436_u, MobEffects.field_82731_v, MobEffects.field_76431_k, MobEffects.field_76440_q,
                MobEffects.field_76419_f, MobEffects.field_76438_s, MobEffects.field_76437_t, MobEffects.field_76421_d};

        player.func_184201_a(EntityEquipmentSlot.HEAD, modded(InitItems.MECHANIC_HELMET, "gasmask"));
        for (Potion gas : gases) {
            player.func_70690_d(new PotionEffect(gas, 200, 0));
            assertNull(player.func_70660_b(gas), gas.toString());
        }
        // Regeneration is not among them and stays on the player.
        player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 0));
        assertNotNull(player.func_70660_b(MobEffects.field_76428_l), "regeneration is no gas");

        // The mask works from the helmet only; a guard mod on the helmet is no mask.
        EntityPlayerMP other = new EntityPlayerMP(world, "Alex");
        other.func_184201_a(EntityEquipmentSlot.CHEST, modded(InitItems.MECHANIC_GREATCOAT, "gasmask"));
        other.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 0));
        assertNotNull(other.func_70660_b(MobEffects.field_76436_u));
        other.func_184201_a(EntityEquipmentSlot.HEAD, modded(InitItems.MECHANIC_HELMET, "guard_helmet"));
        other.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200, 0));
        assertNotNull(other.func_70660_b(MobEffects.field_82731_v));
    }

    @Test
    void tooltipListsInstalledMods() {
        World world = Game.clientWorld();
        EntityPlayer player = Game.clientPlayer(world, 0, 64, 0);
        // An empty anonymous flag keeps every method at its default.
        ITooltipFlag flag = new ITooltipFlag() {
        };
        // Two mods on the helmet give a title line and exactly two ◈ lines, one per mod; a plain
        // helmet gives no such line.
        List<String> lines = modded(InitItems.MECHANIC_HELMET, "guard_helmet", "gasmask").func_82840_a(player, flag);
        assertTrue(lines.stream().anyMatch(l -> l.contains("armor.mods.title") || l.contains("Mods")), lines.toString());
        assertEquals(2, lines.stream().filter(l -> l.contains(" ◈ ")).count(), lines.toString());
        List<String> plain = new ItemStack(InitItems.MECHANIC_HELMET).func_82840_a(player, flag);
        assertFalse(plain.stream().anyMatch(l -> l.contains(" ◈ ")), plain.toString());
    }

    /**
     * Posts one pre-overlay event at a 427 by 240 scaled screen and returns only the textures
     * bound during it, by reading the bound list past its earlier size.
     */
    static List<String> overlayFrame() {
        List<ResourceLocation> bound = Minecraft.func_71410_x().func_110434_K().bound;
        int before = bound.size();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(0.0F, new ScaledResolution(427, 240), RenderGameOverlayEvent.ElementType.ALL));
        List<String> drawn = new java.util.ArrayList<>();
        for (ResourceLocation texture : bound.subList(before, bound.size())) drawn.add(texture.toString());
        return drawn;
    }

    @Test
    void masksDrawTheirVignetteInFirstPerson() {
        World world = Game.clientWorld();
        EntityPlayer player = Game.clientPlayer(world, 0, 64, 0);
        // The first-person checks run with view mode 0, and the test sets it back to 0 at the end
        // so later tests start from the same view.
        Minecraft.func_71410_x().field_71474_y.field_74320_O = 0;
        player.func_184201_a(EntityEquipmentSlot.HEAD, modded(InitItems.MECHANIC_HELMET, "gasmask"));
        assertTrue(overlayFrame().contains("im:textures/gui/gasmask.png"));

        player.func_184201_a(EntityEquipmentSlot.HEAD, modded(InitItems.MECHANIC_HELMET, "guard_helmet"));
        assertTrue(overlayFrame().contains("im:textures/gui/guardmask.png"));

        // Both on one helmet: the gasmask wins; in third person neither shows once faded out.
        player.func_184201_a(EntityEquipmentSlot.HEAD, modded(InitItems.MECHANIC_HELMET, "guard_helmet", "gasmask"));
        // Ten frames are drawn before the check, so any fading left from the previous helmet has
        // run its course; only the eleventh frame is judged.
        for (int i = 0; i < 10; i++) overlayFrame();
        List<String> both = overlayFrame();
        assertTrue(both.contains("im:textures/gui/gasmask.png") && !both.contains("im:textures/gui/guardmask.png"), both.toString());
        Minecraft.func_71410_x().field_71474_y.field_74320_O = 1;
        for (int i = 0; i < 10; i++) overlayFrame();
        assertTrue(overlayFrame().isEmpty());
        Minecraft.func_71410_x().field_71474_y.field_74320_O = 0;
    }
}

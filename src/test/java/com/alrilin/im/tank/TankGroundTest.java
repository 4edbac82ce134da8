package com.alrilin.im.tank;

import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStoneSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** What a running tank does to what it meets (jobs 67, 68): it rams mobs and flattens the ground. */
class TankGroundTest {
    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
    }

    /** The driver aboard with the engine running (water and coal, X, 80 ticks). */
    private static TankScene running() {
        TankScene s = new TankScene(4.5, 0.5);
        s.tank.getSteamEngine().addWater(5000);
        s.tank.getVehicleInventory().func_70299_a(15, new ItemStack(Items.field_151044_h, 4));
        s.tick(1);
        s.mount();
        Game.press(Game.key("key.tank.engine"));
        s.tick(81);
        assertTrue(s.tank.isEngineRunning());
        return s;
    }

    private static EntityZombie zombie(TankScene s, double x, double z) {
        EntityZombie zombie = new EntityZombie(s.server);
        zombie.func_70107_b(x, 64, z);
        s.server.func_72838_d(zombie);
        return zombie;
    }

    /** Job 67: driving into a mob hurts it by speed (0.3 x 40 = 12), throws it aside and, above 5, dazes and slows it. */
    @Test
    void tankRamsMob() {
        TankScene s = running();
        EntityZombie zombie = zombie(s, 0.5, 6.5);
        s.tank.setWPressed(true);
        for (int i = 0; i < 40 && zombie.func_110143_aJ() == zombie.func_110138_aP(); i++) s.tick(1);
        assertEquals(zombie.func_110138_aP() - 0.3F * 40F, zombie.func_110143_aJ(), 0.5F);
        assertTrue(zombie.field_70179_y > 0.5, "thrown ahead of the tank");
        assertTrue(zombie.func_70644_a(MobEffects.field_76431_k));
        assertTrue(zombie.func_70644_a(MobEffects.field_76421_d));
    }

    /** Slow hits do no harm, a pivot deals the turn damage (3, no daze), the crew is spared, and a hit is followed by a 10-tick pause. */
    @Test
    void ramRules() {
        TankScene s = running();
        Game.press(Game.key("key.tank.toggle_hatch"));
        EntityZombie zombie = zombie(s, 1.5, 1.5);
        s.tank.setAPressed(true);
        s.tick(1);
        float max = zombie.func_110138_aP();
        assertEquals(max - 3F, zombie.func_110143_aJ(), 0.01F, "pivoting on the spot");
        assertFalse(zombie.func_70644_a(MobEffects.field_76431_k));
        assertEquals(20F, s.player.func_110143_aJ(), 0.01F, "the driver, hatch open, is not rammed");
        zombie.field_70172_ad = 0;
        s.tick(10);
        assertEquals(max - 3F, zombie.func_110143_aJ(), 0.01F, "cooling down");
        s.tick(1);
        assertEquals(max - 6F, zombie.func_110143_aJ(), 0.01F);

        s.tank.setAPressed(false);
        s.tank.setWPressed(true);
        EntityZombie ahead = zombie(s, 0.5, 3.0);
        s.tick(2);
        assertEquals(ahead.func_110138_aP(), ahead.func_110143_aJ(), "0.02 x 40 is under 1: no harm");
    }

    private static void put(TankScene s, int x, int y, int z, Block block) {
        s.server.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }

    private static Block at(TankScene s, int x, int y, int z) {
        return s.server.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    /** Job 68: driving on, the tank breaks a fence, turns a wall to a cobblestone slab and crushes a crop in its way. */
    @Test
    void runningTankFlattensWhatItMeets() {
        TankScene s = running();
        put(s, 0, 64, 4, Blocks.field_180407_aO);
        put(s, 1, 64, 6, Blocks.field_150463_bK);
        put(s, 0, 64, 8, Blocks.field_150464_aj);
        s.tank.setWPressed(true);
        s.tick(80);
        assertTrue(s.tank.field_70161_v > 10, "drove through: " + s.tank.field_70161_v + " " + s.tank.field_70163_u);
        assertSame(Blocks.field_150350_a, at(s, 0, 64, 4));
        IBlockState slab = s.server.func_180495_p(new BlockPos(1, 64, 6));
        assertSame(Blocks.field_150333_U, slab.func_177230_c());
        assertEquals(BlockStoneSlab.EnumType.COBBLESTONE, slab.func_177229_b(BlockStoneSlab.field_176556_M));
        assertEquals(BlockSlab.EnumBlockHalf.BOTTOM, slab.func_177229_b(BlockSlab.field_176554_a));
        assertSame(Blocks.field_150350_a, at(s, 0, 64, 8));
    }

    /** Cactus, web, pumpkin and melon break at the tank's side; farmland under a track turns to dirt; grass under a track wears to a path; a cold engine breaks nothing. */
    @Test
    void groundRules() {
        TankScene s = running();
        put(s, 2, 64, 0, Blocks.field_150434_aF);
        put(s, -1, 64, 0, Blocks.field_150321_G);
        put(s, 0, 64, 2, Blocks.field_150423_aK);
        put(s, 1, 64, -1, Blocks.field_150440_ba);
        put(s, 1, 63, 0, Blocks.field_150458_ak);
        put(s, -1, 63, 1, Blocks.field_150349_c);
        s.tick(1);
        assertSame(Blocks.field_150350_a, at(s, 2, 64, 0));
        assertSame(Blocks.field_150350_a, at(s, -1, 64, 0));
        assertSame(Blocks.field_150350_a, at(s, 0, 64, 2));
        assertSame(Blocks.field_150350_a, at(s, 1, 64, -1));
        assertSame(Blocks.field_150346_d, at(s, 1, 63, 0));
        s.tick(2200);
        assertSame(Blocks.field_150349_c, at(s, -1, 63, 1), "the grass holds for a while");
        s.tick(200);
        assertSame(Blocks.field_185774_da, at(s, -1, 63, 1));

        TankScene c = new TankScene(4.5, 0.5);
        put(c, 2, 64, 0, Blocks.field_180407_aO);
        put(c, 1, 63, 0, Blocks.field_150458_ak);
        c.tick(1);
        assertSame(Blocks.field_180407_aO, at(c, 2, 64, 0), "engine off: the fence stands");
        assertSame(Blocks.field_150346_d, at(c, 1, 63, 0), "but its weight still packs the farmland");
    }
}

/*
 * Exercises game rules, entity summoning, the aggro effect, smelting and ore names in a game
 * started on the client side. Each test builds a fresh server world, places entities through spawn
 * or summon, moves time on with Game.tick or Game.clientTick, and then asserts on server-side
 * state. The tank tests act through a client mirror of the server tank and read the result back on
 * the server tank, so they cover the path from client input to server state. Key states set during
 * a test are cleared after it, so no test inherits a held key.
 */
package com.alrilin.im.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import com.alrilin.im.Game;
import com.alrilin.im.entity.EntityAncientTankWreckage;
import com.alrilin.im.entity.EntityCannonAmmo;
import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.EntityMotocaretteWreckage;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.entity.EntityTankWreckage;
import com.alrilin.im.entity.ai.AggroAITask;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.recipes.CraftingManager;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

/** Jobs 2, 5, 71, 79 and 80: game rules, /summon, /effect im:aggro, smelting and ore names. */
class AdminTest {
    @BeforeAll
    static void start() {
        // Started once for the whole class on the client side, because the tank tests need a
        // client world, a client player and working key bindings.
        Game.start(Side.CLIENT);
    }

    @AfterEach
    void releaseKeys() {
        // Runs after each test, so a key held down in one test, such as A or D in the tank tests,
        // does not keep steering in a later one.
        for (KeyBinding key : KeyBinding.ALL) key.setPressed(false);
    }

    // ---- job 2: /gamerule soloTankControl, mobGriefing ----

    @Test
    void soloTankControlSeatsTheLoneBoarderAsGunnerWhoDrives() {
        WorldServer server = freshServerWorld();
        World client = Game.clientWorld();
        // The rule is set before the tank exists or is boarded, so the seat choice made on
        // boarding already sees it.
        server.func_82736_K().setOrCreateGameRule("soloTankControl", "true");
        // The server and client players stand on the same spot, three blocks along x from a tank
        // at the origin, so the two worlds agree on which side the boarder is on.
        EntityPlayerMP player = Game.serverPlayer(server, 3, 64, 0);
        EntityPlayer clientPlayer = Game.clientPlayer(client, 3, 64, 0);
        EntityTank tank = spawn(new EntityTank(server), 0, 64, 0);
        // Interaction and riding go through this client copy, while every assertion reads the
        // server tank, so a pass shows that the client action reached the server.
        EntityTank clientTank = Game.mirror(tank, client);

        // Boarding from the left would give the driver's seat; in solo mode it gives the gunner's.
        clientTank.func_184230_a(clientPlayer, EnumHand.MAIN_HAND);
        // The server player, not the client one, holds the seat, and the driver's seat stays empty
        // even though this side would give it without the rule.
        assertSame(player, tank.getGunner());
        assertNull(tank.getDriver());

        // The gunner steers: the key goes to the server, which takes it.
        clientPlayer.func_184220_m(clientTank);
        // The key stays held until releaseKeys runs; one client tick has to be enough for the
        // server tank to report turning.
        KeyBinding.setKeyState(Keyboard.KEY_A, true);
        Game.clientTick();
        assertTrue(tank.isTurning());
    }

    @Test
    void withoutSoloControlAGunnerCannotSteerAndMobGriefingGatesBlasts() {
        WorldServer server = freshServerWorld();
        World client = Game.clientWorld();
        server.func_82736_K().setOrCreateGameRule("soloTankControl", "false");
        // Facing south with the tank on the right: the gunner's seat.
        EntityPlayerMP player = Game.serverPlayer(server, -3, 64, 0);
        // Players stand at x -3, the opposite side from the first test, so boarding gives the
        // gunner's seat without the solo rule.
        EntityPlayer clientPlayer = Game.clientPlayer(client, -3, 64, 0);
        EntityTank tank = spawn(new EntityTank(server), 0, 64, 0);
        EntityTank clientTank = Game.mirror(tank, client);
        clientTank.func_184230_a(clientPlayer, EnumHand.MAIN_HAND);
        assertSame(player, tank.getGunner());
        clientPlayer.func_184220_m(clientTank);
        KeyBinding.setKeyState(Keyboard.KEY_D, true);
        Game.clientTick();
        // The same single tick that made a solo gunner turn leaves this tank still, so the
        // gunner's steering depends only on soloTankControl.
        assertFalse(tank.isTurning());

        // A shell that wrecks a motocarette wreck: both blasts break blocks only under mobGriefing.
        for (boolean griefing : new boolean[] {true, false}) {
            // The rule changes on each pass and the explosion list is emptied, so the count and
            // flags checked below come only from this pass.
            server.func_82736_K().setOrCreateGameRule("mobGriefing", String.valueOf(griefing));
            server.explosions.clear();
            // A new wreck is spawned on each pass because the one from the last pass is already
            // dead.
            EntityMotocaretteWreckage wreck = spawn(new EntityMotocaretteWreckage(server), 20, 64, 10);
            EntityCannonAmmo shell = spawn(new EntityCannonAmmo(server), 18, 65, 10);
            shell.setAmmoType("he");
            // At 1.5 blocks per tick along x, five ticks carry the shell up to 7.5 blocks from x
            // 18, past the wreck two blocks ahead at x 20.
            shell.field_70159_w = 1.5;
            Game.tick(shell, 5);
            assertTrue(wreck.field_70128_L);
            // Exactly two blasts: the shell's hit and the wreck's own, and the loop checks that
            // both follow the rule.
            assertEquals(2, server.explosions.size());
            for (Explosion explosion : server.explosions) {
                assertEquals(griefing, explosion.damagesTerrain);
            }
        }
    }

    // ---- job 5: /summon ----

    @Test
    void summonCreatesEachVehicleByName() {
        WorldServer server = freshServerWorld();
        Game.clientWorld();
        List<Class<?>> types = Arrays.asList(EntityTank.class, EntityMotocarette.class, EntityTankWreckage.class, EntityAncientTankWreckage.class);
        String[] names = {"colonial_tank", "motocarette", "tank_wreckage", "ancient_tank_wreckage"};
        for (int i = 0; i < names.length; i++) {
            // For i from 0 to 3 the x positions are -12, -4, 4 and 12, eight blocks apart, so the
            // four summoned entities do not overlap.
            Entity entity = summon(server, names[i], 8 * i - 12, 64, -8, new NBTTagCompound());
            // The types list and the names array are read by the same index, so their orders must
            // match.
            assertSame(types.get(i), entity.getClass(), names[i]);
            Game.tick(entity, 2);
            assertFalse(entity.field_70128_L, names[i]);
            // Looking the entity up by its id in the server world shows it was really added there,
            // not only built.
            assertSame(entity, server.func_73045_a(entity.func_145782_y()));
        }
        // A data tag is read into the summoned entity.
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74776_a("WreckageYaw", 90.0F);
        // Placed at z 8, away from the loop's row at z -8, and the yaw read back is the tag's 90
        // degrees.
        assertEquals(90.0F, summon(server, "ancient_tank_wreckage", 12, 64, 8, tag).field_70177_z);
    }

    // ---- job 71: /effect <player> im:aggro ----

    @Test
    void aggroEffectMakesHostileMobsTargetThePlayer() {
        WorldServer server = freshServerWorld();
        Game.clientWorld();
        EntityPlayerMP player = Game.serverPlayer(server, 0, 64, 0);
        // Forty blocks off and with no effect on the player, one tick leaves the zombie without a
        // target.
        EntityZombie zombie = spawn(new EntityZombie(server), 40, 64, 0);
        Game.tick(zombie, 1);
        assertNull(zombie.func_70638_az());

        // Lasts 600 ticks at amplifier 0, far longer than the one tick the test needs.
        player.func_70690_d(new PotionEffect(aggro(), 600, 0));
        Game.tick(zombie, 1);
        assertSame(player, zombie.func_70638_az());
    }

    @Test
    void aggroReachesOnlyNearbyHostilesPrefersPlayersAndEndsWithTheEffect() {
        WorldServer server = freshServerWorld();
        Game.clientWorld();
        EntityPlayerMP player = Game.serverPlayer(server, 0, 64, 0);
        // Distances from the player at the origin: near 10, far 70, horse 10 on the other side,
        // marked 5.
        EntityZombie near = spawn(new EntityZombie(server), 10, 64, 0);
        EntityZombie far = spawn(new EntityZombie(server), 70, 64, 0);
        EntityHorse horse = spawn(new EntityHorse(server), -10, 64, 0);
        EntityZombie marked = spawn(new EntityZombie(server), 5, 64, 0);
        // A second join of the same mob (a chunk reload) adds no second task.
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(near, server));
        // Counts only the task entries that hold an AggroAITask.
        assertEquals(1, near.field_70715_bh.field_75782_a.stream().filter(e -> e.field_75733_a instanceof AggroAITask).count());

        // A marked player wins over a marked mob; a hostile mob 70 blocks off and a horse stay calm.
        player.func_70690_d(new PotionEffect(aggro(), 3, 0));
        marked.func_70690_d(new PotionEffect(aggro(), 600, 0));
        for (Entity e : Arrays.asList(near, far, horse)) Game.tick(e, 1);
        // The near zombie stands 5 blocks from the marked mob and 10 from the player, yet it takes
        // the player, so the pick is not simply the closest marked entity.
        assertSame(player, near.func_70638_az());
        assertNull(far.func_70638_az());
        assertNull(horse.func_70638_az());

        // The effect runs out: the mob lets go of the player, then takes the marked mob.
        Game.tick(player, 3);
        assertFalse(player.func_70644_a(aggro()));
        // Letting go of the player and choosing the marked mob take two separate ticks, first to
        // null and then to the marked zombie.
        Game.tick(near, 1);
        assertNull(near.func_70638_az());
        Game.tick(near, 1);
        assertSame(marked, near.func_70638_az());
    }

    // ---- job 79: furnace ----

    @Test
    void furnaceSmeltsTheModsMaterials() {
        // Each call compares only the output item, so stack size and metadata of the result are
        // not checked.
        assertSmelts(new ItemStack(InitItems.COPPER_DUST), InitItems.COPPER_INGOT);
        assertSmelts(new ItemStack(InitItems.BRONZE_DUST), InitItems.BRONZE_INGOT);
        assertSmelts(new ItemStack(InitItems.DURABRONZE_DUST), InitItems.DURABRONZE_INGOT);
        assertSmelts(new ItemStack(InitBlocks.COPPER_ORE_BLOCK), InitItems.COPPER_INGOT);
        assertSmelts(new ItemStack(InitBlocks.TIN_ORE_BLOCK), InitItems.TIN_INGOT);
        assertSmelts(new ItemStack(InitItems.FIREPROOF_CLAY), InitItems.FIREPROOF_BRICK);
        assertSmelts(new ItemStack(InitBlocks.LIMESTONE), InitItems.QUICKLIME);
        // A vanilla item is included, so the mod also adds smelting for an input it does not own.
        assertSmelts(new ItemStack(Items.field_151015_O), InitItems.ASH);
        assertSmelts(new ItemStack(InitItems.LENS_SAND), InitItems.OPTICAL_LENS);
    }

    // ---- job 80: ore dictionary ----

    @Test
    void oreNamesCoverTheModsOresIngotsDustsAndPlates() {
        // Each name needs at least one dictionary entry that matches the mod's own stack.
        assertOre("oreCopper", new ItemStack(InitBlocks.COPPER_ORE_BLOCK));
        assertOre("oreTin", new ItemStack(InitBlocks.TIN_ORE_BLOCK));
        assertOre("oreAluminum", new ItemStack(InitBlocks.BAUXITE_ORE_BLOCK));
        assertOre("ingotCopper", new ItemStack(InitItems.COPPER_INGOT));
        assertOre("ingotTin", new ItemStack(InitItems.TIN_INGOT));
        assertOre("ingotBronze", new ItemStack(InitItems.BRONZE_INGOT));
        assertOre("dustAluminum", new ItemStack(InitItems.BAUXITE_DUST));
        assertOre("plateIron", new ItemStack(InitItems.IRON_PLATE));
        assertOre("plateDurabronze", new ItemStack(InitItems.DURABRONZE_PLATE));
        // A recipe written against an ore name takes the mod's item: four iron plates by name
        // make the large structural crate.
        List<ItemStack> parts = Arrays.asList(new ItemStack(InitBlocks.LARGE_CRATE), new ItemStack(InitItems.IRON_PLATE, 4),
            new ItemStack(InitItems.IRON_ROD, 4));
        // The tool is looked up by its registry name im:milling_set rather than through InitItems.
        ItemStack milling = new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation("im", "milling_set")));
        // The four iron plates meet a recipe ingredient given by ore name, and the result is
        // checked by registry name.
        assertEquals("im:large_crate_sp", CraftingManager.getInstance().getMatchingRecipe(milling, parts)
            .getResults().get(0).func_77973_b().getRegistryName().toString());
    }

    // ---- helpers ----

    /** A new overworld for each test (players of one name don't pile up), and a client world beside it. */
    private static WorldServer freshServerWorld() {
        // The new world is not kept; the returned world is whatever Game.serverWorld() gives after
        // it is built.
        new WorldServer(FMLCommonHandler.instance().getMinecraftServerInstance(), 0);
        return Game.serverWorld();
    }

    /**
     * Sets the position first and then adds the entity through the world it was built with; all
     * callers here build entities with the test's server world.
     */
    private static <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.func_70107_b(x, y, z);
        entity.field_70170_p.func_72838_d(entity);
        return entity;
    }

    /** What /summon does: the entity of the registered name, its data tag, its position, spawned. */
    private static Entity summon(WorldServer world, String name, double x, double y, double z, NBTTagCompound tag) {
        // The name is looked up under the im namespace, so each summon name must be registered
        // there.
        Entity entity = EntityRegistry.newEntity(new ResourceLocation("im", name), world);
        // The tag is read before spawn, so data such as WreckageYaw is already set when the entity
        // joins the world.
        if (!tag.func_82582_d()) entity.func_70020_e(tag);
        return spawn(entity, x, y, z);
    }

    private static Potion aggro() {
        return ForgeRegistries.POTIONS.getValue(new ResourceLocation("im", "aggro"));
    }

    private static void assertSmelts(ItemStack input, Item output) {
        // The failure message is the input's registry name, so a failing line names the input that
        // did not smelt.
        assertSame(output, GameRegistry.getSmeltingResult(input).func_77973_b(), input.func_77973_b().getRegistryName().toString());
    }

    private static void assertOre(String name, ItemStack stack) {
        boolean found = false;
        // With strict set to false, an ore entry registered with the wildcard damage value still
        // matches, and any one match is enough.
        for (ItemStack ore : OreDictionary.getOres(name)) found |= OreDictionary.itemMatches(ore, stack, false);
        assertTrue(found, name);
    }
}

/*
 * Checks that a horse carries a large crate through a capability on the server, and that the
 * client's copy of the horse follows. Each test spawns its own horse at its own coordinates in the
 * shared server world. It then changes the crate through player interaction, damage, a chest tick,
 * saved NBT or the per-world save data, and checks both sides. Client updates arrive on other
 * threads, so within5s polls for them. drawsCrate checks the result visually by recording which
 * textures the horse renderer binds.
 */
package com.alrilin.im.crates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.alrilin.im.Game;
import com.alrilin.im.capability.CrateCapabilityProvider;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.utils.handlers.HorseCrateSaveData;
import com.alrilin.im.utils.interfaces.ICrateCapability;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.AbstractChestHorse;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityMule;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ContainerHorseChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 39, 40, 41 and 76: horses carry crates, drop them, keep them out of mule chests, and keep them over a reload. */
class HorseCrateTest {
    /**
     * Compared against each bound texture's toString, so it must match the resource location's
     * printed form exactly.
     */
    static final String CRATE_TEXTURE = "im:textures/entity/horse/horse_crate.png";

    @BeforeAll
    static void start() {
        // The tests below use both Game.clientWorld and Game.serverWorld after this one
        // client-side start.
        Game.start(Side.CLIENT);
    }

    static ICrateCapability cap(Entity horse) {
        // A null facing asks for the capability on the entity as a whole.
        return horse.getCapability(CrateCapabilityProvider.CRATE_CAP, null);
    }

    static ItemStack crate(Block block) {
        // Crates are blocks; this makes a one-item stack of the block's item form.
        return new ItemStack(Item.func_150898_a(block));
    }

    /** Waits (at most 5 s) for what the client handlers do on their own threads. */
    static boolean within5s(BooleanSupplier condition) throws InterruptedException {
        // Polls every 50 ms for at most 100 tries, about 5 s, and stops early once the condition
        // holds. The condition is checked once more after the loop, so one met during the last
        // sleep still returns true.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        return condition.getAsBoolean();
    }

    static EntityHorse horse(WorldServer world, double x, double z) {
        EntityHorse horse = new EntityHorse(world);
        horse.func_70107_b(x, 64, z);
        // The horse has to be spawned into the world so it is in the world's entity list and its
        // joining can trigger the sync.
        world.func_72838_d(horse);
        return horse;
    }

    /** Draws the horse the way the client's renderer for horses does; returns whether the crate texture was bound. */
    static boolean drawsCrate(EntityHorse horse) {
        // A fresh render manager over the game's texture manager, so the renderer is built exactly
        // as registered for EntityHorse.
        RenderManager manager = new RenderManager(Minecraft.func_71410_x().func_110434_K());
        @SuppressWarnings("unchecked")
        Render<Entity> render = (Render<Entity>) RenderingRegistry.createRenderer(EntityHorse.class, manager);
        // Only textures bound after this index count, so bindings from earlier draws cannot make
        // the check pass.
        int before = Minecraft.func_71410_x().func_110434_K().bound.size();
        render.func_76986_a(horse, 0, 0, 0, 0, 0);
        return Minecraft.func_71410_x().func_110434_K().bound.subList(before, Minecraft.func_71410_x().func_110434_K().bound.size())
                .stream().anyMatch(t -> t.toString().equals(CRATE_TEXTURE));
    }

    @Test
    void crateGoesOnTheHorseAndComesBack() throws Exception {
        World client = Game.clientWorld();
        WorldServer world = Game.serverWorld();
        Game.clientPlayer(client, 0.5, 64, 0.5);
        EntityPlayerMP player = Game.serverPlayer(world, 0.5, 64, 0.5);
        EntityHorse horse = horse(world, 2.5, 0.5);
        // seen is the client world's copy of the same horse; the client-side checks look at it,
        // not at the server horse.
        EntityHorse seen = Game.mirror(horse, client);

        player.func_184611_a(EnumHand.MAIN_HAND, crate(InitBlocks.LARGE_CRATE_SEP));
        player.func_190775_a(horse, EnumHand.MAIN_HAND);
        assertEquals("sep", cap(horse).getCrateType());
        assertTrue(player.func_184614_ca().func_190926_b(), "the crate left the hand");
        // The click must be taken up by loading the crate rather than falling through to riding.
        assertFalse(horse.func_184196_w(player), "the click did not mount the horse");
        assertTrue(within5s(() -> "sep".equals(cap(seen).getCrateType())), "the client's horse learns it");
        assertTrue(drawsCrate(seen));

        // A second crate does not go on a loaded horse.
        player.func_184611_a(EnumHand.MAIN_HAND, crate(InitBlocks.LARGE_CRATE_SP));
        // A horse already loaded refuses a second crate: the type stays sep and the hand keeps the
        // sp crate.
        player.func_190775_a(horse, EnumHand.MAIN_HAND);
        assertEquals("sep", cap(horse).getCrateType());
        assertFalse(player.func_184614_ca().func_190926_b());

        // Sneaking with an empty hand takes it back.
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        // Sneak is set only around this one interaction and cleared afterwards, so later steps run
        // without sneaking.
        player.func_70095_a(true);
        player.func_190775_a(horse, EnumHand.MAIN_HAND);
        player.func_70095_a(false);
        assertFalse(cap(horse).hasCrate());
        assertEquals(1, LargeCrateTest.countInInventory(player, InitBlocks.LARGE_CRATE_SEP), "the crate is back in the inventory");
        assertTrue(within5s(() -> !cap(seen).hasCrate()));
        assertFalse(drawsCrate(seen));
    }

    @Test
    void deadHorseDropsItsCrate() {
        WorldServer world = Game.serverWorld();
        EntityHorse horse = horse(world, -5.5, -5.5);
        cap(horse).setCrateType("c2m");
        // 1000 damage from the generic source kills the horse in one hit, and the drop must be the
        // c2m crate's item.
        horse.func_70097_a(DamageSource.field_76376_m, 1000.0F);
        assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem
                && ((EntityItem) e).func_92059_d().func_77973_b() == Item.func_150898_a(InitBlocks.LARGE_CRATE_C2M)));
        assertFalse(cap(horse).hasCrate());
    }

    @Test
    void crateIsThrownOutOfAMuleChest() throws Exception {
        WorldServer world = Game.serverWorld();
        EntityPlayerMP player = Game.serverPlayer(world, 8.5, 64, 8.5);
        EntityMule mule = new EntityMule(world);
        mule.func_70107_b(10.5, 64, 8.5);
        world.func_72838_d(mule);
        // The mule's chest is a private field, so reflection reads it by its declared name.
        Field field = AbstractChestHorse.class.getDeclaredField("horseChest");
        field.setAccessible(true);
        ContainerHorseChest chest = (ContainerHorseChest) field.get(mule);
        // Slot 3 gets a crate and slot 4 an ordinary item, to show that removal picks out crates
        // only.
        chest.func_70299_a(3, crate(InitBlocks.LARGE_CRATE_DAP));
        chest.func_70299_a(4, new ItemStack(net.minecraft.init.Items.field_151121_aF));

        // A single end-of-tick event for a player standing near the mule, posted directly, drives
        // the chest check.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertTrue(chest.func_70301_a(3).func_190926_b());
        assertFalse(chest.func_70301_a(4).func_190926_b(), "other items stay");
        assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem
                && ((EntityItem) e).func_92059_d().func_77973_b() == Item.func_150898_a(InitBlocks.LARGE_CRATE_DAP)));
    }

    @Test
    void crateSurvivesReloadAndResyncs() throws Exception {
        World client = Game.clientWorld();
        WorldServer world = Game.serverWorld();
        EntityHorse horse = new EntityHorse(world);
        horse.func_70107_b(-10.5, 64, 10.5);
        cap(horse).setCrateType("tp");
        // The horse is never spawned; its NBT is written while it holds tp, as a save would write
        // it.
        NBTTagCompound saved = horse.func_189511_e(new NBTTagCompound());

        // The world is loaded again: the horse comes back from its save and joins the world.
        EntityHorse loaded = new EntityHorse(world);
        // Reading that NBT into a fresh horse must restore the capability even before the horse
        // joins a world.
        loaded.func_70020_e(saved);
        assertEquals("tp", cap(loaded).getCrateType());
        // seen mirrors the original horse, and the check below expects the loaded horse joining
        // the world to update it.
        EntityHorse seen = Game.mirror(horse, client);
        world.func_72838_d(loaded);
        assertTrue(within5s(() -> "tp".equals(cap(seen).getCrateType())), "synced when the horse joins the world");

        // And again when its chunk loads.
        cap(seen).removeCrate();
        // Chunk -1, 0 spans block x -16 to -1 and z 0 to 15, which holds the horse at -10.5, 10.5.
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(world, new Chunk(world, -1, 0)));
        assertTrue(within5s(() -> "tp".equals(cap(seen).getCrateType())), "synced when its chunk loads");
    }

    @Test
    void worldSaveKeepsCrateRecordsAndWorldLoadResyncs() throws Exception {
        World client = Game.clientWorld();
        WorldServer world = Game.serverWorld();
        EntityHorse horse = horse(world, -12.5, -12.5);
        EntityHorse seen = Game.mirror(horse, client);
        HorseCrateSaveData.Handler.get(world).setCrateType(horse.func_110124_au(), "bpp");
        // A second record, for a UUID that no horse has, goes in beside the real one.
        HorseCrateSaveData.Handler.get(world).setCrateType(UUID.randomUUID(), "");
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(world));
        HorseCrateSaveData.Handler.forceSave(world);
        // After the save event and forceSave, the data must sit under HorseCrateData in the
        // storage's written map.
        assertTrue(world.perWorldStorage.saved.containsKey("HorseCrateData"));

        // Reloaded: a new storage over what was written.
        world.perWorldStorage = new MapStorage(world.perWorldStorage.saved);
        assertEquals("bpp", HorseCrateSaveData.Handler.get(world).getCrateType(horse.func_110124_au()));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        // After the load event, the server horse's entity data gets the type back under
        // HorseCrateType, and the client copy follows.
        assertTrue(within5s(() -> "bpp".equals(horse.getEntityData().func_74779_i("HorseCrateType"))));
        assertTrue(within5s(() -> "bpp".equals(cap(seen).getCrateType())), "the client's horse shows it");
    }
}

/*
 * Tests vehicle shells from start to finished vehicle. A wrench click on an SP crate, a tank wreck
 * or an ancient wreck replaces it with an EntityVehicleShell tied to a recipe id and stage count.
 * Filled crates clicked on the shell load that stage's resources, and an empty crate takes one
 * back. Holding use with a wrench while the client crosshair targets the shell's client copy
 * raises assembly progress over client ticks. Each full stage moves it on, and the last stage
 * kills the shell and spawns the vehicle. The worlds and players are shared statics; each test
 * uses its own coordinates, and only() looks up the single live entity of a type there.
 */
package com.alrilin.im.assembly;

import static org.junit.jupiter.api.Assertions.*;

import com.alrilin.im.Game;
import com.alrilin.im.Items.ItemWrench;
import com.alrilin.im.entity.EntityAncientTankWreckage;
import com.alrilin.im.entity.EntityMotocarette;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.entity.EntityTankWreckage;
import com.alrilin.im.entity.EntityVehicleShell;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.init.InitItems;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.recipes.VehicleAssemblyRecipe;
import com.alrilin.im.recipes.VehicleAssemblyRecipeManager;
import com.alrilin.im.utils.handlers.RegisterHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;

/** Vehicle shells (jobs 42-46): started by the wrench on an SP crate or a wreck, loaded with crates, assembled with the wrench. */
class VehicleShellTest {
    /**
     * Shared by every test; the helpers keep replacing the server player's main hand, so code that
     * needs the wrench puts it back first.
     */
    private static final EnumHand MAIN = EnumHand.MAIN_HAND;
    private static WorldServer world;
    private static EntityPlayerMP player;
    private static World clientWorld;
    private static EntityPlayer clientPlayer;

    @BeforeAll
    static void start() {
        Game.start(Side.CLIENT);
        world = Game.serverWorld();
        player = Game.serverPlayer(world, 0.5, 64, -6.5);
        clientWorld = Game.clientWorld();
        clientPlayer = Game.clientPlayer(clientWorld, 0.5, 64, -6.5);
    }

    /**
     * Scans the loaded entity list, skipping dead entities and matching exact x and z. It fails if
     * two match and returns null if none do, so callers check the result with assertNotNull or
     * assertNull.
     */
    private static <T extends Entity> T only(Class<T> type, double x, double z) {
        T found = null;
        for (Entity e : world.field_72996_f) {
            if (type.isInstance(e) && !e.field_70128_L && e.field_70165_t == x && e.field_70161_v == z) {
                assertNull(found, "one " + type.getSimpleName() + " at " + x + "," + z);
                found = type.cast(e);
            }
        }
        return found;
    }

    /** Places an SP crate on the floor as the player does, facing the player's way, and returns its position. */
    private static BlockPos placeSpCrate(int x, int z, float playerYaw) {
        // The yaw is set before placement so the crate's facing follows it; the crate is placed on
        // top of the block at y 63, so it stands at y 64.
        player.field_70177_z = playerYaw;
        player.func_184611_a(MAIN, new ItemStack(InitBlocks.LARGE_CRATE_SP));
        Item.func_150898_a(InitBlocks.LARGE_CRATE_SP).func_180614_a(player, world, new BlockPos(x, 63, z), MAIN, EnumFacing.UP, 0.5F, 1F, 0.5F);
        return new BlockPos(x, 64, z);
    }

    /**
     * Places an SP crate with yaw 0 and uses a wrench on it, then returns the shell found at the
     * block centre (x + 0.5, z + 0.5).
     */
    private static EntityVehicleShell motocaretteShell(int x, int z) {
        BlockPos pos = placeSpCrate(x, z, 0);
        player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
        IBlockState state = world.func_180495_p(pos);
        state.func_177230_c().func_180639_a(world, pos, state, player, MAIN, EnumFacing.UP, 0.5F, 1F, 0.5F);
        return only(EntityVehicleShell.class, x + 0.5, z + 0.5);
    }

    /** Right-clicks the shell with one filled crate in hand, n times. */
    private static void load(EntityVehicleShell shell, Block crate, int n) {
        for (int i = 0; i < n; i++) {
            player.func_184611_a(MAIN, new ItemStack(crate));
            assertTrue(shell.func_184230_a(player, MAIN));
        }
    }

    private static int count(EntityVehicleShell shell, Block block) {
        // Returns 0 when the shell holds no entry for the block.
        return shell.getAssemblyData().currentResources.getOrDefault(block, 0);
    }

    private static List<String> hud() {
        List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
        drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(0F, new ScaledResolution(427, 240), new ArrayList<String>(), new ArrayList<String>()));
        return new ArrayList<>(drawn);
    }

    @Test
    void wrenchOnSpCrateTurnsItIntoMotocaretteShell() {
        // Yaw 90 gives a crate facing west, with its dummy block placed on the east side.
        BlockPos pos = placeSpCrate(4, 4, 90F);
        IBlockState state = world.func_180495_p(pos);
        assertSame(InitBlocks.LARGE_CRATE_SP, state.func_177230_c());
        assertSame(InitBlocks.CRATE_DUMMY, world.func_180495_p(pos.func_177972_a(EnumFacing.EAST)).func_177230_c());
        player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));

        assertTrue(state.func_177230_c().func_180639_a(world, pos, state, player, MAIN, EnumFacing.UP, 0.5F, 1F, 0.5F));

        // Both the crate and its dummy become air once the shell replaces them.
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos.func_177972_a(EnumFacing.EAST)).func_177230_c()); // its dummy behind it
        EntityVehicleShell shell = only(EntityVehicleShell.class, 4.5, 4.5);
        assertNotNull(shell);
        assertEquals("im:motocarette", shell.getRecipeId());
        assertEquals(90F, shell.field_70177_z); // crate faced WEST
        // An SP crate shell starts at stage 1 of 4, and the model name follows the stage number.
        assertEquals(1, shell.getSyncStage());
        assertEquals(4, shell.getSyncMaxStage());
        assertEquals("assembling_motocarette_stage1", shell.getModelName());
        assertTrue(RegisterHandler.getAssemblingTrigger().hasTriggered(player));
    }

    @Test
    void wrenchOnTankWreckStartsRepairShell() {
        // The wreck's yaw of 30 is handed to the shell, unlike the tank it later becomes, which
        // gets its own offset.
        EntityTankWreckage wreck = new EntityTankWreckage(world, -4.5, 64, 4.5, 30F);
        world.func_72838_d(wreck);
        player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));

        assertTrue(wreck.func_184230_a(player, MAIN));

        assertTrue(wreck.field_70128_L);
        EntityVehicleShell shell = only(EntityVehicleShell.class, -4.5, 4.5);
        assertEquals("im:repair_tank", shell.getRecipeId());
        assertEquals(30F, shell.field_70177_z);
        assertEquals(1, shell.getSyncStage());
        assertEquals(2, shell.getSyncMaxStage());
        // Stage 1 of the repair recipe needs 2 DAP crates, which
        // tankWreckShellEndsAsTankAndKeepsItsStateWhenSaved loads before holding the wrench.
        assertEquals(2, shell.getAssemblyData().recipe.getStage(1).requiredResources.get(InitBlocks.LARGE_CRATE_DAP));
        assertTrue(RegisterHandler.getWreckageTrigger().hasTriggered(player));
    }

    @Test
    void wrenchOnAncientWreckStartsAncientTankShell() {
        EntityAncientTankWreckage wreck = new EntityAncientTankWreckage(world, -8.5, 64, 4.5, 0F);
        world.func_72838_d(wreck);
        player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));

        assertTrue(wreck.func_184230_a(player, MAIN));

        assertTrue(wreck.field_70128_L);
        EntityVehicleShell shell = only(EntityVehicleShell.class, -8.5, 4.5);
        assertEquals("im:ancient_tank", shell.getRecipeId());
        assertEquals(5, shell.getSyncMaxStage());
        assertEquals("ancient_tank_wreckage", shell.getModelName());
        assertTrue(RegisterHandler.getAncientTrigger().hasTriggered(player));
    }

    @Test
    void filledCrateLoadsShellAndEmptyCrateTakesOneBack() {
        EntityVehicleShell shell = motocaretteShell(8, -4);
        player.func_184611_a(MAIN, new ItemStack(InitBlocks.LARGE_CRATE_SP));

        // A filled SP crate is stored (count 1) and the hand is left with an empty large crate.
        assertTrue(shell.func_184230_a(player, MAIN));

        assertEquals(1, count(shell, InitBlocks.LARGE_CRATE_SP));
        assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE), player.func_184614_ca().func_77973_b());

        // Clicking again with that empty crate takes the SP back, so the count returns to 0.
        assertTrue(shell.func_184230_a(player, MAIN));

        assertEquals(0, count(shell, InitBlocks.LARGE_CRATE_SP));
        assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE_SP), player.func_184614_ca().func_77973_b());

        load(shell, InitBlocks.LARGE_CRATE_SP, 1);
        player.func_184611_a(MAIN, new ItemStack(InitBlocks.LARGE_CRATE, 3));
        assertTrue(shell.func_184230_a(player, MAIN));
        // From a stack of 3 empty crates one is used for the returned part, leaving 3 − 1 = 2.
        assertEquals(2, player.func_184614_ca().func_190916_E(), "the other empty crates stay in hand");
    }

    @Test
    void holdingUseWithWrenchAssemblesStagesUntilMotocarette() {
        EntityVehicleShell shell = motocaretteShell(-4, -4);
        // The client copy is what the crosshair targets and what holds the synced progress and
        // model name.
        EntityVehicleShell seen = Game.mirrorSpawned(shell, clientWorld);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71476_x = new RayTraceResult(seen);
        load(shell, InitBlocks.LARGE_CRATE_SP, 1);
        // Stage 1 is complete with 1 SP and 5 BPP; noProgressWithoutAllCratesWrenchOrTarget shows
        // that 4 BPP is not enough.
        load(shell, InitBlocks.LARGE_CRATE_BPP, 5);

        player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
        clientPlayer.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
        // With all crates in and the wrench held but use not yet pressed, the HUD shows the
        // need_wrench line.
        assertTrue(hud().contains("overlay.vehicle_shell.need_wrench"));
        mc.field_71474_y.field_74313_G.setPressed(true);
        // Pressing the use key and starting the wrench's use on the client are both needed before
        // the ticks below make progress.
        InitItems.WRENCH.func_77659_a(clientWorld, clientPlayer, MAIN);
        for (int i = 0; i < 100; i++) {
            Game.clientTick();
        }
        // After 100 ticks progress is 0.5 on both sides, so at this rate a stage takes about 200
        // ticks.
        assertEquals(0.5F, shell.getAssemblyProgress(), 0.01F);
        assertEquals(0.5F, seen.getSyncAssemblyProgress(), 0.01F);
        assertTrue(hud().contains("overlay.vehicle_shell.assembling"));
        assertTrue(ItemWrench.isAnimating());
        assertTrue(clientWorld.sounds.stream().anyMatch(s -> s.sound == InitSounds.WRENCH_WORK));

        // Releasing the key and stopping the item use drop progress back to 0 on the next tick
        // instead of keeping the half already done.
        mc.field_71474_y.field_74313_G.setPressed(false);
        clientPlayer.func_184597_cx();
        Game.clientTick();
        assertEquals(0F, shell.getAssemblyProgress());
        assertFalse(ItemWrench.isAnimating());

        mc.field_71474_y.field_74313_G.setPressed(true);
        // holdUntilStage puts the wrench back in the server hand first, since load leaves a crate
        // there.
        holdUntilStage(shell, 2);
        assertEquals("assembling_motocarette_stage2", seen.getModelName());
        // The later stages need 4 SP, then 1 BPP and 1 SEP, then 4 SP again; each is loaded after
        // the stage before it finishes.
        load(shell, InitBlocks.LARGE_CRATE_SP, 4);
        holdUntilStage(shell, 3);
        load(shell, InitBlocks.LARGE_CRATE_BPP, 1);
        load(shell, InitBlocks.LARGE_CRATE_SEP, 1);
        holdUntilStage(shell, 4);
        load(shell, InitBlocks.LARGE_CRATE_SP, 4);
        player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
        // Capped at 500 ticks so a stalled shell ends the loop and the assertions below report it.
        for (int i = 0; i < 500 && !shell.field_70128_L; i++) {
            Game.clientTick();
        }
        mc.field_71474_y.field_74313_G.setPressed(false);

        assertTrue(shell.field_70128_L);
        // The shell stood at block (-4, -4), so the motocarette appears at its centre (-3.5,
        // -3.5).
        EntityMotocarette moto = only(EntityMotocarette.class, -3.5, -3.5);
        assertNotNull(moto);
        assertEquals(-45F, moto.field_70177_z); // shell yaw 0 plus the motocarette's offset
    }

    @Test
    void tankWreckShellEndsAsTankAndKeepsItsStateWhenSaved() {
        EntityTankWreckage wreck = new EntityTankWreckage(world, 8.5, 64, 8.5, 90F);
        world.func_72838_d(wreck);
        player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
        wreck.func_184230_a(player, MAIN);
        EntityVehicleShell shell = only(EntityVehicleShell.class, 8.5, 8.5);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71476_x = new RayTraceResult(Game.mirrorSpawned(shell, clientWorld));
        clientPlayer.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
        // Stage 1 of the repair recipe is 2 SP and 2 DAP; stage 2 takes 2 TP and 1 SEP, loaded
        // below.
        load(shell, InitBlocks.LARGE_CRATE_SP, 2);
        load(shell, InitBlocks.LARGE_CRATE_DAP, 2);
        mc.field_71474_y.field_74313_G.setPressed(true);
        holdUntilStage(shell, 2);
        load(shell, InitBlocks.LARGE_CRATE_TP, 1);

        // A new shell is filled from the saved tag of the half-loaded one, so the checks show that
        // recipe id, stage and partial counts are all saved; the original shell is the one
        // finished afterwards.
        EntityVehicleShell reloaded = new EntityVehicleShell(world);
        reloaded.func_70020_e(shell.func_189511_e(new NBTTagCompound()));
        assertEquals("im:repair_tank", reloaded.getRecipeId());
        assertEquals(2, reloaded.getSyncStage());
        assertEquals(1, count(reloaded, InitBlocks.LARGE_CRATE_TP));

        load(shell, InitBlocks.LARGE_CRATE_TP, 1);
        load(shell, InitBlocks.LARGE_CRATE_SEP, 1);
        player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
        for (int i = 0; i < 500 && !shell.field_70128_L; i++) {
            Game.clientTick();
        }
        mc.field_71474_y.field_74313_G.setPressed(false);

        EntityTank tank = only(EntityTank.class, 8.5, 8.5);
        assertNotNull(tank);
        // The wreck's yaw of 90 becomes 270 on the tank.
        assertEquals(270F, tank.field_70177_z);
    }

    @Test
    void shellRefusesCratesItDoesNotNeedOrHasEnoughOf() {
        EntityVehicleShell shell = motocaretteShell(-8, -8);
        player.func_184611_a(MAIN, new ItemStack(InitBlocks.LARGE_CRATE));
        // An empty crate with nothing stored returns true and stays in hand.
        assertTrue(shell.func_184230_a(player, MAIN));
        assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE), player.func_184614_ca().func_77973_b());

        player.func_184611_a(MAIN, new ItemStack(InitBlocks.LARGE_CRATE_DAP));
        // DAP is not in the motocarette recipe: the click returns true, nothing is counted and the
        // crate stays in hand.
        assertTrue(shell.func_184230_a(player, MAIN));
        assertEquals(0, count(shell, InitBlocks.LARGE_CRATE_DAP));
        assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE_DAP), player.func_184614_ca().func_77973_b());

        // Stage 1 needs only 1 SP, so the second stays in hand and the count stays at 1.
        load(shell, InitBlocks.LARGE_CRATE_SP, 2);
        assertEquals(1, count(shell, InitBlocks.LARGE_CRATE_SP));
        assertSame(Item.func_150898_a(InitBlocks.LARGE_CRATE_SP), player.func_184614_ca().func_77973_b());

        // With this capability flag set and the inventory cleared, a loaded crate leaves the hand
        // empty instead of giving back an empty crate.
        player.field_71075_bZ.field_75098_d = true;
        player.field_71071_by.func_174888_l();
        load(shell, InitBlocks.LARGE_CRATE_BPP, 1);
        player.field_71075_bZ.field_75098_d = false;
        assertEquals(1, count(shell, InitBlocks.LARGE_CRATE_BPP));
        assertTrue(player.func_184614_ca().func_190926_b());

        player.func_184611_a(MAIN, new ItemStack(Items.field_151042_j));
        // A non-crate vanilla item is the case that returns false.
        assertFalse(shell.func_184230_a(player, MAIN));
    }

    @Test
    void noProgressWithoutAllCratesWrenchOrTarget() {
        EntityVehicleShell shell = motocaretteShell(0, -10);
        EntityVehicleShell seen = Game.mirrorSpawned(shell, clientWorld);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71476_x = new RayTraceResult(seen);
        clientPlayer.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
        player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
        mc.field_71474_y.field_74313_G.setPressed(true);
        load(shell, InitBlocks.LARGE_CRATE_SP, 1);
        load(shell, InitBlocks.LARGE_CRATE_BPP, 4);
        // With 4 of 5 BPP, a wrench in both hands and the crosshair on the shell, a tick still
        // makes no progress.
        player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
        Game.clientTick();
        assertEquals(0F, shell.getAssemblyProgress());

        // All crates are now in, but load left a crate in the server hand, so progress stays 0
        // until the wrench is put back.
        load(shell, InitBlocks.LARGE_CRATE_BPP, 1);
        Game.clientTick();
        assertEquals(0F, shell.getAssemblyProgress(), "the server player holds no wrench");
        player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
        Game.clientTick();
        assertTrue(shell.getAssemblyProgress() > 0F);

        // Clearing the crosshair target makes the next tick reset progress to 0.
        mc.field_71476_x = null;
        Game.clientTick();
        assertEquals(0F, shell.getAssemblyProgress());
        mc.field_71476_x = new RayTraceResult(seen);
        // With the target restored but a crate in the client hand, progress stays at 0.
        clientPlayer.func_184611_a(MAIN, new ItemStack(InitBlocks.LARGE_CRATE));
        Game.clientTick();
        mc.field_71474_y.field_74313_G.setPressed(false);
        assertEquals(0F, shell.getAssemblyProgress());
    }

    @Test
    void wreckWithoutItsRecipeOrWithoutWrenchStays() {
        EntityTankWreckage wreck = new EntityTankWreckage(world, -12.5, 64, 8.5, 0F);
        world.func_72838_d(wreck);
        player.func_184611_a(MAIN, new ItemStack(InitBlocks.LARGE_CRATE_SP));
        // Anything but a wrench is refused on the server.
        assertFalse(wreck.func_184230_a(player, MAIN));

        EntityTankWreckage seen = Game.mirrorSpawned(wreck, clientWorld);
        // The client copy returns true, but no shell appears in the client world; only the
        // server-side click creates shells.
        assertTrue(seen.func_184230_a(clientPlayer, MAIN));
        assertTrue(clientWorld.func_175644_a(EntityVehicleShell.class, e -> true).isEmpty());

        ResourceLocation id = new ResourceLocation("im", "repair_tank");
        // The recipe is removed for this check and put back in finally so later tests still find
        // it.
        VehicleAssemblyRecipe recipe = VehicleAssemblyRecipeManager.getAllRecipes().remove(id);
        try {
            player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
            assertFalse(wreck.func_184230_a(player, MAIN));
        } finally {
            VehicleAssemblyRecipeManager.getAllRecipes().put(id, recipe);
        }
        // With no recipe the wreck stays alive, no shell appears, and the player gets the
        // no_recipe message.
        assertFalse(wreck.field_70128_L);
        assertNull(only(EntityVehicleShell.class, -12.5, 8.5));
        ITextComponent last = player.receivedMessages.get(player.receivedMessages.size() - 1);
        assertEquals(new TextComponentTranslation("message.assembly.no_recipe").getUnformattedText(), last.getUnformattedText());
    }

    /**
     * Puts the wrench in the server hand and ticks the client up to 500 times until the shell
     * reaches the stage; the final assertion also fails if it goes past it.
     */
    private static void holdUntilStage(EntityVehicleShell shell, int stage) {
        player.func_184611_a(MAIN, new ItemStack(InitItems.WRENCH));
        for (int i = 0; i < 500 && shell.getSyncStage() < stage; i++) {
            Game.clientTick();
        }
        assertEquals(stage, shell.getSyncStage());
    }
}

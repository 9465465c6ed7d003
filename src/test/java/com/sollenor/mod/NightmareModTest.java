/*
 * Drives NightmareMod through the game's event buses and checks the world afterwards. A static
 * block builds the mod once, registers the creative-tab listener class on the mod bus and binds a
 * fresh block to each of eight ore tags. Each test then sets up levels, players and blocks with
 * the helpers below, posts events on the Forge bus and asserts on blocks, entities, player state
 * and NightmareWorldData. breakBlock plays the game's part of a break: the block is removed only
 * when no listener canceled the event. Tests share the buses and NightmareSelectionState, and both
 * tests that turn the selection on leave it off at their end.
 */
package com.sollenor.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.sollenor.mod.item.TongsItem;
import com.sollenor.mod.registry.ModBlocks;
import com.sollenor.mod.registry.ModCreativeTabs;
import com.sollenor.mod.registry.ModItems;
import com.sollenor.mod.util.NightmareSelectionState;
import com.sollenor.mod.util.NightmareWorldData;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.*;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.Test;

/**
 * NightmareMod is constructed once, as Forge does; then the game's events go on its buses.
 */
class NightmareModTest {

    /**
     * Forge's game bus: every test posts its gameplay events here and reads the outcome from the
     * objects it built.
     */
    private static final IEventBus BUS = MinecraftForge.EVENT_BUS;
    /**
     * The mod bus, on which creative-tab contents are gathered.
     */
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    /**
     * A block in no ore tag: the floor for the ambush test and the control that breaks, explosions
     * and sapling growth must leave alone.
     */
    private static final Block STONE = new Block(Properties.m_284310_());
    /**
     * Ordinary leaves, the kind that sapling growth is expected to turn into nightmare leaves when
     * they are within reach.
     */
    private static final Block OAK_LEAVES = new LeavesBlock(Properties.m_284310_());
    /**
     * Eight blocks, one per ore tag, in the order of the list below, so ORES.get(i) is the block
     * bound to the i-th tag.
     */
    private static final List<Block> ORES = new ArrayList<>();

    static {
        // Built once for the whole class, as the loader would; the tests rely on it to put the
        // game-event handlers on BUS.
        new NightmareMod();
        // Done by hand, as the loader does for a class that subscribes to the mod bus.
        MOD_BUS.register(ModCreativeTabs.class);
        // A fresh block per tag lets each ore be counted on its own; each block belongs to exactly
        // one tag.
        for (var tag : List.of(BlockTags.f_144262_, BlockTags.f_144258_, BlockTags.f_13043_,
                BlockTags.f_144259_, BlockTags.f_144263_, BlockTags.f_144261_, BlockTags.f_144260_,
                BlockTags.f_144264_)) {
            Block ore = new Block(Properties.m_284310_());
            tag.bind(ore);
            ORES.add(ore);
        }
    }

    /**
     * Build height -64 to 320, with nightmare turned on straight in the level's saved data,
     * bypassing the create-world toggle.
     */
    private static ServerLevel nightmareLevel() {
        ServerLevel level = new ServerLevel(-64, 320);
        NightmareWorldData.get(level).setNightmareEnabled(true);
        return level;
    }

    /**
     * Places the player before adding it, so it is already at its spot when it joins the level;
     * the ambush test counts it as the level's one entity.
     */
    private static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(x, y, z, 0F, 0F);
        level.m_7967_(player);
        return player;
    }

    /**
     * Puts the block's default state with flag 3, the game's flag for notifying neighbours and
     * clients.
     */
    private static void set(Level level, BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    /** The game's break: the block goes unless a listener cancels the event; says whether one did. */
    private static boolean breakBlock(ServerLevel level, ServerPlayer player, BlockPos pos) {
        // IEventBus.post returns true when a listener canceled the event; only then is the block
        // left standing.
        boolean canceled = BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player));
        if (!canceled) level.m_7471_(pos, false);
        return canceled;
    }

    /**
     * Posts one contents event for the tab on the mod bus and returns what listeners added; a tab
     * nobody fills gives an empty list.
     */
    private static List<Item> tabContents(CreativeModeTab tab) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
        MOD_BUS.post(event);
        return event.entries;
    }

    @Test
    void loadingRegistersTongsAndLeavesInTheirTabs() {
        ItemStack tongs = new ItemStack(ModItems.TONGS.get(), 1);
        assertInstanceOf(TongsItem.class, tongs.m_41720_());
        // 237 single-point hurts leave the stack whole and the 238th empties it, so tongs last 238
        // uses; the grass test relies on this when it sets damage to 237.
        for (int use = 1; use < 238; use++) tongs.m_41622_(1, null, p -> {});
        assertEquals(1, tongs.count);
        tongs.m_41622_(1, null, p -> {});
        assertEquals(0, tongs.count);

        // The item has to carry the very block registered as nightmare leaves.
        assertInstanceOf(LeavesBlock.class, ModBlocks.NIGHTMARE_LEAVES.get());
        assertSame(ModBlocks.NIGHTMARE_LEAVES.get(), ((BlockItem) ModBlocks.NIGHTMARE_LEAVES_ITEM.get()).block);
        // Each of the two tabs gets exactly one entry from the mod, and a new tab of its own gets
        // none.
        assertEquals(List.of(ModItems.TONGS.get()), tabContents(CreativeModeTabs.f_256869_));
        assertEquals(List.of(ModBlocks.NIGHTMARE_LEAVES_ITEM.get()), tabContents(CreativeModeTabs.f_256776_));
        assertEquals(List.of(), tabContents(new CreativeModeTab()));
    }

    @Test
    void createWorldScreenGetsTheNightmareToggle() {
        CreateWorldScreen screen = new CreateWorldScreen(400, 300);
        BUS.post(new ScreenEvent.Init.Post(screen));
        assertEquals(1, screen.children.size());
        Button button = screen.children.get(0);
        // Bounds pinned for a 400 by 300 screen: the button ends at x 386 and y 264, 14 and 36
        // short of the right and bottom edges.
        assertArrayEquals(new int[] {296, 244, 90, 20}, new int[] {button.x, button.y, button.width, button.height});
        assertEquals("Nightmare: OFF", button.getMessage().getString());
        // Each press flips the shared selection; two presses leave it false, so later tests start
        // unselected.
        button.onPress();
        assertTrue(NightmareSelectionState.isSelected());
        assertEquals("NIGHTMARE: ON", button.getMessage().getString());
        button.onPress();
        assertFalse(NightmareSelectionState.isSelected());

        // A screen that is not the create-world screen gets no button.
        Screen other = new Screen(400, 300);
        BUS.post(new ScreenEvent.Init.Post(other));
        assertTrue(other.children.isEmpty());
    }

    @Test
    void aWorldCreatedWithTheToggleOnIsNightmareInEveryLevel() {
        // The selection is set as the toggle would set it, then three levels load before server
        // start, the order the game keeps when it opens a world.
        NightmareSelectionState.setSelected(true);
        List<ServerLevel> levels = List.of(new ServerLevel(-64, 320), new ServerLevel(0, 256), new ServerLevel(0, 256));
        levels.forEach(level -> BUS.post(new LevelEvent.Load(level)));
        // Server start clears the selection only after every level has loaded, so all three are
        // already marked.
        BUS.post(new ServerStartedEvent());
        levels.forEach(level -> assertTrue(NightmareWorldData.get(level).isNightmareEnabled()));
        assertFalse(NightmareSelectionState.isSelected());

        // A level loaded after the reset sees the cleared selection and stays normal.
        ServerLevel later = new ServerLevel(-64, 320);
        BUS.post(new LevelEvent.Load(later));
        assertFalse(NightmareWorldData.get(later).isNightmareEnabled());
        // A normal level: no handler changes anything.
        ServerPlayer player = player(later, 0.5, 64, 0.5);
        // Death here neither bans nor messages, since this level's data has nightmare off.
        BUS.post(new LivingDeathEvent(player));
        assertFalse(NightmareWorldData.get(later).isPlayerBanned(player.m_20148_()));
        assertTrue(player.chat.isEmpty());
    }

    @Test
    void deathInANightmareLevelBansThePlayer() {
        ServerLevel level = nightmareLevel();
        ServerPlayer dead = player(level, 0, 64, 0), other = player(level, 5, 64, 5);
        // A death in a nightmare level bans the player's UUID and sends the dead player a dark red
        // chat line.
        BUS.post(new LivingDeathEvent(dead));
        assertTrue(NightmareWorldData.get(level).isPlayerBanned(dead.m_20148_()));
        assertTrue(dead.chat.get(0).styles.contains(ChatFormatting.DARK_RED));

        // Enforcement happens only in the START phase: an END tick leaves even a banned player
        // connected.
        BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, dead));
        assertNull(dead.f_8906_.disconnectReason);
        // A START tick for both disconnects the banned player and keeps the other, who never died,
        // connected.
        for (ServerPlayer player : List.of(dead, other)) {
            BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        }
        assertNotNull(dead.f_8906_.disconnectReason);
        assertNull(other.f_8906_.disconnectReason);
    }

    @Test
    void oreSometimesHoldsAndBreaksInTheDarkCallUpAmbushes() {
        ServerLevel level = nightmareLevel();
        ServerPlayer player = player(level, 0.5, 64, 0.5);
        // The ore sits right below the player, at y 63 under feet at 64.
        BlockPos pos = new BlockPos(0, 63, 0);
        int heldInAll = 0;
        for (Block ore : ORES) {
            int held = 0;
            // 300 breaks per ore with the block reset each time; a break counts as held when the
            // event was canceled.
            for (int i = 0; i < 300; i++) {
                set(level, pos, ore);
                if (breakBlock(level, player, pos)) {
                    held++;
                    // A held break leaves the very same ore in place.
                    assertTrue(level.m_8055_(pos).m_60713_(ore));
                }
            }
            // The bounds accept 11 to 79 holds out of 300, about 4 to 26 percent, so a hold must
            // happen sometimes but not always.
            assertTrue(held > 10 && held < 80, "held " + held + " of 300");
            heldInAll += held;
        }
        // Each hold, across all eight ores, sends exactly one action-bar message to the breaker.
        assertEquals(heldInAll, player.actionBar.size());

        // A stone floor two blocks thick, in the dark.
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                set(level, new BlockPos(x, 63, z), STONE);
                set(level, new BlockPos(x, 62, z), STONE);
            }
        }
        // Light 7 runs first; the entity count at the start of the light 0 round checks that 400
        // breaks at light 7 raised no monster.
        for (int light : new int[] {7, 0}) {
            // Only the player is there: at light 7 nothing came up.
            assertEquals(1, level.entities.size());
            level.light = light;
            for (int i = 0; i < 400; i++) {
                // Stone breaks are never canceled, ambush or not; the block is put back for the
                // next try.
                assertFalse(breakBlock(level, player, pos));
                set(level, pos, STONE);
            }
        }
        List<Monster> mobs = level.m_45976_(Monster.class, level.m_6857_().m_61946_().m_83215_());
        // Between 4 and 59 monsters from 400 dark breaks, about 1 to 15 percent per break.
        assertTrue(mobs.size() > 3 && mobs.size() < 60, mobs.size() + " ambushes");
        for (Monster mob : mobs) {
            BlockPos at = mob.m_20183_();
            assertTrue(level.m_8055_(at).m_60795_() && level.m_8055_(at.m_7495_()).m_280296_());
            // m_123331_ gives the squared distance, so at least 4 means at least two blocks from
            // the player's block.
            assertTrue(at.m_123331_(player.m_20183_()) >= 4);
            // Every ambusher has the breaker as its target.
            assertSame(player, mob.target);
        }
    }

    @Test
    void explosionsLeaveAboutHalfOfEachOre() {
        ServerLevel level = nightmareLevel();
        List<BlockPos> affected = new ArrayList<>();
        // 480 positions along x: the first 400 cycle through the eight ores, 50 of each with x % 8
        // naming the kind, and the last 80 are stone.
        for (int x = 0; x < 480; x++) {
            affected.add(new BlockPos(x, 0, 0));
            set(level, affected.get(x), x < 400 ? ORES.get(x % 8) : STONE);
        }
        // Listeners may drop positions from the affected list, which spares those blocks; the test
        // counts what is left on it.
        BUS.post(new ExplosionEvent.Detonate(level, affected));
        for (int kind = 0; kind < 8; kind++) {
            int ore = kind;
            long left = affected.stream().filter(pos -> pos.m_123341_() < 400 && pos.m_123341_() % 8 == ore).count();
            // 9 to 41 of 50 must stay per ore, around half.
            assertTrue(left > 8 && left < 42, left + " of 50 left on the list");
        }
        // Every stone position stays on the list.
        assertEquals(80, affected.stream().filter(pos -> pos.m_123341_() >= 400).count());
    }

    @Test
    void grassGivesNothingButOneSeedToTongs() {
        ServerLevel level = nightmareLevel();
        ServerPlayer player = player(level, 0.5, 64, 0.5);
        BlockPos pos = new BlockPos(2, 64, 0);
        // Each of these three blocks ends as air with the event canceled, so breakBlock's own
        // removal never runs and nothing lands in the inventory or on the ground.
        for (Block grass : List.of(Blocks.f_50034_, Blocks.f_50359_, Blocks.f_50035_)) {
            set(level, pos, grass);
            assertTrue(breakBlock(level, player, pos));
            assertTrue(level.m_8055_(pos).m_60795_());
        }
        assertTrue(player.m_150109_().items.isEmpty() && player.dropped.isEmpty());

        // With tongs in the main hand the same break puts exactly one seed into the inventory and
        // costs one point of damage.
        ItemStack tongs = new ItemStack(ModItems.TONGS.get(), 1);
        player.mainHand = tongs;
        set(level, pos, Blocks.f_50034_);
        breakBlock(level, player, pos);
        assertSame(Items.f_42404_, player.m_150109_().items.get(0).m_41720_());
        assertEquals(1, tongs.damage);

        // Full inventory, last use: the seed drops, the tongs break.
        while (player.m_150109_().m_36054_(new ItemStack(Items.f_42404_, 1))) {
        }
        // 237 of 238 uses spent, so this break is the tongs' last.
        tongs.damage = 237;
        set(level, pos, Blocks.f_50034_);
        breakBlock(level, player, pos);
        // With no room the seed is dropped instead, and the tongs break on that same use.
        assertSame(Items.f_42404_, player.dropped.get(0).m_41720_());
        assertEquals(0, tongs.count);
    }

    @Test
    void saplingsGrowNightmareLeavesWithinReach() {
        ServerLevel level = nightmareLevel();
        // Sapling at y 10: reach runs 8 out on x and z, 2 down and 12 up, as the near and far
        // offsets mark; 9 on x or 3 down is already too far.
        BlockPos sapling = new BlockPos(0, 10, 0);
        // The last two at the level's bottom and top.
        List<BlockPos> near = List.of(sapling.m_7918_(8, -2, -8), sapling.m_7918_(-8, 12, 8),
                new BlockPos(40, -64, 40), new BlockPos(80, 319, 80));
        List<BlockPos> far = List.of(sapling.m_7918_(9, 0, 0), sapling.m_7918_(0, 0, -9),
                sapling.m_7918_(0, -3, 0), sapling.m_7918_(0, 13, 0));
        // Two more saplings sit one block inside the level's bottom and top, so their reach
        // crosses -64 and 320 and growth must cope without throwing.
        for (BlockPos at : List.of(sapling, new BlockPos(40, -63, 40), new BlockPos(80, 318, 80))) {
            BUS.post(new SaplingGrowTreeEvent(level, at));
        }
        // The tree comes after the event. The stand-in level refuses positions outside its height.
        near.forEach(pos -> set(level, pos, OAK_LEAVES));
        far.forEach(pos -> set(level, pos, OAK_LEAVES));
        set(level, sapling.m_7918_(1, 1, 0), STONE);
        // The server tick runs the tasks queued during the events; leaves in reach then turn to
        // nightmare leaves and those out of reach stay oak.
        assertDoesNotThrow(() -> level.m_7654_().tick());
        near.forEach(pos -> assertTrue(level.m_8055_(pos).m_60713_(ModBlocks.NIGHTMARE_LEAVES.get())));
        far.forEach(pos -> assertTrue(level.m_8055_(pos).m_60713_(OAK_LEAVES)));
        assertTrue(level.m_8055_(sapling.m_7918_(1, 1, 0)).m_60713_(STONE));
    }

    @Test
    void golemsTearDownBlocksThatPlayersPlaced() {
        ServerLevel level = nightmareLevel();
        // The player stands at x 20.5, far from the golem, so only the block marks can guide it.
        ServerPlayer player = player(level, 20.5, 64, 0.5);
        BlockPos wild = new BlockPos(1, 64, 0), broken = new BlockPos(2, 64, 2);
        BlockPos near = new BlockPos(3, 64, 0), far = new BlockPos(6, 64, 0);
        // Each placement event marks its block as player-placed.
        for (BlockPos pos : List.of(broken, near, far)) {
            set(level, pos, STONE);
            BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, level.m_8055_(pos), player));
        }
        // Breaking a placed block clears its mark.
        breakBlock(level, player, broken);
        NightmareWorldData data = NightmareWorldData.get(level);
        assertTrue(data.isPlayerPlaced(near) && !data.isPlayerPlaced(broken));
        // Blocks no player placed, nearest to the golem.
        set(level, wild, STONE);
        set(level, broken, STONE);

        // Golem at block (0, 64, 0). Squared distances: wild 1, broken 8, near 9, far 36; the two
        // nearest carry no mark, so near comes first.
        IronGolem golem = new IronGolem(level);
        golem.m_7678_(0.5, 64, 0.5, 0F, 0F);
        level.m_7967_(golem);
        // 59 ticks bring the golem's block position to near's, with the block still standing; the
        // 60th removes it and drops its mark.
        for (int tick = 1; tick < 60; tick++) golem.f_21345_.tick();
        assertEquals(near, golem.m_20183_());
        assertFalse(level.m_8055_(near).m_60795_());
        golem.f_21345_.tick();
        assertTrue(level.m_8055_(near).m_60795_());
        assertFalse(data.isPlayerPlaced(near));

        // 200 more ticks are enough to clear the far block; wild and broken are never touched.
        for (int tick = 0; tick < 200; tick++) golem.f_21345_.tick();
        assertTrue(level.m_8055_(far).m_60795_());
        assertFalse(level.m_8055_(wild).m_60795_() || level.m_8055_(broken).m_60795_());
    }

    @Test
    void burningSurvivalPlayersKeepBurning() {
        ServerLevel level = nightmareLevel();
        ServerPlayer burning = player(level, 0, 64, 0), creative = player(level, 2, 64, 0);
        ServerPlayer immune = player(level, 4, 64, 0), notBurning = player(level, 6, 64, 0);
        creative.creative = true;
        immune.fireImmune = true;
        // Three players get 40 fire ticks; creative mode and fire immunity are the two cases left
        // out.
        for (ServerPlayer player : List.of(burning, creative, immune)) player.m_7311_(40);
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            for (ServerPlayer player : List.of(burning, creative, immune, notBurning)) {
                BUS.post(new TickEvent.PlayerTickEvent(phase, player));
            }
            // Only the END phase acts: after START the burning player still has 40 ticks, after
            // END it has 100.
            assertEquals(phase == TickEvent.Phase.END ? 100 : 40, burning.m_20094_());
        }
        // Creative and fire-immune players keep their 40 and the unlit one stays at 0.
        assertEquals(List.of(40, 40, 0), List.of(creative.m_20094_(), immune.m_20094_(), notBurning.m_20094_()));
    }

    /** A creeper, a player at x and one level tick: the explosions made. */
    private static List<Level.Explosion> creeperTick(double x, boolean charged, boolean creative, boolean spectator) {
        // A fresh nightmare level each call, so explosions and entities never carry over between
        // cases.
        ServerLevel level = nightmareLevel();
        Creeper creeper = new Creeper(level);
        creeper.powered = charged;
        creeper.m_7678_(0.5, 64, 0.5, 0F, 0F);
        level.m_7967_(creeper);
        ServerPlayer player = player(level, x, 64, 0.5);
        player.creative = creative;
        player.spectator = spectator;
        // One END-phase level tick; an explosion, if any, has to happen within it.
        BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        // Gone just when it exploded.
        assertEquals(level.explosions.isEmpty(), level.entities.contains(creeper));
        return level.explosions;
    }

    @Test
    void creepersExplodeOnTouchingASurvivalPlayer() {
        // Power 3 uncharged and 6 charged; at x 1.1 the player's 0.6-wide box starts at 0.8, right
        // where the creeper's box ends.
        assertEquals(3F, creeperTick(1.1, false, false, false).get(0).power());
        assertEquals(6F, creeperTick(1.1, true, false, false).get(0).power());
        // Creative and spectator players never set it off.
        assertTrue(creeperTick(1.1, false, true, false).isEmpty());
        assertTrue(creeperTick(1.1, false, false, true).isEmpty());
        // In the nearest-player range, not touching.
        assertTrue(creeperTick(1.6, false, false, false).isEmpty());
    }

    @Test
    void worldDataKeepsItsStateThroughASave() {
        NightmareWorldData data = NightmareWorldData.get(new ServerLevel(0, 16));
        UUID banned = UUID.randomUUID();
        BlockPos placed = new BlockPos(-5, 3, 7);
        data.setNightmareEnabled(true);
        data.addBannedPlayer(banned);
        data.markPlayerPlaced(placed);
        // Saves into a fresh tag; the list fetched next is the stored one, so adding to it changes
        // what load reads.
        CompoundTag tag = data.m_7176_(new CompoundTag());
        // 8 is NBT's string type; a malformed entry first in the ban list must be skipped on load
        // without losing the real ban after it.
        tag.m_128437_("bannedPlayers", 8).add(0, StringTag.m_129297_("not-a-uuid"));

        NightmareWorldData loaded = NightmareWorldData.load(tag);
        // All three kinds of state come back from the tag.
        assertTrue(loaded.isNightmareEnabled() && loaded.isPlayerBanned(banned) && loaded.isPlayerPlaced(placed));
    }
}

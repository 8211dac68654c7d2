/*
 * JUnit tests that boot the hosted game once and then act on the mod's blocks through vanilla
 * entry points: setting blocks and tile-entity slots, right clicks, harvesting, lightning bolts,
 * item entities in fluids and the world generators. All tests share one overworld and the same
 * loaded dimensions, so each works at its own coordinates and removes the drops and orbs it
 * counts. Tile-entity tests fill input slots and advance the server with HostLauncher.tick before
 * reading the output slot. The generation tests first lay filler terrain in a chunk, then run the
 * registered generators on it and search the result.
 */
package net.mcreator.teknology;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.mcreator.teknology.block.BlockBioluminescentWater;
import net.mcreator.teknology.block.BlockEnderianLava;
import net.mcreator.teknology.block.BlockGhostlySporeBlossom;
import net.mcreator.teknology.block.BlockHardStone;
import net.mcreator.teknology.block.BlockHardStoneDiamondOre;
import net.mcreator.teknology.block.BlockHematite;
import net.mcreator.teknology.block.BlockMithrilOre;
import net.mcreator.teknology.block.BlockRuby;
import net.mcreator.teknology.block.BlockShockedTitaniumBlock;
import net.mcreator.teknology.block.BlockStarGifter;
import net.mcreator.teknology.block.BlockSulphur;
import net.mcreator.teknology.block.BlockSulphurSpike;
import net.mcreator.teknology.block.BlockSulphuricWater;
import net.mcreator.teknology.block.BlockTheForge;
import net.mcreator.teknology.block.BlockTitaniumBlock;
import net.mcreator.teknology.block.BlockToxicWaste;
import net.mcreator.teknology.block.BlockVoltaicTransmuter;
import net.mcreator.teknology.gui.GuiTheForgeGui;
import net.mcreator.teknology.item.ItemAzureJellyFish;
import net.mcreator.teknology.item.ItemBottledLightning;
import net.mcreator.teknology.item.ItemFuelTank;
import net.mcreator.teknology.item.ItemGemstoneFusion;
import net.mcreator.teknology.item.ItemGiftedVectorite;
import net.mcreator.teknology.item.ItemJeweledHandle;
import net.mcreator.teknology.item.ItemMithrilPlate;
import net.mcreator.teknology.item.ItemMithrilPlatedFuelTank;
import net.mcreator.teknology.item.ItemRefinedDiamond;
import net.mcreator.teknology.item.ItemRefinedTitanium;
import net.mcreator.teknology.item.ItemRockyRuby;
import net.mcreator.teknology.item.ItemRubyDrill;
import net.mcreator.teknology.item.ItemSuperchargedJellyfish;
import net.mcreator.teknology.item.ItemUltimateAlloy;
import net.mcreator.teknology.item.ItemVectorite;
import net.mcreator.teknology.world.WorldStarbornCave;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** Machines, lightning conversions, ore drops, fluid contact and world generation (x offset 6000). */
public class BlocksTest {
	@BeforeClass
	public static void boot() {
		// Runs once before any test in the class, and the tests rely on the overworld and
		// dimensions it makes available.
		HostLauncher.boot();
	}

	/**
	 * Sets the block's default state and casts the tile entity found there. A different
	 * tile-entity class throws ClassCastException, and a block without one yields null.
	 */
	private static <T> T placeWithTile(World world, BlockPos pos, Block block, Class<T> tileClass) {
		world.func_175656_a(pos, block.func_176223_P());
		return tileClass.cast(world.func_175625_s(pos));
	}

	@Test
	public void starGifterGiftsVectoriteWithANetherStar() {
		BlockStarGifter.TileEntityCustom te = placeWithTile(HostLauncher.overworld(), new BlockPos(6000, 64, 0), BlockStarGifter.block, BlockStarGifter.TileEntityCustom.class);
		// Two nether stars go in slot 0 and eight vectorite in slot 1. After one tick slot 2 holds
		// 8 gifted vectorite, one star is spent (2 to 1) and slot 1 is empty, so one star converts
		// the whole stack.
		te.func_70299_a(0, new ItemStack(Items.field_151156_bN, 2));
		te.func_70299_a(1, new ItemStack(ItemVectorite.block, 8));
		HostLauncher.tick(1);
		assertSame(ItemGiftedVectorite.block, te.func_70301_a(2).func_77973_b());
		assertEquals(8, te.func_70301_a(2).func_190916_E());
		assertEquals(1, te.func_70301_a(0).func_190916_E());
		assertTrue(te.func_70301_a(1).func_190926_b());
	}

	/** A player opens The Forge with a right click and presses its Start button. */
	private static void pressStart(WorldServer world, BlockPos pos, String name) throws Exception {
		EntityPlayerMP player = HostLauncher.newPlayer(name);
		// The previous local server player is kept so the finally block can put it back even when
		// an assertion in between fails.
		EntityPlayerMP local = NetworkRegistry.INSTANCE.getLocalServerPlayer();
		NetworkRegistry.INSTANCE.setLocalServerPlayer(player);
		try {
			IBlockState state = world.func_180495_p(pos);
			// Calls the block's activation as a right click on the top face with the hit point at
			// its centre, which is expected to leave The Forge window as the current client
			// screen.
			state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
			GuiTheForgeGui.GuiWindow window = (GuiTheForgeGui.GuiWindow) Minecraft.func_71410_x().field_71462_r;
			GuiButton start = window.hostButtons().get(0);
			assertEquals("Start", start.field_146126_j);
			// Clicks one pixel inside the button's top-left corner so the point falls within its
			// bounds.
			window.hostClick(start.field_146128_h + 1, start.field_146129_i + 1);
		} finally {
			NetworkRegistry.INSTANCE.setLocalServerPlayer(local);
		}
	}

	@Test
	public void theForgeRefinesTitaniumAfterItsStartButton() throws Exception {
		WorldServer world = HostLauncher.overworld();
		BlockPos pos = new BlockPos(6002, 64, 0);
		BlockTheForge.TileEntityCustom te = placeWithTile(world, pos, BlockTheForge.block, BlockTheForge.TileEntityCustom.class);
		te.func_70299_a(0, new ItemStack(Item.func_111206_d("teknology:titanium_block"), 9));
		// Five ticks with nine titanium blocks loaded still leave the output empty, which shows
		// the machine waits for Start.
		HostLauncher.tick(5);
		assertTrue("nothing runs before Start", te.func_70301_a(2).func_190926_b());
		pressStart(world, pos, "BlocksSmith");
		// Processing takes 100 ticks after Start: the output is still empty after 99 and filled on
		// the 100th. Since 9 titanium blocks become 1, the recipe uses 8.
		HostLauncher.tick(99);
		assertTrue(te.func_70301_a(2).func_190926_b());
		HostLauncher.tick(1);
		assertSame(ItemRefinedTitanium.block, te.func_70301_a(2).func_77973_b());
		assertEquals(1, te.func_70301_a(0).func_190916_E());
	}

	@Test
	public void theForgePlatesAFuelTankWithMithril() throws Exception {
		WorldServer world = HostLauncher.overworld();
		BlockPos pos = new BlockPos(6006, 64, 0);
		BlockTheForge.TileEntityCustom te = placeWithTile(world, pos, BlockTheForge.block, BlockTheForge.TileEntityCustom.class);
		te.func_70299_a(0, new ItemStack(ItemMithrilPlate.block, 4));
		te.func_70299_a(1, new ItemStack(ItemFuelTank.block));
		pressStart(world, pos, "BlocksPlater");
		// After 100 ticks all four mithril plates and the tank have been used up for one plated
		// tank.
		HostLauncher.tick(100);
		assertSame(ItemMithrilPlatedFuelTank.block, te.func_70301_a(2).func_77973_b());
		assertTrue(te.func_70301_a(0).func_190926_b());
		assertTrue(te.func_70301_a(1).func_190926_b());
	}

	@Test
	public void theForgeGemRecipeConsumesTheThreeGemsItChecksFor() {
		BlockTheForge.TileEntityCustom te = placeWithTile(HostLauncher.overworld(), new BlockPos(6004, 64, 0), BlockTheForge.block, BlockTheForge.TileEntityCustom.class);
		te.func_70299_a(0, new ItemStack(ItemGemstoneFusion.block, 5));
		te.func_70299_a(1, new ItemStack(ItemRefinedDiamond.block, 1));
		// Starts the tile entity directly instead of through the GUI. With 5 gemstone fusions and
		// 1 refined diamond, 2 fusions remain 100 ticks later, so the recipe took 3 of them and
		// the diamond.
		te.startProcessing();
		HostLauncher.tick(100);
		assertSame(ItemJeweledHandle.block, te.func_70301_a(2).func_77973_b());
		assertEquals(2, te.func_70301_a(0).func_190916_E());
		assertTrue(te.func_70301_a(1).func_190926_b());
	}

	@Test
	public void lightningNextToAVoltaicTransmuterChargesItsContents() {
		WorldServer world = HostLauncher.overworld();
		BlockVoltaicTransmuter.TileEntityCustom te = placeWithTile(world, new BlockPos(6010, 64, 10), BlockVoltaicTransmuter.block, BlockVoltaicTransmuter.TileEntityCustom.class);
		te.func_70299_a(0, new ItemStack(Items.field_151069_bo, 3));
		te.func_70299_a(4, new ItemStack(ItemAzureJellyFish.block, 1));
		EntityPlayerMP player = HostLauncher.newPlayer("BlocksStruck");
		player.func_70107_b(6011.5, 64, 10.5);
		// The bolt lands one block east of the transmuter at 6010, and the slots are read right
		// after adding it with no tick in between. The 3 glass bottles keep their count as bottled
		// lightning, and slot 4's jellyfish becomes supercharged.
		world.func_72942_c(new EntityLightningBolt(world, 6011.5, 64, 10.5, false));
		assertSame(ItemBottledLightning.block, te.func_70301_a(0).func_77973_b());
		assertEquals(3, te.func_70301_a(0).func_190916_E());
		assertSame(ItemSuperchargedJellyfish.block, te.func_70301_a(4).func_77973_b());
	}

	@Test
	public void lightningShocksATitaniumBlockOneTimeInTen() {
		WorldServer world = HostLauncher.overworld();
		BlockPos pos = new BlockPos(6020, 64, 20);
		world.func_175656_a(pos, BlockTitaniumBlock.block.func_176223_P());
		int strikes = 0;
		// Strikes repeat until the block changes, capped at 300 so a block that never changes ends
		// the loop and fails the assertion. At one chance in ten per strike, all 300 missing has
		// odds of 0.9^300, near 2e-14.
		while (world.func_180495_p(pos).func_177230_c() == BlockTitaniumBlock.block && strikes < 300) {
			// Each bolt is placed at the centre of the block's top face, one level above it.
			world.func_72942_c(new EntityLightningBolt(world, 6020.5, 65, 20.5, false));
			strikes++;
		}
		assertSame(BlockShockedTitaniumBlock.block, world.func_180495_p(pos).func_177230_c());
	}

	@Test
	public void rubyOreBrokenWithAFortuneDrillDropsMoreRockyRubies() {
		WorldServer world = HostLauncher.overworld();
		EntityPlayerMP player = HostLauncher.newPlayer("BlocksMiner");
		ItemStack drill = new ItemStack(ItemRubyDrill.block);
		// Puts Fortune III on the drill that harvests all twenty ores.
		drill.func_77966_a(Enchantments.field_185308_t, 3);
		player.func_184611_a(EnumHand.MAIN_HAND, drill);
		for (int i = 0; i < 20; i++) {
			BlockPos pos = new BlockPos(6030 + i, 64, 30);
			world.func_175656_a(pos, BlockRuby.block.func_176223_P());
			// Harvests as the player would, checking that the break succeeded and left air.
			assertTrue(player.field_71134_c.func_180237_b(pos));
			assertTrue(world.func_175623_d(pos));
		}
		int rubies = 0;
		// The box spans x 6029 to 6051 around the ores at 6030 to 6049. Every drop must be a rocky
		// ruby, and each is removed after counting so it does not reach other tests.
		for (EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(6029, 63, 29, 6051, 66, 32))) {
			assertSame(ItemRockyRuby.block, item.func_92059_d().func_77973_b());
			rubies += item.func_92059_d().func_190916_E();
			item.func_70106_y();
		}
		// Between 21 and 80 rubies in total means more than one per ore on average and at most
		// four each.
		assertTrue("rubies: " + rubies, rubies > 20 && rubies <= 80);
	}

	@Test
	public void hardStoneDiamondOreBrokenWithADrillDropsExperience() {
		WorldServer world = HostLauncher.overworld();
		EntityPlayerMP player = HostLauncher.newPlayer("BlocksXp");
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemRubyDrill.block));
		BlockPos pos = new BlockPos(6070, 64, 70);
		world.func_175656_a(pos, BlockHardStoneDiamondOre.block.func_176223_P());
		assertTrue(player.field_71134_c.func_180237_b(pos));
		// Orbs are gathered within one block around the ore. Exactly one must drop, worth 3 to 7
		// experience, and it is removed afterwards.
		List<EntityXPOrb> orbs = world.func_72872_a(EntityXPOrb.class, new AxisAlignedBB(pos).func_186662_g(1));
		assertEquals(1, orbs.size());
		assertTrue(orbs.get(0).field_70530_e >= 3 && orbs.get(0).field_70530_e <= 7);
		orbs.get(0).func_70106_y();
	}

	/** A right click with a block item on a face of a block, as the game hands it to the item (onItemUse). */
	private static EnumActionResult place(EntityPlayerMP player, Block block, BlockPos against, EnumFacing face) {
		// A fresh one-item stack goes into the main hand on every call, so earlier placements
		// cannot empty the hand.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block));
		return player.func_184614_ca().func_77973_b().func_180614_a(player, player.field_70170_p, against, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
	}

	@Test
	public void sulphurSpikesAndSporeBlossomsArePlacedOnlyWhereTheyCanStand() {
		WorldServer world = HostLauncher.overworld();
		EntityPlayerMP player = HostLauncher.newPlayer("BlocksPlacer");
		// The dirt sits at y 70 so both its top and bottom faces border air.
		BlockPos stone = new BlockPos(6080, 64, 80), sulphur = new BlockPos(6082, 64, 80), dirt = new BlockPos(6084, 70, 80);
		world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(sulphur, BlockSulphur.block.func_176223_P());
		world.func_175656_a(dirt, Blocks.field_150346_d.func_176223_P());
		// A spike on stone fails and leaves the space above empty, while on sulphur it succeeds.
		assertEquals(EnumActionResult.FAIL, place(player, BlockSulphurSpike.block, stone, EnumFacing.UP));
		assertTrue(world.func_175623_d(stone.func_177984_a()));
		assertEquals(EnumActionResult.SUCCESS, place(player, BlockSulphurSpike.block, sulphur, EnumFacing.UP));
		assertSame(BlockSulphurSpike.block, world.func_180495_p(sulphur.func_177984_a()).func_177230_c());
		// The spore blossom is refused on top of the dirt but placed under it when the bottom face
		// is clicked.
		assertEquals("not on top", EnumActionResult.FAIL, place(player, BlockGhostlySporeBlossom.block, dirt, EnumFacing.UP));
		assertEquals(EnumActionResult.SUCCESS, place(player, BlockGhostlySporeBlossom.block, dirt, EnumFacing.DOWN));
		assertSame(BlockGhostlySporeBlossom.block, world.func_180495_p(dirt.func_177977_b()).func_177230_c());
	}

	@Test
	public void sulphuricWaterGivesNauseaAndEnderianLavaTurnsUltimateAlloyToToxicWaste() {
		WorldServer world = HostLauncher.overworld();
		world.func_175656_a(new BlockPos(6050, 64, 50), BlockSulphuricWater.block.func_176223_P());
		EntityPlayerMP swimmer = HostLauncher.newPlayer("BlocksSwimmer");
		swimmer.func_70107_b(6050.5, 64, 50.5);
		BlockPos lava = new BlockPos(6060, 64, 50);
		world.func_175656_a(lava, BlockEnderianLava.block.func_176223_P());
		// The alloy item is spawned slightly above the lava block's base so it starts inside it.
		EntityItem alloy = new EntityItem(world, 6060.5, 64.2, 50.5, new ItemStack(ItemUltimateAlloy.block));
		world.func_72838_d(alloy);
		// One tick covers both cases. The player inside sulphuric water gets nausea, and the lava
		// touched by the alloy becomes toxic waste while the item is removed.
		HostLauncher.tick(1);
		assertTrue(swimmer.func_70644_a(MobEffects.field_76431_k));
		assertSame(BlockToxicWaste.block, world.func_180495_p(lava).func_177230_c());
		assertTrue(alloy.field_70128_L);
	}

	/** Fills chunks of a world with terrain (the stand-in has none) and populates them until one holds the wanted block. */
	private static boolean populateUntilFound(WorldServer world, IBlockState terrain, int minY, int maxY, Block wanted) {
		// Chunks are tried along row cz 375 from cx 375 to 674, whose block x starts at 375 * 16 =
		// 6000.
		ChunkProviderServer provider = (ChunkProviderServer) world.func_72863_F();
		for (int cx = 375; cx < 675; cx++) {
			int cz = 375;
			// Filler goes only into layers minY to maxY, with flag 2 so clients get the change
			// without a neighbour update.
			for (BlockPos p : BlockPos.func_177980_a(new BlockPos(cx * 16, minY, cz * 16), new BlockPos(cx * 16 + 15, maxY, cz * 16 + 15)))
				world.func_180501_a(p, terrain, 2);
			// Runs every registered mod generator for this one chunk with the dimension's own
			// chunk generator.
			GameRegistry.generateWorld(cx, cz, world, provider.field_186029_c, provider);
			boolean found = false;
			// The whole column from y 0 to 255 is checked, not just the filler layers.
			for (BlockPos p : BlockPos.func_177980_a(new BlockPos(cx * 16, 0, cz * 16), new BlockPos(cx * 16 + 15, 255, cz * 16 + 15)))
				found |= world.func_180495_p(p).func_177230_c() == wanted;
			if (found)
				return true;
			// Filler states left unchanged are set back to air, so only what the generators placed
			// stays. Comparing by identity works because each block state is a single shared
			// object.
			for (BlockPos p : BlockPos.func_177980_a(new BlockPos(cx * 16, minY, cz * 16), new BlockPos(cx * 16 + 15, maxY, cz * 16 + 15)))
				if (world.func_180495_p(p) == terrain)
					world.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 2);
		}
		// Gives false after 300 chunks without a match.
		return false;
	}

	private static int count(World world, int cx, int cz, Block block) {
		int n = 0;
		// Counts over the full chunk column, y 0 to 255.
		for (BlockPos p : BlockPos.func_177980_a(new BlockPos(cx * 16, 0, cz * 16), new BlockPos(cx * 16 + 15, 255, cz * 16 + 15)))
			if (world.func_180495_p(p).func_177230_c() == block)
				n++;
		return n;
	}

	@Test
	public void endChunksGetHematiteAndSulphurStrata() {
		// Dimension 1 is the End, and end stone fills y 15 to 80 as filler.
		WorldServer end = HostLauncher.server().func_71218_a(1);
		assertTrue(populateUntilFound(end, Blocks.field_150377_bs.func_176223_P(), 15, 80, BlockHematite.block));
		int cx = 375;
		// Finds the first chunk in the row holding hematite, which populateUntilFound has just
		// shown exists, then checks that sulphur was generated in that same chunk.
		while (count(end, cx, 375, BlockHematite.block) == 0)
			cx++;
		assertTrue(count(end, cx, 375, BlockSulphur.block) > 0);
	}

	/** A hard stone floor (y 16 to 20) with a low wall on every even x: waterfalls start on the floor beside a wall. */
	@Test
	public void starbornCaveWaterfallsStandAsAColumnBesideTheWall() {
		WorldServer cave = HostLauncher.server().func_71218_a(WorldStarbornCave.DIMID);
		ChunkProviderServer provider = (ChunkProviderServer) cave.func_72863_F();
		boolean column = false;
		for (int cx = 700; cx < 1000 && !column; cx++) {
			// The loop stops at the first chunk with a column. Layers 16 to 20 become floor, and
			// layers 21 to 22 are filled only at even x, which leaves odd x open above the floor.
			for (BlockPos p : BlockPos.func_177980_a(new BlockPos(cx * 16, 16, 700 * 16), new BlockPos(cx * 16 + 15, 22, 700 * 16 + 15)))
				if (p.func_177956_o() <= 20 || p.func_177958_n() % 2 == 0)
					cave.func_180501_a(p, BlockHardStone.block.func_176223_P(), 2);
			GameRegistry.generateWorld(cx, 700, cave, provider.field_186029_c, provider);
			// Only y 21 is scanned, with the block above also checked, so a match means
			// bioluminescent water at least two blocks high in an open odd-x space beside a wall.
			for (BlockPos p : BlockPos.func_177980_a(new BlockPos(cx * 16, 21, 700 * 16), new BlockPos(cx * 16 + 15, 21, 700 * 16 + 15)))
				column |= cave.func_180495_p(p).func_177230_c() == BlockBioluminescentWater.block
						&& cave.func_180495_p(p.func_177984_a()).func_177230_c() == BlockBioluminescentWater.block;
		}
		assertTrue(column);
	}

	@Test
	public void starbornCaveChunksGetMithrilStreaks() {
		WorldServer cave = HostLauncher.server().func_71218_a(WorldStarbornCave.DIMID);
		// Lays stone filler in y 5 to 56 of the Starborn Cave until some chunk gets mithril ore.
		assertTrue(populateUntilFound(cave, Blocks.field_150348_b.func_176223_P(), 5, 56, BlockMithrilOre.block));
	}
}

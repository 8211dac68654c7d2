/*
 * Drives the mod's items through the same server entry points a real player would hit, in one
 * shared booted world, and checks the resulting cooldowns, motion, effects, drops and spawned
 * entities. The helpers build players and villagers at fixed coordinates, replay a right click or
 * a melee hit, and collect entities in a box around a centre. Every test uses its own player name
 * and its own z band, so the entities one test leaves behind stay out of the boxes another test
 * searches. Because the world is shared, tests remove the projectiles and turrets they spawn.
 */
package net.mcreator.teknology;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import baubles.api.BaublesApi;
import net.mcreator.teknology.block.BlockNetheriteBlock;
import net.mcreator.teknology.entity.EntityAntimatterTurret;
import net.mcreator.teknology.entity.EntityGalaxyEater;
import net.mcreator.teknology.entity.EntitySulphurSlime;
import net.mcreator.teknology.item.ItemAncientAbyssAnchor;
import net.mcreator.teknology.item.ItemAngelicRound;
import net.mcreator.teknology.item.ItemAntimatterTurretRemote;
import net.mcreator.teknology.item.ItemCelestialFishingRod;
import net.mcreator.teknology.item.ItemChorusfin;
import net.mcreator.teknology.item.ItemCosmicCastingFocus;
import net.mcreator.teknology.item.ItemDiceOfSin;
import net.mcreator.teknology.item.ItemElderberry;
import net.mcreator.teknology.item.ItemDuskWalker;
import net.mcreator.teknology.item.ItemEnderClownfish;
import net.mcreator.teknology.item.ItemEternalGrowth;
import net.mcreator.teknology.item.ItemFullScarletJacket;
import net.mcreator.teknology.item.ItemFunnyScytheSpam;
import net.mcreator.teknology.item.ItemGhostblossomReaver;
import net.mcreator.teknology.item.ItemHoneyInfusedHeartLocket;
import net.mcreator.teknology.item.ItemIntegrity;
import net.mcreator.teknology.item.ItemLuminaraJellyfish;
import net.mcreator.teknology.item.ItemMasterRod;
import net.mcreator.teknology.item.ItemNuclearMeltdown;
import net.mcreator.teknology.item.ItemQuantumEntangler;
import net.mcreator.teknology.item.ItemRawEnderCod;
import net.mcreator.teknology.item.ItemRawEnderSalmon;
import net.mcreator.teknology.item.ItemRealKnife;
import net.mcreator.teknology.item.ItemScarletRetribution;
import net.mcreator.teknology.item.ItemSVMag;
import net.mcreator.teknology.item.ItemScepterOfFalseReality;
import net.mcreator.teknology.item.ItemSkyfallVanguard;
import net.mcreator.teknology.item.ItemTempestAegis;
import net.mcreator.teknology.item.ItemTekniumSuit;
import net.mcreator.teknology.potion.PotionGravitationalDistortion;
import net.mcreator.teknology.potion.PotionMeltdown;
import net.mcreator.teknology.potion.PotionRage;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.entity.projectile.EntitySpectralArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.HostLauncher;

/** What a player does with the mod's items, acted as the game acts. Positions at x = 5000. */
public class ItemAbilitiesTest {
	/**
	 * Runs once before any test, so every helper below can assume the server and its worlds
	 * already exist.
	 */
	@BeforeClass
	public static void boot() {
		HostLauncher.boot();
	}

	/**
	 * Each call goes back to the launcher, so nothing in this class holds a world reference
	 * between tests.
	 */
	private static WorldServer world() {
		return HostLauncher.overworld();
	}

	/**
	 * A null item leaves the main hand as it is. The worn-item tests use that path and fill
	 * baubles or armour slots instead.
	 */
	private static EntityPlayerMP player(String name, double z, Item held) {
		EntityPlayerMP player = HostLauncher.newPlayer(name);
		// Every player starts at x 5000.5 and height 80. Only z differs between tests, which is
		// what keeps their search boxes apart.
		player.func_70107_b(5000.5, 80, z);
		if (held != null)
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(held));
		return player;
	}

	/**
	 * maxHealth is applied both to the attribute and to the villager's own value, so tests can
	 * compute expected health from a known full starting point, for example 1000 minus 256 gives
	 * 744.
	 */
	private static EntityVillager villager(double x, double z, double maxHealth) {
		EntityVillager villager = new EntityVillager(world());
		villager.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		villager.func_70606_j((float) maxHealth);
		villager.func_70107_b(x, 80, z);
		world().func_72838_d(villager);
		return villager;
	}

	/** The server's answer to a right click in the air (PlayerInteractionManager.processRightClick). */
	private static void rightClick(EntityPlayerMP player) {
		// The world and held stack are read from the player at the moment of the call, so a test
		// that swaps the held item or changes dimension first gets the click applied to the new
		// state.
		player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184614_ca(), EnumHand.MAIN_HAND);
	}

	/** A melee hit as EntityPlayer.attackTargetEntityWithCurrentItem makes it: the attack damage, then the held item's hitEntity. */
	private static void attack(EntityPlayerMP player, EntityLivingBase target) {
		// The damage is read from the player's attribute, so it only includes the held weapon's
		// bonus once a tick has run after the item went into the hand.
		float damage = (float) player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		// The item's hit handler runs only when the damage was accepted and the hand is not empty.
		// A hit that is blocked or refused therefore never triggers on-hit abilities.
		if (target.func_70097_a(DamageSource.func_76365_a(player), damage) && !player.func_184614_ca().func_190926_b())
			player.func_184614_ca().func_77961_a(target, player);
	}

	/**
	 * The search box is the centre entity's own box grown by range on every side, so range 4
	 * around a player covers about 4 blocks in each direction from its edges.
	 */
	private static <T extends Entity> List<T> around(Class<T> type, Entity centre, double range) {
		return world().func_72872_a(type, centre.func_174813_aQ().func_186662_g(range));
	}

	@Test
	public void ancientAbyssAnchorLaunchesTheUserAndSlowsMobsBelow() {
		// The anchor is the player's held item here, and the villager stands 4 blocks off along x,
		// within the radius the arrow search below uses.
		EntityPlayerMP player = player("AbilAnchor", 0.5, ItemAncientAbyssAnchor.block);
		EntityVillager villager = villager(5004.5, 0.5, 20);
		rightClick(player);
		assertTrue(player.func_184811_cZ().func_185141_a(ItemAncientAbyssAnchor.block));
		// The upward launch is compared exactly, so any scaling applied to the motion would break
		// this test.
		assertEquals(1.5, player.field_70181_x, 0.0);
		assertTrue(player.func_70644_a(MobEffects.field_76439_r));
		assertEquals(1, villager.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		List<EntitySpectralArrow> arrows = around(EntitySpectralArrow.class, villager, 11);
		assertEquals(1, arrows.size());
		assertSame(player, arrows.get(0).field_70250_c);
		// The arrow appears 10 blocks straight above the villager it targets. Range 11 in the
		// search above is just enough to include it.
		assertEquals(villager.field_70163_u + 10, arrows.get(0).field_70163_u, 1e-9);
	}

	@Test
	public void realKnifeExecutesATargetLeftAtOrBelow128Health() {
		EntityPlayerMP player = player("AbilKnife", 20.5, ItemRealKnife.block);
		// Without this tick the knife's attack damage would not yet be in the attribute that
		// attack reads.
		HostLauncher.tick(1); // the held knife's attack damage applies
		EntityVillager villager = villager(5001.5, 20.5, 150);
		attack(player, villager);
		// The villager starts at 150 health, and this check shows one hit takes it below 150 but
		// not to 0. The 0 health that follows can only come from the execute threshold the test
		// name gives as 128.
		assertTrue("the hit alone leaves it alive", player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() < 150);
		assertEquals(0F, villager.func_110143_aJ(), 0F);
	}

	@Test
	public void realKnifeRageAbilitySpinsTheUserAStepATick() {
		EntityPlayerMP player = player("AbilRage", 400.5, ItemRealKnife.block);
		player.func_70690_d(new PotionEffect(PotionRage.potion, 200, 0));
		rightClick(player);
		assertTrue(player.func_184811_cZ().func_185141_a(ItemRealKnife.block));
		HostLauncher.tick(3);
		// The yaw is sampled after a fixed number of ticks, so the check depends on a constant
		// turn per tick. A changed step size or a delayed start shows up as a wrong angle.
		assertEquals("a quarter turn after three ticks", 90F, player.field_70177_z, 1e-3F);
		HostLauncher.tick(6);
		// 0 here means the user ends facing where they started, compared with the same 1e-3
		// tolerance.
		assertEquals("the full turn", 0F, player.field_70177_z, 1e-3F);
	}

	@Test
	public void scarletRetributionFiresAnEightDamageBulletWhileHeld() {
		EntityPlayerMP player = player("AbilScarlet", 40.5, ItemScarletRetribution.block);
		rightClick(player);
		HostLauncher.tick(1);
		List<ItemScarletRetribution.EntityArrowCustom> bullets = around(ItemScarletRetribution.EntityArrowCustom.class, player, 10);
		assertEquals(1, bullets.size());
		assertSame(player, bullets.get(0).field_70250_c);
		assertEquals(8.0, bullets.get(0).func_70242_d(), 0.0);
		// 5 left after a single shot means a fresh gun counts as holding six rounds. The reload
		// test below relies on that count when it fires six times.
		assertEquals(5, player.func_184614_ca().func_77978_p().func_74762_e("Bullets"));
		assertFalse(player.func_184587_cr());
		// Removing the bullet right away keeps it from flying on into another test's search box.
		bullets.get(0).func_70106_y(); // the shot goes no further in the shared world
	}

	@Test
	public void scarletRetributionReloadsFromAJacketWhenEmpty() {
		EntityPlayerMP player = player("AbilScarletReload", 50.5, ItemScarletRetribution.block);
		player.field_71071_by.func_70441_a(new ItemStack(ItemFullScarletJacket.block));
		// Six shots, each followed by a tick, empty the six-round gun, so the next click finds the
		// gun empty and takes the reload path.
		for (int shot = 0; shot < 6; shot++) {
			rightClick(player);
			HostLauncher.tick(1);
		}
		rightClick(player); // empty: loads one round from the jacket
		// 21 ticks is enough for the reload to finish before the jacket's absence is checked.
		HostLauncher.tick(21);
		assertFalse(player.field_71071_by.func_70431_c(new ItemStack(ItemFullScarletJacket.block)));
		// The first six shots may have flown far by now, so the 300-block sweep removes them
		// before the seventh shot is counted within 10 blocks.
		for (Entity bullet : around(ItemScarletRetribution.EntityArrowCustom.class, player, 300))
			bullet.func_70106_y();
		rightClick(player);
		HostLauncher.tick(1);
		List<ItemScarletRetribution.EntityArrowCustom> seventh = around(ItemScarletRetribution.EntityArrowCustom.class, player, 10);
		assertEquals(1, seventh.size());
		// The reload added one round only, so after the seventh shot the count is back to 0.
		assertEquals(0, player.func_184614_ca().func_77978_p().func_74762_e("Bullets"));
		seventh.get(0).func_70106_y();
	}

	@Test
	public void skyfallVanguardLoadsAMagThenFiresItsBullet() {
		EntityPlayerMP player = player("AbilVanguard", 52.5, ItemSVMag.block);
		player.field_71071_by.func_70441_a(new ItemStack(ItemAngelicRound.block, 5));
		// Five rounds against six clicks: the sixth click finds no round left, which is why the
		// mag ends with 5, not 6.
		for (int i = 0; i < 6; i++) // the mag right-clicked takes a round each time, while rounds last
			rightClick(player);
		ItemStack mag = player.func_184614_ca();
		// The count is read through the mag item's own accessor rather than a tag key, so it does
		// not depend on how the mag stores it.
		assertEquals(5, ((ItemSVMag.ItemCustom) ItemSVMag.block).getBullets(mag));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemSkyfallVanguard.block));
		// The loaded mag is moved into inventory slot 8 while the gun takes the hand. The reload
		// looks the mag up in the inventory, not in the hand.
		player.field_71071_by.field_70462_a.set(8, mag);
		rightClick(player); // no mag in the gun: loads the one carried
		// The emptied slot 8 below shows the mag was taken out of the inventory into the gun after
		// the 21-tick reload.
		HostLauncher.tick(21);
		assertTrue(player.field_71071_by.field_70462_a.get(8).func_190926_b());
		rightClick(player);
		HostLauncher.tick(1);
		List<ItemSkyfallVanguard.EntityBullet> bullets = around(ItemSkyfallVanguard.EntityBullet.class, player, 30);
		assertEquals(1, bullets.size());
		// 72 damage is the Vanguard bullet's fixed value, checked exactly.
		assertEquals(72.0, bullets.get(0).func_70242_d(), 0.0);
		// The gun took over the mag's five rounds, and one shot leaves 4.
		assertEquals(4, player.func_184614_ca().func_77978_p().func_74762_e("Bullets"));
		bullets.get(0).func_70106_y();
	}

	@Test
	public void antimatterTurretRemotePlacesOneTurretInFront() {
		EntityPlayerMP player = player("AbilRemote", 54.5, ItemAntimatterTurretRemote.block);
		// The second click after a tick asks for another turret. Still finding only one within 4
		// blocks shows a repeat click does not add a second turret.
		rightClick(player);
		HostLauncher.tick(1);
		rightClick(player);
		List<EntityAntimatterTurret.EntityCustom> turrets = around(EntityAntimatterTurret.EntityCustom.class, player, 4);
		assertEquals(1, turrets.size());
		turrets.get(0).func_70106_y();
	}

	@Test
	public void diceOfSinWornAsABaubleCutsOrMultipliesThePlayersDamage() {
		EntityPlayerMP player = player("AbilDice", 60.5, null);
		BaublesApi.getBaublesHandler(player).setStackInSlot(0, new ItemStack(ItemDiceOfSin.block));
		EntityVillager unlucky = villager(5001.5, 60.5, 100), lucky = villager(5001.5, 62.5, 100);
		// Both loops search seeds with a fresh Random that makes the same first draw as the
		// world's random after setSeed, so each hit takes a known roll: a nonzero first nextInt(6)
		// for the unlucky villager, zero for the lucky one.
		long seed = 0;
		while (new Random(seed).nextInt(6) == 0)
			seed++;
		world().field_73012_v.setSeed(seed);
		unlucky.func_70097_a(DamageSource.func_76365_a(player), 10F);
		while (new Random(seed).nextInt(6) != 0)
			seed++;
		world().field_73012_v.setSeed(seed);
		lucky.func_70097_a(DamageSource.func_76365_a(player), 10F);
		// With one die worn, a 10-damage hit is cut to 0.65 of itself: 100 - 6.5 = 93.5.
		assertEquals(100 - 10 * 0.65F, unlucky.func_110143_aJ(), 1e-4);
		// The lucky roll multiplies the reduced hit by 4: 100 - 10 * 0.65 * 4 = 74.
		assertEquals(100 - 10 * 0.65F * 4, lucky.func_110143_aJ(), 1e-4);
		BaublesApi.getBaublesHandler(player).setStackInSlot(1, new ItemStack(ItemDiceOfSin.block));
		BaublesApi.getBaublesHandler(player).setStackInSlot(2, new ItemStack(ItemDiceOfSin.block));
		EntityVillager third = villager(5001.5, 64.5, 100);
		third.func_70097_a(DamageSource.func_76365_a(player), 10F);
		// With three dice no roll is pinned, so the test only checks that the hit still did some
		// damage.
		assertTrue("three dice still hurt", third.func_110143_aJ() < 100);
	}

	@Test
	public void eternalGrowthWornLeavesABrokenBlocksDropsSingle() {
		EntityPlayerMP player = player("AbilGrowth", 320.5, null);
		BaublesApi.getBaublesHandler(player).setStackInSlot(0, new ItemStack(ItemEternalGrowth.block));
		BlockPos pos = new BlockPos(5002, 80, 320);
		// The block sits two blocks from the player along x, inside the 4-block search for drops.
		world().func_175656_a(pos, BlockNetheriteBlock.block.func_176223_P());
		assertTrue(player.field_71134_c.func_180237_b(pos));
		List<EntityItem> drops = around(EntityItem.class, player, 4);
		assertEquals(1, drops.size());
		// Both the number of item entities and the stack size inside the single one are 1, which
		// is what "single" in the test name means.
		assertEquals(1, drops.get(0).func_92059_d().func_190916_E());
	}

	@Test
	public void thrownReaverComesBackInPlaceOfTheThrowerNotOfTheHeldItem() {
		EntityPlayerMP player = player("AbilScythe", 340.5, ItemFunnyScytheSpam.block);
		rightClick(player);
		// The throw ends the use of the item, leaving the hand free for the swap below.
		player.func_184597_cx();
		// Moving to hotbar slot 1 and putting a knife there means the returning item must go to
		// slot 0, where it was thrown from, not to whatever is held now.
		player.field_71071_by.field_70461_c = 1;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemRealKnife.block));
		// 90 ticks gives the thrown scythe time to fly out and come back.
		HostLauncher.tick(90);
		assertSame(ItemRealKnife.block, player.func_184614_ca().func_77973_b());
		// The item that returns is the Reaver, not the scythe that was thrown.
		assertSame(ItemGhostblossomReaver.block, player.field_71071_by.func_70301_a(0).func_77973_b());
		// Counting across the whole main inventory shows exactly one Reaver came back.
		assertEquals(1, player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == ItemGhostblossomReaver.block).count());

		EntityPlayerMP wall = player("AbilScytheWall", 360.5, ItemFunnyScytheSpam.block);
		// A stone block about 3.5 blocks ahead of the second thrower gives the scythe something to
		// hit within 10 ticks.
		world().func_175656_a(new BlockPos(5000, 81, 364), Blocks.field_150348_b.func_176223_P());
		rightClick(wall);
		wall.func_184597_cx();
		HostLauncher.tick(10);
		// Hitting a block must return a single Reaver, the same as a full flight does.
		assertEquals("landing returns one", 1, wall.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == ItemGhostblossomReaver.block).count());
	}

	@Test
	public void duskWalkerSpeedLastsOnlyWhileAPieceIsWorn() {
		EntityPlayerMP player = player("AbilDuskWalker", 380.5, null);
		double base = player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemDuskWalker.boots));
		HostLauncher.tick(1);
		// One piece worn scales the base speed by 1.125. The bonus needs a tick to apply, as the
		// removal check does.
		assertEquals(base * 1.125, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
		player.func_184201_a(EntityEquipmentSlot.FEET, ItemStack.field_190927_a);
		HostLauncher.tick(1);
		// After the boots come off and a tick passes, the speed has to return exactly to its base
		// value, so no bonus is left behind.
		assertEquals(base, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
	}

	@Test
	public void tekniumSuitPiecesEachAddToAJump() {
		EntityPlayerMP suited = player("AbilTeknium", 80.5, null), bare = player("AbilTekniumBare", 82.5, null);
		suited.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemTekniumSuit.helmet));
		suited.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemTekniumSuit.body));
		suited.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemTekniumSuit.legs));
		suited.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemTekniumSuit.boots));
		// Both players go through the same airborne setup, so the unarmoured player's motion after
		// one tick is the baseline to compare against.
		for (EntityPlayerMP p : new EntityPlayerMP[] {suited, bare}) { // a jump: off the ground with the jump's upward motion
			p.field_70122_E = false;
			p.field_70181_x = 0.42;
		}
		HostLauncher.tick(1);
		// Each of the four pieces adds 0.03 to the 0.42 jump, so the suited motion is the baseline
		// scaled by 0.54 / 0.42, about 1.286.
		assertEquals(bare.field_70181_x * (0.42 + 4 * 0.03) / 0.42, suited.field_70181_x, 1e-9);
		double once = suited.field_70181_x;
		HostLauncher.tick(1);
		// The second tick only loses the 0.98 factor, with no further boost, which shows the bonus
		// is paid once per jump.
		assertEquals(once * 0.98, suited.field_70181_x, 1e-9); // once per jump
	}

	@Test
	public void nuclearMeltdownTentaclesHitATargetOncePerCast() {
		EntityPlayerMP player = player("AbilMeltdown", 90.5, ItemNuclearMeltdown.block);
		// The villager stands 3 blocks ahead along z. Its 1000 health is large enough to survive
		// the hit and show exactly how much was taken.
		EntityVillager villager = villager(5000.5, 93.5, 1000);
		rightClick(player);
		// 1000 - 744 = 256. Many segments touching the target still count as one 256 hit per cast.
		assertEquals("three tentacles, many segments, one 256 hit", 744F, villager.func_110143_aJ(), 1e-3F);
		assertTrue(villager.func_70644_a(PotionMeltdown.potion));
	}

	@Test
	public void honeyInfusedHeartLocketGivesRegenerationWhileWorn() {
		EntityPlayerMP player = player("AbilLocket", 100.5, null);
		BaublesApi.getBaublesHandler(player).setStackInSlot(0, new ItemStack(ItemHoneyInfusedHeartLocket.block));
		HostLauncher.tick(1);
		// An amplifier of 1 after one tick shows the locket grants the effect as soon as it is
		// worn.
		assertEquals(1, player.func_70660_b(MobEffects.field_76428_l).func_76458_c());
		BaublesApi.getBaublesHandler(player).setStackInSlot(0, ItemStack.field_190927_a);
		// This is checked without a tick, so clearing the slot has to remove the effect straight
		// away.
		assertFalse(player.func_70644_a(MobEffects.field_76428_l));
	}

	@Test
	public void cosmicCastingFocusWornTickCutsTheCooldownsOfCarriedItems() {
		EntityPlayerMP player = player("AbilFocus", 120.5, ItemIntegrity.block);
		// A 100-tick cooldown is set directly, then the focus goes into baubles slot 6.
		player.func_184811_cZ().func_185145_a(ItemIntegrity.block, 100);
		BaublesApi.getBaublesHandler(player).setStackInSlot(6, new ItemStack(ItemCosmicCastingFocus.block));
		HostLauncher.tick(1);
		// After one tick the cooldown must still be there, so the focus shortens it rather than
		// wiping it.
		assertTrue("cut, not cleared", player.func_184811_cZ().func_185141_a(ItemIntegrity.block));
		HostLauncher.tick(90);
		// 1 + 90 = 91 ticks have passed, which is enough only if the 100-tick cooldown lost about
		// a tenth.
		assertFalse("a tenth sooner", player.func_184811_cZ().func_185141_a(ItemIntegrity.block));
	}

	@Test
	public void luminaraJellyfishEatenFeedsAndGivesNightVision() {
		EntityPlayerMP player = player("AbilJelly", 140.5, ItemLuminaraJellyfish.block);
		// Food starts at 10 so the gain is visible: 10 to 15 means the jellyfish feeds 5.
		player.func_71024_bL().func_75114_a(10);
		rightClick(player);
		HostLauncher.tick(32);
		// The 32 ticks above cover the time it takes to eat.
		assertEquals(15, player.func_71024_bL().func_75116_a());
		assertTrue(player.func_184614_ca().func_190926_b());
		// 600 ticks with a tolerance of 1 allows for a single tick having run after the effect was
		// applied.
		assertEquals(600, player.func_70660_b(MobEffects.field_76439_r).func_76459_b(), 1);
	}

	@Test
	public void celestialRodReeledInAfterABiteFillsItsMeterAndLandsACatch() {
		EntityPlayerMP player = player("AbilRod", 160.5, ItemCelestialFishingRod.block);
		// Pitch 60 aims the cast down into the water built below.
		player.field_70125_A = 60; // looking down at a pond
		// The pond spans x 4998 to 5002, heights 72 to 76 and z 159 to 166, so both bobbers land
		// in it in front of the player.
		for (int x = -2; x <= 2; x++)
			for (int y = 72; y <= 76; y++)
				for (int z = -1; z <= 6; z++)
					world().func_175656_a(new BlockPos(5000 + x, y, 160 + z), Blocks.field_150355_j.func_176223_P());
		rightClick(player);
		List<EntityFishHook> hooks = around(EntityFishHook.class, player, 2);
		// One cast puts out two hooks within 2 blocks.
		assertEquals(2, hooks.size());
		HostLauncher.tick(5);
		for (EntityFishHook hook : hooks)
			assertSame("the bobbers float in the pond", Material.field_151586_h, world().func_180495_p(new BlockPos(hook)).func_185904_a());
		boolean bite = false;
		// A bobber moving downward counts as a bite. 800 ticks bounds the wait, so a rod that
		// never bites fails the assertion below instead of hanging.
		for (int t = 0; t < 800 && !bite; t++) { // the angler waits for a bobber to dip
			HostLauncher.tick(1);
			for (EntityFishHook hook : hooks)
				bite |= hook.field_70181_x < 0;
		}
		assertTrue(bite);
		int before = around(EntityItem.class, player, 3).size();
		rightClick(player);
		// Reeling in after a bite stores 2 in the stack's fish meter.
		assertEquals(2, player.func_184614_ca().func_77978_p().func_74762_e("fish_meter"));
		assertEquals(before + 1, around(EntityItem.class, player, 3).size());
		// After reeling in, the player's hook field is null, so no bobber stays linked to the
		// player.
		assertNull(player.field_71104_cf);
	}

	@Test
	public void masterRodReeledInTheEndCanLandAnEndFish() {
		WorldServer end = HostLauncher.server().func_71218_a(1);
		EntityPlayerMP player = player("AbilMasterRod", 180.5, ItemMasterRod.block);
		// The End world is fetched before the transfer, so the pond and the searches below use the
		// same world the player now stands in.
		HostLauncher.server().func_184103_al().transferPlayerToDimension(player, 1, null);
		player.field_70125_A = 60;
		for (BlockPos p : BlockPos.func_177980_a(new BlockPos(4997, 72, 178), new BlockPos(5003, 76, 188)))
			end.func_175656_a(p, Blocks.field_150355_j.func_176223_P());
		rightClick(player);
		HostLauncher.tick(5); // the bobbers land in the pond
		boolean bite = false;
		for (int t = 0; t < 800 && !bite; t++) {
			HostLauncher.tick(1);
			for (EntityFishHook hook : end.func_72872_a(EntityFishHook.class, player.func_174813_aQ().func_186662_g(10)))
				bite |= hook.field_70181_x < 0;
		}
		assertTrue(bite);
		long seed = 0;
		// The seed is picked so that the first nextBoolean of the End world's random is false. The
		// catch is then taken from the End table, one of the four fish checked below.
		while (new Random(seed).nextBoolean()) // the first of the 4 rolls goes to the End table
			seed++;
		end.field_73012_v.setSeed(seed);
		rightClick(player);
		List<Item> caught = new ArrayList<>();
		for (EntityItem item : end.func_72872_a(EntityItem.class, player.func_174813_aQ().func_186662_g(3)))
			caught.add(item.func_92059_d().func_77973_b());
		// The caught list goes into the failure message, so a wrong catch shows what was actually
		// fished up.
		assertTrue(caught.toString(), caught.contains(ItemRawEnderCod.block) || caught.contains(ItemRawEnderSalmon.block)
				|| caught.contains(ItemEnderClownfish.block) || caught.contains(ItemChorusfin.block));
	}

	@Test
	public void integrityRightClickFreezesEverythingAroundAndEmpowersTheUser() {
		// The villager 30 blocks away stays within the 100-block reach, and this z band keeps
		// other tests' entities out of it.
		EntityPlayerMP player = player("AbilIntegrity", 1000.5, ItemIntegrity.block); // alone: it reaches 100 blocks
		EntityVillager villager = villager(5030.5, 1000.5, 20);
		rightClick(player);
		assertTrue(player.func_184811_cZ().func_185141_a(ItemIntegrity.block));
		// An amplifier of 100 on the nearby mob is the freeze, and 254 below is the user's boost.
		assertEquals(100, villager.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(254, player.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		assertTrue(player.func_70644_a(MobEffects.field_76441_p));
	}

	@Test
	public void elderberryHealthBoostComesBackAfterRespawn() {
		EntityPlayerMP player = player("AbilElder", 200.5, ItemElderberry.block);
		rightClick(player);
		HostLauncher.tick(32);
		// Eating raises max health to 24. The same value after respawn shows the bonus is kept
		// through death.
		assertEquals(24.0, player.func_110138_aP(), 0.0);
		player.func_70097_a(DamageSource.field_76377_j, 1000F);
		// The boost is checked on the new player object that respawn returns, not on the one that
		// died.
		EntityPlayerMP respawned = HostLauncher.server().func_184103_al().func_72368_a(player, 0, false);
		assertEquals(24.0, respawned.func_110138_aP(), 0.0);
	}

	@Test
	public void quantumEntanglerKeepsACapturedSulphurSlimesVariant() {
		EntityPlayerMP player = player("AbilEntangler", 220.5, ItemQuantumEntangler.block);
		// Yaw -90 faces +x, and pitch 35 tilts the aim down onto the slime two blocks ahead at the
		// same height.
		player.field_70177_z = -90; // facing +x, looking down at the slime
		player.field_70125_A = 35;
		EntitySulphurSlime.EntityCustom slime = new EntitySulphurSlime.EntityCustom(world());
		slime.setTextureVariant(2);
		slime.func_70107_b(5002.5, 80, 220.5);
		world().func_72838_d(slime);
		rightClick(player);
		// The captured slime is removed from the world, and its type is stored in the held item.
		assertTrue(slime.field_70128_L);
		assertEquals("Sulphur", player.func_184614_ca().func_77978_p().func_74779_i("SlimeType"));
		// With this flag set, the next click releases the slime instead of capturing again.
		player.func_70095_a(true);
		rightClick(player);
		List<EntitySulphurSlime.EntityCustom> released = around(EntitySulphurSlime.EntityCustom.class, player, 1);
		assertEquals(1, released.size());
		// The released slime keeps variant 2, so the variant travels with the capture.
		assertEquals(2, released.get(0).getTextureVariant());
	}

	@Test
	public void tempestAegisPiecesCutTheScepterOfFalseRealitysCooldown() {
		EntityPlayerMP player = player("AbilScepter", 240.5, ItemScepterOfFalseReality.block);
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemTempestAegis.helmet));
		player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemTempestAegis.body));
		player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemTempestAegis.legs));
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemTempestAegis.boots));
		rightClick(player);
		// Each of the four pieces cuts the 320-tick cooldown by 15%: 320 * 0.85^4 = 167.04, which
		// becomes 167 ticks after the int cast.
		HostLauncher.tick((int) (320 * Math.pow(0.85, 4)));
		assertFalse(player.func_184811_cZ().func_185141_a(ItemScepterOfFalseReality.block));
	}

	@Test
	public void galaxyEaterInTheEndSlowsThePlayersAroundIt() {
		WorldServer end = HostLauncher.server().func_71218_a(1);
		EntityGalaxyEater.EntityCustom boss = new EntityGalaxyEater.EntityCustom(end);
		boss.func_70107_b(5000.5, 80, 300.5);
		end.func_72838_d(boss);
		// Both players start in the overworld, are moved to the End, and are then placed 10 and 30
		// blocks from the boss along x.
		EntityPlayerMP near = player("AbilGalaxyNear", 300.5, null), far = player("AbilGalaxyFar", 300.5, null);
		HostLauncher.server().func_184103_al().transferPlayerToDimension(near, 1, null);
		HostLauncher.server().func_184103_al().transferPlayerToDimension(far, 1, null);
		near.func_70107_b(5010.5, 80, 300.5);
		far.func_70107_b(5030.5, 80, 300.5);
		// One tick lets the boss apply its effect. It is removed straight after so it cannot act
		// in later tests.
		HostLauncher.tick(1);
		boss.func_70106_y();
		double nearSpeed = near.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
		// Only the player 10 blocks away is slowed, and the one 30 blocks away serves as the
		// unslowed reference.
		assertTrue(nearSpeed < far.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		near.func_184589_d(PotionGravitationalDistortion.potion);
		// Once the effect is removed by hand, the speeds must match again, showing the slow was
		// tied to that effect and not left on the attribute.
		assertEquals("the slow ends with the effect", far.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(),
				near.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
	}
}

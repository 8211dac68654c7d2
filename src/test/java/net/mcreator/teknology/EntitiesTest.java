/*
 * Server-side tests for the mod's bosses and mobs in the shared overworld. Each test spawns its
 * entities at its own x range, acts on them as the server would through direct damage, player
 * interaction or ticks, and checks health, phases, drops, chat, knockback and potion effects.
 * After every test, all non-player entities in AREA are killed and one tick runs so they are gone
 * before the next test, while players made by the tests stay. The boss bar is read through
 * reflection on the boss's private field.
 */
package net.mcreator.teknology;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import net.mcreator.teknology.entity.EntityAbyssalGuardian;
import net.mcreator.teknology.entity.EntityCloakedOne;
import net.mcreator.teknology.entity.EntityDusk;
import net.mcreator.teknology.entity.EntityDusk2;
import net.mcreator.teknology.entity.EntityDusk4Rematch;
import net.mcreator.teknology.entity.EntityDuskCursed;
import net.mcreator.teknology.entity.EntityDuskFinale;
import net.mcreator.teknology.entity.EntityErrNullTexture;
import net.mcreator.teknology.entity.EntityFlyingBoat;
import net.mcreator.teknology.entity.EntityMeteor;
import net.mcreator.teknology.entity.EntityWorldEater;
import net.mcreator.teknology.item.ItemAbyssarineCore;
import net.mcreator.teknology.item.ItemAntimatterTurretRemote;
import net.mcreator.teknology.item.ItemDuskforgeIngot;
import net.mcreator.teknology.item.ItemDuskweaveCloth;
import net.mcreator.teknology.item.ItemStarCookie;
import net.mcreator.teknology.item.ItemTstSkin;
import net.mcreator.teknology.potion.PotionCutscene;
import net.mcreator.teknology.potion.PotionTrueSlowness;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.HostLauncher;

/** Bosses and mobs in the stand-in world, ticked, hit and killed as the server does (x from 7000). */
public class EntitiesTest {
	/**
	 * Covers x 6990 to 7990, full height and z within 100, the space every test here spawns in.
	 */
	private static final AxisAlignedBB AREA = new AxisAlignedBB(6990, 0, -100, 7990, 256, 100);
	private static WorldServer world;

	@BeforeClass
	public static void boot() {
		HostLauncher.boot();
		world = HostLauncher.overworld();
	}

	@After
	public void clearArea() {
		for (Entity e : world.func_72872_a(Entity.class, AREA))
			if (!(e instanceof EntityPlayer))
				e.func_70106_y();
		// Entities marked dead leave the world only on a later tick, so one tick is run to remove
		// them.
		HostLauncher.tick(1);
	}

	private static <T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.func_70012_b(x, y, z, 0.0F, 0.0F);
		// spawnEntity must accept the entity, so a refused spawn fails at once rather than later.
		assertTrue(world.func_72838_d(entity));
		return entity;
	}

	private static EntityPlayerMP player(String name, double x, double y, double z) {
		EntityPlayerMP player = HostLauncher.newPlayer(name);
		player.func_70634_a(x, y, z);
		return player;
	}

	private static boolean heard(EntityPlayer player, String text) {
		// Searches every chat line the player received for the text as a substring of its
		// unformatted text.
		for (ITextComponent line : player.receivedMessages)
			if (line.func_150260_c().contains(text))
				return true;
		return false;
	}

	private static int dropped(Item item, AxisAlignedBB box) {
		int n = 0;
		// Items already marked dead are skipped, and the stack sizes of matching items are summed.
		for (EntityItem drop : world.func_72872_a(EntityItem.class, box))
			if (!drop.field_70128_L && drop.func_92059_d().func_77973_b() == item)
				n += drop.func_92059_d().func_190916_E();
		return n;
	}

	/** The boss's own BossInfoServer, which its addTrackingPlayer/removeTrackingPlayer overrides fill. */
	private static BossInfoServer bossBar(Entity boss) throws ReflectiveOperationException {
		// getDeclaredField sees only fields declared on the boss's own class, so a bossInfo
		// inherited from a parent class throws NoSuchFieldException.
		Field field = boss.getClass().getDeclaredField("bossInfo");
		field.setAccessible(true);
		return (BossInfoServer) field.get(boss);
	}

	@Test
	public void cloakedOneTurnsToPhaseTwoAtLowHealthOnItsTick() {
		EntityPlayerMP player = player("EntCloaked", 7005, 64, 0);
		EntityCloakedOne.EntityCustom boss = spawn(new EntityCloakedOne.EntityCustom(world), 7000, 64, 0);
		// One tick at full health leaves the boss in phase one.
		HostLauncher.tick(1);
		assertFalse("above 4 % of its health", boss.isPhaseTwo());

		// Sets health to 3 % of the maximum, for example 3 of 100, and the next tick runs the
		// phase change.
		boss.func_70606_j(boss.func_110138_aP() * 0.03F);
		HostLauncher.tick(1);
		assertTrue(boss.isPhaseTwo());
		// Phase two heals the boss past 40 % of its maximum and gives it regeneration, and the
		// player 5 blocks away hears the line and is slowed.
		assertTrue("healed to half", boss.func_110143_aJ() > boss.func_110138_aP() * 0.4F);
		assertTrue(boss.func_70644_a(MobEffects.field_76428_l));
		assertTrue(heard(player, "He only told me to stall you"));
		assertTrue("players within 32 are slowed", player.func_70644_a(PotionTrueSlowness.potion));
	}

	@Test
	public void bossBarShowsToPlayersAroundAndFollowsHealth() throws ReflectiveOperationException {
		EntityPlayerMP player = player("EntBossBar", 7310, 64, 0);
		EntityDusk4Rematch.EntityCustom boss = spawn(new EntityDusk4Rematch.EntityCustom(world), 7300, 64, 0);
		HostLauncher.tick(1);
		// After one tick, the player 10 blocks away is tracked by the boss bar.
		assertTrue(bossBar(boss).func_186757_c().contains(player));

		boss.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
		HostLauncher.tick(1);
		// Once the tick after the hit has run, the bar's fraction equals health over maximum and
		// is below 1.
		assertEquals(boss.func_110143_aJ() / boss.func_110138_aP(), bossBar(boss).func_186738_f(), 1.0E-6);
		assertTrue(bossBar(boss).func_186738_f() < 1.0F);
	}

	@Test
	public void duskKilledByAPlayerDropsItsLootAndRisesAsPhaseTwo() {
		EntityPlayerMP player = player("EntDusk", 7203, 64, 0);
		EntityDusk.EntityCustom dusk = spawn(new EntityDusk.EntityCustom(world), 7200, 64, 0);

		// A million damage from the player kills Dusk in one hit.
		assertTrue(dusk.func_70097_a(DamageSource.func_76365_a(player), 1.0E6F));
		assertFalse(dusk.func_70089_S());

		AxisAlignedBB around = new AxisAlignedBB(7190, 54, -10, 7210, 74, 10);
		assertTrue(dropped(ItemDuskforgeIngot.block, around) + dropped(ItemDuskweaveCloth.block, around) > 0);
		List<EntityDusk2.EntityCustom> phaseTwo = world.func_72872_a(EntityDusk2.EntityCustom.class, around);
		assertEquals(1, phaseTwo.size());
		// Phase two rises one block above the spawn height, at y 65, with regeneration.
		assertEquals(65.0, phaseTwo.get(0).field_70163_u, 0.0);
		assertTrue(phaseTwo.get(0).func_70644_a(MobEffects.field_76428_l));
		assertTrue(heard(player, "You're gonna regret that."));
		// The player starts at 7203 and ends at 7193, 10 blocks lower in x.
		assertEquals("players are pushed back 10 blocks", 7193.0, player.field_70165_t, 0.0);
	}

	@Test
	public void duskGlowingInItsCutsceneParriesAndKnocksTheAttackerAway() {
		EntityPlayerMP player = player("EntParry", 7503, 64, 0);
		EntityDusk.EntityCustom dusk = spawn(new EntityDusk.EntityCustom(world), 7500, 64, 0);
		dusk.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 200, 0));
		dusk.func_70690_d(new PotionEffect(PotionCutscene.potion, 200, 0));
		// Motion is zeroed first so the 2.0 read afterwards comes only from the parry.
		player.field_70159_w = 0;
		// A 1-damage hit from the player, who stands 3 blocks east, is parried while Dusk glows
		// during its cutscene. The player gets x motion of +2 and slowness.
		dusk.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
		assertEquals("pushed on, away from Dusk", 2.0, player.field_70159_w, 1e-9);
		assertTrue(player.func_70644_a(MobEffects.field_76421_d));
	}

	@Test
	public void duskFinaleDeathBringsDuskCursedThroughTheSchedulerAfterItsDelay() {
		EntityPlayerMP player = player("EntFinale", 7405, 64, 0);
		EntityDuskFinale.EntityCustom finale = spawn(new EntityDuskFinale.EntityCustom(world), 7400, 64, 0);
		AxisAlignedBB around = new AxisAlignedBB(7380, 44, -20, 7420, 84, 20);

		assertTrue(finale.func_70097_a(DamageSource.func_76365_a(player), 1.0E7F));
		// The player, 5 blocks east of the boss at 7405, is pushed to 7410, 10 blocks from it,
		// within 0.01.
		assertEquals("pushed to 10 blocks from the boss", 7410.0, player.field_70165_t, 0.01);
		assertTrue(player.func_70644_a(MobEffects.field_76421_d));

		// After 500 ticks the message has arrived but no Dusk Cursed exists, and after 60 more
		// exactly one is in the box. So the scheduled spawn falls between ticks 500 and 560.
		HostLauncher.tick(500);
		assertTrue(heard(player, "I didn't want to have to do this, but."));
		assertTrue(world.func_72872_a(EntityDuskCursed.EntityCustom.class, around).isEmpty());
		HostLauncher.tick(60);
		assertEquals(1, world.func_72872_a(EntityDuskCursed.EntityCustom.class, around).size());
	}

	@Test
	public void worldEaterRewardsOnlyTheAttackersNeverHurtDuringTheFight() {
		EntityPlayerMP clean = player("EntNoHit", 7605, 64, 0);
		EntityPlayerMP hurt = player("EntWasHit", 7595, 64, 0);
		EntityWorldEater.EntityCustom boss = spawn(new EntityWorldEater.EntityCustom(world), 7600, 64, 0);

		// The hurt player strikes first and is then hit by the boss for 2, and only after that
		// does the other player, never hit, kill the boss.
		boss.func_70097_a(DamageSource.func_76365_a(hurt), 10.0F);
		hurt.func_70097_a(DamageSource.func_76358_a(boss), 2.0F);
		boss.func_70097_a(DamageSource.func_76365_a(clean), 1.0E7F);

		assertFalse(boss.func_70089_S());
		// Only the player never hurt receives the antimatter turret remote.
		assertTrue(clean.field_71071_by.func_70431_c(new ItemStack(ItemAntimatterTurretRemote.block)));
		assertFalse(hurt.field_71071_by.func_70431_c(new ItemStack(ItemAntimatterTurretRemote.block)));
	}

	@Test
	public void flyingBoatKilledByAPlayerDropsBoats() {
		EntityPlayerMP player = player("EntBoatHunter", 7800, 64, 5);
		AxisAlignedBB around = new AxisAlignedBB(7790, 54, -10, 7810, 74, 10);
		int boats = 0;
		// Kills repeat, up to 20, until some boat item lies in the box. Drops from earlier kills
		// stay there and add to the count.
		for (int i = 0; i < 20 && boats == 0; i++) {
			EntityFlyingBoat.EntityCustom boat = spawn(new EntityFlyingBoat.EntityCustom(world), 7800, 64, 0);
			assertTrue(boat.func_70097_a(DamageSource.func_76365_a(player), 100.0F));
			assertFalse(boat.func_70089_S());
			boats = dropped(Items.field_151124_az, around);
		}
		assertTrue("0-2 boats per kill (dropFewItems)", boats > 0);
	}

	@Test
	public void galaxyEatersMeteorLandsOnTheGroundAndBlastsWhatStandsAround() {
		// A 7 by 7 stone floor at y 63, centred on x 7600, z 0, gives the meteor ground to land
		// on.
		for (int dx = -3; dx <= 3; dx++)
			for (int dz = -3; dz <= 3; dz++)
				world.func_175656_a(new BlockPos(7600 + dx, 63, dz), Blocks.field_150348_b.func_176223_P());
		EntityVillager villager = spawn(new EntityVillager(world), 7602.5, 64, 0.5);
		EntityMeteor.EntityCustom meteor = spawn(new EntityMeteor.EntityCustom(world), 7600.5, 80, 0.5);
		// Launched downwards at 2 blocks per tick, the 16-block fall from y 80 to the floor takes
		// about 8 ticks, between the checks after 5 and 15 ticks.
		meteor.field_70181_x = -2; // as ProcedureGalaxyEaterOnEntityTickUpdate launches it
		HostLauncher.tick(5);
		assertFalse("still falling", meteor.field_70128_L);
		HostLauncher.tick(10);
		assertTrue("the fall procedure removes it", meteor.field_70128_L);
		assertTrue("36 damage to what stands within 12", villager.func_110143_aJ() < villager.func_110138_aP());
	}

	/**
	 * Players stand at 7900, 64, 2, two blocks from where the target is spawned, holding a fresh
	 * stack.
	 */
	private static EntityPlayerMP holding(String name, Item item) {
		EntityPlayerMP player = player(name, 7900, 64, 2);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
		return player;
	}

	@Test
	public void starCookieGivenToAnErrNullTextureGiftsItAndRewardsTheGiver() {
		EntityPlayerMP player = holding("EntCookie", ItemStarCookie.block);
		EntityErrNullTexture.EntityCustom err = spawn(new EntityErrNullTexture.EntityCustom(world), 7900, 64, 0);
		// The interaction succeeds, marks the mob gifted, uses up the cookie and gives the player
		// the TST skin.
		assertEquals(EnumActionResult.SUCCESS, player.func_190775_a(err, EnumHand.MAIN_HAND));
		assertTrue(err.isGifted());
		assertTrue(player.func_184614_ca().func_190926_b());
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(ItemTstSkin.block)));
	}

	@Test
	public void abyssarineCoreTurnsAGuardianIntoAnAbyssalGuardian() {
		EntityPlayerMP player = holding("EntCore", ItemAbyssarineCore.block);
		EntityGuardian guardian = spawn(new EntityGuardian(world), 7900, 64, 0);
		player.func_190775_a(guardian, EnumHand.MAIN_HAND);
		// The vanilla guardian is removed, and exactly one abyssal guardian stands in the small
		// box around its spot.
		assertTrue(guardian.field_70128_L);
		assertEquals(1, world.func_72872_a(EntityAbyssalGuardian.EntityCustom.class, new AxisAlignedBB(7899, 63, -1, 7901, 66, 1)).size());
	}

	@Test
	public void flyingBoatIsMilkedWithABucket() {
		EntityPlayerMP player = holding("EntMilk", Items.field_151133_ar);
		EntityFlyingBoat.EntityCustom boat = spawn(new EntityFlyingBoat.EntityCustom(world), 7900, 64, 0);
		// Interacting with an empty bucket succeeds and leaves a milk bucket in the inventory.
		assertEquals(EnumActionResult.SUCCESS, player.func_190775_a(boat, EnumHand.MAIN_HAND));
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(Items.field_151117_aB)));
	}
}

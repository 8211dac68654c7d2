/*
 * Tests the mod's event handlers and its command as the running game reaches them. Anvil events
 * are posted straight to the Forge event bus, and mob kills and hits use a player or magic damage
 * source so the kill and damage handlers fire. /permabuffs runs through the server's command
 * manager, and the Golden Dominion key is pressed on a scripted keyboard before an input event is
 * posted. The Just Enough Resources mob registry is read back through its API. dropsAround both
 * collects and removes the drops it finds, so repeated kills at one spot each start from an empty
 * box. The last test loads the integration class again with the JER packages hidden, to show
 * registration is skipped.
 */
package net.mcreator.teknology;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import jeresources.api.IJERAPI;
import jeresources.api.JERAPI;
import net.mcreator.teknology.entity.EntityBoneSpider;
import net.mcreator.teknology.entity.EntityWorldEater;
import net.mcreator.teknology.integrations.TNAJERIntegration;
import net.mcreator.teknology.item.ItemAngelicSkin;
import net.mcreator.teknology.item.ItemAstralAegis;
import net.mcreator.teknology.item.ItemAstralSkin;
import net.mcreator.teknology.item.ItemBlazeAshes;
import net.mcreator.teknology.item.ItemBloodyFlesh;
import net.mcreator.teknology.item.ItemCelestialEdge;
import net.mcreator.teknology.item.ItemEmpyreusSpear;
import net.mcreator.teknology.item.ItemGalacticSkin;
import net.mcreator.teknology.item.ItemGhostlyPrism;
import net.mcreator.teknology.item.ItemGildedReaper;
import net.mcreator.teknology.item.ItemHorizonUpgradeCard;
import net.mcreator.teknology.item.ItemIllusionarySkin;
import net.mcreator.teknology.item.ItemScrollofImplosion;
import net.mcreator.teknology.item.ItemRodofdiscord;
import net.mcreator.teknology.item.ItemSilex;
import net.mcreator.teknology.item.ItemSovereign;
import net.mcreator.teknology.item.ItemSpearOfTheEventHorizon;
import net.mcreator.teknology.item.ItemTempestAegis;
import net.mcreator.teknology.item.ItemTekniumSuit;
import net.mcreator.teknology.item.ItemVexingTome;
import net.mcreator.teknology.item.ItemVoidcallersRelic;
import net.mcreator.teknology.potion.PotionGoldenAscendance;
import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/** The event handlers as TeknologyMod joins them, /permabuffs, the Golden Dominion key and JER. Positions at x = 8000. */
public class HandlersTest {
	@BeforeClass
	public static void boot() {
		// Every test class boots the same way; the tests here share that one server and its
		// players.
		HostLauncher.boot();
	}

	/** Posts the event as the anvil does (ForgeHooks.onAnvilChange) with an empty name and the vanilla base cost. */
	private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
		// Empty name and base cost 0; the handlers set the output, cost and material cost on the
		// event, which each test reads back.
		AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, "", 0);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@Test
	public void skinOnTheAnvilSetsTheSkinTag() {
		AnvilUpdateEvent e = anvil(new ItemStack(ItemAstralAegis.helmet), new ItemStack(ItemAngelicSkin.block));
		assertSame(ItemAstralAegis.helmet, e.getOutput().func_77973_b());
		// The skin item's name is copied into the output's "Skin" string tag.
		assertEquals("angelic", e.getOutput().func_77978_p().func_74779_i("Skin"));
		// 1 level for the repair and 1 skin used up.
		assertEquals(1, e.getCost());
		assertEquals(1, e.getMaterialCost());
	}

	@Test
	public void skinsThatOnlyTheFullestHandlerCopiesTakeApply() {
		// The Teknium suit gets its own teknium_skin tag while the Sovereign helmet gets Skin, so
		// each armour family is read by a different key.
		assertEquals("galactic", anvil(new ItemStack(ItemTekniumSuit.body), new ItemStack(ItemGalacticSkin.block)).getOutput().func_77978_p().func_74779_i("teknium_skin"));
		assertEquals("astral", anvil(new ItemStack(ItemSovereign.helmet), new ItemStack(ItemAstralSkin.block)).getOutput().func_77978_p().func_74779_i("Skin"));
		assertEquals("illusionary", anvil(new ItemStack(ItemSovereign.helmet), new ItemStack(ItemIllusionarySkin.block)).getOutput().func_77978_p().func_74779_i("Skin"));
	}

	@Test
	public void scrollOnTheCelestialEdgeSetsItsFlag() {
		AnvilUpdateEvent e = anvil(new ItemStack(ItemCelestialEdge.block), new ItemStack(ItemScrollofImplosion.block));
		// Only implosion is set; resistance stays false, so the scroll switches on no other
		// upgrade.
		assertTrue(e.getOutput().func_77978_p().func_74767_n("implosion"));
		assertFalse(e.getOutput().func_77978_p().func_74767_n("resistance"));
		assertEquals(1, e.getCost());
	}

	@Test
	public void silexRaisesEfficiencyByOneUpToSeven() {
		ItemStack sword = new ItemStack(Items.field_151048_u);
		// Efficiency starts at 6, one under the cap of 7 named in the test.
		sword.func_77966_a(Enchantments.field_185305_q, 6);
		AnvilUpdateEvent e = anvil(sword, new ItemStack(ItemSilex.block));
		// The first enchantment entry rises to level 7, at a cost of 3 levels.
		assertEquals(7, e.getOutput().func_77986_q().func_150305_b(0).func_74765_d("lvl"));
		assertEquals(3, e.getCost());
		// The left input still holds level 6, so the handler raises the level on a copy.
		assertEquals(6, sword.func_77986_q().func_150305_b(0).func_74765_d("lvl"));

		// A stack already at 7 gets no output, and so does a sword with no efficiency, so the
		// anvil offers nothing in either case.
		assertTrue(anvil(e.getOutput(), new ItemStack(ItemSilex.block)).getOutput().func_190926_b());
		assertTrue("no efficiency to raise", anvil(new ItemStack(Items.field_151048_u), new ItemStack(ItemSilex.block)).getOutput().func_190926_b());
	}

	@Test
	public void horizonUpgradeCardTurnsTheSpearIntoANewItem() {
		AnvilUpdateEvent e = anvil(new ItemStack(ItemEmpyreusSpear.block), new ItemStack(ItemHorizonUpgradeCard.block));
		// The output is a different item, not a tagged copy of the spear.
		assertSame(ItemSpearOfTheEventHorizon.block, e.getOutput().func_77973_b());
		assertEquals(5, e.getCost());
	}

	@Test
	public void ghostlyPrismReforgesTheRelicAndTheRodOnly() {
		AnvilUpdateEvent e = anvil(new ItemStack(ItemVoidcallersRelic.block), new ItemStack(ItemGhostlyPrism.block));
		assertTrue(e.getOutput().func_77978_p().func_74767_n("ghostly"));
		// The relic reforge costs 15 levels.
		assertEquals(15, e.getCost());
		assertTrue(anvil(new ItemStack(ItemRodofdiscord.block), new ItemStack(ItemGhostlyPrism.block)).getOutput().func_77978_p().func_74767_n("ghostly"));
		// The Empyreus spear is refused, so only the relic and the rod take the prism.
		assertTrue(anvil(new ItemStack(ItemEmpyreusSpear.block), new ItemStack(ItemGhostlyPrism.block)).getOutput().func_190926_b());
	}

	private static List<Item> dropsAround(WorldServer world, double x) {
		// Every drop in a 6 by 10 by 6 box around x adds its item to the list and is removed. The
		// next kill at the same spot then starts from an empty box. Repeats stay in the list, so
		// callers can count pieces.
		List<Item> items = new ArrayList<>();
		for (EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(x - 3, 60, -3, x + 3, 70, 3))) {
			items.add(item.func_92059_d().func_77973_b());
			item.func_70106_y();
		}
		return items;
	}

	@Test
	public void evokerKilledByAPlayerDropsTheVexingTome() {
		WorldServer world = HostLauncher.overworld();
		EntityPlayerMP player = HostLauncher.newPlayer("HandlersKiller");
		player.func_70107_b(8100.5, 64, 0.5);
		EntityEvoker evoker = new EntityEvoker(world);
		evoker.func_70107_b(8102.5, 64, 0.5);
		world.func_72838_d(evoker);
		// 1000 damage from a player kills at once, and the drop handler runs within this call.
		evoker.func_70097_a(DamageSource.func_76365_a(player), 1000F);
		assertTrue(dropsAround(world, 8102.5).contains(ItemVexingTome.block));

		EntityEvoker other = new EntityEvoker(world);
		other.func_70107_b(8110.5, 64, 0.5);
		world.func_72838_d(other);
		// This evoker is 8 blocks from the first, outside its box, and dies to a built-in source
		// with no player behind it.
		other.func_70097_a(DamageSource.field_76376_m, 1000F);
		assertFalse("not killed by a player", dropsAround(world, 8110.5).contains(ItemVexingTome.block));
	}

	@Test
	public void lootingOnTheKillersWeaponRaisesTheBloodyFleshCap() {
		WorldServer world = HostLauncher.overworld();
		EntityPlayerMP player = HostLauncher.newPlayer("HandlersLooter");
		player.func_70107_b(8150.5, 64, 0.5);
		ItemStack sword = new ItemStack(Items.field_151048_u);
		// Looting 3 on the sword in the killer's hand.
		sword.func_77966_a(Enchantments.field_185304_p, 3);
		player.func_184611_a(EnumHand.MAIN_HAND, sword);
		int most = 0;
		for (int i = 0; i < 20; i++) { // 0 to 2 + looting pieces a kill
			EntityVillager villager = new EntityVillager(world);
			villager.func_70107_b(8152.5, 64, 0.5);
			world.func_72838_d(villager);
			villager.func_70097_a(DamageSource.func_76365_a(player), 1000F);
			// Only the largest count from a single kill is kept; a count over 2 is the looting
			// bonus at work.
			most = Math.max(most, Collections.frequency(dropsAround(world, 8152.5), ItemBloodyFlesh.block));
		}
		assertTrue("most: " + most, most > 2);
	}

	@Test
	public void boneSpidersKilledByAPlayerDropBonesAndTheirLootTableString() {
		WorldServer world = HostLauncher.overworld();
		EntityPlayerMP player = HostLauncher.newPlayer("HandlersSpiders");
		player.func_70107_b(8200.5, 64, 0.5);
		List<Item> drops = new ArrayList<>();
		// 30 kills give the two random drops enough chances to appear.
		for (int i = 0; i < 30; i++) {
			EntityBoneSpider.EntityCustom spider = new EntityBoneSpider.EntityCustom(world);
			spider.func_70107_b(8202.5, 64, 0.5);
			world.func_72838_d(spider);
			spider.func_70097_a(DamageSource.func_76365_a(player), 1000F);
			drops.addAll(dropsAround(world, 8202.5));
		}
		assertTrue(drops.contains(Items.field_151103_aS));
		assertTrue(drops.contains(Items.field_151007_F));
	}

	@Test
	public void tempestAegisPiecesBoostAPlayersMagicDamage() {
		WorldServer world = HostLauncher.overworld();
		EntityPlayerMP mage = HostLauncher.newPlayer("HandlersMage");
		mage.func_70107_b(8300.5, 64, 0.5);
		mage.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemTempestAegis.helmet));
		mage.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemTempestAegis.body));
		EntityWitch target = new EntityWitch(world);
		target.func_70107_b(8303.5, 64, 0.5);
		world.func_72838_d(target);
		// Max health raised to 1000 first, then health filled, so the hits below leave measurable
		// health.
		target.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
		target.func_70606_j(1000F);

		// A magic source with the mage as both cause and attacker; two Tempest Aegis pieces each
		// multiply by 1.2, so 10 becomes 14.4 and health falls to 985.6.
		target.func_70097_a(DamageSource.func_76354_b(mage, mage), 10F);
		assertEquals(1000F - 10F * 1.2F * 1.2F, target.func_110143_aJ(), 0.01F);
		HostLauncher.tick(11); // past the hurt-resistance frames
		target.func_70097_a(DamageSource.func_76365_a(mage), 10F);
		// The plain player hit of 10 is not boosted: 985.6 minus 10 leaves 975.6.
		assertEquals("not magic: no boost", 1000F - 14.4F - 10F, target.func_110143_aJ(), 0.01F);
	}

	@Test
	public void permabuffsGrantListAndRemoveTheElderberryBuff() {
		EntityPlayerMP player = HostLauncher.newPlayer("HandlersBuffs");
		// The attribute modifier id the buff adds; it is only checked for presence and absence.
		UUID elderberry = UUID.fromString("c6f95e42-828e-4a0d-ae32-e44a8bbcc2bd");
		ICommandManager commands = HostLauncher.server().func_71187_D();

		// 1 means the command ran; max health then reads 24 against the base of 20, which the next
		// test shows.
		assertEquals(1, commands.func_71556_a(player, "/permabuffs grant elderberry"));
		assertNotNull(player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111127_a(elderberry));
		assertEquals(24.0, player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(), 0.001);
		// The grant is also recorded as a flag inside the PlayerPersisted compound.
		assertTrue(player.getEntityData().func_74775_l("PlayerPersisted").func_74767_n("ElderberryHPGiven"));

		// Cleared so that only the list command's output is compared.
		player.receivedMessages.clear();
		commands.func_71556_a(player, "/permabuffs list");
		// A header line and one line per active buff; the formatting codes are part of the
		// compared text.
		assertEquals("[§6Active Permanent Buffs:, §a- Elderberry]", texts(player));

		commands.func_71556_a(player, "/permabuffs remove elderberry");
		// Removal takes both the modifier and the persisted flag away.
		assertNull(player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111127_a(elderberry));
		assertFalse(player.getEntityData().func_74775_l("PlayerPersisted").func_74767_n("ElderberryHPGiven"));
	}

	@Test
	public void permabuffsNeedsABuffAndAnOperator() {
		EntityPlayerMP player = HostLauncher.newPlayer("HandlersNoBuff");
		player.receivedMessages.clear();
		// No buff named: max health stays 20, no PlayerPersisted compound appears and the player
		// receives no message.
		HostLauncher.server().func_71187_D().func_71556_a(player, "/permabuffs grant");
		assertEquals(20.0, player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(), 0.001);
		assertFalse(player.getEntityData().func_74764_b("PlayerPersisted"));
		assertEquals("[]", texts(player));
		// Tab completion still offers elderberry for the partial word eld; no target block
		// position is given.
		assertEquals("[elderberry]", HostLauncher.server().func_71187_D().func_180524_a(player, "permabuffs grant eld", null).toString());
		// Once the name is off the operator list the same full grant changes nothing, while the
		// earlier full grant worked.
		HostLauncher.server().func_184103_al().ops.remove("HandlersNoBuff");
		HostLauncher.server().func_71187_D().func_71556_a(player, "/permabuffs grant elderberry");
		assertFalse("operators only", player.getEntityData().func_74764_b("PlayerPersisted"));
	}

	private static String texts(EntityPlayer player) {
		// Joins the plain text of each received message into one list string, e.g. "[a, b]", so a
		// whole conversation can be compared at once.
		List<String> out = new ArrayList<>();
		for (Object c : player.receivedMessages)
			out.add(((net.minecraft.util.text.ITextComponent) c).func_150260_c());
		return out.toString();
	}

	private static void wearGildedReaper(EntityLivingBase entity, boolean on) {
		// Fills or empties all four armour slots; the key test dresses both the client and the
		// server player this way.
		entity.func_184201_a(EntityEquipmentSlot.HEAD, on ? new ItemStack(ItemGildedReaper.helmet) : ItemStack.field_190927_a);
		entity.func_184201_a(EntityEquipmentSlot.CHEST, on ? new ItemStack(ItemGildedReaper.body) : ItemStack.field_190927_a);
		entity.func_184201_a(EntityEquipmentSlot.LEGS, on ? new ItemStack(ItemGildedReaper.legs) : ItemStack.field_190927_a);
		entity.func_184201_a(EntityEquipmentSlot.FEET, on ? new ItemStack(ItemGildedReaper.boots) : ItemStack.field_190927_a);
	}

	@Test
	public void goldenDominionKeyWithTheGildedReaperSetGrantsGoldenAscendance() {
		HostLauncher.newPlayer("HandlersKey");
		// The key is pressed on the client player, while the effect and cooldown are read from the
		// local server player, so both wear the set.
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		EntityPlayerMP server = NetworkRegistry.INSTANCE.getLocalServerPlayer();
		KeyBinding key = null;
		// The binding is found by its description key; if none matches, key stays null and the
		// press below throws a NullPointerException.
		for (KeyBinding k : ClientRegistry.KEY_BINDINGS)
			if (k.func_151464_g().equals("key.mcreator.golden_dominion"))
				key = k;
		wearGildedReaper(client, true);
		wearGildedReaper(server, true);
		// Cooldown 0 so a previous use cannot block this press.
		server.getEntityData().func_74768_a("goldenDominionCooldown", 0);
		Minecraft.func_71410_x().func_147108_a(null); // in game, with no screen open
		try {
			// The key is held down before the input event is posted, so the handler sees it
			// pressed.
			Keyboard.hostSetKeyDown(key.func_151463_i(), true);
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
			// 200 ticks of Golden Ascendance and a cooldown of 400 are applied within the post.
			assertEquals(200, server.func_70660_b(PotionGoldenAscendance.potion).func_76459_b());
			assertEquals(400, server.getEntityData().func_74762_e("goldenDominionCooldown"));
			HostLauncher.tick(1);
			assertEquals("the cooldown counts down on the server player", 399, server.getEntityData().func_74762_e("goldenDominionCooldown"));
		} finally {
			// Runs even when an assertion fails, so the key, the armour and the effect are not
			// left on the shared players for later tests.
			Keyboard.hostSetKeyDown(key.func_151463_i(), false);
			wearGildedReaper(client, false);
			wearGildedReaper(server, false);
			server.func_184589_d(PotionGoldenAscendance.potion);
		}
	}

	@Test
	public void jerIntegrationRegistersTheMobEntriesAtStart() {
		// The cast reaches the registry's entries, which the mod filled at start-up.
		List<JERAPI.MobRegistry.Entry> entries = ((JERAPI) IJERAPI.instance).getMobRegistry().entries;
		List<String> seen = new ArrayList<>();
		for (JERAPI.MobRegistry.Entry e : entries)
			seen.add(e.entity.getSimpleName() + " " + e.lootTable + " " + (e.extraDrops.isEmpty() ? "-" : e.extraDrops.get(0).func_77973_b().getRegistryName()));
		// Four entries in this order: the World Eater with the mod's own loot table and no extras,
		// then villager, witch and blaze, each with one mod item added to its vanilla table.
		assertEquals("[EntityWorldEater teknology:entities/world_eater -, EntityVillager minecraft:villager " + ItemBloodyFlesh.block.getRegistryName()
				+ ", EntityWitch minecraft:witch " + ItemBloodyFlesh.block.getRegistryName() + ", EntityBlaze minecraft:blaze " + ItemBlazeAshes.block.getRegistryName() + "]",
				seen.toString());
		// Compares the class object itself, not just its simple name.
		assertSame(EntityWorldEater.class, entries.get(0).entity);
	}

	@Test
	public void jerIntegrationIsSkippedWithoutJer() throws Exception {
		// Hides every jeresources class and defines TNAJERIntegration afresh from its class file,
		// so that class's JER references resolve through this loader and fail; every other class
		// comes from the parent as usual.
		ClassLoader withoutJer = new ClassLoader(getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (name.startsWith("jeresources."))
					throw new ClassNotFoundException(name);
				if (!name.equals(TNAJERIntegration.class.getName()))
					return super.loadClass(name, resolve);
				// The bytes come from the parent as a resource; defining them here instead of
				// delegating is what makes this loader, with its hidden JER, the class's loader.
				try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buf = new byte[4096];
					// Copies in 4096-byte chunks until read returns 0 or -1.
					for (int n; (n = in.read(buf)) > 0;)
						bytes.write(buf, 0, n);
					return defineClass(name, bytes.toByteArray(), 0, bytes.size());
				} catch (java.io.IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		// Size before the call, so the check below shows the skipped registration added no
		// entries.
		int before = ((JERAPI) IJERAPI.instance).getMobRegistry().entries.size();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The skip shows only as a printed line, so System.out is captured, with autoflush on so
		// the text is there at once.
		System.setOut(new PrintStream(printed, true));
		try {
			// register is static, so the receiver is null.
			withoutJer.loadClass(TNAJERIntegration.class.getName()).getMethod("register").invoke(null);
		} finally {
			// Restored in finally so a failing call does not leave standard output redirected for
			// other tests.
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().startsWith("JER integration skipped"));
		assertEquals(before, ((JERAPI) IJERAPI.instance).getMobRegistry().entries.size());
	}
}

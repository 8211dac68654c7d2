/*
 * Checks mod items on a server that HostLauncher boots once for the class: a furnace recipe
 * lookup, a right-click of Dusk's Wrath, and a Weather Blade held through a server tick. Each test
 * reads back the results it expects as item identity, effects on entities, a cooldown and effect
 * amplifiers.
 */
package net.mcreator.teknology;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.mcreator.teknology.item.ItemDusksWrath;
import net.mcreator.teknology.item.ItemMithrilIngot;
import net.mcreator.teknology.item.ItemRawMithril;
import net.mcreator.teknology.item.ItemWeatherBlade;
import net.mcreator.teknology.potion.PotionDusksGrace;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.HostLauncher;

/** Smelting and ore dictionary entries registered in init, and items joined to their procedures. Positions at x = 4000. */
public class ItemsTest {
	@BeforeClass
	public static void boot() {
		HostLauncher.boot();
	}

	@Test
	public void rawMithrilSmeltsIntoAMithrilIngot() {
		// Looks up the furnace output for one raw mithril. The result must be the very same Item
		// instance, not just an equal stack, and its count must be one.
		ItemStack out = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(ItemRawMithril.block));
		assertSame(ItemMithrilIngot.block, out.func_77973_b());
		assertEquals(1, out.func_190916_E());
	}

	@Test
	public void rightClickingDusksWrathBlindsTheUserAndMarksMobsAround() {
		WorldServer world = HostLauncher.overworld();
		EntityPlayerMP player = HostLauncher.newPlayer("ItemsDuskWrath");
		player.func_70107_b(4000.5, 64, 0.5);
		EntityVillager villager = new EntityVillager(world);
		// The villager stands five blocks east of the player (4005.5 − 4000.5), so its assertion
		// shows the item's effect reaches mobs at that distance.
		villager.func_70107_b(4005.5, 64, 0.5);
		world.func_72838_d(villager);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemDusksWrath.block));
		// Calls the held stack's right-click use directly on the server world, so no client input
		// is involved.
		player.func_184614_ca().func_77957_a(world, player, EnumHand.MAIN_HAND);
		assertTrue(player.func_70644_a(PotionDusksGrace.potion));
		// The player must get blindness as well as Dusk's Grace, and the villager must get
		// glowing.
		assertTrue(player.func_70644_a(MobEffects.field_76440_q));
		assertTrue(villager.func_70644_a(MobEffects.field_188423_x));
		// The use must also put the item on the player's cooldown tracker.
		assertTrue(player.func_184811_cZ().func_185141_a(ItemDusksWrath.block));
	}

	@Test
	public void weatherBladeInTheSelectedSlotEmpowersThePlayerEachTick() {
		EntityPlayerMP player = HostLauncher.newPlayer("ItemsWeather");
		player.func_70107_b(4020.5, 64, 0.5);
		// Selects hotbar slot 0 before the blade is put there, so the blade is the selected item
		// when the tick runs.
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.field_70462_a.set(0, new ItemStack(ItemWeatherBlade.block));
		HostLauncher.tick(1);
		// Amplifiers count from zero: 4 is Strength V and 1 is Speed II. If either effect is
		// missing, the lookup returns null and the test fails with an exception rather than an
		// assertion.
		assertEquals(4, player.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		assertEquals(1, player.func_70660_b(MobEffects.field_76424_c).func_76458_c());
	}
}

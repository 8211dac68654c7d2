/*
 * Applies five of the mod's status effects to villagers and players in a server that HostLauncher
 * boots once for the class. HostLauncher.tick advances that server so each effect's per-tick code
 * runs. Each test adds an effect with the normal add-effect call, then compares health, attribute
 * values, armour or the effect's presence before and after. Each test spawns at its own x
 * coordinate.
 */
package net.mcreator.teknology;

import static org.junit.Assert.*;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import net.mcreator.teknology.potion.PotionDusksGrace;
import net.mcreator.teknology.potion.PotionElectrocuted;
import net.mcreator.teknology.potion.PotionGoldenAscendance;
import net.mcreator.teknology.potion.PotionIridescence;
import net.mcreator.teknology.potion.PotionMeltdown;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.HostLauncher;

/** The mod's status effects, applied and ticked as the server does. Positions at x = 3000. */
public class PotionsTest {
	@BeforeClass
	public static void boot() {
		HostLauncher.boot();
	}

	private static <T extends Entity> T spawn(T e, double x, double y, double z) {
		e.func_70107_b(x, y, z);
		HostLauncher.overworld().func_72838_d(e);
		return e;
	}

	@Test
	public void electrocutedHurtsItsBearerAndWhoStandsBesideIt() {
		WorldServer world = HostLauncher.overworld();
		EntityVillager bearer = spawn(new EntityVillager(world), 3000.5, 64, 0.5);
		// The neighbour stands half a block from the bearer (3001.0 − 3000.5).
		EntityVillager beside = spawn(new EntityVillager(world), 3001.0, 64, 0.5);
		bearer.func_70690_d(new PotionEffect(PotionElectrocuted.potion, 40, 0));
		float bearerHealth = bearer.func_110143_aJ(), besideHealth = beside.func_110143_aJ();
		HostLauncher.tick(1);
		// One tick costs the bearer 2 health and the neighbour 4, and the duration drops from 40
		// to 39.
		assertEquals(bearerHealth - 2F, bearer.func_110143_aJ(), 0.001F);
		assertEquals(besideHealth - 4F, beside.func_110143_aJ(), 0.001F);
		assertEquals(39, bearer.func_70660_b(PotionElectrocuted.potion).func_76459_b());
	}

	@Test
	public void dusksGraceSpeedsItsBearerOnlyWhileActive() {
		EntityPlayerMP player = HostLauncher.newPlayer("PotionsGrace");
		player.func_70107_b(3010, 64, 0);
		IAttributeInstance speed = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
		// This must equal the id of the modifier the effect adds, since presence and removal are
		// checked by this UUID.
		UUID graceSpeed = UUID.fromString("b2d6e5f0-0000-0000-0000-000000000010");
		double before = speed.func_111126_e();
		player.func_70690_d(new PotionEffect(PotionDusksGrace.potion, 2, 0));
		assertNotNull(speed.func_111127_a(graceSpeed));
		// The modifier is in place as soon as the effect is added, before any tick, and raises
		// speed by a quarter: a base of 0.1 becomes 0.125.
		assertEquals(before * 1.25, speed.func_111126_e(), 1e-9);
		// Two ticks use up the 2-tick duration, so the effect expires and its modifier must be
		// gone, leaving the value as before.
		HostLauncher.tick(2);
		assertFalse(player.func_70644_a(PotionDusksGrace.potion));
		assertNull(speed.func_111127_a(graceSpeed));
		assertEquals(before, speed.func_111126_e(), 1e-9);
	}

	@Test
	public void meltdownCutsArmourByAQuarterUntilRemoved() {
		EntityVillager villager = spawn(new EntityVillager(HostLauncher.overworld()), 3020.5, 64, 0.5);
		villager.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
		villager.func_70690_d(new PotionEffect(PotionMeltdown.potion, 100, 0));
		// A base armour of 8 loses a quarter: 8 × 0.75 = 6.
		assertEquals(6, villager.func_70658_aO());
		villager.func_184589_d(PotionMeltdown.potion);
		// Removing the effect restores the full 8 at once, without a tick.
		assertEquals(8, villager.func_70658_aO());
	}

	@Test
	public void iridescenceLengthensAndMeltdownClearsTheHurtResistanceFrames() {
		WorldServer world = HostLauncher.overworld();
		EntityVillager plain = spawn(new EntityVillager(world), 3040.5, 64, 0.5);
		EntityVillager iridescent = spawn(new EntityVillager(world), 3042.5, 64, 0.5);
		EntityVillager molten = spawn(new EntityVillager(world), 3044.5, 64, 0.5);
		iridescent.func_70690_d(new PotionEffect(PotionIridescence.potion, 100, 0));
		// The first 5-point hit takes each villager from 20 to 15 health and starts its
		// hurt-resistance frames.
		for (EntityVillager v : new EntityVillager[] {plain, iridescent, molten})
			v.func_70097_a(DamageSource.field_76377_j, 5F);
		molten.func_70690_d(new PotionEffect(PotionMeltdown.potion, 21, 0)); // burns within the frames, then clears them
		HostLauncher.tick(6);
		for (EntityVillager v : new EntityVillager[] {plain, iridescent, molten})
			v.func_70097_a(DamageSource.field_76377_j, 5F);
		assertEquals("still within the 20 frames", 15F, plain.func_110143_aJ(), 1e-3F);
		assertEquals("15 protected frames", 15F, iridescent.func_110143_aJ(), 1e-3F);
		assertEquals(10F, molten.func_110143_aJ(), 1e-3F);
	}

	@Test
	public void goldenAscendanceAddsHalfToTheBearersArrows() {
		WorldServer world = HostLauncher.overworld();
		EntityPlayerMP archer = HostLauncher.newPlayer("PotionsArcher");
		// The archer stands at z 5.5, five blocks off the arrow's line at z 0.5.
		archer.func_70107_b(3030.5, 64, 5.5);
		archer.func_70690_d(new PotionEffect(PotionGoldenAscendance.potion, 100, 0));
		EntityVillager target = spawn(new EntityVillager(world), 3032.0, 64, 0.5);
		float health = target.func_110143_aJ();
		// The arrow starts 1.5 blocks west of the target and moves east at 2 blocks per tick.
		// Vanilla arrow damage is ceil(speed × base damage 2) = 4.
		spawn(new EntityTippedArrow(world, archer), 3030.5, 65, 0.5).field_70159_w = 2.0; // speed 2 x damage 2 = 4
		HostLauncher.tick(1);
		// Golden Ascendance adds half: 4 × 1.5 = 6 health lost.
		assertEquals(health - 6F, target.func_110143_aJ(), 0.001F);
	}
}

/*
 * Handles right-clicking the Dusk's Wrath item in air. It puts a 2400-tick cooldown on the item,
 * plays a breath sound at the given coordinates and blinds a living user for 300 ticks. Every
 * non-player living entity near the user gets glowing, slowness and weakness for 300 ticks. Smoke
 * particles are spawned when the world is a server world, and the user finally receives Dusk's
 * Grace for 600 ticks.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionDusksGrace;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDusksWrathRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureDusksWrathRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 250);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Missing inputs end the procedure silently, without logging an error.
		if (dependencies.get("entity") == null || dependencies.get("itemstack") == null || dependencies.get("x") == null || dependencies.get("y") == null || dependencies.get("z") == null || dependencies.get("world") == null) {
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		// Set cooldown (2 minutes = 2400 ticks)
		if (entity instanceof EntityPlayer) {
			((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 2400);
		}

		// Play breath sound
		world.func_184148_a(null, x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(
						new net.minecraft.util.ResourceLocation("entity.player.breath")),
				net.minecraft.util.SoundCategory.NEUTRAL, 5, 1F);

		// Blind the user
		if (entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76440_q, 300, 1));
		}

		// Find all entities in a 12-block radius that are NOT players
		List<Entity> entities = world.func_175647_a(Entity.class, entity.func_174813_aQ().func_186662_g(12.0), e -> !(e instanceof EntityPlayer));

		// Apply glowing, slowness, and weakness
		for (Entity target : entities) {
			// The query grows the user's bounding box by 12 on every axis, so the area is a box
			// rather than a sphere, and it excludes all players including the user; non-living
			// entities are filtered out here.
			if (target instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) target;
				living.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 300, 0));
				living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 300, 3));
				// Amplifiers are zero-based, so 3 gives slowness level 4 and 33 gives weakness
				// level 34.
				living.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 300, 33));
			}
		}

		// Particle effects
		if (world instanceof WorldServer) {
			WorldServer ws = (WorldServer) world;
			// Each call spawns 500 particles, spread up to 5 blocks on each axis, around a point
			// 1.5 blocks above the user's feet; this runs only on a server world.
			ws.func_175739_a(net.minecraft.util.EnumParticleTypes.SMOKE_NORMAL,
					entity.field_70165_t, entity.field_70163_u + 1.5, entity.field_70161_v, 500, 5, 5, 5, 0.1);
			ws.func_175739_a(net.minecraft.util.EnumParticleTypes.SMOKE_LARGE,
					entity.field_70165_t, entity.field_70163_u + 1.5, entity.field_70161_v, 500, 5, 5, 5, 0.1);
		}

		// Give the user Dusk's Grace
		if (entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(PotionDusksGrace.potion, 600, 0, true, true));
		}
	}
}

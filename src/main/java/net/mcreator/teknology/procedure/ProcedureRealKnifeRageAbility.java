/*
 * Runs a Rage-gated dash attack for a player. After checking for the Rage effect and the held
 * item's cooldown, it starts a 100-tick cooldown, plays a sound, swings the main hand and launches
 * the player along their look direction. On a server world it draws a two-strand spiral and a
 * wider red helix along a 14-block line ahead, plus a burst at the player. Every living entity
 * other than the caster inside a padded box around that line takes 99 damage. A server-side player
 * then has their view turned through a full circle over nine scheduled ticks.
 */
package net.mcreator.teknology.procedure;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionRage;
import net.mcreator.teknology.util.SimpleScheduler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.play.server.SPacketPlayerPosLook;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureRealKnifeRageAbility extends ElementsTeknologyMod.ModElement {

	public ProcedureRealKnifeRageAbility(ElementsTeknologyMod instance) {
		super(instance, 1117);
	}

	/**
	 * Returns silently when either key is missing. The casts assume "entity" holds an Entity and
	 * "world" a World.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (!dependencies.containsKey("entity") || !dependencies.containsKey("world"))
			return;

		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");

		/* ---------- Guards ---------- */
		if (!(entity instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) entity;

		// Without an active Rage effect nothing happens, and no cooldown is started.
		if (player.func_70660_b(PotionRage.potion) == null) return;
		// The cooldown is keyed to the main-hand item, so presses during its 100 ticks are
		// ignored. It is set only after both checks pass.
		if (player.func_184811_cZ().func_185141_a(player.func_184614_ca().func_77973_b())) return;

		player.func_184811_cZ().func_185145_a(player.func_184614_ca().func_77973_b(), 100);

		if (!world.field_72995_K) {
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					SoundEvents.field_187539_bB,
					SoundCategory.PLAYERS, 5.0F, 1.0F);
		}

		player.func_184609_a(EnumHand.MAIN_HAND);


		Vec3d look = entity.func_70040_Z();

		double speed = 2.5;     
		// Horizontal speed is 2.5 times the look vector, but vertical is only 0.2 times, so
		// looking straight up barely lifts the player.
		entity.field_70159_w = look.field_72450_a * speed;
		entity.field_70181_x = look.field_72448_b * 0.2;    
		entity.field_70179_y = look.field_72449_c * speed;

		entity.field_70133_I = true;

		if (world instanceof WorldServer) {

			WorldServer ws = (WorldServer) world;

			// The lines start at half eye height above the feet, for example 0.81 above for an eye
			// height of 1.62.
			Vec3d start = entity.func_174791_d()
					.func_178787_e(new Vec3d(0, entity.func_70047_e() * 0.5, 0));

			int steps = 90;
			double length = 14.0;

			/* ---------- BIG STEEL ROD (spiral) ---------- */

			Vec3d up = new Vec3d(0, 1, 0);
			// A near-vertical look would make its cross product with world up almost zero, so the
			// x axis serves as the reference instead.
			if (Math.abs(look.field_72448_b) > 0.99) up = new Vec3d(1, 0, 0);

			// side and top are unit vectors perpendicular to the look and to each other, spanning
			// the circle drawn around the line.
			Vec3d side = look.func_72431_c(up).func_72432_b();
			Vec3d top  = look.func_72431_c(side).func_72432_b();

			double radius = 1.1;

			for (int i = 0; i < steps; i++) {

				// t runs from 0 to 89/90, so the last point sits about 13.84 blocks out rather
				// than the full 14.
				double t = i / (double) steps;

				Vec3d center = start.func_178787_e(look.func_186678_a(t * length));

				// 4π over the line gives two full turns. The second strand is shifted by π, so the
				// two strands stay opposite at radius 1.1.
				double angle = (t * 4.0 * Math.PI);

				Vec3d offset1 = side.func_186678_a(Math.cos(angle) * radius)
						.func_178787_e(top.func_186678_a(Math.sin(angle) * radius));

				Vec3d offset2 = side.func_186678_a(Math.cos(angle + Math.PI) * radius)
						.func_178787_e(top.func_186678_a(Math.sin(angle + Math.PI) * radius));

				ws.func_175739_a(EnumParticleTypes.END_ROD,
						center.field_72450_a + offset1.field_72450_a,
						center.field_72448_b + offset1.field_72448_b,
						center.field_72449_c + offset1.field_72449_c,
						1, 0, 0, 0, 0);

				ws.func_175739_a(EnumParticleTypes.END_ROD,
						center.field_72450_a + offset2.field_72450_a,
						center.field_72448_b + offset2.field_72448_b,
						center.field_72449_c + offset2.field_72449_c,
						1, 0, 0, 0, 0);
			}

			/* ---------- RED DECO PATH (wide) ---------- */

			double redRadius = 2.0; 

			for (int i = 0; i < steps; i++) {

				double t = i / (double) steps;

				Vec3d center = start.func_178787_e(look.func_186678_a(t * length));

				// 6π gives three turns at radius 2.0. Adding the cosine and sine offsets puts each
				// point on that circle.
				double angle = t * 6.0 * Math.PI; 

				Vec3d offset1 = side.func_186678_a(Math.cos(angle) * redRadius);
				Vec3d offset2 = top.func_186678_a(Math.sin(angle) * redRadius);

				ws.func_175739_a(EnumParticleTypes.REDSTONE,
						center.field_72450_a + offset1.field_72450_a + offset2.field_72450_a,
						center.field_72448_b + offset1.field_72448_b + offset2.field_72448_b,
						center.field_72449_c + offset1.field_72449_c + offset2.field_72449_c,
						6, 0, 0, 0, 0, 255,0,0);
			}

			/* ---------- SMALL STEEL BURST ---------- */

			ws.func_175739_a(
					EnumParticleTypes.END_ROD,
					entity.field_70165_t,
					entity.field_70163_u + 1.0,
					entity.field_70161_v,
					40,
					0.4, 0.4, 0.4,
					0.15
			);
		}

		double dashStrength = 1.5;
		double dashLength = 14.0; 

		Vec3d dashStart = entity.func_174791_d()
				.func_178787_e(new Vec3d(0, entity.func_70047_e() * 0.5, 0));

		// This uses the position before the new motion moves the player, so the hit line runs from
		// where the player stood.
		Vec3d dashEnd = dashStart.func_178787_e(look.func_186678_a(dashLength));

		// The line's bounding box is padded by 1.5 on every axis. Looking along +x gives x from
		// -1.5 to 15.5 relative to the start, and a diagonal look covers far more than a thin
		// line.
		AxisAlignedBB box = new AxisAlignedBB(
				Math.min(dashStart.field_72450_a, dashEnd.field_72450_a) - dashStrength,
				Math.min(dashStart.field_72448_b, dashEnd.field_72448_b) - dashStrength,
				Math.min(dashStart.field_72449_c, dashEnd.field_72449_c) - dashStrength,
				Math.max(dashStart.field_72450_a, dashEnd.field_72450_a) + dashStrength,
				Math.max(dashStart.field_72448_b, dashEnd.field_72448_b) + dashStrength,
				Math.max(dashStart.field_72449_c, dashEnd.field_72449_c) + dashStrength
		);

		List<EntityLivingBase> hits = world.func_72872_a(EntityLivingBase.class, box);

		for (EntityLivingBase target : hits) {

			// The caster lies inside its own box, so it is skipped.
			if (target == entity) continue;

			DamageSource source = entity instanceof EntityLivingBase
					? DamageSource.func_76358_a((EntityLivingBase) entity)
					: DamageSource.field_76377_j;

			target.func_70097_a(source, 99f); 
		}



		if (entity instanceof EntityPlayerMP) {

			EntityPlayerMP spinPlayer = (EntityPlayerMP) entity;

			float startYaw = spinPlayer.field_70177_z;
			// The loop runs from 0 through 8 inclusive, giving nine updates 45 degrees apart.
			int spinSteps = 8;

			for (int i = 0; i <= spinSteps; i++) {

				final int step = i;

				// a step a tick: the server's own queue would run them all now, on its thread
				SimpleScheduler.schedule(step + 1, () -> {

					float progress = step / (float) spinSteps;
					// Step 4 gives startYaw + 180, and step 8 gives startYaw + 360, so the spin
					// ends facing the original way.
					float newYaw = startYaw + progress * 360f;

					// With an empty flag set every value is absolute, so each packet also resends
					// the position and pitch as they are when the task runs.
					spinPlayer.field_71135_a.func_175089_a(
							spinPlayer.field_70165_t,
							spinPlayer.field_70163_u,
							spinPlayer.field_70161_v,
							newYaw % 360F,
							spinPlayer.field_70125_A,
							EnumSet.noneOf(SPacketPlayerPosLook.EnumFlags.class)
					);
				});
			}
		}
	}
}

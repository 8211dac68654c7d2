/*
 * Runs a mob's random per-call behaviour. Each call first ends at once while the entity has the
 * cutscene effect. Otherwise it makes four independent random rolls. These can swap a held
 * abomination item for a spear and dash, strike nearby players with lightning and hop to nearby
 * ground, flank the mob with two corpse clones while it becomes briefly immovable, or teleport it
 * in front of the nearest player for a delayed slash. The slash roll applies the cutscene effect
 * for 20 ticks, so the early return pauses every other roll during the wind-up. Two actions defer
 * work through the scheduler, and their closures re-check whether the entity has died.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityCursedCorpse;
import net.mcreator.teknology.item.ItemCursedAbomination;
import net.mcreator.teknology.item.ItemCursedSpear;
import net.mcreator.teknology.potion.PotionCutscene;
import net.mcreator.teknology.util.SimpleScheduler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskCursedOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {

	public ProcedureDuskCursedOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 1510);
	}

	/**
	 * Both keys must be present, or the call ends before any roll. The values are cast without
	 * checks, so callers must supply an Entity and a World.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			return;
		}
		if (dependencies.get("world") == null) {
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");

		if (entity instanceof EntityLivingBase) {
			// While the cutscene effect is active nothing below runs, so no new action can stack
			// on a slash that is already winding up.
			if (((EntityLivingBase) entity).func_70644_a(PotionCutscene.potion)) {
				return; // Prevent execution if entity has CutscenePotion
			}
		}

		// Manual spear giving for Cursed Abomination
		if (Math.random() <= 0.0025) {
			if (entity instanceof EntityLivingBase) {

				EntityLivingBase ent = (EntityLivingBase) entity;
				// Roughly 1 call in 400 passes the roll. The swap happens only server-side and
				// only while the main hand holds the abomination item, so an empty hand or any
				// other item makes the roll do nothing.
				if (!world.field_72995_K && !(ent.func_184614_ca().func_190926_b())
						&& (ent.func_184614_ca()).func_77973_b() == ItemCursedAbomination.block) {
					{
						// The sound is looked up by name in the sound registry and is skipped when
						// it is not registered.
						SoundEvent sound =  (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ancientabyssanchorability2"));
						if (sound != null) {
							world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, sound,
									SoundCategory.HOSTILE, 1.0F, 1.0F);
						}
					}

					// Dash forward along the facing direction, with a slight lift
					{
						float yaw = entity.field_70177_z;
						double yawRad = Math.toRadians(yaw);
						double speed = 1.8; // Adjust for stronger/weaker horizontal push
						// Yaw becomes a horizontal unit vector scaled by 1.8. Yaw 0 gives motion
						// (0, 0.2, 1.8) toward +Z, and yaw 90 gives (-1.8, 0.2, 0). The
						// velocity-changed flag makes the server send the new motion to clients.
						entity.field_70159_w = -Math.sin(yawRad) * speed;
						entity.field_70179_y = Math.cos(yawRad) * speed;
						entity.field_70181_x = 0.2;
						entity.field_70133_I = true;
					}
					{
						EntityLivingBase _entity = ent;
						// The spear replaces the held stack outright. The scheduled task puts a
						// fresh abomination stack back after a delay of 20.
						_entity.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemCursedSpear.block));
					}
					SimpleScheduler.schedule(20, () -> {

						// Skip if the entity has died
						if (ent.field_70128_L) {return;}
						// Restoring is skipped for an entity marked dead. Otherwise whatever is
						// held by then is overwritten.
						ent.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemCursedAbomination.block));
					});
				}
			}
		}
		// Lightning/teleport effect
		if (Math.random() <= 0.0015) {
			// Lightning hits every player inside the box grown 15 blocks each way from the
			// entity's block. The entity then hops up to 4 blocks on each horizontal axis.
			if (entity instanceof EntityLivingBase && !world.field_72995_K) {
				BlockPos center = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class,
						new AxisAlignedBB(center).func_186662_g(15.0));

				for (EntityPlayer player : players) {
					world.func_72942_c(new EntityLightningBolt(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, false));
				}

				// Teleport logic
				double maxDistance = 4.0;
				// Each offset is uniform in [-4, 4). For example, nextDouble() 0.25 gives (0.5 -
				// 1) * 4 = -2.
				double dx = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
				double dz = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;

				double newX = entity.field_70165_t + dx;
				double newZ = entity.field_70161_v + dz;

				double newY = entity.field_70163_u;
				BlockPos checkPos = new BlockPos(newX, entity.field_70163_u + 10, newZ);
				// Scans down from 10 blocks above the entity for the first non-solid block resting
				// on a solid one, and uses that block's Y as the landing height. If no such pair
				// exists down to Y 1, newY keeps the entity's current height.
				while (checkPos.func_177956_o() > 0) {
					if (!world.func_180495_p(checkPos).func_185904_a().func_76220_a() &&
							world.func_180495_p(checkPos.func_177977_b()).func_185904_a().func_76220_a()) {
						newY = checkPos.func_177956_o();
						break;
					}
					checkPos = checkPos.func_177977_b();
				}

				// Moves the entity and syncs its position. The sound reads the position after the
				// move, so it plays at the new spot.
				entity.func_70634_a(newX, newY, newZ);

				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);
				}
		}
		// Summon Cursed Corpse clones
		if (!world.field_72995_K) {
			if (entity instanceof EntityLivingBase) {
				if (Math.random() <= 0.0015) {
					EntityLivingBase caster = (EntityLivingBase) entity;
					double offset = 2.0; // how far out to spawn
					// The look vector is normalized in three dimensions, so pitch shrinks its
					// horizontal part. Looking 60 degrees up leaves 0.5, which puts each clone 1
					// block to the side instead of 2.
					Vec3d look = caster.func_70040_Z().func_72432_b();

					// A quarter turn each way about the vertical axis gives the two side
					// directions. Their Y parts are ignored, and both clones spawn at the caster's
					// own height.
					Vec3d right = look.func_178785_b((float) Math.PI / 2); // 90° right
					Vec3d left = look.func_178785_b((float) -Math.PI / 2); // 90° left

					double leftX = caster.field_70165_t + left.field_72450_a * offset;
					double leftY = caster.field_70163_u;
					double leftZ = caster.field_70161_v + left.field_72449_c * offset;

					double rightX = caster.field_70165_t + right.field_72450_a * offset;
					double rightY = caster.field_70163_u;
					double rightZ = caster.field_70161_v + right.field_72449_c * offset;

					EntityCursedCorpse.EntityCustom leftCorpse = new EntityCursedCorpse.EntityCustom(world);
					EntityCursedCorpse.EntityCustom rightCorpse = new EntityCursedCorpse.EntityCustom(world);

					leftCorpse.func_70634_a(leftX, leftY, leftZ);
					rightCorpse.func_70634_a(rightX, rightY, rightZ);

					world.func_72838_d(leftCorpse);
					world.func_72838_d(rightCorpse);

					if (caster instanceof EntityLivingBase) {
						// Amplifier 9 means level 10 of each effect for 80 ticks, with particles
						// hidden. Resistance at 20 percent per level blocks all ordinary damage at
						// level 10, while slowness pins the caster in place.
						caster.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 80, 9, false, false));
						caster.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 80, 9, false, false));
					}

					world.func_184148_a(null, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v,
							(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:dusk_unstoppable")),
							SoundCategory.HOSTILE, 1.0F, 1.0F);
				}

			}
		}

		// Dash + Celestial Slash + AoE
		if (Math.random() > 0.0045) return;

		// Only about 0.45 percent of calls get this far, and only the server picks a target.
		if (world.field_72995_K) return;

		// Find nearest player within 64 blocks
		List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class, entity.func_174813_aQ().func_186662_g(64));
		// Players are searched within the bounding box grown 64 blocks each way. With none there,
		// the call ends.
		if (players.isEmpty()) return;

		EntityPlayer nearest = null;
		double closest = Double.MAX_VALUE;

		for (EntityPlayer p : players) {
			// Squared distance is enough for comparing, so no square root is taken. On a tie the
			// first player found is kept.
			double dist = entity.func_70068_e(p);
			if (dist < closest) {
				closest = dist;
				nearest = p;
			}
		}

		if (nearest == null) return;

		// Teleport in front of the nearest player
		Vec3d look = nearest.func_70040_Z().func_72432_b();

		// Store target position relative to player
		double tx = nearest.field_70165_t + look.field_72450_a * 3;  // 3 blocks in front
		// The point is 3 units along the player's normalized look in X and Z and one block above
		// their feet. It therefore lands nearer the player the more steeply they look up or down.
		double ty = nearest.field_70163_u + 1;
		double tz = nearest.field_70161_v + look.field_72449_c * 3;

		// Move entity to the target
		entity.func_70634_a(tx, ty, tz);


		if (entity instanceof EntityLivingBase) {
			// Slowness at amplifier 4 and weakness at amplifier 199 last 20 ticks. The cutscene
			// effect, also 20 ticks, makes every call return early until the slash fires.
			EntityLivingBase living = (EntityLivingBase) entity;

			// Briefly slow the entity down
			living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 20, 4));

			// Briefly weaken the entity
			living.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 20, 199));

			living.func_70690_d(new PotionEffect(PotionCutscene.potion, 20, 0));
			
		}


		// Play dash sound
		world.func_184148_a(null,
				entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvents.field_187534_aX,
				SoundCategory.HOSTILE, 1.0F, 1.0F);

		// Capture variables before schedule
		final World worldFinal = world;
		// The lambda runs after this call returns, so it reads the entity's position at the moment
		// it fires.
		final Entity entityFinal = entity;

		// Schedule slash effect after 20 ticks
		SimpleScheduler.schedule(20, () -> {
			// The task is dropped if the entity has died or the world is client-side.
			if (entityFinal.field_70128_L) return;
			if (worldFinal.field_72995_K) return;

			double px = entityFinal.field_70165_t;
			double py = entityFinal.field_70163_u;
			double pz = entityFinal.field_70161_v;

			// --- Slash Sound ---
			SoundEvent slashSound = (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:celestial_slash"));

			if (slashSound != null) {
				worldFinal.func_184148_a(null, px, py, pz,
						slashSound,
						SoundCategory.HOSTILE, 1.0F, 1.0F);
			}

			// --- Particles ---
			if (worldFinal instanceof WorldServer) {
				WorldServer sw = (WorldServer) worldFinal;
				// One burst of 75 end-rod particles is spread 2 blocks per axis with speed 0.75.
				// Then single particles go out at random angles and radii up to 5, one block above
				// the entity: 150 end-rod and 200 witch-spell. Because the radius is uniform,
				// particles crowd toward the centre.
				sw.func_175739_a(EnumParticleTypes.END_ROD, px, py, pz, 75, 2, 2, 2, 0.75);

				// soft ring
				for (int t = 0; t < 150; t++) {
					double angle = worldFinal.field_73012_v.nextDouble() * Math.PI * 2;
					double radius = worldFinal.field_73012_v.nextDouble() * 5;
					double x = px + Math.cos(angle) * radius;
					double y = py + 1;
					double z = pz + Math.sin(angle) * radius;
					sw.func_175739_a(EnumParticleTypes.END_ROD, x, y, z, 0, 0, 0, 0, 0);
				}

				// magic particles
				for (int t = 0; t < 200; t++) {
					double angle = worldFinal.field_73012_v.nextDouble() * Math.PI * 2;
					double radius = worldFinal.field_73012_v.nextDouble() * 5;
					double x = px + Math.cos(angle) * radius;
					double y = py + 1;
					double z = pz + Math.sin(angle) * radius;
					sw.func_175739_a(EnumParticleTypes.SPELL_WITCH, x, y, z, 0, 0, 0, 0, 0);
				}
			}

			// --- Damage targets ---
			List<EntityPlayer> targets = worldFinal.func_72872_a(EntityPlayer.class,
					entityFinal.func_174813_aQ().func_186662_g(3.5));

			// Players within 3.5 blocks of the bounding box are hit. If any are hit, the entity
			// heals 640 just once, however many players there are, and each player takes 48
			// damage.
			if (!targets.isEmpty()) {
				if (entityFinal instanceof EntityLivingBase) {
					EntityLivingBase useEntity = (EntityLivingBase) entityFinal;
					useEntity.func_70691_i((float) 640);
				}
			}

			for (EntityPlayer target : targets) {
				target.func_70097_a(DamageSource.field_76377_j, 48);
			}
		});
	}
}

/*
 * Runs every tick for a boss entity and drives its behaviour from random rolls and scheduled
 * follow-up tasks. executeProcedure first checks a one-shot final-phase trigger kept in the
 * entity's NBT data. Once it fires, the method plays music through runCommand, queues four waves
 * of minions and queues a cleanup that kills the minions and the boss. Otherwise, unless the
 * cutscene effect is active, several independent random rolls can each fire an attack, even on the
 * same tick: a dash, a leap ending in an explosion, lightning with a short teleport, flanking
 * corpses, and a teleport-slash at the nearest player. Delayed parts run as SimpleScheduler
 * lambdas, and each one checks again whether the boss is dead or the world is client-side.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityCursedCorpse;
import net.mcreator.teknology.item.ItemCursedAbomination;
import net.mcreator.teknology.item.ItemCursedSpear;
import net.mcreator.teknology.potion.PotionCutscene;
import net.mcreator.teknology.potion.PotionGlitched;
import net.mcreator.teknology.util.SimpleScheduler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskCursedOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureDuskCursedOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 1510);
	}

	/**
	 * Expects "entity" and "world" keys in the map. If either is missing, or the entity is not an
	 * EntityLivingBase, the call does nothing.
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

		if (!(entity instanceof EntityLivingBase)) return;
		EntityLivingBase living = (EntityLivingBase) entity;

		// ==================== FINAL FORM BOSS FIGHT ====================
		if (!entity.getEntityData().func_74767_n("dusk_final_phase")) {
			// The trigger threshold is 5% of maximum health: with a maximum of 1000, the phase
			// starts at 50 or less. The flag is set before anything else, so this block runs at
			// most once per entity. On the client the flag is still set, but the server-only
			// branch below is skipped.
			if (living.func_110143_aJ() <= living.func_110138_aP() * 0.05F) {
				entity.getEntityData().func_74757_a("dusk_final_phase", true);

				// Effects: resistance/slowness
				living.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 450, 9, false, false));
				living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 500, 9, false, false));
				// While this cutscene effect lasts, the guard further down skips every regular
				// attack, so the boss only stands through the final phase.
				living.func_70690_d(new PotionEffect(PotionCutscene.potion, 500, 0, false, false));

				// AoE for buffs/messages
				List<EntityPlayer> nearbyPlayers = world.func_72872_a(EntityPlayer.class,
						entity.func_174813_aQ().func_186662_g(32.0D));

				// Track all summoned entities for cleanup
				List<Entity> summons = new java.util.ArrayList<>();

				// Everything that plays, spawns, announces or damages is limited to the server. On
				// the client, the method returns right after applying the effects above.
				if (world.field_72995_K == false) {
					// Stop current music and play final form theme
					runCommand(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "/stopsound @a music");
					// Commands go through runCommand with the boss position, so the "~ ~ ~" in
					// playsound resolves to where the boss stands.
					runCommand(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "/playsound teknology:necroptosis_ending music @a ~ ~ ~ 100 1");

					// Announce RISE!
					for (EntityPlayer player : nearbyPlayers) {
						player.func_145747_a(new net.minecraft.util.text.TextComponentString(
								net.minecraft.util.text.TextFormatting.LIGHT_PURPLE + "<Dusk> RISE!"));
					}

					// More effects for players
					for (EntityPlayer player : nearbyPlayers) {
						// Nearby players are slowed for only 50 ticks, but the glitched effect
						// lasts 500 ticks, the same span as the whole phase.
						player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 50, 9, false, false));
						player.func_70690_d(new PotionEffect(PotionGlitched.potion, 500, 0, false, false));
					}

					// Initial dramatic sound
					world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
							(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("teknology:dusk_unstoppable")),
							SoundCategory.HOSTILE, 2, 0.5f);

					// Initial smoke/particles (server-side)
					if (world instanceof WorldServer) {
						WorldServer ws = (WorldServer) world;
						ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE, entity.field_70165_t, entity.field_70163_u + 1.0D,
								entity.field_70161_v, 500, 8.0D, 4.0D, 8.0D, 0.05D);
						ws.func_175739_a(EnumParticleTypes.END_ROD, entity.field_70165_t, entity.field_70163_u + 1.0D,
								entity.field_70161_v, 300, 6.0D, 3.0D, 6.0D, 0.05D);
						ws.func_175739_a(EnumParticleTypes.SPELL_WITCH, entity.field_70165_t, entity.field_70163_u + 1.0D,
								entity.field_70161_v, 400, 6.0D, 3.0D, 6.0D, 0.05D);
					}

					// Summon minions in waves
					Entity entityFinal = entity;
					net.minecraft.world.World worldFinal = world;
					// The wave tasks and the cleanup task capture this same list. Waves append to
					// it and cleanup walks it, which is how cleanup finds every summon.
					List<Entity> summonFinal = summons;

					for (int wave = 0; wave < 4; wave++) {
						// Waves start at 0, 100, 200 and 300 ticks. Each wave adds 35 corpses and
						// 15 blazes, so 200 summons if all four run, and all of them come before
						// the cleanup at 500 ticks.
						int delay = wave * 100; // 5 seconds between waves

						SimpleScheduler.schedule(delay, () -> {
							// A wave is skipped once the boss is dead, so an early kill stops the
							// later waves but not the cleanup task.
							if (!worldFinal.field_72995_K && !entityFinal.field_70128_L) {
								// Summon CursedCorpses
								for (int i = 0; i < 35; i++) {
									double angle = worldFinal.field_73012_v.nextDouble() * Math.PI * 2;
									// Angle and radius are both drawn uniformly, so spawns cluster
									// toward the centre of the 20-block disc instead of spreading
									// evenly over its area.
									double radius = worldFinal.field_73012_v.nextDouble() * 20.0;
									double x = entityFinal.field_70165_t + Math.cos(angle) * radius;
									double z = entityFinal.field_70161_v + Math.sin(angle) * radius;
									double y = entityFinal.field_70163_u;

									BlockPos checkPos = new BlockPos(x, entityFinal.field_70163_u + 20.0, z);
									// Walks down from 20 blocks above the boss and stops at the
									// first non-solid block resting on a solid one. If no such
									// block is found before y 0, the summon keeps the boss's own
									// y.
									while (checkPos.func_177956_o() > 0) {
										if (!worldFinal.func_180495_p(checkPos).func_185904_a().func_76220_a() &&
												worldFinal.func_180495_p(checkPos.func_177977_b()).func_185904_a().func_76220_a()) {
											y = checkPos.func_177956_o();
											break;
										}
										checkPos = checkPos.func_177977_b();
									}

									EntityCursedCorpse.EntityCustom corpse = new EntityCursedCorpse.EntityCustom(worldFinal);
									corpse.func_70634_a(x, y, z);
									worldFinal.func_72838_d(corpse);
									summonFinal.add(corpse);
								}

								// Summon Blazes
								for (int i = 0; i < 15; i++) {
									double angle = worldFinal.field_73012_v.nextDouble() * Math.PI * 2;
									double radius = worldFinal.field_73012_v.nextDouble() * 20.0;
									double x = entityFinal.field_70165_t + Math.cos(angle) * radius;
									double z = entityFinal.field_70161_v + Math.sin(angle) * radius;
									double y = entityFinal.field_70163_u;

									BlockPos checkPos = new BlockPos(x, entityFinal.field_70163_u + 20.0, z);
									// Same ground search as the corpses, so blazes also land on
									// the first open spot above solid ground.
									while (checkPos.func_177956_o() > 0) {
										if (!worldFinal.func_180495_p(checkPos).func_185904_a().func_76220_a() &&
												worldFinal.func_180495_p(checkPos.func_177977_b()).func_185904_a().func_76220_a()) {
											y = checkPos.func_177956_o();
											break;
										}
										checkPos = checkPos.func_177977_b();
									}

									net.minecraft.entity.monster.EntityBlaze blaze = new net.minecraft.entity.monster.EntityBlaze(worldFinal);
									blaze.func_70634_a(x, y, z);
									worldFinal.func_72838_d(blaze);
									summonFinal.add(blaze);
								}
							}
						});
					}

					// Cleanup after 25 seconds
					SimpleScheduler.schedule(500, () -> {
						// Runs 200 ticks after the last wave. Float.MAX_VALUE damage ends every
						// listed summon still alive, then the boss. Summons that are null or
						// already dead are skipped.
						if (!worldFinal.field_72995_K) {
							// Kill all summoned entities
							for (Entity summon : summonFinal) {
								if (summon != null && !summon.field_70128_L) {
									summon.func_70097_a(net.minecraft.util.DamageSource.field_76377_j, Float.MAX_VALUE);
								}
							}

							// Kill Dusk
							if (entityFinal != null && !entityFinal.field_70128_L) {
								entityFinal.func_70097_a(net.minecraft.util.DamageSource.field_76377_j, Float.MAX_VALUE);
							}
						}
					});
				}
				// Returning here keeps the regular attack rolls from running on the tick the final
				// phase starts.
				return;
			}
		}

		// Any cutscene effect pauses all attacks below: the one from the final phase, the leap, or
		// the teleport-slash.
		if (living.func_70644_a(PotionCutscene.potion)) {
			return;
		}

		// ==================== MELEE ATTACKS ====================
		if (Math.random() <= 0.0025D && !world.field_72995_K) {
			// The dash fires only on a 0.25% roll while ItemCursedAbomination is in the main hand.
			if (!living.func_184614_ca().func_190926_b() &&
					living.func_184614_ca().func_77973_b() == ItemCursedAbomination.block) {
				net.minecraft.util.SoundEvent sound = (net.minecraft.util.SoundEvent)
						net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ancientabyssanchorability2"));
				if (sound != null) {
					world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
							sound, SoundCategory.HOSTILE, 1.0F, 1.0F);
				}

				// вектор по направлению взгляда (yaw)
				float yaw = entity.field_70177_z;
				double yawRad = Math.toRadians(yaw);

				double speed = 1.8D;
				// Velocity follows the yaw. At yaw 0 the motion is (0, 0.2, 1.8); at yaw 90 it is
				// about (-1.8, 0.2, 0).
				entity.field_70159_w = -Math.sin(yawRad) * speed;
				entity.field_70179_y = Math.cos(yawRad) * speed;
				entity.field_70181_x = 0.2D;

				// чтобы server/client синхронизировались быстрее
				entity.field_70133_I = true;

				// The spear is shown during the dash. The later swap puts ItemCursedAbomination
				// back whatever the hand holds by then, unless the boss has died.
				living.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemCursedSpear.block));

				// возврат в ItemCursedAbomination через 20 тиков
				EntityLivingBase livingFinal = living;
				SimpleScheduler.schedule(20, () -> {
					if (livingFinal.field_70128_L) return;
					livingFinal.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemCursedAbomination.block));
				});
			}
		}

		if (Math.random() <= 0.0025D && !world.field_72995_K) {
			// The cutscene lasts 45 ticks, the same as the explosion delay, so no other attack can
			// start until the blast.
			living.func_70690_d(new PotionEffect(PotionCutscene.potion, 45, 0, false, false));
			net.minecraft.util.SoundEvent sound = (net.minecraft.util.SoundEvent)
					net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ancientabyssanchorability2"));
			if (sound != null) {
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						sound, SoundCategory.HOSTILE, 1.0F, 1.0F);
			}

			entity.field_70159_w = 0D;
			entity.field_70179_y = 0D;
			// Horizontal motion is cleared and the boss is launched straight up, so the blast
			// happens roughly above where it jumped.
			entity.field_70181_x = 2D;

			entity.field_70133_I = true;

			// взрыв через 45 тиков
			Entity entityFinal = entity;
			net.minecraft.world.World worldFinal = world;
			// Position is read when the task runs, so the explosion centres on wherever the boss
			// has drifted or fallen by then.
			SimpleScheduler.schedule(45, () -> {
				if (entityFinal.field_70128_L) return;
				if (worldFinal.field_72995_K) return;

				double x = entityFinal.field_70165_t;
				double y = entityFinal.field_70163_u;
				double z = entityFinal.field_70161_v;

				// Взрыв (огонь/блоки не ломаем)
				worldFinal.func_72876_a(entityFinal, x, y, z, 4.0f, false);

				// Частицы (ВАЖНО: Only on server!)
				if (worldFinal instanceof WorldServer) {
					WorldServer ws = (WorldServer) worldFinal;
					ws.func_175682_a(EnumParticleTypes.EXPLOSION_HUGE, false, x, y, z, 5.0D, 5.0D, 5.0D);
					ws.func_180505_a(EnumParticleTypes.SMOKE_LARGE, false, x, y, z, 75, 5.0D, 5.0D, 5.0D, 0.1D);
					ws.func_180505_a(EnumParticleTypes.END_ROD, false, x, y, z, 100, 5.0D, 5.0D, 5.0D, 0.05D);
				}

				// Урон игрокам поблизости (OVERKILL)
				List<EntityPlayer> targets = worldFinal.func_72872_a(EntityPlayer.class,
						entityFinal.func_174813_aQ().func_186662_g(10.0D));
				// On top of the explosion itself, each player within 10 blocks of the boss's
				// bounding box takes 32 damage.
				for (EntityPlayer target : targets) {
					target.func_70097_a(net.minecraft.util.DamageSource.field_76377_j, 32.0f);
				}
			});
		}

		// This block and the next differ only in their chance and in the sound category. Both can
		// fire on the same tick and teleport twice.
		if (Math.random() <= 0.002D) {
			if (entity instanceof EntityLivingBase && !world.field_72995_K) {
				// The search box is a one-block box at the boss's block, grown by 15 in every
				// direction. Each player inside gets a bolt at their own position.
				BlockPos center = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);

				List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class,
						new net.minecraft.util.math.AxisAlignedBB(center).func_186662_g(15.0D));
				for (EntityPlayer player : players) {
					world.func_72942_c(new net.minecraft.entity.effect.EntityLightningBolt(world,
							player.field_70165_t, player.field_70163_u, player.field_70161_v, false));
				}

				double maxDistance = 4.0D;
				// dx and dz fall in [-4, 4). For example, a draw of 0.75 gives 2, and a draw of
				// 0.5 gives 0.
				double dx = (world.field_73012_v.nextDouble() * 2.0D - 1.0D) * maxDistance;
				double dz = (world.field_73012_v.nextDouble() * 2.0D - 1.0D) * maxDistance;

				double newX = entity.field_70165_t + dx;
				double newZ = entity.field_70161_v + dz;
				double newY = entity.field_70163_u;

				// The ground search starts 10 blocks above, following the same rule as the wave
				// spawns. If no spot is found, the boss keeps its current y.
				BlockPos checkPos = new BlockPos(newX, entity.field_70163_u + 10, newZ);
				while (checkPos.func_177956_o() > 0) {
					if (!world.func_180495_p(checkPos).func_185904_a().func_76220_a()
							&& world.func_180495_p(checkPos.func_177977_b()).func_185904_a().func_76220_a()) {
						newY = checkPos.func_177956_o();
						break;
					}
					checkPos = checkPos.func_177977_b();
				}

				entity.func_70634_a(newX, newY, newZ);

				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						net.minecraft.init.SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 1.0F, 1.0F);
			}
		}

		// A lower 0.15% roll repeats the lightning strike and the short random teleport.
		if (Math.random() <= 0.0015D) {
			if (!world.field_72995_K) {
				BlockPos center = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);

				List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class,
						new net.minecraft.util.math.AxisAlignedBB(center).func_186662_g(15.0D));
				for (EntityPlayer player : players) {
					world.func_72942_c(new net.minecraft.entity.effect.EntityLightningBolt(world,
							player.field_70165_t, player.field_70163_u, player.field_70161_v, false));
				}

				double maxDistance = 4.0D;
				double dx = (world.field_73012_v.nextDouble() * 2.0D - 1.0D) * maxDistance;
				double dz = (world.field_73012_v.nextDouble() * 2.0D - 1.0D) * maxDistance;

				double newX = entity.field_70165_t + dx;
				double newZ = entity.field_70161_v + dz;
				double newY = entity.field_70163_u;

				BlockPos checkPos = new BlockPos(newX, entity.field_70163_u + 10, newZ);
				while (checkPos.func_177956_o() > 0) {
					if (!world.func_180495_p(checkPos).func_185904_a().func_76220_a()
							&& world.func_180495_p(checkPos.func_177977_b()).func_185904_a().func_76220_a()) {
						newY = checkPos.func_177956_o();
						break;
					}
					checkPos = checkPos.func_177977_b();
				}

				entity.func_70634_a(newX, newY, newZ);

				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						net.minecraft.init.SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);
			}
		}

		if (!world.field_72995_K) {
			if (Math.random() <= 0.0015D) {
				double offset = 2.0D;
				// The look vector is normalised, then turned by plus and minus 90 degrees around
				// the vertical axis. The corpses are placed 2 blocks to each side using only the x
				// and z parts, at the boss's height. Facing along +x, they land at z-2 and z+2.
				Vec3d look = living.func_70040_Z().func_72432_b();

				Vec3d right = look.func_178785_b((float) Math.PI / 2F);
				Vec3d left = look.func_178785_b(-(float) Math.PI / 2F);

				double leftX = living.field_70165_t + left.field_72450_a * offset;
				double leftY = living.field_70163_u;
				double leftZ = living.field_70161_v + left.field_72449_c * offset;

				double rightX = living.field_70165_t + right.field_72450_a * offset;
				double rightY = living.field_70163_u;
				double rightZ = living.field_70161_v + right.field_72449_c * offset;

				EntityCursedCorpse.EntityCustom leftCorpse = new EntityCursedCorpse.EntityCustom(world);
				EntityCursedCorpse.EntityCustom rightCorpse = new EntityCursedCorpse.EntityCustom(world);

				leftCorpse.func_70634_a(leftX, leftY, leftZ);
				rightCorpse.func_70634_a(rightX, rightY, rightZ);

				world.func_72838_d(leftCorpse);
				world.func_72838_d(rightCorpse);

				// After summoning, the boss is slowed and given resistance for 80 ticks.
				living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 80, 9, false, false));
				living.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 80, 9, false, false));

				world.func_184148_a(null, living.field_70165_t, living.field_70163_u, living.field_70161_v,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("teknology:dusk_unstoppable")),
						SoundCategory.HOSTILE, 1.0F, 1.0F);
			}
		}

		// 0.45%
		if (Math.random() > 0.0045D) return;

		// Reached only when the 0.45% roll passes. Returning early on a failed roll is harmless
		// because this teleport-slash is the last attack.
		if (world.field_72995_K == false) {
			List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class,
					entity.func_174813_aQ().func_186662_g(64.0D));
			// If no player is within 64 blocks of the boss's box, nothing happens.
			if (players.isEmpty()) return;

			EntityPlayer nearest = null;
			double closest = Double.MAX_VALUE;
			for (EntityPlayer player : players) {
				// Squared distance is enough to pick the nearest player, since only the ordering
				// matters.
				double dist = entity.func_70068_e(player);
				if (dist < closest) {
					closest = dist;
					nearest = player;
				}
			}
			if (nearest == null) return;

			Vec3d look = nearest.func_70040_Z().func_72432_b();

			// The target is 3 blocks ahead of the player's gaze and 1 block up. The look vector is
			// normalised in 3D, so looking up or down shortens the horizontal offset; looking
			// straight down puts the boss almost on the player.
			double tx = nearest.field_70165_t + look.field_72450_a * 3.0D;
			double ty = nearest.field_70163_u + 1.0D;
			double tz = nearest.field_70161_v + look.field_72449_c * 3.0D;

			entity.func_70634_a(tx, ty, tz);

			living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 20, 4));
			// Slowness, weakness at level 199 and the cutscene effect all last 20 ticks, matching
			// the slash delay. The boss holds position and skips the other rolls until it strikes.
			living.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 20, 199));
			living.func_70690_d(new PotionEffect(PotionCutscene.potion, 20, 0));

			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					net.minecraft.init.SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);

			// 20 тиков -> 1 сек
			net.minecraft.world.World worldFinal = world;
			Entity entityFinal = entity;
			// After 20 ticks the slash centres on where the boss is then, not on the teleport
			// target.
			SimpleScheduler.schedule(20, () -> {
				if (entityFinal.field_70128_L) return;
				if (worldFinal.field_72995_K) return; // Server-side only

				double px = entityFinal.field_70165_t;
				double py = entityFinal.field_70163_u;
				double pz = entityFinal.field_70161_v;

				net.minecraft.util.SoundEvent slashSound = (net.minecraft.util.SoundEvent)
						net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:celestial_slash"));
				if (slashSound != null) {
					worldFinal.func_184148_a(null, px, py, pz, slashSound, SoundCategory.HOSTILE, 1.0F, 1.0F);
				}

				// ВАЖНО: Particles only on server-side
				if (worldFinal instanceof WorldServer) {
					WorldServer ws = (WorldServer) worldFinal;

					// End rod burst (server method: spawnParticle)
					ws.func_175739_a(EnumParticleTypes.END_ROD, px, py, pz, 75, 2.0D, 2.0D, 2.0D, 0.75D);

					// Each of these calls is aimed at one random point within 5 blocks, one block
					// above the boss, forming a flat ring of particles.
					for (int i = 0; i < 150; i++) {
						double angle = worldFinal.field_73012_v.nextDouble() * Math.PI * 2;
						double radius = worldFinal.field_73012_v.nextDouble() * 5.0D;
						double x = px + Math.cos(angle) * radius;
						double y = py + 1.0D;
						double z = pz + Math.sin(angle) * radius;

						ws.func_175739_a(EnumParticleTypes.END_ROD, x, y, z, 0, 0.0D, 0.0D, 0.0D, 0.0D);
					}

					// The same ring is made again with 200 witch-spell points.
					for (int i = 0; i < 200; i++) {
						double angle = worldFinal.field_73012_v.nextDouble() * Math.PI * 2;
						double radius = worldFinal.field_73012_v.nextDouble() * 5.0D;
						double x = px + Math.cos(angle) * radius;
						double y = py + 1.0D;
						double z = pz + Math.sin(angle) * radius;

						ws.func_175739_a(EnumParticleTypes.SPELL_WITCH, x, y, z, 0, 0.0D, 0.0D, 0.0D, 0.0D);
					}
				}

				// Урон AoE + хил
				List<EntityPlayer> targets = worldFinal.func_72872_a(EntityPlayer.class,
						entityFinal.func_174813_aQ().func_186662_g(3.5D));

				// The 640 heal happens once if at least one player is in range, not once per
				// player.
				if (!targets.isEmpty()) {
					((EntityLivingBase) entityFinal).func_70691_i(640.0F);
				}

				for (EntityPlayer target : targets) {
					// Each player within 3.5 blocks of the boss's box takes 48 damage.
					target.func_70097_a(net.minecraft.util.DamageSource.field_76377_j, 48.0F);
				}
			});
		}
	}
	
	/**
	 * Runs a server command through an anonymous sender placed at (x, y, z). On the client, or
	 * when there is no server, nothing happens.
	 */
	private static void runCommand(World world, double x, double y, double z, String command) {
		if (world.field_72995_K) return; // Server-side only

		MinecraftServer server = world.func_73046_m();
		if (server == null) return;

		server.field_71321_q.func_71556_a(new ICommandSender() {
			@Override public String func_70005_c_() { return ""; }
			// The permission check answers true for every level and command, so the command runs
			// whatever permission it needs.
			@Override public boolean func_70003_b(int permLevel, String commandName) { return true; }
			@Override public net.minecraft.world.World func_130014_f_() { return world; }
			@Override public MinecraftServer func_184102_h() { return server; }
			@Override public boolean func_174792_t_() { return false; }
			// Both position methods return the given coordinates, which relative "~" arguments in
			// the command resolve against.
			@Override public BlockPos func_180425_c() { return new BlockPos(x, y, z); }
			@Override public Vec3d func_174791_d() { return new Vec3d(x, y, z); }
			// Any feedback the command sends back is discarded.
			@Override public void func_145747_a(ITextComponent component) {}
		}, command);
	}
}

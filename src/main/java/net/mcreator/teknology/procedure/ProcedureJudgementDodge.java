/*
 * Listens for every living attack event and routes it into one procedure with two outcomes. Three
 * Dusk entity types parry a living attacker when they carry both glowing and slowness: the attack
 * is cancelled, both effects are swapped for brief speed, the attacker is thrown back, the Dusk
 * heals and swings, and lava particles and a parry sound follow. Any other entity holding the
 * Judgement potion is shuffled a short way and has the attack cancelled, and players within 10
 * blocks see Miss on their action bar.
 */
package net.mcreator.teknology.procedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityDusk;
import net.mcreator.teknology.entity.EntityDusk2;
import net.mcreator.teknology.entity.EntityDuskFirst;
import net.mcreator.teknology.potion.PotionJudgement;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureJudgementDodge extends ElementsTeknologyMod.ModElement {
	public ProcedureJudgementDodge(ElementsTeknologyMod instance) {
		super(instance, 522);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registering the instance on the Forge bus is what makes onEntityAttacked receive
		// LivingAttackEvent. Without it, neither outcome ever runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// The int casts truncate toward zero, so a position of -3.7 becomes -3 rather than -4.
			// These values only set the command sender's position later.
			int i = (int) entity.field_70165_t;
			int j = (int) entity.field_70163_u;
			int k = (int) entity.field_70161_v;
			World world = entity.field_70170_p;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			// The event travels in the map so that executeProcedure can cancel it. Direct callers
			// that leave it out get no cancellation and no Dusk parry.
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null || dependencies.get("x") == null || dependencies.get("y") == null
				|| dependencies.get("z") == null || dependencies.get("world") == null) {
			System.err.println("Failed to load dependencies for procedure JudgementDodge!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		boolean hasJudgement = false;
		// hasJudgement is worked out for every entity but is read only in the non-Dusk branch.
		if (entity instanceof EntityLivingBase) {
			for (PotionEffect effect : ((EntityLivingBase) entity).func_70651_bq()) {
				if (effect.func_188419_a() == PotionJudgement.potion) {
					hasJudgement = true;
					break;
				}
			}
		}

		// A Dusk entity reached without a LivingAttackEvent in the map falls through to the
		// Judgement branch instead.
		if ((entity instanceof EntityDuskFirst.EntityCustom || entity instanceof EntityDusk.EntityCustom || entity instanceof EntityDusk2.EntityCustom)
				&& dependencies.get("event") instanceof LivingAttackEvent) {
			LivingAttackEvent evt = (LivingAttackEvent) dependencies.get("event");
			// An attack whose func_76346_g result is not living, including null, gets no parry and
			// ends the procedure.
			if (!(evt.getSource().func_76346_g() instanceof EntityLivingBase)) return;
			EntityLivingBase attacker = (EntityLivingBase) evt.getSource().func_76346_g();
			EntityLivingBase dusk = (EntityLivingBase) entity;
			boolean hasGlowing = dusk.func_70644_a(Potion.func_180142_b("minecraft:glowing"));
			boolean hasSlowness = dusk.func_70644_a(Potion.func_180142_b("minecraft:slowness"));

			// The parry needs both effects together; having only one leaves the attack untouched.
			if (hasGlowing && hasSlowness) {
				dusk.func_184589_d(Potion.func_180142_b("minecraft:glowing"));
				dusk.func_184589_d(Potion.func_180142_b("minecraft:slowness"));

				dusk.func_70690_d(new PotionEffect(Potion.func_180142_b("minecraft:speed"), 40, 0, false, false));

				if (evt.isCancelable()) evt.setCanceled(true);

				double dx = attacker.field_70165_t - dusk.field_70165_t;
				double dz = attacker.field_70161_v - dusk.field_70161_v;
				// Only horizontal distance is measured, and the guard below avoids dividing by
				// zero when the attacker stands on the Dusk's x and z. Example: an attacker 3 east
				// and 4 south gives distance 5 and the unit vector (0.6, 0.8), so the pushes are
				// 0.9 and 1.2, plus 0.6 upward.
				double distance = Math.sqrt(dx * dx + dz * dz);

				if (distance > 0.0D) {
					dx /= distance; dz /= distance;
					double strength = 1.5D; // tune knockback here
					attacker.field_70159_w += dx * strength;
					attacker.field_70181_x += 0.6D;
					attacker.field_70179_y += dz * strength;
					attacker.field_70133_I = true;
				}
				// Heals by 5% of the value func_110138_aP returns, for example 10 from 200.
				dusk.func_70691_i(dusk.func_110138_aP() * 0.05f);

				dusk.func_184609_a(EnumHand.MAIN_HAND);
				Random rand = new Random();
				// Spawns 20 lava particles within a 2 by 2 area around the Dusk, up to 1.5 above
				// its y, each with a small random upward motion.
				for (int i = 0; i < 20; i++) {
					double px = dusk.field_70165_t + (rand.nextDouble() - 0.5D) * 2.0D;
					double py = dusk.field_70163_u + rand.nextDouble() * 1.5D;
					double pz = dusk.field_70161_v + (rand.nextDouble() - 0.5D) * 2.0D;
					double vx = (rand.nextDouble() - 0.5D) * 0.4D;
					double vy = rand.nextDouble() * 0.5D;
					double vz = (rand.nextDouble() - 0.5D) * 0.4D;
					dusk.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, px, py, pz, vx, vy, vz);
				}
				dusk.field_70170_p.func_184148_a(null, dusk.field_70165_t, dusk.field_70163_u, dusk.field_70161_v,
						(SoundEvent) SoundEvent.field_187505_a.func_82594_a(
								new ResourceLocation("teknology:dusk_parry")),
						SoundCategory.NEUTRAL, 5, 1);
			}
		} else {
			if (hasJudgement) {
				// Each call reads the entity's coordinates again, so if func_70634_a moves it, the
				// offsets chain. x goes +1, -2, +1 for a net 0, and z goes +1 then -2 for a net
				// -1.
				entity.func_70634_a(entity.field_70165_t + 1, entity.field_70163_u, entity.field_70161_v);
				entity.func_70634_a(entity.field_70165_t - 2, entity.field_70163_u, entity.field_70161_v);
				entity.func_70634_a(entity.field_70165_t + 1, entity.field_70163_u, entity.field_70161_v + 1);
				entity.func_70634_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v - 2);

				// Cancellation applies to any cancelable Event here, not only LivingAttackEvent.
				if (dependencies.get("event") instanceof Event) {
					Event _evt = (Event) dependencies.get("event");
					if (_evt.isCancelable()) {
						_evt.setCanceled(true);
					}
				}

				// The Miss title is sent only on the server side, from a sender placed at the
				// truncated x, y, z captured before the shuffle. @a[r=10] picks every player
				// within 10 blocks of that point.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					MinecraftServer server = entity.field_70170_p.func_73046_m();

					server.func_71187_D().func_71556_a(
							new ICommandSender() {
								public String func_70005_c_() {
									return "";
								}

								public boolean func_70003_b(int permission, String command) {
									return true;
								}

								public World func_130014_f_() {
									return world;
								}

								public MinecraftServer func_184102_h() {
									return server;
								}

								public boolean func_174792_t_() {
									return false;
								}

								public BlockPos func_180425_c() {
									return new BlockPos(x, y, z);
								}

								public Vec3d func_174791_d() {
									return new Vec3d(x, y, z);
								}
							},
							"/title @a[r=10] actionbar {\"text\":\"Miss\",\"bold\":false,\"italic\":false,\"color\":\"gray\"}"
					);
				}
			}
		}
	}
}

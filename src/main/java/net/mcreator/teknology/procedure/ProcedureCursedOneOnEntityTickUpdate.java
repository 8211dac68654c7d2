/*
 * Runs several independent random rolls each time it is called with an entity, world and position.
 * The rolls are a lightning strike within 12 blocks, a "knife attack" that deals 16 damage to the
 * entity and grants it speed, throwing the main-hand item as a projectile, and a short hop to
 * nearby ground. They run in that fixed order within one call. The throw branch can return early,
 * which also skips the teleport roll for that call. runCommand is a helper that executes a command
 * string on the server with full permissions.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemFunnyScytheSpam;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureCursedOneOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureCursedOneOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 1599);
	}

	/**
	 * A missing dependency causes a silent return with no log output.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			return;
		}
		if (dependencies.get("world") == null) {
			return;
		}
		if (dependencies.get("x") == null) {
			return;
		}
		if (dependencies.get("y") == null) {
			return;
		}
		if (dependencies.get("z") == null) {
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		double x = ((Number) dependencies.get("x")).doubleValue();
		double y = ((Number) dependencies.get("y")).doubleValue();
		double z = ((Number) dependencies.get("z")).doubleValue();

		// Lightning attack effect
		if (!world.field_72995_K && Math.random() <= 0.005) {
			double radius = 12.0;
			// Each offset is uniform in [-12, 12), so strikes land within a square around the
			// entity, not a circle.
			double offsetX = (world.field_73012_v.nextDouble() * 2 - 1) * radius;
			double offsetZ = (world.field_73012_v.nextDouble() * 2 - 1) * radius;
			double strikePosX = entity.field_70165_t + offsetX;
			double strikePosZ = entity.field_70161_v + offsetZ;

			// The column's top position is resolved so the bolt lands on the terrain surface. The
			// false flag makes it a real strike rather than a visual-only one.
			BlockPos strikePosition = world.func_175672_r(new BlockPos(strikePosX, 0, strikePosZ));
			EntityLightningBolt lightning = new EntityLightningBolt(world, strikePosition.func_177958_n(), strikePosition.func_177956_o(),
					strikePosition.func_177952_p(), false);
			world.func_72942_c(lightning);
		}

		// Knife attack
		if (entity instanceof EntityLivingBase) {
			EntityLivingBase livingEntity = (EntityLivingBase) entity;
			// The base chance is 0.25% per call, before any scaling from an existing speed effect.
			double baseChance = 0.0025;
			int speedAmplifier = 1; // Base speed level

			// Scale with an existing speed effect
			PotionEffect rageEffect = livingEntity.func_70660_b(MobEffects.field_76424_c);
			if (rageEffect != null) {
				// With an existing amplifier of 0, the new amplifier is 1 and the chance stays
				// 0.0025. With amplifier 3, the new amplifier is capped at 2 and the chance
				// becomes 0.0025 × 1.15 = 0.002875.
				speedAmplifier = Math.min(2, rageEffect.func_76458_c() + 1); // One level higher, amplifier capped at 2
				baseChance *= (1.0 + rageEffect.func_76458_c() * 0.05); // 5% additional per level
			}

			// This roll is not limited to the server, so each side rolls independently.
			if (Math.random() <= baseChance) {
				entity.func_70097_a(DamageSource.field_76377_j, 16f);
				livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 300, speedAmplifier));
				world.func_184148_a((EntityPlayer) null, x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("teknology:knife_attack")), SoundCategory.NEUTRAL, 1, 1);
			}
		}

		// Ghost blossom throw logic
		if (Math.random() <= 0.0025) {
			// Only living entities throw, on an independent 0.25% roll per call.
			if (entity instanceof EntityLivingBase) {
				EntityLivingBase livingEntity = (EntityLivingBase) entity;
				ItemStack mainHand = livingEntity.func_184586_b(EnumHand.MAIN_HAND);
				// An empty main hand returns from the whole procedure, so the teleport roll is
				// skipped for this call.
				if (mainHand.func_190926_b())
					return;

				// The throw sound plays on whichever side rolled, before the server-only
				// projectile spawn.
				world.func_184148_a((EntityPlayer) null, x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("teknology:ghostblossomthrow")), SoundCategory.NEUTRAL, 1, 1);
				if (!world.field_72995_K) {
					ItemFunnyScytheSpam.EntityArrowCustom entityArrow = new ItemFunnyScytheSpam.EntityArrowCustom(world, livingEntity);
					// The projectile is fired along the look vector at speed 2 with zero
					// inaccuracy.
					entityArrow.func_70186_c(livingEntity.func_70040_Z().field_72450_a, livingEntity.func_70040_Z().field_72448_b,
							livingEntity.func_70040_Z().field_72449_c, (float) 2, (float) 0);
					entityArrow.func_174810_b(true);
					entityArrow.func_70243_d(false);
					// Base damage is set to 64 and knockback to 0. Pickup is disallowed below, so
					// the thrown item cannot be collected back.
					entityArrow.func_70239_b(64);
					entityArrow.func_70240_a(0);
					entityArrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
					world.func_72838_d(entityArrow);

					// Remove the item from hand
					livingEntity.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
					// For server-side players the inventory is marked changed after the main hand
					// is cleared, so the emptied slot is synchronised.
					if (livingEntity instanceof EntityPlayerMP) {
						((EntityPlayerMP) livingEntity).field_71071_by.func_70296_d();
					}
				}
			}
		}

		// Teleport logic
		if (!world.field_72995_K && Math.random() <= 0.0015 && entity instanceof EntityLivingBase) {
			// This roll has a 0.15% chance, is server-only and applies to living entities only.
			// The horizontal offset is uniform in [-4, 4) on each axis.
			double maxDistance = 4.0;
			double teleportX = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
			double teleportZ = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
			double newX = entity.field_70165_t + teleportX;
			double newZ = entity.field_70161_v + teleportZ;

			// Get current Y position
			double newY = entity.field_70163_u;

			// Find ground level at new position
			BlockPos pos = new BlockPos(newX, entity.field_70163_u + 10, newZ); // Start 10 blocks up
			// The scan walks down from 10 blocks above the current height and stops at the first
			// non-solid block resting on a solid one. For example, at y=64 over solid ground
			// topped at 63, it starts at 74 and stops at 64. If nothing qualifies above y=0, newY
			// keeps the current Y.
			while (pos.func_177956_o() > 0) {
				if (!world.func_180495_p(pos).func_185904_a().func_76220_a()
						&& world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a()) {
					newY = pos.func_177956_o();
					break;
				}
				pos = pos.func_177977_b();
			}

			// Teleport the entity
			entity.func_70634_a(newX, newY, newZ);

			// Play teleport sound
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187534_aX,
					SoundCategory.NEUTRAL, 1.0F, 1.0F);
			return;
		}
	}

	/**
	 * Executes a command on the server as an anonymous sender that grants every permission and
	 * sits at (x, y, z). It does nothing on the client side or when no server instance exists.
	 */
	private static void runCommand(World world, final double x, final double y, final double z, String command) {
		if (world.field_72995_K || world.func_73046_m() == null)
			return;
		MinecraftServer server = world.func_73046_m();
		server.func_71187_D().func_71556_a(new ICommandSender() {
			@Override
			public String func_70005_c_() {
				return "";
			}

			@Override
			public boolean func_70003_b(int permissionLevel, String commandName) {
				return true;
			}

			@Override
			public World func_130014_f_() {
				return world;
			}

			@Override
			public MinecraftServer func_184102_h() {
				return server;
			}

			@Override
			public boolean func_174792_t_() {
				return false;
			}

			@Override
			public BlockPos func_180425_c() {
				return new BlockPos(x, y, z);
			}

			@Override
			public Vec3d func_174791_d() {
				return new Vec3d(x, y, z);
			}
		}, command);
	}
}

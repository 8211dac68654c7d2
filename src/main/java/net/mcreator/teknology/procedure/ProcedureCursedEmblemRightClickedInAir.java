/*
 * Handles right-clicking a cursed emblem in the air. On any difficulty other than peaceful, it
 * takes one emblem from a player's inventory. Then, on the server only, it spawns a Dusk Finale
 * entity where the user is looking, slows nearby players, runs two server commands to change the
 * music, and sends chat and action-bar text. The single static executeProcedure reads everything
 * from a dependency map keyed by "entity", "x", "y", "z" and "world". The x, y, z trigger
 * coordinates serve as the centre for radius checks, the spawn height and the command sender's
 * position.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityDuskFinale;
import net.mcreator.teknology.item.ItemCursedEmblem;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureCursedEmblemRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureCursedEmblemRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 1513);
	}

	/**
	 * All five keys must be present. If any is missing, the procedure writes one error line to
	 * stderr and returns before anything else, so no emblem is consumed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null || dependencies.get("x") == null || dependencies.get("y") == null || dependencies.get("z") == null
				|| dependencies.get("world") == null) {
			System.err.println("Missing dependencies for CursedEmblem procedure!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates are read as any Number and widened to double, so callers may pass Integer or
		// Double values.
		double x = ((Number) dependencies.get("x")).doubleValue();
		double y = ((Number) dependencies.get("y")).doubleValue();
		double z = ((Number) dependencies.get("z")).doubleValue();
		World world = (World) dependencies.get("world");

		// On peaceful difficulty the whole effect is skipped, including the emblem removal.
		if (world.func_175659_aa() != EnumDifficulty.PEACEFUL) {
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(ItemCursedEmblem.block, -1, (int) 1, null);
			}

			// Everything below runs only on the server side. The inventory removal above runs on
			// whichever side calls this.
			if (!world.field_72995_K) {
				// Calculate spawn position (ahead of the player)
				Vec3d startPos = entity.func_174824_e(1.0F);
				// The trace end is the eye position plus the look vector scaled by 10. For
				// example, an eye at (0, 65.6, 0) looking straight along +X gives endPos (10,
				// 65.6, 0).
				Vec3d look = entity.func_70676_i(1.0F);
				double distance = 10.0; // Spawn 10 blocks ahead
				Vec3d endPos = startPos.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);

				// Ray trace for block position
				RayTraceResult ray = entity.field_70170_p.func_147447_a(startPos, endPos, false, false, true);
				// When the trace returns null, the spawn falls back to the entity's own block
				// position.
				BlockPos targetPos = ray != null ? ray.func_178782_a() : entity.func_180425_c();

				// Spawn Dusk Finale
				EntityDuskFinale.EntityCustom dusk = new EntityDuskFinale.EntityCustom(world);
				// Only X and Z come from the traced block. Height is the trigger Y plus one, not
				// the hit block's height, and yaw is random in [0, 360).
				dusk.func_70012_b(targetPos.func_177958_n(), y + 1, targetPos.func_177952_p(), world.field_73012_v.nextFloat() * 360F, 0.0F);
				// The spawned entity gets the same 200-tick, amplifier-10 slowness that nearby
				// players receive below.
				dusk.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 10));
				world.func_72838_d(dusk);

				// Apply slowness to all players in 25-block radius
				for (Entity playerEntity : world.field_72996_f) {
					if (playerEntity instanceof EntityPlayer) {
						EntityPlayer player = (EntityPlayer) playerEntity;
						// Distance is measured from the trigger coordinates, not from the user
						// entity, and is a plain distance in blocks.
						if (player.func_70011_f(x, y, z) <= 25) {
							player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 10));
						}
					}
				}

				// Stop current music and play boss theme to all players
				MinecraftServer server = world.func_73046_m();
				// Without a server instance both music commands are skipped, but the chat and
				// action-bar messages below still go out.
				if (server != null) {
					// Stop music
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
							return new BlockPos((int) x, (int) y, (int) z);
						}

						@Override
						public Vec3d func_174791_d() {
							return new Vec3d(x, y, z);
						}
					}, "/stopsound @e music");

					// Play boss theme to all players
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
							return new BlockPos((int) x, (int) y, (int) z);
						}

						@Override
						public Vec3d func_174791_d() {
							return new Vec3d(x, y, z);
						}
					}, "/playsound teknology:megalovania music @a ~ ~ ~ 10 1");
				}

				// Spawn message (visible to all players)
				String[] messages = {TextFormatting.RED + "<Dusk> So, we're finally here.",
						TextFormatting.RED + "<Dusk> In this world stained in blood, what do you see?",
						TextFormatting.RED + "<Dusk> Do you see the beauty, or what you've made of it?",
						TextFormatting.RED + "<Dusk> Guess it doesn't matter now, I'm not here to talk."};
				// The outer loop is over messages and the inner loop over players, so every player
				// in the world receives all four lines in array order.
				for (final String msg : messages) {
					for (Entity playerEntity : world.field_72996_f) {
						if (playerEntity instanceof EntityPlayer) {
							((EntityPlayer) playerEntity).func_145747_a(new TextComponentString(msg));
						}
					}
				}

				// Hint message (only for nearby players)
				for (Entity playerEntity : world.field_72996_f) {
					if (playerEntity instanceof EntityPlayer) {
						EntityPlayer player = (EntityPlayer) playerEntity;
						// This uses a wider 30-block radius than the slowness. The true flag shows
						// the text on the action bar instead of in chat.
						if (player.func_70011_f(x, y, z) <= 30) {
							player.func_146105_b(new TextComponentString(TextFormatting.RED + "You're finally here, the end of it all."), true);
						}
					}
				}
			}
		}
	}
}

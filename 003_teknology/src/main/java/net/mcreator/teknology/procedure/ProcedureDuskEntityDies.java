/*
 * Handles the death of a Dusk boss entity by starting a second phase at the death position, with
 * separate work on the server and client sides of the same world. On the server it rolls loot
 * drops and runs chat commands through an anonymous command sender to stop and swap music. It then
 * spawns a buffed "teknology:dusk_2" entity one block up, debuffs every living entity within 25
 * blocks, moves every online player and shows them messages and titles. On the client it plays two
 * local sounds and triggers the eye cutscene overlay.
 */
package net.mcreator.teknology.procedure;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskEntityDies extends ElementsTeknologyMod.ModElement {
	public ProcedureDuskEntityDies(ElementsTeknologyMod instance) {
		super(instance, 324);
	}

	/**
	 * Expects integer "x", "y", "z" and a World under "world". A missing key logs an error and
	 * returns before any effect. The (int) casts unbox, so any value that is not an Integer throws
	 * ClassCastException.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependencies for ProcedureDuskEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependencies for ProcedureDuskEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependencies for ProcedureDuskEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependencies for ProcedureDuskEntityDies!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Drops run only on the server side, so items are not spawned twice.
		if (!world.field_72995_K) {
			// Each chance is rolled separately for the ingot and the cloth, giving 0 to 5 of each.
			// The expected number of ingots is 0.99+0.66+3×0.33 = 2.64.
			for (double chance : new double[]{0.99, 0.66, 0.33, 0.33, 0.33}) {
				if (Math.random() <= chance) {
					world.func_72838_d(new net.minecraft.entity.item.EntityItem(world, x, y, z,
							new ItemStack(net.mcreator.teknology.item.ItemDuskforgeIngot.block)));
				}
				if (Math.random() <= chance) {
					world.func_72838_d(new net.minecraft.entity.item.EntityItem(world, x, y, z,
							new ItemStack(net.mcreator.teknology.item.ItemDuskweaveCloth.block)));
				}
			}
		}
		if (!world.field_72995_K && world.func_73046_m() != null) {
			MinecraftServer server = world.func_73046_m();
			// Command sender placed at the death block whose permission check returns true for
			// every command, so each command below is allowed whatever its required level.
			ICommandSender sender = new ICommandSender() {
				public String func_70005_c_() {
					return "";
				}

				public boolean func_70003_b(int permissionLevel, String commandName) {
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
			};
			// Commands run in this order: command feedback is turned off, all music is stopped,
			// the phase-one track is stopped, then the phase-two track is played to all players at
			// volume 10.
			server.func_71187_D().func_71556_a(sender, "/gamerule commandBlockOutput false");
			server.func_71187_D().func_71556_a(sender, "/stopsound @e music");
			server.func_71187_D().func_71556_a(sender, "/stopsound @e music teknology:dusk_p1");
			server.func_71187_D().func_71556_a(sender, "/playsound teknology:dusk_p2 music @a ~ ~ ~ 10 1");
			net.minecraft.entity.Entity spawnedEntity = EntityList
					.func_188429_b(new ResourceLocation("teknology:dusk_2"), world);
			// If the registry name gives no entity or a non-living one, nothing is spawned and the
			// rest still runs. The effects last 19999980 ticks, about 11.5 days at 20 ticks a
			// second. Regeneration has amplifier 3 (level IV) and resistance amplifier 1 (level
			// II).
			if (spawnedEntity instanceof EntityLivingBase) {
				spawnedEntity.func_70107_b(x, y + 1, z);
				((EntityLivingBase) spawnedEntity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 19999980, 3));
				((EntityLivingBase) spawnedEntity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, 19999980, 1));
				world.func_72838_d(spawnedEntity);
			}
			// The box spans 50 blocks on each axis, centred on the death block, and also includes
			// the newly spawned entity. Slowness, resistance and blindness last 400 ticks (20
			// seconds) at amplifier 10.
			net.minecraft.util.math.AxisAlignedBB box = new net.minecraft.util.math.AxisAlignedBB(x - 25, y - 25, z - 25, x + 25, y + 25, z + 25);
			List<net.minecraft.entity.Entity> entities = world.func_72872_a(net.minecraft.entity.Entity.class, box);
			for (net.minecraft.entity.Entity e : entities) {
				if (e instanceof EntityLivingBase) {
					((EntityLivingBase) e).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 400, 10));
					((EntityLivingBase) e).func_70690_d(new PotionEffect(MobEffects.field_76429_m, 400, 10));
					((EntityLivingBase) e).func_70690_d(new PotionEffect(MobEffects.field_76440_q, 400, 10));
				}
				// Players additionally get the mod's registered "teknology:true_slowness" effect
				// at amplifier 1.
				if (e instanceof net.minecraft.entity.player.EntityPlayer) {
					((net.minecraft.entity.player.EntityPlayer) e)
							.func_70690_d(new PotionEffect(Potion.func_180142_b("teknology:true_slowness"), 400, 1));
				}
			}
			world.func_175688_a(EnumParticleTypes.SPELL_WITCH, x, y + 0.5, z, 10.0, 0.0, 10.0, new int[]{0, 2000});
			// Every player on the server is moved 10 blocks toward negative x and 1 block up from
			// where they stand, wherever that is, and is sent a red chat line and three title
			// packets.
			for (net.minecraft.entity.player.EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
				player.func_70634_a(player.field_70165_t - 10, player.field_70163_u + 1, player.field_70161_v);
				TextComponentString msg = new TextComponentString("<Dusk> You're gonna regret that.");
				msg.func_150256_b().func_150238_a(net.minecraft.util.text.TextFormatting.RED);
				player.func_145747_a(msg);
				ITextComponent title = ITextComponent.Serializer
						.func_150699_a("{\"text\":\"Dusk is no longer holding back.\",\"bold\":true,\"color\":\"light_purple\"}");
				ITextComponent subtitle = ITextComponent.Serializer.func_150699_a("{\"text\":\"Is he in a rush?\",\"color\":\"red\"}");
				ITextComponent actionbar = ITextComponent.Serializer.func_150699_a("{\"text\":\"Something's wrong.\",\"color\":\"white\"}");
				player.field_71135_a.func_147359_a(new net.minecraft.network.play.server.SPacketTitle(net.minecraft.network.play.server.SPacketTitle.Type.TITLE, title));
				player.field_71135_a.func_147359_a(new net.minecraft.network.play.server.SPacketTitle(net.minecraft.network.play.server.SPacketTitle.Type.SUBTITLE, subtitle));
				player.field_71135_a.func_147359_a(new net.minecraft.network.play.server.SPacketTitle(net.minecraft.network.play.server.SPacketTitle.Type.ACTIONBAR, actionbar));
			}
		}
		// The client-side branch plays sounds and shows the overlay only for the local client's
		// own world.
		if (world.field_72995_K) {
			playSound(world, x, y, z, "entity.item.break");
			playSound(world, x, y, z, "teknology:judgement_ambient");
			net.mcreator.teknology.gui.overlay.OverlayEyeCutscene.GUIRenderEventClass.triggerOverlay();
		}
	}

	/**
	 * Looks up the sound by registry name and skips silently if it is not registered. Volume 100
	 * makes it audible far from the position.
	 */
	private static void playSound(World world, int x, int y, int z, String soundName) {
		SoundEvent sound = (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(soundName)));
		if (sound != null) {
			world.func_184134_a(x, y, z, sound, net.minecraft.util.SoundCategory.NEUTRAL, 100, 1, false);
		}
	}
}

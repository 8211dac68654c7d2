/*
 * When the entity's func_110143_aJ value falls to half its func_110138_aP value or below, gives it
 * a long MobEffects.field_76429_m effect. It also gives nearby players the Glitched potion and
 * broadcasts three Cloaked One lines. The applied effect acts as a latch: hasResistance finds it
 * on later calls, so the block fires once while the effect lasts.
 */
package net.mcreator.teknology.procedure;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionGlitched;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDusk1RematchOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {

	public ProcedureDusk1RematchOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 841);
	}

	/**
	 * All five keys are tested together and one shared message is logged. x, y and z must be boxed
	 * Integers for the casts.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null || dependencies.get("world") == null || dependencies.get("x") == null
				|| dependencies.get("y") == null || dependencies.get("z") == null) {
			System.err.println("Missing dependencies for procedure Dusk1RematchOnEntityTickUpdate!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		// Example: with func_110138_aP at 200, the block fires once func_110143_aJ is 100 or less.
		// For a non-living entity both sides fall back to -1, and -1 <= -0.5 holds, so the effect
		// step is skipped but the players and messages are still handled.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_110143_aJ() : -1) <= (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_110138_aP() : -1) / 2.0f
				&& !hasResistance(entity)) {

			// A duration of 999999 keeps hasResistance true on later calls.
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, (int) 999999, (int) 0, false, false));

			// Players are found in the box from func_174813_aQ().func_186662_g(5), and each gets
			// PotionGlitched with duration 200.
			List<EntityPlayer> nearbyPlayers = world.func_72872_a(EntityPlayer.class, entity.func_174813_aQ().func_186662_g(5));

			for (EntityPlayer player : nearbyPlayers) {
				player.func_70690_d(new PotionEffect(PotionGlitched.potion, (int) 200, (int) 0, false, false));
			}

			// The lines run in this order and target @a, so every player sees them, not only the
			// nearby ones.
			runCommand(world, x, y, z, "/tellraw @a {\"text\":\"<Cloaked One> What do you seek?\",\"color\":\"dark_blue\"}");
			runCommand(world, x, y, z, "/tellraw @a {\"text\":\"<Cloaked One> Even after everything you still want more...\",\"color\":\"dark_blue\"}");
			runCommand(world, x, y, z, "/tellraw @a {\"text\":\"<Cloaked One> What are you going to do once you've destroyed everything?\",\"color\":\"dark_blue\"}");
		}
	}

	/**
	 * Only the func_188419_a type is compared, so any amplifier or remaining duration counts. A
	 * non-living entity yields false.
	 */
	private static boolean hasResistance(Entity entity) {
		if (entity instanceof EntityLivingBase) {
			Collection<PotionEffect> activePotions = ((EntityLivingBase) entity).func_70651_bq();
			for (PotionEffect effect : activePotions) {
				if (effect.func_188419_a() == MobEffects.field_76429_m) {
					return true;
				}
			}
		}
		return false;
	}

	private static void runCommand(World world, int x, int y, int z, String command) {
		// Does nothing unless world.field_72995_K is false and func_73046_m returns a server.
		if (!world.field_72995_K && world.func_73046_m() != null) {
			MinecraftServer server = world.func_73046_m();
			// The sender's func_70003_b returns true for every level and command. It has an empty
			// name, and it reports x, y, z as both a BlockPos and a Vec3d.
			server.func_71187_D().func_71556_a(new ICommandSender() {

				@Override
				public String func_70005_c_() {
					return "";
				}

				@Override
				public boolean func_70003_b(int permLevel, String cmd) {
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
}

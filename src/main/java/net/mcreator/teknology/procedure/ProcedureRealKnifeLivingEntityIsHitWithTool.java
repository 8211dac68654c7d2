/*
 * Runs when a knife hits an entity. When world.field_72995_K is false, it plays the
 * teknology:knife_attack sound at the given point. If the struck entity's func_110143_aJ value is
 * at most 128, it applies 9999999 damage. On a WorldServer it also emits END_ROD particles and
 * draws a short slash of REDSTONE particles across the target, turned to face the attacker. Every
 * missing dependency prints the same message and aborts.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureRealKnifeLivingEntityIsHitWithTool extends ElementsTeknologyMod.ModElement {
	public ProcedureRealKnifeLivingEntityIsHitWithTool(ElementsTeknologyMod instance) {
		super(instance, 536);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependencies for RealKnifeLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependencies for RealKnifeLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependencies for RealKnifeLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependencies for RealKnifeLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependencies for RealKnifeLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependencies for RealKnifeLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		World world = (World) dependencies.get("world");
		// Each coordinate must be an Integer or a Double. An Integer is widened, while any other
		// type, such as Float or Long, fails the cast to double with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		if (!world.field_72995_K) {
			world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
					(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("teknology:knife_attack")),
					SoundCategory.PLAYERS, (float) 1, (float) 1);
		}
		// A non-living entity yields -1, which also passes the <= 128 test, so it too is damaged
		// and gets the particles.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_110143_aJ() : -1) <= 128) {
			entity.func_70097_a(DamageSource.field_76377_j, (float) 9999999);
			// end rod burst
			if (world instanceof WorldServer) {

				WorldServer world2 = (WorldServer) world;
				// Five END_ROD particles spawn one block above the target's feet.
				world2.func_175739_a(EnumParticleTypes.END_ROD, entity.field_70165_t, entity.field_70163_u + 1, entity.field_70161_v, 5, 0.0, 0.0, 0.0, 0.075, new int[0]);

				// calculate attacker look direction (xz plane) for width perpendicular
				double dirX = -sourceentity.func_70040_Z().field_72450_a;
				double dirY = -sourceentity.func_70040_Z().field_72448_b;
				double dirZ = -sourceentity.func_70040_Z().field_72449_c;
				// Only x and z are normalised, by their horizontal length. If the attacker looks
				// straight up or down that length is 0, and replacing it with 1 leaves a zero
				// direction.
				double horizontalLen = Math.sqrt(dirX * dirX + dirZ * dirZ);
				if (horizontalLen == 0.0) horizontalLen = 1.0;
				dirX /= horizontalLen; dirZ /= horizontalLen; // unit direction back toward attacker on xz
				// (-dirZ, dirX) is the direction turned 90 degrees in the xz plane. For example,
				// an attacker looking along +x gives dir (-1, 0) and perp (0, -1), so the slash
				// lies across the line of attack.
				double perpX = -dirZ;
				double perpZ = dirX;

				final double baseLength = 1.0;
				final int pairs = 6; // particles on each side of the center
				final double thickness = 0.2; // vertical slope
				double cx = entity.field_70165_t;
				// The slash is centred half of field_70131_O above the target's feet.
				double cy = entity.field_70163_u + entity.field_70131_O * 0.5;
				double cz = entity.field_70161_v;

				// i runs from -6 to 6, giving 13 particles. t steps by 1/6, so the ends sit 1
				// block to each side and 0.2 above or below the centre, with all points pushed 0.3
				// toward the attacker.
				for (int i = -pairs; i <= pairs; i++) {
				  double t = i / (double) pairs;            // -1..1
				  double vertical = t * thickness;          // slope
				  double forwardBias = 0.3;                 // push slightly toward attacker
				  double px = cx + perpX * t * baseLength + dirX * forwardBias;
				  double py = cy + vertical;
				  double pz = cz + perpZ * t * baseLength + dirZ * forwardBias;
				  world2.func_175739_a(EnumParticleTypes.REDSTONE, px, py, pz, 1, 0, 0, 0, 0, new int[] {255, 0, 0});
				}
			}
		}
	}
}

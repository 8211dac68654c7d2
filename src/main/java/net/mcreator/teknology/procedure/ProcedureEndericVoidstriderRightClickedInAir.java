/*
 * Teleports the user of the Enderic Voidstrider item along their view when it is right-clicked in
 * air, after a 120-tick cooldown is put on the item. A stack with a true "ghostly" tag, when the
 * user is not sneaking, aims at the point 48 blocks ahead and looks for two stacked air blocks
 * near it, falling back to a ray hit. Otherwise the user lands on top of the block the view ray
 * hits. The sound and portal particles then play at the starting coordinates, a living user gets
 * Chaos State for 120 ticks, and a player's fall distance is reset.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionChaosState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureEndericVoidstriderRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureEndericVoidstriderRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 1389);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null || dependencies.get("world") == null || dependencies.get("itemstack") == null || dependencies.get("x") == null || dependencies.get("y") == null || dependencies.get("z") == null) {
			System.err.println("Failed to load dependency for procedure EndericVoidstriderRightClickedInAir!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		// Set cooldown (6 seconds = 120 ticks)
		if (entity instanceof EntityPlayer) {
			((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 120);
		}

		// Destination logic
		double maxDistance = 48.0;
		// Ghostly mode needs a tag compound with a true "ghostly" boolean; a stack without a tag
		// always uses normal mode.
		boolean ghostly = itemstack.func_77942_o() && itemstack.func_77978_p().func_74767_n("ghostly");

		// Sneaking forces normal mode even on a ghostly stack.
		if (ghostly && !entity.func_70093_af()) {
			// Ghostly Mode: teleport freely to aimed position in air with clearance
			Vec3d look = entity.func_70040_Z();
			Vec3d start = entity.func_174824_e(1.0F);
			// The target is exactly 48 blocks from the eye position along the look vector, whether
			// or not that point is open.
			Vec3d target = start.func_72441_c(look.field_72450_a * maxDistance, look.field_72448_b * maxDistance, look.field_72449_c * maxDistance);

			// Check for valid air space around target
			int tx = (int)Math.floor(target.field_72450_a);
			int ty = (int)Math.floor(target.field_72448_b);
			int tz = (int)Math.floor(target.field_72449_c);

			BlockPos safePos = null;
			// Scans from 2 below to 2 above the target block and takes the first position with air
			// there and above it, so the lowest fit wins; e.g. a target y of 70.4 checks y 68
			// through 72.
			for (int dy = -2; dy <= 2; dy++) {
				BlockPos check = new BlockPos(tx, ty + dy, tz);
				if (world.func_175623_d(check) && world.func_175623_d(check.func_177984_a())) {
					safePos = check;
					break;
				}
			}

			if (safePos != null) {
				// The 0.5 offsets center the entity on the block; the fallback and normal mode use
				// the block's corner coordinates instead.
				entity.func_70634_a(safePos.func_177958_n() + 0.5, safePos.func_177956_o(), safePos.func_177952_p() + 0.5);
			} else {
				// Fallback: land on top of the block hit in line of sight
				BlockPos hit = entity.field_70170_p.func_147447_a(start, target, false, false, true).func_178782_a();
				// Lands one block above the block struck by the ray between the eye and the
				// 48-block target.
				entity.func_70634_a(hit.func_177958_n(), hit.func_177956_o() + 1, hit.func_177952_p());
			}
		} else {
			// Normal Mode: land on top of the block hit in line of sight
			BlockPos pos = entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
					entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * maxDistance, entity.func_70676_i(1.0F).field_72448_b * maxDistance, entity.func_70676_i(1.0F).field_72449_c * maxDistance),
					false, false, true).func_178782_a();
			// Lands one block above the block reported by the 48-block view ray, at that block's
			// corner coordinates.
			entity.func_70634_a(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
		}

		// Teleport sound
		world.func_184148_a(null, x, y, z,
				(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(
						new net.minecraft.util.ResourceLocation("entity.endermen.teleport")),
				net.minecraft.util.SoundCategory.NEUTRAL, 4, 1F);

		// Portal particles
		if (world instanceof WorldServer) {
			WorldServer ws = (WorldServer) world;
			// The sound and particles use the x, y, z passed in, which is where the user stood
			// before the teleport.
			ws.func_175739_a(EnumParticleTypes.PORTAL, x, y + 1, z, 32, 0, 0, 0, 1.0);
		}

		// Apply Chaos State (6 seconds = 120 ticks)
		if (entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(PotionChaosState.potion, 120, 0, false, false));
		}

		// Reset fall distance
		if (entity instanceof EntityPlayer) {
			((EntityPlayer) entity).field_70143_R = 0;
		}
	}
}

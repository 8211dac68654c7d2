/*
 * Handles a right-click in air in three steps. For a player, it sets a cooldown on the used item
 * from countTempestAegisPieces. It then plays the teknology:vector_conduit sound at the given
 * block coordinates and spawns an EntityVectorConduitEntity.EntityCustom there. Non-player
 * entities skip the cooldown, but the sound and spawn still happen.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityVectorConduitEntity;
import net.mcreator.teknology.item.ItemTempestAegis;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureVectorConduitRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureVectorConduitRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 851);
	}

	/**
	 * Counts worn stacks from func_184193_aE that match any Tempest Aegis piece, skipping null and
	 * empty ones.
	 */
	private static int countTempestAegisPieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack armor : player.func_184193_aE()) {
			if (armor != null && !armor.func_190926_b()) {
				if (armor.func_77973_b() == ItemTempestAegis.helmet ||
					armor.func_77973_b() == ItemTempestAegis.body ||
					armor.func_77973_b() == ItemTempestAegis.legs ||
					armor.func_77973_b() == ItemTempestAegis.boots) {
					count++;
				}
			}
		}
		return count;
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// All six dependencies must be present; if any one is missing, the call ends before
		// anything happens.
		if (dependencies.get("entity") == null || dependencies.get("itemstack") == null ||
			dependencies.get("x") == null || dependencies.get("y") == null ||
			dependencies.get("z") == null || dependencies.get("world") == null) {
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The (int) cast from Object unboxes an Integer, so the coordinates must be stored as
		// Integer; any other boxed type throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		// Reduce cooldown based on Tempest Aegis pieces
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			int pieces = countTempestAegisPieces(player);
			double reduction = Math.pow(0.85, pieces); // Reduces by 15% per piece
			int baseCooldown = 800;
			// The 15% cut compounds: 2 pieces give 800 × 0.7225 = 578, and 4 pieces give 800 ×
			// 0.52200625 = 417.6, truncated to 417 rather than 320.
			int finalCooldown = (int)(baseCooldown * reduction);
			if (finalCooldown < 5) finalCooldown = 5;
			player.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), finalCooldown);
		}

		world.func_184148_a(null, x, y, z, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:vector_conduit")), SoundCategory.NEUTRAL, 1, 1);
		// Spawning is limited to the side where field_72995_K is false; the sound above is issued
		// on either side.
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntityVectorConduitEntity.EntityCustom(world);
			if (entityToSpawn != null) {
				// The entity is placed at the integer coordinates with a random yaw from 0 to 360
				// and a pitch of 0.
				entityToSpawn.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360F, 0);
				world.func_72838_d(entityToSpawn);
			}
		}
	}
}

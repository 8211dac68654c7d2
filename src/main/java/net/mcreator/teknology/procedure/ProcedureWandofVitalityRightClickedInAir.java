/*
 * Handles a use of the wand. For a player it sets a long cooldown on the item, shortened by worn
 * armor. For any entity it plays two sounds at the given coordinates and, on the server side only,
 * gives an effect to each player near that point. All six dependency entries must be non-null or
 * nothing happens.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemTempestAegis;
import net.mcreator.teknology.item.ItemVectoriteMage;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureWandofVitalityRightClickedInAir extends ElementsTeknologyMod.ModElement {

	public ProcedureWandofVitalityRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 780);
	}

	/**
	 * Counts stacks matching the four Vectorite Mage pieces, skipping null and empty stacks.
	 */
	private static int countVectoriteMagePieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack armor : player.func_184193_aE()) {
			if (armor != null && !armor.func_190926_b()) {
				if (armor.func_77973_b() == ItemVectoriteMage.helmet || armor.func_77973_b() == ItemVectoriteMage.body
						|| armor.func_77973_b() == ItemVectoriteMage.legs || armor.func_77973_b() == ItemVectoriteMage.boots) {
					count++;
				}
			}
		}
		return count;
	}

	private static int countTempestAegisPieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack armor : player.func_184193_aE()) {
			if (armor != null && !armor.func_190926_b()) {
				if (armor.func_77973_b() == ItemTempestAegis.helmet || armor.func_77973_b() == ItemTempestAegis.body
						|| armor.func_77973_b() == ItemTempestAegis.legs || armor.func_77973_b() == ItemTempestAegis.boots) {
					count++;
				}
			}
		}
		return count;
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null || dependencies.get("itemstack") == null || dependencies.get("x") == null
				|| dependencies.get("y") == null || dependencies.get("z") == null || dependencies.get("world") == null) {
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Casting an Object to int unboxes an Integer, so x, y and z must be stored as Integer;
		// another boxed type throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			int vectoritePieces = countVectoriteMagePieces(player);
			int tempestPieces = countTempestAegisPieces(player);
			// Four Vectorite pieces give 0.90^4 = 0.6561, so 1600 * 0.6561 = 1049.76 truncates to
			// 1049 ticks; adding four Tempest pieces brings it to 547.
			double reduction = Math.pow(0.90, vectoritePieces) * Math.pow(0.85, tempestPieces);
			int baseCooldown = 1600;
			int finalCooldown = (int) (baseCooldown * reduction);
			// Lower bound of 20 ticks whatever armor is worn.
			if (finalCooldown < 20)
				finalCooldown = 20;
			player.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), finalCooldown);
		}
		// The registry lookup yields null for an unknown name, and the checks below then skip that
		// sound.
		SoundEvent sound1 = (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie_villager.converted"));
		SoundEvent sound2 = (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie_villager.cure"));
		if (sound1 != null) {
			world.func_184148_a(null, x, y, z, sound1, SoundCategory.NEUTRAL, 1.0F, 1.0F);
		}
		if (sound2 != null) {
			world.func_184148_a(null, x, y, z, sound2, SoundCategory.NEUTRAL, 1.0F, 1.0F);
		}
		if (!world.field_72995_K) {
			// Spans 10 blocks each way, a 20-block cube, and includes the user when inside it.
			List<Entity> nearbyEntities = world.func_72872_a(Entity.class, new AxisAlignedBB(x - 10, y - 10, z - 10, x + 10, y + 10, z + 10));
			for (Entity nearby : nearbyEntities) {
				// Only players get the 200-tick effect at amplifier 1; other entities in the box
				// are ignored.
				if (nearby instanceof EntityPlayer) {
					((EntityPlayer) nearby).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 1));
				}
			}
		}
	}
}

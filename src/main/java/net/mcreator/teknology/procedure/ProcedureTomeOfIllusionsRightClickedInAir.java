/*
 * Handles using the tome of illusions. A player not already on cooldown gets a cooldown shortened
 * by worn set pieces, a bundle of 600-tick effects, two sounds and two delayed tasks. One task
 * repeats a short blink effect if the player is still alive. The other removes illusion entities
 * near wherever the player is when it runs. countIllusionArmor feeds the cooldown formula.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityIllusion;
import net.mcreator.teknology.item.ItemNecroticVisage;
import net.mcreator.teknology.item.ItemVectoriteMage;
import net.mcreator.teknology.potion.PotionBlink;
import net.mcreator.teknology.potion.PotionDreamState;
import net.mcreator.teknology.potion.PotionTrueSight;
import net.mcreator.teknology.util.SimpleScheduler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureTomeOfIllusionsRightClickedInAir extends ElementsTeknologyMod.ModElement {

	public ProcedureTomeOfIllusionsRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 1322);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// World is not a dependency; it is taken from the player further down.
		if (dependencies.get("entity") == null || dependencies.get("itemstack") == null) {
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");

		if (!(entity instanceof EntityPlayer)) {
			return;
		}

		EntityPlayer player = (EntityPlayer) entity;

		// Already on cooldown? Stop here.
		if (player.func_184811_cZ().func_185141_a(itemstack.func_77973_b())) {
			return;
		}

		// Base 45 seconds = 900 ticks, scaled by set pieces
		int pieces = countIllusionArmor(player);     // 0..4
		double factor = Math.pow(0.85, pieces);      // 15% per piece
		// Each worn piece multiplies the 900 ticks by 0.85. Two pieces give 900 × 0.7225 = 650,
		// and four give 900 × 0.522 = 469 after truncation.
		int finalCooldown = Math.max(100, (int)(900 * factor));

		// Apply cooldown once with the final value
		player.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), finalCooldown);

		// The four long effects last 600 ticks; the blink is a 50-tick burst now and again after
		// the delay.
		if (entity instanceof EntityLivingBase) {
			EntityLivingBase livingEntity = (EntityLivingBase) entity;

			livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 600, 0));
			livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 600, 0));
			livingEntity.func_70690_d(new PotionEffect(PotionTrueSight.potion, 600, 0));
			livingEntity.func_70690_d(new PotionEffect(PotionDreamState.potion, 600, 0));
			livingEntity.func_70690_d(new PotionEffect(PotionBlink.potion, 50, 0));

			// The second blink is skipped if the player has died by the time the task runs.
			SimpleScheduler.schedule(600, () -> {
				if (livingEntity.func_70089_S())
					livingEntity.func_70690_d(new PotionEffect(PotionBlink.potion, 50, 0));
			});
		}

		World world = player.field_70170_p;
		// Two sounds with different names play, one under players and one under music, both at
		// volume 3.
		world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:dream_state")),
				SoundCategory.PLAYERS, 3, 1);
		world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:dreamstate")),
				SoundCategory.MUSIC, 3, 1);

		// The box reads the player's coordinates when the task runs, not at cast time, and spans
		// 32 blocks in each direction.
		SimpleScheduler.schedule(600, () -> {
			// Removal happens only when the captured world is the server side.
			if (!world.field_72995_K) {
				for (Entity e : world.func_72872_a(EntityIllusion.EntityCustom.class,
						new AxisAlignedBB(
								player.field_70165_t - 32, player.field_70163_u - 32, player.field_70161_v - 32,
								player.field_70165_t + 32, player.field_70163_u + 32, player.field_70161_v + 32))) {
					e.func_70106_y();
				}
			}
		});
	}

	/**
	 * Counts matching pieces from 0 to 4. The helmet is checked against a different item than the
	 * chest, legs and boots.
	 */
	private static int countIllusionArmor(EntityPlayer player) {
		int c = 0;
		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemNecroticVisage.helmet) c++;
		if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemVectoriteMage.body) c++;
		if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemVectoriteMage.legs) c++;
		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemVectoriteMage.boots) c++;
		return c;
	}
}

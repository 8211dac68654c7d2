/*
 * Runs when the tome is used in the air. A player gets three effects lasting 600 and a short Blink
 * effect, and a second Blink is queued to start when the first three end. Two dream sounds play at
 * the player. A task queued with the same delay then removes illusion entities around the player.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityIllusion;
import net.mcreator.teknology.potion.PotionBlink;
import net.mcreator.teknology.potion.PotionDreamState;
import net.mcreator.teknology.potion.PotionTrueInvisibility;
import net.mcreator.teknology.potion.PotionTrueSight;
import net.mcreator.teknology.util.SimpleScheduler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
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
		// If either the entity or the itemstack is missing, the procedure returns without doing
		// anything.
		if (dependencies.get("entity") == null || dependencies.get("itemstack") == null)
			return;
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Only players go on, because the later cleanup is centred on the player's coordinates.
		if (!(entity instanceof EntityPlayer))
			return;
		EntityPlayer player = (EntityPlayer) entity;
		if (entity instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase) entity;

			living.func_70690_d(new PotionEffect(PotionTrueInvisibility.potion, 600, 0));
			living.func_70690_d(new PotionEffect(PotionTrueSight.potion, 600, 0));
			living.func_70690_d(new PotionEffect(PotionDreamState.potion, 600, 0));
			// Blink gets a duration of 50 rather than 600, so it ends well before the other three
			// effects.
			living.func_70690_d(new PotionEffect(PotionBlink.potion, 50, 0));

			// The delay of 600 matches the other effects' duration, so the second Blink starts as
			// they end. It is skipped when the check on living fails.
			SimpleScheduler.schedule(600, () -> {
				if (living.func_70089_S()) {
					living.func_70690_d(new PotionEffect(PotionBlink.potion, 50, 0));
				}
			});
		}

		World world = player.field_70170_p;
		// The first sound uses the PLAYERS category and the second uses MUSIC. Both play at volume
		// 3 and pitch 1, with null as the first argument.
		world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:dream_state")),
				SoundCategory.PLAYERS, (float) 3, (float) 1);
		world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:dreamstate")),
				SoundCategory.MUSIC, (float) 3, (float) 1);

		SimpleScheduler.schedule(600, () -> {
			if (!world.field_72995_K) {
				// The coordinates are read when the task runs, not when the tome is used. The box
				// is therefore a 64-wide cube around where the player is at that time, and every
				// illusion inside it is passed to func_70106_y.
				for (Entity entityInRange : (List<Entity>) (List) world
						.func_72872_a(EntityIllusion.EntityCustom.class,
								new AxisAlignedBB(player.field_70165_t - 32, player.field_70163_u - 32, player.field_70161_v - 32,
										player.field_70165_t + 32, player.field_70163_u + 32, player.field_70161_v + 32))) {
					entityInRange.func_70106_y();
				}
			}
		});
	}
}

/*
 * Runs on an item use. It passes the item and 1200 to func_185145_a on the player's func_184811_cZ
 * result, plays a sound at the given block, applies three effects to every other living entity
 * near the player, and then gives the player two effects. Non-player entities stop before any of
 * this.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class ProcedureIntegrityRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureIntegrityRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 684);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// These casts unbox Integer values. A missing key throws NullPointerException, and a value
		// of another numeric type throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		// A non-player returns here, after the casts above have already run.
		if (!(entity instanceof EntityPlayer))
			return;
		EntityPlayer player = (EntityPlayer) entity;

		player.func_184811_cZ().func_185145_a((itemstack).func_77973_b(), (int) 1200);

		world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
				(SoundEvent) SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("teknology:justcloseyoureyes")),
				SoundCategory.PLAYERS, (float) 1, (float) 1);

		double RADIUS = 100.0; 

		// The player's box is grown by 100 on every side, so the search covers about 200 blocks
		// plus the player's own size.
		List<EntityLivingBase> targets = world.func_72872_a(EntityLivingBase.class,
				player.func_174813_aQ().func_186662_g(RADIUS));

		for (EntityLivingBase e : targets) {
			// The player lies inside its own grown box, so it is skipped here and gets only its
			// own effects below.
			if (e == player)
				continue;

			// Each target gets both named effects and field_76421_d for 200 ticks at amplifier
			// 100. Unlike the other procedures, these are added without checking whether they are
			// already active.
			e.func_70690_d(new PotionEffect(Potion.func_180142_b("teknology:blink"), 200, 100, false, false));
			e.func_70690_d(new PotionEffect(Potion.func_180142_b("teknology:freeze"), 200, 100, false, false));
			e.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 100, false, false));
		}

		// The player's two effects last 300 ticks, longer than the targets' 200, at amplifier 254
		// with both flags true.
		player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 300, 254, true, true));
		player.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 300, 254, true, true));
	}
}

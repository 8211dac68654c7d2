/*
 * Changes the damage a player deals, based on which dice items the player has in Baubles slots.
 * The handler runs on each living-hurt event and counts the Fate, Greed and Sin dice through
 * getCount. It returns early when the damage source's entity is not a player, or when that player
 * has none of the three dice. Otherwise it reduces and multiplies the event amount once per die
 * and writes the result back. Each triggered roll plays a good or bad sound through play.
 */
package net.mcreator.teknology.handlers;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import net.mcreator.teknology.item.ItemDiceOfFate;
import net.mcreator.teknology.item.ItemDiceOfGreed;
import net.mcreator.teknology.item.ItemDiceOfSin;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class DiceHandler {

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {

		// The player is the entity returned by func_76346_g on the damage source, so this applies
		// to damage the player causes, not damage the player takes.
		if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
			return;

		EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

		int fate = getCount(player, ItemDiceOfFate.block);
		int greed = getCount(player, ItemDiceOfGreed.block);
		int sin = getCount(player, ItemDiceOfSin.block);

		if (fate <= 0 && greed <= 0 && sin <= 0)
			return;

		float damage = event.getAmount();

		// ===== 贪婪 =====
		if (greed > 0) {
			// Each Greed die removes 25% of the damage, capped at 90%. With 2 dice the factor is
			// 0.5; with 4 dice 1.0 is capped to 0.9, so the factor is 0.1. Each die then has a
			// 1-in-6 chance to triple the damage.
			damage *= (1.0F - Math.min(0.25F * greed, 0.90F));

			for (int i = 0; i < greed; i++) {
				if (player.field_70170_p.field_73012_v.nextInt(6) == 0) {
					damage *= 3.0F;
					play(player, true);
				}
			}
		}

		// ===== 罪孽 =====
		if (sin > 0) {
			// Each Sin die removes 35%, with the same 90% cap. With 3 dice, 1.05 is capped to 0.9,
			// leaving 10%. Each die then has a 1-in-6 chance to multiply the damage by six.
			damage *= (1.0F - Math.min(0.35F * sin, 0.90F));

			for (int i = 0; i < sin; i++) {
				if (player.field_70170_p.field_73012_v.nextInt(6) == 0) {
					damage *= 6.0F;
					play(player, true);
				}
			}
		}

		// ===== 命运（可叠加） =====
		if (fate > 0) {
			// Each Fate die has a 1-in-6 chance to trigger. A triggered die then flips a coin:
			// double the damage with the good sound, or 0.75 times the damage with the bad sound.
			for (int i = 0; i < fate; i++) {
				if (player.field_70170_p.field_73012_v.nextInt(6) == 0) {
					boolean good = player.field_70170_p.field_73012_v.nextBoolean();

					if (good) {
						damage *= 2.0F;
						play(player, true);
					} else {
						damage *= 0.75F;
						play(player, false);
					}
				}
			}
		}

		event.setAmount(damage);
	}

	// ===== 通用数量获取 =====
	private static int getCount(EntityPlayer player, Item item) {
		IBaublesItemHandler baublesHandler =
				BaublesApi.getBaublesHandler(player);

		// Counts slots, not stack sizes, so a stacked slot counts once.
		int c = 0;
		for (int i = 0; i < baublesHandler.getSlots(); i++) {
			ItemStack s = baublesHandler.getStackInSlot(i);
			if (!s.func_190926_b() && s.func_77973_b() == item)
				c++;
		}
		return c;
	}

	private static void play(EntityPlayer p, boolean good) {
		// The sound plays at the player's coordinates with volume and pitch 1.0. The good flag
		// picks which of the two sound resources is looked up.
		p.field_70170_p.func_184148_a(
				null,
				p.field_70165_t,
				p.field_70163_u,
				p.field_70161_v,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(
						new ResourceLocation(good ? "teknology:dicerollgood" : "teknology:dicerollbad")),
				SoundCategory.PLAYERS,
				1.0f,
				1.0f);
	}
}

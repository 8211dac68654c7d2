/*
 * When a player with an empty main hand and a Nuclear Aberration bauble hurts something, replaces
 * the damage with an amount that grows with consecutive hits. It also applies Meltdown and, on the
 * server, draws a line of particles across the target. Hit counts and last-hit times for each
 * player are kept in two static maps keyed by UUID, which all players share.
 */
package net.mcreator.teknology.events;

import baubles.api.BaublesApi;

import java.util.HashMap;
import java.util.UUID;

import net.mcreator.teknology.item.ItemNuclearAberration;
import net.mcreator.teknology.potion.PotionMeltdown;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class NuclearAberrationStackingHandler {
	private static final HashMap<UUID, Integer> stacks = new HashMap<>();
	private static final HashMap<UUID, Long> lastHit = new HashMap<>();

	/**
	 * Runs at the lowest priority so that the amount set here replaces whatever earlier handlers
	 * computed.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onHit(LivingHurtEvent event) {
		if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
			return;

		EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

		if (!player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b())
			return;

		boolean hasRing = false;
		for (int i = 0; i < BaublesApi.getBaublesHandler(player).getSlots(); i++) {
			ItemStack stack = BaublesApi.getBaublesHandler(player).getStackInSlot(i);
			if (!stack.func_190926_b() && stack.func_77973_b() == ItemNuclearAberration.block) {
				hasRing = true;
				break;
			}
		}

		if (!hasRing)
			return;

		UUID id = player.func_110124_au();
		long now = System.currentTimeMillis();

		// A streak ends after more than 10000 ms without a hit, and the count restarts at zero
		// before it is incremented.
		if (!lastHit.containsKey(id) || now - lastHit.get(id) > 10000) {
			stacks.put(id, 0);
		}

		// Stacks run from 1 to 48: the first hit gives 1, and the cap holds the count at 48
		// however long the streak lasts.
		int currentStacks = Math.min(stacks.getOrDefault(id, 0) + 1, 48);
		stacks.put(id, currentStacks);
		lastHit.put(id, now);

		float originalDamage = event.getAmount();
		float baseDamage = 16f;
		float targetDamage = baseDamage * (1 + currentStacks);
		float scale = targetDamage / originalDamage;

		// Multiplying by scale yields targetDamage: for example, 1 stack gives 16*2 = 32, 2 stacks
		// give 48, and 48 stacks give 784.
		event.setAmount(originalDamage * scale);

		EntityLivingBase target = event.getEntityLiving();

		target.func_70690_d(new PotionEffect(PotionMeltdown.potion, 200, 0));

		if (!target.field_70170_p.field_72995_K && target.field_70170_p instanceof WorldServer) {
			WorldServer ws = (WorldServer) target.field_70170_p;
			double lookX = -player.func_70040_Z().field_72450_a;

			double lookY = -player.func_70040_Z().field_72448_b;

			double lookZ = -player.func_70040_Z().field_72449_c;

			// Flattens the reversed look vector onto the horizontal plane; looking straight up or
			// down gives zero length, so 1 is used to avoid dividing by zero.
			double len = Math.sqrt(lookX * lookX + lookZ * lookZ);

			if (len == 0)
				len = 1;
			lookX /= len;

			lookZ /= len;

			double perpX = -lookZ;
			double perpZ = lookX;

			double centerX = target.field_70165_t;
			double centerY = target.field_70163_u + target.field_70131_O * 0.5;
			double centerZ = target.field_70161_v;

			// Thirteen points spread one block either side along the perpendicular, shifted 0.3
			// along the reversed look and rising 0.2 from end to end.
			for (int i = -6; i <= 6; i++) {
				double t = i / 6.0;

				double xOff = perpX * t * 1.0 + lookX * 0.3;

				double yOff = t * 0.2;

				double zOff = perpZ * t * 1.0 + lookZ * 0.3;

				ws.func_175739_a(EnumParticleTypes.REDSTONE, centerX + xOff, centerY + yOff, centerZ + zOff, 0, 1.0, 0.0,
						0.0, 1.0, new int[]{0, 255, 0});
			}
		}
	}
}

/*
 * Raises a player's func_71024_bL().func_75116_a() value by one on each call while a Darkheart is
 * in either the func_184614_ca or the func_184592_cb stack, until that value equals 20.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemDarkheart;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDarkheartToolInHandTick extends ElementsTeknologyMod.ModElement {

	public ProcedureDarkheartToolInHandTick(ElementsTeknologyMod instance) {
		super(instance, 731);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DarkheartToolInHandTick!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");

		// Either hand stack satisfies the test, and items are compared by func_77973_b identity.
		if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (new ItemStack(
				ItemDarkheart.block, (int) (1))).func_77973_b()
				|| ((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == (new ItemStack(
				ItemDarkheart.block, (int) (1))).func_77973_b()) {
			// A non-player reads as 0, which passes this test, so the inner instanceof check is
			// what keeps non-players out. The test is for exactly 20: a value of 17 becomes 18
			// through func_75114_a, and once a call writes 20 the value stops changing.
			if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).func_71024_bL().func_75116_a() : 0) != 20) {
				if (entity instanceof EntityPlayer) {
					((EntityPlayer) entity).func_71024_bL()
							.func_75114_a((int) ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).func_71024_bL().func_75116_a() : 0)) + 1);
				}
			}
		}
	}
}

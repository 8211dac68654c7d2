/*
 * Trades health for a bottle of blood: when the item from func_184592_cb is Items.field_151069_bo,
 * a player loses one of that item from the inventory and gains an ItemBottleOfBlood, and the
 * entity takes 4 damage.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemBottleOfBlood;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureAuroraKarambitRightClicked extends ElementsTeknologyMod.ModElement {
	public ProcedureAuroraKarambitRightClicked(ElementsTeknologyMod instance) {
		super(instance, 905);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AuroraKarambitRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is compared through the empty stack, whose item never matches, so
		// nothing happens for it; the new ItemStack only supplies the item to compare against.
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151069_bo, (int) (1)).func_77973_b())) {
			// func_174925_a is given a limit of 1, so at most one matching item is removed, and it
			// is not necessarily the one in the checked hand.
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(Items.field_151069_bo, (int) (1)).func_77973_b(), -1, 1, null);
			}
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemBottleOfBlood.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				// Forge's helper inserts the stack into the inventory and drops what does not fit
				// at the player.
				ItemHandlerHelper.giveItemToPlayer((EntityPlayer) entity, _setstack);
			}
			// Applied to any matching living entity, but only players lose the item and receive
			// the bottle; 4 damage equals two hearts.
			entity.func_70097_a(DamageSource.field_76377_j, (float) 4);
		}
	}
}

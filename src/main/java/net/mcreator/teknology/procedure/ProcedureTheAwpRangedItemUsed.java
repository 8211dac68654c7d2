/*
 * Takes one round of ammunition from a player's inventory when the item is fired. executeProcedure
 * needs entity and itemstack in the dependencies map, logging and returning at the first one
 * missing. The removal happens only for an EntityPlayer whose field_75098_d is false and whose
 * fired stack has no level of Enchantments.field_185312_x; any other entity loses nothing.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemFullScarletJacket;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureTheAwpRangedItemUsed extends ElementsTeknologyMod.ModElement {
	public ProcedureTheAwpRangedItemUsed(ElementsTeknologyMod instance) {
		super(instance, 5046);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TheAwpRangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure TheAwpRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The AWP plays teknology:awpfired itself; the shot spends one Full Scarlet Jacket (not in creative, not with Infinity).
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// Any value above 0 from func_77506_a skips the removal; both tests must pass for
			// ammunition to be taken.
			if (!player.field_71075_bZ.field_75098_d && EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) <= 0) {
				// The call asks for a count of 1 of ItemFullScarletJacket.block, with -1 as
				// metadata and null NBT.
				player.field_71071_by.func_174925_a(ItemFullScarletJacket.block, -1, 1, null);
			}
		}
	}
}

/*
 * Counts how many ItemExperirence armor pieces a player has in the four slots of field_70460_b and
 * stores the total, 0 to 4, under experience_pieces in the player's entity data, overwriting it
 * each call. A missing or non-player entity changes nothing.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.item.ItemExperirence;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ProcedureExperirenceArmorTick {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(entity instanceof EntityPlayer)) {
			return;
		}
		EntityPlayer player = (EntityPlayer) entity;
		int pieces = 0;
		// Index 0 is checked against boots, 1 against legs, 2 against body and 3 against helmet. A
		// piece in another slot is not counted, so matching boots and helmet give 2.
		ItemStack boots = player.field_71071_by.field_70460_b.get(0);
		ItemStack legs = player.field_71071_by.field_70460_b.get(1);
		ItemStack chest = player.field_71071_by.field_70460_b.get(2);
		ItemStack helmet = player.field_71071_by.field_70460_b.get(3);
		if (boots != null && boots.func_77973_b() == ItemExperirence.boots)
			pieces++;
		if (legs != null && legs.func_77973_b() == ItemExperirence.legs)
			pieces++;
		if (chest != null && chest.func_77973_b() == ItemExperirence.body)
			pieces++;
		if (helmet != null && helmet.func_77973_b() == ItemExperirence.helmet)
			pieces++;
		player.getEntityData().func_74768_a("experience_pieces", pieces);
	}
}

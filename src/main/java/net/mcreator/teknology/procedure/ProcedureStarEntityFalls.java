/*
 * When a star entity lands, plays the block.glass.break sound at its position and removes it.
 * executeProcedure requires both entity and world in the dependencies map, logging and returning
 * at the first one missing. The sound goes through the world from the map at volume 2 and pitch 1,
 * while removal goes through the entity's own world field.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureStarEntityFalls extends ElementsTeknologyMod.ModElement {
	public ProcedureStarEntityFalls(ElementsTeknologyMod instance) {
		super(instance, 5038);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StarEntityFalls!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure StarEntityFalls!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// A falling star that lands shatters and is removed, as in ProcedureStarOnEntityTickUpdate.
		world.func_184148_a((EntityPlayer) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.glass.break")), SoundCategory.NEUTRAL, (float) 2, (float) 1);
		// The sound call comes first and reads the star's coordinates from where it landed.
		entity.field_70170_p.func_72900_e(entity);
	}
}

/*
 * Plays one of seven buyware_open sounds, picked at random, at the clicked block's coordinates in
 * the NEUTRAL category with volume and pitch of 1.0.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;
import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureBuywareOnBlockRightClicked extends ElementsTeknologyMod.ModElement {
	public ProcedureBuywareOnBlockRightClicked(ElementsTeknologyMod instance) {
		super(instance, 943);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null || dependencies.get("y") == null || dependencies.get("z") == null
				|| dependencies.get("world") == null) {
			System.err.println("Failed to load dependencies for procedure BuywareOnBlockRightClicked!");
			return;
		}
		// The casts unbox Integer values; a dependency stored as another number type would throw
		// ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		String[] sounds = {
    "buyware_open",
    "buyware_open_2",
    "buyware_open_3",
    "buyware_open_4",
    "buyware_open_5",
    "buyware_open_6",
    "buyware_open_7"
};

// A fresh Random on each call; nextInt(7) returns 0 to 6, so each name has a one-in-seven chance.
Random rand = new Random();
String chosenSound = sounds[rand.nextInt(sounds.length)];

// Block coordinates are passed as whole numbers, so the position is the block's minimum corner
// rather than its centre at x + 0.5.
world.func_184148_a(
    (EntityPlayer) null, 
    (double) x, 
    (double) y, 
    (double) z,
    (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:" + chosenSound)),
    SoundCategory.NEUTRAL, 
    1.0F, 
    1.0F
);
	}
}

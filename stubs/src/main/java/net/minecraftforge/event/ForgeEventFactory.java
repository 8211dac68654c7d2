// Stand-in for Forge 14.23 (Minecraft 1.12.2) events: only the members Teknology calls.
package net.minecraftforge.event;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

public class ForgeEventFactory {
	public static int onArrowLoose(ItemStack stack, World world, EntityPlayer player, int charge, boolean hasAmmo) {
		ArrowLooseEvent event = new ArrowLooseEvent(player, stack, world, charge, hasAmmo);
		if (MinecraftForge.EVENT_BUS.post(event))
			return -1;
		return event.getCharge();
	}

	public static void onChunkPopulate(boolean pre, IChunkGenerator gen, World world, Random rand, int x, int z, boolean hasVillageGenerated) {
		// terrain population events are not rebuilt (no listener in the project)
	}
}

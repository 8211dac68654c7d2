/*
 * On a server-side login, gives each player whose name is on a fixed list a Divine Chalice once,
 * plus a Godforged Ring if isDev accepts the name. Delivery is recorded in the player's persisted
 * NBT.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemDivineChalice;
import net.mcreator.teknology.item.ItemGodforgedRing;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class RewardHandler {

	public RewardHandler() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	private boolean isDev(EntityPlayer player) {
		return player.func_70005_c_().equals("PlayerAlpha");
	}

	private boolean isContributor(EntityPlayer player) {
		String name = player.func_70005_c_();
		return name.equals("PlayerAlpha") || name.equals("PlayerBravo") || name.equals("PlayerCharlie")
				|| name.equals("PlayerDelta") || name.equals("PlayerEcho") || name.equals("PlayerFoxtrot")
				|| name.equals("PlayerGolf");
	}

	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		EntityPlayer player = event.player;

		if (player.field_70170_p.field_72995_K)
			return;
		if (!isContributor(player))
			return;

		// getCompoundTag returns a fresh empty compound when the tag is missing, so the compound
		// is written back with setTag to keep the flag.
		NBTTagCompound persistent = player.getEntityData();
		NBTTagCompound data = persistent.func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);

		// The flag is set before the items are added, so a player is rewarded at most once while
		// this data survives.
		if (!data.func_74767_n("TeknologyRewardGiven")) {

			data.func_74757_a("TeknologyRewardGiven", true);
			persistent.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, data);

			if (isDev(player)) {
				player.field_71071_by.func_70441_a(new ItemStack(ItemGodforgedRing.block));
			}

			player.field_71071_by.func_70441_a(new ItemStack(ItemDivineChalice.block));
		}
	}
}

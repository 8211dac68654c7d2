/*
 * Gives one-time login rewards to a fixed list of player names, plus an item once each June. What
 * was given is recorded in a PlayerPersisted compound inside the player's entity data. The
 * constructor registers the instance on the Forge bus, so nothing listens until an instance is
 * created.
 */
package net.mcreator.teknology.events;

import java.time.LocalDate;
import java.time.Month;

import net.mcreator.teknology.item.ItemDivineChalice;
import net.mcreator.teknology.item.ItemGodforgedRing;
import net.mcreator.teknology.item.ItemOneLastAsk;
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

	/**
	 * The single name here is also in isContributor, so that player gets the ring and the chalice
	 * together.
	 */
	private boolean isDev(EntityPlayer player) {
		String name = player.func_70005_c_();
		if (name.equals("PlayerAlpha"))
			return true;
		return false;
	}

	private boolean isContributor(EntityPlayer player) {
		String name = player.func_70005_c_();
		if (name.equals("PlayerAlpha") || name.equals("PlayerBravo") || name.equals("PlayerCharlie")
				|| name.equals("PlayerDelta") || name.equals("PlayerEcho") || name.equals("PlayerFoxtrot")
				|| name.equals("PlayerGolf"))
			return true;
		return false;
	}

	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		EntityPlayer player = event.player;
		if (player.field_70170_p.field_72995_K)
			return;

		// Divine Chalice to contributors
		if (!isContributor(player))
			return;
		NBTTagCompound persistent = player.getEntityData();
		NBTTagCompound data = persistent.func_74775_l("PlayerPersisted");
		// The flag is set and written back before the items are added, so later logins skip this
		// block.
		if (!data.func_74767_n("TeknologyRewardGiven")) {
			data.func_74757_a("TeknologyRewardGiven", true);
			persistent.func_74782_a("PlayerPersisted", data);
			// Godforged Ring to the dev
			if (isDev(player)) {
				player.field_71071_by.func_70441_a(new ItemStack(ItemGodforgedRing.block));
			}
			player.field_71071_by.func_70441_a(new ItemStack(ItemDivineChalice.block));
		}
		// 'ONE LAST ASK' once per year during June
		LocalDate now = LocalDate.now();
		if (!(now.getMonth() == Month.JUNE)) {
			return;
		}
		int year = now.getYear();
		// A player never given the item has no stored year, so this reads 0 and their first June
		// login grants it. A grant in year N stores N, which blocks further grants until June of
		// N+1.
		int lastYear = data.func_74762_e("OneLastAsk");
		if (lastYear != year) {
			data.func_74768_a("OneLastAsk", year);
			persistent.func_74782_a("PlayerPersisted", data);
			player.field_71071_by.func_70441_a(new ItemStack(ItemOneLastAsk.block));
		}
	}
}

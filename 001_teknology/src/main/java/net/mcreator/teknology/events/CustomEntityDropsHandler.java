/*
 * Adds bonus item drops to mobs killed by a player, choosing each drop by the dead mob's type and
 * rolling counts on the world's random source. Every drop is spawned at the dying entity's three
 * position fields and appended to the event's drop list. The looting level widens most count
 * ranges. onDrop only runs because the constructor registers the instance on the Forge event bus.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.entity.EntityBoneSpider;
import net.mcreator.teknology.item.ItemBlazeAshes;
import net.mcreator.teknology.item.ItemBloodyFlesh;
import net.mcreator.teknology.item.ItemNecroSpiderEye;
import net.mcreator.teknology.item.ItemVexingTome;
import net.mcreator.teknology.item.ItemWitherBone;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CustomEntityDropsHandler {
	public CustomEntityDropsHandler() {
		// Registration happens on construction, so creating a second instance would register it as
		// well and double every bonus drop.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onDrop(LivingDropsEvent event) {
		// Deaths not credited to a player entity get none of the drops below.
		if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
			return;
		World world = event.getEntity().field_70170_p;
		int looting = event.getLootingLevel();
		if (event.getEntityLiving() instanceof EntityVillager || event.getEntityLiving() instanceof EntityWitch) {
			// The count is uniform over 0 to 2+looting; with looting 1, nextInt(4) gives 0 to 3.
			int amount = 2 + looting;
			amount = world.field_73012_v.nextInt(amount + 1);
			// Each flesh is spawned as its own single-item entity rather than as one stack.
			for (int i = 0; i < amount; i++) {
				event.getDrops().add(
						new EntityItem(world, event.getEntity().field_70165_t, event.getEntity().field_70163_u,
								event.getEntity().field_70161_v, new ItemStack(ItemBloodyFlesh.block)));
			}
		}
		if (event.getEntityLiving() instanceof EntityBlaze) {
			int amount = 0;
			// Each of 3+looting trials succeeds one time in six and adds 1 or 2. With looting 0
			// there are three trials, giving 0 to 6 ashes in one stack.
			for (int i = 0; i < 3 + looting; i++) {
				if (world.field_73012_v.nextInt(6) == 0)
					amount = amount + 1 + world.field_73012_v.nextInt(2);
			}
			// Skips adding an empty stack when no trial succeeded.
			if (amount > 0)
				event.getDrops().add(new EntityItem(world, event.getEntity().field_70165_t,
						event.getEntity().field_70163_u, event.getEntity().field_70161_v,
						new ItemStack(ItemBlazeAshes.block, amount)));
		}
		if (event.getEntityLiving() instanceof EntityWitherSkeleton) {
			// The bones are rolled two times in three; after that a count of zero still adds
			// nothing.
			if (world.field_73012_v.nextInt(3) != 0) {
				int amount = 2 + looting;
				amount = world.field_73012_v.nextInt(amount + 1);
				if (amount > 0) {
					event.getDrops().add(new EntityItem(world, event.getEntity().field_70165_t,
							event.getEntity().field_70163_u, event.getEntity().field_70161_v,
							new ItemStack(ItemWitherBone.block, amount)));
				}
			}
		}
		if (event.getEntityLiving() instanceof EntityEvoker) {
			// Evokers always drop exactly one tome, whatever the looting level.
			event.getDrops().add(new EntityItem(world, event.getEntity().field_70165_t, event.getEntity().field_70163_u,
					event.getEntity().field_70161_v, new ItemStack(ItemVexingTome.block, (int) (1))));
		}
		if (event.getEntityLiving() instanceof EntityBoneSpider.EntityCustom) {
			// Same two-in-three roll and 0 to 2+looting count as the wither bones, but for a
			// vanilla item.
			if (world.field_73012_v.nextInt(3) != 0) {
				int amount = 2 + looting;
				amount = world.field_73012_v.nextInt(amount + 1);
				if (amount > 0) {
					event.getDrops().add(new EntityItem(world, event.getEntity().field_70165_t,
							event.getEntity().field_70163_u, event.getEntity().field_70161_v,
							new ItemStack(Items.field_151103_aS, amount)));
				}
			}
			// The eyes are rolled 3 times in 40. Without looting the count is nextInt(2), so half
			// of those rolls still drop nothing.
			if (world.field_73012_v.nextInt(40) < 3) {
				int amount = 1 + looting;
				amount = world.field_73012_v.nextInt(amount + 1);
				if (amount > 0) {
					event.getDrops().add(new EntityItem(world, event.getEntity().field_70165_t,
							event.getEntity().field_70163_u, event.getEntity().field_70161_v,
							new ItemStack(ItemNecroSpiderEye.block, amount)));
				}
			}
		}
	}
}

/*
 * Adds extra drops to certain mobs when the source's func_76346_g is a player, and most amounts
 * scale with the looting level. Each mob type has its own check with its own rolls from the
 * world's random generator. Every drop appears at the dead entity's position.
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
	
	/**
	 * Registering in the constructor means each new instance subscribes itself to the Forge event
	 * bus.
	 */
	public CustomEntityDropsHandler() {
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@SubscribeEvent
	public void onDrop(LivingDropsEvent e) {
		if (!(e.getSource().func_76346_g() instanceof EntityPlayer))
			return;
		
		World w = e.getEntity().field_70170_p;
		int l = e.getLootingLevel();
		
		// Drop des villageois et sorcières - Chair Sanglante
		if ((e.getEntityLiving() instanceof EntityVillager) || (e.getEntityLiving() instanceof EntityWitch)) {
			// Rolls 0 to 2 + looting inclusive; for example, looting 2 gives 0 to 4. Each piece is
			// added as its own single-item drop.
			int max = 2 + l;
			int amount = w.field_73012_v.nextInt(max + 1);
			for (int i = 0; i < amount; i++) {
				e.getDrops().add(new EntityItem(w, e.getEntity().field_70165_t, e.getEntity().field_70163_u, e.getEntity().field_70161_v,
					new ItemStack(ItemBloodyFlesh.block)));
			}
		}
		
		// Drop des Blazes - Cendres de Blaze
		if (e.getEntityLiving() instanceof EntityBlaze) {
			int amount = 0;
			// This makes 3 + looting tries, each with a 1 in 6 chance of adding 1 or 2. Looting 0
			// gives 0 to 6 ashes as one stack, and nothing is added when the total is 0.
			for (int i = 0; i < 3 + l; i++) {
				if (w.field_73012_v.nextInt(6) == 0) { // 1/6 chance
					amount += 1 + w.field_73012_v.nextInt(2); // +1 ou +2
				}
			}
			if (amount > 0) {
				e.getDrops().add(new EntityItem(w, e.getEntity().field_70165_t, e.getEntity().field_70163_u, e.getEntity().field_70161_v,
					new ItemStack(ItemBlazeAshes.block, amount)));
			}
		}
		
		// Drop des Wither Skeletons - Os de Wither
		if (e.getEntityLiving() instanceof EntityWitherSkeleton && w.field_73012_v.nextInt(3) != 0) { // 2/3 de chance
			int max = 2 + l;
			int amount = w.field_73012_v.nextInt(max + 1);
			if (amount > 0) {
				e.getDrops().add(new EntityItem(w, e.getEntity().field_70165_t, e.getEntity().field_70163_u, e.getEntity().field_70161_v,
					new ItemStack(ItemWitherBone.block, amount)));
			}
		}
		
		// Drop des Evokers - Tome Vexant
		if (e.getEntityLiving() instanceof EntityEvoker) {
			// Every player-killed Evoker gives exactly one tome, whatever the looting level.
			e.getDrops().add(new EntityItem(w, e.getEntity().field_70165_t, e.getEntity().field_70163_u, e.getEntity().field_70161_v,
				new ItemStack(ItemVexingTome.block, 1)));
		}
		
		// Drop des Bone Spiders - Os et Oeil d'Araignée Nécro
		if (e.getEntityLiving() instanceof EntityBoneSpider.EntityCustom) {
			if (w.field_73012_v.nextInt(3) != 0) { // 2/3 de chance
				int max = 2 + l;
				int amount = w.field_73012_v.nextInt(max + 1);
				if (amount > 0) {
					e.getDrops().add(new EntityItem(w, e.getEntity().field_70165_t, e.getEntity().field_70163_u, e.getEntity().field_70161_v,
						new ItemStack(Items.field_151103_aS, amount)));
				}
			}
			// This roll is independent of the first. It is a 3 in 20 chance followed by 0 to 1 +
			// looting eyes, so with no looting an eye drops on 3 in 40 kills.
			if (w.field_73012_v.nextInt(20) < 3) { // 3/20 de chance
				int max = 1 + l;
				int amount = w.field_73012_v.nextInt(max + 1);
				if (amount > 0) {
					e.getDrops().add(new EntityItem(w, e.getEntity().field_70165_t, e.getEntity().field_70163_u, e.getEntity().field_70161_v,
						new ItemStack(ItemNecroSpiderEye.block, amount)));
				}
			}
		}
	}
}

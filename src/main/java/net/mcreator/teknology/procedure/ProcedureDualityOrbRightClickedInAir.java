/*
 * Runs a ritual when a player right-clicks with a duality orb in the off hand. The main hand must
 * hold either the adamantine greatblade, with a cursed orb somewhere in the inventory, or a cursed
 * orb, with the greatblade in the inventory. When the check passes, the server shows three
 * particle bursts and drops a Darkheart item at the trigger coordinates. Then one greatblade, one
 * cursed orb and one duality orb are cleared from the player's inventory.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemAdamantineGreatblade;
import net.mcreator.teknology.item.ItemCursedOrb;
import net.mcreator.teknology.item.ItemDarkheart;
import net.mcreator.teknology.item.ItemDualityOrb;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDualityOrbRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureDualityOrbRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 757);
	}

	/**
	 * Each missing key is logged by name before returning, and the checks run in the order entity,
	 * x, y, z, world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DualityOrbRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DualityOrbRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DualityOrbRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DualityOrbRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DualityOrbRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates are cast straight to int, so callers must supply Integer values; a boxed
		// Double here throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// Held items are compared by Item identity, so stack size and metadata in the hands are
		// ignored. Non-living entities see empty stacks and fail. The inventory-contains half
		// requires an EntityPlayer, so only players can pass the check.
		World world = (World) dependencies.get("world");
		// Duality orb in the off hand, plus either the greatblade held with a cursed orb carried, or the reverse
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemDualityOrb.block, (int) (1)).func_77973_b()
				&& ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemAdamantineGreatblade.block, (int) (1)).func_77973_b())
						&& (entity instanceof EntityPlayer
								&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemCursedOrb.block, (int) (1)))))
						|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(ItemCursedOrb.block, (int) (1)).func_77973_b()
								&& (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by
										.func_70431_c(new ItemStack(ItemAdamantineGreatblade.block, (int) (1))))))) {
			// The effect is three separate bursts at one block above the entity's feet, all with
			// speed 0.1: 100 end-rod and 100 smoke particles with no spread, then 200 witch-spell
			// particles with a 1-block spread.
			if (world instanceof WorldServer) {
				((WorldServer) world).func_175739_a(EnumParticleTypes.END_ROD, (entity.field_70165_t), (entity.field_70163_u + 1),
						(entity.field_70161_v), 100, 0, 0, 0, 0.1, new int[0]);
			}
			if (world instanceof WorldServer) {
				((WorldServer) world).func_175739_a(EnumParticleTypes.SMOKE_NORMAL, (entity.field_70165_t), (entity.field_70163_u + 1),
						(entity.field_70161_v), 100, 0, 0, 0, 0.1, new int[0]);
			}
			if (world instanceof WorldServer) {
				((WorldServer) world).func_175739_a(EnumParticleTypes.SPELL_WITCH, (entity.field_70165_t), (entity.field_70163_u + 1),
						(entity.field_70161_v), 200, 1, 1, 1, 0.1, new int[0]);
			}
			if (!world.field_72995_K) {
				// The Darkheart drops at the integer trigger coordinates rather than at the
				// entity. It has a 10-tick pickup delay.
				EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z, new ItemStack(ItemDarkheart.block, (int) (1)));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			// The removals run on both sides, each clearing at most one matching item of any
			// metadata. The check above guarantees a greatblade and a cursed orb in the inventory
			// and a duality orb in the off hand before they run.
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(
						new ItemStack(ItemAdamantineGreatblade.block, (int) (1)).func_77973_b(), -1, (int) 1, null);
			}
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(
						new ItemStack(ItemCursedOrb.block, (int) (1)).func_77973_b(), -1, (int) 1, null);
			}
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(
						new ItemStack(ItemDualityOrb.block, (int) (1)).func_77973_b(), -1, (int) 1, null);
			}
		}
	}
}

/*
 * Registers a fishing rod that casts four hooks at once and reels them all in together on the next
 * use. HOOKS links each player to the hooks of their current cast, and whether a player has an
 * entry there alone decides if a click casts or reels. A cast spawns four EntityFishHook entities
 * when the world's field_72995_K is false and stores them. A reel removes the entry, sums each
 * live hook's result, rolls the vanilla fishing loot table three times if any hook qualifies as a
 * catch, damages the rod by the total and removes the leftover hooks.
 */
package net.mcreator.teknology.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemThunderRod extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:thunder_rod")
	public static final ItemFishingRod block = null;
	/**
	 * Weak keys let a player object that is no longer referenced elsewhere drop its entry instead
	 * of being kept alive by this map.
	 */
	private static final Map<EntityPlayer, List<EntityFishHook>> HOOKS = new WeakHashMap();

	public ItemThunderRod(ElementsTeknologyMod instance) {
		super(instance, 1355);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (new ItemCustom()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:thunder_rod", "inventory"));
	}

	public static class ItemCustom extends ItemFishingRod {

		public ItemCustom() {
			func_77656_e(0);
			func_77655_b("thunder_rod");
			setRegistryName("thunder_rod");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			if (HOOKS.containsKey(player)) {
				if (!world.field_72995_K) {
					int j = 0;
					boolean caughtAnyFish = false;

					// Removing the entry before iterating clears the player's state, so the next
					// use casts again even if every hook had already died.
					List<EntityFishHook> hooks = HOOKS.remove(player);
					for (EntityFishHook hook : hooks) {
						if (hook != null && hook.func_70089_S()) {
							boolean inWater = hook.field_70170_p.func_180495_p(
								new BlockPos(hook.field_70165_t, hook.field_70163_u, hook.field_70161_v)).func_185904_a() == Material.field_151586_h;
							int result = hook.func_146034_e();
							// Negative results are clamped to 0, so j only grows: hooks returning
							// 1 and 2 add 3.
							j += Math.max(0, result);
							// A catch counts only if the block material at the hook's position is
							// Material.field_151586_h and the hook's result is positive.
							if (inWater && result > 0) {
								caughtAnyFish = true;
							}
						}
					}

					if (caughtAnyFish) {
						LootTable table = ((WorldServer)world).func_184146_ak()
							.func_186521_a(new ResourceLocation("minecraft", "gameplay/fishing"));

						LootContext.Builder builder =
							new LootContext.Builder((WorldServer)world).func_186469_a(player.func_184817_da()).func_186470_a(player);

						// Three rolls, each with a freshly built context; every item is spawned as
						// a copy half a block above the player, and each roll adds 1 to j. With
						// two hooks returning 1 and a catch, j ends at 2 + 3 = 5, which is then
						// passed to the stack's func_77972_a.
						for (int i = 0; i < 3; i++) {
							List<ItemStack> loot = table.func_186462_a(world.field_73012_v, builder.func_186471_a());
							for (ItemStack is : loot) {
								world.func_72838_d(
									new EntityItem(world, player.field_70165_t, player.field_70163_u + 0.5D, player.field_70161_v, is.func_77946_l()));
							}
							j += 1;
						}
					}

					stack.func_77972_a(j, player);

					// Hooks still alive after reeling are removed so none linger once the player's
					// entry is gone.
					for (EntityFishHook hook : hooks) {
						if (hook != null && hook.func_70089_S()) {
							hook.func_70106_y();
						}
					}
				}

				player.func_184609_a(hand);
				// Runs whatever field_72995_K is, so the player stops pointing at the first hook
				// on both sides.
				player.field_71104_cf = null;

			} else {
				if (!world.field_72995_K) {
					List<EntityFishHook> hooks = new ArrayList<>();
					float spread = 0.2F;
					double playerRotation = Math.toRadians(player.field_70177_z);
					// offset = (i - 1) * 0.2 gives -0.2, 0, 0.2 and 0.4 for the four hooks; at a
					// yaw of 90 degrees dx is -offset and dz is about 0, so the hooks spread along
					// x.
					for (int i = 0; i < 4; i++) {
						EntityFishHook hook = new EntityFishHook(world, player);
						float offset = (i - 1) * spread;
						double dx = -Math.sin(playerRotation) * offset;
						double dz = Math.cos(playerRotation) * offset;
						hook.field_70159_w += dx;
						hook.field_70179_y += dz;
						// The same dx and dz are added to both motion and position, so each hook
						// starts and travels offset from the others.
						hook.func_70107_b(hook.field_70165_t + dx, hook.field_70163_u, hook.field_70161_v + dz);
						world.func_72838_d(hook);
						hooks.add(hook);
					}
					HOOKS.put(player, hooks);
					// The player keeps a reference to the first hook only; the full set lives in
					// HOOKS.
					player.field_71104_cf = hooks.get(0);
				}
				player.func_184609_a(hand);
			}

			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}
		@Override
		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// There is no super call, so this single line is the whole tooltip.
			list.add("§6[Multicast 3: Casts 4 lines!]");
		}
	}
}

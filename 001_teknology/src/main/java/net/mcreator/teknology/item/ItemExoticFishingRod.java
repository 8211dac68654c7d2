/*
 * Provides a fishing rod that casts three hooks at once and reels them all in on the next use. A
 * static map keyed by player holds the live hooks between the casting use and the reeling use, and
 * entries are only added on the server. On reeling, a hook that is alive, stands in a block of the
 * checked material and returns a positive amount counts as a catch. One or more catches add 3 to
 * the stack's "fish_meter" tag (capped at 200), drop two extra rolls of the fishing loot table at
 * the player, and at 200 grant an advancement once per stack. The tooltip reads the same tag.
 */
package net.mcreator.teknology.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.advancements.Advancement;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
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
public class ItemExoticFishingRod extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:exotic_fishing_rod")
	public static final ItemFishingRod block = null;
	/**
	 * Weak keys let an entry go away once nothing else references the player; the map is shared by
	 * every rod and keeps at most one hook list per player.
	 */
	private static final Map<EntityPlayer, List<EntityFishHook>> HOOKS = new WeakHashMap<>();

	public ItemExoticFishingRod(ElementsTeknologyMod instance) {
		super(instance, 1353);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:exotic_fishing_rod", "inventory"));
	}

	public static class ItemCustom extends ItemFishingRod {
		public ItemCustom() {
			this.func_77656_e(13350);
			this.func_77655_b("exotic_fishing_rod");
			this.setRegistryName("exotic_fishing_rod");
			func_77637_a(TabTeknology.tab);
		}

		private int getMeter(ItemStack stack) {
			if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
			return stack.func_77978_p().func_74762_e("fish_meter");
		}

		private void setMeter(ItemStack stack, int value) {
			if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74768_a("fish_meter", value);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// An entry for the player means hooks are out, so this use reels in; with no entry it
			// casts. On the client no entry is ever added, so the client always takes the casting
			// branch and only swings.
			if (HOOKS.containsKey(entity)) {
				if (!world.field_72995_K) {
					int i = 0;
					boolean caughtFish = false;
					// Removing the list before processing means the following use always casts
					// again, even if some hooks have already died.
					List<EntityFishHook> hooks = HOOKS.remove(entity);
					for (EntityFishHook hook : hooks) {
						if (hook != null && hook.func_70089_S()) {
							boolean fishable = hook.field_70170_p.func_180495_p(new BlockPos(hook.field_70165_t, hook.field_70163_u, hook.field_70161_v)).func_185904_a() == Material.field_151586_h;
							int amount = hook.func_146034_e();
							// Negative returns are clamped so they cannot lower the durability
							// cost; for returns 1, 0 and 2, i becomes 3.
							i += Math.max(0, amount);
							if (fishable && amount > 0)
								caughtFish = true;
						}
					}

					// Build meter on catches if on water
					if (caughtFish) {
						// initialize NBT
						if (!itemstack.func_77942_o()) {
							itemstack.func_77982_d(new NBTTagCompound());
						}

						NBTTagCompound tag = itemstack.func_77978_p();
						int meter = tag.func_74762_e("fish_meter");
						// From 0, sixty-six catching reels give 198, and the sixty-seventh gives
						// 201, which is clamped to 200.
						meter += 3;

						if (meter > 200) {
							meter = 200;
						}

						tag.func_74768_a("fish_meter", meter);

						// ---- ADVANCEMENT TRIGGER ----
						boolean alreadyGranted = tag.func_74767_n("treasure_granted_iii");

						// The stored flag makes the grant happen at most once per stack, while the
						// meter stays at 200 afterwards.
						if (!alreadyGranted && meter >= 200 && entity instanceof EntityPlayerMP) {
							EntityPlayerMP mp = (EntityPlayerMP) entity;

							Advancement adv = world.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation("teknology:treasure_hunter_iii"));

							// The flag is set only when the advancement is found, so a missing
							// advancement is looked up again on later catching reels.
							if (adv != null) {
								for (String criteria : adv.func_192073_f().keySet()) {
									mp.func_192039_O().func_192750_a(adv, criteria);
								}

								tag.func_74757_a("treasure_granted_iii", true);
							}
						}

						LootTable loottable = ((WorldServer) world).func_184146_ak().func_186521_a(new ResourceLocation("minecraft", "gameplay/fishing"));
						// The loot luck is the player's value plus 2, which is what the "+2
						// Fishing Luck" tooltip line reports.
						LootContext.Builder lootcontext$builder = (new LootContext.Builder((WorldServer) world)).func_186469_a((float) entity.func_184817_da() + 2F).func_186470_a(entity);
						// Each of the two extra rolls adds 1 to i, so if hooks returned 1 and 1
						// the rod then takes 2 plus 2, 4 damage.
						for (int j = 0; j < 2; j++) {
							for (ItemStack itemstack1 : loottable.func_186462_a(world.field_73012_v, lootcontext$builder.func_186471_a())) {
								EntityItem entityitem = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 0.5D, entity.field_70161_v, itemstack1.func_77946_l());
								world.func_72838_d(entityitem);
							}

							i++;
						}
					}

					// Damage is applied on every server-side reel, including an amount of 0 when
					// nothing was caught.
					itemstack.func_77972_a(i, entity);
					for (EntityFishHook hook : hooks) {
						if (hook != null && hook.func_70089_S())
							hook.func_70106_y();
					}
				}

				entity.func_184609_a(hand);
				// Clear vanilla hook reference
				entity.field_71104_cf = null;
			} else {
				if (!world.field_72995_K) {
					List<EntityFishHook> hooks = new ArrayList<>();
					float spacing = 0.2F;
					double yawRad = Math.toRadians(entity.field_70177_z);
					for (int idx = 0; idx < 3; idx++) {
						EntityFishHook hook = new EntityFishHook(world, entity);
						// offset each hook sideways
						float offset = (idx - 2) * spacing;
						double ox = -Math.sin(yawRad) * offset;
						double oz = Math.cos(yawRad) * offset;
						hook.field_70159_w += ox;
						hook.field_70179_y += oz;
						// The same offset is added to the motion and to the position, so each hook
						// both starts and travels apart from the others.
						hook.func_70107_b(hook.field_70165_t + ox, hook.field_70163_u, hook.field_70161_v + oz);
						world.func_72838_d(hook);
						hooks.add(hook);
					}

					HOOKS.put(entity, hooks);
					// Point vanilla fishEntity at the first hook
					entity.field_71104_cf = hooks.get(0);
				}

				entity.func_184609_a(hand);
			}

			// SUCCESS is returned on both sides and in both branches.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			tooltip.add("§6[Multicast 2: Casts 3 lines!]");
			// Unlike getMeter, this reads the tag only when it exists, so the tooltip never adds
			// NBT and shows 0 for a fresh stack.
			int meter = 0;
			if (stack.func_77942_o()) {
				meter = stack.func_77978_p().func_74762_e("fish_meter");
			}

			tooltip.add("§9Fishing Meter§7: §9" + meter + "§7/§9200");
			tooltip.add("§a+2§7 Fishing Luck.");
		}
	}
}

/*
 * Registers a single-use roll item. On a server-side right-click it picks one of 27 reward stacks
 * at random and gives a copy to the player, storing the rolled index and the world time in the
 * held stack's NBT. It removes one item at the end of the next server tick unless the player is in
 * creative mode, then plays sounds and sets a 120-tick cooldown. The Heavenly effect raises the
 * odds of Sovereign Alloy and is removed after any other result.
 */
package net.mcreator.teknology.item;

import java.util.Arrays;
import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.potion.PotionHeavenly;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsTeknologyMod.ModElement.Tag
public class ItemBuywareInfectedDevice extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:buyware_infected_device")
	public static final Item block = null;
	public ItemBuywareInfectedDevice(ElementsTeknologyMod instance) {
		super(instance, 945);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:buyware_infected_device", "inventory"));
	}
	public static class ItemCustom extends Item {
		/**
		 * Max damage 0 and a stack size of 1, so each roll uses up a whole stack.
		 */
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("buyware_infected_device");
			setRegistryName("buyware_infected_device");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			if (!world.field_72995_K) {

				List<ItemStack> rewards = Arrays.asList(
						new ItemStack(Items.field_151156_bN),
						new ItemStack(ItemEnderDragonScale.block),
						new ItemStack(Blocks.field_150484_ah),
						new ItemStack(Blocks.field_150340_R),
						new ItemStack(Blocks.field_150346_d),
						new ItemStack(ItemGiftedVectorite.block),
						new ItemStack(ItemScarlet.block),
						new ItemStack(ItemExoticGem.block),
						new ItemStack(ItemAdamantineIngot.block),
						new ItemStack(ItemTeknium.block),
						new ItemStack(ItemOgylium.block),
						new ItemStack(ItemNolarium.block),
						new ItemStack(ItemAuroraAlloy.block),
						new ItemStack(ItemExoticAlloy.block),
						new ItemStack(ItemUltimateAlloy.block),
						new ItemStack(ItemCelestialIngot.block),
						new ItemStack(ItemAngelicSteelIngot.block),
						new ItemStack(ItemElectrasteel.block),
						new ItemStack(ItemLotusVurdera.block),
						new ItemStack(ItemTungstenTitaniumAlloy.block),
						new ItemStack(ItemSovereignAlloy.block),
						new ItemStack(ItemQuantumSlimeBall.block),
						new ItemStack(ItemEnrichedQuantumSlime.block),
						new ItemStack(ItemEssenceOfDuality.block),
						new ItemStack(ItemAtomoftheVoid.block),
						new ItemStack(ItemMysteryPotion.block),
						new ItemStack(ItemGoldenCookie.block)
				);

				// The search makes the boost below depend on Sovereign Alloy being in the list;
				// with 27 entries it sits at index 20.
				int sovereignIdx = -1;
				for (int i = 0; i < rewards.size(); i++) {
					if (rewards.get(i).func_77973_b() == ItemSovereignAlloy.block) {
						sovereignIdx = i;
						break;
					}
				}

				boolean hasHeavenly = player.func_70644_a(PotionHeavenly.potion);

				int resultIdx;
				if (hasHeavenly && sovereignIdx != -1) {
					// The roll lies in [0, 28) because the Sovereign slot counts twice. Below 2
					// selects Sovereign, so its chance is 2/28, about 7.1%, instead of 1/27, about
					// 3.7%. Otherwise the loop redraws until it picks one of the other 26
					// uniformly.
					double roll = world.field_73012_v.nextDouble() * (rewards.size() - 1 + 2);
					if (roll < 2) {
						resultIdx = sovereignIdx;
					} else {
						do {
							resultIdx = world.field_73012_v.nextInt(rewards.size());
						} while (resultIdx == sovereignIdx);
					}
				} else {
					resultIdx = world.field_73012_v.nextInt(rewards.size());
				}

				ItemStack reward = rewards.get(resultIdx).func_77946_l();
				ItemHandlerHelper.giveItemToPlayer(player, reward);

				// Heavenly survives a Sovereign hit and is consumed by any other result.
				if (reward.func_77973_b() != ItemSovereignAlloy.block && hasHeavenly) {
					player.func_184589_d(PotionHeavenly.potion);
				}

				// An existing tag is reused, so other keys on the stack are kept.
				NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
				nbt.func_74782_a("BuywareResult", new NBTTagInt(resultIdx));
				nbt.func_74772_a("BuywareSpinTime", world.func_82737_E());
				stack.func_77982_d(nbt);

				if (!player.field_71075_bZ.field_75098_d) {
					// The one-shot listener shrinks the captured stack at the end of the first
					// server tick after this call and then unregisters itself. The stack returned
					// below therefore still has its count.
					MinecraftForge.EVENT_BUS.register(new Object() {
						int tickCount = 0;

						@SubscribeEvent
						public void onServerTick(TickEvent.ServerTickEvent event) {
							if (event.phase != TickEvent.Phase.END)
								return;
							tickCount++;
							if (tickCount >= 1) {
								stack.func_190918_g(1);
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}
					});
				}
				// Sounds play at the player's truncated block coordinates; a null player means the
				// user hears them too.
				world.func_184148_a(null, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:buyware_random_roll")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
				world.func_184148_a(null, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:buyware_goodluck")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
				if (reward.func_77973_b() == ItemSovereignAlloy.block) {
					world.func_184148_a(null, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:sovereign_alloy_rolled")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
				}

				// 120 ticks is six seconds at 20 ticks per second.
				player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 120);
			}
			// The client side skips all logic above and also reports success.
			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}
	}

}

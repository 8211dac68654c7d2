/*
 * Registers a single-stack food item that adds a +4 modifier to a player attribute the first time
 * it is eaten, tracked by the "StreamlineHPGiven" flag in the player's "PlayerPersisted" compound.
 * onPlayerClone copies that flag onto the new player object and re-adds the modifier under the
 * same HEALTH_BOOST_ID. The flag name and id differ from those used by ItemStarCookie, so the two
 * foods' bonuses are tracked and restored separately.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemStreamlineSyntax extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:streamline_syntax")
	public static final Item block = null;

	public ItemStreamlineSyntax(ElementsTeknologyMod instance) {
		super(instance, 1360);
		// Needed so that onPlayerClone receives clone events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:streamline_syntax", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		// UUID must be unique and persistent
		private static final UUID HEALTH_BOOST_ID = UUID.fromString("9d4e6f52-3c1a-4f2a-9e3a-7b8c1d2e5f90");

		public ItemFoodCustom() {
			super(5, 0.6F, false);
			func_77655_b("streamline_syntax");
			setRegistryName("streamline_syntax");
			func_77637_a(TabTeknology.tab);
			func_77848_i();
			func_77625_d(1);
		}

		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
			super.func_77624_a(stack, world, tooltip, flag);
			tooltip.add("Grants §c+4 §7max health when eaten.");
			tooltip.add("(Only works once.)");
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
			super.func_77849_c(stack, world, player);

			// The flag and the modifier are only touched where field_72995_K is false.
			if (!world.field_72995_K) {
				NBTTagCompound persistent = player.getEntityData();
				NBTTagCompound data = persistent.func_74775_l("PlayerPersisted");
				// Setting the flag first means later servings still go through the super call but
				// add nothing more.
				if (!data.func_74767_n("StreamlineHPGiven")) {
					data.func_74757_a("StreamlineHPGiven", true);
					// Storing the compound back keeps the flag even if the lookup returned a
					// compound not yet held under the key.
					persistent.func_74782_a("PlayerPersisted", data);

					if (player.func_110148_a(SharedMonsterAttributes.field_111267_a)
							.func_111127_a(HEALTH_BOOST_ID) == null) {
						// Operation 0 adds 4.0 straight onto the attribute, e.g. 20 becomes 24.
						AttributeModifier modifier = new AttributeModifier(HEALTH_BOOST_ID,
								"streamline_syntax_health", 4.0, 0);
						player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(modifier);
					}
				}
			}
		}
	}

	// Reapply on respawn
	@SubscribeEvent
	public void onPlayerClone(PlayerEvent.Clone event) {
		// A player who ate both foods carries both flags and both ids, so this handler and the one
		// in ItemStarCookie each restore only their own.
		if (!event.getEntityPlayer().field_70170_p.field_72995_K) {
			NBTTagCompound oldData = event.getOriginal().getEntityData().func_74775_l("PlayerPersisted");
			NBTTagCompound newData = event.getEntityPlayer().getEntityData().func_74775_l("PlayerPersisted");

			if (oldData.func_74767_n("StreamlineHPGiven")) {
				newData.func_74757_a("StreamlineHPGiven", true);

				// A modifier that the new player already has under this id is left alone.
				if (event.getEntityPlayer().func_110148_a(SharedMonsterAttributes.field_111267_a)
						.func_111127_a(ItemFoodCustom.HEALTH_BOOST_ID) == null) {
					AttributeModifier modifier = new AttributeModifier(ItemFoodCustom.HEALTH_BOOST_ID,
							"streamline_syntax_health", 4.0, 0);
					event.getEntityPlayer().func_110148_a(SharedMonsterAttributes.field_111267_a)
							.func_111121_a(modifier);
				}
			}
		}
	}
}

/*
 * Defines a trinket bauble plus a Forge event listener that raises player damage against
 * low-health targets while the trinket is equipped. initElements queues the item supplier and
 * registers this element instance on the Forge event bus, so onEntityHurt runs for each
 * LivingHurtEvent. The handler scans the attacking player's bauble slots for a stack whose item is
 * the injected block field. On the first match it multiplies the pending damage by 1.15 if the
 * target is at or below a quarter of its maximum health.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemCalamityRelic extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:calamity_relic")
	@SuppressWarnings("DataFlowIssue")
	public static final Item block = null;

	public ItemCalamityRelic(ElementsTeknologyMod instance) {
		super(instance, 1548);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
		// Registering the instance is what lets the non-static @SubscribeEvent method receive
		// events; without this line the damage bonus never applies.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:calamity_relic", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("calamity_relic");
			setRegistryName("calamity_relic");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemStack) {
			// TRINKET lets the relic go in any bauble slot.
			return BaubleType.TRINKET;
		}

		/**
		 * Worn ticks do nothing; the whole effect lives in onEntityHurt.
		 */
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1F;
		}

		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
			super.func_77624_a(stack, world, tooltip, flag);
			tooltip.add("§6[Ability: Calamitous Strikes §e§lPASSIVE§r§6]");
			tooltip.add("Grants §c+15% §7damage on targets at 20% or less HP.");
		}
	}

	@SubscribeEvent
	public void onEntityHurt(LivingHurtEvent event) {
		// Only damage whose source reports a player qualifies; instanceof is false for null, so
		// damage without such an entity exits here.
		if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
			return;
		EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
		EntityLivingBase target = event.getEntityLiving();

		// The handler is fetched again for the size check and for each slot read; each slot's
		// stack is compared by item identity against the injected field.
		for (int i = 0; i < BaublesApi.getBaublesHandler(player).getSlots(); i++) {
			ItemStack stack = BaublesApi.getBaublesHandler(player).getStackInSlot(i);

			if (stack.func_77973_b() != block)
				continue;

			float maxHealth = target.func_110138_aP();
			float currentHealth = target.func_110143_aJ();

			// The threshold is inclusive at 25% of max health: with maxHealth 40, the bonus
			// applies at 10 HP or below, turning a 20-point hit into 23.
			if (currentHealth <= maxHealth * 0.25F)
				event.setAmount(event.getAmount() * 1.15F);
			// The loop stops at the first matching relic whether or not the health check passed,
			// so wearing two relics still gives one 1.15x multiplier, not 1.3225x.
			break;
		}
	}
}

/*
 * Adds a charm, worn in a Baubles slot, that raises fortune on block drops and doubles picked-up
 * experience. The item does nothing while worn. Instead the element registers itself on the event
 * bus, and each of its two handlers scans the player's bauble slots through hasBauble before
 * changing the event. Block drops are rolled again at one fortune level higher, and each
 * experience orb's value is doubled on pickup.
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
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerPickupXpEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemEternalGrowth extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:eternal_growth")
	public static final Item block = null;

	public ItemEternalGrowth(ElementsTeknologyMod instance) {
		super(instance, 1502);
		// Registering the instance lets the non-static onBlockBreak and onXPDrop receive events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:eternal_growth", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("eternal_growth");
			setRegistryName("eternal_growth");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.CHARM;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
			// no-op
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
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1.0F;
		}		

		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
			super.func_77624_a(stack, world, tooltip, flag);
			tooltip.add("§cSPECIAL");
			tooltip.add("§6[Ability: Self-contained Ripple §e§lPASSIVE§r§6]");
			tooltip.add("Grants §a+100% §7Experience.");
			tooltip.add("Grants §a+1 §7Level of §bFortune§7.");
		}
	}

	private boolean hasBauble(EntityPlayer player) {
		// Asks for the handler again on each pass and returns at the first slot holding this item,
		// so wearing two copies gives the same single effect.
		for (int i = 0; i < BaublesApi.getBaublesHandler(player).getSlots(); i++) {
			ItemStack stack = BaublesApi.getBaublesHandler(player).getStackInSlot(i);
			if (stack != null && stack.func_77973_b() == block)
			return true;
		}
	return false;
	}

	@SubscribeEvent
	public void onBlockBreak(BlockEvent.HarvestDropsEvent event) {
		EntityPlayer player = event.getHarvester();
		if (player == null)
			return;

		// Silk-touch harvests and players without the charm keep the original drops.
		if (!hasBauble(player) || event.isSilkTouching())
			return;

		World world = event.getWorld();
		BlockPos pos = event.getPos();
		IBlockState state = event.getState();

		// replace the harvest drops with a roll at +1 fortune
		int fortune = event.getFortuneLevel();
		// A tool at Fortune III rolls at level 4; a bare hand goes from 0 to 1.
		fortune += 1; // simulate bauble effect

		// recompute the drop list with updated fortune
		event.getDrops().clear();
		// Drops are rolled again through the block's getDrops at the raised level; a block whose
		// drops ignore fortune just gets a new roll.
		event.getDrops().addAll(state.func_177230_c().getDrops(world, pos, state, fortune));
	}

	@SubscribeEvent
	public void onXPDrop(PlayerPickupXpEvent event) {
		EntityPlayer player = event.getEntityPlayer();
		if (player == null)
			return;
		if (!hasBauble(player))
			return;
		// The orb's value is doubled, so 7 becomes 14; this is the +100% Experience the tooltip
		// names.
		event.getOrb().field_70530_e *= 2;
	}
}

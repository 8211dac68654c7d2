/*
 * Registers a single bauble item that may only occupy the bauble belt slot, under the id
 * teknology:calamity_belt. initElements queues a supplier that builds ItemCustom during the mod's
 * registration pass. Forge then injects the registered instance into the ObjectHolder field, and
 * registerModels binds that instance to its inventory model on the client. ItemCustom defines no
 * tick or event handling, so its tooltip lines are its only behaviour beyond the slot type.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemCalamityBelt extends ElementsTeknologyMod.ModElement {
	/**
	 * Although declared null and final, Forge's ObjectHolder injection writes the registered item
	 * here after registration, so reading it any earlier yields null.
	 */
	@GameRegistry.ObjectHolder("teknology:calamity_belt")
	@SuppressWarnings("DataFlowIssue")
	public static final Item block = null;

	public ItemCalamityBelt(ElementsTeknologyMod instance) {
		super(instance, 1550);
	}

	@Override
	public void initElements() {
		// A supplier rather than an instance is queued, so the item is only constructed when the
		// registration pass calls it.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 is mapped, which covers this item's single variant.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:calamity_belt", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("calamity_belt");
			setRegistryName("calamity_belt");
			func_77637_a(TabTeknology.tab);
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		public float func_150893_a(ItemStack itemstack, IBlockState state) {
			return 1F;
		}

		public BaubleType getBaubleType(ItemStack itemstack) {
			// Returning BELT keeps the item out of every bauble slot except the belt slot.
			return BaubleType.BELT;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> l, ITooltipFlag flag) {
			// The super call runs first, so its lines come before the two ability lines added
			// below.
			super.func_77624_a(itemstack, world, l, flag);
			l.add("§6[Ability: Shattered Precision §e§lATTACK§r§6]");
			l.add("Grants §c45% §7Ranged Damage.");
		}
	}
}

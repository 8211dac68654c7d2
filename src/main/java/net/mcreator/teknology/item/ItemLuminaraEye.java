/*
 * Adds a single-stack item that also works as a bauble, and its bauble type is always the head
 * slot. Its tooltip adds two lines describing a passive ability after the base lines.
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
public class ItemLuminaraEye extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:luminara_eye")
	public static final Item block = null;

	public ItemLuminaraEye(ElementsTeknologyMod instance) {
		super(instance, 1415);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:luminara_eye", "inventory"));
	}
	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			this.func_77656_e(0);
			// Limits the stack size to 1 by setting the field directly rather than through a
			// setter.
			this.field_77777_bU = 1;
			this.func_77655_b("luminara_eye");
			this.setRegistryName("luminara_eye");
			this.func_77637_a(TabTeknology.tab);
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState blockIn) {
			// Returns 1 for every stack and block state, ignoring both.
			return 1f;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// The base tooltip lines come first, then the two ability lines are added after them.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§6[Ability: Aetherwarp §e§lPASSIVE§r§6]");
			list.add("Grants §c+15% §7Magic Damage.");
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.HEAD;
		}
	}
}

/*
 * Registers a single-stack tome item whose right-click hands the player and world to an external
 * procedure and always reports success. The tooltip lists the tome's element and ability text
 * using Minecraft § formatting codes. The item is built lazily by the supplier added in
 * initElements, and registerModels reads the ObjectHolder field that Forge fills after that item
 * is registered.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureAethertideTomeRightClickedInAir;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemAethertideTome extends ElementsTeknologyMod.ModElement {
	/**
	 * Injected by Forge from the registry id and null until then, so registerModels relies on
	 * registration having run first.
	 */
	@GameRegistry.ObjectHolder("teknology:aethertide_tome")
	public static final Item block = null;
	public ItemAethertideTome(ElementsTeknologyMod instance) {
		super(instance, 1418);
	}

	@Override
	public void initElements() {
		// The supplier delays construction until elements.items is consumed; ItemCustom sets its
		// own names in its constructor.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:aethertide_tome", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("aethertide_tome");
			// This registry name must equal the path in the ObjectHolder id, or block stays null.
			setRegistryName("aethertide_tome");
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
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// These lines follow the default tooltip; the first two are colored labels and the
			// rest are plain description.
			list.add("\u00a7b[Lightning]\u00a77\u00a7l/\u00a7r\u00a7f[Vectorite]");
			list.add("\u00a76[Ability: Vectored Tides \u00a7e\u00a7lRIGHT CLICK\u00a7r\u00a76]");
			list.add("If there's a Vectorite Conduit within 16 blocks of the caster it will be blown up granting them buffs.");
			list.add("\u00a78Effects granted:");
			list.add("\u00a7f\u00a7lVectoring Tides");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", world);
			ProcedureAethertideTomeRightClickedInAir.executeProcedure($_dependencies);
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
	}
}

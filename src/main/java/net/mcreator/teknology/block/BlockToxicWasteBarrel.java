/*
 * Registers one block and its ItemBlock through the mod's element system, and maps the item's
 * inventory model on the client. initElements only queues suppliers, so nothing is built until the
 * element system calls them. The item supplier reads the static block field, so it needs the block
 * to be registered and injected first. The block is a solid barrel with a fixed tooltip line.
 */
package net.mcreator.teknology.block;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockToxicWasteBarrel extends ElementsTeknologyMod.ModElement {
	/**
	 * Left null in source; Forge's ObjectHolder injects the registered instance once registration
	 * is done.
	 */
	@GameRegistry.ObjectHolder("teknology:toxic_waste_barrel")
	public static final Block block = null;

	public BlockToxicWasteBarrel(ElementsTeknologyMod instance) {
		super(instance, 1494);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("toxic_waste_barrel"));
		// Reads block lazily inside the supplier, because at initElements time the field is still
		// null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Maps metadata 0 of the block's item to the "inventory" variant of the block's model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:toxic_waste_barrel", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("toxic_waste_barrel");
			func_149672_a(SoundType.field_185852_e);
			// Needs a pickaxe of harvest level 1 or higher to drop when mined.
			setHarvestLevel("pickaxe", 1);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabTeknology.tab);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// The superclass lines come first, so the fixed text is added after them as the last
			// tooltip line.
			super.func_190948_a(itemstack, world, list, flag);
			// Plain English literal, so it is shown the same in every language.
			list.add("Affects fishing in the surrounding area.");
		}
	}
}

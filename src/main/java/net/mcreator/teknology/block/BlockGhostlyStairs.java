/*
 * Defines ghostly_stairs as a single BlockCustom stairs block with its ItemBlock and inventory
 * model. It is registered through the same supplier lists and ObjectHolder field as the other
 * block elements. The item supplier and registerModels read block, so they depend on the block
 * having been registered first.
 */
package net.mcreator.teknology.block;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockGhostlyStairs extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:ghostly_stairs")
	public static final Block block = null;
	public BlockGhostlyStairs(ElementsTeknologyMod instance) {
		super(instance, 1065);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("ghostly_stairs"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:ghostly_stairs", "inventory"));
	}
	public static class BlockCustom extends BlockStairs {
		public BlockCustom() {
			// The model state comes from a throwaway Block built here and never added to
			// elements.blocks; its own settings are unrelated to the stairs' settings below.
			super(new Block(Material.field_151575_d).func_176223_P());
			func_149663_c("ghostly_stairs");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78030_b);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT_MIPPED;
		}

	}

}

/*
 * Registers a block drawn in the translucent render layer, together with its item and its
 * inventory model.
 */
package net.mcreator.teknology.block;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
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
public class BlockGhostlyLeaves extends ElementsTeknologyMod.ModElement {
	/**
	 * Forge injects the registered block here after registration; it stays null before that.
	 */
	@GameRegistry.ObjectHolder("teknology:ghostly_leaves")
	public static final Block block = null;

	public BlockGhostlyLeaves(ElementsTeknologyMod instance) {
		super(instance, 1064);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("ghostly_leaves"));
		// The item supplier dereferences the holder, so it must run after the block is registered.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: metadata 0 of the item uses the block's inventory model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:ghostly_leaves", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151584_j);
			func_149663_c("ghostly_leaves");
			func_149672_a(SoundType.field_185850_c);
			// No harvest tool is set here, unlike the slab, fence, log and planks.
			func_149711_c(1f);
			func_149752_b(10f);
			// Passes 1f, where every other block in this package passes 0f.
			func_149715_a(1f);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78031_c);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.TRANSLUCENT;
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}

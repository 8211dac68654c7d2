/*
 * Registers a fence block and its item. It reuses the standard fence base class and changes only
 * its settings and one boolean answer.
 */
package net.mcreator.teknology.block;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockGhostlyFence extends ElementsTeknologyMod.ModElement {
	/**
	 * Forge fills this final field once the block is registered; before that it is null.
	 */
	@GameRegistry.ObjectHolder("teknology:ghostly_fence")
	public static final Block block = null;

	public BlockGhostlyFence(ElementsTeknologyMod instance) {
		super(instance, 1067);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("ghostly_fence"));
		// The item supplier reads the holder field, so it only works after the fence block has
		// been registered.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:ghostly_fence", "inventory"));
	}

	public static class BlockCustom extends BlockFence {
		public BlockCustom() {
			// Both constructor arguments come from one material, the second derived from it
			// through func_151565_r, so changing the material changes both.
			super(Material.field_151575_d, Material.field_151575_d.func_151565_r());
			func_149663_c("ghostly_fence");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			// Passes 0 here, where the slab, log, planks and leaves pass 255.
			func_149713_g(0);
			// Uses a different creative tab constant from the slab, log and planks.
			func_149647_a(CreativeTabs.field_78031_c);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}

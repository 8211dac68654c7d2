/*
 * Adds a wall block and its ItemBlock, registered the same way as the stairs and slabs here.
 * BlockCustom wraps a fresh stone Block for BlockWall. It lists a single stack in the creative tab
 * and returns false from func_149662_c for every state. It passes 0 to func_149713_g and uses a
 * different creative tab from the other blocks in these files.
 */
package net.mcreator.teknology.block;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockWall;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockPolishedHematiteWall extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:polished_hematite_wall")
	public static final Block block = null;
	public BlockPolishedHematiteWall(ElementsTeknologyMod instance) {
		super(instance, 1628);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("polished_hematite_wall"));
		// The item lambda reads block, so it must run after the block has been registered and
		// injected.
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:polished_hematite_wall", "inventory"));
	}
	public static class BlockCustom extends BlockWall {
		public BlockCustom() {
			// BlockWall takes a Block rather than a state; a new Block of the same material is
			// created just for it.
			super(new Block(Material.field_151576_e));
			func_149663_c("polished_hematite_wall");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(1.5f);
			func_149752_b(15f);
			func_149715_a(0);
			// Passes 0 where the other blocks here pass 255.
			func_149713_g(0);
			func_149647_a(CreativeTabs.field_78031_c);
		}

		
		/**
		 * Adds exactly one stack of this block, with metadata 0, whatever tab is given, so the
		 * wall shows a single entry.
		 */
		public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
			list.add(new ItemStack(this));
		}
		
	   	/**
	   	 * Gives false for every state, with no dependence on position or neighbours.
	   	 */
	   	public boolean func_149662_c(IBlockState state) {
		   	return false;
	   	}
	
	   	
	}

}

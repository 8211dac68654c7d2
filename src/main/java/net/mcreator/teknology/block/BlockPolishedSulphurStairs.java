/*
 * Registers a stair block and its item form, and on the client binds that item to an inventory
 * model. initElements queues suppliers for the block and the item. The item supplier reads the
 * holder field block, so it can only run once that field holds the registered
 * teknology:polished_sulphur_stairs block.
 */
package net.mcreator.teknology.block;

import java.util.function.Supplier;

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
public class BlockPolishedSulphurStairs extends ElementsTeknologyMod.ModElement {

	@GameRegistry.ObjectHolder("teknology:polished_sulphur_stairs")
	public static final Block block = null;

	public BlockPolishedSulphurStairs(ElementsTeknologyMod instance) {
		super(instance, 1609);
	}

	@Override
	public void initElements() {

		elements.blocks.add((Supplier<Block>) () -> (Block) new BlockCustom().setRegistryName("polished_sulphur_stairs"));
		// Builds the item around the holder field, not the instance from the previous line, so
		// block must already be filled when this supplier runs.
		elements.items.add((Supplier<Item>) () -> (Item) new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {

		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("teknology:polished_sulphur_stairs", "inventory"));
	}

	public static class BlockCustom extends BlockStairs {
		public BlockCustom() {
			// The stairs take their model state from the default state of a throwaway Block of
			// Material.field_151576_e, which is never registered itself.
			super(new Block(Material.field_151576_e).func_176223_P());
			func_149663_c("polished_sulphur_stairs");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(1.5f);
			func_149752_b(15f);
			func_149715_a(0);
			func_149713_g(255);

			func_149647_a(CreativeTabs.field_78030_b);
		}

		@SideOnly(Side.CLIENT)
		public BlockRenderLayer func_180664_k() {
			// Returns CUTOUT_MIPPED for this block's render layer.
			return BlockRenderLayer.CUTOUT_MIPPED;
		}
	}
}

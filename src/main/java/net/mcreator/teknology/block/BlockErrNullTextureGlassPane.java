/*
 * Registers a glass pane block in the teknology namespace with its item form and inventory model.
 * Vanilla BlockPane supplies the connecting shapes. This subclass sets the glass material and
 * sound, low hardness, the decorations tab and a cut-out render layer.
 */
package net.mcreator.teknology.block;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockPane;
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
public class BlockErrNullTextureGlassPane extends ElementsTeknologyMod.ModElement {

	@GameRegistry.ObjectHolder("teknology:err_null_texture_glass_pane")
	public static final Block block = null;

	public BlockErrNullTextureGlassPane(ElementsTeknologyMod instance) {
		super(instance, 1303);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("err_null_texture_glass_pane"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:err_null_texture_glass_pane", "inventory"));
	}

	public static class BlockCustom extends BlockPane {

		public BlockCustom() {
			// The true flag makes the pane drop itself when broken, whereas vanilla glass panes
			// pass false and drop nothing.
			super(Material.field_151592_s, true);
			func_149663_c("err_null_texture_glass_pane");
			func_149672_a(SoundType.field_185853_f);
			func_149711_c(0.3F);
			func_149752_b(1.5F);
			// A light opacity of zero lets light pass through the pane without dimming.
			func_149713_g(0);
			func_149647_a(CreativeTabs.field_78031_c);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			// The plain cut-out layer, without mipmaps, draws each pixel either fully or not at
			// all.
			return BlockRenderLayer.CUTOUT;
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			// The pane is neither opaque nor a full cube, so neighbouring faces stay drawn and its
			// thin shape is not treated as a whole block by side and shading checks.
			return false;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
	}

}

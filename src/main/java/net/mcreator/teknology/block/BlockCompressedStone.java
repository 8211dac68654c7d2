/*
 * Registers a block with no overridden behaviour and its ItemBlock, using the same pattern as the
 * other blocks here. Block and item suppliers are queued in initElements, a static holder is
 * filled by Forge from the id, and the client maps an inventory model for metadata 0. Its
 * BlockCustom only sets constructor values.
 */
package net.mcreator.teknology.block;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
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
public class BlockCompressedStone extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:compressed_stone")
	public static final Block block = null;
	public BlockCompressedStone(ElementsTeknologyMod instance) {
		super(instance, 949);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("compressed_stone"));
		// The supplier dereferences block when it is invoked, not when it is queued. The block
		// must therefore already be registered and the holder filled, or getRegistryName throws a
		// NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("teknology:compressed_stone", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("compressed_stone");
			func_149672_a(SoundType.field_185851_d);
			// Requires a pickaxe of harvest level 3 or higher, per Forge's tool-class rule.
			setHarvestLevel("pickaxe", 3);
			func_149711_c(1F);
			func_149752_b(10F);
			func_149715_a(0F);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78030_b);
		}
	}
}

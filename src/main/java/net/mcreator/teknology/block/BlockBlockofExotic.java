/*
 * Registers the blockof_exotic block and its ItemBlock, and on the client binds that item's
 * inventory model to teknology:blockof_exotic. GameRegistry.ObjectHolder fills the static block
 * field after registration, and the item supplier dereferences it, so the block supplier must run
 * first. BlockCustom sets fixed properties in its constructor and inherits every behaviour from
 * Block.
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
public class BlockBlockofExotic extends ElementsTeknologyMod.ModElement {

	/**
	 * The holder name uses blockof_exotic, not block_of_exotic, and it must keep matching
	 * setRegistryName and the model path exactly.
	 */
	@GameRegistry.ObjectHolder("teknology:blockof_exotic")
	public static final Block block = null;

	public BlockBlockofExotic(ElementsTeknologyMod instance) {
		super(instance, 150);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("blockof_exotic"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	@SideOnly(Side.CLIENT)

	public void registerModels(ModelRegistryEvent event) {

		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("teknology:blockof_exotic", "inventory"));

	}

	public static class BlockCustom extends Block {

		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("blockof_exotic");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 8);
			func_149711_c(50f);
			func_149752_b(1000f);
			// The other six blocks above pass 0f to func_149715_a, and only this one passes a
			// nonzero value.
			func_149715_a(0.26666668f);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78030_b);
		}

	}

}

/*
 * Defines the black_moss block and its item form as suppliers in the mod's element lists, and on
 * the client binds the item's inventory model to teknology:black_moss. GameRegistry.ObjectHolder
 * fills the static block field after registration, and the item supplier dereferences that field,
 * so block registration must come first. BlockCustom only sets fixed properties in its constructor
 * and overrides nothing, so all other behaviour comes from Block.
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
public class BlockBlackMoss extends ElementsTeknologyMod.ModElement {

	/**
	 * Must match the registry name black_moss under the teknology domain, or the field stays null
	 * and the item supplier fails.
	 */
	@GameRegistry.ObjectHolder("teknology:black_moss")
	public static final Block block = null;

	public BlockBlackMoss(ElementsTeknologyMod instance) {
		super(instance, 1008);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("black_moss"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	@SideOnly(Side.CLIENT)

	public void registerModels(ModelRegistryEvent event) {

		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("teknology:black_moss", "inventory"));

	}

	public static class BlockCustom extends Block {

		public BlockCustom() {
			super(Material.field_151577_b);
			func_149663_c("black_moss");
			func_149672_a(SoundType.field_185850_c);
			// Declares hoe as the harvest tool at level 1, unlike the pickaxe used by the other
			// blocks here.
			setHarvestLevel("hoe", 1);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78030_b);
		}

	}

}

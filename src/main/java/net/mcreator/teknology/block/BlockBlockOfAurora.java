/*
 * Registers the block_of_aurora block and an ItemBlock wrapping it, and on the client binds the
 * item's inventory model to teknology:block_of_aurora. The static block field is injected by
 * GameRegistry.ObjectHolder after registration and read by the item supplier, so the block
 * supplier must run first. BlockCustom only sets constructor properties and otherwise behaves as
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
public class BlockBlockOfAurora extends ElementsTeknologyMod.ModElement {

	/**
	 * Stays null if no block named teknology:block_of_aurora exists, so keep this string in step
	 * with the other two names.
	 */
	@GameRegistry.ObjectHolder("teknology:block_of_aurora")
	public static final Block block = null;

	public BlockBlockOfAurora(ElementsTeknologyMod instance) {
		super(instance, 149);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("block_of_aurora"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	@SideOnly(Side.CLIENT)

	public void registerModels(ModelRegistryEvent event) {

		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("teknology:block_of_aurora", "inventory"));

	}

	public static class BlockCustom extends Block {

		public BlockCustom() {
			// These properties match BlockBlockOfAurium value for value, and only the names
			// differ.
			super(Material.field_151573_f);
			func_149663_c("block_of_aurora");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 8);
			func_149711_c(50f);
			func_149752_b(1000f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78030_b);
		}

	}

}

/*
 * Registers a block named mithril_ore with its item and inventory model, and makes it drop the
 * item held in ItemRawMithril.block instead of itself. The drop count starts from a base of 1 and
 * grows with fortune through the overridden count method. No experience override is present here.
 */
package net.mcreator.teknology.block;

import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemRawMithril;
import net.minecraft.block.Block;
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
public class BlockMithrilOre extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:mithril_ore")
	public static final Block block = null;
	public BlockMithrilOre(ElementsTeknologyMod instance) {
		super(instance, 978);
	}

	@Override
	public void initElements() {
		elements.blocks
				.add(() -> new BlockCustom().setRegistryName("mithril_ore"));
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("teknology:mithril_ore", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("mithril_ore");
			
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 9);
			func_149711_c(35F);
			func_149752_b(10F);
			func_149715_a(0F);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78030_b);
		}

		@Override
		public Item func_180660_a(IBlockState state, Random rand, int fortune) {
			// The dropped item is the same whatever the state, rand or fortune.
			return ItemRawMithril.block;
		}

		@Override
		public int func_149745_a(Random random) {
			return 1;
		}

		@Override
		public int func_149679_a(int fortune, Random random) {
			// Example: fortune 1 draws nextInt(3) - 1, giving -1, 0 or 1. Clamping turns -1 into
			// 0, so two of three outcomes give 1 item and one gives 2.
			if (fortune > 0) {
				int i = random.nextInt(fortune + 2) - 1;
				if (i < 0) {
					i = 0;
				}
				// Multiplies the base count, so changing the base method scales every fortune
				// result with it.
				return this.func_149745_a(random) * (i + 1);
			} else {
				return this.func_149745_a(random);
			}
		}

	}
}

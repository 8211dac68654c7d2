/*
 * Registers a light-emitting block named primordial_glowstone and its ItemBlock, both built by
 * suppliers added to the element's lists. Its only override changes what breaking it yields: one
 * ItemPrimordialGlowstoneShard item. The static block field stays null until Forge's object holder
 * injects the registered block. The item supplier reads that field, so it must run after block
 * registration. On the client, item metadata 0 is bound to the inventory model.
 */
package net.mcreator.teknology.block;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemPrimordialGlowstoneShard;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockPrimordialGlowstone extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:primordial_glowstone")
	public static final Block block = null;

	public BlockPrimordialGlowstone(ElementsTeknologyMod instance) {
		super(instance, 1000);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("primordial_glowstone"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:primordial_glowstone", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("primordial_glowstone");
			func_149672_a(SoundType.field_185853_f);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(1f);
			func_149752_b(10f);
			// Unlike the sibling blocks shown, this one passes a non-zero value to func_149715_a.
			func_149715_a(0.46666667f);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78030_b);
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Adds exactly one shard whatever the fortune level. Because super is not called, the
			// block itself is never added to the drop list.
			drops.add(new ItemStack(ItemPrimordialGlowstoneShard.block, (int) (1)));
		}
	}
}

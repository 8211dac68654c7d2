/*
 * Registers a sulphur brick wall block and its plain ItemBlock, and on the client binds the item
 * to its inventory model. The item supplier reads the static holder, so it relies on the block
 * being registered first. The nested BlockWall subclass shares the bricks' sound, tool and
 * strength but differs in the opacity value and the creative tab.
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
public class BlockSulphurBrickWall extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:sulphur_brick_wall")
	public static final Block block = null;
	public BlockSulphurBrickWall(ElementsTeknologyMod instance) {
		super(instance, 1614);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("sulphur_brick_wall"));
		// Registered under the block's own name, read back from the holder.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:sulphur_brick_wall", "inventory"));
	}
	public static class BlockCustom extends BlockWall {
		public BlockCustom() {
			// BlockWall is given a new, unregistered stone-material block rather than the
			// registered sulphur bricks.
			super(new Block(Material.field_151576_e));
			this.func_149663_c("sulphur_brick_wall");
			this.func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			this.func_149711_c(1.5f);
			this.func_149752_b(15f);
			this.func_149715_a(0f);
			// Passes 0 where the bricks, stairs and slab pass 255 to the same setter.
			this.func_149713_g(0);
			// A different creative tab field from the other sulphur brick blocks, the same one the
			// spike uses.
			this.func_149647_a(CreativeTabs.field_78031_c);
		}
		
		// Only a single wall variant is listed in the creative tab
		@Override
		public void func_149666_a(CreativeTabs creativeTabs, NonNullList<ItemStack> list) {
			// The stack has metadata 0, replacing whatever BlockWall itself would list.
			list.add(new ItemStack(this));
		}
		
		@Override
		public boolean func_149662_c(IBlockState state) {
			// False for every state; the spike block overrides the same method the same way.
			return false;
		}
	}
	
}

/*
 * Registers a translucent block whose func_180660_a yields ItemRockyRuby rather than the block
 * itself. The two count methods work together: func_149745_a supplies a base of 1, and
 * func_149679_a multiplies that base by a random factor that grows with the fortune argument.
 */
package net.mcreator.teknology.block;

import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemRockyRuby;
import net.minecraft.block.Block;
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
public class BlockRuby extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder("teknology:ruby")
    public static final Block block = null;

    public BlockRuby(ElementsTeknologyMod instance) {
        super(instance, 973);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockRuby.BlockCustom().setRegistryName("ruby"));
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:ruby", "inventory"));
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151576_e);
            func_149663_c("ruby");
            func_149672_a(SoundType.field_185853_f);
            // Requires a pickaxe of harvest level 11.
            setHarvestLevel("pickaxe", 11);
            func_149711_c(50.0F);
            func_149752_b(10.0F);
            func_149715_a(0.0F);
            func_149713_g(255);
            func_149647_a(CreativeTabs.field_78030_b);
        }

        @SideOnly(Side.CLIENT)
        public BlockRenderLayer func_180664_k() {
            return BlockRenderLayer.TRANSLUCENT;
        }

        public boolean func_149662_c(IBlockState state) {
            return false;
        }

        /**
         * Returns ItemRockyRuby.block whatever the state, random source or fortune value.
         */
        public Item func_180660_a(IBlockState state, Random rand, int fortune) {
            return ItemRockyRuby.block;
        }

        public int func_149745_a(Random random) {
            return 1;
        }

        /**
         * With fortune above 0, the value random.nextInt(fortune + 2) - 1 is clamped at 0, and
         * that value plus one multiplies the base. For fortune 2, nextInt(4) gives 0 to 3, so i is
         * -1, 0, 1 or 2, clamped to 0, 0, 1 or 2, which yields 1, 1, 2 or 3: a single unit half
         * the time. A fortune of 0 or less always gives the base of 1.
         */
        public int func_149679_a(int fortune, Random random) {
            if (fortune > 0) {
                int i = random.nextInt(fortune + 2) - 1;
                if (i < 0) {
                    i = 0;
                }

                return this.func_149745_a(random) * (i + 1);
            } else {
                return this.func_149745_a(random);
            }
        }
    }
}

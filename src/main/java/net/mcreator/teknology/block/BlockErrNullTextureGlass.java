/*
 * Registers a glass-like block and its item form as one mod element, and on the client binds the
 * item to an inventory model. The block renders in the cutout-mipped layer and returns false from
 * both of the state checks below. It also hides any face that touches another instance of itself,
 * so adjacent blocks of this kind join without inner faces.
 */
package net.mcreator.teknology.block;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockErrNullTextureGlass extends ElementsTeknologyMod.ModElement {
    /**
     * Null in source and filled by registry injection once the block with this name is registered,
     * so it must not be read before then.
     */
    @GameRegistry.ObjectHolder("teknology:err_null_texture_glass")
    public static final Block block = null;

    public BlockErrNullTextureGlass(ElementsTeknologyMod instance) {
        super(instance, 1302);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> (Block) new BlockCustom().setRegistryName("err_null_texture_glass"));
        // The supplier dereferences the injected block field, so it relies on the block having
        // been registered and injected before items are built.
        this.elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Metadata 0 is bound to the inventory variant of the model with the same registry name.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:err_null_texture_glass", "inventory"));
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151592_s);
            this.func_149663_c("err_null_texture_glass");
            this.func_149672_a(SoundType.field_185853_f);
            this.func_149711_c(1.0F);
            this.func_149752_b(10.0F);
            this.func_149713_g(0);
            this.func_149647_a(CreativeTabs.field_78030_b);
        }

        @SideOnly(Side.CLIENT)
        public BlockRenderLayer func_180664_k() {
            return BlockRenderLayer.CUTOUT_MIPPED;
        }

        public boolean func_149662_c(IBlockState state) {
            return false;
        }

        public boolean func_149686_d(IBlockState state) {
            return false;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
            // Looks up the neighbouring state on the queried side. When that state is this same
            // block the face is culled; otherwise the parent rule decides. The comparison is by
            // instance, so only this registered block matches, not other glass.
            IBlockState adjacent = blockAccess.func_180495_p(pos.func_177972_a(side));
            return adjacent.func_177230_c() != this && super.func_176225_a(blockState, blockAccess, pos, side);
        }

    }
}

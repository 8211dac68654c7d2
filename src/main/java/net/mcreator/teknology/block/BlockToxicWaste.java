/*
 * Registers toxic waste as a Forge fluid with a plain BlockFluidClassic of material field_151587_i
 * and a matching ItemBlock. It follows a fixed element lifecycle: preInit adds the fluid and its
 * bucket to FluidRegistry, initElements queues suppliers that build the block and item later, and
 * registerModels binds both to one model on the client. The static block and item fields are
 * injected through ObjectHolder for teknology:toxic_waste and stay null until registration has
 * happened.
 */
package net.mcreator.teknology.block;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockToxicWaste extends ElementsTeknologyMod.ModElement {
    public BlockToxicWaste(ElementsTeknologyMod instance) {
        super(instance, 921);
    }

    @Override
    public void initElements() {
        // The empty anonymous subclass keeps BlockFluidClassic's default behaviour; the fluid
        // field it reads is already set by its initializer when the instance is constructed.
        elements.blocks.add(() -> new BlockFluidClassic(fluid, Material.field_151587_i) {
        }.func_149663_c("toxic_waste").setRegistryName("toxic_waste"));
        elements.items.add(() -> new ItemBlock(block).setRegistryName("toxic_waste"));
    }

    /**
     * Density and viscosity of 6000 are six times the 1000 used for sulphuric water, and
     * luminosity 10 gives this fluid a light value where the other has 0.
     */
    private Fluid fluid = new Fluid("toxic_waste", new ResourceLocation("teknology:blocks/toxic_waste"),
            new ResourceLocation("teknology:blocks/toxic_waste_flow")).setLuminosity(10).setDensity(6000).setViscosity(6000)
            .setGaseous(false).setColor(0xFF4CFF00);

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Has to run before the block supplier is invoked, since the fluid block is built around
        // this registered fluid.
        FluidRegistry.registerFluid(fluid);
        FluidRegistry.addBucketForFluid(fluid);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelBakery.registerItemVariants(item);
        ModelLoader.setCustomMeshDefinition(item, new ItemMeshDefinition() {
            @Override
            public ModelResourceLocation func_178113_a(ItemStack stack) {
                return new ModelResourceLocation("teknology:toxic_waste", "toxic_waste");
            }
        });
        // Every state maps to the single toxic_waste variant, so all flow levels render from one
        // model definition.
        ModelLoader.setCustomStateMapper(block, new StateMapperBase() {
            @Override
            protected ModelResourceLocation func_178132_a(IBlockState state) {
                return new ModelResourceLocation("teknology:toxic_waste", "toxic_waste");
            }
        });
    }

    @GameRegistry.ObjectHolder("teknology:toxic_waste")
    public static final Block block = null;
    @GameRegistry.ObjectHolder("teknology:toxic_waste")
    public static final Item item = null;
}

/*
 * Defines a placeable fluid together with its block, its item and a bucket. The Fluid is built
 * when this element is constructed. initElements then queues suppliers for the block and item,
 * preInit registers the fluid and a bucket with FluidRegistry, and registerModels sends the item
 * and every block state to one model variant. The static block and item fields start as null, and
 * Forge's ObjectHolder injection fills them in after registration.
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
public class BlockBioluminescentWater extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:bioluminescent_water")
	public static final Block block = null;
	@GameRegistry.ObjectHolder("teknology:bioluminescent_water")
	public static final Item item = null;
	/**
	 * One Fluid object per element: the block supplier captures this same instance that preInit
	 * registers, so the block and the registry agree on the fluid.
	 */
	private Fluid fluid = new Fluid("bioluminescent_water",
			new ResourceLocation("teknology:blocks/bioluminescent_water"),
			new ResourceLocation("teknology:blocks/bioluminescent_water_flow")).setLuminosity(7).setDensity(1000)
					.setViscosity(1000).setGaseous(false).setColor(-16727297);
					
	public BlockBioluminescentWater(ElementsTeknologyMod instance) {
		super(instance, 977);
	}
	
	@Override
	public void initElements() {
		// Suppliers are queued so the block is built only when registration asks for it; the
		// anonymous initializer runs after the BlockFluidClassic constructor, so its settings (8
		// quanta, source creation on) replace the defaults.
		elements.blocks.add(() -> new BlockFluidClassic(fluid, Material.field_151586_h) {
			{
				setQuantaPerBlock(8);
				this.canCreateSources = true;
			}
		}.func_149663_c("bioluminescent_water").setRegistryName("bioluminescent_water"));
		// The supplier reads the injected static block field, so it gives a usable ItemBlock only
		// once the block has been registered and injected; before that it would wrap null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName("bioluminescent_water"));
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		FluidRegistry.registerFluid(fluid);
		FluidRegistry.addBucketForFluid(fluid);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// An empty variant list is passed because the item's model comes from the mesh definition
		// below rather than from default variants.
		ModelBakery.registerItemVariants(item, new ResourceLocation[0]);
		ModelLoader.setCustomMeshDefinition(item, new ItemMeshDefinition() {
			public ModelResourceLocation func_178113_a(ItemStack stack) {
				return new ModelResourceLocation("teknology:bioluminescent_water", "bioluminescent_water");
			}
		});
		// The mapper ignores the state it is given, so every fluid level uses the same
		// bioluminescent_water variant as the item.
		ModelLoader.setCustomStateMapper(block, new StateMapperBase() {
			protected ModelResourceLocation func_178132_a(IBlockState iBlockState) {
				return new ModelResourceLocation("teknology:bioluminescent_water", "bioluminescent_water");
			}
		});
	}
}

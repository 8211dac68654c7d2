/*
 * Defines a Forge fluid with its block, item and client models, and turns one particular item
 * dropped into the fluid into a different block. A single Fluid object is built per element and
 * shared. initElements hands it to the BlockFluidClassic supplier, and preInit registers it with
 * FluidRegistry and requests a bucket for it. Both static holders use the same id, one typed as
 * the block and one as the item. registerModels points every item stack and every block state at
 * one model variant.
 */
package net.mcreator.teknology.block;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemUltimateAlloy;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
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
public class BlockEnderianLava extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:enderian_lava")
	public static final Block block = null;
	@GameRegistry.ObjectHolder("teknology:enderian_lava")
	public static final Item item = null;
	/**
	 * Built with luminosity 15, density 4000 and viscosity 4000. As an instance field it exists as
	 * soon as the element is constructed, before initElements or preInit can read it.
	 */
	private Fluid fluid = new Fluid("enderian_lava", new ResourceLocation("teknology:blocks/enderian_lava_still"),
			new ResourceLocation("teknology:blocks/enderian_lava_flow")).setLuminosity(15).setDensity(4000)
			.setViscosity(4000).setGaseous(false);
	public BlockEnderianLava(ElementsTeknologyMod instance) {
		super(instance, 65);
	}

	@Override
	public void initElements() {
		elements.blocks
				.add(() -> new BlockFluidClassic(fluid, Material.field_151587_i) {
					@Override
					public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
						// The parent collision handling runs first for every entity; the
						// conversion below adds to it.
						super.func_180634_a(world, pos, state, entity);
						// Ultimate alloy dropped into the fluid turns it into toxic waste
						if (entity instanceof EntityItem) {
							EntityItem itemEntity = (EntityItem) entity;
							// Compares only the stack's item, not its count, so a stack of any
							// size is consumed as a whole. The world.field_72995_K test limits the
							// change to when that field is false.
							if (itemEntity.func_92059_d().func_77973_b() == ItemUltimateAlloy.block && !world.field_72995_K) {
								itemEntity.func_70106_y();
								IBlockState toxicWaste = BlockToxicWaste.block.func_176223_P();
								// Replaces the fluid block at the collision position itself, so
								// each matching item converts one block. BlockToxicWaste.block
								// must already be filled, or this call throws.
								world.func_180501_a(pos, toxicWaste, 3);
							}
						}
					}
				}.func_149663_c("enderian_lava").setRegistryName("enderian_lava"));
		// Uses the literal name instead of block.getRegistryName(), but still reads block when the
		// supplier runs, so the fluid block must be registered first.
		elements.items.add(() -> new ItemBlock(block).setRegistryName("enderian_lava"));
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registration and bucket creation both use the same fluid object the block supplier
		// received.
		FluidRegistry.registerFluid(fluid);
		FluidRegistry.addBucketForFluid(fluid);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The empty variant array adds no item model locations; the mesh definition below supplies
		// the only one.
		ModelBakery.registerItemVariants(item, new ResourceLocation[0]);
		// Every stack, whatever its metadata, maps to variant enderian_lava of the
		// teknology:enderian_lava model.
		ModelLoader.setCustomMeshDefinition(item, new ItemMeshDefinition() {
			public ModelResourceLocation func_178113_a(ItemStack stack) {
				return new ModelResourceLocation("teknology:enderian_lava", "enderian_lava");
			}
		});
		// The state mapper also ignores the state, so all fluid levels share one model location.
		ModelLoader.setCustomStateMapper(block, new StateMapperBase() {
			protected ModelResourceLocation func_178132_a(IBlockState state) {
				return new ModelResourceLocation("teknology:enderian_lava", "enderian_lava");
			}
		});
	}
}

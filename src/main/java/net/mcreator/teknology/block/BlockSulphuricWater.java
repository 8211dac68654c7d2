/*
 * Defines the sulphuric water fluid as a mod element: a Fluid with fixed density, viscosity and
 * color, a BlockFluidClassic built around it that spreads from 8 quanta and can form new sources,
 * and an ItemBlock for it. preInit registers the fluid and its bucket with FluidRegistry.
 * initElements queues suppliers that build the block and item later. The static block and item
 * fields are injected through ObjectHolder under teknology:sulphuric_water, so they stay null
 * until registration has run. On the client every item and block state uses one model variant, and
 * in dimension 1 generateWorld can place a lake of the fluid on sulphur or hematite.
 */
package net.mcreator.teknology.block;

import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenLakes;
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
public class BlockSulphuricWater extends ElementsTeknologyMod.ModElement {
    public BlockSulphuricWater(ElementsTeknologyMod instance) {
        super(instance, 1643);
    }

    @Override
    public void initElements() {
        // Added as a supplier, so the block, which wraps the fluid field, is only built when the
        // element list is processed; the instance initializer below sets a flow depth of 8 and
        // lets sources form from flowing fluid.
        elements.blocks.add(() -> new BlockFluidClassic(fluid, Material.field_151586_h) {
            {
                setQuantaPerBlock(8);
                canCreateSources = true;
            }

            @Override
            public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
                super.func_180634_a(world, pos, state, entity);
                // The potion is applied only when world.field_72995_K is false and only to living
                // entities; any other entity gets just the base contact behaviour from the super
                // call.
                if (!world.field_72995_K && entity instanceof EntityLivingBase) {
                    EntityLivingBase living = (EntityLivingBase) entity;
                    // Duration 100 ticks, which is 5 seconds at 20 ticks per second, amplifier 0,
                    // not ambient, with particles shown.
                    living.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 0, false, true));
                }
            }
        }.func_149663_c("sulphuric_water").setRegistryName("sulphuric_water"));
        // Reads the static block field, which is only filled once the block itself has been
        // registered, so this supplier depends on block registration coming first.
        elements.items.add(() -> new ItemBlock(block).setRegistryName("sulphuric_water"));
    }

    private Fluid fluid = new Fluid("sulphuric_water", new ResourceLocation("teknology:blocks/enderian_water"),
            new ResourceLocation("teknology:blocks/enderian_water_flow")).setLuminosity(0).setDensity(1000).setViscosity(1000)
            .setGaseous(false).setColor(0xFF60FF95);

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The fluid has to be in FluidRegistry before the block supplier runs, because
        // BlockFluidClassic is constructed around it; addBucketForFluid also gives it a bucket
        // item.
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
                return new ModelResourceLocation("teknology:sulphuric_water", "sulphuric_water");
            }
        });
        // Maps every block state, whatever its fluid level, to the single sulphuric_water variant,
        // so still and flowing forms share one model.
        ModelLoader.setCustomStateMapper(block, new StateMapperBase() {
            @Override
            protected ModelResourceLocation func_178132_a(IBlockState state) {
                return new ModelResourceLocation("teknology:sulphuric_water", "sulphuric_water");
            }
        });
    }

    @Override
    public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkGenerator cg, IChunkProvider cp) {
        // Lake placement is only attempted for dimension id 1; every other dimension returns at
        // once.
        if (dimID != 1)
            return;
        if (random.nextInt(1) == 0) {
            // x and z get an offset of 8 to 23 added to the chunk values, and y falls in 20 to 79;
            // for example nextInt(60) returning 30 gives y 50.
            int i = chunkX + random.nextInt(16) + 8;
            int j = random.nextInt(60) + 20;
            int k = chunkZ + random.nextInt(16) + 8;
            BlockPos pos = new BlockPos(i, j, k);
            // Walks pos down one block at a time through air, stopping at the first non-air block
            // or when y reaches 5, so pos ends on the candidate floor and surface is the block
            // above it.
            while (world.func_175623_d(pos) && pos.func_177956_o() > 5) {
                pos = pos.func_177977_b();
            }
            BlockPos surface = pos.func_177984_a();
            // A lake is placed only when the floor is sulphur or hematite and the block above is
            // air, which also rules out a column that ran through air all the way down to y 5.
            if ((world.func_180495_p(pos).func_177230_c() == BlockSulphur.block
                    || world.func_180495_p(pos).func_177230_c() == BlockHematite.block)
                    && world.func_175623_d(surface)) {
                new WorldGenLakes(block).func_180709_b(world, random, surface);
            }
        }
    }

    @GameRegistry.ObjectHolder("teknology:sulphuric_water")
    public static final Block block = null;
    @GameRegistry.ObjectHolder("teknology:sulphuric_water")
    public static final Item item = null;
}

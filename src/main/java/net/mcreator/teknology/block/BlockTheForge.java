/*
 * Implements a three-slot forge block whose tile entity turns set quantities of input items into a
 * single refined item or component after a timed run. The element registers the block, its item
 * form, the tile entity and the inventory model, and its static block field is filled in by the
 * registry holder. BlockCustom stores a horizontal facing, opens the forge GUI when used, drops
 * its contents when broken and reports inventory fill to comparators. startProcessing checks slots
 * 0 and 1 against a recipe list and sets isProcessing, then the server tick counts processingTime
 * up to 100, checks the recipe again, consumes the inputs and fills slot 2. Both methods store the
 * new state and send a block update, and the update packet and update tag carry the full saved
 * data so clients see the same progress.
 */
package net.mcreator.teknology.block;

import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.TeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.gui.GuiTheForgeGui;
import net.mcreator.teknology.item.ItemGemstoneFuelTank;
import net.mcreator.teknology.item.ItemJeweledHandle;
import net.mcreator.teknology.item.ItemMithrilPlatedDrillEngine;
import net.mcreator.teknology.item.ItemMithrilPlatedFuelTank;
import net.mcreator.teknology.item.ItemPinkTourmalineInfusedDrillEngine;
import net.mcreator.teknology.item.ItemRefinedDiamond;
import net.mcreator.teknology.item.ItemRefinedMithril;
import net.mcreator.teknology.item.ItemRefinedRedstone;
import net.mcreator.teknology.item.ItemRefinedTitanium;
import net.mcreator.teknology.item.ItemRubyInfusedDrillEngine;
import net.mcreator.teknology.item.ItemTitaniumPlatedDrillEngine;
import net.mcreator.teknology.item.ItemTitaniumPlatedFuelTank;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockTheForge extends ElementsTeknologyMod.ModElement {

	@GameRegistry.ObjectHolder("teknology:the_forge")
	public static final Block block = null;

	public BlockTheForge(ElementsTeknologyMod instance) {

		// Passes this element's sort id, 1052, to the mod's element registry.
		super(instance, 1052);

	}

	@Override
	public void initElements() {

		// The block is built lazily by the supplier, so its registry name "the_forge" must match
		// the ObjectHolder path on the static block field.
		elements.blocks.add(() -> new BlockCustom().setRegistryName("the_forge"));

		// Reads the static block field, so this supplier only works once the block has been
		// registered and the holder has injected it; called earlier, block is still null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));

	}

	@Override
	public void init(FMLInitializationEvent event) {

		// The tile entity key must stay the same once worlds are saved, or saved forges load
		// without their inventory and progress.
		GameRegistry.registerTileEntity(TileEntityCustom.class, "teknology:tileentitythe_forge");

	}

	@SideOnly(Side.CLIENT)

	@Override
	public void registerModels(ModelRegistryEvent event) {

		// Binds metadata 0 of the block's item to the "inventory" variant of the_forge model, and
		// only runs on the client.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,

				new ModelResourceLocation("teknology:the_forge", "inventory"));

	}

	/**
	 * Horizontal facing block that hands its inventory, GUI and comparator output to the
	 * TileEntityCustom at the same position.
	 */
	public static class BlockCustom extends Block implements ITileEntityProvider {

		/**
		 * Reuses the standard horizontal direction property, so the facing can only be one of the
		 * four horizontal sides.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {

			super(Material.field_151573_f);

			// Sets the translation key, the sound, three numeric block properties, the light
			// setting and the creative tab before the default state is chosen.
			func_149663_c("the_forge");

			func_149672_a(SoundType.field_185852_e);

			func_149711_c(1f);

			func_149752_b(10f);

			func_149715_a(1f);

			func_149713_g(255);

			func_149647_a(TabTeknology.tab);

			func_149722_s();

			// The default state points NORTH, and any state not set through placement starts from
			// it.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));

		}

		protected BlockStateContainer func_180661_e() {

			// FACING must be listed here; otherwise the property calls in the constructor and the
			// state methods below have no property to read or set.
			return new BlockStateContainer(this, FACING);

		}

		public IBlockState func_185499_a(IBlockState state, Rotation rot) {

			// Rotates only the stored direction, so rotating a NORTH forge by 90 degrees clockwise
			// gives EAST.
			return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing) state.func_177229_b(FACING)));

		}

		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {

			// Mirroring is expressed as a rotation of the state by the mirror's effect on the
			// current facing.
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b(FACING)));

		}

		public IBlockState func_176203_a(int meta) {

			// Metadata is the direction index, and func_176201_c below writes that same index, so
			// a saved facing comes back as the same state.
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));

		}

		public int func_176201_c(IBlockState state) {

			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();

		}

		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY,

				float hitZ, int meta, EntityLivingBase placer) {

			// The forge faces opposite to the placer's facing, so its front turns toward the
			// player who placed it.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());

		}

		public TileEntity func_149915_a(World worldIn, int meta) {

			// Each placed forge gets its own new tile entity, and with it its own inventory and
			// timer.
			return new TileEntityCustom();

		}

		@Override
		public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int eventID, int eventParam) {
			// Block events are passed to the tile entity at this position, and the call returns
			// false when none exists.
			super.func_189539_a(state, worldIn, pos, eventID, eventParam);
			TileEntity tileentity = worldIn.func_175625_s(pos);
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}

		public EnumBlockRenderType func_149645_b(IBlockState state) {

			return EnumBlockRenderType.MODEL;

		}

		@Override
		public void func_180663_b(World world, BlockPos pos, IBlockState state) {

			// Contents are dropped while the tile entity still exists; only then is it removed and
			// the parent break logic run.
			TileEntity tileentity = world.func_175625_s(pos);

			if (tileentity instanceof TileEntityCustom)

				InventoryHelper.func_180175_a(world, pos, (TileEntityCustom) tileentity);

			world.func_175713_t(pos);

			super.func_180663_b(world, pos, state);

		}

		public boolean func_149740_M(IBlockState state) {

			// Tells the game that comparators read this block through func_180641_l.
			return true;

		}

		public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {

			TileEntity tileentity = worldIn.func_175625_s(pos);

			// The signal is derived from the forge's three slots, and a missing or foreign tile
			// entity gives 0.
			if (tileentity instanceof TileEntityCustom)

				return Container.func_94526_b((TileEntityCustom) tileentity);

			else

				return 0;

		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand,

				EnumFacing direction, float hitX, float hitY, float hitZ) {

			// Opens GuiTheForgeGui at the block's coordinates and always returns true, so the use
			// counts as handled even when the entity check fails.
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);

			int x = pos.func_177958_n();

			int y = pos.func_177956_o();

			int z = pos.func_177952_p();

			if (entity instanceof EntityPlayer)

				entity.openGui(TeknologyMod.instance, GuiTheForgeGui.GUIID, world, x, y, z);

			return true;

		}

	}

	/**
	 * Holds two input slots (0 and 1) and one output slot (2), plus the run state that the tick
	 * advances and that is saved and synced.
	 */
	public static class TileEntityCustom extends TileEntityLockableLoot implements ITickable {
		/**
		 * Always three entries; empty slots hold the empty stack, never null.
		 */
		private NonNullList<ItemStack> stacks;
        /**
         * Ticks spent in the current run, from 0 up to maxProcessingTime, and exposed to the
         * container as field 0.
         */
        public int processingTime;
        /**
         * True from a successful startProcessing until the tick that finishes the run.
         */
        public boolean isProcessing;
        /**
         * The tick ends a run when processingTime reaches this value, while the GUI helpers divide
         * by totalProcessingTime; both are 100, so full progress and completion happen on the same
         * tick.
         */
        public final int maxProcessingTime = 100;
        public final int totalProcessingTime = 100;

        public TileEntityCustom() {
            this.stacks = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
            this.processingTime = 0;
            this.isProcessing = false;
        }

        public int func_70302_i_() {
            // Must match the size of stacks; func_145839_a rebuilds the list with this count.
            return 3; 
        }

        public boolean func_191420_l() {
            // Returns false at the first non-empty slot, so the forge counts as empty only when
            // all three slots are empty.
            for (ItemStack itemstack : this.stacks) {
                if (!itemstack.func_190926_b()) {
                    return false;
                }
            }
            return true;
        }

		public boolean func_94041_b(int index, ItemStack stack) {

			// Any stack is accepted in any slot, the output slot included.
			return true;

		}

        public ItemStack func_70301_a(int slot) {
            return (ItemStack) this.stacks.get(slot);
        }

		public String func_70005_c_() {

			return "container.the_forge";

		}

		public void func_145839_a(NBTTagCompound compound) {

			super.func_145839_a(compound);

			// Starts from a fresh list of empty stacks, so slots missing from the compound load as
			// empty instead of keeping old items.
			this.stacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);

			// Slot contents are read only when the loot-table check returns false; the timer and
			// flag below are read in both cases.
			if (!this.func_184283_b(compound))

				ItemStackHelper.func_191283_b(compound, this.stacks);

			// Missing keys read as 0 and false, so older saves load as idle.
			this.processingTime = compound.func_74762_e("processingTime");

			this.isProcessing = compound.func_74767_n("isProcessing");

		}

		public NBTTagCompound func_189515_b(NBTTagCompound compound) {

			super.func_189515_b(compound);

			// Mirrors the read path: stacks are written only when the loot check returns false,
			// and the run state is always written under the same keys.
			if (!this.func_184282_c(compound))

				ItemStackHelper.func_191282_a(compound, this.stacks);

			compound.func_74768_a("processingTime", this.processingTime);

			compound.func_74757_a("isProcessing", this.isProcessing);

			return compound;

		}

		@Override
		public SPacketUpdateTileEntity func_189518_D_() {
			// The update packet carries the full saved data, so the client gets slots,
			// processingTime and isProcessing in one compound.
			return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
		}

		@Override
		public NBTTagCompound func_189517_E_() {
			return this.func_189515_b(new NBTTagCompound());
		}

		@Override
		public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity pkt) {
			// Client side: both the packet and the chunk update tag go through the normal NBT
			// read, so syncing uses the same keys as saving.
			this.func_145839_a(pkt.func_148857_g());
		}

		@Override
		public void handleUpdateTag(NBTTagCompound tag) {
			this.func_145839_a(tag);
		}

		@Override
		public int func_70297_j_() {
			// Each slot holds up to 64 items, which is enough for the 64-block redstone recipe.
			return 64;
		}

		public String func_174875_k() {

			return "teknology:the_forge";

		}

		public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {

			// The container is built from the world and block position, not from this object
			// directly.
			return new GuiTheForgeGui.GuiContainerMod(this.func_145831_w(), this.func_174877_v().func_177958_n(),

					this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), playerIn);

		}

		protected NonNullList<ItemStack> func_190576_q() {
			// Hands the loot base class the same list the slots read from and write to.
			return stacks;
		}

		public int func_174887_a_(int id) {

			// Only field id 0 exists, and it maps to processingTime; every other id reads as 0.
			if (id == 0)
				return processingTime;

			else
				return 0;

		}

		public void func_174885_b(int id, int value) {

			// Lets the container push a synced progress value back into processingTime; other ids
			// are ignored.
			if (id == 0)
				this.processingTime = value;

		}

		public int func_174890_g() {
			// The field count must stay in step with the ids handled in the two methods above.
			return 1;
		}

		// Starts a run when slots 0 and 1 match a recipe and the output slot is empty
		public void startProcessing() {
            ItemStack input0 = this.stacks.get(0);
            ItemStack input1 = this.stacks.get(1);
            ItemStack output = this.stacks.get(2);

            // Nothing starts while a run is active or while slot 2 holds anything, so a finished
            // product must be taken out first. Each recipe branch does the same thing: it sets the
            // flag, resets the timer, stores the state and sends a block update.
            if (!this.isProcessing && output.func_190926_b()) {
                // First-slot-only recipe, where slot 1 is ignored: for example, 10 titanium blocks
                // in slot 0 pass the 8-block minimum.
                if (input0.func_77973_b() == Item.func_111206_d("teknology:titanium_block") && input0.func_190916_E() >= 8) {
					this.isProcessing = true;
				    this.processingTime = 0;
				    // Storing the state and notifying with the same old and new state pushes the
				    // new flag to clients through the update packet.
				    this.func_70296_d();
				    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
				    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                } else if (input0.func_77973_b() == Item.func_111206_d("minecraft:diamond_block") && input0.func_190916_E() >= 24) {
					this.isProcessing = true;
				    this.processingTime = 0;
				    this.func_70296_d();
				    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
				    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                } else if (input0.func_77973_b() == Item.func_111206_d("minecraft:redstone_block") && input0.func_190916_E() >= 64 && input1.func_77973_b() == Item.func_111206_d("minecraft:redstone_block") && input1.func_190916_E() >= 64) {
					this.isProcessing = true;
				    this.processingTime = 0;
				    this.func_70296_d();
				    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
				    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                } else if (input0.func_77973_b() == Item.func_111206_d("teknology:mithril_block") && input0.func_190916_E() >= 32) {
					this.isProcessing = true;
				    this.processingTime = 0;
				    this.func_70296_d();
				    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
				    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                } else if (input0.func_77973_b() == Item.func_111206_d("teknology:mithril_plate") && input0.func_190916_E() >= 4 && input1.func_77973_b() == Item.func_111206_d("teknology:fuel_tank") && input1.func_190916_E() >= 1) {
					this.isProcessing = true;
				    this.processingTime = 0;
				    this.func_70296_d();
				    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
				    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                } else if (input0.func_77973_b() == Item.func_111206_d("teknology:refined_titanium") && input0.func_190916_E() >= 4 && input1.func_77973_b() == Item.func_111206_d("teknology:mithril_plated_fuel_tank") && input1.func_190916_E() >= 1) {
					this.isProcessing = true;
				    this.processingTime = 0;
				    this.func_70296_d();
				    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
				    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                } else if (input0.func_77973_b() == Item.func_111206_d("teknology:gemstone_fusion") && input0.func_190916_E() >= 3 && input1.func_77973_b() == Item.func_111206_d("teknology:titanium_plated_fuel_tank") && input1.func_190916_E() >= 1) {
					this.isProcessing = true;
				    this.processingTime = 0;
				    this.func_70296_d();
				    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
				    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                } else if (input0.func_77973_b() == Item.func_111206_d("teknology:flawless_ruby") && input0.func_190916_E() >= 3 && input1.func_77973_b() == Item.func_111206_d("teknology:mithril_plated_drill_engine") && input1.func_190916_E() >= 1) {
					this.isProcessing = true;
				    this.processingTime = 0;
				    this.func_70296_d();
				    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
				    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                } else if (input0.func_77973_b() == Item.func_111206_d("teknology:flawless_pink_tourmaline") && input0.func_190916_E() >= 3 && input1.func_77973_b() == Item.func_111206_d("teknology:ruby_infused_drill_engine") && input1.func_190916_E() >= 1) {
					this.isProcessing = true;
				    this.processingTime = 0;
				    this.func_70296_d();
				    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
				    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                } else if (input0.func_77973_b() == Item.func_111206_d("teknology:mithril_plate") && input0.func_190916_E() >= 4 && input1.func_77973_b() == Item.func_111206_d("teknology:drill_engine") && input1.func_190916_E() >= 1) {
					this.isProcessing = true;
				    this.processingTime = 0;
				    this.func_70296_d();
				    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
				    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                } else if (input0.func_77973_b() == Item.func_111206_d("teknology:refined_titanium") && input0.func_190916_E() >= 4 && input1.func_77973_b() == Item.func_111206_d("teknology:mithril_plated_drill_engine") && input1.func_190916_E() >= 1) {
					this.isProcessing = true;
				    this.processingTime = 0;
				    this.func_70296_d();
				    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
				    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                } else if (input0.func_77973_b() == Item.func_111206_d("teknology:gemstone_fusion") && input0.func_190916_E() >= 3 && input1.func_77973_b() == Item.func_111206_d("teknology:refined_diamond") && input1.func_190916_E() >= 1) {
					this.isProcessing = true;
				    this.processingTime = 0;
				    this.func_70296_d();
				    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
				    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                }
            }
        }

        public void func_73660_a() {
            // Counting runs only when field_72995_K is false, so the timer advances on one side
            // and reaches clients through the update packet.
            if (!this.field_145850_b.field_72995_K && this.isProcessing) {
                this.processingTime++;
                // With maxProcessingTime at 100, a run started at 0 finishes on the 100th counted
                // tick.
                if (this.processingTime >= maxProcessingTime) {
                    // The recipe is checked again on completion before inputs are consumed
                    ItemStack input0 = this.stacks.get(0);
                    ItemStack input1 = this.stacks.get(1);
                    ItemStack output = this.stacks.get(2);

                    // The same recipe table is checked again, because slots may have changed
                    // during the run. For example, 10 titanium blocks leave 2 in slot 0, and slot
                    // 2 gets one refined titanium.
                    if (input0.func_77973_b() == Item.func_111206_d("teknology:titanium_block") && input0.func_190916_E() >= 8 && output.func_190926_b()) {
						input0.func_190918_g(8);                        
						this.stacks.set(2, new ItemStack(ItemRefinedTitanium.block, 1));
					} else if (input0.func_77973_b() == Item.func_111206_d("minecraft:diamond_block") && input0.func_190916_E() >= 24 && output.func_190926_b()) {
						input0.func_190918_g(24);                        
						this.stacks.set(2, new ItemStack(ItemRefinedDiamond.block, 1));
                    } else if (input0.func_77973_b() == Item.func_111206_d("minecraft:redstone_block") && input0.func_190916_E() >= 64 && input1.func_77973_b() == Item.func_111206_d("minecraft:redstone_block") && input1.func_190916_E() >= 64 && output.func_190926_b()) {
						// Both slots shrink by 64, so stacks of exactly 64 become empty.
						input0.func_190918_g(64);
						input1.func_190918_g(64);                        
						this.stacks.set(2, new ItemStack(ItemRefinedRedstone.block, 1));
                    } else if (input0.func_77973_b() == Item.func_111206_d("teknology:mithril_block") && input0.func_190916_E() >= 32 && output.func_190926_b()) {
						input0.func_190918_g(32);                        
						this.stacks.set(2, new ItemStack(ItemRefinedMithril.block, 1));
                    } else if (input0.func_77973_b() == Item.func_111206_d("teknology:mithril_plate") && input0.func_190916_E() >= 4 && input1.func_77973_b() == Item.func_111206_d("teknology:fuel_tank") && input1.func_190916_E() >= 1 && output.func_190926_b()) {
						// Two-slot recipes take their stated count from slot 0 and one item from
						// slot 1: 5 mithril plates and 2 fuel tanks leave 1 and 1.
						input0.func_190918_g(4);
						input1.func_190918_g(1);                        
						this.stacks.set(2, new ItemStack(ItemMithrilPlatedFuelTank.block, 1));
                    } else if (input0.func_77973_b() == Item.func_111206_d("teknology:refined_titanium") && input0.func_190916_E() >= 4 && input1.func_77973_b() == Item.func_111206_d("teknology:mithril_plated_fuel_tank") && input1.func_190916_E() >= 1 && output.func_190926_b()) {
						input0.func_190918_g(4);
						input1.func_190918_g(1);                        
						this.stacks.set(2, new ItemStack(ItemTitaniumPlatedFuelTank.block, 1));
                    } else if (input0.func_77973_b() == Item.func_111206_d("teknology:gemstone_fusion") && input0.func_190916_E() >= 3 && input1.func_77973_b() == Item.func_111206_d("teknology:titanium_plated_fuel_tank") && input1.func_190916_E() >= 1 && output.func_190926_b()) {
						input0.func_190918_g(3);
						input1.func_190918_g(1);                        
						this.stacks.set(2, new ItemStack(ItemGemstoneFuelTank.block, 1));
                    } else if (input0.func_77973_b() == Item.func_111206_d("teknology:flawless_ruby") && input0.func_190916_E() >= 3 && input1.func_77973_b() == Item.func_111206_d("teknology:mithril_plated_drill_engine") && input1.func_190916_E() >= 1 && output.func_190926_b()) {
						input0.func_190918_g(3);
						input1.func_190918_g(1);                        
						this.stacks.set(2, new ItemStack(ItemRubyInfusedDrillEngine.block, 1));
                    } else if (input0.func_77973_b() == Item.func_111206_d("teknology:flawless_pink_tourmaline") && input0.func_190916_E() >= 3 && input1.func_77973_b() == Item.func_111206_d("teknology:ruby_infused_drill_engine") && input1.func_190916_E() >= 1 && output.func_190926_b()) {
						input0.func_190918_g(3);
						input1.func_190918_g(1);                        
						this.stacks.set(2, new ItemStack(ItemPinkTourmalineInfusedDrillEngine.block, 1));
                    } else if (input0.func_77973_b() == Item.func_111206_d("teknology:mithril_plate") && input0.func_190916_E() >= 4 && input1.func_77973_b() == Item.func_111206_d("teknology:drill_engine") && input1.func_190916_E() >= 1 && output.func_190926_b()) {
						input0.func_190918_g(4);
						input1.func_190918_g(1);                        
						this.stacks.set(2, new ItemStack(ItemMithrilPlatedDrillEngine.block, 1));
                    } else if (input0.func_77973_b() == Item.func_111206_d("teknology:refined_titanium") && input0.func_190916_E() >= 4 && input1.func_77973_b() == Item.func_111206_d("teknology:mithril_plated_drill_engine") && input1.func_190916_E() >= 1 && output.func_190926_b()) {
						input0.func_190918_g(4);
						input1.func_190918_g(1);                        
						this.stacks.set(2, new ItemStack(ItemTitaniumPlatedDrillEngine.block, 1));
                    } else if (input0.func_77973_b() == Item.func_111206_d("teknology:gemstone_fusion") && input0.func_190916_E() >= 3 && input1.func_77973_b() == Item.func_111206_d("teknology:refined_diamond") && input1.func_190916_E() >= 1 && output.func_190926_b()) {
						input0.func_190918_g(3);
						input1.func_190918_g(1);                        
						this.stacks.set(2, new ItemStack(ItemJeweledHandle.block, 1));
                    }

                    // Runs whether or not a branch matched, so a run whose inputs were removed
                    // ends with nothing consumed and nothing produced, and a new startProcessing
                    // call is needed.
                    this.processingTime = 0;
                    this.isProcessing = false;
                    this.func_70296_d();
                    // Sends the cleared state and the new output to clients in the same way the
                    // start does.
                    IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
                    this.field_145850_b.func_184138_a(this.func_174877_v(), state, state, 3);
                }
            }
        }

		public int getRemainingTimeScaled() {
			// Ticks left in the run: at processingTime 40 this returns 60.
			return this.totalProcessingTime - this.processingTime;
		}

		public int getProgressScaled(int scale) {
			// Scales progress to the caller's range: at processingTime 50 with scale 24 this gives
			// 0.5 × 24 = 12, and the int cast rounds down.
			return (int) (((float) this.processingTime / (float) this.totalProcessingTime) * scale);
		}

	}

}

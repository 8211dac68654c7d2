/*
 * Defines a nine-slot machine block that combines the Items.field_151156_bN item in slot 0 with an
 * ingredient in slot 1 and puts the product into slot 2. The block opens GuiStarGifterGui on use,
 * drops its inventory when removed and feeds a comparator level from it. Its tile entity checks
 * the recipes on each update, on one side only; the first match hands off to processCraft, which
 * fills the output, consumes inputs, plays effects and starts a 30-tick cooldown. Slot contents
 * travel as NBT through func_189515_b and func_145839_a, both for saving and for the update
 * packet.
 */
package net.mcreator.teknology.block;

import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.TeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.gui.GuiStarGifterGui;
import net.mcreator.teknology.item.ItemGiftedLuminaraJellyfish;
import net.mcreator.teknology.item.ItemGiftedMusicDisc;
import net.mcreator.teknology.item.ItemGiftedVectorite;
import net.mcreator.teknology.item.ItemGoldenCookie;
import net.mcreator.teknology.item.ItemLuminaraJellyfish;
import net.mcreator.teknology.item.ItemStarCookie;
import net.mcreator.teknology.item.ItemVectorite;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockStarGifter extends ElementsTeknologyMod.ModElement {

	@GameRegistry.ObjectHolder("teknology:star_gifter")
	public static final Block block = null;

	public BlockStarGifter(ElementsTeknologyMod instance) {

		super(instance, 852);
	}

	@Override

	public void initElements() {

		elements.blocks.add((Supplier<Block>) () -> (Block) new BlockCustom().setRegistryName("star_gifter"));
		// Builds the item around the holder field, so block must already hold
		// teknology:star_gifter when this supplier runs.
		elements.items.add((Supplier<Item>) () -> (Item) new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override

	public void init(FMLInitializationEvent event) {

		// Binds TileEntityCustom to this id so placed gifters can be saved and recreated with the
		// right class.
		GameRegistry.registerTileEntity(TileEntityCustom.class, "teknology:tileentitystar_gifter");
	}

	@Override
	@SideOnly(Side.CLIENT)

	public void registerModels(ModelRegistryEvent event) {

		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("teknology:star_gifter", "inventory"));
	}

	public static class BlockCustom extends Block implements ITileEntityProvider {

		public BlockCustom() {

			super(Material.field_151573_f);
			func_149663_c("star_gifter");
			func_149672_a(SoundType.field_185852_e);
			setHarvestLevel("pickaxe", 4);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0);
			func_149713_g(255);
			func_149647_a(TabTeknology.tab);
		}

		@Override

		public TileEntity func_149915_a(World worldIn, int meta) {

			// Every placed block gets its own TileEntityCustom; meta is ignored.
			return new TileEntityCustom();
		}

		@Override

		public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int eventID, int eventParam) {

			// The superclass sees the event first; the result then comes from the tile entity, and
			// is false when no tile entity sits at pos.
			super.func_189539_a(state, worldIn, pos, eventID, eventParam);
			TileEntity tileentity = worldIn.func_175625_s(pos);
			return tileentity != null && tileentity.func_145842_c(eventID, eventParam);
		}

		@Override

		public EnumBlockRenderType func_149645_b(IBlockState state) {

			return EnumBlockRenderType.MODEL;
		}

		@Override

		public void func_180663_b(World world, BlockPos pos, IBlockState state) {

			TileEntity tileentity = world.func_175625_s(pos);

			// Items are dropped while the tile entity is still reachable; func_175713_t and super
			// run only afterwards, so the order matters.
			if (tileentity instanceof TileEntityCustom)
				InventoryHelper.func_180175_a(world, pos, (TileEntityCustom) tileentity);

			world.func_175713_t(pos);
			super.func_180663_b(world, pos, state);
		}

		@Override

		public boolean func_149740_M(IBlockState state) {

			return true;
		}

		@Override

		public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {

			TileEntity tileentity = worldIn.func_175625_s(pos);

			if (tileentity instanceof TileEntityCustom) {

				// The level is computed by Container.func_94526_b over all nine slots, not just
				// the output; without a TileEntityCustom at pos it is 0.
				return Container.func_94526_b((TileEntityCustom) tileentity);
			} else {
				return 0;
			}
		}

		@Override

		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction,
				float hitX, float hitY, float hitZ) {

			// The superclass result is discarded; this method returns true after trying to open
			// the GUI at the block's own coordinates.
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);

			if (entity instanceof EntityPlayer)
				entity.openGui(TeknologyMod.instance, GuiStarGifterGui.GUIID, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

			return true;
		}
	}

	public static class TileEntityCustom extends TileEntityLockableLoot implements ITickable {

		/**
		 * Nine slots, all starting as ItemStack.field_190927_a; the recipes read only indices 0, 1
		 * and 2.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
		/**
		 * Ticks left before recipes are checked again; processCraft sets it after each craft and
		 * func_73660_a counts it down.
		 */
		private int craftCooldown = 0;

		// --- Logică de crafting pe serverul actual, apelată automat la tick

		@Override
		public void func_73660_a() {
			// Returns at once when field_72995_K is true, so neither the cooldown nor the recipes
			// advance on that side.
			if (field_145850_b.field_72995_K)
				return;

			// Example: after a craft sets 30, the next 30 updates each decrement and return, and
			// the recipes are checked again on the 31st.
			if (craftCooldown > 0) {
				craftCooldown--;
				return;
			}

			// These are the live stacks held by the list, so when processCraft shrinks them the
			// slots change directly.
			ItemStack starStack = stacks.get(0);
			ItemStack inputStack = stacks.get(1);
			ItemStack outputStack = stacks.get(2);

			// 1. Stea + 8 Vectorite -> Gifted Vectorite (8)
			if (!starStack.func_190926_b() && starStack.func_77973_b() == Items.field_151156_bN && !inputStack.func_190926_b()
					&& inputStack.func_77973_b() == ItemVectorite.block && inputStack.func_190916_E() >= 8) {

				ItemStack result = new ItemStack(ItemGiftedVectorite.block, 8);
				// One star and eight ingredients per craft; with fewer than 8 in slot 1 this
				// branch is skipped, and the later recipes need other items, so nothing crafts.
				processCraft(result, starStack, inputStack, 1, 8);
				return;
			}

			// 2. Stea + Golden Cookie -> Star Cookie
			if (!starStack.func_190926_b() && starStack.func_77973_b() == Items.field_151156_bN && !inputStack.func_190926_b()
					&& inputStack.func_77973_b() == ItemGoldenCookie.block) {

				// Recipes are tried in order and each branch returns, so at most one recipe is
				// attempted per update even when processCraft declines it.
				ItemStack result = new ItemStack(ItemStarCookie.block, 1);
				processCraft(result, starStack, inputStack, 1, 1);
				return;
			}

			// 3. Stea + Luminara Jellyfish -> Gifted Luminara Jellyfish
			if (!starStack.func_190926_b() && starStack.func_77973_b() == Items.field_151156_bN && !inputStack.func_190926_b()
					&& inputStack.func_77973_b() == ItemLuminaraJellyfish.block) {

				ItemStack result = new ItemStack(ItemGiftedLuminaraJellyfish.block, 1);
				processCraft(result, starStack, inputStack, 1, 1);
				return;
			}

			// 4. Stea + Music Disc -> Gifted Music Disc
			if (!starStack.func_190926_b() && starStack.func_77973_b() == Items.field_151156_bN && !inputStack.func_190926_b()
					&& inputStack.func_77973_b() instanceof ItemRecord) {

				// Any item that is an ItemRecord or a subclass matches, so every disc gives the
				// same product.
				ItemStack result = new ItemStack(ItemGiftedMusicDisc.block, 1);
				processCraft(result, starStack, inputStack, 1, 1);
				return;
			}
		}

		// === Metodă auxiliară pentru crafting

		private void processCraft(ItemStack result, ItemStack starStack, ItemStack inputStack, int starCost, int inputCost) {
			ItemStack outputStack = stacks.get(2);

			if (outputStack.func_190926_b()) {
				// An empty output slot receives a copy of result, never the result stack itself.
				stacks.set(2, result.func_77946_l());
			} else if (ItemStack.func_179545_c(outputStack, result) && ItemStack.func_77970_a(outputStack, result)) {
				// Merging needs both checks above to pass. Example: 60 in the output plus 8 gives
				// total 68, and with max at 64 the method returns before consuming anything; 56
				// plus 8 fits exactly.
				int total = outputStack.func_190916_E() + result.func_190916_E();
				int max = Math.min(func_70297_j_(), result.func_77976_d());
				// Nu consuma ingredientele dacă rezultatul nu încape
				if (total > max)
					return;
				outputStack.func_190920_e(Math.min(total, max));
				stacks.set(2, outputStack);
			} else {
				// A different item or tag in slot 2 stops the craft with the inputs untouched.
				return;
			}

			// Inputs are consumed only after the output was written; a slot whose count drops to 0
			// or below is reset to field_190927_a.
			if (!starStack.func_190926_b()) {
				starStack.func_190918_g(starCost);
				if (starStack.func_190916_E() <= 0)
					stacks.set(0, ItemStack.field_190927_a);
			}

			inputStack.func_190918_g(inputCost);
			if (inputStack.func_190916_E() <= 0)
				stacks.set(1, ItemStack.field_190927_a);

			// === Efecte ===
			field_145850_b.func_184133_a(null, field_174879_c, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:star_gifter")),
					SoundCategory.BLOCKS, 1.0F, 1.0F);
			// The sound is looked up by name in SoundEvent.field_187505_a; particles are sent only
			// for a WorldServer, 75 SPELL_MOB particles centred half a block in on x and z and one
			// block above the base.
			if (field_145850_b instanceof WorldServer) {
				((WorldServer) field_145850_b).func_175739_a(EnumParticleTypes.SPELL_MOB, field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 1,
						field_174879_c.func_177952_p() + 0.5, 75, 0.3, 0.3, 0.3, 1.0, new int[0]);
			}

			craftCooldown = 30; // Pauză de 30 de tick-uri între crafturi
			// Every successful craft ends with func_70296_d and then func_184138_a, with the
			// current state passed as both old and new state and flag 3.
			func_70296_d();
			field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 3);
		}

		// === TileEntity setup

		@Override
		public int func_70302_i_() {
			// Must match the size used for the field and in func_145839_a; changing one without
			// the others would misalign slot indices.
			return 9;
		}

		@Override
		public boolean func_191420_l() {
			// True only when all nine slots are empty.
			for (ItemStack itemstack : stacks)
				if (!itemstack.func_190926_b())
					return false;
			return true;
		}

		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
			// Any stack is accepted in any slot, slot 2 included; only the recipes decide what is
			// consumed.
			return true;
		}

		@Override
		public ItemStack func_70301_a(int slot) {
			return stacks.get(slot);
		}

		@Override
		public String func_70005_c_() {
			return "container.star_gifter";
		}

		@Override
		public void func_145839_a(NBTTagCompound compound) {
			super.func_145839_a(compound);
			// The list is rebuilt at func_70302_i_ size before reading, so slots absent from the
			// compound come back empty instead of keeping earlier stacks; when func_184283_b
			// returns true, all slots stay empty.
			this.stacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
			if (!this.func_184283_b(compound))
				ItemStackHelper.func_191283_b(compound, this.stacks);
		}

		@Override
		public NBTTagCompound func_189515_b(NBTTagCompound compound) {
			super.func_189515_b(compound);
			// Slots are written only when func_184282_c returns false; the same compound is
			// returned so callers can chain.
			if (!this.func_184282_c(compound))
				ItemStackHelper.func_191282_a(compound, this.stacks);
			return compound;
		}

		@Override
		public SPacketUpdateTileEntity func_189518_D_() {
			// The packet and the update tag both carry the full func_189515_b output, and
			// onDataPacket and handleUpdateTag feed it back through func_145839_a, so the receiver
			// replaces all nine slots at once.
			return new SPacketUpdateTileEntity(field_174879_c, 0, func_189517_E_());
		}

		@Override
		public NBTTagCompound func_189517_E_() {
			return func_189515_b(new NBTTagCompound());
		}

		@Override
		public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
			func_145839_a(pkt.func_148857_g());
		}

		@Override
		public void handleUpdateTag(NBTTagCompound tag) {
			this.func_145839_a(tag);
		}

		@Override
		public int func_70297_j_() {
			// processCraft caps merged output at the lesser of this value and the result's
			// func_77976_d.
			return 64;
		}

		@Override
		public String func_174875_k() {
			return "teknology:star_gifter";
		}

		@Override
		public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
			// The container is built from this tile entity's own world and position.
			return new GuiStarGifterGui.GuiContainerMod(func_145831_w(), func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(),
					playerIn);
		}

		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			return stacks;
		}
	}
}

/*
 * Registers a sulphur slime ball item under the ore dictionary name slimeball and makes it usable
 * on a cauldron block. ItemSulphurSlimeBall is the mod element. Its initElements queues a factory
 * for ItemCustom, and the registry then fills the static block holder. registerModels reads that
 * holder, so it only works after the item has been registered. ItemCustom's use handler reads the
 * clicked block's level property, lowers it by one, hands out a new stack and shrinks the held
 * stack.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknologyMaterials;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsTeknologyMod.ModElement.Tag
public class ItemSulphurSlimeBall extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:sulphur_slime_ball")
	public static final Item block = null;

	public ItemSulphurSlimeBall(ElementsTeknologyMod instance) {
		super(instance, 1650);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:sulphur_slime_ball", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("sulphur_slime_ball");
			setRegistryName("sulphur_slime_ball");
			func_77637_a(TabTeknologyMaterials.tab);

			// Registering under the shared name slimeball lets ore-dictionary recipes that ask for
			// slimeball accept this item as well.
			OreDictionary.registerOre("slimeball", this);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
			IBlockState state = world.func_180495_p(pos);

			// Using the item on a filled cauldron drains one level and turns it into a regular slime ball
			if (state.func_177230_c() == Blocks.field_150383_bp) {
				int level = state.func_177229_b(BlockCauldron.field_176591_a);

				// A level of 0 falls through to PASS, so an empty cauldron neither uses up the
				// item nor reports success.
				if (level > 0) {
					// The block change, the sound, the new stack and the shrink all run only when
					// field_72995_K is false. SUCCESS is returned on both sides, so each side
					// treats the click as handled.
					if (!world.field_72995_K) {
						// Example: level 3 becomes 2. Three uses take a cauldron from 3 to 0, and
						// later clicks then pass.
						world.func_175656_a(pos, state.func_177226_a(BlockCauldron.field_176591_a, level - 1));

						// Pitch is 0.9 plus a random float times 0.2, so it lands between 0.9 and
						// 1.1.
						world.func_184133_a(null, pos, SoundEvents.field_187630_M, SoundCategory.BLOCKS, 0.8F, 0.9F + world.field_73012_v.nextFloat() * 0.2F);

						ItemStack slime = new ItemStack(Items.field_151123_aH);
						// If inserting into the inventory returns false, the slime stack is
						// dropped by the player instead, so a full inventory still yields the
						// item.
						if (!player.field_71071_by.func_70441_a(slime)) {
							player.func_71019_a(slime, false);
						}

						// The stack is read again from the hand that was used, and it is shrunk
						// only after the new slime stack has been handed out.
						ItemStack held = player.func_184586_b(hand);
						held.func_190918_g(1);
					}

					return EnumActionResult.SUCCESS;
				}
			}

			return EnumActionResult.PASS;
		}
	}
}

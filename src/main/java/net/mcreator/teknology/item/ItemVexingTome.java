/*
 * Gives a single-stack tome that, on right click, removes every vex inside a cube reaching 32
 * blocks from the player on each axis, then puts the item on a 400-tick cooldown. Vex removal runs
 * only on the server. The cooldown is set on whichever side handles the click, whether or not any
 * vex was found. The item cannot be enchanted at a table, has no use duration and mines at base
 * speed.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemVexingTome extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:vexing_tome")
	public static final Item block = null;

	public ItemVexingTome(ElementsTeknologyMod instance) {
		super(instance, 1483);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			// A stack size of 1 keeps each tome in its own slot.
			field_77777_bU = 1;
			func_77655_b("vexing_tome");
			setRegistryName("vexing_tome");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public int func_77619_b() {
			// An enchantability of 0 means the enchanting table offers nothing for this item.
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			// A speed of 1 is the base mining speed for every block state, so the tome gives no
			// mining bonus.
			return 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// The two ability lines are added after anything the base class supplies.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§6[Ability: Vexation §e§lRIGHT CLICK§r§6]");
			list.add("Deletes all Vexes in a 32 block radius.");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			if (!world.field_72995_K) {
				// The bounds form an axis-aligned cube 64 blocks across, so vexes near a corner
				// can be up to about 55 blocks away, farther than the tooltip's radius.
				AxisAlignedBB area = new AxisAlignedBB(
						player.field_70165_t - 32, player.field_70163_u - 32, player.field_70161_v - 32,
						player.field_70165_t + 32, player.field_70163_u + 32, player.field_70161_v + 32);
				List<EntityVex> vexes = world.func_72872_a(EntityVex.class, area);
				for (EntityVex vex : vexes) {
					// Vexes are marked dead directly rather than damaged, so they leave no death
					// drops and ignore armour or health.
					vex.func_70106_y();
				}
			}
			// 400 ticks is 20 seconds at the normal 20 ticks per second, applied even when the
			// area held no vexes.
			player.func_184811_cZ().func_185145_a(this, 400);
			return new ActionResult<>(EnumActionResult.SUCCESS, stack);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:vexing_tome", "inventory"));
	}
}

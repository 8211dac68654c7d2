/*
 * Defines the supernova tome, a single-stack item whose right-click spawns an EntityMiniBlackhole
 * owned by the clicking player. Only one blackhole per player is allowed at a time. The element
 * queues ItemCustom at init and binds its model to the injected holder. The use handler scans the
 * existing blackholes before spawning a new one, and the tooltip describes the stored and released
 * damage.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.entity.EntityMiniBlackhole;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemSupernovaTome extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:supernova_tome")
	public static final Item block = null;

	public ItemSupernovaTome(ElementsTeknologyMod instance) {
		super(instance, 1475);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:supernova_tome", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("supernova_tome");
			setRegistryName("supernova_tome");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The section-sign codes style the ability header, and the reset code clears bold
			// before the header colour is applied again.
			list.add("§6[Ability: Gravity Well §e§lRIGHT CLICK§r§6]");
			list.add("Summons a blackhole that stores up to §c1280 §7Magic Damage and releases it as a devastating supernova, dealing §c1280 §7Damage.");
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
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);

			// The scan and the spawn run only when field_72995_K is false. SUCCESS is returned
			// either way, so the other side also reports the click as handled without spawning
			// anything.
			if (!world.field_72995_K) {
				boolean exists = false;

				// Each player may only have one blackhole in the world at a time
				for (EntityMiniBlackhole.EntityCustom bh : world.func_175644_a(EntityMiniBlackhole.EntityCustom.class, entity -> true)) {
					// A blackhole matches by owner reference or, when it holds a UUID, by UUID
					// equality with the player's func_110124_au. A blackhole with no owner
					// reference set but a matching UUID therefore still blocks a new one.
					if (bh.getOwner() == player || (bh.getOwnerUUID() != null && bh.getOwnerUUID().equals(player.func_110124_au()))) {
						exists = true;
						break;
					}
				}

				if (!exists) {
					EntityMiniBlackhole.EntityCustom blackhole = new EntityMiniBlackhole.EntityCustom(world);
					blackhole.setOwner(player);
					// The blackhole spawns 2.5 above the player's position; for example, a player
					// at y 64 gets a blackhole at y 66.5.
					blackhole.func_70107_b(player.field_70165_t, player.field_70163_u + 2.5, player.field_70161_v);

					world.func_72838_d(blackhole);
				}
			}

			// If a blackhole already exists, nothing spawns, but the unchanged stack is still
			// returned with SUCCESS.
			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}
	}
}

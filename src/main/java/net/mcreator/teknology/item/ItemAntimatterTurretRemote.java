/*
 * Registers the antimatter turret remote item with its inventory model and defines what using it
 * does. Using it scans the world's entity list for an existing Antimatter Turret and fails if one
 * is found. Otherwise the server spawns a new turret in front of the player, and both sides return
 * success.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.entity.EntityAntimatterTurret;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemAntimatterTurretRemote extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:antimatter_turret_remote")
	public static final Item block = null;

	public ItemAntimatterTurretRemote(ElementsTeknologyMod instance) {
		super(instance, 3098);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:antimatter_turret_remote", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			func_77625_d(1);
			func_77655_b("antimatter_turret_remote");
			setRegistryName("antimatter_turret_remote");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		// Places the Antimatter Turret 3 blocks in front of the player; only one stands in a world at a time.
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			// The check runs on both sides against each side's own entity list and returns FAIL as
			// soon as it finds the first turret.
			for (Entity e : world.field_72996_f)
				if (e instanceof EntityAntimatterTurret.EntityCustom)
					return new ActionResult<>(EnumActionResult.FAIL, stack);
			// Only the server creates and adds the turret; the client goes straight to returning
			// SUCCESS.
			if (!world.field_72995_K) {
				Vec3d look = player.func_70040_Z();
				EntityAntimatterTurret.EntityCustom turret = new EntityAntimatterTurret.EntityCustom(world);
				// The turret is placed 3 times the look vector's x and z parts ahead, at the
				// player's y. Looking along +X (look 1,0,0) from x=10 puts it at x=13; looking
				// straight down gives x and z parts near 0, so it lands on the player.
				turret.func_70107_b(player.field_70165_t + look.field_72450_a * 3, player.field_70163_u, player.field_70161_v + look.field_72449_c * 3);
				world.func_72838_d(turret);
				player.func_184609_a(hand);
			}
			return new ActionResult<>(EnumActionResult.SUCCESS, stack);
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}
	}
}

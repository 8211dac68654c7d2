/*
 * Registers a plain item under teknology:enderic_voidstrider whose func_77659_a runs
 * ProcedureEndericVoidstriderRightClickedInAir. It passes along the player, the stack from the
 * parent's result, the world and the player's truncated position. All behaviour sits in
 * ItemCustom, and initElements only queues its constructor. registerModels depends on Forge having
 * injected the registered instance into block.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureEndericVoidstriderRightClickedInAir;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemEndericVoidstrider extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:enderic_voidstrider")
	public static final Item block = null;

	public ItemEndericVoidstrider(ElementsTeknologyMod instance) {
		super(instance, 3142);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:enderic_voidstrider", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			func_77625_d(1);
			func_77655_b("enderic_voidstrider");
			// The registry name, with the mod's namespace, must equal the ObjectHolder key
			// teknology:enderic_voidstrider for block to be filled and the model to bind.
			setRegistryName("enderic_voidstrider");
			func_77637_a(TabTeknology.tab);
		}

		/**
		 * This and the next two overrides return constants that ignore their arguments.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The parent's result comes first; its stack is what the procedure receives, and the
			// same ActionResult is returned unchanged.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			// Truncation toward zero: 12.9 becomes 12 and -0.5 becomes 0.
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			{
				// A new map per call; the procedure finds each value under the key given here.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				ProcedureEndericVoidstriderRightClickedInAir.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}

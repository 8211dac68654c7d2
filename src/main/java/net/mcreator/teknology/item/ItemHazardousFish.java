/*
 * Registers an edible fish item under teknology:hazardous_fish and, once a player finishes eating
 * it, passes that player to ProcedureHazardousFishFoodEaten. initElements queues a supplier that
 * builds ItemFoodCustom, Forge then fills the static holder, and registerModels binds the
 * inventory model to the item held there.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureHazardousFishFoodEaten;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemHazardousFish extends ElementsTeknologyMod.ModElement {
	/**
	 * Forge injects the registered item into this holder, so it stays null until item registration
	 * has run; registerModels depends on it already being filled.
	 */
	@GameRegistry.ObjectHolder("teknology:hazardous_fish")
	public static final Item block = null;

	public ItemHazardousFish(ElementsTeknologyMod instance) {
		super(instance, 1369);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:hazardous_fish", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores 5 hunger points with a 0.6 saturation modifier, which the food code turns
			// into 5 × 0.6 × 2 = 6 saturation; false means wolves will not eat it.
			super(5, 0.6f, false);
			func_77655_b("hazardous_fish");
			setRegistryName("hazardous_fish");
			func_77637_a(TabTeknology.tab);
			this.func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// The parent call applies hunger and saturation first, so the procedure runs on a
			// player who is already fed; only the player goes into the map, under the key entity.
			super.func_77849_c(itemstack, world, entity);
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedureHazardousFishFoodEaten.executeProcedure($_dependencies);
		}
	}
}

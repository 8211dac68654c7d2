/*
 * Registers a sword under teknology:weather_blade that runs
 * ProcedureWeatherBladeToolInInventoryTick from func_77663_a, after the parent's handling. The
 * anonymous ItemSword is built with a fresh EnumHelper material inside the supplier, and its names
 * and tab are chained on. registerModels uses the instance Forge injects into block.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureWeatherBladeToolInInventoryTick;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemWeatherBlade extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:weather_blade")
	public static final Item block = null;

	public ItemWeatherBlade(ElementsTeknologyMod instance) {
		super(instance, 3139);
	}

	@Override
	public void initElements() {
		// Tool material WEATHER_BLADE: harvest level 1, max uses 0, efficiency 4, damage 4,
		// enchantability 2.
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("WEATHER_BLADE", 1, 0, 4f, 4f, 2)) {
			// Reports exactly one tool class, "sword".
			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", 1);
				return ret.keySet();
			}

			@Override
			public boolean func_77645_m() {
				return false;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean par5) {
				// Parent logic runs first. The procedure gets only entity and world, so from the
				// map alone it cannot tell which stack or slot triggered it, and entity may be any
				// Entity, not only a player.
				super.func_77663_a(itemstack, world, entity, slot, par5);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("world", world);
					ProcedureWeatherBladeToolInInventoryTick.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("weather_blade").setRegistryName("weather_blade").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:weather_blade", "inventory"));
	}
}

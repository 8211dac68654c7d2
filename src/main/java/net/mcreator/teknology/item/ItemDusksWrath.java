/*
 * Registers a sword under teknology:dusks_wrath whose func_77659_a runs
 * ProcedureDusksWrathRightClickedInAir after the normal ItemSword handling. The sword is an
 * anonymous ItemSword built inside the supplier, on a tool material that EnumHelper creates when
 * that supplier runs. Its names and tab are chained onto the new instance. registerModels relies
 * on Forge having injected the registered item into block.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureDusksWrathRightClickedInAir;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemDusksWrath extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:dusks_wrath")
	public static final Item block = null;

	public ItemDusksWrath(ElementsTeknologyMod instance) {
		super(instance, 3137);
	}

	@Override
	public void initElements() {
		// EnumHelper.addToolMaterial arguments: enum name DUSKS_WRATH, harvest level 1, max uses
		// 0, efficiency 4, damage 4, enchantability 2.
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("DUSKS_WRATH", 1, 0, 4f, 4f, 2)) {
			// Only the key set is returned, so the reported tool classes are exactly "sword".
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
			public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
				// The parent's result is computed first and returned as is. The procedure sees the
				// stack held in that result and cannot swap the returned ActionResult.
				ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = ar.func_188398_b();
				// The int cast truncates toward zero, so a coordinate of -3.7 becomes -3, not -4,
				// while 3.7 becomes 3.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// The procedure reads its inputs from this map by key, so the six key names
					// here must match the ones it looks up.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					ProcedureDusksWrathRightClickedInAir.executeProcedure($_dependencies);
				}
				return ar;
			}
		}.func_77655_b("dusks_wrath").setRegistryName("dusks_wrath").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:dusks_wrath", "inventory"));
	}
}

/*
 * Registers a plain sword under teknology:dusky_blade. Beyond ItemSword, it only reports its tool
 * class and has func_77645_m return false. The item exists only once the queued supplier runs.
 * registerModels depends on Forge having injected the registered item into block.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemDuskyBlade extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:dusky_blade")
	public static final Item block = null;

	public ItemDuskyBlade(ElementsTeknologyMod instance) {
		super(instance, 3132);
	}

	@Override
	public void initElements() {
		// Tool material DUSKY_BLADE: harvest level 1, max uses 0, efficiency 4, damage 4,
		// enchantability 2; it is created fresh whenever the supplier runs.
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("DUSKY_BLADE", 1, 0, 4f, 4f, 2)) {
			// The returned key set holds just "sword"; the mapped value does not reach the caller.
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
		}.func_77655_b("dusky_blade").setRegistryName("dusky_blade").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:dusky_blade", "inventory"));
	}
}

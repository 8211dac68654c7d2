/*
 * Registers a pickaxe built on a newly added tool material and gives it a client inventory model.
 * The supplier queued in initElements creates the material and an anonymous ItemPickaxe subclass
 * when it is called. registerModels uses the static field that the ObjectHolder fills after
 * registration.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemExoticPickaxe extends ElementsTeknologyMod.ModElement
{
	@GameRegistry.ObjectHolder("teknology:exotic_pickaxe")
    public static final Item block = null;
	public ItemExoticPickaxe(ElementsTeknologyMod instance)
	{
		super(instance, 1285);
	}

	@Override
	public void initElements()
	{
		elements.items.add(() ->  {
				// Forge's addToolMaterial arguments here are name, harvest level 12, 13350 uses,
				// efficiency 18, damage 22 and enchantability 18.
				return new ItemPickaxe(EnumHelper.addToolMaterial("EXOTIC_PICKAXE", 12, 13350, 18f, 22f, 18)) {
					{ this.field_185065_c = -3f; }

					public Set<String> getToolClasses(ItemStack stack) {
						// Only the key set is returned, so the sole tool class is "pickaxe". The
						// stored 12 is discarded, and a new set is built on each call.
						HashMap ret = new HashMap();
						ret.put("pickaxe", 12);
						return ret.keySet();
					}
				}.func_77655_b("exotic_pickaxe").setRegistryName("exotic_pickaxe").func_77637_a(TabTeknology.tab);
		});
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event)
	{
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:exotic_pickaxe", "inventory"));
	}
}

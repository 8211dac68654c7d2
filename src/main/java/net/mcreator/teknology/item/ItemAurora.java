/*
 * Registers a plain four-piece armor set built from one shared material, with no per-stack
 * behavior: the pieces are vanilla ItemArmor instances and the only client work is binding each to
 * its inventory model. The four ObjectHolder fields are filled by the registry and read by
 * registerModels.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemAurora extends ElementsTeknologyMod.ModElement {
	/**
	 * Null until the registry injects the item with this id; like the other three fields it is
	 * read only in registerModels.
	 */
	@GameRegistry.ObjectHolder("teknology:aurorahelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:aurorabody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:auroralegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:auroraboots")
	public static final Item boots = null;
	public ItemAurora(ElementsTeknologyMod instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// Durability factor 512 multiplies the vanilla per-slot base, e.g. a helmet maximum damage
		// of 11 x 512 = 5632. The reduction array runs feet, legs, chest, head, so boots and
		// helmet get 24, leggings 26 and chestplate 28, with enchantability 17 and toughness 12.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("AURORA", "teknology:aurora", 512,
				new int[]{24, 26, 28, 24}, 17, (SoundEvent) SoundEvent.field_187505_a
				.func_82594_a(new ResourceLocation("")), 12F);
		// No subclass is used here, so each piece renders the default armor model with textures
		// derived from the material's texture name.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("aurorahelmet").setRegistryName("aurorahelmet").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("aurorabody").setRegistryName("aurorabody").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("auroralegs").setRegistryName("auroralegs").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("auroraboots").setRegistryName("auroraboots").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:aurorahelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:aurorabody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:auroralegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:auroraboots", "inventory"));
	}
}

/*
 * Defines one shared armor material and queues four armor pieces (head, chest, legs, feet) built
 * from it, each with its own registry name and the mod's creative tab. initElements only adds
 * suppliers to the element list, so the ItemArmor objects are created later, when that list is
 * consumed. The four static fields start as null and Forge's object-holder injection fills them
 * once the matching names are registered. registerModels reads those fields, so it relies on that
 * injection having already happened.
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
public class ItemElectrasteelArmor extends ElementsTeknologyMod.ModElement {
	/**
	 * Forge's object-holder injection replaces this null with the item registered under the given
	 * name, and the other three fields work the same way.
	 */
	@GameRegistry.ObjectHolder("teknology:electrasteel_armorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:electrasteel_armorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:electrasteel_armorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:electrasteel_armorboots")
	public static final Item boots = null;
	public ItemElectrasteelArmor(ElementsTeknologyMod instance) {
		super(instance, 785);
	}

	@Override
	public void initElements() {
		// Durability factor 1024, enchantability 20 and toughness 19.0F; the protection array
		// follows Forge's feet, legs, chest, head order, so boots and helmet give 38, leggings 40
		// and chestplate 42.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("ELECTRASTEEL_ARMOR", "teknology:electrasteel", 1024, new int[]{38, 40, 42, 38}, 20,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 19.0F);
		// All four suppliers capture the same material, so changing enuma changes every piece.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("electrasteel_armorhelmet")
				.setRegistryName("electrasteel_armorhelmet").func_77637_a(TabTeknology.tab));
		elements.items
				.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("electrasteel_armorbody").setRegistryName("electrasteel_armorbody").func_77637_a(TabTeknology.tab));
		elements.items
				.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("electrasteel_armorlegs").setRegistryName("electrasteel_armorlegs").func_77637_a(TabTeknology.tab));
		elements.items
				.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("electrasteel_armorboots").setRegistryName("electrasteel_armorboots").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 is mapped, to the "inventory" variant of the model named after each
		// registry name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:electrasteel_armorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:electrasteel_armorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:electrasteel_armorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:electrasteel_armorboots", "inventory"));
	}
}

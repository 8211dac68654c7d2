/*
 * Registers a four-piece armor set (helmet, chestplate, leggings, boots) that shares one armor
 * material, and binds each piece to its inventory model on the client. initElements queues one
 * supplier per piece on elements.items, so the items are only built when those suppliers run. The
 * static fields are filled by Forge after registration. registerModels reads those fields, so it
 * depends on registration having already happened.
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
public class ItemSmolderingInfernal extends ElementsTeknologyMod.ModElement {
	/**
	 * Forge injects each registered item into these final null fields by registry name, so each
	 * key must be "teknology:" plus the name set on its piece in initElements, or the field stays
	 * null.
	 */
	@GameRegistry.ObjectHolder("teknology:smoldering_infernalhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:smoldering_infernalbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:smoldering_infernallegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:smoldering_infernalboots")
	public static final Item boots = null;
	public ItemSmolderingInfernal(ElementsTeknologyMod instance) {
		super(instance, 43);
	}

	@Override
	public void initElements() {
		// One material serves all four pieces. The arguments to EnumHelper.addArmorMaterial are,
		// in order, the enum name, the texture prefix, durability factor 1024, per-slot reduction
		// values {68, 70, 72, 68}, enchantability 20, the equip sound, and toughness 34.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("SMOLDERING_INFERNAL", "teknology:smoldering_infernal", 1024, new int[]{68, 70, 72, 68}, 20,
				(SoundEvent) (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""))), 34f);
		// Each piece is a lambda, so the ItemArmor is only made when the element system calls the
		// supplier. The string passed to setRegistryName must match the suffix of its
		// @ObjectHolder key above.
		elements.items.add(() -> (Item) (new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD)).func_77655_b("smoldering_infernalhelmet")
				.setRegistryName("smoldering_infernalhelmet").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> (Item) (new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST)).func_77655_b("smoldering_infernalbody")
				.setRegistryName("smoldering_infernalbody").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> (Item) (new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS)).func_77655_b("smoldering_infernallegs")
				.setRegistryName("smoldering_infernallegs").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> (Item) (new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET)).func_77655_b("smoldering_infernalboots")
				.setRegistryName("smoldering_infernalboots").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Runs client-side only. If helmet, body, legs or boots is still null here, the model is
		// not bound to that item.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:smoldering_infernalhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:smoldering_infernalbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:smoldering_infernallegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:smoldering_infernalboots", "inventory"));
	}
}

/*
 * Defines a four-piece armor set built on one custom armor material and connects it to the mod's
 * element system. initElements creates the material and queues one supplier per slot into
 * elements.items, so each ItemArmor is built later by whatever drains that list, not during this
 * call. The four static holder fields start null and are filled by Forge's object-holder injection
 * once items with matching registry names are registered. registerModels runs only on the client
 * and reads those fields, so it relies on that injection having already happened.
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
public class ItemDuskWalker extends ElementsTeknologyMod.ModElement {
	/**
	 * Each holder path is the mod id plus a registry name set in initElements; if the two
	 * spellings differ, the field stays null.
	 */
	@GameRegistry.ObjectHolder("teknology:dusk_walkerhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:dusk_walkerbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:dusk_walkerlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:dusk_walkerboots")
	public static final Item boots = null;
	public ItemDuskWalker(ElementsTeknologyMod instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		// Forge's addArmorMaterial takes a name, a texture prefix, a durability multiplier, a
		// per-slot reduction array, enchantability, an equip sound and toughness. ItemArmor's
		// material indexes that array as feet, legs, chest, head, so boots and helmet get 56,
		// leggings 58 and chestplate 60.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("DUSK_WALKER", "teknology:dusk_walker", 1024, new int[]{56, 58, 60, 56}, 15,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 28.0F);
		// All four pieces share the same material and render index 0; only the slot and the names
		// differ between them.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("dusk_walkerhelmet")
				.setRegistryName("dusk_walkerhelmet").func_77637_a(TabTeknology.tab));
		elements.items.add(
				() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("dusk_walkerbody").setRegistryName("dusk_walkerbody").func_77637_a(TabTeknology.tab));
		elements.items
				.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("dusk_walkerlegs").setRegistryName("dusk_walkerlegs").func_77637_a(TabTeknology.tab));
		elements.items
				.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("dusk_walkerboots").setRegistryName("dusk_walkerboots").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each piece gets a single inventory model at metadata 0, at the same path as its registry
		// name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:dusk_walkerhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:dusk_walkerbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:dusk_walkerlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:dusk_walkerboots", "inventory"));
	}
}

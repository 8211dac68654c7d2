/*
 * Registers a four-piece armor set in the main creative tab. initElements creates one Forge-added
 * armor material and queues four ItemArmor factories, one per equipment slot, which all capture
 * that same material. Each piece gets its own registry name, which Forge uses to fill the matching
 * holder field, and registerModels then binds each filled field to an inventory model of the same
 * name.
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
public class ItemScarletSet extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:scarlet_sethelmet")
	public static final Item helmet = null;

	@GameRegistry.ObjectHolder("teknology:scarlet_setbody")
	public static final Item body = null;

	@GameRegistry.ObjectHolder("teknology:scarlet_setlegs")
	public static final Item legs = null;

	@GameRegistry.ObjectHolder("teknology:scarlet_setboots")
	public static final Item boots = null;

	public ItemScarletSet(ElementsTeknologyMod instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// The reduction array is indexed feet, legs, chest, head, so boots and helmet give 3,
		// leggings 6 and chestplate 8. The durability factor 25 is multiplied by each slot's base,
		// for example boots 13 × 25 = 325 uses, and toughness is 3.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("SCARLET_SET", "teknology:scarlet", 25, new int[]{3, 6, 8, 3}, 17,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 3f);
		// The second argument is the render index, which is 0 for every piece.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("scarlet_sethelmet").setRegistryName("scarlet_sethelmet").func_77637_a(
				TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("scarlet_setbody").setRegistryName("scarlet_setbody").func_77637_a(
				TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("scarlet_setlegs").setRegistryName("scarlet_setlegs").func_77637_a(
				TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("scarlet_setboots").setRegistryName("scarlet_setboots").func_77637_a(
				TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each call needs its holder already injected, and the four model names match the registry
		// names set in initElements.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:scarlet_sethelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:scarlet_setbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:scarlet_setlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:scarlet_setboots", "inventory"));
	}
}

/*
 * Builds a four-piece armor set from one material created at runtime and maps each piece to its
 * inventory model on the client. initElements queues one supplier per slot, and all four capture
 * the same material, so any change to its numbers applies to the whole set. Forge fills the four
 * static holder fields after registration and registerModels reads them. The registry names and
 * model paths must therefore stay identical.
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
public class ItemInfernal extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:infernalhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:infernalbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:infernallegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:infernalboots")
	public static final Item boots = null;

	public ItemInfernal(ElementsTeknologyMod instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		// The arguments after the texture name are durability factor, per-slot protection,
		// enchantability, equip sound and toughness. Protection is indexed boots, legs, chest,
		// helmet, which gives the chestplate 56 and the helmet 52. Durability is the factor times
		// a vanilla per-slot base, so the helmet gets 11 × 1024 = 11264.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("INFERNAL", "teknology:infernal_armor",
				1024, new int[] { 52, 54, 56, 52 }, 15,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 26.0F);
		this.elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("infernalhelmet").setRegistryName("infernalhelmet").func_77637_a(TabTeknology.tab));

		this.elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST)
				.func_77655_b("infernalbody").setRegistryName("infernalbody").func_77637_a(TabTeknology.tab));

		this.elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("infernallegs").setRegistryName("infernallegs").func_77637_a(TabTeknology.tab));

		this.elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("infernalboots").setRegistryName("infernalboots").func_77637_a(TabTeknology.tab));

	}

	/**
	 * Runs only on the client, and each model path repeats the registry name of the matching
	 * piece.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("teknology:infernalhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("teknology:infernalbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("teknology:infernallegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("teknology:infernalboots", "inventory"));
	}
}

/*
 * Builds a head-slot armor item named "royal_scarlethelmet" from its own armor material and binds
 * its inventory model on the client. initElements adds to elements.items a supplier that
 * constructs the armor piece. registerModels later reads the helmet field, which the registry
 * fills through the object holder. That means model binding only works after the item has been
 * registered.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemRoyalScarlet extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:royal_scarlethelmet")
	public static final Item helmet = null;
	public ItemRoyalScarlet(ElementsTeknologyMod instance) {
		super(instance, 1206);
	}

	@Override
	public void initElements() {
		// Material values are durability factor 25, enchantability 17 and toughness 3. The
		// reduction array is indexed by slot index, so only HEAD (index 3) gets its 3 armor
		// points.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("ROYAL_SCARLET", "teknology:royal_scarlet_helmet", 25,
				new int[]{0, 0, 0, 3}, 17, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 3f);
		// Render index 0 and slot HEAD line up with the one non-zero entry of the material's
		// reduction array.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				// The tooltip only describes the passive; nothing in this class applies it.
				list.add("§6[Ability: Royal Scientist §e§lPASSIVE§r§6]");
				list.add("25% (+5% for every piece of Scarlet Armor equipped) chance to not consume splash potions.");
			}
		}.func_77655_b("royal_scarlethelmet").setRegistryName("royal_scarlethelmet").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("teknology:royal_scarlethelmet", "inventory"));
	}
}

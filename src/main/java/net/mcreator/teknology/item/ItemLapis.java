/*
 * Builds a four-piece armor set that shares one material created at runtime, using a small
 * ItemArmor subclass only to add a tooltip line. initElements queues a supplier per slot, and each
 * chains the same three setters so the registry name matches both the holder field path and the
 * model path used in registerModels. The holder fields stay null until Forge injects the
 * registered items, so the model bindings depend on registration having already happened.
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
public class ItemLapis extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:lapishelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:lapisbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:lapislegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:lapisboots")
	public static final Item boots = null;

	public ItemLapis(ElementsTeknologyMod instance) {
		super(instance, 650);
	}

	@Override
	public void initElements() {
		// With a durability factor of 33 and the vanilla per-slot bases, the helmet gets 11 × 33 =
		// 363 uses. Protection in slot order boots, legs, chest, helmet is 3, 6, 8 and 3, and
		// toughness is 2.
		ItemArmor.ArmorMaterial sapphire = EnumHelper.addArmorMaterial("LAPIS", "teknology:lapis",
				33, new int[] { 3, 6, 8, 3 }, 15,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 2.0F);
		this.elements.items.add(() -> new ItemLapisArmor(sapphire, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("lapishelmet").setRegistryName("lapishelmet").func_77637_a(TabTeknology.tab));

		this.elements.items.add(() -> new ItemLapisArmor(sapphire, 0, EntityEquipmentSlot.CHEST)
				.func_77655_b("lapisbody").setRegistryName("lapisbody").func_77637_a(TabTeknology.tab));

		this.elements.items.add(() -> new ItemLapisArmor(sapphire, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("lapislegs").setRegistryName("lapislegs").func_77637_a(TabTeknology.tab));

		// The chain can end the lambda because each setter returns the item it was called on,
		// which is what the supplier hands back.
		this.elements.items.add(() -> (new ItemLapisArmor(sapphire, 0, EntityEquipmentSlot.FEET))
        .func_77655_b("lapisboots").setRegistryName("lapisboots").func_77637_a(TabTeknology.tab));

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("teknology:lapishelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("teknology:lapisbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("teknology:lapislegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("teknology:lapisboots", "inventory"));
	}

	/**
	 * Adds nothing to ItemArmor's behaviour except the tooltip, and construction passes straight
	 * to the superclass.
	 */
	public static class ItemLapisArmor extends ItemArmor {
		public ItemLapisArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot) {
			super(material, renderIndex, equipmentSlot);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// Calling super first keeps the standard tooltip lines, and the extra line is appended
			// after them; §c is a Minecraft colour code.
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			tooltip.add("§cSPECIAL");
		}
	}
}

/*
 * Defines a boots armor item and its registration. initElements builds an armor material and
 * queues a supplier that constructs the boots under the registry name "angelicboots". Forge's
 * ObjectHolder fills the boots field after registration, and registerModels reads that field to
 * bind the inventory model.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemAngelic extends ElementsTeknologyMod.ModElement {
	/**
	 * Stays null until registry injection, so it must not be read before the item is registered.
	 */
	@GameRegistry.ObjectHolder("teknology:angelicboots")
	public static final Item boots = null;
	public ItemAngelic(ElementsTeknologyMod instance) {
		super(instance, 1165);
	}

	@Override
	public void initElements() {
		// The reduction array is indexed by slot, FEET first, so these boots get 3. A durability
		// factor of 0 gives a maximum damage of 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("ANGELIC", "teknology:angelic_boots", 0,
				new int[]{3, 5, 6, 2}, 12, SoundEvents.field_187719_p, 2.0F);
		// The lambda defers construction until the queued suppliers are run.
		elements.items.add(() -> new AngelicBoots(enuma, EntityEquipmentSlot.FEET)
				.func_77655_b("angelicboots").setRegistryName("angelicboots").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:angelicboots", "inventory"));
	}

	public static class AngelicBoots extends ItemArmor {
		public AngelicBoots(ArmorMaterial materialIn, EntityEquipmentSlot slot) {
			super(materialIn, 0, slot);
		}

		@Override
		public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
			// Runs on every tick the boots are worn, so the field is reset to zero each tick.
			entity.field_70143_R = 0.0F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Calls the superclass first, so these two lines follow any lines it adds.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§6[Ability: Angelic Decent §e§lPASSIVE§r§6]");
			list.add("Grants immunity to fall damage.");
		}
	}
}

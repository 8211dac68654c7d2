/*
 * Registers one boots armor item with its own material and hands each armor tick to
 * ProcedureRancherBootsTickEvent, with the client model bound to the same registry name.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureRancherBootsTickEvent;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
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
public class ItemRancher extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:rancherboots")
	public static final Item boots = null;
	public ItemRancher(ElementsTeknologyMod instance) {
		super(instance, 655);
	}

	@Override
	public void initElements() {
		// Forge builds the material from its name, texture prefix, durability factor 35, per-slot
		// reduction amounts {3, 3, 6, 2}, enchantability 100, an equip sound fetched from the
		// sound registry, and toughness 2.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("RANCHER", "teknology:rancher_boots", 35, new int[]{3, 3, 6, 2}, 100,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 2f);
		// The material is created once per initElements call and captured by the supplier, which
		// builds boots for the FEET slot with render index 0.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// The procedure receives only the wearing player under "entity" and the worn stack
				// under "itemstack"; a new map is built on every tick.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				ProcedureRancherBootsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("rancherboots").setRegistryName("rancherboots").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:rancherboots", "inventory"));
	}
}

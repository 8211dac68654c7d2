/*
 * Registers one sword item built on its own tool material, which adds the PotionMeltdown effect to
 * the entity passed to its func_77644_a. initElements queues a supplier for an anonymous ItemSword
 * subclass that overrides the main-hand attribute modifiers, that hit handler, the tool class set
 * and the tooltip, then names the item and places it in the Teknology tab. registerModels maps the
 * injected item to its inventory model.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.potion.PotionMeltdown;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemTheMeltdown extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:the_meltdown")
	public static final Item block = null;
	public ItemTheMeltdown(ElementsTeknologyMod instance) {
		super(instance, 1488);
	}

	@Override
	public void initElements() {
		// Material arguments are harvest level 1, maximum uses 0, efficiency 4, damage 172 and
		// enchantability 20; the material is created inside the supplier, so it is added each time
		// the supplier runs.
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("THE_MELTDOWN", 1, 0, 4f, 172f, 20)) {
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
				if(slot == EntityEquipmentSlot.MAINHAND) {
					// For the main hand only: one attribute gets a modifier of func_150931_i()
					// with operation 0 (added to the base), while the other has its existing
					// entries removed first so that only the -3.0 modifier remains for it.
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", func_150931_i(), 0));
					multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -3.0F, 0));
				}
				return multimap;
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase sourceentity) {
				// The effect is added only when entity.field_70170_p.field_72995_K is false; 200
				// ticks at 20 ticks per second is the 10 seconds the tooltip gives, at amplifier
				// 0.
				if(!entity.field_70170_p.field_72995_K)
					entity.func_70690_d(new PotionEffect(PotionMeltdown.potion, 200, 0));
				return super.func_77644_a(itemstack, entity, sourceentity);
			}

			public Set<String> getToolClasses(ItemStack itemstack) {
				// The map only serves to produce a key set, so the result always holds the single
				// class "sword" whatever the stack is.
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", 1);
				return ret.keySet();
			}

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add("§6[Ability: Supercritical §e§lATTACK§r§6]");
				list.add("Enemies you hit will be inflicted with §3Meltdown §7for 10 seconds.");
			}

			@Override
			public int func_77619_b() {
				return 20;
			}

			@Override
			public boolean func_77616_k(ItemStack stack) {
				return true;
			}

			@Override
			public boolean func_77645_m() {
				return false;
			}
		}.func_77655_b("the_meltdown").setRegistryName("the_meltdown").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:the_meltdown", "inventory"));
	}
}

/*
 * Defines a sword element whose main-hand attributes are rebuilt from its material and whose hits
 * can deal a second burst of damage. initElements queues a supplier for an anonymous ItemSword
 * subclass. Forge fills the block holder after registration, and registerModels binds that holder
 * to the inventory model. On a hit, the sword may deal extra damage equal to func_150931_i() with
 * the target's field_70172_ad briefly set to zero, then play a sound at the target.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Multimap;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemNeutronicKatana extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:neutronic_katana")
	public static final Item block = null;

	public ItemNeutronicKatana(ElementsTeknologyMod instance) {
		super(instance, 616);
	}

	@Override
	public void initElements() {
		// The tool material is added only when the supplier runs, not when the element is
		// constructed.
		elements.items.add(() -> (new ItemSword(EnumHelper.addToolMaterial("NEUTRONIC_KATANA", 1, 0, 4.0F, 124.0F, 2)) {
			// Starts from the parent's map and, for the main hand only, removes all values under
			// both keys before putting one new modifier under each. A Guava Multimap keeps several
			// values per key, so putting without removing would leave the parent's entries beside
			// the new ones. Other slots get the parent map unchanged.
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
				if (slot == EntityEquipmentSlot.MAINHAND) {
					multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
					multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
					// The first modifier's amount is whatever func_150931_i() returns for this
					// material, and the second is a fixed -3. Both reuse the parent's fields
					// field_111210_e and field_185050_h as identifiers.
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.func_150931_i(), 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3, 0));
				}
				return multimap;
			}

			// Runs the parent's hit logic first, then rolls once per hit, and returns true
			// whatever the roll gives.
			@Override
			public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) {
				super.func_77644_a(itemstack, target, attacker);

				World world = target.field_70170_p;

				// A draw under 0.25 triggers the bonus, which is about one hit in four if the draw
				// is uniform on [0, 1).
				if (world.field_73012_v.nextFloat() < 0.25f) {
					// ignore iframes
					int prevHurtResistant = target.field_70172_ad;
					// The saved value is written back right after the bonus damage, so only this
					// extra hit sees zero and later attacks see what the target had before.
					target.field_70172_ad = 0;

					// The bonus uses the same value as the first main-hand modifier, so changing
					// the material's value changes both.
					float bonus = this.func_150931_i();
					target.func_70097_a(DamageSource.func_76358_a(attacker), bonus);

					// restore iframes
					target.field_70172_ad = prevHurtResistant;

					// Plays at the target's coordinates with a null player argument, in the
					// PLAYERS category at volume and pitch 1.
					world.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v, SoundEvents.field_187718_dS, SoundCategory.PLAYERS,
							1F, 1F);
				}

				return true;
			}

			// Appends two fixed lines after the parent's; the § codes set Minecraft text colours.
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);

				list.add("§c[Attacks are imbued with Ferocity.]");
				list.add("§7+25 §c⫽Ferocity");
			}
		}).func_77655_b("neutronic_katana").setRegistryName("neutronic_katana").func_77637_a(TabTeknology.tab));
	}

	/**
	 * Client-only. This needs the block holder already filled by Forge, so it depends on
	 * registration finishing first.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:neutronic_katana", "inventory"));
	}
}

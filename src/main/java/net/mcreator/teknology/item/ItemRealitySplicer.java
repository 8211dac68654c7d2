/*
 * Registers a sword whose hits, on the server, deal an extra 0.25% of the target's maximum health
 * as a separate damage event before the normal sword handling. It sets main-hand attribute
 * modifiers the same way as the knife, using a material damage of 108. It reports an
 * enchantability of 36 and marks itself enchantable but not damageable.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemRealitySplicer extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:reality_splicer")
	public static final Item block = null;

	public ItemRealitySplicer(ElementsTeknologyMod instance) {
		super(instance, 1339);
	}

	@Override
	public void initElements() {
		// Add item to items list
		elements.items.add(() -> (new ItemSword(EnumHelper.addToolMaterial("REALITY_SPLICER", 1, 0, 4f, 108f, 32)) {
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
				// In the main hand, a damage modifier comes from the material, and attack speed is
				// replaced by a single -3 entry, giving 1 attack per second from the base of 4.
				if (slot == EntityEquipmentSlot.MAINHAND) {
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", func_150931_i(), 0));
					multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -3d, 0));
				}
				return multimap;
			}

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add("§6[Ability: Splice §e§lATTACK§r§6]");
				list.add("Deals §c0.25% §7of your target's max health as Damage.");
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase sourceentity) {
				// Deal 0.25% max health as extra damage
				if (!entity.field_70170_p.field_72995_K) {
					// For example, a target with 20 max health takes 0.05 extra, and one with 400
					// takes 1.0.
					float maxHealth = entity.func_110138_aP();
					float extraDamage = maxHealth * 0.0025f;
					// Resetting the hurt cooldown lets this second damage land right after the
					// regular hit instead of being absorbed by invulnerability ticks.
					entity.field_70172_ad = 0;
					// The mob damage source credits the extra damage to the attacker.
					entity.func_70097_a(DamageSource.func_76358_a(sourceentity), extraDamage);
				}
				// The parent sword handling runs on both sides after the extra damage and supplies
				// the return value.
				return super.func_77644_a(itemstack, entity, sourceentity);
			}

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// The item reports the tool class "sword" at level 1, and the map exists only to
				// produce the key set.
				HashMap<String, Integer> ret = new HashMap();
				ret.put("sword", 1);
				return ret.keySet();
			}

			@Override
			public int func_77619_b() {
				return 36;
			}

			@Override
			public boolean func_77616_k(ItemStack stack) {
				return true;
			}

			@Override
			public boolean func_77645_m() {
				return false;
			}
		}.func_77655_b("reality_splicer").setRegistryName("reality_splicer")).func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:reality_splicer", "inventory"));
	}

}

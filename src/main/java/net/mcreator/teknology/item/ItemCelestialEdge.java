/*
 * Registers a sword whose right-click ability and tooltip depend on three boolean NBT flags on the
 * stack: implosion, resistance and teleportation. Using the item checks the flags and, if any is
 * set, passes the player, stack and world to ProcedureCelestialEdgeRightClickedInAir in a
 * name-keyed map and returns SUCCESS; otherwise it returns PASS. The tooltip reads the same flags,
 * listing one ability per set flag, or "Unscrolled" when none is set. Main-hand attribute
 * modifiers replace the sword's attack-speed entries with a fixed -3.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureCelestialEdgeRightClickedInAir;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemCelestialEdge extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:celestial_edge")
	@SuppressWarnings("DataFlowIssue")
	public static final Item block = null;

	public ItemCelestialEdge(ElementsTeknologyMod instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		// Forge's parameters here are name, harvest level 1, max uses 0, efficiency 4, damage 380
		// and enchantability 36. The material is created inside the supplier, so it is added each
		// time the supplier runs.
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("CELESTIAL_EDGE", 1, 0, 4f, 380f, 36)) {
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
				if (slot == EntityEquipmentSlot.MAINHAND) {
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.func_150931_i(), 0));
					// Attack-speed entries from super are cleared first, so the -3 added next is
					// the only one; operation 0 adds it to the base speed, e.g. 4.0 becomes 1.0.
					multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", (double) -3, 0));
				}
				return multimap;
			}

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, so callers see just "sword" and the level 1 stored
				// with it is dropped.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 1);
				return ret.keySet();
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
				ItemStack itemstack = player.func_184586_b(hand);
				// Each read is short-circuited behind func_77942_o, so a stack without a compound
				// counts as having no flags. The three flags are independent, and any combination
				// may be set.
				boolean hasImplosion = itemstack.func_77942_o() && itemstack.func_77978_p().func_74767_n("implosion");
				boolean hasResistance = itemstack.func_77942_o() && itemstack.func_77978_p().func_74767_n("resistance");
				boolean hasTeleportation = itemstack.func_77942_o() && itemstack.func_77978_p().func_74767_n("teleportation");

				if (hasImplosion || hasResistance || hasTeleportation) {
					{
						// Inputs are passed as a string-keyed map with the keys entity, itemstack
						// and world.
						java.util.Map<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("entity", player);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureCelestialEdgeRightClickedInAir.executeProcedure($_dependencies);
					}
					// SUCCESS is returned whenever a flag is set; PASS on an unscrolled blade
					// leaves the use to other handlers.
					return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
				}

				return new ActionResult<>(EnumActionResult.PASS, itemstack);
			}

			@Override
			public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
				super.func_77624_a(stack, world, tooltip, flag);

				boolean hasImplosion = stack.func_77942_o() && stack.func_77978_p().func_74767_n("implosion");
				boolean hasResistance = stack.func_77942_o() && stack.func_77978_p().func_74767_n("resistance");
				boolean hasTeleportation = stack.func_77942_o() && stack.func_77978_p().func_74767_n("teleportation");

				// Each set flag adds its own two lines, so with all three set six lines appear in
				// implosion, resistance, teleportation order.
				if (hasImplosion || hasResistance || hasTeleportation) {
					if (hasImplosion) {
						tooltip.add("§6[Ability: Supernova §e§lRIGHT CLICK§r§6]");
						tooltip.add("Deals §c256 §7Magic Damage in a 6 block radius");
					}
					if (hasResistance) {
						tooltip.add("§6[Ability: Cosmic Shield §e§lRIGHT CLICK§r§6]");
						tooltip.add("Grants §eAbsorption §7I for 10 seconds");
					}
					if (hasTeleportation) {
						tooltip.add("§6[Ability: Wormhole §e§lRIGHT CLICK§r§6]");
						tooltip.add("Teleport up to 10 blocks away");
					}
				} else {
					tooltip.add("Unscrolled");
				}
			}

			public boolean func_77645_m() {
				return false;
			}

			public int func_77619_b() {
				// This matches the enchantability of 36 given to the tool material above.
				return 36;
			}

			public boolean func_77616_k(ItemStack stack) {
				return true;
			}
		}.func_77655_b("celestial_edge").setRegistryName("celestial_edge").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:celestial_edge", "inventory"));
	}
}

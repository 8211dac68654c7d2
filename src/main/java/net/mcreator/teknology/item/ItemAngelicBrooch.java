/*
 * Defines a Baubles trinket that adds 4 to the wearer's max health while it is worn. Each stack
 * lazily gets its own UUID stored in its NBT, and that UUID identifies the health modifier.
 * Equipping adds the modifier, every worn tick re-adds it only if it is missing, and unequipping
 * removes it by the same UUID. The static holder is filled by the registry and used to bind the
 * inventory model.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemAngelicBrooch extends ElementsTeknologyMod.ModElement {

	/**
	 * Null until the registry injects teknology:angelic_brooch, and registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("teknology:angelic_brooch")
	public static final Item block = null;

	public ItemAngelicBrooch(ElementsTeknologyMod instance) {
		super(instance, 1422);
	}

	@Override
	public void initElements() {
		// A constructor reference serves as the supplier, so the item is created when the mod's
		// item list is registered.
		elements.items.add(ItemCustom::new);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:angelic_brooch", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {

		/**
		 * Sets max damage to 0 and a stack limit of 1, so each brooch keeps its own UUID tag.
		 */
		public ItemCustom() {
			func_77656_e(0);
			this.field_77777_bU = 1;
			func_77655_b("angelic_brooch");
			setRegistryName("angelic_brooch");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			// TRINKET lets the brooch sit in any bauble slot.
			return BaubleType.TRINKET;
		}

		// ====================================================================
		// UUID Management
		// ====================================================================

		private UUID getOrCreateUUID(ItemStack stack, String key) {
			// Creates an empty tag when the stack has none, so the lookups below have a compound
			// to read and write.
			if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
			NBTTagCompound tag = stack.func_77978_p();
			// The UUID is stored as two longs, and presence of the high half counts as presence of
			// both; the key "hp_uuid" gives hp_uuid_msb and hp_uuid_lsb.
			if (!tag.func_74764_b(key + "_msb")) {
				// The first call stores a random UUID on the stack, so later calls for the same
				// stack return the same id.
				UUID id = UUID.randomUUID();
				tag.func_74772_a(key + "_msb", id.getMostSignificantBits());
				tag.func_74772_a(key + "_lsb", id.getLeastSignificantBits());
				return id;
			}
			return new UUID(tag.func_74763_f(key + "_msb"), tag.func_74763_f(key + "_lsb"));
		}

		// ====================================================================
		// Health Boost (+4 Max HP)
		// ====================================================================

		private void applyHealth(ItemStack stack, EntityLivingBase player) {
			// Uses the same key that onUnequipped reads, so the modifier added here is the one
			// removed there.
			UUID hpUUID = getOrCreateUUID(stack, "hp_uuid");
			// The modifier is added only when the attribute has none with this UUID, which stops
			// the every-tick calls from onWornTick from adding it again.
			if (player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111127_a(hpUUID) == null) {
				// Operation 0 adds 4.0 straight onto max health, which is +4 points, or two
				// hearts.
				player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(
						new AttributeModifier(hpUUID, "angelic_brooch_hp", 4.0, 0));
			}
		}

		// ====================================================================
		// Baubles Hooks
		// ====================================================================

		@Override
		public void onEquipped(ItemStack stack, EntityLivingBase player) {
			applyHealth(stack, player);
		}

		@Override
		public void onWornTick(ItemStack stack, EntityLivingBase player) {
			// Runs every tick while worn and restores the modifier whenever it is absent.
			applyHealth(stack, player);
		}

		@Override
		public void onUnequipped(ItemStack stack, EntityLivingBase player) {
			// A stack without a tag never went through applyHealth, so it has no modifier of its
			// own to remove.
			if (!stack.func_77942_o()) return;

			// Remove HP modifier
			UUID hpUUID = new UUID(
					stack.func_77978_p().func_74763_f("hp_uuid_msb"),
					stack.func_77978_p().func_74763_f("hp_uuid_lsb")
			);
			// Removes the modifier by the UUID rebuilt from the stack's two stored halves.
			player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_188479_b(hpUUID);
		}

		// ====================================================================
		// Tooltip
		// ====================================================================

		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
			// super is not called, so this line is the whole tooltip, and the § codes set its
			// colors.
			tooltip.add("Grants §c+4 §7Max Health.");
		}
	}
}

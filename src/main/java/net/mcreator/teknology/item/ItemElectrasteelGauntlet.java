/*
 * Defines a ring-slot bauble that raises its wearer's attack speed and attack damage through
 * attribute modifiers while it is worn. Each stack lazily gets two UUIDs stored in its NBT, one
 * per attribute. Equipping looks these UUIDs up or creates them, and adds a modifier under each
 * one only if none with that UUID exists yet. Unequipping rebuilds the same UUIDs from NBT to
 * remove those modifiers, so the equip and unequip calls must be given the same stack for the
 * removal to match.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;
import java.util.UUID;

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
public class ItemElectrasteelGauntlet extends ElementsTeknologyMod.ModElement {

	/**
	 * Forge fills this holder once the item is registered; it is null before that, and the client
	 * model binding relies on registration having completed.
	 */
	@GameRegistry.ObjectHolder("teknology:electrasteel_gauntlet")
	public static final Item block = null;

	public ItemElectrasteelGauntlet(ElementsTeknologyMod instance) {
		super(instance, 1118);
	}

	@Override
	public void initElements() {
		this.elements.items.add(ItemCustom::new);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:electrasteel_gauntlet", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {

		public ItemCustom() {
			super();
			// A maximum damage of 0 and a stack limit of 1 leave each gauntlet as a single item
			// with no durability that carries its own UUID tags.
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77655_b("electrasteel_gauntlet");
			this.setRegistryName("electrasteel_gauntlet");
			this.func_77637_a(TabTeknology.tab);
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.RING;
		}

		/**
		 * Gets or creates a persistent UUID from NBT using the provided key.
		 */
		private UUID getOrCreateUUID(ItemStack stack, String key) {
			// A stack without a tag first gets an empty compound, so the lookup below always has a
			// compound to read.
			if (!stack.func_77942_o()) {
				stack.func_77982_d(new NBTTagCompound());
			}

			NBTTagCompound tag = stack.func_77978_p();

			// Only the presence of the _msb key decides whether to reuse a UUID. A new random UUID
			// is split into two longs under key_msb and key_lsb, for example "as_uuid_msb" and
			// "as_uuid_lsb".
			if (!tag.func_74764_b(key + "_msb")) {
				UUID id = UUID.randomUUID();
				tag.func_74772_a(key + "_msb", id.getMostSignificantBits());
				tag.func_74772_a(key + "_lsb", id.getLeastSignificantBits());
				return id;
			}

			return new UUID(tag.func_74763_f(key + "_msb"), tag.func_74763_f(key + "_lsb"));
		}

		@Override
		public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
			UUID asUUID = getOrCreateUUID(itemstack, "as_uuid");
			UUID adUUID = getOrCreateUUID(itemstack, "ad_uuid");

			// The null check keeps a repeated equip of the same stack from applying the same bonus
			// twice.
			if (player.func_110148_a(SharedMonsterAttributes.field_188790_f)
					.func_111127_a(asUUID) == null) {
				// Operation 1 adds a share of the base value, so for a base attack speed of 4.0,
				// an amount of 0.25 adds 1.0. The damage modifier below likewise adds 10% of base
				// damage.
				player.func_110148_a(SharedMonsterAttributes.field_188790_f)
						.func_111121_a(new AttributeModifier(asUUID, "electrasteel_gauntlet_as", 0.25D, 1));
			}

			if (player.func_110148_a(SharedMonsterAttributes.field_111264_e)
					.func_111127_a(adUUID) == null) {
				player.func_110148_a(SharedMonsterAttributes.field_111264_e)
						.func_111121_a(new AttributeModifier(adUUID, "electrasteel_gauntlet_ad", 0.1D, 1));
			}
		}

		@Override
		public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
			// A stack without a tag has no stored UUIDs to rebuild, so nothing is removed.
			if (!itemstack.func_77942_o())
				return;

			// Reads the keys directly instead of calling getOrCreateUUID, so unequipping never
			// writes new UUIDs into the stack.
			UUID asUUID = new UUID(itemstack.func_77978_p().func_74763_f("as_uuid_msb"),
					itemstack.func_77978_p().func_74763_f("as_uuid_lsb"));
			UUID adUUID = new UUID(itemstack.func_77978_p().func_74763_f("ad_uuid_msb"),
					itemstack.func_77978_p().func_74763_f("ad_uuid_lsb"));

			player.func_110148_a(SharedMonsterAttributes.field_188790_f)
					.func_188479_b(asUUID);
			player.func_110148_a(SharedMonsterAttributes.field_111264_e)
					.func_188479_b(adUUID);
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// These lines are fixed text and are not computed from the 0.25 and 0.1 used in
			// onEquipped, so changing those amounts means editing these strings too.
			list.add("§6[Ability: Charged §e§lPASSIVE§r§6]");
			list.add("Grants §e+25% §7Attack Speed.");
			list.add("Grants §c+10% §7Attack Damage.");
		}
	}
}

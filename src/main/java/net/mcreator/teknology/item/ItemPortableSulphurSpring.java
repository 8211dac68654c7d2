/*
 * Defines a trinket-slot bauble that adds +2 to the wearer's luck attribute, with only one copy
 * per player counting. Each stack stores its own random UUID in NBT under luck_uuid_msb and
 * luck_uuid_lsb, created lazily by getOrCreateUUID, and the equip, unequip and tick hooks all add
 * or remove the modifier by that id. onWornTick reconciles the bonus every tick: a copy in an
 * earlier bauble slot makes this one drop its modifier, otherwise the modifier is added if
 * missing.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemPortableSulphurSpring extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:portable_sulphur_spring")
	public static final Item block = null;

	public ItemPortableSulphurSpring(ElementsTeknologyMod instance) {
		super(instance, 1642);
	}

	@Override
	public void initElements() {
		// A supplier is registered rather than an instance, so the item is built whenever the
		// shared list invokes it.
		this.elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:portable_sulphur_spring", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77655_b("portable_sulphur_spring");
			this.setRegistryName("portable_sulphur_spring");
			this.func_77637_a(TabTeknology.tab);
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemStack) {
			return BaubleType.TRINKET;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, IBlockState state) {
			return 1F;
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
			tooltip.add("Grants §a+2 §7Fishing Luck.");
			tooltip.add("(Doesn't stack with itself.)");
		}

		/**
		 * Creates a tag compound when the stack lacks one and, if the _msb key is absent, stores a
		 * new random UUID as two longs; only the _msb key is checked, and the id stays the same on
		 * later calls while the tag is kept.
		 */
		private UUID getOrCreateUUID(ItemStack stack, String key) {
			if (!stack.func_77942_o()) {
				stack.func_77982_d(new net.minecraft.nbt.NBTTagCompound());
			}
			net.minecraft.nbt.NBTTagCompound tag = stack.func_77978_p();
			if (!tag.func_74764_b(key + "_msb")) {
				UUID id = UUID.randomUUID();
				tag.func_74772_a(key + "_msb", id.getMostSignificantBits());
				tag.func_74772_a(key + "_lsb", id.getLeastSignificantBits());
				return id;
			} else {
				return new UUID(tag.func_74763_f(key + "_msb"), tag.func_74763_f(key + "_lsb"));
			}
		}

		/**
		 * Scans slots from 0 and returns false once it reaches this same stack object, so only
		 * copies in lower slots count. Example: copies in slots 1 and 2 give true for the slot-2
		 * stack, which then drops its +2, and false for the slot-1 stack, which keeps it. Only
		 * this class's nested ItemCustom matches, so an oasis does not block this item.
		 */
		private boolean hasAnotherPortableSulphurSpring(net.minecraft.entity.player.EntityPlayer player,
				ItemStack currentStack) {
			for (int i = 0; i < baubles.api.BaublesApi.getBaublesHandler(player).getSlots(); ++i) {
				ItemStack equipped = baubles.api.BaublesApi.getBaublesHandler(player).getStackInSlot(i);
				if (equipped == currentStack)
					return false;
				if (!equipped.func_190926_b() && equipped.func_77973_b() instanceof ItemCustom && equipped != currentStack) {
					return true;
				}
			}
			return false;
		}

		@Override
		public void onEquipped(ItemStack stack, net.minecraft.entity.EntityLivingBase player) {
			if (!(player instanceof net.minecraft.entity.player.EntityPlayer))
				return;
			net.minecraft.entity.player.EntityPlayer entityPlayer = (net.minecraft.entity.player.EntityPlayer) player;
			// Skipping here leaves the bonus with the earlier copy; if that copy is later
			// unequipped, the next onWornTick call adds the modifier for this stack.
			if (hasAnotherPortableSulphurSpring(entityPlayer, stack))
				return;

			UUID luckUUID = getOrCreateUUID(stack, "luck_uuid");
			// The presence check keeps the same id from being added twice, which the attribute
			// refuses; operation 0 adds the flat 2.0 to the luck value.
			if (player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188792_h)
					.func_111127_a(luckUUID) == null) {
				player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188792_h)
						.func_111121_a(new net.minecraft.entity.ai.attributes.AttributeModifier(luckUUID,
								"portable_sulphur_spring_luck", 2.0, 0));
			}
		}

		@Override
		public void onUnequipped(ItemStack stack, net.minecraft.entity.EntityLivingBase player) {
			// Without a tag the stack never received an id and never added a modifier, so there is
			// nothing to remove.
			if (!stack.func_77942_o())
				return;
			// Rebuilds the id from the two keys written by getOrCreateUUID under the luck_uuid
			// prefix, so the removal targets exactly the modifier this stack added.
			UUID luckUUID = new UUID(stack.func_77978_p().func_74763_f("luck_uuid_msb"),
					stack.func_77978_p().func_74763_f("luck_uuid_lsb"));
			player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188792_h).func_188479_b(luckUUID);
		}

		@Override
		public void onWornTick(ItemStack stack, net.minecraft.entity.EntityLivingBase player) {
			if (!(player instanceof net.minecraft.entity.player.EntityPlayer))
				return;
			net.minecraft.entity.player.EntityPlayer entityPlayer = (net.minecraft.entity.player.EntityPlayer) player;
			// Getting the id before the duplicate check means the first tick of a fresh stack
			// writes its id to NBT even when a duplicate suppresses the bonus.
			UUID luckUUID = getOrCreateUUID(stack, "luck_uuid");

			// Runs every tick, so removal also clears a modifier that onEquipped added before an
			// earlier slot gained a copy.
			if (hasAnotherPortableSulphurSpring(entityPlayer, stack)) {
				// Double equipped! Remove our luck modifier
				player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188792_h).func_188479_b(luckUUID);
			} else {
				// First one equipped! Apply our luck modifier
				if (player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188792_h)
						.func_111127_a(luckUUID) == null) {
					// Re-adding only when absent lets the bonus return on the tick after an
					// earlier copy leaves, without stacking modifiers.
					player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188792_h)
							.func_111121_a(new net.minecraft.entity.ai.attributes.AttributeModifier(luckUUID,
									"portable_sulphur_spring_luck", 2.0, 0));
				}
			}
		}
	}
}

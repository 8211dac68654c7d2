/*
 * Defines a Baubles charm named cosmic_casting_focus that, while worn, scans the wearer's
 * inventory on each worn tick and rewrites per-item values through func_184811_cZ. The element
 * system creates this class and queues the item through initElements. It later binds the model
 * through the holder field Forge fills at registration. Stacks whose item is
 * teknology:vectorite_conduit are always skipped, which matches the tooltip's exclusion.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemCosmicCastingFocus extends ElementsTeknologyMod.ModElement {
	/**
	 * Null until Forge injects the registered "teknology:cosmic_casting_focus" item;
	 * registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("teknology:cosmic_casting_focus")
	public static final Item block = null;

	public ItemCosmicCastingFocus(ElementsTeknologyMod instance) {
		super(instance, 928);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:cosmic_casting_focus", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("cosmic_casting_focus");
			setRegistryName("cosmic_casting_focus");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		/**
		 * allows items to add custom lines of information to the mouseover description
		 */
		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Superclass lines come first, then three formatted lines that use § codes.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§6[Ability: Attunement §e§lPASSIVE§r§6]");
			list.add("Decreases the cooldown for Spell Casting Items by 10%.");
			list.add("(Excluding the §eVectorite §aConduit§7.)");
		}

		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.CHARM;
		}

		public void onWornTick(ItemStack itemstack, EntityLivingBase wearer) {
			// The wearer is cast to EntityPlayer without a type check, so this method assumes only
			// players wear the charm.
			EntityPlayer player = (EntityPlayer) wearer;
			if (!player.field_70170_p.field_72995_K) {
				// Walks every index from 0 up to func_70302_i_, skipping stacks where
				// func_190926_b is true and, by exact registry-name string, the conduit.
				for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
					ItemStack stack = player.field_71071_by.func_70301_a(i);
					if (!stack.func_190926_b()) {
						if (!stack.func_77973_b().getRegistryName().toString().equals("teknology:vectorite_conduit")) {
							float cooldown = player.func_184811_cZ().func_185143_a(stack.func_77973_b(), 0f);
							if (cooldown > 0f) {
								// Dividing the value at 0f by its drop to the value at 1f gives a
								// tick count: 0.5 and 0.49 yield round(0.5 / 0.01) = 50. If both
								// reads are equal, the division yields Infinity, which rounds to
								// Integer.MAX_VALUE and fails the % 10 test.
								int ticks = Math.round(cooldown / (cooldown - player.func_184811_cZ().func_185143_a(stack.func_77973_b(), 1f)));
								// Acts only when ticks is a multiple of 10 above 1; 50 is
								// rewritten as 49, and a count such as 47 is left alone.
								if (ticks > 1 && ticks % 10 == 0) {
									player.func_184811_cZ().func_185145_a(stack.func_77973_b(), ticks - 1);
								}
							}
						}
					}
				}
			}
		}

		/**
		 * The equip and unequip hooks do nothing, and both permission checks accept any player.
		 */
		public void onEquipped(ItemStack itemstack, EntityPlayer player) {
		}

		public void onUnequipped(ItemStack itemstack, EntityPlayer player) {
		}

		public boolean canEquip(ItemStack itemstack, EntityPlayer player) {
			return true;
		}

		public boolean canUnequip(ItemStack itemstack, EntityPlayer player) {
			return true;
		}
	}
}

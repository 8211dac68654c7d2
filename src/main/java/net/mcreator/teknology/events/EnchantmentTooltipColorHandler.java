package net.mcreator.teknology.events;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Ce gestionnaire colore les lignes d'enchantement dont le niveau dépasse les limites vanilla
 * (Efficacité, Fortune, Chance de la mer, Appât):
 * - Le premier niveau au-delà de la limite apparaît en doré
 * - Les niveaux supérieurs apparaissent en mauve
 */
@Mod.EventBusSubscriber(Side.CLIENT)
@SideOnly(Side.CLIENT)
public class EnchantmentTooltipColorHandler {

	/**
	 * Every enchantment stored on the stack is checked. Its tooltip line is recoloured when its
	 * level passes the cap: 5 for Efficiency, 3 for Fortune, Luck of the Sea and Lure.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void onItemTooltip(ItemTooltipEvent event) {
		ItemStack stack = event.getItemStack();
		List<String> tooltip = event.getToolTip();

		if (stack.func_190926_b() || !stack.func_77948_v()) {
			return;
		}
		NBTTagList enchList = stack.func_77986_q();
		for (int i = 0; i < enchList.func_74745_c(); i++) {
			NBTTagCompound nbt = enchList.func_150305_b(i);
			int id = nbt.func_74762_e("id");
			int level = nbt.func_74762_e("lvl");
			Enchantment ench = Enchantment.func_185262_c(id);
			// An id with no registered enchantment is skipped.
			if (ench == null) continue;

			// Recherche de l'enchantement Efficacité au niveau d'enchantement au dessus des limites vanilla
			if (ench == Enchantments.field_185305_q && level > 5) {
				// The line is found by exact text match with the enchantment's own display name.
				// If the line was changed before this runs, indexOf gives -1 and the line stays as
				// it is.
				String oldLine = ench.func_77316_c(level);
				int index = tooltip.indexOf(oldLine);
				if (index != -1) {
					// The level just above the cap turns gold, and every higher level turns light
					// purple. For example, Efficiency 6 is gold and Efficiency 7 is purple.
					String colored = (level == 6)
							? TextFormatting.GOLD + oldLine
							: TextFormatting.LIGHT_PURPLE + oldLine;
					// After this, the line no longer matches the plain text. A duplicate entry for
					// the same enchantment therefore finds nothing and changes nothing.
					tooltip.set(index, colored);
				}
			}

			// Recherche de l'enchantement Fortune au niveau d'enchantement au dessus des limites vanilla
			if (ench == Enchantments.field_185308_t && level > 3) {
				String oldLine = ench.func_77316_c(level);
				int index = tooltip.indexOf(oldLine);
				if (index != -1) {
					String colored = (level == 4)
							? TextFormatting.GOLD + oldLine
							: TextFormatting.LIGHT_PURPLE + oldLine;
					tooltip.set(index, colored);
				}
			}

			// Recherche de l'enchantement Chance de la mer au niveau d'enchantement au dessus des limites vanilla
			if (ench == Enchantments.field_151370_z && level > 3) {
				String oldLine = ench.func_77316_c(level);
				int index = tooltip.indexOf(oldLine);
				if (index != -1) {
					String colored = (level == 4)
							? TextFormatting.GOLD + oldLine
							: TextFormatting.LIGHT_PURPLE + oldLine;
					tooltip.set(index, colored);
				}
			}

			// Recherche de l'enchantement Appât au niveau d'enchantement au dessus des limites vanilla
			if (ench == Enchantments.field_151369_A && level > 3) {
				String oldLine = ench.func_77316_c(level);
				int index = tooltip.indexOf(oldLine);
				if (index != -1) {
					String colored = (level == 4)
							? TextFormatting.GOLD + oldLine
							: TextFormatting.LIGHT_PURPLE + oldLine;
					tooltip.set(index, colored);
				}
			}
		}
	}
}

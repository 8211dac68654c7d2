/*
 * Recolours tooltip lines on the client for two enchantments once their level passes a threshold.
 * On each tooltip event the handler walks the stack's enchantment tag list and reads each entry's
 * "id" and "lvl" integers. It resolves the id to an Enchantment, rebuilds that enchantment's
 * display string with func_77316_c, and finds the tooltip line equal to it. It then replaces that
 * line in place with a gold or light purple prefixed copy.
 */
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

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(Side.CLIENT)
public class EnchantmentTooltipColorHandler {

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        List<String> tooltip = event.getToolTip();

        if (stack.func_190926_b() || !stack.func_77948_v()) return;

        NBTTagList enchantments = stack.func_77986_q();

        for (int i = 0; i < enchantments.func_74745_c(); i++) {
            NBTTagCompound ench = enchantments.func_150305_b(i);
            int id = ench.func_74762_e("id");
            int lvl = ench.func_74762_e("lvl");

            // The null check below skips entries whose id resolves to no enchantment, so the loop
            // carries on with the remaining entries.
            Enchantment enchantment = Enchantment.func_185262_c(id);

            if (enchantment != null) {

                if (enchantment == Enchantments.field_185305_q && lvl > 5) {
                    String display = enchantment.func_77316_c(lvl);
                    // Matching needs exact string equality, so only the first equal line is
                    // recoloured. If an earlier handler already changed that line, indexOf returns
                    // -1 and the tooltip is left alone.
                    int index = tooltip.indexOf(display);
                    if (index != -1) {
                        // Level 6 is gold and 7 or higher is light purple; for example lvl 8
                        // becomes LIGHT_PURPLE + display.
                        String colored = (lvl == 6)
                                ? TextFormatting.GOLD + display
                                : TextFormatting.LIGHT_PURPLE + display;
                        tooltip.set(index, colored);
                    }
                }

                if (enchantment == Enchantments.field_185308_t && lvl > 3) {
                    String display = enchantment.func_77316_c(lvl);
                    int index = tooltip.indexOf(display);
                    if (index != -1) {
                        // Same scheme at a lower threshold: level 4 is gold, 5 or more light
                        // purple.
                        String colored = (lvl == 4)
                                ? TextFormatting.GOLD + display
                                : TextFormatting.LIGHT_PURPLE + display;
                        tooltip.set(index, colored);
                    }
                }
            }
        }
    }
}

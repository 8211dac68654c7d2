/*
 * Raises damage from a source whose func_76352_a is true and whose func_76346_g is a player, by
 * checking only the first belt bauble slot: the Fofbelt item multiplies by 1.25 and the Calamity
 * belt by 1.45, so 8 damage becomes 10 or 11.6.
 */
package net.mcreator.teknology.handlers;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import net.mcreator.teknology.item.ItemCalamityBelt;
import net.mcreator.teknology.item.ItemFofbelt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class FofBeltDamageIncreaseHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        DamageSource source = event.getSource();

        if (source.func_76352_a() && source.func_76346_g() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) source.func_76346_g();
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
            // Only the first index of BaubleType.BELT.getValidSlots() is read, so a belt in any
            // other slot gives no bonus.
            ItemStack belt = baubles.getStackInSlot(BaubleType.BELT.getValidSlots()[0]);

            if (!belt.func_190926_b()) {
                if (belt.func_77973_b() == ItemFofbelt.block) {
                    event.setAmount(event.getAmount() * 1.25f);
                } else if (belt.func_77973_b() == ItemCalamityBelt.block) {
                    event.setAmount(event.getAmount() * 1.45f);
                }
            }
        }
    }
}

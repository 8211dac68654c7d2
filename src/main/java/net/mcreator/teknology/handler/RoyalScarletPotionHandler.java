/*
 * Gives a player wearing the ItemRoyalScarlet helmet a chance to throw the held
 * Items.field_185155_bH as an EntityPotion without shrinking the held stack. The handler runs for
 * each RightClickItem and acts only when field_72995_K is false. It requires the helmet and raises
 * the chance by a bonus for each ItemScarletSet piece worn. On success, it cancels the event and
 * spawns the entity from a one-count stack.
 */
package net.mcreator.teknology.handler;

import net.mcreator.teknology.item.ItemRoyalScarlet;
import net.mcreator.teknology.item.ItemScarletSet;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class RoyalScarletPotionHandler {

    private static final float BASE_CHANCE = 0.25F;
    /**
     * With the helmet worn, the chance runs from 0.25 with no other pieces up to 0.40 with all
     * three: 0.25 + 3 × 0.05.
     */
    private static final float PER_PIECE_BONUS = 0.05F;

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        EntityPlayer player = event.getEntityPlayer();

        if (player.field_70170_p.field_72995_K) return;

        ItemStack stack = event.getItemStack();

        if (stack.func_77973_b() != Items.field_185155_bH) return;

        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);

        // Without this helmet the event is left uncancelled, so the item's normal right-click
        // handling goes ahead.
        if (helmet.func_190926_b() || helmet.func_77973_b() != ItemRoyalScarlet.helmet) return;

        int bonusParts = 0;

        ItemStack body = player.func_184582_a(EntityEquipmentSlot.CHEST);
        if (!body.func_190926_b() && body.func_77973_b() == ItemScarletSet.body) {
            bonusParts++;
        }

        ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
        if (!legs.func_190926_b() && legs.func_77973_b() == ItemScarletSet.legs) {
            bonusParts++;
        }

        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
        if (!boots.func_190926_b() && boots.func_77973_b() == ItemScarletSet.boots) {
            bonusParts++;
        }

        float finalChance = BASE_CHANCE + bonusParts * PER_PIECE_BONUS;

        // nextFloat returns a value in [0, 1) and only a roll below finalChance succeeds, so with
        // no bonus pieces about one roll in four succeeds.
        if (player.func_70681_au().nextFloat() >= finalChance) return;

        // Cancelling with SUCCESS keeps Forge from running the item's own right-click handling and
        // reports the use as successful.
        event.setCanceled(true);
        event.setCancellationResult(EnumActionResult.SUCCESS);

        ItemStack thrown = stack.func_77946_l();
        // The entity gets a one-count stack; the held stack is not shrunk anywhere in this method.
        thrown.func_190920_e(1);

        EntityPotion potion = new EntityPotion(player.field_70170_p, player, thrown);
        // The call receives the player's two rotation fields, then -20, 0.5 and 1.0.
        potion.func_184538_a(player, player.field_70125_A, player.field_70177_z, -20.0F, 0.5F, 1.0F);

        player.field_70170_p.func_72838_d(potion);
        player.func_184609_a(event.getHand());
    }
}

/*
 * Harvesting Blocks.field_189877_df without silk touch triggers a chance roll. On success the roll
 * replaces the drops entirely with one ItemTwistingMagma item and one Blocks.field_150424_aL item.
 */
package net.mcreator.teknology.events;

import java.util.Random;

import net.mcreator.teknology.item.ItemTwistingMagma;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CustomBlockDropsHandler {

    public CustomBlockDropsHandler() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onBlockHarvest(BlockEvent.HarvestDropsEvent event) {
        if (event.getState().func_177230_c() == Blocks.field_189877_df && !event.isSilkTouching()) {
            Random rand = event.getWorld().field_73012_v;
            int fortuneLevel = event.getFortuneLevel();
            // The chance starts at 0.05 and grows by 0.01 per fortune level, so fortune 3 gives
            // 0.08, an 8% chance per harvest. Clearing the list first discards the normal drops.
            float chance = 0.05f + 0.01f * fortuneLevel;
            if (rand.nextFloat() < chance) {
                event.getDrops().clear();
                event.getDrops().add(new ItemStack(ItemTwistingMagma.block));
                event.getDrops().add(new ItemStack(Blocks.field_150424_aL));
            }
        }
    }

}

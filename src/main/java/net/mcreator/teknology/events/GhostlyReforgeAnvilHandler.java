/*
 * Anvil reforge that adds a ghostly flag: an ItemVoidcallersRelic or ItemRodofdiscord item on the
 * left with an ItemGhostlyPrism item on the right gives a copy of the left item with the boolean
 * tag ghostly set to true.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemGhostlyPrism;
import net.mcreator.teknology.item.ItemRodofdiscord;
import net.mcreator.teknology.item.ItemVoidcallersRelic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GhostlyReforgeAnvilHandler {

	public GhostlyReforgeAnvilHandler() {
		
		MinecraftForge.EVENT_BUS.register(this);

		}
	
	@SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event)
    {

            ItemStack left = event.getLeft();
            ItemStack right = event.getRight();
            
            if (left.func_190926_b() || right.func_190926_b()) return;
            
            // Check first item is ItemVoidcallersRelic or ItemRodofdiscord
            if (left.func_77973_b() != ItemVoidcallersRelic.block) {

        	// Reached only when the left item is not the relic, so together the two checks accept
        	// exactly those two items.
        	if (left.func_77973_b() != ItemRodofdiscord.block) return;

            }
            // Check second item is ItemGhostlyPrism
            if (right.func_77973_b() == ItemGhostlyPrism.block) {
                // Modify result (the reforged item)
                ItemStack result = left.func_77946_l(); // take the first item as base
                if (!result.func_77942_o()) {
                    result.func_77982_d(new NBTTagCompound());
                }
                // The flag is set even if it is already true, so an already ghostly item can be
                // reforged again.
                result.func_77978_p().func_74757_a("ghostly", true);
                 
                // Set the output
                event.setOutput(result);
                
                event.setMaterialCost(1); // consume 1 item from prism

            	// Fifteen experience levels, far above the one-level skin recipes.
            	event.setCost(15);

            
        }
    }

}

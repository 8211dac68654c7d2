package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemSovereign;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

// Client tick side of the Illusionary skin (registered next to IllusionaryTextRenderer): once per client
// tick it notes whether the local player wears the Sovereign helmet with the "illusionary" skin and for how
// many ticks. It only keeps that state; it draws nothing.
@SideOnly(Side.CLIENT)
public class IllusionaryCensorTickHandler {
    private static boolean illusionaryActive = false;
    private static int activeTicks = 0;

    public static boolean isIllusionaryActive() {
        return illusionaryActive;
    }

    public static int getActiveTicks() {
        return activeTicks;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;
        // With no player, the state reads as inactive and the count resets.
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        boolean active = false;
        if (player != null) {
            ItemStack stack = player.func_184582_a(EntityEquipmentSlot.HEAD);
            // The tag check comes first, so the tag is never read from a stack without one. The
            // skin name is compared case-insensitively.
            active = !stack.func_190926_b() && stack.func_77973_b() == ItemSovereign.helmet && stack.func_77942_o()
                    && "illusionary".equalsIgnoreCase(stack.func_77978_p().func_74779_i("Skin"));
        }
        illusionaryActive = active;
        // The count is 1 on the first active tick and drops to 0 on the first tick the condition
        // fails.
        activeTicks = active ? activeTicks + 1 : 0;
    }
}

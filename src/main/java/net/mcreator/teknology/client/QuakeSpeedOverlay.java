/*
 * Shows a horizontal speed readout in the top-left of the HUD while the player holds the AWP. The
 * speed is drawn over a translucent box, and each character gets a hue that depends on the clock
 * and on its index. The handler runs during the text phase of the overlay event and does nothing
 * when no player exists.
 */
package net.mcreator.teknology.client;

import java.awt.Color;

import net.mcreator.teknology.item.ItemTheAwp;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class QuakeSpeedOverlay {

    /**
     * Captured once when the handler is constructed and reused on every frame.
     */
    private final Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Text event) {

        if (mc.field_71439_g == null) return;

        EntityPlayer player = mc.field_71439_g;

        // Only show while holding the AWP
        ItemStack held = player.func_184614_ca();
        if (held.func_190926_b() || held.func_77973_b() != ItemTheAwp.block) {
            return;
        }

        // Calculate horizontal speed (blocks per second)
        double motionX = player.field_70159_w;
        double motionZ = player.field_70179_y;
        // Motion is per tick, and 20 ticks per second turns it into blocks per second, e.g.
        // motionX 0.3 and motionZ 0.4 give 0.5 * 20 = 10, shown as "Speed: 10.00".
        double speed = Math.sqrt(motionX * motionX + motionZ * motionZ) * 20;

        // Format text
        String text = String.format("Speed: %.2f", speed);

        int x = 5;
        int y = 5;

        int width = mc.field_71466_p.func_78256_a(text);
        int height = mc.field_71466_p.field_78288_b;

        // Draw background box
        Gui.func_73734_a(x - 2, y - 2, x + width + 2, y + height + 2, 0x90000000);

        long time = System.nanoTime() / 1000000L;

        float step = 0.02f;
        float speedAnim = -0.0005f;

        int drawX = x;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            float hue = (time * speedAnim + i * step) % 1f;
            // Java's % keeps the sign of the dividend, and the negative animation speed makes the
            // sum negative, so 1 is added to bring the hue into 0..1.
            if (hue < 0) hue += 1f;

            int rgb = Color.HSBtoRGB(hue, 1.0f, 1.0f) | 0xFF000000;

            mc.field_71466_p.func_175063_a(String.valueOf(c), drawX, y, rgb);

            drawX += mc.field_71466_p.func_78263_a(c);
        }
    }
}

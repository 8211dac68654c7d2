/*
 * Draws an ammo counter in the lower right of the HUD while the main hand holds a Scarlet
 * Retribution or Skyfall Vanguard ranged item. Each frame it reads the bullet count from the
 * stack's Bullets tag. It then draws a stretched background quad, the matching ammo item as an
 * icon, and the count as current/maximum text centred over the background.
 */
package net.mcreator.teknology.gui.overlay;

import net.mcreator.teknology.item.ItemAngelicRound;
import net.mcreator.teknology.item.ItemFullScarletJacket;
import net.mcreator.teknology.item.ItemScarletRetribution;
import net.mcreator.teknology.item.ItemSkyfallVanguard;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class AmmoOverlay {
    private static final int TEX_W = 64;
    private static final int TEX_H = 24;
    /**
     * Fetched once at class load and reused every frame.
     */
    private static final Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Only render once per frame, after the whole HUD
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
            return;
        if (mc.field_71439_g == null)
            return;

        ItemStack held = mc.field_71439_g.func_184614_ca();
        // An empty hand holds no matching item, so both checks fail and the method returns.
        boolean isScarlet = held.func_77973_b() instanceof ItemScarletRetribution.RangedItem;
        boolean isSkyfall = held.func_77973_b() instanceof ItemSkyfallVanguard.RangedItem;
        if (!isScarlet && !isSkyfall)
            return;

        int bullets = 0;
        // A stack without a Bullets tag shows 6, the same as the fixed maximum.
        if (held.func_77942_o() && held.func_77978_p().func_74764_b("Bullets")) {
            bullets = held.func_77978_p().func_74762_e("Bullets");
        } else {
            bullets = isScarlet ? 6 : 6; // Set default as desired per item
        }
        int maxBullets = 6; // You can make this item-specific if needed

        ScaledResolution res = new ScaledResolution(mc);
        // Anchored to the scaled screen's bottom-right corner: at a 427 by 240 resolution the
        // bar's top-left is (337, 195).
        int x = res.func_78326_a() - 90;
        int y = res.func_78328_b() - 45;

        // Draw background bar
        mc.func_110434_K().func_110577_a(new ResourceLocation("teknology:textures/gui/ammo_bg.png"));
        GlStateManager.func_179131_c(1, 1, 1, 1);
        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder buffer = tess.func_178180_c();
        // One quad with texture coordinates 0 to 1, so the whole texture is stretched over the 64
        // by 24 bar; vertices go bottom-left, bottom-right, top-right, top-left.
        buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        buffer.func_181662_b(x, y + TEX_H, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();
        buffer.func_181662_b(x + TEX_W, y + TEX_H, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
        buffer.func_181662_b(x + TEX_W, y, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
        buffer.func_181662_b(x, y, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
        tess.func_78381_a();

        // Draw ammo icon
        ItemStack ammoStack;
        if (isSkyfall) {
            ammoStack = new ItemStack(ItemAngelicRound.block);
        } else {
            ammoStack = new ItemStack(ItemFullScarletJacket.block);
        }
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        // The icon sits 4 px inside the bar's top-left corner; blending is on only for this draw,
        // and the matrix push keeps the translation local.
        GlStateManager.func_179109_b(x + 4, y + 4, 0.0F);
        GlStateManager.func_179152_a(1.0F, 1.0F, 1.0F);
        mc.func_175599_af().func_180450_b(ammoStack, 0, 0);
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();

        // Draw text (centered in the background)
        String ammoText = bullets + "/" + maxBullets;
        int textWidth = mc.field_71466_p.func_78256_a(ammoText);
        // Centres the text over the bar and places it a third of the way down, 8 px for the 24 px
        // height.
        int textX = x + TEX_W / 2 - textWidth / 2;
        int textY = y + TEX_H / 3;
        mc.field_71466_p.func_175063_a(ammoText, textX, textY, 0xFFFFFF);
    }
}

/*
 * Shows a slot-machine style reel of 27 items in the middle of the screen when a held item's tag
 * carries a Buyware result. The client tick handler watches the main hand for a BuywareResult
 * whose BuywareSpinTime is recent and then calls startSpin. startSpin sets static state that the
 * render handler reads each frame to scroll the reel with an easing curve for 2 seconds, after
 * which the reel holds on the result. The tick handler hides the overlay 5 seconds after the
 * start.
 */
package net.mcreator.teknology.gui.overlay;

import java.util.Arrays;
import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemAdamantineIngot;
import net.mcreator.teknology.item.ItemAngelicSteelIngot;
import net.mcreator.teknology.item.ItemAtomoftheVoid;
import net.mcreator.teknology.item.ItemAuroraAlloy;
import net.mcreator.teknology.item.ItemCelestialIngot;
import net.mcreator.teknology.item.ItemElectrasteel;
import net.mcreator.teknology.item.ItemEnderDragonScale;
import net.mcreator.teknology.item.ItemEnrichedQuantumSlime;
import net.mcreator.teknology.item.ItemEssenceOfDuality;
import net.mcreator.teknology.item.ItemExoticAlloy;
import net.mcreator.teknology.item.ItemExoticGem;
import net.mcreator.teknology.item.ItemGiftedVectorite;
import net.mcreator.teknology.item.ItemGoldenCookie;
import net.mcreator.teknology.item.ItemLotusVurdera;
import net.mcreator.teknology.item.ItemMysteryPotion;
import net.mcreator.teknology.item.ItemNolarium;
import net.mcreator.teknology.item.ItemOgylium;
import net.mcreator.teknology.item.ItemQuantumSlimeBall;
import net.mcreator.teknology.item.ItemScarlet;
import net.mcreator.teknology.item.ItemSovereignAlloy;
import net.mcreator.teknology.item.ItemTeknium;
import net.mcreator.teknology.item.ItemTungstenTitaniumAlloy;
import net.mcreator.teknology.item.ItemUltimateAlloy;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class OverlayBuywareSpin extends ElementsTeknologyMod.ModElement {
	public OverlayBuywareSpin(ElementsTeknologyMod instance) {
		super(instance, 945);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new GUIRenderEventClass());
	}

	@SideOnly(Side.CLIENT)
	public static class GUIRenderEventClass extends Gui {
		private static final ResourceLocation SPIN_TEXTURE = new ResourceLocation("teknology:textures/gui/buyware_spin.png");
		// Items on the spin reel, in order
		private static final List<ItemStack> ITEMS = Arrays.asList(new ItemStack(Items.field_151156_bN),new ItemStack(ItemEnderDragonScale.block),new ItemStack(Blocks.field_150484_ah), new ItemStack(Blocks.field_150340_R), new ItemStack(Blocks.field_150346_d),new ItemStack(ItemGiftedVectorite.block),new ItemStack(ItemScarlet.block),new ItemStack(ItemExoticGem.block),new ItemStack(ItemAdamantineIngot.block), new ItemStack(ItemTeknium.block),new ItemStack(ItemOgylium.block),new ItemStack(ItemNolarium.block),new ItemStack(ItemAuroraAlloy.block),new ItemStack(ItemExoticAlloy.block),new ItemStack(ItemUltimateAlloy.block),new ItemStack(ItemCelestialIngot.block),new ItemStack(ItemAngelicSteelIngot.block),new ItemStack(ItemElectrasteel.block),new ItemStack(ItemLotusVurdera.block),new ItemStack(ItemTungstenTitaniumAlloy.block),new ItemStack(ItemSovereignAlloy.block),new ItemStack(ItemQuantumSlimeBall.block),new ItemStack(ItemEnrichedQuantumSlime.block),new ItemStack(ItemEssenceOfDuality.block),new ItemStack(ItemAtomoftheVoid.block),new ItemStack(ItemMysteryPotion.block), new ItemStack(ItemGoldenCookie.block));
		/**
		 * Static state shared by the tick handler, the render handler and startSpin; startTime is
		 * in wall-clock milliseconds.
		 */
		private static long startTime = 0;
		private static boolean spinning = false;
		private static float scrollOffset = 0;
		private static float totalScrollDistance = 0;
		private static int resultIndex = -1;
		public static boolean showOverlay = false;

		public GUIRenderEventClass() {
			super();
		}

		// Call this to start the spin
		public static void startSpin(int result) {
			spinning = true;
			showOverlay = true;
			startTime = System.currentTimeMillis();
			scrollOffset = 0;
			resultIndex = result;
			int itemCount = ITEMS.size();
			int fullSpins = 10;
			// Ten full turns plus the result plus half an item; for result 3 that is 10 * 27 + 3 +
			// 0.5 = 273.5 item heights, or 5470 px at 20 px per item.
			totalScrollDistance = fullSpins * itemCount + resultIndex + 0.5f;
		}

		@SubscribeEvent
		public void onClientTick(TickEvent.ClientTickEvent event) {
			if (event.phase != TickEvent.Phase.END)
				return;
			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71439_g == null)
				return;
			ItemStack held = mc.field_71439_g.func_184614_ca();
			if (!held.func_190926_b() && held.func_77942_o() && held.func_77978_p().func_74764_b("BuywareResult")) {
				long spinTime = held.func_77978_p().func_74763_f("BuywareSpinTime");
				// Compares world ticks, so 20 means about one second; the spinning check keeps the
				// same result from restarting the spin every tick inside that window.
				long diff = mc.field_71441_e.func_82737_E() - spinTime;
				// If the server just set the result (within 1 second), start spin
				if (diff <= 20 && !spinning) {
					int result = held.func_77978_p().func_74762_e("BuywareResult");
					startSpin(result);
				}
			}
			// End spin and overlay after animation
			if (showOverlay && (System.currentTimeMillis() - startTime > 5000)) {
				showOverlay = false;
				spinning = false;
			}
		}

		@SubscribeEvent(priority = EventPriority.NORMAL)
		@SideOnly(Side.CLIENT)
		public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
			if (!showOverlay)
				return;
			// Only the Post event of ALL, so the reel draws once per frame on top of the whole
			// HUD.
			if (event.isCancelable() || event.getType() != RenderGameOverlayEvent.ElementType.ALL)
				return;
			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71439_g == null)
				return;

			int width = event.getResolution().func_78326_a();
			int height = event.getResolution().func_78328_b();
			int centerX = width / 2;
			int centerY = height / 2;

			int bgWidth = 128;
			int bgHeight = 128;

			GlStateManager.func_179094_E();

			// Draw the background
			mc.func_110434_K().func_110577_a(SPIN_TEXTURE);
			GlStateManager.func_179147_l();
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			// Centres the 128 by 128 background; at 427 by 240 its top-left is (149, 56).
			func_146110_a(centerX - bgWidth / 2, centerY - bgHeight / 2, 0, 0, bgWidth, bgHeight, bgWidth, bgHeight);
			GlStateManager.func_179084_k();

			GlStateManager.func_179121_F();

			RenderItem renderItem = mc.func_175599_af();
			// GUI item lighting is switched on for the item draws and switched off again at the
			// end.
			RenderHelper.func_74520_c();

			float itemHeight = 20f;
			int middleY = centerY - 10;
			// Three slots 20 px apart: the item before, the current item and the item after.
			int[] yOffsets = {-20, 0, 20};

			GlStateManager.func_179094_E();

			if (spinning) {
				long elapsed = System.currentTimeMillis() - startTime;
				long spinDuration = 2000;
				float t = Math.min(1f, (float) elapsed / spinDuration);
				// Cubic ease-out over 2000 ms: at t = 0.5, ease is 1 - 0.5^3 = 0.875, so most of
				// the distance is covered in the first second and the reel slows to a stop.
				float ease = 1 - (float) Math.pow(1 - t, 3);
				scrollOffset = ease * totalScrollDistance * itemHeight;
				if (t >= 1f) {
					spinning = false;
					scrollOffset = totalScrollDistance * itemHeight;
				}

				// The whole-item index picks what to draw, and the remainder shifts the strip up
				// for smooth motion; at 105 px the index is round(5.25) = 5 and the shift is 5 px.
				int currentIndex = Math.round(scrollOffset / itemHeight);
				GlStateManager.func_179109_b(centerX - 8, middleY - (scrollOffset % itemHeight), 0);

				for (int i = -1; i <= 1; i++) {
					// floorMod wraps both ends of the list: at index 0 the item above is index 26.
					int index = Math.floorMod(currentIndex + i, ITEMS.size());
					renderItem.func_180450_b(ITEMS.get(index), 0, yOffsets[i + 1]);
				}
			} else {
				// After the animation the reel rests with the result centred; floorMod also wraps
				// an out-of-range result, so 30 shows item 3.
				GlStateManager.func_179109_b(centerX - 8, middleY, 0);
				for (int i = -1; i <= 1; i++) {
					int index = Math.floorMod(resultIndex + i, ITEMS.size());
					renderItem.func_180450_b(ITEMS.get(index), 0, yOffsets[i + 1]);
				}
			}
			GlStateManager.func_179121_F();

			RenderHelper.func_74518_a();
		}
	}
}

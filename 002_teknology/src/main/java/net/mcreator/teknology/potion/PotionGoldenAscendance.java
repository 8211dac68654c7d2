/*
 * Gives a status effect that, while a player has it, raises that player's arrow damage by half
 * and, on the client, outlines and labels entities around them. PotionCustom is handed to the
 * shared potions list as a supplier. The static potion field is filled by the object holder under
 * the same name, and the damage hook, the tick handler and the renderer all test against it.
 * VisionHandler keeps one entity list that its tick handler rebuilds and its render handler only
 * reads, so each frame shows what the latest client tick gathered.
 */
package net.mcreator.teknology.potion;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class PotionGoldenAscendance extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:golden_ascendance")
	public static final Potion potion = null;
	@GameRegistry.ObjectHolder("teknology:golden_ascendance")
	public static final PotionType potionType = null;

	public PotionGoldenAscendance(ElementsTeknologyMod instance) {
		super(instance, 1544);
		// Registering on the common bus is what lets onProjectileDamage receive hurt events.
		// VisionHandler is registered only on the client side, because it uses client-only
		// rendering classes.
		MinecraftForge.EVENT_BUS.register(this);
		if (FMLCommonHandler.instance().getSide().isClient())
			MinecraftForge.EVENT_BUS.register(new VisionHandler());
	}

	@Override
	public void initElements() {
		elements.potions.add((Supplier<Potion>) () -> new PotionCustom());
	}

	public static class PotionTypeCustom extends PotionType {
		public PotionTypeCustom() {
			// Wraps the effect for 3600 ticks at amplifier 0, and it reads the static potion field
			// when it is built, so it needs that field already filled.
			super(new PotionEffect[]{new PotionEffect(potion, 3600)});
			setRegistryName("golden_ascendance");
		}
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(false, -16103);
			func_188413_j();
			setRegistryName("golden_ascendance");
			func_76390_b("effect.golden_ascendance");
			potionIcon = new ResourceLocation("teknology:textures/mob_effect/golden_ascendance.png");
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		@Override
		public boolean shouldRenderInvText(PotionEffect effect) {
			return true;
		}

		@Override
		public boolean shouldRenderHUD(PotionEffect effect) {
			return true;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
			// The icon is drawn only while field_71462_r is set. It uses the whole 18 by 18
			// texture at an offset of (6, 7); renderHUDEffect below uses (3, 3) and has no such
			// check.
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			mc.func_110434_K().func_110577_a(potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
	public static class VisionHandler {
		private final List<Entity> tracked = new ArrayList<>();
		@SubscribeEvent
		public void onClientTick(TickEvent.ClientTickEvent e) {
			if(e.phase != TickEvent.Phase.END) return;
			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayer p = mc.field_71439_g;
			if(p == null) return;
			// Clearing before the effect test means the list empties on the first tick after the
			// effect ends, which then makes onRenderWorld return early.
			tracked.clear();
			if(!p.func_70644_a(potion)) return;
			// Collects entities inside the player's box grown by 16 blocks on every side, leaving
			// out the player and any entity whose field_70128_L is set. The box is square, so its
			// corners reach farther than 16, while the label colour below stops changing at 16.
			tracked.addAll(p.field_70170_p.func_175647_a(Entity.class, p.func_174813_aQ().func_186662_g(16.0D), ent -> ent != p && !ent.field_70128_L));
		}
		@SubscribeEvent
		public void onRenderWorld(RenderWorldLastEvent event) {
			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayer p = mc.field_71439_g;
			if(p == null) return;
			if(tracked.isEmpty()) return;
			// The effect is tested again here because the list was filled at the last tick, and
			// the effect may have ended since then.
			if(!p.func_70644_a(potion)) return;
			float pt = event.getPartialTicks();
			// The box pass changes GL state between this push and the pop at 136, and draws each
			// box in opaque red with a line width of 2.
			GlStateManager.func_179094_E();
			GlStateManager.func_179090_x();
			GlStateManager.func_179140_f();
			GlStateManager.func_179097_i();
			GlStateManager.func_187441_d(2.0F);
			for(Entity ent : tracked) {
				// Each box is moved into camera-relative space by subtracting the render manager's
				// view position. It uses the entity's current box, not the partial-tick position
				// that the labels use below.
				AxisAlignedBB bb = ent.func_174813_aQ().func_72317_d(-mc.func_175598_ae().field_78730_l, -mc.func_175598_ae().field_78731_m, -mc.func_175598_ae().field_78728_n);
				RenderGlobal.func_189697_a(bb, 1.0F, 0.0F, 0.0F, 1.0F);
			}
			GlStateManager.func_179126_j();
			GlStateManager.func_179098_w();
			GlStateManager.func_179121_F();
			for(Entity ent : tracked) {
				// Labels are placed between the last and current tick positions by pt: a previous
				// x of 10, a current x of 12 and a pt of 0.25 give 10.5.
				double x = ent.field_70142_S + (ent.field_70165_t - ent.field_70142_S) * pt;
				double y = ent.field_70137_T + (ent.field_70163_u - ent.field_70137_T) * pt;
				double z = ent.field_70136_U + (ent.field_70161_v - ent.field_70136_U) * pt;
				double rx = x - mc.func_175598_ae().field_78730_l;
				double ry = y - mc.func_175598_ae().field_78731_m;
				double rz = z - mc.func_175598_ae().field_78728_n;
				GlStateManager.func_179094_E();
				// Lifts the label by field_70131_O plus 0.5 above the entity's base, then turns it
				// toward the view angles before scaling it down to 0.025 blocks per font pixel.
				GlStateManager.func_179137_b(rx, ry + ent.field_70131_O + 0.5D, rz);
				GlStateManager.func_179114_b(-mc.func_175598_ae().field_78735_i, 0.0F, 1.0F, 0.0F);
				GlStateManager.func_179114_b(mc.func_175598_ae().field_78732_j, 1.0F, 0.0F, 0.0F);
				GlStateManager.func_179152_a(-0.025F, -0.025F, 0.025F);
				GlStateManager.func_179097_i();
				GlStateManager.func_179098_w();
				double dist = p.func_70032_d(ent);
				// Distance sets the colour from green to red. At dist 4 the ratio is 0.25, giving
				// r 63 and g 191, so 0x3FBF00. Any dist of 16 or more clamps to pure red,
				// 0xFF0000.
				float ratio = MathHelper.func_76131_a((float)(dist / 16.0D), 0.0F, 1.0F);
				int r = (int)(255.0F * ratio);
				int g = (int)(255.0F * (1.0F - ratio));
				int distColor = (r << 16) | (g << 8);
				String name = ent.func_145748_c_().func_150254_d();
				String dText = String.format(" %.1fm", dist);
				int w1 = mc.field_71466_p.func_78256_a(name);
				int w2 = mc.field_71466_p.func_78256_a(dText);
				// Centres the name and distance together. With w1 40 and w2 24, half is 32, so the
				// name starts at -32 and the distance at 8, ending at 32.
				int half = (w1 + w2) / 2;
				mc.field_71466_p.func_78276_b(name, -half, 0, 0xFF0000);
				mc.field_71466_p.func_78276_b(dText, (-half + w1), 0, distColor);
				GlStateManager.func_179126_j();
				GlStateManager.func_179121_F();
			}
		}
	}
	@SubscribeEvent
	public void onProjectileDamage(LivingHurtEvent event) {
		// Sprawdzamy czy obrażenia były spowodowane strzałą
		if (event.getSource().func_76364_f() instanceof EntityArrow) {
			EntityArrow arrow = (EntityArrow) event.getSource().func_76364_f();
			// Only the arrow's shooter is checked, not the entity being hit, so a hit for 6
			// becomes 9 only when the shooter carries the effect.
			if (arrow.field_70250_c instanceof EntityPlayer && ((EntityPlayer) arrow.field_70250_c).func_70644_a(potion)) {
				event.setAmount(event.getAmount() * 1.5F); // Zwiększ obrażenia o 50%
			}
		}
	}
}

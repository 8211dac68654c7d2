/*
 * Defines a harmful status effect registered as teknology:glitched and hooks it into the mod's
 * element registry. initElements hands the registry a supplier, so the effect object is built when
 * potions are registered, and the static field receives the registered instance afterwards. The
 * effect draws its own 18x18 icon in the inventory and on the HUD. Its tick procedure runs every
 * tick, but only in client-side worlds. On removal it hands the expiry procedure to the client
 * thread, for the local player alone.
 */
package net.mcreator.teknology.potion;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.procedure.ProcedureGlitchedOnPotionActiveTick;
import net.mcreator.teknology.procedure.ProcedureGlitchedPotionExpires;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class PotionGlitched extends ElementsTeknologyMod.ModElement {
	/**
	 * Null until Forge injects the effect registered under this name, so reading it before
	 * registration finishes gives null.
	 */
	@GameRegistry.ObjectHolder("teknology:glitched")
	public static final Potion potion = null;

	public PotionGlitched(ElementsTeknologyMod instance) {
		super(instance, 3222);
	}

	@Override
	public void initElements() {
		elements.potions.add((Supplier<Potion>) () -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;

		public PotionCustom() {
			// true marks the effect as harmful, and the second value is its colour.
			super(true, 0x00FF00);
			setRegistryName("glitched");
			func_76390_b("effect.glitched");
			potionIcon = new ResourceLocation("teknology:textures/mob_effect/glitched.png");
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
			// The inventory icon is drawn only while some screen is open.
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(potionIcon);
				// Draws the whole 18x18 texture at an offset of 6 right and 7 down from the given
				// corner.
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
			// Always true, so the tick method below runs on every tick whatever the remaining
			// duration or amplifier.
			return true;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			// The active-tick procedure runs only in worlds on the client side, and server worlds
			// skip it.
			if (entity.field_70170_p.field_72995_K) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureGlitchedOnPotionActiveTick.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn, int amplifier) {
			// The base attribute cleanup runs first, before any client work is queued.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			// called on the logical server; the expiry procedure is client code (shader), so it runs on the client thread,
			// and only for the client's own player (on a dedicated server ClientShaderTickHandler unloads it instead)
			if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
				Minecraft.func_71410_x().func_152344_a(() -> {
					// Comparing UUIDs with the client player keeps a mob's or another player's
					// expiring effect from running the expiry procedure, and a missing client
					// player also stops it.
					if (Minecraft.func_71410_x().field_71439_g == null || !entity.func_110124_au().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au()))
						return;
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureGlitchedPotionExpires.executeProcedure($_dependencies);
				});
			}
		}
	}
}

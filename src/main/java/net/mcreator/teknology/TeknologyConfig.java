/*
 * Declares the mod's Forge annotation-based configuration, with four public static category
 * objects whose public fields ConfigManager reads from and writes to the config file. Settings are
 * read through the static fields, for example TeknologyConfig.shaders.disableGlitchedShader. The
 * nested EventHandler copies edits made in the in-game config screen back into those fields.
 */
package net.mcreator.teknology;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.Config.Comment;
import net.minecraftforge.common.config.Config.LangKey;
import net.minecraftforge.common.config.Config.Name;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * No name is given, so Forge stores these settings in a file named after the mod id,
 * teknology.cfg.
 */
@Config(modid = "teknology")
public class TeknologyConfig {

	@LangKey("config.teknology.shaders")
	public static final ShaderCategory shaders = new ShaderCategory();

	@LangKey("config.teknology.accessibility")
	public static final AccessibilityCategory accessibility = new AccessibilityCategory();
	@LangKey("config.teknology.bosses")
	public static final BossesCategory bosses = new BossesCategory();
	@LangKey("config.teknology.items")
	public static final ItemsCategory items = new ItemsCategory();

	/**
	 * Every boolean in this class starts as false, which is the value written when no config file
	 * exists yet.
	 */
	public static class ShaderCategory {
		@Name("Disable Glitched Shader")
		@Comment("Disables the shader used by the Glitched effect.")
		public boolean disableGlitchedShader = false;

		@Name("Disable Dreamstate Shader")
		@Comment("Disables the shader seen in Dreamspace.")
		public boolean disableDreamstateShader = false;
		
		@Name("Disable Bullet Trails")
		@Comment("Disables the shader-based bullet trail rendering.")
		public boolean disableBulletTrails = false;
		
		@Name("Disable Potion Tints")
		@Comment("Disables the shader-based tints on entities affected by: Poison, Wither, and Necrotic Poison.")
		public boolean disablePotionTints = false;
	}

	public static class AccessibilityCategory {
		@Name("Disable FOV Changes")
		@Comment("If enabled, prevents the mod from modifying the player's FOV.")
		public boolean disableFovChanges = false;
	}

	/**
	 * These fields hold nested category objects rather than booleans, so each one becomes a
	 * subcategory under bosses.
	 */
	public static class BossesCategory {
		@LangKey("config.teknology.bosses.cloakedone")
		public CloakedOneCategory cloakedOne = new CloakedOneCategory();

		@LangKey("config.teknology.bosses.dusk")
		public DuskCategory dusk = new DuskCategory();

		public static class CloakedOneCategory {

			@Name("Legacy Boss Themes")
			@Comment("If enabled, brings back the legacy boss themes.")
			public boolean legacyBossThemes = false;

			@Name("Disable Interlude")
			@Comment("If enabled, prevents the interlude music from playing upon defeating Cloaked One.")
			public boolean disableInterlude = false;
		}

		public static class DuskCategory {

			@Name("Disable Dusk (Second Ecounter) [Second Phase] Cutscene")
			@Comment("If disabled, prevents the Dusk (Second Ecounter) [Second Phase] cutscene from showing.")
			public boolean disableEyeCutsceneOverlay = false;
		}
	}

	public static class ItemsCategory {

		@Name("Disable AWP Music")
		@Comment("If disabled, stop the AWP's passive from playing music once reaching 11 BPS.")
		public boolean awpMusicEnabled = false;
	}

	@Mod.EventBusSubscriber(modid = "teknology")
	public static class EventHandler {
		@SubscribeEvent
		public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event) {
			// The event fires for every mod's config change; the id check limits the sync to this
			// mod, and sync copies the edited values into the static fields above.
			if (event.getModID().equals("teknology")) {
				ConfigManager.sync("teknology", Config.Type.INSTANCE);
			}
		}
	}
}

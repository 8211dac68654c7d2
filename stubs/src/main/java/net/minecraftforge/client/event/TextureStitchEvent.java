// Stand-in for Forge 14.23 (Minecraft 1.12.2) client: only the members Teknology calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraftforge.fml.common.eventhandler.Event;

public class TextureStitchEvent extends Event {
	private final TextureMap map;

	public TextureStitchEvent(TextureMap map) {
		this.map = map;
	}

	public TextureMap getMap() {
		return map;
	}

	public static class Pre extends TextureStitchEvent {
		public Pre(TextureMap map) {
			super(map);
		}
	}

	public static class Post extends TextureStitchEvent {
		public Post(TextureMap map) {
			super(map);
		}
	}
}

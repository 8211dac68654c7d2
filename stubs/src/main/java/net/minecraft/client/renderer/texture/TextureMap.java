// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

// Sprites registered by name (TextureStitchEvent.Pre); an unknown name answers the missing sprite.
public class TextureMap {
	public final Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<String, TextureAtlasSprite>();
	private final TextureAtlasSprite missing = new TextureAtlasSprite("missingno");

	public TextureAtlasSprite func_174942_a(ResourceLocation location) {
		String name = location.toString();
		TextureAtlasSprite sprite = sprites.get(name);
		if (sprite == null) {
			sprite = new TextureAtlasSprite(name);
			sprites.put(name, sprite);
		}
		return sprite;
	}

	public TextureAtlasSprite func_110572_b(String iconName) {
		TextureAtlasSprite sprite = sprites.get(iconName);
		return sprite == null ? missing : sprite;
	}
}

// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
	private final String iconName;

	protected TextureAtlasSprite(String spriteName) {
		this.iconName = spriteName;
	}
}

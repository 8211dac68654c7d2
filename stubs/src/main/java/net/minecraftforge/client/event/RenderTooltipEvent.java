// Stand-in for Forge 14.23 (Minecraft 1.12.2) client: only the members Teknology calls.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class RenderTooltipEvent extends Event {
	protected final ItemStack stack;
	protected final List<String> lines;
	protected int x;
	protected int y;
	protected FontRenderer fr;

	public RenderTooltipEvent(ItemStack stack, List<String> lines, int x, int y, FontRenderer fr) {
		this.stack = stack;
		this.lines = lines;
		this.x = x;
		this.y = y;
		this.fr = fr;
	}

	public ItemStack getStack() {
		return stack;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public FontRenderer getFontRenderer() {
		return fr;
	}

	public abstract static class Post extends RenderTooltipEvent {
		private final int width;
		private final int height;

		public Post(ItemStack stack, List<String> textLines, int x, int y, FontRenderer fr, int width, int height) {
			super(stack, textLines, x, y, fr);
			this.width = width;
			this.height = height;
		}

		public int getWidth() {
			return width;
		}
	}

	public static class PostText extends Post {
		public PostText(ItemStack stack, List<String> textLines, int x, int y, FontRenderer fr, int width, int height) {
			super(stack, textLines, x, y, fr, width, height);
		}
	}
}

// Stand-in for Minecraft 1.12.2 (net.minecraft.world.BossInfo*): only the members Teknology calls.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
	private final UUID uniqueId;
	protected ITextComponent field_186745_a;
	protected float field_186748_b;
	protected Color field_186749_c;
	protected Overlay field_186750_d;

	public BossInfo(UUID uniqueId, ITextComponent name, Color color, Overlay overlay) {
		this.uniqueId = uniqueId;
		this.field_186745_a = name;
		this.field_186749_c = color;
		this.field_186750_d = overlay;
		this.field_186748_b = 1.0F;
	}

	public float func_186738_f() {
		return field_186748_b;
	}

	public void func_186735_a(float percent) {
		this.field_186748_b = percent;
	}

	public static enum Color {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE;
	}

	public static enum Overlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20;
	}
}

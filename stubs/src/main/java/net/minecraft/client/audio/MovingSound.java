// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class MovingSound extends PositionedSound {
	protected boolean field_147668_j;

	protected MovingSound(SoundEvent sound, SoundCategory category) {
		super(sound, category);
	}

	// update(): called each tick while the sound plays
	public void func_73660_a() {
	}

	public boolean func_147667_k() {
		return field_147668_j;
	}
}

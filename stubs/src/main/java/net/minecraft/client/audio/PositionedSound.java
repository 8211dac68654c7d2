// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class PositionedSound implements ISound {
	/**
	 * Keeps the event itself, where Minecraft keeps the sound's resource location.
	 */
	protected final SoundEvent soundEvent;
	protected final SoundCategory category;
	protected float field_147662_b = 1.0F;
	protected float field_147663_c = 1.0F;
	protected float field_147660_d;
	protected float field_147661_e;
	protected float field_147658_f;
	protected boolean field_147659_g;
	protected int field_147665_h;

	protected PositionedSound(SoundEvent sound, SoundCategory category) {
		this.soundEvent = sound;
		this.category = category;
	}
}

// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public interface ISound {
	// Host: what this sound plays (no playback exists).
	SoundEvent hostSoundEvent();
}

// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

// Plays nothing: records what was asked. Moving sounds are updated by hostTick() until done or stopped.
public class SoundHandler {
	public final List<ISound> played = new ArrayList<ISound>();
	public final List<ISound> stopped = new ArrayList<ISound>();
	public final List<ISound> playing = new ArrayList<ISound>();

	public void func_147682_a(ISound sound) {
		if (sound == null)
			return;
		played.add(sound);
		playing.add(sound);
	}

	public void func_147683_b(ISound sound) {
		if (playing.remove(sound))
			stopped.add(sound);
	}

	public void hostTick() {
		for (ISound sound : new ArrayList<ISound>(playing)) {
			if (sound instanceof MovingSound) {
				MovingSound moving = (MovingSound) sound;
				moving.func_73660_a();
				if (moving.func_147667_k())
					playing.remove(sound);
			}
		}
	}
}

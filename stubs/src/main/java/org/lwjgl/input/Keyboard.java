// Stand-in for LWJGL 2 (as used by Minecraft 1.12.2): only the members Teknology calls.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

// No keyboard exists: keys are down when the host (or a test) says so.
public class Keyboard {
	private static final Set<Integer> DOWN = new HashSet<Integer>();

	public static boolean isKeyDown(int key) {
		synchronized (DOWN) {
			return DOWN.contains(key);
		}
	}

	public static void hostSetKeyDown(int key, boolean down) {
		synchronized (DOWN) {
			if (down)
				DOWN.add(key);
			else
				DOWN.remove(key);
		}
	}
}

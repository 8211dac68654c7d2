// Stand-in for net.minecraft.init (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.init;

/** Registers the vanilla objects the project names (sounds, blocks, items, effects, enchantments) in the Forge registries, once. */
public class Bootstrap {
	private static boolean done;
	private static boolean running;

	public static synchronized void func_151354_b() {
		if (done || running)
			return;
		running = true;
		try {
			SoundEvents.init();
			Blocks.init();
			Items.init();
			MobEffects.init();
			Enchantments.init();
			done = true;
		} finally {
			running = false;
		}
	}
}

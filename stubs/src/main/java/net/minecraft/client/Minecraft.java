// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public EntityPlayerSP field_71439_g;
	public World field_71441_e;
	public GuiScreen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final ParticleManager field_71452_i = new ParticleManager();
	public final EntityRenderer field_71460_t = new EntityRenderer();
	public final TextureManager field_71446_o = new TextureManager();
	public final GuiIngame field_71456_v = new GuiIngame(this);
	private final RenderItem renderItem = new RenderItem();
	private final RenderManager renderManager = new RenderManager();
	private final TextureMap textureMapBlocks = new TextureMap();
	private final SoundHandler soundHandler = new SoundHandler();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	// getSystemTime: milliseconds
	public static long func_71386_F() {
		return System.nanoTime() / 1000000L;
	}

	/**
	 * The size is fixed at 427x240, and a null screen just clears; Minecraft opens the main menu
	 * if no world is loaded.
	 */
	public void func_147108_a(GuiScreen screen) {
		if (this.field_71462_r != null && this.field_71462_r != screen)
			this.field_71462_r.func_146281_b();
		this.field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, 427, 240);
	}

	/**
	 * Runs the task at once on any thread; Minecraft queues tasks sent from other threads.
	 */
	public com.google.common.util.concurrent.ListenableFuture<Object> func_152344_a(Runnable task) {
		task.run();
		return com.google.common.util.concurrent.Futures.immediateFuture(null);
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	public TextureMap func_147117_R() {
		return textureMapBlocks;
	}

	public SoundHandler func_147118_V() {
		return soundHandler;
	}

	public Entity func_175606_aa() {
		return field_71439_g;
	}
}

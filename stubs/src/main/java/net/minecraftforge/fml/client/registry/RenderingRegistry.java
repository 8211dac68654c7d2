// Stand-in for Forge 14.23 (Minecraft 1.12.2) client: only the members Teknology calls.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

// Factories held by entity class; createRenderer makes the renderer as the game would at start-up.
public class RenderingRegistry {
	public static final Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> FACTORIES = new LinkedHashMap<Class<? extends Entity>, IRenderFactory<? extends Entity>>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
		FACTORIES.put(entityClass, renderFactory);
	}

	public static Render<?> createRenderer(Class<? extends Entity> entityClass) {
		IRenderFactory<? extends Entity> factory = FACTORIES.get(entityClass);
		return factory == null ? null : factory.createRenderFor(Minecraft.func_71410_x().func_175598_ae());
	}
}

/*
 * Client-side half of the mod's proxy. During initialization it subscribes a set of item-name
 * handlers and an ammo overlay to the Forge event bus and registers two particle factories.
 * Pre-initialization enables OBJ models for the mod's namespace and hooks particle texture
 * stitching. The other two lifecycle callbacks do nothing on the client.
 */
package net.mcreator.teknology;

import net.mcreator.teknology.client.AAAnchorNameHandler;
import net.mcreator.teknology.client.AntimatterNameHandler;
import net.mcreator.teknology.client.DarkheartNameHandler;
import net.mcreator.teknology.client.ExperienceArmorNameHandler;
import net.mcreator.teknology.client.IntegrityNameHandler;
import net.mcreator.teknology.client.MissingnoNameHandler;
import net.mcreator.teknology.client.NecroticVisageNameHandler;
import net.mcreator.teknology.client.OldGemNameHandler;
import net.mcreator.teknology.client.ParticleTextureStitchHandler;
import net.mcreator.teknology.client.QQKNameHandler;
import net.mcreator.teknology.client.SinfulNameHandler;
import net.mcreator.teknology.client.StarGifterNameHandler;
import net.mcreator.teknology.client.TeknologiumNameHandler;
import net.mcreator.teknology.client.VoltaicTransmuterNameHandler;
import net.mcreator.teknology.client.particle.ParticleErrMissingFactory;
import net.mcreator.teknology.client.particle.ParticleGhostblossomPetalFactory;
import net.mcreator.teknology.gui.overlay.AmmoOverlay;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyTeknologyMod implements IProxyTeknologyMod {
	@Override
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new QQKNameHandler());
		MinecraftForge.EVENT_BUS.register(new SinfulNameHandler());
		MinecraftForge.EVENT_BUS.register(new OldGemNameHandler());
		MinecraftForge.EVENT_BUS.register(new AAAnchorNameHandler());
		MinecraftForge.EVENT_BUS.register(new DarkheartNameHandler());
		MinecraftForge.EVENT_BUS.register(new MissingnoNameHandler());
		MinecraftForge.EVENT_BUS.register(new IntegrityNameHandler());
		MinecraftForge.EVENT_BUS.register(new StarGifterNameHandler());
		MinecraftForge.EVENT_BUS.register(new AntimatterNameHandler());
		MinecraftForge.EVENT_BUS.register(new TeknologiumNameHandler());
		MinecraftForge.EVENT_BUS.register(new NecroticVisageNameHandler());
		MinecraftForge.EVENT_BUS.register(new ExperienceArmorNameHandler());
		MinecraftForge.EVENT_BUS.register(new VoltaicTransmuterNameHandler());
		MinecraftForge.EVENT_BUS.register(new AmmoOverlay());
		// Each particle factory is handed to the client's Minecraft instance under its own numeric
		// id, 2001 and 2002.
		Minecraft.func_71410_x().field_71452_i.func_178929_a(2001, new ParticleErrMissingFactory());
		Minecraft.func_71410_x().field_71452_i.func_178929_a(2002, new ParticleGhostblossomPetalFactory());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this domain, OBJLoader would not load .obj models for resources in the
		// "teknology" namespace.
		OBJLoader.INSTANCE.addDomain("teknology");
		// This is registered as a Class rather than an instance, so only its static subscriber
		// methods are called.
		MinecraftForge.EVENT_BUS.register(ParticleTextureStitchHandler.class);

	}

	/**
	 * Required by IProxyTeknologyMod; the client has nothing to do at this stage.
	 */
	@Override
	public void postInit(FMLPostInitializationEvent event) {

	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {

	}

}

/*
 * Client-side proxy that hooks the mod's client behaviour into Forge at startup. Forge calls
 * preInit first, which adds the mod's resource domain to the OBJ loader and subscribes
 * ParticleTextureStitchHandler by class. Later, init subscribes a fixed set of handler instances
 * to the Forge event bus and registers three particle factories on the Minecraft client. postInit
 * and serverLoad are empty here. All registrations go to global registries rather than to fields
 * of this class, so the proxy keeps no state of its own.
 */
package net.mcreator.teknology;

import net.mcreator.teknology.client.AAAnchorNameHandler;
import net.mcreator.teknology.client.AntimatterNameHandler;
import net.mcreator.teknology.client.AstralNameHandler;
import net.mcreator.teknology.client.CalamityNameHandler;
import net.mcreator.teknology.client.CelestialNameHandler;
import net.mcreator.teknology.client.ClientShaderTickHandler;
import net.mcreator.teknology.client.ClientTickHandler;
import net.mcreator.teknology.client.CursedNameHandler;
import net.mcreator.teknology.client.DuskNameHandler;
import net.mcreator.teknology.client.EndericNameHandler;
import net.mcreator.teknology.client.ExperienceArmorNameHandler;
import net.mcreator.teknology.client.FovHandler;
import net.mcreator.teknology.client.GenesisNameHandler;
import net.mcreator.teknology.client.GildedNameHandler;
import net.mcreator.teknology.client.IllusionaryCensorTickHandler;
import net.mcreator.teknology.client.IllusionaryTextRenderer;
import net.mcreator.teknology.client.IntegrityNameHandler;
import net.mcreator.teknology.client.LuminaraNameHandler;
import net.mcreator.teknology.client.MissingnoNameHandler;
import net.mcreator.teknology.client.NecroticVisageNameHandler;
import net.mcreator.teknology.client.NonSpecificNameHandler;
import net.mcreator.teknology.client.NuclearNameHandler;
import net.mcreator.teknology.client.OldGemNameHandler;
import net.mcreator.teknology.client.ParticleTextureStitchHandler;
import net.mcreator.teknology.client.QQKNameHandler;
import net.mcreator.teknology.client.QuakeSpeedOverlay;
import net.mcreator.teknology.client.RainbowNameHandler;
import net.mcreator.teknology.client.RenderPotionTints;
import net.mcreator.teknology.client.RenderVectoringTidesOverlay;
import net.mcreator.teknology.client.SVNameHandler;
import net.mcreator.teknology.client.SinfulNameHandler;
import net.mcreator.teknology.client.SovereignNameHandler;
import net.mcreator.teknology.client.StarGifterNameHandler;
import net.mcreator.teknology.client.TeknologiumNameHandler;
import net.mcreator.teknology.client.TempestNameHandler;
import net.mcreator.teknology.client.VoltaicTransmuterNameHandler;
import net.mcreator.teknology.client.particle.ParticleErrMissingFactory;
import net.mcreator.teknology.client.particle.ParticleGhostblossomPetalFactory;
import net.mcreator.teknology.client.particle.ParticleIllusionaryFactory;
import net.mcreator.teknology.events.TrueInvisiblityEffectHandler;
import net.mcreator.teknology.gui.overlay.AmmoOverlay;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Each call to init builds fresh handler instances and keeps no reference to them, so calling it
 * twice would subscribe every handler twice, and this class offers no way to unregister any of
 * them.
 */
public class ClientProxyTeknologyMod implements IProxyTeknologyMod {

	// Client-side event registration and overrides can happen here.
    @Override
    public void init(FMLInitializationEvent event) {
    	// Every handler is an instance, so Forge subscribes its non-static event methods; the
    	// registration order below carries no meaning that the code depends on.
    	MinecraftForge.EVENT_BUS.register(new SVNameHandler());
    	MinecraftForge.EVENT_BUS.register(new QQKNameHandler());
    	MinecraftForge.EVENT_BUS.register(new DuskNameHandler());
    	MinecraftForge.EVENT_BUS.register(new CursedNameHandler());
    	MinecraftForge.EVENT_BUS.register(new SinfulNameHandler());
    	MinecraftForge.EVENT_BUS.register(new AstralNameHandler());
    	MinecraftForge.EVENT_BUS.register(new OldGemNameHandler());
    	MinecraftForge.EVENT_BUS.register(new GildedNameHandler());
    	MinecraftForge.EVENT_BUS.register(new RainbowNameHandler());
    	MinecraftForge.EVENT_BUS.register(new NuclearNameHandler());
    	MinecraftForge.EVENT_BUS.register(new EndericNameHandler());
    	MinecraftForge.EVENT_BUS.register(new GenesisNameHandler());
    	MinecraftForge.EVENT_BUS.register(new TempestNameHandler());
    	MinecraftForge.EVENT_BUS.register(new CalamityNameHandler());
    	MinecraftForge.EVENT_BUS.register(new AAAnchorNameHandler());
    	MinecraftForge.EVENT_BUS.register(new LuminaraNameHandler());
    	MinecraftForge.EVENT_BUS.register(new MissingnoNameHandler());
    	MinecraftForge.EVENT_BUS.register(new SovereignNameHandler());
    	MinecraftForge.EVENT_BUS.register(new IntegrityNameHandler());
    	MinecraftForge.EVENT_BUS.register(new CelestialNameHandler());
    	MinecraftForge.EVENT_BUS.register(new AntimatterNameHandler());
    	MinecraftForge.EVENT_BUS.register(new TeknologiumNameHandler());
    	MinecraftForge.EVENT_BUS.register(new NonSpecificNameHandler());
    	MinecraftForge.EVENT_BUS.register(new NecroticVisageNameHandler());
    	MinecraftForge.EVENT_BUS.register(new ExperienceArmorNameHandler());
    	MinecraftForge.EVENT_BUS.register(new VoltaicTransmuterNameHandler());
    	MinecraftForge.EVENT_BUS.register(new StarGifterNameHandler());

    	// These handlers are subscribed in the same way as the name handlers;
    	// TrueInvisiblityEffectHandler comes from the events package but is still only registered
    	// from here.
    	MinecraftForge.EVENT_BUS.register(new IllusionaryCensorTickHandler());
    	MinecraftForge.EVENT_BUS.register(new IllusionaryTextRenderer());
    	MinecraftForge.EVENT_BUS.register(new RenderVectoringTidesOverlay());
    	MinecraftForge.EVENT_BUS.register(new RenderPotionTints());
    	MinecraftForge.EVENT_BUS.register(new AmmoOverlay());
    	MinecraftForge.EVENT_BUS.register(new QuakeSpeedOverlay());
    	MinecraftForge.EVENT_BUS.register(new ClientShaderTickHandler());
    	MinecraftForge.EVENT_BUS.register(new FovHandler());
    	MinecraftForge.EVENT_BUS.register(new ClientTickHandler());
    	MinecraftForge.EVENT_BUS.register(new TrueInvisiblityEffectHandler());
    	
    	// Each factory is registered under a fixed integer key (2001, 2002, 2003), so any code
    	// spawning these particles must use the same numbers, and changing one here breaks
    	// spawning under the old number.
    	Minecraft.func_71410_x().field_71452_i.func_178929_a(2001, new ParticleErrMissingFactory());
    	Minecraft.func_71410_x().field_71452_i.func_178929_a(2002, new ParticleGhostblossomPetalFactory());
    	Minecraft.func_71410_x().field_71452_i.func_178929_a(2003, new ParticleIllusionaryFactory());
        
	}

    
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this call, the OBJ loader would not handle .obj models under the teknology
		// domain.
		OBJLoader.INSTANCE.addDomain("teknology");
		// Passing the Class rather than an instance means only the handler's static
		// @SubscribeEvent methods are subscribed, and doing it in preInit puts it on the bus
		// before anything registered in init.
		MinecraftForge.EVENT_BUS.register(ParticleTextureStitchHandler.class);
		
	}

	/**
	 * Nothing runs after initialization on this proxy.
	 */
	@Override
	public void postInit(FMLPostInitializationEvent event) {

	}

	/**
	 * Starting a server triggers no client-side work here.
	 */
	@Override
	public void serverLoad(FMLServerStartingEvent event) {

	}
}

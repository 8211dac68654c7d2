// Stand-in for the Forge 14.23 (Minecraft 1.12.2) loader and game start: only what loading Teknology needs.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import baubles.common.event.EventHandlerEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Loads the @Mod found on the class path as Forge does on a client with an integrated server: construction
 * (@Mod.Instance, @SidedProxy, @Mod.EventBusSubscriber), preInit, registry events with ObjectHolder injection,
 * ModelRegistryEvent, init, postInit, then the server with worlds 0, -1, 1 and server starting.
 */
public class HostLauncher {
	private static boolean booted;
	private static Object modInstance;
	private static Class<?> modClass;
	private static String modId;
	private static ASMDataTable asmData;
	private static MinecraftServer server;
	private static final List<String> errors = new ArrayList<>();
	private static final List<IForgeRegistry<?>> ORDER = new ArrayList<>();

	public static void main(String[] args) {
		boot();
		report(System.out);
		if (!errors.isEmpty()) {
			System.out.println("ERRORS (" + errors.size() + "):");
			for (String e : errors)
				System.out.println("  " + e);
			System.exit(1);
		}
		System.exit(0);
	}

	/** Loads the mod once per JVM; later calls return at once. */
	public static synchronized void boot() {
		if (booted)
			return;
		booted = true;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = HostLauncher.class.getClassLoader();
		asmData = ASMDataTable.scan(loader);
		List<ASMDataTable.ASMData> mods = new ArrayList<>();
		for (ASMDataTable.ASMData d : asmData.getAll(Mod.class.getName()))
			if (d.getObjectName().equals(d.getClassName()))
				mods.add(d);
		if (mods.isEmpty()) {
			error("construction", new IllegalStateException("no class annotated @Mod on the class path"));
			return;
		}
		// Only one mod is loaded: the one whose modid is teknology, or else the first found. Forge
		// constructs every @Mod on the class path.
		ASMDataTable.ASMData chosen = mods.get(0);
		for (ASMDataTable.ASMData d : mods)
			if ("teknology".equals(d.getAnnotationInfo().get("modid")))
				chosen = d;
		modId = String.valueOf(chosen.getAnnotationInfo().get("modid"));
		Loader.setActiveModId(modId);
		try {
			construct(loader, chosen.getClassName());
		} catch (Throwable t) {
			error("construction", t);
			Loader.setActiveModId(null);
			return;
		}
		MinecraftForge.EVENT_BUS.register(new EventHandlerEntity());
		// Config files go under the system temp folder, not the config folder in the game
		// directory that Forge passes to preInit.
		File configDir = new File(System.getProperty("java.io.tmpdir"), "teknology-host/config");
		stage("preInit", () -> callEventHandlers(new FMLPreInitializationEvent(asmData, configDir, modId)));
		stage("registries", HostLauncher::fireRegistryEvents);
		stage("models", () -> MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent()));
		stage("init", () -> callEventHandlers(new FMLInitializationEvent()));
		stage("postInit", () -> callEventHandlers(new FMLPostInitializationEvent()));
		stage("objectHolders", HostLauncher::applyObjectHolders); // as Forge when it freezes the registries
		Loader.setActiveModId(null);
		stage("server", () -> {
			server = new MinecraftServer();
			FMLCommonHandler.instance().setMinecraftServerInstance(server);
			server.loadWorlds(0, -1, 1);
			// The client's world becomes the server's overworld object itself, where Minecraft
			// would keep a separate client world.
			Minecraft.func_71410_x().field_71441_e = server.func_71218_a(0);
		});
		if (server != null)
			stage("serverStarting", () -> callEventHandlers(new FMLServerStartingEvent(server)));
	}

	public static MinecraftServer server() {
		boot();
		return server;
	}

	public static WorldServer overworld() {
		boot();
		return server == null ? null : server.func_71218_a(0);
	}

	/** A player joins the overworld and the server's player list (an operator, as the owner of a single-player game with cheats). */
	public static EntityPlayerMP newPlayer(String name) {
		boot();
		WorldServer world = overworld();
		EntityPlayerMP player = new EntityPlayerMP(world, name);
		server.func_184103_al().ops.add(name);
		server.func_184103_al().addPlayer(player);
		world.func_72838_d(player);
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null) {
			mc.field_71439_g = new EntityPlayerSP(world, name);
			NetworkRegistry.INSTANCE.setLocalServerPlayer(player);
		}
		FMLCommonHandler.instance().firePlayerLoggedIn(player);
		return player;
	}

	/** n game ticks: server tick (worlds), client tick, then a player tick per player. */
	public static void tick(int n) {
		boot();
		for (int i = 0; i < n; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (WorldServer w : server.getWorlds()) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, w));
				w.func_72835_b();
				MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, w));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			// Client tick events are posted on the same thread right after the server tick, with
			// no client update between START and END.
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			for (EntityPlayerMP p : new ArrayList<>(server.func_184103_al().func_181057_v())) {
				// START and END are posted back to back with no player update between them,
				// whereas Forge posts them around each player's own update.
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
			}
		}
	}

	public static Object modInstance() {
		return modInstance;
	}

	public static ASMDataTable asmData() {
		return asmData;
	}

	/** Errors met while loading (empty when the mod loaded cleanly). */
	public static List<String> errors() {
		return Collections.unmodifiableList(errors);
	}

	// ---- construction ----

	private static void construct(ClassLoader loader, String className) throws Exception {
		for (ASMDataTable.ASMData d : asmData.getAll(Config.class.getName()))
			if (d.getObjectName().equals(d.getClassName()))
				ConfigManager.register(Class.forName(d.getClassName(), true, loader));
		modClass = Class.forName(className, true, loader);
		java.lang.reflect.Constructor<?> c = modClass.getDeclaredConstructor();
		c.setAccessible(true);
		modInstance = c.newInstance();
		for (Field f : modClass.getDeclaredFields()) {
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null && !proxy.clientSide().isEmpty()) {
				Class<?> pc = Class.forName(proxy.clientSide(), true, loader);
				java.lang.reflect.Constructor<?> pcc = pc.getDeclaredConstructor();
				pcc.setAccessible(true);
				setField(f, Modifier.isStatic(f.getModifiers()) ? null : modInstance, pcc.newInstance());
			}
			if (f.isAnnotationPresent(Mod.Instance.class))
				setField(f, Modifier.isStatic(f.getModifiers()) ? null : modInstance, modInstance);
		}
		for (ASMDataTable.ASMData d : asmData.getAll(Mod.EventBusSubscriber.class.getName())) {
			if (!d.getObjectName().equals(d.getClassName()))
				continue;
			Class<?> sub = Class.forName(d.getClassName(), true, loader);
			Mod.EventBusSubscriber ann = sub.getAnnotation(Mod.EventBusSubscriber.class);
			if (!ann.modid().isEmpty() && !ann.modid().equals(modId))
				continue;
			boolean client = false;
			for (Side s : ann.value())
				client |= s == Side.CLIENT;
			if (client)
				MinecraftForge.EVENT_BUS.register(sub);
		}
	}

	private static void callEventHandlers(FMLEvent event) throws Exception {
		for (Method m : modClass.getDeclaredMethods()) {
			if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterCount() != 1 || !m.getParameterTypes()[0].isInstance(event))
				continue;
			m.setAccessible(true);
			try {
				m.invoke(Modifier.isStatic(m.getModifiers()) ? null : modInstance, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof Exception)
					throw (Exception) cause;
				throw (Error) cause;
			}
		}
	}

	// ---- registries ----

	private static void fireRegistryEvents() {
		if (ORDER.isEmpty()) {
			// Blocks and items come first, as in Forge, but the rest follow this fixed list.
			// Registries outside it, such as recipes, get no register event.
			ORDER.add(ForgeRegistries.BLOCKS);
			ORDER.add(ForgeRegistries.ITEMS);
			ORDER.add(ForgeRegistries.POTIONS);
			ORDER.add(ForgeRegistries.POTION_TYPES);
			ORDER.add(ForgeRegistries.SOUND_EVENTS);
			ORDER.add(ForgeRegistries.BIOMES);
			ORDER.add(ForgeRegistries.ENCHANTMENTS);
			ORDER.add(ForgeRegistries.ENTITIES);
		}
		for (IForgeRegistry<?> registry : ORDER) {
			postRegister(registry);
			applyObjectHolders();
		}
		EntityRegistry.applyBuilderSpawns();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void postRegister(IForgeRegistry registry) {
		ResourceLocation name = registry instanceof net.minecraftforge.registries.ForgeRegistry ? ((net.minecraftforge.registries.ForgeRegistry) registry).getRegistryName() : null;
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register(name, registry));
	}

	/** Fills `public static final` fields annotated @ObjectHolder (field form "domain:name", class form "domain" + field names). */
	public static void applyObjectHolders() {
		if (asmData == null)
			return;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (ASMDataTable.ASMData d : asmData.getAll(GameRegistry.ObjectHolder.class.getName())) {
			try {
				Class<?> owner = Class.forName(d.getClassName(), true, loader == null ? HostLauncher.class.getClassLoader() : loader);
				if (d.getObjectName().equals(d.getClassName())) {
					String domain = owner.getAnnotation(GameRegistry.ObjectHolder.class).value();
					for (Field f : owner.getDeclaredFields()) {
						int mod = f.getModifiers();
						if (Modifier.isPublic(mod) && Modifier.isStatic(mod) && Modifier.isFinal(mod) && !f.isAnnotationPresent(GameRegistry.ObjectHolder.class))
							inject(f, new ResourceLocation(domain, f.getName()));
					}
				} else {
					Field f = owner.getDeclaredField(d.getObjectName());
					String value = f.getAnnotation(GameRegistry.ObjectHolder.class).value();
					if (value.indexOf(':') < 0) {
						GameRegistry.ObjectHolder classHolder = owner.getAnnotation(GameRegistry.ObjectHolder.class);
						if (classHolder == null)
							continue;
						value = classHolder.value() + ":" + value;
					}
					inject(f, new ResourceLocation(value));
				}
			} catch (Throwable t) {
				System.err.println("[HostLauncher] ObjectHolder " + d + " failed: " + t);
			}
		}
	}

	private static void inject(Field f, ResourceLocation name) throws Exception {
		if (!Modifier.isStatic(f.getModifiers()))
			return;
		for (IForgeRegistry<?> registry : allRegistries()) {
			if (!registry.getRegistrySuperType().isAssignableFrom(f.getType()) && !f.getType().isAssignableFrom(registry.getRegistrySuperType()))
				continue;
			Object value = registry.getValue(name);
			if (value != null && f.getType().isInstance(value)) {
				setField(f, null, value);
				return;
			}
		}
	}

	private static List<IForgeRegistry<?>> allRegistries() {
		List<IForgeRegistry<?>> l = new ArrayList<>();
		l.add(ForgeRegistries.BLOCKS);
		l.add(ForgeRegistries.ITEMS);
		l.add(ForgeRegistries.POTIONS);
		l.add(ForgeRegistries.POTION_TYPES);
		l.add(ForgeRegistries.SOUND_EVENTS);
		l.add(ForgeRegistries.BIOMES);
		l.add(ForgeRegistries.ENCHANTMENTS);
		l.add(ForgeRegistries.ENTITIES);
		return l;
	}

	/** Sets a field, also a static final one (through sun.misc.Unsafe: Field.set cannot write those on JDK 17). */
	static void setField(Field f, Object target, Object value) throws Exception {
		f.setAccessible(true);
		if (!Modifier.isFinal(f.getModifiers())) {
			f.set(target, value);
			return;
		}
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base;
		long offset;
		if (Modifier.isStatic(f.getModifiers())) {
			base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
			offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
		} else {
			base = target;
			offset = (Long) unsafeClass.getMethod("objectFieldOffset", Field.class).invoke(unsafe, f);
		}
		unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}

	// ---- report ----

	private interface Stage {
		void run() throws Exception;
	}

	/**
	 * A failing stage is recorded and loading goes on to the next stage, whereas Forge stops
	 * loading with a crash report.
	 */
	private static void stage(String name, Stage s) {
		try {
			s.run();
		} catch (Throwable t) {
			error(name, t);
		}
	}

	private static void error(String stage, Throwable t) {
		errors.add(stage + ": " + t);
		System.err.println("[HostLauncher] error during " + stage + ":");
		t.printStackTrace();
	}

	private static void report(java.io.PrintStream out) {
		out.println("Mod: " + modId + (modClass == null ? "" : " (" + modClass.getName() + ")"));
		section(out, "blocks", ForgeRegistries.BLOCKS);
		section(out, "items", ForgeRegistries.ITEMS);
		section(out, "entities", ForgeRegistries.ENTITIES);
		section(out, "potions", ForgeRegistries.POTIONS);
		section(out, "potion types", ForgeRegistries.POTION_TYPES);
		section(out, "sounds", ForgeRegistries.SOUND_EVENTS);
		section(out, "biomes", ForgeRegistries.BIOMES);
		section(out, "enchantments", ForgeRegistries.ENCHANTMENTS);
		if (server != null) {
			Map<String, ICommand> cmds = new LinkedHashMap<>(server.func_71187_D().func_71555_a());
			out.println("commands: " + cmds.size() + " " + cmds.keySet());
		}
		out.println("tile entities: " + GameRegistry.getTileEntities().size() + " " + GameRegistry.getTileEntities().keySet());
		out.println("world generators: " + GameRegistry.getWorldGenerators().size());
		for (EventBus bus : new EventBus[] {MinecraftForge.EVENT_BUS, MinecraftForge.TERRAIN_GEN_BUS, MinecraftForge.ORE_GEN_BUS}) {
			List<EventBus.Listener> ls = bus.getListeners();
			out.println(bus.getName() + " listeners: " + ls.size());
			for (EventBus.Listener l : ls)
				out.println("  " + l);
		}
	}

	private static <V extends IForgeRegistryEntry<V>> void section(java.io.PrintStream out, String label, IForgeRegistry<V> registry) {
		TreeSet<String> mine = new TreeSet<>();
		int total = 0;
		for (ResourceLocation rl : registry.getKeys()) {
			total++;
			if (modId != null && modId.equals(rl.func_110624_b()))
				mine.add(rl.toString());
		}
		out.println(label + ": " + mine.size() + " from " + modId + " (" + total + " in the registry) " + mine);
	}
}

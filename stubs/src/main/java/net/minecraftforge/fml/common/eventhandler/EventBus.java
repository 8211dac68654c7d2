// Stand-in for Forge 14.23 (Minecraft 1.12.2) event bus: only the members Teknology calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Dispatches events to @SubscribeEvent methods by parameter type (with supertypes), by priority. */
public class EventBus {
	public static final class Listener {
		public final Object owner;
		public final Object target;
		public final Method method;
		public final Class<?> eventType;
		public final Type genericFilter;
		public final EventPriority priority;
		public final boolean receiveCanceled;
		final long order;

		Listener(Object owner, Object target, Method method, Class<?> eventType, Type genericFilter, SubscribeEvent sub, long order) {
			this.owner = owner;
			this.target = target;
			this.method = method;
			this.eventType = eventType;
			this.genericFilter = genericFilter;
			this.priority = sub.priority();
			this.receiveCanceled = sub.receiveCanceled();
			this.order = order;
		}

		@Override
		public String toString() {
			return method.getDeclaringClass().getName() + "." + method.getName() + "(" + method.getGenericParameterTypes()[0].getTypeName() + ")" + (priority == EventPriority.NORMAL ? "" : " " + priority);
		}
	}

	private final String name;
	private final Map<Object, List<Listener>> byOwner = new IdentityHashMap<>();
	private final List<Listener> all = new ArrayList<>();
	private long counter;

	public EventBus() {
		this("EVENT_BUS");
	}

	public EventBus(String name) {
		this.name = name;
	}

	public synchronized void register(Object target) {
		if (target == null || byOwner.containsKey(target))
			return;
		boolean isClass = target instanceof Class;
		Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
		Map<String, Method> found = new LinkedHashMap<>();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass())
			collect(c, found);
		for (Class<?> i : allInterfaces(clazz))
			collect(i, found);
		List<Listener> mine = new ArrayList<>();
		for (Method m : found.values()) {
			boolean isStatic = Modifier.isStatic(m.getModifiers());
			if (isClass != isStatic)
				continue; // as Forge: a Class registers its static methods, an object its instance methods
			Class<?>[] params = m.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
				// Forge throws IllegalArgumentException for such a method; this stub prints a
				// warning and still registers the target's other handlers.
				System.err.println("[" + name + "] @SubscribeEvent method " + m + " must take exactly one Event argument; skipped");
				continue;
			}
			Type filter = null;
			Type gp = m.getGenericParameterTypes()[0];
			if (GenericEvent.class.isAssignableFrom(params[0]) && gp instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) gp).getActualTypeArguments()[0];
				if (arg instanceof ParameterizedType)
					arg = ((ParameterizedType) arg).getRawType();
				if (arg instanceof Class)
					filter = arg;
			}
			try {
				m.setAccessible(true);
			} catch (RuntimeException e) {
				// public methods still work
			}
			mine.add(new Listener(target, isClass ? null : target, m, params[0], filter, m.getAnnotation(SubscribeEvent.class), counter++));
		}
		byOwner.put(target, mine);
		all.addAll(mine);
	}

	private static void collect(Class<?> c, Map<String, Method> found) {
		for (Method m : c.getDeclaredMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || m.isBridge() || m.isSynthetic() || !Modifier.isPublic(m.getModifiers()))
				continue;
			String key = m.getName() + java.util.Arrays.toString(m.getParameterTypes());
			if (!found.containsKey(key))
				found.put(key, m);
		}
	}

	private static List<Class<?>> allInterfaces(Class<?> clazz) {
		List<Class<?>> out = new ArrayList<>();
		for (Class<?> c = clazz; c != null; c = c.getSuperclass())
			for (Class<?> i : c.getInterfaces())
				if (!out.contains(i))
					out.add(i);
		return out;
	}

	public synchronized void unregister(Object target) {
		List<Listener> mine = byOwner.remove(target);
		if (mine != null)
			all.removeAll(mine);
	}

	/** Posts the event; returns true when it was canceled. */
	public boolean post(Event event) {
		List<Listener> targets = new ArrayList<>();
		synchronized (this) {
			for (Listener l : all)
				if (l.eventType.isInstance(event) && matchesGeneric(l, event))
					targets.add(l);
		}
		Collections.sort(targets, (a, b) -> a.priority != b.priority ? a.priority.compareTo(b.priority) : Long.compare(a.order, b.order));
		for (Listener l : targets) {
			if (event.isCanceled() && !l.receiveCanceled)
				continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				System.err.println("[" + name + "] Exception in listener " + l + " for " + event.getClass().getName() + ":");
				cause.printStackTrace();
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				if (cause instanceof Error)
					throw (Error) cause;
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}

	private static boolean matchesGeneric(Listener l, Event event) {
		if (l.genericFilter == null || !(event instanceof GenericEvent))
			return true;
		return l.genericFilter == ((GenericEvent<?>) event).getGenericType();
	}

	/** Stand-in helper: every registered listener, for the launcher's report. */
	public synchronized List<Listener> getListeners() {
		return new ArrayList<>(all);
	}

	public String getName() {
		return name;
	}
}

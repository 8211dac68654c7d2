// Stand-in for Forge 14.23 (Minecraft 1.12.2) FML: only the members Teknology calls.
package net.minecraftforge.fml.common.discovery;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/** Classes (and their fields/methods) by runtime annotation, found by scanning the class path. */
public class ASMDataTable {
	public static final class ASMData {
		private final String annotationName;
		private final String className;
		private final String objectName;
		private final Map<String, Object> annotationInfo;

		public ASMData(String annotationName, String className, String objectName, Map<String, Object> annotationInfo) {
			this.annotationName = annotationName;
			this.className = className;
			this.objectName = objectName;
			this.annotationInfo = annotationInfo;
		}

		public String getAnnotationName() {
			return annotationName;
		}

		public String getClassName() {
			return className;
		}

		public String getObjectName() {
			return objectName;
		}

		public Map<String, Object> getAnnotationInfo() {
			return annotationInfo;
		}

		@Override
		public String toString() {
			return "ASMData{" + annotationName + " on " + className + (objectName.equals(className) ? "" : "." + objectName) + "}";
		}
	}

	private static final String[] SKIPPED = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "com.google.", "io.netty.", "org.junit.", "junit.",
			"org.hamcrest.", "org.apache.", "org.opentest4j.", "org.apiguardian.", "org.lwjgl.", "net.minecraft.", "net.minecraftforge.",
			"baubles.", "jeresources.", "kotlin.", "org.slf4j.", "org.checkerframework.", "org.jspecify.", "com.google.errorprone.", "META-INF."};

	private final Map<String, Set<ASMData>> byAnnotation = new LinkedHashMap<>();
	private final List<String> classNames = new ArrayList<>();

	public Set<ASMData> getAll(String annotation) {
		Set<ASMData> s = byAnnotation.get(annotation);
		return s == null ? Collections.<ASMData>emptySet() : Collections.unmodifiableSet(s);
	}

	public void addASMData(String annotation, String className, String objectName, Map<String, Object> info) {
		byAnnotation.computeIfAbsent(annotation, k -> new LinkedHashSet<>()).add(new ASMData(annotation, className, objectName, info));
	}

	/** Stand-in: every class name the scan found (the mod's classes). */
	public List<String> getClassNames() {
		return Collections.unmodifiableList(classNames);
	}

	/** Scans the class path (directories and jars, following manifest Class-Path) of the given loader. */
	public static ASMDataTable scan(ClassLoader loader) {
		ASMDataTable table = new ASMDataTable();
		Set<File> roots = new LinkedHashSet<>();
		String cp = System.getProperty("java.class.path", "");
		for (String p : cp.split(File.pathSeparator))
			if (!p.isEmpty())
				addRoot(roots, new File(p));
		for (ClassLoader l = loader; l != null; l = l.getParent())
			if (l instanceof URLClassLoader)
				for (URL u : ((URLClassLoader) l).getURLs())
					try {
						addRoot(roots, new File(u.toURI()));
					} catch (Exception e) {
						// not a file URL
					}
		Set<String> names = new LinkedHashSet<>();
		for (File root : roots) {
			if (root.isDirectory())
				walk(root, "", names);
			else if (root.isFile() && root.getName().endsWith(".jar"))
				try (JarFile jar = new JarFile(root)) {
					Enumeration<JarEntry> en = jar.entries();
					while (en.hasMoreElements()) {
						String n = en.nextElement().getName();
						if (n.endsWith(".class"))
							names.add(n.substring(0, n.length() - 6).replace('/', '.'));
					}
				} catch (IOException e) {
					// unreadable jar: skipped
				}
		}
		for (String name : names) {
			if (skipped(name))
				continue;
			Class<?> c;
			try {
				// Each class is loaded without being initialised and its annotations are read by
				// reflection, so only annotations with runtime retention show up here; Forge
				// builds its table from class-file bytes with ASM and loads no class.
				c = Class.forName(name, false, loader);
			} catch (Throwable t) {
				continue;
			}
			table.classNames.add(name);
			try {
				for (Annotation a : c.getDeclaredAnnotations())
					table.addASMData(a.annotationType().getName(), name, name, info(a));
				for (Field f : c.getDeclaredFields())
					for (Annotation a : f.getDeclaredAnnotations())
						table.addASMData(a.annotationType().getName(), name, f.getName(), info(a));
				for (Method m : c.getDeclaredMethods())
					for (Annotation a : m.getDeclaredAnnotations())
						table.addASMData(a.annotationType().getName(), name, m.getName(), info(a));
			} catch (Throwable t) {
				// a class whose members cannot be resolved is listed without them
			}
		}
		return table;
	}

	private static boolean skipped(String name) {
		if (name.endsWith("module-info") || name.endsWith("package-info"))
			return true;
		for (String p : SKIPPED)
			if (name.startsWith(p))
				return true;
		return false;
	}

	private static void addRoot(Set<File> roots, File f) {
		try {
			f = f.getCanonicalFile();
		} catch (IOException e) {
			f = f.getAbsoluteFile();
		}
		if (!f.exists() || !roots.add(f))
			return;
		if (f.isFile() && f.getName().endsWith(".jar")) {
			try (JarFile jar = new JarFile(f)) {
				Manifest mf = jar.getManifest();
				String extra = mf == null ? null : mf.getMainAttributes().getValue("Class-Path");
				if (extra != null)
					for (String e : extra.trim().split("\\s+"))
						if (!e.isEmpty())
							try {
								URI u = f.getParentFile().toURI().resolve(e);
								addRoot(roots, new File(u));
							} catch (Exception ex) {
								// malformed entry: skipped
							}
			} catch (IOException e) {
				// unreadable jar: skipped
			}
		}
	}

	private static void walk(File dir, String prefix, Set<String> out) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		java.util.Arrays.sort(files);
		for (File f : files) {
			if (f.isDirectory())
				walk(f, prefix + f.getName() + ".", out);
			else if (f.getName().endsWith(".class"))
				out.add(prefix + f.getName().substring(0, f.getName().length() - 6));
		}
	}

	private static Map<String, Object> info(Annotation a) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (Method am : a.annotationType().getDeclaredMethods()) {
			try {
				am.setAccessible(true);
				// Invoking each annotation member also yields default values, plus real Class and
				// enum objects; Forge's info map holds only the values written in the class file,
				// with ASM types and enum holders for those kinds.
				m.put(am.getName(), am.invoke(a));
			} catch (Throwable t) {
				// unreadable value: left out
			}
		}
		return m;
	}
}

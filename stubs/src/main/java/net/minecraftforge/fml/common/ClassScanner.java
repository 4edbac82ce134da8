/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.fml.common;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Finds the classes that use an annotation, the way the loader finds them before it runs any mod
 * code: it reads the class files in the directory or jar that holds an anchor class and keeps
 * those whose bytes name the annotation type. Only those classes are loaded.
 */
public final class ClassScanner {
    private static final Map<String, List<String>> CACHE = new HashMap<>();

    private ClassScanner() {
    }

    public static List<Class<?>> classesUsing(Class<?> anchor, Class<? extends Annotation> annotation, boolean initialize) {
        List<Class<?>> result = new ArrayList<>();
        ClassLoader loader = anchor.getClassLoader();
        for (String name : classNamesUsing(anchor, annotation)) {
            try {
                result.add(Class.forName(name, initialize, loader));
            } catch (ClassNotFoundException | LinkageError e) {
                // A class that cannot be loaded here carries nothing for the loader.
            }
        }
        return result;
    }

    private static synchronized List<String> classNamesUsing(Class<?> anchor, Class<? extends Annotation> annotation) {
        File root = location(anchor);
        // A class counts as a user whenever this descriptor appears anywhere in its bytes, so a
        // class that only has a field or method signature of the annotation type is kept as well;
        // Forge instead reads each class file's annotations with ASM and records only the
        // annotations actually present.
        String descriptor = "L" + annotation.getName().replace('.', '/') + ";";
        String key = root + "|" + descriptor;
        List<String> names = CACHE.get(key);
        if (names == null) {
            names = new ArrayList<>();
            byte[] needle = descriptor.getBytes(StandardCharsets.UTF_8);
            try {
                if (root.isDirectory()) {
                    scanDirectory(root, "", needle, names);
                } else if (root.isFile()) {
                    try (JarFile jar = new JarFile(root)) {
                        Enumeration<JarEntry> entries = jar.entries();
                        while (entries.hasMoreElements()) {
                            JarEntry entry = entries.nextElement();
                            if (entry.getName().endsWith(".class")) {
                                try (InputStream in = jar.getInputStream(entry)) {
                                    if (contains(readAll(in), needle)) {
                                        names.add(className(entry.getName()));
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot scan " + root, e);
            }
            CACHE.put(key, names);
        }
        return names;
    }

    private static File location(Class<?> anchor) {
        CodeSource source = anchor.getProtectionDomain().getCodeSource();
        if (source == null) {
            throw new IllegalStateException("No code source for " + anchor.getName());
        }
        URL url = source.getLocation();
        try {
            return new File(url.toURI());
        } catch (URISyntaxException e) {
            return new File(url.getPath());
        }
    }

    private static void scanDirectory(File dir, String prefix, byte[] needle, List<String> names) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                scanDirectory(f, prefix + f.getName() + "/", needle, names);
            } else if (f.getName().endsWith(".class") && contains(Files.readAllBytes(f.toPath()), needle)) {
                names.add(className(prefix + f.getName()));
            }
        }
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static boolean contains(byte[] data, byte[] needle) {
        outer:
        for (int i = 0; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}

/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.common.config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraftforge.fml.common.ClassScanner;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Keeps the @Config classes of a mod in step with their file. sync reads the file into the
 * classes' public static fields; keys the file lacks get the field's current value, and then the
 * file is written. The classes are found beside the caller (same directory or jar).
 */
public class ConfigManager {
    public static void sync(String modid, Config.Type type) {
        Class<?> caller;
        try {
            caller = Class.forName(new Throwable().getStackTrace()[1].getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (Class<?> cls : ClassScanner.classesUsing(caller, Config.class, false)) {
            Config config = cls.getAnnotation(Config.class);
            if (config != null && config.modid().equals(modid) && config.type() == type) {
                sync(cls, config);
            }
        }
    }

    private static void sync(Class<?> cls, Config config) {
        String fileName = config.name().isEmpty() ? config.modid() : config.name();
        // A new Configuration is read from disk on every sync, so edits made to the file since the
        // last sync are picked up; Forge instead keeps one Configuration per file in memory after
        // the first load.
        Configuration conf = new Configuration(new File(FMLCommonHandler.instance().getConfigDir(), fileName + ".cfg"));
        for (Field f : cls.getDeclaredFields()) {
            int mod = f.getModifiers();
            if (!Modifier.isStatic(mod) || !Modifier.isPublic(mod) || Modifier.isFinal(mod) || f.isSynthetic()) {
                continue;
            }
            try {
                if (isPlain(f.getType())) {
                    f.set(null, value(conf, config.category(), f, f.get(null)));
                } else {
                    category(conf, key(f), f, f.get(null));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (conf.hasChanged()) {
            conf.save();
        }
    }

    /**
     * Enums and maps are not plain here, so they go through category and keep only their public
     * instance fields, whereas Forge writes an enum as its name and a map as a category of its
     * entries.
     */
    private static boolean isPlain(Class<?> t) {
        return t.isPrimitive() || t == String.class || t == Integer.class || t == Float.class
                || t == Double.class || t == Boolean.class;
    }

    private static String key(Field f) {
        Config.Name name = f.getAnnotation(Config.Name.class);
        return name != null ? name.value() : f.getName();
    }

    private static String comment(Field f) {
        Config.Comment comment = f.getAnnotation(Config.Comment.class);
        return comment != null ? String.join("\n", comment.value()) : null;
    }

    /** An object field: a category of its public fields; an array of objects: one category per element. */
    private static void category(Configuration conf, String category, Field f, Object value) throws IllegalAccessException {
        if (value == null) {
            return;
        }
        String comment = comment(f);
        if (comment != null) {
            conf.setCategoryComment(category, comment);
        }
        if (value.getClass().isArray()) {
            // Arrays of primitives are left out of the file, whereas Forge stores them as list
            // values.
            if (value.getClass().getComponentType().isPrimitive()) {
                return;
            }
            Object[] elements = (Object[]) value;
            for (int i = 0; i < elements.length; i++) {
                fields(conf, category + "." + i, elements[i]);
            }
        } else {
            fields(conf, category, value);
        }
    }

    private static void fields(Configuration conf, String category, Object obj) throws IllegalAccessException {
        if (obj == null) {
            return;
        }
        for (Field f : obj.getClass().getDeclaredFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || !Modifier.isPublic(mod) || Modifier.isFinal(mod) || f.isSynthetic()) {
                continue;
            }
            f.setAccessible(true);
            if (isPlain(f.getType())) {
                f.set(obj, value(conf, category, f, f.get(obj)));
            } else {
                category(conf, category + "." + key(f), f, f.get(obj));
            }
        }
    }

    private static Object value(Configuration conf, String category, Field f, Object current) {
        Class<?> t = f.getType();
        String key = key(f);
        String comment = comment(f);
        if (t == int.class || t == Integer.class) {
            Config.RangeInt range = f.getAnnotation(Config.RangeInt.class);
            int min = range != null ? range.min() : Integer.MIN_VALUE;
            int max = range != null ? range.max() : Integer.MAX_VALUE;
            return conf.getInt(key, category, current == null ? 0 : (Integer) current, min, max, comment);
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            Config.RangeDouble range = f.getAnnotation(Config.RangeDouble.class);
            double min = range != null ? range.min() : -Double.MAX_VALUE;
            double max = range != null ? range.max() : Double.MAX_VALUE;
            // A float default goes through its own text, so 0.1F is written as 0.1.
            double def = current == null ? 0.0 : Double.parseDouble(current.toString());
            double d = conf.getDouble(key, category, def, min, max, comment);
            return (t == float.class || t == Float.class) ? (Object) (float) d : (Object) d;
        }
        if (t == boolean.class || t == Boolean.class) {
            return conf.getBoolean(key, category, current != null && (Boolean) current, comment);
        }
        if (t == String.class) {
            return conf.getString(key, category, current == null ? "" : (String) current, comment);
        }
        return current;
    }
}
